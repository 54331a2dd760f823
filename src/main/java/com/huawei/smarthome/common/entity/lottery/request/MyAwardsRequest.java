/*
 * Wraps an AwardSpecTypeEntity that tells the server which business area and award type the award
 * list covers. fastjson writes the wrapper under the key mAwardSpecType and the inner fields as
 * business_area and award_type. Each new AwardSpecTypeEntity starts with a fixed business area
 * string, so callers usually only set the award type.
 */
package com.huawei.smarthome.common.entity.lottery.request;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <p>说明：我的奖品列表请求</p>
 *
 */
public class MyAwardsRequest {

    /**
     * The JSON key is the literal mAwardSpecType, unlike the snake_case keys used by the inner
     * fields.
     */
    @JSONField(name = "mAwardSpecType")
    private AwardSpecTypeEntity mAwardSpecType;

    public AwardSpecTypeEntity getAwardSpecType() {
        return this.mAwardSpecType;
    }

    public void setAwardSpecType(AwardSpecTypeEntity awardSpecType) {
        this.mAwardSpecType = awardSpecType;
    }

    public static class AwardSpecTypeEntity {
        /**
         * 业务范围
         */
        @JSONField(name = "business_area")
        private String mBusinessArea;

        /**
         * 奖品类型
         */
        @JSONField(name = "award_type")
        private String mAwardType;

        public AwardSpecTypeEntity() {
            // This default is applied to each new instance. setBusinessArea can replace it with
            // any value, including null.
            mBusinessArea = "SmartHome";
        }

        /**
         * 获取业务范围
         *
         * @return 业务范围
         */
        @JSONField(name = "business_area")
        public String getBusinessArea() {
            return this.mBusinessArea;
        }

        /**
         * 设置业务范围
         *
         * @param businessArea 业务范围
         */
        @JSONField(name = "business_area")
        public void setBusinessArea(String businessArea) {
            this.mBusinessArea = businessArea;
        }

        /**
         * 获取奖品类型
         *
         * @return 奖品类型
         */
        @JSONField(name = "award_type")
        public String getAwardType() {
            return this.mAwardType;
        }

        /**
         * 设置奖品类型
         *
         * @param awardType 奖品类型
         */
        @JSONField(name = "award_type")
        public void setAwardType(String awardType) {
            this.mAwardType = awardType;
        }
    }
}
