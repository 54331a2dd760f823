/*
 * Shows a single settings switch for security-check tips and keeps it in step with a string flag
 * in internal storage that records the opposite, namely whether the tips are turned off. onCreate
 * reads that flag, fills in the row's title, summary and switch state, and only then attaches the
 * listener. SecurityCheckListener writes the inverted value back, reports the change as a
 * sec_detect event and updates the switch's accessibility description. Padding is applied on
 * creation and applied again on every configuration change.
 */
package com.huawei.smarthome.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BiEventReporter2;
import cafebabe.LayoutDirectionHelper;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

public class AppSettingActivity extends BaseActivity {
    private static final String TAG = AppSettingActivity.class.getSimpleName();
    private Context mContext;
    private LinearLayout securityCheckLayout;
    private HwSwitch securitySwitch;
    private HwAppBar appBar;
    private LinearLayout marginView;
    private boolean securityTipsEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        // Boolean.valueOf(String) returns true only for "true" in any letter case, so a missing or
        // other stored value reads as false and the tips start enabled; a stored "true" means the
        // user turned them off.
        securityTipsEnabled = !Boolean.valueOf(DataBaseApi.getInternalStorage("is_security_tips_checked"));

        setContentView(R.layout.activity_setting);
        changeAbStatusBar(ContextCompat.getColor(AppSettingActivity.this, R.color.emui_color_bg));
        marginView = findViewById(R.id.margin_view);
        appBar = findViewById(R.id.setting_title);
        appBar.setTitle(R.string.setting_security_check_title);

        securityCheckLayout = findViewById(R.id.settings_security_check);
        securitySwitch = securityCheckLayout.findViewById(R.id.switch_widget);
        TextView text = securityCheckLayout.findViewById(R.id.text);
        text.setText(R.string.setting_security_check_title);
        LayoutDirectionHelper.getInstance().fixRtlLayout(text);
        TextView summary = securityCheckLayout.findViewById(R.id.summary);
        summary.setText(R.string.setting_security_check_detail);
        LayoutDirectionHelper.getInstance().fixRtlLayout(summary);
        // The state is set before the listener is attached at the end of onCreate, so this initial
        // setChecked neither writes storage nor reports an event.
        securitySwitch.setChecked(securityTipsEnabled);
        LayoutDirectionHelper.getInstance().fixRtlLayout(securitySwitch);
        // The content description announces the switch state for accessibility, and the listener
        // keeps it in step on each toggle.
        if (securityTipsEnabled) {
            securitySwitch.setContentDescription(getString(R.string.already_open));
        } else {
            securitySwitch.setContentDescription(getString(R.string.already_closed));
        }
        updateRootViewMargin(marginView, 0, 0);
        securitySwitch.setOnCheckedChangeListener(new SecurityCheckListener());
        appBar.setAppBarListener(new AppSettingAppBarListener(this));

        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        ScreenLayoutUtils.setViewPaddingByScreen(securityCheckLayout, 48, 48, 16, 16);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Repeats the onCreate padding so the app bar and the switch row adapt after rotation or a
        // screen-size change.
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        ScreenLayoutUtils.setViewPaddingByScreen(securityCheckLayout, 48, 48, 16, 16);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Get support region.
     *
     * @return This string represents support regions.
     */
    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * An inner class, so it can reach the enclosing activity's securitySwitch and mContext.
     */
    final class SecurityCheckListener implements CompoundButton.OnCheckedChangeListener {
        SecurityCheckListener() {
        }

        @Override
        public final void onCheckedChanged(CompoundButton btn, boolean enable) {
            // Stores the inverse of the switch: turning it on writes "false" and turning it off
            // writes "true", matching the negation in onCreate.
            DataBaseApi.setInternalStorage("is_security_tips_checked", String.valueOf(!enable));
            if (enable) {
                BiEventReporter2.reportMineAbout("sec_detect", "true");
                securitySwitch.setContentDescription(mContext.getString(R.string.already_open));
            } else {
                BiEventReporter2.reportMineAbout("sec_detect", "false");
                securitySwitch.setContentDescription(mContext.getString(R.string.already_closed));
            }
        }
    }

}
