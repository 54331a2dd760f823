/*
 * Holds a list of SceneCloudEntity scenes with a getter, a setter and a toString that prints the
 * list.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.cloud.SceneCloudEntity;

import java.util.List;

/**
 * Home scene
 *
 */
public class HomeScenesEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4091794487543649776L;

    /**
     * Null until set. The setter keeps the caller's list reference rather than copying it.
     */
    private List<SceneCloudEntity> mSmartSceneList;

    public List<SceneCloudEntity> getSmartSceneList() {
        return mSmartSceneList;
    }

    public void setSmartSceneList(List<SceneCloudEntity> smartSceneList) {
        this.mSmartSceneList = smartSceneList;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("HomeScenesEntityModel{");
        // Each scene prints through its own toString, and a null list prints as null.
        sb.append("smartSceneList=").append(mSmartSceneList);
        sb.append('}');
        return sb.toString();
    }
}
