/*
 * Lists the router's scheduled Wi-Fi off periods and lets the user toggle, delete or open one for
 * editing, keeping the list in step with the router. Each time-switch GET lands in
 * SetInitTimeModels, which replaces originalTimeModels. initTimeModelsFromOriginal then rebuilds
 * the display list timeModels on the UI thread, and the adapter reads it back through getCount and
 * getView. Toggles and deletes POST an entry with an action string and, on success, call
 * reloadTimeModels so the list is read again from the router. The editor screen receives its model
 * through a static setter before it starts, and a RESULT_OK return triggers another reload;
 * dataLoaded gates row clicks, deletes and the switches.
 */
package com.huawei.mw.plugin.settings.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.TimerUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sntp.SntpInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.timeswitch.TimeSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeSwitchEntityModel.InnerTimeSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.model.TimeModel;
import com.huawei.mw.plugin.settings.view.SlideDeleteListView;
import com.huawei.mw.plugin.settings.view.SlideView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class WifiCloseTimeSettingManagerActivity extends HiLinkBaseActivity implements ListViewAdapter.UiAdapterInterface,
    AdapterView.OnItemClickListener, SlideView.OnSlideStateListener, SlideDeleteListView.OnItemLongPressListener {

    private static final String TAG = "WifiCloseTimeSettingManagerActivity";
    /**
     * Cap on stored periods: once timeModelCount reaches 32 the add button is hidden.
     */
    private static final int MAX_TIME_MODE_NUM = 32;
    /**
     * START_DAY to END_DAY spans seven day numbers, 0 through 6; a model whose day list has
     * END_DAY - START_DAY = 7 entries is shown as every day.
     */
    private static final int START_DAY = 0;
    private static final int END_DAY = 7;
    /**
     * Multiplier in the empty-state top padding: height * 2 * 0.15, which is 30% of the screen
     * height.
     */
    private static final int TIME_LENGTH = 2;
    /**
     * Minimum gap in milliseconds between two handled switch changes; a change within 500 ms of
     * the last handled one is dropped.
     */
    private static final int CLICK_INTERVAL = 500;
    /**
     * Left and right padding in pixels of the empty-state layout.
     */
    private static final int MAX_PADDING = 24;
    /**
     * Broadcast action sent with the enabled count each time a successful load is parsed.
     */
    private static final String SENDMSG = "ledEcoStatus_changed";
    /**
     * Milliseconds of collapse animation per pixel of horizontal scroll; a row scrolled 120 px
     * closes over 360 ms.
     */
    private static final int ORDER_MAGNIFICATION = 3;
    /**
     * EntityCache key for the "start-end" text of the single enabled period, or null when none or
     * several are enabled.
     */
    private static final String WLAN_TIME_SWITCH_MODEL_TIME = "wlan_time_switch_model_time";
    /**
     * EntityCache key for the number of enabled periods, stored as a string.
     */
    private static final String WLAN_TIME_SWITCH_DATELIST = "wlan_time_switch_datelist";
    /**
     * True while a row is slid open; item clicks then do nothing, and the add button only leaves
     * this mode instead of opening the editor.
     */
    private boolean deleteMode = false;
    /**
     * Models queued for deletion; each delete path clears it and then adds one model, so there it
     * holds a single entry.
     */
    ArrayList<TimeModel> deleteModels = new ArrayList<TimeModel>(10);
    private CustomTitle title;
    RelativeLayout noTimeLayout;
    /**
     * Entries as last received from the router, or as patched after a successful change; their ids
     * link display rows back to the entries that get posted.
     */
    List<InnerTimeSwitchEntityModel> originalTimeModels = new ArrayList<InnerTimeSwitchEntityModel>(10);
    Context context = null;
    ListViewAdapter adapter;
    SlideDeleteListView listView;
    Entity entity = null;
    /**
     * Display rows rebuilt from originalTimeModels; the adapter reads this list.
     */
    List<TimeModel> timeModels = new ArrayList<TimeModel>(10);
    LinearLayout addLayout;
    /**
     * Time of the last handled switch change, used for the CLICK_INTERVAL check.
     */
    long clickTime = 0;
    /**
     * Set only after a successful GET and cleared after a failure, which keeps rows greyed and
     * makes clicks do nothing.
     */
    boolean dataLoaded = false;
    /**
     * Size of originalTimeModels after the last parse; it is compared to MAX_TIME_MODE_NUM to show
     * or hide the add button.
     */
    int timeModelCount = 0;
    /**
     * Created once by showRouterSystemTime and stopped in onDestroy.
     */
    TimerUtils timer;
    /**
     * Reused between deletes; its date list is cleared before each new request.
     */
    TimeSwitchEntityModel deleteSubmitModel;
    /**
     * Request body of the latest switch change; its first entry replaces the matching original on
     * success.
     */
    TimeSwitchEntityModel changeStateModel;
    /**
     * Row last reported open, collapsed when another row starts sliding.
     */
    private SlideView currentSlideView;
    /**
     * Long-press confirmation, kept so that a repeat press or onDestroy can dismiss it.
     */
    private AlertDialog deleteDialog = null;

    /**
     * Inflates the layout and wires up the list, the adapter and the add button; the adapter is
     * built with this activity, whose getCount, getItem and getView callbacks supply the rows.
     */
    @Override
    public void initView() {
        FileLogger.writeLog(Log.INFO, TAG,
            FileLogger.joinArgs(new Object[]{" =====click WifiCloseTimeSettingManagerActivity show"}));
        CommonLibUtils.setHiLinkIsAlive("true");
        setContentView(R.layout.wifi_close_manager);
        createWaitingDialogBase();
        context = this;
        // Shared request entity; each request below stores its builder in entity.currentBuilder
        // before sending.
        entity = Entity.getInstance();
        title = (CustomTitle) findViewById(R.id.wifi_close_control_title);
        title.setBackgroundResource(R.color.transparent);
        title.setMenuBtnVisible(false);
        listView = (SlideDeleteListView) findViewById(R.id.wifi_close_model_list);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        noTimeLayout = (RelativeLayout) findViewById(R.id.wifi_close_no_time_model);
        adapter = new ListViewAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // A long press opens the delete confirmation in onItemLongPress.
        listView.setOnMyItemLongClickListner(this);
        // 设置添加按钮监听事件
        addLayout = (LinearLayout) findViewById(R.id.add_layout);
        // The screen height in pixels drives the empty-state top padding.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int iHeight = dm.heightPixels;
        // A height of 2000 gives a top padding of 2000 * 2 * 0.15 = 600 px; a zero height falls
        // back to centring.
        if (iHeight != 0) {
            noTimeLayout.setPadding(MAX_PADDING, (int) (iHeight * TIME_LENGTH * 0.15), MAX_PADDING, 0);
        } else {
            noTimeLayout.setGravity(Gravity.CENTER);
        }
        // Keeps the transparent title drawn above the list.
        title.bringToFront();
        // Only add_layout is bound; its listener decides between leaving delete mode and opening
        // the editor.
        bindOnClickListener(addLayout);
    }

    /**
     * Starts the first load of periods and, in domestic areas, a second request for the router's
     * SNTP state; the two responses are handled independently.
     */
    @Override
    public void initComplete() {
        // 从网络获取数据显思时间模式信息

        showLoadingDialog();
        // currentBuilder is shared, and the SNTP request below replaces it right after this one is
        // sent.
        entity.currentBuilder = new TimeSwitchBuilder();
        Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // On success the response is parsed into originalTimeModels, then rows are rebuilt
                // on the UI thread because that step touches the adapter and views.
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    SetInitTimeModels(baseEntityModel);
                    dataLoaded = true;
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // 初始化数据显示的时间模式
                            initTimeModelsFromOriginal();
                        }
                    });
                } else {
                    // A failure keeps any periods from an earlier load on screen; with dataLoaded
                    // false they render greyed and ignore clicks.
                    dataLoaded = false;
                    if (originalTimeModels != null && originalTimeModels.size() != 0) {
                        timeModelCount = originalTimeModels.size();
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // 初始化数据显示的时间模式
                                initTimeModelsFromOriginal();
                            }
                        });
                    }
                    // The failure toast appears even when older rows are still shown.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showObtainFailedToast(baseEntityModel, R.string.IDS_plugin_appmng_info_erro_1);
                        }
                    });
                }
                // Runs on both paths: it closes both dialogs and shows the add button only below
                // the 32-period cap.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissWaitingDialogBase();
                        dismissLoadingDialog();
                        if (timeModelCount >= MAX_TIME_MODE_NUM) {
                            addLayout.setVisibility(View.GONE);
                        } else {
                            addLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
        // 获取路由器系统时间
        if (CommonUtil.isDomesticArea()) {
            entity.currentBuilder = new SntpInfoBuilder();
            Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    // The cast is guarded because the response type is not checked here; a wrong
                    // type is treated like unsynchronized time.
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                        try {
                            final SntpEntityModel sntpEntityModel = (SntpEntityModel) baseEntityModel;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showRouterSystemTime(sntpEntityModel);
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        } catch (ClassCastException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showRouterSystemTime(null);
                                }
                            });
                        }
                    } else {
                        // When the request fails, a toast appears and the not-synchronized notice
                        // is shown.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(context, context.getString(
                                    R.string.IDS_plugin_parent_control_get_router_system_time_failed));
                                showRouterSystemTime(null);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 显示系统时间
     *
     * @param sntpEntityModel sntpEntityModel
     */
    private void showRouterSystemTime(SntpEntityModel sntpEntityModel) {
        LinearLayout synchronizeTimeLayout = (LinearLayout) findViewById(R.id.ll_router_sync_time);
        TextView synchronizeTimeText = (TextView) findViewById(R.id.router_system_time_sync);
        synchronizeTimeText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Any status other than exactly "Synchronized", including no data at all, shows the sync
        // notice and leaves the clock hidden.
        if (sntpEntityModel == null || !"Synchronized".equals(sntpEntityModel.getStatus())) {
            synchronizeTimeLayout.setVisibility(View.VISIBLE);
        } else {
            synchronizeTimeLayout.setVisibility(View.GONE);
            // The clock is started only once: the timer null check stops a later response from
            // creating a second timer.
            if (CommonUtil.isDomesticArea() && sntpEntityModel.getCurrentLocalTime() != null && timer == null) {
                TextView systemTime = (TextView) findViewById(R.id.tv_router_system_time);
                systemTime.setVisibility(View.VISIBLE); // 有数据才开始显示
                // Every 'T' in the router's time string becomes a space before it is shown after
                // the label.
                systemTime.setText(getString(R.string.IDS_time_zone_dst_setting_system_time) + ' '
                    + sntpEntityModel.getCurrentLocalTime().replaceAll("T", " "));
                timer = new TimerUtils(systemTime);
                // Hands the initial text and the label prefix to the timer bound to systemTime.
                timer.showCurrentSystemTime(systemTime.getText().toString(),
                    getString(R.string.IDS_time_zone_dst_setting_system_time) + ' ');
            }
        }
    }

    /**
     * Also refetches the periods after the base hint is hidden, with the same success and failure
     * handling as initComplete.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        entity.currentBuilder = new TimeSwitchBuilder();
        Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    SetInitTimeModels(baseEntityModel);
                    dataLoaded = true;
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // 初始化数据显示的时间模式
                            initTimeModelsFromOriginal();
                        }
                    });
                } else {
                    // As in initComplete, a failed fetch keeps the earlier rows shown read-only.
                    dataLoaded = false;
                    if (originalTimeModels != null && originalTimeModels.size() != 0) {
                        timeModelCount = originalTimeModels.size();
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // 初始化数据显示的时间模式
                                initTimeModelsFromOriginal();
                            }
                        });
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showObtainFailedToast(baseEntityModel, R.string.IDS_plugin_appmng_info_erro_1);
                        }
                    });
                }
                // Dialogs are closed and the add button is re-evaluated whatever the outcome.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissWaitingDialogBase();
                        dismissLoadingDialog();
                        if (timeModelCount >= MAX_TIME_MODE_NUM) {
                            addLayout.setVisibility(View.GONE);
                        } else {
                            addLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Loading is not repeated here; refreshes come from initComplete, hideFloatHint and
     * reloadTimeModels.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Refetches after an edit returns, a delete succeeds or a switch change succeeds; its final UI
     * step closes the waiting dialog those actions opened.
     */
    final void reloadTimeModels() {
        entity.currentBuilder = new TimeSwitchBuilder();
        Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    SetInitTimeModels(baseEntityModel);
                    dataLoaded = true;
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // 初始化数据显示的时间模式
                            initTimeModelsFromOriginal();
                        }
                    });
                } else {
                    // A failed reload leaves the previous rows on screen but read-only, and it
                    // shows a toast.
                    dataLoaded = false;
                    if (originalTimeModels != null && originalTimeModels.size() != 0) {
                        timeModelCount = originalTimeModels.size();
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                initTimeModelsFromOriginal();
                            }
                        });
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showObtainFailedToast(baseEntityModel, R.string.IDS_plugin_appmng_info_erro_1);
                        }
                    });
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissWaitingDialogBase();
                        dismissLoadingDialog();
                        if (timeModelCount >= MAX_TIME_MODE_NUM) {
                            addLayout.setVisibility(View.GONE);
                        } else {
                            addLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    /**
     * 把一个小于8的周数字替换重复固定化数字、小到大排列.
     *
     * @param days 时间模式
     */
    static void normalizeDays(char[] days) {
        // Only the first '7' becomes '0', so Sunday sorts first: "7135" turns into "0135". Any
        // later '7' stays, and the digit mapping in initTimeModelsFromOriginal skips it.
        for (int i = 0; i < days.length; i++) {
            if (days[i] == '7') {
                days[i] = '0';
                break;
            }
        }
        // Sorting compares char codes, which for single digits matches numeric order.
        Arrays.sort(days);
    }

    /**
     * 打开编辑框.
     *
     * @param model 时间模式
     * @param timeModel 时间模式
     * @param modify true：修改状态
     */
    private void openTimeModelEditor(InnerTimeSwitchEntityModel model, TimeModel timeModel, boolean modify) {
        List<InnerTimeSwitchEntityModel> orignalTimeModels = originalTimeModels;
        // Editing looks up the row's id in the originals, so the editor gets the router's own
        // entry.
        if (modify && orignalTimeModels != null && orignalTimeModels.size() != 0) {
            model = findOriginalModel(timeModel.id);
        } else {
            if (originalTimeModels != null) {
                // A new entry gets the id after the current count; with 3 stored periods it gets
                // id 4.
                model.setId(originalTimeModels.size() + 1);
            }
        }
        // If the lookup finds no matching id, the method returns without opening the editor.
        if (model == null) {
            return;
        }
        // The model is handed over through a static setter, not through the intent, so it must be
        // set before the activity starts.
        WifiCloseTimeSettingActivityNew.setTimeSwitchModel(model);
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), WifiCloseTimeSettingActivityNew.class.getName());
        Bundle bundle = new Bundle();
        bundle.putBoolean("isModify", modify);
        bundle.putBoolean("fromWifiCloseManager", true);
        intent.putExtras(bundle);
        // Request code 0; onActivityResult acts on the result code alone.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FileLogger.writeLog(Log.INFO, TAG,
            FileLogger.joinArgs(new Object[]{"--onActivityResult resultCode" + resultCode}));
        // RESULT_OK means the editor saved, so the list is reloaded from the router rather than
        // patched locally.
        switch (resultCode) {
            // 从编辑、添加界面返回到该界面
            case RESULT_OK:
                // 修改时间模式
                showLoadingDialog();
                reloadTimeModels();
                break;
            default:
                break;
        }
    }

    /**
     * OnClick事件绑定
     *
     * @param args 需要绑定OnClick事件的控件
     */
    private void bindOnClickListener(View... args) {
        // Every view gets the same listener, which acts only for add_layout and ignores other ids.
        for (int i = 0; i < args.length; i++) {
            args[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == null) {
                        FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"click view is null"}));
                        return;
                    } else if (v.getId() == R.id.add_layout) {
                        // While a row is slid open, a tap on add just leaves delete mode: setting
                        // the adapter again rebinds the rows, and getView collapses each reused
                        // row.
                        if (deleteMode) {
                            deleteMode = false;
                            if (adapter != null) {
                                listView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                            if (deleteModels != null) {
                                deleteModels.clear();
                            }
                        } else {
                            // A new period starts from a default model running from 00:00 to
                            // 07:00, and no TimeModel is passed since there is no row yet.
                            InnerTimeSwitchEntityModel modelTemp = new TimeSwitchEntityModel().getDefaultModel("00:00", "07:00");
                            openTimeModelEditor(modelTemp, null, false);
                        }
                    } else {
                        return;
                    }
                }
            });
        }
    }

    @Override
    public void onSlideStateChanged(View v, int state) {
        // When a different row starts to slide, the row already open is closed.
        if (null != currentSlideView && currentSlideView != v) {
            // 收起之前滑开的条目
            if (currentSlideView.getScrollX() != 0) {
                // Scrolls back by -scrollX over |scrollX| * 3 ms; a scrollX of 80 gives an 80 px
                // return over 240 ms.
                int scrollX = currentSlideView.getScrollX();
                int delta = 0 - scrollX;
                currentSlideView.mScroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta) * ORDER_MAGNIFICATION);
                currentSlideView.invalidate();
            }
            // The closed row's listener is told state 0 so that it reports itself closed.
            currentSlideView.slideListener.onSlideStateChanged(currentSlideView, 0);
            listView.setIsDeleteMode(false);
        } else if (null != currentSlideView && listView.deleteMode) {
            listView.setIsDeleteMode(false);
            if (currentSlideView.getScrollX() != 0) {
                int scrollX = currentSlideView.getScrollX();
                int delta = 0 - scrollX;
                currentSlideView.mScroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta) * ORDER_MAGNIFICATION);
                currentSlideView.invalidate();
            }
            currentSlideView.slideListener.onSlideStateChanged(currentSlideView, 0);
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"onSlide else"}));
        }

        // State 2 records v as the open row and turns delete mode on in both the list and this
        // activity; state 0 turns it off; any other state changes nothing.
        if (state == 2) {
            currentSlideView = (SlideView) v;
            listView.setIsDeleteMode(true);
            deleteMode = true;
        } else if (state == 0) {
            listView.setIsDeleteMode(false);
            deleteMode = false;
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"status else"}));
        }
    }

    /**
     * 找出当前编辑的时间模式在原始列表中对应的实例.
     *
     * @param id 当前编辑的模式的ID
     * @return 列表中对应的实例
     */
    final InnerTimeSwitchEntityModel findOriginalModel(int id) {
        InnerTimeSwitchEntityModel orignalModel = null;
        FileLogger.logInfo(TAG, "orignalTimeSwitchModels-->" + originalTimeModels.size());
        // A linear scan with no break, so if ids repeat the last match is returned; the result is
        // null when none matches.
        for (InnerTimeSwitchEntityModel modelTemp : originalTimeModels) {
            if (id == modelTemp.getId()) {
                orignalModel = modelTemp;
                FileLogger.logInfo(TAG, "--find orignal data resource successs");
            }
        }
        return orignalModel;
    }

    @Override
    public int getCount(String pName) {
        // An absent list reads as empty.
        if (timeModels == null) {
            return 0;
        }
        return timeModels.size();
    }

    @Override
    public Object getItem(int position, String pName) {
        return CommonExtendUtil.getListChild(timeModels, position);
    }

    @Override
    public long getItemId(int position, String pName) {
        if (timeModels == null) {
            return 0;
        }
        // Rows use their position as their id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent, String pName) {
        SlideView slideView = (SlideView) convertView;
        ViewHolder viewHolder;
        // A new row wraps the inflated item in a SlideView, caches its child views in a ViewHolder
        // tag and sets the fixed background and text colours; a recycled row reuses that holder.
        if (slideView == null) {
            final View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.wifi_close_item, null);
            slideView = new SlideView(context);
            slideView.setContentView(itemView);
            viewHolder = new ViewHolder(slideView);
            viewHolder.timeText = (TextView) slideView.findViewById(R.id.wifi_close_time);
            viewHolder.modeText = (TextView) slideView.findViewById(R.id.wifi_close_mode);
            viewHolder.enableButton = (SlipButtonView) slideView.findViewById(R.id.wifi_close_time_enable);
            viewHolder.bottomLine = slideView.findViewById(R.id.slideView_bottom_line);
            LinearLayout textHolder = (LinearLayout) slideView.findViewById(R.id.text_layout);
            int rightTabColor = ContextCompat.getColor(this, R.color.router_background);
            itemView.setBackgroundColor(rightTabColor);
            textHolder.setBackgroundColor(rightTabColor);
            viewHolder.timeText.setTextColor(ContextCompat.getColor(this, R.color.router_activity_text_color));
            viewHolder.modeText.setTextColor(ContextCompat.getColor(this, R.color.router_small_text_color));
            slideView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) slideView.getTag();
        }

        // The listener is set on every bind, so recycled views also report their slides to this
        // activity.
        slideView.setOnSlideListener(this);
        TimeModel item = timeModels.get(position);
        // The model remembers its current view, because a recycled view may have been left open by
        // another row.
        item.slideView = slideView;
        // 复用的条目先收起
        SlideView itemSlideView = item.slideView;
        // Collapses the reused row with the same per-pixel timing as onSlideStateChanged.
        if (itemSlideView.getScrollX() != 0) {
            int scrollX = itemSlideView.getScrollX();
            int delta = 0 - scrollX;
            itemSlideView.mScroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta) * ORDER_MAGNIFICATION);
            itemSlideView.invalidate();
        }
        itemSlideView.slideListener.onSlideStateChanged(itemSlideView, 0);
        final TimeModel timeModel = timeModels.get(position);
        viewHolder.timeModel = timeModel;
        String modeStr;
        // A day list with 7 entries shows the every-day text; otherwise the day names are joined
        // in sorted order.
        if (timeModel.selectDayList.size() == (END_DAY - START_DAY)) {
            modeStr = getString(R.string.IDS_plugin_parent_control_time_model_everyday);
        } else {
            StringBuilder sb = new StringBuilder("");
            // START_DAY is 0, so this only checks that the list is not empty; an empty list shows
            // empty text.
            if (timeModel.selectDayList.size() > START_DAY) {
                Collections.sort(timeModel.selectDayList);
                // Sorts the list, then drops adjacent repeats, advancing i only when the pair
                // differs: [3, 1, 3] becomes [1, 3, 3] and then [1, 3].
                for (int i = 0; i < timeModel.selectDayList.size() - 1;) {
                    if (timeModel.selectDayList.get(i) == timeModel.selectDayList.get(i + 1)) {
                        timeModel.selectDayList.remove(i);
                    } else {
                        i++;
                    }
                }
                // 0 is Sunday through 6 Saturday; each name is followed by a space, and values
                // outside 0 to 6 add nothing.
                for (Integer daysId : timeModel.selectDayList) {
                    if (daysId == 0) {
                        sb.append(getString(R.string.IDS_plugin_parent_control_sunday) + " ");
                    }
                    if (daysId == 1) {
                        sb.append(getString(R.string.IDS_plugin_parent_control_monday) + " ");
                    }
                    if (daysId == 2) {
                        sb.append(getString(R.string.IDS_plugin_parent_control_tuesday) + " ");
                    }
                    if (daysId == 3) {
                        sb.append(getString(R.string.IDS_plugin_parent_control_wednesday) + " ");
                    }
                    if (daysId == 4) {
                        sb.append(getString(R.string.IDS_plugin_parent_control_thuesday) + " ");
                    }
                    if (daysId == 5) {
                        sb.append(getString(R.string.IDS_plugin_parent_control_friday) + " ");
                    }
                    if (daysId == 6) {
                        sb.append(getString(R.string.IDS_plugin_parent_control_saturday) + " ");
                    }
                }
            }
            modeStr = sb.toString();
        }
        viewHolder.modeText.setText(modeStr);
        // Times are shown as stored, for example "22:00 - 07:00".
        String timeStr = timeModel.beginTime + " - " + timeModel.endTime;
        viewHolder.timeText.setText(timeStr);
        // The old listener, tied to the row's previous model, is removed before the checked state
        // is set, and a new one is attached below.
        viewHolder.enableButton.setOnChangedListener(null);
        viewHolder.enableButton.setChecked(timeModel.enable);
        // A tap on the holder area deletes this row at once, with no confirmation, using the same
        // request as the long-press dialog.
        viewHolder.holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until a load has succeeded.
                if (!dataLoaded) {
                    FileLogger.logInfo(TAG, "<--onItemClick----->" + dataLoaded);
                    return;
                }
                deleteModels.clear();
                deleteModels.add(timeModel);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (deleteModels.size() == 0) {
                    ToastUtil.showShortToast(context, getResources().getString(
                        R.string.IDS_plugin_parent_control_multi_delete_model_error));
                    return;
                }
                FileLogger.logInfo(TAG, "--delTimeMode-- deleteModels.size()=" + deleteModels.size());
                // The waiting dialog stays until reloadTimeModels finishes or the failure branch
                // closes it.
                showWaitingDialogBase(getString(R.string.IDS_plugin_settings_profile_deleting));
                // The shared request body is reused, and its list is emptied so that only this one
                // entry is posted.
                if (deleteSubmitModel == null) {
                    deleteSubmitModel = new TimeSwitchEntityModel();
                } else {
                    deleteSubmitModel.getDateList().clear();
                }
                if (deleteModels.size() > 0) {
                    // The original entry is marked with the delete action and posted; no request
                    // is sent when its id is not found.
                    InnerTimeSwitchEntityModel finalModel = findOriginalModel(deleteModels.get(0).id);
                    if (finalModel != null) {
                        FileLogger.logInfo(TAG, "--delTimeMode-- find current");
                        finalModel.setAction("delete");
                        deleteSubmitModel.getDateList().add(finalModel);
                        entity.currentBuilder = new TimeSwitchBuilder(deleteSubmitModel);
                        Entity.sendPostRequest(entity.currentBuilder, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                // On success the entry leaves originalTimeModels at once, and then
                                // a reload fetches the router's list.
                                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                    InnerTimeSwitchEntityModel finalModel =
                                        findOriginalModel(deleteSubmitModel.getDateList().get(0).getId());
                                    originalTimeModels.remove(finalModel);
                                    deleteModels.clear();
                                    reloadTimeModels();

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShortToast(context, getResources().getString(
                                                R.string.IDS_common_delete_successfull));
                                        }
                                    });
                                } else {
                                    // On failure the rows are left unchanged; only the dialog
                                    // closes.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissWaitingDialogBase();
                                            ToastUtil.showShortToast(context, getResources().getString(
                                                R.string.IDS_plugin_settings_profile_delete_fail));
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            }
        });
        // The divider is hidden under the last row.
        if ((position + 1) == timeModels.size()) {
            viewHolder.bottomLine.setVisibility(View.GONE);
        } else {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
        }
        // Before a successful load the switch is disabled; the text colours set here are replaced
        // below by the checked-state colours.
        if (dataLoaded) {
            viewHolder.modeText.setTextColor(ContextCompat.getColor(this, R.color.router_black_50alpha));
            viewHolder.timeText.setTextColor(ContextCompat.getColor(this, R.color.router_black_85alpha));
            viewHolder.enableButton.setEnabled(true);
        } else {
            viewHolder.modeText.setTextColor(Color.parseColor("#7a7a7a"));
            viewHolder.timeText.setTextColor(Color.parseColor("#7a7a7a"));
            viewHolder.enableButton.setEnabled(false);
        }

        viewHolder.enableButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean status) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"=====click checkbox==" + status}));
                // Debounce: a change within 500 ms of the last handled one is dropped, with no
                // request and no dialog.
                if (System.currentTimeMillis() - clickTime < CLICK_INTERVAL) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"return"}));
                    return;
                }
                clickTime = System.currentTimeMillis();
                showWaitingDialogBase(context.getString(R.string.IDS_plugin_settings_wifi_save_configure));
                // Both branches build the same request: a copy of the stored entry with the action
                // "changeState" and enable set to status. When turning off a row with no days, the
                // copy keeps the stored value instead.
                if (status == true) {
                    if (originalTimeModels != null && originalTimeModels.size() != 0) {
                        changeStateModel = new TimeSwitchEntityModel();
                        InnerTimeSwitchEntityModel finalModel = findOriginalModel(timeModel.id);
                        // A new object is posted, so the stored entry changes only after the
                        // router accepts the change.
                        InnerTimeSwitchEntityModel submitModel = new InnerTimeSwitchEntityModel();
                        if (finalModel != null) {
                            submitModel.setEnable(finalModel.isEnable());
                            submitModel.setId(finalModel.getId());
                            submitModel.setRepeatDay(finalModel.getRepeatDay());
                            submitModel.setStartTime(finalModel.getStartTime());
                            submitModel.setEndTime(finalModel.getEndTime());
                            submitModel.setAction("changeState");
                            if (status) {
                                submitModel.setEnable(true);
                            } else {
                                if (timeModel.selectDayList.size() > 0) {
                                    submitModel.setEnable(false);
                                }
                            }
                            changeStateModel.getDateList().add(submitModel);
                        }
                    }
                } else {
                    if (originalTimeModels != null && originalTimeModels.size() != 0) {
                        changeStateModel = new TimeSwitchEntityModel();
                        InnerTimeSwitchEntityModel finalModel = findOriginalModel(timeModel.id);
                        InnerTimeSwitchEntityModel submitModel = new InnerTimeSwitchEntityModel();
                        if (finalModel != null) {
                            submitModel.setEnable(finalModel.isEnable());
                            submitModel.setId(finalModel.getId());
                            submitModel.setRepeatDay(finalModel.getRepeatDay());
                            submitModel.setStartTime(finalModel.getStartTime());
                            submitModel.setEndTime(finalModel.getEndTime());
                            submitModel.setAction("changeState");
                            if (status) {
                                submitModel.setEnable(true);
                            } else {
                                if (timeModel.selectDayList.size() > 0) {
                                    submitModel.setEnable(false);
                                }
                            }
                            changeStateModel.getDateList().add(submitModel);
                        }
                    }
                }
                // If an entry was found it is posted; otherwise a busy toast appears and the rows
                // are redrawn, which puts the switch back to its stored state.
                if (changeStateModel.getDateList().size() > 0) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"---holder.enableBtn---"}));
                    entity.currentBuilder = new TimeSwitchBuilder(changeStateModel);
                    Entity.sendPostRequest(entity.currentBuilder, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                FileLogger.writeLog(Log.INFO, TAG,
                                    FileLogger.joinArgs(new Object[]{"=====change checkbox status success"}));
                                // On success the stored entry with the same id is replaced by the
                                // posted copy, then a reload checks the result against the router.
                                for (int i = 0; i < originalTimeModels.size(); i++) {
                                    if (originalTimeModels.get(i).getId() ==
                                        changeStateModel.getDateList().get(0).getId()) {
                                        originalTimeModels.set(i, changeStateModel.getDateList().get(0));
                                    }
                                }
                                reloadTimeModels();
                            } else {
                                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"--close failed"}));
                                // On failure the rows are rebuilt from the unchanged originals, so
                                // the switch shows the stored state again.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 恢复显示原来的时间模式
                                        initTimeModelsFromOriginal();
                                        ToastUtil.showShortToast(context,
                                            getResources().getString(R.string.IDS_common_failed));
                                    }
                                });
                            }
                        }
                    });
                } else {
                    ToastUtil.showShortToast(context,
                        getResources().getString(R.string.IDS_common_system_busy));
                    adapter.notifyDataSetChanged();
                    dismissWaitingDialogBase();
                }
            }
        });
        // The final colours follow the switch: darker text when it is on, 20% black when it is
        // off.
        if (viewHolder.enableButton.getChecked()) {
            viewHolder.timeText.setTextColor(ContextCompat.getColor(this, R.color.router_black_85alpha));
            viewHolder.modeText.setTextColor(ContextCompat.getColor(this, R.color.router_black_50alpha));
        } else {
            viewHolder.timeText.setTextColor(ContextCompat.getColor(context, R.color.black_20alpha));
            viewHolder.modeText.setTextColor(ContextCompat.getColor(context, R.color.black_20alpha));
        }
        return slideView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (view == null) {
            return;
        }
        // Rows do nothing until a load has succeeded.
        if (!dataLoaded) {
            FileLogger.logInfo(TAG, "<--onItemClick----->" + dataLoaded);
            return;
        }
        FileLogger.logInfo(TAG, "<--onItemClick-----> isDeleteMode = " + deleteMode);
        // Row views are the SlideView whose tag is the ViewHolder set in getView.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (viewHolder != null) {
            if (viewHolder.timeModel == null) {
                return;
            }
            // A tap opens the editor for this row only when no row is slid open.
            if (!deleteMode) {
                openTimeModelEditor(null, viewHolder.timeModel, true);
            } else {
                return;
            }
        } else if (adapter.getCount() == position) {
            return;
        }
    }

    @Override
    public void onItemLongPress(final int position) {
        // Positions outside timeModels are ignored.
        if (position >= 0 && position < timeModels.size()) {
            // Only one dialog is shown at a time, so an open one is dismissed first.
            if (deleteDialog != null && deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }
            // The row's model is captured now, so confirming deletes the id of the row that was
            // pressed.
            final TimeModel timeModel = timeModels.get(position);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
            builder.setMessage(getString(R.string.IDS_plugin_wifi_close_time_model_number_tip));
            builder.setPositiveButton(getString(R.string.IDS_common_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The same delete flow as the row tap in getView, run after the user confirms.
                    if (!dataLoaded) {
                        FileLogger.logInfo(TAG, "<--onItemClick----->" + dataLoaded);
                        return;
                    }
                    deleteModels.clear();
                    deleteModels.add(timeModel);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (deleteModels.size() == 0) {
                        ToastUtil.showShortToast(context, getResources().getString(
                            R.string.IDS_plugin_parent_control_multi_delete_model_error));
                        return;
                    }
                    FileLogger.logInfo(TAG, "--delTimeMode-- deleteModels.size()=" + deleteModels.size());
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_profile_deleting));
                    if (deleteSubmitModel == null) {
                        deleteSubmitModel = new TimeSwitchEntityModel();
                    } else {
                        deleteSubmitModel.getDateList().clear();
                    }
                    if (deleteModels.size() > 0) {
                        InnerTimeSwitchEntityModel finalModel = findOriginalModel(deleteModels.get(0).id);
                        if (finalModel != null) {
                            FileLogger.logInfo(TAG, "--delTimeMode-- find current");
                            finalModel.setAction("delete");
                            deleteSubmitModel.getDateList().add(finalModel);
                            entity.currentBuilder = new TimeSwitchBuilder(deleteSubmitModel);
                            Entity.sendPostRequest(entity.currentBuilder, new ResponseCallback4() {
                                @Override
                                public void onResponse(BaseEntityModel baseEntityModel) {
                                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                        InnerTimeSwitchEntityModel finalModel =
                                            findOriginalModel(deleteSubmitModel.getDateList().get(0).getId());
                                        originalTimeModels.remove(finalModel);
                                        deleteModels.clear();
                                        reloadTimeModels();

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showShortToast(context, getResources().getString(
                                                    R.string.IDS_common_delete_successfull));
                                            }
                                        });
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissWaitingDialogBase();
                                                ToastUtil.showShortToast(context, getResources().getString(
                                                    R.string.IDS_plugin_settings_profile_delete_fail));
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                }
            });
            // Cancel only closes the dialog.
            builder.setNegativeButton(getString(R.string.IDS_common_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            // Kept so that onDestroy and the next long press can dismiss it.
            deleteDialog = builder.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An open dialog is dismissed so it does not outlive the activity's window.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        // Stops the clock timer and drops the reference.
        if (timer != null) {
            timer.onDestroy();
            timer = null;
        }
    }

    /**
     * Copies the response's entries into a new list that replaces originalTimeModels, then
     * publishes how many are enabled; view changes go through runOnUiThread.
     */
    private void SetInitTimeModels(BaseEntityModel baseEntityModel) {
        List<InnerTimeSwitchEntityModel> loadedTimeModels = new ArrayList<InnerTimeSwitchEntityModel>(10);
        // Any pending deletion is dropped along with the old list.
        deleteModels.clear();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"<-----success---->"}));
        // The cast expects a time-switch response, which is what every caller in this class
        // passes.
        TimeSwitchEntityModel entityModel = (TimeSwitchEntityModel) baseEntityModel;
        List<InnerTimeSwitchEntityModel> datalist = entityModel.getDateList();
        if (datalist != null) {
            for (InnerTimeSwitchEntityModel innerModel : datalist) {
                loadedTimeModels.add(innerModel);
            }
        }
        // A new list is swapped in rather than edited, so a missing date list leaves an empty
        // list.
        originalTimeModels = loadedTimeModels;
        // With no date list, the count, the cache and the broadcast keep their previous state.
        if (datalist != null) {
            timeModelCount = originalTimeModels.size();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (timeModelCount >= MAX_TIME_MODE_NUM) {
                        addLayout.setVisibility(View.GONE);
                    } else {
                        addLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Counts the enabled entries and remembers the last one found.
            int enableCount = 0;
            InnerTimeSwitchEntityModel enableModel = null;
            for (InnerTimeSwitchEntityModel modelTemp : originalTimeModels) {
                if (modelTemp.isEnable()) {
                    enableCount++;
                    enableModel = modelTemp;
                }
            }
            EntityCache.putString(WLAN_TIME_SWITCH_DATELIST, String.valueOf(enableCount));
            String menuTitle = null;
            // The period text is cached only when exactly one entry is enabled; with two enabled,
            // the key is set to null and the broadcast carries a null title.
            if (enableCount != 1 || enableModel == null) {
                EntityCache.putString(WLAN_TIME_SWITCH_MODEL_TIME, null);
                FileLogger.logInfo(TAG, "--enableCount-->" + enableCount);
            } else {
                // A start of 22:00 and an end of 06:00 give "22:00-06:00".
                String startToEndTime = enableModel.getStartTime() + "-" + enableModel.getEndTime();
                EntityCache.putString(WLAN_TIME_SWITCH_MODEL_TIME, startToEndTime);
                FileLogger.logInfo(TAG, "--enableCount-->" + enableCount + "--time-->" + startToEndTime);
                menuTitle = startToEndTime;
            }
            final Intent intent = new Intent();
            intent.putExtra("TimeSwitchEnableCounts", enableCount);
            intent.putExtra("startToEndTime", menuTitle);
            intent.setAction(SENDMSG);
            // Result code 9 carries the same data back to the caller, and the local broadcast
            // passes it to other listeners.
            setResult(9, intent);
            mLocalBroadcast.sendBroadcast(intent);
        }
    }

    /**
     * 初始化采用原始的TimeSwitchEntityModel对象初始化时间模式.
     */
    private void initTimeModelsFromOriginal() {
        // Must run on the UI thread, because it clears the adapter's list and notifies the
        // adapter.
        timeModels.clear();
        if (null == originalTimeModels) {
            return;
        }
        FileLogger.logInfo(TAG, "--getInitData--" + "orignalTimeSwitchModels" + originalTimeModels.size());

        for (InnerTimeSwitchEntityModel model : originalTimeModels) {
            TimeModel timeModel = new TimeModel();
            timeModel.id = model.getId();
            timeModel.enable = model.isEnable();
            timeModel.beginTime = model.getStartTime();
            timeModel.endTime = model.getEndTime();
            // Keeps digits only: a repeat day of "1,3,7" becomes "137", normalizeDays turns it
            // into "013", and the loop yields [0, 1, 3].
            String modelAll =
                Pattern.compile("[^0-9]").matcher(model.getRepeatDay()).replaceAll("").trim();
            char[] modelFinal = modelAll.toCharArray();
            normalizeDays(modelFinal);
            // Each digit from 0 to 6 maps to the same day number; any other character is logged
            // and skipped.
            for (int i = 0; i < modelFinal.length; i++) {
                if (modelFinal[i] == '1') {
                    timeModel.selectDayList.add(1);
                    continue;
                }
                if (modelFinal[i] == '2') {
                    timeModel.selectDayList.add(2);
                    continue;
                }
                if (modelFinal[i] == '3') {
                    timeModel.selectDayList.add(3);
                    continue;
                }
                if (modelFinal[i] == '4') {
                    timeModel.selectDayList.add(4);
                    continue;
                }
                if (modelFinal[i] == '5') {
                    timeModel.selectDayList.add(5);
                    continue;
                }
                if (modelFinal[i] == '6') {
                    timeModel.selectDayList.add(6);
                    continue;
                }
                if (modelFinal[i] == '0') {
                    timeModel.selectDayList.add(0);
                    continue;
                }
                FileLogger.logInfo(TAG, "getInitData else");
            }
            timeModels.add(timeModel);
        }
        adapter.notifyDataSetChanged();
        // An empty list replaces the list view with the empty-state layout.
        if (timeModels.isEmpty()) {
            noTimeLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);

        } else {
            noTimeLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        // Closes the waiting dialog left from a delete or a switch change once the rows are
        // rebuilt.
        dismissWaitingDialogBase();
    }

    /**
     * Child views of one row plus the model it shows, stored as the SlideView's tag.
     */
    static final class ViewHolder {
        TextView timeText;
        RelativeLayout holder;
        TextView modeText;
        SlipButtonView enableButton;
        View bottomLine;
        TimeModel timeModel;

        ViewHolder(View parent) {
            // holder is the tappable area whose click deletes the row.
            holder = (RelativeLayout) parent.findViewById(R.id.holder);
        }
    }
}
