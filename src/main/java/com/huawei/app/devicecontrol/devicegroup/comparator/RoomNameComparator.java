package com.huawei.app.devicecontrol.devicegroup.comparator;

import android.text.TextUtils;

import com.huawei.app.devicecontrol.devicegroup.model.ItemDataInfo;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 根据房间名排序
 *
 */
public class RoomNameComparator implements Comparator<ItemDataInfo>, Serializable {

    private static final long serialVersionUID = 5542652054695197579L;

    @Override
    public int compare(ItemDataInfo o1, ItemDataInfo o2) {
        // Items that are null or have a null or empty room name are ordered after all other items.
        boolean isEmpty1 = o1 == null || TextUtils.isEmpty(o1.getRoomName());
        boolean isEmpty2 = o2 == null || TextUtils.isEmpty(o2.getRoomName());
        if (isEmpty1 || isEmpty2) {
            return Boolean.compare(isEmpty1, isEmpty2);
        }
        return o1.getRoomName().compareTo(o2.getRoomName());
    }
}
