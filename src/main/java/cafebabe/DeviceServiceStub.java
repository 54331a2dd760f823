/*
 * Serves a binder interface through which plugins register an ExternalControlCallback under a
 * plugin name. Plugins then ask the app to rename a device, move it into a named room, delete it,
 * or read back its name or room name. Each request carries a tag: once the network and login check
 * passes, a one-shot result callback is stored under that tag in pendingCallbacks, the cloud call
 * goes through DeviceFacade, and that callback later answers the plugin with the same tag, a
 * result code, a message and a JSON response or null. Successful rename, room and delete results
 * also notify other parts of the app, and a room move may first create the room through
 * RoomCreateCallback and RoomRetryCallback.
 */
package cafebabe;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.AddDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Both maps are concurrent, which matters because incoming binder transactions can run on several
 * binder threads at once.
 */
public class DeviceServiceStub extends ExternalControlService.Stub {
    static final String TAG = DeviceServiceStub.class.getSimpleName();
    /**
     * One callback per plugin name; registering the same name again replaces the earlier callback,
     * and no method in this class removes an entry.
     */
    private final Map<String, ExternalControlCallback> callbacks = new ConcurrentHashMap(2);
    /**
     * Result callbacks keyed by request tag, each removed by its own onResult. A second request
     * reusing a tag before the first finishes replaces the stored entry.
     */
    private final Map<String, ResultCallback> pendingCallbacks = new ConcurrentHashMap(2);

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String nameForUid = BaseUtil2.getAppContext().getPackageManager().getNameForUid(Binder.getCallingUid());
        if (!TextUtils.equals(nameForUid, BaseUtil2.getAppContext().getPackageName()) && !PluginUtil.isPluginAvailable(nameForUid)) {
            Logger.printLog(true, TAG, "callPackageName is not packageName | not isPluginAvailable");
            return false;
        }
        return super.onTransact(i, parcel, parcel2, i2);
    }

    @Override
    public final void registerCallback(String str, ExternalControlCallback externalControlCallback) {
        if (!TextUtils.isEmpty(str) && externalControlCallback != null) {
            this.callbacks.put(str, externalControlCallback);
        }
    }

    /**
     * Returns true only when a network connection exists and the communication type is neither -1
     * nor 2. On failure the plugin has already been answered under the tag with 10001 or 10002, so
     * callers just stop.
     */
    private boolean checkNetworkAndLogin(ExternalControlCallback externalControlCallback, String str) {
        if (NetworkUtil.getConnectedType() == -1) {
            ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.msg_no_network);
            notifyCallback(externalControlCallback, str, 10001, "no connection", "");
            return false;
        }
        CommControl.getInstance();
        int commNetType = CommControl.getCommNetType();
        if (commNetType != -1 && commNetType != 2) {
            return true;
        }
        // The login-failure toast is posted to the main looper so it is shown from the UI thread,
        // and its text depends on whether network initialisation has finished. The plugin gets
        // 10002 at once, without waiting for the toast.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                if (!DataBaseApi.getNetworkInitState()) {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.device_control_initial_network);
                    return;
                }
                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.msg_cloud_login_fail);
            }
        });
        notifyCallback(externalControlCallback, str, 10002, "iot login fail", "");
        return false;
    }

    @Override
    public final void reportEvent(String str, String str2, String str3, String str4) {
        Logger.printLog(true, TAG, " setDeviceName pluginName = ", str, " deviceId = ", fuzzyData(str2), " tag = ", str3, " deviceName = ", str4);
        if (!TextUtils.isEmpty(str)) {
            ExternalControlCallback externalControlCallback = this.callbacks.get(str);
            if (externalControlCallback == null) {
                Logger.printLog(true, TAG, " callback == null!");
            } else if (checkNetworkAndLogin(externalControlCallback, str3)) {
                // Stored before the cloud call and fetched back by tag for DeviceFacade. Every
                // result answers the plugin first; only code 0 tells PluginFunctionDispatcher that
                // device str2 is now named str4.
                this.pendingCallbacks.put(str3, new ResultCallback20() {
                    @Override
                    public final void onResult(int i, String msg, @Nullable Object obj) {
                        DeviceServiceStub.this.pendingCallbacks.remove(str3);
                        Logger.printLog(true, DeviceServiceStub.TAG, "setDeviceName errorCode = ", Integer.valueOf(i));
                        DeviceServiceStub.notifyCallback(externalControlCallback, str3, i, msg, obj == null ? null : JSONObject.toJSONString(obj));
                        if (i == 0) {
                            ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
                            modifyDeviceSettingInfo.setHasModified(true);
                            modifyDeviceSettingInfo.setDeviceName(str4);
                            HiLinkDeviceEntity hiLinkDeviceEntity = new HiLinkDeviceEntity();
                            hiLinkDeviceEntity.setDeviceId(str2);
                            hiLinkDeviceEntity.setDeviceName(str4);
                            modifyDeviceSettingInfo.setDeviceInfo(hiLinkDeviceEntity);
                            PluginFunctionDispatcher.notifyDeviceSettingChanged(modifyDeviceSettingInfo);
                        }
                    }
                });
                ModifyDeviceNameEntity modifyDeviceNameEntity = new ModifyDeviceNameEntity();
                modifyDeviceNameEntity.setName(str4);
                DeviceFacade.getInstance().modifyDeviceName(str2, modifyDeviceNameEntity.getName(), this.pendingCallbacks.get(str3));
            }
        }
    }

    @Override
    public final void reportStatus(String str, String str2, String str3, String str4) {
        Logger.printLog(true, TAG, " setDeviceRoomName() pluginName = ", str, " deviceId = ", fuzzyData(str2), " tag = ", str3, " roomName = ", str4);
        if (!TextUtils.isEmpty(str)) {
            ExternalControlCallback externalControlCallback = this.callbacks.get(str);
            if (externalControlCallback == null) {
                Logger.printLog(true, TAG, " callback == null!");
            } else if (checkNetworkAndLogin(externalControlCallback, str3)) {
                if (!RoomUtils.isRoomNameValid(str4)) {
                    Logger.printLog(true, TAG, " roomNmae is unvalid!");
                    notifyCallback(externalControlCallback, str3, 10000, "roomNmae is unvalid", "");
                    return;
                }
                // Read once and captured by the result callback, so the device lookup after
                // success uses the home that was current when the request started.
                String currentHomeId = DataBaseApi.getCurrentHomeId();
                RoomUtils.getRoomEntitiesWithDefaults(BaseUtil2.getAppContext());
                // Receives the result of the final modifyDeviceLocation call, reached directly or
                // after room creation. On code 0 it reloads the device's stored record, decodes
                // its JSON into a HiLinkDeviceEntity and posts a devicechange event with the new
                // room name, skipping the event if the record or decoding is null. The plugin is
                // answered last, for every code.
                this.pendingCallbacks.put(str3, new ResultCallback20() {
                    @Override
                    public final void onResult(int i, String msg, @Nullable Object obj) {
                        DeviceServiceStub.this.pendingCallbacks.remove(str3);
                        Logger.printLog(true, DeviceServiceStub.TAG, "setDeviceRoomName onResult errorCode = ", Integer.valueOf(i));
                        if (i == 0) {
                            new AddDeviceEntity().setDeviceId(str2);
                            DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(DataBaseApi.getInternalStorage("last_id"), currentHomeId, str2);
                            if (singleDevice != null) {
                                HiLinkDeviceEntity hiLinkDeviceEntity = JSONObject.parseObject(singleDevice.getDeviceInfo(), HiLinkDeviceEntity.class);
                                if (hiLinkDeviceEntity != null) {
                                    ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
                                    modifyDeviceSettingInfo.setHasModified(true);
                                    modifyDeviceSettingInfo.setDeviceInfo(hiLinkDeviceEntity);
                                    modifyDeviceSettingInfo.setRoomName(str4);
                                    DeviceSettingActivity.DeviceSettingEvent deviceSettingEvent = new DeviceSettingActivity.DeviceSettingEvent("devicechange");
                                    deviceSettingEvent.modifyInfo = modifyDeviceSettingInfo;
                                    EventBus.post(deviceSettingEvent);
                                }
                            }
                        }
                        DeviceServiceStub.notifyCallback(externalControlCallback, str3, i, msg, obj == null ? null : JSONObject.toJSONString(obj));
                    }
                });
                createRoomThenAddDevice(currentHomeId, str2, str3, str4, externalControlCallback);
            }
        }
    }

    /**
     * str is the home id, str2 the device id, str3 the tag and str4 the room name. A room id of -1
     * means no room of that name is known, so the room is created and RoomCreateCallback
     * continues; otherwise a room id of 42, for example, reaches addDeviceToRoom as "42".
     */
    final void createRoomThenAddDevice(String str, String str2, String str3, String str4, ExternalControlCallback externalControlCallback) {
        long roomIdByName = RoomUtils.getRoomIdByName(str4);
        if (roomIdByName != -1) {
            Logger.printLog(true, TAG, str4, " is exist, add device to room");
            addDeviceToRoom(str, Long.toString(roomIdByName), str2, str3);
            return;
        }
        Logger.printLog(true, TAG, str4, " is not exist, create this room");
        DeviceFacade instance = DeviceFacade.getInstance();
        RoomCreateCallback roomCreateCallback = new RoomCreateCallback(this, str, str2, str3, externalControlCallback, str4);
        CommControl homeCloudApi = CommControl.getInstance();
        // createRoom targets the home id read fresh from DataBaseApi and stored on the facade; str
        // only travels on in the callback for the later add step.
        instance.currentHomeId = DataBaseApi.getCurrentHomeId();
        homeCloudApi.createRoom(instance.currentHomeId, RoomUtils.getRecommendRoomInfo(str4), roomCreateCallback, 3);
    }

    /**
     * str2 is the room id, str3 the device id and str4 the tag. The result goes to the pending
     * callback stored under the tag, which for room moves is the one reportStatus registered.
     */
    final void addDeviceToRoom(String str, String str2, String str3, String str4) {
        fuzzyData(str2);
        fuzzyData(str3);
        DeviceFacade.getInstance().modifyDeviceLocation(Arrays.asList(str3), str2, this.pendingCallbacks.get(str4));
    }

    @Override
    public final void sendCommand(String str, String str2, String str3) {
        Logger.printLog(true, TAG, " getDeviceName() pluginName = ", str, " deviceId = ", fuzzyData(str2), " tag = ", str3);
        fetchDeviceInfoField(str, str2, str3, 0);
    }

    @Override
    public final void queryState(String str, String str2, String str3) {
        Logger.printLog(true, TAG, " getDeviceRoomName() pluginName = ", str, " deviceId = ", fuzzyData(str2), " tag = ", str3);
        fetchDeviceInfoField(str, str2, str3, 1);
    }

    // infoType 1 answers with the room name, any other value with the device name.
    private void fetchDeviceInfoField(String str, String str2, String str3, int infoType) {
        // Two callbacks chain here: the property callback reduces the fetched entity to one string
        // and hands it to the pending callback, which removes the tag and answers the plugin.
        ExternalControlCallback externalControlCallback = this.callbacks.get(str);
        if (externalControlCallback == null) {
            Logger.printLog(true, TAG, " callback == null!");
        } else if (checkNetworkAndLogin(externalControlCallback, str3)) {
            this.pendingCallbacks.put(str3, new ResultCallback20() {
                @Override
                public final void onResult(int i, String msg, @Nullable Object obj) {
                    Logger.printLog(true, DeviceServiceStub.TAG, "getDeviceInfo onResult errorCode = ", Integer.valueOf(i));
                    DeviceServiceStub.this.pendingCallbacks.remove(str3);
                    // The result here is a plain String, so fastjson writes it as a quoted JSON
                    // string: a room name Kitchen reaches the plugin as "Kitchen" with the quotes.
                    DeviceServiceStub.notifyCallback(externalControlCallback, str3, i, msg, obj == null ? null : JSONObject.toJSONString(obj));
                }
            });
            if (!TextUtils.isEmpty(str)) {
                ResultCallback externalControlCallback2 = this.pendingCallbacks.get(str3);
                DeviceFacade instance = DeviceFacade.getInstance();
                ResultCallback20 propertyCallback = new ResultCallback20() {
                    @Override
                    public final void onResult(int i, String msg, @Nullable Object obj) {
                        Logger.printLog(true, DeviceServiceStub.TAG, " getDeviceInfo() errCode = ", Integer.valueOf(i));
                        // Error codes pass through with an empty response; a success whose payload
                        // is not a HiLinkDeviceEntity, or fails the cast, becomes -1 with the
                        // original message.
                        if (i != 0) {
                            externalControlCallback2.onResult(i, msg, "");
                        } else if (obj instanceof HiLinkDeviceEntity) {
                            try {
                                HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) obj;
                                String deviceName = infoType == 1 ? hiLinkDeviceEntity.getRoomName() : hiLinkDeviceEntity.getDeviceName();
                                externalControlCallback2.onResult(i, msg, deviceName);
                            } catch (ClassCastException unused) {
                                Logger.printError(true, DeviceServiceStub.TAG, "getDeviceInfo ClassCastException");
                                externalControlCallback2.onResult(-1, msg, "");
                            }
                        } else {
                            externalControlCallback2.onResult(-1, msg, "");
                        }
                    }
                };
                instance.currentHomeId = DataBaseApi.getCurrentHomeId();
                DeviceFacade.getDeviceProperty(false, instance.currentHomeId, str2, propertyCallback);
            }
        }
    }

    @Override
    public final void updateConfig(String str, String str2, String str3) {
        Logger.printLog(true, TAG, " deleteDevice() pluginName = ", str, " deviceId = ", fuzzyData(str2), " tag = ", str3);
        if (!TextUtils.isEmpty(str)) {
            ExternalControlCallback externalControlCallback = this.callbacks.get(str);
            if (externalControlCallback == null) {
                Logger.printLog(true, TAG, " callback == null!");
            } else if (checkNetworkAndLogin(externalControlCallback, str3)) {
                // Runs for every result code, so the plugin is always answered. The device-change
                // event is posted only on success and carries only the device id.
                this.pendingCallbacks.put(str3, new ResultCallback20() {
                    @Override
                    public final void onResult(int i, String msg, @Nullable Object obj) {
                        DeviceServiceStub.this.pendingCallbacks.remove(str3);
                        Logger.printLog(true, DeviceServiceStub.TAG, "deleteDevice errCode = ", Integer.valueOf(i));
                        DeviceServiceStub.notifyCallback(externalControlCallback, str3, i, msg, obj == null ? null : JSONObject.toJSONString(obj));
                        if (i != 0) {
                            return;
                        }
                        ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
                        modifyDeviceSettingInfo.setHasModified(true);
                        modifyDeviceSettingInfo.setHasDeletedDevice(true);
                        HiLinkDeviceEntity hiLinkDeviceEntity = new HiLinkDeviceEntity();
                        hiLinkDeviceEntity.setDeviceId(str2);
                        modifyDeviceSettingInfo.setDeviceInfo(hiLinkDeviceEntity);
                        DeviceSettingActivity.DeviceSettingEvent deviceSettingEvent = new DeviceSettingActivity.DeviceSettingEvent("devicechange");
                        deviceSettingEvent.modifyInfo = modifyDeviceSettingInfo;
                        EventBus.post(deviceSettingEvent);
                        modifyDeviceSettingInfo.toString();
                    }
                });
                DeviceFacade.getInstance().deleteDevice(str2, this.pendingCallbacks.get(str3));
            }
        }
    }

    /**
     * Shared by every answer path, including RoomCreateCallback and RoomRetryCallback. A null
     * callback is ignored, and a RemoteException, such as from a plugin process that has died, is
     * logged and swallowed so the result path still completes.
     */
    static void notifyCallback(ExternalControlCallback externalControlCallback, String str, int i, String str2, String str3) {
        if (externalControlCallback != null) {
            try {
                Logger.printLog(true, TAG, " tag = ", str, " errCode = ", Integer.valueOf(i), " errMsg = ", str2, " response = ", fuzzyData(str3));
                externalControlCallback.onControlResult(str, i, str2, str3);
            } catch (RemoteException unused) {
                Logger.printError(true, TAG, "RemoteException");
            }
        }
    }

    // Looks up the masking class reflectively and applies its fuzzyData to the value.
    private static Object fuzzyData(String data) {
        try {
            // ClassResolver is called with fixed arguments to get the Class, and its static
            // fuzzyData(String) is invoked with a null receiver; the result is only used for
            // logging.
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown inside fuzzyData in an
            // InvocationTargetException, so the cause is rethrown when present; a lookup failure
            // with no cause is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: the cast to the inferred type
     * parameter is erased and checks nothing at run time. The RuntimeException return type only
     * lets callers write throw rethrow(...), so the compiler sees that branch end; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
