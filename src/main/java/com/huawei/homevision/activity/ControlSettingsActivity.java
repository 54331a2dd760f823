/*
 * Settings screen for a remote control. A vibrate switch is bound to a boolean preference. A pair
 * of mode rows, shown only when the launching intent carries the "PlatActivity" flag, stores the
 * chosen control mode as an int. onCreate reads that flag before inflating the layout, seeds the
 * mode preference with 2 if it is missing so the rows always find a value, and then restores both
 * the switch and the mode indicators from storage. Root margins are recomputed in onCreate and
 * again on every configuration change, because only some foldable screen states need side margins.
 */
package com.huawei.homevision.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SharedPrefsHelper;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.NewSwitchButton;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homevision.R;

/**
 * 遥控器设置页面
 */
public class ControlSettingsActivity extends BaseActivity {
    private static final String TAG = ControlSettingsActivity.class.getSimpleName();

    private NewSwitchButton vibrateSwitch;
    /**
     * Set only from the intent extra in onCreate; it decides whether the mode rows are wired up or
     * hidden.
     */
    private boolean launchedFromPlat = false;
    private LinearLayout rootLayout;

    private LinearLayout modeLayout;
    private RelativeLayout slideModeLayout;
    /**
     * These fields are package-private and are read inside the anonymous click listeners below;
     * they are assigned only when the mode rows are shown.
     */
    ImageView slideModeIndicator;
    private RelativeLayout keyModeLayout;
    ImageView keyModeIndicator;
    SharedPreferences mSharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置状态栏颜色
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields false, so the mode section stays hidden.
            launchedFromPlat = intent.getBooleanExtra("PlatActivity", false);
        }

        setContentView(R.layout.activity_home_vision_settings);

        rootLayout = findViewById(R.id.root_activity_settings);

        HwAppBar hwAppBar = findViewById(R.id.hw_otherdevice_setting_title);
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });

        vibrateSwitch = findViewById(R.id.setting_btn_remote_control_vibrate_switch);
        // Every toggle is written immediately, so the stored value is what the next onCreate
        // restores.
        vibrateSwitch.setCheckedChangeListener((buttonView, isChecked) -> {
            SharedPrefsHelper.putBoolean(ControlSettingsActivity.this, "key_remote_control_vibrate", isChecked);
        });

        // Mode 0 is Context.MODE_PRIVATE; this file, named after the package, holds the control
        // mode key.
        mSharedPreferences = getSharedPreferences(getPackageName(), 0);
        // The default is written only when the key is absent, so an earlier choice of 1 survives a
        // restart.
        if (!mSharedPreferences.contains("control_mode")) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putInt("control_mode", 2);
            editor.apply();
        }

        modeLayout = findViewById(R.id.mode_layout);

        if (launchedFromPlat) {
            modeLayout.setVisibility(View.VISIBLE);

            slideModeLayout = findViewById(R.id.slide_mode_layout);
            keyModeLayout = findViewById(R.id.key_mode_layout);
            slideModeIndicator = findViewById(R.id.rb_selected_location_1);
            keyModeIndicator = findViewById(R.id.rb_selected_location_2);

            // Each row click flips both indicators so exactly one is selected, then persists the
            // matching mode asynchronously via apply().
            slideModeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    slideModeIndicator.setSelected(true);
                    keyModeIndicator.setSelected(false);
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putInt("control_mode", 2);
                    editor.apply();
                }
            });
            keyModeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    slideModeIndicator.setSelected(false);
                    keyModeIndicator.setSelected(true);
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putInt("control_mode", 1);
                    editor.apply();
                }
            });

            // 1: 按键模式, 2: 滑动模式
            int castMode = mSharedPreferences.getInt("control_mode", 2);
            // Any stored value other than 1 or 2 leaves both indicators in their layout default
            // state and only logs.
            if (castMode == 1) {
                slideModeIndicator.setSelected(false);
                keyModeIndicator.setSelected(true);
            } else if (castMode == 2) {
                slideModeIndicator.setSelected(true);
                keyModeIndicator.setSelected(false);
            } else {
                Logger.printLog(false, TAG, "don't handle this branch");
            }
        } else {
            modeLayout.setVisibility(View.GONE);
        }

        // This call must follow setContentView, otherwise rootLayout is still null and the method
        // returns early.
        updateRootMargins();

        // 设置震动开关默认状态
        boolean value = SharedPrefsHelper.getBoolean(this, "key_remote_control_vibrate", true);
        vibrateSwitch.setChecked(value);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        updateRootMargins();
    }

    private void updateRootMargins() {
        // Margins are adjusted only on devices that ScreenLayoutUtils reports as Mate X.
        if (!ScreenLayoutUtils.isMateX() || rootLayout == null) {
            return;
        }

        ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
        // The start and end margins can only be set through FrameLayout params; any other params
        // type leaves the layout untouched.
        if (!(params instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
        // Pad-sized screens get 8dp on both sides and all others get 0dp, so folding back resets
        // the margins.
        if (ScreenLayoutUtils.isPadDevice()) {
            layoutParams.setMarginStart(ScreenLayoutUtils.dipToPx(this, 8.0F));
            layoutParams.setMarginEnd(ScreenLayoutUtils.dipToPx(this, 8.0F));
        } else {
            layoutParams.setMarginStart(ScreenLayoutUtils.dipToPx(this, 0.0F));
            layoutParams.setMarginEnd(ScreenLayoutUtils.dipToPx(this, 0.0F));
        }
        // Reassigning the params triggers a new layout pass, so the margins apply without
        // recreating the activity.
        rootLayout.setLayoutParams(layoutParams);
    }
}
