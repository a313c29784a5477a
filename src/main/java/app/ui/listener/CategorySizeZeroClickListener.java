/*
 * Sends a click on a category row to one of two adapter callbacks, chosen by whether that category
 * holds any clothing.
 */
package app.ui.listener;

import android.view.View;

import com.example.yichu.Ui.Adapter.CategoryAdapter;

/**
 * 分类中衣物数量为0时回调添加，否则回调分类点击
 */
public class CategorySizeZeroClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategorySizeZeroClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // An empty category calls onAddClothingClick. Any other count calls onCategoryClick, and a
        // position past the list's end throws IndexOutOfBoundsException from get.
        if (adapter.categories.get(position).getClothingData().size() == 0) {
            adapter.listener.onAddClothingClick(position);
        } else {
            adapter.listener.onCategoryClick(position);
        }
    }
}
