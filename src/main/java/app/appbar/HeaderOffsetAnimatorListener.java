/*
 * Forwards each frame of an integer ValueAnimator to an AppBarLayout behavior as its
 * top-and-bottom offset, so the header follows the animated position.
 */
package app.appbar;

import android.animation.ValueAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class HeaderOffsetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   
   public final AppBarLayout.Behavior behavior;
   public final CoordinatorLayout parent;
   public final AppBarLayout header;

   public HeaderOffsetAnimatorListener(AppBarLayout.Behavior behavior, CoordinatorLayout parent, AppBarLayout header) {
      this.behavior = behavior;
      this.parent = parent;
      this.header = header;
   }

   public void onAnimationUpdate(ValueAnimator animator) {
      // The animator must produce Integer values, or this cast throws ClassCastException on the
      // first frame.
      this.behavior.setTopAndBottomOffset((Integer)animator.getAnimatedValue());
   }
}
