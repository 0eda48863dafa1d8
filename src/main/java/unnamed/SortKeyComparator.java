/*
 * The comparators that Kotlin builds for sortedBy/sortedWith calls, one kind per call site:
 * kind 1 orders a day's WorkScheduleIntervals by start time (ActionClickListener2's overlap
 * check); kinds 3, 18 and 19 order WorkScheduleDays by weekday (CenterDetailFragment,
 * WorkPlanViewHolder, WorkScheduleFormatter); kinds 7 and 9 put the newest CouponModel first by
 * its date (CouponsFragment, EditBusinessProfileFragment); kind 13 puts the newest notification
 * (JsonObject) first by its "id" (NotifPoll); kind 17 tries wake-up accelerometers before the
 * others (WalkTrackingService); kind 21 orders SortedImmutableMap's entries by their String key.
 */
package unnamed;

import android.hardware.Sensor;

import app.melrivia.repository.model.CouponModel;
import app.melrivia.repository.model.WorkScheduleDay;
import app.melrivia.repository.model.WorkScheduleInterval;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

public final class SortKeyComparator implements Comparator {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 1:
                // "HH:mm" strings sort in time order as text.
                return ComparisonsKt.compareValues(((WorkScheduleInterval) a).getStart(), ((WorkScheduleInterval) b).getStart());
            case 3:
            case 18:
            case 19:
                // Weekday 0 (Saturday) first, as the formatter's name table runs.
                return Integer.compare(((WorkScheduleDay) a).getWeekday(), ((WorkScheduleDay) b).getWeekday());
            case 7:
            case 9:
                // b before a: newest first; "yyyy-MM-dd..." dates sort as text, and a coupon
                // without a date goes last.
                return ComparisonsKt.compareValues(((CouponModel) b).getDate(), ((CouponModel) a).getDate());
            case 13:
                // Newest first, so the take(3) after the sort keeps the latest notifications.
                return Integer.compare(notificationId((JsonObject) b), notificationId((JsonObject) a));
            case 17:
                // Wake-up sensors first: they keep counting while the screen is off.
                return Boolean.compare(((Sensor) b).isWakeUpSensor(), ((Sensor) a).isWakeUpSensor());
            case 21:
                return ((String) ((Map.Entry) a).getKey()).compareTo((String) ((Map.Entry) b).getKey());
            default:
                throw new IllegalStateException("SortKeyComparator kind " + kind);
        }
    }

    // A missing or null id counts as 0, as NotifPoll reads it.
    private static int notificationId(JsonObject item) {
        JsonElement id = item.get("id");
        return id == null || id.isJsonNull() ? 0 : id.getAsInt();
    }
}
