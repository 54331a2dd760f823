package com.huawei.hilinkcomp.common.ui.model;

import android.graphics.drawable.Drawable;

/**
 * Holds a device brand icon in one of three forms: a Drawable, a drawable resource id, or a cloud
 * URL. Nothing here prefers one form over another. The id reads 0 until it is set.
 */
public class DeviceBrandsImageModel {
    /**
     * 本地图标
     */
    private Drawable iconDrawable;
    /**
     * 远程图标
     */
    private String iconCloudUrl;

    /**
     * 本地图标
     */
    private int mIconDrawableId;

    /**
     * get iconDrawable
     *
     * @return Drawableiconid
     */
    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    /**
     * Set iconDrawable
     *
     * @param value Set iconDrawable
     */
    public void setIconDrawable(Drawable value) {
        this.iconDrawable = value;
    }

    /**
     * Get iconCloudUrl
     *
     * @return iconCloudUrl
     */
    public String getIconCloudUrl() {
        return iconCloudUrl;
    }

    /**
     * Set iconCloudUrl
     *
     * @param value Set iconCloudUrl
     */
    public void setIconCloudUrl(String value) {
        this.iconCloudUrl = value;
    }

    /**
     * Get image drawable id.
     *
     * @return Drawable Resouce id
     */
    public int getIconDrawableId() {
        return mIconDrawableId;
    }

    /**
     * Set icon drawable id
     *
     * @param iconDrawableId drawable res id
     */
    public void setIconDrawableId(int iconDrawableId) {
        this.mIconDrawableId = iconDrawableId;
    }
}
