/*
 * Wraps a JSON message together with the local phone uuid and auth id bytes, and reads the
 * operation code from its payload as an AuthType.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.pin.model.AuthType;

import org.json.JSONException;
import org.json.JSONObject;

public final class PassThroughData2 {
    public JSONObject jsonData;
    String phoneUuid;
    byte[] authIdBytes;

    public PassThroughData2(@NonNull JSONObject jsonObject) {
        this.jsonData = jsonObject;
        IdentityInfo2 cacheLocalIdentityInfo = SecurityAdapter.SecurityAdapterHolder.getInstance().identityInfo;
        if (cacheLocalIdentityInfo != null) {
            this.phoneUuid = cacheLocalIdentityInfo.mPhoneUuid;
            this.authIdBytes = cacheLocalIdentityInfo.getAuthIdBytes();
            return;
        }
        // With no cached identity info, the fields get an empty uuid and a zero-length array, so
        // neither is null.
        LogUtil.error("PassThroughData", "new PassThroughData localIdentityInfo is null");
        this.phoneUuid = "";
        this.authIdBytes = new byte[0];
    }

    final AuthType parseOperationCode() {
        JSONObject data = this.jsonData;
        if (data == null) {
            return AuthType.UNKNOWN;
        }
        try {
            // A missing "payload" object or a non-numeric "operationCode" throws JSONException and
            // ends as AuthType.UNKNOWN; only a missing operationCode key is checked explicitly.
            JSONObject payload = data.getJSONObject("payload");
            if (!payload.has("operationCode")) {
                return AuthType.UNKNOWN;
            }
            return AuthType.fromCode(payload.getInt("operationCode"));
        } catch (JSONException e) {
            LogUtil.error("PassThroughData", "parse security data json failed");
            return AuthType.UNKNOWN;
        }
    }
}
