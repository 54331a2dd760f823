/*
 * Shows a help page for speaker network-setup failures, with five numbered tips, and sends the
 * user back to the device-adding flow. onCreate fills each tip from a format string, sets margins
 * from the screen layout mode, and wires the app bar's back icon and the OK button to the same
 * navigation. Both targets are the scan activity when it is already on the activity stack, and the
 * oversea main activity otherwise. The FAQ page finishes itself after starting either target.
 */
package com.huawei.smarthome.deviceadd.ui.activity.oversea;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cafebabe.ActivityStackManager;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.Locale;

/**
 * 蓝牙音箱进网故障 faq 页面
 *
 */
public class AddOverseaSpeakerFaqActivity extends BaseActivity {
    /**
     * Tag passed to Logger for the layout-mode message.
     */
    private static final String TAG = AddOverseaSpeakerFaqActivity.class.getSimpleName();

    private HwAppBar appBar;
    private HwButton okButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_faq_oversea_speaker);
        appBar = findViewById(R.id.include_title_back);
        appBar.setTitle(R.string.faq_help_center);

        okButton = findViewById(R.id.faq_oversea_ok_btn);
        // One locale, from LocaleUtil, formats all five tips, so their numbers render the same
        // way.
        Locale local = LocaleUtil.getLocale();
        TextView textViewOne = findViewById(R.id.deviceadd_faq_oversea_tip_one);
        // Each string resource is a format pattern with one integer argument, which is the tip's
        // position in the list; the first tip gets 1 and the fifth gets 5.
        textViewOne.setText(String.format(local,
                getApplicationContext().getString(R.string.deviceadd_sdk_add_device_avoid_distance_too_far), 1));

        TextView textViewTwo = findViewById(R.id.deviceadd_faq_oversea_tip_two);
        textViewTwo.setText(String.format(local,
                getApplicationContext().getString(R.string.deviceadd_sdk_add_device_outh_err_tip_2), 2));

        TextView textViewThree = findViewById(R.id.deviceadd_faq_oversea_tip_three);
        textViewThree.setText(String.format(local,
                getApplicationContext().getString(R.string.deviceadd_sdk_add_device_reset_bluetooth_tip), 3));

        TextView textViewFour = findViewById(R.id.deviceadd_faq_oversea_tip_four);
        textViewFour.setText(String.format(local,
                getApplicationContext().getString(R.string.deviceadd_sdk_add_device_confirm_area_tip), 4));

        TextView textViewFive = findViewById(R.id.deviceadd_faq_oversea_tip_five);
        textViewFive.setText(String.format(local,
                getApplicationContext().getString(R.string.deviceadd_sdk_add_device_unspport_network_tip), 5));

        // The app bar margin is updated for every layout mode, before the mode-specific content
        // margins are set.
        updateViewMargin(appBar);
        String layoutType = ScreenLayoutUtils.getScreenLayoutMode(this);
        // An empty layout mode skips all three branches, so only the default root margin below is
        // applied.
        if (!TextUtils.isEmpty(layoutType)) {
            // Only pad_land also changes the OK button width; its content margins come from
            // updateContentLayoutMargin instead of the default margins.
            if ("pad_land".equals(layoutType)) {
                updateContentLayoutMargin(findViewById(R.id.deviceadd_faq_layout));
                updateButtonWidth(R.id.faq_oversea_ok_btn);
            } else if ("pad_port".equals(layoutType)
                    || "big_phone".equals(layoutType)
                    || "pad_small".equals(layoutType)) {
                ScreenLayoutUtils.setViewDefaultMargins(findViewById(R.id.deviceadd_faq_layout));
            } else {
                // Any other non-empty mode keeps the layout's own margins and only logs that fact.
                Object[] messages = {"other column, do not change margin"};
                Logger.writeLog(TAG, Logger.join(messages, "|"));
                Logger.info(TAG, messages);
            }
        }
        // The scroll view's default root margin is applied whatever the layout mode was.
        updateRootViewMarginDefault(findViewById(R.id.deviceadd_faq_scroll_view));
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                Intent intentScan = new Intent();
                // With CLEAR_TOP and SINGLE_TOP, if the target is already in the task, the
                // activities above it are removed and the existing instance receives the intent
                // instead of a new one being created.
                intentScan.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The scan activity is chosen only when the stack already holds it; otherwise the
                // target is named by class string.
                if (ActivityStackManager.getInstance().isStackContainActivity(AddDeviceScanActivity.class.getName())) {
                    intentScan.setClassName(getPackageName(), AddDeviceScanActivity.class.getName());
                } else {
                    intentScan.setClassName(getPackageName(), "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
                }
                startActivity(intentScan);
                // The page finishes so it does not stay behind the target.
                finish();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same navigation as the app bar back icon.
                Intent intentScan = new Intent();
                intentScan.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (ActivityStackManager.getInstance().isStackContainActivity(AddDeviceScanActivity.class.getName())) {
                    intentScan.setClassName(getPackageName(), AddDeviceScanActivity.class.getName());
                } else {
                    intentScan.setClassName(getPackageName(), "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
                }
                startActivity(intentScan);
                finish();
            }
        });
    }

    @Override
    public String getSupportRegion() {
        // Region tags joined by a pipe, as returned by the other oversea speaker pages.
        return "OVERSEA|FOREIGNCLOUD";
    }
}
