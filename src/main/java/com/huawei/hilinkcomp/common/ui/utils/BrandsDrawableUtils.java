/*
 * Maps a connected WLAN host to the drawable resource id of its brand icon in one of three states:
 * online, blocked or offline. The public entry point first gets a brand name from the host's MAC
 * address through MacLogoUtils. It then walks a chain of private branch methods that compare that
 * name, ignoring case, against known brand strings. Only when no MAC name matches does the chain
 * compare the brand the host itself reports instead. Each per-brand helper then picks the drawable
 * for the host's state, and 0 comes back when nothing matches or the host is null.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.content.Context;

import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;

public class BrandsDrawableUtils {
    /**
     * Private so the class is used only through its static methods; it holds no state, so calls
     * need no setup or ordering.
     */
    private BrandsDrawableUtils() {
    }

    /**
     * 获取设备品牌对应的ImageViewResId通过品牌
     * @param dvMd  设备信息
     * @param isBlocked 判断是否被封禁
     * @return ImageViewResId
     */
    public static int getBrandsDrawableResId(Context context,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd, boolean isBlocked) {
        // A null host returns 0 before MacLogoUtils is called. Android never assigns 0 as a
        // resource id, so 0 means no brand icon.
        if (dvMd == null) {
            return 0;
        }
        // The MAC-derived name is checked first and wins over the host's reported brand. A host
        // whose MAC maps to Samsung but which reports Xiaomi gets the Samsung icon.
        String brandName = MacLogoUtils.getParserLogoNameByMac(context, dvMd.getMacAddress()).getName();

        // Each comparison calls equalsIgnoreCase on the string literal, and
        // String.equalsIgnoreCase returns false for a null argument. A null brandName therefore
        // matches nothing and flows on to the later branches instead of throwing.
        if ("Apple".equalsIgnoreCase(brandName)) {
            return getBrandsPhoneAppleId(dvMd, isBlocked);
        } else if ("BlackBerry".equalsIgnoreCase(brandName)) {
            return getBrandsBlackBerryId(dvMd, isBlocked);
        } else if ("Coolpad".equalsIgnoreCase(brandName)) {
            return getBrandsCoolPadId(dvMd, isBlocked);
        } else if ("HTC".equalsIgnoreCase(brandName)) {
            return getBrandsHtcId(dvMd, isBlocked);
        } else if ("HUAWEI".equalsIgnoreCase(brandName)) {
            // A HUAWEI MAC name is refined by the reported brand. With MAC name HUAWEI and
            // reported brand Honor, the Honor icon is returned; any other reported brand, null
            // included, gets the HUAWEI icon.
            if ("Honor".equalsIgnoreCase(dvMd.getDevBrands())) {
                return getBrandsHonorId(dvMd, isBlocked);
            }
            return getBrandsHuaWeiId(dvMd, isBlocked);
        } else if ("Lenovo".equalsIgnoreCase(brandName)) {
            return getBrandsLenovoId(dvMd, isBlocked);
        } else if ("LG".equalsIgnoreCase(brandName)) {
            return getBrandsLgId(dvMd, isBlocked);
        } else if ("MEIZU".equalsIgnoreCase(brandName)) {
            return getBrandsMeiZuId(dvMd, isBlocked);
        } else if ("Motorola".equalsIgnoreCase(brandName)) {
            return getBrandsMotoId(dvMd, isBlocked);
        } else if ("Nokia".equalsIgnoreCase(brandName)) {
            return getBrandsNokiaId(dvMd, isBlocked);
        }

        // None of these MAC names matched, so the same inputs go on to the next group; the first
        // match anywhere in the chain returns at once.
        return getBrandsDrawableResIdBranchOne(brandName, dvMd, isBlocked);
    }

    /**
     * Second group of MAC-name checks. As in the first group, a match ends the search and a miss
     * passes brandName along unchanged.
     */
    private static int getBrandsDrawableResIdBranchOne(String brandName,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd, boolean isBlocked) {
        if ("Nubia".equalsIgnoreCase(brandName)) {
            return getBrandsNubiaId(dvMd, isBlocked);
        } else if ("OPPO".equalsIgnoreCase(brandName)) {
            return getBrandsOppoId(dvMd, isBlocked);
        } else if ("Samsung".equalsIgnoreCase(brandName)) {
            return getBrandsSamsungId(dvMd, isBlocked);
        } else if ("Sony".equalsIgnoreCase(brandName)) {
            return getBrandsSonyId(dvMd, isBlocked);
        } else if ("vivo".equalsIgnoreCase(brandName)) {
            return getBrandsVivoId(dvMd, isBlocked);
        } else if ("Xiaomi".equalsIgnoreCase(brandName)) {
            return getBrandsXiaoMiId(dvMd, isBlocked);
        } else if ("ZTE".equalsIgnoreCase(brandName)) {
            return getBrandsZteId(dvMd, isBlocked);
        } else if ("Microsoft".equalsIgnoreCase(brandName)) {
            return getBrandsMicrosoftId(dvMd, isBlocked);
        } else if ("Tplink".equalsIgnoreCase(brandName)) {
            return getBrandsTpLinkId(dvMd, isBlocked);
        } else if ("dlink".equalsIgnoreCase(brandName)) {
            return getBrandsDlinkId(dvMd, isBlocked);
        }

        return getBrandsDrawableResIdBranchTwo(brandName, dvMd, isBlocked);
    }

    /**
     * Last group of MAC-name checks. Some names here are longer than the reported-brand strings
     * used later for the same icon, such as Netcore Technology against Netcore, so each path keeps
     * its own spelling.
     */
    private static int getBrandsDrawableResIdBranchTwo(String brandName,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd, boolean isBlocked) {
        if ("ASUS".equalsIgnoreCase(brandName)) {
            return getBrandsAsusId(dvMd, isBlocked);
        } else if ("NETGEAR".equalsIgnoreCase(brandName)) {
            return getBrandsNetgearId(dvMd, isBlocked);
        } else if ("Netcore Technology".equalsIgnoreCase(brandName)) {
            return getBrandsNetcoreId(dvMd, isBlocked);
        } else if ("Tenda Technology".equalsIgnoreCase(brandName)) {
            return getBrandsTendaId(dvMd, isBlocked);
        } else if ("Mercury".equalsIgnoreCase(brandName)) {
            return getBrandsMercuryId(dvMd, isBlocked);
        } else if ("HIWIFI".equalsIgnoreCase(brandName)) {
            return getBrandsHiWifiId(dvMd, isBlocked);
        } else if ("Google".equalsIgnoreCase(brandName)) {
            return getBrandsGoogleId(dvMd, isBlocked);
        } else if ("TCL".equalsIgnoreCase(brandName)) {
            return getBrandsTclId(dvMd, isBlocked);
        } else if ("360".equalsIgnoreCase(brandName)) {
            return getBrands360Id(dvMd, isBlocked);
        } else if ("Amazon".equalsIgnoreCase(brandName)) {
            return getBrandsAmazonId(dvMd, isBlocked);
        } else if ("Le".equalsIgnoreCase(brandName)) {
            return getBrandsLetvId(dvMd, isBlocked);
        } else if ("Honor".equalsIgnoreCase(brandName)) {
            return getBrandsHonorId(dvMd, isBlocked);
        }

        // brandName is dropped from here on, and every later branch decides on dvMd.getDevBrands()
        // alone. For a MAC name that matched no group, such as an unlisted vendor, the reported
        // brand is the only input left.
        return getBrandsDrawableResIdBranchThree(dvMd, isBlocked);
    }

    /**
     * Fallback on the host's reported brand. getDevBrands() is read again for each comparison; a
     * null value fails every test and ends in return 0 after BranchSix.
     */
    private static int getBrandsDrawableResIdBranchThree(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        // A reported HUAWEI maps straight to the HUAWEI icon. The Honor refinement applies only on
        // the MAC path, and a reported Honor is caught a few lines below as its own case.
        if ("HUAWEI".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsHuaWeiId(dvMd, isBlocked);
        } else if ("Amazon".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsAmazonId(dvMd, isBlocked);
        } else if ("Le".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsLetvId(dvMd, isBlocked);
        } else if ("Honor".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsHonorId(dvMd, isBlocked);
        } else if ("Xiaomi".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsXiaoMiId(dvMd, isBlocked);
        } else if ("Samsung".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsSamsungId(dvMd, isBlocked);
        } else if ("Apple".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsPhoneAppleId(dvMd, isBlocked);
        } else if ("Lenovo".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsLenovoId(dvMd, isBlocked);
        } else if ("Coolpad".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsCoolPadId(dvMd, isBlocked);
        } else if ("ZTE".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsZteId(dvMd, isBlocked);
        } else if ("MEIZU".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsMeiZuId(dvMd, isBlocked);
        } else if ("HTC".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsHtcId(dvMd, isBlocked);
        }

        return getBrandsDrawableResIdBranchFour(dvMd, isBlocked);
    }

    /**
     * Continues the reported-brand fallback with the next group; the order within a group does not
     * change results, because every string tested is distinct.
     */
    private static int getBrandsDrawableResIdBranchFour(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if ("OPPO".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsOppoId(dvMd, isBlocked);
        } else if ("vivo".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsVivoId(dvMd, isBlocked);
        } else if ("Microsoft".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsMicrosoftId(dvMd, isBlocked);
        } else if ("Sony".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsSonyId(dvMd, isBlocked);
        } else if ("360".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrands360Id(dvMd, isBlocked);
        } else if ("ASUS".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsAsusId(dvMd, isBlocked);
        } else if ("BlackBerry".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsBlackBerryId(dvMd, isBlocked);
        } else if ("dlink".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsDlinkId(dvMd, isBlocked);
        } else if ("Gee".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsHiWifiId(dvMd, isBlocked);
        }

        return getBrandsDrawableResIdBranchFive(dvMd, isBlocked);
    }

    /**
     * Further reported-brand checks. Hisense, Skyworth and the Sony Ericsson entry are matched
     * only here and have no MAC-name branch.
     */
    private static int getBrandsDrawableResIdBranchFive(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if ("Google".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsGoogleId(dvMd, isBlocked);
        } else if ("Hisense".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsHisenseId(dvMd, isBlocked);
        } else if ("Mercury".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsMercuryId(dvMd, isBlocked);
        } else if ("Moto".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsMotoId(dvMd, isBlocked);
        } else if ("Netcore".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsNetcoreId(dvMd, isBlocked);
        } else if ("NETGEAR".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsNetgearId(dvMd, isBlocked);
        } else if ("Nokia".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsNokiaId(dvMd, isBlocked);
        } else if ("Nubia".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsNubiaId(dvMd, isBlocked);
        } else if ("Skyworth".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsSkyworthId(dvMd, isBlocked);
        } else if ("SonyEricssion".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsSonyEricssonId(dvMd, isBlocked);
        }

        return getBrandsDrawableResIdBranchSix(dvMd, isBlocked);
    }

    /**
     * Final reported-brand group; anything not matched here falls through to 0.
     */
    private static int getBrandsDrawableResIdBranchSix(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if ("TCL".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsTclId(dvMd, isBlocked);
        } else if ("Tenda".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsTendaId(dvMd, isBlocked);
        } else if ("Tplink".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsTpLinkId(dvMd, isBlocked);
        } else if ("LG".equalsIgnoreCase(dvMd.getDevBrands())) {
            return getBrandsLgId(dvMd, isBlocked);
        }

        // Neither the MAC name nor the reported brand matched, so this returns the same 0 as for a
        // null host.
        return 0;
    }

    /**
     * Picks among the three Apple drawables. Activity outranks blocking: an active host with
     * isBlocked true still gets the online icon, and only an inactive host can show the block
     * icon. Every per-brand helper below tests in this same order.
     */
    private static int getBrandsPhoneAppleId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_apple;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_apple;
        } else {
            return R.drawable.brand_offline_phone_apple;
        }
    }

    private static int getBrandsBlackBerryId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_blackberry;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_blackberry;
        } else {
            return R.drawable.brand_offline_phone_blackberry;
        }
    }

    private static int getBrandsCoolPadId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_coolpad;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_coolpad;
        } else {
            return R.drawable.brand_offline_phone_coolpad;
        }
    }

    private static int getBrandsHtcId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_htc;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_htc;
        } else {
            return R.drawable.brand_offline_phone_htc;
        }
    }

    /**
     * Reached by a HUAWEI MAC name whose reported brand is not Honor, or by a reported HUAWEI
     * brand after every MAC check misses.
     */
    private static int getBrandsHuaWeiId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_huawei;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_huawei;
        } else {
            return R.drawable.brand_offline_phone_huawei;
        }
    }

    private static int getBrandsLenovoId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_lenovo;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_lenovo;
        } else {
            return R.drawable.brand_offline_phone_lenovo;
        }
    }

    /**
     * LG is tested early on the MAC path but last on the reported-brand path, so a reported LG is
     * reached only after every other reported name has missed.
     */
    private static int getBrandsLgId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_lg;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_lg;
        } else {
            return R.drawable.brand_offline_phone_lg;
        }
    }

    private static int getBrandsAmazonId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_amazon;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_amazon;
        } else {
            return R.drawable.brand_offline_phone_amazon;
        }
    }

    private static int getBrandsMeiZuId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_meizu;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_meizu;
        } else {
            return R.drawable.brand_offline_phone_meizu;
        }
    }

    /**
     * Serves both the MAC name Motorola and the reported brand Moto.
     */
    private static int getBrandsMotoId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_moto;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_moto;
        } else {
            return R.drawable.brand_offline_phone_moto;
        }
    }

    private static int getBrandsNokiaId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_nokia;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_nokia;
        } else {
            return R.drawable.brand_offline_phone_nokia;
        }
    }

    /**
     * Matched only by the single word dlink, in any case, on either path; spellings with a hyphen
     * or space do not reach it.
     */
    private static int getBrandsDlinkId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_dlink;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_dlink;
        } else {
            return R.drawable.brand_offline_phone_dlink;
        }
    }

    /**
     * Matched only by Tplink written as one word, in any case, on either path; a hyphenated form
     * fails equalsIgnoreCase and falls through.
     */
    private static int getBrandsTpLinkId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_tplink;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_tplink;
        } else {
            return R.drawable.brand_offline_phone_tplink;
        }
    }

    private static int getBrandsMicrosoftId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_microsoft;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_microsoft;
        } else {
            return R.drawable.brand_offline_phone_microsoft;
        }
    }

    private static int getBrandsNubiaId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_nubia;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_nubia;
        } else {
            return R.drawable.brand_offline_phone_nubia;
        }
    }

    private static int getBrandsOppoId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_oppo;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_oppo;
        } else {
            return R.drawable.brand_offline_phone_oppo;
        }
    }

    private static int getBrandsSamsungId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_samsung;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_samsung;
        } else {
            return R.drawable.brand_offline_phone_samsung;
        }
    }

    private static int getBrandsSonyId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_sony;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_sony;
        } else {
            return R.drawable.brand_offline_phone_sony;
        }
    }

    private static int getBrandsVivoId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_vivo;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_vivo;
        } else {
            return R.drawable.brand_offline_phone_vivo;
        }
    }

    /**
     * Xiaomi hosts, from either path, get the drawables named miui.
     */
    private static int getBrandsXiaoMiId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_miui;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_miui;
        } else {
            return R.drawable.brand_offline_phone_miui;
        }
    }

    private static int getBrandsZteId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_zte;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_zte;
        } else {
            return R.drawable.brand_offline_phone_zte;
        }
    }

    /**
     * 360 is compared as plain text like the alphabetic names, on both the MAC and reported-brand
     * paths.
     */
    private static int getBrands360Id(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_360;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_360;
        } else {
            return R.drawable.brand_offline_phone_360;
        }
    }

    private static int getBrandsTclId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_tcl;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_tcl;
        } else {
            return R.drawable.brand_offline_phone_tcl;
        }
    }

    private static int getBrandsGoogleId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_google;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_google;
        } else {
            return R.drawable.brand_offline_phone_google;
        }
    }

    /**
     * Returns the gee drawables for both the HIWIFI MAC name and the reported brand Gee.
     */
    private static int getBrandsHiWifiId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_gee;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_gee;
        } else {
            return R.drawable.brand_offline_phone_gee;
        }
    }

    private static int getBrandsMercuryId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_mercury;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_mercury;
        } else {
            return R.drawable.brand_offline_phone_mercury;
        }
    }

    /**
     * Shared by the MAC name Tenda Technology and the reported brand Tenda. equalsIgnoreCase needs
     * the whole string to match, so a MAC name of just Tenda matches neither group and is left to
     * the reported brand.
     */
    private static int getBrandsTendaId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_tenda;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_tenda;
        } else {
            return R.drawable.brand_offline_phone_tenda;
        }
    }

    /**
     * Follows the same pattern as Tenda: Netcore Technology on the MAC path, Netcore on the
     * reported-brand path.
     */
    private static int getBrandsNetcoreId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_netcore;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_netcore;
        } else {
            return R.drawable.brand_offline_phone_netcore;
        }
    }

    private static int getBrandsNetgearId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_netgear;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_netgear;
        } else {
            return R.drawable.brand_offline_phone_netgear;
        }
    }

    private static int getBrandsAsusId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_asus;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_asus;
        } else {
            return R.drawable.brand_offline_phone_asus;
        }
    }

    /**
     * Reached only through the reported-brand fallback. A MAC name of Sony takes the Sony helper
     * instead and never gets here.
     */
    private static int getBrandsSonyEricssonId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_ericsson;
        } else if (isBlocked) {
            return R.drawable.brand_offline_phone_ericsson;
        } else {
            return R.drawable.brand_offline_phone_ericsson;
        }
    }

    /**
     * Reachable only through the reported brand, so a Skyworth host shows this icon only if its
     * MAC name matched no entry.
     */
    private static int getBrandsSkyworthId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_skyworth;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_skyworth;
        } else {
            return R.drawable.brand_offline_phone_skyworth;
        }
    }

    /**
     * Only the reported brand Hisense leads here, after all MAC-name checks have missed.
     */
    private static int getBrandsHisenseId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_hisense;
        } else if (isBlocked) {
            return R.drawable.brand_offline_phone_hisense;
        } else {
            return R.drawable.brand_offline_phone_hisense;
        }
    }

    /**
     * The string Le, as a MAC name or a reported brand, selects these letv drawables. The match is
     * exact apart from case, so longer names that start with Le do not reach it.
     */
    private static int getBrandsLetvId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_letv;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_letv;
        } else {
            return R.drawable.brand_offline_phone_letv;
        }
    }

    /**
     * Reached in three ways: a HUAWEI MAC name with reported brand Honor, an Honor MAC name, or a
     * reported Honor brand after all MAC checks miss.
     */
    private static int getBrandsHonorId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel dvMd,
            boolean isBlocked) {
        if (dvMd.isActives()) {
            return R.drawable.brand_online_phone_honor;
        } else if (isBlocked) {
            return R.drawable.brand_block_phone_honor;
        } else {
            return R.drawable.brand_offline_phone_honor;
        }
    }
}
