/*
 * Drives one device-registration screen: it starts registration, follows progress and results from
 * RegisterCallback and two event-bus listeners, then renames the device, puts it in a room and
 * hands the activity an Intent for the result screen. Callbacks that may arrive on other threads
 * are turned into numbered messages on RegisterHandler, which runs them on the main looper, so the
 * start (2), completion (6), room lookup (8) and location (22) steps all run on one thread.
 * Message 9, posted 120000 ms after the start, marks a timeout, and message 6 runs
 * registerDeviceComplete at most once through mIsRegisterComplete. Fields such as mAddDeviceId,
 * the stage flags and mFailureText are shared by all these paths and feed the statistics and
 * failure prompts. Nothing starts until checkNameAndRegister is called on a presenter built with
 * non-null device info.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.WlanModeCapEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.WritesAdvancedIdentifyBuilder;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetVerifyCodeEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.entity.model.home.WritesAdvancedIdentifyModel;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.SmartLockEntity;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.subdevice.activity.AddSmartLockActivity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceInfoSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter holds the activity strongly, while RegisterCallback reaches the presenter through
 * a WeakReference and RegisterHandler passes it in possibly null, so their callbacks return early
 * once the presenter has been collected.
 */
public class DeviceAddPresenter {
    /**
     * Input for decodeLabel; only the entries from index 4 to 18 are read, one for each output
     * byte after the first, so the first four entries do not affect the result.
     */
    private static final byte[] ENCODED_LABEL = {75, -108, -103, -32, -66, 47, -31, 56, -33, 14, 13, 37, -17, 20, -3,
            62, -36, 65, 37};

    static final String TAG = DeviceAddPresenter.class.getSimpleName();

    /**
     * Created in RegisterCallback.onDeviceInfo only when the device info's source type counts as
     * an unregistered router; its enableHomeCenter call is one of the three ways the verify code
     * is written there.
     */
    public HomeCenterEnabler routerWriter;
    /**
     * Set in message 2 when DeviceInfoUtils.isOutdoorCpe accepts the device id; it makes
     * onDeviceInfo use SessionTokenRequests.writeAdvancedIdentify and makes message 3 call
     * OutdoorCpeControlManager.onAddCpeSucceed instead of switching to the new gateway.
     */
    private boolean isRouterDevice;
    /**
     * Filled by message 14 from a bind event; createCameraVoipRule needs it non-null with device
     * info, and setErrorCause passes it into the BI report, where it may still be null.
     */
    HiLinkDeviceEntity mDeviceEntity;
    /**
     * Credentials handed to the BLE configurator in message 2; registerDeviceComplete passes the
     * password to SecureUtils.clearSensitiveInformation once registration ends.
     */
    public String mWifiName;
    public String mWifiPassword;
    /**
     * Version data taken from onSuccess or from messages 14 and 16 and copied into
     * ProvisionStatistics by reportRegisterSuccess; they stay empty when no source supplied device
     * info.
     */
    String softwareVersion = "";
    String firmwareVersion = "";
    /**
     * When true, registerDeviceComplete does not call createCameraVoipRule at all.
     */
    boolean skipNextVoipRule = false;
    /**
     * In-flight guard for the VoIP rule request: set just before the request is sent and cleared
     * by refreshVoipRuleState, so a second completion cannot send a duplicate request while the
     * first is unanswered.
     */
    boolean isCreatingVoipRule = false;
    /**
     * Set before the asset is read, so loadDeviceRules reads at most once per presenter even if
     * reading fails.
     */
    private boolean isRulesLoaded = false;
    /**
     * Chosen in message 3 from the WLAN capability check and passed as the "suitrouterguide" extra
     * by buildResultIntent.
     */
    private boolean isSuitRouterGuide = false;
    /**
     * Set by message 6; until then all four app-bus handlers only log, so authorization and
     * active-state checks only follow a registered device.
     */
    private boolean mIsNeedAuthorize = false;
    /**
     * Id of the device being added; it starts empty, is taken from the device info in the
     * constructor, then replaced by onSuccess, onDeviceInfo, checkDeviceRegisterSuccess and
     * messages 14 and 16. registerDeviceComplete treats an empty value as failure through
     * onHomeIdOrDevIdNull.
     */
    String mAddDeviceId = "";
    /**
     * Cleared in checkNameAndRegister when the timeout message is scheduled and set by message 9;
     * registerDeviceComplete reads it to show the timeout failure instead of continuing.
     */
    private boolean isRegisterTimeout = false;
    /**
     * Set by onFailure for code 500001; it switches the timeout prompt to the distance hint and
     * selects the a0001000004 or a0001000010 statistics codes.
     */
    private boolean isDistanceTooFar = false;
    /**
     * Set by RegisterCallback.onScanStart; handRegisterTimeoutHiViewData picks a0001000004 only
     * while this is still false.
     */
    private boolean isVerifyCodeWritten = false;
    /**
     * Resolved from the application context at construction, so that context must exist before the
     * presenter is built. onFailure replaces it for known codes, and setErrorCause compares it
     * with the same string resources to choose a cause code.
     */
    private String mFailureText = BaseUtil2.getAppContext().getResources().getString(R.string.getverifycode);
    /**
     * Set when renaming, room creation or location setting fails; buildResultIntent then shows the
     * room as not set.
     */
    boolean isModifyNameFailed = false;
    /**
     * Lets registerDeviceComplete run only once from message 6 or from the soft-AP and BLE branch
     * of checkNameAndRegister; messages 25 and 9 call it without this guard.
     */
    private boolean mIsRegisterComplete = false;
    /**
     * Copied from the argument of checkNameAndRegister; it rules out the enableHomeCenter path in
     * onDeviceInfo, suppresses the PIN hint for 500007 and is passed as the
     * "router_home_center_skip_pin" extra.
     */
    private boolean skipRouterPin = false;
    /**
     * One listener instance, passed both to the BLE configurator and to
     * DeviceAddManager.startDeviceRegister.
     */
    private RegisterCallback mRegisterCallback = new RegisterCallback(this);
    /**
     * Product id to asset path of a JSON rule array, filled in the constructor and read by
     * loadDeviceRules; the capacity 10 is only the initial table size.
     */
    private Map<String, String> mRuleFileMap = new HashMap<>(10);
    /**
     * Both start true and are read wherever an a0001 statistics code is picked: isStageOne selects
     * a0001000005, otherwise isStageTwo selects a0001000007, else a0001000008.
     */
    private boolean isStageOne = true;
    private boolean isStageTwo = true;
    /**
     * Turns the three device bus actions into handler messages, bind_Device to 14, device_Added to
     * 16 and bind_Device_Failed to 20, with the intent as obj, so matching runs on the main
     * looper; events without action or intent, and any other action, are dropped.
     */
    public EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event2) {
            if (event2 == null) {
                Logger.printLog(true, DeviceAddPresenter.TAG, "mEventBusCallback event is null");
                return;
            }
            String str = event2.mAction;
            if (TextUtils.isEmpty(str)) {
                Logger.printLog(true, DeviceAddPresenter.TAG, "mEventBusCallback action is empty");
                return;
            }
            Intent intent = event2.mIntent;
            if (intent == null) {
                Logger.printLog(true, DeviceAddPresenter.TAG, "mEventBusCallback intent is null");
                return;
            }
            Object[] logArgs = {"mEventBusCallback action: ", str};
            Logger.recordLog(DeviceAddPresenter.TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(DeviceAddPresenter.TAG, logArgs);
            int what;
            if (str.equals("bind_Device")) {
                what = 14;
            } else if (str.equals("device_Added")) {
                what = 16;
            } else {
                if (!"bind_Device_Failed".equals(str)) {
                    return;
                }
                what = 20;
            }
            Message obtainMessage = DeviceAddPresenter.this.mHandler.obtainMessage(what);
            obtainMessage.obj = intent;
            obtainMessage.sendToTarget();
        }
    };
    /**
     * Dispatches session and authorize-change actions straight to the handlers below on the
     * calling thread, without going through mHandler; only device_authorize_change uses the
     * intent, and its handler checks it for null.
     */
    public EventBus.EventListener mAppEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event2) {
            if (event2 == null) {
                Logger.printLog(true, DeviceAddPresenter.TAG, "mAppEventBusCallback event is null");
                return;
            }
            String str = event2.mAction;
            if (TextUtils.isEmpty(str)) {
                Logger.printLog(true, DeviceAddPresenter.TAG, "mAppEventBusCallback action is empty");
                return;
            }
            Object[] logArgs = {"mAppEventBusCallback action: ", str};
            Logger.recordLog(DeviceAddPresenter.TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(DeviceAddPresenter.TAG, logArgs);
            switch (str) {
                case "hms_get_session_suc":
                    DeviceAddPresenter.this.handleHmsGetSessionSuccessEvent();
                    break;
                case "hms_get_session_fail":
                    DeviceAddPresenter.this.handleHmsGetSessionFailureEvent();
                    break;
                case "devices_authorize_change":
                    DeviceAddPresenter.this.handleDevicesAuthorizeChangeEvent();
                    break;
                case "device_authorize_change":
                    DeviceAddPresenter.this.handleDeviceAuthorizeChangeEvent(event2.mIntent);
                    break;
                default:
                    break;
            }
        }
    };
    HandDeviceAddActivity activity;
    public AddDeviceInfo deviceInfo;
    String mRoomId;
    String mDeviceRoomName;
    String mDeviceName;
    private boolean mIsBleSpeaker;
    private boolean mIsBleDevice;
    private boolean mIsSoftAp;
    private boolean mIsRouterClientRegister;
    /**
     * The activity itself, used as a Context for string lookups, package names and starting the
     * NFC result screen.
     */
    Context mContext;
    /**
     * Created in the constructor on the main looper; it stays null when the constructor returned
     * early for null device info.
     */
    RegisterHandler mHandler;
    /**
     * Read once at construction; a value of 1 selects the cascade statistics mode and makes
     * message 9 query homes through RegisterTimeoutCallback instead of finishing at once.
     */
    private int mNetworkType;
    /**
     * Its mMode is fixed in the constructor; startTime is set by checkNameAndRegister, and result,
     * mErrorCode and end() are set by reportAddDeviceResult.
     */
    private AddDeviceReport statsReporter;

    /**
     * Bus event that carries a ModifyDeviceSettingInfo along with its action string.
     */
    public static final class DeviceSettingEvent extends EventBus.Event2 {
        public ModifyDeviceSettingInfo settingInfo;

        public DeviceSettingEvent(@NonNull String str) {
            super(str);
        }
    }

    /**
     * Handler on the main looper; handleMessage skips a message whose presenter reference is gone
     * or which is null, and otherwise hands it to handleMessageInternal.
     */
    static final class RegisterHandler extends WeakRefHandler<DeviceAddPresenter> {
        private RegisterHandler(DeviceAddPresenter deviceAddPresenter) {
            super(deviceAddPresenter, Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(DeviceAddPresenter deviceAddPresenter, Message message) {
            if (deviceAddPresenter != null && message != null) {
                handleMessageInternal(deviceAddPresenter, message);
            }
        }
    }

    /**
     * Receives registration progress, device id, success and failure; each callback first fetches
     * the presenter from mReference and returns when it has been collected.
     */
    static final class RegisterCallback implements ScanStateListener {
        WeakReference<DeviceAddPresenter> mReference;

        RegisterCallback(DeviceAddPresenter deviceAddPresenter) {
            this.mReference = new WeakReference<>(deviceAddPresenter);
        }

        /**
         * Marks the verify code as written, which stops handRegisterTimeoutHiViewData from
         * choosing the distance code, then advances the activity's process ratio to the 90 to 100
         * span.
         */
        @Override
        public final void onScanStart() {
            Object[] logArgs = {"DeviceRegisterCallback onWriteVerifyCodeSuccess."};
            Logger.recordLog(DeviceAddPresenter.TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(DeviceAddPresenter.TAG, logArgs);
            DeviceAddPresenter deviceAddPresenter = this.mReference.get();
            if (deviceAddPresenter == null) {
                Logger.printLog(true, DeviceAddPresenter.TAG,
                        "DeviceRegisterCallback onCreateSessionSuccess presenter is null.");
                return;
            }
            deviceAddPresenter.isVerifyCodeWritten = true;
            deviceAddPresenter.activity.updateProcessRatio(90, 100);
        }

        /**
         * Advances the ratio to the 80 to 85 span; together with onScanFinish (85 to 90) and
         * onScanStart (90 to 100) this covers the part above the 80 reached by status 80.
         */
        @Override
        public final void onScanStop() {
            Object[] logArgs = {"DeviceRegisterCallback onGetVerifyCodeSuccess"};
            Logger.recordLog(DeviceAddPresenter.TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(DeviceAddPresenter.TAG, logArgs);
            DeviceAddPresenter deviceAddPresenter = this.mReference.get();
            if (deviceAddPresenter == null) {
                Logger.printLog(true, DeviceAddPresenter.TAG,
                        "DeviceRegisterCallback onGetVerifyCodeSuccess presenter is null");
                return;
            }
            deviceAddPresenter.activity.updateProcessRatio(80, 85);
        }

        /**
         * Advances the ratio to the 85 to 90 span, between onScanStop and onScanStart.
         */
        @Override
        public final void onScanFinish() {
            Object[] logArgs = {"DeviceRegisterCallback onCreateSessionSuccess."};
            Logger.recordLog(DeviceAddPresenter.TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(DeviceAddPresenter.TAG, logArgs);
            DeviceAddPresenter deviceAddPresenter = this.mReference.get();
            if (deviceAddPresenter == null) {
                Logger.printLog(true, DeviceAddPresenter.TAG,
                        "DeviceRegisterCallback onCreateSessionSuccess presenter is null.");
                return;
            }
            deviceAddPresenter.activity.updateProcessRatio(85, 90);
        }

        /**
         * Status values 1, 40, 50 and 80 set a tip text or animation and move the ratio from the
         * status to the next milestone, for example status 40 calls updateProcessRatio(40, 50);
         * status 100 reports success with an Intent for the region's main screen, and any other
         * value is only logged.
         */
        @Override
        public final void onStatus(int i) {
            DeviceAddPresenter deviceAddPresenter = this.mReference.get();
            if (deviceAddPresenter == null) {
                Logger.printLog(true, DeviceAddPresenter.TAG, "DeviceRegisterCallback onStatus presenter is null");
                return;
            }
            Object[] logArgs = {"DeviceRegisterCallback device status: ", i};
            Logger.recordLog(DeviceAddPresenter.TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(DeviceAddPresenter.TAG, logArgs);
            HandDeviceAddActivity handDeviceAddActivity = deviceAddPresenter.activity;
            if (i == 1) {
                // The tip text goes through runOnUiThread because this callback is not routed
                // through mHandler and text changes must happen on the UI thread.
                handDeviceAddActivity.runOnUiThread(handDeviceAddActivity.new UpdateContentInfoRunnable(handDeviceAddActivity.getString(R.string.homecommon_sdk_add_device_send_to_device)));
                handDeviceAddActivity.sendInfoAnimation();
                handDeviceAddActivity.updateProcessRatio(i, 40);
            } else if (i == 40) {
                handDeviceAddActivity.runOnUiThread(handDeviceAddActivity.new UpdateContentInfoRunnable(handDeviceAddActivity.getString(R.string.add_soft_ap_device_get_hilink_wifi_info)));
                handDeviceAddActivity.netConfigAnimation();
                handDeviceAddActivity.updateProcessRatio(i, 50);
            } else if (i == 50) {
                handDeviceAddActivity.runOnUiThread(handDeviceAddActivity.new UpdateContentInfoRunnable(handDeviceAddActivity.getString(R.string.homecommon_sdk_add_device_register_tip)));
                handDeviceAddActivity.updateProcessRatio(i, 80);
            } else if (i == 80) {
                handDeviceAddActivity.updateProcessRatio(i, 100);
            } else if (i == 100) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // When the region is neither global nor domestic, status 100 sends no success
                // update.
                if (CustCommUtil.isGlobalRegion()) {
                    intent.setClassName(BaseUtil2.getAppContext().getPackageName(),
                            "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
                    handDeviceAddActivity.updateDeviceRegisterSuccess(intent);
                } else if (CustCommUtil.isDomesticRegion()) {
                    intent.setClassName(BaseUtil2.getAppContext().getPackageName(),
                            "com.huawei.smarthome.activity.MainActivity");
                    handDeviceAddActivity.updateDeviceRegisterSuccess(intent);
                }
            }
        }

        @Override
        public final void onSuccess(Object obj) {
            // The registering flag is cleared before the presenter check, so it is reset even when
            // the presenter has been collected.
            InterconnectDeviceManager.getInstance().isRegistering = false;
            DeviceAddPresenter deviceAddPresenter = this.mReference.get();
            // A non-String payload or a missing presenter ends here without posting message 6, so
            // completion then depends on a bind event or on the timeout message.
            if (deviceAddPresenter == null || !(obj instanceof String)) {
                Logger.printLog(true, DeviceAddPresenter.TAG,
                        "DeviceRegisterCallback onSuccess presenter or deviceInfo invalid");
                return;
            }
            String str = (String) obj;
            // The payload is first read as AddDeviceInfo; only when that gives no device id is it
            // read as HiLinkDeviceEntity, which also supplies the software and firmware versions.
            AddDeviceInfo addDeviceInfo = JsonUtil2.parseObject(str, AddDeviceInfo.class);
            if (addDeviceInfo == null || TextUtils.isEmpty(addDeviceInfo.getDeviceId())) {
                HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil2.parseObject(str, HiLinkDeviceEntity.class);
                if (hiLinkDeviceEntity != null) {
                    deviceAddPresenter.mAddDeviceId = hiLinkDeviceEntity.getDeviceId();
                    DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
                    if (deviceInfo != null) {
                        deviceAddPresenter.softwareVersion = deviceInfo.getSoftwareVersion();
                        deviceAddPresenter.firmwareVersion = deviceInfo.getFirmwareVersion();
                    }
                }
            } else {
                deviceAddPresenter.mAddDeviceId = addDeviceInfo.getDeviceId();
            }
            // The id is mirrored into deviceInfo so that later steps reading
            // deviceInfo.getDeviceId, such as loadDeviceRules and authorizeBySmartSpeaker, see the
            // same id.
            if (deviceAddPresenter.deviceInfo != null) {
                deviceAddPresenter.deviceInfo.setDeviceId(deviceAddPresenter.mAddDeviceId);
            }
            Object[] logArgs = {"DeviceRegisterCallback device id: ",
                    invokeStringUtil("fuzzyData", deviceAddPresenter.mAddDeviceId)};
            Logger.recordLog(DeviceAddPresenter.TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(DeviceAddPresenter.TAG, logArgs);
            // Message 6 marks authorization as needed and runs registerDeviceComplete the first
            // time.
            deviceAddPresenter.mHandler.sendEmptyMessage(6);
        }

        /**
         * Takes the device id from a GetVerifyCodeEntity payload, or uses the raw string as the id
         * when none parses out. For an unregistered-router source it also builds a
         * WritesAdvancedIdentifyModel from the cloud host, verify code, device id, PSK and, when
         * available, the account, and writes it through one of three requests that share one
         * RegisterVerifyCodeCallback.
         */
        @Override
        public final void onDeviceInfo(Object obj) {
            DeviceAddPresenter deviceAddPresenter = this.mReference.get();
            if (deviceAddPresenter == null) {
                Logger.printLog(true, DeviceAddPresenter.TAG,
                        "DeviceRegisterCallback onGetDeviceIdSuccess presenter is null");
                return;
            }
            if (!(obj instanceof String)) {
                Logger.printLog(true, DeviceAddPresenter.TAG,
                        "DeviceRegisterCallback onGetDeviceIdSuccess value is invalid");
                return;
            }
            String str = (String) obj;
            GetVerifyCodeEntity getVerifyCodeEntity = JsonUtil2.parseObject(str, GetVerifyCodeEntity.class);
            if (getVerifyCodeEntity != null && !TextUtils.isEmpty(getVerifyCodeEntity.getDeviceId())) {
                deviceAddPresenter.mAddDeviceId = getVerifyCodeEntity.getDeviceId();
                // deviceInfo is dereferenced here without a check, so this callback expects a
                // presenter built with non-null device info.
                if (DeviceUtils.isUnregisterRouter(deviceAddPresenter.deviceInfo.getSourceType())) {
                    deviceAddPresenter.routerWriter = new HomeCenterEnabler();
                    HomeCenterEnabler homeCenterEnabler = deviceAddPresenter.routerWriter;
                    String productId = deviceAddPresenter.deviceInfo.getProductId();
                    boolean z = deviceAddPresenter.isRouterDevice;
                    boolean z2 = deviceAddPresenter.skipRouterPin;
                    RegisterVerifyCodeCallback registerVerifyCodeCallback = new RegisterVerifyCodeCallback(this);
                    // An empty product id only logs an error and sends no write, while the id
                    // taken above is still kept.
                    if (getVerifyCodeEntity != null && !TextUtils.isEmpty(productId)) {
                        String addDeviceCloudHost = CloudHostUtil.getAddDeviceCloudHost("");
                        WritesAdvancedIdentifyModel writesAdvancedIdentifyModel = new WritesAdvancedIdentifyModel();
                        writesAdvancedIdentifyModel.setCloudUrl(addDeviceCloudHost);
                        writesAdvancedIdentifyModel.setCode(getVerifyCodeEntity.getVerifyCode());
                        writesAdvancedIdentifyModel.setDeviceId(getVerifyCodeEntity.getDeviceId());
                        writesAdvancedIdentifyModel.setPsk(getVerifyCodeEntity.getPsk());
                        Object[] urlArgs = {"router url ",
                                invokeStringUtil("fuzzyHalfData", writesAdvancedIdentifyModel.getCloudUrl()),
                                ", skipPin ", z2};
                        Logger.recordLog(HomeCenterEnabler.TAG, Logger.join(urlArgs, "|"));
                        Logger.printInfo(HomeCenterEnabler.TAG, urlArgs);
                        // The account is included only when a login row exists, its name is
                        // non-empty and the runtime-resolved helper returns a non-empty string for
                        // it; each missing piece is logged and the request still goes out without
                        // an account.
                        HmsLoginInfoTable hmsLoginInfo = DataBaseApi.getHmsLoginInfo();
                        if (hmsLoginInfo != null) {
                            String accountName = hmsLoginInfo.getAccountName();
                            if (!TextUtils.isEmpty(accountName)) {
                                String hwAccount = (String) invokeStringUtil("\u0237\u0269", accountName);
                                if (!TextUtils.isEmpty(hwAccount)) {
                                    writesAdvancedIdentifyModel.setHwAccount(hwAccount);
                                    Object[] accountArgs = {"fuzzy hwAccount = ",
                                            writesAdvancedIdentifyModel.getHwAccount()};
                                    Logger.recordLog(HomeCenterEnabler.TAG, Logger.join(accountArgs, "|"));
                                    Logger.printInfo(HomeCenterEnabler.TAG, accountArgs);
                                } else {
                                    Logger.printLog(true, HomeCenterEnabler.TAG, " writeVerifyCode hwAccount isEmpty");
                                }
                            } else {
                                Logger.printLog(true, HomeCenterEnabler.TAG, " writeVerifyCode hwAccount isEmpty");
                            }
                        } else {
                            Logger.printLog(true, HomeCenterEnabler.TAG, " writeVerifyCode loginInfoTable = null");
                        }
                        // Path choice: an outdoor CPE uses writeAdvancedIdentify; otherwise a
                        // home-center product with the PIN step not skipped uses enableHomeCenter
                        // with 3; any other device posts a WritesAdvancedIdentifyBuilder request
                        // with defaults. For example, a home-center product with skipRouterPin
                        // true takes the third path.
                        if (z) {
                            SessionTokenRequests.writeAdvancedIdentify(writesAdvancedIdentifyModel,
                                    registerVerifyCodeCallback);
                        } else if (!z2 && DeviceFilterUtil.isHomeCenterDevice(productId)) {
                            homeCenterEnabler.enableHomeCenter(writesAdvancedIdentifyModel, 3,
                                    registerVerifyCodeCallback);
                        } else {
                            RequestManager.postRequestWithDefaults(
                                    new WritesAdvancedIdentifyBuilder(writesAdvancedIdentifyModel),
                                    registerVerifyCodeCallback);
                        }
                        // The gateway id is stored under "registing_gateway_id" right after the
                        // request is sent, whichever path was taken and before any answer arrives.
                        DataBaseApi.setInternalStorage("registing_gateway_id",
                                writesAdvancedIdentifyModel.getDeviceId());
                    } else {
                        Logger.printLog(true, HomeCenterEnabler.TAG, "write verify code to router params error");
                    }
                }
            } else {
                // Fallback: a payload that is not a GetVerifyCodeEntity with an id is taken as the
                // device id itself.
                deviceAddPresenter.mAddDeviceId = str;
            }
            if (deviceAddPresenter.deviceInfo != null) {
                deviceAddPresenter.deviceInfo.setDeviceId(deviceAddPresenter.mAddDeviceId);
            }
            invokeStringUtil("fuzzyData", deviceAddPresenter.mAddDeviceId);
        }

        /**
         * Maps an Integer failure code to the failure text, the statistics code and the prompt,
         * then shows the failure view; a non-Integer payload only clears the registering flag.
         */
        @Override
        public final void onFailure(Object obj) {
            InterconnectDeviceManager.getInstance().isRegistering = false;
            DeviceAddPresenter deviceAddPresenter = this.mReference.get();
            if (deviceAddPresenter == null) {
                Logger.printLog(true, DeviceAddPresenter.TAG, "DeviceRegisterCallback onFailure presenter is null");
                return;
            }
            if (!(obj instanceof Integer)) {
                return;
            }
            int intValue = ((Integer) obj).intValue();
            if (deviceAddPresenter != null && deviceAddPresenter.mContext != null) {
                Context context = deviceAddPresenter.mContext;
                String string;
                // Codes 500001 and 500007 share the write-verify-code text, 500002 and 500003 have
                // their own, and any other code keeps the previous mFailureText, which starts as
                // the get-verify-code text.
                switch (intValue) {
                    case 500001:
                    case 500007:
                        string = context.getString(R.string.writeverifycode);
                        break;
                    case 500002:
                        string = context.getString(R.string.getverifycode);
                        break;
                    case 500003:
                        string = context.getString(R.string.creatsessioncode);
                        break;
                    default:
                        string = "";
                        break;
                }
                if (!TextUtils.isEmpty(string)) {
                    deviceAddPresenter.mFailureText = string;
                }
            }
            // The result is reported before the code is examined further, so code 500001 is
            // reported as a failure even though it does not end the flow.
            deviceAddPresenter.reportAddDeviceResult(deviceAddPresenter.mContext, deviceAddPresenter.deviceInfo,
                    deviceAddPresenter.mFailureText);
            PromptDialogFragment.PromptContent promptContent = new PromptDialogFragment.PromptContent();
            promptContent.primaryText = deviceAddPresenter.mContext.getString(R.string.deviceadd_sdk_add_device_register_fail);
            String string2 = deviceAddPresenter.mContext.getString(R.string.deviceadd_sdk_device_register_fail);
            // Prompt per code: 500002 gives the timeout tip; 500003, 500004 and 500007 give the
            // distance tip then the timeout tip; 500005 and 500006 give the authorization tip, the
            // distance tip and the network-configuration headline. Only 500002 and 500003 stamp
            // regEnd and an error code here, and 500004 leaves that to
            // handRegisterTimeoutHiViewData.
            if (intValue == 500002) {
                promptContent.secondText1 = String.format(LocaleUtil.getLocale(),
                        deviceAddPresenter.mContext.getString(R.string.deviceadd_sdk_add_device_register_timeout_tip_1), 1);
                ProvisionStatistics.getInstance().regEnd = System.currentTimeMillis();
                ProvisionStatistics.getInstance().mErrorCode = "a0001000002";
                Logger2.info(DeviceAddPresenter.TAG, "errcd", "=", "a0001000002",
                        "|registration code application time out");
            } else if (intValue == 500003) {
                promptContent.secondText1 = String.format(LocaleUtil.getLocale(),
                        deviceAddPresenter.mContext.getString(R.string.deviceadd_sdk_add_device_avoid_distance_too_far), 1);
                promptContent.secondText2 = deviceAddPresenter.mContext.getString(
                        R.string.deviceadd_sdk_add_device_register_timeout_tip_1, 2);
                ProvisionStatistics.getInstance().regEnd = System.currentTimeMillis();
                ProvisionStatistics.getInstance().mErrorCode = "a0001000003";
                Logger2.info(DeviceAddPresenter.TAG, "errcd", "=", "a0001000003", "|Session time out");
            } else if (intValue == 500001) {
                Logger2.info(DeviceAddPresenter.TAG, "errcd", "=", "a0001000004",
                        "|Registration code issue timed out");
                deviceAddPresenter.isDistanceTooFar = true;
                return;
            } else if (intValue == 500004) {
                promptContent.secondText1 = String.format(LocaleUtil.getLocale(),
                        deviceAddPresenter.mContext.getString(R.string.deviceadd_sdk_add_device_avoid_distance_too_far), 1);
                promptContent.secondText2 = deviceAddPresenter.mContext.getString(
                        R.string.deviceadd_sdk_add_device_register_timeout_tip_1, 2);
                deviceAddPresenter.handRegisterTimeoutHiViewData();
            } else if (intValue != 500005 && intValue != 500006) {
                if (intValue == 500007) {
                    promptContent.secondText1 = String.format(LocaleUtil.getLocale(),
                            deviceAddPresenter.mContext.getString(R.string.deviceadd_sdk_add_device_avoid_distance_too_far), 1);
                    promptContent.secondText2 = deviceAddPresenter.mContext.getString(
                            R.string.deviceadd_sdk_add_device_register_timeout_tip_1, 2);
                    // The PIN hint is added for 500007 only when the PIN step was not skipped and
                    // the product is a home-center device, the same condition that chose
                    // enableHomeCenter in onDeviceInfo.
                    if (deviceAddPresenter.deviceInfo != null && !deviceAddPresenter.skipRouterPin
                            && DeviceFilterUtil.isHomeCenterDevice(deviceAddPresenter.deviceInfo.getProductId())) {
                        promptContent.secondText3 = deviceAddPresenter.mContext.getString(
                                R.string.add_device_check_pin_right, 3);
                    }
                } else {
                    Logger.printLog(true, DeviceAddPresenter.TAG,
                            "DeviceRegisterCallback handleFailureMsg unknown fail, failureMsg: ", intValue);
                }
            } else {
                promptContent.secondText1 = String.format(LocaleUtil.getLocale(),
                        deviceAddPresenter.mContext.getString(R.string.deviceadd_sdk_add_device_outh_err_tip_2), 1);
                promptContent.secondText2 = String.format(LocaleUtil.getLocale(),
                        deviceAddPresenter.mContext.getString(R.string.deviceadd_sdk_add_device_avoid_distance_too_far), 2);
                string2 = deviceAddPresenter.mContext.getString(R.string.deviceadd_sdk_config_network_fail);
            }
            // The pending timeout is removed so that message 9 cannot later run
            // registerDeviceComplete and draw the timeout failure over this one.
            deviceAddPresenter.mHandler.removeMessages(9);
            EventLogger.recordEventString(ProvisionStatistics.getInstance().buildReport());
            // Only 500007 uses the variant with a button text; any other code that gets here uses
            // the flagged variant with false.
            if (intValue == 500007) {
                deviceAddPresenter.activity.updateProcessFailureView(string2, promptContent,
                        deviceAddPresenter.activity.getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text));
            } else {
                deviceAddPresenter.activity.updateProcessFailureViewWithFlag(string2, promptContent, false);
            }
            // Device types 001 and 061 also get their home MBB data rewritten after the failure.
            deviceAddPresenter.configureMbbAfterFailure();
        }
    }

    /**
     * Returns right after storing the activity and device info when the info is null, leaving
     * mContext, mHandler and the bus registrations unset. Otherwise the source type sets the
     * soft-AP, BLE and router-client flags, the statistics mode is chosen in a fixed priority and
     * both listeners are registered, so events reach the presenter from this point.
     */
    public DeviceAddPresenter(@NonNull HandDeviceAddActivity handDeviceAddActivity, @NonNull AddDeviceInfo addDeviceInfo) {
        this.activity = handDeviceAddActivity;
        this.deviceInfo = addDeviceInfo;
        if (addDeviceInfo == null) {
            return;
        }
        // The room starts as the default group name with an empty id; message 8 later looks it up
        // or creates it.
        this.mRoomId = "";
        this.mDeviceRoomName = handDeviceAddActivity.getString(R.string.homecommon_sdk_smarthome_device_default_groupname);
        this.mDeviceName = GetDeviceInfoUtils.getCurrentDeviceName(addDeviceInfo.getDeviceNameSpreading(), addDeviceInfo.getDeviceId());
        String sourceType = addDeviceInfo.getSourceType();
        this.mIsBleSpeaker = DeviceUtils.isBleSpeakerDevice(addDeviceInfo.getProductId());
        this.mIsBleDevice = TextUtils.equals("ble_device", sourceType);
        this.mIsSoftAp = TextUtils.equals("softap", sourceType);
        this.mIsRouterClientRegister = TextUtils.equals("inbox_router", sourceType);
        if (addDeviceInfo.getDeviceId() != null) {
            this.mAddDeviceId = addDeviceInfo.getDeviceId();
        }
        invokeStringUtil("fuzzyData", this.mAddDeviceId);
        this.mContext = handDeviceAddActivity;
        this.mHandler = new RegisterHandler(this);
        DeviceAddManager3.getInstance().mContext = BaseUtil2.getAppContext();
        this.mNetworkType = DataBaseApi.getNetworkType();
        Logger.debug(true, TAG, "mIsRouterClientRegister:", this.mIsRouterClientRegister, decodeLabel(),
                this.mIsSoftAp, " mIsFromBleDevice: ", this.mIsBleDevice);
        this.statsReporter = new AddDeviceReport("");
        // Priority: router client, then soft AP, then plain BLE that is not a BLE speaker, then
        // network type 1, else the other mode. For example a soft-AP source on network type 1 is
        // recorded as deviceApMode, because that branch comes first.
        if (this.mIsRouterClientRegister) {
            this.statsReporter.mMode = "hiLinkRegister";
        } else if (this.mIsSoftAp) {
            this.statsReporter.mMode = "deviceApMode";
        } else if (this.mIsBleDevice && !this.mIsBleSpeaker) {
            this.statsReporter.mMode = "deviceBleMode";
        } else if (this.mNetworkType == 1) {
            this.statsReporter.mMode = "hiLinkCascade";
        } else {
            this.statsReporter.mMode = "otherRegister";
        }
        // Only these three product ids get rule files loaded by loadDeviceRules; other products
        // add no rules.
        this.mRuleFileMap.put("205O", "rule/voc_x8_rule.json");
        this.mRuleFileMap.put("2035", "rule/water_purifier_rule.json");
        this.mRuleFileMap.put("131Y", "rule/qingke_q7_rule.json");
        // Registration happens only when device info is present, and the app-bus handlers stay
        // inactive until message 6 sets mIsNeedAuthorize.
        EventBus.register(this.mEventBusCallback, 0, "bind_Device", "device_Added", "bind_Device_Failed");
        EventBus.register(this.mAppEventBusCallback, 0, "hms_get_session_suc", "hms_get_session_fail",
                "devices_authorize_change", "device_authorize_change");
    }

    /**
     * Looks for the account service and posts message 25 when its JSON data has activeState 0;
     * removing any pending 25 first means several matches or repeated events leave one queued
     * completion. Services that are null, have another id or carry no parseable data are skipped.
     */
    private void checkDeviceActiveState(@NonNull HiLinkDeviceEntity hiLinkDeviceEntity) {
        List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
        if (services == null) {
            Logger.printLog(true, TAG, "checkDeviceEntityActiveState services is null");
            return;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), "hwaccount")) {
                JSONObject parseObject = JsonUtil2.parseObject(serviceEntity.getData());
                if (parseObject != null) {
                    Integer integer = parseObject.getInteger("activeState");
                    if (integer != null && integer.intValue() == 0) {
                        this.mHandler.removeMessages(25);
                        this.mHandler.sendEmptyMessage(25);
                    }
                }
            }
        }
    }

    /**
     * Validates the name before registering: an empty name or one of 65 or more characters fails
     * at once with a stage-based code, while a 64-character name passes. Soft-AP and plain BLE
     * devices go straight to registerDeviceComplete, at most once; other devices start through
     * message 2 with timeout message 9 posted 120000 ms, two minutes, later. The argument becomes
     * skipRouterPin before registration begins.
     */
    public final void checkNameAndRegister(boolean z) {
        String str;
        ProvisionStatistics.getInstance().regStart = System.currentTimeMillis();
        if (TextUtils.isEmpty(this.mDeviceName) || this.mDeviceName.length() >= 65) {
            if (this.isStageOne) {
                str = "a0001000005";
            } else if (this.isStageTwo) {
                str = "a0001000007";
            } else {
                str = "a0001000008";
            }
            ProvisionStatistics.getInstance().mErrorCode = str;
            ProvisionStatistics.getInstance().regEnd = System.currentTimeMillis();
            String string = this.mContext.getString(R.string.add_device_outh_err_title);
            PromptDialogFragment.PromptContent promptContent = new PromptDialogFragment.PromptContent();
            promptContent.primaryText = this.mContext.getString(R.string.unknow_reason);
            this.activity.updateProcessFailureViewWithFlag(string, promptContent, false);
            configureMbbAfterFailure();
            return;
        }
        HandDeviceAddActivity handDeviceAddActivity = this.activity;
        handDeviceAddActivity.runOnUiThread(handDeviceAddActivity.new UpdateContentInfoRunnable(handDeviceAddActivity.getString(R.string.homecommon_sdk_add_device_register_tip)));
        this.skipRouterPin = z;
        this.deviceInfo.setDeviceLocationName(this.mDeviceRoomName);
        if (this.mIsSoftAp || (this.mIsBleDevice && !this.mIsBleSpeaker)) {
            if (!this.mIsRegisterComplete) {
                this.mIsRegisterComplete = true;
                registerDeviceComplete();
            }
        } else {
            this.mHandler.sendEmptyMessage(2);
            this.isRegisterTimeout = false;
            // Message 9 fires after 120000 ms unless registerDeviceComplete or onFailure removes
            // it first.
            this.mHandler.sendEmptyMessageDelayed(9, 120000);
        }
        // Set only on the path that proceeds; the early name failure returns before this.
        this.statsReporter.startTime = System.currentTimeMillis();
    }

    /**
     * For device types 001 and 061 only, writes the home MBB status and the connected Wi-Fi SSID
     * on a background thread and then posts DataBaseApi_Device_Change; onResult does not check its
     * code, so the event is posted on success and failure alike.
     */
    private void configureMbbAfterFailure() {
        if (!TextUtils.equals(this.deviceInfo.getDeviceTypeId(), "001") && !TextUtils.equals(this.deviceInfo.getDeviceTypeId(), "061")) {
            return;
        }
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public final void doRun() {
                String connectionWifiSsid = NetworkUtils2.getConnectionWifiSsid(BaseUtil2.getAppContext());
                HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(HomeMbbDeviceControlManager.getStatusAfterHomeMbbConfigured(), connectionWifiSsid, new ResultCallback20() {
                    @Override
                    public final void onResult(int i, String str, @Nullable Object obj) {
                        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
                        Object[] logArgs = {"Home&&Mbb setHomeMbbInfoAfterRegisterFailure"};
                        Logger.recordLog(DeviceAddPresenter.TAG, Logger.join(logArgs, "|"));
                        Logger.printInfo(DeviceAddPresenter.TAG, logArgs);
                    }
                }, false);
            }

            @Override
            public final String getIdentify() {
                return "setHomeMbbInfoAfterRegisterFailure";
            }
        });
    }

    /**
     * Two routes: products on the pad-unsupported list go through CommControl with the current
     * home id and ModifyNameCallback, and need both the home id and the stored last_id, otherwise
     * the method logs and returns with no follow-up message; other products use DeviceFacade,
     * where result 0 leads to message 8 and any other result to the rename-failure path.
     */
    private void modifyDeviceName(ModifyDeviceNameEntity modifyDeviceNameEntity) {
        if (UnsupportedProductChecker.isInPadUnsupportedList(this.deviceInfo.getProductId())) {
            String currentHomeId = DataBaseApi.getCurrentHomeId();
            if (TextUtils.isEmpty(currentHomeId)) {
                Logger.printLog(true, TAG, "modifyInterconnectDeviceName homeId is empty");
                return;
            }
            if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("last_id"))) {
                Logger.printLog(true, TAG, "modifyInterconnectDeviceName userId is empty");
                return;
            }
            CommControl.modifyDeviceName(currentHomeId, this.mAddDeviceId, modifyDeviceNameEntity, new ModifyNameCallback(this));
            return;
        }
        DeviceFacade.getInstance();
        DeviceFacade.modifyDeviceName(this.mAddDeviceId, modifyDeviceNameEntity.getName(), new ResultCallback20() {
            @Override
            public final void onResult(int i, String str, Object obj) {
                if (i == 0) {
                    DeviceAddPresenter.this.onModifyDeviceNameSuccess();
                    return;
                }
                DeviceAddPresenter.this.onModifyDeviceNameFail(i);
            }
        });
    }

    /**
     * Builds the result Intent. An NFC start ("jumpFromNfc") opens the main activity right here
     * and also returns that Intent; otherwise it returns, without starting it, an Intent for
     * AddDeviceInfoSettingActivity carrying name, room, product id, device id and the two router
     * flags. A null deviceInfo takes the second form without the product id extra.
     */
    private Intent buildResultIntent() {
        AddDeviceInfo addDeviceInfo = this.deviceInfo;
        if (addDeviceInfo == null || !TextUtils.equals(addDeviceInfo.getStartType(), "jumpFromNfc")) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClassName(this.mContext.getPackageName(), AddDeviceInfoSettingActivity.class.getName());
            // An empty name shows the not-set text; the name is used even when renaming failed,
            // and only the room switches to not-set on isModifyNameFailed.
            if (TextUtils.isEmpty(this.mDeviceName)) {
                Logger.printLog(true, TAG, "device name is empty");
                intent.putExtra("displayname", this.mContext.getString(R.string.add_device_settings_device_name_not_set));
            } else {
                intent.putExtra("displayname", this.mDeviceName);
            }
            if (this.isModifyNameFailed) {
                intent.putExtra("deviceroomname", this.mContext.getString(R.string.add_device_settings_device_location_not_set));
            } else {
                intent.putExtra("deviceroomname", this.mDeviceRoomName);
            }
            AddDeviceInfo addDeviceInfo2 = this.deviceInfo;
            if (addDeviceInfo2 != null) {
                intent.putExtra("proId", addDeviceInfo2.getProductId());
            }
            intent.putExtra("deviceid", this.mAddDeviceId);
            intent.putExtra("suitrouterguide", this.isSuitRouterGuide);
            intent.putExtra("router_home_center_skip_pin", this.skipRouterPin);
            return intent;
        }
        Intent intent2 = new Intent();
        intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent2.putExtra("deviceadd_done_deviceid", this.mAddDeviceId);
        intent2.setClassName(this.mContext.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        this.mContext.startActivity(intent2);
        return intent2;
    }

    /**
     * Finishes a device handed in by message 18. When a service with id "smartLock" parses into a
     * SmartLockEntity whose state is 3, the next screen is AddSmartLockActivity with the entity as
     * JSON; otherwise buildResultIntent decides. The broadcast, report, bus post and monitor start
     * that follow repeat the end of message 3, so the two sequences must be changed together.
     */
    private void finishAddDevice(HiLinkDeviceEntity hiLinkDeviceEntity) {
        boolean z = false;
        if (hiLinkDeviceEntity == null) {
            Logger.printLog(true, TAG, "shouldAddSmartLockSubDevice entity is null");
        } else {
            List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
            if (services == null || services.isEmpty()) {
                Logger.printLog(true, TAG, "shouldAddSmartLockSubDevice services is null or empty");
            } else {
                for (ServiceEntity next : services) {
                    if (next != null && "smartLock".equals(next.getServiceId())) {
                        BaseServiceTypeEntity parseJsonData = new SmartLockEntity().parseJsonData(next.getData());
                        if (parseJsonData instanceof SmartLockEntity && ((SmartLockEntity) parseJsonData).getState() == 3) {
                            z = true;
                            break;
                        }
                    }
                }
            }
        }
        Intent intent;
        if (z) {
            intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("transfer_device_info_flag", JSON.toJSONString(hiLinkDeviceEntity));
            intent.setClassName(this.mContext.getPackageName(), AddSmartLockActivity.class.getName());
        } else {
            intent = buildResultIntent();
        }
        this.activity.updateDeviceRegisterSuccess(intent);
        Intent intent2 = new Intent("action_device_register_success");
        intent2.putExtra("scan_add_deviceid", this.mAddDeviceId);
        // The serial number is encrypted with AesCryptUtils before it goes into the broadcast,
        // which is sent with the application context.
        intent2.putExtra("scan_add_devicesn", AesCryptUtils.aesEncrypt(this.deviceInfo.getDeviceSn()));
        intent2.putExtra("scan_add_deviceTypeId", this.deviceInfo.getDeviceTypeId());
        BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), intent2);
        reportAddDeviceResult(this.mContext, this.deviceInfo, "SUCCESS");
        EventBus.post(new EventBus.Event2("hilink_add_end"));
        startAddDeviceMonitor(this.deviceInfo);
    }

    /**
     * Records the just-added device in DeviceSessionCache: soft-AP devices by SSID through setSn,
     * all others by MAC through setToken, then refreshes its timestamp. A null info only logs.
     */
    private static void startAddDeviceMonitor(AddDeviceInfo addDeviceInfo) {
        Object[] logArgs = {"startAddDeviceMonitor enter"};
        Logger.recordLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (addDeviceInfo == null) {
            Logger.printLog(true, TAG, "startAddDeviceMonitor deviceInfo is null!");
            return;
        }
        invokeStringUtil("fuzzyData", addDeviceInfo.getMac());
        invokeStringUtil("fuzzyData", addDeviceInfo.getSsid());
        if (TextUtils.equals("softap", addDeviceInfo.getSourceType())) {
            DeviceSessionCache.setSn(addDeviceInfo.getSsid());
        } else {
            DeviceSessionCache.setToken(addDeviceInfo.getMac());
        }
        DeviceSessionCache.refreshTimestamp();
    }

    /**
     * Reports one result to BI and to statsReporter; a null context or info, or an empty result
     * string, reports nothing. The stats text depends on success and on whether the device was
     * soft AP or plain BLE: for example a soft-AP "SUCCESS" records "modify device name and room
     * success", while a BLE speaker with "TIMEOUT" records "device register fail" with error code
     * TIMEOUT.
     */
    final void reportAddDeviceResult(Context context, AddDeviceInfo addDeviceInfo, String str) {
        if (addDeviceInfo == null || context == null || TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "reportAddDeviceResultReject device info is null!");
            return;
        }
        addDeviceInfo.getProductId();
        setErrorCause(context, addDeviceInfo, str);
        if (TextUtils.equals(str, "SUCCESS")) {
            if (this.mIsSoftAp || (this.mIsBleDevice && !this.mIsBleSpeaker)) {
                this.statsReporter.result = "modify device name and room success";
                this.statsReporter.end();
                return;
            }
            this.statsReporter.result = "device register success";
            this.statsReporter.end();
            return;
        }
        if (this.mIsSoftAp || (this.mIsBleDevice && !this.mIsBleSpeaker)) {
            this.statsReporter.result = "modify device name and room fail";
            this.statsReporter.mErrorCode = str;
            this.statsReporter.end();
            return;
        }
        this.statsReporter.result = "device register fail";
        this.statsReporter.mErrorCode = str;
        this.statsReporter.end();
    }

    /**
     * Chooses the BI cause code by comparing the result with localized failure strings; a known
     * one becomes its fixed code with the string as event name, "SUCCESS" passes through, and
     * anything else becomes the cause code itself with event name "OTHTER". For example onFailure
     * with 500003 sets the creatsessioncode text, which maps to CREATE_SESSION_FAIL-APP, while
     * "TIMEOUT" is recorded as cause TIMEOUT.
     */
    private void setErrorCause(Context context, AddDeviceInfo addDeviceInfo, String str) {
        ReportInfo buildAddDeviceInfo = BiEventReporter2.buildAddDeviceInfo(addDeviceInfo, this.mDeviceEntity);
        // errorDetail carries the room name chosen for the device.
        buildAddDeviceInfo.errorDetail = this.mDeviceRoomName;
        if (TextUtils.equals(context.getString(R.string.getverifycode), str)) {
            buildAddDeviceInfo.mCauseCode = "GET_VERIFYCODE_FAIL-APP";
            buildAddDeviceInfo.eventName = str;
        } else if (TextUtils.equals(context.getString(R.string.creatsessioncode), str)) {
            buildAddDeviceInfo.mCauseCode = "CREATE_SESSION_FAIL-APP";
            buildAddDeviceInfo.eventName = str;
        } else if (TextUtils.equals(context.getString(R.string.writeverifycode), str)) {
            // The write-verify-code failure is split: types 001 and 061 and devices accepted by
            // the repeater check in DeviceUtils get the router code, everything else the device
            // code.
            if (!TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "001") && !TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "061")
                    && !DeviceUtils.isHuaweiRepeter(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId())) {
                buildAddDeviceInfo.mCauseCode = "WRITE_DEV_VERIFYCODE_FAIL-APP";
                buildAddDeviceInfo.eventName = str;
            } else {
                buildAddDeviceInfo.mCauseCode = "WRITE_ROUTER_VERIFYCODE_FAIL-APP";
                buildAddDeviceInfo.eventName = str;
            }
        } else if (TextUtils.equals(context.getString(R.string.addtohomecode), str)) {
            buildAddDeviceInfo.mCauseCode = "SET_LOCATION_FAIL-APP";
            buildAddDeviceInfo.eventName = str;
        } else if (TextUtils.equals(context.getString(R.string.changenamecode), str)) {
            buildAddDeviceInfo.mCauseCode = "SET_NAME_FAIL-APP";
            buildAddDeviceInfo.eventName = str;
        } else if (TextUtils.equals(str, "SUCCESS")) {
            buildAddDeviceInfo.mCauseCode = "SUCCESS";
            buildAddDeviceInfo.eventName = str;
        } else {
            buildAddDeviceInfo.mCauseCode = str;
            buildAddDeviceInfo.eventName = "OTHTER";
        }
        BiEventReporter2.reportAddDeviceResult(buildAddDeviceInfo);
    }

    /**
     * Creates a VoIP rule only for product 113J with device info present and a non-empty serial
     * that does not start with 55040419. Only one request runs at a time: isCreatingVoipRule is
     * set before sending and cleared through refreshVoipRuleState, and while it is set this method
     * sends nothing and just leaves skipNextVoipRule false.
     */
    private void createCameraVoipRule() {
        Object[] logArgs = {"createCameraVoipIftttRule mIsCreatingCameraVoipIftttRule = ", this.isCreatingVoipRule};
        Logger.recordLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        HiLinkDeviceEntity hiLinkDeviceEntity = this.mDeviceEntity;
        if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceInfo() != null
                && TextUtils.equals(this.mDeviceEntity.getProdId(), "113J")) {
            String str = this.mDeviceEntity.getDeviceInfo().getSn();
            if (!TextUtils.isEmpty(str) && (TextUtils.isEmpty(str) || !str.startsWith("55040419"))) {
                if (!this.skipNextVoipRule && !this.isCreatingVoipRule) {
                    this.isCreatingVoipRule = true;
                    Object[] createArgs = {"createCameraVoipIftttRule create now"};
                    Logger.recordLog(TAG, Logger.join(createArgs, "|"));
                    Logger.printInfo(TAG, createArgs);
                    String deviceId = this.mDeviceEntity.getDeviceId();
                    String prodId = this.mDeviceEntity.getProdId();
                    CommControl.getInstance();
                    CommControl.createVoipHaiQueIftttRule(deviceId, str, prodId, new VoipRuleCallback(this));
                    return;
                }
                this.skipNextVoipRule = false;
                return;
            }
            Object[] snArgs = {"createCameraVoipIftttRule deviceSn is empty or deviceSn is huawei format"};
            Logger.recordLog(TAG, Logger.join(snArgs, "|"));
            Logger.printInfo(TAG, snArgs);
            return;
        }
        Logger.printLog(true, TAG, "createCameraVoipIftttRule deviceInfo is null or not a camera");
    }

    /**
     * Shows the timeout failure. The hint and statistics code follow a fixed order:
     * isDistanceTooFar gives the distance tip with a0001000004, otherwise isStageOne gives the
     * same tip with a0001000005, and otherwise only the timeout tip remains with a0001000007 or
     * a0001000008 by isStageTwo. The result is reported as "TIMEOUT".
     */
    private void onRegisterTimeout() {
        String str;
        PromptDialogFragment.PromptContent promptContent = new PromptDialogFragment.PromptContent();
        promptContent.primaryText = this.mContext.getString(R.string.deviceadd_sdk_add_device_register_fail);
        promptContent.secondText1 = String.format(LocaleUtil.getLocale(), this.mContext.getString(R.string.deviceadd_sdk_add_device_register_timeout_tip_1), 1);
        if (this.isDistanceTooFar) {
            promptContent.secondText1 = String.format(LocaleUtil.getLocale(), this.mContext.getString(R.string.deviceadd_sdk_add_device_avoid_distance_too_far), 1);
            promptContent.secondText2 = this.mContext.getString(R.string.deviceadd_sdk_add_device_register_timeout_tip_1, 2);
            str = "a0001000004";
        } else if (this.isStageOne) {
            promptContent.secondText1 = String.format(LocaleUtil.getLocale(), this.mContext.getString(R.string.deviceadd_sdk_add_device_avoid_distance_too_far), 1);
            promptContent.secondText2 = this.mContext.getString(R.string.deviceadd_sdk_add_device_register_timeout_tip_1, 2);
            str = "a0001000005";
        } else {
            str = this.isStageTwo ? "a0001000007" : "a0001000008";
        }
        ProvisionStatistics.getInstance().mErrorCode = str;
        ProvisionStatistics.getInstance().regEnd = System.currentTimeMillis();
        EventLogger.recordEventString(ProvisionStatistics.getInstance().buildReport());
        String string = this.mContext.getString(R.string.deviceadd_sdk_device_register_fail);
        this.activity.updateProcessFailureViewWithFlag(string, promptContent, false);
        configureMbbAfterFailure();
        reportAddDeviceResult(this.mContext, this.deviceInfo, "TIMEOUT");
    }

    /**
     * Failure used when registration ended without a device id; shows the rename-failure text,
     * rewrites MBB data, sets the stage-based code and reports HOMEID_OR_DEVID_NULL-APP.
     */
    private void onHomeIdOrDevIdNull() {
        String string = this.mContext.getString(R.string.deviceadd_sdk_device_register_fail);
        PromptDialogFragment.PromptContent promptContent = new PromptDialogFragment.PromptContent();
        promptContent.primaryText = this.mContext.getString(R.string.deviceadd_sdk_add_device_code_changenamecode);
        this.activity.updateProcessFailureViewWithFlag(string, promptContent, false);
        configureMbbAfterFailure();
        ProvisionStatistics.getInstance().regEnd = System.currentTimeMillis();
        String str;
        if (this.isStageOne) {
            str = "a0001000005";
        } else if (this.isStageTwo) {
            str = "a0001000007";
        } else {
            str = "a0001000008";
        }
        ProvisionStatistics.getInstance().mErrorCode = str;
        reportAddDeviceResult(this.mContext, this.deviceInfo, "HOMEID_OR_DEVID_NULL-APP");
    }

    /**
     * Starts the rename step. Non-MBB devices are renamed at once; for MBB devices the device info
     * is first fetched through checkOnlineUpdate and stored under "current_device_information"
     * when errorCode is 0, and the rename follows any non-null response. A null response ends the
     * chain there, with neither message 8 nor 3.
     */
    private void modifyDeviceInfoAfterRegister() {
        Object[] logArgs = {"modifyDeviceInfoAfterRegisterSuccess modify device name: ", this.mDeviceName,
                " mAddDeviceId: ", invokeStringUtil("fuzzyData", this.mAddDeviceId)};
        Logger.recordLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (!DeviceTypeUtils.isMbbDevice()) {
            ModifyDeviceNameEntity modifyDeviceNameEntity = new ModifyDeviceNameEntity();
            modifyDeviceNameEntity.setName(this.mDeviceName);
            modifyDeviceName(modifyDeviceNameEntity);
            return;
        }
        DeviceInfoFacade.getProxyForDeviceType().checkOnlineUpdate(new ResponseListener() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null) {
                    Logger.printLog(true, DeviceAddPresenter.TAG, "modifyDeviceInfoAfterRegisterSuccess get device info fail");
                    return;
                }
                if (baseEntityModel.errorCode == 0) {
                    Object[] successArgs = {"modifyDeviceInfoAfterRegisterSuccess get device info success"};
                    Logger.recordLog(DeviceAddPresenter.TAG, Logger.join(successArgs, "|"));
                    Logger.printInfo(DeviceAddPresenter.TAG, successArgs);
                    if (DataStoreHolder.dataStore != null) {
                        DataStoreHolder.dataStore.putObject("current_device_information", baseEntityModel);
                    }
                }
                ModifyDeviceNameEntity modifyDeviceNameEntity = new ModifyDeviceNameEntity();
                modifyDeviceNameEntity.setName(DeviceAddPresenter.this.mDeviceName);
                DeviceAddPresenter.this.modifyDeviceName(modifyDeviceNameEntity);
            }
        });
    }

    /**
     * Applies only to devices registered through message 2, that is neither soft AP nor plain BLE;
     * it stamps regEnd, the versions and the success code, or a0001000010 when a 500001 failure
     * had been seen before success.
     */
    private void reportRegisterSuccess() {
        if (!this.mIsSoftAp && (!this.mIsBleDevice || this.mIsBleSpeaker)) {
            ProvisionStatistics.getInstance().regEnd = System.currentTimeMillis();
            if (this.isDistanceTooFar) {
                ProvisionStatistics.getInstance().mErrorCode = "a0001000010";
            } else {
                ProvisionStatistics.getInstance().mErrorCode = "a0001000000";
            }
            ProvisionStatistics.getInstance().devSwv = this.softwareVersion;
            ProvisionStatistics.getInstance().devFwv = this.firmwareVersion;
            EventLogger.recordEventString(ProvisionStatistics.getInstance().buildReport());
            Logger2.info(TAG, "errcd=a0001000000", "|ADD device success");
        }
    }

    /**
     * Common end of registration, reached from message 6 (once), message 25, message 9 and the
     * soft-AP and BLE branch of checkNameAndRegister. The VoIP rule, device rules and password
     * clearing happen first, even on timeout; then the pending timeout is removed, a timeout ends
     * in onRegisterTimeout, and otherwise a non-empty id leads to the success statistics, the
     * rename chain and a plugin download, while an empty id fails through onHomeIdOrDevIdNull.
     */
    final void registerDeviceComplete() {
        Object[] logArgs = {"registerDeviceComplete enter"};
        Logger.recordLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (!this.skipNextVoipRule) {
            createCameraVoipRule();
        }
        loadDeviceRules();
        SecureUtils.clearSensitiveInformation(this.mWifiPassword);
        this.mHandler.removeMessages(9);
        if (this.isRegisterTimeout) {
            onRegisterTimeout();
            return;
        }
        // A finishing activity stops the flow here with no report and no failure view.
        if (this.activity.isFinishing()) {
            Logger.printLog(true, TAG, "registerDeviceComplete activity is finishing");
        } else if (!TextUtils.isEmpty(this.mAddDeviceId)) {
            reportRegisterSuccess();
            modifyDeviceInfoAfterRegister();
            downloadPluginIfNeeded(this.mAddDeviceId);
        } else {
            Logger.printLog(true, TAG, "registerDeviceComplete register device id is null");
            onHomeIdOrDevIdNull();
        }
    }

    /**
     * Adds device rules for products listed in mRuleFileMap. The asset is read in a single read
     * sized by available(), parsed as a JSON array, and each non-null object is sent to
     * CommControl.addDeviceRule under the device id in deviceInfo. An empty read or a null or
     * empty array adds nothing.
     */
    private void loadDeviceRules() {
        if (!this.isRulesLoaded && this.deviceInfo != null) {
            if (this.mRuleFileMap.containsKey(this.deviceInfo.getProductId())) {
                if (!TextUtils.isEmpty(this.mRuleFileMap.get(this.deviceInfo.getProductId()))) {
                    this.isRulesLoaded = true;
                    InputStream inputStream = null;
                    try {
                        AssetManager assets = this.mContext.getAssets();
                        String rulePath = this.mRuleFileMap.get(this.deviceInfo.getProductId());
                        // The asset is opened through a helper class resolved at runtime.
                        try {
                            inputStream = (InputStream) ((Class) ClassResolver.resolve('\0', 0, 11))
                                    .getMethod("\u01c3", AssetManager.class, String.class).invoke(null, assets, rulePath);
                        } catch (Throwable e) {
                            // The reflective call wraps the helper's exception; its cause is
                            // rethrown unchecked, so an IOException lands in the catch below and
                            // any other throwable leaves loadDeviceRules and
                            // registerDeviceComplete.
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                        // available() sizes the buffer and one read fills it; a read of zero or
                        // fewer bytes ends the method, and finally still closes the stream.
                        byte[] bArr = new byte[inputStream.available()];
                        if (inputStream.read(bArr) <= 0) {
                            return;
                        }
                        JSONArray parseArray = JSON.parseArray(new String(bArr, StandardCharsets.UTF_8));
                        if (parseArray == null || parseArray.isEmpty()) {
                            return;
                        }
                        for (int i = 0; i < parseArray.size(); i++) {
                            JSONObject jSONObject = parseArray.getJSONObject(i);
                            if (jSONObject != null) {
                                CommControl.getInstance().addDeviceRule(this.deviceInfo.getDeviceId(), jSONObject.toString());
                            }
                        }
                    } catch (IOException e) {
                        Logger.printError(true, TAG, "Create device rule failed, caused by exception.");
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                Logger.printError(true, TAG, "rulesStream close exception.");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For plugin products, posts download_plugin with the device id; nothing is posted for other
     * products.
     */
    private void downloadPluginIfNeeded(String str) {
        if (GetDeviceInfoUtils.isPluginDevice(this.deviceInfo.getProductId())) {
            Object[] logArgs = {"plugin device try to download plugin"};
            Logger.recordLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            EventBus.post(new EventBus.Event2("download_plugin", str));
        }
    }

    /**
     * After message 6, a session success starts authorizeBySmartSpeaker; before it the event is
     * ignored.
     */
    private void handleHmsGetSessionSuccessEvent() {
        Object[] logArgs = {"handleHmsGetSessionSuccessEvent mIsNeedAuthorize = ", this.mIsNeedAuthorize};
        Logger.recordLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (this.mIsNeedAuthorize) {
            authorizeBySmartSpeaker();
        }
    }

    /**
     * A session failure still posts message 25, so registerDeviceComplete runs without the account
     * authorization; any pending 25 is removed first so only one stays queued.
     */
    private void handleHmsGetSessionFailureEvent() {
        Object[] logArgs = {"handleHmsGetSessionFailureEvent mIsNeedAuthorize = ", this.mIsNeedAuthorize};
        Logger.recordLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (this.mIsNeedAuthorize) {
            this.mHandler.removeMessages(25);
            this.mHandler.sendEmptyMessage(25);
        }
    }

    /**
     * Reloads the stored row for the current user, home and device id and checks its active state;
     * a missing row only logs.
     */
    private void handleDevicesAuthorizeChangeEvent() {
        Object[] logArgs = {"handleDevicesAuthorizeChangeEvent mIsNeedAuthorize = ", this.mIsNeedAuthorize};
        Logger.recordLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (this.mIsNeedAuthorize) {
            HiLinkDeviceEntity tableToHiLinkEntity = DeviceRepository.tableToHiLinkEntity(DataBaseApi.getSingleDevice(
                    DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId(), this.deviceInfo.getDeviceId()));
            if (tableToHiLinkEntity == null) {
                Logger.printLog(true, TAG, "handleDevicesAuthorizeChangeEvent deviceEntity is null");
                return;
            }
            checkDeviceActiveState(tableToHiLinkEntity);
        }
    }

    /**
     * Checks the entity carried by the intent, but only when it is a HiLinkDeviceEntity with the
     * same id as deviceInfo; changes for other devices are ignored.
     */
    private void handleDeviceAuthorizeChangeEvent(Intent intent) {
        Object[] logArgs = {"handleDeviceAuthorizeChangeEvent mIsNeedAuthorize = ", this.mIsNeedAuthorize};
        Logger.recordLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (!this.mIsNeedAuthorize) {
            return;
        }
        if (intent == null) {
            Logger.printLog(true, TAG, "handleDeviceAuthorizeChangeEvent intent is null");
            return;
        }
        Serializable serializableExtra = new SafeIntent(intent).getSerializableExtra("key_hilink_device_entity");
        if (!(serializableExtra instanceof HiLinkDeviceEntity)) {
            Logger.printLog(true, TAG, "handleDeviceAuthorizeChangeEvent serializableEntity invalid");
            return;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) serializableExtra;
        if (!TextUtils.equals(this.deviceInfo.getDeviceId(), hiLinkDeviceEntity.getDeviceId())) {
            Logger.printLog(true, TAG, "handleDeviceAuthorizeChangeEvent device id not equal");
            return;
        }
        checkDeviceActiveState(hiLinkDeviceEntity);
    }

    /**
     * Makes sure a device row exists, inserting a minimal one with user, home, device id, type and
     * product when the lookup finds none, then sets the register router id, clears the control sid
     * and asks DeviceControlManager to modify the account property with the current session and
     * speaker server URL; PropertyModifyCallback receives the answer.
     */
    private void authorizeBySmartSpeaker() {
        Object[] logArgs = {"authorizeBySmartSpeaker enter"};
        Logger.recordLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(internalStorage, currentHomeId, this.deviceInfo.getDeviceId());
        if (singleDevice == null) {
            DeviceInfoTable deviceInfoTable = new DeviceInfoTable();
            deviceInfoTable.setUserId(internalStorage);
            deviceInfoTable.setHomeId(currentHomeId);
            deviceInfoTable.setDeviceId(this.deviceInfo.getDeviceId());
            HiLinkDeviceEntity hiLinkDeviceEntity = new HiLinkDeviceEntity();
            hiLinkDeviceEntity.setDeviceId(this.deviceInfo.getDeviceId());
            DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
            deviceInfoEntity.setDeviceType(this.deviceInfo.getDeviceTypeId());
            deviceInfoEntity.setProductId(this.deviceInfo.getProductId());
            hiLinkDeviceEntity.setDeviceInfo(deviceInfoEntity);
            deviceInfoTable.setDeviceInfo(JSONObject.toJSONString(hiLinkDeviceEntity));
            DataBaseApi.updateDeviceInfo(deviceInfoTable);
        }
        HiLinkDeviceEntity tableToHiLinkEntity = DeviceRepository.tableToHiLinkEntity(singleDevice);
        // The gateway id comes from the entity converted from the lookup result, or is empty when
        // that conversion gives null.
        String gatewayId = tableToHiLinkEntity != null ? tableToHiLinkEntity.getGatewayId() : "";
        DeviceManager instance = DeviceManager.getInstance();
        instance.setRegisterRouterId(gatewayId);
        HashMap<String, Object> hashMap = new HashMap<>(2);
        hashMap.put("session", DataBaseApi.getSession());
        hashMap.put("serverUrl", SpeakerCloudHttp.getUrlSessionPre());
        instance.clearControlSid();
        DeviceControlManager.getInstance().modifyDeviceProperty(this.deviceInfo.getDeviceId(), "hwaccount", null,
                hashMap, new PropertyModifyCallback(this));
    }

    /**
     * Renaming succeeded, so the room step, message 8, starts.
     */
    void onModifyDeviceNameSuccess() {
        this.mHandler.sendEmptyMessage(8);
        Object[] logArgs = {"modifyDeviceName modify device name success"};
        Logger.recordLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
    }

    /**
     * A rename failure does not stop the flow: it marks the name as failed, reports
     * SET_NAME_FAIL-APP and goes straight to the finish step, message 3, skipping the room.
     */
    void onModifyDeviceNameFail(int errorCode) {
        Logger.printLog(true, TAG, "modifyDeviceName modify device name fail, errorCode is: ", errorCode);
        this.isModifyNameFailed = true;
        reportAddDeviceResult(this.mContext, this.deviceInfo, "SET_NAME_FAIL-APP");
        this.mHandler.sendEmptyMessage(3);
    }

    /**
     * Asks the cloud for the given home's devices; DeviceRegisterCallback receives them together
     * with this presenter.
     */
    void getDeviceListFromCloud(String homeId) {
        CommControl.getInstance().getHomeHilinkDevices(false, homeId, new DeviceRegisterCallback(this), 3, false);
    }

    /**
     * Finds the added device in a cloud list whose items must be HiLinkDeviceEntity, since each is
     * cast unchecked. An online entity matches when its formatted MAC equals the local one
     * ignoring case, or failing that when the serial matches ignoring case and the source type is
     * "coap". The first match sets the id and posts message 6; an empty list or no match changes
     * nothing.
     */
    void checkDeviceRegisterSuccess(List list) {
        Logger2.info(TAG, "checkDeviceRegisterSuccess get device list success");
        if (list.isEmpty()) {
            Logger.printLog(true, TAG, "checkDeviceRegisterSuccess deviceList is empty");
            return;
        }
        for (Object item : list) {
            HiLinkDeviceEntity entity = (HiLinkDeviceEntity) item;
            if (entity == null) {
                continue;
            }
            boolean isMatched = false;
            DeviceInfoEntity entityInfo = entity.getDeviceInfo();
            if (entityInfo != null) {
                String mac = DeviceFilterUtil.formatMac(this.deviceInfo.getMac());
                if (!TextUtils.isEmpty(mac)) {
                    invokeStringUtil("fuzzyData", entityInfo.getMac());
                    entity.getStatus();
                    isMatched = "online".equals(entity.getStatus())
                            && mac.equalsIgnoreCase(DeviceFilterUtil.formatMac(entityInfo.getMac()));
                }
            }
            if (!isMatched) {
                DeviceInfoEntity snInfo = entity.getDeviceInfo();
                if (snInfo != null) {
                    String deviceSn = this.deviceInfo.getDeviceSn();
                    isMatched = !TextUtils.isEmpty(deviceSn) && deviceSn.equalsIgnoreCase(snInfo.getSn())
                            && "online".equals(entity.getStatus())
                            && TextUtils.equals("coap", this.deviceInfo.getSourceType());
                }
            }
            if (!isMatched) {
                continue;
            }
            this.deviceInfo.setDeviceId(entity.getDeviceId());
            // A matching entity with a null id sets deviceInfo's id to null but keeps mAddDeviceId
            // and posts nothing; the search still stops at it.
            if (entity.getDeviceId() != null) {
                this.mAddDeviceId = entity.getDeviceId();
                invokeStringUtil("fuzzyData", this.mAddDeviceId);
                this.mHandler.sendEmptyMessage(6);
            }
            return;
        }
    }

    /**
     * A failed room setting marks the location as not set on the result screen, as a failed room
     * creation does (message 23).
     */
    static void onSetLocationFailed(DeviceAddPresenter presenter) {
        presenter.isModifyNameFailed = true;
    }

    /**
     * Reads the home's devices again; RefreshRoomCallback puts the new room on the added device.
     */
    static void refreshRoomLocation(DeviceAddPresenter presenter, String homeId) {
        CommControl.getInstance().getHomeHilinkDevices(false, homeId, new RefreshRoomCallback(presenter), 3, false);
    }

    /**
     * The VoIP rule request has answered, so a new one may be sent.
     */
    static void refreshVoipRuleState(DeviceAddPresenter presenter) {
        presenter.isCreatingVoipRule = false;
    }

    /**
     * Stores the flag 1 under "voipV2_" plus the id in preferences; 45 is only the builder's
     * starting capacity.
     */
    void saveVoipRuleFlag(String id) {
        StringBuilder builder = new StringBuilder(45).append("voipV2_").append(id);
        PreferenceUtils.putInt(this.mContext, builder.toString(), 1);
    }

    /**
     * Picks the statistics code for failure 500004: the distance code a0001000004 applies only
     * while the verify code has not been written; otherwise the stage flags decide as elsewhere.
     */
    private void handRegisterTimeoutHiViewData() {
        String str;
        if (this.isDistanceTooFar && !this.isVerifyCodeWritten) {
            str = "a0001000004";
        } else if (this.isStageOne) {
            str = "a0001000005";
        } else if (this.isStageTwo) {
            str = "a0001000007";
        } else {
            str = "a0001000008";
        }
        ProvisionStatistics.getInstance().mErrorCode = str;
        ProvisionStatistics.getInstance().regEnd = System.currentTimeMillis();
        Logger2.info(TAG, "handRegisterTimeoutHiViewData , ", "errcd", "=", str);
    }

    /**
     * Outside the global region and for device types 001, 061 and 002 only: an online home MBB
     * just triggers a device-list refresh, otherwise the added device id is marked online in
     * HomeMbbDeviceControlManager.
     */
    private void tryToHideHomeMbbDevice() {
        if (CustCommUtil.isGlobalRegion()) {
            Logger.printLog(true, TAG, "tryToHideHomeMbbDevice is not domestic region");
            return;
        }
        String deviceTypeId = this.deviceInfo.getDeviceTypeId();
        if (!"001".equals(deviceTypeId) && !"061".equals(deviceTypeId) && !"002".equals(deviceTypeId)) {
            Logger.printLog(true, TAG, "tryToHideHomeMbbDevice is not specified data type");
        } else if (TextUtils.equals(HomeMbbDeviceControlManager.getHomeMbbStatus(), "online")) {
            Object[] onlineArgs = {"tryToHideHomeMbbDevice is online status, refresh data"};
            Logger.recordLog(TAG, Logger.join(onlineArgs, "|"));
            Logger.printInfo(TAG, onlineArgs);
            EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
        } else {
            String localRouterId = HomeMbbDeviceControlManager.getDeviceId();
            String deviceId = this.deviceInfo.getDeviceId();
            Object[] hideArgs = new Object[6];
            hideArgs[0] = "tryToHideHomeMbbDevice localRouter: ";
            hideArgs[1] = invokeStringUtil("fuzzyData", localRouterId);
            hideArgs[2] = ", deviceType: ";
            hideArgs[3] = deviceTypeId;
            hideArgs[4] = ", deviceId: ";
            hideArgs[5] = invokeStringUtil("fuzzyData", deviceId);
            Logger.recordLog(TAG, Logger.join(hideArgs, "|"));
            Logger.printInfo(TAG, hideArgs);
            HomeMbbDeviceControlManager.updateHomeMbbStatusForBindAndUnbindEvent(deviceId, "online");
        }
    }

    /**
     * Single dispatcher for all handler messages, run on the main looper: 2 starts, 6, 25 and 9
     * lead to completion, 8, 22 and 23 handle the room, 3 and 18 finish, 14, 16 and 20 match bus
     * events, and 10 shows an authentication failure.
     */
    private static void handleMessageInternal(DeviceAddPresenter presenter, Message message) {
        Object[] whatArgs = {"msgClassFirstLevel msg.what:", message.what};
        Logger.recordLog(TAG, Logger.join(whatArgs, "|"));
        Logger.printInfo(TAG, whatArgs);
        switch (message.what) {
            case 3: {
                AddDeviceInfo info = presenter.deviceInfo;
                // Types 001 and 061 and repeaters that are not outdoor CPEs switch the app to the
                // new gateway: scan type -1 and network type 1, plus, for non-repeaters, connect
                // type 3 and the stored gateway and device ids, followed by a GatewayRefresher
                // refresh with no callback.
                if ("001".equals(info.getDeviceTypeId()) || "061".equals(info.getDeviceTypeId())
                        || DeviceUtils.isHuaweiRepeter(info.getDeviceTypeId(), info.getFactoryId())) {
                    String deviceId = presenter.deviceInfo.getDeviceId();
                    invokeStringUtil("fuzzyData", deviceId);
                    if (presenter.isRouterDevice) {
                        OutdoorCpeControlManager.onAddCpeSucceed(deviceId);
                    } else {
                        DataBaseApi.setScanType(-1);
                        DataBaseApi.setNetworkType(1);
                        if (!DeviceUtils.isHuaweiRepeter(presenter.deviceInfo.getDeviceTypeId(),
                                presenter.deviceInfo.getFactoryId())) {
                            DataBaseApi.setConnectType(3);
                            DataBaseApi.setInternalStorage("current_gateway_id", deviceId);
                            DataBaseApi.setInternalStorage("current_hilink_device_id", deviceId);
                        }
                        // The old gateway's CSRF token and session key are cleared before the
                        // gateway refresh, so the refresh does not reuse them.
                        JsonParser.clearCsrf();
                        GatewayRefresher.setCallback(null);
                        GatewayRefresher.refresh();
                        presenter.tryToHideHomeMbbDevice();
                    }
                } else {
                    presenter.tryToHideHomeMbbDevice();
                }
                Logger.printMessage(TAG, "Bind Device the end time");
                Intent intent;
                if (!"001".equals(presenter.deviceInfo.getDeviceTypeId())
                        && !"061".equals(presenter.deviceInfo.getDeviceTypeId())
                        && !DeviceUtils.isHuaweiRepeter(presenter.deviceInfo.getDeviceTypeId(),
                        presenter.deviceInfo.getFactoryId())) {
                    // Type 04B with an id does not finish here: it queries the home's devices with
                    // SmartLockInfoCallback and returns before the success screen, broadcast and
                    // report.
                    if ("04B".equals(presenter.deviceInfo.getDeviceTypeId()) && presenter.mAddDeviceId != null) {
                        invokeStringUtil("fuzzyData", presenter.mAddDeviceId);
                        presenter.deviceInfo.toString();
                        String currentHomeId = DataBaseApi.getCurrentHomeId();
                        CommControl.getInstance().getHomeHilinkDevices(true, currentHomeId,
                                new SmartLockInfoCallback(presenter), 3, false);
                        return;
                    }
                    intent = presenter.buildResultIntent();
                } else {
                    DeviceInfoResponseEntityModel routerInfo = DeviceInfoUtils.getDeviceInfo();
                    boolean isSuitRouter;
                    if (routerInfo == null) {
                        Logger.printLog(true, TAG, "isSuitRouterGuide routerInfo is null!");
                        isSuitRouter = false;
                    } else {
                        WlanModeCapEntityModel wlanModel = routerInfo.getWlanModelFromDevice();
                        if (wlanModel == null) {
                            Logger.printLog(true, TAG, "isSuitRouterGuide model is null!");
                            isSuitRouter = false;
                        } else {
                            // The suit-router guide needs WLAN MPS support equal to 1 and the
                            // guide setting; a missing device info or WLAN model means no guide,
                            // and a chosen guide stores the room name as the master location.
                            isSuitRouter = wlanModel.getIsSupportWifiMps() == 1
                                    && CommonLibUtil.isGuideToSetSuitRouter();
                        }
                    }
                    if (isSuitRouter) {
                        presenter.isSuitRouterGuide = true;
                        DataBaseApi.setInternalStorage("hiLink_is_suit_router_location_master",
                                presenter.mDeviceRoomName);
                    } else {
                        presenter.isSuitRouterGuide = false;
                    }
                    intent = presenter.buildResultIntent();
                }
                // Shared success tail; finishAddDevice repeats these steps for message 18.
                presenter.activity.updateDeviceRegisterSuccess(intent);
                Intent registerIntent = new Intent("action_device_register_success");
                registerIntent.putExtra("scan_add_deviceid", presenter.mAddDeviceId);
                registerIntent.putExtra("scan_add_devicesn",
                        AesCryptUtils.aesEncrypt(presenter.deviceInfo.getDeviceSn()));
                registerIntent.putExtra("scan_add_deviceTypeId", presenter.deviceInfo.getDeviceTypeId());
                BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), registerIntent);
                presenter.reportAddDeviceResult(presenter.mContext, presenter.deviceInfo, "SUCCESS");
                EventBus.post(new EventBus.Event2("hilink_add_end"));
                startAddDeviceMonitor(presenter.deviceInfo);
                return;
            }
            case 2: {
                // Starts registration: outdoor CPEs are flagged as router devices and the
                // interconnect manager is marked as registering. BLE speakers are configured
                // through a new BLE configurator with the stored Wi-Fi name and password; if the
                // factory gives null nothing starts and only the timeout ends the flow. Other
                // devices go through DeviceAddManager.startDeviceRegister.
                String deviceId = presenter.deviceInfo.getDeviceId();
                invokeStringUtil("fuzzyData", deviceId);
                presenter.deviceInfo.getSourceType();
                if (DeviceInfoUtils.isOutdoorCpe(presenter.deviceInfo.getDeviceId())) {
                    presenter.isRouterDevice = true;
                }
                AddDeviceInfo info = presenter.deviceInfo;
                InterconnectDeviceManager.getInstance().isRegistering = true;
                if (DeviceUtils.isBleSpeakerDevice(info.getProductId())) {
                    DeviceAddManager3 manager = DeviceAddManager3.getInstance();
                    manager.mBleConfigurator = BleConfiguratorFactory.create(BaseUtil2.getAppContext());
                    if (manager.mBleConfigurator != null) {
                        manager.mBleConfigurator.startConfig(presenter.mWifiName, presenter.mWifiPassword, info,
                                presenter.mRegisterCallback);
                    }
                    return;
                }
                DeviceAddManager.getInstance();
                DeviceAddManager.startDeviceRegister(info, presenter.skipRouterPin, presenter.mRegisterCallback);
                return;
            }
            // Registration is known to have succeeded, so account authorization becomes allowed;
            // completion runs only the first time, and later 6 messages, for example from a bind
            // event after onSuccess, only keep the flag set.
            case 6:
                if (!presenter.mIsNeedAuthorize) {
                    presenter.mIsNeedAuthorize = true;
                }
                if (!presenter.mIsRegisterComplete) {
                    presenter.mIsRegisterComplete = true;
                    presenter.registerDeviceComplete();
                    Logger2.info(TAG, "errcd=a0001000000", "|device registration success");
                }
                return;
            // Not guarded by mIsRegisterComplete, so each message 25 runs the completion chain
            // again, including the rename.
            case 25:
                presenter.registerDeviceComplete();
                return;
            // Timeout: outside network type 1 and router-client registration,
            // registerDeviceComplete runs now and sees the flag; otherwise RegisterTimeoutCallback
            // receives the home query.
            case 9:
                presenter.isRegisterTimeout = true;
                if (presenter.mNetworkType != 1 && !presenter.mIsRouterClientRegister) {
                    presenter.registerDeviceComplete();
                    return;
                }
                DeviceFacade.getInstance().queryHomes(false, new RegisterTimeoutCallback(presenter));
                return;
            // The obj is the result code string from message 20; only "19" and "20" show the
            // authentication failure with a button, and other codes do nothing.
            case 10: {
                String result;
                if (message.obj instanceof String) {
                    result = (String) message.obj;
                } else {
                    result = "";
                }
                if ("19".equals(result) || "20".equals(result)) {
                    PromptDialogFragment.PromptContent promptContent = new PromptDialogFragment.PromptContent();
                    promptContent.primaryText = presenter.activity.getString(R.string.add_device_authentication_fail);
                    HandDeviceAddActivity activity = presenter.activity;
                    activity.updateProcessFailureView("", promptContent,
                            activity.getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text));
                }
                return;
            }
            // A bind event counts only when its id, or its verify-code device id, equals
            // mAddDeviceId. For example, with mAddDeviceId "v1" from onDeviceInfo and an entity
            // with id "d1" and verify-code id "v1", the presenter switches to "d1", posts message
            // 6 and records the versions.
            case 14: {
                if (!(message.obj instanceof Intent)) {
                    Logger.printLog(true, TAG, "doBindDeviceCallback parameter error");
                    return;
                }
                Serializable serializableExtra = new SafeIntent((Intent) message.obj).getSerializableExtra("entity_key");
                if (!(serializableExtra instanceof HiLinkDeviceEntity)) {
                    Logger.printLog(true, TAG, "doBindDeviceCallback serializableExtra is not a device");
                    return;
                }
                HiLinkDeviceEntity entity = (HiLinkDeviceEntity) serializableExtra;
                presenter.mDeviceEntity = entity;
                if (!TextUtils.isEmpty(entity.getDeviceId())) {
                    invokeStringUtil("fuzzyData", entity.getDeviceId());
                    invokeStringUtil("fuzzyHalfData", entity.getVerifyCodeDeviceId());
                    if (!TextUtils.isEmpty(presenter.mAddDeviceId)
                            && (presenter.mAddDeviceId.equals(entity.getDeviceId())
                            || presenter.mAddDeviceId.equals(entity.getVerifyCodeDeviceId()))) {
                        presenter.mAddDeviceId = entity.getDeviceId();
                        presenter.deviceInfo.setDeviceId(entity.getDeviceId());
                        presenter.mHandler.sendEmptyMessage(6);
                        if (entity == null) {
                            Logger.printLog(true, TAG, "sendBindDeviceSuccessMsg device entity invalid!");
                            return;
                        }
                        DeviceInfoEntity entityInfo = entity.getDeviceInfo();
                        if (entityInfo != null) {
                            presenter.softwareVersion = entityInfo.getSoftwareVersion();
                            presenter.firmwareVersion = entityInfo.getFirmwareVersion();
                            // Types 001 and 061 and repeaters also report a router bind with the
                            // stored last_id, model and serial.
                            if (TextUtils.equals(entityInfo.getDeviceType(), "001")
                                    || TextUtils.equals(entityInfo.getDeviceType(), "061")
                                    || DeviceUtils.isHuaweiRepeter(entityInfo.getDeviceType(), entityInfo.getManu())) {
                                BiEventReporter2.reportRouterBind(DataBaseApi.getInternalStorage("last_id"),
                                        entityInfo.getModel(), entityInfo.getSn(), entityInfo.getModel(),
                                        entityInfo.getProductId());
                            }
                        }
                        return;
                    }
                    Logger.printLog(true, TAG, "doBindDeviceCallback registered device bind unmatched!");
                }
                return;
            }
            // A device-added event counts only when its formatted MAC equals the local one
            // ignoring case and it has a device id; then the id is adopted and message 6 is
            // posted.
            case 16: {
                if (!(message.obj instanceof Intent)) {
                    Logger.printLog(true, TAG, "doDeviceAddCallback parameter error");
                    return;
                }
                Serializable serializableExtra = new SafeIntent((Intent) message.obj).getSerializableExtra("entity_key");
                if (serializableExtra instanceof HiLinkDeviceEntity) {
                    HiLinkDeviceEntity entity = (HiLinkDeviceEntity) serializableExtra;
                    String entityMac = "";
                    DeviceInfoEntity entityInfo = entity.getDeviceInfo();
                    if (entityInfo != null) {
                        entityMac = DeviceFilterUtil.formatMac(entityInfo.getMac());
                        presenter.softwareVersion = entityInfo.getSoftwareVersion();
                        presenter.firmwareVersion = entityInfo.getFirmwareVersion();
                    }
                    entity.toString();
                    invokeStringUtil("fuzzyData", presenter.deviceInfo.getMac());
                    invokeStringUtil("fuzzyData", entityMac);
                    if (!TextUtils.isEmpty(entity.getDeviceId()) && !TextUtils.isEmpty(entityMac)
                            && entityMac.equalsIgnoreCase(DeviceFilterUtil.formatMac(presenter.deviceInfo.getMac()))) {
                        Object[] addArgs = {"doDeviceAddCallback register success, registered device add "};
                        Logger.recordLog(TAG, Logger.join(addArgs, "|"));
                        Logger.printInfo(TAG, addArgs);
                        if (entity.getDeviceId() != null) {
                            presenter.deviceInfo.setDeviceId(entity.getDeviceId());
                            presenter.mAddDeviceId = entity.getDeviceId();
                            presenter.mHandler.sendEmptyMessage(6);
                        }
                    }
                }
                return;
            }
            // A bind failure for the current id is forwarded as message 10 with its result code;
            // failures for other ids are ignored.
            case 20: {
                if (!(message.obj instanceof Intent)) {
                    Logger.printLog(true, TAG, "doBindDeviceFailedCallback parameter error");
                    return;
                }
                Serializable serializableExtra = new SafeIntent((Intent) message.obj).getSerializableExtra("entity_key");
                if (!(serializableExtra instanceof HiLinkDeviceEntity)) {
                    Logger.printLog(true, TAG, "doBindDeviceFailedCallback serializableExtra is not device");
                    return;
                }
                HiLinkDeviceEntity entity = (HiLinkDeviceEntity) serializableExtra;
                if (!TextUtils.isEmpty(presenter.mAddDeviceId) && presenter.mAddDeviceId.equals(entity.getDeviceId())) {
                    Object[] resultArgs = {"doBindDeviceFailedCallback result ", entity.getResultCode()};
                    Logger.recordLog(TAG, Logger.join(resultArgs, "|"));
                    Logger.printInfo(TAG, resultArgs);
                    presenter.mHandler.obtainMessage(10, entity.getResultCode()).sendToTarget();
                }
                return;
            }
            // Room step: a null room name fails through message 23, an existing room (id other
            // than -1) is used through message 22, and otherwise the recommended room is created
            // in the current home with CreateRoomCallback2.
            case 8: {
                String roomName = presenter.mDeviceRoomName;
                if (roomName == null) {
                    Logger.printLog(true, TAG, "createRoom mDeviceRoomName is null");
                    presenter.mHandler.sendEmptyMessage(23);
                    return;
                }
                long roomId = RoomUtils.getRoomIdByName(roomName);
                if (roomId != -1L) {
                    Object[] roomArgs = {"createRoom room already created, mDeviceRoomName: ", presenter.mDeviceRoomName};
                    Logger.recordLog(TAG, Logger.join(roomArgs, "|"));
                    Logger.printInfo(TAG, roomArgs);
                    presenter.mRoomId = String.valueOf(roomId);
                    presenter.mHandler.sendEmptyMessage(22);
                    return;
                }
                DeviceFacade deviceFacade = DeviceFacade.getInstance();
                String newRoomName = presenter.mDeviceRoomName;
                CreateRoomCallback2 createRoomCallback = new CreateRoomCallback2(presenter);
                CommControl cloudDeviceService = CommControl.getInstance();
                deviceFacade.currentHomeId = DataBaseApi.getCurrentHomeId();
                cloudDeviceService.createRoom(deviceFacade.currentHomeId, RoomUtils.getRecommendRoomInfo(newRoomName),
                        createRoomCallback, 3);
                return;
            }
            // A non-entity obj still finishes the flow, with finishAddDevice taking the
            // result-intent path.
            case 18: {
                Object obj = message.obj;
                if (obj instanceof HiLinkDeviceEntity) {
                    presenter.finishAddDevice((HiLinkDeviceEntity) obj);
                    return;
                }
                presenter.finishAddDevice(null);
                return;
            }
            // Moves only the added device, as a one-element list, to mRoomId; SetLocationCallback
            // receives the answer.
            case 22:
                DeviceFacade.getInstance().modifyDeviceLocation(Arrays.asList(new String[]{presenter.mAddDeviceId}),
                        presenter.mRoomId, new SetLocationCallback(presenter));
                return;
            // Room creation failed: the room is shown as not set, the finish step runs anyway
            // through message 3, the failure is reported with the add-to-home text and a cloud
            // device refresh is requested.
            case 23: {
                Object[] failArgs = {"createRoomFailed enter"};
                Logger.recordLog(TAG, Logger.join(failArgs, "|"));
                Logger.printInfo(TAG, failArgs);
                presenter.isModifyNameFailed = true;
                presenter.mHandler.sendEmptyMessage(3);
                Context context = presenter.mContext;
                presenter.reportAddDeviceResult(context, presenter.deviceInfo, context.getString(R.string.addtohomecode));
                EventBus.post(new EventBus.Event2("get_devices_from_cloud"));
                return;
            }
            default:
                Logger.printLog(true, TAG, "msgClassFourthLevel unknown message: ", message.what);
                return;
        }
    }

    // Decodes the embedded byte sequence into the label written to the constructor's debug log.
    private static String decodeLabel() {
        // Builds 16 bytes: the first is 32, and each later one is the previous value minus the
        // next input byte plus 11, reading ENCODED_LABEL from index 4; the loop stops once
        // position 15 is written, before reading past index 18.
        byte[] encoded = ENCODED_LABEL;
        byte[] bArr = new byte[16];
        int value = 32;
        int index = 4;
        int position = -1;
        decode:
        {
            byte b;
            if (encoded == null) {
                b = 15;
            } else {
                position++;
                bArr[position] = (byte) value;
                if (position == 15) {
                    break decode;
                }
                b = encoded[index];
            }
            while (true) {
                value = value + -b + 11;
                index++;
                position++;
                bArr[position] = (byte) value;
                if (position == 15) {
                    break;
                }
                b = encoded[index];
            }
        }
        // The String(byte[], int) constructor turns each byte into one char with the given high
        // byte 0, so the label has exactly 16 chars.
        return new String(bArr, 0);
    }

    // Calls a static String method on a helper class that is resolved at runtime.
    private static Object invokeStringUtil(String methodName, String value) {
        try {
            return ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod(methodName, String.class)
                    .invoke(null, value);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Casting to the inferred type lets a checked throwable leave without a throws clause; it
     * never returns, and the RuntimeException return type only lets callers write throw
     * sneakyThrow(...) so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
