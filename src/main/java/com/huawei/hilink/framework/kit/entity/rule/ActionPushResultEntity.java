/*
 * Records the outcome of a push action: the PushInfo that was sent and its ExecuteResult, under
 * the JSON keys pushInfo and result, with type, id, execution time and transInfo inherited from
 * BaseActionResultEntity.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import cafebabe.ExecuteResult;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Execution result of a push action.
 */
public class ActionPushResultEntity extends BaseActionResultEntity {
    private static final long serialVersionUID = 7908159572827133434L;

    /**
     * Push content
     */
    @JSONField(name = "pushInfo")
    private PushInfo mPushInfo;

    /**
     * Execution results
     */
    @JSONField(name = "result")
    private ExecuteResult mResult;

    @JSONField(name = "pushInfo")
    public PushInfo getPushInfo() {
        return mPushInfo;
    }

    @JSONField(name = "pushInfo")
    public void setPushInfo(PushInfo pushInfo) {
        mPushInfo = pushInfo;
    }

    @JSONField(name = "result")
    public ExecuteResult getResult() {
        return mResult;
    }

    @JSONField(name = "result")
    public void setResult(ExecuteResult result) {
        mResult = result;
    }

    @Override
    public String toString() {
        // Prints execution time, push info and result; the inherited type, id and transInfo are
        // left out, and pushInfo and result are wrapped in quotes even though they are objects.
        final StringBuilder sb = new StringBuilder("ActionPushResultEntity{");
        sb.append(", executeTime='").append(getExecuteTime()).append('\'');
        sb.append(", pushInfo='").append(mPushInfo).append('\'');
        sb.append(", result='").append(mResult).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
