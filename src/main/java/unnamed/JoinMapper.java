/*
 * Turns one list item into the text that stands for it when a list is joined into a key. Kind 4
 * (ViewHelpers' activity-field tab strip): a field as its id, label and icon, so the strip is
 * rebuilt whenever any of them changes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class JoinMapper implements Function1 {
    public final int kind;

    public JoinMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        ActivityFieldsResponse.ActivityField field = (ActivityFieldsResponse.ActivityField) item;
        return field.getId() + ":" + field.getLabel() + ":" + field.getIconUrl();
    }
}
