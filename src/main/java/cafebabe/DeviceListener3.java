/*
 * Marker interface that declares nothing beyond what StateListener2 already declares.
 */
package cafebabe;

public interface DeviceListener3 extends StateListener2 {
}
