/*
 * Builds the password login request and parses its reply, with the endpoint fixed at construction
 * from DeviceSupportUtil.isSmallSystemSupported. makeRequestStream checks the cached device-info
 * model to choose between a salted password digest and a plain SHA-256 Base64 digest, then wraps
 * the result with CSRF data. makeResponseEntity reads the error code and, only when it is 0, the
 * level, the first-login and wizard flags, and the retry counters.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import cafebabe.DeviceCacheUtils;
import cafebabe.DeviceSupportUtil;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录路由Builder
 */
public class UserManagerLoginBuilder extends BaseBuilder {
    // 登录返回信息中获取错误类型
    private static final String ERROR_CATEGORY = "errorCategory";

    private static final String IS_FIRST = "IsFirst";

    private static final String IS_WIZARD = "IsWizard";

    private static final String LEVEL = "level";

    // 登录返回信息中获取登录次数
    private static final String LOGIN_COUNT = "count";

    private static final int MAP_SIZE = 4;

    private static final long serialVersionUID = 8624152188832714783L;

    private static final String WAIT_TIME = "waitTime";

    /**
     * The login flag value that selects the salted password form; it is also sent as LoginFlag
     * when it applies.
     */
    private static final int SALT_VALUE = 1;

    private LoginRequestEntityModel mEntity;

    public UserManagerLoginBuilder(LoginRequestEntityModel loginEntityModel) {
        super(loginEntityModel);
        // The endpoint is chosen once per instance and is not checked again when the request is
        // built.
        if (DeviceSupportUtil.isSmallSystemSupported()) {
            uri = "/api/system/user_login_smallsys";
        } else {
            uri = "/api/system/user_login";
        }
        this.mEntity = loginEntityModel;
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> loginDataMap = new HashMap<>(MAP_SIZE);
        loginDataMap.put("UserName", mEntity.getName());
        DeviceInfoEntityModel deviceInfo = null;

        BaseEntityModel cachedModel = DeviceCacheUtils.getModel("device-info");
        // The instanceof test also covers a missing cache entry, leaving deviceInfo null.
        if (cachedModel instanceof DeviceInfoEntityModel) {
            deviceInfo = (DeviceInfoEntityModel) cachedModel;
        }

        boolean isDeviceNeedSaltFlag =
            deviceInfo != null && deviceInfo.getOther() != null && deviceInfo.getOther().isNeedSalt();
        // This writes to the caller's model, so the flag stays 1 for later uses of the same model
        // even if the cache changes.
        if (isDeviceNeedSaltFlag) {
            mEntity.setLoginFlag(SALT_VALUE);
        }

        // A flag already set to 1 by the caller selects the salted form even when the device info
        // does not ask for salt.
        if (mEntity.getLoginFlag() == SALT_VALUE) {
            loginDataMap.put("LoginFlag", mEntity.getLoginFlag());
            // The digest input is the user name, then the Base64 SHA-256 of the password, then the
            // CSRF parameter and token as read at this moment. Changing the order or any part
            // changes the hash sent as Password.
            String storeStr = mEntity.getName()
                + CommonLibUtil.sha256AndBase64Encode(mEntity.getPassword())
                + JsonParser.getCsrfParam()
                + JsonParser.getCsrfToken();
            loginDataMap.put("Password", CommonLibUtil.sha256Encode(storeStr));
        } else {
            // Without salt, Password is the Base64 SHA-256 of the raw password and no LoginFlag
            // key is sent.
            loginDataMap.put("Password", CommonLibUtil.sha256AndBase64Encode(mEntity.getPassword()));
        }
        return JsonParser.toJsonWithCsrf(loginDataMap).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        LoginResponseEntityModel loginResponseEntityModel = new LoginResponseEntityModel();
        if (TextUtils.isEmpty(response)) {
            return loginResponseEntityModel;
        }
        Map<String, Object> dataMap = JsonParser.loadJsonToMap(response);
        Object errorCode = dataMap.get("errorCode");
        loginResponseEntityModel.errorCode =
            errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        // A non-zero code, or -1 when the key is missing, returns with only errorCode set.
        if (loginResponseEntityModel.getErrorCode() != 0) {
            return loginResponseEntityModel;
        }

        String errorCategory = dataMap.get(ERROR_CATEGORY) == null ? "" : dataMap.get(ERROR_CATEGORY).toString();
        loginResponseEntityModel.setErrorCategory(errorCategory);
        Object level = dataMap.get(LEVEL);
        int levelInt = level == null ? -1 : StringUtils3.parseStringNum(level.toString());
        loginResponseEntityModel.setLevel(levelInt);
        boolean isFirst = dataMap.get(IS_FIRST) != null && Boolean.parseBoolean(dataMap.get(IS_FIRST).toString());
        loginResponseEntityModel.setFirst(isFirst);
        // A missing IsWizard means true and a missing IsFirst means false. Present values count as
        // true only when they read "true", ignoring case.
        boolean isWizard = dataMap.get(IS_WIZARD) == null || Boolean.parseBoolean(dataMap.get(IS_WIZARD).toString());
        loginResponseEntityModel.setWizard(isWizard);

        Object loginCount = dataMap.get(LOGIN_COUNT);
        int loginCountInt =
            loginCount == null ? -1 : StringUtils3.parseStringNum(loginCount.toString());
        loginResponseEntityModel.setCount(loginCountInt);

        Object waitTime = dataMap.get(WAIT_TIME);
        int waitTimeInt = waitTime != null ? StringUtils3.parseStringNum(waitTime.toString()) : -1;
        loginResponseEntityModel.setWaitTime(waitTimeInt);
        return loginResponseEntityModel;
    }
}
