/*
 * Validates a home id and a room name, then posts a request that creates one room under that home,
 * and turns the HTTP result into an ApiResult carrying a parsed CreatedRoomsCloudEntity. Each
 * failure yields code -1 or the request's own code and message. onPostExecute unpacks the
 * ApiResult it receives and hands code, message and data to the callback given at construction.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.CreatedRoomsCloudEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

public class CreateRoomTask extends BaseAsyncTask {
    private static final String TAG = CreateRoomTask.class.getSimpleName();
    private ResultCallback<CreatedRoomsCloudEntity> callback;
    private String homeId;
    private String roomName;

    @Override
    public final ApiResult<CreatedRoomsCloudEntity> createTask() {
        // Checked first, so a null or empty name never reaches the length or pattern checks.
        if (TextUtils.isEmpty(this.homeId) || TextUtils.isEmpty(this.roomName)) {
            LogUtil2.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        } else if (this.roomName.length() > 18) {
            LogUtil2.warn(true, TAG, "roomName size invalid");
            return new ApiResult<>(-1, "roomName size invalid");
        } else if (!TextUtils.isEmpty(this.roomName)
                && !Pattern.matches("[\\p{L}\\p{M}\u0f0b\u0f0d0-9\\u00A0\\u0020.:\\-!\uff0c\u3002\uff01\u201c\u201d\uff05\u2103,()\u00b7\uff08\uff09&_+\u00b0\\u2160-\\u216b]+",
                this.roomName)) {
            // Reached when any character falls outside the whitelist of letters, combining marks,
            // digits, spaces and the listed punctuation and symbols.
            LogUtil2.warn(true, TAG, "roomName contains special characters");
            return new ApiResult<>(-1, "roomName contains special characters");
        } else {
            // The body is {"rooms":[{"name":roomName,"description":"default room"}]}, posted to
            // the app key followed by /home-manager/v1/homes/homeId/rooms.
            ArrayList arrayList = new ArrayList();
            HashMap hashMap = new HashMap();
            hashMap.put("name", this.roomName);
            hashMap.put("description", "default room");
            arrayList.add(hashMap);
            HashMap hashMap2 = new HashMap();
            hashMap2.put("rooms", arrayList);
            ApiResult<String> sendDefaultRequest = HttpRequestUtil.sendDefaultRequest(Method.POST,
                AppConfig.getAppKey() + "/home-manager/v1/homes/" + this.homeId + "/rooms", hashMap2);
            // Any non-zero code is passed through with its message and no data.
            if (!(sendDefaultRequest.code == 0)) {
                return new ApiResult<>(sendDefaultRequest.code, sendDefaultRequest.message);
            }
            LogUtil2.info(true, TAG, "doInBackground success");
            return new ApiResult<>(0, "CreateRoomsTask success",
                JsonUtil.parseObject(sendDefaultRequest.data, CreatedRoomsCloudEntity.class));
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        // A null result or a missing callback delivers nothing.
        ApiResult apiResult = (ApiResult) result;
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null && apiResult != null) {
            resultCallback.onResult(apiResult.code, apiResult.message, apiResult.data);
        }
    }

    public CreateRoomTask(String homeId, String roomName, ResultCallback<CreatedRoomsCloudEntity> resultCallback) {
        this.callback = resultCallback;
        this.homeId = homeId;
        this.roomName = roomName;
    }
}
