package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.itheima.yichu.R;

/**
 * A message with one button. The button calls onConfirmListener, which the caller sets (and which
 * decides whether to dismiss); back or a touch outside only dismisses.
 */
public class ConfirmDialog extends Dialog {
    public ConfirmListener onConfirmListener;
    public TextView tvContent;
    public Button btConfirm;

    public ConfirmDialog(Context context, String content, String button) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        tvContent = findViewById(R.id.tv_confirm_content);
        btConfirm = findViewById(R.id.bt_confirm);
        tvContent.setText(content);
        btConfirm.setText(button);
        // A touch outside cancels the dialog. The button never dismisses, so a listener that
        // should close it must call dismiss itself.
        setCanceledOnTouchOutside(true);
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping the button does nothing at all.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
            }
        });
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
