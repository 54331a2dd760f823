/*
 * Static client for the virtual-device account endpoints: binding, querying, unbinding and
 * refreshing a third-party account, registering discovered devices, mapping a device id to its
 * third-party id, and listing third parties. Each request-sending method first returns early when
 * the thirdDevice feature is off, builds a URL from CloudUrls.BaseUrlProvider, and sends a request
 * whose anonymous callback turns the HTTP result into its own codes for the caller. Outcomes are
 * recorded by ErrorCounter under a per-operation number, and bind, unbind and device sync also
 * emit BI events. Unbind can chain into a forced unbind, and both unbind and refresh update the
 * locally stored access token.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.mine.thirdparty.entity.ThirdPartyDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ThirdPartyAccountManager {
    /**
     * Package-visible so ThirdBindStateCallback logs under the same tag.
     */
    static final String TAG = ThirdPartyAccountManager.class.getSimpleName();
    /**
     * Shared entry label passed to every reportThirdPartyBind call; callbacks read it when the
     * response arrives, so a setEntrance call in between changes the label reported for an earlier
     * request.
     */
    private static String entrance = "";

    private ThirdPartyAccountManager() {
    }

    public static void setEntrance(String str) {
        entrance = str;
    }

    /**
     * Binds the holder's third-party account using the two authorization codes. On a 200 body
     * carrying thirdPartyAccessToken, the caller gets code 0 and the token string. Every other
     * outcome is a failure: -1 for a bad response, or the transport status otherwise. With the
     * feature off, it returns without calling the callback.
     */
    public static void bindAccount(final ThirdPartyInfoHolder thirdPartyInfoHolder, String str, String str2, String str3, final RequestCallback requestCallback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Object[] logArgs = {"current feature not support and return."};
            Logger.logText(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.logArgs(TAG, logArgs);
            return;
        }
        // The holder must be present and all three strings non-empty; otherwise the caller is
        // failed at once with -1, and no request is sent and no counter entry is made.
        if (thirdPartyInfoHolder == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(str2) || TextUtils.isEmpty(str3)) {
            requestCallback.onRequestFailure(-1, "");
            return;
        }
        String str4 = CloudUrls.BaseUrlProvider.getBaseUrl() + "/virtual-device/v1/account/bind";
        String str5 = "";
        HashMap hashMap = new HashMap(3);
        // A holder without thirdPartyInfo still sends the request, with an empty thirdPartyId.
        hashMap.put("thirdPartyId", thirdPartyInfoHolder.thirdPartyInfo != null ? thirdPartyInfoHolder.thirdPartyInfo.getThirdPartyId() : str5);
        hashMap.put("thirdAuthorizationCode", str3);
        hashMap.put("authorizationCode", str2);
        // The response callback runs later; each of its branches reports to the caller, emits a BI
        // bind event and makes a 5055 counter entry.
        CloudHttpClient.getRequestWithTimeout(str4, hashMap, 10000, new RequestCallback() {
            @Override
            public final void onRequestSuccess(int i, Object obj) {
                // Success needs status 200, a String body that parses to an object, and a
                // thirdPartyAccessToken key in that object.
                if (i == 200 && (obj instanceof String)) {
                    JSONObject parseObject = JsonUtil2.parseObject((String) obj);
                    if (parseObject != null && parseObject.containsKey("thirdPartyAccessToken")) {
                        String string = parseObject.getString("thirdPartyAccessToken");
                        if (requestCallback != null) {
                            requestCallback.onRequestSuccess(0, string);
                        }
                        ThirdPartyInfoHolder holder = thirdPartyInfoHolder;
                        String platform = holder.thirdPartyInfo != null ? holder.thirdPartyInfo.getPlatform() : "";
                        String entranceName = ThirdPartyAccountManager.entrance;
                        BiEventReporter2.reportThirdPartyBind(true, platform, true, entranceName);
                        ErrorCounter.recordResult(5055L, 0L);
                        // A join task with a fixed identifier is published only after a successful
                        // bind.
                        JoinTaskPublisher.publishJoinTask("gpy2l9ymu1r6z8cadyd4");
                        return;
                    }
                }
                // Reached by a non-200 status, a non-String body, an unparsable body or a body
                // lacking the token key; the counter keeps the real status, so a 200 without a
                // token records 200.
                RequestCallback requestCallback2 = requestCallback;
                if (requestCallback2 != null) {
                    requestCallback2.onRequestFailure(-1, "");
                }
                ThirdPartyInfoHolder holder2 = thirdPartyInfoHolder;
                String platform2 = holder2.thirdPartyInfo != null ? holder2.thirdPartyInfo.getPlatform() : "";
                String entranceName2 = ThirdPartyAccountManager.entrance;
                BiEventReporter2.reportThirdPartyBind(true, platform2, false, entranceName2);
                ErrorCounter.recordResult(5055L, i);
            }

            // Transport-level failure: the caller gets the client's status code, and the same code
            // goes to the counter.
            @Override
            public final void onRequestFailure(int i, Object obj) {
                if (requestCallback != null) {
                    requestCallback.onRequestFailure(i, "");
                }
                ThirdPartyInfoHolder holder = thirdPartyInfoHolder;
                String platform = holder.thirdPartyInfo != null ? holder.thirdPartyInfo.getPlatform() : "";
                String entranceName = ThirdPartyAccountManager.entrance;
                BiEventReporter2.reportThirdPartyBind(true, platform, false, entranceName);
                ErrorCounter.recordResult(5055L, i);
            }
        });
    }

    /**
     * Fetches the account bind state; ThirdBindStateCallback turns the response into an
     * id-to-token map for requestCallback.
     */
    public static void queryAccount(RequestCallback requestCallback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Object[] logArgs = {"current feature not support and return."};
            Logger.logText(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.logArgs(TAG, logArgs);
            return;
        }
        String str = CloudUrls.BaseUrlProvider.getBaseUrl() + "/virtual-device/v1/account";
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Logger.info(true, TAG, "current feature not support and return.");
            return;
        }
        CloudHttpClient.getRequest(str, new ThirdBindStateCallback(requestCallback));
    }

    /**
     * Starts a normal, non-forced unbind, which unbindInternal may escalate to a forced unbind on
     * an auth error; with the feature off, the callback is never called.
     */
    public static void unbindAccount(final ThirdPartyInfoHolder thirdPartyInfoHolder, RequestCallback requestCallback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Object[] logArgs = {"current feature not support and return."};
            Logger.logText(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.logArgs(TAG, logArgs);
        } else {
            unbindInternal(thirdPartyInfoHolder, false, requestCallback);
        }
    }

    /**
     * Sends an unbind request for the holder's third party, to the force-unbind path when z is
     * true. z also selects the counter number, 5057 when forced and 5056 when normal. It also
     * stops the escalation in onRequestFailure from recursing, so at most two requests are sent
     * per unbindAccount call.
     */
    private static void unbindInternal(final ThirdPartyInfoHolder thirdPartyInfoHolder, final boolean z, final RequestCallback requestCallback) {
        String str = z ? "/virtual-device/v1/account/force-unbind" : "/virtual-device/v1/account/unbind";
        String str2 = CloudUrls.BaseUrlProvider.getBaseUrl() + str;
        String str4 = "";
        // The holder itself must be non-null; only its thirdPartyInfo may be missing, which gives
        // an empty id.
        String thirdPartyId = thirdPartyInfoHolder.thirdPartyInfo == null ? str4 : thirdPartyInfoHolder.thirdPartyInfo.getThirdPartyId();
        HashMap hashMap = new HashMap(1);
        hashMap.put("thirdPartyId", thirdPartyId);
        // str5 stays the empty string and serves both as the cleared token value and as the
        // fallback id and platform in the callbacks.
        final String str5 = str4;
        CloudHttpClient.getRequestWithTimeout(str2, hashMap, 10000, new RequestCallback() {
            @Override
            public final void onRequestSuccess(int i, Object obj) {
                ThirdPartyInfoHolder holder = thirdPartyInfoHolder;
                // Any success callback, whatever its status, writes the empty string as the stored
                // token for this id. It then posts a refresh_third_bind_state event carrying the
                // holder.
                MineDataBaseApi.setThirdAccessToken(holder.thirdPartyInfo == null ? str5 : holder.thirdPartyInfo.getThirdPartyId(), str5);
                EventBus.post(new EventBus.Event2("refresh_third_bind_state", thirdPartyInfoHolder));
                if (requestCallback != null) {
                    // The raw status and body are passed through unchanged, unlike bind, which
                    // maps success to code 0.
                    requestCallback.onRequestSuccess(i, obj);
                }
                ThirdPartyInfoHolder holder2 = thirdPartyInfoHolder;
                String platform = holder2.thirdPartyInfo != null ? holder2.thirdPartyInfo.getPlatform() : "";
                String entranceName = ThirdPartyAccountManager.entrance;
                BiEventReporter2.reportThirdPartyBind(false, platform, true, entranceName);
                ErrorCounter.recordResult(z ? 5057L : 5056L, 0L);
            }

            @Override
            public final void onRequestFailure(int i, Object obj) {
                // Example: a normal unbind that fails with a status accepted by
                // ThirdPartyBindStateUpdater.isAuthErrorCode takes the else branch and retries as
                // a forced unbind with the same callback, so the caller hears only the forced
                // result. A forced unbind, or any non-auth code, fails straight to the caller with
                // its status and body.
                if (!ThirdPartyBindStateUpdater.isAuthErrorCode(i) || z) {
                    if (requestCallback != null) {
                        requestCallback.onRequestFailure(i, obj);
                    }
                    ThirdPartyInfoHolder holder = thirdPartyInfoHolder;
                    String platform = holder.thirdPartyInfo == null ? str5 : holder.thirdPartyInfo.getPlatform();
                    String entranceName = ThirdPartyAccountManager.entrance;
                    BiEventReporter2.reportThirdPartyBind(false, platform, false, entranceName);
                } else {
                    ThirdPartyAccountManager.unbindInternal(thirdPartyInfoHolder, true, requestCallback);
                }
                // Runs on both branches, so an escalated unbind records the first failure under
                // 5056 and the forced outcome later under 5057.
                ErrorCounter.recordResult(z ? 5057L : 5056L, i);
            }
        });
    }

    /**
     * Asks the cloud to register the devices discovered for the holder's third party in the
     * current home. Results use their own codes: 1002 for a missing home, a missing holder or a
     * bad response; 1001 when the parsed list is empty; 1000 with the ThirdPartyDevice list on
     * success; and the transport status on request failure.
     */
    public static void registerDiscoveredDevices(final ThirdPartyInfoHolder thirdPartyInfoHolder, final RequestCallback requestCallback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Object[] logArgs = {"current feature not support and return."};
            Logger.logText(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.logArgs(TAG, logArgs);
            return;
        }
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        String str = "";
        if (TextUtils.isEmpty(currentHomeId) || thirdPartyInfoHolder == null) {
            if (requestCallback != null) {
                requestCallback.onRequestFailure(1002, str);
            }
            return;
        }
        // Example: with home id h1, the path becomes
        // /virtual-device/v1/homes/h1/devices/discovery-register; replace swaps every {homeId}
        // occurrence.
        String str2 = (CloudUrls.BaseUrlProvider.getBaseUrl() + "/virtual-device/v1/homes/{homeId}/devices/discovery-register").replace("{homeId}", currentHomeId);
        if (thirdPartyInfoHolder.thirdPartyInfo != null) {
            str = thirdPartyInfoHolder.thirdPartyInfo.getThirdPartyId();
        }
        HashMap hashMap = new HashMap(1);
        hashMap.put("thirdPartyId", str);
        CloudHttpClient.getRequestWithTimeout(str2, hashMap, 10000, new RequestCallback() {
            @Override
            public final void onRequestSuccess(int i, Object obj) {
                // A 200 with a null, non-String or empty body counts as a bad response, reported
                // as 1002 with a failed sync event.
                if (i != 200 || !(obj instanceof String) || TextUtils.isEmpty((String) obj)) {
                    if (requestCallback != null) {
                        requestCallback.onRequestFailure(1002, "");
                    }
                    ThirdPartyInfoHolder holder = thirdPartyInfoHolder;
                    String platform = holder.thirdPartyInfo == null ? "" : holder.thirdPartyInfo.getPlatform();
                    BiEventReporter2.reportSyncDevice(false, platform, "");
                    ErrorCounter.recordResult(5062L, i);
                    return;
                }
                List parseList = ThirdPartyListParser.parseList((String) obj, ThirdPartyDevice.class);
                // An empty or unparsable list fails the caller with 1001, but the BI sync event is
                // marked true and the counter below records 0.
                if (parseList == null || parseList.size() == 0) {
                    RequestCallback requestCallback2 = requestCallback;
                    if (requestCallback2 != null) {
                        requestCallback2.onRequestFailure(1001, "");
                    }
                    ThirdPartyInfoHolder holder2 = thirdPartyInfoHolder;
                    String platform2 = holder2.thirdPartyInfo == null ? "" : holder2.thirdPartyInfo.getPlatform();
                    BiEventReporter2.reportSyncDevice(true, platform2, "");
                } else {
                    RequestCallback requestCallback3 = requestCallback;
                    if (requestCallback3 != null) {
                        requestCallback3.onRequestSuccess(1000, parseList);
                    }
                    ThirdPartyInfoHolder holder3 = thirdPartyInfoHolder;
                    // collect the serial numbers of the registered devices for reporting
                    ArrayList arrayList = new ArrayList(parseList.size());
                    for (ThirdPartyDevice device : (List<ThirdPartyDevice>) parseList) {
                        // Every parsed device must return a non-null getDevInfo here, since its
                        // serial number is read for each element.
                        arrayList.add(device.getDevInfo().getSn());
                    }
                    BiEventReporter2.reportDeviceSnList(holder3.thirdPartyInfo != null ? holder3.thirdPartyInfo.getPlatform() : "", arrayList);
                }
                // Reached by both the empty-list branch and the success branch.
                ErrorCounter.recordResult(5062L, 0L);
            }

            @Override
            public final void onRequestFailure(int i, Object obj) {
                if (requestCallback != null) {
                    requestCallback.onRequestFailure(i, "");
                }
                ThirdPartyInfoHolder holder = thirdPartyInfoHolder;
                String platform = holder.thirdPartyInfo == null ? "" : holder.thirdPartyInfo.getPlatform();
                BiEventReporter2.reportSyncDevice(false, platform, "");
                ErrorCounter.recordResult(5062L, i);
            }
        });
    }

    /**
     * Requests a fresh access token for the holder's third party. When the response matches, it
     * stores the token locally, then hands it to the caller with code 0.
     */
    public static void refreshAccessToken(final ThirdPartyInfoHolder thirdPartyInfoHolder, final RequestCallback requestCallback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Object[] logArgs = {"current feature not support and return."};
            Logger.logText(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.logArgs(TAG, logArgs);
            return;
        }
        String str = "";
        // A missing holder fails with -1, with no request and no counter entry; a missing
        // thirdPartyInfo still sends an empty id.
        if (thirdPartyInfoHolder == null) {
            if (requestCallback != null) {
                requestCallback.onRequestFailure(-1, str);
            }
            return;
        }
        String str2 = CloudUrls.BaseUrlProvider.getBaseUrl() + "/virtual-device/v1/account/refresh";
        if (thirdPartyInfoHolder.thirdPartyInfo != null) {
            str = thirdPartyInfoHolder.thirdPartyInfo.getThirdPartyId();
        }
        HashMap hashMap = new HashMap(1);
        hashMap.put("thirdPartyId", str);
        CloudHttpClient.getRequestWithTimeout(str2, hashMap, 10000, new RequestCallback() {
            @Override
            public final void onRequestSuccess(int i, Object obj) {
                if (i != 200 || !(obj instanceof String)) {
                    if (requestCallback != null) {
                        requestCallback.onRequestFailure(-1, "");
                    }
                    ErrorCounter.recordResult(5059L, i);
                    return;
                }
                JSONObject parseObject = JsonUtil2.parseObject((String) obj);
                // The response must be an object whose thirdPartyId equals the requested id and
                // which carries thirdPartyAccessToken. Example: requesting id a while the body
                // holds thirdPartyId b fails with -1 and records status 200.
                if (parseObject == null || !parseObject.containsKey("thirdPartyId") || !TextUtils.equals(thirdPartyInfoHolder.thirdPartyInfo == null ? "" : thirdPartyInfoHolder.thirdPartyInfo.getThirdPartyId(), parseObject.getString("thirdPartyId")) || !parseObject.containsKey("thirdPartyAccessToken")) {
                    RequestCallback requestCallback2 = requestCallback;
                    if (requestCallback2 != null) {
                        requestCallback2.onRequestFailure(-1, "");
                    }
                    ErrorCounter.recordResult(5059L, i);
                    return;
                }
                String string = parseObject.getString("thirdPartyAccessToken");
                ThirdPartyInfoHolder holder = thirdPartyInfoHolder;
                // The token is stored under this id before the caller is notified.
                MineDataBaseApi.setThirdAccessToken(holder.thirdPartyInfo != null ? holder.thirdPartyInfo.getThirdPartyId() : "", string);
                RequestCallback requestCallback3 = requestCallback;
                if (requestCallback3 != null) {
                    requestCallback3.onRequestSuccess(0, string);
                }
                ErrorCounter.recordResult(5059L, 0L);
            }

            @Override
            public final void onRequestFailure(int i, Object obj) {
                if (requestCallback != null) {
                    requestCallback.onRequestFailure(i, "");
                }
                ErrorCounter.recordResult(5059L, i);
            }
        });
    }

    /**
     * Looks up the third-party device id that the cloud maps to the given device id. A 200 String
     * response always yields success with code 0, carrying the matched thirdPartyDevId, or the
     * empty string when no array element matches. An empty input fails with -1 before any request;
     * with the feature off, the callback is not called.
     */
    public static void queryThirdDeviceId(final String str, final RequestCallback requestCallback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Logger.warn(true, TAG, "current feature not support and return.");
        } else if (TextUtils.isEmpty(str)) {
            Logger.warn(true, TAG, "queryThirdDeviceId deviceId is empty");
            requestCallback.onRequestFailure(-1, "");
        } else {
            StringBuilder sb = new StringBuilder(500);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(CloudUrls.BaseUrlProvider.getBaseUrl());
            sb2.append("/virtual-device/v1/devices");
            sb.append(sb2.toString());
            sb.append("?devId=");
            sb.append(str);
            CloudHttpClient.getRequest(sb.toString(), new RequestCallback() {
                @Override
                public final void onRequestFailure(int i, Object obj) {
                    Object[] logArgs = {"queryThirdDeviceId--onRequestFailure, statusCode = ", i};
                    Logger.logText(TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.logArgs(TAG, logArgs);
                    if (requestCallback != null) {
                        requestCallback.onRequestFailure(i, "");
                    }
                    ErrorCounter.recordResult(5063L, i);
                }

                @Override
                public final void onRequestSuccess(int i, Object obj) {
                    Object[] logArgs = {"queryThirdDeviceId--onRequestSuccess, statusCode = ", i};
                    Logger.logText(TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.logArgs(TAG, logArgs);
                    if (i == 200 && (obj instanceof String)) {
                        String thirdDevId = "";
                        JSONArray parseJsonArray = JsonUtil2.parseJsonArray((String) obj);
                        if (parseJsonArray != null && parseJsonArray.size() > 0) {
                            for (Object next : parseJsonArray) {
                                if (next instanceof JSONObject) {
                                    JSONObject jSONObject = (JSONObject) next;
                                    // Example: for input d1, an element {devId: d1,
                                    // thirdPartyDevId: t9} ends the scan and t9 is returned.
                                    // Elements for other ids, or lacking thirdPartyDevId, are
                                    // passed over, and only the first match counts.
                                    if (jSONObject.containsKey("devId") && TextUtils.equals(str, jSONObject.getString("devId")) && jSONObject.containsKey("thirdPartyDevId")) {
                                        thirdDevId = jSONObject.getString("thirdPartyDevId");
                                        break;
                                    }
                                }
                            }
                        }
                        if (requestCallback != null) {
                            requestCallback.onRequestSuccess(0, thirdDevId);
                        }
                        ErrorCounter.recordResult(5063L, 0L);
                        return;
                    }
                    // A non-200 status or a non-String body fails with -1, while the counter keeps
                    // the actual status.
                    RequestCallback requestCallback2 = requestCallback;
                    if (requestCallback2 != null) {
                        requestCallback2.onRequestFailure(-1, "");
                    }
                    ErrorCounter.recordResult(5063L, i);
                }
            });
        }
    }

    /**
     * Fetches the third-party list and returns the raw JSON string with code 0. str is compared
     * with the stored language only to decide whether the cached version is sent; the language
     * actually sent comes from the device locale.
     */
    public static void queryThirdParties(String str, final RequestCallback requestCallback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Object[] logArgs = {"current feature not support and return."};
            Logger.logText(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.logArgs(TAG, logArgs);
            return;
        }
        StringBuilder sb = new StringBuilder(500);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(CloudUrls.BaseUrlProvider.getBaseUrl());
        sb2.append("/virtual-device/v1/third-parties");
        sb.append(sb2.toString());
        sb.append("?");
        String thirdPartyVersion = MineDataBaseApi.getThirdPartyVersion();
        String thirdPartyLanguage = MineDataBaseApi.getThirdPartyLanguage();
        // The stored version is sent only when it is non-empty and the stored language equals str.
        // Example: stored version 7 with stored language x and str x gives
        // third-parties?version=7&language=zh_CN on a Chinese locale; with str y, the version pair
        // is omitted.
        if (!TextUtils.isEmpty(thirdPartyVersion) && TextUtils.equals(thirdPartyLanguage, str)) {
            sb.append("version");
            sb.append("=");
            sb.append(thirdPartyVersion);
            sb.append("&");
        }
        // Chinese, Bo and Uighur locales all send zh_CN; every other locale sends en_UK.
        boolean isChinaLanguage = LanguageUtils.isChinaLanguage();
        String str2 = "zh_CN";
        if (!isChinaLanguage) {
            if (!LanguageUtils.isBoLanguage()) {
                if (!LanguageUtils.isUighur()) {
                    str2 = "en_UK";
                }
            }
        }
        sb.append("language");
        sb.append("=");
        sb.append(str2);
        CloudHttpClient.getRequest(sb.toString(), new RequestCallback() {
            @Override
            public final void onRequestSuccess(int i, Object obj) {
                // The body is passed through unparsed; only status 200 and the String type are
                // checked.
                if (i == 200 && (obj instanceof String)) {
                    if (requestCallback != null) {
                        requestCallback.onRequestSuccess(0, obj);
                    }
                    ErrorCounter.recordResult(5064L, 0L);
                    return;
                }
                if (requestCallback != null) {
                    requestCallback.onRequestFailure(-1, "");
                }
                ErrorCounter.recordResult(5064L, i);
            }

            @Override
            public final void onRequestFailure(int i, Object obj) {
                if (requestCallback != null) {
                    requestCallback.onRequestFailure(i, "");
                }
                ErrorCounter.recordResult(5064L, i);
            }
        });
    }
}
