/*
 * Posts a subscription message to an external domain looked up through DomainUtil. The URL embeds
 * the access token from the WxSubscribeInfo, and the body is that info serialized to JSON. Replies
 * containing errcode are logged and turned into a model carrying the code; any other non-empty
 * reply gives a plain model.
 */
package com.huawei.smarthome.hilink.social.bean;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Locale;

/**
 * 微信订阅消息build
 */
public class WxSubscribeBuilder extends BaseBuilder {
    private static final String TAG = "WxSubscribeBuilder";
    private static final long serialVersionUID = 6406184717989255983L;

    private WxSubscribeInfo subscribeInfo;

    /**
     * WxSubscribeBuilder 构造函数
     */
    public WxSubscribeBuilder(WxSubscribeInfo subscribeInfo) {
        super();
        // With null info, no URL is set and makeRequestStream returns an empty body.
        if (subscribeInfo != null) {
            this.subscribeInfo = subscribeInfo;
            // The domain comes from DomainUtil under the key domain_home_weixin, and the token is
            // placed into the query as is.
            setUrl(String.format(
                    Locale.ROOT,
                    DomainUtil.getDomain("domain_home_weixin")
                            + "/cgi-bin/message/template/subscribe?access_token=%s",
                    subscribeInfo.getToken()));
        }
    }

    @Override
    public String makeRequestStream() {
        if (null == subscribeInfo) {
            return "";
        }
        return JsonUtil4.toJson(subscribeInfo);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return new BaseEntityModel();
        }
        if (jsonStr.contains("errcode")) {
            // The whole reply text is logged before the code is extracted.
            FileLogger.log(
                    6, TAG, FileLogger.joinArgs(new Object[]{"wxsub result ", jsonStr}));
            BaseEntityModel baseEntityModel = new BaseEntityModel();
            Object errorObj = JsonUtil4.parseObject(jsonStr).get("errcode");
            // Only an integer errcode is copied; the reply is parsed a second time, as a generic
            // object, just to read this key.
            if (errorObj instanceof Integer) {
                baseEntityModel.errorCode = (int) errorObj;
            }
            return baseEntityModel;
        }
        return new BaseEntityModel();
    }
}
