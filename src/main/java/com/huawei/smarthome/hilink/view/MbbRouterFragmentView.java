/*
 * Builds the home screen for a mobile broadband router: one inflated layout whose views are bound
 * here, plus five helper objects that each get a back-reference to this fragment and then issue
 * most device requests. Results come back through the public update methods here (updateView,
 * updateNetworkStatus, updateSimStatus, the traffic and rate setters), which read cached models
 * from DeviceCacheUtils and change view state. Refreshes come from local broadcasts, a message
 * Handler, a one-shot 30 s Timer, a self-reposting refresh Runnable and lifecycle callbacks.
 * Static fields share the device-info poller and the traffic flags across fragment instances.
 * onCreateView must run before any view or helper is touched, and initData before handler message
 * 1.
 */
package com.huawei.smarthome.hilink.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityCallbackRegistry;
import cafebabe.DeviceInfoPoller;
import cafebabe.ItemClickCallback2;
import cafebabe.MainJumpHelper;
import cafebabe.SimReadinessChecker;
import cafebabe.ToolItemList;
import cafebabe.MeshRouterUtils;
import cafebabe.RouterPluginHelper;
import cafebabe.PluginClickAnimatorListener;
import cafebabe.PluginStatusResponseListener;
import cafebabe.PluginAnimatorUpdateListener;
import cafebabe.RouterFragmentBluetoothAndBattery;
import cafebabe.SignalIconHelper;
import cafebabe.RouterFragmentAid;
import cafebabe.TrafficStatisticsResponseListener;
import cafebabe.CradleStatusResponseListener;
import cafebabe.NetPlmnResponseListener;
import cafebabe.GlobalModuleSwitchResponseListener;
import cafebabe.AiBindStatusResponseListener;
import cafebabe.DataRoamingResponseListener;
import cafebabe.ItemClickAnimatorListener;
import cafebabe.ScaleAnimatorUpdateListener;
import cafebabe.RouterStatusPresenter;
import cafebabe.ProtocolPluginDialog;
import cafebabe.IotHostManager2;
import cafebabe.HttpSessionHelper;
import cafebabe.Logger3;
import cafebabe.DeviceCacheUtils;
import cafebabe.ResponseCallback3;
import cafebabe.EntityService;
import cafebabe.CurrentDeviceUtils;
import cafebabe.NetworkModeSwitch;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.StringUtils3;
import cafebabe.BleScanCallback2;
import cafebabe.DeviceListener2;
import cafebabe.RouterDataCleaner;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DateUtil;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ServiceIsAlive;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.model.RouterApplication;
import com.huawei.hilinkcomp.common.ui.moduleview.MbbBatteryView;
import com.huawei.hilinkcomp.common.ui.utils.HostInfoLooperUtils;
import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.hilinkcomp.common.ui.viewpager.HomeViewPager;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetStaticRouteWanPathModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiBindStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbWifiChannelDiagnosisModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanRateEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebSocketResponseModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.DeviceInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.mbb.bluetooth.HuaweiWearableDeviceImpl;
import com.huawei.mbb.bluetooth.main.HuaweiWearableDeviceManager;
import com.huawei.mw.plugin.inspection.activity.MbbOptimizeChannelActivity;
import com.huawei.mw.plugin.share.activity.ShareActivity;
import com.huawei.smarthome.compproxy.gotoapp.AppActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.DisconnectActivity;
import com.huawei.smarthome.hilink.activity.HiLinkActivity;
import com.huawei.smarthome.hilink.activity.HiLinkMainActivity;
import com.huawei.smarthome.hilink.activity.LoginActivityForMbb;
import com.huawei.smarthome.hilink.activity.MbbAiSoundBoxActivity;
import com.huawei.smarthome.hilink.activity.OneClickDiagnosisActivity;
import com.huawei.smarthome.hilink.adapter.MbbDeviceAppAdapter;
import com.huawei.smarthome.hilink.adapter.PluginRecyclerViewAdapter;
import com.huawei.smarthome.hilink.adapter.ScrollViewGridLayoutManager;
import com.huawei.smarthome.hilink.model.nps.MbbNpsManager;

import java.io.Serializable;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Extends BaseFragmentView, which provides mView, mContext and the lifecycle hooks overridden
 * below (deviceNotAvailable, handleWifiDisConnected, onRefreshStatus, onPageShow,
 * handleSendLoginStatus, onScreenForeground); none of those fields are declared in this class.
 */
public class MbbRouterFragmentView extends BaseFragmentView {
    private static final String TAG = "MbbRouterFragmentView";
    /**
     * Static, so it is shared by every instance. hideTrafficView and setTrafficHidden set it;
     * updateMonthlyTraffic, showDisconnectedView and onDestroy clear it. While it is true,
     * setTotalTrafficValue still updates the presenter's formatted text but leaves
     * statisticsUsedText unchanged.
     */
    private static boolean mIsTrafficHidden;
    /**
     * One-shot guard for refreshModelState. The traffic animation runs only while this is false,
     * and running it sets the flag back to true. clearNeedRefresh re-arms it. Because it starts as
     * true, nothing animates until some caller clears it.
     */
    private static boolean mNeedRefresh = true;
    /**
     * Static poller shared across instances. handleQuery and the immediately_start_get_user_info
     * broadcast create it lazily. onDestroy and handleWifiDisConnected stop it and set it to null,
     * so the next query builds a fresh one with the current entity.
     */
    private static DeviceInfoPoller sQueryDeviceInfo;
    /**
     * The four helpers below and bluetoothAndBattery are created in onCreateView, each holding
     * this fragment. Code that runs before onCreateView must not touch them.
     */
    public RouterStatusPresenter mainPresenter;
    public RouterFragmentAid functionPresenter;
    public SignalIconHelper signalPresenter;
    public RouterPluginHelper pluginPresenter;
    public ImageView signal4gImage;
    public ImageView signal5gImage;
    public ImageView trafficImage;
    public ImageView noCardImage;
    public TextView statisticsUsedText;
    public TextView statisticsUsedTip;
    public TextView statisticsUsedUnit;
    public TextView bluetoothWakeTip;
    public TextView mNetworkOperator;
    public TextView batteryPercentText;
    public TextView cradleStatusText;
    public TextView middleReminder;
    public LinearLayout wifiOffloadLayout;
    public TextView wifiOffloadName;
    public LinearLayout pluginLayout;
    public ImageView cradleIcon;
    public View cradleLayout;
    public ImageView dataStatusImage;
    public RouterFragmentBluetoothAndBattery bluetoothAndBattery;
    /**
     * Set by the activity helper from the device feature switch: whether one-key diagnosis is on.
     */
    public boolean oneKeyDiagEnable;
    public RelativeLayout titleMiddleLayout;
    public MbbBatteryView batteryView;
    public RelativeLayout homeSignalItem;
    public PluginRecyclerViewAdapter mPluginAdapter;
    public ImageView deviceImage;
    ImageView arrowImage;
    LinearLayout npsCardContainer;
    ImageView rocketOneImage;
    ImageView rocketTwoImage;
    /**
     * Two-frame rocket drawable filled by initAnimation. The end listener of handler message 6
     * stops it once the lift-off animation finishes.
     */
    AnimationDrawable rocketAnimation = new AnimationDrawable();
    ScrollView scrollView;
    /**
     * Created only when initIdAndData finds the device available. After 30000 ms it posts
     * refreshAndCancelLoadTimer. refreshDeviceViews, refreshAndCancelLoadTimer and a login status
     * of -1 cancel it earlier and set it to null, so at most one timer is live.
     */
    Timer mCheckLoadDataTimer;
    /**
     * Holds the infinite float animation from startFloatAnimation. Its cancel listener sets this
     * back to null, and handleWifiDisConnected cancels it through the handler.
     */
    AnimatorSet rocketAnimatorSet;
    private LinearLayout wifiStateLayout;
    private LinearLayout topMeshArea;
    private ImageView secondMeshImage;
    private ImageView firstMeshImage;
    private LinearLayout connectStateLayout;
    private LinearLayout optimizeEnterLayout;
    private LinearLayout optimizeLayout;
    private ImageView moreMeshImage;
    private ImageView meshBackgroundImage;
    private TextView qualityTip;
    private TextView currentUpLoadRateUnitTv;
    private TextView currentDownLoadRateUnitTv;
    private TextView channelText;
    private RecyclerView pluginRecyclerView;
    private AnimatorSet speedUpAnimatorSet;
    private LinearLayout toolsLayout;
    private LinearLayout statisticsLayout;
    private LinearLayout qrScanLayout;
    private ImageView marketingButton;
    private LinearLayout noLoginLayout;
    private LinearLayout bluetoothWakeupLayout;
    private LinearLayout bluetoothWakeLayout;
    private TextView disconnectText;
    private LinearLayout shareAllLayout;
    private ImageView roamingSignal4gImage;
    private LinearLayout standardSingleLayout;
    private LinearLayout standardDoubleLayout;
    private ImageView uploadSignal5gImage;
    private TextView roamingText;
    private RecyclerView functionRecyclerView;
    private MbbDeviceAppAdapter functionAdapter;
    private TextView upLoadRateText;
    private TextView downLoadRateText;
    private LinearLayout upDownRateLayout;
    private TextView upLoadRateUnitText;
    private TextView downLoadRateUnitText;
    private TextView moreSettingText;
    private LinearLayout statisticsSetLayout;
    private TextView statisticsAllText;
    private LinearLayout disconnectLinearLayout;
    private TextView loginButton;
    private TextView statisticsAllUnit;
    private TextView statisticsAllTip;
    private ImageView closeWarningImage;
    private ImageView promptIcon;
    private TextView clickSettingsText;
    private RelativeLayout connectStatusTitle;
    private RelativeLayout batteryLayout;
    private TextView standardText;
    private RelativeLayout networkDiagPrompt;
    private View statisticsDivider;
    private ImageView connectImage;
    private ImageView signalStrengthImage;
    private ProtocolPluginDialog pluginDialog;
    /**
     * One-shot permission for the login-state query in refreshDeviceViews on local builds.
     * initData clears it while reconnecting. handleQuery, handleWifiDisConnected and a local
     * handleSendLoginStatus set it again.
     */
    private boolean mNeedQueryData = true;
    /**
     * The first updateView call clears this and queues handler message 6 (the rocket animation)
     * after 1000 ms. Later updates skip it.
     */
    private boolean mIsFirstUpdate = true;
    /**
     * True while a getLoginStatus request is pending, so overlapping getLoginState calls issue
     * only one request.
     */
    private boolean mIsLoginRequesting = false;
    private LocalBroadcastManager mLocalBroadcast = null;
    private MainJumpHelper clickHandler = new MainJumpHelper();
    /**
     * Last wifi channel status drawn by updateCurrentWifiChannel. -1 means none drawn or an
     * unknown status, which makes the next call redraw.
     */
    private int currentChannelStatus = -1;
    /**
     * Set in updateNetworkStatus from the extended network type, falling back to the plain type
     * when the extended one is -1. A value of 0 sends updateConnectionView to the no-service view.
     */
    private int currentNetworkType = -1;
    /**
     * True only after updateConnectionView sees connection status "901". It feeds the network-ok
     * flag that sendNetworkBroadcast publishes.
     */
    private boolean isConnected = false;
    /**
     * Counts as network ok in sendNetworkBroadcast. onVsimStopped and handleWifiDisConnected clear
     * it.
     */
    public boolean isVsimLoading = false;
    /**
     * When greater than 0, updateRedPointState marks the SMS tool item with a red point and this
     * count.
     */
    public int mUnreadMsgCount = 0;
    /**
     * Copied onto the best-signal tool item by updateRedPointState. refreshDeviceViews recomputes
     * it and the hide_location_red_point broadcast clears it.
     */
    public boolean mIsShowLocationRedPoint = false;
    /**
     * Must be true together with the module switch's dual-WAN flag for updateOneKeyDiagnosisTip to
     * evaluate WAN paths. When true alone, it still enables the offload-disconnected branch.
     */
    public boolean mIsDualWanEnabled = false;
    private EntityService mEntity = Entity.getCurrentImpl();
    /**
     * The filtered mesh list from meshInfoCallback. Its size picks how many neighbour router
     * pictures are shown.
     */
    private ArrayList<SimpleRouterInfo> meshRouterList = null;
    /**
     * The single list shared with functionAdapter. initRouterFunction clears and refills this same
     * instance instead of replacing it, so the red-point and host-count updates made later reach
     * the adapter's items.
     */
    private List<RouterApplication> routerApplications = new ArrayList<>(4);
    /**
     * Registered only for is_new_device_broadcast. It copies the key_is_new_device extra, which
     * defaults to false when absent, into functionPresenter.mIsShowRedPoint for the helper to
     * render.
     */
    private BroadcastReceiver newDeviceReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            RouterFragmentAid presenter = functionPresenter;
            if (intent != null) {
                String action = intent.getAction();
                if (action != null && "is_new_device_broadcast".equals(action)) {
                    Logger3.writeLog(4, "MbbRouterFragmentViewAid",
                            Logger3.formatMessage(new Object[]{"BroadcastReceiver.isNewDeviceVersion"}));
                    presenter.mIsShowRedPoint = new SafeIntent(intent).getBooleanExtra("key_is_new_device", false);
                } else {
                    Logger3.writeLog(5, "MbbRouterFragmentViewAid",
                            Logger3.formatMessage(new Object[]{"BroadcastReceiver is not NewDeviceVersion.."}));
                }
                Logger3.writeLog(4, "MbbRouterFragmentViewAid",
                        Logger3.formatMessage(new Object[]{"BroadcastReceiver.isNewDevice:",
                        Boolean.valueOf(presenter.mIsShowRedPoint)}));
            }
        }
    };
    /**
     * On a BIND_SUCCESS_BROADCAST whose data extra is "refresh", closes the host activity's
     * confirm dialog. IllegalStateException or IllegalArgumentException from dismiss, for example
     * when the window is already gone, is logged instead of crashing the receiver.
     */
    private BroadcastReceiver bindSuccessReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null && "refresh".equals(new SafeIntent(intent).getStringExtra("data"))) {
                MbbRouterFragmentView fragmentView = mainPresenter.routerFragmentView;
                HiLinkMainActivity activity = fragmentView.getActivity() instanceof HiLinkMainActivity
                        ? (HiLinkMainActivity) fragmentView.getActivity() : null;
                try {
                    if (activity != null && !activity.isFinishing() && activity.getConfirmDialogBase() != null) {
                        activity.getConfirmDialogBase().dismiss();
                    }
                } catch (IllegalStateException | IllegalArgumentException e) {
                    Logger3.writeLog(5, "MbbRouterFragmentViewBluetoothAndBattery",
                            Logger3.formatMessage(new Object[]{"dismissConfirmDialogBase ", e.getMessage()}));
                }
            }
        }
    };
    private String networkStyle;
    /**
     * Receives the mesh topology from HostInfoLooperUtils while startTopologyLoop has it running.
     * It drops null entries, then drives the mesh area from how many entries remain.
     */
    private HostInfoLooperUtils.MeshInfoCallback meshInfoCallback = new HostInfoLooperUtils.MeshInfoCallback() {
        @Override
        public final void onResult(ArrayList<SimpleRouterInfo> simpleRouterInfoList) {
            if (simpleRouterInfoList == null) {
                return;
            }
            ArrayList<SimpleRouterInfo> realRouterList = new ArrayList<>();
            for (SimpleRouterInfo info : simpleRouterInfoList) {
                if (info == null) {
                    Logger3.logInfo(TAG, "info is null");
                    continue;
                }
                // An entry with neither a product id nor an icon type cannot be drawn. It is kept
                // only if the repeater rule below applies.
                boolean isEmpty = TextUtils.isEmpty(info.getProId()) && TextUtils.isEmpty(info.getIconType());
                // Outside China, a repeater is recognised by "wifirepeater" in its vendor class id
                // and kept even without a product id or icon type. For example, an entry with
                // empty ids and vendor class "x-wifirepeater" is kept abroad but dropped in China.
                boolean isRepeater = !App.isChinaCountry() && info.getVendorClassId().contains(
                        "wifirepeater");
                if (isEmpty && !isRepeater) {
                    Logger3.logInfo(TAG, "info is continue");
                    continue;
                }
                realRouterList.add(info);
            }
            meshRouterList = realRouterList;
            if (meshRouterList == null) {
                MeshRouterUtils.hideMeshRouterUi(meshBackgroundImage, deviceImage, mView);
                return;
            }
            int routerSize = meshRouterList.size();
            Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"meshList.size:", Integer.valueOf(routerSize)}));
            // 0 routers hides the mesh area and the name. 1 fills only the second picture slot. 2
            // fills both slots without the "more" indicator. 3 or more fills the first two slots
            // and passes TRUE to show the "more" indicator.
            if (routerSize == 0) {
                MeshRouterUtils.hideMeshRouterUi(meshBackgroundImage, deviceImage, mView);
                routerNameText.setVisibility(View.GONE);
            } else if (routerSize == 1) {
                MeshRouterUtils.showMeshRouterUi(meshBackgroundImage, deviceImage, mView);
                MeshRouterUtils.setRouterPic(meshRouterList.get(0), secondMeshImage);
                routerNameText.setVisibility(View.VISIBLE);
            } else if (routerSize == 2) {
                MeshRouterUtils.showMeshRouterUiWithMore(Boolean.FALSE, meshBackgroundImage, deviceImage, mView);
                MeshRouterUtils.setRouterPic(meshRouterList.get(0), firstMeshImage);
                MeshRouterUtils.setRouterPic(meshRouterList.get(1), secondMeshImage);
                routerNameText.setVisibility(View.VISIBLE);
            } else {
                MeshRouterUtils.showMeshRouterUiWithMore(Boolean.TRUE, meshBackgroundImage, deviceImage, mView);
                MeshRouterUtils.setRouterPic(meshRouterList.get(0), firstMeshImage);
                MeshRouterUtils.setRouterPic(meshRouterList.get(1), secondMeshImage);
                routerNameText.setVisibility(View.VISIBLE);
            }
        }
    };
    private TextView routerNameText;
    /**
     * Tool grid click handler. The adapter position maps to a feature id from ToolItemList's local
     * list. When the position is out of range or the feature is blocked, the shared empty list
     * makes the isEmpty check below end the click.
     */
    private ItemClickCallback2 itemClickListener = new ItemClickCallback2() {
        @Override
        public final void onItemClick(View view, int position) {
            RouterStatusPresenter presenter = mainPresenter;
            String loginStatus = DeviceCacheUtils.getCachedString("login-status");
            Logger3.writeLog(4, "MbbRouterFragmentViewBluetoothAndBattery",
                    Logger3.formatMessage(new Object[]{"loginStatus:", loginStatus}));
            ToolItemList.getInstance(presenter.mContext);
            List<Integer> featureList = ToolItemList.getLocalToolList();
            if (featureList != null && position < featureList.size() && position >= 0) {
                int featureId = featureList.get(position).intValue();
                // Login status "0" is the logged-in value (refreshLoginState treats it the same
                // way). When not logged in locally, any feature that needs a local login is
                // refused with a toast. Feature 3 is exempt and proceeds.
                if (!"0".equals(loginStatus) && featureId != 3 && RouterStatusPresenter.needLocalLogin(featureId)) {
                    ToastUtil.showLongToast(presenter.mContext,
                            presenter.mContext.getString(R.string.IDS_plugin_remote_auto_login_huawei_id_tip));
                    featureList = Collections.emptyList();
                }
            } else {
                featureList = Collections.emptyList();
            }
            if (featureList.isEmpty()) {
                return;
            }
            RouterFragmentAid aid = functionPresenter;
            // The animator listener receives the full list and the position. It performs the jump
            // after the 350 ms press animation, so nothing opens when view is null and no animator
            // starts.
            ItemClickAnimatorListener listener = new ItemClickAnimatorListener(aid,
                    view, featureList, position);
            if (view != null) {
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 0.5F);
                if (animator != null) {
                    animator.setDuration(350L);
                    animator.addUpdateListener(new ScaleAnimatorUpdateListener(aid, view));
                    animator.addListener(listener);
                    animator.start();
                }
            }
        }
    };
    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that builds the fragment. Every message is dropped unless the host is a HiLinkMainActivity
     * that is not finishing.
     */
    public Handler mMsgHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            HiLinkMainActivity hiLinkMainActivity = getActivity() instanceof HiLinkMainActivity ? (HiLinkMainActivity) getActivity()
                    : null;
            if (hiLinkMainActivity == null || hiLinkMainActivity.isFinishing() || msg == null) {
                Logger3.writeLog(6, TAG, Logger3.formatMessage(new Object[]{"activity is finishing or msg is null"}));
                return;
            }
            switch (msg.what) {
                // Message 0 is accepted and ignores its payload.
                case 0:
                    break;
                // Message 1 starts a wearable device scan. The device type comes from the stored
                // "bt_type" preference, read as a long and cast to int.
                case 1: {
                    RouterStatusPresenter presenter = mainPresenter;
                    int deviceType = (int) SharedPreferencesUtil.getLongSharedPre(
                            presenter.routerFragmentView.getActivity(), "bt_type");
                    HuaweiWearableDeviceManager deviceManager = presenter.wearableManager;
                    DeviceListener2 deviceListener = presenter.deviceCallback;
                    HuaweiWearableDeviceImpl deviceImpl = deviceManager.bluetoothImpl;
                    // The type is stored on the device implementation before the branch below, so
                    // callbacks see the type this scan was chosen for.
                    deviceImpl.mDeviceType = deviceType;
                    if (deviceImpl.bluetoothAdapter != null && deviceImpl.bluetoothAdapter.isEnabled()) {
                        // Any earlier discovery is cancelled and its results cleared before a new
                        // scan. Without this, devices from an earlier scan would mix into the new
                        // list.
                        deviceImpl.cancelDeviceDiscovery();
                        deviceImpl.foundDevices.clear();
                        deviceImpl.scanCallback = deviceListener;
                        // A classic discovery runs when the stored type is 2, or when it is 0 and
                        // the SDK level is below 18. Every other case takes the BLE branch, which
                        // needs SDK level 18 or higher; below that the listener gets onTimeout
                        // (the scan ends at once). For example, type 0 on level 17 runs classic,
                        // type 0 on level 21 runs BLE, and type 1 on level 17 reports BLE
                        // unsupported.
                        if (deviceType != 2 && (deviceType != 0 || HuaweiWearableDeviceImpl.sdkVersion >= 18)) {
                            if (HuaweiWearableDeviceImpl.sdkVersion >= 18) {
                                if (deviceImpl.bluetoothAdapter != null && deviceImpl.bluetoothAdapter.isDiscovering()) {
                                    deviceImpl.bluetoothAdapter.cancelDiscovery();
                                }
                                if (HuaweiWearableDeviceImpl.sdkVersion >= 18 && deviceImpl.bleSupported
                                        && deviceImpl.bleScanning && deviceImpl.bluetoothAdapter != null) {
                                    deviceImpl.bluetoothAdapter.stopLeScan(deviceImpl.leScanCallback);
                                }
                                if (HuaweiWearableDeviceImpl.sdkVersion >= 18 && deviceImpl.bleSupported) {
                                    deviceImpl.leScanCallback = new BleScanCallback2(deviceImpl.discoveryCallback);
                                    Logger3.logInfo("HuaweiWearableDeviceImpl", "Start BLE device discovery.");
                                    if (deviceImpl.bluetoothAdapter != null) {
                                        deviceImpl.bluetoothAdapter.startLeScan(deviceImpl.leScanCallback);
                                    }
                                    deviceImpl.bleScanning = true;
                                    // The LE scan ends itself after 30 000 ms through
                                    // bleScanTimeoutTask. bleScanning must be set before that so
                                    // the stop step and the next restart both see a scan in
                                    // progress.
                                    deviceImpl.discoveryHandler.postDelayed(deviceImpl.bleScanTimeoutTask, 30000L);
                                }
                                return;
                            }
                            if (deviceListener != null) {
                                deviceListener.onTimeout();
                                Logger3.logMessage("HuaweiWearableDeviceImpl", "BLE feature is not supported!");
                            }
                            return;
                        }
                        // The classic path registers one receiver for three actions (device found,
                        // UUID fetched, discovery finished) before starting discovery, so the
                        // first results are not missed.
                        IntentFilter foundFilter = new IntentFilter("android.bluetooth.device.action.FOUND");
                        deviceImpl.mContext.registerReceiver(deviceImpl.discoveryReceiver, foundFilter);
                        IntentFilter uuidFilter = new IntentFilter("android.bluetooth.device.action.UUID");
                        deviceImpl.mContext.registerReceiver(deviceImpl.discoveryReceiver, uuidFilter);
                        IntentFilter finishedFilter = new IntentFilter(
                                "android.bluetooth.adapter.action.DISCOVERY_FINISHED");
                        deviceImpl.mContext.registerReceiver(deviceImpl.discoveryReceiver, finishedFilter);
                        deviceImpl.startClassicDiscovery();
                        return;
                    }
                    // Reached only when the adapter is null or disabled. In that case no scan
                    // starts and only an error is logged.
                    Logger3.writeLog(6, "HuaweiWearableDeviceImpl",
                            Logger3.formatMessage(new Object[]{"Bluetooth is not enabled! Please enable it first."}));
                    break;
                }
                // Message 2 connects the Bluetooth device the presenter stored earlier and reports
                // data to its data callback. If none is stored, the message does nothing.
                case 2: {
                    RouterStatusPresenter presenter = mainPresenter;
                    if (presenter.bluetoothDevice != null) {
                        presenter.wearableManager.connectDevice(presenter.bluetoothDevice, presenter.dataCallback);
                    }
                    return;
                }
                // Message 3 reports a failed Bluetooth remote wake-up.
                case 3:
                    handleBluetoothWakeupFail();
                    return;
                // Message 4 shows a failure toast: the wlan-device text when the device manager is
                // local, and the remote restful-failure text otherwise.
                case 4: {
                    RouterStatusPresenter presenter = mainPresenter;
                    if (HomeDeviceManager.isbLocal()) {
                        ToastUtil.showShortToast(presenter.mContext,
                                R.string.IDS_plugin_parent_control_get_wlan_device_failed);
                        return;
                    }
                    ToastUtil.showShortToast(presenter.mContext, R.string.IDS_plugin_remote_get_restful_failed);
                    return;
                }
                // Message 5 in remote mode shows the restful-failure toast and dispatches app
                // message 190001. In local mode it re-reads the login state instead.
                case 5:
                    if (!HomeDeviceManager.isbLocal()) {
                        ToastUtil.showShortToast(mContext, R.string.IDS_plugin_remote_get_restful_failed);
                        App.getInstance();
                        App.dispatchMessage(190001);
                        return;
                    }
                    refreshLoginState();
                    return;
                // Message 6 plays the rocket lift-off once. updateView sends it 1000 ms after its
                // first run.
                case 6:
                    if (hiLinkMainActivity != null) {
                        hiLinkMainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                // Each rocket moves up by its own measured height over 300 ms with
                                // no repeat. The heights are read when the runnable runs, so the
                                // views must be laid out by then.
                                ObjectAnimator animatorLeftRocket = ObjectAnimator.ofFloat(rocketOneImage,
                                        "translationY", 0.0f, -rocketOneImage.getHeight());
                                ObjectAnimator animatorRightRocket = ObjectAnimator.ofFloat(rocketTwoImage,
                                        "translationY", 0.0f, -rocketTwoImage.getHeight());
                                animatorLeftRocket.setDuration(300L);
                                animatorRightRocket.setDuration(300L);
                                animatorLeftRocket.setRepeatCount(0);
                                animatorRightRocket.setRepeatCount(0);
                                animatorRightRocket.setRepeatMode(ValueAnimator.REVERSE);
                                animatorLeftRocket.setRepeatMode(ValueAnimator.REVERSE);
                                animatorLeftRocket.setInterpolator(new LinearInterpolator());
                                animatorRightRocket.setInterpolator(new LinearInterpolator());
                                animatorRightRocket.addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public final void onAnimationStart(Animator animator) {
                                    }

                                    @Override
                                    public final void onAnimationCancel(Animator animator) {
                                    }

                                    @Override
                                    public final void onAnimationRepeat(Animator animator) {
                                    }

                                    // Only the right rocket carries the end listener. Both rockets
                                    // share the same duration and start, so they end together, and
                                    // then the frame animation stops and both images are hidden.
                                    @Override
                                    public final void onAnimationEnd(Animator animator) {
                                        if (rocketAnimation != null) {
                                            rocketAnimation.stop();
                                        }
                                        if (rocketOneImage != null) {
                                            rocketOneImage.setVisibility(View.GONE);
                                        }
                                        if (rocketTwoImage != null) {
                                            rocketTwoImage.setVisibility(View.GONE);
                                        }
                                    }
                                });
                                speedUpAnimatorSet = new AnimatorSet();
                                if (speedUpAnimatorSet.play(animatorLeftRocket) != null) {
                                    // play(left).with(right) starts both animators at the same
                                    // moment inside one set.
                                    speedUpAnimatorSet.play(animatorLeftRocket).with(animatorRightRocket);
                                }
                                if (speedUpAnimatorSet != null) {
                                    speedUpAnimatorSet.start();
                                }
                            }
                        });
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    };
    // Refreshes every 3 s while the app is in the foreground with the screen on, otherwise every 10 min.
    Runnable periodicRefreshTask = new Runnable() {
        @Override
        public final void run() {
            if (functionPresenter != null) {
                RouterFragmentAid trafficPresenter = functionPresenter;
                // Asks for fresh traffic statistics each tick. TrafficStatisticsResponseListener
                // hands the reply to the helper.
                trafficPresenter.mEntity.getTrafficStatistics(new TrafficStatisticsResponseListener(trafficPresenter));
                RouterFragmentAid switchPresenter = functionPresenter;
                // Reuses the cached module switch when there is one and applies it straight to the
                // rate area. Only when the cache is empty is a network request made, and the
                // listener applies the result when it arrives.
                BaseEntityModel cachedModel = DeviceCacheUtils.getCachedModel("module-switch");
                GlobalModuleSwitchIoEntityModel moduleSwitchModel;
                if (cachedModel instanceof GlobalModuleSwitchIoEntityModel) {
                    moduleSwitchModel = (GlobalModuleSwitchIoEntityModel) cachedModel;
                    switchPresenter.mModuleSwitchModel = moduleSwitchModel;
                } else {
                    moduleSwitchModel = null;
                }
                switchPresenter.mModuleSwitchModel = moduleSwitchModel;
                if (switchPresenter.mModuleSwitchModel == null) {
                    switchPresenter.mEntity.getGlobalModuleSwitch(new GlobalModuleSwitchResponseListener(switchPresenter));
                } else {
                    switchPresenter.routerFragmentView.updateUpDownRateView(switchPresenter.mModuleSwitchModel);
                }
            }
            // Worked values: app running with the screen on gives 3000 ms, and anything else gives
            // 600000 ms. onScreenForeground restarts the loop at once when the slow rate was in
            // use.
            int timeInterval = ServiceIsAlive.isAppRunning(mContext) && ServiceIsAlive.isScreenOn() ? 3000 : 600000;
            if (mMsgHandler != null) {
                // Removing before reposting keeps at most one pending copy, even when
                // startSpeedLoop or onScreenForeground has also posted the task.
                mMsgHandler.removeCallbacks(periodicRefreshTask);
                mMsgHandler.postDelayed(periodicRefreshTask, timeInterval);
            }
        }
    };
    /**
     * Handles every action in the filter registered in initIdAndData. Each action is matched by
     * string and handled in its own branch; any other action is only logged.
     */
    private BroadcastReceiver mainReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"intent.getAction:", safeIntent.getAction()}));
            // After a data refresh, monthly volume -1 or 0 shows the "clear flow" text. A value of
            // 1 reloads the month start date. Any other value is logged and nothing is refreshed.
            // Every path that refreshes first sets pinRequestCount to 0: the PIN and SIM-lock replies
            // and the PLMN reply make 3, and onRequestFinished then calls updateView.
            if ("com.huawei.mw.action.REFRESH_DATA_COMPLETED".equals(safeIntent.getAction())) {
                RouterFragmentAid presenter = functionPresenter;
                GlobalModuleSwitchIoEntityModel moduleSwitchModel = null;
                BaseEntityModel cachedModel = DeviceCacheUtils.getCachedModel("module-switch");
                if (cachedModel instanceof GlobalModuleSwitchIoEntityModel) {
                    moduleSwitchModel = (GlobalModuleSwitchIoEntityModel) cachedModel;
                    presenter.mModuleSwitchModel = moduleSwitchModel;
                }
                presenter.mModuleSwitchModel = moduleSwitchModel;
                if (presenter.mModuleSwitchModel == null) {
                    presenter.pinRequestCount = 0;
                    presenter.refreshPinStatus();
                    presenter.mEntity.getNetPlmn(new NetPlmnResponseListener(presenter));
                    return;
                }
                int monthlyVolumeEnabled = presenter.mModuleSwitchModel.getMonthlyVolumeEnabled();
                if (monthlyVolumeEnabled != -1 && monthlyVolumeEnabled != 0) {
                    if (monthlyVolumeEnabled != 1) {
                        Logger3.writeLog(6, "MbbRouterFragmentViewAid", Logger3.formatMessage(
                                new Object[]{"----updateViewBroadcasts-----monthly_volume_enabled is error!"}));
                        return;
                    }
                    RouterFragmentAid.getMonthStartDateModel();
                    // The traffic-revise reset runs only when the refresh guard is already armed
                    // (isNeedRefresh is false) and the fragment still has an activity.
                    if (!isNeedRefresh() && presenter.routerFragmentView.getActivity() != null) {
                        MeshRouterUtils.resetTrafficReviseIfClearedAfterRevise(presenter.routerFragmentView.getActivity());
                    }
                    presenter.pinRequestCount = 0;
                    presenter.refreshPinStatus();
                    presenter.mEntity.getNetPlmn(new NetPlmnResponseListener(presenter));
                    return;
                }
                presenter.routerFragmentView.showStatisticsText(
                        presenter.routerFragmentView.getString(R.string.IDS_mbb_plugin_main_clear_flow));
                presenter.pinRequestCount = 0;
                presenter.refreshPinStatus();
                presenter.mEntity.getNetPlmn(new NetPlmnResponseListener(presenter));
            } else if ("com.huawei.mw.action.MBB_START_QUERY".equals(safeIntent.getAction())) {
                handleQuery();
            } else if ("com.huawei.mw.action.PROCESS_DEVICE_CONNECT_VIEW".equals(safeIntent.getAction())) {
                mainPresenter.processDeviceConnectView();
                statisticsUsedTip.setVisibility(View.INVISIBLE);
                statisticsUsedUnit.setVisibility(View.INVISIBLE);
            } else if ("logined_update_userlist".equals(safeIntent.getAction())) {
                // Posted to mMsgHandler so loadHostList runs on the handler's thread after the
                // broadcast returns.
                mMsgHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        functionPresenter.loadHostList();
                    }
                });
            } else if ("com.huawei.mw.isbattery".equals(safeIntent.getAction())) {
                // Stores the battery-enable extra, defaulting to false, then shows or hides the
                // battery layout to match.
                RouterStatusPresenter.setBatteryDisplayEnabled(safeIntent.getBooleanExtra(
                        "key_battery_is_enable", false));
                MeshRouterUtils.setLayoutVisible(RouterStatusPresenter.isBatteryDisplayEnabled(),
                        batteryLayout);
            } else if ("is_battery_coulometer_action".equals(safeIntent.getAction())) {
                // The coulometer extra is stored through setNetworkHintEnabled and applied to the
                // battery view. updateBatteryView reads the same flag to decide on the charging
                // percentage.
                RouterStatusPresenter.setNetworkHintEnabled(safeIntent.getBooleanExtra(
                        "key_battery_is_coulometer_enable", false));
                batteryView.setCoulometerEnabled(RouterStatusPresenter.isNetworkHintEnabled());
            } else if ("immediately_start_get_user_info".equals(safeIntent.getAction())) {
                Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"immediatelyGetUserInfo"}));
                // Creates the shared poller on first use, gives it the current entity and asks for
                // host info once. The host list and red points are refreshed 2000 ms later so the
                // reply can arrive first.
                if (sQueryDeviceInfo == null) {
                    sQueryDeviceInfo = MeshRouterUtils.getQueryDeviceInfo(getActivity(), mEntity);
                }
                DeviceInfoPoller.setEntity(mEntity);
                sQueryDeviceInfo.queryHostInfo();
                mMsgHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshHostListAndRedPoints();
                    }
                }, 2000L);
            } else if ("pluginStatus_changed_hilink".equals(intent.getAction())) {
                // Plugin-status changes reload the plugin list in three cases: a websocket install
                // event with status 0, a delete whose deleteResult is 0 (the default -1 does not
                // reload), and "InstallSuccess". Other statuses only log.
                RouterPluginHelper helper = pluginPresenter;
                if (intent != null) {
                    WebSocketResponseModel responseModel = null;
                    String status = intent.getStringExtra("Status");
                    Serializable downLoadResult = intent.getSerializableExtra("downLoadResult");
                    if (downLoadResult instanceof WebSocketResponseModel) {
                        responseModel = (WebSocketResponseModel) downLoadResult;
                    }
                    if (TextUtils.equals("webSocketResult", status) && responseModel != null
                            && responseModel.getPluginUpdateMessage() != null
                            && TextUtils.equals("installStatus", responseModel.getEventType())
                            && responseModel.getPluginUpdateMessage().getStatus() == 0) {
                        helper.mEntity.getPluginInfo("", new PluginStatusResponseListener(helper));
                        return;
                    }
                    if (TextUtils.equals("delete", status)) {
                        int deleteResult = intent.getIntExtra("deleteResult", -1);
                        Logger3.writeLog(4, "MbbRouterFragmentPluginViewAid",
                                Logger3.formatMessage(new Object[]{"onReceive.pluginStatusBroad", status,
                                "deleteResult", Integer.valueOf(deleteResult)}));
                        if (deleteResult == 0) {
                            helper.mEntity.getPluginInfo("", new PluginStatusResponseListener(helper));
                        }
                        return;
                    }
                    if (TextUtils.equals("InstallSuccess", status)) {
                        helper.mEntity.getPluginInfo("", new PluginStatusResponseListener(helper));
                        return;
                    }
                    Logger3.writeLog(4, "MbbRouterFragmentPluginViewAid",
                            Logger3.formatMessage(new Object[]{"do nothing"}));
                }
            } else if ("hide_location_red_point".equals(safeIntent.getAction())) {
                // Only the field is cleared here. The red point itself changes on the next
                // updateRedPointState pass.
                mIsShowLocationRedPoint = false;
            } else {
                Logger3.writeLog(4, TAG, Logger3.formatMessage(
                        new Object[]{"intent.getAction() = ", safeIntent.getAction()}));
            }
        }
    };
    /**
     * Shared click listener for the traffic, Bluetooth-tip, reminder and operator text views. The
     * operator label jumps only when the module switch reports the network-carrier feature as
     * non-zero. The "all" tip opens statistics using the disconnect text. Every other TextView
     * goes straight to jumpWhenException.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view == null) {
                return;
            }
            int id = view.getId();
            if (id == R.id.operator) {
                RouterFragmentAid presenter = functionPresenter;
                boolean isJump = presenter.mModuleSwitchModel != null
                        && presenter.mModuleSwitchModel.getNetworkCarrierEnabled() != 0;
                if (isJump && (view instanceof TextView)) {
                    clickHandler.jumpWhenException((TextView) view);
                }
            } else if (id == R.id.id_mbb_main_statistics_all_tip) {
                mainPresenter.onStatisticsClick(disconnectText.getText()
                        .toString());
            } else if (view instanceof TextView) {
                clickHandler.jumpWhenException((TextView) view);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Before attachment mContext can be null, so the application context is used instead.
        mContext = mContext == null ? App.getAppContext() : mContext;
        GlobalModuleSwitchIoEntityModel moduleSwitchModel = null;
        if (inflater != null) {
            mView = inflater.inflate(R.layout.mbb_router_layout, null);
        } else {
            mView = View.inflate(mContext, R.layout.mbb_router_layout, null);
        }
        // The helpers must exist before initIdAndData runs, because it calls initRouterFunction
        // (which uses functionPresenter) and wires listeners that reach pluginPresenter and
        // mainPresenter.
        functionPresenter = new RouterFragmentAid(mContext, this, mEntity);
        pluginPresenter = new RouterPluginHelper(mContext, this, mEntity);
        mainPresenter = new RouterStatusPresenter(mContext, this);
        signalPresenter = new SignalIconHelper(this);
        bluetoothAndBattery = new RouterFragmentBluetoothAndBattery(this);
        initIdAndData();
        initDeviceImage();
        initAnimation();
        // This is only the starting visibility. updateUpDownRateView and showLoginView later
        // switch the same two layouts from the module switch and login state.
        if (MeshRouterUtils.isUpDownRateSupported()) {
            upDownRateLayout.setVisibility(View.VISIBLE);
            wifiStateLayout.setVisibility(View.VISIBLE);
        } else {
            upDownRateLayout.setVisibility(View.GONE);
            wifiStateLayout.setVisibility(View.GONE);
        }
        if (MeshRouterUtils.isOptimizeSupported()) {
            showOptimizeEntry();
        } else {
            hideOptimizeEntry();
        }
        if (functionPresenter != null) {
            BaseEntityModel cachedModel = DeviceCacheUtils.getCachedModel("module-switch");
            if (cachedModel instanceof GlobalModuleSwitchIoEntityModel) {
                moduleSwitchModel = (GlobalModuleSwitchIoEntityModel) cachedModel;
            }
        }
        // With a null or uncached module switch, startSpeedLoop does nothing, so the refresh loop
        // starts later from onResume.
        startSpeedLoop(moduleSwitchModel);
        handleQuery();
        getNpsMessageRecode();
        return mView;
    }

    @Override
    protected final void initData() {
        // While the base activity is reconnecting, the one-shot login query in refreshDeviceViews
        // is suppressed until something sets mNeedQueryData again.
        if (BaseActivity.isReconnecting()) {
            mNeedQueryData = false;
        }
        RouterFragmentAid presenter = functionPresenter;
        if (presenter != null) {
            BaseEntityModel cachedModel = DeviceCacheUtils.getCachedModel("module-switch");
            if (cachedModel instanceof GlobalModuleSwitchIoEntityModel) {
                presenter.mModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) cachedModel;
            }
        }
        RouterStatusPresenter helper = mainPresenter;
        // Message 1 of mMsgHandler reads wearableManager, which is only set here. That
        // message must not be handled before initData has run.
        helper.wearableManager = new HuaweiWearableDeviceManager(helper.routerFragmentView.getActivity());
        helper.mWifiAdmin = WifiAdmin.getInstance(helper.routerFragmentView.getActivity());
        // Loads the stored traffic balance through RouterDataCleaner using the host activity.
        RouterDataCleaner.loadTrafficBalance(getActivity());
        // The current MAC is masked by fuzzyDataLikePlatform before it is written to the log.
        Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"current mac ==",
                CommonLibUtils.fuzzyDataLikePlatform(CommonLibUtils.getCurrentMAC(mContext))}));
    }

    /**
     * Receives clicks from the eight views passed to initOnClickListener, plus optimizeLayout and
     * statisticsAllText, and branches on the view id.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.network_diag_prompt) {
            startActivity(new Intent(mContext, OneClickDiagnosisActivity.class));
        } else if (id == R.id.id_main_bottom_share_all_layout) {
            RouterFragmentAid presenter = functionPresenter;
            Intent intent = new Intent(presenter.mContext, ShareActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            presenter.mContext.startActivity(intent);
        } else if (id == R.id.id_mbb_main_qr_scan_layout) {
            functionPresenter.openQrCode();
        } else if (id == R.id.id_mbb_main_blue_tooth_wake_layout) {
            RouterStatusPresenter presenter = mainPresenter;
            // On API 23 and above, the GPS state decides what happens: 0 asks the user to enable
            // location, 1 goes on to the Bluetooth connect, and any other value does nothing.
            // Below API 23 the connect runs at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int gpsState = presenter.getGpsState();
                if (gpsState == 0) {
                    MbbRouterFragmentView fragmentView = presenter.routerFragmentView;
                    HiLinkMainActivity activity = fragmentView.getActivity() instanceof HiLinkMainActivity
                            ? (HiLinkMainActivity) fragmentView.getActivity() : null;
                    if (activity != null) {
                        activity.createConfirmDialogBase(fragmentView.getString(R.string.IDS_plugin_update_prompt_title),
                                fragmentView.getString(R.string.IDS_main_location_open_tip),
                                presenter.mNegativeButtonClick, presenter.locationSettingsListener);
                        activity.showConfirmDialogBase();
                    }
                    return;
                }
                if (gpsState != 1) {
                    return;
                }
            }
            presenter.connectBluetooth();
        } else if (id == R.id.id_mbb_main_more_setting) {
            functionPresenter.openMoreActivity();
        } else if (id == R.id.id_mbb_main_layout_optimize) {
            startActivity(new Intent(mContext, MbbOptimizeChannelActivity.class));
        } else if (id == R.id.id_mbb_main_statistics_all) {
            mainPresenter.onStatisticsClick(disconnectText.getText()
                    .toString());
        } else if (id == R.id.id_mbb_main_login_button) {
            RouterStatusPresenter presenter = mainPresenter;
            String buttonText = loginButton.getText().toString();
            // The button's action depends on its current text, which showLoginView sets. The
            // "login" text starts a login and the "connect" text opens DisconnectActivity.
            if (presenter.routerFragmentView.getString(R.string.IDS_main_login_button_name).equals(buttonText)) {
                // When the cached guide flag is exactly "True", the login activity opens whatever
                // the session mode.
                if (TextUtils.equals(DeviceCacheUtils.getCachedString("mbb_need_jumpto_guide"), "True")) {
                    Intent intent = new Intent();
                    intent.setClass(presenter.mContext, LoginActivityForMbb.class);
                    presenter.mContext.startActivity(intent);
                    return;
                }
                // No new login starts while NetworkModeSwitch reports one in progress. In local
                // HTTP mode the login activity opens; otherwise the ADD_ROUTER_OAUTH activity
                // callback is notified with the presenter context.
                if (!NetworkModeSwitch.isLoginInProgress()) {
                    if (HttpSessionHelper.isLocalMode()) {
                        Intent intent = new Intent();
                        intent.setClass(presenter.mContext, LoginActivityForMbb.class);
                        presenter.routerFragmentView.startActivity(intent);
                        return;
                    }
                    ActivityCallbackRegistry.notifyCallback(AppActivity.ADD_ROUTER_OAUTH_ACTIVITY, presenter.mContext,
                            null);
                }
            } else if (presenter.routerFragmentView.getString(R.string.IDS_plugin_offload_connect).equals(buttonText)) {
                presenter.routerFragmentView.startActivity(new Intent(presenter.mContext, DisconnectActivity.class));
            }
        } else if (id == R.id.ll_top_router_mesh_area || id == R.id.iv_more_mesh_router) {
            RouterStatusPresenter presenter = mainPresenter;
            GlobalModuleSwitchIoEntityModel moduleSwitchModel = presenter.routerFragmentView.getModuleSwitchModel();
            if (moduleSwitchModel != null && moduleSwitchModel.getHilinkEnabled() == 1) {
                presenter.routerFragmentView.startActivity(new Intent(presenter.mContext, HiLinkActivity.class));
            }
        }
    }

    private void initAnimation() {
        // Two frames of 50 ms each, so one loop of the rocket drawable lasts 100 ms.
        rocketAnimation.addFrame(mContext.getResources().getDrawable(
                R.drawable.ic_main_speed_up_rocket_1), 50);
        rocketAnimation.addFrame(mContext.getResources().getDrawable(
                R.drawable.ic_main_speed_up_rocket_2), 50);
    }

    public final void initRouterFunction() {
        // The list is cleared and refilled in place rather than replaced, because functionAdapter
        // and the red-point code hold this same instance.
        routerApplications.clear();
        List<Integer> featureIds = ToolItemList.getInstance(mContext).rebuildLocalSupportFeaturesList();
        List<RouterApplication> newApplications = new ArrayList<>(4);
        if (featureIds != null && (!featureIds.isEmpty())) {
            for (Integer featureId : featureIds) {
                int id = featureId.intValue();
                // Feature 20 (access devices) gets the live host count from the helper. Features
                // 39, 23, 19 and 26 use fixed icons or titles. Any other id uses the helper's icon
                // and name lookups.
                if (id == 20) {
                    RouterApplication accessDevice = new RouterApplication(
                            RouterFragmentAid.getItemIcon(id), RouterFragmentAid.getItemName(id), 0);
                    functionPresenter.applyHostCount(accessDevice);
                    newApplications.add(accessDevice);
                } else if (id == 39) {
                    newApplications.add(new RouterApplication(R.drawable.ic_mbb_ertong,
                            CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_mbb_plugin_children_protection)), ""));
                } else if (id == 23) {
                    newApplications.add(new RouterApplication(RouterFragmentAid.getItemIcon(id),
                            CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_main_menu_wifi)), ""));
                } else if (id == 19) {
                    newApplications.add(new RouterApplication(RouterFragmentAid.getItemIcon(id),
                            RouterFragmentAid.getSettingsLocationTitle(), ""));
                } else if (id == 26) {
                    String gameAlarmStr = mContext.getString(R.string.IDS_plugin_settings_game_accelerate);
                    // When the privacy notice capability is on, the alternate game-acceleration
                    // string replaces the default title.
                    if (GlobalCapabilityProvider.isPrivacyNoticeEnabled()) {
                        gameAlarmStr = mContext
                                .getString(R.string.IDS_plugin_settings_game_accelerate_sa);
                    }
                    newApplications.add(new RouterApplication(RouterFragmentAid.getItemIcon(id), gameAlarmStr,
                            ""));
                } else {
                    newApplications.add(new RouterApplication(RouterFragmentAid.getItemIcon(id),
                            RouterFragmentAid.getItemName(id), ""));
                }
            }
        }
        routerApplications.addAll(newApplications);
        // Red points are applied before the adapter gets the list, so the first bind already shows
        // them.
        updateAppRedPoint();
        functionAdapter.setApplications(routerApplications);
    }

    private void initIdAndData() {
        standardText = (TextView) mView.findViewById(R.id.standard);
        // The support list is rebuilt here and again inside initRouterFunction below. Both calls
        // run before the tool grid is first filled.
        ToolItemList.getInstance(mContext).rebuildLocalSupportFeaturesList();
        deviceImage = (ImageView) mView.findViewById(R.id.id_mbb_main_device_image);
        routerNameText = (TextView) mView.findViewById(R.id.tv_main_router_name);
        wifiStateLayout = (LinearLayout) mView.findViewById(R.id.id_mbb_main_wifi_state_layout);
        moreSettingText = (TextView) mView.findViewById(R.id.id_mbb_main_more_setting);
        connectStateLayout = (LinearLayout) mView.findViewById(R.id.id_mbb_main_connect_state_and_optimize);
        connectImage = (ImageView) mView.findViewById(R.id.connect_image);
        bluetoothWakeupLayout = (LinearLayout) mView.findViewById(R.id.id_mbb_main_blue_tooth_wake_layout);
        mNetworkOperator = (TextView) mView.findViewById(R.id.operator);
        roamingText = (TextView) mView.findViewById(R.id.roaming);
        noCardImage = (ImageView) mView.findViewById(R.id.nocard_or_invalid);
        titleMiddleLayout = (RelativeLayout) mView.findViewById(R.id.title_middle_layout);
        middleReminder = (TextView) mView.findViewById(R.id.middle_reminder);
        signalStrengthImage = (ImageView) mView.findViewById(R.id.signal_strength);

        standardSingleLayout = (LinearLayout) mView.findViewById(R.id.standard_single_layout);
        standardDoubleLayout = (LinearLayout) mView.findViewById(R.id.standard_double_layout);

        signal5gImage = (ImageView) mView.findViewById(R.id.image_sigbal_5g);
        signal4gImage = (ImageView) mView.findViewById(R.id.image_sigbal_4g);

        uploadSignal5gImage = (ImageView) mView.findViewById(R.id.image_sigbal_upload_5g);

        roamingSignal4gImage = (ImageView) mView.findViewById(R.id.image_sigbal_roming_4g);

        upLoadRateText = (TextView) mView.findViewById(R.id.current_up_load_rate_tv);
        downLoadRateText = (TextView) mView.findViewById(R.id.current_down_load_rate_tv);

        upLoadRateUnitText = (TextView) mView.findViewById(R.id.current_up_load_rate_unit_text);
        downLoadRateUnitText = (TextView) mView.findViewById(R.id.current_down_load_rate_unit_text);

        upDownRateLayout = (LinearLayout) mView.findViewById(R.id.up_down_rate_layout);
        optimizeEnterLayout = (LinearLayout) mView.findViewById(R.id.optimize_enter_layout);
        optimizeLayout = (LinearLayout) mView.findViewById(R.id.id_mbb_main_layout_optimize);
        channelText = (TextView) mView.findViewById(R.id.channel_detail_tv);
        optimizeLayout.setOnClickListener(this);
        currentUpLoadRateUnitTv = (TextView) mView.findViewById(R.id.current_up_load_rate_unit_tv);
        currentDownLoadRateUnitTv = (TextView) mView.findViewById(R.id.current_down_load_rate_unit_tv);
        clickSettingsText = (TextView) mView.findViewById(R.id.click_settings);

        functionRecyclerView = (RecyclerView) mView.findViewById(R.id.id_mbb_main_function_recycler_view);
        qualityTip = (TextView) mView.findViewById(R.id.id_mbb_main_quality_tip);

        pluginLayout = (LinearLayout) mView.findViewById(R.id.mbb_main_plugin_layout);
        arrowImage = (ImageView) mView.findViewById(R.id.mbb_router_arrow_iv);
        scrollView = (ScrollView) mView.findViewById(R.id.mbb_router_sv);
        // Tablets with magic-window mode get 3 tool columns and 8 plugin columns; every other
        // device gets 2 and 4.
        if (DensityUtils.isPad(mContext) && DensityUtils.isMagicWindowEnable(mContext)) {
            ScrollViewGridLayoutManager layout = new ScrollViewGridLayoutManager(mContext, 3);
            functionRecyclerView.setLayoutManager(layout);
        } else {
            ScrollViewGridLayoutManager layout = new ScrollViewGridLayoutManager(mContext, 2);
            functionRecyclerView.setLayoutManager(layout);
        }
        functionAdapter = new MbbDeviceAppAdapter(mContext);
        // The listener is set before setAdapter so the first bound items already have the click
        // handler.
        functionAdapter.itemClickListener = itemClickListener;
        functionRecyclerView.setAdapter(functionAdapter);
        // Both grids sit inside the ScrollView with nested scrolling off, so they scroll with the
        // page and not on their own.
        functionRecyclerView.setNestedScrollingEnabled(false);
        initRouterFunction();

        pluginRecyclerView = (RecyclerView) mView.findViewById(R.id.mbb_rv_plugin_recycler_view);
        marketingButton = (ImageView) mView.findViewById(R.id.mbb_ll_router_marketing_btn);
        marketingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The marketing button opens the plugin market (MbbRouterPluginMarketClickListener is this listener).
                pluginPresenter.jumpToPluginManager();
            }
        });
        if (DensityUtils.isPad(mContext) && DensityUtils.isMagicWindowEnable(mContext)) {
            ScrollViewGridLayoutManager layoutPlugin = new ScrollViewGridLayoutManager(mContext, 8);
            pluginRecyclerView.setLayoutManager(layoutPlugin);
        } else {
            ScrollViewGridLayoutManager layoutPlugin = new ScrollViewGridLayoutManager(mContext, 4);
            pluginRecyclerView.setLayoutManager(layoutPlugin);
        }
        mPluginAdapter = new PluginRecyclerViewAdapter();
        // Plugin clicks go to the inner PluginItemClickHandler, which reads pluginPresenter's jump
        // list by position.
        mPluginAdapter.mMbbPluginOnClickListener = new PluginItemClickHandler();
        pluginRecyclerView.setAdapter(mPluginAdapter);
        pluginRecyclerView.setNestedScrollingEnabled(false);
        if (scrollView != null) {
            scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Let the ScrollView intercept touch events so it can scroll
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                        default:
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the ScrollView still handles
                    // it normally.
                    return false;
                }
            });
        }

        statisticsLayout = (LinearLayout) mView.findViewById(R.id.id_mbb_main_statistics_layout);
        statisticsUsedText = (TextView) mView.findViewById(R.id.id_mbb_main_statistics_used);
        statisticsUsedUnit = (TextView) mView.findViewById(R.id.id_mbb_main_statistics_used_unit);
        statisticsAllText = (TextView) mView.findViewById(R.id.id_mbb_main_statistics_all);
        statisticsSetLayout = (LinearLayout) mView.findViewById(R.id.id_mbb_set_statistic_layout);
        statisticsDivider = mView.findViewById(R.id.id_mbb_main_statistics_divider);
        statisticsAllUnit = (TextView) mView.findViewById(R.id.id_mbb_main_statistics_all_unit);
        statisticsAllTip = (TextView) mView.findViewById(R.id.id_mbb_main_statistics_all_tip);
        statisticsUsedTip = (TextView) mView.findViewById(R.id.id_mbb_main_statistics_used_tip);

        bluetoothWakeTip = (TextView) mView.findViewById(R.id.id_main_bottom_blue_tooth_wake_tip);
        disconnectText = (TextView) mView.findViewById(R.id.id_mbb_main_disconnect_layout);
        bluetoothWakeLayout = (LinearLayout) mView.findViewById(R.id.id_main_bottom_blue_tooth_wake);

        statisticsAllText.setOnClickListener(this);
        rocketOneImage = (ImageView) mView.findViewById(R.id.imv_main_speed_up_rocket_one);
        rocketTwoImage = (ImageView) mView.findViewById(R.id.imv_main_speed_up_rocket_two);
        homeSignalItem = (RelativeLayout) mView.findViewById(R.id.home_signal_item);
        batteryView = (MbbBatteryView) mView.findViewById(R.id.mbb_device_battery_view);
        batteryPercentText = (TextView) mView.findViewById(R.id.mbb_device_battery_percent);
        batteryLayout = (RelativeLayout) mView.findViewById(R.id.mbb_battery_layout);
        cradleIcon = (ImageView) mView.findViewById(R.id.cradleImage);
        cradleLayout = mView.findViewById(R.id.cradleLayout);
        dataStatusImage = (ImageView) mView.findViewById(R.id.dataStatusImage);
        cradleStatusText = (TextView) mView.findViewById(R.id.cradleStatus);
        trafficImage = (ImageView) mView.findViewById(R.id.trafficImage);
        npsCardContainer = (LinearLayout) mView.findViewById(R.id.nps_card_container);

        disconnectText.setOnClickListener(mClickListener);
        bluetoothWakeTip.setOnClickListener(mClickListener);
        middleReminder.setOnClickListener(mClickListener);
        mNetworkOperator.setOnClickListener(mClickListener);
        statisticsAllTip.setOnClickListener(mClickListener);

        networkDiagPrompt = (RelativeLayout) mView.findViewById(R.id.network_diag_prompt);
        closeWarningImage = (ImageView) mView.findViewById(R.id.close_warning_image);
        promptIcon = (ImageView) mView.findViewById(R.id.prompt_icon);

        connectStatusTitle = (RelativeLayout) mView.findViewById(R.id.connect_status_title);
        disconnectLinearLayout = (LinearLayout) mView.findViewById(R.id.id_mbb_main_disconnect_linear_layout);
        loginButton = (TextView) mView.findViewById(R.id.id_mbb_main_login_button);
        noLoginLayout = (LinearLayout) mView.findViewById(R.id.id_mbb_tools_no_login);
        toolsLayout = (LinearLayout) mView.findViewById(R.id.id_tools_layout);
        qrScanLayout = (LinearLayout) mView.findViewById(R.id.id_mbb_main_qr_scan_layout);
        shareAllLayout = (LinearLayout) mView.findViewById(R.id.id_main_bottom_share_all_layout);

        wifiOffloadLayout = (LinearLayout) mView.findViewById(R.id.id_main_mbb_wifi_offload_layout);
        wifiOffloadName = (TextView) mView.findViewById(R.id.id_main_mbb_wifi_offload_name);

        secondMeshImage = (ImageView) mView.findViewById(R.id.iv_second_mesh_router_pic);
        meshBackgroundImage = (ImageView) mView.findViewById(R.id.iv_home_router_mesh_bg);
        firstMeshImage = (ImageView) mView.findViewById(R.id.iv_first_mesh_router_pic);
        topMeshArea = (LinearLayout) mView.findViewById(R.id.ll_top_router_mesh_area);
        moreMeshImage = (ImageView) mView.findViewById(R.id.iv_more_mesh_router);

        HiLinkMainActivity activity = getActivity() instanceof HiLinkMainActivity
                ? (HiLinkMainActivity) getActivity()
                : null;
        if (activity != null) {
            // The host activity's broadcast manager is preferred;
            // LocalBroadcastManager.getInstance is the fallback. The same instance is used later
            // to unregister in onDestroy and to send in sendNetworkBroadcast.
            mLocalBroadcast = activity.getLocalBroadcastManager();
        }

        if (mLocalBroadcast == null) {
            mLocalBroadcast = LocalBroadcastManager.getInstance(mContext);
        }
        IntentFilter filter = new IntentFilter("com.huawei.mw.action.REFRESH_DATA_COMPLETED");
        filter.addAction("com.huawei.mw.action.MBB_START_QUERY");
        filter.addAction("com.huawei.mw.action.PROCESS_DEVICE_CONNECT_VIEW");
        filter.addAction("logined_update_userlist");
        filter.addAction("com.huawei.mw.isbattery");
        filter.addAction("pluginStatus_changed_hilink");
        filter.addAction("is_battery_coulometer_action");
        filter.addAction("immediately_start_get_user_info");
        filter.addAction("hide_location_red_point");
        mLocalBroadcast.registerReceiver(mainReceiver, filter);
        mLocalBroadcast.registerReceiver(newDeviceReceiver, new IntentFilter("is_new_device_broadcast"));
        mLocalBroadcast.registerReceiver(bindSuccessReceiver,
                new IntentFilter("android.intent.action.BIND_SUCCESS_BROADCAST"));
        // Only the exact cached string "TRUE" counts as available. Null, empty or any other value
        // shows the disconnected view.
        if (!"TRUE".equals(DeviceCacheUtils.getCachedString("is_device_available"))) {
            showDisconnectedView();
        } else {
            connectStatusTitle.setVisibility(View.VISIBLE);
            disconnectLinearLayout.setVisibility(View.GONE);
            noLoginLayout.setVisibility(View.GONE);
            mCheckLoadDataTimer = new Timer();
            // The TimerTask runs on the Timer's background thread, so it only posts to
            // mMsgHandler. View work in refreshAndCancelLoadTimer then runs on the handler's
            // thread.
            mCheckLoadDataTimer.schedule(new TimerTask() {
                @Override
                public final void run() {
                    mMsgHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            refreshAndCancelLoadTimer();
                        }
                    });
                }
            }, 30000L);
        }
        statisticsLayout.setVisibility(View.VISIBLE);
        // Exactly eight views are passed, which matches the fixed loop bound in
        // initOnClickListener.
        initOnClickListener(this,
                new View[]{loginButton, shareAllLayout, qrScanLayout, networkDiagPrompt, bluetoothWakeupLayout,
                        moreSettingText, topMeshArea, moreMeshImage});
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initDeviceImage() {
        RouterStatusPresenter presenter = mainPresenter;
        // In a local environment without local HTTP mode, the product id comes from the stored
        // smart-device id, falling back to internal storage. If loadDeviceIcon cannot use it, the
        // default image is set.
        if (App.isLocalEnvironment() && !HttpSessionHelper.isLocalMode()) {
            String productId = RouterStatusPresenter.getStoredSmartDevProdId();
            if (TextUtils.isEmpty(productId)) {
                productId = DataBaseApi.getInternalStorage("key_router_prodid");
            }
            Logger3.logInfo("MbbRouterFragmentViewBluetoothAndBattery", "productId:",
                    CommonLibUtils.formatStringByStar(productId));
            if (!presenter.loadDeviceIcon(productId)) {
                presenter.routerFragmentView.loadDeviceImage("");
            }
            return;
        }
        // Otherwise the id comes from the current cloud device entity. A missing entity or device
        // info gives the default image.
        HilinkDeviceEntity device = CurrentDeviceUtils.getInstance().deviceEntity;
        if (device == null) {
            presenter.routerFragmentView.loadDeviceImage("");
            return;
        }
        DeviceInfoEntity deviceInfo = device.getDeviceInfo();
        if (deviceInfo == null) {
            presenter.routerFragmentView.loadDeviceImage("");
            return;
        }
        String prodId = deviceInfo.getProdId();
        if (!presenter.loadDeviceIcon(prodId)) {
            if (App.isChinaCountry()) {
                String cloudUrlRootPath = IotHostManager2.getInstance().getCloudUrlRootPath();
                // In China with a cloud host set, the icon URL is root + prodId + "/iconD.png";
                // for example root "R/" and id "P1" give "R/P1/iconD.png". With no host, or
                // outside China, the default image is used.
                String iconUrl = !TextUtils.isEmpty(IotHostManager2.getInstance().mCloudHostServer)
                        ? cloudUrlRootPath + prodId + "/iconD.png" : "";
                presenter.routerFragmentView.loadDeviceImage(iconUrl);
            } else {
                presenter.routerFragmentView.loadDeviceImage("");
            }
        }
    }

    /**
     * Reads indexes 0 to 7 only, so views must hold at least eight entries, and any beyond the
     * eighth get no listener. Null entries are skipped.
     */
    private static void initOnClickListener(View.OnClickListener listener, View[] views) {
        for (int i = 0; i < 8; i++) {
            View view = views[i];
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    @Override
    public void onDestroy() {
        Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"---onDestroy()---"}));
        // Tasks and receivers are removed before super.onDestroy so no queued callback runs
        // against a destroyed view.
        mMsgHandler.removeCallbacks(periodicRefreshTask);
        mLocalBroadcast.unregisterReceiver(mainReceiver);
        mLocalBroadcast.unregisterReceiver(newDeviceReceiver);
        mLocalBroadcast.unregisterReceiver(bindSuccessReceiver);
        if (sQueryDeviceInfo != null) {
            sQueryDeviceInfo.stopPolling();
            sQueryDeviceInfo = null;
        }
        mMsgHandler.removeCallbacks(checkDeviceRunnable);
        GlobalModuleSwitchIoEntityModel moduleSwitchModel = getModuleSwitchModel();
        // The mesh looper is stopped only when HiLink is enabled in the cached module switch,
        // which is the same condition startTopologyLoop uses to start it.
        if (moduleSwitchModel != null && moduleSwitchModel.getHilinkEnabled() == 1) {
            HostInfoLooperUtils.getInstance().stopMeshLooper();
        }
        FragmentActivity activity = mainPresenter.routerFragmentView.getActivity();
        NotificationUtil.cancelNotification(activity, 10);
        NotificationUtil.cancelNotification(activity, 11);
        NotificationUtil.cancelNotification(activity, 7);
        NotificationUtil.cancelNotification(activity, 8);
        // The static traffic, reconnect and animation flags are reset so a later instance starts
        // from defaults.
        TrafficNotificationUtils.setTrafficNetNoServiceSendFlag(false);
        HiLinkBaseActivity.setReconnectForBluetoothRemote(false);
        mIsTrafficHidden = false;
        MeshRouterUtils.resetAnimationState();
        super.onDestroy();
    }

    /**
     * Full refresh used by updateView. With the device available, it reloads cradle, network,
     * traffic and SMS data, then recomputes the location red point, model animation, battery and
     * AI guide.
     */
    private void refreshDeviceViews() {
        if ("TRUE".equals(DeviceCacheUtils.getCachedString("is_device_available"))) {
            functionPresenter.refreshCradleStatus();
            updateNetworkStatus();
            functionPresenter.refreshTrafficStatistics();
            functionPresenter.loadSmsSetting();
            RouterFragmentAid presenter = functionPresenter;
            BaseEntityModel cachedModel = DeviceCacheUtils.getCachedModel("module-switch");
            GlobalModuleSwitchIoEntityModel switchModel = cachedModel instanceof GlobalModuleSwitchIoEntityModel
                    ? (GlobalModuleSwitchIoEntityModel) cachedModel : null;
            // The location red point turns on only when the module switch has the external-product
            // flag or the location-nominate flag at 1, the monitoring model reports poor signal 1,
            // and the SIM is ready. Every other case turns it off.
            if (switchModel != null && (switchModel.getExternalProductFlag() == 1
                    || switchModel.getLocationNominateEnable() == 1)) {
                MonitoringStatusEntityModel statusModel = RouterFragmentAid.getMonitoringStatusModel();
                if (statusModel != null && statusModel.getPoorSignalStatus() == 1
                        && SimReadinessChecker.isSimReady()) {
                    presenter.routerFragmentView.mIsShowLocationRedPoint = true;
                    Logger3.writeLog(4, "MbbRouterFragmentViewAid",
                            Logger3.formatMessage(new Object[]{"updateLocationRedPointStatus: true"}));
                } else {
                    presenter.routerFragmentView.mIsShowLocationRedPoint = false;
                    Logger3.writeLog(4, "MbbRouterFragmentViewAid",
                            Logger3.formatMessage(new Object[]{"updateLocationRedPointStatus false"}));
                }
            } else {
                presenter.routerFragmentView.mIsShowLocationRedPoint = false;
                Logger3.writeLog(4, "MbbRouterFragmentViewAid",
                        Logger3.formatMessage(new Object[]{"updateLocationRedPointStatus false"}));
            }
            refreshModelState();
            // The battery status is updated only when a battery broadcast has enabled battery
            // display.
            if (RouterStatusPresenter.isBatteryDisplayEnabled()) {
                mainPresenter.updateBatteryStatus(RouterFragmentAid.getMonitoringStatusModel());
            }
            RouterFragmentAid aiPresenter = functionPresenter;
            if (aiPresenter.mModuleSwitchModel != null && aiPresenter.mModuleSwitchModel.getAiEnable() == 1) {
                String serialNumber = DeviceCacheUtils.getCachedString("device-serialNumber");
                if (!TextUtils.isEmpty(serialNumber)) {
                    // The per-device guide key is the SHA-256 of the serial number, so the "guide
                    // shown" preference is kept separately for each router.
                    String guideKey = CommonLibUtils.sha256(serialNumber);
                    boolean isGuideShown = SharedPreferencesUtil.getBooleanSharedPre(aiPresenter.mContext, guideKey,
                            false);
                    if (!TextUtils.equals(DeviceCacheUtils.getCachedString("mbb_need_jumpto_guide"), "True")
                            && "0".equals(DeviceCacheUtils.getCachedString("login-status"))) {
                        boolean isOffloadConnected = RouterFragmentAid.isOffloadConnected();
                        // The AI bind status is requested only once all of these hold: logged in
                        // ("0"), the guide jump flag is not "True", offload is connected, the
                        // guide is not yet shown, and aiGuideChecked is still false.
                        if (!aiPresenter.aiGuideChecked && isOffloadConnected && !isGuideShown) {
                            aiPresenter.mEntity.getAiBindStatus(new AiBindStatusResponseListener(aiPresenter, true));
                        }
                    }
                }
            }
        }
        // The one-shot login query on local builds also cancels the 30 s load timer, because the
        // timer would only repeat the same refreshLoginState call.
        if (CommonLibUtils.isLocalVerSion() && mNeedQueryData) {
            mNeedQueryData = false;
            refreshLoginState();
            if (mCheckLoadDataTimer != null) {
                mCheckLoadDataTimer.cancel();
                mCheckLoadDataTimer = null;
            }
        }
    }

    public final void showDataLimitUnset() {
        functionPresenter.showTotalTraffic();
        if (statisticsAllText != null) {
            showStatisticsText(getString(R.string.IDS_main_traffic_set_data));
        }
    }

    private void setStatisticsColorByState(int state) {
        // When not logged in, the color is always normal. Otherwise state 0 is normal, 1 is
        // over-threshold, 2 is overrun, and any other value falls back to normal and logs an
        // error.
        if (!RouterStatusPresenter.isLoggedIn() || state == 0) {
            statisticsUsedText.setTextColor(ContextCompat.getColor(mContext,
                    R.color.mbb_statistics_status_normal));
            statisticsUsedUnit.setTextColor(ContextCompat.getColor(mContext,
                    R.color.mbb_statistics_status_normal));
        } else if (state == 1) {
            statisticsUsedText.setTextColor(ContextCompat.getColor(mContext,
                    R.color.mbb_statistics_status_over_threshold));
            statisticsUsedUnit.setTextColor(ContextCompat.getColor(mContext,
                    R.color.mbb_statistics_status_over_threshold));
        } else if (state == 2) {
            statisticsUsedText.setTextColor(ContextCompat.getColor(mContext,
                    R.color.mbb_statistics_status_overrun));
            statisticsUsedUnit.setTextColor(ContextCompat.getColor(mContext,
                    R.color.mbb_statistics_status_overrun));
        } else {
            statisticsUsedText.setTextColor(ContextCompat.getColor(mContext,
                    R.color.mbb_statistics_status_normal));
            statisticsUsedUnit.setTextColor(ContextCompat.getColor(mContext,
                    R.color.mbb_statistics_status_normal));
            Logger3.writeLog(6, TAG, Logger3.formatMessage(
                    new Object[]{"accordingToFlowStateSetView param is error!"}));
        }
    }

    public final void showDailyTrafficLimit(MonitoringGetDailyDataLimitOEntityModel limitModel,
                                              double dataLimit, double usedTraffic) {
        if (statisticsUsedText == null) {
            return;
        }
        // A non-negative value is shown as remaining data. A negative value means the limit is
        // exceeded, and its magnitude is shown in red; for example -2048 is shown as 2048 with the
        // out-of-range tip.
        if (usedTraffic >= 0.0) {
            setTrafficText(usedTraffic);
            statisticsUsedTip.setText(R.string.IDS_plugin_skytone_vsim_leave_connect_flux);
            setStatisticsColorByState(0);
        } else {
            setTrafficText(0.0 - usedTraffic);
            statisticsUsedTip.setText(R.string.IDS_main_traffic_out_of_range);
            setStatisticsColorByState(2);
        }
        setTrafficDataTip();

        if (limitModel != null) {
            functionPresenter.updateDataLimitView(limitModel.dayDataLimit, dataLimit);
        }
        // Must run after the tip text is set, because it decides by comparing that text.
        checkTrafficOutOfRange();
    }

    private void setTrafficDataTip() {
        statisticsUsedText.setVisibility(View.VISIBLE);
        statisticsUsedUnit.setVisibility(View.VISIBLE);
        statisticsUsedTip.setVisibility(View.VISIBLE);
    }

    public final void checkTrafficOutOfRange() {
        // The displayed tip string is the state: when it equals the localized out-of-range text,
        // the progress bar count is set to 0.
        if (getString(R.string.IDS_main_traffic_out_of_range).equals(
                statisticsUsedTip.getText().toString())) {
            functionPresenter.trafficProgress = 0;
        }
    }

    public final void showMonthDataUnset() {
        statisticsUsedText.setVisibility(View.VISIBLE);
        functionPresenter.trafficProgress = 0;
        showStatisticsText(getString(R.string.IDS_main_traffic_set_data));
    }

    /**
     * Turns the "all" area into a right-aligned 14 dip blue prompt with 24 dp end padding, and
     * hides the divider, tip and unit. setDataLimitText reverses each of these settings.
     */
    final void showStatisticsText(String text) {
        statisticsAllText.setTextColor(ContextCompat.getColor(mContext,
                R.color.mbb_color_button_textcolor_blue_emui10));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0F);
        statisticsSetLayout.setLayoutParams(params);
        statisticsSetLayout.setPaddingRelative(0, 0, CommonLibUtils.dip2px(mContext, 24.0F), 0);
        statisticsSetLayout.setGravity(Gravity.END);
        statisticsDivider.setVisibility(View.GONE);
        statisticsAllText.setText(text);
        statisticsAllTip.setVisibility(View.GONE);
        statisticsAllText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
        statisticsAllUnit.setVisibility(View.GONE);
    }

    public final void setDataLimitText(String statisticsValue) {
        // Turns the area back into a centred 18 dip value. ByteFormatUtil splits the statistic
        // into a number for the text and a unit for statisticsAllUnit.
        if (statisticsAllText == null) {
            return;
        }
        statisticsAllText.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0F);
        statisticsSetLayout.setPaddingRelative(0, 0, 0, 0);
        statisticsSetLayout.setGravity(Gravity.CENTER);
        statisticsSetLayout.setLayoutParams(params);
        statisticsDivider.setVisibility(View.VISIBLE);
        statisticsAllText.setText(ByteFormatUtil.getStatisticsValue(statisticsValue));
        statisticsAllText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
        statisticsAllUnit.setVisibility(View.VISIBLE);
        statisticsAllUnit.setText(ByteFormatUtil.getStatisticsUnit(statisticsValue));
    }

    /**
     * The three methods below differ only in the tip text and color state: remaining and normal
     * (0), remaining and warning (1), exceeded and overrun (2).
     */
    public final void showLeftData(double telephoneWarn) {
        setTrafficText(telephoneWarn);
        statisticsUsedTip.setText(R.string.IDS_plugin_skytone_vsim_leave_connect_flux);
        setStatisticsColorByState(0);
    }

    public final void showLeftDataWarning(double telephoneRemaining) {
        setTrafficText(telephoneRemaining);
        statisticsUsedTip.setText(R.string.IDS_plugin_skytone_vsim_leave_connect_flux);
        setStatisticsColorByState(1);
    }

    public final void showExceededData(double telephoneRemaining) {
        setTrafficText(telephoneRemaining);
        statisticsUsedTip.setText(R.string.IDS_main_traffic_out_of_range);
        setStatisticsColorByState(2);
    }

    private void setTrafficText(double trafficNum) {
        // ByteFormatUtil's number string is parsed back to a double (0.0 if it cannot be parsed)
        // and reformatted in the default locale, so decimal and grouping separators follow the
        // user. For example "1.5" becomes "1,5" in a German locale.
        NumberFormat instance = NumberFormat.getNumberInstance(Locale.getDefault());
        // The formatted text is kept on mainPresenter as well, for readers outside this view.
        mainPresenter.trafficNumText = instance.format(
                StringUtils3.parseDoubleOr(
                        ByteFormatUtil.getTrafficNum(trafficNum, false), 0.0d));
        statisticsUsedUnit.setText(ByteFormatUtil.getTrafficUnit(trafficNum));
        statisticsUsedText.setText(mainPresenter.trafficNumText);
    }

    public final void setTotalTrafficValue(double trafficNum) {
        NumberFormat instance = NumberFormat.getNumberInstance(Locale.getDefault());
        mainPresenter.trafficNumText = instance.format(StringUtils3
                .parseDoubleOr(ByteFormatUtil.getTrafficNum(trafficNum, false), 0.0d));
        // The presenter text is refreshed even while traffic is hidden, so the current value is
        // ready once hiding ends.
        if (!mIsTrafficHidden) {
            statisticsUsedText.setText(mainPresenter.trafficNumText);
        }
    }

    public final void updateTrafficLayout() {
        // Logged in with a real value: the tip stays visible. Logged in with the "set data"
        // prompt, or not logged in: the tip is hidden, and a not-logged-in prompt is also greyed.
        if (RouterStatusPresenter.isLoggedIn()) {
            statisticsAllTip.setVisibility(View.VISIBLE);
            if (!getString(R.string.IDS_main_traffic_set_data).equals(statisticsAllText.getText()
                    .toString())) {
                return;
            }
        } else if (getString(R.string.IDS_main_traffic_set_data).equals(statisticsAllText.getText()
                .toString())) {
            statisticsAllText.setTextColor(ContextCompat.getColor(mContext,
                    R.color.mbb_color_not_login_text_color));
        }
        statisticsAllTip.setVisibility(View.GONE);
    }

    public final void setTotalTrafficUnit(double trafficNum) {
        statisticsUsedText.setVisibility(View.VISIBLE);
        statisticsUsedUnit.setVisibility(View.VISIBLE);
        statisticsUsedTip.setVisibility(View.VISIBLE);
        statisticsUsedTip.setText(getString(R.string.IDS_main_traffic_used));
        statisticsUsedUnit.setText(ByteFormatUtil.getTrafficUnit(trafficNum));
        setStatisticsColorByState(0);
    }

    public final void updateUpDownRateView(GlobalModuleSwitchIoEntityModel moduleSwitchModel) {
        if (!isAdded()) {
            return;
        }
        // The rate area is shown only when the module switch reports up/down rate enabled (1). A
        // null model or any other value hides both layouts.
        if (moduleSwitchModel == null
                || moduleSwitchModel.getUpDownRateEnable() != 1) {
            upDownRateLayout.setVisibility(View.GONE);
            wifiStateLayout.setVisibility(View.GONE);
            return;
        }
        upDownRateLayout.setVisibility(View.VISIBLE);
        wifiStateLayout.setVisibility(View.VISIBLE);
        RouterFragmentAid presenter = functionPresenter;
        // Dual WAN (flag 1) shows the static route WAN and requests the WAN rate. Otherwise
        // showRateSpeed is given zero rates.
        if (moduleSwitchModel != null && moduleSwitchModel.getDualWanEnable() == 1) {
            presenter.showStaticRouteWan();
            presenter.refreshWanRate();
            return;
        }
        presenter.showRateSpeed(0, 0);
    }

    /**
     * Mind the argument order: down unit, up unit, up number, down number. Number strings that
     * cannot be parsed are shown as a locale-formatted 0.
     */
    public final void updateRateText(String downRateUnit, String upRateUnit, String upRateNum,
                                     String downRateNum) {
        if (currentDownLoadRateUnitTv == null) {
            return;
        }
        currentDownLoadRateUnitTv.setText(downRateUnit);
        currentUpLoadRateUnitTv.setText(upRateUnit);
        NumberFormat instance = NumberFormat.getNumberInstance(Locale.getDefault());
        upLoadRateText.setText(instance.format(StringUtils3.parseDoubleOr(upRateNum, 0.0d)));
        downLoadRateText.setText(instance.format(StringUtils3.parseDoubleOr(downRateNum, 0.0d)));
        // When the cached master-device status is "true", the labels switch to the dual-network
        // multiplexing texts, the same first rule as updateRateLabels.
        if (TextUtils.equals(DeviceCacheUtils.getCachedString("master_device_net_status"),
                "true")) {
            int downStr = R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;
            int upStr = R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;
            downLoadRateUnitText.setText(getString(downStr));
            upLoadRateUnitText.setText(getString(upStr));
        }
    }

    public final void updateRateLabels(boolean isCurrentRateValid, boolean isWanRateValid, boolean isEthernetRateValid) {
        // Labels are chosen by priority: master device "true"; then mobile plus WAN or Ethernet;
        // then mobile only; then WAN or Ethernet only. When no rate is valid and the device is not
        // master, the labels keep their previous text.
        if (TextUtils.equals(DeviceCacheUtils.getCachedString("master_device_net_status"),
                "true")) {
            int downStr = R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_download;
            int upStr = R.string.IDS_mbb_plugin_multiplexing_speedrate_dual_network_upload;
            downLoadRateUnitText.setText(getString(downStr));
            upLoadRateUnitText.setText(getString(upStr));
        } else if (isCurrentRateValid && (isWanRateValid || isEthernetRateValid)) {
            int downStr = R.string.IDS_mbb_plugin_home_speedrate_dual_network_download;
            int upStr = R.string.IDS_mbb_plugin_home_speedrate_dual_network_upload;
            downLoadRateUnitText.setText(getString(downStr));
            upLoadRateUnitText.setText(getString(upStr));
        } else if (isCurrentRateValid) {
            int downStr = R.string.IDS_mbb_plugin_home_speedrate_mobile_download;
            int upStr = R.string.IDS_mbb_plugin_home_speedrate_mobile_upload;
            downLoadRateUnitText.setText(getString(downStr));
            upLoadRateUnitText.setText(getString(upStr));
        } else if (isWanRateValid || isEthernetRateValid) {
            int downStr = R.string.IDS_mbb_plugin_home_speedrate_broadband_download;
            int upStr = R.string.IDS_mbb_plugin_home_speedrate_broadband_upload;
            downLoadRateUnitText.setText(getString(downStr));
            upLoadRateUnitText.setText(getString(upStr));
        }
    }

    public final void updateCurrentWifiChannel() {
        MbbWifiChannelDiagnosisModel model = RouterStatusPresenter.getWifiDiagnosisModel();
        if (model == null) {
            Logger3.writeLog(6, TAG, Logger3.formatMessage(
                    new Object[]{"updateCurrentChannel() wifiChannelDiagnosisModel is null"}));
            return;
        }
        if (!isAdded()) {
            return;
        }
        // Without diagnosis data the label shows "excellent" in the good color, and the cache is
        // reset to -1 so the next real status redraws.
        if (!RouterFragmentAid.hasChannelDiagnosisData(model)) {
            currentChannelStatus = -1;
            int colorStr = R.color.mbb_color_main_quality_good;
            int quality = R.string.IDS_mbb_plugin_wifi_quality_excellent;
            channelText.setTextColor(ContextCompat.getColor(mContext, colorStr));
            channelText.setText(getString(quality));
            qualityTip.setTextColor(ContextCompat.getColor(mContext, colorStr));
            return;
        }
        // Repeated identical statuses are skipped. For example, status 10 twice draws "good" once,
        // and the second call returns here.
        if (currentChannelStatus != -1 && currentChannelStatus == model.status) {
            return;
        }
        currentChannelStatus = model.status;

        int color;
        int qualityRec;
        // 0 is excellent, 10 is good and 20 is weak. Any other value draws excellent and resets
        // the cache to -1, so an unknown status is never cached.
        switch (currentChannelStatus) {
            case 0:
                color = R.color.mbb_color_main_quality_good;
                qualityRec = R.string.IDS_mbb_plugin_wifi_quality_excellent;
                break;
            case 10:
                color = R.color.mbb_color_main_quality_normal;
                qualityRec = R.string.IDS_mbb_plugin_wifi_quality_good;
                break;
            case 20:
                color = R.color.mbb_color_main_quality_bed;
                qualityRec = R.string.IDS_plugin_internet_wizard_wifi_signal_weaker;
                break;
            default:
                currentChannelStatus = -1;
                color = R.color.mbb_color_main_quality_good;
                qualityRec = R.string.IDS_mbb_plugin_wifi_quality_excellent;
                break;
        }
        channelText.setTextColor(ContextCompat.getColor(mContext, color));
        channelText.setText(getString(qualityRec));
        qualityTip.setTextColor(ContextCompat.getColor(mContext, color));
    }

    public final void showOptimizeEntry() {
        if (!isAdded()) {
            return;
        }
        // The entry layout's visibility is the state, so the three layouts change together and
        // only on a real transition. hideOptimizeEntry mirrors this with VISIBLE.
        if (optimizeEnterLayout.getVisibility() == View.GONE) {
            optimizeEnterLayout.setVisibility(View.VISIBLE);
            connectStateLayout.setVisibility(View.VISIBLE);
            optimizeLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void hideOptimizeEntry() {
        if (!isAdded()) {
            return;
        }
        if (optimizeEnterLayout.getVisibility() == View.VISIBLE) {
            optimizeEnterLayout.setVisibility(View.GONE);
            connectStateLayout.setVisibility(View.GONE);
            optimizeLayout.setVisibility(View.GONE);
        }
    }

    private void refreshModelState() {
        // Runs once for each clearNeedRefresh call. For example, after clearNeedRefresh the first
        // call animates and re-arms the guard, and a second call returns here.
        if (mNeedRefresh) {
            return;
        }
        mNeedRefresh = true;
        GlobalModuleSwitchIoEntityModel globalModuleSwitchModel = getModuleSwitchModel();
        MonitoringStartDateResponseEntityModel monthStartDate = RouterFragmentAid.getMonthStartDateModel();
        int barCount = functionPresenter.getTrafficBarCount(monthStartDate);
        mainPresenter.startTrafficAnimation(globalModuleSwitchModel, monthStartDate, barCount);
    }

    /**
     * Hands the bar count for the current traffic progress to the presenter, without the
     * once-per-refresh guard of refreshModelState.
     */
    public final void updateTrafficProgress() {
        // Reads the month start date and the module switch fresh from the caches on each call.
        MonitoringStartDateResponseEntityModel monthStartDate = RouterFragmentAid.getMonthStartDateModel();
        int barCount = functionPresenter.getTrafficBarCount(monthStartDate);
        mainPresenter.startTrafficAnimation(getModuleSwitchModel(), monthStartDate, barCount);
    }

    /**
     * Used when the router reports that no traffic is to be shown.
     */
    public final void hideTrafficView() {
        mIsTrafficHidden = true;
        statisticsLayout.setVisibility(View.GONE);
    }

    /**
     * With dual WAN on, the mobile signal item stays visible beside the cable status.
     */
    public final void showDualWanStatus() {
        Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"showDualWanStatus"}));
        homeSignalItem.setVisibility(View.VISIBLE);
    }

    public final void updateMonthlyTraffic(MonitoringStartDateResponseEntityModel monthStartDateModel,
                                           GlobalModuleSwitchIoEntityModel globalModuleSwitchModel) {
        // A set month limit (setMonthData 1) only makes the used-traffic views visible and keeps
        // the current text.
        if (monthStartDateModel != null
                && monthStartDateModel.getSetMonthData() == 1) {
            mIsTrafficHidden = false;
            statisticsUsedText.setVisibility(View.VISIBLE);
            statisticsUsedUnit.setVisibility(View.VISIBLE);
            statisticsUsedTip.setVisibility(View.VISIBLE);
        } else if ((monthStartDateModel != null
                && monthStartDateModel.getSetMonthData() == 0)
                || (globalModuleSwitchModel != null
                && globalModuleSwitchModel.getMonthlyVolumeEnabled() == 0)) {
            mIsTrafficHidden = false;
            statisticsUsedText.setVisibility(View.VISIBLE);
            statisticsUsedUnit.setVisibility(View.VISIBLE);
            statisticsUsedTip.setVisibility(View.VISIBLE);
            statisticsUsedTip.setText(R.string.IDS_main_traffic_used);
            statisticsUsedText.setText("0");
            statisticsUsedText.postDelayed(new TrafficCountAnimator(), 0L);
            setStatisticsColorByState(0);
        }
    }

    public final void updateNetworkStatus() {
        if (!isAdded()) {
            return;
        }
        MonitoringStatusEntityModel statusModel = RouterFragmentAid.getMonitoringStatusModel();
        if (statusModel != null) {
            MonitoringStatusEntityModel monitoringStatusModel;
            boolean isVsimActive = functionPresenter.isVsimV2Enabled()
                    && (monitoringStatusModel = RouterFragmentAid.getMonitoringStatusModel()) != null
                    && monitoringStatusModel.getVsimActive() == 1;
            // When VSIM v2 is active or the wifi connection status is 901, and the slave device is
            // not "true", the mobile signal item is replaced by the offload layout with the
            // offload network name.
            if ((isVsimActive || statusModel.getWifiConnectionStatus() == 901)
                    && !TextUtils.equals(DeviceCacheUtils.getCachedString("slave_device_net_status"), "true")) {
                homeSignalItem.setVisibility(View.GONE);
                middleReminder.setVisibility(View.GONE);
                wifiOffloadLayout.setVisibility(View.VISIBLE);
                wifiOffloadName.setText(RouterFragmentAid.getOffloadNetworkName());
            }
            // The extended network type is preferred. The plain type is used only when the
            // extended one is -1.
            currentNetworkType = statusModel.getCurrentNetworkTypeEx() != -1
                    ? statusModel.getCurrentNetworkTypeEx() : statusModel.getCurrentNetworkType();
            networkStyle = mainPresenter.getNetworkTypeText(statusModel);
            updateConnectionView(statusModel);
            Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{" wifiIndoorOnly value is: ",
                    Integer.valueOf(statusModel.getWifiIndoorOnly())}));
            // Must follow updateConnectionView, because sendNetworkBroadcast reads isConnected and
            // the operator text that it sets.
            functionPresenter.updateNetworkIcon(statusModel);
            sendNetworkBroadcast();
        }
    }

    public final boolean isNoServiceState(int networkType) {
        // True only when networkType is 0 and the operator label is not yet showing the no-service
        // text. Once the label shows it, this returns false even for type 0.
        return !getString(R.string.IDS_main_no_service).equals(
                mNetworkOperator.getText().toString())
                && networkType == 0;
    }

    public final void updateSignalView(MonitoringStatusEntityModel monitoringStatusModel) {
        signal4gImage.setVisibility(View.VISIBLE);
        signal5gImage.setVisibility(View.VISIBLE);
        // The 4G icon uses the helper's maximum level and the current level. The 5G icon uses a
        // fixed maximum of 5 and the NR signal level.
        signalPresenter.updateSignalIcon(signal4gImage,
                RouterFragmentAid.getMaxSignal(monitoringStatusModel),
                functionPresenter.getSignalLevel(monitoringStatusModel));
        signalPresenter.updateSignalIcon(signal5gImage, 5,
                RouterFragmentAid.getSignalIconNr(monitoringStatusModel));
    }

    public final void startSpeedLoop(GlobalModuleSwitchIoEntityModel moduleSwitchModel) {
        if (!isAdded()) {
            return;
        }
        if (moduleSwitchModel != null) {
            // When up/down rate is enabled, the cached Ethernet WAN rate is drawn first, then the
            // refresh task is reposted to run immediately. Otherwise the loop is stopped. A null
            // model leaves the loop unchanged.
            if (moduleSwitchModel.getUpDownRateEnable() == 1) {
                if (mMsgHandler != null) {
                    updateEthernetRate();
                    mMsgHandler.removeCallbacks(periodicRefreshTask);
                    mMsgHandler.post(periodicRefreshTask);
                }
            } else if (mMsgHandler != null) {
                mMsgHandler.removeCallbacks(periodicRefreshTask);
            }
        }
    }

    private void updateEthernetRate() {
        // Only a cached WanRateEntityModel is drawn. Any other cached type, or none, leaves the
        // rate views unchanged.
        BaseEntityModel ethernetModel = DeviceCacheUtils.getCachedModel("model_key_ethernet_wan_rate");
        if (ethernetModel instanceof WanRateEntityModel) {
            WanRateEntityModel ethernetEntityModel = (WanRateEntityModel) ethernetModel;
            if (functionPresenter != null) {
                Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"updateUpAndDownRateView "}));
                functionPresenter.showWanRate(ethernetEntityModel);
            }
        }
    }

    public final void updateView() {
        // Before attachment, or after detachment, the whole refresh is skipped because getString
        // and the views need a live fragment.
        if (!isAdded()) {
            return;
        }
        refreshDeviceViews();
        if (mIsFirstUpdate) {
            mIsFirstUpdate = false;
            mMsgHandler.sendEmptyMessageDelayed(6, 1000L);
        }
        // SIM state is cleared after the device views are refreshed and before the rate and
        // channel steps.
        RouterFragmentAid.clearSimState();
        GlobalModuleSwitchIoEntityModel moduleSwitchModel = getModuleSwitchModel();
        RouterFragmentAid presenter = functionPresenter;
        if (moduleSwitchModel != null && moduleSwitchModel.getDualWanEnable() == 1) {
            presenter.showStaticRouteWan();
            presenter.refreshWanRate();
        } else {
            presenter.showRateSpeed(0, 0);
        }
        updateCurrentWifiChannel();
        refreshHostListAndRedPoints();
    }

    @Override
    public final void deviceNotAvailable() {
        super.deviceNotAvailable();
        Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"deviceNotAvailable"}));
        showDisconnectedView();
    }

    /**
     * The three static accessors below give other classes access to the shared refresh and
     * traffic-hidden flags.
     */
    public static boolean isNeedRefresh() {
        return mNeedRefresh;
    }

    public static void clearNeedRefresh() {
        mNeedRefresh = false;
    }

    public static void setTrafficHidden(boolean isHidden) {
        mIsTrafficHidden = isHidden;
    }

    private void updateConnectionView(MonitoringStatusEntityModel model) {
        // Both are reset first, so a failed service check leaves the connect icon hidden and the
        // broadcast not connected.
        isConnected = false;
        connectImage.setVisibility(View.GONE);
        // Service counts as present only when the network type is not 0, the service domain is not
        // 0 and the service status is 2. Anything else draws the no-service view.
        if (currentNetworkType != 0
                && model.getCurrentServiceDomain() != 0
                && model.getServiceStatus() == 2) {
            TrafficNotificationUtils.setTrafficNetNoServiceCanSendFlag(false);
            NotificationUtil.cancelNotification(getActivity(), 12);
            RouterFragmentAid presenter = functionPresenter;
            if (presenter.mModuleSwitchModel != null
                    && presenter.mModuleSwitchModel.getNetModeHideEnable() == 1) {
                // With the net-mode-hide flag at 1, three spaces are written instead of the
                // network style text.
                standardText.setText("   ");
            } else {
                standardText.setText(networkStyle);
            }
            functionPresenter.showOperatorName();
            // Roaming status 1 together with service status 2 draws the "R" marker. Any other
            // roaming value clears it.
            if (model.getRoamingStatus() == 1
                    && model.getServiceStatus() == 2) {
                updateRoamingView(model);
            } else {
                updateNoRoamingView(model);
            }
            // The connection status is compared as the string "901"; only that value counts as
            // connected and draws the data-direction icon.
            if ("901".equals(model.getConnectionStatus())) {
                isConnected = true;
                cradleStatusText.setText(getResources().getString(R.string.IDS_plugin_offload_connected));
                updateDataConnectImage();
            } else {
                cradleStatusText.setText(getResources().getString(R.string.IDS_common_disconnected));
            }
            RouterFragmentAid featurePresenter = functionPresenter;
            featurePresenter.wifiFeatureSwitch = RouterFragmentAid.getWifiFeatureSwitchModel();
            // The cradle text and middle title are shown only when the wifi feature switch enables
            // channel diagnosis (non-zero).
            if (featurePresenter.wifiFeatureSwitch != null
                    && featurePresenter.wifiFeatureSwitch.getWifiChannelDiagnosisEnable() != 0) {
                cradleStatusText.setVisibility(View.VISIBLE);
                titleMiddleLayout.setVisibility(View.VISIBLE);
            }
        } else {
            updateNoServiceView(model);
        }
    }

    private void updateNoServiceView(MonitoringStatusEntityModel model) {
        standardText.setText("");
        // A special service status (1) with non-empty text replaces "no service" and blocks the
        // no-service notification. Otherwise the standard text is shown and the helper decides
        // whether to notify.
        if (model.getSpecialSrvStatus() == 1 && !TextUtils.isEmpty(model.getSpecialSrvStatusStr())) {
            mNetworkOperator.setText(model.getSpecialSrvStatusStr());
            TrafficNotificationUtils.setTrafficNetNoServiceCanSendFlag(false);
        } else {
            mNetworkOperator.setText(getString(R.string.IDS_main_no_service));
            functionPresenter.checkNoServiceNotification();
        }
        roamingText.setText(" ");
        if (isDualStandard(model)) {
            roamingSignal4gImage.setVisibility(View.GONE);
        }
        // Signal strength is zeroed and the roaming dialog flag cleared, so a returning service
        // starts from a clean state.
        functionPresenter.signalStrength = 0;
        functionPresenter.isDialogShowing = false;
        NotificationUtil.cancelNotification(getActivity(), 15);
    }

    public final void setOperatorName(String name) {
        RouterFragmentAid presenter = functionPresenter;
        // With net-mode-hide at 1 the operator label is emptied whatever name is passed.
        boolean isNetModeHidden = presenter.mModuleSwitchModel != null
                && presenter.mModuleSwitchModel.getNetModeHideEnable() == 1;
        if (isNetModeHidden) {
            mNetworkOperator.setText("");
        } else {
            mNetworkOperator.setText(name);
        }
    }

    private void updateRoamingView(MonitoringStatusEntityModel model) {
        if (isDualStandard(model)) {
            roamingSignal4gImage.setVisibility(View.VISIBLE);
        } else {
            roamingSignal4gImage.setVisibility(View.GONE);
        }
        roamingText.setText("R");
        Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"vsim_load_status-->",
                Integer.valueOf(model.getVsimLoadStatus()), "--mIsShowDialogFlag-->",
                Boolean.valueOf(functionPresenter.isDialogShowing), "---monitoringStatusModel.vsimactive-->",
                Integer.valueOf(model.getVsimActive())}));
        // Data roaming is queried only when logged in, VSIM is inactive and the wifi connection
        // status is none of 900, 901 and 903. Otherwise the roaming dialog flag is cleared and
        // notification 15 cancelled.
        if (model.getWifiConnectionStatus() != 900
                && model.getWifiConnectionStatus() != 901
                && model.getWifiConnectionStatus() != 903
                && RouterStatusPresenter.isLoggedIn()
                && !GlobalCapabilityProvider.isVsimActive()) {
            RouterFragmentAid presenter = functionPresenter;
            presenter.mEntity.queryDataRoaming(new DataRoamingResponseListener(presenter));
        } else {
            functionPresenter.isDialogShowing = false;
            NotificationUtil.cancelNotification(getActivity(), 15);
        }
    }

    private void updateNoRoamingView(MonitoringStatusEntityModel model) {
        roamingText.setText(" ");
        if (isDualStandard(model)) {
            roamingSignal4gImage.setVisibility(View.GONE);
        }
        functionPresenter.isDialogShowing = false;
        NotificationUtil.cancelNotification(getActivity(), 15);
    }

    private void updateDataConnectImage() {
        MonitoringTrafficStatisticsResponseEntityModel trafficModel = RouterFragmentAid.getTrafficStatisticsModel();
        // The channel label is refreshed even when no traffic model is cached.
        updateCurrentWifiChannel();
        if (trafficModel == null) {
            return;
        }
        MonitoringStatusEntityModel monitoringStatusModel = RouterFragmentAid.getMonitoringStatusModel();
        long download = trafficModel.getCurrentDownloadRate();
        long upload = trafficModel.getCurrentUploadRate();
        if (monitoringStatusModel != null && isDualStandard(monitoringStatusModel)) {
            int tmpDraw;
            // The icon comes from the two current rates: both at most 0 means idle, both positive
            // means up and down, download only, else upload. For example, download 0 with upload
            // 120 gives the upload icon.
            if (download <= 0L && upload <= 0L) {
                tmpDraw = R.drawable.ic_mbb_little_5g_data_connect;
            } else if (download > 0L && upload > 0L) {
                tmpDraw = R.drawable.ic_mbb_little_5g_data_up_download;
            } else if (download > 0L) {
                tmpDraw = R.drawable.ic_mbb_little_5g_data_download;
            } else {
                tmpDraw = R.drawable.ic_mbb_little_5g_data_upload;
            }
            // A dual-standard network draws the small 5G icon on its own image. A single standard
            // uses connectImage.
            uploadSignal5gImage.setVisibility(View.VISIBLE);
            uploadSignal5gImage.setImageResource(tmpDraw);
        } else {
            int tmpDraw;
            if (download <= 0L && upload <= 0L) {
                tmpDraw = R.drawable.data_connect;
            } else if (download > 0L && upload > 0L) {
                tmpDraw = R.drawable.data_up_download;
            } else if (download > 0L) {
                tmpDraw = R.drawable.data_download;
            } else {
                tmpDraw = R.drawable.data_upload;
            }
            Logger3.writeLog(4, TAG, Logger3.formatMessage(
                    new Object[]{"Current connect drawable:", Integer.valueOf(tmpDraw)}));
            connectImage.setVisibility(View.VISIBLE);
            connectImage.setImageResource(tmpDraw);
        }
    }

    public final void updateSignalImage(int networkType, int currentSignalStrength) {
        SignalIconHelper signalIconHelper = signalPresenter;
        if (signalStrengthImage == null) {
            return;
        }
        // While the operator label shows "no service", the strength becomes -1 so the default
        // no-service icon of each family is picked.
        if (signalIconHelper.mRouterFragmentView.getString(R.string.IDS_main_no_service).equals(
                signalIconHelper.mRouterFragmentView.mNetworkOperator.getText().toString())) {
            currentSignalStrength = -1;
        }
        // Type 5 knows levels 0 to 5, type 4 knows 0 to 4 and type 3 knows 0 to 3. Levels outside
        // that range give the family's no-service icon; for example type 4 with level 5 gives the
        // 4-bar no-service icon. Other types always get the 5-bar no-service icon.
        if (networkType == 5) {
            switch (currentSignalStrength) {
                case 5:
                    signalStrengthImage.setImageResource(R.drawable.signal_5_5);
                    break;
                case 4:
                    signalStrengthImage.setImageResource(R.drawable.signal_5_4);
                    break;
                case 3:
                    signalStrengthImage.setImageResource(R.drawable.signal_5_3);
                    break;
                case 2:
                    signalStrengthImage.setImageResource(R.drawable.signal_5_2);
                    break;
                case 1:
                    signalStrengthImage.setImageResource(R.drawable.signal_5_1);
                    break;
                case 0:
                    signalStrengthImage.setImageResource(R.drawable.signal_5_0);
                    break;
                default:
                    signalStrengthImage.setImageResource(R.drawable.signal_no_service_5);
            }
        } else if (networkType == 4) {
            switch (currentSignalStrength) {
                case 4:
                    signalStrengthImage.setImageResource(R.drawable.signal_4_4);
                    break;
                case 3:
                    signalStrengthImage.setImageResource(R.drawable.signal_4_3);
                    break;
                case 2:
                    signalStrengthImage.setImageResource(R.drawable.signal_4_2);
                    break;
                case 1:
                    signalStrengthImage.setImageResource(R.drawable.signal_4_1);
                    break;
                case 0:
                    signalStrengthImage.setImageResource(R.drawable.signal_4_0);
                    break;
                default:
                    signalStrengthImage.setImageResource(R.drawable.signal_no_service_4);
            }
        } else if (networkType == 3) {
            switch (currentSignalStrength) {
                case 3:
                    signalStrengthImage.setImageResource(R.drawable.signal_3_3);
                    break;
                case 2:
                    signalStrengthImage.setImageResource(R.drawable.signal_3_2);
                    break;
                case 1:
                    signalStrengthImage.setImageResource(R.drawable.signal_3_1);
                    break;
                case 0:
                    signalStrengthImage.setImageResource(R.drawable.signal_3_0);
                    break;
                default:
                    signalStrengthImage.setImageResource(R.drawable.signal_no_service_3);
            }
        } else {
            signalStrengthImage.setImageResource(R.drawable.signal_no_service_5);
        }
    }

    public final void sendNetworkBroadcast() {
        MonitoringStatusEntityModel statusModel = RouterFragmentAid.getMonitoringStatusModel();
        // The network counts as ok when connected, while VSIM is loading, or when the VSIM load
        // status is 5 or 6.
        boolean isVsimLoadFinish = statusModel != null
                && (statusModel.getVsimLoadStatus() == 5
                || statusModel.getVsimLoadStatus() == 6);
        boolean isNetworkOK = isConnected || isVsimLoading || isVsimLoadFinish;
        String netStyle = networkStyle;
        String name = mNetworkOperator.getText().toString();
        // The three values are cached before broadcasting, so receivers can read name and style
        // from the cache right away.
        DeviceCacheUtils.putCachedString("mbb_net_is_ok", String.valueOf(isNetworkOK));
        DeviceCacheUtils.putCachedString("mbb_net_operator_name", name);
        DeviceCacheUtils.putCachedString("mbb_net_style", netStyle);
        Intent intent = new Intent("com.huawei.mw.action.MBB_NET_IS_OK");
        intent.putExtra("mbb_net_is_ok", isNetworkOK);
        mLocalBroadcast.sendBroadcast(intent);
    }

    private void showSimStatus(String showStr) {
        homeSignalItem.setVisibility(View.GONE);
        wifiOffloadLayout.setVisibility(View.GONE);
        // Only the two VSIM service strings show the VSIM icon beside the reminder. Any other
        // status text hides the icon.
        if (getString(R.string.IDS_plugin_skytone_using_vsim_services_title).equals(showStr)
                || getString(R.string.IDS_plugin_skytone_using_vsim_services).equals(showStr)) {
            noCardImage.setVisibility(View.VISIBLE);
            noCardImage.setImageResource(R.drawable.ic_signal_vsim);
        } else {
            noCardImage.setVisibility(View.GONE);
        }
        middleReminder.setText(showStr);
        middleReminder.setVisibility(View.VISIBLE);
    }

    private void hideSimStatus() {
        if (middleReminder != null) {
            middleReminder.setText("");
            middleReminder.setVisibility(View.GONE);
        }
        noCardImage.setVisibility(View.GONE);
        homeSignalItem.setVisibility(View.VISIBLE);
        wifiOffloadLayout.setVisibility(View.GONE);
    }

    public final void onVsimStopped() {
        if (!isAdded()) {
            return;
        }
        // Clearing the loading flag before broadcasting makes receivers see the network as not ok,
        // unless connected or VSIM load finished.
        isVsimLoading = false;
        sendNetworkBroadcast();
        trafficImage.setVisibility(View.GONE);
        updateSimStatus();
    }

    public final void updateSimStatus() {
        if (!isAdded()) {
            return;
        }
        RouterFragmentAid presenter = functionPresenter;
        // A cached pin model is also stored on the helper. Other cached types count as no model.
        BaseEntityModel cachedModel = DeviceCacheUtils.getCachedModel("pin-status");
        PinStatusEntityModel pinModel;
        if (cachedModel instanceof PinStatusEntityModel) {
            pinModel = (PinStatusEntityModel) cachedModel;
            presenter.pinStatus = pinModel;
        } else {
            pinModel = null;
        }
        PinSimLockEntityModel simLockModel = RouterFragmentAid.getSimLockModel();
        MonitoringStatusEntityModel statusModel;
        boolean isInVsim = functionPresenter.isVsimV2Enabled()
                && (statusModel = RouterFragmentAid.getMonitoringStatusModel()) != null
                && statusModel.getVsimActive() == 1;
        // Order matters: active VSIM comes first, then SIM state 255 (invalid card), 260 (PIN),
        // 261 (PUK), then SIM lock enabled. Each of these except VSIM marks network_status "true".
        // Only the final branch writes "false" and restores the signal item.
        if (isInVsim) {
            showVsimStatus();
        } else if (pinModel != null && pinModel.getSimState() == 255) {
            DeviceCacheUtils.putCachedString("network_status", "true");
            // With the cradle icon visible, an invalid card shows an empty reminder instead of the
            // invalid-card text.
            if (cradleIcon.getVisibility() == View.VISIBLE) {
                showSimStatus("");
            } else {
                showSimStatus(getString(R.string.IDS_main_invalid_card));
            }
        } else if (pinModel != null && pinModel.getSimState() == 260) {
            DeviceCacheUtils.putCachedString("network_status", "true");
            showSimStatus(getString(R.string.IDS_main_pin_required));
        } else if (pinModel != null && pinModel.getSimState() == 261) {
            DeviceCacheUtils.putCachedString("network_status", "true");
            showSimStatus(getString(R.string.IDS_main_puk_required));
        } else if (simLockModel != null && simLockModel.getSimLockEnable() == 1) {
            DeviceCacheUtils.putCachedString("network_status", "true");
            showSimStatus(getString(R.string.IDS_main_simlock_status));
        } else {
            DeviceCacheUtils.putCachedString("network_status", "false");
            hideSimStatus();
        }
    }

    private void showVsimStatus() {
        if (functionPresenter.isVsimV2Enabled()) {
            showSimStatus(getString(R.string.IDS_plugin_skytone_using_vsim_services));
        } else {
            showSimStatus(getString(R.string.IDS_plugin_skytone_using_vsim_services_title));
        }
    }

    private void showDisconnectedView() {
        if (!isAdded()) {
            return;
        }
        // showLoginView(false) sets the login button to the "connect" text, which onClick uses to
        // open DisconnectActivity.
        showLoginView(false);
        wifiStateLayout.setVisibility(View.GONE);
        statisticsLayout.setVisibility(View.GONE);
        statisticsUsedText.setVisibility(View.INVISIBLE);
        mIsTrafficHidden = false;
        roamingText.setText(" ");
        mNetworkOperator.setText("");
        standardText.setText("");
        connectImage.setVisibility(View.GONE);
        signalStrengthImage.setImageResource(R.drawable.signal_5_0);
        signalStrengthImage.setVisibility(View.GONE);
        middleReminder.setText("");
        cradleIcon.setVisibility(View.GONE);
        trafficImage.setVisibility(View.GONE);
        networkDiagPrompt.setVisibility(View.GONE);
        statisticsUsedText.setText("");
        statisticsUsedTip.setText("");
        statisticsUsedUnit.setText("");
        updateBluetoothWakeView();
        // Starts the device check at once. It repeats every 10 s until the device returns or
        // Bluetooth reports a connection.
        mMsgHandler.postDelayed(checkDeviceRunnable, 0L);
        // Paging in the home view pager is disabled while disconnected.
        HomeViewPager.setScroll(false);
        standardDoubleLayout.setVisibility(View.GONE);
        roamingSignal4gImage.setVisibility(View.GONE);
    }

    private void updateBluetoothWakeView() {
        String btname = SharedPreferencesUtil.getStringSharedPre(mContext, "bt_name", "");
        String btmac = CommonLibUtils.decryptCbcMode(
                SharedPreferencesUtil.getStringSharedPre(mContext, "bt_mac", ""));
        boolean isWakeup = SharedPreferencesUtil.getBooleanSharedPre(mContext, "bt_wakeup_enable");
        // While a wake-up is in progress (the tip shows the waking-up text), both layouts stay
        // visible and the stored-device check is skipped.
        if (getString(R.string.IDS_main_bluetooth_waking_up).equals(bluetoothWakeTip.getText()
                .toString())) {
            bluetoothWakeupLayout.setVisibility(View.VISIBLE);
            bluetoothWakeLayout.setVisibility(View.VISIBLE);
        } else {
            bluetoothWakeupLayout.setVisibility(View.GONE);
        }
        if (getString(R.string.IDS_main_bluetooth_waking_up).equals(bluetoothWakeTip.getText()
                .toString())) {
            return;
        }
        // Otherwise the wake entry shows only when wake-up is enabled and both the stored name and
        // the decrypted MAC are non-empty. The MAC is handed to the presenter for the connection.
        if (isWakeup && !TextUtils.isEmpty(btname) && !TextUtils.isEmpty(btmac)) {
            RouterStatusPresenter.setDeviceMac(btmac);
            bluetoothWakeLayout.setVisibility(View.VISIBLE);
            bluetoothWakeupLayout.setVisibility(View.VISIBLE);
        } else {
            bluetoothWakeupLayout.setVisibility(View.GONE);
            bluetoothWakeLayout.setVisibility(View.GONE);
        }
    }

    private void handleQuery() {
        Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"mbb start query:",
                Boolean.valueOf(HiLinkMainActivity.isNeedStartLoopQuery())}));
        // The main activity's static flag makes this one-shot: it is cleared before polling
        // starts, so repeated broadcasts do not restart the poller.
        if (HiLinkMainActivity.isNeedStartLoopQuery()) {
            HiLinkMainActivity.setIsNeedStartLoopQuery(false);
            mNeedQueryData = true;
            if (sQueryDeviceInfo == null) {
                sQueryDeviceInfo = MeshRouterUtils.getQueryDeviceInfo(getActivity(), mEntity);
            }
            DeviceInfoPoller.setEntity(mEntity);
            sQueryDeviceInfo.startPolling();
            RouterFragmentAid presenter = functionPresenter;
            // Resetting the last signal values to -1 makes the next report redraw the signal icons
            // even if the values did not change.
            presenter.lastSignalLevel = -1;
            presenter.lastMaxSignal = -1;
        }
    }

    private Runnable checkDeviceRunnable = new Runnable() {
        @Override
        public final void run() {
            // While the device is unavailable, it checks again every 10000 ms. Once Bluetooth
            // reports a connection, it shows a toast and stops. If the device comes back, it stops
            // silently.
            if (!"TRUE".equals(DeviceCacheUtils.getCachedString("is_device_available"))) {
                if (RouterStatusPresenter.isBluetoothConnectedByReflection()) {
                    ToastUtil.showLongToast(mContext,
                            mContext.getString(R.string.IDS_main_bluetooth_connect_tip));
                } else {
                    mMsgHandler.postDelayed(this, 10000L);
                }
            }
        }
    };

    final void refreshLoginState() {
        if (!isAdded()) {
            return;
        }
        // An unavailable device shows the disconnected view. Login status "0" shows the logged-in
        // layout and refreshes the PIN. Anything else asks the device for its login state.
        if (!"TRUE".equals(DeviceCacheUtils.getCachedString("is_device_available"))) {
            showDisconnectedView();
        } else if ("0".equals(
                DeviceCacheUtils.getCachedString("login-status"))) {
            refreshModelState();
            showLoggedInView();
            functionPresenter.refreshPinStatus();
            disconnectLinearLayout.setVisibility(View.GONE);
        } else {
            requestLoginState();
        }
    }

    void refreshAndCancelLoadTimer() {
        refreshLoginState();
        if (mCheckLoadDataTimer != null) {
            mCheckLoadDataTimer.cancel();
            mCheckLoadDataTimer = null;
        }
    }

    private void requestLoginState() {
        // With SCRAM login supported, the query is delayed 2000 ms. Otherwise it runs immediately.
        if (NetworkModeSwitch.isScramLoginSupported()) {
            mMsgHandler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    getLoginState();
                }
            }, 2000L);
        } else {
            getLoginState();
        }
    }

    private void getLoginState() {
        if (mIsLoginRequesting) {
            Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"getLoginState.return"}));
            return;
        }
        mIsLoginRequesting = true;
        mEntity.getLoginStatus(new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                // The flag is cleared as soon as any reply arrives, success or error, which lets
                // the next call send a new request.
                mIsLoginRequesting = false;
                if (model instanceof LoginStatusEntityModel && model.errorCode == 0) {
                    LoginStatusEntityModel loginStatusEntityModel = (LoginStatusEntityModel) model;
                    // A non-zero login state makes the helper check the restore-default status. A
                    // failed or mistyped reply is only logged.
                    if (loginStatusEntityModel.getState() != 0) {
                        functionPresenter.checkRestoreDefaultStatus();
                    }
                    return;
                }
                Logger3.writeLog(5, TAG, Logger3.formatMessage(new Object[]{"get login Status error"}));
            }
        });
    }

    public final void updateNetworkPrompt(boolean isNetOffline, boolean isCableOffline) {
        if (isNetOffline) {
            // Traced cases, with D meaning isDualWanOffline: only mobile offline shows the
            // wireless error unless D, which hides the prompt. Only cable offline shows the
            // Ethernet error unless D. Both offline shows the all-network error from the third
            // block, overwriting the first two. Neither hides the prompt.
            if (!MeshRouterUtils.isDualWanOffline() || isCableOffline) {
                setNetworkPromptRed();
                networkDiagPrompt.setVisibility(View.VISIBLE);
                clickSettingsText.setText(R.string.IDS_mbb_plugin_dual_home_wireless_network_err);
                DeviceCacheUtils.putCachedString("network_status", "true");
            } else {
                networkDiagPrompt.setVisibility(View.GONE);
                DeviceCacheUtils.putCachedString("network_status", "false");
            }
        }
        if (isCableOffline) {
            if (!MeshRouterUtils.isDualWanOffline() || isNetOffline) {
                setNetworkPromptRed();
                networkDiagPrompt.setVisibility(View.VISIBLE);
                clickSettingsText.setText(R.string.IDS_mbb_plugin_dual_home_eth_network_err);
                DeviceCacheUtils.putCachedString("network_status", "true");
            } else {
                networkDiagPrompt.setVisibility(View.GONE);
                DeviceCacheUtils.putCachedString("network_status", "false");
            }
        }
        if (isCableOffline && isNetOffline) {
            setNetworkPromptRed();
            networkDiagPrompt.setVisibility(View.VISIBLE);
            clickSettingsText.setText(R.string.IDS_mbb_plugin_dual_home_all_network_err);
            DeviceCacheUtils.putCachedString("network_status", "true");
        }
        if (!isCableOffline && !isNetOffline) {
            networkDiagPrompt.setVisibility(View.GONE);
            DeviceCacheUtils.putCachedString("network_status", "false");
        }
        // Whenever the prompt ends hidden and the SIM status is 1, the speed-limit or restricted
        // prompt may take its place.
        if (networkDiagPrompt.getVisibility() == View.GONE) {
            Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"showPrompt: mNetworkDialog is gone"}));
            MonitoringStatusEntityModel statusModel = RouterFragmentAid.getMonitoringStatusModel();
            if (statusModel != null && statusModel.getSimStatus() == 1) {
                updateSpeedLimitDialog(statusModel);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 3 returns from the location settings. The Bluetooth connect is retried only if
        // GPS now reports state 1.
        if (requestCode == 3) {
            if (mainPresenter.getGpsState() == 1) {
                mainPresenter.connectBluetooth();
            }
        } else if (requestCode == MbbNpsManager.REQUEST_CODE_NPS && resultCode == Activity.RESULT_OK) {
            Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"back from nps"}));
            mMsgHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getNpsMessageRecode();
                }
            }, 2000L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if ("TRUE".equals(DeviceCacheUtils.getCachedString("is_device_available"))) {
            functionPresenter.refreshCradleStatus();
            // The MBB device type also refreshes SMS, traffic, channel and host list; other types
            // only refresh the cradle status.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                functionPresenter.loadSmsSetting();
                functionPresenter.refreshTrafficStatistics();
                updateCurrentWifiChannel();
                refreshHostListAndRedPoints();
            }
        }
        GlobalModuleSwitchIoEntityModel moduleSwitchModel = getModuleSwitchModel();
        startSpeedLoop(moduleSwitchModel);
        startTopologyLoop(moduleSwitchModel);
        // The AI cube bind flag is consumed once: it is reset to "false" before the sound-box
        // screen opens, so returning to this fragment does not open it again.
        String bindSuccess = DeviceCacheUtils.getCachedString("mbb_is_aicube_bind_success");
        if (!TextUtils.isEmpty(bindSuccess) && "true".equals(bindSuccess)) {
            DeviceCacheUtils.putCachedString("mbb_is_aicube_bind_success", "false");
            startActivity(new Intent(mContext, MbbAiSoundBoxActivity.class));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"onPause"}));
        GlobalModuleSwitchIoEntityModel moduleSwitchModel = getModuleSwitchModel();
        // The mesh looper and the refresh task stop while paused. onResume starts both again from
        // the cached module switch.
        if (moduleSwitchModel != null && moduleSwitchModel.getHilinkEnabled() == 1) {
            HostInfoLooperUtils.getInstance().stopMeshLooper();
        }
        mMsgHandler.removeCallbacks(periodicRefreshTask);
    }

    @Override
    public final void handleWifiDisConnected() {
        Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"handleWifiDisConnected"}));
        // A detached fragment returns before the super call and before any view work.
        if (!isAdded()) {
            Logger3.writeLog(4, TAG, Logger3.formatMessage(
                    new Object[]{"handleWifiDisConnected fragment is destroy"}));
            return;
        }
        super.handleWifiDisConnected();
        // The rocket animation is cancelled through the handler, so it runs on the handler's
        // thread.
        mMsgHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (rocketAnimatorSet != null) {
                    rocketAnimatorSet.cancel();
                }
            }
        });
        isConnected = false;
        isVsimLoading = false;
        sendNetworkBroadcast();
        // While reconnecting, the current views stay in place instead of switching to the
        // disconnected layout.
        if (!BaseActivity.isReconnecting()) {
            showDisconnectedView();
        }
        TrafficNotificationUtils.resetAllFlag();
        if (sQueryDeviceInfo != null) {
            sQueryDeviceInfo.stopPolling();
            sQueryDeviceInfo = null;
        }
        // Re-allows the one-shot login query after reconnection and stops the rate loop.
        mNeedQueryData = true;
        mMsgHandler.removeCallbacks(periodicRefreshTask);
    }

    @Override
    public final void onRefreshStatus() {
        super.onRefreshStatus();
        // Restore-default status is checked only while the device is available.
        if ("TRUE".equals(DeviceCacheUtils.getCachedString("is_device_available"))) {
            functionPresenter.checkRestoreDefaultStatus();
        }
    }

    @Override
    public final void onPageShow() {
        super.onPageShow();
        // If the arrow cannot be shown now, one more attempt runs after 2000 ms; no further
        // retries follow.
        if (!MeshRouterUtils.showMbbRouterArrow(getContext(), arrowImage, moreSettingText)) {
            mMsgHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MeshRouterUtils.showMbbRouterArrow(getContext(), arrowImage, moreSettingText);
                }
            }, 2000L);
        }
    }

    @Override
    public final void handleSendLoginStatus(int status) {
        if (!isAdded()) {
            Logger3.writeLog(4, TAG, Logger3.formatMessage(
                    new Object[]{"handleSendLoginStatus fragment is destroy"}));
            return;
        }
        super.handleSendLoginStatus(status);
        Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"status : ", Integer.valueOf(status)}));
        // For a local device, every login status triggers a full updateView with the one-shot
        // query re-enabled.
        if (RouterFragmentAid.isLocalDevice()) {
            mNeedQueryData = true;
            updateView();
        }
        // Status 0 (logged in) swaps the disconnect block for the tools layout, starts the mesh
        // topology loop and rebuilds the tools. Traffic statistics are refreshed here only outside
        // China.
        if (status == 0) {
            if (disconnectLinearLayout.getVisibility() == View.VISIBLE) {
                disconnectLinearLayout.setVisibility(View.GONE);
                noLoginLayout.setVisibility(View.GONE);
                toolsLayout.setVisibility(View.VISIBLE);
            }
            GlobalModuleSwitchIoEntityModel moduleSwitchModel = getModuleSwitchModel();
            startTopologyLoop(moduleSwitchModel);
            RouterFragmentAid presenter = functionPresenter;
            if (!App.isChinaCountry()) {
                presenter.refreshTrafficStatistics();
            }
            functionPresenter.refreshPinStatus();
            initRouterFunction();
            showLoggedInView();
        }
        // Status -1 with an available device asks for the login state again and cancels the 30 s
        // load timer.
        if (status == -1 && "TRUE".equals(DeviceCacheUtils.getCachedString("is_device_available"))) {
            mMsgHandler.post(new Runnable() {
                @Override
                public final void run() {
                    Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"stopTimerAndLoadingDialog"}));
                    requestLoginState();
                    if (mCheckLoadDataTimer != null) {
                        mCheckLoadDataTimer.cancel();
                        mCheckLoadDataTimer = null;
                    }
                }
            });
            NetworkModeSwitch.setWifiPwdSameWithWebPwd(-1);
        }
    }

    public final void startTopologyLoop(GlobalModuleSwitchIoEntityModel moduleSwitchModel) {
        String loginStatus = DeviceCacheUtils.getCachedString("login-status");
        Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"startTopologyLoop.loginStatus:", loginStatus}));
        // The mesh looper starts only when HiLink is enabled (1) and the cached login status is
        // "0".
        if (moduleSwitchModel != null && moduleSwitchModel.getHilinkEnabled() == 1
                && TextUtils.equals(loginStatus, "0")) {
            HostInfoLooperUtils.getInstance().startMbbMeshLooper(meshInfoCallback);
        }
    }

    @Override
    public final void onScreenForeground() {
        super.onScreenForeground();
        if (sQueryDeviceInfo != null) {
            // Only the slow 600000 ms poll mode is switched back, through
            // setPollingInterval(false), and the refresh task is restarted immediately.
            if (DeviceInfoPoller.getPollIntervalMs() == 600000L) {
                sQueryDeviceInfo.setPollingInterval(false);
                mMsgHandler.removeCallbacks(periodicRefreshTask);
                mMsgHandler.post(periodicRefreshTask);
            }
        }
    }

    public final void updateBatteryView(MonitoringStatusEntityModel model) {
        if (model == null) {
            return;
        }
        batteryView.setBatteryStatus(model.getBatteryStatus());
        batteryView.setQuickChargeStatus(model.getHvdcpOnline());
        int batteryStatus = model.getBatteryStatus();
        // Battery statuses 0, -1 and 1 start the battery animation.
        if (batteryStatus == 0
                || batteryStatus == -1
                || batteryStatus == 1) {
            batteryView.startBatteryAnimation();
        }
        // For status 1, the percentage shows only when the coulometer flag is on and
        // batteryDisplay is not 1. For every other status, only batteryDisplay not being 1 is
        // required.
        if (batteryStatus == 1) {
            boolean isShow = RouterStatusPresenter.isNetworkHintEnabled() && model.getBatteryDisplay() != 1;
            if (isShow) {
                batteryPercentText.setVisibility(View.VISIBLE);
            } else {
                batteryPercentText.setVisibility(View.GONE);
            }
        } else {
            boolean isPercentShow = (model.getBatteryDisplay() != 1);
            if (isPercentShow) {
                batteryPercentText.setVisibility(View.VISIBLE);
            } else {
                batteryPercentText.setVisibility(View.GONE);
            }
        }
    }

    public final void showLoginView(boolean isLogin) {
        // Both variants hide the rate, optimize and tools areas and show the disconnect block. The
        // login variant then shows statistics, "login" text and sharing; the other hides them and
        // shows the "connect" text.
        upDownRateLayout.setVisibility(View.GONE);
        wifiStateLayout.setVisibility(View.GONE);
        optimizeEnterLayout.setVisibility(View.GONE);
        disconnectLinearLayout.setVisibility(View.VISIBLE);
        toolsLayout.setVisibility(View.GONE);
        noLoginLayout.setVisibility(View.VISIBLE);
        connectStateLayout.setVisibility(View.GONE);
        if (isLogin) {
            statisticsLayout.setVisibility(View.VISIBLE);
            setDefaultTrafficText();
            connectStatusTitle.setVisibility(View.VISIBLE);
            loginButton.setText(R.string.IDS_main_login_button_name);
            disconnectText.setText(R.string.IDS_main_label_not_logged_in);
            shareAllLayout.setVisibility(View.VISIBLE);
            networkDiagPrompt.setVisibility(View.GONE);
        } else {
            statisticsLayout.setVisibility(View.GONE);
            connectStatusTitle.setVisibility(View.GONE);
            disconnectText.setText(R.string.IDS_common_disconnected);
            loginButton.setText(R.string.IDS_plugin_offload_connect);
            shareAllLayout.setVisibility(View.GONE);
        }
    }

    public final void setDefaultTrafficText() {
        // Defaults are written only when the used text is empty, so a real value already shown is
        // not reset to "0 B".
        if (TextUtils.isEmpty(statisticsUsedText.getText())) {
            statisticsUsedText.setText("0");
            statisticsUsedText.setVisibility(View.VISIBLE);
            statisticsUsedUnit.setVisibility(View.VISIBLE);
            statisticsUsedUnit.setText("B");
            statisticsUsedTip.setVisibility(View.VISIBLE);
            statisticsUsedTip.setText(R.string.IDS_main_traffic_used);
            Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"set traffic view default value"}));
        }
    }

    private void showLoggedInView() {
        statisticsLayout.setVisibility(View.VISIBLE);
        noLoginLayout.setVisibility(View.GONE);
        disconnectLinearLayout.setVisibility(View.GONE);
        toolsLayout.setVisibility(View.VISIBLE);
        connectStatusTitle.setVisibility(View.VISIBLE);
    }

    final void refreshHostListAndRedPoints() {
        functionPresenter.refreshWifiMacFilter();
        functionPresenter.loadHostList();
        // Both steps are skipped on an empty list, but the adapter still receives the list.
        if (!routerApplications.isEmpty()) {
            updateAccessDeviceApp();
        }
        if (!routerApplications.isEmpty()) {
            updateRedPointState();
        }
        functionAdapter.setApplications(routerApplications);
    }

    private void updateAccessDeviceApp() {
        for (RouterApplication routerApplication : routerApplications) {
            // The access-device item is found by its name string id, and only the first match gets
            // the host count.
            if (routerApplication != null
                    && routerApplication.getNameId() == R.string.IDS_main_tools_item_access_device) {
                functionPresenter.applyHostCount(routerApplication);
                break;
            }
        }
    }

    private void updateAppRedPoint() {
        if (!routerApplications.isEmpty()) {
            updateRedPointState();
        }
    }

    private void updateRedPointState() {
        for (RouterApplication routerApplication : routerApplications) {
            if (routerApplication != null
                    && routerApplication.getNameId() == R.string.IDS_plugin_sms_currtitle) {
                if (mUnreadMsgCount > 0) {
                    routerApplication.setIsShowRedPoint(true);
                    routerApplication.setUnreadMsgCount(mUnreadMsgCount);
                } else {
                    routerApplication.setIsShowRedPoint(false);
                }
            } else if (routerApplication != null
                    && routerApplication.getIconId()
                    == R.drawable.mbb_drawable_menu_best_signal) {
                Logger3.writeLog(4, TAG, Logger3.formatMessage(
                        new Object[]{"mIsShowLocationRedPoint = ", Boolean.valueOf(mIsShowLocationRedPoint)}));
                if (mIsShowLocationRedPoint) {
                    routerApplication.setIsShowRedPoint(true);
                } else {
                    routerApplication.setIsShowRedPoint(false);
                }
            } else {
                Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"enter handleMsgApplication else"}));
            }
        }
    }

    public final void updateOneKeyDiagnosisTip() {
        if (!isAdded()) {
            return;
        }
        Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"update one key diagnosis view tip"}));
        // Nothing changes when not logged in or with no cached module switch, so the prompt keeps
        // its last state.
        if (!RouterStatusPresenter.isLoggedIn()) {
            return;
        }
        boolean isSimAndNetworkNone = RouterFragmentAid.isSimAndNetworkNoneStatus();
        GlobalModuleSwitchIoEntityModel model = getModuleSwitchModel();
        if (model == null) {
            Logger3.writeLog(6, TAG, Logger3.formatMessage(new Object[]{" moduleSwitchModel is null "}));
            return;
        }
        MonitoringStatusEntityModel statusModel = RouterFragmentAid.getMonitoringStatusModel();
        // The dual-WAN branch needs the field, the module flag (1) and a SIM or network present.
        if (mIsDualWanEnabled && model.getDualWanEnable() == 1 && !isSimAndNetworkNone) {
            Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"dualwan is enable"}));
            RouterFragmentAid presenter = functionPresenter;
            BaseEntityModel cachedModel = DeviceCacheUtils.getCachedModel("staticroute-wanpath");
            DoubleNetStaticRouteWanPathModel wanPathModel = cachedModel instanceof DoubleNetStaticRouteWanPathModel
                    ? (DoubleNetStaticRouteWanPathModel) cachedModel : null;
            if (wanPathModel == null || wanPathModel.getWanStaticRouteModelItemList() == null
                    || wanPathModel.getWanStaticRouteModelItemList().isEmpty()) {
                return;
            }
            boolean isMobileConnected = false;
            boolean isEthernetConnected = false;
            boolean isDslConnected = false;
            for (DoubleNetStaticRouteWanPathModel.WanStaticRouteModelItem item
                    : wanPathModel.getWanStaticRouteModelItemList()) {
                if (item != null) {
                    // A path counts as connected when either its IPv4 or its IPv6 status is
                    // "connected". The access type then marks mobile ("umts"), Ethernet or DSL.
                    boolean isPathConnected = "connected".equals(item.getWanPathStatusV4())
                            || "connected".equals(item.getWanPathStatusV6());
                    if ("umts".equals(item.getAccessType()) && isPathConnected) {
                        isMobileConnected = true;
                    }
                    if ("ethernet".equals(item.getAccessType()) && isPathConnected) {
                        isEthernetConnected = true;
                    }
                    if ("dsl".equals(item.getAccessType()) && isPathConnected) {
                        isDslConnected = true;
                    }
                }
            }
            MbbRouterFragmentView fragmentView = presenter.routerFragmentView;
            CradleStatusInfoEntityModel cradleModel = RouterFragmentAid.getCradleStatusModel();
            if (cradleModel == null) {
                Logger3.writeLog(6, TAG, Logger3.formatMessage(
                        new Object[]{"networkDialogViewShowOrHide CradleStatusInfoOEntityModel"}));
                return;
            }
            MonitoringStatusEntityModel monitoringStatus = RouterFragmentAid.getMonitoringStatusModel();
            if (monitoringStatus == null) {
                Logger3.writeLog(5, TAG, Logger3.formatMessage(
                        new Object[]{"networkDialogViewShowOrHide PinStatusEntityModel"}));
                return;
            }
            Logger3.writeLog(5, TAG, Logger3.formatMessage(new Object[]{"doubleNetworkDialog monitoringStatus.simStatus:",
                    Integer.valueOf(monitoringStatus.getSimStatus())}));
            // Worked case: umts connected, no Ethernet or DSL, cradle status 3, SIM status 1 gives
            // mobile offline false and cable offline true. SIM 255 never counts as mobile offline,
            // and cradle 0 never counts as cable offline.
            boolean isMobileOffline = !isMobileConnected && monitoringStatus.getSimStatus() != 255;
            boolean isCableOffline = !isEthernetConnected && !isDslConnected && cradleModel.getCradleStatus() != 0;
            // SIM 255 with cradle 0 means neither link is usable: the red prompt shows and the AI
            // tip is requested or applied. Other cases re-query the cradle status, and its
            // listener decides with the two flags.
            if (monitoringStatus.getSimStatus() == 255 && cradleModel.getCradleStatus() == 0) {
                DeviceCacheUtils.putCachedString("network_status", "true");
                fragmentView.setNetworkPromptRed();
                fragmentView.networkDiagPrompt.setVisibility(View.VISIBLE);
                if (!(DeviceCacheUtils.getCachedModel("ai_bind_status") instanceof MbbAiBindStatusModel)) {
                    RouterFragmentAid aiPresenter = fragmentView.functionPresenter;
                    aiPresenter.mEntity.getAiBindStatus(new AiBindStatusResponseListener(aiPresenter, false));
                } else {
                    fragmentView.updateAiCubeTip();
                }
            } else {
                RouterFragmentAid cradlePresenter = fragmentView.functionPresenter;
                CradleStatusInfoEntityModel cradleStatusModel = RouterFragmentAid.getCradleStatusModel();
                if (cradleStatusModel != null) {
                    cradlePresenter.mEntity.getCradleStatus(new CradleStatusResponseListener(cradlePresenter,
                            cradleStatusModel, isMobileOffline, isCableOffline));
                }
            }
            return;
        } else if (mIsDualWanEnabled && statusModel != null
                && !RouterFragmentAid.isOffloadConnected()) {
            DeviceCacheUtils.putCachedString("network_status", "true");
            setNetworkPromptRed();
            networkDiagPrompt.setVisibility(View.VISIBLE);
            RouterFragmentAid presenter = functionPresenter;
            presenter.wifiFeatureSwitch = RouterFragmentAid.getWifiFeatureSwitchModel();
            if (presenter.wifiFeatureSwitch != null
                    && presenter.wifiFeatureSwitch.getWifiChannelDiagnosisEnable() != 0) {
                cradleStatusText.setText(getResources().getString(R.string.IDS_common_disconnected));
            }
            if (!(DeviceCacheUtils.getCachedModel("ai_bind_status") instanceof MbbAiBindStatusModel)) {
                if (model != null && model.getAiEnable() == 1) {
                    RouterFragmentAid aiPresenter = functionPresenter;
                    aiPresenter.mEntity.getAiBindStatus(new AiBindStatusResponseListener(aiPresenter, false));
                } else {
                    updateAiCubeTip();
                }
            } else {
                updateAiCubeTip();
            }
            return;
        } else if (statusModel != null && statusModel.getSimStatus() == 1) {
            updateSpeedLimitDialog(statusModel);
        } else {
            DeviceCacheUtils.putCachedString("network_status", "false");
            networkDiagPrompt.setVisibility(View.GONE);
        }
    }

    private void updateSpeedLimitDialog(MonitoringStatusEntityModel model) {
        Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"speedLimitStatus = ",
                Integer.valueOf(model.getSpeedLimitStatus()), ",endcRestrictedStatus = ",
                Integer.valueOf(model.getEndcRestrictedStatus())}));
        // The speed limit (1) takes priority over ENDC restriction (1). With neither, the prompt
        // is hidden.
        if (model.getSpeedLimitStatus() == 1) {
            showSpeedLimitView(model);
        } else if (model.getEndcRestrictedStatus() == 1) {
            showRestrictedView();
        } else {
            Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"networkDialogViewShowOrHide else"}));
            networkDiagPrompt.setVisibility(View.GONE);
        }
    }

    private void showSpeedLimitView(MonitoringStatusEntityModel model) {
        boolean isClickSpeedLimitViewToday = isSpeedLimitClickedToday();
        Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"speedLimitStatus = ",
                Integer.valueOf(model.getSpeedLimitStatus()), " isClickSpeedLimitViewToday = ",
                Boolean.valueOf(isClickSpeedLimitViewToday)}));
        // A speed-limit prompt dismissed today falls back to the restricted check, so both can
        // apply on one day.
        if (!isClickSpeedLimitViewToday) {
            Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"showNetworkSpeedLimitView"}));
            showSpeedLimitPrompt();
        } else if (model.getEndcRestrictedStatus() == 1) {
            Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"4G speed is limited and 5G restricted"}));
            showRestrictedView();
        } else {
            Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"isClickSpeedLimitViewToday else"}));
            networkDiagPrompt.setVisibility(View.GONE);
        }
    }

    private void showRestrictedView() {
        boolean isClickRestrictedViewToday = isRestrictedClickedToday();
        Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"isClickRestrictedViewToday = ",
                Boolean.valueOf(isClickRestrictedViewToday)}));
        if (!isClickRestrictedViewToday) {
            showRestrictedPrompt();
        } else {
            networkDiagPrompt.setVisibility(View.GONE);
        }
    }

    private boolean isSpeedLimitClickedToday() {
        String speedLimitMark = buildClickMark("_Click_Speed_Limit");
        // An empty mark, for example when no serial is cached, counts as dismissed, so the prompt
        // stays hidden.
        if (TextUtils.isEmpty(speedLimitMark)) {
            Logger3.writeLog(6, TAG, Logger3.formatMessage(new Object[]{"speedLimitMark is null"}));
            return true;
        }
        String clickedDate = SharedPreferencesUtil.getStringSharedPre(getContext(), speedLimitMark, "");
        // A dismissal lasts until DateUtil's current date string changes.
        return TextUtils.equals(clickedDate, DateUtil.getCurrentDate());
    }

    private boolean isRestrictedClickedToday() {
        String restrictedMark = buildClickMark("_Click_5G_Restricted");
        if (TextUtils.isEmpty(restrictedMark)) {
            Logger3.writeLog(6, TAG, Logger3.formatMessage(new Object[]{"restrictedMark is null"}));
            return true;
        }
        String clickedDate = SharedPreferencesUtil.getStringSharedPre(getContext(), restrictedMark, "");
        return TextUtils.equals(clickedDate, DateUtil.getCurrentDate());
    }

    /**
     * The mark is the first 20 characters of the SHA-256 of the device serial plus the suffix, so
     * each router has its own daily dismissal. An empty suffix, an empty serial or a hash shorter
     * than 20 gives "".
     */
    private static String buildClickMark(String clickedType) {
        if (TextUtils.isEmpty(clickedType)) {
            return "";
        }
        String deviceSn = DeviceCacheUtils.getCachedString("device-serialNumber");
        if (TextUtils.isEmpty(deviceSn)) {
            Logger3.writeLog(6, TAG, Logger3.formatMessage(new Object[]{"deviceSn is null"}));
            return "";
        }
        String deviceSnHex = CommonLibUtils.sha256(deviceSn);
        String rs = deviceSnHex.length() < 20 ? "" : deviceSnHex.substring(0, 20) + clickedType;
        Logger3.logInfo(TAG, "clickDateMark = ", rs);
        return rs;
    }

    /**
     * The red style leaves the prompt clickable (onClick opens one-click diagnosis) and hides the
     * close button, so the user cannot dismiss it.
     */
    private void setNetworkPromptRed() {
        networkDiagPrompt.setClickable(true);
        networkDiagPrompt.setBackgroundColor(
                ContextCompat.getColor(mContext, R.color.mbb_color_disable_red_background));
        promptIcon.setBackgroundResource(R.drawable.ic_remind);
        clickSettingsText.setTextColor(
                ContextCompat.getColor(mContext, R.color.mbb_color_disable_red_text));
        closeWarningImage.setVisibility(View.GONE);
    }

    private void showSpeedLimitPrompt() {
        // The warning style is not clickable. Closing it saves today's date under the per-device
        // mark, which isSpeedLimitClickedToday checks on later passes.
        networkDiagPrompt.setClickable(false);
        networkDiagPrompt.setBackgroundColor(
                ContextCompat.getColor(mContext, R.color.mbb_color_speed_limit_background));
        promptIcon.setBackgroundResource(R.drawable.ic_remind_warning);
        clickSettingsText.setTextColor(
                ContextCompat.getColor(mContext, R.color.mbb_color_main_statistics_over));
        clickSettingsText.setText(R.string.IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip);
        networkDiagPrompt.setVisibility(View.VISIBLE);
        closeWarningImage.setVisibility(View.VISIBLE);
        closeWarningImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                networkDiagPrompt.setVisibility(View.GONE);
                Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"click close speed limit btn"}));
                String speedLimitMark = buildClickMark("_Click_Speed_Limit");
                String speedLimitClickedTime = DateUtil.getCurrentDate();
                SharedPreferencesUtil.setStringSharedPre(getContext(), speedLimitMark, speedLimitClickedTime);
            }
        });
    }

    private void showRestrictedPrompt() {
        // Same warning style as the speed-limit prompt, with the restricted text and its own
        // dismissal mark.
        networkDiagPrompt.setClickable(false);
        networkDiagPrompt.setBackgroundColor(
                ContextCompat.getColor(mContext, R.color.mbb_color_speed_limit_background));
        promptIcon.setBackgroundResource(R.drawable.ic_remind_warning);
        clickSettingsText.setTextColor(
                ContextCompat.getColor(mContext, R.color.mbb_color_main_statistics_over));
        clickSettingsText.setText(R.string.IDS_mbb_plugin_onekey_diagnose_network_restricted_status_tip);
        networkDiagPrompt.setVisibility(View.VISIBLE);
        closeWarningImage.setVisibility(View.VISIBLE);
        closeWarningImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                networkDiagPrompt.setVisibility(View.GONE);
                Logger3.writeLog(4, TAG, Logger3.formatMessage(new Object[]{"click close 5G restricted btn"}));
                String restrictedMark = buildClickMark("_Click_5G_Restricted");
                String restrictedClickedTime = DateUtil.getCurrentDate();
                SharedPreferencesUtil.setStringSharedPre(getContext(), restrictedMark, restrictedClickedTime);
            }
        });
    }

    public final void updateAiCubeTip() {
        GlobalModuleSwitchIoEntityModel moduleSwitchModel = getModuleSwitchModel();
        // With no module switch or no cached bind model, the generic diagnosis tip is shown.
        if (moduleSwitchModel == null) {
            clickSettingsText.setText(R.string.IDS_plugin_onekey_diagnose_home_tip);
            Logger3.writeLog(6, TAG, Logger3.formatMessage(new Object[]{"moduleSwitchModel is null"}));
            return;
        }
        if (!(DeviceCacheUtils.getCachedModel("ai_bind_status") instanceof MbbAiBindStatusModel)) {
            clickSettingsText.setText(R.string.IDS_plugin_onekey_diagnose_home_tip);
            Logger3.writeLog(6, TAG, Logger3.formatMessage(new Object[]{"MbbAiBindStatusModel not instanceof"}));
            return;
        }
        MbbAiBindStatusModel mbbAiBindStatusModel = (MbbAiBindStatusModel) DeviceCacheUtils.getCachedModel("ai_bind_status");

        // The AI cube text shows only when AI is enabled (1) and bindstatus is not 2.
        boolean isAiCubeNetworking = (moduleSwitchModel.getAiEnable() == 1
                && mbbAiBindStatusModel.bindstatus != 2);
        if (isAiCubeNetworking) {
            clickSettingsText.setText(R.string.IDS_mbb_plugin_AICube_networker);
        } else {
            clickSettingsText.setText(R.string.IDS_plugin_onekey_diagnose_home_tip);
        }
    }

    public final void updateSignalStrength(MonitoringStatusEntityModel monitoringStatusModel,
                                           int networkType,
                                           int currentSignalStrength) {
        // A dual standard draws the mobile level on the 4G icon through the helper. A single
        // standard uses the network-type icon set.
        if (isDualStandard(monitoringStatusModel)) {
            signalPresenter.updateSignalIcon(signal4gImage, networkType,
                    currentSignalStrength);
            signal4gImage.setVisibility(View.VISIBLE);
        } else {
            updateSignalImage(networkType, currentSignalStrength);
        }
    }

    public final boolean isDualStandard(MonitoringStatusEntityModel monitoringStatusModel) {
        // The check also switches the single and double standard layouts, so every call, even one
        // used only for the result, changes which layout is shown.
        boolean isDualStandard = (monitoringStatusModel != null
                && RouterFragmentAid.getNetworkType(monitoringStatusModel) == 3);
        if (isDualStandard) {
            standardDoubleLayout.setVisibility(View.VISIBLE);
            standardSingleLayout.setVisibility(View.GONE);
            return true;
        } else {
            standardDoubleLayout.setVisibility(View.GONE);
            standardSingleLayout.setVisibility(View.VISIBLE);
            return false;
        }
    }

    private void loadDeviceImage(String url) {
        if (TextUtils.isEmpty(url)) {
            deviceImage.setImageResource(R.drawable.ic_mbb_main_default_device_image);
        } else {
            // The URL is NFKC-normalized before loading. Empty or null URLs use the default image,
            // and the loader also falls back to it.
            url = Normalizer.normalize(url, Normalizer.Form.NFKC);
            LoadIconThreads.getInstance(true).startLoadUrl(url, deviceImage, true,
                    R.drawable.ic_mbb_main_default_device_image);
            MeshRouterUtils.setDarkModeAlpha((getActivity() instanceof HiLinkMainActivity)
                    ? (HiLinkMainActivity) getActivity() : null, deviceImage);
        }
    }

    /**
     * Re-reads the cache on each call and stores the result on the helper. With nothing cached it
     * returns null even if the helper still holds an older model.
     */
    public final GlobalModuleSwitchIoEntityModel getModuleSwitchModel() {
        RouterFragmentAid presenter = functionPresenter;
        if (presenter != null) {
            BaseEntityModel cachedModel = DeviceCacheUtils.getCachedModel("module-switch");
            if (cachedModel instanceof GlobalModuleSwitchIoEntityModel) {
                presenter.mModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) cachedModel;
                return presenter.mModuleSwitchModel;
            }
        }
        return null;
    }

    private void handleBluetoothWakeupFail() {
        HiLinkBaseActivity.setReconnectForBluetoothRemote(false);
        // Acts only while the device is unavailable: it shows the remote wake-up text and entry,
        // then a confirm dialog with the failure message and only a negative button.
        if (!"TRUE".equals(DeviceCacheUtils.getCachedString("is_device_available"))) {
            bluetoothWakeTip.setText(getString(R.string.IDS_main_bluetooth_remote_wakeup));
            bluetoothWakeupLayout.setVisibility(View.VISIBLE);
            bluetoothWakeLayout.setVisibility(View.VISIBLE);
            HiLinkMainActivity mainActivity = getActivity() instanceof HiLinkMainActivity
                    ? (HiLinkMainActivity) getActivity() : null;
            if (mainActivity != null && !mainActivity.isFinishing()) {
                RouterStatusPresenter presenter = mainPresenter;
                MbbRouterFragmentView fragmentView = presenter.routerFragmentView;
                HiLinkBaseActivity activity = fragmentView.getActivity() instanceof HiLinkMainActivity
                        ? (HiLinkMainActivity) fragmentView.getActivity() : null;
                if (activity != null) {
                    activity.createConfirmDialogBase(presenter.mContext.getString(R.string.IDS_plugin_update_prompt_title),
                            presenter.mContext.getString(R.string.IDS_main_bluetooth_remote_wakeup_fail), null,
                            presenter.mNegativeButtonClick);
                    if (activity.getConfirmDialogBase() != null) {
                        activity.getConfirmDialogBase().setMessageGravity(Gravity.START);
                        activity.showConfirmDialogBase();
                    }
                }
            }
        }
    }

    void startFloatAnimation(ImageView imageView) {
        // Bobs the view between -6 and 6 px over 1500 ms, repeating forever in reverse. Only
        // cancel ends it; handleWifiDisConnected does that, and the listener sets the field back
        // to null.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "translationY", -6.0F, 6.0F, -6.0F);
        animator.setDuration(1500L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        List<Animator> animators = new ArrayList<>(5);
        animators.add(animator);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                rocketAnimatorSet = null;
            }
        });
        rocketAnimatorSet = new AnimatorSet();
        rocketAnimatorSet.playTogether(animators);
        rocketAnimatorSet.setStartDelay(10L);
        rocketAnimatorSet.start();
    }

    /**
     * Shows the survey card only when the manager reports a questionnaire url; the card's buttons
     * are wired by the callback.
     */
    void getNpsMessageRecode() {
        MbbNpsManager.getInstance().queryNewNpsMessageRecode(new MbbRouterNpsQueryCallback(this));
    }

    final class TrafficCountAnimator implements Runnable {
        @Override
        public final void run() {
            RouterStatusPresenter presenter = mainPresenter;
            // Counts up by trafficScale every 20 ms. For example, value 100 and scale 30 show 0,
            // 30, 60 and 90; then the ratio reaches 120, and the exact 100 is shown and the ratio
            // reset to 0.
            if (presenter.trafficRatio < presenter.trafficValue) {
                MbbRouterFragmentView fragmentView = presenter.routerFragmentView;
                fragmentView.statisticsUsedText.setText(ByteFormatUtil.formatTrafficNum(presenter.trafficRatio));
                presenter.trafficRatio += presenter.trafficScale;
                MbbRouterFragmentView nextView = presenter.routerFragmentView;
                // Each step posts a new instance on the text view, so the count stops with the
                // view's queue.
                nextView.statisticsUsedText.postDelayed(nextView.new TrafficCountAnimator(), 20L);
                return;
            }
            presenter.trafficRatio = 0.0;
            MbbRouterFragmentView fragmentView = presenter.routerFragmentView;
            fragmentView.statisticsUsedText.setText(ByteFormatUtil.formatTrafficNum(presenter.trafficValue));
        }
    }

    public final class PluginItemClickHandler {
        /**
         * Clicks at a stale or out-of-range position do nothing. A protocol entry opens a
         * cancelable dialog over the protocol list. Any other plugin plays a 350 ms press
         * animation on its item layout, and the listener then opens the plugin; without that
         * layout the click is ignored.
         */
        public final void onClick(View view, int position) {
            ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginInfoModels =
                    pluginPresenter.pluginJumpList;
            if (pluginInfoModels == null || position < 0 || position >= pluginInfoModels.size()) {
                return;
            }
            PluginInfoEntityModel.InnerPluginInfoIoEntityModel pluginEntityModel = pluginInfoModels.get(position);
            if (pluginEntityModel == null || view == null) {
                return;
            }
            if (pluginEntityModel.isProtocolPluginEnter()) {
                pluginDialog = new ProtocolPluginDialog(mContext, pluginPresenter.protocolPluginList);
                pluginDialog.setCancelable(true);
                pluginDialog.setCanceledOnTouchOutside(true);
                pluginDialog.show();
            } else {
                LinearLayout pluginLayout1 = (LinearLayout) view.findViewById(R.id.ll_home_main_plugin_layout_adapter);
                RouterPluginHelper helper = pluginPresenter;
                PluginClickAnimatorListener pluginClickAnimatorListener =
                        new PluginClickAnimatorListener(helper, pluginLayout1, pluginEntityModel);
                if (pluginLayout1 != null) {
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 0.5F);
                    valueAnimator.setDuration(350L);
                    valueAnimator.addUpdateListener(new PluginAnimatorUpdateListener(helper, pluginLayout1));
                    valueAnimator.addListener(pluginClickAnimatorListener);
                    valueAnimator.start();
                }
            }
        }
    }
}
