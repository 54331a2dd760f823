/*
 * Drives the home page. The constructor starts asynchronous loads of scenes, groups, device
 * counts, home info and title, and their callbacks store results in this presenter's fields before
 * posting UI tasks on a handler bound to the main looper. HomeEventListener maps bus actions to
 * reloads or UI tasks, and HomeHandler runs the numbered messages. convertRuleInfoEntities folds
 * rules into scene beans.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;
import com.huawei.smarthome.common.entity.entity.model.home.DeviceHomePageInfoModel;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homepage.bean.ScenesBean;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * HomePresenter.
 *
 */
public class HomePresenter {
    /**
     * Log tag shared by this presenter and its tasks and callbacks.
     */
    public static final String TAG = HomePresenter.class.getSimpleName();
    /**
     * Written by HomeInfoCallback and read by HomeEnvUiTask; it stays null until a valid model
     * arrives.
     */
    DeviceHomePageInfoModel homePageInfo;
    /**
     * Time at which DataBaseApi_Device_Change last scheduled message 106; used only to debounce
     * that event.
     */
    private long lastDeviceChangeTime = 0;

    /**
     * Only DeviceGroupDialogTask, ViewRefreshTask and the hms_error_backgroud_control case check
     * this for null before using it.
     */
    HomePageCallback.ViewCallback view;
    /**
     * An inner instance, so its dispatch reaches this presenter's fields and handler directly.
     */
    public EventBus.EventListener mEventCall = new HomeEventListener();
    /**
     * Assigned in the constructor on the main looper; the callbacks post their UI tasks through
     * it.
     */
    public HomeHandler handler = null;
    /**
     * Replaced as a whole by the group callbacks; read by DeviceUiTask and by the device lookup in
     * message 113.
     */
    public ArrayList<GroupBean> groupList = new ArrayList<>(10);
    /**
     * Replaced by RuleLoadCallback and read by RuleUiTask.
     */
    ArrayList<ScenesBean> scenesList = new ArrayList<>(10);
    /**
     * Four zeros until DeviceNumberCallback stores an int[] result.
     */
    int[] mDeviceNumberData = {0, 0, 0, 0};
    /**
     * Set true by message 111 and by DeviceSequenceCallback; volatile, so a write made on another
     * thread is seen by readers.
     */
    public volatile boolean dataReady = true;

    /**
     * converting ruleInfoEntities to a ScenesBean list
     *
     * @param ruleInfoEntities rule list
     * @return a ScenesBean list
     */
    public static ArrayList<ScenesBean> convertRuleInfoEntities(List<RuleInfoEntity> ruleInfoEntities) {
        // A null input returns null rather than an empty list.
        if (ruleInfoEntities == null) {
            Logger.printError(true, TAG, "convertRuleInfoEntity2ScenesBean ruleInfoEntities is null");
            return null;
        }
        boolean isNewAddScene;
        ScenesBean scenesBean;
        ScenesBean scenesBeanPerl;
        ArrayList<ScenesBean> sceneList = new ArrayList<>(10);
        // systemSceneNum counts the beans added so far; systemSceneIds collects the rule ids of
        // the group that the last bean heads.
        int systemSceneNum = 0;
        StringBuilder systemSceneIds = new StringBuilder("");
        for (RuleInfoEntity ruleInfoEntity : ruleInfoEntities) {
            scenesBean = new ScenesBean(ruleInfoEntity);
            isNewAddScene = true;
            RuleInfoEntity ruleEntity = scenesBean.getRuleInfoEntity();
            // A bean without a rule entity keeps isNewAddScene true and starts its own group.
            if (ruleEntity != null) {
                // Concatenation turns a null flag into "null", so a missing flag counts the same
                // as false.
                String addToHomeFlag = ruleEntity.getAddShortCutToMyHome() + "";
                if (StringUtils.isEquals(addToHomeFlag, "null") || StringUtils.isEquals(addToHomeFlag, "false")) {
                    isNewAddScene = false;
                }
            }

            // Example with rule ids shown by letter: flags A true, B false, C false, D true give
            // the list [A, D], with A's scene ids "A#B#C" and D's "D".
            if (isNewAddScene) {
                // Before a new group starts, the finished ids are written to the bean that heads
                // the previous group.
                if (systemSceneNum != 0) {
                    scenesBeanPerl = sceneList.get(systemSceneNum - 1);
                    if (scenesBeanPerl != null) {
                        scenesBeanPerl.setSceneIds(systemSceneIds.toString());
                    }
                }
                sceneList.add(scenesBean);
                systemSceneNum += 1;
                systemSceneIds.setLength(0);
                systemSceneIds.append(scenesBean.getRuleId());
            } else {
                // Ids gathered before the first shortcut rule are cleared when that rule resets
                // the builder, so such leading rules end up in no bean; if no rule is a shortcut,
                // the list is empty.
                systemSceneIds.append("#").append(scenesBean.getRuleId());
            }
        }
        // The last group has no following bean to trigger its write, so it is written here.
        if (systemSceneNum != 0) {
            scenesBean = sceneList.get(systemSceneNum - 1);
            if (scenesBean != null) {
                scenesBean.setSceneIds(systemSceneIds.toString());
            }
        }
        return sceneList;
    }

    public HomePresenter(HomePageCallback.ViewCallback callBack) {
        view = callBack;
        // The handler is created before the loads start, because their callbacks post through
        // presenter.handler.
        handler = new HomeHandler(this, Looper.getMainLooper());
        Logger.printLog(true, TAG, "AppStart_031_HomePresenter setIsAgree");

        Logger.printLog(true, TAG, "refreshLocalRuleData");
        // Each start-up load finishes in a callback that stores data and posts a UI task.
        DeviceGroupManager2.getSceneInfos(new RuleLoadCallback(this));
        CommControl.getInstance().getGroupBean(true, new DeviceDataCallback2(this));
        CommControl.getInstance().getDeviceStatisticData(new DeviceNumberCallback(this));
        HomeUtils.getHomeNameFromCloud(new ShowTitleCallback(this));
        SequenceManager.fetchSceneSequenceFromCloud(new RefreshRuleCallback(this));

        handler.post(new NetworkViewTask(this));
        CommControl.getInstance().getDeviceNumTemperatureHumidity(new HomeInfoCallback(this));

        // Message 112 is handled 3000 ms later and calls the view's onEditMode.
        handler.sendMessageDelayed(handler.obtainMessage(112), 3000L);
        BluetoothDeviceManager.registerBluetoothStateChanged();
        DeviceHelper.registerGoerDeleteListener();
        DeviceHelper.registerGoerRegisterListener();
    }

    /**
     * Handles the messages of the home page presenter.
     *
     */
    public static final class HomeHandler extends Handler{
        /**
         * Held weakly so queued messages do not keep the presenter alive; once it is cleared,
         * handleMessage logs and returns.
         */
        private WeakReference<HomePresenter> mReference = null;

        /**
         * the constructor of base handler
         * @param presenter presenter
         * @param looper looper
         */
        HomeHandler(HomePresenter presenter, Looper looper) {
            super(looper);
            mReference = new WeakReference<>(presenter);
        }

        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                Logger.printError(true, TAG, "handleMessage msg is null");
                return;
            }
            HomePresenter presenter = mReference.get();
            if (presenter == null) {
                Logger.printError(true, TAG, "handleMessage presenter is null");
                return;
            }

            // 111 marks data ready, 112 calls onEditMode, 106 reloads groups, counts and home
            // info, and 113 finds a device node by id; other codes are ignored.
            switch (msg.what) {
                case 111:
                    presenter.dataReady = true;
                    return;
                case 112:
                    presenter.view.onEditMode();
                    return;
                // HomeEnvDataTask is posted without waiting for the three fetches to return.
                case 106:
                    CommControl.getInstance().getGroupBean(false, new DeviceDataCallback2(presenter));
                    CommControl.getInstance().getDeviceStatisticData(new DeviceNumberCallback(presenter));
                    CommControl.getInstance().getDeviceNumTemperatureHumidity(new HomeInfoCallback(presenter));
                    presenter.handler.post(new HomeEnvDataTask(presenter));
                    return;
                case 113:
                    Bundle data = msg.getData();
                    if (data != null) {
                            // A bundle without the id key gives a null id, which is logged and
                            // leads to a null node below.
                            String id = data.getString("id");
                            DeviceNodeTable deviceNodeTable = null;
                            if (id != null && presenter != null) {
                                // The first node whose id matches wins; the check after the inner
                                // loop stops the outer loop once a node is found.
                                for (GroupBean groupBean : presenter.groupList) {
                                    if (groupBean != null) {
                                        for (DeviceNodeTable item : groupBean.getDeviceList()) {
                                            if (item != null && TextUtils.equals(item.getId(), id)) {
                                                deviceNodeTable = item;
                                                break;
                                            }
                                        }
                                        if (deviceNodeTable != null) {
                                            break;
                                        }
                                    }
                                }
                            } else {
                                Logger.printError(true, TAG, "getDeviceNodeTable devId or presenter is null");
                            }
                            // The view receives null when no node in groupList matches.
                            presenter.view.onDeviceNodeUpdated(deviceNodeTable);
                            return;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * the event of home page
     *
     */
    class HomeEventListener implements EventBus.EventListener {
        @Override
        public void onEvent(EventBus.Event2 event) {
            // Each event passes through three switch blocks in turn; their action sets do not
            // overlap, so at most one block acts on a given action.
            doEventSome: {
                String act;
                if (event == null) {
                    Logger.printError(true, TAG, "doEventSome event is null");
                } else {
                    act = event.mAction;
                    Object[] someLogParts = {"doEventSome act = ", event.mAction};
                    Logger.writeLog(TAG, Logger.joinLogParts(someLogParts, "|"));
                    Logger.writeLogFile(TAG, someLogParts);
                    if (!TextUtils.isEmpty(act)) {
                        switch (act) {
                            case "hw_account_state_changed":
                            // Account changes reload the home name and post a full view refresh.
                            case "hw_account_info_changed": {
                                HomeUtils.getHomeNameFromCloud(new ShowTitleCallback(HomePresenter.this));
                                HomePresenter.this.handler.post(new ViewRefreshTask(HomePresenter.this));
                                break;
                            }
                            case "ACTION_DOWNLOAD_DEVICE_PROFILE":
                                DeviceProfileHelper.onProfileDownloaded();
                                CommControl.getInstance().getGroupBean(false, new DeviceDataCallback2(HomePresenter.this));
                                break;
                            case "DataBaseApi_Device_Change":
                                // Message 106 is scheduled 500 ms ahead only when more than 500 ms
                                // have passed since the last scheduling. Example: events at 0, 200
                                // and 700 ms schedule it at 0 and 700 only.
                                if (System.currentTimeMillis() - lastDeviceChangeTime > 500L) {
                                    HomePresenter.this.handler.sendMessageDelayed(HomePresenter.this.handler.obtainMessage(106), 500L);
                                    lastDeviceChangeTime = System.currentTimeMillis();
                                }
                                // Scene info is reloaded on every such event, outside the
                                // debounce.
                                Logger.printLog(true, TAG, "refreshLocalRuleData");
                                DeviceGroupManager2.getSceneInfos(new RuleLoadCallback(HomePresenter.this));
                                break;
                            case "localControl_device_data_change":
                                Bundle mBundle = event.mBundle;
                                // DeviceGroupCallback sends message 113 with this bundle once the
                                // new groups are stored.
                                CommControl.getInstance().getGroupBean(false, new DeviceGroupCallback(HomePresenter.this, mBundle));
                                break;
                            case "DataBaseApi_HandRule_Change":
                                // The sequence callback reloads scene info in turn, and device
                                // counts are refreshed alongside it.
                                SequenceManager.fetchSceneSequenceFromCloud(new RefreshRuleCallback(HomePresenter.this));
                                CommControl.getInstance().getDeviceStatisticData(new DeviceNumberCallback(HomePresenter.this));
                                break;
                            case "voice_switch_changed":
                                HomePresenter.this.handler.post(new VoiceSwitchTask(HomePresenter.this));
                                break;
                            case "set_home_text_color":
                                Bundle mBundle2 = event.mBundle;
                                HomePresenter.this.handler.post(new TextColorTask(HomePresenter.this, mBundle2));
                                break;
                            case "network_changed":
                                HomePresenter.this.handler.post(new NetworkViewTask(HomePresenter.this));
                                break;
                            case "credit_task_changed":
                                HomePresenter.this.handler.post(new LotteryStatusTask(HomePresenter.this));
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            doEventOthers: {
                String act2 = event.mAction;
                if (TextUtils.isEmpty(act2)) {
                    Logger.printError(true, TAG, "doEventOthers act is null");
                } else {
                    Object[] othersLogParts = {"doEventOthers act = ", act2};
                    Logger.writeLog(TAG, Logger.joinLogParts(othersLogParts, "|"));
                    Logger.writeLogFile(TAG, othersLogParts);
                    switch (act2) {
                        // A failed ping marks the network unavailable and updates the view;
                        // interconnect data is refreshed only when the app context exists and no
                        // network is reported.
                        case "action_ping_failed":
                            NetworkUtil.setIsIotNetworkAvailable(false);
                            HomePresenter.this.handler.post(new NetworkViewTask(HomePresenter.this));
                            Context appContext = BaseUtil.getAppContext();
                            if (appContext != null) {
                                boolean isNetworkUnAvailable = !NetworkUtils2.isNetworkAvailable(appContext);
                                Object[] networkLogParts = {"isNetworkUnAvailable ", Boolean.valueOf(isNetworkUnAvailable)};
                                Logger.writeLog(TAG, Logger.joinLogParts(networkLogParts, "|"));
                                Logger.writeLogFile(TAG, networkLogParts);
                                if (isNetworkUnAvailable) {
                                    Object[] refreshLogParts = {"refreshInterconnectData when network is unavailable"};
                                    Logger.writeLog(TAG, Logger.joinLogParts(refreshLogParts, "|"));
                                    Logger.writeLogFile(TAG, refreshLogParts);
                                    InterconnectDeviceManager.getInstance().refreshInterconnectData();
                                    break;
                                }
                            }
                            break;
                        case "hms_error_backgroud_control":
                            // onLoadFinished is called only when the view exists and CustCommUtil
                            // reports support.
                            if (HomePresenter.this.view != null && CustCommUtil.isHmsErrorControlSupported()) {
                                HomePresenter.this.view.onLoadFinished();
                            }
                            break;
                        case "action_ping_success":
                        case "iot_cloud_login_success":
                            // Ping success and cloud login both mark the network available before
                            // the view is updated.
                            NetworkUtil.setIsIotNetworkAvailable(true);
                            HomePresenter.this.handler.post(new NetworkViewTask(HomePresenter.this));
                            break;
                        case "refresh_device_without_get_all_devices": {
                            Bundle mBundle3 = event.mBundle;
                            // Message 113 searches the current groupList with the event's bundle,
                            // without reloading groups first.
                            Message message = HomePresenter.this.handler.obtainMessage(113);
                            message.setData(mBundle3);
                            HomePresenter.this.handler.sendMessage(message);
                            break;
                        }
                        case "home_name_get_success":
                            HomePresenter.this.view.onHomeRefresh();
                            break;
                        // Handled as a no-op.
                        case "home_env_changed":
                            break;
                        default:
                            break;
                    }
                }
            }
            doDeviceNumberChange: {
                String act3 = event.mAction;
                if (TextUtils.isEmpty(act3)) {
                    Logger.printError(true, TAG, "doDeviceNumberChange act is null");
                } else {
                    switch (act3) {
                        case "device_Added":
                        case "device_Deleted":
                        case "addHomeDevice":
                        case "deleteHomeDevice":
                            if (HomePresenter.this.handler != null) {
                                // Device add and delete events show up in the view 1500 ms later;
                                // without a handler nothing is posted.
                                HomePresenter.this.handler.postDelayed(new DeviceGroupDialogTask(HomePresenter.this), 1500L);
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Serves HomeFragmentPage.onDetach, which replaces it with an empty list before ReleaseTask
     * runs.
     */
    public List<Runnable> pendingTasks = new ArrayList<>(10);

    /**
     * Serves HomeFragmentPage.onDetach (posted at the front of the handler queue): drops the
     * messages and tasks still queued on the presenter's handler.
     */
    public static final class ReleaseTask implements Runnable {
        final HomePresenter presenter;

        public ReleaseTask(HomePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void run() {
            // A null token removes every queued callback and message, including delayed 106 and
            // 112 messages.
            presenter.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Delegates to SequenceManager to fetch app settings from the cloud.
     */
    public static void refreshAssetSync() {
        SequenceManager.fetchAppSettingsFromCloud();
    }

    /**
     * Delegates to SequenceManager to store the device sequence.
     */
    public static void refreshAssetStatus() {
        SequenceManager.storeDeviceSequence();
    }
}
