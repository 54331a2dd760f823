/*
 * Shows a fault report screen built from intent extras: a reason, a suggestion and an optional
 * service hotline. onCreate records the start time and fills the views. onDestroy passes that
 * time, with the product id, serial number, source page and model, to
 * BiBaseActivity.reportDeviceStatistic. When the intent is absent, every extra stays null, and the
 * statistic is still reported with those nulls.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ForegroundOverlayHelper;

import com.huawei.app.devicecontrol.activity.devices.securitygateway.BiBaseActivity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

public class FaultDetectionActivity extends BaseActivity {
    private String faultReason;
    private TextView faultReasonView;
    private String faultSuggestion;
    private TextView faultSuggestionView;
    private String mDeviceModel;
    private String mDeviceSn;
    private String mProductId;
    private String servicePhone;
    private TextView servicePhoneView;
    private String sourcePage;
    private LinearLayout servicePhoneLayout;
    /**
     * Wall-clock time taken in onCreate and passed to the statistic report in onDestroy.
     */
    private long startTime;
    private ForegroundOverlayHelper statusBarHelper;
    private TextView titleView;

    @Override
    public void onCreate(Bundle bundle) {
        this.statusBarHelper = new ForegroundOverlayHelper();
        // The window style is applied before super.onCreate so it is in place ahead of the base
        // activity setup.
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(bundle);
        setContentView(R.layout.activity_fault_detection);
        this.startTime = System.currentTimeMillis();
        if (getIntent() != null) {
            Intent safeIntent = new SafeIntent(getIntent());
            this.faultReason = safeIntent.getStringExtra("key_fault_reason");
            this.faultSuggestion = safeIntent.getStringExtra("key_fault_suggestion");
            this.servicePhone = safeIntent.getStringExtra("key_service_phone");
            this.sourcePage = safeIntent.getStringExtra("page");
            this.mProductId = safeIntent.getStringExtra("device_product_id");
            this.mDeviceSn = safeIntent.getStringExtra("device_sn");
            this.mDeviceModel = safeIntent.getStringExtra("device_model");
        }
        this.titleView = (TextView) findViewById(R.id.tv_title_name);
        this.faultReasonView = (TextView) findViewById(R.id.tv_fault_reason);
        this.faultSuggestionView = (TextView) findViewById(R.id.tv_fault_suggestion);
        this.servicePhoneLayout = (LinearLayout) findViewById(R.id.ll_fault_servicePhone);
        this.servicePhoneView = (TextView) findViewById(R.id.tv_fault_phone);
        ((ImageView) findViewById(R.id.iv_title_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FaultDetectionActivity.this.finish();
            }
        });
        this.titleView.setText(R.string.fault_title);
        // An empty reason or suggestion leaves that view with its layout text; a present reason is
        // inserted into the fault_device_broke_down_temporarily format string.
        if (!TextUtils.isEmpty(this.faultReason)) {
            this.faultReasonView.setText(getString(R.string.fault_device_broke_down_temporarily, this.faultReason));
        }
        if (!TextUtils.isEmpty(this.faultSuggestion)) {
            this.faultSuggestionView.setText(this.faultSuggestion);
        }
        // The hotline row is shown only for a non-empty phone number and is removed from the
        // layout with GONE otherwise.
        if (!TextUtils.isEmpty(this.servicePhone)) {
            this.servicePhoneLayout.setVisibility(View.VISIBLE);
            this.servicePhoneView.setText(getString(R.string.fault_service_hotline, this.servicePhone));
        } else {
            this.servicePhoneLayout.setVisibility(View.GONE);
        }
        // The status bar colour comes from the water_temperature_action_bar colour resource.
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.water_temperature_action_bar));
    }

    @Override
    public void onDestroy() {
        BiBaseActivity.reportDeviceStatistic(this.startTime, this.mProductId, this.mDeviceSn, this.sourcePage, this.mDeviceModel);
        super.onDestroy();
    }
}
