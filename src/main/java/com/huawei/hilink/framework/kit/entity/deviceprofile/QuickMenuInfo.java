/*
 * Holds one quick-menu entry that fastjson reads from or writes to JSON: a switch description, a
 * content list, an extended content list, an accessory list and offline information. Every field,
 * getter and setter carries the same JSONField key, so the mapping is the same whether fastjson
 * uses fields or accessors. Setters keep the reference they are given and getters return it
 * unchanged, so a list passed in or out is shared with this object rather than copied. Any key
 * missing from the input leaves its field null.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 控制类型实体类
 *
 */
public class QuickMenuInfo implements Serializable {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -1012347476159146915L;

    /**
     * switch
     */
    @JSONField(name = "switchInfo")
    private SwitchInfo mSwitchInfo;

    /**
     * 内容
     */
    @JSONField(name = "content")
    private List<ContentInfoEntity> mContent;

    /**
     * Extended multi-value content under key contentEx. Its getter and setter are named
     * ContentExtend, so the annotation is what ties them to this key.
     */
    @JSONField(name = "contentEx")
    private List<ContentExtendInfo> mContentExtendInfoList;

    /**
     * 配件信息
     */
    @JSONField(name = "accessoryInfo")
    private List<ContentExtendInfo> mAccessoryInfoList;

    /**
     * 离线信息
     */
    @JSONField(name = "offlineInfo")
    private OfflineInfo mOfflineInfo;

    /**
     * 获取switch信息
     *
     * @return SwitchInfo switch
     */
    @JSONField(name = "switchInfo")
    public SwitchInfo getSwitchInfo() {
        return mSwitchInfo;
    }

    /**
     * 设置switch信息
     *
     * @param switchInfo switch
     */
    @JSONField(name = "switchInfo")
    public void setSwitchInfo(SwitchInfo switchInfo) {
        mSwitchInfo = switchInfo;
    }

    /**
     * 获取内容信息
     *
     * @return List<ContentInfoEntity> 内容
     */
    @JSONField(name = "content")
    public List<ContentInfoEntity> getContent() {
        return mContent;
    }

    /**
     * 设置内容
     *
     * @param ContentInfoEntity 内容
     */
    @JSONField(name = "content")
    public void setContent(List<ContentInfoEntity> ContentInfoEntity) {
        // The parameter is named ContentInfoEntity, the same as the element type, and inside this
        // method that name refers to the argument.
        mContent = ContentInfoEntity;
    }

    /**
     * 获取多值内容
     *
     * @return List<ContentExtendInfo> 多值内容
     */
    @JSONField(name = "contentEx")
    public List<ContentExtendInfo> getContentExtend() {
        return mContentExtendInfoList;
    }

    /**
     * 设置多值内容
     *
     * @param contentExtendInfoList 多值内容
     */
    @JSONField(name = "contentEx")
    public void setContentExtend(List<ContentExtendInfo> contentExtendInfoList) {
        mContentExtendInfoList = contentExtendInfoList;
    }

    /**
     * 获取配件信息
     *
     * @return List<ContentExtendInfo> 配件信息
     */
    @JSONField(name = "accessoryInfo")
    public List<ContentExtendInfo> getAccessoryInfo() {
        // Accessory entries use ContentExtendInfo, the same element type as contentEx, so only the
        // JSON key tells the two lists apart.
        return mAccessoryInfoList;
    }

    /**
     * 设置配件信息
     *
     * @param contentExtendInfoList 配件信息集合
     */
    @JSONField(name = "accessoryInfo")
    public void setAccessoryInfo(List<ContentExtendInfo> contentExtendInfoList) {
        mAccessoryInfoList = contentExtendInfoList;
    }

    /**
     * 获取离线信息
     *
     * @return OfflineInfo 离线信息
     */
    @JSONField(name = "offlineInfo")
    public OfflineInfo getOfflineInfo() {
        return mOfflineInfo;
    }

    /**
     * 设置离线信息
     *
     * @param offlineInfo 离线信息
     */
    @JSONField(name = "offlineInfo")
    public void setOfflineInfo(OfflineInfo offlineInfo) {
        mOfflineInfo = offlineInfo;
    }

    /**
     * 类的属性信息
     *
     * @return String 属性信息
     */
    @Override
    public String toString() {
        // Nested objects and lists print through their own toString, and unset fields print as
        // null. The last three labels use the JSON keys, while the first two use the field names.
        return new StringBuilder().append("QuickMenuInfo{").append("mSwitchInfo=").append(mSwitchInfo)
            .append(", mContent=").append(mContent).append(", contentEx=").append(mContentExtendInfoList)
            .append(", accessoryInfo=").append(mAccessoryInfoList).append(", offlineInfo=").append(mOfflineInfo)
            .append('}').toString();
    }
}
