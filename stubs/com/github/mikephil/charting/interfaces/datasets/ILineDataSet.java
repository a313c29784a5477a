// Stand-in for MPAndroidChart's ILineDataSet: what the line renderer reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

/**
 * Only the getters the renderer reads; the library's interface declares many more, such as
 * getMode().
 */
public interface ILineDataSet {
    int getEntryCount();
    Entry getEntryForIndex(int index);
    void calcMinMax();
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    int getColor();
    float getLineWidth();
    boolean isDrawFilledEnabled();
    Drawable getFillDrawable();
    int getFillColor();
    int getHighLightColor();
    DashPathEffect getDashPathEffectHighlight();
    boolean isHorizontalHighlightIndicatorEnabled();
}
