/*
 * The coupon form's last step as the add/edit coupon requests receive it: the chosen coupon type
 * (the type spinner's item id), the coordination days and service hours carried over from the
 * coupon being edited ("" for a new one), and the description (at least 50 characters).
 */
package unnamed;

public final class CouponExtraInfo {
    public final long typeId;
    public final String daysCoordination;
    public final String hoursService;
    public final String description;

    public CouponExtraInfo(long typeId, String daysCoordination, String hoursService, String description) {
        this.typeId = typeId;
        this.daysCoordination = daysCoordination;
        this.hoursService = hoursService;
        this.description = description;
    }

    /**
     * The terms as addCoupon/editCoupon take them: the type is have_net (0 in person, 1 online);
     * the form asks nothing about answer hours, a call code, a card reader or the profile source,
     * so they go as "" and 0.
     */
    public final AuthHeader toAuthHeader() {
        return new AuthHeader(description, typeId, daysCoordination, "", hoursService, 0L, 0L, 0);
    }
}
