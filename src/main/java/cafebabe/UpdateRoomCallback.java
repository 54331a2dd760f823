/*
 * Handles the cloud reply to updating a room. A 200 reply carrying either a JSON String or a ready
 * RoomCloudEntity updates the local row for mUserId and mHomeId and passes the entity to the
 * callback. A 200 with any other body, or any other status, gives -1. Failures forward their
 * status, with 0 turned into -2; nothing here retries or records counters.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;

public class UpdateRoomCallback extends ResponseHelper {
    private static final String TAG = UpdateRoomCallback.class.getSimpleName();
    private ResultCallback mCallback;
    private String mHomeId;
    private String mUserId;

    public UpdateRoomCallback(String homeId, String userId, ResultCallback callback) {
        this.mHomeId = homeId;
        this.mUserId = userId;
        this.mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
        if (!checkCallbackAndParams(TAG + "_onRequestSuccess", this.mCallback, this.mHomeId, this.mUserId)) {
            String operation = "updateRoom";
            if (statusCode == 200) {
                RoomCloudEntity roomCloudEntity = null;
                // Both body forms are accepted: a String is parsed with JsonUtil2, and an entity
                // is used as is.
                if (response instanceof String) {
                    roomCloudEntity = JsonUtil2.parseObject((String) response, RoomCloudEntity.class);
                } else if (response instanceof RoomCloudEntity) {
                    roomCloudEntity = (RoomCloudEntity) response;
                }
                if (roomCloudEntity != null) {
                    HomeDataBaseApi.updateRoomInfo(RoomUtils.toRoomInfoTable(this.mUserId, this.mHomeId, roomCloudEntity));
                    this.mCallback.onResult(0, "OK", roomCloudEntity);
                    return;
                }
                this.mCallback.onResult(-1, "Error", operation);
                return;
            }
            this.mCallback.onResult(-1, "Error", operation);
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object response) {
        if (!checkCallbackAndParams(TAG + "_onRequestFailure", this.mCallback, this.mHomeId, this.mUserId)) {
            // Status 0 reaches the callback as -2, as in the other room callbacks.
            if (statusCode == 0) {
                statusCode = -2;
            }
            this.mCallback.onResult(statusCode, "Error", "updateRoom");
        }
    }
}
