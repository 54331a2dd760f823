/*
 * Holds a target class name and string parameters for a deep link, with plain accessors and a
 * toString for logging.
 */
package com.huawei.smarthome.common.entity.entity.model;

import java.util.Map;

/**
 * Deep link entity
 */
public class DeepLinkEntity {
    private String mClassName;

    private Map<String, String> mParameters;

    public String getClassName() {
        return mClassName;
    }

    public void setClassName(String className) {
        mClassName = className;
    }

    /**
     * Returns the stored map itself, so changes the caller makes show up in this entity; it is
     * null until set.
     */
    public Map<String, String> getParameters() {
        return mParameters;
    }

    public void setParameters(Map<String, String> parameters) {
        mParameters = parameters;
    }

    @Override
    public String toString() {
        return "DeepLinkEntity{" +
                " mClassName='" + mClassName + '\'' +
                ", mParameters='" + mParameters + '\'' +
                '}';
    }
}
