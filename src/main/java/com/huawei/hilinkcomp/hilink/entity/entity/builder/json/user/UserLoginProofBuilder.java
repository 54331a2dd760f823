/*
 * Sends the proof step of a challenge login to /api/system/user_login_proof, carrying the client
 * proof and final nonce in a CSRF-wrapped JSON body without payload encryption. The reply is
 * parsed into a UserAuthLoginEntityModel, starting with the error code. Only when that code is 0
 * does it read the server signature, the RSA public key parts and their signature, the user flags
 * and the retry counters. Missing text values become empty strings, missing numbers become -1, and
 * the two booleans get opposite defaults.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * WEB验证系统登录服务创建路由Builder
 */
public class UserLoginProofBuilder extends BaseBuilder {
    // 登录返回信息中获取错误类型
    private static final String ERROR_CATEGORY = "errorCategory";

    private static final String SERVER_STRING = "serversignature";

    private static final String SIGNATURE_INDEX = "rsapubkeysignature";

    /**
     * The constant names do not match their keys: RSA_INDEX holds "rsan" and RSA_SIX holds "rsae",
     * and their values go to setRsan and setRsae.
     */
    private static final String RSA_INDEX = "rsan";

    private static final String RSA_SIX = "rsae";

    private static final String IS_HILINK = "ishilink";

    private static final String LEVEL = "level";

    private static final String IS_FIRST = "IsFirst";

    private static final String IS_WIZARD = "IsWizard";

    // 登录返回信息中获取登录次数
    private static final String LOGIN_COUNT = "count";

    private static final String WAIT_TIME = "waitTime";

    private static final int MAP_SIZE = 4;

    private static final long serialVersionUID = -2048961633727196174L;

    /**
     * Null when constructed with null, in which case makeRequestStream sends an empty string.
     */
    private UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel;

    public UserLoginProofBuilder(UserAuthLoginRequestEntityModel userLoginProofRequestEntityModel) {
        super(userLoginProofRequestEntityModel);
        uri = "/api/system/user_login_proof";
        this.userAuthLoginRequestEntityModel = userLoginProofRequestEntityModel;
    }

    @Override
    public String makeRequestStream() {
        if (userAuthLoginRequestEntityModel == null) {
            return "";
        }
        Map<String, Object> userLoginDataMap = new HashMap<>(MAP_SIZE);
        userLoginDataMap.put("clientproof", userAuthLoginRequestEntityModel.getClientProof());
        userLoginDataMap.put("finalnonce", userAuthLoginRequestEntityModel.getFinalNonce());
        return JsonParser.toJsonWithCsrf(userLoginDataMap).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        UserAuthLoginEntityModel userAuthLoginEntityModel = new UserAuthLoginEntityModel();
        if (TextUtils.isEmpty(response)) {
            return userAuthLoginEntityModel;
        }
        Map<String, Object> dataMap = JsonParser.loadJsonToMap(response);
        Object errorCode = dataMap.get("errorCode");
        int errorCodeInt =
                errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        userAuthLoginEntityModel.setErrorCode(errorCodeInt);
        // An early return on any non-zero code, including -1 for a missing key, leaves every later
        // field at the model's default.
        if (userAuthLoginEntityModel.getErrorCode() != 0) {
            return userAuthLoginEntityModel;
        }

        String serverSignature = dataMap.get(SERVER_STRING) == null ? "" : dataMap.get(SERVER_STRING).toString();
        userAuthLoginEntityModel.setServerSignature(serverSignature);
        String rsaPubKeySignature =
                dataMap.get(SIGNATURE_INDEX) == null ? "" : dataMap.get(SIGNATURE_INDEX).toString();
        userAuthLoginEntityModel.setRsaPubKeySignature(rsaPubKeySignature);

        // rsan and rsae are kept as the raw strings from the reply; no numeric conversion is done
        // here.
        String rsaN = dataMap.get(RSA_INDEX) == null ? "" : dataMap.get(RSA_INDEX).toString();
        userAuthLoginEntityModel.setRsan(rsaN);

        String rsaE = dataMap.get(RSA_SIX) == null ? "" : dataMap.get(RSA_SIX).toString();
        userAuthLoginEntityModel.setRsae(rsaE);

        // ishilink and level are parsed like the counters, giving -1 when absent.
        Object isHilink = dataMap.get(IS_HILINK);
        int isHilinkInt = isHilink == null ? -1 : StringUtils3.parseStringNum(isHilink.toString());
        userAuthLoginEntityModel.setIsHiLink(isHilinkInt);

        Object level = dataMap.get(LEVEL);
        int levelInt =
                level == null ? -1 : StringUtils3.parseStringNum(level.toString());
        userAuthLoginEntityModel.setLevel(levelInt);

        String errorCategory =
                dataMap.get(ERROR_CATEGORY) == null ? "" : dataMap.get(ERROR_CATEGORY).toString();
        userAuthLoginEntityModel.setErrorCategory(errorCategory);

        // Boolean.parseBoolean is true only for "true" in any letter case, so "1", "yes" or "TRUE
        // " with a trailing space all give false. A missing key also gives false.
        boolean isFirst = dataMap.get(IS_FIRST) == null ? false : Boolean.parseBoolean(dataMap.get(IS_FIRST).toString());
        userAuthLoginEntityModel.setFirst(isFirst);

        // Unlike isFirst, a missing IsWizard key defaults to true. A present value follows the
        // same parseBoolean rule, so "false" or "0" gives false.
        boolean isWizard = dataMap.get(IS_WIZARD) == null ? true : Boolean.parseBoolean(dataMap.get(IS_WIZARD).toString());
        userAuthLoginEntityModel.setWizard(isWizard);

        Object loginCount = dataMap.get(LOGIN_COUNT);
        int loginCountInt =
                loginCount == null ? -1 : StringUtils3.parseStringNum(loginCount.toString());
        userAuthLoginEntityModel.setCount(loginCountInt);

        Object waitTime = dataMap.get(WAIT_TIME);
        // A successful reply without count or waitTime leaves both at -1.
        int waitTimeInt = waitTime != null ? StringUtils3.parseStringNum(waitTime.toString()) : -1;
        userAuthLoginEntityModel.setWaitTime(waitTimeInt);
        return userAuthLoginEntityModel;
    }
}
