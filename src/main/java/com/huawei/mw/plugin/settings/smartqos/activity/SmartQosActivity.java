/*
 * Runs the smart QoS settings screen. It loads from the router whether priority mode is on, the
 * scene list with each scene's priority, and the measured up and down bandwidth, then lets the
 * user switch mode, drag scenes into a new priority order, open a per-scene screen or start a
 * speed test. Network replies arrive in EntityResponseCallback objects, and mode-switch results
 * and sort failures are turned into ActivityHandler messages so those UI changes are made in one
 * switch. sceneItems is the shared state: replies rebuild it, the adapter shows it, drags reorder
 * it, and priorityOrderSnapshot records the last order the router is known to hold. After a load,
 * scene details are fetched again every 10 seconds until onDestroy clears the handler.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.SmartQosAppHelper;
import cafebabe.SmartQosModePopup;
import cafebabe.UtilHelper;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.smartqos.SmartQosBuilder;
import com.huawei.hilinkcomp.hilink.entity.builder.smartqos.SmartQosSceneInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.smartqos.SmartQosModel;
import com.huawei.hilinkcomp.hilink.entity.model.smartqos.SmartQosSceneAllInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.smartqos.SmartQosSceneInfoModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.smartqos.adapter.SmartQosRecyclerAdapter;
import com.huawei.mw.plugin.settings.smartqos.adapter.SmartQosRecyclerItemClickListener;
import com.huawei.mw.plugin.settings.smartqos.adapter.SmartQosTouchHelperCallback;
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosRecyclerItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Smart QoS settings screen: switches between equal and priority mode, lets the user reorder
 * the scenes by priority and shows the measured bandwidth.
 */
public class SmartQosActivity extends HiLinkBaseActivity implements SmartQosRecyclerAdapter.StartDragListener, View.OnClickListener {
    static final String TAG = SmartQosActivity.class.getSimpleName();
    /**
     * Values of the model's enable field. 1 selects priority mode and 0 equal mode, and modeState
     * always holds one of the two.
     */
    private static final int STATE_ON = 1;
    private static final int STATE_OFF = 0;
    /**
     * What-codes for ActivityHandler. postSwitchStatus sends the four open/close codes, the
     * drag-finish path sends the sort-failure code, and the rate code starts or continues the
     * scene-detail refresh loop.
     */
    private static final int MSG_OPEN_SUCCESS = 0;
    private static final int MSG_CLOSE_SUCCESS = 1;
    private static final int MSG_OPEN_FAIL = 2;
    private static final int MSG_CLOSE_FAIL = 3;
    private static final int MSG_REFRESH_RATE_SORT_FAIL = 4;
    private static final int MSG_REFRESH_RATE = 5;
    private RecyclerView recyclerView;
    /**
     * Shows sceneItems. This class writes its itemList, currentMode and dragListener fields
     * directly.
     */
    SmartQosRecyclerAdapter adapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * dragEnabled on this callback decides whether rows can be reordered. Its dragging flag and
     * its drag start and end positions are read by requestSceneInfo and by the sort-failure
     * message.
     */
    private SmartQosTouchHelperCallback touchHelperCallback;
    /**
     * Scene rows in display order. initView fills four defaults, each successful status reply
     * clears and rebuilds the list, and requestSceneInfo updates the existing rows in place
     * without adding or removing any.
     */
    ArrayList<SmartQosRecyclerItem> sceneItems = new ArrayList<>(5);
    private UtilHelper utilHelper = new UtilHelper();
    /**
     * The boolean and modeState are set together in initView, enablePriorityMode and
     * disablePriorityMode. startDrag reads the boolean and postSwitchStatus reads modeState, so
     * the two must be kept in step.
     */
    private boolean priorityModeOn;
    private int modeState = STATE_OFF;
    private LinearLayout currentModeLayout;
    /**
     * Speed-test prompt, kept in a field so its button listeners can dismiss it and
     * onConfigurationChanged can pass it on for resizing. It stays null until the user first picks
     * priority mode without a bandwidth result.
     */
    CustomDialog customDialog;
    LinearLayout bottomOrderLayout;
    LinearLayout startSpeedTestLayout;
    LinearLayout testAgainLayout;
    LinearLayout settingErrorTipsLayout;
    /**
     * Created at the end of initView. Every response path that posts a message relies on it
     * already existing.
     */
    ActivityHandler handler;
    private SmartQosModePopup popupHelper;
    ImageView popupArrowIcon;
    private Button startSpeedTestButton;
    private Button testAgainButton;
    private ImageView notShowAgainIcon;
    /**
     * True only when the last status reply had both bandwidths above zero. While it is false,
     * choosing priority mode opens the speed-test prompt instead of posting the switch.
     */
    boolean hasBandResult;
    TextView downRateText;
    TextView upRateText;
    Context context;
    /**
     * Comma-free id order text that the router is believed to hold. It is set from the defaults,
     * after each successful load and after each accepted sort, and a drag that ends in the same
     * order sends no request.
     */
    String priorityOrderSnapshot = "";
    TextView currentModeText;
    TextView currentModeDescribeText;
    /**
     * Reported bandwidths divided by 1000. Both must be above zero to count as a result, and both
     * at 10 or more hide the settings tip.
     */
    float upRate;
    float downRate;

    /**
     * Full redraw that the sort-failure message posts 300 ms after it has moved the dragged row
     * back.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Sorts rebuilt scene lists by ascending current priority. When either item is null it returns
     * -1.
     */
    Comparator<SmartQosRecyclerItem> priorityComparator = new Comparator() {
        @Override
        public final int compare(Object o1, Object o2) {
            final SmartQosRecyclerItem item1 = (SmartQosRecyclerItem) o1;
            final SmartQosRecyclerItem item2 = (SmartQosRecyclerItem) o2;
            if (item1 == null || item2 == null) {
                return -1;
            }
            // For example, priorities 3 and 1 give 2, so the priority-3 row sorts after the
            // priority-1 row.
            return item1.getCurrentPriority() - item2.getCurrentPriority();
        }
    };

    /**
     * Binds the views, fills four default scenes, wires drag and click handling, and puts the
     * screen into equal mode with no rates. The screen is therefore usable before any server data
     * arrives.
     */
    @Override
    public void initView() {
        setContentView(R.layout.smart_qos_activity_layout);
        recyclerView = findViewById(R.id.qos_recycler_view);
        bottomOrderLayout = findViewById(R.id.qos_bottom_order_layout);
        startSpeedTestLayout = findViewById(R.id.qos_start_speed_test_layout);
        testAgainLayout = findViewById(R.id.qos_test_again_layout);
        settingErrorTipsLayout = findViewById(R.id.smart_qos_setting_error_tips);
        startSpeedTestButton = findViewById(R.id.smart_qos_start_speed_test);
        testAgainButton = findViewById(R.id.smart_qos_test_again_button);
        notShowAgainIcon = findViewById(R.id.smart_qos_setting_error_tips_not_show_again);
        downRateText = findViewById(R.id.smart_qos_down_rate);
        upRateText = findViewById(R.id.smart_qos_upLoad_rate);
        currentModeLayout = findViewById(R.id.smart_qos_current_mode_layout);
        currentModeText = findViewById(R.id.smart_qos_current_mode_text);
        popupArrowIcon = findViewById(R.id.smart_qos_popup_window_icon);
        currentModeDescribeText = findViewById(R.id.smart_qos_current_mode_describe_text);
        context = this;
        popupHelper = new SmartQosModePopup(this, this);

        // Default rows with ids "1", "2", "3" and "5", whose priorities equal their ids. They are
        // shown until the first reply replaces them. Only the user-defined row gets item type 1.
        final SmartQosRecyclerItem courseItem = new SmartQosRecyclerItem("1", getResources().getString(R.string.IDS_plugin_smart_qos_item_course), R.drawable.ic_qos_course, 1);
        courseItem.setSceneOriginName("course");
        courseItem.setItemType(0);
        final SmartQosRecyclerItem liveItem = new SmartQosRecyclerItem("2", getResources().getString(R.string.IDS_plugin_smart_qos_item_live), R.drawable.ic_qos_zhibo, 2);
        liveItem.setSceneOriginName("liveBroadcast");
        liveItem.setItemType(0);
        final SmartQosRecyclerItem workItem = new SmartQosRecyclerItem("3", getResources().getString(R.string.IDS_plugin_smart_qos_item_work), R.drawable.ic_qos_work, 3);
        workItem.setSceneOriginName("work");
        workItem.setItemType(0);
        SmartQosRecyclerItem userDefinedItem = new SmartQosRecyclerItem("5", getResources().getString(R.string.IDS_plugin_smart_qos_item_user_define), R.drawable.ic_qos_app, 5);
        userDefinedItem.setSceneOriginName("userDefined");
        userDefinedItem.setItemType(1);
        sceneItems.add(courseItem);
        sceneItems.add(liveItem);
        sceneItems.add(workItem);
        sceneItems.add(userDefinedItem);
        // Snapshot of the default order, so that a drag which ends where it started before any
        // load is not posted.
        priorityOrderSnapshot = SmartQosAppHelper.joinIds(sceneItems);
        adapter = new SmartQosRecyclerAdapter(sceneItems, context);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The drag listener below runs once a drag ends, and it reads the adapter's itemList order
        // rather than sceneItems.
        touchHelperCallback = new SmartQosTouchHelperCallback(adapter);
        touchHelperCallback.dragListener = new SmartQosTouchHelperCallback.DragListener() {
            // Rebuilds one-based priorities from the adapter's current order and posts them with
            // action "Sort", unless the order matches the snapshot. A failure is reported through
            // the handler so the row can be moved back.
            @Override
            public final void onDragFinished() {
                final SmartQosRecyclerAdapter smartQosRecyclerAdapter = adapter;
                final List<SmartQosModel.SmartQosPriorityPostInfo> smartQosPriorityPostInfoList = new ArrayList<>(10);
                int priority = 0;
                // ++priority both advances the loop and makes each stored priority one-based. For
                // a row order of ids 3, 1, 2, 5 this builds (3,1), (1,2), (2,3), (5,4).
                while (priority < smartQosRecyclerAdapter.itemList.size()) {
                    smartQosPriorityPostInfoList.add(new SmartQosModel.SmartQosPriorityPostInfo(smartQosRecyclerAdapter.itemList.get(priority).getId(), ++priority));
                }
                // The skip only works when joinPriorityIds of this list and joinIds of the items
                // give equal text for the same id order, because the snapshot is built with either
                // helper depending on the path.
                if (TextUtils.equals(SmartQosAppHelper.joinPriorityIds(smartQosPriorityPostInfoList), priorityOrderSnapshot)) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("priority is not changed"));
                    return;
                }
                // The loading dialog is shown only after the unchanged check, so a drag that ends
                // in place shows nothing.
                showLoadingDialog(false);
                // With no rows there is nothing to post. The sort-failure message still runs so
                // any recorded drag positions are cleared and the list is redrawn.
                if (smartQosPriorityPostInfoList.isEmpty()) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("priority is empty"));
                    SmartQosActivity.this.handler.sendEmptyMessage(MSG_REFRESH_RATE_SORT_FAIL);
                    SmartQosActivity.this.dismissLoadingDialog();
                    return;
                }
                final SmartQosModel model = new SmartQosModel();
                model.setAction("Sort");
                model.setQosPriorityPostInfoList(smartQosPriorityPostInfoList);
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("start post priority"));
                final EntityResponseCallback callback = new EntityResponseCallback() {
                    @Override
                    public final void onResponse(final BaseEntityModel baseEntityModel) {
                        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("postSmartQosPriority fail"));
                            SmartQosActivity.this.handler.sendEmptyMessage(MSG_REFRESH_RATE_SORT_FAIL);
                        } else {
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("postSmartQosPriority success"));
                            SmartQosActivity.this.dismissLoadingDialog();
                            priorityOrderSnapshot = SmartQosAppHelper.joinPriorityIds(smartQosPriorityPostInfoList);
                        }
                    }
                };
                Entity.getInstance();
                Entity.sendRequestDirect(new SmartQosBuilder(model), callback);
            }
        };
        itemTouchHelper = new ItemTouchHelper(touchHelperCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Opens the detail screen for a tapped row. Rows are looked up in sceneItems by adapter
        // position.
        recyclerView.addOnItemTouchListener(new SmartQosRecyclerItemClickListener(recyclerView) {
            @Override
            public final void onItemClick(final RecyclerView.ViewHolder viewHolder) {
                if (viewHolder == null || sceneItems == null) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleOnItemClick itemList is null"));
                    return;
                }
                // getAdapterPosition can return -1 (RecyclerView.NO_POSITION) while the layout is
                // updating, and the bound check also rejects a position past the end of the list.
                final int position = viewHolder.getAdapterPosition();
                if (position < 0
                        || position >= sceneItems.size()) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("adapter position is not valid"));
                    return;
                }
                final String sceneName = sceneItems.get(position).getSceneOriginName();
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("current clicked item:", position, sceneName));
                if (TextUtils.isEmpty(sceneName)) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("scene name is null"));
                    return;
                }
                Intent intent = null;
                // Course, live and work share one detail screen, and the user-defined scene has
                // its own. A printer row opens nothing, and unknown names leave intent null and
                // only log.
                switch (sceneName) {
                    case "course":
                    case "liveBroadcast":
                    case "work":
                        intent = new Intent();
                        intent.setClassName(getPackageName(), SmartQosSceneDetailsActivity.class.getName());
                        break;
                    case "printer":
                        FileLogger.logInfo(TAG, "handleOnItemClick SMART_QOS_ITEM_NAME_PRINTER");
                        return;
                    case "userDefined":
                        intent = new Intent();
                        intent.setClassName(getPackageName(), SmartQosUserDefineSceneActivity.class.getName());
                        break;
                    default:
                        FileLogger.logInfo(TAG, "sceneName not matched");
                        break;
                }
                if (intent != null) {
                    FileLogger.logInfo(TAG, "startActivity");
                    // The detail screen receives the row's server id and the scene's name as it
                    // comes from the server, not the translated display name.
                    intent.putExtra("SCENE_ID", sceneItems.get(position).getId());
                    intent.putExtra("SCENE_NAME", sceneName);
                    // Request code 103 makes onActivityResult refresh scene details quietly when
                    // the detail screen returns.
                    startActivityForResult(intent, 103);
                } else {
                    FileLogger.logInfo(TAG, "intent is null , scene name not matched");
                }
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // The adapter calls startDrag on this activity, which refuses to drag unless priority mode
        // is on.
        adapter.dragListener = this;
        // Initial state is equal mode with dragging off. initComplete corrects this once the
        // router reports its real mode.
        currentModeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_equal_mode));
        currentModeDescribeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_equal_mode_tips));
        modeState = STATE_OFF;
        touchHelperCallback.dragEnabled = false;
        adapter.currentMode = SmartQosRecyclerAdapter.CurrentMode.EQUAL_MODE;
        adapter.notifyDataSetChanged();
        startSpeedTestLayout.setVisibility(View.GONE);
        testAgainLayout.setVisibility(View.VISIBLE);
        priorityModeOn = false;
        touchHelperCallback.dragEnabled = false;
        settingErrorTipsLayout.setVisibility(View.GONE);
        // Rates show "--" until a reply reports bandwidths above zero.
        downRateText.setText("--");
        upRateText.setText("--");
        currentModeLayout.setOnClickListener(SmartQosActivity.this);
        startSpeedTestButton.setOnClickListener(SmartQosActivity.this);
        testAgainButton.setOnClickListener(SmartQosActivity.this);
        notShowAgainIcon.setOnClickListener(SmartQosActivity.this);
        // Must exist before any request is sent, because failure and switch results are delivered
        // by posting to this handler.
        handler = new ActivityHandler(SmartQosActivity.this);
    }

    /**
     * Changes only the mode state, the drag gate and the list rendering. Callers set the mode
     * label texts themselves.
     */
    final void enablePriorityMode() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("switch on"));
        priorityModeOn = true;
        modeState = STATE_ON;
        touchHelperCallback.dragEnabled = true;
        adapter.currentMode = SmartQosRecyclerAdapter.CurrentMode.PRIORITY_MODE;
        adapter.notifyDataSetChanged();
    }

    /**
     * Mirror of enablePriorityMode. With dragEnabled false, startDrag also refuses through
     * priorityModeOn.
     */
    final void disablePriorityMode() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("switch off"));
        priorityModeOn = false;
        modeState = STATE_OFF;
        touchHelperCallback.dragEnabled = false;
        adapter.currentMode = SmartQosRecyclerAdapter.CurrentMode.EQUAL_MODE;
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads mode, scene list and bandwidth with a loading dialog showing. Every branch of the
     * reply either dismisses the dialog or hands it to requestSceneInfo, which dismisses it when
     * its own reply arrives.
     */
    @Override
    public void initComplete() {
        setCancelable(false);
        showLoadingDialog(false);
        final EntityResponseCallback callback = new EntityResponseCallback() {
            @Override
            public final void onResponse(final BaseEntityModel baseEntityModel) {
                // Success needs both a SmartQosModel and error code 0. Anything else, including
                // null, takes the toast branch at the end.
                if (baseEntityModel instanceof SmartQosModel && baseEntityModel.errorCode == 0) {
                    final SmartQosModel smartQosModel = (SmartQosModel) baseEntityModel;
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getSmartQosInfo success,", smartQosModel.getEnable()));
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleSmartQosInfo"));

                    // Only an enable value of exactly 1 selects priority mode; every other value
                    // is treated as equal mode.
                    if (smartQosModel.getEnable() == STATE_ON) {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleSmartQosInfo switch is on"));
                        enablePriorityMode();
                        currentModeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_priority_mode));
                        currentModeDescribeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_priority_mode_tips));
                    } else {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleSmartQosInfo switch is off"));
                        disablePriorityMode();
                        currentModeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_equal_mode));
                        currentModeDescribeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_equal_mode_tips));
                    }
                    final List<SmartQosModel.QosSceneInfo> rateInfoList = smartQosModel.getQosSceneInfoList();
                    if (rateInfoList != null) {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("qosSceneInfoList size=", rateInfoList.size()));
                        // The list is cleared in place instead of being replaced, so holders of
                        // this same list see the rebuilt rows.
                        sceneItems.clear();
                        for (SmartQosModel.QosSceneInfo qosInfo : rateInfoList) {
                            SmartQosRecyclerItem item = null;
                            if (qosInfo != null) {
                                // Entries with an empty name are dropped before the name switch,
                                // which would otherwise be comparing an empty key.
                                if (TextUtils.isEmpty(qosInfo.getName())) {
                                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("name is null"));
                                    continue;
                                }
                                SmartQosRecyclerItem recyclerItem = new SmartQosRecyclerItem();
                                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getQosItem name:", qosInfo.getName()));
                                // Inside this switch, continue skips to the next entry of the for
                                // loop. Printer entries and unknown names therefore never become
                                // rows, while the four known names get their icon, translated name
                                // and item type.
                                switch (qosInfo.getName()) {
                                    case "course":
                                        recyclerItem.setIconId(R.drawable.ic_qos_course);
                                        recyclerItem.setName(getResources().getString(R.string.IDS_plugin_smart_qos_item_course));
                                        recyclerItem.setItemType(0);
                                        break;
                                    case "work":
                                        recyclerItem.setIconId(R.drawable.ic_qos_work);
                                        recyclerItem.setName(getResources().getString(R.string.IDS_plugin_smart_qos_item_work));
                                        recyclerItem.setItemType(0);
                                        break;
                                    case "liveBroadcast":
                                        recyclerItem.setIconId(R.drawable.ic_qos_zhibo);
                                        recyclerItem.setName(getResources().getString(R.string.IDS_plugin_smart_qos_item_live));
                                        recyclerItem.setItemType(0);
                                        break;
                                    case "userDefined":
                                        recyclerItem.setIconId(R.drawable.ic_qos_app);
                                        recyclerItem.setName(getResources().getString(R.string.IDS_plugin_smart_qos_item_user_define));
                                        recyclerItem.setItemType(1);
                                        break;
                                    case "printer":
                                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("is printer,no need handle"));
                                        continue;
                                    default:
                                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("id not valid"));
                                        continue;
                                }
                                // Id and priority come from the server, and the scene name is kept
                                // in its server form so later lookups by name work.
                                recyclerItem.setId(qosInfo.getId());
                                recyclerItem.setCurrentPriority(qosInfo.getPriority());
                                recyclerItem.setSceneOriginName(qosInfo.getName());
                                item = recyclerItem;
                            }
                            if (item != null) {
                                sceneItems.add(item);
                            }
                        }
                        // Server order may differ from priority order. For example, priorities 2,
                        // 3, 1 arrive and are shown as 1, 2, 3.
                        Collections.sort(sceneItems, priorityComparator);
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getSmartQosRecyclerList,size=", sceneItems.size()));
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("itemList size=", sceneItems.size()));
                        adapter.itemList = sceneItems;
                        adapter.notifyDataSetChanged();
                        // With no rows the bottom order bar is hidden and the dialog is closed
                        // here. Otherwise requestSceneInfo keeps the dialog open, fills per-scene
                        // details and starts the 10-second refresh.
                        if (sceneItems.isEmpty()) {
                            bottomOrderLayout.setVisibility(View.GONE);
                            SmartQosActivity.this.dismissLoadingDialog();
                        } else {
                            bottomOrderLayout.setVisibility(View.VISIBLE);
                            requestSceneInfo(true, true);
                        }
                        // Taken after sorting so the snapshot matches the order the user sees.
                        priorityOrderSnapshot = SmartQosAppHelper.joinIds(sceneItems);
                    } else {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("rate info list is null"));
                        SmartQosActivity.this.dismissLoadingDialog();
                        handler.sendEmptyMessage(MSG_REFRESH_RATE);
                    }
                    // For example, reported values of 25600 up and 8000 down become 25.6 and 8.0.
                    upRate = smartQosModel.getUpBand()
                            / 1000.0F;
                    downRate = smartQosModel.getDownBand()
                            / 1000.0F;
                    // Both rates must be above zero. A zero in either one hides the rates and the
                    // test-again button and offers the first speed test instead.
                    if (upRate > 0.0F && downRate > 0.0F) {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("band is valid no need test again,down=", downRate, ",up=", upRate));
                        downRateText.setText(formatRate(downRate));
                        upRateText.setText(formatRate(upRate));
                        startSpeedTestLayout.setVisibility(View.GONE);
                        testAgainLayout.setVisibility(View.VISIBLE);
                        hasBandResult = true;
                    } else {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("band not valid need show test"));
                        testAgainLayout.setVisibility(View.GONE);
                        startSpeedTestLayout.setVisibility(View.VISIBLE);
                        hasBandResult = false;
                    }
                    // The tip shows only when there is a result and at least one rate is under 10.
                    // For example, down 50.0 and up 8.0 shows it, and down 50.0 and up 12.0 hides
                    // it.
                    if (hasBandResult == false) {
                        settingErrorTipsLayout.setVisibility(View.GONE);
                    } else if (downRate >= 10.0F && upRate >= 10.0F) {
                        settingErrorTipsLayout.setVisibility(View.GONE);
                    } else {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("band not valid,show tips"));
                        settingErrorTipsLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a failed load the screen keeps its current rows and rates, and the
                    // handler message still starts the periodic scene refresh.
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getSmartQosInfo fail"));
                    ToastUtil.showShortToast(context, getString(R.string.IDS_plugin_appmng_get_router_info_erro));
                    SmartQosActivity.this.dismissLoadingDialog();
                    handler.sendEmptyMessage(MSG_REFRESH_RATE);
                }

            }
        };
        Entity.getInstance();
        Entity.sendRequest(new SmartQosBuilder(), callback);
    }

    /**
     * Posts the mode switch with action "Switch" and enable 1 or 0. Because && binds tighter than
     * ||, it returns early when the requested mode already equals modeState, for example opening
     * while modeState is already 1.
     */
    private void postSwitchStatus(final boolean isOpen) {
        if (isOpen && modeState == STATE_ON || !isOpen && modeState == STATE_OFF) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("is already on,no need post"));
            return;
        }
        // Closed in the reply, so the user cannot act again while the switch request is pending.
        showLoadingDialog(false);
        final SmartQosModel model = new SmartQosModel();
        model.setAction("Switch");
        if (isOpen) {
            model.setEnable(STATE_ON);
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("post switch status:switch on"));
        } else {
            model.setEnable(STATE_OFF);
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("post switch status:switch off"));
        }
        final EntityResponseCallback callback = new EntityResponseCallback() {
            @Override
            public final void onResponse(final BaseEntityModel baseEntityModel) {
                // The callers have already set the labels to the requested mode. The success
                // messages apply the mode itself, and the failure messages put back the labels and
                // mode of the opposite side.
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("postSwitchStatus success"));
                    if (isOpen) {
                        handler.sendEmptyMessage(MSG_OPEN_SUCCESS);
                    } else {
                        handler.sendEmptyMessage(MSG_CLOSE_SUCCESS);
                    }
                } else {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("postSwitchStatus success"));
                    if (isOpen) {
                        handler.sendEmptyMessage(MSG_OPEN_FAIL);
                    } else {
                        handler.sendEmptyMessage(MSG_CLOSE_FAIL);
                    }
                }
                // Dismissed right after the message is queued, and the handler case dismisses
                // again when it runs.
                SmartQosActivity.this.dismissLoadingDialog();
            }
        };
        Entity.getInstance();
        Entity.sendRequestDirect(new SmartQosBuilder(model), callback);
    }

    /**
     * Opens the speed test activity by its full class name with request code 101. The extra tells
     * that screen it was opened from here, and returning makes onActivityResult reload the whole
     * status.
     */
    final void jumpToWifiTestActivity() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("jumpToWifiTestActivity"));
        Intent intent = new Intent();
        intent.putExtra("isFromSmartQos", true);
        intent.setClassName(this, "com.huawei.smarthome.hilink.activity.WifiTestActivity");
        startActivityForResult(intent, 101);
    }

    /**
     * Fetches per-scene details and writes them into the existing rows. showLoading controls both
     * the dialog and the failure toast, and refreshAfterDelay schedules the next fetch 10 seconds
     * after this reply.
     */
    final void requestSceneInfo(final boolean showLoading, final boolean refreshAfterDelay) {
        if (showLoading) {
            showLoadingDialog(false);
        }

        final EntityResponseCallback callback = new EntityResponseCallback() {
            @Override
            public final void onResponse(final BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof SmartQosSceneAllInfoModel) {
                    final SmartQosSceneAllInfoModel getSceneAllInfoModel = (SmartQosSceneAllInfoModel) baseEntityModel;
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getSceneInfo success"));

                    final int defaultHashMapSize = 10;
                    // Scene models are keyed by the same names that rows keep as their scene
                    // origin name. Each model's scene type is set to that key so the switch below
                    // can choose a counter.
                    Map<String, SmartQosSceneInfoModel> modelMap = new HashMap<>(defaultHashMapSize);

                    if (getSceneAllInfoModel.getCourseSceneInfo() != null) {
                        getSceneAllInfoModel.getCourseSceneInfo().setSceneType("course");
                        modelMap.put("course", getSceneAllInfoModel.getCourseSceneInfo());
                    }
                    if (getSceneAllInfoModel.getWorkSceneInfo() != null) {
                        getSceneAllInfoModel.getWorkSceneInfo().setSceneType("work");
                        modelMap.put("work", getSceneAllInfoModel.getWorkSceneInfo());
                    }
                    if (getSceneAllInfoModel.getLiveSceneInfo() != null) {
                        getSceneAllInfoModel.getLiveSceneInfo().setSceneType("liveBroadcast");
                        modelMap.put("liveBroadcast", getSceneAllInfoModel.getLiveSceneInfo());
                    }
                    if (getSceneAllInfoModel.getPrinterSceneInfo() != null) {
                        getSceneAllInfoModel.getPrinterSceneInfo().setSceneType("printer");
                        modelMap.put("printer", getSceneAllInfoModel.getPrinterSceneInfo());
                    }
                    if (getSceneAllInfoModel.getUserDefineSceneInfo() != null) {
                        getSceneAllInfoModel.getUserDefineSceneInfo().setSceneType("userDefined");
                        modelMap.put("userDefined", getSceneAllInfoModel.getUserDefineSceneInfo());
                    }
                    FileLogger.logInfo(TAG, "modelMap size = ", modelMap.size());
                    // Rows are matched by scene name, not by position. A row with no matching
                    // model keeps its previous hit count, enable flag and name.
                    for (int position = 0; position < sceneItems.size(); position++) {
                        SmartQosRecyclerItem item = sceneItems.get(position);
                        if (item != null) {
                            SmartQosSceneInfoModel tempModel = modelMap.get(item.getSceneOriginName());
                            if (tempModel != null) {
                                // The user-defined row shows the user's own name when the server
                                // sends a non-empty one, and keeps its translated default
                                // otherwise.
                                if (TextUtils.equals("userDefined", item.getSceneOriginName()) && TextUtils.isEmpty(tempModel.getUserDefineName()) == false) {
                                    item.setName(tempModel.getUserDefineName());
                                }
                                // Stays 0 when the scene type is empty or unknown.
                                int connSize = 0;
                                if (TextUtils.isEmpty(tempModel.getSceneType())) {
                                    FileLogger.logInfo(TAG, "scene Type is null");
                                } else {
                                    // Course, live and work count devices that had an application
                                    // hit. Printer and user-defined count applications that had
                                    // any hit.
                                    switch (tempModel.getSceneType()) {
                                        case "course":
                                        case "liveBroadcast":
                                        case "work":
                                            connSize = countDeviceHitRecords(tempModel);
                                            break;
                                        case "printer":
                                        case "userDefined":
                                            connSize = countAppHitRecords(tempModel);
                                            break;
                                        default:
                                            FileLogger.logInfo(TAG, "other scene");
                                            break;
                                    }
                                }
                                item.setConnHitSize(connSize);
                                // Any nonzero enable value marks the scene as enabled.
                                item.setEnable(tempModel.getEnable() != 0);
                                FileLogger.logInfo(TAG, "scene:", tempModel.getSceneType(), ",isEnable=", tempModel.getEnable() != 0);
                            }
                        }
                    }
                    // Rows were already updated in place above, but a full redraw is skipped while
                    // the user is dragging. It happens on a later refresh once the drag is over.
                    if (touchHelperCallback.dragging == false) {
                        adapter.itemList = sceneItems;
                        adapter.notifyDataSetChanged();
                        FileLogger.logInfo(TAG, "is not Dragging");
                    }
                } else {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getSceneInfo fail"));
                    // Background refreshes run without a dialog, so their failures are only logged
                    // and give no toast.
                    if (showLoading) {
                        ToastUtil.showShortToast(context, getString(R.string.IDS_plugin_appmng_get_router_info_erro));
                    }
                }
                // The pending refresh is removed first so only one stays queued. This matters
                // because the load paths and the refresh loop can both arrive here.
                if (refreshAfterDelay) {
                    handler.removeMessages(MSG_REFRESH_RATE);
                    handler.sendEmptyMessageDelayed(MSG_REFRESH_RATE, 10000L);
                }
                SmartQosActivity.this.dismissLoadingDialog();
            }
        };
        Entity.getInstance();
        Entity.sendRequest(new SmartQosSceneInfoBuilder(SmartQosSceneInfoBuilder.ActionType.SCENE_ALL), callback);
    }

    /**
     * Counts applications having at least one record with connHit equal to 1. For example, app A
     * with hits 0 and 1 and app B with only 0 gives 1. Null or empty lists count as 0.
     */
    private static int countAppHitRecords(final SmartQosSceneInfoModel model) {
        final List<SmartQosSceneInfoModel.QosApplicationRecordInfo> list = model.getApplicationRecordList();
        int appHitSize = 0;
        if (list == null || list.isEmpty()) {
            return appHitSize;
        }
        for (int i = 0; i < list.size(); i++) {
            SmartQosSceneInfoModel.QosApplicationRecordInfo recordInfo = list.get(i);
            if (recordInfo != null) {
                final List<SmartQosSceneInfoModel.DeviceRecordInfo> recordInfoList = recordInfo.getRecordInfoList();
                boolean appInfoIsHitted = false;
                if (recordInfoList != null && !recordInfoList.isEmpty()) {
                    for (int j = 0; j < recordInfoList.size(); j++) {
                        SmartQosSceneInfoModel.DeviceRecordInfo deviceInfo = recordInfoList.get(j);
                        if (deviceInfo != null && deviceInfo.getConnHit() == 1) {
                            appInfoIsHitted = true;
                            // One hit is enough for this application, so its remaining records are
                            // not checked.
                            break;
                        }
                    }
                }
                if (appInfoIsHitted) {
                    appHitSize++;
                }
            }
        }
        return appHitSize;
    }

    /**
     * Counts devices whose MAC address appears in some application record with connHit equal to 1.
     * For example, devices X and Y with a single hit record for X gives 1. Devices with an empty
     * MAC are never counted.
     */
    private static int countDeviceHitRecords(final SmartQosSceneInfoModel model) {
        final List<SmartQosSceneInfoModel.QosDeviceInfo> list = model.getDeviceInfoList();
        int deviceHitSize = 0;
        if (list == null || list.isEmpty()) {
            return deviceHitSize;
        }
        for (int i = 0; i < list.size(); i++) {
            SmartQosSceneInfoModel.QosDeviceInfo device = list.get(i);
            if (device != null) {
                // The application list is read again for each device, and the search covers every
                // application's records until a match is found.
                final List<SmartQosSceneInfoModel.QosApplicationRecordInfo> applicationInfoList = model.getApplicationRecordList();
                boolean isDeviceHaveApplicationHit = false;
                final String deviceMac = device.getMacAddress();
                if (applicationInfoList != null && !applicationInfoList.isEmpty() && !TextUtils.isEmpty(deviceMac)) {
                    for (int j = 0; j < applicationInfoList.size(); j++) {
                        SmartQosSceneInfoModel.QosApplicationRecordInfo applicationInfo = applicationInfoList.get(j);
                        if (applicationInfo != null) {
                            final List<SmartQosSceneInfoModel.DeviceRecordInfo> recordInfoList = applicationInfo.getRecordInfoList();
                            if (recordInfoList != null && !recordInfoList.isEmpty()) {
                                for (int k = 0; k < recordInfoList.size(); k++) {
                                    SmartQosSceneInfoModel.DeviceRecordInfo deviceInfo = recordInfoList.get(k);
                                    if (deviceInfo != null && deviceInfo.getConnHit() == 1) {
                                        if (TextUtils.equals(deviceInfo.getMacAddress(), deviceMac)) {
                                            isDeviceHaveApplicationHit = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // A match ends the search through the applications as well, not only
                        // through the inner record list.
                        if (isDeviceHaveApplicationHit) {
                            break;
                        }
                    }
                }
                if (isDeviceHaveApplicationHit) {
                    deviceHitSize++;
                }
            }
        }
        return deviceHitSize;
    }

    /**
     * Fewer decimals for larger rates: 3.14159 gives "3.14", 25.63 gives "25.6" and 123.7 gives
     * "124".
     */
    static String formatRate(final float rate) {
        DecimalFormat decFormat;
        if (rate < 10.0F) {
            decFormat = new DecimalFormat("0.00");
        } else if (rate < 100.0F) {
            decFormat = new DecimalFormat("0.0");
        } else {
            decFormat = new DecimalFormat("0");
        }
        return decFormat.format(rate);
    }

    /**
     * Called by the adapter when a row's drag handle is touched. The drag starts only in priority
     * mode and after initView has created the touch helper.
     */
    @Override
    public final void startDrag(final RecyclerView.ViewHolder viewHolder) {
        if (viewHolder == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("viewHolder is null"));
            return;
        }
        if (itemTouchHelper == null || priorityModeOn == false) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("current can not drag"));
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("start drag : ", viewHolder.getAdapterPosition()));
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Passes the speed-test dialog, which is still null until it has first been built, to
     * BigScreenUtil.updateDialog after the configuration changes.
     */
    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        final CustomDialog dialog = customDialog;
        BigScreenUtil.updateDialog(dialog);
    }

    /**
     * The result code and returned data are ignored. Code 101 reloads everything just as
     * initComplete does, and code 103 only refreshes scene details.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            showLoadingDialog(false);
            final EntityResponseCallback callback = new EntityResponseCallback() {
                @Override
                public final void onResponse(final BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof SmartQosModel && baseEntityModel.errorCode == 0) {
                        final SmartQosModel smartQosModel = (SmartQosModel) baseEntityModel;
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getSmartQosInfo success,", smartQosModel.getEnable()));
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleSmartQosInfo"));

                        if (smartQosModel.getEnable() == STATE_ON) {
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleSmartQosInfo switch is on"));
                            enablePriorityMode();
                            currentModeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_priority_mode));
                            currentModeDescribeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_priority_mode_tips));
                        } else {
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleSmartQosInfo switch is off"));
                            disablePriorityMode();
                            currentModeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_equal_mode));
                            currentModeDescribeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_equal_mode_tips));
                        }
                        final List<SmartQosModel.QosSceneInfo> rateInfoList = smartQosModel.getQosSceneInfoList();
                        // Unlike initComplete, a missing scene list here only closes the dialog
                        // and does not post the refresh message.
                        if (rateInfoList != null) {
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("qosSceneInfoList size=", rateInfoList.size()));
                            sceneItems.clear();
                            for (SmartQosModel.QosSceneInfo qosInfo : rateInfoList) {
                                SmartQosRecyclerItem item = null;
                                if (qosInfo != null) {
                                    if (TextUtils.isEmpty(qosInfo.getName())) {
                                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("name is null"));
                                        continue;
                                    }
                                    SmartQosRecyclerItem recyclerItem = new SmartQosRecyclerItem();
                                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getQosItem name:", qosInfo.getName()));
                                    switch (qosInfo.getName()) {
                                        case "course":
                                            recyclerItem.setIconId(R.drawable.ic_qos_course);
                                            recyclerItem.setName(getResources().getString(R.string.IDS_plugin_smart_qos_item_course));
                                            recyclerItem.setItemType(0);
                                            break;
                                        case "work":
                                            recyclerItem.setIconId(R.drawable.ic_qos_work);
                                            recyclerItem.setName(getResources().getString(R.string.IDS_plugin_smart_qos_item_work));
                                            recyclerItem.setItemType(0);
                                            break;
                                        case "liveBroadcast":
                                            recyclerItem.setIconId(R.drawable.ic_qos_zhibo);
                                            recyclerItem.setName(getResources().getString(R.string.IDS_plugin_smart_qos_item_live));
                                            recyclerItem.setItemType(0);
                                            break;
                                        case "userDefined":
                                            recyclerItem.setIconId(R.drawable.ic_qos_app);
                                            recyclerItem.setName(getResources().getString(R.string.IDS_plugin_smart_qos_item_user_define));
                                            recyclerItem.setItemType(1);
                                            break;
                                        case "printer":
                                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("is printer,no need handle"));
                                            continue;
                                        default:
                                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("id not valid"));
                                            continue;
                                    }
                                    recyclerItem.setId(qosInfo.getId());
                                    recyclerItem.setCurrentPriority(qosInfo.getPriority());
                                    recyclerItem.setSceneOriginName(qosInfo.getName());
                                    item = recyclerItem;
                                }
                                if (item != null) {
                                    sceneItems.add(item);
                                }
                            }
                            Collections.sort(sceneItems, priorityComparator);

                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getSmartQosRecyclerList,size=", sceneItems.size()));
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("itemList size=", sceneItems.size()));
                            adapter.itemList = sceneItems;
                            adapter.notifyDataSetChanged();
                            if (sceneItems.isEmpty()) {
                                bottomOrderLayout.setVisibility(View.GONE);
                                SmartQosActivity.this.dismissLoadingDialog();
                            } else {
                                bottomOrderLayout.setVisibility(View.VISIBLE);
                                // This also reschedules polling, and the removeMessages call in
                                // requestSceneInfo stops a second loop from starting.
                                requestSceneInfo(true, true);
                            }
                            priorityOrderSnapshot = SmartQosAppHelper.joinIds(sceneItems);
                        } else {
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("rate info list is null"));
                            SmartQosActivity.this.dismissLoadingDialog();
                        }
                        upRate = smartQosModel.getUpBand() / 1000.0F;
                        downRate = smartQosModel.getDownBand() / 1000.0F;
                        if (upRate > 0.0F && downRate > 0.0F) {
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("band is valid no need test again,down=", downRate, ",up=", upRate));
                            downRateText.setText(formatRate(downRate));
                            upRateText.setText(formatRate(upRate));
                            startSpeedTestLayout.setVisibility(View.GONE);
                            testAgainLayout.setVisibility(View.VISIBLE);
                            hasBandResult = true;
                        } else {
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("band not valid need show test"));
                            testAgainLayout.setVisibility(View.GONE);
                            startSpeedTestLayout.setVisibility(View.VISIBLE);
                            hasBandResult = false;
                        }
                        if (hasBandResult == false) {
                            settingErrorTipsLayout.setVisibility(View.GONE);
                        } else if (downRate >= 10.0F && upRate >= 10.0F) {
                            settingErrorTipsLayout.setVisibility(View.GONE);
                        } else {
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("band not valid,show tips"));
                            settingErrorTipsLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getSmartQosInfo fail"));
                        ToastUtil.showShortToast(context, getString(R.string.IDS_plugin_appmng_get_router_info_erro));
                        SmartQosActivity.this.dismissLoadingDialog();
                        handler.sendEmptyMessage(MSG_REFRESH_RATE);
                    }

                }
            };
            Entity.getInstance();
            Entity.sendRequest(new SmartQosBuilder(), callback);
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("result from speed test activity"));
        } else if (requestCode == 103) {
            // No dialog, no toast on failure and no rescheduling, so the refresh loop already
            // running keeps its own timing.
            requestSceneInfo(false, false);
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("result from other scene activity"));
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("invalid request code"));
        }
    }

    /**
     * Handles the mode popup's two buttons, the current-mode row, both speed-test buttons and the
     * tip's close icon, all dispatched by view id.
     */
    @Override
    public void onClick(final View view) {
        if (view == null) {
            return;
        }
        final int viewId = view.getId();
        // The equal-mode label is set before the request. If the switch fails, MSG_CLOSE_FAIL puts
        // the priority-mode label back.
        if (viewId == R.id.smart_qos_popup_view_equal_mode_button) {
            if (popupHelper != null && popupHelper.popupWindow != null) {
                popupHelper.popupWindow.dismiss();
            }
            popupArrowIcon.setImageResource(R.drawable.icon_arrow_to_down);
            currentModeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_equal_mode));
            currentModeDescribeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_equal_mode_tips));
            postSwitchStatus(false);
        } else if (viewId == R.id.smart_qos_popup_view_priority_mode_button) {
            if (popupHelper != null && popupHelper.popupWindow != null) {
                popupHelper.popupWindow.dismiss();
            }
            popupArrowIcon.setImageResource(R.drawable.icon_arrow_to_down);
            currentModeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_priority_mode));
            currentModeDescribeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_priority_mode_tips));
            // Without a bandwidth result, priority mode is not posted. Both dialog buttons set the
            // labels back to equal mode, and only the positive button goes on to the speed test.
            if (hasBandResult == false) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("need to show speed dialog"));
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("showSpeedDialog"));
                customDialog = new CustomDialog.Builder(context)
                        .setCancelable(false)
                        .setMessage(getString(R.string.IDS_plugin_smart_qos_start_speed_test_dialog_tips))
                        .setMsgGravityNew(Gravity.BOTTOM)
                        .setPositiveButton(getString(R.string.wifi_test_start), new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(final DialogInterface dialogInterface, final int i) {
                                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("speed dialog positive button clicked"));
                                final CustomDialog dialog = customDialog;
                                if (dialog != null && dialog.isShowing()) {
                                    customDialog.dismiss();
                                }
                                currentModeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_equal_mode));
                                currentModeDescribeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_equal_mode_tips));
                                jumpToWifiTestActivity();
                            }
                        })
                        .setNegativeButton(getString(R.string.IDS_common_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(final DialogInterface dialogInterface, final int i) {
                                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("speed dialog negative button clicked"));
                                currentModeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_equal_mode));
                                currentModeDescribeText.setText(getString(R.string.IDS_plugin_smart_qos_mode_equal_mode_tips));
                                final CustomDialog dialog = customDialog;
                                if (dialog != null && dialog.isShowing()) {
                                    customDialog.dismiss();
                                }
                            }
                        })
                        .create();
                customDialog.show();
            } else {
                // With a bandwidth result the switch is posted at once, and MSG_OPEN_FAIL puts the
                // equal-mode label back if it fails.
                postSwitchStatus(true);
            }
        } else if (viewId == R.id.smart_qos_current_mode_layout) {
            // The arrow points up while the popup is open. The popup helper is recreated if it is
            // missing, and its content is measured with unspecified size before being shown below
            // the arrow.
            popupArrowIcon.setImageResource(R.drawable.icon_arrow_to_up);
            final ImageView anchor = popupArrowIcon;
            SmartQosModePopup popup = popupHelper;
            if (popup == null) {
                popupHelper = new SmartQosModePopup(this, this);
            }
            if (popupHelper.popupWindow != null && anchor != null) {
                popupHelper.popupWindow.getContentView().measure(0, 0);
                popupHelper.popupWindow.showAsDropDown(anchor, 0, 0);
            }
            SmartQosModePopup helper = popupHelper;
            // Set on every open so the arrow turns back down however the popup closes, including
            // outside touches.
            PopupWindow.OnDismissListener listener = new PopupWindow.OnDismissListener() {
                @Override
                public final void onDismiss() {
                    // 回收箭头
                    popupArrowIcon.setImageResource(R.drawable.icon_arrow_to_down);
                }
            };
            if (helper.popupWindow != null) {
                helper.popupWindow.setOnDismissListener(listener);
            }
        } else if (viewId == R.id.smart_qos_start_speed_test) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("on start speed test button clicked"));
            jumpToWifiTestActivity();
        } else if (viewId == R.id.smart_qos_test_again_button) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("on test again button clicked"));
            jumpToWifiTestActivity();
        } else if (viewId == R.id.smart_qos_setting_error_tips_not_show_again) {
            // Only hides the tip for this screen. A later status load that finds a rate under 10
            // shows it again.
            settingErrorTipsLayout.setVisibility(View.GONE);
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("id not matched"));
        }
    }

    /**
     * Removes the queued refresh, the switch results and the delayed redraw, so none of them runs
     * against a destroyed screen.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Receives the activity as an Object in handleMessage and applies the UI effect of each result
     * on the handler's thread.
     */
    static final class ActivityHandler extends WeakActivityHandler {
        ActivityHandler(final SmartQosActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(final Object object, final Message message) {
            final SmartQosActivity activity = (SmartQosActivity) object;
            // Messages that arrive after the activity has started finishing are dropped.
            if (activity == null || message == null || activity.isFinishing()) {
                return;
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("msg.what=", message.what));
            switch (message.what) {
                case MSG_OPEN_SUCCESS:
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("switch open success"));
                    activity.enablePriorityMode();
                    activity.currentModeText.setText(activity.getString(R.string.IDS_plugin_smart_qos_mode_priority_mode));
                    activity.currentModeDescribeText.setText(activity.getString(R.string.IDS_plugin_smart_qos_mode_priority_mode_tips));
                    activity.dismissLoadingDialog();
                    break;
                case MSG_CLOSE_SUCCESS:
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("switch close success"));
                    activity.disablePriorityMode();
                    activity.currentModeText.setText(activity.getString(R.string.IDS_plugin_smart_qos_mode_equal_mode));
                    activity.currentModeDescribeText.setText(activity.getString(R.string.IDS_plugin_smart_qos_mode_equal_mode_tips));
                    activity.dismissLoadingDialog();
                    break;
                // A failed open puts the screen back into equal mode and tells the user the switch
                // failed.
                case MSG_OPEN_FAIL:
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("switch open fail"));
                    activity.currentModeText.setText(activity.getString(R.string.IDS_plugin_smart_qos_mode_equal_mode));
                    activity.currentModeDescribeText.setText(activity.getString(R.string.IDS_plugin_smart_qos_mode_equal_mode_tips));
                    activity.disablePriorityMode();
                    activity.dismissLoadingDialog();
                    if (activity.isFinishing() == false) {
                        ToastUtil.showShortToast(activity, R.string.IDS_plugin_smart_qos_open_fail);
                    }
                    break;
                // A failed close keeps the screen in priority mode, the reverse of the open
                // failure.
                case MSG_CLOSE_FAIL:
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("switch close fail"));
                    activity.currentModeText.setText(activity.getString(R.string.IDS_plugin_smart_qos_mode_priority_mode));
                    activity.currentModeDescribeText.setText(activity.getString(R.string.IDS_plugin_smart_qos_mode_priority_mode_tips));
                    activity.enablePriorityMode();
                    activity.dismissLoadingDialog();
                    if (activity.isFinishing() == false) {
                        ToastUtil.showShortToast(activity, R.string.IDS_plugin_smart_qos_close_fail);
                    }
                    break;
                case MSG_REFRESH_RATE_SORT_FAIL:
                    // Move the dragged item back to where it was before the failed sort request
                    final SmartQosTouchHelperCallback callback = activity.touchHelperCallback;
                    // -1 marks an unknown start or end, and in that case nothing is moved. For
                    // example, start 3 and end 1 swaps (1,2) and then (2,3), moving the row back
                    // down to 3.
                    if (callback.dragStartPosition != -1 && callback.dragEndPosition != -1) {
                        if (callback.dragEndPosition < callback.dragStartPosition) {
                            for (int i = callback.dragEndPosition; i < callback.dragStartPosition; i++) {
                                Collections.swap(callback.recyclerAdapter.itemList, i, i + 1);
                                callback.recyclerAdapter.notifyItemMoved(i, i + 1);
                            }
                        } else {
                            // For example, start 0 and end 2 swaps (2,1) and then (1,0). When
                            // start and end are equal, no swap runs.
                            for (int i = callback.dragEndPosition; i > callback.dragStartPosition; i--) {
                                Collections.swap(callback.recyclerAdapter.itemList, i, i - 1);
                                callback.recyclerAdapter.notifyItemMoved(i, i - 1);
                            }
                        }
                        // Reset to -1 so a later failure cannot undo this drag a second time.
                        callback.dragStartPosition = -1;
                        callback.dragEndPosition = -1;
                    }
                    // Posted on this handler, so onDestroy also removes it if it is still pending.
                    postDelayed(activity.refreshRunnable, 300L);
                    ToastUtil.showShortToast(activity, R.string.IDS_plugin_smart_qos_save_priority_fail);
                    activity.dismissLoadingDialog();
                    break;
                case MSG_REFRESH_RATE:
                    // One step of the refresh loop. requestSceneInfo schedules the next step
                    // whether its fetch succeeds or fails.
                    activity.requestSceneInfo(false, true);
                    break;
                default:
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("other case"));
                    break;
            }
        }
    }
}
