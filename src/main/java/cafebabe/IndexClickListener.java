package cafebabe;

/**
 * Click callback that carries only the index of the clicked element.
 */
public interface IndexClickListener {
    /**
     * 点击事件
     *
     * @param index 获取点击事件的索引
     */
    void onClick(int index);
}
