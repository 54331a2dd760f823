package com.huawei.app.devicecontrol.activity.devices;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;

/**
 * Safety information page of a device that is not the home device, opened by
 * DeviceLegalActivity's safety-information row with the device as "otherDevice" (the home device
 * gets the cloud H5 page instead). The tree holds no native content for it: the page shows its
 * title and a back button.
 */
public class DeviceSafeInformationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The "otherDevice" extra of DeviceLegalActivity, null when absent.
     */
    HiLinkDeviceEntity mDeviceEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_safe_information);
        if (getIntent() != null) {
            Serializable serializable = new SafeIntent(getIntent()).getSerializableExtra("otherDevice");
            if (serializable instanceof HiLinkDeviceEntity) {
                mDeviceEntity = (HiLinkDeviceEntity) serializable;
            }
        }
        TextView titleView = (TextView) findViewById(R.id.title_text);
        titleView.setText(R.string.homecommon_sdk_device_legal_info_safeinformation);
        ImageView backButton = (ImageView) findViewById(R.id.hw_other_device_detail_back);
        backButton.setImageResource(R.drawable.common_appbar_back);
        backButton.setOnClickListener(this);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_appbar_bg));
    }

    @Override
    public void onClick(View view) {
        if (view != null && view.getId() == R.id.hw_other_device_detail_back) {
            finish();
        }
    }
}
