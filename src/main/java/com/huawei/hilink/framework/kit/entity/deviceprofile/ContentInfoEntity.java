/*
 * Represents one content item of a profile: display text, an icon string, a logic string and a
 * list of ConditionInfo records, all mapped by fastjson through matching @JSONField keys. The
 * conditions are stored and returned exactly as given. How the logic string combines them is left
 * to the code that reads this object.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * contents成员
 *
 */
public class ContentInfoEntity implements Serializable {
    private static final long serialVersionUID = 8557603946042460583L;

    @JSONField(name = "text")
    private String mText;

    @JSONField(name = "icon")
    private String mIcon;

    /**
     * Stored as raw text; nothing here checks it against the conditions list.
     */
    @JSONField(name = "logic")
    private String mLogic;

    /**
     * Null when the conditions key is absent; the setter keeps the caller's list reference rather
     * than a copy.
     */
    @JSONField(name = "conditions")
    private List<ConditionInfo> mConditions;

    /**
     * 获取attribute中描述
     *
     * @return attribute中描述
     */
    @JSONField(name = "text")
    public String getText() {
        return mText;
    }

    /**
     * 设置attribute中描述
     *
     * @param text attribute中描述
     */
    @JSONField(name = "text")
    public void setText(String text) {
        mText = text;
    }

    /**
     * 获取图标下载解析地址
     *
     * @return 图标下载解析地址
     */
    @JSONField(name = "icon")
    public String getIcon() {
        return mIcon;
    }

    /**
     * 设置图标下载解析地址
     *
     * @param icon 图标下载解析地址
     */
    @JSONField(name = "icon")
    public void setIcon(String icon) {
        mIcon = icon;
    }

    /**
     * 获取判断逻辑
     *
     * @return 判断逻辑
     */
    @JSONField(name = "logic")
    public String getLogic() {
        return mLogic;
    }

    /**
     * 设置判断逻辑
     *
     * @param logic 判断逻辑
     */
    @JSONField(name = "logic")
    public void setLogic(String logic) {
        mLogic = logic;
    }

    /**
     * 获取判断条件
     *
     * @return 判断条件
     */
    @JSONField(name = "conditions")
    public List<ConditionInfo> getConditions() {
        return mConditions;
    }

    /**
     * 设置判断条件
     *
     * @param conditions 判断条件
     */
    @JSONField(name = "conditions")
    public void setConditions(List<ConditionInfo> conditions) {
        mConditions = conditions;
    }

    @Override
    public String toString() {
        // Conditions print through each ConditionInfo's own toString.
        return "ContentInfoEntity{" + "text='" + mText + '\'' + ", icon='" + mIcon
            + '\'' + ", logic='" + mLogic + '\'' + ", conditions="
            + mConditions + '}';
    }
}
