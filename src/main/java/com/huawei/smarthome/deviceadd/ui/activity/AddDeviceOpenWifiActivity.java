/*
 * Shows the screen that asks the user to turn on Wi-Fi before adding a device. Its button opens
 * the system Wi-Fi settings through NetworkUtil and closes this screen. The margin view and the
 * button width are computed in onCreate and again on each configuration change, so the layout
 * follows screen-size changes.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * 添加设备选择-未打开wifi
 */
public class AddDeviceOpenWifiActivity extends BaseActivity implements View.OnClickListener {
    static final String TAG = AddDeviceOpenWifiActivity.class.getSimpleName();
    private HwButton openWifiButton;
    private RelativeLayout marginView;
    private HwAppBar mHwAppBar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.add_device_open_wifi_layout);
        openWifiButton = findViewById(R.id.add_device_open_wifi_bt);
        openWifiButton.setOnClickListener(this);
        marginView = findViewById(R.id.margin_view);
        updateViewMargin(marginView);
        updateOpenWifiButtonWidth(R.id.add_device_open_wifi_bt);
        mHwAppBar = findViewById(R.id.device_open_wifi_title);
        mHwAppBar.setTitle(R.string.add_device_choice_title_name);
        mHwAppBar.setTitleColor(ContextCompat.getColor(this, R.color.emui_appbar_title));
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        updateRootViewMarginDefault(marginView);
    }

    /**
     * Screen width is taken in dp: 900 is at least 840, so the button gets one column of a
     * 4-column span. 700 gets one column of a 3-column span. 400 gets half the screen, 200 dp.
     * Each result is converted to px.
     */
    private void updateOpenWifiButtonWidth(int buttonId) {
        View button = findViewById(buttonId);
        // Returns without change if the view or its layout params are missing.
        if (button == null) {
            return;
        }
        ViewGroup.LayoutParams buttonLp = button.getLayoutParams();
        if (buttonLp == null) {
            return;
        }
        int width = ScreenLayoutUtils.getScreenWidth(this);
        if (width >= 840) {
            // 4分栏显示
            float w = ScreenLayoutUtils.getSpanWidth(this, 4, 1);
            buttonLp.width = ScreenLayoutUtils.dipToPxAppContext(w);
        } else if (width >= 600) {
            float w = ScreenLayoutUtils.getSpanWidth(this, 3, 1);
            buttonLp.width = ScreenLayoutUtils.dipToPxAppContext(w);
        } else {
            buttonLp.width = ScreenLayoutUtils.dipToPxAppContext(width / 2f);
        }
        button.setLayoutParams(buttonLp);
    }

    @Override
    public void onClick(View clickView) {
        if (clickView == null) {
            return;
        }
        // The screen finishes after launching the settings, so it is not left behind the settings
        // screen.
        if (clickView.getId() == R.id.add_device_open_wifi_bt) {
            NetworkUtil.openWifiSetting(this);
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateViewMargin(marginView);
        updateOpenWifiButtonWidth(R.id.add_device_open_wifi_bt);
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }
}
