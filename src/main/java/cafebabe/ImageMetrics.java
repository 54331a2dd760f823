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
}
