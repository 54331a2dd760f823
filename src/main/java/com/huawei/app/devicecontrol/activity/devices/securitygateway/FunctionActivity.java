/*
 * Shows the device feature menu and opens the warning, voice, door ring or night lamp screen for
 * the tapped row. Only the voice screen receives the deviceId that came with this screen's intent.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.DeviceRuleHelper;
import cafebabe.ForegroundOverlayHelper;

import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 功能设置界面
 *
 */
public class FunctionActivity extends BiBaseActivity implements View.OnClickListener {
    private static final String TAG = FunctionActivity.class.getSimpleName();
    private ForegroundOverlayHelper overlayHelper;
    /**
     * Taken from the "deviceId" extra of the launching intent; it stays null when there is no
     * intent or no such extra.
     */
    private String mDeviceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overlayHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function);

        if (getIntent() != null) {
            SafeIntent safeIntent = new SafeIntent(getIntent());
            mDeviceId = safeIntent.getStringExtra("deviceId");
        }
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getString(R.string.seven_config));
        ImageView backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(this);
        ImageView rightImageView = (ImageView) findViewById(R.id.right);
        rightImageView.setVisibility(View.GONE);
        RelativeLayout warningLayout = (RelativeLayout) findViewById(R.id.rl_warning);
        warningLayout.setOnClickListener(this);
        RelativeLayout voiceLayout = (RelativeLayout) findViewById(R.id.rl_voice);
        voiceLayout.setOnClickListener(this);
        RelativeLayout ringLayout = (RelativeLayout) findViewById(R.id.rl_ring);
        ringLayout.setOnClickListener(this);
        RelativeLayout lampLayout = (RelativeLayout) findViewById(R.id.rl_night_lamp);
        lampLayout.setOnClickListener(this);
    }

    @Override
    public void setTranslucentWindows() {
        DeviceRuleHelper.setStatusBarColor(this, Color.argb(0xf3, 0xf2, 0xf2, 0xf2));
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.back) {
            finish();
            return;
        }
        if (view.getId() == R.id.rl_warning) {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), WarningActivity.class.getName());
            startActivity(intent);
        } else if (view.getId() == R.id.rl_voice) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Passed on under the same "deviceId" key it arrived with, so the voice screen can
            // read it the same way.
            bundle.putString("deviceId", mDeviceId);
            intent.putExtras(bundle);
            intent.setClassName(getPackageName(), VoiceActivity.class.getName());
            startActivity(intent);
        } else if (view.getId() == R.id.rl_ring) {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), DoorRingActivity.class.getName());
            startActivity(intent);
        } else if (view.getId() == R.id.rl_night_lamp) {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), NightLampActivity.class.getName());
            startActivity(intent);
        }
    }

    @Override // com.huawei.app.devicecontrol.activity.devices.securitygateway.BiBaseActivity
    protected final String getPageName() {
        // Page name "features" is returned to BiBaseActivity for this screen.
        return "features";
    }
}
