/*
 * Builds the login request for /api/user/login from a LoginRequestEntityModel. The password is
 * encoded according to a password type held in the static sPassType, which every instance shares.
 * The reply is reduced to an error code, plus the login fields read by
 * EntityParser.setLoginEntityValue2 when that code is not 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.HttpSessionHelper;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserManagerLoginBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5647125162708366731L;
    private static final int ENCRYPT_TYPE_BASE64 = 3;
    private static final int ENCRYPT_TYPE_SHA256 = 4;
    /**
     * Because this is static, setPassType changes the encoding for every later request from any
     * instance. It starts at 3, the Base64 form.
     */
    private static int sPassType = ENCRYPT_TYPE_BASE64;
    /**
     * 请求参数
     */
    private LoginRequestEntityModel mEntity = null;

    public UserManagerLoginBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/user/login";
        if (entity instanceof LoginRequestEntityModel) {
            mEntity = (LoginRequestEntityModel) entity;
        }
    }

    public static void setPassType(int type) {
        UserManagerLoginBuilder.sPassType = type;
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> postContent = new LinkedHashMap<>();
        // The current type is written back into the caller's entity before use, so the
        // password_type element always matches the branch chosen below.
        mEntity.setPasswordType(sPassType);
        postContent.put("Username", mEntity.getName());
        postContent.put("password_type", mEntity.getPasswordType());
        // Only type 4 takes the hashed path. For user name n and password p it sends
        // sha256AndBase64Encode(n + sha256AndBase64Encode(p) + token), taking the token from
        // firstPendingToken in local mode and from getToken otherwise. Every other type value, not
        // just 3, falls back to plain Base64 of the password.
        if (sPassType == ENCRYPT_TYPE_SHA256) {
            String result = CommonLibUtil.sha256AndBase64Encode(mEntity.getPassword());
            String token = HttpSessionHelper.isLocalMode() ? HttpSessionHelper.firstPendingToken() : HttpSessionHelper.getToken();
            postContent.put("Password", CommonLibUtil.sha256AndBase64Encode(mEntity.getName() + result + token));
        } else {
            postContent.put("Password", CommonLibUtil.base64Encode(mEntity.getPassword()));
        }
        return XmlParser.mapToXml(postContent);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        LoginResponseEntityModel resultEntity = new LoginResponseEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(response);

            Object errorCodeObject = responseMap.get("errorCode");
            resultEntity.errorCode = errorCodeObject == null ? -1 : NumberParser2.parseStringNum(errorCodeObject
                    .toString());
            // On errorCode 0 nothing beyond the code is parsed; a missing code (-1) also takes
            // this branch.
            if (resultEntity.errorCode != 0) {
                EntityParser.setLoginEntityValue2(responseMap, resultEntity);
            }
        }

        return resultEntity;
    }
}
