/*
 * Chooses a single LoggingPlatform once, when the class initialises. It uses Singletons.instance
 * if available and otherwise tries each name in LoggingPlatform.CLASS_NAMES in order, keeping the
 * first that can be constructed. If every option fails, class initialisation throws with one line
 * per failed provider.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class LoggerFactory {
    public static final LoggingPlatform platform;

    static {
        LoggingPlatform found = null;
        try {
            // NoClassDefFoundError is swallowed so that a missing class only moves the search on
            // to the reflective candidates.
            found = Singletons.instance;
        } catch (NoClassDefFoundError ignored) {

        }
        if (found == null) {
            // Try each known platform class in turn, collecting every failure for the error message.
            StringBuilder s = new StringBuilder();
            // Only the first three entries of CLASS_NAMES are tried.
            int e = 3;
            int idx = 0;

            while (true) {
                if (idx >= e) {
                    // Thrown only after all three candidates fail. The header is inserted at the
                    // front, so the message reads as that header followed by one line per
                    // provider.
                    throw new IllegalStateException(s.insert(0, "No logging platforms found:").toString());
                }

                final String provider = LoggingPlatform.CLASS_NAMES[idx];

                try {
                    Class<?> loggingProvider = Class.forName(provider);
                    found = (LoggingPlatform) loggingProvider.getConstructor().newInstance();
                    break;
                } catch (Throwable failure) {
                    Throwable e1 = failure;
                    s.append('\n');
                    s.append(provider);
                    s.append(": ");
                    // Unwraps InvocationTargetException so the message shows the exception thrown
                    // inside the constructor rather than the reflection wrapper.
                    if (e1 instanceof InvocationTargetException) {
                        e1 = e1.getCause();
                    }

                    s.append(e1);
                    ++idx;
                }
            }
        }
        platform = found;
    }
}
