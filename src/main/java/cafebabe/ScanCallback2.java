/*
 * Adds no methods and only extends ConfigCallback.
 */
package cafebabe;

public interface ScanCallback2 extends ConfigCallback {
}
