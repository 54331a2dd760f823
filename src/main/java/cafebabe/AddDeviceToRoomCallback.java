package cafebabe;

import com.huawei.hilink.framework.kit.entity.AddDeviceCloudEntity;

/**
 * Result of a move-devices-to-room request (RoomHelper.addDeviceToRoom), like its siblings
 * UpdateRoomCallback/DeleteRoomCallback: status 200 is success, failures are reported once.
 */
public class AddDeviceToRoomCallback extends ResponseHelper {
    private static final String TAG = AddDeviceToRoomCallback.class.getSimpleName();
    private ResultCallback mCallback;
    private String mHomeId;
    private String mUserId;
    private String mRoomId;
    private AddDeviceCloudEntity mDeviceList;

    /** RoomHelper.addDeviceToRoom. */
    public AddDeviceToRoomCallback(String homeId, String userId, String roomId, ResultCallback callback,
            AddDeviceCloudEntity deviceList) {
        this.mHomeId = homeId;
        this.mUserId = userId;
        this.mRoomId = roomId;
        this.mCallback = callback;
        this.mDeviceList = deviceList;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
        if (!checkCallbackAndParams(TAG + "_onRequestSuccess", this.mCallback, this.mHomeId, this.mRoomId)) {
            if (statusCode == 200) {
                this.mCallback.onResult(0, "OK", response);
                return;
            }
            this.mCallback.onResult(-1, "Error", "addDevice2Room");
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object response) {
        if (!checkCallbackAndParams(TAG + "_onRequestFailure", this.mCallback, this.mHomeId, this.mRoomId)) {
            // Status 0 is reported as -2, the same mapping the other room callbacks use.
            if (statusCode == 0) {
                statusCode = -2;
            }
            this.mCallback.onResult(statusCode, "Error", "addDevice2Room");
        }
    }
}
