/*
 * Base for CoAP request builders: each subclass sets uri and defaultTimeout (in milliseconds),
 * builds the request body in makeRequestStream and turns the response text into a BaseEntityModel
 * in makeResponseEntity. The other request and response methods are defaults returning an empty
 * array, an empty model or null, for subclasses to override. Before parsing, parseResponseData
 * strips a JSON guard prefix and suffix from raw text. getBaseEntityModel reads only the errcode
 * field into a fresh model.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.LogUtil2;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.io.Serializable;

/**
 * CoAP基础数据类
 *
 */
public abstract class BaseBuilder implements Serializable {
    /**
     * 默认超时秒数
     */
    public static final long DEFAULT_TIMEOUT_LONG_NUMBER = 5L;

    /**
     * 最大超时秒数
     */
    public static final long TIMEOUT_LONG_MAX_NUMBER = 30L;

    /**
     * 每秒的毫秒数
     */
    public static final int MILLISECOND = 1000;

    /**
     * Both bounds are 0, so parseResponseData only checks that the prefix and the suffix were
     * found, since indexOf and lastIndexOf return -1 otherwise.
     */
    private static final int START_INDEX = 0;

    private static final int END_INDEX = 0;

    private static final long serialVersionUID = -2536229911637793283L;

    private static final String TAG = BaseBuilder.class.getSimpleName();

    private static final String JSON_PREFIX = "while(1); /*";

    private static final String JSON_SUBFIX = "*/";

    private static final String ERROR_CODE = "errcode";

    /**
     * uri
     */
    public String uri = "";

    /**
     * 默认超时时间
     */
    public long defaultTimeout;

    /**
     * Builder构造器
     */
    public BaseBuilder() {
        // Delegates so that both constructors end with the same 5000 ms default.
        this(null);
    }

    /**
     * Builder构造器
     *
     * @param entityModel 模型类
     */
    public BaseBuilder(BaseEntityModel entityModel) {
        // 1000 * 5 = 5000 ms; the builders in this package then set their own uri and timeout in
        // their constructors.
        defaultTimeout = 1000L * 5;
    }

    /**
     * 检查OPTSEQ
     *
     * @param optSeq optSeq
     * @return boolean
     */
    public boolean checkOptSeq(String optSeq) {
        // Only a null check: any non-null string, including an empty one, passes.
        return optSeq != null;
    }

    /**
     * 获取URI
     *
     * @return String
     */
    public String getUri() {
        return uri;
    }

    /**
     * 同步业务更新数据。
     */
    public void updateMbbData(BaseEntityModel entityModel) {
    }

    /**
     * 生成请求报文正文字符流。
     *
     * @return String 字符流
     */
    public abstract String makeRequestStream();

    /**
     * 生成请求报文正文字节流。
     *
     * @return byte[] 字节流
     */
    public byte[] makeRequestByte() {
        return new byte[0];
    }

    /**
     * 生成响应报文正文对象。
     *
     * @param stream 字符流
     * @return 响应对象正文
     */
    public abstract BaseEntityModel makeResponseEntity(String stream);

    /**
     * 生成响应报文正文对象。
     *
     * @param byteStream 字节流
     * @return 响应对象正文
     */
    public BaseEntityModel makeResponseEntity(byte[] byteStream) {
        return new BaseEntityModel();
    }

    /**
     * 生成响应报文正文对象。
     *
     * @param byteStream 字节流
     * @param ip         ip
     * @return 响应对象正文
     */
    public BaseEntityModel makeResponseEntity(String byteStream, String ip) {
        // This default returns null rather than an empty model, so its callers must handle null.
        return null;
    }

    /**
     * 生成响应报文正文对象。
     *
     * @param byteStream 字节流
     * @param ip         ip
     * @param port       port
     * @return 响应对象正文
     */
    public BaseEntityModel makeResponseEntity(String byteStream, String ip, int port) {
        return null;
    }

    /**
     * 解析响应中的错误码
     *
     * @param responseStr responseStr
     * @return BaseEntityModel
     */
    @NonNull
    protected BaseEntityModel getBaseEntityModel(String responseStr) {
        BaseEntityModel model = new BaseEntityModel();
        // Empty or null input, a null parse result and a parse failure all return a fresh model
        // whose errorCode is left at its default.
        if (TextUtils.isEmpty(responseStr)) {
            return model;
        }
        try {
            JSONObject object = JsonUtil.parseObject(responseStr);
            if (object == null) {
                return model;
            }
            Number errorCode = object.getInteger(ERROR_CODE);
            // A missing errcode leaves errorCode untouched.
            if (errorCode != null) {
                model.errorCode = errorCode.intValue();
            }
        } catch (JSONException exception) {
            LogUtil2.error(true, TAG, "getBaseEntityModel exception");
        }
        return model;
    }

    /**
     * 去除响应数据的JSON前缀和后缀
     *
     * @param rawResponse 响应数据
     * @return String
     */
    public String parseResponseData(String rawResponse) {
        if (rawResponse == null) {
            return "";
        }
        int indexPre = rawResponse.indexOf(JSON_PREFIX);
        int indexSub = rawResponse.lastIndexOf(JSON_SUBFIX);
        boolean isParse = indexSub >= START_INDEX && indexPre >= END_INDEX;
        if (!isParse) {
            return rawResponse;
        }
        // The prefix must begin before the last occurrence of the suffix; otherwise the text is
        // returned as it came.
        if (indexPre >= indexSub) {
            return rawResponse;
        }
        int startIndex = indexPre + JSON_PREFIX.length();
        if (startIndex > indexSub) {
            return rawResponse;
        }
        String dataStr = rawResponse.substring(startIndex, indexSub);
        return dataStr;
    }
}
