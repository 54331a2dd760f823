/*
 * Wraps the list of form attributes found under "filling_attr". Each FillingAttrEntity describes
 * one field by its key, declared value type, privacy level and value. ExchangeEntity.MailEntity
 * reaches this list through "mailling_fillings".
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class FillingsEntity {

    /**
     * Null when the JSON lacks "filling_attr". An empty JSON array gives an empty list rather than
     * null.
     */
    @JSONField(name = "filling_attr")
    private List<FillingAttrEntity> mFillingAttrList;

    @JSONField(name = "filling_attr")
    public List<FillingAttrEntity> getFillingAttrList() {
        return mFillingAttrList;
    }

    @JSONField(name = "filling_attr")
    public void setFillingAttrList(List<FillingAttrEntity> fillingAttrList) {
        mFillingAttrList = fillingAttrList;
    }

    public static class FillingAttrEntity {
        @JSONField(name = "attr_key")
        private String mAttrKey;

        /**
         * Declared as Object, so the JSON value is kept in whatever form the parser produced, with
         * no conversion to a fixed type. Callers must check its runtime type before casting.
         */
        @JSONField(name = "attr_value_type")
        private Object mAttrValueType;

        /**
         * Kept as a plain string, and nothing here ranks or checks the level.
         */
        @JSONField(name = "attr_privacy_level")
        private String mAttrPrivacyLevel;

        @JSONField(name = "attr_value")
        private String mAttrValue;

        @JSONField(name = "attr_key")
        public String getAttrKey() {
            return mAttrKey;
        }

        @JSONField(name = "attr_key")
        public void setAttrKey(String attrKey) {
            mAttrKey = attrKey;
        }

        public Object getAttrValueType() {
            return mAttrValueType;
        }

        public void setAttrValueType(Object attrValueType) {
            mAttrValueType = attrValueType;
        }

        public String getAttrPrivacyLevel() {
            return mAttrPrivacyLevel;
        }

        public void setAttrPrivacyLevel(String attrPrivacyLevel) {
            mAttrPrivacyLevel = attrPrivacyLevel;
        }

        @JSONField(name = "attr_value")
        public String getAttrValue() {
            return mAttrValue;
        }

        @JSONField(name = "attr_value")
        public void setAttrValue(String attrValue) {
            mAttrValue = attrValue;
        }

    }
}
