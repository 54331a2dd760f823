package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicesetting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;

import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * Troubleshooting page of the air detector, opened by the two troubleshooting items of
 * DeviceSiemensAirDetectorSettingActivity with "isDockHasCube" (a cube sits in the dock). The tree
 * holds no troubleshooting text for it, so the page is its back button only.
 */
public class DeviceSiemensAirDetectorTrubleshootingActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = DeviceSiemensAirDetectorTrubleshootingActivity.class.getSimpleName();

    /**
     * The setting page's "isDockHasCube" extra.
     */
    boolean isDockHasCube;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_siemens_air_detector_troubleshooting);
        if (getIntent() != null) {
            isDockHasCube = new SafeIntent(getIntent()).getBooleanExtra("isDockHasCube", false);
        }
        Logger.printLog(true, TAG, "isDockHasCube: ", Boolean.valueOf(isDockHasCube));
        ImageView backButton = (ImageView) findViewById(R.id.hw_other_device_detail_back);
        backButton.setImageResource(R.drawable.common_appbar_back);
        backButton.setOnClickListener(this);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
    }

    @Override
    public void onClick(View view) {
        if (view != null && view.getId() == R.id.hw_other_device_detail_back) {
            finish();
        }
    }
}
