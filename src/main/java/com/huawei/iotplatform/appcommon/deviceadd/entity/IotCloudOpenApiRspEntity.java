/*
 * Models an open-API response as a header and a payload, each a static nested class with its own
 * toString, so the outer toString includes both parts through string concatenation. A null header
 * or payload prints as null.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

public class IotCloudOpenApiRspEntity {
    private Header2 header;
    private Payload payload;

    public Header2 getHeader() {
        return this.header;
    }

    public Payload getPayload() {
        return this.payload;
    }

    public void setHeader(Header2 header) {
        this.header = header;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public String toString() {
        return "IotCloudOpenApiRspEntity{header=" + this.header + ", payload='" + this.payload + '\'' + '}';
    }

    /**
     * Payload keeps code as an int, and the description, devices and response as raw strings.
     */
    public static class Payload {
        public int code;
        public String description;
        public String devices;
        public String response;

        /**
         * The devices field is left out of this string.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Payload{code='");
            // code is an int but is printed inside quotes, just like the string fields.
            sb.append(this.code);
            sb.append('\'');
            sb.append(", description='");
            sb.append(this.description);
            sb.append('\'');
            sb.append(", response='");
            sb.append(this.response);
            sb.append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * granteeId and messageId are private and have no setters, so code outside this class can set
     * them only through reflection; namespace is public.
     */
    public static class Header2 {
        private String granteeId;
        private String messageId;
        public String namespace;

        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The label reads Header, not Header2.
            sb.append("Header{namespace='");
            sb.append(this.namespace);
            sb.append('\'');
            sb.append(", granteeId='");
            sb.append(this.granteeId);
            sb.append('\'');
            sb.append(", messageId='");
            sb.append(this.messageId);
            sb.append('\'');
            sb.append('}');
            return sb.toString();
        }
    }
}
