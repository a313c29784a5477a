// Stand-in for MPAndroidChart's ComponentBase: enabled flag, offsets, text size and colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = 5f, mYOffset = 5f, mTextSize = 10f; // dp
    protected int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public boolean isEnabled() { return mEnabled; }
    /** Size in dp, kept between 6 and 24 as the library does. */
    public void setTextSize(float size) { mTextSize = Math.max(6f, Math.min(24f, size)); }
    /** Size in pixels. */
    public float getTextSize() { return Utils.convertDpToPixel(mTextSize); }
    public void setTextColor(int color) { mTextColor = color; }
    public int getTextColor() { return mTextColor; }
    public float getXOffset() { return Utils.convertDpToPixel(mXOffset); }
    public float getYOffset() { return Utils.convertDpToPixel(mYOffset); }
}
