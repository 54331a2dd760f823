/*
 * Stands in for the account request layer. Each AccountOperations call does one of two things: it
 * sends a fixed JSON-format builder through RequestDispatcher2, or it hands the listener a newly
 * constructed model right away on the calling thread. No state is kept between calls, so the
 * methods can be called in any order. Methods that answer directly never touch the network and do
 * not read their string or model arguments. Their listener must be non-null, because onResponse is
 * invoked on it without a check.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchBuilder;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.hilink.HiLinkOnlineStateBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.monitoring.MonitoringStatusBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.update.OnlineStateBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.update.OnlineUpgBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.user.UserLogoutBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.user.UserManagerLoginBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.user.UserManagerLoginStatusBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.wlan.EncPubKeyBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.wlan.SensitiveInfoSettingsBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.BasePostOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.CradleStatusInfoOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.LoginInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.LogoutInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateCheckNewVersionIEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.SensitiveInfoInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.UserAuthLoginInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.UserChallengeLoginInputEntityModel;

/**
 * 请求实现类
 */
public final class HiLinkMockRequestImpl implements AccountOperations {
    @Override
    public final void loginWithPassword(LoginInputEntityModel loginInputEntityModel, ResponseListener onResponse) {
        // The login model is the only input passed on. It becomes the body built by
        // UserManagerLoginBuilder and is posted without a session token.
        RequestDispatcher2.post(new UserManagerLoginBuilder(loginInputEntityModel), onResponse);
    }

    @Override
    public final void checkOnlineUpdate(ResponseListener onResponse) {
        RequestDispatcher2.get(new DeviceInfoBuilder(), onResponse);
    }

    @Override
    public final void login(ResponseListener onResponse) {
        // A monitoring-status GET serves as the login reply, so the listener sees whatever model
        // MonitoringStatusBuilder parses.
        RequestDispatcher2.get(new MonitoringStatusBuilder(), onResponse);
    }

    @Override
    public final void checkPassword(ResponseListener onResponse, String tokenInfo) {
        // tokenInfo is not read. The listener is called before this method returns, with an empty
        // status model.
        OnlineUpdateStatusOutputEntityModel output = new OnlineUpdateStatusOutputEntityModel();
        onResponse.onResponse(output);
    }

    @Override
    public final void verifyCode(ResponseListener onResponse, String verifyEntityJson) {
        // verifyEntityJson is not parsed, and an empty configuration model is delivered at once.
        OnlineUpdateConfigurationModel outputEntityModel = new OnlineUpdateConfigurationModel();
        onResponse.onResponse(outputEntityModel);
    }

    @Override
    public final void checkNewVersion(OnlineUpdateCheckNewVersionIEntityModel onlineUpdateCheckNewVersionIEntityModel,
                                      ResponseListener onResponse, String tokenInfo) {
        // Neither the version model nor tokenInfo is used, so the reply is a default
        // BasePostOutputEntityModel.
        BasePostOutputEntityModel output = new BasePostOutputEntityModel();
        onResponse.onResponse(output);
    }

    @Override
    public final void logoutWithEntity(LogoutInputEntityModel logoutInputEntity,
                                       ResponseListener responseListener) {
        // logoutInputEntity is not forwarded. UserLogoutBuilder is built with no arguments, so
        // every call posts the same request.
        RequestDispatcher2.post(new UserLogoutBuilder(), responseListener);
    }

    @Override
    public final void clearSession(ResponseListener onResponse) {
        // Delivers an empty cradle status model synchronously, and no session data is touched.
        CradleStatusInfoOutputEntityModel output = new CradleStatusInfoOutputEntityModel();
        onResponse.onResponse(output);
    }

    @Override
    public final void cancelRequest(ResponseListener responseListener) {
        // Issues a global module switch GET and passes its result to the listener; nothing here
        // stops a request already in flight.
        RequestDispatcher2.get(new GlobalModuleSwitchBuilder(), responseListener);
    }

    @Override
    public final void requestSmsCode(ResponseListener onResponse, String phoneNumber) {
        // phoneNumber is not sent anywhere, and the listener receives an empty global module
        // switch model immediately.
        GlobalModuleSwitchEntityModel output = new GlobalModuleSwitchEntityModel();
        onResponse.onResponse(output);
    }

    @Override
    public final void logout(ResponseListener onResponse) {
        // Reads the login status with a GET; this method posts no logout request.
        RequestDispatcher2.get(new UserManagerLoginStatusBuilder(), onResponse);
    }

    @Override
    public final void upgradeOnline(OnlineUpgInputEntityModel onlineUpgInputEntity,
                                    ResponseListener onResponse) {
        // The upgrade model is passed into OnlineUpgBuilder and posted without a session token.
        RequestDispatcher2.post(new OnlineUpgBuilder(onlineUpgInputEntity), onResponse);
    }

    @Override
    public final void upgradeOnlineWithToken(OnlineUpgInputEntityModel onlineUpgInputEntity,
                                             ResponseListener onResponse, String token) {
        // The reply is a new, empty input model; the passed model and token are not used.
        OnlineUpgInputEntityModel output = new OnlineUpgInputEntityModel();
        onResponse.onResponse(output);
    }

    @Override
    public final void getUserInfo(ResponseListener responseListener) {
        RequestDispatcher2.get(new OnlineStateBuilder(), responseListener);
    }

    @Override
    public final void queryAccountWithToken(String token, ResponseListener responseListener, String requestToken) {
        // Both token strings are unused, and an empty status model is delivered synchronously.
        OnlineUpdateStatusOutputEntityModel output = new OnlineUpdateStatusOutputEntityModel();
        responseListener.onResponse(output);
    }

    @Override
    public final void queryAccount(String phoneNumber, ResponseListener responseListener) {
        // phoneNumber is the only argument forwarded, as the HiLinkOnlineStateBuilder input of a
        // GET.
        RequestDispatcher2.get(new HiLinkOnlineStateBuilder(phoneNumber), responseListener);
    }

    @Override
    public final void refreshToken(ResponseListener onResponse) {
        // The refresh result is an encryption public key fetched with a GET.
        RequestDispatcher2.get(new EncPubKeyBuilder(), onResponse);
    }

    @Override
    public final void loginWithChallenge(UserChallengeLoginInputEntityModel userChallengeLoginInputEntityModel,
                                         ResponseListener responseListener) {
        // Challenge login completes immediately with a default post-output model, and nothing is
        // sent.
        BasePostOutputEntityModel output = new BasePostOutputEntityModel();
        responseListener.onResponse(output);
    }

    @Override
    public final void loginWithAuth(UserAuthLoginInputEntityModel userAuthLoginInputEntityModel,
                                    ResponseListener responseListener) {
        // Gives the same immediate default reply as loginWithChallenge; the auth model is not
        // read.
        BasePostOutputEntityModel output = new BasePostOutputEntityModel();
        responseListener.onResponse(output);
    }

    @Override
    public final void sendSensitiveInfo(SensitiveInfoInputEntityModel sensitiveInfoInputEntityModel,
                                        ResponseListener responseListener) {
        // The sensitive-info model becomes the body of a POST built by the JSON
        // SensitiveInfoSettingsBuilder.
        RequestDispatcher2.post(new SensitiveInfoSettingsBuilder(sensitiveInfoInputEntityModel), responseListener);
    }
}
