/*
 * Builds the challenge step of login at /api/user/challenge_login. makeRequestStream sends
 * username, firstnonce and mode from the UserChallengeLoginInputEntityModel given to the
 * constructor, or an empty string without one. makeResponseEntity parses the XML reply: errorCode
 * 0 yields salt, iteration count, server nonce and selected mode, and any other code yields the
 * retry count and wait time.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import cafebabe.CommonUtils3;
import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.LoginOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.UserChallengeLoginInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.UserChallengeLoginOutputEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 挑战登录请求构造器
 */
public class UserChallengeLoginBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6667232427454205815L;
    private static final String SALT = "salt";
    private static final String ITERATIONS = "iterations";
    private static final String SERVER_NONCE = "servernonce";
    private static final String MODE_SELECTED = "modeselected";
    /**
     * This is the errorCode value that selects the success branch in makeResponseEntity.
     */
    private static final int DEFAULT_ERROR_CODE = 0;
    private UserChallengeLoginInputEntityModel mEntity;

    /**
     * 构造函数 UserChallengeLogin
     */
    public UserChallengeLoginBuilder(BaseEntityModel entity) {
        super(entity);
        mUri = "/api/user/challenge_login";
        if (entity instanceof UserChallengeLoginInputEntityModel) {
            mEntity = (UserChallengeLoginInputEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        String requestString = "";
        if (mEntity != null) {
            // The insertion order of this LinkedHashMap fixes the order username, firstnonce, mode
            // in the map passed to toXml.
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("username", mEntity.getUserName());
            params.put("firstnonce", mEntity.getFirstNonce());
            params.put("mode", mEntity.getEncryptMode());
            requestString = XmlMapConverter.toXml(params);
        }
        return requestString;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        UserChallengeLoginOutputEntityModel entity = new UserChallengeLoginOutputEntityModel();
        // The early return gives null or empty input a default-valued model without attempting to
        // parse.
        if (TextUtils.isEmpty(stream)) {
            return entity;
        }
        Map<String, Object> map = XmlMapConverter.parseXml(stream);
        Object errorCode = map.get("errorCode");
        if (errorCode != null) {
            entity.errorCode = CommonUtils3.parseIntOr(errorCode.toString(), -1);
        }
        if (entity.errorCode == DEFAULT_ERROR_CODE) {
            Object salt = map.get(SALT);
            if (salt != null) {
                entity.setSalt(salt.toString());
            }
            Object iterations = map.get(ITERATIONS);
            if (iterations != null) {
                // iterations and modeselected become ints via parseIntOr with -1 as the fallback
                // argument, while salt and servernonce are stored as strings.
                entity.setIterations(CommonUtils3.parseIntOr(iterations.toString(), -1));
            }
            Object serverNonce = map.get(SERVER_NONCE);
            if (serverNonce != null) {
                entity.setServerNonce(serverNonce.toString());
            }
            Object modeSelected = map.get(MODE_SELECTED);
            if (modeSelected != null) {
                entity.setModeSelected(CommonUtils3.parseIntOr(modeSelected.toString(), -1));
            }
        } else {
            // As in the authentication step, a temporary LoginOutputEntityModel carries the
            // errorCode into fillLoginEntity, and only its count and wait time are kept.
            LoginOutputEntityModel errorEntity = new LoginOutputEntityModel();
            errorEntity.errorCode = entity.errorCode;
            XmlMapConverter.fillLoginEntity(map, errorEntity);
            entity.setCount(errorEntity.getCount());
            entity.setWaitTime(errorEntity.getWaitTime());
        }
        return entity;
    }
}
