/*
 * Lets a logged-in user change the device's web password from three fields: old, new and confirm.
 * initView binds the fields and caps their length by device type; initComplete sets the
 * minimum-length hint and, for MBB devices whose cached rule switch is on, fetches password rules
 * from the device; the text watchers clear error tips, show a strength label and enable the save
 * button only when all three fields have text. onSaveClick runs local checks, then sends the
 * change through one of two request chains, guarded by requestPending and a 10-second timer. A
 * reply with code 0 ends in logout and cleared credentials; most other codes send the user to the
 * login screen.
 */
package com.huawei.mw.plugin.settings.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.DeviceCacheUtils;
import cafebabe.DeviceInfoHolder;
import cafebabe.EntityService;
import cafebabe.FeatureSupport;
import cafebabe.FileLogger;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.Logger3;
import cafebabe.NetworkModeSwitch;
import cafebabe.PasswordUtils;
import cafebabe.ResponseCallback3;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserPasswordBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LogoutEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordTypeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserRuleModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.Timer;
import java.util.TimerTask;

public class PassWordActivity extends HiLinkBaseActivity
{
    /**
     * New password field. Its hint shows the minimum length chosen in initView, initComplete or
     * the rule callback.
     */
    EditText newPasswordEdit;

    /**
     * Strength label under the new field. It is hidden while the field is empty and filled in by
     * pwdStrengthJudge otherwise.
     */
    TextView newPwdLevelTip;

    /**
     * Created by startTimeout when null, and set back to null whenever it is cancelled. While
     * non-null, a 10-second timeout may still be scheduled on it.
     */
    Timer timeoutTimer;

    /**
     * Strength label under the old password field, driven by oldPasswordWatcher in the same way as
     * the new one.
     */
    TextView oldPwdLevelTip;

    /**
     * Rules returned by getUserRule. It stays null until a reply with error code 0 arrives, and
     * checkCipherRules applies no rules while it is null.
     */
    UserRuleModel userRule;

    /**
     * Error text under the old field. handleModifyError shows it when the device reports a wrong
     * current password.
     */
    private TextView oldPasswordTip;

    /**
     * Error text shared by the new and confirm fields. The confirm watcher hides it only when it
     * holds the mismatch message.
     */
    private TextView newPasswordTip;

    /**
     * initComplete hides this on MBB devices unless ATP is supported and simplified passwords are
     * off. On other device types it keeps its layout visibility.
     */
    private TextView modifyPasswordTip;

    EditText oldPasswordEdit;

    private EditText confirmPasswordEdit;

    /**
     * Copies of the three fields taken at each save click. validateNewPassword, the request
     * callbacks and modifyPasswordSuccess read these copies, not the live fields.
     */
    private String oldPassword;

    private String newPassword;

    private String confirmPassword;

    private CustomTitle title;

    /**
     * Loaded once in initView and played by clearAndShake on each field that failed a check.
     */
    private Animation shake;

    /**
     * Read from the cached cipher_rule_enable_switch only for MBB devices, so it stays false on
     * every other device type.
     */
    private boolean cipherRuleEnabled;

    /**
     * Set by startTimeout before a request goes out. It is cleared when the reply arrives, on a
     * status error, on a null status reply or on timeout. While it is true, onSaveClick returns at
     * once.
     */
    boolean requestPending = false;

    /**
     * Cached web_pwd_simplify_enabled, read only on MBB devices with ATP support. It sets the hint
     * to 8, selects the 8–32 length range and skips the ATP same-as-old, character-group and
     * user-name checks.
     */
    private boolean simplifyPwdEnabled = false;

    /**
     * Created while the activity is constructed, so it is bound to that thread's looper. The timer
     * thread and the null-status path post what=0 here, and the UI work then runs on that looper.
     */
    @SuppressLint("HandlerLeak")
    private Handler timeoutHandler = new Handler()
    {
        @Override
        public final void handleMessage(Message msg)
        {
            if (msg == null)
            {
                Logger3.writeLog(5, "PassWordActivity", Logger3.joinArgs("message is null"));
                return;
            }
            // The timer can fire while the screen is closing. In that case no dialog or toast is
            // touched.
            if (isFinishing())
            {
                return;
            }
            "handleMessage, msg is :".concat(String.valueOf(msg.what));
            switch (msg.what)
            {
                // Timeout or null status reply. Cancel the timer, release the pending flag and
                // drop the waiting dialog so the user can try again. A reply that arrives later
                // still runs its own callback.
                case 0:
                    cancelTimeoutTimer();
                    requestPending = false;
                    dismissWaitingDialogBase();
                    ToastUtil.showLongToast(PassWordActivity.this, R.string.IDS_common_modify_failed);
                    return;
                default:
                    "go to default, msg.what is :".concat(String.valueOf(msg.what));
                    break;
            }
        }
    };

    /**
     * Binds the views and shows the menu (save) button, which updateMenuButtonState disables here
     * because all fields start empty. Input is capped at 64 characters on HOME devices and at 15
     * on other devices without ATP. Other devices with ATP get no cap from this method.
     */
    @Override
    public void initView()
    {
        setContentView(R.layout.password_layout);
        oldPasswordEdit = (EditText)findViewById(R.id.old_password);
        oldPasswordTip = (TextView)findViewById(R.id.old_password_tip);
        newPasswordEdit = (EditText)findViewById(R.id.new_password_1);
        // Default hint minimum of 6. initComplete may replace it on MBB devices.
        newPasswordEdit.setHint(
                getString(R.string.IDS_plugin_settings_account_at_least_eight_char, Integer.valueOf(6)));
        oldPwdLevelTip = (TextView)findViewById(R.id.old_pwd_level_tip);
        newPwdLevelTip = (TextView)findViewById(R.id.new_pwd_level_tip);
        newPasswordTip = (TextView)findViewById(R.id.new_password_1_tip);
        confirmPasswordEdit = (EditText)findViewById(R.id.new_password_2);
        modifyPasswordTip = (TextView)findViewById(R.id.modify_password_tip);

        title = (CustomTitle)findViewById(R.id.custom_title);
        title.setMenuBtnVisible(true);
        updateMenuButtonState();
        title.setTitleLabelGravity();

        shake = AnimationUtils.loadAnimation(this, R.anim.shake);

        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME)
        {
            oldPasswordEdit.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(64)
            });
            newPasswordEdit.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(64)
            });
            confirmPasswordEdit.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(64)
            });
        }
        else if (!GlobalCapabilityProvider.isAtpSupported())
        {
            oldPasswordEdit.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(15)
            });
            newPasswordEdit.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(15)
            });
            confirmPasswordEdit.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(15)
            });
        }
    }

    /**
     * On MBB devices, sets the hint minimum and the simplified-password and rule flags, and starts
     * the rule request when rules are on. The three watchers are attached for every device type.
     */
    @Override
    public void initComplete()
    {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            // 获取是否支持easy_password字段
            Logger3.writeLog(4, "PassWordActivity",
                    Logger3.joinArgs("enter getIsSupportEasyPwd"));
            if (GlobalCapabilityProvider.isAtpSupported())
            {
                // A missing or non-"true" cached value parses as false. Example: "true" gives an 8
                // hint and hides the modify tip; anything else gives a 6 hint and shows the tip.
                boolean enablePwdStr = Boolean.parseBoolean(DeviceCacheUtils.getCacheString("web_pwd_simplify_enabled"));
                simplifyPwdEnabled = enablePwdStr;
                if (enablePwdStr)
                {
                    newPasswordEdit.setHint(
                            getString(R.string.IDS_plugin_settings_account_at_least_eight_char, Integer.valueOf(8)));
                }
                else
                {
                    newPasswordEdit.setHint(
                            getString(R.string.IDS_plugin_settings_account_at_least_eight_char, Integer.valueOf(6)));
                }
                int visibility = simplifyPwdEnabled ? View.GONE : View.VISIBLE;
                modifyPasswordTip.setVisibility(visibility);
            }
            else
            {
                newPasswordEdit.setHint(
                        getString(R.string.IDS_plugin_settings_account_at_least_eight_char, Integer.valueOf(6)));
                modifyPasswordTip.setVisibility(View.GONE);
            }
            // 获取密码规则开关
            cipherRuleEnabled = Boolean.parseBoolean(DeviceCacheUtils.getCacheString("cipher_rule_enable_switch"));
            if (cipherRuleEnabled)
            {
                // Asynchronous. Until this reply arrives, userRule is null and checkCipherRules
                // lets every password through.
                Entity.getCurrentImpl().getUserRule(new ResponseCallback3()
                {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel)
                    {
                        if (baseEntityModel instanceof UserRuleModel && baseEntityModel.errorCode == 0)
                        {
                            userRule = (UserRuleModel)baseEntityModel;
                            // Minimums outside 8–32 fall back to 8. For example, a web minimum of
                            // 12 gives 12, while 5 or 40 give 8. checkCipherRules applies the same
                            // clamp when it validates.
                            int minLength = userRule.getWebMinLen() >= 8 && userRule.getWebMinLen() <= 32
                                    ? userRule.getWebMinLen() : 8;
                            newPasswordEdit.setHint(getString(
                                    R.string.IDS_plugin_settings_account_at_least_eight_char, String.valueOf(minLength)));
                        }
                    }
                });
            }
        }
        // Watchers are attached last, after the filters and hints are in place.
        newPasswordEdit.addTextChangedListener(newPasswordWatcher);
        oldPasswordEdit.addTextChangedListener(oldPasswordWatcher);
        confirmPasswordEdit.addTextChangedListener(confirmPasswordWatcher);
    }

    /**
     * Counts as logged in only when Wi-Fi is connected and the cached login-status equals "0". In
     * that case it focuses the old field and opens the keyboard; otherwise it calls showFloatHint
     * and returns false. It runs on every resume and every save click.
     */
    private boolean isLogin()
    {
        boolean isLoged = false;
        if (FeatureSupport.isWifiConnected(this) && "0".equals(DeviceCacheUtils.getCacheString("login-status")))
        {
            oldPasswordEdit.setFocusable(true);
            oldPasswordEdit.requestFocus();
            CommonLibUtils.showSoftKeyBoard(oldPasswordEdit, true);
            isLoged = true;
        }
        else
        {
            showFloatHint(1);
        }
        return isLoged;
    }

    /**
     * Save button handler. The checks form an else-if chain, so only the first failing check shows
     * its tip and shakes its fields. A failure leaves saveValidate false, or returns at once on
     * the HOME branch, and nothing is sent.
     */
    public void onSaveClick(View v)
    {
        if (!isLogin())
        {
            return;
        }
        Logger3.writeLog(4, "PassWordActivity",
                Logger3.joinArgs("modify password onSaveClick "));
        boolean saveValidate = true;
        // On HOME devices, a true isStartHeartBeatValue makes the click do nothing.
        boolean isHeartBeatValue = isStartHeartBeatValue();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && isHeartBeatValue)
        {
            Logger3.writeLog(4, "PassWordActivity",
                    Logger3.joinArgs("isHomeOnClickEnable return"));
            return;
        }
        // 防重复点击接口调用
        if (requestPending)
        {
            return;
        }
        // Take snapshots into the fields. The async callbacks and modifyPasswordSuccess read these
        // later, after the user may have edited the inputs again.
        confirmPassword = confirmPasswordEdit.getText().toString();
        oldPassword = oldPasswordEdit.getText().toString();
        newPassword = newPasswordEdit.getText().toString();
        // Empty fields are checked in the order old, new, confirm. The first empty one is cleared,
        // shaken and focused.
        if (oldPassword == null || "".equals(oldPassword))
        {
            saveValidate = false;
            clearAndShake(true, oldPasswordEdit);
            oldPasswordEdit.setFocusable(true);
            oldPasswordEdit.requestFocus();
            CommonLibUtils.showSoftKeyBoard(oldPasswordEdit, true);
        }
        else if (newPassword == null || "".equals(newPassword))
        {
            saveValidate = false;

            clearAndShake(true, newPasswordEdit);
            newPasswordEdit.setFocusable(true);
            newPasswordEdit.requestFocus();
            CommonLibUtils.showSoftKeyBoard(oldPasswordEdit, true);
        }
        else if (confirmPassword == null || "".equals(confirmPassword))
        {
            saveValidate = false;
            clearAndShake(true, confirmPasswordEdit);
            confirmPasswordEdit.setFocusable(true);
            confirmPasswordEdit.requestFocus();
            CommonLibUtils.showSoftKeyBoard(oldPasswordEdit, true);
        }
        else if (cipherRuleEnabled && !validateNewPassword())
        {
            saveValidate = false;
        }
        else if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && !validateNewPassword())
        {
            // 验证新密码失败
            saveValidate = false;
        }
        else if (!newPassword.equals(confirmPassword))
        {
            saveValidate = false;
            showErrorTips(newPasswordEdit, newPasswordTip,
                    getResources().getString(R.string.IDS_plugin_settings_account_wrong_msg));
            clearAndShake(true, newPasswordEdit, confirmPasswordEdit);
            newPasswordEdit.requestFocus();
            CommonLibUtils.showSoftKeyBoard(oldPasswordEdit, true);
        }
        else
        {
            // HOME devices require an ASCII-only new password that differs from the old one. A
            // failure returns from the method directly instead of going through saveValidate.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME)
            {
                boolean isHomeValid;
                if (!CommonLibUtils.checkInputCharIsASCII(newPassword))
                {
                    isHomeValid = false;
                    showErrorTips(newPasswordEdit, newPasswordTip,
                            getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, 6, 32));
                    clearAndShake(true, newPasswordEdit, confirmPasswordEdit);
                    newPasswordEdit.requestFocus();
                    CommonLibUtils.showSoftKeyBoard(oldPasswordEdit, true);
                }
                else
                {
                    if (!oldPassword.equals(newPassword))
                    {
                        isHomeValid = true;
                    }
                    else
                    {
                        isHomeValid = false;
                        showErrorTips(newPasswordEdit, newPasswordTip,
                                getResources().getString(R.string.IDS_plugin_settings_account_password_same_as_oldpwd));
                        clearAndShake(true, newPasswordEdit, confirmPasswordEdit);
                        newPasswordEdit.requestFocus();
                        CommonLibUtils.showSoftKeyBoard(oldPasswordEdit, true);
                    }
                }
                if (!isHomeValid)
                {
                    return;
                }
            }
            // Every device type then goes through checkInputChar. The log in the else branch
            // records that this check passed.
            if (!CommonLibUtils.checkInputChar(newPassword))
            {
                saveValidate = false;
                showErrorTips(newPasswordEdit, newPasswordTip,
                        getResources().getString(R.string.IDS_plugin_settings_account_password_invalidate));
                clearAndShake(true, newPasswordEdit, confirmPasswordEdit);
                newPasswordEdit.requestFocus();
                CommonLibUtils.showSoftKeyBoard(oldPasswordEdit, true);
            }
            else
            {
                Logger3.writeLog(4, "PassWordActivity",
                        Logger3.joinArgs("The input password does not contain special chars"));
                // ATP devices without simplified passwords also need a new password that differs
                // from the old one and has at least two character groups per countCharGroups. It
                // must also differ from the user name and from its reverse: with user name
                // "admin", both "admin" and "nimda" are rejected.
                if (GlobalCapabilityProvider.isAtpSupported() && !simplifyPwdEnabled)
                {
                    if (oldPassword.equals(newPassword))
                    {
                        saveValidate = false;
                        showErrorTips(newPasswordEdit, newPasswordTip,
                                getResources().getString(R.string.IDS_plugin_settings_account_password_same_as_oldpwd));
                        newPasswordEdit.requestFocus();
                        clearAndShake(true, newPasswordEdit, confirmPasswordEdit);
                    }
                    else if (PasswordUtils.countCharGroups(newPassword) < 2)
                    {
                        saveValidate = false;
                        showErrorTips(newPasswordEdit, newPasswordTip,
                                getResources().getString(R.string.IDS_plugin_settings_account_password_low));
                        newPasswordEdit.requestFocus();
                        clearAndShake(true, newPasswordEdit, confirmPasswordEdit);
                    }
                    else
                    {
                        // atp设备修改密码如果跟用户名相同需要提示
                        String userName = SharedPreferencesUtil.getStringSharedPre(this,
                                "user_name", "admin");
                        StringBuffer sb = new StringBuffer(userName);
                        String tmpUserNamne = sb.reverse().toString();
                        boolean isEqual = tmpUserNamne.equals(newPassword) || userName.equals(newPassword);
                        if (isEqual)
                        {
                            saveValidate = false;
                            showErrorTips(newPasswordEdit, newPasswordTip,
                                    getResources().getString(R.string.IDS_plugin_settings_account_password_same_as_username));
                            newPasswordEdit.requestFocus();
                            clearAndShake(true, newPasswordEdit, confirmPasswordEdit);
                        }
                    }
                }
            }
        }
        // Validation passed: hide the keyboard and show the waiting dialog. Each request chain
        // below cancels the timer and clears requestPending when its final reply arrives.
        if (saveValidate)
        {
            CommonLibUtils.showSoftKeyBoard(oldPasswordEdit, false);
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            // MBB path. Start the timer, then ask for the password type. setPassType is reset to 0
            // on every reply and set to 1 only when the reply reports encryption enabled, so the
            // static type is set before fetchUserPassword runs.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
            {
                startTimeout();
                final EntityService entityService = Entity.getCurrentImpl();
                final UserPasswordEntityModel passwordModel = new UserPasswordEntityModel();
                passwordModel.setCurrentPassword(oldPassword);
                passwordModel.setNewPassword(newPassword);
                passwordModel.setUserName(SharedPreferencesUtil.getStringSharedPre(this,
                        "user_name", "admin"));
                entityService.getUserPasswordType(new ResponseCallback3()
                {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel)
                    {
                        UserPasswordBuilder.setPassType(0);
                        if (baseEntityModel != null && baseEntityModel.errorCode == 0
                                && baseEntityModel instanceof UserPasswordTypeEntityModel)
                        {
                            UserPasswordTypeEntityModel userPasswordTypeEntityModel = (UserPasswordTypeEntityModel)baseEntityModel;
                            Logger3.writeLog(4, "PassWordActivity",
                                    Logger3.joinArgs("getUserPasswordType success, password_type is:",
                                            userPasswordTypeEntityModel.getEncryptionEnable()));
                            if (userPasswordTypeEntityModel.getEncryptionEnable() == 1)
                            {
                                UserPasswordBuilder.setPassType(1);
                            }
                        }
                        // Sent whether the type request succeeded or not. A failed type request
                        // only leaves the pass type at 0.
                        entityService.fetchUserPassword(passwordModel, new ResponseCallback3()
                        {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel)
                            {
                                // Clearing the flag and the timer first means a timeout that has
                                // not fired yet can no longer show a failure toast after this
                                // reply.
                                requestPending = false;
                                if (null != timeoutTimer)
                                {
                                    timeoutTimer.cancel();
                                    timeoutTimer = null;
                                }
                                if (baseEntityModel != null)
                                {
                                    if (baseEntityModel.errorCode == 0)
                                    {
                                        modifyPasswordSuccess();
                                    }
                                    else
                                    {
                                        // For a non-zero code, handleModifyError chooses between
                                        // the wrong-old-password tip and a return to the login
                                        // screen.
                                        GlobalCapabilityProvider.startHeartbeatIfLogged();
                                        handleModifyError(baseEntityModel.errorCode);
                                    }
                                }
                                else
                                {
                                    //重新打开心跳功能
                                    GlobalCapabilityProvider.startHeartbeatIfLogged();
                                    // A null reply is handled as code -1, which reaches the
                                    // default branch of handleModifyError.
                                    handleModifyError(-1);
                                }
                            }
                        });
                    }
                });
            }
            else
            {
                // Non-MBB devices check the 6–64 range here, after the waiting dialog is shown;
                // showPasswordLengthError dismisses it. The timer has not started yet, so
                // requestPending stays false. Example: a 5-character password shows the 6–64 tip.
                if (newPassword.length() < 6 || newPassword.length() > 64)
                {
                    showPasswordLengthError(6, 64);
                    return;
                }

                startTimeout();
                final EntityService entityServiceForHome = Entity.getCurrentImpl();
                final UserPasswordEntityModel passwordModelForHome = new UserPasswordEntityModel();
                //传入当前用户的旧密码
                if (null != oldPassword)
                {
                    // The old password is passed through
                    // GlobalCapabilityProvider.setLoginPassword, whereas the MBB path uses
                    // setCurrentPassword.
                    GlobalCapabilityProvider.setLoginPassword(passwordModelForHome, oldPassword);
                }

                passwordModelForHome.setNewPassword(newPassword);
                passwordModelForHome.setUserName(SharedPreferencesUtil.getStringSharedPre(this,
                        "user_name", "admin"));

                // The login-status reply provides the current user's record. Its prompt, level,
                // first-login and id values are copied into the change request before it is sent.
                entityServiceForHome.getLoginStatus(new ResponseCallback3()
                {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel)
                    {
                        // A null status reply ends the request at once with the same failure
                        // handling the timeout would apply.
                        if (baseEntityModel == null)
                        {
                            cancelTimeoutTimer();
                            requestPending = false;
                            timeoutHandler.sendEmptyMessage(0);
                            return;
                        }
                        if (baseEntityModel.errorCode == 0
                                && baseEntityModel instanceof LoginStatusEntityModel)
                        {
                            LoginStatusEntityModel loginStatusEntity = (LoginStatusEntityModel)baseEntityModel;
                            if (loginStatusEntity.getUserList().size() > 0)
                            {
                                if (loginStatusEntity != null && passwordModelForHome != null)
                                {
                                    // Users are matched by the saved user name. If several entries
                                    // match, the last one's values are kept; if none match, the
                                    // request is sent without these values.
                                    for (LoginStatusEntityModel.UserInfo entity : loginStatusEntity.getUserList())
                                    {
                                        if (passwordModelForHome.getUserName() != null
                                                && passwordModelForHome.getUserName().equals(entity.getUserName()))
                                        {
                                            passwordModelForHome.setPromptInfo(entity.getPromptInfo());
                                            passwordModelForHome.setUserLevel(entity.getUserLevel());
                                            passwordModelForHome.setEnablePrompt(entity.isEnablePrompt());
                                            passwordModelForHome.setDbEnablePrompt(entity.isDbEnablePrompt());
                                            passwordModelForHome.setFirstLogin(entity.getFirstLogin());
                                            passwordModelForHome.setDbPromptInfo(entity.getDbPromptInfo());
                                            passwordModelForHome.setId(entity.getId());
                                        }
                                    }
                                }
                            }
                        }
                        else
                        {
                            // A status error ends the flow without sending the password change,
                            // and the error code goes to handleModifyError.
                            cancelTimeoutTimer();
                            handleModifyError(baseEntityModel.errorCode);
                            requestPending = false;
                            return;
                        }

                        // 修改密码
                        entityServiceForHome.fetchUserPassword(passwordModelForHome, new ResponseCallback3()
                        {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel)
                            {
                                requestPending = false;
                                if (null != timeoutTimer)
                                {
                                    timeoutTimer.cancel();
                                    timeoutTimer = null;
                                }
                                if (baseEntityModel != null)
                                {
                                    // Any non-null reply is cast straight to
                                    // UserPasswordEntityModel, so this path expects that type back
                                    // from fetchUserPassword.
                                    UserPasswordEntityModel userPassword = (UserPasswordEntityModel)baseEntityModel;
                                    if (userPassword.errorCode == 0)
                                    {
                                        modifyPasswordSuccess();
                                    }
                                    else
                                    {
                                        // Code 9003 together with the new-cipher value "980004" is
                                        // shown as a 6–32 length error. Otherwise, a logout flag
                                        // or an empty cached JSON value is treated as code -1. Any
                                        // remaining code, including 9003 without that value, goes
                                        // to handleModifyError with its own value.
                                        if (userPassword.errorCode == 9003 && "980004".equals(userPassword.getNewCipher()))
                                        {
                                            showPasswordLengthError(6, 32);
                                        }
                                        else if (userPassword.isLogout() || JsonParser.getCachedValue().equals(""))
                                        {
                                            handleModifyError(-1);
                                        }
                                        else
                                        {
                                            //重新打开心跳功能
                                            GlobalCapabilityProvider.startHeartbeatIfLogged();
                                            handleModifyError(baseEntityModel.errorCode);
                                        }
                                    }
                                }
                                else
                                {
                                    //重新打开心跳功能
                                    GlobalCapabilityProvider.startHeartbeatIfLogged();
                                    handleModifyError(-1);
                                }
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Dismisses the waiting dialog because it is also reached after that dialog is shown, from the
     * non-MBB length check and from a device reply. It then shows the min–max tip, clears both new
     * fields and focuses the new field. Example: arguments 6 and 15 put 6 and 15 into the tip
     * text.
     */
    final void showPasswordLengthError(int minLength, int maxLength)
    {
        dismissWaitingDialogBase();
        showErrorTips(newPasswordEdit, newPasswordTip,
                getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, minLength, maxLength));
        clearAndShake(true, newPasswordEdit, confirmPasswordEdit);
        newPasswordEdit.requestFocus();
        CommonLibUtils.showSoftKeyBoard(newPasswordEdit, true);
    }

    /**
     * Runs when fetchUserPassword returns code 0. It clears all three fields without shaking them
     * and shows a toast. It then writes the encrypted new password: under user_password on MBB,
     * together with first-login flag 1 and the Wi-Fi-same flag -1, and under the serial number
     * plus "_v1" on other devices. Finally it logs out, calls clearSavedCredentials and dispatches
     * message 220001.
     */
    final void modifyPasswordSuccess()
    {
        clearAndShake(false, oldPasswordEdit, newPasswordEdit, confirmPasswordEdit);
        ToastUtil.showShortToast(this, getResources().getString(R.string.IDS_common_modify_successful));
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            SharedPreferencesUtil.setStringSharedPre(this, "user_password",
                    CommonLibUtils.encryptCbcMode(newPassword));
            NetworkModeSwitch.setFirstLoginFlag(1);
            NetworkModeSwitch.setWifiPwdSameWithWebPwd(-1);
        }
        else
        {
            String newPwdStr = newPassword;
            DeviceInfoEntityModel deviceEntity = null;
            BaseEntityModel cachedEntity = DeviceCacheUtils.getCacheEntity("device-info");
            if (cachedEntity instanceof DeviceInfoEntityModel)
            {
                deviceEntity = (DeviceInfoEntityModel)cachedEntity;
            }
            // Without cached device info there is no serial number to build the key from, so only
            // an error is logged.
            if (deviceEntity != null)
            {
                SharedPreferencesUtil.setStringSharedPre(this,
                        deviceEntity.getSerialNumber() + "_v1",
                        CommonLibUtils.encryptCbcMode(newPwdStr));
            }
            else
            {
                FileLogger.logError("CommonPwdOperateUtils", "deviceInfoEntity == null");
            }
        }
        // 注销
        final LogoutEntityModel logountModel = new LogoutEntityModel();
        final EntityService entityService = Entity.getCurrentImpl();
        logountModel.setLogout(1);
        entityService.sendLogout(logountModel, new ResponseCallback3()
        {
            @Override
            public void onResponse(BaseEntityModel response)
            {
                if (response != null)
                {
                    "logout()---->errorCode:".concat(String.valueOf(response.errorCode));
                }
            }
        });
        // 清除已保存的登录凭据
        clearSavedCredentials();

        App.getInstance();
        App.dispatchMessage(220001);
    }

    /**
     * Codes 108002, 108006 and 9003 are shown as a wrong old password, and the user stays on this
     * screen. Any other code, including -1 for null or logout replies, shows a failure toast,
     * marks the user logged out, clears saved credentials, opens LoginActivityForMbb by class name
     * and finishes this screen.
     */
    final void handleModifyError(int errorCode)
    {
        "---errorCode----->".concat(String.valueOf(errorCode));
        switch (errorCode)
        {
            case 108002:
            case 108006:
            case 9003:
                dismissWaitingDialogBase();
                showErrorTips(oldPasswordEdit, oldPasswordTip,
                        getResources().getString(R.string.IDS_plugin_settings_device_wrong_password));
                clearAndShake(true, oldPasswordEdit);
                oldPasswordEdit.requestFocus();
                CommonLibUtils.showSoftKeyBoard(oldPasswordEdit, true);
                break;
            default:
                ToastUtil.showLongToast(this, getResources().getString(R.string.IDS_common_modify_failed));
                GlobalCapabilityProvider.onLoginStatusChanged(false);
                clearSavedCredentials();
                Intent loginIntent = new Intent();
                loginIntent.setClassName(PassWordActivity.this,
                        "com.huawei.smarthome.hilink.activity.LoginActivityForMbb");
                startActivity(loginIntent);
                finish();
                break;
        }
    }

    /**
     * Blocks screen capture while the screen is visible; onPause lifts the block. The login check
     * runs again each time the screen returns.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
        isLogin();
    }

    /**
     * clear and shake editText
     *
     * @param pEditTexts EditText[]
     */
    private void clearAndShake(boolean isShake, EditText... pEditTexts)
    {
        // Every field passed in is emptied, and isShake false (used on success) plays no
        // animation. Clearing a field fires its watcher, which also refreshes the save button and
        // the strength label.
        for (int i = 0; i < pEditTexts.length; i++)
        {
            pEditTexts[i].setText("");
            if (isShake)
            {
                pEditTexts[i].startAnimation(shake);
            }
        }
    }

    /**
     * 验证新密码是否合法
     *
     * @return 是否合法
     */
    private boolean validateNewPassword()
    {
        // onSaveClick calls this only after newPassword was checked non-empty, so index 0 exists.
        // A leading space is rejected before any other rule.
        if (newPassword.charAt(0) == ' ')
        {
            showErrorTips(newPasswordEdit, newPasswordTip,
                    getResources().getString(R.string.IDS_plugin_settings_passwork_space_error));
            clearAndShake(true, newPasswordEdit, confirmPasswordEdit);
            newPasswordEdit.requestFocus();
            CommonLibUtils.showSoftKeyBoard(oldPasswordEdit, true);
            return false;
        }
        if (TextUtils.equals(oldPassword, newPassword))
        {
            showErrorTips(newPasswordEdit, newPasswordTip,
                    getResources().getString(R.string.IDS_plugin_settings_account_password_same_as_oldpwd));
            newPasswordEdit.requestFocus();
            clearAndShake(true, newPasswordEdit, confirmPasswordEdit);
            return false;
        }
        // checkCipherRules shows its own tip and returns false when a rule fails.
        if (!checkCipherRules())
        {
            return false;
        }

        // Length ranges: 6–15 without ATP; 8–32 checked first with ATP and simplified passwords;
        // otherwise 6–32. Example with ATP and simplified passwords: length 7 fails 8–32 and
        // returns false, while length 10 passes both ranges and returns true.
        if (!GlobalCapabilityProvider.isAtpSupported())
        {
            return !checkLengthRange(6, 15);
        }
        else
        {
            if (simplifyPwdEnabled && checkLengthRange(8, 32))
            {
                return false;
            }
            else
            {
                return !checkLengthRange(6, 32);
            }
        }
    }

    /**
     * Returns true when rules are off or not yet loaded. Otherwise it clamps the minimum to 8–32,
     * falling back to 8, and checks by webRule: 3 uses main rules with the account name, 2 complex
     * rules, 1 simple rules, and 0 only length from the minimum up to 32. Every case also requires
     * isMatchExcludeRules to hold. Unknown rule values pass.
     */
    private boolean checkCipherRules()
    {
        if (cipherRuleEnabled && userRule != null)
        {
            int minLength = userRule.getWebMinLen() >= 8 && userRule.getWebMinLen() <= 32
                    ? userRule.getWebMinLen() : 8;
            boolean isMatchExclude = CommonLibUtils.isMatchExcludeRules(newPassword, userRule.getWebExcludeSet());

            switch (userRule.getWebRule())
            {
                case 3:
                    // When no user name is saved, the account falls back to a resource string, or
                    // to an empty string if there is no app context.
                    Context context = App.getAppContext();
                    String defaultAccount = context != null
                            ? context.getString(
                                    com.huawei.hilinkcomp.common.entity.R.string.IDS_IDS_mbb_plugin_settings_cipher)
                            : "";
                    String accountName = SharedPreferencesUtil.getStringSharedPre(this,
                            "user_name", defaultAccount);
                    if (!CommonLibUtils.isMatchMainRules(newPassword, minLength, accountName) || !isMatchExclude)
                    {
                        showCipherRuleError(3, minLength, userRule.getWebExcludeSet());
                        return false;
                    }
                    break;
                case 2:
                    if (!CommonLibUtils.isMatchComplexRules(newPassword, minLength) || !isMatchExclude)
                    {
                        showCipherRuleError(2, minLength, userRule.getWebExcludeSet());
                        return false;
                    }
                    break;
                case 1:
                    if (!CommonLibUtils.isMatchSimpleRules(newPassword, minLength) || !isMatchExclude)
                    {
                        showCipherRuleError(1, minLength, userRule.getWebExcludeSet());
                        return false;
                    }
                    break;
                case 0://无复杂度要求
                    // Example with minLength 8: an 8-character password passes if the exclude
                    // check holds, while 7 or 33 characters fail and show the no-complexity tip.
                    if (newPassword.length() < minLength || newPassword.length() > 32 || !isMatchExclude)
                    {
                        showCipherRuleError(0, minLength, userRule.getWebExcludeSet());
                        return false;
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * Chooses the tip by rule type and by whether an exclude set exists; a null set counts as
     * empty for TextUtils.isEmpty. Every tip gets the minimum and a fixed maximum of 32, plus the
     * exclude set when it is present. Unknown types show nothing.
     */
    private void showCipherRuleError(int ruleType, int minLength, String excludeSet)
    {
        boolean isExcludeEmpty = TextUtils.isEmpty(excludeSet);
        switch (ruleType)
        {
            case 3:
                if (isExcludeEmpty)
                {
                    showErrorTips(newPasswordEdit, newPasswordTip,
                            getString(R.string.IDS_mbb_plugin_login_complexity_cipher_tips, minLength, 32));
                }
                else
                {
                    showErrorTips(newPasswordEdit, newPasswordTip, getString(
                            R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips, minLength, 32, excludeSet));
                }
                break;
            case 2:
                if (isExcludeEmpty)
                {
                    showErrorTips(newPasswordEdit, newPasswordTip,
                            getString(R.string.IDS_mbb_plugin_high_complexity_cipher_tips, minLength, 32));
                }
                else
                {
                    showErrorTips(newPasswordEdit, newPasswordTip, getString(
                            R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips, minLength, 32, excludeSet));
                }
                break;
            case 1:
                if (isExcludeEmpty)
                {
                    showErrorTips(newPasswordEdit, newPasswordTip,
                            getString(R.string.IDS_mbb_plugin_middle_complexity_cipher_tips, minLength, 32));
                }
                else
                {
                    showErrorTips(newPasswordEdit, newPasswordTip, getString(
                            R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips, minLength, 32, excludeSet));
                }
                break;
            case 0:
                if (isExcludeEmpty)
                {
                    showErrorTips(newPasswordEdit, newPasswordTip,
                            getString(R.string.IDS_mbb_plugin_no_complexity_cipher_tips, minLength, 32));
                }
                else
                {
                    showErrorTips(newPasswordEdit, newPasswordTip,
                            getString(R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips, minLength, 32,
                                    excludeSet));
                }
                break;
            default:
        }
    }

    /**
     * The result is inverted: true means the length is out of range, and in that case the length
     * error has already been shown and both new fields cleared. Example: 16 characters against
     * 6–15 returns true.
     */
    private boolean checkLengthRange(int minLength, int maxLength)
    {
        boolean isPasswordIllegal = false;
        if (newPassword.length() < minLength || newPassword.length() > maxLength)
        {
            new StringBuilder("newPassword.length() < ").append(minLength).append(" || newPassword.length() > ")
                    .append(maxLength).toString();
            isPasswordIllegal = true;
            showPasswordLengthError(minLength, maxLength);
        }
        return isPasswordIllegal;
    }

    /**
     * Shows the tip and removes the field's bottom margin so the tip takes that space; the
     * watchers restore an 18dp margin when they hide it. The field must have LinearLayout layout
     * params, or the cast throws.
     */
    private static void showErrorTips(EditText editText, TextView errorTextView, String error)
    {
        errorTextView.setText(error);
        errorTextView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)editText.getLayoutParams();
        layoutParams.bottomMargin = 0;
        editText.setLayoutParams(layoutParams);
        editText.setSelected(true);
    }

    /**
     * Typing in the new field hides any visible tip under it, restores the margin and selection
     * state, refreshes the save button and updates the strength label.
     */
    private TextWatcher newPasswordWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public final void afterTextChanged(Editable s)
        {
            EditText mInputText = newPasswordEdit;
            TextView errorTipText = newPasswordTip;
            if (mInputText.getText().toString().length() > 0)
            {
                if (errorTipText.getVisibility() == View.VISIBLE)
                {
                    errorTipText.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams =
                            (LinearLayout.LayoutParams)mInputText.getLayoutParams();
                    layoutParams.bottomMargin = CommonLibUtils.dip2px(PassWordActivity.this, 18);
                    mInputText.setLayoutParams(layoutParams);
                    mInputText.setFocusable(true);
                    mInputText.setSelected(false);
                }
            }
            updateMenuButtonState();
            // 密码强度显示
            if (TextUtils.isEmpty(s.toString()))
            {
                newPwdLevelTip.setVisibility(View.GONE);
            }
            else
            {
                newPwdLevelTip.setVisibility(View.VISIBLE);
                pwdStrengthJudge(newPasswordEdit, newPwdLevelTip, "NewPwdLv:");
            }
        }
    };

    /**
     * Maps calculatePasswordStrength levels 1, 2 and 3 to weak, medium and strong labels and
     * backgrounds. Any other level is only logged with the prefix, and the label keeps its
     * previous text.
     */
    private void pwdStrengthJudge(EditText mNewPwdViewTmp, TextView pwdLevelTip, String levelLogPrefix)
    {
        // Reads the live text into a local that shadows the newPassword field; the field is left
        // unchanged.
        String newPassword = mNewPwdViewTmp.getText().toString();
        int pwdLevel = PasswordUtils.calculatePasswordStrength(newPassword, null);
        if (pwdLevel == 1)
        {
            int newText = R.string.IDS_plugin_offload_wifi_single_weak;
            pwdLevelTip.setBackgroundResource(R.drawable.password_poor);
            pwdLevelTip.setText(getString(newText));
        }
        else if (pwdLevel == 2)
        {
            int newText = R.string.IDS_main_qos_medium;
            pwdLevelTip.setBackgroundResource(R.drawable.password_good);
            pwdLevelTip.setText(getString(newText));
        }
        else if (pwdLevel == 3)
        {
            int newText = R.string.IDS_plugin_offload_wifi_single_strong;
            pwdLevelTip.setBackgroundResource(R.drawable.password_excellent);
            pwdLevelTip.setText(getString(newText));
        }
        else
        {
            Logger3.writeLog(4, "PassWordActivity",
                    Logger3.joinArgs(levelLogPrefix.concat(String.valueOf(pwdLevel))));
        }
    }

    /**
     * Same behaviour as the new-password watcher, applied to the old field, its tip and its own
     * strength label.
     */
    private TextWatcher oldPasswordWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public final void afterTextChanged(Editable s)
        {
            EditText mInputText = oldPasswordEdit;
            TextView errorTipText = oldPasswordTip;
            if (mInputText.getText().toString().length() > 0)
            {
                if (errorTipText.getVisibility() == View.VISIBLE)
                {
                    errorTipText.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams =
                            (LinearLayout.LayoutParams)mInputText.getLayoutParams();
                    layoutParams.bottomMargin = CommonLibUtils.dip2px(PassWordActivity.this, 18);
                    mInputText.setLayoutParams(layoutParams);
                    mInputText.setFocusable(true);
                    mInputText.setSelected(false);
                }
            }
            updateMenuButtonState();
            // 密码强度显示
            if (TextUtils.isEmpty(s.toString()))
            {
                oldPwdLevelTip.setVisibility(View.GONE);
            }
            else
            {
                oldPwdLevelTip.setVisibility(View.VISIBLE);
                pwdStrengthJudge(oldPasswordEdit, oldPwdLevelTip, "OldPwdLv:");
            }
        }
    };

    /**
     * Hides the shared tip under the new field only when it shows the mismatch message, so other
     * new-password errors stay visible. It also clears the new field's selection, restores the
     * confirm field's margin and refreshes the save button.
     */
    private TextWatcher confirmPasswordWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public final void afterTextChanged(Editable s)
        {
            EditText mInputText = confirmPasswordEdit;
            EditText rePassword = newPasswordEdit;
            TextView errorTipText = newPasswordTip;
            if (mInputText.getText().toString().length() > 0)
            {
                String pwdError = getResources().getString(R.string.IDS_plugin_settings_account_wrong_msg);
                String errorTipTextContent = errorTipText.getText().toString();
                if (errorTipText.getVisibility() == View.VISIBLE && pwdError.equals(errorTipTextContent))
                {
                    errorTipText.setVisibility(View.GONE);
                    rePassword.setFocusable(true);
                    rePassword.setSelected(false);
                    LinearLayout.LayoutParams layoutParams =
                            (LinearLayout.LayoutParams)mInputText.getLayoutParams();
                    layoutParams.bottomMargin = CommonLibUtils.dip2px(PassWordActivity.this, 18);
                    mInputText.setLayoutParams(layoutParams);
                }
            }
            updateMenuButtonState();
        }
    };

    /**
     * Lifts the screen-capture block and hides the keyboard before the base pause runs.
     */
    @Override
    public void onPause()
    {
        CommonLibUtils.hideScreenCapture(this, false);
        CommonLibUtils.showSoftKeyBoard(oldPasswordEdit, false);
        super.onPause();
    }

    /**
     * Cancelling here stops a pending timeout from posting after the screen is gone. handleMessage
     * also ignores messages while the activity is finishing.
     */
    @Override
    public void onDestroy()
    {
        cancelTimeoutTimer();
        super.onDestroy();
    }

    /**
     * Cancelling the Timer drops every task scheduled on it, and setting it to null lets
     * startTimeout create a new one, because a cancelled Timer cannot schedule again.
     */
    private void cancelTimeoutTimer()
    {
        if (timeoutTimer != null)
        {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * Marks a request pending and schedules what=0 on timeoutHandler after 10000 ms (10 s). The
     * TimerTask runs on the Timer's own thread, so it only posts a message and does no UI work
     * itself.
     */
    private void startTimeout()
    {
        requestPending = true;// 延时操作，控制防抖
        if (timeoutTimer == null)
        {
            timeoutTimer = new Timer();
        }
        timeoutTimer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                timeoutHandler.sendEmptyMessage(0);
            }
        }, 10000);
    }

    /**
     * When the device becomes reachable again, the inputs are re-enabled and the save button is
     * re-derived from the field contents.
     */
    @Override
    public void deviceAvailable()
    {
        super.deviceAvailable();
        setEnable(true);
    }

    /**
     * 此处统一设置控件是否可以用户使用，true为可用
     */
    private void setEnable(boolean isEnabled)
    {
        // Enabling re-derives the save button from the fields instead of forcing it on; disabling
        // always turns it off.
        if (isEnabled)
        {
            updateMenuButtonState();
        }
        else
        {
            title.setMenuBtnEnable(false);
        }
        ViewUtils5.setViewsEnabled(isEnabled, oldPasswordEdit, newPasswordEdit, confirmPasswordEdit);
        ViewUtils5.setEditTextsColor(isEnabled, this, oldPasswordEdit, newPasswordEdit, confirmPasswordEdit);
    }

    /**
     * A Wi-Fi loss disables the three inputs and the save button until the device is available
     * again or the login status is 0.
     */
    @Override
    public void handleWifiDisConnected()
    {
        super.handleWifiDisConnected();
        setEnable(false);
    }

    /**
     * handle login status
     *
     * @param loginStatus int
     */
    @Override
    public void handleSendLoginStatus(int loginStatus)
    {
        super.handleSendLoginStatus(loginStatus);
        // Status 0 is the same value isLogin accepts from the cache. Any other status disables the
        // inputs.
        if (loginStatus == 0)
        {
            setEnable(true);
        }
        else
        {
            setEnable(false);
        }
    }

    /**
     * 保存按钮是否可用
     */
    private void updateMenuButtonState()
    {
        // The button is enabled and fully opaque only when all three fields have text. It is
        // called from each watcher, from initView and from setEnable.
        if (!TextUtils.isEmpty(newPasswordEdit.getText().toString())
                && !TextUtils.isEmpty(confirmPasswordEdit.getText().toString())
                && !TextUtils.isEmpty(oldPasswordEdit.getText().toString()))
        {
            title.setMenuBtnEnable(true);
            title.setMenuBtnAlpha(true);
        }
        else
        {
            title.setMenuBtnEnable(false);
            title.setMenuBtnAlpha(false);
        }
    }

    /**
     * With all fields empty, back leaves directly. With some text and the menu button visible, it
     * asks before discarding. Otherwise it leaves.
     */
    @Override
    public void onBackPressed()
    {
        // With first-login flag 0 (password not yet changed, see setFirstLoginFlag) the back key is
        // blocked and the login reminder is shown.
        if (NetworkModeSwitch.getSessionNonceState() == 0)
        {
            ToastUtil.showShortToast(this,
                    getResources().getString(R.string.IDS_plugin_devicelist_psw_login_remind));
            return;
        }

        boolean isEditTextEmpty = false;
        String oldPassword = oldPasswordEdit.getText().toString();
        String newPassword = newPasswordEdit.getText().toString();
        String confirmPassword = confirmPasswordEdit.getText().toString();

        boolean oldPwdIsEmpty = StringUtils.isEmpty(oldPassword);
        boolean newPwdIsEmpty = StringUtils.isEmpty(newPassword);
        boolean reconfirmPwdIsEmpty = StringUtils.isEmpty(confirmPassword);
        // 如果这三个框都是空，直接退出
        if (oldPwdIsEmpty && newPwdIsEmpty && reconfirmPwdIsEmpty)
        {
            isEditTextEmpty = true;
        }

        if (isEditTextEmpty)
        {
            super.onBackPressed();
            return;
        }

        // initView makes the menu button visible, so typed text normally leads to the confirmation
        // dialog.
        if (title != null && title.getMenuButton().getVisibility() == View.VISIBLE)
        {
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    getString(R.string.IDS_plugin_wifimode_not_save_dialog_android), negativeButtonClick,
                    positiveButtonClick);
            showConfirmDialogBase();
        }
        else
        {
            super.onBackPressed();
        }
    }

    /**
     * Confirmation information, the negative button pressed
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }
        }
    };

    /**
     * Confirmation information, the positive button pressed
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }
            PassWordActivity.super.onBackPressed();
        }
    };

    /**
     * Removes the stored password: user_password on MBB, otherwise the serial-number key and the
     * SHA-256 serial key with "_v1", but only when device info is cached. It then clears the
     * provider entry for the SHA-256 serial when both are present, and always removes the saved
     * user name.
     */
    private void clearSavedCredentials()
    {
        "Entity.getDeviceType():".concat(String.valueOf(Entity.getDeviceType()));
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            SharedPreferencesUtil.removeStringSharePre(this, "user_password");
        }
        else
        {
            DeviceInfoEntityModel deviceEntity = null;
            BaseEntityModel cachedEntity = DeviceCacheUtils.getCacheEntity("device-info");
            if (cachedEntity instanceof DeviceInfoEntityModel)
            {
                deviceEntity = (DeviceInfoEntityModel)cachedEntity;
            }
            if (deviceEntity != null)
            {
                SharedPreferencesUtil.removeStringSharePre(this,
                        deviceEntity.getSerialNumber() + "_v1");
                SharedPreferencesUtil.removeStringSharePre(this,
                        CommonLibUtils.getSerialNumberSha256() + "_v1");
            }
        }

        if (!TextUtils.isEmpty(CommonLibUtils.getSerialNumberSha256()))
        {
            // The serial hash is handed to the provider's clear as a char array.
            char[] serialNumbers = CommonLibUtils.getSerialNumberSha256().toCharArray();
            if (DeviceInfoHolder.deviceInfoProvider != null)
            {
                DeviceInfoHolder.deviceInfoProvider.clear(serialNumbers);
            }
        }

        // After this, reads of user_name in this class fall back to their defaults, such as
        // "admin" in onSaveClick.
        SharedPreferencesUtil.removeStringSharePre(this, "user_name");
    }
}
