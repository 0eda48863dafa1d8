/*
 * A fragment that keeps the coupon's picture list in a RecyclerView adapter, fills it once from
 * existing coupon data and appends each newly uploaded image URL. onViewCreated builds the binding
 * and seeds the adapter. onUploadProgress and onChanged drive a lazily created progress
 * dialog, and onDestroyView dismisses that dialog and clears the binding. onChanged reads the
 * binding without a null check, so results must arrive while the view exists. The static
 * prepareCouponImage turns a picked image into a padded 16:9 JPEG in the cache directory before it
 * is used elsewhere.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.CouponDetailForEditModel;
import app.melrivia.repository.model.UploadImageModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class CouponPicturesFragment extends BaseFragment implements UploadProgressListener, Observer {
    /**
     * Lazily resolved CouponApiProvider view model; its owner chain below is only evaluated on the
     * first getValue().
     */
    public final ViewModelLazy viewModel;
    public final androidx.activity.result.ActivityResultLauncher cropLauncher;
    public final Lazy couponData;
    public final androidx.activity.result.ActivityResultLauncher pickImageLauncher;
    /**
     * Lazily created CouponImagesAdapter; getAdapter() is the only shown accessor and creates it
     * on first call.
     */
    public final Lazy adapter;
    public final String imagesKey;
    /**
     * Non-null only from a successful onViewCreated until onDestroyView; every use below assumes
     * the view is alive.
     */
    public CouponImagesBinding binding;
    /**
     * Lazily created ProgressBinding whose message onUploadProgress rewrites and which the success
     * path and onDestroyView dismiss.
     */
    public final Lazy uploadProgress;

    public CouponPicturesFragment() {
        super(R.layout.fragment_add_coupon_pictures);
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(1, this);
        FragmentOwnerProducer storeOwnerProducer = new FragmentOwnerProducer(2, ownerProducer);
        // The view-model owner is resolved lazily, so nothing touches the fragment's parent until
        // the view model is first requested.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass modelClass = Reflection.getOrCreateKotlinClass(CouponApiProvider.class);
        ViewModelFactoryProvider storeProvider = new ViewModelFactoryProvider(owner, 28);
        ViewModelFactoryProvider extrasProvider = new ViewModelFactoryProvider(owner, 29);
        OwnerFactory ownerFactory = new OwnerFactory(this, 2, owner);
        this.viewModel = new ViewModelLazy(modelClass, storeProvider, ownerFactory, extrasProvider);
        this.couponData = LazyKt.lazy(new LazyInitializer(this, 0));
        this.adapter = LazyKt.lazy(new LazyInitializer(this, 1));
        this.imagesKey = "images_key";
        this.uploadProgress = LazyKt.lazy(new LazyInitializer(this, 2));
        // Registered in the constructor because activity-result launchers must be registered
        // before the fragment is created.
        this.pickImageLauncher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.GetContent(), new ImageUtils(18, this));
        // The cropper launcher is bound to this fragment's openCouponImageCropper(Uri) through a
        // method reference object.
        this.cropLauncher = this.registerForActivityResult(new com.canhub.cropper.CropImageContract(), new CouponCropCallback(this));
    }

    /**
     * Decodes the image (downsampled to at most 2400px), applies its EXIF rotation and pads it
     * to a 16:9 JPEG in the cache directory. Returns null when the image can't be read or is
     * already 16:9.
     */
    public static Uri prepareCouponImage(Context con, Uri uri) throws IOException {
        // Opens the Uri three times (bounds, pixels, EXIF) because each pass consumes its stream.
        ContentResolver resolver = con.getContentResolver();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixel memory.
        opts.inJustDecodeBounds = true;
        InputStream bounds = resolver.openInputStream(uri);

        // If the resolver returns no stream, outWidth stays non-positive and the size check below
        // returns null.
        if (bounds != null) {
            try {
                BitmapFactory.decodeStream(bounds, (Rect) null, opts);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // Closes the stream before the decoding exception propagates to the caller.
                    kotlin.io.CloseableKt.closeFinally(bounds, e);
                }
            }
            bounds.close();
        }

        if (opts.outWidth > 0 && opts.outHeight > 0) {
            int sampleSize;
            // Doubles the sample size until the longest side fits in 2400px, e.g. 5000x3000:
            // 5000/1 and 5000/2=2500 are too big, 5000/4=1250 fits, so sampleSize is 4.
            for(sampleSize = 1; Math.max(opts.outWidth, opts.outHeight) / sampleSize > 2400; sampleSize *= 2) {
            }

            InputStream input2 = resolver.openInputStream(uri);
            Bitmap decoded;
            if (input2 != null) {
                try {
                    BitmapFactory.Options opts2 = new BitmapFactory.Options();
                    opts2.inSampleSize = sampleSize;
                    decoded = BitmapFactory.decodeStream(input2, (Rect)null, opts2);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(input2, e);
                    }
                }
                input2.close();
            } else {
                decoded = null;
            }

            Bitmap loaded = decoded;
            // A stream that can't be decoded yields null and the method gives up with no file
            // written.
            if (decoded == null) {
                return null;
            }

            int degrees = 0;
            InputStream input3 = resolver.openInputStream(uri);
            if (input3 != null) {
                int orientation;
                try {
                    ExifInterface exif = new ExifInterface(input3);
                    // A missing tag defaults to 1 (normal); only the pure rotations 3, 6 and 8 are
                    // mapped, so mirrored orientations are left unrotated.
                    orientation = exif.getAttributeInt("Orientation", 1);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(input3, e);
                    }
                }
                if (orientation == 3) {
                    degrees = 180;
                } else if (orientation == 6) {
                    degrees = 90;
                } else if (orientation == 8) {
                    degrees = 270;
                }
                input3.close();
            }

            Bitmap rotated;
            if (degrees != 0) {
                int originalWidth = loaded.getWidth();
                int originalHeight = loaded.getHeight();
                Matrix rotation = new Matrix();
                rotation.postRotate((float)degrees);
                // A 90 or 270 degree rotation swaps width and height, so every size below is taken
                // from rotated, not loaded.
                rotated = Bitmap.createBitmap(loaded, 0, 0, originalWidth, originalHeight, rotation, true);
            } else {
                rotated = loaded;
            }

            // Example: 1920x1080 gives 1.7778, within 1% of 16:9, so the method returns null
            // instead of writing a file.
            float loadedAspect = (float)rotated.getWidth() / (float)rotated.getHeight();
            // Only images that are not already 16:9 (within 1%) get padded.
            if (!(Math.abs(loadedAspect - 1.7777778F) / 1.7777778F < 0.01F)) {

                // Narrower images are widened and wider ones made taller, e.g. 1000x1000 becomes
                // 1777x1000 and 3000x1000 becomes 3000x1687.
                int paddedW = loadedAspect < 1.7777778F ? (int) ((float) rotated.getHeight() * 1.7777778F) : rotated.getWidth();
                int paddedH = loadedAspect < 1.7777778F ? rotated.getHeight() : (int) ((float) rotated.getWidth() / 1.7777778F);
                Bitmap padded1 = Bitmap.createBitmap(paddedW, paddedH, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(padded1);
                // Flag 2 is Paint.FILTER_BITMAP_FLAG, giving bilinear filtering when bitmaps are
                // scaled.
                Paint paint = new Paint(2);
                // Background: a tiny copy of the image stretched over the whole canvas and lightened.
                int thumbW = Math.max(3, paddedW / 90);
                // About 1/90 of the canvas with a floor of 3px, e.g. 1777x1000 gives a 19x11
                // thumbnail.
                int thumbH = Math.max(3, paddedH / 90);
                float scaleX = (float)thumbW / (float) rotated.getWidth();
                float scaleY = (float)thumbH / (float) rotated.getHeight();
                // Taking the larger scale makes the image cover the thumbnail; the translate
                // centres the overflow, e.g. 1000x1000 into 19x11 scales by 0.019 to 19x19 and
                // shifts up by 4px.
                float thumbScale = Math.max(scaleX, scaleY);
                Bitmap middle = Bitmap.createBitmap(thumbW, thumbH, Bitmap.Config.ARGB_8888);
                Canvas middleCanvas = new Canvas(middle);
                Matrix thumbMatrix = new Matrix();
                thumbMatrix.postScale(thumbScale, thumbScale);
                thumbMatrix.postTranslate(((float)thumbW - (float) rotated.getWidth() * thumbScale) / (float)2, ((float)thumbH - (float) rotated.getHeight() * thumbScale) / (float)2);
                middleCanvas.drawBitmap(rotated, thumbMatrix, paint);
                // Upscaling 4x with filtering before stretching softens the blocky thumbnail into
                // a blurred fill.
                Bitmap bottom = Bitmap.createScaledBitmap(middle, thumbW * 4, thumbH * 4, true);
                canvas.drawBitmap(bottom, (Rect)null, new Rect(0, 0, paddedW, paddedH), paint);
                // Alpha 89 of 255 overlays about 35% white on the background.
                canvas.drawColor(Color.argb(89, 255, 255, 255));
                // Foreground: the whole image, fitted and centred.
                float fitScale = Math.min((float)paddedW / (float) rotated.getWidth(), (float)paddedH / (float) rotated.getHeight());
                // The smaller scale fits the whole image, e.g. 1000x1000 on 1777x1000 uses scale 1
                // with left 388.5 and top 0.
                float fitLeft = ((float)paddedW - (float) rotated.getWidth() * fitScale) / (float)2;
                float fitTop = ((float)paddedH - (float) rotated.getHeight() * fitScale) / (float)2;
                RectF fitRectF = new RectF(fitLeft, fitTop, fitLeft + (float) rotated.getWidth() * fitScale, fitTop + (float) rotated.getHeight() * fitScale);
                canvas.drawBitmap(rotated, null, fitRectF, paint);

                // The current time in milliseconds keeps successive outputs from overwriting each
                // other.
                File outFile = new File(con.getCacheDir(), "coupon_pad_" + System.currentTimeMillis() + ".jpg");

                FileOutputStream output = new FileOutputStream(outFile);
                try {
                    // Quality 95 out of 100.
                    padded1.compress(Bitmap.CompressFormat.JPEG, 95, output);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(output, e);
                    }
                }
                output.close();

                // rotated can be the same instance as loaded, so the ordered set removes
                // duplicates before each bitmap is recycled; only the JPEG on disk survives.
                Iterator bitmaps = CollectionsKt.toList(CollectionsKt.toMutableSet(ArraysKt.filterNotNull(new Bitmap[]{loaded, rotated, middle, bottom, padded1}))).iterator();

                while(bitmaps.hasNext()) {
                    ((Bitmap)bitmaps.next()).recycle();
                }

                // A file: Uri pointing into the app's cache directory.
                return Uri.fromFile(outFile);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public final CouponImagesAdapter getAdapter() {
        // Casts the lazy value to the adapter type; the first call creates it.
        return (CouponImagesAdapter)this.adapter.getValue();
    }

    /**
     * Rewrites the dialog text as the fixed label followed by '%' and the number, e.g. 42 gives
     * "…%42".
     */
    @Override
    public final void onUploadProgress(int percent) {
        ((ProgressBinding)this.uploadProgress.getValue()).messageView.setText("در حال آپلود عکس " + '%' + percent);
    }

    @Override
    public final void onDestroyView() {
        ((ProgressBinding)this.uploadProgress.getValue()).dismiss();
        // The dialog is dismissed before the superclass tears the view down.
        super.onDestroyView();
        // Cleared after teardown so the destroyed view hierarchy is no longer referenced.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // missingId always holds the id being checked, so the error at the end names the first
        // view that was absent.
        int missingId = R.id.add_business_user_coupon;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.add_business_user_coupon) != null) {
            missingId = R.id.add_photo_row;
            LinearLayout addPhotoRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.add_photo_row);
            if (addPhotoRow != null) {
                missingId = R.id.coupon_img_rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.coupon_img_rv);
                if (recyclerView != null) {
                    missingId = R.id.txt_add_photo;
                    TextView addPhotoText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_add_photo);
                    if (addPhotoText != null) {
                        missingId = R.id.txt_photo_error;
                        TextView photoErrorText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_photo_error);
                        if (photoErrorText != null) {
                            // The layout root must be a LinearLayout.
                            LinearLayout root = (LinearLayout) view;
                            // The add-photo row, not the layout root, becomes binding.root, so the
                            // click listener below is attached to that row.
                            this.binding = new CouponImagesBinding(addPhotoRow, recyclerView, addPhotoText, photoErrorText);
                            recyclerView.setAdapter(this.getAdapter());

                            // With no coupon data the adapter keeps whatever items it already
                            // holds.
                            CouponDetailForEditModel.Data data = (CouponDetailForEditModel.Data)this.couponData.getValue();
                            if (data != null) {
                                ArrayList images = new ArrayList();
                                CouponApiProvider provider = (CouponApiProvider)this.viewModel.getValue();
                                // The main image comes first, then each money-coupon image, taking
                                // its full image URL or else its thumbnail; unresolved entries are
                                // dropped.
                                String img = CouponApiProvider.resolveImageUrl(data.getImage());
                                if (img != null) {
                                    images.add(img);
                                }

                                CouponApiProvider provider2 = (CouponApiProvider)this.viewModel.getValue();
                                Iterable moneyCouponImages = data.getMoneyCouponImages();
                                if (moneyCouponImages == null) {
                                    // A null image list is treated as empty.
                                    moneyCouponImages = kotlin.collections.CollectionsKt.emptyList();
                                }

                                ArrayList urls = new ArrayList();

                                for (Object element : (Iterable) moneyCouponImages) {
                                    CouponDetailForEditModel.Data.MoneyCouponImage item = (CouponDetailForEditModel.Data.MoneyCouponImage) element;
                                    String url = CouponApiProvider.resolveImageUrl(item.getImage());
                                    if (url == null) {
                                        url = CouponApiProvider.resolveImageUrl(item.getThumb());
                                    }

                                    if (url != null) {
                                        urls.add(url);
                                    }
                                }

                                images.addAll(urls);
                                CouponImagesAdapter adapter = this.getAdapter();
                                // The ordered set keeps first occurrences in order, e.g. [a, b, a]
                                // becomes [a, b].
                                List distinctImages = CollectionsKt.toList(CollectionsKt.toMutableSet(images));
                                // The adapter's own list is replaced in place and then fully
                                // refreshed.
                                ArrayList dataset = adapter.items;
                                dataset.clear();
                                dataset.addAll(distinctImages);
                                adapter.refreshAll();
                            }

                            this.binding.root.setOnClickListener(new ClickDebouncer(18, this));
                            this.binding.addPhotoText.setText(ViewHelpers.asRequiredLabel("آپلود عکس"));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five views was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onChanged(Object result) {
        // The status ordinal chooses the branch: 0 carries an UploadImageModel, 1 a throwable, 2
        // does nothing.
        TaskResult it = (TaskResult)result;
        switch (it.status.ordinal()) {
            case 0: {
                UploadImageModel uploaded = (UploadImageModel)it.value;
                String url;
                // Prefers the full URL and falls back to the thumbnail; a null model gives a null
                // URL.
                if (uploaded != null) {
                    CouponApiProvider provider = ((CouponApiProvider)this.viewModel.getValue());
                    url = CouponApiProvider.resolveImageUrl(uploaded.getUrl());
                    if (url == null) {
                        provider = ((CouponApiProvider)this.viewModel.getValue());
                        url = CouponApiProvider.resolveImageUrl(uploaded.getThumb());
                    }
                } else {
                    url = null;
                }

                ((ProgressBinding)this.uploadProgress.getValue()).dismiss();
                // Without a usable URL the user gets the upload error toast and the list is left
                // unchanged.
                if (url == null) {
                    String message = this.getString(R.string.str_error_on_image_upload);
                    this.showToast(message);
                    return;
                }

                CouponImagesBinding binding = this.binding;
                // 8 is View.GONE, hiding the photo error once at least one image exists.
                binding.photoErrorText.setVisibility(View.GONE);
                CouponImagesAdapter adapter = this.getAdapter();
                CouponImagesAdapter notifier = adapter;
                ArrayList items = adapter.items;
                items.add(url);
                // The new item is inserted at the last index; with two earlier items the size
                // becomes 3, so position 2 is inserted and position 1 is marked changed.
                notifier.notifyItemRangeInserted(-1 + items.size(), 1);
                if (items.size() > 1) {
                    notifier.notifyItemRangeChanged(-2 + items.size(), 1);
                }
                return;
            }
            case 1:
                ((ProgressBinding)this.uploadProgress.getValue()).dismiss();
                this.showError(it.throwable);
                return;
            case 2:
                return;
            case 3:
            default:
                // Any other status is unexpected.
                throw new NoWhenBranchMatchedException();
                // Never reached when the ordinal is 0 to 2.
        }

    }
}
