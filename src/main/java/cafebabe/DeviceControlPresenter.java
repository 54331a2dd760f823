/*
 * Drives one device's control page. It forwards commands and status queries to the DeviceFacade
 * singleton, and turns device events and request results into calls on the DeviceViewCallback
 * view. Results and events go as messages to a ControlHandler on the main looper, whose what codes
 * 1 to 6 finish the page, refresh one or all services, poll properties, apply a control result or
 * announce an offline device. The view owns a live service map and a backup map: a command changes
 * the live entity at once, and the backup is copied back over it when the command fails.
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5CommonActivity;
import com.huawei.app.devicecontrol.activity.time.TimerListActivity;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceControlPresenter implements DeviceListener, DeviceEntityListener
{
    private static final String TAG = DeviceControlPresenter.class.getSimpleName();
    /**
     * Compared with Integer.equals, so an "on" property only matches when it holds a boxed Integer
     * 1 or 0; a Long or Boolean value falls through to the log branch of updateSwitchStatus.
     */
    private static final Integer ON_VALUE = 1;
    private static final Integer OFF_VALUE = 0;
    /**
     * Service ids that may be polled on their own; a poll message carries the position in this
     * array in arg1, and an id not listed here cannot be polled.
     */
    private static final String[] realTimeServiceIds = new String[]{"energyConsumption"};
    /**
     * Set by stopPolling and cleared by both start methods; while set, no poll message is posted,
     * so a poll being handled does not schedule the next one.
     */
    private boolean mControlCancelled;
    private ControlHandler mHandler;
    /**
     * Fixed at construction; when true, service ids are looked up through DeviceTimeDelayUtils
     * ("current", "delay", "timer") instead of using the literal names, and copyServiceToOld makes
     * no backups.
     */
    private boolean mIsOldDevice;
    /**
     * Times of the last on and off commands, set in updateSwitchStatus and read by
     * ControlResultCallback to measure how long each command took.
     */
    private long openTimeMillis;
    private long closeTimeMillis;

    private ResultCallback mControlCallback;
    /**
     * 1 after the last recorded "on" command, 0 after "off"; chooses which BI event the control
     * callback reports.
     */
    private int lastSwitchState;

    public ResultCallback mStatusCallback;

    /**
     * Lets checkNetwork touch the view; controlDevice clears it for silent retries and sets it
     * again once the network check passes.
     */
    private boolean shouldShowNetworkToast = true;

    /**
     * How many times the current command has been re-run after a failed network check; reset to 0
     * on success or once the limit of 3 is reached.
     */
    private int retryCount = 0;

    public DeviceViewCallback mDeviceView;

    /**
     * Device id to the time an offline message (what 6) was queued, read when the device reports
     * online again.
     */
    private Map<String, Long> offlineTimeMap = new ConcurrentHashMap<>(10);

    /**
     * Device id to the obj of that queued offline message, used as the token for removeMessages,
     * which matches tokens by identity, so the same String instance must be kept here.
     */
    private Map<String, Object> offlineMessageMap = new ConcurrentHashMap<>(10);
    /**
     * Replaced in onDeviceRemoved when a placeholder entity receives its real one.
     */
    public HiLinkDeviceEntity mDeviceInfo;

    /**
     * The handler is created before the two callbacks, which post to it when results arrive;
     * mIsOldDevice is fixed here and does not follow a later change of mDeviceInfo.
     */
    public DeviceControlPresenter(@NonNull DeviceViewCallback deviceView, HiLinkDeviceEntity deviceInfo) {
        this.mDeviceView = deviceView;
        this.mHandler = new ControlHandler(this);
        this.mControlCallback = new DeviceControlPresenter.ControlResultCallback(this);
        this.mStatusCallback = new DeviceControlPresenter.DeviceStatusCallback(this);
        this.mIsOldDevice = DeviceRuleUtil.isOldDevice(deviceInfo);
        this.mDeviceInfo = deviceInfo;
    }

    @Override
    public final void registerDeviceListener() {
        // A device without an id registers nothing, so no device events reach this presenter.
        if (this.mDeviceInfo != null && this.mDeviceInfo.getDeviceId() != null) {
            DeviceFacade.getInstance().registerListener("DEVICE",
                    this.mDeviceInfo.getDeviceId(), this);
        }
    }

    @Override
    public final void unregisterDeviceListener() {
        DeviceFacade.getInstance().unregisterListener(this);
    }

    @Override
    public final void startPolling(ResultCallback callback) {
        // Clears the stop flag first, since postControlMessage refuses to post while it is set; a
        // delay of 0 runs the first poll on the next main-loop pass.
        this.mControlCancelled = false;
        this.postControlMessage(callback, 0);
    }

    private void postControlMessage(ResultCallback callback, int delayMillis) {
        // Only one poll message may be pending: a call while one waits is dropped, even if it is
        // for a different service.
        if ((this.mHandler.hasMessages(3)) || (this.mControlCancelled)) {
            return;
        }

        Message message = Message.obtain();
        message.obj = callback;
        message.what = 3;
        // -1 tells the handler to poll the default service rather than an entry of
        // realTimeServiceIds.
        message.arg1 = -1;
        this.mHandler.sendMessageDelayed(message, delayMillis);
    }

    @Override
    public final void startServicePolling(String serviceId, ResultCallback callback) {
        this.mControlCancelled = false;
        this.postControlMessageForService(callback, 0, serviceId);
    }

    private void postControlMessageForService(ResultCallback callback, int delayMillis,
                                              String serviceId) {
        if ((this.mHandler.hasMessages(3)) || (this.mControlCancelled)) {
            return;
        }

        Message message = Message.obtain();
        message.obj = callback;
        message.what = 3;
        // Linear search for the requested id; for example "energyConsumption" is found at position
        // 0, which becomes arg1.
        String[] serviceIds = realTimeServiceIds;
        int length = serviceIds.length;
        int position = 0;
        int index;
        for (index = -1; position < length; ++position) {
            String candidate = serviceIds[position];
            if (TextUtils.equals(candidate, serviceId)) {
                index = position;
                break;
            }
        }

        // An id missing from the array is logged and nothing is posted, so polling for it stops.
        if (index == -1) {
            Logger.printLog(true, TAG, " could not found serviceId[", serviceId,
                    "], please add it to REAL_TIME_DATA_SERVICE_IDS! ");
            return;
        }

        message.arg1 = index;
        this.mHandler.sendMessageDelayed(message, delayMillis);
    }

    @Override
    public final void stopPolling() {
        // Removing queued messages alone is not enough: a poll already running reposts itself, and
        // the flag makes that repost return early.
        this.mControlCancelled = true;
        this.mHandler.removeMessages(3);
    }

    /**
     * Applies a control result on the main thread (reached through what 5): rolls the service back
     * to its backup on failure, commits it to the backup on success, and always passes the code to
     * the view through setStatus.
     */
    @Override
    public final void handleControlResult(int result) {
        // -41 leaves the loading dialog up, since that branch refreshes the page instead.
        if (result != -41) {
            this.mDeviceView.dismissLoadingDialog();
        }

        if (result == -42) {
            this.mDeviceView.hideEmptyView();
            // mControlQueue holds the service id of the command in flight; passing it restores
            // that service from the backup map.
            this.updateServiceAfterControl(DeviceFacade.getInstance().mControlQueue.get());
        } else if (result == -41) {
            this.mDeviceView.onRefresh();
            this.updateServiceAfterControl(DeviceFacade.getInstance().mControlQueue.get());
        } else if (result == 11) {
            // Code 11 only broadcasts that the device is offline; the live service is not rolled
            // back.
            this.sendOfflineBroadcast();
        } else {
            // Codes -2 and 10 take the else branch below: rollback, error view, and an event that
            // clears the timeout tip for this device id.
            if (result != -2 && result != 10) {
                if (result == -3) {
                    // For -3 the network init state picks between re-enabling the controls and
                    // refreshing the title; the service is rolled back either way.
                    boolean isNetworkInit = DataBaseApi.getNetworkInitState();
                    if (!isNetworkInit) {
                        this.mDeviceView.enableControls();
                    } else {
                        this.mDeviceView.updateTitle();
                    }

                    this.updateServiceAfterControl(DeviceFacade.getInstance().mControlQueue.get());
                } else if (result != 0) {
                    // Any other non-zero code disables the controls and rolls back.
                    this.mDeviceView.disableControls();
                    this.updateServiceAfterControl(DeviceFacade.getInstance().mControlQueue.get());
                } else {
                    // 0 is success: the value sent becomes the new backup, so a later failure
                    // rolls back to it rather than to the older state.
                    this.copyServiceToOld(DeviceFacade.getInstance().mControlQueue.get());
                }
            } else {
                this.updateServiceAfterControl(DeviceFacade.getInstance().mControlQueue.get());
                this.mDeviceView.showError();
                EventBus.Event2 event = new EventBus.Event2("action_clear_device_control_time_out_tip");
                event.mBundle.putString("key_device_control_time_out_device_id", this.mDeviceInfo.getDeviceId());
                EventBus.post(event);
            }
        }

        this.mDeviceView.setStatus(result);
    }

    /**
     * Restores the service state saved before the control request.
     */
    private void updateServiceAfterControl(String serviceId) {
        // An empty id, a missing map or a service with no backup leaves everything as it is.
        if (TextUtils.isEmpty(serviceId)) {
            return;
        }

        Map<String, BaseServiceTypeEntity> oldServiceMap = this.mDeviceView.getOldServiceMap();
        Map<String, BaseServiceTypeEntity> serviceMap = this.mDeviceView.getServiceMap();
        if (oldServiceMap != null && serviceMap != null) {
            BaseServiceTypeEntity oldEntity = oldServiceMap.get(serviceId);
            if (oldEntity == null) {
                return;
            }

            // The view receives the backup instance itself and the live map gets a clone below, so
            // the two maps do not hold the same entity.
            this.mDeviceView.putService(serviceId, oldEntity);
            // After a restore the delay widget is refreshed from the live map: for old devices
            // always, for other devices only when the switch service was restored.
            if (this.mIsOldDevice) {
                String delayServiceId = DeviceTimeDelayUtils.findServiceId(this.mDeviceInfo, "delay");
                if (!TextUtils.isEmpty(delayServiceId)) {
                    BaseServiceTypeEntity delayEntity = serviceMap.get(delayServiceId);
                    if (delayEntity instanceof DelayEntity) {
                        this.mDeviceView.setDelay((DelayEntity) delayEntity);
                    }
                }
            } else if (TextUtils.equals(serviceId, "switch")) {
                BaseServiceTypeEntity delayEntity = serviceMap.get("delay");
                if (delayEntity instanceof DelayEntity) {
                    this.mDeviceView.setDelay((DelayEntity) delayEntity);
                }
            }

            try {
                // A clone failure is only logged; the view already shows the backup, but the live
                // map entry is left unchanged.
                serviceMap.put(serviceId, oldEntity.clone());
            } catch (CloneNotSupportedException e) {
                Logger.printError(true, TAG, "baseServiceTypeEntity clone fail!");
            }

        }
    }

    /**
     * Collapses the network state into 0 or -1: only the codes -10 and -11 give -1, and every
     * other state, including other negative values, gives 0.
     */
    @Override
    public final int checkNetwork() {
        int state = DeviceManager.checkNetworkState();
        if (state == -10) {
            // The view is only touched when shouldShowNetworkToast allows it, so silent retries
            // change nothing on screen.
            if (this.shouldShowNetworkToast) {
                this.mDeviceView.showNetworkOffTip();
            }

            state = -1;
        } else if (state == -11) {
            boolean isNetworkInit = DataBaseApi.getNetworkInitState();
            if (!isNetworkInit) {
                if (this.shouldShowNetworkToast) {
                    this.mDeviceView.enableControls();
                }

                state = -1;
            } else {
                if (this.shouldShowNetworkToast) {
                    this.mDeviceView.updateTitle();
                }

                state = -1;
            }
        } else {
            state = 0;
        }

        return state;
    }

    /**
     * Sends one command, with up to 3 delayed retries while the network is down. Trace with no
     * network: calls at retryCount 0, 1 and 2 stay silent and re-run after 3 s each; the fourth
     * call, at retryCount 3, shows the network tip, dismisses the dialog, resets the count and
     * rolls the service back.
     */
    @Override
    public final void controlDevice(final String serviceId, final Map<String, ? extends Object> properties,
                                    final String requestId) {
        String currentServiceId;
        // Old devices keep their state in the "current" service, so that entity is the one updated
        // and restored, whatever serviceId names.
        if (this.mIsOldDevice) {
            currentServiceId = DeviceTimeDelayUtils.findServiceId(this.mDeviceInfo, "current");
        } else {
            currentServiceId = serviceId;
        }

        boolean showNetworkToast = false;
        if (this.retryCount >= 3) {
            showNetworkToast = true;
        }
        this.shouldShowNetworkToast = showNetworkToast;
        // The dialog is shown on every attempt, including each retry.
        this.mDeviceView.showLoadingDialog();
        int networkState = this.checkNetwork();
        if (networkState != 0) {
            int count = this.retryCount;
            if (count < 3) {
                this.retryCount = count + 1;
                this.mHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        DeviceControlPresenter.this.controlDevice(serviceId, properties, requestId);
                    }
                }, 3000L);
            } else {
                this.mDeviceView.dismissLoadingDialog();
                this.retryCount = 0;
                this.updateServiceAfterControl(currentServiceId);
            }

        } else {
            // Network is up: the retry state is reset so the next command starts fresh.
            this.retryCount = 0;
            this.shouldShowNetworkToast = true;
            Map<String, BaseServiceTypeEntity> serviceMap;
            if (!TextUtils.isEmpty(currentServiceId)) {
                serviceMap = this.mDeviceView.getServiceMap();
                // The live entity takes the requested values before the device answers, so the
                // page shows the new state at once; the backup is what handleControlResult
                // restores if the command fails.
                if (serviceMap != null && serviceMap.containsKey(currentServiceId)) {
                    serviceMap.get(currentServiceId).parseJsonData(JSON.toJSONString(properties));
                }
            }

            // An empty service id is sent as "" and is still treated as a switch command for the
            // BI timings.
            if (TextUtils.isEmpty(serviceId)) {
                // The outcome arrives in mControlCallback, which posts what 5 and so reaches
                // handleControlResult on the main thread.
                DeviceFacade.getInstance().modifyDevicePropertyIfIdle(this.mDeviceInfo, "",
                        properties, this.mControlCallback);
                this.updateSwitchStatus(properties);
            } else {
                DeviceFacade.getInstance().modifyDevicePropertyIfIdle(this.mDeviceInfo, serviceId,
                        properties, this.mControlCallback);
                if (TextUtils.equals(serviceId, "switch")) {
                    this.updateSwitchStatus(properties);
                }

            }
        }
    }

    /**
     * Records the time and direction of a switch command; a map without "on" changes nothing.
     */
    private void updateSwitchStatus(Map<String, ?> properties) {
        if (properties.containsKey("on")) {
            if (ON_VALUE.equals(properties.get("on"))) {
                this.openTimeMillis = System.currentTimeMillis();
                this.lastSwitchState = ON_VALUE;
            } else if (OFF_VALUE.equals(properties.get("on"))) {
                this.closeTimeMillis = System.currentTimeMillis();
                this.lastSwitchState = OFF_VALUE;
            } else {
                Logger.printLog(true, TAG, "switch status is not correct");
            }

        }
    }

    @Override
    public final void queryDeviceStatus(boolean refresh) {
        // The current home id is stored on the facade before the request; the answer goes to
        // DeviceStatusCallback, which parses it and posts what 4.
        DeviceFacade facade = DeviceFacade.getInstance();
        String deviceId = this.mDeviceView.getDeviceId_2();
        ResultCallback callback = this.mStatusCallback;
        facade.currentHomeId = DataBaseApi.getCurrentHomeId();
        DeviceFacade.getDeviceProperty(refresh, facade.currentHomeId, deviceId, callback);
    }

    /**
     * Parses one service's JSON into the live map, mirrors it into the backup and posts what 2 so
     * the widget update runs on the main thread.
     */
    private void parseServiceData(String serviceId, String data,
                                  Map<String, BaseServiceTypeEntity> serviceMap) {
        if (serviceMap == null) {
            return;
        }
        BaseServiceTypeEntity entity = serviceMap.get(serviceId);
        // A service not yet in the map is built from the view's getService; if that gives null
        // too, the data is dropped.
        if (entity == null) {
            entity = this.mDeviceView.getService(serviceId);
        }

        if (entity == null) {
            return;
        }

        // The entity returned by parseJsonData is what gets stored, not necessarily the instance
        // looked up.
        serviceMap.put(serviceId, entity.parseJsonData(data));
        this.copyServiceToOld(serviceId);
        Message message = this.mHandler.obtainMessage(2);
        message.obj = serviceId;
        message.sendToTarget();
    }

    private void copyServiceToOld(String serviceId) {
        // Old devices get no per-service backup here; for them the backup only changes in
        // backupServiceEntities and parseDeviceServices.
        if (TextUtils.isEmpty(serviceId) || this.mIsOldDevice) {
            return;
        }

        Map<String, BaseServiceTypeEntity> serviceMap = this.mDeviceView.getServiceMap();
        Map<String, BaseServiceTypeEntity> oldServiceMap = this.mDeviceView.getOldServiceMap();
        if (serviceMap != null && oldServiceMap != null) {
            BaseServiceTypeEntity entity = serviceMap.get(serviceId);
            if (entity != null) {
                // The backup receives a clone, so later changes to the live entry do not show in
                // the backup.
                try {
                    oldServiceMap.put(serviceId, entity.clone());
                } catch (CloneNotSupportedException e) {
                    Logger.printError(true, TAG, "deviceOldEntity clone fail!");
                }
            }

        }
    }

    /**
     * Takes service data pushed for this device and sends each non-empty service to the page;
     * everything is dropped while the view reports its switch off.
     */
    @Override
    public final void onDeviceAdded(HiLinkDeviceEntity device) {
        if (!this.mDeviceView.isSwitchOn()) {
            return;
        }
        if (device == null) {
            return;
        }

        boolean isSameDevice = TextUtils.equals(this.mDeviceView.getDeviceId_2(), device.getDeviceId());
        // Accepted when the id matches, or when the device sits behind the same gateway and the
        // view reports the device online.
        if ((isSameDevice) || (BridgeDeviceManager.checkGateWallId(this.mDeviceView.getDeviceId_2(), device.getGatewayId())) && (this.mDeviceView.isDeviceOnline())) {
            List<ServiceEntity> services = device.getServices();
            if (services == null) {
                return;
            }
            if (services.isEmpty()) {
                return;
            }
            Iterator<ServiceEntity> iterator = services.iterator();
            // Walks the services until the iterator is exhausted; null entries are skipped, and
            // entries with an empty id or data are logged.
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                ServiceEntity service = iterator.next();
                if (service != null) {
                    String deviceId = device.getDeviceId();
                    String serviceId = service.getServiceId();
                    String data = service.getData();
                    if (!TextUtils.isEmpty(serviceId) && !TextUtils.isEmpty(data)) {
                        DeviceViewCallback deviceView = this.mDeviceView;
                        // Before the view is ready, raw data goes straight to the page (the H5
                        // activity through callbackDeviceData) and only delay and timer services
                        // are also parsed into the map; once ready, every service is parsed.
                        if ((deviceView != null) && (!deviceView.isDeviceReady())) {
                            if ((deviceView instanceof DeviceH5CommonActivity)) {
                                ((DeviceH5CommonActivity) deviceView).callbackDeviceData(deviceId, serviceId, data);
                            } else {
                                deviceView.updateState(serviceId, data);
                            }

                            if ((TextUtils.equals(serviceId, "delay")) || (TextUtils.equals(serviceId, "delay01")) || (TextUtils.equals(serviceId, "timer"))) {
                                this.parseServiceData(serviceId, data, this.mDeviceView.getServiceMap());
                            }
                        } else if (this.mDeviceView != null) {
                            this.parseServiceData(serviceId, data, this.mDeviceView.getServiceMap());
                        } else {
                            Logger.printLog(true, TAG, "mBaseDeviceActivity is null");
                        }
                    } else {
                        Logger.printLog(true, TAG, "serviceId or data is empty!");
                    }
                }
            } while (true);
        }
    }

    /**
     * Handles deletion and online or offline changes for this device. Offline is announced 1 s
     * late, so that a quick offline then online pair shows nothing.
     */
    @Override
    public final void onDeviceUpdated(HiLinkDeviceEntity device) {
        if (device == null) {
            return;
        }
        if (!this.mDeviceView.isSwitchOn()) {
            return;
        }
        if (TextUtils.equals(this.mDeviceView.getDeviceId_2(), device.getDeviceId())) {
            // A deletion started by this app (deletingDeviceId) is silent; any other closes the
            // page through what 1 and shows a toast.
            if (device.isDeleted()) {
                if (this.mDeviceView != null
                        && !TextUtils.equals(DeviceFacade.getInstance().deletingDeviceId, device.getDeviceId())) {
                    this.mHandler.obtainMessage(1).sendToTarget();
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.homecommon_sdk_msg_delete_device_from_other_phone);
                }
                return;
            }
            String status = device.getStatus();
            if (!TextUtils.isEmpty(status)) {
                // Single-type devices, feature-list products and products allowed to detail skip
                // the offline handling below but still get the status toast.
                if (!(DeviceRuleUtil.isSingleDeviceType(this.mDeviceInfo) || DeviceRuleUtil.isInFeatureProductList(this.mDeviceInfo)) &&
                        !DeviceRuleUtil.isAllowToDetail(this.mDeviceInfo.getProdId())) {
                    if (TextUtils.equals(status, "offline")) {
                        if (this.mDeviceView != null) {
                            DeviceInfoEntity deviceInfo = this.mDeviceView.getBasicDeviceInfo();
                            if (deviceInfo != null) {
                                Message message = this.mHandler.obtainMessage(6);
                                String deviceId = device.getDeviceId();
                                // Without a device id the message carries "offline" and is sent at
                                // once, so the handler broadcasts without extras and finishes the
                                // page.
                                if (StringUtils3.isEmpty(deviceId)) {
                                    message.obj = "offline";
                                    this.mHandler.sendMessage(message);
                                } else {
                                    // The help entry whose device id equals this product id
                                    // supplies the broadcast extras; only the first match is used.
                                    String encryptedId = AesCryptUtils.aesEncrypt(deviceId);
                                    ArrayList<MainHelpEntity> deviceList = DataBaseApi.getDeviceList();
                                    if (deviceList != null && !deviceList.isEmpty()) {
                                        for (MainHelpEntity helpEntity : deviceList) {
                                            if (helpEntity == null ||
                                                    !TextUtils.equals(deviceInfo.getProductId(), helpEntity.getDeviceId())) {
                                                continue;
                                            }
                                            Bundle bundle = new Bundle();
                                            bundle.putString("DEVICE_NAME", GetDeviceInfoUtils.getDeviceNameSpreading(helpEntity));
                                            bundle.putString("DEVICE_ID", encryptedId);
                                            bundle.putString("PROD_ID", helpEntity.getDeviceId());
                                            bundle.putString("DEVICE_HELP", helpEntity.getHelpDesc());
                                            bundle.putString("DEVICE_ICON_ONLINE", helpEntity.getDeviceOnlineIcon());
                                            bundle.putString("DEVICE_ICON_OFFLINE", helpEntity.getDeviceOfflineIcon());
                                            bundle.putString("DEVICE_TYPE", deviceInfo.getDeviceType());
                                            message.setData(bundle);
                                            message.obj = encryptedId;
                                            // Only a matched entry sets obj and records the time
                                            // and token; with no match obj stays null, the handler
                                            // ignores the message, and a later online event finds
                                            // nothing to cancel.
                                            this.offlineTimeMap.put(deviceId, System.currentTimeMillis());
                                            this.offlineMessageMap.put(deviceId, message.obj);
                                            break;
                                        }
                                    }
                                    // Sent 1 s later, giving an online event that window to cancel
                                    // it.
                                    this.mHandler.sendMessageDelayed(message, 1000L);
                                }
                            }
                        }
                    } else if (TextUtils.equals(status, "online")) {
                        String deviceId = device.getDeviceId();
                        if (!this.offlineTimeMap.isEmpty()) {
                            if (this.offlineTimeMap.containsKey(deviceId)) {
                                // Example: offline queued at t = 0 and online at t = 400 ms
                                // cancels the broadcast; online at t = 1500 ms comes after it was
                                // sent, and the stale entries are just removed.
                                long offlineTime = this.offlineTimeMap.get(deviceId).longValue();
                                // A short offline blip is ignored by cancelling the pending offline message
                                if ((System.currentTimeMillis() - offlineTime) < 1000L) {
                                    this.mHandler.removeMessages(6, this.offlineMessageMap.get(deviceId));
                                } else {
                                    this.offlineTimeMap.remove(deviceId);
                                    this.offlineMessageMap.remove(deviceId);
                                }
                            }
                        }
                    } else {
                        Logger.printLog(true, TAG, "device status is null or not correct");
                    }
                }
                // Every non-empty status reaches the toast, including those handled above.
                this.mDeviceView.showToast(status);
            }
        }
    }

    /**
     * Acts only as an id change: a current id starting with "local-card-nan-" is swapped for the
     * new entity when both report the same MAC once colons are removed, compared ignoring case, so
     * "AA:BB:CC" matches "aabbcc".
     */
    @Override
    public final void onDeviceRemoved(HiLinkDeviceEntity deviceInfo) {
        if (deviceInfo == null) {
            Logger.printLog(true, TAG, "onDeviceIdChanged device is null");
            return;
        }
        if (this.mDeviceInfo == null) {
            Logger.printLog(true, TAG, "onDeviceIdChanged mDeviceInfo is null");
            return;
        }
        String oldDeviceId = this.mDeviceInfo.getDeviceId();
        if (TextUtils.isEmpty(oldDeviceId)) {
            Logger.printLog(true, TAG, "onDeviceIdChanged oldDeviceId is empty");
            return;
        }
        if (!oldDeviceId.startsWith("local-card-nan-")) {
            Logger.printLog(true, TAG, "onDeviceIdChanged oldDeviceId is empty");
            return;
        }
        DeviceInfoEntity deviceInfoEntity = this.mDeviceInfo.getDeviceInfo();
        if (deviceInfoEntity == null) {
            Logger.printLog(true, TAG, "onDeviceIdChanged deviceInfoEntity is null");
            return;
        }
        String oldMac = DeviceFilterUtil.removeColons(deviceInfoEntity.getMac());
        if (TextUtils.isEmpty(oldMac)) {
            Logger.printLog(true, TAG, "onDeviceIdChanged oldMac is empty");
            return;
        }
        deviceInfoEntity = deviceInfo.getDeviceInfo();
        if (deviceInfoEntity == null) {
            Logger.printLog(true, TAG, "onDeviceIdChanged newDeviceInfoEntity is null");
            return;
        }
        String newMac = DeviceFilterUtil.removeColons(deviceInfoEntity.getMac());
        if (TextUtils.isEmpty(newMac)) {
            Logger.printLog(true, TAG, "onDeviceIdChanged newMac is empty");
            return;
        }
        if (!newMac.equalsIgnoreCase(oldMac)) {
            Logger.printLog(true, TAG, "onDeviceIdChanged oldMac is not equal newMac");
            return;
        }
        // mDeviceInfo must be replaced before registering again, because registerDeviceListener
        // reads the id from it; the unregister call drops the registration under the old id.
        this.mDeviceInfo = deviceInfo;
        DeviceFacade.getInstance().unregisterListener(this);
        this.registerDeviceListener();
        if (this.mDeviceView != null) {
            this.mDeviceView.setDevice(deviceInfo);
        }
    }

    @Override
    public final void onDeviceReset() {
        this.mDeviceView.notifyDataChanged();
    }

    /**
     * Hands one service to its widget, stores it through putService, then refreshes the delay
     * widget. Fault detection progress is shown only while the view has no timer; timer entities
     * go to addTimer, matched by the literal "timer" id or the id found for this device.
     */
    private void updateServiceEntity(String serviceId, BaseServiceTypeEntity entity) {
        if (TextUtils.equals(serviceId, "faultDetection") && entity instanceof FaultDetectionEntity
                && !this.mDeviceView.hasTimer()) {
            FaultDetectionEntity faultEntity = (FaultDetectionEntity) entity;
            this.mDeviceView.setProgress(faultEntity.getStatus(), faultEntity.getCode());
        } else if (((TextUtils.equals(serviceId, "timer")) || (TextUtils.equals(serviceId, DeviceTimeDelayUtils.findServiceId(this.mDeviceInfo, "timer")))) && (entity instanceof TimerEntity)) {
            this.mDeviceView.addTimer((TimerEntity) entity);
        } else if ((TextUtils.equals(serviceId, "delay")) || (TextUtils.equals(DeviceTimeDelayUtils.findServiceId(this.mDeviceInfo, "delay"), serviceId) && (entity instanceof DelayEntity))) {
            this.mDeviceView.setDelay((DelayEntity) entity);
        }

        this.mDeviceView.putService(serviceId, entity);
        Map<String, BaseServiceTypeEntity> serviceMap = this.mDeviceView.getServiceMap();
        if (serviceMap == null) {
            return;
        }
        // Same delay refresh rule as after a rollback, and the delay id must already be in the
        // live map.
        if (this.mIsOldDevice) {
            String delayServiceId = DeviceTimeDelayUtils.findServiceId(this.mDeviceInfo, "delay");
            if ((!TextUtils.isEmpty(delayServiceId)) && (serviceMap.containsKey(delayServiceId))) {
                BaseServiceTypeEntity delayEntity = serviceMap.get(delayServiceId);
                if ((delayEntity instanceof DelayEntity)) {
                    this.mDeviceView.setDelay((DelayEntity) delayEntity);
                }
            }
        } else if ((TextUtils.equals(serviceId, "switch")) && (serviceMap.containsKey("delay"))) {
            BaseServiceTypeEntity delayEntity = serviceMap.get("delay");
            if ((delayEntity instanceof DelayEntity)) {
                this.mDeviceView.setDelay((DelayEntity) delayEntity);
            }
        }
    }

    private void sendOfflineBroadcast() {
        // Sent for result code 11 from a command or a status query, carrying the view's device id.
        Intent intent = new Intent();
        intent.setAction("com.huawei.smarthome.permission.CONTROL_DEVICE_OFFLINE");
        intent.putExtra("device_offline_ctrl_id", this.mDeviceView.getDeviceId_2());
        BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), intent);
    }

    /**
     * Replaces the backup with clones of the live services: only the listed ids when any are given
     * (ids absent from the live map are skipped), otherwise every non-null entry. The backup is
     * cleared first, so ids not copied lose their backup.
     */
    @Override
    public final void backupServiceEntities(String... serviceIds) {
        try {
            Map<String, BaseServiceTypeEntity> serviceMap = this.mDeviceView.getServiceMap();
            if (serviceMap == null) {
                return;
            }
            Map<String, BaseServiceTypeEntity> oldServiceMap = this.mDeviceView.getOldServiceMap();
            if (oldServiceMap == null) {
                oldServiceMap = new ConcurrentHashMap<>(10);
            } else {
                oldServiceMap.clear();
            }
            if ((serviceIds != null) && (serviceIds.length > 0)) {
                for (String serviceId : serviceIds) {
                    if (serviceMap.containsKey(serviceId)) {
                        oldServiceMap.put(serviceId, serviceMap.get(serviceId).clone());
                    }
                }
                return;
            }
            for (Map.Entry<String, BaseServiceTypeEntity> entry : serviceMap.entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    oldServiceMap.put(entry.getKey(), entry.getValue().clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            Logger.printError(true, TAG, "deviceOldEntity clone fail!");
        }
    }

    /**
     * Opens the timer list page with this device and its timer entity, or null as the timer when
     * no timer service is found.
     */
    @Override
    public final void openTimerList() {
        try {
            Map<String, BaseServiceTypeEntity> map = this.mDeviceView.getServiceMap();
            TimerEntity result;
            if (map != null) {
                // Old devices keep timers in a characteristics entity under a looked-up id; its
                // fields are copied into a new TimerEntity.
                if (this.mIsOldDevice && DeviceTimeDelayUtils.findServiceId(this.mDeviceInfo, "timer") != null
                        && map.containsKey(DeviceTimeDelayUtils.findServiceId(this.mDeviceInfo, "timer"))) {
                    BaseServiceTypeEntity entity = map.get(DeviceTimeDelayUtils.findServiceId(this.mDeviceInfo, "timer"));
                    if (entity instanceof CharacteristicsEntity) {
                        CharacteristicsEntity characteristics = (CharacteristicsEntity) entity;
                        result = new TimerEntity();
                        result.setTimer(characteristics.getTimer());
                        result.setNumber(characteristics.getNum());
                        result.setAction(characteristics.getAction());
                        result.setServiceId(characteristics.getSid());
                        String json = JSON.toJSONString(characteristics);
                        try {
                            Object[] args = {json};
                            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                    .getMethod("fuzzyData", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Exceptions from the invoked method arrive wrapped, so the cause is
                            // rethrown when present.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        JSON.toJSONString(result);
                    } else if (entity instanceof TimerEntity) {
                        result = (TimerEntity) entity;
                    } else {
                        Logger.printLog(true, TAG, "oldDeviceEntity is unknown entity!");
                        result = null;
                    }
                } else if (map.containsKey("timer")) {
                    BaseServiceTypeEntity entity = map.get("timer");
                    if (entity instanceof TimerEntity) {
                        result = (TimerEntity) entity;
                    } else {
                        result = null;
                    }
                } else {
                    Logger.printLog(true, TAG, "deviceEntityMap has no device entity!");
                    result = null;
                }
            } else {
                result = null;
            }
            Intent intent = new Intent();
            intent.putExtra("transfer_device_info_flag", this.mDeviceInfo);
            intent.putExtra("transfer_device_timer_info", result);
            intent.putExtra("user_experience_flag", this.mDeviceView.isLoading());
            intent.putExtra("transfer_device_time_params_info", (Serializable) null);
            intent.setClassName(BaseUtil2.getAppContext().getPackageName(), TimerListActivity.class.getName());
            // Request code 0; the result returns to the view's activity.
            this.mDeviceView.getActivity().startActivityForResult(intent, 0);
        } catch (Throwable throwable) {
            // Checked throwables leave through rethrow without being declared.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the rule that fires soonest, or null when either argument is null. Only enable == 1
     * counts as enabled: with both disabled the result is null, with one enabled it wins without a
     * time check, and with both enabled their next trigger times decide.
     */
    @Override
    public final DeviceTimeDelayValueEntity getNearestTimeDelay(DeviceTimeDelayValueEntity first,
                                                              DeviceTimeDelayValueEntity second) {
        if (first != null) {
            if (second != null) {
                Number firstEnable = first.getEnable();
                Number secondEnable = second.getEnable();
                int firstDisabled;
                if (firstEnable != null && firstEnable.intValue() == 1) {
                    firstDisabled = 0;
                } else {
                    firstDisabled = 1;
                }

                int secondDisabled;
                if (secondEnable != null && secondEnable.intValue() == 1) {
                    secondDisabled = 0;
                } else {
                    secondDisabled = 1;
                }

                if (firstDisabled != 0 && secondDisabled != 0) {
                    return null;
                } else if (firstDisabled != 0) {
                    return second;
                } else if (secondDisabled != 0) {
                    return first;
                } else {
                    Number week = first.getWeek();
                    String start = first.getStart();
                    String end = first.getEnd();
                    long firstTime;
                    if (week == null) {
                        firstTime = -1L;
                    } else {
                        firstTime = computeNextTriggerTime(week.intValue(), start, end);
                    }

                    week = second.getWeek();
                    long secondTime;
                    if (week == null) {
                        secondTime = -1L;
                    } else {
                        String secondStart = second.getStart();
                        end = second.getEnd();
                        secondTime = computeNextTriggerTime(week.intValue(), secondStart, end);
                    }

                    // A null week or an unparsable time gives -1 and loses to a valid time; equal
                    // times pick second.
                    if (firstTime == -1L && secondTime == -1L) {
                        return null;
                    } else if (firstTime == -1L) {
                        return second;
                    } else if (secondTime == -1L) {
                        return first;
                    } else if (firstTime < secondTime) {
                        return first;
                    } else {
                        return second;
                    }
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final void updateDeviceServices(final HiLinkDeviceEntity deviceInfo) {
        if (deviceInfo == null) {
            return;
        }

        // Parsing runs on a worker thread; only the refresh of all widgets (what 4) runs on the
        // main thread, after parsing is done.
        ThreadUtils.execute(new Runnable() {
            @Override
            public final void run() {
                Message message = DeviceControlPresenter.this.mHandler.obtainMessage(4);
                DeviceControlPresenter.this.parseDeviceServices(deviceInfo);
                message.sendToTarget();
            }
        });
    }

    /**
     * Returns the next trigger time in milliseconds, or -1 when the time or week is invalid.
     * A week of 0 means a one-shot rule, otherwise bit n marks weekday n + 1 (Monday first).
     */
    private static long computeNextTriggerTime(int week, String start, String end) {
        // Calendar.DAY_OF_WEEK counts Sunday as 1; this remaps it to Monday 1 through Sunday 7, so
        // Sunday 1 becomes 7 and Monday 2 becomes 1.
        int today = Calendar.getInstance().get(7);
        if (today == 1) {
            today = 7;
        } else {
            today += -1;
        }

        // Each parse yields local [hour, minute], or an array of another length when invalid;
        // start is used when valid, otherwise end, and -1 is returned if neither parses.
        int[] startTime = DateUtils4.parseGmtHourMinuteToLocal(start);
        int[] endTime = DateUtils4.parseGmtHourMinuteToLocal(end);
        Calendar calendar = Calendar.getInstance();
        // 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE.
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        int triggerHour;
        int triggerMinute;
        if (startTime.length == 2) {
            triggerHour = startTime[0];
            triggerMinute = startTime[1];
        } else {
            if (endTime.length != 2) {
                Logger.printLog(true, TAG, "parse time error, week = ", week, "  start = ", start, "  end = ", end);
                return -1L;
            }

            triggerHour = endTime[0];
            triggerMinute = endTime[1];
        }

        int[] now = new int[]{today, hour, minute};
        int[] weekFlags = new int[7];
        int weekday;
        // A one-shot rule picks today or tomorrow; a repeating rule sets one flag per week bit and
        // leaves the day to findNextWeekday. Example: week 5 (binary 101) flags Monday and
        // Wednesday.
        if (week == 0) {
            weekday = computeWeekdayIndex(now, triggerHour, triggerMinute, weekFlags);
        } else {
            int bit = 0;

            do {
                if (bit >= 7) {
                    weekday = -1;
                    break;
                }

                if (((week >> bit) & 1) == 1) {
                    weekFlags[bit] = 1;
                }

                ++bit;
            } while (true);
        }

        // -1 here means no flag was set, such as a week with only bits above 6.
        int nextWeekday = findNextWeekday(weekday, triggerHour, triggerMinute, weekFlags, now);
        if (nextWeekday == -1) {
            Logger.printLog(true, TAG, "week is invalid, week = ", week, "  start = ", start, "  end = ", end);
            return -1L;
        }

        // The calendar that supplied the current hour and minute is moved to the trigger; its
        // seconds and milliseconds are not reset.
        setCalendarTrigger(nextWeekday, calendar, triggerHour, triggerMinute, now);
        return calendar.getTimeInMillis();
    }

    /**
     * Compares times as fractional hours: a trigger at 07:30 (7.5) against now at 08:15 (8.25) has
     * passed, so the rule fires tomorrow, wrapping Sunday 7 to Monday 1. An equal time counts as
     * not passed and stays today.
     */
    private static int computeWeekdayIndex(int[] now, int hour, int minute, int[] weekFlags) {
        int weekday;
        if ((float) hour + (float) minute * 1.0F / 60.0F < (float) now[1] + (float) now[2] * 1.0F / 60.0F) {
            weekday = now[0] + 1;
            if (weekday > 7) {
                weekday = 1;
            }

            weekFlags[weekday - 1] = 1;
        } else {
            weekday = now[0];
            weekFlags[weekday - 1] = 1;
        }

        return weekday;
    }

    private static void setCalendarTrigger(int weekday, Calendar calendar, int hour, int minute, int[] now) {
        // Converts the Monday-first weekday back to Calendar.DAY_OF_WEEK and adds 7 days (field 6
        // is DAY_OF_YEAR) when the day lies before today; for Sunday a week is added whenever
        // today is not Sunday. Example: today Wednesday 3, trigger Monday 1: DAY_OF_WEEK is set to
        // 2 and a week is added.
        if (weekday == 7) {
            calendar.set(7, 1);
            if (now[0] < 7) {
                calendar.add(6, 7);
            }
        } else {
            calendar.set(7, weekday + 1);
            if (weekday < now[0]) {
                calendar.add(6, 7);
            }
        }

        calendar.set(11, hour);
        calendar.set(12, minute);
        // Today with its time already passed is moved to the same day next week.
        if ((weekday == now[0]) && ((float) hour + (float) minute * 1.0F / 60.0F < (float) now[1] + (float) now[2] * 1.0F / 60.0F)) {
            calendar.add(6, 7);
        }
    }

    /**
     * A day already chosen is returned unchanged. Otherwise flags are scanned from today to
     * Sunday, skipping today if its time has passed, then from Monday up to today; reaching today
     * in that second pass leaves setCalendarTrigger to add the week. Example: Wednesday with only
     * Monday flagged returns 1.
     */
    private static int findNextWeekday(int weekday, int hour, int minute, int[] weekFlags, int[] now) {
        if (weekday != -1) {
            return weekday;
        }

        int today = now[0];
        for (int day = today; day <= 7; day++) {
            if (weekFlags[day - 1] == 1 && (day != today
                    || !((float) hour + (float) minute * 1.0F / 60.0F < (float) now[1] + (float) now[2] * 1.0F / 60.0F))) {
                weekday = day;
                break;
            }
        }

        if (weekday == -1) {
            for (int day = 1; day <= today; day++) {
                if (weekFlags[day - 1] == 1) {
                    weekday = day;
                    return weekday;
                }
            }
            return weekday;
        }
        return weekday;
    }

    /**
     * Payload of what 2: a service id whose live entity is pushed to the view; other objects and
     * unknown ids are ignored.
     */
    private void updateServiceById(Object obj) {
        if (obj instanceof String) {
            String serviceId = (String) obj;
            Map<String, BaseServiceTypeEntity> serviceMap = this.mDeviceView.getServiceMap();
            if (serviceMap != null && serviceMap.containsKey(serviceId)) {
                this.updateServiceEntity(serviceId, serviceMap.get(serviceId));
            }
        }
    }

    /**
     * Run for what 4: pushes every live service to the view.
     */
    private void updateAllServices() {
        Map<String, BaseServiceTypeEntity> serviceMap = this.mDeviceView.getServiceMap();
        if (serviceMap != null && !serviceMap.isEmpty()) {
            for (Map.Entry<String, BaseServiceTypeEntity> entry : serviceMap.entrySet()) {
                if (entry != null) {
                    this.updateServiceEntity(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * Parses each reported service into the live map and stores a clone as its backup, so both
     * maps reflect the state the device reported. Before the view is ready, raw data and its time
     * stamp are also forwarded through sendCommand.
     */
    private void parseDeviceServices(HiLinkDeviceEntity device) {
        if (this.mDeviceView != null) {
            List<ServiceEntity> services = device.getServices();
            if (services != null && !services.isEmpty()) {
                for (ServiceEntity service : services) {
                    if (service != null) {
                        String serviceId = service.getServiceId();
                        if (!TextUtils.isEmpty(serviceId)) {
                            String data = service.getData();
                            String timeStamp = service.getTimeStamp();
                            if (!this.mDeviceView.isDeviceReady()) {
                                this.mDeviceView.sendCommand(serviceId, data, timeStamp);
                            }
                            Map<String, BaseServiceTypeEntity> serviceMap = this.mDeviceView.getServiceMap();
                            if (serviceMap != null) {
                                BaseServiceTypeEntity entity;
                                if (serviceMap.containsKey(serviceId)) {
                                    entity = serviceMap.get(serviceId);
                                } else {
                                    entity = this.mDeviceView.getService(serviceId);
                                }
                                Map<String, BaseServiceTypeEntity> oldServiceMap = this.mDeviceView.getOldServiceMap();
                                // Without a backup map, neither map is written for that service.
                                if (entity != null && oldServiceMap != null) {
                                    BaseServiceTypeEntity parsedEntity = entity.parseJsonData(data);
                                    serviceMap.put(serviceId, parsedEntity);
                                    try {
                                        oldServiceMap.put(serviceId, parsedEntity.clone());
                                    } catch (CloneNotSupportedException e) {
                                        Logger.printError(true, TAG, "deviceOldEntity clone fail!");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Receives command results from the facade; as an inner class it reads the switch timing
     * fields of the presenter that built it.
     */
    final class ControlResultCallback extends SoftRefResultCallback {
        int closeDuration;
        int openDuration;
        String resultText;
        DeviceControlPresenter mPresenter;

        ControlResultCallback(DeviceControlPresenter presenter) {
            super(presenter);
            this.mPresenter = presenter;
        }

        @Override
        public final void handleResult(Object target, int errorCode, String msg, Object response) {
            DeviceControlPresenter presenter = (DeviceControlPresenter) target;
            if (presenter == null) {
                return;
            }

            // The result is posted as what 5 before any reporting, so the view handling happens on
            // the main thread.
            Message message = presenter.mHandler.obtainMessage(5);
            message.arg1 = errorCode;
            message.sendToTarget();
            // Maps the code to the BI result text: 0 to SUCCESS, -2 to TIMEOUT, any other code to
            // the third label.
            if (errorCode == 0) {
                this.resultText = "SUCCESS";
            } else if (errorCode == -2) {
                this.resultText = "TIMEOUT";
            } else {
                this.resultText = "OTHTER";
            }

            // Both durations run from the last recorded on or off command to now; lastSwitchState
            // chooses which one is reported.
            this.openDuration = ObjectConverter.longToInt(System.currentTimeMillis() - openTimeMillis);
            this.closeDuration = ObjectConverter.longToInt(System.currentTimeMillis() - closeTimeMillis);
            if (this.mPresenter == null) {
                return;
            } else if (this.mPresenter.mDeviceInfo == null) {
                return;
            } else {
                if (lastSwitchState == 1) {
                    BiEventReporter2.reportManageDeviceResult(BiEventReporter2.buildCommonMap("open_dev", resultText, openDuration), this.mPresenter.mDeviceInfo);
                    return;
                } else {
                    BiEventReporter2.reportManageDeviceResult(BiEventReporter2.buildCommonMap("close_dev", resultText, closeDuration), this.mPresenter.mDeviceInfo);
                }
            }

        }
    }

    /**
     * Result of queryDeviceStatus: a device entity from a successful call is parsed on the calling
     * thread, then what 4 refreshes the widgets; code 11 broadcasts offline and skips the refresh,
     * and other errors refresh with the current maps.
     */
    static final class DeviceStatusCallback extends SoftRefResultCallback {
        DeviceStatusCallback(DeviceControlPresenter presenter) {
            super(presenter);
        }

        @Override
        public final void handleResult(Object target, int errorCode, String msg,
                                   Object response) {
            DeviceControlPresenter presenter = (DeviceControlPresenter) target;
            if (presenter != null) {
                Message message = presenter.mHandler.obtainMessage(4);
                if (presenter.mIsOldDevice) {
                    message.arg1 = 1;
                } else {
                    message.arg1 = 2;
                }

                if (errorCode == 0) {
                    if ((response instanceof HiLinkDeviceEntity)) {
                        presenter.parseDeviceServices((HiLinkDeviceEntity) response);
                    }

                    message.sendToTarget();
                } else if (errorCode == 11) {
                    presenter.sendOfflineBroadcast();
                } else {
                    message.sendToTarget();
                }

            }
        }
    }

    /**
     * Runs on the main looper; WeakRefHandler hands over the presenter as target, which may be
     * null, and then the message is ignored.
     */
    static final class ControlHandler extends WeakRefHandler {
        ControlHandler(DeviceControlPresenter presenter) {
            super(presenter, Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Object target, Message message) {
            DeviceControlPresenter presenter = (DeviceControlPresenter) target;
            if (presenter != null && message != null) {
                int what = message.what;
                Object obj = message.obj;
                switch (what) {
                    case 1:
                        presenter.mDeviceView.finishPage();
                        break;
                    case 2:
                        presenter.mDeviceView.onServiceChanged();
                        presenter.updateServiceById(obj);
                        return;
                    // The poll message is already off the queue here, so the repost 10 s later
                    // passes the hasMessages check unless stopPolling set the flag.
                    case 3: {
                        if (obj instanceof ResultCallback) {
                            int index = message.arg1;
                            ResultCallback callback = (ResultCallback) obj;
                            // A negative index polls the default "current" service
                            if (index < 0) {
                                DeviceFacade.getInstance().getDevicePropertyFromMqtt(presenter.mDeviceInfo, callback,
                                        DeviceTimeDelayUtils.findServiceId(presenter.mDeviceInfo, "current"), true);
                                presenter.postControlMessage(callback, 10000);
                                return;
                            }
                            if (index < DeviceControlPresenter.realTimeServiceIds.length) {
                                String serviceId = DeviceControlPresenter.realTimeServiceIds[index];
                                DeviceFacade.getInstance().getDevicePropertyFromMqtt(presenter.mDeviceInfo, callback,
                                        serviceId, true);
                                presenter.postControlMessageForService(callback, 10000, serviceId);
                                return;
                            }
                            Logger.printLog(true, DeviceControlPresenter.TAG, "index value is invalid");
                        }
                        return;
                    }
                    case 4:
                        presenter.updateAllServices();
                        return;
                    case 5: {
                        int result = message.arg1;
                        // onControlFinished runs before the result is applied.
                        presenter.mDeviceView.onControlFinished();
                        presenter.handleControlResult(result);
                        return;
                    }
                    // Offline announcement from onDeviceUpdated: the bundle extras are copied into
                    // the broadcast and the page is closed; a null, non-String or empty obj does
                    // nothing.
                    case 6:
                        if (obj instanceof String) {
                            String deviceId = (String) obj;
                            if (!StringUtils3.isEmpty(deviceId)) {
                                if (message != null) {
                                    Intent intent = new Intent("ACTION_DEVICE_CONTROL_STATUS_OFFLINE");
                                    Bundle data = message.getData();
                                    if (data != null) {
                                        intent.putExtra("DEVICE_NAME", data.getString("DEVICE_NAME"));
                                        intent.putExtra("DEVICE_ID", data.getString("DEVICE_ID"));
                                        intent.putExtra("PROD_ID", data.getString("PROD_ID"));
                                        intent.putExtra("DEVICE_HELP", data.getString("DEVICE_HELP"));
                                        intent.putExtra("DEVICE_ICON_ONLINE", data.getString("DEVICE_ICON_ONLINE"));
                                        intent.putExtra("DEVICE_ICON_OFFLINE", data.getString("DEVICE_ICON_OFFLINE"));
                                        intent.putExtra("DEVICE_TYPE", data.getString("DEVICE_TYPE"));
                                    }

                                    BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), intent);
                                }
                                presenter.mDeviceView.finishPage();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
