package popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 标签弹框：布局和页面放在静态字段中，按钮点击转交给 viewClickListener
 */
public class TagPopupWindow extends PopupWindow implements View.OnClickListener {
    public static TagPopupWindow instance;
    public static Activity activity;
    public static int layoutId;
    public static ViewClickListener viewClickListener;

    public View rootView;

    public TagPopupWindow(int layoutId, Activity activity) {
        super(activity);
        // layoutId and activity are static, so every instance shares the values set by the newest
        // constructor, and show inflates those.
        TagPopupWindow.layoutId = layoutId;
        TagPopupWindow.activity = activity;
    }

    /**
     * Inflates layoutId for the current activity into rootView. It does not put the window on
     * screen; showAtLocation does that.
     */
    public void show() {
        // The layout is inflated without a parent, so its root layout params are dropped. The
        // width and height below set the size.
        rootView = LayoutInflater.from(activity).inflate(layoutId, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the tag input can take the keyboard.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped until viewClickListener is set. This class never sets it.
        if (viewClickListener != null) {
            viewClickListener.onViewClick(v);
        }
    }
}
