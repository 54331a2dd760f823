/*
 * Validates a room update and sends it as an HTTP PUT of the room entity to
 * homes/{homeId}/rooms/{roomId} under the app key prefix. createTask runs the checks and the
 * request and returns an ApiResult. onPostExecute then hands its code, message and data to the
 * callback. A failed validation returns -1 without any request.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;

import java.util.regex.Pattern;

public class UpdateRoomTask extends BaseAsyncTask {
    private static final String TAG = UpdateRoomTask.class.getSimpleName();
    private ResultCallback<Object> callback;
    private String homeId;
    private RoomEntity room;
    private String roomId;

    @Override // cafebabe.BaseAsyncTask
    protected void onPostExecute(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // With no callback or a null result, nothing is reported.
        if (this.callback != null && apiResult != null) {
            this.callback.onResult(apiResult.code, apiResult.message, apiResult.data);
        }
    }

    public UpdateRoomTask(String str, String str2, RoomEntity roomEntity, ResultCallback<Object> resultCallback) {
        this.homeId = str;
        this.roomId = str2;
        this.room = roomEntity;
        this.callback = resultCallback;
    }

    @Override // cafebabe.BaseAsyncTask
    public final ApiResult<Object> createTask() {
        Object obj;
        ApiResult<Object> apiResult2;
        // An empty homeId or roomId and a null room all produce the same -1 invalid parameter
        // result.
        if (TextUtils.isEmpty(this.homeId) || TextUtils.isEmpty(this.roomId)) {
            obj = null;
        } else {
            obj = this.room;
        }
        int i2 = 0;
        if (obj == null) {
            Logger4.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        String str = this.room.mName;
        // The name must be 1 to 18 UTF-16 chars, so a 19-character name is rejected before the
        // pattern check.
        if (TextUtils.isEmpty(str) || str.length() > 18) {
            Logger4.warn(true, TAG, "roomName size invalid");
            return new ApiResult<>(-1, "roomName size invalid");
        }
        if (!TextUtils.isEmpty(str)) {
            // Allowed characters are letters, combining marks, digits, plain and no-break spaces,
            // and a fixed set of ASCII and full-width punctuation and symbols. A single other
            // character fails the whole name.
            i2 = !Pattern.matches("[\\p{L}\\p{M}\u0f0b\u0f0d0-9\\u00A0\\u0020.:\\-!\uff0c\u3002\uff01\u201c\u201d\uff05\u2103,()\u00b7\uff08\uff09&_+\u00b0\\u2160-\\u216b]+", str) ? 1 : 0;
        }
        if (i2 != 0) {
            Logger4.warn(true, TAG, "roomName contains special characters");
            return new ApiResult<>(-1, "roomName contains special characters");
        }
        String str2 = this.homeId;
        String str3 = this.roomId;
        RoomEntity roomEntity = this.room;
        ApiResult sendDefaultRequest = HttpRequestUtil.sendDefaultRequest(Method.PUT, AppConfig2.getAppKey() + "/userApp/v1.2.0/homes/" + str2 + "/rooms/" + str3, roomEntity);
        if (sendDefaultRequest == null) {
            apiResult2 = new ApiResult<>(-1, "result is null");
        } else {
            // A non-zero server code keeps the server's code and message but drops its data.
            apiResult2 = sendDefaultRequest.code == 0 ? new ApiResult<>(0, " UpdateRoomsTask success", sendDefaultRequest.data) : new ApiResult<>(sendDefaultRequest.code, sendDefaultRequest.message);
        }
        return apiResult2;
    }
}
