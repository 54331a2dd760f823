package cafebabe;

/**
 * Request result callback. Both methods carry requestCode, so one listener can tell several
 * requests apart.
 */
public interface RequestCallback2 {
    /**
     * 请求成功
     *
     * @param requestCode 请求码
     * @param object      请求结果
     * @param <T>         泛型
     */
    <T> void onRequestSuccess(int requestCode, T object);

    /**
     * 请求失败
     *
     * @param requestCode 请求码
     * @param obj         失败结果
     * @param <T>         泛型
     */
    <T> void onRequestFailure(int requestCode, T obj);
}
