/*
 * Callback pair reported when a task starts and when it finishes.
 */
package cafebabe;

public interface TaskCallback {
    /**
     * 任务开始执行时回调
     */
    void onStart();

    /**
     * 任务执行完毕后回调
     */
    void onFinish();
}
