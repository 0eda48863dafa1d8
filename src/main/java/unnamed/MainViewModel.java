/*
 * The activity's view model, shared by MainActivity and every BaseFragment (getNavigator reads it
 * from the activity's store). It holds one event stream per screen change the activity makes:
 * fragments post on a stream, and MainActivity observes each with a MainActionHandler mode that
 * opens the screen or acts on the payload. Each stream sits behind a kotlin.Lazy, because callers
 * read it with getValue(). The mode that handles a stream is named beside it; a stream without a
 * mode is observed by fragments instead.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MainViewModel extends ViewModel {
    /** Mode 0: resets the navigation while the tab fragments are not set up yet. */
    public final Lazy navigationResets = stream();
    /** Mode 1: Pair(phone, user type) after a code was sent; opens VerifyCodeFragment. */
    public final Lazy codeRequests = stream();
    /** Mode 2: token of a verified business user; opens BusinessInitialProfileFragment. */
    public final Lazy businessTokens = stream();
    /** Mode 3: token of any other verified user; opens BusinessInitialProfileFragment, the first-profile form of every account. */
    public final Lazy customerTokens = stream();
    /**
     * Mode 4: token of a finished login or profile; MainActivity stores it and fetches the FCM
     * token, and CouponsFragment reloads on it.
     */
    public final Lazy loginTokens = stream();
    /** Mode 5: tag of the screen to go back from. */
    public final Lazy backRequests = stream();
    /** Observed with a handler that does nothing, so registering a phone opens no screen. */
    public final Lazy phoneRegistrations = stream();
    /** Mode 6: opens RulesFragment. */
    public final Lazy rulesRequests = stream();
    /** Mode 7: opens SettingsFragment. */
    public final Lazy settingsRequests = stream();
    /** Mode 8: logs out and restarts the activity. */
    public final Lazy logoutRequests = stream();
    /** Mode 9: Pair(image URL, File or null); opens DocumentImageFragment. */
    public final Lazy documentRequests = stream();
    /** Mode 10: Pair(coupon id, Boolean) for MainActivity.launchRequest. */
    public final Lazy couponDialogRequests = stream();
    /** Mode 11: opens CheckCouponCodeFragment. */
    public final Lazy checkCouponRequests = stream();
    /** Mode 12: opens AnalyzeFragment. */
    public final Lazy analyzeRequests = stream();
    /** Mode 13: opens the notifications screen. */
    public final Lazy notificationRequests = stream();
    /** Mode 14: opens the wallet. */
    public final Lazy walletRequests = stream();
    /** Mode 15: Pair(PlanModel or null, plan number); opens AddWorkPlanFragment2. */
    public final Lazy workPlanRequests = stream();
    /** Mode 16: coupon id ("coin:" + id for coin coupons); opens AddCouponBusinessFragment. */
    public final Lazy couponEditRequests = stream();
    /** Mode 17: opens IncomeHistoryFragment. */
    public final Lazy incomeHistoryRequests = stream();
    /** Mode 18: Pair(profile type, id); opens the business or center detail. */
    public final Lazy detailRequests = stream();
    /** Mode 19: opens the profile editor that fits the account. */
    public final Lazy profileRequests = stream();
    /** Mode 20: opens BoughtCouponFragment. */
    public final Lazy purchasesRequests = stream();
    /** Mode 21: opens a second BoughtCouponFragment under a Temp tag. */
    public final Lazy purchasesTabRequests = stream();
    /** Mode 22: opens the list screen that Results.create builds. */
    public final Lazy listRequests = stream();
    /** Mode 23: opens the income screen (ShebaFragment: income and the withdrawal request). */
    public final Lazy incomeRequests = stream();
    /** Mode 24: opens AuthFragment, where a business authenticates. */
    public final Lazy authRequests = stream();
    /** Mode 25: opens HomeFragment. */
    public final Lazy homeRequests = stream();
    /** Any other mode: opens HomeFragment under a Temp tag. */
    public final Lazy homeTabRequests = stream();
    /**
     * Hash code of a browsable intent, posted when the bank page returns to the app;
     * CouponDetailFragment reloads on it.
     */
    public final Lazy browseRequests = stream();
    /** 0 after a coupon was saved; EditBusinessProfileFragment reloads the profile on it. */
    public final Lazy couponSaves = stream();
    /** 1 after a work plan was saved; EditBusinessProfileFragment reloads the profile on it. */
    public final Lazy planSaves = stream();

    /** Each stream is made with the view model, so the activity and fragments share it. */
    private static Lazy stream() {
        return LazyKt.lazyOf(new MutableLiveData());
    }

    public final MutableLiveData getBackStack() {
        return (MutableLiveData) backRequests.getValue();
    }

    public final MutableLiveData couponEvents() {
        return (MutableLiveData) couponDialogRequests.getValue();
    }

    public final MutableLiveData profileEvents() {
        return (MutableLiveData) detailRequests.getValue();
    }
}
