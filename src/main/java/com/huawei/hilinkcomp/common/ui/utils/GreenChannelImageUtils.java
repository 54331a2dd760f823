/*
 * Works out which icon to show for a host seen on the network and returns it as a
 * DeviceBrandsImageModel holding a drawable and, on some paths, a cloud URL. getHostInfoDrawable
 * picks one of several paths. Outside China on HOME devices it uses generic router, wired or
 * wireless icons; hosts with a product id go through RouterImageUtil's mesh lookup; all other
 * hosts have their type and brand strings normalised into drawable names. updateDeviceIcon and
 * updateMbbHiLinkDeviceIcon run that lookup first, then load the URL through LoadIconThreads when
 * one is set, or otherwise show the local drawable. The class holds only static constants and
 * cannot be instantiated.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.PicassoUtil;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.model.LoadIconConfig;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;

import java.util.Locale;

public class GreenChannelImageUtils {
    private static final String TAG = "GreenChannelImageUtils";

    private static final String WINDOWS = "windows";
    private static final String MICROSOFT = "microsoft";
    private static final String COMPUTER = "computer";
    private static final String DESKTOP = "desktop";
    private static final String ANDROID = "android";
    private static final String MOBILE = "mobile";
    private static final String COMMON_DEFAULT = "common_default";
    private static final String WIFI_MUSIC_PLAYER = "wifimusicplayer";
    private static final String WIFI_LOUDSPEAKER_BOX = "wifiLoudspeakerbox";
    /**
     * Strips whitespace, hyphens and underscores before lowercasing, so "Wifi Music-Player"
     * becomes "wifimusicplayer".
     */
    private static final String REPLACE_REGEX = "\\s|-|_";
    private static final String ROUTER_TYPE = "router";
    private static final String ROUTER_HUAWEI = "router_huawei";
    private static final String ROUTER_HONOR = "router_honor";
    private static final String DEFAULT = "default";
    private static final String COMMON = "common";
    private static final String UNDERLINE = "_";
    private static final String EMPTY = "";
    private static final String DRAWABLE = "drawable";
    private static final String CONNECT_LAN_MODE = "LAN";
    private static final String WIRELESS_SSID = "SSID";

    /**
     * Resources.getIdentifier also returns 0 for a missing name, so 0 means "not found" both here
     * and in the lookup helpers.
     */
    private static final int NO_RESOURCE = 0;

    private GreenChannelImageUtils() {
    }

    /**
     * 获取设备头像
     *
     * @param context 上下文
     * @param device  innerWlanHostInfoIoEntityModel
     * @return DeviceBrandsImageModel
     */
    public static DeviceBrandsImageModel getHostInfoDrawable(Context context,
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel device) {
        // With no context or device, falls back to common_default loaded through the application
        // context; no drawable id is recorded on this path.
        if (context == null || device == null) {
            DeviceBrandsImageModel imageModel = new DeviceBrandsImageModel();
            imageModel.setIconDrawable(ContextCompat.getDrawable(App.getAppContext(), R.drawable.common_default));
            imageModel.setIconCloudUrl("");
            return imageModel;
        }

        // Overseas HOME devices take the separate generic-icon route before the product id is even
        // checked.
        if (!App.isChinaCountry() && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.formatMessage(new Object[]{"use overseas adaptation method"}));
            return getOverseaVersionInfo(context, device);
        }

        // A product id takes precedence over every type and brand string.
        if (!TextUtils.isEmpty(device.getProdId())) {
            return getImageFormMeshDrawable(context, device.getProdId());
        } else {
            // Each string is normalised, and an empty value or "default" becomes the empty string,
            // so later emptiness checks treat them alike.
            String type = typeResourceConversion(device.getIconType());
            String brand = brandsResourceConversion(device.getDevBrands());
            String actualType = typeResourceConversion(device.getActualType());
            String actualVendor = brandsResourceConversion(device.getActualManu());

            // Only non-HOME device types reach this overseas branch. It uses the older Utils
            // lookup when both icon type and brand are blank, or when the vendor class id is
            // exactly "router".
            if (!App.isChinaCountry() && ((TextUtils.isEmpty(type) && TextUtils.isEmpty(brand)) || ROUTER_TYPE.equals(
                device.getVendorClassId()))) {
                return compatibleOverseasOldVersion(context, device);
            }
            // getImageNotModify resolves only when both actual fields are empty; otherwise it
            // yields 0 and getBrandImageId blends the actual values with the icon type and brand.
            int iconId = getImageNotModify(actualVendor, actualType, type, brand);
            if (iconId == NO_RESOURCE) {
                iconId = getBrandImageId(actualType, actualVendor, brand, type);
            }
            // Guards against any lookup that still produced no resource.
            if (iconId == 0) {
                iconId = R.drawable.common_default;
            }

            // For MBB devices the generic icon is replaced by an icon that shows whether the host
            // connects over LAN or WLAN.
            if (iconId == R.drawable.common_default && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                iconId = initMbbDefaultIcon(device);
            }

            // Only this path stores the chosen resource id alongside the drawable.
            DeviceBrandsImageModel imageModel = new DeviceBrandsImageModel();
            imageModel.setIconDrawable(ContextCompat.getDrawable(context, iconId));
            imageModel.setIconCloudUrl("");
            imageModel.setIconDrawableId(iconId);
            return imageModel;
        }
    }

    private static DeviceBrandsImageModel getOverseaVersionInfo(Context context,
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel device) {
        if (context == null || device == null) {
            return getErrorImageModel();
        }
        if (!TextUtils.isEmpty(device.getProdId())) {
            return getOverseaImageFormMeshDrawable(context, device);
        } else {
            // Uses a substring match on the vendor class id, unlike the exact match above, so any
            // value containing "router", or a slave node, gets the router icon.
            boolean isConnectValid = device.getVendorClassId().contains(ROUTER_TYPE) || device.isSlave();
            DeviceBrandsImageModel imageModel = new DeviceBrandsImageModel();
            if (isConnectValid) {
                imageModel.setIconDrawable(ContextCompat.getDrawable(context, R.drawable.common_router_master));
            } else {
                // Other hosts get a generic wired or wireless icon, chosen by their layer-2
                // interface.
                int drawableId = getOverseaCommonDeviceImage(device);
                imageModel.setIconDrawable(ContextCompat.getDrawable(context, drawableId));
            }
            imageModel.setIconCloudUrl("");
            return imageModel;
        }
    }

    private static DeviceBrandsImageModel getErrorImageModel() {
        DeviceBrandsImageModel imageModel = new DeviceBrandsImageModel();
        imageModel.setIconDrawable(ContextCompat.getDrawable(App.getAppContext(), R.drawable.common_default));
        imageModel.setIconCloudUrl("");
        return imageModel;
    }

    private static int initMbbDefaultIcon(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel device) {
        device.getLayer2Interface();

        // The prefix check is case-sensitive: only interfaces beginning with "LAN" get the LAN
        // icon, and everything else gets the WLAN icon.
        return device.getLayer2Interface().startsWith(CONNECT_LAN_MODE) ? R.drawable.ic_mbb_connect_lan
            : R.drawable.ic_mbb_connect_wlan;
    }

    private static DeviceBrandsImageModel getImageFormMeshDrawable(Context context, String proId) {
        int drawableId = NO_RESOURCE;
        String url = "";
        SimpleRouterInfo innerInfo = new SimpleRouterInfo();
        innerInfo.setProId(proId);
        // The mesh lookup runs only for HOME devices, so on other device types drawableId stays 0
        // and the fallback below always applies.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            drawableId = RouterImageUtil.getInstance().getRouterMeshDrawable(innerInfo, true);
        }
        // When no local drawable matches, the default icon serves as a placeholder and PicassoUtil
        // builds a cloud URL from the product id; this is the only path that sets a non-empty URL.
        if (drawableId == NO_RESOURCE) {
            drawableId = R.drawable.common_default;
            url = PicassoUtil.getDeviceIconCloudUrlById(proId);
        }
        DeviceBrandsImageModel imageModel = new DeviceBrandsImageModel();
        imageModel.setIconDrawable(ContextCompat.getDrawable(context, drawableId));
        imageModel.setIconCloudUrl(url);
        return imageModel;
    }

    private static DeviceBrandsImageModel getOverseaImageFormMeshDrawable(Context context,
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel smartDevice) {
        if (smartDevice == null) {
            return getErrorImageModel();
        }
        FileLogger.writeLog(Log.INFO, TAG,
            FileLogger.formatMessage(new Object[]{"getOverseaImageFormMeshDrawable smartDevice"}));
        SimpleRouterInfo innerInfo = new SimpleRouterInfo();
        innerInfo.setProId(smartDevice.getProdId());
        // Unlike the domestic path, the lookup runs regardless of device type, and a miss falls
        // back to a generic wired or wireless icon instead of a cloud URL.
        int drawableId = RouterImageUtil.getInstance().getRouterMeshDrawable(innerInfo, true);
        if (drawableId == NO_RESOURCE) {
            drawableId = getOverseaCommonDeviceImage(smartDevice);
        }

        DeviceBrandsImageModel imageModel = new DeviceBrandsImageModel();
        imageModel.setIconDrawable(ContextCompat.getDrawable(context, drawableId));
        imageModel.setIconCloudUrl("");
        return imageModel;
    }

    private static int getOverseaCommonDeviceImage(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel device) {
        if (device == null) {
            return R.drawable.common_default;
        }
        // An interface starting with "SSID" is taken as wireless; an empty or any other value
        // gives the wired icon.
        if (!TextUtils.isEmpty(device.getLayer2Interface()) && device.getLayer2Interface().startsWith(WIRELESS_SSID)) {
            return R.drawable.ic_wuxian_tongyong;
        } else {
            return R.drawable.ic_youxian_tongyong;
        }
    }

    private static int getImageNotModify(String actualVendor, String actualType, String type, String brand) {
        // Goes by the icon type and brand only when neither actual field is known; the caller
        // treats 0 as "try getBrandImageId".
        if (TextUtils.isEmpty(actualVendor) && TextUtils.isEmpty(actualType)) {
            return getIconDrawableResId(type, brand);
        }
        return 0;
    }

    /**
     * Load network pictures for specific equipment of Intelli home
     *
     * @param strNetUrl          Online picture address
     * @param failDrawable picture resources
     * @param imageView    Image view
     */
    public static void setDeviceImage(String strNetUrl, Drawable failDrawable, ImageView imageView) {
        // Leaves the view untouched if either the fallback or the view is missing.
        if (failDrawable == null || imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(strNetUrl)) {
            // MBB loads pass icon_router_unknown as the image to use if the URL load fails, while
            // other device types rely on LoadIconThreads' own default; failDrawable is shown only
            // when there is no URL.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                LoadIconThreads.getInstance(true)
                    .startLoadUrl(strNetUrl, imageView, true, R.drawable.icon_router_unknown);
                return;
            }
            LoadIconThreads.getInstance(true).startLoadUrl(strNetUrl, imageView, true);
        } else {
            imageView.setImageDrawable(failDrawable);
        }
    }

    private static void setMbbHiLinkDeviceImage(LoadIconConfig loadIconConfig, Bitmap failPicture) {
        if (failPicture == null || loadIconConfig == null) {
            return;
        }
        // With a URL, the config is given the unknown-router fallback and the save-as-file flag
        // before loading. Without one, the local bitmap is shown, passed first through the
        // DrawableOperator if one is configured.
        if (!TextUtils.isEmpty(loadIconConfig.getUrl())) {
            loadIconConfig.setDefaultId(R.drawable.icon_router_unknown);
            loadIconConfig.setSaveAsFile(true);
            LoadIconThreads.getInstance(true).startLoadUrl(loadIconConfig);
        } else {
            LoadIconConfig.DrawableOperator drawableOperator = loadIconConfig.getDrawableOperator();
            ImageView imageView = loadIconConfig.getTargetView();
            if (imageView == null) {
                return;
            }
            if (drawableOperator != null) {
                imageView.setImageDrawable(drawableOperator.operateDrawable(failPicture));
            } else {
                imageView.setImageBitmap(failPicture);
            }
        }
    }

    /**
     * 获取设备头像
     */
    private static int getBrandImageId(String actualType, String actualVendor, String devBrand, String iconType) {
        // Despite its name, this flag is true when actualType has text; the same holds for
        // isVendorEmpty and actualVendor.
        boolean isTypeEmpty = !TextUtils.isEmpty(actualType);
        boolean isVendorEmpty = !TextUtils.isEmpty(actualVendor);
        String typeTemp = actualType;
        String vendorTemp = actualVendor;
        // If only the vendor is known, the type comes from iconType, and if only the type is
        // known, the vendor comes from devBrand. For example, actualType "mobile" with no
        // actualVendor uses devBrand as the vendor. When both or neither are set, nothing is
        // substituted.
        if (isVendorEmpty && !isTypeEmpty) {
            typeTemp = iconType;
        }
        if (isTypeEmpty && !isVendorEmpty) {
            vendorTemp = devBrand;
        }
        int drawId = modifyBrandAndType(typeTemp, vendorTemp);
        return drawId != 0 ? drawId : R.drawable.common_default;
    }

    private static int modifyBrandAndType(String type, String vendor) {
        // Drawable names are tried in order: "type_vendor", "common_vendor", "type_common", then
        // "common_default", all lowercased. For example, type "mobile" and vendor "acme" try
        // mobile_acme, common_acme, mobile_common and finally common_default.
        String typeBrand = type + UNDERLINE + vendor;
        String typeBrandLower = typeBrand.toLowerCase(Locale.ENGLISH);
        // A router paired with either of the two listed vendor names has its type rewritten to
        // "common", so the first name tried becomes "common_<vendor>".
        if (TextUtils.equals(typeBrandLower, ROUTER_HUAWEI) || TextUtils.equals(typeBrandLower, ROUTER_HONOR)) {
            type = COMMON;
        }
        String brandTypeLowerTemp = type + UNDERLINE + vendor;
        String brandTypeLower = brandTypeLowerTemp.toLowerCase(Locale.ENGLISH);
        if (getResource(brandTypeLower) != 0) {
            return getResource(brandTypeLower);
        }
        String commonTypeLowerTemp = COMMON + UNDERLINE + vendor;
        String commonTypeLower = commonTypeLowerTemp.toLowerCase(Locale.ENGLISH);
        if (getResource(commonTypeLower) == 0) {
            commonTypeLowerTemp = type + UNDERLINE + COMMON;
            commonTypeLower = commonTypeLowerTemp.toLowerCase(Locale.ENGLISH);
            if (getResource(commonTypeLower) == 0) {
                commonTypeLower = COMMON_DEFAULT;
            }
        }
        return getResource(commonTypeLower);
    }

    private static int getResource(String resource) {
        // Looks the name up in the application context's own package rather than the caller's
        // context, returning 0 when no such drawable exists.
        return App.getAppContext().getResources().getIdentifier(resource, DRAWABLE,
            App.getAppContext().getPackageName());
    }

    /**
     * Picture interface
     *
     * @param deviceType device type
     * @param typeBrand  Device Brand
     * @return drawable resource id
     */
    public static int getIconDrawableResId(String deviceType, String typeBrand) {
        // Only null inputs short-circuit; empty strings continue through normalisation and the
        // name lookup.
        if (deviceType == null || typeBrand == null) {
            return R.drawable.common_default;
        }
        String type = typeResourceConversion(deviceType);
        String brand = brandsResourceConversion(typeBrand);
        // The fixed mappings are checked in order and the first match wins. "repeater" matches
        // anywhere in the type, while the others need an exact normalised value; for example,
        // "Router-1" normalises to "router1" and maps to common_router_master.
        if (type.contains("repeater")) {
            return R.drawable.huawei_repeater_ws331c_80_zqb_suite;
        } else if ("flathonor".equals(type)) {
            return R.drawable.router_honor_cd20;
        } else if (ROUTER_TYPE.equalsIgnoreCase(type) && (("huawei").equalsIgnoreCase(brand) || ("honor").
            equalsIgnoreCase(brand))) {
            return R.drawable.router_honor_cd30;
        } else if ("router1".equals(type) || "router2".equals(type) || "router3".equals(type) || "router4".equals(
            type)) {
            return R.drawable.common_router_master;
        } else if ("routerhuawei".equals(type)) {
            return R.drawable.router_huawei_ws833;
        } else if ("routerhuaweicyl".equals(type)) {
            return R.drawable.router_huawei_q2;
        } else if ("routerprism".equals(type)) {
            return R.drawable.router_honor_x2;
        } else if ("router4black".equals(type)) {
            return R.drawable.router_huawei_ws6500_10;
        } else if ("routerhuaweiminicylindroid".equals(type)) {
            return R.drawable.router_huawei_pt8020;
        } else {
            // Any other type falls through to the name-based lookup with common fallbacks.
            return modifyBrandAndType(type, brand);
        }
    }

    /**
     * 更新设备头像
     *
     * @param context 上下文环境
     * @param model   设备信息
     * @param imageView 需要加载的imageVIew
     */
    public static void updateDeviceIcon(Context context,
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model, ImageView imageView) {
        // The cloud URL is non-empty only when the product-id path missed a local drawable, so in
        // most cases the local drawable is displayed directly.
        DeviceBrandsImageModel imageModel = getHostInfoDrawable(context, model);
        setDeviceImage(imageModel.getIconCloudUrl(), imageModel.getIconDrawable(), imageView);
    }

    /**
     * 更新mbb设备头像
     *
     * @param context        上下文环境
     * @param model          设备信息
     * @param loadIconConfig 图片加载参数
     */
    public static void updateMbbHiLinkDeviceIcon(Context context,
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model, LoadIconConfig loadIconConfig) {
        if (loadIconConfig == null) {
            return;
        }
        DeviceBrandsImageModel imageModel = getHostInfoDrawable(context, model);
        // The URL is copied into the config so setMbbHiLinkDeviceImage can decide between loading
        // from the network and showing the local icon.
        loadIconConfig.setUrl(imageModel.getIconCloudUrl());
        Drawable iconDrawable = imageModel.getIconDrawable();
        // The drawable is converted to a bitmap because the MBB loader takes a Bitmap; a null
        // drawable gives null, which makes the callee return without doing anything.
        setMbbHiLinkDeviceImage(loadIconConfig, iconDrawable != null ? Utils.drawableToBitmap(iconDrawable) : null);
    }

    private static DeviceBrandsImageModel compatibleOverseasOldVersion(Context context,
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel device) {
        Drawable drawable = Utils.getHostInfoDrawable(context, device, false);
        DeviceBrandsImageModel imageModel = new DeviceBrandsImageModel();
        imageModel.setIconDrawable(drawable);
        imageModel.setIconCloudUrl("");
        return imageModel;
    }

    /**
     * type 资源命名转换
     *
     * @param iconType 第一标准
     * @return String
     */
    private static String typeResourceConversion(String iconType) {
        String type;
        // A null or empty type maps to the empty string, which callers read as "unknown".
        if (TextUtils.isEmpty(iconType)) {
            return EMPTY;
        } else {
            type = iconType.replaceAll(REPLACE_REGEX, "").toLowerCase(Locale.ROOT);
        }

        // Aliases map to the names used by the drawables; for example, "wifi_music_player" becomes
        // "wifimusicplayer" and then "wifiLoudspeakerbox", which modifyBrandAndType lowercases
        // later.
        if (TextUtils.equals(type, COMPUTER)) {
            return DESKTOP;
        } else if (TextUtils.equals(type, ANDROID)) {
            return MOBILE;
        } else if (TextUtils.equals(type, WIFI_MUSIC_PLAYER)) {
            return WIFI_LOUDSPEAKER_BOX;
        } else if (TextUtils.equals(type, DEFAULT)) {
            return EMPTY;
        } else {
            return type;
        }
    }

    /**
     * brand 资源命名转换
     *
     * @param devBrands 第一标准
     * @return String
     */
    private static String brandsResourceConversion(String devBrands) {
        String brand = null;
        // A null or empty brand maps to the empty string.
        if (TextUtils.isEmpty(devBrands)) {
            return EMPTY;
        } else {
            brand = devBrands.replaceAll(REPLACE_REGEX, "").toLowerCase(Locale.ROOT);
        }
        // "Windows" in any case or spacing maps to "microsoft", and "default" is emptied just as
        // for types.
        if (TextUtils.equals(brand, WINDOWS)) {
            return MICROSOFT;
        } else if (TextUtils.equals(brand, DEFAULT)) {
            return EMPTY;
        } else {
            return brand;
        }
    }
}
