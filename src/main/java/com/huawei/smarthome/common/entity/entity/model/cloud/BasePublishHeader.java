/*
 * Holds the common header fields of a published message, "method", "requestId", "from", "to" and
 * "timestamp", each bound to a JSON key of the same name by fastjson annotations on the field and
 * its accessors.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The type Base publish header.
 *
 */
public class BasePublishHeader {
    /**
     * Fields are protected so subclasses can read and set them directly; such writes skip the
     * setters but are still picked up under these keys when the getters serialize the object.
     */
    @JSONField(name = "method")
    protected String mMethod;
    @JSONField(name = "requestId")
    protected String mRequestId;
    @JSONField(name = "from")
    protected String mFrom;
    @JSONField(name = "to")
    protected String mTo;
    /**
     * Kept as a string rather than a number, so whatever text the message carries is stored
     * unparsed.
     */
    @JSONField(name = "timestamp")
    protected String mTimestamp;

    @JSONField(name = "method")
    public String getMethod() {
        return mMethod;
    }

    @JSONField(name = "method")
    public void setMethod(String method) {
        mMethod = method;
    }

    @JSONField(name = "requestId")
    public String getRequestId() {
        return mRequestId;
    }

    @JSONField(name = "requestId")
    public void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    @JSONField(name = "from")
    public String getFrom() {
        return mFrom;
    }

    @JSONField(name = "from")
    public void setFrom(String from) {
        mFrom = from;
    }

    @JSONField(name = "to")
    public String getTo() {
        return mTo;
    }

    @JSONField(name = "to")
    public void setTo(String to) {
        mTo = to;
    }

    @JSONField(name = "timestamp")
    public String getTimestamp() {
        return mTimestamp;
    }

    @JSONField(name = "timestamp")
    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }
}
