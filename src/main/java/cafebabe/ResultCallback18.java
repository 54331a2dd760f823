package cafebabe;

/**
 * 结果回调
 */
public interface ResultCallback18 <T> {
    /**
     * 结果回调
     *
     * @param resultCode 结果码
     * @param result 结果
     * @param t 数据结果
     */
    void onResult(String resultCode, String result, T t);
}
