/*
 * Shows a tab with two rows: a click on the ll_gy row opens AboutUsActivity and a click on ll_fl
 * does nothing. getLayoutId names the layout, and the generated binding fills both row fields and
 * routes their clicks to onViewClicked.
 */
package com.example.yichu.Ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yichu.Ui.Activity.AboutUsActivity;
import com.itheima.yichu.R;

import base.BaseFragment;

/**
 * 我的tab
 */
public class MyFragment extends BaseFragment {

    @BindView(R.id.ll_fl)
    public LinearLayout llFl;
    @BindView(R.id.ll_gy)
    public LinearLayout llGy;

    public static MyFragment instance;

    /**
     * Returns one shared instance that is created on the first call. The inner null check stops
     * two threads that both pass the outer check from each creating a fragment.
     */
    public static MyFragment getInstance() {
        if (instance == null) {
            synchronized (MyFragment.class) {
                if (instance == null) {
                    instance = new MyFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }




    @OnClick({R.id.ll_fl, R.id.ll_gy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fl:
                break;
            case R.id.ll_gy:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
        }
    }
}
