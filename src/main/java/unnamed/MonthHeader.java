/*
 * A month row in the bought-coupons list (BoughtCouponFragment groups the purchases by month):
 * the month's title, the sum paid in it (shown negative, money spent) and whether it is the first
 * row of the list (a smaller top margin).
 */
package unnamed;

public final class MonthHeader {
    public final long total;
    public final String title;
    public final boolean first;

    public MonthHeader(long total, String title, boolean first) {
        this.total = total;
        this.title = title;
        this.first = first;
    }
}
