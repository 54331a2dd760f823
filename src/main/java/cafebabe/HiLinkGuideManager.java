/*
 * Runs a post-setup guide for two product ids, "061" and "001", and then moves the user on to
 * adding the device. startGuide stores guide flags in internal storage, creates a GuideHandler on
 * the main looper and subscribes mEventCallback, which turns EventBus action strings into numbered
 * handler messages. For "061" it logs into the router as admin and opens the MBB welcome or MBB
 * login screen; for "001" it opens the diagnose guide screen. GuideHandler then handles
 * completion, failure, network, login and timeout messages by saving device info, opening the
 * add-device screen or showing a dialog. finishGuide undoes all of this, and mHandler is only read
 * or replaced under handlerLock.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.huawei.app.login.R;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.activity.AddRouterLoginActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.hilink.entity.entity.model.LoginInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.LoginOutputEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.service.DeviceControlService;

/**
 * 万能AP和MBB添加引导管理器
 *
 */
public class HiLinkGuideManager {
    /**
     * TAG
     */
    public static final String TAG = HiLinkGuideManager.class.getSimpleName();
    /**
     * 是否刚刚使用HiLink添加了一个设备
     */
    public boolean afterGuideToAdd = false;
    /**
     * Activity
     */
    private Activity mActivity;

    /**
     * Created lazily in startGuide and set to null in finishGuide. While it is null the event
     * listener drops every event, so a null value means no guide is accepting events.
     */
    private volatile GuideHandler mHandler;
    /**
     * 登录状态：当前是否已经登录成功
     */
    private volatile boolean mLoginDone = false;
    /**
     * 登录状态：当前是否已经需要延迟启动登陆等待
     */
    private boolean mIsPendingLoginTimeout = false;
    /**
     * 登录状态：当前是否正在等待登陆
     */
    private boolean mIsLoggingNow = false;
    /**
     * Handler同步锁
     */
    private final Object handlerLock = new Object();
    /**
     * 引导事件监听器
     */
    private EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        // Called for each registered action. It translates the action into a GuideHandler message
        // code, so all guide logic runs on the main looper and not on the posting thread.
        @Override
        public void onEvent(EventBus.Event2 event) {
            // A null event or an empty action cannot be matched to any message, so it is logged
            // and dropped.
            if (event == null || TextUtils.isEmpty(event.mAction)) {
                Logger.printLog(true, TAG, " event is invalid");
                return;
            }
            String action = event.mAction;
            Object[] logParts = {" event action = ", action};
            Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
            Logger.printDebug(TAG, logParts);
            // The lock is held from the null check through the send. Otherwise finishGuide could
            // set mHandler to null between the two and cause a NullPointerException.
            synchronized (handlerLock) {
                if (mHandler == null) {
                    Logger.printLog(true, TAG, "mHandler is null");
                    return;
                }
                // This is a two-step string switch. hashCode narrows the action to a candidate,
                // equals confirms it (a hash collision alone never matches), and c2 records an
                // index. The sentinel 65535 matches no case below, so unknown actions fall to
                // default and nothing is sent.
                char c2 = 65535;
                switch (action.hashCode()) {
                    case -2091854966:
                        if (action.equals("wifi_changed")) {
                            c2 = '\n';
                            break;
                        }
                        break;
                    case -1423575652:
                        if (action.equals("hilink_guide_complete_no_hw_account")) {
                            c2 = 3;
                            break;
                        }
                        break;
                    case -1015658290:
                        if (action.equals("hilink_wifi_changed")) {
                            c2 = 11;
                            break;
                        }
                        break;
                    case -827602747:
                        if (action.equals("hilink_guide_fail")) {
                            c2 = 4;
                            break;
                        }
                        break;
                    case -771893646:
                        if (action.equals("hilink_mbb_guide_complete")) {
                            c2 = 2;
                            break;
                        }
                        break;
                    case -552491783:
                        if (action.equals("hilink_guide_net_change")) {
                            c2 = 5;
                            break;
                        }
                        break;
                    case -116996527:
                        if (action.equals("hms_get_sign_in_result_suc")) {
                            c2 = 6;
                            break;
                        }
                        break;
                    case 517884025:
                        if (action.equals("hilink_add_end")) {
                            c2 = '\t';
                            break;
                        }
                        break;
                    case 667668750:
                        if (action.equals("hms_get_sign_in_result_fail")) {
                            c2 = 7;
                            break;
                        }
                        break;
                    case 819429847:
                        if (action.equals("iot_login_change")) {
                            c2 = '\b';
                            break;
                        }
                        break;
                    case 1116862304:
                        if (action.equals("hilink_guide_complete")) {
                            c2 = 1;
                            break;
                        }
                        break;
                    case 1594211955:
                        if (action.equals("hilink_home_guide_save_configuration")) {
                            c2 = 0;
                            break;
                        }
                        break;
                }
                // Maps each index to a handler code: save configuration to 14, guide complete to
                // 0, MBB guide complete to 5, complete without an account to 13, fail to 1, net
                // change to 2, iot_login_change to 3 and add end to 7. For example,
                // "hilink_guide_fail" sets c2 to 4, which sends message 1.
                switch (c2) {
                    case 0:
                        mHandler.sendEmptyMessage(14);
                        return;
                    case 1:
                        mHandler.sendEmptyMessage(0);
                        return;
                    case 2:
                        mHandler.sendEmptyMessage(5);
                        return;
                    case 3:
                        mHandler.sendEmptyMessage(13);
                        return;
                    case 4:
                        mHandler.sendEmptyMessage(1);
                        return;
                    case 5:
                        mHandler.sendEmptyMessage(2);
                        return;
                    case 6:
                    case 7:
                        // Both sign-in results share this case and are matched again. Success
                        // sends 11 and failure sends 12; GuideHandler acts on either only if
                        // message 13 armed the wait earlier.
                        if (TextUtils.isEmpty(action)) {
                            Logger.printLog(true, TAG, "action is empty");
                            return;
                        }
                        char c3 = 65535;
                        int hashCode = action.hashCode();
                        if (hashCode != -116996527) {
                            if (hashCode == 667668750 && action.equals("hms_get_sign_in_result_fail")) {
                                c3 = 1;
                            }
                        } else if (action.equals("hms_get_sign_in_result_suc")) {
                            c3 = 0;
                        }
                        if (c3 != 0) {
                            if (c3 != 1) {
                                return;
                            }
                            mHandler.sendEmptyMessage(12);
                            return;
                        }
                        mHandler.sendEmptyMessage(11);
                        return;
                    case '\b':
                        mHandler.sendEmptyMessage(3);
                        return;
                    case '\t':
                        mHandler.sendEmptyMessage(7);
                        return;
                    // Both Wi-Fi actions share this case. "wifi_changed" cancels any pending
                    // delayed check (9) and sends 8 at once. "hilink_wifi_changed" takes the
                    // branch below.
                    case '\n':
                    case 11:
                        if (TextUtils.isEmpty(action)) {
                            Logger.printLog(true, TAG, "action is empty");
                            return;
                        }
                        char c4 = 65535;
                        int hashCode2 = action.hashCode();
                        if (hashCode2 != -2091854966) {
                            if (hashCode2 == -1015658290 && action.equals("hilink_wifi_changed")) {
                                c4 = 1;
                            }
                        } else if (action.equals("wifi_changed")) {
                            c4 = 0;
                        }
                        if (c4 != 0) {
                            if (c4 != 1) {
                                return;
                            }
                            // Removing 9 before re-posting it debounces the check. Three changes 1
                            // s apart give a single message 9, about 5000 ms after the last
                            // change.
                            mHandler.removeMessages(9);
                            mHandler.sendEmptyMessageDelayed(9, 5000);
                            return;
                        }
                        mHandler.removeMessages(9);
                        mHandler.sendEmptyMessage(8);
                        return;
                    default:
                        return;
                }
            }
        }
    };
    /**
     * 添加设备信息管理类
     */
    private AddDeviceManager addDeviceHelper;

    /**
     * loadingDialog is built once and reused on later shows. The other two are set back to null
     * whenever they are dismissed.
     */
    private CustomDialog loadingDialog;
    private CustomDialog addNoFinishDialog;
    private CustomDialog newRouterDialog;

    /**
     * The constructor is private, so instances come only from create. The activity is the one used
     * for dialogs, navigation and account login.
     */
    private HiLinkGuideManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * 万能AP和MBB添加引导管理器实例
     *
     * @return 万能AP和MBB添加引导管理器实例
     */
    public static HiLinkGuideManager create(Activity activity) {
        // Each call returns a new, separate instance; the class lock does not cache one. Each
        // instance keeps its own handler and flags.
        synchronized (HiLinkGuideManager.class) {
            if (activity != null) {
                activity.getClass().getName();
            }
            return new HiLinkGuideManager(activity);
        }
    }

    /**
     * startGuide
     *
     * @param prodId String
     */
    public final void startGuide(String prodId) {
        // Any other product id, null included, only logs and leaves state untouched.
        if (!TextUtils.equals(prodId, "061") && !TextUtils.equals(prodId, "001")) {
            Logger.printLog(true, TAG, "is not home mbb type");
        } else if (mActivity != null) {
            // Clears flags left over from an earlier run, so a stale afterGuideToAdd or mLoginDone
            // cannot let moveToAddDevice fire before this guide completes.
            resetGuideState();
            // The "true" marker is read by onGuideCompleted and by handler messages 1, 2 and 9 to
            // tell whether a guide is still running. It is cleared by onGuideCompleted and
            // finishGuide.
            DataBaseApi.setInternalStorage("is_hilink_guiding", "true");
            DataBaseApi.setInternalStorage("is_after_hilink_guide_to_add", "");
            synchronized (handlerLock) {
                if (mHandler == null) {
                    // The main looper makes every handler callback run on the UI thread, where the
                    // dialogs are shown and activities started. A handler kept from an earlier
                    // start is reused.
                    mHandler = new GuideHandler(this, Looper.getMainLooper());
                }
            }
            // Registration comes after the handler exists, so the first events find a non-null
            // mHandler. Priority 0 is passed as given.
            EventBus.register(mEventCallback, 0, "hilink_guide_complete", "hilink_guide_fail", "hilink_guide_complete_no_hw_account", "hilink_guide_net_change", "iot_login_change", "hilink_add_end", "wifi_changed", "hilink_wifi_changed", "hms_get_sign_in_result_suc", "hms_get_sign_in_result_fail", "hilink_mbb_guide_complete", "hilink_home_guide_save_configuration");
            // For "061", the device tag is reset and a marker is stored asking for the MBB guide
            // jump before the automatic admin login starts.
            if (TextUtils.equals(prodId, "061")) {
                DeviceControlService.resetDeviceTag();
                if (DataStoreHolder.dataStore != null) {
                    DataStoreHolder.dataStore.putString("mbb_need_jumpto_guide", "True");
                }
                loginRouterAsAdmin();
            } else {
                // For "001", the diagnose guide opens as single-top in a new task, marked as
                // started from this manager.
                IntentBuilder intentBuilder = new IntentBuilder(mActivity, IntentBuilder.ActivityEnum.DIAGNOSE_GUIDE_ACTIVITY);
                if (!TextUtils.isEmpty("is_from_hilinkguideaddmanager") && intentBuilder.intent != null) {
                    intentBuilder.intent.putExtra("is_from_hilinkguideaddmanager", true);
                }
                if (intentBuilder.intent != null) {
                    intentBuilder.intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ActivityNavigator.startActivity(mActivity, intentBuilder);
            }
            // The activity stack is cleared after the navigation request in both branches.
            ActivityStackManager.clearActivityStack();
        } else {
            Logger.printError(true, TAG, "startHiLinkGuideToAddDevice mActivity == null!");
        }
    }

    /**
     * Shows a progress dialog, then logs in as "admin" with LoginManager's default password. Both
     * callbacks dismiss the dialog before navigating. Success opens the MBB welcome screen.
     * Failure opens the MBB login screen with mbb_guide_auto_login_failed set to true, so the user
     * can enter credentials by hand.
     */
    private void loginRouterAsAdmin() {
        showLoadingDialog();
        LoginInputEntityModel loginInput = new LoginInputEntityModel();
        loginInput.setName("admin");
        loginInput.setPassWord(LoginManager.getDefaultPassword());
        LoginManager.login(mActivity, loginInput, new LoginManager.LoginCallback() {
            @Override
            public void onSuccess(LoginOutputEntityModel model) {
                // A successful login with the default password stores a request for the user to
                // change the login password.
                if (DataStoreHolder.dataStore != null) {
                    DataStoreHolder.dataStore.putString("need_modify_login_password", "True");
                }
                dismissLoadingDialog();
                if (ScramAuthState.getIterations() == 0 && DataStoreHolder.dataStore != null) {
                    DataStoreHolder.dataStore.putString("need_modify_login_password", "True");
                }
                IntentBuilder intent = new IntentBuilder(mActivity, IntentBuilder.ActivityEnum.MBB_GUIDE_WELCOME_ACTIVITY);
                if (!TextUtils.isEmpty("transfer_device_info_flag") && intent.intent != null) {
                    intent.intent.putExtra("transfer_device_info_flag", "");
                }
                ActivityNavigator.startActivity(mActivity, intent);
            }

            @Override
            public void onFailure(DeviceTypeUtils.DeviceType deviceType, int errorCode, BaseEntityModel baseEntityModel) {
                dismissLoadingDialog();
                IntentBuilder intent = new IntentBuilder(mActivity, IntentBuilder.ActivityEnum.LOGIN_ACTIVITY_FOR_MBB);
                if (!TextUtils.isEmpty("transfer_device_info_flag") && intent.intent != null) {
                    intent.intent.putExtra("transfer_device_info_flag", "");
                }
                if (!TextUtils.isEmpty("mbb_guide_auto_login_failed") && intent.intent != null) {
                    intent.intent.putExtra("mbb_guide_auto_login_failed", true);
                }
                ActivityNavigator.startActivity(mActivity, intent);
            }
        });
    }

    /**
     * Does nothing when the activity is null, destroyed or finishing. The non-cancelable progress
     * dialog is built on first use, and a failed show is only logged, so a lost window token does
     * not crash the guide.
     */
    private void showLoadingDialog() {
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
            Logger.printLog(false, TAG, "showNewRouterDialog: Activity has been destroy or finishing");
            return;
        }
        if (loadingDialog == null) {
            CustomDialog.Builder mBuilder = new CustomDialog.Builder(mActivity);
            mBuilder.mIsCancelable = false;
            mBuilder.mMessage = BaseUtil2.getString(R.string.IDS_plugin_wifi_close_time_login_watting);
            mBuilder.mStyle = CustomDialog.Style.PROGRESS;
            loadingDialog = TextUtils.equals("", "choose") ? mBuilder.createItemChooser() : mBuilder.create();
        }
        try {
            loadingDialog.show();
        } catch (IllegalArgumentException e) {
            Logger.printLog(false, TAG, "showLoadingDialog() IllegalArgumentException:");
        } catch (WindowManager.BadTokenException e2) {
            Logger.printLog(false, TAG, "showLoadingDialog() WindowManager.BadTokenException:");
        }
    }

    /**
     * Dismisses only a dialog that is showing and keeps the instance for the next
     * showLoadingDialog. The device sn and type id on it are cleared.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.mDeviceSn = null;
            loadingDialog.mDeviceTypeId = null;
        }
    }


    /**
     * onGuideCompleted
     */
    private void onGuideCompleted() {
        // Only a running guide moves into the after-guide state. This sets afterGuideToAdd, which
        // moveToAddDevice needs later. Device info is then saved directly when the account is
        // logged in; otherwise handleDeviceStatusByRegion decides.
        if (TextUtils.equals(DataBaseApi.getInternalStorage("is_hilink_guiding"), "true")) {
            DataBaseApi.setInternalStorage("is_after_hilink_guide_to_add", "true");
            DataBaseApi.setInternalStorage("is_hilink_guiding", "");
            afterGuideToAdd = true;
            CommonLibUtil.setGuideToSetSuitRouter();
        }
        String routerDeviceProdId = HomeMbbDeviceControlManager.getStatusAfterHomeMbbConfigured();
        if (HmsAccountManager.isHmsLoggedIn()) {
            saveHomeMbbDeviceInfo(routerDeviceProdId);
            return;
        }
        handleDeviceStatusByRegion(routerDeviceProdId);
    }

    /**
     * startLoginWait
     */
    private void startLoginWait() {
        // Starts a 30-second login wait. An earlier timeout (10) is replaced, not stacked. It then
        // starts a cloud login if the account is already signed in, or launches the account
        // sign-in flow. The result returns as iot_login_change, which sends message 3, or as the
        // timeout.
        mIsLoggingNow = true;
        synchronized (handlerLock) {
            if (mHandler != null) {
                mHandler.removeMessages(10);
                mHandler.sendEmptyMessageDelayed(10, 30000);
            } else {
                Logger.printError(true, TAG, "mHandler is null");
            }
        }
        if (HmsAccountManager.isHmsLoggedIn()) {
            CloudLoginHelper.getInstance();
            CloudLoginHelper.loginCloud();
        } else {
            HmsAccountManager.startLoginFlow(mActivity, true);
        }
    }

    /**
     * onLoginSuccess
     */
    private synchronized void onLoginSuccess() {
        // Synchronized, and acts only while a wait is active and the account reports logged in.
        // Any other login event is ignored. On success it sends the MQTT login change, marks
        // mLoginDone and tries moveToAddDevice.
        if (mIsLoggingNow) {
            if (HmsAccountManager.isHmsLoggedIn()) {
                mIsLoggingNow = false;
                EventBus.post(new EventBus.Event2("mqttlogin_change"));
                mLoginDone = true;
                moveToAddDevice();
                // The stored login state is written only when it differs from 1, which avoids a
                // redundant database write.
                if (DataBaseApi.getHmsLoginState() != 1) {
                    DataBaseApi.setHmsLoginState(1);
                }
                EventBus.post(new EventBus.Event2("hw_account_state_changed"));
            }
        }
    }

    private void moveToAddDevice() {
        // Proceeds only when all three hold: the guide completed (afterGuideToAdd), login finished
        // (mLoginDone) and an activity exists. Open dialogs are closed, and HandDeviceAddActivity
        // starts with the router AddDeviceInfo under "addScanDeviceInfoKey" and isOuth set to
        // true.
        if (afterGuideToAdd && mLoginDone && mActivity != null) {
            dismissAddNoFinishDialog();
            dismissNewRouterDialog();
            LoginDialogManager.getInstance().dismissLoginEndDialog();
            if (addDeviceHelper == null) {
                addDeviceHelper = AddDeviceManager.getInstance(BaseUtil2.getAppContext());
            }
            AddDeviceInfo deviceInfo = addDeviceHelper.getRouterDeviceInfo();
            Bundle bundle = new Bundle();
            bundle.putSerializable("addScanDeviceInfoKey", deviceInfo);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.putExtra("isOuth", true);
            intent.setClassName(mActivity.getPackageName(), HandDeviceAddActivity.class.getName());
            mActivity.startActivity(intent);
            // Resetting afterwards clears afterGuideToAdd and mLoginDone, so a second login event
            // or a late timeout cannot open the add screen twice.
            resetGuideState();
        }
    }

    /**
     * 未登录华为帐号时按区域处理设备状态
     * @param routerDeviceProdId String
     */
    private void handleDeviceStatusByRegion(String routerDeviceProdId) {
        // Global and overseas regions save the device info and finish the guide right away.
        if (CustCommUtil.isGlobalRegion()) {
            saveHomeMbbDeviceInfo(routerDeviceProdId);
            finishGuide(false, false);
            return;
        }
        if (CustCommUtil.isOverseaRegion()) {
            saveHomeMbbDeviceInfo(routerDeviceProdId);
            finishGuide(false, false);
            return;
        }
        // For other regions, action is taken only when the stored device id is non-empty: the
        // status is updated with false and the home fragment is shown. With an empty id nothing
        // happens and the guide stays registered.
        if (!TextUtils.isEmpty(HomeMbbDeviceControlManager.getDeviceId())) {
            if (CustCommUtil.isGlobalRegion()) {
                HomeMbbDeviceControlManager.updateHomeMbbDeviceStatus(true, routerDeviceProdId);
                finishGuide(false, false);
            } else {
                HomeMbbDeviceControlManager.updateHomeMbbDeviceStatus(false, routerDeviceProdId);
                navigateToHomeFragment();
            }
        }
    }

    /**
     * saveHomeMbbDeviceInfo
     * @param routerDeviceProdId String
     */
    private void saveHomeMbbDeviceInfo(String routerDeviceProdId) {
        // For an extender, info is only logged, the guide is not finished here, and the saving
        // callback never runs.
        if (DeviceUtils.isHuaweiWiFiExTender()) {
            Logger.printLog(true, TAG, "Home&&Mbb setHomeMbbDeviceInfo extender");
        } else {
            // The save is asynchronous, and the callback chooses by region only, not by errcode.
            // Global region posts a device change and finishes. Other regions go through
            // navigateToHomeFragment, which also finishes the guide.
            HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(routerDeviceProdId, NetworkUtils2.getConnectionWifiSsid(BaseUtil2.getAppContext()), new ResultCallback20() {
                @Override
                public final void onResult(int errcode, String message, @Nullable Object result) {
                    if (CustCommUtil.isGlobalRegion()) {
                        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
                        finishGuide(false, false);
                    } else {
                        navigateToHomeFragment();
                        Object[] logParts = {"Home&&Mbb setDeviceInfoAfterHiLinkGuideComplete() success"};
                        Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
                        Logger.printDebug(TAG, logParts);
                    }
                }
            }, true);
        }
    }

    private void navigateToHomeFragment() {
        // If the home fragment is not current, an event asks for a switch to it. If it is current,
        // a device change event asks it to refresh. Either way the guide is then finished.
        if (!TextUtils.equals(HomeMbbDeviceControlManager.getCurrentFragment(), "fragment_tag_home")) {
            EventBus.post(new EventBus.Event2("change_to_home_fragment"));
        } else {
            EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
        }
        finishGuide(false, false);
    }

    /**
     * 跳转路由器授权页面
     * @param deviceEntity HiLinkDeviceEntity
     */
    public final void moveToAddRouterOauth(HiLinkDeviceEntity deviceEntity) {
        // The helper's current router AddDeviceInfo receives the entity's device id before the
        // router login screen opens. A null info means no navigation.
        if (deviceEntity == null) {
            Logger.printLog(true, TAG, "moveToAddRouterOauthActivity entity is null");
            return;
        }
        if (addDeviceHelper == null) {
            addDeviceHelper = AddDeviceManager.getInstance(BaseUtil2.getAppContext());
        }
        AddDeviceInfo addDeviceInfo = addDeviceHelper.getRouterDeviceInfo();
        if (addDeviceInfo != null) {
            addDeviceInfo.setDeviceId(deviceEntity.getDeviceId());
            startAddRouterLoginAndClearStack(mActivity, addDeviceInfo);
        }
    }

    /**
     * 跳转路由器登录页面
     * @param deviceEntity HiLinkDeviceEntity
     */
    public final void moveToAddRouterLogin(HiLinkDeviceEntity deviceEntity) {
        // Both the entity and its device info are needed, because the product id is read from the
        // device info.
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "entity or entity.getDeviceInfo is null");
            return;
        }
        if (addDeviceHelper == null) {
            addDeviceHelper = AddDeviceManager.getInstance(BaseUtil2.getAppContext());
        }
        String prodId = deviceEntity.getDeviceInfo().getProductId();
        // An empty product id gives null and no navigation. Otherwise an outdoor CPE device info
        // is built with "unregister_router" and takes the entity's device id.
        AddDeviceInfo deviceInfo = TextUtils.isEmpty(prodId) ? null : DeviceInfoFactory2.getOutdoorCpeDeviceInfo(prodId, "unregister_router");
        if (deviceInfo != null) {
            deviceInfo.setDeviceId(deviceEntity.getDeviceId());
            startAddRouterLoginAndClearStack(mActivity, deviceInfo);
        }
    }

    /**
     * Passes the AddDeviceInfo under "addScanDeviceInfoKey" and starts AddRouterLoginActivity in a
     * new task. It then clears the activity stack, which leaves the login screen as the visible
     * entry.
     */
    private static void startAddRouterLoginAndClearStack(Context context, AddDeviceInfo addDeviceInfo) {
        if (context == null) {
            Logger.printLog(true, TAG, "moveToAddRouterLoginActivity() context is null.");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName(context.getPackageName(), AddRouterLoginActivity.class.getName());
        context.startActivity(intent);
        ActivityStackManager.clearActivityStack();
    }

    /**
     * Returns the four guide flags to their start values. mLoginDone is written under the class
     * lock, while the other three are plain writes.
     */
    private void resetGuideState() {
        afterGuideToAdd = false;
        synchronized (HiLinkGuideManager.class) {
            mLoginDone = false;
        }
        mIsPendingLoginTimeout = false;
        mIsLoggingNow = false;
    }

    /**
     * Tears down in order. The listener is unregistered first so no new messages arrive. Then
     * queued messages are purged, dropping any pending login timeout or delayed network check, and
     * the handler is set to null. After that the flags, storage markers and dialogs are cleared.
     * isMoveToMain also starts a cloud login, and isCheckNetWork starts a network-type check.
     */
    final synchronized void finishGuide(boolean isMoveToMain, boolean isCheckNetWork) {
        EventBus.unregisterAll(mEventCallback);
        synchronized (handlerLock) {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
        }
        resetGuideState();
        DataBaseApi.setInternalStorage("is_hilink_guiding", "");
        DataBaseApi.setInternalStorage("is_after_hilink_guide_to_add", "");
        dismissAddNoFinishDialog();
        dismissNewRouterDialog();
        LoginDialogManager.getInstance().dismissLoginEndDialog();
        if (isMoveToMain) {
            CloudLoginHelper.getInstance();
            CloudLoginHelper.loginCloud();
        }
        if (isCheckNetWork) {
            SmartConnectionManager.getInstance().startCheckNetworkType(null);
        }
    }

    /**
     * Returns when the activity is null or finishing. Otherwise it resets the flags, so a late
     * login can no longer open the add screen, closes any other guide dialog, and shows a
     * non-cancelable notice.
     */
    private void showAddNoFinishDialog() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        resetGuideState();
        dismissAddNoFinishDialog();
        dismissNewRouterDialog();
        LoginDialogManager.getInstance().dismissLoginEndDialog();
        String message = mActivity.getResources().getString(R.string.hilink_add_no_finish);
        CustomDialog.Builder builder = new CustomDialog.Builder(mActivity);
        builder.mIsCancelable = false;
        builder.mMessage = message;
        CustomDialog.Builder clickListener = builder.setPositiveButton(R.string.hw_common_ui_custom_dialog_btn_ok, new DialogInterface.OnClickListener() {

            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Confirming the notice ends the guide with both a cloud login and a network
                // check.
                finishGuide(true, true);
            }
        });
        addNoFinishDialog = TextUtils.equals("", "choose") ? clickListener.createItemChooser() : clickListener.create();
        addNoFinishDialog.show();
    }

    /**
     * The reference is set to null even if the dialog was already hidden, so the next show builds
     * a fresh dialog.
     */
    private void dismissAddNoFinishDialog() {
        if (addNoFinishDialog == null) {
            return;
        }
        if (addNoFinishDialog.isShowing()) {
            addNoFinishDialog.dismiss();
        }
        addNoFinishDialog = null;
    }

    /**
     * Same pattern as dismissAddNoFinishDialog: dismiss if showing, then drop the reference.
     */
    private void dismissNewRouterDialog() {
        if (newRouterDialog == null) {
            return;
        }
        if (newRouterDialog.isShowing()) {
            newRouterDialog.dismiss();
        }
        newRouterDialog = null;
    }

    /**
     * Casting to the generic type T lets a checked Throwable be thrown without a throws clause.
     * The RuntimeException return type lets callers write "throw rethrow(t)" so the compiler sees
     * the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the manager through WeakRefHandler and runs every message code on the looper given
     * at construction.
     */
    static final class GuideHandler extends WeakRefHandler {
        GuideHandler(HiLinkGuideManager ref, Looper looper) {
            super(ref, looper);
        }

        @Override
        public final void handleMessage(Object obj, Message msg) {
            // handleMessage casts the object passed in to the manager. A null manager or a null
            // message is ignored.
            final HiLinkGuideManager manager = (HiLinkGuideManager) obj;
            if (manager != null) {
                if (msg == null) {
                    return;
                }
                // Codes arrive from mEventCallback and from startLoginWait's delayed timeout.
                // Codes 0 and 14 share the completion handling.
                switch (msg.what) {
                    case 0:
                    case 14: {
                        char c2;
                        // The three known regions, "ZH", "FOREIGNCLOUD" and "OVERSEA", all call
                        // onGuideCompleted; any other region skips it. Outside the global region,
                        // a pending show-card flag is then cleared.
                        String location = CustCommUtil.getRegion();
                        switch (location.hashCode()) {
                            case -373298469:
                                if (location.equals("OVERSEA")) {
                                    c2 = 2;
                                    break;
                                }
                                c2 = 65535;
                                break;
                            case 2862:
                                if (location.equals("ZH")) {
                                    c2 = 0;
                                    break;
                                }
                                c2 = 65535;
                                break;
                            case 387754465:
                                if (location.equals("FOREIGNCLOUD")) {
                                    c2 = 1;
                                    break;
                                }
                                c2 = 65535;
                                break;
                            default:
                                c2 = 65535;
                                break;
                        }
                        switch (c2) {
                            case 0:
                                manager.onGuideCompleted();
                                break;
                            case 1:
                            case 2:
                                manager.onGuideCompleted();
                                break;
                        }
                        if (!CustCommUtil.isGlobalRegion() && HomeMbbDeviceControlManager.isShowCardAfterHomeMbbConfigured()) {
                            HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(false);
                            return;
                        }
                        return;
                    }
                    case 1: {
                        // Guide failure ends the guide only if it is still marked as running. The
                        // show-card flag is cleared in every case.
                        if (TextUtils.equals(DataBaseApi.getInternalStorage("is_hilink_guiding"), "true")) {
                            manager.finishGuide(false, false);
                        }
                        if (HomeMbbDeviceControlManager.isShowCardAfterHomeMbbConfigured()) {
                            HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(false);
                            return;
                        }
                        return;
                    }
                    case 2: {
                        try {
                            // Network change during the guide. The stored router product id is
                            // checked through a method looked up reflectively. On a match, an
                            // immediate network check starts and, if the guide is running, a cloud
                            // login too, while the guide stays open. Without a match, a running
                            // guide is finished with both follow-ups.
                            String str2 = DataBaseApi.getInternalStorage("is_hilink_guiding");
                            String routerProdId = DataBaseApi.getInternalStorage("key_router_prodid");
                            boolean isMatched;
                            try {
                                // 通过反射判断路由器产品ID
                                Object[] args = {routerProdId};
                                isMatched = (Boolean) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0196\u0268", String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                // Reflective invoke wraps what the method throws, so its cause is
                                // rethrown when present. The outer catch passes any throwable on
                                // through rethrow, so it leaves handleMessage unchecked.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (isMatched) {
                                SmartConnectionManager.getInstance().startCheckNetworkTypeNoDelay(null);
                                if (TextUtils.equals(str2, "true")) {
                                    CloudLoginHelper.getInstance();
                                    CloudLoginHelper.loginCloud();
                                }
                                return;
                            }
                            if (TextUtils.equals(str2, "true")) {
                                manager.finishGuide(true, true);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                        return;
                    }
                    case 3:
                        // Login change events go to onLoginSuccess, which ignores them unless a
                        // login wait is active.
                        manager.onLoginSuccess();
                        return;
                    case 5: {
                        char c3;
                        // MBB completion. "ZH" saves or updates device status only when the
                        // show-card flag is set, using the stored post-configuration status.
                        // "FOREIGNCLOUD" and "OVERSEA" go through onGuideCompleted. Every branch
                        // clears the show-card flag.
                        String location2 = CustCommUtil.getRegion();
                        switch (location2.hashCode()) {
                            case -373298469:
                                if (location2.equals("OVERSEA")) {
                                    c3 = 2;
                                    break;
                                }
                                c3 = 65535;
                                break;
                            case 2862:
                                if (location2.equals("ZH")) {
                                    c3 = 0;
                                    break;
                                }
                                c3 = 65535;
                                break;
                            case 387754465:
                                if (location2.equals("FOREIGNCLOUD")) {
                                    c3 = 1;
                                    break;
                                }
                                c3 = 65535;
                                break;
                            default:
                                c3 = 65535;
                                break;
                        }
                        switch (c3) {
                            case 0:
                                if (HomeMbbDeviceControlManager.isShowCardAfterHomeMbbConfigured()) {
                                    String statusAfterHomeMbbConfigured = HomeMbbDeviceControlManager.getStatusAfterHomeMbbConfigured();
                                    if (HmsAccountManager.isHmsLoggedIn()) {
                                        manager.saveHomeMbbDeviceInfo(statusAfterHomeMbbConfigured);
                                    } else {
                                        manager.handleDeviceStatusByRegion(statusAfterHomeMbbConfigured);
                                    }
                                }
                                if (HomeMbbDeviceControlManager.isShowCardAfterHomeMbbConfigured()) {
                                    HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(false);
                                    return;
                                }
                                return;
                            case 1:
                            case 2:
                                manager.onGuideCompleted();
                                if (HomeMbbDeviceControlManager.isShowCardAfterHomeMbbConfigured()) {
                                    HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(false);
                                    return;
                                }
                                return;
                            default:
                                if (HomeMbbDeviceControlManager.isShowCardAfterHomeMbbConfigured()) {
                                    HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(false);
                                    return;
                                }
                                return;
                        }
                    }
                    case 7:
                        // The add-device flow ended, so the guide finishes with a cloud login and
                        // a network check.
                        manager.finishGuide(true, true);
                        return;
                    case 9: {
                        // This is the debounced check queued by "hilink_wifi_changed". It runs
                        // only while the guide is marked as running.
                        if (TextUtils.equals(DataBaseApi.getInternalStorage("is_hilink_guiding"), "true")) {
                            SmartConnectionManager.getInstance().startCheckNetworkType(null);
                            return;
                        }
                        return;
                    }
                    case 10: {
                        // The 30-second login wait has expired. mIsLoggingNow is cleared first, so
                        // a late login event is ignored. If the account is logged in by now, the
                        // timeout counts as success; otherwise the unfinished-add notice is shown.
                        Object[] logParts = {" handleLoginTimeoutAfterGuide()"};
                        Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
                        Logger.printDebug(TAG, logParts);
                        manager.mIsLoggingNow = false;
                        if (HmsAccountManager.isHmsLoggedIn()) {
                            EventBus.post(new EventBus.Event2("mqttlogin_change"));
                            manager.mLoginDone = true;
                            manager.moveToAddDevice();
                            return;
                        }
                        manager.showAddNoFinishDialog();
                        return;
                    }
                    case 11:
                        // A sign-in success starts the login wait only if message 13 armed it.
                        // Clearing the flag first means a repeated success result cannot start a
                        // second wait.
                        Boolean.valueOf(manager.mIsPendingLoginTimeout);
                        if (manager.mIsPendingLoginTimeout) {
                            manager.mIsPendingLoginTimeout = false;
                            manager.startLoginWait();
                            return;
                        }
                        return;
                    case 12:
                        Boolean.valueOf(manager.mIsPendingLoginTimeout);
                        // A sign-in failure while armed cancels any pending timeout, so message 10
                        // cannot show the notice a second time, and then shows the notice
                        // directly.
                        if (manager.mIsPendingLoginTimeout) {
                            manager.mIsPendingLoginTimeout = false;
                            synchronized (manager.handlerLock) {
                                if (manager.mHandler != null) {
                                    manager.mHandler.removeMessages(10);
                                }
                            }
                            manager.showAddNoFinishDialog();
                            return;
                        }
                        return;
                    case 13:
                        // Guide completion without an account arms the login wait for the sign-in
                        // result.
                        manager.mIsPendingLoginTimeout = true;
                        return;
                    // Reached by code 8 from "wifi_changed" and by any unknown code, which are
                    // only logged. Codes 1001 and 1005, which the shown listener never sends,
                    // start the login wait.
                    default: {
                        Object[] logParts = {"Home&&Mbb handleMessageByLogin"};
                        Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
                        Logger.printDebug(TAG, logParts);
                        if (msg.what == 1001 || msg.what == 1005) {
                            manager.startLoginWait();
                        }
                        return;
                    }
                }
            }
        }
    }
}
