package com.huawei.mw.plugin.share.model;

import android.graphics.drawable.Drawable;

/**
 * One shared file: an installed app (name, apk path, size, icon) or an image on the SD card.
 */
public class ItemModel {
    private String name;

    private String path;

    private String size;

    private Drawable cacheDrawable;

    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Drawable getCacheDrawable() {
        return cacheDrawable;
    }

    public void setCacheDrawable(Drawable cacheDrawable) {
        this.cacheDrawable = cacheDrawable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
