/*
 * Abstract chart data base that narrows the dataset type to EntryDataSet and passes both
 * constructor forms straight to ChartDataModel.
 */
package cafebabe;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * 一个基类，我们保留许多图表都有的功能。
 * 所有引用的图形数据都是这个抽象类的合约。
 *
 * @param <T> 它将包含这些Entry。
 */
public abstract class ChartDataGroup<T extends EntryDataSet<? extends Entry>>
    extends ChartDataModel<T> {
    public ChartDataGroup() {
        super();
    }

    public ChartDataGroup(List<T> dataSets) {
        super(dataSets);
    }
}
