/*
 * Base for request builders: each subclass sets uri, produces the request body in
 * makeRequestStream and turns the response text into a model in makeResponseEntity(String). The
 * base holds per-request settings (url, headers, timeout, tag, device id, adapter mode, post
 * encryption type) behind plain getters and setters. It also offers shared response helpers:
 * stripping a wrapper around JSON text, reading an errcode field from JSON, and copying XML fields
 * onto a model.
 */
package com.huawei.hilinkcomp.hilink.entity.builder;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.CurrentDeviceUtils;
import cafebabe.EntityParser;
import cafebabe.JsonUtil4;
import cafebabe.Logger3;
import cafebabe.XmlParser;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.HashMap;

public abstract class BaseBuilder implements Serializable {
    /**
     * Each HTTP timeout constant equals its plain timeout constant times ONE_SECOND, for example
     * SHORT_HTTP_TIMEOUT 5000 = SHORT_TIMEOUT 5 × 1000 and CONFIG_HTTP_TIMEOUT 10000 =
     * DEFAULT_TIMEOUT 10 × 1000.
     */
    public static final int CONFIG_HTTP_TIMEOUT = 10000;
    public static final String ERROR_CODE = "errcode";
    public static final int INIT_CAPACITY = 2;
    public static final int LONG_HTTP_TIMEOUT = 120000;
    public static final int LONG_LONG_HTTP_TIMEOUT = 240000;
    public static final int LONG_LONG_TIMEOUT = 240;
    public static final int LONG_TIMEOUT = 120;
    public static final int ONE_SECOND = 1000;
    public static final int SHORT_HTTP_TIMEOUT = 5000;
    public static final int SHORT_TIMEOUT = 5;
    private static final String JSON_PREFIX = "while(1); /*";
    private static final String JSON_SUBFIX = "*/";
    private static final String TAG = "BaseBuilder";
    private static final long serialVersionUID = -2536229911637793283L;
    /**
     * 默认超时时间
     */
    public static final int DEFAULT_TIMEOUT = 10;
    public String uri;
    private String url;
    private HashMap<String, String> headers;
    private RequestAdapter adapter;
    private int postEncryptType;

    private int timeout = CONFIG_HTTP_TIMEOUT;
    private Object tag;
    private String deviceId;

    /**
     * Both constructors start with an empty uri, post encryption type 0, the AUTO adapter and the
     * device id read from the CurrentDeviceUtils cache; subclasses then assign their own uri.
     */
    public BaseBuilder() {
        this.uri = "";
        this.postEncryptType = 0;
        CurrentDeviceUtils.getInstance();
        this.deviceId = CurrentDeviceUtils.getCache();
        this.adapter = RequestAdapter.AUTO;
    }

    /**
     * The model argument is not kept here; subclasses that need it store their own reference.
     */
    public BaseBuilder(BaseEntityModel model) {
        this.uri = "";
        this.postEncryptType = 0;
        CurrentDeviceUtils.getInstance();
        this.deviceId = CurrentDeviceUtils.getCache();
        this.adapter = RequestAdapter.AUTO;
    }

    /**
     * 子类持有所需业务参数
     *
     * @return 业务参数字符串
     */
    public abstract String makeRequestStream();

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public Object getTag() {
        return this.tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public void setTimeout(int i) {
        this.timeout = i;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String str) {
        this.deviceId = str;
    }

    public RequestAdapter getAdapter() {
        return this.adapter;
    }

    public void setAdapter(RequestAdapter adapter) {
        this.adapter = adapter;
    }

    public int getPostEncryptType() {
        return this.postEncryptType;
    }

    public void setPostEncryptType(int i) {
        this.postEncryptType = i;
    }

    public BaseEntityModel makeResponseEntity(byte[] data) {
        return new BaseEntityModel();
    }

    public abstract BaseEntityModel makeResponseEntity(String str);

    public void updateMbbData(BaseEntityModel baseEntityModel) {
    }

    public String parseResponseData(String str) {
        if(TextUtils.isEmpty(str)) {
            return str;
        }
        int left = str.indexOf(JSON_PREFIX);
        int right = str.lastIndexOf(JSON_SUBFIX);
        boolean isJsonType = right >= 0 && left >= 0 && left < right;
        left += JSON_PREFIX.length();
        if (isJsonType && left < right) {
            str = str.substring(left, right);
        }
        return str;
    }

    public String getUri() {
        return this.uri;
    }

    @NonNull
    protected BaseEntityModel getBaseEntityModel(String result) {
        BaseEntityModel baseEntityModel = new BaseEntityModel();
        if (TextUtils.isEmpty(result)){
            return baseEntityModel;
        }
        try {
            JSONObject obj = JsonUtil4.parseObject(result);
            if (obj != null) {
                Number errcode = obj.getInteger(ERROR_CODE);
                if (errcode != null) {
                    baseEntityModel.errorCode = errcode.intValue();
                }
            }
        } catch (JSONException e) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("getBaseEntityModel JSONException"));
        }
        return baseEntityModel;
    }

    /**
     * Parses result as XML into a key/value map and copies the entries onto the given model,
     * returning that same instance.
     */
    protected BaseEntityModel handleXmlErrorCode(BaseEntityModel model, String result) {
        EntityParser.setEntityValue2(XmlParser.parseToMap(result), model);
        return model;
    }

    protected boolean isXmlErrorCodeFormat(String result) {
        return !TextUtils.isEmpty(result) && result.startsWith("<");
    }

    public HashMap<String, String> getHeaders() {
        return this.headers;
    }

    /**
     * The map is created on the first call, so getHeaders returns null until then; a repeated
     * header name replaces the earlier value.
     */
    public void addHeader(String str, String str2) {
        if (this.headers == null) {
            this.headers = new HashMap<>(2);
        }
        this.headers.put(str, str2);
    }

    public enum RequestAdapter {
        REMOTE,
        LOCAL,
        AUTO
    }
}
