/*
 * Shows one coupon's detail screen: onViewCreated binds the required views, paints any cached
 * CouponDetailModel at once, then starts a load whose results reach onChanged, which caches
 * successes and repaints through showDetail. showDetail fills the discount, the image slider and a
 * two-page tab pager holding a comments page and an info page, then swaps the spinner for the
 * detail layout. The binding field is shared by all view work; it exists only between
 * onViewCreated and onDestroyView, and every method except scrollToBottom assumes it is set. The
 * cache key "coupon:" plus the coupon id argument is built the same way on read and on write.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayoutMediator;
import java.util.LinkedHashMap;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.melrivia.coin_coupon.Slider;
import app.melrivia.mobile.R;
import app.melrivia.repository.model.Comment;
import app.melrivia.repository.model.CouponDetailModel;
import app.melrivia.view.BlueSpinner;
import app.melrivia.view.CustomTabLayout;
import app.melrivia.view.WrapContentHeightViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class CouponDetailFragment extends BaseFragment implements Observer {

    public final ViewModelLazy viewModel;

    public CouponDetailFragment() {
        super(R.layout.fragment_coupon_detail);
        OwnerProvider ownerProvider = new OwnerProvider(4, this);
        OwnerProvider storeOwnerProvider = new OwnerProvider(5, ownerProvider);
        // The owner holder comes from LazyFactory and is shared by the store and extras providers
        // below, so both resolve against the same owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CouponDetailViewModel.class);
        ViewModelFactoryProvider storeProvider = new ViewModelFactoryProvider(owner, 4);
        ViewModelFactoryProvider extrasProvider = new ViewModelFactoryProvider(owner, 5);
        FactoryLambda factoryProvider = new FactoryLambda(this, 19, owner);
        viewModel = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    /**
     * Holder of this screen's views, set at the end of onViewCreated and nulled in onDestroyView;
     * methods cast its untyped fields to the concrete view types assigned there.
     */
    public SearchContentBinding binding;
    /**
     * Raw image paths last pushed into the slider; null until the current view's first non-empty image list, and
     * compared after trimming so the same slides are not resubmitted when a cached and a fresh
     * model repeat them.
     */
    public ArrayList images;

    @Override
    public final void navigateUp() {
        ViewUtils.navigateBack(requireActivity(), this);
    }

    /**
     * The LiveData is observed with the view lifecycle owner, so each TaskResult arrives in
     * onChanged only while the view exists, and the observer goes away with the view.
     */
    public final void loadCouponDetail() {
        CouponDetailViewModel couponViewModel = (CouponDetailViewModel) viewModel.getValue();
        String string = requireArguments().getString("coupon_id_key");
        // A missing coupon id argument becomes the empty string, matching how the cache key treats
        // it.
        if (string == null) {
            string = "";
        }
        CoroutineLiveDataKt.liveData(new ProviderLookupCoroutine(null, couponViewModel, string, 1))
                .observe(getViewLifecycleOwner(), this);
    }

    /**
     * Requires the binding to be set; each binding read goes through getClass(), which throws
     * NullPointerException once the view has been destroyed.
     */
    public final void showDetail(CouponDetailModel couponDetailModel) {
        SearchContentBinding binding2 = binding;
        // The percent is shown with a percent sign appended, e.g. 15 displays as "15%".
        binding2.getClass();
        ((TextView) binding2.discount).setText(couponDetailModel.getList().getPercent() + "%");
        // With no images the whole image frame is hidden, and the slider, its adapter and the
        // images field are left as they were.
        if (couponDetailModel.getList().getImages().isEmpty()) {
            SearchContentBinding binding3 = binding;
            binding3.getClass();
            ViewUtils.hide((FrameLayout) binding3.imageFrame);
        } else {
            ArrayList imagesE = couponDetailModel.getList().getImages();
            ArrayList pathImages = new ArrayList(CollectionsKt.collectionSizeOrDefault(imagesE, 10));
            int size = imagesE.size();
            int i = 0;
            while (i < size) {
                Object obj = imagesE.get(i);
                i++;
                // Trimmed paths are compared, so two lists whose paths differ only in what
                // trimImagePath removes count as the same images.
                pathImages.add(AppHelpers.trimImagePath((String) obj));
            }
            ArrayList arrayList = images;
            ArrayList pathItems = null;
            // On the first call images is null, pathItems stays null and the equals test below
            // fails, so the slider is always built the first time.
            if (arrayList != null) {
                ArrayList pathList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                int size2 = arrayList.size();
                int i2 = 0;
                while (i2 < size2) {
                    Object obj2 = arrayList.get(i2);
                    i2++;
                    pathList2.add(AppHelpers.trimImagePath((String) obj2));
                }
                pathItems = pathList2;
            }
            // Only when the trimmed lists differ is the slider rebuilt; for example a cached model
            // followed by a network model with the same images leaves the pager untouched.
            if (!pathImages.equals(pathItems)) {
                // The untrimmed list is stored as a new ArrayList and is trimmed again at the next
                // comparison.
                images = new ArrayList(couponDetailModel.getList().getImages());
                SearchContentBinding binding4 = binding;
                binding4.getClass();
                ViewPager2 couponDetailPager = (ViewPager2) binding4.imagePager;
                RecyclerView.Adapter recyclerViewAdapter = couponDetailPager.getAdapter();
                // An adapter already on the pager is reused if it is a CouponDetailPagerAdapter2,
                // so the click callback, page transformer and TabMediator are set up once per
                // view, not on every update.
                CouponDetailPagerAdapter2 couponDetailAdapter = recyclerViewAdapter instanceof CouponDetailPagerAdapter2 ? (CouponDetailPagerAdapter2) recyclerViewAdapter : null;
                if (couponDetailAdapter == null) {
                    PageClickCallback callback = new PageClickCallback(couponDetailPager, 6, this);
                    couponDetailAdapter = new CouponDetailPagerAdapter2(callback);
                    couponDetailPager.setAdapter(couponDetailAdapter);
                    couponDetailPager.setPageTransformer(new PagerSetup(19));
                    SearchContentBinding binding5 = binding;
                    binding5.getClass();
                    TabLayout couponDetailDots = (TabLayout) binding5.dots;
                    PagerSetup tabSetup = new PagerSetup(8);
                    new TabLayoutMediator(couponDetailDots, couponDetailPager, tabSetup).attach();
                }
                Iterable sliders = couponDetailModel.getList().getImages();
                ArrayList mSliders = new ArrayList(CollectionsKt.collectionSizeOrDefault(sliders, 10));
                for (String s : (Iterable<String>) sliders) {
                    // Slides are built from the untrimmed image strings, with null as the second
                    // Slider argument.
                    mSliders.add(new Slider(s, null));
                }
                // Dots are VISIBLE (0) only for two or more slides and GONE (8) for a single
                // image.
                SearchContentBinding binding6 = binding;
                binding6.getClass();
                ((TabLayout) binding6.dots).setVisibility(mSliders.size() > 1 ? View.VISIBLE : View.GONE);
                // The runnable is built from the pager and the new slide list and handed to
                // submitList together with that list.
                ScreenTask dispatchRunnableQ = new ScreenTask(couponDetailPager, 13, mSliders);
                ((AsyncListDiffer) couponDetailAdapter.differ).submitList(mSliders, dispatchRunnableQ);
                // The frame is made VISIBLE again, which undoes an earlier hide left by a previous
                // model with no images.
                SearchContentBinding binding7 = binding;
                binding7.getClass();
                ((FrameLayout) binding7.imageFrame).setVisibility(View.VISIBLE);
            }
        }
        String couponId = couponDetailModel.getList().getMoneyCouponId();
        ArrayList<Comment> comments = couponDetailModel.getList().getComments();
        // countComment must be a decimal integer string; anything else makes parseInt throw
        // NumberFormatException out of showDetail before any page is built.
        int parseInt = Integer.parseInt(couponDetailModel.getList().getCountComment());
        String rate = couponDetailModel.getList().getRate();
        // These getClass calls throw NullPointerException if the id, comments or rate are null,
        // again before any page exists.
        couponId.getClass();
        comments.getClass();
        rate.getClass();
        // Page 0 is the comments page and page 1 the info page; MapUtils.mapOf receives them in
        // that order and the tab indexes below rely on it.
        Pair[] pages = new Pair[2];
        CommentFragment commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        // The bundle keys are taken from the new CommentFragment's own fields rather than string
        // literals.
        bundle.putString(commentFragment.commentIdKey, couponId);
        ViewUtils.putData(bundle, commentFragment.commentListKey, comments);
        bundle.putInt(commentFragment.commentCountKey, parseInt);
        bundle.putString(commentFragment.rateKey, rate);
        bundle.putParcelable(commentFragment.commentTypeKey, CommentType.COUPON);
        commentFragment.setArguments(bundle);
        String string = getString(R.string.str_user_comments);
        pages[0] = new Pair(commentFragment, string);

        // The show-button flag comes from this fragment's arguments; when absent,
        // Bundle.getBoolean gives false.
        boolean showButton = requireArguments().getBoolean("should_show_button_key");
        CouponDetailSubFragment infoFragment = new CouponDetailSubFragment();
        Bundle args = new Bundle();
        args.putBoolean(infoFragment.shouldShowButtonKey, showButton);
        // The whole model is handed to the info page through ViewUtils.putData.
        ViewUtils.putData(args, infoFragment.detailsKey, couponDetailModel);
        infoFragment.setArguments(args);
        String infos = getString(R.string.str_infos);
        pages[1] = new Pair(infoFragment, infos);

        Map mapOf = MapsKt.mapOf(pages);
        SearchContentBinding binding8 = binding;
        binding8.getClass();
        WrapContentHeightViewPager viewPager = (WrapContentHeightViewPager) binding8.viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        // A new TitledPagerAdapter on the child fragment manager is set on every showDetail call,
        // so a cached render followed by a network render replaces both pages.
        viewPager.setAdapter(new ViewPagerAdapter(Objects.requireNonNull(childFragmentManager), new LinkedHashMap(mapOf)));
        // The info page, item 1, is selected first.
        viewPager.setCurrentItem(1);
        SearchContentBinding binding9 = binding;
        binding9.getClass();
        CustomTabLayout tabLayout = (CustomTabLayout) binding9.tabs;
        SearchContentBinding binding10 = binding;
        binding10.getClass();
        ViewUtils.attachTabs(tabLayout, (WrapContentHeightViewPager) binding10.viewPager);
        SearchContentBinding binding11 = binding;
        binding11.getClass();
        // Tab 0 gets a custom view built from the rate and tab 1 one built from the view count;
        // each is skipped if the tab does not exist.
        TabLayout.Tab tabAt = ((CustomTabLayout) binding11.tabs).getTabAt(0);
        if (tabAt != null) {
            String rate2 = couponDetailModel.getList().getRate();
            Context context = requireContext();
            context.getClass();
            tabAt.setCustomView(ViewUtils.rateTabView(context, rate2));
        }
        SearchContentBinding binding12 = binding;
        binding12.getClass();
        TabLayout.Tab tabAt2 = ((CustomTabLayout) binding12.tabs).getTabAt(1);
        if (tabAt2 != null) {
            Context context = requireContext();
            context.getClass();
            String viewCount = couponDetailModel.getList().getViewCount();
            // A null view count is shown as "0".
            if (viewCount == null) viewCount = "0";
            tabAt2.setCustomView(ViewUtils.viewCountTabView(context, viewCount));
        }
        SearchContentBinding binding13 = binding;
        binding13.getClass();
        // Content is revealed and the spinner hidden only at the end, after the slider and both
        // pages are set up.
        ViewUtils.show((ConstraintLayout) binding13.detailLayout);
        SearchContentBinding binding14 = binding;
        binding14.getClass();
        ViewUtils.hide((BlueSpinner) binding14.loading);
    }

    /**
     * Scrolls so the bottom of the tab pager plus 24dp meets the bottom edge of the scroll view,
     * allowing for its bottom padding; does nothing once the view is gone.
     */
    public final void scrollToBottom() {
        if (binding == null) return;

        SearchContentBinding b = binding;
        b.getClass();
        int bottom = ((WrapContentHeightViewPager) b.viewPager).getBottom();
        SearchContentBinding b1 = binding;
        b1.getClass();
        float density = getResources().getDisplayMetrics().density;
        // Example: bottom 1200px at density 2.0 gives 48px extra and targetY 1248; an 800px-high
        // scroll view gives offset 448, and 32px bottom padding makes it 480.
        int extraSpace = (int) (24 * density);
        int targetY = bottom + extraSpace;
        int scrollViewHeight = ((ScrollView) b1.scroll).getHeight();
        int offset = targetY - scrollViewHeight;
        SearchContentBinding b2 = binding;
        b2.getClass();
        int padding = ((ScrollView) b2.scroll).getPaddingBottom();
        int finalOffset = offset + padding;

        // When the content already fits, the offset is negative and is clamped to 0.
        if (finalOffset < 0) finalOffset = 0;

        SearchContentBinding b3 = binding;
        b3.getClass();
        ((ScrollView) b3.scroll).smoothScrollTo(0, finalOffset);
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super so nothing here holds the destroyed views; later calls such as
        // scrollToBottom then see null.
        binding = null;
        images = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Each required child is looked up in turn; the first missing one is reported through
        // ErrorReporter.fail with its resource name and the method returns, leaving binding unset
        // and no load started.
        view.getClass();

        // id is reassigned before each lookup so the failure message names the view that was
        // missing.
        int id = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.back_touch;
        View backTouch = ViewBindings.findChildViewById(view, R.id.back_touch);
        if (backTouch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.coupon_detail_dots;
        TabLayout couponDetailDots = (TabLayout) ViewBindings.findChildViewById(view, R.id.coupon_detail_dots);
        if (couponDetailDots == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.coupon_detail_img;
        FrameLayout couponDetailImg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.coupon_detail_img);
        if (couponDetailImg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.coupon_detail_pager;
        ViewPager2 couponDetailPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.coupon_detail_pager);
        if (couponDetailPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.coupon_detail_scroll;
        ScrollView couponDetailScroll = (ScrollView) ViewBindings.findChildViewById(view, R.id.coupon_detail_scroll);
        if (couponDetailScroll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.coupon_detail_tableLayout;
        CustomTabLayout couponDetailTableLayout = (CustomTabLayout) ViewBindings.findChildViewById(view, R.id.coupon_detail_tableLayout);
        if (couponDetailTableLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.coupon_detail_viewPager;
        WrapContentHeightViewPager couponDetailViewPager = (WrapContentHeightViewPager) ViewBindings.findChildViewById(view, R.id.coupon_detail_viewPager);
        if (couponDetailViewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.detail_layout;
        ConstraintLayout detailLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.detail_layout);
        if (detailLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.discount;
        TextView discount = (TextView) ViewBindings.findChildViewById(view, R.id.discount);
        if (discount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // imageView12 is only checked for presence; it is not stored in the binding.
        id = R.id.imageView12;
        ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView12);
        if (imageView12 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.prg_loading;
        BlueSpinner prgLoading = (BlueSpinner) ViewBindings.findChildViewById(view, R.id.prg_loading);
        if (prgLoading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The binding is built only after every lookup succeeded, so none of its fields is null.
        SearchContentBinding binding = new SearchContentBinding();

        binding.backTouch = backTouch;
        binding.viewPager = couponDetailViewPager;
        binding.dots = couponDetailDots;
        binding.imageFrame = couponDetailImg;
        binding.detailLayout = detailLayout;
        binding.discount = discount;
        binding.loading = prgLoading;

        binding.imagePager = couponDetailPager;
        binding.scroll = couponDetailScroll;
        binding.tabs = couponDetailTableLayout;

        this.binding = binding;

        back.setOnClickListener(new ActionClickListener(0, this));

        binding = this.binding;
        binding.getClass();
        ((View) binding.backTouch).setOnClickListener(new ActionClickListener(1, this));

        binding = this.binding;
        binding.getClass();
        // The bottom padding from the layout is read before the insets listener is installed and
        // handed to PaddingBottomHandler together with this fragment.
        int bottom = ((ScrollView) binding.scroll).getPaddingBottom();

        binding = this.binding;
        binding.getClass();
        ScrollView scroll = (ScrollView) binding.scroll;
        PaddingBottomHandler insetsHandler = new PaddingBottomHandler(bottom, this);
        WeakHashMap viewMap = new WeakHashMap();
        ViewCompat.setOnApplyWindowInsetsListener(scroll, insetsHandler);

        ConcurrentHashMap map = ModelCache.entries;
        Context ctx = requireContext();
        ctx.getClass();
        String couponId = requireArguments().getString("coupon_id_key");
        // For a coupon id "42" the key is "coupon:42", for a missing id "coupon:"; a cached model
        // is painted right away.
        CouponDetailModel couponDetail = (CouponDetailModel) ModelCache.read(ctx,
                "coupon:".concat(couponId == null ? "" : couponId), CouponDetailModel.class);
        if (couponDetail != null) {
            showDetail(couponDetail);
        }

        // The load starts whether or not a cached model was found, so a cache hit is followed by a
        // repaint from the fresh result.
        loadCouponDetail();
        ((MutableLiveData) getNavigator().browseRequests.getValue())
                .observe(getViewLifecycleOwner(), new ObserverAdapter(new CallbackAdapter2(8, this), 2));
    }

    @Override
    public final void onChanged(Object value) {
        // Status ordinal 0 caches and shows the data, 1 shows the error, 2 does nothing, and any
        // other ordinal goes to ErrorReporter.unreachable.
        TaskResult result = (TaskResult) value;
        result.getClass();
        Object data = result.value;

        switch (result.status.ordinal()) {
            case 0:
                ConcurrentHashMap map = ModelCache.entries;
                Context context = requireContext();
                context.getClass();
                String couponId = requireArguments().getString("coupon_id_key");
                String key = "coupon:".concat(couponId == null ? "" : couponId);
                // A success carrying null data throws NullPointerException here, before anything
                // is written to the cache.
                data.getClass();
                // Written under the same key format onViewCreated reads, so the next opening of
                // this coupon paints this result first.
                ModelCache.write(context, key, data);
                showDetail((CouponDetailModel) data);
                break;
            case 1:
                showError(result.throwable);
                break;
            case 2:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
