/*
 * Opening guide page: its start button moves the host pager to position 1 and then logs a start
 * event.
 */
package com.example.h5.ui.activity.guide;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.h5.MyAppLication;
import com.example.h5.base.BaseFragment;
import com.itheima.yichu.R;

public class GuideFirstFragment extends BaseFragment {
    @BindView(R.id.btn_start)
    public Button btnStart;
    @BindView(R.id.ll_bg)
    public LinearLayout llBg;
    @Override
    public void initView() {
        // Wired by hand instead of by annotation. The cast needs the fragment to be hosted by
        // GuideActivity, and the click fails with a ClassCastException anywhere else.
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GuideActivity) getActivity()).viewPager.setCurrentItem(1);
                MyAppLication.instance.logStartButtonEvent();
            }
        });


    }

    @Override
     public int getLayoutId() {
        return R.layout.fragment_guide_one;
    }

}
