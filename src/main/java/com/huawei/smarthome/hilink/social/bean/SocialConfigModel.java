package com.huawei.smarthome.hilink.social.bean;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * Result of SocialConfigBuilder: the social channels the cloud offers.
 */
public class SocialConfigModel extends BaseEntityModel {
    private static final long serialVersionUID = 5118034623946712780L;

    private List<SocialConfigInfo> configList;

    public List<SocialConfigInfo> getConfigList() {
        return configList;
    }

    public void setConfigList(List<SocialConfigInfo> configList) {
        this.configList = configList;
    }
}
