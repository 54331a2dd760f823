package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicesetting;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.JsonUtil;
import cafebabe.Logger;
import cafebabe.ResultCallback;
import cafebabe.ScreenSleepUtils;

import com.huawei.app.devicecontrol.dialog.DeviceControlHourMinuteDialog;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.servicetype.ScreenSleepSettingEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.NewSwitchButton;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 空气检测仪息屏设置界面
 *
 */
public class DeviceSiemensAirDetectorScreenSleepActivity extends BaseActivity implements View.OnClickListener {
    static final String TAG = DeviceSiemensAirDetectorScreenSleepActivity.class.getSimpleName();

    private HiLinkDeviceEntity mDeviceInfo;

    private View mContentView;

    // 代码刷新开关状态时为true，此时不下发设置
    boolean isUpdatingSwitch = false;

    // 息屏设置实体
    ScreenSleepSettingEntity screenSleepSetting;

    private ImageView backButton;

    // 息屏开关
    NewSwitchButton screenSleepSwitch;

    // 开始时间
    SettingItemView startTimeItem;

    // 结束时间
    SettingItemView endTimeItem;

    // 设置开始时间的弹窗
    private DeviceControlHourMinuteDialog startTimeDialog;

    // 设置结束时间的弹窗
    private DeviceControlHourMinuteDialog endTimeDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window styling is applied before super.onCreate and setContentView; keep this order.
        new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);

        // The content view is inflated only once per instance.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(
                    R.layout.activity_device_siemens_air_detector_screen_sleep, null);
        }
        setContentView(mContentView);


        // Without the device-info extra, mDeviceInfo stays null. The default entity is then shown
        // and saveScreenSleepSetting sends nothing.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String deviceInfoString = bundle.getString("transfer_device_info_flag");
                if (deviceInfoString != null) {
                    mDeviceInfo = JsonUtil.parseObject(deviceInfoString, HiLinkDeviceEntity.class);
                }
            }
        }

        // 初始化息屏设置实体数据
        screenSleepSetting = new ScreenSleepSettingEntity();
        // Replaces the default entity with the settings stored for this device in the local
        // database.
        if (mDeviceInfo != null) {
            screenSleepSetting =
                    ScreenSleepUtils.getScreenSleepSettingEntity(ScreenSleepUtils.deviceTableToEntity(
                            DataBaseApi.getSingleDevice(mDeviceInfo.getDeviceId())));
        }

        // 息屏开关
        screenSleepSwitch = (NewSwitchButton) findViewById(R.id.nsb_otherdevice_setting_device_screen_sleep_open_switch);

        // 开始时间
        startTimeItem = (SettingItemView) findViewById(R.id.siv_otherdevice_setting_device_screen_sleep_start_time);

        // 结束时间
        endTimeItem = (SettingItemView) findViewById(R.id.siv_otherdevice_setting_device_screen_sleep_end_time);

        backButton = (ImageView) findViewById(R.id.hw_other_device_detail_back);
        backButton.setImageResource(R.drawable.common_appbar_back);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));

        // 显示息屏设置
        showSetting(screenSleepSetting);

        // 设置时间弹窗
        startTimeDialog = new DeviceControlHourMinuteDialog(this);
        startTimeDialog.setTitle(R.string.siemens_air_detector_screen_sleep_start);
        startTimeDialog.hourWheel.setScaleUnit(" " + getString(R.string.device_hour));
        startTimeDialog.minuteWheel.setScaleUnit(" " + getString(R.string.device_minite));
        // Each listener gets the item it edits and the opposite item, so a chosen time equal to
        // the other end can be rejected.
        TimeSetListener startSetListener = new TimeSetListener(startTimeItem, endTimeItem, startTimeDialog);
        startTimeDialog.selectionListener = startSetListener;

        endTimeDialog = new DeviceControlHourMinuteDialog(this);
        endTimeDialog.setTitle(R.string.siemens_air_detector_screen_sleep_end);
        endTimeDialog.hourWheel.setScaleUnit(" " + getString(R.string.device_hour));
        endTimeDialog.minuteWheel.setScaleUnit(" " + getString(R.string.device_minite));
        TimeSetListener endSetListener = new TimeSetListener(endTimeItem, startTimeItem, endTimeDialog);

        endTimeDialog.selectionListener = endSetListener;

        backButton.setOnClickListener(this);
        startTimeItem.setOnClickListener(this);
        endTimeItem.setOnClickListener(this);

        // Attached only after showSetting has filled in the stored values, so that first fill
        // cannot trigger a save.
        screenSleepSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Equal start and end times are refused before anything else. A toast is shown,
                // the time items keep their enabled state and nothing is sent.
                if (TextUtils.equals(startTimeItem.getItemValue(), endTimeItem.getItemValue())) {
                    ToastUtil.showShortToast(AppContextHolder.getAppContext(),
                            R.string.device_timing_error_time_info_1);
                    return;
                }
                setTimeEnabled(isChecked);
                // Set while showSetting changes the switch. The time items still follow the
                // switch, but nothing is sent back to the device.
                if (isUpdatingSwitch) {
                    return;
                }
                // The entity holds times without colons; saveScreenSleepSetting adds them back
                // when it builds the request.
                int enable = screenSleepSwitch.isChecked() ? 1 : 0;
                String startTime = startTimeItem.getItemValue();
                String endTime = endTimeItem.getItemValue();

                ScreenSleepSettingEntity screenSleepSettingEntity = new ScreenSleepSettingEntity();
                screenSleepSettingEntity.setEnable(enable);
                screenSleepSettingEntity.setStartTime(ScreenSleepUtils.removeColon(startTime));
                screenSleepSettingEntity.setEndTime(ScreenSleepUtils.removeColon(endTime));

                ScreenSleepSettingEntity settingEntity = ScreenSleepUtils.getValidScreenSleepSettingEntity(
                        screenSleepSettingEntity);
                saveScreenSleepSetting(settingEntity);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.hw_other_device_detail_back) {
            finish();
        } else if (view.getId() == R.id.siv_otherdevice_setting_device_screen_sleep_start_time) {
            // 弹窗滚轮定位到当前设置的时间
            String itemValue = startTimeItem.getItemValue();
            // If the parsed hour or minute is not in the adapter, index is negative and the wheel
            // keeps its previous position, though currentHour and currentMinute are still updated.
            int hour = ScreenSleepUtils.getValidHour(itemValue);
            int minute = ScreenSleepUtils.getValidMinute(itemValue);
            startTimeDialog.selectedHour = hour;
            startTimeDialog.selectedMinute = minute;
            int hourIndex = startTimeDialog.hourAdapter.index(hour);
            if (hourIndex >= 0) {
                startTimeDialog.hourWheel.setCurrScrollItem(hourIndex);
            }
            int minuteIndex = startTimeDialog.minuteAdapter.index(minute);
            if (minuteIndex >= 0) {
                startTimeDialog.minuteWheel.setCurrScrollItem(minuteIndex);
            }
            startTimeDialog.show();
        } else if (view.getId() == R.id.siv_otherdevice_setting_device_screen_sleep_end_time) {
            // 弹窗滚轮定位到当前设置的时间
            String itemValue = endTimeItem.getItemValue();
            int hour = ScreenSleepUtils.getValidHour(itemValue);
            int minute = ScreenSleepUtils.getValidMinute(itemValue);
            endTimeDialog.selectedHour = hour;
            endTimeDialog.selectedMinute = minute;
            int hourIndex = endTimeDialog.hourAdapter.index(hour);
            if (hourIndex >= 0) {
                endTimeDialog.hourWheel.setCurrScrollItem(hourIndex);
            }
            int minuteIndex = endTimeDialog.minuteAdapter.index(minute);
            if (minuteIndex >= 0) {
                endTimeDialog.minuteWheel.setCurrScrollItem(minuteIndex);
            }
            endTimeDialog.show();
        }
    }

    public final void saveScreenSleepSetting(final ScreenSleepSettingEntity screenSleepSettingEntity) {
        if (screenSleepSettingEntity == null) {
            Logger.warn(true, TAG, "modifyDeviceProperty() screenSleepSettingEntity null");
            return;
        }

        // An invalid entity is dropped without a toast and without restoring the UI.
        if (!ScreenSleepUtils.isScreenSleepSettingValid(screenSleepSettingEntity)) {
            return;
        }

        // Sized for its three entries, enable, startTime and endTime, with the times sent in colon
        // form.
        Map<String, Object> param = new HashMap<>(3);
        param.put("enable", screenSleepSettingEntity.getEnable());
        param.put("startTime", ScreenSleepUtils.formatTimeWithColon(screenSleepSettingEntity.getStartTime()));
        param.put("endTime", ScreenSleepUtils.formatTimeWithColon(screenSleepSettingEntity.getEndTime()));
        // Checked after the request is built. With no device info nothing is sent and the UI keeps
        // the user's change.
        if (mDeviceInfo == null) {
            return;
        }
        String deviceId = mDeviceInfo.getDeviceId();
        // The property is addressed by deviceId and the "screenSetting" key, with productId left
        // null.
        String productId = null;
        String key = "screenSetting";
        DeviceControlManager.getInstance().modifyDeviceProperty(deviceId, key, productId, param,
                new ResultCallback() {
                    @Override
                    public void onResult(int resultCode, String msg,
                                         @Nullable Object obj) {
                        if (resultCode == 0) {
                            // 修改息屏设置缓存数据，修改设备属性成功才修改数据
                            screenSleepSetting = screenSleepSettingEntity;

                            ToastUtil.showShortToast(DeviceSiemensAirDetectorScreenSleepActivity.this,
                                    R.string.IDS_common_modify_successful);
                        } else {
                            // -2：超时，-41：设备正在控制，-3：网络异常
                            if (resultCode == -2) {
                                ToastUtil.showShortToast(AppContextHolder.getAppContext(),
                                        R.string.hw_common_device_modify_location_time_out_tip);
                            } else if (resultCode == -41) {
                                ToastUtil.showShortToast(AppContextHolder.getAppContext(),
                                        R.string.IDS_device_control_device_is_controling);
                            } else if (resultCode == -3) {
                                // For -3, the network-initialising message is shown while
                                // DataBaseApi reports the network as not yet initialised;
                                // otherwise the cloud login failure message is shown.
                                if (!DataBaseApi.getNetworkInitState()) {
                                    ToastUtil.showShortToast(AppContextHolder.getAppContext(),
                                            R.string.device_control_initial_network);
                                } else {
                                    ToastUtil.showShortToast(AppContextHolder.getAppContext(),
                                            R.string.msg_cloud_login_fail);
                                }
                            } else {
                                ToastUtil.showShortToast(AppContextHolder.getAppContext(),
                                        R.string.IDS_common_modify_failed);
                            }

                            // 修改息屏设置失败，恢复开关和时间的UI和状态
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showSetting(screenSleepSetting);
                                }
                            }, 500L);
                        }
                    }
                });
    }

    /**
     * 显示息屏设置
     *
     * @param screenSleepSettingEntity screenSleepSettingEntity
     */
    void showSetting(ScreenSleepSettingEntity screenSleepSettingEntity) {
        if (!ScreenSleepUtils.isScreenSleepSettingValid(screenSleepSettingEntity)) {
            return;
        }

        // Cleared right after setChecked, so only this programmatic change skips the save in the
        // switch listener.
        isUpdatingSwitch = true;
        screenSleepSwitch.setChecked(screenSleepSettingEntity.getEnable() == 1);
        isUpdatingSwitch = false;
        startTimeItem.setItemValue(ScreenSleepUtils.formatTimeWithColon(screenSleepSettingEntity.getStartTime()));
        endTimeItem.setItemValue(ScreenSleepUtils.formatTimeWithColon(screenSleepSettingEntity.getEndTime()));

        setTimeEnabled(screenSleepSettingEntity.getEnable() == 1);
    }

    void setTimeEnabled(boolean enabled) {
        startTimeItem.setEnabled(enabled);
        endTimeItem.setEnabled(enabled);

        // Disabled items are also dimmed to half opacity.
        startTimeItem.setAlpha(enabled ? 1.0f : 0.5f);
        endTimeItem.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /**
     * 设置时间弹窗监听
     */
    final class TimeSetListener implements DeviceControlHourMinuteDialog.TimeSelectionListener {
        private SettingItemView updatedItem;
        private SettingItemView otherItem;
        private DeviceControlHourMinuteDialog timeDialog;

        TimeSetListener(SettingItemView updatedItem, SettingItemView otherItem,
                        DeviceControlHourMinuteDialog timeDialog) {
            this.updatedItem = updatedItem;
            this.otherItem = otherItem;
            this.timeDialog = timeDialog;
        }

        @Override
        public void onConfirm(int selectedHour, int selectedMinute) {
            // The new time is compared as formatted text with the other item's displayed value. On
            // a match the dialog stays open.
            if (TextUtils.equals(ScreenSleepUtils.formatTime(selectedHour,
                    selectedMinute), otherItem.getItemValue())) {
                ToastUtil.showShortToast(AppContextHolder.getAppContext(),
                        R.string.siemens_air_detector_screen_sleep_error_time_same_tips);
                return;
            }

            // The item shows the new time before the save. If the save fails, showSetting later
            // restores the cached value.
            updatedItem.setItemValue(ScreenSleepUtils.formatTime(selectedHour, selectedMinute));

            ScreenSleepSettingEntity screenSleepSettingEntity = new ScreenSleepSettingEntity();
            int enable = screenSleepSwitch.isChecked() ? 1 : 0;
            String startTime = startTimeItem.getItemValue();
            String endTime = endTimeItem.getItemValue();
            screenSleepSettingEntity.setEnable(enable);
            screenSleepSettingEntity.setStartTime(ScreenSleepUtils.removeColon(startTime));
            screenSleepSettingEntity.setEndTime(ScreenSleepUtils.removeColon(endTime));
            ScreenSleepSettingEntity settingEntity = ScreenSleepUtils.getValidScreenSleepSettingEntity(
                    screenSleepSettingEntity);
            saveScreenSleepSetting(settingEntity);

            // The dialog closes once the request is sent, not when the result arrives.
            timeDialog.dismiss();
        }

        @Override
        public void onCancel() {
            timeDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both dialogs are dismissed and released along with the activity.
        if (startTimeDialog != null) {
            startTimeDialog.dismiss();
            startTimeDialog = null;
        }
        if (endTimeDialog != null) {
            endTimeDialog.dismiss();
            endTimeDialog = null;
        }
    }
}
