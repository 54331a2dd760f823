/*
 * Empty marker interface that adds no methods or behaviour to its implementers.
 */
package cafebabe;

public interface ControlMarker {
}
