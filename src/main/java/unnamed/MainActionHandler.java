/*
 * Routes actions from the main screen to MainActivity. Each instance performs one fixed action,
 * chosen by the integer mode given at construction. Most modes build a fragment, pack the argument
 * object into its Bundle and hand it to FragmentNavigation.openFragment. Other modes handle back
 * presses, save a login token, or log the user out and restart the activity. The argument to
 * handle is cast to whatever the chosen mode expects (a String, an IconPair or nothing), so a
 * caller must pair each mode with the matching payload or get a ClassCastException.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.melrivia.repository.model.PlanModel;
import app.melrivia.ui.MainActivity;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each instance is bound to one activity and one mode for its lifetime; both fields are final, so
 * a different action needs a new handler.
 */
public final class MainActionHandler implements Function1 {
    public final int mode;
    public final MainActivity activity;

    public MainActionHandler(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    /**
     * Dispatches on mode: 0 to 25 have their own case, and any other value, negatives included,
     * falls to the default that opens a HomeFragment with a Temp tag. Every path returns the
     * shared unit object, never null.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object unit = Unit.INSTANCE;
        final MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // Runs only while the fragments map has not been set up; once it exists this mode
                // does nothing.
                if (mainActivity.fragments == null) {
                    // Lets the default back handling run while this callback is disabled
                    BackCallback backCallback = mainActivity.backCallback;
                    backCallback.enabled = false;
                    Function0 computation = backCallback.onEnabledChanged;
                    if (computation != null) {
                        computation.invoke();
                    }
                    mainActivity.getOnBackPressedDispatcher().onBackPressed();
                    // Re-enabling afterwards lets later back presses reach this callback again,
                    // and onEnabledChanged runs after each flip so its listener sees both the
                    // disabled and the enabled state.
                    backCallback.enabled = true;
                    Function0 computation2 = backCallback.onEnabledChanged;
                    if (computation2 != null) {
                        computation2.invoke();
                    }
                }
                return unit;
            case 1:
                // Payload is an IconPair of a phone String and a Number user type; the argument
                // key names come from the new fragment instance itself.
                Pair iconPair = (Pair) obj;
                String phone = (String) iconPair.getFirst();
                int userType = ((Number) iconPair.getSecond()).intValue();
                VerifyCodeFragment verifyCodeFragment = new VerifyCodeFragment();
                Bundle bundle = new Bundle();
                bundle.putString(verifyCodeFragment.phoneNumberKey, phone);
                bundle.putInt(verifyCodeFragment.userTypeKey, userType);
                verifyCodeFragment.setArguments(bundle);
                FragmentNavigation.openFragment(mainActivity, verifyCodeFragment, 57);
                return unit;
            case 2:
                // Modes 2 (a business owner) and 3 (a personal account) open the one first-profile
                // screen, which serves both, and pass the token on under "token_key".
                String token = (String) obj;
                BusinessInitialProfileFragment businessInitialProfileFragment = new BusinessInitialProfileFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("token_key", token);
                businessInitialProfileFragment.setArguments(bundle2);
                FragmentNavigation.openFragment(mainActivity, businessInitialProfileFragment, 53);
                return unit;
            case 3:
                String token2 = (String) obj;
                BusinessInitialProfileFragment initialProfileFragment = new BusinessInitialProfileFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("token_key", token2);
                initialProfileFragment.setArguments(bundle3);
                FragmentNavigation.openFragment(mainActivity, initialProfileFragment, 53);
                return unit;
            case 4:
                String token3 = (String) obj;
                Object loginFragment = null;
                // Takes the first LoginFragment the support fragment manager holds; if there is
                // none, only the token steps below run.
                for (Object candidate : mainActivity.getSupportFragmentManager().getFragments()) {
                    if (candidate instanceof PhoneNumberFragment) {
                        loginFragment = candidate;
                        break;
                    }
                }
                Fragment fragment = (Fragment) loginFragment;
                if (fragment != null) {
                    FragmentNavigation.closeFragment(mainActivity, fragment);
                }
                // The token is stored before fetchFcmToken is called; apply writes to disk in the
                // background while the in-memory preferences already hold the new value.
                mainActivity.getPrefs().preferences.edit().putString("key:token", token3).apply();
                mainActivity.fetchFcmToken();
                return unit;
            case 5:
                String tag = (String) obj;
                // Mode 5 needs the fragments map to exist; when it is null the runtime check
                // throws instead of falling through.
                LinkedHashMap linkedHashMap = mainActivity.fragments;
                if (linkedHashMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragments");
                    throw null;
                }
                // The map's keys are the root fragments, so a match on their fragmentTag means the
                // back press happened on a root tab.
                Set keySet = linkedHashMap.keySet();
                if (!keySet.isEmpty()) {
                    Iterator it = keySet.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(((BaseFragment) it.next()).tag, tag)) {
                            // On a root tab a second back press within two seconds closes the app
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // Example: a press at 10000 ms stores the time and shows the toast; a
                            // press at 11500 ms is 1500 ms later and finishes the activity, while
                            // one at 12500 ms is 2500 ms later and only restarts the window.
                            if (elapsedRealtime - mainActivity.lastTimestamp < 2000) {
                                mainActivity.finish();
                            } else {
                                mainActivity.lastTimestamp = elapsedRealtime;
                                Toast.makeText(mainActivity, "برای خروج از دمواپ، یکبار دیگر دکمه بازگشت را بزنید.", 0).show();
                            }
                            return unit;
                        }
                    }
                }
                // Not a root tab: the fragment is looked up by its tag, and if it cannot be found
                // the currently selected tab is selected again.
                Fragment fragmentByTag = mainActivity.findFragmentByTag(mainActivity.getSupportFragmentManager(), tag);
                if (fragmentByTag == null) {
                    mainActivity.selectTab(mainActivity.currentTab);
                } else {
                    FragmentManager parentFragmentManager = fragmentByTag.getParentFragmentManager();
                    // Back stack entries plus a transition still in progress
                    if (parentFragmentManager.getBackStackEntryCount() > 0) {
                        parentFragmentManager.popBackStack();
                    }
                    // The transaction on the parent manager is built and committed only while the
                    // fragment is still added; otherwise nothing more happens.
                    if (fragmentByTag.isAdded()) {
                        FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
                        backStackRecord.remove(fragmentByTag);
                        backStackRecord.commitAllowingStateLoss();
                    }
                }
                return unit;
            case 6:
                FragmentNavigation.openFragment(mainActivity, new RulesFragment(), 53);
                return unit;
            case 7:
                FragmentNavigation.openFragment(mainActivity, new SettingsFragment(), 53);
                return unit;
            case 8:
                // The FCM token must be read here, before the preferences are cleared below; a
                // blank value counts as no token and skips the coroutine.
                String fcmToken = mainActivity.getPrefs().preferences.getString("key:fcm_token", "");
                if (StringsKt.isBlank(fcmToken)) {
                    fcmToken = null;
                }
                if (fcmToken != null) {
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ApiCallCoroutine(fcmToken, 2, null));
                }
                // Clears the badge and every shown notification; if the system service is not a
                // NotificationManager, the cancelling is skipped.
                NotificationHelper.setBadgeCount(mainActivity, 0);
                Object systemService = mainActivity.getSystemService("notification");
                NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
                if (notificationManager != null) {
                    notificationManager.cancelAll();
                }
                // The "token_v1" flag lives in the separate "notifs" file, so the clear on the
                // next line does not wipe it.
                mainActivity.getSharedPreferences("notifs", 0).edit().putBoolean("token_v1", true).apply();
                // commit writes synchronously, so the preferences are already empty on disk before
                // the activity restarts.
                mainActivity.getPrefs().preferences.edit().clear().commit();
                // Drops cached models, queues an ActivityRunnable on the cache's executor and
                // marks the cache as not loaded before the new MainActivity is started.
                ModelCache.cache.clear();
                ModelCache.executor.execute(new ActivityRunnable(mainActivity, 3));
                ModelCache.loaded = false;
                // A new MainActivity is started and then this one finishes, so the user lands on a
                // fresh instance after logout.
                mainActivity.startActivity(new Intent(mainActivity, MainActivity.class).addFlags(268468224));
                mainActivity.finish();
                return unit;
            case 9:
                Pair iconPair2 = (Pair) obj;
                String imageUrl = (String) iconPair2.getFirst();
                // The file is optional; when it is null the fragment receives a null path next to
                // the image URL.
                File file = (File) iconPair2.getSecond();
                DocumentImageFragment documentImageFragment = new DocumentImageFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putString("image_url_key", imageUrl);
                bundle4.putString("file_path_key", file != null ? file.getAbsolutePath() : null);
                documentImageFragment.setArguments(bundle4);
                FragmentNavigation.openFragment(mainActivity, documentImageFragment, 57);
                return unit;
            case 10:
                Pair iconPair3 = (Pair) obj;
                // The second value is cast to Boolean without unboxing, so a null there is passed
                // on as null.
                mainActivity.launchRequest((String) iconPair3.getFirst(), (Boolean) iconPair3.getSecond());
                return unit;
            case 11:
                FragmentNavigation.openFragment(mainActivity, new CheckCouponCodeFragment(), 57);
                return unit;
            case 12:
                FragmentNavigation.openFragment(mainActivity, new AnalyzeFragment(), 57);
                return unit;
            case 13:
                mainActivity.showNotificationsScreen();
                return unit;
            case 14:
                mainActivity.openWalletResult(null);
                return unit;
            case 15:
                Pair iconPair4 = (Pair) obj;
                PlanModel plan = (PlanModel) iconPair4.getFirst();
                AddWorkPlanFragment2 addWorkPlanFragment2 = new AddWorkPlanFragment2();
                Bundle bundle5 = new Bundle();
                // The plan goes in as a Parcelable and the Number is narrowed to an int plan
                // number, both under keys taken from the new fragment.
                bundle5.putParcelable(addWorkPlanFragment2.planModelKey, plan);
                bundle5.putInt(addWorkPlanFragment2.planNumberKey, ((Number) iconPair4.getSecond()).intValue());
                addWorkPlanFragment2.setArguments(bundle5);
                FragmentNavigation.openFragment(mainActivity, addWorkPlanFragment2, 57);
                return unit;
            case 16:
                String couponId = (String) obj;
                AddCouponBusinessFragment addCouponBusinessFragment = new AddCouponBusinessFragment();
                Bundle bundle6 = new Bundle();
                bundle6.putString("coupon_id_key", couponId);
                addCouponBusinessFragment.setArguments(bundle6);
                FragmentNavigation.openFragment(mainActivity, addCouponBusinessFragment, 57);
                return unit;
            case 17:
                FragmentNavigation.openFragment(mainActivity, new IncomeHistoryFragment(), 57);
                return unit;
            case 18:
                Pair iconPair5 = (Pair) obj;
                Object profileType = iconPair5.getFirst();
                Object profileId = iconPair5.getSecond();
                ActivityHost detailFragment;
                // ProfileType.BUSINESS is compared by identity; any other value, null included,
                // opens the center detail, and in both branches the id must be a String.
                if (profileType == ProfileType.BUSINESS) {
                    String businessId = (String) profileId;
                    BusinessDetailFragment businessDetailFragment = new BusinessDetailFragment();
                    detailFragment = businessDetailFragment;
                    Bundle bundle7 = new Bundle();
                    bundle7.putString(businessDetailFragment.businessIdKey, businessId);
                    detailFragment.setArguments(bundle7);
                } else {
                    String centerId = (String) profileId;
                    CenterDetailFragment centerDetailFragment = new CenterDetailFragment();
                    detailFragment = centerDetailFragment;
                    Bundle bundle8 = new Bundle();
                    bundle8.putString(centerDetailFragment.centerIdKey, centerId);
                    detailFragment.setArguments(bundle8);
                }
                FragmentNavigation.openFragment(mainActivity, detailFragment, 57);
                return unit;
            case 19:
                BaseFragment profileFragment;
                if (mainActivity.getPrefs().isBusiness()) {
                    profileFragment = new EditBusinessProfileFragment();
                } else {
                    profileFragment = new EditProfileFragment();
                }
                // Appending "Temp" gives this instance a tag distinct from the class's default
                // one, e.g. a default tag "Edit" becomes "EditTemp".
                profileFragment.tag = profileFragment.tag + "Temp";
                FragmentNavigation.openFragment(mainActivity, profileFragment, 53);
                return unit;
            case 20:
                FragmentNavigation.openFragment(mainActivity, new BoughtCouponFragment(), 57);
                return unit;
            case 21:
                // Same fragment as mode 20, but with the Temp suffix so its tag differs from the
                // default one.
                BaseFragment boughtCouponFragment = new BoughtCouponFragment();
                boughtCouponFragment.tag = boughtCouponFragment.tag + "Temp";
                FragmentNavigation.openFragment(mainActivity, boughtCouponFragment, 57);
                return unit;
            case 22:
                FragmentNavigation.openFragment(mainActivity, Results.create(null, 31, null, null, null, null), 57);
                return unit;
            case 23:
                FragmentNavigation.openFragment(mainActivity, new ShebaFragment(), 57);
                return unit;
            case 24:
                FragmentNavigation.openFragment(mainActivity, new AuthFragment(), 57);
                return unit;
            case 25:
                // Mode 25 opens a HomeFragment with its default tag, whereas the default case
                // below adds the Temp suffix.
                FragmentNavigation.openFragment(mainActivity, new HomeFragment(), 53);
                return unit;
            default:
                BaseFragment homeFragment = new HomeFragment();
                homeFragment.tag = homeFragment.tag + "Temp";
                FragmentNavigation.openFragment(mainActivity, homeFragment, 53);
                return unit;
        }
    }
}
