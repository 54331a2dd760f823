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
        // Returns 1 whenever either item is null or has a null or empty room name, regardless of
        // argument order.
        if (o1 == null || o2 == null || TextUtils.isEmpty(o1.getRoomName()) || TextUtils.isEmpty(o2.getRoomName())) {
            return 1;
        }
        return o1.getRoomName().compareTo(o2.getRoomName());
    }
}
