/*
 * Style and layout constants. Three enums pair each style name with a fixed integer code that
 * getValue returns. CardLayoutType lists the card layouts with no stored code, so only its names
 * and ordinals tell them apart.
 */
package com.huawei.hicarsdk.constant;

/**
 * 样式与布局常量
 */
public abstract class ConstantEx {

    /**
     * 按钮风格
     */
    public enum ButtonStyle {
        /**
         * Codes begin at 0 and go up by one in declaration order, so getValue matches ordinal()
         * here. Inserting a constant in the middle would change the codes of the constants after
         * it.
         */
        CHIPS(0x00),

        ROUND(0x01),

        WIDGET(0x02);

        /**
         * 设置button类型
         *
         * @param value 设置button风格
         */
        ButtonStyle(int value) {
            this.value = value;
        }

        /**
         * 获取按钮风格
         *
         * @return 返回按钮风格
         */
        public final int getValue() {
            return this.value;
        }

        /**
         * Set only by the constructor and never changed afterwards.
         */
        private int value;
    }

    /**
     * 底图风格
     */
    public enum BackgroundStyle {
        IMMERSIVE(0x00),

        GRADIENT(0x01);

        /**
         * 设置BackgroundStyle类型
         *
         * @param value 设置BackgroundStyle风格
         */
        BackgroundStyle(int value) {
            this.value = value;
        }

        /**
         * 获取BackgroundStyle风格
         *
         * @return 返回 BackgroundStyle
         */
        public final int getValue() {
            return this.value;
        }

        private int value;
    }

    /**
     * 信息显示风格
     */
    public enum InfoImageStyle {
        IMAGE(0x00),

        ICON(0x01),

        /**
         * ROUND also appears in ButtonStyle, where its code is 1. The enum type, not the constant
         * name, decides which integer is returned.
         */
        ROUND(0x02);

        /**
         * 设置InfoImageStyle类型
         *
         * @param value 设置InfoImageStyle风格
         */
        InfoImageStyle(int value) {
            this.value = value;
        }

        /**
         * 获取InfoImageStyle风格
         *
         * @return 返回 InfoImageStyle
         */
        public final int getValue() {
            return this.value;
        }

        private int value;
    }

    /**
     * 卡片布局类型，目前设定四个类型
     */
    public enum CardLayoutType {
        /**
         * 导航卡片
         */
        NAVIGATION_CARD_LAYOUT,

        /**
         * 呼叫卡片
         */
        CALL_CARD_LAYOUT,

        /**
         * 多媒体卡片
         */
        MEDIA_CARD_LAYOUT,

        /**
         * 消息卡片
         */
        MESSAGE_CARD_LAYOUT;
    }
}
