package com.huawei.smarthome.common.entity.entity.model.cloud;

import java.io.Serializable;

/**
 * A value stored for the user in the cloud asset service under a type and a key.
 */
public class AssetEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String type;
    private String key;
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
