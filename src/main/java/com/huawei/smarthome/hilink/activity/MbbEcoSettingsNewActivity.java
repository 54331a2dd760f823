/*
 * Shows an energy-saving settings screen with three entries: Wi-Fi auto-sleep, screen light sleep
 * time, and scheduled power on and off. initComplete starts asynchronous reads of the Bluetooth
 * state and the Wi-Fi multi-security settings. If the cached module switch allows it, it also
 * reads the device sleep time, and each callback stores its model and shows the current choice as
 * text. Tapping an entry opens a chooser seeded with the index of the current choice. The chosen
 * display name comes back in onActivityResult, where setModeTime parses its leading number into a
 * value, writes it into the stored model and sends it. The shared mName carries the chosen text to
 * the send callbacks, which display it only once the request is accepted.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BluetoothSettingsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceSleepTimeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.text.Normalizer;

public class MbbEcoSettingsNewActivity extends HiLinkBaseActivity {
    private static final String TAG = "MbbEcoSettingsNewActivity";

    /**
     * Request code for the Wi-Fi auto-sleep chooser; the screen light chooser uses
     * INTENT_REQUEST_CODE. onActivityResult dispatches on the result code, not on these.
     */
    private static final int REQUEST_CODE = 2;
    private static final int INTENT_REQUEST_CODE = 3;
    /**
     * Option indexes 0 to 4 passed to the choosers; both listeners reuse them for their own lists,
     * so the names do not match every use, e.g. index 0 means 5 minutes in the Wi-Fi list.
     */
    private static final int TEXT_FIFTEEN_SECONDS = 0;
    private static final int TEXT_THIRTY_SECONDS = 1;
    private static final int TEXT_ONE_MINUTE = 2;
    private static final int TEXT_TWO_MINUTES = 3;
    // 不休眠
    private static final int TEXT_NEVER = 4;
    // WIFI休眠最小
    private static final int WIFI_OFF_TIME_SHORT = 5;
    // WIFI休眠较小
    private static final int WIFI_OFF_TIME_LESS_MIDDLE = 10;
    // WIFI休眠中等
    private static final int WIFI_OFF_TIME_MIDDLE = 15;
    // WIFI休眠较多
    private static final int WIFI_OFF_TIME_MORE_MIDDLE = 30;
    // WIFI休眠最多
    private static final int WIFI_OFF_TIME_LONG = 60;
    // 屏幕常亮
    private static final int WIFI_OFF_SETTING_SHORT = 0;
    // 屏幕休眠15秒
    private static final int WIFI_OFF_SETTING_LESS_MIDDLE = 15;
    // 屏幕休眠30秒
    private static final int WIFI_OFF_SETTING_MIDDLE = 30;
    // 屏幕休眠1分钟
    private static final int WIFI_OFF_SETTING_MORE_MIDDLE = 60;
    // 屏幕休眠2分钟
    private static final int WIFI_OFF_SETTING_LONG = 120;
    /**
     * WIFI自动休眠设置标识
     */
    private static final int WIFI_AUTO_SLEEP = 1;
    /**
     * TIME_ONE_HOUR and TIME_TWO_HOURS serve only as the numbers 1 and 2 in the "1 minute" and "2
     * minutes" screen light labels.
     */
    private static final int TIME_FIFTEEN_MINUTES = 15;
    private static final int TIME_THIRTY_MINUTES = 30;
    private static final int TIME_ONE_HOUR = 1;
    private static final int TIME_TWO_HOURS = 2;
    /**
     * Joins a number and its unit, so prefixes such as "15 " cannot match a label that starts
     * "150".
     */
    private static final String SEPARATED = " ";
    // 常量为无效值
    private static final int INVALID_VALUE = -1;

    /**
     * Request API used for every read and write on this screen; all results arrive through
     * EntityResponseCallback.
     */
    protected HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    private LinearLayout mWifiAutoSleepLayout; // WIFI自动休眠布局
    private TextView mWifiAutoSleepLeftTv; // WIFI自动休眠左侧标题
    private TextView mWifiAutoSleepRightTv; // WIFI自动休眠右侧标题
    private LinearLayout mScreenLightLayout; // 屏幕灯光设置布局
    private TextView mScreenLightLeftTv; // 屏幕灯光设置左侧标题
    private TextView mScreenLightRightTv; // 屏幕灯光设置右侧标题
    private LinearLayout mShutdownSettingLayout; // 定时开关机设置布局
    private TextView mShutdownSettingLeftTv; // 关机设置左侧标题
    private String mName; // 选择结果的显示名称
    /**
     * Null until getSleepTimeKd20Status succeeds, which only happens when the screen light entry
     * is shown; the screen light listener does nothing while it is null.
     */
    private DeviceSleepTimeIoEntityModel mSleepTimeModel;
    /**
     * Null until getWlanMultiSecuritySettings succeeds; setModeTime then skips the Wi-Fi change.
     */
    private WifiMultiSecuritySettingsIoEntityModel mWifiMultiSecSettings;

    /**
     * Binds the three entries and their click listeners; the waiting dialog is created here so the
     * reconnect handling later in this class has one to check.
     */
    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_eco_setting_new);
        createWaitingDialogBase();
        mWifiAutoSleepLayout = findViewById(R.id.wifi_auto_sleep_layout);
        mWifiAutoSleepLeftTv = findViewById(R.id.wifi_auto_sleep_left_tv);
        mWifiAutoSleepRightTv = findViewById(R.id.wifi_auto_sleep_right_tv);
        mWifiAutoSleepLayout.setOnClickListener(mWifiAutoSleepClickListener);

        mScreenLightLayout = findViewById(R.id.screen_light_setting_layout);
        mScreenLightLeftTv = findViewById(R.id.screen_light_setting_left_tv);
        mScreenLightRightTv = findViewById(R.id.screen_light_setting_right_tv);
        mScreenLightLayout.setOnClickListener(mScreenLightListener);

        mShutdownSettingLayout = findViewById(R.id.shutdown_setting_layout);
        mShutdownSettingLeftTv = findViewById(R.id.shutdown_setting_left_tv);
        mShutdownSettingLayout.setOnClickListener(mShutdownSettingListener);
    }

    /**
     * Opens the Wi-Fi sleep chooser with the index of the currently displayed value. The index is
     * found by rebuilding each label exactly as getWlanMultiSecuritySettings builds it, e.g. "10"
     * + " " + minutes gives index 1.
     */
    private View.OnClickListener mWifiAutoSleepClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(MbbEcoSettingsNewActivity.this, MbbEcoDialogNewActivity.class);
            intent.putExtra("title", mWifiAutoSleepLeftTv.getText());
            intent.putExtra("id", WIFI_AUTO_SLEEP);
            String checkedString = mWifiAutoSleepRightTv.getText().toString();
            // Stays -1 if the shown text matches no label, for example before settings have
            // loaded; the chooser is then not opened.
            int checkedId = INVALID_VALUE;
            if (CommonLibUtils.isEquals(checkedString, WIFI_OFF_TIME_SHORT + " "
                    + getString(R.string.IDS_plugin_settings_minute_numbers))) {
                checkedId = TEXT_FIFTEEN_SECONDS;
            } else if (CommonLibUtils.isEquals(checkedString, WIFI_OFF_TIME_LESS_MIDDLE + " "
                    + getString(R.string.IDS_plugin_settings_minute_numbers))) {
                checkedId = TEXT_THIRTY_SECONDS;
            } else if (CommonLibUtils.isEquals(checkedString, WIFI_OFF_TIME_MIDDLE + " "
                    + getString(R.string.IDS_plugin_settings_minute_numbers))) {
                checkedId = TEXT_ONE_MINUTE;
            } else if (CommonLibUtils.isEquals(checkedString, WIFI_OFF_TIME_MORE_MIDDLE + " "
                    + getString(R.string.IDS_plugin_settings_minute_numbers))) {
                checkedId = TEXT_TWO_MINUTES;
            } else if (CommonLibUtils.isEquals(checkedString, WIFI_OFF_TIME_LONG + " "
                    + getString(R.string.IDS_plugin_settings_minute_numbers))) {
                checkedId = TEXT_NEVER;
            } else if (CommonLibUtils.isEquals(checkedString, getResources().getString(
                    R.string.IDS_mbb_eco_setting_no_sleep))) {
                // Index 5, one past the five timed options, marks "no sleep".
                checkedId = TEXT_NEVER + 1;
            }
            if (checkedId == INVALID_VALUE) {
                return;
            }
            intent.putExtra("original", checkedId);
            startActivityForResult(intent, REQUEST_CODE);
        }
    };

    /**
     * Opens the screen light chooser with the index of the stored sleep time in seconds: 0 gives
     * 4, 15 gives 0, 30 gives 1, 60 gives 2 and 120 gives 3.
     */
    private View.OnClickListener mScreenLightListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(MbbEcoSettingsNewActivity.this, MbbScreenLightSettingActivity.class);
            int checkedId = INVALID_VALUE;
            if (mSleepTimeModel == null) {
                return;
            }
            switch (mSleepTimeModel.getSleepTime()) {
                case 0:
                    checkedId = TEXT_NEVER;
                    break;
                case WIFI_OFF_SETTING_LESS_MIDDLE:
                    checkedId = TEXT_FIFTEEN_SECONDS;
                    break;
                case WIFI_OFF_SETTING_MIDDLE:
                    checkedId = TEXT_THIRTY_SECONDS;
                    break;
                case WIFI_OFF_SETTING_MORE_MIDDLE:
                    checkedId = TEXT_ONE_MINUTE;
                    break;
                case WIFI_OFF_SETTING_LONG:
                    checkedId = TEXT_TWO_MINUTES;
                    break;
                // Any other stored value leaves checkedId at -1, but the chooser is still opened.
                default:
                    break;
            }
            // Id 2 is the same value that setModeTime expects back as the result code for the
            // screen light case.
            intent.putExtra("id", WIFI_AUTO_SLEEP + 1);
            intent.putExtra("checkedId", checkedId);
            startActivityForResult(intent, INTENT_REQUEST_CODE);
        }
    };

    /**
     * Scheduled power on and off is handled entirely by the next activity, so no result is
     * requested.
     */
    private View.OnClickListener mShutdownSettingListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(MbbEcoSettingsNewActivity.this, MbbPowerOnAndOffSettingActivity.class);
            startActivity(intent);
        }
    };

    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
    }

    /**
     * Returns early on a missing intent or a missing "Name" extra. If the intent has no extras
     * bundle at all, mName keeps the value from the previous result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("data is null!"));
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            mName = bundle.getString("Name");
            if (mName == null) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("mName is null!"));
                return;
            }
        }

        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("resultCode: ", resultCode,
                " name:", mName));
        // The result code (1 for Wi-Fi sleep, 2 for screen light) selects the setting; requestCode
        // is not consulted.
        setModeTime(resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns the chosen display name back into a device value by its leading number and space, then
     * sends the updated model.
     */
    private void setModeTime(int resultCode) {
        switch (resultCode) {
            case WIFI_AUTO_SLEEP: // WIFI自动休眠
                // NFKC folds compatibility forms such as full-width digits into ASCII, so the
                // prefix tests below can match localized labels.
                mName = Normalizer.normalize(mName, Normalizer.Form.NFKC);
                if (mWifiMultiSecSettings == null) {
                    return;
                }
                // Enabled by default; only a name with none of the five minute prefixes, i.e. "no
                // sleep", turns it off again and leaves the old off time in place.
                mWifiMultiSecSettings.setWifiOffEnable(1);
                if (mName.startsWith(WIFI_OFF_TIME_SHORT + SEPARATED)) {
                    // The device takes seconds: "5 minutes" becomes 5 * 60 = 300.
                    mWifiMultiSecSettings.setWifiOffTime(WIFI_OFF_TIME_SHORT * 60);
                } else if (mName.startsWith(WIFI_OFF_TIME_LESS_MIDDLE + SEPARATED)) {
                    mWifiMultiSecSettings.setWifiOffTime(WIFI_OFF_TIME_LESS_MIDDLE * 60);
                } else if (mName.startsWith(WIFI_OFF_TIME_MIDDLE + SEPARATED)) {
                    mWifiMultiSecSettings.setWifiOffTime(WIFI_OFF_TIME_MIDDLE * 60);
                } else if (mName.startsWith(WIFI_OFF_TIME_MORE_MIDDLE + SEPARATED)) {
                    mWifiMultiSecSettings.setWifiOffTime(WIFI_OFF_TIME_MORE_MIDDLE * 60);
                } else if (mName.startsWith(WIFI_OFF_TIME_LONG + SEPARATED)) {
                    mWifiMultiSecSettings.setWifiOffTime(WIFI_OFF_TIME_LONG * 60);
                } else {
                    mWifiMultiSecSettings.setWifiOffEnable(0);
                }
                setWlanModeSettings(mWifiMultiSecSettings);
                break;
            case WIFI_AUTO_SLEEP + 1: // 屏幕灯光设置
                mName = Normalizer.normalize(mName, Normalizer.Form.NFKC);
                // Choosing the value already shown sends no request.
                if (CommonLibUtils.isEquals(mName, mScreenLightRightTv.getText().toString())) {
                    break;
                }
                if (mName.startsWith(WIFI_OFF_SETTING_LESS_MIDDLE + SEPARATED)) {
                    mSleepTimeModel.setSleepTime(WIFI_OFF_SETTING_LESS_MIDDLE);
                } else if (mName.startsWith(WIFI_OFF_SETTING_MIDDLE + SEPARATED)) {
                    mSleepTimeModel.setSleepTime(WIFI_OFF_SETTING_MIDDLE);
                } else if (mName.startsWith(TIME_ONE_HOUR + SEPARATED)) {
                    mSleepTimeModel.setSleepTime(WIFI_OFF_SETTING_MORE_MIDDLE);
                } else if (mName.startsWith(TIME_TWO_HOURS + SEPARATED)) {
                    mSleepTimeModel.setSleepTime(WIFI_OFF_SETTING_LONG);
                } else {
                    mSleepTimeModel.setSleepTime(WIFI_OFF_SETTING_SHORT);
                }
                setSleepTimeKd20(mSleepTimeModel);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the screen sleep time and shows mName on success; a null result or a non-zero error
     * code only shows a failure toast.
     */
    private void setSleepTimeKd20(DeviceSleepTimeIoEntityModel requestModel) {
        mEntity.setDeviceSleepTime(requestModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel == null || entityModel.errorCode != 0) {
                    ToastUtil.showShortToast(getApplicationContext(),
                            getString(R.string.IDS_common_failed));
                    FileLogger.writeLog(Log.ERROR, TAG,
                            FileLogger.joinArgs("setSleepTimeKd20 error"));
                    return;
                }
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("setSleepTimeKd20 success"));
                mScreenLightRightTv.setText(mName);
            }
        });
    }

    /**
     * The three reads run asynchronously, and their callbacks may complete in any order.
     */
    @Override
    public void initComplete() {
        getBluetoothSwitchStatus();
        getWlanMultiSecuritySettings();
        showScreenLightLayout();
    }

    /**
     * Uses the cached "module-switch" model. The entry is hidden unless its eco brightness flag is
     * 1, and in that case the sleep time is never fetched.
     */
    private void showScreenLightLayout() {
        BaseEntityModel cachedModel = EntityCache.getModel("module-switch");
        GlobalModuleSwitchIoEntityModel moduleSwitch = null;
        if (cachedModel instanceof GlobalModuleSwitchIoEntityModel) {
            moduleSwitch = (GlobalModuleSwitchIoEntityModel) cachedModel;
        }
        if (moduleSwitch == null || moduleSwitch.getEcoBrightnessEnbale() != 1) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("moduleSwitch is null"));
            mScreenLightLayout.setVisibility(View.GONE);
        } else {
            mScreenLightLayout.setVisibility(View.VISIBLE);
            getSleepTimeKd20Status();
        }
    }

    // kd20的相关操作
    private void getSleepTimeKd20Status() {
        // Labels in index order: 15 and 30 seconds, 1 and 2 minutes, then always on. Built before
        // the request so the callback can pick one by index.
        final String[] arrays = new String[]{
                getString(R.string.IDS_mbb_plugin_setting_format_number, WIFI_OFF_SETTING_LESS_MIDDLE)
                        + " " + getResources().getString(R.string.IDS_plugin_settings_second_numbers),
                getString(R.string.IDS_mbb_plugin_setting_format_number, WIFI_OFF_SETTING_MIDDLE)
                        + " " + getResources().getString(R.string.IDS_plugin_settings_second_numbers),
                getString(R.string.IDS_mbb_plugin_setting_format_number, TIME_ONE_HOUR)
                        + " " + getResources().getString(R.string.IDS_plugin_settings_minute_numbers),
                getString(R.string.IDS_mbb_plugin_setting_format_number, TIME_TWO_HOURS)
                        + " " + getResources().getString(R.string.IDS_plugin_settings_minute_numbers),
                getResources().getString(R.string.IDS_mbb_eco_setting_screen_lights_on)
        };
        mEntity.getDeviceSleepTime(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (!(entityModel instanceof DeviceSleepTimeIoEntityModel)
                        || entityModel.errorCode != 0) {
                    FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("getSleepTimeKd20Status" +
                            " error"));
                    return;
                }
                mSleepTimeModel = (DeviceSleepTimeIoEntityModel) entityModel;
                // Device values are seconds: 60 shows arrays[2], "1 minute", and 0 shows the
                // always-on label. Any other value leaves the text unchanged.
                if (mSleepTimeModel.getSleepTime() == WIFI_OFF_SETTING_LESS_MIDDLE) {
                    mScreenLightRightTv.setText(arrays[0]);
                } else if (mSleepTimeModel.getSleepTime() == WIFI_OFF_SETTING_MIDDLE) {
                    mScreenLightRightTv.setText(arrays[1]);
                } else if (mSleepTimeModel.getSleepTime() == WIFI_OFF_SETTING_MORE_MIDDLE) {
                    mScreenLightRightTv.setText(arrays[2]);
                } else if (mSleepTimeModel.getSleepTime() == WIFI_OFF_SETTING_LONG) {
                    mScreenLightRightTv.setText(arrays[3]);
                } else if (mSleepTimeModel.getSleepTime() == WIFI_OFF_SETTING_SHORT) {
                    mScreenLightRightTv.setText(arrays[4]);
                }
            }
        });
    }

    /**
     * Loads the Wi-Fi settings and shows the off time in whole minutes by integer division, e.g.
     * 1800 becomes "30 minutes". If auto-sleep is disabled, the no-sleep text is shown instead. On
     * failure the model stays null.
     */
    private void getWlanMultiSecuritySettings() {
        mEntity.getWifiMultiSecuritySettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (!(entityModel instanceof WifiMultiSecuritySettingsIoEntityModel)
                        || entityModel.errorCode != 0) {
                    return;
                }
                mWifiMultiSecSettings = (WifiMultiSecuritySettingsIoEntityModel) entityModel;
                String wifiOffTimeStr = mWifiMultiSecSettings.getWifiOffTime() / 60
                        + " " + getString(R.string.IDS_plugin_settings_minute_numbers);
                if (mWifiMultiSecSettings.getWifiOffEnable() == 1) {
                    mWifiAutoSleepRightTv.setText(wifiOffTimeStr);
                } else {
                    mWifiAutoSleepRightTv.setText(R.string.IDS_mbb_eco_setting_no_sleep);
                }
            }
        });
    }

    /**
     * The reconnect preparation runs before the send, because changing these settings can drop the
     * Wi-Fi link to the device.
     */
    private void setWlanModeSettings(WifiMultiSecuritySettingsIoEntityModel requestModel) {
        beforeReconnectWifiDoSomething();
        mEntity.sendWifiMultiSecuritySettings(requestModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // Error codes 0 and -1 both count as accepted.
                boolean resultJudge = (entityModel != null && (entityModel.errorCode == 0
                        || entityModel.errorCode == -1)) ? true : false;
                // When handleWifiDisConnected has set mIsWifiDisconnected during a reconnect, a
                // failed result is not reported. The new value is shown and the reconnect
                // continues.
                if (!mIsWifiDisconnected && !resultJudge) {
                    FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("setWlanModeSettings " +
                            "failed!"));
                    ToastUtil.showShortToast(getApplicationContext(),
                            getString(R.string.IDS_common_failed));
                    return;
                }
                mWifiAutoSleepRightTv.setText(mName);
                reconnectWifiCombine();
            }
        });
    }

    /**
     * While Bluetooth is on (switch value 1), the Wi-Fi auto-sleep entry is disabled. It is
     * enabled when Bluetooth is off or when the status read fails.
     */
    private void getBluetoothSwitchStatus() {
        mEntity.getBluetoothSettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (!(entityModel instanceof BluetoothSettingsEntityModel)
                        || entityModel.errorCode != 0) {
                    setWifiAutoSleepViewEnable(true);
                    FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("get bt switch status " +
                            "failed!"));
                    return;
                }
                if (((BluetoothSettingsEntityModel) entityModel).getBtSwitch() == 1) {
                    setWifiAutoSleepViewEnable(false);
                } else {
                    setWifiAutoSleepViewEnable(true);
                }
            }
        });
    }

    /**
     * Login result 0 stops a running reconnect timer, enables the screen light and power entries,
     * and re-reads Bluetooth to decide the Wi-Fi entry. Any other result disables all three
     * entries.
     */
    @Override
    public void handleSendLoginStatus(int resultStatus) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleSendLoginStatus",
                resultStatus));
        super.handleSendLoginStatus(resultStatus);
        if (resultStatus == 0 && isWaitingDialogShowingBase()) {
            stopReConnTimerBase();
        }
        if (resultStatus == 0) {
            getBluetoothSwitchStatus();
            setViewsEnable(true);
        } else {
            setWifiAutoSleepViewEnable(false);
            setViewsEnable(false);
        }
    }

    /**
     * Disables every entry. During a reconnect the disconnect is only recorded for
     * setWlanModeSettings; otherwise the base class handles it.
     */
    @Override
    public void handleWifiDisConnected() {
        setWifiAutoSleepViewEnable(false);
        setViewsEnable(false);
        if (isReconnecting()) {
            mIsWifiDisconnected = true;
        } else {
            super.handleWifiDisConnected();
        }
    }

    /*
     * 设置WIFI自动休眠设置项的可用状态
     */
    private void setWifiAutoSleepViewEnable(boolean enable) {
        // Kept apart from setViewsEnable because the Bluetooth state also controls this entry.
        ViewUtils5.setViewsEnabled(enable, mWifiAutoSleepLayout);
        ViewUtils5.setTextViewsColor(enable, MbbEcoSettingsNewActivity.this, mWifiAutoSleepLeftTv);
    }

    /**
     * Enables or disables the screen light and power entries together, greying or restoring their
     * titles to match.
     */
    private void setViewsEnable(boolean enable) {
        ViewUtils5.setViewsEnabled(enable, mScreenLightLayout, mShutdownSettingLayout);
        ViewUtils5.setTextViewsColor(enable, MbbEcoSettingsNewActivity.this, mScreenLightLeftTv,
                mShutdownSettingLeftTv);
    }
}
