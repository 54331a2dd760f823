/*
 * Adapts a raw bind-state response into a map for the wrapped callback. A 200 response with a
 * String body is parsed as a JSON array, and each object carrying thirdPartyId becomes one map
 * entry. Any other status, any other body or an unparsable array is reported as failure -1, and
 * every outcome is recorded under 5058, with 0 for success.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

final class ThirdBindStateCallback implements RequestCallback {
    /**
     * May be null; every path checks it before forwarding, yet still records the result.
     */
    final RequestCallback callback;

    ThirdBindStateCallback(RequestCallback requestCallback) {
        this.callback = requestCallback;
    }

    @Override
    public final void onRequestSuccess(int i, Object obj) {
        // Example: a 200 whose body is not a String, or a 500, both land here and each records its
        // own status, not -1.
        if (i != 200 || !(obj instanceof String)) {
            Logger.warn(true, ThirdPartyAccountManager.TAG, "queryThirdBindState--onRequestSuccess invalid response");
            RequestCallback requestCallback = this.callback;
            if (requestCallback != null) {
                requestCallback.onRequestFailure(-1, "");
            }
            ErrorCounter.recordResult(5058L, i);
            return;
        }
        JSONArray parseJsonArray = JsonUtil2.parseJsonArray((String) obj);
        if (parseJsonArray == null) {
            RequestCallback requestCallback2 = this.callback;
            if (requestCallback2 != null) {
                requestCallback2.onRequestFailure(-1, "");
            }
            ErrorCounter.recordResult(5058L, -1L);
            return;
        }
        // maps each third party id to its access token, empty when none is given
        HashMap hashMap = new HashMap(parseJsonArray.size());
        for (Object next : parseJsonArray) {
            // Non-object elements and objects without thirdPartyId are skipped; a repeated id
            // keeps the token from its last occurrence, since put overwrites.
            if (next instanceof JSONObject) {
                JSONObject jSONObject = (JSONObject) next;
                if (jSONObject.containsKey("thirdPartyId")) {
                    String string = jSONObject.getString("thirdPartyId");
                    String string2 = jSONObject.getString("thirdPartyAccessToken");
                    if (TextUtils.isEmpty(string2)) {
                        string2 = "";
                    }
                    hashMap.put(string, string2);
                }
            }
        }
        RequestCallback requestCallback3 = this.callback;
        if (requestCallback3 != null) {
            // Success is reported with code 0, not the HTTP status, and the map may be empty when
            // no element qualified.
            requestCallback3.onRequestSuccess(0, hashMap);
        }
        ErrorCounter.recordResult(5058L, 0L);
    }

    @Override
    public final void onRequestFailure(int i, Object obj) {
        Logger.warn(true, ThirdPartyAccountManager.TAG, "queryThirdBindState--onRequestFailure, statusCode = ", i);
        RequestCallback requestCallback = this.callback;
        if (requestCallback != null) {
            requestCallback.onRequestFailure(i, "");
        }
        ErrorCounter.recordResult(5058L, i);
    }
}
