/*
 * Requests an OAuth2 access token with the client-credentials grant and parses the reply into an
 * OpenModel. The constructor sets the token URL from a domain lookup and adds a form-encoded
 * Content-Type header. makeRequestStream then sends the grant type, the client id given to the
 * constructor and the app secret as URL parameters, which matches that header.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;
import com.huawei.hilinkcomp.common.lib.utils.SecretKeyUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.OpenModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取访问令牌
 */
public class AccessTokenBuilder extends BaseBuilder {
    private static final String HEADER_KEY = "Content-Type";
    private static final String HEADER_CONTENT = "application/x-www-form-urlencoded";
    private static final String CLIENT_TYPE = "client_credentials";
    private String clientId;

    public AccessTokenBuilder(String clientId) {
        super();
        this.clientId = clientId;
        setUrl(DomainUtil.getDomain("domain_home_huawei_identifcation_cloud") + "/oauth2/v2/token");
        addHeader(HEADER_KEY, HEADER_CONTENT);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        OpenModel openModel = new OpenModel();
        if (TextUtils.isEmpty(json)) {
            return openModel;
        }
        return JsonUtil4.parseObject(json, OpenModel.class);
    }

    @Override
    public String makeRequestStream() {
        // Capacity 3 fits the three form fields put below.
        Map<String, String> requestMap = new HashMap<>(3);
        requestMap.put("grant_type", CLIENT_TYPE);
        requestMap.put("client_id", clientId);
        // The secret is fetched each time the body is built and is not kept in a field.
        requestMap.put("client_secret", SecretKeyUtils.getAppSecret());
        return JsonUtil4.mapToUrlParams(requestMap);
    }
}
