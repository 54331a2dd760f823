package cafebabe;

/**
 * 更新进度信息
 *
 */
public interface ProgressCallback {
    /**
     * 更新进度信息
     *
     * @param deviceState 进度信息
     */
    void onProgress(int deviceState);
}
