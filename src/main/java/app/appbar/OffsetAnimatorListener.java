/*
 * Applies each frame of a float ValueAnimator as the elevation of a MaterialShapeDrawable, so its
 * shadow follows the animation.
 */
package app.appbar;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

import com.google.android.material.shape.MaterialShapeDrawable;

public class OffsetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final MaterialShapeDrawable drawable;

   public OffsetAnimatorListener(AppBarLayout appBarLayout, MaterialShapeDrawable drawable) {
      this.drawable = drawable;
   }

   public void onAnimationUpdate(ValueAnimator animator) {
      // Values must be Float; an integer animator makes this cast fail.
      this.drawable.setElevation((Float)animator.getAnimatedValue());
   }
}
