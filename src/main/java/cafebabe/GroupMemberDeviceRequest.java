/*
 * Forwards the reply to a request that changes a group member's device list to the caller. Success
 * passes the raw result through with code 0. Failure passes the status, with 0 mapped to -2, and
 * the operation name as payload. Both stop early when checkCallbackAndParams returns true for the
 * callback, home id and group id.
 */
package cafebabe;

/**
 * 组成员新增或删除设备时，修改组成员设备列表回调
 */
public class GroupMemberDeviceRequest extends DeviceNameFiller {
    private static final String TAG = GroupMemberDeviceRequest.class.getSimpleName();

    private String mHomeId;

    private String mGroupId;

    private ResultCallback mCallback;

    public GroupMemberDeviceRequest(String homeId, String groupId, ResultCallback callback) {
        this.mHomeId = homeId;
        this.mGroupId = groupId;
        this.mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object obj) {
        String methodName = TAG + "_onRequestSuccess";
        if (checkCallbackAndParams(methodName, mCallback, mHomeId, mGroupId)) {
            return;
        }
        // The result is neither parsed nor checked here; the caller receives it as delivered.
        mCallback.onResult(0, "OK", obj);
    }

    @Override
    public void onRequestFailure(int statusCode, Object object) {
        String methodName = TAG + "_onRequestFailure";
        if (checkCallbackAndParams(methodName, mCallback, mHomeId, mGroupId)) {
            return;
        }
        int errorCode = statusCode;
        if (statusCode == 0) {
            errorCode = -2;
        }
        mCallback.onResult(errorCode, "Error", "updateGroupMemberDevice");
    }
}
