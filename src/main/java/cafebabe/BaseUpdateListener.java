/*
 * Empty interface with no methods; UpdateListener extends it.
 */
package cafebabe;

public interface BaseUpdateListener {
}
