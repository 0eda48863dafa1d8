/*
 * The coupon sort of AddCouponFragment's list, in two kinds: kind 0 is the sort key of a
 * CouponModel for the fragment's sortArg ("sold", "amount", "used" or "rate"), kind 1 the
 * comparator that orders by the captured kind-0 key, largest first, since every sort option of
 * the sheet reads "most ...".
 */
package unnamed;

import app.melrivia.repository.model.CouponModel;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class SortComparator implements Comparator, Function1 {
    public final int kind;
    /** The fragment for kind 0, the key function for kind 1. */
    public final Object target;

    public SortComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object item) {
        CouponModel coupon = (CouponModel) item;
        // Coupons without sales figures yet sort as zero, after every coupon that has some.
        CouponModel.Sales sales = coupon.getSales();
        switch (((AddCouponFragment) target).sortArg) {
            case "sold":
                return (long) (sales != null ? sales.getSold() : 0);
            case "amount":
                return sales != null ? sales.getAmount() : 0L;
            case "used":
                return (long) (sales != null ? sales.getUsed() : 0);
            case "rate":
                return AddCouponFragment.parseRate(coupon);
            default:
                return 0L;
        }
    }

    @Override
    public int compare(Object a, Object b) {
        Function1 key = (Function1) target;
        // b before a gives the descending order.
        return ComparisonsKt.compareValues((Comparable) key.invoke(b), (Comparable) key.invoke(a));
    }
}
