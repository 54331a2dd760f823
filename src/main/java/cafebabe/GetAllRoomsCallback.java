/*
 * Fetches the room list of one home and mirrors it into the local room table through two reply
 * paths: onRequestSuccess/onRequestFailure for a raw HTTP result, and onResponse for a parsed
 * model. On success both paths store the rooms for mUserId and mHomeId and pass the list to the
 * callback. Both re-issue getAllRoom through CloudManager when the error is -2 and mRetryCount is
 * above zero. The HTTP path reports under code 5009, the model path under 2016.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.home.RoomListEntityModel;

import java.util.List;

public class GetAllRoomsCallback extends ResponseHelper {
    private static final String TAG = GetAllRoomsCallback.class.getSimpleName();
    private ResultCallback mCallback;
    private String mHomeId;
    /**
     * Retry budget checked against zero; it is passed unchanged to CloudManager.getAllRoom on each
     * retry.
     */
    private int mRetryCount;
    private String mUserId;

    public GetAllRoomsCallback(String homeId, String userId, int retryCount, ResultCallback callback) {
        this.mHomeId = homeId;
        this.mUserId = userId;
        this.mRetryCount = retryCount;
        this.mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
        String logTag = TAG + "_onRequestSuccess";
        if (!checkCallbackAndParams(TAG + "_onRequestSuccess", this.mCallback, this.mHomeId, this.mUserId)) {
            // The body must already be a List, not a JSON string; ObjectConverter turns its items
            // into RoomCloudEntity before they are stored.
            if (statusCode == 200 && (response instanceof List)) {
                List<RoomCloudEntity> convertToList = ObjectConverter.convertToList(response, RoomCloudEntity.class);
                Logger.printLog(true, TAG, " getAllRoom onRequestSuccess size = ", Integer.valueOf(convertToList.size()));
                HomeDataBaseApi.setRoomInfo(this.mUserId, this.mHomeId, RoomUtils.toRoomInfoTables(this.mUserId, this.mHomeId, convertToList));
                this.mCallback.onResult(0, "OK", convertToList);
                reportError(logTag, 5009L, 0);
                return;
            }
            this.mCallback.onResult(-1, "Error", "getAllRoom");
            reportError(logTag, 5009L, statusCode);
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object response) {
        int resultCode;
        Logger.printLog(true, TAG, " getAllRoom onRequestFailure statusCode = ", Integer.valueOf(statusCode));
        String logTag = TAG + "_onRequestFailure";
        if (!checkCallbackAndParams(logTag, this.mCallback, this.mHomeId, this.mUserId)) {
            // Status 0 becomes -2 for the callback and for the retry test, while reportError still
            // receives the raw statusCode.
            if (statusCode == 0) {
                resultCode = -2;
            } else {
                resultCode = statusCode;
            }
            // For example, status 0 with mRetryCount 1 retries; status 404, or status 0 with
            // mRetryCount 0, ends with the code sent to the callback.
            if (resultCode != -2 || this.mRetryCount <= 0) {
                this.mCallback.onResult(resultCode, "Error", "getAllRoom");
                reportError(logTag, 5009L, statusCode);
                return;
            }
            reportError(logTag, 5009L, statusCode);
            CloudManager.getInstance().getAllRoom(this.mHomeId, this.mCallback, this.mRetryCount);
        }
    }

    @Override
    public void onResponse(BaseEntityModel baseEntityModel) {
        String logTag = TAG + "_onResponse";
        if (!checkCallbackAndParams(logTag, this.mCallback, this.mHomeId, this.mUserId)) {
            // Retry happens only for a non-null model whose errorCode is -2 while retries remain;
            // everything else falls into the result handling below.
            if (baseEntityModel == null || baseEntityModel.errorCode != -2 || this.mRetryCount <= 0) {
                // Only a RoomListEntityModel can carry rooms; any other model type, or a null
                // model, gives -1.
                if (baseEntityModel instanceof RoomListEntityModel) {
                    List<RoomCloudEntity> roomEntityList = ((RoomListEntityModel) baseEntityModel).getRoomEntityList();
                    // A room list model whose list is null is treated as an error rather than as
                    // an empty home.
                    if (roomEntityList == null) {
                        this.mCallback.onResult(-1, "Error", "getAllRoom");
                        reportError(logTag, 2016L, -1);
                        return;
                    }
                    HomeDataBaseApi.setRoomInfo(this.mUserId, this.mHomeId, RoomUtils.toRoomInfoTables(this.mUserId, this.mHomeId, roomEntityList));
                    this.mCallback.onResult(0, "OK", roomEntityList);
                    reportError(logTag, 2016L, -2);
                    return;
                }
                this.mCallback.onResult(-1, "Error", "getAllRoom");
                // A null model is reported as -99 so it can be told apart from a model's own error
                // code.
                reportError(logTag, 2016L, baseEntityModel == null ? -99 : baseEntityModel.errorCode);
                return;
            }
            reportError(logTag, 2016L, -2);
            CloudManager.getInstance().getAllRoom(this.mHomeId, this.mCallback, this.mRetryCount);
        }
    }
}
