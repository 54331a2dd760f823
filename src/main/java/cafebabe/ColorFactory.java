/*
 * Declares a lookup from an x, y coordinate pair to a Highlight.
 */
package cafebabe;

public interface ColorFactory {
    Highlight getHighlight(float x, float y);
}
