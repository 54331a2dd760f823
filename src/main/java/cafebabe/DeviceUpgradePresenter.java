/*
 * Drives the device upgrade screen: it gathers upgrade candidates (the app itself, cloud device
 * items, router items of type 001 and MBB items of type 061), queries routers and MBB devices
 * through chained asynchronous callbacks, merges the results into the lists the activity renders,
 * and arms per-device upgrade timeouts. A round starts when handler message 4 delivers the item
 * list: the router pass and the MBB pass start, and each posts its results back as message 8 or
 * 11; once both have arrived, startNewVersionCheckAsync runs. That method arms a 15 s timeout
 * (message 3) and, for a one-key check, runs checkUpdate, which repeats the router and MBB queries
 * into onlineNewDataItems. Pending passes are tracked as ids in DeviceIdManager, and
 * checkUpgradeFinished ends the round only when that list is empty. Sorting, online and offline
 * handling and list merges run under the static LOCK, while timeouts, retries and results are
 * delivered through UpgradeMessageHandler.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;

import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.about.DeviceUpgradeActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.HiLinkOnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateCheckNewVersionIEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.io.File;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 设备升级活动的业务逻辑处理类
 */
public class DeviceUpgradePresenter {
    /**
     * 查询结果次数
     */
    private static final int SEARCH_RESULT_COUNT = 2;

    /**
     * 安全路由查询效验
     */
    static int mbbCheckCount = 0;

    /**
     * Static, so every presenter shares it: counts router (message 8) and MBB (message 11) result
     * messages in the current round. Message 4 resets it to 0, and reaching SEARCH_RESULT_COUNT
     * (2) triggers the follow-up check.
     */
    private static int initCount = 0;

    /**
     * Number of main routers already sent the upgrade-action request in the first router pass; it
     * is also the index of the next router to request, so updateAllRouteUpdateInfos walks the list
     * one response at a time.
     */
    private int routerCheckCount;

    /**
     * 升级总个数
     */
    public int newVersionDeviceCount;

    /**
     * 需要展示的全部设备升级结果集
     */
    public List<DeviceUpgradeItem> mDataList = new CopyOnWriteArrayList<DeviceUpgradeItem>();

    /**
     * 需要展示的全部设备在线升级结果集
     */
    public List<DeviceUpgradeItem> onlineNewDataItems = new CopyOnWriteArrayList<DeviceUpgradeItem>();

    /**
     * Cloud device items from the last message 4; in a one-key check their count becomes
     * newVersionDeviceCount, and they are registered with DeviceIdManager and passed to the
     * check-all service.
     */
    private List<DeviceUpgradeItem> deviceItems = new CopyOnWriteArrayList<DeviceUpgradeItem>();

    /**
     * 路由器设备
     */
    List<DeviceUpgradeItem> routerItems = new CopyOnWriteArrayList<DeviceUpgradeItem>();

    /**
     * MBB路由设备
     */
    private List<DeviceUpgradeItem> mbbRouterItems = new CopyOnWriteArrayList<DeviceUpgradeItem>();

    /**
     * 排序后的待展示升级设备列表
     */
    public List<DeviceUpgradeItem> sortedDataItems = new CopyOnWriteArrayList<DeviceUpgradeItem>();

    /**
     * 设备检测更新状态
     */
    public int deviceUpdateStatus;

    /**
     * 存放App的升级项
     */
    public DeviceUpgradeItem appUpgradeItem;

    /**
     * 当前正在升级硬件设备列表
     */
    public List<String> upgradingIds = new CopyOnWriteArrayList<String>();

    /**
     * 当前有新版本硬件设备列表
     */
    public List<String> newVersionIds = new CopyOnWriteArrayList<String>();

    /**
     * Cleared at the start of every check round in startNewVersionCheckAsync.
     */
    public Map<String, String> deviceTypeMap = new HashMap<String, String>(10);

    /**
     * Cleared at each round start. When its size equals newVersionDeviceCount and the other router
     * or MBB pass is done, the router and MBB callbacks cancel the 15 s timeout and show the
     * loaded UI.
     */
    public Map<String, String> deviceUpdateStatusMap = new ConcurrentHashMap<String, String>(10);

    /**
     * 升级对象列表
     */
    public List<DeviceUpgradeItem> upgradeItems = new CopyOnWriteArrayList<DeviceUpgradeItem>();

    /**
     * activity引用
     */
    public DeviceUpgradeActivity activity;

    /**
     * 逻辑处理锁
     */
    public static final Object LOCK = new Object();

    /**
     * 日志文件标识
     */
    public static final String TAG = DeviceUpgradePresenter.class.getSimpleName();

    /**
     * 检测个数
     */
    public AtomicInteger initCounter = new AtomicInteger(0);

    /**
     * 安全路由检测次数
     */
    public AtomicInteger safeRouterCounter = new AtomicInteger(0);

    /**
     * 各设备的图标
     */
    public Map<String, String> deviceIconMap;

    /**
     * 升级检测准备开始上报时间戳
     */
    public long startTimeMillis;

    /**
     * Resets the static poll counter that getMbbOnlineUpdateStatus, MbbOneKeyStatusListener and
     * MbbOneKeyRetryTask share; that count limits status polling to 5 reads per MBB device.
     */
    public static void resetMbbCheckCount() {
        mbbCheckCount = 0;
    }

    /**
     * Created on first use and cleared at the start of every router pass.
     */
    private Map<String, List<OnlineUpdateStatusOutputEntityModel>> mbbStatusCache = null;

    /**
     * key:deviceId, value:升级状态列表
     */
    Map<String, List<OnlineUpdateStatusOutputEntityModel>> mbbUpgradeStatusMap = null;

    /**
     * 路由升级信息缓存的列表
     */
    private List<DeviceUpgradeItem> routerUpgradeResults = new ArrayList<DeviceUpgradeItem>(10);

    /**
     * 初始化调用后，根据设备类型检测结果更新当前ui界面的消息处理器
     */
    public UpgradeMessageHandler messageHandler = new UpgradeMessageHandler(this);

    /**
     * 待升级设备列表
     */
    List<DeviceUpgradeItem> pendingUpgradeItems = new ArrayList<DeviceUpgradeItem>(10);

    /**
     * 路由器本次循环检查条目索引号
     */
    private int mItemCount = 0;

    /**
     * 查询安全盒子升级状态内容索引号
     */
    int mbbItemIndex = 0;

    /**
     * 路由器是否检测完成
     */
    public boolean isRouterCheckDone = true;

    /**
     * MBB设备是否检测完成
     */
    public boolean isMbbCheckDone = true;

    /**
     * Ids of routers whose matching status entry reported state 19; created on first use and
     * cleared by startRouterCheck.
     */
    private List<String> routerUpgradeIds = null;

    /**
     * Created on first use and cleared when message 4 starts a new MBB pass.
     */
    private List<String> mbbUpgradeIds = null;

    /**
     * 是否是首次检测路由器
     */
    private boolean isFirstRouterCheck = true;

    /**
     * DeviceUpgradePresenter
     *
     * @param activity DeviceUpgradeActivity
     */
    public DeviceUpgradePresenter(DeviceUpgradeActivity activity) {
        this.activity = activity;
        if (activity != null) {
            // A new presenter starts in non-one-key mode, so startNewVersionCheckAsync takes its
            // non-one-key branches until the activity sets the flag.
            activity.isOneKeyCheck = false;
        }
        // addAppUpgradeItem adds the app's icon to this map under the key app.
        this.deviceIconMap = HomeDataBaseApi.getDeviceIdIconMap();
        // Base time for the elapsed durations reported by the detect event and by the TIMEOUT
        // upgrade event.
        startTimeMillis = System.currentTimeMillis();
    }

    /**
     * Builds or refreshes the app's own upgrade entry at the head of the lists and redraws the
     * list. The entry is added only when a version name is present and the offered version code is
     * greater than the value returned by the reflective call below.
     */
    public void refreshAppNewVersion() {
        if (activity == null) {
            Logger.printLog(true, TAG, "refreshAppNewVersionAdapter mActivity is null");
            return;
        }
        PackageChecker.getInstance();
        // When checkPackageInstalled reports 1 for the app market, nothing is built and the list
        // is not refreshed.
        if (PackageChecker.checkPackageInstalled("com.huawei.appmarket") == 1) {
            Object[] logArgs = {"refreshAppNewVersionAdapter has appmartket"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.info(TAG, logArgs);
            return;
        }
        // A null result is treated below as no update.
        ApkUpgradeInfo apkUpgradeInfo = JsonUtil2.parseObject(
            DataBaseApi.getInternalStorage("update_app_info_key"), ApkUpgradeInfo.class);
        // Here the stored GP info replaces the value parsed above; a fresh ApkUpgradeInfo is used
        // when none is stored. Its change log becomes two numbered lines from resources, and its
        // version name comes from storage.
        if (CustCommUtil.isGlobalRegion() && DomainLoadUtils.isGooglePlayDisabled()) {
            apkUpgradeInfo = JsonUtil2.parseObject(
                DataBaseApi.getInternalStorage("gp_update_info"), ApkUpgradeInfo.class);
            if (apkUpgradeInfo == null) {
                apkUpgradeInfo = new ApkUpgradeInfo();
            }
            apkUpgradeInfo.setNewFeatures_("1.".concat(
                activity.getString(R.string.gp_upgrade_dialog_first_change_log)).concat(System.lineSeparator())
                .concat("2.").concat(activity.getString(R.string.gp_upgrade_dialog_second_change_log)));
            apkUpgradeInfo.setVersion_(DataBaseApi.getInternalStorage("versionName"));
        }
        // Stored on the activity before the version check, even when it is null or not newer.
        activity.appUpgradeInfo = apkUpgradeInfo;
        long code;
        // Resolves a class reflectively and calls its static method that takes a Context; the
        // returned Long is compared with the offered version code. A failure is rethrown
        // unchecked, preferring the wrapped cause, such as the target exception of an
        // InvocationTargetException.
        try {
            Object[] invokeArgs = {activity};
            code = (Long) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u04ad", Context.class)
                .invoke(null, invokeArgs);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // No entry is added when the info or its version name is missing, or when the version code
        // is not greater. For example, an offered 1200 against a current 1200 only refreshes the
        // list.
        if (apkUpgradeInfo == null || apkUpgradeInfo.getVersion_() == null || apkUpgradeInfo.getVersionCode_() <= code) {
            Logger.debug(true, TAG, "info is null or version is null or versionCode is less than code");
            activity.refreshUpgradeRecyclerView();
            return;
        }
        addAppUpgradeItem(apkUpgradeInfo);
        Logger.debug(true, TAG, "mOnlineAndNewDataList.size() is ", onlineNewDataItems.size());
        // The app entry is kept first. It is inserted at index 0 of both lists unless the online
        // list already starts with an APP item; in that case only that slot is replaced, and
        // mDataList is left unchanged.
        if (onlineNewDataItems.isEmpty()) {
            onlineNewDataItems.add(0, appUpgradeItem);
            mDataList.add(0, appUpgradeItem);
        } else {
            DeviceUpgradeItem upgradeItem = CommonUtils3.getItem(onlineNewDataItems, 0);
            Logger.debug(true, TAG, "upgradeItem.getDeviceType() is ", upgradeItem.getDeviceType());
            if (!TextUtils.equals(upgradeItem.getDeviceType(), "APP")) {
                onlineNewDataItems.add(0, appUpgradeItem);
                mDataList.add(0, appUpgradeItem);
            } else {
                onlineNewDataItems.set(0, appUpgradeItem);
            }
        }
        activity.refreshUpgradeRecyclerView();
    }

    /**
     * Creates appUpgradeItem and derives its download state from files on disk. A complete APK at
     * the main path (length equal to the offered size) marks it as downloaded, with progress 100
     * and state 1005, and asks the activity to install. Otherwise a non-empty backup file marks it
     * as upgrading at progress 0 with state 1003.
     */
    private void addAppUpgradeItem(ApkUpgradeInfo apkUpgradeInfo) {
        appUpgradeItem = new DeviceUpgradeItem("", "APP", activity.getString(R.string.settings_appupdata),
            apkUpgradeInfo.getVersion_());
        // The raw version name is the installed package's version, while the display version
        // passed above is the offered one.
        appUpgradeItem.setRawVersionName(PackageVersionUtils.getPackageVersionName(activity));
        appUpgradeItem.setChangeLogText(apkUpgradeInfo.getNewFeatures_());
        appUpgradeItem.setHasNewVersion(true);
        appUpgradeItem.setIsOnline(true);
        appUpgradeItem.setDeviceId("app");

        if (deviceIconMap != null) {
            deviceIconMap.put("app", apkUpgradeInfo.getIcon_());
        }

        // Both paths are NFKC-normalized before the File objects are built.
        String oldSmartHomePath = Normalizer.normalize(ApkDownloader.getSmartHomeApkPath(), Normalizer.Form.NFKC);
        File apkFile = new File(oldSmartHomePath);
        String bakPath = Normalizer.normalize(ApkDownloader.getSmartHomeApkBakPath(), Normalizer.Form.NFKC);
        File bakFile = new File(bakPath);
        boolean isFileValid = false;

        if (apkFile.exists()) {
            // Completeness is judged only by byte length. A file of a different length clears the
            // upgrading flag and the install request, and removes the app id from upgradingIds.
            if (apkFile.length() == apkUpgradeInfo.getSize_()) {
                isFileValid = true;
                appUpgradeItem.setIsUpgrading(true);
                appUpgradeItem.setUpgradeProgress(100);
                appUpgradeItem.setState(1005);
                activity.needInstallApp = true;
            } else {
                appUpgradeItem.setIsUpgrading(false);
                activity.needInstallApp = false;
                upgradingIds.remove("app");
            }
        }

        // Also reached when no main APK exists at all; a zero-length backup leaves the item not
        // upgrading.
        if (!isFileValid && bakFile.exists() && bakFile.length() != 0L) {
            appUpgradeItem.setIsUpgrading(true);
            appUpgradeItem.setUpgradeProgress(0);
            appUpgradeItem.setState(1003);
        }
    }

    /**
     * Under LOCK, rebuilds newVersionIds and upgradingIds from onlineNewDataItems, drops entries
     * that no longer have a new version (except router types 001 and 061), and recomputes
     * sortedDataItems for display. With no activity or an empty online list, it returns before
     * clearing anything, so the previous ids and sortedDataItems stay.
     */
    public void sortUpgradeDataItems() {
        synchronized (LOCK) {
            if (activity == null || onlineNewDataItems.isEmpty()) {
                Object[] logArgs = {"sortDataItems mActivity is null or mOnlineAndNewDataList is empty"};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.info(TAG, logArgs);
                return;
            }
            Object[] enterArgs = {"sortDataItems() enter mOnlineAndNewDataList: ", onlineNewDataItems.size()};
            Logger.writeLog(TAG, Logger.join(enterArgs, "|"));
            Logger.info(TAG, enterArgs);
            // Both id lists are rebuilt from scratch. upgradingIds is therefore empty when the
            // loop first checks it, so every online item in progress 1..100 gets its timeout
            // re-armed. A later item with the same id is skipped, because rearmUpgradeTimeout
            // adds that id.
            newVersionIds.clear();
            upgradingIds.clear();

            // Removals are gathered and applied after the loop, so the list changes in one step.
            List<DeviceUpgradeItem> removeList = new ArrayList<DeviceUpgradeItem>(onlineNewDataItems.size());
            for (DeviceUpgradeItem upgradeItem : onlineNewDataItems) {
                if (upgradeItem == null) {
                    continue;
                }

                Logger.debug(true, TAG, "upgradeItem.isHasNewVersion() is ", upgradeItem.isHasNewVersion(),
                    "upgradeItem.isOnline() is ", upgradeItem.isOnline(), "upgradeItem.isUpgrading() is ",
                    upgradeItem.isUpgrading(), " upgradeItem.getUpgradeProgress() is ",
                    upgradeItem.getUpgradeProgress(), "upgradeItem.getDeviceType() is ",
                    upgradeItem.getDeviceType());
                // Only items that are both online and have a new version count toward
                // newVersionIds and can get a timeout re-armed.
                if (upgradeItem.isHasNewVersion() && upgradeItem.isOnline()) {
                    UpgradeUtils.addIfAbsent(newVersionIds, upgradeItem.getDeviceId());

                    // Progress 0 and values outside 1..100, such as -1 after a timeout, are
                    // skipped.
                    if (upgradeItem.isUpgrading() && upgradeItem.getUpgradeProgress() > 0 &&
                            upgradeItem.getUpgradeProgress() <= 100 && !upgradingIds
                            .contains(upgradeItem.getDeviceId())) {
                        rearmUpgradeTimeout(upgradeItem);
                    }
                }

                // Router items of type 001 and 061 stay listed even without a new version; any
                // other type without one, including APP, is removed.
                if (!upgradeItem.isHasNewVersion() && !TextUtils.equals(upgradeItem.getDeviceType(),
                    "001") && !TextUtils.equals(upgradeItem.getDeviceType(),
                    "061")) {
                    removeList.add(upgradeItem);
                }
            }
            if (!removeList.isEmpty()) {
                onlineNewDataItems.removeAll(removeList);
            }
            // sortedDataItems is replaced by a new list from DeviceUpgradeHelper rather than
            // updated in place.
            sortedDataItems = DeviceUpgradeHelper.filterControlInUpgradeList(onlineNewDataItems);
            Logger.debug(true, TAG, "sortDataItems() leave mOnlineAndNewDataList: ", onlineNewDataItems.size());

            // Runs inside the lock so the activity reads newVersionIds only after they are
            // rebuilt.
            activity.updateWarningVisibility();
        }
    }

    /**
     * Restarts the message-6 timeout for an item already upgrading, counting the time already
     * spent. Example: with a maximum of 600000 ms and 450000 ms elapsed, the timeout is posted
     * 150000 ms later. With 700000 ms elapsed, the item is instead marked timed out at once
     * (progress -1, error code 2), with no timer and no upgradingIds entry.
     */
    private void rearmUpgradeTimeout(DeviceUpgradeItem upgradeItem) {
        long timeInterval = UpgradeUtils.getUpgradeElapsedMillis(upgradeItem);
        // A negative elapsed time leaves the item untouched and unregistered.
        if (timeInterval < 0) {
            Logger.printLog(true, TAG, "refreshUpgradeTimeout timeInterval is ",
                timeInterval);
            return;
        }

        long maxUpgradeTimeout = UpgradeUtils.getUpgradeTimeoutMillis(upgradeItem);
        if (timeInterval > maxUpgradeTimeout) {
            Object[] logArgs = {"refreshUpgradeTimeout() upgrade timeout"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.info(TAG, logArgs);
            upgradeItem.setUpgradeProgress(-1);
            upgradeItem.setErrorCode(2);
            return;
        }

        // Any earlier timer for this device is cancelled first, so one stays queued.
        // Handler.removeMessages matches the message obj by reference.
        messageHandler.removeMessages(6, upgradeItem.getDeviceId());
        upgradingIds.add(upgradeItem.getDeviceId());
        Message message = messageHandler
            .obtainMessage(6, upgradeItem.getDeviceId());
        messageHandler.sendMessageDelayed(message, maxUpgradeTimeout - timeInterval);
    }

    /**
     * Re-arms the message-6 timeout when a device reports progress; the APP entry never gets one.
     * The delay is upProgress seconds when upProgress exceeds 20 (45 gives 45000 ms), 480000 ms
     * for product 113L once the item's stored progress is 100, and otherwise a default from
     * UpgradeUtils for the device type and stored progress.
     */
    public void updateUpgradeTimeout(int upProgress, DeviceUpgradeItem upgradeItem) {
        if (upgradeItem == null) {
            return;
        }

        if (TextUtils.equals("APP", upgradeItem.getDeviceType())) {
            Logger.printLog(true, TAG, "AiLifeApp upgrade, no timeout");
            return;
        }

        messageHandler.removeMessages(6, upgradeItem.getDeviceId());

        int timeout;
        // upProgress and the item's stored progress are separate inputs: the first picks the
        // branch, and the second feeds the 113L case and the default.
        if (upProgress > 20) {
            timeout = upProgress * 1000;
            if (TextUtils.equals(upgradeItem.getProductId(), "113L") &&
                upgradeItem.getUpgradeProgress() == 100) {
                timeout = 480000;
            }
        } else {
            timeout = UpgradeUtils
                .getDefaultProgressTimeoutMillis(upgradeItem.getDeviceType(), upgradeItem.getUpgradeProgress());
        }

        // Delays under 20000 ms post no timer. The earlier timer was already removed, so the
        // device then has none queued.
        if (timeout >= 20000) {
            Message msg2 = messageHandler
                .obtainMessage(6, upgradeItem.getDeviceId());
            messageHandler.sendMessageDelayed(msg2, timeout);
        }
        Object[] logArgs = {"upProgress = ", upgradeItem.getUpgradeProgress(), " timeout = ", timeout};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.info(TAG, logArgs);
    }

    /**
     * 处理设备在线
     *
     * @param upgradeItem 设备升级对象
     */
    public void handleDeviceOnline(DeviceUpgradeItem upgradeItem) {
        synchronized (LOCK) {
            if (activity == null || upgradeItem == null) {
                Object[] logArgs = {"handleDeviceOnline mActivity is null or item is null"};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.info(TAG, logArgs);
                return;
            }
            upgradeItem.setIsOnline(true);
            // A non-empty version name marks the device as having a new version; such a device is
            // added once to newVersionIds and once to the online list.
            upgradeItem.setHasNewVersion(!TextUtils.isEmpty(upgradeItem.getVersionName()));
            String deviceId = upgradeItem.getDeviceId();
            if (upgradeItem.isHasNewVersion()) {
                UpgradeUtils.addIfAbsent(newVersionIds, deviceId);
                UpgradeUtils.addIfAbsent(onlineNewDataItems, upgradeItem);
            }

            // A router of type 001 is appended to routerItems only when no entry with the same
            // device id exists.
            if (TextUtils.equals(upgradeItem.getDeviceType(), "001")) {
                List<DeviceUpgradeItem> appendItems = new ArrayList<DeviceUpgradeItem>(10);
                appendItems.add(upgradeItem);
                for (DeviceUpgradeItem routerUpgradeItem : routerItems) {
                    if (routerUpgradeItem != null &&
                        TextUtils.equals(upgradeItem.getDeviceId(), routerUpgradeItem.getDeviceId())) {
                        Logger.debug(true, TAG, "Online----");
                        // A match empties appendItems, so nothing is added.
                        appendItems.clear();
                    }
                }
                if (!appendItems.isEmpty()) {
                    routerItems.addAll(appendItems);
                }
            }

            // MBB type 061 follows the same no-duplicate-id rule for mbbRouterItems.
            if (TextUtils.equals(upgradeItem.getDeviceType(), "061")) {
                boolean isAddMbb = false;
                for (DeviceUpgradeItem routerUpgradeItem : mbbRouterItems) {
                    if (routerUpgradeItem != null &&
                        TextUtils.equals(upgradeItem.getDeviceId(), routerUpgradeItem.getDeviceId())) {
                        isAddMbb = true;
                        break;
                    }
                }

                if (!isAddMbb) {
                    mbbRouterItems.add(upgradeItem);
                }
            }

            Logger.debug(true, TAG, "handleDeviceOnline done: mNewVersionIdListSize = ",
                newVersionIds.size());
            // LOCK is still held here; sortUpgradeDataItems takes it again, which a Java monitor allows
            // on the same thread.
            sortUpgradeDataItems();
            activity.refreshUpgradeRecyclerView();
        }
    }

    /**
     * 处理设备不在线
     *
     * @param upgradeItem 设备升级对象
     */
    public void handleDeviceOffline(DeviceUpgradeItem upgradeItem) {
        synchronized (LOCK) {
            if (activity == null || upgradeItem == null) {
                Object[] logArgs = {"handleDeviceOffline mActivity is null or item is null"};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.info(TAG, logArgs);
                return;
            }
            // The device loses its online, new-version and upgrading flags and its ids, so
            // sortUpgradeDataItems no longer counts it or re-arms its timeout.
            upgradeItem.setIsOnline(false);
            upgradeItem.setHasNewVersion(false);
            upgradeItem.setIsUpgrading(false);

            String deviceId = upgradeItem.getDeviceId();
            newVersionIds.remove(deviceId);
            upgradingIds.remove(deviceId);
            if (TextUtils.equals(upgradeItem.getDeviceType(), "001")) {
                for (int i = 0; i < routerItems.size(); i++) {
                    DeviceUpgradeItem routerUpgradeItem = routerItems.get(i);
                    if (routerUpgradeItem != null && TextUtils.equals(deviceId, routerUpgradeItem.getDeviceId())) {
                        routerItems.remove(i);
                        // Stepping back after a removal re-checks the element that shifted into
                        // this slot; with ids [A, A, B], both A entries are removed.
                        i--;
                    }
                }
            }

            if (TextUtils.equals(upgradeItem.getDeviceType(), "061")) {
                for (int i = 0; i < mbbRouterItems.size(); i++) {
                    DeviceUpgradeItem routerUpgradeItem = mbbRouterItems.get(i);
                    if (routerUpgradeItem != null && TextUtils.equals(deviceId, routerUpgradeItem.getDeviceId())) {
                        mbbRouterItems.remove(i);
                        i--;
                    }
                }
            }

            // Non-APP items leave the online list here. An APP item stays until
            // sortUpgradeDataItems drops it, because its new-version flag is now false.
            if (!TextUtils.equals(upgradeItem.getDeviceType(), "APP")) {
                onlineNewDataItems.remove(upgradeItem);
            }

            Object[] logData = {"handleDeviceOffline done: mNewVersionIdListSize = ", newVersionIds.size()};
            Logger.writeLog(TAG, Logger.join(logData, "|"));
            Logger.info(TAG, logData);
            sortUpgradeDataItems();
            activity.refreshUpgradeRecyclerView();
        }
    }

    /**
     * Starts one router pass: it resets the item cursor, the request count and the collected
     * results, arms the 20 s watchdog (message 9), and prepares the id list and cache. The first
     * pass on this presenter sends the upgrade-action request to each main router and ends by
     * posting message 12, so this method runs again. Later passes read each router's status and
     * post the results as message 8.
     */
    private void startRouterCheck(List<DeviceUpgradeItem> routerItems) {
        mItemCount = 0;
        routerCheckCount = 0;
        routerUpgradeResults.clear();
        messageHandler.sendEmptyMessageDelayed(9, 20000L);
        if (routerUpgradeIds == null) {
            routerUpgradeIds = new ArrayList<String>(10);
        }
        routerUpgradeIds.clear();
        if (mbbStatusCache == null) {
            mbbStatusCache = new HashMap<String, List<OnlineUpdateStatusOutputEntityModel>>(10);
        }
        mbbStatusCache.clear();
        // isFirstRouterCheck changes only once per presenter, so the request pass runs a single
        // time.
        if (isFirstRouterCheck) {
            isFirstRouterCheck = false;
            updateAllRouteUpdateInfos(routerCheckCount, routerItems);
        } else {
            // The router id is released before checkUpgradeFinished, so the round can close if the
            // MBB pass is already done.
            getSubRoutersInfoAsync(mItemCount, routerItems, new UpgradeDevicesCallback() {
                @Override
                public void onUpgradeItems(int result, List<DeviceUpgradeItem> itemList) {
                    Object[] logArgs = {"getSubRouters onResult() send MSG To Target()"};
                    Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                    Logger.info(TAG, logArgs);
                    DeviceIdManager.getInstance().removeDevice("router");
                    checkUpgradeFinished();
                    messageHandler.obtainMessage(8, itemList)
                        .sendToTarget();
                }
            });
        }
    }

    /**
     * Sends update action 1 to the main routers one at a time: each response requests the next
     * router, and after the last one, message 12 is posted 5 s later to start the status pass.
     * Example: with three routers, requests go to indexes 0, 1 and 2, routerCheckCount ends at 3,
     * and message 12 follows. A null or empty list goes straight to the status pass, which reports
     * at once.
     */
    private void updateAllRouteUpdateInfos(final int index, final List<DeviceUpgradeItem> mainRouterItems) {
        if (mainRouterItems == null || mainRouterItems.isEmpty()) {
            Object[] logArgs = {"updateAllRouteUpdateInfos mainRouterItems is null or empty"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.info(TAG, logArgs);
            getSubRoutersInfoAsync(mItemCount, mainRouterItems, new UpgradeDevicesCallback() {
                @Override
                public void onUpgradeItems(int result, List<DeviceUpgradeItem> itemList) {
                    Object[] resultArgs = {"getSubRouters onResult() send MSG To Target()"};
                    Logger.writeLog(TAG, Logger.join(resultArgs, "|"));
                    Logger.info(TAG, resultArgs);
                    DeviceIdManager.getInstance().removeDevice("router");
                    checkUpgradeFinished();
                    messageHandler.obtainMessage(8, itemList)
                        .sendToTarget();
                }
            });
        } else if (index < 0 || index >= mainRouterItems.size()) {
            Logger.printLog(true, TAG, "index is out of bundle, index= ", index);
            DeviceIdManager.getInstance().removeDevice("router");
            checkUpgradeFinished();
        } else {
            final DeviceUpgradeItem item = mainRouterItems.get(index);
            if (item == null) {
                Logger.printLog(true, TAG, "updateAllRouteUpdateInfos upgradeItem is null");
                DeviceIdManager.getInstance().removeDevice("router");
                checkUpgradeFinished();
                return;
            }
            // Counted before the request, so inside the response it already equals the next index.
            routerCheckCount++;
            Object[] countArgs = {"mRouterCount :", routerCheckCount};
            Logger.writeLog(TAG, Logger.join(countArgs, "|"));
            Logger.info(TAG, countArgs);
            OnlineUpgInputEntityModel upgradeInputEntity = new OnlineUpgInputEntityModel();
            upgradeInputEntity.setUpdateAction(1);
            String deviceId = item.getDeviceId();
            DeviceResponseListener listener = new DeviceResponseListener() {
                @Override
                public void onResponse(BaseEntityModel baseEntityData) {
                    if (routerCheckCount < mainRouterItems.size()) {
                        updateAllRouteUpdateInfos(routerCheckCount, mainRouterItems);
                    } else {
                        Object[] delayArgs = {"getAllRouteUpdateInfos after: 5 seconds"};
                        Logger.writeLog(TAG, Logger.join(delayArgs, "|"));
                        Logger.info(TAG, delayArgs);
                        messageHandler.sendEmptyMessageDelayed(12, 5000L);
                    }
                }
            };
            DeviceInfoFacade.getInstance();
            DeviceInfoFacade.startOnlineUpgrade(upgradeInputEntity, listener, deviceId);
        }
    }

    /**
     * 获取子路由器信息
     *
     * @param index          索引
     * @param mainRouterItem 主路由列表
     * @param callback       回调
     */
    private void getSubRoutersInfoAsync(final int index, final List<DeviceUpgradeItem> mainRouterItem,
        final UpgradeDevicesCallback callback) {
        // Without a callback, nothing is queried and nothing is reported.
        if (callback == null) {
            return;
        }

        // A null list reports null, while an empty list or an out-of-range index reports the list
        // itself, so the callbacks merge whatever it holds.
        if (mainRouterItem == null) {
            callback.onUpgradeItems(0, null);
            return;
        }

        if (mainRouterItem.isEmpty() || index >= mainRouterItem.size() || index < 0) {
            callback.onUpgradeItems(0, mainRouterItem);
            return;
        }

        final DeviceUpgradeItem item = mainRouterItem.get(index);
        if (item == null) {
            callback.onUpgradeItems(0, null);
            return;
        }

        final String id = item.getDeviceId();
        // mItemCount is the shared cursor for the next router; it advances before the request so
        // nextRouterInfo resumes after this one. The response matches entries to this router by
        // serial number: states 18 and 19 add it to routerUpgradeResults (19 also records its id),
        // state 16 sends an upgrade request, and anything else is only logged.
        mItemCount++;
        Object[] countArgs = {"getSubRoutersInfoAsync mItemCount :", mItemCount};
        Logger.writeLog(TAG, Logger.join(countArgs, "|"));
        Logger.info(TAG, countArgs);
        DeviceResponseListener listener = new DeviceResponseListener() {
            @Override
            public void onResponse(BaseEntityModel data) {
                // A null response, or an error response of the HiLink status type, moves on to the
                // next router; an error response of another type returns without continuing.
                if (data == null || data.getErrorCode() != 0) {
                    if (data == null || data instanceof HiLinkOnlineUpdateStatusOutputEntityModel) {
                        Logger.printLog(true, TAG, "getOnlineStateInfo error");
                        nextRouterInfo(mainRouterItem, callback);
                    }
                    return;
                }
                HiLinkOnlineUpdateStatusOutputEntityModel entity = (HiLinkOnlineUpdateStatusOutputEntityModel) data;
                List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList = entity.getOnlineUpgradeList();
                if (onlineUpgradeList != null) {
                    String sn = DeviceUpgradeHelper.getDeviceSn(id);
                    for (OnlineUpdateStatusOutputEntityModel outputEntity : onlineUpgradeList) {
                        if (outputEntity == null) {
                            continue;
                        }

                        Object[] stateArgs = {"updateState = ", outputEntity.getUpdateState()};
                        Logger.writeLog(TAG, Logger.join(stateArgs, "|"));
                        Logger.info(TAG, stateArgs);
                        // Entries for other serial numbers in the all-device list are ignored.
                        if (!TextUtils.equals(sn, outputEntity.getSn())) {
                            continue;
                        }

                        if (outputEntity.getUpdateState() == 18 ||
                            outputEntity.getUpdateState() == 19) {
                            if (outputEntity.getUpdateState() == 19) {
                                UpgradeUtils.addIfAbsent(routerUpgradeIds, id);
                            }
                            UpgradeUtils.addIfAbsent(routerUpgradeResults, mainRouterItem.get(index));
                        } else if (outputEntity.getUpdateState() == 16) {
                            Object[] initArgs = {"ROUTER_INITIALIZATION_STATE and mSafeRouterCounter = ",
                                safeRouterCounter.get()};
                            Logger.writeLog(TAG, Logger.join(initArgs, "|"));
                            Logger.info(TAG, initArgs);
                            // safeRouterCounter grows by one per upgrade response and is not reset
                            // in this class, so at most 5 such requests are sent. After that,
                            // state-16 entries are skipped.
                            if (safeRouterCounter.get() >= 5) {
                                continue;
                            }
                            OnlineUpgInputEntityModel upgradeInputEntity = new OnlineUpgInputEntityModel();
                            upgradeInputEntity.setUpdateAction(1);
                            DeviceResponseListener upgradeListener = new DeviceResponseListener() {
                                @Override
                                public void onResponse(BaseEntityModel baseEntityDataModel) {
                                    // The watchdog is replaced by message 12 after 5 s, so
                                    // startRouterCheck runs the status pass again once the router
                                    // has acted.
                                    messageHandler.removeMessages(9);
                                    messageHandler.sendEmptyMessageDelayed(12, 5000L);
                                    safeRouterCounter.incrementAndGet();
                                    Object[] counterArgs = {"FirmwareUpdateUtil mSafeRouterCounter = ",
                                        safeRouterCounter.get()};
                                    Logger.writeLog(TAG, Logger.join(counterArgs, "|"));
                                    Logger.info(TAG, counterArgs);
                                }
                            };
                            DeviceInfoFacade.getInstance();
                            DeviceInfoFacade.startOnlineUpgrade(upgradeInputEntity, upgradeListener, id);
                            // Returns without calling nextRouterInfo, so this pass reports
                            // nothing; the restart through message 12 produces the next result.
                            return;
                        } else {
                            Object[] noUpdateArgs = {"no update version "};
                            Logger.writeLog(TAG, Logger.join(noUpdateArgs, "|"));
                            Logger.info(TAG, noUpdateArgs);
                        }
                    }
                }
                // Reached after all entries for this router are scanned, including when the list
                // is null.
                nextRouterInfo(mainRouterItem, callback);
            }
        };
        DeviceInfoFacade.getInstance();
        DeviceInfoFacade.getOnlineState("all", listener, id);
    }

    /**
     * Continues with the router at mItemCount; once all have been queried, it passes the
     * routerUpgradeResults field itself to the callback.
     */
    private void nextRouterInfo(List<DeviceUpgradeItem> mainRouterItem, UpgradeDevicesCallback callback) {
        if (mItemCount < mainRouterItem.size()) {
            getSubRoutersInfoAsync(mItemCount, mainRouterItem, callback);
        } else {
            callback.onUpgradeItems(0, routerUpgradeResults);
        }
    }

    /**
     * Starts a version-check round unless one is already running. A queued message 3 marks a
     * running round, so a second call within its 15 s only logs. Otherwise the timeout is armed,
     * the pending device ids and both maps are cleared, and the branch depends on whether
     * mDataList is empty and whether this is a one-key check.
     */
    public void startNewVersionCheckAsync() {
        if (activity == null) {
            Logger.printLog(true, TAG, "initNewVersionAsync mActivity is null");
            return;
        }
        boolean isOneKeyCheck = activity.isOneKeyCheck;
        Object[] checkArgs = {"initNewVersionAsync() mIsOneKeyCheck = ", isOneKeyCheck};
        Logger.writeLog(TAG, Logger.join(checkArgs, "|"));
        Logger.info(TAG, checkArgs);
        // Pending retry (5) and router watchdog (9) messages are dropped so they cannot restart
        // the check again.
        messageHandler.removeMessages(5);
        messageHandler.removeMessages(9);
        if (messageHandler.hasMessages(3)) {
            Logger.printLog(true, TAG,
                "initNewVersionAsync() return already has MSG_WHAT_CHECK_VERSION_TIMEOUT");
            return;
        }
        messageHandler.sendEmptyMessageDelayed(3, 15000L);

        DeviceIdManager deviceIdManager = DeviceIdManager.getInstance();
        if (deviceIdManager.mDeviceIdList != null) {
            // DeviceIdManager's list is emptied, so checkUpgradeFinished reflects only this
            // round's ids.
            deviceIdManager.mDeviceIdList.clear();
        }
        deviceTypeMap.clear();
        deviceUpdateStatusMap.clear();
        if (mDataList.isEmpty()) {
            // With nothing listed, a one-key check still runs checkUpdate; with no routers or MBB
            // devices, DeviceIdManager is empty and the UI finishes at once.
            if (isOneKeyCheck) {
                newVersionDeviceCount = 0;
                deviceUpdateStatus = 3;
                Object[] statusArgs = {"onDevicesNewVersionLoadedUi mDeviceUpdateStatus = ", deviceUpdateStatus};
                Logger.writeLog(TAG, Logger.join(statusArgs, "|"));
                Logger.info(TAG, statusArgs);
                checkUpdate();
            } else {
                messageHandler.removeMessages(3);
                deviceUpdateStatus = 0;
                DialogManager.getInstance(activity).dismissCustomDialog();
                Object[] statusArgs = {"!isOneKeyCheck mDeviceUpdateStatus = ", deviceUpdateStatus};
                Logger.writeLog(TAG, Logger.join(statusArgs, "|"));
                Logger.info(TAG, statusArgs);
                if (onlineNewDataItems.isEmpty()) {
                    ToastUtil.showLongToast(activity, R.string.update_not_find_new_version);
                    activity.showNoUpdateTip(false);
                }
                Object[] emptyArgs = {"initNewVersionAsync(), return null = mDataList or mDataList.isEmpty show dialog"};
                Logger.writeLog(TAG, Logger.join(emptyArgs, "|"));
                Logger.info(TAG, emptyArgs);
            }
        } else {
            if (isOneKeyCheck) {
                if (!deviceItems.isEmpty()) {
                    // newVersionDeviceCount is the number of per-device results expected in
                    // deviceUpdateStatusMap before the router and MBB callbacks may show the
                    // loaded UI.
                    newVersionDeviceCount = deviceItems.size();
                    DeviceIdManager.getInstance().addDevices(deviceItems);
                    deviceUpdateStatus = 2;
                    Object[] statusArgs = {"initNewVersionAsync mDeviceUpdateStatus = ", deviceUpdateStatus};
                    Logger.writeLog(TAG, Logger.join(statusArgs, "|"));
                    Logger.info(TAG, statusArgs);
                    UpgradeServiceLauncher.startServiceToCheckVersionAll(activity, isOneKeyCheck, deviceItems);
                }
                checkUpdate();
            } else {
                activity.onNewVersionLoadedUi();
            }
        }
    }

    /**
     * Runs the one-key check for routers and MBB devices and merges their results into
     * onlineNewDataItems. The router part completes through its own callback. The MBB part walks
     * mbbRouterItems; when there are none, checkUpgradeFinished is called directly.
     */
    private void checkUpdate() {
        getSubRoutersInfo();
        // pendingUpgradeItems is emptied before the merge, so MBB entries collected by an earlier
        // pass are not carried into this round.
        pendingUpgradeItems.clear();
        onlineNewDataItems = DeviceUpgradePresenter.filterHilinkDevicesHelper(onlineNewDataItems, pendingUpgradeItems,
            "061");
        if (!mbbRouterItems.isEmpty()) {
            isMbbCheckDone = false;
            mbbItemIndex = 0;
            pendingUpgradeItems.clear();
            DeviceIdManager.getInstance().addDevice("mbb");
            // The mbb id is registered, so checkUpgradeFinished waits until this pass releases it.
            getMbbDevicesAsync(mbbItemIndex, mbbRouterItems, new UpgradeDevicesCallback() {
                @Override
                public void onUpgradeItems(int result, List<DeviceUpgradeItem> itemList) {
                    Object[] resultArgs = {"checkUpdate, get Mbb, onResult"};
                    Logger.writeLog(TAG, Logger.join(resultArgs, "|"));
                    Logger.info(TAG, resultArgs);
                    if (itemList != null) {
                        Object[] sizeArgs = {"checkUpdate, get Mbb, items.size = ", itemList.size()};
                        Logger.writeLog(TAG, Logger.join(sizeArgs, "|"));
                        Logger.info(TAG, sizeArgs);
                        onlineNewDataItems = DeviceUpgradePresenter
                            .filterHilinkDevicesHelper(onlineNewDataItems, itemList, "061");
                    }
                    // The time elapsed since the presenter was created is reported each time a
                    // pass completes.
                    long checkUpdateTime = System.currentTimeMillis() - startTimeMillis;
                    BiEventReporter2.reportNewVersionDetect(checkUpdateTime);
                    isMbbCheckDone = true;
                    DeviceIdManager.getInstance().removeDevice("mbb");
                    checkUpgradeFinished();
                    // The loaded UI is shown early, cancelling timeout 3, only when every expected
                    // device result is in and the router pass is also done.
                    if (newVersionDeviceCount == deviceUpdateStatusMap.size() && isRouterCheckDone &&
                        activity != null) {
                        messageHandler.removeMessages(3);
                        activity.onNewVersionLoadedUi();
                    }
                    checkUpgradeFinished();
                }
            });
        } else {
            checkUpgradeFinished();
        }
    }

    /**
     * Router part of checkUpdate: resets the shared cursor and results, walks routerItems, and
     * merges the results as type 001. isRouterCheckDone stays false until the callback runs, and
     * the MBB callback checks it before showing the loaded UI. An empty list returns without
     * touching the flag.
     */
    private void getSubRoutersInfo() {
        if (routerItems == null || routerItems.isEmpty()) {
            Logger.error(true, TAG, "getSubRoutersInfo: list is null or empty");
            return;
        }
        isRouterCheckDone = false;
        mItemCount = 0;
        routerUpgradeResults.clear();
        getSubRoutersInfoAsync(mItemCount, routerItems, new UpgradeDevicesCallback() {
            @Override
            public void onUpgradeItems(int result, List<DeviceUpgradeItem> itemList) {
                Object[] resultArgs = {"---checkUpdate---get Home---onResult---"};
                Logger.writeLog(TAG, Logger.join(resultArgs, "|"));
                Logger.info(TAG, resultArgs);
                if (itemList != null) {
                    Object[] sizeArgs = {"---getSubRoutersInfoAsync-----", itemList.size()};
                    Logger.writeLog(TAG, Logger.join(sizeArgs, "|"));
                    Logger.info(TAG, sizeArgs);
                    onlineNewDataItems = DeviceUpgradePresenter
                        .filterHilinkDevicesHelper(onlineNewDataItems, itemList, "001");
                }

                long checkUpdateTime = System.currentTimeMillis() - startTimeMillis;
                BiEventReporter2.reportNewVersionDetect(checkUpdateTime);
                isRouterCheckDone = true;
                DeviceIdManager.getInstance().removeDevice("router");
                checkUpgradeFinished();
                if (newVersionDeviceCount == deviceUpdateStatusMap.size() && isMbbCheckDone && activity != null) {
                    messageHandler.removeMessages(3);
                    Object[] loadedArgs = {"getSubRoutersInfo onDevicesNewVersionLoadedUi"};
                    Logger.writeLog(TAG, Logger.join(loadedArgs, "|"));
                    Logger.info(TAG, loadedArgs);
                    activity.onNewVersionLoadedUi();
                }
                checkUpgradeFinished();
            }
        });
    }

    /**
     * Merges setList into srcList for devType through UpgradeUtils.mergeUpgradeItems while holding
     * LOCK. Callers store the returned list back into their field.
     */
    private static List<DeviceUpgradeItem> filterHilinkDevicesHelper(List<DeviceUpgradeItem> srcList,
        List<DeviceUpgradeItem> setList, String devType) {
        synchronized (LOCK) {
            return UpgradeUtils.mergeUpgradeItems(srcList, setList, devType);
        }
    }

    /**
     * Checks the MBB device at index and moves on through nextMbbDeviceInfo, which ends by passing
     * pendingUpgradeItems to the callback. A device whose switch model enables HiLink online
     * update takes the one-key path: read all statuses, send an upgrade request when nothing is in
     * progress, then poll through MbbOneKeyStatusListener. Any other device takes
     * checkMbbOnlineUpdateStatus.
     */
    private void getMbbDevicesAsync(final int index, final List<DeviceUpgradeItem> mbbItems,
        final UpgradeDevicesCallback callback) {
        if (callback == null) {
            return;
        }

        if (mbbItems == null || mbbItems.isEmpty()) {
            callback.onUpgradeItems(0, null);
            return;
        }

        // A null or empty list, an out-of-range index or a null item reports null.
        if (index >= mbbItems.size() || index < 0) {
            callback.onUpgradeItems(0, null);
            return;
        }

        final DeviceUpgradeItem item = mbbItems.get(index);
        if (item == null) {
            callback.onUpgradeItems(0, null);
            return;
        }
        // mbbItemIndex is the shared cursor, advanced before the request so the next device is
        // picked up afterwards.
        mbbItemIndex++;
        // Collects this device's in-progress status entries. It is handed to
        // MbbOneKeyStatusListener, so entries from retries end up in the same list stored in
        // mbbUpgradeStatusMap.
        final List<OnlineUpdateStatusOutputEntityModel> outputItems =
            new ArrayList<OnlineUpdateStatusOutputEntityModel>(10);
        DeviceInfoFacade.getDefaultProxy().requestSmsCode(new DeviceResponseListener() {
            @Override
            public void onResponse(BaseEntityModel data) {
                // A failed or null response skips to the next device; a successful response of
                // another type returns without continuing.
                if (data == null || data.getErrorCode() != 0) {
                    nextMbbDeviceInfo(mbbItems, callback);
                    return;
                }

                if (!(data instanceof GlobalModuleSwitchEntityModel)) {
                    return;
                }
                GlobalModuleSwitchEntityModel switchEntity = (GlobalModuleSwitchEntityModel) data;
                // Value 1 selects the one-key path and marks the item as supporting one-key
                // upgrade.
                if (switchEntity.getHiLinkOnlineUpdateEnabled() == 1) {
                    item.setIsSupportOneKeyUpgrade(true);
                    DeviceInfoFacade.getDefaultProxy()
                        .queryAccountWithToken("all", new DeviceResponseListener() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                if (baseEntityModel == null ||
                                    baseEntityModel.getErrorCode() != 0) {
                                    nextMbbDeviceInfo(mbbItems, callback);
                                    return;
                                }
                                if (!(baseEntityModel instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
                                    return;
                                }
                                HiLinkOnlineUpdateStatusOutputEntityModel statusEntity =
                                    (HiLinkOnlineUpdateStatusOutputEntityModel) baseEntityModel;
                                List<OnlineUpdateStatusOutputEntityModel> statusEntities =
                                    statusEntity.getOnlineUpgradeList();
                                if (statusEntities == null) {
                                    return;
                                }
                                boolean isGetBoxOnlineUpdateInfoFinish = false;
                                boolean isMultipleDevicesWithAvailableUpgrade = false;
                                for (OnlineUpdateStatusOutputEntityModel model : statusEntities) {
                                    if (model == null) {
                                        continue;
                                    }
                                    // The scan stops at the first entry that is in progress or in
                                    // state 19; either one means no new upgrade request is sent.
                                    if (UpgradeUtils.isUpgradeInProgress(model)) {
                                        isGetBoxOnlineUpdateInfoFinish = true;
                                        break;
                                    }
                                    if (model.getUpdateState() == 19) {
                                        isMultipleDevicesWithAvailableUpgrade = true;
                                        break;
                                    }
                                }

                                // Only when no entry is in progress or in state 19 is update
                                // action 1 sent for all devices, followed 3 s later by a status
                                // query.
                                if (!isGetBoxOnlineUpdateInfoFinish && !isMultipleDevicesWithAvailableUpgrade) {
                                    Object[] postArgs = {"1: checkMbbOneKeyUpdateStatus -> Send Post"};
                                    Logger.writeLog(TAG, Logger.join(postArgs, "|"));
                                    Logger.info(TAG, postArgs);
                                    OnlineUpgInputEntityModel upgradeInputEntity =
                                        new OnlineUpgInputEntityModel();
                                    upgradeInputEntity.setUpdateAction(1);
                                    upgradeInputEntity.setDeviceId("all");
                                    DeviceInfoFacade.getDefaultProxy().upgradeOnlineWithToken(upgradeInputEntity,
                                        new DeviceResponseListener() {
                                            @Override
                                            public void onResponse(
                                                BaseEntityModel baseEntityDataModel) {
                                                messageHandler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Resetting and then incrementing leaves the shared
                                                        // counter at 1, so the query below is sent, and
                                                        // MbbOneKeyRetryTask can repeat it until the counter
                                                        // passes 5.
                                                        DeviceUpgradePresenter
                                                            .resetMbbCheckCount();
                                                        mbbCheckCount++;
                                                        if (mbbCheckCount > 5) {
                                                            nextMbbDeviceInfo(mbbItems,
                                                                callback);
                                                        } else {
                                                            DeviceInfoFacade.getDefaultProxy()
                                                                .queryAccountWithToken("all",
                                                                    new MbbOneKeyStatusListener(
                                                                        DeviceUpgradePresenter.this,
                                                                        mbbItems, callback, item, outputItems),
                                                                    item.getDeviceId());
                                                        }
                                                    }
                                                }, 3000L);
                                            }
                                        }, item.getDeviceId());
                                } else {
                                    // Otherwise the in-progress entries are kept and the device
                                    // becomes a pending upgrade item before the chain moves on.
                                    for (OnlineUpdateStatusOutputEntityModel result : statusEntities) {
                                        if (result == null) {
                                            continue;
                                        }
                                        if (UpgradeUtils.isUpgradeInProgress(result)) {
                                            outputItems.add(result);
                                            UpgradeUtils.addIfAbsent(pendingUpgradeItems, item);
                                        }
                                    }
                                    // Recorded only when the map exists; message 4 creates it.
                                    if (mbbUpgradeStatusMap != null && outputItems != null &&
                                        !outputItems.isEmpty()) {
                                        mbbUpgradeStatusMap.put(item.getDeviceId(), outputItems);
                                    }
                                    nextMbbDeviceInfo(mbbItems, callback);
                                }
                            }

                        }, item.getDeviceId());
                } else {
                    // Without the switch, the device is marked as not supporting one-key upgrade,
                    // and its own status is read.
                    item.setIsSupportOneKeyUpgrade(false);
                    DeviceInfoFacade.getDefaultProxy().checkPassword(new DeviceResponseListener() {
                        @Override
                        public void onResponse(BaseEntityModel statusData) {
                            // A successful response of another type returns without continuing; a
                            // failure moves to the next device.
                            if (statusData != null && statusData.getErrorCode() == 0) {
                                if (!(statusData instanceof OnlineUpdateStatusOutputEntityModel)) {
                                    return;
                                }
                                checkMbbOnlineUpdateStatus(statusData, item, mbbItems, callback);
                                return;
                            }
                            Object[] errorArgs = {"1: checkMbbOnlineUpdateStatus error mMbbItemCount = ",
                                mbbItemIndex};
                            Logger.writeLog(TAG, Logger.join(errorArgs, "|"));
                            Logger.info(TAG, errorArgs);
                            nextMbbDeviceInfo(mbbItems, callback);
                        }
                    }, item.getDeviceId());
                }
            }
        }, item.getDeviceId());
    }

    /**
     * Decides from one status reading whether the MBB device needs polling. Status 14 with
     * download 100, or status 12, makes it a pending upgrade item; status 30 just moves on. Any
     * other status requests a version check, then reads the update configuration 3 s later and
     * starts polling through getMbbOnlineUpdateStatus.
     */
    private void checkMbbOnlineUpdateStatus(BaseEntityModel statusData, final DeviceUpgradeItem item,
        final List<DeviceUpgradeItem> mbbItems, final UpgradeDevicesCallback callback) {
        OnlineUpdateStatusOutputEntityModel outputEntity = (OnlineUpdateStatusOutputEntityModel) statusData;
        int currentComponentStatus = outputEntity.getCurrentComponentStatus();
        int downloadProgress = outputEntity.getDownloadProgress();
        Object[] statusArgs = {"1: checkMbbOnlineUpdateStatus -> currentComponentStatus = ", currentComponentStatus,
            ", downloadProgress = ", downloadProgress};
        Logger.writeLog(TAG, Logger.join(statusArgs, "|"));
        Logger.info(TAG, statusArgs);
        // && binds tighter than ||, so status 12 counts regardless of download progress.
        if (currentComponentStatus == 14 && downloadProgress == 100 || currentComponentStatus == 12) {
            UpgradeUtils.addIfAbsent(pendingUpgradeItems, item);
            nextMbbDeviceInfo(mbbItems, callback);
            return;
        }
        if (currentComponentStatus == 30) {
            nextMbbDeviceInfo(mbbItems, callback);
            return;
        }
        DeviceInfoFacade.getDefaultProxy().checkNewVersion(new OnlineUpdateCheckNewVersionIEntityModel(),
            new DeviceResponseListener() {
                @Override
                public void onResponse(BaseEntityModel checkData) {
                    // The 3 s delay runs on the handler's thread before the configuration is read.
                    messageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DeviceInfoFacade.getDefaultProxy().verifyCode(
                                new DeviceResponseListener() {
                                    @Override
                                    public void onResponse(BaseEntityModel configData) {
                                        onMbbUpdateConfiguration(configData, item, mbbItems, callback);
                                    }
                                }, item.getDeviceId());
                        }
                    }, 3000L);
                }
            }, item.getDeviceId());
    }

    /**
     * Marks the item as supporting automatic upgrade when either server-forced or automatic update
     * is 1. A response of another type leaves the flag as it was, but polling still starts.
     */
    private void onMbbUpdateConfiguration(BaseEntityModel configData, DeviceUpgradeItem item,
        List<DeviceUpgradeItem> mbbItems, UpgradeDevicesCallback callback) {
        if (configData instanceof OnlineUpdateConfigurationModel) {
            OnlineUpdateConfigurationModel configuration = (OnlineUpdateConfigurationModel) configData;
            if (configuration.getServerForceEnable() != 1 && configuration.getAutoUpdateEnable() != 1) {
                item.setIsSupportAutoUpgrade(false);
            } else {
                item.setIsSupportAutoUpgrade(true);
            }
        } else {
            Logger.printLog(true, TAG, "response not OnlineUpdateConfigurationModel type");
        }
        // Reset before polling, so getMbbOnlineUpdateStatus makes at most 5 reads for this device.
        mbbCheckCount = 0;
        getMbbOnlineUpdateStatus(item, mbbItems, callback);
    }

    /**
     * Moves the MBB chain to the device at mbbItemIndex; once every device has been visited, it
     * hands the pendingUpgradeItems field to the callback. The presenter, MbbOneKeyStatusListener
     * and MbbOneKeyRetryTask call it.
     */
    void nextMbbDeviceInfo(List<DeviceUpgradeItem> mbbItems, UpgradeDevicesCallback callback) {
        if (mbbItemIndex < mbbItems.size()) {
            getMbbDevicesAsync(mbbItemIndex, mbbItems, callback);
        } else {
            callback.onUpgradeItems(0, pendingUpgradeItems);
        }
    }

    /**
     * Polls one MBB device's status every 3 s while it reports 10 or 11. Status 14 with download
     * 100, or status 12, adds it to pendingUpgradeItems; other statuses or an error move to the
     * next device. Starting from 0, calls one to five read the status, and the sixth sees 6 and
     * moves on.
     */
    private void getMbbOnlineUpdateStatus(final DeviceUpgradeItem item, final List<DeviceUpgradeItem> mbbItems,
        final UpgradeDevicesCallback onResult) {
        mbbCheckCount++;
        Object[] enterArgs = {"enter 2 getMbbOnlineUpdateStatus = ", mbbCheckCount};
        Logger.writeLog(TAG, Logger.join(enterArgs, "|"));
        Logger.info(TAG, enterArgs);
        if (mbbCheckCount > 5) {
            nextMbbDeviceInfo(mbbItems, onResult);
            return;
        }
        DeviceInfoFacade.getDefaultProxy().checkPassword(new DeviceResponseListener() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                Object[] responseArgs = {"2:getMbbOnlineUpdateStatus -> getOnlineUpdateStatus on Response"};
                Logger.writeLog(TAG, Logger.join(responseArgs, "|"));
                Logger.info(TAG, responseArgs);
                if (baseEntityModel == null || baseEntityModel.getErrorCode() != 0) {
                    Object[] errorArgs = {"2:getMbbOnlineUpdateStatus error"};
                    Logger.writeLog(TAG, Logger.join(errorArgs, "|"));
                    Logger.info(TAG, errorArgs);
                    nextMbbDeviceInfo(mbbItems, onResult);
                    return;
                } else if (!(baseEntityModel instanceof OnlineUpdateStatusOutputEntityModel)) {
                    return;
                }
                OnlineUpdateStatusOutputEntityModel outputEntity =
                    (OnlineUpdateStatusOutputEntityModel) baseEntityModel;
                int currentComponentStatus = outputEntity.getCurrentComponentStatus();
                int downloadProgress = outputEntity.getDownloadProgress();
                Object[] statusArgs = {"2:getMbbOnlineUpdateStatus -> currentComponentStatus = ",
                    currentComponentStatus, ", downloadProgress = ", downloadProgress};
                Logger.writeLog(TAG, Logger.join(statusArgs, "|"));
                Logger.info(TAG, statusArgs);
                if (currentComponentStatus == 14 &&
                    downloadProgress == 100
                    || currentComponentStatus == 12) {
                    UpgradeUtils.addIfAbsent(pendingUpgradeItems, item);
                } else if (currentComponentStatus == 10 ||
                    currentComponentStatus == 11) {
                    // The chain continues only from that later read, since this call returns.
                    messageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getMbbOnlineUpdateStatus(item, mbbItems, onResult);
                        }
                    }, 3000L);
                    return;
                }
                nextMbbDeviceInfo(mbbItems, onResult);
            }

        }, item.getDeviceId());
    }

    /**
     * Closes the round when DeviceIdManager holds no pending ids: the retry, watchdog and timeout
     * messages are cancelled and finishUpdateUi runs. The router and MBB passes call it after
     * releasing their ids, so whichever finishes last closes the round.
     */
    public void checkUpgradeFinished() {
        DeviceIdManager deviceIdManager = DeviceIdManager.getInstance();
        // A null list counts as empty.
        boolean result = deviceIdManager.mDeviceIdList == null || deviceIdManager.mDeviceIdList.isEmpty();
        if (!result) {
            return;
        }
        Object[] logArgs = {"upgrade finish ,dismiss dialog"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.info(TAG, logArgs);
        messageHandler.removeMessages(5);
        messageHandler.removeMessages(9);
        messageHandler.removeMessages(3);
        finishUpdateUi();
    }

    /**
     * Final step of a round, reached through checkUpgradeFinished or timeout message 3: it tells
     * the activity the check ended and dismisses the dialog. A one-key check with no online item
     * shows only a toast and keeps toCheckItem.
     */
    public void finishUpdateUi() {
        if (activity == null) {
            return;
        }
        activity.onNewVersionLoaded();
        DialogManager.getInstance(activity).dismissCustomDialog();
        if (activity.isOneKeyCheck && onlineNewDataItems.isEmpty()) {
            ToastUtil.showShortToast(activity, activity.getString(R.string.update_not_find_new_version));
            return;
        }

        // A pending toCheckItem starts downloading for the first online item with the same device
        // id.
        DeviceUpgradeItem toCheckItem = activity.toCheckItem;
        if (toCheckItem == null) {
            return;
        }
        for (DeviceUpgradeItem deviceUpgradeItem : onlineNewDataItems) {
            if (deviceUpgradeItem == null) {
                continue;
            }
            if (TextUtils.equals(deviceUpgradeItem.getDeviceId(), toCheckItem.getDeviceId())) {
                UpgradeServiceLauncher.startServiceToDownloadVersion(activity, deviceUpgradeItem);
                break;
            }
        }
        // Cleared even when no online item matched.
        activity.toCheckItem = null;
    }

    /**
     * 升级超时弹窗确认后，清除该设备的新版本状态并重新检测
     *
     * @param upgradeItem 设备升级对象
     */
    private void onUpgradeTimeoutConfirmed(DeviceUpgradeItem upgradeItem) {
        // After the timeout dialog is confirmed: clears the device's upgrading and new-version
        // state, schedules message 7 to clear its flags in the lists, shows a non-cancelable
        // loading dialog in place of any earlier one, and starts a single version check.
        if (activity == null) {
            return;
        }
        String deviceId = upgradeItem.getDeviceId();
        upgradingIds.remove(deviceId);
        synchronized (LOCK) {
            // Taken under LOCK because sortUpgradeDataItems rebuilds this list.
            newVersionIds.remove(deviceId);
        }
        activity.updateWarningVisibility();
        // Product 113J waits 15000 ms before message 7; others wait 2000 ms.
        long delay = TextUtils.equals(upgradeItem.getProductId(), "113J") ? 15000L : 2000L;
        messageHandler.sendMessageDelayed(messageHandler.obtainMessage(7, deviceId), delay);
        DialogManager dialogManager = DialogManager.getInstance(activity);
        String loadingMessage = activity.getString(R.string.IDS_common_loading_label);
        // The earlier progress dialog is dismissed and dropped so the new one replaces it.
        if (dialogManager.progressDialog != null) {
            dialogManager.progressDialog.dismiss();
            dialogManager.progressDialog = null;
        }
        if (dialogManager.mContext == null) {
            Logger.printLog(true, DialogManager.TAG, "showCheckSingleProgressDialog mContext is null");
        } else if (loadingMessage == null) {
            Logger.printLog(true, DialogManager.TAG, "showCheckSingleProgressDialog strMsg is null.");
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(dialogManager.mContext);
            builder.mMessage = loadingMessage;
            builder.mStyle = CustomDialog.Style.PROGRESS;
            builder.mIsCancelable = false;
            try {
                dialogManager.progressDialog = TextUtils.equals("", "choose")
                    ? builder.createItemChooser() : builder.create();
                dialogManager.progressDialog.show();
            } catch (WindowManager.BadTokenException e) {
                Logger.error(true, DialogManager.TAG, "showCheckSingleProgressDialog() Exception=");
            }
        }
        // Cleared before the single check starts, so the fresh result decides whether the device
        // has a new version.
        upgradeItem.setHasNewVersion(false);
        UpgradeServiceLauncher.startServiceToCheckVersion(activity, upgradeItem);
    }

    /**
     * Shows a non-cancelable dialog naming the device that stopped responding; its OK button calls
     * onUpgradeTimeoutConfirmed. Any current custom dialog is dismissed first.
     */
    private void showUpgradeTimeoutDialog(final DeviceUpgradeItem upgradeItem) {
        if (activity == null || upgradeItem == null) {
            return;
        }
        DialogManager dialogManager = DialogManager.getInstance(activity);
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onUpgradeTimeoutConfirmed(upgradeItem);
            }
        };
        if (dialogManager.mContext == null) {
            Logger.printLog(true, DialogManager.TAG, "showUpgradeTimeoutDialog mContext is null.");
        } else if (upgradeItem == null) {
            Logger.printLog(true, DialogManager.TAG, "showUpgradeTimeoutDialog: item || okListener is null");
        } else {
            dialogManager.dismissCustomDialog();
            CustomDialog.Builder builder = new CustomDialog.Builder(dialogManager.mContext);
            builder.mTitle = dialogManager.mContext.getString(R.string.update);
            builder.mMessage = dialogManager.mContext.getString(R.string.update_device_not_response,
                upgradeItem.getDeviceName());
            builder.mIsCancelable = false;
            CustomDialog.Builder okBuilder = builder.setPositiveButton(R.string.IDS_common_ok, okListener);
            try {
                dialogManager.upgradeDialog = TextUtils.equals("", "choose")
                    ? okBuilder.createItemChooser() : okBuilder.create();
                dialogManager.upgradeDialog.setCanceledOnTouchOutside(false);
                dialogManager.upgradeDialog.show();
            } catch (WindowManager.BadTokenException e) {
                Logger.error(true, DialogManager.TAG, "showUpgradeTimeoutDialog() fail");
            }
        }
    }

    /**
     * Lets a checked Throwable escape without a throws clause: T is inferred as RuntimeException
     * at the call site, and the erased cast does nothing. The RuntimeException return type lets
     * callers write throw sneakyThrow(e), so the compiler sees that the path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * UpgradeMessageHandler
     */
    public static class UpgradeMessageHandler extends SafeHandler {
        /**
         * UpgradeMessageHandler
         *
         * @param presenter DeviceUpgradePresenter
         */
        public UpgradeMessageHandler(DeviceUpgradePresenter presenter) {
            super(presenter);
        }

        /**
         * Runs on the handler's thread with the presenter given to the constructor as target;
         * nothing runs when the presenter or its activity is missing. Each case handles one
         * message code, and the activity's warning view is updated after every handled message.
         */
        @Override
        public void handleMessage(Object target, Message msg) {
            final DeviceUpgradePresenter presenter = (DeviceUpgradePresenter) target;
            if (presenter == null || msg == null || presenter.activity == null) {
                Logger.printLog(true, TAG, "handleMessage() return with presenter == null");
                return;
            }
            Object[] whatArgs = {"DeviceUpgradeHandler msg.what: ", msg.what};
            Logger.writeLog(TAG, Logger.join(whatArgs, "|"));
            Logger.info(TAG, whatArgs);
            switch (msg.what) {
                // Timeout after 15 s: the UI is finished without waiting for the remaining ids.
                case 3:
                    presenter.finishUpdateUi();
                    break;
                // Fresh upgrade list from PresenterInitCallback. An empty list restarts the check
                // directly. Otherwise the cloud, router (001) and MBB (061) items are listed
                // again, both pass ids are registered, and the router and MBB passes start; their
                // results come back as messages 8 and 11.
                case 4:
                    presenter.messageHandler.removeMessages(5);
                    // A new round expects two result messages again.
                    initCount = 0;
                    List<DeviceUpgradeItem> lastItems = null;
                    if (msg.obj instanceof List<?>) {
                        lastItems = ObjectConverter.convertToList(msg.obj, DeviceUpgradeItem.class);
                    }
                    if (lastItems == null || lastItems.isEmpty()) {
                        presenter.startNewVersionCheckAsync();
                        break;
                    }
                    Object[] lastArgs = {"lastItems.size() is ", lastItems.size()};
                    Logger.writeLog(TAG, Logger.join(lastArgs, "|"));
                    Logger.info(TAG, lastArgs);
                    UpgradeUtils.removeNonAppItems(presenter.mDataList);
                    presenter.deviceItems.clear();
                    presenter.routerItems.clear();
                    presenter.mbbRouterItems.clear();
                    List<DeviceUpgradeItem> cloudExpressItems =
                        DeviceUpgradeHelper.filterHilinkDevices(lastItems);
                    if (cloudExpressItems != null && !cloudExpressItems.isEmpty()) {
                        presenter.mDataList.addAll(cloudExpressItems);
                        presenter.deviceItems.addAll(cloudExpressItems);
                        Object[] deviceArgs = {"deviceItems.size: ", cloudExpressItems.size()};
                        Logger.writeLog(TAG, Logger.join(deviceArgs, "|"));
                        Logger.info(TAG, deviceArgs);
                    }

                    List<DeviceUpgradeItem> mainRouterItems =
                        DeviceUpgradeHelper.filterRouters(lastItems, "001");
                    if (mainRouterItems != null && !mainRouterItems.isEmpty()) {
                        presenter.mDataList.addAll(mainRouterItems);
                        presenter.routerItems.addAll(mainRouterItems);
                        Object[] routerArgs = {"mRouterItems.size\uff1a", mainRouterItems.size()};
                        Logger.writeLog(TAG, Logger.join(routerArgs, "|"));
                        Logger.info(TAG, routerArgs);
                    }
                    // Both ids are registered before either pass starts, so a pass that ends
                    // quickly cannot close the round while the other is still running.
                    DeviceIdManager.getInstance().addDevice("router");
                    DeviceIdManager.getInstance().addDevice("mbb");
                    // The router pass starts before the MBB items are split out below. If
                    // mainRouterItems is null or empty, it reports at once.
                    presenter.startRouterCheck(mainRouterItems);

                    List<DeviceUpgradeItem> mbbRouterItems =
                        DeviceUpgradeHelper.filterRouters(lastItems, "061");
                    if (mbbRouterItems != null && !mbbRouterItems.isEmpty()) {
                        Object[] mbbArgs = {"mMbbRouterItems.size\uff1a", mbbRouterItems.size()};
                        Logger.writeLog(TAG, Logger.join(mbbArgs, "|"));
                        Logger.info(TAG, mbbArgs);
                        presenter.mDataList.addAll(mbbRouterItems);
                        presenter.mbbRouterItems.addAll(mbbRouterItems);
                    }
                    presenter.mbbItemIndex = 0;
                    presenter.pendingUpgradeItems.clear();
                    if (presenter.mbbUpgradeIds == null) {
                        presenter.mbbUpgradeIds = new ArrayList<String>(10);
                    }
                    presenter.mbbUpgradeIds.clear();
                    if (presenter.mbbUpgradeStatusMap == null) {
                        presenter.mbbUpgradeStatusMap = new HashMap<String,
                            List<OnlineUpdateStatusOutputEntityModel>>(10);
                    }
                    presenter.mbbUpgradeStatusMap.clear();
                    // The MBB pass walks the local mbbRouterItems from this message, which may be
                    // null and then reports at once.
                    presenter.getMbbDevicesAsync(presenter.mbbItemIndex, mbbRouterItems,
                        new UpgradeDevicesCallback() {
                            @Override
                            public void onUpgradeItems(int result, List<DeviceUpgradeItem> itemList) {
                                DeviceIdManager.getInstance().removeDevice("mbb");
                                presenter.checkUpgradeFinished();
                                // Results are posted as message 11 so merging happens on the
                                // handler's thread.
                                presenter.messageHandler.obtainMessage(11, itemList).sendToTarget();
                            }
                        });
                    break;
                // Retry: when a progress dialog is showing, initCounter is set to
                // SEARCH_RESULT_COUNT and a new check starts; the dialog is dismissed in either
                // case.
                case 5:
                    if (presenter.activity != null) {
                        if (DialogManager.getInstance(presenter.activity).progressDialog != null) {
                            presenter.initCounter.set(SEARCH_RESULT_COUNT);
                            presenter.startNewVersionCheckAsync();
                        }
                        DialogManager.getInstance(presenter.activity).dismissCustomDialog();
                    }
                    break;
                // Upgrade timeout for the device id in obj: its progress becomes -1 in both lists,
                // a TIMEOUT event is reported with the time since the presenter started, and the
                // timeout dialog appears only if the item is still marked upgrading.
                case 6:
                    if (presenter.activity == null || !(msg.obj instanceof String)) {
                        break;
                    }
                    String deviceId2 = (String) msg.obj;
                    for (DeviceUpgradeItem upgradeItem : presenter.mDataList) {
                        if (upgradeItem != null && TextUtils.equals(upgradeItem.getDeviceId(), deviceId2)) {
                            upgradeItem.setUpgradeProgress(-1);
                            break;
                        }
                    }
                    for (DeviceUpgradeItem one : presenter.onlineNewDataItems) {
                        if (one != null && TextUtils.equals(one.getDeviceId(), deviceId2)) {
                            one.setUpgradeProgress(-1);
                            break;
                        }
                    }
                    DeviceUpgradeItem bpItem = UpgradeUtils
                        .findUpgradeItemInList(presenter.onlineNewDataItems, deviceId2);
                    if (bpItem != null) {
                        long costMillis = System.currentTimeMillis() - presenter.startTimeMillis;
                        UpgradeUtils
                            .reportUpgradeEvent(presenter.activity, bpItem,
                                "TIMEOUT", costMillis, "");
                        if (bpItem.isUpgrading()) {
                            presenter.showUpgradeTimeoutDialog(bpItem);
                        }
                        presenter.activity.updateWarningVisibility();
                    }
                    break;
                // Sent by onUpgradeTimeoutConfirmed after its delay: the device's new-version and
                // upgrading flags are cleared in both lists.
                case 7:
                    if (!(msg.obj instanceof String)) {
                        break;
                    }
                    String deviceId = (String) msg.obj;

                    DeviceUpgradeItem statusItem = UpgradeUtils.findUpgradeItem(presenter.mDataList, deviceId);
                    if (statusItem != null) {
                        statusItem.setHasNewVersion(false);
                        statusItem.setIsUpgrading(false);
                    }
                    DeviceUpgradeItem itemInList = UpgradeUtils
                        .findUpgradeItemInList(presenter.onlineNewDataItems, deviceId);
                    if (itemInList != null) {
                        itemInList.setHasNewVersion(false);
                        itemInList.setIsUpgrading(false);
                    }
                    if (presenter.activity != null) {
                        // The device now shows no new version: the list and the no-update tip are redrawn.
                        presenter.activity.mHandler.post(presenter.activity::refreshUpgradeRecyclerView);
                    }
                    break;
                // Router results. initCount counts messages 8 and 11 together, so the second of
                // the two, in either order, cancels the watchdog, refreshes the list and restarts
                // the check. A later result message in the same round only merges its items.
                case 8:
                    if (++initCount == SEARCH_RESULT_COUNT) {
                        presenter.messageHandler.removeMessages(9);
                    }
                    List<DeviceUpgradeItem> allRouterItemList = null;
                    if (msg.obj instanceof List<?>) {
                        allRouterItemList = ObjectConverter.convertToList(msg.obj, DeviceUpgradeItem.class);
                    }
                    if (allRouterItemList != null) {
                        presenter.mDataList = filterHilinkDevicesHelper(presenter.mDataList, allRouterItemList, "001");
                    }
                    if (initCount == SEARCH_RESULT_COUNT) {
                        if (presenter.activity != null) {
                            presenter.activity.refreshRecyclerViewWithMore();
                        }
                        presenter.startNewVersionCheckAsync();
                    }
                    break;
                // Router watchdog after 20 s: when a progress dialog is showing, the router and
                // MBB results collected so far are merged into mDataList and the check restarts;
                // the dialog is dismissed either way.
                case 9:
                    if (presenter.activity != null) {
                        if (DialogManager.getInstance(presenter.activity).progressDialog != null) {
                            presenter.mDataList = filterHilinkDevicesHelper(presenter.mDataList,
                                presenter.routerUpgradeResults, "001");
                            presenter.mDataList = filterHilinkDevicesHelper(presenter.mDataList,
                                presenter.pendingUpgradeItems, "061");
                            presenter.activity.refreshRecyclerViewWithMore();
                            presenter.startNewVersionCheckAsync();
                        }
                        DialogManager.getInstance(presenter.activity).dismissCustomDialog();
                    }
                    break;
                // MBB results, merged as type 061; these share initCount with message 8.
                case 11:
                    if (++initCount == SEARCH_RESULT_COUNT) {
                        presenter.messageHandler.removeMessages(9);
                    }
                    List<DeviceUpgradeItem> list44 = null;
                    if (msg.obj instanceof List<?>) {
                        list44 = ObjectConverter.convertToList(msg.obj, DeviceUpgradeItem.class);
                    }
                    if (list44 != null) {
                        presenter.mDataList = filterHilinkDevicesHelper(presenter.mDataList, list44, "061");
                    }
                    if (initCount == SEARCH_RESULT_COUNT) {
                        if (presenter.activity != null) {
                            presenter.activity.refreshRecyclerViewWithMore();
                        }
                        presenter.startNewVersionCheckAsync();
                    }
                    break;
                // Posted 5 s after router upgrade requests: starts another router pass, which
                // reads statuses once the first request pass is done.
                case 12:
                    presenter.startRouterCheck(presenter.routerItems);
                    break;
                default:
                    break;
            }
            // 处理完成后更新UI
            presenter.activity.updateWarningVisibility();
        }
    }

}
