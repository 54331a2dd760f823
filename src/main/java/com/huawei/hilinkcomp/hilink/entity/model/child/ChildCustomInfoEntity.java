/*
 * Pairs a device string with a nickname and a custom icon string, and inherits the error code from
 * BaseEntityModel. None of the three fields is marked to be left out of fastjson output.
 */
package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class ChildCustomInfoEntity extends BaseEntityModel {
    private static final long serialVersionUID = 3623355523459385751L;

    private String device;

    private String nickname;

    private String customIcon;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCustomIcon() {
        return customIcon;
    }

    public void setCustomIcon(String customIcon) {
        this.customIcon = customIcon;
    }
}
