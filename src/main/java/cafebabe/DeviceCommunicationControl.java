/*
 * Queues device requests onto one background HandlerThread, answers callers through a
 * CommunicationCallback, and maps the stored network and login flags to small integer codes.
 * getInstance must run first because it creates the singleton and the static handler; until then
 * the request methods answer a non-null callback with an error code instead of queuing. Each
 * request puts its callback in Message.obj, its ids in a Bundle and extra ints in arg1/arg2, and
 * CommunicationHandler unpacks them and forwards to DeviceCommunicateControl. The same handler
 * also stores an app version string and posts an event when a 903232 message arrives.
 */
package cafebabe;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.ModifyDeviceNameEntity;

import java.io.Serializable;

/**
 * 获取设备数据
 *
 */
public final class DeviceCommunicationControl {
    private static final String TAG = "CommunicationControl";
    private static final Object LOCK = new Object();
    /**
     * Created once by getInstance and shared by every static request method; while it is null,
     * requests fail at once through their callback.
     */
    private static Handler sHandler = null;
    private static volatile DeviceCommunicationControl instance = null;

    private DeviceCommunicationControl() {
    }

    /**
     * 获取DeviceCommunicationControl实例
     *
     * @return 返回DeviceCommunicationControl单例
     */
    public static DeviceCommunicationControl getInstance() {
        if (instance == null) {
            // The handler is built under the same lock as the instance, so at most one worker
            // thread is started by this path.
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceCommunicationControl();
                }
                if (sHandler == null) {
                    HandlerThread handlerThread = new HandlerThread("CommunicationControlThread");
                    // getLooper waits until the started thread has prepared its looper, so start
                    // must come before it.
                    handlerThread.start();
                    sHandler = new CommunicationHandler(instance, handlerThread.getLooper());
                }
            }
        }
        return instance;
    }

    /**
     * 获取设备列表信息，onResult接口回调
     *
     * @param homeId     家庭Id
     * @param onResultListener 结果回调接口
     */
    public static void getHomeHiLinkDevices(final String homeId, final CommunicationCallback onResultListener) {
        // The empty home id check runs before the handler check, so 201803 wins even when the
        // handler is missing; the listener is used without a null check, so it must not be null.
        if (TextUtils.isEmpty(homeId)) {
            onResultListener.onResult(201803,
                "Error", "");
            return;
        }

        if (sHandler == null) {
            FileLogger.writeLog(Log.WARN, TAG,
                FileLogger.joinArgs(new Object[]{" msgToGetHomeHiLinkDevices() sHandler is null!"}));
            onResultListener.onResult(-1, "Error",
                "");
            return;
        }
        // Message 20 carries the callback in obj and arg2 = 0, which the handler passes as the
        // first argument of DeviceCommunicateControl.getHomeHiLinkDevices; that handler case does
        // not read arg1.
        Message msg = sHandler.obtainMessage(20);
        msg.obj = onResultListener;
        msg.arg1 = 2;
        msg.arg2 = 0;
        Bundle bundle = new Bundle();
        bundle.putString("home_id", homeId);
        msg.setData(bundle);

        msg.sendToTarget();
    }

    /**
     * 获取单个硬件设备信息，onResult接口回调
     *
     * @param homeId 家庭Id
     * @param devId 智能设备Id
     * @param onResultListener 结果回调接口
     * @param networkType 网络类型
     */
    public static void getSingleDevice(final String homeId, final String devId, final CommunicationCallback onResultListener,
            int networkType) {
        // A null callback returns silently, since there is nothing to report the failure to.
        if (onResultListener == null) {
            return;
        }
        if (sHandler == null || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(devId)) {
            FileLogger.writeLog(Log.WARN, TAG,
                FileLogger.joinArgs(new Object[]{"msgToGetSingleDevice() common failed."}));
            onResultListener.onResult(-1, "Error",
                "");
            return;
        }
        // arg1 shifts the network type down by one, so networkType 2 reaches getDeviceSnapshot as
        // 1; arg2 = 1 becomes its first argument.
        Message msg = sHandler.obtainMessage(23);
        msg.obj = onResultListener;
        msg.arg1 = networkType - 1;
        msg.arg2 = 1;
        Bundle bundle = new Bundle();
        bundle.putString("home_id", homeId);
        bundle.putString("dev_id", devId);
        msg.setData(bundle);

        msg.sendToTarget();
    }

    /**
     * 修改设备昵称
     *
     * @param homeId     家庭Id
     * @param devId    设备Id
     * @param model  设备昵称model
     * @param onResultListener  接口回调函数
     */
    public static void modifyDeviceName(String homeId, String devId, ModifyDeviceNameEntity model,
        final CommunicationCallback onResultListener) {
        // Unlike getSingleDevice there is no null check on the callback, so callers must supply
        // one.
        if (sHandler == null || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(devId)) {
            onResultListener.onResult(-1, "Error",
                "");
            return;
        }
        Message msg = sHandler.obtainMessage(24);
        msg.obj = onResultListener;
        Bundle bundle = new Bundle();
        bundle.putString("home_id", homeId);
        bundle.putString("dev_id", devId);
        // The entity travels through the Bundle as a Serializable and is cast back on the worker
        // thread.
        bundle.putSerializable("model", model);
        msg.setData(bundle);

        msg.sendToTarget();
    }

    /**
     * 获取设备当前的连接状态
     *
     * @return 通信类型
     */
    public static int getCommunicationType() {
        // For an MBB device without HiLink login, the raw stored network type is returned and the
        // mapping below is skipped.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && !DataBaseApi.getHilinkLoginState()) {
            return DataBaseApi.getNetWorkType();
        }

        int communicationType = -1;
        int networkType = DataBaseApi.getNetWorkType();
        Boolean isHiLinkLogined = DataBaseApi.getHilinkLoginState();
        // Type 0 gives 0; type 1 gives 1 when HiLink is logged in, else 0; type 2 gives 2 when
        // logged in, else -1; any other type is logged and stays -1.
        switch (networkType) {
            case 0:
                communicationType = 0;
                break;
            case 1:
                communicationType = isHiLinkLogined ? 1 : 0;
                break;
            case 2:
                communicationType = isHiLinkLogined ? 2 : -1;
                break;
            default:
                FileLogger.writeLog(Log.WARN, TAG,
                    FileLogger.joinArgs(new Object[]{"other networkType=", networkType}));
                break;
        }
        return communicationType;
    }

    /**
     * 获取设备当前的登录状态
     *
     * @return 登录类型
     */
    public static int getLoginState() {
        Boolean isSmartHomeLogined = DataBaseApi.getSmartHomeLoginState();
        Boolean isHiLinkLogined = DataBaseApi.getHilinkLoginState();
        int communicationType;
        // Example: smart-home logged out with HiLink logged in gives 2, both logged out gives -1,
        // and smart-home logged in gives 1 or 0 by the HiLink flag.
        if (!isSmartHomeLogined) {
            if (isHiLinkLogined) {
                communicationType = 2;
            } else {
                communicationType = -1;
            }
        } else {
            communicationType = isHiLinkLogined ? 1 : 0;
        }
        return communicationType;
    }

    /**
     * Built on the worker looper from getInstance, with the singleton passed as its instance.
     */
    static final class CommunicationHandler extends WeakActivityHandler {
        CommunicationHandler(DeviceCommunicationControl instance, Looper looper) {
            super(instance, looper);
        }

        @Override
        public final void handleMessage(Object instance, Message msg) {
            if (msg == null) {
                return;
            }
            // Message 903232 is handled before the range check because its code is above 35 and
            // its obj is a String, not a callback; a non-String obj is ignored.
            if (msg.what == 903232) {
                if (msg.obj instanceof String) {
                    DataBaseApi.setInternalStorage("app_version", (String) msg.obj);
                    EventBus.post(new EventBus.Event2("action_app_version_download_finished"));
                }
                return;
            }

            // Other codes from 35 up are dropped; below that, obj must be a CommunicationCallback or the
            // message is discarded.
            if (msg.what >= 35) {
                FileLogger.writeLog(Log.WARN, TAG,
                    FileLogger.joinArgs(new Object[]{"handleMessage() msg.what=", msg.what}));
                return;
            }

            if (!(msg.obj instanceof CommunicationCallback)) {
                FileLogger.writeLog(Log.ERROR, TAG,
                    FileLogger.joinArgs(new Object[]{"handleDeviceCommunicationControl callback error."}));
                return;
            }

            CommunicationCallback callBack = (CommunicationCallback) msg.obj;

            switch (msg.what) {
                case 20:
                    // In all three cases a BadParcelableException while reading the Bundle is only
                    // logged, and the callback is not invoked, so the caller gets no result.
                    try {
                        String homeId = msg.getData().getString("home_id");
                        DeviceCommunicateControl.getHomeHiLinkDevices(msg.arg2, homeId,
                            callBack);
                    } catch (BadParcelableException exception) {
                        FileLogger.writeLog(Log.WARN, TAG,
                            FileLogger.joinArgs(new Object[]{"MSG_GET_HOME_HILINK_DEVICE exception"}));
                    }
                    break;
                case 24:
                    try {
                        String homeId = msg.getData().getString("home_id");
                        String deviceId = msg.getData().getString("dev_id");
                        // Stays null when the Bundle holds no model or holds another type.
                        ModifyDeviceNameEntity renameModel = null;
                        Serializable model = msg.getData().getSerializable("model");
                        if (model instanceof ModifyDeviceNameEntity) {
                            renameModel = (ModifyDeviceNameEntity) model;
                        }
                        DeviceCommunicateControl.modifyDeviceName(homeId, deviceId, renameModel, callBack);
                    } catch (BadParcelableException exception) {
                        FileLogger.writeLog(Log.WARN, TAG,
                            FileLogger.joinArgs(new Object[]{"MSG_MODIFY_DEVICE_NAME exception"}));
                    }
                    break;
                case 23:
                    try {
                        String homeId = msg.getData().getString("home_id");
                        String devId = msg.getData().getString("dev_id");
                        // arg2 (1) and arg1 (network type minus one) come from getSingleDevice.
                        DeviceCommunicateControl.getDeviceSnapshot(msg.arg2, homeId, devId, callBack,
                            msg.arg1);
                    } catch (BadParcelableException exception) {
                        FileLogger.writeLog(Log.WARN, TAG,
                            FileLogger.joinArgs(new Object[]{"MSG_GET_SINGLE_DEVICE exception"}));
                    }
                    break;
                // Codes below 35 other than 20, 23 and 24 pass the callback check but are dropped
                // without invoking it.
                default:
                    break;
            }
        }
    }
}
