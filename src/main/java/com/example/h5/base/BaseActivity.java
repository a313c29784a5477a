package com.example.h5.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout from getLayoutID, binds the annotated views with ButterKnife, then runs
 * initData, so bound fields are ready there.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutID());
        // Kept for onDestroy, which unbinds it.
        unbinder = ButterKnife.bind(this);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound fields; a later use of them reads null.
        unbinder.unbind();
    }

    //获取页面布局
    public abstract int getLayoutID();

    /**
     * Empty by default. Override it to load data once the views are bound.
     */
    public void initData() {

    }
}
