/*
 * The builder of the StepRecord message (a step count and the time it was taken), as protobuf-lite
 * generates one: StepRecord.newBuilder hands it out and dynamicMethod makes it for NEW_BUILDER.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class StepRecordBuilder extends GeneratedMessageLite.Builder {
    public StepRecordBuilder(StepRecord defaultInstance) {
        super(defaultInstance);
    }
}
