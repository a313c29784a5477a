// Stand-in for MPAndroidChart's YAxis: a vertical axis (left or right), 10 % space above and below the data.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mYOffset = 0f;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        boolean customMin = mCustomAxisMin, customMax = mCustomAxisMax;
        super.calculate(dataMin, dataMax);
        // The space is a tenth of the final range, custom ends included; the library measures it
        // on the data range alone.
        float space = Math.abs(mAxisMaximum - mAxisMinimum) / 10f;
        if (!customMin) mAxisMinimum -= space;
        if (!customMax) mAxisMaximum += space;
    }
}
