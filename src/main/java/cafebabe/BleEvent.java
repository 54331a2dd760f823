/*
 * Empty marker interface that BleProtocolListener extends.
 */
package cafebabe;

public interface BleEvent {
}
