/*
 * Describes a tag image parsed by fastjson: two long ids, a name, a path, tag text and a
 * background color. The color getter is the one accessor that does not return its field as stored;
 * it turns the raw value into a "#"-prefixed string or null.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * diy标签图片
 *
 */
public class DiyTagPhoto {
    /**
     * Prefix that getBgColor puts before the stored color value.
     */
    private static final String COLOR_TAG = "#";

    @JSONField(name = "id")
    public long mId;

    @JSONField(name = "ownerId")
    public long mOwnerId;

    @JSONField(name = "name")
    public String mName;

    @JSONField(name = "path")
    public String mPath;

    @JSONField(name = "displayTags")
    public String mDisplayTags;

    @JSONField(name = "bgColor")
    public String mBgColor;

    @JSONField(name = "id")
    public long getId() {
        return mId;
    }

    /**
     * The boxed Long is unboxed into a long field, so the argument must not be null, or a
     * NullPointerException is thrown.
     */
    @JSONField(name = "id")
    public void setId(Long id) {
        this.mId = id;
    }

    @JSONField(name = "ownerId")
    public long getOwnerId() {
        return mOwnerId;
    }

    /**
     * Same unboxing rule as setId: a null argument throws a NullPointerException.
     */
    @JSONField(name = "ownerId")
    public void setOwnerId(Long ownerId) {
        this.mOwnerId = ownerId;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "path")
    public String getPath() {
        return mPath;
    }

    @JSONField(name = "path")
    public void setPath(String path) {
        this.mPath = path;
    }

    @JSONField(name = "displayTags")
    public String getDisplayTags() {
        return mDisplayTags;
    }

    @JSONField(name = "displayTags")
    public void setDisplayTags(String tags) {
        this.mDisplayTags = tags;
    }

    @JSONField(name = "bgColor")
    public String getBgColor() {
        // A null or empty value yields null rather than a lone "#"; otherwise "FF0000" becomes
        // "#FF0000". The field keeps the value without the prefix, so handing a getter result back
        // to the setter adds a second "#".
        return TextUtils.isEmpty(mBgColor) ? null : (COLOR_TAG + mBgColor);
    }

    @JSONField(name = "bgColor")
    public void setBgColor(String bgColor) {
        this.mBgColor = bgColor;
    }
}
