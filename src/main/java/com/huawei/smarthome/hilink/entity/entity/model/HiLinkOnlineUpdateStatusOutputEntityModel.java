package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Online upgrade state of a HiLink router and the devices behind it, one entry per device.
 */
public class HiLinkOnlineUpdateStatusOutputEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -6259434961925307723L;

    /**
     * The list exists from the start, so a parser can add entries without creating it first.
     */
    private List<OnlineUpdateStatusOutputEntityModel> mOnlineUpgradeList = new ArrayList<>();

    public List<OnlineUpdateStatusOutputEntityModel> getOnlineUpgradeList() {
        return mOnlineUpgradeList;
    }

    public void setOnlineUpgradeList(List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList) {
        this.mOnlineUpgradeList = onlineUpgradeList;
    }
}
