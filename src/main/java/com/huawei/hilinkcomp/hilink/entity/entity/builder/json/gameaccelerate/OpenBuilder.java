/*
 * Looks up the open-ID and union-ID list for an app through a REST gateway. The constructor
 * assembles an ids string from the app ID and one or two open IDs, sets the gateway URL and adds a
 * form-encoded header. makeRequestStream sends ids, the service method name and the URL-encoded
 * token as form parameters. A reply wrapped in a JSON array is cut down to its inner text before
 * being parsed into an OpenModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.OpenModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 根据应用ID获取OpenID列表
 */
public class OpenBuilder extends BaseBuilder {
    private static final String TAG = "OpenBuilder";
    private static final String HEADER_KEY = "Content-Type";
    private static final String HEADER_CONTENT = "application/x-www-form-urlencoded";
    private static final String METHOD_NAME = "huawei.oauth2.app.getOpenIDUnionIDListWithAppid";
    private String ids;
    private String token;

    public OpenBuilder(String openId1, String openId2, String appId, String token) {
        super();
        StringBuilder sb = new StringBuilder(256);
        // The values are written unquoted. For example, appId A with open IDs x and y gives
        // {A:[x,y]}; with openId2 empty it gives {A:[x]}.
        sb.append("{");
        sb.append(appId);
        sb.append(":");
        sb.append("[");
        sb.append(openId1);
        if (!TextUtils.isEmpty(openId2)) {
            sb.append(",");
            sb.append(openId2);
        }
        sb.append("]");
        sb.append("}");
        ids = sb.toString();
        this.token = token;
        setUrl(DomainUtil.getDomain("domain_home_huawei_cloud") + "/rest.php");
        addHeader(HEADER_KEY, HEADER_CONTENT);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        OpenModel openModel = new OpenModel();
        if (TextUtils.isEmpty(json)) {
            return openModel;
        }
        // This drops the first and last characters, so [{...}] becomes {...}; the result parses as
        // one object only when the array holds a single element.
        if (json.startsWith("[")) {
            json = json.substring(1, json.length() - 1);
        }
        return JsonUtil4.parseObject(json, OpenModel.class);
    }

    @Override
    public String makeRequestStream() {
        Map<String, String> requestMap = new HashMap<>(3);
        requestMap.put("uid2Appids", ids);
        requestMap.put("nsp_svc", METHOD_NAME);
        try {
            // If the encoding threw, access_token would be left out of the parameters, because the
            // catch only logs.
            requestMap.put("access_token", URLEncoder.encode(token, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            FileLogger.logError(TAG, "encode exception");
        }
        return JsonUtil4.mapToUrlParams(requestMap);
    }
}
