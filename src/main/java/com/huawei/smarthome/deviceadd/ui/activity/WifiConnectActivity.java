/*
 * Shows a pull-to-refresh list of nearby Wi-Fi networks so the user can pick a router, and returns
 * the chosen AccessPoint to the calling screen. A Timer, onResume, pull-down and empty-view taps
 * all go through checkLocationAndScan, which leads to initData. initData rebuilds the shared 2.4
 * GHz and 5 GHz lists from the latest scan results, removes duplicates by SSID, and hands the
 * lists to the adapter or shows the empty view. The click listener checks band support, SSIDs
 * found by DeviceInfoFactory2 and the Wi-Fi switch before finishing with the chosen point.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceInfoFactory2;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.WifiHelper;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.adapter.WifiConnectAdapter;
import com.huawei.smarthome.deviceadd.logic.AccessPoint;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;

public class WifiConnectActivity extends AddDeviceBaseActivity {
    private static final String TAG = WifiConnectActivity.class.getSimpleName();
    private HwAppBar mHwAppBar;
    private RecyclerView mRecyclerView;
    private WifiConnectAdapter adapter;
    /**
     * Refilled on each scan by classifyScanResults; the same instance is kept and cleared, never
     * replaced once created.
     */
    private List<AccessPoint> twoPointFourGAccessPoints;
    private List<AccessPoint> fiveGAccessPoints;
    private LinearLayout emptyView;
    private HwSwipeRefreshLayout swipeRefreshLayout;
    private Timer scanTimer;
    private WifiInfo connectionInfo;
    /**
     * SSIDs that DeviceInfoFactory2 derived from the last scan; picking one of them is refused
     * with a warning toast.
     */
    private Set<String> existingSsids = new HashSet<>();
    /**
     * Read from the "isSupport5G" intent extra in onCreate; when false, 5 GHz entries can be seen
     * but not chosen.
     */
    private boolean supports5G = false;
    /**
     * Handles a tap on a list row: out-of-range positions give a null item, and nothing happens. A
     * point is refused with a toast if it is on 4900–5900 MHz without 5 GHz support, is in
     * existingSsids, or Wi-Fi is off. Otherwise it is returned under "key_access_point" and the
     * screen closes.
     */
    private WifiConnectAdapter.OnItemClickListener itemClickListener = (int position) -> {
        WifiConnectAdapter.WifiItem item = null;
        if (position < adapter.getItemCount() && position >= 0) {
            item = adapter.items.get(position);
        }
        AccessPoint accessPoint = item != null ? item.accessPoint : null;
        // 选择路由器，并退回上一个页面
        if (accessPoint != null) {
            // The bounds are exclusive, matching classifyScanResults; for example 5180 MHz counts
            // as 5 GHz and 4900 does not.
            if (accessPoint.scanResult != null
                    && accessPoint.scanResult.frequency > 4900
                    && accessPoint.scanResult.frequency < 5900
                    && !supports5G) {
                ToastUtil.showToastWithFixedDuration(this,
                        getString(R.string.add_device_5g_warn), 1000);
                return;
            }
            if (existingSsids.contains(accessPoint.mSsid)) {
                ToastUtil.showToastWithFixedDuration(this,
                        getString(R.string.deviceadd_ui_sdk_add_device_device_wifi_warn), 1000);
                return;
            }
            // 如果没开WiFi，就提示~
            if (this.mWifiManager != null) {
                if (!this.mWifiManager.isWifiEnabled()) {
                    ToastUtil.showToastWithFixedDuration(this,
                            getString(R.string.wifi_open_wlan), 1000);
                    return;
                }
            }
            Intent returnAccessPoint = new Intent();
            returnAccessPoint.putExtra("key_access_point", accessPoint);
            setResult(Activity.RESULT_CANCELED, returnAccessPoint);
            finish();
        }
    };

    WifiManager mWifiManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the 8-second rescan so no task posts to a destroyed activity; nulling guards
        // against a second cancel.
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateViewMargin(mHwAppBar);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_device_wifi_selectlist);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        mHwAppBar = findViewById(R.id.wifi_select_title);
        mHwAppBar.setTitle(R.string.add_device_outh_title);
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        updateViewMargin(mHwAppBar);
        emptyView = findViewById(R.id.no_wifi_layout);
        // Tapping the empty view rescans with the location dialog allowed, unless Wi-Fi is off, in
        // which case only a toast is shown.
        emptyView.setOnClickListener((view) -> {
            if (mWifiManager != null) {
                if (!mWifiManager.isWifiEnabled()) {
                    ToastUtil.showToastWithFixedDuration(this,
                            getString(R.string.wifi_open_wlan), 1000);
                    return;
                }
            }
            checkLocationAndScan(true);
        });

        TextView linkOtherWifi = findViewById(R.id.link_other_wifi);
        // Opens the system Wi-Fi settings and finishes with result code 1 and that same intent, so
        // the caller can tell this apart from a picked access point.
        linkOtherWifi.setOnClickListener((view) -> {
            Intent intentWifi =  new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intentWifi);
            setResult(1, intentWifi);
            finish();
        });

        // 获取一个WIFIManager管理器
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // 添加定时器，8秒钟更新一次wifi列表
        scanTimer = new Timer();
        // The first run has zero delay; each tick hops to the UI thread because the scan touches
        // views, and passes false so periodic scans never re-open the location dialog.
        scanTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkLocationAndScan(false);
                    }
                });
            }
        }, 0L, 8000L);
        Intent intent = getIntent();
        if (intent != null) {
            supports5G = new SafeIntent(intent).getBooleanExtra("isSupport5G", false);
        }

        swipeRefreshLayout = findViewById(R.id.wifi_pull_down_refresh_layout);
        // Pull-down always starts a rescan without the location dialog; initData ends the spinner
        // with startFinishRefreshingAnim.
        swipeRefreshLayout.setCallback(new com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback() {
            @Override
            public void onScrollUp() {
                // do nothing
            }

            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                checkLocationAndScan(false);
            }
        });

        mRecyclerView = findViewById(R.id.recyclerview);
        HwScrollbarView hwScrollbarView = findViewById(R.id.scrollbar);
        HwScrollbarHelper.bindRecyclerView(mRecyclerView, hwScrollbarView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen rescans and may prompt for the location switch.
        checkLocationAndScan(true);
    }

    @Override
    public void onUserCancelRequest() {
        Object[] messages = {"onUserCancelRequest"};
        Logger.writeLog(TAG, Logger.joinMessages(messages, "|"));
        Logger.log(TAG, messages);
    }

    @Override
    public void onGetPermissionFailed() {
        showLocationPermissionPrompt(getString(R.string.app_permission_location_title),
                getString(R.string.app_permission_location_reason));
    }

    @Override
    public void onGetPermissionError() {
        Object[] messages = {"onGetPermissionError"};
        Logger.writeLog(TAG, Logger.joinMessages(messages, "|"));
        Logger.log(TAG, messages);
    }

    @Override
    public void onGetPermissionSuccess() {
        // Once permission is granted the scan runs directly, skipping the location-switch check.
        initData();
    }

    /**
     * With launchDialogWhenFailed true and the location switch off, only the dialog is shown and
     * no scan happens. With false, scanning proceeds whatever the switch state.
     */
    final void checkLocationAndScan(boolean launchDialogWhenFailed) {
        if (launchDialogWhenFailed && !isLocationSwitchOn()) {
            Object[] messages = {"location switch not enabled"};
            Logger.writeLog(TAG, Logger.joinMessages(messages, "|"));
            Logger.log(TAG, messages);
            String message = getString(R.string.add_device_location_switch_dialog_msg);
            showLocationSwitchDialog(message);
            return;
        }
        initData();
    }

    /**
     * startScan only requests a scan, and getScanResults is read right after it, so the list
     * reflects the last completed scan. A null or empty result list, or null configured networks,
     * shows the empty view. With Wi-Fi manager missing, the lists are still cleared and only the
     * spinner stops.
     */
    private void initData() {
        resetAccessPointLists();
        if (mWifiManager != null) {
            mWifiManager.startScan();
            connectionInfo = mWifiManager.getConnectionInfo();
            List<ScanResult> scanResultList = mWifiManager.getScanResults();
            // Reassigned on every scan, so the click checks always use the latest results.
            existingSsids = collectSsids(scanResultList);
            List<WifiConfiguration> configurationList = mWifiManager.getConfiguredNetworks();
            if (scanResultList == null || scanResultList.isEmpty() || configurationList == null) {
                showEmptyView();
            } else {
                classifyScanResults(scanResultList, configurationList);
                refreshList(existingSsids);
            }
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.startFinishRefreshingAnim();
        }
    }

    @NonNull
    private static Set<String> collectSsids(List<ScanResult> scanResultList) {
        Set<String> ssidList = new HashSet<>();
        List<AddDeviceInfo> deviceList = new DeviceInfoFactory2().getAddDeviceInfosByResult(scanResultList);
        for (AddDeviceInfo info : deviceList) {
            if (info != null) {
                String ssid = info.getSsid();
                if (ssid != null) {
                    ssidList.add(ssid);
                }
            }
        }
        return ssidList;
    }

    /**
     * Sorts each result by frequency in MHz: 2437 goes to the 2.4 GHz list, 5180 to the 5 GHz
     * list, and 6000 matches neither and is dropped. The matching saved configuration, if any,
     * travels with it.
     */
    private void classifyScanResults(@NonNull List<ScanResult> scanResultList,
            @NonNull List<WifiConfiguration> configurationList) {
        for (ScanResult scanResult : scanResultList) {
            int scanResultFrequency = scanResult.frequency;
            WifiConfiguration config = WifiHelper.findConfigByScanResult(configurationList, scanResult);
            boolean is24GHz = scanResultFrequency > 2400 && scanResultFrequency < 2500;
            if (is24GHz) {
                addAccessPoint(config, scanResult, twoPointFourGAccessPoints);
                continue;
            }
            boolean is5GHz = scanResultFrequency > 4900 && scanResultFrequency < 5900;
            if (is5GHz) {
                addAccessPoint(config, scanResult, fiveGAccessPoints);
            }
        }
    }

    /**
     * Deduplication must come before the empty check; only when both lists are empty is the empty
     * view shown.
     */
    private void refreshList(Set<String> ssidList) {
        sortAndDedupe(twoPointFourGAccessPoints);
        sortAndDedupe(fiveGAccessPoints);
        boolean isEmpty = twoPointFourGAccessPoints.isEmpty() && fiveGAccessPoints.isEmpty();
        if (isEmpty) {
            showEmptyView();
        } else {
            updateAdapter(ssidList);
            showRecyclerView();
        }
    }

    /**
     * The first call builds the adapter and attaches the click listener; later calls push the new
     * lists into the existing adapter and redraw.
     */
    private void updateAdapter(Set<String> ssidList) {
        if (adapter != null) {
            adapter.updateAccessPoints(
                    twoPointFourGAccessPoints,
                    fiveGAccessPoints,
                    ssidList
            );
            adapter.notifyDataSetChanged();
        } else {
            adapter = new WifiConnectAdapter(
                    this,
                    twoPointFourGAccessPoints,
                    fiveGAccessPoints,
                    ssidList,
                    supports5G
            );
            adapter.listener = itemClickListener;
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Also makes the swipe layout track the visible view so pull-to-refresh keeps working; does
     * nothing until all three views exist.
     */
    private void showRecyclerView() {
        if (emptyView != null && mRecyclerView != null && swipeRefreshLayout != null) {
            emptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setScrollView(mRecyclerView);
        }
    }

    private void showEmptyView() {
        if (emptyView != null && mRecyclerView != null && swipeRefreshLayout != null) {
            mRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setScrollView(emptyView);
        }
    }

    /**
     * The TreeSet compares only mSsid, so entries with the same SSID collapse to the first one
     * added, and the list is rewritten in SSID order. Null SSIDs never reach here because
     * addAccessPoint drops empty ones.
     */
    private void sortAndDedupe(List<AccessPoint> accessPoints) {
        SortedSet<AccessPoint> accessPointSetSorted = new TreeSet<>(new Comparator<AccessPoint>() {
            @Override
            public int compare(AccessPoint o1, AccessPoint o2) {
                if (o1 != null && o2 != null) {
                    return o1.mSsid.compareTo(o2.mSsid);
                }
                return 0;
            }
        });
        accessPointSetSorted.addAll(accessPoints);
        accessPoints.clear();
        accessPoints.addAll(accessPointSetSorted);
    }

    /**
     * Clears in place so the list references handed to the adapter stay the same objects.
     */
    private void resetAccessPointLists() {
        if (twoPointFourGAccessPoints != null) {
            twoPointFourGAccessPoints.clear();
        } else {
            twoPointFourGAccessPoints = new ArrayList<>();
        }

        if (fiveGAccessPoints != null) {
            fiveGAccessPoints.clear();
        } else {
            fiveGAccessPoints = new ArrayList<>();
        }
    }

    /**
     * A saved configuration is used when present, so known networks keep their stored settings.
     */
    private void addAccessPoint(WifiConfiguration config, ScanResult result, List<AccessPoint> accessPoints) {
        // 通过WIFI网络配置文件和扫描结果构造Wifi
        AccessPoint accessPoint = null;
        if (config != null) {
            accessPoint = new AccessPoint(config, result);
        } else {
            accessPoint = new AccessPoint(result);
        }

        // calls fuzzyData on the SSID through reflection, rethrowing the underlying cause on failure
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, result.SSID);
        } catch (Throwable throwable) {
            // Reflection wraps the target's own exception, so its cause is rethrown when present;
            // the error then escapes initData unchecked.
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }

        // 如果获得的wifi AP的名字为空，就不显示
        if (TextUtils.isEmpty(accessPoint.mSsid)) {
            Logger.printLog(true, TAG, "accessPoint getSsid returns null.");
            return;
        }
        // 已经连接上的wifi，显示在列表的第一个位置
        if (WifiHelper.isSameSsid(connectionInfo.getSSID(), result.SSID)) {
            // Status is set only when both SSID and BSSID match; a same-SSID point on another
            // BSSID is still placed first but keeps its default status.
            if (WifiHelper.isSameSsid(connectionInfo.getBSSID(), result.BSSID)) {
                switch (connectionInfo.getSupplicantState()) {
                    case DISCONNECTED: // 未连接
                        accessPoint.status = 0;
                        break;

                    default: // 已连接上
                        accessPoint.status = 4;
                        break;
                }
            }
            // Putting the current network first means it is the copy kept by sortAndDedupe when
            // SSIDs repeat, though the final order is then by SSID.
            accessPoints.add(0, accessPoint);
        } else {
            accessPoints.add(accessPoint);
        }
    }

    @Override
    public String getSupportRegion() {
        // Regions are given as one string joined by "|".
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
