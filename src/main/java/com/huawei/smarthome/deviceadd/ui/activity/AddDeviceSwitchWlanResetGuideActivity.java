/*
 * Shows a guide screen in the add-device flow, reading an optional AddDeviceInfo from the
 * launching intent before building its views. onCreate wires the next button and app bar to
 * handler objects that receive this activity. Layout adjustments from BaseActivity run at creation
 * and again on configuration changes.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cafebabe.OneSecondDebouncedClickListener;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;

public class AddDeviceSwitchWlanResetGuideActivity extends BaseActivity {
    private HwAppBar appBar;
    /**
     * Left package-private and null when the intent is missing or its extra is not an
     * AddDeviceInfo, so readers must handle null.
     */
    AddDeviceInfo deviceInfo;
    private HwButton nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Any other object type under this key is ignored rather than cast.
            Serializable object = new SafeIntent(intent).getSerializableExtra("addScanDeviceInfoKey");
            if (object instanceof AddDeviceInfo) {
                this.deviceInfo = (AddDeviceInfo) object;
            }
        }
        // The content view must be set before the findViewById calls below, or they would return
        // null.
        setContentView(R.layout.activity_add_device_switch_wlan_reset_guide);
        this.nextButton = (HwButton) findViewById(R.id.switch_wlan_reset_guide_btn_next);
        HwAppBar hwAppBar = (HwAppBar) findViewById(R.id.device_switch_wlan_reset_guide_title);
        this.appBar = hwAppBar;
        hwAppBar.setTitle(R.string.IDS_main_router_menu_title);
        this.appBar.setTitleColor(ContextCompat.getColor(this, R.color.emui_appbar_title));
        updateButtonWidth(R.id.switch_wlan_reset_guide_btn_next);
        updateViewMargin(this.appBar);
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
        // Clicks are debounced before reaching the next-step handler.
        this.nextButton.setOnClickListener(new OneSecondDebouncedClickListener(new SwitchWlanResetGuideNextClickListener(this)));
        this.appBar.setAppBarListener(new SwitchWlanResetGuideAppBarListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // onCreate applies these sizes only once, so they are recomputed here for the new
        // configuration.
        updateButtonWidth(R.id.switch_wlan_reset_guide_btn_next);
        updateViewMargin(this.appBar);
    }

    @Override
    public String getSupportRegion() {
        // Region codes are joined by '|'.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }
}
