/*
 * Shows a grid of clothing pictures with an optional multi-select mark on each cell. setPictures
 * stores the ClothingData list and refreshes the grid. Each bind looks up the PictureData row for
 * the entry's picture id, through a DAO from the application's DAO session, and loads its path
 * with Glide. The mark's visibility follows selectionMode and its icon follows whether the
 * position is in selectedPositions. Both fields are public and are not changed here, so code that
 * changes them must refresh the adapter for bound cells to update.
 */
package com.example.yichu.Ui.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.h5.MyAppLication;
import com.example.yichu.DaoData.ClothingData;
import com.example.yichu.DaoData.PictureData;
import com.example.yichu.DaoData.PictureDataDao;
import com.example.yichu.View.MyImageView;
import com.itheima.yichu.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.PictureGridClickListener;

public class PictureGridAdapter extends RecyclerView.Adapter {

    public Context context;
    public PictureGridListener listener;
    public MyViewHolder lastViewHolder;
    public List<ClothingData> pictures;
    public PictureDataDao pictureDataDao;
    //多选处理部分
    public boolean selectionMode = false;
    /**
     * Holds adapter positions, not ids. indexOf(position) boxes the int and compares values with
     * equals, so it finds the position itself rather than using it as an index.
     */
    public List<Integer> selectedPositions = new ArrayList<>();

    public interface PictureGridListener{
        void onItemClick(int position);
    }

    public PictureGridAdapter(Context context, PictureGridListener listener) {
        // Reads the DAO from the application instance, so the application's DAO session must exist
        // before the adapter is built; onBindViewHolder fetches it again if it is null.
        pictureDataDao = MyAppLication.instance.daoSession.getPictureDataDao();
        this.context = context;
        this.listener = listener;
    }

    public void setPictures(List<ClothingData> pictures) {
        this.pictures = pictures;
        // pictures must be non-null here, because its size is logged before the refresh.
        Log.e("data:",pictures.size()+"");
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        if(pictureDataDao == null){
            pictureDataDao = MyAppLication.instance.daoSession.getPictureDataDao();
        }
        PictureData pictureData = pictureDataDao.loadByRowId(pictures.get(position).getPictureID());
        if (selectionMode) {
            myViewHolder.ivSelection.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.ivSelection.setVisibility(View.GONE);
        }
        // The second argument is true when the position is not selected, which loads the
        // no-selection icon; the icon is set even while the mark is GONE.
        updateSelectionIcon(myViewHolder.ivSelection, selectedPositions.indexOf(position) == -1);
        Glide.with(context).load(pictureData.getPicturePath()).placeholder(R.mipmap.image_loing)
                .into(myViewHolder.myImageView);
        // The listener gets the holder as well as the position, so it can reach this cell's views
        // directly.
        myViewHolder.myImageView.setOnClickListener(new PictureGridClickListener(this,position,myViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View listItem = inflater.inflate(R.layout.item_grid_picture, parent, false);
        lastViewHolder = new MyViewHolder(listItem);
        return lastViewHolder;
    }

    //多选模式
    public final void updateSelectionIcon(ImageView imageView, boolean isDisplayWhiteIcon) {
        if (isDisplayWhiteIcon) {
            Glide.with(context).load(R.mipmap.ic_no_selection).into(imageView);
        } else {
            Glide.with(context).load(R.mipmap.ic_selection).into(imageView);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_my_image_view)
        public MyImageView myImageView;
        @BindView(R.id.iv_selection)
        public ImageView ivSelection;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
