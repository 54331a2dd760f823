/*
 * Holds a left and a right page title, fixed at construction since no setters exist.
 */
package com.huawei.smarthome.scenemgr.ui.bean;

/**
 * 页面标题实体类
 */
public class TitleEntity {
    /**
     * 左页面标题
     */
    private String mLeftTitle;

    /**
     * 右页面标题
     */
    private String mRightTitle;

    public TitleEntity(String leftTitle, String rightTitle) {
        mLeftTitle = leftTitle;
        mRightTitle = rightTitle;
    }

    public String getLeftTitle() {
        return mLeftTitle;
    }

    public String getRightTitle() {
        return mRightTitle;
    }
}
