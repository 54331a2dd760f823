/*
 * Holds the raw body of a clone-hilinkId reply as a string.
 */
package com.huawei.smarthome.coap.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 克隆hilinkId响应实体模型
 *
 */
public class CoapCloneHiLinkIdEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3222819737565480850L;

    private String mResponseBody = "";

    /**
     * A null body leaves the "" default, so getResponseBody never returns null.
     */
    public CoapCloneHiLinkIdEntityModel(String responseBody) {
        if (responseBody != null) {
            mResponseBody = responseBody;
        }
    }

    public String getResponseBody() {
        return mResponseBody;
    }
}
