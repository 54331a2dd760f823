/*
 * Builds the login request and parses its reply. The constructor picks the endpoint, with the
 * small-system path overriding the default, and keeps the input model only when it is a
 * LoginInputEntityModel. makeRequestStream hashes the password in one of two ways depending on a
 * salt flag, which it may set on the shared input model from the cached device info.
 * makeResponseEntity reads the error code and reads the login details only when that code is 0,
 * each detail with its own default.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.user;

import cafebabe.CommonUtils3;
import cafebabe.ConfigUtil;
import cafebabe.DeviceSupportUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.LoginInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.LoginOutputEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * User Login API
 *
 */
public class UserManagerLoginBuilder extends BaseBuilder {
    private static final int LOGIN_FLAG_SALT = 1;

    private static final String USER_NAME = "UserName";

    private static final String PASSWORD = "Password";

    private static final long serialVersionUID = 8624152188832714783L;

    private static final int INVALID_NUMBER = -1;

    private static final String ERROR_CATEGORY = "errorCategory";

    private static final String LEVEL = "level";

    private static final String IS_FIRST = "IsFirst";

    private static final String IS_WIZARD = "IsWizard";

    private static final String COUNT = "count";

    private static final String WAIT_TIME = "waitTime";

    private static final String LOGIN_FLAG = "LoginFlag";

    /**
     * Stays null when the constructor received another model type, and makeRequestStream then
     * returns an empty string.
     */
    private LoginInputEntityModel mEntity = null;

    public UserManagerLoginBuilder(BaseEntityModel entity) {
        super(entity);
        mUri = "/api/system/user_login";
        if (entity instanceof LoginInputEntityModel) {
            mEntity = (LoginInputEntityModel) entity;
        }

        // Checked after the default path is assigned, so on small systems the smallsys endpoint
        // always wins.
        if( DeviceSupportUtils.isSmallSystem()) {
            mUri = "/api/system/user_login_smallsys";
        }
    }

    @Override
    public String makeRequestStream() {
        String result = "";

        if (mEntity == null) {
            return result;
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put(USER_NAME, mEntity.getName());

        DeviceInfoResponseEntityModel deviceInfo = null;

        BaseEntityModel entity = ConfigUtil.getEntity("device-info");
        if (entity instanceof DeviceInfoResponseEntityModel) {
            deviceInfo = (DeviceInfoResponseEntityModel) entity;
        }
        // Each link of the chain is null-checked, and if no usable device-info entry is cached,
        // the flag on the model keeps whatever value it already had.
        if (deviceInfo != null && deviceInfo.getOther() != null && deviceInfo.getOther().isNeedSalt()) {
            // This writes to the caller's input model, so the salt flag persists for later calls
            // that use the same model and is never cleared here.
            mEntity.setLoginFlag(LOGIN_FLAG_SALT);
        }

        if (mEntity.getLoginFlag() == LOGIN_FLAG_SALT) {
            map.put(LOGIN_FLAG, mEntity.getLoginFlag());
            // Salted form: the SHA-256 hex of user name + the Base64 SHA-256 of the password +
            // CSRF param + CSRF token, so the sent value changes whenever the CSRF token does.
            String pwd =
                    CommonLibUtil.sha256Hex(mEntity.getName() + CommonLibUtil.sha256AndBase64Encode(mEntity.getPassWord())
                            + JsonParser.getCsrfParam() + JsonParser.getCsrfToken());
            map.put(PASSWORD, pwd);
        } else {
            // The unsalted form sends only the Base64 SHA-256 of the password and adds no
            // LoginFlag key.
            String hashedPwd = CommonLibUtil.sha256AndBase64Encode(mEntity.getPassWord());
            map.put(PASSWORD, hashedPwd);
        }

        result = JsonParser.toJsonWithCsrf(map).toString();

        return result;
    }

    /**
     * Get Entity Data from web return data.
     *
     * @param result The string result data returned by the server.
     * @return BaseEntityModel Return Response Entity Model
     */
    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        LoginOutputEntityModel model = new LoginOutputEntityModel();
        Map<String, Object> map = JsonParser.loadJsonToMap(result);
        // A missing or non-numeric errorCode becomes -1, which skips the detail block below.
        model.errorCode = parseIntFromObject(map.get("errorCode"));

        // On any non-zero code, the detail fields keep the model's own defaults.
        if (model.errorCode == 0) {
            Object object = map.get(ERROR_CATEGORY);
            model.setErrorCategory((object == null) ? "" : object.toString());

            model.setLevel(parseIntFromObject(map.get(LEVEL)));

            object = map.get(IS_FIRST);
            // A missing IsFirst counts as false, and any text other than "true" (case-insensitive)
            // also parses to false.
            model.setIsFirst((object == null) ? false : Boolean.parseBoolean(object.toString()));

            object = map.get(IS_WIZARD);
            // Unlike IsFirst, a missing IsWizard defaults to true.
            model.setIsWizard((object == null) ? true : Boolean.parseBoolean(object.toString()));

            model.setCount(parseIntFromObject(map.get(COUNT)));

            model.setWaitTime(parseIntFromObject(map.get(WAIT_TIME)));
        }

        return model;
    }

    /**
     * Shared int reader: null gives -1, and any other value goes through its string form with -1
     * as the parseIntOr fallback, so 5 and "5" both give 5.
     */
    private <T> int parseIntFromObject(T object) {
        if (object == null) {
            return INVALID_NUMBER;
        }
        return CommonUtils3.parseIntOr(object.toString(), INVALID_NUMBER);
    }
}
