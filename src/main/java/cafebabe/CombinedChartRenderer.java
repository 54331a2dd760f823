/*
 * Draws a combined chart by delegating to one sub-renderer per chart type, in the chart's draw
 * order. buildRenderers fills the renderer list from that order and skips types that have no data.
 * Each draw call walks the list, so later types paint over earlier ones on the canvas. The chart
 * is held weakly: once it has been reclaimed, buildRenderers leaves the list empty and
 * drawHighlighted draws nothing. For highlights, each sub-renderer receives only the entries meant
 * for its own data group.
 */
package cafebabe;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class CombinedChartRenderer extends ChartRenderer {
    protected WeakReference<Chart> chartRef;
    /**
     * Sub-renderers in draw order; every delegating draw method calls them in this order.
     */
    protected List<ChartRenderer> renderers = new ArrayList<>(5);
    /**
     * Scratch list reused for every renderer in drawHighlighted and cleared before each one, so no
     * new list is made per renderer.
     */
    protected List<Highlight> highlightBuffer = new ArrayList<>();

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator chartAnimator, ZoomMatrixHelper viewPortHandler2) {
        super(chartAnimator, viewPortHandler2);
        this.chartRef = new WeakReference<>(chart);
        buildRenderers();
    }

    /**
     * Clears and rebuilds the list on every call, so calling it again picks up changes to the draw
     * order or to which data types exist. Order entries whose data is null, or that match no case,
     * add nothing.
     */
    public final void buildRenderers() {
        this.renderers.clear();
        CombinedChart chart = (CombinedChart) this.chartRef.get();
        if (chart != null) {
            for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {
                switch (order) {
                    case BAR:
                        if (chart.getBarData() != null) {
                            this.renderers.add(new BarChartRenderer(chart, this.animator, this.viewPortHandler, false));
                            break;
                        }
                        break;
                    case CANDLE:
                        if (chart.getCandleData() != null) {
                            this.renderers.add(new CandleStickRenderer(chart, this.animator, this.viewPortHandler));
                            break;
                        }
                        break;
                    case LINE:
                        if (chart.getLineData() != null) {
                            this.renderers.add(new LineChartRenderer(chart, this.animator, this.viewPortHandler));
                            break;
                        }
                        break;
                    case BUBBLE:
                        if (chart.getBubbleData() != null) {
                            this.renderers.add(new BubbleChartRenderer(chart, this.animator, this.viewPortHandler));
                            break;
                        }
                        break;
                    case SCATTER:
                        if (chart.getScatterData() != null) {
                            this.renderers.add(new ScatterChartRenderer(chart, this.animator, this.viewPortHandler));
                            break;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final void drawExtras() {
        for (ChartRenderer drawExtras : this.renderers) {
            drawExtras.drawExtras();
        }
    }

    @Override
    public final void drawData(Canvas canvas) {
        for (ChartRenderer drawData : this.renderers) {
            drawData.drawData(canvas);
        }
    }

    @Override
    public final void drawValues(Canvas canvas) {
        for (ChartRenderer drawValues : this.renderers) {
            drawValues.drawValues(canvas);
        }
    }

    @Override
    public final void drawMarkers(Canvas canvas) {
        for (ChartRenderer drawMarkers : this.renderers) {
            drawMarkers.drawMarkers(canvas);
        }
    }

    @Override
    public final void drawHighlighted(Canvas canvas, Highlight[] highlightArr) {
        // Each renderer's data group is found by its concrete type and then located in the
        // combined data's getAllData list. That position is matched against each highlight's
        // dataSetIndex. Example: if getAllData returns [line, bar], the bar renderer gets the
        // highlights whose dataSetIndex is 1 or -1. A renderer of an unlisted type, or a group not
        // in the list, yields -1, so it receives only the highlights marked -1.
        Chart chart = this.chartRef.get();
        if (chart != null) {
            for (ChartRenderer chartRenderer : this.renderers) {
                ChartDataGroup barData;
                if (chartRenderer instanceof BarChartRenderer) {
                    barData = ((BarChartRenderer) chartRenderer).mChart.getBarData();
                } else if (chartRenderer instanceof LineChartRenderer) {
                    barData = ((LineChartRenderer) chartRenderer).chart.getLineData();
                } else if (chartRenderer instanceof CandleStickRenderer) {
                    barData = ((CandleStickRenderer) chartRenderer).chart.getCandleData();
                } else if (chartRenderer instanceof ScatterChartRenderer) {
                    barData = ((ScatterChartRenderer) chartRenderer).chart.getScatterData();
                } else if (chartRenderer instanceof BubbleChartRenderer) {
                    barData = ((BubbleChartRenderer) chartRenderer).dataProvider.getBubbleData();
                } else {
                    barData = null;
                }
                int indexOf = barData == null ? -1 : ((CombinedChartData) chart.getData()).getAllData().indexOf(barData);
                this.highlightBuffer.clear();
                for (Highlight highlight : highlightArr) {
                    if (highlight.dataSetIndex == indexOf || highlight.dataSetIndex == -1) {
                        this.highlightBuffer.add(highlight);
                    }
                }
                List<Highlight> list = this.highlightBuffer;
                // An empty array is still passed when no highlight matches, so every renderer's
                // drawHighlighted is called.
                chartRenderer.drawHighlighted(canvas, list.toArray(new Highlight[list.size()]));
            }
        }
    }
}
