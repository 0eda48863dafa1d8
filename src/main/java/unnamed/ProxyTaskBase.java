/*
 * A base for proxy tasks whose execute hands the work to the host's worker once ensureReady has
 * accepted that worker.
 */
package unnamed;

public abstract class ProxyTaskBase extends ProxyBase {
    public ProxyTaskBase(ProxyHost proxyHost) {
        super(proxyHost);
    }

    @Override
    public final void execute() {
        ProxyWorker proxyWorker = ((ProxyHost) host).worker;
        ProxyHost.ensureReady(proxyWorker);
        proxyWorker.execute();
    }
}
