/*
 * Builds the fragment's view in onCreateView: inflate, bind, make the presenter and attach the
 * fragment as V, then initView and initData. The order repeats on every view rebuild, and
 * getPresenter is called again each time. The presenter is detached and the views unbound in
 * onDestroyView, not when the fragment is destroyed.
 */
package com.example.h5.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP 碎片基类: layout, ButterKnife, presenter, then initView and initData.
 */
public abstract class BaseMVPFragment<V, P extends BasePresenter<V>> extends Fragment {
    public P mPresenter;
    public Unbinder unbinder;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mPresenter = getPresenter();
        mPresenter.attachView((V) this);
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
        unbinder.unbind();
    }

    public abstract P getPresenter();

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();
}
