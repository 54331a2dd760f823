/*
 * Plain mutable data holder for one row of the smart QoS list. The four-argument constructor sets
 * the identifying and display fields, and the rest are filled in through setters, none of which
 * check their input.
 */
package com.huawei.mw.plugin.settings.smartqos.model;

/**
 * 智能QOS recyclerview适配器item数据类
 */
public class SmartQosRecyclerItem {
    /**
     * item类型
     */
    private int itemType;

    private String name;

    /**
     * Starts as an empty string, unlike the other string fields, so it reads as non-null until a
     * caller sets null.
     */
    private String sceneOriginName = "";

    /**
     * 图标id
     */
    private int iconId;

    /**
     * 当前优先级
     */
    private int currentPriority;

    private String id;

    /**
     * 连接设备数目
     */
    private int connHitSize;

    /**
     * Read through isEnable and written through setEnable, which drop the field's prefix.
     */
    private boolean isEnable;

    /**
     * Leaves id and name null, the numeric fields at zero and the flag false.
     */
    public SmartQosRecyclerItem() {}

    /**
     * init
     *
     * @param id id
     * @param name name
     * @param iconId 图标id
     * @param currentPriority 当前优先级
     */
    public SmartQosRecyclerItem(String id, String name, int iconId, int currentPriority) {
        this.id = id;
        this.name = name;
        this.iconId = iconId;
        this.currentPriority = currentPriority;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSceneOriginName() {
        return sceneOriginName;
    }

    public void setSceneOriginName(String sceneOriginName) {
        this.sceneOriginName = sceneOriginName;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getCurrentPriority() {
        return currentPriority;
    }

    public void setCurrentPriority(int currentPriority) {
        this.currentPriority = currentPriority;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getConnHitSize() {
        return connHitSize;
    }

    public void setConnHitSize(int connHitSize) {
        this.connHitSize = connHitSize;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }
}
