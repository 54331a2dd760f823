/*
 * Holds the formatted data of one feed push card as fastjson maps it: title, card type, icon,
 * content, background and the condition ID it answers. It also holds three lists of
 * FeedButtonEntity, for quick-action buttons, "more" buttons and digital items. clone gives a copy
 * whose three lists are new ArrayLists filled with clones of the original items, so editing the
 * copy's lists or buttons leaves the original untouched. toString prints the lists through
 * List.toString, which calls each button's toString and so its runtime-resolved fuzzyData step.
 * This class prints its own condition ID as is.
 */
package com.huawei.smarthome.common.entity.entity.model.feed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * feed的推送的格式化数据实体类
 */
public class FeedFormatEntity implements Cloneable {
    /**
     * 推送信息体的主标题
     */
    @JSONField(name = "title")
    private String mTitle;

    /**
     * 卡片样式
     */
    @JSONField(name = "type")
    private String mType;

    /**
     * 图标
     */
    @JSONField(name = "icon")
    private String mIcon;

    /**
     * 快捷操作按钮列表
     */
    @JSONField(name = "buttons")
    private List<FeedButtonEntity> mButtons;

    /**
     * 更多按钮列表
     */
    @JSONField(name = "more")
    private List<FeedButtonEntity> mMoreButtons;

    /**
     * 当前格式化的数据对应的条件id
     */
    @JSONField(name = "conditionId")
    private String mConditionId;

    /**
     * 主要内容
     */
    @JSONField(name = "content")
    private String mContent;

    /**
     * 数字信息列表
     */
    @JSONField(name = "digitals")
    private List<FeedButtonEntity> mDigitals;

    /**
     * 背景
     */
    @JSONField(name = "background")
    private String mBackground;

    @JSONField(name = "title")
    public String getTitle() {
        return mTitle;
    }

    @JSONField(name = "title")
    public void setTitle(String title) {
        mTitle = title;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    @JSONField(name = "icon")
    public String getIcon() {
        return mIcon;
    }

    @JSONField(name = "icon")
    public void setIcon(String icon) {
        mIcon = icon;
    }

    /**
     * Returns the stored list itself, so callers that change it change this entity.
     */
    @JSONField(name = "buttons")
    public List<FeedButtonEntity> getButtons() {
        return mButtons;
    }

    @JSONField(name = "buttons")
    public void setButtons(List<FeedButtonEntity> buttons) {
        mButtons = buttons;
    }

    /**
     * Maps to the JSON key "more", not "moreButtons".
     */
    @JSONField(name = "more")
    public List<FeedButtonEntity> getMoreButtons() {
        return mMoreButtons;
    }

    @JSONField(name = "more")
    public void setMoreButtons(List<FeedButtonEntity> moreButtons) {
        mMoreButtons = moreButtons;
    }

    @JSONField(name = "conditionId")
    public String getConditionId() {
        return mConditionId;
    }

    @JSONField(name = "conditionId")
    public void setConditionId(String conditionId) {
        mConditionId = conditionId;
    }

    @JSONField(name = "content")
    public String getContent() {
        return mContent;
    }

    @JSONField(name = "content")
    public void setContent(String content) {
        mContent = content;
    }

    @JSONField(name = "digitals")
    public List<FeedButtonEntity> getDigitals() {
        return mDigitals;
    }

    @JSONField(name = "digitals")
    public void setDigitals(List<FeedButtonEntity> digitals) {
        mDigitals = digitals;
    }

    @JSONField(name = "background")
    public String getBackground() {
        return mBackground;
    }

    @JSONField(name = "background")
    public void setBackground(String background) {
        mBackground = background;
    }

    @Override
    protected FeedFormatEntity clone() throws CloneNotSupportedException {
        FeedFormatEntity entity;
        // String fields can stay shared with the original because Strings are immutable; only the
        // three lists need new containers.
        Object object = super.clone();
        if (object instanceof FeedFormatEntity) {
            entity = (FeedFormatEntity) object;
        } else {
            // This early return yields an empty entity that has none of the original's values.
            // Object.clone returns the same runtime class, so this branch only guards the cast.
            return new FeedFormatEntity();
        }
        // After super.clone, the copy's list is still the original's list. A new list must be set
        // before adding, or the clones would be appended to the original's list. Null elements are
        // dropped: an original list [a, null, b] becomes [a', b'] in the copy, two items instead
        // of three. A null list stays null.
        if (mButtons != null) {
            entity.setButtons(new ArrayList<>());
            for (FeedButtonEntity button : mButtons) {
                if (button != null) {
                    entity.getButtons().add(button.clone());
                }
            }
        }
        // Applies the same copy rule as for the quick-action buttons, here to the "more" list.
        if (mMoreButtons != null) {
            entity.setMoreButtons(new ArrayList<>());
            for (FeedButtonEntity button : mMoreButtons) {
                if (button != null) {
                    entity.getMoreButtons().add(button.clone());
                }
            }
        }
        // Applies the same rule to the digital items. A CloneNotSupportedException from any button
        // clone aborts the whole copy.
        if (mDigitals != null) {
            entity.setDigitals(new ArrayList<>());
            for (FeedButtonEntity digital : mDigitals) {
                if (digital != null) {
                    entity.getDigitals().add(digital.clone());
                }
            }
        }
        return entity;
    }

    @Override
    public String toString() {
        // A null list prints as "null", and a list of buttons prints as "[...]" holding each
        // button's own toString text.
        return new StringBuilder("FeedFormatEntity{")
                .append("mTitle='").append(mTitle).append('\'')
                .append(", mType='").append(mType).append('\'')
                .append(", mIcon='").append(mIcon).append('\'')
                .append(", mButtons=").append(mButtons)
                .append(", mMoreButtons=").append(mMoreButtons)
                .append(", mConditionId='").append(mConditionId).append('\'')
                .append(", mContent='").append(mContent).append('\'')
                .append(", mDigitals=").append(mDigitals)
                .append(", mBackground='").append(mBackground).append('\'')
                .append('}')
                .toString();
    }
}
