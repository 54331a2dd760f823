/*
 * Failure screen for adding a Bluetooth mesh sub-device. onCreate reads the product name, product
 * id, device entity, two int flags and service id from the launching intent. The retry label and
 * what both buttons do depend on those values. The flags are only compared with 1, so a missing
 * extra (read as 0) takes the other branch. Each button either returns a "result_flag" to the
 * caller and finishes, or starts another screen with clear-top and single-top flags. The button
 * row's width is set in onCreate and again on each configuration change.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.util.Locale;

public class BluetoothMeshFailureActivity extends BaseActivity {
    static final String TAG = BluetoothMeshFailureActivity.class.getSimpleName();

    Context mContext;
    String mProductId;
    String mProductName;
    int discoveryMultipleDevice;
    int devicePin;
    String mServiceId;
    /**
     * Stays null when the extra is missing or is not a HiLinkDeviceEntity; cancel then returns a
     * result instead of opening the main screen.
     */
    HiLinkDeviceEntity deviceEntity;

    private HwButton cancelButton;
    private HwButton retryButton;
    private LinearLayout retryCancelLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Intent intent = getIntent();
        // With no intent, finish() is called but the layout below is still built, and every field
        // keeps its default, so the retry label ends up empty.
        if (intent == null) {
            finish();
        } else {
            SafeIntent safeIntent = new SafeIntent(intent);
            mProductName = safeIntent.getStringExtra("subDeviceName");
            mProductId = safeIntent.getStringExtra("proId");
            Serializable serializable = safeIntent.getSerializableExtra("hiLinkDeviceEntity");
            if (serializable instanceof HiLinkDeviceEntity) {
                deviceEntity = (HiLinkDeviceEntity) serializable;
            }
            discoveryMultipleDevice =
                safeIntent.getIntExtra("discoveryMultipleDevice", 0);
            devicePin = safeIntent.getIntExtra("devicePin", 0);
            mServiceId = safeIntent.getStringExtra("serviceId");
        }

        setContentView(R.layout.activity_add_subclass_device_failure);
        retryCancelLayout = findViewById(R.id.add_subclass_device_agreement_btn);
        retryButton = findViewById(R.id.add_subclass_device_retry_btn);
        // Both flags 1 gives the rebind text; only devicePin 1 gives the retry text; anything
        // else, such as devicePin 0, leaves an empty label.
        if (discoveryMultipleDevice == 1 && devicePin == 1) {
            retryButton.setText(R.string.homecommon_sdk_bridge_sub_rebind);
        } else if (devicePin == 1) {
            retryButton.setText(R.string.CS_retry);
        } else {
            retryButton.setText("");
        }
        cancelButton = findViewById(R.id.add_subclass_device_cancel_btn);
        TextView textView = findViewById(R.id.add_subclass_device_err_msg1);
        // Locale.ENGLISH keeps the numbers 1, 2 and 3 as ASCII digits whatever the device
        // language.
        textView.setText(String.format(Locale.ENGLISH,
            getString(R.string.bridge_device_add_subclass_err_msg1_new), 1, 2, 3));
        adjustRetryCancelWidth();
        HwAppBar hwAppBar = findViewById(R.id.hand_device_title);
        hwAppBar.setTitle(R.string.add_device_failure_title);
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        cancelButton.setOnClickListener(view -> {
            // Without an entity, "cancel" goes back with RESULT_OK so the caller can close too;
            // BluetoothMeshPinActivity does this in onActivityResult.
            if (deviceEntity == null) {
                Intent btnIntent = new Intent();
                btnIntent.putExtra("result_flag", "cancel");
                setResult(RESULT_OK, btnIntent);
                finish();
                return;
            }
            Intent intentMain = new Intent();
            // Clear-top brings an existing main activity forward and removes the activities above
            // it in its task; this branch does not call finish itself.
            intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intentMain.setClassName(mContext.getPackageName(),
                "com.huawei.smarthome.activity.MainActivity");
            try {
                startActivity(intentMain);
            } catch (ActivityNotFoundException exception) {
                Logger.printError(true, TAG, "activity not found error");
            }
        });
        retryButton.setOnClickListener(v -> {
            // Both flags 1 restarts the subclass device screen with the same six extras. Only
            // devicePin 1 returns "retry", and the caller then re-sends its PIN. Otherwise the
            // click does nothing.
            if (discoveryMultipleDevice == 1 && devicePin == 1) {
                Intent intentMain = new Intent();
                intentMain.putExtra("proId", mProductId);
                intentMain.putExtra("subDeviceName", mProductName);
                intentMain.putExtra("hiLinkDeviceEntity", deviceEntity);
                intentMain.putExtra("discoveryMultipleDevice", discoveryMultipleDevice);
                intentMain.putExtra("devicePin", devicePin);
                intentMain.putExtra("serviceId", mServiceId);
                intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intentMain.setClassName(mContext.getPackageName(), BluetoothMeshSubclassDeviceActivity.class.getName());
                try {
                    startActivity(intentMain);
                } catch (ActivityNotFoundException exception) {
                    Logger.printError(true, TAG, "activity not found error");
                }
            } else if (devicePin == 1) {
                Intent btnIntent = new Intent();
                btnIntent.putExtra("result_flag", "retry");
                setResult(RESULT_OK, btnIntent);
                finish();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        // The width depends on whether the screen is unfolded, so it is recalculated after the
        // configuration changes.
        super.onConfigurationChanged(config);
        adjustRetryCancelWidth();
    }

    /**
     * Sizes the retry/cancel row from the real display width; it returns without changes when the
     * row, its layout params or the display metrics are missing.
     */
    private void adjustRetryCancelWidth() {
        if (retryCancelLayout == null) {
            Logger.printLog(true, TAG, "mLinearLayoutRetryCancel == null");
            return;
        }
        ViewGroup.LayoutParams layoutParams = retryCancelLayout.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        DisplayMetrics displayMetrics = ScreenLayoutUtils.getRealDisplayMetrics(this);
        if (displayMetrics == null) {
            Logger.printLog(true, TAG, "displayMetrics == null");
            return;
        }
        // On an unfolded screen the buttons take three quarters of the width minus margins
        if (ScreenLayoutUtils.isScreenSpreaded(BluetoothMeshFailureActivity.this)) {
            // Example: widthPixels 1600 and 32 dp converting to 64 px give (1600 - 64) * 3 / 4.0 =
            // 1152 px, truncated to int when stored.
            float width = (displayMetrics.widthPixels - ScreenLayoutUtils
                .dipToPx(BluetoothMeshFailureActivity.this, 32.0F)) * 3 / 4.0f;
            layoutParams.width = (int) width;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        retryCancelLayout.setLayoutParams(layoutParams);
    }

    @Override
    public String getSupportRegion() {
        // Overrides the base activity's region value with two names joined by "|".
        return "ZH|FOREIGNCLOUD";
    }
}
