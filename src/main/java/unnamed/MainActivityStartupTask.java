/*
 * Runs one of three pieces of MainActivity work chosen by step: 0 scrolls the focused view clear
 * of the bottom of its scroll container, 1 picks the first screen from the stored session, and any
 * other value wires the bottom tabs, routes the launching intent, registers the activity on the
 * view model's streams and consumes a pending deep link. The task holds nothing but the activity
 * and step, so each run rereads focus, session and intent at the moment it executes. The default
 * branch needs binding to be set already; a null binding ends the run with an exception before any
 * routing or registration.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.melrivia.ui.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public final class MainActivityStartupTask implements Runnable {
    /**
     * 0, 1, or any other value for the default branch.
     */
    public final int step;
    public final MainActivity activity;

    public MainActivityStartupTask(MainActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.step;
        // Stays null unless step 0 finds a scrolling ancestor.
        ViewGroup scrollContainer = null;
        // Starts empty and is set only when the intent's id extra matches a known value.
        String notifId = "";
        MainActivity this$0 = this.activity;
        switch (i) {
            case 0: {
                int launchState = MainActivity.STABLE;
                View currentFocus = this$0.getCurrentFocus();
                if (currentFocus != null) {
                    ViewParent parent;
                    // find the nearest scrolling ancestor of the focused view
                    for (parent = currentFocus.getParent(); parent != null && !(parent instanceof NestedScrollView) && !(parent instanceof ScrollView); parent = parent.getParent()) {
                    }
                    // The walk stops at a NestedScrollView or ScrollView, or at null at the top of
                    // the tree; null fails the instanceof test, so nothing scrolls.
                    if (parent instanceof ViewGroup) {
                        scrollContainer = (ViewGroup) parent;
                    }
                    if (scrollContainer != null) {
                        Rect rect = new Rect();
                        currentFocus.getDrawingRect(rect);
                        // Converts the focused view's bounds into the container's coordinates so
                        // they can be compared with its scroll offset.
                        scrollContainer.offsetDescendantRectToMyCoords(currentFocus, rect);
                        // Target scroll puts the focused view's bottom 120 dp above the
                        // container's bottom edge: bottom 900 px, density 2 and height 1000 give
                        // 900 + 240 - 1000 = 140.
                        int targetScrollY = rect.bottom + (int) (120.0F * this$0.getResources().getDisplayMetrics().density) - scrollContainer.getHeight();
                        // Only scrolls down; if the view is already far enough above the edge the
                        // position is left alone.
                        if (targetScrollY > scrollContainer.getScrollY()) {
                            scrollContainer.scrollTo(0, targetScrollY);
                        }
                    }
                }
                return;
            }
            case 1: {
                int launchState = MainActivity.STABLE;
                String token = this$0.getPrefs().getAuthToken();
                // A missing or blank token means no session, so the login screen is shown.
                if (token != null && !StringsKt.isBlank(token)) {
                    String displayName = this$0.getPrefs().preferences.getString("key:display_name", "");
                    // A stored display name sends the user straight home; the empty default from
                    // the preferences counts as missing.
                    if (displayName != null && !StringsKt.isBlank(displayName)) {
                        MainActivity.connectUpdateService(this$0);
                    } else {
                        BaseFragment fragment;
                        // Users without a display name of either kind go to the one first-profile
                        // screen, which serves both, with the token under token_key.
                        if (this$0.getPrefs().isBusiness()) {
                            String sessionToken = this$0.getPrefs().getAuthToken();
                            // The token is fetched again, and getClass throws NullPointerException
                            // if it is null by now.
                            sessionToken.getClass();
                            fragment = new BusinessInitialProfileFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("token_key", sessionToken);
                            fragment.setArguments(bundle);
                        } else {
                            String sessionToken = this$0.getPrefs().getAuthToken();
                            sessionToken.getClass();
                            fragment = new BusinessInitialProfileFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("token_key", sessionToken);
                            fragment.setArguments(bundle);
                        }
                        this$0.observeViewModels(fragment);
                    }
                } else {
                    this$0.observeViewModels(new PhoneNumberFragment());
                }
                return;
            }
            default:
                // Five tab icons get a NavClickListener each, with indices 0 to 4 from first to
                // fifth.
                ActivityMainBinding binding = this$0.binding;
                // Each tab access rechecks binding; a null binding calls s51.u with the field name
                // and then throw null raises NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding.home).setOnClickListener(new NavClickListener(this$0, 0));

                ActivityMainBinding binding2 = this$0.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding2.coupon).setOnClickListener(new NavClickListener(this$0, 1));

                ActivityMainBinding binding3 = this$0.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding3.search).setOnClickListener(new NavClickListener(this$0, 2));

                ActivityMainBinding binding4 = this$0.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding4.user).setOnClickListener(new NavClickListener(this$0, 3));

                ActivityMainBinding binding5 = this$0.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding5.walk).setOnClickListener(new NavClickListener(this$0, 4));
                // A notification flag of "1" takes priority over every other intent route; the
                // extra is removed first so a later read of this intent does not open the screen
                // again.
                if (Intrinsics.areEqual(this$0.getIntent().getStringExtra("melrivia_notification"), "1")) {
                    this$0.getIntent().removeExtra("melrivia_notification");
                    this$0.showNotificationsScreen();
                } else {
                    Bundle extras = this$0.getIntent().getExtras();
                    // String.valueOf turns a missing extra or bundle into the text "null", which
                    // matches neither known id.
                    String string = String.valueOf(extras != null ? extras.getString("id") : null);
                    int hashCode = string.hashCode();
                    // The hashCode tests only pre-filter; equals confirms "2" as auth_notif and
                    // "1" as drug_notif.
                    if (hashCode != 49) {
                        if (hashCode != 50) {
                            notifId = "";
                        } else if (string.equals("2")) {
                            notifId = "auth_notif";
                        }
                    } else if (string.equals("1")) {
                        notifId = "drug_notif";
                    }
                    if (Intrinsics.areEqual(notifId, "drug_notif")) {
                        // drug_notif selects the first tab and skips the remaining routes.
                        this$0.selectTab(0);
                    } else {
                        // The id is parsed again here; notifId keeps its value from the first
                        // pass, so this pass can only add auth_notif when that one left it empty.
                        Bundle extras2 = this$0.getIntent().getExtras();
                        String string2 = String.valueOf(extras2 != null ? extras2.getString("id") : null);
                        int hashCode2 = string2.hashCode();
                        if (hashCode2 != 49) {
                            if (hashCode2 == 50 && string2.equals("2")) {
                                notifId = "auth_notif";
                            }
                        } else if (string2.equals("1")) {
                            notifId = "drug_notif";
                        }
                        if (Intrinsics.areEqual(notifId, "auth_notif")) {
                            // auth_notif shows AuthFragment through ViewUtils.showFragment with 57.
                            ViewUtils.showFragment(this$0, new AuthFragment(), 57);
                        } else {
                            Uri data = this$0.getIntent().getData();
                            // A URI with the app's custom scheme and the wallet host goes to
                            // openWalletResult; getData is read twice, so both reads see the same
                            // intent.
                            if (data != null && Intrinsics.areEqual(data.getScheme(), "exampleapp") && Intrinsics.areEqual(data.getHost(), "wallet")) {
                                this$0.openWalletResult(this$0.getIntent().getData());
                            } else {
                                Intent deepLinkIntent = this$0.getIntent();
                                deepLinkIntent.getClass();
                                // Only a browsable intent that parseDeepLink cannot resolve falls
                                // back to BoughtCouponFragment, and the intent's hash code is then
                                // posted on the view model's browseRequests.
                                if (MainActivity.parseDeepLink(deepLinkIntent) == null && this$0.getIntent().hasCategory("android.intent.category.BROWSABLE")) {
                                    ViewUtils.showFragment(this$0, new BoughtCouponFragment(), 41);
                                    MainViewModel mainViewModel = this$0.getMainViewModel();
                                    ((MutableLiveData) mainViewModel.browseRequests.getValue()).setValue(this$0.getIntent().hashCode());
                                }
                            }
                        }
                    }
                }
                // Every run of this branch registers the activity on the view model's streams,
                // whichever route was taken above; each stream is observed by the activity through
                // an ObserverWrapper around a handler.
                MainViewModel mainViewModel2 = this$0.getMainViewModel();
                LiveData mLoginCheckLiveData = mainViewModel2.getBackStack();
                MainActionHandler eventHandler = new MainActionHandler(this$0, 5);
                mLoginCheckLiveData.observe(this$0, new ObserverWrapper(eventHandler, 6));
                MainViewModel mainViewModel3 = this$0.getMainViewModel();
                LiveData mRegisterPhoneLiveData = (MutableLiveData) mainViewModel3.phoneRegistrations.getValue();
                // The registered-phone stream is the only one whose handler is a ValueMapper built
                // without the activity.
                ValueMapper t = new ValueMapper(10);
                mRegisterPhoneLiveData.observe(this$0, new ObserverWrapper(t, 6));
                MainViewModel mainViewModel4 = this$0.getMainViewModel();
                LiveData sLiveData = (MutableLiveData) mainViewModel4.profileRequests.getValue();
                // Across this block the MainActionHandler tags cover 5 to 26 with no repeats, and every
                // ObserverWrapper is built with 6.
                MainActionHandler singleCallLiveDataObserver = new MainActionHandler(this$0, 19);
                sLiveData.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver, 6));
                MainViewModel mainViewModel5 = this$0.getMainViewModel();
                LiveData sLiveData2 = (MutableLiveData) mainViewModel5.purchasesRequests.getValue();
                MainActionHandler singleCallLiveDataObserver2 = new MainActionHandler(this$0, 20);
                sLiveData2.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver2, 6));
                MainViewModel mainViewModel6 = this$0.getMainViewModel();
                LiveData sLiveData3 = (MutableLiveData) mainViewModel6.purchasesTabRequests.getValue();
                MainActionHandler singleCallLiveDataObserver3 = new MainActionHandler(this$0, 21);
                sLiveData3.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver3, 6));
                MainViewModel mainViewModel7 = this$0.getMainViewModel();
                LiveData sLiveData4 = (MutableLiveData) mainViewModel7.listRequests.getValue();
                MainActionHandler singleCallLiveDataObserver4 = new MainActionHandler(this$0, 22);
                sLiveData4.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver4, 6));
                MainViewModel mainViewModel8 = this$0.getMainViewModel();
                LiveData sLiveData5 = (MutableLiveData) mainViewModel8.incomeRequests.getValue();
                MainActionHandler singleCallLiveDataObserver5 = new MainActionHandler(this$0, 23);
                sLiveData5.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver5, 6));
                MainViewModel mainViewModel9 = this$0.getMainViewModel();
                LiveData sLiveData6 = (MutableLiveData) mainViewModel9.authRequests.getValue();
                MainActionHandler singleCallLiveDataObserver6 = new MainActionHandler(this$0, 24);
                sLiveData6.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver6, 6));
                MainViewModel mainViewModel10 = this$0.getMainViewModel();
                LiveData sLiveData7 = (MutableLiveData) mainViewModel10.homeRequests.getValue();
                MainActionHandler singleCallLiveDataObserver7 = new MainActionHandler(this$0, 25);
                sLiveData7.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver7, 6));
                MainViewModel mainViewModel11 = this$0.getMainViewModel();
                LiveData sLiveData8 = (MutableLiveData) mainViewModel11.homeTabRequests.getValue();
                MainActionHandler singleCallLiveDataObserver8 = new MainActionHandler(this$0, 26);
                sLiveData8.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver8, 6));
                MainViewModel mainViewModel12 = this$0.getMainViewModel();
                LiveData sLiveData9 = (MutableLiveData) mainViewModel12.rulesRequests.getValue();
                MainActionHandler singleCallLiveDataObserver9 = new MainActionHandler(this$0, 6);
                sLiveData9.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver9, 6));
                MainViewModel mainViewModel13 = this$0.getMainViewModel();
                LiveData sLiveData10 = (MutableLiveData) mainViewModel13.settingsRequests.getValue();
                MainActionHandler singleCallLiveDataObserver10 = new MainActionHandler(this$0, 7);
                sLiveData10.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver10, 6));
                MainViewModel mainViewModel14 = this$0.getMainViewModel();
                LiveData sLiveData11 = (MutableLiveData) mainViewModel14.logoutRequests.getValue();
                MainActionHandler singleCallLiveDataObserver11 = new MainActionHandler(this$0, 8);
                sLiveData11.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver11, 6));
                MainViewModel mainViewModel15 = this$0.getMainViewModel();
                LiveData sLiveData12 = (MutableLiveData) mainViewModel15.documentRequests.getValue();
                MainActionHandler singleCallLiveDataObserver12 = new MainActionHandler(this$0, 9);
                sLiveData12.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver12, 6));
                MainViewModel mainViewModel16 = this$0.getMainViewModel();
                // This stream and the SMS one further down come from method calls rather than from
                // getValue on a view model field.
                LiveData observeInitAuth = mainViewModel16.couponEvents();
                MainActionHandler eventHandler2 = new MainActionHandler(this$0, 10);
                observeInitAuth.observe(this$0, new ObserverWrapper(eventHandler2, 6));
                MainViewModel mainViewModel17 = this$0.getMainViewModel();
                LiveData sLiveData13 = (MutableLiveData) mainViewModel17.checkCouponRequests.getValue();
                MainActionHandler singleCallLiveDataObserver13 = new MainActionHandler(this$0, 11);
                sLiveData13.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver13, 6));
                MainViewModel mainViewModel18 = this$0.getMainViewModel();
                LiveData sLiveData14 = (MutableLiveData) mainViewModel18.analyzeRequests.getValue();
                MainActionHandler singleCallLiveDataObserver14 = new MainActionHandler(this$0, 12);
                sLiveData14.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver14, 6));
                MainViewModel mainViewModel19 = this$0.getMainViewModel();
                LiveData sLiveData15 = (MutableLiveData) mainViewModel19.notificationRequests.getValue();
                MainActionHandler singleCallLiveDataObserver15 = new MainActionHandler(this$0, 13);
                sLiveData15.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver15, 6));
                MainViewModel mainViewModel20 = this$0.getMainViewModel();
                LiveData sLiveData16 = (MutableLiveData) mainViewModel20.walletRequests.getValue();
                MainActionHandler singleCallLiveDataObserver16 = new MainActionHandler(this$0, 14);
                sLiveData16.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver16, 6));
                MainViewModel mainViewModel21 = this$0.getMainViewModel();
                LiveData sLiveData17 = (MutableLiveData) mainViewModel21.workPlanRequests.getValue();
                MainActionHandler singleCallLiveDataObserver17 = new MainActionHandler(this$0, 15);
                sLiveData17.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver17, 6));
                MainViewModel mainViewModel22 = this$0.getMainViewModel();
                LiveData sLiveData18 = (MutableLiveData) mainViewModel22.couponEditRequests.getValue();
                MainActionHandler singleCallLiveDataObserver18 = new MainActionHandler(this$0, 16);
                sLiveData18.observe(this$0, new ObserverWrapper(singleCallLiveDataObserver18, 6));
                MainViewModel mainViewModel23 = this$0.getMainViewModel();
                LiveData sLiveData19 = (MutableLiveData) mainViewModel23.incomeHistoryRequests.getValue();
                MainActionHandler eventHandler3 = new MainActionHandler(this$0, 17);
                sLiveData19.observe(this$0, new ObserverWrapper(eventHandler3, 6));
                MainViewModel mainViewModel24 = this$0.getMainViewModel();
                LiveData observeSmsReceived = mainViewModel24.profileEvents();
                MainActionHandler eventHandler4 = new MainActionHandler(this$0, 18);
                observeSmsReceived.observe(this$0, new ObserverWrapper(eventHandler4, 6));
                // The saved deep link is cleared before the coroutine starts, so it is handled at
                // most once even if this branch runs again.
                Uri uri = this$0.pendingDeepLink;
                if (uri != null) {
                    this$0.pendingDeepLink = null;
                    // The URI is handled in a coroutine launched in the activity's lifecycle scope
                    // rather than inline.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutine(this$0, uri, null, 20));
                    return;
                }
                return;
        }
    }
}
