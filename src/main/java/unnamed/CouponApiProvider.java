/*
 * View model shared by the coupon form (AddCouponBusinessFragment) and its pages
 * (CouponInfoFragment, CouponPicturesFragment). Their load, upload and save requests reach the
 * server through getRepository. state is observed by the form while its view exists; no code of
 * the first commit posts on it. resolveImageUrl turns the image paths the server sends into URLs
 * that Glide can load.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.text.StringsKt;

public final class CouponApiProvider extends ViewModelHolderActivity {
    /** Relative image paths live under this host's /image/ folder. */
    public static final String IMAGE_HOST = "https://cdn.example";

    public final MutableLiveData state = new MutableLiveData();

    /**
     * Null or blank gives null, so callers can fall back to the thumbnail or drop the entry. An
     * https URL is kept, http is upgraded to https, "//host/x" gets the https scheme, and a path
     * such as "image/a.jpg" or "/a.jpg" becomes IMAGE_HOST + "/image/a.jpg".
     */
    public static String resolveImageUrl(String path) {
        if (path == null || StringsKt.isBlank(path)) {
            return null;
        }
        String url = StringsKt.trim(path).toString();
        if (StringsKt.startsWith(url, "https://", false)) {
            return url;
        }
        if (StringsKt.startsWith(url, "http://", false)) {
            return "https://" + StringsKt.removePrefix(url, "http://");
        }
        if (StringsKt.startsWith(url, "//", false)) {
            return "https:" + url;
        }
        return IMAGE_HOST + "/image/" + StringsKt.removePrefix(StringsKt.trimStart(url, '/'), "image/");
    }
}
