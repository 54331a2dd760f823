/*
 * Routes messages posted to an Android handler into the device-add flow of the main activity:
 * showing unconfigured-router dialogs, starting router or MBB configuration, logging in to
 * configured routers and updating the home MBB card. HandleProcess holds the activity and two
 * helpers and builds one MessageHandler that keeps a back-reference to it, so each branch reads
 * activityHelper and dialogHelper when a message is handled rather than when the handler is built.
 * handleMessage dispatches on msg.what, checks the payload type and the helpers for null, then
 * hands off to the helpers, the MbbDeviceHelper singleton and values read from DataBaseApi such as
 * the connect type.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.commoversea.ui.OverseaMainActivity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceSwitchWlanLoadingActivity;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

public class HandleProcess {
    /**
     * Log tag shared by the outer class, the nested handler and its anonymous callback, which
     * refers to it as HandleProcess.TAG.
     */
    static final String TAG = HandleProcess.class.getSimpleName();

    /**
     * Entry helper used for configuration and login; the handler reads it through its
     * back-reference, and most branches that need it return early when it is null.
     */
    private DeviceAddEntryHelper activityHelper;

    /**
     * Helper that shows the unconfigured-router dialog; the second argument it receives is 1 or 2,
     * depending on which branch of handleMessage is taken.
     */
    private OverseaMainActivityHelper dialogHelper;

    private OverseaMainActivity activity;

    /**
     * Assigns the three collaborators first and only then builds the handler, so the handler's
     * back-reference points at a fully populated instance.
     */
    public HandleProcess(
            OverseaMainActivity activity, DeviceAddEntryHelper activityHelper,
            OverseaMainActivityHelper dialogHelper) {
        this.activity = activity;
        this.activityHelper = activityHelper;
        this.dialogHelper = dialogHelper;
        // The handler keeps this instance so that replacing activityHelper or dialogHelper later
        // is seen by every message handled afterwards.
        this.messageHandler = new MessageHandler(this.activity, this);
    }

    /**
     * Public so callers can post messages to it; assigned once, in the constructor.
     */
    public MessageHandler messageHandler;

    /**
     * Runs on whatever thread the handler is bound to and turns each message code into one action;
     * codes other than 8, 9, 17, 84, 85, 92 and 93 are ignored without logging beyond the first
     * entry.
     */
    public static final class MessageHandler extends SafeHandler<OverseaMainActivity> {
        private HandleProcess handleProcess;

        /**
         * Only reached through the public two-argument constructor, which then sets the
         * back-reference.
         */
        private MessageHandler(OverseaMainActivity owner) {
            super(owner);
        }

        public MessageHandler(OverseaMainActivity overseaMainActivity, HandleProcess handleProcess) {
            this(overseaMainActivity);
            this.handleProcess = handleProcess;
        }

        @Override
        public final void handleMessage(OverseaMainActivity overseaMainActivity, Message msg) {
            OverseaMainActivity activity = overseaMainActivity;
            // The owner passed in by SafeHandler can be null, so nothing is done and only a log
            // line is written in that case.
            if (activity == null || msg == null) {
                Logger.printLog(true, TAG, "handleMessage: return with null");
                return;
            }
            Object[] messageLog = {"handleMessage: message = ", msg.what};
            Logger.writeLog(TAG, Logger.joinArgs(messageLog, "|"));
            Logger.writeLogFile(TAG, messageLog);
            int i = msg.what;
            // Code 8 expects an AddDeviceInfo payload; any other payload type falls through to the
            // log at the end of this block.
            if (i == 8) {
                if ((msg.obj instanceof AddDeviceInfo)) {
                    AddDeviceInfo addDeviceInfo = (AddDeviceInfo) msg.obj;
                    String sourceType = addDeviceInfo.getSourceType();
                    String ssid = addDeviceInfo.getSsid();
                    // the ssid is masked before it is logged
                    Object fuzzySsid;
                    try {
                        // Resolves a class through ClassResolver and invokes its static method
                        // fuzzyData(String) by reflection, passing null as the receiver because
                        // the method is static; the result is only used for logging.
                        fuzzySsid = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, ssid);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown inside the target in
                        // InvocationTargetException, so the cause is unwrapped and rethrown as is;
                        // when there is no cause, the reflection failure itself, such as a missing
                        // method, is rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    Object[] ssidLog = {" ssid ", fuzzySsid, ", sourceType ", sourceType};
                    Logger.writeLog(TAG, Logger.joinArgs(ssidLog, "|"));
                    Logger.writeLogFile(TAG, ssidLog);
                    // Only these three source types lead to a dialog; for any other source type
                    // the method returns silently at the end of this block.
                    if ("unconfig_router".equals(sourceType)
                            || "wifiap".equals(sourceType)
                            || "inbox_router".equals(sourceType)) {
                        // Both the location switch and the location permission are required; if
                        // either is missing the else branch below keeps only the unconfig_router
                        // case.
                        if (LocationUtils.isLocationSwitchOn(activity, null) && PermissionUtils.getInstance().hasLocationPermission()) {
                            String deviceType = addDeviceInfo.getDeviceTypeId();
                            // A PLC device type gets the dialog in mode 1 at once, without the
                            // current-SSID comparison that the router branch below performs.
                            if (DeviceInfoFactory2.isPlcDeviceType(deviceType)) {
                                Object[] childRouterLog = {"isChildRouter dialog show"};
                                Logger.writeLog(TAG, Logger.joinArgs(childRouterLog, "|"));
                                Logger.writeLogFile(TAG, childRouterLog);
                                if (this.handleProcess != null && this.handleProcess.dialogHelper != null) {
                                    this.handleProcess.dialogHelper.showUnconfiguredRouterDialog(addDeviceInfo, 1);
                                }
                            } else if (TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "001")
                                    || TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "061")
                                    || DeviceUtils.isHuaweiRepeter(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId())
                                    && !TextUtils.equals(addDeviceInfo.getSourceType(), "coap")) {
                                Object[] routerDialogLog = {"handleShowRouterDialog"};
                                Logger.writeLog(TAG, Logger.joinArgs(routerDialogLog, "|"));
                                Logger.writeLogFile(TAG, routerDialogLog);
                                // Null checks are repeated here because this path reads both
                                // helpers and returns early, unlike the PLC branch above, which
                                // simply skips the dialog.
                                if (this.handleProcess == null) {
                                    Logger.printLog(true, TAG, "handleShowRouterDialog mHandleProcess is null");
                                    return;
                                }
                                DeviceAddEntryHelper dialogBaseHelper = this.handleProcess.activityHelper;
                                OverseaMainActivityHelper overseaDialogHelper = this.handleProcess.dialogHelper;
                                if (dialogBaseHelper == null || overseaDialogHelper == null) {
                                    Logger.printLog(true, TAG, "handleShowRouterDialog baseHelper or dialogHelper is null");
                                    return;
                                }
                                Logger.printLog(true, TAG, "handleShowRouterDialog, productId:", addDeviceInfo.getProductId());
                                // When the phone is already on the network whose SSID was scanned,
                                // no dialog is shown at all.
                                if (dialogBaseHelper.isCurrentSsidSameWithScannedSsid(addDeviceInfo)) {
                                    return;
                                }
                                // The dialog mode follows the source type: inbox_router uses mode
                                // 1, while unconfig_router and wifiap use mode 2; for example,
                                // type 001 found as wifiap shows mode 2.
                                if (TextUtils.equals(addDeviceInfo.getSourceType(), "inbox_router")) {
                                    Object[] inboxLog = {"find by inbox"};
                                    Logger.writeLog(TAG, Logger.joinArgs(inboxLog, "|"));
                                    Logger.writeLogFile(TAG, inboxLog);
                                    overseaDialogHelper.showUnconfiguredRouterDialog(addDeviceInfo, 1);
                                } else {
                                    Object[] othersLog = {"find by others"};
                                    Logger.writeLog(TAG, Logger.joinArgs(othersLog, "|"));
                                    Logger.writeLogFile(TAG, othersLog);
                                    overseaDialogHelper.showUnconfiguredRouterDialog(addDeviceInfo, 2);
                                }
                            } else {
                                // Neither outcome of this else branch shows a dialog; the repeater
                                // check only decides which message is logged before returning.
                                if (DeviceUtils.isHuaweiRepeter(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId())
                                        && TextUtils.equals(sourceType, "coap") && DataBaseApi.getConnectType() != 1) {
                                    Object[] repeaterLog = {"wifi Repeater, scan type is coap, return "};
                                    Logger.writeLog(TAG, Logger.joinArgs(repeaterLog, "|"));
                                    Logger.writeLogFile(TAG, repeaterLog);
                                    return;
                                }
                                Logger.printLog(true, TAG, "handleShowAutoScanDialog other type");
                            }
                        } else {
                            Object[] locationLog = {"location switch is off or no location permission"};
                            Logger.writeLog(TAG, Logger.joinArgs(locationLog, "|"));
                            Logger.writeLogFile(TAG, locationLog);
                            // Without location access only unconfig_router still shows the dialog,
                            // in mode 2; wifiap and inbox_router results are dropped.
                            if (TextUtils.equals(addDeviceInfo.getSourceType(), "unconfig_router")) {
                                this.handleProcess.dialogHelper.showUnconfiguredRouterDialog(addDeviceInfo, 2);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                // The first argument to printLog is false here, unlike the other calls in this
                // method.
                Logger.printLog(false, TAG, "msg obj type is not AddDeviceInfo");
                return;
            } else if (i != 9) {
                if (i != 17) {
                    if (i != 84) {
                        if (i == 85) {
                            // Code 85 needs both the back-reference and activityHelper; if either
                            // is null nothing happens and nothing is logged.
                            if (!(this.handleProcess == null || this.handleProcess.activityHelper == null)) {
                                DeviceAddEntryHelper addActivityHelper = this.handleProcess.activityHelper;
                                Object[] wifiLoadingLog = {"handleWifiLoadingToHiLinkGuide"};
                                Logger.writeLog(TAG, Logger.joinArgs(wifiLoadingLog, "|"));
                                Logger.writeLogFile(TAG, wifiLoadingLog);
                                // The show-card flag is set before configConnectRouter is called,
                                // the same order used by the home-router branch of code 92 when
                                // connectType is 2.
                                HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(true);
                                MbbDeviceHelper.getInstance().configConnectRouter(addActivityHelper.activity);
                            }
                            return;
                        } else if (i == 92) {
                            // Code 92 expects a HiLinkDeviceEntity; a different payload reaches
                            // the abnormal-message log below, while an entity without device info
                            // returns silently.
                            if (msg != null && (msg.obj instanceof HiLinkDeviceEntity)) {
                                HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) msg.obj;
                                DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
                                if (deviceInfo != null) {
                                    // Outdoor CPE devices are picked out by device id before any
                                    // type-id routing, so they never reach the home or MBB
                                    // branches.
                                    if (DeviceInfoUtils.isOutdoorCpe(hiLinkDeviceEntity.getDeviceId())) {
                                        if (this.handleProcess != null && this.handleProcess.activityHelper != null && hiLinkDeviceEntity != null) {
                                            String status = hiLinkDeviceEntity.getStatus();
                                            Object[] outdoorCpeLog = {"handleOutdoorCpeClickEvent, productId",
                                                    hiLinkDeviceEntity.getProdId(), " status:", status};
                                            Logger.writeLog(TAG, Logger.joinArgs(outdoorCpeLog, "|"));
                                            Logger.writeLogFile(TAG, outdoorCpeLog);
                                            // Only the exact status "un_configured" starts
                                            // configuration; any other status, including null,
                                            // goes on to the login path below.
                                            if (TextUtils.equals(status, "un_configured")) {
                                                DeviceAddEntryHelper addEntryHelper = this.handleProcess.activityHelper;
                                                MbbDeviceHelper.getInstance().startMbbDeviceConfigure(addEntryHelper.activity);
                                                return;
                                            }
                                            DeviceAddEntryHelper addEntryHelper2 = this.handleProcess.activityHelper;
                                            Object[] entryHelperLog = {"loginConfiguredOutdoorCpe"};
                                            // These two log entries are written under the tags of
                                            // DeviceAddEntryHelper and MbbDeviceHelper, so they
                                            // appear alongside those classes' own log lines.
                                            Logger.writeLog(DeviceAddEntryHelper.TAG, Logger.joinArgs(entryHelperLog, "|"));
                                            Logger.writeLogFile(DeviceAddEntryHelper.TAG, entryHelperLog);
                                            MbbDeviceHelper mbbDeviceHelper = MbbDeviceHelper.getInstance();
                                            OverseaMainActivity overseaMainActivity2 = addEntryHelper2.activity;
                                            Object[] mbbHelperLog = {"loginConfiguredOutdoorCpe"};
                                            Logger.writeLog(MbbDeviceHelper.TAG, Logger.joinArgs(mbbHelperLog, "|"));
                                            Logger.writeLogFile(MbbDeviceHelper.TAG, mbbHelperLog);
                                            // Holding guideLock makes the null check, the lazy
                                            // creation and the moveToAddRouterLogin call one step
                                            // with respect to any other code synchronizing on the
                                            // same lock, so this path creates the guide at most
                                            // once.
                                            synchronized (mbbDeviceHelper.guideLock) {
                                                if (mbbDeviceHelper.hiLinkGuide == null) {
                                                    mbbDeviceHelper.hiLinkGuide = HiLinkGuideManager.create(overseaMainActivity2);
                                                }
                                                mbbDeviceHelper.hiLinkGuide.moveToAddRouterLogin(hiLinkDeviceEntity);
                                            }
                                            return;
                                        }
                                        Logger.printError(true, TAG, "input is null");
                                        return;
                                    }
                                    // From here the device type decides the route: 001 or a
                                    // repeater goes to the home-router branch, 061 to the MBB
                                    // branch, and any other type only logs and returns.
                                    String deviceTypeId = deviceInfo.getDeviceType();
                                    int connectType = DataBaseApi.getConnectType();
                                    Object[] clickEventLog = {"handleHomeMbbClickEvent: connectType: ", Integer.valueOf(connectType),
                                            ", isRegister= ", String.valueOf(RouterHelper2.getRegisterState())};
                                    Logger.writeLog(TAG, Logger.joinArgs(clickEventLog, "|"));
                                    Logger.writeLogFile(TAG, clickEventLog);
                                    boolean isHuaweiRepeater = DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceType(), deviceInfo.getManu());
                                    // For example, type 061 with connectType 4 skips the
                                    // home-router branch, reaches the MBB branch and ends in
                                    // loginConfiguredRouter.
                                    if (!"001".equals(deviceTypeId) && !isHuaweiRepeater) {
                                        if (!"061".equals(deviceTypeId)) {
                                            Logger.printLog(true, TAG, "handleHomeMbbClickEvent: is not Home Mbb");
                                            return;
                                        } else if (this.handleProcess == null) {
                                            Logger.printLog(true, TAG, "handleMbbDevice handler is null");
                                            return;
                                        } else {
                                            DeviceAddEntryHelper mbbHelper = this.handleProcess.activityHelper;
                                            if (mbbHelper == null) {
                                                Logger.printLog(true, TAG, "handleMbbDevice baseHelper is null");
                                                return;
                                            } else if (connectType == 2) {
                                                Object[] mbbConfigureLog = {"Home&&Mbb handleMbbDevice start MBB configure"};
                                                Logger.writeLog(TAG, Logger.joinArgs(mbbConfigureLog, "|"));
                                                Logger.writeLogFile(TAG, mbbConfigureLog);
                                                // Products that the device-list manager recognises
                                                // as MBB finish the 5G CPE scan instead of running
                                                // the entry helper's configure step.
                                                if (com.huawei.hilinkcomp.common.ui.utils.Utils.isMbbFromDeviceListManager(hiLinkDeviceEntity.getProdId())) {
                                                    DeviceConnectHelper.finishScan5gCpe(hiLinkDeviceEntity.getProdId(), mbbHelper.activity);
                                                    return;
                                                } else {
                                                    mbbHelper.startMbbDeviceConfigure();
                                                    return;
                                                }
                                            } else if (connectType != 4) {
                                                Logger.printLog(true, TAG, "Home&&Mbb handleMbbDevice connectType is other type");
                                                return;
                                            } else {
                                                Object[] mbbLoginLog = {"Home&&Mbb handleMbbDevice start login configured Mbb router"};
                                                Logger.writeLog(TAG, Logger.joinArgs(mbbLoginLog, "|"));
                                                Logger.writeLogFile(TAG, mbbLoginLog);
                                                mbbHelper.loginConfiguredRouter(hiLinkDeviceEntity);
                                                return;
                                            }
                                        }
                                    } else if (this.handleProcess == null) {
                                        Logger.printLog(true, TAG, "handleHomeRouter handler is null");
                                        return;
                                    } else {
                                        DeviceAddEntryHelper homeHelper = this.handleProcess.activityHelper;
                                        if (homeHelper == null) {
                                            Logger.printLog(true, TAG, "handleHomeRouter baseHelper is null");
                                            return;
                                        } else if (connectType == 2) {
                                            Object[] homeConfigureLog = {"handleHomeRouter start HOME configure"};
                                            Logger.writeLog(TAG, Logger.joinArgs(homeConfigureLog, "|"));
                                            Logger.writeLogFile(TAG, homeConfigureLog);
                                            HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(true);
                                            MbbDeviceHelper.getInstance().configConnectRouter(homeHelper.activity);
                                            return;
                                        } else if (connectType != 4) {
                                            Logger.printLog(true, TAG, "handleHomeRouter connectType is other type");
                                            return;
                                        } else {
                                            // Only the home-router login initializes
                                            // HomeMbbDeviceControlManager with the entity before
                                            // logging in; the MBB login path calls
                                            // loginConfiguredRouter directly.
                                            HomeMbbDeviceControlManager.homeMbbDeviceManagerInit(hiLinkDeviceEntity);
                                            Object[] homeLoginLog = {"handleHomeRouter start login configured HOME router"};
                                            Logger.writeLog(TAG, Logger.joinArgs(homeLoginLog, "|"));
                                            Logger.writeLogFile(TAG, homeLoginLog);
                                            homeHelper.loginConfiguredRouter(hiLinkDeviceEntity);
                                            return;
                                        }
                                    }
                                } else {
                                    return;
                                }
                            }
                            Logger.printLog(true, TAG, "Home&&Mbb handleHomeMbbClickEvent msg is abnormal");
                            return;
                        } else if (i != 93) {
                            return;
                        } else {
                            // Code 93 forwards the AddDeviceInfo payload and its own source type
                            // to the singleton so it can set the home MBB card info.
                            Object[] createEventLog = {"handleHomeMbbCreateEvent"};
                            Logger.writeLog(TAG, Logger.joinArgs(createEventLog, "|"));
                            Logger.writeLogFile(TAG, createEventLog);
                            if (!(msg.obj instanceof AddDeviceInfo)) {
                                Logger.printLog(true, TAG, "msg obj type is not AddDeviceInfo");
                                return;
                            }
                            AddDeviceInfo deviceInfo2 = (AddDeviceInfo) msg.obj;
                            MbbDeviceHelper.getInstance().trySetHomeMbbCardInfo(deviceInfo2.getSourceType(), deviceInfo2);
                            return;
                        }
                    } else {
                        // Code 84 does nothing without a bundle; Bundle.getBoolean returns false
                        // when the key is missing, so a bundle lacking the flag disables the
                        // custom dialog.
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            boolean isEnableCustomDialog = bundle.getBoolean("isEnableCustomDialog");
                            MbbDeviceHelper.getInstance().showUnconfiguredRouterDialog(this, TAG, isEnableCustomDialog);
                        }
                        return;
                    }
                } else {
                    // Code 17 reacts to a connection change; it reads the same custom-dialog flag
                    // from the bundle as code 84, but acts only in the global region.
                    Object[] connectionLog = {"handleConnectionChanged"};
                    Logger.writeLog(TAG, Logger.joinArgs(connectionLog, "|"));
                    Logger.writeLogFile(TAG, connectionLog);
                    Bundle bundle2 = msg.getData();
                    if (bundle2 != null) {
                        boolean isEnableCustomDialog2 = bundle2.getBoolean("isEnableCustomDialog");
                        MbbDeviceHelper mbbDeviceHelper = MbbDeviceHelper.getInstance();
                        if (!CustCommUtil.isGlobalRegion()) {
                            Logger.printLog(true, TAG, "not oversea common region");
                            return;
                        }
                        int connectType = DataBaseApi.getConnectType();
                        Object[] connectTypeLog = {"connectType: ", connectType, ", isRegister: ",
                                RouterHelper2.getRegisterState(), ", canShowDialog: ", isEnableCustomDialog2};
                        Logger.writeLog(TAG, Logger.joinArgs(connectTypeLog, "|"));
                        Logger.writeLogFile(TAG, connectTypeLog);
                        // connectType 2 may show the unconfigured-router dialog, 4 refreshes the
                        // stored home MBB device info, and any other value only logs.
                        if (connectType != 2) {
                            if (connectType == 4) {
                                // The device info is built by MbbDeviceHelper itself rather than
                                // taken from the message; when it cannot be built, nothing is
                                // updated.
                                AddDeviceInfo homeMbbInfo = MbbDeviceHelper.createDeviceInfo();
                                if (homeMbbInfo == null) {
                                    Logger.printLog(true, MbbDeviceHelper.TAG,
                                            "setHomeMbbDeviceInfo getDeviceInfo addDeviceInfo is null!");
                                    return;
                                }
                                if (DeviceUtils.isHomeOrMbbOrRepeaterDevice(homeMbbInfo.getDeviceTypeId(),
                                        homeMbbInfo.getFactoryId())) {
                                    // The status string "online_oversea" and the SSID are stored,
                                    // and the callback holds the same MbbDeviceHelper instance
                                    // used above.
                                    HomeMbbDeviceControlManager.setHomeMbbDeviceInfo("online_oversea",
                                            homeMbbInfo.getSsid(), new MbbDeviceHelper.HomeMbbDeviceInfoCallback(mbbDeviceHelper), false);
                                    return;
                                }
                                Logger.printLog(true, MbbDeviceHelper.TAG, "Home&&Mbb setHomeMbbDeviceInfo is not Home Mbb");
                                return;
                            }
                            Logger.printLog(true, MbbDeviceHelper.TAG, "connectType is other type");
                        } else {
                            ActivityStackManager.getInstance();
                            boolean isContainLoadingActivity = ActivityStackManager.isStackContainActivity(
                                    AddDeviceSwitchWlanLoadingActivity.class.getName());
                            boolean isContainGuideActivity = ActivityStackManager.isStackContainActivity(
                                    "com.huawei.smarthome.hilink.activity.DiagnoseGuideActivity");
                            // The dialog is suppressed while either the WLAN-switch loading
                            // activity or the diagnose guide activity is in the activity stack.
                            if (!isContainLoadingActivity && !isContainGuideActivity) {
                                String hiLinkGuiding = DataBaseApi.getInternalStorage("is_hilink_guiding");
                                String afterGuideToAdd = DataBaseApi.getInternalStorage("is_after_hilink_guide_to_add");
                                // Both storage flags must differ from the string "true"; a null or
                                // missing value counts as not set, so the dialog is shown.
                                if (!TextUtils.equals(hiLinkGuiding, "true")
                                        && !TextUtils.equals(afterGuideToAdd, "true")) {
                                    MbbDeviceHelper.showUnconfiguredRouterDialog(this, MbbDeviceHelper.TAG, isEnableCustomDialog2);
                                    return;
                                }
                                Object[] guideStateLog = {"hiLinkGuiding = ", hiLinkGuiding, " afterGuideToAdd = ",
                                        afterGuideToAdd};
                                Logger.writeLog(MbbDeviceHelper.TAG, Logger.joinArgs(guideStateLog, "|"));
                                Logger.writeLogFile(MbbDeviceHelper.TAG, guideStateLog);
                                return;
                            }
                            Logger.printLog(true, MbbDeviceHelper.TAG, "isContainLoadingActivity = ", isContainLoadingActivity,
                                    " isContainGuideActivity = ", isContainGuideActivity);
                        }
                        return;
                    }
                    return;
                }
            } else if (!LocationUtils.isLocationSwitchOn(activity, null) || !PermissionUtils.getInstance().hasLocationPermission()) {
                Logger.printLog(true, TAG, "location switch is off or no location permission");
                return;
            } else if (this.handleProcess == null) {
                Logger.printLog(true, TAG, "handleShowNewRouterDialog handler is null");
                return;
            } else if (this.handleProcess.dialogHelper == null) {
                Logger.printLog(true, TAG, "mDialogHelper is null");
            } else {
                DeviceAddEntryHelper addEntryHelper3 = this.handleProcess.activityHelper;
                if (addEntryHelper3 == null) {
                    Logger.printLog(true, TAG, "mActivityHelper is null");
                    return;
                } else if (!(msg.obj instanceof AddDeviceInfo)) {
                    Logger.printLog(true, TAG, "msg.obj is error");
                    return;
                } else {
                    AddDeviceInfo deviceInfoMH = (AddDeviceInfo) msg.obj;
                    // An outdoor CPE device shows the unconfigured-router dialog in mode 2 without
                    // the network and guide checks below.
                    if (DeviceInfoUtils.isOutdoorCpe(deviceInfoMH.getDeviceId())) {
                        this.handleProcess.dialogHelper.showUnconfiguredRouterDialog(deviceInfoMH, 2);
                        return;
                    }
                    boolean isAfterGuide = addEntryHelper3.checkIfAfterHiLinkGuideToAdd();
                    int networkType = DataBaseApi.getNetworkType();
                    Object[] newRouterLog = {"handleShowNewRouterDialog isAfterGuide: ", Boolean.valueOf(isAfterGuide),
                            ", networkType: ", Integer.valueOf(networkType)};
                    Logger.writeLog(TAG, Logger.joinArgs(newRouterLog, "|"));
                    Logger.writeLogFile(TAG, newRouterLog);
                    // Work is done only when the network type is 0, the user has not just come
                    // from the guide-to-add flow and the current Wi-Fi is a HiLink network; every
                    // other combination returns after logging.
                    if (networkType == 0 && !isAfterGuide) {
                        if (HomeMbbDeviceControlManager.isHiLinkWifiConnected()) {
                            String ssid = deviceInfoMH.getSsid();
                            String status = HomeMbbDeviceControlManager.getStatusAfterHomeMbbConfigured();
                            // The callback ignores resultCode and resultMsg, so the
                            // change_to_home_fragment event is posted whether or not storing the
                            // device info succeeded.
                            HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(status, ssid, new ResultCallback20<Void>() {
                                @Override
                                public final void onResult(int resultCode, String resultMsg, @Nullable Void deviceInfo2) {
                                    Object[] showUnbindLog = {"handleShowNewRouterDialog show unbind"};
                                    Logger.writeLog(HandleProcess.TAG, Logger.joinArgs(showUnbindLog, "|"));
                                    Logger.writeLogFile(HandleProcess.TAG, showUnbindLog);
                                    EventBus.post(new EventBus.Event2("change_to_home_fragment"));
                                }
                            }, false);
                            return;
                        }
                        Logger.printLog(true, TAG, "handleShowNewRouterDialog is not HiLink wifi");
                        return;
                    }
                    return;
                }
            }
        }

        /**
         * Rethrows any throwable unchanged, without wrapping it.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Type erasure makes the cast to T unchecked and free at run time, so the original
            // object is thrown and checked exceptions escape without being declared; the
            // RuntimeException return type lets callers write throw rethrow(e), which tells the
            // compiler that path ends, although no value is ever returned.
            throw (T) thrown;
        }
    }
}
