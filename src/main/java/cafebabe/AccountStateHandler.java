/*
 * Maps account-state change codes to login, logout or re-login actions. Code -1 resets and
 * re-posts the sign-in result only while logged in. Code 1 marks the password as changed, clears
 * authorized devices and restarts login. Codes 2 and 3 log out unless the stored login state is
 * -7, code 4 logs out, code 5 restarts login, and any other code is only logged.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

public class AccountStateHandler {
    private static final String TAG = AccountStateHandler.class.getSimpleName();
    private AccountStateHandler() {
    }

    public static void onAccountStateChanged(int type) {
        switch (type) {
            case -1:
                if (HmsAccountManager.isHmsLoggedIn()) {
                    BaseHmsLoginClient.setLoginReset(true);
                    EventBus.post(new EventBus.Event2("hms_get_sign_in_result"));
                    return;
                }
                return;
            case 1:
                Logger.printLog(true, TAG, "accountStatePswChanged()");
                // The flag is set before the clear event is posted and before the login flow
                // starts.
                BaseUtil2.getInstance().isPasswordChanged = true;
                EventBus.post(new EventBus.Event2("clear_authorize_device_list"));
                // Passes true here, while case 5 passes false to the same flow.
                HmsAccountManager.startLoginFlow(null, true);
                return;
            case 2:
            case 3:
                int value = DataBaseApi.getHmsLoginState();
                Logger.printLog(true, TAG, " accountStateUnsubscribe() ------ hwAccountState = ", value);
                // Any stored state other than -7 ends the session with reason unsubscribe,
                // including states that were never set by this handler.
                if (value != -7) {
                    HmsAccountManager.clearLocalAccountSessionAndLogout("unsubscribe");
                    return;
                }
                return;
            case 4:
                HmsAccountManager.clearLocalAccountSessionAndLogout("denial");
                return;
            case 5:
                HmsAccountManager.startLoginFlow(null, false);
                Object[] logArgs = {"DELETE_PHONE_SCENE_ID = 5"};
                Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                return;
            default:
                Logger.printLog(true, TAG, "accountUpdated sceneId = ", type);
                return;
        }
    }
}
