/*
 * Shows a screen of comments with a list, a five-row breakdown of star counts with percentage
 * bars, a tappable five-star picker and a text input. All inputs come from fragment arguments
 * through the LazyValue fields, and onViewCreated builds every dynamic view from them after
 * binding the layout. The picker's state lives in rating and starViews, and updateStars keeps the
 * two in step. onChanged receives TaskResult values and, on success, clears the input and resets
 * the picker. binding is valid only between onViewCreated and onDestroyView, so every method that
 * touches views depends on running inside that window.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BaseModel;
import app.melrivia.repository.model.Comment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.core.content.res.ResourcesCompat;

public final class CommentFragment extends BaseFragment implements Observer {
    /**
     * Set in onViewCreated and set to null in onDestroyView, so it is null whenever no view
     * exists.
     */
    public CommentBinding binding;
    /**
     * Built from a CommentViewModel class token and three providers that all share one lazy holder
     * created in the constructor.
     */
    public final ViewModelLazy viewModel;
    public final String commentIdKey;
    public final String commentListKey;
    public final String commentCountKey;
    public final String rateKey;
    public final String commentTypeKey;
    /**
     * Each of these five values wraps its own ArgumentLoader on this fragment, using a distinct
     * selector from 0 to 4, and is read through getValue in onViewCreated.
     */
    public final Lazy typeLazy;
    public final Lazy titleLazy;
    public final Lazy countLazy;
    public final Lazy commentsLazy;
    public final Lazy rateLazy;
    /**
     * Holds the picker's TextViews in insertion order, which is star value 5 down to 1;
     * updateStars maps each position back to a star value using that order.
     */
    public final ArrayList starViews;
    /**
     * Last selected star value, where 0 means no star is filled. It is a fragment field rather
     * than a view, so it survives a view being destroyed and re-created.
     */
    public int rating;

    public CommentFragment() {
        super(R.layout.fragment_comment);
        ChainLambda chainLambda = new ChainLambda(29, this);
        OwnerProvider ownerProvider = new OwnerProvider(0, chainLambda);
        Lazy lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProvider);
        KClass classToken = Reflection.getOrCreateKotlinClass(CommentViewModel.class);
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(lazyHolder, 0);
        ViewModelFactoryProvider viewModelFactoryProvider2 = new ViewModelFactoryProvider(lazyHolder, 1);
        FactoryLambda providerFactorySwitch = new FactoryLambda(this, 17, lazyHolder);
        this.viewModel = new ViewModelLazy(classToken, viewModelFactoryProvider, providerFactorySwitch, viewModelFactoryProvider2);
        this.commentIdKey = "comment_id";
        this.commentListKey = "comment_list";
        this.commentCountKey = "comment_count";
        this.rateKey = "rate";
        this.commentTypeKey = "comment_type";
        ArgumentLoader argumentLoader = new ArgumentLoader(this, 0);
        this.typeLazy = LazyKt.lazy(argumentLoader);
        ArgumentLoader argumentLoader2 = new ArgumentLoader(this, 1);
        this.titleLazy = LazyKt.lazy(argumentLoader2);
        ArgumentLoader argumentLoader3 = new ArgumentLoader(this, 2);
        this.countLazy = LazyKt.lazy(argumentLoader3);
        ArgumentLoader argumentLoader4 = new ArgumentLoader(this, 3);
        this.commentsLazy = LazyKt.lazy(argumentLoader4);
        ArgumentLoader argumentLoader5 = new ArgumentLoader(this, 4);
        this.rateLazy = LazyKt.lazy(argumentLoader5);
        this.starViews = new ArrayList();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // i3 always holds the id of the lookup in progress, so the failure message at the end
        // names exactly the view that was not found.
        int i3 = R.id.comment_add;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.comment_add);
        if (textView != null) {
            i3 = R.id.comment_box;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.comment_box);
            if (linearLayout != null) {
                i3 = R.id.comment_rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.comment_rv);
                if (recyclerView != null) {
                    i3 = R.id.comment_stars;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.comment_stars);
                    if (linearLayout2 != null) {
                        i3 = R.id.comment_txt;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.comment_txt);
                        if (editText != null) {
                            i3 = R.id.countComment;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.countComment);
                            if (textView2 != null) {
                                i3 = R.id.rate_err;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.rate_err);
                                if (textView3 != null) {
                                    i3 = R.id.rating_bars;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rating_bars);
                                    if (linearLayout3 != null) {
                                        i3 = R.id.rating_summary_card;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rating_summary_card);
                                        if (linearLayout4 != null) {
                                            i3 = R.id.review_empty;
                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.review_empty);
                                            if (linearLayout5 != null) {
                                                i3 = R.id.text_err;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.text_err);
                                                if (textView4 != null) {
                                                    i3 = R.id.textView7;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView7);
                                                    if (textView5 != null) {
                                                        i3 = R.id.textView8;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.textView8);
                                                        if (textView6 != null) {
                                                            // Some views found above only have to exist; the
                                                            // comment box, the rating summary card and textView8
                                                            // are not passed to the binding.
                                                            this.binding = new CommentBinding((FrameLayout) view, textView, recyclerView, linearLayout2, editText, textView2, textView3, linearLayout3, linearLayout5, textView4, textView5);
                                                            Lazy lazyValue = this.commentsLazy;
                                                            // The adapter is attached only when the comments
                                                            // argument is present; with null the RecyclerView
                                                            // keeps no adapter.
                                                            ArrayList arrayList = (ArrayList) lazyValue.getValue();
                                                            if (arrayList != null) {
                                                                ((RecyclerView) this.binding.commentList).setAdapter(new CommentAdapter(arrayList, new CallbackAdapter2(6, this)));
                                                            }
                                                            String str = (String) this.titleLazy.getValue();
                                                            if (str != null) {
                                                                ((TextView) this.binding.titleText).setText(str);
                                                            }
                                                            // A missing list is treated as empty, so all five
                                                            // bars then show a count of 0 and a 0 percent fill.
                                                            List list = (ArrayList) lazyValue.getValue();
                                                            if (list == null) {
                                                                list = CollectionsKt.emptyList();
                                                            }
                                                            LinearLayout linearLayout6 = (LinearLayout) this.binding.ratingBars;
                                                            // Cleared first so that a re-created view does not
                                                            // stack a second set of bars under the old ones.
                                                            linearLayout6.removeAllViews();
                                                            int size = list.size();
                                                            // mutate gives this drawable its own state, so the
                                                            // tint and bounds set here do not change other users
                                                            // of the same star resource.
                                                            Drawable drawable = requireContext().getDrawable(R.drawable.ic_fa_star);
                                                            Drawable mutate;
                                                            if (drawable != null && (mutate = drawable.mutate()) != null) {
                                                                mutate.setTint(Color.parseColor("#F9DF4A"));
                                                                // These bounds match the 12 by 11 dp layout params
                                                                // given to each star ImageView below.
                                                                mutate.setBounds(0, 0, dpToPx(12), dpToPx(11));
                                                            } else {
                                                                mutate = null;
                                                            }
                                                            Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.iran_sans_regular);
                                                            // one bar per star value, from 5 down to 1
                                                            for (int i4 = 5; i4 > 0; i4--) {
                                                                int i;
                                                                if (!list.isEmpty()) {
                                                                    Iterator it = list.iterator();
                                                                    i = 0;
                                                                    while (it.hasNext()) {
                                                                        // Counts only comments whose star value equals i4
                                                                        // exactly. The check throws if the count ever wraps
                                                                        // past Integer.MAX_VALUE.
                                                                        if (((Comment) it.next()).getStars() == i4 && (i = i + 1) < 0) {
                                                                            throw new ArithmeticException("Count overflow has happened.");
                                                                        }
                                                                    }
                                                                } else {
                                                                    i = 0;
                                                                }
                                                                int i2;
                                                                if (size > 0) {
                                                                    // Each percentage is rounded on its own, so the five
                                                                    // rows need not add up to 100. For example, 3
                                                                    // five-star comments out of 8 gives 300 / 8 = 37.5,
                                                                    // which rounds to 38.
                                                                    i2 = Math.round((i * 100.0f) / size);
                                                                } else {
                                                                    i2 = 0;
                                                                }
                                                                LinearLayout linearLayout7 = new LinearLayout(requireContext());
                                                                // Orientation 0 is HORIZONTAL and gravity 16 is
                                                                // CENTER_VERTICAL. In the layout params, -1 is
                                                                // MATCH_PARENT and -2 is WRAP_CONTENT.
                                                                linearLayout7.setOrientation(0);
                                                                linearLayout7.setGravity(16);
                                                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                                                                layoutParams.topMargin = 0;
                                                                layoutParams.bottomMargin = dpToPx(3);
                                                                linearLayout7.setLayoutParams(layoutParams);
                                                                LinearLayout linearLayout8 = new LinearLayout(requireContext());
                                                                linearLayout8.setOrientation(0);
                                                                // With a weight sum of 100, child weights act as
                                                                // percentages: the filled part gets weight i2 and
                                                                // the spacer gets 100 - i2.
                                                                linearLayout8.setWeightSum(100.0f);
                                                                GradientDrawable gradientDrawable = new GradientDrawable();
                                                                gradientDrawable.setColor(Color.parseColor("#EEF3F5"));
                                                                gradientDrawable.setCornerRadius(dpToPx(4));
                                                                linearLayout8.setBackground(gradientDrawable);
                                                                // At 0 percent no filled child is added, so only the
                                                                // rounded background of the track shows.
                                                                if (i2 > 0) {
                                                                    View view2 = new View(requireContext());
                                                                    GradientDrawable gradientDrawable2 = new GradientDrawable();
                                                                    gradientDrawable2.setColor(Color.parseColor("#F9DF4A"));
                                                                    gradientDrawable2.setCornerRadius(dpToPx(4));
                                                                    view2.setBackground(gradientDrawable2);
                                                                    linearLayout8.addView(view2, new LinearLayout.LayoutParams(0, -1, i2));
                                                                }
                                                                // The spacer is needed only when the fill is
                                                                // partial. At 100 percent the filled part takes the
                                                                // whole track. At 38 percent the spacer gets weight
                                                                // 62 and is inserted at index 0, ahead of the filled
                                                                // part in child order.
                                                                boolean z = 1 <= i2 && i2 < 100;
                                                                if (z) {
                                                                    linearLayout8.addView(new View(requireContext()), 0, new LinearLayout.LayoutParams(0, -1, 100 - i2));
                                                                }
                                                                // The track has weight 1, so it takes all width left
                                                                // over by the fixed 62 dp label block added below,
                                                                // and it is 8 dp tall.
                                                                linearLayout7.addView(linearLayout8, new LinearLayout.LayoutParams(0, dpToPx(8), 1.0f));
                                                                LinearLayout linearLayout9 = new LinearLayout(requireContext());
                                                                linearLayout9.setOrientation(0);
                                                                // Gravity 21 is RIGHT combined with CENTER_VERTICAL.
                                                                // The block shows the count in parentheses, then the
                                                                // star icon, then the star value, all in Persian
                                                                // digits.
                                                                linearLayout9.setGravity(21);
                                                                TextView textView7 = new TextView(requireContext());
                                                                textView7.setText("(" + toPersianDigits(i) + ")");
                                                                textView7.setTextSize(11.0f);
                                                                textView7.setTypeface(typeface);
                                                                textView7.setTextColor(Color.parseColor("#757575"));
                                                                textView7.setIncludeFontPadding(false);
                                                                linearLayout9.addView(textView7);
                                                                ImageView imageView = new ImageView(requireContext());
                                                                // If the star drawable could not be loaded, mutate
                                                                // is null and the ImageView stays empty while still
                                                                // taking its 12 by 11 dp space.
                                                                imageView.setImageDrawable(mutate);
                                                                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(dpToPx(12), dpToPx(11));
                                                                layoutParams2.leftMargin = dpToPx(3);
                                                                layoutParams2.rightMargin = dpToPx(3);
                                                                linearLayout9.addView(imageView, layoutParams2);
                                                                TextView textView8 = new TextView(requireContext());
                                                                textView8.setText(toPersianDigits(i4));
                                                                textView8.setTextSize(12.0f);
                                                                textView8.setTypeface(typeface);
                                                                textView8.setIncludeFontPadding(false);
                                                                textView8.setTextColor(Color.parseColor("#333333"));
                                                                linearLayout9.addView(textView8);
                                                                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(dpToPx(62), dpToPx(22));
                                                                layoutParams3.leftMargin = dpToPx(8);
                                                                linearLayout7.addView(linearLayout9, layoutParams3);
                                                                linearLayout6.addView(linearLayout7);
                                                            }
                                                            LinearLayout linearLayout10 = (LinearLayout) this.binding.reviewEmpty;
                                                            ArrayList arrayList2 = (ArrayList) lazyValue.getValue();
                                                            // 8 is GONE and 0 is VISIBLE, so the empty-state
                                                            // view shows when the list is null or has no items.
                                                            linearLayout10.setVisibility(arrayList2 != null && !arrayList2.isEmpty() ? View.GONE : View.VISIBLE);
                                                            ((LinearLayout) this.binding.starsBox).removeAllViews();
                                                            ArrayList arrayList3 = this.starViews;
                                                            // Cleared together with the box so that starViews
                                                            // always mirrors the box's children one to one.
                                                            arrayList3.clear();
                                                            for (int i5 = 5; i5 > 0; i5--) {
                                                                TextView textView9 = new TextView(requireContext());
                                                                textView9.setTextSize(25.0f);
                                                                textView9.setIncludeFontPadding(false);
                                                                textView9.setPadding(dpToPx(1), 0, dpToPx(1), 0);
                                                                textView9.setContentDescription(i5 + " ستاره");
                                                                // Each listener captures its own star value i5, so a
                                                                // tap on a star reports that star's value.
                                                                textView9.setOnClickListener(new StarClickListener(this, i5));
                                                                arrayList3.add(textView9);
                                                                ((LinearLayout) this.binding.starsBox).addView(textView9);
                                                            }
                                                            // Redraws the picker with the kept rating, so a
                                                            // re-created view shows the earlier selection. On
                                                            // the first creation rating is 0, so all stars are
                                                            // empty.
                                                            updateStars(this.rating);
                                                            // The add action is wired only when both the rate
                                                            // and type arguments are present; otherwise the add
                                                            // view has no click listener.
                                                            CommentType commentTarget = (CommentType) this.rateLazy.getValue();
                                                            if (commentTarget != null) {
                                                                String type = (String) this.typeLazy.getValue();
                                                                if (type != null) {
                                                                    ((TextView) this.binding.commentAdd).setOnClickListener(new DialogClickListener(this, commentTarget, type, 4));
                                                                }
                                                            }
                                                            ((TextView) this.binding.commentCount).setText("(" + ((Number) this.countLazy.getValue()).intValue() + " نظر)");
                                                            ((EditText) this.binding.commentInput).addTextChangedListener(new DescriptionWatcher(4, this));
                                                            ((EditText) this.binding.commentInput).setOnFocusChangeListener(new FocusListener(1, this));
                                                            ((EditText) this.binding.commentInput).setOnClickListener(new SwitchClickListener(5, this));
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
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
    }

    /**
     * Truncates toward zero. At a density of 2.75, 3 dp gives 8.25, which becomes 8 px, and 12 dp
     * gives exactly 33 px.
     */
    public final int dpToPx(int i) {
        return (int) (i * getResources().getDisplayMetrics().density);
    }

    // shifts each ASCII digit to the matching Extended Arabic-Indic (Persian) digit
    public static final String toPersianDigits(int i) {
        // Callers here pass counts and star values, which are non-negative, so every character
        // shifted below is a digit. For example, '3' (code 51) plus 1728 gives 1779, which is
        // U+06F3.
        String valueOf = String.valueOf(i);
        ArrayList arrayList = new ArrayList(valueOf.length());
        for (int i2 = 0; i2 < valueOf.length(); i2++) {
            arrayList.add(Character.valueOf((char) (valueOf.charAt(i2) + 1728)));
        }
        return CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
    }

    // posts to the root and to every enclosing scroll container of the view
    public final void scrollToView(View view) {
        // Reads binding, so this must only run while the view exists.
        View root = (FrameLayout) this.binding.root;
        root.post(new ViewPostAction(this, root, view, 2));
        // The walk stops once a parent is not a View, which happens at the top of the hierarchy.
        // Each post runs later on the UI thread, after the current work has finished.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof NestedScrollView) {
                View scrollView = (View) parent;
                scrollView.post(new ViewPostAction(this, scrollView, view, 2));
            } else if (parent instanceof ScrollView) {
                View scrollView = (View) parent;
                scrollView.post(new ViewPostAction(this, scrollView, view, 2));
            }
        }
    }

    public final void updateStars(int rating) {
        // Stored before drawing so that a later rebuild in onViewCreated restores the same
        // selection.
        this.rating = rating;
        ArrayList list = this.starViews;
        int size = list.size();
        int index = 0;
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            i++;
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TextView starView = (TextView) item;
            // star views are stored from 5 down to 1
            boolean filled = 5 - index <= rating;
            // U+2605 is a solid star and U+2606 an outlined one; the filled color matches the
            // rating bars.
            starView.setText(filled ? "\u2605" : "\u2606");
            starView.setTextColor(Color.parseColor(filled ? "#F9DF4A" : "#CCCCCC"));
            index = nextIndex;
        }
    }

    @Override
    public final void onDestroyView() {
        // Drops the view references. Everything that reads binding afterwards depends on a new
        // onViewCreated having run first.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onChanged(Object data) {
        // Ordinal 0 is handled as success, 1 shows the attached throwable, 2 is ignored, and any
        // other value goes to the unmatched-branch reporter.
        TaskResult state = (TaskResult) data;
        int ordinal = state.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return;
                }
                throw new NoWhenBranchMatchedException();
            }
            showError(state.throwable);
            return;
        }
        ((EditText) this.binding.commentInput).setText("");
        updateStars(0);
        Object obj = state.value;
        showToast(String.valueOf(((BaseModel) obj).getDescriptionStatus()));
    }
}
