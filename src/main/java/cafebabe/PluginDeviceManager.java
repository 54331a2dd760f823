/*
 * Singleton that relays device events to installed device plugins through a bound plugin service.
 * The events are deletion of shared cameras, deletion of a home device, new firmware, and VoIP
 * notifications that open a plugin activity. Most paths look up the installed plugin by product
 * id, build a JSON request with a functionName and device ids, and hand it to
 * bindPluginServiceAndRegister. When a result callback is supplied, the plugin's reply goes
 * through handleDeleteResult. On success it deletes the device through DeviceFacade and then
 * removes the id from deleteDeviceList, which holds ids whose home-device deletion is pending.
 */
package cafebabe;

import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class PluginDeviceManager {
    private static final Object LOCK = new Object();
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile PluginDeviceManager ins;
    public static final String TAG = PluginDeviceManager.class.getSimpleName();
    /**
     * Synchronized because ids are added in notifyPluginDeleteDevice and removed from result
     * callbacks, which may run on other threads.
     */
    public List<String> deleteDeviceList = Collections.synchronizedList(new ArrayList(1));
    private HiLinkDeviceEntity deviceEntity;
    /**
     * Wall-clock milliseconds of the last firmware request handed to a plugin; it is set after
     * bindPluginServiceAndRegister is called, not when the plugin replies.
     */
    long lastNotifyTime;

    private PluginDeviceManager() {
    }

    public static PluginDeviceManager getInstance() {
        if (ins == null) {
            synchronized (LOCK) {
                if (ins == null) {
                    ins = new PluginDeviceManager();
                }
            }
        }
        return ins;
    }

    /**
     * Groups the devices into one JSON array per product id, then sends one deleteShareDevice
     * request per product to that product's plugin. Null entities, entities without device info,
     * and devices with no usable id are skipped.
     */
    public final void notifyShareCameraDeleted(List<HiLinkDeviceEntity> list) {
        Logger.printLog(true, TAG, "notifyPluginShareCameraIsDeleted()");
        if (list == null || list.isEmpty()) {
            Logger.printLog(true, TAG, "entityList is null");
            return;
        }
        HashMap hashMap = new HashMap(2);
        for (HiLinkDeviceEntity next : list) {
            if (!(next == null || next.getDeviceInfo() == null)) {
                JSONObject jSONObject = new JSONObject();
                String prodId = next.getProdId();
                // Arrays enter the map only after their first entry was added, so an existing
                // array is never empty and later devices of the same product are appended to it.
                if (hashMap.containsKey(prodId)) {
                    JSONArray jSONArray = (JSONArray) hashMap.get(prodId);
                    if (!(jSONArray == null || jSONArray.isEmpty())) {
                        addDeviceIdToArray(jSONArray, jSONObject, next, prodId);
                    }
                } else {
                    JSONArray jSONArray2 = new JSONArray();
                    // A product whose first device yields no id gets no map entry, so it produces
                    // no request unless a later device of that product succeeds.
                    if (addDeviceIdToArray(jSONArray2, jSONObject, next, prodId)) {
                        hashMap.put(prodId, jSONArray2);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String str = (String) entry.getKey();
            // Entries grouped under a null or empty product id are never sent.
            if (!TextUtils.isEmpty(str)) {
                Logger.printLog(true, TAG, "prodId = ", str);
                dealWithPluginFinish((JSONArray) entry.getValue(), str, "deleteShareDevice", null);
            }
        }
    }

    /**
     * For the two product ids checked below, the entry carries only deviceId, falling back to the
     * serial number. For every other product it carries deviceId, vendorDevId and role, and a
     * vendor device id is required. Returns whether an entry was appended; the passed JSONObject
     * itself is filled and appended, so each call needs a fresh one.
     */
    private static boolean addDeviceIdToArray(JSONArray jSONArray, JSONObject jSONObject, HiLinkDeviceEntity hiLinkDeviceEntity, String str) {
        Logger.printLog(true, TAG, "isSetDeviceIdJsonArray");
        if (TextUtils.equals(str, "113J") || TextUtils.equals(str, "171I")) {
            return addDeviceIdOrSn(jSONArray, jSONObject, hiLinkDeviceEntity);
        }
        String vendorDeviceId2 = getVendorDeviceIdOrNull(hiLinkDeviceEntity);
        if (TextUtils.isEmpty(vendorDeviceId2)) {
            Logger.printLog(true, TAG, "deviceId isEmpty");
            return false;
        }
        jSONObject.put("deviceId", hiLinkDeviceEntity.getDeviceId());
        jSONObject.put("vendorDevId", vendorDeviceId2);
        jSONObject.put("role", hiLinkDeviceEntity.getRole());
        jSONArray.add(jSONObject);
        return true;
    }

    @Nullable
    private static boolean addDeviceIdOrSn(JSONArray jSONArray, JSONObject jSONObject, HiLinkDeviceEntity hiLinkDeviceEntity) {
        String vendorDeviceId2 = getVendorDeviceIdOrNull(hiLinkDeviceEntity);
        if (!TextUtils.isEmpty(vendorDeviceId2)) {
            jSONObject.put("deviceId", vendorDeviceId2);
            jSONArray.add(jSONObject);
            return true;
        } else if (hiLinkDeviceEntity.getDeviceInfo() == null) {
            return false;
        } else {
            String sn = hiLinkDeviceEntity.getDeviceInfo().getSn();
            if (TextUtils.isEmpty(sn)) {
                return false;
            }
            jSONObject.put("deviceId", sn.toLowerCase(Locale.ENGLISH));
            jSONArray.add(jSONObject);
            return true;
        }
    }

    /**
     * Reads the deviceID property of the deviceInfo service. Returns null for a null entity or for
     * any value that is not a String, which is why callers test the result with TextUtils.isEmpty.
     */
    static String getVendorDeviceIdOrNull(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            return null;
        }
        Logger.printLog(true, TAG, "getVendorDeviceId()");
        Object deviceServiceProperty = PluginUtil.getDeviceServiceProperty(hiLinkDeviceEntity, "deviceInfo", "deviceID");
        if (deviceServiceProperty instanceof String) {
            return (String) deviceServiceProperty;
        }
        return null;
    }

    /**
     * Resolves the installed plugin for product id str and forwards the array under function name
     * str2. An empty array, a missing plugin, or an empty package name or binder action returns
     * without calling xp1 and without touching deleteDeviceList.
     */
    private void dealWithPluginFinish(JSONArray jSONArray, String str, String str2, ResultCallback xp1) {
        Logger.printLog(true, TAG, "dealWithNotifyPluginFinish()");
        if (jSONArray.isEmpty()) {
            Logger.printLog(true, TAG, "deviceIdJsonArray.isEmpty()");
            return;
        }
        PluginInfoTable installedPluginInfo = PluginUtil.getInstalledPluginInfo(str);
        if (installedPluginInfo == null) {
            Logger.printLog(true, TAG, "installedPluginInfoTable == null");
            return;
        }
        String packageName = installedPluginInfo.getPackageName();
        String binderAction = installedPluginInfo.getBinderAction();
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(binderAction)) {
            return;
        }
        sendPluginFinishToPluginService(jSONArray, packageName, binderAction, str2, xp1);
    }

    private void sendPluginFinishToPluginService(JSONArray jSONArray, String str, String str2, String str3, ResultCallback xp1) {
        Logger.printLog(true, TAG, "notifyPluginFinish()");
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("functionName", str3);
        // Packages whose name contains either marker receive deviceIds as JSON text, for example
        // "[{\"deviceId\":\"ab12\"}]". All others, including an empty package name, receive it as
        // a nested array.
        if (TextUtils.isEmpty(str) || !(str.contains("c314") || str.contains("hq3"))) {
            jSONObject.put("deviceIds", jSONArray);
        } else {
            jSONObject.put("deviceIds", jSONArray.toString());
        }
        jSONObject.put("accessId", PluginUtil.getAccessId());
        bindPluginServiceAndRegister(str, str2, jSONObject, xp1);
    }

    /**
     * Searches the devices stored for the last user id in the current home for the first one whose
     * lower-cased serial equals str, then opens that plugin's message activity with str as uuid. A
     * match without an installed plugin continues the scan. The first match with a plugin ends the
     * method, whether or not an intent could be created.
     */
    public static void notifyVoip(String str) {
        Logger.printLog(true, TAG, "voipNotification");
        if (TextUtils.isEmpty(str)) {
            return;
        }
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        List<DeviceInfoTable> deviceInfo = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), currentHomeId);
        if (deviceInfo == null || deviceInfo.isEmpty()) {
            return;
        }
        for (DeviceInfoTable next : deviceInfo) {
            if (next != null) {
                String deviceInfo2 = next.getDeviceInfo();
                if (!TextUtils.isEmpty(deviceInfo2)) {
                    HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil2.parseObject(deviceInfo2, HiLinkDeviceEntity.class);
                    if (!(hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null)) {
                        String sn = hiLinkDeviceEntity.getDeviceInfo().getSn();
                        // Lower-casing uses the ENGLISH locale so the result does not depend on
                        // the phone's locale. str itself is not lower-cased, so it only matches
                        // when it is passed in lower case.
                        if (!TextUtils.isEmpty(sn)) {
                            sn = sn.toLowerCase(Locale.ENGLISH);
                        }
                        if (TextUtils.equals(sn, str)) {
                            PluginInfoTable installedPluginInfo = PluginUtil.getInstalledPluginInfo(hiLinkDeviceEntity.getDeviceInfo().getProductId());
                            if (installedPluginInfo != null) {
                                PluginLauncher launcher = PluginLauncher.getInstance();
                                if (installedPluginInfo != null && !TextUtils.isEmpty(str) && hiLinkDeviceEntity != null) {
                                    Intent intent = RePluginDelegate.createIntent(installedPluginInfo.getPluginName(),
                                            "com.alcidae.video.plugin.c314.message.MessageNotifyActivity");
                                    if (intent != null) {
                                        intent.putExtra("uuid", str);
                                        intent.putExtra("hasDeviceNewVersion", PluginLauncher.hasDeviceNewVersion(hiLinkDeviceEntity));
                                        // NEW_TASK is needed because the activity is started from
                                        // the application context, not from an activity.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        String accessId = PluginUtil.getAccessId();
                                        intent.putExtra("accessId", accessId);
                                        AppContextHolder.getInstance();
                                        if (AppContextHolder.getPlugins() != null) {
                                            AppContextHolder.getInstance();
                                            // Remember which plugin package owns this access id
                                            AppContextHolder.getPlugins().put(accessId, installedPluginInfo.getPackageName());
                                        }
                                        launcher.startRepluginActivity(AppContextHolder.getAppContext(), intent,
                                                PluginLauncher.getDeviceType(hiLinkDeviceEntity));
                                    }
                                    return;
                                }
                                Logger.printLog(true, PluginLauncher.TAG, "startMessageActivity table or entity or uuid is null");
                                return;
                            }
                        } else {
                            continue;
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the device's plugin to delete one home device; the actual deletion happens in
     * handleDeleteResult after the plugin replies. xp1 gets code 2008 when the entity, device id
     * or vendor device id is missing. An empty product id returns without calling xp1.
     */
    public final void notifyPluginDeleteDevice(HiLinkDeviceEntity hiLinkDeviceEntity, ResultCallback xp1) {
        Object[] logArgs = {"noticePluginDeleteDevice()"};
        Logger.writeLogFile(TAG, Logger.join(logArgs, "|"));
        Logger.info(TAG, logArgs);
        // With no callback nothing is sent, because the delete outcome could not be reported.
        if (xp1 == null) {
            Logger.printLog(true, TAG, "callback is null");
        } else if (hiLinkDeviceEntity == null) {
            Logger.printLog(true, TAG, "entityLists is null or empty");
            xp1.onResult(2008, "parameter is null or empty", null);
        } else {
            String deviceId = hiLinkDeviceEntity.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                Logger.printLog(true, TAG, "deviceId is null or empty");
                xp1.onResult(2008, "parameter is null or empty", null);
                return;
            }
            String vendorDeviceId2 = getVendorDeviceIdOrNull(hiLinkDeviceEntity);
            if (TextUtils.isEmpty(vendorDeviceId2)) {
                Logger.printLog(true, TAG, "vendorDeviceId is null or empty");
                xp1.onResult(2008, "parameter is null or empty", null);
                return;
            }
            String prodId = hiLinkDeviceEntity.getProdId();
            if (TextUtils.isEmpty(prodId)) {
                Logger.printLog(true, TAG, "productId.isEmpty()");
                return;
            }
            // Only the latest entity is kept. handleDeleteResult deletes by the id carried in the
            // request that the plugin answers.
            deviceEntity = hiLinkDeviceEntity;
            // Added before the request goes out so the id is listed while pending;
            // removeFromDeleteList takes it out after a failure or after the delete completes.
            deleteDeviceList.add(deviceId);
            JSONArray jSONArray = new JSONArray();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("deviceId", deviceId);
            jSONObject.put("vendorDeviceId", vendorDeviceId2);
            // Builds a single-entry deviceIds array, which handleDeleteResult and
            // removeFromDeleteList read back at index 0.
            jSONArray.add(jSONObject);
            dealWithPluginFinish(jSONArray, prodId, "deleteHomeDevice", xp1);
        }
    }

    /**
     * Codes 2000 and 2001 count as the plugin accepting the deletion. The device id is then read
     * back from the request and deleted, and DeleteDeviceCallback relays the result and clears the
     * pending entry. Any other code, including a bind failure code, goes straight to callback and
     * clears the entry.
     */
    private void handleDeleteResult(int errorCode, JSONObject jsonObject, ResultCallback callback) {
        if (callback == null) {
            Logger.printLog(true, TAG, "callback is null");
        } else if (errorCode == 2000 || errorCode == 2001) {
            Object[] logArgs = {"plugin delete device success"};
            Logger.writeLogFile(TAG, Logger.join(logArgs, "|"));
            Logger.info(TAG, logArgs);
            // Reads index 0, matching the single-entry array built by notifyPluginDeleteDevice.
            String requestDeviceId = jsonObject.getJSONArray("deviceIds").getJSONObject(0).getString("deviceId");
            DeviceFacade.getInstance().deleteDevice(requestDeviceId, new DeleteDeviceCallback(callback, jsonObject, this, (byte) 0));
        } else {
            Logger.printLog(true, TAG, "plugin delete device failed");
            callback.onResult(errorCode, "plugin delete device failed", null);
            removeFromDeleteList(jsonObject);
        }
    }

    /**
     * Scans the entity's services for an OTA entry, meaning type devOta or id update. When
     * progress is absent or not positive, and the locally stored device is not upgrading, it sends
     * checkNewFirmwareData with version, introduction and vendor id to the product's plugin. The
     * first OTA service with null or unparseable data ends the whole method; otherwise each
     * matching service may send its own request.
     */
    public final void notifyPluginOfNewFirmware(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            Logger.printLog(true, TAG, "deviceEntity is null");
            return;
        }
        String deviceId = hiLinkDeviceEntity.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "deviceId is empty");
            return;
        }
        List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
        // Name, product id, vendor id and upgrade state come from the locally stored entity found
        // by device id; only the services come from the argument.
        HiLinkDeviceEntity singleDeviceEntity = DeviceUtils2.getSingleDeviceEntity(deviceId);
        if (services == null || singleDeviceEntity == null) {
            Logger.printLog(true, TAG, "services or localDeviceEntity is null");
            return;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null) {
                if (TextUtils.equals(serviceEntity.getServiceType(), "devOta") || TextUtils.equals(serviceEntity.getServiceId(), "update")) {
                    String data = serviceEntity.getData();
                    if (data == null) {
                        Logger.printLog(true, TAG, "serviceData is null");
                        return;
                    }
                    JSONObject parseObject = JsonUtil2.parseObject(data);
                    if (parseObject == null) {
                        Logger.printLog(true, TAG, "jsonObject is null");
                        return;
                    }
                    // The default of -1 makes a missing progress pass the check below, the same as
                    // an upgrade that has not started.
                    int integer = JsonUtil2.getInteger(parseObject, "progress", -1);
                    String string = parseObject.getString("version");
                    String string2 = parseObject.getString("introduction");
                    String str = TAG;
                    Object[] stateLogArgs = {"deviceName:", "introduction:", "version:", "process:",
                            singleDeviceEntity.getDeviceName(), string2, string, integer};
                    Logger.writeLogFile(str, Logger.join(stateLogArgs, "|"));
                    Logger.info(str, stateLogArgs);
                    if (integer <= 0) {
                        DeviceUpgradeItem buildUpgradeItem = DeviceUpgradeHelper.buildUpgradeItem(singleDeviceEntity);
                        // A null version skips this service. A version that is not null but empty
                        // or whitespace-only still sends a request, with empty strings.
                        if (string != null && buildUpgradeItem != null && !buildUpgradeItem.isUpgrading()) {
                            String prodId = singleDeviceEntity.getProdId();
                            String vendorDeviceId2 = getVendorDeviceIdOrNull(singleDeviceEntity);
                            Object[] notifyLogArgs = {"notifyPluginNewVersion()"};
                            Logger.writeLogFile(TAG, Logger.join(notifyLogArgs, "|"));
                            Logger.info(TAG, notifyLogArgs);
                            if (TextUtils.isEmpty(vendorDeviceId2)) {
                                Logger.printLog(true, TAG, " vendorDeviceId is empty");
                            } else {
                                JSONObject jSONObject = new JSONObject();
                                String str2 = "";
                                String convertToString;
                                // A non-blank version is replaced, together with the introduction,
                                // by the values DeviceWhiteList.buildVersionInfo gives for this
                                // product. Example: version " " sends version "" and
                                // updateIntroduction "".
                                if (string.trim().length() > 0) {
                                    Object[] versionLogArgs = {"notifyPluginNewVersion, version = ", string};
                                    Logger.writeLogFile(TAG, Logger.join(versionLogArgs, "|"));
                                    Logger.info(TAG, versionLogArgs);
                                    Map buildVersionInfo = DeviceWhiteList.buildVersionInfo(prodId, string, string2);
                                    str2 = ObjectConverter.convertToString(buildVersionInfo.get("version"));
                                    convertToString = ObjectConverter.convertToString(buildVersionInfo.get("introduction"));
                                    Object[] resultLogArgs = {"versionName is", str2, "changeLog is", convertToString};
                                    Logger.writeLogFile(TAG, Logger.join(resultLogArgs, "|"));
                                    Logger.info(TAG, resultLogArgs);
                                } else {
                                    convertToString = str2;
                                }
                                jSONObject.put("functionName", "checkNewFirmwareData");
                                jSONObject.put("version", str2);
                                jSONObject.put("updateIntroduction", convertToString);
                                jSONObject.put("vendorDeviceId", vendorDeviceId2);
                                PluginInfoTable installedPluginInfo = PluginUtil.getInstalledPluginInfo(prodId);
                                if (installedPluginInfo == null) {
                                    Logger.printLog(true, TAG, "installedPluginInfoTable is null");
                                } else {
                                    String packageName = installedPluginInfo.getPackageName();
                                    String binderAction = installedPluginInfo.getBinderAction();
                                    if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(binderAction)) {
                                        Logger.printLog(true, TAG, "pluginPackageName or binderAction is null");
                                    } else {
                                        bindPluginServiceAndRegister(packageName, binderAction, jSONObject, null);
                                        lastNotifyTime = System.currentTimeMillis();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the plugin's service, then registers the request as a JSON string with a remote
     * callback. With a non-null callback, a bind failure, a result or an event reply is each
     * passed to handleDeleteResult with its code; with null, replies are only logged. Invalid
     * arguments give the callback code 2008 and clear the pending delete entry.
     */
    public final void bindPluginServiceAndRegister(String pluginPackageName, String binderAction, JSONObject jsonObject, ResultCallback callback) {
        Object[] logArgs = {"bindPluginService()"};
        Logger.writeLogFile(TAG, Logger.join(logArgs, "|"));
        Logger.info(TAG, logArgs);
        if (!TextUtils.isEmpty(pluginPackageName) && !TextUtils.isEmpty(binderAction) && jsonObject != null) {
            // A new connector per request; the anonymous callback captures it so registerCallback
            // uses the same bound connection.
            PluginConnector confluencePluginConnector = new PluginConnector();
            confluencePluginConnector.bindPluginWithCallback(pluginPackageName, binderAction, new ResultCallback20() {
                @Override
                public final void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                    Object[] bindLogArgs = {"bindRemoteService errorCode = ", errorCode};
                    Logger.writeLogFile(PluginDeviceManager.TAG, Logger.join(bindLogArgs, "|"));
                    Logger.info(PluginDeviceManager.TAG, bindLogArgs);
                    if (errorCode == 0) {
                        // The request is serialized at this point, so later changes to jsonObject
                        // do not reach the plugin.
                        confluencePluginConnector.registerCallback(jsonObject.toString(), new RemoteControlCallback.RemoteControlCallbackStub() {
                            @Override
                            public final void onResultReceived(int errorCode, String errorMsg, String resultStr) throws RemoteException {
                                Object[] successLogArgs = {"onSuccess errorCode = ", errorCode};
                                Logger.writeLogFile(PluginDeviceManager.TAG, Logger.join(successLogArgs, "|"));
                                Logger.info(PluginDeviceManager.TAG, successLogArgs);
                                if (callback != null) {
                                    handleDeleteResult(errorCode, jsonObject, callback);
                                }
                            }

                            @Override
                            public final void onEventReceived(int errorCode, String errorMsg, String eventName) throws RemoteException {
                                Logger.printLog(true, PluginDeviceManager.TAG, "onFailure errorCode = ", "errorMsg", errorCode, errorMsg);
                                if (callback != null) {
                                    handleDeleteResult(errorCode, jsonObject, callback);
                                }
                            }
                        });
                    } else {
                        Logger.printLog(true, PluginDeviceManager.TAG, "plugin bind service failed", errorCode);
                        if (callback != null) {
                            handleDeleteResult(errorCode, jsonObject, callback);
                        }
                    }
                }
            });
        } else {
            Logger.printLog(true, TAG, "pluginPackageName/binderAction is empty or jsonObject is null");
            if (callback != null) {
                callback.onResult(2008, "parameter is null or empty", null);
                // removeFromDeleteList returns early on a null jsonObject, so this call is
                // harmless when that was the invalid argument.
                removeFromDeleteList(jsonObject);
            }
        }
    }

    /**
     * Removes the first deviceId of the request's deviceIds from deleteDeviceList; a missing
     * array, an empty array or a missing entry only logs. List.remove(Object) drops a single
     * occurrence, so an id added twice stays listed once.
     */
    private void removeFromDeleteList(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        JSONArray jSONArray = jsonObject.getJSONArray("deviceIds");
        if (jSONArray == null || jSONArray.isEmpty()) {
            Logger.printLog(true, TAG, "deviceIdArray is null or empty");
            return;
        }
        JSONObject jSONObject = jSONArray.getJSONObject(0);
        if (jSONObject == null) {
            Logger.printLog(true, TAG, "deviceItem is null");
            return;
        }
        boolean remove = deleteDeviceList.remove(jSONObject.getString("deviceId"));
        Object[] logArgs = {"mDeleteDeviceList remove deviceId result = ", remove};
        Logger.writeLogFile(TAG, Logger.join(logArgs, "|"));
        Logger.info(TAG, logArgs);
    }

    /**
     * Relays the device-deletion result to the original caller, then clears the pending entry. In
     * that order, the caller's callback runs while the id is still in deleteDeviceList.
     */
    static final class DeleteDeviceCallback implements ResultCallback20 {
        private ResultCallback mCallback;
        private JSONObject deviceJson;
        private PluginDeviceManager manager;

        /**
         * The byte argument is ignored; it only selects this package-visible constructor over the
         * private one.
         */
        DeleteDeviceCallback(ResultCallback xp1, JSONObject jSONObject, PluginDeviceManager pluginDeviceManager, byte b) {
            this(xp1, jSONObject, pluginDeviceManager);
        }

        private DeleteDeviceCallback(ResultCallback xp1, JSONObject jSONObject, PluginDeviceManager pluginDeviceManager) {
            mCallback = xp1;
            deviceJson = jSONObject;
            manager = pluginDeviceManager;
        }

        @Override
        public final void onResult(int errorCode, String errorMsg, @Nullable Object object) {
            Object[] logArgs = {"DeleteDeviceCallback errorCode = ", errorCode};
            Logger.writeLogFile(TAG, Logger.join(logArgs, "|"));
            Logger.info(TAG, logArgs);
            if (mCallback != null) {
                mCallback.onResult(errorCode, errorMsg, object);
            }
            if (manager != null) {
                manager.removeFromDeleteList(deviceJson);
            }
        }
    }
}
