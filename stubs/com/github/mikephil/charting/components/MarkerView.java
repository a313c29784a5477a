// Stand-in for MPAndroidChart's MarkerView: a layout drawn by the chart at the highlighted point.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    private Chart mChart;

    /** Inflates layoutResource into this view and lays it out at its natural size. */
    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Where the marker's top left corner goes relative to the highlighted point. */
    public MPPointF getOffset() { return new MPPointF(); }

    public void setChartView(Chart chart) { mChart = chart; }

    /** getOffset(), moved so that the marker stays inside the chart. */
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF r = new MPPointF(getOffset().x, getOffset().y);
        float width = getWidth(), height = getHeight();
        if (posX + r.x < 0) r.x = -posX;
        else if (mChart != null && posX + width + r.x > mChart.getWidth()) r.x = mChart.getWidth() - posX - width;
        if (posY + r.y < 0) r.y = -posY;
        else if (mChart != null && posY + height + r.y > mChart.getHeight()) r.y = mChart.getHeight() - posY - height;
        return r;
    }

    /** Called before each draw with the highlighted entry; subclasses fill their views and call super. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
