/*
 * Shows one row per PictureListInfo. Each bind loads the entry's picture path into the row image
 * with Glide, showing a placeholder until the image arrives, and gives the image a click listener
 * built with this adapter and the position. Rows are inflated from item_list_picture and wired by
 * the inner MyViewHolder. The adapter's own view fields with the same names are filled and cleared
 * by PictureListAdapter_ViewBinding.
 */
package com.example.yichu.Ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.yichu.Info.PictureListInfo;
import com.example.yichu.View.MyImageView;
import com.itheima.yichu.R;

import java.util.List;

import app.ui.listener.PictureListClickListener;

public class PictureListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Replaced by each onCreateViewHolder, so it refers to the newest holder only.
     */
    public MyViewHolder lastViewHolder;
    /**
     * May be null, which counts as zero rows; every entry needs a non-null getPictureData() when
     * bound.
     */
    public List<PictureListInfo> pictureInfos;
    public PictureListListener listener;

    /**
     * Adapter-level copies of the row views; PictureListAdapter_ViewBinding assigns and clears
     * them, apart from MyViewHolder's fields.
     */
    @BindView(R.id.iv_my_image_view)
    public MyImageView ivMyImageView;
    @BindView(R.id.tv_size)
    public TextView tvSize;
    @BindView(R.id.tv_bq)
    public TextView tvBq;
    @BindView(R.id.tv_dp)
    public TextView tvDp;
    @BindView(R.id.tv_delect)
    public TextView tvDelect;
    @BindView(R.id.tv_dqx)
    public TextView tvDqx;
    @BindView(R.id.ll_button)
    public LinearLayout llButton;

    public interface PictureListListener{
        void onItemClick(int position);
    }

    public PictureListAdapter(Context context, PictureListListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_my_image_view)
        public MyImageView ivMyImageView;
        @BindView(R.id.tv_size)
        public TextView tvSize;
        @BindView(R.id.tv_bq)
        public TextView tvBq;
        @BindView(R.id.tv_dp)
        public TextView tvDp;
        @BindView(R.id.tv_delect)
        public TextView tvDelect;
        @BindView(R.id.tv_dqx)
        public TextView tvDqx;
        @BindView(R.id.ll_button)
        public LinearLayout llButton;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolder {

    }

    @Override
    public int getItemCount() {
        return pictureInfos == null ? 0 : pictureInfos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        // On a recycled row the placeholder covers the previous picture while the new path loads.
        Glide.with(context).load(pictureInfos.get(position).getPictureData().getPicturePath()).placeholder(R.mipmap.image_loing)
                .into(myViewHolder.ivMyImageView);
        // A new listener on every bind keeps the captured position in step with the row now shown.
        myViewHolder.ivMyImageView.setOnClickListener(new PictureListClickListener(this,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View listItem = inflater.inflate(R.layout.item_list_picture, parent, false);
        lastViewHolder = new MyViewHolder(listItem);
        return lastViewHolder;
    }

}
