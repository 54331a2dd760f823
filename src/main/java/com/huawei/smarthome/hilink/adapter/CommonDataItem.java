package com.huawei.smarthome.hilink.adapter;

import java.io.Serializable;

/**
 * 更多设置和账号设置等列表项 包含三要素
 * 名称内容
 */
public class CommonDataItem implements Serializable {
    /**
     * Instances are stored inside serialized backup objects, so changing this value or the field
     * layout affects reading backups written earlier.
     */
    private static final long serialVersionUID = -2788623292434891852L;

    /**
     * 项索引编号
     */
    private int key;

    /**
     * 图标编号
     */
    private int iconId;

    /**
     * 项标题
     */
    private String name;

    /**
     * 项内容
     */
    private String info;

    /**
     * 项类型编号
     */
    private int type;

    /**
     * 是否选中
     */
    private boolean isChecked = false;

    /**
     * wifi模式
     */
    private int wifiMode;

    /**
     * Leaves all numbers at 0, all strings null, and isChecked false.
     */
    public CommonDataItem() {
    }

    /**
     * CommonDataItem 构造函数
     *
     * @param index 项索引编号
     * @param id    图标编号
     * @param title 项标题
     * @param tp    项类型编号
     */
    public CommonDataItem(int index, int id, String title, int tp) {
        this.key = index;
        this.iconId = id;
        this.name = title;
        this.type = tp;
    }

    /**
     * CommonDataItem 构造函数
     *
     * @param id    图标编号
     * @param title 项标题
     */
    public CommonDataItem(int id, String title) {
        this.iconId = id;
        this.name = title;
    }

    /**
     * CommonDataItem 构造函数
     *
     * @param title 项标题
     * @param info  项内容
     */
    public CommonDataItem(String title, String info) {
        this.name = title;
        this.info = info;
    }

    /**
     * CommonDataItem 构造函数
     *
     * @param title    项标题
     * @param info     项内容
     * @param wifiMode wifi模式
     */
    public CommonDataItem(String title, String info, int wifiMode) {
        this.name = title;
        this.info = info;
        this.wifiMode = wifiMode;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getName() {
        return name;
    }

    public void setName(String itemName) {
        name = itemName;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Nothing in this class sets isChecked after construction, so it stays false unless restored
     * by deserialization.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public int getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public int getWifiMode() {
        return wifiMode;
    }

    public void setWifiMode(int wifiMode) {
        this.wifiMode = wifiMode;
    }
}
