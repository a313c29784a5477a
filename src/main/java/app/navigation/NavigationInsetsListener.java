package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

/**
 * After each layout pass, updates whether the navigation view draws its top and bottom inset
 * foregrounds, depending on whether it sits at the top of the screen and whether it reaches
 * down to a visible navigation bar.
 */
public class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;
    public final int[] tmpLocation = new int[2];

    public NavigationInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onGlobalLayout() {
        // getLocationOnScreen writes the x coordinate to index 0 and the y coordinate to index 1
        // of the array it is given.
        navigationView.getLocationOnScreen(tmpLocation);
        // Only an exact 0 counts; an offset of even one pixel turns the top inset foreground off.
        boolean drawTopInsetForeground = tmpLocation[1] == 0;
        navigationView.setDrawTopInsetForeground(drawTopInsetForeground);
        Context context = navigationView.getContext();
        // getNavigationBarColor needs API 21. When the context is not an Activity, the bottom flag
        // is left as it was.
        if (context instanceof Activity && Build.VERSION.SDK_INT >= 21) {
            Activity activity = (Activity) context;
            // Both must hold: the content view and the navigation view have equal heights, and the
            // bar color's alpha is non-zero. A fully transparent bar gives false.
            boolean drawBottomInsetForeground =
                    activity.findViewById(android.R.id.content).getHeight() == navigationView.getHeight()
                            && Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            navigationView.setDrawBottomInsetForeground(drawBottomInsetForeground);
        }
    }
}
