/*
 * Shows the MAC addresses the device's MAC filter applies, each with a host name looked up in
 * cached host lists, and keeps the list current by polling. queryMacFilter first makes sure the
 * "module-switch" model is cached. If it is missing, it fetches and caches it, then calls itself
 * again. It closes the screen when the atp flag is not 1, then reads the security feature switch
 * and starts the polling runnable only when the MAC filter app flag is 1. Each poll rebuilds
 * mMacFilters through addMacFilters and redraws it with showMacFilters.
 */
package com.huawei.mw.plugin.settings.activity;

import android.os.Handler;
import android.view.View;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.MacFilterListAdapter;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.layout.LinearLayoutBindScrollView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbSecurityFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbSecurityMacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;

public class MbbSecurityMacFilterActivity extends HiLinkBaseActivity {

    /**
     * Rows currently shown. Each successful poll clears and refills this list, and the same list
     * object is passed to every new adapter. After a failed poll the previous rows stay and are
     * drawn again.
     */
    ArrayList<MacFilterItem> mMacFilters = new ArrayList<MacFilterItem>(16);

    View macFilterLayout;

    View noMacFilterLayout;

    LinearLayoutBindScrollView macFilterList;

    // 刷新时间间隔
    private static final int REFRESH_TIME = 10 * 1000;

    /**
     * Bound to the looper of the thread that creates the activity. Posting and removal of
     * mRefreshData must both go through this instance.
     */
    private Handler mRefreshHandler = new Handler();

    private HiLinkRequestApi mEntity;

    /**
     * Polling loop: each run requests the filter list, then reschedules itself REFRESH_TIME (10
     * 000 ms) later without waiting for the response.
     */
    private Runnable mRefreshData = new Runnable() {
        @Override
        public final void run() {
            // Returning without reposting is what ends the chain once the activity is finishing.
            if (isFinishing()) {
                FileLogger.writeLog(5, "MbbSecurityMacFilterActivity", FileLogger.joinArgs("mRefreshData activity is finish"));
                return;
            }

            mEntity.getMacFilterList(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel result) {
                    dismissWaitingDialogBase();
                    // Only a successful filter model replaces the rows. Otherwise the old rows are
                    // redrawn unchanged.
                    if (result instanceof MbbSecurityMacFilterEntityModel && result.errorCode == 0) {
                        mMacFilters.clear();
                        MbbSecurityMacFilterEntityModel macFilterModel = (MbbSecurityMacFilterEntityModel) result;
                        // When policy is not 1, the list stays empty after the clear, so the "no
                        // MAC filter" layout is shown.
                        if (macFilterModel.policy == 1) {
                            addMacFilters(macFilterModel.getMacFilters());
                        }
                    }
                    showMacFilters();
                }
            });
            mRefreshHandler.postDelayed(this, REFRESH_TIME);
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_mac_filter_setting);
        macFilterLayout = findViewById(R.id.mac_filter_layout);
        macFilterList = findViewById(R.id.mac_filter_list);
        // Both layouts start hidden, so neither appears until the first poll result reaches
        // showMacFilters.
        macFilterLayout.setVisibility(View.GONE);
        noMacFilterLayout = findViewById(R.id.no_mac_filter_list_layout);
        noMacFilterLayout.setVisibility(View.GONE);
    }

    @Override
    public void initComplete() {
        mEntity = Entity.getCurrentImpl();
        queryMacFilter();
    }

    @Override
    public void handleWifiDisConnected() {
        // Stops polling while disconnected. checkDeviceComplete restarts it through
        // queryMacFilter.
        mRefreshHandler.removeCallbacks(mRefreshData);
        super.handleWifiDisConnected();
    }

    @Override
    public void checkDeviceComplete() {
        super.checkDeviceComplete();
        queryMacFilter();
    }

    @Override
    public void onDestroy() {
        mRefreshHandler.removeCallbacks(mRefreshData);
        super.onDestroy();
    }

    /**
     * Can run several times: from initComplete, from checkDeviceComplete and from its own
     * callback. Each pass ends in finish(), a dismissed dialog, or a fresh start of polling.
     */
    final void queryMacFilter() {
        showLoadingDialog(false, null);
        GlobalModuleSwitchIoEntityModel gmSwitch = null;
        BaseEntityModel baseEntityModel = EntityCache.getModel("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            gmSwitch = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }

        // Cache miss: store the fetched switch model under "module-switch" and re-enter, so the
        // second pass takes one of the other branches. On failure only the dialog is dismissed.
        if (gmSwitch == null) {
            mEntity.getGlobalModuleSwitch(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel data) {
                    if (data instanceof GlobalModuleSwitchIoEntityModel && data.errorCode == 0) {
                        FileLogger.writeLog(4, "MbbSecurityMacFilterActivity", FileLogger.joinArgs("getGlobalModuleSwitch success..."));
                        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) data;
                        EntityCache.putModel("module-switch", globalModuleSwitchIoEntityModel);
                        queryMacFilter();
                        return;
                    }
                    dismissLoadingDialog();
                }
            });
        } else if (gmSwitch.getAtpEnabled() != 1) {
            finish();
            FileLogger.writeLog(6, "MbbSecurityMacFilterActivity", FileLogger.joinArgs("device is not atp"));
        } else {
            // 判断MAC过滤功能是否开启
            mEntity.getSecurityFeatureSwitch(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel data) {
                    dismissLoadingDialog();
                    if (data instanceof MbbSecurityFeatureSwitchEntityModel && data.errorCode == 0) {
                        FileLogger.writeLog(4, "MbbSecurityMacFilterActivity", FileLogger.joinArgs("featureSwitchEntityModel success"));
                        if (((MbbSecurityFeatureSwitchEntityModel) data).fw_macfilter_app_enable == 1) {
                            // Removing before posting means repeated queryMacFilter calls restart
                            // one chain instead of running two chains side by side.
                            mRefreshHandler.removeCallbacks(mRefreshData);
                            mRefreshHandler.post(mRefreshData);
                        } else {
                            finish();
                        }
                        return;
                    }
                    // The dialog is already dismissed and this call starts no polling, so the
                    // screen keeps whatever it showed before.
                    FileLogger.writeLog(6, "MbbSecurityMacFilterActivity", FileLogger.joinArgs(" getSecurityFeatureSwitch fail"));
                }
            });
        }
    }

    /**
     * Skips null entries and entries whose status is not 1. Every other entry yields exactly one
     * MacFilterItem, whose host name comes from a cached host with the same MAC, or is "" when
     * none matches. Duplicate MACs give duplicate rows.
     */
    private void addMacFilters(ArrayList<MbbSecurityMacFilterEntityModel.MacFilter> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        for (MbbSecurityMacFilterEntityModel.MacFilter macFilter : list) {
            if (macFilter != null) {
                if (macFilter.getStatus() == 1) {
                    // flag picks the lookup source. It is 1 when the cached module switch has its
                    // hilink flag set to 1, which searches "mbb_system_host_info"; otherwise
                    // "wifi_host_list" is searched.
                    int flag = 0;
                    BaseEntityModel moduleSwitch = EntityCache.getModel("module-switch");
                    GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = moduleSwitch instanceof GlobalModuleSwitchIoEntityModel ? (GlobalModuleSwitchIoEntityModel) moduleSwitch : null;
                    if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getHilinkEnabled() == 1) {
                        flag = 1;
                    }
                    // In this branch flag stays 1 until a host matches and drops to 0 on a match,
                    // so the empty-name row is added only when nothing matched. Example: a cached
                    // host "tablet" with the same MAC gives (MAC, "tablet"); no equal MAC gives
                    // (MAC, "").
                    if (flag != 0) {
                        BaseEntityModel wlanHostInfo = EntityCache.getModel("mbb_system_host_info");
                        if (wlanHostInfo instanceof WlanHostInfoIoEntityModel) {
                            WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) wlanHostInfo;
                            for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo1 : wlanHostInfoIoEntityModel.getWlanHostList()) {
                                if (wlanHostInfo1 != null && CommonLibUtils.isEquals(wlanHostInfo1.getMacAddress(), macFilter.getValue())) {
                                    mMacFilters.add(new MacFilterItem(macFilter.getValue(), wlanHostInfo1.getHostName()));
                                    flag = 0;
                                    break;
                                }
                            }
                        }
                        if (flag != 0) {
                            mMacFilters.add(new MacFilterItem(macFilter.getValue(), ""));
                        }
                    } else {
                        // Here the meaning is reversed: flag starts at 0 and becomes 1 on a match.
                        WifiHostListResponseEntityModel hostListEntity = null;
                        BaseEntityModel hostList = EntityCache.getModel("wifi_host_list");
                        if (hostList instanceof WifiHostListResponseEntityModel) {
                            hostListEntity = (WifiHostListResponseEntityModel) hostList;
                        }
                        if (hostListEntity != null && hostListEntity.getHostList() != null) {
                            for (WifiHostListResponseEntityModel hostInfo : hostListEntity.getHostList()) {
                                if (hostInfo != null && CommonLibUtils.isEquals(hostInfo.getMacAddress(), macFilter.getValue())) {
                                    mMacFilters.add(new MacFilterItem(macFilter.getValue(), hostInfo.getHostName()));
                                    flag = 1;
                                    break;
                                }
                            }
                        }

                        // 未找到对应主机时主机名为空
                        if (flag == 0) {
                            mMacFilters.add(new MacFilterItem(macFilter.getValue(), ""));
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new adapter over mMacFilters on every call, so each poll redraws the whole list.
     */
    private void showMacFilters() {
        dismissWaitingDialogBase();
        if (mMacFilters == null || mMacFilters.isEmpty()) {
            macFilterLayout.setVisibility(View.GONE);
            noMacFilterLayout.setVisibility(View.VISIBLE);
            return;
        }
        macFilterLayout.setVisibility(View.VISIBLE);
        noMacFilterLayout.setVisibility(View.GONE);
        MacFilterListAdapter adapter = new MacFilterListAdapter(MbbSecurityMacFilterActivity.this, mMacFilters);
        macFilterList.setAdapter(adapter);
    }

    /**
     * One displayed row: the filtered MAC address and the host name found for it, or "" when no
     * cached host had that address.
     */
    public static final class MacFilterItem {
        /**
         * Constructor
         *
         * @param mac      mac address
         * @param hostname hostname
         */
        MacFilterItem(String mac, String hostname) {
            this.macAddress = mac;
            this.hostname = hostname;
        }

        public String macAddress;

        public String hostname;
    }
}
