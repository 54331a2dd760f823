package com.huawei.hilinkcomp.hilink.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Model for HiLink setup status
 *
 */
public class HiLinkSetupStatusEntityModel extends BaseEntityModel {
    /**
     * Initial size
     */
    private static final int INITIAL_CAPACITY = 80;

    /**
     * Changing this value breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = -6926968539782348906L;

    /**
     * Whether can suit guide
     */
    @JSONField(name = "MpsGuide")
    private boolean canSuitGuide = false;

    /**
     * Total device count
     */
    @JSONField(name = "pkg_total_count")
    private int totalCount;

    /**
     * 获取设备合计数量
     *
     * @return 设备合计数量
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * 设置设备合计数量
     *
     * @param totalCount 设备合计数量
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Getter for can suit guide
     *
     * @return Whether can suit guide
     */
    public boolean getCanSuitGuide() {
        return canSuitGuide;
    }

    /**
     * Set whether can suit guide
     *
     * @param canSuitGuide Whether can suit guide
     */
    public void setCanSuitGuide(boolean canSuitGuide) {
        this.canSuitGuide = canSuitGuide;
    }


    /**
     * Prints only totalCount and canSuitGuide. 80 is an initial buffer size, not a limit.
     * canSuitGuide reads false until the "MpsGuide" key or the setter sets it.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer(INITIAL_CAPACITY);
        buffer.append("HiLinkSetupStatusEntityModel{");
        buffer.append(", totalCount=").append(totalCount);
        buffer.append(", canSuitGuide=").append(canSuitGuide);
        buffer.append('}');
        return buffer.toString();
    }
}
