/*
 * Sends a click on a category row to one of two adapter callbacks, chosen by that category's
 * current clothing count.
 */
package app.ui.listener;

import android.view.View;

import com.example.yichu.Ui.Adapter.CategoryAdapter;

/**
 * 分类中衣物数量为2时回调添加，否则回调分类点击
 */
public class CategorySizeTwoClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategorySizeTwoClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A count of exactly 2 calls onAddClothingClick(position), and any other count, such as 1
        // or 3, calls onCategoryClick(position).
        if (adapter.categories.get(position).getClothingData().size() == 2) {
            adapter.listener.onAddClothingClick(position);
        } else {
            adapter.listener.onCategoryClick(position);
        }
    }
}
