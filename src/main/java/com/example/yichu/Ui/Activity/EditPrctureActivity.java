/*
 * Lets the user add clothing items from picked images or edit a stored one; a nonzero clothingID
 * extra selects edit mode, otherwise the screen adds. initListener reads the intent extras and,
 * when editing, loads the clothing, category, picture and attribute rows through the app's DAO
 * session and fills the views. Taps open option dialogs for season, colour and category, or a tag
 * popup, and these write only to views and fields. Nothing is stored until tv_next, which updates
 * the existing rows or inserts new ones. tagList carries tags from the popup to the save.
 */
package com.example.yichu.Ui.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.h5.MyAppLication;
import com.example.yichu.Base.BaseActivity;
import com.example.yichu.DaoData.AttributeData;
import com.example.yichu.DaoData.ClassificationData;
import com.example.yichu.DaoData.ClothingData;
import com.example.yichu.DaoData.PictureData;
import com.example.yichu.Utiles.Tag.TagGroup;
import com.itheima.yichu.R;

import item.OptionItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import popup.TagPopupWindow;
import popup.ViewClickListener;

/**
 * 类描述：图片编辑页面
 */
public class EditPrctureActivity extends BaseActivity {
    @BindView(R.id.ll_type)
    public LinearLayout llType;
    @BindView(R.id.tv_size)
    public TextView tvSize;
    @BindView(R.id.ll_size)
    public LinearLayout llSize;
    @BindView(R.id.tv_brand)
    public TextView tvBrand;
    @BindView(R.id.ll_brand)
    public LinearLayout llBrand;
    @BindView(R.id.tv_color)
    public TextView tvColor;
    @BindView(R.id.ll_color)
    public LinearLayout llColor;
    @BindView(R.id.tv_label)
    public TextView tvLabel;
    @BindView(R.id.ll_label)
    public LinearLayout llLabel;
    @BindView(R.id.tv_season)
    public TextView tvSeason;
    @BindView(R.id.ll_season)
    public LinearLayout llSeason;
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.ll_remarks)
    public LinearLayout llRemarks;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.iv_show)
    public ImageView ivShow;
    @BindView(R.id.my_tag)
    public TextView myTag;
    @BindView(R.id.swipeToLoad)
    public SwipeRefreshLayout swipeToLoad;
    @BindView(R.id.tv_type)
    public TextView tvType;
    /**
     * Path of the image previewed and saved in add mode; editing shows the picture from the stored
     * row instead.
     */
    public String imagePath;
    /**
     * 0 means add mode; any other value is the id of the clothing row being edited.
     */
    public Long clothingID;
    public Long classificationID;
    /**
     * Set only in edit mode, where tv_next updates this loaded row in place; add mode builds a
     * separate local one.
     */
    public AttributeData attributeData;
    public String classificationName;
    /**
     * Pending paths in add mode: index 0 is the image on screen, and each save removes it and
     * passes the rest on.
     */
    public ArrayList<String> imagePathList;

    @Override
    public void initListener() {
        // Uses tvType and the other bound views, which ButterKnife.bind in initView sets, so this
        // must run after initView.
        imagePath = getIntent().getStringExtra("imagePath");
        imagePathList = getIntent().getStringArrayListExtra("imagePathList");
        // A non-empty list overrides the single imagePath extra with its first entry, e.g. [a, b,
        // c] shows a.
        if (imagePathList != null && imagePathList.size() > 0) {
            imagePath = imagePathList.get(0);
        }
        classificationName = getIntent().getStringExtra("classificationName");
        // getLongExtra falls back to 0 when an extra is absent, so an intent without clothingID
        // opens add mode.
        classificationID = getIntent().getLongExtra("classificationID", 0L);
        clothingID = getIntent().getLongExtra("clothingID", 0L);
        tvType.setText(classificationName);
        if (clothingID != 0L) {
            ClothingData clothingData = MyAppLication.daoSession.getClothingDataDao().loadByRowId(clothingID);

            // In edit mode the category comes from the stored clothing row, replacing whatever
            // name and id the intent passed.
            ClassificationData classificationData = MyAppLication.daoSession.getClassificationDataDao().loadByRowId(clothingData.getClassificationID());
            classificationName = classificationData.getClassificationName();
            classificationID = classificationData.getClassificationID();
            tvType.setText(classificationName);
            // The picture and attribute rows are found by the ids that the clothing row holds.
            PictureData pictureData = MyAppLication.daoSession.getPictureDataDao().loadByRowId(clothingData.getPictureID());
            attributeData = MyAppLication.daoSession.getAttributeDataDao().loadByRowId(clothingData.getAttributeID());
            Glide.with(this)
                    .load(pictureData.getPicturePath())
                    .into(ivShow);
            tvColor.setText(attributeData.getYFcolor());
            tvBrand.setText(attributeData.getBrand());
            tvSize.setText(attributeData.getYFsize());
            // 没有保存标签时 MyTag 为空串（getMyTag 不返回 null）；列表需可修改，确认标签时会清空重填
            String myTagString = attributeData.getMyTag();
            // For example "a#b#" splits into [a, b]; String.split drops the trailing empty piece,
            // so the count shown below is 2.
            tagList = myTagString == null || myTagString.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(myTagString.split("#")));
            myTag.setText("Selected：" + tagList.size());
            tvSeason.setText(attributeData.getAppropriate_weather());
        } else {
            // Add mode only previews the image; no row exists until tv_next.
            Glide.with(this)
                    .load(imagePath)
                    .into(ivShow);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_prcture;
    }

    /**
     * Shared by the tag popup, which replaces its contents on confirm, and by tv_next, which joins
     * it into MyTag.
     */
    public List<String> tagList = new ArrayList<>();
    /**
     * Built on the first colour tap and reused afterwards.
     */
    public List<OptionItem> colorList;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The layout's swipe-to-refresh is stopped and disabled so a pull gesture does nothing on
        // this screen.
        swipeToLoad.setRefreshing(false);
        swipeToLoad.setEnabled(false);
    }

    @OnClick({R.id.ll_color, R.id.ll_type, R.id.ll_season, R.id.ll_label, R.id.tv_next,R.id.ll_size,R.id.ll_brand, R.id.ll_remarks,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:

                // Edit mode writes back brand, colour, size, season and tags to the existing
                // attribute row, and the chosen category to the clothing row. The picture row is
                // not changed.
                if (clothingID != 0L) {
                    // Values are read back from the text views, so whatever they show is stored,
                    // whether it was filled from the row or picked in a dialog.
                    attributeData.setBrand(tvBrand.getText().toString());
                    attributeData.setYFcolor(tvColor.getText().toString());
                    attributeData.setYFsize(tvSize.getText().toString());
                    attributeData.setAppropriate_weather(tvSeason.getText().toString());
                    // Tags are kept as in add mode, "casual#work#"; with none left MyTag is empty.
                    String myTagString = "";
                    for (String tage : tagList) {
                        myTagString += (tage) + "#";
                    }
                    attributeData.setMyTag(myTagString);
                    // The clothing row is reloaded here rather than kept from initListener; only
                    // its category id changes before the update.
                    ClothingData clothingData = MyAppLication.daoSession.getClothingDataDao().loadByRowId(clothingID);
                    clothingData.setClassificationID(classificationID);
                    MyAppLication.daoSession.getClothingDataDao().update(clothingData);
                    MyAppLication.daoSession.getAttributeDataDao().update(attributeData);
                    Toast.makeText(activity, "Modified successfully", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // Add mode inserts the picture and attribute rows before the clothing row,
                    // because their new ids become its links.
                    PictureData pictureData = new PictureData();

                    pictureData.setPictureName("ceshi");
                    pictureData.setPicturePath(imagePath);
                    // The creation time is the epoch millisecond count turned into a String.
                    pictureData.setCreationTime(System.currentTimeMillis() + "");
                    //属性表
                    AttributeData attributeData = new AttributeData();
                    attributeData.setBrand(tvBrand.getText().toString());
                    attributeData.setYFcolor(tvColor.getText().toString());
                    attributeData.setYFsize(tvSize.getText().toString());
                    attributeData.setAppropriate_weather(tvSeason.getText().toString());
                    String myTageStirng = "";
                    // With no tags setMyTag is skipped, so MyTag keeps the new entity's default;
                    // with [a, b] it becomes "a#b#".
                    if (tagList != null && tagList.size() != 0) {
                        for (String tage : tagList) {
                            myTageStirng += (tage) + "#";
                        }
                        attributeData.setMyTag(myTageStirng);
                    }
                    ClothingData clothingData = new ClothingData();
                    clothingData.setClassificationID(classificationID);
                    // insert returns the new row id, which becomes the clothing row's picture
                    // link; the attribute id is filled the same way on the next line.
                    clothingData.setPictureID(MyAppLication.daoSession.getPictureDataDao().insert(pictureData));
                    clothingData.setAttributeID(MyAppLication.daoSession.getAttributeDataDao().insert(attributeData));
                    MyAppLication.daoSession.getClothingDataDao().insert(clothingData);
                    Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                    // Batch save drops the saved path: [a, b, c] leaves [b, c], and a fresh screen
                    // opens on b with the same category.
                    if (imagePathList != null && imagePathList.size() > 0) {
                        imagePathList.remove(0);
                        if (imagePathList.size() == 0) {
                            finish();
                        } else {
                            // No clothingID extra is passed, so the next screen is also in add
                            // mode; this one finishes so the back stack does not fill with one
                            // screen per image.
                            startActivity(new Intent(activity, EditPrctureActivity.class)
                                    .putStringArrayListExtra("imagePathList", imagePathList)
                                    .putExtra("classificationID", classificationID)
                                    .putExtra("classificationName", classificationName));
                            finish();
                        }
                    } else {
                        finish();
                    }
                }



                break;
            case R.id.ll_season:
                // Picking an entry writes its text to tvSeason; it is saved only on tv_next.
                List<OptionItem> seasonList = new ArrayList<>();
                seasonList.add(new OptionItem(R.mipmap.ic_c, "spring"));
                seasonList.add(new OptionItem(R.mipmap.ic_x, "summer"));
                seasonList.add(new OptionItem(R.mipmap.ic_q, "autumn"));
                seasonList.add(new OptionItem(R.mipmap.ic_d, "winter"));
                showOptions(seasonList, (dialog, which) -> tvSeason.setText(seasonList.get(which).text));

                break;
            case R.id.ll_type:

                // Categories are reloaded on each tap, so ones added through addCategory appear
                // the next time.
                List<ClassificationData> categories = MyAppLication.daoSession.getClassificationDataDao().loadAll();

                if (categories != null) {
                    List<OptionItem> categoryOptions = new ArrayList<>();

                    for (ClassificationData classification : categories) {
                        categoryOptions.add(new OptionItem(0, classification.getClassificationName()));
                    }
                    // Appended last, so with three categories indexes 0 to 2 select one and index
                    // 3, equal to categories.size(), opens addCategory.
                    categoryOptions.add(new OptionItem(R.mipmap.ic_to_add, "Add new category"));
                    showOptions(categoryOptions, (dialog, which) -> {
                        if (which < categories.size()) {
                            selectCategory(categories.get(which));
                        } else {
                            addCategory();
                        }
                    });
                }
                break;
            case R.id.ll_label:

                // Suggestions for the lower tag group; this is a single fixed entry.
                List<String> lalelList = new ArrayList<>();
                lalelList.add("Versatile");

                // 没有弹框或弹框正在显示时重新创建
                Activity currentActivity = activity;
                PopupWindow existingPopup = TagPopupWindow.instance;
                if (existingPopup == null) {
                    TagPopupWindow.instance = new TagPopupWindow(R.layout.tab_laouy_popuw, currentActivity);
                    TagPopupWindow.instance.show();
                } else {
                    // Before the existing popup is reused, its static activity and layoutId are
                    // pointed at this page.
                    TagPopupWindow.activity = currentActivity;
                    TagPopupWindow.layoutId = R.layout.tab_laouy_popuw;
                    if (existingPopup.isShowing()) {
                        TagPopupWindow.instance = new TagPopupWindow(R.layout.tab_laouy_popuw, currentActivity);
                        TagPopupWindow.instance.show();
                    } else {
                        TagPopupWindow.instance.show();
                    }
                }

                // Captured by the listener below, so cancel and confirm dismiss this instance even
                // if the static field changes later.
                TagPopupWindow popup = TagPopupWindow.instance;
                TagGroup tag_group_my = popup.rootView.findViewById(R.id.tag_group_my);
                TagGroup tag_group_rm = popup.rootView.findViewById(R.id.tag_group_rm);

                // Preloads the current selection so existing tags can be edited rather than
                // entered again.
                tag_group_my.setTags(tagList);

                ViewClickListener listener = new ViewClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        super.onViewClick(v);
                        switch (v.getId()) {
                            // Cancel leaves tagList untouched, so edits made in the popup are
                            // dropped.
                            case R.id.tv_cancel:
                                popup.dismiss();
                                break;
                            case R.id.tv_determine:
                                // Confirm replaces tagList with the popup's tags; e.g. tags
                                // [Versatile, work] make the label read Selected：2.
                                tagList.clear();
                                myTag.setText("Selected：" + tag_group_my.getTags().length);
                                for (String s : tag_group_my.getTags()) {
                                    tagList.add(s);
                                }
                                popup.dismiss();
                                break;
                        }
                    }
                };
                int[] clickIds = {R.id.tv_cancel, R.id.tv_determine};
                for (int i = 0; i < clickIds.length; i++) {
                    // The buttons' click listener is the popup itself; this page's handler is
                    // handed over through the static viewClickListener below.
                    popup.rootView.findViewById(clickIds[i]).setOnClickListener(popup);
                }
                TagPopupWindow.viewClickListener = listener;

                tag_group_rm.setTags(lalelList);
                tag_group_rm.setOnTagClickListener(new TagGroup.OnTagClickListener() {
                });
                //控制头部弹框

                if (!popup.isShowing()) {
                    popup.showAtLocation(llTop, Gravity.RIGHT | Gravity.BOTTOM, 0, 0);
                } else {
                    popup.dismiss();
                }
                break;

            case R.id.ll_color:
                if (colorList == null) {
                    colorList = new ArrayList<>();
                }
                // The size check keeps the nine colours from being added again on later taps.
                if (colorList.size() == 0) {
                    colorList.add(new OptionItem(R.mipmap.ic_white, "white"));
                    colorList.add(new OptionItem(R.mipmap.ic_black, "black"));
                    colorList.add(new OptionItem(R.mipmap.ic_red, "red"));
                    colorList.add(new OptionItem(R.mipmap.ic_yellow, "yellow"));
                    colorList.add(new OptionItem(R.mipmap.ic_blue, "blue"));
                    colorList.add(new OptionItem(R.mipmap.ic_green, "green"));
                    colorList.add(new OptionItem(R.mipmap.ic_navy_blue, "Dark blue"));
                    colorList.add(new OptionItem(R.mipmap.ic_violet, "violet"));
                    colorList.add(new OptionItem(R.mipmap.ic_gray, "grey"));

                }
                // which is the tapped row's index into colorList, so the order above is the order
                // shown.
                showOptions(colorList, (dialog, which) -> tvColor.setText(colorList.get(which).text));
                break;
            default:
                break;
        }
    }

    /**
     * 选项弹框：每项显示图标和文字，点击后回调所选下标
     */
    public void showOptions(List<OptionItem> items, DialogInterface.OnClickListener listener) {
        // Row text comes from ArrayAdapter's toString of each OptionItem. getView adds iconRes on
        // the left, and 0, as used for categories, sets no drawable.
        ArrayAdapter<OptionItem> adapter = new ArrayAdapter<OptionItem>(activity, android.R.layout.select_dialog_item, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                textView.setCompoundDrawablesWithIntrinsicBounds(getItem(position).iconRes, 0, 0, 0);
                return textView;
            }
        };
        // The listener receives the tapped row's index in items.
        new AlertDialog.Builder(activity).setAdapter(adapter, listener).show();
    }

    public void selectCategory(ClassificationData classification) {
        // Only the fields and the label change; the category is stored on a clothing row at
        // tv_next.
        classificationID = classification.getClassificationID();
        classificationName = classification.getClassificationName();
        tvType.setText(classificationName);
    }

    //新建分类并选中
    public void addCategory() {
        EditText editText = new EditText(activity);
        new AlertDialog.Builder(activity).setTitle("Add new category").setView(editText)
                .setPositiveButton("OK", (dialog, which) -> {
                    // The name is taken as typed, an empty one included, and is saved at once even
                    // if the user leaves without saving the clothing.
                    ClassificationData classification = new ClassificationData();
                    classification.setClassificationName(editText.getText().toString());
                    classification.setCreationTime(System.currentTimeMillis());
                    classification.setUserID(1L);
                    // selectCategory then reads the id from the same object that was inserted.
                    MyAppLication.daoSession.getClassificationDataDao().insert(classification);
                    selectCategory(classification);
                })
                .setNegativeButton("Cancel", null).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tag popup's static fields would keep this closed page alive; the next page makes a
        // new popup.
        if (TagPopupWindow.activity == this) {
            TagPopupWindow.instance = null;
            TagPopupWindow.activity = null;
            TagPopupWindow.viewClickListener = null;
        }
    }
}
