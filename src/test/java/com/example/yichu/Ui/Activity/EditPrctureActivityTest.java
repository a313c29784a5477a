/*
 * Exercises the clothing editor in add and edit mode against the app's database. Each test first
 * calls Wardrobe.newProcess and opens the wardrobe, then builds editors from intents: add mode
 * carries an image path and a category, and edit mode carries only a clothing id. myTags reads the
 * my-tags group from the tag popup's static instance, so it is used only after a popup has been
 * opened.
 */
package com.example.yichu.Ui.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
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
        // Saving an add with no tags stores an empty string in the tag column, not null.
        Wardrobe.tap(first.findViewById(R.id.tv_next));
        AttributeData untagged = MyAppLication.daoSession.getAttributeDataDao().loadAll().get(0);
        assertEquals("", untagged.getMyTag());

        EditPrctureActivity second = editor(add);
        // Tag a is committed with the done action and b is only typed; cancel then leaves the
        // editor's tagList empty, so the popup's changes are dropped.
        Wardrobe.tap(second.llLabel);
        myTags().inputView.setText("a");
        myTags().inputView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        myTags().inputView.setText("b");
        Wardrobe.tap(TagPopupWindow.instance.rootView.findViewById(R.id.tv_cancel));
        assertEquals(0, second.tagList.size());
        // Second attempt: confirm keeps a and also the typed but uncommitted b, as the stored a#b#
        // below shows.
        Wardrobe.tap(second.llLabel);
        myTags().inputView.setText("a");
        myTags().inputView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        myTags().inputView.setText("b");
        Wardrobe.tap(TagPopupWindow.instance.rootView.findViewById(R.id.tv_determine));
        Wardrobe.tap(second.llType);
        ShadowAlertDialog types = org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Position 5 comes after the five listed categories and opens a dialog to name a new one;
        // confirming it selects hats for this item.
        assertEquals("Add new category", types.getAdapter().getItem(5).toString());
        types.clickOnItem(5);
        AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) org.robolectric.Shadows.shadowOf(name).getView()).setText("hats");
        Wardrobe.tap(name.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("hats", second.tvType.getText().toString());
        Wardrobe.tap(second.findViewById(R.id.tv_next));
        // Index 1, because the first save above wrote index 0; the new category is the sixth, so
        // its id is categoryId(5).
        ClothingData hat = MyAppLication.daoSession.getClothingDataDao().loadAll().get(1);
        assertEquals(Wardrobe.categoryId(5), (long) hat.getClassificationID());
        assertEquals("a#b#", MyAppLication.daoSession.getAttributeDataDao().load(hat.getAttributeID()).getMyTag());

        EditPrctureActivity edit = editor(new Intent().putExtra("clothingID", hat.getClothingID()));
        assertEquals("Selected：2", edit.myTag.getText().toString());
        Wardrobe.tap(edit.llLabel);
        assertArrayEquals(new String[]{"a", "b"}, myTags().getTags());
        Wardrobe.tap(TagPopupWindow.instance.rootView.findViewById(R.id.tv_cancel));
        edit.tvSize.setText("L");
        Wardrobe.tap(edit.findViewById(R.id.tv_next));
        // Two clothing rows and two picture rows after three saves: the edit changed the existing
        // hat rather than adding a third item.
        assertEquals(2, MyAppLication.daoSession.getClothingDataDao().count());
        assertEquals(2, MyAppLication.daoSession.getPictureDataDao().count());
        AttributeData edited = MyAppLication.daoSession.getAttributeDataDao().load(hat.getAttributeID());
        assertEquals("L", edited.getYFsize());
        assertEquals("a#b#", edited.getMyTag());

        // The first item, stored with an empty tag string, shows a count of zero.
        assertEquals("Selected：0", editor(new Intent().putExtra("clothingID",
                MyAppLication.daoSession.getClothingDataDao().loadAll().get(0).getClothingID())).myTag.getText().toString());
    }

    /** Edit mode shows the item's stored category; a new category and new tags are saved with the item. */
    @Test
    public void editingAnItemSavesItsNewCategoryAndTags() throws Exception {
        Wardrobe.open();
        // Creates an item directly in category 3 with the stored tag string a# and returns its id.
        long id = Wardrobe.clothes(Wardrobe.categoryId(3), Wardrobe.image("boot.png"), "Dr. Martens", "a#");
        EditPrctureActivity edit = editor(new Intent().putExtra("clothingID", id));
        assertEquals("shoes", edit.tvType.getText().toString());
        Wardrobe.tap(edit.llType);
        // Item 4 of the type dialog is category 4, which the saved item must point to afterwards.
        org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        Wardrobe.tap(edit.llLabel);
        // b is appended after the stored a, giving a#b#.
        myTags().inputView.setText("b");
        myTags().inputView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Wardrobe.tap(TagPopupWindow.instance.rootView.findViewById(R.id.tv_determine));
        Wardrobe.tap(edit.findViewById(R.id.tv_next));
        // Clearing the session's entity cache makes the loads below read the rows from the
        // database instead of returning cached objects.
        MyAppLication.daoSession.clear();
        ClothingData boot = MyAppLication.daoSession.getClothingDataDao().load(id);
        assertEquals(Wardrobe.categoryId(4), (long) boot.getClassificationID());
        assertEquals("a#b#", MyAppLication.daoSession.getAttributeDataDao().load(boot.getAttributeID()).getMyTag());
    }
}
