/*
 * Maps a router product id and an image-type key to a drawable resource id for the setup guide
 * screens. getGuideImage first rejects empty input, then checks the id against a fixed sequence of
 * product-id lists from RouterProdIdConstant and hands the type to the private helper for the
 * first list that contains it. Each helper is a string switch over the same four type keys and
 * falls back to DEFAULT for any other key. The class keeps no mutable state, and every method is
 * static.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * 引导图片根据路由产品ID返回
 */
public class GuideImageByProductIdUtils {
    /**
     * Fallback used only inside the helpers, when the product id is known but the type key is not
     * one of the four handled keys. An unknown product id or an empty parameter yields 0 instead,
     * so callers can tell "no such product" (0) apart from "known product, unknown image type"
     * (this icon).
     */
    private static final int DEFAULT = R.drawable.icon_router_unknown;

    /**
     * Private so the class is used only through its static methods and never instantiated.
     */
    private GuideImageByProductIdUtils() {
    }

    /**
     * 根据ProductId返回引导图片
     *
     * @param productId 路由器的产品ID
     * @param type 图片类型
     * @return drawable resource id, or 0 if the product id is unknown or a parameter is empty
     */
    public static int getGuideImage(String productId, String type) {
        // TextUtils.isEmpty is true for both null and "", so this guard also keeps a null type
        // from reaching the helpers, where switching on a null String would throw
        // NullPointerException.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(type)) {
            return 0;
        }
        // The lists are tested in this order and the first match wins. If an id were present in
        // two lists, the earlier branch would decide its images, so reordering these branches can
        // change results.
        if (RouterProdIdConstant.getDomesticWs7100WhiteProductIdList().contains(productId)) {
            return getDomesticWs7100WhiteImage(type);
        } else if (RouterProdIdConstant.getDomesticWs7200WhiteProductIdList().contains(productId)) {
            return getDomesticWs7200WhiteImage(type);
        } else if (RouterProdIdConstant.getDomesticWs7100BlackProductIdList().contains(productId)) {
            return getDomesticWs7100BlackImage(type);
        } else if (RouterProdIdConstant.getDomesticWs7200BlackProductIdList().contains(productId)) {
            return getDomesticWs7200BlackImage(type);
        } else if (RouterProdIdConstant.getOverseasWs7100WhiteProductIdList().contains(productId)) {
            return getOverseaWs7100WhiteImage(type);
        } else if (RouterProdIdConstant.getOverseasWs7200WhiteProductIdList().contains(productId)) {
            return getOverseaWs7200WhiteImage(type);
        } else if (RouterProdIdConstant.getOverseasWs7100BlackProductIdList().contains(productId)) {
            return getOverseaWs7100BlackImage(type);
        } else if (RouterProdIdConstant.getOverseasWs7200BlackProductIdList().contains(productId)) {
            return getOverseaWs7200BlackImage(type);
        } else if (RouterProdIdConstant.getHuaweiRouterXd20OverseaProductIdList().contains(productId)) {
            return getOverseaXd20WhiteImage(type);
        } else if (RouterProdIdConstant.getHonorRouterCd35ProductIdList().contains(productId)) {
            return getHonorCd35Image(type);
        } else if (RouterProdIdConstant.getHonorRouterXd20ProductIdList().contains(productId)) {
            return getHonorXd20Image(type);
        }
        // Reached when no list contains the id; 0 is not a valid resource id, so callers must
        // check for it before loading a drawable.
        return 0;
    }

    /**
     * A String switch compares with equals, so keys are case-sensitive and must match exactly. For
     * example, "ROUTER" gives the router picture, but "router" or "ROUTER " falls to default and
     * returns DEFAULT.
     */
    private static int getDomesticWs7100WhiteImage(String type) {
        int result;
        switch (type) {
            case "ROUTER":
                result = R.drawable.router_huawei_ws7100;
                break;
            case "OLDROUTER_LEARING":
                result = R.drawable.huawei_router_domestic_ws7100_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                result = R.drawable.huawei_router_domestic_ws7100_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                result = R.drawable.huawei_router_domestic_ws7100_wrong;
                break;
            default:
                result = DEFAULT;
                break;
        }
        return result;
    }

    /**
     * Only the ROUTER key differs from the previous helper. The other three keys return the same
     * drawables as getDomesticWs7100WhiteImage, so changing one of those drawables affects both
     * product groups.
     */
    private static int getDomesticWs7200WhiteImage(String type) {
        int result;
        switch (type) {
            case "ROUTER":
                result = R.drawable.router_huawei_ws7200;
                break;
            case "OLDROUTER_LEARING":
                result = R.drawable.huawei_router_domestic_ws7100_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                result = R.drawable.huawei_router_domestic_ws7100_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                result = R.drawable.huawei_router_domestic_ws7100_wrong;
                break;
            default:
                result = DEFAULT;
                break;
        }
        return result;
    }

    /**
     * Dark-variant group: ROUTER uses a _dark router drawable, and the three other keys use the
     * domestic black guide drawables.
     */
    private static int getDomesticWs7100BlackImage(String type) {
        int result;
        switch (type) {
            case "ROUTER":
                result = R.drawable.router_huawei_ws7100_dark;
                break;
            case "OLDROUTER_LEARING":
                result = R.drawable.domestic_7100_blcak_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                result = R.drawable.domestic_7100_black_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                result = R.drawable.domestic_7100_black_wrong;
                break;
            default:
                result = DEFAULT;
                break;
        }
        return result;
    }

    /**
     * Shares its three non-ROUTER drawables with getDomesticWs7100BlackImage; only the ROUTER
     * image is specific to this group.
     */
    private static int getDomesticWs7200BlackImage(String type) {
        int result;
        switch (type) {
            case "ROUTER":
                result = R.drawable.router_huawei_ws7200_dark;
                break;
            case "OLDROUTER_LEARING":
                result = R.drawable.domestic_7100_blcak_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                result = R.drawable.domestic_7100_black_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                result = R.drawable.domestic_7100_black_wrong;
                break;
            default:
                result = DEFAULT;
                break;
        }
        return result;
    }

    /**
     * Overseas white group; its three non-ROUTER drawables are reused unchanged by
     * getOverseaWs7200WhiteImage.
     */
    private static int getOverseaWs7100WhiteImage(String type) {
        int result;
        switch (type) {
            case "ROUTER":
                result = R.drawable.router_huawei_oversea_ws7100;
                break;
            case "OLDROUTER_LEARING":
                result = R.drawable.oversea_7100_white_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                result = R.drawable.oversea_7100_white_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                result = R.drawable.oversea_7100_white_wrong;
                break;
            default:
                result = DEFAULT;
                break;
        }
        return result;
    }

    /**
     * Same as the previous helper except for the ROUTER drawable.
     */
    private static int getOverseaWs7200WhiteImage(String type) {
        int result;
        switch (type) {
            case "ROUTER":
                result = R.drawable.router_huawei_oversea_ws7200;
                break;
            case "OLDROUTER_LEARING":
                result = R.drawable.oversea_7100_white_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                result = R.drawable.oversea_7100_white_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                result = R.drawable.oversea_7100_white_wrong;
                break;
            default:
                result = DEFAULT;
                break;
        }
        return result;
    }

    /**
     * The three non-ROUTER keys here return the oversea_7200 black drawables, the same ids
     * getOverseaWs7200BlackImage returns. Only ROUTER selects a drawable specific to this group.
     */
    private static int getOverseaWs7100BlackImage(String type) {
        int result;
        switch (type) {
            case "ROUTER":
                result = R.drawable.router_huawei_oversea_ws7100_dark;
                break;
            case "OLDROUTER_LEARING":
                result = R.drawable.oversea_7200_blcak_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                result = R.drawable.oversea_7200_black_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                result = R.drawable.oversea_7200_black_wrong;
                break;
            default:
                result = DEFAULT;
                break;
        }
        return result;
    }

    /**
     * Differs from getOverseaWs7100BlackImage only in the ROUTER drawable.
     */
    private static int getOverseaWs7200BlackImage(String type) {
        int result;
        switch (type) {
            case "ROUTER":
                result = R.drawable.router_huawei_oversea_ws7200_dark;
                break;
            case "OLDROUTER_LEARING":
                result = R.drawable.oversea_7200_blcak_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                result = R.drawable.oversea_7200_black_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                result = R.drawable.oversea_7200_black_wrong;
                break;
            default:
                result = DEFAULT;
                break;
        }
        return result;
    }

    /**
     * Selected for ids in the overseas list checked before the two groups below. Each of its four
     * keys maps to its own drawable, none shared with another helper.
     */
    private static int getOverseaXd20WhiteImage(String type) {
        int result;
        switch (type) {
            case "ROUTER":
                result = R.drawable.router_honor_oversea_xd20;
                break;
            case "OLDROUTER_LEARING":
                result = R.drawable.oversea_xd20_white_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                result = R.drawable.oversea_xd20_white_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                result = R.drawable.oversea_xd20_white_wrong;
                break;
            default:
                result = DEFAULT;
                break;
        }
        return result;
    }

    /**
     * Each of the four keys maps to a drawable used by no other helper.
     */
    private static int getHonorCd35Image(String type) {
        int result;
        switch (type) {
            case "ROUTER":
                result = R.drawable.router_huawei_cd35_10;
                break;
            case "OLDROUTER_LEARING":
                result = R.drawable.honor_router_cd35_10_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                result = R.drawable.honor_router_cd35_10_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                result = R.drawable.honor_router_cd35_10_wrong;
                break;
            default:
                result = DEFAULT;
                break;
        }
        return result;
    }

    /**
     * Last group in the chain: it is reached only when the id is absent from every earlier list.
     * Each of its four keys has its own drawable.
     */
    private static int getHonorXd20Image(String type) {
        int result;
        switch (type) {
            case "ROUTER":
                result = R.drawable.router_honor_xd20;
                break;
            case "OLDROUTER_LEARING":
                result = R.drawable.honor_router_xd20_10_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                result = R.drawable.honor_router_xd20_10_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                result = R.drawable.honor_router_xd20_10_wrong;
                break;
            default:
                result = DEFAULT;
                break;
        }
        return result;
    }
}
