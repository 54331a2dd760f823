/*
 * Holds a list of chart datasets and caches overall x and y bounds plus separate y bounds for
 * left-axis and right-axis datasets. The list-taking constructor, refreshMinMax and clipValues all
 * lead into calcMinMax, which rebuilds the cached bounds from each set's own min and max getters.
 * The bound getters read only the cached fields, so after a dataset changes they stay stale until
 * one of those is called. Lookup helpers fetch sets by index, find the entry a highlight points
 * to, and count or clear entries.
 */
package cafebabe;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个基类，我们保留许多图表都有的功能。
 * 所有引用的图形数据都是这个抽象类的合约。
 *
 * @param <T> 它将包含这些Entry。
 */
public abstract class ChartDataModel<T extends LineDataSetContract<? extends Entry>> {
    /**
     * 所有y值的最大y值，该数据表示（右轴和左轴）
     */
    protected float yMax = -Float.MAX_VALUE;

    /**
     * 所有y值的最小y值，此数据表示（右轴和左轴）
     */
    protected float yMin = Float.MAX_VALUE;

    /**
     * 所有dataset中的最大X值
     */
    protected float xMax = -Float.MAX_VALUE;

    /**
     * 所有dataset中最小的X值
     */
    protected float xMin = Float.MAX_VALUE;

    /**
     * 定义多个Y值中的最大值，用于左轴。
     */
    protected float yMaxLeft = -Float.MAX_VALUE;

    /**
     * 定义多个Y值中的最小值，用于左轴。
     */
    protected float yMinLeft = Float.MAX_VALUE;

    /**
     * 定义多个Y值中的最大值，用于右轴。
     */
    protected float yMaxRight = -Float.MAX_VALUE;

    /**
     * 定义多个Y值中的最小值，用于右轴。
     */
    protected float yMinRight = Float.MAX_VALUE;

    /**
     * 图形中包含的所有dataset对象的列表。
     */
    protected List<T> dataSets;

    /**
     * 默认的构造函数。
     */
    public ChartDataModel() {
        // Bounds keep their sentinel values (-Float.MAX_VALUE for maxima, Float.MAX_VALUE for
        // minima) until refreshMinMax runs, since this constructor does not compute them.
        dataSets = new ArrayList<>();
    }

    /**
     * 使用数据集对象构造一个图表data对象。
     */
    public ChartDataModel(List<T> dataSets) {
        // The caller's list object itself is kept, so later changes made through that list show in
        // getDataSets but need refreshMinMax before the bounds follow.
        this.dataSets = dataSets;
        refreshMinMax();
    }

    /**
     * 使用数据集对象初始化此Data对象。
     */
    public void refreshMinMax() {
        calcMinMax();
    }

    /**
     * 通过移除轴间的所有Entry来进行裁剪。
     */
    public final void clipValues(float fromX, float toX) {
        // Each set receives the same range through updateRange, and the bounds are recomputed only
        // after every set has been updated.
        for (T dataSet : dataSets) {
            dataSet.updateRange(fromX, toX);
        }
        calcMinMax();
    }

    /**
     * 更新此Data对象的最小值和最大值。
     */
    protected void calcMinMax() {
        // With no list, the cached bounds are left exactly as they were.
        if (dataSets == null) {
            return;
        }
        // Overall bounds restart from sentinels so that any set's value replaces them; with an
        // empty list they stay at the sentinels, so getYMax returns -Float.MAX_VALUE.
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (T set : dataSets) {
            if (yMax < set.getYMax()) {
                yMax = set.getYMax();
            }
            if (yMin > set.getYMin()) {
                yMin = set.getYMin();
            }
            if (xMax < set.getXMax()) {
                xMax = set.getXMax();
            }
            if (xMin > set.getXMin()) {
                xMin = set.getXMin();
            }
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                if (yMaxLeft < set.getYMax()) {
                    yMaxLeft = set.getYMax();
                }
                if (yMinLeft > set.getYMin()) {
                    yMinLeft = set.getYMin();
                }
                continue;
            }
            if (yMaxRight < set.getYMax()) {
                yMaxRight = set.getYMax();
            }
            if (yMinRight > set.getYMin()) {
                yMinRight = set.getYMin();
            }
        }
        // Per-axis bounds are reset to sentinels here, so their final values come only from the
        // two passes below.
        yMaxLeft = -Float.MAX_VALUE;
        yMinLeft = Float.MAX_VALUE;
        yMaxRight = -Float.MAX_VALUE;
        yMinRight = Float.MAX_VALUE;
        // The first set bound to the LEFT axis seeds the left range; if there is none, the left
        // fields keep their sentinels, which getYMinByAxis and getYMaxByAxis read as no left data.
        T firstLeft = null;
        for (T dataSet : dataSets) {
            if (dataSet.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                firstLeft = dataSet;
                break;
            }
        }
        if (firstLeft != null) {
            yMaxLeft = firstLeft.getYMax();
            yMinLeft = firstLeft.getYMin();
            // Example: left sets with y ranges [2, 5] and [-1, 3] end with yMinLeft -1 and
            // yMaxLeft 5.
            for (T dataSet : dataSets) {
                if (dataSet.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    if (dataSet.getYMin() < yMinLeft) {
                        yMinLeft = dataSet.getYMin();
                    }
                    if (dataSet.getYMax() > yMaxLeft) {
                        yMaxLeft = dataSet.getYMax();
                    }
                }
            }
        }
        // The right-axis range is found the same way, seeded from the first RIGHT set.
        T firstRight = null;
        for (T dataSet : dataSets) {
            if (dataSet.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                firstRight = dataSet;
                break;
            }
        }
        if (firstRight != null) {
            yMaxRight = firstRight.getYMax();
            yMinRight = firstRight.getYMin();
            for (T dataSet : dataSets) {
                if (dataSet.getAxisDependency() ==
                    YAxis.AxisDependency.RIGHT) {
                    if (dataSet.getYMin() < yMinRight) {
                        yMinRight = dataSet.getYMin();
                    }
                    if (dataSet.getYMax() > yMaxRight) {
                        yMaxRight = dataSet.getYMax();
                    }
                }
            }
        }
    }

    /**
     * @return 返回DataSets的数量。
     */
    public final int getEntryCount() {
        // Counts datasets, not entries; getTotalEntryCount sums the entries.
        if (dataSets == null) {
            return 0;
        }
        return dataSets.size();
    }

    /**
     * @return 返回DataSets中所有的y值中最小的一个。
     */
    public final float getYMin() {
        return yMin;
    }

    /**
     * 返回所有的y值的最小值。
     */
    public final float getYMinByAxis(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) {
            // A sentinel minimum means no set on this axis, so the other axis's value is used:
            // with only right sets whose lowest y is 2, asking for LEFT returns 2. With no sets on
            // either axis, Float.MAX_VALUE is returned.
            return yMinLeft == Float.MAX_VALUE ? yMinRight : yMinLeft;
        } else {
            return yMinRight == Float.MAX_VALUE ? yMinLeft : yMinRight;
        }
    }

    /**
     * @return 返回DataSets中所有y值中最大的值。
     */
    public final float getYMax() {
        return yMax;
    }

    /**
     * 返回所有y轴值的最大值。
     */
    @SuppressWarnings("checkstyle:HideUtilityClassConstructor")
    public final float getYMaxByAxis(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) {
            // Same fallback for maxima: a -Float.MAX_VALUE maximum on the asked axis returns the
            // other axis's maximum instead.
            return yMaxLeft == -Float.MAX_VALUE ? yMaxRight : yMaxLeft;
        } else {
            return yMaxRight == -Float.MAX_VALUE ? yMaxLeft : yMaxRight;
        }
    }

    /**
     * @return 返回DataSets的最小X值。
     */
    public final float getXMin() {
        return xMin;
    }

    /**
     * @return 返回DataSets中最大的X值。
     */
    public final float getXMax() {
        return xMax;
    }

    /**
     * 返回所有DataSets的列表。
     */
    public final List<T> getDataSets() {
        return dataSets;
    }

    /**
     * 查找给定高亮对象所指的x值和y值处的条目。
     * 如果DataSet索引超出范围，则返回null。
     */
    public Entry getEntryForHighlight(Highlight highlight) {
        // Only an index past the end yields null; otherwise mX and mY go to that set's
        // findClosestEntry, which picks the entry.
        if (highlight.dataSetIndex >= dataSets.size()) {
            return null;
        } else {
            return dataSets.get(highlight.dataSetIndex).findClosestEntry(highlight.mX, highlight.mY);
        }
    }

    /**
     * 从所有DataSet中检索正确的DataSet。
     */
    public T getDataSetByIndex(int index) {
        // A null list or a negative or too-large index gives null instead of throwing.
        if (dataSets == null || index < 0 || index >= dataSets.size()) {
            return null;
        }
        return dataSets.get(index);
    }

    /**
     * 遍历所有{@link LineDataSetContract}并且删除所有{@link Entry}。
     * 对象。
     */
    public final void clearValues() {
        // Entries are cleared but calcMinMax is not called, so the cached bounds still describe
        // the old data until refreshMinMax is called.
        for (T dataSet : dataSets) {
            dataSet.clear();
        }
    }

    /**
     * 在此Data对象中的所有DataSet中，有多少个Entry。
     * 对所有DataSet的getEntryCount()值求和的便利方法。
     */
    @SuppressWarnings("checkstyle:HideUtilityClassConstructor")
    public final int getTotalEntryCount() {
        // Example: sets with 3 and 4 entries give 7.
        int count = 0;
        for (T dataSet : dataSets) {
            count += dataSet.getEntryCount();
        }
        return count;
    }

    /**
     * 返回具有最多Entry数量的Dataset对象。
     */
    public final T getMaxEntryCountDataSet() {
        if (dataSets == null || dataSets.isEmpty()) {
            return null;
        }
        // Starts from the first set and replaces it only on a strictly larger count, so on a tie
        // the earliest set wins: counts 5, 8, 8 return the second set.
        T max = dataSets.get(0);
        for (T dataSet : dataSets) {
            if (dataSet.getEntryCount() > max.getEntryCount()) {
                max = dataSet;
            }
        }
        return max;
    }
}
