package com.huawei.smarthome.hilink.social.bean;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * One social account binding as the cloud reports it: the social type (such as the WeChat
 * official account), the bound open id and union id, and the subscriptions made under it.
 */
public class SocialInfo extends BaseEntityModel {
    private static final long serialVersionUID = 2204512618237905527L;

    private String socialType;

    private String socialOpenId;

    private String unionId;

    private List<SubscribeInfo> subscribeList;

    public String getSocialType() {
        return socialType;
    }

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }

    public String getSocialOpenId() {
        return socialOpenId;
    }

    public void setSocialOpenId(String socialOpenId) {
        this.socialOpenId = socialOpenId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public List<SubscribeInfo> getSubscribeList() {
        return subscribeList;
    }

    public void setSubscribeList(List<SubscribeInfo> subscribeList) {
        this.subscribeList = subscribeList;
    }
}
