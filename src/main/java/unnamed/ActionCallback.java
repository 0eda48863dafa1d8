package unnamed;

public interface ActionCallback {

    void onSuccess(Result result);

    void onFailure(Result result);
}
