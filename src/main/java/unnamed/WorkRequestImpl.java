/*
 * A work request that passes its id, work spec and tag set unchanged to BaseWorkRequest.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class WorkRequestImpl extends BaseWorkRequest {
    public WorkRequestImpl(UUID id, WorkSpecRecord workSpec, LinkedHashSet tags) {
        super(id, workSpec, tags);
    }
}
