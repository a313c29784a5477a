package com.example.h5;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.itheima.yichu.R;

/**
 * Order confirm sheet at the bottom of the screen. The caller fills the views of getContentView
 * (iv_image, tv_name, tv_profit, tv_invest, tv_put_orcal, tv_time, tv_Strick) and sets the click of
 * bt_login.
 */
public class BottomDialog extends Dialog {
    public View contentView;

    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's own size is not applied; the window is sized
        // below instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null);
        setContentView(contentView);
        Window window = getWindow();
        // getWindow can be null; the sizing is then skipped and the dialog keeps its default size.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // A tap above the sheet dismisses it.
        setCanceledOnTouchOutside(true);
    }

    public View getContentView() {
        return contentView;
    }
}
