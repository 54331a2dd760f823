/*
 * Static helpers for the current main router: reading its product ID, device info and capability
 * flags, fetching device info from the device API, and deciding whether it is registered or bound.
 * The capability checks read the "device-info" entry from EntityCache. fetchDeviceInfo stores the
 * parsed response in the static currentRouter and routerId fields, and getCurrentMainRouter
 * returns that stored value. getDeviceInfo prefers the bound device from HomeDeviceManager and
 * falls back to JSON kept in internal storage, while isRouterBound builds on isRouterRegister and
 * then on a serial-number lookup.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceType;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.BaseAjaxEntityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BaseAjaxEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;

/**
 * 首页当前主设备相关配置工具类
 *
 */
public final class HomeCurrentDeviceUtils {

    private static final String TAG = "HomeCurrentDeviceUtils";

    /**
     * Set only by fetchDeviceInfo, when a successful response carries a non-empty device ID;
     * nothing here clears it.
     */
    public static String routerId;

    /**
     * Replaced each time fetchDeviceInfo parses a successful response; null until then.
     */
    public static DeviceInfoEntityModel currentRouter;

    /**
     * 返回WiFi打开状态回调
     *
     */
    public interface WifiOpenStatusCallback {
        /**
         * 返回WiFi打开状态
         *
         * @param isOpen WiFi打开状态
         */
        void isWifiOpenStatus(boolean isOpen);
    }

    /**
     * 获取云端proId
     *
     * @return 云端proId
     */
    public static String getProId() {
        // The cloud entity's product ID wins and the bound device's smart-device info is only the
        // fallback; an empty string means neither source has one.
        HilinkDeviceEntity hilinkDeviceEntity = HilinkDeviceManager.getInstance().deviceEntity;
        if (hilinkDeviceEntity != null && hilinkDeviceEntity.getDeviceInfo() != null
            && !TextUtils.isEmpty(hilinkDeviceEntity.getDeviceInfo().getProdId())) {
            return hilinkDeviceEntity.getDeviceInfo().getProdId();
        }
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice != null
            && bindDevice.getDeviceInfo() != null
            && bindDevice.getDeviceInfo().getSmartDevInfo() != null
            && !TextUtils.isEmpty(bindDevice
            .getDeviceInfo().getSmartDevInfo().getProdId())) {
            return bindDevice
                .getDeviceInfo().getSmartDevInfo().getProdId();
        }
        return "";
    }

    /**
     * 获取当前主路由
     *
     * @return 当前主路由
     */
    public static DeviceInfoEntityModel getCurrentMainRouter() {
        // Logs only whether a router is present, then returns the stored value without fetching.
        FileLogger.log(4, TAG,
            FileLogger.joinArgs(new Object[]{"getCurrentMainRouter message:", currentRouter != null}));
        return currentRouter;
    }

    /**
     * 获取设备信息实体类
     *
     * @return 设备信息实体类
     */
    public static DeviceInfoEntityModel getDeviceInfo() {
        FileLogger.log(4, TAG, FileLogger.joinArgs(new Object[]{"getDeviceInfo"}));
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice != null) {
            // A bound device's info is returned as it is, even when null, without consulting
            // storage.
            return bindDevice.getDeviceInfo();
        }
        FileLogger.log(4, TAG, FileLogger.joinArgs(new Object[]{"device is null"}));
        // Fallback: stored JSON is parsed with DeviceInfoBuilder; empty storage, or a result of
        // another model type, gives null.
        String jsonResult = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(jsonResult)) {
            FileLogger.log(4, TAG, FileLogger.joinArgs(new Object[]{"newResult is null"}));
            return null;
        }
        DeviceInfoBuilder deviceInfoBuilder = new DeviceInfoBuilder();
        BaseEntityModel entityModel = deviceInfoBuilder.makeResponseEntity(jsonResult);
        if (entityModel instanceof DeviceInfoEntityModel) {
            return (DeviceInfoEntityModel) entityModel;
        }
        return null;
    }

    /**
     * 设备是否支持WiFi6
     *
     * @return 支持true 不支持false
     */
    public static boolean isSupportWifi6() {
        BaseEntityModel deviceEntity = EntityCache.getEntity("device-info");
        DeviceInfoEntityModel deviceInfoEntityModel =
            deviceEntity instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) deviceEntity : null;
        // True only when the cached device info has a WLAN model that reports 1 for WiFi 6
        // support; any missing piece gives false.
        return deviceInfoEntityModel != null && deviceInfoEntityModel.getWlanModelFromDevice() != null
            && deviceInfoEntityModel.getWlanModelFromDevice().getCanSupportWifi6() == 1;
    }

    /**
     * 设备是否支持WiFi6同时兼容WiFi5功能
     *
     * @return 支持true 不支持false
     */
    public static boolean isSupportWifi6Compat() {
        BaseEntityModel deviceEntity = EntityCache.getEntity("device-info");
        DeviceInfoEntityModel deviceInfoEntityModel =
            deviceEntity instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) deviceEntity : null;
        // Adds to the isSupportWifi6 test the condition that the WiFi 5 compat flag is also 1.
        return deviceInfoEntityModel != null && deviceInfoEntityModel.getWlanModelFromDevice() != null
            && deviceInfoEntityModel.getWlanModelFromDevice().getCanSupportWifi6() == 1
            && deviceInfoEntityModel.getWlanModelFromDevice().getCanWifi5Compat() == 1;
    }

    /**
     * 设备是否支持SmartQos2功能
     *
     * @return 支持true 不支持false
     */
    public static boolean isSupportSmartQos2() {
        // WiFi 6 support alone means SmartQos2 is supported; otherwise the capability model's flag
        // decides, and a WLAN model must also exist even though none of its values are read.
        if (!HomeCurrentDeviceUtils.isSupportWifi6()) {
            DeviceInfoEntityModel deviceInfoEntityModel = null;
            BaseEntityModel deviceEntity = EntityCache.getEntity("device-info");
            if (deviceEntity instanceof DeviceInfoEntityModel) {
                deviceInfoEntityModel = (DeviceInfoEntityModel) deviceEntity;
            }
            if (deviceInfoEntityModel != null && deviceInfoEntityModel.getWlanModelFromDevice() != null
                && deviceInfoEntityModel.getCapFromDevice() != null) {
                return deviceInfoEntityModel.getCapFromDevice().isSupportSmartQos();
            }
            return false;
        }
        return true;
    }

    /**
     * 设备是否支持引导页WiFi测速
     *
     * @return 支持true 不支持false
     */
    public static boolean isSupportGuideWifiMeasure() {
        BaseEntityModel deviceEntity = EntityCache.getEntity("device-info");
        DeviceInfoEntityModel deviceInfoEntityModel =
            deviceEntity instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) deviceEntity : null;
        // Missing cached info or a missing capability model means not supported.
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getCapFromDevice() != null) {
            return deviceInfoEntityModel.getCapFromDevice().isSupportGuideWifiMeasure();
        } else {
            return false;
        }
    }

    /**
     * 获取设备信息接口，成功时记录当前主路由及其设备ID
     *
     * @param callback 回调接口
     */
    public static void fetchDeviceInfo(final EntityModelCallback callback) {
        Entity entity = Entity.getInstance();
        ResponseCallback4 responseCallback = new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel responseEntityModel) {
                // The caller's callback receives every response first, errors included, before any
                // router state is updated.
                callback.onResponse(responseEntityModel);

                // Only an ajax model with error code 0 updates state; on failure currentRouter and
                // routerId keep their previous values.
                if ((responseEntityModel instanceof BaseAjaxEntityModel)
                    && (responseEntityModel.errorCode == 0)) {
                    String result = ((BaseAjaxEntityModel) responseEntityModel).getResponseString();
                    if (TextUtils.isEmpty(result)) {
                        return;
                    }

                    DeviceInfoBuilder deviceInfoBuilder = new DeviceInfoBuilder();
                    BaseEntityModel entityModel = deviceInfoBuilder.makeResponseEntity(result);
                    if (entityModel instanceof DeviceInfoEntityModel) {
                        currentRouter = (DeviceInfoEntityModel) entityModel;
                        if (currentRouter.getSmartDevInfo() != null
                            && !TextUtils.isEmpty(currentRouter.getSmartDevInfo().getDevId())) {
                            routerId = currentRouter.getSmartDevInfo().getDevId();
                            CommonLibUtils.formatStringByStar(routerId);
                        }
                    }
                }
            }
        };
        // The builder is stored on the shared Entity instance before the request to
        // "/api/system/deviceinfo" is sent.
        entity.entityBuilder = new BaseAjaxEntityBuilder("/api/system/deviceinfo");
        Entity.requestAjax(entity.entityBuilder, responseCallback);
    }

    /**
     * 设备是否被注册
     *
     * @return 注册状态
     */
    public static boolean isRouterRegister() {
        // Registration needs all three: the app-level gate (China country), a current cloud device
        // whose ID is a registered ID, and a signed-in account ID.
        if (!App.isChinaCountry()) {
            return false;
        }

        // Without a current cloud device there is no ID to check, so the router counts as
        // unregistered.
        HilinkDeviceEntity currentDevice = HilinkDeviceManager.getInstance().deviceEntity;
        if (currentDevice == null) {
            return false;
        }
        String deviceId = currentDevice.getDeviceId();
        String hwId = HwAccountManager.getInstance().getHwId();

        // Needs both a device ID that DeviceType accepts as registered and a non-empty account ID.
        return DeviceType.isRegisteredDeviceId(deviceId) && !TextUtils.isEmpty(hwId);
    }

    /**
     * 设备是否被绑定
     *
     * @return 绑定状态
     */
    public static boolean isRouterBound() {
        // A registered router counts as bound; otherwise the hashed serial number is looked up.
        if (isRouterRegister()) {
            return true;
        }
        String sn = CommonLibUtils.getSerialNumberSha256();
        if (!TextUtils.isEmpty(sn)) {
            char[] chars = sn.toCharArray();
            // Bound when the provider returns non-empty text for the serial's characters; a
            // missing provider yields "" and therefore false.
            return !TextUtils.isEmpty(DeviceInfoHolder.deviceInfoProvider != null
                ? DeviceInfoHolder.deviceInfoProvider.queryBySerialNumber(chars) : "");
        }
        return false;
    }

    /**
     * 返回EntityModel回调
     *
     */
    public interface EntityModelCallback {
        /**
         * 请求响应
         *
         * @param responseEntityModel 请求返回结构体
         */
        void onResponse(BaseEntityModel responseEntityModel);
    }

    /**
     * 询问设备注册sn回调
     *
     */
    public interface StringResponseCallback {
        /**
         * 响应
         *
         * @param result 设备注册sn
         */
        void onResponse(String result);
    }
}
