/*
 * Holds one guide entry as a title string, a description string and an int image id. The
 * constructor sets all three together, and each can be replaced later through its setter. Nothing
 * is validated, so null strings are stored as given.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.model;

/**
 * 儿童守护引导条目信息
 */

public class MbbChildGuideModel {

    // 引导条目标题
    private String mPlanText;

    // 引导条目描述
    private String mPlanInfo;

    // 引导图片ID
    private int mImageId;

    /**
     * Arguments are stored in parameter order: title, description, then image id.
     */
    public MbbChildGuideModel(String mPlanText, String mPlanInfo, int mImageId) {
        this.mPlanText = mPlanText;
        this.mPlanInfo = mPlanInfo;
        this.mImageId = mImageId;
    }

    public String getPlanText() {
        return mPlanText;
    }

    public void setPlanText(String mPlanText) {
        this.mPlanText = mPlanText;
    }

    public String getPlanInfo() {
        return mPlanInfo;
    }

    public void setPlanInfo(String mPlanInfo) {
        this.mPlanInfo = mPlanInfo;
    }

    public int getImageId() {
        return mImageId;
    }

    public void setImageId(int mImageId) {
        this.mImageId = mImageId;
    }
}
