/*
 * App-wide state the screens share without passing it around. lastLocation is the device's last
 * fix for the near-me filters (search, coin coupons); it starts at 0,0 and the screens send it only
 * while their near-me switch is on. profileImageUrl and hasImage are the business profile image:
 * its newest uploaded url and whether there is one (set by the upload result, ResultDispatcher
 * key 5, and rolled back by EditBusinessProfileFragment when an edit is dropped).
 * selectedImagePath and imageSelected are a new business image picked in this edit (not uploaded
 * yet); paymentType and activityFieldId are the loaded business profile's, read by its forms.
 */
package unnamed;

public final class ViewFinder {
    public static AdapterSource lastLocation = new AdapterSource(0.0, 0.0);
    public static String profileImageUrl;
    public static boolean hasImage;
    public static String selectedImagePath;
    public static boolean imageSelected;
    public static int paymentType;
    public static int activityFieldId;
    // The signed-in account's type as the profile gives it: 1 and below a person, above 1 a business
    // (the document and coupon forms word their labels by it).
    public static int accountType;
    // How the coupon form lays out its service-group boxes; 0 is the plain list.
    public static int groupBoxMode;

    private ViewFinder() {
    }
}
