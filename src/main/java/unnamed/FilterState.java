/*
 * View model of the search screens (SearchFragment, its FilterFragment and BoughtCouponFragment):
 * the chosen filters, the option lists loaded once from the server, and filterUpdates, on which
 * the filter form posts after a change so SearchFragment reloads. A 0 id, an empty string or false
 * means "no filter". Field 1 (persons) filters by subExpertiseId, insuranceId, extraFilter and
 * availableOnly; other fields by subFieldId and serviceId. ListingPageFetcher reads the filters
 * through the getters below, which carry the request's parameter names.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FilterState extends ViewModelHolderActivity {
    /** Name typed in the search box. */
    public String query = "";
    /** Sort option from the type spinner; 3 exists only for field 1. */
    public int centerType;
    /** Expertise group. */
    public long expertiseId;
    /** Center type within the expertise group (field 1). */
    public long subExpertiseId;
    public long insuranceId;
    /** Business activity within the expertise group (other fields). */
    public long subFieldId;
    /** Installment sale option (other fields). */
    public long serviceId;
    /** Gender: "" for any, else "0" or "1". */
    public String extraFilter = "";
    public long provinceId;
    public long cityId;
    /** Only centers open at night. */
    public boolean availableOnly;

    /** Option lists as BaseAdapterModel items; null until loaded. */
    public ArrayList expertiseList;
    public ArrayList centerTypes;
    public ArrayList insurances;
    public ArrayList provinces;
    /** The server's province list, whose items carry their cities. */
    public List provinceModels;

    public final Lazy filterUpdates = LazyKt.lazyOf(new MutableLiveData());

    public final String getName() {
        return query;
    }

    public final int getSort() {
        return centerType;
    }

    public final long getExpertiseGroupId() {
        return expertiseId;
    }

    public final long getCenterGroupId() {
        return subExpertiseId;
    }

    public final long getInstallmentId() {
        return serviceId;
    }

    public final String getGender() {
        return extraFilter;
    }

    public final boolean getNightOpen() {
        return availableOnly;
    }

    public final long getCountryId() {
        return provinceId;
    }

    public final long getZoneId() {
        return cityId;
    }
}
