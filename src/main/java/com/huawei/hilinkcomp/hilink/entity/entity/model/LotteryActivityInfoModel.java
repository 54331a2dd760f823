/*
 * Describes a lottery activity's prize reply as read by fastjson: a result code and description
 * plus a list of awards. Each award carries its own lists of exchange options and pictures. Every
 * @JSONField name maps a snake_case JSON key onto a camel-case field, so
 * {"result_code":"0","award_info":[{"num":1}]} fills resultCode and one AwardInfoBean with num 1.
 * Nothing is validated or defaulted: object fields stay null and num stays 0 when their keys are
 * missing.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

/**
 * 抽奖活动奖品信息
 */
public class LotteryActivityInfoModel extends BaseEntityModel {
    private static final long serialVersionUID = -6105985172616631879L;

    /**
     * The result code is kept as a String, not a number, so comparisons against it use string
     * equality.
     */
    @JSONField(name = "result_code")
    private String resultCode;
    @JSONField(name = "result_desc")
    private String resultDesc;
    /**
     * Stays null when the JSON has no award_info, since no empty list is created here; callers
     * iterating it need a null check.
     */
    @JSONField(name = "award_info")
    private List<AwardInfoBean> awardInfo;

    public String getResultCode() {
        return this.resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultDesc() {
        return this.resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public List<AwardInfoBean> getAwardInfo() {
        return this.awardInfo;
    }

    public void setAwardInfo(List<AwardInfoBean> awardInfo) {
        this.awardInfo = awardInfo;
    }

    /**
     * Static, so it can be constructed without a LotteryActivityInfoModel instance. It is
     * Serializable, so award entries can go through Java serialization.
     */
    public static class AwardInfoBean implements Serializable {
        private static final long serialVersionUID = -7793618589213065586L;

        /**
         * A primitive int: a missing num leaves it at 0, which cannot be told apart from an
         * explicit 0.
         */
        @JSONField(name = "num")
        private int num;
        @JSONField(name = "award_name")
        private String awardName;
        @JSONField(name = "award_description")
        private String awardDescription;
        /**
         * URL and picture values are kept as raw strings; nothing here parses or checks them.
         */
        @JSONField(name = "award_spec_detail_url")
        private String awardSpecDetailUrl;
        @JSONField(name = "award_spec_id")
        private String awardSpecId;
        @JSONField(name = "award_sub_type")
        private String awardSubType;
        @JSONField(name = "item_picture")
        private String itemPicture;
        @JSONField(name = "product_key")
        private String productKey;
        @JSONField(name = "ticket_type")
        private String ticketType;
        /**
         * Both nested lists stay null when their keys are absent.
         */
        @JSONField(name = "award_spec_exchange_relation")
        private List<AwardSpecExchangeRelationBean> awardSpecExchangeRelation;
        @JSONField(name = "pic_info")
        private List<PicInfoBean> picInfo;

        public int getNum() {
            return this.num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getAwardName() {
            return this.awardName;
        }

        public void setAwardName(String awardName) {
            this.awardName = awardName;
        }

        public String getAwardDescription() {
            return this.awardDescription;
        }

        public void setAwardDescription(String awardDescription) {
            this.awardDescription = awardDescription;
        }

        public String getAwardSpecDetailUrl() {
            return this.awardSpecDetailUrl;
        }

        public void setAwardSpecDetailUrl(String awardSpecDetailUrl) {
            this.awardSpecDetailUrl = awardSpecDetailUrl;
        }

        public String getAwardSpecId() {
            return this.awardSpecId;
        }

        public void setAwardSpecId(String awardSpecId) {
            this.awardSpecId = awardSpecId;
        }

        public String getAwardSubType() {
            return this.awardSubType;
        }

        public void setAwardSubType(String awardSubType) {
            this.awardSubType = awardSubType;
        }

        public String getItemPicture() {
            return this.itemPicture;
        }

        public void setItemPicture(String itemPicture) {
            this.itemPicture = itemPicture;
        }

        public String getProductKey() {
            return this.productKey;
        }

        public void setProductKey(String productKey) {
            this.productKey = productKey;
        }

        public String getTicketType() {
            return this.ticketType;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }

        public List<AwardSpecExchangeRelationBean> getAwardSpecExchangeRelation() {
            return this.awardSpecExchangeRelation;
        }

        public void setAwardSpecExchangeRelation(List<AwardSpecExchangeRelationBean> awardSpecExchangeRelation) {
            this.awardSpecExchangeRelation = awardSpecExchangeRelation;
        }

        public List<PicInfoBean> getPicInfo() {
            return this.picInfo;
        }

        public void setPicInfo(List<PicInfoBean> picInfo) {
            this.picInfo = picInfo;
        }

        /**
         * One way an award can be exchanged, identified by ID and name. requiredAttrs is typed
         * List<?>, so its elements arrive as whatever types the parser builds for untyped JSON,
         * and the reader has to cast them.
         */
        public static class AwardSpecExchangeRelationBean implements Serializable {
            private static final long serialVersionUID = 7568353554029305386L;

            @JSONField(name = "exchange_type_id")
            private String exchangeTypeId;
            @JSONField(name = "exchange_type_name")
            private String exchangeTypeName;
            @JSONField(name = "required_attrs")
            private List<?> requiredAttrs;

            public String getExchangeTypeId() {
                return this.exchangeTypeId;
            }

            public void setExchangeTypeId(String exchangeTypeId) {
                this.exchangeTypeId = exchangeTypeId;
            }

            public String getExchangeTypeName() {
                return this.exchangeTypeName;
            }

            public void setExchangeTypeName(String exchangeTypeName) {
                this.exchangeTypeName = exchangeTypeName;
            }

            public List<?> getRequiredAttrs() {
                return this.requiredAttrs;
            }

            public void setRequiredAttrs(List<?> requiredAttrs) {
                this.requiredAttrs = requiredAttrs;
            }
        }

        public static class PicInfoBean implements Serializable {
            private static final long serialVersionUID = -8733995341785251514L;

            @JSONField(name = "picture_url")
            private String pictureUrl;
            @JSONField(name = "picture_title")
            private String pictureTitle;

            public String getPictureTitle() {
                return this.pictureTitle;
            }

            public void setPictureTitle(String pictureTitle) {
                this.pictureTitle = pictureTitle;
            }

            public String getPictureUrl() {
                return this.pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }
        }
    }
}
