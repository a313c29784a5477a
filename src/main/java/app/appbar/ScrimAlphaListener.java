package app.appbar;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ScrimAlphaListener implements ValueAnimator.AnimatorUpdateListener {
   
   public final CollapsingToolbarLayout layout;

   public ScrimAlphaListener(CollapsingToolbarLayout layout) {
      this.layout = layout;
   }

   public void onAnimationUpdate(ValueAnimator animator) {
      // The animator must produce Integer values; each frame shows the scrims when one is above 0.
      this.layout.setScrimsShown((Integer)animator.getAnimatedValue() > 0, false);
   }
}
