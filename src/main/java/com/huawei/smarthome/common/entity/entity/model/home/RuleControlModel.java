/*
 * Holds the active state returned for a rule. It has no JSONField annotation, so Fastjson maps it
 * through the getActive and setActive bean name "active".
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 获取规则的激活状态的返回 model
 *
 */
public class RuleControlModel extends BaseEntityModel {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5301696462294131815L;
    /**
     * 激活状态：已激活
     */
    public static final int ACTIVE_STATUS_TRUE = 1;
    /**
     * 激活状态：默认
     */
    public static final int ACTIVE_STATUS_DEFAULT = 0;
    /**
     * active激活或者关闭定义
     */
    private int mActive = -1;

    /**
     * Returns -1 until set. That value matches neither ACTIVE_STATUS_TRUE (1) nor
     * ACTIVE_STATUS_DEFAULT (0), which marks a state that was never filled in.
     */
    public int getActive() {
        return mActive;
    }

    public void setActive(int active) {
        mActive = active;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RuleControlModel{");
        sb.append("active=").append(mActive);
        sb.append('}');
        return sb.toString();
    }
}
