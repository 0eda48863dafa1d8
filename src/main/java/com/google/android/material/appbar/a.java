/*
 * Forwards each frame of a ValueAnimator to the app bar behavior by passing the animated value,
 * cast to int, to A together with the stored CoordinatorLayout and AppBarLayout.
 */
package com.google.android.material.appbar;

import android.animation.ValueAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class a implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout.BaseBehavior m;
    public final CoordinatorLayout k;
    public final AppBarLayout l;

    public a(final CoordinatorLayout coordinatorLayout, final AppBarLayout.BaseBehavior behavior, final AppBarLayout appBarLayout) {
        this.m = behavior;
        this.k = coordinatorLayout;
        this.l = appBarLayout;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        this.m.setHeaderTopBottomOffset(this.k, this.l, (int)valueAnimator.getAnimatedValue());
    }
}
