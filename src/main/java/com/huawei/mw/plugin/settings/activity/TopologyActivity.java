/*
 * Shows the network topology screen: the gateway node, its connected devices and an internet icon,
 * plus an add-device entry in the title bar. Each refresh goes through refreshTopology, which
 * fetches the topology, then the WLAN host list, and then rebuilds a TopologyLayout inside
 * rootLayout. Alongside this it updates the internet icon and checks firmware-upgrade state, and
 * that state is passed into the redraw. The callbacks share the cached models topologyDeviceModel,
 * wlanHostInfoModel and onlineUpdateStatusModel, so whichever response arrives last decides what
 * is drawn. Title-bar badge changes arrive through local broadcasts and base-class hooks, and the
 * receivers registered in initView are unregistered in onDestroy.
 */
package com.huawei.mw.plugin.settings.activity;

import cafebabe.FileLogger;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.WeakRefHandler;
import cafebabe.CurrentDeviceUtils;
import cafebabe.DeviceCacheUtils;
import cafebabe.EntityService;
import cafebabe.FirmwareUpdateManager;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;
import cafebabe.DeviceCommunicateControl;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.topology.NetNodeView;
import com.huawei.hilinkcomp.common.ui.topology.TopologyLayout;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeleteDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkIsSupportFreeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkNewDeviceAllEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkNewDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkOnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TopologyDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.mw.plugin.settings.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the TopologyLayout click listener, so taps on nodes reach onDeviceClick. Most state is
 * written from asynchronous ResponseCallback3 responses and read by later callbacks or by the UI
 * handler.
 */
public class TopologyActivity extends HiLinkBaseActivity implements TopologyLayout.OnDeviceClickListener {
    private static final String TAG = "TopologyActivity";

    /**
     * Delay before the cancel-download message is delivered once the update-status timer message
     * has been handled.
     */
    private static final int HANDLER_REFRESH_TIME = 3000;

    /**
     * Message code that dismisses the confirm dialog and shows a download-failed toast unless
     * downloadCancelled is set.
     */
    private static final int HANDLER_CANCEL_DOWNLOAD = 0;

    private static final int HANDLER_DIMISS_CONFIRM_DIALOG = 1002;

    /**
     * Handling this code only schedules HANDLER_CANCEL_DOWNLOAD after HANDLER_REFRESH_TIME.
     */
    private static final int HANDLER_UPDATE_STATUS_TIMER = 1003;

    /**
     * Compared with the cached "login-status" string. Only an exact "0" lets initComplete go on to
     * request monitoring status.
     */
    private static final String NODATA = "0";

    /**
     * Interval between repeated topology fetches while a refresh is still inside its time window.
     */
    private static final int VALUE_SIXTY_THOUSAND = 60000;

    /**
     * Length of the repeat-refresh window. Its negation is also passed as the start time to turn
     * repeats off, because now minus (-120000) is never below 120000.
     */
    private static final int VALUE_ONE_TWENTY_THOUSAND = 120000;

    /**
     * How long the loading dialog stays up after an error 100003 before dismissLoadingRunnable
     * closes it.
     */
    private static final int VALUE_TWENTY_THOUSAND = 20000;

    /**
     * The initView free-control callback sends this as the literal 9001, so both values must stay
     * equal.
     */
    private static final int GET_FREE_CONTROL = 9001;

    /**
     * The single request entry point used for every device query and apply call in this screen.
     */
    EntityService mEntity = Entity.getCurrentImpl();

    private CustomTitle mTitle;

    /**
     * Node that was last tapped while offline. The MBB branch of the delete request reads it.
     */
    private NetNodeView.NodeAttrs mNodeAttrs;

    /**
     * Host id and MAC of the offline node, captured in onDeviceClick and sent by the HOME branch
     * of the delete request.
     */
    private String hostId = "";

    private String macAddress = "";

    ImageView worldImage;

    TopologyLayout topologyLayout;

    LinearLayout rootLayout;

    private View whiteLine;

    private Button addDeviceButton;

    /**
     * Read only by the cancel-download message. When it is true, the download-failed toast is
     * suppressed.
     */
    private boolean downloadCancelled = false;

    private TextView bottomTipText;

    /**
     * Latest topology response. drawTopology needs it to be non-null, and it keeps its old value
     * when a response has an unexpected type.
     */
    TopologyDeviceEntityModel topologyDeviceModel;

    /**
     * Latest WLAN host list, also cached under "host_info_active". Its entries are keyed by id
     * through buildHostMap.
     */
    WlanHostInfoIoEntityModel wlanHostInfoModel;

    /**
     * Firmware state of the main device. Once it is non-null, topology redraws go through
     * drawTopology with its update state, and it is also passed to MainDeviceInfoActivity.
     */
    OnlineUpdateStatusEntityModel onlineUpdateStatusModel;

    /**
     * Devices matched to the stored main MAC. This stays null when no MAC is stored, and
     * TopologyLayout receives it as is.
     */
    List<HilinkDeviceEntity> hilinkDeviceList;

    /**
     * Delivers handler messages to TopologyHandler and also runs dismissLoadingRunnable. onDestroy
     * clears all of its pending work.
     */
    Handler handler = new TopologyHandler(this);

    /**
     * Reacts to a finished add-device flow. A successful add triggers a refresh, using the
     * sender's timestamp as the start of the repeat window.
     */
    private BroadcastReceiver newDeviceAddReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // The filter already limits this receiver to the same action, so this is only an extra
            // guard against a null or foreign intent.
            if (intent == null || !"key_new_device_add_action".equals(intent.getAction())) {
                return;
            }

            Logger3.writeLog(4,
                        TAG, Logger3.joinArgs(new Object[]{"KEY_NEW_DEVICE_ADD_ACTION"}));
            boolean result = intent.getBooleanExtra("add_result", false);
            if (result) {
                // If the sender gave no time, the current time is used. Either way the refresh
                // then repeats every 60 s until 120 s have passed.
                long currentTime = intent.getLongExtra("current_system_time", System.currentTimeMillis());
                showLoadingDialog();
                refreshTopology(currentTime);
            }
        }
    };

    /**
     * Inflates the layout and wires the title, world icon and add button. It may start a
     * free-control capability query, sets the title badge from the launch intent, and loads the
     * cached device list for the main MAC.
     */
    @Override
    public void initView() {
        mPageTag = TAG;
        setContentView(R.layout.topology_layout);
        rootLayout = (LinearLayout)findViewById(R.id.root_layout);
        mTitle = (CustomTitle)findViewById(R.id.topology_title);
        mTitle.setBackgroundColor(Color.TRANSPARENT);
        worldImage = (ImageView)findViewById(R.id.world_image);
        whiteLine = findViewById(R.id.white_line);
        addDeviceButton = (Button)findViewById(R.id.add_device_btn);
        bottomTipText = (TextView) findViewById(R.id.id_topo_bottom_tip);

        // SINGLE_TOP stops a second device-list screen from stacking if one is already on top. Its
        // result comes back through onActivityResult.
        addDeviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TopologyActivity.this, HilinkDeviceListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intent, 0);
            }
        });

        // The slave capability is queried only when it is not cached yet, and only if the cached
        // module switch reports HiLink enabled (1).
        BaseEntityModel baseSlaveCapModel = DeviceCacheUtils.getEntity("current_device_slave_cap");
        if (baseSlaveCapModel == null) {
            Logger3.writeLog(6,
                        TAG, Logger3.joinArgs(new Object[]{" baseSlaveCapModel is null"}));
            GlobalModuleSwitchIoEntityModel switchInfo = null;
            BaseEntityModel switchModel = DeviceCacheUtils.getEntity("module-switch");
            if (switchModel instanceof GlobalModuleSwitchIoEntityModel) {
                switchInfo = (GlobalModuleSwitchIoEntityModel)switchModel;
            }
            if (switchInfo != null && switchInfo.getHilinkEnabled() == 1) {
                mEntity.getIsSupportFreeControl(new ResponseCallback3() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        // A failed or mistyped response leaves the cache empty, so the next
                        // initView queries again.
                        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                            if (baseEntityModel instanceof HiLinkIsSupportFreeControlEntityModel) {
                                HiLinkIsSupportFreeControlEntityModel freeControlEntityModel = (HiLinkIsSupportFreeControlEntityModel) baseEntityModel;
                                DeviceCacheUtils.putEntity("current_device_slave_cap", freeControlEntityModel);
                            }
                        }
                        // Sent whether or not the query succeeded. The handler then applies the
                        // MBB no-control title layout based only on isSupportNewDeviceAdd.
                        TopologyActivity.this.handler.sendEmptyMessage(GET_FREE_CONTROL);
                    }
                });
            }
        }

        // HOME devices that support topology switch to the no-control layout when new-device-add
        // is supported. MBB devices do the same without the topology check.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && GlobalCapabilityProvider.getDeviceCapability() != null
            && GlobalCapabilityProvider.getDeviceCapability().isSupportTopology()) {
            if (GlobalCapabilityProvider.isSupportNewDeviceAdd())  {
                Logger3.writeLog(4, TAG,
                        Logger3.joinArgs(new Object[]{"HomeDeviceManager.isbLocal():", HomeDeviceManager.isbLocal()}));
                showNoControlView();
            }
        } else {
            if (GlobalCapabilityProvider.isSupportNewDeviceAdd() && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                showNoControlView();
            }
        }

        worldImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger3.writeLog(4,
                            TAG, Logger3.joinArgs(new Object[]{"enter InternetInformationActivity.class"}));
                TopologyActivity.this.jumpActivity(TopologyActivity.this, InternetInformationActivity.class, false);
            }
        });
        // The default node background stays in place until refreshNetworkIcon or the cradle path
        // replaces it with a state image.
        worldImage.setBackgroundResource(R.drawable.net_node_bg);
        // Both receivers stay registered for the activity's lifetime and are removed in onDestroy.
        // newDeviceReceiver also receives this activity's own is_new_device_broadcast.
        mLocalBroadcast.registerReceiver(newDeviceReceiver, new IntentFilter("is_new_device_broadcast"));
        mLocalBroadcast.registerReceiver(newDeviceAddReceiver, new IntentFilter("key_new_device_add_action"));

        boolean isNewDevice = false;
        Intent intent = getIntent();
        if (intent != null) {
            isNewDevice = intent.getBooleanExtra("key_is_new_device", false);
            Logger3.logInfo(TAG, "isNewDevice:", isNewDevice);
            // The red-dot badge is shown only when the launch intent flags a new device, the
            // capability supports new-device add and the session is local. This holds for both
            // HOME and MBB.
            isNewDevice = isNewDevice && GlobalCapabilityProvider.isSupportNewDeviceAdd();
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && isNewDevice && HomeDeviceManager.isbLocal()) {
                mTitle.setMenuBtnBackgroundResource(R.drawable.add_device_tip_normal);
            } else {
                if (isNewDevice && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && HomeDeviceManager.isbLocal()) {
                    mTitle.setMenuBtnBackgroundResource(R.drawable.add_device_tip_normal);
                }
            }
        }

        // Remote sessions never get the add-device button or the separator line.
        if (!HomeDeviceManager.isbLocal()) {
            whiteLine.setVisibility(View.GONE);
            addDeviceButton.setVisibility(View.GONE);
        }

        // The main MAC is stored encrypted, so it is decrypted first. An empty result skips the
        // lookup and leaves hilinkDeviceList unchanged.
        String mac = CommonLibUtils.decryptCbcMode(SharedPreferencesUtil.getStringSharedPre(this,
                "device_entity_main_mac_key", ""));
        if (!TextUtils.isEmpty(mac)) {
            CommonLibUtils.setMacHint(mac);
            hilinkDeviceList = DeviceCommunicateControl.getDevicesByMac(mac);
        }
    }

    /**
     * Drops the old layout and fetches the topology again so the new layout is measured with the
     * new display metrics. The negative start time means no repeat fetches follow.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        rootLayout.removeView(topologyLayout);
        mEntity.getTopologyDevices(createTopologyCallback(-VALUE_ONE_TWENTY_THOUSAND));
    }

    /**
     * The refresh and add menu buttons are set only for local sessions. The add button, separator
     * and bottom tip are toggled in every case.
     */
    private void showNoControlView() {
        if (HomeDeviceManager.isbLocal()) {
            mTitle.setSecMenuBtn(R.drawable.refresh_button);
            mTitle.setSecMenuBtnContent(getResources().getString(R.string.loading_reflash));
            mTitle.setMenuBtnBackgroundResource(R.drawable.add_button_drawable);
            mTitle.setMenuBtnContent(getResources().getString(R.string.parent_no_control_manager_text));
        }
        // INVISIBLE rather than GONE keeps the space the button and line take up in the layout.
        addDeviceButton.setVisibility(View.INVISIBLE);
        whiteLine.setVisibility(View.INVISIBLE);
        bottomTipText.setVisibility(View.VISIBLE);
    }

    /**
     * Only a cancelled result is handled. The device list is reloaded for the stored MAC, and the
     * topology is refreshed once when the child reports a successful add.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_CANCELED) {
            String strMac = CommonLibUtils.decryptCbcMode(SharedPreferencesUtil.getStringSharedPre(this,
                    "device_entity_main_mac_key", ""));
            if (!TextUtils.isEmpty(strMac)) {
                CommonLibUtils.setMacHint(strMac);
                hilinkDeviceList = DeviceCommunicateControl.getDevicesByMac(strMac);
            }
            if (data != null) {
                boolean isNewDevice = data.getBooleanExtra("add_result", false);
                if (isNewDevice) {
                    showLoadingDialog();
                    refreshTopology(-VALUE_ONE_TWENTY_THOUSAND);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs after initView. It shows a loading dialog that cannot be dismissed by an outside touch,
     * sets the main node name for HOME devices, and starts the first refresh.
     */
    @Override
    public void initComplete() {
        showLoadingDialog();
        mLoadingDialog.setCanceledOnTouchOutside(false);

        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // getInstance is called before getCache, presumably so the singleton exists before its
            // cache is read; the return value is not used.
            CurrentDeviceUtils.getInstance();
            NetNodeView.setDeviceMainName(GlobalCapabilityProvider.getCurrentDeviceName(CurrentDeviceUtils.getCache()));
        }

        // The negative start time makes this a single fetch with no 60 s repeats.
        refreshTopology(-VALUE_ONE_TWENTY_THOUSAND);

        /*
         * 获取状态判断是否已经登录
         */
        String isLoginStatus = DeviceCacheUtils.getStringValue("login-status");
        Logger3.writeLog(4,
            TAG, Logger3.joinArgs(new Object[]{"isLoginStatus:", isLoginStatus}));

        // A missing login status counts as logged out. The monitoring request is then skipped, and
        // refreshWlanState will fetch it on demand.
        boolean isLogin = isLoginStatus != null && NODATA.equals(isLoginStatus);
        if (!isLogin) {
            return;
        }

        // The result is only cached under "wlan_state" here. Later refreshWlanState calls draw the
        // icon from this cache.
        mEntity.getMonitoringStatus(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    if (baseEntityModel instanceof MonitoringStatusEntityModel) {
                        MonitoringStatusEntityModel wlanStateResult = (MonitoringStatusEntityModel) baseEntityModel;
                        DeviceCacheUtils.putEntity("wlan_state", wlanStateResult);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * HOME devices take the icon from the default WAN connection. Other devices try cradle status
     * first when the cradle module is enabled (1), and otherwise use the cached or fetched
     * monitoring status.
     */
    private void refreshNetworkIcon() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            mEntity.getDefaultWanInfo(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    // On error or null the icon is left as it is. Only a typed WAN model changes
                    // it.
                    if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                        return;
                    }
                    if (!(baseEntityModel instanceof DefaultWanInfoEntityModel)) {
                        Logger3.writeLog(5,
                            TAG, Logger3.joinArgs(new Object[]{"getCurrentNetWorkIsConnect() instanceof error"}));
                        return;
                    }
                    DefaultWanInfoEntityModel defaultWanInfoEntityModel = (DefaultWanInfoEntityModel) baseEntityModel;
                    boolean isWanConnectedInner = defaultWanInfoEntityModel.isConnected();
                    if (!isWanConnectedInner) {
                        ImageLoader.setBackGroundResource(worldImage, R.drawable.internet_error);
                    } else {
                        ImageLoader.setBackGroundResource(worldImage, R.drawable.internet_normal);
                    }
                }
            });
        } else {
            Logger3.writeLog(4,
                    TAG, Logger3.joinArgs(new Object[]{"getCradleInfo"}));
            GlobalModuleSwitchIoEntityModel switchInfo = null;
            BaseEntityModel switchModel = DeviceCacheUtils.getEntity("module-switch");
            if (switchModel instanceof GlobalModuleSwitchIoEntityModel) {
                switchInfo = (GlobalModuleSwitchIoEntityModel) switchModel;
            }
            // With no cached module switch, or a cradle flag other than 1, the code falls back to
            // WLAN monitoring status.
            if (switchInfo != null && switchInfo.getCradleEnabled() == 1) {
                mEntity.getCradleStatusInfo(cradleStatusCallback);
            } else {
                refreshWlanState();
            }
        }
    }

    /**
     * Chooses the icon from cradle status. Cradle status 1 with connect status 901 shows the
     * normal internet icon, and every other valid or failed response falls back to
     * refreshWlanState. A response of any other type leaves the icon unchanged.
     */
    private ResponseCallback3 cradleStatusCallback = new ResponseCallback3() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                refreshWlanState();
                return;
            }
            if (baseEntityModel instanceof CradleStatusInfoEntityModel) {
                CradleStatusInfoEntityModel model = (CradleStatusInfoEntityModel)baseEntityModel;
                if (model.getCradleStatus() == 1) {
                    if (model.getConnectStatus() == 901) {
                        worldImage.setImageResource(R.drawable.internet_normal);
                    } else {
                        refreshWlanState();
                    }
                }else {
                    refreshWlanState();
                }
            }
        }
    };

    /**
     * Uses the cached "wlan_state" when present, without any network call. Otherwise it fetches
     * the status, caches it and then draws the icon, so a stale cache entry is never refreshed
     * here.
     */
    private void refreshWlanState() {
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getEntity("wlan_state");
        if (baseEntityModel != null) {
            if (baseEntityModel instanceof MonitoringStatusEntityModel) {
                MonitoringStatusEntityModel wlanStateResult = (MonitoringStatusEntityModel) baseEntityModel;
                updateInternetIcon(wlanStateResult);
            }
        } else {
            mEntity.getMonitoringStatus(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                        if (baseEntityModel instanceof MonitoringStatusEntityModel) {
                            MonitoringStatusEntityModel wlanStateResult = (MonitoringStatusEntityModel) baseEntityModel;
                            DeviceCacheUtils.putEntity("wlan_state", wlanStateResult);
                            updateInternetIcon(wlanStateResult);
                        }
                    } else {
                        // Only MBB shows an error icon when the fetch fails. HOME keeps whatever
                        // icon is already set.
                        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                            worldImage.setImageResource(R.drawable.internet_error);
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows the normal icon if either the connection status string is "901" or the Wi-Fi
     * connection status is 901. For example, "900" with Wi-Fi 901 is normal, while "900" with 900
     * is an error, and null is always an error.
     */
    void updateInternetIcon(MonitoringStatusEntityModel wlanStateResult) {
        if (wlanStateResult == null || (!"901".equals(wlanStateResult.getConnectionStatus())
            && wlanStateResult.getWifiConnectionStatus() != 901)) {
            worldImage.setImageResource(R.drawable.internet_error);
        } else {
            worldImage.setImageResource(R.drawable.internet_normal);
        }
    }

    /**
     * Clears the MBB current-MAC highlight, unregisters both receivers and removes pending handler
     * work, including dismissLoadingRunnable. Posts on mHandler are not removed here.
     */
    @Override
    public void onDestroy() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            TopologyLayout.setCurrentMacAddress("");
        }
        if (mLocalBroadcast != null) {
            mLocalBroadcast.unregisterReceiver(newDeviceReceiver);
            mLocalBroadcast.unregisterReceiver(newDeviceAddReceiver);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Static handler that gets the activity through WeakRefHandler rather than an
     * inner-class reference, and returns early once that reference is null.
     */
    static final class TopologyHandler extends WeakRefHandler {
        TopologyHandler(TopologyActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object activityObj, Message msg) {
            TopologyActivity topologyActivity = (TopologyActivity) activityObj;
            if (msg == null || topologyActivity == null) {
                return;
            }
            switch (msg.what) {
                case HANDLER_CANCEL_DOWNLOAD:
                    topologyActivity.dismissConfirmDialogBase();
                    if (!topologyActivity.downloadCancelled) {
                        ToastUtil.showLongToast(topologyActivity, R.string.IDS_plugin_download_download_failed);
                    }
                    break;
                case HANDLER_DIMISS_CONFIRM_DIALOG:
                    topologyActivity.dismissConfirmDialogBase();
                    break;
                case HANDLER_UPDATE_STATUS_TIMER:
                    // Delivering this message only arms the cancel-download message 3000 ms later.
                    // The download check happens there.
                    topologyActivity.handler.sendEmptyMessageDelayed(HANDLER_CANCEL_DOWNLOAD, HANDLER_REFRESH_TIME);
                    break;
                case GET_FREE_CONTROL:
                    // Applies the no-control layout for MBB devices once the free-control query
                    // has finished. The refresh button is set here without the content text that
                    // showNoControlView adds.
                    if (GlobalCapabilityProvider.isSupportNewDeviceAdd()
                            && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                        topologyActivity.mTitle.setSecMenuBtn(R.drawable.refresh_button);
                        topologyActivity.mTitle.setMenuBtnBackgroundResource(R.drawable.add_button_drawable);
                        topologyActivity.addDeviceButton.setVisibility(View.INVISIBLE);
                        topologyActivity.whiteLine.setVisibility(View.INVISIBLE);
                        topologyActivity.bottomTipText.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fetches the topology and, for HOME, the MAC filter list, then updates the internet icon and
     * reads the upgrade state. currentTime sets the start of the 60 s repeat window, and a
     * negative value disables repeats.
     */
    void refreshTopology(long currentTime) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            // On API 24 and above the local MAC is read through a different helper than the one
            // that takes this context. The value marks the phone's own node in the MBB layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                TopologyLayout.setCurrentMacAddress(CommonLibUtils.getCurrentMacForHighLevel());
            } else {
                TopologyLayout.setCurrentMacAddress(CommonLibUtils.getCurrentMAC(this));
            }
        }

        // The topology callback chains into the WLAN host request, and only then is the layout
        // rebuilt.
        mEntity.getTopologyDevices(createTopologyCallback(currentTime));
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // The MAC filter result is only cached under "mac_filter" for other screens. Nothing
            // on this screen is redrawn from it.
            mEntity.getMacFilter(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                        Logger3.writeLog(4, TAG,
                            Logger3.joinArgs(new Object[]{"get time mode success"}));
                        if (baseEntityModel instanceof MacFilterEntityModel) {
                            MacFilterEntityModel macFilterEntityModel = (MacFilterEntityModel) baseEntityModel;
                            Logger3.writeLog(4, TAG,
                                Logger3.joinArgs(new Object[]{"SIZE:", macFilterEntityModel.getMacFilterList().size()}));
                            DeviceCacheUtils.putEntity("mac_filter", macFilterEntityModel);
                        }
                    } else {
                        Logger3.writeLog(6, TAG,
                            Logger3.joinArgs(new Object[]{"get time mode failed"}));
                    }
                }
            });
        }
        refreshNetworkIcon();
        // A null capability counts as no remote-update support.
        boolean isSupportRemoteUpdate = GlobalCapabilityProvider.getDeviceCapability() != null
                && GlobalCapabilityProvider.getDeviceCapability().isSupportRemoteUpdate();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // For HOME, upgrade state is checked in local sessions, and in remote sessions only if
            // remote update is supported. For example, a remote session without support skips the
            // upgrade check completely.
            boolean hilinkOnlineUpdateEnabled = !HomeDeviceManager.isbLocal() && isSupportRemoteUpdate;
            boolean showUpdateBtn = HomeDeviceManager.isbLocal() || hilinkOnlineUpdateEnabled;
            if (showUpdateBtn) {
                // One-key-upgrade devices check all devices with the aggregate callback. Others
                // check only the current device and fall back to a fresh update check.
                if (GlobalCapabilityProvider.getDeviceCapability() != null
                    && GlobalCapabilityProvider.getDeviceCapability().isSupportOneKeyUpgrade()) {
                    mEntity.getDeviceUpgradeState("all", createUpdateStatusCallback());
                } else {
                    mEntity.getCurrentDeviceUpgradeState(new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                                return;
                            }
                            if (!(baseEntityModel instanceof OnlineUpdateStatusEntityModel)) {
                                Logger3.writeLog(5,
                                    TAG, Logger3.joinArgs(new Object[]{"getCurrentDeviceUpgradeState instanceof error"}));
                                return;
                            }
                            OnlineUpdateStatusEntityModel currentUpdateStatus = (OnlineUpdateStatusEntityModel) baseEntityModel;
                            Logger3.writeLog(4,
                                    TAG, Logger3.joinArgs(new Object[]{"onLineModel.updateState:", currentUpdateStatus.getUpdateState()}));

                            // State 19 with download progress 100 sets isDownloading instead of
                            // isDeviceUpgrading. Either flag stores the model and redraws with its
                            // state.
                            boolean isDeviceUpgrading = currentUpdateStatus.getUpdateState() == 19;
                            boolean isDownloading = false;
                            if (isDeviceUpgrading && currentUpdateStatus.getDownloadProcess() == 100) {
                                isDownloading = true;
                                isDeviceUpgrading = false;
                            }
                            if (isDeviceUpgrading || isDownloading) {
                                TopologyActivity.this.onlineUpdateStatusModel = currentUpdateStatus;
                                drawTopology(currentUpdateStatus.getUpdateState());
                            } else {
                                // With no upgrade in progress, a fresh update check runs. Its
                                // reply may be a single-device model or a list, and from a list
                                // only main-device entries are drawn.
                                FirmwareUpdateManager.startUpdateCheck(false, new ResponseCallback3() {
                                    @Override
                                    public void onResponse(BaseEntityModel baseEntityModel) {
                                        if (baseEntityModel == null) {
                                            return;
                                        }
                                        if (baseEntityModel instanceof OnlineUpdateStatusEntityModel) {
                                            OnlineUpdateStatusEntityModel onlineUpdateInfo = (OnlineUpdateStatusEntityModel) baseEntityModel;
                                            onlineUpdateStatusModel = onlineUpdateInfo;
                                            drawTopology(onlineUpdateInfo.getUpdateState());
                                        } else if (baseEntityModel instanceof HiLinkOnlineUpdateStatusEntityModel) {
                                            HiLinkOnlineUpdateStatusEntityModel onlineUpdateStatus = (HiLinkOnlineUpdateStatusEntityModel) baseEntityModel;
                                            // drawTopology runs once for every main-device entry
                                            // in the list, so the last main entry decides the
                                            // stored model.
                                            for (OnlineUpdateStatusEntityModel onlineUpgrade : onlineUpdateStatus.getOnlineUpgradeList()) {
                                                if (onlineUpgrade != null && onlineUpgrade.isMainDevice()) {
                                                    onlineUpdateStatusModel = onlineUpgrade;
                                                    drawTopology(onlineUpdateStatusModel.getUpdateState());
                                                }
                                            }
                                        } else {
                                            Logger3.writeLog(4, TAG,
                                                    Logger3.joinArgs(new Object[]{"response has no match value"}));
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        } else {
            // Non-HOME devices query every device's upgrade state only when HiLink online update
            // is enabled.
            if (GlobalCapabilityProvider.isHilinkOnlineUpdateEnabled()) {
                mEntity.getDeviceUpgradeState("all", createUpdateStatusCallback());
            }
        }
    }

    /**
     * Builds the callback for the "all" upgrade query. It reduces every device's state to a
     * serial-number-to-boolean map and then either draws the main device's state or starts an
     * update check.
     */
    private ResponseCallback3 createUpdateStatusCallback() {
        return new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    return;
                }
                if (!(baseEntityModel instanceof HiLinkOnlineUpdateStatusEntityModel)) {
                    Logger3.writeLog(5,
                        TAG, Logger3.joinArgs(new Object[]{"getCurrentAllDeviceUpgradeState() instanceof error"}));
                    return;
                }
                HiLinkOnlineUpdateStatusEntityModel hiLinkOnlineUpdateStatus = (HiLinkOnlineUpdateStatusEntityModel) baseEntityModel;

                // Keyed by serial number, so two entries with the same serial keep only the later
                // flag.
                Map<String, Boolean> resultMap = new HashMap<>(16);
                for (OnlineUpdateStatusEntityModel onlineUpgrade : hiLinkOnlineUpdateStatus.getOnlineUpgradeList()) {
                    if (onlineUpgrade != null) {
                        // For HOME, only state 19 counts: true with progress 100, otherwise false.
                        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                            if (onlineUpgrade.getUpdateState() == 19) {
                                if (onlineUpgrade.getDownloadProcess() == 100) {
                                    resultMap.put(onlineUpgrade.getSn(), true);
                                } else {
                                    resultMap.put(onlineUpgrade.getSn(), false);
                                }
                            }
                        } else {
                            // Non-HOME main device: state 19 maps to false, states 26 or 33 map to
                            // true. Non-main devices follow the HOME rule for state 19.
                            if (onlineUpgrade.isMainDevice()) {
                                if (onlineUpgrade.getUpdateState() == 19) {
                                    resultMap.put(onlineUpgrade.getSn(), false);
                                }
                                if (onlineUpgrade.getUpdateState() == 26
                                        || onlineUpgrade.getUpdateState() == 33) {
                                    resultMap.put(onlineUpgrade.getSn(), true);
                                }
                            } else {
                                if (onlineUpgrade.getUpdateState() == 19) {
                                    if (onlineUpgrade.getDownloadProcess() == 100) {
                                        resultMap.put(onlineUpgrade.getSn(), true);
                                    } else {
                                        resultMap.put(onlineUpgrade.getSn(), false);
                                    }
                                }
                            }
                        }
                    }
                }

                boolean isDeviceUpgrading = false;
                boolean isDownloading = false;
                // Any false value sets isDownloading, and an all-true map sets isDeviceUpgrading.
                // For example, {A:true, B:false} gives downloading, {A:true} gives upgrading, and
                // an empty map gives neither, which leads to the update check.
                if (!resultMap.isEmpty()) {
                    isDownloading = resultMap.containsValue(false);
                    isDeviceUpgrading = !isDownloading;
                }
                Logger3.logInfo(TAG, "isDeviceUpgrading:", isDeviceUpgrading, ",isDownloading:" ,isDownloading);

                // Only main-device entries update onlineUpdateStatusModel and trigger a redraw. A
                // list with no main device draws nothing.
                if (isDownloading || isDeviceUpgrading) {
                    for (OnlineUpdateStatusEntityModel onlineUpgrade : hiLinkOnlineUpdateStatus.getOnlineUpgradeList()) {
                        if (onlineUpgrade != null && onlineUpgrade.isMainDevice()) {
                            onlineUpdateStatusModel = onlineUpgrade;
                            drawTopology(onlineUpdateStatusModel.getUpdateState());
                        }
                    }
                } else {
                    FirmwareUpdateManager.startUpdateCheck(false, new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            if (baseEntityModel == null) {
                                return;
                            }
                            if (baseEntityModel instanceof OnlineUpdateStatusEntityModel) {
                                OnlineUpdateStatusEntityModel onlineUpdateInfo = (OnlineUpdateStatusEntityModel) baseEntityModel;
                                onlineUpdateStatusModel = onlineUpdateInfo;
                                drawTopology(onlineUpdateInfo.getUpdateState());
                            } else if (baseEntityModel instanceof HiLinkOnlineUpdateStatusEntityModel) {
                                HiLinkOnlineUpdateStatusEntityModel onlineUpdateStatus = (HiLinkOnlineUpdateStatusEntityModel) baseEntityModel;
                                for (OnlineUpdateStatusEntityModel onlineUpgrade : onlineUpdateStatus.getOnlineUpgradeList()) {
                                    if (onlineUpgrade != null && onlineUpgrade.isMainDevice()) {
                                        onlineUpdateStatusModel = onlineUpgrade;
                                        drawTopology(onlineUpdateStatusModel.getUpdateState());
                                    }
                                }
                            } else {
                                Logger3.writeLog(4, TAG,
                                        Logger3.joinArgs(new Object[]{"response has no match value"}));
                            }
                        }
                    });
                }
            }
        };
    }

    /**
     * Creates the topology response handler for one refresh. On success it requests the WLAN host
     * list, rebuilds the layout, dismisses the dialogs and, for HOME, may schedule another fetch
     * with the same start time.
     */
    private ResponseCallback3 createTopologyCallback(final long currentTime) {
        return new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    // A failed request shows an error toast. Error 100003 keeps the loading dialog
                    // up for 20 s, while any other error dismisses both dialogs at once.
                    showObtainFailedToast(baseEntityModel,
                            R.string.IDS_plugin_appmng_info_erro_1);
                    if (baseEntityModel != null && baseEntityModel.errorCode == 100003) {
                        handler.postDelayed(dismissLoadingRunnable, VALUE_TWENTY_THOUSAND);
                    } else {
                        dismissLoadingDialog();
                        dismissWaitingDialogBase();
                    }
                    return;
                }
                // A successful response of another type keeps the previous topologyDeviceModel.
                if (baseEntityModel instanceof TopologyDeviceEntityModel) {
                    topologyDeviceModel = (TopologyDeviceEntityModel) baseEntityModel;
                }
                mEntity.getWlanHostInfo(new ResponseCallback3() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                            if (!(baseEntityModel instanceof WlanHostInfoIoEntityModel)) {
                                Logger3.writeLog(5,
                                    TAG, Logger3.joinArgs(new Object[]{"getTopologyInfo() instanceof error"}));
                                return;
                            }
                            // Caching the host list under "host_info_active" makes it available to
                            // other screens.
                            wlanHostInfoModel = (WlanHostInfoIoEntityModel) baseEntityModel;
                            DeviceCacheUtils.putEntity("host_info_active", wlanHostInfoModel);
                            // Once an upgrade state is known, drawTopology is used so nodes show
                            // that state. Otherwise the layout is built without a state.
                            if (onlineUpdateStatusModel != null) {
                                drawTopology(onlineUpdateStatusModel.getUpdateState());
                            } else {
                                // The old layout is removed first so that repeated refreshes never
                                // stack layouts in rootLayout.
                                rootLayout.removeView(topologyLayout);
                                DisplayMetrics mDisplayMetrics = new DisplayMetrics();
                                getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
                                topologyLayout = new TopologyLayout(TopologyActivity.this, null);
                                topologyLayout.init();
                                topologyLayout.setData(mDisplayMetrics, topologyDeviceModel.getConnectedDevices(),
                                    buildHostMap(wlanHostInfoModel), hilinkDeviceList);
                                topologyLayout.setOnDeviceClickListener(TopologyActivity.this);
                                rootLayout.addView(topologyLayout);
                            }
                            worldImage.setVisibility(View.VISIBLE);
                            dismissLoadingDialog();
                            dismissWaitingDialogBase();
                            // Cancels any pending 20 s dismissal left from an earlier 100003
                            // error, because the dialog has just been closed.
                            handler.removeCallbacks(dismissLoadingRunnable);

                            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                                // Repeats every 60 s while the response arrives within 120 s of
                                // currentTime. For example, starting at t=0 with a reply at 5 s
                                // schedules a fetch at 65 s, a reply at 66 s schedules one at 126
                                // s, and that reply at 127 s stops the cycle.
                                if (System.currentTimeMillis() - currentTime < VALUE_ONE_TWENTY_THOUSAND) {
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Logger3.writeLog(4,
                                                    TAG, Logger3.joinArgs(new Object[]{"refreshTopo.again"}));
                                            mEntity.getTopologyDevices(createTopologyCallback(currentTime));
                                        }
                                    }, VALUE_SIXTY_THOUSAND);
                                }
                            }
                        } else {
                            showObtainFailedToast(baseEntityModel,
                                    R.string.IDS_plugin_appmng_info_erro_1);
                            if (baseEntityModel != null && baseEntityModel.errorCode == 100003) {
                                handler.postDelayed(dismissLoadingRunnable, VALUE_TWENTY_THOUSAND);
                            } else {
                                dismissLoadingDialog();
                                dismissWaitingDialogBase();
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * Posted with a delay after error 100003. It is removed when a later host-list response
     * succeeds, or in onDestroy.
     */
    Runnable dismissLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            TopologyActivity.this.dismissLoadingDialog();
        }
    };

    /**
     * Replaces the topology layout with one that shows the given upgrade state. It draws only when
     * both the topology and host models are present, and otherwise logs and leaves the old layout
     * removed.
     */
    void drawTopology(final int state) {
        // The removal happens before the null check, so with missing models the screen is left
        // with no topology layout.
        rootLayout.removeView(topologyLayout);
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        if (topologyDeviceModel != null && wlanHostInfoModel != null) {
            topologyLayout = new TopologyLayout(TopologyActivity.this, null);
            topologyLayout.init();
            topologyLayout.setData(mDisplayMetrics, topologyDeviceModel.getConnectedDevices(),
                buildHostMap(wlanHostInfoModel), state, hilinkDeviceList);
            topologyLayout.setOnDeviceClickListener(TopologyActivity.this);
            rootLayout.addView(topologyLayout);
            worldImage.setVisibility(View.VISIBLE);
        } else {
            FileLogger.logError(TAG, "mTopologyDevice is Null or mModel is null");
        }
    }

    /**
     * Indexes the host list by id. Null entries and null ids are skipped, and a repeated id keeps
     * the later entry.
     */
    static Map<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> buildHostMap(WlanHostInfoIoEntityModel model) {
        Map<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> hostMap = new HashMap<>(16);
        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel inner : model.getWlanHostList()) {
            if (inner != null && inner.getId() != null) {
                hostMap.put(inner.getId(), inner);
            }
        }
        return hostMap;
    }

    /**
     * A tap on an offline node opens a confirm dialog that can delete the node. An online node at
     * position 0 opens the main device screen. Any other online node opens the connected-user
     * screen.
     */
    @Override
    public void onDeviceClick(NetNodeView.NodeAttrs nodeAttrs, int position) {
        if (nodeAttrs != null && !nodeAttrs.isOnline()) {
            mNodeAttrs = nodeAttrs;
            hostId = nodeAttrs.getHostId();
            macAddress = nodeAttrs.getMacAddressHost();
            // The node and its identifiers are stored before the dialog opens, because
            // offlineDialogClickListener reads them later.
            String message = getString(R.string.IDS_plugin_setting_hilink_offline_info, mNodeAttrs.getDeviceName());
            createConfirmDialogBase(getString(R.string.IDS_common_disconnected), message,
                mNegativeButtonClick, offlineDialogClickListener);
            showConfirmDialogBase();
            return;
        }
        if (position == 0) {
            Intent intent = new Intent(this,MainDeviceInfoActivity.class);
            // The upgrade state is passed only when one has been loaded. Otherwise the extra is
            // missing.
            if (onlineUpdateStatusModel != null) {
                intent.putExtra("main_device_update_state", onlineUpdateStatusModel.getUpdateState());
            }
            jumpActivity(this,intent,false);
        } else {
            // The target class is set by name, so it is resolved only at start time and must exist
            // in this package.
            Intent intent = new Intent();
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                intent.setClassName(this, "com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationMBBActivity");
            } else {
                intent.setClassName(this, "com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationActivity");
            }
            Bundle bundle = new Bundle();
            // The node is handed over in two ways: through Utils and as a serializable extra.
            Utils.setNetNodeView(nodeAttrs);
            bundle.putString("come_from_topology_key", "topology");
            bundle.putSerializable("node_attr_serializable_key", nodeAttrs);
            intent.putExtras(bundle);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * For local HOME sessions with topology support, this opens the device list when new-device
     * add is supported. Other HOME cases refresh with a waiting dialog. Non-HOME cases depend on
     * local version, session and capability.
     */
    public void onRefreshClick(View view) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            if (GlobalCapabilityProvider.getDeviceCapability() != null && GlobalCapabilityProvider.getDeviceCapability().isSupportTopology()
                    && HomeDeviceManager.isbLocal()) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"onRefreshClick-->:", GlobalCapabilityProvider.isSupportNewDeviceAdd()}));
                if (GlobalCapabilityProvider.isSupportNewDeviceAdd()) {
                    Intent intent = new Intent(TopologyActivity.this, HilinkDeviceListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(intent, 0);
                } else {
                    createWaitingDialogBase();
                    showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
                    refreshTopology(-VALUE_ONE_TWENTY_THOUSAND);
                }
            } else {
                createWaitingDialogBase();
                showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
                refreshTopology(-VALUE_ONE_TWENTY_THOUSAND);
            }
        } else {
            // A local build on a remote session only refreshes. Otherwise, an unsupported
            // capability triggers a free-control query whose result picks between the device list
            // and a refresh.
            if (CommonLibUtils.isLocalVerSion() && !HomeDeviceManager.isbLocal()) {
                createWaitingDialogBase();
                showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
                refreshTopology(-VALUE_ONE_TWENTY_THOUSAND);
            } else {
                if (GlobalCapabilityProvider.isSupportNewDeviceAdd())  {
                    Intent intent = new Intent(TopologyActivity.this, HilinkDeviceListActivity.class);
                    startActivityForResult(intent, 0);
                } else {
                    GlobalModuleSwitchIoEntityModel switchInfo = null;
                    BaseEntityModel switchModel = DeviceCacheUtils.getEntity("module-switch");
                    if (switchModel instanceof GlobalModuleSwitchIoEntityModel) {
                        switchInfo = (GlobalModuleSwitchIoEntityModel) switchModel;
                    }
                    // Nothing happens when HiLink is not enabled (1), so the refresh button gives
                    // no feedback in that case.
                    if (switchInfo != null && switchInfo.getHilinkEnabled() == 1) {
                        mEntity.getIsSupportFreeControl(freeControlCallback);
                    }
                }
            }
        }
    }

    /**
     * Falls back to a refresh when the query fails. When it succeeds, the capability is cached and
     * the device list opens if new-device add is 1, or a refresh runs if not.
     */
    private ResponseCallback3 freeControlCallback = new ResponseCallback3() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                createWaitingDialogBase();
                showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
                refreshTopology(-VALUE_ONE_TWENTY_THOUSAND);
                return;
            }
            if (baseEntityModel instanceof HiLinkIsSupportFreeControlEntityModel) {
                HiLinkIsSupportFreeControlEntityModel supportFreeControlModel = (HiLinkIsSupportFreeControlEntityModel)baseEntityModel;
                DeviceCacheUtils.putEntity("current_device_slave_cap", supportFreeControlModel);
                if (supportFreeControlModel.getIsSupportNewDeviceAdd() == 1) {
                    Intent intent= new Intent(TopologyActivity.this, HilinkDeviceListActivity.class);
                    startActivityForResult(intent, 0);
                } else {
                    createWaitingDialogBase();
                    showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
                    refreshTopology(-VALUE_ONE_TWENTY_THOUSAND);
                }
            }
        }
    };

    /**
     * Always refreshes first. Then, when new-device add applies (for HOME also topology support
     * and a local session), it asks for pending new devices to update the badge.
     */
    public void onAddNewDevice(View view) {
        createWaitingDialogBase();
        showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
        refreshTopology(-VALUE_ONE_TWENTY_THOUSAND);
        boolean newDeviceStatus = false;
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            newDeviceStatus = GlobalCapabilityProvider.getDeviceCapability() != null
                    && GlobalCapabilityProvider.getDeviceCapability().isSupportTopology()
                    && GlobalCapabilityProvider.isSupportNewDeviceAdd()
                    && HomeDeviceManager.isbLocal();
        } else {
            newDeviceStatus = GlobalCapabilityProvider.isSupportNewDeviceAdd();
        }
        if (newDeviceStatus) {
            mEntity.getHiLinkNewDevice(newDeviceCallback);
        }
    }

    /**
     * Scans the new-device list for status 1 or 3, broadcasts the result and sets the title badge.
     * An error or null response leaves the badge unchanged.
     */
    private ResponseCallback3 newDeviceCallback = new ResponseCallback3() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                return;
            }
            if (baseEntityModel instanceof HiLinkNewDeviceAllEntityModel) {
                HiLinkNewDeviceAllEntityModel newDeviceAllEntityModel = (HiLinkNewDeviceAllEntityModel) baseEntityModel;
                boolean isNewDevice = false;
                // The scan stops at the first match, and null entries are skipped. An empty list
                // broadcasts false and shows the plain add button.
                if (newDeviceAllEntityModel.getAllList().size() > 0) {
                    for (HiLinkNewDeviceEntityModel newDeviceModel : newDeviceAllEntityModel.getAllList()) {
                        if (newDeviceModel == null) {
                            Logger3.writeLog(6, TAG, Logger3.joinArgs(new Object[]{"newDeviceModel is null"}));
                            continue;
                        }
                        int addNewDeviceStatus = newDeviceModel.getStatus();
                        if (addNewDeviceStatus == 1 || addNewDeviceStatus == 3) {
                            isNewDevice = true;
                            break;
                        }
                    }
                }
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"getHiLinkNewDevice: TO topo isNewDevice:", isNewDevice}));
                // This broadcast also reaches this activity's own newDeviceReceiver, which may set
                // the same badge again under its own conditions.
                Intent intent = new Intent("is_new_device_broadcast");
                intent.putExtra("key_is_new_device", isNewDevice);
                mLocalBroadcast.sendBroadcast(intent);
                if (isNewDevice) {
                    if (mTitle != null) {
                        mTitle.setMenuBtnBackgroundResource(R.drawable.add_device_tip_normal);
                    }
                } else {
                    if (mTitle != null) {
                        Logger3.logInfo(TAG, "show add button");
                        mTitle.setMenuBtnBackgroundResource(R.drawable.add_button_drawable);
                    }
                }
            } else {
                Logger3.writeLog(5, TAG, Logger3.joinArgs(new Object[]{"mResponseCallback instanceof error"}));
            }
        }
    };

    /**
     * Updates the title badge from broadcasts. Badges change only when new-device add is supported
     * and the session is local.
     */
    private BroadcastReceiver newDeviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            boolean isNewDevice = intent.getBooleanExtra("key_is_new_device", false);
            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"BroadcastReceiver.isNewDevice:", isNewDevice}));
            // A broadcast that arrives before initView has set mTitle is ignored.
            if (mTitle == null) {
                Logger3.writeLog(6, TAG,
                    Logger3.joinArgs(new Object[]{"mTitle is null, maybe not init completed."}));
                return;
            }
            if (GlobalCapabilityProvider.isSupportNewDeviceAdd()
                    && HomeDeviceManager.isbLocal()) {
                if (isNewDevice) {
                    Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"mShowNewDevice red dot"}));
                    mTitle.setMenuBtnBackgroundResource(R.drawable.add_device_tip_normal);
                }else {
                    mTitle.setMenuBtnBackgroundResource(R.drawable.add_button_drawable);
                }
            }
        }
    };

    /**
     * A login status of 0 triggers a single refresh with no 60 s repeats.
     */
    @Override
    public void handleSendLoginStatus(int loginStatus) {
        super.handleSendLoginStatus(loginStatus);
        if (loginStatus == 0) {
            refreshTopology(-VALUE_ONE_TWENTY_THOUSAND);
        }
    }

    /**
     * Positive button of the offline-node dialog. It closes the dialog, sends a delete request for
     * the stored node and, on success, refreshes with the loading dialog.
     */
    private DialogInterface.OnClickListener offlineDialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // 消除对话框
            if (dialog != null) {
                // The dismiss call can fail if the window is already gone. Both exceptions are
                // logged, and the delete still goes ahead.
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    Logger3.writeLog(5, TAG,
                            Logger3.joinArgs(new Object[]{"mOfflineNegativeButtonClick --> IllegalArgumentException"}));
                } catch (WindowManager.BadTokenException e) {
                    Logger3.writeLog(5, TAG,
                            Logger3.joinArgs(new Object[]{"mOfflineNegativeButtonClick --> BadTokenException"}));
                }
            }

            // HOME sends id and MAC through a DeleteDeviceEntityModel. Other devices send id, MAC
            // and host name from the stored node through a WifiHostInfoRequestEntityModel, which
            // stays empty if no node is stored.
            BaseEntityModel deleteDeviceModel;
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                deleteDeviceModel = new DeleteDeviceEntityModel();
                ((DeleteDeviceEntityModel) deleteDeviceModel).setId(hostId);
                ((DeleteDeviceEntityModel) deleteDeviceModel).setMacAddress(macAddress);
            } else {
                deleteDeviceModel = new WifiHostInfoRequestEntityModel();
                NetNodeView.NodeAttrs nodeAttrs = mNodeAttrs;
                if (nodeAttrs != null) {
                    ((WifiHostInfoRequestEntityModel) deleteDeviceModel).setId(mNodeAttrs.getHostId());
                    ((WifiHostInfoRequestEntityModel) deleteDeviceModel).setMacAddress(mNodeAttrs.getMacAddress());
                    ((WifiHostInfoRequestEntityModel) deleteDeviceModel).setDeviceName(mNodeAttrs.getHostName());
                }
            }

            mEntity.applyBaseEntity(deleteDeviceModel, new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                        showLoadingDialog();
                        // 60000 * -2 is -120000, the same no-repeat value the other single
                        // refreshes use.
                        refreshTopology(TopologyActivity.VALUE_SIXTY_THOUSAND * -2);
                    } else {
                        ToastUtil.showShortToast(TopologyActivity.this, R.string.IDS_plugin_settings_profile_delete_fail);
                    }
                }
            });
        }
    };

    /**
     * 取消
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        // Negative button of the offline dialog. It only closes the dialog and logs any failure
        // while doing so.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // 消除对话框
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    Logger3.writeLog(5, TAG,
                            Logger3.joinArgs(new Object[]{"mNegativeButtonClick --> IllegalArgumentException"}));
                } catch (WindowManager.BadTokenException e) {
                    Logger3.writeLog(5, TAG,
                            Logger3.joinArgs(new Object[]{"mNegativeButtonClick --> BadTokenException"}));
                }
            }
        }
    };

    /**
     * Base-class hook to clear the new-device badge. It restores the plain add icon when the title
     * exists.
     */
    @Override
    public void handleDismissNewDevicePoint() {
        super.handleDismissNewDevicePoint();
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"handleDismissNewDevicePoint"}));
        if (mTitle != null) {
            mTitle.setMenuBtnBackgroundResource(R.drawable.add_button_drawable);
        }
    }

    /**
     * Base-class hook to show the new-device badge on the title menu button, skipped if the title
     * is not initialized yet.
     */
    @Override
    public void handleDiscoverNewDevicePoint() {
        super.handleDiscoverNewDevicePoint();
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"handleDiscoverNewDevicePoint."}));
        if (mTitle != null) {
            mTitle.setMenuBtnBackgroundResource(R.drawable.add_device_tip_normal);
        }
    }
}
