package com.huawei.smarthome.common.entity.entity.model.remote;

/**
 * Notice pushed to the account, e.g. about a scene that was run.
 */
public class AccountNotifyMsgEntity {
    private String sceneId;

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }
}
