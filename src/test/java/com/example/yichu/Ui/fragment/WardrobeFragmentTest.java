/*
 * Checks the wardrobe home list and adding clothes through the gallery picker. The home tests
 * count the category rows, insert clothes through the Wardrobe helpers, and pause and resume the
 * main activity so the rows reload. They then check which picture slots show and what a tap on
 * each slot starts. The seeding test checks that the five default categories are written only into
 * an empty table. The gallery test picks two images, returns them to the main screen, and runs the
 * editor once per image, saving both into the trousers category.
 */
package com.example.yichu.Ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.h5.MyAppLication;
import com.example.h5.TestSupport;
import com.example.yichu.DaoData.AttributeData;
import com.example.yichu.DaoData.ClassificationData;
import com.example.yichu.DaoData.ClothingData;
import com.example.yichu.Ui.Activity.EditPrctureActivity;
import com.example.yichu.Ui.Activity.MainActivity;
import com.example.yichu.Ui.Activity.PictureListActivity;
import com.example.yichu.Ui.Adapter.CategoryAdapter;
import com.example.yichu.Utiles.Tag.TagGroup;
import com.example.yichu.Utiles.Camera.CameraActivity;
import com.example.yichu.Wardrobe;
import com.itheima.yichu.R;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

import popup.TagPopupWindow;

/** Wardrobe home, and adding clothes from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class WardrobeFragmentTest {
    @Before
    public void setUp() {
        Wardrobe.newProcess();
    }

    @Test
    public void homeShowsTheCategoriesWithTheirClothesAndAnAddSlot() throws Exception {
        ActivityController<MainActivity> c = Wardrobe.open();
        WardrobeFragment home = Wardrobe.home(c.get());
        // Five rows come from the default categories, from jacket at position 0 to Bag at position
        // 4.
        assertEquals(5, home.rvFenlei.getAdapter().getItemCount());
        assertEquals("jacket", Wardrobe.row(home, 0).tvMyTitleCatrgory.getText().toString());
        assertEquals("Bag", Wardrobe.row(home, 4).tvMyTitleCatrgory.getText().toString());
        Wardrobe.clothes(Wardrobe.categoryId(1), Wardrobe.image("coat.png"), "Zara", null);
        // Pausing and resuming makes row 1 pick up the coat just inserted.
        c.pause().resume();

        CategoryAdapter.MyViewHolder coats = Wardrobe.row(home, 1);
        // ivMyImageAdd1 to ivMyImageAdd4 are slots 0 to 3; with one coat, Add2 is the add slot and
        // Add3 stays hidden.
        assertEquals(View.VISIBLE, coats.ivMyImageAdd2.getVisibility());
        assertEquals(View.INVISIBLE, coats.ivMyImageAdd3.getVisibility());
        // Slot 0 holds the coat, so tapping it starts the category's picture list with the
        // category's name and id as extras.
        Wardrobe.tap(coats.ivMyImageAdd1);
        Intent list = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(PictureListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("loose coat", list.getStringExtra("classificationName"));
        assertEquals(Wardrobe.categoryId(1), list.getLongExtra("classificationID", 0));
        // The add path for row 1 starts the camera activity, as the component of the started
        // intent shows.
        assertEquals(CameraActivity.class.getName(), Wardrobe.add(c.get(), 1, 1, 0).intent.getComponent().getClassName());
    }

    /** CategorySize{Zero..Three}ClickListener: only the slot right after the clothes adds, every other slot opens the
     *  category; rows show their first four pictures (a row of five has no add slot). */
    @Test
    public void onlyTheSlotAfterTheClothesAdds() throws Exception {
        ActivityController<MainActivity> c = Wardrobe.open();
        WardrobeFragment home = Wardrobe.home(c.get());
        // A sixth category is inserted so rows 0 to 5 exist, and row r then receives r items.
        ClassificationData hats = new ClassificationData();
        hats.setClassificationName("hats");
        MyAppLication.daoSession.getClassificationDataDao().insert(hats);
        String path = Wardrobe.image("shirt.png");
        for (int row = 1; row < 6; row++) {
            for (int i = 0; i < row; i++) {
                Wardrobe.clothes(Wardrobe.categoryId(row), path, "b", null);
            }
        }
        c.pause().resume();
        for (int row = 0; row < 6; row++) {
            CategoryAdapter.MyViewHolder holder = Wardrobe.row(home, row);
            for (int slot = 0; slot < 4; slot++) {
                View view = Wardrobe.slot(holder, slot);
                String at = "row " + row + " slot " + slot;
                // A slot is visible when slot <= row: the row's pictures plus the add slot right
                // after them. For row 2, slots 0 to 2 show and slot 3 is hidden; rows 4 and 5 fill
                // all four slots with pictures.
                assertEquals(at, slot <= row ? View.VISIBLE : View.INVISIBLE, view.getVisibility());
                // Every visible slot, the add slot included, must end up with a drawable; waitFor
                // polls because the image may be set later. Hidden slots are not checked.
                assertTrue(at, slot > row || TestSupport.waitFor(() -> ((ImageView) view).getDrawable() != null));
                // Reset so the dialog check below sees only a dialog opened by this tap.
                ShadowAlertDialog.reset();
                Wardrobe.tap(view);
                Intent opened = shadowOf(c.get()).getNextStartedActivity();
                // Only slot == row is the add slot: it shows a dialog and starts nothing. Any
                // other slot, hidden ones included, starts the category list with this row's id.
                // For rows 4 and 5 no slot index equals the row, so every tap opens the list.
                if (slot == row) {
                    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
                    assertNull(opened);
                } else {
                    assertNull(ShadowAlertDialog.getLatestAlertDialog());
                    assertEquals(Wardrobe.categoryId(row), opened.getLongExtra("classificationID", 0));
                }
            }
        }
    }

    /** The default categories are written only into an empty table. */
    @Test
    public void defaultCategoriesSeedOnlyAnEmptyTable() {
        // The first open writes the defaults into the empty table; the second open must not add
        // more, so the count stays five.
        Wardrobe.open().pause().stop().destroy();
        ActivityController<MainActivity> again = Wardrobe.open();
        assertEquals(5, MyAppLication.daoSession.getClassificationDataDao().count());
        assertEquals(5, Wardrobe.home(again.get()).rvFenlei.getAdapter().getItemCount());
        again.pause().stop().destroy();

        // With the table replaced by one custom category, opening again must not reseed, which
        // leaves a single hats row.
        MyAppLication.daoSession.getClassificationDataDao().deleteAll();
        ClassificationData hats = new ClassificationData();
        hats.setClassificationName("hats");
        MyAppLication.daoSession.getClassificationDataDao().insert(hats);
        WardrobeFragment home = Wardrobe.home(Wardrobe.open().get());
        assertEquals(1, MyAppLication.daoSession.getClassificationDataDao().count());
        assertEquals("hats", Wardrobe.row(home, 0).tvMyTitleCatrgory.getText().toString());
    }

    /** Two gallery pictures are edited one after another and land in the category. */
    @Test
    public void galleryPicturesAreEditedOneAfterAnotherAndShowOnHome() throws Exception {
        String first = Wardrobe.image("tee.png");
        String second = Wardrobe.image("jeans.png");
        ActivityController<MainActivity> c = Wardrobe.open();
        MainActivity main = c.get();
        // The returned request is the started-for-result intent; here it targets the gallery
        // picker.
        ShadowActivity.IntentForResult pick = Wardrobe.add(main, 2, 0, 1);
        ISListActivity picker = Robolectric.buildActivity(ISListActivity.class, pick.intent).setup().get();
        for (String path : new String[]{first, second}) {
            // Images are located by path in the picker's list, and the recycler is laid out by
            // hand so the holder at that position exists.
            int at = picker.images.indexOf(path);
            picker.recyclerView.measure(0, 0);
            picker.recyclerView.layout(0, 0, 480, 2000);
            Wardrobe.tap(picker.recyclerView.findViewHolderForAdapterPosition(at).itemView);
        }
        Wardrobe.tap(picker.btnConfirm);
        assertTrue(picker.isFinishing());
        // Delivers the picker's result to the main screen, which then starts the editor for a
        // result with both paths.
        Wardrobe.returnResult(picker, pick, main);

        ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Arrays.asList(first, second), edit.intent.getStringArrayListExtra("imagePathList"));
        EditPrctureActivity editor = Robolectric.buildActivity(EditPrctureActivity.class, edit.intent).setup().get();
        assertEquals("trousers", editor.tvType.getText().toString());
        Wardrobe.tap(editor.llColor);
        // Colour item 2 and season item 1 are stored as red and summer, as checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Wardrobe.tap(editor.llSeason);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Wardrobe.tap(editor.llLabel);
        TagGroup mine = TagPopupWindow.instance.rootView.findViewById(R.id.tag_group_my);
        for (String tag : new String[]{"a", "b"}) {
            mine.inputView.setText(tag);
            mine.inputView.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        }
        Wardrobe.tap(TagPopupWindow.instance.rootView.findViewById(R.id.tv_determine));
        // The label reads Selected： followed by the tag count, with a full-width colon.
        assertEquals("Selected：2", editor.myTag.getText().toString());
        editor.tvSize.setText("M");
        editor.tvBrand.setText("Uniqlo");
        Wardrobe.tap(editor.findViewById(R.id.tv_next));

        // After the first save only the first picture is stored; the second is still waiting for
        // the next editor.
        List<ClothingData> saved = MyAppLication.daoSession.getClothingDataDao().loadAll();
        assertEquals(1, saved.size());
        assertEquals(first, MyAppLication.daoSession.getPictureDataDao().load(saved.get(0).getPictureID()).getPicturePath());
        AttributeData attribute = MyAppLication.daoSession.getAttributeDataDao().load(saved.get(0).getAttributeID());
        assertEquals(Arrays.asList("red", "summer", "M", "Uniqlo", "a#b#"), Arrays.asList(attribute.getYFcolor(),
                attribute.getAppropriate_weather(), attribute.getYFsize(), attribute.getBrand(), attribute.getMyTag()));
        assertTrue(editor.isFinishing());

        // The first editor finishes and starts a second editor for the remaining path.
        Intent next = shadowOf(editor).getNextStartedActivity();
        EditPrctureActivity editor2 = Robolectric.buildActivity(EditPrctureActivity.class, next).setup().get();
        assertEquals(second, editor2.imagePath);
        editor2.tvBrand.setText("Levi's");
        // Cleared so the check after saving sees only what this last save started; nothing is
        // started because no picture remains.
        shadowOf(editor2).clearNextStartedActivities();
        Wardrobe.tap(editor2.findViewById(R.id.tv_next));
        assertTrue(editor2.isFinishing());
        assertNull(shadowOf(editor2).getNextStartedActivity());
        c.pause().resume(); // back on the home screen

        assertEquals(2, MyAppLication.daoSession.getClothingDataDao().count());
        for (ClothingData clothing : MyAppLication.daoSession.getClothingDataDao().loadAll()) {
            assertEquals(Wardrobe.categoryId(2), (long) clothing.getClassificationID());
        }
        CategoryAdapter.MyViewHolder trousers = Wardrobe.row(Wardrobe.home(main), 2);
        // With two trousers items in slots 0 and 1, ivMyImageAdd3 is the add slot after them and
        // ivMyImageAdd4 stays hidden.
        assertEquals(View.VISIBLE, trousers.ivMyImageAdd3.getVisibility());
        assertEquals(View.INVISIBLE, trousers.ivMyImageAdd4.getVisibility());
    }
}
