package com.huawei.smarthome.homeservice.entity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * PayloadEntity
 *
 */
public class PayloadEntity {
    /**
     * DEVICE_POST
     */
    public static final String DEVICE_POST = "DEV_POST";

    /**
     * JSONField maps the capitalized JSON keys "Method" and "Payload" onto these lowercase fields.
     */
    @JSONField(name = "Method")
    private String method;

    /**
     * Holds the nested object as the Payload class below. It is null when the key is absent or
     * setPayload was never called.
     */
    @JSONField(name = "Payload")
    private Payload payload;

    /**
     * method
     *
     * @param method method
     */
    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * getMethod
     *
     * @return method
     */
    public String getMethod() {
        return method;
    }

    /**
     * payload
     *
     * @param payload payload
     */
    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    /**
     * getPayload
     *
     * @return payload
     */
    public Payload getPayload() {
        return payload;
    }

    /**
     * Payload
     *
     */
    public static class Payload {
        /**
         * The Payload fields have no JSONField, so their JSON keys are the property names devId,
         * sn, sid and data.
         */
        private String devId;

        private String sn;

        private String sid;

        /**
         * data stays a raw JSONObject, so its keys and value types are not checked here.
         */
        private JSONObject data;

        /**
         * devId
         *
         * @param devId devId
         */
        public void setDevId(String devId) {
            this.devId = devId;
        }

        /**
         * getDevId
         *
         * @return devId
         */
        public String getDevId() {
            return devId;
        }

        /**
         * sn
         *
         * @param sn sn
         */
        public void setSn(String sn) {
            this.sn = sn;
        }

        /**
         * getSn
         *
         * @return sn
         */
        public String getSn() {
            return sn;
        }

        /**
         * sid
         *
         * @param sid sid
         */
        public void setSid(String sid) {
            this.sid = sid;
        }

        /**
         * getSid
         *
         * @return sid
         */
        public String getSid() {
            return sid;
        }

        /**
         * data
         *
         * @param data data
         */
        public void setData(JSONObject data) {
            this.data = data;
        }

        /**
         * getData
         *
         * @return data
         */
        public JSONObject getData() {
            return data;
        }
    }
}
