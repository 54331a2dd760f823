/*
 * Models a HiLink event that fastjson maps with the capitalized keys MsgType and UserInfo. It
 * holds an integer message type and the list of HiLinkUserInfoEntity entries the event concerns,
 * and HiLinkTokenEntity wraps it under the key event.
 */
package com.huawei.smarthome.common.entity.entity.model.token;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

public class HiLinkEventEntity extends BaseEntityModel {
    /**
     * Java serialization checks this value when it reads an instance back, so changing it breaks
     * the reading of earlier serialized forms.
     */
    private static final long serialVersionUID = 2197306853508242234L;

    @JSONField(name = "MsgType")
    private int mMsgType;

    @JSONField(name = "UserInfo")
    private List<HiLinkUserInfoEntity> mUserInfo;

    @JSONField(name = "MsgType")
    public int getMsgType() {
        return mMsgType;
    }

    @JSONField(name = "MsgType")
    public void setMsgType(int mMsgType) {
        this.mMsgType = mMsgType;
    }

    @JSONField(name = "UserInfo")
    public List<HiLinkUserInfoEntity> getUserInfo() {
        return mUserInfo;
    }

    @JSONField(name = "UserInfo")
    public void setUserInfo(List<HiLinkUserInfoEntity> mUserInfo) {
        this.mUserInfo = mUserInfo;
    }

    @Override
    public String toString() {
        return "HiLinkEventEntity{" +
                "msgType=" + mMsgType +
                ", userInfo=" + mUserInfo +
                '}';
    }
}
