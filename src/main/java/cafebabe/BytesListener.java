package cafebabe;

/**
 * bytes回调处理接口
 *
 */
public interface BytesListener {
    /**
     * 处理二进制数据通知
     *
     * @param bytes 二进制数据
     */
    void onBytes(byte[] bytes);
}
