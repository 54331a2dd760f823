/*
 * Sends the first step of a challenge login to /api/system/user_login_nonce: the user name and a
 * client-supplied first nonce, wrapped by JsonParser.toJsonWithCsrf with no payload encryption
 * step. The reply is parsed field by field into a UserChallengeLoginResponseEntityModel. Absent
 * text fields become empty strings and absent numeric fields become -1. Everything except
 * errorCode is read only when errorCode equals 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * WEB验证系统登录服务创建路由Builder
 */
public class UserLoginNonceBuilder extends BaseBuilder {
    /**
     * The key "err" is distinct from the "errorCode" key checked first; its value goes to setErr,
     * not to errorCode.
     */
    private static final String ERROR_CODE = "err";

    private static final String ERROR_CATEGORY = "errorCategory";

    private static final String ITERATIONS = "iterations";

    private static final String SALT = "salt";

    private static final String SERVER_NONCE = "servernonce";

    private static final String LOGIN_COUNT = "count";

    private static final String WAIT_TIME = "waitTime";

    private static final int MAP_SIZE = 4;

    private static final long serialVersionUID = 8850796081029551581L;

    /**
     * Holds the user name and first nonce; if it is null, makeRequestStream returns an empty
     * string.
     */
    private UserChallengeLoginRequestEntityModel entityModel;

    public UserLoginNonceBuilder(UserChallengeLoginRequestEntityModel userChallengeLoginRequestEntityModel) {
        super(userChallengeLoginRequestEntityModel);
        uri = "/api/system/user_login_nonce";
        this.entityModel = userChallengeLoginRequestEntityModel;
    }

    @Override
    public String makeRequestStream() {
        if (entityModel == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        map.put("username", entityModel.getUsername());
        map.put("firstnonce", entityModel.getFirstNonce());
        // Only two entries are put, under the lower-case keys "username" and "firstnonce"; any
        // CSRF fields that toJsonWithCsrf adds come on top of these.
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        UserChallengeLoginResponseEntityModel userChallengeLoginResultEntityModel =
                new UserChallengeLoginResponseEntityModel();
        if (TextUtils.isEmpty(response)) {
            return userChallengeLoginResultEntityModel;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(response);
        Object errorCode = map.get("errorCode");
        userChallengeLoginResultEntityModel.errorCode =
                errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        // Any non-zero code, including the -1 used for a missing errorCode, returns early with
        // only errorCode set, so salt, nonce and the counters stay at the model's defaults.
        if (userChallengeLoginResultEntityModel.errorCode != 0) {
            return userChallengeLoginResultEntityModel;
        }

        String salt = map.get(SALT) == null ? "" : map.get(SALT).toString();
        userChallengeLoginResultEntityModel.setSalt(salt);
        String serverNonce = map.get(SERVER_NONCE) == null ? "" : map.get(SERVER_NONCE).toString();
        userChallengeLoginResultEntityModel.setServerNonce(serverNonce);

        String errorCategory = map.get(ERROR_CATEGORY) == null ? "" : map.get(ERROR_CATEGORY).toString();
        userChallengeLoginResultEntityModel.setErrorCategory(errorCategory);
        Object iterations = map.get(ITERATIONS);
        // Example: a reply with no "iterations" key gives -1; with "iterations": 1000 the string
        // "1000" is handed to parseStringNum.
        int iterationInt = iterations == null ? -1 : StringUtils3.parseStringNum(iterations.toString());
        userChallengeLoginResultEntityModel.setIterations(iterationInt);

        Object errorCodeObj = map.get(ERROR_CODE);
        int errorCodeInt = errorCodeObj == null ? -1 : StringUtils3.parseStringNum(errorCodeObj.toString());
        userChallengeLoginResultEntityModel.setErr(errorCodeInt);

        Object loginCount = map.get(LOGIN_COUNT);
        int loginCountInt = loginCount == null ? -1 : StringUtils3.parseStringNum(loginCount.toString());
        userChallengeLoginResultEntityModel.setCount(loginCountInt);

        Object waitTime = map.get(WAIT_TIME);
        // Same -1 default as the other counters, written with the condition reversed.
        int waitTimeInt =
                waitTime != null ? StringUtils3.parseStringNum(waitTime.toString()) : -1;
        userChallengeLoginResultEntityModel.setWaitTime(waitTimeInt);

        return userChallengeLoginResultEntityModel;
    }
}
