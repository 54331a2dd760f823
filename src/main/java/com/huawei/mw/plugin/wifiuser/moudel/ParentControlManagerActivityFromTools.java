/*
 * Lists the hosts that are under the router's parental-control mac filters, and lets the user
 * open, add or delete them. initComplete, hideFloatHint and onActivityResult each reset
 * pendingRequestCount and then start three router queries: the mac filter list, the wlan host list
 * and the SNTP time. A failed query is retried through RefreshHandler after 3000 ms, and the third
 * failure gives up with a toast. When both the filter and host responses have been counted, the
 * filter device macs are joined with the hosts into hostList, and updateViewState switches between
 * the list and the empty layout. ListViewAdapter reads hostList through getCount, getItem and
 * getView. Deleting a host walks its filters one index at a time: delTimeMode posts an update or
 * delete for each filter, and ActivityHandler triggers the next index.
 */
package com.huawei.mw.plugin.wifiuser.moudel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil;
import cafebabe.EntityCache;
import cafebabe.EntityHolder;
import cafebabe.FileLogger;
import cafebabe.ImageLoader3;
import cafebabe.ResponseCallback;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.TimerUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.topology.NetNodeView;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.MacFilterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.MacFilterDeleteBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.MacFilterPostBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sntp.SntpInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel.InnerMacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.activity.NewTimeModeActivity;
import com.huawei.mw.plugin.wifiuser.model.TimeModel;
import com.huawei.mw.plugin.wifiuser.view.SlideDeleteListView;
import com.huawei.mw.plugin.wifiuser.view.SlideView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ParentControlManagerActivityFromTools extends HiLinkBaseActivity
        implements ListViewAdapter.UiAdapterInterface, AdapterView.OnItemClickListener, SlideView.OnSlideListener {
    /**
     * Static, so every instance of this screen shares it. The filter and host callbacks set these
     * two flags on success, and ActivityHandler closes the dialogs only when both are true, then
     * clears them for the next load.
     */
    private static boolean macFilterLoaded = false;

    private static boolean wlanListLoaded = false;

    /**
     * Logs success when errorCode is 0 and failure otherwise. It changes no screen state.
     */
    private static ResponseCallback parentControlCallback = new ResponseCallback() {
        @Override
        public void onResponse(BaseEntityModel model) {
            if (model.errorCode == 0) {
                FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
                    FileLogger.joinArgs("post api/ntwk/parentControl success"));
            } else {
                FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
                    FileLogger.joinArgs("post api/ntwk/parentControl failed"));
            }
        }
    };

    /**
     * Delay in milliseconds before a failed query is sent again through RefreshHandler.
     */
    private static final int REFRESH_API_INTERVAL = 3000;

    /**
     * RefreshHandler message code that reloads the mac filter list, despite the word delete in its
     * name.
     */
    private static final int REFRESH_MESSAGE_DELETE = 1;

    private static final int REFRESH_MESSAGE_WLANLIST = 2;

    private static final int REFRESH_MESSAGE_ROUTERSYSTEMTIME = 3;

    /**
     * Per-query retry counters. Each one goes back to 0 on success or when the third failed
     * attempt gives up.
     */
    private int macFilterRetryCount = 0;

    private int wlanRetryCount = 0;

    private int sntpRetryCount = 0;

    /**
     * Request code used for both child screens started from here. onActivityResult reloads
     * everything whatever result comes back.
     */
    private static final int UPDATE_MESSAGE = 10011;

    /**
     * Ticking router clock shown in the time text. It is created at most once per screen, when the
     * time is synchronized, and released in onDestroy.
     */
    private TimerUtils systemTimeTimer;

    private SlideDeleteListView hostListView;

    private ListViewAdapter adapter;

    private CustomTitle title;

    private RelativeLayout noHostLayout;

    private LinearLayout addButton;

    /**
     * Node passed in from the topology view. initView takes macAddress and currentHostInfo from
     * it.
     */
    private NetNodeView.NodeAttrs nodeAttrs;

    private String macAddress = "";

    private WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel currentHostInfo = null;

    private LinearLayout allowAccessTimeLayout;

    private LinearLayout syncTimeLayout;

    Context mContext = null;

    Entity mEntity = null;

    /**
     * Set false when a delete or update post fails and true when one succeeds.
     */
    boolean deleteSuccess = true;

    /**
     * Request body with a single entry, reused for each step of a deletion. Its list is cleared
     * and refilled before each post, and the post callback reads entry 0 to get the filter id.
     */
    MacFilterEntityModel pendingMacFilter;

    /**
     * Set once a host deletion completes. It lets the add button open the picker even when the
     * wlan list holds no non-router host.
     */
    boolean hasDeletedHost;

    /**
     * Rebuilt by macFilterToTimeMode for the host being deleted. delTimeMode reads the models whose
     * id matches the filter it handles.
     */
    List<TimeModel> timeModels = new ArrayList<>();

    /**
     * Scratch list of single-day models for the filter that macFilterToTimeMode is converting. It
     * is cleared for each filter.
     */
    List<TimeModel> enabledTimeModels = new ArrayList<>();

    /**
     * Time of the last accepted delete click. Another click within 500 ms of it is ignored.
     */
    long clickTime = 0L;

    /**
     * True after a mac filter load succeeds and false after the load finally fails. A filter that
     * still has days left is posted as an update only while this is true.
     */
    boolean macFilterReady = false;

    /**
     * Maps each wlan host mac to its host name. It is refilled after every non-empty host
     * response.
     */
    private Map<String, String> macHostNames = new HashMap<String, String>();

    /**
     * Maps each mac to its wlan host. It is rebuilt just before filter devices are joined with
     * hosts.
     */
    private Map<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> macHostMap
        = new HashMap<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel>(10);

    /**
     * Counts successful filter responses and non-empty host responses since the last reset. When
     * it reaches 2, the view is updated and the count returns to 0.
     */
    private int pendingRequestCount = 0;

    /**
     * Backing data of the list rows. It holds online hosts named in some filter's devices, plus
     * placeholder entries for filter macs that match no host.
     */
    List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> hostList
        = new ArrayList<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel>();

    /**
     * Latest non-empty host list from the router. It is cleared at the start of each host load.
     */
    List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> wlanHostList
        = new ArrayList<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel>();

    /**
     * Filters from the last successful load. It is kept in step with each successful delete or
     * update post.
     */
    List<MacFilterEntityModel.InnerMacFilterEntityModel> macFilterList
        = new ArrayList<MacFilterEntityModel.InnerMacFilterEntityModel>();

    /**
     * Posts deletion steps and the close-dialogs check back to the handler's thread.
     */
    ActivityHandler activityHandler = new ActivityHandler(this);

    /**
     * What-code for the next deletion step. arg1 carries the next filter index and arg2 the row
     * position.
     */
    public int deleteMessageWhat = 1001;

    /**
     * Filters that list the host being deleted. delTimeMode walks them by index.
     */
    List<MacFilterEntityModel.InnerMacFilterEntityModel> filterList
        = new ArrayList<MacFilterEntityModel.InnerMacFilterEntityModel>();

    /**
     * Index of the next filter to handle during a deletion. Each successful post increments it.
     */
    int count = 0;

    /**
     * Number of filters the router returned. The add button allows a new entry only while this is
     * below 16 and macCount is below 128.
     */
    int totalModelCount = 0;

    /**
     * Sum of the device list sizes over all filters, so a mac named in two filters counts twice.
     */
    int macCount = 0;

    /**
     * What-code asking ActivityHandler to close the loading dialogs if both loads have finished.
     */
    public int refreshMessageWhat = 1002;

    /**
     * Cleared at the start of each mac filter load.
     */
    private ArrayList<TimeModel> timeModelList = new ArrayList<TimeModel>();

    private ImageLoader3 helper = ImageLoader3.getInstance();

    /**
     * Holds the activity through a SoftReference, so once the activity is collected its messages
     * do nothing. It runs deletion steps and closes the dialogs after both loads.
     */
    static final class ActivityHandler extends Handler {
        private SoftReference<ParentControlManagerActivityFromTools> mActivity;

        public ActivityHandler(ParentControlManagerActivityFromTools activity) {
            mActivity = new SoftReference<ParentControlManagerActivityFromTools>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            // The base handleMessage runs first. The activity is then fetched once and must be
            // re-checked for null on every message.
            super.handleMessage(msg);
            ParentControlManagerActivityFromTools currentActivity = mActivity.get();
            if (currentActivity == null) {
                return;
            }
            // Continues the deletion chain: arg1 is the filter index to handle next and arg2 is
            // the row being deleted.
            if (msg.what == currentActivity.deleteMessageWhat) {
                currentActivity.delTimeMode(msg.arg1, msg.arg2);
            } else if (msg.what == currentActivity.refreshMessageWhat) {
                // Only the second of the two successful loads closes the dialogs. Clearing the
                // flags arms them for the next reload.
                if (macFilterLoaded && wlanListLoaded) {
                    currentActivity.dismissWaitingDialogBase();
                    currentActivity.dismissLoadingDialog();
                    macFilterLoaded = false;
                    wlanListLoaded = false;
                }
            }
        }
    }

    /**
     * Caches the views of one row. The delete button is found in the constructor; getView fills in
     * the other views.
     */
    static final class HostItemHolder {
        ImageView deviceIcon;

        TextView hostNameText;

        TextView timeLimitText;

        View bottomLine;

        RelativeLayout deleteButton;

        public HostItemHolder(SlideView view) {
            deleteButton = view.findViewById(R.id.holder);
        }
    }

    /**
     * Runs the delayed retries of the three queries. It receives the activity as the object
     * argument and returns when that is null.
     */
    static final class RefreshHandler extends WeakActivityHandler {
        @Override
        public final void handleMessage(Object object, Message msg) {
            ParentControlManagerActivityFromTools currentActivity = (ParentControlManagerActivityFromTools) object;
            if (currentActivity == null) {
                return;
            } else {
                // Each code re-runs the matching load, and that load's callback decides whether to
                // retry again.
                switch (msg.what) {
                    case REFRESH_MESSAGE_ROUTERSYSTEMTIME:
                        currentActivity.loadRouterSystemTime();
                        break;
                    case REFRESH_MESSAGE_DELETE:
                        currentActivity.loadMacFilter();
                        break;
                    case REFRESH_MESSAGE_WLANLIST:
                        currentActivity.loadWlanDeviceList();
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Private, so only this class creates the handler, in initView.
         */
        private RefreshHandler(ParentControlManagerActivityFromTools activity) {
            super(activity);
        }
    }

    private RefreshHandler refreshHandler;

    private long lastItemClickTime = 0;

    /**
     * Sets the layout, finds the views, wires the list and the add button, then reads which host
     * the screen was opened for.
     */
    @Override
    public void initView() {
        FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
            FileLogger.joinArgs(" =====click ConnectedUserInformationActivity show"));
        // setNavigationBarColor exists only from API 21 onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(Color.parseColor("#F2F2F2F2"));
        }
        setContentView(R.layout.parent_control_manager_from_tools);
        setNavigationBarBlack();
        // The waiting dialog is created here because later steps show and dismiss it.
        createWaitingDialogBase();
        // 初始化界面
        mContext = this;
        // Shared entity instance. The deletion posts set their builder on it.
        mEntity = Entity.getInstance();
        title = findViewById(R.id.parent_control_title);
        TextView enableTimeText = findViewById(R.id.enable_time_tips);
        TextPaint tp = enableTimeText.getPaint();
        tp.setFakeBoldText(true);
        syncTimeLayout = findViewById(R.id.router_sync_system_time_root);

        // The adapter calls back into this activity for its count, items and row views.
        hostListView = (SlideDeleteListView) findViewById(R.id.parent_control_model_list);
        hostListView.setTypeMode("hostMode");
        hostListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        noHostLayout = findViewById(R.id.rl_show_no_host);
        adapter = new ListViewAdapter(this);
        hostListView.setAdapter(adapter);
        addButton = findViewById(R.id.add_btn);
        // Must exist before any load runs, because the failure paths of the loads post retries to
        // it.
        refreshHandler = new RefreshHandler(this);
        allowAccessTimeLayout = findViewById(R.id.allow_access_time_layout);
        hostListView.setOnItemClickListener(this);
        // Guards against clicks from any other view.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() != R.id.add_btn) {
                    return;
                }
                // Adding is allowed only with at most 15 filters and 127 device entries. For
                // example, totalModelCount 16 or macCount 128 shows the over-max toast instead.
                if (16 > totalModelCount && 128 > macCount) {
                    Intent intent = new Intent();
                    intent.setClass(ParentControlManagerActivityFromTools.this, ParentNoControlManagerActivity.class);
                    Bundle bundle = new Bundle();
                    // Passes the online non-router hosts to the picker.
                    ArrayList<InnerWlanHostInfoIoEntityModel> hosts = getNonRouterHosts();
                    // The picker is refused only when there is no candidate host and no host has
                    // been deleted on this screen.
                    if (hosts.size() == 0 && !hasDeletedHost) {
                        ToastUtil.showShortToast(mContext,
                            mContext.getString(R.string.parent_control_manager_no_host_device));
                        return;
                    }
                    bundle.putSerializable("come_from_parent_control_key", hosts);
                    intent.putExtras(bundle);
                    // The result returns through onActivityResult, which reloads all data.
                    startActivityForResult(intent, UPDATE_MESSAGE);
                } else {
                    ToastUtil.showShortToast(mContext,
                        mContext.getString(R.string.IDS_plugin_parent_control_over_max_count_new));
                }
            }
        });
        // 获取启动数据
        Intent parentControlIntent = getIntent();
        // There are two launch sources. A topology node supplies the mac and host info directly.
        // Otherwise the mac comes from the extras and the host info from the first entry of the
        // cached host_info.
        Bundle data = parentControlIntent == null ? null : parentControlIntent.getExtras();
        if (data != null) {
            // The node extra takes priority over current_device_mac.
            if (data.getSerializable("node_attr_serializable_key") != null) {
                nodeAttrs = (NetNodeView.NodeAttrs) data.getSerializable("node_attr_serializable_key");
                if (nodeAttrs == null) {
                    return;
                }
                macAddress = nodeAttrs.getMacAddress();
                currentHostInfo = nodeAttrs.getInnerWlanHostInfoModel();
            } else {
                macAddress = data.getString("current_device_mac");
                // The cache can be empty, in which case currentHostInfo stays null.
                WlanHostInfoIoEntityModel cacheHostInfo = (WlanHostInfoIoEntityModel) EntityCache.getData("host_info");
                if (cacheHostInfo != null) {
                    List<InnerWlanHostInfoIoEntityModel> temp = cacheHostInfo.getWlanHostList();
                    if (temp != null && !temp.isEmpty()) {
                        currentHostInfo = temp.get(0);
                    }
                }
            }
        }
    }

    /**
     * Hosts of the wlan device list that are not routers.
     */
    private ArrayList<InnerWlanHostInfoIoEntityModel> getNonRouterHosts() {
        // Returns an empty list when no hosts are loaded.
        ArrayList<InnerWlanHostInfoIoEntityModel> hosts = new ArrayList<InnerWlanHostInfoIoEntityModel>();
        if (wlanHostList.size() > 0) {
            for (InnerWlanHostInfoIoEntityModel host : wlanHostList) {
                // A host is skipped when its vendor class id contains "router".
                if (!host.getVendorClassId().contains("router")) {
                    hosts.add(host);
                }
            }
        }
        return hosts;
    }

    /**
     * First load after the views exist. The counter is reset before the three queries so the join
     * counts only their responses.
     */
    @Override
    public void initComplete() {
        // The loading dialog stays up until both the filter and host loads succeed, or until a
        // load finally fails.
        showLoadingDialog();
        pendingRequestCount = 0;
        loadMacFilter();
        loadWlanDeviceList();
        loadRouterSystemTime();
    }

    /**
     * After the base hides the hint, this reloads only if no rows are shown yet, so a visible list
     * is not reloaded.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        if (null != hostList && !hostList.isEmpty()) {
            return;
        }
        showLoadingDialog();
        pendingRequestCount = 0;
        loadMacFilter();
        loadWlanDeviceList();
        loadRouterSystemTime();
    }

    /**
     * Fetches the router's SNTP state. "Synchronized" hides the sync hint; any other status, or a
     * success of another model type, shows it.
     */
    private void loadRouterSystemTime() {
        FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
            FileLogger.joinArgs("--getRouterSystemTime -- ", sntpRetryCount));
        // The request goes through the shared holder's entity; the deletion posts use mEntity
        // instead.
        EntityHolder entityHolder = EntityHolder.getInstance();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model.errorCode == 0) {
                    sntpRetryCount = 0;
                    // A success that is not an SNTP model is treated like an unsynchronized
                    // router: the hint is shown.
                    if (!(model instanceof SntpEntityModel)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                syncTimeLayout.setVisibility(View.VISIBLE);
                            }
                        });
                        return;
                    }
                    final SntpEntityModel sntpEntityModel = (SntpEntityModel) model;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the exact status "Synchronized" counts as in sync.
                            if (sntpEntityModel != null && "Synchronized".equals(sntpEntityModel.getStatus())) {
                                syncTimeLayout.setVisibility(View.GONE);
                                // The clock starts only in the domestic area, when a local time is
                                // present, and only once, because systemTimeTimer stays non-null
                                // afterwards.
                                if (CommonUtil.isDomesticArea() && sntpEntityModel.getCurrentLocalTime() != null
                                    && systemTimeTimer == null) {
                                    TextView tvSystemTime = (TextView) findViewById(R.id.tv_router_system_time);
                                    tvSystemTime.setVisibility(View.VISIBLE);
                                    systemTimeTimer = new TimerUtils(tvSystemTime);
                                    // The letter T in the router time is replaced by a space
                                    // before display, and the result, prefixed with the label,
                                    // seeds the ticking clock.
                                    tvSystemTime.setText(getString(R.string.IDS_time_zone_dst_setting_system_time) + " "
                                        + sntpEntityModel.getCurrentLocalTime().replaceAll("T", " "));
                                    systemTimeTimer.showCurrentSystemTime(tvSystemTime.getText().toString(),
                                        getString(R.string.IDS_time_zone_dst_setting_system_time) + " ");
                                }
                            } else {
                                syncTimeLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    return;
                } else {
                    // Counts 0 and 1 schedule a retry, so the third failed attempt gives up: it
                    // updates the view, closes the dialogs, shows a toast and shows the sync hint.
                    if (sntpRetryCount >= 2) {
                        sntpRetryCount = 0;
                        FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
                            FileLogger.joinArgs("--getMacFilterInfo -- fail--"));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateViewState();
                                dismissWaitingDialogBase();
                                dismissLoadingDialog();
                                ToastUtil.showShortToast(mContext, mContext.getString(
                                    R.string.IDS_plugin_parent_control_get_router_system_time_failed));
                                syncTimeLayout.setVisibility(View.VISIBLE);
                            }
                        });
                        return;
                    } else {
                        // The retry is scheduled before the counter is bumped. RefreshHandler
                        // calls this method again after 3000 ms.
                        refreshHandler.sendEmptyMessageDelayed(REFRESH_MESSAGE_ROUTERSYSTEMTIME, REFRESH_API_INTERVAL);
                        sntpRetryCount++;
                    }
                }
            }
        };
        // The builder is stored on the entity before the GET is sent with it.
        Entity entity = entityHolder.mEntity;
        entity.currentBuilder = new SntpInfoBuilder();
        Entity.sendGetRequest(entity.currentBuilder, callback);
    }

    /**
     * Fetches the connected wlan hosts. On success with hosts, it joins them with the loaded
     * filters and may update the view.
     */
    private void loadWlanDeviceList() {
        FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
            FileLogger.joinArgs("--getWlanDeviceList -- ", wlanRetryCount));
        // Cleared so that the mac filter callback does not join against stale hosts before this
        // response arrives.
        wlanHostList.clear();
        EntityHolder entityHolder = EntityHolder.getInstance();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model.errorCode == 0) {
                    wlanRetryCount = 0;
                    // The flag is set and the handler notified even when the list turns out empty,
                    // so the loading dialog does not wait on host content.
                    wlanListLoaded = true;
                    activityHandler.sendEmptyMessage(refreshMessageWhat);
                    // A success of another model type only refreshes the view.
                    if (!(model instanceof WlanHostInfoIoEntityModel)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateViewState();
                            }
                        });
                        return;
                    }
                    WlanHostInfoIoEntityModel entityModel = (WlanHostInfoIoEntityModel) model;
                    if (null != entityModel.getWlanHostList() && !entityModel.getWlanHostList().isEmpty()) {
                        // The field is replaced by the response's list rather than copied into the
                        // cleared one.
                        wlanHostList = entityModel.getWlanHostList();
                        // Only a non-empty host list counts toward the two needed responses. An
                        // empty list refreshes the view but leaves the count short.
                        pendingRequestCount++;
                        // The join runs only when filters are already loaded. Whichever response
                        // arrives while the other list is filled does the join.
                        if (!wlanHostList.isEmpty() && !macFilterList.isEmpty()) {
                            if (!wlanHostList.isEmpty()) {
                                macHostMap.clear();
                                for (int i = 0; i < wlanHostList.size(); i++) {
                                    macHostMap.put(wlanHostList.get(i).getMacAddress(), wlanHostList.get(i));
                                }
                            }
                            // The set merges macs named by several filters. For example, filters
                            // with devices [A,B] and [B,C] give {A,B,C}, so each mac yields one
                            // row.
                            Set<String> filterMacs = new HashSet<String>(10);
                            for (int i = 0; i < macFilterList.size(); i++) {
                                MacFilterEntityModel.InnerMacFilterEntityModel filter = macFilterList.get(i);
                                if (filter.getDevices() != null && !filter.getDevices().isEmpty()) {
                                    filterMacs.addAll(filter.getDevices());
                                } else {
                                    FileLogger.logInfo("ParentControlManagerActivityFromTools",
                                        "Filter devices is empty");
                                }
                            }
                            FileLogger.logInfo("ParentControlManagerActivityFromTools", "all child device size:",
                                filterMacs.size());
                            // A mac that matches an online host adds that host as a row and leaves
                            // the set. The macs left over are filter entries with no online host.
                            Iterator<String> filterMacsIt = filterMacs.iterator();
                            while (filterMacsIt.hasNext()) {
                                String filterMac = filterMacsIt.next();
                                if (macHostMap.containsKey(filterMac)) {
                                    hostList.add(macHostMap.get(filterMac));
                                    filterMacsIt.remove();
                                }
                            }
                            FileLogger.logInfo("ParentControlManagerActivityFromTools",
                                "is not host child device size:", filterMacs.size());
                            // Each unmatched mac becomes a placeholder host that has only its mac
                            // set and parent control enabled. It still appears and can be deleted,
                            // and getView shows the mac as its name.
                            for (String filterMac : filterMacs) {
                                if (TextUtils.isEmpty(filterMac)) {
                                    FileLogger.logInfo("ParentControlManagerActivityFromTools",
                                        "is not host filterMac is empty");
                                }
                                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel managerModel
                                    = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                                managerModel.setMacAddress(filterMac);
                                managerModel.setParentControlEnable(true);
                                hostList.add(managerModel);
                            }
                        }
                        // Only the second counted response updates the view. Resetting the count
                        // lets a later reload start again from zero.
                        if (pendingRequestCount == 2) {
                            pendingRequestCount = 0;
                            updateViewState();
                        }
                        // Records every returned host's name under its mac.
                        for (InnerWlanHostInfoIoEntityModel host : wlanHostList) {
                            macHostNames.put(host.getMacAddress(), host.getHostName());
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateViewState();
                            }
                        });
                        return;
                    }
                } else {
                    // The third failure disables the add button and greys its text, then updates
                    // the view, closes the dialogs and shows a toast.
                    if (wlanRetryCount >= 2) {
                        wlanRetryCount = 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                addButton.setEnabled(false);
                                TextView addButtonTextView = (TextView) addButton.findViewById(R.id.tv_add_btn);
                                addButtonTextView.setTextColor(ContextCompat.getColor(mContext, R.color.router_black_40alpha));
                                FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
                                    FileLogger.joinArgs("--getWlanDeviceList -- fail--"));
                                updateViewState();
                                dismissWaitingDialogBase();
                                dismissLoadingDialog();
                                ToastUtil.showShortToast(mContext, mContext.getString(
                                    R.string.IDS_plugin_parent_control_get_wlan_device_failed));
                            }
                        });
                        return;
                    } else {
                        // The retry is scheduled first and the counter bumped after, as in the
                        // other loads.
                        refreshHandler.sendEmptyMessageDelayed(REFRESH_MESSAGE_WLANLIST, REFRESH_API_INTERVAL);
                        wlanRetryCount++;
                    }
                }
            }
        };
        entityHolder.mEntity.getWlanHostInfo(callback);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches the parental-control filters. On success it rebuilds the counts, joins with the
     * hosts if they are loaded, and caches the model.
     */
    private void loadMacFilter() {
        FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
            FileLogger.joinArgs("--getMacFilter -- ", macFilterRetryCount));

        // Cleared before the request, so anything reading them meanwhile sees no filters and a
        // zero filter count.
        macFilterList.clear();
        timeModelList.clear();
        totalModelCount = 0;
        EntityHolder entityHolder = EntityHolder.getInstance();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Only a MacFilterEntityModel with errorCode 0 counts as success. Any other
                // response goes down the retry path.
                if (model instanceof MacFilterEntityModel && model.errorCode == 0) {
                    pendingRequestCount++;
                    macFilterRetryCount = 0;
                    // Reset here because the loop below adds each filter's device count to it.
                    macCount = 0;
                    macFilterLoaded = true;
                    activityHandler.sendEmptyMessage(refreshMessageWhat);
                    macFilterReady = true;
                    macFilterList.clear();
                    final MacFilterEntityModel macFilterModel = (MacFilterEntityModel) model;
                    List<InnerMacFilterEntityModel> temp = macFilterModel.getMacFilterList();
                    // A null filter list leaves both counts at 0 and skips the join, but the model
                    // is still cached below.
                    if (temp != null) {
                        totalModelCount = temp.size();
                        for (int i = 0; i < temp.size(); i++) {
                            macFilterList.add(temp.get(i));
                            // For example, two filters with 2 and 3 devices give totalModelCount 2
                            // and macCount 5.
                            macCount += temp.get(i).getDevices().size();
                        }
                        // Same join as in the host callback. It runs only when the hosts have
                        // already arrived.
                        if (!wlanHostList.isEmpty() && !macFilterList.isEmpty()) {
                            if (!wlanHostList.isEmpty()) {
                                macHostMap.clear();
                                for (int i = 0; i < wlanHostList.size(); i++) {
                                    macHostMap.put(wlanHostList.get(i).getMacAddress(), wlanHostList.get(i));
                                }
                            }
                            Set<String> filterMacs = new HashSet<String>(10);
                            for (int i = 0; i < macFilterList.size(); i++) {
                                MacFilterEntityModel.InnerMacFilterEntityModel filter = macFilterList.get(i);
                                if (filter.getDevices() != null && !filter.getDevices().isEmpty()) {
                                    filterMacs.addAll(filter.getDevices());
                                } else {
                                    FileLogger.logInfo("ParentControlManagerActivityFromTools",
                                        "Filter devices is empty");
                                }
                            }
                            FileLogger.logInfo("ParentControlManagerActivityFromTools", "all child device size:",
                                filterMacs.size());
                            Iterator<String> filterMacsIt = filterMacs.iterator();
                            while (filterMacsIt.hasNext()) {
                                String filterMac = filterMacsIt.next();
                                if (macHostMap.containsKey(filterMac)) {
                                    hostList.add(macHostMap.get(filterMac));
                                    filterMacsIt.remove();
                                }
                            }
                            FileLogger.logInfo("ParentControlManagerActivityFromTools",
                                "is not host child device size:", filterMacs.size());
                            for (String filterMac : filterMacs) {
                                if (TextUtils.isEmpty(filterMac)) {
                                    FileLogger.logInfo("ParentControlManagerActivityFromTools",
                                        "is not host filterMac is empty");
                                }
                                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel managerModel
                                    = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                                managerModel.setMacAddress(filterMac);
                                managerModel.setParentControlEnable(true);
                                hostList.add(managerModel);
                            }
                        }
                        // The view is refreshed only when this is the second counted response.
                        if (pendingRequestCount == 2) {
                            pendingRequestCount = 0;
                            updateViewState();
                        }
                    }
                    // Cached under mac_filter on every successful response.
                    EntityCache.putData("mac_filter", macFilterModel);
                } else {
                    // The third failure clears macFilterReady, which blocks filter updates during
                    // deletion, and it also disables the add button.
                    if (macFilterRetryCount >= 2) {
                        macFilterRetryCount = 0;
                        macFilterReady = false;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                addButton.setEnabled(false);
                                TextView addButtonTextView = (TextView) addButton.findViewById(R.id.tv_add_btn);
                                addButtonTextView.setTextColor(ContextCompat.getColor(mContext, R.color.router_black_40alpha));
                                FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
                                    FileLogger.joinArgs("--getMacFilterInfo -- fail--"));
                                updateViewState();
                                dismissWaitingDialogBase();
                                dismissLoadingDialog();
                                ToastUtil.showShortToast(mContext, mContext.getString(
                                    R.string.IDS_plugin_parent_control_get_macfilter_failed));
                            }
                        });
                        return;
                    } else {
                        // Message code 1 makes RefreshHandler call loadMacFilter again after 3000
                        // ms.
                        refreshHandler.sendEmptyMessageDelayed(REFRESH_MESSAGE_DELETE, REFRESH_API_INTERVAL);
                        macFilterRetryCount++;
                    }
                }
            }
        };
        // The builder is set on the shared entity before the GET is sent.
        Entity entity = entityHolder.mEntity;
        entity.currentBuilder = new MacFilterBuilder();
        Entity.sendGetRequest(entity.currentBuilder, callback);
    }

    /**
     * Shows the list only when both the rows and the wlan host list are non-empty. Otherwise it
     * shows the empty layout, placed about a third of the way down the screen.
     */
    final void updateViewState() {
        if (hostList != null && !hostList.isEmpty() && wlanHostList != null && !wlanHostList.isEmpty()) {
            noHostLayout.setVisibility(View.GONE);
            allowAccessTimeLayout.setVisibility(View.VISIBLE);
            hostListView.setVisibility(View.VISIBLE);
        } else {
            // Uses the full display height to place the empty layout.
            Display display = getWindow().getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int size = point.y;
            ViewGroup.LayoutParams lp = noHostLayout.getLayoutParams();
            if (lp instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams liParams = (LinearLayout.LayoutParams) lp;
                // Top margin is a third of the height minus 80 dp. For example, a 2400 px height
                // at density 3 gives 800 - 240 = 560 px.
                liParams.topMargin = size / 3 - CommonLibUtils.dip2px(mContext, 80.0F);
                noHostLayout.setLayoutParams(liParams);
            }

            noHostLayout.setVisibility(View.VISIBLE);
            allowAccessTimeLayout.setVisibility(View.GONE);
            hostListView.setVisibility(View.GONE);
            // The second setGravity call replaces the first, leaving START alignment.
            title.getTitleTextView().setGravity(Gravity.LEFT);
            title.getTitleTextView().setGravity(Gravity.START);
            title.setTitleLabel(mContext.getResources().getString(R.string.children_on_net));
        }
        // Runs in both branches, so the adapter re-reads hostList each time.
        adapter.notifyDataSetChanged();
    }

    /**
     * Any return from the picker or the time screen reloads all three queries, whatever the result
     * code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
            FileLogger.joinArgs("--onActivityResult resultCode", resultCode));
        showLoadingDialog();
        // The rows are cleared first because the join appends to hostList without clearing it.
        hostList.clear();
        adapter.notifyDataSetChanged();
        // the child control settings may have changed, reload everything
        pendingRequestCount = 0;
        // Counter reset above so the two join responses are counted afresh.
        loadMacFilter();
        loadWlanDeviceList();
        loadRouterSystemTime();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * The type argument is ignored, because the adapter shows only the host list.
     */
    @Override
    public int getCount(String type) {
        if (hostList == null) {
            return 0;
        }
        return hostList.size();
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    @Override
    public Object getItem(int position, String type) {
        if (hostList != null && position >= 0 && position < hostList.size()) {
            return hostList.get(position);
        }
        return null;

    }

    /**
     * The row position doubles as the id.
     */
    @Override
    public long getItemId(int position, String type) {
        if (hostList == null) {
            return 0;
        } else {
            return position;
        }
    }

    /**
     * Builds or reuses a sliding row, closes it if it was left open, then fills the time limit,
     * icon and name and wires the delete button.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent, String type) {
        // A recycled row is always a SlideView built by this method.
        SlideView slideView = (SlideView) convertView;
        View rootView;
        HostItemHolder hostHolder;
        // New rows inflate the host item into a SlideView and cache the child views in a
        // HostItemHolder tag.
        if (slideView == null) {
            rootView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.parent_control_host_item, parent,
                false);
            slideView = new SlideView(mContext);
            slideView.setContentView(rootView);

            hostHolder = new HostItemHolder(slideView);
            hostHolder.deviceIcon = slideView.findViewById(R.id.online_device_user_picture);
            hostHolder.hostNameText = slideView.findViewById(R.id.online_device_host_name);
            hostHolder.timeLimitText = slideView.findViewById(R.id.online_device_host_time);
            hostHolder.bottomLine = slideView.findViewById(R.id.bottom_lay);

            RelativeLayout rl = slideView.findViewById(R.id.wifiuser_parentcontrol_layout);
            int colorRes = ContextCompat.getColor(this, R.color.router_background);
            rootView.setBackgroundColor(colorRes);
            rl.setBackgroundColor(colorRes);

            hostHolder.hostNameText.setTextColor(ContextCompat.getColor(this, R.color.router_activity_text_color));
            hostHolder.timeLimitText.setTextColor(ContextCompat.getColor(this, R.color.router_black_50alpha_black));

            // The holder is stored as the tag so later calls can reuse it.
            slideView.setTag(hostHolder);
        } else {
            hostHolder = (HostItemHolder) slideView.getTag();
        }
        // Registered on every bind because recycled rows are reused for other positions.
        slideView.setOnSlideListener(this);
        // reset slideView position when adapter state not 0
        if (slideView.getScrollX() != 0) {
            int currentX = slideView.getScrollX();
            int finalPosition = 0;
            int distance = finalPosition - currentX;
            slideView.mScroller.startScroll(currentX, 0, distance, 0, Math.abs(distance) * 3);
            slideView.invalidate();
        }

        // Reports state 0 to the row's slide listener right away.
        slideView.slideListener.onSlideStateChanged(slideView, 0);
        // set time limit text
        if (position >= 0 && position < hostList.size() && hostList.get(position) != null) {
            // Counts only enabled filters for this mac. None shows no limit, one shows its
            // schedule, and more show the count in the time_model_number text.
            if (hostList.get(position).isParentControlEnable()) {

                // Matching is against upper-cased device macs, see getFilterModelsByMac.
                ArrayList<MacFilterEntityModel.InnerMacFilterEntityModel> filterModel = getFilterModelsByMac(
                    hostList.get(position).getMacAddress());
                List<MacFilterEntityModel.InnerMacFilterEntityModel> nativeModels
                    = new ArrayList<MacFilterEntityModel.InnerMacFilterEntityModel>();
                if (filterModel != null && filterModel.size() > 0) {
                    for (MacFilterEntityModel.InnerMacFilterEntityModel macfilterModel : filterModel) {
                        if (macfilterModel.isEnable()) {
                            nativeModels.add(macfilterModel);
                        }
                    }
                }
                // For example, two enabled filters show the number string formatted with "2".
                if (nativeModels.size() == 0) {
                    hostHolder.timeLimitText.setText(getResources().getString(R.string.IDS_plugin_wifiuser_no_limit));
                } else if (1 == nativeModels.size()) {
                    setTimeLimitText(nativeModels.get(0), hostHolder);
                } else if (1 < nativeModels.size()) {
                    hostHolder.timeLimitText.setText(String.format(getResources().getString(R.string.IDS_plugin_parent_control_time_model_number),
                        String.valueOf(nativeModels.size())));
                }
            } else {
                // Hosts without parental control show the no-limit text.
                hostHolder.timeLimitText.setText(getResources().getString(R.string.IDS_plugin_wifiuser_no_limit));
            }
        }
        // set device image
        if (position >= 0 || position < hostList.size()) {
            // Device icon and cloud image url come from GreenChannelImageUtils for this host.
            InnerWlanHostInfoIoEntityModel deviceInfo = hostList.get(position);
            DeviceBrandsImageModel deviceImage = GreenChannelImageUtils.getHostInfoDrawable(mContext, deviceInfo);
            GreenChannelImageUtils.setDeviceImage(
                deviceImage.getIconCloudUrl(), deviceImage.getIconDrawable(), hostHolder.deviceIcon);
        }
        // set name to textview
        if (position >= 0 && position < hostList.size()) {
            InnerWlanHostInfoIoEntityModel childInfo = hostList.get(position);
            // The name falls back from the actual name to the host name and then to the mac, the
            // only field a placeholder row has.
            if (!TextUtils.isEmpty(childInfo.getActualName())) {
                hostHolder.hostNameText.setText(childInfo.getActualName());
            } else if (!TextUtils.isEmpty(childInfo.getHostName())) {
                hostHolder.hostNameText.setText(childInfo.getHostName());
            } else {
                hostHolder.hostNameText.setText(childInfo.getMacAddress());
            }
        }
        // Starts deleting this row's host across all filters that name its mac.
        hostHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentMillis = System.currentTimeMillis();
                // Clicks within 500 ms of the last accepted one are dropped.
                if (currentMillis - clickTime < 500) {
                    FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
                        FileLogger.joinArgs("return"));
                    return;
                }
                // No new deletion starts while the waiting dialog of another one is showing.
                if (isShowWaitingDialogBase()) {
                    return;
                }
                // The time is stored only once a click passes both checks.
                clickTime = System.currentTimeMillis();

                if (position >= 0 && position < hostList.size() && hostList.get(position) != null) {
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_profile_deleting));
                    // The filters are captured in filterList before the chain starts, and later
                    // steps read it by index.
                    filterList = getFilterModelsByMac(hostList.get(position).getMacAddress());
                    // Builds the time models that delTimeMode uses to know which days each filter
                    // covers.
                    macFilterToTimeMode(filterList);
                    // The chain starts at index 0 with count reset.
                    count = 0;
                    delTimeMode(count, position);
                }

            }
        });

        // The last row hides its bottom divider.
        if (position == hostList.size() - 1) {
            hostHolder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            hostHolder.bottomLine.setVisibility(View.VISIBLE);
        }
        return slideView;
    }

    /**
     * Removes the host at position from the mac filter at index of filterList; each finished
     * request posts the next index until all filters of the host are handled.
     */
    private void delTimeMode(int index, final int position) {
        // Handles one filter while index is below the size. When index equals the size, the block
        // below finishes the deletion. For a host with no filters, index 0 equals size 0 and the
        // row is removed at once with no request.
        if (index < filterList.size()) {
            MacFilterEntityModel.InnerMacFilterEntityModel filter = filterList.get(index);
            // Merged days of all time models with this filter's id.
            TimeModel timeModel = getFilterTimeModel(filter);
            // The request body is created once and then reused, with its list emptied before each
            // step.
            if (pendingMacFilter == null) {
                pendingMacFilter = new MacFilterEntityModel();
            } else {
                pendingMacFilter.getMacFilterList().clear();
            }
            // Shows the loading label if macFilterToTimeMode has closed the dialog.
            if (!isShowWaitingDialogBase()) {
                showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
            }
            if (filter != null) {
                FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
                    FileLogger.joinArgs("--delTimeMode-- find current"));
                String currentMac = null;
                // currentMac stays null for a bad position and then matches no device.
                if (position >= 0 && position < hostList.size()) {
                    currentMac = hostList.get(position).getMacAddress();
                }

                // This list belongs to the filter object, which may be the same object held in
                // macFilterList.
                List<String> deviceList = filter.getDevices();
                // Case 1: the filter also names other devices, so only this mac is removed and the
                // filter is posted as an update. For example, devices [A,B] with A deleted posts
                // [B].
                if (deviceList.size() > 1 && deviceList.contains(currentMac)) {
                    deviceList.remove(currentMac);

                    filter.setAction("update");

                    pendingMacFilter.getMacFilterList().add(filter);

                    mEntity.currentBuilder = new MacFilterPostBuilder(pendingMacFilter);
                    Entity.sendPostRequest(mEntity.currentBuilder, new ResponseCallback() {
                        @Override
                        public void onResponse(BaseEntityModel model) {
                            // A failed post shows a toast and sends no next-step message, so the
                            // chain stops at this filter.
                            if (model == null || model.errorCode != 0) {
                                deleteSuccess = false;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShortToast(mContext, mContext.getString(
                                            R.string.parent_control_manager_delete_host_device_fail));
                                    }
                                });
                            } else {
                                // The id comes from the single entry of the request body.
                                String filterId = pendingMacFilter.getMacFilterList().get(0).getId();
                                MacFilterEntityModel.InnerMacFilterEntityModel currentModel = null;
                                for (int i = 0; i < macFilterList.size(); i++) {
                                    if (filterId.equals(macFilterList.get(i).getId())) {
                                        FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
                                            FileLogger.joinArgs("--find orignal data resource successs"));
                                        currentModel = macFilterList.get(i);
                                    }
                                }
                                // On success the local copy with that id is swapped for the posted
                                // filter before the next index is posted.
                                macFilterList.remove(currentModel);
                                macFilterList.add(pendingMacFilter.getMacFilterList().get(0));
                                deleteSuccess = true;
                                // count becomes the next index and is sent as arg1.
                                count += 1;
                                Message msgCilent = activityHandler.obtainMessage();
                                msgCilent.arg1 = count;
                                msgCilent.arg2 = position;
                                msgCilent.what = deleteMessageWhat;
                                activityHandler.sendMessage(msgCilent);
                            }
                        }
                    });
                } else {
                    // Case 2: the filter names only this host, or does not name it. Every day its
                    // time models cover is switched off, with 1 for Monday through 7 for Sunday.
                    if (timeModel.selectDayList.size() > 0) {
                        for (int j = 0; j < timeModel.selectDayList.size(); j++) {
                            int day = timeModel.selectDayList.get(j);
                            if (day == 1) {
                                filter.setMondayEnable(false);
                            } else if (day == 2) {
                                filter.setTuesdayEnable(false);
                            } else if (day == 3) {
                                filter.setWednesdayEnable(false);
                            } else if (day == 4) {
                                filter.setThursdayEnable(false);
                            } else if (day == 5) {
                                filter.setFridayEnable(false);
                            } else if (day == 6) {
                                filter.setSaturdayEnable(false);
                            } else if (day == 7) {
                                filter.setSundayEnable(false);
                            }
                        }
                    }
                    // When no weekday remains enabled, the whole filter is deleted rather than
                    // updated.
                    if (!filter.isMondayEnable() && !filter.isTuesdayEnable() && !filter.isWednesdayEnable()
                            && !filter.isThursdayEnable() && !filter.isFridayEnable()
                            && !filter.isSaturdayEnable() && !filter.isSundayEnable()) {
                        pendingMacFilter.getMacFilterList().add(filter);
                        // Deleting a filter also lowers totalModelCount on success, keeping the
                        // add-button limit current.
                        mEntity.currentBuilder = new MacFilterDeleteBuilder(pendingMacFilter);
                        Entity.sendPostRequest(mEntity.currentBuilder, new ResponseCallback() {
                            @Override
                            public void onResponse(BaseEntityModel model) {
                                if (model == null || model.errorCode != 0) {
                                    deleteSuccess = false;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShortToast(mContext, mContext.getString(
                                                R.string.parent_control_manager_delete_host_device_fail));
                                        }
                                    });
                                } else {
                                    // The deleted filter is dropped from the local list by id.
                                    String filterId = pendingMacFilter.getMacFilterList().get(0).getId();
                                    MacFilterEntityModel.InnerMacFilterEntityModel currentModel = null;
                                    for (int i = 0; i < macFilterList.size(); i++) {
                                        if (filterId.equals(macFilterList.get(i).getId())) {
                                            FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
                                                FileLogger.joinArgs("--find orignal data resource successs"));
                                            currentModel = macFilterList.get(i);
                                        }
                                    }
                                    macFilterList.remove(currentModel);
                                    deleteSuccess = true;
                                    count += 1;
                                    Message msgCilent = activityHandler.obtainMessage();
                                    msgCilent.arg1 = count;
                                    msgCilent.arg2 = position;
                                    msgCilent.what = deleteMessageWhat;
                                    activityHandler.sendMessage(msgCilent);
                                    // The count is lowered but never below 0.
                                    if (totalModelCount > 0) {
                                        totalModelCount -= 1;
                                    }
                                }
                            }
                        });
                    } else {
                        // A filter with days left is posted as an update only while the last
                        // filter load succeeded. Otherwise no request is sent for it.
                        if (macFilterReady) {
                            filter.setAction("update");
                            pendingMacFilter.getMacFilterList().add(filter);
                            mEntity.currentBuilder = new MacFilterPostBuilder(pendingMacFilter);
                            Entity.sendPostRequest(mEntity.currentBuilder, new ResponseCallback() {
                                @Override
                                public void onResponse(BaseEntityModel model) {
                                    if (model == null || model.errorCode != 0) {
                                        deleteSuccess = false;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showShortToast(mContext, mContext.getString(
                                                    R.string.parent_control_manager_delete_host_device_fail));
                                            }
                                        });
                                    } else {
                                        String filterId = pendingMacFilter.getMacFilterList().get(0).getId();
                                        MacFilterEntityModel.InnerMacFilterEntityModel currentModel = null;
                                        for (int i = 0; i < macFilterList.size(); i++) {
                                            if (filterId.equals(macFilterList.get(i).getId())) {
                                                FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
                                                    FileLogger.joinArgs("--find orignal data resource successs"));
                                                currentModel = macFilterList.get(i);
                                            }
                                        }
                                        macFilterList.remove(currentModel);
                                        deleteSuccess = true;
                                        count += 1;
                                        Message msgCilent = activityHandler.obtainMessage();
                                        msgCilent.arg1 = count;
                                        msgCilent.arg2 = position;
                                        msgCilent.what = deleteMessageWhat;
                                        activityHandler.sendMessage(msgCilent);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
        // Reached after the message for the last index, or at once for an empty filter list. It
        // resets count, closes the dialogs and removes the row locally without reloading.
        if (index == filterList.size()) {
            count = 0;
            dismissWaitingDialogBase();
            dismissLoadingDialog();
            // The position is the one captured when the delete button was bound.
            hostList.remove(position);
            updateViewState();
            // Lets the add button open the picker even when no host remains online.
            hasDeletedHost = true;
            ToastUtil.showShortToast(mContext,
                getResources().getString(R.string.IDS_common_delete_successfull));
        }
    }

    /**
     * Collects the days of every time model built from the given filter.
     */
    private TimeModel getFilterTimeModel(MacFilterEntityModel.InnerMacFilterEntityModel filter) {
        // For example, a filter id X with time models covering days [1,2] and [5] gives [1,2,5]. A
        // null filter gives no days.
        TimeModel merged = new TimeModel();
        for (TimeModel model : timeModels) {
            // Matching is by id only, so models from any filter with the same id are merged.
            if (filter != null && TextUtils.equals(filter.getId(), model.id)) {
                merged.selectDayList.addAll(model.selectDayList);
            }
        }
        return merged;
    }

    /**
     * Converts the mac filters into time models, joining days that share the same time range.
     */
    private void macFilterToTimeMode(List<MacFilterEntityModel.InnerMacFilterEntityModel> filters) {
        // Cleared even for null input, so no stale models from an earlier deletion remain.
        timeModels.clear();
        if (filters == null) {
            return;
        }
        FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
            FileLogger.joinArgs("macFilterToTimeMode size= ", filters.size()));
        for (int i = 0; i < filters.size(); i++) {
            MacFilterEntityModel.InnerMacFilterEntityModel filter = filters.get(i);
            // Reset per filter because days are joined only within one filter.
            enabledTimeModels.clear();
            String id = filter.getId();
            boolean enable = filter.isEnable();
            boolean mondayEnable = filter.isMondayEnable();
            boolean tuesdayEnable = filter.isTuesdayEnable();
            boolean wednesdayEnable = filter.isWednesdayEnable();
            boolean thursdayEnable = filter.isThursdayEnable();
            boolean fridayEnable = filter.isFridayEnable();
            boolean saturdayEnable = filter.isSaturdayEnable();
            boolean sundayEnable = filter.isSundayEnable();
            // Time mode 0 is daily: one model covering days 1 through 7 with the daily from and
            // to.
            if (filter.getTimeMode() == 0) {
                TimeModel dailyModel = new TimeModel();
                dailyModel.id = id;
                dailyModel.enable = enable;
                dailyModel.beginTime = filter.getDailyFrom();
                dailyModel.endTime = filter.getDailyTo();
                for (int day = 1; day <= 7; day++) {
                    dailyModel.selectDayList.add(day);
                }
                timeModels.add(dailyModel);
            } else if (!mondayEnable && !tuesdayEnable && !wednesdayEnable && !thursdayEnable && !fridayEnable
                    && !saturdayEnable && !sundayEnable) {
                // Custom mode with no day enabled gives one model with no days and a default 08:00
                // to 23:00 range.
                TimeModel defaultModel = new TimeModel();
                defaultModel.id = id;
                defaultModel.enable = enable;
                defaultModel.beginTime = "08:00";
                defaultModel.endTime = "23:00";
                timeModels.add(defaultModel);
            } else {
                // One single-day model for each enabled day, numbered 1 for Monday through 7 for
                // Sunday.
                if (mondayEnable) {
                    enabledTimeModels.add(createTimeModel(id, enable, filter.getMondayFrom(), filter.getMondayTo(), 1));
                }
                if (tuesdayEnable) {
                    enabledTimeModels.add(createTimeModel(id, enable, filter.getTuesdayFrom(), filter.getTuesdayTo(), 2));
                }
                if (wednesdayEnable) {
                    enabledTimeModels.add(createTimeModel(id, enable, filter.getWednesdayFrom(),
                        filter.getWednesdayTo(), 3));
                }
                if (thursdayEnable) {
                    enabledTimeModels.add(createTimeModel(id, enable, filter.getThursdayFrom(),
                        filter.getThursdayTo(), 4));
                }
                if (fridayEnable) {
                    enabledTimeModels.add(createTimeModel(id, enable, filter.getFridayFrom(), filter.getFridayTo(), 5));
                }
                if (saturdayEnable) {
                    enabledTimeModels.add(createTimeModel(id, enable, filter.getSaturdayFrom(),
                        filter.getSaturdayTo(), 6));
                }
                if (sundayEnable) {
                    enabledTimeModels.add(createTimeModel(id, enable, filter.getSundayFrom(), filter.getSundayTo(), 7));
                }
                FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
                    FileLogger.joinArgs("enableTimemodelList size==", enabledTimeModels.size()));
                // A single enabled day is kept as it is.
                if (1 == enabledTimeModels.size()) {
                    timeModels.add(enabledTimeModels.get(0));
                } else if (1 < enabledTimeModels.size()) {
                    // Each pass takes the first model's range, collects every day with the same
                    // begin and end into one model, and drops those entries. For example, Mon and
                    // Tue at 08:00-20:00 plus Wed at 09:00-18:00 give [1,2] in the first pass; Wed
                    // is left over and added below.
                    do {
                        String beginTime = enabledTimeModels.get(0).beginTime;
                        String endTime = enabledTimeModels.get(0).endTime;
                        TimeModel joinedModel = new TimeModel();
                        joinedModel.id = filter.getId();
                        joinedModel.enable = filter.isEnable();
                        joinedModel.beginTime = beginTime;
                        joinedModel.endTime = endTime;
                        FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
                            FileLogger.joinArgs("--joinSameModel mEnableTimemodelList", enabledTimeModels.size()));
                        // The first entry always matches itself, so each pass marks and removes at
                        // least one entry.
                        for (int j = 0; j < enabledTimeModels.size(); j++) {
                            if (beginTime.equals(enabledTimeModels.get(j).beginTime)
                                    && endTime.equals(enabledTimeModels.get(j).endTime)) {
                                // Each single-day model holds exactly one day, at index 0.
                                joinedModel.selectDayList.add(enabledTimeModels.get(j).selectDayList.get(0));
                                enabledTimeModels.get(j).isSame = Boolean.TRUE;
                            }
                        }
                        // Added before the marked entries are removed.
                        timeModels.add(joinedModel);
                        // Marked entries are removed from the back, then the head, which is always
                        // marked, is removed, so the list shrinks on every pass.
                        for (int j = 0; j < enabledTimeModels.size(); j++) {
                            for (int k = enabledTimeModels.size() - 1; k > j; k--) {
                                if (enabledTimeModels.get(k).isSame) {
                                    enabledTimeModels.remove(k);
                                }
                            }
                            if (enabledTimeModels.get(0).isSame) {
                                enabledTimeModels.remove(0);
                            }
                        }
                    } while (enabledTimeModels.size() > 1);
                    // A single leftover range has nothing to join with and is added as it is.
                    if (1 == enabledTimeModels.size()) {
                        timeModels.add(enabledTimeModels.get(0));
                    }
                }
            }
        }
        FileLogger.writeLog(4, "ParentControlManagerActivityFromTools",
            FileLogger.joinArgs("--getInitData timemodelList size = ", timeModels.size()));
        // Closes the dialog shown by the delete click. delTimeMode shows it again with the loading
        // label.
        dismissWaitingDialogBase();
        dismissLoadingDialog();
    }

    @Override
    public void onSlideStateChanged(View view, int slideState) {

    }

    /**
     * Opens the time settings for the clicked host, passing the filter and device counts for the
     * limit checks.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // open the time settings of the clicked host
        if (position >= 0 && position < hostList.size() && hostList.get(position) != null) {
            Intent intent = new Intent();
            intent.setClass(ParentControlManagerActivityFromTools.this, ParentControlTimeActivity.class);
            Bundle bundle = new Bundle();
            // Passes the same counts the add button checks, so the time screen can apply the same
            // limits.
            bundle.putInt("macCount", macCount);
            bundle.putInt("totalCountModels", totalModelCount);
            // A host with parent control gets its filters. Otherwise the filter extra is put as
            // null.
            if (hostList.get(position).isParentControlEnable()) {
                bundle.putSerializable("come_from_parent_control_time_key",
                    getFilterModelsByMac(hostList.get(position).getMacAddress()));
                bundle.putSerializable("come_from_parent_control_time_host_key", hostList.get(position));
            } else {
                bundle.putSerializable("come_from_parent_control_time_host_key", hostList.get(position));
                bundle.putSerializable("come_from_parent_control_time_key", null);
            }
            intent.putExtras(bundle);
            long newClickItemTime = System.currentTimeMillis();
            // A click within 1000 ms of the previous one does not open the screen. The time is
            // stored even for ignored clicks, so clicks at 0, 800 and 1600 ms open only at 0.
            if (newClickItemTime - lastItemClickTime > 1000L) {
                ParentControlManagerActivityFromTools.this.startActivityForResult(intent, UPDATE_MESSAGE);
            }
            lastItemClickTime = newClickItemTime;
        }
    }

    /**
     * Returns null for an empty mac, otherwise every filter whose devices include the mac. A
     * filter that names the mac twice is returned twice.
     */
    public ArrayList<MacFilterEntityModel.InnerMacFilterEntityModel> getFilterModelsByMac(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return null;
        }
        ArrayList<MacFilterEntityModel.InnerMacFilterEntityModel> macModels
            = new ArrayList<MacFilterEntityModel.InnerMacFilterEntityModel>();
        if (macFilterList.size() > 0) {
            for (MacFilterEntityModel.InnerMacFilterEntityModel innerMacModel : macFilterList) {
                List<String> devicesList = innerMacModel.getDevices();
                if (null != devicesList && devicesList.size() > 0) {
                    for (int i = 0; i < devicesList.size(); i++) {
                        // Only the device side is upper-cased, in the English locale, so the mac
                        // passed in must already be upper case. For example, "AA:BB" matches
                        // device "aa:bb".
                        if (TextUtils.equals(mac, devicesList.get(i).toUpperCase(Locale.ENGLISH))) {
                            macModels.add(innerMacModel);
                        }
                    }
                }
            }
        }
        return macModels;
    }

    /**
     * Writes the schedule of one filter into the row's time text. Daily mode shows its range;
     * custom mode shows a shared range, a count text, or no limit.
     */
    private void setTimeLimitText(MacFilterEntityModel.InnerMacFilterEntityModel filterModel,
        ParentControlManagerActivityFromTools.HostItemHolder hostItemHolder) {
        String timeLimit;
        List<String> category = new ArrayList<String>();
        int timeMode = filterModel.getTimeMode();
        // Time mode 0 uses the daily range. Any other mode reads the seven weekday ranges.
        if (timeMode == 0) {
            // is daily
            String from = filterModel.getDailyFrom();
            String to = filterModel.getDailyTo();

            // When parent control is supported, "24:00" is shown as "00:00". For example, 08:00 to
            // 24:00 becomes 08:00 to 00:00, which isOvernight treats as overnight, so the next-day
            // format is used.
            if (NewTimeModeActivity.isParentControlSupported() && (to != null) && to.equals("24:00")) {
                to = "00:00";
            }
            // Overnight ranges use the next-day text; others show from~to, such as "08:00~20:00".
            if (isOvernight(from, to)) {
                timeLimit = String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_parent_control_to_next_day),
                    from, to);
            } else {
                timeLimit = from + "~" + to;
            }
        } else {
            // is custom
            if (filterModel.isMondayEnable()) {
                // Custom mode adds one text for each enabled day, if that day has a usable range.
                String mTimeFrom = filterModel.getMondayFrom();
                String mTimeTo = filterModel.getMondayTo();
                // A day is skipped when either time is empty or both are equal, such as 08:00 to
                // 08:00.
                boolean isNotEmpty = !TextUtils.isEmpty(mTimeFrom) && !TextUtils.isEmpty(mTimeTo)
                        && !TextUtils.equals(mTimeFrom, mTimeTo);
                if (isNotEmpty) {
                    mTimeFrom = filterModel.getMondayFrom();
                    mTimeTo = filterModel.getMondayTo();
                    if (NewTimeModeActivity.isParentControlSupported() && (mTimeTo != null)
                            && mTimeTo.equals("24:00")) {
                        mTimeTo = "00:00";
                    }
                    // Each day applies the same 24:00 conversion and overnight check as daily
                    // mode.
                    boolean isOver = isOvernight(mTimeFrom, mTimeTo);
                    if (isOver) {
                        timeLimit = String.format(Locale.ENGLISH,
                            getString(R.string.IDS_plugin_parent_control_to_next_day), mTimeFrom, mTimeTo);
                    } else {
                        timeLimit = mTimeFrom + "~" + mTimeTo;
                    }
                    category.add(timeLimit);
                }
            }
            if (filterModel.isTuesdayEnable()) {
                String tTimeFrom = filterModel.getTuesdayFrom();
                String tTimeTo = filterModel.getTuesdayTo();
                boolean isNotEmpty = !TextUtils.isEmpty(tTimeFrom) && !TextUtils.isEmpty(tTimeTo)
                        && !TextUtils.equals(tTimeFrom, tTimeTo);
                if (isNotEmpty) {
                    tTimeFrom = filterModel.getTuesdayFrom();
                    tTimeTo = filterModel.getTuesdayTo();
                    if (NewTimeModeActivity.isParentControlSupported() && (tTimeTo != null)
                            && tTimeTo.equals("24:00")) {
                        tTimeTo = "00:00";
                    }
                    boolean isOver = isOvernight(tTimeFrom, tTimeTo);
                    if (isOver) {
                        timeLimit = String.format(Locale.ENGLISH,
                            getString(R.string.IDS_plugin_parent_control_to_next_day), tTimeFrom, tTimeTo);
                    } else {
                        timeLimit = tTimeFrom + "~" + tTimeTo;
                    }
                    category.add(timeLimit);
                }
            }
            if (filterModel.isWednesdayEnable()) {
                String wTimeFrom = filterModel.getWednesdayFrom();
                String wTimeTo = filterModel.getWednesdayTo();
                boolean isNotEmpty = !TextUtils.isEmpty(wTimeFrom) && !TextUtils.isEmpty(wTimeTo)
                        && !TextUtils.equals(wTimeFrom, wTimeTo);
                if (isNotEmpty) {
                    wTimeFrom = filterModel.getWednesdayFrom();
                    wTimeTo = filterModel.getWednesdayTo();
                    if (NewTimeModeActivity.isParentControlSupported() && (wTimeTo != null)
                            && wTimeTo.equals("24:00")) {
                        wTimeTo = "00:00";
                    }
                    boolean isOver = isOvernight(wTimeFrom, wTimeTo);
                    if (isOver) {
                        timeLimit = String.format(Locale.ENGLISH,
                            getString(R.string.IDS_plugin_parent_control_to_next_day), wTimeFrom, wTimeTo);
                    } else {
                        timeLimit = wTimeFrom + "~" + wTimeTo;
                    }
                    category.add(timeLimit);
                }
            }
            if (filterModel.isThursdayEnable()) {
                String thTimeFrom = filterModel.getThursdayFrom();
                String thTimeTo = filterModel.getThursdayTo();
                boolean isNotEmpty = !TextUtils.isEmpty(thTimeFrom) && !TextUtils.isEmpty(thTimeTo)
                        && !TextUtils.equals(thTimeFrom, thTimeTo);
                if (isNotEmpty) {
                    String mTimeFrom = filterModel.getThursdayFrom();
                    String mTimeTo = filterModel.getThursdayTo();
                    if (NewTimeModeActivity.isParentControlSupported() && (mTimeTo != null)
                            && mTimeTo.equals("24:00")) {
                        mTimeTo = "00:00";
                    }
                    boolean isOver = isOvernight(mTimeFrom, mTimeTo);
                    if (isOver) {
                        timeLimit = String.format(Locale.ENGLISH,
                            getString(R.string.IDS_plugin_parent_control_to_next_day), mTimeFrom, mTimeTo);
                    } else {
                        timeLimit = mTimeFrom + "~" + mTimeTo;
                    }
                    category.add(timeLimit);
                }
            }
            if (filterModel.isFridayEnable()) {
                String fTimeFrom = filterModel.getFridayFrom();
                String fTimeTo = filterModel.getFridayTo();
                boolean isNotEmpty = !TextUtils.isEmpty(fTimeFrom) && !TextUtils.isEmpty(fTimeTo)
                        && !TextUtils.equals(fTimeFrom, fTimeTo);
                if (isNotEmpty) {
                    fTimeFrom = filterModel.getFridayFrom();
                    fTimeTo = filterModel.getFridayTo();
                    if (NewTimeModeActivity.isParentControlSupported() && (fTimeTo != null)
                            && fTimeTo.equals("24:00")) {
                        fTimeTo = "00:00";
                    }
                    boolean isOver = isOvernight(fTimeFrom, fTimeTo);
                    if (isOver) {
                        timeLimit = String.format(Locale.ENGLISH,
                            getString(R.string.IDS_plugin_parent_control_to_next_day), fTimeFrom, fTimeTo);
                    } else {
                        timeLimit = fTimeFrom + "~" + fTimeTo;
                    }
                    category.add(timeLimit);
                }
            }
            if (filterModel.isSaturdayEnable()) {
                String sTimeFrom = filterModel.getSaturdayFrom();
                String sTimeTo = filterModel.getSaturdayTo();
                boolean isNotEmpty = !TextUtils.isEmpty(sTimeFrom) && !TextUtils.isEmpty(sTimeTo)
                        && !TextUtils.equals(sTimeFrom, sTimeTo);
                if (isNotEmpty) {
                    sTimeFrom = filterModel.getSaturdayFrom();
                    sTimeTo = filterModel.getSaturdayTo();
                    if (NewTimeModeActivity.isParentControlSupported() && (sTimeTo != null)
                            && sTimeTo.equals("24:00")) {
                        sTimeTo = "00:00";
                    }
                    boolean isOver = isOvernight(sTimeFrom, sTimeTo);
                    if (isOver) {
                        timeLimit = String.format(Locale.ENGLISH,
                            getString(R.string.IDS_plugin_parent_control_to_next_day), sTimeFrom, sTimeTo);
                    } else {
                        timeLimit = sTimeFrom + "~" + sTimeTo;
                    }
                    category.add(timeLimit);
                }
            }
            if (filterModel.isSundayEnable()) {
                String suTimeFrom = filterModel.getSundayFrom();
                String suTimeTo = filterModel.getSundayTo();
                boolean isNotEmpty = !TextUtils.isEmpty(suTimeFrom) && !TextUtils.isEmpty(suTimeTo)
                        && !TextUtils.equals(suTimeFrom, suTimeTo);
                if (isNotEmpty) {
                    suTimeFrom = filterModel.getSundayFrom();
                    suTimeTo = filterModel.getSundayTo();
                    if (NewTimeModeActivity.isParentControlSupported() && (suTimeTo != null)
                            && suTimeTo.equals("24:00")) {
                        suTimeTo = "00:00";
                    }
                    boolean isOver = isOvernight(suTimeFrom, suTimeTo);
                    if (isOver) {
                        timeLimit = String.format(Locale.ENGLISH,
                            getString(R.string.IDS_plugin_parent_control_to_next_day), suTimeFrom, suTimeTo);
                    } else {
                        timeLimit = suTimeFrom + "~" + suTimeTo;
                    }
                    category.add(timeLimit);
                }
            }
            // No usable day shows the no-limit text.
            if (category.size() == 0) {
                timeLimit = getString(R.string.IDS_plugin_wifiuser_no_limit);
            } else if (1 == category.size()) {
                timeLimit = category.get(0);
            } else {
                // With several days, the first text is kept if all are equal, such as Mon and Tue
                // both "08:00~20:00".
                timeLimit = category.get(0);
                // Despite its name, same turns true as soon as one day's text differs from the
                // first.
                Boolean same = false;
                for (int i = 1; i < category.size(); i++) {
                    if (!timeLimit.equals(category.get(i))) {
                        same = true;
                        break;
                    }
                }
                // Differing day texts show the number string formatted with "1".
                if (same) {
                    timeLimit = String.format(getResources().getString(R.string.IDS_plugin_parent_control_time_model_number),
                        "1");
                }
            }
        }
        // Sets whichever text the branches above produced.
        hostItemHolder.timeLimitText.setText(timeLimit);
    }

    /**
     * Compares hour (characters 0-1) first, then minute (characters 3-4), as integers, and returns
     * true when the start is later than the end.
     */
    private static boolean isOvernight(String timeFrom, String timeTo) {
        // An empty time on either side is never overnight.
        if (TextUtils.isEmpty(timeFrom) || TextUtils.isEmpty(timeTo)) {
            return false;
        }
        int from1 = 0;
        int to1 = 0;
        int from2 = 0;
        int to2 = 0;
        // A part that is too short or does not parse stays 0; a parse error is logged and not
        // rethrown.
        if (timeFrom.length() >= 2) {
            try {
                from1 = Integer.parseInt(timeFrom.substring(0, 2));
            } catch (NumberFormatException e) {
                FileLogger.writeLog(5, "ParentControlManagerActivityFromTools",
                    FileLogger.joinArgs(e.toString()));
            }
        }
        if (timeTo.length() >= 2) {
            try {
                to1 = Integer.parseInt(timeTo.substring(0, 2));
            } catch (NumberFormatException e) {
                FileLogger.writeLog(5, "ParentControlManagerActivityFromTools",
                    FileLogger.joinArgs(e.toString()));
            }
        }
        if (timeFrom.length() >= 5) {
            try {
                from2 = Integer.parseInt(timeFrom.substring(3, 5));
            } catch (NumberFormatException e) {
                FileLogger.writeLog(5, "ParentControlManagerActivityFromTools",
                    FileLogger.joinArgs(e.toString()));
            }
        }
        if (timeTo.length() >= 5) {
            try {
                to2 = Integer.parseInt(timeTo.substring(3, 5));
            } catch (NumberFormatException e) {
                FileLogger.writeLog(5, "ParentControlManagerActivityFromTools",
                    FileLogger.joinArgs(e.toString()));
            }

        }
        // For example, "22:00" to "06:30" gives 22 > 6, true; "08:30" to "08:15" has equal hours
        // and 30 > 15, true; "08:00" to "08:00" is false.
        if (from1 > to1) {
            return true;
        } else if (from1 == to1) {
            if (from2 > to2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a model for one day with the given range. The join loop in macFilterToTimeMode
     * depends on the day being at index 0.
     */
    static TimeModel createTimeModel(String id, Boolean enable, String begin, String end, int day) {
        TimeModel model = new TimeModel();
        model.id = id;
        model.enable = enable;
        model.beginTime = begin;
        model.endTime = end;
        model.selectDayList.add(day);
        return model;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the clock is stopped and dropped so it no longer
        // writes to the text view.
        super.onDestroy();
        if (systemTimeTimer != null) {
            systemTimeTimer.onDestroy();
            systemTimeTimer = null;
        }
    }
}
