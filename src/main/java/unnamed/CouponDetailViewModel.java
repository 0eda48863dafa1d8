/*
 * View model of the coupon screens: CouponFragment keeps its list filters here, and the coupon
 * detail screens pass it to their requests, which reach the server through getRepository. The
 * reset values are the ones CouponFragment restores: empty ids and prices, sort 0, region 0 and
 * type "all". The listing request reads the filters through the getters below, which carry its
 * parameter names.
 */
package unnamed;

import java.util.List;

public final class CouponDetailViewModel extends ViewModelHolderActivity {
    public String categoryId = "";
    public String subCategoryId = "";
    public long sortId;
    public long provinceId;
    public long cityId;
    /** "all", or the one coupon type to show. */
    public String couponType = "all";
    public String minPrice = "";
    public String maxPrice = "";
    /** Only coupons of businesses near the last known location. */
    public boolean nearMe;
    public String searchText = "";

    /** The server's province list, whose items carry their cities; null until loaded. */
    public List provinces;
    /** Province spinner items: a placeholder with id 0, then the provinces. */
    public List provinceItems;
    /**
     * Category key that a new SpinnerSelectionListener starts from, so the first selection callback
     * with that key does not rebuild the sub-category spinner; null counts every key as new.
     */
    public String selectedProvince;

    public final String getGroupId() {
        return categoryId;
    }

    public final String getItemId() {
        return subCategoryId;
    }

    public final String getKind() {
        return couponType;
    }

    public final String getQuery() {
        return searchText;
    }

    public final long getCountryId() {
        return provinceId;
    }

    public final long getZoneId() {
        return cityId;
    }

    public final String getPriceMin() {
        return minPrice;
    }

    public final String getPriceMax() {
        return maxPrice;
    }

    public final boolean getBusinessNear() {
        return nearMe;
    }
}
