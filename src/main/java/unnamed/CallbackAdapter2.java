/*
 * Single callback type that branches on my_kind to one of eighteen actions on the object in
 * my_target, casting the target and the argument to the types that branch expects. Most branches
 * act on UI fragments (show a dialog, post navigation events, launch lifecycle-scoped coroutines)
 * and return Unit.INSTANCE. A few return a computed value instead, such as a string, a
 * SessionRecord or an element of an IndexedSource. Branch 14 edits a preferences object in place
 * and returns null. A kind that does not match its target's type fails with ClassCastException at
 * the first cast.
 */
package unnamed;

import android.app.Dialog;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

import app.melrivia.repository.model.BoughtCouponModel;
import app.melrivia.repository.model.Comment;
import app.melrivia.repository.model.SearchAllModel;

import com.canhub.cropper.CropImageActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.sync.Mutex;

public final class CallbackAdapter2 implements Function1 {
    /**
     * Values 0 to 17 have their own branches in handle; any other value falls to the default
     * descriptor branch.
     */
    public final int my_kind;
    public final Object my_target;

    /**
     * kind must match the runtime type of target, because handle casts target without checking it.
     */
    public CallbackAdapter2(int kind, Object target) {
        my_kind = kind;
        my_target = target;
    }

    /**
     * Fixes kind 17 so that handle unlocks this mutex; waiter is not stored.
     */
    public CallbackAdapter2(Mutex mutex, Object waiter) {
        my_kind = 17;
        my_target = mutex;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit v = Unit.INSTANCE;
        switch (my_kind) {
            case 0: {
                kotlin.collections.AbstractCollection collection = (kotlin.collections.AbstractCollection) my_target;
                // Prints a placeholder instead of recursing when the element is the collection
                // itself.
                return arg == collection ? "(this Collection)" : String.valueOf(arg);
            }
            case 1: {
                AuthFragment obj = (AuthFragment) my_target;
                Uri uri = (Uri) arg;
                Dialog dialog = obj.getProgressBinding().dialog;
                // The progress dialog is shown only if it is hidden, so a second pick does not
                // show it again.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                LifecycleOwner lifecycleOwner = obj.getViewLifecycleOwner();
                // Processing of the picked uri runs as a CoroutineWorker2 in the scope of the
                // fragment's view lifecycle owner.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CoroutineWorker2(obj, uri, null, 1));
                return v;
            }
            case 2: {
                BoughtCouponFragment obj = (BoughtCouponFragment) my_target;
                BoughtCouponModel.X coupon = (BoughtCouponModel.X) arg;
                // Posts the coupon id paired with FALSE on the coupon event stream; branch 6 posts
                // on the same stream with TRUE.
                obj.getNavigator().couponEvents().setValue(new Pair(coupon.getMoneyCouponId(), Boolean.FALSE));
                return v;
            }
            case 3: {
                BusinessInitialProfileFragment obj = (BusinessInitialProfileFragment) my_target;
                ActivityFieldsResponse fields = (ActivityFieldsResponse) arg;
                // A null binding means the view is gone, so the response is dropped.
                if (obj.binding != null) {
                    obj.renderActivityFields(fields);
                    BusinessInitialProfileBinding binding = obj.binding;
                    // The fragment moves to step 1 only when the details container is not already
                    // visible, so a repeated response does not reset the step.
                    if (binding.detailsContainer.getVisibility() != View.VISIBLE) {
                        obj.showStep(1);
                    }
                }
                return v;
            }
            case 4: {
                BusinessUserSubProfileFragment obj = (BusinessUserSubProfileFragment) my_target;
                if (obj.binding != null) {
                    // The dirty flag lets only the first call after it was false bind the profile.
                    if (!obj.dirty) {
                        obj.dirty = true;
                        obj.bindProfile();
                    }
                }
                return v;
            }
            case 5: {
                VerifyCodeFragment obj = (VerifyCodeFragment) my_target;
                String digits = (String) arg;
                SearchFragmentBinding binding = obj.binding;
                // The code is filled in and the button clicked only while the progress view is not
                // visible, so the button is not clicked again while progress is shown.
                if (binding != null && ((ProgressBar) binding.progressView).getVisibility() != View.VISIBLE) {
                    ((EditText) obj.binding.inputField).setText(digits);
                    ((AppCompatButton) obj.binding.actionButton).performClick();
                }
                return v;
            }
            case 6: {
                CommentFragment obj = (CommentFragment) my_target;
                Comment comment = (Comment) arg;
                String couponId = comment.getCouponId();
                // A comment without a coupon id does nothing. Coin coupons open through
                // CouponNavigation with an empty string; all others post the id with TRUE.
                if (couponId != null) {
                    if (Intrinsics.areEqual(comment.getCouponKind(), "coin")) {
                        CouponNavigation.openCoinCoupon(obj, couponId, "");
                    } else {
                        obj.getNavigator().couponEvents().setValue(new Pair(couponId, Boolean.TRUE));
                    }
                }
                return v;
            }
            case 7: {
                HomeFragment obj = (HomeFragment) my_target;
                SearchAllModel.Item item = (SearchAllModel.Item) arg;
                // Kind 1 maps to BUSINESS and any other kind maps to CENTER; for example, kind 2
                // posts (CENTER, id).
                ProfileType navigationData = item.getKind() == 1 ? ProfileType.BUSINESS : ProfileType.CENTER;
                obj.getNavigator().profileEvents().setValue(new Pair(navigationData, item.getId()));
                return v;
            }
            case 8: {
                CouponDetailFragment obj = (CouponDetailFragment) my_target;
                obj.loadCouponDetail();
                return v;
            }
            case 9: {
                CouponsFragment obj = (CouponsFragment) my_target;
                LifecycleOwner lifecycleOwner = obj.getViewLifecycleOwner();
                // Same lifecycle-scoped launch as branch 1, this time running CouponsLoadTask.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CouponsCoroutine(obj, null));
                return v;
            }
            case 10: {
                CropImageActivity obj = (CropImageActivity) my_target;
                obj.setResultCancel();
                return v;
            }
            case 11: {
                Spinner obj = (Spinner) my_target;
                Integer index = (Integer) arg;
                // The Integer is unboxed, so a null index throws NullPointerException.
                obj.setSelection(index);
                return v;
            }
            case 12: {
                Function1 obj = (Function1) my_target;
                androidx.datastore.core.CorruptionException storeException = (androidx.datastore.core.CorruptionException) arg;
                // Corrupt stored session data is logged, and a fresh SessionRecord built from
                // sessionFactory.create(null) is returned in its place.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", storeException);
                return obj.invoke(null);
            }
            case 13: {
                SettingsFragment obj = (SettingsFragment) my_target;
                List items = (List) arg;
                SettingsFragment.SettingsBinding holder = obj.binding;
                // A new adapter is built for every list delivered, and requireNonNull makes a null
                // context or list fail at once.
                ItemsAdapter adapter = new ItemsAdapter(Objects.requireNonNull(obj.requireContext()), Objects.requireNonNull(items));
                holder.listView.setAdapter(adapter);
                return v;
            }
            case 14: {
                DailyUsageStore obj = (DailyUsageStore) my_target;
                MutablePreferences prefs = (MutablePreferences) arg;
                // The loop keeps only the Set-valued entries that contain today's formatted date
                // and stores their count under countKey. countKey holds a long, so the Set check
                // skips it.
                Preferences.Key countKey = DailyUsageStore.countKey;
                Map snapshot = prefs.asMap();
                long numValidKeys = 0;
                for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                    Object value = entry.getValue();
                    if (!(value instanceof Set)) {
                        continue;
                    }
                    Set allValues = (Set) value;
                    Preferences.Key regularKey = (Preferences.Key) entry.getKey();
                    long now = System.currentTimeMillis();
                    String nowStr = obj.formatDate(now);
                    // An entry whose set lacks today's date is deleted, and checkMutable is called
                    // before each direct removal from preferencesMap.
                    if (!allValues.contains(nowStr)) {
                        prefs.remove(regularKey);
                    } else {
                        // Otherwise the set is replaced by an unmodifiable set holding only
                        // today's date; for example, {d1, today} becomes {today}.
                        Object[] elems = new Object[] { nowStr };
                        int numElems = elems.length;
                        HashSet set = new HashSet(numElems);
                        Object elem = elems[0];
                        Objects.requireNonNull(elem);
                        // A fresh one-element set cannot already hold the element, so this fail
                        // branch is never reached.
                        if (!set.add(elem)) {
                            Intrinsics.throwIllegalArgument("duplicate element: " + elem);
                            return null;
                        }
                        Set resultSet = Collections.unmodifiableSet(set);
                        prefs.set(regularKey, resultSet);
                        numValidKeys += 1;
                    }
                }
                // With two matching entries countKey becomes 2; with none, countKey is removed.
                if (numValidKeys != 0) {
                    prefs.set(countKey, numValidKeys);
                    return null;
                }
                prefs.remove(countKey);
                return null;
            }
            case 15: {
                CouponInfoFragment obj = (CouponInfoFragment) my_target;
                if (obj.binding != null) {
                    GroupBoxesHelper groupBoxes = obj.groupBoxes;
                    // groupBoxes is a late-initialized property, and reading it before it is
                    // assigned throws.
                    if (groupBoxes == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("groupBoxes");
                        throw null;
                    }
                    groupBoxes.refresh();
                }
                return v;
            }
            case 16: {
                List obj = (List) my_target;
                Integer index = (Integer) arg;
                // The Integer is unboxed into the index passed to obj.get, and that element is
                // returned.
                return obj.get(index);
            }
            case 17: {
                Mutex obj = (Mutex) my_target;
                // Releases the mutex with a null owner token.
                obj.unlock(null);
                return v;
            }
            default:
                // Formats an element as "name: descriptorName"; for example, index 0 with
                // elementNames ["id"] and an element descriptor named "Int" gives "id: Int".
                kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor) my_target;
                int index = (Integer) arg;
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
        }
    }
}
