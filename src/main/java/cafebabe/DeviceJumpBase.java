/*
 * Declares an empty abstract base type that has no members or behavior.
 */
package cafebabe;

public abstract class DeviceJumpBase {
}
