package com.huawei.mw.plugin.wifiuser.model;

/**
 * tag
 */
public enum TagType {
    /**
     * 学习
     */
    STUDY,
    /**
     * 社交
     */
    SOCIAL,
    /**
     * 支付
     */
    PAY,
    /**
     * 默认
     */
    NORMAL,
    /**
     * Declaration order fixes ordinal(); inserting a constant shifts every later one.
     */
    LITTLE,
    /**
     * 直播
     */
    LIVE,
    /**
     * 游戏
     */
    PUZZLE,
    /**
     * 娱乐
     */
    AMUSE
}
