/*
 * Lets the user enter a 4-digit speaker verify code while the speaker BLE connection is started or
 * reused in the background. onCreate hides the QR-scan views, shows a button that asks the shared
 * SpeakerBleRegister singleton to send the speak PIN, and reads an AddDeviceInfo from the intent.
 * When the singleton reports a connect state of 2, the PIN is sent at once. Otherwise the
 * singleton's device config is filled from that info and a connection is started. submitVerifyCode
 * hands the padded code to the hand-add screen, and onDestroy detaches this page's flag and
 * callback from the singleton.
 */
package com.huawei.smarthome.deviceadd.ui.activity.oversea;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.AppContextHolder;
import cafebabe.DeviceConnector;
import cafebabe.IntResultCallback;
import cafebabe.Logger;
import cafebabe.SpeakerBleRegister;
import cafebabe.DeviceInfo5;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceVerifyActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;

import java.io.Serializable;
import java.util.Locale;

/**
 * 蓝牙音箱添加码输入页面
 *
 */
public class AddOverseaSpeakerVerifyActivity extends DeviceVerifyActivity {
    private static final String TAG = AddOverseaSpeakerVerifyActivity.class.getSimpleName();

    /**
     * Set only when the intent carries an AddDeviceInfo, so it can be null; the click handler and
     * onDestroy check for that.
     */
    SpeakerBleRegister speakerManager;

    TextView speakNotifyView;

    /**
     * Logs every result; a result of -1 also shows a bottom toast, and other values are only
     * logged.
     */
    private IntResultCallback connectListener = new IntResultCallback() {
        @Override
        public void onResult(int result) {
            Object[] messages = {"notify speak code: ", result};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.info(TAG, messages);
            if (result == -1) {
                ToastUtil.showBottomToastById(R.string.deviceadd_ui_sdk_speak_verify_default_lang);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The hint takes the same digit count, 4, that getPinLength returns.
        pinInputEdit.setHint(String.format(Locale.ENGLISH, getString(R.string.deviceadd_ui_sdk_input_speak_verify_code), 4));

        // 扫码动画不显示
        ImageView imageView = findViewById(R.id.qr_code_layout);
        imageView.setVisibility(View.GONE);
        //去掉扫码线
        ImageView scanImg = findViewById(R.id.qr_scan_image);
        scanImg.setVisibility(View.INVISIBLE);
        // 扫码提示不显示
        TextView scanPin = findViewById(R.id.input_verify_code_tip);
        scanPin.setVisibility(View.GONE);
        TextView findTag = findViewById(R.id.find_tag);
        findTag.setVisibility(View.GONE);
        // 设备绑定文案不显示
        TextView operation = findViewById(R.id.operational_guidance);
        operation.setVisibility(View.GONE);

        // 页面话痨按钮
        speakNotifyView = findViewById(R.id.device_notify_speak);
        speakNotifyView.setVisibility(View.VISIBLE);
        speakNotifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (speakNotifyView != null) {
                    // The button is disabled and dimmed to 0.38 alpha for 2000 ms, so taps within
                    // those 2 seconds do not send the PIN again; the posted runnable restores
                    // clicks and full alpha.
                    speakNotifyView.setClickable(false);
                    // 控制按钮透明度
                    speakNotifyView.setAlpha(0.38f);
                    speakNotifyView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Guards the delayed restore in case the view field was cleared before
                            // the runnable ran.
                            if (speakNotifyView == null) {
                                return;
                            }
                            speakNotifyView.setClickable(true);
                            speakNotifyView.setAlpha(1.0f);
                        }
                    },2000L);

                    // With no device info in the intent, the singleton was never fetched, and the
                    // tap only toggles the button.
                    if (speakerManager != null) {
                        speakerManager.sendSpeakPinIfReady();
                    }
                }
            }
        });

        Window window = getWindow();
        if (window != null) {
            // 始终显示软键盘
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // The PIN field takes focus so that the always-visible soft keyboard types into it.
        pinInputEdit.setFocusable(true);
        pinInputEdit.setFocusableInTouchMode(true);
        pinInputEdit.requestFocus();

        // mIntent is preferred when set, and the intent that started the activity is the fallback.
        Intent intent = mIntent == null ? getIntent() : mIntent;
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable serializable = safeIntent.getSerializableExtra("addScanDeviceInfoKey");
            // instanceof also rejects a missing extra, and in that case no connection is
            // attempted.
            if (serializable instanceof AddDeviceInfo) {
                AddDeviceInfo addDeviceInfo = (AddDeviceInfo) serializable;
                // 开始连接
                Object[] messages = {"connectOverseaSpeakerDevice."};
                Logger.writeLog(TAG, Logger.join(messages, "|"));
                Logger.info(TAG, messages);
                speakerManager = SpeakerBleRegister.getInstance(AppContextHolder.getAppContext());
                IntResultCallback callback = connectListener;
                // The flag and callback are set before either branch, so sendSpeakPinIfReady in
                // the connected branch already sees them.
                if (addDeviceInfo != null && callback != null) {
                    speakerManager.mNeedSendSpeakPin = true;
                    speakerManager.mSpeakCallback = callback;
                    // State 2 is handled as already connected, as the log message states, so no
                    // new connect call is made.
                    if (speakerManager.mDeviceConnectState == 2) {
                        Object[] connectedMessages = {"device connected, send speak directly."};
                        Logger.writeLog(SpeakerBleRegister.TAG, Logger.join(connectedMessages, "|"));
                        Logger.info(SpeakerBleRegister.TAG, connectedMessages);
                        speakerManager.sendSpeakPinIfReady();
                    } else {
                        // The singleton is otherwise set to state 3 for this device before
                        // connecting. bleDeviceInfo and mOverseaCallback are created only when
                        // absent, so existing objects are reused. An empty MAC leaves the previous
                        // mMac in place. Upper-casing uses a fixed locale so it does not vary with
                        // the device language.
                        speakerManager.mRegisterDeviceInfo = addDeviceInfo;
                        speakerManager.mDeviceConnectState = 3;
                        if (speakerManager.mBleDeviceConfig == null) {
                            speakerManager.mBleDeviceConfig = new DeviceInfo5();
                        }
                        String mac = speakerManager.mRegisterDeviceInfo.getMac();
                        if (!TextUtils.isEmpty(mac)) {
                            speakerManager.mBleDeviceConfig.mMac = mac.toUpperCase(Locale.ENGLISH);
                        }
                        speakerManager.mBleDeviceConfig.mSn = speakerManager.mRegisterDeviceInfo.getDeviceSn();
                        speakerManager.mBleDeviceConfig.mProductId = speakerManager.mRegisterDeviceInfo.getProductId();
                        if (speakerManager.mOverseaCallback == null) {
                            speakerManager.mOverseaCallback = speakerManager.new OverseaConfigCallback();
                        }
                        // Both arguments are objects owned by the singleton, so later pages that
                        // fetch the same instance see the same config.
                        DeviceConnector.connectDevice(speakerManager.mBleDeviceConfig, speakerManager.mOverseaCallback);
                    }
                } else {
                    Logger.warn(true, SpeakerBleRegister.TAG, "connectOverseaSpeakerDevice, input is null.");
                }
            }
        }
    }

    @Override
    public final void submitVerifyCode(String pinString) {
        // The entered code gets four zeros in front, so "1234" becomes "00001234"; mIntent must be
        // non-null here.
        mIntent.putExtra("pinCode", "0000" + pinString);
        hideSoftKeyboard();
        // The same intent object is reused, so any extras already on mIntent go along to the
        // hand-add screen.
        mIntent.setClassName(getPackageName(), HandDeviceAddActivity.class.getName());
        startActivity(mIntent);
        finish();
    }

    @Override
    public void onDestroy() {
        if (speakerManager != null) {
            // connectListener is an anonymous inner class that holds this activity, so clearing it
            // keeps the singleton from calling back into a destroyed page.
            speakerManager.mNeedSendSpeakPin = false;
            speakerManager.mSpeakCallback = null;
        }
        super.onDestroy();
    }

    @Override
    public String getSupportRegion() {
        return "OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public final int getPinLength() {
        // Matches the 4 used in the input hint.
        return 4;
    }
}
