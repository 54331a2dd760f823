/*
 * Socket settings screen that adds one memory-setting control below the inherited settings. Which
 * control it adds depends on the starting intent. With a PowerSupplyEntity extra it shows an
 * on/off switch that writes memorySwitch as 1 or 0 into the "powerSupply" service. Otherwise, with
 * a MemoryFunctionEntity extra, it shows a row whose click opens a list dialog and writes the
 * chosen index as "status" into the "memorySwitch" service. Both paths store the requested value
 * in newStatus, show the progress dialog and send through DeviceFacade with one shared
 * ResultHandler. On the UI thread that handler hides the dialog, shows a toast and updates or
 * reverts the control; with neither extra, no control is added.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cafebabe.AppUtils;
import cafebabe.BaseUtil2;
import cafebabe.ResultCallback;
import cafebabe.DeviceFacade;
import cafebabe.DeviceOperationHelper;
import cafebabe.DialogHelper2;
import cafebabe.ListDialogConfig;
import cafebabe.Logger;
import cafebabe.ResultCallback20;
import cafebabe.SoftRefResultCallback;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.servicetype.MemoryFunctionEntity;
import com.huawei.smarthome.common.entity.servicetype.PowerSupplyEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.NewSwitchButton;

import java.io.Serializable;
import java.util.HashMap;

public class SocketSettingActivity extends DeviceSettingActivity {
    static final String TAG = SocketSettingActivity.class.getSimpleName();
    private PowerSupplyEntity powerSupplyEntity;
    private MemoryFunctionEntity memoryFunctionEntity;
    SettingItemView memorySwitchItem;

    /**
     * Labels from the memory_switch_status array, indexed by status value.
     */
    String[] statusLabels;

    /**
     * Status last confirmed by the device; it changes only when a request succeeds.
     */
    int memoryStatus;
    /**
     * Value of the request in flight, read back by ResultHandler to update or revert the control.
     */
    int newStatus;

    /**
     * One handler instance serves both the switch and the list path.
     */
    ResultCallback deviceControlCallback = new ResultHandler(this);

    private NewSwitchButton memorySwitchButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing intent closes the screen before any control is added.
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
            finish();
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable powerSupplyEntityObject = safeIntent.getSerializableExtra("device_socket_power_supply");
        if (powerSupplyEntityObject instanceof PowerSupplyEntity) {
            this.powerSupplyEntity = (PowerSupplyEntity) powerSupplyEntityObject;
        }

        // The power-supply form takes precedence: the return below means the memory-switch extra
        // is never read when this entity exists.
        if (this.powerSupplyEntity != null) {
            View power = LayoutInflater.from(BaseUtil2.getAppContext())
                    .inflate(R.layout.activity_socket_setting, null);
            memorySwitchButton = power.findViewById(R.id.device_setting_socket_memory_switch);
            // Shown as on only when the stored value is exactly 1; any other value shows off.
            memorySwitchButton.setChecked(powerSupplyEntity != null && powerSupplyEntity.getMemorySwitch() == 1);
            getExpandContainer().addView(power);
            // No request is sent while userExperienceFlag is set. Otherwise 1 or 0 is written to
            // "powerSupply". ResultHandler turns the switch back when the request fails.
            memorySwitchButton.setCheckedChangeListener((buttonView, isChecked) -> {
                if (!userExperienceFlag) {
                    HashMap<String, Object> propertyPojo = new HashMap<>(1);
                    newStatus = isChecked ? 1 : 0;
                    propertyPojo.put("memorySwitch", newStatus);
                    DeviceOperationHelper.showDialogSafely(progressDialog);
                    DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mDeviceEntity, "powerSupply",
                            propertyPojo, deviceControlCallback);
                }
            });
            return;
        }

        Serializable memoryFunctionEntityObject = safeIntent.getSerializableExtra("device_socket_memory_switch");
        if (memoryFunctionEntityObject instanceof MemoryFunctionEntity) {
            this.memoryFunctionEntity = (MemoryFunctionEntity) memoryFunctionEntityObject;
            if (memoryFunctionEntity != null) {
                memoryStatus = memoryFunctionEntity.getStatus();
            }
        }

        if (this.memoryFunctionEntity != null) {
            View v = LayoutInflater.from(BaseUtil2.getAppContext())
                    .inflate(R.layout.activity_new_socket_setting, null);
            statusLabels = getResources().getStringArray(R.array.memory_switch_status);
            memorySwitchItem = v.findViewById(R.id.device_setting_socket_memory_switch);
            // Guards the array index. With a three-entry array, status 2 shows the third label,
            // while 3 or -1 shows empty text.
            if (memoryStatus < statusLabels.length && memoryStatus >= 0) {
                memorySwitchItem.setItemValue(statusLabels[memoryStatus]);
            } else {
                memorySwitchItem.setItemValue("");
            }
            memorySwitchItem.setSettingItemLineVisible(View.GONE);
            getExpandContainer().addView(v);
            memorySwitchItem.setOnClickListener(v1 -> {
                // The dialog preselects the confirmed memoryStatus; the second array has the same
                // length as the labels and holds only nulls.
                ListDialogConfig mConfig = new ListDialogConfig(getString(R.string.device_control_socket_memory),
                        statusLabels, new String[statusLabels.length], memoryStatus);

                mConfig.mResultListener = (position, label) -> {
                    // The picked position becomes the pending value; memoryStatus and the row text
                    // stay unchanged until ResultHandler sees success.
                    newStatus = position;
                    HashMap<String, Object> propertyPojo = new HashMap<>(1);
                    propertyPojo.put("status", newStatus);
                    DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mDeviceEntity, "memorySwitch",
                            propertyPojo, deviceControlCallback);
                    DeviceOperationHelper.showDialogSafely(progressDialog);
                };
                DialogHelper2.showListEnumDialogFragment(this, mConfig, true);
            });
        }
    }

    /**
     * Receives every device-property result for this screen; handleResult returns at once when the
     * activity argument is null.
     */
    static final class ResultHandler extends SoftRefResultCallback {
        SocketSettingActivity socketSettingActivity;

        ResultHandler(SocketSettingActivity obj) {
            super(obj);
            socketSettingActivity = obj;
        }

        @Override
        public void handleResult(Object object, int errorCode, String errorMsg, Object data) {
            SocketSettingActivity activity = (SocketSettingActivity) object;
            if (activity == null) {
                return;
            }
            // All dialog, toast and view changes run on the UI thread.
            activity.runOnUiThread(() -> {
                activity.dismissDialog();
                // On success only the list row needs updating, since the switch already shows the
                // user's choice. Example: newStatus 1 sets memoryStatus to 1 and shows labels[1];
                // an out-of-range value changes memoryStatus but leaves the text.
                if (errorCode == 0) {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                            R.string.hw_otherdevices_setting_modify_name_success);
                    SettingItemView item = socketSettingActivity.memorySwitchItem;
                    if (item != null) {
                        int localNewStatus = socketSettingActivity.newStatus;
                        socketSettingActivity.memoryStatus = localNewStatus;
                        String[] labels = socketSettingActivity.statusLabels;
                        if (localNewStatus < labels.length && localNewStatus >= 0) {
                            item.setItemValue(labels[localNewStatus]);
                        }
                    }
                } else if (errorCode == -2) {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                            R.string.hw_common_device_modify_location_time_out_tip);
                } else if (errorCode == -3) {
                    if (!DataBaseApi.getNetworkInitState()) {
                        ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                                R.string.device_control_initial_network);
                    } else {
                        ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                                R.string.msg_cloud_login_fail);
                    }
                } else {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                            R.string.hw_otherdevices_setting_modify_name_fail);
                }
                // On any failure the switch, which exists only in the power-supply form, goes back
                // to the opposite of the request. A failed request for 1 unchecks it, and a failed
                // request for 0 checks it again.
                if (errorCode != 0 && activity.memorySwitchButton != null) {
                    activity.memorySwitchButton.setChecked(activity.newStatus != 1);
                }
            });
        }
    }
}
