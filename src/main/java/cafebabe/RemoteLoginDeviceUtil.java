/*
 * Switches the app to remote mode and logs in to a bound device through a chain of asynchronous
 * requests. loginRemoteDevice resets the connection state, then uses the capability model cached
 * under the serial number or fetches a fresh one. handleGlobalModuleSwitch stores those
 * capabilities and gets the WLAN mode capability, either nested in the model or by a further
 * request. handleWlanModeCap then marks the device logged in and fetches device info. The
 * loginInProgress flag blocks a second login until a path ends, and progress or failure is
 * reported as empty messages (51000, 51001, 51002, 51005, 51006) on the optional Handler.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.GlobalModuleSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanModeCapBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class RemoteLoginDeviceUtil {
    /**
     * Set when a login starts and cleared at the end of each response path; while true,
     * loginRemoteDevice returns at once without doing anything.
     */
    public boolean loginInProgress = false;
    /**
     * Refetched from Entity.getInstance() at each login; its requestBuilder field is overwritten
     * before every request sent from this class.
     */
    private Entity mEntity = Entity.getInstance();
    private HomeDeviceManager homeDeviceManager = HomeDeviceManager.getInstance();
    /**
     * Read only when the device info reply arrives; when true that reply is not stored, though the
     * flag is still cleared and 51005 still sent.
     */
    public boolean isStopped = false;
    /**
     * May be null; every send in this class checks it first.
     */
    Handler mHandler;

    /**
     * Does nothing if a login is running, and logs and returns if device is null without touching
     * the flag. Otherwise the flag is set first, then remote mode, the socket close, the HOME type
     * and the local marker are applied before the device is bound and any request is sent.
     */
    public final void loginRemoteDevice(final Context context, final Device device, String deviceSn) {
        if (this.loginInProgress) {
            return;
        }
        if (device == null) {
            FileLogger.writeLog(6, "RemoteLoginDeviceUtil", FileLogger.joinArgs("nowDevice is null"));
            return;
        }
        this.loginInProgress = true;
        HomeDeviceManager.switchToRemote();
        HomeDeviceManager.setShouldBeLocalIp(false);
        WebSocketUtil.closeWebSocketConnect();
        Entity.setDeviceType(Entity.DEVICE_TYPE.HOME);
        EntityCache.putString("current_device_is_local", "False");
        this.mEntity = Entity.getInstance();
        this.homeDeviceManager.deviceBind(device);
        // Capability model cached for this device's serial number
        BaseEntityModel model = EntityCache.getModel("device_sn".concat(String.valueOf(deviceSn)));
        // A cached model with code 0 or -1 goes straight to handleGlobalModuleSwitch with no
        // request; any other code, or no cached model of this type, sends 51000 and the same fresh
        // capability request. For example deviceSn "AB1" reads key "device_snAB1", and a null
        // deviceSn reads "device_snnull".
        if (model instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) model;
            if (globalModuleSwitchIoEntityModel.errorCode == 0 || globalModuleSwitchIoEntityModel.errorCode == -1) {
                handleGlobalModuleSwitch(globalModuleSwitchIoEntityModel, device, context);
                return;
            }
            Handler handler = this.mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(51000);
            }
            // The reply is handed to handleGlobalModuleSwitch; any other reply, including null,
            // clears the flag and sends 51001 so a new login can start.
            this.mEntity.requestBuilder = new GlobalModuleSwitchBuilder();
            Entity.sendRequest(this.mEntity.requestBuilder, new ResponseCallback4() {

                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
                        RemoteLoginDeviceUtil.this.handleGlobalModuleSwitch((GlobalModuleSwitchIoEntityModel) baseEntityModel, device, context);
                        return;
                    }
                    if (baseEntityModel != null) {
                        Integer.valueOf(baseEntityModel.errorCode);
                    }
                    RemoteLoginDeviceUtil.this.loginInProgress = false;
                    if (RemoteLoginDeviceUtil.this.mHandler != null) {
                        RemoteLoginDeviceUtil.this.mHandler.sendEmptyMessage(51001);
                    }
                }
            });
            return;
        }
        // No cached capability model of this type: same request and handling as the branch above.
        Handler handler2 = this.mHandler;
        if (handler2 != null) {
            handler2.sendEmptyMessage(51000);
        }
        this.mEntity.requestBuilder = new GlobalModuleSwitchBuilder();
        Entity.sendRequest(this.mEntity.requestBuilder, new ResponseCallback4() {

            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
                    RemoteLoginDeviceUtil.this.handleGlobalModuleSwitch((GlobalModuleSwitchIoEntityModel) baseEntityModel, device, context);
                    return;
                }
                if (baseEntityModel != null) {
                    Integer.valueOf(baseEntityModel.errorCode);
                }
                RemoteLoginDeviceUtil.this.loginInProgress = false;
                if (RemoteLoginDeviceUtil.this.mHandler != null) {
                    RemoteLoginDeviceUtil.this.mHandler.sendEmptyMessage(51001);
                }
            }
        });
    }

    public RemoteLoginDeviceUtil(Handler handler) {
        this.mHandler = handler;
    }

    /**
     * Continues the login with a capability model. If the app is in local mode by now it stops,
     * clearing the flag and sending 51006. A model with code 0 or -1 is stored on the device and
     * its WLAN mode capability is used or requested; any other code leads to one fresh capability
     * query.
     */
    final void handleGlobalModuleSwitch(GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel, final Device device, final Context context) {
        if (HomeDeviceManager.isbLocal()) {
            this.loginInProgress = false;
            Handler handler = this.mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(51006);
                return;
            }
            return;
        }
        if (globalModuleSwitchIoEntityModel.errorCode == 0 || globalModuleSwitchIoEntityModel.errorCode == -1) {
            Integer.valueOf(globalModuleSwitchIoEntityModel.errorCode);
            device.setDeviceCapability(globalModuleSwitchIoEntityModel);
            // Clears the cached device-info model, so WifiUtil2.isRepeaterSupported falls back to
            // CommonUtil2's stored capability until handleWlanModeCap caches new device info.
            EntityCache.putModel("device-info", null);
            if (globalModuleSwitchIoEntityModel.getModelCapFormCap() != null) {
                // The nested WLAN capability is stored before it is handed on, so no extra request
                // is needed.
                CommonUtil2.setSecondCapability(globalModuleSwitchIoEntityModel.getModelCapFormCap());
                handleWlanModeCap(context, device, globalModuleSwitchIoEntityModel.getModelCapFormCap());
                return;
            }
            this.mEntity.requestBuilder = new WlanModeCapBuilder();
            Entity.sendRequest(this.mEntity.requestBuilder, new ResponseCallback4() {

                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    // The flag is cleared before handleWlanModeCap runs, so it is already false
                    // while that method's device info request is pending. A reply that is not a
                    // WLAN capability model still completes the login with a null capability and
                    // sends a repeater result of "False", "False".
                    RemoteLoginDeviceUtil.this.loginInProgress = false;
                    if (baseEntityModel instanceof WlanModeCapResponseEntityModel) {
                        WlanModeCapResponseEntityModel wlanModeCapResponseEntityModel = (WlanModeCapResponseEntityModel) baseEntityModel;
                        CommonUtil2.setSecondCapability(wlanModeCapResponseEntityModel);
                        RemoteLoginDeviceUtil.this.handleWlanModeCap(context, device, wlanModeCapResponseEntityModel);
                        return;
                    }
                    RemoteLoginDeviceUtil.this.handleWlanModeCap(context, device, null);
                    RepeaterUtils.sendRepeaterResult(context, "False", "False", null, null);
                }
            });
            return;
        }
        // The given capability model holds an error, so query the device again
        this.mEntity.requestBuilder = new GlobalModuleSwitchBuilder();
        Entity.sendRequest(this.mEntity.requestBuilder, new ResponseCallback4() {

            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // A switch to local mode while waiting ends the login quietly: the flag is cleared
                // but no message is sent.
                if (HomeDeviceManager.isbLocal()) {
                    RemoteLoginDeviceUtil.this.loginInProgress = false;
                    return;
                }
                // Only code 0 is accepted here, unlike the 0 or -1 accepted for the first model,
                // so a second -1 counts as failure.
                if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel && baseEntityModel.errorCode == 0) {
                    GlobalModuleSwitchIoEntityModel capabilityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                    EntityCache.putModel("device-info", null);
                    device.setDeviceCapability(capabilityModel);
                    if (capabilityModel.getModelCapFormCap() != null) {
                        CommonUtil2.setSecondCapability(capabilityModel.getModelCapFormCap());
                        RemoteLoginDeviceUtil.this.handleWlanModeCap(context, device, capabilityModel.getModelCapFormCap());
                        return;
                    }
                    // Same WLAN capability request and handling as in the branch for a model with
                    // code 0 or -1.
                    RemoteLoginDeviceUtil.this.mEntity.requestBuilder = new WlanModeCapBuilder();
                    Entity.sendRequest(RemoteLoginDeviceUtil.this.mEntity.requestBuilder, new ResponseCallback4() {

                        @Override
                        public final void onResponse(BaseEntityModel capModel) {
                            RemoteLoginDeviceUtil.this.loginInProgress = false;
                            if (capModel instanceof WlanModeCapResponseEntityModel) {
                                WlanModeCapResponseEntityModel wlanModeCapResponseEntityModel = (WlanModeCapResponseEntityModel) capModel;
                                CommonUtil2.setSecondCapability(wlanModeCapResponseEntityModel);
                                RemoteLoginDeviceUtil.this.handleWlanModeCap(context, device, wlanModeCapResponseEntityModel);
                                return;
                            }
                            RemoteLoginDeviceUtil.this.handleWlanModeCap(context, device, null);
                            RepeaterUtils.sendRepeaterResult(context, "False", "False", null, null);
                        }
                    });
                    return;
                }
                // A null reply is not logged, but it still clears the flag and sends 51001.
                if (baseEntityModel != null) {
                    FileLogger.writeLog(6, "RemoteLoginDeviceUtil", FileLogger.joinArgs(Integer.valueOf(baseEntityModel.errorCode), " getGlobalModuleSwitch fail"));
                }
                RemoteLoginDeviceUtil.this.loginInProgress = false;
                Handler handler2 = RemoteLoginDeviceUtil.this.mHandler;
                if (handler2 != null) {
                    handler2.sendEmptyMessage(51001);
                }
            }
        });
    }

    /**
     * Marks the device logged in, sends 51002, saves device_type HOME and reports the login status
     * before checking local mode, so these steps happen even when local mode ends the method
     * there. Otherwise it requests device info and, without waiting for the reply, checks repeater
     * mode with the given WLAN capability, which may be null.
     */
    final void handleWlanModeCap(final Context context, final Device device, WlanModeCapResponseEntityModel wlanModeCapResponseEntityModel) {
        HomeDeviceManager.getInstance().setDeviceisLogined(device);
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.sendEmptyMessage(51002);
        }
        SharedPreferencesUtil.setStringSharedPre(context, "device_type", "HOME");
        CommonUtil2.onLoginStatusChanged(true);
        if (HomeDeviceManager.isbLocal()) {
            this.loginInProgress = false;
            return;
        }
        this.mEntity.requestBuilder = new DeviceInfoBuilder();
        Entity.sendRequest(this.mEntity.requestBuilder, new ResponseCallback4() {

            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // Device info is stored only if the login was not stopped, the reply is a device
                // info model with code 0 and a device is still bound; in every case the flag is
                // then cleared and 51005 sent.
                if (!RemoteLoginDeviceUtil.this.isStopped && (baseEntityModel instanceof DeviceInfoEntityModel) && baseEntityModel.errorCode == 0 && HomeDeviceManager.getInstance().getBindDevice() != null) {
                    DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
                    // Cached under "device-info", the key that WifiUtil2.isRepeaterSupported reads
                    // and that handleGlobalModuleSwitch clears.
                    EntityCache.putModel("device-info", deviceInfoEntityModel);
                    device.setDeviceInfo(deviceInfoEntityModel);
                    if (device.info != null) {
                        device.info.setStatus(true);
                    }
                    EventBus.post(new EventBus.Event2("hilink_remote_or_local", new Intent()));
                }
                RemoteLoginDeviceUtil.this.loginInProgress = false;
                if (RemoteLoginDeviceUtil.this.mHandler != null) {
                    RemoteLoginDeviceUtil.this.mHandler.sendEmptyMessage(51005);
                }
            }
        });
        // Runs right after the request is sent, not after its reply, so the device info may not be
        // cached yet when repeater mode is checked.
        if (HomeDeviceManager.getInstance().getBindDevice() != null) {
            RepeaterUtils.checkRepeaterMode(context, this.mEntity, wlanModeCapResponseEntityModel, null, null);
        }
    }
}
