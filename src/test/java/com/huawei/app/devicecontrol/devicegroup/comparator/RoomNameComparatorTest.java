package com.huawei.app.devicecontrol.devicegroup.comparator;

import static org.junit.Assert.assertEquals;

import com.huawei.app.devicecontrol.devicegroup.model.ItemDataInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Devices without a room are sorted after the devices of named rooms, whatever the input order.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomNameComparatorTest {
    private static ItemDataInfo item(String roomName) {
        ItemDataInfo info = new ItemDataInfo();
        info.setRoomName(roomName);
        return info;
    }

    @Test
    public void itemsWithoutRoomSortLast() {
        List<ItemDataInfo> items = new ArrayList<>();
        items.add(item("Kitchen"));
        items.add(item(""));
        items.add(item("Bedroom"));
        Collections.sort(items, new RoomNameComparator());
        assertEquals("Bedroom", items.get(0).getRoomName());
        assertEquals("Kitchen", items.get(1).getRoomName());
        assertEquals("", items.get(2).getRoomName());
    }
}
