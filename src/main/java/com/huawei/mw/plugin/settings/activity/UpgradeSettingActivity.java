/*
 * Runs the upgrade settings screen, with two flows chosen by Entity.getDeviceType(). For HOME
 * devices it reads the auto-upgrade state and its start/end window from the device and shows a
 * ticking device clock built from SNTP data. It also shows a red-point badge keyed by the device
 * serial number. Turning the HOME switch on opens AutoUpgradeTimeSettingActivity and applies its
 * result in onActivityResult, while turning it off disables auto-upgrade directly. For MBB
 * devices, cached capability values decide whether the auto-update and urgent-update rows appear,
 * and both toggles share the configRequesting guard. The loading dialog closes once sendEvent has
 * been counted twice.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkAutoUpgradeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnLineUpdateAutoUpdateConfigModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 升级设置页
 */
public class UpgradeSettingActivity extends HiLinkBaseActivity {
    /**
     * Log tag passed to every FileLogger call in this class.
     */
    private static final String TAG = UpgradeSettingActivity.class.getSimpleName();

    /**
     * Cached capability text that marks MBB auto-update configuration as supported. It is compared
     * through CommonLibUtils.isEquals against the "mbb_is_support_auto_update_config" cache value.
     */
    private static final String FORCE_UPGRADE_ENABLE = "True";

    /**
     * Request code used when starting AutoUpgradeTimeSettingActivity, and matched in
     * onActivityResult.
     */
    private static final int RESPONSE_OPERATION_CODE = 200;

    /**
     * Result code the time-setting screen must return before its STARTTIME/ENDTIME extras are
     * applied. Any other result code makes onActivityResult re-read the state from the device.
     */
    private static final int RESPONSE_OPERATION_SUCCESS_CODE = 200;

    /**
     * Serves as both the clock tick interval and the amount added to the displayed time on each
     * tick, so the clock advances one second per second.
     */
    private static final int DELAY_TIME = 1000;

    /**
     * errorCode value that every response callback here treats as success.
     */
    private static final int RESPONSE_SUCCESS = 0;

    /**
     * Wire value meaning auto-update is on, both in the online configuration and in the
     * auto-update config model.
     */
    private static final int AUTO_UPGRADE_OPEN = 1;

    private static final int AUTO_UPGRADE_CLOSE = 0;

    private static final int FORCE_UPGRADE_OPEN = 1;

    /**
     * Wire value sent to clear the server force-enable flag when urgent update is switched off.
     */
    private static final int FORCE_UPGRADE_CLOSE = 0;

    /**
     * getHilinkEnabled() value that selects the lower auto-download trigger in
     * setAutoUpdateConfig.
     */
    private static final int HILINK_OPEN = 1;

    /**
     * uiDownload value sent when no auto-update config has been fetched into mAutoModel.
     */
    private static final int UI_DOWNLOAD_DEFAULT = 1;

    /**
     * Auto-download trigger sent when HiLink is not enabled; when it is enabled, one less is sent,
     * giving 0.
     */
    private static final int AUTO_DOWNLOAD_TRIGGER_DEFAULT = 1;

    SlipButtonView autoUpgradeSwitch;

    SlipButtonView urgentUpdateSwitch;

    RelativeLayout managerLayout;

    View urgentUpdateLine;

    RelativeLayout urgentUpdateLayout;

    private RelativeLayout systemTimeLayout;

    TextView deviceVersionText;

    TextView systemTimeTipText;

    private TextView systemTimeText;

    private TextView autoUpgradeText;

    private TextView urgentUpdateText;

    /**
     * Last auto-update config fetched by fetchAutoUpdateConfig. setAutoUpdateConfig copies its
     * uiDownload value so a toggle keeps the device's current setting.
     */
    OnLineUpdateAutoUpdateConfigModel mAutoModel;

    /**
     * Online update configuration loaded in initComplete. setUrgentUpdateConfig sends it back with
     * only the server force flag changed, or sends a fresh model if none was loaded.
     */
    OnlineUpdateConfigurationModel urgentUpdateConfig;

    /**
     * Prevents a second disable request for HOME auto-upgrade while one is still pending. It is
     * cleared at the start of the response callback.
     */
    boolean autoUpgradeRequesting = false;

    /**
     * Start and end of the HOME auto-upgrade window as reported by the device. Both are empty
     * until a successful read, and disableAutoUpgrade replaces empty values with "00:00".
     */
    String mStartTime = "";

    String mEndTime = "";

    /**
     * Request API used for every device call. disableAutoUpgrade fetches a fresh instance from
     * Entity.getCurrentImpl() before sending.
     */
    HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    /**
     * Shared in-flight guard for the MBB auto-update and urgent-update requests. While either
     * request is pending, a toggle of the other switch is logged and dropped. It is cleared inside
     * the response callback, whatever the outcome.
     */
    boolean configRequesting = false;

    /**
     * Number of MBB loading steps finished, counted by sendEvent. The loading dialog is dismissed
     * when it reaches 2.
     */
    private int mRestfulCount = 0;

    /**
     * Posts mRunnable once per second to advance the clock. onDestroy nulls it, and setSystemTime
     * skips scheduling when it is null.
     */
    Handler handler = new Handler();

    /**
     * Binds the views and sets the static parts of the screen by device type. It also wires the
     * row clicks and switch changes to the request and dialog methods below. Switch states
     * themselves are filled in later, by initComplete and the response callbacks.
     */
    @Override
    public void initView() {
        setContentView(R.layout.upgrade_setting_layout);
        autoUpgradeSwitch = findViewById(R.id.id_plugin_update_device_update_switch);
        managerLayout = findViewById(R.id.id_plugin_update_managerlayout_relative);
        deviceVersionText = findViewById(R.id.plugin_update_deivceupdate_item_deviceversion);

        systemTimeLayout = findViewById(R.id.id_plugin_upgate_device_system_time_relative);

        urgentUpdateLayout = findViewById(R.id.id_plugin_urgent_update_layout_relative);
        urgentUpdateText = findViewById(R.id.plugin_urgent_update);
        urgentUpdateSwitch = findViewById(R.id.id_plugin_urgent_update_switch);
        urgentUpdateLine = findViewById(R.id.setup_urgent_update_line);

        autoUpgradeText = findViewById(R.id.plugin_update_deivceupdate_item_devicename);
        // MBB devices have no device-clock row. The auto-update row is shown only when the cached
        // capability reads "True", and its tip text then depends on whether the device classify is
        // "cpe".
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            systemTimeLayout.setVisibility(View.GONE);
            autoUpgradeText.setText(R.string.IDS_mbb_device_auto_update_title);
            String autoUpgradeEnable = EntityCache.getCacheValue("mbb_is_support_auto_update_config");
            if (!CommonLibUtils.isEquals(FORCE_UPGRADE_ENABLE, autoUpgradeEnable)) {
                managerLayout.setVisibility(View.GONE);
            } else {
                DeviceBasicInfoEntityModel basicInfoModel = null;
                BaseEntityModel model = EntityCache.getEntityModel("mbb_device_basic_info");
                if (model instanceof DeviceBasicInfoEntityModel) {
                    basicInfoModel = (DeviceBasicInfoEntityModel) model;
                }
                boolean isCPE = false;
                // With no cached basic info, the device is treated as non-CPE and the HiLink tip
                // is shown.
                if (basicInfoModel == null) {
                    isCPE = false;
                    FileLogger.log(6, TAG, FileLogger.joinArgs("basicInfoModel is null"));
                } else {
                    isCPE = "cpe".equalsIgnoreCase(basicInfoModel.getClassify());
                }
                if (isCPE) {
                    deviceVersionText.setText(R.string.IDS_plugin_guide_auto_upgrade_tip);
                } else {
                    deviceVersionText.setText(R.string.IDS_plugin_hilink_auto_update_tip);
                }
            }
            // The urgent-update row and its divider are made visible here only when the cached
            // module switch enables force update.
            if (isForceUpdateEnabled()) {
                urgentUpdateLayout.setVisibility(View.VISIBLE);
                urgentUpdateLine.setVisibility(View.VISIBLE);
            }
        } else {
            autoUpgradeText.setText(R.string.IDS_plugin_setting_auto_upgrade);
        }
        systemTimeTipText = findViewById(R.id.plugin_update_device_system_time_tip);
        systemTimeText = findViewById(R.id.plugin_update_device_system_time_devicename);
        systemTimeText.setText(R.string.IDS_time_zone_dst_setting_system_time);

        // Clicking the row on MBB delegates to the switch's own click handling. On other devices
        // it opens the time-setting screen, which reports back through onActivityResult with
        // request code 200.
        managerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    autoUpgradeSwitch.performClick();
                } else {
                    Intent intent = new Intent(UpgradeSettingActivity.this, AutoUpgradeTimeSettingActivity.class);
                    startActivityForResult(intent, RESPONSE_OPERATION_CODE);
                    clearRedPoint();
                }
            }
        });

        urgentUpdateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    urgentUpdateSwitch.performClick();
                }
            }
        });

        // Turning the switch on opens the time-setting screen for HOME devices, and the switch is
        // then set from the returned window. For MBB it sends the config at once. Turning it off
        // disables HOME auto-upgrade directly, but asks MBB users to confirm first.
        autoUpgradeSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                if (checkState) {
                    FileLogger.log(4, TAG, FileLogger.joinArgs("change state true"));
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                        Intent intent = new Intent(UpgradeSettingActivity.this, AutoUpgradeTimeSettingActivity.class);
                        startActivityForResult(intent, RESPONSE_OPERATION_CODE);
                        clearRedPoint();
                    } else {
                        setAutoUpdateConfig(checkState);
                    }
                } else {
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                        disableAutoUpgrade();
                    } else {
                        FileLogger.info(TAG, "change state false");
                        showCloseAutoUpgradeDialog();
                    }
                }
            }
        });

        // Turning urgent update on is sent at once. Turning it off first shows a confirmation
        // dialog, whose confirm button sends the off value.
        urgentUpdateSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                FileLogger.log(4, TAG, FileLogger.joinArgs("change SlipButton state：", checkState));
                if (checkState) {
                    setUrgentUpdateConfig(checkState);
                } else {
                    showUrgentOpenDialog();
                }
            }
        });
    }

    /**
     * On MBB devices, a login status of 0 enables the auto-update and urgent-update rows, and any
     * other code disables and greys them.
     */
    @Override
    public void handleSendLoginStatus(int code) {
        super.handleSendLoginStatus(code);
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            if (code == RESPONSE_SUCCESS) {
                setControlsEnabled(true);
            } else {
                setControlsEnabled(false);
            }
        }
    }

    /**
     * Losing Wi-Fi on an MBB device disables both rows until a successful login status re-enables
     * them.
     */
    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            setControlsEnabled(false);
        }
    }

    /**
     * Toggles the clickability of both setting rows and switches their title texts between the
     * normal and disabled menu colours.
     */
    private void setControlsEnabled(boolean enabled) {
        int dataUsageLimitTextColor = enabled
                ? ContextCompat.getColor(UpgradeSettingActivity.this, R.color.menu_text_color)
                : ContextCompat.getColor(UpgradeSettingActivity.this, R.color.menu_text_dis_color);
        setViewEnabled(enabled, managerLayout, urgentUpdateLayout);
        setViewTextViewColor(dataUsageLimitTextColor, autoUpgradeText, urgentUpdateText);
    }

    /**
     * Reads the cached "module-switch" model. It returns false when that model is missing or of
     * another type, and true only when force update equals FORCE_UPGRADE_OPEN.
     */
    private static boolean isForceUpdateEnabled() {
        GlobalModuleSwitchIoEntityModel globalModuleSwitch = null;
        BaseEntityModel model = EntityCache.getEntityModel("module-switch");
        if (model instanceof GlobalModuleSwitchIoEntityModel) {
            globalModuleSwitch = (GlobalModuleSwitchIoEntityModel) model;
        }
        return globalModuleSwitch != null && globalModuleSwitch.getForceUpdateEnabled() == FORCE_UPGRADE_OPEN;
    }

    /**
     * Loads the live state after initView. HOME sends the auto-upgrade and SNTP requests in
     * parallel and refreshes the red point. MBB shows a loading dialog and runs two independent
     * loading paths, each of which reaches sendEvent exactly once. For example, cached support
     * "True" calls fetchAutoUpdateConfig, which counts 1, and the force-update response counts 2,
     * which dismisses the dialog.
     */
    @Override
    public void initComplete() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            mEntity.getHiLinkAutoUpgrade(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    // A wrong model type or a non-zero error code is treated as "off", with the
                    // tip cleared. Results are applied through runOnUiThread because the callback
                    // may arrive on another thread.
                    if (!(baseEntityModel instanceof HiLinkAutoUpgradeIoEntityModel)
                            || baseEntityModel.errorCode != RESPONSE_SUCCESS) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                FileLogger.log(4, TAG, FileLogger.joinArgs("get.state.error"));
                                autoUpgradeSwitch.setChecked(false);
                                deviceVersionText.setText("");
                            }
                        });
                        return;
                    }
                    HiLinkAutoUpgradeIoEntityModel autoUpgradeModel = (HiLinkAutoUpgradeIoEntityModel)baseEntityModel;
                    // The window is stored before the UI update so that disableAutoUpgrade can
                    // send it back unchanged.
                    mStartTime = autoUpgradeModel.getStartTime();
                    mEndTime = autoUpgradeModel.getEndTime();
                    if (autoUpgradeModel.isEnable()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                autoUpgradeSwitch.setChecked(true);
                                deviceVersionText.setText(getResources().
                                        getString(R.string.IDS_plugin_setting_auto_upgrade_tip, mStartTime, mEndTime));
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                deviceVersionText.setText(getResources().
                                        getString(R.string.IDS_plugin_setting_auto_upgrade_close_tip));
                                autoUpgradeSwitch.setChecked(false);
                            }
                        });
                    }
                }
            });
            mEntity.getSntpInfo(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    // A synchronized device time starts the ticking clock from the device's local
                    // time. An unsynchronized device shows only the sync hint and no clock. A
                    // failed request falls back to the phone's current time.
                    if (baseEntityModel instanceof SntpEntityModel
                            && baseEntityModel.errorCode == RESPONSE_SUCCESS) {
                        SntpEntityModel timeEntityModel = (SntpEntityModel)baseEntityModel;
                        if ("Synchronized".equals(timeEntityModel.getStatus())) {
                            String dateTime = timeEntityModel.getCurrentLocalTime();
                            // An ISO-style 'T' separator is replaced with a space, so the value
                            // matches the "yyyy-MM-dd HH:mm:ss" pattern that setSystemTime parses.
                            if (dateTime.contains("T")) {
                                timeEntityModel.setCurrentLocalTime(dateTime.replace("T", " "));
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setSystemTime(timeEntityModel.getCurrentLocalTime());
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    systemTimeTipText.setText(R.string.IDS_plugin_setting_update_device_system_time_sync);
                                }
                            });
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setSystemTime(getCurrentTime());
                            }
                        });
                    }
                }
            });
            updateRedPoint();
        } else {
            showLoadingDialog(false, null);
            // A null cache value means support is still unknown, so it is read from the online
            // update configuration. Auto-update enabled shows the row and fetches its config.
            // Otherwise the row is hidden and this path is counted as done.
            if (EntityCache.getCacheValue("mbb_is_support_auto_update_config") == null) {
                mEntity.getOnlineUpdateConfiguration(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (baseEntityModel instanceof OnlineUpdateConfigurationModel
                                        && baseEntityModel.errorCode == RESPONSE_SUCCESS) {
                                    OnlineUpdateConfigurationModel configurationModel =
                                            (OnlineUpdateConfigurationModel) baseEntityModel;
                                    if (configurationModel.getAutoUpdateEnable() == AUTO_UPGRADE_OPEN) {
                                        managerLayout.setVisibility(View.VISIBLE);
                                        deviceVersionText.setText(R.string.IDS_plugin_hilink_auto_update_tip);
                                        fetchAutoUpdateConfig();
                                    } else {
                                        managerLayout.setVisibility(View.GONE);
                                        sendEvent();
                                    }
                                } else {
                                    sendEvent();
                                }
                            }
                        });
                    }
                });
            } else {
                // Support is already cached. "True" fetches the config, which calls sendEvent
                // itself; any other value counts this path as done immediately.
                if (CommonLibUtils.isEquals(FORCE_UPGRADE_ENABLE,
                        EntityCache.getCacheValue("mbb_is_support_auto_update_config"))) {
                    fetchAutoUpdateConfig();
                } else {
                    sendEvent();
                }
            }
            // Second loading path, which counts toward the dialog through sendEvent in both
            // branches. On success the urgent switch mirrors the server force flag. On failure the
            // urgent row and its divider are hidden and a toast is shown.
            if (isForceUpdateEnabled()) {
                mEntity.getOnlineUpdateConfiguration(new ResponseCallback4() {
                    @Override
                    public void onResponse(final BaseEntityModel baseEntityModel) {
                        sendEvent();
                        if (baseEntityModel != null && baseEntityModel.errorCode == RESPONSE_SUCCESS) {
                            if (baseEntityModel instanceof OnlineUpdateConfigurationModel) {
                                // A success response of another type leaves urgentUpdateConfig
                                // unchanged, and the switch is then set from any earlier value.
                                urgentUpdateConfig = (OnlineUpdateConfigurationModel) baseEntityModel;
                            }
                            if (null != urgentUpdateConfig) {
                                if (urgentUpdateConfig.getServerForceEnable() == FORCE_UPGRADE_OPEN) {
                                    urgentUpdateSwitch.setChecked(true);
                                } else {
                                    urgentUpdateSwitch.setChecked(false);
                                }
                            }
                        } else {
                            urgentUpdateLayout.setVisibility(View.GONE);
                            urgentUpdateLine.setVisibility(View.GONE);
                            ToastUtil.showShortToast(UpgradeSettingActivity.this, getString(R.string.IDS_plugin_optimize_ntwk_get_data_fail));
                        }
                    }
                });
            } else {
                sendEvent();
            }
        }
    }

    /**
     * For HOME devices, repeats the auto-upgrade state read, the SNTP clock load and the red-point
     * refresh done in initComplete. Because setSystemTime removes pending callbacks before
     * posting, reloading the clock does not start a second ticking chain.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            mEntity.getHiLinkAutoUpgrade(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (!(baseEntityModel instanceof HiLinkAutoUpgradeIoEntityModel)
                        || baseEntityModel.errorCode != RESPONSE_SUCCESS) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                FileLogger.log(4, TAG, FileLogger.joinArgs("get.state.error"));
                                autoUpgradeSwitch.setChecked(false);
                                deviceVersionText.setText("");
                            }
                        });
                        return;
                    }
                    HiLinkAutoUpgradeIoEntityModel autoUpgradeModel = (HiLinkAutoUpgradeIoEntityModel)baseEntityModel;
                    mStartTime = autoUpgradeModel.getStartTime();
                    mEndTime = autoUpgradeModel.getEndTime();
                    if (autoUpgradeModel.isEnable()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                autoUpgradeSwitch.setChecked(true);
                                deviceVersionText.setText(getResources().
                                        getString(R.string.IDS_plugin_setting_auto_upgrade_tip, mStartTime, mEndTime));
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                deviceVersionText.setText(getResources().
                                    getString(R.string.IDS_plugin_setting_auto_upgrade_close_tip));
                                autoUpgradeSwitch.setChecked(false);
                            }
                        });
                    }
                }
            });
            mEntity.getSntpInfo(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof SntpEntityModel
                            && baseEntityModel.errorCode == RESPONSE_SUCCESS) {
                        SntpEntityModel timeEntityModel = (SntpEntityModel)baseEntityModel;
                        if ("Synchronized".equals(timeEntityModel.getStatus())) {
                            String dateTime = timeEntityModel.getCurrentLocalTime();
                            if (dateTime.contains("T")) {
                                timeEntityModel.setCurrentLocalTime(dateTime.replace("T", " "));
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setSystemTime(timeEntityModel.getCurrentLocalTime());
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    systemTimeTipText.setText(R.string.IDS_plugin_setting_update_device_system_time_sync);
                                }
                            });
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setSystemTime(getCurrentTime());
                            }
                        });
                    }
                }
            });
            updateRedPoint();
        }
    }

    /**
     * Counts finished MBB loading steps and dismisses the loading dialog when the count reaches
     * exactly 2. It is synchronized because callers may run on different threads. A third call
     * leaves the dialog alone.
     */
    final synchronized void sendEvent() {
        mRestfulCount++;
        if (mRestfulCount == 2) {
            dismissLoadingDialog();
        }
    }

    /**
     * Stops the clock. The pending tick is removed and the handler is nulled, so an in-flight
     * setSystemTime call cannot post again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(mRunnable);
            handler = null;
        }
    }

    /**
     * A success result from the time-setting screen turns the switch on and shows the returned
     * window, with a missing extra defaulting to "00:00". Any other result re-reads the real state
     * from the device, so backing out of the screen without saving restores the switch. The base
     * implementation is still called at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FileLogger.log(4, TAG, FileLogger.joinArgs("requestCode:", requestCode, ", resultCode:", resultCode));
        if (requestCode == RESPONSE_OPERATION_CODE && resultCode == RESPONSE_OPERATION_SUCCESS_CODE) {
            if (data != null) {
                // These locals shadow the fields of the same names, so the stored window used by
                // disableAutoUpgrade is not updated from the returned extras.
                String mStartTime = null;
                String mEndTime = null;
                try {
                    mStartTime = data.getStringExtra("STARTTIME");
                    mEndTime = data.getStringExtra("ENDTIME");
                } catch (IllegalArgumentException e) {
                    FileLogger.log(5, TAG, FileLogger.joinArgs("IllegalArgumentException"));
                }
                FileLogger.log(4, TAG, FileLogger.joinArgs("mStartTime:", mStartTime, ", mEndTime:", mEndTime));
                String startTime = mStartTime == null ? "00:00" : mStartTime;
                String endTime = mEndTime == null ? "00:00" : mEndTime;
                autoUpgradeSwitch.setChecked(true);
                deviceVersionText.setText(getString(R.string.IDS_plugin_setting_auto_upgrade_tip, startTime, endTime));
            }
        } else {
            FileLogger.log(4, TAG, FileLogger.joinArgs("getAutoUpgradeState"));
            mEntity.getHiLinkAutoUpgrade(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof HiLinkAutoUpgradeIoEntityModel
                        && baseEntityModel.errorCode == RESPONSE_SUCCESS) {
                        HiLinkAutoUpgradeIoEntityModel autoUpgradeModel = (HiLinkAutoUpgradeIoEntityModel)baseEntityModel;
                        mStartTime = autoUpgradeModel.getStartTime();
                        mEndTime = autoUpgradeModel.getEndTime();
                        if (autoUpgradeModel.isEnable()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    autoUpgradeSwitch.setChecked(true);
                                    deviceVersionText.setText(getResources()
                                        .getString(R.string.IDS_plugin_setting_auto_upgrade_tip, mStartTime, mEndTime));
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    deviceVersionText.setText(
                                            getResources().getString(R.string.IDS_plugin_setting_auto_upgrade_close_tip));
                                    autoUpgradeSwitch.setChecked(false);
                                }
                            });
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                FileLogger.log(4, TAG, FileLogger.joinArgs("get.state.error"));
                                autoUpgradeSwitch.setChecked(false);
                                deviceVersionText.setText("");
                            }
                        });
                    }
                }
            });
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the red-point drawable at the end of the auto-upgrade title when the preference stored
     * under serial number plus "IsShowRedPointAutoUpgrade" is true. It does nothing when the
     * capability is missing or does not support auto-upgrade, or when no device info is cached.
     */
    private void updateRedPoint() {
        if (CommonUtil2.getDeviceCapability() == null
            || !CommonUtil2.getDeviceCapability().isSupportAutoUpGrade()) {
            return;
        }
        DeviceInfoEntityModel deviceInfoModel = null;
        BaseEntityModel model = EntityCache.getEntityModel("device-info");
        if (model instanceof DeviceInfoEntityModel) {
            deviceInfoModel = (DeviceInfoEntityModel) model;
        }
        if (deviceInfoModel == null) {
            return;
        }

        // 从本地数据里面获取是否显示红点的变量
        boolean isShowAutoUpgrade = SharedPreferencesUtil
            .getBooleanSharedPre(this, deviceInfoModel.getSerialNumber() + "IsShowRedPointAutoUpgrade", false);
        FileLogger.info(TAG, "deviceUpdateActivity.isShowAutoUpgrade:", isShowAutoUpgrade);
        if (autoUpgradeText == null) {
            FileLogger.error(TAG, "mAutoUpgradeText is null");
            return;
        }
        autoUpgradeText.setCompoundDrawablePadding(getResources()
                .getDimensionPixelSize(R.dimen.net_node_padding));
        if (isShowAutoUpgrade) {
            autoUpgradeText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(UpgradeSettingActivity.this, R.drawable.red), null);
        } else {
            autoUpgradeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public void onBackClick(View view) {
        super.onBackClick(view);
        onBackPressed();
    }

    /**
     * Clearing the red point before leaving means the badge is removed for this device once the
     * screen has been visited.
     */
    @Override
    public void onBackPressed() {
        this.clearRedPoint();
        super.onBackPressed();
    }

    /**
     * Writes false to the per-serial red-point preference, removes the drawable from the title,
     * and broadcasts message code 120002 through the App instance. The preference write is skipped
     * when no device info is cached.
     */
    final void clearRedPoint() {
        DeviceInfoEntityModel deviceInfoModel = null;
        BaseEntityModel model = EntityCache.getEntityModel("device-info");
        if (model instanceof DeviceInfoEntityModel) {
            deviceInfoModel = (DeviceInfoEntityModel) model;
        }
        if (deviceInfoModel != null) {
            SharedPreferencesUtil.setBooleanSharedPre(this,
                deviceInfoModel.getSerialNumber() + "IsShowRedPointAutoUpgrade", false);
        }

        if (autoUpgradeText != null) {
            autoUpgradeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        FileLogger.info(TAG, "dismissAutoCloseRed");
        App.getInstance().dispatchMessage(120002);
    }

    /**
     * Sends the MBB auto-update setting. The trigger is 0 when HiLink is enabled and 1 otherwise,
     * and uiDownload is copied from the last fetched config or defaults to 1. On success the
     * switch is set to the requested state. On failure it is flipped back with a toast.
     */
    void setAutoUpdateConfig(final boolean isOpen) {
        // A second toggle while either MBB request is in flight is dropped, and the switch keeps
        // whatever position the user left it in.
        if (configRequesting) {
            FileLogger.log(4, TAG, FileLogger.joinArgs("setOnLineUpdateConfigState return "));
            return;
        }

        configRequesting = true;

        OnLineUpdateAutoUpdateConfigModel updateAutoUpdateConfigModel = new OnLineUpdateAutoUpdateConfigModel();
        GlobalModuleSwitchIoEntityModel globalModuleSwitch = null;
        BaseEntityModel model = EntityCache.getEntityModel("module-switch");
        if (model instanceof GlobalModuleSwitchIoEntityModel) {
            globalModuleSwitch = (GlobalModuleSwitchIoEntityModel) model;
        }
        if (globalModuleSwitch != null && globalModuleSwitch.getHilinkEnabled() == HILINK_OPEN) {
            updateAutoUpdateConfigModel.setAutoDownloadTrigger(AUTO_DOWNLOAD_TRIGGER_DEFAULT - 1);
        } else {
            updateAutoUpdateConfigModel.setAutoDownloadTrigger(AUTO_DOWNLOAD_TRIGGER_DEFAULT);
        }
        if (mAutoModel != null) {
            updateAutoUpdateConfigModel.setUiDownload(mAutoModel.getUiDownload());
        } else {
            updateAutoUpdateConfigModel.setUiDownload(UI_DOWNLOAD_DEFAULT);
        }
        if (isOpen) {
            updateAutoUpdateConfigModel.setAutoUpdate(AUTO_UPGRADE_OPEN);
        } else {
            updateAutoUpdateConfigModel.setAutoUpdate(AUTO_UPGRADE_CLOSE);
        }
        mEntity.deleteAutoUpdateConfig(updateAutoUpdateConfigModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == RESPONSE_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            autoUpgradeSwitch.setChecked(isOpen);

                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            autoUpgradeSwitch.setChecked(!isOpen);
                            ToastUtil.showShortToast(UpgradeSettingActivity.this, getString(R.string.IDS_common_failed));
                        }
                    });
                }
                // Cleared after both outcomes, so a failed request does not block later toggles.
                configRequesting = false;
            }
        });
    }

    /**
     * Sends the urgent-update setting by changing only the server force flag on the loaded
     * configuration. If no configuration was loaded, a new empty model is used. The switch follows
     * the outcome in the same way as setAutoUpdateConfig.
     */
    void setUrgentUpdateConfig(final boolean isOpen) {
        if (configRequesting) {
            FileLogger.log(4, TAG, FileLogger.joinArgs("setUrgentUpdateConfigState return "));
            return;
        }

        configRequesting = true;
        if (urgentUpdateConfig == null) {
            urgentUpdateConfig = new OnlineUpdateConfigurationModel();
        }
        if (isOpen) {
            urgentUpdateConfig.setServerForceEnable(FORCE_UPGRADE_OPEN);
        } else {
            urgentUpdateConfig.setServerForceEnable(FORCE_UPGRADE_CLOSE);
        }

        mEntity.fetchOnlineUpdateConfiguration(urgentUpdateConfig, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == RESPONSE_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            urgentUpdateSwitch.setChecked(isOpen);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            urgentUpdateSwitch.setChecked(!isOpen);
                            ToastUtil.showShortToast(UpgradeSettingActivity.this, getString(R.string.IDS_common_failed));
                        }
                    });
                }
                configRequesting = false;
            }
        });
    }

    /**
     * Clock tick: re-reads the time currently shown and passes it back to setSystemTime, which
     * adds one second and schedules the next tick.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            setSystemTime(systemTimeTipText.getText().toString());
        }
    };

    /**
     * Parses the given time with "yyyy-MM-dd HH:mm:ss", adds DELAY_TIME and shows the result; a
     * value ending in 12:00:59 shows as 12:01:00. Empty input returns before scheduling anything.
     * A parse failure leaves the text unchanged but still schedules the next tick. Removing
     * callbacks first keeps at most one tick pending.
     */
    void setSystemTime(String sntpTime) {
        if (TextUtils.isEmpty(sntpTime)) {
            return;
        }
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long tatalTime = dateFormat.parse(sntpTime).getTime() + DELAY_TIME;
            String mobileSystemTime = dateFormat.format(new Date(tatalTime));
            systemTimeTipText.setText(mobileSystemTime);
        } catch (ParseException e) {
            FileLogger.warn(TAG, "system time parse error");
        }

        if (handler != null) {
            handler.removeCallbacks(mRunnable);
            handler.postDelayed(mRunnable, DELAY_TIME);
        }
    }

    /**
     * Disables HOME auto-upgrade while keeping the current window, with empty times replaced by
     * "00:00" and written back to the fields. Success shows the closed tip and unchecks the
     * switch. Failure shows a toast and re-checks the switch, because the user's toggle was not
     * applied.
     */
    void disableAutoUpgrade() {
        if (autoUpgradeRequesting) {
            return;
        }

        autoUpgradeRequesting = true;
        HiLinkAutoUpgradeIoEntityModel entityModel = new HiLinkAutoUpgradeIoEntityModel();
        entityModel.setEnable(false);
        if (TextUtils.isEmpty(mStartTime)) {
            mStartTime = "00:00";
        }
        if (TextUtils.isEmpty(mEndTime)) {
            mEndTime = "00:00";
        }
        entityModel.setStartTime(mStartTime);
        entityModel.setEndTime(mEndTime);
        mEntity = Entity.getCurrentImpl();
        mEntity.applyHiLinkAutoUpgrade(entityModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                autoUpgradeRequesting = false;
                if (baseEntityModel != null && baseEntityModel.errorCode == RESPONSE_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            deviceVersionText.setText(getResources().getString(R.string.IDS_plugin_setting_auto_upgrade_close_tip));
                            autoUpgradeSwitch.setChecked(false);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortToast(UpgradeSettingActivity.this,
                                    getResources().getString(R.string.IDS_plugin_settings_profile_setting_fail));
                            FileLogger.log(4, TAG, FileLogger.joinArgs("set.closeautoupgrade..error"));
                            autoUpgradeSwitch.setChecked(true);
                        }
                    });
                }
            }
        });
    }

    /**
     * Cancelling the MBB close dialog re-checks the auto-update switch, because the user has
     * already slid it off.
     */
    DialogInterface.OnClickListener mbbCloseCancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            autoUpgradeSwitch.setChecked(true);
        }
    };

    /**
     * Confirming the MBB close dialog sends auto-update off, subject to the shared
     * configRequesting guard.
     */
    DialogInterface.OnClickListener mbbCloseConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            setAutoUpdateConfig(false);
        }
    };

    /**
     * Asks for confirmation before turning MBB auto-update off. The key listener re-checks the
     * switch on every key event and returns false, so default key handling still runs.
     */
    void showCloseAutoUpgradeDialog() {
        createFullScreenDialog(getString(R.string.IDS_plugin_guide_mbb_upgrade_close_tip),
                mbbCloseCancelListener, mbbCloseConfirmListener);
        mConfirmDialogBase.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event != null && keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    FileLogger.log(4, TAG, FileLogger.joinArgs("backKey dialog don't dismiss"));
                }
                autoUpgradeSwitch.setChecked(true);
                return false;
            }
        });
        showConfirmDialogBase();
    }

    /**
     * Cancelling the urgent-update dialog re-checks the urgent switch.
     */
    DialogInterface.OnClickListener urgentOpenCancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(final DialogInterface dialogInterface, int which) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            urgentUpdateSwitch.setChecked(true);
        }
    };

    /**
     * Confirming the urgent-update dialog sends the force flag off.
     */
    DialogInterface.OnClickListener urgentOpenConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(final DialogInterface dialogInterface, int which) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            setUrgentUpdateConfig(false);
        }
    };

    /**
     * Asks for confirmation before turning urgent update off, using the same key handling as the
     * auto-update close dialog.
     */
    void showUrgentOpenDialog() {
        createFullScreenDialog(getString(R.string.IDS_plugin_setting_urgent_upgrade_open_tip),
                urgentOpenCancelListener, urgentOpenConfirmListener);
        mConfirmDialogBase.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event != null && keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    FileLogger.log(4, TAG, FileLogger.joinArgs("backKey dialog don't dismiss"));
                }
                urgentUpdateSwitch.setChecked(true);
                return false;
            }
        });
        showConfirmDialogBase();
    }

    /**
     * Reads the MBB auto-update config and counts this loading step through sendEvent whatever the
     * outcome. On success the switch follows the auto-update value. On failure the row is hidden
     * and a toast is shown.
     */
    void fetchAutoUpdateConfig() {
        mEntity.getOnlineUpdateAutoUpdateConfig(new ResponseCallback4() {
            @Override
            public void onResponse(final BaseEntityModel baseEntityModel) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendEvent();
                    }
                });
                if (baseEntityModel != null && baseEntityModel.errorCode == RESPONSE_SUCCESS) {
                    // A success response of another type keeps the previous mAutoModel, so the
                    // switch is left alone when none was fetched before.
                    if (baseEntityModel instanceof OnLineUpdateAutoUpdateConfigModel) {
                        mAutoModel = (OnLineUpdateAutoUpdateConfigModel) baseEntityModel;
                    }
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (mAutoModel != null) {
                                if (mAutoModel.getAutoUpdate() == AUTO_UPGRADE_OPEN) {
                                    autoUpgradeSwitch.setChecked(true);
                                } else {
                                    autoUpgradeSwitch.setChecked(false);
                                }
                            }
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            managerLayout.setVisibility(View.GONE);
                            ToastUtil.showShortToast(UpgradeSettingActivity.this, getString(R.string.IDS_plugin_optimize_ntwk_get_data_fail));
                        }
                    });
                }
            }
        });
    }

    /**
     * Formats the phone's clock with the same pattern that setSystemTime parses. It is used when
     * the device time cannot be read.
     */
    static String getCurrentTime() {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        long currentTime = System.currentTimeMillis();
        Date currentDate = new Date(currentTime);
        return new SimpleDateFormat(pattern).format(currentDate);
    }
}
