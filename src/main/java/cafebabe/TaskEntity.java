/*
 * Task record read by fastjson. Each JSONField maps a JSON key onto an m-prefixed field, while
 * button keeps its JSON key as its own name.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 任务实体类
 *
 */
public class TaskEntity {
    /**
     * 任务id
     */
    @JSONField(name = "taskId")
    public String mTaskId;

    /**
     * 任务名称
     */
    @JSONField(name = "taskName")
    public String mTaskName;

    /**
     * 任务积分
     */
    @JSONField(name = "credit")
    public int mCredit;

    /**
     * 任务状态
     */
    @JSONField(name = "status")
    public int mStatus;

    /**
     * 任务类型
     */
    @JSONField(name = "taskType")
    public int mTaskType;

    /**
     * 任务显示按钮
     */
    @JSONField(name = "button")
    public String button;

    /**
     * Has no JSONField annotation, so fastjson matches it by its own field name.
     */
    public int taskIndex;
}
