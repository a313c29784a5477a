/*
 * Keeps a view shifted so that it sits targetTop and targetLeft away from the base position held
 * in topOffset and leftOffset.
 */
package app.appbar;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {
   
   public final View view;
   public int topOffset;
   public int leftOffset;
   public int targetTop;
   public int targetLeft;
   public boolean verticalEnabled = true;
   public boolean horizontalEnabled = true;

   public ViewOffsetHelper(View view) {
      this.view = view;
   }

   public void applyOffsets() {
      // Moves by targetTop minus the current shift from topOffset, so the view ends at topOffset +
      // targetTop; e.g. topOffset 10, getTop 30, targetTop 5 moves by -15 to 15.
      ViewCompat.offsetTopAndBottom(this.view, this.targetTop - (this.view.getTop() - this.topOffset));
      ViewCompat.offsetLeftAndRight(this.view, this.targetLeft - (this.view.getLeft() - this.leftOffset));
   }

   public boolean setTopOffset(int offset) {
      // Returns false without moving when vertical offsets are disabled or the target is
      // unchanged; a change also reapplies the horizontal offset.
      if (this.verticalEnabled && this.targetTop != offset) {
         this.targetTop = offset;
         this.applyOffsets();
         return true;
      } else {
         return false;
      }
   }
}
