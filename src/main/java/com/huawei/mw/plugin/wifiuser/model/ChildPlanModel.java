/*
 * Holds one rule-setting row: a name, a description, an icon resource, setting detail text, result
 * text, a result image id and a result type. The five-argument constructor fills the name,
 * description, icon, detail and result image. It leaves the result text null and the result type 0
 * until their setters run. The empty constructor leaves all seven fields at their defaults, to be
 * filled through setters.
 */
package com.huawei.mw.plugin.wifiuser.model;

/**
 * 规则设置条目model
 */

public class ChildPlanModel {
    // 规则名称
    private String planName;

    // 规则描述
    private String planDescribe;

    // item的icon资源
    private int iconResource;

    // 规则的设置详情
    private String planSettingMessage;

    // 规则检验设置的任务结果
    private String planSettingResult;

    // 指定item的检验报告icon资源
    private int resultImgId;

    // 设置结果的类型
    private int resultType;


    public ChildPlanModel() {
    }

    /**
     * Arguments map in order to planName, planDescribe, iconResource, planSettingMessage and
     * resultImgId; resultImgId comes after the detail string, not next to the icon.
     */
    public ChildPlanModel(String planName, String planDescribe, int iconResource, String planSettingMessage,
            int resultImgId) {
        this.planName = planName;
        this.planDescribe = planDescribe;
        this.iconResource = iconResource;
        this.planSettingMessage = planSettingMessage;
        this.resultImgId = resultImgId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanDescribe() {
        return planDescribe;
    }

    public void setPlanDescribe(String planDescribe) {
        this.planDescribe = planDescribe;
    }

    public int getIconResource() {
        return iconResource;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public String getPlanSettingMessage() {
        return planSettingMessage;
    }

    public void setPlanSettingMessage(String planSettingMessage) {
        this.planSettingMessage = planSettingMessage;
    }

    public String getPlanSettingResult() {
        return planSettingResult;
    }

    public void setPlanSettingResult(String planSettingResult) {
        this.planSettingResult = planSettingResult;
    }

    public int getResultImgId() {
        return resultImgId;
    }

    public void setResultImgId(int resultImgId) {
        this.resultImgId = resultImgId;
    }

    public int getResultType() {
        return resultType;
    }

    /**
     * Any int is accepted; a model on which this was never called holds 0.
     */
    public void setResultType(int resultType) {
        this.resultType = resultType;
    }
}
