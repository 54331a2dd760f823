/*
 * Mutable holder for a pair of X and Y float offsets.
 */
package cafebabe;

public final class ChartOffset {
    public float offsetX;
    public float offsetY;
}
