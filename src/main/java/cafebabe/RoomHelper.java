/*
 * Static entry points for a home's room list and for room edits. Each first checks its callback
 * and identifiers, and answers bad input with -1. Reading rooms may be answered from the local
 * room table; otherwise it is routed by CommControl's channel type: 0 and 1 go through the AiLife
 * service, 2 through a cloud request, and any other value yields -3. Creating a room posts to a
 * cloud REST path, while update, delete and add-device go through the AiLife service. Each AiLife
 * answer passes through a local AiLifeCallback that turns code 0 into onRequestSuccess(200, ...)
 * and any other code into onRequestFailure on the operation's own callback object. The user id is
 * read from the internal storage key "last_id".
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.AddDeviceCloudEntity;
import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.hilink.framework.kit.entity.RoomInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.RoomListEntityBuilder;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.ArrayList;
import java.util.List;

/**
 * room manager
 *
 */
public class RoomHelper {
    static final String TAG = RoomHelper.class.getSimpleName();

    private RoomHelper() {

    }

    /**
     * 获取房间
     *
     * @param timeHash timeHash
     * @param homeId   homeId
     * @param callback callback
     * @param source   source
     */
    protected static void getAllRooms(int source, String homeId, ResultCallback callback, int timeHash) {
        // Without a callback there is no way to report a result, so the null case is only logged.
        if (callback == null) {
            Logger.printError(true, TAG, "getAllRoom callback is null");
            return;
        }
        // An empty homeId is answered at once with -1 and "getAllRoom" as the payload.
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(-1, "Error", "getAllRoom");
            return;
        }
        CommControl.getInstance();
        int commChannelType = CommControl.getCommChannel();
        String userId = DataBaseApi.getInternalStorage("last_id");
        // Only source 0 consults the database. A non-null list, even an empty one, is returned as
        // OK after RoomUtils converts it; a null list falls through to the remote path.
        if (source == 0) {
            ArrayList<RoomInfoTable> results = HomeDataBaseApi.getRoomInfo(userId, homeId);
            if (results != null) {
                Logger.printLog(true, TAG, "getAllRoom from database");
                callback.onResult(0, "OK", RoomUtils.toRoomEntities(results));
                return;
            }
        }
        Logger.printLog(true, TAG, "getAllRoom from cloud", commChannelType);
        // cloudCallback carries the caller's timeHash but is used only on channel 2; the AiLife
        // branch builds its own GetAllRoomsCallback with timeHash 0.
        GetAllRoomsCallback cloudCallback = new GetAllRoomsCallback(homeId, userId, timeHash, callback);
        if (commChannelType == 0 || commChannelType == 1) {
            GetAllRoomsCallback aiLifeRoomsCallback = new GetAllRoomsCallback(homeId, userId, 0, callback);
            AiLifeCallback aiCallback = new AiLifeCallback() {
                @Override
                public void onResult(int responseCode, String message, Object object) {
                    // This is an unchecked cast; the failure paths below pass null, which casts
                    // without error.
                    List<RoomInfoEntity> results = (List<RoomInfoEntity>) object;
                    Object[] messages = {"get room result"};
                    Logger.writeToLogFile(TAG, Logger.join(messages, "|"));
                    Logger.printInfo(TAG, messages);
                    // Code 0 is mapped to the HTTP-style 200, so GetAllRoomsCallback handles
                    // AiLife answers the same way as cloud responses.
                    if (responseCode == 0) {
                        // 成功
                        aiLifeRoomsCallback.onRequestSuccess(200, results);
                    } else {
                        aiLifeRoomsCallback.onRequestFailure(responseCode, message);
                    }
                }
            };
            AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
            // When no proxy is available, the caller is answered with -1.
            if (aiLifeProxy != null) {
                AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
                if (aiLifeService == null) {
                    Object[] logMessages = {"getRooms, aiLifeService is null"};
                    if (GlobalHolder.logger != null) {
                        GlobalHolder.logger.printLog(true, "AiLifeProxy", logMessages);
                    }
                    aiCallback.onResult(-1, "aiLifeService is null", null);
                    return;
                }
                try {
                    // The binder call can throw RemoteException, which is answered as -1 through
                    // the same failure path.
                    aiLifeService.getRooms(homeId, new RoomCloudListCallback(aiLifeProxy, aiCallback::onResult));
                } catch (RemoteException e) {
                    aiCallback.onResult(-1, "getRooms exception", null);
                }
            } else {
                aiCallback.onResult(-1, "aiLifeProxy is null", null);
            }
        } else if (commChannelType == 2) {
            // Channel 2 sends the room-list request through RequestManager, and the answer goes to
            // cloudCallback.
            RequestManager.getRequestWithDefaults(new RoomListEntityBuilder(), cloudCallback);
        } else {
            // Any channel other than 0, 1 or 2 is answered with -3 and no request is made.
            callback.onResult(-3, "Error", "getAllRoom");
        }
    }


    /**
     * 新增room
     *
     * @param homeId      homeId
     * @param roomEntity  roomEntity
     * @param callback    callback
     * @param packageType packageType
     */
    protected static void createRoom(String homeId, RoomInfoEntity roomEntity, ResultCallback callback, int packageType) {
        if (callback == null) {
            Logger.printError(true, TAG, "createRoom callback is null");
            return;
        }
        // A missing homeId or room entity is answered with -1 before the user id is read.
        if (TextUtils.isEmpty(homeId) || roomEntity == null) {
            callback.onResult(-1, "Error", "createRoom");
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        // The user id is logged only after passing through fuzzy with the "fuzzyHalfData" method,
        // not as raw text.
        Logger.printError(true, TAG, "createRoom userId:", fuzzy("fuzzyHalfData", userId));
        CreateRoomCallback crc = new CreateRoomCallback(homeId, userId, callback, roomEntity, packageType);
        CloudConfig.getInstance();
        // When checkRequest returns false, this method stops without posting; whether the callback
        // hears about it is left to checkRequest.
        if (!CloudConfig.checkRequest(crc, true, homeId)) {
            return;
        }
        // For homeId "h1", the path is the cloud URL followed by "/userApp/v1.2.0/homes/h1/rooms".
        String requestPath = IotHostManager.getInstance().getCloudUrl() + "/userApp/v1.2.0/homes/" + homeId + "/rooms";
        CloudHttpClient.post(requestPath, roomEntity, crc);
    }

    /**
     * 修改room
     *
     * @param homeId         homeId
     * @param roomId         roomId
     * @param roomEntityList roomEntityList
     * @param callback       callback
     */
    protected static void updateRoom(String homeId, String roomId, RecommendRoom roomEntityList, ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "updateRoom callback ia null ");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId)) {
            callback.onResult(-1, "Error", "updateRoom");
            return;
        }
        // A null RecommendRoom is rejected with the same -1 answer as the missing ids.
        if (roomEntityList == null) {
            callback.onResult(-1, "Error", "updateRoom");
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        UpdateRoomCallback urc = new UpdateRoomCallback(homeId, userId, callback);
        AiLifeCallback aiCallback = new AiLifeCallback() {
            @Override
            public void onResult(int responseCode, String message, Object object) {
                // On the failure paths object is null, and the cast accepts null; on success it
                // must be a RoomCloudEntity.
                RoomCloudEntity responseEntity = (RoomCloudEntity) object;
                Object[] messages = {"get room result"};
                Logger.writeToLogFile(TAG, Logger.join(messages, "|"));
                Logger.printInfo(TAG, messages);
                // Success is forwarded as 200 so UpdateRoomCallback can treat the result like a
                // cloud response.
                if (responseCode == 0) {
                    // 成功
                    urc.onRequestSuccess(200, responseEntity);
                } else {
                    urc.onRequestFailure(responseCode, message);
                }
            }
        };
        // With no proxy, the caller is answered with -1.
        AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
        if (aiLifeProxy == null) {
            aiCallback.onResult(-1, "aiLifeProxy is null", null);
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId) || roomEntityList == null) {
            aiCallback.onResult(-1, "params is null, pls check", null);
            return;
        }
        AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
        if (aiLifeService == null) {
            Object[] logMessages = {"updateRoom, aiLifeService is null"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.printLog(true, "AiLifeProxy", logMessages);
            }
            aiCallback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        // The update body crosses the service boundary as a fastjson string, not as an object.
        String roomJson = JSON.toJSONString(roomEntityList);
        try {
            // The service answer reaches aiCallback through RoomCloudCallback; a RemoteException
            // is answered as -1.
            aiLifeService.updateRoom(homeId, roomId, roomJson, new RoomCloudCallback(aiLifeProxy, aiCallback::onResult));
        } catch (RemoteException e) {
            aiCallback.onResult(-1, "update room exception", null);
        }
    }

    /**
     * 删除房间
     *
     * @param homeId   homeId
     * @param roomId   roomId
     * @param callback callback
     */
    protected static void deleteRoom(String homeId, String roomId, ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "deleteRoom callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId)) {
            callback.onResult(-1, "Error", "deleteRoom");
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        // As in createRoom, the user id is logged only in its fuzzy-processed form.
        Logger.printError(true, TAG, "deleteRoom userId=", fuzzy("fuzzyHalfData", userId));
        // DeleteRoomCallback also keeps roomId, along with homeId and userId.
        DeleteRoomCallback drc = new DeleteRoomCallback(homeId, userId, roomId, callback);
        AiLifeCallback aiCallback = new AiLifeCallback() {
            @Override
            public void onResult(int responseCode, String message, Object object) {
                Object[] messages = {"get room result"};
                Logger.writeToLogFile(TAG, Logger.join(messages, "|"));
                Logger.printInfo(TAG, messages);
                // Any nonzero status from the service is passed on as the failure code unchanged.
                if (responseCode == 0) {
                    // 成功
                    drc.onRequestSuccess(200, object);
                } else {
                    drc.onRequestFailure(responseCode, message);
                }
            }
        };
        // As in updateRoom, a missing proxy is answered with -1.
        AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
        if (aiLifeProxy == null) {
            aiCallback.onResult(-1, "aiLifeProxy is null", null);
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId)) {
            aiCallback.onResult(-1, "params is null, pls check", null);
            return;
        }
        AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
        if (aiLifeService == null) {
            Object[] logMessages = {"deleteRoom, aiLifeService is null"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.printLog(true, "AiLifeProxy", logMessages);
            }
            aiCallback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            // The stub forwards status as the response code, info as the message and data as the
            // payload, ignoring sessionId; so a status of 0 counts as success.
            aiLifeService.deleteRoom(homeId, roomId, new CommCallback.Stub() {
                @Override
                public void notifyEvent(String sessionId, int status, String info, String data) {
                    aiCallback.onResult(status, info, data);
                }
            });
        } catch (RemoteException e) {
            // A binder failure is answered as -1 through the same failure path as a service error.
            aiCallback.onResult(-1, "delete room exception", null);
        }
    }

    /**
     * 设备移入房间
     *
     * @param homeId     homeId
     * @param roomId     roomId
     * @param deviceList deviceList
     * @param callback   callback
     */
    protected static void addDeviceToRoom(String homeId, String roomId, AddDeviceCloudEntity deviceList,
                                          ResultCallback callback) {
        // TAG followed by "addDevice2Room" is the label passed to both null checks.
        String errorMsg = TAG + "addDevice2Room";
        // When the check flags the callback, the method returns with no answer, since there is
        // nothing to answer.
        if (CommonUtils3.isNullOrEmpty(errorMsg, callback)) {
            return;
        }
        // If homeId, roomId or deviceList fails the check, -1 is reported with "addDevice2Room" as
        // the payload.
        if (CommonUtils3.isNullOrEmpty(errorMsg, homeId, roomId, deviceList)) {
            callback.onResult(-1, "Error", "addDevice2Room");
            return;
        }

        String userId = DataBaseApi.getInternalStorage("last_id");
        // AddDeviceToRoomCallback also gets deviceList, alongside homeId, userId and roomId.
        AddDeviceToRoomCallback adrc = new AddDeviceToRoomCallback(homeId, userId, roomId, callback, deviceList);
        AiLifeCallback aiCallback = new AiLifeCallback() {
            @Override
            public void onResult(int responseCode, String message, Object object) {
                Object[] messages = {"get room result"};
                Logger.writeToLogFile(TAG, Logger.join(messages, "|"));
                Logger.printInfo(TAG, messages);
                if (responseCode == 0) {
                    // 成功
                    adrc.onRequestSuccess(200, object);
                } else {
                    adrc.onRequestFailure(responseCode, message);
                }
            }
        };

        AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
        if (aiLifeProxy == null) {
            aiCallback.onResult(-1, "aiLifeProxy is null", null);
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId) || deviceList == null) {
            aiCallback.onResult(-1, "params is null, pls check", null);
            return;
        }
        AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
        if (aiLifeService == null) {
            Object[] logMessages = {"addDeviceToRoom, aiLifeService is null"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.printLog(true, "AiLifeProxy", logMessages);
            }
            aiCallback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        // The device list is sent to the service as a fastjson string.
        String deviceJson = JSON.toJSONString(deviceList);
        try {
            // As in deleteRoom, the service's status, info and data are forwarded unchanged, and
            // status 0 means success.
            aiLifeService.addDeviceToRoom(homeId, roomId, deviceJson, new CommCallback.Stub() {
                @Override
                public void notifyEvent(String sessionId, int status, String info, String data) {
                    aiCallback.onResult(status, info, data);
                }
            });
        } catch (RemoteException e) {
            aiCallback.onResult(-1, "add device to room exception", null);
        }
    }

    /**
     * Invokes the named static String method of a class resolved at run time.
     */
    private static Object fuzzy(String methodName, String data) {
        // Returns whatever the resolved static method returns. An exception thrown inside that
        // method arrives wrapped and is unwrapped through getCause before being rethrown.
        try {
            return ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod(methodName, String.class)
                .invoke(null, data);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
    }

    /**
     * The erased cast lets checked exceptions escape unchanged; the declared return value exists
     * only so callers can write it after throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
