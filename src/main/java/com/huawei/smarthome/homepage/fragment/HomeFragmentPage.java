/*
 * Drives the home tab of the main activity. Once the view exists it binds the toolbar, device
 * grid, scenes strip, message, network, environment, login and sign-in views, then creates a
 * HomePresenter with this fragment as its callback and registers it on a fixed list of EventBus
 * topics. The HomePageCallback.ViewCallback methods implemented here are what fill those views.
 * onCreate must run first, because it takes mainActivity and mContext from the host.
 * onActivityCreated needs the toolbar bound in onViewCreated. The pull-to-refresh callback, the
 * app bar listener and the add popup share state such as appBarScrolled, addViewPopup and the
 * click timestamps.
 */
package com.huawei.smarthome.homepage.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AddDeviceDispatcher;
import cafebabe.AddDevicePopupWindow;
import cafebabe.AppInitializer;
import cafebabe.BaseUtil2;
import cafebabe.HomeUtils;
import cafebabe.ShowTitleCallback;
import cafebabe.MessageCenterManager;
import cafebabe.LogResultCallback;
import cafebabe.CommControl;
import cafebabe.DeviceNodeTablesAddTask;
import cafebabe.DarkModeUtils;
import cafebabe.DeepLinkState;
import cafebabe.DeviceDataManager;
import cafebabe.SequenceManager;
import cafebabe.HomeEndTimeCallback;
import cafebabe.DeviceSequenceCallback;
import cafebabe.DeviceListUtils;
import cafebabe.DeviceUpgradeHelper;
import cafebabe.DisplayUtils2;
import cafebabe.EventBus;
import cafebabe.FeedManager;
import cafebabe.FeedMapCallback;
import cafebabe.GuideStatus;
import cafebabe.HiLinkDeviceUtils;
import cafebabe.HmsAccountManager;
import cafebabe.HomeCloudApi;
import cafebabe.HomeFragmentPageRunnable;
import cafebabe.HomePageCallback;
import cafebabe.HomePageGuide;
import cafebabe.HomePageLayoutView;
import cafebabe.HomePresenter;
import cafebabe.HomeWallpaperManager;
import cafebabe.LanguageUtils;
import cafebabe.LotteryStorage;
import cafebabe.Logger;
import cafebabe.MessageManager;
import cafebabe.NetworkChecker;
import cafebabe.NetworkUtils2;
import cafebabe.ObjectConverter;
import cafebabe.OperateInterceptor;
import cafebabe.PackageInfoHelper;
import cafebabe.QueryAllFeedInfoTask;
import cafebabe.ResponseHelper;
import cafebabe.ResultCallback;
import cafebabe.ResultCallback10;
import cafebabe.SceneCreateDialog;
import cafebabe.RuleLoadCallback;
import cafebabe.SceneRecommendHelper;
import cafebabe.SceneRuleUtils;
import cafebabe.ScreenColumns;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StatusBarHelper;
import cafebabe.SubRoomGuide;
import cafebabe.TaskExecutor;
import cafebabe.DeviceGroupManager2;
import cafebabe.CalibrationTask;
import cafebabe.DeviceGroupLoadCallback;
import cafebabe.ThirdPartyAccountManager;
import cafebabe.ThirdPartyManager;
import cafebabe.ThreadUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.entity.entity.model.home.DeviceHomePageInfoModel;
import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.HwCustomAlertDialog;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.family.activity.SharedDeviceSelectActivity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homepage.activity.HomeManageActivity;
import com.huawei.smarthome.homepage.bean.ScenesBean;
import com.huawei.smarthome.homepage.widget.DeviceStatisticsView;
import com.huawei.smarthome.homepage.widget.DevicesWidget;
import com.huawei.smarthome.homepage.widget.HomeEnvFromDeviceView;
import com.huawei.smarthome.homepage.widget.HomeHmsView;
import com.huawei.smarthome.homepage.widget.HomeLoginView;
import com.huawei.smarthome.homepage.widget.HomeMessageView;
import com.huawei.smarthome.homepage.widget.HomeNetworkView;
import com.huawei.smarthome.homepage.widget.HomeScenesView;
import com.huawei.smarthome.homepage.widget.HomeToolBar;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;
import com.huawei.smarthome.homepage.widget.SmartNestedScrollView;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.view.SignInEnterView;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Fragment container about home page on the setup.
 *
 */
public class HomeFragmentPage extends Fragment implements HomePageCallback.ViewCallback {
    static final String TAG = HomeFragmentPage.class.getSimpleName();

    /**
     * Request code used when HomeManageActivity is started from jumpToHomeInfoPage;
     * onActivityResult reads a changed title only for results that carry this code together with
     * RESULT_OK.
     */
    private static final int REQUEST_MODIFY_CODE = 100;

    /**
     * Extra keys sent to HomeManageActivity: KEY_FAMILY_HOME carries the current title text,
     * KEY_LOCAL_POSITION is always sent empty and ADD_HOME is always sent as 2.
     */
    private static final String KEY_FAMILY_HOME = "KEY_FAMILY_HOME";

    private static final String KEY_LOCAL_POSITION = "KEY_LOCAL_POSITION";

    private static final String ADD_HOME = "ADD_HOME";

    /**
     * Storage key of the stored home title; a non-empty stored value takes precedence over any
     * account-derived name in both setHomeTitle and onHomeRefresh.
     */
    private static final String HOME_TITLE = "home_title";

    /**
     * Vertical offset in dp that is added below the plus icon's on-screen top when the add popup
     * is placed.
     */
    private static final int DIALOG_Y_OFFSET_ADJUSTING_VALUE = 36;

    /**
     * Title scale runs from SCALE_RATIO_MAX with the app bar fully expanded down to 1 -
     * SCALE_RATIO_RANGE, about 0.667, fully collapsed; halfway, at offset -150 of a 300 range, it
     * is 1 - 0.5 * 0.3333 = 0.833.
     */
    private static final float SCALE_RATIO_MAX = 1.0f;

    private static final float SCALE_RATIO_RANGE = 0.33333334f;

    /**
     * Set by AppBarOffsetListener to true whenever the app bar offset is non-zero; while it is
     * true the pull-to-refresh reports itself disabled.
     */
    boolean appBarScrolled = false;

    /**
     * Created in onActivityCreated, so it is null before then; onConfigurationChanged and
     * DeviceListener use it directly.
     */
    private SubRoomGuide subRoomGuide;

    private LinearLayout myHomeInfoLayout;

    HwTextView homeInfoTitle;

    AppBarLayout appBarLayout;

    private ImageView homeInfoIcon;

    /**
     * Anchor of the add popup: its on-screen top gives the popup's y position, and the popup is
     * shown against it.
     */
    private ImageView addDeviceIcon = null;

    /**
     * Window of the last scene-create dialog opened from the add popup, kept so
     * onConfigurationChanged can reapply dialog attributes to it.
     */
    private Window sceneDialogWindow;

    SmartNestedScrollView nestedScrollView;

    private TextView allDevicesText;

    private HomeMessageView homeMessageView;

    private HomeScenesView homeScenesView;

    private HomeLoginView homeLoginView;

    private DeviceStatisticsView deviceStatisticsView;

    private HomeEnvFromDeviceView homeEnvView;

    private HomeNetworkView homeNetworkView;

    /**
     * Voice entry; onDeviceListChanged sets its visibility, so it must be bound before that method
     * first runs in onViewCreated.
     */
    private RadioButton voiceRadioButton;

    /**
     * Shareable devices fetched each time showAddView runs; the add-member item passes this list
     * to SharedDeviceSelectActivity and refuses to open when it is null or empty.
     */
    ArrayList<HiLinkDeviceEntity> deviceEntityList;

    /**
     * Created in onActivityCreated, so callers that can run earlier check it for null first.
     */
    HomePageGuide homePageGuide;

    /**
     * Timestamp of the last accepted home-title click, shared by the title layout and the
     * toolbar's home name, so one 1000 ms window covers both; rejected clicks leave it unchanged.
     */
    long lastClickTime = 0;

    /**
     * Timestamp of the last click accepted by isClickIntervalPassed, which uses a 300 ms window.
     */
    private long lastToolBarClickTime = 0;

    /**
     * MainActivity, associated with Fragment.
     */
    MainActivity mainActivity;

    /**
     * Context of the container about home page on the setup.
     */
    Context mContext;

    /**
     * Layout about smart home devices.
     */
    public DevicesWidget devicesWidget = null;

    /**
     * Layout about home toolBar.
     */
    HomeToolBar homeToolBar = null;

    /**
     * Popup shown from the plus sign in the upper right corner.
     */
    public AddDevicePopupWindow addViewPopup;

    /**
     * Refresh layout.
     */
    HwSwipeRefreshLayout refreshLayout;

    // Public for MainEventHandler.refreshDeviceWidget (message 113 of its handler).
    public HomePresenter homePresenter = null;

    /**
     * Login-error view; updateNetworkViews hides it when logged in or offline, while
     * onLoadFinished sets it from the network state alone.
     */
    HomeHmsView mHomeHmsView;

    /**
     * Sign-in entry whose visibility and title text are decided by refreshLotteryView.
     */
    public SignInEnterView signInEnterView;

    /**
     * Indicates the newInstance function of the homeFragmentPage.
     *
     * @return instance of the class HomeFragmentPage.
     */
    public static HomeFragmentPage newInstance() {
        return new HomeFragmentPage();
    }

    /**
     * The host must be a MainActivity or the cast throws; mContext refers to the same activity and
     * is used later for resources, intents and dialogs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.logPerformance(TAG, " HomeFragmentPage the start time");
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        mContext = mainActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Old API levels inflate with the main theme applied explicitly.
        LayoutInflater innerInflater;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            ContextThemeWrapper localContextThemeWrapper =
                new ContextThemeWrapper(getActivity(), R.style.Main_Theme);
            innerInflater = inflater.cloneInContext(localContextThemeWrapper);
        } else {
            innerInflater = inflater;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return innerInflater.inflate(R.layout.fragment_home_page, container, false);
    }

    /**
     * Re-lays out the page for the new configuration, then refreshes the sub-room guide only if
     * the home page is current and visible, the guide is not done and its window is already
     * showing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.printLog(true, TAG, "onConfigurationChanged");

        // 设置DevicesView的列数
        int screenColumns = ScreenColumns.getScreenColumns(mContext);
        // Grid column count follows ScreenColumns for the new size, and the item decoration's span
        // count and spacing are updated to the same value so the gaps match the columns.
        devicesWidget.getDevicesView().setSpanCount(screenColumns);
        DevicesWidget widget = devicesWidget;
        if (widget.itemDecoration != null) {
            widget.itemDecoration.mSpanCount = ScreenColumns.getScreenColumns(widget.getContext());
            widget.itemDecoration.mSpace =
                ScreenLayoutUtils.dipToPxAppContext(ScreenColumns.getWideColumns(widget.getContext()));
        }
        devicesWidget.refreshDevices();
        // The popup is dismissed and dropped because its position was computed for the old screen
        // width; showAddView builds a new one on the next tap.
        if (addViewPopup != null && addViewPopup.isShowing()) {
            addViewPopup.dismiss();
        }
        addViewPopup = null;

        if (sceneDialogWindow != null) {
            ScreenLayoutUtils.setDialogAttributes(sceneDialogWindow, mContext);
        }

        // Default margins are recomputed for the new size and the top margin is replaced by the
        // status bar height, the same as in onViewCreated.
        int[] defaultMargins = ScreenLayoutUtils.getDefaultMargins(mainActivity, 0);
        defaultMargins[1] = DisplayUtils2.getStatusBarHeight();
        ScreenLayoutUtils.setViewMargins(refreshLayout, defaultMargins);

        // A null activity or any pager page other than index 0 stops here, as does a page that is
        // not visible to the user below.
        boolean isPager = mainActivity != null && mainActivity.viewPager.getCurrentItem() == 0;
        if (!isPager) {
            // 切换非首页则返回
            writeLog(TAG, "canStartHomePageGuide is false");
            return;
        }

        if (!getUserVisibleHint()) {
            writeLog(TAG, "getUserVisibleHint is false");
            return;
        }

        // 判断子设备引导完成
        GuideStatus.InstanceHolder.getInstance();
        // The stored value "done" marks the sub-room guide as finished, so there is nothing to
        // refresh.
        if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_sub_room_device_state_key"))) {
            writeLog(TAG, "isSubRoomDeviceGuideCompleted is true");
            return;
        }

        // Continues only when a guide window exists and is already shown; a guide that is not on
        // screen is not started from here.
        if (subRoomGuide.guideWindow == null ? true : !subRoomGuide.guideWindow.guideShown) {
            writeLog(TAG, "isGuideShowing is false");
            return;
        }

        if (devicesWidget == null) {
            writeLog(TAG, "refreshSceneGuideView mHomeWidget is null");
            return;
        }
        // The refresh runs 800 ms later on the main thread and is skipped if the devices view is
        // gone by then.
        ThreadUtils.postMainDelayed(new Runnable() {
            @Override
            public void run() {
                DevicesWidget widget = devicesWidget;
                if (widget.devicesView != null) {
                    subRoomGuide.refresh();
                }
            }
        }, 800L);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view == null) {
            Logger.printError(true, TAG, "initView the parentView is null");
        } else {
            // 用户中心
            myHomeInfoLayout = view.findViewById(R.id.my_home_info);
            // A click within 1000 ms of the last accepted one is dropped without moving the
            // timestamp: clicks at 5000 and 5600 ms open the page once, and a third at 6100 ms
            // opens it again.
            myHomeInfoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long timeStamp = System.currentTimeMillis();
                    if (timeStamp - lastClickTime < 1000) {
                        return;
                    }
                    lastClickTime = timeStamp;

                    // The current title text is passed on as the old name; it stays empty if the
                    // title view was not found.
                    String title = "";
                    if (homeInfoTitle != null) {
                        title = homeInfoTitle.getText().toString();
                    }
                    jumpToHomeInfoPage(title);
                }
            });
            homeInfoTitle = view.findViewById(R.id.home_info_title);
            homeInfoIcon = view.findViewById(R.id.home_info_icon);
            allDevicesText = view.findViewById(R.id.smarthome_devices_alldevices);

            homeToolBar = view.findViewById(R.id.home_toolbar);
            // Raises the toolbar above its siblings in the same parent so overlapping content does
            // not draw over it.
            homeToolBar.bringToFront();

            addDeviceIcon = view.findViewById(R.id.iv_deviceadd);
            addDeviceIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Overseas cloud skips the popup and goes straight to adding a device, where
                    // addDevice applies the 300 ms interval; elsewhere the interval is checked
                    // here before the popup opens.
                    if (CustCommUtil.isOverseasCloud()) {
                        addDevice();
                        return;
                    }
                    if (isClickIntervalPassed()) {
                        showAddView();
                    }
                }
            });

            if (homeToolBar != null) {
                homeToolBar.setHomeToolBarListener(new HomeToolBar.ToolBarListener() {
                    @Override
                    public void onHomeNameClicked(final String title) {
                        long timeStamp = System.currentTimeMillis();
                        if (timeStamp - lastClickTime < 1000) {
                            return;
                        }
                        lastClickTime = timeStamp;
                        jumpToHomeInfoPage(title);
                    }

                    @Override
                    public void onDebugAddClicked() {
                        showAutoScanDialog();
                    }
                });
            }
            voiceRadioButton = view.findViewById(R.id.rb_voice);
            // Sets the voice entry's visibility once at creation, before any presenter update can
            // call the method again.
            onDeviceListChanged();
            boolean isGlobal = CustCommUtil.isOverseasCloud();
            // Overseas cloud only: shows the more-settings entry, the login card and the upgrade
            // badge.
            if (isGlobal) {
                /**
                 * 更多图标设置监听
                 */
                final RelativeLayout layout = view.findViewById(R.id.rl_more_view);
                layout.setVisibility(View.VISIBLE);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Tapping hides the upgrade badge before opening the settings activity
                            // by class name; a missing activity is only logged.
                            ImageView upgradetips = layout.findViewById(R.id.home_upgrade_item_tips);
                            upgradetips.setVisibility(View.GONE);
                            Intent intent = new Intent();
                            intent.setClassName(mContext, "com.huawei.smarthome.mine.OverseaCloudSettingActivity");
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Logger.printError(true, TAG, "globalSetting...");
                        }
                    }
                });
                homeLoginView = view.findViewById(R.id.home_login_view);
                // The login card shows only when neither login check passes and the stored show
                // flag is not "true"; onDataRefreshed sets that flag when it shows the card.
                if (!HmsAccountManager.isHmsLoggedIn() && !HmsAccountManager.isHuaweiIdLoggedIn()
                        && !"true".equals(DataBaseApi.getInternalStorage("overseacloud_logincard_show"))) {
                    homeLoginView.setVisibility(View.VISIBLE);
                } else {
                    homeLoginView.setVisibility(View.GONE);
                }
                if (DeviceUpgradeHelper.hasNewAppVersion(mContext)) {
                    ImageView imageView = layout.findViewById(R.id.home_upgrade_item_tips);
                    imageView.setVisibility(View.VISIBLE);
                }
            }
        }

        // devicesWidget becomes non-null here, which is what isLoaded reports to callers.
        devicesWidget = view.findViewById(R.id.smarthome_widget_devices);
        appBarLayout = view.findViewById(R.id.appbar);

        devicesWidget.setDeviceListener(new DeviceListener());
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener());
        SafeLayoutRecyclerView recyclerView = devicesWidget.getDevicesView().getMainRecyclerView();
        if (recyclerView == null) {
            Logger.printError(true, TAG, "NullPointerException happenend to recyclerView.");
        } else {
            // Collapses the app bar without animation once the first visible grid child is past
            // position 0 or its top has scrolled above 0; a top of -12 at position 0 is already
            // enough.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (recyclerView == null) {
                        Logger.printError(true, TAG, "onScrolled recyclerView is null");
                        return;
                    }
                    if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                        Logger.printError(true, TAG, "onScrolled recyclerView not instance of GridLayoutManager");
                        return;
                    }
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    if (gridLayoutManager == null) {
                        Logger.printError(true, TAG, "gridLayoutManager is null");
                        return;
                    }
                    View topView = gridLayoutManager.getChildAt(0);
                    if (topView == null) {
                        Logger.printError(true, TAG, "topView is null");
                        return;
                    }
                    int position = gridLayoutManager.getPosition(topView);
                    int topTop = topView.getTop();
                    if (position > 0 || topTop < 0) {
                        appBarLayout.setExpanded(false, false);
                    }
                }
            });
        }

        homeScenesView = view.findViewById(R.id.home_scenes_view);

        nestedScrollView = view.findViewById(R.id.home_nested_scroll_view);
        nestedScrollView.setClassifyView(devicesWidget.getDevicesView());
        nestedScrollView.setDeviceWidget(devicesWidget);
        nestedScrollView.setHomeScenesView(homeScenesView);
        nestedScrollView.setHorizontalView(devicesWidget.getDevicesView().getHorizontalScrollView());
        Logger.printLog(true, TAG, "initHomeMessageView()");

        // No network tip.
        homeNetworkView = view.findViewById(R.id.home_no_network);
        homeEnvView = view.findViewById(R.id.home_env_from_device_view);
        // Tool of holding the number of scene and device.
        deviceStatisticsView = view.findViewById(R.id.device_static_view);
        // Tool that prompts the message at the top.
        homeMessageView = view.findViewById(R.id.home_message_singleview);
        signInEnterView = view.findViewById(R.id.home_page_sign_in_enter);
        // HMS login failed, please check the network or re-login.
        mHomeHmsView = view.findViewById(R.id.homepage_hmsloginerror_view);
        // The message manager singleton holds this page's message view; it starts hidden here, and
        // onEditMode makes it visible.
        MessageManager.getInstance().messageLayout = homeMessageView;

        MessageManager messageManager = MessageManager.getInstance();
        if (messageManager.messageLayout != null) {
            messageManager.messageLayout.setMessageLayoutVisiable(false);
        }
        // The global feed configuration (request 038, next to the 037 query below).
        CommControl.getInstance().downloadGlobalFeed();
        // Query all feed info.
        FeedManager feedManager = FeedManager.getInstance();
        CommControl commControl = CommControl.getInstance();
        FeedMapCallback feedCallback = new FeedMapCallback(feedManager);
        // The request key is the cloud API tag plus "_037_getAllFeedInfo", the same key the
        // pull-to-refresh builds again.
        String feedRequestKey = new StringBuilder().append(HomeCloudApi.TAG).append("_037_getAllFeedInfo").toString();
        // As in CloudRequester, checkCallbackAndParams stops the request (true) for a null callback.
        if (!ResponseHelper.checkCallbackAndParams(feedRequestKey, feedCallback)) {
            // The query task runs through ThreadUtils.execute, and its reply goes to the
            // FeedMapCallback bound to the FeedManager singleton.
            ThreadUtils.execute(new QueryAllFeedInfoTask(commControl, feedCallback, feedRequestKey));
        }
        // Initial network, environment and sign-in entry state; onLoadStart repeats these same two
        // calls.
        updateNetworkViews(deviceStatisticsView, homeEnvView, homeNetworkView);
        refreshLotteryView();

        refreshLayout = view.findViewById(R.id.lrl_home);
        // Padding is cleared and the position comes from margins instead: default side margins
        // with the status bar height on top.
        refreshLayout.setPadding(0, 0, 0, 0);
        devicesWidget.setRefreshLayout(refreshLayout);
        int[] defaultMargins = ScreenLayoutUtils.getDefaultMargins(mainActivity, 0);
        defaultMargins[1] = DisplayUtils2.getStatusBarHeight();
        ScreenLayoutUtils.setViewMargins(refreshLayout, defaultMargins);
        // Pull-to-refresh callback: isEnabled gates the gesture, and onRefreshStart restarts the
        // presenter's cloud loads.
        refreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
            @Override
            public void onScrollUp() {
            }

            @Override
            public boolean isEnabled() {
                // Refresh is allowed only with the app bar fully expanded, no scene busy, no drag
                // in progress, the devices view in a state other than 1 and the scroll view at its
                // top.
                boolean isReferTop = nestedScrollView.getScrollY() == 0;

                // Not only at the top of the page, but also determine the state of multiple conditions.
                return !appBarScrolled && isRefreshAllowed() && devicesWidget.devicesView.getState() != 1
                        && isReferTop;
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                // While the presenter's data is not ready the pull ends at once; since dataReady
                // is cleared below, a second pull soon after the first ends this way until a
                // callback sets it again.
                if (!homePresenter.dataReady) {
                    if (refreshLayout != null) {
                        refreshLayout.notifyRefreshStatusEnd();
                    }
                    return;
                }

                // An add popup that is still open is placed again through showAddPopup.
                if (addViewPopup != null && addViewPopup.isShowing()) {
                    showAddPopup();
                }
                if (homePresenter != null) {
                    HomePresenter presenter = homePresenter;
                    Logger.logPerformance(HomePresenter.TAG, "refresh the start time");
                    TaskExecutor.getInstance();
                    // The asset calibration (HiLinkAssetSync.startCalibration) at the start of the pull.
                    TaskExecutor.execute(new CalibrationTask(presenter));
                    // Cleared before the reloads start; the check at the top refuses new pulls
                    // until it is set again.
                    presenter.dataReady = false;
                    // The scene list reload of HomePresenter's own constructor.
                    DeviceGroupManager2.getSceneInfos(new RuleLoadCallback(presenter));
                    presenter.handler.sendMessageDelayed(presenter.handler.obtainMessage(111), 6000L);
                    HomePresenter.refreshAssetSync();
                    // The device sequence first, then the home's devices; DeviceSequenceCallback sets isDataReady again.
                    SequenceManager.fetchDeviceSequenceFromCloud(new DeviceSequenceCallback(presenter));
                    // The scene sequence first, then the home's rules (HomeEndTimeCallback).
                    SequenceManager.fetchSceneSequenceFromCloud(new HomeEndTimeCallback(presenter));
                    ThirdPartyManager.refreshThirdPartyInfo();
                    // App settings, the home name and the message list are fetched again, as
                    // SequenceManager, HomePresenter and MainPageChangeListener fetch them.
                    SequenceManager.refreshAppSettings();
                    HomeUtils.getHomeNameFromCloud(new ShowTitleCallback(presenter));
                    // The message list is fetched only outside the global region.
                    if (!CustCommUtil.isGlobalRegion()) {
                        MessageCenterManager.getInstance().getMessageListInfo("", "0", null,
                            new LogResultCallback(presenter));
                    }
                    // The feed area is queried again as in onViewCreated (all feed info into FeedManager).
                    FeedMapCallback feedRefreshCallback = new FeedMapCallback(FeedManager.getInstance());
                    String feedRefreshKey = HomeCloudApi.TAG + "_037_getAllFeedInfo";
                    if (!ResponseHelper.checkCallbackAndParams(feedRefreshKey, feedRefreshCallback)) {
                        ThreadUtils.execute(new QueryAllFeedInfoTask(CommControl.getInstance(), feedRefreshCallback,
                            feedRefreshKey));
                    }
                    Logger.logPerformance(HomePresenter.TAG, "refresh the end time");
                }
                // The spinner is ended as soon as the requests are dispatched, not when their
                // replies arrive.
                if (refreshLayout != null) {
                    refreshLayout.notifyRefreshStatusEnd();
                }
            }
        });
        // Styles are applied once all views are bound, since applyStyles skips any view that is
        // still null.
        applyStyles();
        devicesWidget.setShortcutAndDeleteView(homeToolBar.getShortcutView(), homeToolBar.getDelView(), mainActivity);
        List<View> views = new ArrayList<>(10);
        views.add(mainActivity.mContentView);
        devicesWidget.setDepthAnimationView(views, mainActivity.mainLayer);
        // The presenter is created after the views are bound. A presenter from an earlier view is
        // released first; the current one's event registration is undone in onDetach.
        if (homePresenter != null) {
            EventBus.unregister(homePresenter.mEventCall);
            homePresenter.pendingTasks = new ArrayList<>(10);
            // ReleaseTask is posted at the front of the handler's queue, so it runs before
            // messages already waiting there; pendingTasks is reset to a new empty list first.
            homePresenter.handler.postAtFrontOfQueue(new HomePresenter.ReleaseTask(homePresenter));
        }
        homePresenter = new HomePresenter(this);
        // The presenter hears only the topics listed here; an event name missing from this list
        // never reaches it.
        EventBus.register(homePresenter.mEventCall, 0, "DataBaseApi_Device_Change", "localControl_device_data_change",
                "DataBaseApi_Home_Change", "DataBaseApi_HandRule_Change", "hw_account_state_changed",
                "hw_account_info_changed", "voice_switch_changed", "set_home_text_color", "network_changed",
                "home_env_changed", "device_Data_Changed", "action_ping_success", "action_ping_failed",
                "iot_cloud_login_fail", "iot_cloud_login_success", "ACTION_DOWNLOAD_DEVICE_PROFILE",
                "refresh_device_without_get_all_devices", "home_name_get_success", "credit_task_changed",
                "hms_error_backgroud_control", "device_Added", "device_Deleted", "addHomeDevice", "deleteHomeDevice");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Guides are built here, after onViewCreated, because init needs the toolbar's add-device
        // view and the all-devices text; before this both guide fields are null.
        super.onActivityCreated(savedInstanceState);
        homePageGuide = new HomePageGuide();
        subRoomGuide = new SubRoomGuide();
        homePageGuide.init(mainActivity, homeToolBar.getIvAddDeviceView(), allDevicesText);
    }

    /**
     * False while the scenes view is busy or a device item is being dragged (drag position other
     * than -1); the pull-to-refresh checks it in isEnabled.
     */
    public final boolean isRefreshAllowed() {
        boolean flag = homeScenesView != null && homeScenesView.scenesBusy;
        return !flag && devicesWidget.getAdapter().mainAdapter.dragPosition == -1;
    }

    /**
     * Only RESULT_OK for REQUEST_MODIFY_CODE with isChange true updates the title, and
     * setHomeTitle still prefers a stored title over the returned one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_MODIFY_CODE && data != null) {
            boolean isChange = data.getBooleanExtra("isChange", false);
            if (isChange) {
                String title = data.getStringExtra("home_string_title");
                setHomeTitle(title);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logPerformance(TAG, " HomeFragmentPage the end time");
        // The add popup is closed whenever the page pauses.
        if (addViewPopup != null && addViewPopup.isShowing()) {
            addViewPopup.dismiss();
        }
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    /**
     * While a deep link is pending no guide is shown or stopped. Otherwise a visible page posts
     * HomeFragmentPageRunnable on the toolbar's queue, and a hidden page stops the guide.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        boolean hasDeepLink = DeepLinkState.getInstance().hasDeepLink();
        if (hasDeepLink) {
            Logger.printLog(true, TAG, "setUserVisibleHint : deepLink pull up app does not show user guide");
            return;
        }
        if (getUserVisibleHint()) {
            if (homePageGuide != null) {
                homeToolBar.post(new HomeFragmentPageRunnable(this));
            }
        } else {
            if (homePageGuide != null) {
                homePageGuide.onStop();
            }
        }
    }

    /**
     * Resumes the page guide of the given page; homePageGuide must already exist, which holds from
     * onActivityCreated on.
     */
    public static void resumeHomeGuide(HomeFragmentPage page) {
        page.homePageGuide.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Unregisters and releases the presenter the same way onViewCreated releases a replaced
        // one; the homePresenter field keeps its reference afterwards.
        super.onDetach();
        HomePresenter presenter = homePresenter;
        if (presenter != null) {
            EventBus.unregister(presenter.mEventCall);
            HomePresenter releasedPresenter = homePresenter;
            releasedPresenter.pendingTasks = new ArrayList<>(10);
            releasedPresenter.handler.postAtFrontOfQueue(new HomePresenter.ReleaseTask(releasedPresenter));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // refreshAssetStatus (stores the device sequence) is static and is called only once a presenter exists.
        if (homePresenter != null) {
            HomePresenter.refreshAssetStatus();
        }
    }

    @Override
    public final void onGroupsLoaded(List<GroupBean> groupBeanList) {
        if (groupBeanList == null) {
            Logger.printError(true, TAG, "setGroupBeanData beans is null");
            return;
        }
        devicesWidget.setDeviceAdapter(groupBeanList);
        devicesWidget.setDeviceNum(groupBeanList);
    }

    @Override
    public final void onDeviceNodeUpdated(DeviceNodeTable deviceNodeTable) {
        devicesWidget.setSingleDeviceAdapter(deviceNodeTable);
    }

    @Override
    public final void onScenesLoaded(ArrayList<ScenesBean> scenesBeans) {
        // Ignored when the list is null or the scenes view is not bound.
        if (scenesBeans != null && homeScenesView != null) {
            homeScenesView.setData(scenesBeans);
        }
    }

    /**
     * The stored title is read before posting and again inside the runnable; the runnable then
     * falls back to an account-derived name and finally to the default title.
     */
    @Override
    public final void onHomeRefresh() {
        final String homeTitle = DataBaseApi.getInternalStorage(HOME_TITLE);
        // Runs on the title layout's message queue, so the text is set on the UI thread.
        myHomeInfoLayout.post(new Runnable() {
            @Override
            public void run() {
                // A stored title wins; setHomeTitle reads it again and shows it unchanged.
                if (!TextUtils.isEmpty(homeTitle)) {
                    setHomeTitle(homeTitle);
                    return;
                }
                if (homeInfoTitle == null || mContext == null) {
                    return;
                }

                String title = DataBaseApi.getInternalStorage(HOME_TITLE);
                if (!TextUtils.isEmpty(title)) {
                    homeInfoTitle.setText(title);
                    return;
                }
                HmsLoginInfoTable tempLoginInfo = DataBaseApi.getHmsLoginInfo();
                if (tempLoginInfo != null) {
                    String displayName = tempLoginInfo.getDisplayName();
                    String accountName = tempLoginInfo.getAccountName();

                    // An empty result makes setHomeTitle show the default title instead of the
                    // member-name format.
                    String resultName = displayName;
                    boolean isOverseasCloud = CustCommUtil.isOverseasCloud()
                        && !HmsAccountManager.isHuaweiAccountInstalled(mContext);
                    if (isOverseasCloud) {
                        Logger.debug(
                            true, TAG, "getHomeTitleByAccount oversea cloud region hms not installed");
                        resultName = "";
                    } else if (TextUtils.isEmpty(accountName)) {
                        Logger.debug(true, TAG, "getHomeTitleByAccount account name is empty");
                        resultName = "";
                    } else if (!TextUtils.isEmpty(displayName) && displayName.length() == accountName.length()) {
                        int nameCount = displayName.length();
                        for (int i = 0; i < nameCount; i++) {
                            String str = displayName.substring(i, i + 1);
                            if (TextUtils.equals(str, accountName.substring(i, i + 1))
                                || TextUtils.equals(str, "*")) {
                                if (i == nameCount - 1) {
                                    // Reset display Name.
                                    resultName = "";
                                }
                                continue;
                            }
                            break;
                        }
                    }
                    setHomeTitle(resultName);
                    return;
                }
                // No login info at all: the default title is shown.
                homeInfoTitle.setText(mContext.getString(R.string.smarthome_home_fragment_my_ailife));
            }
        });
    }

    /**
     * Priority: stored title, then the display name put into member_home_name's format, then the
     * default title; nothing happens while the title view or context is null.
     */
    private void setHomeTitle(String tempDisplayName) {
        if (homeInfoTitle != null && mContext != null) {
            String title = DataBaseApi.getInternalStorage(HOME_TITLE);
            if (!TextUtils.isEmpty(title)) {
                homeInfoTitle.setText(title);
                return;
            }
            if (!TextUtils.isEmpty(tempDisplayName)) {
                String homeTitle = mContext.getString(R.string.member_home_name);
                homeInfoTitle.setText(String.format(homeTitle, tempDisplayName));
            } else {
                homeInfoTitle.setText(mContext.getString(R.string.smarthome_home_fragment_my_ailife));
            }
        }
    }

    @Override
    public final void onDeviceListChanged() {
        String voiceControlState = DataBaseApi.getInternalStorage("is_voice_control_on");
        PackageInfoHelper.getInstance();
        boolean globalVoice = PackageInfoHelper.isPackageInstalled("com.huawei.vassistant");
        if (!TextUtils.equals(voiceControlState, "false") && globalVoice) {
            voiceRadioButton.setVisibility(View.VISIBLE);
        } else {
            voiceRadioButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onStatusChanged(final int enabledSize) {
        // The rule count is read by a callable submitted through ThreadUtils and delivered to
        // ResultCallback10; a non-Integer result is ignored, and enabledSize is shown beside it as
        // the device count.
        ThreadUtils.submitCallable(new Callable<Object>() {
            @Override
            public Object call() {
                return SceneRuleUtils.getRuleCount();
            }
        }, new ResultCallback10() {
            @Override
            public void onResult(Object number) {
                if (!(number instanceof Integer)) {
                    return;
                }
                Integer sceneNum = (Integer) number;
                deviceStatisticsView.setDeviceAndSceneNum(enabledSize, sceneNum);
            }
        });
    }

    /**
     * Fills the environment view from the model: the device count plus up to two rooms each for
     * air quality, temperature and humidity.
     */
    @Override
    public final void onHomePageInfoUpdated(final DeviceHomePageInfoModel deviceHomePageInfoModel) {
        if (homeEnvView != null) {
            if (deviceHomePageInfoModel == null) {
                Logger.printError(true, HomeEnvFromDeviceView.TAG,
                    "refreshDeviceHomePageInfoArea of reference deviceHomePageInfoModelList is null");
                return;
            }
            // The model's maps are stored on the view and then edited below, so rooms used in the
            // first pass are removed from them.
            homeEnvView.mAirQualityMap = deviceHomePageInfoModel.getAirQualityMap();
            homeEnvView.mTemperatureMap = deviceHomePageInfoModel.getTemperatureMap();
            homeEnvView.mHumidityMap = deviceHomePageInfoModel.getHumidityMap();
            int[] deviceNumberData = deviceHomePageInfoModel.getDeviceNumberData();
            int sceneNum = SceneRuleUtils.getRuleCount();
            // The device count is updated only when the model's array has exactly four entries,
            // and its first entry is the count passed on.
            if (deviceNumberData != null && deviceNumberData.length == 4) {
                homeEnvView.updateDeviceCount(deviceNumberData[0], sceneNum);
            }

            // At most two entries per sensor type, the ordered rooms first.
            int airCount = 0;
            int temperatureCount = 0;
            int humidityCount = 0;
            for (String roomName : homeEnvView.deviceRoomNames) {
                if (TextUtils.isEmpty(roomName)) {
                    continue;
                }
                // -1 marks a missing reading, and temperature also skips -400. Each accepted room
                // is removed from its map and given the next slot, 1 or 2.
                if (airCount < 2) {
                    int airQuality = -1;
                    if (homeEnvView.mAirQualityMap.get(roomName) != null) {
                        airQuality = homeEnvView.mAirQualityMap.get(roomName).intValue();
                    }
                    if (airQuality != -1) {
                        airCount++;
                        homeEnvView.mAirQualityMap.remove(roomName);
                        homeEnvView.setAirQualityRoom(roomName, airQuality, airCount);
                    }
                }
                if (temperatureCount < 2) {
                    int temperature = -1;
                    if (homeEnvView.mTemperatureMap.get(roomName) != null) {
                        temperature = homeEnvView.mTemperatureMap.get(roomName).intValue();
                    }
                    if (temperature != -400 && temperature != -1) {
                        temperatureCount++;
                        homeEnvView.mTemperatureMap.remove(roomName);
                        homeEnvView.setTemperatureRoom(roomName, temperature, temperatureCount);
                    }
                }
                if (humidityCount < 2) {
                    int humidity = -1;
                    if (homeEnvView.mHumidityMap.get(roomName) != null) {
                        humidity = homeEnvView.mHumidityMap.get(roomName).intValue();
                    }
                    if (homeEnvView.mHumidityMap.get(roomName) != null) {
                        humidity = homeEnvView.mHumidityMap.get(roomName).intValue();
                    }
                    if (humidity != -1) {
                        humidityCount++;
                        homeEnvView.mHumidityMap.remove(roomName);
                        homeEnvView.setHumidityRoom(roomName, humidity, humidityCount);
                    }
                }
            }
            // Second pass: the remaining map entries fill the free slots in map iteration order;
            // here air and humidity exclude -1, while the temperature check is only against -400.
            for (Map.Entry<String, Integer> entry : homeEnvView.mAirQualityMap.entrySet()) {
                if (entry == null || airCount >= 2) {
                    break;
                }
                int airQuality = entry.getValue().intValue();
                if (airQuality != -1) {
                    airCount++;
                    homeEnvView.setAirQualityRoom(entry.getKey(), airQuality, airCount);
                }
            }
            // With rooms [A, B] and temperatures {A: 22, B: -400, C: 19}, A takes slot 1 in the
            // first pass, B is skipped in both passes, and C takes slot 2 here.
            for (Map.Entry<String, Integer> entry : homeEnvView.mTemperatureMap.entrySet()) {
                if (entry == null || temperatureCount >= 2) {
                    break;
                }
                int temperature = entry.getValue().intValue();
                if (temperature != -400) {
                    temperatureCount++;
                    homeEnvView.setTemperatureRoom(entry.getKey(), temperature, temperatureCount);
                }
            }
            for (Map.Entry<String, Integer> entry : homeEnvView.mHumidityMap.entrySet()) {
                if (entry == null || humidityCount >= 2) {
                    break;
                }
                int humidity = entry.getValue().intValue();
                if (humidity != -1) {
                    humidityCount++;
                    homeEnvView.setHumidityRoom(entry.getKey(), humidity, humidityCount);
                }
            }
            // The final counts, each from 0 to 2, tell the view how many slots of each kind were
            // filled.
            homeEnvView.setHomeEnvFromDeviceView(airCount, temperatureCount, humidityCount);
        }
    }

    @Override
    public final void onSceneListChanged() {
        // A changed scene list restyles the whole page.
        applyStyles();
    }

    @Override
    public final void onEditMode() {
        // Makes the message view visible again after it was hidden when the page was created.
        MessageManager messageManager = MessageManager.getInstance();
        if (messageManager.messageLayout != null) {
            messageManager.messageLayout.setMessageLayoutVisiable(true);
        }
    }

    /**
     * The page counts as loaded once onViewCreated has found its devices widget.
     *
     * @return true after the view of this page was created
     */
    public final boolean isLoaded() {
        return devicesWidget != null;
    }

    @Override
    public final void onLoadStart() {
        updateNetworkViews(deviceStatisticsView, homeEnvView, homeNetworkView);
        refreshLotteryView();
    }

    @Override
    public final void onLoadFinished() {
        // The error view is set on its own queue from the network state alone: hidden in the
        // no-network state, shown otherwise.
        if (mHomeHmsView == null) {
            return;
        }
        mHomeHmsView.post(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtil.isShowNoNetwork(BaseUtil2.getAppContext())) {
                    mHomeHmsView.setVisibility(View.GONE);
                } else {
                    mHomeHmsView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public final void onDeviceAdded() {
        updateNetworkViews(deviceStatisticsView, homeEnvView, homeNetworkView);
    }

    @Override
    public final void onDeviceRemoved() {
        // When a device is removed, an open sub-device dialog is cancelled through the sub
        // manager, passing true.
        if (devicesWidget != null && devicesWidget.devicesView != null
            && devicesWidget.devicesView.getSubDialog() != null
            && devicesWidget.devicesView.getSubDialog().isShowing()) {
            devicesWidget.devicesView.subManager.cancelSubDialog(true);
        }
    }

    /**
     * Overseas cloud only. Once the login card is shown here the stored flag becomes "true", so
     * this check and the one in onViewCreated hide the card afterwards.
     */
    @Override
    public final void onDataRefreshed() {
        if (homeLoginView == null) {
            return;
        }
        if (!CustCommUtil.isOverseasCloud()) {
            return;
        }
        if (!HmsAccountManager.isHmsLoggedIn() && !HmsAccountManager.isHuaweiIdLoggedIn()
                && !"true".equals(DataBaseApi.getInternalStorage("overseacloud_logincard_show"))) {
            homeLoginView.setVisibility(View.VISIBLE);
            DataBaseApi.setInternalStorage("overseacloud_logincard_show", "true");
        } else {
            homeLoginView.setVisibility(View.GONE);
        }
    }

    /**
     * A group change re-evaluates the sign-in entry.
     */
    @Override
    public final void onGroupChanged() {
        Logger.printLog(true, TAG, "updateLotteryStatus");
        refreshLotteryView();
    }

    /**
     * Restyles each bound view, then picks the wallpaper-dependent style, text color and arrow
     * icon for the current position, with dark mode overriding the colors and the status bar flag.
     */
    private void applyStyles() {
        if (deviceStatisticsView != null) {
            deviceStatisticsView.setStyle();
        }

        if (homeScenesView != null) {
            homeScenesView.setStyle();
        }

        if (homeToolBar != null) {
            homeToolBar.setStyle();
        }

        if (homeNetworkView != null) {
            homeNetworkView.setStyle();
        }

        if (homeEnvView != null) {
            homeEnvView.setStyle();
        }

        if (homeMessageView != null) {
            homeMessageView.setStyle();
        }

        if (mHomeHmsView != null) {
            mHomeHmsView.setStyle();
        }

        if (homeLoginView != null) {
            homeLoginView.setStyle();
        }

        HomeWallpaperManager.getInstance();
        // Each id array falls back to index 0 when currentPosition is out of range, so every array
        // must be non-empty: with 3 style ids and currentPosition 5, drawables[0] is used.
        int[] drawables = HomeWallpaperManager.getStyleIds();
        int drawableIndex = drawables[0];
        if (HomeWallpaperManager.isInRange(HomeWallpaperManager.currentPosition, drawables.length)) {
            drawableIndex = drawables[HomeWallpaperManager.currentPosition];
        }

        // set text color
        int[] colors = HomeWallpaperManager.getHomeTextColorIds();
        int textColor = colors[0];
        if (HomeWallpaperManager.isInRange(HomeWallpaperManager.currentPosition, colors.length)) {
            textColor = colors[HomeWallpaperManager.currentPosition];
        }
        int textColorRes = textColor;

        // change text color if need
        if (DarkModeUtils.isDarkMode()) {
            textColorRes = R.color.emui_color_text_primary;
        }
        int homeTextColor = ContextCompat.getColor(mContext, textColorRes);
        if (allDevicesText != null) {
            allDevicesText.setTextColor(homeTextColor);
        }

        // isShowBlack is false when the chosen style value is 1 or dark mode is on, and it is
        // handed to the status bar helper at the end.
        boolean isShowBlack = drawableIndex != 1;
        if (DarkModeUtils.isDarkMode()) {
            isShowBlack = false;
        }

        if (homeInfoTitle != null) {
            homeInfoTitle.setTextColor(homeTextColor);
        }
        if (homeInfoIcon != null) {
            int[] iconDrawables = HomeWallpaperManager.getNarrowIconIds();
            int iconDefaultId = iconDrawables[0];
            if (HomeWallpaperManager.isInRange(HomeWallpaperManager.currentPosition, iconDrawables.length)) {
                iconDefaultId = iconDrawables[HomeWallpaperManager.currentPosition];
            }
            int nightModeResId = iconDefaultId;
            // Dark mode uses the white arrow regardless of the wallpaper.
            if (DarkModeUtils.isDarkMode()) {
                nightModeResId = R.drawable.ic_narrow_white;
            }
            homeInfoIcon.setImageResource(nightModeResId);
        }
        StatusBarHelper.getInstance().setTranslucentWindows(getActivity(), isShowBlack);
    }

    /**
     * Opens HomeManageActivity for a result; the reply comes back in onActivityResult under
     * REQUEST_MODIFY_CODE.
     */
    private void jumpToHomeInfoPage(String oldName) {
        Intent intent = new Intent(getActivity(), HomeManageActivity.class);
        intent.putExtra(ADD_HOME, 2);
        intent.putExtra(KEY_FAMILY_HOME, oldName);
        intent.putExtra(KEY_LOCAL_POSITION, "");
        startActivityForResult(intent, REQUEST_MODIFY_CODE);
    }

    /**
     * Persists the messages joined with "|" and also logs them as a warning.
     */
    private static void writeLog(String tag, Object... messages) {
        Logger.saveLog(tag, Logger.joinMessages(messages, "|"));
        Logger.warn(tag, messages);
    }

    void addDevice() {
        // The local manager's status is reset whenever it is enabled, even when the interval check
        // below then blocks the dispatch.
        if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
            HomeMbbDeviceControlManager.resetHomeMbbStatus();
        }
        writeLog(TAG, " add device");
        // From the popup this is a second interval check after the one on the plus icon, so "add
        // device" dispatches only if tapped at least 300 ms after the icon.
        if (isClickIntervalPassed()) {
            AddDeviceDispatcher.dispatchAddDevice(mainActivity);
        }
    }

    void showAddView() {
        // A login state other than 1 needs network first; outside overseas cloud it then shows the
        // no-login toast and starts the login flow instead of the popup, while overseas cloud goes
        // on to the popup.
        int hmsLoginState = DataBaseApi.getHmsLoginState();
        if (hmsLoginState != 1) {
            writeLog(TAG, "showAddView hms Login State: ", hmsLoginState);
            Context context = mContext;
            if (!NetworkChecker.isNetworkConnected(context)) {
                ToastUtil.showShortToast(context, context.getString(R.string.msg_no_network));
                return;
            }
            if (!CustCommUtil.isOverseasCloud()) {
                ToastUtil.showShortToast(context, R.string.no_login);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    HmsAccountManager.startLoginFlow(activity, true);
                }
                return;
            }
        }
        // The popup is built once and reused until onConfigurationChanged drops it; losing focus
        // dismisses it.
        if (addViewPopup == null) {
            AddViewClickListener clickListener = new AddViewClickListener();
            addViewPopup = new AddDevicePopupWindow(mContext, clickListener);
            addViewPopup.setAnimationStyle(R.style.AddPopupAnimation);
            addViewPopup.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        addViewPopup.dismiss();
                    }
                }
            });
        }
        // The shareable device list is fetched on every opening; the add-member item is enabled
        // with primary text only when the list is non-empty, and is otherwise disabled with
        // tertiary text.
        ArrayList<HiLinkDeviceEntity> shareableDevices = HiLinkDeviceUtils.getShareableDeviceList();
        deviceEntityList = shareableDevices;
        if (shareableDevices != null && !shareableDevices.isEmpty()) {
            addViewPopup.setShareTextColor(BaseUtil2.getAppContext(), R.color.emui_color_text_primary);
            addViewPopup.addMemberItem.setEnabled(true);
        } else {
            addViewPopup.setShareTextColor(BaseUtil2.getAppContext(), R.color.emui_color_text_tertiary);
            addViewPopup.addMemberItem.setEnabled(false);
        }
        showAddPopup();
    }

    /**
     * Debug path: picks a random scanned device and, if it counts as new, offers a bind dialog
     * whose positive button posts an add-node request.
     */
    void showAutoScanDialog() {
        List<HiLinkDeviceEntity> scannedDevices = DeviceListUtils.getScannedDevices();
        // An empty scan list is logged and ignored.
        if (scannedDevices.size() == 0) {
            Logger.printError(true, TAG, "doAddDeviceClick list.size is 0");
            return;
        }
        int index = new SecureRandom().nextInt(scannedDevices.size());
        if (index < 0 || index >= scannedDevices.size()) {
            return;
        }
        HiLinkDeviceEntity entity = scannedDevices.get(index);
        FragmentActivity activity = getActivity();
        // Both the presenter and the activity are required before the dialog is built.
        if (homePresenter == null || activity == null) {
            Logger.printError(true, TAG, "showAutoScanDialog or mPresenter activity is null");
            return;
        }
        if (!HiLinkDeviceUtils.isNewDevice(entity)) {
            return;
        }
        final DeviceInfoTable deviceInfoTable =
            DeviceListUtils.convertHilinkDeviceEntity2DeviceInfoTable("moc", entity);
        String message = String.format(mContext.getString(R.string.smarthome_new_device_showdialog_message),
            deviceInfoTable.getDeviceName());
        String iconUrl = AppInitializer.getDeviceIconUrl(deviceInfoTable.getProductId());
        final HwCustomAlertDialog dialog = new HwCustomAlertDialog(activity);
        dialog.mMessage = message;
        dialog.mUrl = iconUrl;
        // Button texts are set only when the dialog has a context.
        if (dialog.mContext != null) {
            dialog.negativeText = dialog.mContext.getString(R.string.homecommon_sdk_new_device_cancel);
        }
        if (dialog.mContext != null) {
            dialog.positiveText = dialog.mContext.getString(R.string.homecommon_sdk_new_device_bind);
        }
        dialog.listener = new HwCustomAlertDialog.OnDialogButtonListener() {
            @Override
            public void onNegativeClick() {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                ArrayList<DeviceInfoTable> tables = new ArrayList<>(10);
                tables.add(deviceInfoTable);
                // homePresenter is read at click time, so the current presenter receives the reply
                // even if it changed after the dialog opened.
                if (homePresenter != null) {
                    HomePresenter presenter = homePresenter;
                    CommControl commControl = CommControl.getInstance();
                    // Takes DeviceNodeTablesAddTask's group-node reply into presenter.groupList.
                    DeviceGroupLoadCallback callback = new DeviceGroupLoadCallback(presenter);
                    String requestKey =
                        new StringBuilder().append(CommControl.TAG).append("_064_addDeviceNodeTable").toString();
                    // As in CloudRequester, checkCallbackAndParams stops the binding (true) for a null callback.
                    if (!ResponseHelper.checkCallbackAndParams(requestKey, callback)) {
                        ThreadUtils.execute(new DeviceNodeTablesAddTask(commControl, tables, callback,
                            requestKey));
                    }
                }
            }
        };
        dialog.show();
    }

    /**
     * Tracks the app bar offset, which is 0 when the bar is fully expanded and -totalScrollRange
     * when it is fully collapsed.
     */
    final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
        @Override
        public void onOffsetChanged(AppBarLayout appbarLayout, int verticalOffset) {
            if (appbarLayout == null) {
                return;
            }
            // Any non-zero offset counts as scrolled and disables the pull-to-refresh.
            appBarScrolled = Math.abs(verticalOffset) != 0;
            // The widget is told true only when the bar is fully collapsed, where range plus
            // offset is 0.
            if (appbarLayout.getTotalScrollRange() + verticalOffset == 0) {
                devicesWidget.setAppBarLayout(true);
            } else {
                devicesWidget.setAppBarLayout(false);
            }
            if (verticalOffset == 0) {
                nestedScrollView.setIsBarLayoutBig(true);
            } else {
                nestedScrollView.setIsBarLayoutBig(false);
            }

            // 标题大小变换
            if (appBarLayout == null || appBarLayout.getTotalScrollRange() == 0) {
                return;
            }
            int maxValue = appBarLayout.getTotalScrollRange();
            float scaleRatio = SCALE_RATIO_MAX - Math.abs(ObjectConverter.intToFloat(verticalOffset) / maxValue)
                    * SCALE_RATIO_RANGE;
            // A pivot at the left bottom keeps the title's left and bottom edges fixed while it
            // shrinks.
            myHomeInfoLayout.setPivotX(0);
            myHomeInfoLayout.setPivotY(myHomeInfoLayout.getHeight());
            myHomeInfoLayout.setScaleX(scaleRatio);
            myHomeInfoLayout.setScaleY(scaleRatio);
        }
    }

    /**
     * Devices widget listener: maps the device index to the toolbar mode and starts or dismisses
     * the guides for the header and grid.
     */
    final class DeviceListener implements HomePageLayoutView {
        @Override
        public void setCurrentIndex(int deviceIndex) {
            homeToolBar.setToolBarMode(deviceIndex);
        }

        @Override
        public void bindHeader(final ViewGroup header) {
            if (header == null) {
                return;
            }
            // The page guide is shown on the header 500 ms later, posted through the header's
            // first child, which must exist.
            final int start = 500;
            header.getChildAt(0).postDelayed(new Runnable() {
                @Override
                public void run() {
                    homePageGuide.show(header);
                }
            }, start);
        }

        @Override
        public void bindRecyclerView(final ViewGroup header, final SafeLayoutRecyclerView recyclerView) {
            // The page guide is stopped before the sub-room guide is initialized on the header and
            // grid and resumed; subRoomGuide must exist by then.
            if (homePageGuide != null) {
                writeLog(TAG, "initSubRoomDeviceGuide mHomePageGuide.onStop()");
                homePageGuide.onStop();
            }
            subRoomGuide.init(getActivity(), header, recyclerView);

            subRoomGuide.onResume();
        }

        @Override
        public void refreshLayout() {
            writeLog(TAG, "dismissSubRoomDeviceGuide");
            subRoomGuide.dismiss();
        }
    }

    /**
     * Handles the add popup's items by view id; unknown ids do nothing.
     */
    final class AddViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view == null) {
                Logger.printError(true, TAG, "OnClickListener v is null");
                return;
            }
            switch (view.getId()) {
                case R.id.tv_add_device:
                    addDevice();
                    return;
                case R.id.tv_add_ifttt:
                    // The popup is closed first, then network, operation interception and the
                    // scene limit are checked before the scene dialog opens.
                    if (addViewPopup != null && addViewPopup.isShowing()) {
                        addViewPopup.dismiss();
                    }
                    if (!NetworkUtils2.isNetworkAvailable(mainActivity)) {
                        ToastUtil.showShortToast(mainActivity, getString(R.string.msg_no_network));
                        return;
                    }

                    if (OperateInterceptor.isInterceptOperate(mainActivity, false)) {
                        return;
                    }

                    // Scene creation stops with the limit toast when recommendation progress is
                    // complete or 99 or more rules exist: 98 rules passes, 99 does not.
                    if (SceneRecommendHelper.isProgressComplete() || SceneRuleUtils.getRuleCount() >= 99) {
                        ToastUtil.showShortToast(mainActivity, getString(R.string.scenemgr_ui_sdk_scene_num_limit));
                        return;
                    }

                    if (mainActivity == null) {
                        Logger.printError(true, TAG, "sceneDialogShow mActivity is null");
                        return;
                    }
                    SceneCreateDialog dialog = new SceneCreateDialog(mainActivity);
                    // The dialog's window is kept so a later configuration change can reapply its
                    // attributes.
                    sceneDialogWindow = dialog.getWindow();
                    dialog.show();
                    return;
                case R.id.connected_to_third:
                    // The entrance tag is set before the third-party manager opens; this branch
                    // leaves the popup open.
                    ThirdPartyAccountManager.setEntrance("upperRightAddShare");
                    ThirdPartyManager.startThirdPartyManagerActivity(mContext);
                    break;
                case R.id.tv_add_member:
                    // Uses the list captured in showAddView, so an empty share list at open time
                    // blocks this item.
                    if (deviceEntityList == null || deviceEntityList.isEmpty()) {
                        Logger.printError(true, TAG, "No devices to share.");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(mContext, SharedDeviceSelectActivity.class);
                    intent.putExtra("deviceList", deviceEntityList);
                    intent.putExtra("from", "MainActivity");
                    startActivity(intent);
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Accepts a click only 300 ms or more after the last accepted one and then records it: of
     * clicks at 1000, 1200 and 1350 ms, the first and third pass, being 200 and 350 ms after 1000.
     */
    final boolean isClickIntervalPassed() {
        long timeStamp = System.currentTimeMillis();
        long dis = timeStamp - lastToolBarClickTime;
        Logger.printLog(true, TAG, " isToolBarBtnAlive dis =", dis);
        if (dis < 300L) {
            return false;
        }
        lastToolBarClickTime = timeStamp;
        return true;
    }

    /*
     * After clicking the plus sign, the pop-up dialog box appears.
     */
    final void showAddPopup() {
        // Base position: x is the screen width minus the popup's measured width, so the popup's
        // right edge meets the screen's, and y is the plus icon's top on screen.
        View relativedView = addDeviceIcon;
        View viewPopup = addViewPopup.getContentView();
        int[] location = null;
        if (relativedView != null && viewPopup != null) {
            location = new int[2];
            int[] viewLocation = new int[2];
            relativedView.getLocationOnScreen(viewLocation);
            int relativedViewY = viewLocation[1];
            int screenWidth = CommonLibUtil.getScreenWidth(relativedView.getContext());
            // measure(0, 0) passes UNSPECIFIED specs, so the width is the content's natural width
            // even before the popup has been shown.
            viewPopup.measure(0, 0);
            int popupWidth = viewPopup.getMeasuredWidth();
            location[0] = screenWidth - popupWidth;
            location[1] = relativedViewY;
        } else {
            Logger.printError(true, TAG, "calculatePopWindowPos anchorView or contentView is null");
        }

        if (location == null) {
            Logger.printError(true, TAG, "setAddViewLocation the location is null");
            return;
        }
        // Extra horizontal offset: the end-side safe inset BaseActivity stores in the layout config.
        int extraOffset = BaseUtil2.getLayoutConfig().gutterEnd;
        int start;
        int screenWidth = ScreenLayoutUtils.getScreenWidth(mContext);
        // The inset from the right edge depends on screen width. From 840 it is 64 dp converted
        // here. From 600 it is the cs_64_dp dimension. Above 360 it is cs_41_dp, and otherwise 33
        // dp. The end-side safe inset (extraOffset) is added on top.
        if (screenWidth >= 840) {
            start = ScreenLayoutUtils.dipToPxAppContext(64.0F);
        } else if (screenWidth >= 600 && ScreenLayoutUtils.isMateX()) {
            start = BaseUtil2.getDimensionPixelSize(R.dimen.cs_64_dp);
        } else if (screenWidth >= 600) {
            start = BaseUtil2.getDimensionPixelSize(R.dimen.cs_64_dp);
        } else if (screenWidth > 470) {
            start = BaseUtil2.getDimensionPixelSize(R.dimen.cs_41_dp);
        } else if (screenWidth > 360) {
            start = BaseUtil2.getDimensionPixelSize(R.dimen.cs_41_dp);
        } else {
            start = ScreenLayoutUtils.dipToPxAppContext(33.0F);
        }
        start += extraOffset;
        // The 36 dp offset is converted with the app context and added to y below.
        int dialogHighOffset = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), DIALOG_Y_OFFSET_ADJUSTING_VALUE);

        // Focusable lets the popup take focus; the focus listener set in showAddView dismisses it
        // when its content loses focus.
        addViewPopup.setFocusable(true);

        // When setting the popup disappearance, it is set to a transparent background similar
        // to the white background of the popup.
        addViewPopup.setBackgroundDrawable(new ColorDrawable(0));
        int dialogY = location[1] + dialogHighOffset;
        int dialogX = location[0];
        // x moves left by the inset in nearly every case; only a non-overridden Uighur language in
        // the special region puts x at the inset measured from the left. For example, base x 580
        // with inset 120 gives 460.
        if (LanguageUtils.isLanguageOverridden() || !LanguageUtils.isUighur()) {
            dialogX -= start;
        } else if (CustCommUtil.isSpecialRegion()) {
            dialogX = start;
        } else {
            dialogX -= start;
        }
        Logger.printLog(true, TAG, "setAddViewLocation location：x = ", dialogX, ",y = ", dialogY);
        // showAtLocation throws BadTokenException when the anchor's window token is no longer
        // valid; here that is only logged.
        try {
            addViewPopup.showAtLocation(addDeviceIcon, Gravity.START | Gravity.TOP, dialogX, dialogY);
            // update with -1 for width and height keeps the current size and forces the new
            // position.
            addViewPopup.update(dialogX, dialogY, -1, -1, true);
        } catch (WindowManager.BadTokenException e) {
            Logger.printError(true, TAG, "Unable to add window -- token null is not valid");
        }
    }

    /**
     * All three views are required; with any of them missing nothing changes.
     */
    private void updateNetworkViews(DeviceStatisticsView statisticsView, HomeEnvFromDeviceView envView,
            HomeNetworkView networkView) {
        if (envView == null || statisticsView == null || networkView == null) {
            Logger.printError(true, TAG, "onNetwokChange parameter is null");
            return;
        }
        boolean isnoNetWork = NetworkUtil.isShowNoNetwork(BaseUtil2.getAppContext());
        // The no-network tip and the env view are never shown together. The env view also needs
        // dataShown.
        if (!isnoNetWork) {
            networkView.setVisibility(View.GONE);
            if (envView.dataShown) {
                envView.setVisibility(View.VISIBLE);
            } else {
                envView.setVisibility(View.GONE);
            }
        } else {
            envView.setVisibility(View.GONE);
            networkView.setVisibility(View.VISIBLE);
        }

        // The statistics flag is always set. The login-error view is hidden when logged in or
        // offline and is otherwise left as it is.
        statisticsView.setIsShowFlag(true);
        if (HmsAccountManager.isHmsLoggedIn() || isnoNetWork) {
            if (mHomeHmsView != null) {
                mHomeHmsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Order of checks: bound view, not global or overseas, network available; then a sign task
     * with a current count of 0 or less shows the sign-in text, else a finished score task shows
     * the signed text, else the entry hides.
     */
    private void refreshLotteryView() {
        Logger.printLog(true, TAG, "checkRefreshLotteryView()");
        if (signInEnterView == null) {
            Logger.printLog(true, TAG, "mLotteryLinearLayout is null");
            return;
        }
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseasCloud()) {
            Logger.printLog(true, TAG, "overseas version screening lottery entrance");
            signInEnterView.setVisibility(View.GONE);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
            Logger.printLog(true, TAG, "hideLotteryView isNetworkAvailable is false");
            signInEnterView.setVisibility(View.GONE);
            return;
        }
        // 优先判断首页签到的任务
        TaskQueryEntity entity = LotteryStorage.getSignTask();
        if (entity != null) {
            Logger.printLog(true, TAG, "checkRefreshLotteryView() getStatus = ", entity.getStatus(),
                " getCurrentNum = ", entity.getCurrentNum());
            // A sign task with count 0 shows the sign-in title; with count 1, a finished score
            // task still shows the signed title.
            if (entity.getCurrentNum() <= 0) {
                signInEnterView.setVisibility(View.VISIBLE);
                TextView title = signInEnterView.findViewById(R.id.sign_in_title_text);
                title.setText(R.string.sign_in_collar_beans);
                showSignInGuide();
                return;
            }
        }
        // 查看是否有已完成的积分任务
        if (LotteryStorage.hasFinishedScoreTask()) {
            signInEnterView.setVisibility(View.VISIBLE);
            TextView title = signInEnterView.findViewById(R.id.sign_in_title_text);
            title.setText(R.string.signed_collar_beans);
            showSignInGuide();
            return;
        }
        signInEnterView.setVisibility(View.GONE);
    }

    /**
     * Shows the page guide on the sign-in entry 500 ms later; skipped while the guide is not yet
     * created.
     */
    private void showSignInGuide() {
        if (this.homePageGuide == null) {
            Logger.printLog(true, TAG, "mHomePageGuide is null");
            return;
        }
        final int waitDelay = 500;
        signInEnterView.postDelayed(new Runnable() {
            @Override
            public void run() {
                homePageGuide.show(signInEnterView);
            }
        }, waitDelay);
    }

}
