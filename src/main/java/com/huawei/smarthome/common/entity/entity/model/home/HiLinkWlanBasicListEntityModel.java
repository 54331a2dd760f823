/*
 * Wraps a list of WLAN basic setting models together with one boolean flag. The list starts null,
 * and the setter stores the caller's list reference without copying it, so later changes to that
 * list show through the getter.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

/**
 * List model
 *
 */
public class HiLinkWlanBasicListEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4363511019260279984L;

    private boolean mIsDbHoEnable;

    private List<HiLinkWlanBasicEntityModel> mHiLinkWlanBasicList = null;

    public boolean isDbHoEnable() {
        return mIsDbHoEnable;
    }

    public void setDbHoEnable(boolean mIsDbHoEnable) {
        this.mIsDbHoEnable = mIsDbHoEnable;
    }

    public List<HiLinkWlanBasicEntityModel> getHiLinkWlanBasicList() {
        return mHiLinkWlanBasicList;
    }

    public void setHiLinkWlanBasicList(List<HiLinkWlanBasicEntityModel> hiLinkWlanBasicList) {
        this.mHiLinkWlanBasicList = hiLinkWlanBasicList;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("HiLinkWlanBasicListEntityModel{");
        // Prints only the list, not the flag, and a null list prints as null. Each element's own
        // toString prints its pre-shared, RADIUS and WEP keys as asterisks.
        sb.append("HiLinkWlanBasicList=").append(mHiLinkWlanBasicList);
        sb.append('}');
        return sb.toString();
    }
}
