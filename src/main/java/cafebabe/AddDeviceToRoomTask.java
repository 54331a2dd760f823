/*
 * Attaches one device entity to a given room of a given home through a cloud request, as a
 * BackgroundTask. createTask checks its inputs, posts the entity through HttpRequestUtil and turns
 * the outcome into an ApiResult. onPostExecute then passes code, message and data to the
 * ResultCallback given to the constructor.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AddDeviceCloudEntity;

/**
 * Add devices to a room in the background
 *
 */
public class AddDeviceToRoomTask extends BackgroundTask {
    private static final String TAG = AddDeviceToRoomTask.class.getSimpleName();

    private ResultCallback<Object> callback;

    private String homeId;

    private String roomId;

    private AddDeviceCloudEntity deviceEntity;

    /**
     * the construction addDevicetorom task class
     *
     * @param homeId homeid
     * @param roomId roomid
     * @param deviceEntity device information
     * @param callback son thread callback
     */
    public AddDeviceToRoomTask(String homeId, String roomId, AddDeviceCloudEntity deviceEntity, ResultCallback<Object> callback) {
        this.homeId = homeId;
        this.roomId = roomId;
        this.deviceEntity = deviceEntity;
        this.callback = callback;
    }

    @Override
    public final ApiResult<Object> createTask() {
        // An empty home or room ID, or a missing entity, returns code -1 before any request is
        // sent.
        if (TextUtils.isEmpty(homeId)
            || TextUtils.isEmpty(roomId)
            || deviceEntity == null) {
            LogUtil2.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }

        // The path is built by concatenation: with homeId "h1" and roomId "r2" it ends in
        // "/homes/h1/rooms/r2/devices" after the app key.
        ApiResult apiResult = HttpRequestUtil.sendDefaultRequest(Method.POST, AppConfig2.getAppKey() + "/userApp/v1.2.0/homes/" + homeId + "/rooms/" + roomId + "/devices", deviceEntity);

        // A non-zero code keeps the server message; success replaces it with a fixed one.
        if (apiResult.code != 0) {
            return new ApiResult<>(apiResult.code, apiResult.message);
        } else {
            return new ApiResult<>(0, " add devices to roomTask success");
        }
    }

    @Override
    protected void onPostExecute(Object apiResult) {
        // Unchecked cast; if the result or the callback is null, nothing is reported.
        ApiResult<Object> result = (ApiResult<Object>) apiResult;
        if (callback != null && result != null) {
            callback.onResult(result.code, result.message, result.data);
        }
    }
}
