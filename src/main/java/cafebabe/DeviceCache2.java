/*
 * Adds nothing of its own; all of its behavior comes from ZoomMatrixHelper.
 */
package cafebabe;

public final class DeviceCache2 extends ZoomMatrixHelper {
}
