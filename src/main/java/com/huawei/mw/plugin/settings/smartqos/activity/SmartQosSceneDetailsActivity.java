/*
 * Shows the detail page for one smart QoS acceleration scene: course, work or live broadcast,
 * chosen by the SCENE_NAME extra. After initComplete posts the scene's query code to SceneHandler,
 * each query response rebuilds recordInfoList, which the adapter shares, with one row per device,
 * and re-posts the same code 10 seconds later, so the page polls until onDestroy clears the
 * handler. The slip switch sends an enable or disable request for the scene. Turning it off first
 * asks for confirmation in customDialog. Each request result comes back as a handler message that
 * sets the switch and its caption. While customDialog is showing, polling results leave the switch
 * alone, so the pending choice is not overwritten.
 */
package com.huawei.mw.plugin.settings.smartqos.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DataHelper;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.SmartQosAppHelper;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.smartqos.SmartQosSceneInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.hilinkcomp.hilink.entity.model.smartqos.SmartQosSceneAllInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.smartqos.SmartQosSceneInfoModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.smartqos.adapter.SmartQosRecyclerItemClickListener;
import com.huawei.mw.plugin.settings.smartqos.adapter.SmartQosSceneDetailRecyclerAdapter;
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosSceneDetailRecyclerItem;
import com.huawei.mw.plugin.settings.smartqos.view.SmartQosSceneHelpDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 智能QoS场景加速详情页
 */
public class SmartQosSceneDetailsActivity extends HiLinkBaseActivity {
    /**
     * Package-visible so the static SceneHandler can log under the same tag without holding an
     * activity reference.
     */
    static final String TAG = SmartQosSceneDetailsActivity.class.getSimpleName();

    /**
     * Codes 0 to 3 report the outcome of a switch request, and SceneHandler sets the switch and
     * caption from them. The two success codes follow the result. The two fail codes put the
     * switch back where it was before the tap.
     */
    private static final int OPEN_SWITCH_SUCCESS = 0;

    private static final int CLOSE_SWITCH_SUCCESS = 1;

    private static final int OPEN_SWITCH_FAIL = 2;

    private static final int CLOSE_SWITCH_FAIL = 3;

    /**
     * Codes 4 to 6 each start one scene query. initView stores the matching one in queryInfoCase,
     * and each query callback re-posts that same code, which forms the polling loop.
     */
    private static final int QUERY_COURSE_INFO = 4;

    private static final int QUERY_WORK_INFO = 5;

    private static final int QUERY_LIVE_INFO = 6;

    /**
     * Extra sent to SmartQosAccelerateRecordActivity when a device row is tapped. The tapped
     * device's records travel through SmartQosAppHelper.setSceneAppRecords rather than through the
     * intent.
     */
    private static final String RECORD_TYPE_KEY = "recordType";

    private static final String RECORD_TYPE_VALUE_APP_LIST = "appList";

    /**
     * Marker for an absent or empty scene name. While sceneName equals it, initComplete posts no
     * query and neither switch path sends a request.
     */
    private static final String TEXT_UNKNOWN = "unknown";

    /**
     * Delay between polls: 10 * 1000 = 10000 ms, passed to sendEmptyMessageDelayed after every
     * query response, successful or not.
     */
    private static final long SCENE_REFRESH_TIME_INTERVAL = 10 * 1000;

    RecyclerView recyclerView;

    /**
     * Built over the same recordInfoList instance. Query callbacks refill that list in place,
     * point adapter.dataList at it again and call notifyDataSetChanged.
     */
    SmartQosSceneDetailRecyclerAdapter adapter;

    /**
     * Created in the constructor so it already exists when initComplete posts the first query.
     * onDestroy removes every pending message from it.
     */
    SceneHandler handler;

    /**
     * Holds both the user's choice and the server's state. Handler messages and query responses
     * call setChecked on it to match the latest known state.
     */
    SlipButtonView switchButton;

    private DataHelper dataHelper;

    private TextView switchText;

    /**
     * Set to this in initView. Used to build dialogs, to format durations and to store the
     * help-tip flag.
     */
    Context context;

    /**
     * Empty-state view, always kept in the opposite visibility to recyclerView. Query callbacks
     * show it when recordInfoList ends up empty.
     */
    RelativeLayout noRecordLayout;

    private CustomTitle titleView;

    /**
     * Confirmation dialog created each time the switch is turned off. While it is showing, query
     * responses skip updating the switch.
     */
    CustomDialog customDialog;

    /**
     * One item per device from the latest query response. It is cleared and refilled on each
     * response that carries scene info. The item click listener reads it by adapter position.
     */
    List<SmartQosSceneDetailRecyclerItem> recordInfoList;

    /**
     * Maps a scId, as a decimal string, to the app's name and icon. It is replaced in initComplete
     * before the first query, and buildAppRecordList falls back to an unknown name and a default
     * icon for missing keys.
     */
    private HashMap<String, ChildSoftwareEntity> appEntityMap;

    /**
     * Makes only the first query of the page show the blocking loading dialog. Later 10-second
     * polls refresh the list silently.
     */
    private boolean isFirstLoad = true;

    /**
     * Set from the SCENE_NAME extra in initView and never null. Only "course", "work" and
     * "liveBroadcast" select a title, caption and query code.
     */
    String sceneName = TEXT_UNKNOWN;

    /**
     * Replaced by the SCENE_ID extra whenever the activity has an intent. It is sent with every
     * switch request, together with sceneName as the action.
     */
    String sceneId = "1";

    /**
     * -1 when sceneName matches no known scene. For example, a name "other" is not TEXT_UNKNOWN,
     * so initComplete still posts -1, and SceneHandler's default branch only logs it and never
     * re-posts.
     */
    int queryInfoCase = -1;

    /**
     * Kept in a field so onConfigurationChanged can re-adjust the dialog currently on screen.
     */
    private SmartQosSceneHelpDialog helpDialog;

    /**
     * 构造函数
     *
     */
    public SmartQosSceneDetailsActivity() {
        super();
        // All shared state is created at construction, so initView can hand the list to the
        // adapter and initComplete can post messages without null checks.
        dataHelper = new DataHelper();
        handler = new SceneHandler(this);
        // Capacity 10 is only a sizing hint. The list is cleared and regrown on every response.
        recordInfoList = new ArrayList<>(10);
        appEntityMap = new HashMap<>(10);
    }

    @Override
    public void onBackClick(View view) {
        // The title's back button goes through the normal back handling, so the activity finishes
        // as on a system back press.
        onBackPressed();
    }

    @Override
    public void initView() {
        // Stored before any dialog or listener needs it. Dialog builders and the help-tip flag use
        // this field.
        context = this;
        setContentView(R.layout.smart_qos_scene_details_layout);
        recyclerView = findViewById(R.id.smart_qos_scene_detail_recycler_view);
        switchButton = findViewById(R.id.smart_qos_scene_detail_switch_button);
        switchText = findViewById(R.id.smart_qos_scene_detail_switcher_text);
        noRecordLayout = findViewById(R.id.smart_qos_scene_detail_no_record_layout);
        titleView = findViewById(R.id.smart_qos_scene_detail_title);

        // A missing or empty SCENE_NAME leaves TEXT_UNKNOWN in sceneName, which disables querying
        // and switching.
        Intent intent = getIntent();
        if (intent != null) {
            String intentParam = intent.getStringExtra("SCENE_NAME");
            if (!TextUtils.isEmpty(intentParam)) {
                sceneName = intentParam;
            } else {
                sceneName = TEXT_UNKNOWN;
            }
            //获取场景配置的ID
            sceneId = intent.getStringExtra("SCENE_ID");
        }

        // Switching on a String would throw on null. This one cannot, because sceneName is either
        // a non-empty extra or TEXT_UNKNOWN.
        String currentSceneName = sceneName;
        //setTitle并且设置查询方法对应的常量Key,方便定时请求
        switch (currentSceneName) {
            case "course":
                // Each known scene sets its title, shows the "disable" caption to match the
                // initially unchecked switch, and picks the query code that SceneHandler will
                // poll.
                titleView.setTitleText(getString(R.string.IDS_plugin_smart_qos_item_course_title));
                switchText.setText(getString(R.string.IDS_plugin_smart_qos_item_course_disable_switch_text));
                queryInfoCase = QUERY_COURSE_INFO;
                break;
            case "work":
                titleView.setTitleText(getString(R.string.IDS_plugin_smart_qos_item_work_title));
                switchText.setText(getString(R.string.IDS_plugin_smart_qos_item_work_disable_switch_text));
                queryInfoCase = QUERY_WORK_INFO;
                break;

            case "liveBroadcast":
                titleView.setTitleText(getString(R.string.IDS_plugin_smart_qos_item_live_title));
                switchText.setText(getString(R.string.IDS_plugin_smart_qos_item_live_disable_switch_text));
                queryInfoCase = QUERY_LIVE_INFO;
                break;

            default:
                // Unknown names keep -1, so the handler's default branch receives it and no
                // polling starts.
                queryInfoCase = -1;
                FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"currentSceneName not matched"}));
                break;
        }

        //初始显示无记录布局
        noRecordLayout.setVisibility(View.VISIBLE);
        // The page starts in the empty state until the first query response decides between the
        // list and the placeholder.
        recyclerView.setVisibility(View.GONE);
        // Starts unchecked. The first query response sets the real enable state unless
        // customDialog is showing.
        switchButton.setChecked(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter receives the same list object that query callbacks clear and refill, so
        // notifyDataSetChanged alone refreshes the rows.
        adapter = new SmartQosSceneDetailRecyclerAdapter(recordInfoList, SmartQosSceneDetailsActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Row taps open the record list for the tapped device. The records are handed over through
        // a static helper rather than intent extras.
        recyclerView.addOnItemTouchListener(new SmartQosRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // getAdapterPosition returns -1 while a layout change is pending, and a refresh
                // may have cleared the list since the row was drawn. The bounds check prevents
                // get() from throwing in both cases.
                if (viewHolder != null
                    && (viewHolder.getAdapterPosition() >= 0
                    && viewHolder.getAdapterPosition() < recordInfoList.size())) {
                    // Passes only the tapped device's full record list, including records that
                    // were not hits. The record page is then told by the extra to show an app
                    // list.
                    SmartQosAppHelper.setSceneAppRecords(
                        recordInfoList.get(viewHolder.getAdapterPosition()).getRecentRecordInfoList());
                    Intent intent = new Intent();
                    intent.putExtra(RECORD_TYPE_KEY, RECORD_TYPE_VALUE_APP_LIST);
                    // Explicit target by class name inside this app's own package.
                    intent.setClassName(getPackageName(), SmartQosAccelerateRecordActivity.class.getName());
                    //加速记录详情页
                    startActivity(intent);
                } else {
                    FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"viewHolder not correct"}));
                }
            }
        });

        // Turning the switch on sends the enable request at once. Turning it off only opens a
        // confirmation dialog, and the disable request is sent only from its negative button.
        switchButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isOpen) {
                if (isOpen) {
                    // Without a valid scene name no request is built. The switch stays checked and
                    // no loading dialog is shown.
                    if (TEXT_UNKNOWN.equals(sceneName)) {
                        FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"scene name error"}));
                    } else {
                        // Blocking loading dialog, not cancelable, shown until the response
                        // callback dismisses it.
                        showLoadingDialog(false);
                        setCancelable(false);
                        // Request body: the action is the scene name and sceneId is the page's
                        // scene. In this branch isOpen is true, so the body carries enable 1.
                        SmartQosSceneInfoModel model = new SmartQosSceneInfoModel();
                        model.setAction(sceneName);
                        model.setSceneId(sceneId);
                        if (isOpen) {
                            model.setEnable(1);
                            FileLogger.log(Log.INFO, TAG,
                                FileLogger.format(new Object[]{"post switch status:switch on"}));
                        } else {
                            model.setEnable(0);
                            FileLogger.log(Log.INFO, TAG,
                                FileLogger.format(new Object[]{"post switch status:switch off"}));
                        }
                        Entity.getInstance();
                        // Sends the scene switch request. The callback turns the result into one
                        // of the four switch messages, so the UI changes run in SceneHandler.
                        Entity.sendRequestDirect(new SmartQosSceneInfoBuilder(model),
                            new EntityResponseCallback() {
                                @Override
                                public void onResponse(BaseEntityModel entityModel) {
                                    // A null model or a nonzero errorCode counts as failure. For
                                    // example, errorCode 0 with isOpen true posts
                                    // OPEN_SWITCH_SUCCESS, while any other code posts
                                    // OPEN_SWITCH_FAIL, which unchecks the switch and shows a
                                    // toast.
                                    if (entityModel == null || entityModel.errorCode != 0) {
                                        FileLogger.log(Log.INFO, TAG,
                                            FileLogger.format(new Object[]{"postSwitchStatus success"}));
                                        if (isOpen) {
                                            handler.sendEmptyMessage(OPEN_SWITCH_FAIL);
                                        } else {
                                            handler.sendEmptyMessage(CLOSE_SWITCH_FAIL);
                                        }
                                    } else {
                                        FileLogger.log(Log.INFO, TAG,
                                            FileLogger.format(new Object[]{"postSwitchStatus success"}));
                                        if (isOpen) {
                                            handler.sendEmptyMessage(OPEN_SWITCH_SUCCESS);
                                        } else {
                                            handler.sendEmptyMessage(CLOSE_SWITCH_SUCCESS);
                                        }
                                    }

                                    // Runs for both outcomes. SceneHandler also calls
                                    // dismissLoadingDialog when it handles the posted message.
                                    dismissLoadingDialog();
                                }
                            });
                    }
                } else {
                    // Turning off is confirmed first. The switch already shows unchecked while the
                    // dialog is open.
                    FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"showCloseSwitchStatusDialog"}));
                    // "Continue" keeps the scene enabled: it re-checks the switch locally and
                    // sends nothing to the device.
                    android.content.DialogInterface.OnClickListener positiveButtonOnClickListener =
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                FileLogger.log(Log.INFO, TAG,
                                    FileLogger.format(new Object[]{"click the positive button"}));
                                switchButton.setChecked(true);
                                // Dismisses only a dialog that is still showing, then clears the
                                // device serial and type on the dialog object.
                                if (customDialog != null && customDialog.isShowing()) {
                                    FileLogger.log(Log.INFO, TAG,
                                        FileLogger.format(new Object[]{"dismissCustomDialog()"}));
                                    customDialog.dismiss();
                                    customDialog.setDeviceSn(null);
                                    customDialog.setDeviceTypeId(null);
                                }
                            }
                        };

                    // "Close" confirms disabling. It repeats the request path of the open branch
                    // with the captured isOpen, which is false here.
                    android.content.DialogInterface.OnClickListener negativeButtonOnClickListener =
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                FileLogger.log(Log.INFO, TAG,
                                    FileLogger.format(new Object[]{"click the negative button"}));
                                if (TEXT_UNKNOWN.equals(sceneName)) {
                                    FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"scene name error"}));
                                } else {
                                    // Same blocking loading dialog as the enable path, dismissed
                                    // from the response callback.
                                    showLoadingDialog(false);
                                    setCancelable(false);
                                    SmartQosSceneInfoModel model = new SmartQosSceneInfoModel();
                                    model.setAction(sceneName);
                                    model.setSceneId(sceneId);
                                    // isOpen is false in this listener, so the body carries enable
                                    // 0 and the callback posts CLOSE_SWITCH_SUCCESS or
                                    // CLOSE_SWITCH_FAIL.
                                    if (isOpen) {
                                        model.setEnable(1);
                                        FileLogger.log(Log.INFO, TAG,
                                            FileLogger.format(new Object[]{"post switch status:switch on"}));
                                    } else {
                                        model.setEnable(0);
                                        FileLogger.log(Log.INFO, TAG,
                                            FileLogger.format(new Object[]{"post switch status:switch off"}));
                                    }
                                    Entity.getInstance();
                                    Entity.sendRequestDirect(new SmartQosSceneInfoBuilder(model),
                                        new EntityResponseCallback() {
                                            @Override
                                            public void onResponse(BaseEntityModel entityModel) {
                                                // Failure, meaning a null model or a nonzero
                                                // errorCode, posts CLOSE_SWITCH_FAIL, which checks
                                                // the switch again because the scene is still
                                                // enabled on the device.
                                                if (entityModel == null || entityModel.errorCode != 0) {
                                                    FileLogger.log(Log.INFO, TAG,
                                                        FileLogger.format(new Object[]{"postSwitchStatus success"}));
                                                    if (isOpen) {
                                                        handler.sendEmptyMessage(OPEN_SWITCH_FAIL);
                                                    } else {
                                                        handler.sendEmptyMessage(CLOSE_SWITCH_FAIL);
                                                    }
                                                } else {
                                                    FileLogger.log(Log.INFO, TAG,
                                                        FileLogger.format(new Object[]{"postSwitchStatus success"}));
                                                    if (isOpen) {
                                                        handler.sendEmptyMessage(OPEN_SWITCH_SUCCESS);
                                                    } else {
                                                        handler.sendEmptyMessage(CLOSE_SWITCH_SUCCESS);
                                                    }
                                                }

                                                dismissLoadingDialog();
                                            }
                                        });
                                }

                                // Closes the confirmation dialog after the request is sent. The
                                // response may arrive later, and the loading dialog covers that
                                // wait.
                                if (customDialog != null && customDialog.isShowing()) {
                                    FileLogger.log(Log.INFO, TAG,
                                        FileLogger.format(new Object[]{"dismissCustomDialog()"}));
                                    customDialog.dismiss();
                                    customDialog.setDeviceSn(null);
                                    customDialog.setDeviceTypeId(null);
                                }
                            }
                        };

                    // Not cancelable, so the user must pick one of the two buttons. Stored in the
                    // field so that polling does not change the switch while the dialog is open.
                    customDialog =
                        new CustomDialog.Builder(context)
                            .setCancelable(false)
                            .setMessage(getString(R.string.IDS_plugin_smart_qos_scene_disable_dialog_content))
                            .setMsgGravityNew(Gravity.BOTTOM)
                            .setPositiveButton(
                                getString(R.string.IDS_plugin_settings_game_accelerate_continue),
                                positiveButtonOnClickListener)
                            .setNegativeButton(
                                getString(R.string.IDS_plugin_settings_game_accelerate_close),
                                negativeButtonOnClickListener)
                            .create();
                    customDialog.show();
                }
            }
        });
    }

    @Override
    public void initComplete() {
        setCancelable(false);
        // Loaded before the first query is posted, because buildAppRecordList looks up every scId
        // in this map.
        appEntityMap = SmartQosAppHelper.getAppEntityMap(this);

        // Posts queryInfoCase at once. The query callback then re-posts it every 10 seconds.
        if (!TEXT_UNKNOWN.equals(sceneName)) {
            FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"scene name valid,start to get info"}));
            handler.sendEmptyMessage(queryInfoCase);
        }

        // Shows the help dialog automatically when the first-in tip flag is set. Confirming it in
        // this mode clears the flag.
        if (CommonLibUtils.isShowSmartQosSceneFirstInTips(this)) {
            FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"isFirstIn"}));
            showHelpDialog(true);
        }
    }

    /**
     * Sets the caption for the current scene from the enable state: the "enable" string when on,
     * the "disable" string when off. Unmatched scene names only log.
     */
    void updateSwitchText(boolean isOpen) {
        FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"updateSwitchStatus:", isOpen}));
        String currentSceneName = sceneName;
        switch (currentSceneName) {
            case "course":
                if (isOpen) {
                    switchText.setText(getString(R.string.IDS_plugin_smart_qos_item_course_enable_switch_text));
                } else {
                    switchText.setText(getString(R.string.IDS_plugin_smart_qos_item_course_disable_switch_text));
                }
                break;
            case "work":
                if (isOpen) {
                    switchText.setText(getString(R.string.IDS_plugin_smart_qos_item_work_enable_switch_text));
                } else {
                    switchText.setText(getString(R.string.IDS_plugin_smart_qos_item_work_disable_switch_text));
                }
                break;
            case "liveBroadcast":
                if (isOpen) {
                    switchText.setText(getString(R.string.IDS_plugin_smart_qos_item_live_enable_switch_text));
                } else {
                    switchText.setText(getString(R.string.IDS_plugin_smart_qos_item_live_disable_switch_text));
                }
                break;
            default:
                FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"currentSceneName not matched"}));
                break;
        }
    }

    /**
     * Collects one AppRecordInfo for each device record whose MAC equals macAddress, across all
     * application records of the scene. With isConnHitFilter true, only records with connHit == 1
     * are kept. The result is sorted newest first, and an empty list is returned when there are no
     * records or the MAC is empty.
     */
    List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> buildAppRecordList(SmartQosSceneInfoModel sceneInfoModel,
        String macAddress, boolean isConnHitFilter) {
        List<SmartQosSceneInfoModel.QosApplicationRecordInfo> applicationRecordInfoList =
            sceneInfoModel.getApplicationRecordList();
        //按时间降序排序
        Comparator<SmartQosSceneDetailRecyclerItem.AppRecordInfo> startTimeReverseCompare = new Comparator<SmartQosSceneDetailRecyclerItem.AppRecordInfo>() {
            @Override
            public int compare(SmartQosSceneDetailRecyclerItem.AppRecordInfo startTimeOne,
                SmartQosSceneDetailRecyclerItem.AppRecordInfo startTimeTwo) {
                // A null record or an empty start time counts as empty. Boolean.compare(true,
                // false) is 1, so empty entries sort after all non-empty ones.
                boolean isOneEmpty = startTimeOne == null || TextUtils.isEmpty(startTimeOne.getStartTime());
                boolean isTwoEmpty = startTimeTwo == null || TextUtils.isEmpty(startTimeTwo.getStartTime());
                if (isOneEmpty || isTwoEmpty) {
                    return Boolean.compare(isOneEmpty, isTwoEmpty);
                } else {
                    // The arguments are reversed so that the start-time strings sort in descending
                    // order. For example, "B" before "A" gives "A".compareTo("B") < 0, so "B"
                    // stays first. The text compared is the converted display format.
                    return startTimeTwo.getStartTime().compareTo(startTimeOne.getStartTime());
                }
            }
        };

        // Always returns a new list, never null. Callers sum durations over it without a null
        // check.
        List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> recentRecordInfoList = new ArrayList<>(10);
        // A null or empty record list, or a null or empty MAC, skips matching and returns the
        // empty list.
        if (applicationRecordInfoList != null
            && !applicationRecordInfoList.isEmpty()
            && !TextUtils.isEmpty(macAddress)) {
            for (int applicationRecordInfoNo = 0;
                 applicationRecordInfoNo < applicationRecordInfoList.size();
                 applicationRecordInfoNo++) {
                SmartQosSceneInfoModel.QosApplicationRecordInfo applicationRecordInfo = applicationRecordInfoList.get(
                    applicationRecordInfoNo);
                // Application records that are null or have no device records are skipped rather
                // than failing.
                if (applicationRecordInfo != null
                    && applicationRecordInfo.getRecordInfoList() != null
                    && !applicationRecordInfo.getRecordInfoList().isEmpty()) {
                    List<SmartQosSceneInfoModel.DeviceRecordInfo> deviceRecordInfoList =
                        applicationRecordInfo.getRecordInfoList();
                    for (int deviceRecordInfoNo = 0;
                         deviceRecordInfoNo < deviceRecordInfoList.size();
                         deviceRecordInfoNo++) {
                        SmartQosSceneInfoModel.DeviceRecordInfo deviceRecordInfo = deviceRecordInfoList.get(
                            deviceRecordInfoNo);
                        // TextUtils.equals accepts nulls, so a record with no MAC simply never
                        // matches the non-empty macAddress.
                        if (deviceRecordInfo != null
                            && TextUtils.equals(deviceRecordInfo.getMacAddress(), macAddress)) {
                            // Without the filter every matching record is kept. With it, for
                            // example, connHit values 1, 0, 1 keep the first and third records
                            // only.
                            if (!isConnHitFilter || deviceRecordInfo.getConnHit() == 1) {
                                SmartQosSceneDetailRecyclerItem.AppRecordInfo appRecordInfo =
                                    new SmartQosSceneDetailRecyclerItem.AppRecordInfo();
                                appRecordInfo.setScId(applicationRecordInfo.getScId());

                                // The map is keyed by String.valueOf(scId), so a scId of 12 is
                                // looked up as "12".
                                ChildSoftwareEntity appEntity = appEntityMap.get(
                                    String.valueOf(applicationRecordInfo.getScId()));
                                if (appEntity != null) {
                                    appRecordInfo.setAppName(appEntity.getName());
                                    appRecordInfo.setImageId(appEntity.getImage());
                                } else {
                                    // An app missing from the map still appears, with the generic
                                    // unknown name and the default course icon.
                                    appRecordInfo.setAppName(getString(R.string.IDS_common_unknown));
                                    appRecordInfo.setImageId(R.drawable.online_course_icon_common);
                                }
                                // connHit and duration are copied unchanged. The per-device total
                                // is summed from these durations.
                                appRecordInfo.setConnHit(deviceRecordInfo.getConnHit());
                                appRecordInfo.setDuration(deviceRecordInfo.getDuration());
                                //转换开始时间的显示格式
                                appRecordInfo.setStartTime(
                                    SmartQosAppHelper.convertDateFormat(deviceRecordInfo.getStartTime()));
                                recentRecordInfoList.add(appRecordInfo);
                            }
                        }
                    }
                }
            }

            //按时间降序排序
            Collections.sort(recentRecordInfoList, startTimeReverseCompare);
        }

        // Sorted only when the matching loop ran. An empty result needs no sorting.
        return recentRecordInfoList;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // On a configuration change, both dialogs are re-fitted so they match the new screen size.
        FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"into onConfigurationChanged"}));
        super.onConfigurationChanged(newConfig);
        BigScreenUtil.updateDialog(customDialog);
        BigScreenUtil.adjustBigScreenDialog(helpDialog, this);
    }

    /**
     * Static handler that receives the activity as a parameter of handleMessage rather than
     * through an inner-class reference. All switch results and polling go through it on the main
     * thread.
     */
    static final class SceneHandler extends WeakActivityHandler<SmartQosSceneDetailsActivity> {

        /**
         * 构造函数
         *
         */
        SceneHandler(SmartQosSceneDetailsActivity sceneDetailsActivity) {
            super(sceneDetailsActivity);
        }

        @Override
        public void handleMessage(SmartQosSceneDetailsActivity mActivity, Message msg) {
            // Once the activity is finishing, messages are dropped. A query message that arrives
            // then sends no request and schedules no next poll.
            if (mActivity == null || msg == null || mActivity.isFinishing()) {
                return;
            }
            FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"msg.what=", msg.what}));
            switch (msg.what) {
                // Success cases set the switch and caption to the requested state. OPEN gives
                // checked and "enable" text, CLOSE gives unchecked and "disable" text.
                case OPEN_SWITCH_SUCCESS: {
                    FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"switch open success"}));
                    mActivity.switchButton.setChecked(true);
                    mActivity.updateSwitchText(true);
                    mActivity.dismissLoadingDialog();
                    break;
                }
                case CLOSE_SWITCH_SUCCESS: {
                    FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"switch close success"}));
                    mActivity.switchButton.setChecked(false);
                    mActivity.updateSwitchText(false);
                    mActivity.dismissLoadingDialog();
                    break;
                }
                // The enable request failed, so the switch returns to unchecked and a toast
                // explains why.
                case OPEN_SWITCH_FAIL: {
                    FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"switch open fail"}));
                    mActivity.switchButton.setChecked(false);
                    mActivity.updateSwitchText(false);
                    mActivity.dismissLoadingDialog();
                    if (!mActivity.isFinishing()) {
                        ToastUtil.showShortToast(mActivity, R.string.IDS_plugin_smart_qos_open_switch_fail);
                    }
                    break;
                }
                case CLOSE_SWITCH_FAIL: {
                    FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"switch close fail"}));
                    // 关闭失败调回打开
                    mActivity.switchButton.setChecked(true);
                    // Caption matches the re-checked switch, because the scene is still enabled
                    // after the failed close.
                    mActivity.updateSwitchText(true);
                    mActivity.dismissLoadingDialog();
                    // The activity was not finishing at the top of the method. The toast is
                    // skipped if it has started finishing since then.
                    if (!mActivity.isFinishing()) {
                        ToastUtil.showShortToast(mActivity, R.string.IDS_plugin_smart_qos_close_switch_fail);
                    }
                    break;
                }
                case QUERY_COURSE_INFO: {
                    // Only the very first query of the page blocks the UI. The flag is shared by
                    // all three query cases.
                    if (mActivity.isFirstLoad) {
                        mActivity.showLoadingDialog(false);
                        mActivity.setCancelable(false);
                        mActivity.isFirstLoad = false;
                    }
                    // 查询场景：在线课堂
                    Entity.getInstance();
                    // Fetches all scene info with the course action. Only the course part of the
                    // response is used.
                    Entity.sendRequest(
                        new SmartQosSceneInfoBuilder(SmartQosSceneInfoBuilder.ActionType.SCENE_COURSE),
                        new EntityResponseCallback() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                // instanceof also rejects a null response. A failed or mismatched
                                // response skips the rebuild and keeps the previous rows.
                                if (baseEntityModel instanceof SmartQosSceneAllInfoModel) {
                                    FileLogger.log(Log.INFO, TAG,
                                        FileLogger.format(new Object[]{"getSceneAccelerateCourseInfo success"}));
                                    SmartQosSceneInfoModel infoModel =
                                        ((SmartQosSceneAllInfoModel)baseEntityModel).getCourseSceneInfo();
                                    if (infoModel == null) {
                                        FileLogger.log(Log.INFO, TAG,
                                            FileLogger.format(new Object[]{"infoModel is null"}));
                                    } else {
                                        // Cleared before rebuilding, so the list holds only
                                        // devices from this response.
                                        mActivity.recordInfoList.clear();
                                        //察觉到变更，正在变更中
                                        if (mActivity.customDialog == null || !mActivity.customDialog.isShowing()) {
                                            // Server state is applied only while no confirmation
                                            // dialog is open. For example, enable 1 from the
                                            // device checks the switch and shows the "enable"
                                            // caption.
                                            if (infoModel.getEnable() == 1) {
                                                // 开
                                                mActivity.switchButton.setChecked(true);
                                                mActivity.updateSwitchText(true);
                                            } else {
                                                // 关
                                                mActivity.switchButton.setChecked(false);
                                                mActivity.updateSwitchText(false);
                                            }
                                        }

                                        // A null device list leaves recordInfoList cleared,
                                        // without touching the visibility or the adapter.
                                        List<SmartQosSceneInfoModel.QosDeviceInfo> deviceInfoList =
                                            infoModel.getDeviceInfoList();
                                        if (deviceInfoList != null) {
                                            int index = 0;
                                            for (; index < deviceInfoList.size(); index++) {
                                                SmartQosSceneInfoModel.QosDeviceInfo qosDeviceInfo =
                                                    deviceInfoList.get(index);
                                                SmartQosSceneDetailRecyclerItem recyclerItem =
                                                    new SmartQosSceneDetailRecyclerItem();
                                                recyclerItem.setDeviceName(qosDeviceInfo.getDeviceName());
                                                recyclerItem.setDeviceBrand(qosDeviceInfo.getDeviceBrand());
                                                recyclerItem.setDeviceType(qosDeviceInfo.getDeviceType());
                                                recyclerItem.setActualBrand(qosDeviceInfo.getActualBrand());
                                                recyclerItem.setActualType(qosDeviceInfo.getActualType());

                                                // Each device gets two lists from the same records:
                                                // hits only (connHit == 1) and all records. Both are
                                                // sorted newest first.
                                                List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> connHitAppInfoList =
                                                    mActivity.buildAppRecordList(infoModel,
                                                        qosDeviceInfo.getMacAddress(), true);
                                                recyclerItem.setConnHitAppInfoList(connHitAppInfoList);

                                                List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> recentRecordInfoList =
                                                    mActivity.buildAppRecordList(infoModel,
                                                        qosDeviceInfo.getMacAddress(), false);
                                                recyclerItem.setRecentRecordInfoList(recentRecordInfoList);

                                                //获取加速时间总长度
                                                long totalAccelerateTime = 0;
                                                // Total acceleration time is the sum over all of the
                                                // device's records, not only hits. For example,
                                                // durations 30 and 45 give 75, which formatDuration
                                                // turns into display text.
                                                for (int recentRecordInfoIndex = 0; recentRecordInfoIndex < recentRecordInfoList
                                                    .size(); recentRecordInfoIndex++) {
                                                    SmartQosSceneDetailRecyclerItem.AppRecordInfo appRecordInfo =
                                                        recentRecordInfoList.get(recentRecordInfoIndex);
                                                    if (appRecordInfo != null) {
                                                        totalAccelerateTime += appRecordInfo.getDuration();
                                                    }
                                                }
                                                FileLogger.info(TAG, "getTotalAccelerateTime :", totalAccelerateTime);
                                                //总时间转换为显示文本
                                                String formatTimeString = SmartQosAppHelper.formatDuration(mActivity.context,
                                                    totalAccelerateTime);
                                                recyclerItem.setTotalTimeText(formatTimeString);

                                                mActivity.recordInfoList.add(recyclerItem);
                                            }
                                            FileLogger.log(Log.INFO, TAG, FileLogger.format(
                                                new Object[]{"recordInfoList size=", mActivity.recordInfoList.size()}));
                                            // An empty device list shows the placeholder;
                                            // otherwise the list is shown.
                                            if (mActivity.recordInfoList.isEmpty()) {
                                                mActivity.noRecordLayout.setVisibility(View.VISIBLE);
                                                mActivity.recyclerView.setVisibility(View.GONE);
                                            } else {
                                                mActivity.noRecordLayout.setVisibility(View.GONE);
                                                mActivity.recyclerView.setVisibility(View.VISIBLE);
                                            }
                                            // Re-points the adapter at the shared list, then
                                            // redraws every row.
                                            mActivity.adapter.dataList = mActivity.recordInfoList;
                                            mActivity.adapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    FileLogger.log(Log.INFO, TAG,
                                        FileLogger.format(new Object[]{"getSceneAccelerateCourseInfo fail"}));
                                }
                                // Runs for every response, so a failed first load does not leave
                                // the blocking dialog on screen.
                                mActivity.dismissLoadingDialog();
                                // 10秒请求1次
                                mActivity.handler.removeMessages(mActivity.queryInfoCase);
                                // Any queued copy of the code is removed first, so only one poll
                                // is pending. Polling continues after failures and stops only when
                                // the activity is finishing or onDestroy clears the handler.
                                mActivity.handler.sendEmptyMessageDelayed(mActivity.queryInfoCase,
                                    SCENE_REFRESH_TIME_INTERVAL);
                            }
                        });
                    break;
                }

                // Same flow as the course case, but with the work action and the work part of the
                // response.
                case QUERY_WORK_INFO: {
                    if (mActivity.isFirstLoad) {
                        mActivity.showLoadingDialog(false);
                        mActivity.setCancelable(false);
                        mActivity.isFirstLoad = false;
                    }
                    // 查询场景：远程办公
                    Entity.getInstance();
                    Entity.sendRequest(
                        new SmartQosSceneInfoBuilder(SmartQosSceneInfoBuilder.ActionType.SCENE_WORK),
                        new EntityResponseCallback() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                // A response of the wrong type, or none, keeps the current rows
                                // and only logs.
                                if (baseEntityModel instanceof SmartQosSceneAllInfoModel) {
                                    FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"getWorkInfo success"}));
                                    SmartQosSceneInfoModel infoModel =
                                        ((SmartQosSceneAllInfoModel)baseEntityModel).getWorkSceneInfo();
                                    if (infoModel == null) {
                                        FileLogger.log(Log.INFO, TAG,
                                            FileLogger.format(new Object[]{"infoModel is null"}));
                                    } else {
                                        // Rebuilt from scratch on every response. Rows for devices
                                        // that disappeared are dropped.
                                        mActivity.recordInfoList.clear();
                                        //察觉到变更，正在变更中
                                        if (mActivity.customDialog == null || !mActivity.customDialog.isShowing()) {
                                            // Skipped while customDialog is showing, so a poll
                                            // cannot flip the switch under the pending
                                            // confirmation.
                                            if (infoModel.getEnable() == 1) {
                                                // 开
                                                mActivity.switchButton.setChecked(true);
                                                mActivity.updateSwitchText(true);
                                            } else {
                                                // 关
                                                mActivity.switchButton.setChecked(false);
                                                mActivity.updateSwitchText(false);
                                            }
                                        }

                                        List<SmartQosSceneInfoModel.QosDeviceInfo> deviceInfoList =
                                            infoModel.getDeviceInfoList();
                                        if (deviceInfoList != null) {
                                            int index = 0;
                                            for (; index < deviceInfoList.size(); index++) {
                                                SmartQosSceneInfoModel.QosDeviceInfo qosDeviceInfo =
                                                    deviceInfoList.get(index);
                                                SmartQosSceneDetailRecyclerItem recyclerItem =
                                                    new SmartQosSceneDetailRecyclerItem();
                                                recyclerItem.setDeviceName(qosDeviceInfo.getDeviceName());
                                                recyclerItem.setDeviceBrand(qosDeviceInfo.getDeviceBrand());
                                                recyclerItem.setDeviceType(qosDeviceInfo.getDeviceType());
                                                recyclerItem.setActualBrand(qosDeviceInfo.getActualBrand());
                                                recyclerItem.setActualType(qosDeviceInfo.getActualType());

                                                // Hit-only list for the device. The next call builds
                                                // the unfiltered list used for the total time.
                                                List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> connHitAppInfoList =
                                                    mActivity.buildAppRecordList(infoModel,
                                                        qosDeviceInfo.getMacAddress(), true);
                                                recyclerItem.setConnHitAppInfoList(connHitAppInfoList);

                                                List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> recentRecordInfoList =
                                                    mActivity.buildAppRecordList(infoModel,
                                                        qosDeviceInfo.getMacAddress(), false);
                                                recyclerItem.setRecentRecordInfoList(recentRecordInfoList);

                                                //获取加速时间总长度
                                                long totalAccelerateTime = 0;
                                                // Sums the unfiltered records' durations. Null
                                                // entries add nothing.
                                                for (int recentRecordInfoIndex = 0; recentRecordInfoIndex < recentRecordInfoList
                                                    .size(); recentRecordInfoIndex++) {
                                                    SmartQosSceneDetailRecyclerItem.AppRecordInfo appRecordInfo =
                                                        recentRecordInfoList.get(recentRecordInfoIndex);
                                                    if (appRecordInfo != null) {
                                                        totalAccelerateTime += appRecordInfo.getDuration();
                                                    }
                                                }

                                                FileLogger.info(TAG, "getTotalAccelerateTime :", totalAccelerateTime);
                                                //总时间转换为显示文本
                                                String formatTimeString = SmartQosAppHelper.formatDuration(mActivity.context,
                                                    totalAccelerateTime);
                                                recyclerItem.setTotalTimeText(formatTimeString);

                                                mActivity.recordInfoList.add(recyclerItem);
                                            }
                                            FileLogger.log(Log.INFO, TAG, FileLogger.format(
                                                new Object[]{"recordInfoList size=", mActivity.recordInfoList.size()}));
                                            // Placeholder and list visibility always stay
                                            // opposite.
                                            if (mActivity.recordInfoList.isEmpty()) {
                                                mActivity.noRecordLayout.setVisibility(View.VISIBLE);
                                                mActivity.recyclerView.setVisibility(View.GONE);
                                            } else {
                                                mActivity.noRecordLayout.setVisibility(View.GONE);
                                                mActivity.recyclerView.setVisibility(View.VISIBLE);
                                            }
                                            mActivity.adapter.dataList = mActivity.recordInfoList;
                                            mActivity.adapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"getWorkInfo fail"}));
                                }
                                // Dismisses the first-load dialog whatever the outcome. For later
                                // polls no dialog was shown.
                                mActivity.dismissLoadingDialog();

                                // 10秒请求1次
                                mActivity.handler.removeMessages(mActivity.queryInfoCase);
                                // Reschedules the code stored in queryInfoCase, which equals the
                                // work code that brought this case here.
                                mActivity.handler.sendEmptyMessageDelayed(mActivity.queryInfoCase,
                                    SCENE_REFRESH_TIME_INTERVAL);
                            }
                        });
                    break;
                }

                // Same flow as the course case, but with the live action and the live part of the
                // response.
                case QUERY_LIVE_INFO: {
                    if (mActivity.isFirstLoad) {
                        mActivity.showLoadingDialog(false);
                        mActivity.setCancelable(false);
                        mActivity.isFirstLoad = false;
                    }
                    // 查询场景：在线直播
                    Entity.getInstance();
                    Entity.sendRequest(
                        new SmartQosSceneInfoBuilder(SmartQosSceneInfoBuilder.ActionType.SCENE_LIVE),
                        new EntityResponseCallback() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                // instanceof also covers a null response. The failure branch only
                                // logs and keeps the old rows.
                                if (baseEntityModel instanceof SmartQosSceneAllInfoModel) {
                                    FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"getLiveInfo success"}));
                                    SmartQosSceneInfoModel infoModel =
                                        ((SmartQosSceneAllInfoModel)baseEntityModel).getLiveSceneInfo();
                                    if (infoModel == null) {
                                        FileLogger.log(Log.INFO, TAG,
                                            FileLogger.format(new Object[]{"infoModel is null"}));
                                    } else {
                                        mActivity.recordInfoList.clear();
                                        //察觉到变更，正在变更中
                                        if (mActivity.customDialog == null || !mActivity.customDialog.isShowing()) {
                                            // Syncs the switch and caption with the device unless
                                            // the confirmation dialog is open.
                                            if (infoModel.getEnable() == 1) {
                                                // 开
                                                mActivity.switchButton.setChecked(true);
                                                mActivity.updateSwitchText(true);
                                            } else {
                                                // 关
                                                mActivity.switchButton.setChecked(false);
                                                mActivity.updateSwitchText(false);
                                            }
                                        }

                                        List<SmartQosSceneInfoModel.QosDeviceInfo> deviceInfoList =
                                            infoModel.getDeviceInfoList();
                                        if (deviceInfoList != null) {
                                            int index = 0;
                                            for (; index < deviceInfoList.size(); index++) {
                                                SmartQosSceneInfoModel.QosDeviceInfo qosDeviceInfo =
                                                    deviceInfoList.get(index);
                                                SmartQosSceneDetailRecyclerItem recyclerItem =
                                                    new SmartQosSceneDetailRecyclerItem();
                                                recyclerItem.setDeviceName(qosDeviceInfo.getDeviceName());
                                                recyclerItem.setDeviceBrand(qosDeviceInfo.getDeviceBrand());
                                                recyclerItem.setDeviceType(qosDeviceInfo.getDeviceType());
                                                recyclerItem.setActualBrand(qosDeviceInfo.getActualBrand());
                                                recyclerItem.setActualType(qosDeviceInfo.getActualType());

                                                // Hit-only records for this device, matched by MAC
                                                // address.
                                                List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> connHitAppInfoList =
                                                    mActivity.buildAppRecordList(infoModel,
                                                        qosDeviceInfo.getMacAddress(), true);
                                                recyclerItem.setConnHitAppInfoList(connHitAppInfoList);

                                                List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> recentRecordInfoList =
                                                    mActivity.buildAppRecordList(infoModel,
                                                        qosDeviceInfo.getMacAddress(), false);
                                                recyclerItem.setRecentRecordInfoList(recentRecordInfoList);

                                                //获取加速时间总长度
                                                long totalAccelerateTime = 0;
                                                // Total time covers every record of the device, hits
                                                // or not.
                                                for (int recentRecordInfoIndex = 0; recentRecordInfoIndex < recentRecordInfoList
                                                    .size(); recentRecordInfoIndex++) {
                                                    SmartQosSceneDetailRecyclerItem.AppRecordInfo appRecordInfo =
                                                        recentRecordInfoList.get(recentRecordInfoIndex);
                                                    if (appRecordInfo != null) {
                                                        totalAccelerateTime += appRecordInfo.getDuration();
                                                    }
                                                }

                                                FileLogger.info(TAG, "getTotalAccelerateTime :", totalAccelerateTime);
                                                //总时间转换为显示文本
                                                String formatTimeString = SmartQosAppHelper.formatDuration(mActivity.context,
                                                    totalAccelerateTime);
                                                recyclerItem.setTotalTimeText(formatTimeString);

                                                mActivity.recordInfoList.add(recyclerItem);
                                            }
                                            FileLogger.log(Log.INFO, TAG, FileLogger.format(
                                                new Object[]{"recordInfoList size=", mActivity.recordInfoList.size()}));
                                            // Chooses the placeholder or the list from the rebuilt
                                            // size.
                                            if (mActivity.recordInfoList.isEmpty()) {
                                                mActivity.noRecordLayout.setVisibility(View.VISIBLE);
                                                mActivity.recyclerView.setVisibility(View.GONE);
                                            } else {
                                                mActivity.noRecordLayout.setVisibility(View.GONE);
                                                mActivity.recyclerView.setVisibility(View.VISIBLE);
                                            }
                                            mActivity.adapter.dataList = mActivity.recordInfoList;
                                            mActivity.adapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"getLiveInfo fail"}));
                                }
                                // Closes the loading dialog after the first live query. Later
                                // polls do not rely on it.
                                mActivity.dismissLoadingDialog();

                                // 10秒请求1次
                                mActivity.handler.removeMessages(mActivity.queryInfoCase);
                                // One pending poll at a time, 10000 ms after this response.
                                mActivity.handler.sendEmptyMessageDelayed(mActivity.queryInfoCase,
                                    SCENE_REFRESH_TIME_INTERVAL);
                            }
                        });
                    break;
                }

                // Receives -1 from an unmatched scene name. It posts nothing, so no polling loop
                // starts.
                default: {
                    FileLogger.log(Log.INFO, TAG,
                        FileLogger.format(new Object[]{"SceneDetailsActivityHandler other case"}));
                    break;
                }
            }
        }
    }

    /**
     * 显示帮助对话框
     *
     * @param view 被点击的视图
     */
    public void onHelpClick(View view) {
        // Opened from the help button. The first-in flag is false, so confirming does not touch
        // the stored tip setting.
        showHelpDialog(false);
    }

    /**
     * Builds a new dialog on each call and replaces the field, so onConfigurationChanged adjusts
     * the newest one.
     */
    private void showHelpDialog(boolean isFirstIn) {
        FileLogger.log(Log.INFO, TAG, FileLogger.format(new Object[]{"into createHelpDialog"}));
        helpDialog = new SmartQosSceneHelpDialog(this);
        helpDialog.confirmListener = new SmartQosSceneHelpDialog.ConfirmListener() {
            @Override
            public void onConfirmClick() {
                helpDialog.dismiss();
                // Only the automatic first-in display clears the stored flag, so the tip is not
                // shown again on later visits.
                if (isFirstIn) {
                    CommonLibUtils.setIsSmartQosSceneFirstInTips(context, false);
                }
            }
        };
        // Fits the dialog to the screen before it is shown. onConfigurationChanged repeats this on
        // rotation.
        BigScreenUtil.adjustBigScreenDialog(helpDialog, context);
        helpDialog.show();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending message and callback, including the scheduled
        // 10-second query, which ends polling.
        if (handler != null) {
            /*
             * Stopping the update of the Timer
             */
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
