/*
 * The money coupon's terms that ReqBodyInfos does not hold: its description, whether it is used
 * online, the coordination days and hours, the service hours, whether a call code or a card
 * reader is needed, and whether the business profile's own source is used. addCoupon and
 * editCoupon send them beside ReqBodyInfos.
 */
package unnamed;

public final class AuthHeader {
    public final String description;
    public final long haveNet;
    public final String daysCoordination;
    public final String hoursAnswer;
    public final String hoursService;
    public final long needCodeCall;
    public final long cardReader;
    public final int useProfileSource;

    public AuthHeader(String description, long haveNet, String daysCoordination, String hoursAnswer, String hoursService, long needCodeCall, long cardReader, int useProfileSource) {
        this.description = description;
        this.haveNet = haveNet;
        this.daysCoordination = daysCoordination;
        this.hoursAnswer = hoursAnswer;
        this.hoursService = hoursService;
        this.needCodeCall = needCodeCall;
        this.cardReader = cardReader;
        this.useProfileSource = useProfileSource;
    }
}
