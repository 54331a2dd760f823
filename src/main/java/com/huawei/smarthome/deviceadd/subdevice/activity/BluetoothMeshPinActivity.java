/*
 * PIN entry screen for binding a Bluetooth mesh sub-device. onCreate parses the same extras the
 * failure screen uses and copies the device entity, product id and service id onto a
 * DeviceBindingActivityHelper. It registers the helper's event callback on EventBus, and onDestroy
 * unregisters it. The confirm button is enabled only for an 8-character PIN. A click starts the
 * helper's countdown, shows its binding dialog and sends the PIN through a BridgeDeviceManager
 * call chosen by service id and product id. onRefresh opens BluetoothMeshFailureActivity for a
 * result, and onActivityResult then retries with the same PIN, passes a cancel upward, or resets
 * the helper's counter.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cafebabe.BindingCallback;
import cafebabe.DeviceBindingActivityHelper;
import cafebabe.EventBus;
import cafebabe.Logger;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;

public class BluetoothMeshPinActivity extends BaseActivity implements BindingCallback {
    private static final String TAG = BluetoothMeshPinActivity.class.getSimpleName();

    private Context mContext;
    String mServiceId;
    String productId;
    private HiLinkDeviceEntity deviceEntity;
    HwButton pinConfirmButton;
    DeviceBindingActivityHelper pinController;
    EditText pinEditText;
    private String mProductName;
    private int devicePin;
    private int discoveryMultipleDevice;
    private LinearLayout marginView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_device_qrcode_pin);
        // Created before the extras are read because the branch below writes the parsed values
        // straight into its fields; this activity serves as both its context and its callback.
        pinController = new DeviceBindingActivityHelper(this, this);
        mContext = this;
        Intent intent = getIntent();
        // With no intent, the helper's fields stay null and no EventBus registration happens, but
        // the views are still set up below.
        if (intent == null) {
            finish();
        } else {
            SafeIntent safeIntent = new SafeIntent(intent);
            productId = safeIntent.getStringExtra("proId");
            mProductName = safeIntent.getStringExtra("subDeviceName");
            Serializable serializable = safeIntent.getSerializableExtra("hiLinkDeviceEntity");
            if (serializable instanceof HiLinkDeviceEntity) {
                deviceEntity = (HiLinkDeviceEntity) serializable;
            }
            discoveryMultipleDevice =
                safeIntent.getIntExtra("discoveryMultipleDevice", 0);
            devicePin = safeIntent.getIntExtra("devicePin", 0);
            mServiceId = safeIntent.getStringExtra("serviceId");
            pinController.deviceEntity = deviceEntity;
            pinController.productId = productId;
            pinController.mServiceId = mServiceId;
            // Listens for the three named events; onDestroy unregisters this same callback object.
            EventBus.register(pinController.mEventCallback, 0,
                "bind_Device", "device_Added", "device_Status");
        }
        marginView = findViewById(R.id.margin_view);
        // Runs the base class padding update on the margin view; onConfigurationChanged runs it
        // again.
        updateRootViewPaddingInPadLand(marginView);
        pinEditText = findViewById(R.id.add_device_qr_code_pin_edit);
        pinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s; both hold the current text.
                String editText = pinEditText.getText().toString();
                // The button is looked up only after this listener is attached, so a text change
                // before that point is ignored.
                if (pinConfirmButton == null) {
                    return;
                }
                // The confirm button is only enabled for an 8-character PIN
                if (TextUtils.isEmpty(editText) || editText.length() != 8) {
                    // Example: "1234567" (7 characters) disables the button and "12345678" enables
                    // it; clickable and enabled are always set together.
                    pinConfirmButton.setClickable(false);
                    pinConfirmButton.setEnabled(false);
                } else {
                    pinConfirmButton.setClickable(true);
                    pinConfirmButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        pinConfirmButton = findViewById(R.id.add_device_qr_code_pin_btn);
        pinConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceBindingActivityHelper helper = pinController;
                EditText editText = pinEditText;
                // Nothing happens when the helper or its timer is null. Otherwise the timer and
                // dialog start even if no branch below sends the PIN.
                if (helper != null && helper.countDownTimer != null) {
                    helper.countDownTimer.start();
                    helper.showBindingDialog();
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            // Service id "discovery" with product id "135H" uses
                            // discoverSwitchSubclass(callback, 1, productId, pin). "discovery"
                            // with any other product id uses discoverPinSubclass(callback,
                            // productId, pin, 1). "bluetoothnode" uses the two-argument
                            // discoverPinSubclass(callback, pin). Any other service id sends
                            // nothing.
                            if (TextUtils.equals(mServiceId, "discovery")) {
                                if (TextUtils.equals(productId, "135H")) {
                                    BridgeDeviceManager.discoverSwitchSubclass(
                                        helper.resultCallback, 1, productId, text.toString());
                                } else {
                                    BridgeDeviceManager.discoverPinSubclass(
                                        helper.resultCallback, productId, text.toString(), 1);
                                }
                            } else if (TextUtils.equals(mServiceId, "bluetoothnode")){
                                BridgeDeviceManager.discoverPinSubclass(helper.resultCallback, text.toString());
                            }
                        }
                    }
                }
            }
        });
        // Starts disabled because the field is empty, and the first watcher only reacts to later
        // changes.
        pinConfirmButton.setClickable(false);
        pinConfirmButton.setEnabled(false);
        HwAppBar hwAppBar = findViewById(R.id.hand_device_title);
        hwAppBar.setTitle(R.string.homecommon_sdk_add_device_ar_code_pin);
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        // A second watcher runs on every change alongside the first and swaps the field background
        // between the empty and the entered drawable.
        pinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null || editable.length() <= 0) {
                    pinEditText.setBackgroundResource(R.drawable.add_subclass_device_pin_edit_bg);
                } else {
                    pinEditText.setBackgroundResource(R.drawable.add_subclass_device_pin_edit_enter_bg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // pinController is always created in onCreate, so this runs even when the intent was
        // missing and nothing was registered.
        EventBus.unregisterAll(pinController.mEventCallback);
        // Cancelling the timer stops further ticks once the screen is destroyed.
        pinController.countDownTimer.cancel();
    }

    /**
     * Forwards all six values to the failure screen with request code 1; onActivityResult does not
     * check that code.
     */
    @Override
    public void onRefresh() {
        Intent intent = new Intent();
        intent.putExtra("proId", productId);
        intent.putExtra("subDeviceName", mProductName);
        intent.putExtra("hiLinkDeviceEntity", deviceEntity);
        intent.putExtra("discoveryMultipleDevice", discoveryMultipleDevice);
        intent.putExtra("devicePin", devicePin);
        intent.putExtra("serviceId", mServiceId);
        intent.setClassName(mContext.getPackageName(), BluetoothMeshFailureActivity.class.getName());
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException exception) {
            Logger.printError(true, TAG, "activity not found error");
        }
    }

    /**
     * The failure screen's back arrow finishes without setting a result, so that path arrives as
     * RESULT_CANCELED and takes the reset branch at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            String resultFlag = data.getStringExtra("result_flag");
            if (TextUtils.equals(resultFlag, "retry")) {
                if (pinController != null) {
                    CountDownTimer countDownTimer = pinController.countDownTimer;
                    DeviceBindingActivityHelper.BindingHandler handler = pinController.handler;
                    if (countDownTimer != null && handler != null) {
                        // The timer is cancelled before start so it runs again from its full
                        // length. The counter goes back to 60 and the pending flag is cleared, and
                        // the current PIN is then re-sent through the same call the first attempt
                        // used.
                        countDownTimer.cancel();
                        handler.mCount = 60;
                        handler.deviceAddPending = false;
                        countDownTimer.start(); // 开始倒计时
                        pinController.showBindingDialog();
                        // The edit text still holds the PIN from the first attempt, because the
                        // failure screen was only stacked above this one.
                        String pin = pinEditText.getText().toString();
                        if (TextUtils.equals(mServiceId, "discovery")) {
                            if (TextUtils.equals(productId, "135H")) {
                                BridgeDeviceManager.discoverSwitchSubclass(pinController.resultCallback, 1, productId,
                                    pin);
                            } else {
                                BridgeDeviceManager.discoverPinSubclass(pinController.resultCallback, productId, pin, 1);
                            }
                        } else if (TextUtils.equals(mServiceId, "bluetoothnode")) {
                            BridgeDeviceManager.discoverPinSubclass(pinController.resultCallback, pin);
                        }
                    }
                }
                return;
            }
            if (TextUtils.equals(resultFlag, "cancel")) {
                // The cancel is posted as an event and also returned with RESULT_OK, so the screen
                // that started this one can close too; this screen then finishes.
                Intent intent = new Intent();
                intent.putExtra("result_flag", resultFlag);
                EventBus.Event2 actionEvent = new EventBus.Event2("action_add_sub_device_pin_result", intent);
                EventBus.post(actionEvent);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            // Any other flag, including a missing one, only resets the counter to 60 and clears
            // the pending flag, without resending.
            if (pinController != null && pinController.handler != null) {
                DeviceBindingActivityHelper.BindingHandler handler = pinController.handler;
                handler.mCount = 60;
                handler.deviceAddPending = false;
            }
            return;
        } else {
            if (pinController != null && pinController.handler != null) {
                DeviceBindingActivityHelper.BindingHandler handler = pinController.handler;
                handler.mCount = 60;
                handler.deviceAddPending = false;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Repeats the padding update from onCreate for the new configuration.
        updateRootViewPaddingInPadLand(marginView);
    }

    @Override
    public String getSupportRegion() {
        // Same region value as the failure screen.
        return "ZH|FOREIGNCLOUD";
    }
}
