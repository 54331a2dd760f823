package cafebabe;

/**
 * Width and height of a laid-out legend label or legend line, in pixels.
 */
public final class LabelSize {
    public float width;

    public float height;

    public LabelSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
