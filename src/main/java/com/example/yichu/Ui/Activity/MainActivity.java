/*
 * Sets up the wardrobe home screen using the layout from getLayoutId. initView gives the pager an
 * adapter with a wardrobe page and a my page, then links the tab strip to the pager so the strip
 * shows the pages' titles and follows page changes.
 */
package com.example.yichu.Ui.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.yichu.Base.BaseFragmentActivity;
import com.example.yichu.Ui.fragment.MyFragment;
import com.example.yichu.Ui.fragment.WardrobeFragment;
import com.itheima.yichu.R;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

/**
 * 类描述：衣柜主页面，衣柜和我的两个tab
 */
public class MainActivity extends BaseFragmentActivity {
    @BindView(R.id.tabs)
    public AdvancedPagerSlidingTabStrip tabs;
    @BindView(R.id.vp_main)
    public ViewPager vpMain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wardrobe_main;
    }

    @Override
    public void initView() {
        super.initView();
        vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the wardrobe page and any other position is the my page; with
                // getCount at 2, only position 1 takes the second branch. Fragments come from
                // getInstance, and FragmentPagerAdapter calls getItem only for a page that has no
                // fragment yet.
                return position == 0 ? WardrobeFragment.getInstance() : MyFragment.getInstance();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from string resources, so they follow the app's language setting,
                // using the same position rule as getItem.
                return getString(position == 0 ? R.string.tab_wardrobe : R.string.tab_my);
            }
        });
        tabs.setViewPager(vpMain);
    }
}
