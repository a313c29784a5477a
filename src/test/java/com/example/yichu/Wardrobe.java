package com.example.yichu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.example.h5.MyAppLication;
import com.example.yichu.DaoData.AttributeData;
import com.example.yichu.DaoData.ClothingData;
import com.example.yichu.DaoData.PictureData;
import com.example.yichu.Ui.Activity.MainActivity;
import com.example.yichu.Ui.Adapter.CategoryAdapter;
import com.example.yichu.Ui.fragment.MyFragment;
import com.example.yichu.Ui.fragment.WardrobeFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import popup.TagPopupWindow;

/** Test helper for the wardrobe jobs: the home screen, its rows, picture files and stored clothes. */
public final class Wardrobe {
    private Wardrobe() {
    }

    /** A new app process: the shared fragments and popup of an earlier test's app are gone. */
    public static void newProcess() {
        // Static fields survive between tests run in the same JVM, unlike the Application object.
        WardrobeFragment.instance = null;
        MyFragment.instance = null;
        TagPopupWindow.instance = null;
    }

    /** Starts the wardrobe main screen, as the launcher does without a server. */
    public static ActivityController<MainActivity> open() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the startup work posted to the main looper, so the fragments exist before home()
        // reads them.
        ShadowLooper.idleMainLooper();
        return c;
    }

    public static WardrobeFragment home(MainActivity main) {
        // Assumes the wardrobe fragment was added first; any other first fragment fails the cast.
        return (WardrobeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /** The row of the category at position, laid out on screen. */
    public static CategoryAdapter.MyViewHolder row(WardrobeFragment home, int position) {
        // A Robolectric RecyclerView is not laid out on its own. Scrolling before a fixed 480x4000
        // px measure and layout binds the row, so findViewHolderForAdapterPosition can return it.
        home.rvFenlei.scrollToPosition(position);
        home.rvFenlei.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        home.rvFenlei.layout(0, 0, 480, 4000);
        CategoryAdapter.MyViewHolder h = (CategoryAdapter.MyViewHolder) home.rvFenlei.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h;
    }

    /** A user's tap; ButterKnife takes the next tap only after the main looper has run. */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static View slot(CategoryAdapter.MyViewHolder row, int slot) {
        // slot must be 0 to 3; anything else throws ArrayIndexOutOfBoundsException.
        return new View[]{row.ivMyImageAdd1, row.ivMyImageAdd2, row.ivMyImageAdd3, row.ivMyImageAdd4}[slot];
    }

    /** Taps the add slot of a row, then the upload option (0 photo, 1 gallery); returns what opens. */
    public static ShadowActivity.IntentForResult add(MainActivity main, int position, int slot, int option) {
        tap(slot(row(home(main), position), slot));
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        // Fails fast if the tap opened a dialog other than the upload choices.
        assertEquals("Photo upload", shadowOf(options).getItems()[0].toString());
        shadowOf(options).clickOnItem(option);
        ShadowLooper.idleMainLooper();
        // Null if the option started no activity for result.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    public static void returnResult(Activity from, ShadowActivity.IntentForResult started, Activity to) {
        // Delivers the result as onActivityResult would, matched to the request that started the
        // intent.
        shadowOf(to).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** A real picture file under the device's public Pictures folder. */
    public static String image(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result is ignored because the folder may already exist.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real, decodable 8x8 PNG, so code that loads the picture gets an image rather than
            // an empty file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Stores clothes in a category as the editor does (tags "a#b#" or null); returns the clothing id. */
    public static long clothes(long categoryId, String path, String brand, String tags) {
        PictureData picture = new PictureData();
        picture.setPicturePath(path);
        AttributeData attribute = new AttributeData();
        attribute.setBrand(brand);
        attribute.setMyTag(tags);
        ClothingData clothing = new ClothingData();
        clothing.setClassificationID(categoryId);
        // Picture and attribute rows go in first, because their generated ids link the clothing
        // row.
        clothing.setPictureID(MyAppLication.daoSession.getPictureDataDao().insert(picture));
        clothing.setAttributeID(MyAppLication.daoSession.getAttributeDataDao().insert(attribute));
        return MyAppLication.daoSession.getClothingDataDao().insert(clothing);
    }

    public static long categoryId(int position) {
        // position indexes loadAll() order; out of range throws IndexOutOfBoundsException.
        return MyAppLication.daoSession.getClassificationDataDao().loadAll().get(position).getClassificationID();
    }
}
