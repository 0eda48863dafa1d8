/*
 * Scratch record for the Gregorian-to-Jalali conversion in ClickActionHandler (the default start
 * date of a coupon is today's Jalali date). The caller fills the Gregorian fields and the day
 * number, runs the leap-cycle walk itself, and reads the result through toDateString. This class
 * adds the day-number formula, a range check, and the "yyyy/MM/dd" text the coupon routes take
 * (e.g. 1402/07/05).
 */
package unnamed;

import java.util.Locale;

public final class JalaliCalendar {
    public int gregorianYear;
    public int gregorianMonth;
    public int gregorianDay;
    public int jalaliYear;
    public int jalaliMonth;
    public int jalaliDay;
    /** Position in the 4-year leap cycle (0 for a leap year), as computed by the caller. */
    public int leap;
    /** Julian day number of the Gregorian date. */
    public int julianDayNumber;
    public int julianYear;
    public int julianMonth;
    public int julianDay;

    /**
     * Julian day number of a Gregorian date, with the same integer arithmetic as the caller's
     * inverse step (e.g. 2023-03-21 gives 2460025).
     */
    public static int toJulianDayNumber(int year, int month, int day) {
        int monthShift = (month - 8) / 6;
        int d = (year + monthShift + 100100) * 1461 / 4 + (153 * ((month + 9) % 12) + 2) / 5 + day - 34840408;
        return d - (year + 100100 + monthShift) / 100 * 3 / 4 + 752;
    }

    /**
     * Fails on a field outside its calendar's range, so a broken conversion is never sent to the
     * server as a start date. Jalali fields not yet computed (0) are not checked.
     */
    public final void validate() {
        if (gregorianMonth < 1 || gregorianMonth > 12 || gregorianDay < 1 || gregorianDay > 31) {
            throw new IllegalArgumentException("invalid Gregorian date " + gregorianYear + "-" + gregorianMonth + "-" + gregorianDay);
        }
        if (jalaliMonth != 0 && (jalaliMonth < 1 || jalaliMonth > 12 || jalaliDay < 1 || jalaliDay > 31)) {
            throw new IllegalArgumentException("invalid Jalali date " + jalaliYear + "/" + jalaliMonth + "/" + jalaliDay);
        }
    }

    /** The Jalali date as "yyyy/MM/dd" with Latin digits. */
    public final String toDateString() {
        return String.format(Locale.US, "%04d/%02d/%02d", jalaliYear, jalaliMonth, jalaliDay);
    }
}
