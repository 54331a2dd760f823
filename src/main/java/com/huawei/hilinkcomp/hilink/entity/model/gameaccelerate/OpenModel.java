package com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class OpenModel extends BaseEntityModel {
    private static final long serialVersionUID = 4239764760356646176L;

    private int activeState;
    private int activeMemeber;
    private String accessToken;
    private Map<String, String> openIds;

    public int getActiveState() {
        return activeState;
    }

    public void setActiveState(int activeState) {
        this.activeState = activeState;
    }

    public int getActiveMemeber() {
        return activeMemeber;
    }

    public void setActiveMemeber(int activeMemeber) {
        this.activeMemeber = activeMemeber;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Map<String, String> getOpenIds() {
        return openIds;
    }

    public void setOpenIds(Map<String, String> openIds) {
        this.openIds = openIds;
    }
}
