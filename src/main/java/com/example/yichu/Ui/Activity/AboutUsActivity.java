/*
 * Returns the about-us layout id from getLayoutId and adds no other behaviour.
 */
package com.example.yichu.Ui.Activity;

import com.example.yichu.Base.BaseActivity;
import com.itheima.yichu.R;

/**
 * 类描述：关于我们
 */
public class AboutUsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return  R.layout.activity_about_us;
    }
}
