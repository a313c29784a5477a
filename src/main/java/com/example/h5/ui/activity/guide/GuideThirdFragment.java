/*
 * A guide page whose next and previous buttons move the host activity's ViewPager to fixed
 * positions.
 */
package com.example.h5.ui.activity.guide;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.h5.base.BaseFragment;
import com.itheima.yichu.R;

/**
 * Page 2 of the guide. Next goes to page 3 and previous goes back to page 1.
 */
public class GuideThirdFragment extends BaseFragment {


    @BindView(R.id.btn_next)
    public Button btn_next;
    @BindView(R.id.btn_previous)
    public Button btnPrevious;
    @BindView(R.id.rl_bg)
    public RelativeLayout rlBg;
    public GuideActivity guideActivity ;
    @Override
    public void initView() {
        // The cast throws ClassCastException unless the host is GuideActivity, and onViewClick
        // relies on this field.
        guideActivity=(GuideActivity)getActivity();


    }

    @OnClick({R.id.btn_next,R.id.btn_previous})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next: {
                // setCurrentItem takes a zero-based position, so these buttons jump to positions 3
                // and 1 of GuideActivity's pager.
                guideActivity.viewPager.setCurrentItem(3);
                break;
            }
            case R.id.btn_previous: {
                guideActivity.viewPager.setCurrentItem(1);
                break;
            }
            default:
                break;
        }
    }

    @Override
     public int getLayoutId() {
        return R.layout.fragment_guide_three;
    }

}
