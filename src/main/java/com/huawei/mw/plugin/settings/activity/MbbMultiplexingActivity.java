/*
 * Drives a settings screen that turns a link-turbo mode on the device off (0), into a master (1)
 * or into a slave (2) through HiLinkRequestApi, and shows the result. initComplete reads the
 * current mode, draws the matching state, loads saved offload profiles and starts a TaskScheduler
 * task whose onTick polls the mode and network state again. Switch, radio-row and dialog listeners
 * send sendWlanLinkTurboSwitch requests, usually after a confirm dialog, and update the screen
 * before the reply arrives. Master mode fills slaveHostList from getWifiHostList. Slave mode runs
 * startWifiScan and then getWifiScanInformation to fill masterScanResults and lets the user dial a
 * listed network, guarded by a timeout check. The flags hasSlaveDevice, masterWifiConnected and
 * scanInProgress, plus EntityCache keys, carry state between these asynchronous callbacks.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.MasterDeviceAdapter;
import cafebabe.SlaveDeviceAdapter;
import cafebabe.TaskScheduler;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbWlanLinkTurboSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiOffloadProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiOffloadProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanResultEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStationInformationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanMultiMacFilterSettingsExIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一机多用界面
 */
public class MbbMultiplexingActivity extends HiLinkBaseActivity {
    /**
     * Keys written into EntityCache. Each success path stores STATE_TRUE for slave mode (2) and
     * STATE_FALSE for every other mode, so other screens can read the current role as a string.
     */
    final String TAG_DEVICE_STATE = "is_slave_device";
    final String TAG_NET_STATE = "slave_device_net_status";
    final String STATE_TRUE = "true";
    final String STATE_FALSE = "false";

    /**
     * Holds the last switch response whose errorCode was 0. The host-list callbacks read its
     * slaveMac to pick out the connected slave, so some of them check it for null because the
     * first reply may not have arrived yet.
     */
    MbbWlanLinkTurboSwitchModel linkTurboSwitchModel;
    /**
     * The scan result the user last tapped in the master list. The connect dialog and its buttons
     * read it for the SSID, security mode and signal level.
     */
    WifiScanResultEntityModel.WifiScanResultItem selectedWifiItem;

    private RelativeLayout netErrorTipLayout; // 网络异常提示布局
    private TextView netErrorTipText;
    private ImageView networkingStatusImage; // 顶部状态图片
    private TextView networkingStatusText; // 顶部状态提示
    private SlipButtonView functionSwitch; // 一键直连开关
    private RelativeLayout masterDeviceChooseLayout; // 主设备选择条目
    private RelativeLayout slaveDeviceChooseLayout; // 从设备选择条目
    private LinearLayout stepsLayout; // 详细步骤布局
    private LinearLayout chooseDeviceLayout; // 选择设备布局
    RadioButton masterDeviceRadio; // 主设备选择按钮
    RadioButton slaveDeviceRadio; // 从设备选择按钮
    private LinearLayout slaveDeviceLayout; // 从设备列表布局
    ListView slaveDeviceList; // 从设备信息列表
    private LinearLayout masterDeviceLayout; // 主设备列表布局
    ListView masterDeviceList; // 主设备信息列表
    private LinearLayout scanMasterDevicesLayout; // 扫描主设备布局

    // 适配器
    SlaveDeviceAdapter slaveDeviceAdapter;
    MasterDeviceAdapter masterDeviceAdapter;
    CustomAlertDialog connectMasterDialog;
    /**
     * Becomes true while a host-list callback finds a link-turbo host whose MAC equals slaveMac.
     * Callers reset it to false before each getWifiHostList request, because the loop only ever
     * sets it true.
     */
    boolean hasSlaveDevice = false;
    /**
     * Becomes true in getWifiScanInformation when the station is connected (status 2) to a listed
     * SSID with the same security mode. Every caller of startWifiScan first resets it to false,
     * because only the result loop can set it back to true.
     */
    boolean masterWifiConnected = false;
    /**
     * Guard that lets only one scan sequence run at a time. startWifiScan sets it, and every path
     * that ends a sequence clears it. If one such path did not clear it, all later scans would be
     * skipped.
     */
    boolean scanInProgress = false;

    // 接口query
    List<Map<String, Object>> offloadSsidList = new ArrayList<>(16);
    HiLinkRequestApi mEntity = Entity.getCurrentImpl();
    /**
     * Link-turbo hosts for the slave list. The callbacks clear and refill this same list in place
     * and then call notifyDataSetChanged on slaveDeviceAdapter, which was built from it. The
     * connected slave is always put at index 0.
     */
    ArrayList<WifiHostListResponseEntityModel> slaveHostList = new ArrayList<>(16);
    /**
     * Scan results shown in the master list, refilled in place by getWifiScanInformation. Only
     * items with WifiExtMode 1 are kept, and the connected network goes first.
     */
    ArrayList<WifiScanResultEntityModel.WifiScanResultItem> masterScanResults =
            new ArrayList<>(16);

    // 处理类
    Handler scanHandler = new Handler();
    /**
     * Re-checks the scan status while a scan is running. State 1 re-posts this same runnable after
     * 1000 ms, so the check repeats once per second until the state becomes 0 (results are
     * fetched) or anything else (the flag is cleared).
     */
    Runnable scanRunnable = new Runnable() {
        @Override
        public final void run() {
            mEntity.getWifiScanStatus(new EntityResponseCallback() {
                @Override
                public final void onResponse(BaseEntityModel response) {
                    WifiScanIoEntityModel ioModel = null;
                    // A reply with the wrong type or a non-zero errorCode ends the polling and
                    // clears scanInProgress, so the next startWifiScan can run.
                    if (response instanceof WifiScanIoEntityModel && response.errorCode == 0) {
                        ioModel = (WifiScanIoEntityModel) response;
                    }
                    if (ioModel == null) {
                        scanInProgress = false;
                        return;
                    }
                    // WifiScan,0:不在扫描中,1:扫描中
                    if (ioModel.getWifiScan() == 0) {
                        scanInProgress = false;
                        getWifiScanInformation();
                    } else if (ioModel.getWifiScan() == 1) {
                        // scanHandler is set to null in onDestroy, so this check stops a late
                        // reply from re-posting after the screen is gone. scanInProgress stays
                        // true while this loop runs.
                        if (scanHandler != null) {
                            scanHandler.postDelayed(scanRunnable, 1000);
                        }
                    } else {
                        scanInProgress = false;
                        Integer.valueOf(ioModel.getWifiScan());
                    }
                }
            });
        }
    };
    /**
     * Runs timerCallback. cancelRetryTimer stops it and sets this field to null, which makes any
     * later cancel call do nothing.
     */
    private TaskScheduler retryTimer = new TaskScheduler();
    Handler connectTimeoutHandler = new Handler();
    /**
     * Posted 10 s after the connect button sends a dial request. It closes the waiting dialog and
     * reads the station status to decide between a failure toast, a timeout dialog, or nothing.
     * getWifiScanInformation removes it early when it sees status 2.
     */
    Runnable connectTimeoutRunnable = new Runnable() {
        @Override
        public final void run() {
            mEntity.getWifiStationInformation(new EntityResponseCallback() {
                @Override
                public final void onResponse(BaseEntityModel response) {
                    // The waiting dialog is closed first, so it does not stay open on any of the
                    // three outcomes below.
                    dismissWaitingDialogBase();
                    if (response instanceof WifiStationInformationEntityModel
                            && response.errorCode == 0) {
                        WifiStationInformationEntityModel infoModel =
                                (WifiStationInformationEntityModel) response;
                        // Station status 0 or 3 reports a failed connection with a toast and shows
                        // no timeout dialog.
                        if (infoModel.getConnectStatus() == 0 || infoModel.getConnectStatus() == 3) {
                            ToastUtil.showShortToast(MbbMultiplexingActivity.this,
                                    getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                            return;
                        }
                        // Only status 1 goes on to the timeout dialog; any other status returns
                        // silently. A reply with the wrong type or an error also reaches the
                        // dialog, because this block is then skipped.
                        if (infoModel.getConnectStatus() != 1) {
                            return;
                        }
                    }
                    // 连接超时提示
                    createSingleInfoDialog(CommonLibUtils.getMbbAdaptChineseString(
                            getString(R.string.IDS_mbb_plugin_multiplexing_connect_time_out_tip)),
                            getString(R.string.hw_common_ui_custom_dialog_btn_i_know), exitAppListener);
                    // Pressing the dialog's button runs exitAppListener.
                    showConfirmDialogBase(false);
                }
            });
        }
    };
    Handler dismissHandler = new Handler();
    /**
     * Closes the loading dialog that several actions open. It is posted about 6 s after each of
     * them, so the spinner never stays up on its own.
     */
    Runnable dismissLoadingRunnable = new Runnable() {
        @Override
        public final void run() {
            dismissLoadingDialog();
        }
    };
    /**
     * Periodic poll that repeats the initComplete switch query, refreshes the network tip, and
     * then refreshes whichever device list matches the checked radio. onTimeout stops the whole
     * scheduler.
     */
    private TaskScheduler.TimedTask timerCallback = new TaskScheduler.TimedTask(10000) {
        @Override
        public final void onTimeout() {
            // Stops the scheduler and clears both timer fields, so no further ticks run after the
            // timeout.
            cancelRetryTimer();
        }

        @Override
        public final void onTick() {
            boolean updateUi = false;

            // Stores the fresh switch model, so later host-list callbacks compare hosts against
            // the current slaveMac.
            mEntity.getLinkTurboSwitch(new EntityResponseCallback() {
                @Override
                public final void onResponse(BaseEntityModel response) {
                    if (!(response instanceof MbbWlanLinkTurboSwitchModel)) {
                        return;
                    }
                    if (response.errorCode != 0) {
                        return;
                    }
                    linkTurboSwitchModel = (MbbWlanLinkTurboSwitchModel) response;
                    Integer.valueOf(linkTurboSwitchModel.linkTurboMode);

                    // Mode 0 means the feature is off. The role cache is set to false.
                    if (linkTurboSwitchModel.linkTurboMode == 0) {
                        // 一键直连功能关闭
                        EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_FALSE);
                        if (updateUi) {
                            showFunctionClosed();
                        }
                        return;
                    }

                    if (linkTurboSwitchModel.linkTurboMode == 1) {
                        // 打开一键直连功能，当前设备作为主设备
                        if (updateUi) {
                            hasSlaveDevice = false;
                            mEntity.getWifiHostList(new EntityResponseCallback() {
                                @Override
                                public final void onResponse(BaseEntityModel innerResponse) {
                                    WifiHostListResponseEntityModel hostListModel = null;
                                    if (innerResponse instanceof WifiHostListResponseEntityModel
                                            && innerResponse.errorCode == 0) {
                                        hostListModel =
                                                (WifiHostListResponseEntityModel) innerResponse;
                                    }
                                    if (hostListModel == null) {
                                        return;
                                    }

                                    List<WifiHostListResponseEntityModel> hostList =
                                            hostListModel.getHostList();
                                    if (hostList != null) {
                                        slaveHostList.clear();
                                        for (WifiHostListResponseEntityModel host : hostList) {
                                            if (host == null) {
                                                continue;
                                            }
                                            Integer.valueOf(host.getIsLinkTurbo());
                                            if (host.getIsLinkTurbo() != 1) {
                                                continue;
                                            }
                                            if (TextUtils.equals(host.getMacAddress(),
                                                    linkTurboSwitchModel.slaveMac)) {
                                                // 从设备，且当前已连接
                                                slaveHostList.add(0, host);
                                                hasSlaveDevice = true;
                                            } else {
                                                slaveHostList.add(host);
                                            }
                                        }
                                        if (slaveDeviceAdapter != null) {
                                            slaveDeviceAdapter.deviceFlag = hasSlaveDevice;
                                            slaveDeviceList.requestLayout();
                                            slaveDeviceAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    if (hasSlaveDevice) {
                                        showMasterNetworkingSuccess(false);
                                    } else {
                                        showMasterDeviceState(false);
                                    }
                                }
                            });
                            if (linkTurboSwitchModel.linkTurboStatus == 1) {
                                showMasterNetworkingSuccess(updateUi);
                            } else {
                                showMasterDeviceState(updateUi);
                            }
                        }
                        // Master mode still records the role as not-slave, even when no screen
                        // update is made.
                        EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_FALSE);
                        return;
                    }

                    // Mode 2 is the slave role. TAG_NET_STATE records whether linkTurboStatus
                    // reports the master network as connected (status 1).
                    if (linkTurboSwitchModel.linkTurboMode == 2) {
                        // 打开一键直连功能，当前设备作为从设备
                        if (updateUi) {
                            masterWifiConnected = false;
                            startWifiScan();
                            if (linkTurboSwitchModel.linkTurboStatus == 1) {
                                // 从设备选中，主设备网络已连接
                                EntityCache.setCachedValue(TAG_NET_STATE, STATE_TRUE);
                                showSlaveNetworkingSuccess(updateUi);
                            } else {
                                EntityCache.setCachedValue(TAG_NET_STATE, STATE_FALSE);
                                showSlaveDeviceState(updateUi);
                            }
                        }
                        EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_TRUE);
                        return;
                    }

                    // 一键直连各异常值
                    EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_FALSE);
                    // Any mode other than 0, 1 or 2 is treated as not-slave and logged at level 6.
                    FileLogger.log(6, "MbbMultiplexingActivity",
                            FileLogger.formatMessage(new Object[]{"linkturbo switch status error"}));
                }
            });
            // Runs before the check below, so a cached network_status of "true" both shows the
            // error tip and stops the list refresh on this tick.
            refreshNetworkStatus();
            // 一键直连功能开启，只更新网络状态
            if (functionSwitch.getChecked() && !TextUtils.equals(
                    EntityCache.getCachedValue("network_status"), STATE_TRUE)) {
                // With the master radio checked, the host list is fetched again. The connected
                // slave goes to the top, and the header switches between networked and
                // not-networked master states.
                if (masterDeviceRadio.isChecked()) {
                    hasSlaveDevice = false;
                    mEntity.getWifiHostList(new EntityResponseCallback() {
                        @Override
                        public final void onResponse(BaseEntityModel innerResponse) {
                            WifiHostListResponseEntityModel hostListModel = null;
                            if (innerResponse instanceof WifiHostListResponseEntityModel
                                    && innerResponse.errorCode == 0) {
                                hostListModel =
                                        (WifiHostListResponseEntityModel) innerResponse;
                                if (hostListModel == null) {
                                    return;
                                }

                                List<WifiHostListResponseEntityModel> hostList =
                                        hostListModel.getHostList();
                                if (hostList != null) {
                                    slaveHostList.clear();
                                    for (WifiHostListResponseEntityModel host : hostList) {
                                        if (host == null) {
                                            continue;
                                        }
                                        Integer.valueOf(host.getIsLinkTurbo());
                                        if (host.getIsLinkTurbo() != 1) {
                                            continue;
                                        }
                                        // linkTurboSwitchModel can still be null here if no switch
                                        // reply has succeeded yet. In that case every link-turbo
                                        // host is appended, and none is marked as the connected
                                        // slave.
                                        if (linkTurboSwitchModel != null
                                                && TextUtils.equals(host.getMacAddress(),
                                                linkTurboSwitchModel.slaveMac)) {
                                            // 从设备，且当前已连接
                                            slaveHostList.add(0, host);
                                            hasSlaveDevice = true;
                                        } else {
                                            slaveHostList.add(host);
                                        }
                                    }
                                    if (slaveDeviceAdapter != null) {
                                        slaveDeviceAdapter.deviceFlag
                                                = hasSlaveDevice;
                                        slaveDeviceList.requestLayout();
                                        slaveDeviceAdapter.notifyDataSetChanged();
                                    }
                                }
                                if (hasSlaveDevice) {
                                    showMasterNetworkingSuccess(false);
                                } else {
                                    showMasterDeviceState(false);
                                }
                            }
                        }
                    });
                }
                // With the slave radio checked, the saved profiles and the scan results are both
                // refreshed, so the saved check in the master-list click uses current data.
                if (slaveDeviceRadio.isChecked()) {
                    mEntity.getWifiOffloadProfile(new EntityResponseCallback() {
                        @Override
                        public final void onResponse(BaseEntityModel response) {
                            WifiOffloadProfileResponseEntityModel model = null;
                            if (response instanceof WifiOffloadProfileResponseEntityModel
                                    && response.errorCode == 0) {
                                model = (WifiOffloadProfileResponseEntityModel) response;
                                offloadSsidList = model.getSsids();
                            }
                        }
                    });
                    // Reset before scanning, because only getWifiScanInformation can set it back
                    // to true when the station is still on a listed network.
                    masterWifiConnected = false;
                    startWifiScan();
                }
            }
        }
    };
    // 取消切换为从设备，恢复选中主设备
    DialogInterface.OnClickListener masterCheckedListener =
            new DialogInterface.OnClickListener() {
                // Cancel in the slave-switch dialog. slaveDeviceChooseLayout has already checked
                // the slave radio before the dialog opened, so this puts the master radio back.
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dismissConfirmDialogBase();
                    masterDeviceRadio.setChecked(true);
                    slaveDeviceRadio.setChecked(false);
                }
            };
    // 点击为从设备触发对话框点击事件
    DialogInterface.OnClickListener slaveOpenConfirmListener =
            new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dismissConfirmDialogBase();
                    // 发送从设备请求
                    {
                        // The request always carries mode 2. The cache is written only when the
                        // reply is non-null with errorCode 0, so a failed request leaves the
                        // cached role as it was.
                        final int linkTurboMode = 2;
                        MbbWlanLinkTurboSwitchModel linkTurboModel =
                                new MbbWlanLinkTurboSwitchModel();
                        linkTurboModel.linkTurboMode = linkTurboMode;
                        mEntity.sendWlanLinkTurboSwitch(linkTurboModel, new EntityResponseCallback() {
                            @Override
                            public final void onResponse(BaseEntityModel response) {
                                if (response == null) {
                                    return;
                                }
                                if (response.errorCode != 0) {
                                    return;
                                }
                                if (linkTurboMode == 2) {
                                    EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_TRUE);
                                } else {
                                    EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_FALSE);
                                }
                            }
                        });
                    }
                    // The slave state is drawn and the scan started right away, without waiting
                    // for the switch reply. Later poll ticks correct the screen if the device did
                    // not change.
                    showSlaveDeviceState(true);
                    masterWifiConnected = false;
                    startWifiScan();
                    showLoadingDialog(false);
                    if (dismissHandler != null) {
                        // 60 * 100 ms is 6000 ms, the same six-second loading timeout used by the
                        // other actions.
                        dismissHandler.postDelayed(dismissLoadingRunnable, 60 * 100);
                    }
                }
            };
    // 对话框取消按钮
    DialogInterface.OnClickListener dismissDialogListener =
            new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dismissConfirmDialogBase();
                }
            };
    // 点击开关关闭会弹出对话框
    DialogInterface.OnClickListener switchOffListener =
            new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // Confirm in the turn-off dialog. The screen shows the closed state first, and
                    // then mode 0 is sent.
                    dismissConfirmDialogBase();
                    showFunctionClosed();
                    // 发送关闭功能请求
                    {
                        final int linkTurboMode = 0;
                        MbbWlanLinkTurboSwitchModel linkTurboModel =
                                new MbbWlanLinkTurboSwitchModel();
                        linkTurboModel.linkTurboMode = linkTurboMode;
                        mEntity.sendWlanLinkTurboSwitch(linkTurboModel, new EntityResponseCallback() {
                            @Override
                            public final void onResponse(BaseEntityModel response) {
                                if (response == null) {
                                    return;
                                }
                                if (response.errorCode != 0) {
                                    return;
                                }
                                if (linkTurboMode == 2) {
                                    EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_TRUE);
                                } else {
                                    EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_FALSE);
                                }
                            }
                        });
                    }
                    // Unchecking the slave radio matters: the switch's onChanged(true) returns
                    // early while the slave radio is checked, so without this the next switch-on
                    // would send no master request.
                    slaveDeviceRadio.setChecked(false);
                    showLoadingDialog(false);
                    if (dismissHandler != null) {
                        dismissHandler.postDelayed(dismissLoadingRunnable, 60 * 100);
                    }
                }
            };

    // 取消关闭开关动作
    DialogInterface.OnClickListener switchRevertListener =
            new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dismissConfirmDialogBase();
                    // Cancel in the turn-off dialog puts the switch back to on.
                    functionSwitch.setChecked(true);
                }
            };
    // 确认切换为主设备
    DialogInterface.OnClickListener masterSwitchConfirmListener =
            new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // Confirm in the master-switch dialog: sends mode 1, forces the master state,
                    // and reloads the host list so the header matches whether a slave is attached.
                    dismissConfirmDialogBase();
                    // 选中主设备，发送主设备请求
                    {
                        final int linkTurboMode = 1;
                        MbbWlanLinkTurboSwitchModel linkTurboModel =
                                new MbbWlanLinkTurboSwitchModel();
                        linkTurboModel.linkTurboMode = linkTurboMode;
                        mEntity.sendWlanLinkTurboSwitch(linkTurboModel, new EntityResponseCallback() {
                            @Override
                            public final void onResponse(BaseEntityModel response) {
                                if (response == null) {
                                    return;
                                }
                                if (response.errorCode != 0) {
                                    return;
                                }
                                // 修改一键直连模式缓存
                                if (linkTurboMode == 2) {
                                    EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_TRUE);
                                } else {
                                    EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_FALSE);
                                }
                            }
                        });
                    }
                    // The true argument draws the master state even though the master radio is not
                    // checked yet. This call is what checks it.
                    showMasterDeviceState(true);
                    hasSlaveDevice = false;
                    // hasSlaveDevice is cleared before the request, so the reply alone decides
                    // between the networked and the plain master header.
                    mEntity.getWifiHostList(new EntityResponseCallback() {
                        @Override
                        public final void onResponse(BaseEntityModel response) {
                            WifiHostListResponseEntityModel hostListModel = null;
                            if (response instanceof WifiHostListResponseEntityModel
                                    && response.errorCode == 0) {
                                hostListModel =
                                        (WifiHostListResponseEntityModel) response;
                                if (hostListModel == null) {
                                    return;
                                }

                                List<WifiHostListResponseEntityModel> hostList =
                                        hostListModel.getHostList();
                                if (hostList != null) {
                                    slaveHostList.clear();
                                    for (WifiHostListResponseEntityModel host : hostList) {
                                        if (host == null) {
                                            continue;
                                        }
                                        Integer.valueOf(host.getIsLinkTurbo());
                                        if (host.getIsLinkTurbo() != 1) {
                                            continue;
                                        }
                                        if (linkTurboSwitchModel != null
                                                && TextUtils.equals(host.getMacAddress(),
                                                linkTurboSwitchModel.slaveMac)) {
                                            // 从设备，且当前已连接
                                            slaveHostList.add(0, host);
                                            hasSlaveDevice = true;
                                        } else {
                                            slaveHostList.add(host);
                                        }
                                    }
                                    if (slaveDeviceAdapter != null) {
                                        slaveDeviceAdapter.deviceFlag
                                                = hasSlaveDevice;
                                        slaveDeviceList.requestLayout();
                                        slaveDeviceAdapter.notifyDataSetChanged();
                                    }
                                }
                                if (hasSlaveDevice) {
                                    showMasterNetworkingSuccess(false);
                                } else {
                                    showMasterDeviceState(false);
                                }
                            }
                        }
                    });
                    showLoadingDialog(false);
                    if (dismissHandler != null) {
                        dismissHandler.postDelayed(dismissLoadingRunnable, 60 * 100);
                    }
                }
            };
    DialogInterface.OnClickListener exitAppListener =
            new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // Closes the dialog and then dispatches message 220001 through App. Nothing
                    // happens if no dialog instance is passed in.
                    if (dialog == null) {
                        return;
                    }
                    dialog.dismiss();
                    App.getInstance();
                    App.dispatchMessage(220001);
                }
            };

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // Binds every view and registers every listener. The adapters are created here over the
        // shared lists, so initComplete must run after this method.
        mPageTag = "MbbMultiplexingActivity";
        setContentView(R.layout.mbb_layout_multiplexing);

        networkingStatusImage = findViewById(R.id.img_networking_status);
        networkingStatusText = findViewById(R.id.text_networking_status);
        functionSwitch = findViewById(R.id.btn_multiplexing_function_switch);
        stepsLayout = findViewById(R.id.linear_multiplexing_steps_for_usage);
        TextView stepsForUsageText = findViewById(R.id.text_multiplexing_steps_for_usage);
        // The step text is formatted with the numbers 1 to 4 and then passed through
        // getMbbAdaptChineseString.
        stepsForUsageText.setText(CommonLibUtils.getMbbAdaptChineseString(
                getString(R.string.IDS_mbb_plugin_multiplexing_steps_for_usage, 1, 2, 3, 4)));

        chooseDeviceLayout = findViewById(R.id.linear_choose_device);
        masterDeviceRadio = findViewById(R.id.btn_choose_master_device);
        slaveDeviceRadio = findViewById(R.id.btn_choose_slave_device);
        slaveDeviceLayout = findViewById(R.id.linear_slave_device);
        slaveDeviceList = findViewById(R.id.listview_slave_devices);
        masterDeviceLayout = findViewById(R.id.linear_master_device);
        masterDeviceList = findViewById(R.id.listview_master_devices);
        scanMasterDevicesLayout = findViewById(R.id.linear_scan_master_devices);
        masterDeviceChooseLayout = findViewById(R.id.rela_choose_master_device);
        slaveDeviceChooseLayout = findViewById(R.id.rela_choose_slave_device);
        // 网络错误提示布局
        netErrorTipLayout = findViewById(R.id.relative_net_error_tip);
        netErrorTipText = findViewById(R.id.text_net_error_tip);
        // 点击跳转一键诊断界面
        netErrorTipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent();
                intent.setClassName(MbbMultiplexingActivity.this,
                        "com.huawei.smarthome.hilink.activity.OneClickDiagnosisActivity");
                startActivity(intent);
            }
        });
        functionSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public final void onChanged(boolean checkState) {
                // 开关打开，默认选中主设备模式
                if (checkState) {
                    // A checked slave radio means the device is already in slave mode, so sending
                    // mode 1 would change the role. The method returns without any request.
                    if (slaveDeviceRadio.isChecked()) {
                        // 当前已选中从设备，无重复请求
                        return;
                    }
                    // The master state is drawn before the mode 1 request is sent, so the radios
                    // and lists show at once. The host-list reply may then switch the header to
                    // the networked state.
                    showMasterDeviceState(true);
                    // 选中主设备，发送主设备请求
                    {
                        final int linkTurboMode = 1;
                        MbbWlanLinkTurboSwitchModel linkTurboModel =
                                new MbbWlanLinkTurboSwitchModel();
                        linkTurboModel.linkTurboMode = linkTurboMode;
                        mEntity.sendWlanLinkTurboSwitch(linkTurboModel, new EntityResponseCallback() {
                            @Override
                            public final void onResponse(BaseEntityModel response) {
                                if (response == null) {
                                    return;
                                }
                                if (response.errorCode != 0) {
                                    return;
                                }
                                // 更新一键网状态缓存值
                                if (linkTurboMode == 2) {
                                    EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_TRUE);
                                } else {
                                    EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_FALSE);
                                }
                            }
                        });
                    }
                    hasSlaveDevice = false;
                    mEntity.getWifiHostList(new EntityResponseCallback() {
                        @Override
                        public final void onResponse(BaseEntityModel response) {
                            WifiHostListResponseEntityModel hostListModel = null;
                            if (response instanceof WifiHostListResponseEntityModel
                                    && response.errorCode == 0) {
                                hostListModel =
                                        (WifiHostListResponseEntityModel) response;
                                if (hostListModel == null) {
                                    return;
                                }

                                List<WifiHostListResponseEntityModel> hostList =
                                        hostListModel.getHostList();
                                if (hostList != null) {
                                    slaveHostList.clear();
                                    for (WifiHostListResponseEntityModel host : hostList) {
                                        if (host == null) {
                                            continue;
                                        }
                                        Integer.valueOf(host.getIsLinkTurbo());
                                        if (host.getIsLinkTurbo() != 1) {
                                            continue;
                                        }
                                        if (linkTurboSwitchModel != null
                                                && TextUtils.equals(host.getMacAddress(),
                                                linkTurboSwitchModel.slaveMac)) {
                                            // 添加在列表第一行
                                            slaveHostList.add(0, host);
                                            hasSlaveDevice = true;
                                        } else {
                                            slaveHostList.add(host);
                                        }
                                    }
                                    if (slaveDeviceAdapter != null) {
                                        slaveDeviceAdapter.deviceFlag
                                                = hasSlaveDevice;
                                        slaveDeviceList.requestLayout();
                                        slaveDeviceAdapter.notifyDataSetChanged();
                                    }
                                }
                                if (hasSlaveDevice) {
                                    showMasterNetworkingSuccess(false);
                                } else {
                                    showMasterDeviceState(false);
                                }
                            }
                        }
                    });
                    // 显示加载框，6秒后自动关闭
                    showLoadingDialog(false);
                    if (dismissHandler != null) {
                        // Six seconds, after which dismissLoadingRunnable closes the spinner,
                        // whatever the replies.
                        dismissHandler.postDelayed(dismissLoadingRunnable, 6 * 1000);
                    }
                } else {
                    // 点击关闭开关，若当前会弹出对话框提示用户确认，确认后才会关闭功能
                    if (slaveDeviceRadio.isChecked()) {
                        String mess = CommonLibUtils.getMbbAdaptChineseString(
                                getString(R.string.IDS_mbb_plugin_multiplexing_wifi_restart_tips));
                        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                                mess, switchRevertListener, switchOffListener);
                        showConfirmDialogBase(false);
                    } else {
                        // From master mode, the switch turns off at once: the closed state is
                        // drawn and mode 0 is sent without a dialog.
                        showFunctionClosed();
                        {
                            final int linkTurboMode = 0;
                            MbbWlanLinkTurboSwitchModel linkTurboModel =
                                    new MbbWlanLinkTurboSwitchModel();
                            linkTurboModel.linkTurboMode = linkTurboMode;
                            mEntity.sendWlanLinkTurboSwitch(linkTurboModel,
                                    new EntityResponseCallback() {
                                        @Override
                                        public final void onResponse(BaseEntityModel response) {
                                            if (response == null) {
                                                return;
                                            }
                                            if (response.errorCode != 0) {
                                                return;
                                            }
                                            if (linkTurboMode == 2) {
                                                EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_TRUE);
                                            } else {
                                                EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_FALSE);
                                            }
                                        }
                                    });
                        }
                        showLoadingDialog(false);
                        if (dismissHandler != null) {
                            dismissHandler.postDelayed(dismissLoadingRunnable, 6 * 1000);
                        }
                    }
                }
            }
        });

        masterDeviceChooseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Boolean.valueOf(masterDeviceRadio.isChecked());
                // Clicking the master row does something only when master is not already selected.
                // Confirm runs masterSwitchConfirmListener, and cancel only closes the dialog.
                if (!masterDeviceRadio.isChecked()) {
                    String mess = CommonLibUtils.getMbbAdaptChineseString(
                            getString(R.string.IDS_mbb_plugin_multiplexing_wifi_restart_tips));
                    createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                            mess, dismissDialogListener, masterSwitchConfirmListener);
                    showConfirmDialogBase(false);
                }
            }
        });

        slaveDeviceChooseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Boolean.valueOf(slaveDeviceRadio.isChecked());
                // The slave radio is checked before the dialog appears. If the user cancels,
                // masterCheckedListener has to restore the master radio.
                if (!slaveDeviceRadio.isChecked()) {
                    slaveDeviceRadio.setChecked(true);
                    masterDeviceRadio.setChecked(false);
                    String mess = CommonLibUtils.getMbbAdaptChineseString(getString(
                            R.string.IDS_mbb_plugin_multiplexing_slave_device_switch_open_tips));
                    createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                            mess, masterCheckedListener, slaveOpenConfirmListener);
                    showConfirmDialogBase(false);
                }
            }
        });

        // 点击重新扫描主设备
        scanMasterDevicesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A manual rescan opens the six-second loading dialog and resets
                // masterWifiConnected, so a network that has dropped is no longer shown as
                // connected.
                showLoadingDialog(false);
                if (dismissHandler != null) {
                    dismissHandler.postDelayed(dismissLoadingRunnable, 6 * 1000);
                }
                masterWifiConnected = false;
                startWifiScan();
            }
        });

        // The adapter starts with the current flag value. The host-list callbacks later update it
        // through deviceFlag.
        slaveDeviceAdapter = new SlaveDeviceAdapter(this, slaveHostList, hasSlaveDevice);
        slaveDeviceList.setAdapter(slaveDeviceAdapter);
        slaveDeviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adaptView, View view, int postion,
                                          long id) {
                // Clicks outside the bounds of slaveHostList, or with no row view, are ignored.
                // This keeps the get(postion) calls below in range.
                if (postion < 0 || postion >= slaveHostList.size()) {
                    return;
                }
                if (view == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClassName(MbbMultiplexingActivity.this,
                        "com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationMBBActivity");
                ImageView slaveImg = view.findViewById(R.id.img_slave_device_icon);
                String imgName = "";
                // The icon name is read from the row's ImageView tag, which the adapter must have
                // set. Without a tag an empty string is passed on.
                if (slaveImg.getTag() != null) {
                    imgName = slaveImg.getTag().toString();
                }
                Bundle bundle = new Bundle();
                bundle.putString("imgName", imgName);
                TextView name = view.findViewById(R.id.text_slave_device_name);
                bundle.putString("deviceName", name.getText().toString());
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel
                        hostEntity = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                final ArrayList<WifiHostListResponseEntityModel>
                        hostList = slaveHostList;
                // The host's fields are copied into the bundle and into a serializable host entity
                // for the user-detail screen. putBlockUserLayout adds whether this MAC is on the
                // cached blacklist.
                if (hostList != null && hostList.get(postion) != null) {
                    putBlockUserLayout(bundle, hostList.get(postion).getMacAddress());
                    String hostname = hostList.get(postion).getHostName();
                    bundle.putString("hostName", hostname);
                    String mac = hostList.get(postion).getMacAddress();
                    bundle.putString("current_device_mac", mac);
                    String ssid = hostList.get(postion).getAssociatedSsid();
                    bundle.putString("associatedSsid", ssid);
                    hostEntity.setMacAddress(hostList.get(postion)
                            .getMacAddress());
                    hostEntity.setIpAddress(hostList.get(postion).getIpAddress());
                    // An interface type of "Ethernet" maps to layer-2 "LAN". Any other value,
                    // including null, maps to "wireless".
                    boolean checkState =
                            TextUtils.equals(hostList.get(postion).getInterfaceType(),
                                    "Ethernet");
                    if (checkState) {
                        hostEntity.setLayer2Interface("LAN");
                    } else {
                        hostEntity.setLayer2Interface("wireless");
                    }
                    // Active is true only when the host reports exactly the string "1".
                    hostEntity.setActive(TextUtils.equals(hostList.get(postion).getActive(), "1"));
                    hostEntity.setId(hostList.get(postion).getId());
                    hostEntity.setFrequency(hostList.get(postion).getFrequency());
                    hostEntity.setActualType(hostList.get(postion).getActualType());
                    hostEntity.setActualManu(hostList.get(postion).getActualManu());
                    hostEntity.setDevBrands(hostList.get(postion).getIdentifyBrands());
                    hostEntity.setIconType(hostList.get(postion).getIdentifyType());
                }
                bundle.putSerializable("hostInfo", hostEntity);
                intent.putExtras(bundle);
                // Request code 200 makes onActivityResult reload the host list when the user
                // returns, for example after the device was changed on that screen.
                startActivityForResult(intent, 200);
            }
        });

        masterDeviceAdapter =
                new MasterDeviceAdapter(this, masterScanResults, masterWifiConnected);
        masterDeviceList.setAdapter(masterDeviceAdapter);
        masterDeviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adaptView, View view, int postion,
                                          long id) {
                if (postion < 0 || postion >= masterScanResults.size()) {
                    return;
                }
                // The tapped item is stored in selectedWifiItem before any branch, because the
                // connect dialog and its buttons read it from there.
                selectedWifiItem = masterScanResults.get(postion);
                if (selectedWifiItem == null) {
                    return;
                }
                // A row whose view id is 0 opens the dialog with notSave true, which hides the
                // connect button and leaves only the remove-saved and cancel actions.
                if (view != null && view.getId() == 0) {
                    showConnectMasterDialog(true);
                    return;
                }
                boolean isSaved = false;
                // Looks for a saved offload profile with the same SSID and security mode. Both map
                // values go through String.valueOf, so a missing key becomes the text "null" and
                // matches nothing normal.
                for (Map<String, Object> map : offloadSsidList) {
                    if (selectedWifiItem == null || map == null) {
                        break;
                    }
                    String ssidKey = "WifiSsid";
                    String mapSsid = String.valueOf(map.get(ssidKey));
                    String platSsid = selectedWifiItem.getWifiSsid();
                    String secModeKey = "WifiSecMode";
                    String mapSecmode = String.valueOf(map.get(secModeKey));
                    String platSecmode = selectedWifiItem.getWifiSecMode();
                    if (CommonLibUtils.isEquals(mapSsid, platSsid)
                            && CommonLibUtils.isEquals(mapSecmode, platSecmode)) {
                        isSaved = true;
                        break;
                    }
                }
                // A saved network gets the quick-connect dialog. An unsaved one opens
                // MbbConnectMasterDeviceActivity with code 100, and coming back from it triggers a
                // rescan.
                if (isSaved) {
                    showConnectMasterDialog(false);
                } else {
                    Intent intent = new Intent(MbbMultiplexingActivity.this,
                            MbbConnectMasterDeviceActivity.class);
                    intent.putExtra("master_device_info", selectedWifiItem);
                    startActivityForResult(intent, 100);
                }
            }
        });
    }

    /**
     * Writes isBlockUserLayout into the bundle. It is true only when the cached multi-MAC-filter
     * model exists, its status is 2, its first SSID entry has a blacklist, and that blacklist
     * holds macAddress exactly. Every other case writes false.
     */
    static void putBlockUserLayout(Bundle bundle, String macAddress) {
        final String wlanMacFilter = "multi_macfilter_settings_ex";
        final int wlanMacFilterOn = 2;
        BaseEntityModel entityObj = EntityCache.getCachedModel(wlanMacFilter);
        if (!(entityObj instanceof WlanMultiMacFilterSettingsExIoEntityModel)) {
            bundle.putBoolean("isBlockUserLayout", false);
            return;
        }
        WlanMultiMacFilterSettingsExIoEntityModel model =
                (WlanMultiMacFilterSettingsExIoEntityModel) entityObj;
        // A filter status other than 2, or an empty SSID list, means no blacklist applies.
        if (model.getWifiMacFilterStatus() != wlanMacFilterOn) {
            bundle.putBoolean("isBlockUserLayout", false);
            return;
        } else if (model.getSsids() == null || model.getSsids().isEmpty()) {
            bundle.putBoolean("isBlockUserLayout", false);
            return;
        }
        // Only the first SSID entry is checked. Blacklists held by later entries are not examined.
        if (model.getSsids().get(0) == null) {
            bundle.putBoolean("isBlockUserLayout", false);
            return;
        }
        WlanMultiMacFilterSettingsExIoEntityModel.InerWlanMultiMacFilterSettingsExIoEntityModel macFilter =
                        model.getSsids().get(0);
        String[] macBlacklist = macFilter.getWifiMacFilterMacBlacklist();
        if (macBlacklist == null) {
            bundle.putBoolean("isBlockUserLayout", false);
            return;
        }
        // Null entries are skipped. For example, with a blacklist of ["AA", null, "BB"] and a MAC
        // of "BB", index 1 is passed over and index 2 matches, so the result is true.
        for (int i = 0; i < macBlacklist.length; i++) {
            if (macBlacklist[i] == null) {
                continue;
            }
            if (TextUtils.equals(macBlacklist[i], macAddress)) {
                bundle.putBoolean("isBlockUserLayout", true);
                return;
            }
        }

        bundle.putBoolean("isBlockUserLayout", false);
    }

    /**
     * 初始化完成后
     */
    @Override
    public void initComplete() {
        // The loading dialog is shown before the first requests and closed after six seconds by
        // dismissLoadingRunnable.
        showLoadingDialog(false);
        if (dismissHandler != null) {
            dismissHandler.postDelayed(dismissLoadingRunnable, 6 * 1000);
        }
        mEntity.getLinkTurboSwitch(new EntityResponseCallback() {
            // True here, so this first query both records the role and draws the state. Master
            // mode asks for the host list and also draws from linkTurboStatus at once; the
            // host-list reply can redraw afterwards.
            final boolean updateUi = true;

            @Override
            public final void onResponse(BaseEntityModel response) {
                if (!(response instanceof MbbWlanLinkTurboSwitchModel)) {
                    return;
                }
                if (response.errorCode != 0) {
                    return;
                }
                linkTurboSwitchModel = (MbbWlanLinkTurboSwitchModel) response;
                Integer.valueOf(linkTurboSwitchModel.linkTurboMode);

                // Mode 0: the cache is marked not-slave and the closed screen is drawn.
                if (linkTurboSwitchModel.linkTurboMode == 0) {
                    // 一键直连功能关闭
                    EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_FALSE);
                    if (updateUi) {
                        showFunctionClosed();
                    }
                    return;
                }

                if (linkTurboSwitchModel.linkTurboMode == 1) {
                    // 打开一键直连功能，当前设备作为主设备
                    if (updateUi) {
                        hasSlaveDevice = false;
                        mEntity.getWifiHostList(new EntityResponseCallback() {
                            @Override
                            public final void onResponse(BaseEntityModel innerResponse) {
                                WifiHostListResponseEntityModel hostListModel = null;
                                if (innerResponse instanceof WifiHostListResponseEntityModel
                                        && innerResponse.errorCode == 0) {
                                    hostListModel =
                                            (WifiHostListResponseEntityModel) innerResponse;
                                }
                                if (hostListModel == null) {
                                    return;
                                }

                                List<WifiHostListResponseEntityModel> hostList =
                                        hostListModel.getHostList();
                                if (hostList != null) {
                                    slaveHostList.clear();
                                    for (WifiHostListResponseEntityModel host : hostList) {
                                        if (host == null) {
                                            continue;
                                        }
                                        Integer.valueOf(host.getIsLinkTurbo());
                                        if (host.getIsLinkTurbo() != 1) {
                                            continue;
                                        }
                                        if (TextUtils.equals(host.getMacAddress(),
                                                linkTurboSwitchModel.slaveMac)) {
                                            // 从设备，且当前已连接
                                            slaveHostList.add(0, host);
                                            hasSlaveDevice = true;
                                        } else {
                                            slaveHostList.add(host);
                                        }
                                    }
                                    if (slaveDeviceAdapter != null) {
                                        slaveDeviceAdapter.deviceFlag
                                                = hasSlaveDevice;
                                        slaveDeviceList.requestLayout();
                                        slaveDeviceAdapter.notifyDataSetChanged();
                                    }
                                }
                                if (hasSlaveDevice) {
                                    showMasterNetworkingSuccess(false);
                                } else {
                                    showMasterDeviceState(false);
                                }
                            }
                        });
                        if (linkTurboSwitchModel.linkTurboStatus == 1) {
                            showMasterNetworkingSuccess(updateUi);
                        } else {
                            showMasterDeviceState(updateUi);
                        }
                    }
                    // The master role is cached as not-slave right after the drawing is done.
                    EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_FALSE);
                    return;
                }

                if (linkTurboSwitchModel.linkTurboMode == 2) {
                    if (updateUi) {
                        masterWifiConnected = false;
                        startWifiScan();
                        if (linkTurboSwitchModel.linkTurboStatus == 1) {
                            // 从设备选中，主设备网络已连接
                            EntityCache.setCachedValue(TAG_NET_STATE, STATE_TRUE);
                            showSlaveNetworkingSuccess(updateUi);
                        } else {
                            EntityCache.setCachedValue(TAG_NET_STATE, STATE_FALSE);
                            showSlaveDeviceState(updateUi);
                        }
                    }
                    // Slave mode starts a scan above, so the master list fills without a user tap.
                    EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_TRUE);
                    return;
                }

                // 一键直连各异常值
                EntityCache.setCachedValue(TAG_DEVICE_STATE, STATE_FALSE);
                FileLogger.log(6, "MbbMultiplexingActivity",
                        FileLogger.formatMessage(new Object[]{"linkturbo switch status error"}));
            }
        });
        // 获取主设备服务集列表
        mEntity.getWifiOffloadProfile(new EntityResponseCallback() {
            @Override
            public final void onResponse(BaseEntityModel response) {
                WifiOffloadProfileResponseEntityModel model = null;
                if (response instanceof WifiOffloadProfileResponseEntityModel
                        && response.errorCode == 0) {
                    model = (WifiOffloadProfileResponseEntityModel) response;
                    // The SSID list replaces offloadSsidList as a whole. A failed reply keeps the
                    // previous list, which starts empty.
                    offloadSsidList = model.getSsids();
                }
            }
        });
        // The network tip is drawn once here, and then the periodic task starts. Its ticks repeat
        // the switch query and the list refresh.
        refreshNetworkStatus();
        // 开始定时查询任务
        retryTimer.addAndStart(timerCallback);
    }

    /**
     * 扫描主路由列表
     */
    final void startWifiScan() {
        // A call made while a scan sequence is running is dropped. The running sequence will still
        // deliver its results.
        if (scanInProgress) {
            return;
        }
        scanInProgress = true;
        WifiScanIoEntityModel ioModel = new WifiScanIoEntityModel();
        // The scan request carries WifiScan 0 as its only field.
        int wifiscan = 0;
        ioModel.setWifiScan(wifiscan);
        mEntity.fetchWifiScan(ioModel, new EntityResponseCallback() {
            @Override
            public final void onResponse(BaseEntityModel response) {
                // If the activity is finishing, the flag is cleared and no further request is
                // made.
                if (isFinishing()) {
                    scanInProgress = false;
                    return;
                }
                if (response == null) {
                    scanInProgress = false;
                    return;
                }
                Integer.valueOf(response.errorCode);
                // Error 100004 ends the sequence without fetching results, so the list keeps its
                // previous contents.
                if (response.errorCode == 100004) {
                    scanInProgress = false;
                } else if (response.errorCode == 0) {
                    // A successful start leads to a status check with the same logic as
                    // scanRunnable. State 1 hands polling over to that runnable.
                    mEntity.getWifiScanStatus(new EntityResponseCallback() {
                        @Override
                        public final void onResponse(BaseEntityModel innerResponse) {
                            WifiScanIoEntityModel ioModelResponse = null;
                            if (innerResponse instanceof WifiScanIoEntityModel
                                    && innerResponse.errorCode == 0) {
                                ioModelResponse = (WifiScanIoEntityModel) innerResponse;
                            }
                            if (ioModelResponse == null) {
                                scanInProgress = false;
                                return;
                            }
                            // WifiScan,0:不在扫描中,1:扫描中
                            if (ioModelResponse.getWifiScan() == 0) {
                                scanInProgress = false;
                                getWifiScanInformation();
                            } else if (ioModelResponse.getWifiScan() == 1) {
                                if (scanHandler != null) {
                                    scanHandler.postDelayed(scanRunnable, 1000);
                                }
                            } else {
                                scanInProgress = false;
                                Integer.valueOf(ioModelResponse.getWifiScan());
                            }
                        }
                    });
                } else {
                    // Any other error still fetches the last results, so the list can refresh even
                    // when a new scan could not start.
                    scanInProgress = false;
                    getWifiScanInformation();
                }
            }
        });
    }

    /**
     * 获取扫描出来的WiFi信息
     */
    final void getWifiScanInformation() {
        // Fetches the scan results and then the station info. Both are needed: the list is rebuilt
        // only after the station status tells which network, if any, is connected.
        mEntity.getWifiScanResult(new EntityResponseCallback() {
            @Override
            public final void onResponse(BaseEntityModel response) {
                if (isFinishing()) {
                    return;
                }
                if (!(response instanceof WifiScanResultEntityModel)
                        || response.errorCode != 0) {
                    return;
                }
                final WifiScanResultEntityModel scanResultModel =
                        (WifiScanResultEntityModel) response;
                mEntity.getWifiStationInformation(new EntityResponseCallback() {
                    @Override
                    public final void onResponse(BaseEntityModel innerResponse) {
                        WifiStationInformationEntityModel infoModel = null;
                        if (innerResponse instanceof WifiStationInformationEntityModel
                                && innerResponse.errorCode == 0) {
                            infoModel = (WifiStationInformationEntityModel) innerResponse;
                            // Status 2 counts as connected. It ends any pending dial by closing
                            // the waiting dialog and removing the timeout check, so the timeout
                            // dialog never appears.
                            if (infoModel.getConnectStatus() == 2) {
                                showSlaveNetworkingSuccess(false);
                                dismissWaitingDialogBase();
                                connectTimeoutHandler.removeCallbacks(connectTimeoutRunnable);
                            }
                        }

                        // Without valid station info the list is left unchanged, because the
                        // connected item could not be ordered.
                        if (infoModel == null) {
                            return;
                        }
                        if (scanResultModel != null && scanResultModel.getSsidList() != null) {
                            // For example, results A (ext 1), B (ext 0) and C (ext 1), with the
                            // station connected to C under the same security mode, give the list
                            // [C, A] and masterWifiConnected true.
                            masterScanResults.clear();
                            for (WifiScanResultEntityModel.WifiScanResultItem item :
                                    scanResultModel.getSsidList()) {
                                if (item == null) {
                                    continue;
                                }
                                Integer.valueOf(item.getWifiExtMode());
                                if (item.getWifiExtMode() != 1) {
                                    // 从配网只显示主设备支持的Wi-Fi
                                    continue;
                                }
                                // 从设备连上主设备的Wi-Fi时排在列表首行
                                if (infoModel.getConnectStatus() == 2
                                        && TextUtils
                                        .equals(item.getWifiSsid(), infoModel.getNetworkName())
                                        && TextUtils
                                        .equals(item.getWifiSecMode(), infoModel.getCurrentSecMode())
                                ) {
                                    masterScanResults.add(0, item);
                                    masterWifiConnected = true;
                                } else {
                                    masterScanResults.add(item);
                                }
                            }
                            // forceRefresh passes the connected flag to the adapter before the
                            // redraw.
                            if (masterDeviceAdapter != null) {
                                masterDeviceAdapter.forceRefresh = masterWifiConnected;
                                masterDeviceList.requestLayout();
                                masterDeviceAdapter.notifyDataSetChanged();
                            }
                        }
                        if (masterWifiConnected) {
                            // 显示从设备已经连接
                            showSlaveNetworkingSuccess(false);
                        } else {
                            // 显示从设备尚未连接
                            showSlaveDeviceState(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * 页面Result回传
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 comes back from MbbConnectMasterDeviceActivity and starts a rescan. Code 200
        // comes back from the user-detail screen and reloads the host list.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            masterWifiConnected = false;
            startWifiScan();
            return;
        }
        if (requestCode == 200) {
            hasSlaveDevice = false;
            mEntity.getWifiHostList(new EntityResponseCallback() {
                @Override
                public final void onResponse(BaseEntityModel response) {
                    if (!(response instanceof WifiHostListResponseEntityModel)) {
                        return;
                    }
                    if (response.errorCode != 0) {
                        return;
                    }
                    WifiHostListResponseEntityModel hostListModel =
                            (WifiHostListResponseEntityModel) response;
                    List<WifiHostListResponseEntityModel> hostList =
                            hostListModel.getHostList();
                    if (hostList != null) {
                        slaveHostList.clear();
                        for (WifiHostListResponseEntityModel host : hostList) {
                            if (host != null) {
                                Integer.valueOf(host.getIsLinkTurbo());
                                if (host.getIsLinkTurbo() == 1) {
                                    if (linkTurboSwitchModel != null
                                            && TextUtils.equals(host.getMacAddress(),
                                            linkTurboSwitchModel.slaveMac)) {
                                        slaveHostList.add(0, host);
                                        hasSlaveDevice = true;
                                    } else {
                                        slaveHostList.add(host);
                                    }
                                }
                            }
                        }
                        if (slaveDeviceAdapter != null) {
                            slaveDeviceAdapter.deviceFlag = hasSlaveDevice;
                            slaveDeviceList.requestLayout();
                            slaveDeviceAdapter.notifyDataSetChanged();
                        }
                    }
                    if (hasSlaveDevice) {
                        showMasterNetworkingSuccess(false);
                    } else {
                        showMasterDeviceState(false);
                    }
                }
            });
        }
    }

    // 显示功能已关闭
    final void showFunctionClosed() {
        // Shows the off state: usage steps visible and every device list hidden. The radios are
        // left as they are.
        networkingStatusImage.setImageResource(
                R.drawable.ic_mbb_multiplexing_function_closed);
        networkingStatusText.setText(R.string.IDS_mbb_plugin_multiplexing_function_switch);
        functionSwitch.setChecked(false);
        stepsLayout.setVisibility(View.VISIBLE);
        chooseDeviceLayout.setVisibility(View.GONE);
        slaveDeviceLayout.setVisibility(View.GONE);
        masterDeviceLayout.setVisibility(View.GONE);
        scanMasterDevicesLayout.setVisibility(View.GONE);
    }

    // check为true时不论当前选中项都强制显示
    final void showMasterDeviceState(boolean check) {
        // With check false, the call draws only when the master radio is already checked. A
        // periodic reply therefore cannot override a role the user has just chosen.
        if (!check && !masterDeviceRadio.isChecked()) {
            return;
        }
        networkingStatusImage.setImageResource(
                R.drawable.ic_mbb_multiplexing_master_device_not_network);
        networkingStatusText.setText(R.string.IDS_mbb_plugin_multiplexing_master_device_not_network);
        functionSwitch.setChecked(true);
        stepsLayout.setVisibility(View.GONE);
        chooseDeviceLayout.setVisibility(View.VISIBLE);
        masterDeviceRadio.setChecked(true);
        slaveDeviceRadio.setChecked(false);
        slaveDeviceLayout.setVisibility(View.VISIBLE);
        masterDeviceLayout.setVisibility(View.GONE);
        scanMasterDevicesLayout.setVisibility(View.GONE);

        // In the not-networked master state the chooser is fully opaque and clickable, so the role
        // can still be changed.
        chooseDeviceLayout.setAlpha(1);
        chooseDeviceLayout.setEnabled(true);
        masterDeviceChooseLayout.setClickable(true);
        slaveDeviceChooseLayout.setClickable(true);
    }

    final void showMasterNetworkingSuccess(boolean check) {
        // Same gate as showMasterDeviceState: check true forces the drawing.
        if (!check && !masterDeviceRadio.isChecked()) {
            return;
        }
        networkingStatusImage.setImageResource(
                R.drawable.ic_mbb_multiplexing_networking_success);
        networkingStatusText
                .setText(R.string.IDS_mbb_plugin_multiplexing_master_device_networking_success);
        functionSwitch.setChecked(true);
        stepsLayout.setVisibility(View.GONE);
        chooseDeviceLayout.setVisibility(View.VISIBLE);
        masterDeviceRadio.setChecked(true);
        slaveDeviceRadio.setChecked(false);
        slaveDeviceLayout.setVisibility(View.VISIBLE);
        masterDeviceLayout.setVisibility(View.GONE);
        scanMasterDevicesLayout.setVisibility(View.GONE);
        // While networked, the chooser is dimmed to 0.6 and made unclickable, so the role cannot
        // be switched during an active link.
        chooseDeviceLayout.setAlpha(0.6f);
        chooseDeviceLayout.setEnabled(false);
        masterDeviceChooseLayout.setClickable(false);
        slaveDeviceChooseLayout.setClickable(false);
    }

    final void showSlaveDeviceState(boolean check) {
        // With check false, this draws only when the slave radio is already checked.
        if (!check && !slaveDeviceRadio.isChecked()) {
            return;
        }
        networkingStatusImage.setImageResource(
                R.drawable.ic_mbb_multiplexing_slave_device_not_network);
        networkingStatusText.setText(R.string.IDS_mbb_plugin_multiplexing_slave_device_not_network);
        functionSwitch.setChecked(true);
        stepsLayout.setVisibility(View.GONE);
        chooseDeviceLayout.setVisibility(View.VISIBLE);
        slaveDeviceRadio.setChecked(true);
        masterDeviceRadio.setChecked(false);
        slaveDeviceLayout.setVisibility(View.GONE);
        masterDeviceLayout.setVisibility(View.VISIBLE);
        scanMasterDevicesLayout.setVisibility(View.VISIBLE);
        // The slave not-networked state shows the master scan list and rescan row, and re-enables
        // the chooser.
        chooseDeviceLayout.setAlpha(1);
        chooseDeviceLayout.setEnabled(true);
        masterDeviceChooseLayout.setClickable(true);
        slaveDeviceChooseLayout.setClickable(true);
    }

    final void showSlaveNetworkingSuccess(boolean check) {
        if (!check && !slaveDeviceRadio.isChecked()) {
            return;
        }
        networkingStatusImage.setImageResource(
                R.drawable.ic_mbb_multiplexing_networking_success);
        networkingStatusText
                .setText(R.string.IDS_mbb_plugin_multiplexing_slave_device_networking_success);
        functionSwitch.setChecked(true);
        stepsLayout.setVisibility(View.GONE);
        chooseDeviceLayout.setVisibility(View.VISIBLE);
        slaveDeviceRadio.setChecked(true);
        masterDeviceRadio.setChecked(false);
        slaveDeviceLayout.setVisibility(View.GONE);
        masterDeviceLayout.setVisibility(View.VISIBLE);
        scanMasterDevicesLayout.setVisibility(View.VISIBLE);
        // As in the master success state, the chooser is dimmed and locked while the slave is
        // linked.
        chooseDeviceLayout.setAlpha(0.6f);
        chooseDeviceLayout.setEnabled(false);
        masterDeviceChooseLayout.setClickable(false);
        slaveDeviceChooseLayout.setClickable(false);
    }

    private void refreshNetworkStatus() {
        // A cached network_status of "true" shows the error tip and disables the switch and the
        // chooser.
        if (TextUtils.equals(EntityCache.getCachedValue("network_status"), STATE_TRUE)) {
            netErrorTipLayout.setVisibility(View.VISIBLE);
            CommonLibUtils.setErrorLayoutHeight(this, netErrorTipLayout, netErrorTipText);
            functionSwitch.setAlpha(0.6f);
            functionSwitch.setEnabled(false);
            chooseDeviceLayout.setAlpha(0.6f);
            chooseDeviceLayout.setEnabled(false);
            masterDeviceChooseLayout.setClickable(false);
            slaveDeviceChooseLayout.setClickable(false);
        } else {
            // This branch restores only the switch. The chooser rows become clickable again
            // through the show*State methods.
            netErrorTipLayout.setVisibility(View.GONE);
            functionSwitch.setAlpha(1);
            functionSwitch.setEnabled(true);
        }
    }

    /**
     * 取消重试定时器
     */
    private void cancelRetryTimer() {
        // Called from both onTimeout and onDestroy. Setting the fields to null makes the second
        // call do nothing.
        if (retryTimer != null) {
            retryTimer.stopAll();
            timerCallback = null;
            retryTimer = null;
        }
    }

    /**
     * 页面销毁
     */
    @Override
    public void onDestroy() {
        // Pending callbacks are removed before each handler field is set to null. The null checks
        // elsewhere then stop late replies from posting to a gone screen.
        if (scanHandler != null) {
            scanHandler.removeCallbacks(scanRunnable);
        }
        scanHandler = null;

        if (connectTimeoutHandler != null) {
            connectTimeoutHandler.removeCallbacks(connectTimeoutRunnable);
        }
        connectTimeoutHandler = null;

        if (dismissHandler != null) {
            dismissHandler.removeCallbacks(dismissLoadingRunnable);
        }
        dismissHandler = null;
        // The timer is stopped before super.onDestroy, so no tick runs against views being torn
        // down.
        cancelRetryTimer();
        super.onDestroy();
        ToastUtil.cancelToast();
    }

    // Connect master device dialog
    private void showConnectMasterDialog(boolean notSave) {
        // Builds a new dialog on every call and stores it in connectMasterDialog, where each
        // button reads it to close it.
        View view = LayoutInflater.from(MbbMultiplexingActivity.this)
                .inflate(R.layout.mbb_layout_connect_master_device_dialog, null);
        TextView ssid = view.findViewById(R.id.text_wifi_ssid);
        if (selectedWifiItem != null) {
            ssid.setText(selectedWifiItem.getWifiSsid());
        }
        TextView signal = view.findViewById(R.id.text_signal_strength);
        int signalStrength = R.string.IDS_plugin_internet_wizard_wifi_signal_weaker;
        if (selectedWifiItem != null) {
            // Signal level 4 or higher maps to the strongest label, then 3, 2 and 1 step down.
            // Zero, negative values and a null selection use the weakest label.
            if (selectedWifiItem.getWifiSignal() >= 4) {
                signalStrength = R.string.IDS_plugin_offload_wifi_single_strong;
            } else if (selectedWifiItem.getWifiSignal() == 3) {
                signalStrength = R.string.IDS_plugin_internet_wizard_wifi_signal_strong;
            } else if (selectedWifiItem.getWifiSignal() == 2) {
                signalStrength = R.string.wifi_mode_standard;
            } else if (selectedWifiItem.getWifiSignal() == 1) {
                signalStrength = R.string.IDS_plugin_internet_wizard_wifi_signal_weak;
            } else {
                signalStrength = R.string.IDS_plugin_internet_wizard_wifi_signal_weaker;
            }
        }
        signal.setText(signalStrength);
        Button connectBtn = view.findViewById(R.id.btn_connect);
        View buttonSpace = view.findViewById(R.id.button_space);
        // notSave true hides the connect button and its spacer, leaving the remove and cancel
        // buttons.
        if (notSave) {
            connectBtn.setVisibility(View.GONE);
            buttonSpace.setVisibility(View.GONE);
        }
        connectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (connectMasterDialog != null) {
                    connectMasterDialog.dismiss();
                }
                WifiDialRequestEntityModel requestModel = new WifiDialRequestEntityModel();
                showWaitingDialogBase(getString(R.string.IDS_mbb_plugin_multiplexing_connecting_tip,
                        selectedWifiItem.getWifiSsid()));
                if (connectTimeoutHandler != null) {
                    // The ten-second timeout check is armed before the dial request, so it still
                    // runs if no reply ever comes.
                    connectTimeoutHandler.postDelayed(connectTimeoutRunnable, 10 * 1000);
                }
                if (selectedWifiItem == null) {
                    return;
                }
                // Dials with action 1, using the SSID and security mode of the selected scan item.
                requestModel.setDialAction(1);
                requestModel.setWifiSsid(selectedWifiItem.getWifiSsid());
                requestModel.setWifiSecMode(selectedWifiItem.getWifiSecMode());
                mEntity.fetchWifiDialRequest(requestModel, new EntityResponseCallback() {
                    @Override
                    public final void onResponse(BaseEntityModel response) {
                        // Codes 0, -1 and -2 leave the waiting dialog open. It is then closed
                        // either by getWifiScanInformation seeing status 2 or by the timeout
                        // check. Any other reply fails at once.
                        if (response != null && (response.errorCode == 0 || response.errorCode == -1
                                || response.errorCode == -2)) {
                            Integer.valueOf(response.errorCode);
                            return;
                        }
                        dismissWaitingDialogBase();
                        ToastUtil.showShortToast(MbbMultiplexingActivity.this,
                                getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                    }
                });
            }
        });
        Button notSaveBtn = view.findViewById(R.id.btn_not_save);
        notSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (connectMasterDialog != null) {
                    connectMasterDialog.dismiss();
                }
                if (selectedWifiItem == null) {
                    return;
                }
                WifiOffloadProfileRequestEntityModel requestModel =
                        new WifiOffloadProfileRequestEntityModel();
                // Operate 1, together with the matching saved entry under "SsidList", is the
                // request the existing comment describes as removing a saved profile.
                requestModel.setOperate(1);
                // Stops at the first saved entry whose WifiSsid equals the selected SSID. Entries
                // whose SSID value is not a String are skipped.
                for (int i = 0; i < offloadSsidList.size(); i++) {
                    if (offloadSsidList.get(i) == null) {
                        continue;
                    }
                    String ssidKey = "WifiSsid";
                    Object object = offloadSsidList.get(i).get(ssidKey);
                    if (object instanceof String) {
                        String plativssid = selectedWifiItem.getWifiSsid();
                        if (CommonLibUtils.isEquals((String) object, plativssid)) {
                            // 添加要删除的服务集
                            Map<String, Object> ssids = new HashMap<>();
                            ssids.put("SsidList", offloadSsidList.get(i));
                            requestModel.setSsidList(ssids);
                            break;
                        }
                    }

                    // Reaching the last index without a match shows a failure toast and sends
                    // nothing. A match on the last index breaks out before this check.
                    if (i == offloadSsidList.size() - 1) {
                        dismissWaitingDialogBase();
                        ToastUtil.showShortToast(
                                MbbMultiplexingActivity.this, R.string.IDS_common_settings_fail);
                        return;
                    }
                }

                mEntity.fetchWifiOffloadProfileRequest(requestModel, new EntityResponseCallback() {
                    @Override
                    public final void onResponse(BaseEntityModel response) {
                        // On success, notSave also clears the connected mark and redraws the list
                        // and the slave state. The saved profiles and the scan are then reloaded
                        // in every success case.
                        if (response != null && response.errorCode == 0) {
                            if (notSave) {
                                if (masterDeviceAdapter != null) {
                                    masterWifiConnected = false;
                                    masterDeviceAdapter.forceRefresh = masterWifiConnected;
                                    masterDeviceList.requestLayout();
                                    masterDeviceAdapter.notifyDataSetChanged();
                                }
                                showSlaveDeviceState(false);
                            }
                            mEntity.getWifiOffloadProfile(new EntityResponseCallback() {
                                @Override
                                public final void onResponse(BaseEntityModel response) {
                                    WifiOffloadProfileResponseEntityModel model = null;
                                    if (response instanceof WifiOffloadProfileResponseEntityModel
                                            && response.errorCode == 0) {
                                        model = (WifiOffloadProfileResponseEntityModel) response;
                                        offloadSsidList = model.getSsids();
                                    }
                                }
                            });
                            // Reset before the rescan, so the removed network is no longer shown
                            // as connected unless the station still reports it.
                            masterWifiConnected = false;
                            startWifiScan();
                        } else {
                            ToastUtil.showShortToast(
                                    MbbMultiplexingActivity.this, R.string.IDS_common_settings_fail);
                        }
                    }
                });
            }
        });
        Button cancel = view.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (connectMasterDialog != null) {
                    connectMasterDialog.dismiss();
                }
            }
        });
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(
                MbbMultiplexingActivity.this);
        builder.setView(view);
        // The dialog is created only after all three button listeners are set, and the listeners
        // read this field when they are clicked.
        connectMasterDialog = builder.create();
        // 对话框显示
        connectMasterDialog.show();
    }

}
