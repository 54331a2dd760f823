/*
 * Holds a sharing invitation as a share code, a nickname and the devices it covers, each with an
 * id and a name. Fastjson fills and writes the fields under the annotated keys, and both classes
 * implement Serializable so an instance can also pass through Java serialization.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.share;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class MemberInviteMqttEntity implements Serializable {
    private static final long serialVersionUID = -7783260028077724916L;

    /**
     * The "devices" JSON array becomes a list of Devices objects; a message without that key
     * leaves the list null, so callers must check before iterating.
     */
    @JSONField(name = "devices")
    private List<Devices> mDevices;

    @JSONField(name = "nickName")
    private String mNickName;

    @JSONField(name = "shareCode")
    private String mShareCode;

    public List<Devices> getDevices() {
        return this.mDevices;
    }

    public String getNickName() {
        return this.mNickName;
    }

    public String getShareCode() {
        return this.mShareCode;
    }

    public void setDevices(List<Devices> devices) {
        this.mDevices = devices;
    }

    public void setNickName(String nickName) {
        this.mNickName = nickName;
    }

    public void setShareCode(String shareCode) {
        this.mShareCode = shareCode;
    }

    /**
     * Element type of the devices list; it must stay Serializable, because serializing the outer
     * entity writes every list element and a non-serializable one raises NotSerializableException.
     */
    public static class Devices implements Serializable {
        private static final long serialVersionUID = -4149884180948169480L;

        @JSONField(name = "devId")
        private String mDevId;

        @JSONField(name = "devName")
        private String mDevName;

        public String getDevId() {
            return this.mDevId;
        }

        public String getDevName() {
            return this.mDevName;
        }

        public void setDevId(String devId) {
            this.mDevId = devId;
        }

        public void setDevName(String devName) {
            this.mDevName = devName;
        }
    }
}
