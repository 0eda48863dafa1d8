/*
 * A ConstraintLayout helper that can push its own visibility and elevation onto the views it
 * references. init reads two style attributes into flags, and onAttachedToWindow, once the parent
 * is a ConstraintLayout, copies the helper's visibility to each referenced child found by id and
 * adds its elevation to that child's translationZ. Changing visibility or elevation calls
 * applyLayoutFeatures, and applyLayoutFeaturesInConstraintSet hands off to applyLayoutFeatures; both
 * are inherited from the base class. Subclasses supply measureLayout.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.melrivia.mobile.R;

public abstract class ReferencedViewHelper extends ConstraintHelper {

    /**
     * Set from a style attribute in init; when true, referenced views take this helper's
     * visibility on attach.
     */
    public boolean applyVisibility;

    /**
     * Set from a style attribute in init; when true, this helper's positive elevation is added to
     * each referenced view's translationZ on attach.
     */
    public boolean applyElevation;

    public ReferencedViewHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout constraintLayout) {
        applyLayoutFeatures(constraintLayout);
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout);
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int index = a.getIndex(i);
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
            }
            a.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout layout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // propagate this helper's visibility and elevation to the referenced views
                for (int i = 0; i < this.mCount; i++) {
                    int id = this.mIds[i];
                    View view = layout.getViewById(id);
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        if (this.applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyLayoutFeatures();
    }

    /**
     * Subclasses measure the given widget for the supplied width and height measure specs.
     */
    public abstract void measureLayout(androidx.constraintlayout.core.widgets.VirtualLayout widget, int widthMeasureSpec, int heightMeasureSpec);
}
