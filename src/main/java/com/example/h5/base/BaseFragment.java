package com.example.h5.base;

/**
 * The guide pages' name for the Fragment base class: the same class as base.BaseFragment, which
 * inflates getLayoutId, binds the annotated views with ButterKnife, then runs initView.
 */
public abstract class BaseFragment extends base.BaseFragment {
}
