/*
 * When invoked, runs one of two UI actions chosen by caseId and always returns Unit. For caseId 0
 * the owner must be a BusinessInitialProfileFragment, and showTerms picks one of two title strings
 * and the code 3 or 13 for ViewHelpers.launchForFragment. Any other caseId treats the owner as a
 * CouponDetailSubFragment inside a MainActivity. There, showTerms false opens the wallet result.
 * showTerms true switches to tab 3 and tries to show the profile tab of the
 * EditBusinessProfileFragment found there, falling back to static flags when its views are not
 * ready.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.melrivia.ui.MainActivity;
import app.melrivia.view.CustomViewPager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class TermsDialogTask implements Function0 {
    public final int caseId;

    public final BaseFragment owner;
    public final boolean showTerms;

    public TermsDialogTask(BaseFragment owner, boolean showTerms, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.showTerms = showTerms;
    }

    @Override
    public Object invoke() {
        Object unit = Unit.INSTANCE;
        boolean z = this.showTerms;
        final BaseFragment baseFragment = this.owner;
        switch (caseId) {
            case 0:
                // The cast throws ClassCastException if caseId 0 is used with any other fragment
                // type.
                ViewHelpers.launchForFragment((BusinessInitialProfileFragment) baseFragment, z ? "شرایط و مقررات عضویت کسب و کارهای «درمان، سلامت، بهداشت و زیبایی»" : "شرایط و مقررات عضویت کسب و کارها", z ? 3 : 13, true);
                break;
            default:
                // If the host is not a MainActivity, including a detached fragment whose activity
                // is null, nothing happens.
                FragmentActivity activity = ((CouponDetailSubFragment) baseFragment).getActivity();
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    if (z) {
                        mainActivity.selectTab(3);
                        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                        // Builds the page tag in the format FragmentPagerAdapter uses,
                        // "android:switcher:" plus the pager id plus ":" plus the position; for a
                        // pager id of 42 it is android:switcher:42:3.
                        StringBuilder sb = new StringBuilder("android:switcher:");
                        ActivityMainBinding binding = mainActivity.binding;
                        if (binding == null) {
                            // binding and fragments act like lateinit properties: reading them
                            // before they are set throws UninitializedPropertyAccessException.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        sb.append(((CustomViewPager) binding.mainViewPager).getId());
                        sb.append(":3");
                        Fragment fragment = fragmentManager.findFragmentByTag(sb.toString());
                        EditBusinessProfileFragment editBusinessProfileFragment = fragment instanceof EditBusinessProfileFragment ? (EditBusinessProfileFragment) fragment : null;
                        if (editBusinessProfileFragment == null) {
                            LinkedHashMap linkedHashMap = mainActivity.fragments;
                            if (linkedHashMap == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragments");
                                throw null;
                            }
                            // Fallback: the fourth fragment in the map's insertion order, or null
                            // if there are fewer than four.
                            Object candidate = ArraysKt.getOrNull(linkedHashMap.keySet().toArray(new BaseFragment[0]), 3);
                            editBusinessProfileFragment = candidate instanceof EditBusinessProfileFragment ? (EditBusinessProfileFragment) candidate : null;
                        }
                        if (editBusinessProfileFragment != null) {
                            BusinessUserSubProfileFragment businessUserSubProfileFragment = null;
                            // Child fragments are queried only once the fragment is added, because
                            // its child manager cannot be used before it is attached.
                            if (editBusinessProfileFragment.isAdded()) {
                                Iterable children = editBusinessProfileFragment.getChildFragmentManager().getFragments();
                                ArrayList subProfiles = new ArrayList<>();
                                for (Object child : children) {
                                    if (child instanceof BusinessUserSubProfileFragment) {
                                        subProfiles.add(child);
                                    }
                                }
                                // Takes the first BusinessUserSubProfileFragment child, or null if
                                // there is none.
                                businessUserSubProfileFragment = (BusinessUserSubProfileFragment) CollectionsKt.firstOrNull(subProfiles);
                            }

                            // Without a binding the tab cannot be selected now, so both requests
                            // are recorded in static flags instead.
                            if (editBusinessProfileFragment.binding == null) {
                                EditBusinessProfileFragment.openProfileTabOnShow = true;
                                BusinessUserSubProfileFragment.highlightPending = true;
                            } else {
                                editBusinessProfileFragment.selectTab("profile");
                                if (businessUserSubProfileFragment != null) {
                                    BusinessUserSubProfileBinding businessUserSubProfileBinding = businessUserSubProfileFragment.binding;
                                    if (businessUserSubProfileBinding == null) {
                                        BusinessUserSubProfileFragment.highlightPending = true;
                                    } else {
                                        // The flag is cleared because the highlight is handled
                                        // here, by a ScreenTask posted to run on highlightView
                                        // after 300 ms.
                                        BusinessUserSubProfileFragment.highlightPending = false;
                                        View view = businessUserSubProfileBinding.highlightView;
                                        view.postDelayed(new ScreenTask(businessUserSubProfileFragment, businessUserSubProfileBinding, view, 0), 300L);
                                    }
                                } else {
                                    // No sub-profile child was found, so the highlight is left
                                    // pending.
                                    BusinessUserSubProfileFragment.highlightPending = true;
                                }
                            }
                        }
                    } else {
                        mainActivity.openWalletResult(null);
                    }
                }
        }
        return unit;
    }
}
