/*
 * Shows the gateway sub-device list screen in a dialog-styled window whose app bar left icon
 * closes the screen and whose right icon does nothing. It logs one start entry when created and
 * reports a fixed region string through getSupportRegion.
 */
package com.huawei.app.devicecontrol.activity.groupdevices;

import android.os.Bundle;

import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 类  : GatewayDeviceListActivity
 * 网关子设备列表界面
 */
public class GatewayDeviceListActivity extends BaseActivity {

    private static final String TAG = GatewayDeviceListActivity.class.getSimpleName();

    private ForegroundOverlayHelper helper;

    private HwAppBar appBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        helper = new ForegroundOverlayHelper();
        // The dialog style is applied before super.onCreate and before the layout is set, and that
        // order should be kept.
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_device_list);
        this.appBar = findViewById(R.id.gateway_device_list_bar);
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
            }
        });
        // The title is the shared sub-device string resource rather than a screen-specific one.
        this.appBar.setTitle(R.string.sub_device);
        Object[] messages = {" initData start"};
        Logger.saveLog(TAG, Logger.joinMessages(messages, "|"));
        Logger.debug(TAG, messages);
    }

    /**
     * Returns the supported regions as one string holding two tokens joined by '|', and ignores
     * any value the base class would give.
     */
    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }
}
