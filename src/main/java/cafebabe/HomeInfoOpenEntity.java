/*
 * Data holder for a home info message made of a header and a payload of any type, with toString
 * methods that print every field. Header2 carries a namespace, party and grantee ids, a message id
 * and a time stamp.
 */
package cafebabe;

/**
 * 提供第三方使用的homeinfo数据结构
 *
 */
public final class HomeInfoOpenEntity {
    public Header2 header;

    public Object payload;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeInfoOpenEntity{");
        sb.append("header=");
        sb.append(this.header);
        sb.append(", payload=");
        // The payload prints through its own toString, and a null header or payload prints as
        // null.
        sb.append(this.payload);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Header
     */
    public static final class Header2 {
        /**
         * namespace
         */
        public String namespace;

        /**
         * thirdPartyId
         */
        public String thirdPartyId;

        /**
         * granteeId
         */
        public String granteeId;

        /**
         * messageId
         */
        public String messageId;

        /**
         * timestamp
         */
        public long timestamp = 0;

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Header{");
            // String fields are wrapped in single quotes, while timestamp is printed bare and is 0
            // until set.
            sb.append("namespace='");
            sb.append(this.namespace);
            sb.append('\'');
            sb.append(", thirdPartyId='");
            sb.append(this.thirdPartyId);
            sb.append('\'');
            sb.append(", granteeId='");
            sb.append(this.granteeId);
            sb.append('\'');
            sb.append(", messageId='");
            sb.append(this.messageId);
            sb.append('\'');
            sb.append(", timestamp=");
            sb.append(this.timestamp);
            sb.append('}');
            return sb.toString();
        }
    }
}
