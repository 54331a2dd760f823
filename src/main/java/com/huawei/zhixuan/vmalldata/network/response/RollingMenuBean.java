package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 模块菜单.
 */
public class RollingMenuBean {
    /**
     * 图标路径
     */
    @JSONField(name = "iconPath")
    public String mIconPath;
    /**
     * 链接地址
     */
    @JSONField(name = "linkAddress")
    public String mLinkAddress;
    /**
     * 菜单名称
     */
    @JSONField(name = "menuName")
    public String mMenuName;

    /**
     * 链接类型
     */
    @JSONField(name = "linkType")
    public String mLinkType;

    /**
     * 菜单名称id
     */
    @JSONField(name = "id")
    public int mId;

    /**
     * Get 图标路径
     *
     * @return 图标路径
     */
    @JSONField(name = "iconPath")
    public String getIconPath() {
        return mIconPath;
    }

    /**
     * Set 图标路径
     *
     * @param iconPath 图标路径
     */
    @JSONField(name = "iconPath")
    public void setIconPath(String iconPath) {
        this.mIconPath = iconPath;
    }

    /**
     * Get 链接地址
     *
     * @return 链接地址
     */
    @JSONField(name = "linkAddress")
    public String getLinkAddress() {
        return mLinkAddress;
    }

    /**
     * Set 链接地址
     *
     * @param linkAddress 链接地址
     */
    @JSONField(name = "linkAddress")
    public void setLinkAddress(String linkAddress) {
        this.mLinkAddress = linkAddress;
    }

    /**
     * Get 菜单名称
     *
     * @return 菜单名称
     */
    @JSONField(name = "menuName")
    public String getMenuName() {
        return mMenuName;
    }

    /**
     * Set 菜单名称
     *
     * @param menuName 菜单名称
     */
    @JSONField(name = "menuName")
    public void setMenuName(String menuName) {
        this.mMenuName = menuName;
    }

    /**
     * Get 链接类型
     *
     * @return 链接类型
     */
    @JSONField(name = "linkType")
    public String getLinkType() {
        // The getter never returns null; a missing link type reads as "". The public field can
        // still be null, so compare link types through the getter.
        if (mLinkType == null) {
            return "";
        }
        return mLinkType;
    }

    /**
     * Set 链接类型
     *
     * @param linkType 链接类型
     */
    @JSONField(name = "linkType")
    public void setLinkType(String linkType) {
        this.mLinkType = linkType;
    }

    /**
     * Get 菜单名称id
     *
     * @return 菜单名称id
     */
    @JSONField(name = "id")
    public int getId() {
        return mId;
    }

    /**
     * Set 菜单名称id
     *
     * @param id 菜单名称id
     */
    @JSONField(name = "id")
    public void setId(int id) {
        this.mId = id;
    }
}
