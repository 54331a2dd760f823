/*
 * Base class for the data models below: it carries an error code that starts at -1 until something
 * sets it, and a flag. Neither field is written to fastjson output, and subclasses add their own
 * fields.
 */
package com.huawei.hilinkcomp.hilink.entity.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BaseEntityModel implements Serializable
{
    private static final long serialVersionUID = -2788623292434891852L;

    private static final int COMMON_FAILED = -1;

    @JSONField(serialize = false)
    public int errorCode = COMMON_FAILED;

    @JSONField(serialize = false)
    public boolean isPwdChanged = false;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return new StringBuffer(32).append("BaseEntityModel{")
                .append("errorCode=")
                .append(errorCode)
                .append('}')
                .toString();
    }
}
