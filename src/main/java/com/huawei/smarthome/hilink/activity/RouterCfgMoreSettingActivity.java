/*
 * A screen for the router setup guide's extra options: a two-row signal-mode list (standard or
 * through-wall) and an IPv6 switch. It is filled from intent extras sent by
 * RouterCfgBackupActivity and edits a working BackupMoreSettingModel. Pressing Next copies the
 * user's choices into oldModel, and every exit path returns oldModel as the activity result. The
 * class also holds a chain that sends the IPv6 switch and then the Wi-Fi guide settings to the
 * router. After that chain it reconnects to the new Wi-Fi when the device is local, or closes when
 * it is remote; a successful reconnect ends the guide.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.layoutmanager.CustomLinearLayoutManager;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.Ipv6SettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.BackupMoreSettingModel;
import com.huawei.smarthome.hilink.adapter.CommonDataItem;
import com.huawei.smarthome.hilink.adapter.WifiSignalAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 跳转引导界面更多设置
 */
public class RouterCfgMoreSettingActivity extends HiLinkBaseActivity implements WifiSignalAdapter.ClickListener {
    private static final String TAG = "RouterCfgMoreSettingActivity";
    /**
     * Offset between an adapter position and a mode constant: position 0 + 1 = STANDARD_MODEL,
     * position 1 + 1 = THROUGH_WALL_MODEL; checkList.size() - 1 is the last row, the through-wall
     * row.
     */
    private static final int WIFI_MODEL_POSIION_INCREASE_ONE = 1;
    /**
     * Band names compared with each item's getFrequencyBand() and with currentConnectFre.
     */
    private static final String WIFI_FREQUENCY_5G = "5GHz";
    private static final String WIFI_FREQUENCY_2G = "2.4GHz";
    private static final String WIFI_FREQUENCY_GAME = "5GHz_2";
    /**
     * Suffixes added to the device serial number to build SharedPreferences keys in
     * setFirstGuideFlagEnd.
     */
    private static final String GUIDE_WIFI_SETTING = "GuideWifiSetting";
    private static final String GUIDE_WIFI_SETTING_UPGRADE = "GuideWifiSettingAutoUpGrade";
    private static final String SSID_MODE_NONE = "NONE";
    private static final String SSID_MODE_WPA2 = "WPA/WPA2-PSK";
    /**
     * Suffix of the SharedPreferences key under which configLogin stores the encrypted login
     * password.
     */
    private static final String SN_END_PART = "_v1";
    private static final int MATCH_PARENT_HALF = 2;
    private static final int BUTTON_HEIGHT = 32;
    /**
     * Values stored in the model's ipv6Enable field; anything other than IPV6_ENABLE counts as
     * off.
     */
    private static final int IPV6_NOT_ENABLE = 0;
    private static final int IPV6_ENABLE = 1;

    private LinearLayout ipv6Layout;
    private View ipv6Line;
    private SlipButtonView ipv6Button;
    private RecyclerView signalModeRecyclerView;
    private Button nextButton;
    //当前连接频率(2.4G/5G)
    private String currentConnectFre = WIFI_FREQUENCY_2G;
    /**
     * Working copy that the UI edits; initData replaces it with the "backup_request_info" extra
     * when that extra has the right type.
     */
    private BackupMoreSettingModel moreSettingModel = new BackupMoreSettingModel();
    /**
     * Source of the SSIDs, Wi-Fi password and login password; initData replaces it with the
     * "backup_request_wifi_info" extra when that extra has the right type.
     */
    private WifiGuideBasicIoEntityModel wifiGuideBaciModel = new WifiGuideBasicIoEntityModel();
    private Entity entity = Entity.getInstance();
    // ssid名称
    private String ssid;
    private String ssid5G;
    private String ssid5gGame;
    //wifi模式列表数据
    private List<CommonDataItem> checkList = new ArrayList<>();
    private WifiSignalAdapter adapter;
    /**
     * SLEEP_MODEL has no row in checkList; only STANDARD_MODEL and THROUGH_WALL_MODEL can be
     * picked.
     */
    public static final int SLEEP_MODEL = 0;
    public static final int STANDARD_MODEL = 1;
    public static final int THROUGH_WALL_MODEL = 2;

    private int originalMode;//确认弹窗取消使用
    private LinearLayout signalModeLayout;
    /**
     * Set from the "backup_request_guide_wifi_setting" extra; when false the signal-mode section
     * is hidden.
     */
    private boolean isSupporGuideWifiSetting;
    /**
     * Snapshot that goes back to the caller; initData fills it from the incoming values, and
     * handleOnNextClicked overwrites it.
     */
    private BackupMoreSettingModel oldModel;
    private boolean isSupportIpv6;

    /**
     * 确认配置弹窗事件
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (moreSettingModel == null || moreSettingModel.getSignalModel() == null) {
                return;
            }
            moreSettingModel.getSignalModel().setWifiMode(THROUGH_WALL_MODEL);
            if (signalModeRecyclerView != null) {
                selectWifiMode(checkList.size() - WIFI_MODEL_POSIION_INCREASE_ONE);
            }
        }
    };

    /**
     * 取消配置弹窗事件
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog == null) {
                return;
            }
            // Dismissing can throw if the window is already gone; both exceptions are only logged.
            try {
                selectWifiMode(originalMode - WIFI_MODEL_POSIION_INCREASE_ONE);

                if (moreSettingModel != null && moreSettingModel.getSignalModel() != null) {
                    moreSettingModel.getSignalModel().setWifiMode(originalMode);
                }
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(exception.getMessage()));
            } catch (WindowManager.BadTokenException exception) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(exception.getMessage()));
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_cfg_more_setting);
        ipv6Layout = (LinearLayout) findViewById(R.id.more_setting_router_ipv6_ll);
        ipv6Line = findViewById(R.id.more_setting_router_ipv6_line);
        ipv6Button = (SlipButtonView) findViewById(R.id.backup_router_ipv6_switchbutton);
        signalModeRecyclerView = (RecyclerView) findViewById(R.id.more_setting_backup_wifi_signal_mode);
        signalModeLayout = (LinearLayout) findViewById(R.id.more_setting_backup_wifi_signal_mode_ll);
        nextButton = (Button) findViewById(R.id.backup_more_setting_next_button);
    }

    @Override
    public void initComplete() {
        // initAdapter must run before initRecyclerView, which attaches the adapter. initData needs
        // the views bound in initView, because configIpv6State changes their visibility.
        initAdapter();
        initData();
        initListener();
        initRecyclerView();
    }

    private void initRecyclerView() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        // Scrolling is off because the list always shows the same two rows.
        linearLayoutManager.setScrollEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        signalModeRecyclerView.setAdapter(adapter);
        signalModeRecyclerView.setLayoutManager(linearLayoutManager);
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        // Row order matters: index 0 is STANDARD_MODEL (1) and index 1 is THROUGH_WALL_MODEL (2),
        // so position + 1 equals the mode.
        checkList = new ArrayList<>();
        checkList.add(new CommonDataItem(CommonLibUtils.getResString(this, R.string.IDS_plugin_wifimode_normal_mode),
                CommonLibUtils.getResString(this, R.string.IDS_mbb_wifimode_normal_subtitle), STANDARD_MODEL));
        checkList.add(new CommonDataItem(CommonLibUtils.getResString(this, R.string.IDS_plugin_wifimode_passwall_mode),
                CommonLibUtils.getResString(this, R.string.IDS_mbb_wifimode_passwall_subtitle), THROUGH_WALL_MODEL));
        adapter = new WifiSignalAdapter(checkList, this);
    }

    private void initListener() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreSettingModel == null) {
                    return;
                }
                handleOnNextClicked();
            }
        });

        // The switch writes IPV6_ENABLE or IPV6_NOT_ENABLE into the working model; the hint toast
        // shows only when the switch is turned on.
        ipv6Button.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                if (checkState) {
                    ToastUtil.showShortToast(RouterCfgMoreSettingActivity.this, R.string.router_ipv6_sub_title_des);
                }
                FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs("backupButton checkState = ", checkState));
                if (moreSettingModel != null) {
                    if (checkState) {
                        moreSettingModel.setIpv6Enable(IPV6_ENABLE);
                    } else {
                        moreSettingModel.setIpv6Enable(IPV6_NOT_ENABLE);
                    }
                }
            }
        });

        // selectWifiMode changes row child views, which exist only after layout, so the first
        // selection waits for a global layout pass. It passes index 1, the through-wall row.
        signalModeRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        FileLogger.writeLog(5, TAG,
                                FileLogger.joinArgs("checkList size = ", checkList.size()));
                        // With two rows this passes 1, which initWifiMode hands on to
                        // selectWifiMode.
                        initWifiMode(checkList.size() - WIFI_MODEL_POSIION_INCREASE_ONE);
                        // 避免多次被调用
                        signalModeRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * 点击下一步回到back页，数据为现在用户改变的配置，并不会下发
     */
    private void handleOnNextClicked() {
        // IPv6 is copied only when supported; otherwise oldModel keeps the value initData gave it.
        // Leaving goes through onBackPressed, which returns oldModel.
        if (isSupportIpv6) {
            oldModel.setIpv6Enable(moreSettingModel.getIpv6Enable());
        }
        oldModel.setSignalModel(moreSettingModel.getSignalModel());
        onBackPressed();
    }

    /**
     * 在具有ipv6能力的路由器上下发对应的ipv6开关
     */
    private void setIpv6ToRouter() {
        // The switch counts as on only when the model exists and its value is 1. The callback
        // moves on to setWifiInfoToRouter whatever the result; the error code is only logged.
        boolean ipv6Enable = moreSettingModel != null && moreSettingModel.getIpv6Enable() == IPV6_ENABLE;
        ResponseCallback4 configIpv6Callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null) {
                    FileLogger.writeLog(5, TAG,
                            FileLogger.joinArgs("configIpv6 result = ", baseEntityModel.errorCode));
                }
                setWifiInfoToRouter();
            }
        };
        entity.requestBuilder = new Ipv6SettingBuilder(ipv6Enable);
        Entity.sendRequest(entity.requestBuilder, configIpv6Callback);
    }

    /**
     * 下发wifi配置到路由器
     */
    private void setWifiInfoToRouter() {
        // The order matters: configReconnectWifiSsid fills the SSID fields that
        // finishOrReconnectWifiSet reads later. The power mode is written only while the
        // signal-mode section is visible.
        setReconnecting(true);
        showLoadingDialog(false);
        configReconnectWifiSsid();
        configLogin();
        if (signalModeLayout.getVisibility() == View.VISIBLE
                && moreSettingModel != null && moreSettingModel.getSignalModel() != null) {
            wifiGuideBaciModel.setPowerMode(moreSettingModel.getSignalModel().getWifiMode());
        }
        entity.setWifiGuideBasic(true, true, wifiGuideBaciModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A null response, 0 or -1 counts as finished, and -2 is handled the same way. Any
                // other code leaves the loading dialog showing and goes no further.
                boolean isFinished = baseEntityModel == null
                        || baseEntityModel.errorCode == 0
                        || baseEntityModel.errorCode == -1;
                if (isFinished || baseEntityModel.errorCode == -2) {
                    setFirstGuideFlagEnd();
                    finishOrReconnectWifiSet();
                    dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * 设置wifi都结束之后，本地连接时重连wifi，否则关闭当前界面
     */
    private void finishOrReconnectWifiSet() {
        // An empty password selects the NONE security mode; any other password selects
        // WPA/WPA2-PSK.
        String ssidpass = getWlanInfo();
        if (HomeDeviceManager.isbLocal()) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("isbLocal---"));
            String SSIDToConnectStr;
            String homeSsidmode;
            if (TextUtils.isEmpty(ssidpass)) {
                homeSsidmode = SSID_MODE_NONE;
            } else {
                homeSsidmode = SSID_MODE_WPA2;
            }
            //根据前面连接的wifi频率去连接对应的wifi
            if (WIFI_FREQUENCY_5G.equals(currentConnectFre)) {
                SSIDToConnectStr = ssid5G;
            } else if (WIFI_FREQUENCY_2G.equals(currentConnectFre)) {
                SSIDToConnectStr = ssid;
            } else if (WIFI_FREQUENCY_GAME.equals(currentConnectFre)) {
                SSIDToConnectStr = ssid5gGame;
            } else {
                // An unknown band is logged and leads to a reconnect attempt with an empty SSID.
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs("ssidConnectStr is exception"));
                SSIDToConnectStr = "";
            }
            FileLogger.writeLog(5, TAG,
                    FileLogger.joinArgs("isbLocal---SSIDToConnectStr = ",
                            CommonLibUtils.formatStringByStar(SSIDToConnectStr),
                            "---ssidpass = ", CommonLibUtils.formatStringByStar(ssidpass),
                            "---homeSsidmode = ", CommonLibUtils.formatStringByStar(homeSsidmode)));
            reconnectWifi(SSIDToConnectStr, ssidpass, homeSsidmode);
        } else {
            // When the device is not local there is nothing to reconnect to, so the reconnecting
            // flag is cleared and the screen closes.
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("isRemote---"));
            setReconnecting(false);
            finish();
        }
    }

    /**
     * 重连wifi使用
     *
     * @param ssidToConnectStr 连接的wifi名称
     * @param ssidpassWord     连接的wifi密码
     * @param ssidMode         连接的wifi安全层加密
     */
    private void reconnectWifi(String ssidToConnectStr, String ssidpassWord, String ssidMode) {
        // An empty password forces the NONE mode whatever mode the caller passed; the final false
        // argument is passed to the base class unchanged.
        mIsConnectModifySsid = false;
        if (ssidpassWord.length() == 0) {
            ssidMode = SSID_MODE_NONE;
        }
        // This activity is registered with WiFiConnectManager; handleWifiReconnectSuccess clears
        // the registration later.
        WiFiConnectManager.newInstance(this).setIsReceiveDeviceAvailableBroad(false);
        WiFiConnectManager.newInstance(this).setLoginActivity(this);
        super.reconnectWifi(ssidToConnectStr, ssidpassWord, false, ssidMode);
    }

    /**
     * Returns the pre-shared key of the first item whose band is one of the three known bands, so
     * for a list [2.4GHz, 5GHz] the 2.4GHz key wins. Items with other bands are logged and
     * skipped. With no list or no match it returns "".
     */
    private String getWlanInfo() {
        if (wifiGuideBaciModel == null) {
            return "";
        }
        if (wifiGuideBaciModel.getWifiGuideBasicList() != null
                && !wifiGuideBaciModel.getWifiGuideBasicList().isEmpty()) {
            List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> list = wifiGuideBaciModel.getWifiGuideBasicList();
            for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : list) {
                if (TextUtils.equals(WIFI_FREQUENCY_2G, item.getFrequencyBand())) {
                    return item.getWpaPreSharedKey();
                } else if (TextUtils.equals(WIFI_FREQUENCY_5G, item.getFrequencyBand())) {
                    return item.getWpaPreSharedKey();
                } else if (TextUtils.equals(WIFI_FREQUENCY_GAME, item.getFrequencyBand())) {
                    return item.getWpaPreSharedKey();
                } else {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs("getWlanPwd ssid is exception"));
                }
            }
        }
        return "";
    }

    //设置首次引导结束
    private void setFirstGuideFlagEnd() {
        // The guide-done flag is stored under serial + "GuideWifiSetting" and is skipped when the
        // serial is empty.
        FileLogger.writeLog(5, TAG, FileLogger.joinArgs("setFirstGuideFlagEnd"));
        String snStr = CommonLibUtils.getHomeDeviceSn();
        if (!TextUtils.isEmpty(snStr)) {
            SharedPreferencesUtil.setBooleanSharedPre(this, snStr + GUIDE_WIFI_SETTING, true);
        }

        // Auto-upgrade support comes from the cached global module switch model; a model of
        // another type counts as unsupported. The second flag needs both support and a serial.
        BaseEntityModel globalModuleSwitchModel = CommonUtil2.getCachedModel();
        boolean isSupportAutoUpGrade = false;
        if (globalModuleSwitchModel != null && globalModuleSwitchModel instanceof GlobalModuleSwitchIoEntityModel) {
            isSupportAutoUpGrade = ((GlobalModuleSwitchIoEntityModel) globalModuleSwitchModel).isSupportAutoUpGrade();
        }
        Boolean aBoolean = isSupportAutoUpGrade;
        if (aBoolean && !TextUtils.isEmpty(snStr)) {
            SharedPreferencesUtil.setBooleanSharedPre(this, snStr + GUIDE_WIFI_SETTING_UPGRADE, true);
        }
    }

    private void configLogin() {
        // Runs only when the cache holds a DeviceInfoEntityModel under "device-info". With
        // snHashType 0 the key is the lower-cased SHA256 string of the serial + "_v1"; otherwise
        // it is the raw serial + "_v1". The value is the encrypted login password from the guide
        // model.
        Object deviceInfoModel = EntityCache.get("device-info");
        if (!(deviceInfoModel instanceof DeviceInfoEntityModel)) {
            return;
        }
        DeviceInfoEntityModel deviceInfo = (DeviceInfoEntityModel) EntityCache.get("device-info");
        if (deviceInfo != null) {
            if (deviceInfo.getSnHashType() == 0) {
                String sha256Str = CommonLibUtils.SHA256(deviceInfo.getSerialNumber());
                if (!TextUtils.isEmpty(sha256Str)) {
                    SharedPreferencesUtil.setStringSharedPre(this,
                            sha256Str.toLowerCase(Locale.ENGLISH)
                            + SN_END_PART,
                            CommonLibUtils.encryptCbcMode(wifiGuideBaciModel.getUpassword()));
                }
            } else {
                SharedPreferencesUtil.setStringSharedPre(this,
                        deviceInfo.getSerialNumber() + SN_END_PART,
                        CommonLibUtils.encryptCbcMode(wifiGuideBaciModel.getUpassword()));
            }
        }
    }

    private void configReconnectWifiSsid() {
        // Fills ssid, ssid5G and ssid5gGame by band; a later item with the same band overwrites an
        // earlier one, and unknown bands are logged.
        if (wifiGuideBaciModel.getWifiGuideBasicList() != null
                && !wifiGuideBaciModel.getWifiGuideBasicList().isEmpty()) {
            List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> list = wifiGuideBaciModel.getWifiGuideBasicList();
            for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : list) {
                if (TextUtils.equals(WIFI_FREQUENCY_5G, item.getFrequencyBand())) {
                    ssid5G = item.getWifiSsid();
                } else if (TextUtils.equals(WIFI_FREQUENCY_2G, item.getFrequencyBand())) {
                    ssid = item.getWifiSsid();
                } else if (TextUtils.equals(WIFI_FREQUENCY_GAME, item.getFrequencyBand())) {
                    ssid5gGame = item.getWifiSsid();
                } else {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs("ssid is exception"));
                }
            }
        }

        CommonLibUtils.formatStringByStar(wifiGuideBaciModel.toString());
    }

    private void initData() {
        // Extras replace the defaults only when they have the expected type; the two boolean flags
        // default to false.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getSerializableExtra("backup_request_info") instanceof BackupMoreSettingModel) {
                moreSettingModel = (BackupMoreSettingModel) intent.getSerializableExtra("backup_request_info");
            }

            Serializable wifiModele = intent.getSerializableExtra("backup_request_wifi_info");
            if (wifiModele instanceof WifiGuideBasicIoEntityModel) {
                wifiGuideBaciModel = (WifiGuideBasicIoEntityModel) wifiModele;
            }

            isSupportIpv6 = intent.getBooleanExtra("backup_request_ipv6", false);
            isSupporGuideWifiSetting = intent.getBooleanExtra("backup_request_guide_wifi_setting", false);
        }
        // The signal mode is copied into a new CommonDataItem, so toggling rows changes only the
        // working model until Next is pressed. A missing signal item defaults to
        // THROUGH_WALL_MODEL.
        oldModel = new BackupMoreSettingModel();
        if (moreSettingModel != null) {
            oldModel.setIpv6Enable(moreSettingModel.getIpv6Enable());
            CommonDataItem dataItem = new CommonDataItem();
            CommonDataItem signalModel = moreSettingModel.getSignalModel();
            if (signalModel != null) {
                dataItem.setWifiMode(signalModel.getWifiMode());
            } else {
                dataItem.setWifiMode(THROUGH_WALL_MODEL);
            }
            oldModel.setSignalModel(dataItem);
        }
        configIpv6State();
    }

    /**
     * Without IPv6 support the row and its divider are hidden. With support, both branches reset
     * the value to off and uncheck the switch; the row is visible only if the incoming value was
     * on. Example: incoming 1 gives a visible row with the switch off and a value of 0.
     */
    private void configIpv6State() {
        if (!isSupportIpv6) {
            ipv6Layout.setVisibility(View.GONE);
            ipv6Line.setVisibility(View.GONE);
            return;
        }
        if (moreSettingModel != null) {
            boolean enableIpv6 = moreSettingModel.getIpv6Enable() == IPV6_ENABLE;
            // ipv6开关为开时，显示ipv6的按钮
            if (enableIpv6) {
                ipv6Layout.setVisibility(View.VISIBLE);
                ipv6Line.setVisibility(View.VISIBLE);
                moreSettingModel.setIpv6Enable(IPV6_NOT_ENABLE);
                ipv6Button.setChecked(false);
            } else {
                ipv6Layout.setVisibility(View.GONE);
                ipv6Line.setVisibility(View.GONE);
                moreSettingModel.setIpv6Enable(IPV6_NOT_ENABLE);
                ipv6Button.setChecked(false);
            }
        }
    }

    /**
     * The section stays hidden when the feature is unsupported or the mode is already
     * through-wall. Otherwise it is shown, the row at selectNum is checked and the working mode is
     * set to through-wall. A missing signal model returns without changing visibility.
     */
    private void initWifiMode(int selectNum) {
        if (!isSupporGuideWifiSetting) {
            signalModeLayout.setVisibility(View.GONE);
        } else {
            if (moreSettingModel == null || moreSettingModel.getSignalModel() == null) {
                return;
            }
            if (moreSettingModel.getSignalModel().getWifiMode() == THROUGH_WALL_MODEL) {
                signalModeLayout.setVisibility(View.GONE);
            } else {
                signalModeLayout.setVisibility(View.VISIBLE);
                selectWifiMode(selectNum);
                if (moreSettingModel != null && moreSettingModel.getSignalModel() != null) {
                    moreSettingModel.getSignalModel().setWifiMode(THROUGH_WALL_MODEL);
                }
            }
        }
    }

    /**
     * 设置wifi模式选中状态
     *
     * @param selectNum 选择的数据下标
     */
    private void selectWifiMode(int selectNum) {
        // Only attached child views are visited. Row i is checked when it equals selectNum, so
        // selectNum 1 checks the through-wall row and clears the standard row.
        if (signalModeRecyclerView == null) {
            return;
        }
        for (int i = 0; i < signalModeRecyclerView.getChildCount(); i++) {
            ImageView checkImageView = (ImageView) signalModeRecyclerView.getChildAt(i).
                    findViewById(R.id.iv_wifi_mode_selected);
            if (i == selectNum) {
                checkImageView.setImageResource(R.drawable.ic_public_checkbox);
            } else {
                checkImageView.setImageResource(R.drawable.ic_public_checkbox_off);
            }
        }
    }

    private void returnToBackUpActivity() {
        // RETURN_RESULT_CODE_MORE_SETTING tells the caller that this screen produced the result.
        Intent intent = new Intent();
        intent.setClass(this, RouterCfgBackupActivity.class);
        // The result carries oldModel back to RouterCfgBackupActivity. It holds the user's
        // choices only after Next copied them in, otherwise the values originally received.
        intent.putExtra("backup_request_info", oldModel);
        setResult(RouterCfgBackupActivity.RETURN_RESULT_CODE_MORE_SETTING, intent);
        this.finish();
    }

    /**
     * Hardware back, the toolbar back and Next all end in returnToBackUpActivity, so the caller
     * always receives oldModel.
     */
    @Override
    public void onBackPressed() {
        returnToBackUpActivity();
    }


    @Override
    public void onBackClick(View view) {
        returnToBackUpActivity();
    }

    @Override
    public void handleWifiReconnectSuccess() {
        // After a reconnect succeeds, the loading dialog is dismissed, this activity is
        // unregistered from WiFiConnectManager and the guide is marked finished.
        super.handleWifiReconnectSuccess();
        FileLogger.writeLog(5, TAG, FileLogger.joinArgs("handleWifiReconnectSuccess"));
        dismissLoadingDialog();
        WiFiConnectManager.newInstance(this).clearLoginActivity();
        onFinish();
    }

    private void onFinish() {
        // 结束引导
        setIsGuideActivity(false);
        // Ending the guide clears the guide-activity flag and the web socket login state, posts
        // "hilink_guide_complete" on the event bus and dispatches app message 190001.
        DataBaseApi.setWebSocketLoginState(false);
        EventBus.post(new EventBus.Event2("hilink_guide_complete"));
        App.getInstance().dispatchMessage(190001);
    }

    @Override
    public void onClick(int position) {
        FileLogger.writeLog(5, TAG, FileLogger.joinArgs("onClick position = ", position));
        // Tapping standard does not change the mode right away: originalMode becomes 1 and the
        // dialog's buttons decide. Tapping through-wall sets mode 2 and checks the last row.
        if (position + WIFI_MODEL_POSIION_INCREASE_ONE == STANDARD_MODEL) {//点击标准版时弹窗确认
            originalMode = position + WIFI_MODEL_POSIION_INCREASE_ONE;
            showConfirmWifiModeDialog(getString(R.string.IDS_plugin_wifimode_choose_alert_guide),
                    Gravity.CENTER_VERTICAL);
        } else if (position + WIFI_MODEL_POSIION_INCREASE_ONE == THROUGH_WALL_MODEL) {
            if (moreSettingModel != null && moreSettingModel.getSignalModel() != null) {
                moreSettingModel.getSignalModel().setWifiMode(THROUGH_WALL_MODEL);
                if (signalModeRecyclerView != null) {
                    selectWifiMode(checkList.size() - WIFI_MODEL_POSIION_INCREASE_ONE);
                }
            }
        } else {
            // Any position other than 0 or 1 is only logged.
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("onClick position exception "));
        }
    }

    private void showConfirmWifiModeDialog(String text, int gravity) {
        // The negative listener is passed before the positive one; the message gravity is set only
        // if the base class created the dialog.
        createFullScreenDialog(text, negativeButtonClick, positiveButtonClick);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(gravity);
        }
        showConfirmDialogBase();
    }

    @Override
    public String getSupportRegion() {
        // This screen reports "ZH" as its supported region.
        return "ZH";
    }
}
