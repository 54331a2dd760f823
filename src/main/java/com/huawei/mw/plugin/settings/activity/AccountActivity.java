/*
 * Shows an account screen with a password row and a logout row, and greys both out while the
 * network is down or the cached login status is not "0". initView decides which rows are visible
 * from the device type, local or remote access and the bound device's capability. Confirming
 * logout posts message 0 to messageHandler, which runs a small state machine. It checks login
 * status under a watchdog timer, then either sends a logout request (message 1) or goes straight
 * to clearing stored credentials (messages 2 and 3). Message 4 shows a failure toast.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.DeviceInfoHolder;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.HilinkDeviceManager;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceType;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LogoutEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Administrator type class
 */
public class AccountActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    /**
     * Shared by every instance of this activity. It is the 15-second logout watchdog, created
     * lazily in message 0 and cancelled and cleared when a logout response arrives, when local
     * login data is cleared, or when the activity is destroyed.
     */
    static Timer logoutTimer = null;

    /**
     * Kept so that a tap on the logout row while the dialog is already showing does not open a
     * second one.
     */
    CustomAlertDialog logoutDialog;

    private LinearLayout passwordSetting;

    private View passwordLine;

    private View logoutLine;

    private LinearLayout logoutSetting;

    private TextView passwordText;

    private TextView logoutText;

    private Button cancelButton;

    private Button okButton;

    /**
     * Taken from Entity.getCurrentImpl() in initView; it carries both the login-status query and
     * the logout request, so it must be set before any message 0 or 1 is handled.
     */
    private HiLinkRequestApi accountRequest;

    private boolean defaultEnable = true;

    /**
     * The bound device from HomeDeviceManager, which may be null; initComplete fetches it again
     * after initView.
     */
    private Device device = null;

    private boolean logoutPending = false;

    private GlobalModuleSwitchIoEntityModel cap = null;

    private LinearLayout sohuVideoLayout;

    // CHECKSTYLE:OFF
    Handler messageHandler = new Handler()
    {
        // Message flow: 0 starts the watchdog and queries login status, leading to 1 or 2. 1 sends
        // the logout, leading to 3 on success or 4 on error. 2 and 3 clear local login data and
        // return to the main tab. 4 and the expired watchdog both show the failure toast. Timer
        // tasks run on the Timer thread, so they only post messages here rather than touching
        // views.
        @Override
        public final void handleMessage(Message msg)
        {
            if (msg == null)
            {
                return;
            }
            // Late callbacks or watchdog messages that arrive after finish() are dropped here, so
            // no toast or broadcast comes from a closing screen.
            if (isFinishing())
            {
                FileLogger.log(6, "AccountActivity", FileLogger.joinArgs(new Object[] { "activity is finishing" }));
                return;
            }
            switch (msg.what)
            {
                // 查询登录状态，15秒超时提示失败
                case 0:
                    // java.util.Timer cannot schedule again after cancel(), so every cancel below
                    // also nulls the field, and a new Timer is built here on the next logout
                    // attempt.
                    if (logoutTimer == null)
                    {
                        logoutTimer = new Timer();
                    }
                    logoutTimer.schedule(new TimerTask()
                    {
                        @Override
                        public void run()
                        {
                            messageHandler.sendEmptyMessage(4);
                        }
                    }, 15000);
                    // Only a successful LoginStatusEntityModel moves the flow on. A null result, a
                    // non-zero errorCode or another model type posts nothing, so the 15-second
                    // task is what ends the attempt with message 4.
                    accountRequest.requestLoginStatus(new ResponseCallback4()
                    {
                        @Override
                        public void onResponse(BaseEntityModel returnObj)
                        {
                            if (returnObj != null && returnObj.errorCode == 0)
                            {
                                if (returnObj instanceof LoginStatusEntityModel)
                                {
                                    LoginStatusEntityModel loginStatus = (LoginStatusEntityModel) returnObj;
                                    // State 0 or -2 sends a real logout request (message 1); any
                                    // other state skips the server call and clears local data
                                    // directly (message 2).
                                    if (loginStatus.getState() == 0 || loginStatus.getState() == -2)
                                    {
                                        messageHandler.sendEmptyMessage(1);
                                    }
                                    else
                                    {
                                        messageHandler.sendEmptyMessage(2);
                                    }
                                }
                            }
                        }
                    });
                    break;
                // 登出
                case 1:
                    LogoutEntityModel logout = new LogoutEntityModel();
                    logout.setLogout(1);
                    accountRequest.sendLogout(logout, new ResponseCallback4()
                    {
                        // CHECKSTYLE:OFF
                        @Override
                        public void onResponse(BaseEntityModel returnObj)
                        {
                            // The watchdog is stopped before the result is checked, so a null
                            // response ends the attempt without a toast.
                            if (logoutTimer != null)
                            {
                                logoutTimer.cancel();
                                logoutTimer = null;
                            }
                            if (null == returnObj)
                            {
                                return;
                            }
                            else if (0 == returnObj.errorCode)
                            {
                                // On success the local cleanup (message 3) runs 300 ms later; HOME
                                // devices also dispatch app message 200001 right away.
                                messageHandler.sendEmptyMessageDelayed(3, 300);
                                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME)
                                {
                                    App.getInstance();
                                    App.dispatchMessage(200001);
                                }
                            }
                            else
                            {
                                messageHandler.sendEmptyMessage(4);
                            }
                        }
                    });
                    break;
                // 清除本地登录信息并返回主页
                case 2:
                case 3:
                    if (logoutTimer != null)
                    {
                        logoutTimer.cancel();
                        logoutTimer = null;
                    }
                    showFloatHint(1);
                    Intent intent = new Intent("set_main_tab_view_index");
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
                    {
                        // MBB devices keep the saved password under the fixed key "user_password".
                        // Other types key it by serial number plus "_v1", and by the SHA-256
                        // serial plus "_v1".
                        SharedPreferencesUtil.removeStringSharePre(AccountActivity.this, "user_password");
                    }
                    else{
                        BaseEntityModel deviceInfoModel = EntityCache.getCachedModel("device-info");
                        // When no DeviceInfoEntityModel is cached under "device-info", neither
                        // serial-based entry is removed.
                        if (deviceInfoModel instanceof DeviceInfoEntityModel)
                        {
                            DeviceInfoEntityModel deviceInfo = (DeviceInfoEntityModel) deviceInfoModel;
                            SharedPreferencesUtil.removeStringSharePre(AccountActivity.this, deviceInfo.getSerialNumber() + "_v1");
                            SharedPreferencesUtil.removeStringSharePre(AccountActivity.this, CommonLibUtils.getSerialNumberSha256() + "_v1");
                        }
                    }
                    // The provider key is reset from the SHA-256 serial only when that string is
                    // non-empty and a provider is registered.
                    if (!TextUtils.isEmpty(CommonLibUtils.getSerialNumberSha256()))
                    {
                        char[] pwd = CommonLibUtils.getSerialNumberSha256().toCharArray();
                        if (DeviceInfoHolder.deviceInfoProvider != null)
                        {
                            DeviceInfoHolder.deviceInfoProvider.setKey(pwd);
                        }
                    }
                    SharedPreferencesUtil.removeStringSharePre(AccountActivity.this, "user_name");
                    // The broadcast is sent last, after the credentials are gone, followed by app
                    // message 220001.
                    mLocalBroadcast.sendBroadcast(intent);
                    App.getInstance();
                    App.dispatchMessage(220001);
                    break;
                case 4:
                    ToastUtil.showLongToast(AccountActivity.this, R.string.IDS_common_failed);
                    break;
                default:
                    break;
            }
        }
    };

    private boolean isShowLogout()
    {
        // True unless this is a HOME device whose password row is visible. For example, HOME with
        // the row shown gives false, and HOME with the row hidden gives true. It depends on the
        // visibility initView has just set, so it must run after that step.
        if (Entity.getDeviceType() != Entity.DEVICE_TYPE.HOME || passwordSetting.getVisibility() != View.VISIBLE)
        {
            return true;
        }
        return false;
    }

    @Override
    public void initView()
    {
        setContentView(R.layout.account_layout);
        passwordSetting = (LinearLayout) findViewById(R.id.admin_password_setting);
        passwordLine = findViewById(R.id.admin_password_setting_line);
        passwordText = (TextView) findViewById(R.id.admin_password_tx);

        logoutSetting = (LinearLayout) findViewById(R.id.admin_logout_setting);
        logoutText = (TextView) findViewById(R.id.admin_logout_tx);
        logoutLine = findViewById(R.id.admin_logout_setting_line);
        sohuVideoLayout = (LinearLayout) findViewById(R.id.sohu_video_layout);
        accountRequest = Entity.getCurrentImpl();
        device = HomeDeviceManager.getInstance().getBindDevice();

        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            passwordText.setText(R.string.IDS_plugin_settings_account_modify_password);
        }
        else
        {
            passwordText.setText(R.string.IDS_plugin_setting_admin_manager);
        }
        for (LinearLayout linearLayout : new LinearLayout[] { passwordSetting, logoutSetting, sohuVideoLayout })
        {
            linearLayout.setOnClickListener(this);
        }
        // True only when the bound device exists, reports a capability and supports a password
        // that differs from the system one.
        boolean isNotSetSystemPwd = (device != null && device.getDeviceCapability() != null && device.getDeviceCapability().isSupportNotSamePwd());
        boolean isHomeDeviceBackLocal = (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !HomeDeviceManager.isbLocal());
        String devId = HilinkDeviceManager.getInstance().getCache();
        // An MBB local build whose cached device id is not a local device id; both rows are hidden
        // in that case.
        boolean isMbbAp = (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && CommonLibUtils.isLocalVerSion() && !DeviceType.isLocalDeviceId(devId));

        // On a HOME device without that capability the password row is hidden, which through
        // isShowLogout makes the logout row visible.
        boolean isNotShowLogput = (!isNotSetSystemPwd && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME);
        if (isHomeDeviceBackLocal || isMbbAp || isNotShowLogput)
        {
            passwordSetting.setVisibility(View.GONE);
            passwordLine.setVisibility(View.GONE);
        }

        // MBB devices always show logout unless isMbbAp holds. HOME devices show it only when the
        // password row was hidden above.
        if ((!isShowLogout()) || isMbbAp)
        {
            logoutSetting.setVisibility(View.GONE);
            logoutLine.setVisibility(View.GONE);
        }
        else
        {
            // When access is not local, the logout row is relabelled as exiting remote control.
            if (!HomeDeviceManager.isbLocal())
            {
                logoutText.setText(R.string.IDS_plugin_remote_exit_remote_control);
            }
        }
    }

    @Override
    public void initComplete()
    {
        // cap keeps its earlier value when no device is bound.
        device = HomeDeviceManager.getInstance().getBindDevice();
        if (device != null)
        {
            cap = device.getDeviceCapability();
        }
        if (cap == null)
        {

        }
    }

    @Override
    public void onClick(View v)
    {
        // Runs before anything else on every click, refreshing the enabled state, and blocks all
        // actions when offline or not logged in.
        if (!checkLoginStatus())
        {
            return;
        }
        if (v == null)
        {
            return;
        }

        // 退出登录
        if (v.getId() == R.id.admin_logout_setting)
        {
            // A fresh dialog and button listeners are built each time it opens; a tap while one is
            // showing is ignored.
            if (logoutDialog == null || !logoutDialog.isShowing())
            {
                logoutDialog = new CustomAlertDialog.Builder(this).create();
                View view = LayoutInflater.from(this).inflate(R.layout.confirm_logout_dialog, null);
                cancelButton = (Button) view.findViewById(R.id.cancel_button);
                okButton = (Button) view.findViewById(R.id.ok_button);
                logoutDialog.setView(view);
                logoutDialog.show();

                cancelButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        logoutDialog.dismiss();
                    }
                });

                okButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Remote access to a HOME device does not contact the device. It
                        // dispatches 170001, marks login as false and closes the screen, while
                        // every other case starts the handler flow at message 0.
                        if ((Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !HomeDeviceManager.isbLocal()))
                        {
                            App.getInstance();
                            App.dispatchMessage(170001);
                            CommonUtil2.onLoginStatusChanged(false);
                            finish();
                        }
                        else
                        {
                            messageHandler.sendEmptyMessage(0);
                        }
                    }
                });
            }
        }
        else if (v.getId() == R.id.admin_password_setting)
        {
            // HOME devices get no action from this row; other types open PassWordActivity.
            if (Entity.getDeviceType() != Entity.DEVICE_TYPE.HOME)
            {
                jumpActivity(this, PassWordActivity.class, false);
            }
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Re-evaluates the enabled state every time the screen becomes visible; the result is not
        // needed here.
        checkLoginStatus();
    }

    private boolean checkLoginStatus()
    {
        // Logged in means the network is available and the cached "login-status" value is exactly
        // "0"; a missing cache entry counts as not logged in.
        if ((!CommonLibUtils.isNetworkAvailable(this)) || (!"0".equals(EntityCache.getCachedValue("login-status"))))
        {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
            {
                showFloatHint(1);
            }
            setEnable(false);
            return false;
        }
        setEnable(true);
        return true;
    }

    private void setEnable(boolean isEnable)
    {
        if (isEnable)
        {
            passwordSetting.setClickable(isEnable);
            logoutSetting.setClickable(isEnable);
            logoutText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
            passwordText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
        }
        else
        {
            // When disabling, a HOME device reached remotely keeps its rows clickable and normally
            // coloured; only other cases are greyed out.
            if (Entity.getDeviceType() != Entity.DEVICE_TYPE.HOME || HomeDeviceManager.isbLocal())
            {
                passwordSetting.setClickable(isEnable);
                logoutSetting.setClickable(isEnable);
                logoutText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
                passwordText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The dialog is dismissed and the shared timer cancelled so neither outlives the activity.
        if (logoutDialog != null && logoutDialog.isShowing())
        {
            logoutDialog.dismiss();
        }
        if (logoutTimer != null)
        {
            logoutTimer.cancel();
            logoutTimer = null;
        }
        ToastUtil.cancelToast();
    }

    @Override
    public void onBackClick(View view)
    {
        finish();
    }

    @Override
    public void deviceAvailable()
    {
        super.deviceAvailable();
        // Device availability re-enables the rows without re-checking the cached login status.
        setEnable(true);
    }

    @Override
    public void handleWifiDisConnected()
    {
        super.handleWifiDisConnected();
        setEnable(false);
    }

    @Override
    public void handleSendLoginStatus(int login)
    {
        super.handleSendLoginStatus(login);
        // Only login value 0 enables the rows; any other value goes through the disabling rules of
        // setEnable.
        if (login == 0)
        {
            setEnable(true);
        }
        else
        {
            setEnable(false);
        }
    }

    // CHECKSTYLE:ON

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only delegates to the base class; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
