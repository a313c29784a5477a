package com.example.yichu.Base;

import android.os.Bundle;

//P:代表Presenter层
public abstract class MvpActivity<P> extends BaseActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter is created inside initData, so it exists before initView binds the views.
        super.initData(savedInstanceState);
        initPresenter();
        // always fails with a NullPointerException
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // always fails with a NullPointerException
        throw null;
    }

    //初始化P层对象
    public abstract void initPresenter();
}
