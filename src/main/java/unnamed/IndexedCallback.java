/*
 * R8 merged several small callbacks into this class, told apart by kind. The only one left in the
 * app is kind 0: AppHelpers keeps one shared instance of it (AppHelpers.defaultCallback), which
 * nothing invokes, so it carries only its kind.
 */
package unnamed;

public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
