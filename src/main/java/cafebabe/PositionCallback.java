package cafebabe;

/**
 * 位置回调
 */
public interface PositionCallback<T> {
    /**
     * 返回位置偏移
     *
     * @param direction 位置偏移
     */
    void onSwapPosition(int direction);
}
