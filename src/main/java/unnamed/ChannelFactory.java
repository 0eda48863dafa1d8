package unnamed;

/**
 * Creates AnalyzeBinding instances that share one default kn0.
 */
public abstract class ChannelFactory {

    public static final kn0 DEFAULT_SEGMENT = new kn0(0);

    /**
     * Wraps the capacity in a vr1 and builds an AnalyzeBinding with the given mode and the shared default.
     */
    public static AnalyzeBinding createChannelFlow(int capacity, ln0 overflowMode) {
        vr1 channel = new vr1(capacity);
        return new AnalyzeBinding(channel, overflowMode, DEFAULT_SEGMENT);
    }
}
