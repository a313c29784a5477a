/*
 * Follows one item from the home screen into the category list, into the editor and back. The test
 * seeds three items, two of them shoes, refreshes home by pausing and resuming it, taps the first
 * picture slot of the shoes row and starts the list from the intent that tap produced. It then
 * opens the second list entry in the editor, changes the colour and brand, saves, and checks the
 * stored attribute row and the list after a resume and a tap on its switch.
 */
package com.example.yichu.Ui.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.h5.MyAppLication;
import com.example.yichu.DaoData.AttributeData;
import com.example.yichu.Wardrobe;
import com.itheima.yichu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A category's clothes are listed; a tap edits that item and the change is saved back. */
@RunWith(RobolectricTestRunner.class)
public class PictureListActivityTest {
    @Before
    public void setUp() {
        Wardrobe.newProcess();
    }

    static View item(RecyclerView list, int position) {
        // The list is measured and laid out by hand so its view holders exist; without a layout,
        // findViewHolderForAdapterPosition finds no holder.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_my_image_view);
    }

    @Test
    public void aTapEditsTheItemAndTheChangeIsSavedBack() throws Exception {
        ActivityController<MainActivity> home = Wardrobe.open();
        MainActivity main = home.get();
        long shoes = Wardrobe.categoryId(3);
        Wardrobe.clothes(shoes, Wardrobe.image("boot.png"), "Dr. Martens", null);
        long sneaker = Wardrobe.clothes(shoes, Wardrobe.image("sneaker.png"), "Nike", "sport#");
        Wardrobe.clothes(Wardrobe.categoryId(0), Wardrobe.image("parka.png"), "Other", null);
        // Pausing and resuming home makes the items inserted above show in their rows.
        home.pause().resume();
        Wardrobe.slot(Wardrobe.row(Wardrobe.home(main), 3), 0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();

        ActivityController<PictureListActivity> c = Robolectric.buildActivity(PictureListActivity.class, open).setup();
        PictureListActivity list = c.get();
        assertEquals("shoes", list.tvTitle.getText().toString());
        assertEquals(2, list.rvPicture.getAdapter().getItemCount());
        // Entry 1 is the sneaker, as the clothingID extra checked next shows.
        Wardrobe.tap(item(list.rvPicture, 1));
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(sneaker, edit.getLongExtra("clothingID", 0));

        EditPrctureActivity editor = Robolectric.buildActivity(EditPrctureActivity.class, edit).setup().get();
        assertEquals("Nike", editor.tvBrand.getText().toString());
        Wardrobe.tap(editor.llColor);
        // Item 1 of the colour dialog is stored as black, as checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        editor.tvBrand.setText("Adidas");
        Wardrobe.tap(editor.findViewById(R.id.tv_next));
        assertEquals("Modified successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        AttributeData saved = MyAppLication.daoSession.getAttributeDataDao().load(
                MyAppLication.daoSession.getClothingDataDao().load(sneaker).getAttributeID());
        assertEquals("Adidas", saved.getBrand());
        assertEquals("black", saved.getYFcolor());

        // After the edit the list still holds both shoes, and tapping the switch keeps the count
        // at two.
        c.pause().resume();
        assertEquals(2, list.rvPicture.getAdapter().getItemCount());
        Wardrobe.tap(list.ivSwitch);
        assertEquals(2, list.rvPicture.getAdapter().getItemCount());
        // After the switch, entry 0 opens the item that loadAll returns first, the boot inserted
        // first above.
        Wardrobe.tap(item(list.rvPicture, 0));
        assertEquals(MyAppLication.daoSession.getClothingDataDao().loadAll().get(0).getClothingID(),
                (Long) shadowOf(list).getNextStartedActivity().getLongExtra("clothingID", 0));
    }
}
