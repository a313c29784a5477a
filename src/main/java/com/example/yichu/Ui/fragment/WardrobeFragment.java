/*
 * Shows the wardrobe tab as a list of clothing categories, each filled from the local database
 * with its clothing pictures. On data load it seeds one category per AppConfig.clothingTypes entry
 * if the table is empty. refreshData then rebuilds classificationInfo and hands it to the adapter,
 * and this happens again on every resume. Tapping a category or its add button records
 * selectedPosition. The add path lets the user pick the camera or the gallery, and the returned
 * paths go to EditPrctureActivity with that category's ID and name. Any result for request 50013
 * reloads the list.
 */
package com.example.yichu.Ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.h5.MyAppLication;
import com.example.yichu.Config.AppConfig;
import com.example.yichu.DaoData.ClassificationData;
import com.example.yichu.DaoData.ClassificationDataDao;
import com.example.yichu.DaoData.ClothingData;
import com.example.yichu.Info.HomeListInfo;
import com.example.yichu.Ui.Activity.EditPrctureActivity;
import com.example.yichu.Ui.Activity.PictureListActivity;
import com.example.yichu.Ui.Adapter.CategoryAdapter;
import com.example.yichu.Utiles.Camera.CameraActivity;
import com.itheima.yichu.R;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

/**
 * 衣柜
 */
public class WardrobeFragment extends BaseFragment {


    public static WardrobeFragment instance;
    @BindView(R.id.swipeToLoad)
    public SwipeRefreshLayout swipeToLoad;
    @BindView(R.id.rv_fenlei)
    public RecyclerView rvFenlei;
    public CategoryAdapter categoryAdapter;
    public ClassificationDataDao classificationDataDao;
    @BindView(R.id.tv_add_more)
    public TextView tvAddMore;
    public HomeListInfo classificationInfo;
    /**
     * Index into classificationInfo's category copies for the row tapped last. It is -1 until a
     * tap, so the result handlers depend on a tap having set it before they index the list.
     */
    public int selectedPosition = -1;

    public static WardrobeFragment getInstance() {
        if (instance == null) {
            synchronized (WardrobeFragment.class) {
                if (instance == null) {
                    instance = new WardrobeFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public void initData() {
        super.initData();
        classificationDataDao = MyAppLication.daoSession.getClassificationDataDao();
        List<ClassificationData> classificationDataList = classificationDataDao.loadAll();
        // Seeds only when the table has no rows, so seeding happens once. For example, three
        // clothingTypes entries give an empty table three rows, all with user ID 1 and the current
        // time.
        if (classificationDataList != null && classificationDataList.size() == 0) {
            for (String categoryTag : AppConfig.clothingTypes) {
                ClassificationData classificationData = new ClassificationData();
                classificationData.setClassificationName(categoryTag);
                classificationData.setCreationTime(System.currentTimeMillis());
                classificationData.setUserID(1L);
                classificationDataDao.insert(classificationData);
            }
        }
        // refreshData reads categoryAdapter and classificationInfo, which initView creates, so
        // both must already exist when this runs.
        refreshData();
    }

    @Override
    public void initView() {
        // Pull-to-refresh is turned off, and the list is refreshed instead on resume and on
        // activity results.
        swipeToLoad.setEnabled(false);
        rvFenlei.setLayoutManager(new LinearLayoutManager(getActivity()));
        categoryAdapter = new CategoryAdapter(getContext(), new CategoryAdapter.CategoryItemListener() {
            @Override
            public void onAddClothingClick(int position) {
                // Stored before the chooser opens, because onActivityResult later reads it to tag
                // the new picture with this category.
                selectedPosition = position;
                addUploadOptions();
            }

            @Override
            public void onCategoryClick(int position) {
                selectedPosition = position;
                // Opens this category's picture list under request 50013 with its ID and name, so
                // returning from that screen reloads the list.
                startActivityForResult(new Intent(getActivity(), PictureListActivity.class).putExtra("classificationID", classificationInfo.getClassificationDataCopies().get(selectedPosition).getClassificationID()).putExtra("classificationName", classificationInfo.getClassificationDataCopies().get(selectedPosition).getClassificationName()), 50013);
            }
        });
        rvFenlei.setAdapter(categoryAdapter);
        classificationInfo = new HomeListInfo();
    }

    /**
     * 添加分类图片上传方式的选择
     */
    public void addUploadOptions() {
        List<String> uploadOptions = new ArrayList<>();
        uploadOptions.add("Photo upload");
        uploadOptions.add("Gallery upload");
        // 拍照返回一张图片（513），相册可多选（514），路径都放在 "result" 中
        new AlertDialog.Builder(getActivity()).setItems(uploadOptions.toArray(new String[0]), (dialog, which) -> {
            // which is the index of the tapped item: 0 is the camera entry and 1 is the gallery
            // entry.
            if (which == 0) {
                startActivityForResult(new Intent(getActivity(), CameraActivity.class), 513);
            } else {
                // The gallery picker allows up to nine selections and returns them under request
                // 514.
                ISNav.getInstance().toListActivity(this, new ISListConfig.Builder().multiSelect(true).maxNum(9).build(), 514);
            }
        }).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wardrobe;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: a single path in the string extra "result". It goes to the editor
        // together with the selected category under 50013, so closing the editor reloads the list.
        if (requestCode == 513 && resultCode == Activity.RESULT_OK && data != null) {

            String result = data.getStringExtra("result");
            Log.e("onActivityResult", "" + requestCode + "////" + resultCode + "////" + result);
            startActivityForResult(new Intent(getActivity(), EditPrctureActivity.class).putExtra("imagePath", result)
                    .putExtra("classificationID", classificationInfo.getClassificationDataCopies().get(selectedPosition).getClassificationID())
                    .putExtra("classificationName", classificationInfo.getClassificationDataCopies().get(selectedPosition).getClassificationName()), 50013);
        } else if (requestCode == 514 && resultCode == Activity.RESULT_OK && data != null) {
            Log.e(TAG, "onActivityResult: " + data.getStringArrayListExtra("result").size() + "");
            // Gallery result: a list of paths, passed on as imagePathList instead of imagePath.
            startActivityForResult(new Intent(getActivity(), EditPrctureActivity.class).putExtra("imagePathList", data.getStringArrayListExtra("result"))
                    .putExtra("classificationID", classificationInfo.getClassificationDataCopies().get(selectedPosition).getClassificationID())
                    .putExtra("classificationName", classificationInfo.getClassificationDataCopies().get(selectedPosition).getClassificationName()), 50013);
        } else if (requestCode == 50013) {
            refreshData();
        } else if (requestCode == 50013) {
            refreshData();
        }
    }


    /**
     * 重新刷新数据
     */
    public final void refreshData() {
        // Each call reloads every category. For each one it queries the clothing rows by
        // CLASSIFICATION_ID and attaches each row's picture with its clothing ID. That is one
        // query per category plus one picture load per clothing item.
        classificationInfo.setClassificationDataCopies(classificationDataDao.loadAll());
        for (HomeListInfo.ClassificationDataCopy classificationDataCopy : classificationInfo.getClassificationDataCopies()) {
            // The category ID is passed as a string bind argument to the raw WHERE clause.
            List<ClothingData> clothingDataList = MyAppLication.daoSession.getClothingDataDao().queryRaw("WHERE CLASSIFICATION_ID=?", classificationDataCopy.getClassificationID() + "");
            if (clothingDataList.size() > 0) {
                for (ClothingData clothingData : clothingDataList) {
                    classificationDataCopy.setClothingData(MyAppLication.daoSession.getPictureDataDao().load(clothingData.getPictureID()), clothingData.getClothingID());
                }
            }
        }
        List<HomeListInfo.ClassificationDataCopy> categories = classificationInfo.getClassificationDataCopies();
        // The adapter receives the same list object that classificationInfo holds, and
        // notifyDataSetChanged redraws every row.
        categoryAdapter.categories = categories;
        Log.e("data:", categories.size() + "");
        categoryAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made while another screen was on top.
        refreshData();
    }


    @OnClick(R.id.tv_add_more)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add_more) {
            String[] mRequestPermission = AppConfig.storagePermissions;

            try {

                // Only the first storage permission is checked; if it is not granted, the whole
                // set is requested with code 100. An empty array does nothing.
                if (mRequestPermission.length > 0) {
                    String first = mRequestPermission[0];
                    int state = ContextCompat.checkSelfPermission(getActivity(), first);
                    if (state != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), mRequestPermission, 100);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
