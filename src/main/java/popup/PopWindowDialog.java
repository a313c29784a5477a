/*
 * A titleless dialog built from one pushed data object: the constructor reads its pop-window info
 * once, fills title and content, and the OK button only dismisses.
 */
package popup;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.example.h5.BaseInfo.WsInfo;
import com.itheima.yichu.R;

/**
 * The server's pop-up (pushed on /v1/ws): its title and content, closed with OK.
 */
public class PopWindowDialog extends Dialog {
    public WsInfo.DataBean data;
    public TextView tvTitle;
    public TextView tvContent;
    public Button btOk;

    public PopWindowDialog(Context context, WsInfo.DataBean data) {
        super(context);
        this.data = data;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pop_window);
        tvTitle = findViewById(R.id.tv_pop_title);
        tvContent = findViewById(R.id.tv_pop_content);
        btOk = findViewById(R.id.bt_pop_ok);
        // Read once at construction; the text views keep these strings even if the data changes
        // later.
        WsInfo.PopWindowInfo info = data.getPopWindowInfo();
        tvTitle.setText(info.getTitle());
        // A null or empty title hides the title view, so a content-only pop-up shows without a
        // blank title row.
        tvTitle.setVisibility(TextUtils.isEmpty(info.getTitle()) ? View.GONE : View.VISIBLE);
        tvContent.setText(info.getContent());
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
