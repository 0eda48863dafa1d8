/*
 * Packs many unrelated lazy computations into one Producer. The constructor stores a branch number
 * and one target object, and each invoke() call casts the target to the type that branch expects
 * and runs only that branch. Branches build adapters and controllers, read fragment arguments,
 * show sheets, reset map state, ping an HTTP/2 session, and enqueue or restart background work
 * inside WorkDatabase transactions. Instances share no state and invoke() can be called any number
 * of times, but each call repeats the branch's side effects. Any throwable, checked or not, leaves
 * invoke() unchanged through sneakyThrow.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.CoinCouponDetailModel;
import app.melrivia.repository.model.CouponDetailForEditModel;
import app.melrivia.repository.model.PlanModel;
import app.melrivia.step.WalkTrackingService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.maplibre.android.maps.Style;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.core.os.BundleCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.EnqueueRunnable;
import androidx.work.impl.utils.EnqueueUtilsKt;

public final class BranchedTask implements Function0 {
    /**
     * Branch selector. Values 0 to 28 pick a case, and every other value, negatives included, runs
     * the PlanListFragment branch.
     */
    public final int kind;
    /**
     * Object the selected branch acts on. It must be of the type that branch casts to, or invoke()
     * fails with a ClassCastException.
     */
    public final Object target;

    public BranchedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0:
                    EditBusinessProfileFragment editProfileFragment = (EditBusinessProfileFragment) obj;
                    // (R8 left a read of AddCouponFragment.ICON_PAIR here, only to load that class.)
                    // A null fragment skips the tab switch but the branch still returns oq2.a.
                    if (editProfileFragment != null) {
                        editProfileFragment.selectTab("profile");
                    }
                    return Unit.INSTANCE;
                case 1:
                    AddWorkPlanFragment addWorkPlanFragment = (AddWorkPlanFragment) obj;
                    return new WorkPlanAdapter(addWorkPlanFragment);
                case 2:
                    CouponScreenHolder couponScreenHolder = (CouponScreenHolder) obj;
                    Bundle arguments = couponScreenHolder.requireArguments();
                    String KEY_ARG = couponScreenHolder.keyArg;
                    // Reads the encoded copy stored under keyArg plus "#page", so keyArg "detail"
                    // reads "detail#page". A missing entry, or a decoded value of another type,
                    // leaves data null.
                    Object decoded = ArgumentCodec.INSTANCE.decode(arguments.getString(KEY_ARG + "#page"));
                    CouponDetailForEditModel.Data data = decoded instanceof CouponDetailForEditModel.Data ? (CouponDetailForEditModel.Data) decoded : null;
                    if (data == null) {
                        // Fallback: the plain keyArg is passed to yn.h together with the expected
                        // class.
                        data = (CouponDetailForEditModel.Data) BundleCompat.getParcelable(arguments, KEY_ARG, CouponDetailForEditModel.Data.class);
                    }
                    return data;
                case 3:
                    Fragment authFragment = (AuthFragment) obj;
                    return new ProgressBinding(Objects.requireNonNull(authFragment.requireContext()));
                case 4:
                    final FragmentActivity requireActivity = ((BaseFragment) obj).requireActivity();
                    return requireActivity;
                case 5:
                    return ((Function0) obj).invoke();
                case 6:
                    BoughtCouponFragment boughtCouponFragment = (BoughtCouponFragment) obj;
                    return new CouponListAdapter(new CallbackAdapter2(2, boughtCouponFragment));
                case 7:
                    BusinessDetailFragment businessDetailFragment = (BusinessDetailFragment) obj;
                    Bundle arguments2 = businessDetailFragment.requireArguments();
                    String KEY_ARG2 = businessDetailFragment.businessIdKey;
                    // A missing argument yields an empty string rather than null.
                    return arguments2.getString(KEY_ARG2, "");
                case 8:
                    return ((BusinessInitialProfileFragment) obj).getResources().getStringArray(R.array.business_education_levels);
                case 9:
                    final Fragment requireParentFragment = ((BusinessUserSubProfileFragment) obj).requireParentFragment();
                    return requireParentFragment;
                case 10:
                    final CenterDetailFragment centerDetailFragment = (CenterDetailFragment) obj;
                    Bundle arguments3 = centerDetailFragment.requireArguments();
                    String KEY_ARG3 = centerDetailFragment.centerIdKey;
                    // Same lookup as the business detail branch, keyed by this fragment's own
                    // keyArg.
                    return arguments3.getString(KEY_ARG3, "");
                case 11:
                    return ResourcesCompat.getFont(((CheckBoxViewHolder) obj).rootView.getContext(), R.font.iran_sans);
                case 12:
                    final CoinCouponDetailFragment coinCouponDetailFragment = (CoinCouponDetailFragment) obj;
                    final String title = coinCouponDetailFragment.getString(R.string.str_buy_terms_coin_title);
                    // A null at any step (the resource, its data, or the buy condition) leaves
                    // text null, which becomes an empty subtitle below.
                    final TaskResult resource = (TaskResult) coinCouponDetailFragment.getViewModel().couponDetail.getValue();
                    String text = null;
                    if (resource != null) {
                        final CoinCouponDetailModel data2 = (CoinCouponDetailModel) resource.value;
                        if (data2 != null) {
                            text = data2.getConditionToBuy();
                        }
                    }
                    String subTitle = text;
                    if (subTitle == null) {
                        subTitle = "";
                    }
                    ViewUtils.showInfoSheet(coinCouponDetailFragment, title, subTitle, false, 4);
                    return Unit.INSTANCE;
                case 13:
                    ((FragmentActivity) obj).reportFullyDrawn();
                    // Unlike the other side-effect branches, this one returns null rather than
                    // oq2.a.
                    return null;
                case 14:
                    final HomeFragment homeFragment = (HomeFragment) obj;
                    return new SearchResultsAdapter(new CallbackAdapter2(7, homeFragment), new IndexedAction(4));
                case 15:
                    CouponListFragment couponListFragment = (CouponListFragment) obj;
                    return new CouponAdapter(couponListFragment);
                case 16:
                    ViewHelpers.launchForFragment((Fragment) obj,
                            "\u0634\u0631\u0627\u06cc\u0637 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a \u0639\u0636\u0648\u06cc\u062a \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0639\u0627\u062f\u06cc",
                            12, true);
                    return Unit.INSTANCE;
                case 17:
                    ((java.util.concurrent.CountDownLatch) obj).await();
                    return Unit.INSTANCE;
                case 18:
                    // The target is another Producer whose result is cast to List, so a target
                    // that returns a non-List throws ClassCastException.
                    final Function0 this_runCatching = (Function0) obj;
                    List invoke;
                    try {
                        // lets the checked exception be caught although invoke() does not declare it
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        invoke = (List) this_runCatching.invoke();
                    }
                    catch (SSLPeerUnverifiedException exception) {
                        // Only SSLPeerUnverifiedException is replaced by zj0.k. Any other failure
                        // propagates to the outer catch.
                        invoke = kotlin.collections.CollectionsKt.emptyList();
                    }
                    return invoke;
                case 19:
                    return (List) obj;
                case 20:
                    final okhttp3.internal.http2.Http2Connection session = (okhttp3.internal.http2.Http2Connection) obj;
                        // If the ping cannot be written, the whole session is closed with
                        // PROTOCOL_ERROR as both codes and the IOException as cause.
                    session.writePing(false, 2, 0);
                    return Unit.INSTANCE;
                case 21:
                    MapFragment mapFragment = (MapFragment) obj;
                    // Forgets the selected business id. The card is hidden only when a binding
                    // exists.
                    mapFragment.businessId = "";
                    final MapFragmentBinding fragmentMapBinding = mapFragment.getBinding();
                    if (fragmentMapBinding != null) {
                        final ConstraintLayout clBusinessCard = (ConstraintLayout) fragmentMapBinding.businessCard;
                        // 8 is View.GONE, so the card also stops taking layout space.
                        clBusinessCard.setVisibility(View.GONE);
                    }
                    // Markers are emptied only when the map is ready, has a style, and the source
                    // is a GeoJsonSource. Otherwise this step is skipped without error.
                    if (mapFragment.isMapReady()) {
                        final Style style = mapFragment.getMap().getStyle();
                        if (style != null) {
                            final Source markersSource = style.getSource("melrivia-markers-source");
                            if (markersSource instanceof GeoJsonSource) {
                                ((GeoJsonSource) markersSource).setGeoJson(FeatureCollection.fromFeatures(new Feature[0]));
                            }
                        }
                    }
                    // These three calls run whether or not the markers could be cleared.
                    mapFragment.resetSelection();
                    mapFragment.refreshMarkers();
                    mapFragment.showBusinessList(true);
                    return Unit.INSTANCE;
                case 22:
                    final UUID randomUUID = UUID.randomUUID();
                    String uuid = randomUUID.toString();
                    // Each call returns a fresh random id in the 36-character hyphenated form.
                    return uuid;
                case 23:
                    final androidx.savedstate.SavedStateRegistryOwner screenController = (androidx.savedstate.SavedStateRegistryOwner) obj;
                    // Each invoke adds another observer, so calling it twice registers two.
                    screenController.getLifecycle().addObserver(new androidx.savedstate.Recreator(screenController));
                    return Unit.INSTANCE;
                case 24:
                    return obj;
                case 25:
                    LinearLayout walletRow = (LinearLayout) obj;
                    // (R8 left a read of WalletFragment.CACHE here, only to load that class.)
                    // Fires the row's click handling as if the user had tapped it.
                    walletRow.performClick();
                    return Unit.INSTANCE;
                case 26:
                    final WalkTrackingService walkTrackingService = (WalkTrackingService) obj;
                    // (R8 left a read of WalkTrackingService.NOTIFICATION_ID here, only to load it.)
                    final Drawable drawable = walkTrackingService.getDrawable(R.mipmap.ic_launcher_round);
                    // With no drawable the branch returns null instead of a bitmap.
                    return (drawable != null) ? androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null) : null;
                case 27:
                    final WorkContinuationImpl continuation = (WorkContinuationImpl) obj;
                    final WorkManagerImpl workManagerImpl = continuation.getWorkManagerImpl();
                    final HashSet<String> set = new HashSet<String>();
                    // Copy of the chain's own ids, which the loop below checks against the
                    // prerequisite ids.
                    set.addAll(continuation.getIds());
                    final java.util.Set<String> prerequisites = WorkContinuationImpl.prerequisitesFor(continuation);
                    final Iterator<String> iterator = set.iterator();
                    // a chain whose own ids appear among its prerequisites has a cycle
                    boolean hasCycles = true;
                    // Walks the ids until one is found among the prerequisites, which leaves
                    // hasCycles true, or until the ids run out, which means no cycle. For example,
                    // ids {A} with prerequisites {A} stop at A and report a cycle.
                    do {
                        if (!iterator.hasNext()) {
                            set.removeAll(continuation.getIds());
                            hasCycles = false;
                            break;
                        }
                    } while (!prerequisites.contains(iterator.next()));
                    if (!hasCycles) {
                        final WorkDatabase mWorkDatabase = workManagerImpl.getWorkDatabase();
                        final androidx.work.Configuration mPreferenceUtils = workManagerImpl.getConfiguration();
                        // Limit validation and the database write share one transaction, so a
                        // failure in either rolls back both. endTransaction in finally ends it
                        // without committing when an exception skips setTransactionSuccessful.
                        mWorkDatabase.beginTransaction();
                        boolean needsScheduling;
                        try {
                            EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(mWorkDatabase, mPreferenceUtils, continuation);
                            needsScheduling = EnqueueRunnable.addToDatabase(continuation);
                            mWorkDatabase.setTransactionSuccessful();
                        }
                        finally {
                            mWorkDatabase.endTransaction();
                        }
                        // Schedulers run only after the commit, and only when addToDatabase
                        // reported work to schedule.
                        if (needsScheduling) {
                            Schedulers.schedule(mPreferenceUtils, workManagerImpl.getWorkDatabase(), workManagerImpl.getSchedulers());
                        }
                        return Unit.INSTANCE;
                    }
                    // A cyclic chain is reported and nothing is written: the branch throws.
                    throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                case 28:
                    final WorkManagerImpl this_startWorkImmediately = (WorkManagerImpl) obj;
                    final WorkDatabase workDatabase = this_startWorkImmediately.getWorkDatabase();
                    final Context applicationContext = this_startWorkImmediately.getApplicationContext();
                    // On API 34 and later, JobSchedulers.get(...).cancelAll() runs first, before
                    // the per-job cancellation; cancelAllInAllNamespaces does both.
                    androidx.work.impl.background.systemjob.SystemJobScheduler.cancelAllInAllNamespaces(applicationContext);
                    // The public DAO call runs the reset statement in its own transaction.
                    workDatabase.workSpecDao().resetScheduledState();
                    // Rescheduling happens only after the reset has been committed.
                    Schedulers.schedule(this_startWorkImmediately.getConfiguration(), workDatabase, this_startWorkImmediately.getSchedulers());
                    return Unit.INSTANCE;
                default:
                    final WorkPlansFragment planListFragment = (WorkPlansFragment) obj;
                    final Bundle arguments4 = planListFragment.requireArguments();
                    final String KEY_ARG4 = planListFragment.keyArg;
                    final Object decodedPlans = ArgumentCodec.INSTANCE.decode(arguments4.getString(KEY_ARG4 + "#page"));
                    List plans;
                    // Only an ArrayList counts as the decoded plans. Any other type, or null,
                    // sends the lookup to yn.i with the plain key and PlanModel.
                    if (decodedPlans instanceof ArrayList) {
                        plans = (ArrayList) decodedPlans;
                    }
                    else {
                        plans = null;
                    }
                    Object result = plans;
                    if (plans == null) {
                        result = BundleCompat.getParcelableArrayList(arguments4, KEY_ARG4, PlanModel.class);
                    }
                    return result;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so a ClassCastException from a mismatched kind and
            // target, or any checked exception, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
