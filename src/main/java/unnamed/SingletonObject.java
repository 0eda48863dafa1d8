/*
 * Offers one shared instance of this FormatUtils subclass through INSTANCE.
 */
package unnamed;

public final class SingletonObject extends FormatUtils {

    public static final SingletonObject INSTANCE = new SingletonObject();
}
