/*
 * Builds the request body and parses the reply for the router's social message switch endpoint.
 * With a RouterSubscribeInfo, makeRequestStream serializes it to JSON and adds a CSRF entry
 * through JsonParser. Without one, the body is empty and makeResponseEntity reads the reply as a
 * RouterSubscribeInfo. Any reply containing errcode yields a plain model that carries the code.
 */
package com.huawei.smarthome.hilink.social.bean;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 路由器社交消息开关build
 */
public class RouterSubscribeBuilder extends BaseBuilder {
    private static final String TAG = "RouterSubscribeBuilder";
    private static final String URI_POST_SOCIAL_SWITCH = "/api/smartsrvc/social/switch";
    private static final long serialVersionUID = 5240983816149264745L;

    private RouterSubscribeInfo info;

    /**
     * RouterSubscribeBuilder 构造函数
     */
    public RouterSubscribeBuilder(String host, int port) {
        super();
        // Host and port are not stored, and info stays null, which selects the query path in both
        // methods.
        uri = URI_POST_SOCIAL_SWITCH;
    }

    public RouterSubscribeBuilder(RouterSubscribeInfo info) {
        super();
        this.info = info;
        uri = URI_POST_SOCIAL_SWITCH;
    }

    @Override
    public String makeRequestStream() {
        if (null == info) {
            return "";
        }
        String json = JsonUtil4.toJson(info);
        JSONObject object = null;
        try {
            object = new JSONObject(json);
            JsonParser.addCsrf(object);
        } catch (JSONException e) {
            FileLogger.error(TAG, "makeRequestStream jsonexception");
        }

        // If the JSON could not be reparsed, this falls back to the plain serialized text without
        // the CSRF entry.
        if (object == null) {
            return json;
        } else {
            return object.toString();
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return new BaseEntityModel();
        }
        // This is a substring test, so any reply containing the text errcode, even inside a value,
        // takes this branch.
        if (jsonStr.contains("errcode")) {
            BaseEntityModel baseEntityModel = new BaseEntityModel();
            Object errorObj = JsonUtil4.parseObject(jsonStr).get("errcode");
            // A non-integer errcode, such as a string, leaves errorCode untouched.
            if (errorObj instanceof Integer) {
                baseEntityModel.errorCode = (int) errorObj;
            }
            return baseEntityModel;
        }
        // Only a builder made without info parses the reply; a switch-setting request gets an
        // empty model back.
        if (info == null) {
            return JsonUtil4.parseObject(jsonStr, RouterSubscribeInfo.class);
        }
        return new BaseEntityModel();
    }
}
