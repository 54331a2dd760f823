/*
 * Carries one flag, false by default, marking whether the titled scene is a one-key scene, and
 * reports its type from ViewHolderFactory.getPaddingTop(), or 0 without a factory.
 */
package com.huawei.smarthome.homeservice.entity.scene;

import cafebabe.RecommendSceneBase;
import cafebabe.ViewHolderFactory;

public class DetailActionTitleBean implements RecommendSceneBase {
    private boolean mIsOneKeyScene = false;

    public boolean isOneKeyScene() {
        return this.mIsOneKeyScene;
    }

    public void setOneKeyScene(boolean isOneKeyScene) {
        this.mIsOneKeyScene = isOneKeyScene;
    }

    @Override // cafebabe.RecommendSceneBase
    public int type(ViewHolderFactory viewHolderFactory) {
        if (viewHolderFactory == null) {
            return 0;
        }
        return viewHolderFactory.getPaddingTop();
    }
}
