/*
 * Registers a newly added device from the hand-add screen and detects when that device shows up in
 * the device list. The constructor creates the handler, looks up the deviceId already stored
 * locally for the same MAC, and subscribes to "device_Added" events. startRegister asks for the
 * device by MAC, then schedules a status poll (message 2) every 5 seconds and a 60-second fallback
 * (message 3). Success can arrive through the event (message 1) or through a poll handled by
 * RegisterStatusCallback. Both paths pass through isNewDeviceAdd and then updateDeviceAddSuccess,
 * which cancels the fallback and hands off to a DeviceAddPresenter. The fallback, or a failed
 * connect reported to WlanConnectCallback, sends the activity to updateNetworkConfigSuccess
 * instead.
 */
package cafebabe;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddBindProgressTask;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class DeviceRegisterManager {
    static final String TAG = DeviceRegisterManager.class.getSimpleName();
    private HandDeviceAddActivity activity;
    public RegisterMessageHandler handler;
    /**
     * Set once updateDeviceAddSuccess gets past its activity check. From then on isNewDeviceAdd
     * returns false, so a later event or poll cannot start a second hand-off to the presenter.
     */
    private boolean hasGoneToLocalRegister = false;
    /**
     * Set true by startRegister. Cleared by the message-3 branch of the handler and by
     * WlanConnectCallback when the connect request fails.
     */
    public boolean isRegistering = false;
    AddDeviceInfo addDeviceInfo;
    /**
     * The deviceId already stored locally for the target MAC before registration starts. It stays
     * null until the asynchronous lookup in the constructor finds a match, and it stays null if
     * nothing matches. RegisterStatusCallback skips this id so that an older entry for the same
     * hardware is not taken for the new registration.
     */
    String registeredDeviceId;
    /**
     * Only forwards the event's Intent to the handler as message 1, so the entity is parsed on the
     * handler's thread. The action is logged before the Intent is checked, so an event with a null
     * Intent is still logged but then dropped.
     */
    public EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String mAction = event.mAction;
            if (TextUtils.isEmpty(mAction)) {
                return;
            }
            String tag = DeviceRegisterManager.TAG;
            Object[] parts = {"receive device register action:", mAction};
            Logger.writeLog(tag, Logger.joinLogParts(parts, "|"));
            Logger.writeLogFile(tag, parts);
            Intent mIntent = event.mIntent;
            if (mIntent == null) {
                return;
            }
            if (TextUtils.equals(mAction, "device_Added")) {
                // The handler is assigned in the constructor before the EventBus registration, so
                // it is already set when an event arrives.
                Message message = DeviceRegisterManager.this.handler.obtainMessage(1);
                message.obj = mIntent;
                message.sendToTarget();
            }
        }
    };

    /**
     * Dispatches the three message codes. Code 1 is a device-added Intent, 2 is a status poll and
     * 3 is the fallback. Any other code is only logged as an error. The manager arrives as obj
     * from the superclass, and a null manager or null message is ignored.
     */
    public static final class RegisterMessageHandler extends WeakRefHandler {
        private RegisterMessageHandler(DeviceRegisterManager deviceRegisterManager) {
            super(deviceRegisterManager);
        }

        @Override
        public final void handleMessage(Object obj, Message message) {
            DeviceRegisterManager deviceRegisterManager = (DeviceRegisterManager) obj;
            if (deviceRegisterManager != null && message != null) {
                int what = message.what;
                if (what == 1) {
                    String successTag = DeviceRegisterManager.TAG;
                    Object[] successParts = {"MSG_REGISTER_DEVICE_ADD_SUCCESS"};
                    Logger.writeLog(successTag, Logger.joinLogParts(successParts, "|"));
                    Logger.writeLogFile(successTag, successParts);
                    if (message == null || !(message.obj instanceof Intent)) {
                        Logger.printError(true, DeviceRegisterManager.TAG, "processRegisterDeviceAddMsg parameter error");
                        return;
                    }
                    SafeIntent safeIntent = new SafeIntent((Intent) message.obj);
                    // The extra must be a HiLinkDeviceEntity. Any other type, or a missing extra,
                    // is dropped without a log.
                    Serializable serializableExtra = safeIntent.getSerializableExtra("entity_key");
                    if (serializableExtra instanceof HiLinkDeviceEntity) {
                        HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) serializableExtra;
                        if (deviceRegisterManager.isNewDeviceAdd(hiLinkDeviceEntity)) {
                            String registeredTag = DeviceRegisterManager.TAG;
                            Object[] registeredParts = {"device register is successful"};
                            Logger.writeLog(registeredTag, Logger.joinLogParts(registeredParts, "|"));
                            Logger.writeLogFile(registeredTag, registeredParts);
                            // The matched entity's id is written into addDeviceInfo before
                            // updateDeviceAddSuccess builds the presenter from that same object.
                            deviceRegisterManager.addDeviceInfo.setDeviceId(hiLinkDeviceEntity.getDeviceId());
                            deviceRegisterManager.updateDeviceAddSuccess(deviceRegisterManager.addDeviceInfo, hiLinkDeviceEntity.getDeviceInfo());
                        }
                    }
                } else if (what == 2) {
                    String checkTag = DeviceRegisterManager.TAG;
                    Object[] checkParts = {"CHECK_DEVICE_REGISTER_STATUS"};
                    Logger.writeLog(checkTag, Logger.joinLogParts(checkParts, "|"));
                    Logger.writeLogFile(checkTag, checkParts);
                    // Each poll queries all devices and then re-arms itself 5 seconds later, so
                    // the loop keeps running until message 2 is removed. For example, with polls
                    // at 5 s, 10 s and so on after startRegister, the 60-second fallback lands at
                    // about the twelfth poll.
                    DeviceFacade.getInstance().getAllDevices(false, new RegisterStatusCallback(deviceRegisterManager));
                    sendEmptyMessageDelayed(2, 5000);
                } else if (what != 3) {
                    Logger.printError(true, DeviceRegisterManager.TAG, "error");
                } else {
                    String byAppTag = DeviceRegisterManager.TAG;
                    Object[] byAppParts = {"DEVICE_REGISTER_BY_APP"};
                    Logger.writeLog(byAppTag, Logger.joinLogParts(byAppParts, "|"));
                    Logger.writeLogFile(byAppTag, byAppParts);
                    // This branch runs either 60 seconds after startRegister, if
                    // updateDeviceAddSuccess has not removed it, or at once when
                    // WlanConnectCallback reports a failure.
                    deviceRegisterManager.isRegistering = false;
                    String registerTag = DeviceRegisterManager.TAG;
                    Object[] registerParts = {"registerDeviceByApp"};
                    Logger.writeLog(registerTag, Logger.joinLogParts(registerParts, "|"));
                    Logger.writeLogFile(registerTag, registerParts);
                    HandDeviceAddActivity handDeviceAddActivity = deviceRegisterManager.activity;
                    // If the activity is gone or finishing, nothing is done apart from clearing
                    // isRegistering above.
                    if (handDeviceAddActivity == null || handDeviceAddActivity.isFinishing()) {
                        Logger.printLog(true, DeviceRegisterManager.TAG, "no need registerDevice");
                        return;
                    }
                    HandDeviceAddActivity registerActivity = deviceRegisterManager.activity;
                    registerActivity.updateNetworkConfigSuccess(deviceRegisterManager.addDeviceInfo);
                }
            }
        }

        /**
         * Entry point used by the manager's constructor. The byte argument is ignored, and the
         * call delegates to the private constructor.
         */
        RegisterMessageHandler(DeviceRegisterManager deviceRegisterManager, byte b) {
            this(deviceRegisterManager);
        }
    }

    /**
     * Returns true only when every check passes: the MAC is non-empty, the region is not global,
     * the type and factory ids do not mark a smart speaker, the product is not on the
     * pad-unsupported list, and the stored login state is true. The first check that fails returns
     * false. addDeviceInfo must be non-null.
     */
    public final boolean isAddDeviceAllowed(String productId) {
        if (TextUtils.isEmpty(this.addDeviceInfo.getMac())) {
            return false;
        }
        if (CustCommUtil.isGlobalRegion()) {
            return false;
        }
        if (DeviceUtils.isSmartSpeaker(this.addDeviceInfo.getDeviceTypeId(), this.addDeviceInfo.getFactoryId())) {
            return false;
        }
        if (UnsupportedProductChecker.isInPadUnsupportedList(productId)) {
            return false;
        }
        return DataBaseApi.getHilinkLoginState();
    }

    /**
     * The MAC must be non-null here, because toUpperCase is called on it directly. The ENGLISH
     * locale keeps case mapping independent of the device's default locale.
     */
    public final void startRegister() {
        String tag = TAG;
        Object[] parts = {"startAddDevice"};
        Logger.writeLog(tag, Logger.joinLogParts(parts, "|"));
        Logger.writeLogFile(tag, parts);
        String mac = this.addDeviceInfo.getMac().toUpperCase(Locale.ENGLISH);
        this.isRegistering = true;
        String macTag = TAG;
        Object[] macParts = new Object[2];
        macParts[0] = "startHiRouterDeviceRegister mac:";
        // Only the output of fuzzyHalfData is logged, never the raw MAC.
        macParts[1] = invokeFuzzyMethod("fuzzyHalfData", mac);
        Logger.writeLog(macTag, Logger.joinLogParts(macParts, "|"));
        Logger.writeLogFile(macTag, macParts);
        new DeviceAddManager2();
        // The outcome of the approve request is delivered to WlanConnectCallback, which can cut
        // the 60-second wait short on failure.
        DeviceAddManager2.approveInboxDevice(mac, new WlanConnectCallback(this));
        RegisterMessageHandler registerMessageHandler = this.handler;
        if (registerMessageHandler != null) {
            // Each timer is removed before it is re-queued. Calling startRegister again therefore
            // restarts the poll loop and the fallback rather than running two of each.
            registerMessageHandler.removeMessages(2);
            this.handler.sendEmptyMessageDelayed(2, 5000);
            this.handler.removeMessages(3);
            this.handler.sendEmptyMessageDelayed(3, 60000L);
        }
    }

    /**
     * Does nothing if the activity is gone or finishing. Otherwise it blocks repeat hand-offs,
     * cancels the fallback, moves the progress from 60 to 80, and stores a new DeviceAddPresenter
     * on the activity. It then fills in the presenter's versions and location before calling
     * registerDeviceComplete, so that call sees those values.
     */
    final void updateDeviceAddSuccess(AddDeviceInfo info, DeviceInfoEntity deviceInfoEntity) {
        HandDeviceAddActivity handDeviceAddActivity = this.activity;
        if (handDeviceAddActivity == null || handDeviceAddActivity.isFinishing()) {
            Logger.printLog(true, TAG, "no need updateDeviceAddSuccess");
            return;
        }
        // Set before any further work, so an event or poll handled after this point is rejected by
        // isNewDeviceAdd.
        this.hasGoneToLocalRegister = true;
        this.handler.removeMessages(3);
        String tag = TAG;
        Object[] parts = {"updateDeviceAddSuccess, isRegisterSucceed:", true};
        Logger.writeLog(tag, Logger.joinLogParts(parts, "|"));
        Logger.writeLogFile(tag, parts);
        HandDeviceAddActivity addActivity = this.activity;
        String activityTag = HandDeviceAddActivity.TAG;
        Object[] activityParts = {"onHiRouterRegisterDeviceSuccess: in"};
        Logger.writeLog(activityTag, Logger.joinLogParts(activityParts, "|"));
        Logger.writeLogFile(activityTag, activityParts);
        addActivity.netConfigAnimation();
        addActivity.updateProcessRatio(60, 80);
        addActivity.mDeviceRegisterManager = new DeviceAddPresenter(addActivity, info);
        DeviceAddPresenter deviceAddPresenter = addActivity.mDeviceRegisterManager;
        ProvisionStatistics instance = ProvisionStatistics.getInstance();
        // Marks the start of the registration phase in the shared statistics singleton.
        instance.regStart = System.currentTimeMillis();
        // Versions are copied only when the entity has device info. Otherwise the presenter keeps
        // whatever values it already holds.
        if (deviceInfoEntity != null) {
            deviceAddPresenter.firmwareVersion = deviceInfoEntity.getFirmwareVersion();
            deviceAddPresenter.softwareVersion = deviceInfoEntity.getSoftwareVersion();
        }
        HandDeviceAddActivity presenterActivity = deviceAddPresenter.activity;
        String registerTip = presenterActivity.getString(R.string.homecommon_sdk_add_device_register_tip);
        // The progress tip is posted to the UI thread, because this method can run on the
        // handler's thread or inside a device-list callback.
        presenterActivity.runOnUiThread(new HandDeviceAddBindProgressTask(presenterActivity, registerTip));
        deviceAddPresenter.deviceInfo.setDeviceLocationName(deviceAddPresenter.mDeviceRoomName);
        deviceAddPresenter.registerDeviceComplete();
    }

    /**
     * Returns false when the entity, its device info or its id is missing, and when a hand-off has
     * already happened. Otherwise it compares the entity's MAC with the one being added, both
     * after DeviceFilterUtil.removeColons and ignoring case. An empty entity MAC also returns
     * false.
     */
    final boolean isNewDeviceAdd(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null || TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceId())) {
            Logger.printLog(true, TAG, "isNewDeviceAdd: false");
            return false;
        } else if (this.hasGoneToLocalRegister) {
            Logger.printLog(true, TAG, "has already go to RegisterLocalActivity");
            return false;
        } else {
            String entityMac = DeviceFilterUtil.removeColons(hiLinkDeviceEntity.getDeviceInfo().getMac());
            if (TextUtils.isEmpty(entityMac)) {
                return false;
            }
            String localMac = DeviceFilterUtil.removeColons(this.addDeviceInfo.getMac());
            String tag = TAG;
            Object[] parts = {"isNewDeviceAdd deviceMac1: ", invokeFuzzyMethod("fuzzyData", entityMac), " deviceMac2:", invokeFuzzyMethod("fuzzyData", localMac)};
            Logger.writeLog(tag, Logger.joinLogParts(parts, "|"));
            Logger.writeLogFile(tag, parts);
            return entityMac.equalsIgnoreCase(localMac);
        }
    }

    /**
     * addDeviceInfo is null-checked despite the annotation. When it is null, the local lookup is
     * skipped and only the event subscription is set up.
     */
    public DeviceRegisterManager(@NonNull HandDeviceAddActivity handDeviceAddActivity, @NonNull AddDeviceInfo info) {
        this.activity = handDeviceAddActivity;
        this.addDeviceInfo = info;
        this.handler = new RegisterMessageHandler(this, (byte) 0);
        DeviceAddManager3.getInstance().mContext = BaseUtil2.getAppContext();
        if (this.addDeviceInfo != null) {
            final String mac = info.getMac();
            // registeredDeviceId stays null until the callback below finds a match. Until then,
            // RegisterStatusCallback excludes no device.
            this.registeredDeviceId = null;
            GetDeviceInfoUtils.getAllHilinkDevicesFromLocal(new ResultCallback20() {
                @Override
                public final void onResult(int code, String msg, Object data) {
                    if (data == null || code != 0) {
                        Logger.printLog(true, DeviceRegisterManager.TAG, "get original deviceId, getAllHiLinkDevicesFromLocal fail");
                        return;
                    }
                    String tag = DeviceRegisterManager.TAG;
                    Object[] parts = {"getAllHiLinkDevicesFromLocal success"};
                    Logger.writeLog(tag, Logger.joinLogParts(parts, "|"));
                    Logger.writeLogFile(tag, parts);
                    List<HiLinkDeviceEntity> deviceList = ObjectConverter.convertToList(data, HiLinkDeviceEntity.class);
                    if (deviceList.isEmpty()) {
                        Logger.printLog(true, DeviceRegisterManager.TAG, "deviceList is empty");
                        return;
                    }
                    String localMac = DeviceFilterUtil.removeColons(mac);
                    // Without a usable local MAC no entry can match, so the lookup stops here.
                    if (localMac == null) {
                        Logger.printLog(true, DeviceRegisterManager.TAG, "mac is null");
                        return;
                    }
                    for (HiLinkDeviceEntity hiLinkDeviceEntity : deviceList) {
                        if (hiLinkDeviceEntity == null) {
                            Logger.printLog(true, DeviceRegisterManager.TAG, "deviceEntity is null");
                        } else {
                            String deviceId = hiLinkDeviceEntity.getDeviceId();
                            DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
                            if (deviceInfo != null && deviceId != null) {
                                String deviceTag = DeviceRegisterManager.TAG;
                                Object[] deviceParts = new Object[4];
                                deviceParts[0] = " mac = ";
                                deviceParts[1] = invokeFuzzyMethod("fuzzyData", deviceInfo.getMac());
                                deviceParts[2] = ", status :";
                                deviceParts[3] = hiLinkDeviceEntity.getStatus();
                                Logger.writeLog(deviceTag, Logger.joinLogParts(deviceParts, "|"));
                                Logger.writeLogFile(deviceTag, deviceParts);
                                // The first entry whose MAC matches wins, and the return ends the
                                // scan. Entries with no device info or no id are skipped.
                                if (localMac.equalsIgnoreCase(DeviceFilterUtil.removeColons(deviceInfo.getMac()))) {
                                    DeviceRegisterManager.this.registeredDeviceId = deviceId;
                                    String idTag = DeviceRegisterManager.TAG;
                                    Object[] idParts = new Object[2];
                                    idParts[0] = "getAllHiLinkDevicesFromLocal original deviceId: ";
                                    idParts[1] = invokeFuzzyMethod("fuzzyData", deviceId);
                                    Logger.writeLog(idTag, Logger.joinLogParts(idParts, "|"));
                                    Logger.writeLogFile(idTag, idParts);
                                    return;
                                }
                            }
                        }
                    }
                }
            });
        }
        // Subscription happens last, so the handler and addDeviceInfo are already set when an
        // event can arrive.
        EventBus.register(this.mEventCallback, 0, "device_Added");
    }

    // Calls the named static String method of the class resolved from encoded arguments, rethrowing the underlying failure.
    private static Object invokeFuzzyMethod(String methodName, String data) {
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod(methodName, String.class).invoke(null, new Object[]{data});
        } catch (Throwable e) {
            // A reflective call wraps the target's own exception, so its cause is rethrown when
            // present.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The unchecked cast is erased at runtime, so a checked Throwable can be thrown without being
     * declared. The RuntimeException return type lets callers write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
