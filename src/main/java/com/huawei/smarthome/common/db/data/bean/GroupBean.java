/*
 * Wraps either one DeviceNodeTable or several of them in a single list, so one device and a device
 * group can be shown the same way. Most getters go through getDeviceNodeTable. For one entry it
 * returns that entry. For several it builds a new node from the first entry's fields. For an empty
 * list it returns a blank node. The list constructor and addDeviceNodeTable keep the list sorted
 * by sn, but addDevice only appends. getDeviceList hands out the live list, so changes made by
 * callers show up in every later getter.
 */
package com.huawei.smarthome.common.db.data.bean;

import android.content.Context;
import android.content.res.Resources;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.Logger;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodePartTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.db.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 统一设备类，对设备和设备组做一层封装
 *
 */
public class GroupBean {
    private static final String TAG = GroupBean.class.getSimpleName();
    /**
     * Passed as the last constructor argument of every node that getDeviceNodeTable builds, both
     * the group node and the blank node.
     */
    private static final int TYPE = 1;

    /**
     * Sn given to the blank node that getDeviceNodeTable returns when the list is empty.
     */
    private static final int DEFAULT_SN = 0;

    /**
     * Size at which the bean counts as a single device rather than a group; used by
     * getDescription, getDeviceNodeTable and isGroup.
     */
    private static final int DEVICE_NUMBER_ONE = 1;

    private static final int DEVICE_NUMBER_TWO = 2;

    private static final int DEVICE_NUMBER_THREE = 3;

    private static final int DEVICE_NUMBER_FOR = 4;

    /**
     * The positions and counts here let getIcon read at most the first four entries.
     */
    private static final int DEVICE_POSITION_ZERO = 0;

    private static final int DEVICE_POSITION_ONE = 1;

    private static final int DEVICE_POSITION_TWO = 2;

    private static final int DEVICE_POSITION_THREE = 3;

    /**
     * Kept apart from the devices' own sn values and not updated when the list changes; only the
     * single-table constructor and setSerialNumber assign it.
     */
    private int mSerialNumber;

    /**
     * Orders by sn, ascending. Null entries are ordered after all non-null entries.
     */
    private static Comparator<DeviceNodeTable> sComparator = new Comparator<DeviceNodeTable>() {
        @Override
        public final int compare(DeviceNodeTable table1, DeviceNodeTable table2) {
            if ((table1 == null) || (table2 == null)) {
                // Both null gives 0; only table1 null gives 1 and only table2 null gives -1, so
                // nulls sort to the end.
                return (table1 == null) ? ((table2 == null) ? 0 : 1) : -1;
            }
            // Example: sn 3 against sn 5 returns -1, so the device with sn 3 comes first.
            if (table1.getSn() > table2.getSn()) {
                return 1;
            } else if (table1.getSn() == table2.getSn()) {
                return 0;
            } else {
                return -1;
            }
        }
    };

    /**
     * The entries may include null, because addDeviceNodeTable and the list constructor do not
     * filter nulls; the loops below skip null entries for that reason.
     */
    private List<DeviceNodeTable> mDeviceNodeTables = new ArrayList<>(10);

    /**
     * A null table leaves the list empty and the serial number at 0; otherwise the serial number
     * is copied from the table's sn.
     */
    public GroupBean(DeviceNodeTable table) {
        if (table != null) {
            mDeviceNodeTables.add(table);
            mSerialNumber = table.getSn();
        }
    }

    /**
     * A null list leaves the bean empty, and mSerialNumber stays 0 here unless setSerialNumber is
     * called later.
     */
    public GroupBean(List<DeviceNodeTable> tables) {
        if (tables == null || mDeviceNodeTables == null) {
            return;
        }
        // The entries are copied into the bean's own list before sorting, so the caller's list
        // keeps its order.
        mDeviceNodeTables.addAll(tables);

        // 设备组中的设备按序列号数由小到大排列
        Collections.sort(mDeviceNodeTables, sComparator);
    }

    public int getSerialNumber() {
        return mSerialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        mSerialNumber = serialNumber;
    }

    /**
     * For a group the id is read from the node that getDeviceNodeTable builds, not from a stored
     * device.
     */
    public String getGroupId() {
        return getDeviceNodeTable().getId();
    }

    public String getName() {
        // For a group this is the first device's name, after sorting by sn.
        String name = getDeviceNodeTable().getName();
        // Only a fixed message is logged; the name itself is not.
        Object[] logArgs = {"getName success"};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printArgs(TAG, logArgs);
        return name;
    }

    public String getGroupName() {
        return getDeviceNodeTable().getGroupName();
    }

    /**
     * 设置设备组名称
     *
     * @param name 设备组名称
     */
    public void setGroupName(String name) {
        Object[] logArgs = {"setGroupName name =", name};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printArgs(TAG, logArgs);
        // Every non-null device gets the same group name. getGroupName reads it back from the
        // first device.
        int size = mDeviceNodeTables.size();
        for (int i = 0; i < size; i++) {
            DeviceNodeTable table = mDeviceNodeTables.get(i);
            if (table == null) {
                continue;
            }
            table.setGroupName(name);
        }
    }

    /**
     * Returns one URI per device for up to the first four entries, in list order. Example: six
     * devices give four URIs, two devices give two, and an empty group gives an empty list.
     */
    public List<String> getIcon() {
        List<String> icons = new ArrayList<>(10);
        if (mDeviceNodeTables.size() > 0) {
            icons.add(DeviceUriCommUtils.getOnlineDeviceUriByProductId(
                CommonUtils3.getItem(mDeviceNodeTables, DEVICE_POSITION_ZERO).getProductId()));
        }
        if (mDeviceNodeTables.size() >= DEVICE_NUMBER_TWO) {
            icons.add(DeviceUriCommUtils.getOnlineDeviceUriByProductId(
                CommonUtils3.getItem(mDeviceNodeTables, DEVICE_POSITION_ONE).getProductId()));
        }
        if (mDeviceNodeTables.size() >= DEVICE_NUMBER_THREE) {
            icons.add(DeviceUriCommUtils.getOnlineDeviceUriByProductId(
                CommonUtils3.getItem(mDeviceNodeTables, DEVICE_POSITION_TWO).getProductId()));
        }
        if (mDeviceNodeTables.size() >= DEVICE_NUMBER_FOR) {
            icons.add(DeviceUriCommUtils.getOnlineDeviceUriByProductId(
                CommonUtils3.getItem(mDeviceNodeTables, DEVICE_POSITION_THREE).getProductId()));
        }
        return icons;
    }

    public String getDescription(Context context) {
        if (context == null) {
            return "";
        }

        // A single device reports its own status text; any other size, including 0, falls through
        // to the group counts.
        int groupSize = mDeviceNodeTables.size();
        if (groupSize == DEVICE_NUMBER_ONE) {
            return getDeviceNodeTable().getStatus();
        }
        int offlineCount = 0;
        // Null entries are not counted as offline, but they still count toward groupSize.
        for (DeviceNodeTable node : mDeviceNodeTables) {
            if (node != null && !node.isOnline()) {
                offlineCount++;
            }
        }

        Resources resources = context.getResources();
        if (resources == null) {
            return "";
        }
        // groupSize picks the plural form. Example: 3 devices with 1 offline gives the offline
        // string with arguments (3, 1). With none offline it gives the normal string with argument
        // (3).
        if (offlineCount != 0) {
            return resources.getQuantityString(R.plurals.smarthome_smarthome_device_groupbean_status_offline, groupSize,
                groupSize, offlineCount);
        } else {
            return resources.getQuantityString(R.plurals.smarthome_smarthome_device_groupbean_status_normal, groupSize,
                groupSize);
        }
    }

    public List<DeviceNodeTable> getDeviceList() {
        // Returns the internal list, not a copy.
        return mDeviceNodeTables;
    }

    /**
     * 将设备添加到设备组末尾，序列号设为加入前的设备个数
     *
     * @param deviceNodeTable 设备节点类
     * @param groupName 设备组名称
     */
    public void addDevice(DeviceNodeTable deviceNodeTable, String groupName) {
        if (deviceNodeTable == null) {
            return;
        }
        // The new device's sn is the size before adding, so with 2 devices present it gets sn 2
        // and index 2. The list is not re-sorted, and setGroupName then renames every device,
        // including the older ones.
        deviceNodeTable.setSn(mDeviceNodeTables.size());
        mDeviceNodeTables.add(deviceNodeTable);
        setGroupName(groupName);
    }

    public DeviceNodeTable removeDevice(int pos) {
        // An index at or past the end returns null. A negative index reaches ArrayList.remove,
        // which throws IndexOutOfBoundsException. The remaining devices keep their old sn values.
        if (pos >= mDeviceNodeTables.size()) {
            return null;
        }

        return mDeviceNodeTables.remove(pos);
    }

    public DeviceNodeTable getDeviceNodeTable() {
        // The list is never reassigned, so in practice only the size check decides this branch.
        if (mDeviceNodeTables != null && mDeviceNodeTables.size() > 0) {
            DeviceNodeTable first = mDeviceNodeTables.get(0);
            DeviceNodeTable temp = null;
            // 单个device, 返回本身
            if (mDeviceNodeTables.size() == DEVICE_NUMBER_ONE) {
                temp = first;
            } else if (first != null) {
                // 多个device, 使用第一个device
                DeviceNodePartTable partTable = new DeviceNodePartTable(first.getGroupName(), first.getGroupName(),
                    first.getRoomName());
                temp = new DeviceNodeTable(partTable, first.getName(), first.getSn(), TYPE);
                temp.setHomeId(first.getHomeId());
                temp.setIsCanEdit(first.isCanEdit());
                temp.setShareInfo(first.getShareInfo());
            }
            return temp;
        }

        // A fresh blank node is built on every call, so changes made to it are not kept in the
        // bean.
        DeviceNodePartTable partTable = new DeviceNodePartTable("", "", "");
        DeviceNodeTable temp = new DeviceNodeTable(partTable, "", DEFAULT_SN, TYPE);
        return temp;
    }

    public String getHomeId() {
        return getDeviceNodeTable().getHomeId();
    }

    public void addDeviceNodeTable(DeviceNodeTable deviceNodeTable) {
        if (mDeviceNodeTables == null) {
            return;
        }
        // Null is accepted and sorts to the end. Sorting after every add keeps the list in sn
        // order, unlike addDevice.
        mDeviceNodeTables.add(deviceNodeTable);
        Collections.sort(mDeviceNodeTables, sComparator);
    }

    public boolean isNewDevice() {
        // True as soon as any non-null device reports itself new; an empty group gives false.
        int size = mDeviceNodeTables.size();
        for (int i = 0; i < size; i++) {
            DeviceNodeTable node = mDeviceNodeTables.get(i);
            if (node == null) {
                continue;
            }
            if (node.isNewDevice()) {
                return true;
            }
        }
        return false;
    }

    public boolean isGroup() {
        // Counts null entries too, so two entries make a group even if one of them is null.
        return mDeviceNodeTables.size() > DEVICE_NUMBER_ONE;
    }

    @Override
    public String toString() {
        // Calls getName and getDescription with the application context, so each call also writes
        // the getName log line.
        StringBuffer sb = new StringBuffer(16);
        return sb.append("ID=").append(getGroupId())
            .append(",")
            .append("Name=")
            .append(getName())
            .append(",")
            .append("Desc=")
            .append(getDescription(BaseUtil2.getAppContext()))
            .append("mDeviceNodeTables=")
            .append(mDeviceNodeTables)
            .toString();
    }
}
