/*
 * Drives the HMS lite sign-in and token refresh through one shared instance. signIn builds a
 * HuaWeiIdSignInClient that asks for an authorization code. signInResultCallback exchanges the
 * code for tokens, and AccessTokenCallback passes them to getUserInfoFromCloud, which fetches the
 * user profile and stores everything through handleLoginInfo. refreshAccessToken runs on the
 * "hms_get_sign_in_result" event when no Huawei account app is installed. It trades the stored
 * refresh token for a new access token and re-enters getUserInfoFromCloud with isRefreshToken
 * true. The refreshingToken flag blocks overlapping refreshes, and each exit of that chain clears
 * it.
 */
package cafebabe;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hwidauth.api.HuaWeiIdSignInClient;
import com.huawei.hwidauth.api.ParmaInvalidException;
import com.huawei.hwidauth.api.ResultCallBack;
import com.huawei.hwidauth.api.SignInResult;
import com.huawei.hwidauth.api.Status;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetTokenEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetTokenResponseEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetUserInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetUserInfoResponseEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.RefreshTokenEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * HMS lite 登录管理
 */
public class HmsLiteLoginManager extends BaseHmsLoginClient {
    /**
     * Package-visible so that AccessTokenCallback logs under this class's tag.
     */
    static final String TAG = HmsLiteLoginManager.class.getSimpleName();

    /**
     * 标识获取Token接口访问中
     */
    private boolean refreshingToken;

    /**
     * 监听事件
     */
    private EventBus.EventListener eventListener = (event) -> {
        // Runs for events delivered to the listener registered in the constructor; a null event or
        // null action is dropped before any logging.
        if (event == null) {
            // 事件为无效事件过滤
            Logger.printLog(true, TAG, "onEvent event is null");
            return;
        }

        String action = event.mAction;
        if (action == null) {
            // 方法为无效方法过滤
            Logger.printLog(true, TAG, "onEvent action is null");
            return;
        }

        Object[] logArgs = {"onEvent: ", action};
        Logger.writeLogForLatest(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printWarn(TAG, logArgs);

        if (TextUtils.equals(action, "hms_get_sign_in_result")) {
            if (!CustCommUtil.isHmsEnabled()) {
                return;
            }

            // A refresh starts only when HMS is enabled and the Huawei account app is absent; with
            // the app installed this listener does nothing.
            if (!HmsAccountManager.isHuaweiAccountInstalled(AppContextHolder.getAppContext())
                    && CustCommUtil.isHmsEnabled()) {
                getInstance().refreshAccessToken();
            }
        }
    };

    /**
     * 登录结果回调
     */
    private ResultCallBack<SignInResult> signInResultCallback = signInResult -> {
        // Every failure below resets the login state with true, except status code 6, which the
        // branch treats as a cancel and resets with false.
        if (signInResult == null) {
            checkResetLoginInitAndNotify(true);
            Logger.printLog(true, TAG, "signInResult is null");
            return;
        }

        Status status = signInResult.getStatus();
        if (status == null) {
            checkResetLoginInitAndNotify(true);
            Logger.printLog(true, TAG, "signInResult status is null");
            return;
        }

        // 签名失败，检测返回码处理
        if (!status.isSuccess()) {
            if (status != null && status.getStatusCode() == 6) {
                // canceled
                checkResetLoginInitAndNotify(false);
            } else {
                // error
                checkResetLoginInitAndNotify(true);
            }

            Logger.printLog(true, TAG, "hms lite sign in status code: ",
                    status.getStatusCode(), " msg: ", status.getStatusMessage());
            return;
        }

        // 服务端获取access_token并获取用户信息
        String code = signInResult.getAuthorizationCode();
        // Without an authorization code there is nothing to exchange for tokens, so the flow ends
        // as an error.
        if (TextUtils.isEmpty(code)) {
            checkResetLoginInitAndNotify(true);
            Logger.printLog(true, TAG, "signInResult status is null");
            return;
        }

        // 请求云侧服务获取token以及获取用户信息
        Object[] logArgs = {"hms lite start get access token"};
        Logger.writeLogForLatest(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printWarn(TAG, logArgs);
        // The app id set here is the same value that signIn passes to the SDK builder.
        GetTokenEntity entity = new GetTokenEntity();
        // 设置AppId
        entity.setAppId(String.valueOf(CustCommUtil.getAppId()));
        // 设置authCode
        try {
            // Only the request carries the encoded form; for example, a code containing "+" or "/"
            // is sent as "%2B" or "%2F". AccessTokenCallback still receives the raw code.
            entity.setCode(URLEncoder.encode(code, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            checkResetLoginInitAndNotify(true);
            Logger.printError(true, TAG, "getAccessToken code encode exception");
            return;
        }

        // 向云侧发起获取access token请求
        CloudAccountApi.getToken(entity, new AccessTokenCallback(this, code), 3);
    };

    /**
     * Only HmsLiteLoginManagerHolder calls this, so the listener is registered once. Field
     * initializers run right after super(), so eventListener is already set when it is registered.
     */
    private HmsLiteLoginManager() {
        super();

        // 监听登录事件
        EventBus.register(eventListener, 0, "hms_get_sign_in_result");
    }

    @Override
    protected final WorkerHandler createWorkerHandler() {
        return new WorkerHandler(this, this.createHandlerThread().getLooper());
    }

    @Override
    protected final void handleClientMessage(Message msg) {
        // This client defines no messages of its own, so any message that reaches it is only
        // logged.
        Object[] logArgs = {"handle message do nothing"};
        Logger.writeLogForLatest(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printWarn(TAG, logArgs);
    }

    /**
     * The holder class is loaded on the first call, and the JVM builds INSTANCE exactly once, even
     * under concurrent first calls.
     */
    public static HmsLiteLoginManager getInstance() {
        return HmsLiteLoginManagerHolder.INSTANCE;
    }

    /**
     * 登录华为帐号
     *
     * @param activity 调用登录的activity
     */
    public final void signIn(Activity activity) {
        // 判断参数
        if (activity == null) {
            Logger.printLog(true, TAG, "activity is null");
            return;
        }

        // 判断调用登录的时间间隔
        if (isRapidCall()) {
            // isRapidCall rejects repeated sign-in attempts before the activity is stored, so a
            // rejected call leaves mActivity unchanged.
            Logger.printLog(true, TAG, "sign too fast");
            return;
        }

        // 保存Activity
        this.mActivity = activity;

        // no network
        if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
            // With no network the caller gets error code -1 and the localized no-network text; no
            // SDK client is created.
            Logger.printLog(true, TAG, "no network return!");
            sendErrorMessage(-1, AppContextHolder.getString(R.string.msg_no_network));
            return;
        }

        Object[] logArgs = {"hms lite sdk sign in"};
        Logger.writeLogForLatest(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printWarn(TAG, logArgs);
        // The SN passed to the SDK is the default UUID from the database, and the redirect URI is
        // fixed.
        HuaWeiIdSignInClient.Builder builder = new HuaWeiIdSignInClient.Builder(activity)
                .setAppId(String.valueOf(CustCommUtil.getAppId()))
                .setRedirectUri("hms://redirect_url")
                .setSN(DataBaseApi.getDefaultUuid());

        // scope
        String baseScope = DomainConfig.getInstance()
                .getFromLocalValues(R.string.hms_device_base_scope);
        String skillScope = DomainConfig.getInstance()
                .getFromLocalValues(R.string.hms_device_skill_scope);
        String deviceScope = DomainConfig.getInstance()
                .getFromLocalValues(R.string.hms_devices_scope);
        String areaScope = DomainConfig.getInstance()
                .getFromLocalValues(R.string.hms_account_country_scope);
        String genderScope = DomainConfig.getInstance()
                .getFromLocalValues(R.string.hms_account_gender_scope);
        String addressScope = DomainConfig.getInstance()
                .getFromLocalValues(R.string.hms_account_list_scope);
        String[] scopes;
        // All six scopes must be non-empty. If any one is missing, the request is sent with an
        // empty scope array rather than a partial list; for example, an empty gender scope gives
        // new String[0].
        if (TextUtils.isEmpty(baseScope) || TextUtils.isEmpty(skillScope)
                || TextUtils.isEmpty(deviceScope)) {
            Logger.printLog(true, TAG, "scope is abnormal");
            scopes = new String[0];
        } else if (TextUtils.isEmpty(genderScope)
                || TextUtils.isEmpty(addressScope) || TextUtils.isEmpty(areaScope)) {
            Logger.printLog(true, TAG, "scope is abnormal");
            scopes = new String[0];
        } else {
            scopes = new String[]{baseScope, skillScope, deviceScope, areaScope, genderScope,
                    addressScope};
        }

        // requestAuthCode routes the SDK result to signInResultCallback, which continues the flow.
        HuaWeiIdSignInClient signInClient = builder.setScopes(scopes).requestAuthCode(
                signInResultCallback).build();
        // The logging-in state is set before signIn. A ParmaInvalidException thrown by signIn is
        // caught here and undoes it with an error notification.
        try {
            // 设置正在登录
            checkSetHmsLoggingIn();
            signInClient.signIn(null);
        } catch (ParmaInvalidException e) {
            checkResetLoginInitAndNotify(true);
            Logger.printError(true, TAG, "hms lite sdk sign in error");
        }
    }

    /**
     * 执行刷新access token请求
     */
    public final void refreshAccessToken() {
        Object[] logArgs = {"hms lite start refresh access token"};
        Logger.writeLogForLatest(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printWarn(TAG, logArgs);

        // no network return
        if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
            // This check runs before the flag is set, so a no-network return leaves
            // refreshingToken unchanged.
            Logger.printLog(true, TAG, "no network return!");
            return;
        }

        // A second call while a refresh is in flight is ignored. The flag is set before the
        // request, and every branch of the callback below, or getUserInfoFromCloud, clears it.
        if (refreshingToken) {
            Logger.printLog(true, TAG, "refreshing token, not do again!");
            return;
        }

        refreshingToken = true;

        // 请求云侧服务获取token以及获取用户信息
        RefreshTokenEntity entity = new RefreshTokenEntity();
        // 设置AppId
        entity.setAppId(String.valueOf(CustCommUtil.getAppId()));
        // 设置RefreshToken
        entity.setRefreshToken(DataBaseApi.getRefreshToken());

        // 向云侧发起刷新access token请求
        CloudAccountApi.refreshAccessToken(entity, (errorId, msg, response) -> {
            // For this error code there is no retry: pending retryTokenRunnable posts are removed,
            // and the stored account is reset and logged out with code -7.
            if (errorId == 400040002) {
                refreshingToken = false;

                workerHandler.removeCallbacks(retryTokenRunnable);
                HmsAccountManager2.resetAccountInfo();
                HmsAccountManager2.logout(-7, true);
                return;
            }

            // 请求云端接口失败
            if (errorId != 200) {
                refreshingToken = false;
                Logger.printLog(true, TAG, "refreshAccessToken errorCode error: "
                        , errorId);
                return;
            }

            // 解析是否包含信息
            if (!(response instanceof String)) {
                refreshingToken = false;
                Logger.printLog(true, TAG, "refreshAccessToken response is error");
                return;
            }

            GetTokenResponseEntity tokenResponseEntity = JsonUtil2.parseObject(
                    (String) response, GetTokenResponseEntity.class);
            if (tokenResponseEntity == null) {
                refreshingToken = false;
                Logger.printLog(true, TAG, "refreshAccessToken response is invalid");
                return;
            }

            // Only the access token is taken from the response. The stored auth code and stored
            // refresh token are reused, and true makes getUserInfoFromCloud clear refreshingToken
            // when it ends.
            getUserInfoFromCloud(DataBaseApi.getServerAuthCode(), DataBaseApi.getRefreshToken(),
                    tokenResponseEntity.getAccessToken(), true);
        }, 3);
    }

    /**
     * loginWithToken
     *
     * @param accessToken 华为帐号授权授予的access_token
     */
    public final void loginWithToken(String accessToken) {
        // Combines the stored auth code and refresh token with the caller's access token; false
        // leaves refreshingToken untouched.
        getUserInfoFromCloud(DataBaseApi.getServerAuthCode(), DataBaseApi.getRefreshToken(),
                accessToken, false);
    }

    /**
     * Every caller shown passes a refresh token as serverAuthCode, and it is stored as the refresh
     * token in LoginInfoEntity. All three strings must be non-empty.
     */
    void getUserInfoFromCloud(String authCode, String serverAuthCode, String accessToken,
            boolean isRefreshToken) {
        Object[] logArgs = {"hms lite start get info from cloud"};
        Logger.writeLogForLatest(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printWarn(TAG, logArgs);

        // no network return
        if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
            // Each early exit here and in the callback resets the login state with an error. On
            // the refresh path it also clears refreshingToken, so a later refresh is not blocked.
            checkResetLoginInitAndNotify(true);
            if (isRefreshToken) {
                refreshingToken = false;
            }
            Logger.printLog(true, TAG, "no network return!");
            return;
        }

        // 判断HMS信息
        if (TextUtils.isEmpty(authCode) || TextUtils.isEmpty(serverAuthCode)
                || TextUtils.isEmpty(accessToken)) {
            checkResetLoginInitAndNotify(true);
            if (isRefreshToken) {
                refreshingToken = false;
            }
            Logger.printLog(true, TAG, "getUserLoginInfo info is empty");
            return;
        }

        GetUserInfoEntity userInfoEntity = new GetUserInfoEntity();
        // 设置access token
        userInfoEntity.setAccessToken(accessToken);

        // 向云侧发起获取用户信息请求
        CloudAccountApi.getUserLoginInfo(userInfoEntity, (errorId, msg, response) -> {
            // Any non-200 code from the user info request ends the login as an error.
            if (errorId != 200) {
                checkResetLoginInitAndNotify(true);
                if (isRefreshToken) {
                    refreshingToken = false;
                }
                Logger.printLog(true, TAG, "getUserLoginInfo errorCode error: ",
                        errorId);
                return;
            }

            // 解析是否包含信息
            if (!(response instanceof String)) {
                checkResetLoginInitAndNotify(true);
                if (isRefreshToken) {
                    refreshingToken = false;
                }
                Logger.printLog(true, TAG, "getUserLoginInfo response is error");
                return;
            }

            GetUserInfoResponseEntity infoResponseEntity = JsonUtil2.parseObject(
                    (String) response, GetUserInfoResponseEntity.class);
            if (infoResponseEntity == null) {
                checkResetLoginInitAndNotify(true);
                if (isRefreshToken) {
                    refreshingToken = false;
                }
                Logger.printLog(true, TAG, "getUserLoginInfo response is invalid");
                return;
            }

            Object[] successArgs = {"hms-lite login success"};
            Logger.writeLogForLatest(TAG, Logger.joinArgs(successArgs, "|"));
            Logger.printWarn(TAG, successArgs);
            LoginInfoEntity infoEntity = new LoginInfoEntity();
            // An empty nickname falls back to the login user name; for example, nickName "" with
            // loginUserName "abc" stores "abc".
            if (TextUtils.isEmpty(infoResponseEntity.getNickName())) {
                infoResponseEntity.setNickName(infoResponseEntity.getLoginUserName());
            }

            infoEntity.setUserInfo(infoResponseEntity);
            infoEntity.setRefreshToken(serverAuthCode);
            infoEntity.setAccessToken(accessToken);
            infoEntity.setAuthCode(authCode);

            // 保存登录信息
            handleLoginInfo(infoEntity, true);
            // On success the flag is cleared only after handleLoginInfo has been given the
            // collected login info.
            if (isRefreshToken) {
                refreshingToken = false;
            }
        }, 3);
    }

    /**
     * 单例实现
     */
    static final class HmsLiteLoginManagerHolder {
        /**
         * Built when getInstance first touches this holder; constructing it also registers the
         * event listener.
         */
        private static final HmsLiteLoginManager INSTANCE = new HmsLiteLoginManager();
    }
}
