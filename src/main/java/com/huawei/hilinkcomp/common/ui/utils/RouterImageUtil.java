/*
 * Maps router information to a drawable resource or loads a router icon bitmap, through a lazily
 * created shared instance. getRouterMeshDrawable tries a non-empty product id first, checking it
 * against ordered product-id lists in two chained methods, and otherwise picks by icon type,
 * brand, vendor class, region and device type. The three URL setters build a cloud URL and pass it
 * to LoadIconThreads with a placeholder drawable. getLocalDeviceImage builds an asset path from
 * region, product id, an optional device-list entry and a cached MBB type name, then decodes that
 * asset.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.IotHostManager2;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.dbtable.DeviceListTable;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.PicassoUtil;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.model.LoadIconConfig;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;

import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.util.Locale;

public class RouterImageUtil {
    /**
     * Byte table read by the loop in getLocalDeviceImage to build the non-China path prefix; with
     * the current key that loop reads indices 4 through 18, ending on the table's last element, so
     * a larger key would read past its end.
     */
    private static final byte[] ENCODED_BYTES = {118, -106, -123, 32, -18, -3, -13, -26, 25, -48, -32, -2, -9, -17, 13, -41, -27, -14, 48};
    /**
     * Not final; its value minus 4 sets the loop's shift, which sets both the built array's length
     * and the starting table index.
     */
    private static int sDecodeKey = 4;
    private static final String EMPTY = "";
    private static final String INTERNAL_DEVICE_ICON_PATH = "InternalDeviceIcon/";
    private static final String LOCAL_DEVICE_D_ICON = "/iconD.webp";
    private static final String LOCAL_DEVICE_ICON = "/iconD.png";
    /**
     * A product id containing this marker can switch getLocalDeviceImage to an asset path keyed by
     * the cached MBB device type name.
     */
    private static final String MBB_COMMON_PRODUCT_ID = "XXXM";
    private static final String MBB_COMMON_PRODUCT_ID_PATH = "XXXM/";
    private static final String OVERSEA_DEVICE_ICON_PATH = "localDeviceIcon/";
    private static final String TAG = "RouterImageUtil";
    /**
     * Volatile, so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private static volatile RouterImageUtil mInstance;

    private RouterImageUtil() {
    }

    public static RouterImageUtil getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two racing threads from each creating one.
        if (mInstance == null) {
            synchronized (RouterImageUtil.class) {
                if (mInstance == null) {
                    mInstance = new RouterImageUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns a drawable resource id, or 0 when the info is null or no rule gives an icon. A
     * non-empty product id decides alone, so the icon type, brands and vendor class are read only
     * when it is empty. Example: an empty id with icon type "Repeater" on a HOME device is
     * lowercased to "repeater" and gives the repeater drawable.
     */
    public int getRouterMeshDrawable(SimpleRouterInfo simpleRouterInfo, boolean isMainRouter) {
        String iconType;
        String brands;
        if (simpleRouterInfo == null) {
            return 0;
        }
        String proId = simpleRouterInfo.getProId();
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"proId:", proId, " isMainRouter:", String.valueOf(isMainRouter)}));
        if (!TextUtils.isEmpty(proId)) {
            // The product-id lookup returns 0 only in China or on MBB devices; it never falls back
            // to the type-based rules below.
            return getMeshSuiteRouterRes(proId);
        }
        if (!TextUtils.isEmpty(simpleRouterInfo.getIconType())) {
            iconType = simpleRouterInfo.getIconType().toLowerCase(Locale.ENGLISH);
        } else {
            iconType = "";
        }
        if (!TextUtils.isEmpty(simpleRouterInfo.getBrands())) {
            brands = simpleRouterInfo.getBrands().toLowerCase(Locale.ENGLISH);
        } else {
            brands = "";
        }
        // HOME devices get one of only two icons, chosen solely by whether the icon type mentions
        // a repeater.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            if (iconType.contains("repeater")) {
                return R.drawable.router_huawei_ws331c;
            }
            return R.drawable.common_router_master;
        }
        String vendorClassId = simpleRouterInfo.getVendorClassId();
        // For non-HOME devices a repeater is detected from the icon type or from the vendor class
        // id.
        if (iconType.contains("repeater") || iconType.contains("Repeater") || (vendorClassId != null && vendorClassId.contains("wifirepeater"))) {
            return R.drawable.router_huawei_ws331c;
        }
        if (App.isChinaCountry()) {
            // In China the lowercased icon type and brand choose the icon, so vendor class is not
            // consulted.
            return GreenChannelImageUtils.getIconDrawableResId(iconType, brands);
        }
        // The model is marked active and given the raw, non-lowercased icon type, so the shared
        // host-icon lookup treats the router like an online host.
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerWlanHostInfoIoEntityModel = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
        innerWlanHostInfoIoEntityModel.setIconType(simpleRouterInfo.getIconType());
        innerWlanHostInfoIoEntityModel.setVendorClassId(simpleRouterInfo.getVendorClassId());
        innerWlanHostInfoIoEntityModel.setActive(true);
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            return 0;
        }
        return Utils.getIconDrawableResId(innerWlanHostInfoIoEntityModel, false);
    }

    /**
     * First half of an ordered chain of product-id list checks; the first list containing the id
     * wins, so an id present in two lists gets the earlier drawable. Ids matching none of these
     * continue to getMeshSuiteRouterResNext.
     */
    private int getMeshSuiteRouterRes(String proId) {
        if (RouterProdIdConstant.getHonorRouter2ProductIdList().contains(proId)) {
            return R.drawable.router_honor_cd20;
        }
        if (RouterProdIdConstant.getHonorRouter2sProductIdList().contains(proId)) {
            return R.drawable.router_honor_cd21;
        }
        if (RouterProdIdConstant.getHonorRouterProProductIdList().contains(proId)) {
            return R.drawable.router_honor_ws831;
        }
        if (RouterProdIdConstant.getHonorRouterProGameProductIdList().contains(proId)) {
            return R.drawable.router_honor_ws851;
        }
        if (RouterProdIdConstant.getHonorRouterPro2ProductIdList().contains(proId)) {
            return R.drawable.router_honor_cd30;
        }
        if (RouterProdIdConstant.getHiRouterS1ProductIdList().contains(proId)) {
            return R.drawable.router_honor_s1;
        }
        if (RouterProdIdConstant.getHonorRouterH1ProductIdList().contains(proId)) {
            return R.drawable.router_honor_h1;
        }
        if (RouterProdIdConstant.getHonorRouterX2ProductIdList().contains(proId)) {
            return R.drawable.router_honor_x2;
        }
        if (RouterProdIdConstant.getHuaweiRouterQ1ProductIdList().contains(proId)) {
            return R.drawable.router_huawei_ws833;
        }
        if (RouterProdIdConstant.getHuaweiRouterA1ProductIdList().contains(proId)) {
            return R.drawable.router_huawei_ws852;
        }
        if (RouterProdIdConstant.getHuaweiRouterWs318nProductIdList().contains(proId)) {
            return R.drawable.router_huawei_ws318n;
        }
        if (RouterProdIdConstant.getHuaweiRouterWs832ProductIdList().contains(proId)) {
            return R.drawable.router_huawei_ws832;
        }
        if (RouterProdIdConstant.getHuaweiRouterWs5100ProductIdList().contains(proId)) {
            return R.drawable.router_huawei_ws5100;
        }
        if (RouterProdIdConstant.getHuaweiRouterWs5102ProductIdList().contains(proId)) {
            return R.drawable.router_huawei_ws5102;
        }
        if (RouterProdIdConstant.getHuaweiRouterWs5200ProductIdList().contains(proId)) {
            return R.drawable.router_huawei_ws5200;
        }
        if (RouterProdIdConstant.getHuaweiRouterWs5200EnhanceProductIdList().contains(proId)) {
            return R.drawable.router_huawei_ws5200_zqb;
        }
        if (RouterProdIdConstant.getHuaweiRouterWs5200OverseaProductIdList().contains(proId)) {
            return R.drawable.router_huawei_oversea_ws5200;
        }
        if (RouterProdIdConstant.getHuaweiRouterWs650010ProductIdList().contains(proId)) {
            return R.drawable.router_huawei_ws6500_10;
        }
        if (RouterProdIdConstant.getHuaweiRouterWs650011ProductIdList().contains(proId)) {
            return R.drawable.router_huawei_ws6500_11;
        }
        if (RouterProdIdConstant.getHuaweiRouterWs5280ProductIdList().contains(proId)) {
            return R.drawable.router_huawei_q2;
        }
        if (RouterProdIdConstant.getHuaweiRouterWs5280SuiteProductIdList().contains(proId)) {
            return R.drawable.router_huawei_pt8020;
        }
        if (RouterProdIdConstant.getHuaweiRouterWs520012ProductIdList().contains(proId)) {
            return R.drawable.router_huawei_ws5200_12;
        }
        return getMeshSuiteRouterResNext(proId);
    }

    /**
     * Second half of the product-id chain, with the same first-match order.
     */
    private int getMeshSuiteRouterResNext(String str) {
        if (RouterProdIdConstant.getHonorGameRouterCt3110ProductIdList().contains(str)) {
            return R.drawable.router_huawei_ct31;
        }
        if (RouterProdIdConstant.getHuaweiRouterWs580010ProductIdList().contains(str)) {
            return R.drawable.router_huawei_ws5800;
        }
        if (RouterProdIdConstant.getDomesticWs7100WhiteProductIdList().contains(str)) {
            return R.drawable.router_huawei_ws7100;
        }
        if (RouterProdIdConstant.getDomesticWs7200WhiteProductIdList().contains(str)) {
            return R.drawable.router_huawei_ws7200;
        }
        if (RouterProdIdConstant.getDomesticWs7100BlackProductIdList().contains(str)) {
            return R.drawable.router_huawei_ws7100_dark;
        }
        if (RouterProdIdConstant.getDomesticWs7200BlackProductIdList().contains(str)) {
            return R.drawable.router_huawei_ws7200_dark;
        }
        if (RouterProdIdConstant.getOverseasWs7100WhiteProductIdList().contains(str)) {
            return R.drawable.router_huawei_oversea_ws7100;
        }
        if (RouterProdIdConstant.getOverseasWs7100BlackProductIdList().contains(str)) {
            return R.drawable.router_huawei_oversea_ws7100_dark;
        }
        if (RouterProdIdConstant.getOverseasWs7200WhiteProductIdList().contains(str)) {
            return R.drawable.router_huawei_oversea_ws7200;
        }
        if (RouterProdIdConstant.getOverseasWs7200BlackProductIdList().contains(str)) {
            return R.drawable.router_huawei_oversea_ws7200_dark;
        }
        if (RouterProdIdConstant.getHuaweiRouterWs5281ProductIdList().contains(str)) {
            return R.drawable.router_huawei_ws5281;
        }
        if (RouterProdIdConstant.getHuaweiRouterChildWs5281ProductIdList().contains(str)) {
            return R.drawable.router_huawei_pt8021_10;
        }
        if (RouterProdIdConstant.getHuaweiRouterWs510218ProductIdList().contains(str)) {
            return R.drawable.router_huawei_ws5102_18;
        }
        if (RouterProdIdConstant.getHuaweiRouterWs650018ProductIdList().contains(str)) {
            return R.drawable.router_huawei_ws6500_18;
        }
        if (RouterProdIdConstant.getHuaweiRouterTc5206ProductIdList().contains(str)) {
            return R.drawable.router_huawei_tc5206_10;
        }
        if (RouterProdIdConstant.getHonorRouterCd35ProductIdList().contains(str)) {
            return R.drawable.router_huawei_cd35_10;
        }
        if (RouterProdIdConstant.getHonorRouterCd13ProductIdList().contains(str)) {
            return R.drawable.router_huawei_cd13_10;
        }
        if (RouterProdIdConstant.getHonorRouterXd20ProductIdList().contains(str)) {
            return R.drawable.router_honor_xd20;
        }
        if (RouterProdIdConstant.getWiFiExtenderProductIdList().contains(str)) {
            return R.drawable.router_huawei_ws331c;
        }
        if (RouterProdIdConstant.getHuaweiRouterXd20OverseaProductIdList().contains(str)) {
            return R.drawable.router_honor_oversea_xd20;
        }
        // Unmatched ids get the generic master-router drawable only outside China on non-MBB
        // devices; everywhere else the caller receives 0.
        if (!App.isChinaCountry() && Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB) {
            return R.drawable.common_router_master;
        }
        return 0;
    }

    /**
     * Does nothing when the id is empty, the view is null or the id-based cloud URL fails
     * validation; otherwise loads that URL into the view, saving it as a file, with the
     * unknown-router drawable as default.
     */
    public void setRouterPicByPorId(String proId, ImageView imageIconView) {
        String urlById;
        if (!TextUtils.isEmpty(proId) && imageIconView != null && CommonLibUtil.isValidateUrl(urlById = PicassoUtil.getDeviceIconCloudUrlById(proId))) {
            LoadIconThreads.getInstance(true).startLoadUrl(urlById, imageIconView, true, R.drawable.icon_router_unknown);
        }
    }

    public void setHomeHiLinkRouterIcon(String meshId, ImageView mImageRouterIcon) {
        String url;
        // The URL is the cloud root path, then the mesh id, then "/iconD.png"; for mesh id "AB" it
        // ends in "AB/iconD.png". The master-router drawable is the default.
        if (!TextUtils.isEmpty(meshId) && mImageRouterIcon != null && CommonLibUtil.isValidateUrl(url = IotHostManager2.getInstance().getCloudUrlRootPath() + meshId + "/iconD.png")) {
            LoadIconThreads.getInstance(true).startLoadUrl(url, mImageRouterIcon, true, R.drawable.common_router_master);
        }
    }

    /**
     * Overwrites the URL, save-as-file flag and default drawable on the caller's config before
     * handing it to LoadIconThreads; other config settings are kept.
     */
    public void setRouterPicByProId(String proId, LoadIconConfig loadIconConfig) {
        String urlById;
        if (!TextUtils.isEmpty(proId) && loadIconConfig != null && CommonLibUtil.isValidateUrl(urlById = PicassoUtil.getDeviceIconCloudUrlById(proId))) {
            loadIconConfig.setUrl(urlById);
            loadIconConfig.setSaveAsFile(true);
            loadIconConfig.setDefaultId(R.drawable.icon_router_unknown);
            LoadIconThreads.getInstance(true).startLoadUrl(loadIconConfig);
        }
    }

    /**
     * Returns null for an empty product id or when the asset cannot be opened. The path is a
     * region prefix plus the upper-cased id and an icon file name: in China, id "ab12" gives
     * "InternalDeviceIcon/AB12/iconD.webp"; elsewhere the prefix comes from the byte loop and the
     * file is "/iconD.png".
     */
    public Bitmap getLocalDeviceImage(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return null;
        }
        String template;
        if (App.isChinaCountry()) {
            template = INTERNAL_DEVICE_ICON_PATH;
        } else {
            // Decode the prefix from the encoded bytes
            byte shift = (byte) (sDecodeKey - 4);
            // With the current key the shift is 0, giving a 16-byte result and table reads that
            // start at index 4.
            int length = shift * 3 + 16;
            int index = shift * 3 + 4;
            int value = shift * 4 + 108;
            byte[] decoded = new byte[length];
            int last = length - 1;
            int pos = 0;
            decoded[pos] = (byte) value;
            // Each byte comes from the previous one minus the next table entry and 15, so the
            // bytes must be produced in this order.
            while (pos != last) {
                value = value - ENCODED_BYTES[index] - 15;
                index++;
                pos++;
                decoded[pos] = (byte) value;
            }
            // This constructor puts each byte, with a zero high byte, into one char, so no charset
            // is involved.
            template = new String(decoded, 0);
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append(prodId.toUpperCase(Locale.ROOT));
        sb3.append(App.isChinaCountry() ? LOCAL_DEVICE_D_ICON : LOCAL_DEVICE_ICON);
        String postfix = sb3.toString();
        // Oversea regions may swap the default file part for a device-list icon, which is used as
        // it stands, without the upper-cased id; this check is separate from the China test above.
        if (App.isOverseaCountry()) {
            String deviceOpenIcon = getDeviceOpenIcon(prodId);
            if (!TextUtils.isEmpty(deviceOpenIcon)) {
                postfix = deviceOpenIcon;
            }
        }
        StringBuilder sb4 = new StringBuilder();
        sb4.append(template);
        sb4.append(postfix);
        String url = sb4.toString();
        // When the id contains the MBB marker and a type name is cached, the whole path is
        // replaced by "localDeviceIcon/XXXM/<name>/iconD.webp", whatever the region.
        if (prodId.contains(MBB_COMMON_PRODUCT_ID)) {
            String deviceTypeName = EntityCache.getValue("mbb_old_device_type_name");
            if (!TextUtils.isEmpty(deviceTypeName)) {
                // The type name is logged only through the star-formatting helper.
                FileLogger.logInfo(TAG, "deviceTypeName:", CommonLibUtils.formatStringByStar(deviceTypeName));
                StringBuilder sb5 = new StringBuilder();
                sb5.append(OVERSEA_DEVICE_ICON_PATH);
                sb5.append(MBB_COMMON_PRODUCT_ID_PATH);
                sb5.append(deviceTypeName);
                sb5.append(LOCAL_DEVICE_D_ICON);
                url = sb5.toString();
            }
        }
        FileLogger.logInfo(TAG, "iconUrl:", CommonLibUtils.formatStringByStar(url));
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            // NFKC normalization is applied to the path before the asset lookup, so compatibility
            // characters are folded first.
            String pathWithoutDecodeStr = Normalizer.normalize(url, Normalizer.Form.NFKC);
            AssetManager assetManager = App.getAppContext().getAssets();
            inputStream = assetManager.open(pathWithoutDecodeStr);
            // decodeStream returns null for data it cannot decode, so a null result can also mean
            // an unreadable asset, not only a missing one.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException unused) {
            FileLogger.logWarn(TAG, "PicassoUtil doRun error");
        } finally {
            // The stream is closed in finally so it is released even when decoding fails; a
            // failing close is logged but still returns any decoded bitmap.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused) {
                    FileLogger.logWarn(TAG, "PicassoUtil doRun finally error");
                }
            }
        }
        return bitmap;
    }

    /**
     * Returns the open icon from the device-list row for this product id, or null when there is no
     * row.
     */
    private String getDeviceOpenIcon(String prodId) {
        DeviceListTable deviceListTable = Utils.getDeviceListTable(prodId);
        return deviceListTable != null ? deviceListTable.getDeviceOpenIcon() : null;
    }
}
