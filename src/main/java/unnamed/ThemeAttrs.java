/*
 * Holds a fixed table of thirteen theme attribute ids in one shared static array.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] themeAttrs = {2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015,
            2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021};
}
