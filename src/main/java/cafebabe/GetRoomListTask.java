/*
 * Fetches the room list of one home and hands it to a callback. createTask checks the home id,
 * sends a GET request to a path built from the app key and the home id, and parses the response
 * body as a JSON array of RoomCloudEntity. onPostExecute then forwards the code, message and data
 * to the callback, and a failure arrives there as a non-zero code.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomCloudEntity;

import java.util.List;

public class GetRoomListTask extends BaseAsyncTask<List<RoomCloudEntity>> {
    private static final String TAG = GetRoomListTask.class.getSimpleName();
    private ResultCallback<List<RoomCloudEntity>> callback;
    private String homeId;

    public GetRoomListTask(String str, ResultCallback<List<RoomCloudEntity>> resultCallback) {
        this.homeId = str;
        this.callback = resultCallback;
    }

    @Override
    public final ApiResult<List<RoomCloudEntity>> createTask() {
        boolean z = true;
        // An empty or null home id returns code -1 at once, and no request is sent.
        if (TextUtils.isEmpty(this.homeId)) {
            Logger4.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        String appKey = AppContextHolder2.getAppKey();
        String str = this.homeId;
        // With app key "k1" and home id "42", the path is "k1/userApp/v1.2.0/homes/42/rooms/".
        StringBuilder sb = new StringBuilder();
        sb.append(appKey);
        sb.append("/userApp/v1.2.0/homes/");
        sb.append(str);
        sb.append("/rooms/");
        ApiResult sendDefaultRequest = HttpRequestUtil.sendDefaultRequest(Method.GET, sb.toString(), "");
        if (sendDefaultRequest.code != 0) {
            z = false;
        }
        if (!z) {
            return new ApiResult<>(sendDefaultRequest.code, sendDefaultRequest.message);
        }
        List parseArray = JsonUtil.parseArray((String) sendDefaultRequest.data, RoomCloudEntity.class);
        // A null parse result becomes code -1, and any non-null list, even an empty one, counts as
        // success.
        if (parseArray == null) {
            return new ApiResult<>(-1, "invalid response data format");
        }
        return new ApiResult<>(0, " GetRoomListTask success", parseArray);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostExecute(Object object) {
        ApiResult<List<RoomCloudEntity>> apiResult = (ApiResult<List<RoomCloudEntity>>) object;
        ResultCallback<List<RoomCloudEntity>> resultCallback = this.callback;
        // The result is dropped silently when there is no callback or no result.
        if (resultCallback != null && apiResult != null) {
            resultCallback.onResult(apiResult.code, apiResult.message, apiResult.data);
        }
    }
}
