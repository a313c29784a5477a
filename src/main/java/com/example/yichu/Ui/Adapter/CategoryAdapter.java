/*
 * Shows a RecyclerView list of clothing categories, one row per entry of categories, each row with
 * a title and four image slots. onCreateViewHolder inflates the row layout and binds its views
 * through MyViewHolder. onBindViewHolder fills the title and gives each slot a click listener
 * built with this adapter and the row position. It then uses the number of clothing items in that
 * category to decide which slots show pictures and where an add icon goes. The categories field is
 * read directly and nothing here calls a notify method, so code that replaces the list has to
 * refresh the adapter for rows to change.
 */
package com.example.yichu.Ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.yichu.Info.HomeListInfo;
import com.example.yichu.View.MyImageView;
import com.itheima.yichu.R;

import java.util.List;

import app.ui.listener.CategorySizeOneClickListener;
import app.ui.listener.CategorySizeThreeClickListener;
import app.ui.listener.CategorySizeTwoClickListener;
import app.ui.listener.CategorySizeZeroClickListener;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate rows and as the Glide request context for every slot image.
     */
    public Context context;
    public CategoryItemListener listener;
    /**
     * Overwritten by each onCreateViewHolder, so it holds only the newest holder created, not one
     * tied to any position.
     */
    public MyViewHolder lastViewHolder;
    /**
     * May stay null, and getItemCount then reports zero. Each entry's clothing data list must be
     * non-null for onBindViewHolder.
     */
    public List<HomeListInfo.ClassificationDataCopy> categories;

    /**
     * Row-level callbacks keyed by adapter position; the adapter keeps the implementation in
     * listener.
     */
    public interface CategoryItemListener{
        void onAddClothingClick(int position);

        void onCategoryClick(int position);
    }

    public CategoryAdapter(Context context, CategoryItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_my_title_catrgory)
        public TextView tvMyTitleCatrgory;
        @BindView(R.id.iv_my_image_add1)
        public MyImageView ivMyImageAdd1;
        @BindView(R.id.iv_my_image_add2)
        public MyImageView ivMyImageAdd2;
        @BindView(R.id.iv_my_image_add3)
        public MyImageView ivMyImageAdd3;
        @BindView(R.id.iv_my_image_add4)
        public MyImageView ivMyImageAdd4;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.tvMyTitleCatrgory.setText(categories.get(position).getClassificationName());
        // New listeners are set on every bind, so a recycled row never keeps the position of the
        // row it showed before; each of the four slots gets its own listener class, built with
        // this adapter and the position.
        myViewHolder.ivMyImageAdd1.setOnClickListener(new CategorySizeZeroClickListener(this,position));
        myViewHolder.ivMyImageAdd2.setOnClickListener(new CategorySizeOneClickListener(this,position));
        myViewHolder.ivMyImageAdd3.setOnClickListener(new CategorySizeTwoClickListener(this,position));
        myViewHolder.ivMyImageAdd4.setOnClickListener(new CategorySizeThreeClickListener(this,position));
        // The number of clothing items picks the layout, and the add icon goes in the slot right
        // after the last picture. For example, size 2 shows items 0 and 1 in slots one and two,
        // puts the add icon in slot three and hides slot four.
        int size = categories.get(position).getClothingData().size();
        // A size above 4 shows the first four, like case 4 (the row has no add slot then).
        switch (Math.min(size, 4)){
            // Every case sets the visibility of all four slots because a recycled holder may still
            // show another row's state. INVISIBLE, not GONE, keeps the hidden slots' space so the
            // row layout does not shift.
            case 0:
                myViewHolder.ivMyImageAdd1.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.ic_add).into(myViewHolder.ivMyImageAdd1);
                myViewHolder.ivMyImageAdd2.setVisibility(View.INVISIBLE);
                myViewHolder.ivMyImageAdd3.setVisibility(View.INVISIBLE);
                myViewHolder.ivMyImageAdd4.setVisibility(View.INVISIBLE);
                break;
            case 1:
                myViewHolder.ivMyImageAdd1.setVisibility(View.VISIBLE);
                Glide.with(context).load(categories.get(position).getClothingData().get(0).getPicturePath()).into(myViewHolder.ivMyImageAdd1);
                myViewHolder.ivMyImageAdd2.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.ic_add).into(myViewHolder.ivMyImageAdd2);
                myViewHolder.ivMyImageAdd3.setVisibility(View.INVISIBLE);
                myViewHolder.ivMyImageAdd4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                myViewHolder.ivMyImageAdd1.setVisibility(View.VISIBLE);
                Glide.with(context).load(categories.get(position).getClothingData().get(0).getPicturePath()).into(myViewHolder.ivMyImageAdd1);
                myViewHolder.ivMyImageAdd2.setVisibility(View.VISIBLE);
                Glide.with(context).load(categories.get(position).getClothingData().get(1).getPicturePath()).into(myViewHolder.ivMyImageAdd2);
                myViewHolder.ivMyImageAdd3.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.ic_add).into(myViewHolder.ivMyImageAdd3);
                myViewHolder.ivMyImageAdd4.setVisibility(View.INVISIBLE);
                break;
            // Three items fill slots one to three and the add icon takes the fourth slot, so all
            // four slots are visible.
            case 3:
                myViewHolder.ivMyImageAdd1.setVisibility(View.VISIBLE);
                Glide.with(context).load(categories.get(position).getClothingData().get(0).getPicturePath()).into(myViewHolder.ivMyImageAdd1);
                myViewHolder.ivMyImageAdd2.setVisibility(View.VISIBLE);
                Glide.with(context).load(categories.get(position).getClothingData().get(1).getPicturePath()).into(myViewHolder.ivMyImageAdd2);
                myViewHolder.ivMyImageAdd3.setVisibility(View.VISIBLE);
                Glide.with(context).load(categories.get(position).getClothingData().get(2).getPicturePath()).into(myViewHolder.ivMyImageAdd3);
                myViewHolder.ivMyImageAdd4.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.ic_add).into(myViewHolder.ivMyImageAdd4);
                break;
            case 4:
                myViewHolder.ivMyImageAdd1.setVisibility(View.VISIBLE);
                Glide.with(context).load(categories.get(position).getClothingData().get(0).getPicturePath()).into(myViewHolder.ivMyImageAdd1);
                myViewHolder.ivMyImageAdd2.setVisibility(View.VISIBLE);
                Glide.with(context).load(categories.get(position).getClothingData().get(1).getPicturePath()).into(myViewHolder.ivMyImageAdd2);
                myViewHolder.ivMyImageAdd3.setVisibility(View.VISIBLE);
                Glide.with(context).load(categories.get(position).getClothingData().get(2).getPicturePath()).into(myViewHolder.ivMyImageAdd3);
                myViewHolder.ivMyImageAdd4.setVisibility(View.VISIBLE);
                Glide.with(context).load(categories.get(position).getClothingData().get(3).getPicturePath()).into(myViewHolder.ivMyImageAdd4);
                break;
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false: the parent supplies the layout params, while RecyclerView itself
        // adds the view to the list.
        View listItem = inflater.inflate(R.layout.item_catrgory, parent, false);
        lastViewHolder = new MyViewHolder(listItem);
        return lastViewHolder;
    }

}
