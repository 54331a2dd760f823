/*
 * Holds an enable flag, product id and serial number read from JSON. Only the serial number has
 * accessors, and toString prints the enable flag and product id directly but prints the serial
 * number only after passing it through a static fuzzyData method.
 */
package com.huawei.smarthome.common.entity.servicetype;

import cafebabe.ClassResolver;

import org.json.JSONObject;

/**
 * 背景描述 DiscoveryEntity
 *
 */
public class DiscoveryEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 657104377910078087L;

    private static final String ENABLE = "enable";

    private static final String PRODUCT_ID = "productid";

    private static final String SN = "sn";

    private int mEnable;

    private String mProductId;

    private String mSn;

    public String getSn() {
        return mSn;
    }

    public void setSn(String mSn) {
        this.mSn = mSn;
    }

    /**
     * Keys are enable, productid and sn; an absent key keeps its field, and null data changes
     * nothing.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mEnable = data.optInt(ENABLE, mEnable);
            mProductId = data.optString(PRODUCT_ID, mProductId);
            mSn = data.optString(SN, mSn);
        }
        return this;
    }

    @Override
    public String toString() {
        String fuzzySn;
        // Each call repeats the reflective lookup; a wrapped exception is unwrapped to its cause
        // before being rethrown unchecked through sneakyThrow.
        try {
            // fuzzyData is resolved reflectively on a class loaded at runtime
            Class<?> fuzzyClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            fuzzySn = (String) fuzzyClass.getMethod("fuzzyData", String.class).invoke(null, mSn);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        return "DiscoveryEntity{"
            + "enable=" + mEnable
            + ",productId=" + mProductId
            + ",sn=" + fuzzySn + '}';
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
