package com.huawei.hilinkcomp.hilink.entity.model.remote;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 功能描述：远程管理获取WAN状态
 *
 */
public class HilinkWanStatusEntity extends BaseEntityModel {
    /**
     * Changing this value breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = -567656669927349397L;

    /**
     * connect result  "Connected"，  "Disconnected"
     */
    private String connStatus;

    /**
     * error reason "contentionerror", "authfailed", "timeout", "unknownerror"
     */
    private String errReason;

    /**
     * 获取连接状态
     *
     * @return conn status <br>
     */
    public String getConnStatus() {
        return connStatus;
    }

    /**
     * 设置链接状态
     *
     * @param connStatus conn status
     */
    public void setConnStatus(String connStatus) {
        this.connStatus = connStatus;
    }

    /**
     * 获取错误原因
     *
     * @return err reason <br>
     */
    public String getErrReason() {
        return errReason;
    }

    /**
     * 设置错误原因
     *
     * @param errReason err reason
     */
    public void setErrReason(String errReason) {
        this.errReason = errReason;
    }

    /**
     * Both fields default to null and print as 'null' until set. 16 is only the starting capacity,
     * and the builder grows as needed.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(16);
        builder.append("HilinkWanStatusEntity");
        builder.append("{");
        builder.append("connStatus=").append("'").append(connStatus).append('\'');
        builder.append(", errReason=").append("'").append(errReason).append('\'');
        builder.append('}');
        return builder.toString();
    }
}
