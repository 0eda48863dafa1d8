/*
 * An ordered list of resolve strategies, tried first to last. Kind 8: TaggedDelegate kind 2's
 * resolvers (the fallback strategy, then the default buffer). Nothing in the app asks it to
 * resolve yet, so it only holds them.
 */
package unnamed;

public final class StrategyChain {
    public final int kind;
    public final ResolveStrategy[] strategies;

    public StrategyChain(int kind, ResolveStrategy[] strategies) {
        this.kind = kind;
        this.strategies = strategies;
    }
}
