/*
 * Subclasses supply the layout id, the presenter and the two init steps. The page itself must
 * implement V, since it is cast to V without a check. On destroy the presenter drops the page
 * before the bindings are cleared.
 */
package com.example.h5.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP 页面基类: layout, ButterKnife, presenter, then initView and initData.
 */
public abstract class BaseMVPActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {
    public P mPresenter;
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // getPresenter must return a presenter, because attachView is called on it at once.
        mPresenter = getPresenter();
        mPresenter.attachView((V) this);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        unbinder.unbind();
    }

    public abstract P getPresenter();

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();
}
