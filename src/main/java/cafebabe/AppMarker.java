/*
 * Empty marker interface that declares no methods or constants.
 */
package cafebabe;

public interface AppMarker {
}
