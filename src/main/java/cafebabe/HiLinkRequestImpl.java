/*
 * Routes account and upgrade operations to the device. Most calls build an XML-format builder and
 * send it through RequestDispatcher2, which forwards to the device manager; its getFor and postFor
 * variants also pass a session token string. The password, challenge and auth logins,
 * logoutWithEntity and logout first check LoginManager.getLocalLogin(). When it is true they go
 * through HttpRequestHelper, which sends HTTPS directly to the domain stored in DataBaseApi and
 * has its own retry and token refresh. Otherwise logoutWithEntity posts through the dispatcher and
 * the others use RequestManager's default requests. Results reach the caller only through the
 * given ResponseListener, and no fields are kept, so calls are independent.
 */
package cafebabe;

import com.huawei.smarthome.hilink.entity.entity.builder.json.hilink.HiLinkOnlineStateBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.update.OnlineUpgBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.cradle.CradleStatusInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.device.DeviceInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.global.GlobalModuleSwitchBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.monitoring.MonitoringStatusBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateCheckNewVersionBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateConfigurationBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.onlineupdate.OnlineUpdateStatusBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.user.UserAuthenticationLoginBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.user.UserChallengeLoginBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.user.UserLogoutBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.user.UserManagerLoginBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.user.UserManagerLoginStatusBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.webserver.WebserverGetPublicKeyBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.wlan.SensitiveInfoSettingsBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.LoginInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.LogoutInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateCheckNewVersionIEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.SensitiveInfoInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.UserAuthLoginInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.UserChallengeLoginInputEntityModel;

/**
 * 请求实现类
 */
public final class HiLinkRequestImpl implements AccountOperations {
    @Override
    public final void loginWithPassword(LoginInputEntityModel loginInputEntityModel,
                                        ResponseListener responseListener) {
        // The builder is created once and sent down whichever path the local-login flag picks, so
        // both paths carry the same body.
        UserManagerLoginBuilder userManagerLoginBuilder = new UserManagerLoginBuilder(loginInputEntityModel);
        if (LoginManager.getLocalLogin()) {
            // This is a direct HTTPS POST. HttpRequestHelper.post always enables retry, so a
            // failing login can be sent up to four times in total before the listener gets the
            // error.
            HttpRequestHelper.post(userManagerLoginBuilder, responseListener);
        } else {
            // Non-local logins use RequestManager's default POST rather than the dispatcher.
            RequestManager.postRequestWithDefaults(userManagerLoginBuilder, responseListener);
        }
    }

    @Override
    public final void login(ResponseListener responseListener) {
        RequestDispatcher2.get(new MonitoringStatusBuilder(), responseListener);
    }

    @Override
    public final void checkOnlineUpdate(ResponseListener responseListener) {
        RequestDispatcher2.get(new DeviceInfoBuilder(), responseListener);
    }

    @Override
    public final void checkPassword(ResponseListener responseListener, String tokenInfo) {
        // tokenInfo is passed to getFor as the session token for this status GET.
        RequestDispatcher2.getFor(new OnlineUpdateStatusBuilder(), responseListener, tokenInfo);
    }

    @Override
    public final void verifyCode(ResponseListener responseListener, String verifyEntityJson) {
        // verifyEntityJson goes into the session-token slot of getFor, not into the request body;
        // the builder takes no arguments.
        RequestDispatcher2.getFor(new OnlineUpdateConfigurationBuilder(), responseListener, verifyEntityJson);
    }

    @Override
    public final void checkNewVersion(OnlineUpdateCheckNewVersionIEntityModel onlineUpdateCheckNewVersionIEntityModel,
                                      ResponseListener responseListener, String tokenInfo) {
        // The version model forms the POST body and tokenInfo is sent as the session token.
        RequestDispatcher2.postFor(new OnlineUpdateCheckNewVersionBuilder(onlineUpdateCheckNewVersionIEntityModel),
                responseListener, tokenInfo);
    }

    @Override
    public final void logoutWithEntity(LogoutInputEntityModel logoutInputEntity,
                                       ResponseListener responseListener) {
        // The logout model is passed into the builder, so it shapes the request on both paths.
        UserLogoutBuilder userLogoutBuilder = new UserLogoutBuilder(logoutInputEntity);
        if (LoginManager.getLocalLogin()) {
            // On the local path, logout is a GET with needRetry false. A failure, or a successful
            // session-token refresh, ends in a single delivery to the listener without any resend.
            HttpRequestHelper.get(userLogoutBuilder, responseListener, false);
        } else {
            // The remote path posts the same builder through the dispatcher, so the HTTP method
            // depends on the path.
            RequestDispatcher2.post(userLogoutBuilder, responseListener);
        }
    }

    @Override
    public final void clearSession(ResponseListener responseListener) {
        // Clearing the session is carried out as a cradle status GET, and its parsed model is the
        // reply.
        RequestDispatcher2.get(new CradleStatusInfoBuilder(), responseListener);
    }

    @Override
    public final void cancelRequest(ResponseListener responseListener) {
        RequestDispatcher2.get(new GlobalModuleSwitchBuilder(), responseListener);
    }

    @Override
    public final void requestSmsCode(ResponseListener responseListener, String phoneNumber) {
        // Uses the same switch builder as cancelRequest, but phoneNumber is handed to getFor as
        // the session-token argument.
        RequestDispatcher2.getFor(new GlobalModuleSwitchBuilder(), responseListener, phoneNumber);
    }

    @Override
    public final void logout(ResponseListener responseListener) {
        UserManagerLoginStatusBuilder loginStatusBuilder = new UserManagerLoginStatusBuilder();
        if (LoginManager.getLocalLogin()) {
            // This local login-status GET has retry on. A failure is resent up to three times, and
            // a reply coded 125001 to 125003 triggers a session-token fetch and a resend.
            HttpRequestHelper.get(loginStatusBuilder, responseListener, true);
        } else {
            RequestManager.getRequestWithDefaults(loginStatusBuilder, responseListener);
        }
    }

    @Override
    public final void upgradeOnline(OnlineUpgInputEntityModel onlineUpgInputEntity,
                                    ResponseListener responseListener) {
        // Posted without a token; upgradeOnlineWithToken sends the same builder type with one.
        RequestDispatcher2.post(new OnlineUpgBuilder(onlineUpgInputEntity), responseListener);
    }

    @Override
    public final void upgradeOnlineWithToken(OnlineUpgInputEntityModel onlineUpgInputEntity,
                                             ResponseListener responseListener, String token) {
        RequestDispatcher2.postFor(new OnlineUpgBuilder(onlineUpgInputEntity), responseListener, token);
    }

    @Override
    public final void getUserInfo(ResponseListener responseListener) {
        // No request is made. The listener is called before return with an empty status model, so
        // it must be non-null.
        OnlineUpdateStatusOutputEntityModel output = new OnlineUpdateStatusOutputEntityModel();
        responseListener.onResponse(output);
    }

    @Override
    public final void queryAccountWithToken(String token, ResponseListener responseListener, String requestToken) {
        // token is the builder input while requestToken is sent as the session token; swapping the
        // two changes the request.
        RequestDispatcher2.getFor(new HiLinkOnlineStateBuilder(token), responseListener, requestToken);
    }

    @Override
    public final void queryAccount(String phoneNumber, ResponseListener responseListener) {
        // Runs the same query as queryAccountWithToken, with phoneNumber as builder input and no
        // session token.
        RequestDispatcher2.get(new HiLinkOnlineStateBuilder(phoneNumber), responseListener);
    }

    @Override
    public final void refreshToken(ResponseListener responseListener) {
        // The refresh reply is the model parsed by WebserverGetPublicKeyBuilder.
        RequestDispatcher2.get(new WebserverGetPublicKeyBuilder(), responseListener);
    }

    @Override
    public final void loginWithChallenge(UserChallengeLoginInputEntityModel userChallengeLoginInputEntityModel,
                                         ResponseListener responseListener) {
        UserChallengeLoginBuilder challengeLoginBuilder =
                new UserChallengeLoginBuilder(userChallengeLoginInputEntityModel);
        // Follows the same local/remote split as loginWithPassword, with retry enabled on the
        // local path.
        if (LoginManager.getLocalLogin()) {
            HttpRequestHelper.post(challengeLoginBuilder, responseListener);
        } else {
            RequestManager.postRequestWithDefaults(challengeLoginBuilder, responseListener);
        }
    }

    @Override
    public final void loginWithAuth(UserAuthLoginInputEntityModel userAuthLoginInputEntityModel,
                                    ResponseListener responseListener) {
        UserAuthenticationLoginBuilder builder = new UserAuthenticationLoginBuilder(userAuthLoginInputEntityModel);
        if (LoginManager.getLocalLogin()) {
            HttpRequestHelper.post(builder, responseListener);
        } else {
            RequestManager.postRequestWithDefaults(builder, responseListener);
        }
    }

    @Override
    public final void sendSensitiveInfo(SensitiveInfoInputEntityModel sensitiveInfoInputEntityModel,
                                        ResponseListener responseListener) {
        // Sensitive settings always go through the dispatcher as a POST, whatever the local-login
        // flag says.
        RequestDispatcher2.post(new SensitiveInfoSettingsBuilder(sensitiveInfoInputEntityModel), responseListener);
    }
}
