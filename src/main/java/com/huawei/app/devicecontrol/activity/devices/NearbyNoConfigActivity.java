/*
 * Waits on a loading screen until two pieces of local configuration exist for the product passed
 * in the intent: its main-help entry (from DataBaseApi.getSingleDeviceTable) and its device
 * profile (from DeviceProfileManager). Once both exist, it opens the BLE device control page with
 * the product id and mac. Three paths watch for that moment: EventBus download events, a
 * one-second Timer poll, and connectivity broadcasts that restart the downloads. Timer and
 * broadcast results reach the main thread through mHandler's codes 100 to 103. A stored
 * "DeviceInfoDownloadFlag" of "true" with no main-help entry means the product is not supported,
 * which leads to a one-time dialog that returns to the app's main page.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cafebabe.DeviceConfigManager;
import cafebabe.DialogHelper2;
import cafebabe.EventBus;
import cafebabe.GrsManager;
import cafebabe.Logger;
import cafebabe.PromptDialogBuilder;
import cafebabe.StringUtil;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 等待设备配置下载完成后进入设备页面。
 */
public class NearbyNoConfigActivity extends BaseActivity {
    static final String TAG = NearbyNoConfigActivity.class.getSimpleName();

    private String mProductId;
    private String mMac;

    /**
     * Set only after registerReceiver succeeds in onCreate. onDestroy checks it so it never
     * unregisters a receiver that was not registered, which Android rejects with an exception.
     */
    private boolean receiverRegistered = false;

    /**
     * Created lazily in startConfigTimer. Cancelled, purged and nulled by startDevicePage and
     * onDestroy, so a later startConfigTimer call builds a fresh Timer.
     */
    private Timer mTimer;

    /**
     * Set by the first startDevicePage call, so the event path and the polling path cannot both
     * launch the device page and finish twice.
     */
    private boolean devicePageStarted = false;

    /**
     * Guards showAuthFailureDialog, which can be reached from onCreate, from the
     * deviceinfo_refresh event and from handler code 100.
     */
    private boolean authFailureDialogShown = false;

    HwAppBar appBar;

    TextView networkStateText;

    View loadingView;

    View networkProblemView;

    /**
     * Counts polls that found the configuration incomplete. It is reset to 0 when the timer gives
     * up or the device page starts.
     */
    private int timerCheckCount = 0;

    /**
     * Holds the time of the last click that actually retried. Clicks made while offline do not
     * update it, so they do not start the 5-second throttle; its initial 0 lets the first click
     * through.
     */
    long lastClickTime;

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Object[] changedLog = {"Network state changed"};
            Logger.saveLog(TAG, Logger.join(changedLog, "|"));
            Logger.info(TAG, changedLog);
            // Message 103 makes the handler run refreshNetworkState instead of doing the work
            // inside the receiver callback.
            Message message = mHandler.obtainMessage(103);
            mHandler.sendMessage(message);
        }
    };

    /**
     * Registered in onCreate for the three actions handled below and removed in onDestroy. Each
     * download event re-checks the database instead of trusting the event alone.
     */
    private EventBus.EventListener mEventCall = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.mAction;
            if (StringUtil.isEmpty(action)) {
                Logger.warn(true, TAG, "event action is " + "empty");
                return;
            }
            Object[] actionLog = {"onEvent action:", action};
            Logger.saveLog(TAG, Logger.join(actionLog, "|"));
            Logger.info(TAG, actionLog);

            switch (action) {
                case "ACTION_DOWNLOAD_DEVICE_PROFILE":
                    Object[] profileLog = {"profile download success"};
                    Logger.saveLog(TAG, Logger.join(profileLog, "|"));
                    Logger.info(TAG, profileLog);
                    // The page starts only if the main-help entry already exists. Otherwise the
                    // activity keeps waiting for deviceinfo_refresh or for the timer to see both
                    // pieces.
                    MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(mProductId);
                    if (mainHelpEntity != null) {
                        Object[] profileStartLog = {"profile download and exist mainHelp, startDevicePage productId=",
                                mProductId};
                        Logger.saveLog(TAG, Logger.join(profileStartLog, "|"));
                        Logger.info(TAG, profileStartLog);
                        startDevicePage(NearbyNoConfigActivity.this);
                    }
                    break;
                case "deviceinfo_refresh":
                    Object[] mainHelpLog = {"mainHelp download success"};
                    Logger.saveLog(TAG, Logger.join(mainHelpLog, "|"));
                    Logger.info(TAG, mainHelpLog);
                    MainHelpEntity h5ConfigEntity = DataBaseApi.getSingleDeviceTable(mProductId);
                    // A finished main-help download without this product is final, so the
                    // auth-failure dialog is shown. The return skips the "act finished" log.
                    if (h5ConfigEntity == null) {
                        Object[] notInLog = {"mainHelp download success, but product not in, productId=",
                                mProductId};
                        Logger.saveLog(TAG, Logger.join(notInLog, "|"));
                        Logger.info(TAG, notInLog);
                        showAuthFailureDialog();
                        return;
                    }
                    DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(mProductId);
                    // Both pieces must exist. If the profile is still missing, the
                    // ACTION_DOWNLOAD_DEVICE_PROFILE event or the timer starts the page later.
                    if (deviceProfile != null) {
                        Object[] mainHelpStartLog = {"mainHelp download and exist profile, startDevicePage productId=",
                                mProductId};
                        Logger.saveLog(TAG, Logger.join(mainHelpStartLog, "|"));
                        Logger.info(TAG, mainHelpStartLog);
                        startDevicePage(NearbyNoConfigActivity.this);
                    }
                    break;
                case "domain_missed":
                    // A missing domain reported elsewhere is answered the same way
                    // ensureDeviceData handles an empty cloud host.
                    loadDomains();
                    break;
                default:
                    break;
            }
            Object[] finishedLog = {"Event: act finished."};
            Logger.saveLog(TAG, Logger.join(finishedLog, "|"));
            Logger.info(TAG, finishedLog);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Object[] createLog = {"onCreate"};
        Logger.saveLog(TAG, Logger.join(createLog, "|"));
        Logger.info(TAG, createLog);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_medium_state);
        // The listener is registered before the intent is validated, and onDestroy unregisters it
        // unconditionally, so both stay paired on every path.
        EventBus.register(mEventCall, 2, "ACTION_DOWNLOAD_DEVICE_PROFILE",
                "deviceinfo_refresh", "domain_missed");

        Intent extras = getIntent();
        if (extras == null) {
            Object[] nullLog = {"intent is null"};
            Logger.saveLog(TAG, Logger.join(nullLog, "|"));
            Logger.info(TAG, nullLog);
            finish();
        } else {
            SafeIntent safeIntent = new SafeIntent(extras);
            // Both the "prodId" and "mac" extras must be non-empty. The product id keys every
            // database lookup below, and the mac is forwarded to the device page.
            mProductId = safeIntent.getStringExtra("prodId");
            mMac = safeIntent.getStringExtra("mac");
            if (StringUtil.isEmpty(mProductId) || StringUtil.isEmpty(mMac)) {
                Object[] emptyLog = {"productId or mac is empty"};
                Logger.saveLog(TAG, Logger.join(emptyLog, "|"));
                Logger.info(TAG, emptyLog);
                finish();
            }
        }

        appBar = (HwAppBar) findViewById(R.id.nearby_activity_bar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        networkStateText = (TextView) findViewById(R.id.network_state_text);
        loadingView = findViewById(R.id.download_loading_progress);

        networkProblemView = findViewById(R.id.network_problem);
        networkProblemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNetworkStateViewClick(NearbyNoConfigActivity.this);
            }
        });
        // Outside the domestic region the auth-failure dialog is shown directly. Inside it, the
        // dialog is shown only when the flag is "true" and the product has no entry. For example,
        // flag "true" with a null entry makes isMainHelpHashProduct false and shows the dialog; an
        // absent flag makes it true and starts loading.
        if (CustCommUtil.isDomesticRegion()) {
            String downloadMainFlag = DataBaseApi.getInternalStorage("DeviceInfoDownloadFlag");
            MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(mProductId);
            boolean isMainHelpHashProduct = !("true".equals(downloadMainFlag) && singleDeviceTable == null);
            if (isMainHelpHashProduct) {
                refreshNetworkState();
                Object[] registerLog = {"registerNetworkStateReceiver start"};
                Logger.saveLog(TAG, Logger.join(registerLog, "|"));
                Logger.info(TAG, registerLog);
                IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(mBroadcastReceiver, intentFilter);
                receiverRegistered = true;
                // Returning here skips the auth-failure dialog at the end of onCreate.
                return;
            }
        }
        showAuthFailureDialog();
    }

    /**
     * Chooses between the offline view and the loading path. Offline, it shows the problem view
     * and keeps the app bar visible so the user can leave. Online, it hides the bar, starts any
     * missing downloads and begins polling. It runs from onCreate and from every connectivity
     * change via handler code 103.
     */
    private void refreshNetworkState() {
        Object[] changedLog = {"network changed"};
        Logger.saveLog(TAG, Logger.join(changedLog, "|"));
        Logger.info(TAG, changedLog);
        if (!NetworkUtil.isNetworkAvailable(this)) {
            Object[] notConnectedLog = {"network not connected"};
            Logger.saveLog(TAG, Logger.join(notConnectedLog, "|"));
            Logger.info(TAG, notConnectedLog);
            appBar.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            networkProblemView.setVisibility(View.VISIBLE);
            networkStateText.setText(R.string.IDS_plugin_skytone_feedback_failed);
        } else {
            appBar.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            networkProblemView.setVisibility(View.GONE);
            ensureDeviceData();
            startConfigTimer();
        }
    }

    /**
     * Starts downloads only for what is missing. Results arrive asynchronously through the
     * EventBus actions and the timer poll, not through a return value.
     */
    final void ensureDeviceData() {
        if (CustCommUtil.isDomesticRegion()) {
            // An empty cloud host server in the domestic region means domains were never loaded,
            // and the downloads below depend on them.
            if (TextUtils.isEmpty(IotHostManager.getInstance().getCloudHostServer())) {
                loadDomains();
            }
        }
        String downloadFlag = DataBaseApi.getInternalStorage("DeviceInfoDownloadFlag");
        MainHelpEntity mainEntity = DataBaseApi.getSingleDeviceTable(mProductId);
        // When the flag is already "true", the white list has been fetched. A missing entry is
        // then final and is handled by the auth-failure paths, so no reload is started.
        if (mainEntity == null && !"true".equals(downloadFlag)) {
            Object[] noMainHelpLog = {"has no mainHelp, download productId = ", mProductId};
            Logger.saveLog(TAG, Logger.join(noMainHelpLog, "|"));
            Logger.info(TAG, noMainHelpLog);
            DeviceConfigManager.loadDefaultWhiteList();
        }
        DeviceProfileConfig mDeviceProfileConfig = DeviceProfileManager.getDeviceProfile(mProductId);
        if (mDeviceProfileConfig == null) {
            Object[] noProfileLog = {"has no profile, download productId = ", mProductId};
            Logger.saveLog(TAG, Logger.join(noProfileLog, "|"));
            Logger.info(TAG, noProfileLog);
            DeviceConfigManager.refreshDeviceVersion(mProductId);
        }
    }

    // 每秒检查一次配置是否下载完成，超过5次未完成则刷新网络状态提示
    final void startConfigTimer() {
        // The task runs on the Timer's background thread and never touches views; every outcome is
        // posted to mHandler. Both the first delay and the period are 1000 ms.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Worked example: polls at about 1s through 5s find the configuration incomplete
                // and raise the count from 0 to 5. The poll at about 6s takes this branch, stops
                // polling and asks the handler (102) to show the network-state message.
                if (timerCheckCount >= 5) {
                    Object[] timeoutLog = {"timer check count more than MAX_TIMER_CHECK_COUNT, cancel timer"};
                    Logger.saveLog(TAG, Logger.join(timeoutLog, "|"));
                    Logger.info(TAG, timeoutLog);
                    // This is TimerTask.cancel, so only this task stops. The Timer itself stays
                    // usable for a later retry click.
                    cancel();
                    timerCheckCount = 0;
                    Message message = mHandler.obtainMessage(102);
                    mHandler.sendMessage(message);
                    return;
                }
                MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(mProductId);
                String downloadMainFlag = DataBaseApi.getInternalStorage("DeviceInfoDownloadFlag");
                // A "true" flag means the white-list download has finished, so a product still
                // missing from it will never appear.
                if ("true".equals(downloadMainFlag) && mainHelpEntity == null) {
                    cancel();
                    // 未配置  弹出无权限弹窗
                    Message message = mHandler.obtainMessage(100);
                    mHandler.sendMessage(message);
                    return;
                }
                DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(mProductId);
                // The page starts only when both the main-help entry and the profile are present.
                // Any other mix counts as one more unfinished poll.
                if (mainHelpEntity != null && deviceProfile != null) {
                    Object[] finishedLog = {"download config finished, startDevicePage"};
                    Logger.saveLog(TAG, Logger.join(finishedLog, "|"));
                    Logger.info(TAG, finishedLog);
                    cancel();
                    Message message = mHandler.obtainMessage(101);
                    mHandler.sendMessage(message);
                } else {
                    timerCheckCount++;
                    Object[] checkLog = {"timer check, config is not finish downloading mProductId = ",
                            mProductId};
                    Logger.saveLog(TAG, Logger.join(checkLog, "|"));
                    Logger.info(TAG, checkLog);
                }
            }
        }, 1 * 1000L, 1 * 1000L);
    }

    /**
     * Initialises the GRS SDK, then reflectively calls the static no-argument method yi on
     * cafebabe.ahg. Each reflection failure is only logged, so the activity keeps waiting and a
     * later event or retry can try again.
     */
    private void loadDomains() {
        Object[] domainLog = {"domain not init, loadDomains"};
        Logger.saveLog(TAG, Logger.join(domainLog, "|"));
        Logger.info(TAG, domainLog);
        GrsManager.initGrsSdk(this);
        try {
            Class<?> configCls = Class.forName("cafebabe.ahg");
            Method configMtd = configCls.getMethod("yi");
            configMtd.invoke(null);
        } catch (ClassNotFoundException e) {
            Logger.error(true, TAG, "ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Logger.error(true, TAG, "NoSuchMethodException");
        } catch (IllegalAccessException e) {
            Logger.error(true, TAG, "IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger.error(true, TAG, "InvocationTargetException");
        }
    }

    /**
     * Static and taking the activity explicitly, so it can be called from the listener and the
     * handler alike. The guard flag is set before anything else, making any second call a no-op.
     */
    private static void startDevicePage(NearbyNoConfigActivity activity) {
        if (activity.devicePageStarted) {
            return;
        }
        activity.devicePageStarted = true;
        // The Timer is shut down completely before navigating, so no queued poll can post another
        // 101 after this activity has finished.
        if (activity.mTimer != null) {
            activity.mTimer.cancel();
            activity.mTimer.purge();
            activity.mTimer = null;
            activity.timerCheckCount = 0;
        }
        Object[] startLog = {"startDevicePage mProductId = ", activity.mProductId};
        Logger.saveLog(TAG, Logger.join(startLog, "|"));
        Logger.info(TAG, startLog);
        DeviceInfoEntity deviceInfo = new DeviceInfoEntity();
        deviceInfo.setProductId(activity.mProductId);
        deviceInfo.setMac(activity.mMac);
        HiLinkDeviceEntity hiLinkDeviceEntity = new HiLinkDeviceEntity();
        MainHelpEntity helpEntity = DataBaseApi.getSingleDeviceTable(activity.mProductId);
        if (helpEntity != null) {
            // The display name is filled only when a main-help entry exists. The device info
            // always carries the product id and mac from the intent.
            hiLinkDeviceEntity.setDeviceName(helpEntity.getDeviceNameSpreading());
        }
        hiLinkDeviceEntity.setDeviceInfo(deviceInfo);

        Intent intent = new Intent();
        // The target activity receives the entity as a fastjson string under
        // "transfer_device_info_flag" and is addressed by class name within this package.
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(hiLinkDeviceEntity));
        intent.setClassName(activity.getPackageName(),
                "com.huawei.app.devicecontrol.activity.devices.DeviceBleControlMainActivity");
        activity.startActivity(intent);
        // Finishing removes this waiting screen from the back stack, so leaving the device page
        // does not return here.
        activity.finish();
    }

    private void showAuthFailureDialog() {
        // The dialog is shown at most once, however many paths report the missing product.
        if (authFailureDialogShown) {
            return;
        }
        authFailureDialogShown = true;
        // The views are null-checked before being hidden so the dialog still appears if
        // findViewById did not resolve them.
        if (networkProblemView != null) {
            networkProblemView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (appBar != null) {
            appBar.setVisibility(View.GONE);
        }
        PromptDialogBuilder builder = new PromptDialogBuilder(null,
                getString(R.string.add_device_authentication_fail));
        // The dialog cannot be dismissed by cancelling. The cancel listener only logs, so the
        // confirm button is the way out of this screen.
        builder.disableCancelable();
        builder.setSubtitle(getString(R.string.device_control_i_know));
        builder.setListeners(new PromptDialogBuilder.ConfirmListener() {
            @Override
            public void onConfirm() {
                Object[] jumpLog = {"jump to MainActivity, device not in whiteList, productId=",
                        mProductId};
                Logger.saveLog(TAG, Logger.join(jumpLog, "|"));
                Logger.info(TAG, jumpLog);
                Intent intent = new Intent();
                // The overseas main activity is chosen only when the app is neither in the
                // domestic region nor has the domestic main page enabled. For example,
                // non-domestic with that page enabled still opens MainActivity.
                if (!CustCommUtil.isDomesticRegion()
                        && !CustCommUtil.isDomesticMainPageEnabled()) {
                    intent.setClassName(NearbyNoConfigActivity.this.getPackageName(),
                            "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
                } else {
                    intent.setClassName(NearbyNoConfigActivity.this.getPackageName(),
                            "com.huawei.smarthome.activity.MainActivity");
                }
                startActivity(intent);
                finish();
            }
        }, new PromptDialogBuilder.CancelListener() {
            @Override
            public void onCancel() {
                Object[] cancelLog = {"onCancelButtonClick"};
                Logger.saveLog(TAG, Logger.join(cancelLog, "|"));
                Logger.info(TAG, cancelLog);
            }
        });
        DialogHelper2.showPromptDialog(this, builder);
    }

    @Override
    public String getSupportRegion() {
        // Pipe-separated list of regions in which BaseActivity allows this page.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The EventBus listener is removed unconditionally, matching its unconditional
        // registration in onCreate.
        EventBus.unregisterAll(mEventCall);
        if (receiverRegistered) {
            unregisterReceiver(mBroadcastReceiver);
        }
        // Cancelling and purging stop pending polls, so none can post to mHandler after the
        // activity is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    /**
     * Receives the codes posted by the timer and the connectivity receiver and runs them on the
     * main thread: 100 auth failure, 101 device page, 102 network-state message after polling
     * gives up, 103 connectivity change.
     */
    private Handler mHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message == null) {
                Logger.warn(true, TAG, "handleMessage message == null");
                return;
            }
            switch (message.what) {
                case 100: {
                    Object[] mainLog = {"START_MAIN_ACTIVITY"};
                    Logger.saveLog(TAG, Logger.join(mainLog, "|"));
                    Logger.info(TAG, mainLog);
                    showAuthFailureDialog();
                    break;
                }
                case 101: {
                    Object[] devicePageLog = {"START_DEVICE_PAGE_ACTIVITY"};
                    Logger.saveLog(TAG, Logger.join(devicePageLog, "|"));
                    Logger.info(TAG, devicePageLog);
                    startDevicePage(NearbyNoConfigActivity.this);
                    break;
                }
                case 102: {
                    Object[] refreshLog = {"REFRESH_PAGE_NETWORK_STATE"};
                    Logger.saveLog(TAG, Logger.join(refreshLog, "|"));
                    Logger.info(TAG, refreshLog);
                    updateNetworkStateView(NearbyNoConfigActivity.this);
                    break;
                }
                case 103: {
                    Object[] changeLog = {"NETWORK_STATE_CHANGE"};
                    Logger.saveLog(TAG, Logger.join(changeLog, "|"));
                    Logger.info(TAG, changeLog);
                    refreshNetworkState();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Runs after polling gives up. If the network is up, the text says the network is not stable;
     * if it is down, it shows the same failure text refreshNetworkState uses. Either way the app
     * bar and retry view are shown and loading is hidden.
     */
    private static void updateNetworkStateView(NearbyNoConfigActivity activity) {
        if (activity.networkProblemView == null || activity.networkStateText == null) {
            return;
        }
        boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(activity);
        int netWorkState = isNetworkAvailable ? R.string.network_is_not_stable
                : R.string.IDS_plugin_skytone_feedback_failed;
        activity.appBar.setVisibility(View.VISIBLE);
        activity.loadingView.setVisibility(View.GONE);
        activity.networkProblemView.setVisibility(View.VISIBLE);
        activity.networkStateText.setText(netWorkState);
    }

    /**
     * Handles a tap on the network problem view as a retry. Taps within 5 seconds of the last
     * accepted retry are ignored; offline taps only refresh the offline view.
     */
    private static void onNetworkStateViewClick(NearbyNoConfigActivity activity) {
        long clickInterval = System.currentTimeMillis() - activity.lastClickTime;
        // 5秒内重复点击不处理
        if (clickInterval < 5000L) {
            Object[] fastClickLog = {"onClick to fast, clickInterval=", clickInterval};
            Logger.saveLog(TAG, Logger.join(fastClickLog, "|"));
            Logger.info(TAG, fastClickLog);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            Object[] noNetworkLog = {"mNetworkStateView onClick but no network"};
            Logger.saveLog(TAG, Logger.join(noNetworkLog, "|"));
            Logger.info(TAG, noNetworkLog);
            activity.appBar.setVisibility(View.VISIBLE);
            activity.loadingView.setVisibility(View.GONE);
            activity.networkProblemView.setVisibility(View.VISIBLE);
            activity.networkStateText.setText(R.string.IDS_plugin_skytone_feedback_failed);
            return;
        }
        Object[] retryLog = {"onClick try to download config again"};
        Logger.saveLog(TAG, Logger.join(retryLog, "|"));
        Logger.info(TAG, retryLog);
        activity.lastClickTime = System.currentTimeMillis();
        // This is the same download-and-poll sequence refreshNetworkState runs when online. It
        // goes through startConfigTimer, which creates a new Timer if startDevicePage or onDestroy
        // has cleared it.
        activity.ensureDeviceData();
        activity.startConfigTimer();

        activity.appBar.setVisibility(View.GONE);
        activity.loadingView.setVisibility(View.VISIBLE);
        activity.networkProblemView.setVisibility(View.GONE);
    }

}
