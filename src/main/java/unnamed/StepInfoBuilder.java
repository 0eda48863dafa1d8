/*
 * The builder of the StepInfo message, as protobuf-lite generates one: StepInfo.newBuilder hands
 * it out and dispatchMethod makes it for NEW_BUILDER.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class StepInfoBuilder extends GeneratedMessageLite.Builder {
    public StepInfoBuilder(StepInfo defaultInstance) {
        super(defaultInstance);
    }
}
