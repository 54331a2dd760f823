/*
 * Stand-in for the smart-cloud SDK open API client: posts a named API call, signed, to the open
 * API gateway "<cloud address>/routerjson" (see Constant.SERVER_ADDRESS).
 */
package com.jd.smartcloudmobilesdk.openapi;

import a.a.a.request.SmartConfigUtils;

import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.Constant;

import java.util.Map;

public final class OpenApiManager {
    private OpenApiManager() {
    }

    public static void post(String apiMethod, String params, ResponseCallback callback) {
        SmartConfigUtils.sendAuthorizedPost(true, Constant.SERVER_ADDRESS + "/routerjson", apiMethod,
            params == null ? "{}" : params, callback);
    }

    public static void post(String apiMethod, Map<String, Object> params, ResponseCallback callback) {
        post(apiMethod, SmartConfigUtils.mapToJson(params), callback);
    }
}
