/*
 * Carries a single logic string for a condition title row and reports its type from
 * ViewHolderFactory.getTitleRes(), or 0 when the factory is null.
 */
package com.huawei.smarthome.homeservice.entity.scene;

import cafebabe.RecommendSceneBase;
import cafebabe.ViewHolderFactory;

public class RecommendConditionTitleEntity implements RecommendSceneBase {
    private String mLogic;

    public String getLogic() {
        return this.mLogic;
    }

    public void setLogic(String logic) {
        this.mLogic = logic;
    }

    @Override // cafebabe.RecommendSceneBase
    public int type(ViewHolderFactory viewHolderFactory) {
        return viewHolderFactory == null ? 0 : viewHolderFactory.getTitleRes();
    }
}
