/*
 * Holds a WAN status report as two strings, the connection status and an error reason, which
 * fastjson binds to the keys connStatus and errReason.
 */
package com.huawei.smarthome.common.entity.entity.model.remote;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 上报实体
 *
 */
public class HiLinkWanStatusEntity extends BaseEntityModel {
    private static final long serialVersionUID = -567656669927349397L;
    /**
     * 连接状态
     */
    @JSONField(name = "connStatus")
    private String mConnStatus;

    /**
     * 错误原因
     */
    @JSONField(name = "errReason")
    private String mErrorReason;

    @JSONField(name = "connStatus")
    public String getConnStatus() {
        return mConnStatus;
    }

    @JSONField(name = "connStatus")
    public void setConnStatus(String connStatus) {
        mConnStatus = connStatus;
    }

    /**
     * The field is named mErrorReason, but the key and the accessor names use errReason. The
     * annotations on the accessors keep the field and both accessors tied to the same JSON key.
     */
    @JSONField(name = "errReason")
    public String getErrReason() {
        return mErrorReason;
    }

    @JSONField(name = "errReason")
    public void setErrReason(String errReason) {
        mErrorReason = errReason;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("HiLinkWanStatusEntity{");
        sb.append("connStatus='").append(mConnStatus).append('\'');
        sb.append(", errReason='").append(mErrorReason).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
