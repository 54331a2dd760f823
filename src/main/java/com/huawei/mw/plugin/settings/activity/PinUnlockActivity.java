/*
 * Runs the screen where the user enters a SIM PIN and, if the close-PIN box stays checked, also
 * stores that PIN on the device. initView builds the screen from cached device data, and
 * initComplete wires input handling and prefetches the saved-PIN settings. onSaveClick checks the
 * cached SIM state and the typed PIN, then sends the verification request. Its callback chains
 * asynchronous calls: it refreshes the status, saves the PIN when asked, then checks whether a
 * config sync needs a Wi-Fi reconnect. The flow ends by moving to PIN management, to PUK entry, or
 * by returning a result to the caller.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.Logger3;
import cafebabe.DeviceCacheUtils;
import cafebabe.ResponseCallback3;
import cafebabe.EntityService;
import cafebabe.PwdVisibilityListener;
import cafebabe.RemainingTimesText;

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

public class PinUnlockActivity extends HiLinkBaseActivity
{
    private LinearLayout pinBasicLayout;

    /**
     * Input field for the PIN; many callbacks read it directly, so its text at response time is
     * what gets saved.
     */
    EditText pinCodeEdit;

    private CheckBox showPinCheckBox;

    TextView remainTimesHint;

    private LinearLayout closePinLayout;

    private CheckBox closePinCheckBox;

    private Animation mShake;

    /**
     * Backend used for PIN requests; assigned in initComplete, so onSaveClick and the save path
     * rely on initComplete having run.
     */
    EntityService mEntity;

    /**
     * The three entry flags come from intent extras and decide whether the screen finishes with a
     * result or jumps to PIN management.
     */
    private boolean fromOnekeyDiag;

    private boolean fromGuide;

    private boolean fromLocationActivity;

    /**
     * Latest known PIN status, filled from the device cache or from fetch responses; null until
     * one of those yields a PinStatusEntityModel.
     */
    PinStatusEntityModel pinStatus;

    /**
     * True only after refreshPinStatus has processed a successful response; checkPinStatus reads
     * it to skip a second status fetch.
     */
    boolean pinStatusLoaded;

    CustomTitle customTitle;

    /**
     * Saved-PIN settings from getPinSaveInfo; when non-null, savePinCode can run without fetching
     * them first.
     */
    PinSaveResponseEntityModel pinSaveResponse;

    public PinUnlockActivity() {
        mEntity = null;
        pinSaveResponse = null;
        fromOnekeyDiag = false;
        fromGuide = false;
        fromLocationActivity = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen capture is blocked only while the activity is in the foreground; onPause undoes
        // it before the superclass call.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void initView() {
        final BaseEntityModel globalBaseEntity = DeviceCacheUtils.getEntityData("module-switch");
        // The module-switch entry counts as PIN-locked only when it is a
        // GlobalModuleSwitchIoEntityModel whose pin lock value is 1; any other cached object, or
        // none, falls through to the normal screen.
        final boolean isPin = globalBaseEntity instanceof GlobalModuleSwitchIoEntityModel && ((
                GlobalModuleSwitchIoEntityModel)globalBaseEntity).getPinLockEnable() == 1;
        // This branch returns before setContentView, so no view fields are set; initComplete
        // repeats the same check so it never touches them.
        if (isPin) {
            final Intent mbbPin = new Intent((Context)this, MbbPinMismatchActivity.class);
            this.startActivity(mbbPin);
            this.finish();
            return;
        }
        this.setContentView(R.layout.pin_puk_layout);
        final Intent intent = this.getIntent();
        if (intent == null) {
            FileLogger.logError("PinUnlockActivity", "intent == null!");
            return;
        }
        // Each extra defaults to false, so a plain launch is treated as a normal settings entry.
        this.fromOnekeyDiag = intent.getBooleanExtra("from_onekey_diag", false);
        this.fromGuide = intent.getBooleanExtra("from_guide", false);
        this.fromLocationActivity = intent.getBooleanExtra("fromLocationActivity", false);
        this.customTitle = (CustomTitle)this.findViewById(R.id.custom_title);
        // The title menu button starts disabled because the PIN field is empty; the text watcher
        // in initComplete enables it once text is typed.
        this.customTitle.setMenuBtnEnable(false);
        this.customTitle.setMenuBtnAlpha(false);
        (this.pinCodeEdit = (EditText)this.findViewById(R.id.pin_code_edit)).requestFocus();
        (this.showPinCheckBox = (CheckBox)this.findViewById(R.id.show_pin)).setOnCheckedChangeListener(new PwdVisibilityListener(this.pinCodeEdit));
        this.remainTimesHint = (TextView)this.findViewById(R.id.remain_times_hint);
        (this.pinBasicLayout = (LinearLayout)this.findViewById(R.id.pin_basic_layout)).setVisibility(View.VISIBLE);
        this.customTitle.setTitleLabel(this.getString(R.string.IDS_plugin_settings_pinpuk_enter_pin));
        (this.closePinLayout = (LinearLayout)this.findViewById(R.id.close_pin_layout)).setVisibility(View.VISIBLE);
        (this.closePinCheckBox = (CheckBox)this.findViewById(R.id.close_pin_checkbox)).setChecked(true);
        final BaseEntityModel pinStatusModel = DeviceCacheUtils.getEntityData("pin-status");
        if (pinStatusModel instanceof PinStatusEntityModel) {
            this.pinStatus = (PinStatusEntityModel)pinStatusModel;
        }
        // The remaining-attempts hint is shown only when a cached status exists; otherwise it
        // stays as laid out until refreshPinStatus succeeds.
        if (this.pinStatus != null) {
            RemainingTimesText.setRemainingTimes(this.remainTimesHint, this.pinStatus.getSimPinTimes(), this);
        }
        this.mShake = AnimationUtils.loadAnimation((Context)this, R.anim.shake);
    }

    @Override
    public void initComplete() {
        final BaseEntityModel moduleSwitchModel = DeviceCacheUtils.getEntityData("module-switch");
        final boolean isPin = moduleSwitchModel instanceof GlobalModuleSwitchIoEntityModel && ((GlobalModuleSwitchIoEntityModel)moduleSwitchModel).getPinLockEnable() == 1;
        // Same PIN-lock test as initView; returning here matches the early exit there, where no
        // views were bound.
        if (isPin) {
            return;
        }
        this.pinCodeEdit.addTextChangedListener((TextWatcher)new TextWatcher() {
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            // Enables the menu button and shows the show-PIN box only while the field has text, so
            // an empty PIN cannot be submitted from the title bar.
            public void afterTextChanged(final Editable editable) {
                if (TextUtils.isEmpty((CharSequence)PinUnlockActivity.this.pinCodeEdit.getText().toString())) {
                    PinUnlockActivity.this.customTitle.setMenuBtnEnable(false);
                    PinUnlockActivity.this.customTitle.setMenuBtnAlpha(false);
                    PinUnlockActivity.this.showPinCheckBox.setVisibility(View.GONE);
                }
                else {
                    PinUnlockActivity.this.customTitle.setMenuBtnEnable(true);
                    PinUnlockActivity.this.customTitle.setMenuBtnAlpha(true);
                    PinUnlockActivity.this.showPinCheckBox.setVisibility(View.VISIBLE);
                }
            }
        });
        this.mEntity = Entity.getCurrentImpl();
        // Prefetch of the saved-PIN settings; a failed or non-matching response leaves
        // pinSaveResponse null, and pinOperateCallback then asks for them again.
        this.mEntity.getPinSaveInfo((ResponseCallback3)new ResponseCallback3() {
            @Override
            public void onResponse(final BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof PinSaveResponseEntityModel && baseEntityModel.errorCode == 0) {
                    PinUnlockActivity.this.pinSaveResponse = (PinSaveResponseEntityModel)baseEntityModel;
                }
            }
        });
    }

    public void onSaveClick(final View view) {
        // Nothing happens unless the cached device flag is exactly the string TRUE; a missing
        // value also blocks the request.
        if (!"TRUE".equals(DeviceCacheUtils.getStringData("is_device_available"))) {
            return;
        }
        // The cache is read again here because refreshPinStatus and other screens may have stored
        // a newer status since initView.
        final BaseEntityModel pinStatusModel = DeviceCacheUtils.getEntityData("pin-status");
        if (pinStatusModel instanceof PinStatusEntityModel) {
            this.pinStatus = (PinStatusEntityModel)pinStatusModel;
        }
        final PinStatusEntityModel pinStatus = this.pinStatus;
        if (pinStatus == null) {
            return;
        }
        // State 255 shows the invalid-card toast and leaves for DeviceActivity; state 261 shows
        // the PUK-required toast and goes to PUK entry, both before any PIN is checked.
        if (pinStatus.getSimState() == 255) {
            ToastUtil.showLongToast(App.getAppContext(), this.getString(R.string.IDS_main_invalid_card));
            jumpActivity(App.getAppContext(), DeviceActivity.class, true);
            return;
        }
        if (pinStatus.getSimState() == 261) {
            ToastUtil.showLongToast(App.getAppContext(), this.getString(R.string.IDS_main_puk_required));
            this.goToPukUnlock();
            return;
        }
        Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "mPinStatus.simState:", pinStatus.getSimState() }));
        // A remaining count of zero also sends the user to PUK entry, even when the state is not
        // 261.
        if (pinStatus.getSimPinTimes() == 0) {
            ToastUtil.showLongToast(App.getAppContext(), this.getString(R.string.IDS_main_puk_required));
            this.goToPukUnlock();
            return;
        }
        Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "excute pin operation!" }));
        int n = 0;
        final PinOperateEntityModel pinOperateEntityModel = new PinOperateEntityModel();
        boolean isPinValid = false;
        if (this.pinCodeEdit != null) {
            final String string = this.pinCodeEdit.getText().toString();
            // A PIN is accepted only with at least four characters, all digits. The pattern alone
            // would match an empty string, so the length test rules that out. For example, "123"
            // fails on length, "12a4" fails the pattern, and "1234" passes.
            if (string.length() >= 4) {
                if (TextUtils.isEmpty((CharSequence)string) || !Pattern.compile("[0-9]*").matcher(string).matches()) {
                    isPinValid = false;
                }
                else {
                    isPinValid = true;
                }
            }
        }
        // On a rejected PIN, the field is cleared, shakes and gets focus back, and no request is
        // sent.
        if (!isPinValid) {
            n = 0;
            if (this.pinCodeEdit != null) {
                this.pinCodeEdit.setText((CharSequence)"");
                this.pinCodeEdit.requestFocus();
            }
            if (this.pinCodeEdit != null) {
                this.pinCodeEdit.startAnimation(this.mShake);
                this.pinCodeEdit.setFocusable(true);
                this.pinCodeEdit.setFocusableInTouchMode(true);
                this.pinCodeEdit.requestFocus();
            }
        }
        else {
            // n works as the go-ahead flag: 1 only when the PIN passed validation.
            n = 1;
        }
        if (n != 0) {
            pinOperateEntityModel.setOperateType(0);
            pinOperateEntityModel.setCurrentPin(this.pinCodeEdit.getText().toString());
            // The menu button is disabled while the request is pending; requestPinSaveInfo
            // re-enables it if fetching the save settings fails.
            this.customTitle.setMenuBtnEnable(false);
            this.customTitle.setMenuBtnAlpha(false);
            // For a local connection, the base class is told to prepare for a Wi-Fi reconnect
            // before the PIN request goes out.
            if (HomeDeviceManager.isbLocal()) {
                this.beforeReconnectWifiDoSomething();
            }
            this.mEntity.fetchPinOperate(pinOperateEntityModel, this.pinOperateCallback);
        }
    }

    /**
     * Final step after a failed PIN save. For a local connection whose status has needSyncCfg 2,
     * it waits on the reconnect timer with the SIM-initialisation message. Otherwise it clears the
     * reconnecting flag and finishes, setting result 21 only when opened from diagnosis, guide or
     * location.
     */
    final void handleFailNeedSyncCfg(final PinStatusEntityModel pinStatusEntityModel) {
        if (HomeDeviceManager.isbLocal() && pinStatusEntityModel != null && pinStatusEntityModel.getNeedSyncCfg() == 2) {
            Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "handleFaileNeedSynccfg ", pinStatusEntityModel.getNeedSyncCfg() }));
            this.checkReconnectTimerOutBase(this.getString(R.string.IDS_main_sim_card_initialization));
        }
        else {
            Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "handleFaileNeedSynccfg dont need synccfg" }));
            HiLinkBaseActivity.setReconnecting(false);
            if (this.fromOnekeyDiag || this.fromGuide || this.fromLocationActivity) {
                this.setResult(21, new Intent());
            }
            this.finish();
        }
    }

    /**
     * Final step after success, with the same needSyncCfg 2 test as handleFailNeedSyncCfg. When no
     * sync is needed, it shows the validation-success tip and lets updateView choose the next
     * screen.
     */
    final void handleNeedSyncCfg(final PinStatusEntityModel pinStatusEntityModel) {
        if (HomeDeviceManager.isbLocal() && pinStatusEntityModel != null && pinStatusEntityModel.getNeedSyncCfg() == 2) {
            Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "handleNeedSynccfg ", pinStatusEntityModel.getNeedSyncCfg() }));
            this.checkReconnectTimerOutBase(this.getString(R.string.IDS_main_sim_card_initialization));
        }
        else {
            Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "dont need synccfg" }));
            ToastUtil.showLongToast(App.getAppContext(), this.getString(R.string.IDS_plugin_setting_pin_validation_success_tip));
            HiLinkBaseActivity.setReconnecting(false);
            this.updateView();
        }
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        // Only while a reconnect is in progress, the disconnect flag is reset and the stored Wi-Fi
        // config is reconnected, so a drop during config sync is recovered.
        if (HiLinkBaseActivity.isReconnecting()) {
            Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "handleWifiDisConnected" }));
            this.mIsWifiDisconnected = false;
            this.reconnectExistConfig();
        }
    }

    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "isWaitingDialogShowingBase:", this.isWaitingDialogShowingBase() }));
        // The waiting dialog shows only during the needSyncCfg wait, so a reconnect then ends that
        // wait: the timer stops and updateView runs.
        if (this.isWaitingDialogShowingBase()) {
            this.stopReConnTimerBase();
            this.updateView();
        }
    }

    @Override
    public void handleSendLoginStatus(final int n) {
        super.handleSendLoginStatus(n);
        // Only logs the login status and whether the waiting dialog is showing; all handling is
        // left to the superclass.
        Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "--->:handleSendLoginStatus:status:", n, " isWaiting is: ", this.isWaitingDialogShowingBase() }));
    }

    // Handles the result of the PIN verification request.
    private final ResponseCallback3 pinOperateCallback = new ResponseCallback3() {
        @Override
        public void onResponse(final BaseEntityModel baseEntityModel) {
            // A null response is ignored, so the menu button disabled in onSaveClick stays
            // disabled.
            if (baseEntityModel == null) {
                return;
            }
            Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "--getPinStatus:", baseEntityModel.errorCode }));
            // The refresh runs on every response, success or failure; it updates the
            // remaining-attempts hint and may redirect to PUK entry after a wrong PIN.
            PinUnlockActivity.this.refreshPinStatus();
            if (baseEntityModel.errorCode == 0) {
                // pinStatus is non-null here because onSaveClick returned early without it. These
                // values are written to the current object and cached right away; the refresh
                // started above may later replace the object with fresh server data.
                PinUnlockActivity.this.pinStatus.setSimState(257);
                PinUnlockActivity.this.pinStatus.setSimPinTimes(3);
                DeviceCacheUtils.setEntityData("pin-status", PinUnlockActivity.this.pinStatus);
                Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "--mClosePinCheckBox status = ", PinUnlockActivity.this.closePinCheckBox.isChecked() }));
                // With the close-PIN box checked, the PIN is saved, using the prefetched settings
                // when present or fetching them first; otherwise the flow goes straight to the
                // status check as a success.
                if (PinUnlockActivity.this.closePinCheckBox.isChecked()) {
                    if (PinUnlockActivity.this.pinSaveResponse != null) {
                        PinUnlockActivity.this.savePinCode();
                        return;
                    }
                    PinUnlockActivity.this.requestPinSaveInfo();
                    return;
                }
                PinUnlockActivity.this.checkPinStatus(true);
                return;
            }
            Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "here is error" }));
            ToastUtil.showLongToast(App.getAppContext(), PinUnlockActivity.this.getString(R.string.IDS_plugin_setting_pin_code_validate_failed));
            // After a wrong PIN, the field is cleared and focused for another try.
            final EditText editText = PinUnlockActivity.this.pinCodeEdit;
            if (editText != null) {
                editText.setText((CharSequence)"");
                editText.requestFocus();
            }
        }
    };

    /**
     * Fetches the current PIN status, caches it and reacts to SIM states. pinStatusLoaded is false
     * for the whole fetch and becomes true only at the end of a successful response, so
     * checkPinStatus never reads a half-updated status.
     */
    private void refreshPinStatus() {
        this.pinStatusLoaded = false;
        Entity.getCurrentImpl().getPinStatus((ResponseCallback3)new ResponseCallback3() {
            @Override
            public void onResponse(final BaseEntityModel baseEntityModel) {
                PinUnlockActivity.this.pinStatusLoaded = false;
                if (baseEntityModel instanceof PinStatusEntityModel && baseEntityModel.errorCode == 0) {
                    PinUnlockActivity.this.pinStatus = (PinStatusEntityModel)baseEntityModel;
                    DeviceCacheUtils.setEntityData("pin-status", PinUnlockActivity.this.pinStatus);
                    if (PinUnlockActivity.this.pinStatus.getSimState() == 255) {
                        ToastUtil.showLongToast(App.getAppContext(), PinUnlockActivity.this.getString(R.string.IDS_main_invalid_card));
                        PinUnlockActivity.this.jumpActivity(App.getAppContext(), DeviceActivity.class, true);
                    }
                    else if (PinUnlockActivity.this.pinStatus.getSimState() == 261) {
                        ToastUtil.showLongToast(App.getAppContext(), PinUnlockActivity.this.getString(R.string.IDS_main_puk_required));
                        PinUnlockActivity.this.goToPukUnlock();
                    }
                    else {
                        Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "pinStatus.simPinTimes:", PinUnlockActivity.this.pinStatus.getSimPinTimes() }));
                    }
                    // The state check keeps a 261 state from opening PUK entry twice. For example,
                    // state 258 with zero attempts left opens it once here, while state 261 opened
                    // it in the branch above.
                    if (PinUnlockActivity.this.pinStatus.getSimState() != 261 && PinUnlockActivity.this.pinStatus.getSimPinTimes() == 0) {
                        PinUnlockActivity.this.goToPukUnlock();
                    }
                    Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "pinStatus.simPinTimes:", PinUnlockActivity.this.pinStatus.getSimPinTimes() }));
                    // The hint is updated even after a PUK redirect has started, so the screen
                    // shows the server's count while it is still visible.
                    RemainingTimesText.setRemainingTimes(PinUnlockActivity.this.remainTimesHint, PinUnlockActivity.this.pinStatus.getSimPinTimes(), (Context)PinUnlockActivity.this);
                    PinUnlockActivity.this.pinStatusLoaded = true;
                }
                else {
                    Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "pinStatus failed" }));
                }
            }
        });
    }

    /**
     * Needs pinSaveResponse to be non-null; both callers ensure it, either from the prefetch or
     * from requestPinSaveInfo. The PIN is read from the field again, so it must not be cleared
     * before this runs.
     */
    private void savePinCode() {
        final PinSaveRequestEntityModel pinSaveRequestEntityModel = new PinSaveRequestEntityModel();
        pinSaveRequestEntityModel.setSimSavePinStatus(1);
        pinSaveRequestEntityModel.setSimSavePinPin(this.pinCodeEdit.getText().toString());
        // The enable setting is copied from the fetched settings instead of being set here.
        pinSaveRequestEntityModel.setSimSavePinEnable(this.pinSaveResponse.getSimSavePinEnable());
        this.mEntity.applyPinSaveRequest(pinSaveRequestEntityModel, (ResponseCallback3)new ResponseCallback3() {
            @Override
            public void onResponse(final BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null) {
                    return;
                }
                if (baseEntityModel.errorCode == 0) {
                    Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "Success" }));
                    // Whether the save worked only picks the success or failure ending; the PIN
                    // itself was already verified.
                    PinUnlockActivity.this.checkPinStatus(true);
                    return;
                }
                Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "post api/pin/save-pin failed" }));
                PinUnlockActivity.this.checkPinStatus(false);
            }
        });
    }

    /**
     * Used when no saved-PIN settings were prefetched; on success it goes straight on to
     * savePinCode.
     */
    private void requestPinSaveInfo() {
        this.mEntity.getPinSaveInfo((ResponseCallback3)new ResponseCallback3() {
            @Override
            public void onResponse(final BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof PinSaveResponseEntityModel && baseEntityModel.errorCode == 0) {
                    PinUnlockActivity.this.pinSaveResponse = (PinSaveResponseEntityModel)baseEntityModel;
                    PinUnlockActivity.this.savePinCode();
                    return;
                }
                // If the settings cannot be fetched, the PIN is not saved and the menu button is
                // re-enabled so the user can submit again.
                PinUnlockActivity.this.customTitle.setMenuBtnEnable(true);
                PinUnlockActivity.this.customTitle.setMenuBtnAlpha(true);
            }
        });
    }

    // Uses the already loaded PIN status if available, otherwise fetches it first.
    private void checkPinStatus(final boolean isSuccess) {
        if (this.pinStatusLoaded) {
            Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "mIsGetPinStatus", this.pinStatusLoaded }));
            if (isSuccess) {
                this.handleNeedSyncCfg(this.pinStatus);
            }
            else {
                this.handleFailNeedSyncCfg(this.pinStatus);
            }
            return;
        }
        // No loaded status yet, for example because refreshPinStatus is still pending or failed,
        // so this fetches it itself and caches the result.
        this.mEntity.getPinStatus((ResponseCallback3)new ResponseCallback3() {
            @Override
            public void onResponse(final BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof PinStatusEntityModel && baseEntityModel.errorCode == 0) {
                    PinUnlockActivity.this.pinStatus = (PinStatusEntityModel)baseEntityModel;
                    DeviceCacheUtils.setEntityData("pin-status", PinUnlockActivity.this.pinStatus);
                    if (isSuccess) {
                        PinUnlockActivity.this.handleNeedSyncCfg(PinUnlockActivity.this.pinStatus);
                    }
                    else {
                        PinUnlockActivity.this.handleFailNeedSyncCfg(PinUnlockActivity.this.pinStatus);
                    }
                }
                else {
                    // When this fetch fails, the success tip and updateView run for either
                    // isSuccess value, since the PIN was already accepted.
                    ToastUtil.showLongToast(App.getAppContext(), PinUnlockActivity.this.getString(R.string.IDS_plugin_setting_pin_validation_success_tip));
                    PinUnlockActivity.this.updateView();
                }
            }
        });
    }

    final void updateView() {
        Logger3.writeLog(4, "PinUnlockActivity", Logger3.joinArgs(new Object[] { "upDateView" }));
        // A normal settings entry leaves for PIN management; a caller from diagnosis, guide or
        // location gets result 21 instead.
        if (!this.fromOnekeyDiag && !this.fromGuide && !this.fromLocationActivity) {
            this.jumpActivity(App.getAppContext(), PinManagementActivity.class, true);
        }
        else {
            this.setResult(21, new Intent());
            this.finish();
        }
    }

    final void goToPukUnlock() {
        // From the guide, result 19 is returned so the guide can handle PUK entry itself;
        // otherwise PukUnlockActivity is opened.
        if (this.fromGuide) {
            this.setResult(19);
            this.finish();
            return;
        }
        final Intent intent = new Intent();
        intent.setClass(App.getAppContext(), PukUnlockActivity.class);
        this.jumpActivity(App.getAppContext(), intent, true);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 19, result 20 is passed back to this activity's caller, and the
        // activity finishes whatever the result code was.
        if (requestCode == 19) {
            if (resultCode == 20) {
                this.setResult(20);
            }
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back from a normal settings entry goes to PIN management with the close_exit animation;
        // other entry modes use the default back behaviour.
        if (!this.fromOnekeyDiag && !this.fromGuide && !this.fromLocationActivity) {
            this.jumpActivity(this, PinManagementActivity.class, true);
            this.overridePendingTransition(0, R.anim.close_exit);
        }
        else {
            super.onBackPressed();
        }
    }
}
