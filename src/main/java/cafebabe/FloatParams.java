/*
 * Mutable holder for four float bounds and a scale factor.
 */
package cafebabe;

public final class FloatParams {
    public float bottom;
    public float left;
    public float right;
    public float scale;
    public float top;
}
