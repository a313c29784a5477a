/*
 * Inflates the one-button prompt layout on creation and binds the start button. Its click reports
 * to an optional listener and then closes the dialog.
 */
package com.example.h5.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.itheima.yichu.R;

/**
 * 首次进入的提示对话框. Its start button tells the listener and closes the dialog.
 */
public class OnceDialog extends Dialog {
    public OnceListener listener;
    public Button btStart;

    public OnceDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_once);
        btStart = findViewById(R.id.bt_start);
        btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onStartTap();
                }
                // dismiss runs after the listener whether or not one is set, so a start tap closes
                // the dialog in both cases.
                dismiss();
            }
        });
    }

    /**
     * The listener is read when the button is tapped, so it may be set after the dialog is shown.
     */
    public void setListener(OnceListener listener) {
        this.listener = listener;
    }

    public interface OnceListener {
        void onStartTap();
    }
}
