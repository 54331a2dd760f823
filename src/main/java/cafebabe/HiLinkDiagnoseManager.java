/*
 * Runs a device position-adjust session on a background handler thread, plus helpers that reset
 * guided-setup storage, report setup completion, copy a room name from the cloud device list and
 * parse device info. getInstance creates the singleton and the handler together. Message 0 sends
 * "Start" with the joined MACs, and its callback queues message 1 after five seconds. Message 1
 * sends "KeepAlive", and its callback queues another 1 while isKeepAlive is true. Message 2 sends
 * "Stop", and its callback clears the queue. sHandler and isKeepAlive are static state shared with
 * those callback classes.
 */
package cafebabe;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.builder.homedevice.HiLinkMpsPositionAdjustBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkMpsPositionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupStatusEntityModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HiLinkDiagnoseManager {
    private static final Object LOCK = new Object();
    /**
     * Read by KeepAliveCallback after each heartbeat response; setting it false ends the loop once
     * the next response arrives.
     */
    static boolean isKeepAlive = false;
    /**
     * Stays null until the first getInstance call, yet clearMessages and the callbacks use it
     * directly, so getInstance must run before any of them.
     */
    public static Handler sHandler = null;
    private static volatile HiLinkDiagnoseManager instance;

    private HiLinkDiagnoseManager() {
    }

    public static void setKeepAlive(boolean keepAlive) {
        isKeepAlive = keepAlive;
    }

    public static HiLinkDiagnoseManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HiLinkDiagnoseManager();
                }
                // Created inside the same lock as the instance, so concurrent first calls start
                // only one HandlerThread.
                if (sHandler == null) {
                    HandlerThread handlerThread = new HandlerThread("DiagnoseHiLinkUtil");
                    handlerThread.start();
                    sHandler = new MpsHandler(instance, handlerThread.getLooper());
                }
            }
        }
        return instance;
    }

    /**
     * Empties the five stored setup keys and reports completion, then picks a path. In China it
     * always clears the guide flags and dispatches 190001, ignoring shouldFinish. Elsewhere it
     * finishes the activity when shouldFinish is true and an activity is given. Otherwise it takes
     * the same flag-clearing path as China.
     */
    public static void resetGuideState(Activity activity, boolean shouldFinish) {
        Boolean.valueOf(CommonLibUtils.isGuideToSetSuitRouter());
        DataBaseApi.setInternalStorage("hiLink_master_router_ssid", "");
        DataBaseApi.setInternalStorage("hiLink_master_router_combine", "");
        DataBaseApi.setInternalStorage("hiLink_is_suit_router_location_master", "");
        DataBaseApi.setInternalStorage("hiLink_is_suit_router_location1", "");
        DataBaseApi.setInternalStorage("hiLink_is_suit_router_location2", "");
        reportSetupComplete();
        if (App.isChinaCountry()) {
            HiLinkBaseActivity.setIsSuitRouter(false);
            CommonLibUtils.setGuideToSetSuitRouter(false);
            HiLinkBaseActivity.setIsGuideActivity(false);
            App.getInstance();
            App.dispatchMessage(190001);
        } else if (shouldFinish && activity != null) {
            activity.finish();
        } else {
            HiLinkBaseActivity.setIsSuitRouter(false);
            CommonLibUtils.setGuideToSetSuitRouter(false);
            HiLinkBaseActivity.setIsGuideActivity(false);
            App.getInstance();
            App.dispatchMessage(190001);
        }
    }

    /**
     * Runs on the DiagnoseHiLinkUtil thread's looper and casts the object it receives to the
     * manager; a null manager or message is logged and ignored.
     */
    static final class MpsHandler extends WeakActivityHandler {
        @Override
        public final void handleMessage(Object obj, Message message) {
            HiLinkDiagnoseManager hiLinkDiagnoseManager = (HiLinkDiagnoseManager) obj;
            if (hiLinkDiagnoseManager == null || message == null) {
                FileLogger.writeLog(6, "DiagnoseHiLinkUtil", FileLogger.joinArgs("iot handle object or msg is null!"));
                return;
            }
            Integer.valueOf(message.what);
            int what = message.what;
            if (what == 0) {
                try {
                    // If message 0's payload is not an ArrayList, the ClassCastException below is
                    // logged and no Start is sent, so the keep-alive loop never begins.
                    ArrayList arrayList = (ArrayList) message.obj;
                    HiLinkMpsPositionEntityModel positionModel = new HiLinkMpsPositionEntityModel();
                    positionModel.setCommand("Start");
                    StringBuilder sb = new StringBuilder();
                    // Null entries are skipped, and hasEntry adds commas only between MACs:
                    // entries "AA", null, "BB" give "AA,BB". A null or empty list still sends
                    // Start with an empty MAC string.
                    if (arrayList != null && !arrayList.isEmpty()) {
                        boolean hasEntry = false;
                        for (int index = 0; index < arrayList.size(); index++) {
                            HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel innerHiLinkSetupInfoEntityModel = (HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel) arrayList.get(index);
                            if (innerHiLinkSetupInfoEntityModel != null) {
                                if (hasEntry) {
                                    sb.append(",");
                                }
                                sb.append(innerHiLinkSetupInfoEntityModel.getMac());
                                hasEntry = true;
                            }
                        }
                    }
                    positionModel.setMacString(sb.toString());
                    Entity entity = Entity.getInstance();
                    StartAliveCallback callback = new StartAliveCallback(hiLinkDiagnoseManager);
                    // The builder is stored on the shared Entity before sending, so the last
                    // queued command overwrites it.
                    entity.requestBuilder = new HiLinkMpsPositionAdjustBuilder(positionModel);
                    Entity.sendRequest(entity.requestBuilder, callback);
                } catch (ClassCastException unused) {
                    FileLogger.writeLog(5, "DiagnoseHiLinkUtil", FileLogger.joinArgs("msg.obj does not match type"));
                }
            } else if (what == 1) {
                HiLinkMpsPositionEntityModel positionModel = new HiLinkMpsPositionEntityModel();
                positionModel.setCommand("KeepAlive");
                Entity entity = Entity.getInstance();
                KeepAliveCallback callback = new KeepAliveCallback(hiLinkDiagnoseManager);
                entity.requestBuilder = new HiLinkMpsPositionAdjustBuilder(positionModel);
                Entity.sendRequest(entity.requestBuilder, callback);
            } else if (what == 2) {
                HiLinkMpsPositionEntityModel positionModel = new HiLinkMpsPositionEntityModel();
                positionModel.setCommand("Stop");
                Entity entity = Entity.getInstance();
                StopAliveCallback callback = new StopAliveCallback(hiLinkDiagnoseManager);
                entity.requestBuilder = new HiLinkMpsPositionAdjustBuilder(positionModel);
                Entity.sendRequest(entity.requestBuilder, callback);
            }
        }

        MpsHandler(HiLinkDiagnoseManager hiLinkDiagnoseManager, Looper looper) {
            super(hiLinkDiagnoseManager, looper);
        }
    }

    /**
     * Posts the config_mps_over event, then asks the home service to mark the suit guide as
     * allowed; a null or non-zero errorCode response is only logged.
     */
    public static void reportSetupComplete() {
        EventBus.post(new EventBus.Event2("config_mps_over"));
        HiLinkSetupStatusEntityModel hiLinkSetupStatusEntityModel = new HiLinkSetupStatusEntityModel();
        hiLinkSetupStatusEntityModel.setCanSuitGuide(true);
        Entity.getHomeImpl().setSetupStatus(hiLinkSetupStatusEntityModel, new ResponseCallback4() {
            @Override // cafebabe.ResponseCallback3
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(5, "DiagnoseHiLinkUtil", FileLogger.joinArgs("setHiLinkDiagnoseComplete fail"));
                }
            }
        });
    }

    /**
     * Fetches the current home's devices asynchronously and stores the room name of the device
     * whose id matches current_hilink_device_id under the master-location key.
     */
    public static void syncDeviceLocation() {
        String curHomeId = DataBaseApi.getCurHomeId();
        DeviceCommunicationControl.getInstance();
        DeviceCommunicationControl.getHomeHiLinkDevices(curHomeId, new CommunicationCallback() {
            @Override // cafebabe.CommunicationCallback
            public final <T> void onResult(int errorCode, String msg, T data) {
                // A non-zero error or a non-List result is logged and leaves the stored location
                // untouched.
                if (errorCode != 0 || !(data instanceof List)) {
                    FileLogger.writeLog(5, "DiagnoseHiLinkUtil", FileLogger.joinArgs(Integer.valueOf(errorCode), "getHomeHilinkDevices fail"));
                    return;
                }
                try {
                    List list = (List) data;
                    String internalStorage = DataBaseApi.getInternalStorage("current_hilink_device_id");
                    CommonLibUtil.fuzzyData(internalStorage);
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            HilinkDeviceEntity hilinkDeviceEntity = (HilinkDeviceEntity) it.next();
                            if (hilinkDeviceEntity != null) {
                                // The first match wins and ends the loop; with no match the key
                                // keeps its old value.
                                if (hilinkDeviceEntity.getDeviceId() != null && hilinkDeviceEntity.getDeviceId().equals(internalStorage)) {
                                    DataBaseApi.setInternalStorage("hiLink_is_suit_router_location_master", hilinkDeviceEntity.getRoomName());
                                    break;
                                }
                            }
                        } else {
                            break;
                        }
                    }
                } catch (ClassCastException unused) {
                    FileLogger.writeLog(5, "DiagnoseHiLinkUtil", FileLogger.joinArgs("obj does not match type"));
                }
            }
        });
    }

    /**
     * Removes every pending start, keep-alive and stop message so nothing more is sent from the
     * queue; requests already in flight can still call back.
     */
    public static void clearMessages() {
        if (sHandler.hasMessages(1)) {
            sHandler.removeMessages(1);
        }
        if (sHandler.hasMessages(0)) {
            sHandler.removeMessages(0);
        }
        if (sHandler.hasMessages(2)) {
            sHandler.removeMessages(2);
        }
    }

    /**
     * Returns null when the builder yields anything other than a DeviceInfoEntityModel.
     */
    public static DeviceInfoEntityModel makeResponseEntity(String str) {
        BaseEntityModel makeResponseEntity = new DeviceInfoBuilder().makeResponseEntity(str);
        if (makeResponseEntity instanceof DeviceInfoEntityModel) {
            return (DeviceInfoEntityModel) makeResponseEntity;
        }
        return null;
    }
}
