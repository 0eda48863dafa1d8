/*
 * One strategy of a StrategyChain, which tries its strategies first to last.
 */
package unnamed;

public interface ResolveStrategy {
}
