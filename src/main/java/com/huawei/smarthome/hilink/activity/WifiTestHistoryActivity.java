/*
 * Lists the Wi-Fi test history of the current HiLink device. initView creates a vertical,
 * scrollable RecyclerView and gives its WifiTestHistoryAdapter the wifiTestHistoryItemList field.
 * initComplete fills that list and then calls notifyDataSetChanged, so initView must run first.
 * Records are looked up by the device MAC from HilinkDeviceManager; without a MAC, nothing is
 * added and a warning is logged.
 */
package com.huawei.smarthome.hilink.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;

import com.huawei.hilinkcomp.common.lib.db.WifiTestHistoryManager;
import com.huawei.hilinkcomp.common.lib.db.WifiTestResultModel;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.layoutmanager.CustomLinearLayoutManager;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.WifiTestHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class WifiTestHistoryActivity extends HiLinkBaseActivity {
    private static final String TAG = "WifiTestHistoryActivity";

    /**
     * Only the starting capacity of the lists, not a limit on how many records are shown.
     */
    private static final int DEFAULT_LIST_SIZE = 12;

    private RecyclerView historyRecyclerView;

    private WifiTestHistoryAdapter historyAdapter;

    /**
     * The list handed to the adapter in initView and later filled by getHistoryData.
     */
    private List<WifiTestResultModel> wifiTestHistoryItemList = new ArrayList<>(DEFAULT_LIST_SIZE);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.wifi_test_history);
        historyRecyclerView = findViewById(R.id.wifi_test_history_items);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(true);
        manager.setOrientation(RecyclerView.VERTICAL);
        historyRecyclerView.setLayoutManager(manager);
        historyAdapter = new WifiTestHistoryAdapter(wifiTestHistoryItemList, this);
        historyRecyclerView.setAdapter(historyAdapter);
    }

    @Override
    public void initComplete() {
        // The data is loaded before the notify call, so the redraw picks up the new items.
        getHistoryData();
        historyAdapter.notifyDataSetChanged();
    }

    private void getHistoryData() {
        List<WifiTestResultModel> list = new ArrayList<>(DEFAULT_LIST_SIZE);
        WifiTestHistoryManager manager = new WifiTestHistoryManager(this);
        // Stays empty when the device entity or its device info is missing, which leads to the
        // warning branch below.
        String mac = "";
        HilinkDeviceEntity deviceEntity = HilinkDeviceManager.getInstance().deviceEntity;
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            mac = deviceEntity.getDeviceInfo().getMac();
        }
        if (!TextUtils.isEmpty(mac)) {
            // Replaces the empty placeholder list with every stored test result for this MAC.
            list = manager.getWifiTestAllHistoryByMac(mac);
        } else {
            FileLogger.logWarn(TAG, "the mac is null");
        }
        // Appends to the field rather than replacing it, so the adapter's list object stays the
        // same.
        wifiTestHistoryItemList.addAll(list);
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

}
