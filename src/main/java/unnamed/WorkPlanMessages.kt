/*
 * The work-plan screen's short messages: WorkScheduleDayClickListener reports an interval it
 * refuses (a bad "HH:mm" or an overlap) through showMessage, which shows it as a toast.
 */
package unnamed

fun AddWorkPlanFragment2.showMessage(message: String) = showToast(message)
