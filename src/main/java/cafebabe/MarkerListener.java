/*
 * Empty interface with no methods, usable only as a type.
 */
package cafebabe;

public interface MarkerListener {
}
