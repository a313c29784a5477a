/*
 * Shows a live preview from an already open android.hardware.Camera in a SurfaceView, driven by
 * surface callbacks it registers on itself. When the surface is created it picks preview and
 * picture sizes for the view, asks for JPEG output and auto focus where supported, and starts the
 * preview. A surface change stops the preview, reattaches the holder and restarts it. Destruction
 * stops and releases the camera, but only if a preview was started.
 */
package app.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;


public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public Camera camera;
    public SurfaceHolder holder;

    /**
     * Set once the first preview starts; surfaceDestroyed stops and releases the camera only when
     * this is true.
     */
    public boolean previewing;

    public Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size first, Camera.Size second) {
            // Orders sizes by pixel area; the products are computed as long and reduced with
            // signum, so large sizes cannot overflow the int result.
            return Long.signum((((long) first.width) * ((long) first.height)) - (((long) second.width) * ((long) second.height)));
        }
    };

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;

        this.holder = getHolder();
        // Registers this view for surface lifecycle events, which are where the camera is
        // configured and started.
        this.holder.addCallback(this);

        // The camera preview needs SURFACE_TYPE_PUSH_BUFFERS on older platform versions.
        this.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Without a surface there is nothing to attach the preview to.
        if (surfaceHolder.getSurface() == null) {
            return;
        }
        // The preview is stopped before the display is reattached; an IOException is only printed
        // and the preview is restarted anyway.
        this.camera.stopPreview();
        try {
            this.camera.setPreviewDisplay(this.holder);
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.camera.startPreview();
    }

    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            this.camera.setDisplayOrientation(0);
            Camera.Parameters parameters = this.camera.getParameters();
            // Uses the view's laid-out width and height, so the chosen preview size matches the
            // view's shape.
            Camera.Size previewSize = choosePreviewSize(parameters.getSupportedPreviewSizes(), getWidth(), getHeight());
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            parameters.set("jpeg-quality", 100);
            // A fixed-focus camera refuses "auto", so it keeps its own focus mode.
            if (parameters.getSupportedFocusModes().contains("auto")) {
                parameters.setFocusMode("auto");
            }
            Camera.Size pictureSize = chooseBestSize(parameters.getSupportedPictureSizes());
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setRotation(0);


            // All parameter changes take effect together in this single call.
            this.camera.setParameters(parameters);


            this.camera.setPreviewDisplay(surfaceHolder);
            this.camera.startPreview();
            this.previewing = true;
        } catch (IOException e) {
            Log.e("CameraPreview", new StringBuilder("相机预览错误: ").append(e.getMessage()).toString());
        }
    }

    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (this.camera != null && this.previewing) {
            this.camera.stopPreview();
            this.camera.release();
        }
    }

    // Prefers the size whose aspect ratio is within 0.1 of the target and whose height is closest; otherwise just the closest height.
    public final Camera.Size choosePreviewSize(List<Camera.Size> list, int width, int height) {
        // Target ratio is width/height. For example, 1920 and 1080 give 1.778, and a 1920x1080
        // size matches with ratio difference 0 and height difference 0.
        double targetRatio = ((double) width) / ((double) height);
        if (list == null) {
            return null;
        }
        double minFallbackHeightDiff = Double.MAX_VALUE;
        double minHeightDiff = Double.MAX_VALUE;
        Camera.Size optimalSize = null;
        for (Camera.Size size : list) {
            double ratioDiff = Math.abs((((double) size.width) / ((double) size.height)) - targetRatio);
            // A size qualifies when its ratio is within 0.1 of the target; among those the
            // smallest height difference wins, and ties keep the earlier size because the
            // comparison is strict.
            if (!(ratioDiff > 0.1d) && Math.abs(size.height - height) < minHeightDiff) {
                optimalSize = size;
                minHeightDiff = Math.abs(size.height - height);
            }
        }
        // The fallback ignores aspect ratio and compares only |size height - height|.
        if (optimalSize == null) {
            for (Camera.Size size : list) {
                if (Math.abs(size.height - height) < minFallbackHeightDiff) {
                    optimalSize = size;
                    minFallbackHeightDiff = Math.abs(size.height - height);
                }
            }
        }
        return optimalSize;
    }

    // Picks the smallest size covering the view with its aspect ratio (either orientation), else the first larger one, else the first listed.
    public final Camera.Size chooseBestSize(List<Camera.Size> list) {
        int width = getWidth();
        int height = getHeight();
        // list.get(0) requires a non-empty list of supported sizes.
        Camera.Size firstSize = list.get(0);
        List<Camera.Size> matchingSizes = new ArrayList<>();
        for (Camera.Size size : list) {
            // Accepts a size that covers the view with exactly its aspect ratio, as given or
            // rotated; e.g. a 540x960 view matches 1080x1920 directly and 1920x1080 rotated, since
            // 1080*960 equals 1920*540.
            if ((size.width >= width && size.height >= height && (size.width * height) == (size.height * width)) || (size.height >= width && size.width >= height && (size.width * width) == (size.height * height))) {
                matchingSizes.add(size);
            }
        }
        if (!matchingSizes.isEmpty()) {
            // Among the matching sizes the smallest by area wins.
            return Collections.min(matchingSizes, this.sizeComparator);
        }
        for (Camera.Size size : list) {
            // Takes the first size in list order that is strictly larger in both dimensions, not
            // the smallest such size.
            if (size.width > width && size.height > height) {
                return size;
            }
        }
        return firstSize;
    }
}
