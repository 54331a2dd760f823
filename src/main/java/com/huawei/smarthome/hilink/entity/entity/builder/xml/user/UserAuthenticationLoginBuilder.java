/*
 * Builds the proof step of a challenge-response login against /api/user/authentication_login.
 * makeRequestStream serializes the client proof and final nonce from the
 * UserAuthLoginInputEntityModel given to the constructor. makeResponseEntity parses the XML reply:
 * errorCode 0 yields the server signature and RSA fields, and any other code yields the retry
 * count and wait time.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import cafebabe.CommonUtils3;
import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.LoginOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.UserAuthLoginInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.UserAuthLoginOutputEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 鉴权登录请求构造器
 */
public class UserAuthenticationLoginBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8231328425145532059L;
    private static final String TAG = UserAuthenticationLoginBuilder.class.getSimpleName();
    /**
     * This is null when the constructor argument is not a UserAuthLoginInputEntityModel, and
     * makeRequestStream then returns an empty string.
     */
    private UserAuthLoginInputEntityModel mEntity;

    /**
     * 构造函数 初始化父类url
     */
    public UserAuthenticationLoginBuilder(BaseEntityModel entity) {
        super(entity);
        mUri = "/api/user/authentication_login";
        if (entity instanceof UserAuthLoginInputEntityModel) {
            mEntity = (UserAuthLoginInputEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        String requestString = "";
        if (mEntity != null) {
            // LinkedHashMap keeps the put order, so clientproof comes before finalnonce in the map
            // given to toXml.
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("clientproof", mEntity.getClientProof());
            params.put("finalnonce", mEntity.getFinalNonce());
            requestString = XmlMapConverter.toXml(params);
        }
        return requestString;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        UserAuthLoginOutputEntityModel entity = new UserAuthLoginOutputEntityModel();
        if (!TextUtils.isEmpty(stream)) {
            Map<String, Object> map = XmlMapConverter.parseXml(stream);
            Object errorCode = map.get("errorCode");
            if (errorCode != null) {
                entity.errorCode = CommonUtils3.parseIntOr(errorCode.toString(), -1);
            }
            // Zero selects the success branch. If the errorCode element is missing, the model's
            // starting default decides which branch runs.
            if (entity.errorCode == 0) {
                // Each field is set only when its element is present, so absent elements leave the
                // setter uncalled instead of storing null.
                Object serverSignature = map.get("serversignature");
                if (serverSignature != null) {
                    entity.setServerSignature(serverSignature.toString());
                }
                Object rsaPublicKeySignature = map.get("rsapubkeysignature");
                if (rsaPublicKeySignature != null) {
                    entity.setRsaPublicKeySignature(rsaPublicKeySignature.toString());
                }
                // The rsan element goes to setRsaCipher and rsae goes to setRsaPrefix, with the
                // element names read exactly as written.
                Object rsaCipher = map.get("rsan");
                if (rsaCipher != null) {
                    entity.setRsaCipher(rsaCipher.toString());
                }
                Object rsaPerfix = map.get("rsae");
                if (rsaPerfix != null) {
                    entity.setRsaPrefix(rsaPerfix.toString());
                }
            } else {
                // fillLoginEntity takes a LoginOutputEntityModel, so a throwaway one is filled
                // instead. errorCode is copied in first, and only count and wait time are carried
                // back.
                LoginOutputEntityModel errorEntity = new LoginOutputEntityModel();
                errorEntity.errorCode = entity.errorCode;
                XmlMapConverter.fillLoginEntity(map, errorEntity);
                entity.setCount(errorEntity.getCount());
                entity.setWaitTime(errorEntity.getWaitTime());
                Integer.valueOf(entity.getWaitTime());
                Integer.valueOf(entity.getCount());
            }
        }
        return entity;
    }
}
