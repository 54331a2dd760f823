package cafebabe;

/**
 * 位置参数
 *
 */
public final class PositionParams {
    /**
     * 可见性
     */
    public boolean visible;
    /**
     * X方向偏移
     */
    public int offsetX;
    /**
     * 高度
     */
    public int sizeY;
    /**
     * 宽度
     */
    public int sizeX;
}
