/*
 * Abstract activity base that runs a fixed setup sequence in onCreate: initParams, the layout from
 * getLayoutId, initData, initView (which binds ButterKnife), initListener, then translucent status
 * bar and toast setup. Each instance registers with ActivityEventRegistry on create and
 * unregisters on destroy.
 */
package com.example.yichu.Base;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import util.ToastUtils;

import v3.ActivityEventRegistry;

//视图层基类
public abstract class BaseActivity extends Activity {
    /**
     * Set to this only after initParams returns, so overrides of initParams see it as null.
     */
    public Activity activity;

    public void setTranslucentStatus() {
        Window window = getWindow();// 透明状态栏
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams();
        activity = this;
        setContentView(getLayoutId());
        // initData runs before initView binds views, so overrides of initData cannot use
        // ButterKnife-bound fields yet.
        initData(savedInstanceState);
        initView();
        initListener();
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

    public void initParams(){

    }
    public void initData(Bundle savedInstanceState){

    }
    public void initListener(){

    }

    public void initView() {
        ButterKnife.bind(this);
    }

}
