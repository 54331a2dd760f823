/*
 * Carries the text of one action description together with an optional colour and colour
 * temperature, as a plain Serializable bean with no JSON annotations.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * 动作描述
 */
public class ActionsDescription implements Serializable {
    /**
     * Fixed version id for Java serialization; altering it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 4789151290295135998L;

    private String mActionDescription;

    /**
     * Starts at Integer.MAX_VALUE (2147483647), not 0, so until setColor is called getColor
     * returns that value and a stored 0 is a real setting.
     */
    private int mColor = Integer.MAX_VALUE;

    /**
     * Same Integer.MAX_VALUE starting value as the colour, kept until setColorTemperature is
     * called.
     */
    private int mColorTemperature = Integer.MAX_VALUE;

    /**
     * 获取动作描述
     *
     * @return 动作描述
     */
    public String getActionDescription() {
        return mActionDescription;
    }

    /**
     * 设置动作描述。
     *
     * @param actionDescription 动作描述
     */
    public void setActionDescription(String actionDescription) {
        mActionDescription = actionDescription;
    }

    /**
     * 获取颜色
     *
     * @return 颜色
     */
    public int getColor() {
        return mColor;
    }

    /**
     * 设置颜色
     *
     * @param color 颜色
     */
    public void setColor(int color) {
        mColor = color;
    }

    /**
     * 获取色温
     *
     * @return 色温
     */
    public int getColorTemperature() {
        return mColorTemperature;
    }

    /**
     * 设置色温
     *
     * @param colorTemperature 色温
     */
    public void setColorTemperature(int colorTemperature) {
        mColorTemperature = colorTemperature;
    }

    @NonNull
    @Override
    public String toString() {
        return "ActionsDescription{" + "mActionDescription='" + mActionDescription + '\'' + ", mColor=" + mColor
                + ", mColorTemperature=" + mColorTemperature + '}';
    }
}
