/*
 * Checks for and fetches a product's plugin files (pluginInfo.json, pluginInfoV2.json,
 * version.json and pluginConfig.json) under the IoT cloud root path, and reports each outcome to a
 * ResultCallback as a result code, a message and a payload. Each request method rejects an empty
 * product id, logs the value fuzzyData returns for the id instead of the id itself, and builds a
 * RequestCallback. It sends the request only when CloudConfig.checkRequest accepts that callback.
 * Outcomes are logged under a numeric message code and recorded with ErrorCounter: 0 on success,
 * otherwise the status or mapped error code. checkPluginInfoVersion hands a 404 over to
 * PluginVersionCallback2, while setDevicePluginAdd posts a device plugin add request instead.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginConfigTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.DevicePluginAddBuilder;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginAddEntityModel;

/**
 * Only static members are used; the private constructor keeps the class from being instantiated.
 */
public class PluginManager2 {
    /**
     * TAG is package-visible because PluginVersionCallback2 logs under it.
     */
    static final String TAG = PluginManager2.class.getSimpleName();

    private PluginManager2() {
    }

    /**
     * A pluginInfoVerType of 0 fetches pluginInfo.json, and any other value, 1 included, fetches
     * pluginInfoV2.json. A 200 with a String body is parsed by JsonUtil2.parseArray into
     * PluginInfoTable entries and reported with code 0. On an empty product id the method returns
     * without ever calling the callback.
     */
    public static void downloadPluginInfo(int pluginInfoVerType, String productId, ResultCallback callback) {
        if (TextUtils.isEmpty(productId)) {
            Logger.printError(true, TAG, "downloadPluginInf Parameter error!");
            return;
        }
        // fuzzyData is looked up reflectively on a class resolved at runtime
        Object fuzzyProductId;
        try {
            // Any failure is unwrapped to its cause, such as the target exception of an
            // InvocationTargetException, and rethrown unchecked. A failure inside fuzzyData
            // therefore escapes this method before any request is sent.
            fuzzyProductId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, productId);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        Logger2.info(TAG, "msg=", 6009L, "downloadPluginInfo", "pluginInfoVerType=", Integer.valueOf(pluginInfoVerType), "productId=", fuzzyProductId);
        CloudConfig.getInstance();
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public final void onRequestSuccess(int statusCode, Object response) {
                ResultCallback result = callback;
                // A null callback is only logged; nothing is recorded in ErrorCounter on this
                // path.
                if (result == null) {
                    Logger.printError(true, PluginManager2.TAG, "onDownloadPluginSuccess callback is null!");
                } else if (statusCode != 200 || !(response instanceof String)) {
                    result.onResult(-1, "Error", "downloadPluginInfo");
                    Logger2.logFailure(PluginManager2.TAG, statusCode, "msg=", 6009L, "| request|statusCode= ok|failed , downloadPluginInfo failed. ");
                    ErrorCounter.recordResult(6009L, statusCode);
                } else {
                    result.onResult(0, "OK", JsonUtil2.parseArray((String) response, PluginInfoTable.class));
                    Logger2.info(PluginManager2.TAG, "msg=", 6009L, "| downloadPluginInfo success ");
                    ErrorCounter.recordResult(6009L, 0L);
                }
            }

            @Override
            public final void onRequestFailure(int statusCode, Object response) {
                ResultCallback result = callback;
                if (result == null) {
                    Logger.printError(true, PluginManager2.TAG, "onDownloadPluginFailure callback is null!");
                    return;
                }
                // Transport failures report the code mapped by ResponseHelper.getErrorCode, not
                // the raw status, to both the callback and ErrorCounter.
                int errorCode = ResponseHelper.getErrorCode(statusCode);
                result.onResult(errorCode, "Error", "downloadPluginInfo");
                Logger2.logFailure(PluginManager2.TAG, errorCode, "msg=", 6009L, "| request= failed , downloadPluginInfo failed.");
                ErrorCounter.recordResult(6009L, errorCode);
            }
        };
        // If checkRequest returns false, nothing is sent from here and this method does not call
        // the callback itself.
        if (CloudConfig.checkRequest(requestCallback, false)) {
            if (pluginInfoVerType == 0) {
                CloudConfig.isDownloadIotCloudForBeta(productId);
            }
            // The URL is joined by concat3 from the root path, the product id and the file path,
            // so type 0 for product id P ends in P plus /plugin/pluginInfo.json, and type 2 ends
            // in /plugin/pluginInfoV2.json.
            if (pluginInfoVerType == 0) {
                CloudConfig.isDownloadIotCloudForBeta(productId);
                CloudHttpClient.headRequest(CloudConfig.concat3(CloudConfig.getIotCloudRootPath(), productId, "/plugin/pluginInfo.json"), requestCallback);
            } else {
                if (pluginInfoVerType == 1) {
                    CloudConfig.isDownloadIotCloudForBeta(productId);
                }
                CloudHttpClient.headRequest(CloudConfig.concat3(CloudConfig.getIotCloudRootPath(), productId, "/plugin/pluginInfoV2.json"), requestCallback);
            }
        }
    }

    /**
     * Fetches version.json and, on a 200, passes the response through unparsed and of whatever
     * type it arrived as, with code 0; results are recorded under 6008.
     */
    public static void downloadPluginVersion(final String productId, ResultCallback callback) {
        if (TextUtils.isEmpty(productId)) {
            Logger.printError(true, TAG, "downloadPluginVersion Parameter error!");
            return;
        }
        Object fuzzyProductId;
        try {
            fuzzyProductId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, productId);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        Logger2.info(TAG, "msg=", 6008L, " downloadPluginVersion productId=", fuzzyProductId);
        CloudConfig.getInstance();
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public final void onRequestSuccess(int statusCode, Object response) {
                ResultCallback result = callback;
                if (result == null) {
                    Logger.printError(true, PluginManager2.TAG, "onDownloadPluginVersionSuccess callback is null!");
                } else if (statusCode == 200) {
                    result.onResult(0, "OK", response);
                    Logger2.info(PluginManager2.TAG, "msg=", 6008L, "| downloadPluginVersion success ");
                    ErrorCounter.recordResult(6008L, 0L);
                } else {
                    result.onResult(-1, "Error", "downloadPluginVersion");
                    Logger2.logFailure(PluginManager2.TAG, statusCode, "msg=", 6008L, "| request|statusCode= ok|failed , downloadPluginVersion failed. ");
                    ErrorCounter.recordResult(6008L, statusCode);
                }
            }

            @Override
            public final void onRequestFailure(int statusCode, Object response) {
                ResultCallback result = callback;
                if (result == null) {
                    Logger.printError(true, PluginManager2.TAG, "onDownloadPluginVersionFailure callback is null!");
                    return;
                }
                int errorCode = ResponseHelper.getErrorCode(statusCode);
                result.onResult(errorCode, "Error", "downloadPluginVersion");
                Logger2.logFailure(PluginManager2.TAG, errorCode, "msg=", 6008L, "| request= failed , downloadPluginVersion failed. ");
                ErrorCounter.recordResult(6008L, errorCode);
            }
        };
        if (CloudConfig.checkRequest(requestCallback, false)) {
            CloudConfig.isDownloadIotCloudForBeta(productId);
            CloudHttpClient.headRequest(CloudConfig.concat3(CloudConfig.getIotCloudRootPath(), productId, "/plugin/version.json"), requestCallback);
            // This log entry carries the raw product id, not the fuzzyData value, and is written
            // only after the request has been issued.
            Object[] logParts = {"downloadPluginVersion, productId is ", productId};
            Logger.writeLog(CloudConfig.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(CloudConfig.TAG, logParts);
        }
    }

    /**
     * Probes pluginInfoV2.json first and, only on a 404 failure, probes pluginInfo.json. The
     * caller can see 101 (V2 found), 100 (pluginInfo.json found, from PluginVersionCallback2), -1
     * (non-200 success) or a mapped error code.
     */
    public static void checkPluginInfoVersion(String productId, ResultCallback callback) {
        if (TextUtils.isEmpty(productId)) {
            Logger.printError(true, TAG, "checkPluginInfoVersion Parameter error!");
            return;
        }
        Object fuzzyProductId;
        try {
            fuzzyProductId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, productId);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        Logger2.info(TAG, "msg = ", 6011L, " checkPluginInfoVersion productId = ", fuzzyProductId);
        CloudConfig.getInstance();
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public final void onRequestSuccess(int statusCode, Object response) {
                ResultCallback result = callback;
                if (result == null) {
                    Logger.printError(true, PluginManager2.TAG, "onCheckPluginInfoVersionRequestSuccess callback is null!");
                } else if (statusCode == 200) {
                    Logger.printLog(true, PluginManager2.TAG, "transfer checkPluginInfoV2File success");
                    // A found V2 file is reported as 101, while PluginVersionCallback2 reports a
                    // found pluginInfo.json as 100, so the caller can tell which file exists.
                    result.onResult(101, "OK", response);
                    Logger2.info(PluginManager2.TAG, "msg = ", 6011L, "| checkPluginInfoVersion success ");
                    ErrorCounter.recordResult(6011L, 0L);
                } else {
                    result.onResult(-1, "Error", "checkPluginInfoV2File");
                    Logger2.logFailure(PluginManager2.TAG, statusCode, "msg = ", 6011L, "checkPluginInfoVersion failed. ");
                    ErrorCounter.recordResult(6011L, statusCode);
                }
            }

            @Override
            public final void onRequestFailure(int statusCode, Object response) {
                ResultCallback resultCallback2 = callback;
                if (resultCallback2 == null) {
                    Logger.printLog(true, PluginManager2.TAG, "onCheckPluginInfoVersionRequestFailure callback is null!");
                    return;
                }
                int errorCode = ResponseHelper.getErrorCode(statusCode);
                // Only a String response of exactly "404" falls back to checking pluginInfo.json
                // through PluginVersionCallback2. Any other String, or a non-String response, is
                // reported with the mapped error code.
                if (response instanceof String) {
                    if (TextUtils.equals("404", (String) response)) {
                        Logger.printLog(true, PluginManager2.TAG, "transfer checkPluginInfoFile, productId is", productId);
                        CloudConfig.getInstance();
                        // The caller's callback is handed to PluginVersionCallback2, so on the
                        // fallback path that object delivers the final result instead of this
                        // method.
                        PluginVersionCallback2 pluginVersionCallback = new PluginVersionCallback2(resultCallback2);
                        // If this check refuses the fallback request, this path never calls the
                        // caller's callback.
                        if (CloudConfig.checkRequest(pluginVersionCallback, false)) {
                            CloudConfig.isDownloadIotCloudForBeta(productId);
                            CloudHttpClient.headRequest(CloudConfig.concat3(CloudConfig.getIotCloudRootPath(), productId, "/plugin/pluginInfo.json"), pluginVersionCallback);
                            Object[] logParts = {"checkPluginInfoFile, productId is ", productId};
                            Logger.writeLog(CloudConfig.TAG, Logger.joinLogParts(logParts, "|"));
                            Logger.writeLogFile(CloudConfig.TAG, logParts);
                        }
                    } else {
                        resultCallback2.onResult(errorCode, "Error", "checkPluginInfoV2File");
                    }
                } else {
                    resultCallback2.onResult(errorCode, "Error", "checkPluginInfoV2File");
                }
                // Runs on every failure with a non-null callback, the 404 fallback included. 6011
                // is therefore recorded as failed even when the fallback later succeeds under
                // 6012.
                Logger2.logFailure(PluginManager2.TAG, errorCode, "msg=", 6011L, "request= failed , checkPluginInfoVersion failed.");
                ErrorCounter.recordResult(6011L, errorCode);
            }
        };
        if (CloudConfig.checkRequest(requestCallback, false)) {
            CloudConfig.isDownloadIotCloudForBeta(productId);
            CloudHttpClient.headRequest(CloudConfig.concat3(CloudConfig.getIotCloudRootPath(), productId, "/plugin/pluginInfoV2.json"), requestCallback);
            Object[] logParts = {"checkPluginInfoV2File, productId is ", productId};
            Logger.writeLog(CloudConfig.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(CloudConfig.TAG, logParts);
        }
    }

    /**
     * Checks pluginConfig.json and, on a 200, passes the response through unparsed with code 0. A
     * non-200 success and a transport failure both go through processRequestFailure under 6016, so
     * both report the mapped error code.
     */
    public static void checkPluginConfig(final String productId, ResultCallback callback) {
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "checkPluginConfig Parameter error!");
            return;
        }
        Object fuzzyProductId;
        try {
            fuzzyProductId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, productId);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        Logger2.info(TAG, "msg = ", 6016L, " checkPluginConfig productId = ", fuzzyProductId);
        CloudConfig.getInstance();
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public final void onRequestSuccess(int statusCode, Object response) {
                if (callback == null) {
                    Logger.printLog(true, PluginManager2.TAG, "processCheckPluginConfigRequestSuccess callback is null!");
                    return;
                }
                // The status is written to the log and the log file before it is checked, so
                // non-200 responses are recorded here too.
                Object[] statusParts = {"processCheckPluginConfigRequestSuccess statusCode = ", Integer.valueOf(statusCode)};
                Logger.writeLog(PluginManager2.TAG, Logger.joinLogParts(statusParts, "|"));
                Logger.writeLogFile(PluginManager2.TAG, statusParts);
                if (statusCode != 200) {
                    processRequestFailure(statusCode, callback, "checkPluginConfigFile", 6016);
                    return;
                }
                Object[] existParts = {"PluginConfig exist"};
                Logger.writeLog(PluginManager2.TAG, Logger.joinLogParts(existParts, "|"));
                Logger.writeLogFile(PluginManager2.TAG, existParts);
                callback.onResult(0, "OK", response);
                Logger2.info(PluginManager2.TAG, "msg = ", 6016L, "| checkPluginConfig success ");
                ErrorCounter.recordResult(6016L, 0L);
            }

            @Override
            public final void onRequestFailure(int statusCode, Object response) {
                processRequestFailure(statusCode, callback, "checkPluginConfigFile", 6016);
            }
        };
        if (CloudConfig.checkRequest(requestCallback, false) && !TextUtils.isEmpty(productId)) {
            CloudConfig.isDownloadIotCloudForBeta(productId);
            CloudHttpClient.headRequest(CloudConfig.concat3(CloudConfig.getIotCloudRootPath(), productId, "/plugin/pluginConfig.json"), requestCallback);
            Object[] logParts = {"checkPluginConfigFile, productId is ", productId};
            Logger.writeLog(CloudConfig.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(CloudConfig.TAG, logParts);
        }
    }

    /**
     * Shared failure path for the two pluginConfig requests. For example, status S with method
     * "downloadPluginConfig" and msg 6017 calls onResult(getErrorCode(S), "Error",
     * "downloadPluginConfig") and records 6017 with that same code. The int literals passed by
     * callers widen to long.
     */
    private static void processRequestFailure(int statusCode, ResultCallback callback, String method, long msg) {
        if (callback == null) {
            Logger.printLog(true, TAG, "processRequestFailure callback is null!");
            return;
        }
        int errorCode = ResponseHelper.getErrorCode(statusCode);
        callback.onResult(errorCode, "Error", method);
        Logger2.logFailure(TAG, errorCode, "msg=", Long.valueOf(msg), method, " failed | request=failed");
        ErrorCounter.recordResult(msg, errorCode);
    }

    /**
     * Requests the same pluginConfig.json URL as checkPluginConfig, but a 200 String body is
     * parsed by JsonUtil2.parseObject into a PluginConfigTable before being reported with code 0;
     * results go under 6017.
     */
    public static void downloadPluginConfig(final String productId, ResultCallback callback) {
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "downloadPluginConfig Parameter error!");
            return;
        }
        Object fuzzyProductId;
        try {
            fuzzyProductId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, productId);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        Logger2.info(TAG, "msg=", 6017L, "downloadPluginConfig", "productId=", fuzzyProductId);
        CloudConfig.getInstance();
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public final void onRequestSuccess(int statusCode, Object response) {
                if (callback == null) {
                    Logger.printLog(true, PluginManager2.TAG, "processDownloadPluginConfigSuccess callback is null!");
                    return;
                }
                Object[] statusParts = {"processDownloadPluginConfigSuccess statusCode = ", Integer.valueOf(statusCode)};
                Logger.writeLog(PluginManager2.TAG, Logger.joinLogParts(statusParts, "|"));
                Logger.writeLogFile(PluginManager2.TAG, statusParts);
                // A 200 with a non-String body takes the failure path too, so the caller gets
                // getErrorCode(200) rather than a parsed object.
                if (statusCode != 200 || !(response instanceof String)) {
                    processRequestFailure(statusCode, callback, "downloadPluginConfig", 6017);
                    return;
                }
                callback.onResult(0, "OK", JsonUtil2.parseObject((String) response, PluginConfigTable.class));
                Logger2.info(PluginManager2.TAG, "msg=", 6017L, "| downloadPluginConfig success ");
                ErrorCounter.recordResult(6017L, 0L);
            }

            @Override
            public final void onRequestFailure(int statusCode, Object response) {
                processRequestFailure(statusCode, callback, "downloadPluginConfig", 6017);
            }
        };
        if (CloudConfig.checkRequest(requestCallback, false) && !TextUtils.isEmpty(productId)) {
            CloudConfig.isDownloadIotCloudForBeta(productId);
            CloudHttpClient.headRequest(CloudConfig.concat3(CloudConfig.getIotCloudRootPath(), productId, "/plugin/pluginConfig.json"), requestCallback);
            Object[] logParts = {"downloadPluginConfig, productId is ", productId};
            Logger.writeLog(CloudConfig.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(CloudConfig.TAG, logParts);
        }
    }

    /**
     * Both error cases answer the listener synchronously before any request is made. A null model
     * yields a default BaseEntityModel, and an unsupported third-party device yields errorCode
     * -51. Otherwise the model is wrapped in a DevicePluginAddBuilder and posted, and the listener
     * is answered by RequestManager. No product id check or fuzzyData logging happens here.
     */
    public static void setDevicePluginAdd(DevicePluginAddEntityModel devicePluginAddEntityModel, DeviceResponseListener listener) {
        if (devicePluginAddEntityModel == null) {
            listener.onResponse(new BaseEntityModel());
            Logger.printLog(true, TAG, "setDevicePluginAdd error, reason is model null!");
        } else if (!ThirdPartyDeviceSupport.isThirdPartyDeviceSupported()) {
            BaseEntityModel baseEntityModel = new BaseEntityModel();
            baseEntityModel.errorCode = -51;
            listener.onResponse(baseEntityModel);
            Logger.printLog(true, TAG, "setDevicePluginAdd error, reason is isSupportThirdDevice false!");
        } else {
            RequestManager.postRequestWithDefaults(new DevicePluginAddBuilder(devicePluginAddEntityModel), listener);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is thrown as is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }
}
