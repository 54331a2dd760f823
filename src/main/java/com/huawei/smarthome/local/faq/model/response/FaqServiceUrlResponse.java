/*
 * Models the server address list for the FAQ service: ResponseData holds a list of ItemList
 * entries, each pairing a country code with three address strings. Fastjson fills them through the
 * @JSONField names on the setters, so those keys must match the JSON.
 */
package com.huawei.smarthome.local.faq.model.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * Faq 服务器地址信息数据实体类
 */
public class FaqServiceUrlResponse extends FaqBaseResponse {
    private static final int LIST_INIT_SIZE = 20;

    private ResponseData mResponseData;

    public ResponseData getResponseData() {
        return mResponseData;
    }

    @JSONField(name = "responseData")
    public void setResponseData(ResponseData responseData) {
        this.mResponseData = responseData;
    }

    /**
     * ResponseData
     */
    public static class ResponseData {
        /**
         * Starts as an empty list whose initial capacity of 20 only sizes the first backing array,
         * so getItemList returns an empty list rather than null before setItemList runs; the
         * setter replaces the whole list, and a null argument replaces it with null.
         */
        private List<ItemList> mItemList = new ArrayList<>(LIST_INIT_SIZE);

        public List<ItemList> getItemList() {
            return mItemList;
        }

        @JSONField(name = "itemList")
        public void setItemList(List<ItemList> mItemList) {
            // The parameter shares the field's name, so this. is needed; without it the line would
            // assign the parameter to itself and leave the field unchanged.
            this.mItemList = mItemList;
        }

        /**
         * ItemList
         */
        public static class ItemList {
            private String mHaAddress;

            private String mMdAddress;

            private String mCloudAddress;

            private String mCountryCode;

            public String getHaAddress() {
                return mHaAddress;
            }

            @JSONField(name = "haAddress")
            public void setHaAddress(String haAddress) {
                this.mHaAddress = haAddress;
            }

            public String getMdAddress() {
                return mMdAddress;
            }

            @JSONField(name = "mdAddress")
            public void setMdAddress(String mdAddress) {
                this.mMdAddress = mdAddress;
            }

            public String getCloudAddress() {
                return mCloudAddress;
            }

            /**
             * The JSON key is "yunAddress" while the Java names say cloud; the key, not the method
             * name, must match what the server sends.
             */
            @JSONField(name = "yunAddress")
            public void setCloudAddress(String cloudAddress) {
                this.mCloudAddress = cloudAddress;
            }

            public String getCountryCode() {
                return mCountryCode;
            }

            @JSONField(name = "countryCode")
            public void setCountryCode(String countryCode) {
                this.mCountryCode = countryCode;
            }
        }
    }
}
