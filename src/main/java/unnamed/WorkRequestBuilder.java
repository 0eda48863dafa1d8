package unnamed;

import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class WorkRequestBuilder extends WorkRequest.Builder {
    public final int kind;

    public WorkRequestBuilder(int kind, Class cls) {
        super(cls);
        this.kind = kind;
    }

    @Override
    public final WorkRequest build() {
        PeriodicWorkRequest request;
        switch (kind) {
            case 0:
                return new OneTimeWorkRequest((UUID) this.id, (WorkSpec) this.spec, (LinkedHashSet) this.tags);
            default:
                WorkSpec spec = (WorkSpec) this.spec;
                if (!spec.expedited) {
                    request = new PeriodicWorkRequest((UUID) this.id, spec, (LinkedHashSet) this.tags);
                    break;
                }
                throw new IllegalStateException("PeriodicWorkRequests cannot be expedited");
        }
        return request;
    }
}
