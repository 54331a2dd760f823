/*
 * Carries the SocialInfo list that SocialInfoBuilder produces for check-bind and bind replies; the
 * list is null until set.
 */
package com.huawei.smarthome.hilink.social.bean;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

public class SocialListModel extends BaseEntityModel {

    private static final long serialVersionUID = -3589578934255220171L;

    private List<SocialInfo> socialInfoList;

    public List<SocialInfo> getSocialInfoList() {
        return socialInfoList;
    }

    public void setSocialInfoList(List<SocialInfo> socialInfoList) {
        this.socialInfoList = socialInfoList;
    }
}
