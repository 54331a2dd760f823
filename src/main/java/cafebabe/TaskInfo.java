package cafebabe;

public final class TaskInfo {
    /**
     * 任务类型
     */
    public int mTaskType;

    /**
     * 任务标识
     */
    public String mTaskId;

    /**
     * Public mutable fields with no checks; the strings may be null.
     */
    public String mTaskName;

    /**
     * task描述
     */
    public String mDescription;

    /**
     * Points of the task ("delta")
     */
    public int taskStatus;

    /**
     * Time the task was done ("datetime")
     */
    public String taskExtra;
}
