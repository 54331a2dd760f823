/*
 * Handles the cloud reply to creating a room in home mHomeId for user mUserId. A 201 reply whose
 * String body parses to a room list is written to the local room table and passed to the callback;
 * other statuses and unparsable bodies give -1. Failures with status 0 or -2 are retried through
 * CloudManager.createRoom while mRetryCount is above zero. Outcomes are counted under code 5010.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.RoomInfoEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;

public class CreateRoomCallback extends ResponseHelper {
    private static final String TAG = CreateRoomCallback.class.getSimpleName();
    private ResultCallback mCallback;
    private String mHomeId;
    /**
     * Retry budget compared against zero before retrying; it is passed unchanged to
     * CloudManager.createRoom.
     */
    private int mRetryCount;
    private RoomInfoEntity roomInfo;
    private String mUserId;

    public CreateRoomCallback(String homeId, String userId, ResultCallback callback, RoomInfoEntity roomInfoEntity, int retryCount) {
        this.mHomeId = homeId;
        this.mUserId = userId;
        this.mCallback = callback;
        this.roomInfo = roomInfoEntity;
        this.mRetryCount = retryCount;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
        String logTag = TAG + "_onRequestSuccess";
        if (checkCallbackAndParams(logTag, this.mCallback, this.mHomeId, this.mUserId, this.roomInfo)) {
            return;
        }
        Logger.printError(true, TAG, "createRoom onRequestSuccess statusCode:", Integer.valueOf(statusCode));
        // Only 201 counts as created here; even a 200 is reported as -1.
        if (statusCode != 201) {
            this.mCallback.onResult(-1, "Error", 5010L);
            reportError(logTag, 5010L, statusCode);
        } else if (!(response instanceof String)) {
            return;
        } else {
            RoomInfoListEntity roomInfoListEntity = JsonUtil2.parseObject((String) response, RoomInfoListEntity.class);
            if (roomInfoListEntity != null) {
                HomeDataBaseApi.insertOrUpdateRoomInfo(RoomUtils.toRoomInfoTables(this.mUserId, this.mHomeId, roomInfoListEntity.getRooms()));
                this.mCallback.onResult(0, "OK", roomInfoListEntity);
                ErrorCounter.recordResult(5010L, 0L);
                return;
            }
            this.mCallback.onResult(-1, "Error", 5010L);
            reportError(logTag, 5010L, -1);
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object response) {
        String logTag = TAG + "_onRequestFailure";
        if (!checkCallbackAndParams(logTag, this.mCallback, this.mHomeId, this.mUserId, this.roomInfo)) {
            Logger.printError(true, TAG, "createRoom onRequestFailure statusCode:", Integer.valueOf(statusCode));
            // Status 0 is folded into -2 so both take the retry path. For example, status 0 with
            // mRetryCount 2 becomes -2 and re-issues the request, while status 500 goes straight
            // to the callback.
            if (statusCode == 0) {
                statusCode = -2;
            }
            if (statusCode != -2 || this.mRetryCount <= 0) {
                this.mCallback.onResult(statusCode, "Error", 5010L);
                reportError(logTag, 5010L, statusCode);
                return;
            }
            // The failed attempt is counted as -2 before the request is sent again with the same
            // callback, so the caller only hears the final outcome.
            ErrorCounter.recordResult(5010L, -2L);
            CloudManager.getInstance().createRoom(this.mHomeId, this.roomInfo, this.mCallback, this.mRetryCount);
        }
    }
}
