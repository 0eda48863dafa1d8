package unnamed;

public interface ResourceCache extends Continuation {
    void recycle(Object obj);

    DoneState get(Object obj, CompletionCallback callback);
}
