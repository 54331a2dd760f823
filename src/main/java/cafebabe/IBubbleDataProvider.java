/*
 * Chart viewport that also supplies bubble data, held as a DeviceList.
 */
package cafebabe;

public interface IBubbleDataProvider extends IChartViewport {
    DeviceList getBubbleData();
}
