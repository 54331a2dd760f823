/*
 * Exchanges an authorization code for social user info. The constructor fixes the cloud URL and
 * stores the code. makeRequestStream sends the code as a one-key JSON object, and
 * makeResponseEntity parses a non-empty reply into CodeTokenInfo.
 */
package com.huawei.smarthome.hilink.social.bean;

import android.text.TextUtils;

import cafebabe.IotHostManager2;
import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * WxCodeTokenBuilder
 */
public class WxCodeTokenBuilder extends BaseBuilder {
    private static final int INIT_CAPACITY = 1;
    private static final String PARAMETER_CODE_NAME = "code";
    private static final String URL_WX_GET_CODE_TOKEN = "/opr-manager/v1/social/getSocialUserInfo";

    private static final long serialVersionUID = -5287128157954593879L;

    /**
     * Sent unchanged as the value of the key code.
     */
    private String code;

    /**
     * WxCodeTokenBuilder 构造函数
     */
    public WxCodeTokenBuilder(String code) {
        super();
        // The cloud host and port are read once here. Later changes to IotHostManager2 do not reach an
        // existing builder.
        IotHostManager2 appRuntime = IotHostManager2.getInstance();
        String originSite = "https://" + appRuntime.mCloudHostServer + ":" + appRuntime.mCloudHostPort;
        setUrl(originSite + URL_WX_GET_CODE_TOKEN);
        this.code = code;
    }

    @Override
    public String makeRequestStream() {
        // A capacity of 1 fits the single entry; for example, code abc serializes to an object
        // with code set to abc.
        Map<String, Object> jsonObject = new HashMap<String, Object>(INIT_CAPACITY);
        jsonObject.put(PARAMETER_CODE_NAME, code);
        return JsonUtil4.toJson(jsonObject);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return new BaseEntityModel();
        }
        // There is no errcode check, so an error reply is still parsed as CodeTokenInfo.
        return JsonUtil4.parseObject(jsonStr, CodeTokenInfo.class);
    }
}
