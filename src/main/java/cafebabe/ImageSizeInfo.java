package cafebabe;

/**
 * Mutable holder; every field defaults to 0.
 */
public final class ImageSizeInfo {
    /**
     * ImageSize expect width
     */
    public int width;

    /**
     * ImageSize expect height
     */
    public int height;

    /**
     * padding left
     */
    public int paddingLeft;

    /**
     * padding top
     */
    public int paddingTop;

    /**
     * padding right
     */
    public int paddingRight;
}
