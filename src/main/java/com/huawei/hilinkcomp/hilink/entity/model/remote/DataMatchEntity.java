/*
 * Holds the device id, sid, timestamp and type of a remote management record and defines matching
 * between records. equals treats two distinct records as matching only when devId, sid and
 * timestamp agree and type differs, so two distinct records with the same four values do not
 * match. hashCode uses only the three shared fields, which keeps records that match under equals
 * in the same hash bucket.
 */
package com.huawei.hilinkcomp.hilink.entity.model.remote;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;

/**
 * 功能描述：远程管理设备数据匹配实体
 *
 */
public class DataMatchEntity {
    /**
     * custom multiplier
     */
    private static final int CUSTOM_MULTIPLIER = 31;

    /**
     * "session_update" or "sessions"
     */
    private String type;

    /**
     * 设备id
     */
    private String devId;

    /**
     * sid
     */
    private String sid;

    /**
     * ts
     */
    private String timestamp;

    /**
     * 获取类型
     *
     * @return string <br>
     */
    public String getType() {
        return type;
    }

    /**
     * 设置类型
     *
     * @param type string
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 获取设备ID
     *
     * @return string <br>
     */
    public String getDevId() {
        return devId;
    }

    /**
     * 设置devId
     *
     * @param devId string
     */
    public void setDevId(String devId) {
        this.devId = devId;
    }

    /**
     * 获取服务id
     *
     * @return string <br>
     */
    public String getSid() {
        return sid;
    }

    /**
     * 设置sid
     *
     * @param sid string
     */
    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * 获取ts
     *
     * @return string <br>
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * 设置ts
     *
     * @param timestamp string
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 设备、服务和时间戳相同且类型不同时视为匹配
     */
    @Override
    public boolean equals(Object dataMatchObject) {
        // The same instance always matches itself, which the type-differs rule would otherwise
        // reject.
        if (this == dataMatchObject) {
            return true;
        }
        // Also returns false for null, since instanceof is false for null.
        if (!(dataMatchObject instanceof DataMatchEntity)) {
            return false;
        }
        DataMatchEntity localDataMatch = (DataMatchEntity) dataMatchObject;
        // TextUtils.equals counts two nulls as equal. For example, devId "d1", sid "s1", ts "t1"
        // with types "sessions" and "session_update" match, but the same values with "sessions" on
        // both sides do not.
        return TextUtils.equals(this.getDevId(), localDataMatch.getDevId())
                && TextUtils.equals(this.getSid(), localDataMatch.getSid())
                && TextUtils.equals(this.getTimestamp(), localDataMatch.getTimestamp())
                && !TextUtils.equals(this.getType(), localDataMatch.getType());
    }

    @Override
    public int hashCode() {
        // Null fields add 0; type is left out because matching records must differ in it yet still
        // share a hash.
        int result = getDevId() != null ? getDevId().hashCode() : 0;
        // Combines as 31 * previous + next, wrapping on int overflow; with all three fields null
        // the result is 0.
        result = CUSTOM_MULTIPLIER * result + (getSid() != null ? getSid().hashCode() : 0);
        result = CUSTOM_MULTIPLIER * result + (getTimestamp() != null ? getTimestamp().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(16);
        builder.append("DataMatchEntity");
        builder.append("{");
        builder.append("type=").append("'").append(type).append('\'');
        // devId is passed through CommonLibUtil.fuzzyData before printing, while type, sid and ts
        // are printed unchanged.
        builder.append(", devId=").append("'").append(CommonLibUtil.fuzzyData(devId)).append('\'');
        builder.append(", sid=").append("'").append(sid).append('\'');
        builder.append(", ts=").append("'").append(timestamp).append('\'');
        builder.append('}');
        return builder.toString();
    }
}
