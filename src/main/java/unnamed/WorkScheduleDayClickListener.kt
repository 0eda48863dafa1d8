/*
 * Click handler for one weekday row of a work-schedule editor. The action code picks one of three
 * branches: toggle the day, add an interval after the day's latest end time, or copy the weekday-0
 * intervals onto this day. Each branch changes the given day and then asks scheduleScreen to
 * re-render. When input is invalid, it shows a message and returns before rendering, leaving the
 * day unchanged. Times are "HH:mm" strings compared as text, which orders them correctly only
 * because hours and minutes are zero-padded.
 */
package unnamed

import android.view.View
import app.melrivia.repository.model.WorkScheduleDay
import app.melrivia.repository.model.WorkScheduleInterval
import java.util.Locale
import java.util.regex.Pattern

/**
 * Any action value other than 0 or 1 falls into the copy branch.
 */
class WorkScheduleDayClickListener(
    val day: WorkScheduleDay,
    val scheduleScreen: AddWorkPlanFragment2,
    val action: Int
) : View.OnClickListener {

    /**
     * Constructor used for the copy button; it fixes the action to ACTION_COPY_SATURDAY_SCHEDULE.
     */
    constructor(scheduleScreen: AddWorkPlanFragment2, day: WorkScheduleDay) :
        this(day, scheduleScreen, ACTION_COPY_SATURDAY_SCHEDULE)

    override fun onClick(view: View?) {
        when (action) {

            ACTION_TOGGLE_DAY_ACTIVE -> {
                // Turning a day off keeps its intervals, so turning it back on restores them; only
                // an empty day gets a fresh default interval.
                day.isActive = !day.isActive

                // if day is turned on, automatically add a workplan interval
                if (day.isActive && day.intervals.isEmpty()) {
                    day.intervals.add(WorkScheduleInterval())
                }

                scheduleScreen.renderWorkSchedule()
            }

            ACTION_ADD_OR_UPDATE_INTERVAL -> {
                // find the day's latest interval end time
                var latestIntervalEndTime: String? = null
                // Text comparison keeps the greatest end, e.g. among "09:00" and "17:30" it keeps
                // "17:30".
                day.intervals.forEach { interval ->
                    if (latestIntervalEndTime == null) {
                        latestIntervalEndTime = interval.end
                    } else if (latestIntervalEndTime!! < interval.end!!) {
                        latestIntervalEndTime = interval.end
                    }
                }

                // add a new interval of 1 hour from the latest
                if (latestIntervalEndTime == null || latestIntervalEndTime!! < "23:59") {
                    // Reached for a day with no intervals, or whose latest end sorts before
                    // "23:59"; a day with no intervals gets a default interval instead of a
                    // computed one.
                    val newIntervalStart = latestIntervalEndTime
                    val newInterval: WorkScheduleInterval = if (newIntervalStart == null) {
                        WorkScheduleInterval()
                    } else {
                        // Both parts must parse and fall within 0..23 and 0..59, so an end such as
                        // "24:00" stops here with a message and nothing is added.
                        val startParts = newIntervalStart.split(":")
                        val startHour: Int? = startParts.getOrNull(0)?.toIntOrNull()
                        val startMin: Int? = startParts.getOrNull(1)?.toIntOrNull()
                        if (startHour == null || startMin == null
                            || startHour !in 0..23
                            || startMin !in 0..59
                        ) {
                            scheduleScreen.showMessage("ابتدا ساعت پایان بازه قبلی را اصلاح کنید")
                            return
                        }

                        // calculate up to 23:59
                        val newEndTimeMinutes =
                            (startHour * 60) + startMin + 60
                        // Worked example: start "22:30" gives 1350 + 60 = 1410, so the end is
                        // "23:30"; start "23:30" gives 1470, which is clamped to 1439, so the end
                        // is "23:59" and the interval never crosses midnight.
                        val normalizedEndTimeMinutes = if (newEndTimeMinutes > 1439) {
                            1439
                        } else {
                            newEndTimeMinutes
                        }
                        // Locale.US keeps the digits ASCII, so the new end compares correctly as
                        // text against the other times.
                        WorkScheduleInterval(
                            newIntervalStart,
                            String.Companion.format(
                                Locale.US,
                                "%02d:%02d",
                                normalizedEndTimeMinutes / 60,
                                normalizedEndTimeMinutes % 60
                            )
                        )
                    }
                    day.intervals.add(newInterval)
                } else {
                    // Reached when the latest end is "23:59" or sorts after it; the method returns
                    // without rendering.
                    scheduleScreen.showMessage("برای افزودن بازه، ابتدا ساعت پایان بازه\u200cهای قبلی را تغییر دهید")
                    return
                }

                scheduleScreen.renderWorkSchedule()
            }

            else -> {
                // Copies from the workSchedule entry whose weekday is 0; first throws
                // NoSuchElementException if no such entry exists.
                val firstDaySchedule =
                    scheduleScreen.workSchedule.first { it.weekday == 0 }

                // the first day's intervals ordered by start time
                val sortedIntervals = firstDaySchedule.intervals.sortedBy { interval ->
                    interval.start
                }

                // Matches the whole string, accepting only 00:00 to 23:59 with two-digit fields,
                // so "9:00" or "24:00" is rejected.
                val timeRangeRegex: Pattern = "(?:[01][0-9]|2[0-3]):[0-5][0-9]"
                    .toPattern()
                if (sortedIntervals.isNotEmpty()) {
                    sortedIntervals.forEach { interval ->
                        val newIntervalStart: String? = interval.start
                        val newIntervalEnd: String? = interval.end
                        // Every source interval needs a valid start and end, with start strictly
                        // before end; one bad interval aborts the whole copy before this day is
                        // touched.
                        if (!timeRangeRegex
                                .matcher(newIntervalStart!!)
                                .matches()
                            || !timeRangeRegex
                                .matcher(newIntervalEnd!!)
                                .matches()
                            || interval.start!! >= interval.end!!
                        ) {
                            scheduleScreen.showMessage("ابتدا بازه\u200cهای شنبه را بررسی کنید؛ ساعت\u200cها نباید هم\u200cپوشانی داشته باشند")
                            return
                        }
                    }

                    // check consecutive intervals
                    val consecutiveIntervals = sortedIntervals.zipWithNext()
                    // After sorting by start, an overlap means an end later than the next start;
                    // touching intervals such as 09:00-12:00 and 12:00-13:00 pass because the
                    // check is strict.
                    consecutiveIntervals.forEach { (prev, next) ->
                        if (prev.end!! > next.start!!) {
                            scheduleScreen.showMessage("ابتدا بازه\u200cهای شنبه را بررسی کنید؛ ساعت\u200cها نباید هم\u200cپوشانی داشته باشند")
                            return
                        }
                    }

                    // Replace rather than merge, so this day ends up with exactly the source
                    // intervals in start order.
                    day.intervals.clear()

                    // clones not references!!
                    day.intervals.addAll(sortedIntervals.map { it.copy() })

                    // check the day if it is not already checked.
                    day.isActive = true

                    scheduleScreen.renderWorkSchedule()
                } else {
                    // An empty source day copies nothing and shows a message.
                    scheduleScreen.showMessage("ابتدا بازه\u200cهای شنبه را بررسی کنید؛ ساعت\u200cها نباید هم\u200cپوشانی داشته باشند")
                }
            }
        }
    }

    companion object {
        /**
         * These codes are private, so outside callers reach the copy action through the secondary
         * constructor or pass raw integers to the primary one.
         */
        private const val ACTION_TOGGLE_DAY_ACTIVE = 0
        private const val ACTION_ADD_OR_UPDATE_INTERVAL = 1
        private const val ACTION_COPY_SATURDAY_SCHEDULE = 2
    }
}
