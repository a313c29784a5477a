/*
 * Last guide page. Previous moves the host pager back to position 4, and finish opens
 * Main2Activity and closes the whole guide activity. Unlike the skip link in GuideActivity,
 * finishing from here logs no event.
 */
package com.example.h5.ui.activity.guide;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.h5.Main2Activity;
import com.example.h5.base.BaseFragment;
import com.itheima.yichu.R;

public class GuideSixFragment extends BaseFragment {


    @BindView(R.id.btn_finish)
    public Button btn_finish;
    @BindView(R.id.btn_previous)
    public Button btnPrevious;
    @BindView(R.id.rl_bg)
    public RelativeLayout rlBg;
    /**
     * Used only by the previous button. Set in initView, and the cast fails outside GuideActivity.
     */
    public GuideActivity guideActivity ;
    @Override
    public void initView() {
        guideActivity = (GuideActivity)getActivity();


    }

    @OnClick({R.id.btn_previous,R.id.btn_finish})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_previous: {
                guideActivity.viewPager.setCurrentItem(4);
                break;
            }
            case R.id.btn_finish: {
                // Finishing the host activity, not just this fragment, takes the whole guide off
                // the back stack. getActivity() must still be attached at this point.
                startActivity(new Intent(getActivity(),Main2Activity.class));
                getActivity().finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
     public int getLayoutId() {
        return R.layout.fragment_guide_six;
    }

}
