/*
 * Builds the request body for /api/user/authentication_login from a
 * UserAuthLoginRequestEntityModel and turns the XML reply into a UserAuthLoginEntityModel.
 * makeRequestStream writes clientproof and finalnonce. makeResponseEntity first reads the error
 * code. On success it then reads the server signature and RSA key fields; on failure it keeps only
 * the retry count and wait time.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserAuthenticationLoginBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8231328425145532059L;

    /**
     * 请求参数
     */
    private UserAuthLoginRequestEntityModel mEntity = null;

    public UserAuthenticationLoginBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/user/authentication_login";
        if (entity instanceof UserAuthLoginRequestEntityModel) {
            mEntity = (UserAuthLoginRequestEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        String requestXML = "";
        if (mEntity != null) {
            // LinkedHashMap keeps insertion order, so clientproof is written before finalnonce in
            // the XML.
            Map<String, Object> requestMap = new LinkedHashMap<>();
            requestMap.put("clientproof", mEntity.getClientProof());
            requestMap.put("finalnonce", mEntity.getFinalNonce());
            requestXML = XmlParser.mapToXml(requestMap);
        }
        return requestXML;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        UserAuthLoginEntityModel resultEntity = new UserAuthLoginEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(response);

            Object errorCodeObject = responseMap.get("errorCode");
            // A reply without errorCode gets -1, which is not 0, so it takes the failure branch
            // below.
            resultEntity.errorCode = errorCodeObject == null ? -1 : NumberParser2.parseStringNum(errorCodeObject.toString());
            if (resultEntity.errorCode == 0) {
                // Each field is set only when its element is present, so absent elements leave the
                // model's own initial values.
                if (responseMap.get("serversignature") != null) {
                    resultEntity.setServerSignature(responseMap.get("serversignature").toString());
                }
                if (responseMap.get("rsapubkeysignature") != null) {
                    resultEntity.setRsaPubKeySignature(responseMap.get("rsapubkeysignature").toString());
                }
                if (responseMap.get("rsan") != null) {
                    resultEntity.setRsan(responseMap.get("rsan").toString());
                }
                if (responseMap.get("rsae") != null) {
                    resultEntity.setRsae(responseMap.get("rsae").toString());
                }
            } else {
                // The failure fields are parsed into a temporary LoginResponseEntityModel seeded
                // with this error code, using EntityParser.setLoginEntityValue2. Only its count
                // and wait time are copied onto the result, so nothing else that parser fills
                // reaches the caller.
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
