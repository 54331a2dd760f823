/*
 * Merges up to five child chart data groups (line, bar, scatter, candle, bubble) into one combined
 * data set. calcMinMax rebuilds the flat dataSets list and the overall x and y bounds from the
 * children. refreshMinMax first refreshes each child, then recomputes the combined bounds.
 * Highlights are resolved by first picking a child by its position in getAllData, then a data set
 * within it.
 */
package cafebabe;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class CombinedChartData extends ChartDataGroup<EntryDataSet<? extends Entry>> {
    public DeviceList bubbleData;
    public SpeakerBleDeviceBase candleData;
    public ChartDataHolder scatterData;
    public BarDataSet2 barData;
    public DeviceProxy lineData;

    @Override
    public final void calcMinMax() {
        List<EntryDataSet<? extends Entry>> list = this.dataSets;
        if (list == null) {
            this.dataSets = new ArrayList();
        } else {
            list.clear();
        }
        // Bounds start at the extreme float values so that the first child's values always replace
        // them. With no children they stay at these sentinels.
        this.yMax = -3.4028235E38f;
        this.yMin = Float.MAX_VALUE;
        this.xMax = -3.4028235E38f;
        this.xMin = Float.MAX_VALUE;
        this.yMaxLeft = -3.4028235E38f;
        this.yMinLeft = Float.MAX_VALUE;
        this.yMaxRight = -3.4028235E38f;
        this.yMinRight = Float.MAX_VALUE;
        // Each child recalculates its own bounds before they are compared. The flat dataSets list
        // ends up in getAllData order, child by child.
        for (ChartDataModel chartDataModel : getAllData()) {
            chartDataModel.calcMinMax();
            this.dataSets.addAll(chartDataModel.getDataSets());
            if (chartDataModel.getYMax() > this.yMax) {
                this.yMax = chartDataModel.getYMax();
            }
            if (chartDataModel.getYMin() < this.yMin) {
                this.yMin = chartDataModel.getYMin();
            }
            if (chartDataModel.getXMax() > this.xMax) {
                this.xMax = chartDataModel.getXMax();
            }
            if (chartDataModel.getXMin() < this.xMin) {
                this.xMin = chartDataModel.getXMin();
            }
            if (chartDataModel.yMaxLeft > this.yMaxLeft) {
                this.yMaxLeft = chartDataModel.yMaxLeft;
            }
            if (chartDataModel.yMinLeft < this.yMinLeft) {
                this.yMinLeft = chartDataModel.yMinLeft;
            }
            if (chartDataModel.yMaxRight > this.yMaxRight) {
                this.yMaxRight = chartDataModel.yMaxRight;
            }
            if (chartDataModel.yMinRight < this.yMinRight) {
                this.yMinRight = chartDataModel.yMinRight;
            }
        }
    }

    /**
     * Children come in a fixed order: line, bar, scatter, candle, bubble. Null ones are skipped,
     * so an index into this list depends on which children are present. A new list is built on
     * each call.
     */
    public final List<ChartDataGroup> getAllData() {
        ArrayList arrayList = new ArrayList();
        DeviceProxy deviceProxy = this.lineData;
        if (deviceProxy != null) {
            arrayList.add(deviceProxy);
        }
        BarDataSet2 barDataSet2 = this.barData;
        if (barDataSet2 != null) {
            arrayList.add(barDataSet2);
        }
        ChartDataHolder chartDataHolder = this.scatterData;
        if (chartDataHolder != null) {
            arrayList.add(chartDataHolder);
        }
        SpeakerBleDeviceBase speakerBleDeviceBase = this.candleData;
        if (speakerBleDeviceBase != null) {
            arrayList.add(speakerBleDeviceBase);
        }
        DeviceList deviceList = this.bubbleData;
        if (deviceList != null) {
            arrayList.add(deviceList);
        }
        return arrayList;
    }

    @Override
    public final void refreshMinMax() {
        ChartDataModel chartDataModel = this.lineData;
        if (chartDataModel != null) {
            chartDataModel.refreshMinMax();
        }
        ChartDataModel chartDataModel2 = this.barData;
        if (chartDataModel2 != null) {
            chartDataModel2.refreshMinMax();
        }
        ChartDataModel chartDataModel3 = this.candleData;
        if (chartDataModel3 != null) {
            chartDataModel3.refreshMinMax();
        }
        ChartDataModel chartDataModel4 = this.scatterData;
        if (chartDataModel4 != null) {
            chartDataModel4.refreshMinMax();
        }
        ChartDataModel chartDataModel5 = this.bubbleData;
        if (chartDataModel5 != null) {
            chartDataModel5.refreshMinMax();
        }
        // The children are refreshed before calcMinMax so the combined bounds are built from their
        // updated values.
        calcMinMax();
    }

    @Override
    public final Entry getEntryForHighlight(Highlight highlight) {
        // dataIndex counts only the children present. For example, with only bar and bubble set,
        // index 1 means bubble.
        if (highlight.dataIndex >= getAllData().size()) {
            return null;
        }
        ChartDataModel data = getAllData().get(highlight.dataIndex);
        if (highlight.dataSetIndex >= data.getEntryCount()) {
            return null;
        }
        // Of the entries at the highlighted x, the first whose y equals the highlighted y is
        // returned. A NaN y instead takes the first entry found.
        for (Object item : data.getDataSetByIndex(highlight.dataSetIndex).getEntriesFor(highlight.mX)) {
            Entry entry = (Entry) item;
            if (entry.getY() == highlight.mY || Float.isNaN(highlight.mY)) {
                return entry;
            }
        }
        return null;
    }
}
