package cafebabe;

/**
 * 设置编辑框回调值
 */
public interface TextResultListener {
    /**
     * 回调
     *
     * @param content 输入值
     */
    void onResult(String content);
}
