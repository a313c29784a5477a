package app.appbar;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ScrimAlphaListener implements ValueAnimator.AnimatorUpdateListener {
   
   public final CollapsingToolbarLayout layout;

   public ScrimAlphaListener(CollapsingToolbarLayout layout) {
      this.layout = layout;
   }

   public void onAnimationUpdate(ValueAnimator animator) {
      // The animator must produce Integer values; each frame applies one as the scrim alpha.
      this.layout.setScrimAlpha((Integer)animator.getAnimatedValue());
   }
}
