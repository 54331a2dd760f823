/*
 * Lets the user change the SIM PIN by entering the current PIN, a new PIN and a confirmation of
 * the new PIN. initView first reads the cached module-switch entry and, when PIN lock is on, hands
 * off to MbbPinMismatchActivity before any view is built. initComplete repeats that check so it
 * never touches the unbuilt edit fields. Otherwise the cached pin-status model shows the remaining
 * attempts, and a fresh status request goes out. onSaveClick reloads that model, redirects away
 * for blocked SIM states and validates the three inputs in order. Only when all pass does it send
 * a PIN operation, whose response refreshes the status and then either finishes or resets the
 * form.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.PwdVisibilityListener;
import cafebabe.RemainingTimesText;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinOperateEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PinModifyActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Used as the log tag for every FileLogger call in this activity.
     */
    static final String TAG = PinModifyActivity.class.getSimpleName();

    /**
     * Package-private, like the other view fields below, so classes in the same package can read
     * and update these widgets directly.
     */
    TextView mRemainTimesHint;

    EditText mPinCodeEdit;

    EditText mConfirmNewPinEdit;

    EditText mNewPinEdit;

    TextView mConfirmNewPinErr;

    CheckBox mShowPinCheckBox;

    CheckBox mShowNewPinCheckBox;

    CheckBox mShowConfirmNewPinCheckBox;

    CustomTitle mCustomTitle;

    /**
     * Last PIN status read from EntityCache; stays null until the cache holds a
     * PinStatusEntityModel, and onSaveClick does nothing while it is null.
     */
    PinStatusEntityModel mPinStatus;

    /**
     * Shake animation loaded at the end of initView and played on whichever input field fails
     * validation.
     */
    private Animation mShake;

    private LinearLayout mPinBasicLayout;

    private LinearLayout mPinModifyLayout;

    /**
     * Opens the given activity on behalf of the pin status callback.
     */
    static void jumpFromCallback(PinModifyActivity activity, Context context, Class target) {
        // Static bridge that lets the status callback reach the inherited jumpActivity, always
        // passing true as its last argument.
        activity.jumpActivity(context, target, true);
    }

    /**
     * Accepts text of at least four characters made only of digits, because matches() requires the
     * whole string to fit the pattern. There is no upper length limit. For example, "1234" and
     * "12345678" pass, while "123" (too short) and "12a4" (non-digit) fail. On failure the field
     * is cleared and focused, so callers only need to add the shake and focus handling.
     */
    private static boolean validatePinInput(EditText editText) {
        if (editText.getText().toString().length() >= 4) {
            String editView = editText.getText().toString();
            Pattern pattern = Pattern.compile("[0-9]*");
            Matcher matcher = pattern.matcher(editView);
            if (matcher.matches()) {
                return true;
            }
        }
        if (editText != null) {
            editText.setText("");
            editText.requestFocus();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Blocks screen capture while the PIN screen is in the foreground; onPause turns it back
        // off before the activity leaves the foreground.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    /**
     * init View
     */
    @Override
    public void initView() {
        // The module-switch cache decides which screen to show: a pin lock value of exactly 1
        // means the switch is on, and any other value or a missing entry means it is off.
        BaseEntityModel baseEntityModelSwitch = EntityCache.get("module-switch");
        boolean isPinLockSwitchOn = false;
        if (baseEntityModelSwitch instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel entityModel
                    = (GlobalModuleSwitchIoEntityModel) baseEntityModelSwitch;
            int pinSwitch = entityModel.getPinLockEnable();
            isPinLockSwitchOn = pinSwitch == 1 ? true : false;
        }
        // With PIN lock on, this activity finishes before setContentView, so every view field
        // stays null; initComplete relies on the same check to avoid using them.
        if (isPinLockSwitchOn) {
            Intent intent = new Intent(PinModifyActivity.this, MbbPinMismatchActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        setContentView(R.layout.pin_puk_layout);
        mCustomTitle = findViewById(R.id.custom_title);
        mCustomTitle.setMenuBtnEnable(false);
        mCustomTitle.setMenuBtnAlpha(false);
        mPinBasicLayout = findViewById(R.id.pin_basic_layout);
        mPinModifyLayout = findViewById(R.id.pin_modify_layout);
        // Both the basic and modify sections of the shared PIN/PUK layout are made visible,
        // because changing the PIN needs the current-PIN field and the two new-PIN fields.
        mPinBasicLayout.setVisibility(View.VISIBLE);
        mPinModifyLayout.setVisibility(View.VISIBLE);
        // input pin
        mPinCodeEdit = findViewById(R.id.pin_code_edit);
        mPinCodeEdit.requestFocus();
        // confirm pin
        mConfirmNewPinEdit = findViewById(R.id.confirm_new_pin_code_edit);
        // new  pin
        mNewPinEdit = findViewById(R.id.new_pin_code_edit);
        //input
        mShowPinCheckBox = findViewById(R.id.show_pin);
        // Each checkbox toggles plain-text display for exactly one of the three PIN fields.
        mShowPinCheckBox.setOnCheckedChangeListener(new PwdVisibilityListener(mPinCodeEdit));
        //new
        mShowNewPinCheckBox = findViewById(R.id.show_new_pin);
        mShowNewPinCheckBox.setOnCheckedChangeListener(new PwdVisibilityListener(mNewPinEdit));
        //confirm
        mShowConfirmNewPinCheckBox = findViewById(R.id.show_confirm_new_pin);
        mShowConfirmNewPinCheckBox.setOnCheckedChangeListener(new PwdVisibilityListener(mConfirmNewPinEdit));
        mConfirmNewPinErr = findViewById(R.id.confirm_new_pin_err);
        mRemainTimesHint = findViewById(R.id.remain_times_hint);
        mCustomTitle.setTitleLabel(getString(R.string.IDS_plugin_setting_pinsetting_changepin));
        BaseEntityModel pinEntity = EntityCache.get("pin-status");
        if (pinEntity instanceof PinStatusEntityModel) {
            mPinStatus = (PinStatusEntityModel) pinEntity;
        }
        FileLogger.logInfo(TAG, new Object[] {"simPinTimes error trace1: onCreate PinModifyActivity"});
        // Shows the remaining attempts from the cached status at once, before the fresh request
        // below returns.
        if (mPinStatus != null) {
            FileLogger.logInfo(TAG, new Object[] {"simPinTimes error trace1 ", mPinStatus.getSimPinTimes()});
            RemainingTimesText.setRemainingTimes(mRemainTimesHint, mPinStatus.getSimPinTimes(), this);
        }
        // The callback gets this activity, so it can act on the screen when the up-to-date PIN
        // status arrives.
        Entity.getCurrentImpl().requestPinStatus(new PinModifyStatusCallback(this));
        mShake = AnimationUtils.loadAnimation(this, R.anim.shake);
    }

    /**
     * Handles the save click: checks the SIM state, validates the PIN inputs and requests the PIN change.
     *
     * @param view the clicked view
     */
    public void onSaveClick(View view) {
        // Comparing from the constant keeps this safe when the cache has no is_device_available
        // value; any value other than "TRUE" ignores the click.
        if (!"TRUE".equals(EntityCache.getValue("is_device_available"))) {
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"excute pin operation!"}));
        boolean isPinVerify = false;
        // Re-reads the cached status on every click so the SIM state and remaining attempts are
        // current rather than those seen at initView.
        BaseEntityModel pinEntity = EntityCache.get("pin-status");
        if (pinEntity instanceof PinStatusEntityModel) {
            mPinStatus = (PinStatusEntityModel) pinEntity;
        }
        if (mPinStatus == null) {
            return;
        }
        // sim state 255: invalid card, 260: PIN required, 261: PUK required
        if (mPinStatus.getSimState() == 255) {
            ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_main_invalid_card));
            jumpActivity(App.getAppContext(), DeviceActivity.class, true);
            isPinVerify = true;
        } else if (mPinStatus.getSimState() == 260) {
            ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_main_pin_required));
            jumpActivity(App.getAppContext(), PinUnlockActivity.class, true);
            isPinVerify = true;
        } else if (mPinStatus.getSimState() == 261) {
            ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_main_puk_required));
            jumpActivity(App.getAppContext(), PukUnlockActivity.class, true);
            isPinVerify = true;
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"mPinStatus.simState=", mPinStatus.getSimState()}));
            // With a usable SIM state but zero PIN attempts left, a PIN change cannot succeed, so
            // the user is sent to PUK unlock instead.
            if (mPinStatus.getSimPinTimes() == 0) {
                ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_main_puk_required));
                jumpActivity(App.getAppContext(), PukUnlockActivity.class, true);
                isPinVerify = true;
            }
        }
        // Each redirect branch sets this flag, so no PIN request is built after a redirect.
        if (isPinVerify) {
            return;
        }
        PinOperateEntityModel pinOperateEntityModel = new PinOperateEntityModel();
        boolean chkPin = false;
        boolean modifyPin = false;
        // Validation runs in a fixed order: current PIN, then new PIN, then confirmation, then
        // equality. Only the first failing field is shaken and focused, and later checks are
        // skipped.
        if (validatePinInput(mPinCodeEdit)) {
            chkPin = true;
        } else {
            if (mPinCodeEdit != null) {
                mPinCodeEdit.startAnimation(mShake);
                mPinCodeEdit.setFocusable(true);
                mPinCodeEdit.setFocusableInTouchMode(true);
                mPinCodeEdit.requestFocus();
            }
        }
        if (chkPin) {
            pinOperateEntityModel.setCurrentPin(mPinCodeEdit.getText().toString());
            modifyPin = true;
            if (!validatePinInput(mNewPinEdit)) {
                if (mNewPinEdit != null) {
                    mNewPinEdit.startAnimation(mShake);
                    mNewPinEdit.setFocusable(true);
                    mNewPinEdit.setFocusableInTouchMode(true);
                    mNewPinEdit.requestFocus();
                }
                modifyPin = false;
            } else if (!validatePinInput(mConfirmNewPinEdit)) {
                if (mConfirmNewPinEdit != null) {
                    mConfirmNewPinEdit.startAnimation(mShake);
                    mConfirmNewPinEdit.setFocusable(true);
                    mConfirmNewPinEdit.setFocusableInTouchMode(true);
                    mConfirmNewPinEdit.requestFocus();
                }
                modifyPin = false;
            } else if (mNewPinEdit.getText() == null || mConfirmNewPinEdit.getText() == null
                    || !mNewPinEdit.getText().toString().equals(mConfirmNewPinEdit.getText().toString())) {
                mConfirmNewPinErr.setVisibility(View.VISIBLE);

                if (mConfirmNewPinEdit != null) {
                    mConfirmNewPinEdit.setText("");
                    mConfirmNewPinEdit.requestFocus();
                }
                if (mConfirmNewPinEdit != null) {
                    mConfirmNewPinEdit.startAnimation(mShake);
                    mConfirmNewPinEdit.setFocusable(true);
                    mConfirmNewPinEdit.setFocusableInTouchMode(true);
                    mConfirmNewPinEdit.requestFocus();
                }
                modifyPin = false;
            }
        }
        // This flag is true only when all four checks passed, so the request always carries a
        // validated current PIN and a new PIN that matches its confirmation.
        if (modifyPin) {
            pinOperateEntityModel.setOperateType(3);
            pinOperateEntityModel.setNewPin(mNewPinEdit.getText().toString());
            EntityService entityService = Entity.getCurrentImpl();
            // The title menu button is disabled while the PIN operation is in flight.
            mCustomTitle.setMenuBtnEnable(false);
            mCustomTitle.setMenuBtnAlpha(false);
            entityService.fetchPinOperate(pinOperateEntityModel, new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"----getPinStatus:", baseEntityModel.errorCode}));
                    // The status is requested again whatever the result, so the remaining-attempts
                    // hint reflects any failed attempt.
                    Entity.getCurrentImpl().requestPinStatus(new PinModifyStatusCallback(PinModifyActivity.this));
                    // An errorCode of 0 counts as success and closes the screen. Any other code
                    // clears all three fields, shakes the current-PIN field and shows a failure
                    // toast.
                    if (baseEntityModel.errorCode == 0) {
                        ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_common_modify_successful));
                        finish();
                    } else {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"here is error"}));
                        if (mPinCodeEdit != null) {
                            mPinCodeEdit.setText("");
                            mPinCodeEdit.requestFocus();
                        }
                        if (mNewPinEdit != null) {
                            mNewPinEdit.setText("");
                            mNewPinEdit.requestFocus();
                        }
                        if (mConfirmNewPinEdit != null) {
                            mConfirmNewPinEdit.setText("");
                            mConfirmNewPinEdit.requestFocus();
                        }
                        if (mPinCodeEdit != null) {
                            mPinCodeEdit.startAnimation(mShake);
                            mPinCodeEdit.setFocusable(true);
                            mPinCodeEdit.setFocusableInTouchMode(true);
                            mPinCodeEdit.requestFocus();
                        }
                        ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_common_modify_failed));
                    }
                }
            });
        }
    }

    @Override
    public void initComplete() {
        // Repeats the PIN lock check from initView. When the switch is on, the edit fields were
        // never looked up, and adding watchers to them would fail.
        BaseEntityModel baseEntityModelSwitch = EntityCache.get("module-switch");
        boolean isPinLockSwitchOn = false;
        if (baseEntityModelSwitch instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel entityModel
                    = (GlobalModuleSwitchIoEntityModel) baseEntityModelSwitch;
            int pinSwitch = entityModel.getPinLockEnable();
            isPinLockSwitchOn = pinSwitch == 1 ? true : false;
        }
        if (isPinLockSwitchOn) {
            return;
        }
        // The current and new PIN fields share one watcher type, while the confirmation field gets
        // its own.
        mPinCodeEdit.addTextChangedListener(new PinModifyPinTextWatcher(this));
        mNewPinEdit.addTextChangedListener(new PinModifyPinTextWatcher(this));
        mConfirmNewPinEdit.addTextChangedListener(new PinModifyConfirmPinTextWatcher(this));
    }

    /**
     * Clicks that come through View.OnClickListener are ignored; saving is handled by onSaveClick.
     */
    @Override
    public void onClick(View v) {
    }
}
