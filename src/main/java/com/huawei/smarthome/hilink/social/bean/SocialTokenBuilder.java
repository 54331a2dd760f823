/*
 * Requests a social access token from the cloud. The URL's query holds the social type and a
 * request type, and a non-empty reply is parsed into a SocialTokenModel. The request body is
 * always empty.
 */
package com.huawei.smarthome.hilink.social.bean;

import android.text.TextUtils;

import cafebabe.IotHostManager2;
import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Locale;

/**
 * 获取accessToken 的builder
 */
public class SocialTokenBuilder extends BaseBuilder {

    /**
     * A value for the type query parameter; the constructor also accepts other strings.
     */
    public static final String TYPE_GET = "get";

    private static final String URI_GET_SOCIAL_AT =
            "/opr-manager/v1/social/getSocialAT?socialType=%s&type=%s";

    private static final long serialVersionUID = -133424973068971395L;

    private String socialType;

    private String type;

    /**
     * SocialTokenBuilder 构造函数
     */
    public SocialTokenBuilder(String socialType, String type) {
        super();
        this.socialType = socialType;
        this.type = type;
        // The URL is fixed here from the current cloud host and both fields, so the fields must be
        // assigned first.
        this.setUrl(this.createUrl());
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return new BaseEntityModel();
        }
        return JsonUtil4.parseObject(jsonStr, SocialTokenModel.class);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    private String createUrl() {
        IotHostManager2 appRuntime = IotHostManager2.getInstance();
        String originSite = "https://" + appRuntime.mCloudHostServer + ":" + appRuntime.mCloudHostPort;
        StringBuilder url = new StringBuilder(originSite);
        // For example, socialType wx and type get give getSocialAT?socialType=wx&type=get after
        // the host and port.
        url.append(String.format(Locale.ROOT, URI_GET_SOCIAL_AT, this.socialType, this.type));
        return url.toString();
    }
}
