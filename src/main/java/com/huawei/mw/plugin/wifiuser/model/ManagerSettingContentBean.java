/*
 * Holds one configuration entry: a display name, a drawable resource id, an int status and a
 * TagType category. It is filled either by the four-argument constructor or by setters after the
 * empty constructor. In the second case typeTag stays null and status stays 0 until set.
 */
package com.huawei.mw.plugin.wifiuser.model;

import androidx.annotation.DrawableRes;

/**
 * 配置详情
 */
public class ManagerSettingContentBean {
    private String name;

    /**
     * Marked as a drawable resource id for Android lint checks; it stays 0 when the empty
     * constructor is used.
     */
    @DrawableRes
    private int resourcesId;

    private int status;

    private TagType typeTag;

    public ManagerSettingContentBean() {
    }

    public ManagerSettingContentBean(String name, int resourcesId, int status, TagType typeTag) {
        this.name = name;
        this.resourcesId = resourcesId;
        this.status = status;
        this.typeTag = typeTag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResourcesId() {
        return resourcesId;
    }

    public void setResourcesId(int resourcesId) {
        this.resourcesId = resourcesId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public TagType getTypeTag() {
        return typeTag;
    }

    public void setTypeTag(TagType typeTag) {
        this.typeTag = typeTag;
    }
}
