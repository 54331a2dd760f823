/*
 * Checks the home device's stored info, records it as the single local home device and reports the
 * outcome to every queued callback. processDeviceInfo queues its caller, and only a caller that
 * finds no check running does the work; later callers wait for the same result. The work parses
 * the cached device JSON, points the REST IP at the DHCP gateway, fills the caches and binds the
 * device. It then posts either DEVICE_CHECK_COMPLETE_CODE or ERROR_FAIL_CODE through the handler.
 * The callback list and isRun are shared state, guarded by the DeviceInfoFactory.class monitor.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityResponseCallback;
import cafebabe.EventBus;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.BaseUrlProvider;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserManagerLoginStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoFactory {
    private static final int ARRAY_LIST_DEFAULT_SIZE = 10;

    /**
     * Treated like an empty address: an IP equal to this is never accepted as usable.
     */
    private static final String CURRENT_ROUTE = "0.0.0.0";

    private static final String DEVICES_CHANGED = "devices_changed";

    private static final int DEVICE_CHECK_COMPLETE_CODE = 0;

    /**
     * Code that callbacks receive when the device info is missing or cannot be saved.
     */
    public static final int ERROR_FAIL_CODE = 65537;

    private static final String TAG = "DeviceInfoFactory";

    private static final Object LOCK = new Object();

    private static volatile DeviceInfoFactory factory;

    private List<CheckDeviceCallback> callbacks;

    private Context context;

    private Entity entity;

    /**
     * Set while a check is in progress; cleared only when a result is delivered in
     * sendCallbackResult.
     */
    private boolean isRun = false;

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that first calls
     * newInstance. Results are therefore delivered later on that thread, never inside
     * processDeviceInfo itself.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            sendCallbackResult(msg.what);
        }
    };

    private DeviceInfoFactory() {
        entity = Entity.getInstance();
        callbacks = new ArrayList<>(ARRAY_LIST_DEFAULT_SIZE);
    }

    public boolean isRun() {
        synchronized (DeviceInfoFactory.class) {
            return isRun;
        }
    }

    /**
     * Clears isRun before checking the list, so a new check can start even after clearCallback
     * emptied it. Every waiting callback gets the same code, and the list is then emptied so each
     * caller is notified once.
     */
    private void sendCallbackResult(int type) {
        synchronized (DeviceInfoFactory.class) {
            isRun = false;
            if (callbacks == null || callbacks.isEmpty()) {
                return;
            }
            for (CheckDeviceCallback callback : callbacks) {
                callback.message(type);
            }
            callbacks.clear();
        }
    }

    /**
     * Leaves isRun untouched; a running check still finishes and resets it, but nobody is
     * notified.
     */
    public void clearCallback() {
        synchronized (DeviceInfoFactory.class) {
            if (callbacks != null) {
                callbacks.clear();
            }
        }
    }

    /**
     * Double-checked locking on the volatile field; LOCK guards creation only, while instance
     * state uses the class monitor.
     */
    public static DeviceInfoFactory newInstance() {
        if (factory == null) {
            synchronized (LOCK) {
                if (factory == null) {
                    factory = new DeviceInfoFactory();
                }
            }
        }
        return factory;
    }

    // Queues the callback; returns true only if no check is already running.
    private boolean isAddCallback(CheckDeviceCallback callback) {
        synchronized (DeviceInfoFactory.class) {
            if (callbacks == null) {
                callbacks = new ArrayList<>(ARRAY_LIST_DEFAULT_SIZE);
            }
            callbacks.add(callback);
            // A caller that arrives while a check runs stays queued and receives that check's code
            // instead of starting another.
            if (isRun) {
                return false;
            }
            isRun = true;
        }
        return true;
    }

    public void processDeviceInfo(CheckDeviceCallback callback, Context context) {
        // Null arguments are dropped without queuing, so such a caller is never notified.
        if (context == null || callback == null) {
            return;
        }
        if (!isAddCallback(callback)) {
            return;
        }
        // Stored so the later save steps can write shared preferences.
        this.context = context;
        // The primary entry is rejected when empty or without a device name; the fallback entry is
        // accepted with no name check.
        DeviceInfoEntityModel deviceInfo = getDeviceInfo();
        if (deviceInfo == null) {
            deviceInfo = makeResponseEntity(DataBaseApi.getInternalStorage("cur_hilink_info2"));
        }
        SharedPreferencesUtil.setBooleanSharedPre(context, "is_need_goto_guide", false);
        if (deviceInfo != null) {
            // On success no result is sent here; bindLocalDevice, reached through saveOtherCatch,
            // posts the complete code.
            boolean isSaveSuccess = saveDeviceInfo(deviceInfo);
            if (!isSaveSuccess) {
                removeCatch();
                sendCheckDeviceFail();
                return;
            }
            saveOtherCatch(deviceInfo);
            return;
        }
        sendCheckDeviceFail();
    }

    /**
     * Resets the login status to 0 during a reconnect, announces a device change, then queues the
     * failure code for the callbacks.
     */
    private void sendCheckDeviceFail() {
        if (HiLinkBaseActivity.isReconnecting()) {
            HiLinkBaseActivity.setCurrentLoginStatus(0);
        }
        pubEventChanged(DEVICES_CHANGED);
        handler.sendEmptyMessage(ERROR_FAIL_CODE);
    }

    private boolean saveDeviceInfo(DeviceInfoEntityModel model) {
        String ipAddress = WifiConnectUtils.getDhcpIpAddress(App.getAppContext());
        if (!TextUtils.isEmpty(ipAddress) && !CURRENT_ROUTE.equals(ipAddress)) {
            if (Utils.isHuaweiWiFiExTender()) {
                String ip = RestfulService.getIp();
                if ((!TextUtils.isEmpty(ip) && !CURRENT_ROUTE.equals(ip)) == false) {
                    RestfulService.setIp(ipAddress);
                }
            } else {
                RestfulService.setIp(ipAddress);
            }
        }
        // Checked after the IP step because that step may have just filled an empty REST IP; a
        // nonzero model error code also fails.
        if (model.errorCode != 0 || "".equals(RestfulService.getIp())) {
            return false;
        }
        saveLocalDeviceAndSwitchToLocal();
        CommonLibUtils.setHomeDeviceSn(model.getSerialNumber());
        DeviceCacheUtils.saveObject("device-info", model);
        DeviceCacheUtils.saveObject("home_local_deviceinfo", model);
        Entity.setDeviceType(Entity.DEVICE_TYPE.HOME);
        SharedPreferencesUtil.setStringSharedPre(context, "device_type", "HOME");
        return true;
    }

    /**
     * The response is cached by ResponseCallback only when it is a successful login status.
     */
    private void saveLoginStatus() {
        entity.requestBuilder = new UserManagerLoginStatusBuilder();
        Entity.sendRequest(entity.requestBuilder, new ResponseCallback());
    }

    private void saveOtherCatch(DeviceInfoEntityModel model) {
        // Login status 2 marks a successful reconnect, mirroring the 0 set on failure.
        if (HiLinkBaseActivity.isReconnecting()) {
            HiLinkBaseActivity.setCurrentLoginStatus(2);
        }
        if (model.getCapFromDevice() != null) {
            DeviceCacheUtils.saveObject("module-switch", model.getCapFromDevice());
        }
        // A missing Other block counts as needing the guide. This must be written before
        // bindLocalDevice, which reads it back.
        if (model.getOther() == null || model.getOther().isGuide()) {
            DeviceCacheUtils.saveString("is_need_show_guide", "True");
        } else {
            DeviceCacheUtils.saveString("is_need_show_guide", "False");
        }
        SharedPreferencesUtil.setStringSharedPre(context, "device_type", "HOME");
        bindLocalDevice(model);
        pubEventChanged(DEVICES_CHANGED);
    }

    private static void pubEventChanged(String message) {
        EventBus.post(new EventBus.Event2(message));
    }

    private static void saveLocalDeviceAndSwitchToLocal() {
        HomeDeviceManager.switchToLocal();
        DeviceCacheUtils.saveString("is_device_available", "TRUE");
    }

    /**
     * Builds the device from the REST IP set in saveDeviceInfo, so it must run after that step.
     */
    private void bindLocalDevice(DeviceInfoEntityModel model) {
        String ip = RestfulService.getIp();
        Device device = new Device(ip, true);
        device.setDeviceInfo(model);
        device.setDeviceCapability(model.getCapFromDevice());
        device.setDeviceSecondCapability(model.getWlanModelFromDevice());
        device.setHasGuided("True".equals(DeviceCacheUtils.getString("is_need_show_guide")));
        HomeDeviceManager.getInstance().deviceBind(device);
        GlobalCapabilityProvider.setCachedModel(model.getCapFromDevice());
        // Replaces the device list with this one device rather than adding to it.
        List<Device> devices = new ArrayList<Device>(1);
        devices.add(device);
        HomeDeviceManager.getInstance().setDeviceList(devices);
        HomeDeviceManager.getInstance().setDeviceisLogined(device);
        // Success is queued here, so callbacks run after the caller's devices_changed event is
        // posted.
        handler.sendEmptyMessage(DEVICE_CHECK_COMPLETE_CODE);
    }

    private DeviceInfoEntityModel getDeviceInfo() {
        String deviceInfoMsg = DataBaseApi.getInternalStorage("cur_hilink_info");
        if (TextUtils.isEmpty(deviceInfoMsg)) {
            return null;
        }
        DeviceInfoEntityModel model = makeResponseEntity(deviceInfoMsg);
        if (model == null) {
            return null;
        }
        if (TextUtils.isEmpty(model.getDeviceName())) {
            return null;
        }
        return model;
    }

    /**
     * Returns null for null input or when the builder yields any other model type.
     */
    public DeviceInfoEntityModel makeResponseEntity(String jsonResult) {
        if (jsonResult == null) {
            return null;
        }
        BaseEntityModel responseEntity = new DeviceInfoBuilder().makeResponseEntity(jsonResult);
        if (responseEntity instanceof DeviceInfoEntityModel) {
            return (DeviceInfoEntityModel) responseEntity;
        }
        return null;
    }

    public void removeCatch() {
        // While the app is on the local network with a HOME device, the caches are kept untouched.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && BaseUrlProvider.isLocalNetwork()) {
            return;
        }
        DataBaseApi.setInternalStorage("cur_hilink_info", "");
        DeviceCacheUtils.clearData();
        HomeDeviceManager.getInstance().removeBindDevice();
        HomeDeviceManager.getInstance().clearDevices();
    }

    /**
     * Receives DEVICE_CHECK_COMPLETE_CODE (0) on success or ERROR_FAIL_CODE on failure.
     */
    public interface CheckDeviceCallback {
        void message(int code);
    }

    static class ResponseCallback implements EntityResponseCallback {
        private ResponseCallback() {
        }

        @Override
        public void onResponse(BaseEntityModel obj) {
            if (obj == null) {
                return;
            }
            // Null and other model types are ignored; only error code 0 is cached.
            if (obj instanceof LoginStatusEntityModel) {
                LoginStatusEntityModel responseModel = (LoginStatusEntityModel) obj;
                if (responseModel.errorCode == 0) {
                    DeviceCacheUtils.saveObject("home_login_status", responseModel);
                }
            }
        }
    }
}
