/*
 * Builder wrapper that calls ensureMutable, then appends the given raw list of items to its
 * SubmitListMessage.
 */
package unnamed;

import java.util.ArrayList;

public final class SubmitListAction extends ProtoMessageBuilder {
    public final void submitItems(ArrayList arrayList) {
        ensureMutable();
        ((SubmitListMessage) this.message).addItems(arrayList);
    }

    public SubmitListAction(j63 generatedMessage) {
        super(generatedMessage);
    }
}
