/*
 * FragmentActivity counterpart of the activity base with a different onCreate order: initParams,
 * layout, initListener, initView (ButterKnife binding), then initData, followed by translucent
 * status and toast setup. It has no activity field, and it registers with ActivityEventRegistry on
 * create and unregisters on destroy.
 */
package com.example.yichu.Base;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import util.ToastUtils;

import v3.ActivityEventRegistry;

public abstract class BaseFragmentActivity extends FragmentActivity {
    //    沉浸式状态栏
    public void setTranslucentStatus() {
        Window window = getWindow();// 透明状态栏
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(layoutParams);
    }

    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams();
        setContentView(getLayoutId());
        // initListener runs before initView binds views, so overrides cannot reach
        // ButterKnife-bound fields here.
        initListener();
        initView();
        initData();
        setTranslucentStatus();
        ToastUtils.init(this);

        //初始化事件注册者
        ActivityEventRegistry.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityEventRegistry.getInstance().unregister(this);
    }

    //获取页面布局
    public abstract int getLayoutId();

    public void initListener(){

    }
    public void initParams(){

    }
    public void initData(){

    }
}
