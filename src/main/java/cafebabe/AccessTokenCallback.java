/*
 * Handles the cloud reply to the token request made after an HMS lite sign-in. Only a 200 code
 * with a String body that parses into a GetTokenResponseEntity goes on: the held authorization
 * code and the parsed tokens are passed to HmsLiteLoginManager.getUserInfoFromCloud. Every other
 * outcome resets the login state through checkResetLoginInitAndNotify(true) and logs the cause.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.entity.model.cloud.GetTokenResponseEntity;

/**
 * access token 回调
 */
final class AccessTokenCallback implements ResultCallback3 {
    final HmsLiteLoginManager loginManager;

    /**
     * The raw authorization code from the sign-in result, not the URL-encoded copy that was sent
     * to the cloud.
     */
    final String authCode;

    /**
     * 构造方法
     *
     * @param loginManager 登录管理
     * @param authCode     授权码
     */
    AccessTokenCallback(HmsLiteLoginManager loginManager, String authCode) {
        this.loginManager = loginManager;
        this.authCode = authCode;
    }

    @Override
    public final void onResult(int errorId, String msg, @Nullable Object response) {
        // 请求云端接口失败
        if (errorId != 200) {
            loginManager.checkResetLoginInitAndNotify(true);
            Logger.printLog(true, HmsLiteLoginManager.TAG, "getAccessToken errorCode error: "
                    , errorId);
            return;
        }

        // 解析是否包含信息
        if (!(response instanceof String)) {
            loginManager.checkResetLoginInitAndNotify(true);
            Logger.printLog(true, HmsLiteLoginManager.TAG, "getAccessToken response is error");
            return;
        }

        GetTokenResponseEntity tokenResponseEntity = JsonUtil2.parseObject((String) response,
                GetTokenResponseEntity.class);
        if (tokenResponseEntity == null) {
            loginManager.checkResetLoginInitAndNotify(true);
            Logger
                    .printLog(true, HmsLiteLoginManager.TAG, "getAccessToken response is invalid");
            return;
        }

        // The refresh token goes into the parameter named serverAuthCode. false marks this as a
        // fresh sign-in, so the manager's refreshingToken flag is left alone.
        loginManager.getUserInfoFromCloud(authCode, tokenResponseEntity.getRefreshToken(),
                tokenResponseEntity.getAccessToken(), false);
    }
}
