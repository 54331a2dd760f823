/*
 * Static entry points that read, change and delete devices, their properties, history and extend
 * data, and fetch cloud config files. Asynchronous results go to a ResultCallback as a code, a
 * message and a payload. Request methods usually log and return on a null callback, report -1 for
 * missing arguments, then read the channel from CloudManager. Channels 0 and 1 go to the cloud
 * through AiLifeProxy, CloudConfig or CloudHttpClient, channel 2 goes through RequestManager where
 * a method supports it, and any other channel reports -3. List and single-device queries can
 * instead be answered from local DataBaseApi tables, keyed by the stored "last_id" value and a
 * home id.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.MemberDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.DeviceListByRoomIdBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.DevicePropertyBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.HilinkDeviceListEntityBuilder;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.common.entity.entity.model.cloud.DownloadObjectReqEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceScalarDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.UploadObjectReqEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;

import java.io.File;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members; the private constructor blocks instances. getDeviceExtendData, used
 * by downloadDeviceExtendData, is not declared here and is called unqualified, so it comes from
 * DeviceExtendDataHelper.
 */
public class DeviceRepository extends DeviceExtendDataHelper {
    /**
     * Process-wide flag that starts true. Within this class only markDeviceCacheInvalid writes it,
     * and only to false, so once cleared isDeviceCacheValid keeps returning false for the rest of
     * the process.
     */
    private static boolean deviceCacheValid = true;
    private static final String TAG = DeviceRepository.class.getSimpleName();

    private DeviceRepository() {
    }

    /**
     * Writes one log line under the given title. A null or empty list logs a fixed "list is Empty"
     * marker and never calls describeDevices, so describeDevices is only reached with at least one
     * element.
     */
    private static void logDevices(String title, List<HiLinkDeviceEntity> list) {
        if (list == null || list.isEmpty()) {
            Logger3.log(TAG, title, " list is Empty");
            return;
        }
        StringBuilder describeDevices = describeDevices(list);
        Logger3.log(TAG, title, describeDevices.toString());
    }

    /**
     * Appends one "--prodId=P,devId=D,status=S" group per non-null entity, with no separator
     * between groups. Example: two online devices with products A and B give
     * "--prodId=A,devId=x,status=online--prodId=B,devId=y,status=online". Null entities are
     * skipped, a null device info leaves the product id empty, and a null list returns an empty
     * builder.
     */
    public static StringBuilder describeDevices(List<HiLinkDeviceEntity> list) {
        try {
            // The capacity of 10 is only an initial size hint; the builder grows as groups are
            // appended.
            StringBuilder sb = new StringBuilder(10);
            if (list == null) {
                return sb;
            }
            for (HiLinkDeviceEntity hiLinkDeviceEntity : list) {
                if (hiLinkDeviceEntity != null) {
                    DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
                    sb.append("--prodId=");
                    sb.append(deviceInfo != null ? deviceInfo.getProductId() : "");
                    sb.append(",devId=");
                    String deviceId = hiLinkDeviceEntity.getDeviceId();
                    String fuzzyDeviceId;
                    try {
                        Object[] args = {deviceId};
                        // Looks up the static method fuzzyHalfData(String) on a class that
                        // ClassResolver resolves at runtime, then invokes it with a null receiver.
                        // Its String result, not the raw device id, is what goes into the text.
                        fuzzyDeviceId = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyHalfData", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps any exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when present and the
                        // real failure surfaces. Lookup errors have no cause and are rethrown as
                        // they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sb.append(fuzzyDeviceId);
                    sb.append(",status=");
                    sb.append(hiLinkDeviceEntity.getStatus());
                }
            }
            return sb;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow, so the method
            // needs no throws clause and callers see the original exception type.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * getListType 0 answers only from the local tables. Any other value picks a path by channel,
     * and those results reach HilinkDeviceSyncTask with homeId, executeType and the interconnect
     * flag. isInterconnect forces the cloud path whatever the real channel is.
     */
    public static void getHomeHilinkDevices(int getListType, String homeId, ResultCallback callback, int executeType, boolean isInterconnect) {
        if (callback == null) {
            Logger.printError(true, TAG, "getHomeHilinkDevices callback is null");
            return;
        }
        // The instance from getInstance is not kept; the channel itself is read through the static
        // getCommChannel.
        CloudManager.getInstance();
        int commNetType = CloudManager.getCommChannel();
        // The value stored under "last_id" keys the device and member tables together with a home
        // id. Every local read below uses it.
        String lastLngAccId = DataBaseApi.getInternalStorage("last_id");
        // Local branch: no network request is made, and the callback is answered synchronously on
        // the calling thread.
        if (getListType == 0) {
            String str = TAG;
            Object[] objArr = {"getHomeHilinkDevices from local "};
            Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(TAG, objArr);
            // An empty home id reports -1 before any table is read.
            if (TextUtils.isEmpty(homeId)) {
                callback.onResult(-1, "Error", "getHomeHilinkDevices");
                return;
            } else if (callback == null) {
                Logger.printLog(true, TAG, "getAllReceiveDevicesFromLocal callback is null ");
                return;
            } else {
                // Member records for this home are read, converted to MemberInfoEntity and sorted.
                // Each member's own homeId names a home whose devices may be merged into the
                // result.
                List<MemberInfoEntity> memberInfoEntities = MemberInfoUtils.sort(MemberInfoUtils.toMemberInfoEntities(MineDataBaseApi.getMemberInfo(lastLngAccId, homeId, 1)));
                // The requested home's devices come first, in the order the conversion returns
                // them. Devices of other homes are appended after them.
                List<HiLinkDeviceEntity> allReceiveDevices = DeviceListUtils.convertToHilinkEntities(DataBaseApi.getDeviceInfo(lastLngAccId, homeId));
                if (!memberInfoEntities.isEmpty()) {
                    for (MemberInfoEntity memberInfoEntity : memberInfoEntities) {
                        if (memberInfoEntity != null) {
                            String userHomeId = memberInfoEntity.getHomeId();
                            // Members whose home equals the requested one are skipped, so its
                            // devices are not added twice. Each other home's devices are sorted by
                            // DeviceProductGroups before being appended. Example: home H with
                            // members from H and K gives H's devices, then K's sorted devices.
                            if (!TextUtils.equals(homeId, userHomeId)) {
                                allReceiveDevices.addAll(DeviceProductGroups.sortDevices(DeviceListUtils.convertToHilinkEntities(DataBaseApi.getDeviceInfo(lastLngAccId, userHomeId))));
                            }
                        }
                    }
                    // Names are filled only when at least one member exists; the no-member branch
                    // below returns the plain converted list.
                    List<HiLinkDeviceEntity> devices = DeviceStatusHelper.fillDeviceNames(allReceiveDevices);
                    logDevices("getAllReceiveDevices local", devices);
                    callback.onResult(0, "OK", devices);
                    return;
                }
                String str3 = TAG;
                Object[] objArr2 = {" memberInfoEntities has no member"};
                Logger.writeLog(str3, Logger.joinLogParts(objArr2, "|"));
                Logger.writeLogFile(TAG, objArr2);
                logDevices("getAllReceiveDevices local", allReceiveDevices);
                callback.onResult(0, "OK", allReceiveDevices);
                return;
            }
        } else {
            // An interconnect query logs the real channel, then overrides it with 0 so the cloud
            // branch is taken.
            if (isInterconnect) {
                String str5 = TAG;
                Object[] objArr3 = {"interconnect query, connectType ", Integer.valueOf(commNetType)};
                Logger.writeLog(str5, Logger.joinLogParts(objArr3, "|"));
                Logger.writeLogFile(TAG, objArr3);
                commNetType = 0;
            }
            String str7 = TAG;
            Object[] objArr4 = {"getHomeHilinkDevices from ", Integer.valueOf(commNetType)};
            Logger.writeLog(str7, Logger.joinLogParts(objArr4, "|"));
            Logger.writeLogFile(TAG, objArr4);
            // Channels 0 and 1 query through AiLifeProxy. queryHomeDevices passes getListType
            // through unchanged as the proxy's query type.
            if (commNetType == 0 || commNetType == 1) {
                Logger.printLog(true, TAG, "getHomeHilinkDevices from cloud");
                queryHomeDevices(getListType, homeId, new HilinkDeviceSyncTask(homeId, callback, executeType, isInterconnect));
                return;
            } else if (commNetType != 2) {
                callback.onResult(-3, "Error", "getHomeHilinkDevices");
                return;
            } else if (TextUtils.isEmpty(homeId)) {
                callback.onResult(-1, "Error", "getHomeHilinkDevices");
                return;
            } else if (callback == null) {
                Logger.printLog(true, TAG, "getHiLinkDeviceData callback is null");
                return;
            } else {
                // Channel 2: the stored "cur_hilink_info2" text is built into a response entity
                // and converted to a model. That model decides whether one stored device answers
                // alone instead of the full list request.
                DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = ObjectConverter.convertTo(new DeviceInfoBuilder().makeResponseEntity(DataBaseApi.getInternalStorage("cur_hilink_info2")), DeviceInfoResponseEntityModel.class);
                boolean flag = false;
                // Needs a non-null model with smart device info and a non-empty devId. The
                // short-circuit && keeps getDevId from running when the model or its info is null.
                if ((deviceInfoResponseEntityModel == null || deviceInfoResponseEntityModel.getSmartDevInfo() == null ? false : true) && !TextUtils.isEmpty(deviceInfoResponseEntityModel.getSmartDevInfo().getDevId())) {
                    Logger.printLog(true, TAG, "isSupportSmartHome ");
                    // The product id selects a MainHelpEntity row; without a row, flag stays false
                    // and the full list is requested.
                    MainHelpEntity deviceListTable = DeviceUtils.getDeviceListTable(deviceInfoResponseEntityModel.getSmartDevInfo().getProdId());
                    if (deviceListTable != null) {
                        GlobalModuleSwitchEntityModel homeCapEntityModel = deviceInfoResponseEntityModel.getHomeCap();
                        boolean funcSwitchE5 = true;
                        // funcSwitchE5 ends true only when the home capability exists and
                        // getSupportSmartHomeForE5 returns false. Examples: capability null gives
                        // false, support true gives false, support false gives true.
                        if (homeCapEntityModel == null || homeCapEntityModel.getSupportSmartHomeForE5()) {
                            funcSwitchE5 = false;
                        }
                        // flag is set only when the row's device type id equals "061" and
                        // funcSwitchE5 is true.
                        if ("061".equals(deviceListTable.getDeviceTypeId()) && funcSwitchE5) {
                            Logger.printLog(true, TAG, "isSupportSmartHome is true");
                            flag = true;
                        }
                    }
                }
                // The flagged device is read for this account and home, marked "online", written
                // back, and returned as a one-element list. A missing row or JSON that does not
                // parse reports -1.
                if (flag) {
                    DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(lastLngAccId, homeId, deviceInfoResponseEntityModel.getSmartDevInfo().getDevId());
                    if (deviceInfoTable != null) {
                        Logger.printLog(true, TAG, "Original device information");
                        HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil2.parseObject(deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
                        if (hiLinkDeviceEntity != null) {
                            List<HiLinkDeviceEntity> list = new ArrayList<>(10);
                            hiLinkDeviceEntity.setStatus("online");
                            // The false argument goes to convertHilinkDeviceEntityWithHome.
                            // buildDeviceInfoTable passes true here, while
                            // buildDeviceInfoTableNoSync passes false as well.
                            DataBaseApi.updateDeviceInfo(DeviceListUtils.convertHilinkDeviceEntityWithHome(lastLngAccId, homeId, hiLinkDeviceEntity, false));
                            list.add(hiLinkDeviceEntity);
                            callback.onResult(0, "OK", list);
                            return;
                        }
                        callback.onResult(-1, "Error", "getHomeHilinkDevices");
                        return;
                    }
                    callback.onResult(-1, "Error", "getHomeHilinkDevices");
                    return;
                }
                // Otherwise the whole list is requested through RequestManager. This path always
                // hands false as the interconnect flag to HilinkDeviceSyncTask.
                RequestManager.getRequestWithDefaults(new HilinkDeviceListEntityBuilder(), new HilinkDeviceSyncTask(homeId, callback, executeType, false));
            }
        }
    }

    /**
     * Adapts the proxy's result to a DeviceNameFiller. Code 0 becomes onRequestSuccess with status
     * 200 and the list; any other code becomes onRequestFailure with the proxy's code and message.
     * With no proxy, only a log line is written and callback is not invoked.
     */
    private static void queryHomeDevices(int queryType, String homeId, DeviceNameFiller callback) {
        AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger.printLog(true, TAG, "proxy is null");
        } else {
            aiLifeProxy.getDevices(queryType, homeId, new ResultCallback16() {
                @Override // cafebabe.ResultCallback
                public void onResult(int errorCode, String errorMsg, Object object) {
                    // The payload is cast to a device list for both outcomes, though only the
                    // success branch uses it.
                    List<HiLinkDeviceEntity> list = (List) object;
                    if (errorCode == 0) {
                        callback.onRequestSuccess(200, list);
                    } else {
                        callback.onRequestFailure(errorCode, errorMsg);
                    }
                }
            });
        }
    }

    /**
     * Reads the member info of a home through the proxy's AiLifeService and hands the result to
     * AllShareDevicesRequest. That request holds the home, the "last_id" value, the caller's
     * callback and reqService. Only channels 0 and 1 are served; other channels report -3.
     */
    public static void getAllShareDevices(String homeId, ResultCallback callback, int reqService) {
        if (callback == null) {
            Logger.printError(true, TAG, "getAllShareDevices callback is null");
        } else if (TextUtils.isEmpty(homeId)) {
            callback.onResult(-1, "Error", "getAllShareDevices");
        } else {
            CloudManager.getInstance();
            int commNetType = CloudManager.getCommChannel();
            String lastLngAccId = DataBaseApi.getInternalStorage("last_id");
            Logger.printLog(true, TAG, "getAllShareDevices from ", Integer.valueOf(commNetType));
            if (commNetType == 0 || commNetType == 1) {
                Logger.printLog(true, TAG, "getAllShareDevices from cloud");
                // A missing proxy reports -1 straight to callback. From this point on, outcomes go
                // through shareCallback instead.
                AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
                if (aiLifeProxy == null) {
                    callback.onResult(-1, "AiLifeProxyError", "getAllShareDevices");
                    return;
                }
                ResultCallback<List<MemberDeviceEntity>> shareCallback = new AllShareDevicesRequest(homeId, lastLngAccId, callback, reqService);
                if (TextUtils.isEmpty(homeId)) {
                    shareCallback.onResult(-1, "params is null, pls check", null);
                    return;
                }
                // A null aiLifeService and a failed binder call both report -1 through
                // shareCallback, so AllShareDevicesRequest decides what the caller finally
                // receives.
                AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
                if (aiLifeService == null) {
                    Object[] logParts = {"getMemberInfo, aiLifeService is null"};
                    // GlobalHolder.logger can be null; logging is then skipped, but the error is
                    // still reported.
                    if (GlobalHolder.logger != null) {
                        GlobalHolder.logger.printLog(true, "AiLifeProxy", logParts);
                    }
                    shareCallback.onResult(-1, "aiLifeService is null", null);
                    return;
                }
                try {
                    // MemberInfoCallback carries the proxy and shareCallback. A RemoteException
                    // thrown by the binder call becomes -1 with "get member info exception".
                    aiLifeService.getMemberInfo(homeId, new MemberInfoCallback(aiLifeProxy, shareCallback));
                } catch (RemoteException e) {
                    shareCallback.onResult(-1, "get member info exception", null);
                }
            } else {
                callback.onResult(-3, "Error", "getAllShareDevices");
            }
        }
    }

    /**
     * Cloud-only list query. It reads getCommNetType, not getCommChannel like the other list
     * queries. Types 0 and 1 query with type 1 through queryHomeDevices, and the answer goes to
     * HomeDevicesRequest with homeId and requestService; other types report -3.
     */
    public static void getHomeHilinkDevicesFromCloud(String homeId, ResultCallback callback, int requestService) {
        if (callback == null) {
            Logger.printError(true, TAG, "getHomeHilinkDevicesFromCloud callback is null");
        } else if (StringUtils3.isEmpty(homeId)) {
            callback.onResult(-1, "Error", "getHomeHilinkDevicesFromCloud");
        } else {
            CloudManager.getInstance();
            int deviceType = CloudManager.getCommNetType();
            Logger.printLog(true, TAG, "getHomeHilinkDevicesFromCloud from ", Integer.valueOf(deviceType));
            if (deviceType == 0 || deviceType == 1) {
                Logger.printLog(true, TAG, "getHomeHilinkDevicesFromCloud from cloud");
                queryHomeDevices(1, homeId, new HomeDevicesRequest(homeId, callback, requestService));
                return;
            }
            callback.onResult(-3, "Error", "getHomeHilinkDevicesFromCloud");
        }
    }

    /**
     * Synchronously returns the current home's devices for the "last_id" value, converted from the
     * local table. A null table leaves the empty list of capacity 10, so the result is never null.
     */
    public static List<HiLinkDeviceEntity> getLocalHomeDevices() {
        try {
            List<HiLinkDeviceEntity> devices = new ArrayList<>(10);
            String lastLngAccId = DataBaseApi.getInternalStorage("last_id");
            String it = DataBaseApi.getCurrentHomeId();
            List<DeviceInfoTable> table = DataBaseApi.getDeviceInfo(lastLngAccId, it);
            // fuzzyData is invoked reflectively on the stored id and then on the home id. A
            // failure in either call aborts the method through sneakyThrow before the table is
            // converted.
            try {
                Object[] args = {lastLngAccId};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = {it};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (table != null) {
                Logger.printLog(true, TAG, "getHomeHilinkDevicesFromDataBase from database");
                devices = DeviceListUtils.convertToHilinkEntities(table);
                Logger.printLog(true, TAG, "device list from DB");
            }
            return devices;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Room-scoped list. With getListType 0, a non-null local table for the home and room answers
     * at once with names filled. Otherwise the request goes over the network, and
     * RoomDevicesRequest receives the answer with getTime.
     */
    public static void getRoomDevices(int getListType, String homeId, String roomId, ResultCallback callback, int getTime) {
        if (callback == null) {
            Logger.printError(true, TAG, "getRoomDevices callback is null");
        } else if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId)) {
            callback.onResult(-1, "Error", "getRoomDevices");
        } else {
            CloudManager.getInstance();
            int commNetType = CloudManager.getCommChannel();
            String lastLngAccId = DataBaseApi.getInternalStorage("last_id");
            // isNeedCache only permits the cache. A null table still falls through to the channel
            // checks and a network request.
            boolean isNeedCache = getListType == 0;
            if (isNeedCache) {
                // roomId is parsed with CommonUtils3.parseLong, because the room column is read
                // with a long key.
                List<DeviceInfoTable> table = DataBaseApi.getDeviceInfo(lastLngAccId, homeId, CommonUtils3.parseLong(roomId));
                if (table != null) {
                    Logger.printLog(true, TAG, "getRoomDevices from database");
                    callback.onResult(0, "OK", DeviceStatusHelper.fillDeviceNames(DeviceListUtils.convertToHilinkEntities(table)));
                    return;
                }
            }
            if (commNetType == 0 || commNetType == 1) {
                CloudConfig.getInstance();
                RoomDevicesRequest roomDevicesRequest = new RoomDevicesRequest(homeId, lastLngAccId, roomId, callback, getTime);
                // checkRequest receives the callback and both ids. When it returns false, no
                // request is sent from this method.
                if (CloudConfig.checkRequest(roomDevicesRequest, true, homeId, roomId)) {
                    // Example: home H1 and room R2 give the cloud URL +
                    // "/userApp/v1.2.0/homes/H1/rooms/R2/devices".
                    StringBuilder roomDevicesUrl = new StringBuilder();
                    roomDevicesUrl.append(IotHostManager.getInstance().getCloudUrl());
                    roomDevicesUrl.append("/userApp/v1.2.0/homes/");
                    roomDevicesUrl.append(homeId);
                    roomDevicesUrl.append("/rooms/");
                    roomDevicesUrl.append(roomId);
                    roomDevicesUrl.append("/devices");
                    CloudHttpClient.headRequest(roomDevicesUrl.toString(), roomDevicesRequest);
                }
            } else if (commNetType != 2) {
                callback.onResult(-3, "Error", "getRoomDevices");
            } else {
                // Channel 2 sends a DeviceListByRoomIdBuilder through RequestManager, with a new
                // RoomDevicesRequest built with the same arguments.
                RequestManager.getRequestWithDefaults(new DeviceListByRoomIdBuilder(roomId), new RoomDevicesRequest(homeId, lastLngAccId, roomId, callback, getTime));
            }
        }
    }

    /**
     * Looks up the row by device id alone, without the home. A missing row reports -1 with
     * "deviceNotFound". MOC devices are deleted only from the local table and report success with
     * no cloud call. Other devices go through AiLifeProxy.deleteDevice on channels 0 and 1,
     * answered by DeviceDeleteHandler.
     */
    public static void deleteDevice(String homeId, String deviceId, ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "deleteDevice callback is null");
        } else if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, "Error", "deleteDevice");
        } else {
            DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(deviceId);
            if (deviceInfoTable == null) {
                callback.onResult(-1, "Error", "deviceNotFound");
                return;
            }
            // The MOC check runs before the channel check, so MOC devices are deleted even when
            // the channel would report -3.
            boolean isMOCDevice = DataBaseApi.isMocDevice(deviceInfoTable.getDeviceId());
            if (isMOCDevice) {
                HomeDataBaseApi.deleteDeviceInfo(deviceInfoTable);
                callback.onResult(0, "OK", "deleteDevice");
                return;
            }
            // The log line holds a fixed message number and the device id passed through
            // LogFiles.fuzzyData.
            Logger3.info(TAG, "msg=", 5017L, "| deleteDevice m2 devId=", LogFiles.fuzzyData(deviceId));
            CloudManager.getInstance();
            int commNetType = CloudManager.getCommChannel();
            if (commNetType == 0 || commNetType == 1) {
                String lastLngAccId = DataBaseApi.getInternalStorage("last_id");
                AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
                if (aiLifeProxy == null) {
                    callback.onResult(-1, "AiLifeProxyError", "deleteDevice");
                } else {
                    aiLifeProxy.deleteDevice(homeId, deviceId, new DeviceDeleteHandler(homeId, lastLngAccId, deviceId, callback));
                }
            } else {
                callback.onResult(-3, "Error", "deleteDevice");
            }
        }
    }

    /**
     * Renames a device through the proxy's AiLifeService when getCommNetType returns 0 or 1; other
     * types report -3. After the proxy check, every outcome goes to ModifyDeviceNameTask2, which
     * holds home, callback, "last_id" value, device id and the entity.
     */
    public static void modifyDeviceName(String homeId, String deviceId, ModifyDeviceNameEntity modifyDeviceNameEntity, ResultCallback callback) {
        Logger.printError(true, TAG, "modifyDeviceName enter");
        if (callback == null) {
            Logger.printError(true, TAG, "modifyDeviceName callback is null");
            return;
        }
        boolean isHomeIdEmpty = TextUtils.isEmpty(homeId);
        boolean isDeviceIdEmpty = TextUtils.isEmpty(deviceId);
        // -1 for an empty home or device id or a null entity. The name itself is checked later.
        if (isHomeIdEmpty || isDeviceIdEmpty || modifyDeviceNameEntity == null) {
            callback.onResult(-1, "Error", "modifyDeviceName");
            return;
        }
        Logger3.info(TAG, "msg=", 5015L, "| modify DeviceName devId=", LogFiles.fuzzyData(deviceId));
        CloudManager.getInstance();
        int commNetType = CloudManager.getCommNetType();
        if (commNetType == 0 || commNetType == 1) {
            String lastLngAccId = DataBaseApi.getInternalStorage("last_id");
            AiLifeProxy proxy = BaseUtil2.getAiLifeProxy();
            if (proxy == null) {
                callback.onResult(-1, "AiLifeProxyError", "modifyDeviceName");
                return;
            }
            String name = modifyDeviceNameEntity.getName();
            ResultCallback<Object> nameCallback = new ModifyDeviceNameTask2(homeId, callback, lastLngAccId, deviceId, modifyDeviceNameEntity);
            // An empty name is caught only here. It reports -4 with "invalid parameter" through
            // nameCallback, not -1 through callback.
            if (!TextUtils.isEmpty(homeId) && !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(name)) {
                AiLifeService aiLifeService = proxy.aiLifeService;
                if (aiLifeService == null) {
                    Object[] logParts = {"modifyDeviceName, aiLifeService is null"};
                    if (GlobalHolder.logger != null) {
                        GlobalHolder.logger.printLog(true, "AiLifeProxy", logParts);
                    }
                    nameCallback.onResult(-1, "aiLifeService is null", null);
                    return;
                }
                try {
                    // StringResultCallback4 carries the proxy and nameCallback. A RemoteException
                    // becomes -1 with "modifyDeviceName exception".
                    aiLifeService.modifyDeviceName(homeId, deviceId, name, new StringResultCallback4(proxy, nameCallback));
                } catch (RemoteException e) {
                    nameCallback.onResult(-1, "modifyDeviceName exception", null);
                }
                return;
            }
            Object[] logParts = {"modifyDeviceName invalid parameter"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.printLog(true, "AiLifeProxy", logParts);
            }
            nameCallback.onResult(-4, "invalid parameter", null);
        } else {
            callback.onResult(-3, "Error", "modifyDeviceName");
        }
    }

    /**
     * Returns one service's data for a device. params must hold non-empty "deviceId" and
     * "serviceId"; "gatewayId" is optional. The cache is tried when isNeedCache is true or the
     * device is MOC. A hit answers with that ServiceEntity's data. A miss (no row, unparsed JSON,
     * no service list, no matching id) falls through to a network query answered by
     * DevicePropertyQuery.
     */
    public static void getDeviceProperty(boolean isNeedCache, Map<String, String> params, ResultCallback callback, int requestType) {
        try {
            // Records whether the cache answered, so the network request is sent only after a miss
            // and callback is not answered twice.
            boolean isHandle = false;
            if (callback == null) {
                Logger.printError(true, TAG, "getDeviceProperty callback is null");
            } else if (params == null) {
                callback.onResult(-1, "Error", "getDeviceProperty");
            } else {
                String devId = params.get("deviceId");
                String properties = params.get("serviceId");
                if (TextUtils.isEmpty(devId) || TextUtils.isEmpty(properties)) {
                    callback.onResult(-1, "Error", "getDeviceProperty");
                    return;
                }
                // The row is read once here and used both for the cache and, later, for the home
                // id of a proxy query.
                DeviceInfoTable deviceTable = DataBaseApi.getSingleDevice(devId);
                if (isNeedCache || DataBaseApi.isMocDevice(devId)) {
                    Logger.printLog(true, TAG, "get data from cache");
                    if (deviceTable == null) {
                        Logger.printError(true, TAG, "getDesignDeviceAttrFromCache deviceInfoTable is null");
                    } else {
                        HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil2.parseObject(deviceTable.getDeviceInfo(), HiLinkDeviceEntity.class);
                        if (hiLinkDeviceEntity == null) {
                            Logger.printError(true, TAG, "getDesignDeviceAttrFromCache hilinkDeviceEntity is null");
                        } else {
                            List<ServiceEntity> serviceList = hiLinkDeviceEntity.getServices();
                            if (serviceList != null) {
                                Iterator<ServiceEntity> it = serviceList.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    ServiceEntity service = it.next();
                                    // The first service whose id equals the requested serviceId
                                    // answers; null services are skipped.
                                    if (service != null && TextUtils.equals(properties, service.getServiceId())) {
                                        String att = service.getData();
                                        Logger.printLog(true, TAG, "get data from cache then refresh");
                                        callback.onResult(0, "OK", att);
                                        isHandle = true;
                                        break;
                                    }
                                }
                            } else {
                                Logger.printError(true, TAG, "getDesignDeviceAttrFromCache list is null");
                            }
                        }
                    }
                }
                if (!isHandle) {
                    // The six log parts are the message number, the device id and the service id.
                    // Both ids pass through the reflectively invoked fuzzyData before logging.
                    Object[] logParts = new Object[6];
                    logParts[0] = "msg=";
                    logParts[1] = 5020L;
                    logParts[2] = " get DeviceProperty devId=";
                    Object fuzzyDevId;
                    try {
                        Object[] args = {devId};
                        fuzzyDevId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    logParts[3] = fuzzyDevId;
                    logParts[4] = "serviceId=";
                    Object fuzzyServiceId;
                    try {
                        Object[] args = {properties};
                        fuzzyServiceId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    logParts[5] = fuzzyServiceId;
                    Logger3.info(TAG, logParts);
                    CloudManager.getInstance();
                    int netType = CloudManager.getCommChannel();
                    String gatewayId = params.get("gatewayId");
                    // Channel 1 becomes 2 when params' gatewayId equals the stored
                    // "current_gateway_id", so the query uses RequestManager instead of the proxy.
                    // Examples: gateway G with G stored gives 2; with another value stored, it
                    // stays 1. TextUtils.equals treats two nulls as equal, so both being null also
                    // gives 2.
                    if (netType == 1 && TextUtils.equals(gatewayId, DataBaseApi.getInternalStorage("current_gateway_id"))) {
                        netType = 2;
                    }
                    // One DevicePropertyQuery serves both network paths. It also receives
                    // isNeedCache and the full params map.
                    DevicePropertyQuery devicePropertyQuery = new DevicePropertyQuery(callback, requestType, isNeedCache, params);
                    if (netType == 0 || netType == 1) {
                        AiLifeProxy proxy = BaseUtil2.getAiLifeProxy();
                        if (proxy == null) {
                            callback.onResult(-1, "AiLifeProxyError", "getDeviceProperty");
                            return;
                        }
                        String homeId;
                        // Without a local row, the home id is the current home. Reading it also
                        // writes that id into DeviceFacade's currentHomeId field.
                        if (deviceTable == null) {
                            DeviceFacade facade = DeviceFacade.getInstance();
                            facade.currentHomeId = DataBaseApi.getCurrentHomeId();
                            homeId = facade.currentHomeId;
                        } else {
                            homeId = deviceTable.getHomeId();
                        }
                        proxy.getDeviceProperty(homeId, devId, devicePropertyQuery);
                    } else if (netType != 2) {
                        callback.onResult(-3, "Error", "getDeviceProperty");
                    } else {
                        // Channel 2 builds a DevicePropertyBuilder from the device id and the
                        // requested service id.
                        RequestManager.getRequestWithDefaults(new DevicePropertyBuilder(devId, properties), devicePropertyQuery);
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns one device entity. With getListType 0 or a MOC device, a parsable local row for the
     * account, home and device answers at once. Otherwise the device is fetched over the network
     * and DeviceSnapshotRequest receives it. Only an empty deviceId is rejected; an empty homeId
     * is passed on.
     */
    public static void getDeviceSnapshot(int getListType, String homeId, String deviceId, ResultCallback callback, int requestType) {
        if (callback == null) {
            Logger.printError(true, TAG, "getSingleDevice callback is null");
        } else if (TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, "Error", "getDeviceSnapshot");
        } else {
            String lastLngAccId = DataBaseApi.getInternalStorage("last_id");
            boolean isNeedCache = getListType == 0;
            if (isNeedCache || DataBaseApi.isMocDevice(deviceId)) {
                DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(lastLngAccId, homeId, deviceId);
                if (deviceInfoTable != null) {
                    HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil2.parseObject(deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
                    if (hiLinkDeviceEntity != null) {
                        callback.onResult(0, "OK", hiLinkDeviceEntity);
                        return;
                    }
                }
            }
            Logger3.info(TAG, "msg=", 5020L, "| get SingleDevice devId=", LogFiles.fuzzyData(deviceId));
            CloudManager.getInstance();
            int netType = CloudManager.getCommChannel();
            // The request object is built before the channel check and serves both network paths.
            // It is unused when -3 is reported.
            DeviceSnapshotRequest requestTask = new DeviceSnapshotRequest(homeId, deviceId, callback, requestType);
            if (netType == 0 || netType == 1) {
                AiLifeProxy proxy = BaseUtil2.getAiLifeProxy();
                if (proxy == null) {
                    callback.onResult(-1, "AiLifeProxyError", "getDeviceSnapshot");
                } else {
                    // The cloud path reuses the proxy's getDeviceProperty for the single device,
                    // with the snapshot request as its callback.
                    proxy.getDeviceProperty(homeId, deviceId, requestTask);
                }
            } else if (netType != 2) {
                callback.onResult(-3, "Error", "getDeviceSnapshot");
            } else {
                // The channel 2 path requests the whole device list; DeviceSnapshotRequest receives
                // the response.
                RequestManager.getRequestWithDefaults(new HilinkDeviceListEntityBuilder(), requestTask);
            }
        }
    }

    /**
     * Requests history through CloudConfig.getDeviceHistory; DeviceHistoryRequest receives home,
     * device, params and callback.
     */
    public static void getDeviceHistory(String homeId, String deviceId, GetDeviceHistoryDataEntity params, ResultCallback callback) {
        boolean isCloudSuccess = false;
        if (callback == null) {
            Logger.printError(true, TAG, "getDeviceHistory callback is null");
            return;
        }
        boolean isHomeIdEmpty = TextUtils.isEmpty(homeId);
        boolean isDeviceIdEmpty = TextUtils.isEmpty(deviceId);
        if (isHomeIdEmpty || isDeviceIdEmpty || params == null) {
            callback.onResult(-1, "Error", "getDeviceHistory");
            return;
        }
        Logger3.info(TAG, "msg=", 5021L, "| get DeviceHistory devId=", LogFiles.fuzzyData(deviceId));
        CloudManager.getInstance();
        int netType = CloudManager.getCommChannel();
        // The "is_fast_app_come" preference, false when absent, lets a channel of -1 through as
        // well.
        boolean isFastCome = SharedPrefsHelper.getBoolean(BaseUtil2.getAppContext(), "is_fast_app_come", false);
        if (netType == 0 || netType == 1) {
            isCloudSuccess = true;
        }
        // Proceeds when the channel is 0 or 1, or when it is -1 and the preference is set.
        // Examples: channel 2 gives -3; -1 with the preference false gives -3; -1 with it true
        // proceeds.
        if (!isCloudSuccess && (netType != -1 || !isFastCome)) {
            callback.onResult(-3, "Error", "getDeviceHistory");
            return;
        }
        DeviceHistoryRequest deviceHistoryRequest = new DeviceHistoryRequest(homeId, deviceId, params, callback);
        CloudConfig.getInstance();
        CloudConfig.getDeviceHistory(homeId, deviceId, params, deviceHistoryRequest);
    }

    /**
     * Deletes a device's history through CloudHttpClient.deleteRequest on channels 0 and 1. An
     * optional cursor is passed as a query parameter.
     */
    public static void deleteDeviceHistory(String homeId, String deviceId, String cursor, ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "deleteDeviceHistory callback is null");
            return;
        }
        if (!(!TextUtils.isEmpty(homeId) && !TextUtils.isEmpty(deviceId))) {
            callback.onResult(-1, "Error", "deleteDeviceHistory");
            return;
        }
        CloudManager.getInstance();
        int netType = CloudManager.getCommChannel();
        if (netType != 0 && netType != 1) {
            callback.onResult(-3, "Error", "deleteDeviceHistory");
            return;
        }
        CloudConfig.getInstance();
        RequestCallback response = new RequestCallback() {
            @Override // cafebabe.RequestCallback
            public void onRequestSuccess(int statusCode, Object body) {
                // A body that is not a String ends the call without invoking callback, even when
                // the status is 200.
                if (!(body instanceof String)) {
                    return;
                }
                // A status other than 200 reports -1 with the status as payload; 200 reports 0
                // with the body.
                if (statusCode != 200) {
                    callback.onResult(-1, "Error", Integer.valueOf(statusCode));
                    return;
                }
                callback.onResult(0, "OK", body);
            }

            @Override // cafebabe.RequestCallback
            public void onRequestFailure(int statusCode, Object body) {
                // Failures map the HTTP status to a result code through
                // ResponseHelper.getErrorCode.
                callback.onResult(ResponseHelper.getErrorCode(statusCode), "Error", "deleteDeviceHistory");
            }
        };
        // checkRequest receives deviceId before homeId here, the reverse of the URL order below.
        if (CloudConfig.checkRequest(response, true, deviceId, homeId)) {
            StringBuilder deleteUrl = new StringBuilder(CloudConfig.getCloudUrl());
            deleteUrl.append("/wisedevice/device-shadow/v2/devices/");
            deleteUrl.append(homeId);
            deleteUrl.append("/sid/");
            deleteUrl.append(deviceId);
            deleteUrl.append("/history");
            // Example: home H1, device D1 and cursor c5 give the base +
            // "/wisedevice/device-shadow/v2/devices/H1/sid/D1/history?cursor=c5". An empty cursor
            // leaves off the query.
            if (!TextUtils.isEmpty(cursor)) {
                deleteUrl.append("?cursor=");
                deleteUrl.append(cursor);
            }
            CloudHttpClient.deleteRequest(deleteUrl.toString(), response);
        }
    }

    /**
     * TimerDataUtil.ensureDeviceExtendData: loads the device's extend data of this key from the cloud
     * (getDeviceExtendData).
     */
    public static void downloadDeviceExtendData(String deviceId, String key, ResultCallback callback) {
        // Arguments pass unchanged to the inherited method; no callback, argument or channel
        // checks happen here.
        getDeviceExtendData(deviceId, key, callback);
    }

    /**
     * Posts extend data with the same channel rule as getDeviceHistory. Each time the task's
     * onComplete runs with retryCount above 0, this method is called again with the same object
     * and retryCount - 1. Example: if onComplete runs once per post, a chain started at 2 posts
     * with 2, 1 and 0, then stops.
     */
    public static void postDeviceExtendData(String deviceId, int retryCount, Object object, ResultCallback callback) {
        boolean isCloudSuccess = false;
        if (callback == null) {
            Logger.printError(true, TAG, "postDeviceExtendData callback is null");
            return;
        }
        if (!(!TextUtils.isEmpty(deviceId) && object != null)) {
            callback.onResult(-1, "Error", "postDeviceExtendData");
            return;
        }
        CloudManager.getInstance();
        int netType = CloudManager.getCommChannel();
        boolean isFastCome = SharedPrefsHelper.getBoolean(BaseUtil2.getAppContext(), "is_fast_app_come", false);
        if (netType == 0 || netType == 1) {
            isCloudSuccess = true;
        }
        if (!isCloudSuccess && (netType != -1 || !isFastCome)) {
            callback.onResult(-3, "Error", "postDeviceExtendData");
            return;
        }
        PostDeviceExtendTask request = new PostDeviceExtendTask(deviceId, object, callback) {
            @Override
            public void onComplete() {
                // A repost goes back through this public method, so callback, arguments and
                // channel are checked again each time.
                if (retryCount > 0) {
                    DeviceRepository.postDeviceExtendData(deviceId, retryCount - 1, object, callback);
                }
            }
        };
        CloudConfig.getInstance();
        CloudConfig.postDeviceExtendData(deviceId, object, request);
    }

    /**
     * Deletes extend data of one type. type may be empty but not null. Example URL: cloud URL +
     * "/device-registry/v1/devices/D1/extend-data/?type=T".
     */
    public static void deleteDeviceExtendData(String deviceId, String type, ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "deleteDeviceExtendData callback is null");
            return;
        }
        if (!(!TextUtils.isEmpty(deviceId) && type != null)) {
            callback.onResult(-1, "Error", "deleteDeviceExtendData");
            return;
        }
        CloudManager.getInstance();
        int netType = CloudManager.getCommChannel();
        if (netType != 0 && netType != 1) {
            callback.onResult(-3, "Error", "deleteDeviceExtendData");
            return;
        }
        CloudConfig.getInstance();
        RequestCallback request = new RequestCallback() {
            @Override // cafebabe.RequestCallback
            public void onRequestSuccess(int statusCode, Object body) {
                // Both outcomes log the status. Status 200 reports 0 with the status code as
                // payload; any other status reports -1 with the status code.
                Logger.printLog(true, DeviceRepository.TAG, "deleteDeviceExtendData statusCode = ", Integer.valueOf(statusCode));
                if (statusCode != 200) {
                    callback.onResult(-1, "Error", Integer.valueOf(statusCode));
                    return;
                }
                callback.onResult(0, "OK", Integer.valueOf(statusCode));
            }

            @Override // cafebabe.RequestCallback
            public void onRequestFailure(int statusCode, Object body) {
                Logger.printLog(true, DeviceRepository.TAG, "deleteDeviceExtendData statusCode = ", Integer.valueOf(statusCode));
                callback.onResult(ResponseHelper.getErrorCode(statusCode), "Error", "deleteDeviceExtendData");
            }
        };
        if (CloudConfig.checkRequest(request, true)) {
            StringBuilder deleteUrl = new StringBuilder();
            deleteUrl.append(IotHostManager.getInstance().getCloudUrl());
            deleteUrl.append("/device-registry/v1/devices/");
            deleteUrl.append(deviceId);
            deleteUrl.append("/extend-data/?type=");
            deleteUrl.append(type);
            CloudHttpClient.deleteRequest(deleteUrl.toString(), request);
        }
    }

    /**
     * Statistics for a model id through CloudConfig.getDeviceStatisticsData. On success only a
     * String body reaches callback, and the status code is not checked.
     */
    public static void getDeviceStatisticsData(String modelId, GetDeviceStatisticsDataEntity params, ResultCallback callback) {
        try {
            if (callback == null) {
                Logger.printError(true, TAG, "getDeviceStatisticsData callback is null");
                return;
            }
            if (!(!TextUtils.isEmpty(modelId) && params != null)) {
                callback.onResult(-1, "Error", "getDeviceStatisticsData");
                return;
            }
            CloudManager.getInstance();
            int netType = CloudManager.getCommChannel();
            // fuzzyData is invoked reflectively before the channel check. A failure here escapes
            // through sneakyThrow even when the channel would have reported -3.
            try {
                Object[] args = {modelId};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (netType != 0 && netType != 1) {
                callback.onResult(-3, "Error", "getDeviceStatisticsData");
                return;
            }
            CloudConfig.getInstance();
            CloudConfig.getDeviceStatisticsData(modelId, params, new RequestCallback() {
                @Override // cafebabe.RequestCallback
                public void onRequestSuccess(int statusCode, Object body) {
                    if (body instanceof String) {
                        callback.onResult(0, "OK", body);
                    }
                }

                @Override // cafebabe.RequestCallback
                public void onRequestFailure(int statusCode, Object body) {
                    // Failures map the status through ResponseHelper.getErrorCode; the body is not
                    // forwarded.
                    int code = ResponseHelper.getErrorCode(statusCode);
                    callback.onResult(code, "Error", "getDeviceStatisticsData");
                }
            });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Posts params as the body to the cloud URL + "/data-statistics/v1/devices/M/scalar". A String
     * success body reaches callback unchanged, and failures map the status to a code.
     */
    public static void getDeviceScalarData(String modelId, GetDeviceScalarDataEntity params, ResultCallback callback) {
        try {
            if (callback == null) {
                Logger.printError(true, TAG, "getDeviceScalarData callback is null");
                return;
            }
            if (!(!TextUtils.isEmpty(modelId) && params != null)) {
                callback.onResult(-1, "Error", "getDeviceScalarData");
                return;
            }
            CloudManager.getInstance();
            int netType = CloudManager.getCommChannel();
            try {
                Object[] args = {modelId};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (netType != 0 && netType != 1) {
                callback.onResult(-3, "Error", "getDeviceScalarData");
                return;
            }
            CloudConfig.getInstance();
            RequestCallback response = new RequestCallback() {
                @Override // cafebabe.RequestCallback
                public void onRequestSuccess(int statusCode, Object body) {
                    if (body instanceof String) {
                        callback.onResult(0, "OK", body);
                    }
                }

                @Override // cafebabe.RequestCallback
                public void onRequestFailure(int statusCode, Object body) {
                    int code = ResponseHelper.getErrorCode(statusCode);
                    callback.onResult(code, "Error", "getDeviceScalarData");
                }
            };
            // checkRequest receives modelId as well. Only when it passes is the URL built and the
            // request posted.
            if (CloudConfig.checkRequest(response, true, modelId)) {
                if (params == null) {
                    Logger.printLog(true, CloudConfig.TAG, "getDeviceScalarData model == null return");
                    response.onRequestFailure(-1, "");
                    return;
                }
                // The model id passes through the reflective fuzzyData once more before the URL is
                // built; a failure aborts the post.
                try {
                    Object[] args = {modelId};
                    ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                StringBuilder url = new StringBuilder();
                url.append(CloudConfig.getCloudUrl());
                url.append("/data-statistics/v1/devices/");
                url.append(modelId);
                url.append("/scalar");
                CloudHttpClient.postRequest(url.toString(), params, response);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Synchronous lookup in the current home for the "last_id" value. Returns null when the row is
     * absent, the JSON does not parse, or the entity has no device info.
     */
    public static DeviceInfoEntity getDeviceInfo(String deviceId) {
        DeviceInfoTable deviceInfoTable = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId(), deviceId);
        HiLinkDeviceEntity entity = deviceTableToEntity(deviceInfoTable);
        if (entity != null) {
            return entity.getDeviceInfo();
        }
        return null;
    }

    /**
     * A null table is logged and gives null. Otherwise the stored JSON is parsed into an entity,
     * and whatever the parser returns, null included, is passed back.
     */
    public static HiLinkDeviceEntity deviceTableToEntity(DeviceInfoTable deviceTable) {
        if (deviceTable == null) {
            Logger.printError(true, TAG, "HiLinkDeviceEntity table is null");
            return null;
        }
        return JsonUtil2.parseObject(deviceTable.getDeviceInfo(), HiLinkDeviceEntity.class);
    }

    /**
     * Fetches "mainHelp.json" below the IoT root path and the branch version. The config-file
     * downloads below pass false to checkRequest and do no channel check.
     */
    public static void getMainHelp(ResultCallback<List<MainHelpEntity>> callback) {
        if (callback == null) {
            Logger.printLog(true, TAG, "callback is null!");
            return;
        }
        // MainHelpRequest receives the response; it is the only answer path once checkRequest
        // passes.
        MainHelpRequest request = new MainHelpRequest(callback);
        CloudConfig.getInstance();
        if (CloudConfig.checkRequest(request, false)) {
            StringBuilder mainHelpUrl = new StringBuilder();
            mainHelpUrl.append(CloudConfig.getIotCloudRootPath());
            mainHelpUrl.append(IotHostManager.getBranchVersion());
            mainHelpUrl.append("mainHelp.json");
            CloudHttpClient.headRequest(mainHelpUrl.toString(), request);
        }
    }

    /**
     * Example: model M gives the root path + "M/version.json". An empty modelId is not rejected
     * here; it is only handed to checkRequest.
     */
    public static void downloadDeviceConfigVersion(String modelId, ResultCallback callback) {
        if (callback == null) {
            Logger.printLog(true, TAG, "callback is null!");
            return;
        }
        // The product id is logged as passed, without fuzzyData.
        Logger3.info(TAG, "msg=", 6004L, "|  download DeviceConfigVersion productId=", modelId);
        DeviceConfigVersionDownloader request = new DeviceConfigVersionDownloader(callback);
        CloudConfig.getInstance();
        if (CloudConfig.checkRequest(request, false, modelId)) {
            StringBuilder deviceConfigVersionUrl = new StringBuilder();
            deviceConfigVersionUrl.append(CloudConfig.getIotCloudRootPath());
            deviceConfigVersionUrl.append(modelId);
            deviceConfigVersionUrl.append("/version.json");
            CloudHttpClient.headRequest(deviceConfigVersionUrl.toString(), request);
        }
    }

    /**
     * A null callback or an empty modelId is only logged; nothing is reported. Example: model M
     * gives the root path + "M/version/versionInfo.json".
     */
    public static void downloadDeviceVersionInfo(String modelId, ResultCallback callback) {
        if (callback == null || TextUtils.isEmpty(modelId)) {
            Logger.printLog(true, TAG, "param exception!");
            return;
        }
        Logger3.info(TAG, "msg=", 5015L, "productId=", modelId);
        DeviceVersionInfoDownloader request = new DeviceVersionInfoDownloader(callback);
        CloudConfig.getInstance();
        if (CloudConfig.checkRequest(request, false, modelId)) {
            StringBuilder deviceVersion = new StringBuilder();
            deviceVersion.append(CloudConfig.getIotCloudRootPath());
            deviceVersion.append(modelId);
            deviceVersion.append("/version/versionInfo.json");
            CloudHttpClient.headRequest(deviceVersion.toString(), request);
        }
    }

    /**
     * Example: the root path + branch version + "version.json". The URL string passes through the
     * reflective fuzzyData before the request, and a failure there aborts the download.
     */
    public static void downloadBranchVersion(ResultCallback callback) {
        try {
            if (callback == null) {
                Logger.printLog(true, TAG, "callback is null!");
                return;
            }
            ConfigVersionDownloader configVersionDownloader = new ConfigVersionDownloader(callback);
            CloudConfig.getInstance();
            if (CloudConfig.checkRequest(configVersionDownloader, false)) {
                StringBuilder branchVersionUrl = new StringBuilder();
                branchVersionUrl.append(CloudConfig.getIotCloudRootPath());
                branchVersionUrl.append(IotHostManager.getBranchVersion());
                branchVersionUrl.append("version.json");
                String version = branchVersionUrl.toString();
                try {
                    Object[] args = {version};
                    ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                CloudHttpClient.headRequest(version, configVersionDownloader);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the downloader from whatever callback is passed, with no null check. The URL is the
     * root path + "appversion.json".
     */
    public static void downloadAppVersion(ResultCallback callback) {
        AppVersionDownloader request = new AppVersionDownloader(callback);
        CloudConfig.getInstance();
        if (CloudConfig.checkRequest(request, false)) {
            StringBuilder appVersionUrl = new StringBuilder();
            appVersionUrl.append(CloudConfig.getIotCloudRootPath());
            appVersionUrl.append("appversion.json");
            CloudHttpClient.headRequest(appVersionUrl.toString(), request);
        }
    }

    /**
     * Three URL forms, matched ignoring case. "global" gives root + branch version +
     * "feeds/version.json", "network" gives root + "version_master/feeds/version.json", and any
     * other value gives root + feedSource + "/version.json". A null feedSource matches neither and
     * is appended as the text "null".
     */
    public static void downloadFeeds(String feedSource, ResultCallback callback) {
        CloudConfig.getInstance();
        FeedVersionDownloader request = new FeedVersionDownloader(callback);
        if (CloudConfig.checkRequest(request, false)) {
            StringBuilder url = new StringBuilder();
            if ("global".equalsIgnoreCase(feedSource)) {
                url.append(CloudConfig.getIotCloudRootPath());
                url.append(IotHostManager.getBranchVersion());
                url.append("feeds/version.json");
            } else if ("network".equalsIgnoreCase(feedSource)) {
                url.append(CloudConfig.getIotCloudRootPath());
                url.append("version_master/feeds/version.json");
            } else {
                url.append(CloudConfig.getIotCloudRootPath());
                url.append(feedSource);
                url.append("/version.json");
            }
            CloudHttpClient.headRequest(url.toString(), request);
        }
    }

    /**
     * Brand and model must be non-null, since Normalizer.normalize rejects null. NFKC folds
     * compatibility forms so they compare equal to the allowed ConfigIds values. If either is not
     * allowed, no request is sent and callback is not invoked.
     */
    public static void downloadDomains(String brand, String model, ResultCallback callback) {
        if (callback == null) {
            Logger.printLog(true, TAG, "callback is null!");
            return;
        }
        CloudConfig.getInstance();
        DomainsDownloader domainsDownloader = new DomainsDownloader(callback);
        if (CloudConfig.checkRequest(domainsDownloader, false)) {
            String productBrand = Normalizer.normalize(brand, Normalizer.Form.NFKC);
            String productModel = Normalizer.normalize(model, Normalizer.Form.NFKC);
            boolean isBrandValid = UriUtils.containsValue(productBrand, ConfigIds.BrandIds.values);
            boolean isModelValid = UriUtils.containsValue(productModel, ConfigIds.ModelIds.values);
            if (isBrandValid && isModelValid) {
                // The host comes from DomainConfig.getHostServerFromGrs, not from the IoT root
                // path used by the other config downloads.
                String homeHost = DomainConfig.getInstance().getHostServerFromGrs();
                StringBuilder baseUrl = new StringBuilder();
                // Overseas builds add port 8443 and use the guide_oversea path. Example: host +
                // "/device/guide/domains/B/M/domains.json" for brand B and model M, since
                // File.separator is "/" on Android.
                if (CustCommUtil.isOversea()) {
                    baseUrl.append(homeHost);
                    baseUrl.append(":8443/device/guide_oversea/domains");
                } else {
                    baseUrl.append(homeHost);
                    baseUrl.append("/device/guide/domains");
                }
                StringBuilder url = new StringBuilder();
                url.append(baseUrl);
                url.append(File.separator);
                url.append(productBrand);
                url.append(File.separator);
                url.append(productModel);
                url.append(File.separator);
                url.append("domains.json");
                CloudHttpClient.headRequest(url.toString(), domainsDownloader);
            }
        }
    }

    /**
     * languageDir stays empty when isCommonDeviceUrl is true. Example: model P1, version 2, common
     * URL gives root + "P1/version/2/P1_device_ifttt.json". Without a version it gives root +
     * "P1/P1_device_ifttt.json", with the language directory between the slash and the file name
     * when it is set.
     */
    public static void downloadDeviceIfttt(String modelId, String version, boolean isCommonDeviceUrl, ResultCallback callback) {
        if (TextUtils.isEmpty(modelId) || callback == null) {
            Logger.printLog(true, TAG, "callback or productId is null!");
            return;
        }
        DeviceIftttDownloader response = new DeviceIftttDownloader(callback);
        CloudConfig.getInstance();
        if (CloudConfig.checkRequest(response, false)) {
            StringBuilder deviceConfigUrl = new StringBuilder();
            deviceConfigUrl.append(CloudConfig.getIotCloudRootPath());
            deviceConfigUrl.append(modelId);
            String languageDir = "";
            if (!isCommonDeviceUrl) {
                languageDir = CloudConfig.getLanguageDirectory(modelId);
            }
            if (!TextUtils.isEmpty(version)) {
                deviceConfigUrl.append("/version/");
                deviceConfigUrl.append(version);
                deviceConfigUrl.append("/");
                deviceConfigUrl.append(languageDir);
                deviceConfigUrl.append(modelId);
                deviceConfigUrl.append("_device_ifttt.json");
            } else {
                deviceConfigUrl.append("/");
                deviceConfigUrl.append(languageDir);
                deviceConfigUrl.append(modelId);
                deviceConfigUrl.append("_device_ifttt.json");
            }
            CloudHttpClient.headRequest(deviceConfigUrl.toString(), response);
        }
    }

    /**
     * Wraps convertToHilinkEntities; the same conversion backs the list queries above.
     */
    public static ArrayList<HiLinkDeviceEntity> toHiLinkDevices(List<DeviceInfoTable> data) {
        return DeviceListUtils.convertToHilinkEntities(data);
    }

    public static HiLinkDeviceEntity tableToHiLinkEntity(DeviceInfoTable table) {
        return DeviceListUtils.convertDeviceInfoTable2HilinkDeviceEntity(table);
    }

    /**
     * Passes true as the last flag. buildDeviceInfoTableNoSync differs only in passing false.
     */
    public static DeviceInfoTable buildDeviceInfoTable(String userId, String activeHomeId, HiLinkDeviceEntity entity) {
        return DeviceListUtils.convertHilinkDeviceEntityWithHome(userId, activeHomeId, entity, true);
    }

    public static boolean isDeviceCacheValid() {
        return deviceCacheValid;
    }

    public static void markDeviceCacheInvalid() {
        deviceCacheValid = false;
    }

    /**
     * Registers a device from paramsValue, parsed as BleDeviceRegister before the channel check
     * and sent as the POST body. Status 200 reports 0 with the body. Other statuses report -1,
     * also with the body rather than the status code used by the delete calls.
     */
    public static void registerInfraredHubDevice(String homeId, String paramsValue, ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "registerInfraredHubDevice callback is null");
            return;
        }
        if (!(!TextUtils.isEmpty(homeId) && paramsValue != null)) {
            callback.onResult(-1, "Error", "registerInfraredHubDevice");
            return;
        }
        CloudManager.getInstance();
        int netType = CloudManager.getCommChannel();
        BleDeviceRegister deviceRegister = JsonUtil2.parseObject(paramsValue, BleDeviceRegister.class);
        if (netType != 0 && netType != 1) {
            callback.onResult(-3, "Error", "registerInfraredHubDevice");
            return;
        }
        CloudConfig.getInstance();
        RequestCallback response = new RequestCallback() {
            @Override // cafebabe.RequestCallback
            public void onRequestSuccess(int statusCode, Object body) {
                Logger.printLog(true, DeviceRepository.TAG, "registerInfraredHubDevice statusCode = ", Integer.valueOf(statusCode));
                if (statusCode != 200) {
                    callback.onResult(-1, "Error", body);
                    return;
                }
                callback.onResult(0, "OK", body);
            }

            @Override // cafebabe.RequestCallback
            public void onRequestFailure(int statusCode, Object body) {
                Logger.printLog(true, DeviceRepository.TAG, "registerInfraredHubDevice statusCode = ", Integer.valueOf(statusCode));
                callback.onResult(ResponseHelper.getErrorCode(statusCode), "Error", "registerInfraredHubDevice");
            }
        };
        if (CloudConfig.checkRequest(response, true)) {
            StringBuilder registerUrl = new StringBuilder();
            registerUrl.append(IotHostManager.getInstance().getCloudUrl());
            // Example: home H1 gives the cloud URL +
            // "/home-manager/v1/homes/H1/devices/device-register".
            registerUrl.append("/home-manager/v1/homes/");
            registerUrl.append(homeId);
            registerUrl.append("/devices/device-register");
            CloudHttpClient.postRequest(registerUrl.toString(), deviceRegister, response);
        }
    }

    /**
     * Posts the entity to the cloud URL + "/message-center/v1/uploadObjectReq" on channels 0 and
     * 1. Status 200 reports 0 with the body; other statuses report -1 with the status code.
     */
    public static void uploadObjectReq(UploadObjectReqEntity uploadObjectReqEntity, ResultCallback callback) {
        try {
            if (callback == null) {
                Logger.printError(true, TAG, "uploadObjectReq callback is null");
                return;
            }
            if (uploadObjectReqEntity == null) {
                callback.onResult(-1, "Error", "uploadObjectReq");
                return;
            }
            CloudManager.getInstance();
            int connectType = CloudManager.getCommChannel();
            if (connectType != 0 && connectType != 1) {
                callback.onResult(-3, "Error", "uploadObjectReq");
                return;
            }
            CloudConfig.getInstance();
            RequestCallback response = new RequestCallback() {
                @Override // cafebabe.RequestCallback
                public void onRequestSuccess(int statusCode, Object body) {
                    Logger.printLog(true, DeviceRepository.TAG, "uploadObjectReq statusCode = ", Integer.valueOf(statusCode));
                    if (statusCode != 200) {
                        callback.onResult(-1, "Error", Integer.valueOf(statusCode));
                        return;
                    }
                    callback.onResult(0, "OK", body);
                }

                @Override // cafebabe.RequestCallback
                public void onRequestFailure(int statusCode, Object body) {
                    Logger.printLog(true, DeviceRepository.TAG, "uploadObjectReq statusCode = ", Integer.valueOf(statusCode));
                    callback.onResult(ResponseHelper.getErrorCode(statusCode), "Error", "uploadObjectReq");
                }
            };
            if (CloudConfig.checkRequest(response, true)) {
                StringBuilder url = new StringBuilder();
                url.append(IotHostManager.getInstance().getCloudUrl());
                url.append("/message-center/v1/");
                url.append("uploadObjectReq");
                String objectReqUrl = url.toString();
                // The URL string passes through the reflective fuzzyData before posting; a failure
                // escapes through sneakyThrow and nothing is posted.
                try {
                    Object[] args = {objectReqUrl};
                    ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                CloudHttpClient.postRequest(objectReqUrl, uploadObjectReqEntity, response);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Posts the entity to the cloud URL + "/message-center/v1/downloadObjectReq" on channels 0 and
     * 1. Status handling matches uploadObjectReq, and failures report under the
     * "downloadObjectReq" label.
     */
    public static void downloadObjectReq(DownloadObjectReqEntity model, ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "downloadObjectReq callback is null");
            return;
        }
        if (model == null) {
            callback.onResult(-1, "Error", "downloadObjectReq");
            return;
        }
        CloudManager.getInstance();
        int connectType = CloudManager.getCommChannel();
        if (connectType != 0 && connectType != 1) {
            callback.onResult(-3, "Error", "downloadObjectReq");
            return;
        }
        CloudConfig.getInstance();
        RequestCallback response = new RequestCallback() {
            @Override // cafebabe.RequestCallback
            public void onRequestSuccess(int statusCode, Object body) {
                Logger.printLog(true, DeviceRepository.TAG, "uploadObjectReq statusCode = ", Integer.valueOf(statusCode));
                if (statusCode != 200) {
                    callback.onResult(-1, "Error", Integer.valueOf(statusCode));
                    return;
                }
                callback.onResult(0, "OK", body);
            }

            @Override // cafebabe.RequestCallback
            public void onRequestFailure(int statusCode, Object body) {
                Logger.printLog(true, DeviceRepository.TAG, "uploadObjectReq statusCode = ", Integer.valueOf(statusCode));
                callback.onResult(ResponseHelper.getErrorCode(statusCode), "Error", "downloadObjectReq");
            }
        };
        if (CloudConfig.checkRequest(response, true)) {
            if (model == null) {
                Logger.printLog(true, CloudConfig.TAG, "downloadObjectReq, model is null");
                response.onRequestFailure(-1, "The parameter is invalid !!!");
                return;
            }
            StringBuilder url = new StringBuilder();
            url.append(IotHostManager.getInstance().getCloudUrl());
            url.append("/message-center/v1/");
            url.append("downloadObjectReq");
            String objectReqUrl = url.toString();
            model.getObjectName();
            CloudHttpClient.postRequest(objectReqUrl, model, response);
        }
    }

    /**
     * Posts the entity to the cloud URL + "/message-center/v1/deleteObjectReq" on channels 0 and
     * 1. Success, status and failure handling match downloadObjectReq.
     */
    public static void deleteObjectReq(DownloadObjectReqEntity model, ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "deleteObjectReq callback is null");
            return;
        }
        if (model == null) {
            callback.onResult(-1, "Error", "deleteObjectReq");
            return;
        }
        CloudManager.getInstance();
        int connectType = CloudManager.getCommChannel();
        if (connectType != 0 && connectType != 1) {
            callback.onResult(-3, "Error", "deleteObjectReq");
            return;
        }
        CloudConfig.getInstance();
        RequestCallback response = new RequestCallback() {
            @Override // cafebabe.RequestCallback
            public void onRequestSuccess(int statusCode, Object body) {
                Logger.printLog(true, DeviceRepository.TAG, "uploadObjectReq statusCode = ", Integer.valueOf(statusCode));
                if (statusCode != 200) {
                    callback.onResult(-1, "Error", Integer.valueOf(statusCode));
                    return;
                }
                callback.onResult(0, "OK", body);
            }

            @Override // cafebabe.RequestCallback
            public void onRequestFailure(int statusCode, Object body) {
                Logger.printLog(true, DeviceRepository.TAG, "uploadObjectReq statusCode = ", Integer.valueOf(statusCode));
                callback.onResult(ResponseHelper.getErrorCode(statusCode), "Error", "deleteObjectReq");
            }
        };
        if (CloudConfig.checkRequest(response, true)) {
            if (model == null) {
                Logger.printLog(true, CloudConfig.TAG, "downloadObjectReq, model is null");
                response.onRequestFailure(-1, "The parameter is invalid !!!");
                return;
            }
            StringBuilder url = new StringBuilder();
            url.append(IotHostManager.getInstance().getCloudUrl());
            url.append("/message-center/v1/");
            url.append("deleteObjectReq");
            String objectReqUrl = url.toString();
            model.getObjectName();
            CloudHttpClient.postRequest(objectReqUrl, model, response);
        }
    }

    /**
     * Only a null productId is rejected; an empty one is left to checkRequest. callback goes to
     * the downloader unchecked. Example: product P gives the root path + "P/voiceControl.json".
     */
    public static void downloadVoiceControlFile(String productId, ResultCallback callback) {
        if (productId == null) {
            Logger.printError(true, TAG, "productId is null!");
            return;
        }
        VoiceControlFileDownloader voiceControlRequest = new VoiceControlFileDownloader(callback);
        CloudConfig.getInstance();
        if (!CloudConfig.checkRequest(voiceControlRequest, false, productId)) {
            Logger.printError(true, CloudConfig.TAG, "downloadVoiceControlFile checkParams fail!");
            return;
        }
        String baseUrl = CloudConfig.getIotCloudRootPath();
        StringBuilder downloadVoiceControlUrl = new StringBuilder();
        downloadVoiceControlUrl.append(baseUrl);
        downloadVoiceControlUrl.append(productId);
        downloadVoiceControlUrl.append("/voiceControl.json");
        CloudHttpClient.headRequest(downloadVoiceControlUrl.toString(), voiceControlRequest);
    }

    /**
     * Only an empty productId is rejected before checkRequest, and callback goes to the downloader
     * unchecked. Example: product P gives the root path + "P/virtualSubDevice.json".
     */
    public static void downloadVirtualSubDeviceFile(String productId, ResultCallback callback) {
        if (TextUtils.isEmpty(productId)) {
            Logger.printError(true, TAG, "downloadVirtualSubDeviceFile callback or productId is null");
            return;
        }
        CloudConfig.getInstance();
        VirtualSubDeviceFileDownloader request = new VirtualSubDeviceFileDownloader(callback);
        if (!CloudConfig.checkRequest(request, false, productId)) {
            Logger.printError(true, CloudConfig.TAG, "downloadVirtualSubDeviceFile checkParams fail!");
            return;
        }
        StringBuilder downloadVirtualSubDeviceFileUrl = new StringBuilder();
        downloadVirtualSubDeviceFileUrl.append(CloudConfig.getIotCloudRootPath());
        downloadVirtualSubDeviceFileUrl.append(productId);
        downloadVirtualSubDeviceFileUrl.append("/virtualSubDevice.json");
        CloudHttpClient.headRequest(downloadVirtualSubDeviceFileUrl.toString(), request);
    }

    /**
     * Same conversion as buildDeviceInfoTable but with false as the last flag, the value
     * getHomeHilinkDevices also passes when it writes the online device back.
     */
    public static DeviceInfoTable buildDeviceInfoTableNoSync(String userId, String activeHomeId, HiLinkDeviceEntity entity) {
        return DeviceListUtils.convertHilinkDeviceEntityWithHome(userId, activeHomeId, entity, false);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(e)"; no
        // value is ever returned.
        throw (T) thrown;
    }
}
