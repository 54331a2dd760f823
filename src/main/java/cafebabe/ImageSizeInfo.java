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

    /**
     * Move animation (CustomAnimationUtils.animateViewPosition): x from startX to endX, y from
     * startY to endY, with the right edge fixed at right.
     */
    public int startX;

    public int endX;

    public int startY;

    public int endY;

    public int right;
}
