/*
 * Turns app broadcasts into home-screen actions. deviceStatusReceiver passes each intent with a
 * non-null action to handleReceive, which switches on the action string to show toasts, post
 * red-dot events, open offline or relogin dialogs, move the pager, or start a device history log
 * dump. The dump starts paged cloud queries on worker threads. Each successful page goes through
 * printProfile, which appends it to one log file under LOCK, and the shared pendingProfileCount
 * decides when the end broadcast is sent. Dialog requests that arrive while a DeviceDialogManager
 * dialog is showing are queued as Handler messages instead, and separate receivers handle account
 * changes, foreground overlay requests and duplicate logins.
 */
package cafebabe;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.adapter.MyFragmentPagerAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceOfflineEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.login.receiver.WifiStateReceiver;
import com.huawei.smarthome.view.MyHomeViewPager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Groups broadcast receivers whose callbacks rely on the activity, dialog manager and presenter
 * given to the constructor; the two anonymous receivers are created with each instance, while the
 * static nested receivers hold their own references.
 */
public class HomeEventHandler {
    /**
     * 日志TAG
     */
    public static final String TAG = HomeEventHandler.class.getSimpleName();

    /**
     * Static, so it is shared by every instance; it serializes appends to the profile log file
     * from printProfile calls that run on different callback threads.
     */
    private static final Object LOCK = new Object();

    /**
     * 界面
     */
    public MainActivity activity;

    /**
     * Supplies currentDialog, the activity used to build dialogs, the deferred-message queue and
     * the deviceTypeId/deviceSn fields written on device registration.
     */
    private DeviceDialogManager dialogController;

    /**
     * Asked to check device versions again once an upgrade download reports result 6.
     */
    private HomeMainPresenter cardController;

    /**
     * homehandler
     */
    public Handler mHandler;

    /**
     * Same object as activity, set in the constructor; used for the download-error toast and the
     * debug check in the profile dump.
     */
    public Context mContext;

    /**
     * Count of profile pages printed in the current dump, shared by all page callbacks; it is
     * reset when a dump starts and incremented under synchronized(this), and the end broadcast
     * goes out once it reaches 6, for example 3 services times 2 pages without a bridge.
     */
    int pendingProfileCount = 0;

    public WifiStateReceiver wifiStateReceiver;

    public ForegroundAddReceiver foregroundAddReceiver;

    public DuplicateLoginReceiver duplicateLoginReceiver;

    /**
     * receiver for device, upgrade and profile log events
     */
    public BroadcastReceiver deviceStatusReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            // A null intent or action is logged and dropped here, so handleReceive is only called
            // with a non-null action.
            if (intent == null || intent.getAction() == null) {
                Logger.printLog(true, TAG, "mEventReceiver onReceive()-- getAction() 0r intent is null");
                return;
            }
            HomeEventHandler.this.handleReceive(intent);
        }
    };

    /**
     * 账号变化广播接收器
     */
    public BroadcastReceiver accountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The region check runs first, so outside the overseas cloud region even the null
            // checks are skipped and nothing happens.
            if (!CustCommUtil.isOverseaCloudRegion()) {
                Logger.printLog(true, TAG, "not oversea cloud region return");
                return;
            }
            if (context == null || intent == null) {
                Logger.printLog(true, TAG, "accountReceiver context or intent is null");
                return;
            }
            // Account events are ignored unless the HMS account app is installed on the device.
            if (!HmsAccountManager.isHuaweiAccountInstalled(context)) {
                Logger.printLog(true, TAG, "hms not installed, return");
                return;
            }
            // SafeIntent wraps the raw intent, and the action and extras below are read through
            // it.
            SafeIntent safeIntent = new SafeIntent(intent);
            String action = safeIntent.getAction();
            // Account removal is handed to handleAccountLoggedOut, and no further action is
            // checked.
            if (TextUtils.equals(action, "com.huawei.hwid.ACTION_REMOVE_ACCOUNT")) {
                HmsAccountManager.handleAccountLoggedOut();
                return;
            }
            if (TextUtils.equals(action, "com.huawei.hwid.ACTION_HEAD_PIC_CHANGE")) {
                // Both flags default to false, so a head-picture broadcast without these extras is
                // only logged and triggers no login.
                boolean isHeadChange = safeIntent.getBooleanExtra("headPicChange", false);
                boolean isNameChange = safeIntent.getBooleanExtra("nickNameChange", false);
                Object[] logArgs = {"nickname or head image has been modified, isHeadChange: ",
                        isHeadChange, ", isNameChange: ", isNameChange};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.info(TAG, logArgs);
                // A fresh HMS login runs only when at least one of the avatar or nickname flags is
                // true.
                if (isHeadChange || isNameChange) {
                    HmsAccountManager.loginHmsIfInstalled();
                }
                return;
            }
            Logger.printLog(true, TAG, "other conditions");
        }
    };

    private void handleReceive(Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // Actions not listed fall through to default and are ignored.
        switch (action) {
            case "ACTION_DEVICE_UPGRADE_STATUS_WRAPPER": {
                // The defaults 1 and -1 match none of the checked values 2, 6 or 1006, so a
                // broadcast without extras only logs.
                int result = intent.getIntExtra("result", 1);
                int state = intent.getIntExtra("state", -1);

                // Shows a toast when the download failed.
                if (state == 1006) {
                    ToastUtil.showSafeToast(mContext,
                            mContext.getString(com.huawei.smarthome.R.string.app_code_status_download_error));
                }
                Logger.printLog(true, TAG, "---- ACTION_DEVICE_UPGRADE_STATUS_WRAPPER: result = ", result);
                // Result 2 posts the red-dot event on HomeEventBus, result 6 makes the presenter
                // rerun its device version check, and any other result is only logged.
                if (result == 2) {
                    Logger.printLog(true, TAG, "---- RESULT_AUTO_CHECK_NEW_VERSION_SUCCESS ");
                    // Displays the red dot.
                    HomeEventBus.post(new HomeEventBus.Event2("action_show_reddot"));
                } else if (result == 6) {

                    // Checks for firmware upgrade after the download is complete.
                    Logger.printLog(true, TAG, "---- RESULT_DOWNLOAD_FILE_SUCCESS ");
                    cardController.autoCheckDeviceVersion();
                } else {
                    Logger.printLog(true, TAG, "other result ");
                }
                break;
            }
            case "ACTION_DEVICE_CONTROL_JUMP_VMALL": {
                Logger.printLog(true, TAG, "Receiver action is jump to vmall");
                // Page index 1 is selected without animation, and only when the activity, its
                // pager adapter and its view pager all exist.
                if (activity != null) {
                    if (activity.pagerAdapter != null && activity.viewPager != null) {
                        activity.viewPager.setCurrentItem(1, false);
                    }
                }
                break;
            }
            case "action_device_register_success": {
                Logger.printLog(true, TAG, "device register success, set Cust dialog enabled");
                // Stores the scanned device's type id and serial on the dialog manager; a missing
                // extra stores null.
                dialogController.deviceTypeId = intent.getStringExtra("scan_add_deviceTypeId");
                dialogController.deviceSn = intent.getStringExtra("scan_add_devicesn");
                break;
            }

            // Gets the real-time offline status of the device to match the attribute.
            case "ACTION_DEVICE_CONTROL_STATUS_OFFLINE": {
                if (intent == null) {
                    return;
                }
                DeviceOfflineEntity deviceOfflineEntity = new DeviceOfflineEntity();
                deviceOfflineEntity.setDeviceName(intent.getStringExtra("DEVICE_NAME"));

                // DEVICE_ID is passed through AesCryptUtils.aesDecrypt before use; a missing id
                // stays null and decryption is not called.
                String deviceId = intent.getStringExtra("DEVICE_ID");
                if (deviceId != null) {
                    deviceId = AesCryptUtils.aesDecrypt(deviceId);
                    deviceOfflineEntity.setDeviceId(deviceId);
                } else {
                    deviceOfflineEntity.setDeviceId(null);
                }
                deviceOfflineEntity.setProductId(intent.getStringExtra("PROD_ID"));
                deviceOfflineEntity.setDeviceHelp(intent.getStringExtra("DEVICE_HELP"));
                deviceOfflineEntity.setDeviceOnlineUrl(intent.getStringExtra("DEVICE_ICON_ONLINE"));
                deviceOfflineEntity.setDeviceOfflineUrl(intent.getStringExtra("DEVICE_ICON_OFFLINE"));
                deviceOfflineEntity.setDeviceType(intent.getStringExtra("DEVICE_TYPE"));
                // Copies every field of the offline entity onto the activity's public fields,
                // replacing any values from an earlier offline broadcast.
                activity.mDevName = deviceOfflineEntity.getDeviceName();
                activity.mDevId = deviceOfflineEntity.getDeviceId();
                activity.mProId = deviceOfflineEntity.getProductId();
                activity.helpDesc = deviceOfflineEntity.getDeviceHelp();
                activity.deviceIcon = deviceOfflineEntity.getDeviceOnlineUrl();
                activity.deviceIcon1 = deviceOfflineEntity.getDeviceOfflineUrl();
                activity.mDevType = deviceOfflineEntity.getDeviceType();
                // Calls the static fuzzyData method, found by reflection on the class that
                // ClassResolver returns, with the device id and discards its result; a reflective
                // failure is unwrapped to its cause and rethrown unchecked.
                try {
                    // The class holding fuzzyData is resolved at runtime.
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                            .invoke(null, new Object[] {deviceOfflineEntity.getDeviceId()});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                // While another dialog is showing, the request is queued as Handler message 16
                // carrying the entity and shown later; with no handler it is dropped, and
                // otherwise the dialog is shown at once.
                if (dialogController.currentDialog != null && dialogController.currentDialog.isShowing()) {
                    if (mHandler != null) {
                        dialogController.queueDeferredDialogMsg(mHandler.obtainMessage(16, deviceOfflineEntity));
                    }
                } else {
                    showOfflineDialogFromControl(deviceOfflineEntity);
                }
                break;
            }
            case "action_log_print_profile_start":
            case "action_log_print_profile_bridge_start": {
                // Capacity 3 matches the three service templates added below.
                final List<GetDeviceHistoryDataEntity> statusList = new ArrayList<>(3);
                String prodid = intent.getStringExtra("prodid");

                // The bridge action does everything the plain one does and also queries the bridge
                // device's history.
                final boolean supportBridge = "action_log_print_profile_bridge_start".equals(action);
                // The query window runs from 7 days before now (offset -7) to now (offset 0), as
                // computed by DateUtils4.
                final String stratTime = DateUtils4.getUtcDateAfterDays(-7);
                final String endTime = DateUtils4.getUtcDateAfterDays(0);

                // The three templates differ only in serviceId; the per-page requests below copy
                // their page size, service id and time window but replace pageNo with the loop
                // index.
                GetDeviceHistoryDataEntity getDeviceHistoryDataEntity = new GetDeviceHistoryDataEntity();
                getDeviceHistoryDataEntity.setStartTime(stratTime);
                getDeviceHistoryDataEntity.setEndTime(endTime);
                getDeviceHistoryDataEntity.setPageNo(1);
                getDeviceHistoryDataEntity.setPageSize(40);
                getDeviceHistoryDataEntity.setServiceId("faultDetection");

                GetDeviceHistoryDataEntity getDeviceHistoryDataEntity2 = new GetDeviceHistoryDataEntity();
                getDeviceHistoryDataEntity2.setStartTime(stratTime);
                getDeviceHistoryDataEntity2.setEndTime(endTime);
                getDeviceHistoryDataEntity2.setPageNo(1);
                getDeviceHistoryDataEntity2.setPageSize(40);
                getDeviceHistoryDataEntity2.setServiceId("hilinkConnection");

                GetDeviceHistoryDataEntity getDeviceHistoryDataEntity3 = new GetDeviceHistoryDataEntity();
                getDeviceHistoryDataEntity3.setStartTime(stratTime);
                getDeviceHistoryDataEntity3.setEndTime(endTime);
                getDeviceHistoryDataEntity3.setPageNo(1);
                getDeviceHistoryDataEntity3.setPageSize(40);
                getDeviceHistoryDataEntity3.setServiceId("faultCode");

                statusList.add(getDeviceHistoryDataEntity);
                statusList.add(getDeviceHistoryDataEntity2);
                statusList.add(getDeviceHistoryDataEntity3);

                final String deviceId = intent.getStringExtra("deviceId");
                // Only for product "116V" in a debug build, asks the device to set debugLog to 1
                // on its faultCode service, using the entity read from the local database for the
                // current home and the stored last_id; the result is ignored.
                if ("116V".equals(prodid) && DebugUtil.isDebug(mContext)) {
                    HashMap<String, Object> property = new HashMap<String, Object>(1);
                    property.put("debugLog", 1);
                    String homeId = DataBaseApi.getCurrentHomeId();
                    String internalStorage = DataBaseApi.getInternalStorage("last_id");
                    HiLinkDeviceEntity hiLinkDeviceEntity = DeviceRepository.tableToHiLinkEntity(
                            DataBaseApi.getDeviceInfo(internalStorage, homeId, deviceId));

                    DeviceFacade.getInstance().modifyDevicePropertyIfIdle(
                            hiLinkDeviceEntity, "faultCode", property, new ResultCallback20() {
                                @Override
                                public void onResult(int resultCode, String message, @Nullable Object data) {
                                    // The result is not used.
                                }
                            });
                }
                // Reset before any page callback can run, so counts from an earlier dump do not
                // carry over.
                pendingProfileCount = 0;
                if (supportBridge) {
                    final String bridgeDeviceId = intent.getStringExtra("bridgeDeviceId");
                    final String bridgeDeviceName = intent.getStringExtra("bridgeDeviceName");
                    final int bridgePageTotalCount = 2;
                    // The bridge pages are counted too, so the end broadcast waits for them.
                    pendingProfileCount -= 2;
                    // The bridge device is queried only for the hilinkConnection service, through
                    // that template.
                    final GetDeviceHistoryDataEntity entity = getDeviceHistoryDataEntity2;
                    // One worker task issues both bridge page requests back to back without
                    // waiting for either result.
                    ThreadUtils.execute(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < bridgePageTotalCount; i++) {
                                GetDeviceHistoryDataEntity bridgeEntity = new GetDeviceHistoryDataEntity();
                                // Pages are numbered 0 and 1 here, not from the template's pageNo.
                                bridgeEntity.setPageNo(i);
                                bridgeEntity.setPageSize(entity.getPageSize());
                                bridgeEntity.setServiceId(entity.getServiceId());
                                bridgeEntity.setStartTime(entity.getStartTime());
                                bridgeEntity.setEndTime(entity.getEndTime());
                                DeviceManager.getInstance().getDeviceHistory(
                                        bridgeDeviceId, bridgeEntity, new ResultCallback20() {
                                            @Override
                                            public void onResult(int resultCode, String resultDesc, Object info) {
                                                // A resultCode of 0 is treated as success; any other
                                                // code sends the fail broadcast for this page, while
                                                // the other pages carry on.
                                                if (resultCode == 0) {
                                                    boolean printSuccess = printProfile(info, bridgeDeviceName);
                                                    // A false result is not counted, so this page can
                                                    // never help reach the end threshold; printProfile
                                                    // has already sent the fail broadcast for null or
                                                    // wrongly typed info, but not for a null history
                                                    // list.
                                                    if (!printSuccess) {
                                                        return;
                                                    }
                                                    int printedCount;
                                                    // Locking on the handler instance makes the
                                                    // increment and the read atomic across callbacks on
                                                    // different threads; printedCount keeps the value
                                                    // this callback produced.
                                                    synchronized (HomeEventHandler.this) {
                                                        printedCount = ++pendingProfileCount;
                                                    }
                                                    Logger.printLog(true, TAG, "index------", printedCount);
                                                    // Any callback whose increment gives 6 or more sends
                                                    // the end broadcast.
                                                    if (printedCount >= 6) {
                                                        Intent profileLogEndIntent = new Intent();
                                                        profileLogEndIntent.setAction("action_log_print_profile_end");
                                                        BroadcastUtils2.sendBroadcast(
                                                                BaseUtil2.getAppContext(), profileLogEndIntent);
                                                        Logger.printLog(true, TAG, "action_log_print_profile_end------");
                                                    }
                                                } else {
                                                    Intent profileLogEndIntent = new Intent();
                                                    profileLogEndIntent.setAction("action_log_print_profile_fail");
                                                    BroadcastUtils2.sendBroadcast(
                                                            BaseUtil2.getAppContext(), profileLogEndIntent);
                                                    Logger.printLog(
                                                            true, TAG, "action_log_print_profile_fail------cloud not suc response");
                                                }
                                            }
                                        });
                            }
                        }
                    });
                }
                // The device name is used as the label on every printed line for the main device.
                final String deviceName = intent.getStringExtra("deviceName");
                final int pageTotalCount = 2;
                // Starts one worker task per service, each requesting pages 0 and 1, which makes
                // six requests for the main device.
                for (final GetDeviceHistoryDataEntity entity : statusList) {
                    ThreadUtils.execute(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < pageTotalCount; i++) {
                                GetDeviceHistoryDataEntity getDeviceHistoryDataEntity = new GetDeviceHistoryDataEntity();
                                getDeviceHistoryDataEntity.setPageNo(i);
                                getDeviceHistoryDataEntity.setPageSize(entity.getPageSize());
                                getDeviceHistoryDataEntity.setServiceId(entity.getServiceId());
                                getDeviceHistoryDataEntity.setStartTime(entity.getStartTime());
                                getDeviceHistoryDataEntity.setEndTime(entity.getEndTime());
                                DeviceManager.getInstance().getDeviceHistory(
                                        deviceId, getDeviceHistoryDataEntity, new ResultCallback20() {
                                            @Override
                                            public void onResult(int resultCode, String resultDesc, Object info) {
                                                if (resultCode == 0) {
                                                    // Same flow as the bridge callback: a printed page
                                                    // is counted, and a count of 6 or more sends the end
                                                    // broadcast.
                                                    boolean printSuccess = printProfile(info, deviceName);
                                                    if (!printSuccess) {
                                                        return;
                                                    }
                                                    int printedCount;
                                                    synchronized (HomeEventHandler.this) {
                                                        printedCount = ++pendingProfileCount;
                                                    }
                                                    Logger.printLog(true, TAG, "index------", printedCount);
                                                    if (printedCount >= 6) {
                                                        Intent profileLogEndIntent = new Intent();
                                                        profileLogEndIntent.setAction("action_log_print_profile_end");
                                                        BroadcastUtils2.sendBroadcast(
                                                                BaseUtil2.getAppContext(), profileLogEndIntent);
                                                        Logger.printLog(true, TAG, "action_log_print_profile_end------");
                                                    }
                                                } else {
                                                    Intent profileLogEndIntent = new Intent();
                                                    profileLogEndIntent.setAction("action_log_print_profile_fail");
                                                    BroadcastUtils2.sendBroadcast(BaseUtil2.getAppContext(), profileLogEndIntent);
                                                    Logger.printLog(true, TAG, "action_log_print_profile_fail------cloud not suc response");
                                                }
                                            }
                                        });
                            }
                        }
                    });
                }
                break;
            }
            case "network_disenable": {
                Logger.printLog(true, TAG, "there is not weather config in database start location,network_disenable is disEnable");
                // Same deferral rule as the offline dialog, but queued as message 33 with no
                // payload; otherwise the location dialog is shown at once.
                if (dialogController.currentDialog != null && dialogController.currentDialog.isShowing()) {
                    if (mHandler != null) {
                        dialogController.queueDeferredDialogMsg(mHandler.obtainMessage(33));
                    }
                } else {
                    dialogController.showLocationDialog();
                }
                break;
            }
            case "com.huawei.smarthome.UP_AUTH_FAILD":
                Logger.printLog(true, TAG, "jump to LoginActivity");
                // The dialog on screen is dismissed first, so the relogin prompt does not stack on
                // top of it.
                if (dialogController.currentDialog != null && dialogController.currentDialog.isShowing()) {
                    dialogController.currentDialog.dismiss();
                }
                // The relogin dialog is built only while the dialog manager's activity is alive.
                // It cannot be cancelled, its OK button runs ReinitAccountClickListener, and it is
                // shown by posting ShowBuilderDialogTask2 to DeviceDialogManager's static handler.
                if (!dialogController.activity.isDestroyed() && !dialogController.activity.isFinishing()) {
                    dialogController.dismissCustomDailog();
                    String message = dialogController.activity.getResources()
                            .getString(R.string.login_st_auth_failed_relogin);
                    CustomDialog.Builder builder = new CustomDialog.Builder(dialogController.activity);
                    builder.mIsCancelable = false;
                    builder.mMessage = message;
                    CustomDialog.Builder okBuilder = builder.setPositiveButton(
                            R.string.hw_common_ui_custom_dialog_btn_ok, new ReinitAccountClickListener(dialogController));
                    DeviceDialogManager.mHandler.post(new ShowBuilderDialogTask2(dialogController, okBuilder));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 构造函数
     *
     * @param activity MainActivity
     * @param dialog   DeviceDialogManager
     * @param card     HomeMainPresenter
     */
    public HomeEventHandler(MainActivity activity, DeviceDialogManager dialog, HomeMainPresenter card) {
        // The activity is both the context and the activity reference, so the toast and the UI
        // changes use the same object.
        this.mContext = activity;
        this.activity = activity;
        this.dialogController = dialog;
        this.cardController = card;
    }

    /**
     * Returns false and sends the fail broadcast for null or non-DeviceHistoryEntity info, and
     * returns false silently when the history list is null. Otherwise it builds one line per
     * non-null item, joins them, and appends them to the log file. It returns true even when the
     * joined text is empty or the write throws an IOException.
     */
    static boolean printProfile(Object info, String bridgeDeviceName) {
        if (info == null) {
            Intent profileLogEndIntent = new Intent();
            profileLogEndIntent.setAction("action_log_print_profile_fail");
            BroadcastUtils2.sendBroadcast(BaseUtil2.getAppContext(), profileLogEndIntent);
            return false;
        } else if (info instanceof DeviceHistoryEntity) {
            DeviceHistoryEntity deviceHistoryEntity = (DeviceHistoryEntity) info;
            List<DeviceHistoryListEntity> historyEntities =
                    deviceHistoryEntity.getDeviceHistoryEntities();
            if (historyEntities == null) {
                Logger.printLog(true, TAG, " historyEntities is empty");
                return false;
            }
            // Sized to the item count; null items are skipped, so the list may end up shorter.
            List<String> profileContentList = new ArrayList<String>(historyEntities.size());
            for (DeviceHistoryListEntity item : historyEntities) {
                if (item != null) {
                    String devId = item.getDeviceId();
                    String serviceId = item.getServiceId();
                    String data = item.getData();
                    String timestamp = item.getTimestamp();
                    StringBuilder profileContent = new StringBuilder();
                    // Despite the parameter name, callers pass either the bridge device name or
                    // the main device name as this label.
                    profileContent.append("deviceName--").append(bridgeDeviceName);
                    String fuzzyDevId;
                    // The item's device id is passed through fuzzyData before it is written;
                    // reflection failures are rethrown with their cause, which ends the whole
                    // print.
                    try {
                        fuzzyDevId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, new Object[] {devId});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    profileContent.append(";--devId----").append(fuzzyDevId);
                    profileContent.append(";--sid--").append(serviceId);
                    profileContent.append(";--data--").append(data);
                    profileContent.append(";--timestamp--").append(timestamp);
                    // 10485760 is 10 × 1024 × 1024 characters; an entry longer than that is logged
                    // and skipped, and the other entries are still written.
                    if (profileContent.length() > 10485760) {
                        Logger.printLog(true, TAG, "profileContent data is too large");
                        continue;
                    }
                    profileContentList.add(profileContent.toString());
                }
            }
            String profileContent = CommonUtils3.join(profileContentList);
            // An empty join writes nothing but still returns true, so the caller counts the page
            // as printed.
            if (TextUtils.isEmpty(profileContent)) {
                return true;
            }
            String path;
            try {
                // The target directory comes from a no-argument static method on the same class
                // that ClassResolver returns.
                path = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("\u0399\u0299").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            Logger.debug(true, TAG, " print the profile enter ");
            // The static lock makes concurrent prints from different page callbacks append one at
            // a time, with no interleaving.
            synchronized (LOCK) {
                OutputStream profileOscStream = null;
                BufferedOutputStream fos = null;
                try {
                    // The file is logtmpfile.log inside the directory obtained above.
                    profileOscStream = FileStreams.openOutputStream(
                            new File(path + File.separator + "logtmpfile" + ".log"), true);
                    fos = new BufferedOutputStream(profileOscStream);
                    // The text is encoded as UTF-8, and both the buffered and the underlying
                    // streams are flushed before closing.
                    fos.write(profileContent.getBytes("UTF-8"));
                    fos.flush();
                    profileOscStream.flush();
                } catch (IOException ioException) {
                    // An IOException is only logged; the method still returns true, so the failed
                    // page still counts toward the end broadcast.
                    Logger.printError(true, TAG, "print the profile exception");
                } finally {
                    // Both streams are closed quietly whether or not the write succeeded.
                    CommonUtils3.closeQuietly(TAG, fos, profileOscStream);
                }
                return true;
            }
        } else {
            Intent profileLogEndIntent = new Intent();
            profileLogEndIntent.setAction("action_log_print_profile_fail");
            BroadcastUtils2.sendBroadcast(BaseUtil2.getAppContext(), profileLogEndIntent);
            Logger.printLog(true, TAG, "action_log_print_profile_fail------cloud response format is wrong");
            return false;
        }
    }

    /**
     * 处理实时离线状态弹框
     *
     * @param info 设备信息
     */
    private void showOfflineDialogFromControl(DeviceOfflineEntity info) {
        String deviceType = info.getDeviceType();
        String deviceId = info.getDeviceId();
        // No offline dialog is built for a finishing activity.
        if (dialogController.activity.isFinishing()) {
            return;
        }
        String deletingDeviceId = DeviceFacade.getInstance().deletingDeviceId;
        // Three log slots: the deleting device id passed through fuzzyData, a label, then the
        // current device id passed through fuzzyData.
        Object[] logArgs = new Object[3];
        try {
            logArgs[0] = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, new Object[] {deletingDeviceId});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        logArgs[1] = "currDevId = ";
        try {
            logArgs[2] = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, new Object[] {deviceId});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        Logger.writeLog("deleteDevId = ", Logger.join(logArgs, "|"));
        Logger.info("deleteDevId = ", logArgs);

        // The device is being deleted, so no offline dialog is shown
        if (TextUtils.equals(deletingDeviceId, deviceId)) {
            Logger.printLog(true, "showOfflineDialogFromControl device is deleting , don't show dialog");
            return;
        }
        String dialogTag = DeviceDialogManager.TAG;
        Object[] typeArgs = {"showOfflineDialogFromControl() deviceType = ", deviceType};
        Logger.writeLog(dialogTag, Logger.join(typeArgs, "|"));
        Logger.info(dialogTag, typeArgs);
        // Any custom dialog already showing is dismissed before the offline dialog is built.
        dialogController.dismissCustomDailog();
        View view = LayoutInflater.from(dialogController.activity)
                .inflate(R.layout.custom_dialog_copy, null, false);
        CustomDialog.Builder builder = new CustomDialog.Builder(dialogController.activity);
        builder.mContentView = view;
        builder.mTitle = dialogController.activity.getString(R.string.common_device_offline_title);
        // The prompt text is chosen by setDeviceOfflinePrompt from the device type; the dialog can
        // be cancelled, and OK dismisses it through DismissDialogClickListener.
        CustomDialog.Builder typeBuilder = builder.setDeviceOfflinePrompt(dialogController.activity, deviceType);
        typeBuilder.mIsCancelable = true;
        CustomDialog.Builder okBuilder = typeBuilder.setPositiveButton(com.huawei.app.login.R.string.dialog_ok,
                new DismissDialogClickListener(dialogController));
        // Display is posted to the dialog manager's static handler together with the device id.
        DeviceDialogManager.mHandler.post(new ShowOfflineDialogTask(dialogController, okBuilder, deviceId));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * 前台广播接收器
     */
    public static final class ForegroundAddReceiver extends BroadcastReceiver {
        private MainActivity activity;

        private ForegroundOverlayHelper foregroundHelper;

        /**
         * Each receiver creates its own ForegroundOverlayHelper, so add and remove calls reach the
         * same helper.
         */
        public ForegroundAddReceiver(MainActivity activity) {
            this.activity = activity;
            foregroundHelper = new ForegroundOverlayHelper();
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                Object[] logArgs = {"action is empty"};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.info(TAG, logArgs);
                return;
            }
            // The expected action is built by CustCommUtil from the package name plus
            // ".permission.foreground.broadcast"; if that result is empty nothing is handled.
            String receiverPermission = CustCommUtil.appendToPackageName(".permission.foreground.broadcast");
            if (TextUtils.isEmpty(receiverPermission)) {
                Logger.printLog(true, TAG, "receiverPermission is empty");
                return;
            }
            // Any other action is ignored without logging.
            if (TextUtils.equals(action, receiverPermission)) {
                String foregroundType = intent.getStringExtra("foreground_type");
                // "add_foreground" adds the overlay to the held activity if there is one,
                // "remove_foreground" removes it, and any other type is only logged.
                if (TextUtils.equals(foregroundType, "add_foreground")) {
                    Object[] logArgs = {"handleAddForeground"};
                    Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                    Logger.info(TAG, logArgs);
                    MainActivity mainActivity = this.activity;
                    if (mainActivity != null) {
                        this.foregroundHelper.addForeground(mainActivity);
                    }
                    return;
                }
                if (TextUtils.equals(foregroundType, "remove_foreground")) {
                    Object[] logArgs = {"handleRemoveForeground"};
                    Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                    Logger.info(TAG, logArgs);
                    ForegroundOverlayHelper helper = this.foregroundHelper;
                    if (helper != null) {
                        helper.removeForeground();
                    }
                    return;
                }
                Object[] logArgs = {"no type"};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.info(TAG, logArgs);
            }
        }
    }

    /**
     * 重复登录广播接收器
     */
    public static final class DuplicateLoginReceiver extends BroadcastReceiver {
        private MyHomeViewPager viewPager;

        private MyFragmentPagerAdapter pagerAdapter;

        private Context mContext;

        public DuplicateLoginReceiver(MyHomeViewPager viewPager, MyFragmentPagerAdapter pagerAdapter,
                Context mContext) {
            this.viewPager = viewPager;
            this.pagerAdapter = pagerAdapter;
            this.mContext = mContext;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Clears the activities above, pops the stack back to MainActivity, selects pager page
            // 0 without animation when an adapter exists, then shows the duplicate-login dialog if
            // the stored context is an Activity.
            Logger.printLog(true, TAG, "MainActivity receive duplicate login broadcast");
            ActivityStackUtil.clearTopActivities();
            ActivityStackManager.popToCurrentActivity(MainActivity.class.getName());
            if (pagerAdapter != null) {
                ViewPager pager = this.viewPager;
                if (pager != null) {
                    pager.setCurrentItem(0, false);
                }
            }
            if (mContext instanceof Activity) {
                LoginDialogManager.getInstance().showSixDeviceLoginDialog((Activity) mContext);
            }
        }
    }
}
