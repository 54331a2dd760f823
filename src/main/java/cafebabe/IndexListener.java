package cafebabe;

/**
 * Receives the new index each time the index changes.
 */
public interface IndexListener {
    /**
     * 传递索引
     *
     * @param index 索引
     */
    void onIndexChanged(int index);
}
