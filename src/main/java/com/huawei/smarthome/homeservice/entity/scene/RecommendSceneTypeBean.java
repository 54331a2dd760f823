/*
 * Holds one flag, false by default, saying whether the scene type is automatic, and reports its
 * type from ViewHolderFactory.getPaddingBottom(), or 0 with no factory.
 */
package com.huawei.smarthome.homeservice.entity.scene;

import cafebabe.RecommendSceneBase;
import cafebabe.ViewHolderFactory;

public class RecommendSceneTypeBean implements RecommendSceneBase {
    private boolean mIsAutoScene = false;

    public boolean isAutoScene() {
        return this.mIsAutoScene;
    }

    public void setAutoScene(boolean autoScene) {
        this.mIsAutoScene = autoScene;
    }

    @Override // cafebabe.RecommendSceneBase
    public int type(ViewHolderFactory viewHolderFactory) {
        if (viewHolderFactory == null) {
            return 0;
        }
        return viewHolderFactory.getPaddingBottom();
    }
}
