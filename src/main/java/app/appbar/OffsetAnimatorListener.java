package app.appbar;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

import com.google.android.material.shape.MaterialShapeDrawable;

public class OffsetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final MaterialShapeDrawable listener;

   public OffsetAnimatorListener(AppBarLayout appBarLayout, MaterialShapeDrawable listener) {
      this.listener = listener;
   }

   public void onAnimationUpdate(ValueAnimator animator) {
      // The animator must produce Float values, for example from ofFloat, or this cast fails; each
      // frame sets the elevation.
      this.listener.setElevation((Float)animator.getAnimatedValue());
   }
}
