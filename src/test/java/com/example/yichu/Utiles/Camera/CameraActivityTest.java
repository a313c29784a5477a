/*
 * Robolectric tests that drive CameraActivity through its controls and check the camera state
 * behind them. The first test opens the camera from the wardrobe's add slot, then goes through
 * preview, torch, tap-to-focus, retake and save, and routes the saved path back so the wardrobe
 * starts its editor. The second checks that pause and resume release and reopen the camera, and
 * that a fixed-focus camera keeps its mode. The third checks that a failed write still finishes,
 * but without RESULT_OK. Before each test, setUp clears the shared fragment and popup instances so
 * one test's screens cannot leak into the next.
 */
package com.example.yichu.Utiles.Camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.example.yichu.Ui.Activity.MainActivity;
import com.example.yichu.Wardrobe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.camera.CameraPreview;

/** The camera screen opened from the wardrobe's "Photo upload". */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    @Before
    public void setUp() {
        Wardrobe.newProcess();
    }

    @Test
    public void previewFlashTakeRetakeAndSaveHandThePathBack() {
        MainActivity main = Wardrobe.open().get();
        // Taps the first add slot of row 0 and picks option 0, "Photo upload". The returned
        // request is used twice: its intent launches CameraActivity here, and later it routes the
        // result back to MainActivity.
        ShadowActivity.IntentForResult open = Wardrobe.add(main, 0, 0, 0);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, open.intent).setup().get();
        // Runs main-looper work posted up to 500 ms ahead, so that work has run before the camera
        // and preview fields are read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        CameraPreview preview = (CameraPreview) camera.cameraPreview.getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // The fake holder's callbacks are invoked by hand so the preview sees a created surface;
        // the isPreviewing check below relies on this.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        ShadowCamera shadowCamera = shadowOf(camera.camera);
        assertTrue(shadowCamera.isPreviewing());

        // Each tap on the lamp toggles the flash: the first turns on the torch, the second turns
        // it off.
        Wardrobe.tap(camera.im_lamp);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.camera.getParameters().getFlashMode());
        Wardrobe.tap(camera.im_lamp);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.camera.getParameters().getFlashMode());

        // A touch at (100, 100) must request autofocus. Reporting success through the shadow's
        // callback must then clear the focusing flag.
        camera.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        assertTrue(shadowCamera.hasRequestedAutoFocus());
        shadowCamera.invokeAutoFocusCallback(true, camera.camera);
        assertFalse(camera.focusing);

        // A shot stops the preview and shows the confirm bar. Retake (cancleSaveButton) must bring
        // back the photo bar, restart the preview and drop the captured bytes.
        Wardrobe.tap(camera.takePhotoButton);
        assertEquals(View.VISIBLE, camera.llConfirmLayout.getVisibility());
        assertFalse(shadowCamera.isPreviewing());
        Wardrobe.tap(camera.cancleSaveButton);
        assertEquals(View.VISIBLE, camera.llPhotoLayout.getVisibility());
        assertTrue(shadowCamera.isPreviewing());
        assertNull(camera.pictureData);
        Wardrobe.tap(camera.takePhotoButton);
        Wardrobe.tap(camera.saveButton);

        // Save finishes the screen with RESULT_OK and a "result" extra. That extra names an
        // existing file directly inside DCIM/Camera on external storage.
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        String path = shadowOf(camera).getResultIntent().getStringExtra("result");
        assertTrue(new File(path).isFile());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), new File(path).getParentFile());
        // Given that result, MainActivity must start the editor with the same path and the
        // category of row 0, "jacket".
        Wardrobe.returnResult(camera, open, main);
        ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(path, edit.intent.getStringExtra("imagePath"));
        assertEquals("jacket", edit.intent.getStringExtra("classificationName"));
    }

    /** The camera is held only while the screen is in front: the shutter waits for it after a resume, a pause
     *  releases it and a resume opens it again; a fixed-focus camera keeps its own focus mode. */
    @Test
    public void theCameraIsReleasedOnPauseAndOpenedAgainOnResume() {
        // Built without the wardrobe's intent, so the activity starts with no extras.
        ActivityController<CameraActivity> c = Robolectric.buildActivity(CameraActivity.class).setup();
        CameraActivity camera = c.get();
        // A shutter tap before the looper has idled must not start a capture.
        Wardrobe.tap(camera.takePhotoButton);
        assertFalse(camera.capturing);
        // After a pause and the delayed work, the activity no longer holds a camera.
        c.pause();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(camera.camera);
        c.resume();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Keeps the Camera object from the first resume, so the next pause can be shown to release
        // that object and not just clear the field.
        Camera first = camera.camera;
        c.pause();
        assertTrue(shadowOf(first).isReleased());
        c.resume();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(shadowOf(camera.camera).isReleased());

        // Makes camera 0 support and use only FOCUS_MODE_FIXED, then recreates the surface. The
        // activity must leave the focus mode as FIXED.
        Camera.Parameters fixed = camera.camera.getParameters();
        shadowOf(fixed).setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_FIXED);
        fixed.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((CameraPreview) camera.cameraPreview.getChildAt(0)).getFakeSurfaceHolder();
        holder.getCallbacks().iterator().next().surfaceCreated(holder);
        assertEquals(Camera.Parameters.FOCUS_MODE_FIXED, camera.camera.getParameters().getFocusMode());
        shadowOf(fixed).setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_AUTO); // camera 0's parameters outlive the test
    }

    /** A photo that cannot be written is not handed back as taken. */
    @Test
    public void aPhotoThatCannotBeWrittenIsNotHandedBack() throws Exception {
        // storage where the photo folder cannot be made
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM").createNewFile());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Wardrobe.tap(camera.takePhotoButton);
        Wardrobe.tap(camera.saveButton);
        assertTrue(camera.isFinishing());
        // The screen still finishes, but with result code 1 (Activity.RESULT_FIRST_USER) and not
        // RESULT_OK.
        assertEquals(1, shadowOf(camera).getResultCode());
    }
}
