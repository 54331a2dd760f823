/*
 * Declares no members; implementing it adds no methods to a type.
 */
package cafebabe;

public interface EmptyMarkerInterface {
}
