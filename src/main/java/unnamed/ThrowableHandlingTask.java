package unnamed;

public class ThrowableHandlingTask extends CoroutineBase {
    @Override
    public final boolean handleException(Throwable e) {
        KotlinHelpers.handleCoroutineException(parentContext,
                e);
        return true;
    }

    public ThrowableHandlingTask(ChainedTransform chain, boolean active) {
        super(chain, active);
    }
}
