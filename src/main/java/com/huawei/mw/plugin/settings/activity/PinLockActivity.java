/*
 * Screen reached from the SIM lock switch that takes the SIM PIN and sends a PIN operation request
 * to the device. initView builds the layout, shows remaining attempts from the cached "pin-status"
 * model and asks the device for a fresh status. onSaveClick does nothing until the cache reports
 * the device available. It then redirects for card states that cannot take a PIN or when no
 * attempts remain, and otherwise checks the input and sends the request. The status, operate and
 * text-watcher helpers are each built with this activity, and several fields are package-visible.
 * Screen-capture hiding is on only between onResume and onPause.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.PwdVisibilityListener;
import cafebabe.RemainingTimesText;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinOperateEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.regex.Pattern;

public class PinLockActivity extends HiLinkBaseActivity
{
    private LinearLayout pinBasicLayout;

    EditText pinCodeEdit;

    CheckBox showPinCheckBox;

    TextView remainTimesHint;

    /**
     * Status model taken from EntityCache "pin-status" in initView and again on each save tap.
     * onSaveClick changes its PIN operation state locally before sending the request.
     */
    PinStatusEntityModel pinStatusModel;

    private Animation mShake;

    CustomTitle customTitle;

    /**
     * Starts the given activity on behalf of the response callback classes.
     */
    static void jumpToActivity(PinLockActivity activity, Context context, Class activityClass) {
        // Forwards to the inherited jumpActivity with the flag set to true, the same flag the
        // redirects in onSaveClick pass.
        activity.jumpActivity(context, activityClass, true);
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        // Turns screen-capture hiding on while resumed. onPause turns it off before calling super.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    /**
     * onPause
     */
    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void initView() {
        setContentView(R.layout.pin_puk_layout);
        customTitle = findViewById(R.id.custom_title);
        customTitle.setTitleLabel(getString(R.string.IDS_plugin_setting_pinsetting_locksimcard));
        customTitle.setMenuBtnEnable(false);
        customTitle.setMenuBtnAlpha(false);

        pinBasicLayout = findViewById(R.id.pin_basic_layout);
        pinBasicLayout.setVisibility(View.VISIBLE);

        remainTimesHint = findViewById(R.id.remain_times_hint);

        pinCodeEdit = findViewById(R.id.pin_code_edit);
        pinCodeEdit.requestFocus();

        showPinCheckBox = findViewById(R.id.show_pin);
        showPinCheckBox.setOnCheckedChangeListener(new PwdVisibilityListener(pinCodeEdit));
        // When nothing is cached yet, the remaining-times hint is not set here.
        pinStatusModel = (PinStatusEntityModel) EntityCache.getEntity("pin-status");
        if (pinStatusModel != null) {
            RemainingTimesText.setRemainingTimes(remainTimesHint, pinStatusModel.getSimPinTimes(), this);
        }
        // The reply can leave this screen when the card is unusable or no attempts remain (see
        // PinLockStatusCallback).
        Entity.getCurrentImpl().getPinStatus(new PinLockStatusCallback(this));

        // Loaded last. onSaveClick plays it only when the entered PIN fails validation.
        mShake = AnimationUtils.loadAnimation(this, R.anim.shake);
    }

    /**
     * 保存数据的方法
     *
     * @param view 视图
     */
    public void onSaveClick(View view) {
        if (view == null) {
            FileLogger.writeLog(Log.ERROR, "PinLockActivity", FileLogger.joinArgs("save click view is null."));
            return;
        }
        // Only the exact string "TRUE" lets the tap continue. A missing value or any other text
        // returns silently, with no toast or log.
        String isDeviceAvailable = EntityCache.getValue("is_device_available");
        if (!"TRUE".equals(isDeviceAvailable)) {
            return;
        }
        FileLogger.writeLog(Log.INFO, "PinLockActivity", FileLogger.joinArgs("excute pin operation!"));
        final PinOperateEntityModel osOperateEntityModel = new PinOperateEntityModel();
        // The cache is read again on each tap so a status newer than the one from initView is
        // used. A missing or differently typed entry keeps the previous model.
        BaseEntityModel pinStatusModel = EntityCache.getEntity("pin-status");
        if (pinStatusModel instanceof PinStatusEntityModel) {
            this.pinStatusModel = (PinStatusEntityModel) pinStatusModel;
        }
        if (this.pinStatusModel == null) {
            FileLogger.writeLog(Log.ERROR, "PinLockActivity", FileLogger.joinArgs("pin status is null!"));
            return;
        }
        // These states redirect instead of sending the PIN. They are the same codes as 255, 260
        // and 261 in PinLockStatusCallback.
        if (this.pinStatusModel.getSimState() == 0xFF) {
            ToastUtil.showLongToast(App.getAppContext(),
                getString(R.string.IDS_main_invalid_card));
            jumpActivity(App.getAppContext(), DeviceActivity.class, true);
            return;
        } else if (this.pinStatusModel.getSimState() == 0x104) {
            ToastUtil.showLongToast(App.getAppContext(),
                getString(R.string.IDS_main_pin_required));
            jumpActivity(App.getAppContext(), PinUnlockActivity.class, true);
            return;
        } else if (this.pinStatusModel.getSimState() == 0x105) {
            ToastUtil.showLongToast(App.getAppContext(),
                getString(R.string.IDS_main_puk_required));
            jumpActivity(App.getAppContext(), PukUnlockActivity.class, true);
            return;
        }
        // With zero PIN attempts left the PIN is never sent. The user is sent to PUK entry, as for
        // the PUK-required state.
        if (this.pinStatusModel.getSimPinTimes() == 0) {
            ToastUtil.showLongToast(App.getAppContext(),
                getString(R.string.IDS_main_puk_required));
            jumpActivity(App.getAppContext(), PukUnlockActivity.class, true);
            return;
        }

        boolean falg;
        // The input is valid when it has at least four characters, all digits. For example "123"
        // fails on length, "12a4" fails the regex and "0000" passes. No upper length limit is
        // checked here.
        if (pinCodeEdit.getText().toString().length() >= 4) {
            String pinValue = pinCodeEdit.getText().toString();
            boolean matches;
            if (pinValue != null) {
                matches = Pattern.compile("[0-9]*").matcher(pinValue).matches();
            } else {
                FileLogger.writeLog(Log.ERROR, "PinLockActivity", FileLogger.joinArgs("input code is null!"));
                matches = false;
            }
            if (matches) {
                falg = true;
            } else {
                falg = false;
            }
        } else {
            falg = false;
        }

        // Invalid input clears the field and takes focus back so the user can type again.
        if (!falg) {
            if (pinCodeEdit != null) {
                pinCodeEdit.setText("");
                pinCodeEdit.requestFocus();
            }
            falg = false;
        } else {
            falg = true;
        }

        // The shake plays on the cleared field, then the method returns before any request is
        // built.
        if (!falg) {
            if (pinCodeEdit != null) {
                pinCodeEdit.startAnimation(mShake);
                pinCodeEdit.setFocusable(true);
                pinCodeEdit.setFocusableInTouchMode(true);
                pinCodeEdit.requestFocus();
            }
            return;
        }

        // The PIN is read again from the field at this point, after validation.
        osOperateEntityModel.setCurrentPin(pinCodeEdit.getText().toString());
        // State 0x102 (258) sends type 1 and records 0x103 (259). Any other state sends type 2 and
        // records 0x102. The change is local until the reply, and PinLockOperateCallback reads 259 to
        // pick its failure message and caches the model only on success.
        if (this.pinStatusModel.getPinOptState() == 0x102) {
            osOperateEntityModel.setOperateType(0x01);
            this.pinStatusModel.setPinOptState(0x103);
        } else {
            osOperateEntityModel.setOperateType(0x02);
            this.pinStatusModel.setPinOptState(0x102);
        }
        // Disables the title menu button before the request is sent, in the same way initView sets
        // it.
        customTitle.setMenuBtnEnable(false);
        customTitle.setMenuBtnAlpha(false);
        Entity.getCurrentImpl().operatePin(osOperateEntityModel, new PinLockOperateCallback(this));
    }

    @Override
    public void initComplete() {
        // The text watcher is attached in initComplete, after initView has assigned pinCodeEdit.
        pinCodeEdit.addTextChangedListener(new PinLockCodeWatcher(this));
    }

}
