/*
 * Passes a tap on a list row to the adapter's listener with the row position fixed at
 * construction, and does nothing while the listener is null.
 */
package app.ui.listener;

import android.view.View;

/**
 * 图片列表项点击监听器
 */
public class PictureListClickListener implements View.OnClickListener {
    public final com.example.yichu.Ui.Adapter.PictureListAdapter adapter;
    public final int position;

    public PictureListClickListener(com.example.yichu.Ui.Adapter.PictureListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }
}
