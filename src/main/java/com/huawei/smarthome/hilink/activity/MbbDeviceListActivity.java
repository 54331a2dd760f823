/*
 * Shows the router's attached devices in three collapsible sections (online, offline and blocked),
 * with summary counters and an optional Wi-Fi power-mode card. initComplete posts mRefreshData,
 * which fetches the host list and the MAC blocklist immediately and then every ten seconds. The
 * blocklist is cached in mBlockUserList. The host-list partitioning methods read it to keep
 * blocked hosts out of the online and offline sections, which is why every blocklist response
 * re-renders the host lists. Host data takes one of two shapes: WlanHostInfoIoEntityModel when the
 * module switch reports getHilinkEnabled() == 1, otherwise WifiHostListResponseEntityModel.
 * Unblocking writes back a filter without the chosen MAC and then fetches the blocklist again.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.CommonUtils4;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMacFilterIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiMacFilterSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanMultiMacFilterSettingsExIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.MbbMacLogoModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.MbbDeviceLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the click listener for the three section headers wired in initView. Every asynchronous
 * callback below writes the activity's own fields and views, so the code relies on EntityCache for
 * data shared between one request's callback and the next render.
 */
public class MbbDeviceListActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "MbbDeviceListActivity";

    /**
     * Compared with getHostInfoEnable(). A value of 1 selects getWifiHostListNew and shows the
     * offline section; any other value uses getWifiHostList and hides that section.
     */
    private static final int MODULE_HOST_INFO_ENABLE = 1;

    /**
     * Width and height in dp of the device picture once removeTimeInfo has taken out the time
     * block. dip2px turns it into pixels, so the picture is a 40 dp square.
     */
    private static final float ARABIC_LINEAR_LAYOUT_DP_TO_PIX = 40;

    /**
     * Passed as the start margin of the resized picture in removeTimeInfo, despite the name.
     */
    private static final float ARABIC_REMOVE_TIME_INFO_TOP = 16;

    /**
     * Passed as the top margin of the resized picture in removeTimeInfo.
     */
    private static final float ARABIC_REMOVE_TIME_INFO_RIGHT = 4.3f;

    /**
     * Passed as the bottom margin of the resized picture in removeTimeInfo.
     */
    private static final float ARABIC_REMOVE_TIME_INFO_LEFT = 3.8f;

    /**
     * Top and bottom margin in dp of the name/info block set by extendRouterInfoLayout.
     */
    private static final float ARABIC_DP_TO_PIX_SET_MARGIN = 9;

    /**
     * End margin in dp of the download-info block set by extendRouterInfoLayout.
     */
    private static final float ARABIC_DP_TO_PIX_MARGIN = 15;

    /**
     * Start and end margin in dp of the name/info block set by extendRouterInfoLayout.
     */
    private static final float ARABIC_DP_TO_PIX_PARAM = 10;

    /**
     * Layout weight of the download-info block. Both weighted blocks get zero width, so their
     * space is shared in the ratio 0.7 to 0.1 wherever they compete.
     */
    private static final float DOWN_RATE_WEIGHT_INFO = 0.1f;

    /**
     * Filter status under which the MAC list is read as a blocklist. Any other status leaves
     * mBlockUserList empty and shows no blocked rows.
     */
    private static final int STATUS_MAC_FILTER_BLOCK_MODE = 2;

    private static final float NAME_WEIGHT = 0.7f;

    /**
     * Substrings searched case-sensitively in a host's vendor class id by countRouterAndLimitNum.
     * A match with PLCAP or repeater counts the host as a repeater, and a match with router counts
     * it as a sub-router.
     */
    private static final String PLCAP = "PLCAP";

    private static final String REPEATER = "repeater";

    private static final String ROUTER = "router";

    /**
     * Starting cap on the number of blocklist slots read before the first filter response arrives.
     */
    private static final int DEFAULT_MAX_BLOCK_NUMBER = 10;

    private static final String INTERFACE_TYPE_ETHERNET = "Ethernet";

    private static final String INIT_DEVICE_TYPE = "";

    /**
     * A legacy host whose getActive() string equals this value goes to the offline list in
     * getDeviceList. Any other value, including null, counts as online.
     */
    private static final String HOST_MODEL_ACTIVE = "0";

    /**
     * An Ethernet host whose associated time is exactly this string has its connect-time display
     * switched off in addWifiOnlineDevice.
     */
    private static final String HOST_CONNECTION_TIME = "0";

    private static final String LAYER_INTERFACE_LAN = "LAN";

    private static final int HILINK_ENABLE = 1;

    private static final int HOSTNAME_CHANGE_ENABLE = 1;

    /**
     * Refresh period of mRefreshData in milliseconds, ten seconds.
     */
    private static final long DELAY_FREQUENCY = 10 * 1000;

    private static final int IS_DOUBLE_CHIP_ENABLE = 1;

    private static final int CAPABILITY_DISABLE = 0;

    private static final String LAYER_INTERFACE_WIRELESS = "wireless";

    private static final String WIFI_DEVICE_CLASSIFY = "mobile-wifi";

    /**
     * Power-mode values read from the security settings and mapped to text in setWifiModeView. Any
     * other value hides the card.
     */
    private static final int WIFI_MODE_ENERGY = 0;

    private static final int WIFI_MODE_NORMAL = 1;

    private static final int WIFI_MODE_THROUGH_WALL = 2;

    private static final int LOCAL_MAC_MINI_LENGTH = 10;

    private static final String LEFT_BRACKET = "(";

    private static final String RIGHT_BRACKET = ")";

    /**
     * Raw pixel paddings, not dp. MARGIN_TWO shifts the connect-time text down by 2 px when a row
     * has no access-type icon.
     */
    private static final int MARGIN_TWO = 2;

    private static final int MARGIN_ZERO = 0;

    private static final int WIFI_MODE_CLOSE = -2;

    /**
     * Passed as enableStatus by the three older blocklist sources, which carry no enable field.
     * Because -1 differs from 0, setBlockUserList then decides only by the filter status.
     */
    private static final int MAC_FILTER_ENBLE_DEFAULT = -1;

    private static final int BLACK_USER_NUMBER_ONE = 1;

    /**
     * Also compared with getChinaRegionEnable() in initComplete, where 1 marks the domestic string
     * set.
     */
    private static final int MULT_SSID_ENABLE_WIFI = 1;

    private static final int SUBSTRING_LOCAL_MAC = 9;

    private static final int WIFI_DBDC_ENABLE = 1;

    /**
     * Used as the fixed plural quantity and first format argument of the sub-router text, and as
     * the main-router count of 1 in updateNumberText.
     */
    private static final int SUPPORT_MAC_FEATURE = 1;

    /**
     * When getWifiHostListNew returns exactly this many hosts, the full list is also requested and
     * merged, since the short response may hold only part of the hosts.
     */
    private static final int MODULE_HOST_CACHE = 32;

    /**
     * Value of getWifiMacFilterExtendEnable() that selects the extended blocklist API, both for
     * reading and for unblocking.
     */
    private static final int WIFI_MAC_FILTER_EXTEND_ENABLE = 1;

    /**
     * Serves as the literal zero throughout: loop start index, SSID index, "filter off" status,
     * "blacklist disabled" flag and empty block count.
     */
    private static final int BLOCK_USER_ACCOUNT = 0;

    private static final int MAX_BLACK_USER_NUMBER = 10;

    private RelativeLayout mOnlineDeviceLayout;

    private LinearLayout mOnlineDevice;

    private RelativeLayout mOfflineDeviceLayout;

    private LinearLayout mOfflineDevice;

    private RelativeLayout mBlockDeviceLayout;

    private LinearLayout mBlockDevice;

    private View mOfflineDeviceInterval;

    private View mBlockDeviceInterval;

    private TextView mOnlineDeviceTitle;

    private TextView mOfflineDeviceTitle;

    private TextView mBlockDeviceTitle;

    private TextView mWifiModeTv;

    private TextView mWifiModeDetailTv;

    private ImageView mOnlineArrow;

    private ImageView mOfflineArrow;

    private ImageView mBlockArrow;

    private LinearLayout mWifiModeLayout;

    private TextView mAllDeviceNumberTv;

    private TextView mAllRouterNumberTv;

    private TextView mSubRouterNumberTv;

    private TextView mOnlineDeviceNumberTv;

    /**
     * Refreshed from EntityCache "module-switch" by most render methods before use. It can stay
     * null when that cache entry is absent, and each reader checks for that.
     */
    private GlobalModuleSwitchIoEntityModel mModuleSwitchModel;

    /**
     * Upper bound on blocklist slots scanned by setBlockUserList, countUserNumber and the unblock
     * loops. Each refresh resets it to 10. The extended path replaces it with
     * getWifiMaxMacFilterNum(), and setBlockUserList shrinks it to the array length. It therefore
     * keeps the smaller value until the next refresh.
     */
    private int mMaxBlackUserNumber = DEFAULT_MAX_BLOCK_NUMBER;

    /**
     * True when the module switch reports the China region flag as 1. It picks between the two
     * string sets in setWifiModeView.
     */
    private boolean mIsDomestic = false;
    /**
     * Mirrors whether the power-mode card is shown. It also changes the normal-mode detail text
     * for the non-domestic set.
     */
    private boolean mIsWifiPowerModeEnable = false;

    private LocalBroadcastManager mLocalBroadcast = null;

    /**
     * Request API instance. Every getX/applyX/deleteX call goes through it and answers through a
     * ResponseCallback4.
     */
    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    /**
     * MAC and IP of this phone, read in initComplete. A host matching either one is drawn as the
     * "my device" row and moved to the top of the online list.
     */
    private String mLocalMac = "";

    private String mLocalIp = "";

    /**
     * Limits the load-failure toast to the first host-list response. Both legacy request methods
     * clear it after any response, success or failure.
     */
    private boolean mIsFirstComing = true;

    /**
     * Number of blocked entries shown in the block title. Zero makes the block header ignore
     * clicks and hides the section on history devices.
     */
    private int mBlockUserAccount = BLOCK_USER_ACCOUNT;

    /**
     * Parallel lists of blocked MACs and host names. An entry is only added when both are
     * non-empty, so the same index always refers to the same device.
     */
    private List<String> mBlockUserList = new ArrayList<>();

    private ArrayList<String> mBlockUserHostNameList = new ArrayList<>();

    /**
     * Legacy-format online and offline hosts, rebuilt by getDeviceList on every render with
     * blocked MACs removed.
     */
    private List<WifiHostListResponseEntityModel> mOnlineDeviceList = new ArrayList<>();

    private List<WifiHostListResponseEntityModel> mOfflineDeviceList = new ArrayList<>();

    /**
     * Host-info-format online and offline hosts, rebuilt by getHostInfoDeviceList.
     * updateRouterNumFromOnlineHostDeviceList reads the online list for router counting.
     */
    private List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> mOnlineHostDeviceList = new ArrayList<>();

    private List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> mOfflineHostDeviceList = new ArrayList<>();

    /**
     * Blocked hosts found in the latest host list, keyed by MAC. getMacLogoData reads them to give
     * block rows a real name and vendor id instead of the blocklist name.
     */
    private Map<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> mWlanBlockDevices = new HashMap<>();

    private Map<String, WifiHostListResponseEntityModel> mWifiBlockDevices = new HashMap<>();

    /**
     * Holds a new-API host list while a follow-up full-list request is pending.
     * updateWifiHostListCache publishes it to EntityCache and then sets it back to null.
     */
    private WifiHostListResponseEntityModel mWifiHostCache = null;

    /**
     * Row counters raised before each row is built. The row builders compare them with the list
     * size to hide the divider under the last row.
     */
    private int mOnlineDeviceCount = 0;

    private int mOfflineDeviceCount = 0;

    private WlanMultiMacFilterSettingsExIoEntityModel.InerWlanMultiMacFilterSettingsExIoEntityModel mInnerMultiEntityEx;

    /**
     * Set by setDeviceAccessType when a row gets no access-type icon. setOnlineDeviceAttributes
     * reads it to pad the connect-time text and then clears it.
     */
    private boolean mIsNeedSetPadding = false;

    /**
     * Snapshots of the four blocklist shapes, loaded from EntityCache by initEntityModel right
     * before an unblock. They are edited in place and sent back.
     */
    private WlanMultiMacFilterSettingsExIoEntityModel mMultiMacFilterEntityListEx = null;

    private WifiMultiMacFilterSettingsIoEntityModel mMultiMacFilterEntity = null;

    private WifiMultiBasicSettingsIoEntityModel mMultiBasicEntity = null;

    private WifiMacFilterIoEntityModel mMacFilterList = null;

    /**
     * Starts at -3, which matches no mode, so setWifiModeView would hide the card if called before
     * any response.
     */
    private int mWifiMode = -3;

    /**
     * Number of sub-routers and repeaters among online hosts. It is reset at each
     * getHangingDeviceInfo and increased by countRouterAndLimitNum.
     */
    private int mFromRoutingCount = 0;

    private WifiMultiSecuritySettingsIoEntityModel mWifiMultiSecurity;

    private WifiMultiSecuritySettingsIoEntityModel mWifiMultiSecuritySettingsExModel;

    private WifiFeatureSwitchEntityModel mWifiFeatureSwitch;

    /**
     * Polling loop. It reloads hosts and blocklist, then schedules itself again on mHandler after
     * DELAY_FREQUENCY. initComplete starts it and onDestroy removes it, which is the only thing
     * that stops it.
     */
    private Runnable mRefreshData = new Runnable() {
        @Override
        public void run() {
            getHangingDeviceInfo();
            getWlanMultiMacFilterSettings();
            mHandler.postDelayed(this, DELAY_FREQUENCY);
        }
    };

    /**
     * Triggers the same reload as one polling tick whenever the local
     * "connecteduserInformation_finish" broadcast arrives, between scheduled refreshes.
     */
    private BroadcastReceiver mConnectedUserInformationFinish = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getHangingDeviceInfo();
            getWlanMultiMacFilterSettings();
        }
    };

    @Override
    public void onDestroy() {
        // Unregistering the receiver and removing the pending runnable is required here. Otherwise
        // polling and broadcast reloads would keep touching views of a destroyed activity.
        super.onDestroy();
        if (mLocalBroadcast != null) {
            mLocalBroadcast.unregisterReceiver(mConnectedUserInformationFinish);
        }
        mHandler.removeCallbacks(mRefreshData);
    }

    @Override
    public void initView() {
        // Binds every section, counter and header view and makes the three headers clickable. It
        // bolds the titles through their Paint. It ends by deciding whether the power-mode card is
        // shown, which may start an asynchronous feature-switch request.
        mPageTag = "MbbDeviceListActivity";
        setContentView(R.layout.mbb_layout_device_list_activity);
        mOnlineDevice = findViewById(R.id.online_device);
        mOnlineDeviceTitle = findViewById(R.id.online_device_title);

        mBlockDeviceLayout = findViewById(R.id.data_block_device_layout);
        mBlockDeviceLayout.setOnClickListener(this);
        mBlockDeviceInterval = findViewById(R.id.block_device_interval);
        mBlockDeviceTitle = findViewById(R.id.wifiuser_block_device_title);
        mBlockDevice = findViewById(R.id.block_device);
        mOfflineDeviceLayout = findViewById(R.id.data_offline_device_layout);
        mOfflineDeviceLayout.setOnClickListener(this);
        mOfflineDevice = findViewById(R.id.offline_device);
        mOfflineDeviceInterval = findViewById(R.id.offline_device_interval);
        mOfflineDeviceTitle = findViewById(R.id.wifiuser_offline_device_title);
        mOnlineDeviceLayout = findViewById(R.id.data_online_device_layout);
        mWifiModeLayout = findViewById(R.id.device_list_card_wifi_mode);
        mWifiModeTv = findViewById(R.id.device_list_card_wifi_mode_text);
        mWifiModeDetailTv = findViewById(R.id.device_list_wifi_mode_signal_strength_text);
        mAllDeviceNumberTv = findViewById(R.id.device_list_card_all_device_number);
        mOnlineDeviceNumberTv = findViewById(R.id.device_list_online_device_number);
        mAllRouterNumberTv = findViewById(R.id.device_list_card_all_router_number);
        mSubRouterNumberTv = findViewById(R.id.device_list_main_router_number);
        mOnlineDeviceLayout.setOnClickListener(this);
        mOnlineArrow = findViewById(R.id.online_arrow_direction);
        mOfflineArrow = findViewById(R.id.offline_arrow_direction);
        mBlockArrow = findViewById(R.id.block_arrow_direction);
        Paint paint = mOnlineDeviceTitle.getPaint();
        Paint offlinePaint = mOfflineDeviceTitle.getPaint();
        Paint blockPaint = mBlockDeviceTitle.getPaint();
        paint.setFakeBoldText(true);
        offlinePaint.setFakeBoldText(true);
        blockPaint.setFakeBoldText(true);
        isShowWifiMode();
    }

    @Override
    public void initComplete() {
        // Reads region and module flags from the cache before the first refresh, so the mode text
        // and the host-list branch use current switches.
        Object moduleSwitch = EntityCache.get("module-switch");
        if (moduleSwitch instanceof GlobalModuleSwitchIoEntityModel) {
            mModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) moduleSwitch;
            int isChinaRegionRes = ((GlobalModuleSwitchIoEntityModel) moduleSwitch).getChinaRegionEnable();
            if (isChinaRegionRes == MULT_SSID_ENABLE_WIFI) {
                mIsDomestic = true;
            } else {
                mIsDomestic = false;
            }
        }

        // mWifiFeatureSwitch is only set at this point if initView found it in the cache. When it
        // had to be requested, the callback in isShowWifiMode starts getCurrentWiFiMode instead,
        // so the mode is fetched exactly once on either path.
        if (mWifiFeatureSwitch != null && mWifiFeatureSwitch.getWifiPowerModeEnable() == WIFI_MODE_NORMAL) {
            getCurrentWiFiMode();
        }

        mLocalMac = CommonLibUtils.getCurrentMAC(this);
        mLocalIp = CommonLibUtils.getCurrentIpAddress(this);
        // The receiver is registered before the first refresh is posted, so a finish broadcast
        // that arrives during the first load still triggers a reload.
        mLocalBroadcast = LocalBroadcastManager.getInstance(this);
        if (mLocalBroadcast != null) {
            mLocalBroadcast.registerReceiver(mConnectedUserInformationFinish,
                    new IntentFilter("connecteduserInformation_finish"));
        } else {
            FileLogger.error(TAG, "mLocalBroadcast == null");
        }
        if (!TextUtils.isEmpty(mLocalMac) && mLocalMac.length() > LOCAL_MAC_MINI_LENGTH) {
            CommonLibUtils.fuzzyDataLikePlatform(mLocalMac);
        }
        // post, not postDelayed, so the first load starts at once. Each run then reschedules
        // itself ten seconds later.
        mHandler.post(mRefreshData);
    }

    private void isShowWifiMode() {
        // Uses the cached feature switch when present and decides the card visibility at once.
        // Otherwise it requests the switch, caches a successful answer, and decides in the
        // callback. On failure mWifiFeatureSwitch stays null and the card is hidden.
        Object object = EntityCache.get("wifi-feature-switch");
        if (object instanceof WifiFeatureSwitchEntityModel) {
            mWifiFeatureSwitch = (WifiFeatureSwitchEntityModel) object;
        }
        if (mWifiFeatureSwitch != null) {
            showOrHideWifiMode();
        } else {
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"isShowWifiMode: mWifiFeatureSwitch is null"}));
            mEntity.getWifiFeatureSwitch(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (model instanceof WifiFeatureSwitchEntityModel && model.errorCode == 0) {
                        FileLogger.log(4, TAG,
                                FileLogger.buildMessage(new Object[]{"isShowWifiMode: getWlanFeatureSwitch SUCCESS..."}));
                        mWifiFeatureSwitch = (WifiFeatureSwitchEntityModel) model;
                        EntityCache.put("wifi-feature-switch", mWifiFeatureSwitch);
                    }
                    showOrHideWifiMode();
                    // mIsWifiPowerModeEnable was just set by showOrHideWifiMode, so the mode is
                    // requested only when the card was made visible.
                    if (mIsWifiPowerModeEnable) {
                        getCurrentWiFiMode();
                    }
                }
            });
        }
    }

    private void showOrHideWifiMode() {
        // The card is shown only when the feature switch reports power mode 1. A null switch or
        // any other value hides the card and clears the flag.
        if (mWifiFeatureSwitch != null && mWifiFeatureSwitch.getWifiPowerModeEnable() == WIFI_MODE_NORMAL) {
            setWifiModeLayoutShowStatus(true);
            mIsWifiPowerModeEnable = true;
        } else {
            setWifiModeLayoutShowStatus(false);
            mIsWifiPowerModeEnable = false;
        }
    }

    public void getHangingDeviceInfo() {
        // Chooses the host-list source from the cached module switch. Nothing is requested when
        // "module-switch" is not cached. The router counter is reset first so each refresh counts
        // again from zero.
        Object object = EntityCache.get("module-switch");
        mFromRoutingCount = 0;
        if (object instanceof GlobalModuleSwitchIoEntityModel) {
            mModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) object;
            if (mModuleSwitchModel.getHilinkEnabled() == HILINK_ENABLE) {
                mEntity.getWlanHostInfo(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel response) {
                        if (response instanceof WlanHostInfoIoEntityModel && response.errorCode == 0) {
                            WlanHostInfoIoEntityModel object = (WlanHostInfoIoEntityModel) response;
                            // The raw response is cached before updateWlanHostList, because that
                            // method and the block rows read it back from "mbb_system_host_info".
                            EntityCache.put("mbb_system_host_info", object);
                            // The total counts every host in the response, including offline and
                            // blocked ones. A null list shows 0.
                            mAllDeviceNumberTv.setText(Integer.toString(
                                    object.getWlanHostList() == null ? 0 : object.getWlanHostList().size()));
                            updateWlanHostList();
                            // Must run after updateWlanHostList, which rebuilds
                            // mOnlineHostDeviceList. Only online, non-blocked hosts are checked
                            // for routers.
                            updateRouterNumFromOnlineHostDeviceList();
                            // The plural quantity is fixed at 1 and the format arguments are (1,
                            // count, count). With two sub-routers found, this shows the text for
                            // 2, and the all-routers counter on the next line shows 3, the main
                            // router plus two.
                            mSubRouterNumberTv.setText(getResources().getQuantityString(
                                    R.plurals.connect_devices_sub_router_num, SUPPORT_MAC_FEATURE, SUPPORT_MAC_FEATURE,
                                    mFromRoutingCount, mFromRoutingCount));
                            mAllRouterNumberTv.setText(Integer.toString(mFromRoutingCount + 1));
                        }
                    }
                });
                mOfflineDeviceInterval.setVisibility(View.VISIBLE);
                mOfflineDeviceLayout.setVisibility(View.VISIBLE);
            } else {
                // In the non-hilink case, the host-info flag picks the newer list API and shows
                // the offline section. Otherwise the older API is used with the offline section
                // hidden.
                if (mModuleSwitchModel.getHostInfoEnable() == MODULE_HOST_INFO_ENABLE) {
                    mOfflineDeviceInterval.setVisibility(View.VISIBLE);
                    mOfflineDeviceLayout.setVisibility(View.VISIBLE);
                    getEntityWlanHostListNew();
                } else {
                    getEntityWlanHostList();
                    mOfflineDeviceInterval.setVisibility(View.GONE);
                    mOfflineDeviceLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    private void updateRouterNumFromOnlineHostDeviceList() {
        if (mOnlineHostDeviceList != null) {
            for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel object : mOnlineHostDeviceList) {
                countRouterAndLimitNum(object);
            }
        }
    }

    private void getEntityWlanHostList() {
        // On success it caches the list and renders it. The counters change only when the host
        // list is non-null. On failure a toast appears only for the first response after opening
        // the page.
        mEntity.getWifiHostList(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof WifiHostListResponseEntityModel && response.errorCode == 0) {
                    mWifiHostCache = (WifiHostListResponseEntityModel) response;
                    if (mWifiHostCache.getHostList() != null) {
                        updateNumberText();
                    }
                    EntityCache.put("wifi_host_list", mWifiHostCache);
                    showHangingDeviceInfo();
                } else {
                    FileLogger.log(5, TAG,
                            FileLogger.buildMessage(new Object[]{"getEntityWlanHostList() --getUserInfo get data failed"}));
                    if (mIsFirstComing) {
                        showObtainFailedToast(response, R.string.IDS_plugin_appmng_info_erro);
                    }
                }
                mIsFirstComing = false;
            }
        });
    }

    private void getEntityWlanHostListNew() {
        // If the new API returns exactly MODULE_HOST_CACHE hosts, it also requests the full list
        // and merges the two in updateWifiHostListCache before rendering. Otherwise it publishes
        // and renders the new list directly. A successful response with a null host list neither
        // publishes nor renders.
        mEntity.getWifiHostListNew(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof WifiHostListResponseEntityModel && response.errorCode == 0) {
                    mWifiHostCache = (WifiHostListResponseEntityModel) response;
                    if (mWifiHostCache.getHostList() != null) {
                        updateNumberText();
                        List<WifiHostListResponseEntityModel> hostList = mWifiHostCache.getHostList();
                        if (hostList.size() == MODULE_HOST_CACHE) {
                            mEntity.getWifiHostList(new ResponseCallback4() {
                                @Override
                                public void onResponse(BaseEntityModel object) {
                                    updateWifiHostListCache(object);
                                }
                            });
                        } else {
                            EntityCache.put("wifi_host_list", mWifiHostCache);
                            showHangingDeviceInfo();
                        }
                    }
                } else {
                    FileLogger.log(5, TAG,
                            FileLogger.buildMessage(new Object[]{"getEntityWlanHostListNew() --getUserInfo get data failed"}));
                    if (mIsFirstComing) {
                        showObtainFailedToast(response, R.string.IDS_plugin_appmng_info_erro);
                    }
                }
                mIsFirstComing = false;
            }
        });
    }

    private void updateNumberText() {
        // On the legacy paths no router detection is done. The page shows one router, the main
        // one, and zero sub-routers whatever the host list holds.
        mAllDeviceNumberTv.setText(Integer.toString(mWifiHostCache.getHostList().size()));
        mAllRouterNumberTv.setText(Integer.toString(SUPPORT_MAC_FEATURE));
        mSubRouterNumberTv.setText(getResources().getQuantityString(R.plurals.connect_devices_sub_router_num,
                SUPPORT_MAC_FEATURE, SUPPORT_MAC_FEATURE, 0, 0));
    }

    private void updateWifiHostListCache(BaseEntityModel response) {
        // Merges the full host list into the pending new-API list by MAC. Take first {A, B} and
        // second {B with an address source, C}: B is replaced by the second copy and C is
        // appended, giving {A, B', C}. The result is published and mWifiHostCache cleared. If the
        // second request fails, the first list is published alone.
        if (response instanceof WifiHostListResponseEntityModel && response.errorCode == 0) {
            WifiHostListResponseEntityModel object = (WifiHostListResponseEntityModel) response;
            // When either list is missing, the second response simply replaces the pending one. It
            // is published and rendered only when the module switch does not report host-info
            // enabled.
            if (mWifiHostCache == null || mWifiHostCache.getHostList() == null || object.getHostList() == null) {
                mWifiHostCache = object;
                if (mModuleSwitchModel == null || mModuleSwitchModel.getHostInfoEnable() != 1) {
                    EntityCache.put("wifi_host_list", mWifiHostCache);
                    mWifiHostCache = null;
                    showHangingDeviceInfo();
                }
            } else {
                // The MACs of the first list are collected once, so the membership test below does
                // not rescan host objects.
                List<String> macCache = new ArrayList<>(mWifiHostCache.getHostList().size());
                for (WifiHostListResponseEntityModel host : mWifiHostCache.getHostList()) {
                    if (host == null) {
                        continue;
                    }
                    macCache.add(host.getMacAddress());
                }
                for (WifiHostListResponseEntityModel host : object.getHostList()) {
                    if (host == null) {
                        continue;
                    }
                    if (macCache.contains(host.getMacAddress())) {
                        setNewWiFiHostMac(host);
                    } else {
                        mWifiHostCache.getHostList().add(host);
                    }
                }
                EntityCache.put("wifi_host_list", mWifiHostCache);
                mWifiHostCache = null;
                showHangingDeviceInfo();
            }
        } else if (mWifiHostCache != null) {
            EntityCache.put("wifi_host_list", mWifiHostCache);
            mWifiHostCache = null;
            showHangingDeviceInfo();
        }
    }

    private void setNewWiFiHostMac(WifiHostListResponseEntityModel hostEntity) {
        // A replacement happens only when the new entry has an address source. Otherwise the first
        // list's copy is kept unchanged.
        if (TextUtils.isEmpty(hostEntity.getAddressSource())) {
            return;
        }

        if (mWifiHostCache == null || mWifiHostCache.getHostList() == null) {
            return;
        }
        // The loop does not stop at the first hit. Every entry with the same MAC is replaced with
        // the new entry.
        for (int i = 0; i < mWifiHostCache.getHostList().size(); i++) {
            if (mWifiHostCache.getHostList().get(i) == null) {
                continue;
            }
            if (TextUtils.equals(mWifiHostCache.getHostList().get(i).getMacAddress(), hostEntity.getMacAddress())) {
                mWifiHostCache.getHostList().set(i, hostEntity);
            }
        }
    }

    private void getWlanMultiMacFilterSettings() {
        // Resets the slot cap on every refresh, because setBlockUserList and the extended path may
        // have lowered or replaced it during the last one.
        mMaxBlackUserNumber = MAX_BLACK_USER_NUMBER;

        // Without a cached feature switch no blocklist is requested at all. Extend flag 1 uses the
        // extended API; any other value falls back through the older chain. A failed extended
        // request leaves the current rows as they are.
        Object wifiObject = EntityCache.get("wifi-feature-switch");
        if (wifiObject instanceof WifiFeatureSwitchEntityModel) {
            WifiFeatureSwitchEntityModel wifi = (WifiFeatureSwitchEntityModel) wifiObject;
            if (wifi.getWifiMacFilterExtendEnable() == WIFI_MAC_FILTER_EXTEND_ENABLE) {
                mEntity.getWlanMultiMacFilterSettingsEx(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel response) {
                        if (response instanceof WlanMultiMacFilterSettingsExIoEntityModel && response.errorCode == 0) {
                            WlanMultiMacFilterSettingsExIoEntityModel object =
                                    (WlanMultiMacFilterSettingsExIoEntityModel) response;
                            // The response is cached before rendering, because getDeviceList and
                            // getHostInfoDeviceList read "multi_macfilter_settings_ex" to apply
                            // its enable flag.
                            EntityCache.put("multi_macfilter_settings_ex", object);
                            updateDeviceView(object, wifi);
                        }
                    }
                });
            } else {
                getOldWlanMultiMacFilterSettings();
            }
        }
    }

    private void updateDeviceView(WlanMultiMacFilterSettingsExIoEntityModel object, WifiFeatureSwitchEntityModel wifi) {
        // Only the first SSID's blacklist is shown. The cap comes from the feature switch, and the
        // response's own enable flag is passed so that enable 0 yields an empty blocklist.
        if (object.getSsids() == null || object.getSsids().isEmpty()) {
            return;
        }
        mMaxBlackUserNumber = wifi.getWifiMaxMacFilterNum();
        mInnerMultiEntityEx = object.getSsids().get(0);
        if (mInnerMultiEntityEx != null) {
            updateDeviceListView(object.getWifiMacFilterStatus(), object.getEnable(),
                    mInnerMultiEntityEx.getWifiMacFilterMacBlacklist(),
                    mInnerMultiEntityEx.getWifiHostNameBlacklist());
        }
    }

    private void getOldWlanMultiMacFilterSettings() {
        // Second blocklist source. On success the first SSID's filter MACs are used. On failure it
        // moves on to the basic settings when multi-SSID is enabled, and otherwise to the single
        // MAC filter. A success with no SSIDs returns without re-rendering.
        mEntity.getWlanMultiMacFilterSettings(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof WifiMultiMacFilterSettingsIoEntityModel && response.errorCode == 0) {
                    WifiMultiMacFilterSettingsIoEntityModel object = (WifiMultiMacFilterSettingsIoEntityModel) response;
                    EntityCache.put("multi_macfilter_settings", object);
                    if (object.getSsids() == null || object.getSsids().isEmpty()) {
                        return;
                    }
                    WifiMultiMacFilterSettingsIoEntityModel wlanSsid0Info = object.getSsids().get(0);
                    if (wlanSsid0Info != null) {
                        updateDeviceListView(wlanSsid0Info.getWifiMacFilterStatus(), MAC_FILTER_ENBLE_DEFAULT,
                                wlanSsid0Info.getWifiMacFilterMacs(), wlanSsid0Info.getWifiHostNames());
                    }
                } else {
                    FileLogger.log(5, TAG,
                            FileLogger.buildMessage(new Object[]{"get api/wlan/multi-macfilter-settings failed"}));
                    Object moduleSwitch = EntityCache.get("module-switch");
                    if (moduleSwitch instanceof GlobalModuleSwitchIoEntityModel) {
                        mModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) moduleSwitch;
                        int multSsidEnable = mModuleSwitchModel.getMultSsidEnable();
                        if (multSsidEnable == MULT_SSID_ENABLE_WIFI) {
                            getWlanBasicSettings();
                        } else {
                            FileLogger.log(5, TAG,
                                    FileLogger.buildMessage(new Object[]{"get module-switch failed or multssid_enable"}));
                            getWlanMacFilter();
                        }
                    }
                }
            }
        });
    }

    private void showHangingDeviceInfo() {
        // Renders the legacy-format lists. It re-partitions the cached host list against the
        // current blocklist, clears both sections, moves this phone to the top and adds one row
        // per online host. It finishes with the offline section.
        Object response = EntityCache.get("wifi_host_list");
        if (response instanceof WifiHostListResponseEntityModel) {
            getDeviceList((WifiHostListResponseEntityModel) response);
        }

        mOnlineDevice.removeAllViews();
        mOfflineDevice.removeAllViews();
        setMbbCurrentHost(mOnlineDeviceList);
        int onLineDeviceNumber = 0;
        // The counter follows position among non-null entries and is passed to the row builders. A
        // row whose number equals the list size hides its divider. Entries without a MAC are
        // counted but get no row.
        for (WifiHostListResponseEntityModel entityModel : mOnlineDeviceList) {
            if (entityModel == null) {
                continue;
            }
            onLineDeviceNumber = onLineDeviceNumber + 1;
            // The MAC is compared case-insensitively and the IP exactly. After setMbbCurrentHost
            // this phone's entry, if present, is the first row.
            if ((entityModel.getMacAddress() != null && entityModel.getMacAddress().equalsIgnoreCase(mLocalMac))
                    || TextUtils.equals(mLocalIp, entityModel.getIpAddress())) {
                if (!TextUtils.isEmpty(entityModel.getMacAddress())) {
                    addUserDeviceList(entityModel, onLineDeviceNumber);
                }
            } else {
                MbbDeviceLayout blockDevice = new MbbDeviceLayout(this, null);
                blockDevice.setBlocklistLayoutStatus(false);
                if (!TextUtils.isEmpty(entityModel.getMacAddress())) {
                    addFriendDeviceList(entityModel, blockDevice, onLineDeviceNumber, mOnlineDeviceList);
                }
            }
        }
        String titleDeviceConnect = getResources().getString(R.string.IDS_plugin_setting_connected_user_online_device);
        // The title shows the list size, which includes entries that had no MAC and therefore no
        // row.
        mOnlineDeviceTitle.setText(
                titleDeviceConnect + "(" + mOnlineDeviceList.size() + RIGHT_BRACKET);
        mOnlineDeviceNumberTv.setText(
                titleDeviceConnect + "(" + mOnlineDeviceList.size() + RIGHT_BRACKET);
        existWifiHostOffline();
    }

    private void existWifiHostOffline() {
        // Only entries with a non-empty MAC are counted and get a row. The divider under the row
        // whose number equals the list size is hidden.
        int offLineDeviceNumber = 0;
        for (WifiHostListResponseEntityModel entityModel : mOfflineDeviceList) {
            MbbDeviceLayout offlineDevice = new MbbDeviceLayout(this, null);
            offlineDevice.setBlocklistLayoutStatus(false);
            if (entityModel != null && !TextUtils.isEmpty(entityModel.getMacAddress())) {
                offLineDeviceNumber = offLineDeviceNumber + 1;
                addOfflineDeviceMacAddress(entityModel, offlineDevice, offLineDeviceNumber, mOfflineDeviceList);
            }
        }
        String titleOffLineDeviceConnect =
                getResources().getString(R.string.IDS_plugin_setting_connected_user_offline_device);
        mOfflineDeviceTitle.setText(
                titleOffLineDeviceConnect + "(" + mOfflineDeviceList.size() + RIGHT_BRACKET);
    }

    private void addOfflineDeviceMacAddress(WifiHostListResponseEntityModel entityModel,
                                            MbbDeviceLayout offlineDevice, int i, List<WifiHostListResponseEntityModel> list) {
        // Builds one offline row. The display name comes from getMacLogoDataForMbb, using the
        // host-name-change switch as its mode. A host-info model is rebuilt from the legacy entry:
        // LAN for Ethernet, wireless otherwise, inactive. Vendor fields are copied, the time block
        // is removed and the row is appended.
        CommonLibUtils.setMacHint(entityModel.getMacAddress());
        Object cacheSwitchModel = EntityCache.get("module-switch");
        if (cacheSwitchModel instanceof GlobalModuleSwitchIoEntityModel) {
            mModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) cacheSwitchModel;
        }
        MacLogoUtils.MacLogoData macLogoData = null;
        MbbMacLogoModel mbbMacLogoModel = new MbbMacLogoModel();
        if (mModuleSwitchModel != null && mModuleSwitchModel.getHostnameChangeEnabled() == HOSTNAME_CHANGE_ENABLE) {
            mbbMacLogoModel.setMbbMacLogoProperty(entityModel, this, true, false, "");
            macLogoData = getMacLogoDataForMbb(mbbMacLogoModel, true);
        } else {
            mbbMacLogoModel.setMbbMacLogoProperty(entityModel, this, false, false, "");
            macLogoData = getMacLogoDataForMbb(mbbMacLogoModel, false);
        }
        offlineDevice.setDeviceName(macLogoData.getName());
        offlineDevice.setHostName(macLogoData.getName());
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel newEntityModel =
                new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
        newEntityModel.setMacAddress(entityModel.getMacAddress());
        // Any interface type other than exactly "Ethernet", including null, is shown as wireless.
        if (TextUtils.equals(INTERFACE_TYPE_ETHERNET, entityModel.getInterfaceType())) {
            newEntityModel.setLayer2Interface(LAYER_INTERFACE_LAN);
        } else {
            newEntityModel.setLayer2Interface(LAYER_INTERFACE_WIRELESS);
        }
        newEntityModel.setActive(false);
        initHostModel(newEntityModel, entityModel);
        extendRouterInfoLayout(offlineDevice, NAME_WEIGHT, DOWN_RATE_WEIGHT_INFO);
        removeTimeInfo(offlineDevice);
        offlineDevice.setDevicePicture(this, newEntityModel, false);
        offlineDevice.setInnerWlanHostInfoEntityModel(newEntityModel);
        View line = offlineDevice.findViewById(R.id.mbb_id_device_list_line);
        offlineDevice.setDeviceConnectTimeStatus(false);
        offlineDevice.setWifiHostListEntityModel(entityModel);
        if (i == list.size()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        mOfflineDevice.addView(offlineDevice);
    }

    private void addFriendDeviceList(WifiHostListResponseEntityModel entityModel, final MbbDeviceLayout blockDevice,
                                     final int i, List<WifiHostListResponseEntityModel> list) {
        CommonLibUtils.setMacHint(entityModel.getMacAddress());
        Object cacheSwitchModel = EntityCache.get("module-switch");
        if (cacheSwitchModel instanceof GlobalModuleSwitchIoEntityModel) {
            mModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) cacheSwitchModel;
        }
        MacLogoUtils.MacLogoData macLogoData = null;
        MbbMacLogoModel mbbMacLogoModel = new MbbMacLogoModel();
        if (mModuleSwitchModel != null && mModuleSwitchModel.getHostnameChangeEnabled() == HOSTNAME_CHANGE_ENABLE) {
            mbbMacLogoModel.setMbbMacLogoProperty(entityModel, this, true, false, "");
            macLogoData = getMacLogoDataForMbb(mbbMacLogoModel, true);
        } else {
            mbbMacLogoModel.setMbbMacLogoProperty(entityModel, this, false, false, "");
            macLogoData = getMacLogoDataForMbb(mbbMacLogoModel, false);
        }
        addWifiOnlineDevice(entityModel, blockDevice, i, list, macLogoData);
    }

    private void addWifiOnlineDevice(WifiHostListResponseEntityModel entityModel, MbbDeviceLayout blockDevice, int i,
                                     List<WifiHostListResponseEntityModel> list, MacLogoUtils.MacLogoData macLogoData) {
        // Fills an online row from a legacy entry. The MAC, IP and a LAN/wireless interface are
        // copied into a fresh host-info model. The access-type icon is set, the associated time is
        // formatted as the connect duration, and the divider is hidden for the last row.
        blockDevice.setDeviceName(macLogoData.getName());
        blockDevice.setHostName(macLogoData.getName());
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel newEntityModel =
                new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
        newEntityModel.setMacAddress(entityModel.getMacAddress());
        newEntityModel.setIpAddress(entityModel.getIpAddress());
        if (TextUtils.equals(INTERFACE_TYPE_ETHERNET, entityModel.getInterfaceType())) {
            newEntityModel.setLayer2Interface(LAYER_INTERFACE_LAN);
            // An Ethernet host reporting associated time "0" has the connect-time display turned
            // off. Wireless hosts keep it whatever their time.
            if (TextUtils.equals(entityModel.getAssociatedTime(), HOST_CONNECTION_TIME)) {
                blockDevice.setDeviceConnectTimeStatus(false);
            }
        } else {
            newEntityModel.setLayer2Interface(LAYER_INTERFACE_WIRELESS);
        }
        newEntityModel.setActive(true);
        initHostModel(newEntityModel, entityModel);
        blockDevice.setDevicePicture(this, newEntityModel, false);
        blockDevice.setInnerWlanHostInfoEntityModel(newEntityModel);
        TextView device = (TextView) blockDevice.findViewById(R.id.device_access_type_home);
        device.setPadding(MARGIN_ZERO, MARGIN_ZERO, MARGIN_ZERO, MARGIN_ZERO);
        ImageView deviceType = (ImageView) blockDevice.findViewById(R.id.device_access_type_mbb);
        setDeviceAccessType(newEntityModel, deviceType);
        TextView connectTime = (TextView) blockDevice.findViewById(R.id.device_connected_time_home);
        device.setVisibility(View.GONE);
        extendRouterInfoLayout(blockDevice, NAME_WEIGHT, DOWN_RATE_WEIGHT_INFO);
        connectTime.setText(CommonUtils4.formatDuration(entityModel.getAssociatedTime()));
        blockDevice.setWifiHostListEntityModel(entityModel);
        View line = blockDevice.findViewById(R.id.mbb_id_device_list_line);
        // Unlike the offline builder, this one tolerates a null list, in which case the divider
        // stays visible.
        if (list != null && i == list.size()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        mOnlineDevice.addView(blockDevice);
    }

    private void addUserDeviceList(WifiHostListResponseEntityModel entityModel, int i) {
        // Builds the row for this phone. The name line is the "my device" string followed by the
        // resolved name, cut at the end when too long. It shows the access-type icon and connect
        // duration, and compares its position with mOnlineDeviceList for the divider.
        MbbDeviceLayout deviceLayout = new MbbDeviceLayout(this, null);
        TextView device = (TextView) deviceLayout.findViewById(R.id.device_access_type_home);
        device.setPadding(MARGIN_ZERO, MARGIN_ZERO, MARGIN_ZERO, MARGIN_ZERO);
        device.setVisibility(View.GONE);
        Object cacheSwitchModel = EntityCache.get("module-switch");
        if (cacheSwitchModel instanceof GlobalModuleSwitchIoEntityModel) {
            mModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) cacheSwitchModel;
        }
        MbbMacLogoModel mbbMacLogoModel = new MbbMacLogoModel();
        MacLogoUtils.MacLogoData macLogoData = null;
        if (mModuleSwitchModel != null && mModuleSwitchModel.getHostnameChangeEnabled() == HOSTNAME_CHANGE_ENABLE) {
            mbbMacLogoModel.setMbbMacLogoProperty(entityModel, this, true, false, "");
            macLogoData = getMacLogoDataForMbb(mbbMacLogoModel, true);
        } else {
            mbbMacLogoModel.setMbbMacLogoProperty(entityModel, this, false, false, "");
            macLogoData = getMacLogoDataForMbb(mbbMacLogoModel, false);
        }
        TextView ruMateName = (TextView) deviceLayout.findViewById(R.id.device_rumate_name);
        ruMateName.setEllipsize(TextUtils.TruncateAt.END);
        ruMateName.setText(getResources().getString(R.string.IDS_plugin_setting_my_device) + macLogoData.getName());
        deviceLayout.setHostName(macLogoData.getName());
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel newEntityModel =
                new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
        newEntityModel.setMacAddress(entityModel.getMacAddress());
        newEntityModel.setIpAddress(entityModel.getIpAddress());
        if (TextUtils.equals(entityModel.getInterfaceType(), INTERFACE_TYPE_ETHERNET)) {
            newEntityModel.setLayer2Interface(LAYER_INTERFACE_LAN);
        } else {
            newEntityModel.setLayer2Interface(LAYER_INTERFACE_WIRELESS);
        }
        newEntityModel.setActive(true);
        initHostModel(newEntityModel, entityModel);
        deviceLayout.setDevicePicture(this, newEntityModel, false);
        deviceLayout.setInnerWlanHostInfoEntityModel(newEntityModel);
        ImageView deviceType = (ImageView) deviceLayout.findViewById(R.id.device_access_type_mbb);
        setDeviceAccessType(newEntityModel, deviceType);
        TextView connectTime = (TextView) deviceLayout.findViewById(R.id.device_connected_time_home);
        connectTime.setText(CommonUtils4.formatDuration(entityModel.getAssociatedTime()));
        View line = deviceLayout.findViewById(R.id.mbb_id_device_list_line);
        if (i == mOnlineDeviceList.size()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        extendRouterInfoLayout(deviceLayout, NAME_WEIGHT, DOWN_RATE_WEIGHT_INFO);
        deviceLayout.setWifiHostListEntityModel(entityModel);
        mOnlineDevice.addView(deviceLayout);
    }

    private void setDeviceAccessType(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel entityModel,
                                     ImageView deviceAccess) {
        // Icons are set only when the module switch reports hilink enabled. Otherwise the method
        // returns before touching the icon or the padding flag.
        if (mModuleSwitchModel == null || mModuleSwitchModel.getHilinkEnabled() != HILINK_ENABLE) {
            return;
        }

        // The frequency string picks the icon case-insensitively: "5GHz", "2.4GHz" or "DC" for
        // both bands. With no match, an interface starting with "LAN" (upper-cased with the root
        // locale) gives the USB icon when "device-classify" is "mobile-wifi", and the LAN icon
        // otherwise. Anything else sets mIsNeedSetPadding and leaves the icon unset.
        int deviceIcon = 0;
        if ("5GHz".equalsIgnoreCase(entityModel.getFrequency())) {
            deviceIcon = R.drawable.ic_mbb_type_online_device_5g;
        } else if ("2.4GHz".equalsIgnoreCase(entityModel.getFrequency())) {
            deviceIcon = R.drawable.ic_mbb_type_online_device_wifi;
        } else if ("DC".equalsIgnoreCase(entityModel.getFrequency())) {
            deviceIcon = R.drawable.ic_mbb_type_online_device_24g_and_5g;
        } else {
            if (entityModel.getLayer2Interface() != null
                    && entityModel.getLayer2Interface().toUpperCase(Locale.ROOT).startsWith(LAYER_INTERFACE_LAN)) {
                String deviceClassiffy = EntityCache.getString("device-classify");
                if (WIFI_DEVICE_CLASSIFY.equalsIgnoreCase(deviceClassiffy)) {
                    deviceIcon = R.drawable.ic_mbb_type_online_device_usb;
                } else {
                    deviceIcon = R.drawable.ic_mbb_type_online_device_lan;
                }
            } else {
                mIsNeedSetPadding = true;
            }
        }

        // A zero id means no icon was chosen, so the ImageView's visibility and background are
        // left unchanged.
        if (deviceIcon != 0) {
            deviceAccess.setVisibility(View.VISIBLE);
            deviceAccess.setBackgroundResource(deviceIcon);
        }
    }

    private void updateWlanHostList() {
        // Renders the host-info-format lists. Both sections are cleared, the cached host info is
        // re-partitioned against the blocklist and this phone is moved to the top. Online and
        // offline rows are then added with their counters kept in fields, which the row builders
        // read to find the last row.
        mOnlineDevice.removeAllViews();
        mOfflineDevice.removeAllViews();
        Object object = EntityCache.get("mbb_system_host_info");
        if (object instanceof WlanHostInfoIoEntityModel) {
            getHostInfoDeviceList((WlanHostInfoIoEntityModel) object);
        }
        if (mOnlineHostDeviceList != null) {
            mOnlineDeviceCount = 0;
            setMbbHostCurrentHost(mOnlineHostDeviceList);
            for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel responseObject : mOnlineHostDeviceList) {
                if (responseObject != null) {
                    // The counter is raised before the row is built, so the builder sees its own
                    // 1-based position. For example, the third of three rows sees 3 == size and
                    // hides its divider.
                    mOnlineDeviceCount = mOnlineDeviceCount + 1;
                    handleEntityAddress(responseObject);
                }
            }
            String titleDeviceConnect =
                    getResources().getString(R.string.IDS_plugin_setting_connected_user_online_device);
            mOnlineDeviceTitle.setText(
                    titleDeviceConnect + "(" + mOnlineHostDeviceList.size() + RIGHT_BRACKET);
            mOnlineDeviceNumberTv.setText(
                    titleDeviceConnect + "(" + mOnlineHostDeviceList.size() + RIGHT_BRACKET);
        } else {
            FileLogger.error(TAG, "onLine Device is == NULL");
        }

        if (mOfflineHostDeviceList != null) {
            mOfflineDeviceCount = 0;
            for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel newInnerHostModel : mOfflineHostDeviceList) {
                // This counter is raised before the null/MAC check, so skipped entries still move
                // the count toward the list size used for the last-row test.
                mOfflineDeviceCount = mOfflineDeviceCount + 1;
                MbbDeviceLayout offlineDevice = new MbbDeviceLayout(this, null);
                offlineDevice.setBlocklistLayoutStatus(false);
                if (newInnerHostModel == null || TextUtils.isEmpty(newInnerHostModel.getMacAddress())) {
                    continue;
                }
                offlineDeviceWifiHost(newInnerHostModel, offlineDevice);
            }
            String titleOffLineDeviceConnect =
                    getResources().getString(R.string.IDS_plugin_setting_connected_user_offline_device);
            mOfflineDeviceTitle.setText(
                    titleOffLineDeviceConnect + "(" + mOfflineHostDeviceList.size() + RIGHT_BRACKET);
        }
    }

    private void handleEntityAddress(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerWlanHostInfoEntityModel) {
        // Entries matching this phone by MAC (case-insensitive) or IP get the "my device" row. All
        // others with a MAC get an ordinary online row with its blocklist controls turned off.
        if ((innerWlanHostInfoEntityModel.getMacAddress() != null
                && innerWlanHostInfoEntityModel.getMacAddress().equalsIgnoreCase(mLocalMac))
                || mLocalIp.equals(innerWlanHostInfoEntityModel.getIpAddress())) {
            if (!TextUtils.isEmpty(innerWlanHostInfoEntityModel.getMacAddress())) {
                existWlanHostMacAddress(innerWlanHostInfoEntityModel);
            }
        } else {
            MbbDeviceLayout blockDevice = new MbbDeviceLayout(this, null);
            blockDevice.setBlocklistLayoutStatus(false);
            if (!TextUtils.isEmpty(innerWlanHostInfoEntityModel.getMacAddress())) {
                addWifiHostMacAddress(innerWlanHostInfoEntityModel, blockDevice);
            }
        }
    }

    private void offlineDeviceWifiHost(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel newInnerHostModel,
                                       MbbDeviceLayout offlineDevice) {
        // Chooses the naming mode of an offline host-info row. With both host-name change and
        // hilink enabled, the actual name decides the extra flag and whether the vendor id may be
        // appended. The else-if is the exact negation of that test, so macLogoData is always set
        // before addOfflineDeviceView.
        CommonLibUtils.setMacHint(newInnerHostModel.getMacAddress());
        Object cacheSwitchModel = EntityCache.get("module-switch");
        if (cacheSwitchModel instanceof GlobalModuleSwitchIoEntityModel) {
            mModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) cacheSwitchModel;
        }
        MbbMacLogoModel mbbMacLogoModel = new MbbMacLogoModel();
        MacLogoUtils.MacLogoData macLogoData = null;
        if (mModuleSwitchModel != null && mModuleSwitchModel.getHostnameChangeEnabled() == HOSTNAME_CHANGE_ENABLE
                && mModuleSwitchModel.getHilinkEnabled() == HILINK_ENABLE) {
            mbbMacLogoModel.setMbbMacLogoProperty(newInnerHostModel, this, true, true,
                    TextUtils.isEmpty(newInnerHostModel.getActualName()));
            macLogoData = getMacLogoDataForMbb(mbbMacLogoModel,
                    !TextUtils.isEmpty(newInnerHostModel.getActualName()));
        } else if (mModuleSwitchModel == null || mModuleSwitchModel.getHostnameChangeEnabled() != HOSTNAME_CHANGE_ENABLE
                || mModuleSwitchModel.getHilinkEnabled() != HILINK_ENABLE) {
            mbbMacLogoModel.setMbbMacLogoProperty(newInnerHostModel, this, true, false, true);
            macLogoData = getMacLogoDataForMbb(mbbMacLogoModel, false);
        }
        addOfflineDeviceView(newInnerHostModel, offlineDevice, macLogoData);
    }

    private void addOfflineDeviceView(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel newInnerHostModel,
                                      MbbDeviceLayout offlineDevice, MacLogoUtils.MacLogoData macLogoData) {
        // Builds the offline row from the host-info entry. The MAC and interface are copied as
        // reported, the entry is marked inactive and the remaining fields come through
        // initHostModel. The time block is removed and connect time disabled. The divider is
        // hidden when the caller's counter has reached the list size.
        offlineDevice.setDeviceName(macLogoData.getName());
        offlineDevice.setHostName(macLogoData.getName());
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel newEntityModel =
                new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
        newEntityModel.setMacAddress(newInnerHostModel.getMacAddress());
        newEntityModel.setLayer2Interface(newInnerHostModel.getLayer2Interface());
        newEntityModel.setActive(false);
        initHostModel(newEntityModel, newInnerHostModel);
        extendRouterInfoLayout(offlineDevice, NAME_WEIGHT, DOWN_RATE_WEIGHT_INFO);
        removeTimeInfo(offlineDevice);
        offlineDevice.setDevicePicture(this, newEntityModel, false);
        offlineDevice.setInnerWlanHostInfoEntityModel(newEntityModel);
        offlineDevice.setDeviceConnectTimeStatus(false);
        offlineDevice.setHostInfoListEntityModel(newInnerHostModel);
        View line = offlineDevice.findViewById(R.id.mbb_id_device_list_line);
        if (mOfflineDeviceCount == mOfflineHostDeviceList.size()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        mOfflineDevice.addView(offlineDevice);
    }

    private void addWifiHostMacAddress(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel entityModel,
                                       MbbDeviceLayout blockDevice) {
        // Same naming mode as offlineDeviceWifiHost, here for an online host that is not this
        // phone. The result goes to setOnlineDeviceAttributes.
        CommonLibUtils.setMacHint(entityModel.getMacAddress());
        Object cacheSwitchModel = EntityCache.get("module-switch");
        if (cacheSwitchModel instanceof GlobalModuleSwitchIoEntityModel) {
            mModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) cacheSwitchModel;
        }
        MbbMacLogoModel mbbMacLogoModel = new MbbMacLogoModel();
        MacLogoUtils.MacLogoData macLogoData = null;
        if (mModuleSwitchModel != null && mModuleSwitchModel.getHostnameChangeEnabled() == HOSTNAME_CHANGE_ENABLE
                && mModuleSwitchModel.getHilinkEnabled() == HILINK_ENABLE) {
            mbbMacLogoModel.setMbbMacLogoProperty(entityModel, this, true, true,
                    TextUtils.isEmpty(entityModel.getActualName()));
            macLogoData = getMacLogoDataForMbb(mbbMacLogoModel, !TextUtils.isEmpty(entityModel.getActualName()));
        } else if (mModuleSwitchModel == null || mModuleSwitchModel.getHostnameChangeEnabled() != HOSTNAME_CHANGE_ENABLE
                || mModuleSwitchModel.getHilinkEnabled() != HILINK_ENABLE) {
            mbbMacLogoModel.setMbbMacLogoProperty(entityModel, this, true, false, true);
            macLogoData = getMacLogoDataForMbb(mbbMacLogoModel, false);
        }
        setOnlineDeviceAttributes(entityModel, blockDevice, macLogoData);
    }

    private void setOnlineDeviceAttributes(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel entityModel,
                                           MbbDeviceLayout blockDevice,
                                           MacLogoUtils.MacLogoData macLogoData) {
        // Builds an online row from a host-info entry. The MAC, IP, interface, frequency and guest
        // flag are copied into a fresh active model, plus the vendor fields. The connect time is
        // taken from the access record, and it is switched off when the record is empty.
        blockDevice.setDeviceName(macLogoData.getName());
        blockDevice.setHostName(macLogoData.getName());
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel newInnerHostModel =
                new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
        newInnerHostModel.setMacAddress(entityModel.getMacAddress());
        newInnerHostModel.setIpAddress(entityModel.getIpAddress());
        newInnerHostModel.setLayer2Interface(entityModel.getLayer2Interface());
        if (TextUtils.isEmpty(entityModel.getAccessRecord())) {
            blockDevice.setDeviceConnectTimeStatus(false);
        }
        newInnerHostModel.setActive(true);
        newInnerHostModel.setFrequency(entityModel.getFrequency());
        newInnerHostModel.setGuest(entityModel.isGuest());
        initHostModel(newInnerHostModel, entityModel);
        blockDevice.setDevicePicture(this, newInnerHostModel, false);
        blockDevice.setInnerWlanHostInfoEntityModel(newInnerHostModel);
        TextView device = (TextView) blockDevice.findViewById(R.id.device_access_type_home);
        device.setPadding(MARGIN_ZERO, MARGIN_ZERO, MARGIN_ZERO, MARGIN_ZERO);
        device.setVisibility(View.GONE);
        extendRouterInfoLayout(blockDevice, NAME_WEIGHT, DOWN_RATE_WEIGHT_INFO);
        ImageView deviceType = (ImageView) blockDevice.findViewById(R.id.device_access_type_mbb);
        TextView connectTime = (TextView) blockDevice.findViewById(R.id.device_connected_time_home);
        connectTime.setText(CommonUtils4.getConnectTimeText(this, entityModel.getAccessRecord()));
        // Must run before the padding check. The flag it may set is consumed right here, so a row
        // without an access icon has its time text moved down 2 px.
        setDeviceAccessType(newInnerHostModel, deviceType);
        if (mIsNeedSetPadding) {
            connectTime.setPadding(MARGIN_ZERO, MARGIN_TWO, MARGIN_ZERO, MARGIN_ZERO);
            mIsNeedSetPadding = false;
        }
        blockDevice.setHostInfoListEntityModel(entityModel);
        View line = blockDevice.findViewById(R.id.mbb_id_device_list_line);
        if (mOnlineDeviceCount == mOnlineHostDeviceList.size()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        mOnlineDevice.addView(blockDevice);
    }

    private void existWlanHostMacAddress(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel entityModel) {
        MbbDeviceLayout deviceLayout = new MbbDeviceLayout(this, null);
        // Builds the "my device" row for host-info data. The name gets the "my device" prefix. The
        // connect-time view is hidden when the access record is empty and shows the formatted
        // record otherwise.
        TextView device = (TextView) deviceLayout.findViewById(R.id.device_access_type_home);
        device.setPadding(MARGIN_ZERO, MARGIN_ZERO, MARGIN_ZERO, MARGIN_ZERO);
        device.setVisibility(View.GONE);
        Object cacheSwitchModel = EntityCache.get("module-switch");
        if (cacheSwitchModel instanceof GlobalModuleSwitchIoEntityModel) {
            mModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) cacheSwitchModel;
        }
        MbbMacLogoModel mbbMacLogoModel = new MbbMacLogoModel();
        MacLogoUtils.MacLogoData macLogoData = null;
        if (mModuleSwitchModel != null && mModuleSwitchModel.getHostnameChangeEnabled() == HOSTNAME_CHANGE_ENABLE
                && mModuleSwitchModel.getHilinkEnabled() == HILINK_ENABLE) {
            mbbMacLogoModel.setMbbMacLogoProperty(entityModel, this, true, true,
                    TextUtils.isEmpty(entityModel.getActualName()));
            macLogoData = getMacLogoDataForMbb(mbbMacLogoModel, !TextUtils.isEmpty(entityModel.getActualName()));
        } else if (mModuleSwitchModel == null || mModuleSwitchModel.getHostnameChangeEnabled() != HOSTNAME_CHANGE_ENABLE
                || mModuleSwitchModel.getHilinkEnabled() != HILINK_ENABLE) {
            mbbMacLogoModel.setMbbMacLogoProperty(entityModel, this, true, false, true);
            macLogoData = getMacLogoDataForMbb(mbbMacLogoModel, false);
        }
        wlanOnlineDeviceAttributes(entityModel, deviceLayout, macLogoData);
    }

    private void wlanOnlineDeviceAttributes(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel entityModel,
                                            MbbDeviceLayout deviceLayout,
                                            MacLogoUtils.MacLogoData macLogoData) {
        TextView ruMateName = (TextView) deviceLayout.findViewById(R.id.device_rumate_name);
        ruMateName.setEllipsize(TextUtils.TruncateAt.END);
        ruMateName.setText(getResources().getString(R.string.IDS_plugin_setting_my_device) + macLogoData.getName());
        deviceLayout.setHostName(macLogoData.getName());
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel newEntityModel =
                new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
        newEntityModel.setMacAddress(entityModel.getMacAddress());
        newEntityModel.setIpAddress(entityModel.getIpAddress());
        newEntityModel.setLayer2Interface(entityModel.getLayer2Interface());
        newEntityModel.setActive(true);
        newEntityModel.setFrequency(entityModel.getFrequency());
        newEntityModel.setGuest(entityModel.isGuest());
        initHostModel(newEntityModel, entityModel);
        deviceLayout.setDevicePicture(this, newEntityModel, false);
        deviceLayout.setInnerWlanHostInfoEntityModel(newEntityModel);
        ImageView deviceType = (ImageView) deviceLayout.findViewById(R.id.device_access_type_mbb);
        setDeviceAccessType(newEntityModel, deviceType);
        TextView connectTime = (TextView) deviceLayout.findViewById(R.id.device_connected_time_home);
        if (TextUtils.isEmpty(entityModel.getAccessRecord())) {
            connectTime.setVisibility(View.GONE);
        } else {
            connectTime.setVisibility(View.VISIBLE);
            connectTime.setText(CommonUtils4.getConnectTimeText(this, entityModel.getAccessRecord()));
        }
        extendRouterInfoLayout(deviceLayout, NAME_WEIGHT, DOWN_RATE_WEIGHT_INFO);
        deviceLayout.setHostInfoListEntityModel(entityModel);
        View line = deviceLayout.findViewById(R.id.mbb_id_device_list_line);
        // The null check means a missing online list keeps the divider visible instead of failing.
        if (mOnlineHostDeviceList != null && mOnlineDeviceCount == mOnlineHostDeviceList.size()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        mOnlineDevice.addView(deviceLayout);
    }

    private void addVendorClassIdAndIconType(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel entityModel) {
        // Fills vendor and icon fields of a block row from whichever host list matches the active
        // data path: cached host info when hilink is enabled, the cached legacy list otherwise.
        // The model is left untouched if no cache or no MAC match exists.
        if (mModuleSwitchModel != null && mModuleSwitchModel.getHilinkEnabled() == HILINK_ENABLE) {
            Object model = EntityCache.get("mbb_system_host_info");
            if (model instanceof WlanHostInfoIoEntityModel) {
                setBlockModel(entityModel, (WlanHostInfoIoEntityModel) model);
            }
        } else {
            setBlockModel(entityModel);
        }
    }

    private void setBlockModel(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel entityModel) {
        // Copies fields from the first legacy host whose MAC equals the given one, as tested by
        // CommonLibUtils.isEquals, and stops there. Later duplicates are ignored.
        WifiHostListResponseEntityModel object = null;
        Object model = EntityCache.get("wifi_host_list");
        if (model instanceof WifiHostListResponseEntityModel) {
            object = (WifiHostListResponseEntityModel) model;
        }
        if (object == null || object.getHostList() == null) {
            return;
        }
        List<WifiHostListResponseEntityModel> hostList = object.getHostList();
        for (WifiHostListResponseEntityModel bean : hostList) {
            if (bean == null) {
                continue;
            }
            if (CommonLibUtils.isEquals(bean.getMacAddress(), entityModel.getMacAddress())) {
                initHostModel(entityModel, bean);
                return;
            }
        }
    }

    private void setBlockModel(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel entityModel,
                               WlanHostInfoIoEntityModel object) {
        // Same first-match copy as the legacy overload, searching the host-info list instead.
        if (object == null || object.getWlanHostList() == null) {
            return;
        }
        List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> hostList = object.getWlanHostList();
        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel bean : hostList) {
            if (bean == null) {
                continue;
            }
            if (CommonLibUtils.isEquals(bean.getMacAddress(), entityModel.getMacAddress())) {
                initHostModel(entityModel, bean);
                return;
            }
        }
    }

    private void initHostModel(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel newEntityModel,
                               WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel object) {
        // Copies every descriptive and rate field, the access record and the names from a
        // host-info source onto the rebuilt model. The MAC, IP, interface and active flag are set
        // by the caller, so callers set those before or after without conflict. A null on either
        // side copies nothing.
        if (newEntityModel == null || object == null) {
            return;
        }
        newEntityModel.setVendorClassId(object.getVendorClassId());
        newEntityModel.setIconType(object.getIconType());
        newEntityModel.setProdId(object.getProdId());
        newEntityModel.setActualType(object.getActualType());
        newEntityModel.setActualManu(object.getActualManu());
        newEntityModel.setDevBrands(object.getDevBrands());
        newEntityModel.setShowDeviceRealRate(object.getShowDeviceRealRate());
        newEntityModel.setDownRate(object.getDownRate());
        newEntityModel.setUpRate(object.getUpRate());
        newEntityModel.setAccessRecord(object.getAccessRecord());
        newEntityModel.setFrequency(object.getFrequency());
        newEntityModel.setId(object.getId());
        newEntityModel.setParentControlEnable(object.isParentControlEnable());
        newEntityModel.setParentControl(object.isParentControl());
        newEntityModel.setActualName(object.getActualName());
        newEntityModel.setHostName(object.getHostName());
    }

    private void initHostModel(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel newEntityModel,
                               WifiHostListResponseEntityModel object) {
        // The legacy source carries fewer fields. The identify brands and identify type are stored
        // as devBrands and iconType, and the name, rates and access record stay unset.
        if (newEntityModel == null || object == null) {
            return;
        }
        newEntityModel.setFrequency(object.getFrequency());
        newEntityModel.setActualType(object.getActualType());
        newEntityModel.setActualManu(object.getActualManu());
        newEntityModel.setDevBrands(object.getIdentifyBrands());
        newEntityModel.setIconType(object.getIdentifyType());
        newEntityModel.setId(object.getId());
    }

    private void getWlanBasicSettings() {
        // Third blocklist source, used after the multi-filter request fails on multi-SSID devices.
        // It caches the response for unblocking and shows the first SSID's filter.
        mEntity.getWlanMultiBasicSettings(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof WifiMultiBasicSettingsIoEntityModel && response.errorCode == 0) {
                    WifiMultiBasicSettingsIoEntityModel object = (WifiMultiBasicSettingsIoEntityModel) response;
                    EntityCache.put("multi_basic_settings", object);
                    if (object.getSsidList() == null || object.getSsidList().isEmpty()) {
                        return;
                    }
                    WifiMultiBasicSettingsIoEntityModel object0 = object.getSsidList().get(0);
                    if (object0 != null) {
                        updateDeviceListView(object0.getWifiMacFilterStatus(), MAC_FILTER_ENBLE_DEFAULT,
                                object0.getWifiMacFilterMacs(), object0.getWifiHostNames());
                    }
                }
            }
        });
    }

    private void getWlanMacFilter() {
        // Last blocklist source, for devices without multi-SSID. A single filter object is cached
        // as "mac_filter_mbb" and shown directly.
        mEntity.getWlanMacFilter(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof WifiMacFilterIoEntityModel && response.errorCode == 0) {
                    WifiMacFilterIoEntityModel object = (WifiMacFilterIoEntityModel) response;
                    EntityCache.put("mac_filter_mbb", object);
                    updateDeviceListView(object.getWifiMacFilterStatus(), MAC_FILTER_ENBLE_DEFAULT,
                            object.getWifiMacFilterMacs(), object.getWifiHostNames());
                }
            }
        });
    }

    // Moves the entry of this phone (matched by MAC or IP) to the top of the list.
    private void setMbbCurrentHost(List<WifiHostListResponseEntityModel> onlineDeviceList) {
        if (onlineDeviceList == null) {
            return;
        }
        int index = 0;
        // Only the first match is moved. The loop breaks right after changing the list, so the
        // for-each iterator is never advanced over a modified list. For example, [A, B, me, C]
        // becomes [me, A, B, C]. Entries with a null MAC are skipped even if their IP matches.
        for (WifiHostListResponseEntityModel entityModel : onlineDeviceList) {
            if (entityModel != null && entityModel.getMacAddress() != null) {
                if (entityModel.getMacAddress().equalsIgnoreCase(mLocalMac) || mLocalIp.equals(entityModel.getIpAddress())) {
                    if (index != 0) {
                        onlineDeviceList.remove(index);
                        onlineDeviceList.add(0, entityModel);
                    }
                    break;
                }
            }
            index++;
        }
    }

    /**
     * Same move-to-front rule as setMbbCurrentHost, for the host-info list. Only the first entry
     * matching this phone's MAC or IP is moved to index 0.
     */
    private void setMbbHostCurrentHost(
            List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> onlineDeviceList) {
        if (onlineDeviceList == null) {
            return;
        }
        int index = 0;
        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel entityModel : onlineDeviceList) {
            if (entityModel != null && entityModel.getMacAddress() != null) {
                if (entityModel.getMacAddress().equalsIgnoreCase(mLocalMac) || mLocalIp.equals(entityModel.getIpAddress())) {
                    if (index != 0) {
                        onlineDeviceList.remove(index);
                        onlineDeviceList.add(0, entityModel);
                    }
                    break;
                }
            }
            index++;
        }
    }

    private void getDeviceList(final WifiHostListResponseEntityModel object) {
        // Rebuilds the legacy online and offline lists and the blocked-host map from scratch, so
        // hosts that disappeared do not linger. A null host list leaves all three empty.
        mOnlineDeviceList.clear();
        mOfflineDeviceList.clear();
        mWifiBlockDevices.clear();
        if (object.getHostList() == null) {
            return;
        }
        WlanMultiMacFilterSettingsExIoEntityModel wlanSsidInfo = null;
        Object macFilterObject = EntityCache.get("multi_macfilter_settings_ex");
        if (macFilterObject instanceof WlanMultiMacFilterSettingsExIoEntityModel) {
            wlanSsidInfo = (WlanMultiMacFilterSettingsExIoEntityModel) macFilterObject;
        }
        for (WifiHostListResponseEntityModel hostListBean : object.getHostList()) {
            if (hostListBean == null) {
                continue;
            }
            String flagActive = hostListBean.getActive();
            // Because && binds tighter than ||, a host stays in the visible lists when the cached
            // extended filter reports enable 0, or when its MAC is not blocked. Only a blocked MAC
            // without a disabled extended filter goes into the map. Example: MAC in mBlockUserList
            // with enable 1 is put in mWifiBlockDevices.
            if (TextUtils.equals(flagActive, HOST_MODEL_ACTIVE)) {
                if (wlanSsidInfo != null && wlanSsidInfo.getEnable() == BLOCK_USER_ACCOUNT
                        || !mBlockUserList.contains(hostListBean.getMacAddress())) {
                    mOfflineDeviceList.add(hostListBean);
                } else {
                    mWifiBlockDevices.put(hostListBean.getMacAddress(), hostListBean);
                }
            } else {
                if (wlanSsidInfo != null && wlanSsidInfo.getEnable() == BLOCK_USER_ACCOUNT
                        || !mBlockUserList.contains(hostListBean.getMacAddress())) {
                    mOnlineDeviceList.add(hostListBean);
                } else {
                    mWifiBlockDevices.put(hostListBean.getMacAddress(), hostListBean);
                }
            }
        }
    }

    private void getHostInfoDeviceList(final WlanHostInfoIoEntityModel entity) {
        // Host-info counterpart of getDeviceList. Here online entries honour the extended filter's
        // enable flag, while offline entries are split only by whether their MAC is in the
        // blocklist.
        mOnlineHostDeviceList.clear();
        mOfflineHostDeviceList.clear();
        mWlanBlockDevices.clear();
        if (entity.getWlanHostList() == null) {
            return;
        }
        WlanMultiMacFilterSettingsExIoEntityModel wlanSsidInfo = null;
        Object macFilterObject = EntityCache.get("multi_macfilter_settings_ex");
        if (macFilterObject instanceof WlanMultiMacFilterSettingsExIoEntityModel) {
            wlanSsidInfo = (WlanMultiMacFilterSettingsExIoEntityModel) macFilterObject;
        }
        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostListBean : entity.getWlanHostList()) {
            if (hostListBean == null) {
                continue;
            }
            if (hostListBean.isActive()) {
                if (wlanSsidInfo != null && wlanSsidInfo.getEnable() == BLOCK_USER_ACCOUNT
                        || !mBlockUserList.contains(hostListBean.getMacAddress())) {
                    mOnlineHostDeviceList.add(hostListBean);
                } else {
                    mWlanBlockDevices.put(hostListBean.getMacAddress(), hostListBean);
                }
            } else {
                if (!mBlockUserList.contains(hostListBean.getMacAddress())) {
                    mOfflineHostDeviceList.add(hostListBean);
                } else {
                    mWlanBlockDevices.put(hostListBean.getMacAddress(), hostListBean);
                }
            }
        }
    }

    private void updateDeviceListView(int wifiStatus, int enableStatus, String[] mMacFilterMacs,
                                      String[] mMacFilterHostNs) {
        // The blocklist is rebuilt first so that the host re-render below filters against it. The
        // block rows come last because getMacLogoData reads the blocked-host maps that the
        // re-render fills.
        setBlockUserList(wifiStatus, enableStatus, mMacFilterMacs, mMacFilterHostNs);
        Object model = EntityCache.get("module-switch");
        if (model instanceof GlobalModuleSwitchIoEntityModel) {
            mModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) model;
        }
        if (mModuleSwitchModel != null && mModuleSwitchModel.getHilinkEnabled() == HILINK_ENABLE) {
            updateWlanHostList();
        } else {
            showHangingDeviceInfo();
        }
        showBlockUserNameList(wifiStatus);
    }

    public void showBlockUserNameList(int wifiStatus) {
        // Recreates every block row. Rows are drawn only in block mode; in any other status the
        // section is emptied. Each row resolves its name, picture and vendor fields, hides the
        // divider after the last entry and unblocks its MAC from the internet-allowed control.
        // Visibility is decided at the end in every case.
        mBlockDevice.removeAllViews();
        if (wifiStatus == STATUS_MAC_FILTER_BLOCK_MODE) {
            for (int i = BLOCK_USER_ACCOUNT; i < mBlockUserList.size(); i++) {
                final MbbDeviceLayout blockDevice = new MbbDeviceLayout(this, null);
                blockDevice.setBlocklistLayoutStatus(true);
                Object cacheSwitchModel = EntityCache.get("module-switch");
                if (cacheSwitchModel instanceof GlobalModuleSwitchIoEntityModel) {
                    mModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) cacheSwitchModel;
                }
                final String deviceMac = mBlockUserList.get(i);
                // The host-name list is parallel to the MAC list. An index past its end falls back
                // to an empty name.
                String blockHostName =
                        (i < mBlockUserHostNameList.size()) ? mBlockUserHostNameList.get(i) : "";

                boolean hilinkEnable =
                        mModuleSwitchModel != null && mModuleSwitchModel.getHilinkEnabled() == HILINK_ENABLE;
                // A locally stored name is looked up under the encrypted MAC. showHostInfoName
                // uses it only when hilink is disabled.
                String sharedPre = SharedPreferencesUtil.getStringSharedPre(this,
                        CommonLibUtils.encryptCbcMode(deviceMac), "");
                MacLogoUtils.MacLogoData macLogoData =
                        getMacLogoData(deviceMac, blockHostName, hilinkEnable);
                showHostInfoName(sharedPre, blockDevice, macLogoData, hilinkEnable);
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel newEntityModel =
                        new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                newEntityModel.setMacAddress(deviceMac);
                newEntityModel.setLayer2Interface(LAYER_INTERFACE_WIRELESS);
                newEntityModel.setActive(false);
                addVendorClassIdAndIconType(newEntityModel);
                removeTimeInfo(blockDevice);
                blockDevice.setDevicePicture(this, newEntityModel, true);
                blockDevice.setInnerWlanHostInfoEntityModel(newEntityModel);
                View line = blockDevice.findViewById(R.id.mbb_id_device_list_line);
                blockDevice.setMac(deviceMac);
                if (i == mBlockUserList.size() - BLACK_USER_NUMBER_ONE) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
                blockDevice.getInternetAllowed().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        releaseBlackUserByMac(deviceMac);
                    }
                });
                mBlockDevice.addView(blockDevice);
            }
        }
        setBlockDeviceLayout();
    }

    private void setBlockDeviceLayout() {
        // On history devices the section is shown only when at least one entry is blocked. On
        // others it is shown unless the module switch explicitly reports blacklistEnable 0, which
        // includes showing it when the switch is missing.
        if (CommonLibUtils.isHistoryMbb()) {
            if (mBlockUserAccount == BLOCK_USER_ACCOUNT) {
                setBlackUserLayoutVisible(false);
            } else {
                setBlackUserLayoutVisible(true);
            }
        } else {
            if (mModuleSwitchModel == null || mModuleSwitchModel.getBlacklistEnable() != BLOCK_USER_ACCOUNT) {
                setBlackUserLayoutVisible(true);
            } else {
                setBlackUserLayoutVisible(false);
            }
        }
    }

    private void setBlackUserLayoutVisible(boolean isVisible) {
        // Hiding also removes the block rows. Showing updates the title with mBlockUserAccount in
        // brackets, for example the title followed by "(3)".
        if (isVisible) {
            mBlockDeviceLayout.setVisibility(View.VISIBLE);
            mBlockDeviceInterval.setVisibility(View.VISIBLE);
            mBlockDeviceTitle.setVisibility(View.VISIBLE);
            String titleBlockDevice = getResources().getString(R.string.IDS_plugin_wifiuse_block_device_title);
            mBlockDeviceTitle.setText(titleBlockDevice + LEFT_BRACKET + mBlockUserAccount + RIGHT_BRACKET);
        } else {
            mBlockDevice.removeAllViews();
            mBlockDeviceTitle.setVisibility(View.GONE);
            mBlockDeviceLayout.setVisibility(View.GONE);
            mBlockDeviceInterval.setVisibility(View.GONE);
        }
    }

    private void showHostInfoName(String sharedPre, MbbDeviceLayout blockDevice, MacLogoUtils.MacLogoData macLogoData,
                                  boolean hilinkEnable) {
        // The stored name wins only when it is non-empty and hilink is disabled. Otherwise the
        // resolved logo name is used, and nothing is set when that is null.
        if (TextUtils.isEmpty(sharedPre) || hilinkEnable) {
            if (macLogoData != null) {
                blockDevice.setDeviceName(macLogoData.getName());
                blockDevice.setHostName(macLogoData.getName());
            }
        } else {
            blockDevice.setDeviceName(sharedPre);
            blockDevice.setHostName(sharedPre);
        }
    }

    private MacLogoUtils.MacLogoData getMacLogoData(String mac, String blockHostName, boolean hilinkEnabled) {
        // Resolves the display name of a blocked MAC. With hilink enabled, a matching host-info
        // entry supplies its actual name and vendor id. The method returns early with the plain
        // host name when host-name change is off or the actual name is empty. On the legacy path
        // the actual name is used if allowed and non-empty, else the host name. Unmatched MACs
        // keep the blocklist name.
        MbbMacLogoModel model = new MbbMacLogoModel();
        model.setMac(mac);
        model.setContext(this);
        model.setMbb(true);

        boolean support = false;
        String vendorClassId = "";
        boolean hwTypeOptionNew = false;
        if (hilinkEnabled) {
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel deviceInfo = mWlanBlockDevices.get(mac);
            if (deviceInfo != null) {
                blockHostName = deviceInfo.getActualName();
                vendorClassId = deviceInfo.getVendorClassId();
                hwTypeOptionNew = deviceInfo.isHwTypeOptionNew();
                // && binds tighter than ||, so this falls back to the host name when a known
                // switch disables host-name change, or when the actual name is empty. With no
                // switch cached only the empty-name test applies.
                if (mModuleSwitchModel != null && mModuleSwitchModel.getHostnameChangeEnabled() != HOSTNAME_CHANGE_ENABLE
                        || TextUtils.isEmpty(blockHostName)) {
                    model.setHostName(deviceInfo.getHostName());
                    model.setVendorClassId(vendorClassId);
                    model.setHwTypeOptionNew(hwTypeOptionNew);
                    model.setSupport(false);
                    return getMacLogoDataForMbb(model, false);
                }
                support = true;
            }
        } else {
            WifiHostListResponseEntityModel deviceInfo = mWifiBlockDevices.get(mac);
            if (deviceInfo != null) {
                blockHostName = deviceInfo.getActualName();
                if ((mModuleSwitchModel == null || mModuleSwitchModel.getHostnameChangeEnabled() == HOSTNAME_CHANGE_ENABLE)
                        && !TextUtils.isEmpty(blockHostName)) {
                    support = true;
                } else {
                    blockHostName = deviceInfo.getHostName();
                }
            }
        }

        // Only the matched-with-actual-name cases reach here with support true. isHilinkAndSupport
        // is passed as true, so the vendor id is never appended on this path.
        return setLogoModel(blockHostName, support, vendorClassId, hwTypeOptionNew, model);
    }

    private MacLogoUtils.MacLogoData setLogoModel(String blockHostName, boolean support, String vendorClassId,
                                                  boolean hwTypeOptionNew, MbbMacLogoModel model) {
        // Copies the resolved fields into the model and lets getMacLogoDataForMbb pick the final
        // name.
        model.setSupport(support);
        model.setHwTypeOptionNew(hwTypeOptionNew);
        model.setVendorClassId(vendorClassId);
        model.setHostName(blockHostName);
        return getMacLogoDataForMbb(model, true);
    }

    private void setBlockUserList(int wifiStatus, int enableStatus, String[] mMacFilterMacs,
                                  String[] mMacFilterHostNs) {
        // Both lists are cleared first so that a status change empties the blocked section.
        // Example: status 2, enable 1, MACs ["A", "", "C"], names ["a", "b", "c"], cap 10. The cap
        // becomes 3, A and C are kept, and the count is 2.
        mBlockUserList.clear();
        mBlockUserHostNameList.clear();
        if (wifiStatus == STATUS_MAC_FILTER_BLOCK_MODE && enableStatus != BLOCK_USER_ACCOUNT) {
            if (mMacFilterMacs == null) {
                return;
            }
            // Lowers the cap to the array length so the loop cannot index past it. The lowered cap
            // persists until the next refresh and also bounds the unblock loops.
            mMaxBlackUserNumber =
                    (mMacFilterMacs.length < mMaxBlackUserNumber) ? mMacFilterMacs.length : mMaxBlackUserNumber;
            for (int i = BLOCK_USER_ACCOUNT; i < mMaxBlackUserNumber; i++) {
                // A slot is kept only if both its MAC and its host name are non-empty and the name
                // array reaches that index.
                if (!TextUtils.isEmpty(mMacFilterMacs[i]) && i < mMacFilterHostNs.length
                        && !TextUtils.isEmpty(mMacFilterHostNs[i])) {
                    mBlockUserList.add(mMacFilterMacs[i]);
                    mBlockUserHostNameList.add(mMacFilterHostNs[i]);
                }
            }
            mBlockUserAccount = mBlockUserList.size();
        } else {
            mBlockUserAccount = BLOCK_USER_ACCOUNT;
        }
    }

    protected void extendRouterInfoLayout(MbbDeviceLayout rootLayout, float weightAll, float downloadInfoText) {
        // Gives the name block and the download block zero width with weights 0.7 and 0.1, so they
        // split the row by weight. It adds dp-based margins, the name block on all four sides and
        // the download block at the end only. A null layout is ignored.
        if (rootLayout == null) {
            return;
        }
        LinearLayout displayName = (LinearLayout) rootLayout.findViewById(R.id.device_rumate_info_layout);
        LinearLayout.LayoutParams infoLayoutParams = new LinearLayout.LayoutParams(MARGIN_ZERO,
                ViewGroup.LayoutParams.WRAP_CONTENT, weightAll);
        LinearLayout.LayoutParams downloadInfoLayoutParams = new LinearLayout.LayoutParams(MARGIN_ZERO,
                ViewGroup.LayoutParams.WRAP_CONTENT, downloadInfoText);
        setMargins(downloadInfoLayoutParams, MARGIN_ZERO, MARGIN_ZERO, CommonLibUtils.dip2px(this, ARABIC_DP_TO_PIX_MARGIN), MARGIN_ZERO);
        setMargins(infoLayoutParams, CommonLibUtils.dip2px(this, ARABIC_DP_TO_PIX_PARAM),
                CommonLibUtils.dip2px(this, ARABIC_DP_TO_PIX_SET_MARGIN),
                CommonLibUtils.dip2px(this, ARABIC_DP_TO_PIX_PARAM),
                CommonLibUtils.dip2px(this, ARABIC_DP_TO_PIX_SET_MARGIN));
        LinearLayout displayName2 = (LinearLayout) rootLayout.findViewById(R.id.device_download_info);
        displayName.setLayoutParams(infoLayoutParams);
        displayName2.setLayoutParams(downloadInfoLayoutParams);
    }

    protected void removeTimeInfo(MbbDeviceLayout rootLayout) {
        // Takes the time block out of the info layout and turns the picture into a 40 dp square
        // with dp-based margins, for rows that show no connect time. A null layout is ignored.
        if (rootLayout == null) {
            return;
        }
        LinearLayout display = (LinearLayout) rootLayout.findViewById(R.id.device_rumate_info_layout);
        View timeInfo = rootLayout.findViewById(R.id.device_time_info);
        ImageView mbbPicuture = (ImageView) rootLayout.findViewById(R.id.device_user_picture);
        display.removeView(timeInfo);
        LinearLayout.LayoutParams pictureLayoutParams = new LinearLayout.LayoutParams(
                CommonLibUtils.dip2px(this, ARABIC_LINEAR_LAYOUT_DP_TO_PIX),
                CommonLibUtils.dip2px(this, ARABIC_LINEAR_LAYOUT_DP_TO_PIX));
        setMargins(pictureLayoutParams, CommonLibUtils.dip2px(this, ARABIC_REMOVE_TIME_INFO_TOP),
                CommonLibUtils.dip2px(this, ARABIC_REMOVE_TIME_INFO_RIGHT),MARGIN_ZERO,
                CommonLibUtils.dip2px(this, ARABIC_REMOVE_TIME_INFO_LEFT));
        mbbPicuture.setLayoutParams(pictureLayoutParams);
    }

    protected void setMargins(LinearLayout.LayoutParams layoutParams, int start, int top, int end, int bottom) {
        if (layoutParams == null){
            return;
        }
        // Start and end margins are relative, so they swap sides in right-to-left layouts. Top and
        // bottom are set directly. A null params object is ignored.
        layoutParams.setMarginStart(start);
        layoutParams.setMarginEnd(end);
        layoutParams.topMargin = top;
        layoutParams.bottomMargin = bottom;
    }

    private MacLogoUtils.MacLogoData getMacLogoDataForMbb(MbbMacLogoModel model, boolean isHilinkAndSupport) {
        // Starts from the logo data parsed from the MAC and picks its name in this order. First a
        // saved nickname, for an MBB model without support. Then the host name, with the vendor id
        // appended when isHilinkAndSupport is false, hwTypeOptionNew is set and the id is
        // non-empty; host "pad" with id "X" becomes "pad X". The MAC is the last resort. A null
        // model gives empty data.
        if (model == null) {
            return new MacLogoUtils.MacLogoData();
        }
        Context context = model.getContext();
        String mac = model.getMac();
        String hostName = model.getHostName();
        String vendorClassId = model.getVendorClassId();
        boolean hwTypeOptionNew = model.isHwTypeOptionNew();
        boolean support = model.isSupport();
        boolean mbb = model.isMbb();
        MacLogoUtils.MacLogoData macLogoData = MacLogoUtils.getParserLogoNameByMac(context, mac);
        String nickName = MacLogoUtils.getSavedNickname(context, mac);
        if (!TextUtils.isEmpty(nickName) && mbb && !(support)) {
            macLogoData.setName(nickName);
        } else if (!TextUtils.isEmpty(hostName)) {
            if (!isHilinkAndSupport && hwTypeOptionNew && !TextUtils.isEmpty(vendorClassId)) {
                StringBuilder nameSpliced = new StringBuilder();
                nameSpliced.append(hostName).append(" ").append(vendorClassId);
                macLogoData.setName(nameSpliced.toString());
            } else {
                macLogoData.setName(hostName);
            }
        } else {
            macLogoData.setName(mac);
        }
        return macLogoData;
    }

    @Override
    public void onClick(View view) {
        // Each header toggles its section and swaps the arrow between open and fold. Online and
        // offline headers do nothing when both their lists are empty, and the block header does
        // nothing when no entry is blocked.
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.data_online_device_layout) {
            if (mOnlineDeviceList.isEmpty() && mOnlineHostDeviceList.isEmpty()) {
                return;
            }
            if (mOnlineDevice.getVisibility() == View.VISIBLE) {
                mOnlineArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_list_right_open));
                mOnlineDevice.setVisibility(View.GONE);
            } else {
                mOnlineArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_list_right_fold));
                mOnlineDevice.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.data_offline_device_layout) {
            if (mOfflineDeviceList.isEmpty() && mOfflineHostDeviceList.isEmpty()) {
                return;
            }
            if (mOfflineDevice.getVisibility() == View.VISIBLE) {
                mOfflineArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_list_right_open));
                mOfflineDevice.setVisibility(View.GONE);
            } else {
                mOfflineDevice.setVisibility(View.VISIBLE);
                mOfflineArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_list_right_fold));
            }
        } else if (view.getId() == R.id.data_block_device_layout) {
            if (mBlockUserAccount == BLOCK_USER_ACCOUNT) {
                return;
            }
            if (mBlockDevice.getVisibility() == View.VISIBLE) {
                mBlockArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_list_right_open));
                mBlockDevice.setVisibility(View.GONE);
            } else {
                mBlockArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_list_right_fold));
                mBlockDevice.setVisibility(View.VISIBLE);
            }
        } else {
            FileLogger.log(5, TAG, FileLogger.buildMessage(new Object[]{"other view click"}));
        }
    }

    private void initEntityModel() {
        // Loads the latest cached snapshot of each blocklist shape. A field is not cleared when
        // its key is absent, so an earlier snapshot stays in use.
        Object macFilterEx = EntityCache.get("multi_macfilter_settings_ex");
        if (macFilterEx instanceof WlanMultiMacFilterSettingsExIoEntityModel) {
            mMultiMacFilterEntityListEx = (WlanMultiMacFilterSettingsExIoEntityModel) macFilterEx;
        }
        Object macFilter = EntityCache.get("multi_macfilter_settings");
        if (macFilter instanceof WifiMultiMacFilterSettingsIoEntityModel) {
            mMultiMacFilterEntity = (WifiMultiMacFilterSettingsIoEntityModel) macFilter;
        }
        Object basicSettings = EntityCache.get("multi_basic_settings");
        if (basicSettings instanceof WifiMultiBasicSettingsIoEntityModel) {
            mMultiBasicEntity = (WifiMultiBasicSettingsIoEntityModel) basicSettings;
        }
        Object macFilterMbb = EntityCache.get("mac_filter_mbb");
        if (macFilterMbb instanceof WifiMacFilterIoEntityModel) {
            mMacFilterList = (WifiMacFilterIoEntityModel) macFilterMbb;
        }
    }

    public void releaseBlackUserByMac(String macAddress) {
        // Removes one MAC from whichever blocklist source is usable, in priority order. The
        // extended filter is rebuilt only while in block mode, and that path always returns. After
        // it come the multi-SSID filter, the basic settings, the single filter and finally a
        // failure toast. Each successful write refetches the blocklist.
        if (macAddress == null) {
            FileLogger.log(5, TAG,
                    FileLogger.buildMessage(new Object[]{"releaseBlackUserByMac--macAddress is null"}));
            return;
        }
        initEntityModel();
        WifiFeatureSwitchEntityModel wifiFeatureSwitch = null;
        Object wifi = EntityCache.get("wifi-feature-switch");
        if (wifi instanceof WifiFeatureSwitchEntityModel) {
            wifiFeatureSwitch = (WifiFeatureSwitchEntityModel) wifi;
        }
        if (isWifiFeatureValid(wifiFeatureSwitch)) {
            // isWifiFeatureValid has already checked that the SSID list is non-null and non-empty,
            // so get(0) is in range. Its element may still be null, which skips the rewrite.
            if (mMultiMacFilterEntityListEx.getSsids().get(0) != null) {
                mMaxBlackUserNumber = wifiFeatureSwitch.getWifiMaxMacFilterNum();
                if (mMultiMacFilterEntityListEx.getWifiMacFilterStatus() == STATUS_MAC_FILTER_BLOCK_MODE) {
                    setWlanMultiBlackMacFilterSettingEx(macAddress);
                }
            }
            return;
        }
        if (isMultiMacFilterEntityListValid()) {
            handleMultiMacFilterEntityList(macAddress);
        } else if (isMultiBasicEntityListValid()) {
            handleMultiBasicEntityList(macAddress);
        } else if (mMacFilterList != null) {
            handleMacFilterList(macAddress);
        } else {
            ToastUtil.showShortToast(this, getResources().getString(R.string.IDS_plugin_wifiuser_unblock_failed));
        }
    }

    private boolean isWifiFeatureValid(WifiFeatureSwitchEntityModel wifiFeatureSwitch) {
        // True only when the extend flag is 1 and a cached extended snapshot holds at least one
        // SSID.
        boolean isEnabled = wifiFeatureSwitch != null
                && wifiFeatureSwitch.getWifiMacFilterExtendEnable() == WIFI_MAC_FILTER_EXTEND_ENABLE;
        return isEnabled && mMultiMacFilterEntityListEx != null && mMultiMacFilterEntityListEx.getSsids() != null
                && !mMultiMacFilterEntityListEx.getSsids().isEmpty();
    }

    private boolean isMultiBasicEntityListValid() {
        // Requires the module switch to report multi-SSID 1 and a basic-settings snapshot with at
        // least one SSID.
        boolean isMultiEnabled = mModuleSwitchModel != null && mModuleSwitchModel.getMultSsidEnable() == MULT_SSID_ENABLE_WIFI;
        return isMultiEnabled && mMultiBasicEntity != null && mMultiBasicEntity.getSsidList() != null
                && !mMultiBasicEntity.getSsidList().isEmpty();
    }

    private void handleMultiBasicEntityList(String macAddress) {
        // Clears the matching slot of SSID 0 and then copies SSID 0's status and first ten slots
        // to every SSID, including itself. If the MAC being removed is the only blocked entry, the
        // status is first set to 0 so filtering turns off.
        if (mMultiBasicEntity.getSsidList().get(0) == null) {
            return;
        }

        int userNumber = countUserNumber(mMultiBasicEntity.getSsidList().get(0).getWifiMacFilterMacs());
        if (userNumber == BLACK_USER_NUMBER_ONE) {
            mMultiBasicEntity.getSsidList().get(0).setWifiMacFilterStatus(BLOCK_USER_ACCOUNT);
        }
        // Only the first slot equal to the MAC is emptied, because of the break. The slot is set
        // to "" rather than removed, so later slots keep their indices.
        for (int i = 0; i < mMaxBlackUserNumber; i++) {
            if (i < (mMultiBasicEntity.getSsidList().get(0).getWifiMacFilterMacs()).length) {
                if (macAddress.equals(mMultiBasicEntity.getSsidList().get(0).getWifiMacFilterMacs()[i])) {
                    mMultiBasicEntity.getSsidList().get(0).getWifiMacFilterMacs()[i] = "";
                    mMultiBasicEntity.getSsidList().get(0).getWifiHostNames()[i] = "";
                    break;
                }
            }
        }
        for (int i = 0; i < mMultiBasicEntity.getSsidList().size(); i++) {
            mMultiBasicEntity.getSsidList()
                    .get(i)
                    .setWifiMacFilterStatus(mMultiBasicEntity.getSsidList().get(0).getWifiMacFilterStatus());
            // Ten slots are copied regardless of the cap, limited only by the target SSID's array
            // length.
            for (int j = 0; j < 10; j++) {
                if (j < (mMultiBasicEntity.getSsidList().get(i).getWifiMacFilterMacs()).length) {
                    mMultiBasicEntity.getSsidList()
                            .get(i)
                            .getWifiMacFilterMacs()[j] =
                            mMultiBasicEntity.getSsidList().get(0).getWifiMacFilterMacs()[j];
                    mMultiBasicEntity.getSsidList()
                            .get(i)
                            .getWifiHostNames()[j] =
                            mMultiBasicEntity.getSsidList().get(0).getWifiHostNames()[j];
                }
            }
        }
        setWlanMultiBasicSettings(mMultiBasicEntity);
    }

    private void setWlanMultiBlackMacFilterSettingEx(String macAddress) {
        // Builds a new single-SSID filter in block mode with arrays the size of the cap. Every
        // extended-blacklist slot is copied except those equal to the MAC, which stay null.
        // Example: [A, B, C] without B, cap 3, gives [A, null, C].
        FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"setWlanMultiBlackMacFilterSettingEx"}));
        mMultiMacFilterEntity = new WifiMultiMacFilterSettingsIoEntityModel();
        mMultiMacFilterEntity.setIndex(BLOCK_USER_ACCOUNT);
        mMultiMacFilterEntity.setWifiMacFilterStatus(STATUS_MAC_FILTER_BLOCK_MODE);
        mMultiMacFilterEntity.setSsids(new ArrayList<WifiMultiMacFilterSettingsIoEntityModel>());
        WifiMultiMacFilterSettingsIoEntityModel ssid0Entity = new WifiMultiMacFilterSettingsIoEntityModel();
        ssid0Entity.setIndex(BLOCK_USER_ACCOUNT);
        ssid0Entity.setWifiMacFilterStatus(STATUS_MAC_FILTER_BLOCK_MODE);
        ssid0Entity.setWifiMacFilterMacs(new String[mMaxBlackUserNumber]);
        ssid0Entity.setWifiHostNames(new String[mMaxBlackUserNumber]);
        FileLogger.info(TAG, "mMaxTotalBlockUserNumber : ", mMaxBlackUserNumber);
        if (mMultiMacFilterEntityListEx != null && mMultiMacFilterEntityListEx.getSsids() != null
                && mMultiMacFilterEntityListEx.getSsids().get(0) != null) {
            for (int i = 0; i < mMaxBlackUserNumber; i++) {
                // A slot is copied only when both blacklist arrays reach it, so a shorter name
                // array leaves the remaining slots null.
                if (mMultiMacFilterEntityListEx.getSsids().get(0).getWifiMacFilterMacBlacklist().length > i
                        && mMultiMacFilterEntityListEx.getSsids().get(0).getWifiHostNameBlacklist().length > i) {
                    if (!macAddress.equals(mMultiMacFilterEntityListEx.getSsids()
                            .get(0)
                            .getWifiMacFilterMacBlacklist()[i])) {
                        ssid0Entity.getWifiMacFilterMacs()[i] =
                                mMultiMacFilterEntityListEx.getSsids().get(0).getWifiMacFilterMacBlacklist()[i];
                        ssid0Entity.getWifiHostNames()[i] =
                                mMultiMacFilterEntityListEx.getSsids().get(0).getWifiHostNameBlacklist()[i];
                    }
                }
            }
        }
        mMultiMacFilterEntity.getSsids().add(ssid0Entity);
        setMacFilterSettings(mMultiMacFilterEntity);
    }

    private void handleMacFilterList(String macAddress) {
        // Same in-place edit as the basic settings path on a single filter object. It turns the
        // filter off when the MAC being removed is the only entry, empties its first matching slot
        // and sends the whole object.
        int userNumber = countUserNumber(mMacFilterList.getWifiMacFilterMacs());
        if (userNumber == BLACK_USER_NUMBER_ONE) {
            mMacFilterList.setWifiMacFilterStatus(BLOCK_USER_ACCOUNT);
        }
        for (int i = 0; i < mMaxBlackUserNumber; i++) {
            if (i < (mMacFilterList.getWifiMacFilterMacs()).length) {
                if (macAddress.equals(mMacFilterList.getWifiMacFilterMacs()[i])) {
                    mMacFilterList.getWifiMacFilterMacs()[i] = "";
                    mMacFilterList.getWifiHostNames()[i] = "";
                    break;
                }
            }
        }
        setWlanMacFilter(mMacFilterList);
    }

    private void setWlanMacFilter(final WifiMacFilterIoEntityModel macFilter) {
        // On success the edited object becomes the cached snapshot and the blocklist is fetched
        // again so the page reflects the change. A null or failed response changes nothing.
        mEntity.applyWifiMacFilter(macFilter, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response == null || response.errorCode != 0) {
                    return;
                }
                EntityCache.put("mac_filter_mbb", macFilter);
                getWlanMultiMacFilterSettings();
            }
        });
    }

    private boolean isMultiMacFilterEntityListValid() {
        // Usable only when the cached multi-filter snapshot has at least one SSID.
        return mMultiMacFilterEntity != null && mMultiMacFilterEntity.getSsids() != null
                && !mMultiMacFilterEntity.getSsids().isEmpty();
    }

    private void handleMultiMacFilterEntityList(String macAddress) {
        // Edits SSID 0 as in the basic path, then mirrors its status, host names and MACs onto
        // SSIDs 1 and up for at most ten slots. The target's host-name array length bounds the
        // copy.
        if (mMultiMacFilterEntity.getSsids().get(0) == null) {
            return;
        }

        int userNumber = countUserNumber(mMultiMacFilterEntity.getSsids().get(0).getWifiMacFilterMacs());
        if (userNumber == BLACK_USER_NUMBER_ONE) {
            mMultiMacFilterEntity.getSsids().get(0).setWifiMacFilterStatus(BLOCK_USER_ACCOUNT);
        }
        for (int i = 0; i < mMaxBlackUserNumber; i++) {
            if (i < (mMultiMacFilterEntity.getSsids().get(0).getWifiMacFilterMacs()).length) {
                if (macAddress.equals(mMultiMacFilterEntity.getSsids().get(0).getWifiMacFilterMacs()[i])) {
                    mMultiMacFilterEntity.getSsids().get(0).getWifiMacFilterMacs()[i] = "";
                    mMultiMacFilterEntity.getSsids().get(0).getWifiHostNames()[i] = "";
                    break;
                }
            }
        }
        for (int i = 1; i < mMultiMacFilterEntity.getSsids().size(); i++) {
            mMultiMacFilterEntity.getSsids()
                    .get(i)
                    .setWifiMacFilterStatus(mMultiMacFilterEntity.getSsids().get(0).getWifiMacFilterStatus());
            for (int j = 0; j < 10; j++) {
                if (j < (mMultiMacFilterEntity.getSsids().get(i).getWifiHostNames()).length) {
                    mMultiMacFilterEntity.getSsids()
                            .get(i)
                            .getWifiHostNames()[j] =
                            mMultiMacFilterEntity.getSsids().get(0).getWifiHostNames()[j];
                    mMultiMacFilterEntity.getSsids()
                            .get(i)
                            .getWifiMacFilterMacs()[j] =
                            mMultiMacFilterEntity.getSsids().get(0).getWifiMacFilterMacs()[j];
                }
            }
        }
        setMacFilterSettings(mMultiMacFilterEntity);
    }

    private void setWlanMultiBasicSettings(final WifiMultiBasicSettingsIoEntityModel macFilter) {
        // Sends the edited basic settings. On success it caches them and refetches the blocklist;
        // on failure it stays silent.
        mEntity.deleteWifiMultiBasicSettings(macFilter, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response == null || response.errorCode != 0) {
                    return;
                }
                EntityCache.put("multi_basic_settings", macFilter);
                getWlanMultiMacFilterSettings();
            }
        });
    }

    public void setMacFilterSettings(final WifiMultiMacFilterSettingsIoEntityModel macFilter) {
        // Sends a multi-filter model, either an edited snapshot or one rebuilt from the extended
        // list. On success it caches the model and refetches the blocklist; on failure it logs and
        // returns.
        mEntity.deleteWifiMultiMacFilterSettings(macFilter, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response == null || response.errorCode != 0) {
                    FileLogger.log(5, TAG, FileLogger.buildMessage(new Object[]{"Failed to remove blacklist"}));
                    return;
                }
                EntityCache.put("multi_macfilter_settings", macFilter);
                getWlanMultiMacFilterSettings();
            }
        });
    }

    private int countUserNumber(String[] data) {
        // Counts non-empty slots among the first mMaxBlackUserNumber. Example: ["A", "", "C"] with
        // cap 10 gives 2, and slots past the array's end are not counted.
        int num = BLOCK_USER_ACCOUNT;
        for (int i = 0; i < mMaxBlackUserNumber; i++) {
            if (i < data.length && !TextUtils.isEmpty(data[i])) {
                num++;
            }
        }
        return num;
    }

    private void countRouterAndLimitNum(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel entityModel) {
        // A host counts once if its vendor class id contains "router" or it reports as a slave, or
        // if the id contains "PLCAP" or "repeater". Matching is case-sensitive. A null entry is
        // ignored.
        if (entityModel == null) {
            return;
        }
        boolean isFromRouting = entityModel.getVendorClassId().contains(ROUTER) || entityModel.isSlave();
        boolean isRepeater =
                entityModel.getVendorClassId().contains(PLCAP) || entityModel.getVendorClassId().contains(REPEATER);
        if (isFromRouting || isRepeater) {
            mFromRoutingCount++;
        }
    }

    private void getCurrentWiFiMode() {
        // Double-chip devices read the power mode of the first SSID from the extended security
        // settings. Others read a single top-level power mode. Either failure hides the card, and
        // an empty SSID list leaves the view unchanged.
        if (isDoubleChip()) {
            mEntity.getWlanMultiSecuritySettingsEx(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel object) {
                    if (object instanceof WifiMultiSecuritySettingsIoEntityModel && object.errorCode == 0) {
                        mWifiMultiSecuritySettingsExModel = (WifiMultiSecuritySettingsIoEntityModel) object;

                        if (mWifiMultiSecuritySettingsExModel.getSsidList() != null
                                && !mWifiMultiSecuritySettingsExModel.getSsidList().isEmpty()) {
                            mWifiMode = mWifiMultiSecuritySettingsExModel.getSsidList().get(0).getWifiPowerMode();
                            setWifiModeView();
                        }
                    } else {
                        setWifiModeLayoutShowStatus(false);
                    }
                }
            });
        } else {
            mEntity.getWlanMultiSecuritySettings(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel object) {
                    FileLogger.log(4, TAG,
                            FileLogger.buildMessage(new Object[]{"not support dbdc get mbb wifi data finish"}));
                    if (object instanceof WifiMultiSecuritySettingsIoEntityModel && object.errorCode == 0) {
                        mWifiMultiSecurity = (WifiMultiSecuritySettingsIoEntityModel) object;
                        mWifiMode = mWifiMultiSecurity.getWifiPowerMode();
                        setWifiModeView();
                    } else {
                        setWifiModeLayoutShowStatus(false);
                    }
                }
            });
        }
    }

    private void setWifiModeView() {
        // Maps the mode to a label and detail text, choosing the domestic or overseas strings. In
        // normal mode the overseas detail depends on mIsWifiPowerModeEnable. Any other mode hides
        // the card.
        if (mWifiMode == WIFI_MODE_ENERGY) {
            if (mIsDomestic) {
                mWifiModeTv.setText(getResources().getString(R.string.wifi_mode_sleep));
                mWifiModeDetailTv.setText(getResources().getString(R.string.connect_device_tip_wifi_mode_weak));
            } else {
                mWifiModeTv.setText(getResources().getString(R.string.IDS_main_qos_low));
                mWifiModeDetailTv.setText(getResources().getString(R.string.connect_device_tip_wifi_mode_weak_oversea));
            }
        } else if (mWifiMode == WIFI_MODE_NORMAL) {
            if (mIsDomestic) {
                mWifiModeTv.setText(getResources().getString(R.string.wifi_mode_standard));
                mWifiModeDetailTv.setText(getResources().getString(R.string.connect_device_tip_wifi_mode_weak));
            } else {
                mWifiModeTv.setText(getResources().getString(R.string.IDS_plugin_wifimode_middle_mode));
                if (mIsWifiPowerModeEnable) {
                    mWifiModeDetailTv
                            .setText(getResources().getString(R.string.connect_device_tip_wifi_mode_weak_oversea));
                } else {
                    mWifiModeDetailTv.setText(getResources().getString(R.string.connect_device_tip_wifi_mode_good));
                }
            }
        } else if (mWifiMode == WIFI_MODE_THROUGH_WALL) {
            if (mIsDomestic) {
                mWifiModeTv.setText(getResources().getString(R.string.wifi_mode_wall));
                mWifiModeDetailTv.setText(
                        getResources().getString(R.string.IDS_mbb_plugin_settings_device_tip_wlan_mode_good));
            } else {
                mWifiModeTv.setText(getResources().getString(R.string.IDS_plugin_wifimode_max_mode));
                mWifiModeDetailTv.setText(getResources().getString(R.string.connect_device_tip_wifi_mode_good));
            }
        } else {
            setWifiModeLayoutShowStatus(false);
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"other condition"}));
        }
    }

    private boolean isDoubleChip() {
        // True when the feature switch reports either the DBDC flag or the double-chip flag as 1.
        // It is false while the switch is unknown.
        return mWifiFeatureSwitch != null && (mWifiFeatureSwitch.getWifiDbdcEnable() == IS_DOUBLE_CHIP_ENABLE
                    || mWifiFeatureSwitch.getIsDoubleChip() == IS_DOUBLE_CHIP_ENABLE);
    }

    private void setWifiModeLayoutShowStatus(boolean status) {
        // The divider next to the card is looked up on each call and hidden or shown together with
        // the card.
        View lineView = findViewById(R.id.device_list_short_line);
        if (status) {
            mWifiModeLayout.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        } else {
            mWifiModeLayout.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
    }
}
