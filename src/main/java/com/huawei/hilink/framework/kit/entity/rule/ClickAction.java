/*
 * Describes what happens on a click: an integer action type and a ParameterJsonObject of
 * parameters, under the JSON keys type and param. Because the type is a primitive, it is 0 when
 * the key is absent from the JSON, while a missing param leaves the parameter null.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Action performed on click
 */
public class ClickAction implements Serializable {
    private static final long serialVersionUID = -2219263487180640385L;

    /**
     * Clicked action type
     */
    @JSONField(name = "type")
    private int mType;

    /**
     * Clicked parameters
     */
    @JSONField(name = "param")
    private ParameterJsonObject mParameter;

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        mType = type;
    }

    @JSONField(name = "param")
    public ParameterJsonObject getParameter() {
        return mParameter;
    }

    @JSONField(name = "param")
    public void setParameter(ParameterJsonObject parameter) {
        mParameter = parameter;
    }

    /**
     * Appends the parameter through its own toString, or the text null when none is set.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ClickAction{");
        sb.append("mType=").append(mType);
        sb.append(", mParameter=").append(mParameter);
        sb.append('}');
        return sb.toString();
    }
}
