/*
 * Shows and edits the extended settings of a switch device with up to three channels: a hide-all
 * switch, each channel's power-on state, and each channel's pulse switch and pulse length.
 * onCreate reads the current values from devicePropertyMap, shows only the rows that fit the
 * product id, and makes this activity the click and checked-change listener of every control. Each
 * edit goes to DeviceFacade.modifyDevicePropertyIfIdle as a one-entry property map. The result
 * comes back through SwitchCallback, StartupCallback or DelayCallback, which hide loadDialog and
 * keep or roll back the shown value. The currentKey field ties the open dialog to the property its
 * choice is written to, so it must be set before that dialog's buttons are used.
 */
package com.huawei.app.devicecontrol.activity.devices.sonoff;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.ResultCallback;
import cafebabe.DeviceFacade;
import cafebabe.DeviceUtils2;
import cafebabe.InputTextWatcher;
import cafebabe.Logger;
import cafebabe.ResultCallback20;
import cafebabe.SafeHandler;
import cafebabe.SoftRefResultCallback;
import cafebabe.TextEscapeUtils;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.activity.devices.settings.InputMethodResultReceiver;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DeviceSonoffPulseLengthEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DeviceSonoffPulseSwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DeviceSonoffStartupEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.NewSwitchButton;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Settings page for the extended options of a multi-gang switch: a "hideSwitch" toggle, plus a
 * startup state, pulse switch and pulse length for each of up to three channels. Each change is
 * written through DeviceFacade and rolled back or kept depending on the result code.
 */
public class DeviceSonoffExpandSettingActivity extends DeviceSettingActivity implements CompoundButton.OnCheckedChangeListener {
    private static final String TAG = DeviceSonoffExpandSettingActivity.class.getSimpleName();
    /**
     * Product id of the device; onCreate uses it to choose which rows are visible and how the
     * first channel is labelled.
     */
    private String mProductId;
    private RelativeLayout hideAllLayout;
    private NewSwitchButton hideAllSwitch;
    private SettingItemView startUpOneStatus;
    private TextView switchOneSetUpText;
    private NewSwitchButton startUpOneSwitch;
    private SettingItemView startUpOneTimeItem;
    private SettingItemView startUpTwoStatus;
    private TextView switchTwoSetUpText;
    private NewSwitchButton startUpTwoSwitch;
    private SettingItemView startUpTwoTimeItem;
    private LinearLayout switchTwoLayout;
    private SettingItemView startUpThreeStatus;
    private TextView switchThreeSetUpText;
    private NewSwitchButton startUpThreeSwitch;
    private SettingItemView startUpThreeTimeItem;
    private LinearLayout switchThreeLayout;

    /**
     * Bottom sheet that hosts statusChoiceView; it is built at the end of onCreate and shared by
     * all three power-on rows.
     */
    Dialog statusDialog;
    private CheckBox closeCheckBox;
    private CheckBox openCheckBox;
    private CheckBox keepLastCheckBox;
    private TextView cancelText;
    private TextView statusDialogTitle;
    private View statusChoiceView;

    /**
     * Last known power-on state per channel: 0 is close, 1 is open, any other value is shown as
     * keep last. These values preselect the sheet and are handed to StartupCallback as the
     * rollback value.
     */
    private int startupOneState;
    private int startupTwoState;
    private int startupThreeState;
    /**
     * Property name the open dialog edits: "startup1" to "startup3" for the status sheet,
     * "pulseLength1" to "pulseLength3" for the time dialog, or "" after a click on any other view.
     */
    private String currentKey;
    private CustomNewDialog.Builder dialogBuilder;
    private CustomNewDialog delayDialog;
    /**
     * Handler for the delayed soft keyboard retry (what 5) and for pulse-length results (what 16).
     */
    private DelayHandler delayHandler;
    /**
     * Created once in onCreate and passed to every pulse-length write.
     */
    private ResultCallback delayCallback;
    private View switchLineTop;
    private View switchLineOne;
    private View switchLineTwo;
    private View switchLineThree;
    /**
     * Channel names read from the "name" entry of services switch1 to switch3; null when a service
     * has no name.
     */
    private String switchOneName;
    private String switchTwoName;
    private String switchThreeName;
    /**
     * The watcher currently attached to the time field, kept so the next showing of the dialog can
     * detach it first.
     */
    private InputTextWatcher delayTextWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class runs first; mDeviceEntity, devicePropertyMap and loadDialog used below
        // are inherited fields.
        super.onCreate(savedInstanceState);
        // Without a device entity and a product id the page cannot pick its rows, so it finishes
        // at once and does nothing else.
        if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
            mProductId = mDeviceEntity.getDeviceInfo().getProductId();
            if (TextUtils.isEmpty(mProductId)) {
                Logger.printLog(true, TAG, "onCreate : parameter empty page closes during abnormal attack");
                finish();
                return;
            }
            // Swaps in the cached entity for the same device id when there is one, so the service
            // names read below come from that entity.
            if (!TextUtils.isEmpty(mDeviceEntity.getDeviceId())
                    && DeviceUtils2.getDeviceEntity(mDeviceEntity.getDeviceId()) != null) {
                mDeviceEntity = DeviceUtils2.getDeviceEntity(mDeviceEntity.getDeviceId());
            }
        } else {
            finish();
            Logger.printLog(true, TAG, "onCreate : parameter null page closes during abnormal attack");
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.activity_device_sonoff_expand_setting, null);
        ViewGroup contentContainer = getAddYourContainer();
        // All view lookups and listener wiring happen only when both the container and the
        // inflated layout exist.
        if (contentContainer != null && view != null) {
            contentContainer.addView(view);
            switchLineTop = findViewById(R.id.switch_item_line_top);
            // hide all on
            hideAllLayout = (RelativeLayout) findViewById(R.id.hide_all_on_off_layout);
            hideAllSwitch = (NewSwitchButton) findViewById(R.id.hide_all_on_off_switch);
            // startup_one
            switchLineOne = findViewById(R.id.switch_item_line_one);
            startUpOneStatus = (SettingItemView) findViewById(R.id.start_up_one_status_item);
            switchOneSetUpText = (TextView) findViewById(R.id.switch_one_set_up);
            startUpOneSwitch = (NewSwitchButton) findViewById(R.id.start_up_one_set_switch);
            startUpOneTimeItem = (SettingItemView) findViewById(R.id.start_up_one_time_set_item);
            // startup_two
            switchLineTwo = findViewById(R.id.switch_item_line_two);
            switchTwoLayout = (LinearLayout) findViewById(R.id.switch_two_layout);
            startUpTwoStatus = (SettingItemView) findViewById(R.id.start_up_two_status_item);
            switchTwoSetUpText = (TextView) findViewById(R.id.switch_two_set_up);
            startUpTwoSwitch = (NewSwitchButton) findViewById(R.id.start_up_two_set_switch);
            startUpTwoTimeItem = (SettingItemView) findViewById(R.id.start_up_two_time_set_item);
            // startup_three
            switchLineThree = findViewById(R.id.switch_item_line_three);
            switchThreeLayout = (LinearLayout) findViewById(R.id.switch_three_layout);
            startUpThreeStatus = (SettingItemView) findViewById(R.id.start_up_three_status_item);
            switchThreeSetUpText = (TextView) findViewById(R.id.switch_three_set_up);
            startUpThreeSwitch = (NewSwitchButton) findViewById(R.id.start_up_three_set_switch);
            startUpThreeTimeItem = (SettingItemView) findViewById(R.id.start_up_three_time_set_item);
            // 状态选择
            statusChoiceView = LayoutInflater.from(this).inflate(R.layout.layout_switch_status_chose, null);
            closeCheckBox = (CheckBox) statusChoiceView.findViewById(R.id.switch_status_close_check_box);
            openCheckBox = (CheckBox) statusChoiceView.findViewById(R.id.switch_status_open_check_box);
            keepLastCheckBox = (CheckBox) statusChoiceView.findViewById(R.id.switch_status_keep_last_check_box);
            cancelText = (TextView) statusChoiceView.findViewById(R.id.status_select_cancel);
            statusDialogTitle = statusChoiceView.findViewById(R.id.switch_status_dialog_title);
            // add listener
            hideAllSwitch.setCheckedChangeListener(this);
            startUpOneSwitch.setCheckedChangeListener(this);
            startUpTwoSwitch.setCheckedChangeListener(this);
            startUpThreeSwitch.setCheckedChangeListener(this);

            startUpOneStatus.setOnClickListener(this);
            startUpTwoStatus.setOnClickListener(this);
            startUpThreeStatus.setOnClickListener(this);
            // time
            startUpOneTimeItem.setOnClickListener(this);
            startUpTwoTimeItem.setOnClickListener(this);
            startUpThreeTimeItem.setOnClickListener(this);
            // status select
            closeCheckBox.setOnClickListener(this);
            openCheckBox.setOnClickListener(this);
            keepLastCheckBox.setOnClickListener(this);
            cancelText.setOnClickListener(this);
            //delay
            delayHandler = new DelayHandler(this);
            delayDialog.setCanceledOnTouchOutside(false);
            delayCallback = new DelayCallback(this);
            // The product id picks the visible rows: "113G" shows only the first channel and hides
            // the hide-all row, "123R" adds the hide-all row and channel two, and "123S" also adds
            // channel three. Any other id leaves the layout defaults.
            if ("113G".equals(mProductId)) {
                switchLineTop.setVisibility(View.VISIBLE);
                hideAllLayout.setVisibility(View.GONE);
            } else if ("123R".equals(mProductId)) {
                switchLineTop.setVisibility(View.VISIBLE);
                switchLineOne.setVisibility(View.VISIBLE);
                switchLineTwo.setVisibility(View.VISIBLE);
                hideAllLayout.setVisibility(View.VISIBLE);
                switchTwoLayout.setVisibility(View.VISIBLE);
            } else if ("123S".equals(mProductId)) {
                switchLineTop.setVisibility(View.VISIBLE);
                switchLineOne.setVisibility(View.VISIBLE);
                switchLineTwo.setVisibility(View.VISIBLE);
                switchLineThree.setVisibility(View.VISIBLE);
                hideAllLayout.setVisibility(View.VISIBLE);
                switchTwoLayout.setVisibility(View.VISIBLE);
                switchThreeLayout.setVisibility(View.VISIBLE);
            }

            // The time rows are drawn without their own separator line.
            startUpOneTimeItem.setSettingItemLineVisible(View.GONE);
            startUpTwoTimeItem.setSettingItemLineVisible(View.GONE);
            startUpThreeTimeItem.setSettingItemLineVisible(View.GONE);
        }
        if (devicePropertyMap != null) {
            // hide all
            if (devicePropertyMap.containsKey("hideSwitch")) {
                BaseServiceTypeEntity baseServiceTypeEntity = devicePropertyMap.get("hideSwitch");
                if (baseServiceTypeEntity instanceof DeviceSonoffPulseSwitchEntity) {
                    int hideAll = ((DeviceSonoffPulseSwitchEntity) baseServiceTypeEntity).getSwitchState();
                    if (hideAll == 1) {
                        hideAllSwitch.setChecked(true);
                    } else {
                        hideAllSwitch.setChecked(false);
                    }
                }
            }
            //name
            if (mDeviceEntity != null && mDeviceEntity.getServices() != null) {
                List<ServiceEntity> serviceEntities = mDeviceEntity.getServices();
                if (!serviceEntities.isEmpty()) {
                    for (ServiceEntity mDeviceServiceEntity : serviceEntities) {
                        if (mDeviceServiceEntity != null && mDeviceServiceEntity.getServiceId() != null &&
                                mDeviceServiceEntity.getDataMap() != null) {
                            Object obj = mDeviceServiceEntity.getDataMap().get("name");
                            if (obj == null) {
                                continue;
                            }
                            String name = String.valueOf(obj);
                            if (TextUtils.equals(mDeviceServiceEntity.getServiceId(), "switch1")) {
                                switchOneName = name;
                            } else if (TextUtils.equals(mDeviceServiceEntity.getServiceId(), "switch2")) {
                                switchTwoName = name;
                            } else if (TextUtils.equals(mDeviceServiceEntity.getServiceId(), "switch3")) {
                                switchThreeName = name;
                            }
                        }
                    }
                    // For "113G" the single channel always gets the generic label, whatever the
                    // service names. For other products each channel uses its service name, or a
                    // numbered default string when that name is empty or missing.
                    if ("113G".equals(mProductId)) {
                        startUpOneStatus.setItemName(TextEscapeUtils.concat(getString(R.string.sonoff_switch), getString(R.string.switch_status_hint)));
                        switchOneSetUpText.setText(TextEscapeUtils.concat(getString(R.string.sonoff_switch), getString(R.string.pulse_switch_item_set)));
                    } else {
                        if (TextUtils.isEmpty(switchOneName)) {
                            startUpOneStatus.setItemName(TextEscapeUtils.concat(getString(R.string.switch_one), getString(R.string.switch_status_hint)));
                            switchOneSetUpText.setText(TextEscapeUtils.concat(getString(R.string.switch_one), getString(R.string.pulse_switch_item_set)));
                        } else {
                            startUpOneStatus.setItemName(TextEscapeUtils.concat(switchOneName, getString(R.string.switch_status_hint)));
                            switchOneSetUpText.setText(TextEscapeUtils.concat(switchOneName, getString(R.string.pulse_switch_item_set)));
                        }
                        if (TextUtils.isEmpty(switchTwoName)) {
                            startUpTwoStatus.setItemName(TextEscapeUtils.concat(getString(R.string.switch_two), getString(R.string.switch_status_hint)));
                            switchTwoSetUpText.setText(TextEscapeUtils.concat(getString(R.string.switch_two), getString(R.string.pulse_switch_item_set)));
                        } else {
                            startUpTwoStatus.setItemName(TextEscapeUtils.concat(switchTwoName, getString(R.string.switch_status_hint)));
                            switchTwoSetUpText.setText(TextEscapeUtils.concat(switchTwoName, getString(R.string.pulse_switch_item_set)));
                        }
                        if (TextUtils.isEmpty(switchThreeName)) {
                            startUpThreeStatus.setItemName(TextEscapeUtils.concat(getString(R.string.switch_three), getString(R.string.switch_status_hint)));
                            switchThreeSetUpText.setText(TextEscapeUtils.concat(getString(R.string.switch_three), getString(R.string.pulse_switch_item_set)));
                        } else {
                            startUpThreeStatus.setItemName(TextEscapeUtils.concat(switchThreeName, getString(R.string.switch_status_hint)));
                            switchThreeSetUpText.setText(TextEscapeUtils.concat(switchThreeName, getString(R.string.pulse_switch_item_set)));
                        }
                    }
                }
            }
            // switch status
            if (devicePropertyMap.containsKey("startup1")) {
                BaseServiceTypeEntity baseServiceTypeEntity = devicePropertyMap.get("startup1");
                if (baseServiceTypeEntity instanceof DeviceSonoffStartupEntity) {
                    startupOneState = ((DeviceSonoffStartupEntity) baseServiceTypeEntity).getStartup();
                }
                setStartupValue(startupOneState, startUpOneStatus);
            }

            if (devicePropertyMap.containsKey("startup2")) {
                BaseServiceTypeEntity baseServiceTypeEntity = devicePropertyMap.get("startup2");
                if (baseServiceTypeEntity instanceof DeviceSonoffStartupEntity) {
                    startupTwoState = ((DeviceSonoffStartupEntity) baseServiceTypeEntity).getStartup();
                }
                setStartupValue(startupTwoState, startUpTwoStatus);
            }

            if (devicePropertyMap.containsKey("startup3")) {
                BaseServiceTypeEntity baseServiceTypeEntity = devicePropertyMap.get("startup3");
                if (baseServiceTypeEntity instanceof DeviceSonoffStartupEntity) {
                    startupThreeState = ((DeviceSonoffStartupEntity) baseServiceTypeEntity).getStartup();
                }
                setStartupValue(startupThreeState, startUpThreeStatus);
            }
            // pulse switch
            if (devicePropertyMap.containsKey("pulseSwitch1")) {
                BaseServiceTypeEntity baseServiceTypeEntity = devicePropertyMap.get("pulseSwitch1");
                if (baseServiceTypeEntity instanceof DeviceSonoffPulseSwitchEntity) {
                    int startupOne = ((DeviceSonoffPulseSwitchEntity) baseServiceTypeEntity).getSwitchState();
                    if (startupOne == 1) {
                        startUpOneSwitch.setChecked(true);
                    } else {
                        startUpOneSwitch.setChecked(false);
                    }
                    updateItemEnabled(startUpOneTimeItem, startUpOneSwitch.isChecked());
                }
            }
            if (devicePropertyMap.containsKey("pulseSwitch2")) {
                BaseServiceTypeEntity baseServiceTypeEntity = devicePropertyMap.get("pulseSwitch2");
                if (baseServiceTypeEntity instanceof DeviceSonoffPulseSwitchEntity) {
                    int startupTwo = ((DeviceSonoffPulseSwitchEntity) baseServiceTypeEntity).getSwitchState();
                    if (startupTwo == 1) {
                        startUpTwoSwitch.setChecked(true);
                    } else {
                        startUpTwoSwitch.setChecked(false);
                    }
                    updateItemEnabled(startUpTwoTimeItem, startUpTwoSwitch.isChecked());
                }
            }
            if (devicePropertyMap.containsKey("pulseSwitch3")) {
                BaseServiceTypeEntity baseServiceTypeEntity = devicePropertyMap.get("pulseSwitch3");
                if (baseServiceTypeEntity instanceof DeviceSonoffPulseSwitchEntity) {
                    int startupThree = ((DeviceSonoffPulseSwitchEntity) baseServiceTypeEntity).getSwitchState();
                    if (startupThree == 1) {
                        startUpThreeSwitch.setChecked(true);
                    } else {
                        startUpThreeSwitch.setChecked(false);
                    }
                    updateItemEnabled(startUpThreeTimeItem, startUpThreeSwitch.isChecked());
                }
            }
            // pulse length
            if (devicePropertyMap.containsKey("pulseLength1")) {
                BaseServiceTypeEntity baseServiceTypeEntity = devicePropertyMap.get("pulseLength1");
                if (baseServiceTypeEntity instanceof DeviceSonoffPulseLengthEntity) {
                    int timeOne = ((DeviceSonoffPulseLengthEntity) baseServiceTypeEntity).getTime();
                    setDelayTimeText(timeOne, startUpOneTimeItem);
                }
            }

            if (devicePropertyMap.containsKey("pulseLength2")) {
                BaseServiceTypeEntity baseServiceTypeEntity = devicePropertyMap.get("pulseLength2");
                if (baseServiceTypeEntity instanceof DeviceSonoffPulseLengthEntity) {
                    int timeTwo = ((DeviceSonoffPulseLengthEntity) baseServiceTypeEntity).getTime();
                    setDelayTimeText(timeTwo, startUpTwoTimeItem);
                }
            }

            if (devicePropertyMap.containsKey("pulseLength3")) {
                BaseServiceTypeEntity baseServiceTypeEntity = devicePropertyMap.get("pulseLength3");
                if (baseServiceTypeEntity instanceof DeviceSonoffPulseLengthEntity) {
                    int timeThree = ((DeviceSonoffPulseLengthEntity) baseServiceTypeEntity).getTime();
                    setDelayTimeText(timeThree, startUpThreeTimeItem);
                }
            }
        }

        // The sheet is created only if statusChoiceView was inflated. It sits at the bottom at
        // full width and cannot be closed by an outside touch or by the default back handling.
        if (statusChoiceView != null) {
            statusDialog = new Dialog(this, R.style.Custom_Dialog_Style);
            statusDialog.setContentView(statusChoiceView);
            statusDialog.setCanceledOnTouchOutside(false);
            statusDialog.setCancelable(false);
            Window dialogWindow = statusDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                if (lp != null) {
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    dialogWindow.setAttributes(lp);
                }
            }
            // Because setCancelable(false) blocks the default back dismissal, this listener closes
            // the sheet itself when the back key is released. Returning false still lets other key
            // handling run.
            statusDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                            if (statusDialog != null && statusDialog.isShowing()) {
                                statusDialog.dismiss();
                            }
                        }

                    }
                    return false;
                }
            });
        }
    }

    /**
     * Maps a stored power-on state to row text: 0 is close, 1 is open, and every other value, such
     * as 2 or -1, is shown as keep last.
     */
    private static void setStartupValue(int value, SettingItemView settingItemView) {
        if (value == 0) {
            settingItemView.setItemValue(R.string.switch_status_close);
        } else if (value == 1) {
            settingItemView.setItemValue(R.string.switch_status_open);
        } else {
            settingItemView.setItemValue(R.string.switch_status_keep_last);
        }
    }

    /**
     * Converts milliseconds to whole seconds with a floor of one second. For example, 2500 shows 2
     * and 0 or 999 shows 1; integer division drops the remainder.
     */
    private void setDelayTimeText(int timeValue, SettingItemView settingItemView) {
        if (timeValue < 1000) {
            timeValue = 1000;
        }
        int time = timeValue / 1000;
        settingItemView.setItemValue(TextEscapeUtils.concat(String.valueOf(time), getString(R.string.seconds)));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean valueIsChecked) {
        // With no device or no device id nothing is sent and the switch keeps its new position.
        if (mDeviceEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(mDeviceEntity.getDeviceId())) {
            return;
        }
        // The request body is a single "on" entry, 1 for checked and 0 for unchecked.
        Map<String, Object> propertyMap = new HashMap<>(1);
        // The waiting dialog stays up until SwitchCallback receives the result.
        if (loadDialog != null && !loadDialog.isShowing()) {
            if (loadDialog.messageView != null) {
                loadDialog.messageView.setText(R.string.hw_otherdevices_setting_modify_name_wait_tip);
            }
            loadDialog.show();
        }
        if (buttonView == null) {
            return;
        }
        // The callback remembers the button and the requested state so it can confirm or revert
        // it.
        ResultCallback callback = new SwitchCallback(this, buttonView, valueIsChecked);
        int id = buttonView.getId();
        // Maps the button to its property: the hide-all switch to "hideSwitch" and the three
        // channel switches to "pulseSwitch1" to "pulseSwitch3". Any other id sends nothing.
        if (id == hideAllSwitch.getId()) {
            int res = valueIsChecked ? 1 : 0;
            propertyMap.put("on", res);
            DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mDeviceEntity, "hideSwitch", propertyMap, callback);
        } else if (id == startUpOneSwitch.getId()) {
            int res = valueIsChecked ? 1 : 0;
            propertyMap.put("on", res);
            DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mDeviceEntity, "pulseSwitch1", propertyMap, callback);
        } else if (id == startUpTwoSwitch.getId()) {
            int res = valueIsChecked ? 1 : 0;
            propertyMap.put("on", res);
            DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mDeviceEntity, "pulseSwitch2", propertyMap, callback);
        } else if (id == startUpThreeSwitch.getId()) {
            int res = valueIsChecked ? 1 : 0;
            propertyMap.put("on", res);
            DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mDeviceEntity, "pulseSwitch3", propertyMap, callback);
        }
    }

    /**
     * 更新item的使能控制
     *
     * @param item           需要更新的item
     * @param sonoffSwitchOn 该item对应的开关状态
     */
    private void updateItemEnabled(SettingItemView item, boolean sonoffSwitchOn) {
        // Used after loading and after each pulse switch result, so a time row can be opened only
        // while its channel's pulse switch is on. When off, the row turns grey and is neither
        // clickable nor enabled, so it gets no clicks.
        if (sonoffSwitchOn) {
            item.setItemNameColor(ContextCompat.getColor(this, R.color.black_scene));
            item.setClickable(true);
            item.setEnabled(true);
        } else {
            item.setItemNameColor(ContextCompat.getColor(this, R.color.common_ui_item_value_color));
            item.setClickable(false);
            item.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Every view goes to the base class first, which handles the rows it owns.
        super.onClick(view);

        // A status row opens the sheet with the stored state of that channel preselected.
        if (view.getId() == R.id.start_up_one_status_item) {
            showStartupDialog("startup1", startupOneState);
        } else if (view.getId() == R.id.start_up_two_status_item) {
            showStartupDialog("startup2", startupTwoState);
        } else if (view.getId() == R.id.start_up_three_status_item) {
            showStartupDialog("startup3", startupThreeState);
        } else if (view.getId() == R.id.switch_status_close_check_box) {
            selectStatusOption(0);
            applyStatusChoice(currentKey, 0);
        } else if (view.getId() == R.id.switch_status_open_check_box) {
            selectStatusOption(1);
            applyStatusChoice(currentKey, 1);
        } else if (view.getId() == R.id.switch_status_keep_last_check_box) {
            selectStatusOption(2);
            applyStatusChoice(currentKey, 2);
        } else if (view.getId() == R.id.status_select_cancel) {
            if (statusDialog != null && statusDialog.isShowing()) {
                statusDialog.dismiss();
            }
        } else if (view.getId() == R.id.start_up_one_time_set_item) {
            currentKey = "pulseLength1";
            showDelayTimeDialog();
        } else if (view.getId() == R.id.start_up_two_time_set_item) {
            currentKey = "pulseLength2";
            showDelayTimeDialog();
        } else if (view.getId() == R.id.start_up_three_time_set_item) {
            currentKey = "pulseLength3";
            showDelayTimeDialog();
        } else {
            // For any other view currentKey is cleared, so later comparisons against it match no
            // channel.
            currentKey = "";
        }
    }

    /**
     * Sets currentKey and uses the row's own label as the sheet title. An unknown key changes
     * neither, but the sheet still opens.
     */
    private void showStartupDialog(String startupKey, int startupState) {
        if (TextUtils.equals(startupKey, "startup1")) {
            currentKey = "startup1";
            statusDialogTitle.setText(startUpOneStatus.getItemName());
        } else if (TextUtils.equals(startupKey, "startup2")) {
            currentKey = "startup2";
            statusDialogTitle.setText(startUpTwoStatus.getItemName());
        } else if (TextUtils.equals(startupKey, "startup3")) {
            currentKey = "startup3";
            statusDialogTitle.setText(startUpThreeStatus.getItemName());
        }
        selectStatusOption(startupState);
        if (statusDialog != null && !statusDialog.isShowing()) {
            statusDialog.show();
        }
    }

    /**
     * Exactly one option ends up checked: 0 checks close, 1 checks open, and any other value
     * checks keep last.
     */
    private void selectStatusOption(int startupState) {
        if (startupState == 0) {
            closeCheckBox.setChecked(true);
            openCheckBox.setChecked(false);
            keepLastCheckBox.setChecked(false);
        } else if (startupState == 1) {
            openCheckBox.setChecked(true);
            closeCheckBox.setChecked(false);
            keepLastCheckBox.setChecked(false);
        } else {
            keepLastCheckBox.setChecked(true);
            openCheckBox.setChecked(false);
            closeCheckBox.setChecked(false);
        }
    }

    /**
     * Updates the row text at once, sends the request with the previous state for rollback, then
     * stores the new choice. For example, if startup2 was 0 and the user picks open, the row shows
     * open, {"startup": 1} is sent with old state 0, and startupTwoState becomes 1. On failure
     * StartupCallback puts back 0.
     */
    private void applyStatusChoice(String currentKey, int startupState) {
        if ("startup1".equals(currentKey)) {
            setStartupValue(startupState, startUpOneStatus);
            sendStartupRequest(currentKey, startupOneState, startupState);
        } else if ("startup2".equals(currentKey)) {
            setStartupValue(startupState, startUpTwoStatus);
            sendStartupRequest(currentKey, startupTwoState, startupState);
        } else if ("startup3".equals(currentKey)) {
            setStartupValue(startupState, startUpThreeStatus);
            sendStartupRequest(currentKey, startupThreeState, startupState);
        }

        // The check boxes were just set by selectStatusOption, so the value saved here equals
        // startupState.
        if (closeCheckBox.isChecked()) {
            saveStartupState(0);
        } else if (openCheckBox.isChecked()) {
            saveStartupState(1);
        } else {
            saveStartupState(2);
        }
    }

    /**
     * Stores the value only when currentKey names one of the three power-on properties; for other
     * keys nothing changes.
     */
    private void saveStartupState(int value) {
        if ("startup1".equals(currentKey)) {
            startupOneState = value;
        } else if ("startup2".equals(currentKey)) {
            startupTwoState = value;
        } else if ("startup3".equals(currentKey)) {
            startupThreeState = value;
        }
    }

    /**
     * Closes the sheet and shows the waiting dialog before sending. A request is sent only for the
     * three power-on keys, as a single "startup" entry.
     */
    private void sendStartupRequest(String currentKey, int oldState, int newState) {
        if (statusDialog != null && statusDialog.isShowing()) {
            statusDialog.dismiss();
        }
        ResultCallback callback = new StartupCallback(this, currentKey, oldState);
        if (loadDialog != null && !loadDialog.isShowing()) {
            if (loadDialog.messageView != null) {
                loadDialog.messageView.setText(R.string.hw_otherdevices_setting_modify_name_wait_tip);
            }
            loadDialog.show();
        }
        Map<String, Object> propertyMap = new HashMap<>(1);
        if ("startup1".equals(currentKey)
                || "startup2".equals(currentKey)
                || "startup3".equals(currentKey)) {
            propertyMap.put("startup", newState);
            DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mDeviceEntity, currentKey, propertyMap, callback);
        }

    }

    /**
     * Reuses the base class's name-dialog hook to build the pulse-length dialog. The negative
     * button gets index 0 and the positive button index 1 in DialogButtonListener.
     */
    @Override
    public final void initNameDialog() {
        super.initNameDialog();
        dialogBuilder = new CustomNewDialog.Builder(this);
        dialogBuilder.mTitle = AppContextHolder.getString(R.string.hw_otherdevices_setting_item_device_name);
        if (dialogBuilder.mTitleView != null) {
            dialogBuilder.mTitleView.setText(AppContextHolder.getString(R.string.hw_otherdevices_setting_item_device_name));
        }
        dialogBuilder.mNegativeListener = new DialogButtonListener(0, this);
        dialogBuilder.mPositiveListener = new DialogButtonListener(1, this);
        delayDialog = dialogBuilder.create();
        // Runs on every showing: resets the hint text to black, publishes the builder's edit text
        // as mEditText, and asks for the soft keyboard. It then schedules message 5 after 500 ms
        // as a second attempt, which DelayHandler makes only while imeRetryState is still
        // negative.
        delayDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                dialogBuilder.showWarningForId(R.string.pulse_length_hint);
                dialogBuilder.showWarningWithColor(ContextCompat.getColor(DeviceSonoffExpandSettingActivity.this, R.color.black));
                mEditText = dialogBuilder.mEditText;
                Object inputService = getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputService instanceof InputMethodManager) {
                    ((InputMethodManager) inputService).showSoftInput(mEditText, 0,
                            new InputMethodResultReceiver(DeviceSonoffExpandSettingActivity.this,
                                    delayHandler));
                }
                if (delayHandler != null) {
                    imeRetryState = -1;
                    delayHandler.sendEmptyMessageDelayed(5, 500L);
                }
                // Detaches the previous watcher before adding a new one, so repeated showings do
                // not stack watchers on the same field.
                if (delayTextWatcher != null) {
                    mEditText.removeTextChangedListener(delayTextWatcher);
                }
                delayTextWatcher = new InputTextWatcher(DeviceSonoffExpandSettingActivity.this);
                mEditText.addTextChangedListener(delayTextWatcher);
            }
        });
    }

    /**
     * Expects currentKey to hold a pulse-length key, which onClick sets just before the call. The
     * field is prefilled with that row's current value.
     */
    private void showDelayTimeDialog() {
        if (delayDialog == null) {
            return;
        }
        Window dialogWindow = delayDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        }
        dialogBuilder.mTitle = AppContextHolder.getString(R.string.start_up_one_custom_time_set);
        if (dialogBuilder.mTitleView != null) {
            dialogBuilder.mTitleView.setText(AppContextHolder.getString(R.string.start_up_one_custom_time_set));
        }
        EditText editText = dialogBuilder.mEditText;
        editText.setHint(R.string.dialog_pulse_length_tip_info);
        String timeValue = "";
        if (currentKey.equals("pulseLength1")) {
            timeValue = startUpOneTimeItem.getItemValue();
        } else if (currentKey.equals("pulseLength2")) {
            timeValue = startUpTwoTimeItem.getItemValue();
        } else if (currentKey.equals("pulseLength3")) {
            timeValue = startUpThreeTimeItem.getItemValue();
        }
        // drop the trailing unit character
        if (timeValue.length() > 1) {
            timeValue = timeValue.substring(0, timeValue.length() - 1);
        }
        // An item value of "12" followed by one unit character becomes "12". An empty value leaves
        // whatever text the field already holds.
        if (!TextUtils.isEmpty(timeValue)) {
            editText.setText(timeValue);
            editText.setSelection(timeValue.length());
        }
        if (!delayDialog.isShowing()) {
            delayDialog.show();
        }
        renameStartTime = System.currentTimeMillis();
    }

    /**
     * Shared listener for both dialog buttons: index 0 only closes the dialog, and index 1 checks
     * the input and sends the new pulse length.
     */
    final class DialogButtonListener implements DialogInterface.OnClickListener {
        private SoftReference<DeviceSonoffExpandSettingActivity> activityRef;
        private int buttonIndex;

        private DialogButtonListener(int buttonIndex, DeviceSonoffExpandSettingActivity activity) {
            this.buttonIndex = buttonIndex;
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            DeviceSonoffExpandSettingActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Either button resets the warning line to the default hint in black.
            activity.dialogBuilder.showWarningForId(R.string.pulse_length_hint);
            int defaultTextColor = ContextCompat.getColor(DeviceSonoffExpandSettingActivity.this, R.color.black);
            activity.dialogBuilder.showWarningWithColor(defaultTextColor);
            if (buttonIndex == 0) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else if (buttonIndex == 1) {
                // A result of -10 from checkNetworkState is treated as no network: the dialog
                // closes, a toast is shown, and nothing is sent.
                int result = DeviceManager.checkNetworkState();
                if (result == -10) {
                    activity.delayDialog.dismiss();
                    ToastUtil.showShortToastById(R.string.msg_no_network);
                    return;
                }
                try {
                    EditText editText = activity.dialogBuilder.mEditText;
                    if (editText != null) {
                        activity.newName = editText.getText().toString();
                        // Empty or invalid input returns with the dialog still open, so the user
                        // can correct it.
                        if (TextUtils.isEmpty(activity.newName)) {
                            return;
                        }
                        // 1 to 3600 seconds
                        String regex = "^([1-9]\\d{0,3}|3600)$";
                        // The pattern accepts 1 to 9999 without leading zeros, and the comparison
                        // below then rejects anything over 3600. For example, "0" and "012" fail
                        // the pattern, "3601" passes it but is rejected, and "45" is accepted.
                        Pattern pattern = Pattern.compile(regex);
                        if (!pattern.matcher(activity.newName).matches()) {
                            return;
                        } else if (Integer.parseInt(activity.newName) > 3600) {
                            return;
                        }
                        // The pattern already rejects spaces, so the trimmed text equals the
                        // validated text.
                        activity.newName = editText.getText().toString().trim();
                    }
                    // If the input equals the text of the inherited deviceNameItem, the dialog
                    // closes and no request is sent.
                    if (TextUtils.isEmpty(activity.newName) || TextUtils.equals(activity.newName,
                            activity.deviceNameItem.getItemValue())) {
                        if (activity.delayDialog != null && activity.delayDialog.isShowing()) {
                            activity.delayDialog.dismiss();
                        }
                        return;
                    }
                    // operationType ends at 4 before the request goes out; DelayCallback passes a
                    // result on only while it is 4.
                    activity.operationType = 2;
                    if (activity.delayDialog != null && activity.delayDialog.isShowing()) {
                        activity.delayDialog.dismiss();
                    }
                    if (activity.loadDialog != null && !activity.loadDialog.isShowing()) {
                        if (activity.loadDialog.messageView != null) {
                            activity.loadDialog.messageView.setText(R.string.hw_otherdevices_setting_modify_name_wait_tip);
                        }
                        activity.loadDialog.show();
                    }
                    activity.operationType = 4;
                    Map<String, Object> propertyMap = new HashMap<>(1);
                    // Seconds go back to milliseconds, matching what onCreate reads; for example,
                    // 45 is sent as 45000. currentKey supplies the property name, so it must still
                    // hold the pulse-length key of the row that opened the dialog.
                    propertyMap.put("time", Integer.parseInt(activity.newName) * 1000);
                    DeviceFacade.getInstance().modifyDevicePropertyIfIdle(activity.mDeviceEntity, activity.currentKey, propertyMap, activity.delayCallback);

                } catch (NumberFormatException e) {
                    Logger.printError(true, DeviceSonoffExpandSettingActivity.TAG
                            , "startModifyDelayTime NumberFormatException");
                }
            }
        }
    }

    /**
     * Handles two messages on the activity: 5 retries showing the soft keyboard, and 16 applies a
     * pulse-length result whose code is in arg1.
     */
    final static class DelayHandler extends SafeHandler<DeviceSonoffExpandSettingActivity> {
        private DelayHandler(DeviceSonoffExpandSettingActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(DeviceSonoffExpandSettingActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            if (msg.what == 5) {
                // The retry happens only while imeRetryState is still negative, the value onShow
                // set, and only while the time dialog is showing.
                if (activity.imeRetryState < 0) {
                    EditText editText = activity.dialogBuilder.mEditText;
                    if (editText != null) {
                        if (activity.delayDialog != null && activity.delayDialog.isShowing()) {
                            Object inputService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (inputService instanceof InputMethodManager) {
                                ((InputMethodManager) inputService).showSoftInput(editText, 0);
                            }
                        }
                    }
                }
            } else if (msg.what == 16) {
                // The waiting dialog closes for every result. Only code 0 updates the row named by
                // currentKey with the entered seconds; any other code leaves the old value shown.
                if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                    activity.loadDialog.dismiss();
                }
                if (msg.arg1 == 0) {
                    try {
                        int delayTime = Integer.parseInt(activity.newName);
                        if ("pulseLength1".equals(activity.currentKey)) {
                            activity.startUpOneTimeItem.setItemValue(TextEscapeUtils.concat(delayTime, activity.getString(R.string.seconds)));
                        } else if ("pulseLength2".equals(activity.currentKey)) {
                            activity.startUpTwoTimeItem.setItemValue(TextEscapeUtils.concat(delayTime, activity.getString(R.string.seconds)));
                        } else if ("pulseLength3".equals(activity.currentKey)) {
                            activity.startUpThreeTimeItem.setItemValue(TextEscapeUtils.concat(delayTime, activity.getString(R.string.seconds)));
                        }
                    } catch (NumberFormatException e) {
                        Logger.printError(true, TAG, "refreshDelayTimeUi NumberFormatException");
                    }
                }
            }
        }
    }

    /**
     * Receives the pulse-length write result and hands it to DelayHandler as message 16 carrying
     * the result code.
     */
    final static class DelayCallback extends SoftRefResultCallback<DeviceSonoffExpandSettingActivity> {

        private DelayCallback(DeviceSonoffExpandSettingActivity activity) {
            super(activity);
        }

        @Override
        public void handleResult(DeviceSonoffExpandSettingActivity activity, int code, String msg, Object obj) {
            // A result with a null message is ignored.
            if (activity == null || msg == null) {
                return;
            }
            if (activity.operationType == 4) {
                if (activity.delayHandler != null) {
                    Message message = activity.delayHandler.obtainMessage(16);
                    message.arg1 = code;
                    // Any queued result message is dropped first, so only the newest one is
                    // applied.
                    activity.delayHandler.removeMessages(16);
                    message.sendToTarget();
                }
            }
        }
    }

    /**
     * Confirms or reverts a switch after its write: code 0 keeps the requested state and any other
     * code sets the opposite. It then refreshes the enabled state of the time row that belongs to
     * a pulse switch; the hide-all switch has no such row.
     */
    static final class SwitchCallback implements ResultCallback20 {
        private WeakReference<DeviceSonoffExpandSettingActivity> activityRef;
        private boolean checked;
        private NewSwitchButton switchButton;

        SwitchCallback(DeviceSonoffExpandSettingActivity activity, CompoundButton buttonView, boolean checked) {
            activityRef = new WeakReference<>(activity);
            this.checked = checked;
            if (buttonView instanceof NewSwitchButton) {
                switchButton = (NewSwitchButton) buttonView;
            }
        }

        @Override
        public void onResult(int code, String msg, Object obj) {
            DeviceSonoffExpandSettingActivity activity = activityRef.get();
            // Nothing happens if the activity is gone or the message is null.
            if (activity == null || msg == null) {
                return;
            }
            // The result may arrive on another thread, so all view changes are posted to the UI
            // thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                        activity.loadDialog.dismiss();
                    }
                    if (switchButton != null) {
                        if (code == 0) {
                            switchButton.setChecked(checked);
                        } else {
                            switchButton.setChecked(!checked);
                        }
                    }
                    if (switchButton != null) {
                        int id = switchButton.getId();
                        if (id == activity.startUpOneSwitch.getId()) {
                            activity.updateItemEnabled(activity.startUpOneTimeItem, switchButton.isChecked());
                        } else if (id == activity.startUpTwoSwitch.getId()) {
                            activity.updateItemEnabled(activity.startUpTwoTimeItem, switchButton.isChecked());
                        } else if (id == activity.startUpThreeSwitch.getId()) {
                            activity.updateItemEnabled(activity.startUpThreeTimeItem, switchButton.isChecked());
                        }
                    }
                }
            });
        }
    }

    /**
     * Holds the power-on key and the state it had before the request. On failure it shows a toast
     * and restores both the row text and the stored state; on success it shows a toast and stores
     * the state again from the check boxes.
     */
    static final class StartupCallback implements ResultCallback20 {
        private WeakReference<DeviceSonoffExpandSettingActivity> activityRef;
        private String startupKey;
        private int startupValue;

        StartupCallback(DeviceSonoffExpandSettingActivity activity, String currentKey, int oldValue) {
            activityRef = new WeakReference<>(activity);
            this.startupKey = currentKey;
            this.startupValue = oldValue;
        }

        @Override
        public void onResult(int code, String msg, Object obj) {
            DeviceSonoffExpandSettingActivity activity = activityRef.get();
            if (activity == null || msg == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                        activity.loadDialog.dismiss();
                    }
                    // Rollback uses the captured startupKey and startupValue, so it restores the
                    // channel that made the request.
                    if (code != 0) {
                        ToastUtil.showShortToastById(R.string.modify_failed);
                        if ("startup1".equals(startupKey)) {
                            setStartupText(activity.startUpOneStatus, startupValue);
                            activity.startupOneState = startupValue;
                        } else if ("startup2".equals(startupKey)) {
                            setStartupText(activity.startUpTwoStatus, startupValue);
                            activity.startupTwoState = startupValue;
                        } else if ("startup3".equals(startupKey)) {
                            setStartupText(activity.startUpThreeStatus, startupValue);
                            activity.startupThreeState = startupValue;
                        }
                    } else {
                        ToastUtil.showShortToastById(R.string.modify_success);
                        // The success branch reads activity.currentKey and the check boxes as they
                        // are when the result arrives, not the captured startupKey.
                        if (activity.closeCheckBox.isChecked()) {
                            if ("startup1".equals(activity.currentKey)) {
                                activity.startupOneState = 0;
                            } else if ("startup2".equals(activity.currentKey)) {
                                activity.startupTwoState = 0;
                            } else if ("startup3".equals(activity.currentKey)) {
                                activity.startupThreeState = 0;
                            }
                        } else if (activity.openCheckBox.isChecked()) {
                            if ("startup1".equals(activity.currentKey)) {
                                activity.startupOneState = 1;
                            } else if ("startup2".equals(activity.currentKey)) {
                                activity.startupTwoState = 1;
                            } else if ("startup3".equals(activity.currentKey)) {
                                activity.startupThreeState = 1;
                            }
                        } else {
                            if ("startup1".equals(activity.currentKey)) {
                                activity.startupOneState = 2;
                            } else if ("startup2".equals(activity.currentKey)) {
                                activity.startupTwoState = 2;
                            } else if ("startup3".equals(activity.currentKey)) {
                                activity.startupThreeState = 2;
                            }
                        }
                    }
                }
            });
        }

        /**
         * Unlike setStartupValue, this changes the text only for 0, 1 and 2; any other value
         * leaves the row text as it was.
         */
        private static void setStartupText(SettingItemView settingItemView, int value) {
            if (value == 0) {
                settingItemView.setItemValue(R.string.switch_status_close);
            } else if (value == 1) {
                settingItemView.setItemValue(R.string.switch_status_open);
            } else if (value == 2) {
                settingItemView.setItemValue(R.string.switch_status_keep_last);
            }
        }
    }
}
