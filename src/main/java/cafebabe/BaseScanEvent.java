/*
 * Empty abstract class that declares no fields or methods.
 */
package cafebabe;

public abstract class BaseScanEvent {
}
