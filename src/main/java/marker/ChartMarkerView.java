/*
 * A chart marker whose text shows the y value of whichever entry is highlighted, updated each time
 * the marker is refreshed.
 */
package marker;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.itheima.yichu.R;

/**
 * Marker drawn at the highlighted (newest) chart point: shows that point's price.
 */
public class ChartMarkerView extends MarkerView {
    public TextView tvContent;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before the superclass refresh, which measures and lays out the marker,
        // so its size fits the new value.
        tvContent.setText(String.valueOf(e.getY()));
        super.refreshContent(e, highlight);
    }
}
