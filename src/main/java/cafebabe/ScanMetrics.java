/*
 * Mutable holder for a rectangle's four edges and its width and height.
 */
package cafebabe;

public final class ScanMetrics {
    public int bottom;
    public int height;
    public int left;
    public int right;
    public int top;
    public int width;
}
