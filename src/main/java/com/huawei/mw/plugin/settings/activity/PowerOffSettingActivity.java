/*
 * Shows the device's manual power-off button and its auto power-off setting, a switch plus an
 * interval of 30, 60 or 90 minutes, and keeps them in step with the device through entityService.
 * initView wires the views and the switch listener, and initComplete fills the interval labels and
 * loads the current setting. Both the switch and the interval dialog send a
 * DeviceAutoPowerOffEntityModel. They take the interval from the leading two digits of rightText's
 * label, so that label is the shared state that carries the chosen interval. Login and Wi-Fi
 * events enable or disable the controls.
 */
package com.huawei.mw.plugin.settings.activity;

import android.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.DeviceCacheUtils;
import cafebabe.FileLogger;
import cafebabe.StringUtils3;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAutoPowerOffEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

public class PowerOffSettingActivity extends ShortcutActivity implements View.OnClickListener {
    private Button powerOffButton3;
    protected LinearLayout timeLayout;
    private TextView autoPowerOffText;
    protected LinearLayout autoPowerOnOffLayout;
    private TextView leftText;
    private View lineBelowView;

    TextView rightText;

    protected SlipButtonView switchButton;

    /**
     * Position in intervalOptions that the interval dialog preselects; it is set from the loaded
     * interval in initComplete and from each choice in the dialog.
     */
    int selectedIndex = 0;

    /**
     * Labels for the dialog, filled in initComplete as "30 ", "60 " and "90 " plus the localized
     * minute word; their first two characters are what gets parsed back into a number.
     */
    String[] intervalOptions = new String[3];

    @Override
    public void initView() {
        setContentView(R.layout.power_off_setting);
        createWaitingDialogBase();
        mContext = this;
        powerOffButton3 = (Button) findViewById(R.id.setting_power_off_settings_btn);
        autoPowerOnOffLayout = findViewById(R.id.auto_power_onoff);
        ViewUtils5.setVisibilityForDeviceType(autoPowerOnOffLayout);
        autoPowerOffText = (TextView) findViewById(R.id.autopoweroff_tx);
        switchButton = findViewById(R.id.auto_poweroff_switch);
        switchButton.setChecked(false);
        lineBelowView = findViewById(R.id.line_below_auto_poweroff);
        ViewUtils5.setVisibilityForDeviceType(lineBelowView);
        timeLayout = findViewById(R.id.auto_poweroff_time_layout);
        leftText = (TextView) findViewById(R.id.auto_power_left_tv);
        rightText = (TextView) findViewById(R.id.auto_power_right_tv);
        View[] views = new View[]{powerOffButton3, autoPowerOnOffLayout, timeLayout};
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        // The layout is shown or hidden before the request returns, and the failure callback below
        // undoes it.
        switchButton.setOnChangedListener((enableFlag) -> {
            if (enableFlag) {
                timeLayout.setVisibility(View.VISIBLE);
            } else {
                timeLayout.setVisibility(View.GONE);
            }
            DeviceAutoPowerOffEntityModel deviceAutoPowerOff = new DeviceAutoPowerOffEntityModel();
            deviceAutoPowerOff.setSwitchStatus((enableFlag) ? 1 : 0);

            // Keep the currently shown interval when only the switch changes
            String rxHour = rightText.getText().toString();
            // Relies on the label starting with a two-digit number, as every label this class
            // writes does: "30 …" gives "30".
            rxHour = rxHour.substring(0, 2);
            // The device value is the label number times 60, so "30" is sent as 1800; initComplete
            // divides by 60 to show 30 again.
            deviceAutoPowerOff.setInterval(StringUtils3.parseStringNum(rxHour) * 60);

            entityService.setDeviceAutoPowerOff(deviceAutoPowerOff,
                    entityModel -> {
                        // A request counts as successful only with a non-null result and errorCode
                        // 0; the UI change is then kept.
                        if (entityModel != null && entityModel.errorCode == 0) {
                            return;
                        }
                        // Revert the switch when the request failed
                        switchButton.setChecked(!enableFlag);
                        if (switchButton.getChecked()) {
                            timeLayout.setVisibility(View.VISIBLE);
                            timeLayout.setEnabled(false);
                        } else {
                            timeLayout.setVisibility(View.GONE);
                        }
                        ToastUtil.showShortToast(PowerOffSettingActivity.this.getApplicationContext(),
                                getString(R.string.IDS_common_modify_failed));
                    });
        });
    }

    @Override
    public void initComplete() {
        // The cached "module-switch" model is passed on only if it has the expected type;
        // otherwise null goes to the helper.
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getCachedModel("module-switch");
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }
        hidePowerOffIfUnsupported(DeviceCacheUtils.getCachedEntity("device-classify"), globalModuleSwitchIoEntityModel,
                powerOffButton3);
        // The label format here matches what initComplete's getDeviceAutoPowerOff callback writes
        // into rightText, so parsing the first two characters works for both.
        intervalOptions[0] = new StringBuilder().append("30 ").append(getResources().
                getString(R.string.IDS_plugin_settings_minute_numbers)).toString();
        intervalOptions[1] = new StringBuilder().append("60 ").append(getResources().
                getString(R.string.IDS_plugin_settings_minute_numbers)).toString();
        intervalOptions[2] = new StringBuilder().append("90 ").append(getResources().
                getString(R.string.IDS_plugin_settings_minute_numbers)).toString();

        entityService.getDeviceAutoPowerOff(entityModel -> {
            if (entityModel instanceof DeviceAutoPowerOffEntityModel &&
                    entityModel.errorCode == 0) {
                DeviceAutoPowerOffEntityModel deviceAutoPowerOff = (DeviceAutoPowerOffEntityModel) entityModel;
                // Only status 1 counts as on; any other value leaves the switch off.
                if (deviceAutoPowerOff.getSwitchStatus() == 1) {
                    switchButton.setChecked(true);
                    timeLayout.setVisibility(View.VISIBLE);
                } else {
                    switchButton.setChecked(false);
                }
                // For example, an interval of 3600 becomes 60, shown as "60 " plus the minute
                // word.
                int hours = deviceAutoPowerOff.getInterval() / 60;
                rightText.setText(new StringBuilder().append(hours).append(" ").append(getResources().
                        getString(R.string.IDS_plugin_settings_minute_numbers)).toString());

                // Matches the shown text against the three options to preselect the dialog, so
                // 3600 gives index 1; a value matching none of them keeps the previous index.
                String rxHour = rightText.getText().toString();
                if (rxHour.contains("30")) {
                    selectedIndex = 0;
                } else if (rxHour.contains("60")) {
                    selectedIndex = 1;
                } else if (rxHour.contains("90")) {
                    selectedIndex = 2;
                }
            } else {
                // When the read fails or returns the wrong type, the label falls back to 30
                // minutes, and the switch keeps the unchecked state set in initView.
                rightText.setText(new StringBuilder().append("30").append(" ").append(getResources().
                        getString(R.string.IDS_plugin_settings_minute_numbers)).toString());
            }
        });
    }

    @Override
    public void handleSendLoginStatus(int loginStatus) {
        "handleSendLoginStatus".concat(String.valueOf(loginStatus));
        super.handleSendLoginStatus(loginStatus);
        // While reconnecting, the controls keep their current enabled state; otherwise status 0
        // enables them and anything else disables them.
        if (!isReconnecting()) {
            if (loginStatus == 0) {
                setViewEnabled(true);
            } else {
                setViewEnabled(false);
            }
        }
    }

    @Override
    public void handleWifiDisConnected() {
        FileLogger.writeLog(4, "PowerOffSettingActivity", FileLogger.joinArgs(new Object[]{"handleWifiDisConnected()"}));
        // During a reconnect the disconnect is ignored entirely, including the superclass
        // handling.
        if (!isReconnecting()) {
            super.handleWifiDisConnected();
            setViewEnabled(false);
        }
    }

    /**
     * Enables or disables the rows and the switch, and sets the matching text colors on the three
     * labels.
     */
    private void setViewEnabled(boolean isEnabled) {
        ViewUtils5.setViewsEnabled(isEnabled, autoPowerOnOffLayout, switchButton, timeLayout);
        ViewUtils5.setTextViewsColor(isEnabled, this, autoPowerOffText, leftText, rightText);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.setting_power_off_settings_btn) {
            String dialogContent = getResources().getString(R.string.IDS_plugin_settings_confirm_power_off);
            showDefaultConfirmDialog(dialogContent);
        } else if (viewId == R.id.auto_power_onoff) {
            // A tap on the row is forwarded to the switch itself.
            switchButton.performClick();
        } else if (viewId == R.id.auto_poweroff_time_layout) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.IDS_common_setting))
                    .setSingleChoiceItems(intervalOptions, selectedIndex, (dialog, which) -> {
                        // Stored at once, before the device answers, so the next dialog opens on
                        // this choice.
                        selectedIndex = which;
                        DeviceAutoPowerOffEntityModel deviceAutoPowerOff = new DeviceAutoPowerOffEntityModel();
                        boolean enableFlag = true;
                        deviceAutoPowerOff.setSwitchStatus((enableFlag) ? 1 : 0);

                        String rxHour;
                        // which of -1 means no list item; the interval then comes from the label
                        // already shown.
                        if (which == -1) {
                            rxHour = rightText.getText().toString();
                        } else {
                            rxHour = intervalOptions[which];
                        }
                        rxHour = rxHour.substring(0, 2);
                        deviceAutoPowerOff.setInterval(StringUtils3.parseStringNum(rxHour) * 60);

                        entityService.setDeviceAutoPowerOff(deviceAutoPowerOff,
                                entityModel -> {
                                    if (entityModel != null && entityModel.errorCode == 0) {
                                        // The label changes only after the device confirms; on
                                        // failure it keeps the old interval.
                                        if (which != -1) {
                                            rightText.setText(intervalOptions[which]);
                                        }
                                    } else {
                                        // The switch is reverted only in the no-item case; a
                                        // failed list choice only shows the toast.
                                        if (which == -1) {
                                            switchButton.setChecked(!enableFlag);
                                            if (switchButton.getChecked()) {
                                                timeLayout.setVisibility(View.VISIBLE);
                                                timeLayout.setEnabled(false);
                                            } else {
                                                timeLayout.setVisibility(View.GONE);
                                            }
                                        }

                                        ToastUtil.showShortToast(PowerOffSettingActivity.this.getApplicationContext(),
                                                getString(R.string.IDS_common_modify_failed));
                                    }
                                });
                        // The dialog closes right after the request is sent, without waiting for
                        // the answer. Dismiss errors are logged, and BadTokenException also leaves
                        // the handler early.
                        if (dialog != null) {
                            try {
                                dialog.dismiss();
                            } catch (IllegalArgumentException e) {
                                FileLogger.writeLog(5, "PowerOffSettingActivity", FileLogger.joinArgs(new Object[]{"IllegalArgumentException"}));
                            } catch (WindowManager.BadTokenException e) {
                                FileLogger.writeLog(5, "PowerOffSettingActivity", FileLogger.joinArgs(new Object[]{"WindowManager.BadTokenException"}));
                                return;
                            }
                        }
                    });
            try {
                // Showing the dialog can throw when the activity's window is no longer valid, for
                // example while it is finishing; those cases are logged instead of crashing.
                builder.setNegativeButton(getResources().getString(R.string.IDS_common_cancel), null).create().show();
            } catch (IllegalArgumentException e) {
                FileLogger.logWarn("PowerOffSettingActivity", "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e) {
                FileLogger.logWarn("PowerOffSettingActivity", "WindowManager.BadTokenException");
            }
        } else {
            // Any other clicked view id only writes an error log entry.
            FileLogger.logError("PowerOffSettingActivity", "error");
        }
    }
}
