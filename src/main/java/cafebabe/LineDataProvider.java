/*
 * Declares a chart viewport that also supplies its line data as a DeviceProxy.
 */
package cafebabe;

/**
 * 线条数据提供者接口
 *
 */
public interface LineDataProvider extends IChartViewport {
    DeviceProxy getLineData();
}
