/*
 * Routes local device requests. Most methods pair a request builder with the caller's
 * ResponseListener and hand it to RequestDispatcher2 as a GET or POST, some with a timeout string.
 * Calls that depend on device info read it from storage under cur_hilink_info2 and send through
 * WifiPasswordUpdater instead of a plain GET when the device capability reports
 * isSupportScramLogin. The class also holds one shared instance and two AccountOperations proxies,
 * one returned for the HOME device type and a default for every other type.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.global.BaseAjaxEntityBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.hilink.HiLinkOnlineStateBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.hilink.TriggerRouterUploadLogBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.monitoring.MutilInternerInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.plugin.ThirdbundleDeviceBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.update.OnlineUpgBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.wlan.SensitiveInfoSettingsBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.json.wlan.WiFiBasicConfigBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.SensitiveInfoInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.TriggerRouterUploadLogInputEntityModel;

public class DeviceInfoFacade {
    public static final String TAG = DeviceInfoFacade.class.getSimpleName();
    /**
     * Created eagerly, so getInstance always returns this same object.
     */
    private static DeviceInfoFacade instance = new DeviceInfoFacade();
    /**
     * Handed out by getProxyForDeviceType only when the device type is HOME.
     */
    private static AccountOperations homeProxy = new HiLinkMockRequestImpl();
    /**
     * Returned by getDefaultProxy and, for any device type other than HOME, by
     * getProxyForDeviceType.
     */
    private static volatile AccountOperations defaultProxy = new HiLinkRequestImpl();

    public static DeviceInfoFacade getInstance() {
        return instance;
    }


    public static AccountOperations getProxyForDeviceType() {
        if (DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.HOME) {
            return homeProxy;
        }
        return defaultProxy;
    }

    public static AccountOperations getDefaultProxy() {
        return defaultProxy;
    }

    public static void getDeviceInfo(ResponseListener callback) {
        RequestDispatcher2.get(new DeviceInfoBuilder(), callback);
    }

    /**
     * Chooses the transport from the device capabilities. With isSupportScramLogin true, the
     * builder goes through WifiPasswordUpdater with the 2gwifi tag; otherwise, or when getHomeCap
     * returns null, it is a plain GET. A null callback or null device info ends the call after a
     * log line, with no request and no response to the listener.
     */
    public static void requestWithDeviceInfo(BaseBuilder builder, ResponseListener callback, DeviceInfoResponseEntityModel deviceInfoEntity) {
        if (callback == null) {
            Logger.printLog(true, TAG, "getRestfulServiceProxy callback is null");
            return;
        }
        GlobalModuleSwitchEntityModel capability;
        if (deviceInfoEntity == null) {
            Logger.printLog(true, TAG, "getRestfulServiceProxy deviceInfoEntity is null");
            return;
        }
        capability = deviceInfoEntity.getHomeCap();
        if (capability != null) {
            if (capability.isSupportScramLogin()) {
                WifiPasswordUpdater.sendRequest(builder, callback, "2gwifi");
            } else {
                Logger.printLog(true, TAG, "getRestfulServiceProxy isSupportScramLogin is false");
                RequestDispatcher2.get(builder, callback);
            }
        } else {
            Logger.printLog(true, TAG, "getRestfulServiceProxy capability is null");
            RequestDispatcher2.get(builder, callback);
        }
    }

    public static void getLocalWlanBasicSettings(ResponseListener callback) {
        WiFiBasicConfigBuilder builder = new WiFiBasicConfigBuilder();
        // Parses the stored device info; anything that does not parse into a
        // DeviceInfoResponseEntityModel falls back to a plain GET below, skipping the capability
        // check.
        BaseEntityModel deviceInfoEntity = new DeviceInfoBuilder().makeResponseEntity(DataBaseApi.getInternalStorage("cur_hilink_info2"));
        DeviceInfoResponseEntityModel deviceInfoEntityModel = null;
        if (deviceInfoEntity instanceof DeviceInfoResponseEntityModel) {
            deviceInfoEntityModel = (DeviceInfoResponseEntityModel) deviceInfoEntity;
        }
        if (deviceInfoEntityModel != null) {
            requestWithDeviceInfo(builder, callback, deviceInfoEntityModel);
        } else {
            Logger.printLog(true, TAG, "getLocalWlanBasicSettings deviceInfoEntity is null");
            RequestDispatcher2.get(builder, callback);
        }
    }

    public static void getMultiInternetInfo(ResponseListener callback) {
        RequestDispatcher2.get(new MutilInternerInfoBuilder(), callback);
    }


    /**
     * The timeout is passed to postFor as a string, unchanged.
     */
    public static void startOnlineUpgrade(OnlineUpgInputEntityModel entity, ResponseListener callback, String timeout) {
        RequestDispatcher2.postFor(new OnlineUpgBuilder(entity), callback, timeout);
    }

    public static void getOnlineState(String time, ResponseListener callback, String timeout) {
        RequestDispatcher2.getFor(new HiLinkOnlineStateBuilder(time), callback, timeout);
    }

    public static void setSensitiveInfo(SensitiveInfoInputEntityModel entity, ResponseListener callback) {
        RequestDispatcher2.post(new SensitiveInfoSettingsBuilder(entity), callback);
    }

    public static void getAjaxEntity(String cgiName, ResponseListener listener) {
        RequestDispatcher2.get(new BaseAjaxEntityBuilder(cgiName), listener);
    }

    /**
     * Sends a POST, not a GET, built from the CGI name and action flag; getAjaxEntityTriple does
     * the same with one more value.
     */
    public static void getAjaxEntityPair(String cgiName, String actionFlag, ResponseListener listener) {
        RequestDispatcher2.post(new BaseAjaxEntityBuilder(cgiName, actionFlag), listener);
    }

    public static void getAjaxEntityTriple(String cgiName, String actionFlag, String secondReq, ResponseListener listener) {
        RequestDispatcher2.post(new BaseAjaxEntityBuilder(cgiName, actionFlag, secondReq), listener);
    }

    public static void getThirdbundleDevice(ResponseListener callback) {
        RequestDispatcher2.get(new ThirdbundleDeviceBuilder(), callback);
    }

    public static void uploadRouterLog(TriggerRouterUploadLogInputEntityModel entity, ResponseListener callback, String timeout) {
        RequestDispatcher2.postFor(new TriggerRouterUploadLogBuilder(entity), callback, timeout);
    }
}
