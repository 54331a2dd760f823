/*
 * Holds the reply to an award detail query: a result code and description, and a list of
 * AwardDetailEntity read from award_info. fastjson fills it through the setters. The list stays
 * null when the key is absent.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.lottery.entity.AwardDetailEntity;

import java.util.List;

/**
 * <p>说明：我的中奖记录详情数据</p>
 *
 */
public class AwardDetailResponse {
    /**
     * 奖品详情信息
     */
    @JSONField(name = "award_info")
    private List<AwardDetailEntity> mAwardDetailList;

    /**
     * 结果码
     */
    @JSONField(name = "result_code")
    private String mResultCode;

    /**
     * 结果描述
     */
    @JSONField(name = "result_desc")
    private String mResultDescription;

    public void setResultCode(String resultCode) {
        this.mResultCode = resultCode;
    }

    public String getResultCode() {
        return this.mResultCode;
    }

    @JSONField(name = "result_desc")
    public void setResultDescription(String resultDescription) {
        this.mResultDescription = resultDescription;
    }

    @JSONField(name = "result_desc")
    public String getResultDescription() {
        return this.mResultDescription;
    }

    @JSONField(name = "award_info")
    public List<AwardDetailEntity> getAwardDetailList() {
        // Returns the stored list reference without copying it, or null when award_info was
        // missing.
        return this.mAwardDetailList;
    }

    @JSONField(name = "award_info")
    public void setAwardDetailList(List<AwardDetailEntity> awardDetailList) {
        this.mAwardDetailList = awardDetailList;
    }
}
