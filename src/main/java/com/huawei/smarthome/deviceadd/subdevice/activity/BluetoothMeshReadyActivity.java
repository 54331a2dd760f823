/*
 * Prepares a sub-device add flow: it reads the product and device details from the launching
 * intent, and a single button opens either the QR scan page or the PIN entry page with those
 * details forwarded. The page closes with a result in two ways. One is when the page it opened
 * returns RESULT_OK with a result_flag of success or cancel. The other is when the
 * action_add_sub_device_pin_result event arrives on the event bus. The event listener is
 * registered in onCreate and removed in onDestroy.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import cafebabe.EventBus;
import cafebabe.Logger;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;

/**
 * 二维码扫描准备页
 *
 */
public class BluetoothMeshReadyActivity extends BaseActivity {
    static final String TAG = BluetoothMeshReadyActivity.class.getSimpleName();

    private HwButton addQrCodeButton;

    private RelativeLayout marginView;

    Context mContext;

    String mProductId;

    String mProductName;

    HiLinkDeviceEntity hiLinkDeviceEntity;

    /**
     * Read from the intent with a default of 0 and passed on to the next page unchanged, as is
     * devicePin; this page never inspects either value.
     */
    int discoveryMultipleDevice;

    int devicePin;

    String mServiceId;

    /**
     * true, 支持扫描，支持输入
     * false，不支持扫描，支持输入
     */
    boolean isSupportScan = true;

    /**
     * Only consulted on the scan path: when false, the scan page's intent gets deviceAddFlag=true.
     */
    boolean isSupportInput = true;

    /**
     * Closes this page with RESULT_OK and hands back the event's own intent when the PIN result
     * event arrives; a null event or action is dropped, and any other action is only logged.
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }

            String action = event.mAction;
            if (action == null) {
                Logger.printLog(true, TAG, "action is null");
                return;
            }
            switch (action) {
                case "action_add_sub_device_pin_result":
                    setResult(Activity.RESULT_OK, event.mIntent);
                    finish();
                    break;
                default:
                    Logger.printLog(true, TAG, "handleEventBus error action");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_device_qrcode_scan_ready);
        mContext = this;

        Intent intent = getIntent();
        if (intent == null) {
            // finish() only asks for the activity to close, so the view setup below still runs
            // when the intent is null.
            finish();
        } else {
            SafeIntent safeIntent = new SafeIntent(intent);
            mProductName = safeIntent.getStringExtra("subDeviceName");
            mProductId = safeIntent.getStringExtra("proId");
            Serializable hiLinkEntity = safeIntent.getSerializableExtra("hiLinkDeviceEntity");
            if (hiLinkEntity instanceof HiLinkDeviceEntity) {
                hiLinkDeviceEntity = (HiLinkDeviceEntity) hiLinkEntity;
            }
            discoveryMultipleDevice = safeIntent.getIntExtra("discoveryMultipleDevice", 0);
            devicePin = safeIntent.getIntExtra("devicePin", 0);
            mServiceId = safeIntent.getStringExtra("serviceId");
            isSupportScan = safeIntent.getBooleanExtra("isSupportScan", true);
            isSupportInput = safeIntent.getBooleanExtra("isSupportInput", true);
            // Registered only when an intent was present; onDestroy removes it with unregisterAll
            // in either case.
            EventBus.register(eventListener, 2, "action_add_sub_device_pin_result");
        }

        if (mContext == null) {
            return;
        }
        marginView = findViewById(R.id.margin_view);
        updateRootViewPaddingInPadLand(marginView);
        addQrCodeButton = findViewById(R.id.add_device_qr_code_btn);
        // Scanning is turned off below Android N (API 24) whatever the isSupportScan extra says,
        // so such devices always get the input button text and go to PIN entry.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            isSupportScan = false;
        }
        if (isSupportScan == false) {
            addQrCodeButton.setText(R.string.deviceadd_ui_sdk_qr_input_tip);
        }
        addQrCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent keepIntent = new Intent();
                keepIntent.putExtra("proId", mProductId);
                keepIntent.putExtra("subDeviceName", mProductName);
                keepIntent.putExtra("hiLinkDeviceEntity", hiLinkDeviceEntity);
                keepIntent.putExtra("discoveryMultipleDevice", discoveryMultipleDevice);
                keepIntent.putExtra("devicePin", devicePin);
                keepIntent.putExtra("serviceId", mServiceId);
                // On the scan path the scan page gets deviceAddFlag=true only when input is not
                // supported, and otherwise the flag is left out; without scanning the PIN page
                // opens directly.
                if (isSupportScan == true) {
                    keepIntent.setClassName(mContext.getPackageName(), BluetoothMeshScanActivity.class.getName());
                    if (isSupportInput == false) {
                        keepIntent.putExtra("deviceAddFlag", true);
                    }
                } else {
                    keepIntent.setClassName(mContext.getPackageName(), BluetoothMeshPinActivity.class.getName());
                }
                try {
                    // onActivityResult does not check request code 1; if the activity is missing,
                    // the error is logged and this page stays open.
                    startActivityForResult(keepIntent, 1);
                } catch (ActivityNotFoundException activityNotFound) {
                    Logger.printError(true, TAG, "activity not found error");
                }
            }
        });
        HwAppBar hwAppBar = (HwAppBar)findViewById(R.id.hand_device_title);
        hwAppBar.setTitle(R.string.homecommon_sdk_add_device_ar_code);
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateRootViewPaddingInPadLand(marginView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent == null) {
            return;
        }
        // Only RESULT_OK with a result_flag of success or cancel closes this page and passes that
        // flag on. Any other flag or result code, or a null intent, leaves the page open for
        // another try.
        if (resultCode == Activity.RESULT_OK) {
            String result = intent.getStringExtra("result_flag");
            if (TextUtils.equals(result, "success") ||
                TextUtils.equals(result, "cancel")) {
                Intent keepIntent = new Intent();
                keepIntent.putExtra("result_flag", result);
                setResult(Activity.RESULT_OK, keepIntent);
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes the listener that onCreate registered, before the base class tears the page
        // down.
        EventBus.unregisterAll(eventListener);
        super.onDestroy();
    }

    /**
     * 获取支持的地区列表
     *
     * @return 地区列表
     */
    @Override
    public String getSupportRegion() {
        // Pipe-separated region codes that this page declares as supported.
        return "ZH|FOREIGNCLOUD";
    }
}
