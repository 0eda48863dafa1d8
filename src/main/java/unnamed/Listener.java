package unnamed;

public interface Listener {
    void onStart(LifecycleHost lifecycle);
    void onStop(LifecycleHost lifecycle);
}
