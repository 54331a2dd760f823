/*
 * Holds the server's reply to an award exchange: a result code, a description and an info string.
 * fastjson parses them from result_code, result_desc and result_info, and nothing is interpreted
 * here.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;

public class AwardExchangeResponse {
    /**
     * 兑换结果描述
     */
    @JSONField(name = "result_desc")
    private String mResultDescription;

    /**
     * 兑换信息
     */
    @JSONField(name = "result_info")
    private String mResultInfo;

    /**
     * 兑换结果码
     */
    @JSONField(name = "result_code")
    private String mResultCode;

    @JSONField(name = "result_desc")
    public void setResultDescription(String resultDescription) {
        this.mResultDescription = resultDescription;
    }

    @JSONField(name = "result_desc")
    public String getResultDescription() {
        return this.mResultDescription;
    }

    /**
     * result_info is read as a plain string, so any structure inside it is left for the caller to
     * parse.
     */
    public String getResultInfo() {
        return this.mResultInfo;
    }

    public void setResultInfo(String resultInfo) {
        this.mResultInfo = resultInfo;
    }

    /**
     * Returns the result code as a String, or null when result_code is absent.
     */
    public String getResultCode() {
        return this.mResultCode;
    }

    public void setResultCode(String resultCode) {
        this.mResultCode = resultCode;
    }
}
