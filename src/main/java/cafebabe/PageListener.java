package cafebabe;

/**
 * 页面监听
 */
public interface PageListener {
    /**
     * 选择某个页面
     *
     * @param position 索引
     */
    void onPageSelected(int position);

    /**
     * 页面刷新
     */
    void onRefresh();
}
