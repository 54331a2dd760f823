/*
 * Drives a screen that either creates a new dial-up profile or edits an existing one, and returns
 * the outcome to the screen that opened it. initView binds the views and decides whether the APN
 * row is shown, and initComplete reads the intent extras to pick add or edit mode and pre-fill the
 * fields. Four text watchers copy each edit into the string fields and refresh the save button.
 * onSaveClick validates those fields, shows a waiting dialog, starts a 15 s timeout and sends one
 * request. The response callback or the timeout then posts a code to the handler, which either
 * finishes with a result or shows a failure toast. isSaving and the static timer are shared
 * between these steps.
 */
package com.huawei.mw.plugin.settings.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 拨号配置新增/编辑页面
 * 编辑模式下只能编辑配置名称，apn名称，用户名和密码
 */
public class ProfileSettingActivity extends HiLinkBaseActivity {
    private static final String TAG = "ProfileSettingActivity";

    /**
     * 更新数据超时等待时间
     */
    private static final int CHECK_DATA_TIME_OUT = 15 * 1000;

    /**
     * ProfileList原生响应对象
     */
    private List<DialupProfileResponseEntityModel> profileList;

    /**
     * 当前编辑的profile
     */
    private DialupProfileResponseEntityModel currentProfile;

    /**
     * 当前选中拨号配置
     */
    private int currentIndex = -1;

    /**
     * profile 配置名称
     */
    private String profileName = "";

    /**
     * apn 接入点名称
     */
    private String mApn = "";

    /**
     * 拨号用户名
     */
    private String mUserName = "";

    /**
     * 拨号密码
     */
    private String mCipher = "";

    /**
     * Snapshot of the name, APN and user name as loaded in edit mode; onBackClick compares the
     * current fields against these to decide whether to ask before leaving.
     */
    private String originalName;

    private String originalApn;

    private String originalUserName;

    /**
     * Holds the password text as displayed after loading, which is the eight-asterisk mask when
     * encoding is supported, not the stored password.
     */
    private String originalCipher;

    /**
     * 是否处于新增拨号配置模式
     */
    boolean isAddMode = false;

    private CustomTitle mTitle;

    private EditText nameEdit;

    private EditText apnEdit;

    private EditText userNameEdit;

    private TextView profileNameError;

    private TextView userNameError;

    private TextView apnError;

    private View nameLine;

    private View apnLine;

    private View userNameLine;

    private View pwdLine;


    private TextView pwdError;

    MbbCustomEditText passwordEdit;

    /**
     * Value of the intent's "type" extra; onBackClick uses it to choose between the add and modify
     * rules for the discard prompt.
     */
    private String mType;

    private CheckBox showPwCheckBox;

    private TextView apnTitle;

    private DeviceInfoEntityModel deviceInfo;

    /**
     * Set in initComplete and used by onSaveClick for both the add and the edit request.
     */
    private HiLinkRequestApi profileRequester;

    /**
     * 是否正在保存
     */
    private boolean isSaving = false;

    /**
     * 密码是否被修改
     */
    private boolean mIsCipherChanged = false;

    /**
     * Static, so a single timer is shared by all instances; it is nulled after each cancel and
     * checkSaveDataTimerOut creates a new one when needed.
     */
    static Timer mCheckSaveDataTimer;

    /**
     * 取消对话框确认点击事件
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Leaves the screen first and then dismisses the dialog that asked whether to discard
            // edits.
            onBackPressed();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * 取消对话框取消点击事件
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Runs the UI side of saving. Code 4 shows the waiting dialog, 0 is success, 1 is a failed or
     * empty response, and 3 is the timeout from checkSaveDataTimerOut.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("message is null"));
                return;
            }

            // Messages that arrive after the screen starts finishing are dropped, so the UI is not
            // touched once the user has left.
            if (ProfileSettingActivity.this.isFinishing()) {
                return;
            }

            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleMessage, message is :", msg.what));
            switch (msg.what) {
                // Success copies the validated values into currentProfile, then sets result code 1
                // and finishes. apnIsStatic follows the APN text: "internet" gives 1 and "" gives
                // 0.
                case 0:
                    dismissWaitingDialogBase();
                    // 保存成功，更新当前配置并返回结果
                    currentProfile.setName(profileName);
                    currentProfile.setApnName(mApn);
                    currentProfile.setUsername(mUserName);
                    currentProfile.setPassword(mCipher);
                    currentProfile.setApnIsStatic(!TextUtils.isEmpty(mApn) ? 1 : 0);
                    Intent intentBack = new Intent();
                    // The ModifyProfile extra carries isAddMode, so it is true after an add. The
                    // updated Profile is attached only in edit mode.
                    intentBack.putExtra("ModifyProfile", isAddMode);
                    if (!isAddMode) {
                        intentBack.putExtra("Profile", currentProfile);
                    }
                    setResult(1, intentBack);
                    isSaving = false;
                    finish();
                    break;
                case 1:
                // A failed response and a timeout give the same toast, chosen by mode. Clearing
                // isSaving lets the user tap save again.
                case 3:
                    dismissWaitingDialogBase();
                    if (isAddMode) {
                        ToastUtil.showLongToast(ProfileSettingActivity.this, R.string.IDS_common_add_failed);
                    } else {
                        ToastUtil.showLongToast(ProfileSettingActivity.this, R.string.IDS_common_modify_failed);
                    }
                    isSaving = false;
                    break;
                case 4:
                    // Posted through the handler so the dialog is shown from the handler's thread.
                    showWaitingDialogBase(ProfileSettingActivity.this
                            .getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    break;
                default:
                    FileLogger.writeLog(Log.INFO,
                            TAG,
                            FileLogger.joinArgs("go to default, message.what is :", msg.what));
                    break;
            }
        }
    };

    private TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public final void afterTextChanged(Editable editable) {
            // Clears the name error only when the field is non-empty. refreshTitleMenu reads the
            // views directly, so it does not depend on profileName having been copied yet.
            if(nameEdit.getText().toString().length()>0){
                profileNameError.setVisibility(View.GONE);
                nameLine.setBackgroundResource(R.color.mbb_color_connect_device_top_line);
            }
            refreshTitleMenu();
            if (editable != null) {
                profileName = editable.toString();
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("mNameTextWatcher editable is null"));
            }
        }
    };
    private TextWatcher apnWatcher = new TextWatcher() {

        @Override
        public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public final void afterTextChanged(Editable editable) {
            if(apnEdit.getText().toString().length()>0){
                apnError.setVisibility(View.GONE);
                apnLine.setBackgroundResource(R.color.mbb_color_connect_device_top_line);
            }
            refreshTitleMenu();
            if (editable != null) {
                mApn = editable.toString();
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("mApnTextWatcher editable is null"));
            }
        }
    };

    private TextWatcher userNameWatcher = new TextWatcher() {

        @Override
        public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public final void afterTextChanged(Editable editable) {
            // The username error view is cleared on any non-empty input.
            if(userNameEdit.getText().toString().length()>0){
                userNameError.setVisibility(View.GONE);
                userNameLine.setBackgroundResource(R.color.mbb_color_connect_device_top_line);
            }
            refreshTitleMenu();
            if (editable != null) {
                mUserName = editable.toString();
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("mUserNameTextWatcher editable is null"));
            }
        }
    };

    private TextWatcher passwordWatcher =  new TextWatcher() {

        @Override
        public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public final void afterTextChanged(Editable editable) {
            if(passwordEdit.getText().toString().length()>0){
                pwdError.setVisibility(View.GONE);
                pwdLine.setBackgroundResource(R.color.mbb_color_connect_device_top_line);
            }
            refreshTitleMenu();
            if (editable != null) {
                // Any change sets the flag, including the setText calls made while loading in
                // initComplete. initComplete therefore resets it afterwards.
                mCipher = editable.toString();
                mIsCipherChanged = true;
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("mPasswordTextWatcher editable is null"));
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.profile_setting_layout);
        mTitle = findViewById(R.id.custom_title);
        nameEdit = findViewById(R.id.profile_setting_name);
        apnEdit = findViewById(R.id.profile_setting_apn);
        userNameEdit = findViewById(R.id.profile_setting_username);
        passwordEdit = findViewById(R.id.profile_setting_password);
        profileNameError = findViewById(R.id.username_format_error);
        // userNameError keeps the username_format_error view. profileNameError is then pointed at
        // the profile_name_repeat view, which validateInputs fills with the name messages.
        userNameError = profileNameError;
        apnError = findViewById(R.id.apn_foramt_error);
        profileNameError = findViewById(R.id.profile_name_repeat);
        nameLine = findViewById(R.id.name_line);
        apnLine = findViewById(R.id.apn_line);
        userNameLine = findViewById(R.id.user_name_line);
        pwdLine = findViewById(R.id.pwd_line);
        pwdError = findViewById(R.id.pwd_format_error);
        apnTitle = findViewById(R.id.profile_setting_apn_tx);
        showPwCheckBox = findViewById(R.id.showPw);
        Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getStringExtra("type");
        }
        // apn开关关闭或单模CDMA产品时隐藏apn项，否则显示
        String stringValue = EntityCache.getStringValue("apn_enabled");
        // The APN row is changed only when an "apn_enabled" value is cached. With no value, the
        // layout's default visibility stays. "0" hides the row.
        if (stringValue != null) {
            if ("0".equals(stringValue.trim())) {
                apnTitle.setVisibility(View.GONE);
                apnEdit.setVisibility(View.GONE);
            } else {
                BaseEntityModel deviceInfoModel = EntityCache.getModel("device-info");
                if (deviceInfoModel instanceof DeviceInfoEntityModel) {
                    deviceInfo = (DeviceInfoEntityModel) deviceInfoModel;
                }
                if (deviceInfo != null) {
                    FileLogger.writeLog(Log.INFO,
                            TAG,
                            FileLogger.joinArgs("setCdma()-->multiMode:", deviceInfo.getMultiMode()));
                    // The row is hidden only for a single-mode device (multiMode 0) whose product
                    // family is "CDMA". Every other case, including missing device info, shows it.
                    if (deviceInfo.getMultiMode() == 0) {
                        FileLogger.writeLog(Log.INFO,
                                TAG,
                                FileLogger.joinArgs("setCdma()-->is Single Mode Product"));
                        if ("CDMA".equals(deviceInfo.getProductFamily())) {
                            FileLogger.writeLog(Log.INFO,
                                    TAG,
                                    FileLogger.joinArgs("setCdma()-->is CDMA Product"));
                            apnTitle.setVisibility(View.GONE);
                            apnEdit.setVisibility(View.GONE);
                        } else {
                            apnTitle.setVisibility(View.VISIBLE);
                            apnEdit.setVisibility(View.VISIBLE);
                        }
                    } else {
                        apnTitle.setVisibility(View.VISIBLE);
                        apnEdit.setVisibility(View.VISIBLE);
                    }
                } else {
                    apnTitle.setVisibility(View.VISIBLE);
                    apnEdit.setVisibility(View.VISIBLE);
                }
            }
        }
        showPwCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 145 is the text class with the visible-password variation and 129 is the text class with
                    // the password variation. The check box switches between plain and masked
                    // text.
                    passwordEdit.setInputType(145);
                } else {
                    passwordEdit.setInputType(129);
                }
                // Changing the input type moves the cursor, so the selection is put back at the
                // end of the text.
                Editable etable = passwordEdit.getEditableText();
                if (etable != null) {
                    Selection.setSelection(etable, etable.length());
                }
            }
        });
        super.showCheckBoxWhenInput(passwordEdit, showPwCheckBox);
        // The save button starts disabled; initComplete or a watcher enables it later.
        mTitle.setMenuBtnAlpha(false);
        mTitle.setMenuBtnEnable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
        CommonLibUtils.showSoftKeyBoard(nameEdit, false);
    }

    @Override
    public void onDestroy() {
        if (mCheckSaveDataTimer != null) {
            mCheckSaveDataTimer.cancel();
            mCheckSaveDataTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void initComplete() {
        profileRequester = Entity.getCurrentImpl();
        // A fresh timer is needed because a cancelled Timer cannot schedule again.
        mCheckSaveDataTimer = new Timer();
        // The watchers are attached before the edit-mode setText calls below, so those calls
        // already run each watcher's afterTextChanged.
        nameEdit.addTextChangedListener(nameWatcher);
        apnEdit.addTextChangedListener(apnWatcher);
        userNameEdit.addTextChangedListener(userNameWatcher);
        passwordEdit.addTextChangedListener(passwordWatcher);
        Intent intent = getIntent();
        // With no intent there is nothing to edit, so the screen opens in add mode with an empty
        // model and the keyboard focused on the name.
        if (intent == null) {
            isAddMode = true;
            currentProfile = new DialupProfileResponseEntityModel();
            nameEdit.setFocusable(true);
            nameEdit.requestFocus();
            CommonLibUtils.showSoftKeyBoard(nameEdit, true);
            return;
        }
        if (intent.hasExtra("profile_list")) {
            profileList = null;
            Serializable serializable = intent.getSerializableExtra("profile_list");
            // The instanceof test guards the cast. If it fails, profileList stays null and
            // isNameDuplicate returns false.
            if (serializable instanceof List<?>) {
                try {
                    profileList = (List<DialupProfileResponseEntityModel>) serializable;
                } catch (IllegalArgumentException exp) {
                    FileLogger.logWarn(TAG, "IllegalArgumentException=", exp.toString());
                }
            }
        }
        if (intent.hasExtra("profile_current_index")) {
            currentIndex = -1;
            try {
                // Defaults to -1 when the extra has no int value. refreshTitleMenu compares it
                // with the edited profile's index.
                currentIndex = intent.getIntExtra("profile_current_index", -1);
            } catch (IllegalArgumentException exp) {
                FileLogger.logWarn(TAG, exp.toString());
            }
        }
        if (intent.hasExtra("ModifyProfile")) {
            currentProfile = null;
            Serializable serializable = intent.getSerializableExtra("ModifyProfile");
            if (serializable instanceof DialupProfileResponseEntityModel) {
                try {
                    currentProfile = (DialupProfileResponseEntityModel) serializable;
                } catch (IllegalArgumentException exp) {
                    FileLogger.logWarn(TAG, exp.toString());
                }
            }
            if (currentProfile != null) {// 非空则进入编辑模式，只读配置不可编辑
                // A read-only profile has its fields disabled, but their values are still filled
                // in below.
                if (currentProfile.getReadOnly() != 0) {
                    ViewUtils5.setViewsEnabled(false, nameEdit, apnEdit, userNameEdit, passwordEdit);
                }
                nameEdit.setText(currentProfile.getName());
                apnEdit.setText(currentProfile.getApnName());
                userNameEdit.setText(currentProfile.getUsername());
                if (CommonUtil2.isSupportPassEncode()) {
                    passwordEdit.setText("********");// 如果支持密码加密则密码项默认显示为8个*.否则从响应对象中获取密码显示
                } else {
                    passwordEdit.setText(currentProfile.getPassword());
                }
                // The fields are set again after setText because the watchers already copied the
                // displayed text. mCipher gets the real password here even when the mask is
                // displayed.
                profileName = currentProfile.getName();
                mApn = currentProfile.getApnName();
                mUserName = currentProfile.getUsername();
                mCipher = currentProfile.getPassword();
                originalName = profileName;
                originalApn = mApn;
                originalUserName = mUserName;
                originalCipher = passwordEdit.getText().toString();
                // Clears the flag that the password setText just raised, so an untouched password
                // is sent with isPwdChanged false.
                mIsCipherChanged = false;
                mTitle.setMenuBtnAlpha(true);
                mTitle.setMenuBtnEnable(true);
                isAddMode = false;
                // When this profile's index equals profile_current_index, save stays disabled
                // until refreshTitleMenu sees a field differ from the loaded values.
                if (currentIndex == currentProfile.getIndex()) {
                    mTitle.setMenuBtnAlpha(false);
                    mTitle.setMenuBtnEnable(false);
                }
                return;
            }
        }
        // Also reached when ModifyProfile is present but not a DialupProfileResponseEntityModel,
        // because currentProfile is then null.
        isAddMode = true;// 只有没有附带配置对象时才进入新增模式
        currentProfile = new DialupProfileResponseEntityModel();
        nameEdit.setFocusable(true);
        nameEdit.requestFocus();
        CommonLibUtils.showSoftKeyBoard(nameEdit, true);
    }

    /**
     * 保存拨号配置
     *
     * @param view view
     */
    public void onSaveClick(View view) {
        // Ignores repeated taps while a save is in progress. Every failed validation resets the
        // flag, and handler codes 0, 1 and 3 reset it too.
        if(isSaving){
            return;
        }
        isSaving = true;
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onSaveClick()"));
        CommonLibUtils.showSoftKeyBoard(nameEdit, false);
        if (isAddMode) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onSaveClick() add"));
            if (!validateInputs()) {
                isSaving=false;
                return;
            }
            // Shows the waiting dialog and arms the 15 s timeout before the request is sent.
            checkSaveDataTimerOut();
            // 验证成功后，根据新增模式填充下请求对象再次调用设置配置列表的接口，完成新增
            DialupProfileRequestEntityModel addProfileRequest = new DialupProfileRequestEntityModel();
            // Add request: delete 0, setDefault 0, modify 1. The new profile is valid and
            // writable, uses dial number "*99#" and auth mode 0, and is always flagged as a
            // password change.
            addProfileRequest.setDelete(0);
            addProfileRequest.setSetDefault(0);
            addProfileRequest.setModify(1);
            addProfileRequest.setProfile(addProfileRequest.newInstance());
            addProfileRequest.getProfile().setIsValid(1);
            addProfileRequest.getProfile().setName(profileName);
            addProfileRequest.getProfile().setApnName(mApn);
            addProfileRequest.getProfile().setUsername(mUserName);
            addProfileRequest.getProfile().setPassword(mCipher);
            addProfileRequest.getProfile().setApnIsStatic(!TextUtils.isEmpty(mApn) ? 1 : 0);
            addProfileRequest.getProfile().setDialupNum("*99#");
            addProfileRequest.getProfile().setAuthMode(0);
            addProfileRequest.getProfile().setReadOnly(0);
            //新增接口需要确定是否需要修改密码
            addProfileRequest.isPwdChanged = true;
            profileRequester.deleteDialupProfileRequest(addProfileRequest, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    // 停止超时计时器
                    if (mCheckSaveDataTimer != null) {
                        mCheckSaveDataTimer.cancel();
                        mCheckSaveDataTimer = null;
                    }
                    // A null response is handled like a failure (code 1).
                    if (baseEntityModel == null) {
                        handler.sendEmptyMessage(1);
                        return;
                    }
                    FileLogger.writeLog(Log.INFO,
                            TAG,
                            FileLogger.joinArgs("sendAddProfile()-->errorCode:", baseEntityModel.errorCode));
                    if (baseEntityModel.errorCode == 0) {
                        // The toast is shown only in edit mode, so this add path never shows it.
                        if(!isAddMode){
                            ToastUtil.showLongToast(ProfileSettingActivity.this, R.string.IDS_common_modify_successful);
                        }
                        // Success reaches the handler 1000 ms later, after which the screen
                        // finishes.
                        handler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        handler.sendEmptyMessage(1);
                    }
                    // Both events are posted for any non-null response, whether it succeeded or
                    // failed.
                    EventBus.post(new EventBus.Event2("double_net_fresh_apn_state"));
                    EventBus.post(new EventBus.Event2("double_net_add_apn_state"));
                }
            });
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onSaveClick() fix"));
        // Edit mode needs the loaded profile. A failed check also resets isSaving so another tap
        // can retry.
        if (!validateInputs() || currentProfile == null) {
            isSaving=false;
            return;
        }
        checkSaveDataTimerOut();
        // 验证成功后，根据编辑模式填充下请求对象再次调用设置配置列表的接口，完成修改
        DialupProfileRequestEntityModel requestProfileSettingResult = new DialupProfileRequestEntityModel();
        requestProfileSettingResult.setDelete(0);
        // setDefault takes the edited profile's index. modify is 2 for a writable profile and 0
        // when readOnly is non-zero, so readOnly 1 gives modify 0.
        requestProfileSettingResult.setSetDefault(currentProfile.getIndex());
        requestProfileSettingResult.setModify(currentProfile.getReadOnly() == 0 ? 2 : 0);
        requestProfileSettingResult.setProfile(requestProfileSettingResult.newInstance());
        requestProfileSettingResult.getProfile().setIndex(currentProfile.getIndex());
        requestProfileSettingResult.getProfile().setIsValid(currentProfile.getIsValid());
        requestProfileSettingResult.getProfile().setName(profileName);
        requestProfileSettingResult.getProfile().setApnName(mApn);
        requestProfileSettingResult.getProfile().setUsername(mUserName);
        requestProfileSettingResult.getProfile().setPassword(mCipher);
        // True only if the password field was edited after loading. Otherwise the password loaded
        // from the response is sent with the flag false.
        requestProfileSettingResult.isPwdChanged = mIsCipherChanged;
        requestProfileSettingResult.getProfile().setApnIsStatic(TextUtils.isEmpty(mApn) ? 0 : 1);
        // Fields the screen cannot edit (dial number, auth mode, IP, DNS, read-only) are copied
        // unchanged from the loaded profile.
        requestProfileSettingResult.getProfile().setDialupNum(currentProfile.getDialupNum());
        requestProfileSettingResult.getProfile().setAuthMode(currentProfile.getAuthMode());
        requestProfileSettingResult.getProfile().setIpIsStatic(currentProfile.getIpIsStatic());
        requestProfileSettingResult.getProfile().setIpAddress(currentProfile.getIpAddress());
        requestProfileSettingResult.getProfile().setDnsIsStatic(currentProfile.getDnsIsStatic());
        requestProfileSettingResult.getProfile().setPrimaryDns(currentProfile.getPrimaryDns());
        requestProfileSettingResult.getProfile().setSecondaryDns(currentProfile.getSecondaryDns());
        requestProfileSettingResult.getProfile().setReadOnly(currentProfile.getReadOnly());
        profileRequester.deleteDialupProfileRequest(requestProfileSettingResult, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Same response handling as the add path: stop the timeout, post 1 on null or
                // error, and post 0 with a 1000 ms delay on success.
                if (mCheckSaveDataTimer != null) {
                    mCheckSaveDataTimer.cancel();
                    mCheckSaveDataTimer = null;
                }
                if (baseEntityModel == null) {
                    handler.sendEmptyMessage(1);
                    return;
                }
                FileLogger.writeLog(Log.INFO,
                        TAG,
                        FileLogger.joinArgs("sendAddProfile()-->errorCode:", baseEntityModel.errorCode));
                if (baseEntityModel.errorCode == 0) {
                    if(!isAddMode){
                        ToastUtil.showLongToast(ProfileSettingActivity.this, R.string.IDS_common_modify_successful);
                    }
                    handler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    handler.sendEmptyMessage(1);
                }
                EventBus.post(new EventBus.Event2("double_net_fresh_apn_state"));
                EventBus.post(new EventBus.Event2("double_net_add_apn_state"));
            }
        });
    }

    /**
     * 保存拨号配置前先校验输入项
     *
     * @return 是否校验成功（true校验成功/false校验失败）
     */
    private boolean validateInputs() {
        // The two patterns strip only leading and trailing ASCII spaces, so "  home  " becomes
        // "home". Tabs and inner spaces stay.
        String pattern_edge = "^[ ]*";
        String pattern_rightBlank5 = "[ ]*$";
        profileName = profileName.replaceAll(pattern_edge, "");
        profileName = profileName.replaceAll(pattern_rightBlank5, "");
        if (TextUtils.isEmpty(profileName)) { // 配置名称不能为空进行提示
            profileNameError.setVisibility(View.VISIBLE);
            nameLine.setBackgroundResource(R.color.full_screen_button_warning);
            profileNameError.setText(getString(R.string.IDS_plugin_settings_profile_setting_profilename_null));
            return false;
        }
        // Rejects names with < > " & or '. Clearing the field runs nameWatcher, which sets
        // profileName to "".
        if (!hasNoInvalidChars(profileName)) {
            profileNameError.setVisibility(View.VISIBLE);
            nameLine.setBackgroundResource(R.color.full_screen_button_warning);
            profileNameError.setText(getString(R.string.IDS_plugin_settings_profile_profilename_invalidate));
            nameEdit.setText("");
            return false;
        }
        mApn = mApn.replaceAll(pattern_edge, "");
        mApn = mApn.replaceAll(pattern_rightBlank5, "");
        // After trimming, only inner spaces can fail here: "my apn" is rejected, while an empty
        // APN passes.
        if (!isApnValid(mApn)) {// 存在空格时，进行提示
            apnError.setVisibility(View.VISIBLE);
            apnLine.setBackgroundResource(R.color.full_screen_button_warning);
            // The APN field is cleared only in add mode. In edit mode the rejected text stays for
            // correction.
            if(isAddMode){
                apnEdit.setText("");
            }
            return false;
        }
        // checkInputChar is applied only to a non-empty APN, so a blank APN is allowed and is
        // later sent with apnIsStatic 0.
        if (!TextUtils.isEmpty(mApn) && !CommonLibUtils.checkInputChar(mApn)) {// apn输入不为空且内容中含有非法字符时进行提示
            apnError.setVisibility(View.VISIBLE);
            apnLine.setBackgroundResource(R.color.full_screen_button_warning);
            if(isAddMode){
                apnEdit.setText("");
            }
            return false;
        }
        mUserName = mUserName.replaceAll(pattern_edge, "");
        mUserName = mUserName.replaceAll(pattern_rightBlank5, "");
        if (!TextUtils.isEmpty(mUserName) && !CommonLibUtils.checkInputChar(mUserName)) {
            // 用户名含非法字符时进行提示
            userNameError.setVisibility(View.VISIBLE);
            userNameLine.setBackgroundResource(R.color.full_screen_button_warning);
            // Puts back currentProfile's user name. The setText runs userNameWatcher, so mUserName
            // follows the restored value.
            userNameEdit.setText(currentProfile.getUsername());
            return false;
        }
        // The password is not trimmed, unlike the other fields; a non-empty value must still pass
        // checkInputChar.
        if (!TextUtils.isEmpty(mCipher) && !CommonLibUtils.checkInputChar(mCipher)) {
            // 密码含非法字符时进行提示
            pwdError.setVisibility(View.VISIBLE);
            pwdLine.setBackgroundResource(R.color.full_screen_button_warning);
            passwordEdit.setText(currentProfile.getPassword());
            return false;
        }
        // The duplicate check runs last, so it is reached only after every format check passes.
        if (isNameDuplicate(profileName)) { // 配置名称不能已存在
            profileNameError.setVisibility(View.VISIBLE);
            nameLine.setBackgroundResource(R.color.full_screen_button_warning);
            profileNameError.setText(getString(R.string.IDS_plugin_settings_profile_name_has_exist));
            return false;
        }
        return true;
    }

    /**
     * 判断当前profileName是否已存在
     *
     * @param profileName 配置名称字符串
     * @return true已存在/false不存在
     */
    private boolean isNameDuplicate(String profileName) {
        // Returns false whenever the name or the list is missing, which means add mode without a
        // list never reports a duplicate.
        if (profileName != null && profileList != null) {
            for (DialupProfileResponseEntityModel profile : profileList) {
                if (profile != null) {
                    if (profile.getName() != null) {
                        // The skip compares against currentProfile, not the loop entry. If the
                        // entered name equals currentProfile's name, every entry is skipped and
                        // the result is false; any other name is true only when some listed
                        // profile has exactly that name.
                        if (currentProfile != null && profileName.equals(currentProfile.getName())) {
                            continue;
                        }
                        if (profileName.equals(profile.getName())) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * 用于判断字符串是否包含非法字符
     *
     * @param str 待验证的字符串
     * @return 不含非法字符时为true
     */
    private static boolean hasNoInvalidChars(String str) {
        // A null string counts as containing invalid characters.
        if(str==null){
            return false;
        }
        char[] chars = str.toCharArray();
        for (char ch : chars) {
            boolean isLess = ch == '<';
            boolean isGreat = ch == '>';
            boolean isQuote = ch == '"';
            boolean isAnd = ch == '&';
            boolean isQuote2 = ch == '\'';
            // Any one of the five characters fails the whole string: "a&b" returns false and "ab"
            // returns true.
            if (isQuote || isAnd || isLess || isGreat || isQuote2) {
                return false;
            }
        }
        return true;
    }

    private static boolean isApnValid(String strApn) {
        // Null or empty is valid; otherwise a single space anywhere makes it invalid.
        if (!TextUtils.isEmpty(strApn)) {
            char[] chars = strApn.toCharArray();
            for (char ch : chars) {
                if (ch == ' ') {
                    return false;
                }
            }
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("strApn is null"));
            return true;
        }
        return true;
    }

    /**
     * 显示保存等待框并启动保存超时计时器
     */
    private void checkSaveDataTimerOut() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("checkSaveDataTimerOut Enter"));
        handler.sendEmptyMessage(4);
        // The response callbacks null the timer after cancelling it, so it is rebuilt here before
        // scheduling.
        if (mCheckSaveDataTimer == null) {
            mCheckSaveDataTimer = new Timer();
        }
        mCheckSaveDataTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("checkSaveDataTimerOut TimeOut"));
                // The timeout reports failure through code 3. A response that arrives later still
                // posts its own message.
                handler.sendEmptyMessage(3);
            }
        }, CHECK_DATA_TIME_OUT);
    }

    @Override
    public void deviceAvailable() {
        super.deviceAvailable();
        setEnable(true);
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        setEnable(false);
    }

    /**
     * Turns the four edit fields, their text colors and the save button on or off together.
     */
    private void setEnable(boolean isEnable) {
        ViewUtils5.setViewsEnabled(isEnable, nameEdit, apnEdit, userNameEdit, passwordEdit);
        ViewUtils5.setEditTextsColor(isEnable, this, nameEdit, apnEdit, userNameEdit, passwordEdit);
        mTitle.setMenuBtnEnable(isEnable);
    }

    @Override
    public void handleSendLoginStatus(int state) {
        super.handleSendLoginStatus(state);
        // Login state 0 enables editing; any other state disables it.
        if (state == 0) {
            setEnable(true);
        } else {
            setEnable(false);
        }
    }

    @Override
    public void onBackClick(View view) {
        // 根据不同的type判断退出前是否需要提示放弃编辑
        String name = nameEdit.getText().toString();
        String apn = apnEdit.getText().toString();
        String user = userNameEdit.getText().toString();
        String pwd = passwordEdit.getText().toString();
        // In add mode the prompt appears as soon as any of the four fields holds text. With all
        // four empty the screen simply closes.
        if ("add_apn_type".equals(mType)) {
            boolean apnbool = TextUtils.isEmpty(name) && TextUtils.isEmpty(apn);
            boolean pwdbool = TextUtils.isEmpty(user) && TextUtils.isEmpty(pwd);
            if (!apnbool || !pwdbool) {
                createOnlyContentDialog(getString(R.string.IDS_common_give_up_edit_mode_prompt),
                        mNegativeButtonClick,
                        mPositiveButtonClick);
                showConfirmDialogBase();
            } else {
                onBackPressed();
            }
        } else if ("modify_apn_type".equals(mType)) {
            // In modify mode the prompt appears when any field differs from the values captured in
            // initComplete, with the password compared to the displayed text.
            boolean apnbool = (TextUtils.equals(name, originalName) && TextUtils.equals(apn, originalApn));
            boolean pwdbool = (TextUtils.equals(user, originalUserName) && TextUtils.equals(pwd, originalCipher));
            if (!apnbool || !pwdbool) {
                createOnlyContentDialog(getString(R.string.IDS_common_give_up_edit_mode_prompt),
                        mNegativeButtonClick,
                        mPositiveButtonClick);
                showConfirmDialogBase();
            } else {
                onBackPressed();
            }
        } else {
            // Any other or missing type closes without prompting.
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("other condition"));
            onBackPressed();
        }
    }

    private void refreshTitleMenu() {
        // Save is disabled when all four fields are empty. Otherwise it is enabled, except that
        // for the profile whose index equals currentIndex it is enabled only when a field differs
        // from the loaded values.
        boolean apnBool = TextUtils.isEmpty(nameEdit.getText().toString()) && TextUtils.isEmpty(apnEdit.getText().toString());
        boolean pwdBool = TextUtils.isEmpty(userNameEdit.getText().toString()) && TextUtils.isEmpty(passwordEdit.getText().toString());
        if ((!apnBool) || (!pwdBool)) {
            // Relies on currentProfile being set; initComplete sets it on every path before any
            // setText runs this method.
            if (currentIndex == currentProfile.getIndex()) {
                boolean bool1 = !nameEdit.getText().toString().equals(currentProfile.getName()) || !apnEdit.getText().toString().equals(currentProfile.getApnName());
                // The password is compared with originalCipher, the displayed text, so an
                // untouched mask does not count as a change.
                boolean bool2 = !userNameEdit.getText().toString().equals(currentProfile.getUsername()) || !TextUtils.equals(passwordEdit.getText().toString(), originalCipher);
                if (bool1 || bool2) {
                    mTitle.setMenuBtnAlpha(true);
                    mTitle.setMenuBtnEnable(true);
                } else {
                    mTitle.setMenuBtnAlpha(false);
                    mTitle.setMenuBtnEnable(false);
                }
                return;
            }
            mTitle.setMenuBtnAlpha(true);
            mTitle.setMenuBtnEnable(true);
        } else {
            mTitle.setMenuBtnAlpha(false);
            mTitle.setMenuBtnEnable(false);
        }
    }
}
