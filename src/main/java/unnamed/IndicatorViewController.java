/*
 * Manages the caption row under a TextInputLayout that shows either an error or a helper text.
 * Captions are tracked as int states: 0 for none, 1 for the error view, 2 for the helper view, as
 * getIndicatorView maps them. addIndicator and removeIndicator insert and count caption views in a
 * lazily created row; changeIndicatorState moves from one state to another either at once or
 * through an AnimatorSet built by addAnimators, and refresh is the path that clears an error.
 * Durations and easing come from theme attributes read once in the constructor.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.melrivia.mobile.R;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class IndicatorViewController {
    public final TimeInterpolator emphasizedDecelerateInterpolator;
    public final TimeInterpolator fadeInInterpolator;
    public final int fastDuration;
    public final TextInputLayout inputLayout;
    public final TimeInterpolator linearInterpolator;
    public final int mediumDuration;
    public final int shortDuration;
    /**
     * Last set started by changeIndicatorState, kept so cancelAnimation can stop it before a new
     * change.
     */
    public AnimatorSet animatorSet;
    /**
     * Number of caption views currently added; the row is hidden when removals bring it back to
     * zero.
     */
    public int captionCount;
    public int captionTextAppearance;
    /**
     * Distance in pixels an incoming caption slides from, read from a dimension resource.
     */
    public final float captionTranslationY;
    public CharSequence errorContentDescription;
    public boolean errorEnabled;
    public StyledTextView errorView;
    public CharSequence errorText;
    public ColorStateList errorTextColor;
    public int errorTextAppearance;
    public FrameLayout errorFrame;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public LinearLayout indicatorArea;
    public StyledTextView helperTextView;
    /**
     * pendingState is the state a change aims for and currentState the one shown; shouldAnimate
     * compares the two.
     */
    public int pendingState;
    public int currentState;
    public ColorStateList helperTextColor;
    public int helperTextAppearance;
    public final Context context;
    public Typeface errorTypeface;

    public IndicatorViewController(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.inputLayout = textInputLayout;
        this.captionTranslationY = this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        // Durations in milliseconds from theme attributes, with 217 and 167 passed as the default
        // arguments; fastDuration reads the same attribute as shortDuration.
        this.shortDuration = UiUtils.resolveInteger(this.context, R.attr.motionDurationShort4, 217);
        this.mediumDuration = UiUtils.resolveInteger(this.context, R.attr.motionDurationMedium4, 167);
        this.fastDuration = UiUtils.resolveInteger(this.context, R.attr.motionDurationShort4, 167);
        // fadeInInterpolator reads the same emphasized-decelerate attribute as
        // emphasizedDecelerateInterpolator but with LINEAR as its default.
        this.emphasizedDecelerateInterpolator = Preconditions.resolveInterpolator(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, MotionInterpolators.EMPHASIZED_DECELERATE);
        this.fadeInInterpolator = Preconditions.resolveInterpolator(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, MotionInterpolators.LINEAR);
        this.linearInterpolator = Preconditions.resolveInterpolator(this.context, R.attr.motionEasingLinearInterpolator, MotionInterpolators.LINEAR);
    }

    public final void addIndicator(StyledTextView styledTextView, int i) {
        Context context = this.context;
        // The row and its error frame are created together on the first indicator; the row is
        // horizontal (0), matches the parent width and wraps its height, and the frame's zero
        // width with weight 1 makes it take the space other captions leave.
        if (this.indicatorArea == null && this.errorFrame == null) {
            this.indicatorArea = new LinearLayout(context);
            this.indicatorArea.setOrientation(0);
            this.inputLayout.addView(this.indicatorArea, -1, -2);
            this.errorFrame = new FrameLayout(context);
            this.indicatorArea.addView(this.errorFrame, new LinearLayout.LayoutParams(0, -2, 1.0f));
            // Padding is aligned with the edit text only if one already exists.
            if (this.inputLayout.getEditText() != null) {
                adjustPadding();
            }
        }
        // Indexes 0 and 1 go into the error frame, which is made visible; any other index is added
        // to the row itself at wrap-content size.
        if (i == 0 || i == 1) {
            this.errorFrame.setVisibility(View.VISIBLE);
            this.errorFrame.addView(styledTextView);
        } else {
            this.indicatorArea.addView(styledTextView, new LinearLayout.LayoutParams(-2, -2));
        }
        this.indicatorArea.setVisibility(View.VISIBLE);
        this.captionCount++;
    }

    public final void adjustPadding() {
        // Does nothing until both the row and the edit text exist.
        if (this.indicatorArea == null || this.inputLayout.getEditText() == null) {
            return;
        }
        View editText = this.inputLayout.getEditText();
        Context context = this.context;
        // Under a large font scale the start, top and end padding come from dimension resources
        // instead of the edit text; bottom padding is always 0.
        boolean zT = LayoutDirection.isLargeFontScale(context);
        LinearLayout linearLayout = this.indicatorArea;
        int paddingStart = editText.getPaddingStart();
        if (zT) {
            paddingStart = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
        }
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
        if (zT) {
            dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
        }
        int paddingEnd = editText.getPaddingEnd();
        if (zT) {
            paddingEnd = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
        }
        linearLayout.setPaddingRelative(paddingStart, dimensionPixelSize, paddingEnd, 0);
    }

    public final void cancelAnimation() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public final void addAnimators(ArrayList<Animator> arrayList, boolean visible, StyledTextView indicator, int indicatorState, int fromState, int toState) {
        int duration;
        // Skips indicators that are disabled or not yet created, and any indicator that is neither
        // the outgoing nor the incoming state, so its alpha is untouched.
        if (indicator == null || !visible) {
            return;
        }
        if (indicatorState == toState || indicatorState == fromState) {
            // The incoming view fades to 1 over mediumDuration with fadeInInterpolator; the
            // outgoing view fades to 0 over fastDuration with linearInterpolator.
            boolean shown = toState == indicatorState;
            float alpha = shown ? 1.0f : 0.0f;
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(indicator, View.ALPHA, alpha);
            if (shown) {
                duration = this.mediumDuration;
            } else {
                duration = this.fastDuration;
            }
            objectAnimatorOfFloat.setDuration(duration);
            objectAnimatorOfFloat.setInterpolator(shown ? this.fadeInInterpolator : this.linearInterpolator);
            // When another caption is being replaced (fromState not 0), the incoming fade and its
            // slide from -captionTranslationY to 0 wait fastDuration, exactly the outgoing fade's
            // length. With the default durations, helper to error: helper fades 0 to 167 ms, error
            // fades 167 to 334 ms and slides 167 to 384 ms.
            if (indicatorState == toState && fromState != 0) {
                objectAnimatorOfFloat.setStartDelay(this.fastDuration);
            }
            arrayList.add(objectAnimatorOfFloat);
            if (toState == indicatorState && fromState != 0) {
                ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(indicator, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
                objectAnimatorOfFloat2.setDuration(this.shortDuration);
                objectAnimatorOfFloat2.setInterpolator(this.emphasizedDecelerateInterpolator);
                objectAnimatorOfFloat2.setStartDelay(this.fastDuration);
                arrayList.add(objectAnimatorOfFloat2);
            }
        }
    }

    /**
     * 1 gives the error view, 2 the helper view, and anything else, including 0, null.
     */
    public final TextView getIndicatorView(int i) {
        if (i == 1) {
            return this.errorView;
        }
        if (i != 2) {
            return null;
        }
        return this.helperTextView;
    }

    public final void refresh() {
        this.errorText = null;
        cancelAnimation();
        // A new target is chosen only while the error is showing: the helper if it is enabled and
        // has text, otherwise no caption; in other states pendingState is kept.
        if (this.currentState == 1) {
            if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.pendingState = 2;
            } else {
                this.pendingState = 0;
            }
        }
        // Passing "" makes shouldAnimate report a change whenever the error view still holds text.
        changeIndicatorState(this.currentState, shouldAnimate(this.errorView, ""), this.pendingState);
    }

    public final void removeIndicator(StyledTextView styledTextView, int i) {
        LinearLayout linearLayout = this.indicatorArea;
        // Returns before touching the count if no indicator was ever added.
        if (linearLayout == null) {
            return;
        }
        // Index 0 or 1 is removed from the error frame when that exists; otherwise from the row.
        if ((i == 0 || i == 1) && this.errorFrame != null) {
            this.errorFrame.removeView(styledTextView);
        } else {
            this.indicatorArea.removeView(styledTextView);
        }
        int i2 = this.captionCount - 1;
        this.captionCount = i2;
        // At zero captions the row becomes GONE (8), undoing the VISIBLE set in addIndicator.
        if (i2 == 0) {
            this.indicatorArea.setVisibility(View.GONE);
        }
    }

    public final boolean shouldAnimate(StyledTextView indicator, CharSequence text) {
        // Animates only when the layout is laid out and enabled and something will change: the
        // states differ, there is no indicator, or its text differs from the given text.
        return this.inputLayout.isLaidOut() && this.inputLayout.isEnabled() && (this.pendingState != this.currentState || indicator == null || !TextUtils.equals(indicator.getText(), text));
    }

    public final void changeIndicatorState(int fromState, boolean animate, int toState) {
        // An unchanged state returns here, so the input layout calls at the end are skipped too.
        if (fromState == toState) {
            return;
        }
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.animatorSet = animatorSet;
            ArrayList<Animator> arrayList = new ArrayList<>();
            // Helper animators are collected before error animators, both for the same fromState
            // and toState.
            addAnimators(arrayList, this.helperTextEnabled, this.helperTextView, 2, fromState, toState);
            addAnimators(arrayList, this.errorEnabled, this.errorView, 1, fromState, toState);
            int size = arrayList.size();
            long totalDuration = 0L;
            // The total is the latest end time of any child, start delay plus duration; for the
            // example above it is 384 ms.
            for (int i = 0; i < size; i++) {
                Animator animator = arrayList.get(i);
                long startDelay = animator.getStartDelay();
                totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
            }
            // Empty animator spanning the longest child keeps the whole set running that long
            ValueAnimator spacer = ValueAnimator.ofInt(0, 0);
            spacer.setDuration(totalDuration);
            arrayList.add(0, spacer);
            animatorSet.playTogether(arrayList);
            // The listener gets the target and source states with both views; this branch itself
            // never sets currentState.
            TextView indicatorView = getIndicatorView(fromState);
            TextView indicatorView2 = getIndicatorView(toState);
            animatorSet.addListener(new IndicatorAnimatorListener(this, toState, indicatorView, fromState, indicatorView2));
            animatorSet.start();
        } else if (fromState != toState) {
            // Without animation the incoming view is made VISIBLE at full alpha and the outgoing
            // view INVISIBLE (4), keeping its space; leaving the error state also clears the error
            // text.
            if (toState != 0) {
                TextView indicatorView3 = getIndicatorView(toState);
                if (indicatorView3 != null) {
                    indicatorView3.setVisibility(View.VISIBLE);
                    indicatorView3.setAlpha(1.0f);
                }
            }
            if (fromState != 0) {
                TextView indicatorView4 = getIndicatorView(fromState);
                if (indicatorView4 != null) {
                    indicatorView4.setVisibility(View.INVISIBLE);
                    if (fromState == 1) {
                        indicatorView4.setText((CharSequence) null);
                    }
                }
            }
            // currentState is assigned only on this non-animated path.
            this.currentState = toState;
        }
        this.inputLayout.t();
        this.inputLayout.w(animate, false);
        this.inputLayout.z();
    }
}
