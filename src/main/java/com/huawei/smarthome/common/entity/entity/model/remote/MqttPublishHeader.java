/*
 * Extends BasePublishHeader with an access token and a mode, and fastjson binds both to keys of
 * the same names on the field and its accessors. toString combines these two fields with the
 * method and timestamp kept by the base class.
 */
package com.huawei.smarthome.common.entity.entity.model.remote;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.entity.model.cloud.BasePublishHeader;

public class MqttPublishHeader extends BasePublishHeader {
    /**
     * accessToken
     */
    @JSONField(name = "accessToken")
    private String mAccessToken;

    /**
     * mode
     */
    @JSONField(name = "mode")
    private String mMode;

    @JSONField(name = "accessToken")
    public String getAccessToken() {
        return mAccessToken;
    }

    @JSONField(name = "accessToken")
    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    @JSONField(name = "mode")
    public String getMode() {
        return mMode;
    }

    @JSONField(name = "mode")
    public void setMode(String mode) {
        mMode = mode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MqttPublishHeader{");
        sb.append("mAccessToken='").append(mAccessToken).append('\'');
        sb.append(", mMode='").append(mMode).append('\'');
        // mMethod and mTimestamp are read directly from BasePublishHeader, so they must stay
        // visible to this subclass for it to compile.
        sb.append(", mMethod='").append(mMethod).append('\'');
        sb.append(", mTimestamp='").append(mTimestamp).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
