/*
 * Draws a touch-focus frame over a camera preview. touchFocus records a square around the touch,
 * converts it into the camera's focus area, sets isFoucuing and requests auto focus. onDraw
 * strokes the square in green only while the flag is set and a square exists. clearFocusArea drops
 * the square so the next draw shows nothing.
 */
package com.example.yichu.Utiles.Camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 相机预览上层的对焦框：触摸点处画出方框，对焦结束后清除
 */
public class OverCameraView extends View {
    public boolean isFoucuing;
    public Rect touchFocusRect;
    public Paint touchFocusPaint;

    public OverCameraView(Context context) {
        this(context, null);
    }

    public OverCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchFocusPaint = new Paint();
        touchFocusPaint.setColor(Color.GREEN);
        touchFocusPaint.setStyle(Paint.Style.STROKE);
        touchFocusPaint.setStrokeWidth(3);
    }

    public void setFoucuing(boolean foucuing) {
        isFoucuing = foucuing;
    }

    /**
     * Draws a 200 px frame around (x, y), sets the matching focus area on the camera (the camera
     * maps the preview to -1000..1000 on both axes) and starts auto focus.
     */
    public void touchFocus(Camera camera, Camera.AutoFocusCallback autoFocusCallback, float x, float y) {
        touchFocusRect = new Rect((int) (x - 100), (int) (y - 100), (int) (x + 100), (int) (y + 100));
        // Taking the max with 1 avoids a division by zero before the view has been laid out.
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        // Example on a 1000 px wide view: a touch at x=500 gives left 400, and 400*2000/1000-1000
        // = -200, while right 600 maps to 200. A touch at x=50 gives left -50, which maps to -1100
        // and is clamped to -1000.
        Rect focusArea = new Rect(clamp(touchFocusRect.left * 2000 / width - 1000), clamp(touchFocusRect.top * 2000 / height - 1000),
                clamp(touchFocusRect.right * 2000 / width - 1000), clamp(touchFocusRect.bottom * 2000 / height - 1000));
        Camera.Parameters parameters = camera.getParameters();
        // When the device reports no focus areas, the area is skipped, but the frame is still
        // drawn and autoFocus is still called.
        if (parameters.getMaxNumFocusAreas() > 0) {
            List<Camera.Area> focusAreas = new ArrayList<>();
            // 1000 is the highest weight Camera.Area accepts.
            focusAreas.add(new Camera.Area(focusArea, 1000));
            parameters.setFocusAreas(focusAreas);
            camera.setParameters(parameters);
        }
        isFoucuing = true;
        invalidate();
        camera.autoFocus(autoFocusCallback);
    }

    public void clearFocusArea() {
        touchFocusRect = null;
        invalidate();
    }

    public int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isFoucuing && touchFocusRect != null) {
            canvas.drawRect(touchFocusRect, touchFocusPaint);
        }
    }
}
