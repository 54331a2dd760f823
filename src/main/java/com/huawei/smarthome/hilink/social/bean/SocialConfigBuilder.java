/*
 * Fetches a static social configuration JSON from the cloud host and parses it into a
 * SocialConfigModel. The request carries no body, and an empty reply gives a plain
 * BaseEntityModel.
 */
package com.huawei.smarthome.hilink.social.bean;

import android.text.TextUtils;

import cafebabe.IotHostManager2;
import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * SocialConfigBuilder
 */
public class SocialConfigBuilder extends BaseBuilder {

    private static final String URI_SOCIAL_CONFIG =
            "/device/guide/HWRouter_app_h5/openapp/socialconfig.json";
    private static final long serialVersionUID = 8445356271609356059L;

    /**
     * SocialConfigBuilder 构造函数
     */
    public SocialConfigBuilder() {
        super();
        // The host and port are read once here. Later changes to IotHostManager2 do not affect an
        // existing builder.
        IotHostManager2 appRuntime = IotHostManager2.getInstance();
        // The URL is the https scheme, then the server, a colon, the port, and finally the config
        // path.
        String originSite = "https://" + appRuntime.mCloudHostServer + ":" + appRuntime.mCloudHostPort;
        setUrl(originSite + URI_SOCIAL_CONFIG);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return new BaseEntityModel();
        }
        // Any non-empty reply is parsed as a SocialConfigModel, with no errcode check.
        return JsonUtil4.parseObject(jsonStr, SocialConfigModel.class);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
