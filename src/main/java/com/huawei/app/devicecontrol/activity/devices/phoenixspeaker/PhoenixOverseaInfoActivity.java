/*
 * Adapts the inherited device-info screen for overseas speakers. It hides the MAC row, the
 * solidVersionItemView row and the separator under the model row. It then shows only the last five
 * characters of the serial number, taken from the "serialLastFive" intent extra.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cafebabe.Logger;

import com.huawei.app.devicecontrol.activity.devices.DeviceInfoActivity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 海外-设备信息
 */
public class PhoenixOverseaInfoActivity extends DeviceInfoActivity implements View.OnClickListener {
    private static final String TAG = PhoenixOverseaInfoActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These rows come from DeviceInfoActivity and are null-checked before they are hidden.
        if (macItemView != null) {
            macItemView.setVisibility(View.GONE);
        }
        if (solidVersionItemView != null) {
            solidVersionItemView.setVisibility(View.GONE);
        }
        // Without the serial-number row there is nothing left to configure, so setup stops here.
        if (serialNumberItemView == null) {
            Logger.printLog(true, TAG, "mDeviceSerialNumberText is null");
            return;
        }
        ImageView mDeviceType = findViewById(R.id.device_type_line);
        // 型号下的分割线
        mDeviceType.setVisibility(View.GONE);

        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String serialNumber = safeIntent.getStringExtra("serialLastFive");
        // 设备序列号
        if (TextUtils.isEmpty(serialNumber)) {
            Logger.printLog(true, TAG, "serialLastFive is empty");
            serialNumberItemView.setVisibility(View.GONE);
            return;
        }
        // The inherited row label is replaced with the last-five-digits wording before the value
        // is set.
        serialNumberItemView.setItemName(getString(R.string.device_detail_info_serial_number_last_five));
        serialNumberItemView.setItemValue(serialNumber);
    }
}
