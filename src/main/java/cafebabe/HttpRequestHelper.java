/*
 * Sends builder requests directly over HTTPS to the domain stored by DataBaseApi and turns each
 * reply into the builder's response model for a ResponseListener. post and get wrap the listener
 * in a RetryRequestCallback, which HttpClient calls on success or failure. That same callback
 * object is passed back in for every resend, so its retry counter and listener carry across
 * attempts. Failures are resent up to three times when retry is enabled. Replies coded 125001 to
 * 125003 first fetch a new session token through SessionTokenRequests, then resend. The listener
 * field is cleared after each delivery, so later callbacks on the same object stop at the null
 * guard.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.UnsupportedEncodingException;

/**
 * http请求帮助类
 */
public class HttpRequestHelper {
    private static final String TAG = HttpRequestHelper.class.getSimpleName();

    private HttpRequestHelper() {
    }

    /**
     * post 请求
     *
     * @param builder  builder
     * @param listener listener
     */
    public static void post(BaseBuilder builder, ResponseListener listener) {
        // A null listener drops the request entirely: nothing is sent and no error is reported.
        if (listener == null) {
            return;
        }
        // POST requests always allow retry.
        doPost(builder, new RetryRequestCallback(builder, listener, HttpMethod2.POST, true));
    }

    /**
     * get 请求
     *
     * @param builder   builder
     * @param listener  listener
     * @param needRetry 失败后是否重试
     */
    public static void get(BaseBuilder builder, ResponseListener listener, boolean needRetry) {
        if (listener == null) {
            return;
        }
        // needRetry only decides whether failures and token refreshes resend; the first attempt is
        // made either way.
        doGet(builder, new RetryRequestCallback(builder, listener, HttpMethod2.GET, needRetry));
    }

    private static void doGet(BaseBuilder builder, RetryRequestCallback callback) {
        // Returns silently, so a null builder leaves the listener without any response.
        if (builder == null || callback == null) {
            return;
        }
        CommonLibUtil.formatStringByStar(builder.mUri);
        // The GET carries the builder's default timeout, and the URL is empty if buildUrl could
        // not assemble it.
        HttpClient.getOutdoorCpe(buildUrl(builder.mUri), builder.mDefaultHttpTimeout, callback);
    }

    private static void doPost(BaseBuilder builder, RetryRequestCallback callback) {
        if (builder == null || callback == null) {
            return;
        }
        CommonLibUtil.formatStringByStar(builder.mUri);
        // The POST sends the stream from makeRequestStream as its body; no timeout is passed here.
        HttpClient.postOutdoorCpe(buildUrl(builder.mUri), builder.makeRequestStream(), callback);
    }

    private static String buildUrl(String uri) {
        if (TextUtils.isEmpty(uri)) {
            Logger.printError(true, TAG, "uri is null");
            return "";
        }
        String outdoorCpeDomain = DataBaseApi.getOutdoorCpeDomain();
        if (TextUtils.isEmpty(outdoorCpeDomain)) {
            Logger.printError(true, TAG, "domain is null");
            return "";
        }
        String url = DomainConfig.getInstance().getHttpsTag() + "://";
        return url + outdoorCpeDomain + uri;
    }

    /**
     * Records which HTTP method a resend must repeat.
     */
    enum HttpMethod2 {
        GET,
        POST
    }

    /**
     * Holds one request's builder, listener, method and retry state, and is called once per
     * attempt.
     */
    static final class RetryRequestCallback implements RequestCallback {
        private BaseBuilder requestBuilder;
        private ResponseListener mCallback;
        private HttpMethod2 httpMethod;
        private boolean retryEnabled;
        /**
         * Counts resends so far, starting at 0; failure retries and token-refresh resends share
         * it.
         */
        private int retryCount;

        RetryRequestCallback(BaseBuilder requestBuilder, ResponseListener callback, HttpMethod2 httpMethod,
                        boolean retryEnabled) {
            this.requestBuilder = requestBuilder;
            this.mCallback = callback;
            this.httpMethod = httpMethod;
            this.retryEnabled = retryEnabled;
        }

        @Override
        public final void onRequestSuccess(int statusCode, Object resultObj) {
            // A cleared listener means the result was already delivered, so late replies are
            // dropped.
            if (mCallback == null || requestBuilder == null) {
                return;
            }
            if (resultObj instanceof byte[]) {
                byte[] body = (byte[]) resultObj;
                // Decoding and parsing run on the AppExecutor pool, so the listener is called from
                // that thread rather than the HTTP callback thread.
                AppExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public final void run() {
                        String resultStr = decodeBody(body);
                        CommonLibUtil.formatStringByStar(resultStr);
                        BaseEntityModel entityModel = requestBuilder.makeResponseEntity(resultStr);
                        // A body the builder cannot parse becomes a base model with errorCode -1;
                        // a parsed model keeps whatever code the builder set.
                        if (entityModel == null) {
                            entityModel = new BaseEntityModel();
                            entityModel.errorCode = -1;
                        }
                        handleResult(entityModel);
                    }
                });
            } else {
                Logger.printError(true, TAG, "resultObj is null");
                // A result that is not a byte[] is handled on the current thread and always
                // reported as errorCode -1, even when the builder produces a model.
                BaseEntityModel outputEntityModel = requestBuilder.makeResponseEntity("");
                if (outputEntityModel == null) {
                    outputEntityModel = new BaseEntityModel();
                }
                outputEntityModel.errorCode = -1;
                handleResult(outputEntityModel);
            }
        }

        @Override
        public final void onRequestFailure(int errorCode, Object msg) {
            if (mCallback == null || requestBuilder == null) {
                return;
            }
            // The URI is passed through formatStringByStar before it is logged.
            Object[] logArgs = {"url:", CommonLibUtil.formatStringByStar(requestBuilder.mUri),
                " onRequestFailure:", errorCode};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.printErrorLog(TAG, logArgs);
            int failure = errorCode;
            // A failure code of 0 would read as success, so it is mapped to -2; for example,
            // errorCode 0 reaches retry as -2.
            if (errorCode == 0) {
                failure = -2;
            }
            BaseEntityModel outputEntityModel = requestBuilder.makeResponseEntity("");
            if (outputEntityModel == null) {
                outputEntityModel = new BaseEntityModel();
            }
            outputEntityModel.errorCode = failure;
            if (outputEntityModel.errorCode != 0) {
                // Because failure is never 0, every failure goes to retry.
                retry(outputEntityModel.errorCode);
            } else {
                mCallback.onResponse(outputEntityModel);
                mCallback = null;
            }
        }

        private static String decodeBody(byte[] body) {
            try {
                // An over-size body decodes to "", which the builder then parses like an empty
                // reply.
                if (StringUtils3.isTooManyChar(body)) {
                    Logger.printLog(true, TAG, "data size is over 2M！");
                    return "";
                }
                return new String(body, "UTF-8");
            } catch (UnsupportedEncodingException exception) {
                Logger.printError(true, "Unsupport");
                return "";
            }
        }

        private void retry(int errorCoe) {
            // Resends happen while retryCount is 0, 1 or 2. The fourth failure sees 3, so at most
            // four attempts are made. With retry disabled, the first failure is final.
            if (retryCount > 2 || !retryEnabled) {
                // The listener gets a fresh model carrying the last error code, not any parsed
                // reply.
                BaseEntityModel outputEntityModel = requestBuilder.makeResponseEntity("");
                if (outputEntityModel == null) {
                    outputEntityModel = new BaseEntityModel();
                }
                outputEntityModel.errorCode = errorCoe;
                mCallback.onResponse(outputEntityModel);
                mCallback = null;
                return;
            }
            retryCount++;
            // The same callback object is passed again so the counter keeps growing across
            // attempts.
            if (httpMethod == HttpMethod2.GET) {
                HttpRequestHelper.doGet(requestBuilder, this);
            } else {
                HttpRequestHelper.doPost(requestBuilder, this);
            }
        }

        private void handleResult(final BaseEntityModel result) {
            // 125001, 125002 and 125003 mean the session token is no longer valid
            boolean isTokenInvalid = (result.errorCode == 125001)
                || (result.errorCode == 125002)
                || (result.errorCode == 125003);
            if (isTokenInvalid) {
                Logger.printLog(true, TAG, "token invalid, getSessionToken");
                // Fetches a new session token before resending; the original result is kept so it
                // can be returned if the fetch fails.
                SessionTokenRequests.getSessionToken(new ResponseListener() {
                    @Override
                    public final void onResponse(BaseEntityModel model) {
                        // A null or non-zero token reply ends the request with the original
                        // token-invalid result.
                        if (model == null) {
                            Logger.printError(true, TAG, "getToken failed for model is null value");
                            mCallback.onResponse(result);
                            mCallback = null;
                            return;
                        }
                        if (model.errorCode != 0) {
                            Logger.printError(true, TAG, "getToken fail:", model.errorCode);
                            mCallback.onResponse(result);
                            mCallback = null;
                        } else {
                            // A fresh token triggers retry, which resends under the same count
                            // limit. With retry disabled, retry instead delivers a new model
                            // carrying the token-invalid code.
                            retry(result.errorCode);
                        }
                    }
                });
            } else {
                // Other codes, including 0, go straight to the listener.
                mCallback.onResponse(result);
                mCallback = null;
            }
        }
    }
}
