/*
 * Shows and edits a device's power settings: the auto switch to high mode, the eco switch with its
 * mode, and the Wi-Fi auto sleep time. initComplete, and each login status of 0, start four reads
 * through mEntity, and their callbacks set the switches, labels and which rows are enabled.
 * Picking a row opens MbbEcoDialogActivity, and the chosen text comes back in onActivityResult,
 * where it is mapped back to a number and sent. The cached mEcoModeEntityModel and
 * mWifiMultiSecSettings are filled by the reads and then changed and resent by the writes. Eco and
 * sleep writes prepare for a reconnect first, and they count a link lost during reconnection
 * (mIsWifiDisconnected, set by handleWifiDisConnected) as success.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.EntityResponseCallback;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AutoSwitchModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BluetoothSettingsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EcoModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.text.Normalizer;

public class MbbEcoSettingsActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final int AUTO_SWITCH_HIGH_MODE_CLOSE = 0;

    /**
     * Auto switch value meaning on; 0 (AUTO_SWITCH_HIGH_MODE_CLOSE) means off, and any other value
     * read back is only logged.
     */
    private static final int AUTO_SWITCH_HIGH_MODE_OPEN = 1;

    private static final int BLUETOOTH_OPEN = 1;

    private static final int DEFAULT_INT_VALUE = 0;

    private static final int ECO_MODE = 0;

    /**
     * Eco mode value meaning energy saving is off; values 0, 1 and 2 mean it is on in high, normal
     * or energy mode.
     */
    private static final int ENERGY_SAVING_MODE_CLOSE = 3;

    private static final int FIFTEEN_MINUTES = 15;

    private static final int FIVE_MINUTES = 5;

    private static final int HIGH_PERFORMANCE = 0;

    private static final int LOGIN_SUCCESS = 0;

    private static final int NORMAL_MODE = 1;

    private static final int POWER_SAVE_MODE = 2;

    /**
     * The same request code is used for both dialogs, so onActivityResult tells them apart by the
     * result code and not by this value.
     */
    private static final int REQUEST_CODE_TWO_BRANCH = 2;

    /**
     * A write that returns this error code is handled as applied, the same as RESTFUL_SUCCESS.
     */
    private static final int RESTFUL_FAIL = -1;

    private static final int RESTFUL_SUCCESS = 0;

    private static final int RESTFUL_WIFI_CLOSE_TIME = 1;

    /**
     * The Wi-Fi off time is kept in seconds and shown in minutes, so it is divided or multiplied
     * by this factor.
     */
    private static final int SECONDS = 60;

    private static final int SIXTY_MINUTES = 60;

    private static final String TAG = "MbbEcoSettingsActivity";

    private static final int TEN_MINUTES = 10;

    private static final int THIRTY_MINUTES = 30;

    private static final int WIFI_AUTO_SLEEP_ITEM_FIVE = 4;

    private static final int WIFI_AUTO_SLEEP_ITEM_FOUR = 3;

    private static final int WIFI_AUTO_SLEEP_ITEM_ONE = 0;

    private static final int WIFI_AUTO_SLEEP_ITEM_THREE = 2;

    private static final int WIFI_AUTO_SLEEP_ITEM_TWO = 1;

    private static final int WIFI_AUTO_SLEEP_MODE = 1;

    private SlipButtonView mAutoSwitchModeBtn;

    /**
     * Last eco model read from the device. The eco switch listener edits this one object and sends
     * it, so it stays null until a read of the right type arrives, and until then toggling does
     * nothing.
     */
    private EcoModeEntityModel mEcoModeEntityModel;

    /**
     * Maps the current mode label back to its index, 0 high, 1 normal, 2 energy, by comparing it
     * with the same string resources getEcoSettingModeStatus writes. The dialog receives this
     * index as "original" and receives id 0. An unknown label is logged and sends index 0.
     */
    private View.OnClickListener mEcoModeClickListener = new View.OnClickListener() {
        @Override public void onClick(View view) {
            Intent intent = new Intent();
            intent.setClass(MbbEcoSettingsActivity.this, MbbEcoDialogActivity.class);
            intent.putExtra("title", mEcoModeLeftTv.getText());
            intent.putExtra("id", ECO_MODE);
            int ecoModeId = 0;
            if (CommonLibUtils.isEquals(mEcoModeRightTv.getText().toString(),
                    getString(R.string.IDS_plugin_mbb_eco_high_mode))) {
                ecoModeId = 0;
            } else if (CommonLibUtils.isEquals(mEcoModeRightTv.getText().toString(),
                    getString(R.string.IDS_plugin_mbb_eco_normal_mode))) {
                ecoModeId = 1;
            } else if (CommonLibUtils.isEquals(mEcoModeRightTv.getText().toString(),
                    getString(R.string.IDS_plugin_wifimode_energy))) {
                ecoModeId = 2;
            } else {
                FileLogger.warn("MbbEcoSettingsActivity", "ecoModeId is not normal value");
            }
            intent.putExtra("original", ecoModeId);
            startActivityForResult(intent, REQUEST_CODE_TWO_BRANCH);
        }
    };

    private LinearLayout mEcoModeLayout;

    private LinearLayout mEcoSettingLayout;

    private SlipButtonView mEcoSettingBtn;

    private TextView mEcoModeLeftTv;

    private TextView mEcoModeRightTv;

    private TextView mEcoSettingTv;

    protected EntityService mEntity;

    private LinearLayout mSwitchHighlyModeLayout;

    private TextView mSwitchModeTv;

    /**
     * Maps the sleep label to an index from 0 to 4 by comparing it with "N " plus the minute
     * string, the form getWlanMultiSecuritySettings builds. For example, "15 " plus the minute
     * string gives index 2. The dialog receives id 1, which onActivityResult handles as the
     * sleep-time branch.
     */
    private View.OnClickListener mWifiAutoSleepClickListener = new View.OnClickListener() {
        @Override public void onClick(View view) {
            Intent intent = new Intent();
            intent.setClass(MbbEcoSettingsActivity.this, MbbEcoDialogActivity.class);
            intent.putExtra("title", mWifiAutoSleepLeftTv.getText());
            intent.putExtra("id", 1);
            // With no label text, the dialog is not opened at all, even though title and id are
            // already set.
            if (mWifiAutoSleepRightTv.getText() == null) {
                return;
            }

            String opeId = mWifiAutoSleepRightTv.getText().toString();
            int telecomOperatorsId = 0;
            if (CommonLibUtils.isEquals(opeId,
                    FIVE_MINUTES + " " + getString(R.string.IDS_plugin_settings_minute_numbers))) {
                telecomOperatorsId = 0;
            } else if (CommonLibUtils.isEquals(opeId,
                    TEN_MINUTES + " " + getString(R.string.IDS_plugin_settings_minute_numbers))) {
                telecomOperatorsId = 1;
            } else if (CommonLibUtils.isEquals(opeId,
                    FIFTEEN_MINUTES + " " + getString(R.string.IDS_plugin_settings_minute_numbers))) {
                telecomOperatorsId = 2;
            } else if (CommonLibUtils.isEquals(opeId,
                    THIRTY_MINUTES + " " + getString(R.string.IDS_plugin_settings_minute_numbers))) {
                telecomOperatorsId = 3;
            } else if (CommonLibUtils.isEquals(opeId,
                    SIXTY_MINUTES + " " + getString(R.string.IDS_plugin_settings_minute_numbers))) {
                telecomOperatorsId = 4;
            } else {
                FileLogger.warn("MbbEcoSettingsActivity", "telecomOperatorsId is not normal value");
            }
            intent.putExtra("original", telecomOperatorsId);
            startActivityForResult(intent, REQUEST_CODE_TWO_BRANCH);
        }
    };

    private TextView mWifiAutoSleepLeftTv;

    private LinearLayout mWifiAutoSleepLayout;

    private TextView mWifiAutoSleepRightTv;

    /**
     * Text last chosen in the dialog. onActivityResult normalizes it, and setWlanModeSettings
     * shows it as the sleep label once the write is applied.
     */
    private String mName;

    /**
     * Cached Wi-Fi settings from the last read. The sleep-time branch of onActivityResult changes
     * only the off time and sends this whole object, so that branch returns early while the field
     * is null.
     */
    private WifiMultiSecuritySettingsIoEntityModel mWifiMultiSecSettings;

    public MbbEcoSettingsActivity() {
        // Taken once per instance, so every read and write on this screen goes through the same
        // service.
        mEntity = Entity.getCurrentImpl();
    }

    private void getAutoSwitchModeStatus() {
        mEntity.getAutoSwitchMode(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                AutoSwitchModeEntityModel entityModel = null;
                // A null response or one of another type is ignored with no log, and the switch
                // keeps its state.
                if((model instanceof AutoSwitchModeEntityModel)) {
                    entityModel = ((AutoSwitchModeEntityModel)model);
                } else {
                    return;
                }

                // The switch is set only when the error code is 0 and the mode is 0 or 1; other
                // values are logged and leave the switch as it is.
                if(entityModel.errorCode == DEFAULT_INT_VALUE) {
                    Integer autoSwitchHighMode = Integer.valueOf(entityModel.getAutoSwitchHighMode());
                    if(entityModel.getAutoSwitchHighMode() == AUTO_SWITCH_HIGH_MODE_CLOSE) {
                        mAutoSwitchModeBtn.setChecked(false);
                    } else if(entityModel.getAutoSwitchHighMode() == AUTO_SWITCH_HIGH_MODE_OPEN) {
                        mAutoSwitchModeBtn.setChecked(true);
                    } else {
                        FileLogger.writeLog(5, "MbbEcoSettingsActivity", FileLogger.joinArgs(new Object[] {"entityModel.autoswitchhighmode is wrongful"}));
                    }
                } else {
                    FileLogger.writeLog(6, "MbbEcoSettingsActivity", FileLogger.joinArgs(new Object[] {"getAutoSwitchModeStatus failed"}));
                }
            }
        });
    }

    private void setAutoSwitchModeStatus(AutoSwitchModeEntityModel autoSwitchModeEntityModel) {
        mEntity.applyAutoSwitchMode(autoSwitchModeEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // On failure the switch is moved back to its previous position, and a toast
                // reports the error.
                if (entityModel != null && entityModel.errorCode == DEFAULT_INT_VALUE) {
                    // On success the switch is set to the requested value, not to a value read
                    // back from the device.
                    if (autoSwitchModeEntityModel.getAutoSwitchHighMode() == AUTO_SWITCH_HIGH_MODE_CLOSE) {
                        mAutoSwitchModeBtn.setChecked(false);
                    } else if (autoSwitchModeEntityModel.getAutoSwitchHighMode() == AUTO_SWITCH_HIGH_MODE_OPEN) {
                        mAutoSwitchModeBtn.setChecked(true);
                    } else {
                        FileLogger.writeLog(5, "MbbEcoSettingsActivity", FileLogger.joinArgs(
                                new Object[]{"entityModel.autoswitchhighmode is wrongful"}));
                    }
                } else {
                    FileLogger.writeLog(5, "MbbEcoSettingsActivity", FileLogger.joinArgs(new Object[]{"setAutoSwitchModeStatus failed!"}));
                    // The switch is set to the opposite of the request. For example, a request of
                    // 1 sets it to false, and a request of 0 sets it to true.
                    mAutoSwitchModeBtn.setChecked(autoSwitchModeEntityModel.getAutoSwitchHighMode() != AUTO_SWITCH_HIGH_MODE_OPEN);
                    ToastUtil.showShortToast(getApplicationContext(), getString(R.string.IDS_common_failed));
                }
            }
        });
    }

    private void getEcoSettingModeStatus() {
        mEntity.getEcoMode(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // If the response is not an EcoModeEntityModel, the field keeps the earlier model,
                // so the check below then tests that earlier model.
                if((model instanceof EcoModeEntityModel)) {
                    MbbEcoSettingsActivity.this.mEcoModeEntityModel = ((EcoModeEntityModel)model);
                }

                if(MbbEcoSettingsActivity.this.mEcoModeEntityModel != null
                        && MbbEcoSettingsActivity.this.mEcoModeEntityModel.errorCode == DEFAULT_INT_VALUE) {
                    Integer modeValue = Integer.valueOf(MbbEcoSettingsActivity.this.mEcoModeEntityModel.getEcoMode());
                    // Mode 3 turns the switch off and disables the mode row. Modes 0 to 2 turn the
                    // switch on and enable the row, and any other mode is only logged.
                    if(MbbEcoSettingsActivity.this.mEcoModeEntityModel.getEcoMode() == ENERGY_SAVING_MODE_CLOSE) {
                        MbbEcoSettingsActivity.this.mEcoSettingBtn.setChecked(false);
                        MbbEcoSettingsActivity.this.setEcoModeViewEnable(false);
                    } else {
                        if(MbbEcoSettingsActivity.this.mEcoModeEntityModel.getEcoMode() == 0
                                || MbbEcoSettingsActivity.this.mEcoModeEntityModel.getEcoMode() == 1
                                || MbbEcoSettingsActivity.this.mEcoModeEntityModel.getEcoMode() == 2) {
                            MbbEcoSettingsActivity.this.mEcoSettingBtn.setChecked(true);
                            MbbEcoSettingsActivity.this.setEcoModeViewEnable(true);
                            // The label comes from the latest state and not from the mode. For
                            // example, mode 1 with latest state 2 shows the energy label, and a
                            // latest state outside 0 to 2 leaves the label unchanged.
                            modeValue = Integer.valueOf(MbbEcoSettingsActivity.this.mEcoModeEntityModel.getEcoModeLatestState());
                            if(MbbEcoSettingsActivity.this.mEcoModeEntityModel.getEcoModeLatestState() == 0) {
                                MbbEcoSettingsActivity.this.mEcoModeRightTv.setText(MbbEcoSettingsActivity.this.getString(
                                        R.string.IDS_plugin_mbb_eco_high_mode));
                            } else if(MbbEcoSettingsActivity.this.mEcoModeEntityModel.getEcoModeLatestState() == 1) {
                                MbbEcoSettingsActivity.this.mEcoModeRightTv.setText(MbbEcoSettingsActivity.this.getString(
                                        R.string.IDS_plugin_mbb_eco_normal_mode));
                            } else if(MbbEcoSettingsActivity.this.mEcoModeEntityModel.getEcoModeLatestState() == 2) {
                                MbbEcoSettingsActivity.this.mEcoModeRightTv.setText(MbbEcoSettingsActivity.this.getString(
                                        R.string.IDS_plugin_wifimode_energy));
                            }
                        } else {
                            FileLogger.writeLog(5, "MbbEcoSettingsActivity", FileLogger.joinArgs(new Object[]{"energy saving mode is wrong value"}));
                        }
                    }
                } else {
                    FileLogger.writeLog(5, "MbbEcoSettingsActivity", FileLogger.joinArgs(new Object[]{"get eco status failed!"}));
                }
            }
        });
    }

    private void setEcoSettingModeStatus(EcoModeEntityModel ecoModeEntityModel) {
        // Runs before the request is sent, so that the success path below can finish with
        // reconnectExistConfig.
        beforeReconnectWifiDoSomething();
        // Sends the whole model, which the eco switch listener and onActivityResult have already
        // set to the target mode.
        mEntity.deleteEcoMode(ecoModeEntityModel, new EntityResponseCallback() {
            @Override public void onResponse(BaseEntityModel entityModel) {
                // Error code -1 counts as applied, the same as 0, and so does a link lost during
                // reconnection (mIsWifiDisconnected). All three lead to reconnectExistConfig(),
                // and any other result shows a failure toast and reads the eco mode again. && binds tighter than ||, so
                // the null check guards only the error-code tests.
                if (mIsWifiDisconnected || entityModel != null
                        && (entityModel.errorCode == RESTFUL_SUCCESS
                        || entityModel.errorCode == RESTFUL_FAIL)) {
                    reconnectExistConfig();
                } else {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"setEcoSettingModeStatus failed!"}));
                    // The read-back replaces the switch, row state and label that were changed
                    // before the request, so they show the device's real state again.
                    getEcoSettingModeStatus();
                    ToastUtil.showShortToast(getApplicationContext(), getString(R.string.IDS_common_failed));
                }
            }
        });
    }

    private void getWlanMultiSecuritySettings() {
        mEntity.getWifiMultiSecuritySettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if((model instanceof WifiMultiSecuritySettingsIoEntityModel)) {
                    // Cached for the sleep-time branch of onActivityResult, which edits and
                    // resends this object.
                    MbbEcoSettingsActivity.this.mWifiMultiSecSettings = ((WifiMultiSecuritySettingsIoEntityModel)model);
                    // The seconds value is divided by SECONDS and followed by a space and the
                    // minute string. For example, 1800 shows as "30 " plus the minute string, the
                    // form the sleep click listener compares and onActivityResult matches by its
                    // prefix.
                    String mWifiOffTime = MbbEcoSettingsActivity.this.mWifiMultiSecSettings.getWifiOffTime() / SECONDS
                            + " " + MbbEcoSettingsActivity.this.getString(R.string.IDS_plugin_settings_minute_numbers);
                    MbbEcoSettingsActivity.this.mWifiAutoSleepRightTv.setText(mWifiOffTime);
                } else {
                    FileLogger.warn("MbbEcoSettingsActivity", "getWlanMultiSecuritySettings failed!");
                }
            }
        });
    }

    private void setWlanModeSettings(WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel) {
        // Uses the same reconnect steps and success rule as setEcoSettingModeStatus: error code 0
        // or -1, or a link lost while reconnecting.
        beforeReconnectWifiDoSomething();
        mEntity.sendWifiMultiSecuritySettings(wifiMultiSecuritySettingsIoEntityModel, new EntityResponseCallback() {
            @Override public void onResponse(BaseEntityModel entityModel) {
                if (mIsWifiDisconnected || entityModel != null
                        && (entityModel.errorCode == RESTFUL_SUCCESS
                        || entityModel.errorCode == RESTFUL_FAIL)) {
                    // The label is updated only once the write counts as applied; on failure it
                    // keeps the old text and only a toast is shown.
                    mWifiAutoSleepRightTv.setText(mName);
                    reconnectExistConfig();
                } else {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"setWlanModeSettings failed!"}));
                    ToastUtil.showShortToast(getApplicationContext(), getString(R.string.IDS_common_failed));
                }
            }
        });
    }

    private void getBluetoothSwitchStatus() {
        mEntity.getBluetoothSettings(new EntityResponseCallback() {
            @Override public void onResponse(BaseEntityModel entityModel) {
                // A failed read, or one of another type, leaves the sleep row enabled. Only a
                // Bluetooth switch value of 1 disables it.
                if (!(entityModel instanceof BluetoothSettingsEntityModel)
                        || entityModel.errorCode != RESTFUL_SUCCESS) {
                    setWifiAutoSleepViewEnable(true);
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"get bt switch status failed!"}));
                    return;
                }
                BluetoothSettingsEntityModel model = (BluetoothSettingsEntityModel)entityModel;
                if (model.getBtSwitch() == BLUETOOTH_OPEN) {
                    setWifiAutoSleepViewEnable(false);
                } else {
                    setWifiAutoSleepViewEnable(true);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Sets the page tag and layout and creates the waiting dialog before any view is looked
        // up, then wires the eco switch and calls initEnergySavingMode for the rest.
        mPageTag = "MbbEcoSettingsActivity";
        setContentView(R.layout.mbb_layout_eco_setting);
        createWaitingDialogBase();
        mSwitchHighlyModeLayout = (LinearLayout) findViewById(R.id.highly_mode_layout);
        mAutoSwitchModeBtn = (SlipButtonView) findViewById(R.id.switch_to_mode_btn);
        mEcoSettingLayout = (LinearLayout) findViewById(R.id.eco_setting_layout);
        mEcoSettingTv = (TextView) findViewById(R.id.eco_setting_tv);
        mSwitchModeTv = (TextView) findViewById(R.id.switch_to_mode_tv);
        mEcoSettingBtn = (SlipButtonView) findViewById(R.id.eco_setting_btn);
        // Starts unchecked until getEcoSettingModeStatus reports the device state.
        mEcoSettingBtn.setChecked(false);
        mEcoSettingBtn.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isChecked) {
                // Turning the switch on copies the latest state into the mode, so the last chosen
                // mode comes back. For example, latest state 2 sends mode 2. Any other latest
                // state keeps the current mode, and turning the switch off sends mode 3.
                if (isChecked) {
                    if (mEcoModeEntityModel == null) {
                        return;
                    }

                    Integer ecoModeLatestState = Integer.valueOf(mEcoModeEntityModel.getEcoModeLatestState());
                    if (mEcoModeEntityModel.getEcoModeLatestState() == ECO_MODE) {
                        mEcoModeEntityModel.setEcoMode(ECO_MODE);
                    } else if (mEcoModeEntityModel.getEcoModeLatestState() == 1) {
                        mEcoModeEntityModel.setEcoMode(1);
                    } else if (mEcoModeEntityModel.getEcoModeLatestState() == 2) {
                        mEcoModeEntityModel.setEcoMode(2);
                    } else {
                        Integer ecoMode = Integer.valueOf(mEcoModeEntityModel.getEcoMode());
                    }
                    // The mode row is enabled or disabled here before the response arrives; on
                    // failure the read-back in setEcoSettingModeStatus corrects it.
                    setEcoModeViewEnable(true);
                } else {
                    if (mEcoModeEntityModel == null) {
                        return;
                    }
                    mEcoModeEntityModel.setEcoMode(3);
                    setEcoModeViewEnable(false);
                }
                Integer ecoMode = Integer.valueOf(mEcoModeEntityModel.getEcoMode());
                setEcoSettingModeStatus(mEcoModeEntityModel);
            }
        });
        initEnergySavingMode();
    }

    /**
     * Must run after initView has found mAutoSwitchModeBtn, mSwitchHighlyModeLayout and
     * mEcoSettingLayout, because it attaches listeners to them.
     */
    private void initEnergySavingMode() {
        mEcoModeLayout = (LinearLayout)this.findViewById(R.id.eco_mode_layout);
        mEcoModeLeftTv = (TextView)this.findViewById(R.id.eco_mode_left_tv);
        mEcoModeRightTv = (TextView)this.findViewById(R.id.eco_mode_right_tv);
        mEcoModeLayout.setOnClickListener(mEcoModeClickListener);

        mWifiAutoSleepLayout = (LinearLayout)this.findViewById(R.id.wifi_auto_sleep_layout);
        mWifiAutoSleepLeftTv = (TextView)this.findViewById(R.id.wifi_auto_sleep_left_tv);
        mWifiAutoSleepRightTv = (TextView)this.findViewById(R.id.wifi_auto_sleep_right_tv);

        mAutoSwitchModeBtn.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isChecked) {
                // A new model is built on each toggle with only the auto switch field set, so no
                // state read from the device is sent back.
                AutoSwitchModeEntityModel autoSwitchModeEntityModel = new AutoSwitchModeEntityModel();
                if (isChecked) {
                    autoSwitchModeEntityModel.setAutoSwitchHighMode(AUTO_SWITCH_HIGH_MODE_OPEN);
                } else {
                    autoSwitchModeEntityModel.setAutoSwitchHighMode(AUTO_SWITCH_HIGH_MODE_CLOSE);
                }
                setAutoSwitchModeStatus(autoSwitchModeEntityModel);
            }
        });

        mWifiAutoSleepLayout.setOnClickListener(mWifiAutoSleepClickListener);
        // Clicks on these two rows go to onClick, which forwards them to the matching switch.
        initOnClickListener(this, new View[] {mSwitchHighlyModeLayout, mEcoSettingLayout});
    }

    @Override
    public void onActivityResult(int requestCode, int requestMode, Intent intent) {
        // A null intent returns here without calling super.
        if (intent == null) {
            FileLogger.writeLog(5, "MbbEcoSettingsActivity", FileLogger.joinArgs(new Object[]{"data is null"}));
            return;
        }
        Bundle bundle = intent.getExtras();
        // With no extras bundle, the name is not read again, and mName keeps its earlier value.
        if (bundle != null) {
            try {
                mName = bundle.getString("Name");
            } catch (BadParcelableException e) {
                FileLogger.writeLog(5, "MbbEcoSettingsActivity", FileLogger.joinArgs(new Object[]{"getString occurred error"}));
            }
            if (mName == null) {
                FileLogger.writeLog(5, "MbbEcoSettingsActivity", FileLogger.joinArgs(new Object[]{"mName is null!"}));
                return;
            }
        }

        Integer onActivityResult = Integer.valueOf(requestMode);
        String seconds = mName;
        // The branch is chosen by the result code: 0 handles an eco mode choice and 1 a sleep
        // time, the same values the two click listeners send as "id".
        switch (requestMode) {
            case ECO_MODE:
                EcoModeEntityModel entityModel = new EcoModeEntityModel();
                // The chosen label maps to a mode: high to 0, normal to 1, energy to 2. Any other
                // text returns without sending and without calling super.
                if (CommonLibUtils.isEquals(seconds, getString(R.string.IDS_plugin_mbb_eco_high_mode))) {
                    entityModel.setEcoMode(ECO_MODE);
                } else if (CommonLibUtils.isEquals(seconds, getString(R.string.IDS_plugin_mbb_eco_normal_mode))) {
                    entityModel.setEcoMode(NORMAL_MODE);
                } else if (CommonLibUtils.isEquals(seconds, getString(R.string.IDS_plugin_wifimode_energy))) {
                    entityModel.setEcoMode(2);
                } else {
                    return;
                }
                // The label is updated before the request; if applying fails, the eco mode is
                // read back to restore it.
                mEcoModeRightTv.setText(seconds);
                setEcoSettingModeStatus(entityModel);
                break;
            case NORMAL_MODE:
                if (mWifiMultiSecSettings == null) {
                    FileLogger.writeLog(5, "MbbEcoSettingsActivity", FileLogger.joinArgs(new Object[]{"wifi settings is null!"}));
                    return;
                }
                // the normalized text is kept in mName, which is shown once the setting is applied
                seconds = Normalizer.normalize(seconds, Normalizer.Form.NFKC);
                mName = seconds;
                // The check includes the trailing space, so "5 " cannot match "15 …" or "50 …".
                // For example, "30 " plus the minute string sets 30 × 60 = 1800 seconds. Text with
                // none of the five prefixes returns without sending.
                if (seconds.startsWith(FIVE_MINUTES + " ")) {
                    mWifiMultiSecSettings.setWifiOffTime(FIVE_MINUTES * SECONDS);
                } else if (seconds.startsWith(TEN_MINUTES + " ")) {
                    mWifiMultiSecSettings.setWifiOffTime(TEN_MINUTES * SECONDS);
                } else if (seconds.startsWith(FIFTEEN_MINUTES + " ")) {
                    mWifiMultiSecSettings.setWifiOffTime(FIFTEEN_MINUTES * SECONDS);
                } else if (seconds.startsWith(THIRTY_MINUTES + " ")) {
                    mWifiMultiSecSettings.setWifiOffTime(THIRTY_MINUTES * SECONDS);
                } else if (seconds.startsWith(SIXTY_MINUTES + " ")) {
                    mWifiMultiSecSettings.setWifiOffTime(SIXTY_MINUTES * SECONDS);
                } else {
                    return;
                }
                setWlanModeSettings(mWifiMultiSecSettings);
                break;
            default:
                break;
        }
        // Reached only after a branch has sent a request, or by the default case; every early
        // return skips it.
        super.onActivityResult(requestCode, requestMode, intent);
    }

    @Override
    public void initComplete() {
        // The Bluetooth read decides whether the sleep row is enabled; the other three reads fill
        // the auto switch, the eco switch and mode label, and the sleep label.
        getBluetoothSwitchStatus();
        getAutoSwitchModeStatus();
        getEcoSettingModeStatus();
        getWlanMultiSecuritySettings();
    }

    @Override
    public void handleSendLoginStatus(int status) {
        super.handleSendLoginStatus(status);
        // Status 0 is handled as a successful login. The reconnect timer is stopped only when the
        // waiting dialog is showing.
        if(status == 0 && this.isWaitingDialogShowingBase()) {
            this.stopReConnTimerBase();
        }

        if(status == 0) {
            this.getBluetoothSwitchStatus();
            this.getAutoSwitchModeStatus();
            this.getEcoSettingModeStatus();
            this.getWlanMultiSecuritySettings();
            // Only the top two rows are enabled here; the mode row and the sleep row are enabled
            // again by the read callbacks above.
            this.setEcoSettingAndSwitchModeViewEnable(true);
        } else {
            this.setEcoSettingAndSwitchModeViewEnable(false);
            this.setEcoModeViewEnable(false);
            this.setWifiAutoSleepViewEnable(false);
        }
    }

    @Override
    public void handleWifiDisConnected() {
        setEcoSettingAndSwitchModeViewEnable(false);
        setEcoModeViewEnable(false);
        setWifiAutoSleepViewEnable(false);
        // While reconnecting, the base handling is skipped and only the flag is set, so a write
        // callback that is still pending counts the lost link as applied.
        if (!isReconnecting()) {
            super.handleWifiDisConnected();
        } else {
            mIsWifiDisconnected = true;
        }
    }

    private void setEcoSettingAndSwitchModeViewEnable(boolean enable) {
        // Covers both the rows and their switches, and greys out the two row labels together with
        // them.
        ViewUtils5.setViewsEnabled(enable, this.mSwitchHighlyModeLayout, this.mEcoSettingLayout, this.mAutoSwitchModeBtn,
                this.mEcoSettingBtn);
        ViewUtils5.setTextViewsColor(enable, this, this.mEcoSettingTv, this.mSwitchModeTv);
    }

    private void setEcoModeViewEnable(boolean enable) {
        ViewUtils5.setViewsEnabled(enable, mEcoModeLayout);
        ViewUtils5.setTextViewsColor(enable, this, mEcoModeLeftTv, mEcoModeRightTv);
    }

    private void setWifiAutoSleepViewEnable(boolean enable) {
        ViewUtils5.setViewsEnabled(enable, mWifiAutoSleepLayout);
        ViewUtils5.setTextViewsColor(enable, this, mWifiAutoSleepLeftTv, mWifiAutoSleepRightTv);
    }

    private void initOnClickListener(View.OnClickListener listener, View[] views) {
        // A null array, or null entries in it, are skipped, so views the layout does not provide
        // get no listener.
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if(view == null) {
            return;
        }
        int vId = view.getId();
        // A click on a row is passed to its switch's performClick, so tapping the row behaves like
        // tapping the switch; any other id is logged and ignored.
        if(vId == R.id.highly_mode_layout) {
            mAutoSwitchModeBtn.performClick();
            return;
        }

        if(vId != R.id.eco_setting_layout) {
            FileLogger.writeLog(5, "MbbEcoSettingsActivity", FileLogger.joinArgs(new Object[] {"viewId is not highly_mode_layout && eco_setting_layout"}));
            return;
        }

        this.mEcoSettingBtn.performClick();
    }
}
