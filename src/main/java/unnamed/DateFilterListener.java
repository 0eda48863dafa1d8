/*
 * Listener of DateFilterView: told the range key ("custom" or a preset's key) and its start and end
 * dates (Jalali text) whenever the chosen period changes.
 */
package unnamed;

public interface DateFilterListener {
    void onFilterChanged(String range, String startDate, String endDate);
}
