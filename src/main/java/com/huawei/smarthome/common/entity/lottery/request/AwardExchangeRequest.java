/*
 * Models the request to exchange a won award: the award id plus a nested ExchangeEntity that holds
 * the exchange type and the list of filled-in attributes. fastjson writes award_id and exchange at
 * the top level, and exchange_type and fillings inside exchange. Nothing is defaulted, so any
 * field the caller does not set stays null in the request.
 */
package com.huawei.smarthome.common.entity.lottery.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.lottery.entity.FillingAttrRequestEntity;

import java.util.List;

public class AwardExchangeRequest {

    /**
     * 奖品id
     */
    @JSONField(name = "award_id")
    private String mAwardId;

    /**
     * 兑换的内容
     */
    @JSONField(name = "exchange")
    private ExchangeEntity mExchange;

    /**
     * 获取奖品id
     *
     * @return 奖品id
     */
    @JSONField(name = "award_id")
    public String getAwardId() {
        return this.mAwardId;
    }

    /**
     * 设置奖品id
     *
     * @param awardId 奖品id
     */
    @JSONField(name = "award_id")
    public void setAwardId(String awardId) {
        this.mAwardId = awardId;
    }

    /**
     * 获取兑换的内容
     *
     * @return 兑换的内容
     */
    public ExchangeEntity getExchange() {
        return this.mExchange;
    }

    /**
     * 设置兑换的内容
     *
     * @param exchange 兑换的内容
     */
    public void setExchange(ExchangeEntity exchange) {
        this.mExchange = exchange;
    }

    /**
     * The class is static and nested, so fastjson can create it without an outer
     * AwardExchangeRequest instance. It is serialised under the exchange key of the enclosing
     * request.
     */
    public static class ExchangeEntity {
        /**
         * 兑换的类型
         */
        @JSONField(name = "exchange_type")
        private String mExchangeType;

        /**
         * 填写信息
         */
        @JSONField(name = "fillings")
        private List<FillingAttrRequestEntity> mFillings;

        /**
         * 获取兑换的类型
         *
         * @return 兑换的类型
         */
        @JSONField(name = "exchange_type")
        public String getExchangeType() {
            return this.mExchangeType;
        }

        /**
         * 设置兑换的类型
         *
         * @param exchangeType 兑换的类型
         */
        @JSONField(name = "exchange_type")
        public void setExchangeType(String exchangeType) {
            this.mExchangeType = exchangeType;
        }

        /**
         * 获取填写信息
         *
         * @return 填写信息
         */
        public List<FillingAttrRequestEntity> getFillings() {
            // Returns the stored list itself rather than a copy, so changes made through it show
            // up in this request.
            return this.mFillings;
        }

        /**
         * 设置填写信息
         *
         * @param fillings 填写信息
         */
        public void setFillings(List<FillingAttrRequestEntity> fillings) {
            // Keeps the caller's list reference; null is accepted and simply leaves fillings empty
            // of value.
            this.mFillings = fillings;
        }
    }

}
