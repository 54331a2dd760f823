/*
 * Scans a QR code for a Bluetooth mesh sub-device and pulls the product id, PIN and uid out of a
 * link on the commercial smart-home domain. It then starts discovery of that sub-device through
 * BridgeDeviceManager. A DeviceBindingActivityHelper created in onCreate supplies the countdown
 * timer, binding dialog, discovery callback and event callback, and calls back into this class to
 * open the PIN verification or failure page. Pages opened from here report back through
 * onActivityResult, which closes this page on a success or cancel flag. The helper's event
 * callback and timer are released in onDestroy.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.DeviceBindingActivityHelper;
import cafebabe.BindingCallback;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.QrCodeScanner;

import com.google.zxing.Result;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceQrCodeScanActivity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bluetooth mesh scan activity
 *
 */
public class BluetoothMeshScanActivity extends AddDeviceQrCodeScanActivity
    implements BindingCallback {
    private static final String TAG = BluetoothMeshScanActivity.class.getSimpleName();

    /**
     * Created in onCreate and dereferenced in onResult and onDestroy, so both rely on onCreate
     * having run.
     */
    private DeviceBindingActivityHelper presenter;

    private String mProductName;

    private HiLinkDeviceEntity hiLinkDeviceEntity;

    private int discoveryMultipleDevice;

    private int devicePin;

    private String mServiceId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Object[] logParts = {"onCreate enter"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // The helper gets proId, hiLinkDeviceEntity and mServiceId as they stand after
        // super.onCreate. The entity and service id are assigned in initData, so they are set here
        // only if that has already run.
        presenter = new DeviceBindingActivityHelper(this, this);
        presenter.productId = proId;
        presenter.deviceEntity = hiLinkDeviceEntity;
        presenter.mServiceId = mServiceId;
        // Subscribes the helper to bind, added and status events; onDestroy unregisters it.
        EventBus.register(presenter.mEventCallback, 0,
                "bind_Device", "device_Added",
            "device_Status");
    }

    @Override
    public final void initData() {
        super.initData();
        // mIntent and proId come from the superclass; the extras read here are kept so
        // jumpToActivity can forward them.
        mProductName = mIntent.getStringExtra("subDeviceName");
        Serializable hiLinkEntity = mIntent.getSerializableExtra("hiLinkDeviceEntity");
        if (hiLinkEntity instanceof HiLinkDeviceEntity) {
            hiLinkDeviceEntity = (HiLinkDeviceEntity) hiLinkEntity;
        }
        discoveryMultipleDevice = mIntent.getIntExtra("discoveryMultipleDevice", 0);
        devicePin = mIntent.getIntExtra("devicePin", 0);
        mServiceId = mIntent.getStringExtra("serviceId");
    }

    @Override
    public final void onResult(Result rawResult) {
        if (rawResult == null) {
            return;
        }
        String devicePinQrCode = rawResult.getText();
        if (TextUtils.isEmpty(devicePinQrCode)) {
            Logger.printLog(true, TAG, "scan result is empty");
            return;
        }
        StringBuilder pinPrefix = new StringBuilder();
        pinPrefix.append(DomainConfig.getInstance().getProperty(
            "domain_ailife_smarthome_commercial")).append("/d");
        // Text before the first occurrence of the commercial domain plus /d is cut off, so a link
        // embedded in other text still parses. Without that prefix the frame is dropped, and
        // unlike a failed match no new preview frame is requested.
        int index = devicePinQrCode.indexOf(pinPrefix.toString());
        if (index == -1) {
            Logger.printLog(true, TAG, "not find pin prefix");
            return;
        }
        devicePinQrCode = devicePinQrCode.substring(index);
        PinQrInfo pinQrInfo = null;
        if (TextUtils.isEmpty(devicePinQrCode)) {
            Logger.printLog(true, TAG, "devicePinQrCode is not valid");
        } else {
            StringBuilder pin = new StringBuilder();
            // The pattern needs p= with exactly 4 letters or digits, n= with exactly 8, and u=
            // with any number. For example, the domain followed by /d/?p=AB12&n=1a2b3c4d&u=77
            // gives AB12 as product id, 1a2b3c4d as PIN and 77 as uid.
            pin.append(DomainConfig.getInstance().getProperty(
                "domain_ailife_smarthome_commercial"))
                .append("/d/\\?p=([a-zA-Z0-9]{4})&n=([a-zA-Z0-9]{8})&u=([a-zA-Z0-9]*)");
            Pattern pattern = Pattern.compile(pin.toString());
            Matcher matcher = pattern.matcher(devicePinQrCode);
            if (matcher.find()) {
                String productId = matcher.group(1);
                if (!TextUtils.isEmpty(productId)) {
                    pinQrInfo = new PinQrInfo();
                    pinQrInfo.mProductId = productId;
                    pinQrInfo.mDevicePin = matcher.group(2);
                    pinQrInfo.mUid = matcher.group(3);
                }
            }
        }
        // When nothing usable was found, the camera is asked for one more preview frame so
        // recognition continues, but only if the scanner and its camera exist and are previewing.
        if (pinQrInfo == null) {
            // 重新请求一帧预览数据，继续识别
            QrCodeScanner scanner = QrCodeScanner.getInstance();
            if (scanner != null && scanner.camera != null && scanner.previewing) {
                scanner.camera.setOneShotPreviewCallback(scanner);
            }
            return;
        }
        // A code whose product id differs from the one this page was opened for shows the
        // verify-fail dialog instead of binding.
        if (!TextUtils.equals(pinQrInfo.mProductId, proId)) {
            Logger.printLog(true, TAG, "productId is not tag:", pinQrInfo.mProductId);
            showVerifyFailDialog();
            return;
        }
        // The helper's timer and binding dialog start before any discovery request is sent.
        presenter.countDownTimer.start();
        presenter.showBindingDialog();
        // For service id discovery, product 135H uses switch discovery with 1 and the PIN, while
        // other products send PIN and uid. bluetoothnode sends only the PIN. Any other service id
        // sends no request, yet the camera is still released.
        if (TextUtils.equals(mServiceId, "discovery")) {
            if (TextUtils.equals(proId, "135H")) {
                BridgeDeviceManager.discoverSwitchSubclass(presenter.resultCallback, 1, proId, pinQrInfo.mDevicePin);
            } else {
                BridgeDeviceManager.discoverPinAndMacSubclass(presenter.resultCallback,
                    pinQrInfo.mProductId, pinQrInfo.mDevicePin, pinQrInfo.mUid, 0);
            }
        } else if (TextUtils.equals(mServiceId, "bluetoothnode")) {
            BridgeDeviceManager.discoverPinSubclass(presenter.resultCallback, pinQrInfo.mDevicePin);
        }
        releaseCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, and then the helper's timer is cancelled.
        EventBus.unregisterAll(presenter.mEventCallback);
        presenter.countDownTimer.cancel();
    }

    /**
     * 跳转到验证页面
     */
    @Override
    public final void navigateToDeviceVerify() {
        jumpToActivity(BluetoothMeshPinActivity.class);
    }

    /**
     * 跳转到失败页面
     */
    @Override
    public final void onRefresh() {
        jumpToActivity(BluetoothMeshFailureActivity.class);
    }

    /**
     * Forwards the extras this page received, plus proId, to the given page in this app with
     * request code 1; a missing activity is only logged.
     */
    private void jumpToActivity(Class<?> nextActivity) {
        Intent keepIntent = new Intent();
        keepIntent.putExtra("proId", proId);
        keepIntent.putExtra("subDeviceName", mProductName);
        keepIntent.putExtra("hiLinkDeviceEntity", hiLinkDeviceEntity);
        keepIntent.putExtra("discoveryMultipleDevice", discoveryMultipleDevice);
        keepIntent.putExtra("devicePin", devicePin);
        keepIntent.putExtra("serviceId", mServiceId);
        keepIntent.setClassName(getPackageName(), nextActivity.getName());
        try {
            startActivityForResult(keepIntent, 1);
        } catch (ActivityNotFoundException activityNotFound) {
            Logger.printError(true, TAG, "activity not found error");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent == null) {
            return;
        }
        // Only RESULT_OK with success or cancel is passed on and closes this page. Because the
        // ready page applies the same rule, such a result unwinds through both pages.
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
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * Holds the three regex groups of a parsed code; it is built only when group 1 is non-empty,
     * which the 4-character group ensures once the pattern matches.
     */
    static final class PinQrInfo {
        String mProductId;

        String mDevicePin;

        String mUid;
    }
}
