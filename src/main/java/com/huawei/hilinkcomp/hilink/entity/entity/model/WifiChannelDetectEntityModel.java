/*
 * Reports, as three int flags, whether the device supports channel detection for the 2.4G band and
 * for the 5G band, and whether results for the two bands can be queried and set separately. Each
 * flag starts at -1, and the getters and setters store and return values unchanged.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * wifi信道检测详细信息类，提供获取和设置wifi信道检测详细信息的方法.
 */
public class WifiChannelDetectEntityModel extends BaseEntityModel {
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 8310646756942128394L;

    /**
     * 是否支持2.4G频段信道检测全局配置.
     */
    private int isSupportDiagnose2g = -1;

    /**
     * 是否支持5G频段信道检测全局配置.
     */
    private int isSupportDiagnose5g = -1;

    /**
     * 是否支持分别查询和配置2.4G&5G频段检测结果.
     */
    private int isSupportQueryAndSetChannel = -1;

    /**
     * The flag is an int rather than a boolean, so the -1 default stays distinct from any other
     * value a caller sets.
     */
    public int getIsSupportDiagnose2g() {
        return isSupportDiagnose2g;
    }

    public void setIsSupportDiagnose2g(int isSupportDiagnose2g) {
        this.isSupportDiagnose2g = isSupportDiagnose2g;
    }

    public int getIsSupportDiagnose5g() {
        return isSupportDiagnose5g;
    }

    public void setIsSupportDiagnose5g(int isSupportDiagnose5g) {
        this.isSupportDiagnose5g = isSupportDiagnose5g;
    }

    public int getIsSupportQueryAndSetChannel() {
        return isSupportQueryAndSetChannel;
    }

    public void setIsSupportQueryAndSetChannel(int isSupportQueryAndSetChannel) {
        this.isSupportQueryAndSetChannel = isSupportQueryAndSetChannel;
    }
}
