/*
 * Tells DiffUtil how to compare two lists of device groups during a refresh. Two groups match only
 * when they sit at the same position and have equal serial numbers. Their device lists must also
 * be the same length, with entries that print the same string at each index. A missing list counts
 * as empty.
 */
package com.huawei.smarthome.homepage.widget;

import androidx.recyclerview.widget.DiffUtil;

import cafebabe.StringUtils3;

import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;

import java.util.List;

/**
 * 分组列表刷新的DiffCallBack
 *
 */
public class DiffCallBack extends DiffUtil.Callback {
    private List<GroupBean> oldList;
    private List<GroupBean> newList;

    @Override
    public int getOldListSize() {
        // A null list reports size 0, so DiffUtil sees it as empty.
        if (oldList != null) {
            return oldList.size();
        }

        return 0;
    }

    @Override
    public int getNewListSize() {
        if (newList != null) {
            return newList.size();
        }

        return 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is tied to position, so a group that moved is never matched and DiffUtil treats
        // it as removed and inserted. The item check and the content check use the same test.
        if (oldItemPosition != newItemPosition) {
            return false;
        } else {
            return isGroupContentEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldItemPosition != newItemPosition) {
            return false;
        } else {
            return isGroupContentEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }
    }

    private static boolean isGroupContentEqual(GroupBean oldGroupBean, GroupBean newGroupBean) {
        // A null group on either side never matches, even against another null.
        if (oldGroupBean == null || newGroupBean == null) {
            return false;
        }

        if (oldGroupBean.getSerialNumber() != newGroupBean.getSerialNumber()) {
            return false;
        }

        List<DeviceNodeTable> oldList = oldGroupBean.getDeviceList();
        List<DeviceNodeTable> newList = newGroupBean.getDeviceList();
        int size = oldList.size();
        if (size != newList.size()) {
            return false;
        }

        for (int i = 0; i < size; i++) {
            DeviceNodeTable aOld = oldList.get(i);
            DeviceNodeTable aNew = newList.get(i);
            // Devices are compared by their string forms. Concatenating with "" turns a null entry
            // into "null" instead of throwing, so equality depends on what DeviceNodeTable's
            // toString includes.
            String oldBean = "" + aOld;
            String newBean = "" + aNew;
            if (!StringUtils3.isEquals(oldBean, newBean)) {
                return false;
            }
        }
        return true;
    }
}
