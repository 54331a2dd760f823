/*
 * JSON-mapped response body holding a version, a status code, a description and a list of result
 * intents. The code is a string, which matches the string constant HagConstant.HAG_SUCCESS rather
 * than the int result codes. Every field stays null when its key is absent.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 响应body体对象
 */
public class HagResponseBody {

    /**
     * API版本号
     */
    @JSONField(name = "version")
    private String mVersion;

    /**
     * 响应状态码
     */
    @JSONField(name = "code")
    private String mCode;

    /**
     * 错误提示.
     */
    @JSONField(name = "desc")
    private String mDesc;

    /**
     * 输出结果意图对象.
     */
    @JSONField(name = "resultIntents")
    private List<ResultIntents> mResultIntents;

    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        mVersion = version;
    }

    /**
     * Kept as a String, so a success check against "0" must use string equality.
     */
    @JSONField(name = "code")
    public String getCode() {
        return mCode;
    }

    @JSONField(name = "code")
    public void setCode(String code) {
        mCode = code;
    }

    @JSONField(name = "desc")
    public String getDesc() {
        return mDesc;
    }

    @JSONField(name = "desc")
    public void setDesc(String desc) {
        mDesc = desc;
    }

    @JSONField(name = "resultIntents")
    public List<ResultIntents> getResultIntents() {
        // Null when the response has no "resultIntents" key. The field is not initialised, so
        // check before iterating.
        return mResultIntents;
    }

    @JSONField(name = "resultIntents")
    public void setResultIntents(List<ResultIntents> resultIntents) {
        mResultIntents = resultIntents;
    }
}
