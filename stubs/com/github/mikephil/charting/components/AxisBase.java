// Stand-in for MPAndroidChart's AxisBase: range, labels, limit lines and label formatter of an axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class AxisBase extends ComponentBase {
    protected final List<LimitLine> mLimitLines = new ArrayList<>();
    protected IAxisValueFormatter mAxisValueFormatter;
    protected boolean mCustomAxisMin, mCustomAxisMax, mForceLabels;
    protected int mLabelCount = 6, mDecimals;
    public float mAxisMinimum, mAxisMaximum;
    /** Label values from the last computeLabels(). */
    public float[] mEntries = new float[0];

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public void addLimitLine(LimitLine l) { mLimitLines.add(l); }
    public void removeLimitLine(LimitLine l) { mLimitLines.remove(l); }
    public void removeAllLimitLines() { mLimitLines.clear(); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public void setValueFormatter(IAxisValueFormatter f) { mAxisValueFormatter = f; }

    /** Label text: the formatter set, else the number with the decimals the label step needs. */
    public String getFormattedLabel(float value) {
        // Takes the label value itself; the library's getFormattedLabel takes an index into
        // mEntries instead.
        if (mAxisValueFormatter != null) return mAxisValueFormatter.getFormattedValue(value, this);
        return String.format(Locale.US, "%." + mDecimals + "f", value);
    }

    /** Sets the range from the data range unless a custom minimum/maximum is set. */
    public void calculate(float dataMin, float dataMax) {
        mAxisMinimum = mCustomAxisMin ? mAxisMinimum : dataMin;
        mAxisMaximum = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (mAxisMaximum == mAxisMinimum) {
            mAxisMaximum += 1f;
            mAxisMinimum -= 1f;
        }
    }

    /** Label values: evenly spaced when forced, else at a round step inside the range. */
    public void computeLabels() {
        double min = mAxisMinimum, max = mAxisMaximum, range = Math.abs(max - min), step;
        List<Float> values = new ArrayList<>();
        if (range == 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            step = 1;
        } else if (mForceLabels) {
            step = range / (mLabelCount - 1);
            for (int i = 0; i < mLabelCount; i++) values.add((float) (min + i * step));
        } else {
            double raw = range / mLabelCount, mag = Math.pow(10, Math.floor(Math.log10(raw)));
            step = Math.max(1, Math.round(raw / mag)) * mag;
            if (step / mag > 5) step = 10 * mag;
            for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6; v += step) values.add((float) v);
        }
        mDecimals = step < 1 ? (int) Math.ceil(-Math.log10(step)) : 0;
        mEntries = new float[values.size()];
        for (int i = 0; i < mEntries.length; i++) mEntries[i] = values.get(i);
    }
}
