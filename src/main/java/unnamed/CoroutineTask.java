/*
 * Runs one of six short follow-up steps, chosen by label, as a two-argument suspend lambda. Label
 * 0 delivers a crop result to a CropImageView's listener, label 1 applies an image-load result,
 * labels 2 and 4 write values into ModelCache, label 3 sets a value on a NullableResult, and label
 * 5 applies a day's step count to a WalkViewModel. invoke asks k for a fresh copy bound to the
 * given continuation and runs its invokeSuspend at once. k carries first, second and third across,
 * and for labels 0, 1 and 3 it stores invoke's first argument in third.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Parcelable;

import app.melrivia.App;
import app.melrivia.repository.model.CoinCouponDetailModel;
import app.melrivia.repository.model.Step;
import app.melrivia.step.Status;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineTask extends SuspendLambda implements BiCallback {
    /**
     * Fixed at construction, label picks the branch in invoke, k and invokeSuspend, and so decides
     * how first, second and third are typed.
     */
    public final int label;
    public final Object first;
    public final Object second;
    /**
     * This field is not final because, for labels 0, 1 and 3, k assigns it after construction with
     * the scope or NullableResult given to invoke.
     */
    public Object third;

    /**
     * The parameter named third is stored in first, and the one named first is stored in second. k
     * depends on this order for labels 0, 1 and 3.
     */
    public CoroutineTask(Object third, Object first, Continuation second, int i) {
        super(2, second);
        this.label = i;
        this.first = third;
        this.second = first;
    }

    /**
     * Each branch builds a fresh task through k, resumes it at once with Unit and returns Unit.
     * Only label 3 treats the first argument as a NullableResult instead of a CoroutineScope.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((CoroutineTask) k((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CoroutineTask) k((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CoroutineTask) k((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 3:
                ((CoroutineTask) k((Continuation) obj2, (NullableResult) obj)).invokeSuspend(unit);
                return unit;
            case 4:
                ((CoroutineTask) k((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((CoroutineTask) k((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Labels 2, 4 and 5 ignore obj and rebuild through the other constructors in an order that
     * puts each field back in its own slot. For example, label 2 passes third first, and the
     * 5-argument constructor stores it in third.
     */
    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        switch (this.label) {
            case 0:
                CoroutineTask coroutineTask = new CoroutineTask((CropRequest) this.first, (CropResult) this.second, continuation, 0);
                coroutineTask.third = obj;
                return coroutineTask;
            case 1:
                CoroutineTask coroutineTask2 = new CoroutineTask((LoadTask) this.first, (LoadResult) this.second, continuation, 1);
                coroutineTask2.third = obj;
                return coroutineTask2;
            case 2:
                return new CoroutineTask((BuyRequest) this.third, (String) this.first, (CoinCouponDetailModel) this.second, continuation, 2);
            case 3:
                CoroutineTask coroutineTask3 = new CoroutineTask((SelectorState) this.first, (Long) this.second, continuation, 3);
                coroutineTask3.third = obj;
                return coroutineTask3;
            case 4:
                return new CoroutineTask((Context) this.first, (String) this.second, this.third, continuation);
            default:
                return new CoroutineTask((String) this.third, (WalkViewModel) this.first, (Step) this.second, continuation, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                CropResult cropResult = (CropResult) this.second;
                // throwOnFailure rethrows when the resume value is a failed Result, before any
                // view work happens.
                ResultKt.throwOnFailure(obj);
                // The listener path runs only while the scope is active and the view is still
                // referenced. Otherwise control falls through and the result's bitmap is recycled.
                if (CoroutineScopeKt.isActive((CoroutineScope) this.third)) {
                    CropImageView cropImageView = (CropImageView) ((CropRequest) this.first).viewRef.get();
                    if (cropImageView != null) {
                        cropImageView.V = null;
                        cropImageView.h();
                        CropCompleteListener onSetImageCroppedListener = cropImageView.L;
                        if (onSetImageCroppedListener != null) {
                            cropImageView.getCropPoints();
                            cropImageView.getCropRect();
                            cropImageView.getWholeImageRect();
                            cropImageView.getRotatedDegrees();
                            ((CropImageActivity) onSetImageCroppedListener).y(cropResult.uri, cropResult.error, cropResult.sampleSize);
                        }
                        return Unit.INSTANCE;
                    }
                }
                Bitmap bitmap2 = cropResult.bitmap;
                if (bitmap2 != null) {
                    bitmap2.recycle();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LoadResult loadResult = (LoadResult) this.second;
                ResultKt.throwOnFailure(obj);
                // The same scope and view checks as label 0 apply, and failing either one recycles
                // the loaded bitmap.
                if (CoroutineScopeKt.isActive((CoroutineScope) this.third)) {
                    CropImageView cropImageView2 = (CropImageView) ((LoadTask) this.first).viewRef.get();
                    if (cropImageView2 != null) {
                        cropImageView2.U = null;
                        cropImageView2.h();
                        Exception exc = loadResult.error;
                        // Only a load without an error updates the view from the result, but the
                        // listener is called in both cases.
                        if (exc == null) {
                            cropImageView2.v = loadResult.flipHorizontally;
                            cropImageView2.w = loadResult.flipVertically;
                            cropImageView2.t = loadResult.degreesRotated;
                            cropImageView2.f(loadResult.bitmap, 0, loadResult.uri, loadResult.sampleSize, loadResult.degreesRotated);
                        }
                        ImageLoadListener onSetImageUriCompleteListener = cropImageView2.K;
                        if (onSetImageUriCompleteListener != null) {
                            CropImageActivity cropImageActivity = (CropImageActivity) onSetImageUriCompleteListener;
                            if (exc == null) {
                                CropOptions cropOptions = cropImageActivity.K;
                                // Each read of the activity's crop options is checked on its own,
                                // and an uninitialised value throws instead of continuing.
                                if (cropOptions == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                                    throw null;
                                }
                                Rect rect = cropOptions.initialCropRect;
                                if (rect != null) {
                                    CropImageView cropImageView3 = cropImageActivity.L;
                                    if (cropImageView3 != null) {
                                        cropImageView3.setCropRect(rect);
                                    }
                                }
                                CropOptions cropOptions2 = cropImageActivity.K;
                                if (cropOptions2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                                    throw null;
                                }
                                int i = cropOptions2.initialRotation;
                                // An initial rotation of zero or less is not applied.
                                if (i > 0) {
                                    CropImageView cropImageView4 = cropImageActivity.L;
                                    if (cropImageView4 != null) {
                                        cropImageView4.setRotatedDegrees(i);
                                    }
                                }
                                CropOptions cropOptions3 = cropImageActivity.K;
                                if (cropOptions3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                                    throw null;
                                }
                                if (cropOptions3.skipEditing) {
                                    cropImageActivity.x();
                                }
                            } else {
                                // A failed load reports its exception with no uri and a sample
                                // size of 1.
                                cropImageActivity.y(null, exc, 1);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                Bitmap bitmap3 = loadResult.bitmap;
                if (bitmap3 != null) {
                    bitmap3.recycle();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                ConcurrentHashMap concurrentHashMap = ModelCache.cache;
                // The key is "coin_coupon:" plus the string in first, so id 42 gives
                // "coin_coupon:42". The context comes from the BuyRequest held in third.
                ModelCache.put(((BuyRequest) this.third).context, "coin_coupon:".concat((String) this.first), (CoinCouponDetailModel) this.second);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                NullableResult nullableResult = (NullableResult) this.third;
                SelectorState selectorState = (SelectorState) this.first;
                Long l = (Long) this.second;
                // The captured selector state and Long are applied to the NullableResult that
                // invoke supplied.
                nullableResult.set(selectorState, l);
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                ConcurrentHashMap concurrentHashMap2 = ModelCache.cache;
                Context context = (Context) this.first;
                // third may be any object and is cached under the key in second.
                ModelCache.put(context, (String) this.second, this.third);
                return Unit.INSTANCE;
            }
            default: {
                Step step = (Step) this.second;
                ResultKt.throwOnFailure(obj);
                String str2 = (String) this.third;
                WalkViewModel walkViewModel = (WalkViewModel) this.first;
                Context context2 = walkViewModel.context;
                // The step result is applied only when its day is today and the model's userId
                // matches the current user id, with a missing id counting as the empty string.
                // Otherwise the result is dropped without posting anything.
                if (Intrinsics.areEqual(str2, WalkViewModel.getTodayDate())) {
                    String str3 = walkViewModel.userId;
                    App app = App.instance;
                    String currentUserId = AppHelpers.getInstance().currentUserId();
                    if (currentUserId == null) {
                        currentUserId = "";
                    }
                    if (Intrinsics.areEqual(str3, currentUserId)) {
                        int parseStepCount = WalkViewModel.parseStepCount(step);
                        // Negative counts are clamped, so a parse result of -1 stores 0.
                        if (parseStepCount < 0) {
                            parseStepCount = 0;
                        }
                        walkViewModel.stepCount = parseStepCount;
                        walkViewModel.stepDay = str2;
                        // skipCache suppresses only the cache writes; the model's fields and the
                        // posted state are still updated.
                        if (!walkViewModel.skipCache) {
                            ConcurrentHashMap concurrentHashMap3 = ModelCache.cache;
                            ModelCache.put(context2, "walk_page", step);
                            ModelCache.put(context2, "walk_page_day", str2);
                        }
                        walkViewModel.stepState.post(new Resource(Status.SUCCESS, step, null));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for labels 2 and 5: the first parameter goes to third, and the next two go to first and
     * second.
     */
    public CoroutineTask(Object fragmentManager, Object contextMenuDelegate, Parcelable event, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.third = fragmentManager;
        this.first = contextMenuDelegate;
        this.second = event;
    }

    /**
     * Used only for label 4, which this constructor sets itself, with each argument stored in its
     * matching slot.
     */
    public CoroutineTask(Context ctx, String jsonData, Object mWallet1, Continuation continuation) {
        super(2, continuation);
        this.label = 4;
        this.first = ctx;
        this.second = jsonData;
        this.third = mWallet1;
    }
}
