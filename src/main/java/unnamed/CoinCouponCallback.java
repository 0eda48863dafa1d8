/*
 * Acts as one callback with four behaviours: the kind fixed at construction picks a branch in
 * handle, and each branch casts the three stored objects and the incoming argument to its own
 * types. Kind 0 binds a coupon-detail result onto a CoinCouponDetailFragment's views and rebuilds
 * its comments and image slider. Kind 1 reacts to a payment-link result by opening a payment page
 * or recording a finished purchase. Kind 2 uses a recent enough Location or asks for a fresh one,
 * and any other kind moves a month picker without passing an upper bound. Each kind must be paired
 * with objects of the matching types, or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import androidx.fragment.app.FragmentTransaction;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.tabs.TabLayout;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;

import app.melrivia.coin_coupon.Slider;
import app.melrivia.mobile.R;
import app.melrivia.repository.model.BankLinkModel;
import app.melrivia.repository.model.CoinCouponDetailModel;
import app.melrivia.repository.model.CouponContact;
import app.melrivia.step.Status;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class CoinCouponCallback implements Function1Like {
    /**
     * Selects the branch in handle: 0, 1 and 2 have their own cases and every other value falls to
     * the month-picker branch.
     */
    public final int kind;
    /**
     * Holds a different type in each branch: the detail fragment for kind 0, a Dialog that may be
     * null for kind 1, a location consumer for kind 2 and a DateFilterView otherwise.
     */
    public final Object host;
    public final Object presenter;
    public final Object value;

    /**
     * The parameter names do not match the fields they fill: the first argument goes to host, the
     * second to presenter and the third to value, and handle reads them by that field order.
     */
    public CoinCouponCallback(Object presenter, Object status, Object pendingCode, int kind) {
        this.kind = kind;
        this.host = presenter;
        this.presenter = status;
        this.value = pendingCode;
    }

    @Override
    public final Object handle(Object value) {
        // Stays empty unless kind 0 finds a non-null view count, so the view-count tab is then
        // formatted from an empty string.
        String str = "";
        // Every branch returns this shared instance, except kind 1 when the status ordinal is not
        // 0, 1 or 2, where it returns null.
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.value;
        Object obj3 = this.presenter;
        Object obj4 = this.host;
        switch (this.kind) {
            case 0:
                CoinCouponDetailFragment coinCouponDetailFragment = (CoinCouponDetailFragment) obj4;
                SliderPagerAdapter sliderContainer = (SliderPagerAdapter) obj3;
                String str2 = (String) obj2;
                // The result's status decides the work: ERROR shows the message, SUCCESS binds the
                // data, and any other status changes nothing.
                TaskResult resource = (TaskResult) value;
                Status status = resource.status;
                switch (status) {
                    case ERROR:
                        coinCouponDetailFragment.showError(resource.throwable);
                        break;
                    case SUCCESS:
                        CoinCouponDetailModel coinCouponDetailModel = (CoinCouponDetailModel) resource.value;
                        // A SUCCESS result may carry no model or no data, so from here on every
                        // field read checks data for null and falls back to an empty string, zero
                        // or a default icon.
                        CoinCouponDetailModel.Data data = coinCouponDetailModel != null ? coinCouponDetailModel.getData() : null;
                        CoinCouponDetailBinding binding2 = coinCouponDetailFragment.binding;
                        binding2.getClass();
                        ((TextView) binding2.coinView).setText(CoroutineLauncher.formatNumber(data != null ? data.getCoin() : null).concat(" سکه"));
                        CoinCouponDetailBinding binding3 = coinCouponDetailFragment.binding;
                        binding3.getClass();
                        TextView textView = (TextView) binding3.titleView;
                        String title = data != null ? data.getTitle() : null;
                        if (title != null) {
                            title = TextNormalizer.normalize(title);
                        }
                        if (title == null) {
                            title = "";
                        }
                        textView.setText(title);
                        CoinCouponDetailBinding binding4 = coinCouponDetailFragment.binding;
                        binding4.getClass();
                        String percentText = data != null ? data.getPercentText() : null;
                        if (percentText == null) {
                            percentText = "";
                        }
                        ((TextView) binding4.percentView).setText(percentText.concat("٪"));
                        CoinCouponDetailBinding binding5 = coinCouponDetailFragment.binding;
                        binding5.getClass();
                        String percentText2 = data != null ? data.getPercentText() : null;
                        ((TextView) binding5.percentView).setVisibility(percentText2 != null && !StringsKt.isBlank(percentText2) ? View.VISIBLE : View.GONE);
                        CoinCouponDetailBinding binding6 = coinCouponDetailFragment.binding;
                        binding6.getClass();
                        String businessTitle = data != null ? data.getBusinessTitle() : null;
                        if (businessTitle != null) {
                            businessTitle = TextNormalizer.normalize(businessTitle);
                        }
                        if (businessTitle == null) {
                            businessTitle = "";
                        }
                        ((TextView) binding6.businessView).setText(businessTitle);
                        String businessTitle2 = data != null ? data.getBusinessTitle() : null;
                        // The flag is set from the raw business title before normalizing, and the
                        // section below reads it, so it must be updated before the visibility is
                        // chosen.
                        coinCouponDetailFragment.infoTabShown = !(businessTitle2 == null || StringsKt.isBlank(businessTitle2));
                        CoinCouponDetailBinding binding8 = coinCouponDetailFragment.binding;
                        binding8.getClass();
                        View view = binding8.businessSection;
                        int sectionVisibility;
                        if (coinCouponDetailFragment.infoTabShown) {
                            CoinCouponDetailBinding binding9 = coinCouponDetailFragment.binding;
                            binding9.getClass();
                            // The business section is shown only when there is a business title
                            // and the group is currently VISIBLE (0); otherwise it is GONE (8).
                            sectionVisibility = ((Group) binding9.group).getVisibility() == View.VISIBLE ? 0 : 8;
                        } else {
                            sectionVisibility = 8;
                        }
                        view.setVisibility(sectionVisibility);
                        // The owner icon has three cases: owner type 2 gets the center drawable
                        // with its tint cleared, a field value above 1 gets the square drawable,
                        // and everything else gets the stethoscope; both of the last two are
                        // tinted black.
                        if (data != null && data.getOwnerType() == 2) {
                            CoinCouponDetailBinding binding10 = coinCouponDetailFragment.binding;
                            binding10.getClass();
                            ((ImageView) binding10.ownerIcon).setImageResource(R.drawable.center);
                            CoinCouponDetailBinding binding11 = coinCouponDetailFragment.binding;
                            binding11.getClass();
                            ((ImageView) binding11.ownerIcon).setImageTintList(null);
                        } else {
                            int field;
                            if (data != null) {
                                field = data.getField();
                            } else {
                                // With no data the field counts as 1, so the stethoscope icon is
                                // chosen.
                                field = 1;
                            }
                            if (field > 1) {
                                CoinCouponDetailBinding binding12 = coinCouponDetailFragment.binding;
                                binding12.getClass();
                                ((ImageView) binding12.ownerIcon).setImageResource(R.drawable.background_walk_business_square);
                                CoinCouponDetailBinding binding13 = coinCouponDetailFragment.binding;
                                binding13.getClass();
                                ((ImageView) binding13.ownerIcon).setImageTintList(ColorStateList.valueOf(Color.BLACK));
                                // The padding is 0.6 dp turned into pixels and rounded: at density
                                // 3.0 it is 1.8, which rounds to 2 px, and at density 1.0 it is
                                // 0.6, which rounds to 1 px.
                                int round = Math.round(coinCouponDetailFragment.getResources().getDisplayMetrics().density * 0.6f);
                                CoinCouponDetailBinding binding14 = coinCouponDetailFragment.binding;
                                binding14.getClass();
                                ((ImageView) binding14.ownerIcon).setPadding(round, round, round, round);
                            } else {
                                CoinCouponDetailBinding binding15 = coinCouponDetailFragment.binding;
                                binding15.getClass();
                                ((ImageView) binding15.ownerIcon).setImageResource(R.drawable.stethoscope);
                                CoinCouponDetailBinding binding16 = coinCouponDetailFragment.binding;
                                binding16.getClass();
                                ((ImageView) binding16.ownerIcon).setImageTintList(ColorStateList.valueOf(Color.BLACK));
                            }
                        }
                        CoinCouponDetailBinding binding17 = coinCouponDetailFragment.binding;
                        binding17.getClass();
                        ((ImageView) binding17.authIcon).setVisibility((data != null && data.getOwnerType() == 2) || data == null || data.getAuthenticated() != 2 ? View.GONE : View.VISIBLE);
                        List emptyList = CollectionsKt.emptyList();
                        // The rate tab and the comments fragment are only touched when data
                        // exists, so with null data they keep their earlier state.
                        if (data != null) {
                            String rate = data.getRate();
                            if (rate != null) {
                                // A null or blank rate becomes "0", so the tab title and the
                                // comments fragment always receive a non-empty rate.
                                if (StringsKt.isBlank(rate)) {
                                    rate = null;
                                }
                                if (rate == null) {
                                    rate = "0";
                                }
                            } else {
                                rate = "0";
                            }
                            CoinCouponDetailBinding binding18 = coinCouponDetailFragment.binding;
                            binding18.getClass();
                            TabLayout.Tab rateTab = ((TabLayout) binding18.tabLayout).getTabAt(0);
                            if (rateTab != null) {
                                Context requireContext = coinCouponDetailFragment.requireContext();
                                requireContext.getClass();
                                rateTab.setText(ViewUtils.formatRate(requireContext, rate));
                            }
                            // Runs after the tab text is set, so the typeface is applied to the
                            // new title.
                            coinCouponDetailFragment.applyTabTypeface();
                            Triple comparisonRow = new Triple(data.getComments(), rate, data.getCountComment());
                            // The comments fragment is rebuilt only when the comments, rate or
                            // count differ from the last stored row, or when the container holds
                            // no fragment. Repeated identical results then leave the existing
                            // fragment alone.
                            if (!comparisonRow.equals(coinCouponDetailFragment.cachedPriceAmount) || coinCouponDetailFragment.getChildFragmentManager().findFragmentById(R.id.commentsContainer) == null) {
                                coinCouponDetailFragment.cachedPriceAmount = comparisonRow;
                                FragmentManager childFragmentManager = coinCouponDetailFragment.getChildFragmentManager();
                                childFragmentManager.getClass();
                                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                                String str3 = coinCouponDetailFragment.getViewModel().couponId;
                                List comments2 = data.getComments();
                                // The comment list is copied into a new ArrayList, and a null list
                                // becomes empty, before it goes into the arguments bundle.
                                ArrayList commentList = new ArrayList(comments2 == null ? emptyList : comments2);
                                int countComment = data.getCountComment();
                                // getClass on a null couponId throws NullPointerException here, so
                                // the view model must already hold an id before a SUCCESS result
                                // arrives.
                                str3.getClass();
                                CommentFragment commentFragment = new CommentFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString(commentFragment.commentIdKey, str3);
                                ViewUtils.putList(bundle, commentFragment.commentListKey, commentList);
                                bundle.putInt(commentFragment.commentCountKey, countComment);
                                bundle.putString(commentFragment.rateKey, rate);
                                bundle.putParcelable(commentFragment.commentTypeKey, CommentType.COIN);
                                commentFragment.setArguments(bundle);
                                transaction.replace(R.id.commentsContainer, commentFragment, null);
                                transaction.commitAllowingStateLoss();
                            }
                        }
                        CoinCouponDetailBinding binding19 = coinCouponDetailFragment.binding;
                        binding19.getClass();
                        // The second text box follows the same rule as the title: normalize when
                        // present, else show an empty string.
                        String box2 = data != null ? data.getBox2() : null;
                        if (box2 != null) {
                            box2 = TextNormalizer.normalize(box2);
                        }
                        if (box2 == null) {
                            box2 = "";
                        }
                        ((TextView) binding19.box2View).setText(box2);
                        CoinCouponDetailBinding binding20 = coinCouponDetailFragment.binding;
                        binding20.getClass();
                        // The second tab shows the view count, formatted through the fragment's
                        // context.
                        TabLayout.Tab viewCountTab = ((TabLayout) binding20.tabLayout).getTabAt(1);
                        if (viewCountTab != null) {
                            Context requireContext2 = coinCouponDetailFragment.requireContext();
                            requireContext2.getClass();
                            String viewCount = data != null ? data.getViewCount() : null;
                            if (viewCount != null) {
                                str = viewCount;
                            }
                            viewCountTab.setText(ViewUtils.formatViewCount(requireContext2, str));
                        }
                        CoinCouponDetailBinding binding21 = coinCouponDetailFragment.binding;
                        binding21.getClass();
                        // The count view and the info icon are hidden on every successful bind,
                        // whatever the data holds.
                        binding21.countView.setVisibility(View.GONE);
                        CoinCouponDetailBinding binding22 = coinCouponDetailFragment.binding;
                        binding22.getClass();
                        ((ImageView) binding22.infoIcon).setVisibility(View.GONE);
                        // Only an explicit false for canBuy locks purchase; a null canBuy or null
                        // data leaves the button unlocked.
                        boolean areEqual = data != null ? Intrinsics.areEqual(data.getCanBuy(), Boolean.FALSE) : false;
                        coinCouponDetailFragment.buttonLocked = areEqual;
                        // These are the terms checkbox and its text, which must leave the group
                        // while purchase is locked.
                        int[] iArr = {R.id.chbBuyTerms, R.id.txtBuyTerms};
                        CoinCouponDetailBinding binding23 = coinCouponDetailFragment.binding;
                        binding23.getClass();
                        Group referencedGroup = (Group) binding23.group;
                        CoinCouponDetailBinding binding24 = coinCouponDetailFragment.binding;
                        int[] intArray;
                        // A ConstraintLayout Group forces its own visibility onto the views it
                        // references. Dropping the two terms ids lets them stay hidden while the
                        // group is shown. For example, ids [A, chbBuyTerms, txtBuyTerms] become
                        // [A].
                        if (areEqual) {
                            binding24.getClass();
                            int[] referencedIds = ((Group) binding24.group).getReferencedIds();
                            referencedIds.getClass();
                            ArrayList arrayList = new ArrayList();
                            for (int i2 : referencedIds) {
                                if (!ArraysKt.contains(iArr, i2)) {
                                    arrayList.add(Integer.valueOf(i2));
                                }
                            }
                            intArray = CollectionsKt.toIntArray(arrayList);
                        } else {
                            binding24.getClass();
                            int[] referencedIds2 = ((Group) binding24.group).getReferencedIds();
                            referencedIds2.getClass();
                            int length2 = referencedIds2.length;
                            Collection list;
                            // When unlocked, the current ids are kept and only the terms ids the
                            // group lacks are added. For example, [A] becomes A plus both terms
                            // ids, while a group that already holds them gains nothing.
                            if (length2 != 0) {
                                if (length2 != 1) {
                                    ArrayList idList = new ArrayList(referencedIds2.length);
                                    list = idList;
                                    for (int i3 : referencedIds2) {
                                        idList.add(Integer.valueOf(i3));
                                    }
                                } else {
                                    // A group with one referenced id becomes a one-item list and a
                                    // group with none uses the shared empty list; only longer
                                    // arrays are copied item by item.
                                    list = CollectionsKt.listOf(referencedIds2[0]);
                                }
                            } else {
                                list = emptyList;
                            }
                            ArrayList arrayList2 = new ArrayList();
                            for (int i4 = 0; i4 < 2; i4++) {
                                int i5 = iArr[i4];
                                CoinCouponDetailBinding binding26 = coinCouponDetailFragment.binding;
                                binding26.getClass();
                                int[] referencedIds3 = ((Group) binding26.group).getReferencedIds();
                                referencedIds3.getClass();
                                if (!ArraysKt.contains(referencedIds3, i5)) {
                                    arrayList2.add(Integer.valueOf(i5));
                                }
                            }
                            // The terms ids are looked up against the group's current ids, which
                            // have not been changed yet at this point.
                            intArray = CollectionsKt.toIntArray(CollectionsKt.union(list, arrayList2));
                        }
                        referencedGroup.setReferencedIds(intArray);
                        // The terms views are hidden only when locked. When unlocked they get
                        // their visibility from the group again.
                        if (areEqual) {
                            CoinCouponDetailBinding binding27 = coinCouponDetailFragment.binding;
                            binding27.getClass();
                            ((CheckBox) binding27.termsCheckBox).setVisibility(View.GONE);
                            CoinCouponDetailBinding binding28 = coinCouponDetailFragment.binding;
                            binding28.getClass();
                            binding28.termsView.setVisibility(View.GONE);
                        }
                        CoinCouponDetailBinding binding29 = coinCouponDetailFragment.binding;
                        binding29.getClass();
                        ((Button) binding29.buyButton).setBackgroundTintList(areEqual ? ColorStateList.valueOf(Color.parseColor("#ADB5BD")) : null);
                        CoinCouponDetailBinding binding30 = coinCouponDetailFragment.binding;
                        binding30.getClass();
                        ((Button) binding30.buyButton).setText(areEqual ? "موجود نمی باشد" : "دریافت کد تخفیف");
                        CoinCouponDetailBinding binding31 = coinCouponDetailFragment.binding;
                        binding31.getClass();
                        // The button state is refreshed after buttonLocked is updated, using the
                        // checkbox's current checked state.
                        coinCouponDetailFragment.updateBuyButton(((CheckBox) binding31.termsCheckBox).isChecked());
                        CoinCouponDetailBinding binding32 = coinCouponDetailFragment.binding;
                        binding32.getClass();
                        TextView textView2 = (TextView) binding32.termsText;
                        List<String> terms = data != null ? data.getTerms() : null;
                        // Null terms are shown as an empty list, so the terms view is always
                        // rebound.
                        ViewUtils.setTerms(textView2, terms == null ? emptyList : terms);
                        CoinCouponDetailBinding binding33 = coinCouponDetailFragment.binding;
                        binding33.getClass();
                        LinearLayout linearLayout = binding33.contactLayout;
                        CouponContact contact = data != null ? data.getContact() : null;
                        if (contact == null) {
                            // With no contact, a contact built from null fields is bound instead,
                            // so the contact layout is still refreshed rather than keeping older
                            // values.
                            contact = new CouponContact(null, null, null, null, null, null, null, null);
                        }
                        ContactViews.bindContact(coinCouponDetailFragment, linearLayout, contact);
                        Iterable images = data != null ? data.getImages() : null;
                        ArrayList sliders;
                        if (images != null) {
                            // The size from the helper is used only as the starting capacity of
                            // the list.
                            sliders = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
                            int i6 = 0;
                            for (Object obj5 : images) {
                                int i7 = i6 + 1;
                                // The index goes negative only after the counter wraps past
                                // Integer.MAX_VALUE, and then this throws instead of labelling the
                                // wrong slide.
                                if (i6 < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                String str4 = (String) obj5;
                                // only the first slide carries the label
                                sliders.add(new Slider(str4, (i6 == 0 && !StringsKt.isBlank(str2)) ? str2 : null));
                                i6 = i7;
                            }
                        } else {
                            sliders = null;
                        }
                        // Null images lead to an empty list, so the adapter is still cleared and
                        // the image tabs are hidden.
                        List list2 = CollectionsKt.toList(sliders != null ? sliders : emptyList);
                        CoinCouponDetailBinding binding34 = coinCouponDetailFragment.binding;
                        binding34.getClass();
                        ((TabLayout) binding34.imageTabs).setVisibility(list2.size() > 1 ? View.VISIBLE : View.GONE);
                        ScreenTask dispatchRunnable = new ScreenTask(coinCouponDetailFragment, 8, list2);
                        sliderContainer.submitList(list2, dispatchRunnable);
                        break;
                    default:
                        break;
                }
                // Kind 0 returns the shared unit for every status, including statuses it ignores.
                return unit;
            case 1:
                // The dialog may be null, and every dismiss below checks for that; the stored
                // string is the reference saved with a track code.
                Dialog dialog = (Dialog) obj4;
                CouponDetailSubFragment couponDetailSubFragment = (CouponDetailSubFragment) obj3;
                String str5 = (String) obj2;
                TaskResult taskResult = (TaskResult) value;
                // Ordinal 0 carries the payment-link data, 1 shows the error message, 2 does
                // nothing, and any other ordinal is reported and makes handle return null.
                int ordinal = taskResult.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        couponDetailSubFragment.showError(taskResult.throwable);
                    } else if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    BankLinkModel bankLinkModel = (BankLinkModel) taskResult.value;
                    // A success result with no model does nothing and leaves the dialog open.
                    if (bankLinkModel != null) {
                        // If the profile must be filled first, the dialog is closed and a prompt
                        // is shown with missing names as empty strings. The reference is passed on
                        // so the flow can continue after the prompt.
                        if (bankLinkModel.isProfileRequired()) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            String firstname = bankLinkModel.getFirstname();
                            if (firstname == null) {
                                firstname = "";
                            }
                            String lastname = bankLinkModel.getLastname();
                            couponDetailSubFragment.showProfileRequired(firstname, lastname != null ? lastname : "", new CallbackAdapter(couponDetailSubFragment, 1, str5));
                        } else {
                            String trackCode;
                            // Status "success" with paid equal to 1 and a non-blank track code
                            // means the purchase is already complete, so no payment page is
                            // opened.
                            if (Intrinsics.areEqual(bankLinkModel.getStatus(), "success") && bankLinkModel.getPaid() == 1
                                    && (trackCode = bankLinkModel.getTrackCode()) != null && !StringsKt.isBlank(trackCode)) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                String trackCode2 = bankLinkModel.getTrackCode();
                                trackCode2.getClass();
                                str5.getClass();
                                // The track code and reference are stored in shared static fields
                                // before onTrackCodeSaved and onPaymentCompleted run, so both
                                // callbacks can read them.
                                PendingPurchase.purchaseId = trackCode2;
                                PendingPurchase.moneyCouponId = str5;
                                couponDetailSubFragment.onTrackCodeSaved();
                                couponDetailSubFragment.onPaymentCompleted();
                            } else {
                                String decodedUrl = bankLinkModel.getDecodedUrl();
                                // The branch fails unless the status is "success" and the decoded
                                // URL is non-blank, and on failure the dialog stays open.
                                if (!Intrinsics.areEqual(bankLinkModel.getStatus(), "success") || decodedUrl == null || StringsKt.isBlank(decodedUrl)) {
                                    String descriptionText = bankLinkModel.getDescriptionText();
                                    if (descriptionText == null) {
                                        // When the server gives no description, a local
                                        // payment-start-failed string is shown.
                                        descriptionText = couponDetailSubFragment.getString(R.string.str_payment_start_failed);
                                        descriptionText.getClass();
                                    }
                                    couponDetailSubFragment.showToast(descriptionText);
                                } else {
                                    String trackCode3 = bankLinkModel.getTrackCode();
                                    String savedTrackCode = null;
                                    // A non-blank track code is stored with its reference before
                                    // the payment page opens, so it remains after the user leaves
                                    // the app.
                                    if (trackCode3 != null && !StringsKt.isBlank(trackCode3)) {
                                        savedTrackCode = trackCode3;
                                    }
                                    if (savedTrackCode != null) {
                                        str5.getClass();
                                        PendingPurchase.purchaseId = savedTrackCode;
                                        PendingPurchase.moneyCouponId = str5;
                                    }
                                    Uri parse = Uri.parse(decodedUrl);
                                    try {
                                        // The page opens in a Custom Tab with its title shown and
                                        // URL-bar hiding turned off. The context's startActivity
                                        // receives the built intent and options.
                                        CustomTabsBuilder customTabsBuilder = new CustomTabsBuilder(7);
                                        ((Intent) customTabsBuilder.intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                                        ((Intent) customTabsBuilder.intent).putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);
                                        IntentPair build = customTabsBuilder.build();
                                        ((Intent) build.intent).addFlags(268435456);
                                        Context requireContext3 = couponDetailSubFragment.requireContext();
                                        ((Intent) build.intent).setData(parse);
                                        requireContext3.startActivity((Intent) build.intent, (Bundle) build.options);
                                    } catch (Exception unused) {
                                        ViewUtils.openInBrowser(couponDetailSubFragment, decodedUrl);
                                    }
                                    // The dialog is dismissed after either way of opening the page
                                    // has been tried.
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            // The incoming Location may be null, and then a fresh fix is always requested.
            case 2:
                Function1 function1Like = (Function1) obj4;
                Function0 computation = (Function0) obj3;
                FusedLocationProviderClient fusedLocationProviderClient = (FusedLocationProviderClient) obj2;
                Location location = (Location) value;
                Long ageMillis;
                if (location != null) {
                    // The fix's age comes from the elapsed-realtime clock in nanoseconds and is
                    // divided down to milliseconds. For example, a fix taken 30 s ago gives
                    // 30000000000 ns, which is 30000 ms.
                    ageMillis = (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000L;
                } else {
                    ageMillis = null;
                }
                if (location != null && ageMillis != null) {
                    // The range runs from 0 to 120000 ms, so a fix is used only if it is no more
                    // than two minutes old. A negative age is rejected.
                    IntRange range = new IntRange(0, 120000);
                    long longValue = ageMillis;
                    Integer ageInt = null;
                    // An age outside the int range cannot be checked against the range, so it
                    // falls through to a new request.
                    if (-2147483648L <= longValue && longValue < 2147483648L) {
                        ageInt = (int) longValue;
                    }
                    if (ageInt != null && range.contains(ageInt.intValue())) {
                        // A fresh enough fix goes straight to the consumer as a LatLngPoint, and
                        // no new request is made.
                        function1Like.invoke(new AdapterSource(location.getLatitude(), location.getLongitude()));
                        return unit;
                    }
                }
                // Otherwise a current location is requested from the fused client. The same
                // consumer and a follow-up callback of kind 3 are passed along with it.
                LocationHelper.getCurrentLocation(fusedLocationProviderClient, function1Like, 100, 60000L, 5000L, new LocationRequestCallback(computation, fusedLocationProviderClient, function1Like, 3));
                return unit;
            // The argument is a zero-based month index from the picker; the int array holds the
            // latest allowed year in slot 0 and month in slot 1.
            default:
                DateFilterView dateFilterView = (DateFilterView) obj4;
                int[] iArr2 = (int[]) obj3;
                View filterView = (LinearLayout) obj2;
                // Adding one makes the index a 1-based month. Picking the same month again changes
                // nothing.
                int intValue = ((Integer) value).intValue() + 1;
                if (intValue != dateFilterView.pickedMonth) {
                    dateFilterView.pickedMonth = intValue;
                    List list4 = DateFilterView.monthNames;
                    // Both dates are compared on day 1, so only year and month count. If the bound
                    // is year Y month 5 and Y is picked with index 7, month 8 is past the bound
                    // and is clamped back to 5.
                    if (CommonUtils.compareDates(new int[]{dateFilterView.pickedYear, intValue, 1}, new int[]{iArr2[0], iArr2[1], 1}) > 0) {
                        dateFilterView.pickedMonth = iArr2[1];
                    }
                    // The refresh is posted to the view, so it runs after the current event and
                    // reads the already-clamped month.
                    filterView.post(new DateFilterRefresh(dateFilterView, 0));
                }
                return unit;
        }
    }
}
