/*
 * Concrete ChartDataGroup of ChartEntryProvider elements that adds no members.
 */
package cafebabe;

public class ChartDataHolder extends ChartDataGroup<ChartEntryProvider> {
}
