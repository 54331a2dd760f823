/*
 * Declares an empty marker interface with no methods.
 */
package cafebabe;

public interface PlaceholderMarker {
}
