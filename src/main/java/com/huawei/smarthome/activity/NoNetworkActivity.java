/*
 * Shows the no-network screen with tips, a check-network button and an app bar whose back icon
 * closes it. onCreate fills in the texts and applies a layout that depends on the screen size.
 * onConfigurationChanged reapplies that same layout. The button opens either a connection check or
 * the system settings, then closes this screen.
 */
package com.huawei.smarthome.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityNavigator;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.Locale;

/**
 * 没有网络的界面
 *
 */
public class NoNetworkActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = NoNetworkActivity.class.getSimpleName();
    private HwButton checkNetworkButton;
    private HwAppBar appBar;
    private LinearLayout contentLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.network_no_connect);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        TextView text4 = findViewById(R.id.no_network_tip4);
        // The two tip strings are formatted with the step numbers 1 and 2 using Locale.ROOT, so
        // the digits do not follow the user's locale.
        text4.setText(String.format(Locale.ROOT, getString(R.string.no_network_tip_4_new), 1));
        TextView text5 = findViewById(R.id.no_network_tip5);
        text5.setText(String.format(Locale.ROOT, getString(R.string.no_network_tip_5_new), 2));
        contentLayout = findViewById(R.id.no_network_content_layout);
        checkNetworkButton = findViewById(R.id.check_network);
        checkNetworkButton.setOnClickListener(this);
        ScreenLayoutUtils.setViewWidthForScreen(checkNetworkButton, this);
        appBar = findViewById(R.id.hand_device_title);
        appBar.setAppBarListener(new AppBarBackListener(this));
        appBar.setTitle(getString(R.string.title_no_network));
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        updateContentLayoutMargin(contentLayout, 24);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Button width, app bar padding and the 24 content margin depend on the screen, so they
        // are recomputed whenever the configuration changes.
        ScreenLayoutUtils.setViewWidthForScreen(checkNetworkButton, this);
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        updateContentLayoutMargin(contentLayout, 24);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.check_network) {
            // A connect type of 3 opens the one-click check screen; any other type opens the
            // system settings.
            if (3 == DataBaseApi.getConnectType()) {
                ActivityNavigator.startActivity(this, new IntentBuilder(this,
                    IntentBuilder.ActivityEnum.ONE_CLICK_CHECK_ACTIVITY));
            } else {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                // NO_HISTORY keeps the settings screen out of the back stack once the user leaves
                // it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
            }
            // Both branches finish this screen after starting the next one.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }
}
