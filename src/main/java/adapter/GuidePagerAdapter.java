/*
 * Builds the onboarding pages for a ViewPager2. getItemCount fixes the count at six, and
 * createFragment maps each position to its own fragment class. It returns a fresh instance on
 * every call, so the state adapter can rebuild a page it has dropped.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.h5.ui.activity.guide.GuideFirstFragment;
import com.example.h5.ui.activity.guide.GuideFiveFragment;
import com.example.h5.ui.activity.guide.GuideFourFragment;
import com.example.h5.ui.activity.guide.GuideSecondFragment;
import com.example.h5.ui.activity.guide.GuideSixFragment;
import com.example.h5.ui.activity.guide.GuideThirdFragment;

/**
 * The six guide pages of GuideActivity's ViewPager2, positions 0 to 5.
 */
public class GuidePagerAdapter extends FragmentStateAdapter {

    public GuidePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0 to 4 each pick one class. The default branch takes position 5 and also any
        // value outside 0 to 5, so an out-of-range position yields the sixth page rather than an
        // exception.
        switch (position) {
            case 0:
                return new GuideFirstFragment();
            case 1:
                return new GuideSecondFragment();
            case 2:
                return new GuideThirdFragment();
            case 3:
                return new GuideFourFragment();
            case 4:
                return new GuideFiveFragment();
            default:
                return new GuideSixFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 6;
    }
}
