/*
 * Classifies products by reading their row from the help-center product table through
 * DataBaseApi.getSingleDeviceTable. A product counts as an accessory or as eyewear either by an
 * explicit net config type, or by its device type id; the device type id only counts on the
 * commercial cloud. Interconnect checks combine these results with feature switches from
 * CustCommUtil and the login state. The table-based checks return false for an empty id or a
 * missing table row.
 */
package com.huawei.smarthome.common.db.utils;

import android.text.TextUtils;

import cafebabe.StringUtils3;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 产品判断相关工具类
 *
 */
public class ProductUtils {
    private static final String TAG = ProductUtils.class.getSimpleName();

    /**
     * Compared exactly against the product id by isDingDingPaiSmartCarMount, with no table lookup.
     */
    private static final String DING_DING_PAI_SMART_CAR_COUNT = "20MZ";

    /**
     * 列表中的互联产品不显示自定义提示
     */
    private static final List<String> ACCESSORY_CUSTOMIZED_PRODUCT = Arrays.asList("ZA01", "ZA04", "ZA06");

    /**
     * No code in this class assigns it, so isEnableAiLifeCoreService reports its initial value,
     * true.
     */
    private static boolean sIsEnableAiLifeCoreService = true;

    private ProductUtils() {
    }

    /**
     * 是否是眼镜类设备
     *
     * @param productId 产品ID
     * @return boolean 是否是眼镜类设备
     */
    public static boolean isEyeWear(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // 获取帮助中心表数据
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        // An explicit eyewear net config type decides on its own. Otherwise device type id "084"
        // counts only on the commercial cloud, so "084" elsewhere gives false.
        if (StringUtils3.isEquals(mainHelpEntity.getNetConfigType(), "bleRegisterEyeWear")) {
            return true;
        }
        String deviceTypeId = mainHelpEntity.getDeviceTypeId();
        return IotHostManager.getInstance().isCommercialCloud() && isEyeWearDeviceByDeviceType(deviceTypeId);
    }

    /**
     * 是否是配件
     *
     * @param productId 产品ID
     * @return boolean 是否是配件
     */
    public static boolean isAccessory(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // 获取帮助中心表数据
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        // An explicit accessory net config type decides on its own. Otherwise device type ids
        // "082" and "0AE" count only on the commercial cloud.
        if (TextUtils.equals(mainHelpEntity.getNetConfigType(), "bleRegisterAccessory")) {
            return true;
        }
        String deviceTypeId = mainHelpEntity.getDeviceTypeId();
        return IotHostManager.getInstance().isCommercialCloud() && isAccessoryDeviceByDeviceType(deviceTypeId);
    }

    /**
     * 是否是互联配件
     *
     * @param productId 产品ID
     * @return boolean 是否是互联配件
     */
    public static boolean isInterconnectDevice(String productId) {
        // isAccessory runs first, so an accessory returns true without the eyewear check. Each of
        // the two checks reads the table separately.
        return isAccessory(productId) || isEyeWear(productId);
    }

    private static boolean isAccessoryDeviceByDeviceType(String deviceType) {
        return TextUtils.equals(deviceType, "082") || TextUtils.equals(deviceType, "0AE");
    }

    private static boolean isEyeWearDeviceByDeviceType(String deviceType) {
        return  TextUtils.equals(deviceType, "084");
    }

    /**
     * 是否是新一代蓝牙配网
     *
     * @param productId 产品productId
     * @return boolean 是否是新一代配网
     */
    public static boolean isBleRegisterNetConfigType(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // 获取帮助中心表数据
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        return isBleRegisterNetConfigType(mainHelpEntity);
    }

    /**
     * 是否是新一代蓝牙配网
     *
     * @param mainHelpEntity 激活表
     * @return boolean 是否是新一代配网
     */
    public static boolean isBleRegisterNetConfigType(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return false;
        }
        // 是蓝牙通用配网
        return TextUtils.equals(mainHelpEntity.getNetConfigType(), "bleRegister");
    }

    /**
     * 互联设备是否支持添加
     *
     * @param productId 产品productId
     * @return 是否支持
     */
    public static boolean isInterconnectSupportRegister(String productId) {
        // When the interconnect switch is on, every product id passes, even an empty one.
        // Otherwise three things must all hold: the accessory switch is on, the login state is 1,
        // and isAccessory is true.
        if (CustCommUtil.isInterconnectRegisterOpen()) {
            return true;
        }

        boolean isConfigAccountLogin = DataBaseApi.getHmsLoginState() == 1;
        return CustCommUtil.isAccessoryRegisterOpen() && isConfigAccountLogin && isAccessory(productId);
    }

    /**
     * 互联设备是否支持本地管理
     *
     * @param productId 产品productId
     * @return 是否支持
     */
    public static boolean isInterconnectSupportLocalManager(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // 获取帮助中心表数据
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        MainHelpEntity.BtDevInfo btDevInfo = mainHelpEntity.getBtDevInfo();
        if (btDevInfo == null) {
            return false;
        }
        // Local management needs Bluetooth info with a non-empty bond name regex; a missing row,
        // missing info or empty regex gives false.
        return !TextUtils.isEmpty(btDevInfo.getBtBondNameRegex());
    }

    /**
     * 是否是车载支架产品
     *
     * @param productId 产品productId
     * @return 是否是
     */
    public static boolean isDingDingPaiSmartCarMount(String productId) {
        return TextUtils.equals(productId, DING_DING_PAI_SMART_CAR_COUNT);
    }

    /**
     * 获取本地设备类型
     *
     * @param productId 产品productId
     * @return 设备类型
     */
    public static String getLocalDeviceType(String productId) {
        // The only results are "local_interconnect" and "".
        if (isInterconnectSupportLocalManager(productId)) {
            return "local_interconnect";
        }
        return "";
    }

    /**
     * 是否支持ailife核心服务
     *
     * @return boolean
     */
    public static boolean isEnableAiLifeCoreService() {
        return sIsEnableAiLifeCoreService;
    }

    /**
     * 互联设备是否显示自定义提示
     *
     * @param productId 产品productId
     * @return 是否显示
     */
    public static boolean isInterconnectShowCustomizedPrompt(String productId) {
        // Example: "ZA04" that is an accessory gives false, while any other accessory or eyewear
        // product gives true.
        if (!isInterconnectDevice(productId)) {
            return false;
        }
        return !ACCESSORY_CUSTOMIZED_PRODUCT.contains(productId);
    }
}
