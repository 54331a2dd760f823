/*
 * Holds one smart scene built from a RuleInfoEntity. The rule id and name are copied out when it
 * is constructed, and the entity itself is kept for later lookup. The one-key availability flag
 * and the joint-control device ids are set separately by callers after construction.
 */
package com.huawei.smarthome.homepage.bean;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;

/**
 * 智能场景
 */
public class ScenesBean {
    /**
     * 状态设置成功
     */
    public static final int SCENES_STATUS_SUCCESS = 1;

    /**
     * 状态设置失败
     */
    public static final int SCENES_STATUS_FAIL = -1;

    /**
     * 规则ID
     */
    private String ruleId;

    /**
     * 名称
     */
    private String name;

    /**
     * 一键场景是否可用: true; false
     */
    private boolean oneKeySceneEnable = true;

    /**
     * 可多控设备场景ids
     */
    private String mSceneIds;

    /**
     * ruleInfoEntity
     */
    private RuleInfoEntity ruleInfoEntity;

    /**
     * A null entity leaves the id, name and entity null. The availability flag still starts true,
     * and the scene ids stay null until setSceneIds is called.
     */
    public ScenesBean(RuleInfoEntity data) {
        if (data == null) {
            return;
        }
        // The entity is kept alongside the copied id and name, so getRuleInfoEntity returns the
        // same instance that was passed in.
        this.ruleId = data.getRuleId();
        this.name = data.getName();
        this.ruleInfoEntity = data;
    }

    /**
     * 获取场景名称
     *
     * @return 场景名称
     */
    public String getName() {
        return name;
    }

    /**
     * 获取场景的ID
     *
     * @return 场景的ID
     */
    public String getRuleId() {
        return ruleId;
    }

    /**
     * getRuleInfoEntity
     *
     * @return ruleInfoEntity
     */
    public RuleInfoEntity getRuleInfoEntity() {
        return ruleInfoEntity;
    }

    /**
     * 查询一键场景当前是否可用
     *
     * @return true为可用; false为不可用
     */
    public boolean isOneKeySceneEnable() {
        return oneKeySceneEnable;
    }

    /**
     * 设置一键场景当前是否可用
     *
     * @param oneKeySceneEnable true为可用; false为不可用
     */
    public void setOneKeySceneEnable(boolean oneKeySceneEnable) {
        this.oneKeySceneEnable = oneKeySceneEnable;
    }

    /**
     * 设置场景联控设备ids
     *
     * @param sceneIds 场景联控设备ids
     */
    public void setSceneIds(String sceneIds) {
        this.mSceneIds = sceneIds;
    }

    /**
     * 获取场景联控设备ids
     *
     * @return 场景联控设备ids
     */
    public String getSceneIds() {
        return mSceneIds;
    }
}
