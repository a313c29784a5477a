/*
 * Shows an onboarding pager whose pages, numbered 0 to 5, come from GuidePagerAdapter. Swiping is
 * off, so pages change only when the page fragments call setCurrentItem on the public viewPager. A
 * skip link opens Main2Activity and ends the guide. The page callback hides the skip link on the
 * last page.
 */
package com.example.h5.ui.activity.guide;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.h5.Main2Activity;
import com.example.h5.MyAppLication;
import com.example.h5.base.BaseActivity;
import com.itheima.yichu.R;

import adapter.GuidePagerAdapter;

public class GuideActivity extends BaseActivity {

    /**
     * Public because the page fragments move the pager through their host activity.
     */
    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R.id.tv_skip)
    public TextView tvSkip;

    @Override
     public int getLayoutID() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {

        // Logs one guide-page event each time initData runs, before the pager is filled.
        MyAppLication.instance.logGuidePageEvent();
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(this);
        viewPager.setAdapter(guidePagerAdapter);
        // With user input off, the only way to change pages is a setCurrentItem call from a page
        // button.
        viewPager.setUserInputEnabled(false);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // the last page has its own finish button
                if (position == 5) {
                    tvSkip.setVisibility(View.GONE);
                } else {
                    tvSkip.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @OnClick({R.id.tv_skip})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_skip: {
                // Finishing right after starting Main2Activity removes the guide from the back
                // stack, so Back from the main screen does not return here.
                MyAppLication.instance.logSkipEvent();
                startActivity(new Intent(this,Main2Activity.class));
                finish();
                break;
            }
            default:
                break;
        }
    }


}
