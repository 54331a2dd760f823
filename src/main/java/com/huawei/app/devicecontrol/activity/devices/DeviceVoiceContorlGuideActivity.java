/*
 * Shows a full-screen guide dialog for a device passed in the intent and records, per device, that
 * the guide has been seen once it is dismissed. onCreate reads the HiLinkDeviceEntity extra and
 * stretches the window. When ScreenLayoutUtils.isMateXLandscape is true, it instead pins a 9:16
 * panel to the top end edge. Dismissal goes through the confirm button or, on that same layout, a
 * touch outside the window. Both paths write the same SharedPrefsHelper flag and then finish
 * without animation, and the back key is consumed so it never closes the guide.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SharedPrefsHelper;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;

public class DeviceVoiceContorlGuideActivity extends BaseActivity {
    /**
     * Device whose id keys the seen-guide flag; it stays null when the extra is missing or of
     * another type, and then dismissal finishes without writing any flag.
     */
    HiLinkDeviceEntity mDeviceInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_voice_contorl_guide);
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializableExtra = new SafeIntent(intent).getSerializableExtra("transfer_device_info_flag");
            if (serializableExtra instanceof HiLinkDeviceEntity) {
                this.mDeviceInfo = (HiLinkDeviceEntity) serializableExtra;
            }
        }
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // -1 is MATCH_PARENT in both directions; the attributes below set the same values
            // again before the optional landscape resize.
            window.setLayout(-1, -1);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
            }
        }
        if (ScreenLayoutUtils.isMateXLandscape(this) && window != null) {
            window.setGravity(Gravity.TOP | Gravity.END);
            WindowManager.LayoutParams attributes2 = window.getAttributes();
            if (attributes2 != null) {
                // The panel takes the full display height and a 9:16 width plus one pixel; for
                // example, a height of 2200 gives 2200*9/16 = 1237 by integer division, then 1238.
                attributes2.height = ScreenLayoutUtils.getDisplayMetrics(window).heightPixels;
                attributes2.width = ((attributes2.height * 9) / 16) + 1;
                window.setAttributes(attributes2);
                // The dim flag is added but the amount is 0, so content behind the panel is not
                // darkened.
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(0.0f);
            }
        }
        ((Button) findViewById(R.id.btn_i_see_ai_guide_air_cleaner_dialog)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DeviceVoiceContorlGuideActivity.this.onConfirmClick(view);
            }
        });
    }

    /**
     * The key is "is_first_standby_guide_" plus the device id and must match the one written in
     * onTouchEvent; writing false marks the guide as already shown for that device.
     */
    public void onConfirmClick(View view) {
        if (this.mDeviceInfo != null) {
            SharedPrefsHelper.putBoolean(getApplicationContext(), new StringBuffer(128).append("is_first_standby_guide").append("_").append(this.mDeviceInfo.getDeviceId()).toString(), false);
        }
        finish();
        // Passing zero for both resources suppresses the activity close animation.
        overridePendingTransition(0, 0);
    }

    /**
     * Empty override, so the base class version of this step does nothing for this activity.
     */
    @Override
    public void setTranslucentWindows() {
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Swallow the back key so the guide can only be dismissed explicitly
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Only the isMateXLandscape layout treats touches as outside taps; on other layouts the
        // event goes straight to super.
        boolean isOutside = false;
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            // A null event or window counts as outside and dismisses the guide.
            if (motionEvent == null || getWindow() == null) {
                isOutside = true;
            } else {
                View decorView = getWindow().getDecorView();
                if (decorView == null) {
                    isOutside = true;
                } else {
                    int floatToInt = ObjectConverter.floatToInt(motionEvent.getX());
                    int floatToInt2 = ObjectConverter.floatToInt(motionEvent.getY());
                    int scaledWindowTouchSlop = ViewConfiguration.get(this).getScaledWindowTouchSlop();
                    // A touch is outside when it lies beyond the decor view bounds by more than
                    // the window touch slop; with a slop of 16 and a width of 1238, x = -20 is
                    // outside while x = 1250 is still inside.
                    if (floatToInt < (-scaledWindowTouchSlop) || floatToInt2 < (-scaledWindowTouchSlop) || floatToInt > decorView.getWidth() + scaledWindowTouchSlop || floatToInt2 > decorView.getHeight() + scaledWindowTouchSlop) {
                        isOutside = true;
                    }
                }
            }
            if (isOutside) {
                if (this.mDeviceInfo != null) {
                    Context applicationContext = getApplicationContext();
                    String deviceId = this.mDeviceInfo.getDeviceId();
                    SharedPrefsHelper.putBoolean(applicationContext, new StringBuffer(128).append("is_first_standby_guide").append("_").append(deviceId).toString(), false);
                }
                finish();
                overridePendingTransition(0, 0);
            }
        }
        // super is still called after finish() has been requested.
        return super.onTouchEvent(motionEvent);
    }
}
