/*
 * Builder wrapper that calls copyOnWrite, then appends the given raw list of items to its
 * SubmitListMessage.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import java.util.ArrayList;

public final class SubmitListAction extends GeneratedMessageLite.Builder {
    public final void submitItems(ArrayList arrayList) {
        copyOnWrite();
        ((SubmitListMessage) this.instance).addItems(arrayList);
    }

    public SubmitListAction(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
