/*
 * Drives a coin-coupon detail screen. onViewCreated binds the layout views by hand into a
 * PagerBinding, builds two content tabs and an image slider, and subscribes to three LiveData
 * values of a lazily created BuyRequest view model. The slider is seeded from the image argument
 * before the coupon result arrives. The buy button is gated by the terms checkbox and buttonLocked
 * through updateBuyButton, and onClick checks the balance argument against the coupon's coin price
 * with parseAmount before starting a purchase. binding is set in onViewCreated and nulled in
 * onDestroyView, so every helper that reads it only works between those two calls.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.melrivia.coin_coupon.Slider;
import app.melrivia.mobile.R;
import app.melrivia.repository.model.CoinCouponDetailModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Triple;

/**
 * Serves as both the slider click listener and a plain click listener. Only btnBack and btnGetCode
 * are routed to onClick; the back touch area and the report button get their own ViewClickListener
 * instances instead.
 */
public final class CoinCouponDetailFragment extends BaseFragment implements SliderListener, View.OnClickListener {
    /**
     * Holds the BuyRequest view model until its first getValue(), so nothing is created in the
     * constructor; getViewModel is the only reader.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Non-null only from the assignment in onViewCreated until onDestroyView. applyTabTypeface,
     * setCommentsVisibility, updateBuyButton and onSliderClicked dereference it without checks, so
     * calling them outside that window throws NullPointerException.
     */
    public PagerBinding binding;
    /**
     * Read by setCommentsVisibility: the contact box is shown only when the info content is visible
     * and this flag is true. It starts false and nothing in this class sets it.
     */
    public boolean infoTabShown;
    public Triple cachedPriceAmount;
    /**
     * When true, updateBuyButton keeps the get-code button disabled no matter what the terms
     * checkbox says.
     */
    public boolean buttonLocked;

    public CoinCouponDetailFragment() {
        super(R.layout.fragment_coin_coupon_detail);
        // LazyThreadSafetyMode.NONE adds no synchronization, so this delegate must only be
        // resolved from a single thread.
        Lazy vm$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ChainLambda(28, new ChainLambda(27, this)));
        // ViewModelLazy receives the view model class, then the store, factory and creation-extras
        // producers. All three read the same vm$delegate, so they share the one lazily resolved
        // value.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BuyRequest.class),
                new ArgumentLambda(vm$delegate, 28),
                new FactoryLambda(this, 16, vm$delegate),
                new ArgumentLambda(vm$delegate, 29));
    }

    /**
     * The first call creates or fetches the BuyRequest through viewModelLazy; later calls return
     * the same cached instance.
     */
    public final BuyRequest getViewModel() {
        return (BuyRequest) this.viewModelLazy.getValue();
    }

    /**
     * A missing "balance" or "image" argument becomes an empty string, so callers never see null.
     * requireArguments() throws if the fragment has no argument bundle. Each call builds a fresh
     * IntentPair from the bundle, and onClick calls this several times per click.
     */
    public final IntentPair readArguments() {
        String balance = requireArguments().getString("balance");
        if (balance == null) {
            balance = "";
        }
        String image = requireArguments().getString("image");
        return new IntentPair(balance, 4, image != null ? image : "");
    }

    /**
     * Walks two levels below the TabLayout. Its first child is taken as the tab strip, each strip
     * child as a tab view, and each direct TextView child of a tab gets the bold font. Children
     * that are not ViewGroups are skipped, and text nested deeper is never reached. Tabs added
     * after this runs keep their old typeface, so it must run after the tabs exist.
     */
    public final void applyTabTypeface() {
        Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.iran_sans_bold);
        PagerBinding binding = this.binding;
        TabLayout tabLayout = (TabLayout) binding.coinCouponTabs;
        View tabStripView = tabLayout.getChildAt(0);
        ViewGroup tabStrip = (ViewGroup) (tabStripView instanceof ViewGroup ? tabStripView : null);
        if (tabStrip != null) {
            int counter = 0;
            int count = tabStrip.getChildCount();
            // The count checks guard the do-while style loops, so an empty strip or an empty tab
            // view does nothing instead of calling getChildAt(0) on no children.
            if (0 < count) {
                while (true) {
                    View childView = tabStrip.getChildAt(counter);
                    ViewGroup tabView = (ViewGroup) (childView instanceof ViewGroup ? childView : null);
                    if (tabView != null) {
                        int counter2 = 0;
                        int count2 = tabView.getChildCount();
                        if (0 < count2) {
                            while (true) {
                                View tabChild = tabView.getChildAt(counter2);
                                TextView tabText = (TextView) (tabChild instanceof TextView ? tabChild : null);
                                if (tabText != null) {
                                    tabText.setTypeface(typeface);
                                }
                                counter2++;
                                if (counter2 >= count2) {
                                    break;
                                }
                            }
                        }
                    }
                    counter++;
                    if (counter >= count) break;
                }
            }
        }
    }

    /**
     * True shows the comments container and hides both the info group and the contact box. False
     * shows the info group and shows the contact box only when infoTabShown is also true.
     * onViewCreated passes whether tab 0 is selected, so tab 0 maps to comments and any other tab
     * to the info content.
     */
    public final void setCommentsVisibility(boolean visible) {
        this.binding.infoGroup.setVisibility(!visible ? View.VISIBLE : View.GONE);

        // Example: visible=false with infoTabShown=false gives info group VISIBLE, contact box
        // GONE and comments GONE.
        this.binding.contactBox.setVisibility(!visible && this.infoTabShown ? View.VISIBLE : View.GONE);

        this.binding.commentsContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The locked state wins over canBuy: the button is disabled but keeps full opacity. Otherwise
     * enabled follows canBuy, and a disabled button is dimmed. Example: an unchecked terms box
     * gives enabled=false and alpha 0.45; a checked one gives enabled=true and alpha 1.0.
     */
    public final void updateBuyButton(boolean canBuy) {
        if (this.buttonLocked) {
            PagerBinding pagerBinding = this.binding;
            ((Button) pagerBinding.getCodeButton).setEnabled(false);

            PagerBinding pagerBinding2 = this.binding;
            ((Button) pagerBinding2.getCodeButton).setAlpha(1.0f);
            // Returning here keeps the canBuy branch below from re-enabling a locked button.
            return;
        }
        PagerBinding pagerBinding3 = this.binding;
        ((Button) pagerBinding3.getCodeButton).setEnabled(canBuy);

        PagerBinding pagerBinding4 = this.binding;
        ((Button) pagerBinding4.getCodeButton).setAlpha(canBuy ? 1.0f : 0.45f);
    }

    /**
     * Does not use the slider argument. It opens the viewer at the pager's current page, with the
     * image of every slider in the adapter's current list, kept in order. Nothing happens if the
     * pager's adapter is not a SliderPagerAdapter or its list is null.
     */
    public final void onSliderClicked(Slider slider) {
        PagerBinding binding = this.binding;
        ViewPager2 viewPager2 = (ViewPager2) binding.viewPagerSlider;

        Iterable items;
        RecyclerView.Adapter adapterRecycler = viewPager2.getAdapter();
        SliderPagerAdapter adapter = adapterRecycler instanceof SliderPagerAdapter ? (SliderPagerAdapter) adapterRecycler : null;

        if (adapter != null && (items = adapter.getCurrentList()) != null) {
            Context context = requireContext();

            // collectionSizeOrDefault presizes the list to the collection's size, or 10 when the
            // iterable has no known size.
            List imageUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Slider sliderItem : (Iterable<Slider>) items) {
                imageUrls.add(sliderItem.getImage());
            }
            // The final flag is true only for a right-to-left pager, since
            // View.LAYOUT_DIRECTION_RTL equals 1. It is passed along with the current page index.
            SharedHelpers.showImageViewer(
                    context,
                    imageUrls,
                    viewPager2.getCurrentItem(),
                    viewPager2.getLayoutDirection() == 1
            );
        }
    }

    /**
     * Turns a user-facing amount string into a BigDecimal. Digits from the two Arabic digit ranges
     * are shifted to ASCII, and the Arabic decimal separator and '/' become '.'. Commas, the
     * Arabic thousands separator, spaces and no-break spaces are removed, and the first signed
     * decimal number in what remains is parsed. Returns null for null or blank input, when no
     * number is found, or when the match does not parse. Example: "1,250.5 coins" becomes
     * "1250.5coins" and yields 1250.5.
     */
    public static BigDecimal parseAmount(String raw) {
        String cleaned = null;
        if (raw == null || StringsKt.isBlank(raw)) {
            return null;
        }
        StringBuilder sb = new StringBuilder(raw.length());
        int i = 0;
        while (i < raw.length()) {
            char c = raw.charAt(i);
            // Both ranges are half-open and hold ten digits each. Subtracting 1728 maps 1776 to
            // 48, which is ASCII '0', and subtracting 1584 maps 1632 to 48 the same way, so every
            // digit keeps its value. Every other character falls through to the separator checks.
            if (c < 1776 || c >= 1786) {
                if (c < 1632 || c >= 1642) {
                    // Arabic decimal separator and slash act as a decimal point
                    if (c == 1643 || c == '/') {
                        c = '.';
                    } else if (c == ',' || c == 1644 || c == ' ' || c == 160) {
                        // Thousands separators and spaces are dropped
                        i++;
                        // continue skips the append, which is why i is advanced just before it.
                        continue;
                    }
                } else {
                    // Arabic-Indic digits
                    c = (char) (c - 1584);
                }
            } else {
                // Extended Arabic-Indic (Persian) digits
                c = (char) (c - 1728);
            }
            // Letters and other symbols are kept, and the regex below steps over them. A comma
            // never acts as a decimal point, so "1,5" parses as 15 and "12/5" parses as 12.5.
            sb.append(c);
            i++;
        }
        String input = sb.toString();

        // The pattern takes an optional sign, then either digits with an optional fraction ("12",
        // "12.", "12.5") or a fraction with no integer part (".5"). Only the first match is used,
        // so "10-20" yields 10, while "-3.5" keeps its sign. The pattern is compiled again on
        // every call.
        Pattern pattern = Pattern.compile("[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)");

        Matcher matcher = pattern.matcher(input);
        // r51.b gets the matcher, start index 0 and the cleaned input. A null result leaves
        // cleaned null, and the method then returns null.
        Matcher nextMatch = matcher.find(0) ? matcher : null;

        if (nextMatch != null) {
            cleaned = nextMatch.group();
        }

        if (cleaned != null) {
            // toBigDecimalOrNull returns null instead of throwing when the matched text does not
            // form a valid number.
            return StringsKt.toBigDecimalOrNull(cleaned);
        }
        return null;
    }

    /**
     * Looks up every required child in layout order and sets missingId before each lookup. If any
     * lookup returns null, the nested ifs fall through to the error report, which names the first
     * missing view. Only when all views are found does it build the PagerBinding, wire the
     * listeners, tabs, slider and observers, and return early.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Starts at btnBack so that a missing first view is reported with the right ID.
        int missingId = R.id.btnBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
        if (imageView != null) {
            missingId = R.id.btnBackTouch;
            View backTouchView = ViewBindings.findChildViewById(view, R.id.btnBackTouch);
            if (backTouchView != null) {
                missingId = R.id.btnGetCode;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnGetCode);
                if (button != null) {
                    missingId = R.id.btnReport;
                    Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btnReport);
                    if (button2 != null) {
                        missingId = R.id.chbBuyTerms;
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.chbBuyTerms);
                        if (checkBox != null) {
                            missingId = R.id.coinBox;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.coinBox);
                            if (linearLayout != null) {
                                missingId = R.id.coinCouponTabs;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.coinCouponTabs);
                                if (tabLayout != null) {
                                    missingId = R.id.commentsContainer;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.commentsContainer);
                                    if (frameLayout != null) {
                                        missingId = R.id.contactBox;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contactBox);
                                        if (linearLayout2 != null) {
                                            missingId = R.id.containerSlider;
                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.containerSlider);
                                            if (frameLayout2 != null) {
                                                missingId = R.id.imageView53;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView53);
                                                if (imageView2 != null) {
                                                    missingId = R.id.imageView60;
                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView60);
                                                    if (imageView3 != null) {
                                                        missingId = R.id.imageView70;
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView70);
                                                        if (imageView4 != null) {
                                                            missingId = R.id.imageView91;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView91);
                                                            if (imageView5 != null) {
                                                                missingId = R.id.imgOwnerType;
                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgOwnerType);
                                                                if (imageView6 != null) {
                                                                    missingId = R.id.imgOwnerVerified;
                                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgOwnerVerified);
                                                                    if (imageView7 != null) {
                                                                        missingId = R.id.imgViewsEye;
                                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgViewsEye);
                                                                        if (imageView8 != null) {
                                                                            missingId = R.id.infoGroup;
                                                                            Group group = (Group) ViewBindings.findChildViewById(view, R.id.infoGroup);
                                                                            if (group != null) {
                                                                                missingId = R.id.layout;
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout);
                                                                                if (constraintLayout != null) {
                                                                                    missingId = R.id.ownerRow;
                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ownerRow);
                                                                                    if (linearLayout3 != null) {
                                                                                        missingId = R.id.tabLayoutSlider;
                                                                                        TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayoutSlider);
                                                                                        if (tabLayout2 != null) {
                                                                                            missingId = R.id.textView69;
                                                                                            TextView textView69 = (TextView) ViewBindings.findChildViewById(view, R.id.textView69);
                                                                                            if (textView69 != null) {
                                                                                                missingId = R.id.textView70;
                                                                                                TextView textView70 = (TextView) ViewBindings.findChildViewById(view, R.id.textView70);
                                                                                                if (textView70 != null) {
                                                                                                    missingId = R.id.textView80;
                                                                                                    TextView textView80 = (TextView) ViewBindings.findChildViewById(view, R.id.textView80);
                                                                                                    if (textView80 != null) {
                                                                                                        missingId = R.id.txtBusinessTitle;
                                                                                                        TextView txtBusinessTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtBusinessTitle);
                                                                                                        if (txtBusinessTitle != null) {
                                                                                                            missingId = R.id.txtBuyCount;
                                                                                                            TextView txtBuyCount = (TextView) ViewBindings.findChildViewById(view, R.id.txtBuyCount);
                                                                                                            if (txtBuyCount != null) {
                                                                                                                missingId = R.id.txtBuyTerms;
                                                                                                                TextView txtBuyTerms = (TextView) ViewBindings.findChildViewById(view, R.id.txtBuyTerms);
                                                                                                                if (txtBuyTerms != null) {
                                                                                                                    missingId = R.id.txtCoin;
                                                                                                                    TextView txtCoin = (TextView) ViewBindings.findChildViewById(view, R.id.txtCoin);
                                                                                                                    if (txtCoin != null) {
                                                                                                                        missingId = R.id.txtCoinCouponPercent;
                                                                                                                        TextView txtCoinCouponPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtCoinCouponPercent);
                                                                                                                        if (txtCoinCouponPercent != null) {
                                                                                                                            missingId = R.id.txtDescription;
                                                                                                                            TextView txtDescription = (TextView) ViewBindings.findChildViewById(view, R.id.txtDescription);
                                                                                                                            if (txtDescription != null) {
                                                                                                                                missingId = R.id.txtTerms;
                                                                                                                                TextView txtTerms = (TextView) ViewBindings.findChildViewById(view, R.id.txtTerms);
                                                                                                                                if (txtTerms != null) {
                                                                                                                                    missingId = R.id.txtTitle;
                                                                                                                                    TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                                                                                                                    if (txtTitle != null) {
                                                                                                                                        missingId = R.id.viewPagerSlider;
                                                                                                                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPagerSlider);
                                                                                                                                        if (viewPager2 != null) {
                                                                                                                                            ScrollView rootView = (ScrollView) view;
                                                                                                                                            // binding must be assigned before any helper below
                                                                                                                                            // runs, since they all read this.binding.
                                                                                                                                            this.binding = new PagerBinding(
                                                                                                                                                    imageView,
                                                                                                                                                    backTouchView,
                                                                                                                                                    button,
                                                                                                                                                    button2,
                                                                                                                                                    checkBox,
                                                                                                                                                    tabLayout,
                                                                                                                                                    frameLayout,
                                                                                                                                                    linearLayout2,
                                                                                                                                                    imageView6,
                                                                                                                                                    imageView7,
                                                                                                                                                    imageView8,
                                                                                                                                                    group,
                                                                                                                                                    linearLayout3,
                                                                                                                                                    tabLayout2,
                                                                                                                                                    txtBusinessTitle,
                                                                                                                                                    txtBuyCount,
                                                                                                                                                    txtBuyTerms,
                                                                                                                                                    txtCoin,
                                                                                                                                                    txtCoinCouponPercent,
                                                                                                                                                    txtDescription,
                                                                                                                                                    txtTerms,
                                                                                                                                                    txtTitle,
                                                                                                                                                    viewPager2
                                                                                                                                            );
                                                                                                                                            // btnBack and btnGetCode share this fragment's
                                                                                                                                            // onClick, which tells them apart by view ID.
                                                                                                                                            imageView.setOnClickListener(this);

                                                                                                                                            PagerBinding binding = this.binding;
                                                                                                                                            // The back touch area and the report button each get
                                                                                                                                            // their own ViewClickListener object instead of
                                                                                                                                            // going through onClick.
                                                                                                                                            binding.backTouch.setOnClickListener(new ViewClickListener(this, 0));

                                                                                                                                            PagerBinding binding2 = this.binding;
                                                                                                                                            ((Button) binding2.getCodeButton).setOnClickListener(this);

                                                                                                                                            PagerBinding binding3 = this.binding;
                                                                                                                                            ((Button) binding3.reportButton).setOnClickListener(new ViewClickListener(this, 1));

                                                                                                                                            PagerBinding binding4 = this.binding;
                                                                                                                                            TabLayout coinCouponTabs = (TabLayout) binding4.coinCouponTabs;
                                                                                                                                            // A null ripple color removes the tab press ripple.
                                                                                                                                            // The posted ScreenTask runs later on the UI
                                                                                                                                            // thread, after onViewCreated has returned.
                                                                                                                                            coinCouponTabs.setTabRippleColor(null);
                                                                                                                                            coinCouponTabs.post(new ScreenTask(this, 9, coinCouponTabs));
                                                                                                                                            // Tabs are created only when the layout has none, so
                                                                                                                                            // a layout that already has tabs is not duplicated.
                                                                                                                                            // Index 0 is labeled through ViewUtils.createTabText
                                                                                                                                            // with "0" and added unselected. Index 1 shows
                                                                                                                                            // str_infos and is selected, so the screen opens on
                                                                                                                                            // the info content.
                                                                                                                                            if (coinCouponTabs.getTabCount() == 0) {
                                                                                                                                                TabLayout.Tab newTabGift = coinCouponTabs.newTab();
                                                                                                                                                Context context = requireContext();
                                                                                                                                                newTabGift.setText(ViewUtils.createTabText(context, "0"));
                                                                                                                                                coinCouponTabs.addTab(newTabGift, false);

                                                                                                                                                TabLayout.Tab newTabInfo = coinCouponTabs.newTab();
                                                                                                                                                newTabInfo.setText(getString(R.string.str_infos));
                                                                                                                                                coinCouponTabs.addTab(newTabInfo, true);
                                                                                                                                            }

                                                                                                                                            // Runs after the tabs are added, because
                                                                                                                                            // applyTabTypeface only restyles tab views that
                                                                                                                                            // already exist.
                                                                                                                                            applyTabTypeface();

                                                                                                                                            // The listener is added after the initial selection,
                                                                                                                                            // so selecting the info tab during addTab does not
                                                                                                                                            // trigger it. The current state is applied by hand
                                                                                                                                            // on the next line instead.
                                                                                                                                            coinCouponTabs.addOnTabSelectedListener(new TabSelectionListener(0, this));

                                                                                                                                            // With the default tabs, position 1 is selected, so
                                                                                                                                            // this passes false and shows the info group.
                                                                                                                                            setCommentsVisibility(coinCouponTabs.getSelectedTabPosition() == 0);

                                                                                                                                            // One SliderPagerAdapter instance is shared by the
                                                                                                                                            // pager, the seeding below and the couponResult
                                                                                                                                            // observer.
                                                                                                                                            SliderPagerAdapter pagerAdapter = new SliderPagerAdapter(this);

                                                                                                                                            PagerBinding binding5 = this.binding;
                                                                                                                                            ((ViewPager2) binding5.viewPagerSlider).setAdapter(pagerAdapter);

                                                                                                                                            PagerBinding binding6 = this.binding;
                                                                                                                                            ((ViewPager2) binding6.viewPagerSlider).setPageTransformer(new PagerSetup(19));

                                                                                                                                            PagerBinding binding7 = this.binding;
                                                                                                                                            TabLayout tabLayoutSlider = (TabLayout) binding7.tabLayoutSlider;

                                                                                                                                            PagerBinding binding8 = this.binding;
                                                                                                                                            ViewPager2 viewPager2V = (ViewPager2) binding8.viewPagerSlider;

                                                                                                                                            PagerSetup tabConfigurationStrategy = new PagerSetup(8);

                                                                                                                                            // TabLayoutMediator keeps tabLayoutSlider's tabs in
                                                                                                                                            // step with the pager's pages. attach() must come
                                                                                                                                            // after setAdapter, because the mediator throws when
                                                                                                                                            // the pager has no adapter.
                                                                                                                                            TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayoutSlider, viewPager2V, tabConfigurationStrategy);
                                                                                                                                            tabLayoutMediator.attach();

                                                                                                                                            // Only the image is used here; the balance is read
                                                                                                                                            // again from the arguments on each get-code click.
                                                                                                                                            String image = (String) readArguments().image;

                                                                                                                                            // Cuts off any query string. With no '?', the whole
                                                                                                                                            // string is returned unchanged.
                                                                                                                                            String sub = StringsKt.substringBefore(image, '?', image);

                                                                                                                                            // Swap the thumbnail size suffix for the large image
                                                                                                                                            Pattern oldPattern = Pattern.compile("-90x90-2x\\.webp$");

                                                                                                                                            Matcher matcherReplace = oldPattern.matcher(sub);

                                                                                                                                            // Example: "img/x-90x90-2x.webp?v=3" becomes
                                                                                                                                            // "img/x-674x400-2x.webp". A URL without that suffix
                                                                                                                                            // only loses its query string.
                                                                                                                                            String hdImg = matcherReplace.replaceAll("-674x400-2x.webp");

                                                                                                                                            // Seeds the pager with a single Slider(hdImg,
                                                                                                                                            // image), so it has content before couponResult
                                                                                                                                            // delivers anything. A blank image argument leaves
                                                                                                                                            // the list untouched.
                                                                                                                                            if (!StringsKt.isBlank(image)) {
                                                                                                                                                List list = CollectionsKt.listOf(new Slider(hdImg, image));
                                                                                                                                                pagerAdapter.submitList(list, null);
                                                                                                                                            }

                                                                                                                                            // Observers are registered with the view lifecycle
                                                                                                                                            // owner, so they are removed when the view is
                                                                                                                                            // destroyed and never run after onDestroyView has
                                                                                                                                            // cleared binding.
                                                                                                                                            LiveData result = getViewModel().couponResult;
                                                                                                                                            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                                                                                            CoinCouponCallback observer = new CoinCouponCallback(this, pagerAdapter, image, 0);

                                                                                                                                            result.observe(viewLifecycleOwner, new ObserverWrapper(observer, 3));

                                                                                                                                            PagerBinding binding9 = this.binding;
                                                                                                                                            TextView buyTerms = binding9.buyTerms;

                                                                                                                                            String tickText = getString(R.string.str_buy_terms_tick);

                                                                                                                                            String linkText = getString(R.string.str_buy_terms_link);

                                                                                                                                            // ViewUtils.setLinkText receives the terms label,
                                                                                                                                            // the tick text, the link text and a BranchedTask as
                                                                                                                                            // the callback.
                                                                                                                                            ViewUtils.setLinkText(buyTerms, tickText, linkText, new BranchedTask(12, this));

                                                                                                                                            PagerBinding binding10 = this.binding;
                                                                                                                                            ((CheckBox) binding10.termsCheckBox).setOnCheckedChangeListener(new CheckedChangeListener(2, this));

                                                                                                                                            PagerBinding binding11 = this.binding;
                                                                                                                                            // Applies the current checkbox state right away,
                                                                                                                                            // because a checked-change listener only fires on
                                                                                                                                            // later changes.
                                                                                                                                            updateBuyButton(((CheckBox) binding11.termsCheckBox).isChecked());

                                                                                                                                            // buyInProgress is the same LiveData that onClick
                                                                                                                                            // sets to TRUE before launching a purchase.
                                                                                                                                            LiveData buyProgress = getViewModel().buyInProgress;
                                                                                                                                            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                                                                                                                                            StateObserver observer2 = new StateObserver(this, 0);

                                                                                                                                            buyProgress.observe(viewLifecycleOwner2, new ObserverWrapper(observer2, 3));

                                                                                                                                            LiveData statusState = getViewModel().statusState;
                                                                                                                                            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                                                                                                                                            StateObserver observer3 = new StateObserver(this, 1);

                                                                                                                                            statusState.observe(viewLifecycleOwner3, new ObserverWrapper(observer3, 3));

                                                                                                                                            return;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns missingId into its resource
        // name for the message, and no binding or listener has been set at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference releases the view tree. Any helper that reads binding must not
        // run after this.
        this.binding = null;
    }

    /**
     * A null view, or any ID other than btnBack and btnGetCode, does nothing. For btnGetCode,
     * nothing happens until couponResult holds a Resource with non-null data.
     */
    @Override
    public final void onClick(View view) {
        Integer viewId;

        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        int buttonBack = R.id.btnBack;
        // A non-back ID goes through the get-code branch and returns. Only btnBack skips that
        // branch and reaches goBack at the end.
        if (viewId == null || viewId.intValue() != buttonBack) {
            int getCodeButton = R.id.btnGetCode;

            if (viewId != null && viewId.intValue() == getCodeButton) {
                TaskResult currentCoupon;
                CoinCouponDetailModel coinCoupon;
                currentCoupon = (TaskResult) getViewModel().couponResult.getValue();
                if (currentCoupon != null) {
                    coinCoupon = (CoinCouponDetailModel) currentCoupon.value;
                    if (coinCoupon != null) {
                        // Both amounts go through parseAmount, so Arabic and Persian digits and
                        // thousands separators in either string are handled.
                        BigDecimal balance = parseAmount((String) readArguments().balance);
                        BigDecimal coinPrice = parseAmount(coinCoupon.getData().getCoin());
                        readArguments();
                        Objects.toString(balance);
                        coinCoupon.getData().getCoin();
                        Objects.toString(coinPrice);
                        // Blocks with the insufficient-balance message only when a balance
                        // argument was given and either the coin price is unparseable, or the
                        // price is positive and the balance is unparseable or smaller. Example:
                        // balance "100" with coin "150" is blocked. Coin "0", or a blank balance
                        // argument, goes straight on to the purchase.
                        if (!StringsKt.isBlank((String) readArguments().balance)
                                && (coinPrice == null || coinPrice.compareTo(BigDecimal.ZERO) > 0
                                && (balance == null || balance.compareTo(coinPrice) < 0))) {
                            showToast(getString(R.string.str_insufficient_coin_balance));
                            return;
                        }
                        BuyRequest vm = getViewModel();
                        MutableLiveData inProgress = vm.buyInProgress;
                        Object progressValue = inProgress.getValue();
                        Boolean started = Boolean.TRUE;
                        // The value is set to TRUE before the task is handed off, so a second tap
                        // sees TRUE and starts nothing. This method never sets it back to false.
                        if (!Intrinsics.areEqual(progressValue, started)) {
                            inProgress.setValue(started);
                            CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
                            // The task is handed to rx.y together with the view model's scope
                            // rather than a scope tied to this view.
                            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayedActionTask(vm, null, 4));
                        }
                    }
                }
            }
            return;
        }
        goBack();
    }

    /**
     * Delegates to ViewUtils.navigateBack with the hosting activity. requireActivity throws if the
     * fragment is detached.
     */
    public final void goBack() {
        FragmentActivity activity = requireActivity();
        ViewUtils.navigateBack(activity, this);
    }

    /** A slider page was tapped (the listener's name for it): the full-screen viewer opens. */
    @Override
    public final void onSliderChanged(Slider slider) {
        onSliderClicked(slider);
    }
}
