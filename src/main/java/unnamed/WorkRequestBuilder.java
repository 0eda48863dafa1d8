/*
 * Builds a one-time work request for kind 0 and a periodic one for any other kind, from the id,
 * specification and tags gathered by the base builder.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class WorkRequestBuilder extends RequestBuilderBase {
    public final int kind;

    public WorkRequestBuilder(int kind, Class cls) {
        super(cls);
        this.kind = kind;
    }

    @Override
    public final BuiltRequest build() {
        PeriodicRequest request;
        switch (kind) {
            case 0:
                return new OneTimeRequest((UUID) this.id, (WorkSpecification) this.spec, (LinkedHashSet) this.tags);
            default:
                WorkSpecification spec = (WorkSpecification) this.spec;
                // Periodic requests may not be expedited; an expedited spec passes a message to
                // Logger2.reportError, and if that returns, build returns null instead of a
                // request.
                if (!spec.expedited) {
                    request = new PeriodicRequest((UUID) this.id, spec, (LinkedHashSet) this.tags);
                    break;
                }
                Logger2.reportError("PeriodicWorkRequests cannot be expedited");
                request = null;
                break;
        }
        return request;
    }
}
