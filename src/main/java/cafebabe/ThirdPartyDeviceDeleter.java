/*
 * Deletes a device from a third-party cloud by posting a signed unbind request with the access
 * token stored for that third party. deleteDevice starts tryDeleteDevice with a retry budget of 2.
 * Each attempt builds fresh parameters, and the response callback either confirms success,
 * recurses with one less retry, or fails the caller. Both the signing secret and the host depend
 * on whether IotHostManager reports the commercial cloud.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

public class ThirdPartyDeviceDeleter {
    private static final String TAG = ThirdPartyDeviceDeleter.class.getSimpleName();

    private ThirdPartyDeviceDeleter() {
    }

    /**
     * Picks one of two configured secrets by cloud type; with the feature off, it returns the
     * empty string.
     */
    private static String getSignSecret() {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Object[] logArgs = {"current feature not support and return."};
            Logger.logText(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.logArgs(TAG, logArgs);
            return "";
        } else if (!IotHostManager.getInstance().isCommercialCloud()) {
            return ThirdPartyConstants.configValueSecond;
        } else {
            return ThirdPartyConstants.configValueFirst;
        }
    }

    public static void deleteDevice(ThirdPartyInfoHolder thirdPartyInfoHolder, String str, RequestCallback requestCallback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Object[] logArgs = {"current feature not support and return."};
            Logger.logText(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.logArgs(TAG, logArgs);
        } else {
            // Example: a count of 2 allows three attempts in total, at counts 2, 1 and 0; only a
            // failure at 0 reaches the caller.
            tryDeleteDevice(thirdPartyInfoHolder, str, 2, requestCallback);
        }
    }

    private static void tryDeleteDevice(final ThirdPartyInfoHolder thirdPartyInfoHolder, final String str, final int count, final RequestCallback requestCallback) {
        // These checks run on every attempt, including retries, and fail with -1 and a null body
        // without any counter entry.
        if (thirdPartyInfoHolder == null || TextUtils.isEmpty(str)) {
            Logger.warn(true, TAG, "tryDeleteDeviceRequest thirdPartyInfo is null or applianceCode is empty");
            if (requestCallback != null) {
                requestCallback.onRequestFailure(-1, null);
            }
            return;
        }
        String thirdPartyId = thirdPartyInfoHolder.thirdPartyInfo == null ? "" : thirdPartyInfoHolder.thirdPartyInfo.getThirdPartyId();
        // Without a stored token for this third party, no request is sent;
        // ThirdPartyAccountManager.refreshAccessToken is one place that stores it.
        final String thirdAccessToken = MineDataBaseApi.getThirdAccessToken(thirdPartyId);
        if (TextUtils.isEmpty(thirdAccessToken)) {
            Logger.warn(true, TAG, "tryDeleteDeviceRequest thirdAccessToken is empty");
            if (requestCallback != null) {
                requestCallback.onRequestFailure(-1, null);
            }
            return;
        }
        // The base URL comes from a domain config key chosen by cloud type, not from CloudUrls.
        String url = DomainConfig.getInstance().getProperty(IotHostManager.getInstance().isCommercialCloud() ? "domain_ailife_smartmidea" : "domain_ailife_smartmidea_sit");
        StringBuilder sb2 = new StringBuilder();
        sb2.append(url);
        sb2.append("/v1/open/device/unbind");
        String sb3 = sb2.toString();
        // A new reqId per attempt lets the callback match a response to this attempt only.
        final String uuid = UUID.randomUUID().toString();
        HashMap hashMap = new HashMap(6);
        hashMap.put("reqId", uuid);
        hashMap.put("clientId", thirdPartyInfoHolder.thirdPartyInfo != null ? thirdPartyInfoHolder.thirdPartyInfo.getClientId() : "");
        // Millisecond timestamp as 17 digits, year first, in the default time zone.
        hashMap.put("stamp", new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).format(new Date()));
        hashMap.put("applianceCode", str);
        // The signature covers only the four parameters already in the map, so any parameter put
        // after this line would go unsigned.
        hashMap.put("sign", RequestSigner2.sign(getSignSecret(), "/v1/open/device/unbind", hashMap));
        RequestCallback deleteCallback = new RequestCallback() {
            @Override
            public final void onRequestSuccess(int i, Object obj) {
                Object[] logArgs = {"tryDeleteDeviceRequest postThirdHttps onRequestSuccess statusCode=", i};
                Logger.logText(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.logArgs(TAG, logArgs);
                // the deletion only counts as done when the response echoes our request id
                boolean z = false;
                if (i == 200 && (obj instanceof String) && !TextUtils.isEmpty((String) obj)) {
                    try {
                        JSONObject parseObject = JSON.parseObject((String) obj);
                        if (parseObject != null && parseObject.containsKey("reqId")) {
                            z = TextUtils.equals(parseObject.getString("reqId"), uuid);
                        }
                    } catch (JSONException e) {
                        Logger.warn(true, TAG, "tryDeleteDeviceRequest response is not valid json");
                    }
                }
                // Example: a 200 body whose reqId differs, is missing or is not JSON counts as
                // unconfirmed and takes the retry path, like a transport failure.
                if (z) {
                    if (requestCallback != null) {
                        requestCallback.onRequestSuccess(0, null);
                    }
                    ErrorCounter.recordResult(8002L, 0L);
                    return;
                }
                int i2 = count;
                if (i2 > 0) {
                    ThirdPartyDeviceDeleter.tryDeleteDevice(thirdPartyInfoHolder, str, i2 - 1, requestCallback);
                } else {
                    RequestCallback requestCallback2 = requestCallback;
                    if (requestCallback2 != null) {
                        requestCallback2.onRequestFailure(-1, null);
                    }
                }
                // Each unconfirmed attempt records its own status under 8002, so one deletion can
                // log up to three entries.
                ErrorCounter.recordResult(8002L, i);
            }

            @Override
            public final void onRequestFailure(int i, Object obj) {
                Object[] logArgs = {"tryDeleteDeviceRequest postThirdHttps onRequestFailure statusCode=", i};
                Logger.logText(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.logArgs(TAG, logArgs);
                int i2 = count;
                if (i2 > 0) {
                    ThirdPartyDeviceDeleter.tryDeleteDevice(thirdPartyInfoHolder, str, i2 - 1, requestCallback);
                } else {
                    if (requestCallback != null) {
                        // After the last retry, the caller gets the transport status and body,
                        // unlike the success path's -1 with null.
                        requestCallback.onRequestFailure(i, obj);
                    }
                }
                ErrorCounter.recordResult(8002L, i);
            }
        };
        CloudHttpClient.postWithAccessToken(sb3, hashMap, thirdAccessToken, deleteCallback);
    }
}
