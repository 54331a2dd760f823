package cafebabe;

/**
 * item点击选择监听
 */
public interface ItemSelectListener {
    /**
     * 回调
     *
     * @param selectIndex  选中下标
     * @param selectedItem 选中值
     */
    void onResult(int selectIndex, String selectedItem);
}
