/*
 * Coordinates the main screen. It launches router and MBB setup guides, decides when the
 * new-router dialog is requested, keeps the upgrade red dots on the bottom bar and the Mine page
 * in step, and turns home member MQTT notices into HomeNotice items. It also starts the device
 * upgrade check, whose callback chain (DeviceUpgradeCheckCallback, RouterVersionCallback,
 * RouterNewVersionCallback) clears autoCheckRunning. Package fields such as mHandler,
 * autoCheckRunning and the static queryDeviceInfoBiz are shared with those callbacks. Every use of
 * connectHelper here creates it lazily under LOCK, and red dot changes are applied through
 * runOnUiThread.
 */
package cafebabe;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.huawei.app.devicecontrol.service.H5PreloadService;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberInviteMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberMqttEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.adapter.MyFragmentPagerAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddRouterDeviceInfo;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.DeviceInfoBuilder;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.entity.model.home.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.family.util.WeixinMiniProShareManager;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homepage.notice.HomeNotice;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.service.DeviceControlService;
import com.huawei.smarthome.mine.MineFragment;
import com.huawei.smarthome.mine.adapter.MineListAdapter;
import com.huawei.uikit.phone.hwbottomnavigationview.widget.HwBottomNavigationView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeMainPresenter {
    /**
     * Guards the lazy creation and use of connectHelper, so concurrent callers share one
     * HiLinkGuideManager.
     */
    static final Object LOCK = new Object();

    public static final String TAG = HomeMainPresenter.class.getSimpleName();

    /**
     * Static, so one MainDeviceInfoQuery serves every presenter; GlobalModuleSwitchCallback
     * creates it on its first success.
     */
    static MainDeviceInfoQuery queryDeviceInfoBiz;

    /**
     * Target for result and dialog messages from this class and its callbacks; it may be null, and
     * the methods here check for that before sending.
     */
    public Handler mHandler;

    public MainActivity mainActivity;

    /**
     * Created on first need under LOCK and reused for every later guide call.
     */
    HiLinkGuideManager connectHelper;

    /**
     * Time of the last configConnectRouter or configureMbbDevice call; both methods share it, so
     * either one called within a second of the other is ignored.
     */
    private long lastSwitchTime = 0L;

    /**
     * Debounce time used only by loginConfiguredRouter, kept apart from lastSwitchTime.
     */
    long lastLoginTime = 0L;

    public boolean upgradeChecking = false;

    public boolean whiteListUpdated;

    /**
     * Set by DeviceDiscoveryHelper once the background services are launched.
     */
    public boolean isServiceReady;

    /**
     * Whether the first home data load is done; MainEventHandler sends message 211 while false.
     */
    public boolean isFirstLoadDone;

    /**
     * Time of the last Home&MBB bind click; DeviceDialogManager drops clicks within a second.
     */
    public long lastBindClickTime = 0L;

    /**
     * Guide that binds a configured Home&MBB device (DeviceDialogManager creates it lazily under
     * LOCK, as loginConfiguredRouter does connectHelper).
     */
    public HiLinkGuideManager registerHelper;

    /**
     * True while an automatic upgrade check is in flight; autoCheckDeviceVersion sets it, and the
     * callback that ends the chain clears it.
     */
    boolean autoCheckRunning = false;

    /**
     * Set when the preload service binding connects; null until then, and the empty
     * onServiceDisconnected leaves it set.
     */
    H5PreloadService preloadService;

    /**
     * Connection that PendingCountCallback passes to bindService; only a binder of type
     * H5PreloadService.LocalBinder provides the service.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        /**
         * Called when a connection to the Service has been established
         * @param componentName componentName
         * @param iBinder       iBinder
         */
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            if (iBinder instanceof H5PreloadService.LocalBinder) {
                preloadService = ((H5PreloadService.LocalBinder) iBinder).getService();
            }
        }

        /**
         * Called when a connection to the Service has been lost
         * @param componentName componentName
         */
        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }
    };

    public HomeMainPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Source type "unconfig_router" decides at once; any other info falls back to the SSID prefix
     * test in isSsidMatchRouter.
     */
    public final boolean isConnectRouterUnconfig(AddDeviceInfo info) {
        if (info == null) {
            return false;
        }
        if (TextUtils.equals(info.getSourceType(), "unconfig_router")) {
            return true;
        }
        boolean isMatch = isSsidMatchRouter(info);
        return isMatch;
    }

    /**
     * Compares the current Wi-Fi SSID with the router's SSID over their common prefix. Any
     * throwable from the body, including checked ones from reflection, is rethrown unchecked
     * through rethrow.
     */
    public final boolean isSsidMatchRouter(AddDeviceInfo info) {
        try {
            if (info == null) {
                Logger.printLog(true, TAG, "isConnectRouterUncofig info is null!");
                return false;
            }
            // With mobile data only there is no Wi-Fi SSID to compare.
            if (AutoScanDeviceService.isMobileDataOnly(mainActivity)) {
                return false;
            }
            String connectionWifiSsid = NetworkChecker.replaceQuotation(
                    NetworkChecker.getConnectionWifiSsid(mainActivity));
            // The fuzzing helper class is resolved at runtime; its result is not used
            try {
                Object[] args = {connectionWifiSsid};
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps a failure in InvocationTargetException; unwrapping it rethrows
                // the invoked method's own exception instead.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the system reports "<unknown ssid>", the method answers true, so the
            // unconfigured-router path is taken whenever the SSID cannot be read.
            if ("<unknown ssid>".equals(connectionWifiSsid)) {
                return true;
            }
            try {
                info.getDeviceTypeId();
                // Colons are stripped from the MAC on the caller's own object, so the change is
                // still visible after this returns.
                if (info.getMac() != null && info.getMac().contains(":")) {
                    info.setMac(info.getMac().replace(":", ""));
                }
                if (!(info instanceof AddRouterDeviceInfo)) {
                    return false;
                }
                String routerSsid = ((AddRouterDeviceInfo) info).getRouterSsid();
                if (TextUtils.isEmpty(routerSsid)) {
                    return false;
                }
                // Example: current SSID "Home" and router SSID "HomeNet" compare their first 4
                // characters, "Home" with "Home", and match.
                int length = connectionWifiSsid.length() <= routerSsid.length() ? connectionWifiSsid.length() : routerSsid.length();
                if (connectionWifiSsid.substring(0, length).equals(routerSsid.substring(0, length))) {
                    return true;
                }
                if (AutoScanDeviceService.isMobileDataOnly(mainActivity)) {
                    return false;
                }
            } catch (ClassCastException e) {
                Logger.printLog(true, TAG, "isConnectRouterUncofig Switch type fail");
            }
            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Example: a second call 400 ms after the first gives a difference of 400, which is positive
     * and under 1000, so the call is dropped. A difference of 0 or less passes. The timestamp is
     * updated even when a call is dropped, so taps every 500 ms keep being ignored.
     */
    public final void configConnectRouter() {
        long currentTimeMillis = System.currentTimeMillis() - this.lastSwitchTime;
        this.lastSwitchTime = System.currentTimeMillis();
        if (0 >= currentTimeMillis || currentTimeMillis >= 1000) {
            Logger.printLog(true, TAG, "configConnectRouter: enter switch network");
            synchronized (LOCK) {
                if (this.connectHelper == null) {
                    this.connectHelper = HiLinkGuideManager.create(this.mainActivity);
                }
                // Guide type "001", the same router type that DeviceUpgradeCheckCallback filters
                // for.
                this.connectHelper.startGuide("001");
            }
        }
    }

    /**
     * Debounced like configConnectRouter but on its own lastLoginTime, so a login right after a
     * network switch is not blocked.
     */
    public final void loginConfiguredRouter(HiLinkDeviceEntity hiLinkDeviceEntity) {
        long currentTimeMillis = System.currentTimeMillis() - this.lastLoginTime;
        this.lastLoginTime = System.currentTimeMillis();
        if (0 >= currentTimeMillis || currentTimeMillis >= 1000) {
            // The flag is set before moveToAddRouterOauth, so it is in place when that flow runs.
            HomeMbbDeviceControlManager.setMoveToHilinkMainActivityAfterHomeMbbLogin(true);
            Logger.printLog(true, TAG, "loginConfiguredRouter");
            synchronized (LOCK) {
                if (this.connectHelper == null) {
                    this.connectHelper = HiLinkGuideManager.create(this.mainActivity);
                }
                this.connectHelper.moveToAddRouterOauth(hiLinkDeviceEntity);
            }
        }
    }

    /**
     * No debounce here; each call opens the QR code scanner.
     */
    public final void startOutdoorCpeGuide() {
        String str = TAG;
        Object[] args = {"startOutdoorCpeGuide"};
        Logger.writeLogFile(str, Logger.joinArgs(args, "|"));
        Logger.printInfo(str, args);
        QrCodeUtils.startQrCodeScan(this.mainActivity);
    }

    /**
     * Unlike loginConfiguredRouter, this has no one-second debounce and goes to
     * moveToAddRouterLogin instead of the OAuth flow.
     */
    public final void loginConfiguredOutdoorCpe(HiLinkDeviceEntity hiLinkDeviceEntity) {
        String str = TAG;
        Object[] args = {"loginConfiguredOutdoorCpe"};
        Logger.writeLogFile(str, Logger.joinArgs(args, "|"));
        Logger.printInfo(str, args);
        synchronized (LOCK) {
            if (this.connectHelper == null) {
                this.connectHelper = HiLinkGuideManager.create(this.mainActivity);
            }
            this.connectHelper.moveToAddRouterLogin(hiLinkDeviceEntity);
        }
    }

    public final void configRouter() {
        Logger.printLog(true, TAG, "configRouter: goto AddDeviceScanActivity");
        Intent intent = new Intent();
        intent.setClass(this.mainActivity, AddDeviceScanActivity.class);
        this.mainActivity.startActivity(intent);
    }

    /**
     * Passes a reduced copy holding only the type code, MAC, spreading name and product id under
     * "addScanDeviceInfoKey"; a null info does nothing.
     */
    public final void startDeviceDiagnoseScan(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null) {
            return;
        }
        AddDeviceInfo addDeviceInfo2 = new AddDeviceInfo();
        addDeviceInfo2.setDeviceTypeCode(addDeviceInfo.getDeviceTypeCode());
        addDeviceInfo2.setMac(addDeviceInfo.getMac());
        addDeviceInfo2.setDeviceNameSpreading(addDeviceInfo.getDeviceNameSpreading());
        addDeviceInfo2.setProductId(addDeviceInfo.getProductId());
        addDeviceInfo.getProductId();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo2);
        MainActivity mainActivity2 = this.mainActivity;
        IntentBuilder builder = new IntentBuilder(mainActivity2, IntentBuilder.ActivityEnum.DIAGNOSE_HILINK_DEVICE_NEW_SCAN_ACTIVITY);
        // If the builder made no intent, the extras are skipped, but IntentLauncher.startActivity
        // is still called.
        if (builder.intent != null) {
            builder.intent.putExtras(bundle);
        }
        IntentLauncher.startActivity(mainActivity2, builder);
    }

    /**
     * Both stored types must differ from -1; example: network type 1 with connect type -1 gives
     * false.
     */
    public static boolean hasValidNetworkType() {
        Integer.valueOf(DataBaseApi.getConnectType());
        Integer.valueOf(DataBaseApi.getNetworkType());
        return DataBaseApi.getNetworkType() != -1 && DataBaseApi.getConnectType() != -1;
    }

    /**
     * Runs only when some activity is on top and it is not the update SDK's AppUpdateActivity. A
     * message 56 already queued on the handler, or a null handler, also stops a new download task.
     */
    public final void downloadAppVersion() {
        ActivityStackManager.getInstance();
        Activity currentActivity = ActivityStackManager.currentActivity();
        if (currentActivity == null) {
            return;
        }
        if (!"com.huawei.updatesdk.service.otaupdate.AppUpdateActivity".equals(currentActivity.getClass().getName())) {
            Handler handler = this.mHandler;
            if (handler != null && !handler.hasMessages(56)) {
                CloudManager cloudManager = CloudManager.getInstance();
                String tag = HomeCloudApi.TAG + "_050_downloadAppVersion";
                TaskExecutor.execute(new DownloadAppVersionTask(cloudManager, tag));
            }
        }
    }

    /**
     * Only shows dots and never hides them; updateRedDotsWhenHidden is the counterpart. The
     * third-device dot is refreshed in both directions in every case.
     */
    public final void updateRedDotsWhenShown() {
        boolean isDeviceHasNewVersion = DeviceUpgradeHelper.isDeviceHasNewVersion();
        boolean hasNewAppVersion2 = DeviceUpgradeHelper.hasNewAppVersion(this.mainActivity);
        boolean hasThirdPartyNeedingGuide = ThirdPartyManager.hasThirdPartyNeedingGuide();
        // i is 1 when the app or any device has a new version, else 0.
        int i;
        if (!hasNewAppVersion2 && !isDeviceHasNewVersion) {
            i = 0;
        } else {
            i = 1;
        }
        int messageTotalNum = MineDataBaseApi.getMessageTotalNum();
        // Example: no app or device update, no third-party guide and 3 messages: i is 0, the
        // personal dot is shown because of the messages, and the settings dot is left as it is.
        if (i == 0 && !hasThirdPartyNeedingGuide) {
            if (messageTotalNum > 0) {
                showPersonalUpgradeRedDot();
            }
        } else {
            showPersonalUpgradeRedDot();
        }
        if (i != 0) {
            showSettingUpgradeRedDot();
        }
        refreshThirdDeviceManageRedDot();
    }

    /**
     * Hides a dot only when nothing still needs it. The personal dot needs no update, no
     * third-party guide and no messages. The settings dot needs only no update.
     */
    public final void updateRedDotsWhenHidden() {
        boolean isDeviceHasNewVersion = DeviceUpgradeHelper.isDeviceHasNewVersion();
        boolean hasNewAppVersion2 = DeviceUpgradeHelper.hasNewAppVersion(this.mainActivity);
        boolean hasThirdPartyNeedingGuide = ThirdPartyManager.hasThirdPartyNeedingGuide();
        int i;
        if (!hasNewAppVersion2 && !isDeviceHasNewVersion) {
            i = 0;
        } else {
            i = 1;
        }
        int messageTotalNum = MineDataBaseApi.getMessageTotalNum();
        if (i == 0 && !hasThirdPartyNeedingGuide && messageTotalNum <= 0) {
            hidePersonalUpgradeRedDot();
        }
        if (i == 0) {
            hideSettingUpgradeRedDot();
        }
        refreshThirdDeviceManageRedDot();
    }

    /**
     * The tab at index 3 of the bottom navigation gets the dot; the view is read on the calling
     * thread but changed on the UI thread.
     */
    public final void showPersonalUpgradeRedDot() {
        Logger.printLog(true, TAG, "showPersonalUpgradeRedDot: enter");
        final HwBottomNavigationView bottomNavigationView = this.mainActivity.bottomNavigationView;
        this.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (bottomNavigationView != null) {
                    bottomNavigationView.notifyDotMessage(3, true);
                }
            }
        });
    }

    public final void hidePersonalUpgradeRedDot() {
        Logger.printLog(true, TAG, "hidePersonalUpgradeRedDot: enter");
        final HwBottomNavigationView bottomNavigationView = this.mainActivity.bottomNavigationView;
        this.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (bottomNavigationView != null) {
                    bottomNavigationView.notifyDotMessage(3, false);
                }
            }
        });
    }

    /**
     * Reaches the Mine page through pager item 3 and changes the settings dot only when its
     * visibility must change; any missing link in that chain makes the call do nothing.
     */
    public final void showSettingUpgradeRedDot() {
        Logger.printLog(true, TAG, "showSettingUpgradeRedDot: enter");
        final MyFragmentPagerAdapter pagerAdapter = this.mainActivity.pagerAdapter;
        this.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (pagerAdapter != null) {
                    Fragment item = pagerAdapter.getItem(3);
                    if (item instanceof MineFragment) {
                        MineFragment mineFragment = (MineFragment) item;
                        if (mineFragment.listAdapter != null) {
                            MineListAdapter listAdapter = mineFragment.listAdapter;
                            if (listAdapter.settingsRedDot != null && listAdapter.settingsRedDot.getVisibility() != View.VISIBLE) {
                                listAdapter.settingsRedDot.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });
    }

    public final void hideSettingUpgradeRedDot() {
        Logger.printLog(true, TAG, "hideSettingUpgradeRedDot: enter");
        final MyFragmentPagerAdapter pagerAdapter = this.mainActivity.pagerAdapter;
        this.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (pagerAdapter != null) {
                    Fragment item = pagerAdapter.getItem(3);
                    if (item instanceof MineFragment) {
                        MineFragment mineFragment = (MineFragment) item;
                        if (mineFragment.listAdapter != null) {
                            MineListAdapter listAdapter = mineFragment.listAdapter;
                            if (listAdapter.settingsRedDot != null && listAdapter.settingsRedDot.getVisibility() == View.VISIBLE) {
                                listAdapter.settingsRedDot.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * hasThirdPartyNeedingGuide is read on the UI thread when the runnable runs, not when it is
     * posted.
     */
    final void refreshThirdDeviceManageRedDot() {
        Logger.printLog(true, TAG, "refreshThirdDeviceManageRedDot: enter");
        final MyFragmentPagerAdapter pagerAdapter = this.mainActivity.pagerAdapter;
        this.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (pagerAdapter != null) {
                    Fragment item = pagerAdapter.getItem(3);
                    if (item instanceof MineFragment) {
                        MineFragment mineFragment = (MineFragment) item;
                        if (mineFragment.listAdapter != null) {
                            MineListAdapter listAdapter = mineFragment.listAdapter;
                            if (listAdapter.thirdDeviceRedDot != null) {
                                boolean hasThirdPartyNeedingGuide = ThirdPartyManager.hasThirdPartyNeedingGuide();
                                listAdapter.thirdDeviceRedDot.setVisibility(hasThirdPartyNeedingGuide ? View.VISIBLE : View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The page check runs later on the handler, so the welcome guide shows only if page 0 is still
     * current then; with no pager, handler or guide, nothing is posted.
     */
    public final void notifyFirstPageVisible() {
        final ViewPager viewPager = this.mainActivity.viewPager;
        final MainGuide mainGuide = this.mainActivity.userGuideManager;
        if (viewPager != null) {
            Handler handler = this.mHandler;
            if (handler != null && mainGuide != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (viewPager.getCurrentItem() == 0) {
                            mainGuide.showSuccessLoginWelcomeGuide();
                        }
                    }
                });
            }
        }
    }

    /**
     * Handles a stored share code once. An empty code, or no current home, leaves the stored code
     * untouched.
     */
    public final void checkShareCode() {
        String internalStorage = DataBaseApi.getInternalStorage("shareCode");
        if (TextUtils.isEmpty(internalStorage)) {
            Logger.printLog(true, TAG, "sharecode is empty");
            return;
        }
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(currentHomeId)) {
            Logger.printLog(true, TAG, "homeId is empty");
            return;
        }
        // Cleared before the dialog opens, so a later call finds the code empty.
        DataBaseApi.setInternalStorage("shareCode", "");
        DeviceShareManager.getInstance();
        WeixinShareHelper.popDeviceShareAlertDialog(this.mainActivity, internalStorage);
    }

    public static void onConfigurationChanged() {
        WeixinMiniProShareManager instance = WeixinMiniProShareManager.getInstance();
        if (instance != null) {
            instance.onConfigurationChanged();
        }
    }

    /**
     * Maps a notice type string to a HomeNotice in MessageManager. Null and unknown types do
     * nothing, and a payload of the wrong class is only logged.
     */
    public final void handleHomeMemberNotice(Serializable serializable, String str) {
        if (str == null) {
            return;
        }
        switch (str) {
            case "delete_home_member_to_owner": {
                Logger.printLog(true, TAG, "DELETE_HOME_MEMBER_TO_OWNER");
                if (serializable != null && serializable instanceof MemberMqttEntity) {
                    MemberMqttEntity memberMqttEntity = (MemberMqttEntity) serializable;
                    // This case formats with getMemberName(), while the two family cases below use
                    // getName().
                    String content = this.mainActivity.getResources().getString(R.string.home_selfdelete_noticecontent, memberMqttEntity.getMemberName());
                    HomeNotice homeNotice = new HomeNotice(this.mainActivity.getResources().getString(R.string.home_share_noticetitle), content, HomeNotice.Type.HOME_SHARE);
                    MessageManager.getInstance().insertNoticeItem(homeNotice);
                    return;
                }
                String str4 = TAG;
                Object[] args = {"DELETE_HOME_MEMBER_TO_OWNER, serializable is null or not a MemberMqttEntity class"};
                Logger.writeLogFile(str4, Logger.joinArgs(args, "|"));
                Logger.printInfo(str4, args);
                break;
            }
            case "add_home_member_to_family": {
                Logger.printLog(true, TAG, "ADD_HOME_MEMBER_TO_FAMILY");
                if (serializable != null && serializable instanceof MemberMqttEntity) {
                    MemberMqttEntity memberMqttEntity3 = (MemberMqttEntity) serializable;
                    // getName() fills both format arguments of the string.
                    String content = this.mainActivity.getString(R.string.home_add_shared_noticecontent, memberMqttEntity3.getName(), memberMqttEntity3.getName());
                    HomeNotice homeNotice = new HomeNotice(this.mainActivity.getString(R.string.home_share_noticetitle), content, HomeNotice.Type.HOME_SHARE);
                    MessageManager.getInstance().insertNoticeItem(homeNotice);
                    return;
                }
                String str3 = TAG;
                Object[] args = {"ADD_HOME_MEMBER_TO_FAMILY, serializable is null or not a MemberMqttEntity class"};
                Logger.writeLogFile(str3, Logger.joinArgs(args, "|"));
                Logger.printInfo(str3, args);
                break;
            }
            case "delete_home_member_to_family": {
                Logger.printLog(true, TAG, "DELETE_HOME_MEMBER_TO_FAMILY");
                if (serializable != null && serializable instanceof MemberMqttEntity) {
                    MemberMqttEntity memberMqttEntity2 = (MemberMqttEntity) serializable;
                    String content = this.mainActivity.getString(R.string.home_sharedelete_noticecontent, memberMqttEntity2.getName(), memberMqttEntity2.getName());
                    HomeNotice homeNotice = new HomeNotice(this.mainActivity.getString(R.string.home_share_noticetitle), content, HomeNotice.Type.HOME_SHARE);
                    MessageManager.getInstance().insertNoticeItem(homeNotice);
                    return;
                }
                String str2 = TAG;
                Object[] args = {"DELETE_HOME_MEMBER_TO_FAMILY, serializable is null or not a MemberMqttEntity class"};
                Logger.writeLogFile(str2, Logger.joinArgs(args, "|"));
                Logger.printInfo(str2, args);
                break;
            }
            case "invite_home_member_to_family": {
                String str1 = TAG;
                Object[] args = {"insertShareNoticeMsg INVITE_HOME_MEMBER_TO_FAMILY"};
                Logger.writeLogFile(str1, Logger.joinArgs(args, "|"));
                Logger.printInfo(str1, args);
                // The invite payload must be an ArrayList; it is then converted element by element
                // to MemberInviteMqttEntity.
                if (!(serializable instanceof ArrayList)) {
                    Logger.printLog(true, TAG, "INVITE_HOME_MEMBER_TO_FAMILY, not a arrayList");
                    return;
                }
                List convertToList = ObjectConverter.convertToList(serializable, MemberInviteMqttEntity.class);
                if (StringUtils3.isListEmpty(convertToList)) {
                    Logger.printLog(true, TAG, "INVITE_HOME_MEMBER_TO_FAMILY, empty list");
                    return;
                }
                Context context = this.mainActivity;
                // A null context or resources ends here, before any text is formatted.
                if (context == null || context.getResources() == null) {
                    Logger.printLog(true, TAG, "context is null.");
                    return;
                }
                MemberInviteMqttEntity memberInviteMqttEntity = (MemberInviteMqttEntity) CommonUtils3.first(convertToList);
                if (memberInviteMqttEntity == null) {
                    Logger.printError(true, TAG, "first entity is null.");
                    return;
                }
                String sizeTag = TAG;
                Object[] sizeArgs = {"shareCode size ", convertToList.size()};
                Logger.writeLogFile(sizeTag, Logger.joinArgs(sizeArgs, "|"));
                Logger.printInfo(sizeTag, sizeArgs);
                String quantityString;
                // Example: one invite gives the single-code text with its nickname and device
                // count (0 when getDevices() is null) and keeps that invite on the notice. Three
                // invites from members A, A and B give the multiple-code text with count 2 and no
                // attached invite.
                if (convertToList.size() == 1) {
                    quantityString = this.mainActivity.getResources().getQuantityString(R.plurals.home_invited_confirm_noticecontent_single_sharecode, 1,
                            memberInviteMqttEntity.getNickName(),
                            Integer.valueOf(memberInviteMqttEntity.getDevices() != null ? memberInviteMqttEntity.getDevices().size() : 0));
                } else {
                    List<String> arrayList = new ArrayList<>();
                    // Members are counted by distinct non-empty memberId, so several codes from
                    // one member count once.
                    for (Object element : convertToList) {
                        MemberInviteMqttEntity memberInviteMqttEntity2 = (MemberInviteMqttEntity) element;
                        if (memberInviteMqttEntity2 != null) {
                            String memberId = memberInviteMqttEntity2.getMemberId();
                            if (!TextUtils.isEmpty(memberId) && !arrayList.contains(memberId)) {
                                arrayList.add(memberId);
                            }
                        }
                    }
                    Logger.debug(true, TAG, "memberId size ", arrayList.size());
                    quantityString = this.mainActivity.getResources().getQuantityString(R.plurals.home_invited_confirm_noticecontent_multiple_sharecode, arrayList.size(), Integer.valueOf(arrayList.size()));
                    memberInviteMqttEntity = null;
                }
                HomeNotice homeNotice = new HomeNotice(this.mainActivity.getString(R.string.home_share_noticetitle), quantityString, HomeNotice.Type.HOME_SHARE_CONFIRM, memberInviteMqttEntity);
                MessageManager.getInstance().insertNoticeItem(homeNotice);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returns 82 for product ids of smart speaker BLE devices, voice-capable cameras or
     * third-party speaker authorization devices, and 81 for any other product id or a missing one.
     */
    public static int getDeviceNoticeCode(DeviceInfoEntity deviceInfoEntity) {
        if (deviceInfoEntity != null && !TextUtils.isEmpty(deviceInfoEntity.getProductId())) {
            return DeviceUtils.isSmartSpeakerBleDevice(deviceInfoEntity.getProductId()) || DeviceUtils.isSupportVoiceFunctionCamera(deviceInfoEntity.getProductId()) || DeviceUtils.isThirdSpeakerAuthorizeDevice(deviceInfoEntity.getProductId()) ? 82 : 81;
        }
        return 81;
    }

    /**
     * Release goes through MainDeviceInfoQuery's static state; the field stays set, so
     * getQueryDeviceInfoBiz still returns the same instance.
     */
    public static void stopQueryDeviceInfo() {
        if (queryDeviceInfoBiz != null) {
            MainDeviceInfoQuery.release();
        }
    }

    /**
     * A deleted router's login data is cleared (LauncherIntentHandler.onRouteDelete, the tree's one
     * handler of a ModifyDeviceSettingInfo); other changes need nothing here.
     */
    static void modifyDeviceSetting(ModifyDeviceSettingInfo modifyDeviceSettingInfo) {
        LauncherIntentHandler.onRouteDelete(modifyDeviceSettingInfo);
    }

    /**
     * Parses the stored "cur_hilink_info2" string with DeviceInfoBuilder and asks
     * DeviceUpdateUtils whether its product id belongs to an MBB. Empty storage, another model
     * type, no smart device info or an empty product id all give false.
     */
    public static boolean isCurrentDeviceMbb() {
        String internalStorage = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (!TextUtils.isEmpty(internalStorage)) {
            BaseBuilder deviceInfoBuilder = new DeviceInfoBuilder();
            if (deviceInfoBuilder.makeResponseEntity(internalStorage) instanceof DeviceInfoResponseEntityModel) {
                // The string is parsed a second time for the cast; the first result serves only
                // the type test.
                DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) deviceInfoBuilder.makeResponseEntity(internalStorage);
                if (deviceInfoResponseEntityModel.getSmartDeviceInfo() != null
                        && !TextUtils.isEmpty(deviceInfoResponseEntityModel.getSmartDeviceInfo().getProductId())
                        && DeviceUtils.isMbbFromDeviceListManager(deviceInfoResponseEntityModel.getSmartDeviceInfo().getProductId())) {
                    Logger.printLog(true, TAG, "get current dev type success.");
                    return true;
                }
            }
        }
        Logger.printLog(true, TAG, "get current dev type fail.");
        return false;
    }

    /**
     * Only a successful reload (code 0) posts "rules_changed"; any other code is dropped without a
     * log.
     */
    public final void updateHomeRules() {
        Logger.printLog(true, TAG, "updateHomeRules()");
        CloudManager.getInstance().getHomeRules(DataBaseApi.getCurrentHomeId(), new ResultCallback20() {
            @Override
            public final void onResult(int i, String str, @Nullable Object obj) {
                if (i == 0) {
                    EventBus.post(new EventBus.Event2("rules_changed"));
                }
            }
        }, 1);
    }

    /**
     * Decides whether to send message 9 or 9003, carrying the router info, to mHandler. Nothing is
     * sent while AutoScanDeviceService runs, without a handler or router info, or when the device
     * is neither an MBB nor a repeater according to DeviceUtils.
     */
    public final void handleShowNewRouteDialog() {
        if (SettingsStore.isServiceRunning(this.mainActivity.getApplicationContext(), AutoScanDeviceService.class.getName())) {
            return;
        }
        AddDeviceInfo info = AddDeviceManager.getInstance(this.mainActivity.getApplicationContext()).getRouterDeviceInfo();
        if (mHandler == null || info == null) {
            return;
        }
        if (!DeviceTypeUtils.isMbbDevice()
                && !DeviceUtils.isHuaweiRepeter(info.getDeviceTypeId(), info.getFactoryId())) {
            return;
        }
        int hmsLoginState = DataBaseApi.getHmsLoginState();
        int connectType = DataBaseApi.getConnectType();
        // Login state 1: scan type -6 needs connect type 4 and sends 9003, removing any queued
        // 9003 first so only one is pending; scan types 1 and 2 send 9; any other scan type sends
        // nothing.
        if (1 == hmsLoginState) {
            int scanType = DataBaseApi.getScanType();
            Logger.printLog(true, TAG, "handleShowNewRouteDialog .scan type is:", scanType);
            if (scanType != -6) {
                if (scanType == 1 || scanType == 2) {
                    Message obtainMessage = mHandler.obtainMessage(9, info);
                    mHandler.sendMessage(obtainMessage);
                }
            } else {
                Logger.printLog(true, TAG, "handleShowNewRouteDialog.connectTypes is:", connectType);
                if (connectType == 4) {
                    mHandler.removeMessages(9003);
                    mHandler.sendMessage(mHandler.obtainMessage(9003, info));
                }
            }
            return;
        }
        // Other login states: the connect type is read again; -1, or login state 0, stops here,
        // and only connect type 4 sends message 9, without removing earlier ones.
        int currentConnectType = DataBaseApi.getConnectType();
        if (-1 == currentConnectType || hmsLoginState == 0) {
            Logger.printError(false, TAG, "Current combination condition does not meet the scan");
            return;
        }
        if (currentConnectType == 4) {
            mHandler.sendMessage(mHandler.obtainMessage(9, info));
        }
    }

    /**
     * Reads afterGuideToAdd under LOCK and creates the guide manager if needed, so the first call
     * may build one only to read its flag.
     */
    public final boolean checkIfAfterHilinkGuideToAdd() {
        Logger.printLog(true, TAG, "checkIfAfterHilinkGuideToAdd in");
        boolean afterGuideToAdd;
        synchronized (LOCK) {
            if (this.connectHelper == null) {
                this.connectHelper = HiLinkGuideManager.create(this.mainActivity);
            }
            HiLinkGuideManager hiLinkGuideController = this.connectHelper;
            Boolean.valueOf(hiLinkGuideController.afterGuideToAdd);
            afterGuideToAdd = hiLinkGuideController.afterGuideToAdd;
        }
        return afterGuideToAdd;
    }

    public final void reportStartApp() {
        Logger.printLog(true, TAG, "BI reportStartApp");
        DeviceReportHelper.reportDeviceStatus(this.mainActivity);
    }

    public static MainDeviceInfoQuery getQueryDeviceInfoBiz() {
        return queryDeviceInfoBiz;
    }

    /**
     * A running check blocks a new one only on MBB devices; elsewhere each call starts another
     * query even while one is in flight.
     */
    public final void autoCheckDeviceVersion() {
        Logger.printLog(true, TAG, "autoCheckDeviceVersion(): enter ---- isHilink = ", Boolean.FALSE);
        if (this.autoCheckRunning && DeviceTypeUtils.isMbbDevice()) {
            return;
        }
        this.autoCheckRunning = true;
        DeviceUpgradeHelper.queryAutoCheckUpgradeDevices(new DeviceUpgradeCheckCallback(this), DataBaseApi.getCurrentHomeId());
    }

    /**
     * Shares lastSwitchTime with configConnectRouter, so either call blocks the other for one
     * second. Device type, local mode and the card flag are set before the "061" guide starts, so
     * the guide runs with MBB state already in place.
     */
    public final void configureMbbDevice(boolean z) {
        Logger.printLog(true, TAG, "HOME&&MBB start configure MBB");
        long currentTimeMillis = System.currentTimeMillis() - this.lastSwitchTime;
        this.lastSwitchTime = System.currentTimeMillis();
        if (0 >= currentTimeMillis || currentTimeMillis >= 1000) {
            DeviceControlService.resetDeviceTag();
            DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
            com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager.switchToLocal();
            HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(z);
            synchronized (LOCK) {
                if (this.connectHelper == null) {
                    this.connectHelper = HiLinkGuideManager.create(this.mainActivity);
                }
                this.connectHelper.startGuide("061");
            }
        }
    }

    /**
     * The shared cameras already removed (event "delete_share_device") are reported to their
     * plugins. A null or empty list is only logged.
     */
    public static void deleteShareDevices(List<HiLinkDeviceEntity> list) {
        if (list != null && !list.isEmpty()) {
            PluginDeviceManager.getInstance().notifyShareCameraDeleted(list);
            return;
        }
        Logger.printLog(true, TAG, "deleteShareDevicesCall entityList is null");
    }

    /**
     * Serves DeviceDiscoveryHelper (message 137): the local network is ready when the stored
     * network and connect types are both known, the check hasValidNetworkType makes.
     */
    public static boolean isLocalNetworkReady() {
        return hasValidNetworkType();
    }

    /**
     * Serves LoginStateLoader (stored HiLink login state true): runs the device version check
     * that logs "isHilink" on entry.
     */
    public final void onHilinkLoggedIn() {
        autoCheckDeviceVersion();
    }

    /**
     * Serves MainEventHandler (iot_cloud_login_success, homes_changed): reloads the home list of
     * the account from the cloud (HomeController.getAllHome, forced).
     */
    public final void refreshHomes() {
        HomeController.getAllHome(1, new ResultCallback() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                Logger.printLog(true, TAG, "refreshHomes errorCode = ", Integer.valueOf(errorCode));
            }
        });
    }

    /**
     * Serves DeviceDiscoveryHelper (message 210, start-up): loads the home list, from the local
     * cache when there is one (HomeController.getAllHome, not forced).
     */
    public final void initData() {
        HomeController.getAllHome(0, new ResultCallback() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                Logger.printLog(true, TAG, "initData getAllHome errorCode = ", Integer.valueOf(errorCode));
            }
        });
    }

    /**
     * Serves DeviceDiscoveryHelper (message 9001): the pending new-router dialog, shown when its
     * conditions hold (handleShowNewRouteDialog).
     */
    public final void handlePendingAction() {
        handleShowNewRouteDialog();
    }

    /**
     * Serves MainEventHandler (HMS login success while "permission_phone_has_checked" is
     * "true"): the permission flow already ran, so only its state is logged.
     */
    public final void handlePhonePermission() {
        Logger.printLog(true, TAG, "handlePhonePermission: phone permission already checked");
    }

    /**
     * Serves AutoScanStopTask (posted 2 s after a later MainActivity resume in simplified mode).
     * Nothing in the tree tells what that step does, so it is only logged.
     */
    static void simplifiedModeResumeStep() {
        Logger.printLog(true, TAG, "simplified mode resume step");
    }

    /**
     * Rethrows a throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables leave without a throws clause;
        // the RuntimeException return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
