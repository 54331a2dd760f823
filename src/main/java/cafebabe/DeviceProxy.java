/*
 * A chart data group whose data sets are LineDataSetExt; it adds no members.
 */
package cafebabe;

public class DeviceProxy extends ChartDataGroup<LineDataSetExt> {
}
