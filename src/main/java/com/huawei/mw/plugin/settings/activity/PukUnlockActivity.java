/*
 * Lets the user unlock a SIM with a PUK code and set a new PIN, checking the three typed values
 * locally before sending one PIN operation request to the device. initView builds the screen and
 * refreshes the pin status, and initComplete adds text watchers that enable the title menu button
 * only while all three fields hold text. onSaveClick validates the input and submits it; the
 * startup-guide case then also saves the new PIN and rereads the status. Every success path either
 * waits for a reconnect, which handleSendLoginStatus completes, or leaves through
 * finishUnlockFlow. The three from* flags decide whether leaving returns result 20 or opens
 * PinManagementActivity.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import cafebabe.HiLinkRequestApi;
import cafebabe.PwdVisibilityListener;
import cafebabe.RemainingTimesText;
import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinOperateEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSaveRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSaveResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.regex.Pattern;

/**
 * PUK unlock activity
 *
 */
public class PukUnlockActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * CustomTitle
     */
    CustomTitle customTitle;

    /**
     * Container for the PUK input; initView always makes it visible.
     */
    private LinearLayout pukLayout;

    /**
     * Container for the new PIN and confirmation inputs; initView always makes it visible.
     */
    private LinearLayout pinModifyLayout;

    EditText pukCodeEdit;

    EditText newPinEdit;

    EditText confirmNewPinEdit;

    TextView confirmNewPinError;

    /**
     * Shake animation loaded at the end of initView and played by onSaveClick on whichever field
     * fails validation.
     */
    private Animation mShake;

    CheckBox showPukCheck;

    CheckBox showNewPinCheck;

    CheckBox showConfirmNewPinCheck;

    /**
     * remain reset times
     */
    TextView remainTimesHint;


    /**
     * Latest pin status. initView seeds it from the "pin-status" cache, and every successful
     * status response replaces it and writes it back to that cache. finishUnlockFlow edits it
     * before storing it again.
     */
    PinStatusEntityModel pinStatusModel;

    /**
     * Request API captured in initView; the startup-guide save-pin chain and
     * refreshPinStatusAfterSave send their requests through it.
     */
    HiLinkRequestApi mEntity;

    /**
     * Save-pin status read on the startup-guide path; its enable value is copied unchanged into
     * the save-pin request.
     */
    PinSaveResponseEntityModel pinSaveResponse;

    /**
     * is called by onekeyDiagnosis
     */
    boolean fromOneKeyDiag = false;

    /**
     * is called by startup guide
     */
    boolean fromGuide = false;
    
    /**
     * is called by LocationActivity
     */
    boolean fromLocationActivity = false;

    /**
     * Returns true when the field holds at least 4 characters, all digits. For example "123" fails
     * on length, "12a4" fails the digit check and "0000" passes. On failure it empties the field
     * and focuses it, and the caller adds the shake animation.
     */
    private static boolean validatePinInput(EditText viewEditText) {
        if ((viewEditText.getText().toString().length() >= 4) && isPinInputAllNumber(
                viewEditText.getText().toString())) {
            return true;
        }
        if (viewEditText != null) {
            viewEditText.setText("");
            viewEditText.requestFocus();
        }
        return false;
    }

    /**
     * The emptiness test is needed because the pattern "[0-9]*" also matches an empty string.
     */
    private static boolean isPinInputAllNumber(String input) {
        return !TextUtils.isEmpty(input) && Pattern.compile("[0-9]*").matcher(input).matches();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen capture stays hidden only while the activity is in the foreground; onPause turns
        // it back on before calling super.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void initView() {
        // When the cached module switch has pin lock enable equal to 1, this screen hands over to
        // MbbPinMismatchActivity and returns before setContentView. In that case none of the view
        // fields are assigned, so initComplete repeats the same check.
        BaseEntityModel moduleSwitch = EntityCache.get("module-switch");
        if (moduleSwitch instanceof GlobalModuleSwitchIoEntityModel
                && ((GlobalModuleSwitchIoEntityModel) moduleSwitch).getPinLockEnable() == 1) {
            startActivity(new Intent(this, MbbPinMismatchActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.pin_puk_layout);
        Intent intent = getIntent();
        // The three extras record which caller opened the screen; the flags later choose between
        // returning result 20 and opening PinManagementActivity.
        if (intent != null) {
            fromOneKeyDiag = intent.getBooleanExtra("from_onekey_diag", false);
            fromGuide = intent.getBooleanExtra("from_guide", false);
            fromLocationActivity = intent.getBooleanExtra("fromLocationActivity", false);
        }
        customTitle = findViewById(R.id.custom_title);
        // The menu button starts disabled and is re-enabled by the text watchers only when all
        // three fields hold text.
        customTitle.setMenuBtnEnable(false);
        customTitle.setMenuBtnAlpha(false);
        pinModifyLayout = findViewById(R.id.pin_modify_layout);
        pukLayout = findViewById(R.id.puk_layout);
        pinModifyLayout.setVisibility(View.VISIBLE);
        pukLayout.setVisibility(View.VISIBLE);
        remainTimesHint = findViewById(R.id.remain_times_hint);
        confirmNewPinEdit = findViewById(R.id.confirm_new_pin_code_edit);
        newPinEdit = findViewById(R.id.new_pin_code_edit);
        confirmNewPinError = findViewById(R.id.confirm_new_pin_err);
        pukCodeEdit = findViewById(R.id.puk_code_edit);
        // Focus starts on the PUK field because it is the first value validated on save.
        pukCodeEdit.requestFocus();
        showPukCheck = findViewById(R.id.show_puk);
        // Each checkbox gets a PwdVisibilityListener bound to its own field. The checkboxes are
        // shown or hidden by the text watchers depending on whether that field is empty.
        showPukCheck.setOnCheckedChangeListener(new PwdVisibilityListener(pukCodeEdit));
        showNewPinCheck = findViewById(R.id.show_new_pin);
        showNewPinCheck.setOnCheckedChangeListener(new PwdVisibilityListener(newPinEdit));
        showConfirmNewPinCheck = findViewById(R.id.show_confirm_new_pin);
        showConfirmNewPinCheck.setOnCheckedChangeListener(new PwdVisibilityListener(confirmNewPinEdit));
        customTitle.setTitleLabel(
                getString(com.huawei.mw.plugin.settings.R.string.IDS_plugin_settings_pinpuk_enter_puk));
        // The cached status fills the remaining-attempts hint at once; getPinStatus(false) then
        // asks the device for fresh values without showing the failure toast.
        pinStatusModel = (PinStatusEntityModel) EntityCache.get("pin-status");
        remainTimesHint.setVisibility(View.VISIBLE);
        if (pinStatusModel != null) {
            RemainingTimesText.setRemainingTimes(remainTimesHint, pinStatusModel.getSimPukTimes(), PukUnlockActivity.this);
        }
        mEntity = Entity.getCurrentImpl();
        getPinStatus(false);
        mShake = AnimationUtils.loadAnimation(this, R.anim.shake);
    }

    /**
     * Common exit after a successful unlock. It re-enables the menu button and writes SIM state
     * 257 and PIN attempts 3 into the cached status, so later readers of "pin-status" see these
     * values without another request. Callers from diagnosis, the guide or LocationActivity get
     * result code 20 with an empty intent. Other launches jump to PinManagementActivity instead.
     */
    final void finishUnlockFlow() {
        customTitle.setMenuBtnEnable(true);
        customTitle.setMenuBtnAlpha(true);
        if (pinStatusModel != null) {
            pinStatusModel.setSimState(257);
            pinStatusModel.setSimPinTimes(3);
            EntityCache.put("pin-status", pinStatusModel);
        }
        if (fromOneKeyDiag || fromGuide || fromLocationActivity) {
            Intent intentPin = new Intent();
            setResult(20, intentPin);
            finish();
        } else {
            jumpActivity(App.getAppContext(), PinManagementActivity.class, true);
        }
    }

    @Override
    public void initComplete() {
        // Same module-switch check as initView. When it matches, the views were never inflated, so
        // no watchers are added.
        BaseEntityModel moduleSwitch = EntityCache.get("module-switch");
        if (moduleSwitch instanceof GlobalModuleSwitchIoEntityModel
                && ((GlobalModuleSwitchIoEntityModel) moduleSwitch).getPinLockEnable() == 1) {
            return;
        }
        // All three watchers recompute every field rather than only their own, so typing order
        // does not matter. For example, PUK "12345678", new PIN "1234" and an empty confirmation
        // hide only the confirmation checkbox and keep the menu button disabled.
        pukCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isEmpty = false;
                if (TextUtils.isEmpty(pukCodeEdit.getText().toString())) {
                    showPukCheck.setVisibility(View.GONE);
                    isEmpty = true;
                } else {
                    showPukCheck.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(newPinEdit.getText().toString())) {
                    showNewPinCheck.setVisibility(View.GONE);
                    isEmpty = true;
                } else {
                    showNewPinCheck.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(confirmNewPinEdit.getText().toString())) {
                    showConfirmNewPinCheck.setVisibility(View.GONE);
                    isEmpty = true;
                } else {
                    showConfirmNewPinCheck.setVisibility(View.VISIBLE);
                }
                if (isEmpty) {
                    customTitle.setMenuBtnEnable(false);
                    customTitle.setMenuBtnAlpha(false);
                } else {
                    customTitle.setMenuBtnEnable(true);
                    customTitle.setMenuBtnAlpha(true);
                }
            }
        });
        newPinEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isEmpty = false;
                if (TextUtils.isEmpty(pukCodeEdit.getText().toString())) {
                    showPukCheck.setVisibility(View.GONE);
                    isEmpty = true;
                } else {
                    showPukCheck.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(newPinEdit.getText().toString())) {
                    showNewPinCheck.setVisibility(View.GONE);
                    isEmpty = true;
                } else {
                    showNewPinCheck.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(confirmNewPinEdit.getText().toString())) {
                    showConfirmNewPinCheck.setVisibility(View.GONE);
                    isEmpty = true;
                } else {
                    showConfirmNewPinCheck.setVisibility(View.VISIBLE);
                }
                if (isEmpty) {
                    customTitle.setMenuBtnEnable(false);
                    customTitle.setMenuBtnAlpha(false);
                } else {
                    customTitle.setMenuBtnEnable(true);
                    customTitle.setMenuBtnAlpha(true);
                }
            }
        });
        confirmNewPinEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher also hides the mismatch error once the confirmation field has text.
                // When onSaveClick empties the field after a mismatch, the watcher sees length 0,
                // so the error stays visible until the user types again.
                if (confirmNewPinEdit.getText().toString().length() > 0) {
                    if (confirmNewPinError != null) {
                        confirmNewPinError.setVisibility(View.GONE);
                    }
                }
                boolean isEmpty = false;
                if (TextUtils.isEmpty(pukCodeEdit.getText().toString())) {
                    showPukCheck.setVisibility(View.GONE);
                    isEmpty = true;
                } else {
                    showPukCheck.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(newPinEdit.getText().toString())) {
                    showNewPinCheck.setVisibility(View.GONE);
                    isEmpty = true;
                } else {
                    showNewPinCheck.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(confirmNewPinEdit.getText().toString())) {
                    showConfirmNewPinCheck.setVisibility(View.GONE);
                    isEmpty = true;
                } else {
                    showConfirmNewPinCheck.setVisibility(View.VISIBLE);
                }
                if (isEmpty) {
                    customTitle.setMenuBtnEnable(false);
                    customTitle.setMenuBtnAlpha(false);
                } else {
                    customTitle.setMenuBtnEnable(true);
                    customTitle.setMenuBtnAlpha(true);
                }
            }
        });
    }

    @Override
    public void onClick(View arg0) {
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        // Only acts during a reconnect. It clears the inherited disconnect flag and asks the base
        // class to reconnect with the existing configuration.
        if (isReconnecting()) {
            FileLogger.writeLog(Log.INFO, "PukUnlockActivity", FileLogger.joinArgs("handleWifiDisConnected"));
            mIsWifiDisconnected = false;
            reconnectExistConfig();
        }
    }

    @Override
    public void handleSendLoginStatus(int error) {
        super.handleSendLoginStatus(error);
        FileLogger.writeLog(Log.INFO, "PukUnlockActivity", FileLogger.joinArgs("handleSendLoginStatus() status:", error,
                ",isWaiting is:", isWaitingDialogShowingBase()));
        // A login status of 0 while the base waiting dialog is showing ends the reconnect wait:
        // the timer stops and the unlock flow finishes. A status of 0 without the dialog changes
        // nothing here.
        if (error == 0) {
            FileLogger.writeLog(Log.INFO, "PukUnlockActivity",
                    FileLogger.joinArgs("isWaitingDialogShowingBase:", isWaitingDialogShowingBase()));
            if (isWaitingDialogShowingBase()) {
                stopReConnTimerBase();
                finishUnlockFlow();
            }
        }
    }

    /**
     * on puk click
     *
     * return void
     */
    public void onSaveClick(View view) {
        // Nothing happens unless the cached device-availability value is exactly "TRUE".
        if (!"TRUE".equals(EntityCache.getValue("is_device_available"))) {
            return;
        }
        // SIM state 255 aborts the save with the invalid-card toast and a jump to DeviceActivity.
        // This reads pinStatusModel, so a status must already be present from the cache or from
        // getPinStatus.
        if (pinStatusModel.getSimState() == 255) {
            ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_main_invalid_card));
            jumpActivity(App.getAppContext(), DeviceActivity.class, true);
            return;
        }
        FileLogger.writeLog(Log.INFO, "PukUnlockActivity", FileLogger.joinArgs("excute pin operation!"));
        final PinOperateEntityModel modifyPinEntityModel = new PinOperateEntityModel();
        // Operation type 4 is the code this screen sends for PUK unlock with a new PIN.
        modifyPinEntityModel.setOperateType(4);
        boolean isPinTheSame = true;
        boolean isPinNum = true;
        // The PUK must be at least 8 digits; "1234567" is rejected. The new PIN and confirmation
        // are checked only if the PUK passes, and the confirmation only if the new PIN passes, so
        // at most one field is cleared and shaken per tap.
        if ((pukCodeEdit.getText().toString().length() < 8) || !isPinInputAllNumber(
                pukCodeEdit.getText().toString())) {
            isPinNum = false;
            if (pukCodeEdit != null) {
                pukCodeEdit.setText("");
                pukCodeEdit.requestFocus();
            }
            if (pukCodeEdit != null) {
                pukCodeEdit.startAnimation(mShake);
                pukCodeEdit.setFocusable(true);
                pukCodeEdit.setFocusableInTouchMode(true);
                pukCodeEdit.requestFocus();
            }
        }
        if (isPinNum) {
            isPinNum = validatePinInput(newPinEdit);
            if (isPinNum) {
                isPinNum = validatePinInput(confirmNewPinEdit);
                if (isPinNum) {
                    // Both PINs passed the length and digit rules, so only an exact string match
                    // remains. On mismatch only the confirmation is cleared and the error label is
                    // shown.
                    boolean isEqual = (newPinEdit.getText() != null) && (confirmNewPinEdit.getText() != null) && (
                            newPinEdit.getText().toString().equals(confirmNewPinEdit.getText().toString()));
                    if (!isEqual) {
                        isPinTheSame = false;
                        if (confirmNewPinError != null) {
                            confirmNewPinError.setVisibility(View.VISIBLE);
                        }
                        if (confirmNewPinEdit != null) {
                            confirmNewPinEdit.setText("");
                            confirmNewPinEdit.requestFocus();
                        }
                        if (confirmNewPinEdit != null) {
                            confirmNewPinEdit.startAnimation(mShake);
                            confirmNewPinEdit.setFocusable(true);
                            confirmNewPinEdit.setFocusableInTouchMode(true);
                            confirmNewPinEdit.requestFocus();
                        }
                    }
                } else {
                    isPinTheSame = false;
                    if (confirmNewPinEdit != null) {
                        confirmNewPinEdit.startAnimation(mShake);
                        confirmNewPinEdit.setFocusable(true);
                        confirmNewPinEdit.setFocusableInTouchMode(true);
                        confirmNewPinEdit.requestFocus();
                    }
                }
            } else {
                isPinTheSame = false;
                if (newPinEdit != null) {
                    newPinEdit.startAnimation(mShake);
                    newPinEdit.setFocusable(true);
                    newPinEdit.setFocusableInTouchMode(true);
                    newPinEdit.requestFocus();
                }
            }
        }
        // Any failed check stops here, before a request object is sent.
        if (!isPinNum || !isPinTheSame) {
            FileLogger.writeLog(Log.INFO, "PukUnlockActivity", FileLogger.joinArgs(
                    "onSaveClick()-->[checkInputPukCode() && " + "checkNewPin() is false] return"));
            return;
        }
        modifyPinEntityModel.setPukCode(pukCodeEdit.getText().toString());
        modifyPinEntityModel.setNewPin(newPinEdit.getText().toString());
        // The new PIN is also sent as the current PIN.
        modifyPinEntityModel.setCurrentPin(newPinEdit.getText().toString());
        // The menu button stays disabled while the request is pending. It comes back through
        // finishUnlockFlow, the guide path's failure branch, or the text watchers once the user
        // types again.
        customTitle.setMenuBtnEnable(false);
        customTitle.setMenuBtnAlpha(false);
        final HiLinkRequestApi entityApi = Entity.getCurrentImpl();
        entityApi.fetchPinOperate(modifyPinEntityModel, new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel result) {
                if (result == null) {
                    return;
                }
                FileLogger.writeLog(Log.INFO, "PukUnlockActivity",
                        FileLogger.joinArgs("getPinStatus:", result.errorCode));
                // A non-zero error means the unlock was refused. getPinStatus(true) updates the
                // remaining-attempts hint and shows the validation-failed toast, or leaves for
                // DeviceActivity if no attempts remain. All three fields are emptied, with the PUK
                // last so it ends up focused.
                if (result.errorCode != 0) {
                    FileLogger.writeLog(Log.INFO, "PukUnlockActivity", FileLogger.joinArgs("pin fail"));
                    getPinStatus(true);
                    if (null != newPinEdit) {
                        newPinEdit.setText("");
                        newPinEdit.requestFocus();
                    }
                    if (null != confirmNewPinEdit) {
                        confirmNewPinEdit.setText("");
                        confirmNewPinEdit.requestFocus();
                    }
                    if (null != pukCodeEdit) {
                        pukCodeEdit.setText("");
                        pukCodeEdit.requestFocus();
                    }
                    return;
                }
                if (entityApi != null) {
                    // The startup-guide path also saves the new PIN on the device. It chains three
                    // requests: read the save-pin status, apply a save-pin request, then reread
                    // the pin status via refreshPinStatusAfterSave.
                    if (fromGuide) {
                        entityApi.requestPinSaveStatus(new ResponseCallback() {
                            @Override
                            public void onResponse(BaseEntityModel model) {
                                // If the save-pin status cannot be read, the unlock itself has
                                // already succeeded. Only the menu button is restored, and the
                                // screen stays open.
                                if ((model == null) || (model.errorCode != 0)
                                        || !(model instanceof PinSaveResponseEntityModel)) {
                                    customTitle.setMenuBtnEnable(true);
                                    customTitle.setMenuBtnAlpha(true);
                                } else {
                                    pinSaveResponse = (PinSaveResponseEntityModel) model;
                                    PinSaveRequestEntityModel model1 = new PinSaveRequestEntityModel();
                                    // The request sets status 1 with the new PIN taken from the
                                    // field and keeps the device's current enable value. The field
                                    // must still hold that PIN at this point.
                                    model1.setSimSavePinStatus(1);
                                    model1.setSimSavePinPin(newPinEdit.getText().toString());
                                    model1.setSimSavePinEnable(pinSaveResponse.getSimSavePinEnable());
                                    mEntity.applyPinSaveRequest(model1, new ResponseCallback() {
                                        @Override
                                        public void onResponse(BaseEntityModel pinModel) {
                                            if (pinModel == null) {
                                                return;
                                            }
                                            if (pinModel.errorCode == 0) {
                                                FileLogger.writeLog(Log.INFO, "PukUnlockActivity",
                                                        FileLogger.joinArgs("savePin() Success"));
                                                // The outcome of the save is carried into the status
                                                // reread, which chooses between the two sync
                                                // handlers.
                                                refreshPinStatusAfterSave(true);
                                                return;
                                            }
                                            FileLogger.writeLog(Log.INFO, "PukUnlockActivity",
                                                    FileLogger.joinArgs("savePin() post api/pin/save-pin failed"));
                                            refreshPinStatusAfterSave(false);
                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        // Outside the startup guide, only the pin status is reread after a
                        // successful unlock.
                        entityApi.requestPinStatus(new ResponseCallback() {
                            @Override
                            public void onResponse(BaseEntityModel model) {
                                // If the status cannot be read, the success toast is still shown
                                // and the flow finishes, because the operate request itself
                                // returned error code 0.
                                if ((model == null) || (model.errorCode != 0)
                                        || !(model instanceof PinStatusEntityModel)) {
                                    ToastUtil.showLongToast(App.getAppContext(),
                                            getString(R.string.IDS_plugin_setting_puk_unlock_success_tip));
                                    finishUnlockFlow();
                                } else {
                                    pinStatusModel = (PinStatusEntityModel) model;
                                    EntityCache.put("pin-status", pinStatusModel);
                                    // A local connection with needSyncCfg equal to 2 starts the
                                    // base reconnect wait with the SIM-initialization message
                                    // instead of finishing. handleSendLoginStatus completes the
                                    // flow later. Otherwise the flow finishes at once.
                                    if (HomeDeviceManager.isbLocal() && pinStatusModel != null
                                            && pinStatusModel.getNeedSyncCfg() == 2) {
                                        FileLogger.writeLog(Log.INFO, "PukUnlockActivity", FileLogger.joinArgs(
                                                "handlePukNeedSyncCfg() pinStatusModel.needsynccfg:",
                                                pinStatusModel.getNeedSyncCfg()));
                                        checkReconnectTimerOutBase(
                                                getString(R.string.IDS_main_sim_card_initialization));
                                    } else {
                                        FileLogger.writeLog(Log.INFO, "PukUnlockActivity",
                                                FileLogger.joinArgs("handlePukNeedSyncCfg() dont need synccfg"));
                                        ToastUtil.showLongToast(App.getAppContext(),
                                                getString(R.string.IDS_plugin_setting_puk_unlock_success_tip));
                                        setReconnecting(false);
                                        finishUnlockFlow();
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
        // Runs right after the request is queued, not inside its callback, and only for a local
        // connection.
        if (HomeDeviceManager.isbLocal()) {
            beforeReconnectWifiDoSomething();
        }
    }

    /**
     * Reads the pin status again once the save-pin request has answered.
     */
    private void refreshPinStatusAfterSave(final boolean isSaveSuccess) {
        // Dispatches on isSaveSuccess only when the reply has error code 0 and is a
        // PinStatusEntityModel. A non-zero or null reply shows a toast and finishes the flow. A
        // successful reply of another type does nothing.
        mEntity.requestPinStatus(new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    if (model instanceof PinStatusEntityModel) {
                        pinStatusModel = (PinStatusEntityModel) model;
                        EntityCache.put("pin-status", pinStatusModel);
                        if (isSaveSuccess) {
                            handlePukNeedSyncCfg(pinStatusModel);
                            return;
                        }
                        handlePukFailNeedSyncCfg(pinStatusModel);
                    }
                } else {
                    ToastUtil.showLongToast(App.getAppContext(),
                            getString(R.string.IDS_plugin_setting_pin_validation_success_tip));
                    finishUnlockFlow();
                }
            }
        });
    }

    private void handlePukNeedSyncCfg(PinStatusEntityModel model) {
        // Same decision as the non-guide branch of onSaveClick: on a local connection with
        // needSyncCfg 2 it waits for reconnect, otherwise it shows the success toast, clears
        // reconnecting and runs finishUnlockFlow.
        if (HomeDeviceManager.isbLocal() && model != null && model.getNeedSyncCfg() == 2) {
            FileLogger.writeLog(Log.INFO, "PukUnlockActivity", FileLogger.joinArgs(
                    "handlePukNeedSyncCfg() pinStatusModel.needsynccfg:", model.getNeedSyncCfg()));
            checkReconnectTimerOutBase(getString(R.string.IDS_main_sim_card_initialization));
            return;
        }
        FileLogger.writeLog(Log.INFO, "PukUnlockActivity",
                FileLogger.joinArgs("handlePukNeedSyncCfg() dont need synccfg"));
        ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_plugin_setting_puk_unlock_success_tip));
        setReconnecting(false);
        finishUnlockFlow();
    }

    private void handlePukFailNeedSyncCfg(PinStatusEntityModel model) {
        // Handles the case where the save-pin request failed. It makes the same reconnect
        // decision, but ends with finish instead of finishUnlockFlow. The cached status therefore
        // keeps the device's values rather than 257 and 3, and launches from other screens simply
        // close instead of opening PinManagementActivity.
        if (HomeDeviceManager.isbLocal() && model != null && model.getNeedSyncCfg() == 2) {
            FileLogger.writeLog(Log.INFO, "PukUnlockActivity", FileLogger.joinArgs(
                    "handlePukFailNeedSyncCfg() pinStatusModel.needsynccfg:", model.getNeedSyncCfg()));
            checkReconnectTimerOutBase(getString(R.string.IDS_main_sim_card_initialization));
            return;
        }
        FileLogger.writeLog(Log.INFO, "PukUnlockActivity",
                FileLogger.joinArgs("handlePukFailNeedSyncCfg() dont need synccfg"));
        ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_plugin_setting_puk_unlock_success_tip));
        setReconnecting(false);
        if (fromOneKeyDiag || fromGuide || fromLocationActivity) {
            setResult(20, new Intent());
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Callers from diagnosis, the guide or LocationActivity get the normal back behaviour.
        // Other launches go to PinManagementActivity with the close_exit animation.
        if (fromOneKeyDiag || fromGuide || fromLocationActivity) {
            super.onBackPressed();
        } else {
            jumpActivity(this, PinManagementActivity.class, true);
            overridePendingTransition(0, R.anim.close_exit);
        }
    }

    /**
     * Requests the pin status and, on a successful reply, stores it and disables the menu button.
     * SIM state 255 or zero remaining PUK attempts leave for DeviceActivity with a toast.
     * Otherwise the hint is updated; for example, 9 remaining attempts after a refused PUK show 9,
     * and with retry true the validation-failed toast appears. A failed or non-matching reply is
     * ignored.
     */
    private void getPinStatus(final boolean retry) {
        Entity.getCurrentImpl().requestPinStatus(new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if ((model instanceof PinStatusEntityModel) && (model.errorCode == 0)) {
                    pinStatusModel = (PinStatusEntityModel) model;
                    EntityCache.put("pin-status", pinStatusModel);
                    customTitle.setMenuBtnEnable(false);
                    customTitle.setMenuBtnAlpha(false);
                    if (pinStatusModel == null) {
                        FileLogger.writeLog(Log.INFO, "PukUnlockActivity",
                                FileLogger.joinArgs("getPinStatus" + "---mPinStatus is null"));
                        return;
                    }
                    if (pinStatusModel.getSimState() == 255) {
                        ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_main_invalid_card));
                        jumpActivity(App.getAppContext(), DeviceActivity.class, true);
                        return;
                    }
                    if (pinStatusModel.getSimPukTimes() <= 0) {
                        ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_plugin_setting_puk_error_tens_tip));
                        jumpActivity(App.getAppContext(), DeviceActivity.class, true);
                        return;
                    }
                    RemainingTimesText.setRemainingTimes(remainTimesHint, pinStatusModel.getSimPukTimes(), PukUnlockActivity.this);
                    if (retry) {
                        ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_plugin_setting_puk_code_validate_failed));
                    }
                }
            }
        });
    }

}
