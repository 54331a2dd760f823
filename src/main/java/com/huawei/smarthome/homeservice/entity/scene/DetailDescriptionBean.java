/*
 * Carries only a scene name for the description row; type() gives
 * ViewHolderFactory.getFooterCount(), or 0 when the factory is null.
 */
package com.huawei.smarthome.homeservice.entity.scene;

import cafebabe.RecommendSceneBase;
import cafebabe.ViewHolderFactory;

public class DetailDescriptionBean implements RecommendSceneBase {
    private String mSceneName;

    public String getSceneName() {
        return this.mSceneName;
    }

    public void setSceneName(String sceneName) {
        this.mSceneName = sceneName;
    }

    @Override // cafebabe.RecommendSceneBase
    public int type(ViewHolderFactory viewHolderFactory) {
        if (viewHolderFactory == null) {
            return 0;
        }
        return viewHolderFactory.getFooterCount();
    }
}
