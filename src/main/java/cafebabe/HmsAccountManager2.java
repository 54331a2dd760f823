/*
 * Holds the signed-in cloud account for the app and copies its details into the local login
 * tables. refreshLogin either starts a fresh login or, when already logged in, asks
 * CloudAccountManager for the accounts on an executor thread. HmsLoginCallback receives that
 * answer, keeps the chosen account and writes its data through refreshAccountInfo, which then
 * posts hms_get_st_success. logout records the new login state and posts account events, and for
 * certain codes it also clears the stored data. A single instance is created lazily and shared by
 * all callers.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.cloudservice.CloudAccount;
import com.huawei.cloudservice.CloudAccountManager;
import com.huawei.cloudservice.LoginHandler;
import com.huawei.hwid.core.helper.handler.ErrorStatus;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

import java.util.concurrent.RejectedExecutionException;

public class HmsAccountManager2 {
    private static final Object LOCK = new Object();
    private static final String TAG = HmsAccountManager2.class.getSimpleName();

    /**
     * volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    private static volatile HmsAccountManager2 instance;
    /**
     * The account chosen by the last onLogin; null before any login, after the logout callback,
     * and after resetAccountInfo.
     */
    private CloudAccount cloudAccount;
    private Context mContext;

    private HmsAccountManager2() {
        this.mContext = AppContextHolder.getAppContext();
    }

    public static HmsAccountManager2 getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HmsAccountManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Receives the result of getAccountsByType; requestAccounts creates a new one for each
     * request.
     */
    private final class HmsLoginCallback implements LoginHandler {
        private HmsLoginCallback() {
        }

        @Override // com.huawei.cloudservice.LoginHandler
        public final void onLogin(CloudAccount[] accountArr, int loginChannel) {
            // When no accounts come back, the login state decides what happens next: not logged in
            // starts a full login, while logged in requests the accounts again through
            // refreshLogin.
            if (accountArr == null || accountArr.length <= 0) {
                Logger.printLog(true, HmsAccountManager2.TAG, "onLogin, account s is empty");
                if (!LoginChecker.isHmsLoggedIn()) {
                    HmsLoginFacade.HmsLoginActions.login();
                } else {
                    HmsAccountManager2.this.refreshLogin();
                }
            } else if (loginChannel < 0 || loginChannel >= accountArr.length) {
                Logger.printError(true, HmsAccountManager2.TAG, "get account with wrong index");
            } else {
                HmsAccountManager2.this.cloudAccount = accountArr[loginChannel];
                Logger.printLog(true, HmsAccountManager2.TAG, "get account success");
                if (HmsAccountManager2.this.cloudAccount == null) {
                    Logger.printError(true, HmsAccountManager2.TAG, "mAccount is null");
                } else {
                    HmsAccountManager2.refreshAccountInfo(HmsAccountManager2.this.cloudAccount);
                }
            }
        }

        @Override // com.huawei.cloudservice.LoginHandler
        public final void onFinish(CloudAccount[] accountArr) {
            Logger.printLog(true, HmsAccountManager2.TAG, "login(), onFinish");
        }

        @Override // com.huawei.cloudservice.LoginHandler
        public final void onError(ErrorStatus errorStatus) {
            if (errorStatus == null) {
                Logger.printError(true, HmsAccountManager2.TAG, "onError error is null");
                return;
            }
            Logger3.error(HmsAccountManager2.TAG, errorStatus.getErrorCode(), errorStatus.getErrorReason());
            int errorCode = errorStatus.getErrorCode();
            // Login steps are reported only while mqttLoggedIn is false.
            if (!LoginReporter.getInstance().mqttLoggedIn) {
                LoginReporter.getInstance().logStep("hwIdLogin", String.valueOf(errorCode));
                LoginReporter.getInstance().addStep(String.valueOf(errorCode), "hwIdLogin");
            }
            Logger.printError(false, HmsAccountManager2.TAG, "onError :: errCode=", Integer.valueOf(errorCode));
        }

        @Override // com.huawei.cloudservice.LoginHandler
        public final void onLogout(CloudAccount[] accountArr, int i) {
            HmsAccountManager2.this.cloudAccount = null;
            Logger3.info(HmsAccountManager2.TAG, "Logout the account");
        }
    }

    /**
     * Starts a full login when not logged in. Otherwise it queries the accounts on AppExecutor so
     * that the calling thread is not held. The bundle keys and values go unchanged to
     * getAccountsByType.
     */
    public final void refreshLogin() {
        if (!LoginChecker.isHmsLoggedIn()) {
            HmsLoginFacade.HmsLoginActions.login();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("reqClientType", 54);
        bundle.putBoolean("needAuth", false);
        bundle.putInt("loginChannel", 54000000);
        bundle.putBoolean("AIDL", true);
        AppExecutor.getInstance().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // The catch covers only the requestAccounts call made inside run.
                try {
                    HmsAccountManager2.this.requestAccounts(bundle);
                } catch (RejectedExecutionException e) {
                    Logger.printError(true, HmsAccountManager2.TAG, "RejectedExecutionException");
                }
            }
        });
    }

    /**
     * Drops the held account; the stored login data is cleared by logout.
     */
    public static void resetAccountInfo() {
        getInstance().cloudAccount = null;
    }

    /**
     * Copies the held account's additional data into the login tables again.
     */
    public final void requestAdditionalData() {
        refreshAccountInfo(this.cloudAccount);
    }

    /**
     * Always stores errCode as the login state, sets the speaker permission key to refused, posts
     * hw_account_state_changed and saves the serial number state with false. Codes -2, -4, -5, -6,
     * -7 and -8 also post the disconnect and refresh events, put the code into the intent, and
     * clear account data when isClearData is set. Codes -5, -6 and -7 also set the user sign
     * result to false. Any other code, for example 0, sends the intent without the flag extra.
     */
    public static void logout(int errCode, boolean isClearData) {
        Logger.printLog(true, TAG, "logout, flag = ", Integer.valueOf(errCode));
        Logger3.info(TAG, "msg=", 7002L, "| logout success flag=", Integer.valueOf(errCode));
        ErrorCounter.recordResult(7002L, 0L);
        // The login state is read before setHmsLoginState overwrites it, so the home device update
        // at the end depends on the state from before logout.
        boolean isHmsLogin = LoginChecker.isHmsLoggedIn();
        DataBaseApi.setHmsLoginState(errCode);
        DataBaseApi.setInternalStorage("key_is_assent_speaker_permission", "refuse_speaker_permission");
        Intent intent = new Intent();
        boolean isOtherFlag = true;
        if (errCode == -7 || errCode == -6 || errCode == -5 || errCode == -2 || errCode == -4 || errCode == -8) {
            isOtherFlag = false;
        }
        if (!isOtherFlag) {
            if (errCode == -7 || errCode == -6 || errCode == -5) {
                UserAgreementUtils.setUserSignResult(false);
            }
            if (isClearData) {
                LoginChecker.clearAllAccountData();
            }
            EventBus.post(new EventBus.Event2("msg_hms_disconnect"));
            EventBus.post(new EventBus.Event2("refresh_message"));
            intent.putExtra("account_logout_flag", errCode);
        }
        EventBus.post(new EventBus.Event2("hw_account_state_changed", intent));
        DeviceInfoUtils.saveEncryptedSerialNumber(false);
        if (isHmsLogin) {
            HomeMbbDeviceControlManager.tryToSetHomeMbbInfo("HMS_LOGOUT");
        }
    }

    /**
     * Loads the existing rows or starts new ones, so fields not set here keep their stored values.
     * Both tables receive the same user id, name, site, device id, device type and service token.
     */
    private static void refreshAccountInfo(CloudAccount account) {
        if (account == null) {
            Logger.printLog(true, TAG, " refreshAccountInfo cloudAccount is null");
            return;
        }
        Logger.printLog(true, TAG, "login hwid success, get additional hw account info");
        HmsLoginInfoTable hmsLoginInfo = DataBaseApi.getHmsLoginInfo();
        if (hmsLoginInfo == null) {
            hmsLoginInfo = new HmsLoginInfoTable();
        }
        LoginInfoTable loginInfo = DataBaseApi.getLoginInfo();
        if (loginInfo == null) {
            loginInfo = new LoginInfoTable();
        }
        String userId = account.getUserId();
        String accountName = account.getAccountName();
        int siteId = account.getSiteId();
        String deviceType = account.getDeviceType();
        String serviceToken = account.getServiceToken();
        hmsLoginInfo.setUid(userId);
        hmsLoginInfo.setAccountName(accountName);
        hmsLoginInfo.setSiteId(siteId);
        hmsLoginInfo.setDeviceId(DeviceUtils3.getDeviceId());
        hmsLoginInfo.setDeviceType(deviceType);
        hmsLoginInfo.setServiceToken(serviceToken);
        DataBaseApi.setHmsLoginInfo(hmsLoginInfo);
        loginInfo.setHwUserId(userId);
        loginInfo.setHwAccountName(accountName);
        loginInfo.setSiteId(siteId);
        loginInfo.setHwDeviceId(DeviceUtils3.getDeviceId());
        loginInfo.setHwDeviceType(deviceType);
        loginInfo.setHwServiceToken(serviceToken);
        // Runs after both tables have been given the token and before the login table is saved.
        SecureUtils.clearSensitiveInformation(serviceToken);
        DataBaseApi.setHwLoginInfo(loginInfo);
        EventBus.post(new EventBus.Event2("hms_get_st_success"));
    }

    private void requestAccounts(Bundle bundle) {
        // Results come back through a new HmsLoginCallback, which sets cloudAccount on this
        // instance.
        CloudAccountManager.getAccountsByType(this.mContext, this.mContext.getPackageName(), bundle, new HmsLoginCallback());
    }
}
