package app.appbar;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

import shape.ElevationDrawable;

public class OffsetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final ElevationDrawable listener;

   public OffsetAnimatorListener(AppBarLayout appBarLayout, ElevationDrawable listener) {
      this.listener = listener;
   }

   public void onAnimationUpdate(ValueAnimator animator) {
      // The animator must produce Float values, for example from ofFloat, or this cast fails; each
      // frame sets the elevation.
      this.listener.setElevation((Float)animator.getAnimatedValue());
   }
}
