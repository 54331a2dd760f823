/*
 * Wraps a single int status for the list footer, given at construction and changeable later, and
 * reports its type from ViewHolderFactory.getSubtitleRes(), or 0 with no factory.
 */
package com.huawei.smarthome.homeservice.entity.scene;

import cafebabe.RecommendSceneBase;
import cafebabe.ViewHolderFactory;

public class FootViewBean implements RecommendSceneBase {
    private int mFootViewStatus;

    public FootViewBean(int footViewStatus) {
        this.mFootViewStatus = footViewStatus;
    }

    public int getFootViewStatus() {
        return this.mFootViewStatus;
    }

    public void setFootViewStatus(int footViewStatus) {
        this.mFootViewStatus = footViewStatus;
    }

    @Override // cafebabe.RecommendSceneBase
    public int type(ViewHolderFactory viewHolderFactory) {
        return viewHolderFactory == null ? 0 : viewHolderFactory.getSubtitleRes();
    }
}
