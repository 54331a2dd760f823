/*
 * Marker interface that extends BaseCallback2 and adds no methods.
 */
package cafebabe;

public interface ServiceCallback extends BaseCallback2 {
}
