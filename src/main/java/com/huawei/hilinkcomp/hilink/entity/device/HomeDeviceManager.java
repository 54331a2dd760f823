/*
 * Keeps app-wide gateway state: a singleton holding the device list and the bound device, plus a
 * static flag for whether the gateway may be reached locally. deviceBind picks a base URL from the
 * current local or remote mode and calls bind. bind builds or reuses a Base64 token hint cached in
 * AppConfig, then pushes the hint, device id and base URL into DeviceState. The mode itself lives
 * in DeviceState: isbLocal reads it, and switchToLocal, switchToRemote and setLocal change it.
 * isLocalDevice instead recomputes locality from the Wi-Fi connection and stored gateway ids. The
 * login flags are written onto the bound device only.
 */
package com.huawei.hilinkcomp.hilink.entity.device;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cafebabe.AppConfig;
import cafebabe.CurrentDeviceUtils;
import cafebabe.DeviceInfoHolder;
import cafebabe.DeviceInfoHolder.DeviceInfoProvider;
import cafebabe.DeviceState;
import cafebabe.FeatureSupport;
import cafebabe.FileLogger;
import cafebabe.JsonUtil4;
import cafebabe.LoginInfoTable2;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 网关设备管理器
 */
public class HomeDeviceManager {
    public static final String HTTPS = "https";
    public static final String HTTP = "http";
    private static final String TAG = "HomeDeviceManager";
    /**
     * Guards creation of the single instance in getInstance.
     */
    private static final Object LOCK = new Object();
    /**
     * Declared volatile so that a thread seeing a non-null value in the unsynchronised first check
     * also sees a fully constructed object.
     */
    private static volatile HomeDeviceManager singleInstance;

    /**
     * 本地是否可以连接网关
     */
    private static boolean shouldBeLocalIp = false;
    /**
     * Stored by reference from setDeviceList, so clearDevices empties the caller's list object
     * too. It is null until a list is set.
     */
    private List<Device> devices;
    /**
     * Set by deviceBind and cleared by removeBindDevice. The login setters act only while it is
     * non-null.
     */
    private Device bindDevice;

    /**
     * HomeDeviceManager 构造器
     *
     * @param context context
     */
    private HomeDeviceManager(@NonNull Context context) {
    }

    /**
     * 获取 HomeDeviceManager实例
     *
     * @return HomeDeviceManager
     */
    public static HomeDeviceManager getInstance() {
        // Double-checked locking. The outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (singleInstance == null) {
            synchronized (LOCK) {
                if (singleInstance == null) {
                    singleInstance = new HomeDeviceManager(App.getAppContext());
                }
            }
        }
        return singleInstance;
    }

    /**
     * 清空设备列表
     */
    public void clearDevices() {
        // Does nothing when no list has been set.
        if (devices != null) {
            devices.clear();
        }
    }

    /**
     * 设置设备列表
     *
     * @param deviceList 设备实体集
     */
    public void setDeviceList(List<Device> deviceList) {
        devices = deviceList;
    }

    /**
     * 获取已添加的设备列表
     *
     * @return 设备列表
     */
    public List<Device> getDeviceList() {
        return devices;
    }

    /**
     * 移除已绑定的设备标识
     */
    public void removeBindDevice() {
        Boolean.valueOf(bindDevice != null);
        if (bindDevice == null) {
            return;
        }
        bindDevice = null;
    }

    /**
     * 绑定SDK内的设备实例到DeviceState
     *
     * @param device SDK内的设备实例
     */
    public void deviceBind(Device device) {
        // A null device is logged and ignored, so any previous binding stays in place.
        if (device == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("deviceBind null"));
            return;
        }
        String domain;
        if (isbLocal()) {
            domain = HTTP + "://" + device.getIp();
        } else {
            domain = DomainUtil.getDomain("domain_home_hicliud") + "/HomeCloud/ForApp";
        }
        // bind runs before bindDevice is set. bindDevice is set even when bind returns early
        // because AppConfig is missing.
        bind(device.getSerialNumber(), domain);
        bindDevice = device;
    }

    /**
     * bind
     *
     * @param deviceId deviceId
     * @param domain   domain
     */
    public final void bind(String deviceId, String domain) {
        if (AppConfig.getInstance() == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("bind:getCache() == null"));
            return;
        }
        AppConfig appConfig = AppConfig.getInstance();
        String tokenHint;
        // A cached non-empty token hint is reused, so the login data below is read only while no
        // hint is cached.
        if (!TextUtils.isEmpty(appConfig.tokenHint)) {
            tokenHint = appConfig.tokenHint;
        } else {
            DeviceInfoProvider provider = DeviceInfoHolder.deviceInfoProvider;
            String serviceToken = "";
            // The provider's getDeviceVendor value is parsed as LoginInfoTable2 JSON, and an empty
            // string is parsed when there is no provider. On success this supplies the service
            // token and overwrites AppConfig's deviceId and deviceType.
            LoginInfoTable2 loginInfoTable2 = JsonUtil4.parseObject(
                provider != null ? DeviceInfoHolder.deviceInfoProvider.getDeviceVendor() : "", LoginInfoTable2.class);
            if (loginInfoTable2 != null) {
                serviceToken = loginInfoTable2.mHwServiceToken;
                AppConfig.getInstance().deviceId = loginInfoTable2.mHwDeviceId;
                AppConfig.getInstance().deviceType = loginInfoTable2.mHwDeviceType;
            }

            // Builds deviceType:deviceId:appId:token, leaving a trailing colon when the token is
            // empty. For example, type T, id D, app A and no token give "T:D:A:" before encoding.
            StringBuffer sb = new StringBuffer(256);
            sb.append(AppConfig.getInstance().deviceType);
            sb.append(':');
            sb.append(AppConfig.getInstance().deviceId);
            sb.append(':');
            sb.append(AppConfig.getInstance().appId);
            sb.append(':');
            if (!TextUtils.isEmpty(serviceToken)) {
                sb.append(serviceToken);
            }

            // The encoded hint is cached in AppConfig, so later binds skip this whole branch.
            appConfig.tokenHint = CommonLibUtil.base64Encode(sb.toString());
            tokenHint = appConfig.tokenHint;
        }
        // The same hint goes to both CommonLibUtil and DeviceState, and DeviceState then receives
        // the device id and base URL.
        CommonLibUtil.setTokenHint(tokenHint);
        DeviceState.setDomainName(tokenHint);
        CommonLibUtil.formatStringByStar(deviceId);
        CommonLibUtil.formatStringByStar(domain);
        DeviceState.setDeviceId(deviceId);
        DeviceState.setBaseUrl(domain);
    }

    /**
     * 返回当前正在使用的设备是否为局域网设备。
     *
     * @return true 为 wifi 连接下的 WLAN设备，false 为 wifi 未连接或者 远程云
     */
    public static boolean isbLocal() {
        // Returns the mode last stored in DeviceState, unlike isLocalDevice, which derives it from
        // the network.
        return DeviceState.isLocalDevice();
    }

    /**
     * 本地是否可以连接网关
     *
     * @return 返回本地是否可以连接网关 ，true 可以，false 不可以
     */
    public static boolean isShouldBeLocalIp() {
        // Only setShouldBeLocalIp changes this flag, and this getter is its only reader in this
        // class.
        return shouldBeLocalIp;
    }

    /**
     * 设置本地是否可以连接
     *
     * @param isLocalState isLocalState
     */
    public static void setShouldBeLocalIp(boolean isLocalState) {
        shouldBeLocalIp = isLocalState;
    }

    /**
     * 切换通信模式为远程
     */
    public static void switchToRemote() {
        DeviceState.setLocalDevice(false);
    }

    /**
     * 切换通信模式为局域网
     */
    public static void switchToLocal() {
        DeviceState.setLocalDevice(true);
    }

    /**
     * 设置通信模式
     *
     * @param local isLocal
     */
    public static void setLocal(boolean local) {
        DeviceState.setLocalDevice(local);
    }

    /**
     * 返回已绑定的设备
     *
     * @return 已绑定设备
     */
    public Device getBindDevice() {
        Boolean.valueOf(bindDevice == null);
        return bindDevice;
    }

    /**
     * 返回当前绑定网关的设备信息实体
     *
     * @return 设备信息实体，绑定设备和缓存中都获取不到时返回 null
     */
    public DeviceInfoEntityModel getBindDeviceInfo() {
        // The bound device's info is used first. The cached copy is read only when there is no
        // bound device or it has no info.
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        if (bindDevice != null) {
            deviceInfoEntityModel = bindDevice.getDeviceInfo();
        }

        if (deviceInfoEntityModel == null) {
            // The cached entry is looked up under the key from CurrentDeviceUtils getCache,
            // defaulting to an empty string, and parsed with DeviceInfoBuilder. Any result that is
            // not a DeviceInfoEntityModel leaves null.
            String jsonString = SharedPreferencesUtil.getStringSharedPre(App.getAppContext(),
                CurrentDeviceUtils.getInstance().getCache(), "", Boolean.TRUE);
            BaseEntityModel entityModel = new DeviceInfoBuilder().makeResponseEntity(jsonString);
            if (entityModel instanceof DeviceInfoEntityModel) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getCapacity SharedPreferences"));
                deviceInfoEntityModel = (DeviceInfoEntityModel) entityModel;
            }
        }
        return deviceInfoEntityModel;
    }

    /**
     * 是否为本地设备模式
     *
     * @return true为本地模式，false为远端模式
     */
    public static boolean isLocalDevice() {
        // 判断wifi是否连接
        if (!FeatureSupport.isWifiConnected(App.getAppContext())) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("isLocalDevice checkWifiConnected remote"));
            return false;
        }
        // Returns remote when Wi-Fi is off, or when the cached id is a registered gateway other
        // than the stored current_gateway_id. Otherwise it returns local, including for an empty,
        // local_router or local-card- id. Example: cached "ABC" with current gateway "XYZ" gives
        // false.
        String deviceId = CurrentDeviceUtils.getInstance().getCache();
        // 已注册网关且不是当前连接的网关时为远端模式
        if (DeviceType.isRegisteredDeviceId(deviceId)
            && !TextUtils.equals(DataBaseApi.getInternalStorage("current_gateway_id"), deviceId)) {
            return false;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("startStorageFunction isLocal"));
        return true;
    }

    /**
     * 设置设备登录状态
     *
     * @param srcDevice srcDevice
     */
    public synchronized void setDeviceisLogined(Device srcDevice) {
        // Synchronized on the manager. With no bound device, nothing changes.
        if (bindDevice == null) {
            return;
        }
        // A null source logs the bound device out. A non-null source logs it in only when the
        // serial numbers match, and any mismatch leaves the flag unchanged.
        if (srcDevice == null) {
            bindDevice.setHasLogin(false);
            return;
        }
        // Checked first because equals is called on the bound device's serial. A null serial
        // leaves the flag untouched.
        if (bindDevice.getSerialNumber() == null) {
            return;
        }
        if (bindDevice.getSerialNumber().equals(srcDevice.getSerialNumber())) {
            bindDevice.setHasLogin(true);
        }
    }

    /**
     * 设置已绑定设备的登录状态
     *
     * @param isStatelessLogin 是否已登录
     */
    public void setLogined(boolean isStatelessLogin) {
        // Unlike setDeviceisLogined, sets the flag directly without comparing serial numbers.
        if (bindDevice == null) {
            return;
        }
        bindDevice.setHasLogin(isStatelessLogin);
    }
}
