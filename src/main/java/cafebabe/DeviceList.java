/*
 * A ChartDataGroup of DeviceItem3 entries that adds no members of its own.
 */
package cafebabe;

public class DeviceList extends ChartDataGroup<DeviceItem3> {
}
