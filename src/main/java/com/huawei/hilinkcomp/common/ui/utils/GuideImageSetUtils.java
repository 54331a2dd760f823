/*
 * Picks the drawable for a router setup guide and shows it in an ImageView, choosing by device
 * identity and by a scenario key. The public entry point checks its inputs and then asks the
 * product-id lookup for a drawable. When that returns 0, it walks a fixed chain of model
 * predicates, spread over three methods, that each match by substring of the device name. The
 * first predicate that matches passes the scenario key to its paired setter, whose switch maps
 * ROUTER, the two learning keys and the no-wire key to drawables and returns NO_MATCH_ID for
 * anything else. Because matching is by substring and stops at the first hit, the order of the
 * chain decides which of two overlapping model names wins. Every member is static and every field
 * is final, so no call order is required.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * 指导图片设置工具类
 */
public class GuideImageSetUtils {
    /**
     * Fallback drawable returned when a setter has no case for the key or the device name is
     * empty, so the model-name path never hands back 0.
     */
    private static final int NO_MATCH_ID = R.drawable.icon_router_unknown;
    private static final String TAG = "GuideImageSetUtils";

    /**
     * Scenario keys for whichKey; the setters switch on these exact strings, and REPEATER is
     * handled only by setDefaultImage, so every model-specific setter returns NO_MATCH_ID for it.
     */
    public static final String OLDROUTER_LEARING = "OLDROUTER_LEARING";
    public static final String OLDROUTER_LEARING_SCROLLVIEW = "OLDROUTER_LEARING_SCROLLVIEW";
    public static final String NETWORK_SET_NO_NETWORK_WIRE = "NETWORK_SET_NO_NETWORK_WIRE";
    public static final String REPEATER = "REPEATER";
    public static final String ROUTER = "ROUTER";

    /**
     * The private constructor keeps this static-only helper from being instantiated.
     */
    private GuideImageSetUtils() {
    }

    /**
     * 图片资源设置
     *
     * @param imageView 传过来的imageView
     * @param productId 产品id
     * @param deviceName 设备名称
     * @param whichKey 场景
     */
    public static void setRouterGuideImage(ImageView imageView, String productId, String deviceName, String whichKey) {
        // With neither identifier available, the method logs and returns without touching the
        // ImageView, so the view keeps whatever image it already had rather than showing the
        // fallback.
        if (TextUtils.isEmpty(productId) && TextUtils.isEmpty(deviceName)) {
            FileLogger.log(4, TAG,
                FileLogger.buildMessage(new Object[]{"setRouterGuideImage productId and deviceModel null"}));
            return;
        }

        // The non-empty whichKey check matters beyond this method: the model setters switch on the
        // key, and a switch on a null String throws NullPointerException.
        if (!TextUtils.isEmpty(whichKey) && imageView != null) {
            FileLogger.log(4, TAG,
                FileLogger.buildMessage(new Object[]{"productId:deviceModel:whichKey", productId, deviceName, whichKey}));
            // Resolution runs synchronously before the id is applied; a known key with a model
            // that matches nothing still yields an image, either the common router set or
            // NO_MATCH_ID.
            ImageLoader.setImageResource(imageView, getResourcesByDeviceModel(productId, deviceName, whichKey));
        } else {
            // A missing key or view is only logged; no image is set and no exception is raised.
            FileLogger.log(4, TAG,
                FileLogger.buildMessage(new Object[]{"setRouterGuideImage whichKey or imageView null"}));
        }
    }

    /**
     * 不同的场景和设备名称，匹配不同的图片
     * 匹配逻辑：
     * 1. 先通过Product_id 进行匹配
     * 2. 如果无法通过ProductId 匹配上图片，使用Model 进行匹配
     * @param productId 产品型号的id
     * @param deviceName 型号名
     * @param whichKey 场景
     * @return 对应的图片
     */
    public static int getResourcesByDeviceModel(String productId, String deviceName, String whichKey) {
        // Stage one: whenever the product-id lookup returns a nonzero id, that id is returned as
        // is and deviceName is never examined, so whichKey is not switched on here either.
        int id = GuideImageByProductIdUtils.getGuideImage(productId, whichKey);
        if (id != 0) {
            return id;
        }
        // An empty or null model returns the fallback at once; this guard is what lets the
        // unguarded predicates below call contains on deviceName without their own null check.
        if (TextUtils.isEmpty(deviceName)) {
            return NO_MATCH_ID;
        }
        // Order matters because each predicate tests substrings. For example deviceName
        // "WS5280-11" with whichKey OLDROUTER_LEARING fails isHonerX2 and isHonerPro2, hits
        // isRouterQ2Pro and returns img_replace_q2pro_02; if isRouterQ2 ("WS5280") ran first it
        // would return img_replace_q2_02 instead. In the same way, isHiRouterH1 must run before
        // isHonerRouterPro, which also matches "HiRouter".
        if (isHonerX2(deviceName)) {
            return setHonerX2Image(whichKey);
        } else if (isHonerPro2(deviceName)) {
            return setHonerPro2Image(whichKey);
        } else if (isRouterQ2Pro(deviceName)) {
            return setRouterQ2ProImage(whichKey);
        } else if (isHuaWeiWs5200Enhanced(deviceName)) {
            return setHuaWei5200EnhancedImage(whichKey);
        } else if (isRouterQ2ProSmall(deviceName)) {
            return setRouterQ2ProSmallImage(whichKey);
        } else if (isHuaWeiWs650011(deviceName)) {
            return setHuaWei650011Image(whichKey);
        } else if (isHuaWeiWs6500(deviceName)) {
            return setHuaWei650010Image(whichKey);
        } else if (isHonerWs832(deviceName)) {
            return setHonerWs832Image(whichKey);
        } else if (isHuaWeiWs5100(deviceName)) {
            return setHuaWeiWs5100Image(whichKey);
        } else if (isHuaWeiWs520012(deviceName)) {
            return setHuaWeiWs520012Image(whichKey);
        } else if (isHonorGameRouter(deviceName)) {
            return setHonorGameRouterImage(whichKey);
        } else if (isHuaWei5102(deviceName)) {
            return setHuaWei5102Image(whichKey);
        } else if (isHiRouterH1(deviceName)) {
            return setHiRouterH1Image(whichKey);
        } else if (isHuaWeiOverseaWs5200(deviceName)) {
            return setHuaWeiOverseaWs5200(whichKey);
        } else if (isHuaWeiRouterA2(deviceName)) {
            return setHuaWeiRouterA2Image(whichKey);
        } else if (isHuaWeiDomesticWs7100(deviceName)) {
            return setHuaWeiDomesticWs7100(whichKey);
        } else if (isHuaWeiWs5281(deviceName)) {
            return setHuaWeiWs5281Image(whichKey);
        } else if (isHuaWeiQ2sSon(deviceName)) {
            return setHuaWeiQ2sSonImage(whichKey);
        } else if (isHuaWei318(deviceName)) {
            return setHuaWei318Image(whichKey);
        }
        // Names not matched by this first batch go on through two more chains; together the three
        // methods form a single priority list.
        return getRouterResourcesNextBatch(deviceName, whichKey);
    }

    /**
     * Second batch; its WS5200-18 test must stay ahead of the bare WS5200 test in
     * getCommonRouterResources. Example: "WS5200-18" contains none of -11, -16, -12, -17, -21, -31
     * or TC5200, so it passes the whole first batch, reaches isHuaWeiTc5206, and with ROUTER
     * returns router_huawei_tc5206_10 rather than router_huawei_ws5200.
     */
    private static int getRouterResourcesNextBatch(String deviceModel, String whichKey) {
        if (isHuaWeiWs510218(deviceModel)) {
            return setHuaWeiWs510218Image(whichKey);
        } else if (isHuaWeiWs650018(deviceModel)) {
            return setHuaWeiWs650018Image(whichKey);
        } else if (isHuaWeiTc5206(deviceModel)) {
            return setHuaWeiTc5206Image(whichKey);
        } else if (isHonorCd13(deviceModel)) {
            return setHonorCd13Image(whichKey);
        } else {
            return getCommonRouterResources(deviceModel, whichKey);
        }
    }

    /**
     * Last chain, holding the broadest patterns (WS5280, WS5200, HiRouter), which is why it runs
     * after every narrower test. When nothing matches, the caller's key goes to setDefaultImage,
     * so an unknown model still gets the common router images for the four known keys.
     */
    private static int getCommonRouterResources(String deviceModel, String whichKey) {
        if (isRouterQa(deviceModel)) {
            return setRouterQaImage(whichKey);
        } else if (isRouterQ2(deviceModel)) {
            return setRouterQ2Image(whichKey);
        } else if (isHonerRouter2(deviceModel)) {
            return setHonerRouter2Image(whichKey);
        } else if (isHonerRouterPro(deviceModel)) {
            return setHonerRouterProImage(whichKey);
        } else if (isHuaWei5200(deviceModel)) {
            return setHuaWei5200Image(whichKey);
        } else if (isHuaweiWifiExtender(deviceModel)) {
            // Extenders ignore the requested scenario and get the repeater image for any whichKey,
            // including keys no setter knows.
            return setDefaultImage(REPEATER);
        } else {
            return setDefaultImage(whichKey);
        }
    }

    /**
     * Matches extenders by either of two model substrings and returns false for a null or empty
     * name.
     */
    private static boolean isHuaweiWifiExtender(String model) {
        return !TextUtils.isEmpty(model) && (model.contains("WS331c-80") || model.contains("WE3200"));
    }

    /**
     * Any one of four model substrings selects the setRouterQaImage set; a null or empty name
     * returns false.
     */
    private static boolean isRouterQa(String model) {
        if (!TextUtils.isEmpty(model)) {
            return model.contains("WS852") || model.contains("WS833") || model.contains("WS826")
                || model.contains("WS560");
        }
        return false;
    }

    private static boolean isRouterQ2(String model) {
        if (!TextUtils.isEmpty(model)) {
            return model.contains("WS5280");
        }
        return false;
    }

    /**
     * Five model substrings share the cd21 router image and the honor learning images.
     */
    private static boolean isHonerRouter2(String model) {
        if (!TextUtils.isEmpty(model)) {
            return model.contains("CD28") || model.contains("WS831") || model.contains("CD20")
                || model.contains("CD22")
                || model.contains("CD21");
        }
        return false;
    }

    /**
     * Besides three substrings, an exact match against the app's localized Honor_Router_name
     * string counts. That string is read through App.getAppContext(), so the application context
     * must be available whenever this chain is reached.
     */
    private static boolean isHonerRouterPro(String model) {
        if (!TextUtils.isEmpty(model)) {
            return model.contains("WS851") || model.contains(("Hi-Router")) || model.contains("HiRouter")
                || model.equals(App.getAppContext().getString(R.string.Honor_Router_name));
        }
        return false;
    }

    /**
     * Unlike the guarded predicates there is no empty check here; it relies on
     * getResourcesByDeviceModel having rejected empty names, and a null argument would throw on
     * contains.
     */
    private static boolean isHuaWei318(String model) {
        return model.contains("WS318n");
    }

    /**
     * The bare "WS5200" pattern also matches every suffixed WS5200 variant, which is why this test
     * sits near the end of the chain behind the -11, -12, -16, -17, -18, -21 and -31 tests.
     */
    private static boolean isHuaWei5200(String model) {
        return model.contains("WS5200");
    }

    /**
     * "X2" is matched anywhere in the name and this is the first model test, so any name
     * containing those two characters gets the X2 images ahead of every other rule.
     */
    private static boolean isHonerX2(String productName) {
        if (!TextUtils.isEmpty(productName)) {
            return productName.contains("X2") || productName.contains("CD15") || productName.contains("CD16")
                || productName.contains("CD17") || productName.contains("CD18");
        }
        return false;
    }

    private static boolean isHonerPro2(String productName) {
        if (!TextUtils.isEmpty(productName)) {
            return productName.contains("CD30");
        }
        return false;
    }

    /**
     * These three WS5280 variants must be tested before isRouterQ2, because each of them also
     * contains "WS5280".
     */
    private static boolean isRouterQ2Pro(String productName) {
        if (!TextUtils.isEmpty(productName)) {
            return productName.contains("WS5280-11") || productName.contains("WS5280-21")
                || productName.contains("WS5280-16");
        }
        return false;
    }

    /**
     * Any of three substrings selects the enhanced WS5200 images; like isHuaWei318, it has no
     * empty check and depends on the caller's guard.
     */
    private static boolean isHuaWeiWs5200Enhanced(String productName) {
        if (productName.contains("WS5200-11")) {
            return true;
        } else if (productName.contains("TC5200")) {
            return true;
        } else {
            return productName.contains("WS5200-16");
        }
    }

    /**
     * Shared pattern for the model setters: one case per scenario key and NO_MATCH_ID otherwise.
     * whichKey must be non-null here, because a switch on a null String throws.
     */
    private static int setRouterQaImage(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_ws833;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_q1_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_q1_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_q1_wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    private static int setRouterQ2Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_q2;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_q2_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_q2_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_q2__wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    private static int setHonerRouter2Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_honor_cd21;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_honor_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_honor_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_honor_wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    private static int setHonerRouterProImage(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.image_hilink_router_01;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_basics_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_basics_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_basics__wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * The learning and no-wire drawables returned here are reused by setHonerWs832Image,
     * setHuaWeiWs5100Image and setHuaWei5102Image, so replacing one of those resources changes the
     * guide for all four models.
     */
    private static int setHuaWei5200Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_ws5200;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_5200_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_5200_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_5200__wrong00;
            default:
                return NO_MATCH_ID;
        }
    }

    private static int setHuaWei318Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_ws318n;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_318n_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_318n_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_318n__wrong00;
            default:
                return NO_MATCH_ID;
        }
    }

    private static int setHonerX2Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_honor_x2;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_x2_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_x2_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_x2_04;
            default:
                return NO_MATCH_ID;
        }
    }

    private static int setHonerPro2Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_honor_cd30;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace__pro2_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace__pro2_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace__pro2_04;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * ROUTER returns the same router_huawei_q2 drawable as setRouterQ2Image; only the learning and
     * no-wire images differ between the two sets.
     */
    private static int setRouterQ2ProImage(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_q2;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_q2pro_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_q2pro_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_q2pro_wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    private static int setHuaWei5200EnhancedImage(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_ws5200_zqb;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_ws5200_11_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_ws5200_11_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_ws5200_11_wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * This is the only setter that handles REPEATER. It is reached with the forced REPEATER key
     * for extenders, or with the caller's own key for models nothing else matched.
     */
    private static int setDefaultImage(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.common_router_master;
            case OLDROUTER_LEARING:
                return R.drawable.common_router_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.common_router_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.common_router_wrong;
            case REPEATER:
                return R.drawable.image_hilink_router_002;
            default:
                return NO_MATCH_ID;
        }
    }

    private static boolean isRouterQ2ProSmall(String productName) {
        if (!TextUtils.isEmpty(productName)) {
            return productName.contains("PT8020");
        }
        return false;
    }

    /**
     * Handles only the ROUTER scenario and compares with ROUTER.equals, so a null or other key
     * returns NO_MATCH_ID instead of throwing.
     */
    private static int setRouterQ2ProSmallImage(String whichKey) {
        if (ROUTER.equals(whichKey)) {
            return R.drawable.router_huawei_pt8020;
        }
        return NO_MATCH_ID;
    }

    /**
     * Matches only the -10 variant; the -11, -17 and -18 names are claimed by their own
     * predicates, one earlier in the chain and two in the second batch.
     */
    private static boolean isHuaWeiWs6500(String productName) {
        return productName.contains("WS6500-10");
    }

    private static int setHuaWei650010Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_ws6500_10;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_ws6500_10_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_ws6500_10_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_ws6500_10_wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * WS6500-11, WS5106-10 and WS5108-10 all map to the same WS6500-11 image set; this test runs
     * before the WS6500-10 test.
     */
    private static boolean isHuaWeiWs650011(String productName) {
        return productName.contains("WS6500-11") || productName.contains("WS5106-10")
            || productName.contains("WS5108-10");
    }

    private static int setHuaWei650011Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_ws6500_11;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_ws6500_11_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_ws6500_11_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_ws6500_11_wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    private static boolean isHonerWs832(String productName) {
        if (!TextUtils.isEmpty(productName)) {
            return productName.contains("WS832");
        }
        return false;
    }

    private static int setHonerWs832Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_ws832;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_5200_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_5200_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_5200__wrong00;
            default:
                return NO_MATCH_ID;
        }
    }

    private static boolean isHuaWeiWs5100(String productName) {
        if (!TextUtils.isEmpty(productName)) {
            return productName.contains("WS5100");
        }
        return false;
    }

    private static int setHuaWeiWs5100Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_ws5100;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_5200_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_5200_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_5200__wrong00;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * The -12 and -17 variants are tested here, ahead of the generic WS5200 test, so they get
     * their own image set instead of the plain WS5200 one.
     */
    private static boolean isHuaWeiWs520012(String productName) {
        return productName.contains("WS5200-12") || productName.contains("WS5200-17");
    }

    private static int setHuaWeiWs520012Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_ws5200_12;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_5200_12_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_5200_12_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_ws5200_12_wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    private static boolean isHonorGameRouter(String productName) {
        return productName.contains("CT31-10");
    }

    private static int setHonorGameRouterImage(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_ct31;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_ct31_10_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_ct31_10_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_ct31_10_wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    private static boolean isHuaWei5102(String productName) {
        return productName.contains("WS5102-10");
    }

    private static int setHuaWei5102Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_ws5102;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_5200_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_5200_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_5200__wrong00;
            default:
                return NO_MATCH_ID;
        }
    }

    private static boolean isHiRouterH1(String productName) {
        return productName.contains("HiRouter-H1") || productName.contains("CD10-10");
    }

    /**
     * Uses its own router image but the same basics learning and no-wire images as
     * setHonerRouterProImage.
     */
    private static int setHiRouterH1Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_honor_h1;
            case OLDROUTER_LEARING:
                return R.drawable.img_replace_basics_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.img_replace_basics_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.img_replace_basics__wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * Any name containing WS5800, with or without one of the listed suffixes, selects the WS5800
     * image set.
     */
    private static boolean isHuaWeiRouterA2(String productName) {
        return productName.contains("WS5800-10") || productName.contains("WS5800-20")
            || productName.contains("WS5800-30") || productName.contains("WS5800");
    }

    private static int setHuaWeiRouterA2Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_ws5800;
            case OLDROUTER_LEARING:
                return R.drawable.huawei_router_ws5800_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.huawei_router_ws5800_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.huawei_router_ws5800_wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * Overseas -21 and -31 variants, caught here before the bare WS5200 test in the last chain.
     */
    private static boolean isHuaWeiOverseaWs5200(String productName) {
        return productName.contains("WS5200-21") || productName.contains("WS5200-31");
    }

    private static int setHuaWeiOverseaWs5200(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_oversea_ws5200;
            case OLDROUTER_LEARING:
                return R.drawable.huawei_router_ws5200_oversea_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.huawei_router_ws5200_oversea_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.huawei_router_ws5200_oversea_wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * Three model families, WS7100, WS7200 and WS7103, share one image set.
     */
    private static boolean isHuaWeiDomesticWs7100(String productName) {
        return productName.contains("WS7100") || productName.contains("WS7200") || productName.contains("WS7103");
    }

    private static int setHuaWeiDomesticWs7100(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_ws7100;
            case OLDROUTER_LEARING:
                return R.drawable.huawei_router_domestic_ws7100_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.huawei_router_domestic_ws7100_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.huawei_router_domestic_ws7100_wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * "WS5281" does not contain "WS5280", so these names are never claimed by the WS5280
     * predicates and land here.
     */
    private static boolean isHuaWeiWs5281(String productName) {
        return productName.contains("WS5281");
    }

    private static boolean isHuaWeiQ2sSon(String productName) {
        return productName.contains("PT8021-10");
    }

    /**
     * Like setRouterQ2ProSmallImage, only ROUTER has a drawable, and the equals call tolerates a
     * null key.
     */
    private static int setHuaWeiQ2sSonImage(String whichKey) {
        if (ROUTER.equals(whichKey)) {
            return R.drawable.router_huawei_pt8021_10;
        }
        return NO_MATCH_ID;
    }

    private static int setHuaWeiWs5281Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_ws5281;
            case OLDROUTER_LEARING:
                return R.drawable.huawei_router_ws5281_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.huawei_router_ws5281_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.huawei_router_ws5281_wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * "WS5102-18" does not contain "WS5102-10", so these names pass isHuaWei5102 in the first
     * batch and are matched here.
     */
    private static boolean isHuaWeiWs510218(String productName) {
        return productName.contains("WS5102-18");
    }

    private static int setHuaWeiWs510218Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_ws5102_18;
            case OLDROUTER_LEARING:
                return R.drawable.huawei_router_ws5102_18_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.huawei_router_ws5102_18_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.huawei_router_ws5102_18_wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * Four model substrings share the WS6500-18 image set.
     */
    private static boolean isHuaWeiWs650018(String productName) {
        return productName.contains("WS6500-18") || productName.contains("WS6500-17")
            || productName.contains("TC5207-10") || productName.contains("WS6506-10");
    }

    private static int setHuaWeiWs650018Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_ws6500_18;
            case OLDROUTER_LEARING:
                return R.drawable.huawei_router_ws6500_18_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.huawei_router_ws6500_18_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.huawei_router_ws6500_18_wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * Both TC5206-10 and WS5200-18 names select this set, which must come before the generic
     * WS5200 test.
     */
    private static boolean isHuaWeiTc5206(String productName) {
        return productName.contains("TC5206-10") || productName.contains("WS5200-18");
    }

    private static int setHuaWeiTc5206Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_tc5206_10;
            case OLDROUTER_LEARING:
                return R.drawable.huawei_router_tc5205_10_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.huawei_router_tc5205_10_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.huawei_router_tc5205_10_wrong;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * This is the last model-specific test before the broad patterns in getCommonRouterResources.
     */
    private static boolean isHonorCd13(String productName) {
        return productName.contains("CD13-10");
    }

    private static int setHonorCd13Image(String whichKey) {
        switch (whichKey) {
            case ROUTER:
                return R.drawable.router_huawei_cd13_10;
            case OLDROUTER_LEARING:
                return R.drawable.honor_router_cd35_10_02;
            case OLDROUTER_LEARING_SCROLLVIEW:
                return R.drawable.honor_router_cd35_10_03;
            case NETWORK_SET_NO_NETWORK_WIRE:
                return R.drawable.honor_router_cd35_10_wrong;
            default:
                return NO_MATCH_ID;
        }
    }
}
