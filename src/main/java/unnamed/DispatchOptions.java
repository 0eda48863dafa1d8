/*
 * The options value that TaskDispatcher keeps as its defaults (kind 0, both flags off, both
 * numbers 0). Nothing in the app reads its parts yet, so it only holds them.
 */
package unnamed;

public final class DispatchOptions {
    public final int kind;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int first;
    public final int second;

    public DispatchOptions(int kind, boolean firstFlag, boolean secondFlag, int first, int second) {
        this.kind = kind;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = first;
        this.second = second;
    }
}
