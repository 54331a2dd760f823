/*
 * Empty subclass that fixes ChartDataGroup's type parameter to CandleDataSet.
 */
package cafebabe;

public class SpeakerBleDeviceBase extends ChartDataGroup<CandleDataSet> {
}
