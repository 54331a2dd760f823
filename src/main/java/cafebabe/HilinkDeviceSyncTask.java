/*
 * Synchronizes one home's device list and stores it in the local database. onResponse handles a
 * BaseEntityModel response: a HilinkDeviceListEntityModel is filtered against the device list
 * table, written with batchUpdateDevices and handed to the ResultCallback. onRequestSuccess passes
 * a cloud response to handleCloudDeviceList on TaskExecutor. That method runs filterDevices,
 * removes local rows the cloud list now covers, saves rows per home, reports to the callback and
 * posts AppEventBus events. Both paths re-issue CommControl.getHomeHilinkDevices on a -2 result
 * while mRetryCount is above zero.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginTable;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.entity.model.home.HilinkDeviceListEntityModel;
import com.huawei.smarthome.common.entity.entity.model.token.HiLinkEventEntity;
import com.huawei.smarthome.common.entity.entity.model.token.HiLinkTokenEntity;
import com.huawei.smarthome.common.entity.entity.model.token.HiLinkUserInfoEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HilinkDeviceSyncTask extends DeviceNameFiller {
    /**
     * Package-visible so OwnerInfoCallback logs under the same tag; each callback method also
     * builds its own tag by appending a suffix to it.
     */
    static final String TAG = HilinkDeviceSyncTask.class.getSimpleName();
    private ResultCallback mCallback;
    /**
     * Filled only by onResponse; the cloud path collects into lists local to handleCloudDeviceList
     * instead.
     */
    private List<HiLinkDeviceEntity> mDeviceList = new ArrayList(10);
    private String mHomeId;
    /**
     * Passed back as received on every retry; onResponse records the timeout with ErrorCounter
     * only when it equals 1.
     */
    private int mRetryCount;
    /**
     * Collects onResponse devices whose product id has no row in the device list table.
     */
    private List<HiLinkDeviceEntity> unsupportedDeviceList = new ArrayList(10);
    /**
     * Set by filterDevices; when it is still false after a cloud sync, handleCloudDeviceList
     * deletes all stored weight users and weight data.
     */
    private boolean hasDeviceType025 = false;
    /**
     * Only forwarded to CommControl when a request is re-issued.
     */
    private boolean forceRefresh = false;

    /**
     * homeId selects which home gets group ids and the joined-members request; retryCount and
     * forceRefresh are only handed back to CommControl on retry.
     */
    public HilinkDeviceSyncTask(String homeId, ResultCallback callback, int retryCount, boolean forceRefresh) {
        this.mHomeId = homeId;
        this.mCallback = callback;
        this.mRetryCount = retryCount;
        this.forceRefresh = forceRefresh;
    }

    /**
     * Three outcomes: a -2 error with retries left re-issues the request; a
     * HilinkDeviceListEntityModel is saved and returned with code 0; anything else, null included,
     * calls back -1 and records -1 in ErrorCounter.
     */
    @Override
    public void onResponse(BaseEntityModel baseEntityModel) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(TAG);
        stringBuilder.append("_onResponse");
        String logTag = stringBuilder.toString();
        // The response is processed only when checkCallbackAndParams returns false; when it
        // returns true the method ends without any callback.
        if (!checkCallbackAndParams(logTag, this.mCallback, this.mHomeId)) {
            // -2 is the timeout code, as the log text says; the retry passes mRetryCount on
            // unchanged rather than decrementing it here.
            if (baseEntityModel != null && baseEntityModel.errorCode == -2 && this.mRetryCount > 0) {
                if (baseEntityModel != null) {
                    Logger3.error(TAG, baseEntityModel.errorCode, "msg=", 2017L, "| response timeout , getHilinkDeviceList failed. retry");
                }
                if (this.mRetryCount == 1) {
                    ErrorCounter.recordResult(2017L, -2L);
                }
                CommControl.getInstance().getHomeHilinkDevices(true, this.mHomeId, this.mCallback, this.mRetryCount, this.forceRefresh);
                return;
            }
            // The stored "last_id" value is passed to the conversion as the user id, the same
            // value the cloud path gives saveDeviceInfo as userId.
            String internalStorage = DataBaseApi.getInternalStorage("last_id");
            // Any other model type leaves the list null and falls through to the error branch.
            List<HiLinkDeviceEntity> hilinkDeviceEntitys = baseEntityModel instanceof HilinkDeviceListEntityModel ? ((HilinkDeviceListEntityModel) baseEntityModel).getHilinkDeviceEntitys() : null;
            if (hilinkDeviceEntitys != null) {
                Logger.printLog(true, TAG, "onResponse Number of devices obtained from hilink= ", Integer.valueOf(hilinkDeviceEntitys.size()));
                boolean needAuthorize = false;
                for (HiLinkDeviceEntity hiLinkDeviceEntity : hilinkDeviceEntitys) {
                    // Null entries, hidden plugins and entries with an empty device id are skipped
                    // without being counted or reported.
                    if (hiLinkDeviceEntity != null && !DeviceVisibilityFilter.isHiddenPlugin(hiLinkDeviceEntity.getProdId(), TAG) && hiLinkDeviceEntity != null && !TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceId())) {
                        DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
                        if (deviceInfo != null) {
                            String deviceType = deviceInfo.getDeviceType();
                            String productId = deviceInfo.getProductId();
                            // from is set to the entity's own home id before the support check, so
                            // unsupported devices carry it as well.
                            hiLinkDeviceEntity.setFrom(hiLinkDeviceEntity.getHomeId());
                            if (!TextUtils.isEmpty(productId)) {
                                // A product id with a row in the device list table counts as
                                // supported; every unsupported device posts its own
                                // devices_find_new event.
                                MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(productId);
                                if (deviceInfo != null && hiLinkDeviceEntity != null) {
                                    if (deviceListTableByDeviceId != null) {
                                        this.mDeviceList.add(hiLinkDeviceEntity);
                                        if (DeviceUtils.isDeviceNeedAuthorize(deviceInfo.getProductId())) {
                                            needAuthorize = true;
                                        }
                                    } else {
                                        this.unsupportedDeviceList.add(hiLinkDeviceEntity);
                                        Logger.printLog(true, TAG, "Unsupported device", deviceType);
                                        AppEventBus.post(new AppEventBus.Event2("devices_find_new"));
                                    }
                                }
                            }
                        }
                    }
                }
                // Only supported devices are converted and written; unsupported ones never reach
                // the database.
                List<DeviceInfoTable> convertHilinkDeviceList = DeviceListUtils.convertHilinkDeviceList(internalStorage, this.mDeviceList, this.mHomeId);
                DataBaseApi.batchUpdateDevices(convertHilinkDeviceList);
                Logger.printLog(true, TAG, "getHomeHilinkDevices setDeviceInfo size = ", Integer.valueOf(convertHilinkDeviceList.size()));
                // The list returned by fillDeviceNames, not mDeviceList itself, is what gets
                // logged and passed to the callback.
                List<HiLinkDeviceEntity> fillDeviceNames = fillDeviceNames(TAG, this.mDeviceList);
                logDeviceList(TAG, "getHomeHilinkDevices hilink", fillDeviceNames);
                ResultCallback resultCallback = this.mCallback;
                if (resultCallback != null) {
                    resultCallback.onResult(0, "OK", fillDeviceNames);
                }
                // Success is reported under 2017 with code 0, the same id the timeout and failure
                // logs in this method use.
                reportError(logTag, 2017L, 0);
                // devices_authorize_change is posted only when at least one supported device needs
                // authorization, and always before DataBaseApi_Device_Change.
                if (needAuthorize) {
                    AppEventBus.post(new AppEventBus.Event2("devices_authorize_change"));
                }
                AppEventBus.post(new AppEventBus.Event2("DataBaseApi_Device_Change"));
                return;
            }
            // Reached for a null response, a model of another type, a list-model with a null list,
            // or a -2 error once mRetryCount is 0.
            ResultCallback errorCallback = this.mCallback;
            if (errorCallback != null) {
                errorCallback.onResult(-1, "Error", "getHomeHilinkDevices");
            }
            if (baseEntityModel == null) {
                Logger3.error(TAG, -99, "msg=", 2017L, "| response=null ,getHilinkDeviceList. ");
            } else {
                Logger3.error(TAG, baseEntityModel.errorCode, "msg=", 2017L, "|  response|dataInstancetype = ok|not match ,getHilinkDeviceList failed.");
            }
            ErrorCounter.recordResult(2017L, -1L);
            return;
        }
    }

    /**
     * Sorts a cloud list into the caller's three lists in place and returns whether any supported
     * device needs authorization. Dropped without entering a list: nulls, hidden plugins, health
     * devices whose role is "family", entries without a device id, device info or product id, and
     * router-class or special devices when this task's home is not the current home. A null or
     * empty list returns false and adds nothing.
     */
    private boolean filterDevices(List<HiLinkDeviceEntity> devices, List<HiLinkDeviceEntity> supportedDevices, List<HiLinkDeviceEntity> unsupportedDevices, List<HiLinkDeviceEntity> routerDevices) {
        boolean needAuthorize = false;
        if (devices == null) {
            return false;
        }
        if (devices.isEmpty()) {
            return false;
        }
        // Read once per call and compared with mHomeId to tell whether this list belongs to a home
        // other than the current one.
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        for (HiLinkDeviceEntity hiLinkDeviceEntity : devices) {
            if (hiLinkDeviceEntity != null && !DeviceVisibilityFilter.isHiddenPlugin(hiLinkDeviceEntity.getProdId(), TAG) && (!"family".equals(hiLinkDeviceEntity.getRole()) || !DeviceHelper.isHealthDevice(hiLinkDeviceEntity.getProdId()))) {
                // Checked before the device-id test, so a type-025 entry with an empty id still
                // sets the flag; only hidden plugins and family health devices are kept out of it.
                if (TextUtils.equals("025", hiLinkDeviceEntity.getDeviceType())) {
                    this.hasDeviceType025 = true;
                }
                if (!TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceId())) {
                    // The result is true when any supported device handled here needs authorization
                    DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
                    if (deviceInfo != null) {
                        String deviceType = deviceInfo.getDeviceType();
                        String productId = deviceInfo.getProductId();
                        hiLinkDeviceEntity.setFrom(hiLinkDeviceEntity.getHomeId());
                        String homeId = this.mHomeId;
                        boolean isFiltered;
                        if (deviceInfo == null) {
                            Logger.printError(true, TAG, "isFilterDevice deviceInfo is null");
                            isFiltered = false;
                        } else {
                            // Members of another home do not see router class devices
                            boolean isOtherHome = !TextUtils.equals(currentHomeId, homeId);
                            boolean isRouterClass = TextUtils.equals(deviceInfo.getDeviceType(), "001") || TextUtils.equals(deviceInfo.getDeviceType(), "061")
                                    || DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceType(), deviceInfo.getManu()) || TextUtils.equals(deviceInfo.getDeviceType(), "04B");
                            boolean isSpecialProduct = ProductTypeUtils.isSubDevice(deviceInfo.getProductId()) || ProductTypeUtils.isInProductListB(deviceInfo.getProductId())
                                    || ProductTypeUtils.matchesAny(deviceInfo.getDeviceType(), "06D", "06E");
                            // Example: with current home "A" and mHomeId "B", a device of type
                            // "04B" is filtered out; with mHomeId "A" nothing is filtered here,
                            // whatever the type.
                            isFiltered = isOtherHome && (isRouterClass || isSpecialProduct);
                        }
                        if (isFiltered) {
                            Logger.printLog(true, TAG, "Member filtering router class device");
                        } else {
                            // Devices in product list A reported as "offline" are switched to
                            // "online"; any other status stays as it is.
                            if (ProductTypeUtils.isInProductListA(hiLinkDeviceEntity)) {
                                if (TextUtils.equals("offline", hiLinkDeviceEntity.getStatus())) {
                                    hiLinkDeviceEntity.setStatus("online");
                                }
                            }
                            if (!TextUtils.isEmpty(productId)) {
                                if (DeviceListManager.getDeviceListTableByDeviceId(productId) != null) {
                                    if (deviceInfo != null) {
                                        // The router list takes types 001 and 061 and repeaters,
                                        // but not 04B; routers also go into supportedDevices, so
                                        // they are saved and returned like all other supported
                                        // devices.
                                        boolean isRouter = TextUtils.equals(deviceType, "001") || TextUtils.equals(deviceType, "061");
                                        if (isRouter || DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceType(), deviceInfo.getManu())) {
                                            routerDevices.add(hiLinkDeviceEntity);
                                        }
                                        supportedDevices.add(hiLinkDeviceEntity);
                                    }
                                    if (deviceInfo == null) {
                                        needAuthorize = false;
                                    } else {
                                        needAuthorize = needAuthorize || DeviceUtils.isDeviceNeedAuthorize(deviceInfo.getProductId());
                                    }
                                } else {
                                    // Unsupported devices are collected, and each one posts its
                                    // own devices_find_new event.
                                    unsupportedDevices.add(hiLinkDeviceEntity);
                                    Logger.printLog(true, TAG, "Unsupported device", deviceType);
                                    AppEventBus.post(new AppEventBus.Event2("devices_find_new"));
                                }
                            }
                        }
                    }
                }
            }
        }
        return needAuthorize;
    }

    /**
     * Passes the result to handleCloudDeviceList through TaskExecutor instead of handling it on
     * the calling thread; the parameters and logTag are final so the Runnable can capture them.
     */
    @Override
    public void onRequestSuccess(final int statusCode, final Object response) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(TAG);
        stringBuilder.append("_onRequestSuccess");
        final String logTag = stringBuilder.toString();
        if (!checkCallbackAndParams(logTag, this.mCallback)) {
            Logger.debug(true, TAG, "onRequestSuccess statusCode = ", Integer.valueOf(statusCode));
            TaskExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    handleCloudDeviceList(HilinkDeviceSyncTask.this, statusCode, response, logTag);
                }
            });
        }
    }

    /**
     * Writes the supported devices with DataBaseApi.setDeviceInfo, one call per home id. The map
     * is first seeded with an empty list for each home id already stored, so each of those homes
     * gets a call even without cloud devices. Example: stored homes {A, B} and cloud devices only
     * in A write A's rows and an empty list for B.
     */
    private void saveDeviceInfo(String userId, List<HiLinkDeviceEntity> devices) {
        try {
            boolean isFamily;
            HashMap<String, List<DeviceInfoTable>> hashMap = new HashMap<>();
            List<DeviceInfoTable> deviceInfo = DataBaseApi.getDeviceInfo();
            if (deviceInfo != null) {
                Logger.debug(true, TAG, "device size : ", Integer.valueOf(deviceInfo.size()), "->", Integer.valueOf(devices.size()));
                for (DeviceInfoTable deviceInfoTable : deviceInfo) {
                    if (deviceInfoTable != null) {
                        String homeId = deviceInfoTable.getHomeId();
                        if (!TextUtils.isEmpty(homeId) && !hashMap.containsKey(homeId)) {
                            hashMap.put(homeId, new ArrayList<DeviceInfoTable>());
                        }
                    }
                }
            }
            for (HiLinkDeviceEntity hiLinkDeviceEntity : devices) {
                if (hiLinkDeviceEntity != null) {
                    if (!"family".equals(hiLinkDeviceEntity.getRole())) {
                        isFamily = false;
                    } else {
                        isFamily = true;
                    }
                    // A role of "family" is passed as a flag; each row comes back with its own
                    // home id, and that id picks the bucket.
                    DeviceInfoTable convertHilinkDeviceEntityWithHome = DeviceListUtils.convertHilinkDeviceEntityWithHome(userId, hiLinkDeviceEntity.getHomeId(), hiLinkDeviceEntity, isFamily);
                    if (convertHilinkDeviceEntityWithHome != null) {
                        List<DeviceInfoTable> homeDevices = hashMap.get(convertHilinkDeviceEntityWithHome.getHomeId());
                        // A home id not yet in the database gets a new bucket here; a null home id
                        // ends up as a null key, which the write loop skips.
                        if (homeDevices == null) {
                            homeDevices = new ArrayList<>();
                        }
                        homeDevices.add(convertHilinkDeviceEntityWithHome);
                        hashMap.put(convertHilinkDeviceEntityWithHome.getHomeId(), homeDevices);
                    }
                }
            }
            for (Map.Entry<String, List<DeviceInfoTable>> entry : hashMap.entrySet()) {
                if (entry != null) {
                    String homeId = entry.getKey();
                    if (!TextUtils.isEmpty(homeId)) {
                        List<DeviceInfoTable> homeDevices = entry.getValue();
                        // Group ids are set only for this task's home, but they are looked up in
                        // the whole device list.
                        if (homeId.equals(this.mHomeId)) {
                            setGroupIds(homeDevices, devices);
                        }
                        boolean isUpdated = DataBaseApi.setDeviceInfo(userId, homeId, homeDevices);
                        String logTag = TAG;
                        Object[] objArr = new Object[6];
                        objArr[0] = "home：";
                        Object maskedHomeId;
                        try {
                            // Masks the value through a class resolved at runtime
                            maskedHomeId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, homeId);
                        } catch (Throwable throwable) {
                            // Unwraps the cause, such as the exception Method.invoke wraps in
                            // InvocationTargetException, so the underlying error propagates; the
                            // outer catch passes it on through rethrow.
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        objArr[1] = maskedHomeId;
                        objArr[2] = " , device size：";
                        objArr[3] = Integer.valueOf(homeDevices.size());
                        objArr[4] = " update：";
                        objArr[5] = Boolean.valueOf(isUpdated);
                        Logger.debug(true, logTag, objArr);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves the method unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Maps each device id to a group id: a GROUP node maps to itself, and each listed child maps
     * to its parent's device id. Example: group g1 with children d1 and d2 gives {g1→g1, d1→g1,
     * d2→g1}. A row whose id is absent keeps its group id, and a later entry for the same id
     * replaces an earlier one.
     */
    private static void setGroupIds(List<DeviceInfoTable> deviceTables, List<HiLinkDeviceEntity> devices) {
        // With either list null, the rows stay unchanged and only "no device" is logged.
        if (deviceTables == null || devices == null) {
            String logTag = TAG;
            Object[] objArr = {"no device"};
            Logger.writeLog(logTag, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(logTag, objArr);
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>(deviceTables.size());
        for (HiLinkDeviceEntity hiLinkDeviceEntity : devices) {
            if (hiLinkDeviceEntity != null) {
                if ("GROUP".equals(hiLinkDeviceEntity.getNodeType())) {
                    hashMap.put(hiLinkDeviceEntity.getDeviceId(), hiLinkDeviceEntity.getDeviceId());
                }
                List<HiLinkDeviceEntity.ChildrenDeviceEntity> childrenDeviceIds = hiLinkDeviceEntity.getChildrenDeviceIds();
                // Children are read from every entity, not only from GROUP nodes.
                if (!StringUtils3.isListEmpty(childrenDeviceIds)) {
                    for (HiLinkDeviceEntity.ChildrenDeviceEntity childrenDeviceEntity : childrenDeviceIds) {
                        if (childrenDeviceEntity != null) {
                            hashMap.put(childrenDeviceEntity.getDeviceId(), hiLinkDeviceEntity.getDeviceId());
                        }
                    }
                }
            }
        }
        for (DeviceInfoTable deviceInfoTable : deviceTables) {
            if (deviceInfoTable != null) {
                String deviceId = deviceInfoTable.getDeviceId();
                if (hashMap.containsKey(deviceId)) {
                    deviceInfoTable.setGroupId(hashMap.get(deviceId));
                }
            }
        }
    }

    /**
     * Deletes a local interconnect row when its product passes isInterconnectSupportLocalManager
     * and its device id equals the MAC of a supported cloud device. Every matching row is deleted;
     * the two methods below stop after the first deletion.
     */
    private static void updateLocalInterconnectDevice(List<HiLinkDeviceEntity> devices) {
        try {
            List<DeviceInfoTable> interconnectLocalDeviceInfo = DataBaseApi.getInterconnectLocalDeviceInfo();
            if (interconnectLocalDeviceInfo == null || interconnectLocalDeviceInfo.isEmpty()) {
                Logger.printLog(true, TAG, "updateLocalInterconnectDevice no need update");
                return;
            }
            for (DeviceInfoTable deviceInfoTable : interconnectLocalDeviceInfo) {
                if (deviceInfoTable != null) {
                    for (HiLinkDeviceEntity hiLinkDeviceEntity : devices) {
                        // Negated form: the body runs only for a non-null entity with device info
                        // whose MAC equals the row's device id, on a row whose product passes the
                        // check.
                        if (!(hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null || !ProductUtils.isInterconnectSupportLocalManager(deviceInfoTable.getProductId()) || !TextUtils.equals(deviceInfoTable.getDeviceId(), hiLinkDeviceEntity.getDeviceInfo().getMac()))) {
                            String logTag = TAG;
                            Object[] objArr = new Object[2];
                            objArr[0] = "updateLocalAccessoryDevice ";
                            String deviceId = deviceInfoTable.getDeviceId();
                            Object maskedDeviceId;
                            try {
                                maskedDeviceId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, deviceId);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            objArr[1] = maskedDeviceId;
                            Logger.writeLog(logTag, Logger.joinLogParts(objArr, "|"));
                            Logger.writeLogFile(logTag, objArr);
                            DeviceInfoManager.overseaDeleteDeviceFromDb(deviceInfoTable.getProductId(), deviceInfoTable.getDeviceId());
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Deletes at most one local MBB row of type 001 or 061 that matches a cloud device. A row
     * matches when its device id contains the sub-hash DeviceInfoUtils derives from the device's
     * serial number. An empty device list skips the database read entirely.
     */
    private static void updateHomeMbbLocalDevice(List<HiLinkDeviceEntity> devices) {
        try {
            if (!devices.isEmpty()) {
                List<DeviceInfoTable> homeMbbLocalDevice = DataBaseApi.getHomeMbbLocalDevice();
                if (homeMbbLocalDevice == null || homeMbbLocalDevice.isEmpty()) {
                    Logger.printLog(true, TAG, "updateHomeMbbLocalDevice no need update");
                    return;
                }
                for (DeviceInfoTable deviceInfoTable : homeMbbLocalDevice) {
                    if (deviceInfoTable != null) {
                        for (HiLinkDeviceEntity hiLinkDeviceEntity : devices) {
                            if (hiLinkDeviceEntity != null && ("001".equals(deviceInfoTable.getDeviceType()) || "061".equals(deviceInfoTable.getDeviceType()))) {
                                DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
                                if (deviceInfo != null) {
                                    String sn = deviceInfo.getSn();
                                    if (!TextUtils.isEmpty(sn)) {
                                        String subHashSerialNumber = DeviceInfoUtils.getSubHashSerialNumber(sn);
                                        if (!TextUtils.isEmpty(subHashSerialNumber)) {
                                            String deviceId = deviceInfoTable.getDeviceId();
                                            // contains rather than equals, so the row id only has
                                            // to include the derived string somewhere.
                                            if (!TextUtils.isEmpty(deviceId) && deviceId.contains(subHashSerialNumber)) {
                                                String logTag = TAG;
                                                Object[] objArr = new Object[2];
                                                objArr[0] = "updateHomeMbbLocalDevice ";
                                                Object maskedDeviceId;
                                                try {
                                                    maskedDeviceId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, deviceId);
                                                } catch (Throwable throwable) {
                                                    Throwable cause = throwable.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw throwable;
                                                }
                                                objArr[1] = maskedDeviceId;
                                                Logger.writeLog(logTag, Logger.joinLogParts(objArr, "|"));
                                                Logger.writeLogFile(logTag, objArr);
                                                DeviceInfoManager.overseaDeleteDeviceFromDb(deviceInfoTable.getProductId(), deviceId);
                                                // Returns after the first deletion, so further
                                                // matching rows stay in the database until a later
                                                // call.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Works on the same local list as updateHomeMbbLocalDevice, but only on rows of types other
     * than 001 and 061. Those rows are matched against an id built from the cloud device's MAC,
     * and at most one row is deleted per call.
     */
    private static void updateUltraShortDistanceLocalDevice(List<HiLinkDeviceEntity> devices) {
        try {
            if (!devices.isEmpty()) {
                List<DeviceInfoTable> homeMbbLocalDevice = DataBaseApi.getHomeMbbLocalDevice();
                if (homeMbbLocalDevice == null || homeMbbLocalDevice.isEmpty()) {
                    Logger.printLog(true, TAG, "updateHomeMbbLocalDevice no need update");
                    return;
                }
                for (DeviceInfoTable deviceInfoTable : homeMbbLocalDevice) {
                    if (deviceInfoTable != null) {
                        for (HiLinkDeviceEntity hiLinkDeviceEntity : devices) {
                            if (!(hiLinkDeviceEntity == null || "001".equals(deviceInfoTable.getDeviceType()) || "061".equals(deviceInfoTable.getDeviceType()))) {
                                DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
                                if (deviceInfo != null) {
                                    String mac = deviceInfo.getMac();
                                    // Example: MAC "AA:BB:CC:11:22:33" becomes
                                    // "local-card-nan-aabbcc112233". A MAC longer than 256
                                    // characters is left raw and compared as it is.
                                    if (!TextUtils.isEmpty(mac) && mac.length() <= 256) {
                                        StringBuilder sb = new StringBuilder(mac.length());
                                        sb.append("local-card-nan-");
                                        for (String macPart : mac.split(":")) {
                                            sb.append(macPart);
                                        }
                                        mac = sb.toString().toLowerCase(Locale.ROOT);
                                    }
                                    if (TextUtils.isEmpty(mac)) {
                                        Logger.printLog(true, TAG, "updateUltraShortDistanceLocalDevice macDeviceId is empty ");
                                    } else {
                                        String deviceId = deviceInfoTable.getDeviceId();
                                        // The built id must equal the row's device id exactly.
                                        if (TextUtils.equals(deviceId, mac)) {
                                            String logTag = TAG;
                                            Object[] objArr = new Object[2];
                                            objArr[0] = "updateUltraShortDistanceLocalDevice ";
                                            Object maskedDeviceId;
                                            try {
                                                maskedDeviceId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, deviceId);
                                            } catch (Throwable throwable) {
                                                Throwable cause = throwable.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw throwable;
                                            }
                                            objArr[1] = maskedDeviceId;
                                            Logger.debug(true, logTag, objArr);
                                            DeviceInfoManager.overseaDeleteDeviceFromDb(deviceInfoTable.getProductId(), deviceId);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Status 0 is treated as the timeout -2. A timeout with retries left reports 5018 and
     * re-issues the request; any other status goes to the callback with "Error". Example: status 0
     * with mRetryCount 2 retries, while status 500 calls back 500.
     */
    @Override
    public void onRequestFailure(int statusCode, Object response) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(TAG);
        stringBuilder.append("_onRequestFailure");
        String logTag = stringBuilder.toString();
        if (!checkCallbackAndParams(logTag, this.mCallback)) {
            Logger.printLog(true, TAG, "onRequestFailure statusCode = ", Integer.valueOf(statusCode));
            if (statusCode == 0) {
                statusCode = -2;
            }
            if (statusCode == -2 && this.mRetryCount > 0) {
                reportError(logTag, 5018L, statusCode);
                CommControl.getInstance().getHomeHilinkDevices(true, this.mHomeId, this.mCallback, this.mRetryCount, this.forceRefresh);
                return;
            }
            this.mCallback.onResult(statusCode, "Error", "getHomeHilinkDevices");
            reportError(logTag, 5018L, statusCode);
        }
    }

    /**
     * Runs only while the stored flag IsNeedCheckDevicesControlStatus is "1" and resets it to "0"
     * at the end, so each time the flag is set gives one pass.
     */
    private static void updateDevicesControlStatus(String userId, String homeId, List<HiLinkDeviceEntity> devices) {
        if (!TextUtils.equals("1", DataBaseApi.getInternalStorage("IsNeedCheckDevicesControlStatus"))) {
            Logger.printLog(true, TAG, " dont need check devices control status! ");
            return;
        }
        for (HiLinkDeviceEntity hiLinkDeviceEntity : devices) {
            List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
            if (services != null) {
                for (ServiceEntity serviceEntity : services) {
                    if (serviceEntity != null && TextUtils.equals("devOta", serviceEntity.getServiceType())) {
                        String data = serviceEntity.getData();
                        if (data != null) {
                            JSONObject parseObject = JsonUtil2.parseObject(data);
                            if (hiLinkDeviceEntity == null) {
                                Logger.printLog(true, TAG, " deviceEntity is null ");
                            } else if (parseObject != null) {
                                // getIntValue yields 0 for a missing key. Example: progress 45
                                // sets control status 2, while 0, 100 or no progress sets 0. When
                                // a device has several devOta services, the last one written wins.
                                int intValue = parseObject.getIntValue("progress");
                                if (intValue <= 0 || intValue >= 100) {
                                    DataBaseApi.setDeviceControlStatus(userId, homeId, hiLinkDeviceEntity.getDeviceId(), 0);
                                } else {
                                    DataBaseApi.setDeviceControlStatus(userId, homeId, hiLinkDeviceEntity.getDeviceId(), 2);
                                }
                            }
                        }
                    }
                }
            }
        }
        DataBaseApi.setInternalStorage("IsNeedCheckDevicesControlStatus", "0");
    }

    /**
     * Handles routers that have no stored login for the "last_id" user. Their "router" service
     * data is parsed as HiLinkTokenEntity, and every complete user id and token pair is saved as a
     * GatewayLoginTable. Finally the error-route-token flag is set to whether any router's data
     * failed that parse.
     */
    private static void refreshErrorRouteToken(List<HiLinkDeviceEntity> routerDevices, String homeId) {
        Logger.printLog(true, TAG, "TokenError get error router login from IOT cloud getErrorRouteToken");
        // An empty list returns before the flag is written, and so does an empty homeId, leaving
        // the flag as the caller set it.
        if (routerDevices.isEmpty()) {
            return;
        }
        if (!TextUtils.isEmpty(homeId)) {
            boolean hasErrorToken = false;
            for (HiLinkDeviceEntity hiLinkDeviceEntity : routerDevices) {
                if (hiLinkDeviceEntity != null) {
                    String deviceId = hiLinkDeviceEntity.getDeviceId();
                    String internalStorage = DataBaseApi.getInternalStorage("last_id");
                    if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(internalStorage)
                            && HomeDataBaseApi.getHilinkLoginInfo(internalStorage, deviceId) == null) {
                        List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
                        if (services != null) {
                            for (ServiceEntity serviceEntity : services) {
                                if (serviceEntity != null && StringUtils3.isEquals(serviceEntity.getServiceType(), "router")) {
                                    String data = serviceEntity.getData();
                                    if (!TextUtils.isEmpty(data)) {
                                        Logger.printLog(true, TAG, "TokenError get error router login from IOT cloud parseToken");
                                        boolean isParseTokenOk = false;
                                        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(deviceId)) {
                                            HiLinkTokenEntity hiLinkTokenEntity = JsonUtil2.parseObject(data, HiLinkTokenEntity.class);
                                            if (hiLinkTokenEntity != null) {
                                                HiLinkEventEntity event = hiLinkTokenEntity.getEvent();
                                                if (event != null) {
                                                    if (event == null) {
                                                        Logger.printLog(true, TAG, "isParseTokenOk hilinkEventEntity is null");
                                                    } else {
                                                        List<HiLinkUserInfoEntity> userInfo = event.getUserInfo();
                                                        if (userInfo != null) {
                                                            isParseTokenOk = true;
                                                            // A null entry or a pair with an empty id or token
                                                            // makes the result false, even when other pairs were
                                                            // saved, since a later valid pair never sets it back
                                                            // to true. An empty userInfo list counts as success.
                                                            for (HiLinkUserInfoEntity hiLinkUserInfoEntity : userInfo) {
                                                                if (hiLinkUserInfoEntity != null) {
                                                                    String userId = hiLinkUserInfoEntity.getUserId();
                                                                    String token = hiLinkUserInfoEntity.getToken();
                                                                    if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
                                                                        GatewayLoginTable gatewayLoginTable = new GatewayLoginTable();
                                                                        gatewayLoginTable.setUserId(userId);
                                                                        gatewayLoginTable.setGatewayId(deviceId);
                                                                        gatewayLoginTable.setServiceToken(token);
                                                                        HomeDataBaseApi.setHilinkLoginInfo(gatewayLoginTable);
                                                                        Logger.printLog(true, TAG, "TokenError get error router login from IOT cloud gatewayLoginTable:", gatewayLoginTable);
                                                                        continue;
                                                                    }
                                                                }
                                                                isParseTokenOk = false;
                                                            }
                                                        } else {
                                                            Logger.printLog(true, TAG, "isParseTokenOk userInfoList is null");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        Logger.printLog(true, TAG, "TokenError get error router login from IOT cloud isOK:", Boolean.valueOf(isParseTokenOk));
                                        // break leaves only this router's service loop; the
                                        // remaining routers are still processed and can still save
                                        // logins.
                                        if (!isParseTokenOk) {
                                            hasErrorToken = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Logger.printLog(true, TAG, "TokenError get error router login from IOT cloud setErrorRouteToken:", Boolean.valueOf(hasErrorToken), " isSetFlag = ", Boolean.TRUE);
            DataBaseApi.setErrorRouteToken(hasErrorToken);
        }
    }

    /**
     * Order matters. filterDevices runs first because it fills the three lists and sets
     * hasDeviceType025, which the weight cleanup reads. The three local-row cleanups run on
     * supportedDevices before saveDeviceInfo writes the cloud rows.
     */
    static void handleCloudDeviceList(HilinkDeviceSyncTask syncTask, int statusCode, Object response, String logTag) {
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        // Only HTTP 200 with a List body counts as success; any other status or body calls back -1
        // and reports the status under 5018.
        if (statusCode == 200 && response instanceof List) {
            List<HiLinkDeviceEntity> cloudDevices = ObjectConvertUtils2.convertToList(response, HiLinkDeviceEntity.class);
            String tag = TAG;
            Object[] objArr = {"Could--onRequestSuccess() Get the number of devices= ", Integer.valueOf(cloudDevices.size())};
            Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(tag, objArr);
            ArrayList<HiLinkDeviceEntity> supportedDevices = new ArrayList<>(10);
            ArrayList<HiLinkDeviceEntity> unsupportedDevices = new ArrayList<>(10);
            List<HiLinkDeviceEntity> routerDevices = new ArrayList<>(10);
            boolean needAuthorize = syncTask.filterDevices(cloudDevices, supportedDevices, unsupportedDevices, routerDevices);
            updateLocalInterconnectDevice(supportedDevices);
            updateHomeMbbLocalDevice(supportedDevices);
            updateUltraShortDistanceLocalDevice(supportedDevices);
            syncTask.saveDeviceInfo(internalStorage, supportedDevices);
            // The cloud guide H5 of the Wi-Fi extender is used outside the global region only
            // (DeviceOperationHelper), so only there is it updated.
            if (!com.huawei.smarthome.cust.CustCommUtil.isGlobalRegion()) {
                SyncExecutor.init();
                SyncExecutor.execute(new GuideH5Updater(supportedDevices));
            }
            // Names are filled only after the rows are saved and the local cleanups have run; that
            // named list is what the callback receives.
            List<HiLinkDeviceEntity> namedDevices = fillDeviceNames(TAG, supportedDevices);
            updateDevicesControlStatus(internalStorage, syncTask.mHomeId, supportedDevices);
            logDeviceList(TAG, "getHomeHilinkDevices cloud", namedDevices);
            ResultCallback callback = syncTask.mCallback;
            if (callback != null) {
                callback.onResult(0, "OK", namedDevices);
            }
            reportError(logTag, 5018L, 0);
            // Runs only when an error-route-token flag is already stored and this sync found
            // routers. The flag is cleared first, and refreshErrorRouteToken then sets it from its
            // own result.
            if (DataBaseApi.hasErrorRouteToken() && !routerDevices.isEmpty()) {
                Logger.printLog(true, TAG, "TokenError Get the login of the abnormal router", Integer.valueOf(routerDevices.size()));
                DataBaseApi.setErrorRouteToken(false);
                refreshErrorRouteToken(routerDevices, syncTask.mHomeId);
            }
            if (needAuthorize) {
                AppEventBus.post(new AppEventBus.Event2("devices_authorize_change"));
            }
            AppEventBus.post(new AppEventBus.Event2("DataBaseApi_Device_Change"));
            AppEventBus.post(new AppEventBus.Event2("got_device_data_from_cloud"));
            // No type-025 device in the list means every stored weight user and weight record is
            // deleted.
            if (!syncTask.hasDeviceType025) {
                int deletedUsers = UserDataManager.delete();
                Logger.debug(true, TAG, "delete Weight user count ", Integer.valueOf(deletedUsers));
                int deletedData = WeightDataManager.delete();
                Logger.debug(true, TAG, "delete Weight Data  count ", Integer.valueOf(deletedData));
            }
            String homeId = syncTask.mHomeId;
            // Needs both a user id and a home id. The request is sent only when addRequest returns
            // true. Example: home h1 is requested from the cloud url plus
            // /home-manager/v1/homes/h1/joined-members.
            if (!TextUtils.isEmpty(internalStorage) && !TextUtils.isEmpty(homeId)) {
                MemberRequestManager.getInstance();
                JoinedMembersCallback membersCallback = new JoinedMembersCallback(homeId, internalStorage, new OwnerInfoCallback(syncTask));
                if (MemberRequestManager.addRequest(membersCallback, homeId)) {
                    StringBuilder urlBuilder = new StringBuilder();
                    urlBuilder.append(IotHostManager.getInstance().getCloudUrl());
                    urlBuilder.append("/home-manager/v1/homes/");
                    urlBuilder.append(homeId);
                    urlBuilder.append("/joined-members");
                    CloudHttpClient.get(urlBuilder.toString(), membersCallback);
                }
            }
            return;
        }
        // Failure path: the callback gets -1 and the HTTP status is reported.
        syncTask.mCallback.onResult(-1, "Error", "getHomeHilinkDevices");
        reportError(logTag, 5018L, statusCode);
    }

    // Lets checked throwables pass through methods that do not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
