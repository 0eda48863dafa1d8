/*
 * Told the percentage of an image upload as it goes; AuthFragment and CouponPicturesFragment show
 * it in their progress dialog. EditBusinessProfileFragment shows no percentage, so the default
 * ignores it.
 */
package unnamed;

public interface UploadProgressListener {
    default void onUploadProgress(int percent) {
    }
}
