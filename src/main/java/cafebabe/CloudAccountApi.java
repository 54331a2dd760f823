/*
 * Sends cloud account requests for login, tokens, user info, token refresh and language update to
 * URLs built from IotHostManager's cloud base URL, plus an account-manager request for
 * clearCloudAll. Each method turns the RequestCallback outcome into a ResultCallback call of
 * (status, "OK" or "Error", data). A method first gives up on a null callback after logging,
 * reports -1 for a null entity, and sends only if CloudConfig.checkRequest accepts the listener.
 * Every method but clearCloudAll resends with retryTimes lowered by one when a failure has status
 * 0 or -2. getToken, getUserLoginInfo and refreshAccessToken build and send on a ThreadUtils
 * worker; the others do so on the calling thread.
 */
package cafebabe;

import java.net.HttpURLConnection;

import com.huawei.smarthome.common.entity.entity.model.cloud.GetTokenEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetUserInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.RefreshTokenEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

public class CloudAccountApi {
    /**
     * Resolves to "CloudAccountApi"; used as the log tag and as the prefix of the worker task
     * names, for example "CloudAccountApi_getToken".
     */
    private static final String TAG = CloudAccountApi.class.getSimpleName();

    /**
     * Private, so the class is used only through its static methods.
     */
    private CloudAccountApi() {
    }

    /**
     * 登录
     *
     * @param model    model
     * @param callback callback
     */
    public static void login(LoginEntity model, ResultCallback callback, int retryTimes) {
        // With no callback there is nowhere to report a result, so the call is only logged and
        // nothing is sent.
        if (callback == null) {
            Logger.printError(true, TAG, "login callback is null");
            return;
        }
        if (model == null) {
            // Reported at once on the calling thread; the data slot carries the operation name
            // rather than a response.
            callback.onResult(-1, "Error", "login");
            return;
        }

        // The returned instance is not used; each request method in this class makes this call
        // before checkRequest.
        CloudConfig.getInstance();
        // 将ResultCallback适配为RequestCallback
        RequestCallback listener = new ResponseListenerLogin(model, callback, retryTimes);
        // The listener is handed over before sending, so checkRequest can decide on it; when it
        // returns false nothing is sent from here.
        if (CloudConfig.checkRequest(listener, true)) {
            if (model == null) {
                listener.onRequestFailure(-1, "");
            } else {
                // Sends the entity to the message-center login path; the result reaches
                // ResponseListenerLogin, which may call login again with one retry fewer.
                CloudHttpClient.getRequest(
                        IotHostManager.getInstance().getCloudUrl() + "/message-center/v1/" + "login", model, listener);
            }
        }
    }

    /**
     * 获取令牌
     *
     * @param info     info
     * @param callback callback
     */
    public static void getToken(GetTokenEntity info, ResultCallback callback, int retryTimes) {
        if (callback == null) {
            // Logs a null callback through printLog rather than printError as login does, and
            // schedules no work.
            Logger.printLog(true, TAG, "getToken callback is null");
            return;
        }
        if (info == null) {
            callback.onResult(-1, "Error", "getToken");
            return;
        }
        // Built once per call and returned by getIdentify, so the worker task is named
        // "CloudAccountApi_getToken".
        String identify = TAG + "_getToken";
        // getToken returns as soon as the task is handed to ThreadUtils; the callback runs only
        // when the listener is called.
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public void doRun() {
                CloudConfig.getInstance();
                RequestCallback listener = new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int statusCode, Object data) {
                        Object[] messages = {"getToken success"};
                        // The success line goes to the log file and to the printed log; only the
                        // fixed message is written, not the token data.
                        Logger.writeLogFile(TAG, Logger.joinMessages(messages, "|"));
                        Logger.printInfo(TAG, messages);
                        callback.onResult(statusCode, "OK", data);
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object data) {
                        Logger.printLog(true, TAG, "getToken fail, statusCode: ", statusCode);
                        // Status 0 becomes -2, so a retry happens for 0 or -2 when retries remain;
                        // for example 0 with retryTimes 1 retries, while 500 goes straight to the
                        // callback. The callback always gets the original status, so 0 stays 0.
                        int errorCode = (statusCode == 0 ? -2 : statusCode);
                        if (errorCode == -2 && retryTimes > 0) {
                            // Schedules a fresh task; with retryTimes 2 at most three requests are
                            // sent for one call.
                            getToken(info, callback, retryTimes - 1);
                        } else {
                            callback.onResult(statusCode, "Error", data);
                        }
                    }
                };
                if (CloudConfig.checkRequest(listener, false)) {
                    if (info == null) {
                        listener.onRequestFailure(-1, "");
                    } else {
                        // Token request path under smart-life hms-lite; the entity travels with it
                        // and the listener receives the outcome.
                        CloudHttpClient.getRequest(
                                IotHostManager.getInstance().getCloudUrl() + "/smart-life/v2/hms-lite/" + "token",
                                info, listener);
                    }
                }
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * 获取用户信息
     *
     * @param model    model
     * @param callback callback
     */
    public static void getUserLoginInfo(GetUserInfoEntity model, ResultCallback callback,
            int retryTimes) {
        if (callback == null) {
            Logger.printLog(true, TAG, "getUserLoginInfo callback is null");
            return;
        }
        if (model == null) {
            callback.onResult(-1, "Error", "getUserLoginInfo");
            return;
        }
        // Names the worker task "CloudAccountApi_getUserLoginInfo".
        String identify = TAG + "_getUserLoginInfo";
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public void doRun() {
                CloudConfig.getInstance();
                RequestCallback listener = new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int statusCode, Object data) {
                        Object[] messages = {"getUserLoginInfo success"};
                        Logger.writeLogFile(TAG, Logger.joinMessages(messages, "|"));
                        Logger.printInfo(TAG, messages);
                        callback.onResult(statusCode, "OK", data);
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object data) {
                        Logger.printLog(true, TAG, "getUserLoginInfo fail, statusCode: ",
                                statusCode);
                        // Same retry rule as getToken: status 0 or -2 with retries left triggers
                        // another attempt, and any other status is passed on unchanged.
                        int errorCode = (statusCode == 0 ? -2 : statusCode);
                        if (errorCode == -2 && retryTimes > 0) {
                            getUserLoginInfo(model, callback, retryTimes - 1);
                        } else {
                            callback.onResult(statusCode, "Error", data);
                        }
                    }
                };
                if (CloudConfig.checkRequest(listener, false)) {
                    if (model == null) {
                        listener.onRequestFailure(-1, "");
                    } else {
                        // User info request path under smart-life hms-lite.
                        CloudHttpClient.getRequest(
                                IotHostManager.getInstance().getCloudUrl() + "/smart-life/v2/hms-lite/" + "userinfo",
                                model, listener);
                    }
                }
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * 刷新accessToken
     *
     * @param model    model
     * @param callback callback
     */
    public static void refreshAccessToken(RefreshTokenEntity model, ResultCallback callback,
            int retryTimes) {
        if (callback == null) {
            Logger.printLog(true, TAG, "getUserLoginInfo callback is null");
            return;
        }
        if (model == null) {
            callback.onResult(-1, "Error", "refreshAccessToken");
            return;
        }
        // Names the worker task "CloudAccountApi_refreshAccessToken".
        String identify = TAG + "_refreshAccessToken";
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public void doRun() {
                CloudConfig.getInstance();
                RequestCallback listener = new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int statusCode, Object data) {
                        Object[] messages = {"refreshAccessToken success"};
                        Logger.writeLogFile(TAG, Logger.joinMessages(messages, "|"));
                        Logger.printInfo(TAG, messages);
                        callback.onResult(statusCode, "OK", data);
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object data) {
                        Logger.printLog(true, TAG, "refreshAccessToken fail, statusCode: ",
                                statusCode);
                        // Only status 0 or -2 is retried; for example 401 is reported to the
                        // callback with "Error" and no further request.
                        int errorCode = (statusCode == 0 ? -2 : statusCode);
                        if (errorCode == -2 && retryTimes > 0) {
                            refreshAccessToken(model, callback, retryTimes - 1);
                        } else {
                            callback.onResult(statusCode, "Error", data);
                        }
                    }
                };
                if (CloudConfig.checkRequest(listener, false)) {
                    if (model == null) {
                        listener.onRequestFailure(-1, "");
                    } else {
                        // Refresh request path under smart-life hms-lite.
                        CloudHttpClient.getRequest(
                                IotHostManager.getInstance().getCloudUrl() + "/smart-life/v2/hms-lite/"
                                        + "refreshToken", model, listener);
                    }
                }
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * 更新用户信息
     *
     * @param model    model
     * @param callback callback
     */
    public static void updateLanguageType(LoginEntity model, ResultCallback callback,
            int retryTimes) {
        if (callback == null) {
            Logger.printError(true, TAG, "update language type callback is null");
            return;
        }
        if (model == null) {
            // The data slot carries a text description of the failure rather than the operation
            // name used by the other methods.
            callback.onResult(-1, "Error", "update language type model is null");
            return;
        }

        CloudConfig.getInstance();
        // 将ResultCallback适配为RequestCallback
        RequestCallback listener = new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object data) {
                callback.onResult(statusCode, "OK", data);
            }

            @Override
            public void onRequestFailure(int statusCode, Object data) {
                Logger.printError(true, TAG, "update language type fail ");
                // Status 0 and -2 are retried while retryTimes is above zero; a retry rebuilds
                // this listener with the lowered count.
                int errorCode = (statusCode == 0 ? -2 : statusCode);
                if (errorCode == -2 && retryTimes > 0) {
                    updateLanguageType(model, callback, retryTimes - 1);
                } else {
                    callback.onResult(statusCode, "Error", data);
                }
            }
        };
        if (CloudConfig.checkRequest(listener, true)) {
            if (model == null) {
                listener.onRequestFailure(-1, "");
            } else {
                // Sends the entity to the message-center user/context path on the calling thread.
                CloudHttpClient.getRequest(
                        IotHostManager.getInstance().getCloudUrl() + "/message-center/v1/" + "user/context", model,
                        listener);
            }
        }
    }

    /**
     * clearCloudAll
     *
     * @param callback callback
     */
    public static void clearCloudAll(ResultCallback callback) {
        CloudConfig.getInstance();
        // There is no null check on the callback here, and there is no retry; each outcome maps to
        // exactly one callback call.
        RequestCallback listener = new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object data) {
                // Only HTTP 200 counts; another success status such as 204 is reported as -1 with
                // the fixed text "clearCloudAll".
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    callback.onResult(0, "OK", data);
                } else {
                    callback.onResult(-1, "Error", "clearCloudAll");
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object data) {
                // The failure status is mapped through ResponseHelper before it is reported,
                // unlike the other methods, which pass the raw status on.
                int errorCode = ResponseHelper.getErrorCode(statusCode);
                callback.onResult(errorCode, "Error", "clearCloudAll");
            }
        };
        if (CloudConfig.checkRequest(listener, true)) {
            // The base URL comes from CloudConfig rather than IotHostManager, and no entity is
            // sent.
            CloudHttpClient.sendRequest(CloudConfig.getCloudUrl() + "/account-manager/v1/user", listener);
        }
    }

    /**
     * Adapts the login ResultCallback to RequestCallback, with the retry rule of getToken: status 0
     * counts as -2 and is retried through login while retries are left; the callback gets the
     * original status otherwise.
     */
    private static final class ResponseListenerLogin implements RequestCallback {
        /**
         * Kept so that a retry can resend the same entity to the same callback.
         */
        private final LoginEntity model;
        private final ResultCallback callback;
        /**
         * Counts down by one on each retry, so the chain of login calls stops when it reaches
         * zero.
         */
        private final int retryTimes;

        ResponseListenerLogin(LoginEntity model, ResultCallback callback, int retryTimes) {
            this.model = model;
            this.callback = callback;
            this.retryTimes = retryTimes;
        }

        @Override
        public void onRequestSuccess(int statusCode, Object data) {
            // Success is logged only to the printed log, not to the log file as getToken does.
            Logger.printInfo(TAG, new Object[]{"login success"});
            callback.onResult(statusCode, "OK", data);
        }

        @Override
        public void onRequestFailure(int statusCode, Object data) {
            Logger.printLog(true, TAG, "login fail, statusCode: ", statusCode);
            int errorCode = (statusCode == 0 ? -2 : statusCode);
            if (errorCode == -2 && retryTimes > 0) {
                login(model, callback, retryTimes - 1);
            } else {
                callback.onResult(statusCode, "Error", data);
            }
        }
    }
}
