// Stand-in for MPAndroidChart's LineChart: a View that keeps its LineData, axes, limit lines, highlight
// and marker, and draws them (line and fill, grid, axis labels, limit lines with labels, highlight, marker).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.*;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

public class LineChart extends Chart {
    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private MarkerView mMarker;
    private Highlight mHighlight;
    // kept only: no gestures, grid background, description or legend is drawn by this stand-in
    private boolean mTouchEnabled = true, mPinchZoom, mDrawGridBackground;
    private float mPhaseX = 1f;
    private final RectF mContent = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public LineChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public LineData getData() { return mData; }
    public LineData getLineData() { return mData; }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    /** Recomputes the value ranges after the data changed and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public void setMarker(MarkerView marker) { mMarker = marker; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    /** Reveals the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Without zoom the whole x range is always in view, so this only redraws. */
    public void moveViewToX(float xValue) { invalidate(); }

    /** Highlights the entry at h's x in h's data set; null or no such entry clears the highlight. */
    public void highlightValue(Highlight h, boolean callListener) {
        // callListener is ignored because this stub has no value-selected listener. MPAndroidChart
        // calls its OnChartValueSelectedListener when callListener is true.
        mHighlight = h != null && findEntry(h) != null ? h : null;
        invalidate();
    }

    private Entry findEntry(Highlight h) {
        ILineDataSet set = mData == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
        for (int i = set == null ? -1 : set.getEntryCount() - 1; i >= 0; i--) {
            if (set.getEntryForIndex(i).getX() == h.getX()) return set.getEntryForIndex(i);
        }
        return null;
    }

    private float px(float x) {
        return mContent.left + (x - mXAxis.mAxisMinimum) / (mXAxis.mAxisMaximum - mXAxis.mAxisMinimum) * mContent.width();
    }

    private float py(YAxis a, float y) {
        return mContent.bottom - (y - a.mAxisMinimum) / (a.mAxisMaximum - a.mAxisMinimum) * mContent.height();
    }

    private static float dp(float v) { return Utils.convertDpToPixel(v); }

    private static Paint text(int color, float size, Paint.Align align) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextSize(size);
        p.setTextAlign(align);
        return p;
    }

    private static float height(Paint p, String s) {
        Rect r = new Rect();
        p.getTextBounds(s, 0, s.length(), r);
        return r.height();
    }

    private void stroke(int color, float width, PathEffect effect) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(width);
        mPaint.setPathEffect(effect);
    }

    private void line(Canvas c, float x1, float y1, float x2, float y2) {
        mPath.reset();
        mPath.moveTo(x1, y1);
        mPath.lineTo(x2, y2);
        c.drawPath(mPath, mPaint);
    }

    private float labelWidth(YAxis a) {
        Paint p = text(0, a.getTextSize(), Paint.Align.LEFT);
        float w = 0f;
        for (float v : a.mEntries) w = Math.max(w, p.measureText(a.getFormattedLabel(v)));
        return a.isEnabled() ? w + a.getXOffset() * 2 : 0f;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (mData == null) {
            c.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f,
                    text(Color.rgb(247, 189, 51), dp(12f), Paint.Align.CENTER));
            return;
        }
        boolean has = mData.getEntryCount() > 0;
        float yMin = has ? mData.getYMin() : 0f, yMax = has ? mData.getYMax() : 0f;
        mXAxis.calculate(has ? mData.getXMin() : 0f, has ? mData.getXMax() : 0f);
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
        mXAxis.computeLabels();
        mAxisLeft.computeLabels();
        mAxisRight.computeLabels();

        // content area: room for the axis labels, at least 15dp on each side
        Paint xText = text(mXAxis.getTextColor(), mXAxis.getTextSize(), Paint.Align.CENTER);
        float xLabelH = height(xText, "Q"), xSpace = mXAxis.isEnabled() ? xLabelH + mXAxis.getYOffset() : 0f;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float min = dp(15f);
        mContent.set(Math.max(min, labelWidth(mAxisLeft)), Math.max(min, xBottom ? 0f : xSpace),
                getWidth() - Math.max(min, labelWidth(mAxisRight)), getHeight() - Math.max(min, xBottom ? xSpace : 0f));

        // grid lines and axis lines
        stroke(Color.GRAY, dp(1f), null);
        // Grid and axis lines use a fixed gray 1dp stroke whenever an axis is enabled.
        // MPAndroidChart takes their colour, width and on/off switches from each axis.
        if (mXAxis.isEnabled()) {
            for (float v : mXAxis.mEntries) line(c, px(v), mContent.top, px(v), mContent.bottom);
            float y = xBottom ? mContent.bottom : mContent.top;
            line(c, mContent.left, y, mContent.right, y);
        }
        for (YAxis a : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!a.isEnabled()) continue;
            for (float v : a.mEntries) line(c, mContent.left, py(a, v), mContent.right, py(a, v));
            float x = a == mAxisLeft ? mContent.left : mContent.right;
            line(c, x, mContent.top, x, mContent.bottom);
        }

        int save = c.save();
        c.clipRect(mContent);
        for (ILineDataSet set : mData.getDataSets()) drawDataSet(c, set);
        Entry high = mHighlight == null ? null : findEntry(mHighlight);
        if (high != null) {
            ILineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
            // The highlight lines are placed against the left axis, whatever axis the set depends
            // on, unlike in MPAndroidChart.
            float x = px(high.getX()), y = py(mAxisLeft, high.getY());
            stroke(set.getHighLightColor(), dp(0.5f), set.getDashPathEffectHighlight());
            line(c, x, mContent.top, x, mContent.bottom);
            if (set.isHorizontalHighlightIndicatorEnabled()) line(c, mContent.left, y, mContent.right, y);
        }
        c.restoreToCount(save);

        drawLimitLines(c, mXAxis, null);
        drawLimitLines(c, mAxisLeft, mAxisLeft);
        drawLimitLines(c, mAxisRight, mAxisRight);

        // axis labels
        if (mXAxis.isEnabled()) {
            float y = xBottom ? mContent.bottom + mXAxis.getYOffset() + xLabelH : mContent.top - mXAxis.getYOffset();
            for (float v : mXAxis.mEntries) c.drawText(mXAxis.getFormattedLabel(v), px(v), y, xText);
        }
        for (YAxis a : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!a.isEnabled()) continue;
            boolean left = a == mAxisLeft;
            Paint t = text(a.getTextColor(), a.getTextSize(), left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? mContent.left - a.getXOffset() : mContent.right + a.getXOffset();
            for (float v : a.mEntries) c.drawText(a.getFormattedLabel(v), x, py(a, v) + height(t, "A") / 2.5f, t);
        }
        if (high != null && mMarker != null) {
            float x = px(high.getX()), y = py(mAxisLeft, high.getY());
            if (x >= mContent.left - 1 && x <= mContent.right + 1 && y >= mContent.top - 1 && y <= mContent.bottom + 1) {
                mMarker.refreshContent(high, mHighlight);
                mMarker.draw(c, x, y);
            }
        }
    }

    private void drawDataSet(Canvas c, ILineDataSet set) {
        int n = Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * mPhaseX));
        if (n < 1) return;
        mPath.reset();
        // Every set is plotted against the left axis, while MPAndroidChart uses the axis the set
        // depends on. The entry circles and value labels that MPAndroidChart draws by default are
        // not drawn here.
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) mPath.moveTo(px(e.getX()), py(mAxisLeft, e.getY()));
            else mPath.lineTo(px(e.getX()), py(mAxisLeft, e.getY()));
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(mPath);
            fill.lineTo(px(set.getEntryForIndex(n - 1).getX()), mContent.bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), mContent.bottom);
            fill.close();
            Drawable d = set.getFillDrawable();
            if (d != null) {
                int save = c.save();
                c.clipPath(fill);
                d.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                d.draw(c);
                c.restoreToCount(save);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                // Fill alpha is fixed at 85, the library's default. MPAndroidChart uses the data
                // set's own fill alpha instead.
                mPaint.setAlpha(85);
                c.drawPath(fill, mPaint);
            }
        }
        stroke(set.getColor(), set.getLineWidth(), null);
        c.drawPath(mPath, mPaint);
    }

    /** Limit lines of one axis: vertical ones for the x axis (yAxis null), horizontal ones for a y axis. */
    private void drawLimitLines(Canvas c, AxisBase axis, YAxis yAxis) {
        for (LimitLine l : new ArrayList<>(axis.getLimitLines())) {
            if (!l.isEnabled()) continue;
            float p = yAxis == null ? px(l.getLimit()) : py(yAxis, l.getLimit()), lw = l.getLineWidth();
            int save = c.save();
            c.clipRect(mContent.left - lw, mContent.top - lw, mContent.right + lw, mContent.bottom + lw);
            stroke(l.getLineColor(), lw, l.getDashPathEffect());
            if (yAxis == null) line(c, p, mContent.top, p, mContent.bottom);
            else line(c, mContent.left, p, mContent.right, p);
            c.restoreToCount(save);
            String label = l.getLabel();
            if (label == null || label.isEmpty()) continue;
            LimitLine.LimitLabelPosition lp = l.getLabelPosition();
            boolean right = lp == LimitLine.LimitLabelPosition.RIGHT_TOP || lp == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            boolean onTop = lp == LimitLine.LimitLabelPosition.LEFT_TOP || lp == LimitLine.LimitLabelPosition.RIGHT_TOP;
            Paint t = text(l.getTextColor(), l.getTextSize(), Paint.Align.LEFT);
            float h = height(t, label);
            if (yAxis == null) { // beside the vertical line, at the top or bottom of the content
                float xOff = lw + l.getXOffset();
                t.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                c.drawText(label, right ? p + xOff : p - xOff,
                        onTop ? mContent.top + l.getYOffset() + h : mContent.bottom - l.getYOffset(), t);
            } else { // above or below the horizontal line, at its left or right end
                float xOff = dp(4f), yOff = lw + h + l.getYOffset();
                t.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                c.drawText(label, right ? mContent.right - xOff : mContent.left + xOff, onTop ? p - yOff + h : p + yOff, t);
            }
        }
    }
}
