/*
 * Handles the cloud reply to deleting room mRoomId. A 200 reply removes the matching local row,
 * keyed by user, home and room id, and passes the raw response to the callback; any other status
 * gives -1. Failures are forwarded with their status, with 0 turned into -2. Nothing here retries
 * or records to ErrorCounter.
 */
package cafebabe;

import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;

public class DeleteRoomCallback extends ResponseHelper {
    private static final String TAG = DeleteRoomCallback.class.getSimpleName();
    private ResultCallback mCallback;
    private String mHomeId;
    private String mRoomId;
    private String mUserId;

    public DeleteRoomCallback(String homeId, String userId, String roomId, ResultCallback callback) {
        this.mHomeId = homeId;
        this.mUserId = userId;
        this.mRoomId = roomId;
        this.mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
        if (!checkCallbackAndParams(TAG + "_onRequestSuccess", this.mCallback, this.mHomeId, this.mUserId, this.mRoomId)) {
            Logger.printError(true, TAG, "deleteRoom onRequestSuccess statusCode=", Integer.valueOf(statusCode));
            if (statusCode == 200) {
                RoomInfoTable roomInfoTable = new RoomInfoTable();
                roomInfoTable.setUserId(this.mUserId);
                roomInfoTable.setHomeId(this.mHomeId);
                // The room id arrives as a String, but the table keys rooms by a long, so it is
                // parsed here through CommonUtils3.
                roomInfoTable.setRoomId(CommonUtils3.parseLong(this.mRoomId));
                HomeDataBaseApi.deleteRoomInfo(roomInfoTable);
                this.mCallback.onResult(0, "OK", response);
                return;
            }
            this.mCallback.onResult(-1, "Error", "deleteRoom");
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object response) {
        if (!checkCallbackAndParams(TAG + "_onRequestFailure", this.mCallback, this.mHomeId, this.mUserId, this.mRoomId)) {
            Logger.printError(true, TAG, "deleteRoom onRequestSuccess statusCode=", Integer.valueOf(statusCode));
            // A status of 0 is passed on as -2, matching the other room callbacks.
            if (statusCode == 0) {
                statusCode = -2;
            }
            this.mCallback.onResult(statusCode, "Error", "deleteRoom");
        }
    }
}
