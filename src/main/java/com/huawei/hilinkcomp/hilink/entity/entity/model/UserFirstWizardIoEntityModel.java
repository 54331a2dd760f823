/*
 * Holds two first-run settings, an int wizard flag and a boolean guide flag, behind plain
 * accessors; only the guide flag appears in the text form.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 控制页面是否需要显示引导页
 *
 */
public class UserFirstWizardIoEntityModel extends BaseEntityModel {
    /**
     * 序列
     */
    private static final long serialVersionUID = -7175646038960496757L;

    /**
     *  1：表示需要使用设置快，FirstWizard
     *  0：表示不需要使用设置快
     */
    private int mFirstWizard = 1;

    /**
     * 是否需要显示引导页
     */
    private boolean mGuide = false;

    /**
     * 获取是否需要使用设置快
     *
     * @return 是否需要使用设置快
     */
    public int getFirstWizard() {
        // Returns 1 until setFirstWizard is called, while the guide flag starts false.
        return mFirstWizard;
    }

    /**
     * 设置是否需要使用设置快
     *
     * @param firstWizard 是否需要使用设置快
     */
    public void setFirstWizard(int firstWizard) {
        mFirstWizard = firstWizard;
    }

    /**
     * 获取是否需要显示引导页
     *
     * @return 是否需要显示引导页
     */
    public boolean isGuide() {
        return mGuide;
    }

    /**
     * 设置是否需要显示引导页
     *
     * @param guide 是否需要显示引导页
     */
    public void setGuide(boolean guide) {
        mGuide = guide;
    }

    /**
     * toString函数
     *
     * @return toString
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // mFirstWizard is not written here, so a default object prints as Guide:false.
        builder.append("Guide:").append(mGuide);
        return builder.toString();
    }
}
