/*
 * Shows the delay timers of a device's switches, one row per switch, and opens a config screen to
 * edit one of them. onCreate reads the device, the user-experience flag and a switch status map
 * from the launching intent, names each row from the device's switch services, and queries the
 * current delays; onResume queries them again. Each query reply is parsed into a DelayEntity,
 * which is cached and rendered row by row through applyDelayEntity and formatDelayText. Tapping a
 * row records its sid and passes the device, that switch's on/off state, the cached delays and the
 * profile config to DeviceSonoffDelayConfigActivity. That activity's result either clears the
 * recorded row or re-renders the delays it returns.
 */
package com.huawei.app.devicecontrol.activity.devices.sonoff;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppUtils;
import cafebabe.DateUtils4;
import cafebabe.DeviceTimeDelayUtils;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.JsonUtil2;
import cafebabe.TextEscapeUtils;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 功能描述：多开插座倒计时
 *
 */
public class DeviceSonoffDelayListActivity extends BaseActivity implements View.OnClickListener {

    static final String TAG = DeviceSonoffDelayListActivity.class.getSimpleName();
    /**
     * Last delay data parsed from a query reply; forwarded to the config screen and replaced only
     * on a successful reply.
     */
    DelayEntity delayEntity;
    LoadDialog loadDialog;

    private RelativeLayout titleBackLayout;
    private SettingItemView switchOneView;
    private SettingItemView switchTwoView;
    private SettingItemView switchThreeView;

    private HiLinkDeviceEntity mDeviceEntity;
    private DeviceProfileConfig profileConfig;
    private String mProductId;
    private boolean userExperienceFlag;
    /**
     * Sid of the row last tapped, set before the config screen starts, so onActivityResult knows
     * which row to clear.
     */
    private String currentSwitchSid;

    private String switchOneName;
    private String switchTwoName;
    private String switchThreeName;
    /**
     * Switch sid to status value, from the launching intent; only the value 1 counts as on in
     * launchConfigActivity.
     */
    private Map<String, Integer> switchStatusMap;
    private ForegroundOverlayHelper windowStyleHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        windowStyleHelper = new ForegroundOverlayHelper();
        // The dialog window style is applied before super.onCreate and setContentView.
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_switch_delay);

        titleBackLayout = findViewById(R.id.title_back_icon);
        switchOneView = findViewById(R.id.switch_one_delay);
        switchTwoView = findViewById(R.id.switch_two_delay);
        switchThreeView = findViewById(R.id.switch_three_delay);

        titleBackLayout.setOnClickListener(this);
        switchOneView.setOnClickListener(this);
        switchTwoView.setOnClickListener(this);
        switchThreeView.setOnClickListener(this);

        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.title_bg));
        loadDialog = new LoadDialog(this);
        // Every later step depends on the intent; if the device entity, its device info or its
        // product ID is missing, the rows keep their layout defaults and no query is made here.
        if (getIntent() != null) {
            Intent safeIntent = new SafeIntent(getIntent());
            Serializable object = safeIntent.getSerializableExtra("transfer_device_info_flag");
            if (object instanceof HiLinkDeviceEntity) {
                mDeviceEntity = (HiLinkDeviceEntity) object;
            }
            userExperienceFlag = safeIntent.getBooleanExtra("user_experience_flag", true);
            Serializable map = safeIntent.getSerializableExtra("switchStatusMap");
            if (map != null) {
                // The extra arrives as a plain Serializable and is converted into a typed String
                // to Integer map.
                switchStatusMap = AppUtils.toHashMap(map, String.class, Integer.class);
            }
            if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
                mProductId = mDeviceEntity.getDeviceInfo().getProductId();
                if (TextUtils.isEmpty(mProductId)) {
                    return;
                }
                // Looked up by product ID and only forwarded to the config screen; it may be null,
                // which launchConfigActivity checks.
                profileConfig = DeviceProfileManager.getDeviceProfileConfig(mProductId);
                if (mDeviceEntity != null && mDeviceEntity.getServices() != null
                        && !mDeviceEntity.getServices().isEmpty()) {
                    List<ServiceEntity> serviceEntities = mDeviceEntity.getServices();
                    if (!serviceEntities.isEmpty()) {
                        // Entries with no service ID, no data map or no "name" value are skipped,
                        // so the matching row keeps its default label.
                        for (ServiceEntity serviceEntity : serviceEntities) {
                            if (serviceEntity == null || serviceEntity.getServiceId() == null
                                    || serviceEntity.getDataMap() == null) {
                                continue;
                            }
                            Object name = serviceEntity.getDataMap().get("name");
                            if (name == null) {
                                continue;
                            }
                            String switchName = String.valueOf(name);
                            // Only services "switch1", "switch2" and "switch3" are used; a later
                            // service with the same ID overwrites an earlier name.
                            if (TextUtils.equals("switch1", serviceEntity.getServiceId())) {
                                switchOneName = switchName;
                            } else if (TextUtils.equals("switch2", serviceEntity.getServiceId())) {
                                switchTwoName = switchName;
                            } else if (TextUtils.equals("switch3", serviceEntity.getServiceId())) {
                                switchThreeName = switchName;
                            }
                        }
                    }
                    // Product "123R" makes the second row visible and "123S" makes the second and
                    // third rows visible; any other product leaves visibility as set in the
                    // layout.
                    if ("123R".equals(mProductId)) {
                        switchTwoView.setVisibility(View.VISIBLE);
                    } else if ("123S".equals(mProductId)) {
                        switchTwoView.setVisibility(View.VISIBLE);
                        switchThreeView.setVisibility(View.VISIBLE);
                    }
                    // An empty or missing service name falls back to the localized default label
                    // for that row.
                    if (TextUtils.isEmpty(switchOneName)) {
                        switchOneView.setItemName(getString(R.string.switch_one));
                    } else {
                        switchOneView.setItemName(switchOneName);
                    }
                    if (TextUtils.isEmpty(switchTwoName)) {
                        switchTwoView.setItemName(getString(R.string.switch_two));
                    } else {
                        switchTwoView.setItemName(switchTwoName);
                    }
                    if (TextUtils.isEmpty(switchThreeName)) {
                        switchThreeView.setItemName(getString(R.string.switch_three));
                    } else {
                        switchThreeView.setItemName(switchThreeName);
                    }
                }
                showLoadingDialog();
                // The callback may arrive off the main thread, so parsing and view updates are
                // posted with runOnUiThread.
                DeviceTimeDelayUtils.queryDeviceDelay(mDeviceEntity, (errCode, response, data) -> {
                    runOnUiThread(() -> {
                        // A failed or non-string reply leaves the cached entity and the rows
                        // unchanged, but the loading dialog is still dismissed.
                        if (errCode == 0 && data instanceof String) {
                            delayEntity = JsonUtil2.parseObject((String) data, DelayEntity.class);
                            applyDelayEntity(delayEntity);
                        }
                        if (loadDialog != null && loadDialog.isShowing()) {
                            loadDialog.dismiss();
                        }
                    });
                });
            }
        }
    }

    @Override
    public void onResume() {
        // onResume follows onCreate, so the first launch queries twice; showLoadingDialog does not
        // show the dialog again while it is already visible. This query also refreshes the rows
        // after returning from the config screen. If onCreate returned early, mDeviceEntity may be
        // null here.
        super.onResume();
        showLoadingDialog();
        DeviceTimeDelayUtils.queryDeviceDelay(mDeviceEntity, (errCode, response, data) -> {
            runOnUiThread(() -> {
                if (errCode == 0 && data instanceof String) {
                    delayEntity = JsonUtil2.parseObject((String) data, DelayEntity.class);
                    applyDelayEntity(delayEntity);
                }
                if (loadDialog != null && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
            });
        });
    }

    private void showLoadingDialog() {
        // Guarded so repeated calls neither re-show the dialog nor change its text while it is
        // visible.
        if (loadDialog != null && !loadDialog.isShowing()) {
            if (loadDialog.messageView != null) {
                loadDialog.messageView.setText(R.string.devicescontrol_sdk_hw_common_device_control_time_getting);
            }
            loadDialog.show();
        }
    }

    /**
     * Only rows whose sid appears in the delay list are updated; rows without an entry keep their
     * previous text.
     */
    final void applyDelayEntity(DelayEntity entity) {
        if (entity == null || entity.getDelay() == null) {
            return;
        }
        for (DeviceTimeDelayValueEntity valueEntity : entity.getDelay()) {
            // An entry with an empty sid, or a sid other than switch1 to switch3, is ignored.
            String sid = valueEntity.getSid();
            if (TextUtils.isEmpty(sid)) {
                continue;
            }
            if ("switch1".equals(sid)) {
                switchOneView.setItemValue(formatDelayText(valueEntity));
            } else if ("switch2".equals(sid)) {
                switchTwoView.setItemValue(formatDelayText(valueEntity));
            } else if ("switch3".equals(sid)) {
                switchThreeView.setItemValue(formatDelayText(valueEntity));
            }
        }
    }

    /**
     * Builds the text for one delay entry. A non-empty end time (turn off) is preferred over the
     * start time (turn on). The result is empty if neither is set, if the time cannot be parsed,
     * or if the time is not in the future.
     */
    private String formatDelayText(DeviceTimeDelayValueEntity entity) {
        String turnOff = entity.getEnd();    // 关
        String turnOn = entity.getStart(); // 开
        Calendar calendar;
        String dateHint;
        // Current local time, used both for the today/tomorrow choice and for the in-future check.
        Calendar currentTimeCalendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(turnOff)) {
            // The stored time is treated as UTC and converted to a local Date; null means it could
            // not be parsed.
            Date date = DateUtils4.utcToLocalDate(turnOff);
            calendar = null;
            if (date != null) {
                calendar = Calendar.getInstance();
                calendar.setTime(date);
            }
            if (calendar == null) {
                return "";
            }
            // Only the day-of-month field is compared. Example: now is the 10th at 22:30 and the
            // off time is the 11th at 01:05, so the fields differ (11 vs 10) and the tomorrow hint
            // is chosen.
            if (calendar.get(Calendar.DATE) != currentTimeCalendar.get(Calendar.DATE)) {
                dateHint = getString(R.string.senled_set_delay_off_hint_tomorrow);
            } else {
                dateHint = getString(R.string.senled_set_delay_off_hint_today);
            }
        } else if (!TextUtils.isEmpty(turnOn)) {
            Date date = DateUtils4.utcToLocalDate(turnOn);
            calendar = null;
            if (date != null) {
                calendar = Calendar.getInstance();
                calendar.setTime(date);
            }
            if (calendar == null) {
                return "";
            }
            // Same day-of-month comparison as the turn-off branch, using the turn-on hint strings.
            if (calendar.get(Calendar.DATE) != currentTimeCalendar.get(Calendar.DATE)) {
                dateHint = getString(R.string.senled_set_delay_on_hint_tomorrow);
            } else {
                dateHint = getString(R.string.senled_set_delay_on_hint_today);
            }
        } else {
            return "";
        }
        // Hours and minutes are zero-padded with Locale.ENGLISH so digits stay ASCII; 1 h 5 min
        // becomes "01:05".
        String hour = String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.HOUR_OF_DAY));
        String minute = String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.MINUTE));
        String timeStr = TextEscapeUtils.concat(hour, ":", minute);
        // The chosen hint string is the format pattern and receives timeStr. A time equal to or
        // earlier than now gives an empty string, which blanks the row.
        if (calendar.getTimeInMillis() - currentTimeCalendar.getTimeInMillis() > 0) {
            return String.format(Locale.ENGLISH, dateHint, timeStr);
        } else {
            return "";
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // The back icon closes the screen; each row stores its sid in currentSwitchSid before
        // launching, and onActivityResult later reads it.
        if (view.getId() == R.id.title_back_icon) {
            finish();
        } else if (view.getId() == R.id.switch_one_delay) {
            currentSwitchSid = "switch1";
            launchConfigActivity("switch1");
        } else if (view.getId() == R.id.switch_two_delay) {
            currentSwitchSid = "switch2";
            launchConfigActivity("switch2");
        } else if (view.getId() == R.id.switch_three_delay) {
            currentSwitchSid = "switch3";
            launchConfigActivity("switch3");
        }
    }

    private void launchConfigActivity(String sid) {
        Intent intent = new Intent();
        intent.putExtra("transfer_device_info_flag", mDeviceEntity);
        intent.putExtra("user_experience_flag", userExperienceFlag);
        intent.putExtra("switchSid", sid);
        // The switch defaults to on when the map is missing or lacks the sid; any stored value
        // other than 1 means off. Example: {"switch2": 0} sends false for switch2.
        boolean on = true;
        int state = 1;
        if (switchStatusMap != null && switchStatusMap.containsKey(sid)) {
            state = switchStatusMap.get(sid);
        }
        if (state != 1) {
            on = false;
        }
        intent.putExtra("transfer_device_current_state", on);
        // The delay and profile extras are added only when available, so the config screen may
        // receive neither.
        if (delayEntity != null) {
            intent.putExtra("transfer_device_delay_info", delayEntity);
        }
        if (profileConfig != null) {
            intent.putExtra("transfer_device_profile_config", profileConfig);
        }
        // The target is set by class name within this app's own package.
        intent.setClassName(getPackageName(), DeviceSonoffDelayConfigActivity.class.getName());
        // Request code 0 is used for every row, and onActivityResult does not check it.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a plain back press that returns none, changes nothing.
        if (data == null) {
            return;
        }
        // Only result code 4 is acted on; all other codes are ignored.
        if (resultCode == 4) {
            Serializable delayInfo = data.getSerializableExtra("transfer_device_delay_info");
            // No delay data in the result clears only the row recorded in currentSwitchSid.
            if (delayInfo == null) {
                if ("switch1".equals(currentSwitchSid)) {
                    switchOneView.setItemValue("");
                } else if ("switch2".equals(currentSwitchSid)) {
                    switchTwoView.setItemValue("");
                } else if ("switch3".equals(currentSwitchSid)) {
                    switchThreeView.setItemValue("");
                }
            } else {
                // 更新UI
                if (delayInfo instanceof DelayEntity) {
                    // Returned delay data updates every row listed in it, but the cached
                    // delayEntity is not replaced until the next successful query.
                    applyDelayEntity((DelayEntity)delayInfo);
                }
            }
        }
    }
}
