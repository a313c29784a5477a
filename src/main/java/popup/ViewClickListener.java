package popup;

import android.view.View;

/**
 * 弹框中按钮的点击回调，由 TagPopupWindow 转交
 */
public class ViewClickListener {

    /**
     * Does nothing by default; a subclass overrides it to handle the click.
     */
    public void onViewClick(View v) {

    }
}
