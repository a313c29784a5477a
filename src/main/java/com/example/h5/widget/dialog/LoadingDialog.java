/*
 * Inflates the loading layout on creation and blocks closing by a touch outside the dialog;
 * cancelling with the back key is left at the Dialog default.
 */
package com.example.h5.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.itheima.yichu.R;

/**
 * 加载中对话框: a spinner shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
