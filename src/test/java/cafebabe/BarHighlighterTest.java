package cafebabe;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Job E-23: a tap on a stacked bar of a history chart highlights the segment under the finger,
 * drawn at that segment's top.
 */
@RunWith(RobolectricTestRunner.class)
public class BarHighlighterTest {
    @Test
    public void tapOnUpperSegmentHighlightsItsTop() {
        BarEntry entry = new BarEntry(1f, 7f);
        entry.mYVals = new float[] {3f, 4f};
        entry.mRanges = new ChartOffset[] {new ChartOffset(), new ChartOffset()};
        entry.mRanges[0].offsetY = 3f;
        entry.mRanges[1].offsetX = 3f;
        entry.mRanges[1].offsetY = 7f;
        BarChart chart = new BarChart(RuntimeEnvironment.getApplication());
        chart.setData(new BarDataSet2(Collections.<BarDataSet>singletonList(
            new StackedBarDataSet(Collections.singletonList(entry), "usage"))));
        // 100 x 100 pixels for values 0..10 on both axes: value (x, y) is pixel (10x, 100 - 10y).
        chart.getViewPortHandler().setViewSize(100f, 100f);
        Transformer2 transformer = chart.getAxis(YAxis.AxisDependency.LEFT);
        transformer.prepareMatrixValuePx(0f, 10f, 10f, 0f);
        transformer.prepareMatrixOffset(false);
        Highlight highlight = new BarHighlighter(chart).getHighlight(10f, 50f);
        assertEquals(1, highlight.stackIndex);
        assertEquals(30f, highlight.yPx, 0.01f);
    }
}
