/*
 * Continues a room move after the cloud createRoom call, holding the home id, device id, tag,
 * plugin callback and room name passed in by DeviceServiceStub.createRoomThenAddDevice. On success
 * it takes the first room in the returned list and asks the stub to add the device to it, so that
 * result reaches the pending callback stored under the tag. A repeated-name result reloads all
 * rooms through RoomRetryCallback so the name lookup can run again, and any other outcome answers
 * the plugin directly.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;

import java.util.List;

final class RoomCreateCallback implements ResultCallback20 {
    final DeviceServiceStub deviceService;
    final String homeId;
    final String deviceId;
    final String tag;
    final ExternalControlCallback callback;
    final String roomName;

    RoomCreateCallback(DeviceServiceStub stub, String str, String str2, String str3, ExternalControlCallback externalControlCallback, String str4) {
        this.deviceService = stub;
        this.homeId = str;
        this.deviceId = str2;
        this.tag = str3;
        this.callback = externalControlCallback;
        this.roomName = str4;
    }

    @Override // cafebabe.ResultCallback
    public final void onResult(int i, String str, @Nullable Object obj) {
        Logger.printLog(true, DeviceServiceStub.TAG, " createRoom() onResult --------- errCode : ", Integer.valueOf(i));
        // Code 0 with a payload that is not a RoomInfoListEntity, or whose first room is null,
        // falls through to an answer that carries code 0 with the param-error message.
        if (i == 0) {
            if (obj instanceof RoomInfoListEntity) {
                RoomInfoListEntity roomInfoListEntity = (RoomInfoListEntity) obj;
                if (roomInfoListEntity == null) {
                    Logger.printLog(true, DeviceServiceStub.TAG, "roomInfoEntityRes == null");
                    return;
                }
                List<RoomCloudEntity> rooms = roomInfoListEntity.getRooms();
                if (rooms == null || rooms.size() <= 0) {
                    Logger.printLog(true, DeviceServiceStub.TAG, "roomCloudEntityList == null or roomCloudEntityList.size <= 0");
                    return;
                }
                RoomCloudEntity roomCloudEntity = rooms.get(0);
                if (roomCloudEntity != null) {
                    this.deviceService.addDeviceToRoom(this.homeId, String.valueOf(roomCloudEntity.getId()), this.deviceId, this.tag);
                    return;
                }
            }
            Logger.printLog(true, DeviceServiceStub.TAG, " create room success,but param err!");
            DeviceServiceStub.notifyCallback(this.callback, this.tag, i, "create room success,but param err", "");
        } else if (i == 201999) {
            Logger.printLog(true, DeviceServiceStub.TAG, "ROOM_NAME_REPEATED");
            DeviceFacade instance = DeviceFacade.getInstance();
            RoomRetryCallback roomRetryCallback = new RoomRetryCallback(this);
            CommControl instance2 = CommControl.getInstance();
            instance.currentHomeId = DataBaseApi.getCurrentHomeId();
            instance2.getAllRoom(instance.currentHomeId, roomRetryCallback, 3);
        } else {
            Logger.printLog(true, DeviceServiceStub.TAG, " create room fail");
            DeviceServiceStub.notifyCallback(this.callback, this.tag, i, "create room fail", "");
        }
    }
}
