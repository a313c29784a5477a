/*
 * In selection mode, a tap on a grid cell toggles that position in the adapter's selectedPositions
 * and redraws its icon. Otherwise the tap goes to the adapter's listener, if one is set.
 */
package app.ui.listener;

import android.view.View;

import com.example.yichu.Ui.Adapter.PictureGridAdapter;

/**
 * 条目的点击监听器
 */
public class PictureGridClickListener implements View.OnClickListener {
    public final PictureGridAdapter adapter;
    public final int position;
    public final PictureGridAdapter.MyViewHolder holder;
    public PictureGridClickListener(PictureGridAdapter adapter, int position, PictureGridAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectionMode) {
            if (adapter.selectedPositions.indexOf(position) == -1) {
                adapter.selectedPositions.add(position);
            } else {
                // Boxing the value is needed: remove(int) would delete by index, but
                // remove(Integer) deletes the element equal to position.
                adapter.selectedPositions.remove(Integer.valueOf(position));
            }
            // The flag is true only when the position ends up unselected. For example, adding 4
            // makes indexOf non-negative, so false is passed.
            adapter.updateSelectionIcon(holder.ivSelection, adapter.selectedPositions.indexOf(position) == -1);
        } else if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }
}
