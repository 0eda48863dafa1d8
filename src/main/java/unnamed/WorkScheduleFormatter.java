/*
 * Builds display text for weekly work schedules in Persian. formatSchedule keeps active days that
 * have intervals, sorts them, and turns them into FilterTab rows pairing a day label with that
 * day's joined interval text. It uses a single even-days or odd-days row when the pattern fits,
 * and otherwise merges runs of consecutive weekdays that share the same intervals. toPersianDigits
 * swaps ASCII digits for Persian ones, and maxTextWidth measures the widest FilterTab title.
 */
package unnamed;

import android.text.TextPaint;

import app.melrivia.repository.model.WorkScheduleDay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class WorkScheduleFormatter {
    /**
     * Indexed by WorkScheduleDay.getWeekday(), so weekday 0 maps to the first name and weekday 6
     * to the last.
     */
    public static final List weekdayNames
            = CollectionsKt.listOf(
            new String[]{"شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه"});

    public static final String toPersianDigits(String text) {
        List out = new ArrayList(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // ':' follows '9' in ASCII, so this matches '0' through '9'; "08:30" becomes Persian
            // 08 and 30 with the colon kept.
            if (ch >= '0' && ch < ':') {
                int digit = (ch - '0');
                ch = "۰۱۲۳۴۵۶۷۸۹".charAt(digit);
            }
            out.add(ch);
        }
        return CollectionsKt.joinToString(out, "", "", "", -1, "...", null);
    }

    /**
     * An empty list measures as width 0. Example: titles 80.7 and 120.2 px wide, minWidth 100,
     * padDp 16 give max(100, 120 + 16) = 136.
     */
    public static final int maxTextWidth(List list, TextPaint paint, int minWidth, int padDp) {
        Float widest = null;
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            widest = paint.measureText((String) ((Pair) iterator.next()).getFirst());
            while (iterator.hasNext()) {
                widest = Math.max(widest, paint.measureText((String) ((Pair) iterator.next()).getFirst()));
            }
        }

        float pad = widest != null ? widest : 0;
        return Math.max(minWidth, (int) pad + padDp);
    }

    public static final List formatSchedule(List list) {
        List active = new ArrayList();
        for (Object schedule : list) {
            WorkScheduleDay wd = (WorkScheduleDay) schedule;
            // Inactive days and days without intervals are dropped before sorting.
            if (wd.isActive() && !wd.getIntervals().isEmpty()) {
                active.add(schedule);
            }
        }

        List grouped = CollectionsKt.sortedWith(active, new SortKeyComparator(19));
        // No qualifying days yields the shared empty list.
        if (grouped.isEmpty()) {
            return CollectionsKt.emptyList();
        }

        List intervals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(grouped, 10));
        Iterator iterator = grouped.iterator();
        while (iterator.hasNext()) {
            WorkScheduleDay schedule = (WorkScheduleDay) iterator.next();
            intervals.add(formatIntervals(schedule));
        }

        // True only when every remaining day has the same interval text.
        if (CollectionsKt.toList(CollectionsKt.toMutableSet(intervals)).size() == 1) {
            List weekdays = new ArrayList(CollectionsKt.collectionSizeOrDefault(grouped, 10));
            Iterator iterator2 = grouped.iterator();
            while (iterator2.hasNext()) {
                WorkScheduleDay schedule = (WorkScheduleDay) iterator2.next();
                weekdays.add(schedule.getWeekday());
            }

            List evenWeekdays = CollectionsKt.listOf(new Integer[]{0, 2, 4});
            List oddWeekdays = CollectionsKt.listOf(new Integer[]{1, 3, 5});
            // The sorted weekdays must equal the list exactly, so days 0, 2 and 4 alone give one
            // row labelled with the Persian for even days, and 1, 3, 5 one labelled odd days.
            if (weekdays.equals(evenWeekdays)) {
                WorkScheduleDay day = (WorkScheduleDay) grouped.get(0);
                String intervalText = formatIntervals(day);
                return CollectionsKt.listOf(new Pair("روزهای زوج", intervalText));
            }
            if (weekdays.equals(oddWeekdays)) {
                WorkScheduleDay day = (WorkScheduleDay) grouped.get(0);
                String intervalText = formatIntervals(day);
                return CollectionsKt.listOf(new Pair("روزهای فرد", intervalText));
            }
        }

        // Consecutive weekdays with the same intervals share one chunk.
        List<List<WorkScheduleDay>> chunks = new ArrayList<>();
        Iterator iterator3 = grouped.iterator();
        while (iterator3.hasNext()) {
            WorkScheduleDay schedule = (WorkScheduleDay) iterator3.next();
            List currentChunk = chunks.isEmpty() ? null : chunks.get(chunks.size() - 1);
            // A day joins the last chunk only if it follows that chunk's last weekday by exactly
            // one and has identical interval text; weekdays 0, 1, 2 with equal hours plus weekday
            // 4 give chunks [0,1,2] and [4].
            if (currentChunk != null && ((WorkScheduleDay) CollectionsKt.last(currentChunk)).getWeekday() == schedule.getWeekday() - 1
                    && formatIntervals((WorkScheduleDay) CollectionsKt.last(currentChunk)).equals(formatIntervals(schedule))) {
                currentChunk.add(schedule);
            } else {
                List newChunk = CollectionsKt.mutableListOf(new WorkScheduleDay[]{schedule});
                chunks.add(newChunk);
            }
        }

        List out = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunks, 10));
        Iterator iterator4 = chunks.iterator();
        while (iterator4.hasNext()) {
            List chunk = (List) iterator4.next();
            String dayLabel;
            // A single day prefers its own getDayName, falling back to the weekday table when
            // blank; two days are joined with the Persian "and"; longer runs read "first to last".
            if (chunk.size() == 1) {
                String dayName = ((WorkScheduleDay) chunk.get(0)).getDayName();
                if (StringsKt.isBlank(dayName)) {
                    dayName = dayLabel((WorkScheduleDay) chunk.get(0));
                }
                dayLabel = dayName;
            } else if (chunk.size() == 2) {
                dayLabel = dayLabel((WorkScheduleDay) chunk.get(0)) + " و " + dayLabel((WorkScheduleDay) chunk.get(1));
            } else {
                String start = dayLabel((WorkScheduleDay) CollectionsKt.first(chunk));
                String end = dayLabel((WorkScheduleDay) CollectionsKt.last(chunk));
                dayLabel = start + " تا " + end;
            }

            String intervalText = formatIntervals((WorkScheduleDay) chunk.get(0));
            out.add(new Pair(dayLabel, intervalText));
        }

        return out;
    }

    public static final String formatIntervals(WorkScheduleDay day) {
        // Intervals are mapped through ValueMapper(14) and separated by a padded vertical bar.
        return CollectionsKt.joinToString(day.getIntervals(), "  |  ", "", "", -1, "...", new ValueMapper(14));
    }

    public static final String dayLabel(WorkScheduleDay day) {
        // getOrNull yields null for a weekday outside 0..6, so the day's own name is used instead.
        String dayName = (String) CollectionsKt.getOrNull(weekdayNames, day.getWeekday());
        if (dayName == null) {
            dayName = day.getDayName();
        }
        return dayName;
    }
}
