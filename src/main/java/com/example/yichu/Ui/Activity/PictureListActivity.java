/*
 * Lists the clothing in one category, whose id and name arrive as intent extras in initData.
 * initView builds a grid adapter and a list adapter once, and showPictures chooses which one the
 * RecyclerView uses according to isGrid. Each onResume reloads the category from the database into
 * both adapters, so switching views needs no reload. A tap in either adapter resolves its clothing
 * row and opens the editor with that row's id and this category's id and name.
 */
package com.example.yichu.Ui.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.h5.MyAppLication;
import com.example.yichu.Base.BaseActivity;
import com.example.yichu.DaoData.ClothingData;
import com.example.yichu.Info.PictureListInfo;
import com.example.yichu.Ui.Adapter.PictureGridAdapter;
import com.example.yichu.Ui.Adapter.PictureListAdapter;
import com.itheima.yichu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：分类下的衣物列表，可切换网格和列表，点击条目进入编辑
 */
public class PictureListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_switch)
    public ImageView ivSwitch;
    @BindView(R.id.rv_picture)
    public RecyclerView rvPicture;

    /**
     * This is 0 when the extra is missing, and the query then matches rows whose CLASSIFICATION_ID
     * is 0.
     */
    public Long classificationID;
    public String classificationName;
    public PictureGridAdapter pictureGridAdapter;
    public PictureListAdapter pictureListAdapter;
    /**
     * true shows the grid, false the list.
     */
    public boolean isGrid = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        classificationID = getIntent().getLongExtra("classificationID", 0L);
        classificationName = getIntent().getStringExtra("classificationName");
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText(classificationName);
        // The grid adapter holds ClothingData rows directly, while the list adapter holds
        // PictureListInfo wrappers, so each listener unwraps its own item type.
        pictureGridAdapter = new PictureGridAdapter(activity, new PictureGridAdapter.PictureGridListener() {
            @Override
            public void onItemClick(int position) {
                editClothing(pictureGridAdapter.pictures.get(position));
            }
        });
        pictureListAdapter = new PictureListAdapter(activity, new PictureListAdapter.PictureListListener() {
            @Override
            public void onItemClick(int position) {
                editClothing(pictureListAdapter.pictureInfos.get(position).getClothingData());
            }
        });
        showPictures();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return, so changes saved in the editor show here.
        refreshData();
    }

    public void showPictures() {
        if (isGrid) {
            // The grid uses 3 columns, and a new layout manager is created on every switch.
            rvPicture.setLayoutManager(new GridLayoutManager(activity, 3));
            rvPicture.setAdapter(pictureGridAdapter);
            ivSwitch.setImageResource(R.mipmap.ic_size2);
        } else {
            rvPicture.setLayoutManager(new LinearLayoutManager(activity));
            rvPicture.setAdapter(pictureListAdapter);
            ivSwitch.setImageResource(R.mipmap.ic_size1);
        }
    }

    /**
     * 重新读取本分类的衣物
     */
    public void refreshData() {
        // greenDAO's queryRaw appends this WHERE clause to the DAO's select, and the id is passed
        // as a string bind argument.
        List<ClothingData> clothingDataList = MyAppLication.daoSession.getClothingDataDao().queryRaw("WHERE CLASSIFICATION_ID=?", classificationID + "");
        List<PictureListInfo> pictureInfos = new ArrayList<>();
        for (ClothingData clothingData : clothingDataList) {
            PictureListInfo pictureListInfo = new PictureListInfo();
            pictureListInfo.setClothingData(clothingData);
            // Each clothing row needs two more primary-key loads, one for its picture and one for
            // its attributes, so N rows take 1 + 2N lookups. load returns null when no row has the
            // id.
            pictureListInfo.setPictureData(MyAppLication.daoSession.getPictureDataDao().load(clothingData.getPictureID()));
            pictureListInfo.setAttributeInfo(MyAppLication.daoSession.getAttributeDataDao().load(clothingData.getAttributeID()));
            pictureInfos.add(pictureListInfo);
        }
        // Both adapters get the same rows in the same order, which keeps positions matched between
        // the grid and the list. The grid is updated through setPictures, while the list's field
        // is replaced and notified here.
        pictureGridAdapter.setPictures(clothingDataList);
        pictureListAdapter.pictureInfos = pictureInfos;
        pictureListAdapter.notifyDataSetChanged();
    }

    public void editClothing(ClothingData clothingData) {
        // clothingID picks the item to edit, and the category id and name go along so the editor
        // keeps the same context.
        startActivity(new Intent(activity, EditPrctureActivity.class)
                .putExtra("clothingID", clothingData.getClothingID())
                .putExtra("classificationID", classificationID)
                .putExtra("classificationName", classificationName));
    }

    @OnClick({R.id.iv_back, R.id.iv_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_switch:
                // Flipping isGrid and calling showPictures only swaps the adapters, because both
                // already hold the loaded data.
                isGrid = !isGrid;
                showPictures();
                break;
        }
    }
}
