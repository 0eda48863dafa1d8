/*
 * Keeps a current value and a pending one; ValueSwapRunnable either moves pending into current or
 * drops pending.
 */
package unnamed;

public class PolyAdapter {
    public Object current;
    public Object pending;
}
