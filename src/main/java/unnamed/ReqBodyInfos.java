/*
 * Immutable value holding seventeen request fields: ids, text fields, coordinates, a business
 * address id, group lists and discount bounds. It provides equality, hashing and a string form
 * over all of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReqBodyInfos {
    public final String address;
    public final long businessAddressId;
    public final String beginDate;
    public final String discountMax;
    public final String discountMin;
    public final String discountPrice;
    public final String groupIds;
    /**
     * lat and lng are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public final double lat;
    public final double lng;
    public final String phone;
    public final String price;
    /**
     * purchaseLimit, discountMin and discountMax are compared null-safely in equals; every other
     * string field is dereferenced directly.
     */
    public final String purchaseLimit;
    public final long serviceId;
    public final long spnServicesGroup;
    public final String subgroupIds;
    public final String title;
    public final String visualAddress;

    /**
     * The parameter order differs from the order the fields are declared in, and equals, hashCode
     * and toString all follow this constructor order.
     */
    public ReqBodyInfos(long spnServicesGroup, String title, long serviceId, String price, String discountPrice, String purchaseLimit, String beginDate, String visualAddress, String address, String phone, double lat, double lng, long businessAddressId, String groupIds, String subgroupIds, String discountMin, String discountMax) {
        this.spnServicesGroup = spnServicesGroup;
        this.title = title;
        this.serviceId = serviceId;
        this.price = price;
        this.discountPrice = discountPrice;
        this.purchaseLimit = purchaseLimit;
        this.beginDate = beginDate;
        this.visualAddress = visualAddress;
        this.address = address;
        this.phone = phone;
        this.lat = lat;
        this.lng = lng;
        this.businessAddressId = businessAddressId;
        this.groupIds = groupIds;
        this.subgroupIds = subgroupIds;
        this.discountMin = discountMin;
        this.discountMax = discountMax;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once; any object that is not a ReqBodyInfos, including
        // null, returns false.
        if (this != other) {
            if (other instanceof ReqBodyInfos) {
                ReqBodyInfos reqBodyInfos = (ReqBodyInfos) other;
                // Every field is compared here, and hashCode uses the same set of fields. A field
                // added to one method must be added to the other as well, so that equal objects
                // keep equal hashes.
                if (this.spnServicesGroup == reqBodyInfos.spnServicesGroup && this.title.equals(reqBodyInfos.title) && this.serviceId == reqBodyInfos.serviceId && this.price.equals(reqBodyInfos.price) && this.discountPrice.equals(reqBodyInfos.discountPrice) && Intrinsics.areEqual(this.purchaseLimit, reqBodyInfos.purchaseLimit) && this.beginDate.equals(reqBodyInfos.beginDate) && this.visualAddress.equals(reqBodyInfos.visualAddress) && this.address.equals(reqBodyInfos.address) && this.phone.equals(reqBodyInfos.phone) && Double.compare(this.lat, reqBodyInfos.lat) == 0 && Double.compare(this.lng, reqBodyInfos.lng) == 0 && this.businessAddressId == reqBodyInfos.businessAddressId && this.groupIds.equals(reqBodyInfos.groupIds) && this.subgroupIds.equals(reqBodyInfos.subgroupIds) && Intrinsics.areEqual(this.discountMin, reqBodyInfos.discountMin) && Intrinsics.areEqual(this.discountMax, reqBodyInfos.discountMax)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first ten fields are folded in constructor order, each step adding the next field's
        // hash to the running value and multiplying by 31; the seed is spnServicesGroup's hash
        // times 31.
        int prefix = Long.hashCode(this.spnServicesGroup) * 31;
        prefix = (prefix + this.title.hashCode()) * 31;
        prefix = (prefix + Long.hashCode(this.serviceId)) * 31;
        prefix = (prefix + this.price.hashCode()) * 31;
        prefix = (prefix + this.discountPrice.hashCode()) * 31;
        prefix = (prefix + (this.purchaseLimit == null ? 0 : this.purchaseLimit.hashCode())) * 31;
        prefix = (prefix + this.beginDate.hashCode()) * 31;
        prefix = (prefix + this.visualAddress.hashCode()) * 31;
        prefix = (prefix + this.address.hashCode()) * 31;
        prefix = (prefix + this.phone.hashCode()) * 31;
        // lat is mixed in by hand as (hash + running) * 31, and lng is mixed in the same way
        // inside the next expression.
        int withLat = (Double.hashCode(this.lat) + prefix) * 31;
        int suffix = ((Double.hashCode(this.lng) + withLat) * 31 + Long.hashCode(this.businessAddressId)) * 31;
        suffix = (suffix + this.groupIds.hashCode()) * 31;
        suffix = (suffix + this.subgroupIds.hashCode()) * 31;
        suffix = (suffix + (this.discountMin == null ? 0 : this.discountMin.hashCode())) * 31;
        // discountMax is added last, with no multiply after it.
        return (this.discountMax == null ? 0 : this.discountMax.hashCode()) + suffix;
    }

    @Override
    public final String toString() {
        // Some labels differ from the field names: the early fields print in snake_case, such as
        // spn_services_group, and lng prints as "long".
        StringBuilder sb = new StringBuilder("ReqBodyInfos(spn_services_group=");
        sb.append(this.spnServicesGroup);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", service_id=");
        sb.append(this.serviceId);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", discount_price=");
        sb.append(this.discountPrice);
        sb.append(", purchase_limit=");
        sb.append(this.purchaseLimit);
        sb.append(", begin_date=");
        sb.append(this.beginDate);
        sb.append(", visual_address=");
        sb.append(this.visualAddress);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", long=");
        sb.append(this.lng);
        sb.append(", businessAddressId=");
        sb.append(this.businessAddressId);
        sb.append(", groupIds=");
        sb.append(this.groupIds);
        sb.append(", subgroupIds=");
        sb.append(this.subgroupIds);
        sb.append(", discountMin=");
        sb.append(this.discountMin);
        sb.append(", discountMax=");
        sb.append(this.discountMax);
        sb.append(')');
        return sb.toString();
    }
}
