package unnamed;

import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

/** Default map entry of RecordMessage's properties map (string keys, string values). */
public final class ParserDefaults {
    public static final MapEntryLite<String, String> VERIFIER =
            MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

    private ParserDefaults() {
    }
}
