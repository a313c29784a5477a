/*
 * Shows the logout confirmation layout. Both buttons are looked up in onCreate, so these fields
 * stay null until the dialog is first created or shown.
 */
package com.example.h5.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.itheima.yichu.R;

/**
 * 退出登录确认框. Cancel closes it; confirm tells the listener, which logs out.
 */
public class ExitDialog extends Dialog {
    public ExitListener listener;
    public TextView tvCancel;
    public TextView tvConfirm;

    public ExitDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog itself; closing it is left to the listener,
                // and with no listener set the tap does nothing.
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    /**
     * The click handler reads the field at tap time, so this can be called before or after show.
     */
    public void setListener(ExitListener listener) {
        this.listener = listener;
    }

    public interface ExitListener {
        void onConfirm();
    }
}
