/*
 * Static helpers that check network and cloud login, report results to a RemoteControlCallback,
 * and run an account authorization flow through HmsSignInManager. The getHmsCode overloads find an
 * Activity to host the flow: the one passed in, the top of the activity stack, or a newly started
 * AuthThirdAccountActivity. startHmsAuth then builds a sign-in client, using a scope from
 * getHmsScope, and connects it. That client sits in the static sHmsAuthClient, which the result
 * listener and dealAbnormalResult share. On a final result they sign it out and clear it.
 * RemoteException from a callback is logged and dropped.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.AuthThirdAccountActivity;
import com.huawei.app.devicecontrol.entity.PluginAccountAuthenticationEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.hilink.entity.entity.model.AuthThirdAccountEntity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.Arrays;
import java.util.List;

public class AccountAuthHelper {
    private static final String TAG = AccountAuthHelper.class.getSimpleName();

    /**
     * Sub-device types whose scope in getHmsScope is the mScope of the entity, unchanged.
     */
    private static final List<String> scopeFreeDeviceIds = Arrays
        .asList("100640683", "101063815", "101516709", "101807455",
            "101865685", "102066963");

    /**
     * Sub-device types that get a fixed scope: the configured smart-home domain URL plus the
     * devices path. A type in neither list gets an empty scope.
     */
    private static final List<String> scopeDeviceIds = Arrays
        .asList("100590565", "100720813", "100327733", "100358605");

    /**
     * Sign-in client of the flow in progress. startHmsAuth sets it, the listener and
     * AuthThirdAccountActivity.launchForResult read it, and it is set back to null after sign-out
     * on a final result. Because it is static, a flow started before the last one ends replaces
     * the reference.
     */
    private static HmsSignInManager sHmsAuthClient;

    private AccountAuthHelper() {
    }

    /**
     * deviceId to productId.
     *
     * @param deviceId deviceId
     * @return productId
     */
    public static String getProductIdByDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "deviceId is empty");
            return "";
        }
        // Linear scan of the stored device list; the first non-null row whose device id matches
        // wins. An empty string covers every not-found case, so callers cannot tell an empty store
        // from an unknown id.
        List<DeviceInfoTable> deviceInfos = DeviceInfoManager.get();
        if (deviceInfos == null || deviceInfos.isEmpty()) {
            return "";
        }

        for (DeviceInfoTable deviceInfoDbEntity : deviceInfos) {
            if (deviceInfoDbEntity != null && TextUtils.equals(deviceId, deviceInfoDbEntity.getDeviceId())) {
                return deviceInfoDbEntity.getProductId();
            }
        }
        return "";
    }

    /**
     * getQueryIntParameterFromJson
     *
     * @param commandId String
     * @param key String
     * @return value
     */
    public static int getQueryIntParameterFromJson(String commandId, String key) {
        Logger.printLog(true, TAG, "getQueryIntParameterFromJson()");
        // commandId is parsed as JSON object text. -1 is both the failure value and the default
        // given to JsonUtil2.getInteger, so a stored value of -1 looks the same as a failure.
        if (TextUtils.isEmpty(commandId) || TextUtils.isEmpty(key)) {
            return -1;
        }
        JSONObject jsonObject = JsonUtil2.parseObject(commandId);
        if (jsonObject == null) {
            return -1;
        }
        return JsonUtil2.getInteger(jsonObject, key, -1);
    }

    /**
     * Check if the cloud is logged in
     *
     * @param remoteCallback remote callback
     * @return is cloud login
     * @throws RemoteException remote entity
     */
    public static boolean checkCloudLogin(RemoteControlCallback remoteCallback) throws RemoteException {
        if (remoteCallback == null) {
            return false;
        }
        // On no network, checkNetworkAvailable has already shown its toast and reported -1006, so
        // this only returns false.
        if (!checkNetworkAvailable(remoteCallback)) {
            return false;
        }
        CloudManager.getInstance();
        // Comm net types -1 and 2 count as not logged in to the cloud; any other value passes.
        int commNetType = CloudManager.getCommNetType();
        if (commNetType == -1 || commNetType == 2) {
            // The toast is posted to the main looper so it runs on the UI thread whatever thread
            // calls this. The message depends on whether network init has finished.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    if (!DataBaseApi.getNetworkInitState()) {
                        ToastUtil.showShortToast(
                            AppContextHolder.getAppContext(), R.string.device_control_initial_network);
                        return;
                    }
                    ToastUtil.showShortToast(
                        AppContextHolder.getAppContext(), R.string.msg_cloud_login_fail);
                }
            });
            // The error goes to the callback without waiting for the posted toast to run.
            processCallbackError(remoteCallback, -1005, "login cloud failed");
            return false;
        }
        return true;
    }

    /**
     * Check network connection
     *
     * @param remoteCallback remote callback
     * @return is network available
     */
    public static boolean checkNetworkAvailable(RemoteControlCallback remoteCallback) {
        // A connected type of -1 means no connection. This toast is shown from the calling thread,
        // not posted.
        if (NetworkUtil.getConnectedType() == -1) {
            ToastUtil.showShortToast(AppContextHolder.getAppContext(),
                    com.huawei.smarthome.devicecontrolh5.R.string.msg_no_network);
            processCallbackError(remoteCallback, -1006, "there is no network");
            return false;
        }
        return true;
    }

    /**
     * startActivity by activityName
     *
     * @param context context
     * @param bundle bundle
     * @param activityName activityName
     */
    public static void startActivityByName(Context context, Bundle bundle, String activityName) {
        if (context == null || TextUtils.isEmpty(activityName)) {
            return;
        }
        // NEW_TASK lets the start work from a non-Activity context such as the application
        // context.
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // activityName must be a fully qualified class name, resolved inside the package of
        // context.
        intent.setClassName(context, activityName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Error callback with custom error message
     *
     * @param remoteCallback callback
     * @param errorCode error code
     * @param errorMsg error message
     */
    public static void processCallbackError(RemoteControlCallback remoteCallback, int errorCode, String errorMsg) {
        // Nothing is sent when errorMsg is empty, so callers must pass a non-empty message.
        if (remoteCallback == null || TextUtils.isEmpty(errorMsg)) {
            return;
        }
        try {
            Logger.printLog(true, TAG, "processCallbackError errorCode : ", errorCode);
            remoteCallback.onEventReceived(errorCode, errorMsg, null);
        } catch (RemoteException exception) {
            Logger.printError(true, TAG, "RemoteException");
        }
    }

    /**
     * processCallbackSuccess
     *
     * @param remoteCallback callback
     * @param responseMsg responseMsg
     */
    public static void processCallbackSuccess(RemoteControlCallback remoteCallback, @Nullable String responseMsg) {
        if (remoteCallback == null) {
            return;
        }

        try {
            // Success always goes out as code 0 through onResultReceived, while failures use
            // onEventReceived; responseMsg may be null.
            int successCode = 0;
            Logger.debug(true, TAG, "processCallbackSuccess errorCode : ", successCode);
            remoteCallback.onResultReceived(successCode, responseMsg, null);
        } catch (RemoteException exception) {
            Logger.printError(true, TAG, "RemoteException");
        }
    }

    /**
     * HMS Authentication
     *
     * @param pluginAccountAuthenticationEntity     pluginAccountAuthenticationEntity
     * @param callBack     callBack
     */
    public static void getHmsCode(final PluginAccountAuthenticationEntity pluginAccountAuthenticationEntity,
            final RemoteControlCallback callBack) {
        // Passes no Activity, so the overload below looks for one on the activity stack.
        getHmsCode(pluginAccountAuthenticationEntity, null, callBack);
    }

    /**
     * HMS Authentication
     *
     * @param pluginAccountAuthenticationEntity     pluginAccountAuthenticationEntity
     * @param currentActivity currentActivity
     * @param callBack     callBack
     */
    public static void getHmsCode(final PluginAccountAuthenticationEntity pluginAccountAuthenticationEntity,
            Activity currentActivity, final RemoteControlCallback callBack) {
        if (callBack == null) {
            Logger.printLog(true, TAG, "getHmsCode : callback is empty");
            return;
        }
        // accountName carries the sub-device type that chooses the scope. Without it the callback
        // gets -2006 from dealAbnormalResult.
        if (pluginAccountAuthenticationEntity == null
                || TextUtils.isEmpty(pluginAccountAuthenticationEntity.accountName)) {
            Logger.printLog(true, TAG, "getHmsCode | getHmsScopePermission = null");
            dealAbnormalResult(callBack);
            return;
        }
        if (currentActivity != null) {
            startHmsAuth(pluginAccountAuthenticationEntity, currentActivity, callBack);
            return;
        }

        Logger.printLog(true, TAG, "getHmsCode currentActivity is null");
        ActivityStackManager.getInstance();
        // This fallback runs only when the caller gave no Activity.
        currentActivity = ActivityStackManager.currentActivity();

        // Execute the authentication process in the current Activity
        if (currentActivity != null) {
            startHmsAuth(pluginAccountAuthenticationEntity, currentActivity, callBack);
        } else {
            // No Activity top of stack, start an Activity
            Logger.printLog(true, TAG, "getHmsCode currentActivityInStack is null");
            AuthThirdAccountActivity.startAuthentication(AppContextHolder
                .getAppContext(), pluginAccountAuthenticationEntity, callBack);
        }
    }

    private static void startHmsAuth(final PluginAccountAuthenticationEntity authEntity, Activity currentActivity,
            final RemoteControlCallback callback) {
        String subDeviceType = authEntity.accountName;
        String scope = authEntity.mScope;
        // Example: an accountName in scopeDeviceIds gives the domain URL plus
        // /auth/smarthome/devices and ignores mScope. One in scopeFreeDeviceIds gives mScope as
        // is.
        final String deviceScope = getHmsScope(subDeviceType, scope);
        // Overwrites sHmsAuthClient. The listener and dealAbnormalResult act on whatever client is
        // stored there when a result arrives.
        sHmsAuthClient = new HmsSignInManager(subDeviceType, deviceScope, authEntity.enabled);
        Object[] logParts = {"getHmsCode | currentActivity = ", currentActivity.getLocalClassName()};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // The order is: init with the Activity, attach the listener, then connect. connect starts
        // the request whose outcome reaches the listener.
        sHmsAuthClient.init(currentActivity);
        HmsSignInManager hmsAuthClient = sHmsAuthClient;
        hmsAuthClient.mListener = new RequestCallback() {
            @Override
            public void onRequestSuccess(int type, Object response) {
                // Type 1 means authorization is still needed. For accountType 1 this ends the flow
                // with -2006 instead of opening an authorization page.
                if (authEntity.accountType == 1 && type == 1) {
                    Object[] successLogParts = {
                        "Pre-authentication and Huawei account is not authorized and does not return results"};
                    Logger.writeLog(TAG, Logger.joinLogParts(successLogParts, "|"));
                    Logger.writeLogFile(TAG, successLogParts);
                    dealAbnormalResult(callback);
                } else if (type == 1 && response instanceof AuthThirdAccountEntity) {
                    // HMS needs to authorize
                    Object[] successLogParts = {"getHmsCode : start Huawei account login authorization page"};
                    Logger.writeLog(TAG, Logger.joinLogParts(successLogParts, "|"));
                    Logger.writeLogFile(TAG, successLogParts);
                    // The entity carries the authorization intent and request code.
                    // launchForResult also receives the current client.
                    AuthThirdAccountEntity authThirdAccountEntity = (AuthThirdAccountEntity) response;
                    Intent intent = authThirdAccountEntity.getIntent();
                    if (intent == null) {
                        dealAbnormalResult(callback);
                    } else {
                        // sHmsAuthClient stays in place on this path; only the final branch below
                        // and dealAbnormalResult clear it.
                        AuthThirdAccountActivity.launchForResult(AppContextHolder.getAppContext(),
                                sHmsAuthClient, intent, authThirdAccountEntity.getRequestCode());
                    }
                } else {
                    // Every other outcome is final. A non-empty String is delivered as the result
                    // with code 0. Anything else, including a type-1 response that is not an
                    // AuthThirdAccountEntity, gets -2006.
                    if (response instanceof String && !TextUtils.isEmpty((String) response)) {
                        try {
                            callback.onResultReceived(0, (String) response, null);
                            Logger.debug(true, TAG, "processRequestSuccess : onSuccess");
                        } catch (RemoteException exception) {
                            Logger.printError(true, TAG, "RemoteException : Callback onSuccess, connect hms fail");
                        }
                    } else {
                        Logger.printLog(true, TAG, "response is null || (String) response is empty");
                        try {
                            callback.onEventReceived(-2006, "get hms code result is empty", null);
                        } catch (RemoteException exception) {
                            Logger.printError(true, TAG, "RemoteException : Callback onFailure, connect hms fail");
                        }
                    }
                    // Cleanup after a final result: clear the connecting flag, sign out, and drop
                    // the static reference so the next call builds a new client.
                    HmsSignInManager currentClient = sHmsAuthClient;
                    if (currentClient != null) {
                        currentClient.mIsSignInConnecting = false;
                        if (currentClient.mHmsService != null) {
                            currentClient.mHmsService.signOut();
                        }
                        sHmsAuthClient = null;
                    }
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object obj) {
                Object[] failureLogParts = {"onRequestFailure statusCode:", statusCode};
                Logger.writeLog(TAG, Logger.joinLogParts(failureLogParts, "|"));
                Logger.writeLogFile(TAG, failureLogParts);

                // Every failure status maps to the same -2006 "connect failed" event.
                dealAbnormalResult(callback);
            }
        };
        hmsAuthClient.connect(currentActivity);
    }

    /**
     * hms scope.
     *
     * @param subDeviceType subDeviceType
     * @param scope scope
     * @return 返回Hms的scope
     */
    private static String getHmsScope(String subDeviceType, String scope) {
        // An unknown type keeps this empty string, which is still handed to HmsSignInManager.
        String deviceScope = "";
        if (scopeFreeDeviceIds.contains(subDeviceType)) {
            deviceScope = scope;
        } else if (scopeDeviceIds.contains(subDeviceType)) {
            deviceScope = DomainConfig.getInstance().getProperty("domain_ailife_smarthome_url")
                    + "/auth/smarthome/devices";
        } else {
            Logger.printLog(true, TAG, "getHmsScopePermission | deviceScope is empty");
        }
        return deviceScope;
    }

    /**
     * Shared failure exit: reports -2006, then does the same client cleanup as the final branch of
     * the listener, which ends the stored flow.
     */
    private static void dealAbnormalResult(RemoteControlCallback callback) {
        Object[] logParts = {"onRequestFailure"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        try {
            callback.onEventReceived(-2006, "connect failed", null);
        } catch (RemoteException exception) {
            Logger.printError(true, TAG, "RemoteException, dealAbnormalResult : Callback onFailure");
        }
        HmsSignInManager currentClient = sHmsAuthClient;
        if (currentClient != null) {
            currentClient.mIsSignInConnecting = false;
            if (currentClient.mHmsService != null) {
                currentClient.mHmsService.signOut();
            }
            sHmsAuthClient = null;
        }
    }
}
