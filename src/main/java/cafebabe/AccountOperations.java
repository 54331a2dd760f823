/*
 * Declares one contract of twenty operations. Each returns void and takes a ResponseListener, so
 * any outcome reaches the caller only through that listener. The position of the listener among
 * the arguments differs from method to method, so check each signature when calling.
 */
package cafebabe;

import com.huawei.smarthome.hilink.entity.entity.model.LoginInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.LogoutInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateCheckNewVersionIEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.SensitiveInfoInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.UserAuthLoginInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.UserChallengeLoginInputEntityModel;

public interface AccountOperations {
    /**
     * The listener is the only argument here, so whatever this cancels is identified by that
     * listener alone.
     */
    void cancelRequest(ResponseListener responseListener);

    /**
     * The String comes last, after both the model and the listener.
     */
    void checkNewVersion(OnlineUpdateCheckNewVersionIEntityModel onlineUpdateCheckNewVersionIEntityModel, ResponseListener responseListener, String str);

    void checkOnlineUpdate(ResponseListener responseListener);

    /**
     * In checkPassword, requestSmsCode and verifyCode the String follows the listener, the reverse
     * of queryAccount.
     */
    void checkPassword(ResponseListener responseListener, String str);

    void clearSession(ResponseListener responseListener);

    void getUserInfo(ResponseListener responseListener);

    void login(ResponseListener responseListener);

    void loginWithAuth(UserAuthLoginInputEntityModel userAuthLoginInputEntityModel, ResponseListener responseListener);

    void loginWithChallenge(UserChallengeLoginInputEntityModel userChallengeLoginInputEntityModel, ResponseListener responseListener);

    void loginWithPassword(LoginInputEntityModel loginInputEntityModel, ResponseListener responseListener);

    void logout(ResponseListener responseListener);

    void logoutWithEntity(LogoutInputEntityModel logoutInputEntityModel, ResponseListener responseListener);

    /**
     * The String precedes the listener here, while queryAccountWithToken puts the listener between
     * its two Strings.
     */
    void queryAccount(String str, ResponseListener responseListener);

    void queryAccountWithToken(String str, ResponseListener responseListener, String str2);

    void refreshToken(ResponseListener responseListener);

    void requestSmsCode(ResponseListener responseListener, String str);

    void sendSensitiveInfo(SensitiveInfoInputEntityModel sensitiveInfoInputEntityModel, ResponseListener responseListener);

    void upgradeOnline(OnlineUpgInputEntityModel onlineUpgInputEntityModel, ResponseListener responseListener);

    /**
     * Takes the same model and listener as upgradeOnline plus a trailing String.
     */
    void upgradeOnlineWithToken(OnlineUpgInputEntityModel onlineUpgInputEntityModel, ResponseListener responseListener, String str);

    void verifyCode(ResponseListener responseListener, String str);
}
