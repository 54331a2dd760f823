/*
 * Holds the JSON body of a request that names an award and describes how it is exchanged, with
 * fastjson mapping each field through its @JSONField name. Serialized, the tree reads
 * {"award_id":..,"exchange":{"exchange_type":..,"fillings":[{"filling_attr":{"attr_key":..,"attr_value":..}}]}}.
 * Callers fill it from the inside out through the setters before serializing. No field has a
 * default, so any part left unset stays null.
 */
package com.huawei.hilinkcomp.hilink.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * '上报积分兑换请求'数据实体类
 */

public class AwardExchangeReq {

    @JSONField(name = "award_id")
    private String awardId;

    @JSONField(name = "exchange")
    private ExchangeEntity exchange;

    public String getAwardId() {
        return awardId;
    }

    public void setAwardId(String awardId) {
        this.awardId = awardId;
    }

    public ExchangeEntity getExchange() {
        return exchange;
    }

    public void setExchange(ExchangeEntity exchange) {
        this.exchange = exchange;
    }

    /**
     * Static nested, so it can be created and deserialized without an enclosing AwardExchangeReq
     * instance.
     */
    public static class ExchangeEntity {

        @JSONField(name = "exchange_type")
        private String exchangeType;

        /**
         * The setter stores the caller's list as passed, not a copy, so later changes to that list
         * show up when the request is serialized.
         */
        @JSONField(name = "fillings")
        private List<FillingsEntity> fillings;

        public String getExchangeType() {
            return exchangeType;
        }

        public void setExchangeType(String exchangeType) {
            this.exchangeType = exchangeType;
        }

        public List<FillingsEntity> getFillings() {
            return fillings;
        }

        public void setFillings(List<FillingsEntity> fillings) {
            this.fillings = fillings;
        }

        public static class FillingsEntity {
            @JSONField(name = "filling_attr")
            private FillingAttrEntity fillingAttr;

            public FillingAttrEntity getFillingAttr() {
                return fillingAttr;
            }

            public void setFillingAttr(FillingAttrEntity fillingAttr) {
                this.fillingAttr = fillingAttr;
            }


            /**
             * Each filling wraps exactly one key/value pair, so several attributes need several
             * FillingsEntity items in the list.
             */
            public static class FillingAttrEntity {
                @JSONField(name = "attr_key")
                private String attrKey;

                @JSONField(name = "attr_value")
                private String attrValue;

                public String getAttrKey() {
                    return attrKey;
                }

                public void setAttrKey(String attrKey) {
                    this.attrKey = attrKey;
                }

                public String getAttrValue() {
                    return attrValue;
                }

                public void setAttrValue(String attrValue) {
                    this.attrValue = attrValue;
                }
            }

        }
    }

}
