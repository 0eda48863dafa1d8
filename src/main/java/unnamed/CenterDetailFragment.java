/*
 * Shows the detail screen of one center. onViewCreated looks up every required child view into a
 * binding. If a CenterDetailModel is cached under "center:" plus the center id, it is shown at
 * once; a fresh load is then observed through the view model, which is created lazily. onChanged
 * handles loading, error and success results, and caches each successful model under the same key
 * before passing it to bindCenter. bindCenter fills the header, stats, work hours, three pager
 * tabs, contact and social rows and the description. The binding exists only between onViewCreated
 * and onDestroyView, so every method that reads it must run inside that window.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.CenterDetailModel;
import app.melrivia.repository.model.Comment;
import app.melrivia.repository.model.WorkScheduleDay;
import app.melrivia.view.BlueSpinner;
import app.melrivia.view.CustomTabLayout;
import app.melrivia.view.CustomViewPager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.CoroutineLiveDataKt;

/**
 * Acts as the observer of the center load: onViewCreated registers this object, so results arrive
 * in onChanged for as long as the view lifecycle is active.
 */
public final class CenterDetailFragment extends ActivityHost implements Observer {
    /**
     * Set in onViewCreated and cleared in onDestroyView. Each use calls getClass() on it first, so
     * any access outside that window throws NullPointerException instead of writing to stale
     * views.
     */
    public BusinessDetailBinding binding;
    /**
     * Built in the constructor but only resolved on its first getValue() call. That call happens
     * in onViewCreated, after the fragment is attached, which the owner and store producers need.
     */
    public final ViewModelLazy viewModel;
    public final String centerIdKey = "center_id";
    /**
     * Resolved lazily on its first getValue(). The same value is reused both for the cache key and
     * for the load request, so both always refer to the same center.
     */
    public final Lazy centerId = LazyKt.lazy(new ArgumentLambda(10, this));

    /**
     * Only wires producers for the lazy view model. Nothing is created here, because the owner,
     * store and factory can only be resolved once the fragment is attached.
     */
    public CenterDetailFragment() {
        super(R.layout.fragment_center_detail);
        ProducerLambda ownerProducer = new ProducerLambda(21, this);
        ProducerLambda storeOwnerProducer = new ProducerLambda(22, ownerProducer);
        Lazy lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DualHolder.class);
        ArgumentLambda storeProducer = new ArgumentLambda(lazyHolder, 22);
        ArgumentLambda extrasProducer = new ArgumentLambda(lazyHolder, 23);
        FactoryLambda factoryProducer = new FactoryLambda(this, 13, lazyHolder);
        // storeProducer and extrasProducer share one lazyHolder, so the store and the creation
        // extras come from the same owner.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and truncating toward zero.
     * Example: 22 dp at density 2.75 gives 60.5, returned as 60.
     */
    public static final int dpToPx(CenterDetailFragment fragment, int value) {
        return (int) (value * fragment.getResources().getDisplayMetrics().density);
    }

    /**
     * Builds the common small text label used for work-hour rows, the toggle and the fallback
     * messages. Callers restyle it further when needed, for example with a medium font or a
     * different color.
     */
    public static final TextView createLabel(CenterDetailFragment fragment, String text) {
        TextView textView = new TextView(fragment.requireContext());
        textView.setText(text);
        textView.setTextSize(12.0f);
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.iran_sans));
        textView.setTextColor(Color.parseColor("#343F43"));
        // right | center_vertical, right-to-left text
        textView.setGravity(21);
        textView.setTextDirection(4);
        // A minimum height of 22 dp keeps each row at least one line tall even when the text is
        // empty or short.
        textView.setMinHeight(dpToPx(fragment, 22));
        textView.setIncludeFontPadding(false);
        return textView;
    }

    /**
     * Renders the work-hour rows into centerWorkHours. days is the filtered, sorted list and rows
     * is its formatted form as pairs of two strings. progressState.value chooses between showing
     * all rows and showing only the first three. The method can be called again with the same
     * arguments, because it clears the container before adding anything.
     */
    public static final void bindWorkSchedule(CenterDetailFragment fragment, CenterDetailModel.Data data, List days,
            List rows, ProgressState progressState) {
        Iterable allRows = rows;
        BusinessDetailBinding businessDetailBinding = fragment.binding;
        businessDetailBinding.getClass();
        // Clearing first prevents duplicate rows when the method runs again, for example after the
        // expand toggle is pressed.
        businessDetailBinding.centerWorkHours.removeAllViews();
        // The row layout is used only when the state string is exactly "scheduled" and at least
        // one active day exists. Every other case falls through to the single-message branch
        // below.
        if (Intrinsics.areEqual(data.getWorkScheduleState(), "scheduled") && !days.isEmpty()) {
            // A throwaway label supplies a TextPaint with the same size and font as the real
            // labels, so the measured widths match what is later drawn.
            TextPaint paint = createLabel(fragment, "").getPaint();
            paint.getClass();
            // One width is computed across all rows, not only the visible ones. The 72 dp and 4 dp
            // values are passed to the formatter, and the fixed-width column keeps the same width
            // whether the list is collapsed or expanded.
            int maxTextWidth = WorkScheduleFormatter.maxTextWidth(rows, paint, dpToPx(fragment, 72), dpToPx(fragment, 4));
            int i2 = 0;
            // collapsed state shows only the first three rows
            for (Object item : progressState.value ? allRows : CollectionsKt.take(rows, 3)) {
                int i3 = i2 + 1;
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each row pair becomes one horizontal line: second is the flexible label and
                // first is the fixed-width label.
                Pair iconPair = (Pair) item;
                String str = (String) iconPair.getFirst();
                String str2 = (String) iconPair.getSecond();
                LinearLayout linearLayout = new LinearLayout(fragment.requireContext());
                // In Android's constants, orientation 0 is horizontal and layout direction 0 is
                // left-to-right. Because of that, the child order below sets the on-screen order
                // regardless of the app's RTL setting.
                linearLayout.setOrientation(0);
                linearLayout.setLayoutDirection(0);
                linearLayout.setGravity(48);
                // The flexible label uses the medium font, which sets it apart from the
                // fixed-width column that keeps the regular font from createLabel.
                TextView label = createLabel(fragment, str2);
                label.setTypeface(ResourcesCompat.getFont(label.getContext(), R.font.iran_sans_medium));
                // A width of 0 with weight 1 lets this label take all the space left over after
                // the fixed column. The 8 dp right margin separates the two columns.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                layoutParams.rightMargin = dpToPx(fragment, 8);
                linearLayout.addView(label, layoutParams);
                // Every row gives this column the same maxTextWidth, so the columns line up
                // vertically across rows.
                linearLayout.addView(createLabel(fragment, str), new LinearLayout.LayoutParams(maxTextWidth, -2));
                BusinessDetailBinding businessDetailBinding7 = fragment.binding;
                businessDetailBinding7.getClass();
                businessDetailBinding7.centerWorkHours.addView(linearLayout);
                i2 = i3;
            }
            // The toggle is added only when there are more rows than the three shown in the
            // collapsed state. With exactly three rows, nothing is hidden and no toggle appears.
            if (rows.size() > 3) {
                BusinessDetailBinding businessDetailBinding8 = fragment.binding;
                businessDetailBinding8.getClass();
                ViewGroup viewGroup = businessDetailBinding8.centerWorkHours;
                // The toggle's text depends on whether the list is currently expanded, and it is
                // recolored so it stands apart from the plain labels.
                TextView toggle = createLabel(fragment, progressState.value ? "\u06a9\u0645\u062a\u0631" : "\u0628\u06cc\u0634\u062a\u0631");
                toggle.setTextColor(-16739401);
                // The listener gets the same state object and the same data, days and rows, so it
                // has everything needed to render the list again in the other state.
                toggle.setOnClickListener(new ToggleClickListener(progressState, fragment, data, days, rows, 1));
                viewGroup.addView(toggle);
            }
            return;
        }
        BusinessDetailBinding businessDetailBinding9 = fragment.binding;
        businessDetailBinding9.getClass();
        ViewGroup viewGroup2 = businessDetailBinding9.centerWorkHours;
        // Fallback path: a non-blank server message is shown as is; a null or blank one falls
        // through to the fixed text below.
        String workScheduleMessage = data.getWorkScheduleMessage();
        if (workScheduleMessage != null) {
            if (StringsKt.isBlank(workScheduleMessage)) {
                workScheduleMessage = null;
            }
            if (workScheduleMessage != null) {
                viewGroup2.addView(createLabel(fragment, workScheduleMessage));
                return;
            }
        }
        // When there is no usable message, the fixed text depends on nightOpen. The first text is
        // chosen if nightOpen equals "1" or if RegexUtils.sameText matches it to "true"; otherwise
        // the second text is used.
        viewGroup2.addView(createLabel(fragment, Intrinsics.areEqual(data.getNightOpen(), "1") || StringsKt.equals(data.getNightOpen(), "true", true)
                ? "\u0627\u06cc\u0646 \u0645\u0631\u06a9\u0632 \u0634\u0628\u0627\u0646\u0647\u200c\u0631\u0648\u0632\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f."
                : "\u0631\u0648\u0632\u0647\u0627 \u0648 \u0633\u0627\u0639\u0627\u062a \u06a9\u0627\u0631\u06cc\u060c \u0646\u0627\u0645\u0634\u062e\u0635 \u0645\u06cc\u200c\u0628\u0627\u0634\u0646\u062f."));
    }

    /**
     * Removes this fragment from its host. When it is nested, it is removed from the parent
     * fragment; otherwise it is removed from the activity.
     */
    @Override
    public final void close() {
        try {
            Fragment parentFragment = requireParentFragment();
            parentFragment.getClass();
            ViewUtils.popChild(parentFragment, this);
        } catch (IllegalStateException e) {
            FragmentActivity activity = requireActivity();
            activity.getClass();
            ViewUtils.navigateBack(activity, this);
        }
    }

    /**
     * Fills the whole screen from one model. It is called either with a cached model from
     * onViewCreated or with a fresh one from onChanged, and it can run twice for one view. The
     * spinner is hidden and the scroll view shown only at the very end, so users never see a
     * half-filled screen.
     */
    public final void bindCenter(CenterDetailModel centerDetailModel) {
        BusinessDetailBinding businessDetailBinding = this.binding;
        businessDetailBinding.getClass();
        TextView textView = businessDetailBinding.txtCenterName;
        CharSequence centerName;
        // For premium centers, the name gets a badge appended. A null name becomes an empty string
        // so the builder has text to attach the badge to.
        if (centerDetailModel.getData().getPremium()) {
            String name = centerDetailModel.getData().getName();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(name == null ? "" : name);
            centerName = spannableStringBuilder;
            // The badge span covers one appended space. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
            // text inserted at either edge is not absorbed into the badge.
            spannableStringBuilder.append(" ", new PremiumBadgeSpan(Objects.requireNonNull(requireContext())), 33);
        } else {
            centerName = centerDetailModel.getData().getName();
        }
        textView.setText(centerName);
        BusinessDetailBinding businessDetailBinding2 = this.binding;
        businessDetailBinding2.getClass();
        // The avatar ring follows the premium flag: visible (0) for premium and gone (8)
        // otherwise.
        businessDetailBinding2.avatarRing.setVisibility(centerDetailModel.getData().getPremium() ? View.VISIBLE : View.GONE);
        float density = getResources().getDisplayMetrics().density;
        BusinessDetailBinding businessDetailBinding3 = this.binding;
        businessDetailBinding3.getClass();
        TextView rateView = businessDetailBinding3.txtProfileRate;
        // A null or blank profileRate is shown as "0", so the rate view never shows an empty
        // value.
        String profileRate = centerDetailModel.getData().getProfileRate();
        if (profileRate != null) {
            if (StringsKt.isBlank(profileRate)) {
                profileRate = null;
            }
            if (profileRate == null) {
                profileRate = "0";
            }
        } else {
            profileRate = "0";
        }
        rateView.setText(profileRate);
        BusinessDetailBinding businessDetailBinding4 = this.binding;
        businessDetailBinding4.getClass();
        TextView rateIconView = businessDetailBinding4.txtProfileRate;
        Drawable starDrawable = requireContext().getDrawable(R.drawable.ic_star_10);
        starDrawable.getClass();
        // mutate() gives this drawable its own state, so the tint below does not change other
        // views that load the same resource.
        Drawable starIcon = starDrawable.mutate();
        starIcon.setTint(-14112955);
        // One icon size, 11 dp, is used for both the star and the eye icons. Example: at density
        // 3.0 it is 33 px square.
        int iconSize = (int) (11.0f * density);
        starIcon.setBounds(0, 0, iconSize, iconSize);
        // setCompoundDrawables uses the bounds set above, not the drawable's intrinsic size, which
        // is why setBounds must come first.
        rateIconView.setCompoundDrawables(null, null, starIcon, null);
        BusinessDetailBinding businessDetailBinding5 = this.binding;
        businessDetailBinding5.getClass();
        // Formatting with the US integer format groups digits with commas and keeps Latin digits.
        // Example: 12345 views becomes "12,345".
        businessDetailBinding5.txtProfileViews.setText(NumberFormat.getIntegerInstance(Locale.US)
                .format(Integer.valueOf(centerDetailModel.getData().getProfileViews())));
        BusinessDetailBinding businessDetailBinding6 = this.binding;
        businessDetailBinding6.getClass();
        TextView viewsView = businessDetailBinding6.txtProfileViews;
        Drawable eyeDrawable = requireContext().getDrawable(R.drawable.ic_eye_10);
        eyeDrawable.getClass();
        Drawable eyeIcon = eyeDrawable.mutate();
        eyeIcon.setTint(-16777216);
        eyeIcon.setBounds(0, 0, iconSize, iconSize);
        viewsView.setCompoundDrawables(null, null, eyeIcon, null);
        BusinessDetailBinding businessDetailBinding7 = this.binding;
        businessDetailBinding7.getClass();
        businessDetailBinding7.bthRegisterComplaint.setOnClickListener(new FragmentClickListener(this, 0));
        CenterDetailModel.Data data = centerDetailModel.getData();
        BusinessDetailBinding businessDetailBinding8 = this.binding;
        businessDetailBinding8.getClass();
        // The boarding icon and its divider are made visible unconditionally on every bind.
        businessDetailBinding8.imgIsBoarding.setVisibility(View.VISIBLE);
        BusinessDetailBinding businessDetailBinding9 = this.binding;
        businessDetailBinding9.getClass();
        businessDetailBinding9.boardingDivider.setVisibility(View.VISIBLE);
        Iterable workSchedule = data.getWorkSchedule();
        // A null schedule is treated as an empty list. Only active days that have at least one
        // interval go on to be sorted and formatted.
        Iterable allDays = workSchedule == null ? CollectionsKt.emptyList() : workSchedule;
        ArrayList activeDays = new ArrayList<>();
        for (Object item : allDays) {
            WorkScheduleDay day = (WorkScheduleDay) item;
            if (day.isActive() && !day.getIntervals().isEmpty()) {
                activeDays.add(item);
            }
        }
        // The sorted list is passed twice: as days, and in formatted form as rows, so the two stay
        // in the same order.
        List sortedDays = CollectionsKt.sortedWith(activeDays, new SortKeyComparator(3));
        // Each bind gets a new ProgressState, so rebinding with fresh data resets the expand state
        // of the work-hours list.
        bindWorkSchedule(this, data, sortedDays, WorkScheduleFormatter.formatSchedule(sortedDays), new ProgressState());
        BusinessDetailBinding businessDetailBinding10 = this.binding;
        businessDetailBinding10.getClass();
        // The click handler receives the whole model, not just the image URL.
        businessDetailBinding10.imgCenter.setOnClickListener(new ModelClickListener(this, centerDetailModel, 0));
        // Glide treats Integer.MIN_VALUE as the original size, so the image is loaded without
        // downscaling to the view's size.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(centerDetailModel.getData().getImage())
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        BusinessDetailBinding businessDetailBinding11 = this.binding;
        businessDetailBinding11.getClass();
        ImageView centerImage = businessDetailBinding11.imgCenter;
        // Clipping to the outline lets the view's background shape trim the loaded image.
        centerImage.setClipToOutline(true);
        requestBuilder.into(centerImage);
        // Coupon cards fall back to getCoupon() when getCouponCards() is null. If both are null,
        // the getClass() check below throws.
        ArrayList couponCards = centerDetailModel.getCouponCards();
        if (couponCards == null) {
            couponCards = centerDetailModel.getCoupon();
        }
        couponCards.getClass();
        Pair[] tabs = new Pair[3];
        CouponListFragment couponFragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        ViewUtils.putParcelableList(bundle, couponFragment.couponIdKey, couponCards);
        bundle.putBoolean(couponFragment.showPlaceKey, false);
        couponFragment.setArguments(bundle);
        // The tab title appends the coupon count in parentheses. Example: with 4 cards the title
        // becomes the coupon string followed by " (4)".
        String couponTitle = getString(R.string.str_coupon) + " (" + couponCards.size() + ")";
        tabs[0] = new Pair(couponFragment, couponTitle);
        String centerIdValue = centerDetailModel.getData().getCenterId();
        ArrayList<Comment> comments = centerDetailModel.getComments();
        int countComment = centerDetailModel.getData().getCountComment();
        String rate = String.valueOf(centerDetailModel.getData().getRate());
        // These getClass() calls fail fast with NullPointerException if the id, comments list or
        // rate text is null, before any argument bundle is built.
        centerIdValue.getClass();
        comments.getClass();
        rate.getClass();
        CommentFragment commentsFragment = new CommentFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString(commentsFragment.commentIdKey, centerIdValue);
        ViewUtils.putParcelableList(bundle1, commentsFragment.commentListKey, comments);
        bundle1.putInt(commentsFragment.commentCountKey, countComment);
        bundle1.putString(commentsFragment.rateKey, rate);
        // CommentTarget.CENTER is passed along with the id, count and rate, so the comments page
        // knows it belongs to a center.
        bundle1.putParcelable(commentsFragment.commentTypeKey, CommentType.CENTER);
        commentsFragment.setArguments(bundle1);
        tabs[1] = new Pair(commentsFragment, getString(R.string.str_user_comments));
        ArrayList<CenterDetailModel.Section> sections = centerDetailModel.getSections();
        sections.getClass();
        Fragment servicesFragment = new ServicesFragment();
        Bundle bundle2 = new Bundle();
        // The services page reads its sections under the literal key "sections", unlike the other
        // pages, which use key fields of their fragment.
        ViewUtils.putParcelableList(bundle2, "sections", sections);
        servicesFragment.setArguments(bundle2);
        tabs[2] = new Pair(servicesFragment, getString(R.string.str_services));
        Map tabMap = MapsKt.mapOf(tabs);
        BusinessDetailBinding businessDetailBinding12 = this.binding;
        businessDetailBinding12.getClass();
        ViewPager viewPager = businessDetailBinding12.detailViewPager;
        // The child fragment manager owns the three pages, so they are tied to this fragment's
        // lifetime and not to the activity's.
        viewPager.setAdapter(new TabPagerAdapter(Objects.requireNonNull(getChildFragmentManager()), tabMap));
        // An offscreen limit of 3 is at least the number of pages, so all three page fragments are
        // kept once created instead of being rebuilt when swiped away.
        viewPager.setOffscreenPageLimit(3);
        // The pager opens on index 2 of the three pages, not on the first page.
        viewPager.setCurrentItem(2);
        BusinessDetailBinding businessDetailBinding13 = this.binding;
        businessDetailBinding13.getClass();
        CustomTabLayout tabLayout = businessDetailBinding13.detailTabLayout;
        BusinessDetailBinding businessDetailBinding14 = this.binding;
        businessDetailBinding14.getClass();
        // The tab layout is linked only after the adapter is set, so it can read the page titles.
        ViewUtils.attachTabs(tabLayout, businessDetailBinding14.detailViewPager);
        String telephone = centerDetailModel.getData().getTelephone();
        int length = telephone.length();
        BusinessDetailBinding businessDetailBinding15 = this.binding;
        // An empty telephone hides the call button. Otherwise the number is captured in the click
        // listener. A null telephone would throw at length().
        if (length == 0) {
            businessDetailBinding15.getClass();
            ViewUtils.hide(businessDetailBinding15.detailCall);
        } else {
            businessDetailBinding15.getClass();
            businessDetailBinding15.detailCall.setOnClickListener(new ArgClickListener(this, 8, telephone));
        }
        boolean bookmark = centerDetailModel.getData().isBookmark();
        BusinessDetailBinding businessDetailBinding16 = this.binding;
        businessDetailBinding16.getClass();
        ImageButton bookmarkButton = businessDetailBinding16.detailBookmark;
        // The icon and the activated state both follow the model's bookmark flag.
        bookmarkButton.setImageResource(bookmark ? R.drawable.ic_bookmark_black_18dp : R.drawable.ic_bookmark_border_black_18dp);
        bookmarkButton.setActivated(bookmark);
        String address = centerDetailModel.getData().getAddress();
        int addressLength = address.length();
        BusinessDetailBinding businessDetailBinding17 = this.binding;
        // An empty address hides both the address text and its location icon.
        if (addressLength > 0) {
            businessDetailBinding17.getClass();
            businessDetailBinding17.txtAddress.setText(address);
        } else {
            businessDetailBinding17.getClass();
            ViewUtils.hide(businessDetailBinding17.txtAddress);
            BusinessDetailBinding businessDetailBinding18 = this.binding;
            businessDetailBinding18.getClass();
            ViewUtils.hide(businessDetailBinding18.imgLocation);
        }
        String telephones = centerDetailModel.getData().getTelephones();
        int telephonesLength = telephones.length();
        BusinessDetailBinding businessDetailBinding19 = this.binding;
        // With no telephones, the text is cleared and the phone icon is set to INVISIBLE (4)
        // rather than hidden, so it still takes its space.
        if (telephonesLength > 0) {
            businessDetailBinding19.getClass();
            businessDetailBinding19.phone.setText(telephones);
        } else {
            businessDetailBinding19.getClass();
            businessDetailBinding19.phone.setText("");
            BusinessDetailBinding businessDetailBinding20 = this.binding;
            businessDetailBinding20.getClass();
            businessDetailBinding20.imgPhone.setVisibility(View.INVISIBLE);
        }
        BusinessDetailBinding businessDetailBinding21 = this.binding;
        businessDetailBinding21.getClass();
        // Each social icon is bound to its own link and SocialType. The row visibility check below
        // depends on the visibility each bind leaves behind.
        CommonUtils.bindSocialLink(this, businessDetailBinding21.instagram, centerDetailModel.getData().getInstagram(), SocialPlatform.INSTAGRAM);
        BusinessDetailBinding businessDetailBinding22 = this.binding;
        businessDetailBinding22.getClass();
        CommonUtils.bindSocialLink(this, businessDetailBinding22.telegram, centerDetailModel.getData().getTelegram(), SocialPlatform.TELEGRAM);
        BusinessDetailBinding businessDetailBinding23 = this.binding;
        businessDetailBinding23.getClass();
        CommonUtils.bindSocialLink(this, businessDetailBinding23.web, centerDetailModel.getData().getWebsite(), SocialPlatform.WEBSITE);
        BusinessDetailBinding businessDetailBinding24 = this.binding;
        businessDetailBinding24.getClass();
        CommonUtils.bindSocialLink(this, businessDetailBinding24.whatsapp, centerDetailModel.getData().getWhatsapp(), SocialPlatform.BALE);
        // hide the social row when none of the links is shown
        BusinessDetailBinding businessDetailBinding25 = this.binding;
        businessDetailBinding25.getClass();
        if (businessDetailBinding25.instagram.getVisibility() != View.VISIBLE) {
            BusinessDetailBinding businessDetailBinding26 = this.binding;
            businessDetailBinding26.getClass();
            if (businessDetailBinding26.telegram.getVisibility() != View.VISIBLE) {
                BusinessDetailBinding businessDetailBinding27 = this.binding;
                businessDetailBinding27.getClass();
                if (businessDetailBinding27.web.getVisibility() != View.VISIBLE) {
                    BusinessDetailBinding businessDetailBinding28 = this.binding;
                    businessDetailBinding28.getClass();
                    if (businessDetailBinding28.whatsapp.getVisibility() != View.VISIBLE) {
                        BusinessDetailBinding businessDetailBinding29 = this.binding;
                        businessDetailBinding29.getClass();
                        ViewUtils.hide(businessDetailBinding29.socialContainer);
                    }
                }
            }
        }
        BusinessDetailBinding businessDetailBinding30 = this.binding;
        businessDetailBinding30.getClass();
        TextView descView = businessDetailBinding30.desc;
        // For a non-blank description, the formatted text is shown. The posted runnable runs on
        // the UI thread after the current message, when the text view has been laid out with the
        // new text.
        if (!StringsKt.isBlank(centerDetailModel.getData().getDescription())) {
            descView.setText(TextFormatter.format(centerDetailModel.getData().getDescription()));
            descView.post(new ViewRunnable(descView, 7, this));
            BusinessDetailBinding businessDetailBinding31 = this.binding;
            businessDetailBinding31.getClass();
            // The toggle listener receives the description view and this fragment.
            businessDetailBinding31.descToggle.setOnClickListener(new ArgClickListener(descView, 9, this));
        } else {
            descView.setVisibility(View.GONE);
            BusinessDetailBinding businessDetailBinding31 = this.binding;
            businessDetailBinding31.getClass();
            businessDetailBinding31.descDivider.setVisibility(View.GONE);
            BusinessDetailBinding businessDetailBinding32 = this.binding;
            businessDetailBinding32.getClass();
            View infoCard = businessDetailBinding32.infoCard;
            BusinessDetailBinding businessDetailBinding33 = this.binding;
            businessDetailBinding33.getClass();
            int paddingLeft = businessDetailBinding33.infoCard.getPaddingLeft();
            BusinessDetailBinding businessDetailBinding34 = this.binding;
            businessDetailBinding34.getClass();
            int paddingTop = businessDetailBinding34.infoCard.getPaddingTop();
            BusinessDetailBinding businessDetailBinding35 = this.binding;
            businessDetailBinding35.getClass();
            // Without a description, the view and its divider are removed. The info card keeps its
            // left, top and right padding, but its bottom padding becomes 19 dp so the card does
            // not end flush against its last visible child.
            infoCard.setPadding(paddingLeft, paddingTop, businessDetailBinding35.infoCard.getPaddingRight(),
                    (int) (19.0f * density));
        }
        BusinessDetailBinding businessDetailBinding36 = this.binding;
        businessDetailBinding36.getClass();
        View directionsButton = businessDetailBinding36.detailDirections;
        // Directions are offered only when both latitude and longitude are non-empty. The
        // non-short-circuit | evaluates both length checks in every case.
        if (centerDetailModel.getData().getLat().length() == 0 | centerDetailModel.getData().getLong().length() == 0) {
            ViewUtils.hide(directionsButton);
        } else {
            directionsButton.setOnClickListener(new ModelClickListener(this, centerDetailModel, 1));
        }
        BusinessDetailBinding businessDetailBinding37 = this.binding;
        businessDetailBinding37.getClass();
        // The bookmark and back listeners share one listener class and differ only by the index
        // passed to it.
        businessDetailBinding37.detailBookmark.setOnClickListener(new FragmentClickListener(this, 1));
        BusinessDetailBinding businessDetailBinding38 = this.binding;
        businessDetailBinding38.getClass();
        businessDetailBinding38.detailBack.setOnClickListener(new FragmentClickListener(this, 2));
        BusinessDetailBinding businessDetailBinding39 = this.binding;
        businessDetailBinding39.getClass();
        // Showing the content and hiding the spinner come last, after every field above has been
        // bound.
        ViewUtils.show(businessDetailBinding39.scrollView);
        BusinessDetailBinding businessDetailBinding40 = this.binding;
        businessDetailBinding40.getClass();
        ViewUtils.hide(businessDetailBinding40.prgLoading);
    }

    /**
     * Dropping the binding before super.onDestroyView stops this fragment from holding views after
     * they are destroyed. Any later use of binding throws.
     */
    @Override
    public final void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Each view is looked up in turn, and i is updated to the id being looked up before each
     * lookup. If any lookup returns null, the chain falls through to the error below with i naming
     * the missing view. The binding is built, and the load started, only after every view has been
     * found.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // The avatar frame, the detail layout and the root are checked or cast but not stored in
        // the binding.
        int i = R.id.avatar_frame;
        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.avatar_frame)) != null) {
            i = R.id.avatar_ring;
            View avatarRing = ViewBindings.findChildViewById(view, R.id.avatar_ring);
            if (avatarRing != null) {
                i = R.id.bth_register_complaint;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.bth_register_complaint);
                if (textView != null) {
                    i = R.id.center_work_hours;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.center_work_hours);
                    if (linearLayout != null) {
                        i = R.id.desc;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.desc);
                        if (textView2 != null) {
                            i = R.id.desc_toggle;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.desc_toggle);
                            if (textView3 != null) {
                                i = R.id.detail_back;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.detail_back);
                                if (imageView != null) {
                                    i = R.id.detail_bookmark;
                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.detail_bookmark);
                                    if (imageButton != null) {
                                        i = R.id.detail_call;
                                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.detail_call);
                                        if (imageButton2 != null) {
                                            i = R.id.detail_directions;
                                            ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, R.id.detail_directions);
                                            if (imageButton3 != null) {
                                                i = R.id.detail_layout;
                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.detail_layout)) != null) {
                                                    i = R.id.detail_tabLayout;
                                                    CustomTabLayout customTabLayout = (CustomTabLayout) ViewBindings.findChildViewById(view, R.id.detail_tabLayout);
                                                    if (customTabLayout != null) {
                                                        i = R.id.detail_viewPager;
                                                        CustomViewPager customViewPager = (CustomViewPager) ViewBindings.findChildViewById(view, R.id.detail_viewPager);
                                                        if (customViewPager != null) {
                                                            i = R.id.imageView8;
                                                            View view8 = ViewBindings.findChildViewById(view, R.id.imageView8);
                                                            if (view8 != null) {
                                                                i = R.id.imageView81;
                                                                View view81 = ViewBindings.findChildViewById(view, R.id.imageView81);
                                                                if (view81 != null) {
                                                                    i = R.id.img_center;
                                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_center);
                                                                    if (imageView2 != null) {
                                                                        i = R.id.img_is_boarding;
                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_is_boarding);
                                                                        if (imageView3 != null) {
                                                                            i = R.id.img_location;
                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_location);
                                                                            if (imageView4 != null) {
                                                                                i = R.id.img_phone;
                                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_phone);
                                                                                if (imageView5 != null) {
                                                                                    i = R.id.info_card;
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.info_card);
                                                                                    if (constraintLayout != null) {
                                                                                        i = R.id.instagram;
                                                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.instagram);
                                                                                        if (imageView6 != null) {
                                                                                            i = R.id.phone;
                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.phone);
                                                                                            if (textView4 != null) {
                                                                                                i = R.id.prg_loading;
                                                                                                BlueSpinner blueSpinner = (BlueSpinner) ViewBindings.findChildViewById(view, R.id.prg_loading);
                                                                                                if (blueSpinner != null) {
                                                                                                    i = R.id.scrollView;
                                                                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                                                                                                    if (scrollView != null) {
                                                                                                        i = R.id.social_container;
                                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.social_container);
                                                                                                        if (linearLayout2 != null) {
                                                                                                            i = R.id.telegrm;
                                                                                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.telegrm);
                                                                                                            if (imageView7 != null) {
                                                                                                                i = R.id.txt_address;
                                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_address);
                                                                                                                if (textView5 != null) {
                                                                                                                    i = R.id.txt_center_name;
                                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_center_name);
                                                                                                                    if (textView6 != null) {
                                                                                                                        i = R.id.txt_profile_rate;
                                                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_profile_rate);
                                                                                                                        if (textView7 != null) {
                                                                                                                            i = R.id.txt_profile_views;
                                                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_profile_views);
                                                                                                                            if (textView8 != null) {
                                                                                                                                i = R.id.view_is_boarding_divider;
                                                                                                                                View boardingDivider = ViewBindings.findChildViewById(view, R.id.view_is_boarding_divider);
                                                                                                                                if (boardingDivider != null) {
                                                                                                                                    i = R.id.web;
                                                                                                                                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.web);
                                                                                                                                    if (imageView8 != null) {
                                                                                                                                        i = R.id.whatsapp;
                                                                                                                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.whatsapp);
                                                                                                                                        if (imageView9 != null) {
                                                                                                                                            // The root view itself must be a ConstraintLayout;
                                                                                                                                            // the cast throws ClassCastException otherwise.
                                                                                                                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                                                            // Arguments are passed by position in the binding
                                                                                                                                            // constructor's order, so reordering them would
                                                                                                                                            // assign views to the wrong fields.
                                                                                                                                            this.binding = new BusinessDetailBinding(avatarRing, textView, linearLayout, textView2, textView3, imageView, imageButton, imageButton2, imageButton3, customTabLayout, customViewPager, view8, view81, imageView2, imageView3, imageView4, imageView5, constraintLayout, imageView6, textView4, blueSpinner, scrollView, linearLayout2, imageView7, textView5, textView6, textView7, textView8, boardingDivider, imageView8, imageView9);
                                                                                                                                            ConcurrentHashMap concurrentHashMap = ModelCache.cache;
                                                                                                                                            Context requireContext = requireContext();
                                                                                                                                            requireContext.getClass();
                                                                                                                                            Lazy centerIdValue = this.centerId;
                                                                                                                                            // The cache key is "center:" followed by the center
                                                                                                                                            // id. Example: id "42" gives "center:42". onChanged
                                                                                                                                            // stores under the same key, so a later open of the
                                                                                                                                            // same center finds this entry.
                                                                                                                                            CenterDetailModel centerDetailModel = (CenterDetailModel) ModelCache.get(requireContext,
                                                                                                                                                    "center:" + ((String) centerIdValue.getValue()), CenterDetailModel.class);
                                                                                                                                            // A cache hit is shown immediately. On a miss, the
                                                                                                                                            // scroll view is hidden and the spinner shown until
                                                                                                                                            // onChanged delivers a result.
                                                                                                                                            if (centerDetailModel != null) {
                                                                                                                                                bindCenter(centerDetailModel);
                                                                                                                                            } else {
                                                                                                                                                BusinessDetailBinding businessDetailBinding = this.binding;
                                                                                                                                                businessDetailBinding.getClass();
                                                                                                                                                businessDetailBinding.scrollView.setVisibility(View.GONE);
                                                                                                                                                BusinessDetailBinding businessDetailBinding2 = this.binding;
                                                                                                                                                businessDetailBinding2.getClass();
                                                                                                                                                businessDetailBinding2.prgLoading.setVisibility(View.VISIBLE);
                                                                                                                                            }
                                                                                                                                            // The view model is created here, on its first
                                                                                                                                            // access, and then asked to load the same center id
                                                                                                                                            // used for the cache key.
                                                                                                                                            DualHolder dualHolder = (DualHolder) this.viewModel.getValue();
                                                                                                                                            String str2 = (String) centerIdValue.getValue();
                                                                                                                                            str2.getClass();
                                                                                                                                            // The load runs in both cases, so cached content is
                                                                                                                                            // refreshed. Observing with the view lifecycle owner
                                                                                                                                            // stops delivery to onChanged once the view is
                                                                                                                                            // destroyed.
                                                                                                                                            CoroutineLiveDataKt.liveData(new LoadCenterLambda(null, dualHolder, str2, 0)).observe(getViewLifecycleOwner(), this);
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
        // Reached only when a lookup returned null; the message names the resource of the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Handles each load result by its status ordinal. Success caches and binds, error hides the
     * spinner and reports, loading shows the spinner.
     */
    @Override
    public final void onChanged(Object obj) {
        TaskResult taskResult = (TaskResult) obj;
        taskResult.getClass();
        Object obj2 = taskResult.value;
        // 0: success, 1: error, 2: loading
        int ordinal = taskResult.status.ordinal();
        // Any ordinal other than 0, 1 or 2 goes to noWhenBranchMatched.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    BusinessDetailBinding businessDetailBinding = this.binding;
                    businessDetailBinding.getClass();
                    // The spinner replaces the content only when the content is not already
                    // visible. A screen already filled from the cache stays on screen while it
                    // refreshes.
                    if (businessDetailBinding.scrollView.getVisibility() != View.VISIBLE) {
                        BusinessDetailBinding businessDetailBinding2 = this.binding;
                        businessDetailBinding2.getClass();
                        businessDetailBinding2.scrollView.setVisibility(View.GONE);
                        BusinessDetailBinding businessDetailBinding3 = this.binding;
                        businessDetailBinding3.getClass();
                        businessDetailBinding3.prgLoading.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                throw new NoWhenBranchMatchedException();
            }
            // On error, only the spinner is hidden. If content was bound from the cache, it stays
            // visible behind the error.
            BusinessDetailBinding businessDetailBinding4 = this.binding;
            businessDetailBinding4.getClass();
            businessDetailBinding4.prgLoading.setVisibility(View.GONE);
            // Error reporting goes to showError with the result's throwable.
            showError(taskResult.throwable);
            return;
        }
        // On success, the model is written to the cache before binding, under the same "center:"
        // plus id key read in onViewCreated. A null value throws at getClass() before anything is
        // stored.
        ConcurrentHashMap concurrentHashMap = ModelCache.cache;
        Context requireContext = requireContext();
        requireContext.getClass();
        String str = "center:" + ((String) this.centerId.getValue());
        obj2.getClass();
        // The model is cached first, so even if binding throws, the next open of this center
        // starts from the fresh model.
        ModelCache.put(requireContext, str, obj2);
        bindCenter((CenterDetailModel) obj2);
    }
}
