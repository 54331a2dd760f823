package com.huawei.mw.plugin.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.PluginListManager;
import cafebabe.PluginStatisticsManager;
import cafebabe.ThreadPoolUtils2;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.UserConfirmDialogEmui;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.viewpager.HomeViewPager;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkAutoUpgCap;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.AutoUpGradeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.DevInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginAllInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginDeleteBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginGetAutoUpgradeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginMarketListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginQueueAddBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginSetAutoUpgradeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AutoUpGradeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkPluginAutoUpgCapIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginDeleteEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginGetAutoUpgradeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginQueueAddIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginQueueInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginSetAutoPostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginWebSocketUpdateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebSocketResponseModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.PluginPermissionEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.SupportedPluginAdvEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.SupportedPluginVersionEntity;
import com.huawei.mw.plugin.app.R;
import com.huawei.mw.plugin.app.bean.DataList;
import com.huawei.mw.plugin.app.bean.PluginConfigInfo;
import com.huawei.mw.plugin.app.bean.PluginIdList;
import com.huawei.mw.plugin.app.bean.PluginUpgradeModel;
import com.huawei.mw.plugin.app.bean.TabDetailModel;
import com.huawei.mw.plugin.app.fragment.PluginAllApplicationFragment;
import com.huawei.mw.plugin.app.fragment.PluginListFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements View.OnClickListener for the two tab captions and the exception layout; onClick tells
 * them apart by view id.
 */
public class PluginManagerActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    /**
     * Besides logging, TAG is written into the FromActivity extra of every broadcast this class
     * sends, so pluginStatusReceiver can recognise and skip its own delete and install broadcasts.
     */
    static final String TAG = PluginManagerActivity.class.getName();

    /**
     * Message codes handled by MainHandler. The tab-detail codes are never posted from this class
     * itself; they reach the handler through the presenter and config objects that receive it.
     */
    private static final int MSG_TAB_DETAIL_SUCCESS = 10000;

    private static final int MSG_TAB_DETAIL_FAIL = 10001;

    private static final int MSG_GET_MARKET_LIST = 10002;

    /**
     * Arrives with a PluginQueueAddIoEntityModel in obj, and addPluginToQueueAsync moves the queue
     * request onto a pool thread.
     */
    private static final int MSG_ADD_QUEUE = 11000;

    private static final int MSG_START_DOWNLOAD_FAIL = 11001;

    private static final int MSG_GET_UPGRADE_SUCCESS = 20000;

    /**
     * MainHandler only logs this code; no state changes when it arrives.
     */
    private static final int MSG_INSTALL_FAILED = 30001;

    /**
     * Posted after each partial load result (tab detail, upgrade list, plugin info), and each one
     * triggers checkLoadFinished, which waits until every required flag is set.
     */
    private static final int MSG_GET_FINISH = 30002;

    private static final int MSG_DELETE_PLUGIN = 40000;

    private static final int MSG_CHECK_PLUGIN_STATE = 50000;

    /**
     * Posted only after the install-queue busy flag has cleared, so websocket updates are applied
     * after any queue refresh that is under way.
     */
    private static final int MSG_WEBSOCKET_DOWNLOAD = 50001;

    private static final int MSG_WEBSOCKET_INSTALL = 50002;

    private static final int MSG_DELETE_SUCCESS = 50003;

    /**
     * Success and failure of a queue add carry the request model in obj; the failure message also
     * carries the device error code in arg1.
     */
    private static final int MSG_QUEUE_ADD_SUCCESS = 50005;

    private static final int MSG_QUEUE_ADD_FAIL = 50006;

    private static final int MSG_DELETE_FAIL = 50007;

    private static final int MSG_SINGLE_UPGRADE = 50008;

    /**
     * CONFIRMED and CONFIRMED_REFRESH both start a delete after the warning dialog; only the
     * REFRESH variant also updates the all-plugins fragment.
     */
    private static final int MSG_DELETE_CONFIRMED = 50009;

    private static final int MSG_DELETE_CONFIRMED_REFRESH = 50010;

    /**
     * One delay shared by both polling loops: the install-queue poll (checkStateRunnable) and the
     * repair or device-info retry (destroyCheckRunnable). Each response schedules the next run, so
     * the loops run about every 3 s.
     */
    private static final long CHECK_STATE_DELAY = 3000L;

    /**
     * Filled by the auto-upgrade GET sent from checkLoadFinished when the response is a
     * PluginGetAutoUpgradeEntityModel; it stays null until then.
     */
    PluginGetAutoUpgradeEntityModel getAutoUpgradeModel;

    /**
     * Request body reused for that auto-upgrade GET; it is only built once and passed to
     * PluginGetAutoUpgradeBuilder.
     */
    private PluginGetAutoUpgradeEntityModel autoUpgradeRequest = new PluginGetAutoUpgradeEntityModel();

    /**
     * Single request body reused by setAutoUpgrade; each call overwrites its action and data
     * before sending.
     */
    private PluginSetAutoPostEntityModel setAutoPostModel = new PluginSetAutoPostEntityModel();

    /**
     * Owns the plugin lists, config info and device flags that this activity reads and mutates;
     * created in initView with the activity and the main handler.
     */
    PluginListManager presenter;

    /**
     * Cancel button of the auto-update dialog: closes it and sends a request that turns auto
     * upgrade off.
     */
    DialogInterface.OnClickListener autoUpdateCancelListener = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            PluginListManager.dismissDialog(dialog);
            setAutoUpgrade(false);
        }
    };

    /**
     * Confirm button of the same dialog: closes it and turns auto upgrade on.
     */
    DialogInterface.OnClickListener autoUpdateConfirmListener = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            PluginListManager.dismissDialog(dialog);
            setAutoUpgrade(true);
        }
    };

    /**
     * Set by PluginAllInfoHandler or PluginInfoHandler whatever the response was; one of the four
     * conditions checkLoadFinished needs before showing content.
     */
    boolean isGetAllPlugin;

    /**
     * Set by handleTabDetail on success and on failure, so it means the tab-detail step has
     * finished, not that it succeeded.
     */
    private boolean isGetPlugin;

    /**
     * Guards the auto-upgrade GET in checkLoadFinished so it is sent at most once per activity
     * instance, although checkLoadFinished runs after every MSG_GET_FINISH.
     */
    private boolean isGetAutoUpgrade;

    /**
     * True only when tab detail succeeded; checkLoadFinished uses it to choose between the full
     * two-page layout and the my-plugins-only fallback.
     */
    private boolean isGetPluginTab;

    /**
     * Busy flag for an in-flight plugin-info or install-queue request. Pool threads spin on it (20
     * ms sleeps) before posting install, download or delete work, and the response handlers clear
     * it; if a response never arrived those threads would keep waiting.
     */
    boolean isOnGetInstallQueue;

    /**
     * Shared request entry point; many methods assign entity.currentBuilder just before sending,
     * so each request overwrites the previous builder.
     */
    Entity entity = Entity.getInstance();

    /**
     * Last install-queue snapshot from the device. PluginStatusHandler compares each new snapshot
     * against it before replacing it, and install, delete and queue-add handlers edit its entries
     * locally.
     */
    PluginQueueInfoIoEntityModel queueInfoModel = new PluginQueueInfoIoEntityModel();

    /**
     * Accumulates upgrade candidates from handleTabDetail and handleGetUpgradeSuccess; entries are
     * removed when that package finishes installing or is deleted.
     */
    private PluginUpgradeModel upgradeModel = new PluginUpgradeModel();

    /**
     * Counts tab-detail and upgrade-list results; reset to 0 whenever a load is restarted
     * (handleNormalState, the retry click).
     */
    int result = 0;

    /**
     * Set when an installed-info fetch returns a PluginInfoEntityModel and cleared by
     * refreshIfNeeded after both lists are rebuilt.
     */
    boolean needsRefresh;

    boolean isInitialized = false;

    /**
     * Checked by both polling runnables so a run that fires after onDestroy stops the loop instead
     * of sending another request.
     */
    boolean isDestroyed;

    private Context myContext;

    private HomeViewPager pluginViewPager;

    private TextView myPluginText;

    private TextView allPluginText;

    private View myPluginView;

    private View allPluginView;

    CustomTitle customTitle;

    private RelativeLayout exceptionLayout;

    LinearLayout updateWaitLayout;

    TextView updateWaitText;

    private ImageView exceptionImage;

    private TextView exceptionText;

    /**
     * Hidden together with the pager whenever the exception view is shown and restored by
     * showContentView.
     */
    private LinearLayout leftRouterLayout;

    /**
     * Local copy of the wait list cached under plugin_store_wait_list; every reader reloads it
     * from EntityCache first, because other code can replace the cached object.
     */
    PluginIdList pluginIdList = new PluginIdList();

    /**
     * Packages for which an installStatus websocket event has arrived; an entry is removed when
     * the install completes, fails or the plugin is deleted.
     */
    PluginIdList installingIdList = new PluginIdList();

    /**
     * Page 1 of the pager; created in initView and never replaced afterwards.
     */
    PluginListFragment myPluginFragment = null;

    /**
     * 正在安装列表
     */
    ArrayList<DataList> installingDataList = new ArrayList<DataList>(10);

    /**
     * Installing entries whose download state caught up with the device state; syncDownloadStatus
     * collects them here and then removes them all from installingDataList.
     */
    private ArrayList<DataList> finishedDataList = new ArrayList<DataList>(10);

    /**
     * Package names that were in the previous queue snapshot but are missing from the new one;
     * filled by collectRemovedQueuePackages and cleared as soon as PluginStatusHandler acts on it.
     */
    List<String> removedPackageNames = new ArrayList<String>(10);

    /**
     * Index order must match pageChangeListener and onClick: index 0 is the all-plugins page and
     * index 1 is my plugins.
     */
    List<Fragment> pageFragments;

    /**
     * The MainHandler created in initView; callbacks running off the main thread use it to hand
     * results to the handle methods.
     */
    Handler handler;

    /**
     * One step of the install-queue poll. It does not reschedule itself; PluginStatusHandler or
     * requestInstalledPluginInfo posts it again after each response, which forms the 3 s loop that
     * onPause cancels.
     */
    private Runnable checkStateRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // requestInstallQueue sets the busy flag, so the next queue request starts only while
            // the activity is alive.
            if (!isDestroyed)
            {
                requestInstallQueue();
            }
            else
            {
                mHandler.removeCallbacks(checkStateRunnable);
            }
        }
    };

    /**
     * One retry of the plugin state check used while the device is repairing or the API level is
     * unknown; requestPluginRepair and the device-info callback post it with CHECK_STATE_DELAY.
     */
    Runnable destroyCheckRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (!isDestroyed)
            {
                requestPluginState();
            }
            else
            {
                mHandler.removeCallbacks(destroyCheckRunnable);
            }
        }
    };

    /**
     * 显示我的应用和全部应用页面
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels)
        {
        }

        @Override
        public void onPageSelected(int position)
        {
            // Position 0 is the all-plugins page: its caption takes the highlight colour and its
            // underline view shows, and page 1 is dimmed and its underline hidden; the else branch
            // is the mirror image.
            if (position == 0)
            {
                allPluginText.setTextColor(getResources().getColor(R.color.main_tab_text_color));
                myPluginText.setTextColor(getResources().getColor(R.color.black_75alpha));
                allPluginView.setVisibility(View.VISIBLE);
                myPluginView.setVisibility(View.GONE);
            }
            else
            {
                myPluginText.setTextColor(getResources().getColor(R.color.main_tab_text_color));
                allPluginText.setTextColor(getResources().getColor(R.color.black_75alpha));
                myPluginView.setVisibility(View.VISIBLE);
                allPluginView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {
        }
    };

    /**
     * This instance is replaced in initView by a fresh fragment; only the one created there
     * receives the action listener and is placed in the pager.
     */
    PluginAllApplicationFragment allAppFragment = new PluginAllApplicationFragment();

    /**
     * 插件状态变化的广播
     */
    private BroadcastReceiver pluginStatusReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Local broadcasts are expected to carry Status, FromActivity and downLoadResult
            // extras; a null intent is ignored.
            if (intent == null)
            {
                return;
            }

            String status = intent.getStringExtra("Status");
            String fromActivity = intent.getStringExtra("FromActivity");

            Serializable object = intent.getSerializableExtra("downLoadResult");
            // The branches below are reached only when downLoadResult holds a
            // WebSocketResponseModel.
            if (!(object instanceof WebSocketResponseModel))
            {
                return;
            }
            WebSocketResponseModel webSocketResponseModel = (WebSocketResponseModel)object;

            String eventType = webSocketResponseModel.getEventType();
            PluginWebSocketUpdateIoEntityModel pluginMessage = webSocketResponseModel.getPluginUpdateMessage();
            // A websocket result needs both an event type and a plugin update message before it is
            // dispatched by event type.
            if ("webSocketResult".equals(status) && eventType != null && pluginMessage != null)
            {
                processWebSocketEvent(eventType, webSocketResponseModel);
            }
            else if ("delete".equals(status) && !TAG.equals(fromActivity))
            {
                int deleteResult = intent.getIntExtra("deleteResult", -1);
                Serializable data = intent.getSerializableExtra("deleteModel");
                if (!(data instanceof DataList))
                {
                    return;
                }
                DataList deleteDataList = (DataList)data;
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onReceive pluginStatusReceiver=", status, " deleteResult=", deleteResult));
                // The package leaves the wait list whatever the delete result was, so a later
                // action on it can be queued again.
                removeOrAddCache(deleteDataList.getPackageName(), false, -1, null);
                // 0 is the success value sendPluginDeleteBroadcast uses; it sends -1 on failure.
                if (deleteResult == 0)
                {
                    onDeleteSuccess(deleteDataList);
                }
                else
                {
                    // On failure every matching market entry goes back to downloading -1, the idle
                    // state, and the my-plugins list is redrawn only when the market list has
                    // entries.
                    ArrayList<DataList> dataList = presenter.marketDataList;
                    if (dataList != null && !dataList.isEmpty())
                    {
                        for (DataList marketData : dataList)
                        {
                            if (marketData != null && PluginListManager.isSamePackage(marketData.getPackageName(), deleteDataList.getPackageName()))
                            {
                                marketData.setDownLoading(-1);
                            }
                        }
                        refreshMyPluginList();
                    }
                }
            }
            else if ("Install".equals(status) && !TAG.equals(fromActivity))
            {
                // Install failures from other screens are handled the same way as failures here,
                // by resetting the matching entries.
                onInstallFailBroadcast(intent.getSerializableExtra("InstallModel"));
            }
            else
            {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("pluginStatusReceiver nothing todo"));
            }
        }
    };

    /**
     * Callback both fragments use to report a tapped plugin: onDetail for the item itself,
     * onAction with an action code.
     */
    public interface PluginActionListener
    {
        void onDetail(DataList plugin);

        void onAction(DataList plugin, int action);
    }

    /**
     * Single listener shared by the two fragments, so an action behaves the same on either page.
     */
    private PluginActionListener listener = new PluginActionListener()
    {
        @Override
        public void onDetail(DataList plugin)
        {
            // Opens the detail screen with request code 0; onActivityResult acts only on that
            // request code together with result code 2.
            PluginPermissionEntity pluginPermissionEntity = presenter.getPluginPermission(plugin.getPackageName());

            Intent intent = new Intent();
            intent.setClassName(getPackageName(),
                    PluginDetailActivity.class.getName());
            Bundle bundle = new Bundle();
            bundle.putSerializable("PLUGIN_INFO_MODEL_DETAIL", plugin);
            bundle.putSerializable("PLUGIN_INFO_PERMISSION", pluginPermissionEntity);
            bundle.putSerializable("PLUGIN_CONFIG_INFO", presenter.pluginConfigInfo);
            bundle.putBoolean("PLUGIN_SMALL_FLASH", presenter.isSmallFlash);
            intent.putExtras(bundle);
            startActivityForResult(intent, 0);
        }

        @Override
        public void onAction(DataList plugin, int action)
        {
            if (plugin == null)
            {
                return;
            }
            // Action codes: 0 install, 1 delete, 2 upgrade, 3 open; any other value is ignored.
            switch (action)
            {
                case 0:
                    onInstallAction(plugin);
                    break;
                case 1:
                    onDeleteAction(plugin);
                    break;
                case 2:
                    onUpgradeAction(plugin);
                    break;
                case 3:
                    onOpenAction(plugin);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds the screen from the launching intent and cached device data. It must run before
     * initComplete, which relies on presenter, handler and the views assigned here.
     */
    @Override
    public void initView()
    {
        setContentView(R.layout.plugin_manager_layout);
        myContext = this;
        // The handler is created before the presenter because PluginListManager takes it in its
        // constructor.
        handler = new MainHandler(this);
        presenter = new PluginListManager(this, handler);

        Intent intent = getIntent();
        if (intent != null)
        {
            Bundle bundle = intent.getExtras();
            if (bundle != null)
            {
                Serializable object = bundle.getSerializable("PLUGIN_INFO_MODELS");
                // PLUGIN_INFO_MODELS is accepted as any ArrayList; element types are not checked,
                // so the caller has to send InnerPluginInfoIoEntityModel items.
                if (object instanceof ArrayList)
                {
                    presenter.pluginInfoList = (ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel>)object;
                }
                // The launch list seeds both presenter.pluginInfoList, which later code edits, and
                // installedPluginInfoList, which gets a separate copy of the same elements.
                if (presenter.pluginInfoList != null && !presenter.pluginInfoList.isEmpty())
                {
                    ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginInfo = presenter.pluginInfoList;
                    if (pluginInfo != null)
                    {
                        presenter.installedPluginInfoList.addAll(pluginInfo);
                    }
                }
                presenter.apiLevel = bundle.getString("PLUGIN_API_LEVEL");
                presenter.isSmallFlash = bundle.getBoolean("IS_SMALL_FLASH");
                presenter.isHunt = bundle.getBoolean("IS_HUNT");
                presenter.productId = bundle.getString("PLUGIN_PROD_ID");
            }
            FileLogger.writeLog(Log.INFO, PluginListManager.TAG, FileLogger.joinArgs("get plugin version info [", presenter.productId,
                    ", ", presenter.apiLevel, "]"));
        }

        // When the intent gave no product id, it is taken from the cached device entity, if one is
        // present.
        if (StringUtils.isEmpty(presenter.productId))
        {
            HilinkDeviceManager hmDevice = HilinkDeviceManager.getInstance();
            if (hmDevice.deviceEntity != null && hmDevice.deviceEntity.getDeviceInfo() != null)
            {
                presenter.productId = hmDevice.deviceEntity.getDeviceInfo().getProdId();
                FileLogger.writeLog(Log.INFO, PluginListManager.TAG, FileLogger.joinArgs("get plugin version info [", presenter.productId, "]"));
            }
        }
        DeviceInfoEntityModel resultEntity;
        // Local and remote connections cache device info under different keys; a value of another
        // type leaves resultEntity null.
        if (HomeDeviceManager.isbLocal())
        {
            BaseEntityModel cachedModel = EntityCache.getCachedEntity("home_local_deviceinfo");
            resultEntity = cachedModel instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel)cachedModel : null;
        }
        else
        {
            BaseEntityModel cachedModel = EntityCache.getCachedEntity("device-info");
            resultEntity = cachedModel instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel)cachedModel : null;
        }
        // MBB devices read the auto-upgrade capability from PluginListManager here; other device
        // types resolve it in initComplete.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            presenter.pluginAutoUpgradeCap = PluginListManager.getPluginCapacity();
        }
        if (resultEntity != null)
        {
            // globalModuleSwitch stays null without cached device info, and on non-MBB devices
            // that blocks the capability request in initComplete.
            presenter.globalModuleSwitch = resultEntity.getCapFromDevice();
        }
        FileLogger.writeLog(Log.INFO, PluginListManager.TAG, FileLogger.joinArgs("resultEntity == ",
                resultEntity == null ? null : "not null",
                "capData == ", presenter.globalModuleSwitch == null ? null : "not null"));

        // The screen height sets where the exception message sits: with height 2000 px the top
        // padding below is (int)(2000 * 0.3) = 600 px.
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        int height = outSize.y;

        FileLogger.logInfo(TAG, "WindowManager-height:", height);

        customTitle = findViewById(R.id.custom_title_plugin_manager);
        updateWaitLayout = findViewById(R.id.update_wait_layout);
        updateWaitText = findViewById(R.id.update_wait_text);
        customTitle.setMenuBtnVisible(false);

        allPluginText = findViewById(R.id.plugin_all_plugin_text);
        myPluginText = findViewById(R.id.plugin_my_plugin_text);
        allPluginView = findViewById(R.id.plugin_all_plugin_view);
        myPluginView = findViewById(R.id.plugin_my_plugin_view);

        exceptionLayout = findViewById(R.id.plugin_exception_layout);
        exceptionImage = findViewById(R.id.plugin_exception_iv);
        exceptionText = findViewById(R.id.plugin_exception_tv1);

        leftRouterLayout = (LinearLayout)findViewById(R.id.id_main_left_router);

        allPluginText.setOnClickListener(this);
        myPluginText.setOnClickListener(this);
        pluginViewPager = findViewById(R.id.plugin_viewpager_layout);
        // Capacity 2 matches the two pages; both fragments share the one action listener.
        pageFragments = new ArrayList<>(2);
        allAppFragment = new PluginAllApplicationFragment();
        pageFragments.add(allAppFragment);
        allAppFragment.listener = listener;
        myPluginFragment = new PluginListFragment();
        myPluginFragment.listener = listener;
        pageFragments.add(myPluginFragment);
        PluginViewPagerAdapter adapter = new PluginViewPagerAdapter(getSupportFragmentManager());
        pluginViewPager.setAdapter(adapter);
        pluginViewPager.setCurrentItem(0);
        pluginViewPager.addOnPageChangeListener(pageChangeListener);
        // A limit of 2 keeps both pages attached, so updates pushed to either fragment reach a
        // live view even while the other page is shown.
        pluginViewPager.setOffscreenPageLimit(2);
        // Keeps the title above the pager in z-order.
        customTitle.bringToFront();
        if (height > 0)
        {
            // Side padding of 24 is in raw pixels; the top offset is 30 % of the screen height.
            // Without a height the message is centred instead.
            exceptionLayout.setPadding(24, (int)(height * 0.3), 24, 0);
        }
        else
        {
            exceptionLayout.setGravity(Gravity.CENTER);
        }
        exceptionLayout.setOnClickListener(this);

        // Registered here and unregistered in onDestroy; every status broadcast from the plugin
        // screens arrives through this one action.
        mLocalBroadcast.registerReceiver(pluginStatusReceiver, new IntentFilter("pluginStatus_changed_hilink"));
    }

    /**
     * Second start-up step: resolves the auto-upgrade capability, which decides whether the
     * settings menu button shows, then either loads data or starts the repair or state path.
     */
    @Override
    public void initComplete()
    {
        isInitialized = true;

        Device device = presenter.bindDevice;
        // For non-MBB devices whose bound device reports a plugin auto-upgrade capability other
        // than -1, the capability is copied from the device instead of being requested.
        if (Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB && device != null
                && device.getDeviceSecondCapability() != null && device.getDeviceSecondCapability()
                .getIsSupportPluginAutoUpg() != -1)
        {
            HiLinkPluginAutoUpgCapIoEntityModel pluginAutoUpgrade = presenter.pluginAutoUpgradeCap;
            // Nothing is copied when presenter.pluginAutoUpgradeCap is null, so the menu button
            // stays hidden in that case.
            if (pluginAutoUpgrade != null)
            {
                pluginAutoUpgrade.setIsSupportPluginDataBi(
                        device.getDeviceSecondCapability().getIsSupportPluginDataBi());
                pluginAutoUpgrade.setIsSupportPluginAutoUpg(
                        device.getDeviceSecondCapability().getIsSupportPluginAutoUpg());
                //支持自动更新的时候，将右上角按钮显示
                if (pluginAutoUpgrade.getIsSupportPluginAutoUpg() == 1)
                {
                    // The menu button opens the upgrade settings through onSettingsClick.
                    customTitle.setMenuBtnVisible(true);
                }
            }
        }
        else
        {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getPluginAutoUpgradeCapacity"));
            // Otherwise the capability is fetched with HiLinkAutoUpgCap, but only for MBB devices
            // or when globalModuleSwitch is known; with neither, the menu button stays hidden.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB ||
                    presenter.globalModuleSwitch != null)
            {
                EntityResponseCallback capabilityCallback = new EntityResponseCallback()
                {
                    @Override
                    public void onResponse(BaseEntityModel response)
                    {
                        // Only a HiLinkPluginAutoUpgCapIoEntityModel with errorCode 0 replaces the
                        // stored capability; any other response leaves it unchanged.
                        if (response instanceof HiLinkPluginAutoUpgCapIoEntityModel && response.errorCode == 0)
                        {
                            HiLinkPluginAutoUpgCapIoEntityModel capability = (HiLinkPluginAutoUpgCapIoEntityModel)response;
                            presenter.pluginAutoUpgradeCap = capability;
                            if (capability.getIsSupportPluginAutoUpg() == 1)
                            {
                                customTitle.setMenuBtnVisible(true);
                            }
                        }
                    }
                };
                entity.currentBuilder = new HiLinkAutoUpgCap();
                Entity.sendGetRequest(entity.currentBuilder, capabilityCallback);
            }
        }

        // The wait layout shows without its text until a tip method fills it in.
        updateWaitLayout.setVisibility(View.VISIBLE);
        updateWaitText.setVisibility(View.GONE);

        String apiVersion = presenter.apiLevel;
        // Data is ready when the cached flag reads PLUGIN_SUCCESS and the API level is non-empty.
        // The ternary maps "1" to "1.0", so only a null or empty level fails: "1" passes, ""
        // fails.
        if ("PLUGIN_SUCCESS".equals(EntityCache.getCachedValue("plugin_auto_up_grade")) && !TextUtils.isEmpty("1".equals(apiVersion) ? "1.0" : apiVersion))
        {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("has data"));
            // Config info is loaded with the presenter's handler; its download flags are two of
            // the conditions checkLoadFinished waits for.
            presenter.pluginConfigInfo = PluginConfigInfo.getInstance(presenter.productId, presenter.handler);
            initData();
        }
        else
        {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("no data"));
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
            {
                // MBB devices skip the repair query and go straight to the normal-state path.
                handleNormalState();
            }
            else
            {
                // Other devices first ask for the repair state; PluginStateHandler either
                // continues to handleNormalState or starts a repair.
                entity.repairPlugin(new PluginStateHandler());
            }
        }
    }

    /**
     * Starts the list loads. With the market-match scheme and plugin or small-plugin support
     * enabled, it goes market list, then queue info, then installed list; otherwise it loads the
     * installed list directly on a pool thread.
     */
    final void initData()
    {
        GlobalModuleSwitchIoEntityModel moduleSwitch = PluginListManager.getGlobalModuleSwitch();
        boolean isPluginNewSolution = PluginListManager.isMarketPluginMatchSupported();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("isPluginNewSolution", isPluginNewSolution));
        if (moduleSwitch != null && isPluginNewSolution && (moduleSwitch.isSupportPlugin() || moduleSwitch.isSupportSmallPlugin()))
        {
            requestMarketList();
        }
        else
        {
            ThreadPoolUtils2.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    presenter.initInstalledList();
                }
            });
        }
    }

    /**
     * Fixed region code reported to the base activity.
     */
    @Override
    public String getSupportRegion()
    {
        return "ZH";
    }

    /**
     * Opens the upgrade manager screen; isSupportPluginOptimize is true only when a capability
     * object exists and its page-optimize field equals 1.
     */
    public void onSettingsClick(View view)
    {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), PluginUpgradeManagerActivity.class.getName());
        intent.putExtra("isSupportPluginOptimize", presenter.pluginAutoUpgradeCap != null && presenter.pluginAutoUpgradeCap.getIsSupportPluginPageOptimize() == 1);
        jumpActivity(this, intent, false);
    }

    /**
     * Serves the fragments straight from pageFragments, so adding a page means changing that list
     * and the tab handling together.
     */
    private class PluginViewPagerAdapter extends FragmentPagerAdapter
    {
        PluginViewPagerAdapter(FragmentManager fragmentManager)
        {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position)
        {
            return pageFragments.get(position);
        }

        @Override
        public int getCount()
        {
            // Reports 0 pages while pageFragments is still null, before initView fills it.
            return pageFragments == null ? 0 : pageFragments.size();
        }
    }

    /**
     * Market list result: errorCode 0 moves on to the queue info request, and a null or failed
     * response skips straight to loading the installed list.
     */
    class MarketListHandler implements EntityResponseCallback
    {
        @Override
        public void onResponse(BaseEntityModel response)
        {
            if (response != null && response.errorCode == 0)
            {
                requestMarketQueueInfo();
                return;
            }
            ThreadPoolUtils2.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    presenter.initInstalledList();
                }
            });
        }
    }

    /**
     * Queue info result: a queue model replaces queueInfoModel and seeds installingDataList, and
     * the installed list is loaded whatever the response was.
     */
    class MarketQueueHandler implements EntityResponseCallback
    {
        @Override
        public void onResponse(BaseEntityModel response)
        {
            if (response instanceof PluginQueueInfoIoEntityModel)
            {
                queueInfoModel = (PluginQueueInfoIoEntityModel)response;
                // Must run after queueInfoModel is replaced, because fillInstallingList reads
                // entries from that field.
                fillInstallingList();
            }
            ThreadPoolUtils2.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    presenter.initInstalledList();
                }
            });
        }
    }

    /**
     * Marks the installed info step done and clears the busy flag whatever the response was, so
     * checkLoadFinished can move on after a failed request too.
     */
    class PluginAllInfoHandler implements EntityResponseCallback
    {
        @Override
        public void onResponse(BaseEntityModel response)
        {
            isGetAllPlugin = true;
            isOnGetInstallQueue = false;
            handler.sendEmptyMessage(MSG_GET_FINISH);
        }
    }

    /**
     * Response to the per-plugin info request; it completes the same step as PluginAllInfoHandler.
     */
    class PluginInfoHandler implements EntityResponseCallback
    {
        @Override
        public void onResponse(BaseEntityModel response)
        {
            isGetAllPlugin = true;
            isOnGetInstallQueue = false;
            handler.sendEmptyMessage(MSG_GET_FINISH);
        }
    }

    /**
     * A successful auto-upgrade state continues start-up; any other response shows the
     * initializing tip and sends a repair request, whose callback schedules the next check.
     */
    class PluginStateHandler implements EntityResponseCallback
    {
        @Override
        public void onResponse(BaseEntityModel response)
        {
            if (response instanceof AutoUpGradeEntityModel && response.errorCode == 0)
            {
                onAutoUpgradeStateReceived((AutoUpGradeEntityModel)response);
                return;
            }
            showInitializingTip();
            requestPluginRepair();
        }
    }

    /**
     * Install-queue poll result. If a package dropped out of the queue since the last snapshot,
     * installed info is fetched before the next poll is scheduled; otherwise the next poll is
     * scheduled directly.
     */
    class PluginStatusHandler implements EntityResponseCallback
    {
        @Override
        public void onResponse(BaseEntityModel response)
        {
            if (response instanceof PluginQueueInfoIoEntityModel && response.errorCode == 0)
            {
                PluginQueueInfoIoEntityModel queueModel = (PluginQueueInfoIoEntityModel)response;
                // Has to run before queueInfoModel is replaced, since it compares the old snapshot
                // to the new one: old [a, b] and new [b] give removedPackageNames [a].
                collectRemovedQueuePackages(queueModel.getInfos());
                queueInfoModel = queueModel;
                if (!removedPackageNames.isEmpty())
                {
                    // The list is only a trigger, so it is emptied at once;
                    // requestInstalledPluginInfo then clears the busy flag and schedules the next
                    // poll.
                    removedPackageNames.clear();
                    requestInstalledPluginInfo();
                    return;
                }
            }
            // Failed, non-queue or unchanged responses end the request and queue another poll in 3
            // s.
            isOnGetInstallQueue = false;
            mHandler.postDelayed(checkStateRunnable, CHECK_STATE_DELAY);
        }
    }

    /**
     * Rebuilds the presenter's lists from tab detail or from the installed list, refreshes the
     * uninstall list from the wait list, and clears the busy flag at the end.
     */
    final void refreshPluginLists()
    {
        TabDetailModel pluginDetailModel = presenter.tabDetailModel;
        // Tab detail with entries: the presenter sorts plugins into an install list, applies known
        // upgrades and marks queued packages from the latest queue snapshot.
        if (pluginDetailModel != null && pluginDetailModel.getDataList() != null && !pluginDetailModel.getDataList().isEmpty())
        {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("pluginDetailModel != null && pluginDetailModel.dataList > 0"));
            ArrayList<DataList> installList = new ArrayList<DataList>(10);
            ArrayList<DataList> upgradeList = new ArrayList<DataList>(10);
            ArrayList<String> packageNames = new ArrayList<String>(10);
            presenter.sortPlugins(installList, packageNames);
            presenter.applyUpgradeInfo(installList, upgradeList, packageNames, upgradeModel);
            presenter.updateInstallQueue(queueInfoModel);
        }
        else
        {
            // Without tab detail only the installed list is refreshed, and an installed list that
            // is present but empty switches to the clickable failure view.
            presenter.refreshPluginList();
            List<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginList = presenter.pluginInfoList;
            if (pluginList != null && pluginList.isEmpty())
            {
                FileLogger.logInfo(TAG, "pluginList.size() == 0");
                leftRouterLayout.setVisibility(View.GONE);
                pluginViewPager.setVisibility(View.GONE);
                exceptionLayout.setVisibility(View.VISIBLE);
                // Enabling the exception layout lets a tap on it retry the whole load through
                // onClick.
                exceptionLayout.setEnabled(true);
                exceptionLayout.setClickable(true);
                ImageLoader.setImageResource(exceptionImage, R.drawable.get_data_fail);
                exceptionText.setText(R.string.IDS_plugin_pluginmng_fail_tip);
            }
        }

        // The wait list is reloaded first so refreshUninstallList sees packages queued by other
        // code.
        BaseEntityModel baseModel = EntityCache.getCachedEntity("plugin_store_wait_list");
        if (baseModel instanceof PluginIdList)
        {
            pluginIdList = (PluginIdList)baseModel;
        }
        presenter.refreshUninstallList(pluginIdList);
        // Market entries with a non-empty memo are appended to uninstallDataList; on MBB devices
        // each one that is also installing also produces an install-success broadcast.
        for (DataList data : presenter.marketDataList)
        {
            if (data != null && !TextUtils.isEmpty(data.getMemo()))
            {
                presenter.uninstallDataList.add(data);
                FileLogger.logInfo(TAG, "uninstallDataList data.packageName =",
                        data.getPackageName(), " data.install = ",
                        data.getInstallStatus(), " data.downLoading =", data.getDownLoading());
                syncDownloadingPlugin(data);
            }
        }
        // Clearing the flag here lets the pool threads waiting on it post their results.
        isOnGetInstallQueue = false;
    }

    /**
     * MBB only: sends an install-success broadcast once for each installingDataList entry with the
     * same package name, compared exactly.
     */
    private void syncDownloadingPlugin(DataList data)
    {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            if (installingDataList != null)
            {
                for (DataList installAppData : installingDataList)
                {
                    if (installAppData != null && TextUtils.equals(installAppData.getPackageName(), data.getPackageName()))
                    {
                        sendInstallSuccessBroadcast(data);
                    }
                }
            }
        }
    }

    /**
     * Pushes one entry's new state to the all-plugins page, reloads the my-plugins list from the
     * market list, and then sends an InstallSuccess broadcast; the broadcast goes out on every
     * call, whichever path called it.
     */
    private void refreshPluginItem(DataList data)
    {
        allAppFragment.updateDownloadState(data);
        myPluginFragment.setPluginData(presenter.marketDataList);
        PluginListFragment fragment = myPluginFragment;
        if (fragment.adapter != null)
        {
            fragment.adapter.notifyDataSetChanged();
        }
        sendInstallSuccessBroadcast(data);
    }

    /**
     * Copies device-side state from uninstallDataList into the UI lists, first into
     * installingDataList and then into each typed list of the all-plugins page.
     */
    private void syncDownloadStatus()
    {
        for (DataList appData : installingDataList)
        {
            if (appData != null)
            {
                for (DataList uninstallData : presenter.uninstallDataList)
                {
                    if (uninstallData != null)
                    {
                        boolean samePackage = PluginListManager.isSamePackage(appData.getPackageName(), uninstallData.getPackageName());
                        // Only the first uninstall entry with the same package is examined; a
                        // changed downloading value copies downloading and install status and
                        // marks the entry finished.
                        if (samePackage && appData.getDownLoading() != uninstallData.getDownLoading())
                        {
                            appData.setDownLoading(uninstallData.getDownLoading());
                            appData.setInstallStatus(uninstallData.getInstallStatus());
                            finishedDataList.add(appData);
                            allAppFragment.updateDownloadState(uninstallData);
                        }
                        // The loop stops at the first same-package entry even when nothing
                        // changed, so later duplicates are never compared.
                        if (samePackage)
                        {
                            break;
                        }
                    }
                }
            }
        }
        // Removal happens after the loop; removing inside the for-each would throw
        // ConcurrentModificationException.
        installingDataList.removeAll(finishedDataList);

        PluginAllApplicationFragment fragment = allAppFragment;
        ArrayList<DataList> uninstallList = presenter.uninstallDataList;
        if (uninstallList == null)
        {
            return;
        }
        // Second phase: each plugin in a typed list takes its state from the first uninstall entry
        // with the same package whose downloading or install status differs.
        for (Map.Entry<String, ArrayList<DataList>> entry : fragment.typeDataLists.entrySet())
        {
            if (entry == null)
            {
                continue;
            }
            ArrayList<DataList> typePlugins = entry.getValue();
            String key = entry.getKey();
            for (DataList plugin : typePlugins)
            {
                if (plugin == null)
                {
                    continue;
                }
                for (DataList uninstallData : uninstallList)
                {
                    if (uninstallData != null && PluginAllApplicationFragment.isSamePackage(plugin.getPackageName(),
                            uninstallData.getPackageName()) && (plugin.getDownLoading() != uninstallData.getDownLoading()
                            || plugin.getInstallStatus() != uninstallData.getInstallStatus()))
                    {
                        plugin.setDownLoading(uninstallData.getDownLoading());
                        plugin.setInstallStatus(uninstallData.getInstallStatus());
                        // The typed adapter is refreshed only for a non-empty key. itemLimit is
                        // reset from getCount before notifying.
                        if (!"".equalsIgnoreCase(key) && fragment.typeAdapterMap != null && fragment.typeAdapterMap.get(key) != null)
                        {
                            // The type's item limit is widened to its full count before notifying,
                            // so an updated item beyond a shortened list is still drawn.
                            fragment.typeAdapterMap.get(key).itemLimit = fragment.typeAdapterMap.get(key).getCount();
                            fragment.typeAdapterMap.get(key).notifyDataSetChanged();
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Reloads the my-plugins page from the market list and redraws it when its adapter exists.
     */
    private void refreshMyPluginList()
    {
        myPluginFragment.setPluginData(presenter.marketDataList);
        PluginListFragment fragment = myPluginFragment;
        if (fragment.adapter != null)
        {
            fragment.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies a finished install to the local models: removes the matching upgrade candidate,
     * carries its detail id over, then adds (fresh install) or updates (upgrade) the installed
     * entry.
     */
    private void onPluginInstalled(String packageName, PluginInfoEntityModel.InnerPluginInfoIoEntityModel pluginInfo, DataList data)
    {
        int upgradeIndex = -1;
        if (upgradeModel != null)
        {
            // The scan keeps the last matching index: with candidates [a, b, a] and package a,
            // upgradeIndex ends at 2 and only that entry is removed.
            int size = upgradeModel.getUpgradeList().size();
            for (int index = 0; index < size; index++)
            {
                PluginUpgradeModel.UpgradeInfo info = upgradeModel.getUpgradeList().get(index);
                if (info != null)
                {
                    boolean samePackage = PluginListManager.isSamePackage(info.getPackageName(), packageName);
                    if (samePackage)
                    {
                        upgradeIndex = index;
                    }
                    // Install status 2 marks an upgrade; the new version and detail id come from
                    // the upgrade candidate instead of the market entry.
                    if (samePackage && data.getInstallStatus() == 2)
                    {
                        pluginInfo.setVersionName(info.getVersion());
                        pluginInfo.setVersionCode(info.getVersionCode());
                        data.setDetailId(info.getDetailId());
                    }
                }
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("installSuccess upgradeIndex =", upgradeIndex));
        }
        if (upgradeIndex != -1)
        {
            upgradeModel.getUpgradeList().remove(upgradeIndex);
        }
        TabDetailModel detailModel = presenter.tabDetailModel;
        // Tab-detail entries of the same package receive the new detail id only when a candidate
        // was found and removed.
        if (upgradeIndex != -1 && detailModel != null)
        {
            for (DataList plugin : detailModel.getDataList())
            {
                if (plugin != null && PluginListManager.isSamePackage(plugin.getPackageName(), packageName))
                {
                    plugin.setDetailId(data.getDetailId());
                }
            }
        }
        List<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> appInfos = presenter.pluginInfoList;
        if (appInfos == null)
        {
            return;
        }
        // Status 0 marks a fresh install and inserts the new entry at the head of the installed
        // list; status 2 updates the version of each existing entry of that package.
        if (data.getInstallStatus() == 0)
        {
            appInfos.add(0, pluginInfo);
        }
        else if (data.getInstallStatus() == 2)
        {
            for (PluginInfoEntityModel.InnerPluginInfoIoEntityModel info : appInfos)
            {
                if (info != null &&
                        PluginListManager.isSamePackage(pluginInfo.getPkgName(), info.getPkgName()))
                {
                    info.setVersionName(pluginInfo.getVersionName());
                    info.setVersionCode(pluginInfo.getVersionCode());
                }
            }
        }
        else
        {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("upgradeListChange noting todo"));
        }
    }

    /**
     * Removes the first queue entry for the package, if any; the method expects getInfos() to
     * return a list.
     */
    private void removeQueueInfo(String packageName)
    {
        if (queueInfoModel == null || queueInfoModel.getInfos().isEmpty())
        {
            return;
        }
        List<PluginQueueInfoIoEntityModel.PluginQueueInfo> infos = queueInfoModel.getInfos();
        int index = -1;
        int size = infos.size();
        for (int i = 0; i < size; i++)
        {
            PluginQueueInfoIoEntityModel.PluginQueueInfo info = infos.get(i);
            if (info != null && PluginListManager.isSamePackage(info.getPkgName(), packageName))
            {
                index = i;
                break;
            }
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("socket fail queueIndex =", index));
        if (index != -1)
        {
            infos.remove(index);
        }
    }

    /**
     * When an installed entry for the package exists, asks the device for plugin info again; the
     * callback only logs, and the scan stops at the first match.
     */
    private void removeInstalledPluginInfo(String packageName)
    {
        if (TextUtils.isEmpty(packageName))
        {
            return;
        }
        List<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginInfoList = presenter.pluginInfoList;
        if (pluginInfoList == null)
        {
            return;
        }
        for (final PluginInfoEntityModel.InnerPluginInfoIoEntityModel info : pluginInfoList)
        {
            if (info != null && PluginListManager.isSamePackage(info.getPkgName(), packageName))
            {
                entity.getPluginInfo("", new EntityResponseCallback()
                {
                    @Override
                    public void onResponse(BaseEntityModel response)
                    {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("plugin info refreshed ", info.getPkgName()));
                    }
                });
                return;
            }
        }
    }

    /**
     * Sends a queue-add request for a plugin or a batch. The presenter's package set acts as a
     * guard: if marking the package returns false nothing is sent, and the mark is released in the
     * callback.
     */
    void addPluginToQueue(final PluginQueueAddIoEntityModel queueAddModel)
    {
        if (queueAddModel == null)
        {
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(queueAddModel.getPkgName(), " list=", pluginIdList.getPluginPackage().toString()));
        if (!presenter.updatePluginPackageSet(queueAddModel.getPkgName(), true))
        {
            return;
        }
        EntityResponseCallback callback = new EntityResponseCallback()
        {
            @Override
            public void onResponse(final BaseEntityModel response)
            {
                // The package mark is released before the result is checked, so a failed add can
                // be retried.
                boolean isAdded = presenter.updatePluginPackageSet(queueAddModel.getPkgName(), false);
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("addPlugin=", isAdded));
                if (response != null && response.errorCode == 0)
                {
                    // Success is handed to a pool thread, which waits for any queue or plugin-info
                    // request to finish before reporting the add.
                    ThreadPoolUtils2.execute(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("START_DOWN_LOAD_DATA_GET_SUCCESS installOrDelete :",
                                    pluginIdList.getPluginPackage().toString()));
                            while (isOnGetInstallQueue)
                            {
                                CommonLibUtils.threadSleep(20L);
                            }
                            onPluginQueueAdded(queueAddModel);
                        }
                    });
                    return;
                }
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("add fail"));
                ThreadPoolUtils2.execute(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("add fail isOnGetInstallQueue :", isOnGetInstallQueue));
                        // Failure goes to MSG_QUEUE_ADD_FAIL with the device error code in arg1;
                        // with a null response arg1 keeps the obtained message's default of 0.
                        Message message = handler.obtainMessage();
                        message.what = MSG_QUEUE_ADD_FAIL;
                        message.obj = queueAddModel;
                        if (response != null)
                        {
                            // processInstallFail maps -1 and -2 to the RAM and flash failure
                            // strings; any other code picks the dialog from the install status.
                            message.arg1 = response.errorCode;
                        }
                        handler.sendMessage(message);
                    }
                });
            }
        };
        // entity.currentBuilder is overwritten here, replacing whichever builder the last request
        // left.
        entity.currentBuilder = new PluginQueueAddBuilder(queueAddModel);
        Entity.sendPostRequest(entity.currentBuilder, callback);
    }

    /**
     * On return to the screen, installed plugin info is fetched again when the data flag and API
     * level allow it, with the fast all-info request when supported and the per-plugin request
     * otherwise.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onResume"));
        String api = presenter.apiLevel;
        if ("PLUGIN_SUCCESS".equals(EntityCache.getCachedValue("plugin_auto_up_grade")) && !TextUtils.isEmpty(
                "1".equals(api) ? "1.0" : api))
        {
            if (presenter.isSupportPluginFast())
            {
                requestAllPluginInfo();
            }
            else
            {
                // Set before the request, so pool threads that started waiting earlier hold their
                // posts until PluginInfoHandler clears it.
                isOnGetInstallQueue = true;
                entity.getPluginInfo("", new PluginInfoHandler());
            }
        }
    }

    /**
     * Marks the queue busy and requests all plugin info; PluginAllInfoHandler clears the flag and
     * posts MSG_GET_FINISH.
     */
    private void requestAllPluginInfo()
    {
        isOnGetInstallQueue = true;
        PluginAllInfoHandler callback = new PluginAllInfoHandler();
        entity.currentBuilder = new PluginAllInfoBuilder();
        Entity.sendGetRequest(entity.currentBuilder, callback);
    }

    /**
     * Sets isDestroyed so polling runnables still queued stop their loops; the retry runnable is
     * removed here, and the queue poll was already removed in onPause.
     */
    @Override
    public void onDestroy()
    {
        installingDataList.clear();
        isDestroyed = true;
        if (mLocalBroadcast != null)
        {
            mLocalBroadcast.unregisterReceiver(pluginStatusReceiver);
        }
        if (mHandler != null)
        {
            mHandler.removeCallbacks(destroyCheckRunnable);
        }
        presenter.dismissGreenChannelDialog();
        super.onDestroy();
    }

    /**
     * Starts a delete only once this package heads the wait list and no queue request is in
     * flight. A pool thread re-reads the cached wait list every 20 ms and posts MSG_DELETE_PLUGIN
     * when both hold.
     */
    private void waitAndStartDelete(final DataList data)
    {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(pluginIdList.getPluginPackage().toString()));
        ThreadPoolUtils2.execute(new Runnable()
        {
            @Override
            public void run()
            {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("deletePluginThread=", pluginIdList.getPluginPackage().toString()));

                BaseEntityModel baseModel = EntityCache.getCachedEntity("plugin_store_wait_list");
                if (baseModel instanceof PluginIdList)
                {
                    pluginIdList = (PluginIdList)baseModel;
                }

                // 等待本插件排到等待列表首位后再删除
                while (isOnGetInstallQueue
                        || pluginIdList.getPluginPackage().isEmpty()
                        || !PluginListManager.isSamePackage(
                                data.getPackageName(),
                                pluginIdList.getPluginPackage().get(0)))
                {
                    // Reloaded on every pass, because other code replaces the cached wait list
                    // object when it adds or removes packages.
                    baseModel = EntityCache.getCachedEntity("plugin_store_wait_list");
                    if (baseModel instanceof PluginIdList)
                    {
                        pluginIdList = (PluginIdList)baseModel;
                    }
                    CommonLibUtils.threadSleep(20L);
                }

                // The wait ends only with this package at index 0: with a wait list [x, y] and
                // package y, the loop keeps polling until x is removed.
                Message message = handler.obtainMessage();
                message.what = MSG_DELETE_PLUGIN;
                message.obj = data;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Announces a delete result to other plugin screens; deleteResult is 0 for success and -1 for
     * failure, and FromActivity lets this screen's receiver skip it.
     */
    private void sendPluginDeleteBroadcast(int deleteResult, DataList data)
    {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("sentPluginDeleteBroadcast:", deleteResult));
        Intent intent = new Intent();
        intent.putExtra("deleteResult", deleteResult);
        intent.putExtra("deleteModel", data);
        intent.putExtra("Status", "delete");
        intent.putExtra("FromActivity", TAG);
        intent.setAction("pluginStatus_changed_hilink");
        mLocalBroadcast.sendBroadcast(intent);
    }

    /**
     * Announces a finished install, with the entry under InstallResult; the receiver here does not
     * handle the InstallSuccess status.
     */
    private void sendInstallSuccessBroadcast(DataList data)
    {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(" data.packageName:", data == null ? "data is null" : data.getPackageName()));
        Intent intent = new Intent();
        //发送安装成功的消息
        intent.putExtra("InstallResult", data);
        intent.putExtra("Status", "InstallSuccess");
        intent.putExtra("FromActivity", TAG);
        intent.setAction("pluginStatus_changed_hilink");
        mLocalBroadcast.sendBroadcast(intent);
    }

    /**
     * Handles the detail screen's result for request code 0 with result code 2: copies the
     * returned downloading state to the matching entry that is not an upgrade (status other than
     * 2) and redraws it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onActivityResult result", resultCode));
        if (data == null)
        {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onActivityResult data is null"));
            return;
        }
        if (requestCode == 0 && resultCode == 2)
        {
            try
            {
                Serializable object = data.getSerializableExtra("RESULT_PLUGIN_DETAIL");
                if (!(object instanceof DataList))
                {
                    return;
                }
                DataList retData = (DataList)object;
                DataList dataList;
                if (retData != null && retData.getPackageName() != null)
                {
                    // dataList starts as a new empty DataList, so when nothing matches,
                    // refreshPluginItem receives that blank entry; the null return applies only
                    // when the returned package name is null.
                    dataList = new DataList();
                    for (DataList plugin : presenter.pluginDataList)
                    {
                        if (plugin != null && PluginListManager.isSamePackage(retData.getPackageName(), plugin.getPackageName())
                                && plugin.getInstallStatus() != 2)
                        {
                            plugin.setDownLoading(retData.getDownLoading());
                            dataList = plugin;
                            break;
                        }
                    }
                    // When both lists hold a match, the market entry is the one refreshed, because
                    // it is assigned last.
                    for (DataList plugin : presenter.marketDataList)
                    {
                        if (plugin != null && PluginListManager.isSamePackage(retData.getPackageName(), plugin.getPackageName())
                                && plugin.getInstallStatus() != 2)
                        {
                            plugin.setDownLoading(retData.getDownLoading());
                            dataList = plugin;
                            break;
                        }
                    }
                }
                else
                {
                    FileLogger.logError(PluginListManager.TAG, "plugin.packageName is null");
                    dataList = null;
                }
                if (dataList == null)
                {
                    return;
                }
                refreshPluginItem(dataList);
            }
            catch (ClassCastException exception)
            {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(exception.toString()));
                return;
            }
            // The base class sees this result only on this branch; other request or result codes
            // stop after logging.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    //删除成功
    private void onDeleteSuccess(DataList data)
    {
        // Clears every local trace of a deleted plugin from the wait list, installed list, upgrade
        // candidates and queue snapshot, then resets the entry to not installed and redraws.
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("deleteSuccess packageName", data.getPackageName()));
        // The package leaves the wait list first, so a new install of it can be queued at once.
        removeOrAddCache(data.getPackageName(), false, -1, null);
        List<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginInfo = presenter.pluginInfoList;
        // All list cleanup below runs only when the installed list exists; the installing-id
        // removal at the end runs in every case.
        if (pluginInfo != null)
        {
            Iterator<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> infoIterator = pluginInfo.iterator();
            while (infoIterator.hasNext())
            {
                PluginInfoEntityModel.InnerPluginInfoIoEntityModel entityModel = infoIterator.next();
                if (entityModel != null && PluginListManager.isSamePackage(entityModel.getPkgName(), data.getPackageName()))
                {
                    infoIterator.remove();
                }
            }
            // 删除upgrade列表中的插件
            Iterator<PluginUpgradeModel.UpgradeInfo> upgradeIterator = upgradeModel.getUpgradeList().iterator();
            // Iterator.remove is used because removing from the list inside a for-each would throw
            // ConcurrentModificationException.
            while (upgradeIterator.hasNext())
            {
                PluginUpgradeModel.UpgradeInfo info = upgradeIterator.next();
                if (info != null && PluginListManager.isSamePackage(info.getPackageName(), data.getPackageName()))
                {
                    upgradeIterator.remove();
                }
            }
            // The queue snapshot is cleaned too, so the next poll does not treat this package as
            // having just left the queue.
            Iterator<PluginQueueInfoIoEntityModel.PluginQueueInfo> queueIterator = queueInfoModel.getInfos().iterator();
            while (queueIterator.hasNext())
            {
                PluginQueueInfoIoEntityModel.PluginQueueInfo info = queueIterator.next();
                if (info != null && PluginListManager.isSamePackage(info.getPkgName(), data.getPackageName()))
                {
                    queueIterator.remove();
                }
            }
            // For one fixed package, WebView cookies are cleared after the delete. From API 21 the
            // asynchronous removal methods are called with null callbacks; older versions use the
            // synchronous methods.
            if ("com.qiyi.router".equals(data.getPackageName()))
            {
                CookieManager manager = CookieManager.getInstance();
                manager.setAcceptCookie(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    manager.removeSessionCookies(null);
                    manager.removeAllCookies(null);
                }
                else
                {
                    manager.removeSessionCookie();
                    manager.removeAllCookie();
                }
            }
            // The lists are rebuilt before the entry is reset to downloading -1, no pending
            // install and status 0, and that reset entry is what gets redrawn.
            refreshPluginLists();
            data.setDownLoading(-1);
            data.setShouldStartInstall(false);
            data.setInstallStatus(0);
            refreshPluginItem(data);
        }
        installingIdList.getPluginPackage().remove(data.getPackageName());
    }

    /**
     * Pausing stops the 3 s queue poll; it starts again once a later load reaches
     * checkLoadFinished or refreshAndCheckState.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onPause"));
        if (mHandler != null)
        {
            mHandler.removeCallbacks(checkStateRunnable);
        }
    }

    /**
     * Announces an install failure with InstallResult -1; other screens receive it under status
     * Install, while this screen's receiver skips it because of FromActivity.
     */
    private void sendInstallFailBroadcast(DataList data)
    {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("sentPluginInstallFailBroadcast:"));
        Intent intent = new Intent();
        //发送安装失败的消息
        intent.putExtra("InstallResult", -1);
        intent.putExtra("InstallModel", data);
        intent.putExtra("Status", "Install");
        intent.putExtra("FromActivity", TAG);
        intent.setAction("pluginStatus_changed_hilink");
        mLocalBroadcast.sendBroadcast(intent);
    }

    /**
     * 对正在更新或安装插件的缓存处理
     * @param packageName packageName
     * @param isAdd isAdd
     * @param status status
     * @param data data
     */
    void removeOrAddCache(String packageName, boolean isAdd, int status, DataList data)
    {
        // The shared wait list is reloaded from the cache first, so an add or remove works on the
        // latest copy and writes it back under the same key.
        BaseEntityModel baseModel = EntityCache.getCachedEntity("plugin_store_wait_list");
        if (baseModel instanceof PluginIdList)
        {
            pluginIdList = (PluginIdList)baseModel;
        }
        if (pluginIdList == null)
        {
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(
                "removeOrAddCache :packageName=", packageName, " isAdd :", isAdd,
                pluginIdList.getPluginPackage(), " status", status));
        // An add happens only when the package is absent, and only then is the action dispatched:
        // a second tap on a package already waiting does nothing.
        if (isAdd)
        {
            if (!pluginIdList.getPluginPackage().contains(packageName))
            {
                pluginIdList.getPluginPackage().add(packageName);
                EntityCache.putCachedEntity("plugin_store_wait_list", pluginIdList);
                dispatchInstallAction(status, data, packageName);
            }
        }
        else
        {
            // Removing a package that is not listed leaves the cache untouched.
            if (pluginIdList.getPluginPackage().contains(packageName))
            {
                pluginIdList.getPluginPackage().remove(packageName);
                EntityCache.putCachedEntity("plugin_store_wait_list", pluginIdList);
            }
        }
    }

    /**
     * Routes a queued action by status: 1 waits for its turn and deletes, 0 installs (a queue add
     * on small-flash devices, otherwise installPlugin on a pool thread), 2 upgrades through
     * initInstalledSingle. Other values do nothing.
     */
    private void dispatchInstallAction(int status, final DataList data, String packageName)
    {
        if (status == 1)
        {
            waitAndStartDelete(data);
        }
        else if (status == 0)
        {
            if (presenter.isSmallFlash)
            {
                presenter.sendPluginQueueAdd(data, packageName);
            }
            else
            {
                ThreadPoolUtils2.execute(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        presenter.installPlugin(data);
                    }
                });
            }
        }
        else if (status == 2)
        {
            presenter.initInstalledSingle(data);
        }
    }

    /**
     * Marks plugin data as ready in the cache and loads lists; while the API level is still empty
     * it only requests device info and lets the retry loop come back here.
     */
    final void handleNormalState()
    {
        EntityCache.putCachedValue("plugin_auto_up_grade", "PLUGIN_SUCCESS");
        String apiVersion = presenter.apiLevel;
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleNormalState.apiLevel:",
                "1".equals(apiVersion) ? "1.0" : apiVersion, "isSupportPluginFast:", presenter.isSupportPluginFast()));
        // Like the readiness check elsewhere, this is true only for a null or empty API level.
        if (TextUtils.isEmpty("1".equals(presenter.apiLevel) ? "1.0" : presenter.apiLevel))
        {
            EntityResponseCallback devInfoCallback = new EntityResponseCallback()
            {
                @Override
                public void onResponse(BaseEntityModel response)
                {
                    // A successful device-info response retries the state check after 3 s; a
                    // failure shows the clickable failure view and closes the loading dialog.
                    if (response != null && response.errorCode == 0)
                    {
                        mHandler.postDelayed(destroyCheckRunnable, CHECK_STATE_DELAY);
                        return;
                    }
                    showExceptionView(true, R.string.IDS_plugin_pluginmng_fail_tip, R.drawable.get_data_fail);
                    dismissLoadingDialog();
                }
            };
            entity.currentBuilder = new DevInfoBuilder();
            Entity.sendGetRequest(entity.currentBuilder, devInfoCallback);
            return;
        }
        // With the API level known, any pending retry is cancelled before the load flags are reset
        // and the data requests start.
        mHandler.removeCallbacks(destroyCheckRunnable);
        isInitialized = true;
        result = 0;
        presenter.pluginConfigInfo = PluginConfigInfo.getInstance(presenter.productId, presenter.handler);
        initData();
        requestPluginInfoByState();
    }

    /**
     * Chooses the fast all-info request when supported and the per-plugin info request otherwise;
     * both end by posting MSG_GET_FINISH.
     */
    final void requestPluginInfoByState()
    {
        if (presenter.isSupportPluginFast())
        {
            requestAllPluginInfo();
        }
        else
        {
            isOnGetInstallQueue = true;
            entity.getPluginInfo("", new PluginInfoHandler());
        }
    }

    /**
     * Asks the user to accept a plugin's permissions before an install (status 0) or upgrade
     * (status 2). The perms string is formatted into the message, and the extra consent text
     * depends on whether a privacy URL exists.
     */
    private void showPermissionDialog(final DataList dataList, final PluginPermissionEntity permissionEntity, final int status)
    {
        UserConfirmDialogEmui.Builder builder = new UserConfirmDialogEmui.Builder(this);
        SpannableStringBuilder message = new SpannableStringBuilder(String.format(Locale.ROOT,
                getString(R.string.plugin_permission_content_update), permissionEntity.getPerms()));
        // 1 when a privacy URL exists and 0 otherwise; passed with the extra consent text to
        // setHuntMessage.
        int hasPrivacyUrl = !TextUtils.isEmpty(permissionEntity.getPrivacyUrl()) ? 1 : 0;
        UserConfirmDialogEmui.Builder messageBuilder = builder.setTitle(getString(R.string.plugin_permission_title))
                .setMessage(message);
        SpannableStringBuilder huntMessage;
        if (permissionEntity == null)
        {
            huntMessage = null;
        }
        else if (!TextUtils.isEmpty(permissionEntity.getPrivacyUrl()))
        {
            huntMessage = new SpannableStringBuilder(presenter.activity.getString(R.string.IDS_hunt_application_agree).trim());
            String implicitText = presenter.activity.getString(R.string.IDS_hunt_application_Implicit).trim();
            // The link covers the implicit-text substring: if it starts at index 10 and is 6
            // characters long, colour and click spans cover 10 to 16. When it is absent, no span
            // is set.
            int indexOf = huntMessage.toString().indexOf(implicitText);
            if (indexOf >= 0)
            {
                huntMessage.setSpan(new ForegroundColorSpan(ContextCompat.getColor(presenter.activity, R.color.mbb_color_connect_text)),
                        indexOf, implicitText.length() + indexOf, 34);
                huntMessage.setSpan(new ClickableSpan()
                {
                    @Override
                    public void onClick(View widget)
                    {
                        presenter.jumpToPrivacyPage(permissionEntity);
                    }
                }, indexOf, implicitText.length() + indexOf, 33);
            }
        }
        else
        {
            huntMessage = new SpannableStringBuilder(presenter.activity.getString(R.string.plugin_permission_content_no_hunt));
        }
        messageBuilder.setHuntMessage(huntMessage, hasPrivacyUrl)
                .setConfirmButtonText(getString(R.string.IDS_plugin_appmng_install))
                .setCancelButtonText(getString(R.string.IDS_common_cancel))
                .setNegativeClickListener(new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Both buttons report the user's choice to the device, type 0 for refusal
                        // and 1 for consent; only consent starts the install in
                        // inlinePermissionAction.
                        inlinePermissionAction(dataList, permissionEntity.getPerms(), 0, status);
                        PluginListManager.dismissDialog(dialog);
                    }
                })
                .setPositiveClickListener(new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        inlinePermissionAction(dataList, permissionEntity.getPerms(), 1, status);
                        PluginListManager.dismissDialog(dialog);
                    }
                });
        builder.create().show();
    }

    /**
     * Normal layout: hides the wait layout and failure view and shows the router column and the
     * pager.
     */
    private void showContentView()
    {
        updateWaitLayout.setVisibility(View.GONE);
        leftRouterLayout.setVisibility(View.VISIBLE);
        pluginViewPager.setVisibility(View.VISIBLE);
        exceptionLayout.setVisibility(View.GONE);
    }

    /**
     * Failure or empty layout: hides the content, shows the given text and image, and makes the
     * view tappable for a retry only when isCheckTip is true.
     */
    private void showExceptionView(boolean isCheckTip, int exceptionTextId, int exceptionImageId)
    {
        updateWaitLayout.setVisibility(View.GONE);
        leftRouterLayout.setVisibility(View.GONE);
        pluginViewPager.setVisibility(View.GONE);
        ImageLoader.setImageResource(exceptionImage, exceptionImageId);
        exceptionText.setText(exceptionTextId);
        exceptionLayout.setVisibility(View.VISIBLE);
        exceptionLayout.setEnabled(isCheckTip);
        exceptionLayout.setClickable(isCheckTip);
    }

    /**
     * Applies a failed websocket download or install to the first entry that matches by app id or
     * package name, resets it to idle and drops it from the queue snapshot.
     */
    private void updateByWebSocket(List<DataList> dataList, PluginWebSocketUpdateIoEntityModel pluginMessage, boolean isSocketFlag, boolean deleteSpecific)
    {
        if (dataList == null || pluginMessage == null)
        {
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("websocket download status", pluginMessage.getStatus(),
                " id:", pluginMessage.getAppId(), " packageName:", pluginMessage.getPkgName(),
                isSocketFlag, deleteSpecific));
        for (DataList data : dataList)
        {
            if (data != null)
            {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("data id",
                        data.getAppId(), " name:", data.getPackageName()));
                // 当id或者包名有一个相同的，那么视为同一插件
                if (!TextUtils.equals(data.getAppId(), pluginMessage.getAppId())
                        && !PluginListManager.isSamePackage(data.getPackageName(), pluginMessage.getPkgName()))
                {
                    // An entry matches when either the app id or the package matches; the rest of
                    // the list is skipped after the first match.
                    continue;
                }
                data.setDownLoading(-1);
                data.setShouldStartInstall(false);
                // isSocketFlag is false for pluginDataList and true for marketDataList: install
                // failures (status 0) show a dialog only from the first list, update failures
                // (status 2) only from the second.
                if (!isSocketFlag && data.getInstallStatus() == 0)
                {
                    presenter.showAddFailDialog(getString(R.string.IDS_plugin_pluginmng_install_fail));
                }
                else if (isSocketFlag && data.getInstallStatus() == 2)
                {
                    presenter.showAddFailDialog(getString(R.string.IDS_plugin_pluginmng_update_fail));
                }
                else
                {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("processDataList other case"));
                }
                refreshPluginItem(data);
                removeQueueInfo(data.getPackageName());
                // Only install events pass deleteSpecific, so only they drop the package from
                // installingIdList.
                if (deleteSpecific)
                {
                    String delPackageName = data.getPackageName();
                    if (installingIdList != null)
                    {
                        // 移除正在安装插件中的包名
                        installingIdList.getPluginPackage().remove(delPackageName);
                    }
                }
                return;
            }
        }
    }

    /**
     * Resets every entry of the package after a failed queue add and shows a failure dialog: -1
     * and -2 have their own messages, and other codes use the install status (0 install, 2
     * update).
     */
    private void processInstallFail(List<DataList> pluginList, String packageName, int failCode, boolean isMyPlugin)
    {
        if (pluginList == null || packageName == null)
        {
            return;
        }
        for (DataList plugin : pluginList)
        {
            if (plugin != null && PluginListManager.isSamePackage(plugin.getPackageName(), packageName))
            {
                plugin.setDownLoading(-1);
                plugin.setShouldStartInstall(false);
                if (failCode == -1)
                {
                    presenter.showAddFailDialog(getString(R.string.IDS_plugin_pluginmng_install_fail_errcode_ram));
                }
                else if (failCode == -2)
                {
                    presenter.showAddFailDialog(getString(R.string.IDS_plugin_pluginmng_install_fail_errcode_flash));
                }
                else if (plugin.getInstallStatus() == 0)
                {
                    presenter.showAddFailDialog(getString(R.string.IDS_plugin_pluginmng_install_fail));
                }
                else if (plugin.getInstallStatus() == 2)
                {
                    presenter.showAddFailDialog(getString(R.string.IDS_plugin_pluginmng_update_fail));
                }
                else
                {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("processPostFail do nothing"));
                }
                FileLogger.writeLog(Log.INFO, TAG,
                        FileLogger.joinArgs(plugin.getPackageName(), "= add fail plugin.downLoading = ",
                                plugin.getDownLoading(), " status =",
                                plugin.getInstallStatus()));
                // isMyPlugin chooses the redraw: only the my-plugins page, or refreshPluginItem
                // for both pages plus its broadcast; a fail broadcast follows in both cases.
                if (isMyPlugin)
                {
                    refreshMyPluginList();
                }
                else
                {
                    refreshPluginItem(plugin);
                }
                sendInstallFailBroadcast(plugin);
            }
        }
    }

    /**
     * The two captions switch pages; a tap on the enabled failure view restarts the load.
     */
    @Override
    public void onClick(View v)
    {
        if (v == null)
        {
            return;
        }
        int vId = v.getId();
        if (vId == R.id.plugin_all_plugin_text)
        {
            pluginViewPager.setCurrentItem(0);
        }
        else if (vId == R.id.plugin_my_plugin_text)
        {
            pluginViewPager.setCurrentItem(1);
        }
        else if (vId == R.id.plugin_exception_layout)
        {
            // A retry resets the load counters, hides all content and reruns the config, list and
            // plugin-info loads behind a loading dialog.
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onClick exceptionLayout"));
            showLoadingDialog();
            isInitialized = true;
            result = 0;
            leftRouterLayout.setVisibility(View.GONE);
            pluginViewPager.setVisibility(View.GONE);
            exceptionLayout.setVisibility(View.GONE);
            presenter.pluginConfigInfo = PluginConfigInfo.getInstance(presenter.productId, presenter.handler);
            initData();
            requestPluginInfoByState();
        }
    }

    /**
     * Fills the all-plugins page with the advertisement block and plugin categories from the
     * config, then syncs download states and redraws my plugins.
     */
    final void refreshAllLists()
    {
        ArrayList<DataList> dataList = new ArrayList<>(10);
        if (presenter.pluginConfigInfo != null && presenter.pluginConfigInfo.getSupportedPluginInfoList() != null
                && presenter.pluginConfigInfo.getSupportedPluginInfoList().getPluginAdvList() != null)
        {
            ArrayList<SupportedPluginAdvEntity> advEntityList = presenter.pluginConfigInfo.getSupportedPluginInfoList().getPluginAdvList();
            if (advEntityList != null)
            {
                int advLength = advEntityList.size();
                // Only the first advertisement entry that matches fills the list, since each fill
                // needs dataList still empty: with [A listing default, B listing this product], A
                // wins because it comes first.
                for (int i = 0; i < advLength; i++)
                {
                    ArrayList<String> prodIds = advEntityList.get(i).getProdIds();
                    if (prodIds == null || prodIds.isEmpty())
                    {
                        continue;
                    }
                    if (prodIds.indexOf(presenter.productId) != -1 && dataList.isEmpty())
                    {
                        presenter.fillAdvertList(advEntityList, i, dataList);
                    }
                    if (prodIds.indexOf("default") != -1 && dataList.isEmpty())
                    {
                        presenter.fillAdvertList(advEntityList, i, dataList);
                    }
                }
            }
            allAppFragment.setAdvertisementData(dataList);
        }
        else
        {
            // Without advertisement config the page shows its empty layout instead of the scroll
            // view.
            allAppFragment.nullLayout.setVisibility(View.VISIBLE);
            allAppFragment.scrollView.setVisibility(View.GONE);
        }
        if (presenter.pluginConfigInfo != null && presenter.pluginConfigInfo.getSupportedPluginInfoList() != null)
        {
            allAppFragment.showPluginTypes(
                    presenter.pluginConfigInfo.getSupportedPluginInfoList().getClasses(),
                    presenter.uninstallDataList);
        }
        else
        {
            allAppFragment.nullLayout.setVisibility(View.VISIBLE);
            allAppFragment.scrollView.setVisibility(View.GONE);
        }
        // Must follow showPluginTypes, because syncDownloadStatus walks the typed lists and
        // adapters that call builds.
        syncDownloadStatus();
        myPluginFragment.setPluginData(presenter.marketDataList);
        if (myPluginFragment.adapter != null)
        {
            myPluginFragment.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the busy flag before the queue request; PluginStatusHandler clears it or hands over to
     * requestInstalledPluginInfo, which clears it.
     */
    private void requestInstallQueue()
    {
        isOnGetInstallQueue = true;
        entity.getPluginQueueInfo("", new PluginStatusHandler());
    }

    /**
     * Step run by the retry runnable: MBB devices re-enter handleNormalState, and other devices
     * ask for the repair state again.
     */
    private void requestPluginState()
    {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            handleNormalState();
            return;
        }
        entity.repairPlugin(new PluginStateHandler());
    }

    /**
     * Turns plugin auto upgrade on (1) or off (0) with an update action; the response is only
     * logged.
     */
    private void setAutoUpgrade(boolean isEnable)
    {
        setAutoPostModel.setAction("update");
        // Data is an inner class, so it is created through the model instance.
        PluginSetAutoPostEntityModel.Data data = setAutoPostModel.new Data();
        data.setEnable(isEnable ? 1 : 0);
        setAutoPostModel.setDataEntity(data);
        EntityResponseCallback callback = new EntityResponseCallback()
        {
            @Override
            public void onResponse(BaseEntityModel response)
            {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("setAutoUpGradeListener onResponse = ",
                        response == null ? null : response.errorCode));
            }
        };
        entity.currentBuilder = new PluginSetAutoUpgradeBuilder(setAutoPostModel);
        Entity.sendPostRequest(entity.currentBuilder, callback);
    }

    /**
     * Defers websocket download and install events to a pool thread, which waits for any in-flight
     * queue request before posting them to the main handler; other event types are only logged.
     */
    private void processWebSocketEvent(String eventType, final WebSocketResponseModel webSocketResponseModel)
    {
        if ("downloadStatus".equals(eventType))
        {
            ThreadPoolUtils2.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    while (isOnGetInstallQueue)
                    {
                        CommonLibUtils.threadSleep(20L);
                    }
                    Message message = handler.obtainMessage();
                    message.what = MSG_WEBSOCKET_DOWNLOAD;
                    message.obj = webSocketResponseModel;
                    handler.sendMessage(message);
                }
            });
            return;
        }
        if ("installStatus".equals(eventType))
        {
            final String packageName = webSocketResponseModel.getPluginUpdateMessage().getPkgName();
            // The package counts as installing as soon as the event arrives, before the wait and
            // before the handler runs.
            if (installingIdList != null && !installingIdList.getPluginPackage().contains(packageName))
            {
                installingIdList.getPluginPackage().add(packageName);
            }
            ThreadPoolUtils2.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("installStatus packageName=", packageName));
                    while (isOnGetInstallQueue)
                    {
                        CommonLibUtils.threadSleep(20L);
                    }
                    Message message = handler.obtainMessage();
                    message.what = MSG_WEBSOCKET_INSTALL;
                    message.obj = webSocketResponseModel;
                    handler.sendMessage(message);
                }
            });
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("processWebSocketReceiver case"));
    }

    /**
     * Resets the first matching entry in pluginDataList and the first in marketDataList to idle
     * and redraws each; entries without a package name are skipped.
     */
    private void onInstallFailBroadcast(Object object)
    {
        if (!(object instanceof DataList))
        {
            return;
        }
        DataList dataList = (DataList)object;
        for (DataList plu : presenter.pluginDataList)
        {
            if (plu == null || plu.getPackageName() == null)
            {
                continue;
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("uninstallDataList addPlugin fail",
                    plu.getPackageName(), " status:", plu.getInstallStatus(),
                    " packageName:", dataList.getPackageName()));
            if (PluginListManager.isSamePackage(plu.getPackageName(), dataList.getPackageName()))
            {
                plu.setDownLoading(-1);
                refreshPluginItem(plu);
                break;
            }
        }
        for (DataList plu : presenter.marketDataList)
        {
            if (plu == null || plu.getPackageName() == null)
            {
                continue;
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("installPluginList addPlugin fail",
                    plu.getPackageName(), " status:", plu.getInstallStatus(),
                    " packageName=", dataList.getPackageName()));
            if (PluginListManager.isSamePackage(plu.getPackageName(), dataList.getPackageName()))
            {
                plu.setDownLoading(-1);
                refreshPluginItem(plu);
                return;
            }
        }
    }

    /**
     * Starts a delete. Packages listed in knownPluginPackages and one fixed package first show a
     * warning dialog; any other package is marked busy and queued at once.
     */
    private void onDeleteAction(final DataList plugin)
    {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onClick delete=", plugin.getPackageName()));
        String packageName = plugin.getPackageName();
        boolean isWarnPackage = false;
        if (!TextUtils.isEmpty(packageName))
        {
            for (String warnPackage : presenter.knownPluginPackages)
            {
                // Names ending in .v2 are matched with isSamePackage; other names need a
                // case-insensitive exact match, so "a.b" matches a listed "A.B".
                if (!packageName.endsWith(".v2") ? warnPackage.equalsIgnoreCase(packageName)
                        : PluginListManager.isSamePackage(packageName, warnPackage))
                {
                    isWarnPackage = true;
                    break;
                }
            }
        }
        if (isWarnPackage)
        {
            if (plugin != null)
            {
                UserConfirmDialogEmui.Builder builder = new UserConfirmDialogEmui.Builder(presenter.activity);
                builder.setTitle(presenter.activity.getString(R.string.plugin_list_uninstall))
                        .setMessage(String.format(Locale.ROOT,
                                presenter.activity.getString(R.string.plugin_list_delete_warm_text), plugin.getName()))
                        .setConfirmButtonText(presenter.activity.getString(R.string.IDS_plugin_appmng_uninstall))
                        .setCancelButtonText(presenter.activity.getString(R.string.IDS_common_cancel))
                        .setNegativeClickListener(new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                PluginListManager.dismissDialog(dialog);
                            }
                        })
                        .setPositiveClickListener(new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                PluginListManager.dismissDialog(dialog);
                                // The entry is marked busy (downloading 0) only after
                                // confirmation, then the queued delete is started on the main
                                // handler.
                                plugin.setDownLoading(0);
                                handler.sendMessage(handler.obtainMessage(MSG_DELETE_CONFIRMED_REFRESH, plugin));
                            }
                        });
                presenter.userConfirmDialog = builder.create();
                presenter.userConfirmDialog.show();
            }
            return;
        }
        // This package gets a keep-files warning, and its confirm path posts MSG_DELETE_CONFIRMED,
        // which redraws only the my-plugins page.
        if (PluginListManager.isSamePackage("com.huawei.hilink.aria", plugin.getPackageName()))
        {
            if (plugin != null)
            {
                UserConfirmDialogEmui.Builder builder = new UserConfirmDialogEmui.Builder(presenter.activity);
                builder.setTitle(presenter.activity.getString(R.string.plugin_list_uninstall))
                        .setMessage(String.format(Locale.ROOT,
                                presenter.activity.getString(R.string.plugin_list_delete_warm_keep_file), plugin.getName()))
                        .setConfirmButtonText(presenter.activity.getString(R.string.IDS_plugin_appmng_uninstall))
                        .setCancelButtonText(presenter.activity.getString(R.string.IDS_common_cancel))
                        .setNegativeClickListener(new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                PluginListManager.dismissDialog(dialog);
                            }
                        })
                        .setPositiveClickListener(new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                PluginListManager.dismissDialog(dialog);
                                plugin.setDownLoading(0);
                                handler.sendMessage(handler.obtainMessage(MSG_DELETE_CONFIRMED, plugin));
                            }
                        });
                presenter.userConfirmDialog = builder.create();
                presenter.userConfirmDialog.show();
            }
            return;
        }
        // Without a warning the entry is marked busy and both pages redrawn before the package
        // joins the wait list with status 1.
        plugin.setDownLoading(0);
        allAppFragment.updateDownloadState(plugin);
        if (myPluginFragment.adapter != null)
        {
            myPluginFragment.adapter.notifyDataSetChanged();
        }
        removeOrAddCache(plugin.getPackageName(), true, 1, plugin);
    }

    /**
     * Starts an install once the plugin passes the config's version range check, going through the
     * permission dialog when the device supports statements and the plugin declares permissions.
     */
    private void onInstallAction(DataList plugin)
    {
        String packageName = plugin.getPackageName();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onClick install=", packageName));
        boolean isSupported;
        if (plugin != null)
        {
            isSupported = true;
            if (presenter.pluginConfigInfo != null && presenter.pluginConfigInfo.getSupportedPluginInfoList() != null
                    && presenter.pluginConfigInfo.getSupportedPluginInfoList().getPluginList() != null)
            {
                for (SupportedPluginVersionEntity versionEntity : presenter.pluginConfigInfo.getSupportedPluginInfoList().getPluginList())
                {
                    // A plugin is refused when its config entry's highest supported version fails
                    // checkVersionRange against the plugin's version code; without config, every
                    // plugin passes.
                    if (versionEntity != null && PluginListManager.isSamePackage(versionEntity.getPackageName(), plugin.getPackageName())
                            && !PluginListManager.checkVersionRange(plugin.getPackageName(),
                            versionEntity.getHighestVersionSupported(), plugin.getVersionCode()))
                    {
                        isSupported = false;
                        break;
                    }
                }
            }
        }
        else
        {
            isSupported = false;
        }
        if (!isSupported)
        {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onClick not supported=", packageName));
            ToastUtil.showShortToast(myContext, R.string.IDS_plugin_appmng_unsupported_plugin);
            return;
        }
        PluginPermissionEntity permissionEntity = presenter.getPluginPermission(packageName);
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("installPluginPermission=", permissionEntity));
        if (presenter.isSupportStatement() && permissionEntity != null && !StringUtils.isEmpty(permissionEntity.getPerms()))
        {
            // The dialog appears only for an idle entry (-1), so taps on a busy entry are ignored.
            if (plugin.getDownLoading() == -1)
            {
                showPermissionDialog(plugin, permissionEntity, 0);
            }
        }
        else
        {
            // Downloading 0 marks the entry busy and shouldStartInstall asks for the install to
            // start; the entry is tracked as installing and queued with status 0.
            plugin.setDownLoading(0);
            plugin.setShouldStartInstall(true);
            allAppFragment.updateDownloadState(plugin);
            installingDataList.add(plugin);
            removeOrAddCache(packageName, true, 0, plugin);
        }
    }

    /**
     * Starts an upgrade; the permission dialog appears only when the installed version appears in
     * the plugin's changeVersionList.
     */
    private void onUpgradeAction(DataList plugin)
    {
        String packageName = plugin.getPackageName();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onClick upgrade=", packageName));
        PluginPermissionEntity permissionEntity = presenter.getPluginPermission(packageName);
        int installedVersionCode = 0;
        // The installed version code stays 0 when no installed entry matches the package.
        for (PluginInfoEntityModel.InnerPluginInfoIoEntityModel info : presenter.pluginInfoList)
        {
            if (info != null && PluginListManager.isSamePackage(info.getPkgName(), packageName))
            {
                installedVersionCode = info.getVersionCode();
                break;
            }
        }
        boolean isSupportPermission = presenter.isSupportStatement();
        boolean hasPerms = permissionEntity != null && !StringUtils.isEmpty(permissionEntity.getPerms());
        // With an installed version of 5 and a change list holding 3 and 5, the check passes and
        // the dialog is shown.
        boolean isPermissionChanged = permissionEntity != null && permissionEntity.getChangeVersionList() != null
                && Arrays.asList(permissionEntity.getChangeVersionList()).contains(Integer.valueOf(installedVersionCode));
        if (isSupportPermission && hasPerms && isPermissionChanged)
        {
            if (plugin.getDownLoading() == -1)
            {
                showPermissionDialog(plugin, permissionEntity, 2);
            }
        }
        else
        {
            // Same start as an install, but it also redraws my plugins and queues with status 2,
            // which dispatchInstallAction sends to initInstalledSingle.
            plugin.setDownLoading(0);
            plugin.setShouldStartInstall(true);
            allAppFragment.updateDownloadState(plugin);
            installingDataList.add(plugin);
            if (myPluginFragment.adapter != null)
            {
                myPluginFragment.adapter.notifyDataSetChanged();
            }
            removeOrAddCache(packageName, true, 2, plugin);
        }
    }

    /**
     * Opens an installed plugin. The website flag comes from the last config entry for the
     * package; one fixed package prefix with a website value other than 1 opens a dedicated
     * screen, and others open the HTML screen when their UI URL is allowed.
     */
    private void onOpenAction(DataList plugin)
    {
        List<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginInfos = presenter.pluginInfoList;
        if (pluginInfos == null)
        {
            return;
        }
        for (PluginInfoEntityModel.InnerPluginInfoIoEntityModel info : pluginInfos)
        {
            if (info == null || !PluginListManager.isSamePackage(info.getPkgName(), plugin.getPackageName()))
            {
                continue;
            }
            int website = 0;
            // Nothing opens without config info, but MBB devices still record the open statistic
            // below.
            if (presenter.pluginConfigInfo != null && presenter.pluginConfigInfo.getSupportedPluginInfoList() != null && info != null)
            {
                SupportedPluginVersionEntity matchedEntity = null;
                List<SupportedPluginVersionEntity> pluginList = presenter.pluginConfigInfo.getSupportedPluginInfoList()
                        .getPluginList();
                if (pluginList != null)
                {
                    for (SupportedPluginVersionEntity versionEntity : pluginList)
                    {
                        if (versionEntity != null && PluginListManager.isSamePackage(versionEntity.getPackageName(), info.getPkgName()))
                        {
                            website = versionEntity.getWebsite();
                            matchedEntity = versionEntity;
                        }
                    }
                }
                if (info.getPkgName().startsWith("com.huawei.hilink.trehunt") && website != 1)
                {
                    Intent intent = new Intent();
                    intent.setClassName(presenter.activity.getPackageName(),
                            "com.huawei.smarthome.hilink.activity.HuntActiviry");
                    presenter.activity.startActivity(intent);
                }
                else if (presenter.isUiUrlAllowed(info, matchedEntity))
                {
                    Intent intent = new Intent();
                    intent.setClassName(presenter.activity.getPackageName(), PluginHtmlActivity.class.getName());
                    intent.putExtra("PLUGIN_INFO_ENTITY_MODEL", info);
                    presenter.activity.startActivity(intent);
                }
            }
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
            {
                PluginStatisticsManager.getInstance().recordPluginOpen(info);
            }
        }
    }

    /**
     * Collects packages from the current queue snapshot that no longer appear in newInfos,
     * compared by exact package name, and leaves the snapshot itself untouched.
     */
    void collectRemovedQueuePackages(List<PluginQueueInfoIoEntityModel.PluginQueueInfo> newInfos)
    {
        if (newInfos == null || queueInfoModel == null || queueInfoModel.getInfos() == null)
        {
            return;
        }
        for (PluginQueueInfoIoEntityModel.PluginQueueInfo info : queueInfoModel.getInfos())
        {
            if (info == null)
            {
                continue;
            }
            boolean isContain = false;
            for (PluginQueueInfoIoEntityModel.PluginQueueInfo newInfo : newInfos)
            {
                if (newInfo != null && TextUtils.equals(newInfo.getPkgName(), info.getPkgName()))
                {
                    isContain = true;
                    break;
                }
            }
            if (!isContain)
            {
                removedPackageNames.add(info.getPkgName());
            }
        }
    }

    /**
     * Refetches installed plugin info; any PluginInfoEntityModel response makes refreshIfNeeded
     * rebuild both lists, and the busy flag is cleared and the next poll scheduled in every case.
     */
    void requestInstalledPluginInfo()
    {
        entity.getPluginInfo("", new EntityResponseCallback()
        {
            @Override
            public void onResponse(BaseEntityModel response)
            {
                if (response instanceof PluginInfoEntityModel)
                {
                    needsRefresh = true;
                }
                refreshIfNeeded();
                isOnGetInstallQueue = false;
                mHandler.postDelayed(checkStateRunnable, CHECK_STATE_DELAY);
            }
        });
    }

    /**
     * After a successful queue add on a small-flash device reached locally, it posts a synthetic
     * install event with status 0, which handleInstallStatus treats as a finished install;
     * otherwise it posts MSG_QUEUE_ADD_SUCCESS.
     */
    private void onPluginQueueAdded(PluginQueueAddIoEntityModel queueAddModel)
    {
        if (presenter.isSmallFlash && HomeDeviceManager.isbLocal())
        {
            WebSocketResponseModel model = new WebSocketResponseModel();
            model.getPluginUpdateMessage().setStatus(0);
            model.getPluginUpdateMessage().setPkgName(queueAddModel.getPkgName());
            model.getPluginUpdateMessage().setAppId(queueAddModel.getAppId());
            Message message = handler.obtainMessage();
            message.what = MSG_WEBSOCKET_INSTALL;
            message.obj = model;
            handler.sendMessage(message);
            return;
        }
        Message message = handler.obtainMessage();
        message.what = MSG_QUEUE_ADD_SUCCESS;
        message.obj = queueAddModel;
        handler.sendMessage(message);
    }

    /**
     * The queue info response goes to MarketQueueHandler, which goes on to load the installed
     * list.
     */
    private void requestMarketQueueInfo()
    {
        entity.getPluginQueueInfo("", new MarketQueueHandler());
    }

    /**
     * Adds one installing entry per queue item, carrying the package name and using the queue
     * status as its downloading value.
     */
    void fillInstallingList()
    {
        if (installingDataList != null)
        {
            for (PluginQueueInfoIoEntityModel.PluginQueueInfo info : queueInfoModel.getInfos())
            {
                if (info != null)
                {
                    DataList data = new DataList();
                    data.setPackageName(info.getPkgName());
                    data.setDownLoading(info.getStatus());
                    installingDataList.add(data);
                }
            }
        }
    }

    /**
     * Shows the wait layout with the updating text; used while a repair request is in progress.
     */
    void showUpdatingTip()
    {
        updateWaitLayout.setVisibility(View.VISIBLE);
        updateWaitText.setVisibility(View.VISIBLE);
        updateWaitText.setText(R.string.IDS_plugin_pluginhtml_toolbox_updating);
    }

    /**
     * Requests a repair with item openee_repair and action 1; whatever the response, the updating
     * tip shows and a state check is scheduled in 3 s, so the repair and check loop repeats until
     * a state response succeeds.
     */
    void requestPluginRepair()
    {
        AutoUpGradeEntityModel model = new AutoUpGradeEntityModel();
        model.setItem("openee_repair");
        model.setAction(1);
        EntityResponseCallback callback = new EntityResponseCallback()
        {
            @Override
            public void onResponse(BaseEntityModel response)
            {
                showUpdatingTip();
                mHandler.postDelayed(destroyCheckRunnable, CHECK_STATE_DELAY);
            }
        };
        entity.currentBuilder = new AutoUpGradeBuilder(model);
        Entity.sendPostRequest(entity.currentBuilder, callback);
    }

    /**
     * With fast plugin support the API level is taken from the state response, letting
     * handleNormalState skip the device-info step.
     */
    void onAutoUpgradeStateReceived(AutoUpGradeEntityModel model)
    {
        if (presenter.isSupportPluginFast())
        {
            presenter.apiLevel = model.getApiLevel();
        }
        handleNormalState();
    }

    void showInitializingTip()
    {
        updateWaitLayout.setVisibility(View.VISIBLE);
        updateWaitText.setVisibility(View.VISIBLE);
        updateWaitText.setText(R.string.IDS_plugin_pluginhtml_toolbox_initializing);
    }

    /**
     * Builds the auto-update dialog with the two listeners above and shows it through the base
     * activity.
     */
    void showAutoUpdateDialog()
    {
        createAutoUpdate(true, getString(R.string.IDS_automatic_update), autoUpdateCancelListener, autoUpdateConfirmListener);
        showConfirmDialogBase(false);
    }

    /**
     * Rebuilds the lists only when a newer installed-info response set needsRefresh, and clears
     * the flag afterwards.
     */
    private void refreshIfNeeded()
    {
        if (needsRefresh)
        {
            refreshPluginLists();
            refreshAllLists();
            needsRefresh = false;
        }
    }

    /**
     * Reports the user's permission choice to the device with the package, app id, version name
     * and perms. Only for consent (type 1) does the callback mark the entry busy and queue it with
     * the caller's status, whatever the response was.
     */
    private void inlinePermissionAction(final DataList dataList, final String perms, final int type, final int status)
    {
        if (dataList != null)
        {
            String[] args = {dataList.getPackageName(), dataList.getAppId(), dataList.getAppVersionName(), perms};
            entity.getPluginPermission(args, type, new EntityResponseCallback()
            {
                @Override
                public void onResponse(BaseEntityModel response)
                {
                    if (type != 1)
                    {
                        return;
                    }
                    dataList.setDownLoading(0);
                    dataList.setShouldStartInstall(true);
                    allAppFragment.updateDownloadState(dataList);
                    installingDataList.add(dataList);
                    removeOrAddCache(dataList.getPackageName(), true, status, dataList);
                }
            });
        }
    }

    /**
     * Sends the delete request for a plugin. Small-flash devices attach REST data and a URL from
     * the last matching config entry, and the presenter's package set guards against a second
     * request while one is pending.
     */
    private void deletePlugin(final DataList plugin)
    {
        if (plugin == null)
        {
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("deletePlugin=", plugin.getPackageName()));
        PluginDeleteEntityModel model = new PluginDeleteEntityModel();
        model.setAppId(plugin.getAppId());
        model.setPkgName(plugin.getPackageName());
        PluginConfigInfo configInfo = presenter.pluginConfigInfo;
        if (presenter.isSmallFlash && configInfo != null && configInfo.getSupportedPluginInfoList() != null
                && configInfo.getSupportedPluginInfoList().getPluginList() != null)
        {
            for (SupportedPluginVersionEntity versionEntity : configInfo.getSupportedPluginInfoList().getPluginList())
            {
                if (versionEntity != null && PluginListManager.isSamePackage(versionEntity.getPackageName(), plugin.getPackageName()))
                {
                    model.setRestData(versionEntity.getDeleteData());
                    model.setRestUrl(versionEntity.getDeleteRestful());
                }
            }
        }
        if (presenter.updatePluginPackageSet(plugin.getPackageName(), true))
        {
            EntityResponseCallback callback = new EntityResponseCallback()
            {
                @Override
                public void onResponse(BaseEntityModel response)
                {
                    // The package mark is released before the result is posted, and
                    // MSG_DELETE_SUCCESS or MSG_DELETE_FAIL is chosen from errorCode.
                    presenter.updatePluginPackageSet(plugin.getPackageName(), false);
                    Message message = handler.obtainMessage();
                    message.what = response != null && response.errorCode == 0 ? MSG_DELETE_SUCCESS : MSG_DELETE_FAIL;
                    message.obj = plugin;
                    handler.sendMessage(message);
                }
            };
            entity.currentBuilder = new PluginDeleteBuilder(model);
            Entity.sendPostRequest(entity.currentBuilder, callback);
        }
    }

    /**
     * Records the tab-detail result and, on success with installed plugins, starts the
     * upgrade-list request and adds a candidate for each tab entry newer than the installed
     * version. It always ends by posting MSG_GET_FINISH.
     */
    private void handleTabDetail(boolean isSuccess, Object object)
    {
        isGetPlugin = true;
        isGetPluginTab = isSuccess;
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getPlugin tab detail=", isSuccess));
        if (object instanceof TabDetailModel)
        {
            presenter.tabDetailModel = (TabDetailModel)object;
        }
        // Counted on failure as well, like isGetPlugin above.
        result++;
        List<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginInfos = presenter.pluginInfoList;
        if (isSuccess && pluginInfos != null && !pluginInfos.isEmpty())
        {
            Runnable upgradeTask = new Runnable()
            {
                @Override
                public void run()
                {
                    presenter.requestUpgradeList();
                }
            };
            ThreadPoolUtils2.execute(upgradeTask);
            PluginUpgradeModel upgrade = upgradeModel;
            if (upgrade != null)
            {
                for (int i = 0; i < presenter.pluginInfoList.size(); i++)
                {
                    PluginInfoEntityModel.InnerPluginInfoIoEntityModel info = presenter.pluginInfoList.get(i);
                    if (info == null)
                    {
                        continue;
                    }
                    for (DataList data : presenter.tabDetailModel.getDataList())
                    {
                        // Only a strictly higher version code makes a candidate: installed 3 and
                        // tab 5 adds one, while equal versions add none.
                        if (data != null && PluginListManager.isSamePackage(data.getPackageName(), info.getPkgName())
                                && data.getVersionCode() > info.getVersionCode())
                        {
                            PluginUpgradeModel.UpgradeInfo upgradeInfo = new PluginUpgradeModel.UpgradeInfo();
                            upgradeInfo.setPackageName(data.getPackageName());
                            upgradeInfo.setName(data.getName());
                            upgradeInfo.setIcon(data.getIcon());
                            upgradeInfo.setId(data.getAppId());
                            upgradeInfo.setVersionCode(data.getVersionCode());
                            upgradeInfo.setVersion(data.getAppVersionName());
                            upgradeInfo.setDetailId(data.getDetailId());
                            upgradeInfo.setDownUrl(data.getDownUrl());
                            upgradeInfo.setSize(data.getSize());
                            upgradeInfo.setHash(data.getHash());
                            upgrade.getUpgradeList().add(upgradeInfo);
                        }
                    }
                }
            }
            // Small-flash devices queue every upgrade candidate in one batch request as soon as
            // candidates exist.
            if (presenter.isSmallFlash && !upgradeModel.getUpgradeList().isEmpty())
            {
                PluginQueueAddIoEntityModel queueAddModel;
                if (upgradeModel != null && presenter.pluginConfigInfo != null
                        && presenter.pluginConfigInfo.getSupportedPluginInfoList() != null)
                {
                    queueAddModel = new PluginQueueAddIoEntityModel();
                    List<SupportedPluginVersionEntity> pluginList = presenter.pluginConfigInfo.getSupportedPluginInfoList()
                            .getPluginList();
                    for (PluginUpgradeModel.UpgradeInfo upgradeInfo : upgradeModel.getUpgradeList())
                    {
                        if (upgradeInfo == null)
                        {
                            continue;
                        }
                        // Each batch item carries the fields read from the candidate; uiURL and
                        // empty REST fields are added only when the config lists the package.
                        Map<String, Object> batchItem = new HashMap<>(10);
                        for (SupportedPluginVersionEntity versionEntity : pluginList)
                        {
                            if (versionEntity != null && PluginListManager.isSamePackage(upgradeInfo.getPackageName(), versionEntity.getPluginPkg()))
                            {
                                batchItem.put("uiURL", versionEntity.getUiUrl());
                                batchItem.put("restData", "");
                                batchItem.put("restURL", "");
                            }
                        }
                        batchItem.put("appId", upgradeInfo.getId());
                        batchItem.put("downloadURL", upgradeInfo.getDownUrl());
                        batchItem.put("iconURL", upgradeInfo.getIcon());
                        batchItem.put("name", upgradeInfo.getName());
                        batchItem.put("pkgName", upgradeInfo.getPackageName());
                        batchItem.put("versionCode", upgradeInfo.getVersionCode());
                        batchItem.put("versionName", upgradeInfo.getVersion());
                        List<Map<String, Object>> sliceCheckInfo = new ArrayList<>(1);
                        Map<String, Object> slice = new HashMap<>(2);
                        // The slice text is "1-" followed by the size, so a size of 2048 gives
                        // "1-2048"; an empty hash is sent as the literal hash.
                        slice.put("slice", new StringBuilder("1-").append(upgradeInfo.getSize()).toString());
                        if (upgradeInfo.getHash().isEmpty())
                        {
                            slice.put("hash", "hash");
                        }
                        else
                        {
                            slice.put("hash", upgradeInfo.getHash());
                        }
                        sliceCheckInfo.add(slice);
                        batchItem.put("sliceCheckInfo", sliceCheckInfo);
                        queueAddModel.getBatchUpdate().add(batchItem);
                    }
                }
                else
                {
                    queueAddModel = null;
                }
                // Without config info the model is null, and addPluginToQueue returns at once for
                // null.
                addPluginToQueue(queueAddModel);
            }
        }
        handler.sendEmptyMessage(MSG_GET_FINISH);
    }

    /**
     * Adds each candidate from the upgrade-list result that is strictly newer than the installed
     * version of the same package, then posts MSG_GET_FINISH.
     */
    private void handleGetUpgradeSuccess(PluginUpgradeModel model)
    {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getUpgradeSuccess", model == null));
        result++;
        List<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginInfos = presenter.pluginInfoList;
        if (model != null && pluginInfos != null)
        {
            for (PluginUpgradeModel.UpgradeInfo info : model.getUpgradeList())
            {
                if (info == null)
                {
                    continue;
                }
                for (PluginInfoEntityModel.InnerPluginInfoIoEntityModel pluginInfo : pluginInfos)
                {
                    if (pluginInfo != null && PluginListManager.isSamePackage(info.getPackageName(), pluginInfo.getPkgName())
                            && info.getVersionCode() > pluginInfo.getVersionCode())
                    {
                        upgradeModel.getUpgradeList().add(info);
                    }
                }
            }
        }
        handler.sendEmptyMessage(MSG_GET_FINISH);
    }

    /**
     * Starts an upgrade from the first entry of a single-plugin upgrade result; its download URL
     * first passes through replaceDownloadHost, and the upgrade runs on a pool thread.
     */
    private void handleSingleUpgrade(PluginUpgradeModel model)
    {
        FileLogger.writeLog(Log.INFO, PluginListManager.TAG, FileLogger.joinArgs("getdiffUpgrade single:", model == null));
        if (model != null && model.getUpgradeList() != null && !model.getUpgradeList().isEmpty())
        {
            final DataList data = new DataList();
            PluginUpgradeModel.UpgradeInfo info = model.getUpgradeList().get(0);
            // A null first entry still starts an upgrade, with a DataList that has no fields set.
            if (info != null)
            {
                data.setAppId(info.getId());
                data.setPackageName(info.getPackageName());
                data.setDownUrl(presenter.replaceDownloadHost(info.getDownUrl()));
                data.setVersionCode(info.getVersionCode());
                data.setAppVersionName(info.getVersion());
                data.setName(info.getName());
                data.setIcon(info.getIcon());
                data.setHash(info.getHash());
                data.setSize(info.getSize());
            }
            ThreadPoolUtils2.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    presenter.upgradePlugin(data);
                }
            });
        }
    }

    /**
     * Requests the market list; MarketListHandler continues with queue info or the installed list.
     */
    private void requestMarketList()
    {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getMarketList()"));
        MarketListHandler callback = new MarketListHandler();
        entity.currentBuilder = new PluginMarketListBuilder();
        Entity.sendGetRequest(entity.currentBuilder, callback);
    }

    /**
     * Gate run after each partial load: once tab detail, installed info, config and permissions
     * are all loaded, it picks the content, empty or failure view and closes the loading dialog.
     */
    private void checkLoadFinished()
    {
        PluginConfigInfo configInfo = presenter.pluginConfigInfo;
        if (configInfo == null)
        {
            return;
        }
        // Non-small-flash devices also request the auto-upgrade setting, once per activity
        // instance.
        if (!presenter.isSmallFlash && !isGetAutoUpgrade)
        {
            isGetAutoUpgrade = true;
            EntityResponseCallback callback = new EntityResponseCallback()
            {
                @Override
                public void onResponse(BaseEntityModel response)
                {
                    if (response instanceof PluginGetAutoUpgradeEntityModel)
                    {
                        getAutoUpgradeModel = (PluginGetAutoUpgradeEntityModel)response;
                    }
                }
            };
            entity.currentBuilder = new PluginGetAutoUpgradeBuilder(autoUpgradeRequest);
            Entity.sendGetRequest(entity.currentBuilder, callback);
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("GET FINISH isGetPlugin = ", isGetPlugin,
                " isGetAllPlugin = ", isGetAllPlugin,
                " isDownloadpresenter.getPluginConfig()Info = ", configInfo.isDownloadPluginConfigInfo(),
                " isDownloadPluginPermission = ", configInfo.isDownloadPluginPermission()));
        // Any missing condition leaves the screen as it is; a later MSG_GET_FINISH re-checks.
        if (isGetPlugin && isGetAllPlugin && configInfo.isDownloadPluginConfigInfo() && configInfo.isDownloadPluginPermission())
        {
            List<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginInfos = presenter.pluginInfoList;
            if (isGetPluginTab)
            {
                // No installed plugins and a tab count of 0 give the empty view, which is not
                // tappable.
                if (pluginInfos != null && pluginInfos.isEmpty() && presenter.tabDetailModel.getCount() == 0)
                {
                    showExceptionView(false, R.string.IDS_plugin_pluginmng_no_plugin_tip1,
                            R.drawable.plugin_content_empty);
                }
                else if (pluginInfos != null && configInfo.getSupportedPluginInfoList() != null
                        && (!presenter.isSupportStatement() || configInfo.getPluginPermissionListEntity() != null))
                {
                    refreshPluginLists();
                    refreshAllLists();
                    showContentView();
                    // The first successful display starts the 3 s install-queue poll.
                    mHandler.postDelayed(checkStateRunnable, CHECK_STATE_DELAY);
                }
                else
                {
                    showExceptionView(true, R.string.IDS_plugin_pluginmng_fail_tip, R.drawable.get_data_fail);
                }
            }
            else
            {
                // When tab detail failed, only my plugins are shown: the all-plugins page switches
                // to its empty layout, and without installed plugins the failure view shows
                // instead.
                refreshPluginLists();
                if (pluginInfos != null && !pluginInfos.isEmpty())
                {
                    allAppFragment.nullLayout.setVisibility(View.VISIBLE);
                    allAppFragment.scrollView.setVisibility(View.GONE);
                    refreshMyPluginList();
                    showContentView();
                }
                else
                {
                    showExceptionView(true, R.string.IDS_plugin_pluginmng_fail_tip, R.drawable.get_data_fail);
                }
            }
            dismissLoadingDialog();
        }
    }

    /**
     * Moves addPluginToQueue off the main thread, because its callback path can block while it
     * waits on the busy flag.
     */
    private void addPluginToQueueAsync(final PluginQueueAddIoEntityModel model)
    {
        ThreadPoolUtils2.execute(new Runnable()
        {
            @Override
            public void run()
            {
                addPluginToQueue(model);
            }
        });
    }

    /**
     * Undoes a download that could not start: removes the package from the wait list, broadcasts
     * the failure, resets the first matching entry in each list and redraws the all-plugins page.
     */
    private void handleStartDownloadFail(DataList data)
    {
        removeOrAddCache(data.getPackageName(), false, -1, null);
        sendInstallFailBroadcast(data);
        for (DataList plugin : presenter.pluginDataList)
        {
            if (plugin == null)
            {
                continue;
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("uninstallDataList start downLoad fail", plugin.getPackageName(), ":",
                    plugin.getInstallStatus(), "model.packageName:", data.getPackageName()));
            if (!PluginListManager.isSamePackage(plugin.getPackageName(), data.getPackageName()))
            {
                continue;
            }
            plugin.setDownLoading(-1);
            plugin.setShouldStartInstall(false);
            // The install-failure dialog comes only from pluginDataList with status 0 and the
            // update-failure dialog only from marketDataList with status 2.
            if (plugin.getInstallStatus() == 0)
            {
                presenter.showAddFailDialog(getString(R.string.IDS_plugin_pluginmng_install_fail));
            }
            break;
        }
        for (DataList plugin : presenter.marketDataList)
        {
            if (plugin == null)
            {
                continue;
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("installPluginList start downLoad fail", plugin.getPackageName(), ":",
                    plugin.getInstallStatus(), "model.packageName:", data.getPackageName()));
            if (!PluginListManager.isSamePackage(plugin.getPackageName(), data.getPackageName()))
            {
                continue;
            }
            plugin.setDownLoading(-1);
            plugin.setShouldStartInstall(false);
            if (plugin.getInstallStatus() == 2)
            {
                presenter.showAddFailDialog(getString(R.string.IDS_plugin_pluginmng_update_fail));
            }
            break;
        }
        refreshAllLists();
    }

    /**
     * Rebuilds both lists and schedules the next install-queue poll.
     */
    private void refreshAndCheckState()
    {
        refreshPluginLists();
        refreshAllLists();
        mHandler.postDelayed(checkStateRunnable, CHECK_STATE_DELAY);
    }

    /**
     * Handles a websocket download event. Status 0 only reports the result, and any other status
     * resets the matching entries as failed and then reports.
     */
    private void handleDownloadStatus(Object object)
    {
        if (!(object instanceof WebSocketResponseModel))
        {
            return;
        }
        WebSocketResponseModel responseModel = (WebSocketResponseModel)object;
        final PluginWebSocketUpdateIoEntityModel updateModel = responseModel.getPluginUpdateMessage();
        if (updateModel == null)
        {
            return;
        }
        // The package leaves the wait list whatever the status, so queued work behind it can
        // proceed.
        removeOrAddCache(updateModel.getPkgName(), false, -1, null);
        if (updateModel.getStatus() == 0)
        {
            ThreadPoolUtils2.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    presenter.reportDownloadResult(updateModel);
                }
            });
            return;
        }
        updateByWebSocket(presenter.pluginDataList, updateModel, false, false);
        updateByWebSocket(presenter.marketDataList, updateModel, true, false);
        final PluginWebSocketUpdateIoEntityModel reportModel = responseModel.getPluginUpdateMessage();
        ThreadPoolUtils2.execute(new Runnable()
        {
            @Override
            public void run()
            {
                presenter.reportDownloadResult(reportModel);
            }
        });
    }

    /**
     * Handles a websocket install event: status 0 registers the plugin as installed and redraws
     * it, and any other status resets matching entries as failed and drops the package from
     * installingIdList.
     */
    private void handleInstallStatus(Object object)
    {
        if (!(object instanceof WebSocketResponseModel))
        {
            return;
        }
        WebSocketResponseModel responseModel = (WebSocketResponseModel)object;
        final PluginWebSocketUpdateIoEntityModel updateModel = responseModel.getPluginUpdateMessage();
        if (updateModel == null)
        {
            return;
        }
        removeOrAddCache(updateModel.getPkgName(), false, -1, null);
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("WEBSOCKET_INSTALL", updateModel.getStatus()));
        if (updateModel.getStatus() == 0)
        {
            String packageName = responseModel.getPluginUpdateMessage().getPkgName();
            List<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> pluginInfos = presenter.pluginInfoList;
            if (pluginInfos == null)
            {
                // A null installed list is replaced with an empty local list only for the size
                // log; nothing is stored back.
                pluginInfos = new ArrayList<>(10);
            }
            PluginInfoEntityModel.InnerPluginInfoIoEntityModel pluginInfo = new PluginInfoEntityModel.InnerPluginInfoIoEntityModel();
            pluginInfo.setPkgName(packageName);
            FileLogger.logInfo(TAG, "installSuccess =", packageName);
            DataList installedData = new DataList();
            // The version comes only from an entry with status 0 (fresh install). installedData
            // ends as the last match, with the market list checked last, or stays a blank DataList
            // when nothing matches.
            for (DataList plugin : presenter.pluginDataList)
            {
                if (plugin != null && PluginListManager.isSamePackage(plugin.getPackageName(), packageName))
                {
                    plugin.setQueueId(0);
                    pluginInfo.setAppId(plugin.getAppId());
                    if (plugin.getInstallStatus() == 0)
                    {
                        pluginInfo.setVersionName(plugin.getAppVersionName());
                        pluginInfo.setVersionCode(plugin.getVersionCode());
                    }
                    installedData = plugin;
                }
            }
            for (DataList plugin : presenter.marketDataList)
            {
                if (plugin != null && PluginListManager.isSamePackage(plugin.getPackageName(), packageName))
                {
                    plugin.setQueueId(0);
                    pluginInfo.setAppId(plugin.getAppId());
                    if (plugin.getInstallStatus() == 0)
                    {
                        pluginInfo.setVersionName(plugin.getAppVersionName());
                        pluginInfo.setVersionCode(plugin.getVersionCode());
                    }
                    installedData = plugin;
                }
            }
            // The queue entry goes first, so the next queue poll does not report this package as
            // newly removed.
            removeQueueInfo(packageName);
            onPluginInstalled(packageName, pluginInfo, installedData);
            FileLogger.logInfo(TAG, "pluginList size", pluginInfos.size());
            removeInstalledPluginInfo(packageName);
            String installedPackage = pluginInfo.getPkgName();
            if (installingIdList != null)
            {
                installingIdList.getPluginPackage().remove(installedPackage);
            }
            refreshPluginLists();
            // Install status 1 is the value this class sets after a successful install, and
            // downloading -1 returns the entry to idle.
            installedData.setDownLoading(-1);
            installedData.setInstallStatus(1);
            refreshPluginItem(installedData);
            ThreadPoolUtils2.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    presenter.reportInstallResult(updateModel);
                }
            });
            return;
        }
        updateByWebSocket(presenter.pluginDataList, updateModel, false, true);
        updateByWebSocket(presenter.marketDataList, updateModel, true, true);
        final PluginWebSocketUpdateIoEntityModel reportModel = responseModel.getPluginUpdateMessage();
        ThreadPoolUtils2.execute(new Runnable()
        {
            @Override
            public void run()
            {
                presenter.reportInstallResult(reportModel);
            }
        });
    }

    /**
     * Applies the delete result posted by deletePlugin: success clears the plugin and broadcasts
     * 0; failure resets the first market entry to idle, broadcasts -1 and shows a toast.
     */
    private void handleDeleteResult(Object object, boolean isSuccess)
    {
        if (!(object instanceof DataList))
        {
            return;
        }
        DataList data = (DataList)object;
        if (isSuccess)
        {
            onDeleteSuccess(data);
            sendPluginDeleteBroadcast(0, data);
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("delFailData :", data.getPackageName()));
        for (DataList plugin : presenter.marketDataList)
        {
            if (plugin != null && PluginListManager.isSamePackage(plugin.getPackageName(), data.getPackageName()))
            {
                plugin.setDownLoading(-1);
                plugin.setShouldStartInstall(false);
                break;
            }
        }
        refreshMyPluginList();
        sendPluginDeleteBroadcast(-1, data);
        // The failure string takes one format argument, filled here with an empty string.
        ToastUtil.showShortToast(myContext, getString(R.string.IDS_plugin_appmng_uninstall_failed, ""));
    }

    /**
     * Records a successful queue add: the package leaves the wait list, matching entries get the
     * queue id, and the package is appended to the queue snapshot with status 0 if it is missing.
     */
    private void handleQueueAddSuccess(Object object)
    {
        if (!(object instanceof PluginQueueAddIoEntityModel))
        {
            return;
        }
        PluginQueueAddIoEntityModel model = (PluginQueueAddIoEntityModel)object;
        removeOrAddCache(model.getPkgName(), false, -1, null);
        for (DataList plugin : presenter.pluginDataList)
        {
            if (plugin != null && PluginListManager.isSamePackage(plugin.getPackageName(), model.getPkgName()))
            {
                plugin.setQueueId(model.getQueueId());
                plugin.setShouldStartInstall(false);
            }
        }
        for (DataList plugin : presenter.marketDataList)
        {
            if (plugin != null && PluginListManager.isSamePackage(plugin.getPackageName(), model.getPkgName()))
            {
                plugin.setQueueId(model.getQueueId());
                plugin.setShouldStartInstall(false);
            }
        }
        if (queueInfoModel != null && queueInfoModel.getInfos() != null)
        {
            boolean isContain = false;
            for (PluginQueueInfoIoEntityModel.PluginQueueInfo info : queueInfoModel.getInfos())
            {
                if (info != null && TextUtils.equals(info.getPkgName(), model.getPkgName()))
                {
                    isContain = true;
                    break;
                }
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("isContain :", isContain));
            if (!isContain)
            {
                PluginQueueInfoIoEntityModel.PluginQueueInfo info = new PluginQueueInfoIoEntityModel.PluginQueueInfo();
                info.setAppId(model.getAppId());
                info.setPkgName(model.getPkgName());
                info.setStatus(0);
                queueInfoModel.getInfos().add(info);
            }
        }
    }

    /**
     * On a failed queue add, the package leaves the wait list and both lists are reset with the
     * device error code; the market list redraws only the my-plugins page.
     */
    private void handleQueueAddFail(Object object, int failCode)
    {
        if (object instanceof PluginQueueAddIoEntityModel)
        {
            PluginQueueAddIoEntityModel model = (PluginQueueAddIoEntityModel)object;
            removeOrAddCache(model.getPkgName(), false, -1, null);
            processInstallFail(presenter.pluginDataList, model.getPkgName(), failCode, false);
            processInstallFail(presenter.marketDataList, model.getPkgName(), failCode, true);
        }
    }

    /**
     * Redraws my plugins and queues the confirmed delete with status 1.
     */
    private void handleDeleteConfirmed(Object object)
    {
        if (myPluginFragment.adapter != null)
        {
            myPluginFragment.adapter.notifyDataSetChanged();
        }
        if (object instanceof DataList)
        {
            DataList data = (DataList)object;
            removeOrAddCache(data.getPackageName(), true, 1, data);
        }
    }

    /**
     * Like handleDeleteConfirmed, but also pushes the entry's busy state to the all-plugins page
     * first.
     */
    private void handleDeleteConfirmedRefresh(Object object)
    {
        if (myPluginFragment.adapter != null)
        {
            myPluginFragment.adapter.notifyDataSetChanged();
        }
        if (object instanceof DataList)
        {
            DataList data = (DataList)object;
            allAppFragment.updateDownloadState(data);
            removeOrAddCache(data.getPackageName(), true, 1, data);
        }
    }

    /**
     * Dispatches the MSG_ codes to the activity's handle methods on the handler's thread; the
     * activity comes in as the object argument, and nothing runs when it is null.
     */
    static final class MainHandler extends WeakActivityHandler
    {
        MainHandler(PluginManagerActivity activity)
        {
            super(activity);
        }

        @Override
        public void handleMessage(Object object, Message message)
        {
            PluginManagerActivity activity = (PluginManagerActivity)object;
            if (activity == null || message == null)
            {
                return;
            }
            // Codes without a case are ignored; MSG_CHECK_PLUGIN_STATE is never posted from this
            // class itself.
            switch (message.what)
            {
                case MSG_GET_UPGRADE_SUCCESS:
                    activity.handleGetUpgradeSuccess(
                            message.obj instanceof PluginUpgradeModel ? (PluginUpgradeModel)message.obj : null);
                    break;
                case MSG_DELETE_PLUGIN:
                    if (message.obj instanceof DataList)
                    {
                        activity.deletePlugin((DataList)message.obj);
                    }
                    break;
                case MSG_SINGLE_UPGRADE:
                    if (message.obj instanceof PluginUpgradeModel)
                    {
                        activity.handleSingleUpgrade((PluginUpgradeModel)message.obj);
                    }
                    break;
                // An install failure reported this way is only logged; entries are reset by the
                // queue and websocket failure paths instead.
                case MSG_INSTALL_FAILED:
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("plugin install failed"));
                    break;
                case MSG_GET_FINISH:
                    activity.checkLoadFinished();
                    break;
                case MSG_TAB_DETAIL_SUCCESS:
                    activity.handleTabDetail(true, message.obj);
                    break;
                case MSG_TAB_DETAIL_FAIL:
                    activity.handleTabDetail(false, null);
                    break;
                case MSG_GET_MARKET_LIST:
                    activity.requestMarketList();
                    break;
                case MSG_ADD_QUEUE:
                    if (message.obj instanceof PluginQueueAddIoEntityModel)
                    {
                        activity.addPluginToQueueAsync((PluginQueueAddIoEntityModel)message.obj);
                    }
                    break;
                case MSG_START_DOWNLOAD_FAIL:
                    if (message.obj instanceof DataList)
                    {
                        activity.handleStartDownloadFail((DataList)message.obj);
                    }
                    break;
                case MSG_CHECK_PLUGIN_STATE:
                    activity.refreshAndCheckState();
                    break;
                case MSG_WEBSOCKET_DOWNLOAD:
                    activity.handleDownloadStatus(message.obj);
                    break;
                case MSG_WEBSOCKET_INSTALL:
                    activity.handleInstallStatus(message.obj);
                    break;
                case MSG_DELETE_SUCCESS:
                    activity.handleDeleteResult(message.obj, true);
                    break;
                case MSG_QUEUE_ADD_SUCCESS:
                    activity.handleQueueAddSuccess(message.obj);
                    break;
                case MSG_QUEUE_ADD_FAIL:
                    activity.handleQueueAddFail(message.obj, message.arg1);
                    break;
                case MSG_DELETE_FAIL:
                    activity.handleDeleteResult(message.obj, false);
                    break;
                case MSG_DELETE_CONFIRMED:
                    activity.handleDeleteConfirmed(message.obj);
                    break;
                case MSG_DELETE_CONFIRMED_REFRESH:
                    activity.handleDeleteConfirmedRefresh(message.obj);
                    break;
                default:
                    break;
            }
        }
    }
}
