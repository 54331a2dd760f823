/*
 * Builds the password login request for /api/user/login and reads its result. makeRequestStream
 * encodes the password according to the class-wide sPassType: type 4 hashes the username, the
 * hashed password and the current HttpClient token together, and any other type base64-encodes the
 * plain password. makeResponseEntity parses errorCode and fills the remaining login fields only
 * when the code is not zero.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import cafebabe.CommonUtils3;
import cafebabe.HttpClient;
import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.LoginInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.LoginOutputEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 登录请求构造器
 */
public class UserManagerLoginBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5647125162708366731L;
    private static final String TAG = UserManagerLoginBuilder.class.getSimpleName();
    private static final int LOGIN_SUCCESS_CODE = 0;
    private static final int PASS_TYPE = 4;
    private static final int DEFAULT_PASS_TYPE = 3;
    /**
     * Because this field is static, setPassType changes the password encoding for every instance
     * and every later request, not just one builder. It starts at 3.
     */
    private static int sPassType = DEFAULT_PASS_TYPE;
    private LoginInputEntityModel mEntity;

    /**
     * 请求登录构造函数
     *
     * @param entity LoginInputEntityModel实体类
     */
    public UserManagerLoginBuilder(BaseEntityModel entity) {
        super(entity);
        // Clearing mEntity explicitly means a non-matching argument leaves no entity, and
        // makeRequestStream then returns an empty string.
        mEntity = null;
        mUri = "/api/user/login";
        if (entity instanceof LoginInputEntityModel) {
            mEntity = (LoginInputEntityModel) entity;
        }
    }

    /**
     * set passType
     *
     * @param type type
     */
    public static void setPassType(int type) {
        UserManagerLoginBuilder.sPassType = type;
    }

    @Override
    public String makeRequestStream() {
        if (this.mEntity == null) {
            return "";
        }
        // The caller's entity is overwritten with sPassType before getPasswordType is read, so the
        // sent password_type matches the encoding chosen below.
        mEntity.setPasswordType(sPassType);
        Map<String, Object> params = new LinkedHashMap<>();
        String password = "";
        params.put("Username", mEntity.getName());
        params.put("password_type", mEntity.getPasswordType());
        // For type 4, password = sha256AndBase64Encode(name + sha256AndBase64Encode(plain
        // password) + token), so the result is tied to the token HttpClient holds at the moment of
        // the call.
        if (sPassType == PASS_TYPE) {
            String shaToken = CommonLibUtil.sha256AndBase64Encode(mEntity.getPassWord());
            password = mEntity.getName() + shaToken + HttpClient.getToken();
            password = CommonLibUtil.sha256AndBase64Encode(password);
        } else {
            // Any other type, including the default 3, sends just a base64 encoding of the plain
            // password.
            password = CommonLibUtil.base64Encode(mEntity.getPassWord());
        }
        params.put("Password", password);
        return XmlMapConverter.toXml(params);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        LoginOutputEntityModel entity = new LoginOutputEntityModel();
        if (!TextUtils.isEmpty(stream)) {
            Map<String, Object> map = XmlMapConverter.parseXml(stream);
            Object errorcode = map.get("errorCode");
            if (errorcode != null) {
                entity.errorCode = CommonUtils3.parseIntOr(errorcode.toString(), -1);
            }
            // Success replies keep only their errorCode, and fillLoginEntity runs only for
            // non-zero codes to gather the failure details.
            if (entity.errorCode != LOGIN_SUCCESS_CODE) {
                XmlMapConverter.fillLoginEntity(map, entity);
            }
        }
        return entity;
    }
}
