/*
 * Holds string constants only: model-style strings such as "WS5200-11" or "PT8020", and lower-case
 * keys such as "router_4", "router_huawei" and "honor". Some entries are bare prefixes ("WS7100",
 * "WS5800", "WS6500") that sit next to suffixed variants ("WS7100-20", "WS5800-30"). A constant's
 * name does not always match its value: WS5102 holds "WS5102-10", HUAWEI_ROUTER_A2 holds
 * "WS5800-10" and Q2S_SON holds "PT8021-10", so go by the string value. Case and punctuation make
 * separate values: "Repeater" and "repeater", and "tp_link" and "tplink", are unequal under
 * String.equals.
 */
package com.huawei.hilinkcomp.common.ui.utils;

/**
 * RouterDiscernConstant
 *
 */
public class RouterDiscernConstant {

    /**
     * WS6500
     */
    public static final String WS6500 = "WS6500";

    /**
     * WS6506_10
     */
    public static final String WS6506_10 = "WS6506-10";

    /**
     * WS6500-10
     */
    public static final String WS6500_10 = "WS6500-10";

    /**
     * WS6500_11
     */
    public static final String WS6500_11 = "WS6500-11";

    /**
     * WS6500-18
     */
    public static final String WS6500_18 = "WS6500-18";

    /**
     * WS7100-20
     */
    public static final String HUAWEI_ROUTER_WS7100_20 = "WS7100-20";

    /**
     * WS7200-20
     */
    public static final String HUAWEI_ROUTER_WS7200_20 = "WS7200-20";

    /**
     * WS7200-30
     */
    public static final String HUAWEI_ROUTER_WS7200_30 = "WS7200-30";

    /**
     * WS6500_17
     */
    public static final String WS6500_17 = "WS6500-17";

    /**
     * HUAWEI_ROUTER_WS7100_COMMON
     */
    public static final String HUAWEI_ROUTER_WS7100_COMMON = "WS7100";

    /**
     * HUAWEI_ROUTER_WS7200_COMMON
     */
    public static final String HUAWEI_ROUTER_WS7200_COMMON = "WS7200";

    /**
     * HUAWEI_ROUTER_WS7103_COMMON
     */
    public static final String HUAWEI_ROUTER_WS7103_COMMON = "WS7103";

    /**
     * HUAWEI_ROUTER_A2_20
     */
    public static final String HUAWEI_ROUTER_A2_20 = "WS5800-20";

    /**
     * HUAWEI_ROUTER_A2_30
     */
    public static final String HUAWEI_ROUTER_A2_30 = "WS5800-30";

    /**
     * HUAWEI_ROUTER_WS7100_30
     */
    public static final String HUAWEI_ROUTER_WS7100_30 = "WS7100-30";

    /**
     * WS5100
     */
    public static final String WS5100 = "WS5100";

    /**
     * WS832
     */
    public static final String WS832 = "WS832";

    /**
     * HUAWEI_ROUTER_A2
     */
    public static final String HUAWEI_ROUTER_A2 = "WS5800-10";

    /**
     * HUAWEI_ROUTER_A2_COMMON
     */
    public static final String HUAWEI_ROUTER_A2_COMMON = "WS5800";

    /**
     * WS5200
     */
    public static final String WS5200 = "WS5200";

    /**
     * WS5200_11
     */
    public static final String WS5200_11 = "WS5200-11";

    /**
     * CD35-10
     */
    public static final String CD35_10 = "CD35-10";

    /**
     * CD36-10
     */
    public static final String CD36_10 = "CD36-10";

    /**
     * CT31-10
     */
    public static final String CT31_10 = "CT31-10";

    /**
     * WS5200_18
     */
    public static final String WS5200_18 = "WS5200-18";

    /**
     * WS5281
     */
    public static final String WS5281 = "WS5281";

    /**
     * HUAWEI_ROUTER_WS5200_21
     */
    public static final String HUAWEI_ROUTER_WS5200_21 = "WS5200-21";

    /**
     * HUAWEI_ROUTER_WS5200_31
     */
    public static final String HUAWEI_ROUTER_WS5200_31 = "WS5200-31";

    /**
     * WS5200-12
     */
    public static final String WS5200_12 = "WS5200-12";

    /**
     * WS5200-17
     */
    public static final String WS5200_17 = "WS5200-17";

    /**
     * WS5200-16
     */
    public static final String WS5200_16 = "WS5200-16";

    /**
     * WS5102_18
     */
    public static final String WS5102_18 = "WS5102-18";

    /**
     * WS5102
     */
    public static final String WS5102 = "WS5102-10";

    /**
     * WS5106-10
     */
    public static final String WS5106_10 = "WS5106-10";

    /**
     * WS5108-10
     */
    public static final String WS5108_10 = "WS5108-10";

    /**
     * WS318n
     */
    public static final String WS318N = "WS318n";

    /**
     * CD13-10
     */
    public static final String CD13_10 = "CD13-10";

    /**
     * CD10-10
     */
    public static final String CD10_10 = "CD10-10";

    /**
     * PT8020
     */
    public static final String PT8020 = "PT8020";

    /**
     * Q2S_SON
     */
    public static final String Q2S_SON = "PT8021-10";

    /**
     * tp_link
     */
    public static final String TP_LINK = "tp_link";

    /**
     * tc5200
     */
    public static final String TC5200 = "TC5200";

    /**
     * TC5206-10
     */
    public static final String TC5206_10 = "TC5206-10";

    /**
     * HiRouter-H1
     */
    public static final String HI_ROUTER_H1 = "HiRouter-H1";

    /**
     * TC5207-10
     */
    public static final String TC5207_10 = "TC5207-10";

    /**
     * ICON_TYPE_WS6500
     */
    public static final String ICON_TYPE_WS6500 = "router_4_black";

    /**
     * Repeater
     */
    public static final String CAPITAL_REPEATER = "Repeater";

    /**
     * repeater
     */
    public static final String REPEATER = "repeater";

    /**
     * huawei
     */
    public static final String HUAWEI = "huawei";

    /**
     * router
     */
    public static final String ROUTER = "router";

    /**
     * router_1
     */
    public static final String ROUTER_1 = "router_1";

    /**
     * router_2
     */
    public static final String ROUTER_2 = "router_2";

    /**
     * router_3
     */
    public static final String ROUTER_3 = "router_3";

    /**
     * router_4
     */
    public static final String ROUTER_4 = "router_4";

    /**
     * router_prism
     */
    public static final String ROUTER_PRISM = "router_prism";

    /**
     * CD21
     */
    public static final String CD21 = "CD21";

    /**
     * XD20-10
     */
    public static final String XD20_10 = "XD20-10";

    /**
     * router_huawei
     */
    public static final String ROUTER_HUAWEI = "router_huawei";

    /**
     * router_honor
     */
    public static final String ROUTER_HONOR = "router_honor";

    /**
     * router_flathonor
     */
    public static final String ROUTER_FLATHONOR = "router_flathonor";

    /**
     * TPLINK
     */
    public static final String TPLINK = "tplink";

    /**
     * honor
     */
    public static final String HONOR = "honor";

    /**
     * flathonor
     */
    public static final String FLATHONOR = "flathonor";

    /**
     * ICON_TYPE_Q2_PRO_MIN
     */
    public static final String ICON_TYPE_Q2_PRO_MIN = "router_huawei_minicylindroid";

    /**
     * ROUTER_HUAWEI_CYL
     */
    public static final String ROUTER_HUAWEI_CYL = "router_huawei_cyl";

    /**
     * The private constructor blocks instantiation, since the class only exposes static final
     * strings.
     */
    private RouterDiscernConstant() {

    }
}
