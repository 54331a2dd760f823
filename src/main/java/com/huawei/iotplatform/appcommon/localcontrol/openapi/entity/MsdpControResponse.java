/*
 * Holds a control reply made of an error code, a command type, a plugin name and a data payload,
 * which fastjson binds to the errcode, cmdType, plugin and data keys. It extends BaseEntityModel,
 * and its own error code accessors are spelled getErrorcode and setErrorcode.
 */
package com.huawei.iotplatform.appcommon.localcontrol.openapi.entity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public class MsdpControResponse extends BaseEntityModel {
    private static final long serialVersionUID = -6316337158808086895L;

    @JSONField(name = "cmdType")
    private int mCmdType;

    /**
     * Kept as a fastjson JSONObject, a map of the nested JSON, so callers read its keys directly.
     * The reference is returned unchanged, so edits made through getData change this response.
     */
    @JSONField(name = "data")
    private JSONObject mData;

    @JSONField(name = "errcode")
    private int mErrorcode;

    @JSONField(name = "plugin")
    private String mPlugin;

    @JSONField(name = "cmdType")
    public int getCmdType() {
        return this.mCmdType;
    }

    @JSONField(name = "data")
    public JSONObject getData() {
        return this.mData;
    }

    @JSONField(name = "errcode")
    public int getErrorcode() {
        return this.mErrorcode;
    }

    @JSONField(name = "plugin")
    public String getPlugin() {
        return this.mPlugin;
    }

    @JSONField(name = "cmdType")
    public void setCmdType(int cmdType) {
        this.mCmdType = cmdType;
    }

    @JSONField(name = "data")
    public void setData(JSONObject data) {
        this.mData = data;
    }

    @JSONField(name = "errcode")
    public void setErrorcode(int errcode) {
        this.mErrorcode = errcode;
    }

    @JSONField(name = "plugin")
    public void setPlugin(String plugin) {
        this.mPlugin = plugin;
    }

    @Override
    public String toString() {
        // Logs only errcode, plugin and cmdType and omits data, e.g. errcode:0, plugin:p,
        // cmdType:1.
        StringBuilder builder = new StringBuilder();
        builder.append("errcode:");
        builder.append(this.mErrorcode);
        builder.append(", plugin:");
        builder.append(this.mPlugin);
        builder.append(", cmdType:");
        builder.append(this.mCmdType);
        return builder.toString();
    }
}
