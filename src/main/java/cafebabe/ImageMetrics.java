package cafebabe;

/**
 * 图片参数
 *
 */
public final class ImageMetrics {
    /**
     * padding top
     */
    public int paddingTop;

    /**
     * padding bottom
     */
    public int paddingBottom;

    /**
     * padding right
     */
    public int paddingRight;

    /**
     * Height animation (CustomAnimationUtils.animateViewHeight): y from startY to endY, with the
     * bottom edge fixed at bottom.
     */
    public int startY;

    public int endY;

    public int bottom;
}
