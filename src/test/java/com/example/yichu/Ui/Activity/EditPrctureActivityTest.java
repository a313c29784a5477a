package com.example.yichu.Ui.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.example.h5.MyAppLication;
import com.example.yichu.DaoData.AttributeData;
import com.example.yichu.DaoData.ClothingData;
import com.example.yichu.Utiles.Tag.TagGroup;
import com.example.yichu.Wardrobe;
import com.itheima.yichu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import popup.TagPopupWindow;

/** The editor's rules: add inserts rows, edit updates the attribute row only; tags are kept as "a#b#". */
@RunWith(RobolectricTestRunner.class)
public class EditPrctureActivityTest {
    @Before
    public void setUp() {
        Wardrobe.newProcess();
    }

    static EditPrctureActivity editor(Intent intent) {
        return Robolectric.buildActivity(EditPrctureActivity.class, intent).setup().get();
    }

    static TagGroup myTags() {
        return TagPopupWindow.instance.rootView.findViewById(R.id.tag_group_my);
    }

    @Test
    public void addThenEditKeepsOneItemAndItsTags() throws Exception {
        Wardrobe.open();
        Intent add = new Intent().putExtra("imagePath", Wardrobe.image("skirt.png"))
                .putExtra("classificationID", Wardrobe.categoryId(0)).putExtra("classificationName", "jacket");
        EditPrctureActivity first = editor(add);
        first.findViewById(R.id.tv_next).performClick();
        AttributeData untagged = MyAppLication.daoSession.getAttributeDataDao().loadAll().get(0);
        assertNull(untagged.getMyTag());

        EditPrctureActivity second = editor(add);
        second.llLabel.performClick();
        myTags().inputView.setText("a");
        myTags().inputView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        myTags().inputView.setText("b");
        TagPopupWindow.instance.rootView.findViewById(R.id.tv_cancel).performClick();
        assertEquals(0, second.tagList.size());
        second.llLabel.performClick();
        myTags().inputView.setText("a");
        myTags().inputView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        myTags().inputView.setText("b");
        TagPopupWindow.instance.rootView.findViewById(R.id.tv_determine).performClick();
        second.llType.performClick();
        ShadowAlertDialog types = org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(6, types.getAdapter().getCount());
        types.clickOnItem(4);
        second.findViewById(R.id.tv_next).performClick();
        ClothingData bag = MyAppLication.daoSession.getClothingDataDao().loadAll().get(1);
        assertEquals(Wardrobe.categoryId(4), (long) bag.getClassificationID());
        assertEquals("a#b#", MyAppLication.daoSession.getAttributeDataDao().load(bag.getAttributeID()).getMyTag());

        EditPrctureActivity edit = editor(new Intent().putExtra("clothingID", bag.getClothingID()));
        assertEquals("Selected：2", edit.myTag.getText().toString());
        edit.llLabel.performClick();
        assertArrayEquals(new String[]{"a", "b"}, myTags().getTags());
        TagPopupWindow.instance.rootView.findViewById(R.id.tv_cancel).performClick();
        edit.tvSize.setText("L");
        edit.findViewById(R.id.tv_next).performClick();
        assertEquals(2, MyAppLication.daoSession.getClothingDataDao().count());
        assertEquals(2, MyAppLication.daoSession.getPictureDataDao().count());
        AttributeData edited = MyAppLication.daoSession.getAttributeDataDao().load(bag.getAttributeID());
        assertEquals("L", edited.getYFsize());
        assertEquals("a#b#", edited.getMyTag());

        assertEquals("Selected：0", editor(new Intent().putExtra("clothingID",
                MyAppLication.daoSession.getClothingDataDao().loadAll().get(0).getClothingID())).myTag.getText().toString());
    }
}
