/*
 * Builds the /api/user/challenge_login request from a UserChallengeLoginRequestEntityModel and
 * maps the XML reply to a UserChallengeLoginResponseEntityModel. The request carries username,
 * firstnonce and mode. On errorCode 0 the reply supplies the salt, iterations, server nonce and
 * selected mode. On any other code only the count and wait time are kept.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserChallengeLoginBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6667232427454205815L;

    /**
     * 请求参数
     */
    private UserChallengeLoginRequestEntityModel mEntity = null;

    public UserChallengeLoginBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/user/challenge_login";
        if (entity instanceof UserChallengeLoginRequestEntityModel) {
            mEntity = (UserChallengeLoginRequestEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity != null) {
            // The insertion order of this LinkedHashMap fixes the element order in the XML:
            // username, then firstnonce, then mode.
            Map<String, Object> postContent = new LinkedHashMap<>();
            postContent.put("username", mEntity.getUsername());
            postContent.put("firstnonce", mEntity.getFirstNonce());
            postContent.put("mode", mEntity.getMode());
            return XmlParser.mapToXml(postContent);
        }
        // An empty string is returned instead of XML when there is no request entity.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        UserChallengeLoginResponseEntityModel resultEntity = new UserChallengeLoginResponseEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(response);

            Object errorCodeObject = responseMap.get("errorCode");
            // A missing errorCode maps to -1, so a reply without it is treated as a failure rather
            // than a success.
            resultEntity.errorCode = errorCodeObject == null ? -1 : NumberParser2.parseStringNum(errorCodeObject.toString());
            if (resultEntity.errorCode == 0) {
                if (responseMap.get("salt") != null) {
                    resultEntity.setSalt(responseMap.get("salt").toString());
                }
                // iterations and modeselected are parsed as numbers through NumberParser2, while
                // salt and servernonce are kept as text. Each one is set only when its element is
                // present.
                if (responseMap.get("iterations") != null) {
                    Object iterationsObject = responseMap.get("iterations");
                    resultEntity.setIterations(iterationsObject == null ? -1 : NumberParser2.parseStringNum(iterationsObject.toString()));
                }
                if (responseMap.get("servernonce") != null) {
                    resultEntity.setServerNonce(responseMap.get("servernonce").toString());
                }
                if (responseMap.get("modeselected") != null) {
                    Object modeSelectedObject = responseMap.get("modeselected");
                    resultEntity.setModeSelected(modeSelectedObject == null ? -1 : NumberParser2.parseStringNum(modeSelectedObject.toString()));
                }
            } else {
                // The count and wait time are pulled out with the shared login parser on a
                // temporary LoginResponseEntityModel that carries this error code. They are then
                // copied onto the challenge result.
                LoginResponseEntityModel loginResponse = new LoginResponseEntityModel();
                loginResponse.setErrorCode(resultEntity.getErrorCode());
                EntityParser.setLoginEntityValue2(responseMap, loginResponse);
                resultEntity.setCount(loginResponse.getCount());
                resultEntity.setWaitTime(loginResponse.getWaitTime());
            }
        }

        return resultEntity;
    }
}
