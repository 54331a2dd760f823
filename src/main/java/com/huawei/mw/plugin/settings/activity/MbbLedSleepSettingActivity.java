/*
 * Lets the user choose how the status LED behaves and how long it waits before sleeping, reading
 * the current values from the device and writing the new ones back. initView binds the views under
 * a waiting dialog, and initComplete loads the device's values through Entity.getCurrentImpl(),
 * turns them into a mode code and records that code and the sleep time as the saved baseline. The
 * status row opens a bottom dialog whose three options set mode, ledAlwaysLight and sleepTime, and
 * the duration rows set sleepTime alone. After each click, updateMenuButtonState enables the
 * title's menu button only when the choice differs from the baseline, and onSaveClick sends
 * ledAlwaysLight and sleepTime and closes the screen on success.
 */
package com.huawei.mw.plugin.settings.activity;

import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceSleepTimeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * led灯sleep时间设置
 */
public class MbbLedSleepSettingActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private RelativeLayout layout15;
    private RelativeLayout layout30;
    private RelativeLayout layout60;
    private RelativeLayout layout120;
    private RadioButton radio15;
    private RadioButton radio30;
    private RadioButton radio60;
    private RadioButton radio120;
    private LinearLayout ledStatusLayout;
    private LinearLayout durationLayout;
    private TextView text15;
    private TextView text30;
    private TextView text60;
    private TextView text120;
    private TextView ledStatusText;
    private TextView cancelText;
    private TextView hintText;
    private CustomAlertDialog statusDialog;
    /**
     * Set in initComplete; when getCurrentImpl returns null, nothing is loaded and this stays
     * null.
     */
    private HiLinkRequestApi mEntity;
    /**
     * Set to 1 only by the lamp status option or by the loaded value; the open and close options
     * set it to 0, and it is sent as is on save.
     */
    private int ledAlwaysLight;
    /**
     * The duration in seconds, going by the labels: 15 and 30 are shown as seconds, 60 and 120 as
     * 1 and 2 minutes. A value of 0 goes with the open option and hides the duration list.
     */
    private int sleepTime;
    /**
     * The dialog views below are assigned only when the status row is tapped, and they are
     * reassigned each time the dialog is rebuilt.
     */
    private RadioButton radioOpen;
    private RadioButton radioClose;
    private RadioButton radioLampStatus;
    private RelativeLayout openLayout;
    private RelativeLayout closeLayout;
    private RelativeLayout lampStatusLayout;
    /**
     * Current choice code: 10001 for open, 10002 for close and 10003 for lamp status. The start
     * value 1 matches none of them until a successful load sets one.
     */
    private int mode = 1;
    /**
     * The baseline pair is set only by a successful load, and updateMenuButtonState compares
     * against it.
     */
    private int savedMode;
    private int savedSleepTime;
    private CustomTitle mCustomTitle;
    /**
     * Either an option's radio or its whole row counts as picking that option. Each option
     * dismisses the dialog and redraws the dialog radios for the new mode.
     */
    private View.OnClickListener dialogClickListener = (View view) -> {
        if (view == null) {
            return;
        }
        // open
        if (view.getId() == radioOpen.getId() || view.getId() == openLayout.getId()) {
            ledAlwaysLight = 0;
            ledStatusText.setText(getString(R.string.IDS_mbb_plugin_setting_led_light_open));
            // Open forces sleepTime to 0 and hides the duration list, so no duration is kept for
            // this mode.
            sleepTime = 0;
            durationLayout.setVisibility(View.GONE);
            mode = 10001;
            updateRadioStates(false);
            statusDialog.dismiss();
            // close
        } else if (view.getId() == radioClose.getId() || view.getId() == closeLayout.getId()) {
            // Close resets the duration to 15 and checks only that radio, whatever duration was
            // chosen before.
            ledAlwaysLight = 0;
            radio15.setChecked(true);
            radio30.setChecked(false);
            radio60.setChecked(false);
            radio120.setChecked(false);
            updateRadioStates(false);
            statusDialog.dismiss();
            durationLayout.setVisibility(View.VISIBLE);
            ledStatusText.setText(getString(R.string.IDS_mbb_plugin_setting_led_light_close));
            sleepTime = 15;
            mode = 10002;
        } else if (view.getId() == radioLampStatus.getId() || view.getId() == lampStatusLayout.getId()) {
            radio15.setChecked(true);
            radio30.setChecked(false);
            radio60.setChecked(false);
            radio120.setChecked(false);
            updateRadioStates(false);
            statusDialog.dismiss();
            ledStatusText.setText(getString(R.string.IDS_mbb_plugin_setting_led_light_lamp_open));
            // Lamp status is the only option that sets ledAlwaysLight to 1; it also resets the
            // duration to 15.
            ledAlwaysLight = 1;
            durationLayout.setVisibility(View.VISIBLE);
            mode = 10003;
            sleepTime = 15;
        } else if (cancelText != null && view.getId() == cancelText.getId()) {
            statusDialog.dismiss();
        } else {
            FileLogger.writeLog(Log.WARN, "MbbLedSleepSettingActivity", FileLogger.joinArgs(
                new Object[] { "no view.getId()" }));
        }
        // This runs after every branch, including cancel, so the menu button always matches the
        // current mode and sleepTime.
        updateMenuButtonState();
    };

    @Override
    public void initView() {
        // Show Waiting Dialog
        showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
        setContentView(R.layout.activity_kddi_led_setting);
        ledStatusText = (TextView)findViewById(R.id.tv_led_status);
        mCustomTitle = (CustomTitle)findViewById(R.id.custom_title);
        layout15 = (RelativeLayout)findViewById(R.id.rl_led_15);
        layout30 = (RelativeLayout)findViewById(R.id.rl_led_30);
        layout60 = (RelativeLayout)findViewById(R.id.rl_led_60);
        layout120 = (RelativeLayout)findViewById(R.id.rl_led_120);
        radio15 = (RadioButton)findViewById(R.id.iv_15);
        // All duration radios start unchecked; the loaded sleepTime checks at most one of them.
        radio15.setChecked(false);
        radio30 = (RadioButton)findViewById(R.id.iv_30);
        radio30.setChecked(false);
        radio60 = (RadioButton)findViewById(R.id.iv_60);
        radio60.setChecked(false);
        radio120 = (RadioButton)findViewById(R.id.iv_120);
        radio120.setChecked(false);
        TextView ledFunction = (TextView)findViewById(R.id.tv_led_function);
        String ledFunctionText = getResources().getString(R.string.IDS_mbb_plugin_setting_led_light_title);
        ledFunction.setText(ledFunctionText);
        ledStatusLayout = (LinearLayout)findViewById(R.id.ll_led_status);
        durationLayout = (LinearLayout)findViewById(R.id.linearlayout_led_select);
        text15 = (TextView)findViewById(R.id.tv_led_15);
        // The 15 and 30 labels use the seconds format, while 60 and 120 use the minutes format
        // with 1 and 2.
        text15.setText(getResources().getString(R.string.IDS_plugin_guestnetwork_rest_time_second, "15"));
        text30 = (TextView)findViewById(R.id.tv_led_30);
        text30.setText(getResources().getString(R.string.IDS_plugin_guestnetwork_rest_time_second, "30"));
        text60 = (TextView)findViewById(R.id.tv_led_60);
        String text1min = getResources().getString(R.string.IDS_plugin_settings_minute_numbers);
        text60.setText(getResources()
            .getString(R.string.IDS_plugin_guestnetwork_rest_time_minute_time, "1", text1min));
        text120 = (TextView)findViewById(R.id.tv_led_120);
        text120.setText(getString(R.string.IDS_plugin_guestnetwork_rest_time_minute_time, "2",
            getString(R.string.IDS_plugin_settings_minute_numbers)));
        hintText = (TextView)findViewById(R.id.tv_led_hint);
        hintText.setText(getString(R.string.IDS_mbb_plugin_setting_led_light_time));
        // Tapping ledStatusLayout opens the status dialog, and every other view here selects a
        // duration; all of them go to onClick.
        View[] views = { layout15, layout30, layout60, layout120, ledStatusLayout, radio15, radio30, radio60, radio120 };
        for (View v  : views) {
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
    }

    @Override
    public void initComplete() {
        mEntity = Entity.getCurrentImpl();
        // The menu button stays off until a click makes the choice differ from the loaded
        // baseline.
        mCustomTitle.setMenuBtnEnabled(false);
        if (mEntity == null) {
            return;
        }
        mEntity.getDeviceSleepTime(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel resultEntityModelBase) {
                // Dismissed on every response, whether it succeeds or fails.
                dismissWaitingDialogBase();
                if (resultEntityModelBase instanceof DeviceSleepTimeIoEntityModel
                    && resultEntityModelBase.errorCode == 0) {
                    DeviceSleepTimeIoEntityModel deviceSleepTimeIoEntityModel =
                        (DeviceSleepTimeIoEntityModel)resultEntityModelBase;
                    ledAlwaysLight = deviceSleepTimeIoEntityModel.getStatusLedAlwaysLight();
                    sleepTime = deviceSleepTimeIoEntityModel.getSleepTime();
                    savedSleepTime = sleepTime;
                    if (sleepTime == 0) {
                        durationLayout.setVisibility(View.GONE);
                    } else {
                        durationLayout.setVisibility(View.VISIBLE);
                    }
                    // Only 15, 30, 60 and 120 check a radio; any other loaded value leaves all
                    // four unchecked.
                    if (sleepTime == 15) {
                        radio15.setChecked(true);
                    } else if (sleepTime == 30) {
                        radio30.setChecked(true);
                    } else if (sleepTime == 60) {
                        radio60.setChecked(true);
                    } else if (sleepTime == 120) {
                        radio120.setChecked(true);
                    }
                    // Zero sleepTime wins over ledAlwaysLight. Example: ledAlwaysLight 1 with
                    // sleepTime 30 gives 10003, ledAlwaysLight 0 with sleepTime 60 gives 10002,
                    // and any pair with sleepTime 0 gives 10001.
                    if (sleepTime == 0) {
                        mode = 10001;
                        ledStatusText.setText(getString(R.string.IDS_mbb_plugin_setting_led_light_open));
                    } else if (ledAlwaysLight == 1) {
                        mode = 10003;
                        ledStatusText.setText(getString(R.string.IDS_mbb_plugin_setting_led_light_lamp_open));
                    } else {
                        mode = 10002;
                        ledStatusText.setText(getString(R.string.IDS_mbb_plugin_setting_led_light_close));
                    }
                    // Taken only on success; after a failure the baselines stay at 0.
                    savedMode = mode;
                } else {
                    ToastUtil.showShortToast(MbbLedSleepSettingActivity.this,
                        getString(R.string.IDS_plugin_guide_connect_error));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        // A new dialog and new radio views are built on every tap, so the dialog fields always
        // point at the dialog now on screen.
        if (view.getId() == ledStatusLayout.getId()) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            View v = getLayoutInflater().inflate(R.layout.kddi_led_status_dailog, null);
            builder.setView(v);
            statusDialog = builder.create();
            statusDialog.setCanceledOnTouchOutside(false);
            radioOpen = (RadioButton)v.findViewById(R.id.iv_open);
            radioOpen.setChecked(false);
            TextView textOpen = (TextView)v.findViewById(R.id.tv_open);
            textOpen.setText(getString(R.string.IDS_mbb_plugin_setting_led_light_open));
            radioClose = (RadioButton)v.findViewById(R.id.iv_close);
            radioClose.setChecked(false);
            openLayout = (RelativeLayout)v.findViewById(R.id.rl_open_led);
            closeLayout = (RelativeLayout)v.findViewById(R.id.rl_close_led);
            lampStatusLayout = (RelativeLayout)v.findViewById(R.id.rl_status_light);
            TextView textClose = (TextView)v.findViewById(R.id.tv_close);
            TextView titleText = (TextView)v.findViewById(R.id.alertTitle);
            titleText.setText(getString(R.string.IDS_mbb_plugin_setting_led_light_title));
            textClose.setText(R.string.IDS_mbb_plugin_setting_led_light_close);
            radioLampStatus = (RadioButton)v.findViewById(R.id.iv_status);
            radioLampStatus.setChecked(false);
            TextView textLampStatus = (TextView)v.findViewById(R.id.tv_status);
            textLampStatus.setText(getString(R.string.IDS_mbb_plugin_setting_led_light_lamp_open));
            cancelText = (TextView)v.findViewById(R.id.tv_cancle);
            cancelText.setText(getString(R.string.IDS_common_cancel));
            View[] radioArray = new View[] {
                radioOpen, radioClose, radioLampStatus, cancelText, openLayout, closeLayout, lampStatusLayout
            };
            for (View radio : radioArray) {
                if (radio != null) {
                    radio.setOnClickListener(dialogClickListener);
                }
            }
            // Passing true skips the clearing step because the new radios were just unchecked
            // above; it only checks the radio for the current mode.
            updateRadioStates(true);
            final Display display = getWindowManager().getDefaultDisplay();
            // The dialog is widened to the screen width and placed at the bottom, and it is shown
            // only when it has a window.
            if (statusDialog.getWindow() != null) {
                WindowManager.LayoutParams lp = statusDialog.getWindow().getAttributes();
                Point size = new Point();
                display.getSize(size); // 获取屏幕尺寸
                lp.width = size.x; // 宽度填充
                statusDialog.getWindow().setAttributes(lp); // 设置生效
                statusDialog.getWindow().setGravity(Gravity.BOTTOM); // 布局居下
                statusDialog.show();
            }
        } else if (view.getId() == radio15.getId() || view.getId() == layout15.getId()) {
            // Each duration row or radio checks its own radio alone and sets sleepTime to its
            // seconds value.
            selectDurationRadio(radio15);
            sleepTime = 15;
        } else if (view.getId() == radio30.getId() || view.getId() == layout30.getId()) {
            selectDurationRadio(radio30);
            sleepTime = 30;
        } else if (view.getId() == radio60.getId() || view.getId() == layout60.getId()) {
            selectDurationRadio(radio60);
            sleepTime = 60;
        } else if (view.getId() == radio120.getId() || view.getId() == layout120.getId()) {
            selectDurationRadio(radio120);
            sleepTime = 120;
        }
        updateMenuButtonState();
    }

    /**
     * Enables saving when the mode differs from the saved mode. For 10002 and 10003 it also
     * enables saving when only the duration differs; for 10001 the duration is always 0, so the
     * same mode means nothing to save. Example: with 10002 and 30 saved, choosing 60 enables the
     * button, and choosing 30 again disables it.
     */
    private void updateMenuButtonState() {
        if (savedMode != mode) {
            mCustomTitle.setMenuBtnEnabled(true);
        } else {
            if (mode == 10003 || mode == 10002) {
                if (savedSleepTime != sleepTime) {
                    mCustomTitle.setMenuBtnEnabled(true);
                } else {
                    mCustomTitle.setMenuBtnEnabled(false);
                }
            } else {
                mCustomTitle.setMenuBtnEnabled(false);
            }
        }
    }

    private void updateRadioStates(boolean isUpdate) {
        // With false, all three radios are cleared first so only the current mode's radio ends up
        // checked; the dialog listener uses this after a pick.
        if (!isUpdate) {
            radioOpen.setChecked(false);
            radioClose.setChecked(false);
            radioLampStatus.setChecked(false);
        }
        switch (mode) {
            case 10001:
                radioOpen.setChecked(true);
                break;
            case 10002:
                radioClose.setChecked(true);
                return;
            case 10003:
                radioLampStatus.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * 手动选择时长，将另外的选项清零
     *
     * @param selectedRadio 选中的按钮
     */
    private void selectDurationRadio(RadioButton selectedRadio) {
        // A null argument returns at once and leaves the current checks unchanged.
        if (selectedRadio == null) {
            return;
        }
        radio15.setChecked(false);
        radio30.setChecked(false);
        radio60.setChecked(false);
        radio120.setChecked(false);
        selectedRadio.setChecked(true);
    }

    @Override
    public void onBackClick(View view) {
        super.onBackClick(view);
    }

    /**
     * Sends the current ledAlwaysLight and sleepTime through deleteDeviceSleepTime. On success the
     * screen closes; on failure a toast is shown and the user stays here.
     */
    public void onSaveClick(View view) {
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
        DeviceSleepTimeIoEntityModel deviceSleepTimeIoEntityModel = new DeviceSleepTimeIoEntityModel();
        deviceSleepTimeIoEntityModel.setStatusLedAlwaysLight(ledAlwaysLight);
        deviceSleepTimeIoEntityModel.setSleepTime(sleepTime);
        mEntity.deleteDeviceSleepTime(deviceSleepTimeIoEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel resultEntityModelBase) {
                dismissWaitingDialogBase();
                // A null response and a non-zero errorCode are both treated as a failed save.
                if (resultEntityModelBase == null || resultEntityModelBase.errorCode != 0) {
                    ToastUtil.showShortToast(MbbLedSleepSettingActivity.this,
                        getString(R.string.IDS_plugin_skytone_electronic_invoice_save_failed));
                } else {
                    MbbLedSleepSettingActivity.this.finish();
                }
            }
        });
    }
}
