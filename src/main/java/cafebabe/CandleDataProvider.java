/*
 * Declares a chart viewport that also supplies its candle data as a SpeakerBleDeviceBase.
 */
package cafebabe;

/**
 * 蜡烛图数据提供者接口
 *
 */
public interface CandleDataProvider extends IChartViewport {
    SpeakerBleDeviceBase getCandleData();
}
