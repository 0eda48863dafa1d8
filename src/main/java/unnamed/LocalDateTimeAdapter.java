/*
 * Converts java.time values to and from JSON objects with two named members, handing each part to
 * an inner adapter. Kind 0 handles LocalDateTime as "date" and "time", kind 1 handles
 * OffsetDateTime as "dateTime" and "offset", and any other kind handles OffsetTime as "time" and
 * "offset". The backup adapter always handles the first part and the secondary adapter the second.
 * Reading accepts the members in any order, while writing always emits the same order.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;

public final class LocalDateTimeAdapter extends TypeAdapter {
    /**
     * Reads and writes the first part: the date for kind 0, the date-time for kind 1, the local
     * time otherwise.
     */
    public final TypeAdapter backupTypeAdapterFactory;
    /**
     * Reads and writes the second part: the time for kind 0 and the zone offset for the other
     * kinds.
     */
    public final TypeAdapter secondaryTypeAdapter;
    /**
     * Fixed at construction. Anything other than 0 or 1 takes the OffsetTime path.
     */
    public final int kind;

    public LocalDateTimeAdapter(TypeAdapter typeAdapter, TypeAdapter typeAdapter2, int i) {

        this.kind = i;

        this.backupTypeAdapterFactory = typeAdapter;
        this.secondaryTypeAdapter = typeAdapter2;
    }

    @Override
    public final java.lang.Object read(JsonReader jsonReader) throws IOException {
        int i = this.kind;
        TypeAdapter secondaryTypeAdapter = this.secondaryTypeAdapter;
        TypeAdapter backupTypeAdapterFactory = this.backupTypeAdapterFactory;
        java.io.Serializable localTime;
        java.io.Serializable localDate;
        switch (i) {


            case 0:
                jsonReader.beginObject();
                LocalDate localDate1 = null;
                LocalTime localTime1 = null;
                // Each member name goes to the matching adapter, and unknown names are passed to
                // skipValue(). If a name appears twice, the later value overwrites the earlier one.
                while (jsonReader.peek() != JsonToken.END_OBJECT) {
                    String strJ = jsonReader.nextName();
                    strJ.getClass();
                    switch (strJ) {
                        case "time":
                            Object obj = secondaryTypeAdapter.read(jsonReader);
                            localTime1 = (LocalTime) obj;
                            break;
                        case "date":
                            Object obj1 = backupTypeAdapterFactory.read(jsonReader);
                            localDate1 = (LocalDate) obj1;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Both parts are checked for null before they are combined, since
                // LocalDateTime.of does not accept a null date or time.
                if (localDate1 == null) throw new JsonSyntaxException("Missing date field; at path " + jsonReader.getPreviousPath());
                LocalDate localDate2 = localDate1;
                if (localTime1 == null) throw new JsonSyntaxException("Missing time field; at path " + jsonReader.getPreviousPath());
                localTime = localTime1;
                localDate = LocalDateTime.of(localDate2, (LocalTime) localTime);
                return localDate;

            case 1:
                jsonReader.beginObject();
                ZoneOffset zoneOffset = null;
                LocalDateTime localDateTime = null;
                // Same loop as kind 0, with "dateTime" for the backup adapter and "offset" for the
                // secondary one.
                while (jsonReader.peek() != JsonToken.END_OBJECT) {
                    String strJ2 = jsonReader.nextName();
                    strJ2.getClass();
                    switch (strJ2) {
                        case "offset":
                            Object obj2 = secondaryTypeAdapter.read(jsonReader);
                            zoneOffset = (ZoneOffset) obj2;
                            break;
                        case "dateTime":
                            Object obj3 = backupTypeAdapterFactory.read(jsonReader);
                            localDateTime = (LocalDateTime) obj3;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Both the date-time and the offset must have been read before OffsetDateTime.of
                // combines them.
                if (localDateTime == null) throw new JsonSyntaxException("Missing dateTime field; at path " + jsonReader.getPreviousPath());
                LocalDateTime localDateTime2 = localDateTime;
                if (zoneOffset == null) throw new JsonSyntaxException("Missing offset field; at path " + jsonReader.getPreviousPath());
                localTime = zoneOffset;
                localDate = OffsetDateTime.of(localDateTime2, (ZoneOffset) localTime);
                return localDate;

            default:
                jsonReader.beginObject();
                ZoneOffset zoneOffset2 = null;
                LocalTime localTime2 = null;
                // Same loop again, with "time" for the backup adapter and "offset" for the
                // secondary one.
                while (jsonReader.peek() != JsonToken.END_OBJECT) {
                    String strJ3 = jsonReader.nextName();
                    strJ3.getClass();
                    switch (strJ3) {
                        case "offset":
                            Object obj4 = secondaryTypeAdapter.read(jsonReader);
                            zoneOffset2 = (ZoneOffset) obj4;
                            break;
                        case "time":
                            Object obj5 = backupTypeAdapterFactory.read(jsonReader);
                            localTime2 = (LocalTime) obj5;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Both parts are checked before OffsetTime.of combines them. A missing offset
                // means no OffsetTime is built from only the time.
                if (localTime2 == null) throw new JsonSyntaxException("Missing time field; at path " + jsonReader.getPreviousPath());
                LocalTime localTime3 = localTime2;
                if (zoneOffset2 == null) throw new JsonSyntaxException("Missing offset field; at path " + jsonReader.getPreviousPath());
                localTime = zoneOffset2;
                localDate = OffsetTime.of(localTime3, (ZoneOffset) localTime);
                return localDate;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, java.lang.Object obj) throws IOException {
        int i = this.kind;
        TypeAdapter secondaryTypeAdapter = this.secondaryTypeAdapter;
        TypeAdapter backupTypeAdapterFactory = this.backupTypeAdapterFactory;
        switch (i) {
            case 0:
                LocalDateTime localDateTime = (LocalDateTime) obj;
                // Writes "date" before "time". read accepts either order, so this order is only a
                // convention.
                jsonWriter.beginObject();
                jsonWriter.name("date");
                backupTypeAdapterFactory.write(jsonWriter, localDateTime.toLocalDate());
                jsonWriter.name("time");
                secondaryTypeAdapter.write(jsonWriter, localDateTime.toLocalTime());
                jsonWriter.endObject();
                return;

            case 1:
                OffsetDateTime offsetDateTime = (OffsetDateTime) obj;
                jsonWriter.beginObject();
                // Splits the value into its local date-time and its offset, each written by its
                // own adapter.
                jsonWriter.name("dateTime");
                backupTypeAdapterFactory.write(jsonWriter, offsetDateTime.toLocalDateTime());
                jsonWriter.name("offset");
                secondaryTypeAdapter.write(jsonWriter, offsetDateTime.getOffset());
                jsonWriter.endObject();
                return;

            default:
                OffsetTime offsetTime = (OffsetTime) obj;
                jsonWriter.beginObject();
                // Splits the value into its local time and its offset, the same shape that the
                // default read case expects.
                jsonWriter.name("time");
                backupTypeAdapterFactory.write(jsonWriter, offsetTime.toLocalTime());
                jsonWriter.name("offset");
                secondaryTypeAdapter.write(jsonWriter, offsetTime.getOffset());
                jsonWriter.endObject();

        }
    }
}
