/*
 * A single callback class whose kind, fixed at construction, selects one of fifteen unrelated
 * conversions. These format work-schedule days and intervals, narrow entries to a subtype, forward
 * integers to AppData.accept, join field parts, recover from a corrupt session-config store, split
 * comma lists, step along and print KeyValueNode links, and read a code field from a JSON object.
 * Kinds that act only for their effect return oq2.a.
 */
package unnamed;

import android.util.Log;

import app.melrivia.repository.model.WorkScheduleDay;
import app.melrivia.repository.model.WorkScheduleInterval;
import app.melrivia.ui.MainActivity;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.datastore.core.CorruptionException;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ValueMapper implements Function1 {
    /**
     * Selects the branch in handle: values 0 to 13 are explicit, and any other value takes the
     * default branch.
     */
    public final int kind;

    @Override // unnamed.ResultCallback2
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                WorkScheduleDay day = (WorkScheduleDay) input;
                day.getClass();
                // Each interval is rendered by a kind-1 mapper as "start تا end", and the results
                // are joined with " و ".
                String joined = CollectionsKt.joinToString(day.getIntervals(), " و ", "", "", -1, "...", new ValueMapper(1));
                return day.getDayName() + ": " + joined;
            case 1:
                WorkScheduleInterval interval = (WorkScheduleInterval) input;
                interval.getClass();
                return interval.getStart() + " تا " + interval.getEnd();
            case 2:
                CoroutineContext.Element keyedEntry = (CoroutineContext.Element) input;
                // An input that is not a CoroutineDispatcher maps to null instead of throwing
                // ClassCastException.
                if (!(keyedEntry instanceof CoroutineDispatcher)) {
                    keyedEntry = null;
                }
                return (CoroutineDispatcher) keyedEntry;
            case 3:
                AppData.accept((Integer) input);
                return unit;
            case 4:
                ActivityField field = (ActivityField) input;
                field.getClass();
                return field.getPrefix() + ":" + field.getMiddle() + ":" + field.getSuffix();
            case 5:
                CorruptionException storeException = (CorruptionException) input;
                storeException.getClass();
                // The corruption is logged, and SessionConfigDefaults.FALLBACK is returned in
                // place of the stored value.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", storeException);
                return SessionConfigDefaults.FALLBACK;
            case 6:
                return input;
            case 7:
                String str = (String) input;
                // Null input is treated as empty, which gives an empty list.
                if (str == null) {
                    str = "";
                }
                Iterable<String> splitToList = StringsKt.split(str, new char[]{','}, false, 0);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(splitToList, 10));
                for (String str2 : splitToList) {
                    arrayList.add(StringsKt.trim(str2).toString());
                }
                // Pieces are trimmed and empty ones dropped. For example, " a, ,b," gives [a, b].
                ArrayList destination = new ArrayList();
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    Object obj = arrayList.get(i);
                    if (((String) obj).length() > 0) {
                        destination.add(obj);
                    }
                }
                return destination;
            case 8:
                KeyValueNode pair = (KeyValueNode) input;
                pair.getClass();
                Object next = pair.next;
                // Returns the following link only when it is a KeyValueNode, and null otherwise.
                if (!(next instanceof KeyValueNode)) {
                    next = null;
                }
                return (KeyValueNode) next;
            case 9:
                KeyValueNode pair2 = (KeyValueNode) input;
                pair2.getClass();
                return pair2.key + "=" + pair2.value;
            case 10:
                int i2 = MainActivity.STABLE;
                return unit;
            case 11:
                int i3 = MapFragment.COLOR_BLUE;
                // Accepts any Number and passes on its int value, whereas kinds 3 and 12 require
                // an Integer.
                AppData.accept(((Number) input).intValue());
                return unit;
            case 12:
                AppData.accept((Integer) input);
                return unit;
            case 13:
                JsonObject json = (JsonObject) input;
                HashMap hashMap = WalletFragment.cache;
                json.getClass();
                return AppHelpers.readField("code", json);
            default:
                WorkScheduleInterval interval2 = (WorkScheduleInterval) input;
                interval2.getClass();
                // Start and end, converted to Persian digits, are each wrapped in the Unicode
                // left-to-right isolate marks U+2066 and U+2069, so every time keeps its order
                // inside right-to-left text.
                return "\u2066" + WorkScheduleFormatter.toPersianDigits(interval2.getStart()) + "\u2069 تا \u2066" + WorkScheduleFormatter.toPersianDigits(interval2.getEnd()) + "\u2069";
        }
    }

    public ValueMapper(int i) {
        this.kind = i;
    }
}
