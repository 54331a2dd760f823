package cafebabe;

import java.util.List;

/**
 * 封装柱状图柱子的共同数据
 */
public class BarDataSet2 extends ChartDataGroup<BarDataSet> {

    /**
     * 柱子的宽度
     */
    public float barWidth = 0.85f;

    public BarDataSet2() {
        super();
    }

    /**
     * Wraps the given bar data sets. barWidth keeps its 0.85 default.
     */
    public BarDataSet2(List<BarDataSet> dataSetList) {
        super(dataSetList);
    }

    /**
     * GradientHistogramFragment: puts the bar width back to its 0.85 default before the page sets
     * its own.
     */
    public void applyDefaultStyle() {
        barWidth = 0.85f;
    }
}
