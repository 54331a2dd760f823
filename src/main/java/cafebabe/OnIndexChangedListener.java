package cafebabe;

/**
 * Callback that receives the new index when the tracked position changes.
 */
public interface OnIndexChangedListener {

    /**
     * 索引变更
     *
     * @param index 索引
     */
    void onIndexChanged(int index);
}
