package com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.util;

import androidx.annotation.NonNull;


import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.BusinessException;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.ErrorEnum;

import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

/**
 * Util class that provides HTTP get, post and delete operations
 */
public class ConnectUtil {
    private static final String TAG = "ConnectUtil";
    /**
     * Only 200 counts as success. Any other status, including other 2xx codes such as 204, is
     * turned into a BusinessException by checkResult.
     */
    private static final int HTTP_OK = 200;
    private static final int HTTP_AUTHENTICATION_FAILED = 401;
    private static final int HTTP_DATA_EXITS = 409;
    private static final String AUTH_HEADER = "Authorization";

    /**
     * Static helpers only, so no instances are created.
     */
    private ConnectUtil() {

    }

    /**
     * providing HTTP connection get method
     *
     * @param httpClient the HTTP client
     * @param accessToken the access token
     * @param url url
     * @return response body
     * @throws BusinessException invalid param or network error
     */
    public static String httpGet(@NonNull OkHttpClient httpClient, @NonNull String accessToken, @NonNull String url)
            throws BusinessException {
        // The @NonNull annotations are not enforced at runtime, so nulls are rejected here with
        // INVALID_PARAM before any timing or network work starts.
        if (httpClient == null || accessToken == null || url == null) {
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
        // The finally block logs the elapsed milliseconds from this point for every outcome,
        // including failures.
        long current = System.currentTimeMillis();
        Response response = null;
        try {
            Request.Builder requestBuilder = createRequestBuilder(url, accessToken).method("GET", null);
            // This IllegalStateException is not an IOException, so it is not caught below and
            // reaches the caller unwrapped.
            Request httpRequest = requestBuilder.build();
            response = httpClient.newCall(httpRequest).execute();
            // The status is checked before the body is read, so a non-200 response throws and its
            // body is never read. The finally block still closes it.
            checkResult(response);
            ResponseBody resBody = response.body();
            // A missing body is returned as "", so callers cannot tell it apart from an empty
            // body.
            if (resBody == null) {
                return "";
            }
            return resBody.string();

        } catch (IOException e) {
            LogUtil.error(TAG, "httpGet: network error message");
            throw new BusinessException(ErrorEnum.NETWORK_ERROR);
        } finally {
            LogUtil.info(TAG, "httpGet: request cost time: " + (System.currentTimeMillis() - current));
            // response stays null if execute threw, so close is only attempted on a received
            // response. An IllegalStateException from close is logged and swallowed so it cannot
            // replace the value or exception already in flight.
            if (response != null) {
                try {
                    response.close();
                } catch (IllegalStateException e) {
                    LogUtil.error(TAG, "httpGet: this is not a exception ");
                }
            }
        }
    }

    /**
     * providing HTTP connection Post method
     *
     * @param httpClient the HTTP client
     * @param accessToken the access token
     * @param url url
     * @param reqParam request body json
     * @return response body
     * @throws BusinessException invalid param or network error
     */
    public static String httpPost(@NonNull OkHttpClient httpClient, @NonNull String accessToken, @NonNull String url,
                                  @NonNull String reqParam) throws BusinessException {
        if (httpClient == null || accessToken == null || url == null || reqParam == null) {
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
        long current = System.currentTimeMillis();
        Response response = null;
        try {
            Request.Builder requestBuilder = createRequestBuilder(url, accessToken)
                    .method("POST", RequestBody.create(MediaType.parse("application/json"), reqParam));
            Request httpRequest = requestBuilder.build();
            response = httpClient.newCall(httpRequest).execute();
            checkResult(response);
            ResponseBody resBody = response.body();
            if (resBody == null) {
                return "";
            }
            return resBody.string();

        } catch (IOException e) {
            LogUtil.error(TAG, "httpPost: network error message");
            throw new BusinessException(ErrorEnum.NETWORK_ERROR);
        } finally {
            LogUtil.info(TAG, "httpPost: cost: " + (System.currentTimeMillis() - current));
            if (response != null) {
                try {
                    response.close();
                } catch (IllegalStateException e) {
                    LogUtil.error(TAG, "httpPost: this is not a exception");
                }
            }
        }
    }

    /**
     * providing HTTP connection Delete method
     *
     * @param httpClient the HTTP client
     * @param accessToken the access token
     * @param url url
     * @throws BusinessException invalid param or network error
     */
    public static void httpDelete(@NonNull OkHttpClient httpClient, @NonNull String accessToken,
                                  @NonNull String url) throws BusinessException {
        if (httpClient == null || accessToken == null || url == null) {
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
        long current = System.currentTimeMillis();
        Response response = null;
        try {
            Request.Builder requestBuilder = createRequestBuilder(url, accessToken)
                    .method("DELETE", Util.EMPTY_REQUEST);
            Request httpRequest = requestBuilder.build();
            response = httpClient.newCall(httpRequest).execute();
            // DELETE returns nothing, so only the status is checked and no body is read.
            checkResult(response);
        } catch (IOException e) {
            LogUtil.error(TAG, "httpDelete: network error message");
            throw new BusinessException(ErrorEnum.NETWORK_ERROR);
        } finally {
            LogUtil.info(TAG, "httpDelete: request cost: " + (System.currentTimeMillis() - current));
            if (response != null) {
                try {
                    response.close();
                } catch (IllegalStateException e) {
                    LogUtil.error(TAG, "httpDelete: this is not a exception");
                }
            }

        }
    }

    /**
     * Sets the url and adds the Content-Type and Authorization headers. An
     * IllegalArgumentException from the url or from a header becomes INVALID_PARAM.
     */
    private static Request.Builder createRequestBuilder(String url, String accessToken)
            throws BusinessException {
        try {
            Request.Builder builder = new Request.Builder().url(url);
            // validate each header name and value, then append them to the builder's headers
            // Headers are appended straight into namesAndValues as a name followed by its value,
            // so each add pair must keep that order. Both checks run before the adds, so a
            // rejected header appends nothing.
            builder.addHeader("Content-Type", "application/json");
            // For a token "abc" this gives the header value "Bearer abc".
            String authorization = "Bearer " + accessToken;
            builder.addHeader(AUTH_HEADER, authorization);
            return builder;
        } catch (IllegalArgumentException e) {
            LogUtil.error(TAG, "createRequestBuilder: the url is invalid");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
    }

    /**
     * Maps 401 to AUTHENTICATION_ERROR and 409 to DATA_EXISTS. Every other non-200 code, 5xx
     * included, becomes INVALID_DATA. Only the code is logged.
     */
    private static void checkResult(Response response) throws BusinessException {
        int code = response.code();
        if (code == HTTP_OK) {
            return;
        }
        LogUtil.error(TAG, "checkResult: request failed, return code is " + code);
        if (code == HTTP_AUTHENTICATION_FAILED) {
            throw new BusinessException(ErrorEnum.AUTHENTICATION_ERROR);
        } else if (code == HTTP_DATA_EXITS) {
            throw new BusinessException(ErrorEnum.DATA_EXISTS);
        } else {
            throw new BusinessException(ErrorEnum.INVALID_DATA);
        }
    }
}
