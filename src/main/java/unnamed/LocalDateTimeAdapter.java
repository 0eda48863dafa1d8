/*
 * Converts java.time values to and from JSON objects with two named members, handing each part to
 * an inner adapter. Kind 0 handles LocalDateTime as "date" and "time", kind 1 handles
 * OffsetDateTime as "dateTime" and "offset", and any other kind handles OffsetTime as "time" and
 * "offset". The backup adapter always handles the first part and the secondary adapter the second.
 * Reading accepts the members in any order, while writing always emits the same order.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;

public final class LocalDateTimeAdapter extends io2 {
    /**
     * Reads and writes the first part: the date for kind 0, the date-time for kind 1, the local
     * time otherwise.
     */
    public final io2 backupTypeAdapterFactory;
    /**
     * Reads and writes the second part: the time for kind 0 and the zone offset for the other
     * kinds.
     */
    public final io2 secondaryTypeAdapter;
    /**
     * Fixed at construction. Anything other than 0 or 1 takes the OffsetTime path.
     */
    public final int kind;

    public LocalDateTimeAdapter(io2 typeAdapter, io2 typeAdapter2, int i) {

        this.kind = i;

        this.backupTypeAdapterFactory = typeAdapter;
        this.secondaryTypeAdapter = typeAdapter2;
    }

    @Override
    public final java.lang.Object read(u71 jsonReader) {
        int i = this.kind;
        io2 secondaryTypeAdapter = this.secondaryTypeAdapter;
        io2 backupTypeAdapterFactory = this.backupTypeAdapterFactory;
        java.io.Serializable localTime;
        java.io.Serializable localDate;
        switch (i) {


            case 0:
                jsonReader.b();
                LocalDate localDate1 = null;
                LocalTime localTime1 = null;
                // Each member name goes to the matching adapter, and unknown names are passed to
                // W(). If a name appears twice, the later value overwrites the earlier one.
                while (jsonReader.P() != 4) {
                    String strJ = jsonReader.J();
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
                            jsonReader.W();
                            break;
                    }
                }
                jsonReader.n();
                // requirePresent is consulted for both parts before they are combined, since
                // LocalDateTime.of does not accept a null date or time.
                AdapterUtils.requirePresent(localDate1, "date", jsonReader);
                LocalDate localDate2 = localDate1;
                AdapterUtils.requirePresent(localTime1, "time", jsonReader);
                localTime = localTime1;
                localDate = LocalDateTime.of(localDate2, (LocalTime) localTime);
                return localDate;

            case 1:
                jsonReader.b();
                ZoneOffset zoneOffset = null;
                LocalDateTime localDateTime = null;
                // Same loop as kind 0, with "dateTime" for the backup adapter and "offset" for the
                // secondary one.
                while (jsonReader.P() != 4) {
                    String strJ2 = jsonReader.J();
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
                            jsonReader.W();
                            break;
                    }
                }
                jsonReader.n();
                // Both the date-time and the offset must have been read before OffsetDateTime.of
                // combines them.
                AdapterUtils.requirePresent(localDateTime, "dateTime", jsonReader);
                LocalDateTime localDateTime2 = localDateTime;
                AdapterUtils.requirePresent(zoneOffset, "offset", jsonReader);
                localTime = zoneOffset;
                localDate = OffsetDateTime.of(localDateTime2, (ZoneOffset) localTime);
                return localDate;

            default:
                jsonReader.b();
                ZoneOffset zoneOffset2 = null;
                LocalTime localTime2 = null;
                // Same loop again, with "time" for the backup adapter and "offset" for the
                // secondary one.
                while (jsonReader.P() != 4) {
                    String strJ3 = jsonReader.J();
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
                            jsonReader.W();
                            break;
                    }
                }
                jsonReader.n();
                // Both parts are checked before OffsetTime.of combines them. A missing offset
                // means no OffsetTime is built from only the time.
                AdapterUtils.requirePresent(localTime2, "time", jsonReader);
                LocalTime localTime3 = localTime2;
                AdapterUtils.requirePresent(zoneOffset2, "offset", jsonReader);
                localTime = zoneOffset2;
                localDate = OffsetTime.of(localTime3, (ZoneOffset) localTime);
                return localDate;
        }
    }

    @Override
    public final void write(a81 jsonWriter, java.lang.Object obj) {
        int i = this.kind;
        io2 secondaryTypeAdapter = this.secondaryTypeAdapter;
        io2 backupTypeAdapterFactory = this.backupTypeAdapterFactory;
        switch (i) {
            case 0:
                LocalDateTime localDateTime = (LocalDateTime) obj;
                // Writes "date" before "time". read accepts either order, so this order is only a
                // convention.
                jsonWriter.f();
                jsonWriter.o("date");
                backupTypeAdapterFactory.write(jsonWriter, localDateTime.toLocalDate());
                jsonWriter.o("time");
                secondaryTypeAdapter.write(jsonWriter, localDateTime.toLocalTime());
                jsonWriter.n();
                return;

            case 1:
                OffsetDateTime offsetDateTime = (OffsetDateTime) obj;
                jsonWriter.f();
                // Splits the value into its local date-time and its offset, each written by its
                // own adapter.
                jsonWriter.o("dateTime");
                backupTypeAdapterFactory.write(jsonWriter, offsetDateTime.toLocalDateTime());
                jsonWriter.o("offset");
                secondaryTypeAdapter.write(jsonWriter, offsetDateTime.getOffset());
                jsonWriter.n();
                return;

            default:
                OffsetTime offsetTime = (OffsetTime) obj;
                jsonWriter.f();
                // Splits the value into its local time and its offset, the same shape that the
                // default read case expects.
                jsonWriter.o("time");
                backupTypeAdapterFactory.write(jsonWriter, offsetTime.toLocalTime());
                jsonWriter.o("offset");
                secondaryTypeAdapter.write(jsonWriter, offsetTime.getOffset());
                jsonWriter.n();

        }
    }
}
