/*
 * Shows the groups for the device named in the "deviceId" extra, loaded from the local database as
 * DeviceInfoTable rows. initData turns the not-in-group and in-group lists into a flat list of
 * ItemDataInfo rows: a type-0 section title, type-1 room headers, and device rows of type 3 (not
 * in group) or type 2 (in group), then two type-4 blank rows. The edit view opens
 * DeviceGroupEditActivity with the adapter's rows under "edit_devices" and request code 10000. A
 * result with code 100 and "group_edit_result" replaces the adapter's rows and refreshes them.
 */
package com.huawei.app.devicecontrol.devicegroup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils3;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.StringUtils3;

import com.huawei.app.devicecontrol.devicegroup.adapter.DeviceGroupListAdapter;
import com.huawei.app.devicecontrol.devicegroup.model.ItemDataInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Device group display activity
 *
 */
public class DeviceGroupListActivity extends BaseActivity implements View.OnClickListener {
    static final String TAG = DeviceGroupListActivity.class.getSimpleName();
    private HwAppBar mHwAppBar;
    private DeviceGroupListAdapter adapter;
    /**
     * Both lists are replaced in initData with lists built from the loaded device, then sorted by
     * room name.
     */
    private List<DeviceInfoTable> inGroupDevices = CommonUtils3.newEmptyArrayList();
    private List<DeviceInfoTable> notInGroupDevices = CommonUtils3.newEmptyArrayList();
    /**
     * Built once by initData and handed to the adapter. After an edit result only adapter.items is
     * replaced, and this list keeps the rows first loaded.
     */
    private ArrayList<ItemDataInfo> itemList = CommonUtils3.newEmptyArrayList();
    private RecyclerView mRecyclerView;
    private View editView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_device_list);

        if (!initData()) {
            finish();
            return;
        }

        initView();
    }

    private boolean initData() {
        Intent intent = getIntent();
        // A missing intent or deviceId still returns true, so the screen opens with an empty list.
        if (intent == null) {
            Logger.printLog(true, TAG, "initData, intent == null");
            return true;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        String deviceId = safeIntent.getStringExtra("deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "initData, deviceId is empty");
            return true;
        }

        // When no device is found, no rows are added at all, not even the blank padding.
        DeviceInfoTable device = DataBaseApi.getSingleDevice(deviceId);
        if (device != null) {
            List<DeviceInfoTable> inGroup = CommonUtils3.newZeroCapacityList();
            inGroup.add(device);
            inGroupDevices = inGroup;
            Collections.sort(inGroupDevices, new DeviceRoomComparator());
            List<DeviceInfoTable> notInGroup = CommonUtils3.newZeroCapacityList();
            notInGroup.add(device);
            notInGroupDevices = notInGroup;
            Collections.sort(notInGroupDevices, new DeviceRoomComparator());

            // A section title is added only when its section has devices.
            if (!StringUtils3.isListEmpty(notInGroupDevices) && itemList != null) {
                ItemDataInfo title = new ItemDataInfo();
                title.setViewType(0);
                title.setName(getResources().getString(R.string.devices_list_not_in_group));
                itemList.add(title);
            }
            addDeviceItems(notInGroupDevices, false);
            if (!StringUtils3.isListEmpty(inGroupDevices) && itemList != null) {
                ItemDataInfo title = new ItemDataInfo();
                title.setViewType(0);
                title.setName(getResources().getString(R.string.devices_list_in_group));
                itemList.add(title);
            }
            addDeviceItems(inGroupDevices, true);
            // Two blank items pad the end of the list.
            ItemDataInfo blankItem = new ItemDataInfo();
            blankItem.setViewType(4);
            itemList.add(blankItem);
            itemList.add(blankItem);
        }
        return true;
    }

    /**
     * Appends a room header the first time each room name occurs in devices, followed by one row
     * per device that carries its id, name and room. roomNames is local to each call, so a room
     * present in both sections gets a header in each, e.g. room A yields [header A, device] under
     * both titles.
     */
    private void addDeviceItems(List<DeviceInfoTable> devices, boolean isInGroup) {
        if (StringUtils3.isListEmpty(devices) || itemList == null) {
            return;
        }

        List<String> roomNames = CommonUtils3.newEmptyArrayList();
        for (DeviceInfoTable device : devices) {
            if (device == null) {
                continue;
            }
            String roomName = device.getRoomName();
            if (!roomNames.contains(roomName)) {
                ItemDataInfo roomItem = new ItemDataInfo();
                roomItem.setViewType(1);
                roomItem.setName(roomName);
                roomNames.add(roomName);
                itemList.add(roomItem);
            }
            ItemDataInfo deviceItem = new ItemDataInfo();
            // DeviceGroupEditActivity counts type 2 as selected, so devices in the group start out
            // selected on the edit screen.
            int deviceType = isInGroup ? 2 : 3;
            deviceItem.setViewType(deviceType);
            deviceItem.setDeviceId(device.getDeviceId());
            deviceItem.setName(device.getDeviceName());
            deviceItem.setRoomName(device.getRoomName());
            itemList.add(deviceItem);
        }
    }

    private void initView() {
        mHwAppBar = findViewById(R.id.device_list_bar);
        mHwAppBar.setBackgroundResource(R.color.water_bg_color);
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                onBackPressed();
            }
        });
        mRecyclerView = findViewById(R.id.group_device_list_recyclerview);
        editView = findViewById(R.id.device_group_edit);
        editView.setOnClickListener(this);
        // A second call keeps the existing adapter and the rows it holds.
        if (adapter != null) {
            return;
        }
        if (itemList == null) {
            finish();
            return;
        }
        adapter = new DeviceGroupListAdapter(this, itemList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.device_group_edit) {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), DeviceGroupEditActivity.class.getName());
            // Sends the adapter's current rows, which after an earlier edit are the returned ones,
            // so each edit starts from the latest state; itemList is used only when there is no
            // adapter.
            if (adapter != null) {
                intent.putExtra("edit_devices", adapter.items);
            } else {
                intent.putExtra("edit_devices", itemList);
            }
            // This request code must match the one onActivityResult checks.
            startActivityForResult(intent, 10000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing can be applied without result data or an adapter to refresh.
        if (data == null || adapter == null) {
            return;
        }

        // Only result code 100 for this request is applied; any other code, such as a cancel,
        // leaves the list as it was.
        if (requestCode == 10000 && resultCode == 100) {
            ArrayList<ItemDataInfo> result = ObjectConverter.convertToList(
                data.getSerializableExtra("group_edit_result"), ItemDataInfo.class);
            if (result == null) {
                return;
            }
            // The adapter's list is replaced as a whole, then refreshGroupData runs before the
            // views are told to redraw.
            adapter.items = result;
            adapter.refreshGroupData();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Orders devices by natural String order of room name, which is case-sensitive and compares
     * UTF-16 code units. It returns 1 whenever either device is null or either room name is empty.
     */
    private static final class DeviceRoomComparator implements Comparator<DeviceInfoTable>, Serializable {
        private static final long serialVersionUID = -3447150250198095421L;

        @Override
        public int compare(DeviceInfoTable a, DeviceInfoTable b) {
            if (a == null || b == null || TextUtils.isEmpty(a.getRoomName()) || TextUtils.isEmpty(b.getRoomName())) {
                return 1;
            }
            return a.getRoomName().compareTo(b.getRoomName());
        }
    }
}
