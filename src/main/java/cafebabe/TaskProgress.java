/*
 * Carries a task's progress, failure code, token and message as public fields.
 */
package cafebabe;

public class TaskProgress {
    /**
     * 失败原因
     */
    public int errCode;

    /**
     * 任务进度
     */
    public float progress;

    public String token;

    /**
     * 提示信息
     */
    public String message;
}
