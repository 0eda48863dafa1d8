/*
 * A work request that passes its id, work spec and tag set unchanged to WorkRequest.
 */
package unnamed;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class WorkRequestImpl extends WorkRequest {
    public WorkRequestImpl(UUID id, WorkSpec workSpec, LinkedHashSet tags) {
        super(id, workSpec, tags);
    }
}
