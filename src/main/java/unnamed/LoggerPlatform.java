/*
 * Picks, once at class load, the stack-walking helper used for logging. Each named class is tried
 * in order, and the default StackGetter is the fallback.
 */
package unnamed;

public abstract class LoggerPlatform {
    public static final String[] STACK_GETTER_CLASSES = {"com.google.common.flogger.util.StackWalkerStackGetter", "com.google.common.flogger.util.JavaLangAccessStackGetter"};
    public static final StackGetter STACK_GETTER;

    // The first stack getter that can be instantiated wins; otherwise the default one is used.
    static {
        StackGetter found = null;
        for (String str : STACK_GETTER_CLASSES) {
            StackGetter stackGetter = null;
            try {
                // Any Throwable, such as a missing class, a class that doesn't extend StackGetter
                // or a failing constructor, just moves on to the next name.
                stackGetter = (StackGetter) Class.forName(str).asSubclass(StackGetter.class).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable unused) {
            }
            if (stackGetter != null) {
                found = stackGetter;
                break;
            }
        }
        STACK_GETTER = found != null ? found : new StackGetter();
    }
}
