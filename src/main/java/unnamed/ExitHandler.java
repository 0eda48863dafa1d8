/*
 * A screen whose back action leaves it for good (SwitchClickListener kind 15): exit never returns
 * normally, which is why the caller throws right after it.
 */
package unnamed;

public interface ExitHandler {
    void exit();
}
