/*
 * Carries one guide entry: a title, a description and an int image id. All three are set in one
 * constructor call and can be changed later by setters. It has the same fields and accessors as
 * MbbChildGuideModel, but its field names lack the m prefix.
 */
package com.huawei.mw.plugin.wifiuser.model;

/**
 * 儿童守护引导条目信息
 */
public class ChildGuideModel {
    // 引导条目标题
    private String planText;

    // 引导条目描述
    private String planInfo;

    // 引导图片ID
    private int imageId;

    public ChildGuideModel(String planText, String planInfo, int imageId) {
        this.planText = planText;
        this.planInfo = planInfo;
        this.imageId = imageId;
    }

    public String getPlanText() {
        return planText;
    }

    public void setPlanText(String planText) {
        this.planText = planText;
    }

    public String getPlanInfo() {
        return planInfo;
    }

    public void setPlanInfo(String planInfo) {
        this.planInfo = planInfo;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
