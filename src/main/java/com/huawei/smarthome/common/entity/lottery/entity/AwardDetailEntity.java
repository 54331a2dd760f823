/*
 * Describes one prize in full as fastjson maps it to and from snake_case keys. It holds scalar
 * facts such as name, type, spec, face value and count, plus two lists: the exchange relations and
 * the picture entries. Each exchange relation in turn lists attribute dictionaries, each with an
 * id, key, shown name, privacy level and value type, so the structure nests three levels deep.
 * Every member only stores what it is given; nothing is derived, validated or shared between
 * instances.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 奖品详情数据实体
 *
 */
public class AwardDetailEntity {
    /**
     * 数量
     */
    @JSONField(name = "num")
    private int mNum;

    /**
     * 奖品名称
     */
    @JSONField(name = "award_name")
    private String mAwardName;

    /**
     * 奖品描述
     */
    @JSONField(name = "award_description")
    private String mAwardDescription;

    /**
     * 规格描述url
     */
    @JSONField(name = "award_spec_detail_url")
    private String mAwardSpecDetailUrl;

    /**
     * 奖品规格ID
     */
    @JSONField(name = "award_spec_id")
    private String mAwardSpecId;

    /**
     * 对应的奖品ID
     */
    @JSONField(name = "award_id")
    private String mAwardId;

    /**
     * 奖品子类型
     */
    @JSONField(name = "award_sub_type")
    private String mAwardSubType;

    /**
     * 产品key
     */
    @JSONField(name = "product_key")
    private String mProductKey;

    /**
     * 奖品规格
     */
    @JSONField(name = "award_spec_unit")
    private String mAwardSpecUnit;

    /**
     * 奖品类型
     */
    @JSONField(name = "award_type")
    private String mAwardType;

    /**
     * 面值信息
     */
    @JSONField(name = "face_value")
    private String mFaceValue;

    /**
     * 奖品图片
     */
    @JSONField(name = "item_picture")
    private String mItemPicture;

    /**
     * 礼品码
     */
    private String mExchangeCode;

    /**
     * 兑换关系列表
     */
    @JSONField(name = "award_spec_exchange_relation")
    private List<ExchangeRelationEntity> mExchangeRelationList;

    /**
     * 购物券类型
     */
    @JSONField(name = "ticket_type")
    private String mTicketType;

    /**
     * 图片信息
     */
    @JSONField(name = "pic_info")
    private List<PictureInfoEntity> mPictureInfoList;

    /**
     * num is the only numeric field; it reads 0 until set, so a missing num key and an explicit 0
     * look the same to callers.
     */
    @JSONField(name = "num")
    public int getNum() {
        return mNum;
    }

    @JSONField(name = "num")
    public void setNum(int num) {
        this.mNum = num;
    }

    /**
     * The prize name and description are plain strings with no length or emptiness check; a
     * missing key leaves them null.
     */
    @JSONField(name = "award_name")
    public String getAwardName() {
        return mAwardName;
    }

    @JSONField(name = "award_name")
    public void setAwardName(String awardName) {
        this.mAwardName = awardName;
    }

    @JSONField(name = "award_description")
    public String getAwardDescription() {
        return mAwardDescription;
    }

    @JSONField(name = "award_description")
    public void setAwardDescription(String awardDescription) {
        this.mAwardDescription = awardDescription;
    }

    @JSONField(name = "award_spec_detail_url")
    public String getAwardSpecDetailUrl() {
        return mAwardSpecDetailUrl;
    }

    @JSONField(name = "award_spec_detail_url")
    public void setAwardSpecDetailUrl(String awardSpecDetailUrl) {
        this.mAwardSpecDetailUrl = awardSpecDetailUrl;
    }

    /**
     * award_spec_id and award_id are separate keys, so a detail entry names both its prize and the
     * particular spec of that prize.
     */
    @JSONField(name = "award_spec_id")
    public String getAwardSpecId() {
        return mAwardSpecId;
    }

    @JSONField(name = "award_spec_id")
    public void setAwardSpecId(String awardSpecId) {
        this.mAwardSpecId = awardSpecId;
    }

    @JSONField(name = "award_id")
    public String getAwardId() {
        return mAwardId;
    }

    @JSONField(name = "award_id")
    public void setAwardId(String awardId) {
        this.mAwardId = awardId;
    }

    @JSONField(name = "award_sub_type")
    public String getAwardSubType() {
        return mAwardSubType;
    }

    @JSONField(name = "award_sub_type")
    public void setAwardSubType(String awardSubType) {
        this.mAwardSubType = awardSubType;
    }

    @JSONField(name = "item_picture")
    public String getItemPicture() {
        return mItemPicture;
    }

    @JSONField(name = "item_picture")
    public void setItemPicture(String itemPicture) {
        this.mItemPicture = itemPicture;
    }

    @JSONField(name = "product_key")
    public String getProductKey() {
        return mProductKey;
    }

    @JSONField(name = "product_key")
    public void setProductKey(String productKey) {
        this.mProductKey = productKey;
    }

    @JSONField(name = "award_spec_unit")
    public String getAwardSpecUnit() {
        return mAwardSpecUnit;
    }

    @JSONField(name = "award_spec_unit")
    public void setAwardSpecUnit(String awardSpecUnit) {
        this.mAwardSpecUnit = awardSpecUnit;
    }

    @JSONField(name = "award_type")
    public String getAwardType() {
        return mAwardType;
    }

    @JSONField(name = "award_type")
    public void setAwardType(String awardType) {
        this.mAwardType = awardType;
    }

    /**
     * face_value is kept as a string, so any arithmetic on it needs the caller to parse it first
     * and to handle text that is not a number.
     */
    @JSONField(name = "face_value")
    public String getFaceValue() {
        return mFaceValue;
    }

    @JSONField(name = "face_value")
    public void setFaceValue(String faceValue) {
        this.mFaceValue = faceValue;
    }

    /**
     * ticket_type is stored as received; no code here ties it to award_type or award_sub_type.
     */
    @JSONField(name = "ticket_type")
    public String getTicketType() {
        return mTicketType;
    }

    @JSONField(name = "ticket_type")
    public void setTicketType(String ticketType) {
        this.mTicketType = ticketType;
    }

    public String getExchangeCode() {
        return mExchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.mExchangeCode = exchangeCode;
    }

    /**
     * Returns the stored list itself, null until award_spec_exchange_relation is parsed or set;
     * each element pairs an exchange type with the attributes it requires.
     */
    @JSONField(name = "award_spec_exchange_relation")
    public List<ExchangeRelationEntity> getExchangeRelationList() {
        return mExchangeRelationList;
    }

    @JSONField(name = "award_spec_exchange_relation")
    public void setExchangeRelationList(List<ExchangeRelationEntity> exchangeRelationList) {
        this.mExchangeRelationList = exchangeRelationList;
    }

    /**
     * The picture list is stored and returned as given, with no copy and no replacement of null by
     * an empty list.
     */
    @JSONField(name = "pic_info")
    public List<PictureInfoEntity> getPictureInfoList() {
        return mPictureInfoList;
    }

    @JSONField(name = "pic_info")
    public void setPictureInfoList(List<PictureInfoEntity> pictureInfoList) {
        this.mPictureInfoList = pictureInfoList;
    }

    /**
     * 兑换信息实体
     */
    public static class ExchangeRelationEntity {
        /**
         * 兑换类型id
         */
        @JSONField(name = "exchange_type_id")
        private String mExchangeTypeId;

        /**
         * 兑换类型名称
         */
        @JSONField(name = "exchange_type_name")
        private String mExchangeTypeName;

        /**
         * 所需属性字典
         */
        @JSONField(name = "required_attrs")
        private List<AttributeDictionary> mRequiredAttrs;

        /**
         * ExchangeRelationEntity is a static nested class, so a parser can build one per element
         * of award_spec_exchange_relation without an outer AwardDetailEntity instance.
         */
        @JSONField(name = "exchange_type_id")
        public String getExchangeTypeId() {
            return mExchangeTypeId;
        }

        @JSONField(name = "exchange_type_id")
        public void setExchangeTypeId(String exchangeTypeId) {
            this.mExchangeTypeId = exchangeTypeId;
        }

        @JSONField(name = "exchange_type_name")
        public String getExchangeTypeName() {
            return mExchangeTypeName;
        }

        @JSONField(name = "exchange_type_name")
        public void setExchangeTypeName(String exchangeTypeName) {
            this.mExchangeTypeName = exchangeTypeName;
        }

        /**
         * Returns the stored attribute list itself; it is null when required_attrs was absent, so
         * callers that iterate it need their own null check.
         */
        @JSONField(name = "required_attrs")
        public List<AttributeDictionary> getRequiredAttrs() {
            return mRequiredAttrs;
        }

        @JSONField(name = "required_attrs")
        public void setRequiredAttrs(List<AttributeDictionary> requiredAttrs) {
            this.mRequiredAttrs = requiredAttrs;
        }

        /**
         * 属性字典
         *
         */
        public static class AttributeDictionary {
            /**
             * 属性id
             */
            @JSONField(name = "id")
            private String mId;

            /**
             * 属性key
             */
            @JSONField(name = "key")
            private String mKey;

            /**
             * 展示的字段名
             */
            @JSONField(name = "name")
            private String mName;

            /**
             * 隐私级别
             */
            @JSONField(name = "privacy_level")
            private String mPrivacyLevel;

            /**
             * 输入值类型
             */
            @JSONField(name = "value_type")
            private String mValueType;

            /**
             * In AttributeDictionary the keys id, key, name, privacy_level and value_type are
             * declared only on the fields, and none of these accessors repeats them, so the field
             * declarations are the one place these keys appear.
             */
            public String getId() {
                return mId;
            }

            public void setId(String id) {
                this.mId = id;
            }

            public String getKey() {
                return mKey;
            }

            public void setKey(String key) {
                this.mKey = key;
            }

            public String getName() {
                return mName;
            }

            public void setName(String name) {
                this.mName = name;
            }

            /**
             * The privacy level is held as an opaque string; this class neither checks it nor acts
             * on it.
             */
            public String getPrivacyLevel() {
                return mPrivacyLevel;
            }

            public void setPrivacyLevel(String privacyLevel) {
                this.mPrivacyLevel = privacyLevel;
            }

            /**
             * The value type is likewise an unchecked string, stored and returned exactly as
             * received.
             */
            public String getValueType() {
                return mValueType;
            }

            public void setValueType(String valueType) {
                this.mValueType = valueType;
            }
        }
    }
}
