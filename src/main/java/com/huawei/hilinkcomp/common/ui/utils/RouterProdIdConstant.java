/*
 * Holds fixed sets of four-character product IDs, one private array per router model or variant,
 * and gives each set out as a read-only List through its own static getter. Callers usually ask
 * whether a device's ID is in a list with List.contains, which relies on String.equals. That
 * comparison is case-sensitive, so "000a" and "000A" are different IDs here. The getters share no
 * mutable state: each one wraps its own constant array. The one exception is
 * getChildSaveProductIdList, which combines six of these lists into a new mutable list each time
 * it is called.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 路由器产品ID常量类
 *
 */

public class RouterProdIdConstant {
    /**
     * 华为WS5280的设备id
     */
    private static final String[] HUAWEI_ROUTER_WS5280_PRODUCT_ID_ARRAY = {
        "000k", "000E", "000F", "000G", "000H", "000I", "000J", "000K", "000L",
        "001B", "001C", "001D", "001E", "002Z", "0030", "0031", "0032", "0033",
        "0034", "0035", "0036", "0037", "0038", "0039", "003A"
    };

    /**
     * 华为WS5280表套组合的设备id
     */
    private static final String[] HUAWEI_ROUTER_WS5280_SUITE_PRODUCT_ID_ARRAY = {
        "003B", "003C", "003D", "003E", "003F", "003G", "003H", "003I", "003J",
        "003K", "003L", "003M", "003N", "003O", "003P", "003Q", "000M", "000O",
        "000P", "000Q", "000n"
    };

    /**
     * 荣耀路由2的设备id
     */
    private static final String[] HONOR_ROUTER_2_PRODUCT_ID_ARRAY = {
        "000i", "000p", "001Z", "000A", "001V", "001W", "002U", "003Z"
    };

    /**
     * 荣耀路由2S的设备id
     */
    private static final String[] HONOR_ROUTER_2S_PRODUCT_ID_ARRAY = {
        "001Y"
    };

    /**
     * 荣耀路由Pro的设备id
     */
    private static final String[] HONOR_ROUTER_PRO_PRODUCT_ID_ARRAY = {
        "0001", "0003"
    };

    /**
     * 荣耀路由Pro游戏路由器的设备id
     */
    private static final String[] HONOR_ROUTER_PRO_GAME_PRODUCT_ID_ARRAY = new String[] {"000a"};

    /**
     * 荣耀路由Pro2的设备id
     */
    private static final String[] HONOR_ROUTER_PRO2_PRODUCT_ID_ARRAY = {
        "0015", "006K"
    };

    /**
     * 路由器 S1
     */
    private static final String[] HI_ROUTER_S1_PRODUCT_ID_ARRAY = new String[] {"000h"};

    /**
     * 荣耀路由 H1
     */
    private static final String[] HONOR_ROUTER_H1_PRODUCT_ID_ARRAY = new String[] {"000g", "0074"};

    /**
     * 荣耀路由X2
     */
    private static final String[] HONOR_ROUTER_X2_PRODUCT_ID_ARRAY = {"0020", "002R", "002S", "002X", "004E"};

    /**
     * 华为路由器Q1
     */
    private static final String[] HUAWEI_ROUTER_Q1_PRODUCT_ID_ARRAY = new String[] {"0007"};

    /**
     * 华为路由器A1
     */
    private static final String[] HUAWEI_ROUTER_A1_PRODUCT_ID_ARRAY = new String[] {
        "0008", "0009", "0019", "001A", "001R", "000e"
    };

    /**
     * 华为路由器WS318n
     */
    private static final String[] HUAWEI_ROUTER_WS318N_PRODUCT_ID_ARRAY = new String[] {
        "000f", "001O", "001P", "004K"
    };

    /**
     * 华为路由器WS832
     */
    private static final String[] HUAWEI_ROUTER_WS832_PRODUCT_ID_ARRAY = new String[] {"0002"};

    /**
     * 华为路由器WS5100
     */
    private static final String[] HUAWEI_ROUTER_WS5100_PRODUCT_ID_ARRAY = new String[] {"000o"};

    /**
     * 华为路由器WS5102
     */
    private static final String[] HUAWEI_ROUTER_WS5102_PRODUCT_ID_ARRAY = new String[] {"0013"};

    /**
     * 华为路由器WS5200
     */
    private static final String[] HUAWEI_ROUTER_WS5200_PRODUCT_ID_ARRAY = {"000j", "0012", "001L", "001M"};

    /**
     * WS5200 Enhance的设备id
     */
    private static final String[] HUAWEI_ROUTER_WS5200_ENHANCE_PRODUCT_ID_ARRAY = new String[] {"002Q", "002Y"};

    /**
     * 海外路由器WS5200的产品id
     */
    private static final String[] HUAWEI_ROUTER_WS5200_OVERSEA_ID_ARRAY = new String[] {"0078", "0077"};

    /**
     * 华为路由器WS6500_10的产品id
     */
    private static final String[] HUAWEI_ROUTER_WS6500_10_PRODUCT_ID_ARRAY = new String[] {"002W"};

    /**
     * 华为路由器WS6500_11的产品id
     */
    private static final String[] HUAWEI_ROUTER_WS6500_11_PRODUCT_ID_ARRAY = new String[] {
        "003U",
        "0073",
        "0075"
    };

    /**
     * 华为路由器WS5200_12的产品id
     */
    private static final String[] HUAWEI_ROUTER_WS5200_12_PRODUCT_ID_ARRAY = new String[] {"0040"};

    /**
     * 荣耀游戏路由CT31的产品id
     */
    private static final String[] HONOR_GAME_ROUTER_CT31_10_PRODUCT_ID_ARRAY = {"003Y", "0Z3Y"};

    /**
     * 华为路由器WS5800_10的产品id
     */
    private static final String[] HUAWEI_ROUTER_WS5800_10_PRODUCT_ID_ARRAY = {
            "007A", "K00B", "K00C", "K00D", "K00E", "K00F",
            "K010", "K108", "K109", "K10A", "K10B", "K10C", "K10D"
    };

    /**
     * 华为路由器WS7100白色的产品id
     */
    private static final String[] DOMESTIC_WS7100_WHITE_PRODUCT_ID_ARRAY = {
            "K015", "K016", "K10E", "K10R"
    };

    /**
     * 华为路由器WS7200白色的产品id
     */
    private static final String[] DOMESTIC_WS7200_WHITE_PRODUCT_ID_ARRAY = {
            "K018", "K10G"
    };

    /**
     * XD20白色的产品ID
     */
    private static final String[] DOMESTIC_XD20_WHITE_PRODUCT_ID_ARRAY = {
            "L10A"
    };

    /**
     * 华为路由器WS7100黑色的产品id
     */
    private static final String[] DOMESTIC_WS7100_BLACK_PRODUCT_ID_ARRAY = {
            "K10F"
    };

    /**
     * 华为路由器WS7200黑色的产品id
     */
    private static final String[] DOMESTIC_WS7200_BLACK_PRODUCT_ID_ARRAY = {
            "K10H"
    };

    /**
     * 华为路由器WS5281的产品ID
     */
    private static final String[] HUAWEI_ROUTER_WS5281_PRODUCT_ID_ARRAY = {
        "K013", "K10P", "K114"
    };

    /**
     * 海外WS7100白色路由器的产品id
     */
    private static final String[] OVERSEAS_WS7100_WHITE_PRODUCT_ID_ARRAY = {"K100", "K102", "K017"};

    /**
     * 海外WS7100黑色路由器的产品id
     */
    private static final String[] OVERSEAS_WS7100_BLACK_PRODUCT_ID_ARRAY = {"K101", "K103", "K01E", "K01F"};

    /**
     * 海外WS7200白色路由器的产品id
     */
    private static final String[] OVERSEAS_WS7200_WHITE_PRODUCT_ID_ARRAY = {"K104", "K106", "K019", "K01A"};

    /**
     * 海外WS7200黑色路由器的产品id
     */
    private static final String[] OVERSEAS_WS7200_BLACK_PRODUCT_ID_ARRAY = {"K105", "K020", "K021", "K107"};

    /**
     * 华为路由器子板WS5281的产品ID
     */
    private static final String[] HUAWEI_ROUTER_CHILD_WS5281_PRODUCT_ID_ARRAY = {
        "K014", "K10Q"
    };

    /**
     * WS5102_18路由产品id
     */
    private static final String[] WS5102_18_PRODUCT_ID_ARRAY = {
        "K01C", "K10L"
    };

    /**
     * WS6500_18路由产品id
     */
    private static final String[] WS6500_18_PRODUCT_ID_ARRAY = {
        "K026", "K10J", "K10N", "K10O", "K10K", "K027"
    };

    /**
     * TC5206_10路由产品id
     */
    private static final String[] TC5206_10_PRODUCT_ID_ARRAY = {
        "K025", "K10I", "K01B", "K10M",
    };

    /**
     * CD35荣耀路由器
     */
    private static final String[] CD35_PRODUCT_ID_ARRAY = {
            "L002", "L004", "L103", "L100", "L10E", "L101", "L108"
    };

    /**
     * CD13荣耀路由器
     */
    private static final String[] CD13_PRODUCT_ID_ARRAY = {
            "L003", "L104"
    };

    /**
     * XD20荣耀路由器
     */
    private static final String[] XD20_PRODUCT_ID_ARRAY = {
            "L105", "L10C"
    };

    /**
     * WiFi Extender的公共ProdId
     */
    private static final String[] WIFI_EXTENDER = {
        "0017"
    };

    /**
     * 旧版本的ProdId
     */
    private static final String[] OLD_PRODUCT_ID_ARRAY = new String[] {
            "0001", "0002"
    };

    /**
     * The private constructor blocks instantiation, so the class is only used through its static
     * getters.
     */
    private RouterProdIdConstant() {
    }

    /**
     * 获取子设备保存的ProductId集合
     *
     * @return 子设备ProductId列表
     */
    public static List getChildSaveProductIdList() {
        // A fresh ArrayList is built on every call, so callers may change it without touching the
        // constants. The capacity of 16 is below the final size: 13 + 4 + 1 + 2 + 1 + 3 = 24
        // entries, so the list grows once while filling.
        List resultList = new ArrayList(16);
        // The six lists are appended in this order and no duplicates are removed. The WS5800_10
        // IDs come first, including "007A", followed by the K-prefixed ones.
        resultList.addAll(getHuaweiRouterWs580010ProductIdList());
        resultList.addAll(getDomesticWs7100WhiteProductIdList());
        resultList.addAll(getDomesticWs7100BlackProductIdList());
        resultList.addAll(getDomesticWs7200WhiteProductIdList());
        resultList.addAll(getDomesticWs7200BlackProductIdList());
        // The WS5281 list is included here, but the child WS5281 list ("K014", "K10Q") is not, so
        // those two IDs are absent from the result.
        resultList.addAll(getHuaweiRouterWs5281ProductIdList());

        // Unlike every other getter, this returns a mutable raw List whose entries are copied from
        // the read-only lists.
        return resultList;
    }

    /**
     * 获取华为WS5280设备ID列表
     *
     * @return 设备ID列表
     */
    public static List getHuaweiRouterWs5280ProductIdList() {
        // Arrays.asList gives a fixed-size view backed by the private array, and its set() would
        // write through to that array. Wrapping the view in unmodifiableList makes every mutator
        // throw UnsupportedOperationException, so the shared constant stays intact. Each call
        // makes a new wrapper without copying the elements. This list has 25 IDs and holds both
        // "000k" and "000K" as separate, case-sensitive entries.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5280_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取华为WS5280产品表套组合的设备id列表
     *
     * @return 设备ID列表
     */
    public static List getHuaweiRouterWs5280SuiteProductIdList() {
        // This list has 21 IDs and shares none with the plain WS5280 list, so a device ID matches
        // at most one of the two.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5280_SUITE_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取荣耀路由2产品的设备id列表
     *
     * @return 设备ID列表
     */
    public static List getHonorRouter2ProductIdList() {
        // This list has 8 IDs. It holds uppercase "000A", while lowercase "000a" belongs only to
        // the Pro game list, so a lowercased or uppercased lookup would land in the wrong list.
        return Collections.unmodifiableList(Arrays.asList(HONOR_ROUTER_2_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取荣耀路由2S产品的设备id列表
     *
     * @return 设备ID列表
     */
    public static List getHonorRouter2sProductIdList() {
        // This is a one-element list ("001Y"), so a contains check is equivalent to comparing with
        // that single ID.
        return Collections.unmodifiableList(Arrays.asList(HONOR_ROUTER_2S_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取荣耀路由Pro产品的设备id列表
     *
     * @return 设备ID列表
     */
    public static List getHonorRouterProProductIdList() {
        // "0001" is also returned by getOldProductIdList, so contains is true in both lists for
        // that ID and the order in which a caller checks them decides the outcome.
        return Collections.unmodifiableList(Arrays.asList(HONOR_ROUTER_PRO_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取荣耀路由Pro游戏路由器产品的设备id列表
     *
     * @return 设备ID列表
     */
    public static List getHonorRouterProGameProductIdList() {
        // This list holds only lowercase "000a", which is distinct from "000A" in the Honor Router
        // 2 list.
        return Collections.unmodifiableList(Arrays.asList(HONOR_ROUTER_PRO_GAME_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取荣耀路由Pro2产品的设备id列表
     *
     * @return 设备ID列表
     */
    public static List getHonorRouterPro2ProductIdList() {
        // This list has two IDs, "0015" and "006K", and neither appears in the Pro list.
        return Collections.unmodifiableList(Arrays.asList(HONOR_ROUTER_PRO2_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取路由 S1的设备id列表
     *
     * @return 设备ID列表
     */
    public static List getHiRouterS1ProductIdList() {
        // This is a single-entry list holding "000h".
        return Collections.unmodifiableList(Arrays.asList(HI_ROUTER_S1_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取荣耀路由 H1的设备id列表
     *
     * @return 设备ID列表
     */
    public static List getHonorRouterH1ProductIdList() {
        // This list holds two IDs, "000g" and "0074".
        return Collections.unmodifiableList(Arrays.asList(HONOR_ROUTER_H1_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取荣耀路由 X2的设备id列表
     *
     * @return 设备ID列表
     */
    public static List getHonorRouterX2ProductIdList() {
        // This list has 5 IDs: "0020", "002R", "002S", "002X" and "004E".
        return Collections.unmodifiableList(Arrays.asList(HONOR_ROUTER_X2_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取华为路由器Q1的设备id列表
     *
     * @return 设备ID列表
     */
    public static List getHuaweiRouterQ1ProductIdList() {
        // This is a single-entry list holding "0007".
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_Q1_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器A1产品的设备id列表
     *
     * @return 设备ID列表
     */
    public static List getHuaweiRouterA1ProductIdList() {
        // This list has 6 IDs, five uppercase-style entries plus lowercase "000e".
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_A1_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器WS318N产品的设备id列表
     *
     * @return 设备ID列表
     */
    public static List getHuaweiRouterWs318nProductIdList() {
        // This list has 4 IDs, ending with "004K".
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS318N_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器WS832产品的设备id列表
     *
     * @return 设备ID列表
     */
    public static List getHuaweiRouterWs832ProductIdList() {
        // "0002" is also in the old product ID list, so both lookups return true for it.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS832_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器WS5100产品的设备id列表
     *
     * @return 设备ID列表
     */
    public static List getHuaweiRouterWs5100ProductIdList() {
        // This is a single-entry list holding lowercase "000o".
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5100_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器WS5102产品的设备id列表
     *
     * @return 设备ID列表
     */
    public static List getHuaweiRouterWs5102ProductIdList() {
        // This holds only "0013". The WS5102_18 IDs ("K01C", "K10L") are kept in a separate list
        // and are not matched here.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5102_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器WS5200产品的设备id列表
     *
     * @return 设备ID列表
     */
    public static List getHuaweiRouterWs5200ProductIdList() {
        // The WS5200 IDs are split across four non-overlapping lists: this one (4 IDs), Enhance,
        // oversea and _12. A check for any WS5200 must test all four.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5200_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取华为WS5200 Enhance产品的设备ID列表
     *
     * @return 设备id列表
     */
    public static List getHuaweiRouterWs5200EnhanceProductIdList() {
        // This list has two IDs, "002Q" and "002Y", and neither appears in the base WS5200 list.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5200_ENHANCE_PRODUCT_ID_ARRAY));
    }

    /**
     * 海外华为路由器WS5200产品设备ID列表
     *
     * @return 设备id列表
     */
    public static List getHuaweiRouterWs5200OverseaProductIdList() {
        // This list has two IDs. Their order ("0078" before "0077") does not affect contains.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5200_OVERSEA_ID_ARRAY));
    }

    /**
     * 华为路由器WS6500_10产品设备ID列表
     *
     * @return 设备id列表
     */
    public static List getHuaweiRouterWs650010ProductIdList() {
        // This list has one ID, "002W". It is separate from the _11 list (3 IDs) and the _18 list
        // (6 IDs).
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS6500_10_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器WS6500_11产品设备ID列表
     *
     * @return 设备id列表
     */
    public static List getHuaweiRouterWs650011ProductIdList() {
        // This list has 3 IDs: "003U", "0073" and "0075".
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS6500_11_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器WS5200_12产品设备ID列表
     *
     * @return 设备id列表
     */
    public static List getHuaweiRouterWs520012ProductIdList() {
        // This is a single-entry list holding "0040".
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5200_12_PRODUCT_ID_ARRAY));
    }

    /**
     * 荣耀路由器CT31_10产品设备ID列表
     *
     * @return 设备id列表
     */
    public static List getHonorGameRouterCt3110ProductIdList() {
        // This list has two entries, "003Y" and "0Z3Y". They differ only in their second
        // character.
        return Collections.unmodifiableList(Arrays.asList(HONOR_GAME_ROUTER_CT31_10_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器WS5800_10产品设备ID列表
     *
     * @return 设备id列表
     */
    public static List getHuaweiRouterWs580010ProductIdList() {
        // This list has 13 IDs and also forms the first part of getChildSaveProductIdList.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5800_10_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取华为路由器WS7100白色产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getDomesticWs7100WhiteProductIdList() {
        // This list has 4 IDs and is part of the child-save list. The overseas WS7100 white IDs
        // are kept apart and are not included there.
        return Collections.unmodifiableList(Arrays.asList(DOMESTIC_WS7100_WHITE_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取华为路由器WS7200白色产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getDomesticWs7200WhiteProductIdList() {
        // This list has two IDs, "K018" and "K10G", and is included in the child-save list.
        return Collections.unmodifiableList(Arrays.asList(DOMESTIC_WS7200_WHITE_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取华为路由器WS7100黑色产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getDomesticWs7100BlackProductIdList() {
        // This is a one-element list ("K10F") that is included in the child-save list.
        return Collections.unmodifiableList(Arrays.asList(DOMESTIC_WS7100_BLACK_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取华为路由器WS7200黑色产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getDomesticWs7200BlackProductIdList() {
        // This is a one-element list ("K10H") that is included in the child-save list.
        return Collections.unmodifiableList(Arrays.asList(DOMESTIC_WS7200_BLACK_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取海外WS7100白色产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getOverseasWs7100WhiteProductIdList() {
        // This list has 3 IDs and shares none with the domestic WS7100 white list. It is not part
        // of the child-save list.
        return Collections.unmodifiableList(Arrays.asList(OVERSEAS_WS7100_WHITE_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取海外WS7100黑色产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getOverseasWs7100BlackProductIdList() {
        // This list has 4 IDs, including "K01E" and "K01F".
        return Collections.unmodifiableList(Arrays.asList(OVERSEAS_WS7100_BLACK_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取海外WS7200白色产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getOverseasWs7200WhiteProductIdList() {
        // This list has 4 IDs, including "K019" and "K01A".
        return Collections.unmodifiableList(Arrays.asList(OVERSEAS_WS7200_WHITE_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取海外WS7200黑色产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getOverseasWs7200BlackProductIdList() {
        // This list has 4 IDs: "K105", "K020", "K021" and "K107".
        return Collections.unmodifiableList(Arrays.asList(OVERSEAS_WS7200_BLACK_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取华为路由器WS5281产品ID列表
     *
     * @return 设备id列表
     */
    public static List getHuaweiRouterWs5281ProductIdList() {
        // This list has 3 IDs and is the last group appended in getChildSaveProductIdList.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5281_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取华为路由器子板WS5281产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getHuaweiRouterChildWs5281ProductIdList() {
        // This list has two IDs, "K014" and "K10Q", which are kept apart from the plain WS5281
        // list.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_CHILD_WS5281_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取华为路由器WS5102_18产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getHuaweiRouterWs510218ProductIdList() {
        // This list has two IDs, "K01C" and "K10L".
        return Collections.unmodifiableList(Arrays.asList(WS5102_18_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取华为路由器WS6500_18产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getHuaweiRouterWs650018ProductIdList() {
        // This list has 6 IDs. Their order in the array is not sorted, which does not matter for
        // contains.
        return Collections.unmodifiableList(Arrays.asList(WS6500_18_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取华为路由器TC5206产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getHuaweiRouterTc5206ProductIdList() {
        // The trailing comma after "K10M" in the source array is legal Java and adds no element,
        // so the list has 4 IDs.
        return Collections.unmodifiableList(Arrays.asList(TC5206_10_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取荣耀路由器CD35产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getHonorRouterCd35ProductIdList() {
        // This list has 7 L-prefixed IDs.
        return Collections.unmodifiableList(Arrays.asList(CD35_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取荣耀路由器CD13产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getHonorRouterCd13ProductIdList() {
        // This list has two IDs, "L003" and "L104".
        return Collections.unmodifiableList(Arrays.asList(CD13_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取荣耀路由器XD20产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getHonorRouterXd20ProductIdList() {
        // This list has two IDs, "L105" and "L10C". "L10A" is not here; it is returned by
        // getHuaweiRouterXd20OverseaProductIdList.
        return Collections.unmodifiableList(Arrays.asList(XD20_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取WiFi Extender产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getWiFiExtenderProductIdList() {
        // This is a single-entry list holding "0017".
        return Collections.unmodifiableList(Arrays.asList(WIFI_EXTENDER));
    }

    /**
     * 旧版本的ProductId
     *
     * @return 设备id列表
     */
    public static List getOldProductIdList() {
        // Both entries also appear in other model lists: "0001" in the Pro list and "0002" in the
        // WS832 list.
        return Collections.unmodifiableList(Arrays.asList(OLD_PRODUCT_ID_ARRAY));
    }

    /**
     * 获取华为路由器XD20国际版产品的设备id列表
     *
     * @return 设备id列表
     */
    public static List getHuaweiRouterXd20OverseaProductIdList() {
        // This returns a one-element list holding "L10A", read from
        // DOMESTIC_XD20_WHITE_PRODUCT_ID_ARRAY.
        return Collections.unmodifiableList(Arrays.asList(DOMESTIC_XD20_WHITE_PRODUCT_ID_ARRAY));
    }
}
