/*
 * Serializable base for backup records; it holds a backup type string and a state string that
 * subclasses print or extend.
 */
package com.huawei.smarthome.hilink.adapter;

import java.io.Serializable;

/**
 * 概述：备份对象的基类
 */
public class BaseBackUpModel implements Serializable {
    /**
     * Subclasses declare their own value; changing any of them stops older serialized data from
     * loading.
     */
    private static final long serialVersionUID = -2788623292434891852L;

    private String backUpType;

    private String stateStatue;

    public String getBackUpType() {
        return backUpType;
    }

    public void setBackUpType(String backUpType) {
        this.backUpType = backUpType;
    }

    public String getStateStatue() {
        return stateStatue;
    }

    public void setStateStatue(String stateStatue) {
        this.stateStatue = stateStatue;
    }
}
