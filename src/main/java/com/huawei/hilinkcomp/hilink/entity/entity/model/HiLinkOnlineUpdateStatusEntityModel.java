/*
 * Holds a list of OnlineUpdateStatusEntityModel entries that starts empty. The getter returns the
 * stored list itself, and the setter swaps in the caller's list without copying it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

public class HiLinkOnlineUpdateStatusEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = -1633588508142830411L;

    private List<OnlineUpdateStatusEntityModel> onlineUpgradeList = new ArrayList<>();

    public List<OnlineUpdateStatusEntityModel> getOnlineUpgradeList() {
        return onlineUpgradeList;
    }

    public void setOnlineUpgradeList(List<OnlineUpdateStatusEntityModel> onlineUpgradeList) {
        this.onlineUpgradeList = onlineUpgradeList;
    }
}
