/*
 * Routes JSON requests from device plugins to device, room, rule, firmware and analytics
 * operations, and answers through the RemoteControlCallback passed with each request. Both entry
 * points read functionName from the JSON. handleAccessCall also requires accessId and tries three
 * tables in turn (access functions, then device functions, then analytics functions) before
 * replying -1000. Most branches confirm cloud login and then start an asynchronous CommControl or
 * DeviceControlManager call, whose callback here or in a sibling class sends the reply.
 * lastDeleteTimeMillis and delayedUpgradeHandler are static state shared with those callbacks.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceInfoActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceNetInfoActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceVoiceControlActivity;
import com.huawei.app.devicecontrol.entity.PluginAccountAuthenticationEntity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.AddDeviceCloudEntity;
import com.huawei.hilink.framework.kit.entity.AddDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.common.lib.constants.ServiceIdConstants;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.homeservice.manager.selfupgrade.device.HilinkUpgrade;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PluginFunctionDispatcher {
    /**
     * Created on the first postponed firmware check and reused after that. It runs on the main
     * looper, and each new postponement first removes message 1, so at most one check is pending.
     */
    private static DelayedUpgradeCheckHandler delayedUpgradeHandler;

    /**
     * Written by reportFetchDevice right before deleteSingleRule and read by
     * DeleteIftttRuleCallback to report how many seconds the deletion took. There is one shared
     * value, so the latest deletion's start time is the one read.
     */
    static long lastDeleteTimeMillis;

    /**
     * Log tag used by this class and by its callback classes, which log under
     * PluginFunctionDispatcher.TAG.
     */
    static final String TAG = PluginFunctionDispatcher.class.getSimpleName();

    /**
     * Only static members are used, and the private constructor keeps the class from being
     * instantiated.
     */
    private PluginFunctionDispatcher() {
    }

    /**
     * Handles the five device functions getDeviceName, setDeviceName, getDeviceRoomName,
     * setDeviceRoomName and deleteDevice. An empty parameter string or a null callback returns
     * without a reply. A missing functionName gives -1001, and any other unknown name gives -1000.
     */
    public static void handleFunction(String paramJsonString, RemoteControlCallback callback) throws RemoteException {
        if (TextUtils.isEmpty(paramJsonString)) {
        } else if (callback == null) {
        } else {
            // A null parse result is treated like a missing functionName and answered with -1001.
            JSONObject jsonObject = JSON.parseObject(paramJsonString);
            String functionName = jsonObject == null ? "" : jsonObject.getString("functionName");
            if (TextUtils.isEmpty(functionName)) {
                callback.onEventReceived(-1001, "no functionName", null);
                return;
            }
            // 65535 marks "no match". It differs from every index 0 to 4, so an unknown name
            // reaches the -1000 branch.
            char c = 65535;
            // The hash only narrows the candidates. Each case still compares with equals because
            // different strings can share a hash code, and a hash hit on a different string leaves
            // c unchanged.
            switch (functionName.hashCode()) {
                case -1719956610:
                    if (functionName.equals("setDeviceRoomName")) {
                        c = 3;
                        break;
                    }
                    break;
                case -1203215391:
                    if (functionName.equals("deleteDevice")) {
                        c = 4;
                        break;
                    }
                    break;
                case -779803790:
                    if (functionName.equals("getDeviceRoomName")) {
                        c = 2;
                        break;
                    }
                    break;
                case 483240439:
                    if (functionName.equals("getDeviceName")) {
                        c = 0;
                        break;
                    }
                    break;
                case 1257371651:
                    if (functionName.equals("setDeviceName")) {
                        c = 1;
                        break;
                    }
                    break;
                default:
                    break;
            }
            // Index to action: 0 getDeviceName, 1 setDeviceName, 2 getDeviceRoomName, 3
            // setDeviceRoomName, 4 deleteDevice.
            if (c == 0) {
                Logger.printLog(true, TAG, "Function entry:getDeviceName");
                // Unlike the setters, the getters pass deviceId to the lookup without an emptiness
                // check. An empty string appears only when the parse returns null.
                JSONObject paramObject = JSON.parseObject(paramJsonString);
                String deviceId = paramObject != null ? paramObject.getString("deviceId") : "";
                // The lookup starts only when checkCloudLogin returns true, and it is scoped to
                // the current home id.
                if (AccountAuthHelper.checkCloudLogin(callback)) {
                    String homeId = DataBaseApi.getCurrentHomeId();
                    // DeviceInfoCallback2 receives 0 here and 1 for getDeviceRoomName below. That
                    // first argument is all that separates the two requests, which otherwise share
                    // the same lookup.
                    CommControl.getInstance().getSingleDevice(false, homeId, deviceId, new DeviceInfoCallback2(0, callback), 3);
                }
            } else if (c == 1) {
                setDeviceName(paramJsonString, callback);
            } else if (c == 2) {
                Logger.printLog(true, TAG, "Function entry:getDeviceRoomName");
                JSONObject paramObject2 = JSON.parseObject(paramJsonString);
                String deviceId2 = paramObject2 != null ? paramObject2.getString("deviceId") : "";
                if (AccountAuthHelper.checkCloudLogin(callback)) {
                    String homeId2 = DataBaseApi.getCurrentHomeId();
                    CommControl.getInstance().getSingleDevice(false, homeId2, deviceId2, new DeviceInfoCallback2(1, callback), 3);
                }
            } else if (c == 3) {
                setDeviceRoomName(paramJsonString, callback);
            } else if (c != 4) {
                callback.onEventReceived(-1000, "function not supported", null);
            } else {
                deleteDevice(paramJsonString, callback);
            }
        }
    }

    /**
     * Handles plugin calls that carry an accessId. The name is looked up first among twelve access
     * functions, then among eight device functions, then among four analytics functions. The first
     * table that knows the name handles the call and returns, and a name that no table knows gets
     * -1000. Any Throwable, including checked ones from reflection, leaves through sneakyThrow at
     * the end.
     */
    public static void handleAccessCall(String paramJsonString, RemoteControlCallback callback) throws RemoteException {
        try {
            try {
                Object[] fuzzyArgs = {paramJsonString};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                        .invoke(null, fuzzyArgs);
            } catch (Throwable e) {
                // An exception thrown inside the reflected method arrives wrapped. Rethrowing its
                // cause lets the original exception reach the outer catch, and a failure that has
                // no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Without parameters or a callback there is nothing to answer, so the method returns
            // with no reply.
            if (TextUtils.isEmpty(paramJsonString) || callback == null) {
                return;
            }
            JSONObject accessObject = JSON.parseObject(paramJsonString);
            // Only the presence of accessId is checked; its value is not used further in this
            // method.
            String accessId = accessObject == null ? "" : accessObject.getString("accessId");
            if (TextUtils.isEmpty(accessId)) {
                callback.onEventReceived(-1002, "no accessId", null);
                return;
            }
            // Each field is read from a fresh parse of the same string. A string that parses to
            // null makes every field read as an empty string.
            JSONObject functionObject = JSON.parseObject(paramJsonString);
            String functionName = functionObject == null ? "" : functionObject.getString("functionName");
            if (TextUtils.isEmpty(functionName)) {
                callback.onEventReceived(-1001, "no functionName", null);
                return;
            }
            // c stays -1 when the name is not an access function, so the next switch falls to
            // default and the device table is tried next.
            int c = -1;
            switch (functionName.hashCode()) {
                case -2107166505:
                    if (functionName.equals("openHostView")) {
                        c = 5;
                    }
                    break;
                case -1162471827:
                    if (functionName.equals("setNotification")) {
                        c = 8;
                    }
                    break;
                case -913227456:
                    if (functionName.equals("getWhitelistLatestVersion")) {
                        c = 11;
                    }
                    break;
                case 211860848:
                    if (functionName.equals("delVisitPoint")) {
                        c = 1;
                    }
                    break;
                case 500083716:
                    if (functionName.equals("notifyHostCheckNewFirmware")) {
                        c = 9;
                    }
                    break;
                case 996720587:
                    if (functionName.equals("voiceControl")) {
                        c = 3;
                    }
                    break;
                case 1084537666:
                    if (functionName.equals("getDeviceUpgradeStatus")) {
                        c = 10;
                    }
                    break;
                case 1134014366:
                    if (functionName.equals("getDeviceFirmwareUpdateInfo")) {
                        c = 6;
                    }
                    break;
                case 1536857984:
                    if (functionName.equals("openVMall")) {
                        c = 2;
                    }
                    break;
                case 1549521160:
                    if (functionName.equals("delFace")) {
                        c = 0;
                    }
                    break;
                case 1984857433:
                    if (functionName.equals("getCameraList")) {
                        c = 7;
                    }
                    break;
                case 2076850917:
                    if (functionName.equals("getHmsCode")) {
                        c = 4;
                    }
                    break;
                default:
                    break;
            }
            switch (c) {
                // delFace and delVisitPoint share reportFetchDevice and differ only in the logic
                // type: 0 for face services, 1 for visit-point services. The id field names the
                // service whose rule is deleted.
                case 0: {
                    Logger.printLog(true, TAG, "in:delFace");
                    JSONObject devObject = JSON.parseObject(paramJsonString);
                    String devId = devObject == null ? "" : devObject.getString("devId");
                    JSONObject idObject = JSON.parseObject(paramJsonString);
                    reportFetchDevice(0, devId, idObject != null ? idObject.getString("id") : "", callback);
                    return;
                }
                case 1: {
                    Logger.printLog(true, TAG, "in:deleteVisitPoint");
                    JSONObject devObject = JSON.parseObject(paramJsonString);
                    String devId = devObject == null ? "" : devObject.getString("devId");
                    JSONObject idObject = JSON.parseObject(paramJsonString);
                    reportFetchDevice(1, devId, idObject != null ? idObject.getString("id") : "", callback);
                    return;
                }
                // An empty url answers -1001, the code also used for a missing functionName,
                // rather than the -1004 argument error used elsewhere.
                case 2: {
                    Logger.printLog(true, TAG, "in:openVmall");
                    JSONObject urlObject = JSON.parseObject(paramJsonString);
                    String url = urlObject != null ? urlObject.getString("url") : "";
                    if (TextUtils.isEmpty(url)) {
                        callback.onEventReceived(-1001, "method args error", null);
                        return;
                    }
                    if (AccountAuthHelper.checkCloudLogin(callback)) {
                        Intent intent = new Intent();
                        // The activity class is chosen by isMultipleProcessOpened. When it returns
                        // true the SingleProcess detail activity is named; otherwise the
                        // MultipleProcess one is.
                        if (ActivityStackManager.isMultipleProcessOpened(BaseUtil2.getAppContext())) {
                            intent.setClassName(BaseUtil2.getAppContext(),
                                    "com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess");
                        } else {
                            intent.setClassName(BaseUtil2.getAppContext(),
                                    "com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess");
                        }
                        // The start comes from the application context, not from an Activity, and
                        // Android requires FLAG_ACTIVITY_NEW_TASK for that.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("extra_vmall_url", url);
                        // This branch does not call the callback itself after starting the page.
                        BaseUtil2.getAppContext().startActivity(intent);
                    }
                    return;
                }
                case 3: {
                    Logger.printLog(true, TAG, "in:voiceControl");
                    JSONObject voiceObject = JSON.parseObject(paramJsonString);
                    // isStartVoiceControl is compared as text. "true" opens the voice control
                    // page. Any other non-empty text, such as "false", answers result 0 with the
                    // message hasVoiceControl. An empty or missing value answers -1004.
                    String isStartVoiceControl = voiceObject == null ? "" : voiceObject.getString("isStartVoiceControl");
                    Logger.printLog(true, TAG, "isStartVoiceControl = ", isStartVoiceControl);
                    if (!TextUtils.isEmpty(isStartVoiceControl)) {
                        if (!"true".equals(isStartVoiceControl)) {
                            callback.onResultReceived(0, "hasVoiceControl", null);
                            return;
                        }
                        JSONObject prodIdObject = JSON.parseObject(paramJsonString);
                        // The product id is passed to DeviceVoiceControlActivity under the same
                        // key it arrived under, key_device_prodid.
                        String prodId = prodIdObject != null ? prodIdObject.getString("key_device_prodid") : "";
                        if (TextUtils.isEmpty(prodId)) {
                            callback.onEventReceived(-1004, "method args error", null);
                            return;
                        }
                        if (AccountAuthHelper.checkCloudLogin(callback)) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("key_device_prodid", prodId);
                            intent.setClassName(BaseUtil2.getAppContext().getPackageName(), DeviceVoiceControlActivity.class.getName());
                            BaseUtil2.getAppContext().startActivity(intent);
                            return;
                        }
                    } else {
                        Logger.printLog(true, TAG, "isStartVoiceControl is empty");
                        callback.onEventReceived(-1004, "method args error", null);
                    }
                    return;
                }
                case 4: {
                    Logger.debug(true, TAG, "getHmsCode");
                    if (!TextUtils.isEmpty(paramJsonString) && callback != null) {
                        // The network check runs before the argument checks, so without a network
                        // the call ends before subAppId is read.
                        if (!AccountAuthHelper.checkNetworkAvailable(callback)) {
                            Logger.printLog(true, TAG, "isNetworkConnected false");
                            return;
                        }
                        JSONObject subAppObject = JSON.parseObject(paramJsonString);
                        String subAppId = subAppObject == null ? "" : subAppObject.getString("subAppId");
                        if (TextUtils.isEmpty(subAppId)) {
                            Logger.printLog(true, TAG, "subAppId isEmpty");
                            callback.onEventReceived(-1004, "method args error", null);
                            return;
                        }
                        // targetValue becomes the account type, and a negative value is replaced
                        // by 0. For example -1 gives 0, and 2 stays 2.
                        int targetValue = AccountAuthHelper.getQueryIntParameterFromJson(paramJsonString, "targetValue");
                        int certificationType = targetValue < 0 ? 0 : targetValue;
                        JSONObject scopeObject = JSON.parseObject(paramJsonString);
                        String pluginHmsScope = scopeObject != null ? scopeObject.getString("pluginHmsScope") : "";
                        // The third constructor argument is false. The entity, with its account
                        // type set afterwards, goes to AccountAuthHelper.getHmsCode together with
                        // the callback.
                        PluginAccountAuthenticationEntity pluginAccountAuthEntity = new PluginAccountAuthenticationEntity(subAppId, pluginHmsScope, false);
                        pluginAccountAuthEntity.accountType = certificationType;
                        AccountAuthHelper.getHmsCode(pluginAccountAuthEntity, callback);
                    }
                    return;
                }
                case 5: {
                    Logger.printLog(true, TAG, "openHostView");
                    if (!TextUtils.isEmpty(paramJsonString) && callback != null) {
                        // targetView 10001 opens the upgrade page without a device, so it skips
                        // the lookup. Every other value first finds the device named by the data
                        // field (not deviceId), and DeviceInformationCallback then calls
                        // openHostPage.
                        int targetView = AccountAuthHelper.getQueryIntParameterFromJson(paramJsonString, "targetView");
                        Logger.printLog(true, TAG, "openHostView targetView = ", targetView);
                        if (targetView != 10001) {
                            JSONObject paramJsonObject = JSON.parseObject(paramJsonString);
                            String deviceId = paramJsonObject == null ? "" : paramJsonObject.getString("data");
                            JSONObject pageIdentifierObject = JSON.parseObject(paramJsonString);
                            String pageIdentifier = pageIdentifierObject != null ? pageIdentifierObject.getString("pageIdentifier") : "";
                            queryHiLinkDevice(deviceId, callback, new DeviceInformationCallback(targetView, pageIdentifier, callback));
                            return;
                        }
                        openHostPage(null, targetView, null, callback);
                    }
                    return;
                }
                case 6: {
                    Logger.printLog(true, TAG, "getDeviceFirmwareUpdateInfo");
                    if (!TextUtils.isEmpty(paramJsonString) && callback != null) {
                        JSONObject paramJsonObject = JSON.parseObject(paramJsonString);
                        // The device is found in the local list, and FirmwareUpdateInfoCallback
                        // builds the reply from it.
                        queryHiLinkDevice(paramJsonObject != null ? paramJsonObject.getString("deviceId") : "", callback, new FirmwareUpdateInfoCallback(callback));
                    }
                    return;
                }
                case 7: {
                    Logger.printLog(true, TAG, "getCameraList");
                    if (callback == null) {
                        Logger.printLog(true, TAG, "callback == null");
                        return;
                    }
                    if (AccountAuthHelper.checkCloudLogin(callback)) {
                        JSONObject cameraObject = JSON.parseObject(paramJsonString);
                        // deviceId names the camera the plugin is showing. CameraListCallback uses
                        // it to pick the product and to put that camera first in the list.
                        String deviceId = cameraObject != null ? cameraObject.getString("deviceId") : "";
                        if (TextUtils.isEmpty(deviceId)) {
                            Logger.printLog(true, TAG, "getCameraList deviceId is empty");
                            callback.onEventReceived(-1004, "method args error", null);
                            return;
                        }
                        // The whole device list of the current home is fetched; the filtering down
                        // to cameras happens in CameraListCallback.
                        CommControl.getInstance().getHomeHilinkDevices(false, DataBaseApi.getCurrentHomeId(), new CameraListCallback(deviceId, callback), 3, true);
                    }
                    return;
                }
                case 8: {
                    Logger.debug(true, TAG, "setNotification()");
                    if (!TextUtils.isEmpty(paramJsonString) && callback != null) {
                        if (AccountAuthHelper.checkCloudLogin(callback)) {
                            JSONObject deviceObject = JSON.parseObject(paramJsonString);
                            String deviceId = deviceObject == null ? "" : deviceObject.getString("deviceId");
                            JSONObject enableObject = JSON.parseObject(paramJsonString);
                            String enable = enableObject != null ? enableObject.getString("enable") : "";
                            PushRuleManager pushRuleManager = PushRuleManager.getInstance();
                            if (callback != null) {
                                // enable must be exactly "1" or "0". Values such as "true" or "2",
                                // or a missing deviceId or enable, answer -1004 through
                                // processCallbackError.
                                if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(enable)) {
                                    if (TextUtils.equals(enable, "1") || TextUtils.equals(enable, "0")) {
                                        // The device is fetched with a null home id.
                                        // NotificationSwitchCallback receives the push rule
                                        // manager, the enable value and the callback.
                                        CommControl.getInstance().getSingleDevice(false, null, deviceId,
                                                new NotificationSwitchCallback(pushRuleManager, enable, callback), 3);
                                        return;
                                    }
                                    Logger.printLog(true, PushRuleManager.TAG, "enable value must 1 or 0");
                                    AccountAuthHelper.processCallbackError(callback, -1004, "method args error");
                                } else {
                                    Logger.printLog(true, PushRuleManager.TAG, "deviceId or enable is empty");
                                    AccountAuthHelper.processCallbackError(callback, -1004, "method args error");
                                }
                            }
                        }
                        return;
                    }
                    Logger.printLog(true, TAG, "paramJsonString is empty or callback is null");
                    return;
                }
                case 9: {
                    Logger.debug(true, TAG, "notifyHostCheckNewFirmware()");
                    // Without an application context the request ends with no reply. The same
                    // context is what the delayed handler is built with.
                    Context appContext = BaseUtil2.getAppContext();
                    if (appContext != null) {
                        if (!TextUtils.isEmpty(paramJsonString) && callback != null) {
                            if (AccountAuthHelper.checkCloudLogin(callback)) {
                                JSONObject deviceObject = JSON.parseObject(paramJsonString);
                                String deviceId = deviceObject != null ? deviceObject.getString("deviceId") : "";
                                if (TextUtils.isEmpty(deviceId)) {
                                    Logger.printLog(true, TAG, "deviceId is empty");
                                    callback.onEventReceived(-1004, "method args error", null);
                                    return;
                                }
                                // duration is the time since UpgradeCheckRecorder's last check
                                // time; this method only reads that value.
                                long duration = System.currentTimeMillis() - UpgradeCheckRecorder.getInstance().lastCheckTimeMillis;
                                Logger.debug(true, TAG, "duration:", duration);
                                // Checks issued within 10 seconds of the last one are postponed until that window has passed.
                                if (duration < 10000L) {
                                    Logger.debug(true, TAG, "delay check update");
                                    if (delayedUpgradeHandler == null) {
                                        delayedUpgradeHandler = new DelayedUpgradeCheckHandler(appContext, callback, Looper.getMainLooper());
                                    }
                                    // Any pending check is dropped first, so only the latest
                                    // request in the window runs. Requests 2 s and 5 s after the
                                    // last check are both scheduled for the 10 s mark, and only
                                    // the second, with its device id, is sent.
                                    delayedUpgradeHandler.removeMessages(1);
                                    Handler handler = delayedUpgradeHandler;
                                    // The delay is 10,000 ms minus the elapsed time, so the check
                                    // fires 10 s after the last one; 3,500 ms elapsed gives a
                                    // 6,500 ms delay. The device id travels as the message object
                                    // with what 1, the only value the handler acts on.
                                    handler.sendMessageDelayed(handler.obtainMessage(1, deviceId), 10000L - duration);
                                    return;
                                }
                                // Outside the 10-second window the check is sent at once, on the
                                // calling thread.
                                sendUpgradeCheck(appContext, callback, deviceId);
                            }
                        } else {
                            Logger.printLog(true, TAG, "paramJsonString or callback is null");
                        }
                    }
                    return;
                }
                case 10: {
                    Logger.debug(true, TAG, "getDeviceUpgradeStatus()");
                    if (!TextUtils.isEmpty(paramJsonString) && callback != null) {
                        JSONObject deviceObject = JSON.parseObject(paramJsonString);
                        String deviceId = deviceObject != null ? deviceObject.getString("deviceId") : "";
                        if (TextUtils.isEmpty(deviceId)) {
                            Logger.printLog(true, TAG, "deviceId is empty");
                            callback.onEventReceived(-1004, "method args error", null);
                            return;
                        }
                        // The device is read locally and synchronously, and this function makes no
                        // cloud login check.
                        HiLinkDeviceEntity deviceEntity = DeviceUtils2.getSingleDeviceEntity(deviceId);
                        if (deviceEntity == null) {
                            Logger.printLog(true, TAG, "getDeviceUpgradeStatus failed");
                            reportError(callback, -2003, "operation failure");
                            return;
                        }
                        Logger.printLog(true, TAG, "processDeviceUpgradeStatus()");
                        DeviceUpgradeItem upgradeItem = DeviceUpgradeHelper.buildUpgradeItem(deviceEntity);
                        try {
                            // A device without an upgrade item answers -2003, the same code as a
                            // missing device.
                            if (upgradeItem == null) {
                                Logger.printLog(true, TAG, "upgrade item is null");
                                reportError(callback, -2003, "operation failure");
                                return;
                            }
                            Object fuzzyDeviceId;
                            try {
                                Object[] fuzzyArgs = {upgradeItem.getDeviceId()};
                                // Only the value returned by the reflected method is logged, not
                                // the raw device id.
                                fuzzyDeviceId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                                        .invoke(null, fuzzyArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Logger.debug(true, TAG, "deviceId:", "isUpgrading", fuzzyDeviceId, upgradeItem.isUpgrading());
                            // Result 1 means an upgrade is in progress and 0 means it is not; both
                            // are sent as success.
                            if (upgradeItem.isUpgrading()) {
                                callback.onResultReceived(1, "operation success", null);
                                return;
                            }
                            callback.onResultReceived(0, "operation success", null);
                            return;
                        } catch (RemoteException e) {
                            Logger.printError(true, TAG, "RemoteException");
                            return;
                        }
                    }
                    Logger.printLog(true, TAG, "paramJsonString or callback is null");
                    return;
                }
                case 11:
                    // WhitelistVersionHelper receives the raw string and the callback and does its
                    // own checks and reply.
                    WhitelistVersionHelper.getWhitelistLatestVersion(paramJsonString, callback);
                    return;
                default:
                    break;
            }
            // Second table: device functions. Its indexes differ from handleFunction's
            // (setDeviceName is 0 here and 1 there), so the two switches must be edited separately
            // when names are added.
            int deviceFunction = -1;
            switch (functionName.hashCode()) {
                case -1719956610:
                    if (functionName.equals("setDeviceRoomName")) {
                        deviceFunction = 1;
                    }
                    break;
                case -1203215391:
                    if (functionName.equals("deleteDevice")) {
                        deviceFunction = 4;
                    }
                    break;
                case -779803790:
                    if (functionName.equals("getDeviceRoomName")) {
                        deviceFunction = 3;
                    }
                    break;
                case 232447094:
                    if (functionName.equals("getDeviceCurrentSystemType")) {
                        deviceFunction = 7;
                    }
                    break;
                case 483240439:
                    if (functionName.equals("getDeviceName")) {
                        deviceFunction = 2;
                    }
                    break;
                case 928318447:
                    if (functionName.equals("getUserNickName")) {
                        deviceFunction = 6;
                    }
                    break;
                case 1257371651:
                    if (functionName.equals("setDeviceName")) {
                        deviceFunction = 0;
                    }
                    break;
                case 1792375582:
                    if (functionName.equals("setDeviceQueryInfo")) {
                        deviceFunction = 5;
                    }
                    break;
                default:
                    break;
            }
            switch (deviceFunction) {
                case 0:
                    setDeviceName(paramJsonString, callback);
                    return;
                case 1:
                    setDeviceRoomName(paramJsonString, callback);
                    return;
                case 2: {
                    Logger.printLog(true, TAG, "Function entry:getDeviceName");
                    JSONObject deviceObject = JSON.parseObject(paramJsonString);
                    String deviceId = deviceObject != null ? deviceObject.getString("deviceId") : "";
                    if (AccountAuthHelper.checkCloudLogin(callback)) {
                        String homeId = DataBaseApi.getCurrentHomeId();
                        CommControl.getInstance().getSingleDevice(false, homeId, deviceId, new DeviceInfoCallback2(0, callback), 3);
                    }
                    return;
                }
                case 3: {
                    Logger.printLog(true, TAG, "Function entry:getDeviceRoomName");
                    JSONObject deviceObject = JSON.parseObject(paramJsonString);
                    String deviceId = deviceObject != null ? deviceObject.getString("deviceId") : "";
                    if (AccountAuthHelper.checkCloudLogin(callback)) {
                        String homeId = DataBaseApi.getCurrentHomeId();
                        CommControl.getInstance().getSingleDevice(false, homeId, deviceId, new DeviceInfoCallback2(1, callback), 3);
                    }
                    return;
                }
                case 4:
                    deleteDevice(paramJsonString, callback);
                    return;
                // setDeviceQueryInfo receives only the parameter string, and this branch sends no
                // reply.
                case 5:
                    BluetoothDeviceManager.setDeviceQueryInfo(paramJsonString);
                    return;
                case 6: {
                    Logger.printLog(true, TAG, "Function entry : getDeviceOwnerNickname");
                    if (!TextUtils.isEmpty(paramJsonString) && callback != null) {
                        JSONObject deviceObject = JSON.parseObject(paramJsonString);
                        // The device must be found in the local list; OwnerNicknameCallback then
                        // replies with its owner name.
                        queryHiLinkDevice(deviceObject != null ? deviceObject.getString("deviceId") : "", callback, new OwnerNicknameCallback(callback));
                    }
                    return;
                }
                case 7: {
                    // Here an empty deviceId is rejected before the lookup; queryHiLinkDevice
                    // would answer the same -1004.
                    if (!TextUtils.isEmpty(paramJsonString) && callback != null) {
                        JSONObject deviceObject = JSON.parseObject(paramJsonString);
                        String deviceId = deviceObject != null ? deviceObject.getString("deviceId") : "";
                        if (TextUtils.isEmpty(deviceId)) {
                            callback.onEventReceived(-1004, "method args error", null);
                            return;
                        }
                        queryHiLinkDevice(deviceId, callback, new SystemTypeCallback(callback));
                    }
                    return;
                }
                default:
                    break;
            }
            // Third table: analytics functions. 0 is initPluginBIData, 1 pluginEvent, 2
            // pluginVoipEvent and 3 changeAutoUpdateStatus. -1 leads to -1000.
            int biFunction = -1;
            switch (functionName.hashCode()) {
                case 209145575:
                    if (functionName.equals("pluginVoipEvent")) {
                        biFunction = 2;
                    }
                    break;
                case 494048570:
                    if (functionName.equals("changeAutoUpdateStatus")) {
                        biFunction = 3;
                    }
                    break;
                case 681086644:
                    if (functionName.equals("initPluginBIData")) {
                        biFunction = 0;
                    }
                    break;
                case 873503527:
                    if (functionName.equals("pluginEvent")) {
                        biFunction = 1;
                    }
                    break;
                default:
                    break;
            }
            if (biFunction == 3) {
                JSONObject statusObject = JSON.parseObject(paramJsonString);
                // autoUpdateStatus must parse as an int. A missing field gives null, and
                // Integer.parseInt(null) throws NumberFormatException, so it answers -1 "json
                // string exception" just like text such as "on".
                String autoUpdateStatus = statusObject != null ? statusObject.getString("autoUpdateStatus") : "";
                int status;
                try {
                    status = Integer.parseInt(autoUpdateStatus);
                } catch (NumberFormatException e) {
                    Logger.printError(true, TAG, "pluginEventReport JsonString exception: type is not int");
                    callback.onEventReceived(-1, "json string exception", null);
                    return;
                }
                int autoUpdateOn;
                // 1 and 0 map to themselves. Any other parsed number, such as 2, answers -1
                // "method args error".
                if (status == 1) {
                    autoUpdateOn = 1;
                } else {
                    if (status != 0) {
                        callback.onEventReceived(-1, "method args error", null);
                        return;
                    }
                    autoUpdateOn = 0;
                }
                // The property map holds the single key autoUpdateOn and is sent as a change to
                // the device's update service.
                Map<String, Object> propertyMap = new HashMap<>(1);
                propertyMap.put("autoUpdateOn", autoUpdateOn);
                JSONObject deviceObject;
                try {
                    deviceObject = JSON.parseObject(paramJsonString);
                } catch (JSONException e) {
                    Logger.printError(true, TAG, "pluginEventReport JsonString exception");
                    callback.onEventReceived(-1, "json string exception", null);
                    return;
                }
                // The device is read from the local database by the deviceId field and converted
                // to an entity. Its id is used for the property change, and
                // AutoUpdateStatusCallback sends the reply.
                HiLinkDeviceEntity deviceEntity = DeviceListUtils.convertDeviceInfoTable2HilinkDeviceEntity(
                        DataBaseApi.getSingleDevice(deviceObject.getString("deviceId")));
                DeviceControlManager.getInstance().modifyDeviceProperty(deviceEntity.getDeviceId(), "update", null, propertyMap, new AutoUpdateStatusCallback(callback));
                return;
            }
            // pluginEvent and pluginVoipEvent build the same analytics record; the function name
            // is not part of it.
            if (biFunction == 1 || biFunction == 2) {
                try {
                    JSONObject eventObject = JSON.parseObject(paramJsonString);
                    if (eventObject != null) {
                        // PluginBiData is a shared instance. Its plugin name, product id, device
                        // id and plugin version come from the last initPluginBIData call and fill
                        // the record when an event has no devId.
                        PluginBiData biData = PluginBiData.getInstance();
                        String eventJson;
                        if (eventObject == null) {
                            eventJson = null;
                        } else {
                            // The happen time has millisecond precision, 17 digits from year down
                            // to milliseconds. The English locale keeps the digits ASCII whatever
                            // the device locale is.
                            Format format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH);
                            // getIntValue returns 0 when subeventid is missing, so such events are
                            // recorded with sub-event 0.
                            int subEventId = eventObject.getIntValue("subeventid");
                            biData.mHappenTime = format.format(Long.valueOf(System.currentTimeMillis()));
                            // The parameter map is replaced on each event, so fields from an
                            // earlier event do not carry over.
                            biData.mParamMap = new HashMap<>(7);
                            biData.mParamMap.put("subeventid", subEventId);
                            String devId = eventObject.getString("devId");
                            // With a devId, the product id and plugin details are looked up from
                            // that device. The device id is stored only as the value returned by
                            // the reflected method.
                            if (!TextUtils.isEmpty(devId)) {
                                Map<String, Object> paramMap = biData.mParamMap;
                                Object fuzzyDevId;
                                try {
                                    Object[] fuzzyArgs = {devId};
                                    fuzzyDevId = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                            .getMethod("fuzzyHalfData", String.class)
                                            .invoke(null, fuzzyArgs);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                paramMap.put("devId", fuzzyDevId);
                                String prodId = AccountAuthHelper.getProductIdByDeviceId(devId);
                                // Without a product id, prodId, pluginName and pluginVersion are
                                // left out. Without an installed plugin for the product, only the
                                // plugin fields are left out.
                                if (!TextUtils.isEmpty(prodId)) {
                                    paramMap.put("prodId", prodId);
                                    PluginInfoTable installedPluginInfo = PluginUtil.getInstalledPluginInfo(prodId);
                                    if (installedPluginInfo != null) {
                                        paramMap.put("pluginName", installedPluginInfo.getPackageName());
                                        paramMap.put("pluginVersion", installedPluginInfo.getVersionCode());
                                    }
                                }
                            } else {
                                // Without a devId, the plugin name, product id, device id and
                                // version saved by initPluginBIData are used instead.
                                biData.mParamMap.put("pluginName", biData.mPluginName);
                                biData.mParamMap.put("prodId", biData.mProdId);
                                Map<String, Object> paramMap = biData.mParamMap;
                                Object fuzzyDevId;
                                try {
                                    Object[] fuzzyArgs = {biData.mDeviceId};
                                    fuzzyDevId = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                            .getMethod("fuzzyHalfData", String.class)
                                            .invoke(null, fuzzyArgs);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                paramMap.put("devId", fuzzyDevId);
                                biData.mParamMap.put("pluginVersion", biData.mPluginVersion);
                            }
                            // errorcode is read as an int and defaults to 0 when absent. timecost
                            // and eventString are copied as strings and may be null.
                            biData.mParamMap.put("errorcode", eventObject.getIntValue("errorcode"));
                            biData.mParamMap.put("timecost", eventObject.getString("timecost"));
                            biData.mParamMap.put("eventString", eventObject.getString("eventString"));
                            // The outer map holds a fixed event id, the type statics, the happen
                            // time and the parameters as a nested JSON object. Its string form is
                            // what EventLogger records.
                            biData.mEventMap = new HashMap<>(7);
                            biData.mEventMap.put("eventid", "980000020");
                            biData.mEventMap.put("etype", "statics");
                            biData.mEventMap.put("happentime", biData.mHappenTime);
                            JSONObject paramObject = new JSONObject(biData.mParamMap);
                            biData.mEventMap.put("param", paramObject);
                            eventJson = new JSONObject(biData.mEventMap).toString();
                        }
                        EventLogger.recordEventString(eventJson);
                        // Success is replied once the event has been handed to EventLogger. The
                        // reporter's outcome is not checked here.
                        callback.onResultReceived(0, "operation success", null);
                        return;
                    }
                    Logger.printLog(true, TAG, "jsonObject isEmpty");
                    callback.onEventReceived(-1004, "method args error", null);
                    return;
                } catch (JSONException e) {
                    Logger.printError(true, TAG, "pluginEventReport JsonString exception");
                    callback.onEventReceived(-1, "json string exception", null);
                    return;
                }
            }
            // A value other than 0 here means no table knew the name.
            if (biFunction != 0) {
                callback.onEventReceived(-1000, "function not supported", null);
                return;
            }
            // initPluginBIData stores the plugin's identity in the shared PluginBiData, so later
            // pluginEvent calls without a devId can use it.
            try {
                JSONObject biObject = JSON.parseObject(paramJsonString);
                PluginBiData biData = PluginBiData.getInstance();
                if (biObject == null) {
                    callback.onEventReceived(-1004, "method args error", null);
                    return;
                }
                String devId = biObject.getString("devId");
                // Only a missing devId is rejected; an empty string is accepted and stored.
                if (devId == null) {
                    callback.onEventReceived(-1004, "method args error", null);
                    return;
                }
                // Name and product id are cleared before the new values are set. A failed product
                // lookup then leaves an empty product id rather than one from an earlier device.
                biData.mPluginName = "";
                biData.mProdId = "";
                biData.mDeviceId = "";
                biData.mDeviceId = devId;
                biData.mPluginName = biObject.getString("pluginName");
                // The product id and plugin version are derived from the device id, and the
                // version is kept as text.
                String prodId = AccountAuthHelper.getProductIdByDeviceId(devId);
                if (!TextUtils.isEmpty(prodId)) {
                    biData.mProdId = prodId;
                    PluginInfoTable installedPluginInfo = PluginUtil.getInstalledPluginInfo(prodId);
                    if (installedPluginInfo != null) {
                        biData.mPluginVersion = String.valueOf(installedPluginInfo.getVersionCode());
                    }
                }
                callback.onResultReceived(0, "operation success", null);
            } catch (JSONException e) {
                Logger.printError(true, TAG, "initPluginBiData JsonString exception");
                callback.onEventReceived(-1, "json string exception", null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Renames a device in the cloud. deviceId and deviceName must both be non-empty, or -1004 is
     * sent. After the login check the rename goes to the current home. The callback either posts a
     * devicechange event with the new name and replies 0, or replies -2001.
     */
    private static void setDeviceName(String paramJsonString, RemoteControlCallback remoteControlCallbackData) throws RemoteException {
        Logger.printLog(true, TAG, "Function entry:setDeviceName");
        JSONObject jsonObject = JSON.parseObject(paramJsonString);
        String deviceId = jsonObject == null ? "" : jsonObject.getString("deviceId");
        JSONObject nameObject = JSON.parseObject(paramJsonString);
        final String deviceName = nameObject != null ? nameObject.getString("deviceName") : "";
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceName)) {
            remoteControlCallbackData.onEventReceived(-1004, "method args error", null);
            return;
        }
        if (AccountAuthHelper.checkCloudLogin(remoteControlCallbackData)) {
            final String homeId = DataBaseApi.getCurrentHomeId();
            ModifyDeviceNameEntity modifyDeviceNameEntity = new ModifyDeviceNameEntity();
            modifyDeviceNameEntity.setName(deviceName);
            // Final copies let the anonymous callback use the device id and home id after this
            // method has returned.
            final String deviceId2 = deviceId;
            String str = deviceId2;
            CommControl.modifyDeviceName(homeId, deviceId2, modifyDeviceNameEntity, new ResultCallback20() {
                @Override
                public final void onResult(int errCode, String msg, @Nullable Object object) {
                    Logger.printLog(true, PluginFunctionDispatcher.TAG, "setDeviceName errCode=", errCode);
                    try {
                        if (errCode == 0) {
                            // The event carries a new entity holding just the id and the new name,
                            // flagged as modified, so devicechange listeners learn which device
                            // got which name.
                            ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
                            modifyDeviceSettingInfo.setHasModified(true);
                            modifyDeviceSettingInfo.setDeviceName(deviceName);
                            HiLinkDeviceEntity hiLinkDeviceEntity = new HiLinkDeviceEntity();
                            hiLinkDeviceEntity.setDeviceId(str);
                            hiLinkDeviceEntity.setDeviceName(deviceName);
                            modifyDeviceSettingInfo.setDeviceInfo(hiLinkDeviceEntity);
                            DeviceSettingActivity.DeviceSettingEvent deviceSettingEvent = new DeviceSettingActivity.DeviceSettingEvent("devicechange");
                            deviceSettingEvent.modifyInfo = modifyDeviceSettingInfo;
                            // The event is posted before the reply is sent.
                            EventBus.post(deviceSettingEvent);
                            remoteControlCallbackData.onResultReceived(0, "operation success", null);
                            return;
                        }
                        remoteControlCallbackData.onEventReceived(-2001, "operation failure", null);
                    } catch (RemoteException e) {
                        Logger.printError(true, PluginFunctionDispatcher.TAG, "RemoteException");
                    }
                }
            });
        }
    }

    /**
     * Moves a device into the room with the given name, creating the room if needed. deviceId and
     * roomName must be non-empty, and the name must pass RoomUtils.isRoomNameValid, or -1004 is
     * sent. The login check sits between those two checks.
     */
    private static void setDeviceRoomName(String paramJsonString, RemoteControlCallback callback) throws RemoteException {
        Logger.printLog(true, TAG, "Function entry:setDeviceRoomName");
        JSONObject jsonObject = JSON.parseObject(paramJsonString);
        String deviceId = jsonObject == null ? "" : jsonObject.getString("deviceId");
        JSONObject roomObject = JSON.parseObject(paramJsonString);
        String roomName = roomObject != null ? roomObject.getString("roomName") : "";
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(roomName)) {
            callback.onEventReceived(-1004, "method args error", null);
        } else if (AccountAuthHelper.checkCloudLogin(callback)) {
            if (!RoomUtils.isRoomNameValid(roomName)) {
                Logger.printLog(true, TAG, "roomName is invalid");
                callback.onEventReceived(-1004, "method args error", null);
                return;
            }
            String homeId = DataBaseApi.getCurrentHomeId();
            RoomUtils.getRoomEntitiesWithDefaults(BaseUtil2.getAppContext());
            // ensureRoomAndAddDevice treats an id of -1 as a room that does not exist yet and
            // creates it.
            ensureRoomAndAddDevice(homeId, RoomUtils.getRoomIdByName(roomName), deviceId, roomName, callback);
        }
    }

    /**
     * Deletes a device either only locally or through the cloud. An id containing ':' is first
     * mapped through BluetoothDeviceManager.getDeviceIdByMac. The device counts as local only if
     * the mapped id still contains ':'.
     */
    private static void deleteDevice(String paramJsonString, RemoteControlCallback callback) throws RemoteException {
        Logger.printLog(true, TAG, "Function entry:deleteDevice");
        JSONObject jsonObject = JSON.parseObject(paramJsonString);
        String deviceId = jsonObject == null ? "" : jsonObject.getString("deviceId");
        // Example: an id with a colon that maps to a plain cloud id is no longer local and takes
        // the cloud path. One whose mapping still contains a colon stays local.
        boolean isLocalData = !TextUtils.isEmpty(deviceId) && deviceId.contains(":");
        if (isLocalData) {
            deviceId = BluetoothDeviceManager.getDeviceIdByMac(deviceId);
            isLocalData = !TextUtils.isEmpty(deviceId) && deviceId.contains(":");
            Object[] logArgs = {"isLocal", isLocalData};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
        }
        // In the global region every deletion is local whatever the id. The reply "deleted" is
        // sent at once, with no cloud call.
        if (CustCommUtil.isGlobalRegion() || isLocalData) {
            DeviceHelper.deleteLocalDevice(deviceId);
            callback.onResultReceived(0, "deleted", "delete success");
        } else if (AccountAuthHelper.checkCloudLogin(callback)) {
            // The cloud path runs in the private deleteLocalDevice, which replies from its own
            // callback.
            deleteLocalDevice(deviceId, callback);
        }
    }

    /**
     * Deletes a device from the cloud, then clears local state tied to it. The device is first
     * read from the local database for the current home and the account stored under last_id. If
     * no record exists, no cloud call is made.
     */
    private static void deleteLocalDevice(final String deviceId, final RemoteControlCallback callback) {
        final String homeId = DataBaseApi.getCurrentHomeId();
        final HiLinkDeviceEntity deviceEntity = DeviceListUtils.convertDeviceInfoTable2HilinkDeviceEntity(DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), homeId, deviceId));
        if (deviceEntity == null) {
        } else {
            // The third argument is an empty string both for this call and for the child deletions
            // below.
            CommControl.getInstance().deleteHomeDeviceFromCloud(homeId, deviceId, "", new ResultCallback20() {
                @Override
                public final void onResult(int errorCode, String msg, @Nullable Object object) {
                    Object[] resultArgs = {"delete Device errorCode = ", errorCode};
                    Logger.writeLog(PluginFunctionDispatcher.TAG, Logger.joinArgs(resultArgs, "|"));
                    Logger.printInfo(PluginFunctionDispatcher.TAG, resultArgs);
                    if (errorCode == 0) {
                        VoipNotificationHandler.getInstance();
                        // The per-device VoIP switch in shared preferences is reset to 0 only when
                        // it is set. With the read default of 0, that equals an unset value.
                        if (!TextUtils.isEmpty(deviceId)
                                && SharedPrefsHelper.getInt(BaseUtil2.getAppContext(), VoipNotificationHandler.getSwitchKey(deviceId), 0) != 0) {
                            SharedPrefsHelper.putInt(BaseUtil2.getAppContext(), VoipNotificationHandler.getSwitchKey(deviceId), 0);
                        }
                        // Products in the camera product list keep their push-rule state under
                        // CameraPushRuleManager names. All others keep it under RuleHelper titles
                        // built from their product's push resource.
                        if (PluginApi.getInstance().getDophigoCameraProductList().contains(deviceEntity.getProdId())) {
                            CameraPushRuleManager.getInstance();
                            Logger.printLog(true, CameraPushRuleManager.TAG, "cleanCameraAlarmPushRule()");
                            if (deviceEntity == null) {
                                Logger.printLog(true, CameraPushRuleManager.TAG, "deviceEntity == null");
                            } else {
                                String ownerDeviceId = deviceEntity.getDeviceId();
                                // Rule state is cleared only for the owner role with a non-empty
                                // device id; other roles leave it untouched.
                                if (TextUtils.equals(deviceEntity.getRole(), "owner") && !TextUtils.isEmpty(ownerDeviceId)) {
                                    for (String ruleKey : CameraPushRuleManager.pushRuleNames) {
                                        DataBaseApi.setInternalStorage(CameraPushRuleManager.buildRuleName(ruleKey, ownerDeviceId), "");
                                    }
                                }
                            }
                        } else {
                            PushRuleManager.getInstance();
                            Object[] cleanArgs = {"cleanPushRuleStatus()"};
                            Logger.writeLog(PushRuleManager.TAG, Logger.joinArgs(cleanArgs, "|"));
                            Logger.printInfo(PushRuleManager.TAG, cleanArgs);
                            if (deviceEntity == null) {
                                Logger.printLog(true, PushRuleManager.TAG, "deviceEntity == null");
                            } else {
                                String ownerDeviceId = deviceEntity.getDeviceId();
                                if (TextUtils.equals(deviceEntity.getRole(), "owner") && !TextUtils.isEmpty(ownerDeviceId)) {
                                    // Only the first resource id from getPushResourceIds is used.
                                    // It names a string array whose entries are the rule keys, and
                                    // empty keys are skipped.
                                    String[] ruleKeys = BaseUtil2.getStringArray(PushRuleManager.getPushResourceIds(deviceEntity.getProdId())[0]);
                                    if (ruleKeys.length != 0) {
                                        for (String ruleKey : ruleKeys) {
                                            if (!TextUtils.isEmpty(ruleKey)) {
                                                RuleHelper.getInstance();
                                                DataBaseApi.setInternalStorage(RuleHelper.combineTitle(ruleKey, ownerDeviceId), "");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
                            deviceEntity.getDeviceType();
                            // The Bluetooth bond, found by the MAC in the device info, is removed
                            // only for products that DeviceHelper.isSpecialDevice accepts.
                            if (DeviceHelper.isSpecialDevice(deviceEntity.getProdId())) {
                                BluetoothDeviceManager.removeBondedState(deviceEntity.getDeviceInfo().getMac());
                            } else {
                                Logger.printLog(true, PluginFunctionDispatcher.TAG, "need not remove bonded state");
                            }
                        } else {
                            Logger.printLog(true, PluginFunctionDispatcher.TAG, "need not remove bonded state");
                        }
                        try {
                            // The plugin is answered before child devices are removed and before
                            // the deletion event. The reply carries the cloud result when it is a
                            // String, and an empty string otherwise.
                            callback.onResultReceived(0, "operation success", object instanceof String ? (String) object : "");
                        } catch (RemoteException e) {
                            Logger.printError(true, PluginFunctionDispatcher.TAG, "RemoteException");
                        }
                        // For product 113J, each child in the extend-data table is deleted from
                        // the cloud separately. VirtualDeviceDeleteCallback drops a child's local
                        // row only when that deletion succeeds, and the parent's reply does not
                        // wait for them.
                        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null
                                && TextUtils.equals(deviceEntity.getDeviceInfo().getProductId(), "113J")) {
                            ExtendDataManager extendDataManager = new ExtendDataManager();
                            List<ExtendDataTable> allChild = extendDataManager.getAllChild(deviceId);
                            if (!(allChild == null || allChild.isEmpty())) {
                                for (ExtendDataTable extendDataTable : allChild) {
                                    if (extendDataTable != null) {
                                        CommControl.getInstance().deleteHomeDeviceFromCloud(homeId, extendDataTable.getDeviceId(), "", new VirtualDeviceDeleteCallback(extendDataManager, extendDataTable));
                                    }
                                }
                            }
                        }
                        // Listeners get the modified and deleted flags and an entity holding only
                        // the device id.
                        ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
                        modifyDeviceSettingInfo.setHasModified(true);
                        modifyDeviceSettingInfo.setHasDeletedDevice(true);
                        HiLinkDeviceEntity deletedDeviceEntity = new HiLinkDeviceEntity();
                        deletedDeviceEntity.setDeviceId(deviceId);
                        modifyDeviceSettingInfo.setDeviceInfo(deletedDeviceEntity);
                        PluginFunctionDispatcher.notifyDeviceSettingChanged(modifyDeviceSettingInfo);
                    } else {
                        // A failed cloud deletion skips all local cleanup and answers -2004.
                        PluginFunctionDispatcher.reportError(callback, -2004, "operation failure");
                    }
                }
            });
        }
    }

    /**
     * Puts a device into a room, creating the room first when roomId is -1. After creation the
     * device goes to the first room in the response. Code 201999, logged as a repeated room name,
     * leads to a fetch of all rooms through RoomLookupCallback. Any other failure answers -2002.
     */
    static void ensureRoomAndAddDevice(final String homeId, final long roomId, final String deviceId, final String roomName, final RemoteControlCallback callback) {
        if (roomId != -1) {
            Logger.printLog(true, TAG, roomName, "is exist, add device to room");
            // The room id is sent to the cloud as text.
            addSingleDeviceToRoom(homeId, Long.toString(roomId), roomName, deviceId, callback);
            return;
        }
        Logger.printLog(true, TAG, roomName, "is not exist, create this room");
        CommControl.getInstance().createRoom(homeId, RoomUtils.getRecommendRoomInfo(roomName), new ResultCallback20() {
            @Override
            public final void onResult(int errorCode, String msg, @Nullable Object object) {
                Logger.printLog(true, PluginFunctionDispatcher.TAG, "createRoom() onResult --------- errCode = ", errorCode);
                if (errorCode == 0) {
                    // On success the payload is cast to RoomInfoListEntity, and a null payload
                    // ends the flow here.
                    RoomInfoListEntity roomInfoListEntity = (RoomInfoListEntity) object;
                    if (roomInfoListEntity == null) {
                        return;
                    }
                    List<RoomCloudEntity> rooms = roomInfoListEntity.getRooms();
                    if (rooms == null || rooms.isEmpty()) {
                        Logger.printLog(true, PluginFunctionDispatcher.TAG, "create room success,but param err!");
                        PluginFunctionDispatcher.reportError(callback, -2002, "operation failure");
                        return;
                    }
                    // Only the first room of the response is used.
                    PluginFunctionDispatcher.addSingleDeviceToRoom(homeId, String.valueOf(rooms.get(0).getId()), roomName, deviceId, callback);
                } else if (errorCode == 201999) {
                    Logger.printLog(true, PluginFunctionDispatcher.TAG, "ROOM_NAME_REPEATED");
                    CommControl.getInstance().getAllRoom(homeId, new RoomLookupCallback(homeId, roomId, deviceId, roomName, callback), 3);
                } else {
                    Logger.printLog(true, PluginFunctionDispatcher.TAG, "create room fail");
                    PluginFunctionDispatcher.reportError(callback, -2002, "operation failure");
                }
            }
        }, 3);
    }

    /**
     * Adds one device to a room in the cloud and announces the change. The device name comes from
     * its stored record. On success a devicechange event with the display room name and room id is
     * posted and 0 is sent; on failure -2002 is sent.
     */
    private static void addSingleDeviceToRoom(final String homeId, final String roomId, final String roomName, final String deviceId, final RemoteControlCallback callback) {
        Logger.printLog(true, TAG, "addDeviceToRoom()");
        AddDeviceEntity addDeviceEntity = new AddDeviceEntity();
        addDeviceEntity.setDeviceId(deviceId);
        DeviceInfoTable deviceInfo = DataBaseApi.getSingleDevice(DataBaseApi.getInternalStorage("last_id"), homeId, deviceId);
        HiLinkDeviceEntity hiLinkDeviceEntity;
        String deviceName;
        // The stored record is JSON text, parsed into an entity only to read the name. A missing
        // record leaves the name empty.
        if (deviceInfo != null
                && (hiLinkDeviceEntity = JSONObject.parseObject(deviceInfo.getDeviceInfo(), HiLinkDeviceEntity.class)) != null) {
            deviceName = hiLinkDeviceEntity.getDeviceName();
        } else {
            deviceName = "";
        }
        // An empty name is replaced by the literal text deviceName, so the cloud request never
        // carries an empty name.
        addDeviceEntity.setName(TextUtils.isEmpty(deviceName) ? "deviceName" : deviceName);
        AddDeviceCloudEntity addDeviceCloudEntity = new AddDeviceCloudEntity();
        List<AddDeviceEntity> list = new ArrayList<>(1);
        list.add(addDeviceEntity);
        addDeviceCloudEntity.setDevices(list);
        CommControl.getInstance().addDeviceToRoom(homeId, roomId, addDeviceCloudEntity, new ResultCallback20() {
            @Override
            public final void onResult(int errCode, String msg, @Nullable Object object) {
                if (errCode == 0) {
                    try {
                        ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
                        modifyDeviceSettingInfo.setHasModified(true);
                        modifyDeviceSettingInfo.setRoomName(RoomUtils.getDisplayRoomName(roomName));
                        HiLinkDeviceEntity hiLinkDeviceEntity = new HiLinkDeviceEntity();
                        // roomId arrives as text formatted from a number by the callers, and is
                        // parsed back into a long for the entity.
                        hiLinkDeviceEntity.setRoomId(Long.parseLong(roomId));
                        hiLinkDeviceEntity.setDeviceId(deviceId);
                        modifyDeviceSettingInfo.setDeviceInfo(hiLinkDeviceEntity);
                        DeviceSettingActivity.DeviceSettingEvent deviceSettingEvent = new DeviceSettingActivity.DeviceSettingEvent("devicechange");
                        deviceSettingEvent.modifyInfo = modifyDeviceSettingInfo;
                        EventBus.post(deviceSettingEvent);
                        callback.onResultReceived(0, "operation success", null);
                    } catch (RemoteException e) {
                        Logger.printError(true, PluginFunctionDispatcher.TAG, "RemoteException");
                    }
                } else {
                    PluginFunctionDispatcher.reportError(callback, -2002, "operation failure");
                }
            }
        });
    }

    /**
     * Posts a devicechange event carrying the given change. Here it is called after a successful
     * cloud deletion.
     */
    public static void notifyDeviceSettingChanged(ModifyDeviceSettingInfo modifyDeviceSettingInfo) {
        DeviceSettingActivity.DeviceSettingEvent deviceSettingEvent = new DeviceSettingActivity.DeviceSettingEvent("devicechange");
        deviceSettingEvent.modifyInfo = modifyDeviceSettingInfo;
        EventBus.post(deviceSettingEvent);
    }

    /**
     * Deletes the scene rule tied to one face or visit-point service of a device. logicType 0
     * selects face services and 1 selects visit-point services, and serviceId names the service
     * entry. After the login check the device is fetched and its services are filtered. The first
     * rule whose device command uses the matching service id is then deleted, and
     * DeleteIftttRuleCallback answers.
     */
    private static void reportFetchDevice(final int logicType, final String deviceId, final String serviceId, final RemoteControlCallback callback) throws RemoteException {
        if (AccountAuthHelper.checkCloudLogin(callback)) {
            String homeId = DataBaseApi.getCurrentHomeId();
            CommControl.getInstance().getSingleDevice(false, homeId, deviceId, new ResultCallback20() {
                @Override
                public final void onResult(int errCode, String msg, @Nullable Object object) {
                    Logger.printLog(true, PluginFunctionDispatcher.TAG, "getDeviceInfo() errCode = ", errCode);
                    try {
                        try {
                            if (errCode == 0) {
                                if (object instanceof HiLinkDeviceEntity) {
                                    HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) object;
                                    Logger.printLog(true, PluginFunctionDispatcher.TAG, "getDeviceInfo() Hilink Device");
                                    // Any logicType other than 0 or 1 answers -2005; the two
                                    // callers in this class pass 0 and 1.
                                    if (logicType != 0 && logicType != 1) {
                                        Logger.printError(true, PluginFunctionDispatcher.TAG, "type is error");
                                        callback.onEventReceived(-2005, "operation failure", null);
                                        return;
                                    }
                                    RuleInfoEntity targetRuleEntity = null;
                                    // First filter: services of the selected kind whose enable
                                    // property is 1. A null result answers -2005.
                                    List<ServiceEntity> serviceFilter = SceneRuleUtils.filterServices(hiLinkDeviceEntity.getServices(), logicType == 0 ? ServiceIdConstants.FACE_SERVICES : ServiceIdConstants.VISIT_POINT_SERVICES, "enable", "1");
                                    if (serviceFilter == null) {
                                        Logger.printLog(true, PluginFunctionDispatcher.TAG, "serviceFilter == null");
                                        callback.onEventReceived(-2005, "operation failure", null);
                                        return;
                                    }
                                    // Second filter: among those, the service whose id property
                                    // equals serviceId. An empty result leaves targetRuleEntity
                                    // null, which also answers -2005.
                                    List<ServiceEntity> serviceEntityList = SceneRuleUtils.filterServices(serviceFilter, logicType == 0 ? ServiceIdConstants.FACE_SERVICES : ServiceIdConstants.VISIT_POINT_SERVICES, "id", serviceId);
                                    if (serviceEntityList != null && !serviceEntityList.isEmpty()) {
                                        ServiceEntity serviceEntity = serviceEntityList.get(0);
                                        if (serviceEntity == null) {
                                            Logger.printLog(true, PluginFunctionDispatcher.TAG, "serviceEntity is null");
                                        } else {
                                            String targetServiceId = serviceEntity.getServiceId();
                                            SceneRuleManager.getInstance();
                                            List<RuleInfoEntity> allRuleInfos = SceneRuleManager.getAllRules();
                                            if (allRuleInfos == null || allRuleInfos.isEmpty()) {
                                                Logger.printLog(true, PluginFunctionDispatcher.TAG, "allRuleInfos is null");
                                            } else {
                                                // Rules are scanned in list order. The first rule
                                                // with any device command action on the target
                                                // service id is chosen, and later matching rules are
                                                // left alone.
                                                Iterator<RuleInfoEntity> it = allRuleInfos.iterator();
                                                while (true) {
                                                    if (!it.hasNext()) {
                                                        break;
                                                    }
                                                    RuleInfoEntity ruleInfoEntity = it.next();
                                                    List<BaseActionEntity> actions = ruleInfoEntity.getActions();
                                                    boolean hasServiceId = false;
                                                    if (actions != null) {
                                                        Iterator<BaseActionEntity> it2 = actions.iterator();
                                                        while (true) {
                                                            if (!it2.hasNext()) {
                                                                break;
                                                            }
                                                            BaseActionEntity baseActionEntity = it2.next();
                                                            if (baseActionEntity instanceof ActionDeviceCmdEntity) {
                                                                String actionServiceId = ((ActionDeviceCmdEntity) baseActionEntity).getCommand().getServiceId();
                                                                // Both ids must be non-empty, so an action without a
                                                                // service id never matches.
                                                                if (!TextUtils.isEmpty(targetServiceId) && !TextUtils.isEmpty(actionServiceId) && TextUtils.equals(targetServiceId, actionServiceId)) {
                                                                    Logger.printLog(true, PluginFunctionDispatcher.TAG, "getServiceForID infoEntity");
                                                                    hasServiceId = true;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    if (hasServiceId) {
                                                        targetRuleEntity = ruleInfoEntity;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (targetRuleEntity == null) {
                                        Logger.printLog(true, PluginFunctionDispatcher.TAG, "deleteIftttRule ruleInfoEntity is null");
                                        callback.onEventReceived(-2005, "operation failure", null);
                                        return;
                                    }
                                    Object fuzzyRuleId;
                                    try {
                                        Object[] fuzzyArgs = {targetRuleEntity.getRuleId()};
                                        fuzzyRuleId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                                                .invoke(null, fuzzyArgs);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Logger.printLog(true, PluginFunctionDispatcher.TAG, "deleteIftttRule ruleId = ", fuzzyRuleId);
                                    // Stamped just before the delete so DeleteIftttRuleCallback
                                    // can compute the elapsed seconds.
                                    PluginFunctionDispatcher.lastDeleteTimeMillis = System.currentTimeMillis();
                                    CommControl.getInstance().deleteSingleRule(targetRuleEntity, new DeleteIftttRuleCallback(callback));
                                    return;
                                }
                                // A payload that is not a HiLinkDeviceEntity answers -2003, as
                                // does a failed fetch below.
                                callback.onEventReceived(-2003, "operation failure", null);
                                return;
                            }
                            callback.onEventReceived(-2003, "operation failure", null);
                        } catch (RemoteException e) {
                            Logger.printError(true, PluginFunctionDispatcher.TAG, "RemoteException");
                        }
                    } catch (Throwable throwable) {
                        // The reflective call can throw checked exceptions that onResult cannot
                        // declare; sneakyThrow passes them on unchanged.
                        throw PluginFunctionDispatcher.sneakyThrow(throwable);
                    }
                }
            }, 3);
        }
    }

    /**
     * Sends an error event and logs the code. A RemoteException from the plugin side is logged and
     * swallowed, so this can be called from callbacks that cannot throw.
     */
    static void reportError(RemoteControlCallback callback, int errorCode, String errormsg) {
        try {
            Logger.printLog(true, TAG, "processCallbackError errorCode : ", errorCode);
            callback.onEventReceived(errorCode, errormsg, null);
        } catch (RemoteException e) {
            Logger.printError(true, TAG, "RemoteException");
        }
    }

    /**
     * Finds a device in the locally stored HiLink device list and hands it to resultCallback with
     * code 0. An empty deviceId answers -1004 before any lookup, and the login check comes next. A
     * failed read, a non-list result, or no device with exactly that id answers -2003 here, so
     * resultCallback is called only on success.
     */
    private static void queryHiLinkDevice(final String deviceId, final RemoteControlCallback callback, final ResultCallback resultCallback) throws RemoteException {
        if (TextUtils.isEmpty(deviceId)) {
            callback.onEventReceived(-1004, "method args error", null);
        } else if (AccountAuthHelper.checkCloudLogin(callback)) {
            CommControl.getInstance();
            CommControl.getAllHilinkDevicesFromLocal(new ResultCallback20() {
                @Override
                public final void onResult(int errCode, String msg, @Nullable Object object) {
                    Logger.printLog(true, PluginFunctionDispatcher.TAG, " getDeviceInfo() errorCode = ", errCode);
                    if (errCode == 0 && (object instanceof List)) {
                        List<HiLinkDeviceEntity> deviceInfoList = ObjectConverter.convertToList(object, HiLinkDeviceEntity.class);
                        HiLinkDeviceEntity deviceEntity = null;
                        if (!(deviceInfoList == null || deviceInfoList.isEmpty())) {
                            Iterator<HiLinkDeviceEntity> it = deviceInfoList.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                HiLinkDeviceEntity hiLinkDeviceEntity2 = it.next();
                                // Ids are compared exactly, null entries are skipped, and the
                                // first match wins.
                                if (hiLinkDeviceEntity2 != null && TextUtils.equals(hiLinkDeviceEntity2.getDeviceId(), deviceId)) {
                                    deviceEntity = hiLinkDeviceEntity2;
                                    break;
                                }
                            }
                        }
                        if (deviceEntity != null) {
                            resultCallback.onResult(0, msg, deviceEntity);
                            return;
                        }
                    }
                    PluginFunctionDispatcher.reportError(callback, -2003, "operation failure");
                }
            });
        }
    }

    /**
     * Opens a host screen chosen by targetView. 10001 opens the upgrade page with no device. 10002
     * opens device info and adds the upgrade warning flag when pageIdentifier is deviceUpgrade.
     * 10003 opens network info, and 10004 opens voice control for the product. Other values answer
     * -1004. Only the 10002 branch sends a success reply, and 10002 to 10004 do nothing without a
     * device.
     */
    static void openHostPage(HiLinkDeviceEntity hiLinkDeviceEntity, int targetView, String pageIdentifier, RemoteControlCallback callback) {
        Context context = BaseUtil2.getAppContext();
        Bundle bundle = new Bundle();
        if (targetView == 10001) {
            AccountAuthHelper.startActivityByName(context, bundle, "com.huawei.smarthome.about.DeviceUpgradeActivity");
        } else if (targetView == 10002) {
            if (hiLinkDeviceEntity != null) {
                Logger.debug(true, TAG, "pageIdentifier:", pageIdentifier);
                bundle.putSerializable("otherDevice", hiLinkDeviceEntity);
                if (TextUtils.equals(pageIdentifier, "deviceUpgrade")) {
                    bundle.putSerializable("isShowUpgradeWarning", Boolean.TRUE);
                }
                AccountAuthHelper.startActivityByName(context, bundle, DeviceInfoActivity.class.getName());
                try {
                    callback.onResultReceived(0, "operation success", null);
                } catch (RemoteException e) {
                    Logger.printError(true, TAG, "remoteException");
                }
            }
        } else if (targetView == 10003) {
            if (hiLinkDeviceEntity != null) {
                bundle.putSerializable("netInfo", hiLinkDeviceEntity);
                // The same entity goes under two keys, netInfo and transfer_device.
                bundle.putSerializable("transfer_device", hiLinkDeviceEntity);
                AccountAuthHelper.startActivityByName(context, bundle, DeviceNetInfoActivity.class.getName());
            }
        } else if (targetView != 10004) {
            Logger.printLog(true, TAG, " processOpenHostView targetView = ", targetView);
            reportError(callback, -1004, "method args error");
        } else if (hiLinkDeviceEntity != null && !TextUtils.isEmpty(hiLinkDeviceEntity.getProdId())) {
            bundle.putString("key_device_prodid", hiLinkDeviceEntity.getProdId());
            AccountAuthHelper.startActivityByName(context, bundle, DeviceVoiceControlActivity.class.getName());
        }
    }

    /**
     * Sends a firmware version check for one device. The device and its upgrade item are read
     * locally. The check is sent only for the owner, when the device may upgrade and is not
     * already upgrading, and then 0 is answered; any failed condition answers -1004. It runs
     * directly, or from DelayedUpgradeCheckHandler after the 10-second wait.
     */
    private static void sendUpgradeCheck(Context context, RemoteControlCallback callback, String deviceId) {
        try {
            Object[] startArgs = {"start send check command"};
            Logger.writeLog(TAG, Logger.joinArgs(startArgs, "|"));
            Logger.printInfo(TAG, startArgs);
            try {
                HiLinkDeviceEntity deviceEntity = DeviceUtils2.getSingleDeviceEntity(deviceId);
                if (deviceEntity == null) {
                    Logger.printLog(true, TAG, "deviceEntity is null");
                    callback.onEventReceived(-1004, "method args error", null);
                    return;
                }
                DeviceUpgradeItem upgradeItem = DeviceUpgradeHelper.buildUpgradeItem(deviceEntity);
                if (upgradeItem == null) {
                    Logger.printLog(true, TAG, "upgradeItem is null");
                    callback.onEventReceived(-1004, "method args error", null);
                    return;
                }
                Object fuzzyDeviceId;
                try {
                    Object[] fuzzyArgs = {upgradeItem.getDeviceId()};
                    fuzzyDeviceId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                            .invoke(null, fuzzyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Logger.debug(true, TAG, "deviceId:", fuzzyDeviceId, " role", deviceEntity.getRole(), " isOnline:", upgradeItem.isOnline(), " isUpgrading:", upgradeItem.isUpgrading());
                // Whether the device may upgrade starts from its online flag.
                boolean canUpgrade = upgradeItem.isOnline();
                // Product 155N may also upgrade while offline when its doorBell service reports
                // doorBellState 1. An offline 155N with state 1 passes; with state 0 it does not.
                // A state that is not an Integer changes nothing.
                if (TextUtils.equals(upgradeItem.getProductId(), "155N")) {
                    Object doorbellState = PluginUtil.getDeviceServiceProperty(deviceEntity, "doorBell", "doorBellState");
                    if (doorbellState instanceof Integer) {
                        int state = ((Integer) doorbellState).intValue();
                        Logger.debug(true, TAG, "doorBell state is:", state);
                        if (state == 1) {
                            canUpgrade = true;
                        }
                    }
                }
                // Any one of three conditions blocks the check: the role is not owner, the device
                // may not upgrade, or an upgrade is already running.
                if (!TextUtils.equals(deviceEntity.getRole(), "owner") || !canUpgrade || upgradeItem.isUpgrading()) {
                    Logger.printLog(true, TAG, "not allowed to issue");
                    callback.onEventReceived(-1004, "method args error", null);
                    return;
                }
                Object fuzzyCheckDeviceId;
                try {
                    Object[] fuzzyArgs = {upgradeItem.getDeviceId()};
                    fuzzyCheckDeviceId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                            .invoke(null, fuzzyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Logger.debug(true, TAG, "start send check :", fuzzyCheckDeviceId);
                // A HilinkUpgrade is built with the context, and checkVersion is then called on
                // the class with the upgrade item. 0 is answered once checkVersion returns.
                new HilinkUpgrade(context);
                HilinkUpgrade.checkVersion(upgradeItem);
                callback.onResultReceived(0, "operation success", null);
            } catch (RemoteException e) {
                Logger.printError(true, TAG, "RemoteException");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged, checked or not. The RuntimeException return type only lets callers write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * Runs a postponed firmware check when message 1 arrives. It extends WeakRefHandler with the
     * application context and stores the callback passed to its constructor.
     */
    static final class DelayedUpgradeCheckHandler extends WeakRefHandler {
        private RemoteControlCallback callback;

        DelayedUpgradeCheckHandler(Context context, RemoteControlCallback remoteControlCallback, Looper looper) {
            super(context, looper);
            this.callback = remoteControlCallback;
        }

        @Override
        public final void handleMessage(Object object, Message message) {
            Context context = (Context) object;
            // A null context or message ends handling without a reply.
            if (context == null || message == null) {
                Logger.printLog(true, PluginFunctionDispatcher.TAG, "context or message is null");
                return;
            }
            int what = message.what;
            Object messageObject = message.obj;
            Object[] whatArgs = {"message.what", message.what};
            Logger.writeLog(PluginFunctionDispatcher.TAG, Logger.joinArgs(whatArgs, "|"));
            Logger.printInfo(PluginFunctionDispatcher.TAG, whatArgs);
            // Only what 1 carrying a String device id starts a check; other messages are logged
            // and dropped.
            if (what != 1) {
                Object[] unusedArgs = {"no use message"};
                Logger.writeLog(PluginFunctionDispatcher.TAG, Logger.joinArgs(unusedArgs, "|"));
                Logger.printInfo(PluginFunctionDispatcher.TAG, unusedArgs);
            } else if (messageObject instanceof String) {
                // The check runs on this handler's looper, the main looper, with the stored
                // callback.
                PluginFunctionDispatcher.sendUpgradeCheck(context, this.callback, (String) messageObject);
            } else {
                Logger.printLog(true, PluginFunctionDispatcher.TAG, "object is not String");
            }
        }
    }
}
