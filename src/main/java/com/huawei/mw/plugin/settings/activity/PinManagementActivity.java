/*
 * SIM lock settings screen with a switch and a row that opens PIN modification. The switch's
 * checked state follows the cached PIN operation state. initData runs on each onResume and
 * whenever login status 0 is reported. It re-reads the cached "pin-status" model, finishes the
 * screen for the PIN- or PUK-required states, refreshes the controls and requests a fresh status
 * through PinManagementStatusCallback. The simLockSwitchEnabled flag gates the switch's change
 * listener, which opens PinLockActivity. One click listener serves all three views and checks the
 * card state before acting on the view that was clicked.
 */
package com.huawei.mw.plugin.settings.activity;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.EntityCache;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Sim卡锁界面
 *
 */
public class PinManagementActivity extends HiLinkBaseActivity {
    private LinearLayout pinModifyLayout;

    private SlipButtonView simLockSwitch;

    private TextView pinModifyText;

    private TextView simLockSwitchText;

    private TextView simLockSwitchPromptText;

    private LinearLayout simLockSwitchLayout;

    /**
     * Read by onChanged before opening PinLockActivity. initData clears it. It is set again when
     * refreshSwitchState enables the controls, or when the user clicks the switch or its row.
     */
    private boolean simLockSwitchEnabled = false;

    PinStatusEntityModel pinStatusModel;

    CustomTitle customTitle;

    @Override
    public void initView() {
        setContentView(R.layout.pin_management_layout);
        customTitle = findViewById(R.id.custom_title);
        simLockSwitch = findViewById(R.id.simLock_switch);
        pinModifyLayout = findViewById(R.id.pin_modify_layout);
        simLockSwitchLayout = findViewById(R.id.simLock_switch_layout);
        simLockSwitchText = findViewById(R.id.simLock_switch_layout_tx);
        simLockSwitchPromptText = findViewById(R.id.simLock_switch_layout_prompt_tx);

        pinModifyLayout.setOnClickListener(mOnClickListener);
        simLockSwitchLayout.setOnClickListener(mOnClickListener);
        simLockSwitch.setOnClickListener(mOnClickListener);

        // Casts the first child of the modify row to TextView, so the layout must keep a TextView
        // in that position.
        pinModifyText = (TextView) pinModifyLayout.getChildAt(0);

        simLockSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isChecked) {
                // A change opens PinLockActivity only while the flag is set, and passes false as
                // the jump flag, unlike the redirects that pass true.
                if (simLockSwitchEnabled) {
                    FileLogger.writeLog(Log.INFO, "PinManagementActivity", FileLogger.joinArgs("mSimLockSwitch everything is change"));
                    jumpActivity(App.getAppContext(), PinLockActivity.class, false);
                }
            }
        });
    }

    /**
     * Controls are enabled only when the cache holds device "TRUE" and login-status "0". For
     * example, device "TRUE" with login "1" disables everything and leaves the flag unchanged. In
     * the enabled case, operation state 0x102 leaves the switch unchecked and the modify row
     * disabled. Any other value, or no model, checks the switch and enables the row.
     */
    final void refreshSwitchState() {
        String isDeviceAvailable = EntityCache.getValue("is_device_available");
        String loginStatus = EntityCache.getValue("login-status");
        if ("TRUE".equals(isDeviceAvailable) && "0".equals(loginStatus)) {
            simLockSwitchText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
            simLockSwitchLayout.setEnabled(true);
            if (pinStatusModel != null
                && pinStatusModel.getPinOptState() == 0x102) {
                Integer pinOptState = Integer.valueOf(pinStatusModel.getPinOptState());
                simLockSwitch.setChecked(false);
                pinModifyText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
                pinModifyLayout.setEnabled(false);
            } else {
                simLockSwitch.setChecked(true);
                pinModifyText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
                pinModifyLayout.setEnabled(true);
            }
            simLockSwitch.setEnabled(true);
            simLockSwitch.setButtonEnabled(true);
            simLockSwitchEnabled = true;
        } else {
            simLockSwitchText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            simLockSwitchLayout.setEnabled(false);
            pinModifyText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            pinModifyLayout.setEnabled(false);
            simLockSwitch.setEnabled(false);
            simLockSwitch.setButtonEnabled(false);
        }
        // The prompt follows the switch's current checked state in both branches. When the
        // controls are disabled, it reflects whatever check state was left from earlier.
        if (simLockSwitch.getChecked()) {
            simLockSwitchPromptText.setText(getString(R.string.IDS_plugin_settings_pin_switch_open_dec));
        } else {
            simLockSwitchPromptText.setText(getString(R.string.IDS_plugin_settings_pin_switch_close_dec));
        }
    }

    /**
     * handleWifiDisConnected
     */
    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        // Re-evaluates the controls from the cache after the base class handles the disconnect.
        refreshSwitchState();
    }

    /**
     * handleSendLoginStatus
     *
     * @param loginStatus loginStatus
     */
    @Override
    public void handleSendLoginStatus(int loginStatus) {
        super.handleSendLoginStatus(loginStatus);
        // Only status 0 reloads, which matches the "0" login value refreshSwitchState requires.
        if (loginStatus == 0) {
            initData();
        }
    }

    @Override
    public void onResume() {
        // Data is loaded before super.onResume runs.
        initData();
        super.onResume();
    }

    private void initData() {
        // Cleared first, so the flag stays false until refreshSwitchState or a user click sets it
        // again.
        simLockSwitchEnabled = false;
        BaseEntityModel pinStatusModel = EntityCache.getEntity("pin-status");
        if (pinStatusModel instanceof PinStatusEntityModel) {
            this.pinStatusModel = (PinStatusEntityModel) pinStatusModel;
        }
        if (this.pinStatusModel != null) {
            // finish() does not return here. refreshSwitchState and the status request below still
            // run for these states.
            if (this.pinStatusModel.getSimState() == 0x105
                || this.pinStatusModel.getSimState() == 0x104) {
                finish();
            }
            refreshSwitchState();
        }
        // The fresh status request is sent even when nothing was cached.
        Entity.getCurrentImpl().getPinStatus(new PinManagementStatusCallback(this));
    }

    @Override
    public void initComplete() {
    }

    /**
     * The card-state checks run before the view id is examined, so any of the three views
     * redirects in those states. A null view is only rejected after those checks.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            BaseEntityModel pinStatusModel = EntityCache.getEntity("pin-status");
            if (pinStatusModel instanceof PinStatusEntityModel) {
                PinManagementActivity.this.pinStatusModel = (PinStatusEntityModel) pinStatusModel;
            }
            if (PinManagementActivity.this.pinStatusModel == null) {
                FileLogger.writeLog(Log.WARN, "PinManagementActivity", FileLogger.joinArgs("mPinStatus is null"));
                return;
            }
            if (PinManagementActivity.this.pinStatusModel.getSimState() == 0xFF) {
                ToastUtil.showLongToast(App.getAppContext(),
                    getString(R.string.IDS_main_invalid_card));
                jumpActivity(App.getAppContext(), DeviceActivity.class, true);
                return;
            } else if (PinManagementActivity.this.pinStatusModel.getSimState() == 0x104) {
                ToastUtil.showLongToast(App.getAppContext(),
                    getString(R.string.IDS_main_pin_required));
                jumpActivity(App.getAppContext(), PinUnlockActivity.class, true);
                return;
            } else if (PinManagementActivity.this.pinStatusModel.getSimState() == 0x105) {
                ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_main_puk_required));
                jumpActivity(App.getAppContext(), PukUnlockActivity.class, true);
                return;
            }
            FileLogger.writeLog(Log.INFO, "PinManagementActivity", FileLogger.joinArgs("mPinStatus.simState",
                PinManagementActivity.this.pinStatusModel.getSimState()));
            // With zero PIN attempts left, every click leads to PUK entry instead of acting on the
            // view.
            if (PinManagementActivity.this.pinStatusModel.getSimPinTimes() == 0) {
                ToastUtil.showLongToast(App.getAppContext(),
                    getString(R.string.IDS_main_puk_required));
                jumpActivity(App.getAppContext(), PukUnlockActivity.class, true);
                return;
            }
            if (view == null) {
                return;
            }
            if (view.getId() == pinModifyLayout.getId()) {
                jumpActivity(App.getAppContext(), PinModifyActivity.class, false);
            } else if (view.getId() == simLockSwitchLayout.getId()) {
                // performClick on the switch runs this same listener again with the switch's id,
                // which repeats the state checks.
                simLockSwitchEnabled = true;
                simLockSwitch.performClick();
            } else if (view.getId() == simLockSwitch.getId()) {
                simLockSwitchEnabled = true;
            } else {
                FileLogger.writeLog(Log.INFO, "PinManagementActivity", FileLogger.joinArgs("Exception!"));
            }
        }
    };
}
