/*
 * Drives the dual-network screen for the wired and SIM uplinks. It shows whether each link is up
 * and its current download rate, lists connected devices as online and offline, shows the routing
 * mode, and turns dual WAN and automatic WAN switching on or off. initView binds views and
 * listeners, then initComplete reads cached entities from EntityCache and starts async requests
 * through HiLinkRequestApi. Most callbacks store their result back into EntityCache before
 * updating views, so later cache reads see it. A Handler reruns mRefreshData every five seconds
 * until onDestroy removes it. Fields such as mModuleSwitchModel, mIsSupportSelectWanType, the two
 * link flags and mBlockUserLists are shared between steps, so the order in which callbacks arrive
 * decides what the screen shows.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.DoubleNetDeviceListAdapter;
import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.StaticRoutingListAdapter;

import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.layout.MenuLinearLayout;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetMessageModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetStaticRouteWanPathModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetStaticRoutingOutEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SecurityBridgeModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanRateEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMacFilterIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiMacFilterSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanMultiMacFilterSettingsExIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.MbbMacLogoModel;
import com.huawei.mw.plugin.settings.activity.ProfileSettingActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.LinearLayoutBindScorllView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The lifecycle hooks used here are initView, which only binds views and listeners, and
 * initComplete, which starts the data loading. Most other methods run inside async callbacks or
 * the periodic refresh, on the thread the callbacks are delivered on.
 */
public class MbbDoubleNetActivity extends HiLinkBaseActivity {
    private static final String TAG = "MbbDoubleNetActivity";

    /**
     * Period of the mRefreshData poll in milliseconds, and also the delay before its first run
     * from initComplete.
     */
    private static final int DELAY_MILLIS_FREQUENCY = 5000;

    /**
     * Access types read from the static route WAN path items. setNetState treats ethernet and dsl
     * as the wired link and umts as the SIM link.
     */
    private static final String ETHER_NET = "ethernet";

    private static final String BROAD_BAND_NET = "dsl";

    private static final String SIM_NET = "umts";

    /**
     * getNetWorkIsConnect reports a path as up only on an exact, case-sensitive match of this
     * status, for either IPv4 or IPv6.
     */
    private static final String CONNECTED = "connected";

    /**
     * A Wi-Fi host entry with this interface type gets the LAN layer-2 interface in
     * getDoubleNetModel. Any other value maps to wireless, which in turn affects the icon that is
     * looked up.
     */
    private static final String INTERFACE_TYPE_ETHERNET = "Ethernet";

    private static final String LAYER_INTERFACE_WIRELESS = "wireless";

    private static final String LAYER_INTERFACE_LAN = "LAN";

    /**
     * Placeholder shown instead of a rate when a link is down or a rate request fails.
     * RATE_UNIT_BITE is the unit placed beside it on the SIM side.
     */
    private static final String RATE_ERROR_STRING = "--";

    private static final String RATE_UNIT_BITE = "bps";

    private static final int DEVICE_CAPACITY_NOT_SUPPORT = 0;

    private static final int DEVICE_CAPACITY_SUPPORT = 1;

    /**
     * Extra keys put on the intent that opens MbbDoublePriorityActivity from
     * mDeviceListClickListener.
     */
    private static final String CURRENT_WAN_CONNECT_STATE = "currentWanConnectState";

    private static final String CURRENT_WIRELESS_CONNECT_STATE = "currentWirelessConnectState";

    private static final String CURRENT_BIND_WAN_TYPE = "currentBindWanType";

    private static final String CURRENT_DEVICE_COUNT = "DeviceCount";

    private static final String CURRENT_DEVICE_MAC = "MacAddress";

    /**
     * updateWifiHostList sends a host to the offline list when its active field equals this value.
     */
    private static final String HOST_MODEL_ACTIVE = "0";

    private static final int ENABLE = 1;

    /**
     * setBlockUserList fills the block list only for this filter status. For any other status the
     * list stays empty.
     */
    private static final int STATUS_MAC_FILTER_BLOCK_MODE = 2;

    private static final String INIT_DEVICE_TYPE = "";

    /**
     * Written as the mode config way on every model that setDoubleNetFeature edits.
     */
    private static final int APP_NOT_GUIDE_SET_MODE = 2;

    private static final int CAPABILITY_UN_ENABLED = 0;

    /**
     * Hosts whose bind WAN type equals this are counted into mWirelessCount.
     */
    private static final int DOUBLE_NET_WIRELESS_TYPE = 2;

    /**
     * Starting cap on how many MAC filter entries setBlockUserList examines.
     * getWlanMultiMacFilterSettings restores it before each block list load.
     */
    private static final int DEFAULT_MAX_BLOCK_NUMBER = 10;

    /**
     * onActivityResult does not check this code. Any result reloads the feature switch.
     */
    private static final int REQUEST_CODE = 10001;

    private static final int INIT_SIZE = 32;

    private static final String LEFT_PARENTHESES = "(";

    private static final String RIGHT_PARENTHESES = ")";

    /**
     * Used as the list index that selects the first SSID entry of each MAC filter or basic
     * settings model.
     */
    private static final int INIT_DEFAULT_VALUE = 0;

    private Context mContext;

    /**
     * Upper bound on block list entries to scan. handleBlockUserList can replace it with the
     * device maximum, and setBlockUserList lowers it to the MAC array length.
     */
    private int mTotalBlockUserNumber = DEFAULT_MAX_BLOCK_NUMBER;

    /**
     * Request API that every network call goes through. Results arrive through
     * EntityResponseCallback instances.
     */
    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    /**
     * Filled in initComplete. A host whose MAC matches this, ignoring case, or whose IP equals
     * mLocalIp is treated as the phone running the app: it is moved to the front and its name gets
     * the my-device prefix.
     */
    private String mLocalMac = INIT_DEVICE_TYPE;

    private String mLocalIp = INIT_DEVICE_TYPE;

    /**
     * MACs that are hidden from both device lists. It is rebuilt by setBlockUserList, and only
     * when the filter runs in block mode.
     */
    private List<String> mBlockUserLists = new ArrayList<>(DEFAULT_MAX_BLOCK_NUMBER);

    /**
     * Rows for the online and offline device views. Both lists are cleared and refilled on every
     * host pass, then handed to new adapters.
     */
    private List<DoubleNetMessageModel> mOnlineLists = new ArrayList<>(INIT_SIZE);

    private List<DoubleNetMessageModel> mOfflineLists = new ArrayList<>(INIT_SIZE);

    /**
     * Set by setNetState from the ethernet or dsl path status. It keeps its previous value when
     * the route list has no such item.
     */
    private boolean mIsWanConnectState = false;

    /**
     * Set by setNetState from the first umts path. It also keeps its previous value when no umts
     * item exists.
     */
    private boolean mIsWireLessConnectState = false;
    
    private MenuLinearLayout mModeMenuLinearLayout;
    
    private RelativeLayout mEtherNetworkLayout;
    
    private RelativeLayout mSimNetworkLayout;
    
    private RelativeLayout mSimNetworkErrorLayout;
    
    private LinearLayout mOnlineLayout;
    
    private LinearLayout mOfflineLayout;
    
    private LinearLayout mApnErrorTipLayout;
    
    private TextView mApnErrorTip;
    
    private TextView mEtherRateText;
    
    private TextView mEtherRateUnitText;
    
    private TextView mSimRateText;
    
    private TextView mSimRateUnitText;

    private TextView mSimRateTipText;

    private TextView mCurrentSimRateTextView;

    private ImageView mSimImageView;
    
    private LinearLayoutBindScorllView mOnLineView;
    
    private LinearLayoutBindScorllView mOffLineView;
    
    private TextView mCurrentMode;
    
    private TextView mOnlineCountTextView;
    
    private TextView mOfflineCountTextView;

    private LinearLayout mIpRoutingLayout;

    private LinearLayout mDeviceRoutingLayout;
    
    private LinearLayoutBindScorllView mIpv4RoutingList;

    private Button mDiagnoseButton;

    private TextView mIpv4RoutingTv;

    private LinearLayout mDoubleNetLayout;

    private LinearLayout mDoubleNetErrorLayout;

    private RelativeLayout mDoubleSwitchLayout;
    
    private RelativeLayout mAutoSwitchLayout;
    
    private SlipButtonView mSwitchButton;
    
    private SlipButtonView mAutoSwitchButton;
    
    private LinearLayout mSimAndEtherNetworkLayout;
    
    private LinearLayout mSwitchModuleLayout;

    private View mSwitchModuleLine;

    private TextView mSwitchModuleTitle;

    private View mAutoSwitchLine;

    /**
     * Global module switch model, read from the module-switch cache entry in getUserInfo and
     * getNetFeatureSwitch. Until then it is null, and the visibility checks treat null as the
     * feature being hidden or disabled.
     */
    private GlobalModuleSwitchIoEntityModel mModuleSwitchModel;

    /**
     * Number of listed hosts, online or offline, bound to the wireless WAN type. It is passed to
     * the priority screen as DeviceCount.
     */
    private int mWirelessCount;

    /**
     * True when the device supports selecting the WAN type. It is updated by several callbacks and
     * decides which mode screen opens and whether static routes are fetched.
     */
    private boolean mIsSupportSelectWanType;

    @Override
    public void initView() {
        mPageTag = TAG;
        setContentView(R.layout.mbb_double_net);
        mContext = this;
        mDoubleNetLayout = (LinearLayout) findViewById(R.id.switch_net_sim_layout);
        mApnErrorTipLayout = (LinearLayout) findViewById(R.id.apn_error_warn_layout);
        mApnErrorTip = (TextView) findViewById(R.id.id_double_net_apn_error_tip);
        mOnlineLayout = (LinearLayout) findViewById(R.id.id_double_net_online_device_layout);
        mOfflineLayout = (LinearLayout) findViewById(R.id.id_double_net_offline_device_layout);
        mModeMenuLinearLayout = (MenuLinearLayout) findViewById(R.id.id_double_net_mode_setting_layout);
        mDoubleSwitchLayout = (RelativeLayout) findViewById(R.id.id_mbb_double_net_switch_relative);
        mSwitchButton = (SlipButtonView) findViewById(R.id.id_mbb_double_switch_button);
        mAutoSwitchLayout = (RelativeLayout) findViewById(R.id.id_mbb_double_net_auto_switch_relative);
        mAutoSwitchLine = findViewById(R.id.id_mbb_double_net_auto_switch_line);
        mSwitchModuleLayout = (LinearLayout) findViewById(R.id.mbb_dual_network_switch_layout);
        mSwitchModuleLine = findViewById(R.id.mbb_dual_network_switch_line);
        mSwitchModuleTitle = (TextView) findViewById(R.id.id_double_net_mode_text_view);
        mAutoSwitchButton = (SlipButtonView) findViewById(R.id.id_mbb_double_auto_switch_button);
        mDoubleNetErrorLayout = (LinearLayout) findViewById(R.id.ether_and_sim_error_layout);
        mSimAndEtherNetworkLayout = (LinearLayout) findViewById(R.id.ether_and_sim_work_layout);
        mEtherNetworkLayout = (RelativeLayout) findViewById(R.id.ether_net_work_layout);
        mCurrentMode = (TextView) findViewById(R.id.id_double_net_current_mode);
        mSimNetworkLayout = (RelativeLayout) findViewById(R.id.sim_net_work_layout);
        mSimNetworkErrorLayout = (RelativeLayout) findViewById(R.id.sim_error_layout);
        mEtherRateText = (TextView) findViewById(R.id.current_ether_rate_text);
        mEtherRateUnitText = (TextView) findViewById(R.id.current_ether_rate_unit_text);
        mSimRateText = (TextView) findViewById(R.id.current_sim_rate_text);
        mSimRateTipText = (TextView) findViewById(R.id.sim_nset_text);
        mCurrentSimRateTextView = (TextView) findViewById(R.id.current_rate_sim);
        mSimImageView = (ImageView) findViewById(R.id.id_double_net_wireless_bg);
        mSimRateUnitText = (TextView) findViewById(R.id.current_sim_rate_unit_text);
        mOnLineView = (LinearLayoutBindScorllView) findViewById(R.id.id_double_net_online_view);
        mOffLineView = (LinearLayoutBindScorllView) findViewById(R.id.id_double_net_offline_view);
        mOnlineCountTextView = (TextView) findViewById(R.id.id_double_net_online_text);
        mOfflineCountTextView = (TextView) findViewById(R.id.id_double_net_offline_text);
        mDiagnoseButton = (Button) findViewById(R.id.id_mbb_double_diagnose_button);

        // Subscribes mEventCall to the user-list and APN-state refresh actions. onDestroy
        // unregisters it.
        EventBus.register(mEventCall, 2,
                "double_net_fresh_user_list",
                "double_net_fresh_apn_state");
        // These helpers need the fields assigned above, so they must run after all findViewById
        // calls.
        initRoutingLayout();
        initClickListener();
        initDiagnoseButton();
        initSwitchListener();
        initAutoSwitchListener();
    }

    private void initRoutingLayout() {
        mDeviceRoutingLayout = (LinearLayout) findViewById(R.id.id_double_net_device_router_layout);
        mIpRoutingLayout = (LinearLayout) findViewById(R.id.id_double_net_ip_router_layout);
        mIpv4RoutingTv = (TextView) findViewById(R.id.id_double_net_ipv4_routing_text);
        mIpv4RoutingList = (LinearLayoutBindScorllView) findViewById(R.id.id_double_net_ipv4_routing_view);

        // The static-routing title embeds the IPv4 label. Both routing sections start hidden until
        // updateCurrentMode reveals the one that matches the current mode.
        mIpv4RoutingTv
                .setText(getString(R.string.hilink_IDS_mbb_double_static_routing, getString(R.string.hilink_IDS_mbb_ipv4)));
        mDeviceRoutingLayout.setVisibility(View.GONE);
        mIpRoutingLayout.setVisibility(View.GONE);
    }

    private void initSwitchListener() {
        mSwitchButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isChecked) {
                // Turning dual WAN on first checks the bridge mode and may show a dialog instead.
                // Turning it off sends a dual WAN status of 0 straight away.
                if (isChecked) {
                    getSecurityBridgeMode(true);
                } else {
                    setSwitchWanMode(true, false, false);
                }
            }
        });
    }

    private void initAutoSwitchListener() {
        mAutoSwitchButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isChecked) {
                // Turning automatic switching on is applied at once. Turning it off needs
                // confirmation through showAutoSwitchDialog.
                if (isChecked) {
                    setSwitchWanMode(false, false, true);
                } else {
                    showAutoSwitchDialog();
                }
            }
        });
    }

    private void initDiagnoseButton() {
        mDiagnoseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               goOneKeyDialogActivity();
            }
        });
    }

    /**
     * The positive listener sends automatic switching off. The negative one re-checks the switch
     * so it matches the unchanged setting.
     */
    private void showAutoSwitchDialog() {
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                getString(R.string.IDS_mbb_double_net_auto_swith_tip), mAutoSwitchNegativeClickListener,
                mAutoSwitchPositiveClickListener);
        showConfirmDialogBase();
    }

    /**
     * Confirms turning automatic switching off: isSwitch is false and the auto flag is false, so
     * only the WAN auto switch enable field is changed, to 0.
     */
    private DialogInterface.OnClickListener mAutoSwitchPositiveClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            setSwitchWanMode(false, false, false);
        }
    };

    /**
     * Cancel path: the user's toggle to off is undone by checking the button again, and no request
     * is sent.
     */
    private DialogInterface.OnClickListener mAutoSwitchNegativeClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (mAutoSwitchButton != null) {
                mAutoSwitchButton.setChecked(true);
            }
        }
    };

    private void goOneKeyDialogActivity() {
        Intent intent = new Intent();
        intent.setClass(this, OneClickDiagnosisActivity.class);
        startActivity(intent);
    }

    /**
     * Returns true as soon as either the status-info or the pin-status cache entry is missing or
     * has the wrong type. Otherwise it is true only when the SIM state is 255 and the cradle
     * status is 0.
     */
    private boolean isSimAndCradleOnLine() {
        BaseEntityModel baseEntity = EntityCache.getEntity("status-info");
        if (!(baseEntity instanceof CradleStatusInfoEntityModel)) {
            FileLogger.log(5, TAG,
                    FileLogger.buildMessage(new Object[]{"isSimAndCradleOnLine CradleStatusInfoOEntityModel"}));
            return true;
        }
        CradleStatusInfoEntityModel cradleStatusInfoEntityModel = (CradleStatusInfoEntityModel) baseEntity;
        BaseEntityModel basePinStatusEntity = EntityCache.getEntity("pin-status");
        if (!(basePinStatusEntity instanceof PinStatusEntityModel)) {
            FileLogger.log(5, TAG, FileLogger.buildMessage(new Object[]{"isSimAndCradleOnLine basePinStatusModel"}));
            return true;
        }
        PinStatusEntityModel pinStatusEntityModel = (PinStatusEntityModel) basePinStatusEntity;
        return (pinStatusEntityModel.getSimState() == 255)
                && (cradleStatusInfoEntityModel.getCradleStatus() == 0);
    }

    private void initClickListener() {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"-------initClickListener-----------"}));
        mModeMenuLinearLayout.setOnClickListener(mDoubleClickListener);
        mSimNetworkErrorLayout.setOnClickListener(mDoubleClickListener);
    }

    /**
     * Shared click handler: the mode row opens a mode screen, and the SIM error row opens the APN
     * profile settings. Other views are only logged.
     */
    private View.OnClickListener mDoubleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == null) {
                return;
            }
            int id = view.getId();
            if (id == R.id.id_double_net_mode_setting_layout) {
                FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"mDoubleClickListener.mode setting"}));
                jumpModeSettingActivity();
            } else if (id == R.id.sim_error_layout) {
                FileLogger.log(4, TAG,
                        FileLogger.buildMessage(new Object[]{"mDoubleClickListener.showEditSimNetView"}));
                jumpProfileSettingActivity();
            } else {
                FileLogger.log(4, TAG,
                        FileLogger.buildMessage(new Object[]{"mDoubleClickListener.currentView-other--"}));
            }
        }
    };

    private void jumpProfileSettingActivity() {
        Intent intent = new Intent();
        intent.setClass(this, ProfileSettingActivity.class);
        startActivity(intent);
    }
    
    /**
     * Devices that support selecting the WAN type get the select-WAN-type screen. Others get the
     * plain mode setting screen. Both are started for a result so the mode can be reloaded on
     * return.
     */
    private void jumpModeSettingActivity() {
        Intent intent = new Intent();
        if (mIsSupportSelectWanType) {
            intent.setClass(this, MbbDoubleNetSelectWanTypeActivity.class);
        } else {
            intent.setClass(this, MbbDoubleNetModeSettingActivity.class);
        }
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"onActivityResult"}));
        getNetFeatureSwitch();
    }

    @Override
    public void onBackClick(View view) {
        super.onBackClick(view);
    }

    /**
     * Order matters. The block list load comes first so host lists built from cache can exclude
     * blocked MACs. The cached net state is shown before the fresh path request. getUserInfo fills
     * mModuleSwitchModel from cache before isShowAutoSwitchLayout and isShowSwitchLayout read it.
     */
    @Override
    public void initComplete() {
        mLocalMac = CommonLibUtils.getCurrentMAC(this);
        mLocalIp = CommonLibUtils.getCurrentIpAddress(this);
        getWlanMultiMacFilterSettings();
        handleCurrentNetState();
        getNetFeatureSwitch();
        getStaticRouteWanPath();
        getCurrentLanRate();
        getUserInfo(false);
        updateCurrentSimRate(false);
        getDialupProfiles();
        getPinStatus();
        getDefaultCradleStatus();
        isShowAutoSwitchLayout();
        isShowSwitchLayout();
        // Starts the periodic refresh. mRefreshData reposts itself, so this single post keeps it
        // running until onDestroy.
        mRefreshHandler.postDelayed(mRefreshData, DELAY_MILLIS_FREQUENCY);
    }

    /**
     * Applies the last cached WAN path list, if any. The periodic refresh uses only this cached
     * value, which is refreshed by getStaticRouteWanPath.
     */
    private void handleCurrentNetState() {
        BaseEntityModel baseEntity = EntityCache.getEntity("staticroute-wanpath");
        if (baseEntity instanceof DoubleNetStaticRouteWanPathModel) {
            setNetState((DoubleNetStaticRouteWanPathModel) baseEntity);
        }
    }

    /**
     * Shows the dual WAN switch row only when the module switch reports dualWanSwitchDisplay 1,
     * and returns early otherwise. When shown, the cached ntwk-dualwaninfo entry, if present, sets
     * the module title and hides the dual network blocks while dual WAN status is 0.
     */
    private void isShowSwitchLayout() {
        if (mModuleSwitchModel != null && mModuleSwitchModel.getDualWanSwitchDisplay() == 1) {
            setVisibilityDoubleSwitch(true);
        } else {
            setVisibilityDoubleSwitch(false);
            return;
        }

        BaseEntityModel baseEntity = EntityCache.getEntity("ntwk-dualwaninfo");
        if (baseEntity instanceof DoubleNetFeatureSwitchModel) {
            DoubleNetFeatureSwitchModel model = (DoubleNetFeatureSwitchModel) baseEntity;
            // The select-WAN-type flag is refreshed here as well, so the mode screen choice
            // matches this cached entry.
            mIsSupportSelectWanType = model.getSelectWanTypeEnable() == 1 ? true : false;
            if (model.getSmartModeEnable() == ENABLE) {
                mSwitchModuleTitle.setText(R.string.IDS_plugin_double_mode_setting);
            } else {
                mSwitchModuleTitle.setText(R.string.hilink_IDS_mbb_double_route_selection_method);
            }
            
            // Dual WAN is off: hides the error, main, auto switch and module sections, leaving
            // only the switch row that can turn it back on.
            if (model.getDualWanStatus() == 0) {
                mDoubleNetErrorLayout.setVisibility(View.GONE);
                mDoubleNetLayout.setVisibility(View.GONE);
                mAutoSwitchLayout.setVisibility(View.GONE);
                mSwitchModuleLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the divider under the auto switch row in step with the dual switch row: VISIBLE when
     * the row is shown, GONE otherwise.
     */
    private void setVisibilityDoubleSwitch(boolean isVisibility) {
        if (isVisibility) {
            mDoubleSwitchLayout.setVisibility(View.VISIBLE);
        } else {
            mDoubleSwitchLayout.setVisibility(View.GONE);
        }

        initAutoSwitchLineVisibility();
    }

    private void initAutoSwitchLineVisibility() {
        if (mDoubleSwitchLayout.getVisibility() == View.VISIBLE) {
            mAutoSwitchLine.setVisibility(View.VISIBLE);
        } else {
            mAutoSwitchLine.setVisibility(View.GONE);
        }
    }

    /**
     * The auto switch row needs wanAutoSwitchDisplay 1. A null mModuleSwitchModel hides it.
     */
    private void isShowAutoSwitchLayout() {
        if (mModuleSwitchModel != null && mModuleSwitchModel.getWanAutoSwitchDisplay() == 1) {
            mAutoSwitchLayout.setVisibility(View.VISIBLE);
        } else {
            mAutoSwitchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only caches the PIN status for isSimAndCradleOnLine. Failures leave the old cache entry in
     * place.
     */
    private void getPinStatus() {
        mEntity.getPinStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data instanceof PinStatusEntityModel && data.errorCode == 0) {
                    PinStatusEntityModel pinStatusEntityModel = (PinStatusEntityModel) data;
                    EntityCache.putEntity("pin-status", pinStatusEntityModel);
                }
            }
        });
    }
    
    /**
     * The bridge mode is queried only when the module switch reports bridge support. Without
     * support, or when the query fails, the switch request goes ahead directly with the given
     * check state.
     */
    private void getSecurityBridgeMode(final boolean isCheck) {
        if (mModuleSwitchModel != null && mModuleSwitchModel.getBridgeEnabled() == ENABLE) {
            mEntity.getSecurityBridgeMode(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel data) {
                    if (data instanceof SecurityBridgeModeEntityModel
                            && data.errorCode == 0) {
                        SecurityBridgeModeEntityModel bridgeModel = (SecurityBridgeModeEntityModel) data;
                        handleBridgeModel(bridgeModel, isCheck);
                    } else {
                        setSwitchWanMode(true, isCheck, false);
                    }
                }
            });
        } else {
            setSwitchWanMode(true, isCheck, false);
        }
    }
    
    /**
     * A bridge mode of 1 blocks turning dual WAN on and shows a dialog instead. Turning it off, or
     * any other bridge mode, sends the request unchanged.
     */
    private void handleBridgeModel(SecurityBridgeModeEntityModel bridgeModel, boolean isCheck) {
        if (bridgeModel != null && bridgeModel.getBridgeMode() == 1) {
            if (isCheck) {
                showBridgeCloseDialog();
            } else {
                setSwitchWanMode(true, false, false);
            }
        } else {
            setSwitchWanMode(true, isCheck, false);
        }
    }
    
    /**
     * Dual WAN cannot be enabled while in bridge mode: the switch is reset to off and the bridge
     * mode selection screen opens.
     */
    private DialogInterface.OnClickListener mBridgePositiveClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (mSwitchButton != null) {
                mSwitchButton.setChecked(false);
            }
            jumpToBridgeActivity();
        }
    };
    
    private void jumpToBridgeActivity() {
        jumpActivity(this, MbbBridgeModeSelectionActivity.class, false);
    }
    
    /**
     * Declining leaves bridge mode unchanged, so the switch is set back to off.
     */
    private DialogInterface.OnClickListener mBridgeNegativeClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (mSwitchButton != null) {
                mSwitchButton.setChecked(false);
            }
        }
    };
    
    private void showBridgeCloseDialog() {
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                getString(R.string.IDS_mbb_double_net_bridge_switch_tip), mBridgeNegativeClickListener,
                mBridgePositiveClickListener);
        showConfirmDialogBase();
    }

    /**
     * Only caches the cradle status for isSimAndCradleOnLine. Failures leave the old entry
     * untouched.
     */
    private void getDefaultCradleStatus() {
        mEntity.getCradleStatusInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data instanceof CradleStatusInfoEntityModel && data.errorCode == 0) {
                    CradleStatusInfoEntityModel cradleStatusInfoModel = (CradleStatusInfoEntityModel) data;
                    EntityCache.putEntity("status-info", cradleStatusInfoModel);
                }
            }
        });
    }

    /**
     * Created with the looper of the thread that builds the activity, so mRefreshData runs on that
     * thread and may touch views.
     */
    private Handler mRefreshHandler = new Handler();

    /**
     * Each tick reapplies the cached WAN path, then refreshes only the rates whose link is up. The
     * SIM rate is refreshed only while its layout is visible, meaning APN profiles exist. Static
     * routes and the host list (forced) are refreshed on every tick.
     */
    private Runnable mRefreshData = new Runnable() {
        @Override
        public void run() {
            handleCurrentNetState();

            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"mIsWanConnectState:", mIsWanConnectState,
                    "mIsWireLessConnectState:", mIsWireLessConnectState}));
            // Wired only: poll the Ethernet rate. SIM only: poll the SIM rate. Both up: poll both.
            // Neither up: no rate request is made.
            if (mIsWanConnectState && !mIsWireLessConnectState) {
                getCurrentLanRate();
            }
            if (!mIsWanConnectState && mIsWireLessConnectState) {
                if (mSimNetworkLayout.getVisibility() == View.VISIBLE) {
                    updateCurrentSimRate(true);
                }
            }
            if (mIsWanConnectState && mIsWireLessConnectState) {
                getCurrentLanRate();
                if (mSimNetworkLayout.getVisibility() == View.VISIBLE) {
                    updateCurrentSimRate(true);
                }
            }
            getStaticRouting();
            getUserInfo(true);

            // Reschedules itself. Without the removeCallbacks in onDestroy this loop would keep
            // running after the activity is destroyed.
            mRefreshHandler.postDelayed(this, DELAY_MILLIS_FREQUENCY);
        }
    };

    public void onSettingClick(View view) {
        Intent intent = new Intent();
        intent.setClass(MbbDoubleNetActivity.this, MbbDoubleNetSettingActivity.class);
        startActivity(intent);
    }

    /**
     * Re-reads the current feature switch from the device and edits that copy, so fields not
     * touched by setDoubleNetFeature are sent back with their current values. isSwitch picks the
     * dual WAN switch (true) or the auto switch (false), and the two check flags give the
     * requested states.
     */
    private void setSwitchWanMode(final boolean isSwitch, final boolean isSwitchCheck, final boolean isAutoSwitchCheck) {
        mEntity.getDoubleNetFeatureSwitch(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                DoubleNetFeatureSwitchModel doubleNetFeatureSwitchModel = null;
                // A successful read is cached and updates mIsSupportSelectWanType. On failure the
                // model stays null.
                if (data instanceof DoubleNetFeatureSwitchModel && data.errorCode == 0) {
                    doubleNetFeatureSwitchModel = (DoubleNetFeatureSwitchModel) data;
                    int dualWaneMode = doubleNetFeatureSwitchModel.getDualWanMode();
                    mIsSupportSelectWanType = doubleNetFeatureSwitchModel.getSelectWanTypeEnable() == 1 ? true : false;
                    EntityCache.putEntity("double_net_enable", doubleNetFeatureSwitchModel);
                }
                // Called even when the read failed, with a null model in that case.
                setDoubleNetFeature(doubleNetFeatureSwitchModel, isSwitch, isSwitchCheck, isAutoSwitchCheck);
            }
        });
    }

    /**
     * Edits the model by case. Dual switch on sets dual WAN status 1 and auto switch enable 1.
     * Dual switch off sets status 0. Auto switch on or off sets auto switch enable to 1 or 0.
     * Example: setSwitchWanMode(true, true, false) writes status 1 and auto 1, then checks both
     * buttons on success.
     */
    private void setDoubleNetFeature(final DoubleNetFeatureSwitchModel doubleNetFeatureSwitchModel, 
            final boolean isSwitch, final boolean isSwitchCheck, final boolean isAutoSwitchCheck) {
        if (doubleNetFeatureSwitchModel != null) {
            if (isSwitch) {
                if (isSwitchCheck) {
                    doubleNetFeatureSwitchModel.setDualWanStatus(1);
                    doubleNetFeatureSwitchModel.setWanAutoSwitchEnable(1);
                } else {
                    doubleNetFeatureSwitchModel.setDualWanStatus(0);
                }
            } else {
                if (isAutoSwitchCheck) {
                    doubleNetFeatureSwitchModel.setWanAutoSwitchEnable(1);
                } else {
                    doubleNetFeatureSwitchModel.setWanAutoSwitchEnable(0);
                }
            }

            doubleNetFeatureSwitchModel.setModeConfigWay(APP_NOT_GUIDE_SET_MODE);
        }

        // Sends the edited model through deleteDoubleNetFeatureSwitch. Only on errorCode 0 is it
        // cached as double_net_enable and the buttons updated.
        mEntity.deleteDoubleNetFeatureSwitch(doubleNetFeatureSwitchModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data != null && data.errorCode == 0) {
                    EntityCache.putEntity("double_net_enable", doubleNetFeatureSwitchModel);
                    if (isSwitch) {
                        if (isSwitchCheck) {
                            mSwitchButton.setChecked(true);
                            mAutoSwitchButton.setChecked(true);
                        } else {
                            mSwitchButton.setChecked(false);
                        }
                        
                        // If the error layout is not visible, the dual network area is shown or
                        // hidden to match the new state. Otherwise the error view is refreshed, so
                        // its module row follows the new dual WAN status.
                        if (mDoubleNetErrorLayout.getVisibility() != View.VISIBLE) {
                            isShowDoubleNetLayout(isSwitchCheck);
                            return;
                        }
                        showDoubleNetErrorView(true);
                    } else {
                        mAutoSwitchButton.setChecked(isAutoSwitchCheck);
                    }
                } else {
                    // On failure the toggled button is set back to the opposite of the requested
                    // state, undoing the user's change.
                    if (isSwitch) {
                        mSwitchButton.setChecked(!isSwitchCheck);
                    } else {
                        mAutoSwitchButton.setChecked(!isAutoSwitchCheck);
                    }
                }
            }
        });
    }

    /**
     * Showing re-evaluates the auto switch and module rows from their own conditions. Hiding
     * removes all three at once.
     */
    private void isShowDoubleNetLayout(boolean isVisiblity) {
        if (isVisiblity) {
            mDoubleNetLayout.setVisibility(View.VISIBLE);
            isShowAutoSwitchLayout();
            isShowModuleLayout();
        } else {
            mDoubleNetLayout.setVisibility(View.GONE);
            mAutoSwitchLayout.setVisibility(View.GONE);
            mSwitchModuleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the cached double_net_enable model. The module row is hidden only when smart mode is 0
     * and select-WAN-type is unsupported. With no cached model, visibility is left unchanged.
     */
    private void isShowModuleLayout() {
        BaseEntityModel baseEntity = EntityCache.getEntity("double_net_enable");
        if (baseEntity instanceof DoubleNetFeatureSwitchModel) {
            DoubleNetFeatureSwitchModel model = (DoubleNetFeatureSwitchModel) baseEntity;
            mIsSupportSelectWanType = model.getSelectWanTypeEnable() == 1 ? true : false;
            if (model.getSmartModeEnable() == 0 && !mIsSupportSelectWanType) {
                mSwitchModuleLayout.setVisibility(View.GONE);
            } else {
                mSwitchModuleLayout.setVisibility(View.VISIBLE);
                initSwitchModuleLineVisibility();
            }
        }
    }

    /**
     * The divider above the module row is shown when either switch row above it is visible.
     */
    private void initSwitchModuleLineVisibility() {
        if (mDoubleSwitchLayout.getVisibility() == View.VISIBLE
                || mAutoSwitchLayout.getVisibility() == View.VISIBLE) {
            mSwitchModuleLine.setVisibility(View.VISIBLE);
        } else {
            mSwitchModuleLine.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches WAN rates. A success of another model type, or any error, shows the placeholder. A
     * valid rate is applied only while the wired link flag is set.
     */
    private void getCurrentLanRate() {
        mEntity.getWanRate(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data != null && data.errorCode == 0) {
                    if (data instanceof WanRateEntityModel) {
                        WanRateEntityModel wanRateModel = (WanRateEntityModel) data;
                        if (mIsWanConnectState) {
                            handleCurrentLanReate(wanRateModel);
                        }
                    } else {
                        mEtherRateText.setText(RATE_ERROR_STRING);
                    }
                } else {
                    mEtherRateText.setText(RATE_ERROR_STRING);
                }
            }
        });
    }

    /**
     * Scans every rate item and uses those with WAN type 1. If several match, the last one wins,
     * since each overwrites the text.
     */
    private void handleCurrentLanReate(WanRateEntityModel wanRateModel) {
        if (wanRateModel == null) {
            return;
        }
        List<WanRateEntityModel.WanRateItemModel> wanRateItemList = wanRateModel.getWanRateModelItemList();
        if (wanRateItemList == null) {
            return;
        }
        for (WanRateEntityModel.WanRateItemModel item : wanRateItemList) {
            if (item == null) {
                continue;
            }
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"item.wanType:", item.getWanType()}));
            // formatBitRate and getRateUnit split the real download bandwidth into a number string
            // and its unit. The number must parse with Double.valueOf, which throws
            // NumberFormatException otherwise, and it is then reformatted for the default locale's
            // separators.
            if (item.getWanType() == 1) {
                String rate = ByteFormatUtil.formatBitRate(item.getRealDownBandWidth());
                String ratePostfix = ByteFormatUtil.getRateUnit(item.getRealDownBandWidth());
                NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
                mEtherRateText.setText(format.format(Double.valueOf(rate)));
                mEtherRateUnitText.setText(ratePostfix);
            }
        }
        return;
    }

    /**
     * No profiles means the SIM link cannot be configured: the APN setup tip and the clickable SIM
     * error row are shown, and the SIM rate area is hidden. A request error shows the APN error
     * text instead. A successful reply of another type changes nothing.
     */
    private void getDialupProfiles() {
        mEntity.getDialupProfiles(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data != null && data.errorCode == 0) {
                    if (data instanceof DialupProfileResponseEntityModel) {
                        DialupProfileResponseEntityModel dialupProfileResponse = (DialupProfileResponseEntityModel) data;
                        if (dialupProfileResponse.getProfileList() == null
                                || dialupProfileResponse.getProfileList().isEmpty()) {
                            mApnErrorTip.setText(R.string.IDS_plugin_double_apn_setting);
                            mSimNetworkErrorLayout.setVisibility(View.VISIBLE);
                            mSimNetworkLayout.setVisibility(View.GONE);
                            mApnErrorTipLayout.setVisibility(View.VISIBLE);
                        } else {
                            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"show profiles rate"}));
                            mSimNetworkErrorLayout.setVisibility(View.GONE);
                            mSimNetworkLayout.setVisibility(View.VISIBLE);
                            mApnErrorTipLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mApnErrorTip.setText(R.string.IDS_mbb_plugin_double_net_apn_error);
                    mApnErrorTipLayout.setVisibility(View.VISIBLE);
                    mSimNetworkErrorLayout.setVisibility(View.VISIBLE);
                    mSimNetworkLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Moves the first host matching the local MAC (ignoring case) or local IP to index 0, in
     * place, and returns the same list. Example: [A, B, C] with C local becomes [C, A, B]. Only
     * the first match moves, and a list with no match is returned unchanged.
     */
    private List<WifiHostListResponseEntityModel> getMbbCurrentHost(List<WifiHostListResponseEntityModel> hostList) {
        for (int i = 0; i < hostList.size(); i++) {
            if ((hostList.get(i).getMacAddress() != null && hostList.get(i).getMacAddress().equalsIgnoreCase(mLocalMac))
                    || mLocalIp.equals(hostList.get(i).getIpAddress())) {
                if (i != 0) {
                    WifiHostListResponseEntityModel temp = hostList.get(i);
                    hostList.remove(i);
                    hostList.add(0, temp);
                }
                break;
            }
        }
        return hostList;
    }

    /**
     * Same reordering for host-info entries. A null list becomes an immutable empty list, so the
     * caller's loop simply adds nothing.
     */
    private List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> sortMbbCurrentHostList(
            List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> wlanHostList) {
        if (wlanHostList == null) {
            return Collections.emptyList();
        }

        for (int i = 0; i < wlanHostList.size(); i++) {
            if ((wlanHostList.get(i).getMacAddress() != null && wlanHostList.get(i).getMacAddress().equalsIgnoreCase(mLocalMac))
                    || mLocalIp.equals(wlanHostList.get(i).getIpAddress())) {
                if (i != 0) {
                    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel temp = wlanHostList.get(i);
                    wlanHostList.remove(i);
                    wlanHostList.add(0, temp);
                }
                break;
            }
        }
        return wlanHostList;
    }

    /**
     * Error state, used when neither link is up: the error layout replaces the main and auto
     * switch rows, and the module row stays only while the cached dual WAN status is not 0.
     * Passing false restores the main layout and recomputes both rows.
     */
    private void showDoubleNetErrorView(boolean isVisibility) {
        if (isVisibility) {
            mDoubleNetErrorLayout.setVisibility(View.VISIBLE);
            mDoubleNetLayout.setVisibility(View.GONE);
            mAutoSwitchLayout.setVisibility(View.GONE);
            BaseEntityModel baseEntity = EntityCache.getEntity("double_net_enable");
            if (baseEntity instanceof DoubleNetFeatureSwitchModel) {
                DoubleNetFeatureSwitchModel model = (DoubleNetFeatureSwitchModel) baseEntity;
                if (model.getDualWanStatus() == 0) {
                    mSwitchModuleLayout.setVisibility(View.GONE);
                } else {
                    isShowModuleLayout();
                }
            }
        } else {
            mDoubleNetErrorLayout.setVisibility(View.GONE);
            mDoubleNetLayout.setVisibility(View.VISIBLE);

            isShowAutoSwitchLayout();
            isShowModuleLayout();
        }
    }

    /**
     * Despite the name, this only shows the rate: a null model leaves the views as they are. A
     * non-null model switches the colors back to normal and uses the normal SIM icon. As with the
     * Ethernet rate, the formatted number must parse as a double.
     */
    private void showRateOrError(MonitoringTrafficStatisticsResponseEntityModel trafficStatics) {
        if (trafficStatics != null) {
            String rate = ByteFormatUtil.formatBitRate(trafficStatics.getCurrentDownloadRate());
            String ratePostfix = ByteFormatUtil.getRateUnit(trafficStatics.getCurrentDownloadRate());     
            setSimRateColorNormal();
            NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
            mSimRateText.setText(format.format(Double.valueOf(rate)));
            mSimRateUnitText.setText(ratePostfix);
            mSimImageView.setImageResource(R.drawable.ic_mbb_double_net_tra_apn);
        }
    }

    /**
     * Does nothing until module-switch is cached. With hilink enabled (1), the host-info list is
     * used: the cache when not forced, otherwise a fresh getWlanHostInfo. Other devices use the
     * Wi-Fi host list path in handleUserInfo. This also refreshes mModuleSwitchModel for the
     * visibility checks.
     */
    private void getUserInfo(boolean isForceRefresh) {
        BaseEntityModel baseEntity = EntityCache.getEntity("module-switch");
        if (baseEntity instanceof GlobalModuleSwitchIoEntityModel) {
            mModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) baseEntity;
            if (mModuleSwitchModel.getHilinkEnabled() == 1) {
                BaseEntityModel wifiHostListEntity = EntityCache.getEntity("mbb_system_host_info");
                if (wifiHostListEntity instanceof WlanHostInfoIoEntityModel && !isForceRefresh) {
                    WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) wifiHostListEntity;
                    setHostInfoList(wlanHostInfoIoEntityModel.getWlanHostList());
                } else {
                    handleHostInfoModel();
                }
            } else {
                handleUserInfo(isForceRefresh);
            }
        }
    }

    /**
     * Needs hostInfoEnable 1, otherwise the lists are not touched. The list is fetched when it is
     * missing from cache or a refresh is forced, and rebuilt from cache otherwise.
     */
    private void handleUserInfo(boolean isForceRefresh) {
        if (mModuleSwitchModel.getHostInfoEnable() == 1) {
            BaseEntityModel wifiHostListEntity = EntityCache.getEntity("wifi_host_list");
            if (!(wifiHostListEntity instanceof WifiHostListResponseEntityModel)) {
                getEntityWlanHostListNew();
            } else {
                if (isForceRefresh) {
                    getEntityWlanHostListNew();
                } else {
                    updateWifiHostList();
                }
            }
        }
    }

    /**
     * Rebuilds both lists and the wireless count from host-info entries, with the local device
     * placed first.
     */
    private void setHostInfoList(List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> wlanHostList) {
        mOnlineLists.clear();
        mOfflineLists.clear();
        mWirelessCount = 0;
        WlanMultiMacFilterSettingsExIoEntityModel multiMacFilterSettingsExIoEntity = null;
        BaseEntityModel multiMacFilterSettingsExEntity = EntityCache.getEntity("multi_macfilter_settings_ex");
        if (multiMacFilterSettingsExEntity instanceof WlanMultiMacFilterSettingsExIoEntityModel) {
            multiMacFilterSettingsExIoEntity = (WlanMultiMacFilterSettingsExIoEntityModel) multiMacFilterSettingsExEntity;
        }
        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemModel : sortMbbCurrentHostList(wlanHostList)) {
            // Inactive hosts go to the offline list unless their MAC is in the block list.
            if (!itemModel.isActives()) {
                //offline
                if (!mBlockUserLists.contains(itemModel.getMacAddress())) {
                    FileLogger.log(4, TAG, FileLogger.buildMessage(
                            new Object[]{"offline.itemModel.hostName", itemModel.getHostName()}));
                    if (itemModel.getBindWanType() == DOUBLE_NET_WIRELESS_TYPE) {
                        mWirelessCount++;
                    }
                    mOfflineLists.add(getDoubleNetModel(itemModel));
                }
            } else {
                // For online hosts the block list applies when the extended MAC filter model is
                // missing or its enable is not 0. Only an enable of 0 lists every online host.
                if (multiMacFilterSettingsExIoEntity == null
                        || multiMacFilterSettingsExIoEntity.getEnable() != DEVICE_CAPACITY_NOT_SUPPORT) {
                    if (!mBlockUserLists.contains(itemModel.getMacAddress())) {
                        FileLogger.log(4, TAG, FileLogger.buildMessage(
                                new Object[]{"online.2.itemModel.hostName", itemModel.getHostName()}));
                        mOnlineLists.add(getDoubleNetModel(itemModel));
                        if (itemModel.getBindWanType() == DOUBLE_NET_WIRELESS_TYPE) {
                            mWirelessCount++;
                        }
                    }
                } else {
                    // the MAC filter is disabled, so every online device is listed
                    mOnlineLists.add(getDoubleNetModel(itemModel));
                    FileLogger.log(4, TAG, FileLogger.buildMessage(
                            new Object[]{"online.1.itemModel.hostName", itemModel.getHostName()}));
                    if (itemModel.getBindWanType() == DOUBLE_NET_WIRELESS_TYPE) {
                        mWirelessCount++;
                    }
                }
            }
        }
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"OnlineList.size:", mOnlineLists.size(),
                " ,OfflineList.size:", mOfflineLists.size()}));
        // Headers read label(count). Example: 3 active hosts with one blocked, while the filter
        // applies, give the online label followed by (2).
        mOnlineCountTextView.setText(
                mContext.getString(R.string.IDS_plugin_setting_connected_user_online_device) + LEFT_PARENTHESES
                        + String.valueOf(mOnlineLists.size()) + RIGHT_PARENTHESES);
        mOfflineCountTextView.setText(
                mContext.getString(R.string.IDS_plugin_setting_connected_user_offline_device) + LEFT_PARENTHESES
                        + String.valueOf(mOfflineLists.size()) + RIGHT_PARENTHESES);
        // New adapters are created on every pass, so each refresh redraws both views from the
        // rebuilt lists.
        mOnLineView.setAdapter(new DoubleNetDeviceListAdapter(this, mOnlineLists, mDeviceListClickListener, true));
        mOffLineView.setAdapter(new DoubleNetDeviceListAdapter(this, mOfflineLists, mDeviceListClickListener, false));
    }

    /**
     * Builds one row: icon, display name, bind and current WAN type, and MAC.
     */
    private DoubleNetMessageModel getDoubleNetModel(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel item) {
        MacLogoUtils.MacLogoData macLogoData = getMbbMacLogoModel(item);
        DoubleNetMessageModel model = new DoubleNetMessageModel();
        String changeInfoString = EntityCache.getStringValue("change_info");
        // When the change_info cache string equals true, icons come from GreenChannelImageUtils,
        // which can also supply a cloud icon URL. Otherwise the local host-info drawable is used.
        if (TextUtils.equals("true", changeInfoString)) {
            setDeviceIcon(item, model);
        } else {
            model.deviceImage = Utils.getHostInfoDrawable(this, item, false);
        }
        // The local device, matched by MAC ignoring case or by exact IP, gets the my-device string
        // in front of its name.
        if ((item.getMacAddress() != null && item.getMacAddress().equalsIgnoreCase(mLocalMac))
                || mLocalIp.equals(item.getIpAddress())) {
            model.deviceName = getResources().getString(R.string.IDS_plugin_setting_my_device) + macLogoData.getName();
        } else {
            model.deviceName = macLogoData.getName();
        }
        model.bindWanType = item.getBindWanType();
        model.currentWanType = item.getCurrentWanType();
        model.mac = item.getMacAddress();
        return model;
    }

    /**
     * Overload for Wi-Fi host list entries. It copies MAC, IP and id into a host-info model so the
     * same icon lookup works. The interface type picks the LAN or wireless layer, and the model is
     * marked active, whatever the host's own active field says.
     */
    private DoubleNetMessageModel getDoubleNetModel(WifiHostListResponseEntityModel item) {
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostModel =
                new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
        wlanHostModel.setMacAddress(item.getMacAddress());
        wlanHostModel.setIpAddress(item.getIpAddress());
        if (INTERFACE_TYPE_ETHERNET.equals(item.getInterfaceType())) {
            wlanHostModel.setLayer2Interface(LAYER_INTERFACE_LAN);
        } else {
            wlanHostModel.setLayer2Interface(LAYER_INTERFACE_WIRELESS);
        }
        wlanHostModel.setActive(true);
        wlanHostModel.setId(item.getId());

        MacLogoUtils.MacLogoData macLogoData = getWiFiHostInfoModel(item);
        DoubleNetMessageModel model = new DoubleNetMessageModel();
        String changeInfoString = EntityCache.getStringValue("change_info");
        if (TextUtils.equals("true", changeInfoString)) {
            setDeviceIcon(wlanHostModel, model);
        } else {
            model.deviceImage = Utils.getHostInfoDrawable(this, wlanHostModel, false);
        }
        if ((item.getMacAddress() != null && item.getMacAddress().equalsIgnoreCase(mLocalMac))
                || mLocalIp.equals(item.getIpAddress())) {
            model.deviceName = getResources().getString(R.string.IDS_plugin_setting_my_device) + macLogoData.getName();
        } else {
            model.deviceName = macLogoData.getName();
        }
        model.bindWanType = item.getBindWanType();
        model.currentWanType = item.getCurrentWanType();
        model.mac = item.getMacAddress();
        return model;
    }

    /**
     * Sets both the drawable and the cloud URL from the same lookup result, so the adapter gets a
     * local icon together with its remote address.
     */
    private void setDeviceIcon(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel item,
            DoubleNetMessageModel model) {
        DeviceBrandsImageModel deviceBrandsImageModel = GreenChannelImageUtils.getHostInfoDrawable(MbbDoubleNetActivity.this,
                item);
        model.deviceImage = deviceBrandsImageModel.getIconDrawable();
        model.setIconCloudUrl(deviceBrandsImageModel.getIconCloudUrl());
    }

    /**
     * Loads the MAC block list. Without a cached wifi-feature-switch it returns early and leaves
     * the current block list as it is.
     */
    private void getWlanMultiMacFilterSettings() {
        // The cap is reset first because setBlockUserList may have lowered it on an earlier load.
        mTotalBlockUserNumber = DEFAULT_MAX_BLOCK_NUMBER;
        BaseEntityModel featureSwitchEntity = EntityCache.getEntity("wifi-feature-switch");
        if (!(featureSwitchEntity instanceof WifiFeatureSwitchEntityModel)) {
            return;
        }
        WifiFeatureSwitchEntityModel featureSwitch = (WifiFeatureSwitchEntityModel) featureSwitchEntity;

        // Devices without the extended MAC filter use the older filter models.
        if (featureSwitch.getWifiMacFilterExtendEnable() != ENABLE) {
            getOldWlanMultiMacFilterSettings();
            return;
        }

        BaseEntityModel multiMacFilterSettingsExEntity = EntityCache.getEntity("multi_macfilter_settings_ex");
        if (multiMacFilterSettingsExEntity instanceof WlanMultiMacFilterSettingsExIoEntityModel) {
            handleBlockUserList((WlanMultiMacFilterSettingsExIoEntityModel) multiMacFilterSettingsExEntity, featureSwitch);
        } else {
            getWlanMultiMacFilterEx(featureSwitch);
        }
    }

    /**
     * Only the first SSID entry is read. The cap becomes the device's maximum filter count. The
     * filter status comes from the outer model, and the MACs and names from that first entry.
     */
    private void handleBlockUserList(WlanMultiMacFilterSettingsExIoEntityModel multiMacFiltersettingsEx,
            WifiFeatureSwitchEntityModel featureSwitch) {
        if (multiMacFiltersettingsEx.getSsids() != null && !multiMacFiltersettingsEx.getSsids().isEmpty()) {
            mTotalBlockUserNumber = featureSwitch.getWifiMaxMacFilterNum();
            WlanMultiMacFilterSettingsExIoEntityModel.InerWlanMultiMacFilterSettingsExIoEntityModel multiMacFilterSettingsEx
                    = multiMacFiltersettingsEx.getSsids().get(INIT_DEFAULT_VALUE);
            setBlockUserList(multiMacFiltersettingsEx.getWifiMacFilterStatus(),
                    multiMacFilterSettingsEx.getWifiMacFilterMacBlacklist(),
                    multiMacFilterSettingsEx.getWifiHostNameBlacklist());
        }
    }

    /**
     * Fetches the extended filter settings, caches them for setHostInfoList and
     * updateWifiHostList, then builds the block list. Errors are ignored, so the block list stays
     * as it was.
     */
    private void getWlanMultiMacFilterEx(final WifiFeatureSwitchEntityModel featureSwitch) {
        mEntity.getWlanMultiMacFilterSettingsEx(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data == null || data.errorCode != 0) {
                    return;
                }
                if (data instanceof WlanMultiMacFilterSettingsExIoEntityModel) {
                    WlanMultiMacFilterSettingsExIoEntityModel multiMacFiltersettingsEx =
                            (WlanMultiMacFilterSettingsExIoEntityModel) data;
                    EntityCache.putEntity("multi_macfilter_settings_ex", multiMacFiltersettingsEx);
                    handleBlockUserList(multiMacFiltersettingsEx, featureSwitch);
                }
            }
        });
    }

    /**
     * Older path: uses the cached multi-SSID filter and reads its first SSID. If the cache is
     * missing, it queries the device.
     */
    private void getOldWlanMultiMacFilterSettings() {
        BaseEntityModel multiMacFilterSettingsEntity = EntityCache.getEntity("multi_macfilter_settings");
        if (multiMacFilterSettingsEntity instanceof WifiMultiMacFilterSettingsIoEntityModel) {
            WifiMultiMacFilterSettingsIoEntityModel multiMacFiltersettings =
                    (WifiMultiMacFilterSettingsIoEntityModel) multiMacFilterSettingsEntity;
            if (multiMacFiltersettings.getSsids() != null && !multiMacFiltersettings.getSsids().isEmpty()) {
                WifiMultiMacFilterSettingsIoEntityModel multiMacFilterSettings = multiMacFiltersettings.getSsids()
                        .get(INIT_DEFAULT_VALUE);
                setBlockUserList(multiMacFilterSettings.getWifiMacFilterStatus(),
                        multiMacFilterSettings.getWifiMacFilterMacs(),
                        multiMacFilterSettings.getWifiHostNames());
            }
        } else {
            handleOldMacFilter();
        }
    }

    /**
     * If the multi-SSID filter request fails, it falls back to basic multi-SSID settings when
     * mult-SSID is enabled (1), and to the single-SSID MAC filter otherwise. A successful reply is
     * cached and its first SSID builds the block list.
     */
    private void handleOldMacFilter() {
        mEntity.getWlanMultiMacFilterSettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data == null || data.errorCode != 0) {
                    if (mModuleSwitchModel != null && mModuleSwitchModel.getMultSsidEnable() == ENABLE) {
                        getWlanBasicSettings();
                    } else {
                        getWlanMacFilter();
                    }
                    return;
                }

                if (data instanceof WifiMultiMacFilterSettingsIoEntityModel) {
                    WifiMultiMacFilterSettingsIoEntityModel multiMacFilterSettingsEntity =
                            (WifiMultiMacFilterSettingsIoEntityModel) data;
                    EntityCache.putEntity("multi_macfilter_settings", multiMacFilterSettingsEntity);
                    if (multiMacFilterSettingsEntity.getSsids() != null && !multiMacFilterSettingsEntity.getSsids()
                            .isEmpty()) {
                        WifiMultiMacFilterSettingsIoEntityModel multiMacFilterSettings =
                                multiMacFilterSettingsEntity.getSsids().get(INIT_DEFAULT_VALUE);
                        setBlockUserList(multiMacFilterSettings.getWifiMacFilterStatus(),
                                multiMacFilterSettings.getWifiMacFilterMacs(),
                                multiMacFilterSettings.getWifiHostNames());
                    }
                }
            }
        });
    }

    /**
     * Caches the basic multi-SSID settings and takes the filter status, MACs and names from the
     * first SSID entry, skipping it when that entry is null.
     */
    private void getWlanBasicSettings() {
        mEntity.getWlanMultiBasicSettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data != null && data.errorCode == 0
                        && (data instanceof WifiMultiBasicSettingsIoEntityModel)) {
                    WifiMultiBasicSettingsIoEntityModel multSsidSettingsWrapper = (WifiMultiBasicSettingsIoEntityModel) data;
                    EntityCache.putEntity("multi_basic_settings", multSsidSettingsWrapper);
                    handleWlanBasicSettings(multSsidSettingsWrapper);
                }
            }
        });
    }

    private void handleWlanBasicSettings(WifiMultiBasicSettingsIoEntityModel multSsidSettingsWrapper) {
        if (multSsidSettingsWrapper.getSsidList() != null && !multSsidSettingsWrapper.getSsidList().isEmpty()) {
            WifiMultiBasicSettingsIoEntityModel multBasicSsidSetting = multSsidSettingsWrapper.getSsidList()
                    .get(INIT_DEFAULT_VALUE);
            if (multBasicSsidSetting != null) {
                setBlockUserList(multBasicSsidSetting.getWifiMacFilterStatus(),
                        multBasicSsidSetting.getWifiMacFilterMacs(),
                        multBasicSsidSetting.getWifiHostNames());
            }
        }
    }

    /**
     * Last fallback: the single MAC filter. It is cached as mac_filter_mbb and used directly.
     */
    private void getWlanMacFilter() {
        mEntity.getWlanMacFilter(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data instanceof WifiMacFilterIoEntityModel && data.errorCode == 0) {
                    WifiMacFilterIoEntityModel macFilterSettings = (WifiMacFilterIoEntityModel) data;
                    EntityCache.putEntity("mac_filter_mbb", macFilterSettings);
                    setBlockUserList(macFilterSettings.getWifiMacFilterStatus(),
                            macFilterSettings.getWifiMacFilterMacs(),
                            macFilterSettings.getWifiHostNames());
                }
            }
        });
    }

    /**
     * The list is cleared first, so any status other than block mode, or null arrays, leaves
     * nothing blocked. A MAC is kept only when both it and the name at the same index are
     * non-empty.
     */
    private void setBlockUserList(int status, String[] macs, String[] nicknames) {
        mBlockUserLists.clear();
        if (status != STATUS_MAC_FILTER_BLOCK_MODE) {
            return;
        }
        if (macs == null || nicknames == null) {
            return;
        }
        // The scan length is the smaller of the cap and the MAC count. Example: cap 10, 3 MACs and
        // 2 names scan indexes 0 to 2, and index 2 is skipped because it has no name, so at most 2
        // MACs are blocked.
        mTotalBlockUserNumber = Math.min(macs.length, mTotalBlockUserNumber);
        for (int index = 0; index < mTotalBlockUserNumber; index++) {
            if (index < nicknames.length && !TextUtils.isEmpty(macs[index])
                    && !TextUtils.isEmpty(nicknames[index])) {
                mBlockUserLists.add(macs[index]);
            }
        }
    }

    /**
     * Without a module switch model, or unless both the hostname-change and hilink switches are 1,
     * the host's own name is used with host-info reading off. Otherwise, host-info reading is on
     * only when the host has a non-empty actual name, and the last flag is true only when it does
     * not.
     */
    private MacLogoUtils.MacLogoData getMbbMacLogoModel(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerWlanHostInfo) {
        MacLogoUtils.MacLogoData macLogoData;
        MbbMacLogoModel model = new MbbMacLogoModel();

        if (mModuleSwitchModel == null || !isSetMacLogoData()) {
            model.setMbbMacLogoProperty(innerWlanHostInfo, this, true, false, true);
            macLogoData = getMacLogoDataForMbb(model, false);
        } else {
            model.setMbbMacLogoProperty(innerWlanHostInfo, this, true, true, TextUtils.isEmpty(innerWlanHostInfo.getActualName()));
            macLogoData = getMacLogoDataForMbb(model, !TextUtils.isEmpty(innerWlanHostInfo.getActualName()));
        }

        return macLogoData;
    }

    /**
     * True for an MBB model that does not read host info. Only then may a saved nickname replace
     * the name.
     */
    private boolean isSetName(boolean isMbb, boolean isSupportReadHostInfo) {
        return isMbb && !isSupportReadHostInfo;
    }

    /**
     * True when host info is not read and the type option flag is set. This allows the vendor
     * class id to be appended.
     */
    private boolean isSetHostName(boolean hostNameChangeEnabled, boolean hwTypeOptionNew) {
        return !hostNameChangeEnabled && hwTypeOptionNew;
    }

    /**
     * Callers must check mModuleSwitchModel for null first, as getMbbMacLogoModel does.
     */
    private boolean isSetMacLogoData() {
        return mModuleSwitchModel.getHostnameChangeEnabled() == ENABLE
                && mModuleSwitchModel.getHilinkEnabled() == ENABLE;
    }

    /**
     * Wi-Fi host entries set the first flag and read host info only when hostname change is
     * enabled (1).
     */
    private MacLogoUtils.MacLogoData getWiFiHostInfoModel(WifiHostListResponseEntityModel item) {
        MacLogoUtils.MacLogoData macLogoData;
        MbbMacLogoModel model = new MbbMacLogoModel();

        if (mModuleSwitchModel != null && (mModuleSwitchModel.getHostnameChangeEnabled() == ENABLE)) {
            model.setMbbMacLogoProperty(item, this, true, false, INIT_DEVICE_TYPE);
            macLogoData = getMacLogoDataForMbb(model, true);
        } else {
            model.setMbbMacLogoProperty(item, this, false, false, INIT_DEVICE_TYPE);
            macLogoData = getMacLogoDataForMbb(model, false);
        }

        return macLogoData;
    }

    /**
     * Starts from the logo data parsed from the MAC, then picks the name. A non-empty saved
     * nickname wins when isSetName allows it. Next, an empty host name falls back to the MAC. Then
     * the host name plus a space plus the vendor class id is used when isSetHostName allows it and
     * the id is non-empty, for example pad and x give pad x. Otherwise the plain host name is
     * used.
     */
    private MacLogoUtils.MacLogoData getMacLogoDataForMbb(MbbMacLogoModel mbbMacLogoModel, boolean isSupportReadHostInfo) {
        if (mbbMacLogoModel == null) {
            return new MacLogoUtils.MacLogoData();
        }

        Context context = mbbMacLogoModel.getContext();
        String hostName = mbbMacLogoModel.getHostName();
        String mac = mbbMacLogoModel.getMac();
        String vendorClassId = mbbMacLogoModel.getVendorClassId();
        // The locals take the model's type option flag and its support flag, and isSetName and
        // isSetHostName consume them in that form.
        boolean hostNameChangeEnabled = mbbMacLogoModel.isHwTypeOptionNew();
        boolean isSetName = mbbMacLogoModel.isSupport();
        boolean isMbb = mbbMacLogoModel.isMbb();

        MacLogoUtils.MacLogoData data = MacLogoUtils.getParserLogoNameByMac(context, mac);
        String savedNickName = MacLogoUtils.getSavedNickname(context, mac);
        if (!"".equals(savedNickName) && isSetName(isMbb, isSetName)) {
            data.setName(savedNickName);
        } else if (TextUtils.isEmpty(hostName)) {
            data.setName(mac);
        } else if (isSetHostName(isSupportReadHostInfo, hostNameChangeEnabled)
                && (!"".equals(vendorClassId))) {
            data.setName(hostName + " " + vendorClassId);
        } else {
            data.setName(hostName);
        }
        return data;
    }

    /**
     * Fetches host info, caches it as mbb_system_host_info for non-forced passes, and rebuilds the
     * lists. Errors leave the lists as they are.
     */
    private void handleHostInfoModel() {
        mEntity.getWlanHostInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data != null && data.errorCode == 0) {
                    if (data instanceof WlanHostInfoIoEntityModel) {
                        WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) data;
                        EntityCache.putEntity("mbb_system_host_info", wlanHostInfoIoEntityModel);
                        setHostInfoList(wlanHostInfoIoEntityModel.getWlanHostList());
                    }
                }
            }
        });
    }

    /**
     * Fetches the Wi-Fi host list, caches it as wifi_host_list, and rebuilds the lists from that
     * cache. A failure is only logged.
     */
    private void getEntityWlanHostListNew() {
        mEntity.getWlanHostList(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntity) {
                if (baseEntity instanceof WifiHostListResponseEntityModel
                        && baseEntity.errorCode == 0) {
                    WifiHostListResponseEntityModel model = (WifiHostListResponseEntityModel) baseEntity;
                    EntityCache.putEntity("wifi_host_list", model);
                    updateWifiHostList();
                } else {
                    FileLogger.log(5, TAG, FileLogger.buildMessage(new Object[]{"--getUserInfo get data failed"}));
                }
            }
        });
    }

    /**
     * Like setHostInfoList, but for Wi-Fi host list entries. It reads the cached list, so callers
     * must store a fresh response before calling.
     */
    private void updateWifiHostList() {
        BaseEntityModel wifiHostListEntity = EntityCache.getEntity("wifi_host_list");
        if (!(wifiHostListEntity instanceof WifiHostListResponseEntityModel)) {
            return;
        }
        mOnlineLists.clear();
        mOfflineLists.clear();
        mWirelessCount = 0;
        WifiHostListResponseEntityModel wifiHostListModel = (WifiHostListResponseEntityModel) wifiHostListEntity;
        WlanMultiMacFilterSettingsExIoEntityModel multiMacFiltersettingsExIoEntity = null;
        BaseEntityModel multiMacFiltersettingsExEntity = EntityCache.getEntity("multi_macfilter_settings_ex");
        if (multiMacFiltersettingsExEntity instanceof WlanMultiMacFilterSettingsExIoEntityModel) {
            multiMacFiltersettingsExIoEntity = (WlanMultiMacFilterSettingsExIoEntityModel) multiMacFiltersettingsExEntity;
        }
        if (wifiHostListModel.getHostList() != null) {
            // getMbbCurrentHost reorders the cached list in place, so the cache keeps the local
            // device first.
            for (WifiHostListResponseEntityModel item : getMbbCurrentHost(wifiHostListModel.getHostList())) {
                // An active field equal to the constant puts the host on the offline list. The
                // blocked-MAC and extended-filter rules match setHostInfoList.
                if (HOST_MODEL_ACTIVE.equals(item.getActive())) {
                    //offline
                    if (!mBlockUserLists.contains(item.getMacAddress())) {
                        FileLogger.log(4, TAG, FileLogger.buildMessage(
                                new Object[]{"offline.2.itemModel.hostName", item.getHostName()}));
                        // Here the wireless count checks the list-level bind WAN type, not each
                        // host's, so each listed host adds one when that value is the wireless
                        // type, and none is added otherwise.
                        if (wifiHostListModel.getBindWanType() == DOUBLE_NET_WIRELESS_TYPE) {
                            mWirelessCount++;
                        }
                        mOfflineLists.add(getDoubleNetModel(item));
                    }
                } else {
                    if (multiMacFiltersettingsExIoEntity == null
                            || multiMacFiltersettingsExIoEntity.getEnable() != DEVICE_CAPACITY_NOT_SUPPORT) {
                        if (!mBlockUserLists.contains(item.getMacAddress())) {
                            FileLogger.log(4, TAG, FileLogger.buildMessage(
                                    new Object[]{"online.4.itemModel.hostName", item.getHostName()}));
                            mOnlineLists.add(getDoubleNetModel(item));
                            if (wifiHostListModel.getBindWanType() == DOUBLE_NET_WIRELESS_TYPE) {
                                mWirelessCount++;
                            }
                        }
                    } else {
                        // the MAC filter is disabled, so every online device is listed
                        FileLogger.log(4, TAG, FileLogger.buildMessage(
                                new Object[]{"online.3.itemModel.hostName", item.getHostName()}));
                        mOnlineLists.add(getDoubleNetModel(item));
                        if (wifiHostListModel.getBindWanType() == DOUBLE_NET_WIRELESS_TYPE) {
                            mWirelessCount++;
                        }
                    }
                }
            }
        }
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"OnlineList.size:", mOnlineLists.size(),
                " ,OfflineList.size:", mOfflineLists.size()}));
        mOnlineCountTextView.setText(
                mContext.getString(R.string.IDS_plugin_setting_connected_user_online_device) + LEFT_PARENTHESES
                        + String.valueOf(mOnlineLists.size()) + RIGHT_PARENTHESES);
        mOfflineCountTextView.setText(
                mContext.getString(R.string.IDS_plugin_setting_connected_user_offline_device) + LEFT_PARENTHESES
                        + String.valueOf(mOfflineLists.size()) + RIGHT_PARENTHESES);
        mOnLineView.setAdapter(new DoubleNetDeviceListAdapter(this, mOnlineLists, mDeviceListClickListener, true));
        mOffLineView.setAdapter(new DoubleNetDeviceListAdapter(this, mOfflineLists, mDeviceListClickListener, false));
    }
    
    /**
     * Derives the two link flags from the WAN path items and updates the rate placeholders and
     * layouts.
     */
    private void setNetState(DoubleNetStaticRouteWanPathModel model) {
        if (model == null) {
            return;
        }
        List<DoubleNetStaticRouteWanPathModel.WanStaticRouteModelItem> doubleNetStaticRouteList =
                model.getWanStaticRouteModelItemList();
        if (doubleNetStaticRouteList == null) {
            return;
        }
        //获得有线上网网络状态
        for (DoubleNetStaticRouteWanPathModel.WanStaticRouteModelItem item : doubleNetStaticRouteList) {
            String wanPathStatusFour = item.getWanPathStatusV4();
            String wanPathStatusSix = item.getWanPathStatusV6();
            String accessType = item.getAccessType();
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{" one:accessType:", accessType,
                    "   ,wanPathStatusFour:", wanPathStatusFour, "   ,wanPathStatusSix:", wanPathStatusSix}));
            // Each wired item (ethernet or dsl) overwrites the flag until one reports connected,
            // which stops the scan. Example: a disconnected dsl item followed by an ethernet item
            // connected only over IPv6 ends with the flag true.
            if (TextUtils.equals(accessType, ETHER_NET) || TextUtils.equals(accessType, BROAD_BAND_NET)) {
                FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"ETHER_NET"}));
                mIsWanConnectState = getNetWorkIsConnect(wanPathStatusFour, wanPathStatusSix);
                if (mIsWanConnectState) {
                    break;
                }
            }
        }
        //获得sim卡上网的网络状态
        for (DoubleNetStaticRouteWanPathModel.WanStaticRouteModelItem item : doubleNetStaticRouteList) {
            String wanPathStatusFour = item.getWanPathStatusV4();
            String wanPathStatusSix = item.getWanPathStatusV6();
            String accessType = item.getAccessType();
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{" two:accessType:", accessType,
                    "   ,wanPathStatusFour:", wanPathStatusFour, "   ,wanPathStatusSix:", wanPathStatusSix}));
            // Only the first umts item counts, whether it is connected or not.
            if (TextUtils.equals(accessType, SIM_NET)) {
                mIsWireLessConnectState = getNetWorkIsConnect(wanPathStatusFour, wanPathStatusSix);
                break;
            }
        }

        // SIM down while wired is up: the SIM area turns orange and shows the placeholder, the bps
        // unit and the abnormal icon.
        if (mIsWanConnectState && !mIsWireLessConnectState) {
            setSimRateColorException();
            mSimRateText.setText(RATE_ERROR_STRING);
            mSimRateUnitText.setText(RATE_UNIT_BITE);
            mSimImageView.setImageResource(R.drawable.ic_mbb_double_net_tra_abn);
        }
        
        if (!mIsWanConnectState && mIsWireLessConnectState) {
            mEtherRateText.setText(RATE_ERROR_STRING);
        }
        
        // With both links down the error view is shown. Otherwise handleIsShowDoubleLayout decides
        // between the hidden state and the normal layout.
        if (!mIsWireLessConnectState && !mIsWanConnectState) {
            showDoubleNetErrorView(true);
        } else {
            handleIsShowDoubleLayout();
        }
    }

    /**
     * When the switch row is displayed but the cached dual WAN status is 0, the whole dual network
     * area is hidden, error layout included. Otherwise, or when nothing is cached, the normal
     * layout is shown.
     */
    private void handleIsShowDoubleLayout() {
        BaseEntityModel baseEntity = EntityCache.getEntity("double_net_enable");
        if (baseEntity instanceof DoubleNetFeatureSwitchModel) {
            DoubleNetFeatureSwitchModel model = (DoubleNetFeatureSwitchModel) baseEntity;
            mIsSupportSelectWanType = model.getSelectWanTypeEnable() == 1 ? true : false;
            //双网开关显示但双网已关闭时，隐藏双网区域
            if (mModuleSwitchModel != null && mModuleSwitchModel.getDualWanSwitchDisplay() == 1
                    && model.getDualWanStatus() == 0) {
                mDoubleNetErrorLayout.setVisibility(View.GONE);
                mDoubleNetLayout.setVisibility(View.GONE);
                mAutoSwitchLayout.setVisibility(View.GONE);
                mSwitchModuleLayout.setVisibility(View.GONE);
            } else {
                showDoubleNetErrorView(false);
            }
        } else {
            showDoubleNetErrorView(false);
        }
    }

    /**
     * TextUtils.equals accepts nulls, so a missing status counts as not connected.
     */
    private boolean getNetWorkIsConnect(String accessConnectedFour, String accessConnectedSix) {
        return TextUtils.equals(accessConnectedFour, CONNECTED)
                || TextUtils.equals(accessConnectedSix, CONNECTED);
    }
    
    /**
     * Fetches WAN path states, caches them for the periodic refresh, and applies them at once.
     * Failed requests change nothing.
     */
    private void getStaticRouteWanPath() {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"getStaticRouteWanPath"}));
        mEntity.getStaticRouteWanPath(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntity) {
                if (baseEntity != null && baseEntity.errorCode == 0
                        && baseEntity instanceof DoubleNetStaticRouteWanPathModel) {
                    DoubleNetStaticRouteWanPathModel staticRouteModel = (DoubleNetStaticRouteWanPathModel) baseEntity;
                    EntityCache.putEntity("staticroute-wanpath", staticRouteModel);
                    setNetState(staticRouteModel);
                }
            }
        });
    }

    /**
     * Reloads the dual WAN feature switch, caches it, and rebuilds the mode text, switch states
     * and section visibility.
     */
    private void getNetFeatureSwitch() {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"getNetFeatureSwitch"}));
        mEntity.getDoubleNetFeatureSwitch(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntity) {
                if (baseEntity != null && baseEntity.errorCode == 0
                        && baseEntity instanceof DoubleNetFeatureSwitchModel) {
                    DoubleNetFeatureSwitchModel doubleNetFeatureSwitchModel = (DoubleNetFeatureSwitchModel) baseEntity;
                    FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{
                            "doubleNetFeatureSwitchModel.dualWanMode:", doubleNetFeatureSwitchModel.getDualWanMode()}));
                    EntityCache.putEntity("double_net_enable", doubleNetFeatureSwitchModel);
                    // Also picks which routing section is shown for the current mode.
                    updateCurrentMode(doubleNetFeatureSwitchModel);
                    BaseEntityModel  baseEntities = EntityCache.getEntity("module-switch");
                    if (baseEntities instanceof GlobalModuleSwitchIoEntityModel) {
                        mModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) baseEntities;
                    }
                    isShowAutoSwitchLayout();
                    // Must be set before getStaticRouting, which returns at once when
                    // select-WAN-type is unsupported.
                    mIsSupportSelectWanType = doubleNetFeatureSwitchModel.getSelectWanTypeEnable() == 1 ? true : false;
                    getStaticRouting();
                    // When dual WAN is switched off, the dual network sections are hidden and the
                    // switch unchecked. Otherwise the switch is checked, including when the switch
                    // row itself is hidden.
                    if (mModuleSwitchModel != null && mModuleSwitchModel.getDualWanSwitchDisplay() == 1
                            && doubleNetFeatureSwitchModel.getDualWanStatus() == 0) {
                        mDoubleNetLayout.setVisibility(View.GONE);
                        mAutoSwitchLayout.setVisibility(View.GONE);
                        mSwitchModuleLayout.setVisibility(View.GONE);
                        mSwitchButton.setChecked(false);
                    } else {
                        mSwitchButton.setChecked(true);
                    }
                    // Runs after the block above, so the module row's final visibility depends
                    // only on smart mode and select-WAN-type support, even when dual WAN is off.
                    if (doubleNetFeatureSwitchModel.getSmartModeEnable() == 0 && !mIsSupportSelectWanType) {
                        mSwitchModuleLayout.setVisibility(View.GONE);
                    } else {
                        mSwitchModuleLayout.setVisibility(View.VISIBLE);
                    }

                    if (doubleNetFeatureSwitchModel.getWanAutoSwitchEnable() == ENABLE) {
                        mAutoSwitchButton.setChecked(true);
                    } else {
                        mAutoSwitchButton.setChecked(false);
                    }

                    // A forced host reload follows, since the mode change may affect the bind
                    // types shown in the lists.
                    getUserInfo(true);
                }
            }
        });
    }

    /**
     * Static routes apply only to select-WAN-type devices. A successful reply replaces the IPv4
     * list adapter, and failures keep the old list.
     */
    private void getStaticRouting() {
        if (!mIsSupportSelectWanType) {
            return;
        }
        mEntity.getStaticRouting(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data instanceof DoubleNetStaticRoutingOutEntityModel
                        && data.errorCode == 0) {
                    DoubleNetStaticRoutingOutEntityModel routingOutModel =
                            (DoubleNetStaticRoutingOutEntityModel) data;
                    mIpv4RoutingList.setAdapter(new StaticRoutingListAdapter(MbbDoubleNetActivity.this,
                            routingOutModel.getRoutes()));
                }
            }
        });
    }

    /**
     * Dual WAN mode 1 is shown as smart mode with the device routing section. Otherwise, without
     * select-WAN-type support, it is shown as manual mode with the same section.
     */
    private void updateCurrentMode(DoubleNetFeatureSwitchModel switchModel) {
        if (switchModel.getDualWanMode() == 1) {
            mCurrentMode.setText(getString(R.string.IDS_plugin_double_double_mode_smart));
            mDeviceRoutingLayout.setVisibility(View.VISIBLE);
            mIpRoutingLayout.setVisibility(View.GONE);
        } else {
            boolean isSupportStatic = (switchModel.getSelectWanTypeEnable() == 1);
            if (!isSupportStatic) {
                mCurrentMode.setText(getString(R.string.IDS_plugin_double_single_mode_manu));
                mDeviceRoutingLayout.setVisibility(View.VISIBLE);
                mIpRoutingLayout.setVisibility(View.GONE);
            } else {
                // WAN type 1 shows destination IP routing with the IP section, and 2 shows device
                // routing. Any other value leaves the text and both sections unchanged.
                if (switchModel.getSelectWanType() == 1) {
                    mCurrentMode.setText(getString(R.string.hilink_IDS_mbb_double_destination_ip_routing));
                    mDeviceRoutingLayout.setVisibility(View.GONE);
                    mIpRoutingLayout.setVisibility(View.VISIBLE);
                } else if (switchModel.getSelectWanType() == 2) {
                    mCurrentMode.setText(getString(R.string.hilink_IDS_mbb_double_equipment_routing));
                    mDeviceRoutingLayout.setVisibility(View.VISIBLE);
                    mIpRoutingLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Rows carry their DoubleNetMessageModel as the view tag. A click passes that device's MAC and
     * bind type, the wireless count and both link flags to the priority screen. Views without such
     * a tag are ignored.
     */
    private View.OnClickListener mDeviceListClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"mDeviceListClickListener"}));
            if (v != null) {
                Object object = v.getTag();
                if (object instanceof DoubleNetMessageModel) {
                    DoubleNetMessageModel itemModel = (DoubleNetMessageModel) object;
                    Intent intent = new Intent();
                    intent.putExtra(CURRENT_DEVICE_MAC, itemModel.mac);
                    FileLogger.logValue(TAG, "mWirelessCount:", mWirelessCount);
                    intent.putExtra(CURRENT_DEVICE_COUNT, mWirelessCount);
                    intent.putExtra(CURRENT_BIND_WAN_TYPE, itemModel.bindWanType);
                    intent.putExtra(CURRENT_WAN_CONNECT_STATE, mIsWanConnectState);
                    intent.putExtra(CURRENT_WIRELESS_CONNECT_STATE, mIsWireLessConnectState);
                    intent.setClass(MbbDoubleNetActivity.this, MbbDoublePriorityActivity.class);
                    MbbDoubleNetActivity.this.jumpActivity(MbbDoubleNetActivity.this, intent, false);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        mRefreshHandler.removeCallbacks(mRefreshData);
        EventBus.unregister(mEventCall);
        super.onDestroy();
    }
    
    /**
     * The user-list action forces a host reload, and the APN-state action rechecks dialup profiles
     * to update the SIM error row. Other actions are only logged.
     */
    private EventBus.EventListener mEventCall = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 ev) {
            if (ev == null) {
                return;
            }
            String action = ev.mAction;
            if (TextUtils.equals("double_net_fresh_user_list", action)) {
                getUserInfo(true);
            } else if (TextUtils.equals("double_net_fresh_apn_state", action)) {
                getDialupProfiles();
            } else {
                FileLogger.log(5, TAG, FileLogger.buildMessage(new Object[]{"do nothing"}));
            }
        }
    };
    
    /**
     * Uses the cached traffic statistics unless isFresh is set or the cache holds no such model. A
     * fresh reply is cached and shown. A request error shows the orange placeholder with bps and
     * the abnormal icon, and a successful reply of another type changes nothing.
     */
    private void updateCurrentSimRate(boolean isFresh) {
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"updateCurrentUpDownRateText"}));
        BaseEntityModel baseEntity = EntityCache.getEntity("traffic-statistics");
        if (!(baseEntity instanceof MonitoringTrafficStatisticsResponseEntityModel) || isFresh) {
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"trafficStatistics == null"}));
            mEntity.getTrafficStatistics(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel data) {
                    if (data != null && data.errorCode == 0) {
                        if (data instanceof MonitoringTrafficStatisticsResponseEntityModel) {
                            MonitoringTrafficStatisticsResponseEntityModel trafficMetaModel
                                    = (MonitoringTrafficStatisticsResponseEntityModel) data;
                            EntityCache.putEntity("traffic-statistics", trafficMetaModel);
                            showRateOrError(trafficMetaModel);
                        }
                    } else {
                        setSimRateColorException();
                        mSimRateText.setText(RATE_ERROR_STRING);
                        mSimRateUnitText.setText(RATE_UNIT_BITE);
                        mSimImageView.setImageResource(R.drawable.ic_mbb_double_net_tra_abn);
                    }
                }
            });
        } else {
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"trafficStatistics != null"}));
            showRateOrError((MonitoringTrafficStatisticsResponseEntityModel) baseEntity);
        }
    }

    /**
     * Orange marks the SIM rate as unavailable. setSimRateColorNormal restores purple when a rate
     * is shown, and both change the same four text views.
     */
    private void setSimRateColorException() {
        mSimRateTipText.setTextColor(getResources().getColor(R.color.mbb_color_gui_orange));
        mCurrentSimRateTextView.setTextColor(getResources().getColor(R.color.mbb_color_gui_orange));
        mSimRateText.setTextColor(getResources().getColor(R.color.mbb_color_gui_orange));
        mSimRateUnitText.setTextColor(getResources().getColor(R.color.mbb_color_gui_orange));
    }

    private void setSimRateColorNormal() {
        mSimRateTipText.setTextColor(getResources().getColor(R.color.mbb_color_gui_purple));
        mCurrentSimRateTextView.setTextColor(getResources().getColor(R.color.mbb_color_gui_purple));
        mSimRateText.setTextColor(getResources().getColor(R.color.mbb_color_gui_purple));
        mSimRateUnitText.setTextColor(getResources().getColor(R.color.mbb_color_gui_purple));
    }
}
