/*
 * Shows a list of smart QoS acceleration records, either per app or per device, chosen by the
 * "recordType" intent extra. initView builds the list and its adapter over the shared recordItems
 * list and starts in the empty state. initComplete runs after it and picks a handler. Each handler
 * clears and refills recordItems from SmartQosAppHelper, switches between the list and the empty
 * layout, and refreshes the adapter, so initView must have run first.
 */
package com.huawei.mw.plugin.settings.smartqos.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;
import cafebabe.SmartQosAppHelper;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.smartqos.adapter.SmartQosAccelerateRecordRecyclerAdapter;
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosAccelerateRecordItem;
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosSceneDetailRecyclerItem;
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosUserDefineRecyclerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 智能QoS加速记录
 */
public class SmartQosAccelerateRecordActivity extends HiLinkBaseActivity {
    private static final String TAG = SmartQosAccelerateRecordActivity.class.getSimpleName();

    private RecyclerView recyclerView;

    /**
     * Shown instead of the list whenever there is nothing to display. It starts out visible.
     */
    private RelativeLayout noDevicesLayout;

    /**
     * The same list object is handed to the adapter at construction and reassigned to dataList
     * after each refill. Clearing and refilling it in place therefore changes what the adapter
     * shows.
     */
    private List<SmartQosAccelerateRecordItem> recordItems = new ArrayList<>(10);

    private SmartQosAccelerateRecordRecyclerAdapter recordAdapter;

    /**
     * App entities keyed by the scene app id as a string. It is replaced with the helper's map
     * each time app records load.
     */
    private HashMap<String, ChildSoftwareEntity> softwareEntityMap = new HashMap<>(10);

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        setContentView(R.layout.smart_qos_accelerate_record_layout);
        recyclerView = findViewById(R.id.smart_qos_accelerate_record_list_view);
        noDevicesLayout = findViewById(R.id.smart_qos_accelerate_record_no_devices_layout);
        // The screen starts empty, and only a handler that builds at least one item reveals the
        // list.
        recyclerView.setVisibility(View.GONE);
        noDevicesLayout.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // 为RecyclerView设置适配器
        recordAdapter = new SmartQosAccelerateRecordRecyclerAdapter(recordItems, this);
        recyclerView.setAdapter(recordAdapter);
    }

    /**
     * 获取数据后处理
     */
    @Override
    public void initComplete() {
        // Without an intent, the empty state from initView stays.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing or empty type, or any value other than "appList" or "deviceList", leaves the
        // empty layout showing.
        String recordType = intent.getStringExtra("recordType");
        if (TextUtils.isEmpty(recordType)) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("record type error"));
            noDevicesLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else if ("appList".equals(recordType)) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("record type is app list"));
            handleAppList();
        } else if ("deviceList".equals(recordType)) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("record type is device list"));
            handleDeviceList();
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("record type not matched"));
            noDevicesLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void handleAppList() {
        // A null or empty result shows the empty layout and leaves recordItems and the adapter
        // untouched.
        List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> appRecordInfoList = SmartQosAppHelper.getSceneAppRecords();
        if (appRecordInfoList == null || appRecordInfoList.isEmpty()) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("appRecordInfoList is empty"));
            noDevicesLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // Entries are looked up with String.valueOf of the id, so a scene id of 12 matches key
            // "12".
            softwareEntityMap = SmartQosAppHelper.getAppEntityMap(this);
            // 先清空再添加
            recordItems.clear();
            for (int i = 0; i < appRecordInfoList.size(); i++) {
                SmartQosSceneDetailRecyclerItem.AppRecordInfo info = appRecordInfoList.get(i);
                // Null entries are skipped, so a non-empty source can still yield no items. The
                // visibility check below handles that case.
                if (info == null) {
                    continue;
                }
                SmartQosAccelerateRecordItem recordItem = new SmartQosAccelerateRecordItem();
                recordItem.setItemType("appRecord");
                ChildSoftwareEntity softwareEntity = softwareEntityMap.get(String.valueOf(info.getScId()));
                if (softwareEntity != null) {
                    recordItem.setAppName(softwareEntity.getName());
                    recordItem.setImageId(softwareEntity.getImage());
                } else {
                    // An app missing from the map gets the generic unknown name and a common icon.
                    recordItem.setAppName(getString(R.string.IDS_common_unknown));
                    recordItem.setImageId(R.drawable.online_course_icon_common);
                }
                recordItem.setStartTime(info.getStartTime());
                // The duration is turned into display text by the helper with this activity as
                // context.
                recordItem.setDurationText(SmartQosAppHelper.formatDuration(this, info.getDuration()));
                recordItems.add(recordItem);
            }
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs("recordItemList size is=", recordItems.size()));
            // Visibility is decided from the built items, not from the source list size.
            if (recordItems.isEmpty()) {
                noDevicesLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                noDevicesLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            // Every row is rebound, because notifyDataSetChanged reports the whole list as
            // changed.
            recordAdapter.dataList = recordItems;
            recordAdapter.notifyDataSetChanged();
        }
    }

    private void handleDeviceList() {
        // Device records follow the same flow as app records, but copy name, brand and type fields
        // straight from each record with no entity lookup.
        List<SmartQosUserDefineRecyclerItem.DeviceRecordInfo> deviceRecordInfoList = SmartQosAppHelper.getDeviceRecords();
        if (deviceRecordInfoList == null || deviceRecordInfoList.isEmpty()) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("deviceRecordInfoList is empty"));
            noDevicesLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // 先清空再添加
            recordItems.clear();
            for (int i = 0; i < deviceRecordInfoList.size(); i++) {
                SmartQosUserDefineRecyclerItem.DeviceRecordInfo info = deviceRecordInfoList.get(i);
                if (info == null) {
                    continue;
                }
                SmartQosAccelerateRecordItem recordItem = new SmartQosAccelerateRecordItem();
                // The item type string tells the adapter which kind of record the row holds.
                recordItem.setItemType("deviceRecord");
                recordItem.setDeviceName(info.getDeviceName());
                recordItem.setDeviceBrand(info.getDeviceBrand());
                recordItem.setDeviceType(info.getDeviceType());
                recordItem.setActualBrand(info.getActualBrand());
                recordItem.setActualType(info.getActualType());
                recordItem.setStartTime(info.getStartTime());
                recordItem.setDurationText(SmartQosAppHelper.formatDuration(this, info.getDuration()));

                recordItems.add(recordItem);
            }
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs("recordItemList size is=", recordItems.size()));
            if (recordItems.isEmpty()) {
                noDevicesLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                noDevicesLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            // The adapter gets the same list instance, then redraws all rows.
            recordAdapter.dataList = recordItems;
            recordAdapter.notifyDataSetChanged();
        }
    }
}
