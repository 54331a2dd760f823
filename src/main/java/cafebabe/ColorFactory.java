package cafebabe;

public interface ColorFactory {
    /**
     * Builds a Highlight for the given x and y coordinates.
     */
    Highlight createColor(float x, float y);
}
