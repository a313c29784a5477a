package trade;

import com.github.mikephil.charting.components.LimitLine;

import java.util.ArrayList;
import java.util.List;

/**
 * One asset's order markers, newest first: yLines are the horizontal amount lines, xLines the
 * dashed vertical time lines, paired by index.
 */
public class LimitLineStore {
    public List<LimitLine> xLines = new ArrayList<>();
    public List<LimitLine> yLines = new ArrayList<>();

    @Override
    public String toString() {
        // Only the counts are shown. They should be equal, since the lines are paired by index.
        return "LimitLineStore{xLines=" + xLines.size() + ", yLines=" + yLines.size() + "}";
    }
}
