/*
 * Runs a landscape camera screen that takes one photo and lets the user keep or retake it. A kept
 * photo is written as a JPEG to DCIM/Camera on external storage, and its path comes back in the
 * "result" extra. The camera opens half a second after each resume and is released on pause, and
 * each time it opens a preview and an OverCameraView are added to the preview frame. Shared flags
 * stop focus and capture from overlapping: focusing blocks new taps until autofocus ends or a 3 s
 * timeout fires, and capturing blocks a second shot until a retake.
 */
package com.example.yichu.Utiles.Camera;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.itheima.yichu.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.camera.CameraPreview;

/**
 * 相机页面
 */
public class CameraActivity extends Activity {

    @BindView(R.id.camera_preview)
    public FrameLayout cameraPreview;
    @BindView(R.id.cancle_save_button)
    public ImageView cancleSaveButton;
    @BindView(R.id.save_button)
    public ImageView saveButton;

    @BindView(R.id.iv_mb)
    public ImageView iv_mb;
    @BindView(R.id.im_lamp)
    public ImageView im_lamp;
    @BindView(R.id.ll_confirm_layout)
    public RelativeLayout llConfirmLayout;
    @BindView(R.id.take_photo_button)
    public ImageView takePhotoButton;
    @BindView(R.id.ll_photo_layout)
    public RelativeLayout llPhotoLayout;

    public Camera camera;
    public OverCameraView overCameraView;
    public Handler handler = new Handler();
    public boolean focusing;
    public boolean capturing;
    public boolean flashOn;
    public Runnable focusTimeoutTask;
    public Runnable openCameraTask;
    /**
     * JPEG bytes from the last shot, held until save writes them or a retake drops them.
     */
    public byte[] pictureData;
    /**
     * Runs when autofocus ends, whether or not it succeeded. It clears the focusing flag and the
     * focus overlay, and cancels the pending timeout so its toast does not appear.
     */
    public Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            focusing = false;
            overCameraView.setFoucuing(false);
            overCameraView.clearFocusArea();
            handler.removeCallbacks(focusTimeoutTask);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_camera);
        // Binding fills every @BindView field and connects the click ids to onViewClicked.
        ButterKnife.bind(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The camera opens 500 ms after resume, so until then camera and overCameraView are null
        // and touch focus and the shutter are skipped.
        handler.postDelayed(openCameraTask = new Runnable() {
            @Override
            public void run() {
                camera = Camera.open();
                // retry once if no camera was returned
                if (camera == null) camera = Camera.open();
                // Clears the views from any earlier open before adding the new preview and
                // overlay. The overlay is added last so that it draws on top of the preview.
                cameraPreview.removeAllViews();
                CameraPreview preview = new CameraPreview(CameraActivity.this, camera);
                cameraPreview.addView(preview);
                overCameraView = new OverCameraView(CameraActivity.this);
                cameraPreview.addView(overCameraView);
            }
        }, 500);

    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released while paused and onResume opens it again. A pending open is
        // dropped, and removing the preview lets its surfaceDestroyed stop the preview first.
        handler.removeCallbacks(openCameraTask);
        cameraPreview.removeAllViews();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a fresh touch-down starts focusing, and only when none is pending. focusing is set
        // whether or not focus actually starts, and only the callback or the timeout clears it.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !focusing) {
            float x = event.getX();
            float y = event.getY();
            focusing = true;

            if (camera != null && !capturing) {
                overCameraView.touchFocus(camera, autoFocusCallback, x, y);
            }
            // Each tap replaces this field, so the callback's removeCallbacks cancels the timeout
            // for the current tap. After 3000 ms with no callback, the timeout shows a toast and
            // clears the focus state.
            focusTimeoutTask = () -> {
                Toast.makeText(CameraActivity.this, "\u81ea\u52a8\u805a\u7126\u8d85\u65f6,\u8bf7\u8c03\u6574\u5408\u9002\u7684\u4f4d\u7f6e\u62cd\u6444\uff01", Toast.LENGTH_SHORT).show();
                focusing = false;
                overCameraView.setFoucuing(false);
                overCameraView.clearFocusArea();
            };
            handler.postDelayed(focusTimeoutTask, 3000);
        }
        return super.onTouchEvent(event);
    }


    @OnClick({R.id.ic_cancle, R.id.save_button, R.id.cancle_save_button, R.id.im_lamp, R.id.take_photo_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle_save_button:
                //取消保存
                llPhotoLayout.setVisibility(View.VISIBLE);
                llConfirmLayout.setVisibility(View.GONE);
                // Retake: the preview restarts and the held JPEG bytes are dropped. Right after a
                // resume there is no camera yet; the one that opens starts its own preview.
                if (camera != null) camera.startPreview();
                pictureData = null;
                capturing = false;
                break;
            case R.id.ic_cancle:
                finish();
                break;
            case R.id.save_button:

                // The folder is created if it is absent. The name pattern gives IMG_, eight date
                // digits, an underscore, six time digits and .jpg, so two saves in the same second
                // share a name and the later one overwrites the earlier.
                String APP_Folder = Environment.getExternalStorageDirectory().getPath() + File.separator + "DCIM" + File.separator + "Camera";
                File file = new File(APP_Folder);
                if (!file.exists()) {
                    file.mkdirs();
                }
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String targetPath = file.getAbsolutePath() + File.separator + "IMG_" + dateFormat.format(new Date()) + ".jpg";
                File photoFile = new File(targetPath);
                FileOutputStream fileOutputStream = null;
                // Only a written and closed file is handed back with RESULT_OK; otherwise the result is 1.
                int resultCode = 1;
                try {
                    fileOutputStream = new FileOutputStream(photoFile);
                    // write throws on null bytes, and the catch then leaves resultCode at 1.
                    fileOutputStream.write(pictureData);
                    resultCode = Activity.RESULT_OK;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // If the stream opened, closing it also sets a result; a failed close lowers
                    // the code to 1.
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                            Intent intent = new Intent();
                            intent.putExtra("result", targetPath);
                            setResult(resultCode, intent);
                        } catch (IOException e) {
                            resultCode = 1;
                            setResult(1);
                            e.printStackTrace();
                        }
                    }
                    // This final setResult runs in every case and replaces any earlier result. The
                    // caller always gets the path extra, with code 1 when writing or closing
                    // failed.
                    Intent intent = new Intent();
                    intent.putExtra("result", targetPath);
                    setResult(resultCode, intent);
                    finish();

                }
                break;
            case R.id.im_lamp:
                // Torch mode keeps the light on during preview. Any exception from the parameter
                // calls, including one from a camera that has not opened yet, shows the toast.
                flashOn = !flashOn;
                Camera.Parameters parameters;
                try {
                    parameters = camera.getParameters();
                    parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                    camera.setParameters(parameters);
                } catch (Exception e) {
                    Toast.makeText(CameraActivity.this, "\u8be5\u8bbe\u5907\u4e0d\u652f\u6301\u95ea\u5149\u706f", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.take_photo_button:
                //拍照
                if (!capturing && camera != null) {
                    capturing = true;
                    // Only the JPEG callback is passed. It switches to the confirm controls, keeps
                    // the bytes and stops the preview so the frame stays frozen until retake or
                    // save.
                    camera.takePicture(null, null, (bytes, pictureCamera) -> {
                        llPhotoLayout.setVisibility(View.GONE);
                        llConfirmLayout.setVisibility(View.VISIBLE);
                        this.pictureData = bytes;
                        this.camera.stopPreview();
                    });
                }
                break;
        }
    }
}
