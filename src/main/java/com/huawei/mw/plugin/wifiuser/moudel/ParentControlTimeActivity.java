/*
 * Shows the time-based access rules (mac filter rules) that apply to one device, identified by its
 * MAC address, and lets the user add, edit, switch off and delete them. The rule list and host
 * first arrive in the launching intent's extras. After the rule editor returns, reloadMacFilter
 * fetches all rules again, keeps those that list this device and normalizes their day flags.
 * refreshTimeModels then flattens each rule into TimeModel rows, and joinSameModel groups weekdays
 * that share a window. macFilterModels is the shared state: timemodelList is derived from it and
 * must be rebuilt through refreshTimeModels after each change, and findOriginalModel maps a row
 * back to its rule by id.
 */
package com.huawei.mw.plugin.wifiuser.moudel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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

import cafebabe.CommonUtil2;
import cafebabe.ResponseCallback3;
import cafebabe.CommonUtils4;
import cafebabe.EntityCache;
import cafebabe.EntityHolder;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.MacFilterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.MacFilterDeleteBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.MacFilterPostBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.activity.NewTimeModeActivity;
import com.huawei.mw.plugin.wifiuser.model.TimeModel;
import com.huawei.mw.plugin.wifiuser.view.SlideDeleteListView;
import com.huawei.mw.plugin.wifiuser.view.SlideView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description: 时间防蹭
 */
public class ParentControlTimeActivity extends HiLinkBaseActivity implements ListViewAdapter.UiAdapterInterface,
        AdapterView.OnItemClickListener, SlideView.OnSlideListener {
    /**
     * Tag for every FileLogger entry written by this screen.
     */
    private static final String TAG = "ParentControlTimeActivity";

    /**
     * List in "timeMode" type mode; its rows come from the adapter, which calls back into
     * getCount, getItem and getView below.
     */
    SlideDeleteListView timeListView;

    /**
     * Add-rule button; it is disabled and its text is faded when reloading the rules fails.
     */
    LinearLayout addButton;

    /**
     * Read by onBackClick to choose between restoring the normal title and leaving the screen; the
     * add-button listener resets it to false.
     */
    boolean editMode = false;

    /**
     * Holds at most the one row whose deletion is in progress; a row already held here is ignored
     * by the delete click until reloadMacFilter clears the list.
     */
    private ArrayList<TimeModel> selectedTimeModels = new ArrayList<>();

    /**
     * Custom title bar whose label, gravity and back icon are reset when adding or when leaving
     * edit mode.
     */
    CustomTitle title;

    /**
     * 添加规则最大数量
     */
    private static final int ADD_MODEL_COUNT = 16;

    /**
     * 已有时间规则的数量
     */
    int totalCount = 0;

    /**
     * 当前mac已经创建的时间规则数量
     */
    int macCount = 0;

    /**
     * 要创建时间防蹭的设备mac
     */
    String macAddress = "";

    /**
     * Row currently slid open; onSlideStateChanged scrolls it closed when a different row is
     * opened.
     */
    private SlideView openSlideView;

    /**
     * 每日模式
     */
    private final int modeDaily = 0;

    /**
     * 每周模式
     */
    private final int modeWeekly = 1;

    /**
     * 更新model
     */
    private MacFilterEntityModel updateModel;
    /**
     * Host taken from the intent extras; its id is forwarded to the rule editor.
     */
    private WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfo = null;

    /**
     * 无效防蹭时间
     */
    private final String invalidTime = "00:01";
    /**
     * Set to this activity in initView and used for strings and toasts inside listeners and
     * callbacks.
     */
    Context mContext = null;
    /**
     * Shared Entity singleton; its requestBuilder field is overwritten before each POST this
     * screen sends.
     */
    private Entity mEntity = null;
    /**
     * Adapter that delegates to the UiAdapterInterface methods implemented by this activity.
     */
    ListViewAdapter adapter;

    /**
     * Inflates the layout, wires the list to this activity as adapter source and item-click
     * listener, and attaches the add handler.
     */
    @Override
    public void initView() {
        FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs(new Object[]{" =====click ConnectedUserInformationActivity show"}));
        setContentView(R.layout.parent_control_time_manager);
        // Must be set before any listener runs, because the add handler and the toasts read
        // mContext.
        mContext = this;
        // Cached singleton reused by the switch and delete handlers in getView.
        mEntity = Entity.getInstance();

        title = findViewById(R.id.parent_control_title);
        title.setBackgroundResource(R.color.transparent);

        timeListView = findViewById(R.id.parent_control_model_list);
        // Marks the list as the time-rule list; the adapter passes this mode string back to
        // getCount, getItem and getView.
        timeListView.setTypeMode("timeMode");
        timeListView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        addButton = findViewById(R.id.add_btn);
        // The adapter takes this activity as its data source, so it always reflects the current
        // timemodelList.
        adapter = new ListViewAdapter(this);
        timeListView.setAdapter(adapter);
        // Item clicks go to onItemClick, which opens the editor in modify mode for the tapped row.
        timeListView.setOnItemClickListener(this);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the add button uses this listener.
                if (view.getId() == R.id.add_btn) {
                    title.getTitleTextView().setGravity(Gravity.LEFT);
                    title.setBackBtnBackgroundResource(R.drawable.cs_ic_back_black);
                    editMode = false;
                    title.setTitleLabel(mContext.getResources().getString(R.string.children_on_net));
                    // Adding is allowed only while totalCount is below 16 and macCount is below
                    // 128; with totalCount 16, for example, the over-max toast is shown instead.
                    // Both counts start from the extras and are adjusted in onActivityResult and
                    // after a full rule delete.
                    if (ADD_MODEL_COUNT > totalCount && 128 > macCount) {
                        MacFilterEntityModel macFilterEntityModel = new MacFilterEntityModel();
                        // A new rule starts from getDefaultModel with an 08:00 to 23:00 window and
                        // lists only this device.
                        MacFilterEntityModel.InnerMacFilterEntityModel innerMacFilterEntityModel = macFilterEntityModel.getDefaultModel("08:00", "23:00");
                        innerMacFilterEntityModel.getDevices().add(macAddress);
                        // A freshly generated UUID serves as the rule name.
                        innerMacFilterEntityModel.setRuleName(CommonUtils4.generateUuid());
                        // Time mode 0 is the daily mode, matching the modeDaily constant.
                        innerMacFilterEntityModel.setTimeMode(0);
                        // isModify false makes startTimeModeActivity pass this model on unchanged
                        // instead of looking up an existing rule.
                        startTimeModeActivity(innerMacFilterEntityModel, null, false);
                    } else {
                        ToastUtil.showShortToast(mContext,
                                mContext.getString(R.string.IDS_plugin_parent_control_over_max_count_new));
                    }
                }
            }
        };
        // Single-element array, so the loop below runs exactly once.
        View[] buttons = {addButton};
        for (int i = 0; i <= 0; i++) {
            buttons[i].setOnClickListener(listener);
        }
    }

    /**
     * Fills the list from the intent extras.
     */
    @Override
    public void initComplete() {
        initData();
    }

    /**
     * Hiding the float hint also re-reads the intent extras, so the list is rebuilt from them.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        initData();
    }

    /**
     * Reads the counts, the rule list and the host from the intent extras; it builds rows only
     * when both the list and the host are present.
     */
    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
        }
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so absent counts start at 0.
            totalCount = bundle.getInt("totalCountModels");
            macCount = bundle.getInt("macCount");
            List<MacFilterEntityModel.InnerMacFilterEntityModel> macFilterEntityModels
                    = (List<MacFilterEntityModel.InnerMacFilterEntityModel>) bundle.
                    getSerializable("come_from_parent_control_time_key");
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfoIoEntityModel =
                    (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel) bundle.
                            getSerializable("come_from_parent_control_time_host_key");
            // Rows are built only for a non-empty rule list plus a host. Otherwise only the host
            // is kept, the list stays empty, mIsGetSuccess stays false and macAddress keeps its
            // empty default.
            if (macFilterEntityModels != null && macFilterEntityModels.size() > 0 &&
                    wlanHostInfoIoEntityModel != null) {
                macFilterEntityModels.toString();
                // The extras list becomes the shared macFilterModels that findOriginalModel and
                // refreshTimeModels read.
                macFilterModels = macFilterEntityModels;
                refreshTimeModels();
                // Marks the data as loaded, which enables the row switches and item clicks.
                mIsGetSuccess = true;
                hostInfo = wlanHostInfoIoEntityModel;
                // Used later to filter reloaded rules and to edit device lists when deleting.
                macAddress = wlanHostInfoIoEntityModel.getMacAddress();
                if (!timemodelList.isEmpty()) {
                    timeListView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Host only: the screen stays empty, but the host id is still available to the
                // editor.
                if (wlanHostInfoIoEntityModel != null) {
                    wlanHostInfoIoEntityModel.toString();
                    hostInfo = wlanHostInfoIoEntityModel;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rules that list this device, the single source for the rows and for lookups by id. initData
     * replaces it wholesale, reloadMacFilter clears and refills it, and the switch and delete
     * responses edit it in place.
     */
    List<MacFilterEntityModel.InnerMacFilterEntityModel> macFilterModels = new ArrayList<MacFilterEntityModel.InnerMacFilterEntityModel>();

    /**
     * reload mac filter
     */
    void reloadMacFilter() {
        // Clearing the selection lets a row whose delete just finished be selected again.
        selectedTimeModels.clear();
        EntityHolder entityHolder = EntityHolder.getInstance();
        // Handles the MacFilterBuilder GET response; the waiting dialog is dismissed first
        // whatever the outcome.
        ResponseCallback3 callback = baseEntityModel -> {
            dismissWaitingDialogBase();
            // Success requires a MacFilterEntityModel with errorCode 0. A null response fails the
            // instanceof test and takes the failure branch.
            if (baseEntityModel instanceof MacFilterEntityModel && baseEntityModel.errorCode == 0) {
                mIsGetSuccess = true;
                // Cleared only on success, so a failed reload keeps the previous rules.
                macFilterModels.clear();
                MacFilterEntityModel model = (MacFilterEntityModel) baseEntityModel;
                List<MacFilterEntityModel.InnerMacFilterEntityModel> macFilterList = model.getMacFilterList();
                if (macFilterList != null) {
                    for (int i = 0; i < macFilterList.size(); i++) {
                        MacFilterEntityModel.InnerMacFilterEntityModel macFilterEntityModel = macFilterList.get(i);
                        List<String> devices = macFilterEntityModel.getDevices();
                        List<String> list = new ArrayList<String>();
                        // Device MACs are upper-cased with a fixed locale, so the match with
                        // macAddress ignores case regardless of the system locale.
                        for (int j = 0; j < devices.size(); j++) {
                            list.add(devices.get(j).toUpperCase(Locale.ENGLISH));
                        }
                        // Only rules that list this device are kept; rules for other devices are
                        // skipped.
                        if (list.contains(macAddress.toUpperCase(Locale.ENGLISH))) {
                            if (macFilterEntityModel != null) {
                                // A daily rule gets all seven day flags forced on, so later code
                                // treats it as covering every day.
                                if (macFilterEntityModel.getTimeMode() == modeDaily) {
                                    macFilterEntityModel.setSundayEnable(true);
                                    macFilterEntityModel.setSaturdayEnable(true);
                                    macFilterEntityModel.setFridayEnable(true);
                                    macFilterEntityModel.setThursdayEnable(true);
                                    macFilterEntityModel.setWednesdayEnable(true);
                                    macFilterEntityModel.setTuesdayEnable(true);
                                    macFilterEntityModel.setMondayEnable(true);
                                } else if (macFilterEntityModel.getTimeMode() == modeWeekly) {
                                    // For a weekly rule, a router reporting parent-control V2
                                    // keeps its own day flags. Otherwise, or when the capability
                                    // is null, each flag is derived from isValidTimeRange: a
                                    // Monday of 08:00 to 23:00 becomes enabled, and a Monday of
                                    // 10:00 to 10:00 becomes disabled.
                                    GlobalModuleSwitchIoEntityModel moduleSwitch = CommonUtil2.getDeviceCapability();
                                    boolean isShowSwitch = false;
                                    if (moduleSwitch != null) {
                                        isShowSwitch = moduleSwitch.isSupportParentControlV2();
                                    } else {
                                        FileLogger.writeLog(Log.INFO, TAG,
                                                FileLogger.joinArgs(new Object[]{"--moduleSwitch is null "}));
                                    }
                                    macFilterEntityModel.setSundayEnable(isShowSwitch ? macFilterEntityModel.isSundayEnable() :
                                            isValidTimeRange(macFilterEntityModel.getSundayFrom(), macFilterEntityModel.getSundayTo()));
                                    macFilterEntityModel.setSaturdayEnable(isShowSwitch ? macFilterEntityModel.isSaturdayEnable() :
                                            isValidTimeRange(macFilterEntityModel.getSaturdayFrom(), macFilterEntityModel.getSaturdayTo()));
                                    macFilterEntityModel.setFridayEnable(isShowSwitch ? macFilterEntityModel.isFridayEnable() :
                                            isValidTimeRange(macFilterEntityModel.getFridayFrom(), macFilterEntityModel.getFridayTo()));
                                    macFilterEntityModel.setThursdayEnable(isShowSwitch ? macFilterEntityModel.isThursdayEnable() :
                                            isValidTimeRange(macFilterEntityModel.getThursdayFrom(), macFilterEntityModel.getThursdayTo()));
                                    macFilterEntityModel.setWednesdayEnable(isShowSwitch ? macFilterEntityModel.isWednesdayEnable() :
                                            isValidTimeRange(macFilterEntityModel.getWednesdayFrom(), macFilterEntityModel.getWednesdayTo()));
                                    macFilterEntityModel.setTuesdayEnable(isShowSwitch ? macFilterEntityModel.isTuesdayEnable() :
                                            isValidTimeRange(macFilterEntityModel.getTuesdayFrom(), macFilterEntityModel.getTuesdayTo()));
                                    macFilterEntityModel.setMondayEnable(isShowSwitch ? macFilterEntityModel.isMondayEnable() :
                                            isValidTimeRange(macFilterEntityModel.getMondayFrom(), macFilterEntityModel.getMondayTo()));
                                } else {
                                    // Rules in any other mode keep their flags but are still added
                                    // below.
                                    FileLogger.writeLog(Log.WARN, TAG,
                                            FileLogger.joinArgs(new Object[]{"model.getTimeMode() has no matching value"}));
                                }
                            }
                            // The object added is the same one whose flags were just rewritten.
                            macFilterModels.add(macFilterList.get(i));
                        }
                    }
                    // Rows are rebuilt on the UI thread because refreshTimeModels notifies the
                    // adapter and changes view visibility.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshTimeModels();
                            if (!timemodelList.isEmpty()) {
                                timeListView.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
                // Caches the whole response under "mac_filter", including rules that do not list
                // this device.
                EntityCache.put("mac_filter", model);
            } else {
                // On failure, mIsGetSuccess false makes getView grey the rows and disable their
                // switches, makes onItemClick ignore taps, and blocks partial-day deletes.
                mIsGetSuccess = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Adding is blocked after a failed fetch, so the counts cannot drift from
                        // the router's rules.
                        addButton.setEnabled(false);
                        TextView mTextView = addButton.findViewById(R.id.tv_add_btn);
                        String str = "#55000000";
                        mTextView.setTextColor(Color.parseColor(str));
                        FileLogger.writeLog(Log.INFO, TAG,
                                FileLogger.joinArgs(new Object[]{"--getMacFilterInfo -- fail--"}));
                        if (!timemodelList.isEmpty()) {
                            timeListView.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        }
                        dismissWaitingDialogBase();
                    }
                });
            }
        };
        // The GET is built on the EntityHolder entity's requestBuilder and sent with the callback
        // above.
        Entity entity = entityHolder.mEntity;
        entity.requestBuilder = new MacFilterBuilder();
        Entity.sendGetRequest(entity.requestBuilder, callback);
    }

    /**
     * Display rows derived from macFilterModels, each carrying its rule's id so it can be mapped
     * back; rebuilt from scratch by refreshTimeModels.
     */
    List<TimeModel> timemodelList = new ArrayList<TimeModel>();

    /**
     * 刷新已有时间防蹭规则
     */
    void refreshTimeModels() {
        // Rebuilds every row from scratch; the caller does not need to clear anything first.
        timemodelList.clear();
        if (macFilterModels != null) {
            FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs(new Object[]{"--getInitData--orignalMacFilterModels size",
                            macFilterModels.size()}));
            for (int i = 0; i < macFilterModels.size(); i++) {
                MacFilterEntityModel.InnerMacFilterEntityModel macFilterEntityModel = macFilterModels.get(i);
                // Scratch list of single-day rows, emptied for each rule before its days are
                // collected.
                mEnableTimemodelList.clear();
                String id = macFilterEntityModel.getId();
                boolean enable = macFilterEntityModel.isEnable();
                boolean mondayEnable = macFilterEntityModel.isMondayEnable();
                boolean tuesdayEnable = macFilterEntityModel.isTuesdayEnable();
                boolean wednesdayEnable = macFilterEntityModel.isWednesdayEnable();
                boolean thursdayEnable = macFilterEntityModel.isThursdayEnable();
                boolean fridayEnable = macFilterEntityModel.isFridayEnable();
                boolean saturdayEnable = macFilterEntityModel.isSaturdayEnable();
                boolean sundayEnable = macFilterEntityModel.isSundayEnable();
                // A daily rule becomes one row with the daily window and day codes 7, 1, 2, 3, 4,
                // 5, 6. Code 7 is Sunday and 1 to 6 are Monday to Saturday, the same mapping used
                // by startTimeModeActivity, setDaysEnabled and getView.
                if (macFilterEntityModel.getTimeMode() == modeDaily) {
                    TimeModel model = new TimeModel();
                    model.id = id;
                    model.enable = enable;
                    model.beginTime = macFilterEntityModel.getDailyFrom();
                    model.endTime = macFilterEntityModel.getDailyTo();
                    model.selectDayList.add(7);
                    model.selectDayList.add(1);
                    model.selectDayList.add(2);
                    model.selectDayList.add(3);
                    model.selectDayList.add(4);
                    model.selectDayList.add(5);
                    model.selectDayList.add(6);
                    timemodelList.add(model);
                } else {
                    // A weekly rule with no enabled day becomes a placeholder row of 08:00 to
                    // 23:00 with an empty day list; getView shows empty mode text for it.
                    if (!mondayEnable && !tuesdayEnable && !wednesdayEnable && !thursdayEnable && !fridayEnable &&
                            !saturdayEnable && !sundayEnable) {
                        TimeModel model2 = new TimeModel();
                        model2.id = id;
                        model2.enable = enable;
                        model2.beginTime = "08:00";
                        model2.endTime = "23:00";
                        timemodelList.add(model2);
                    } else {
                        // Each enabled day gives one single-day row with that day's window, in
                        // order from Sunday to Saturday, so grouped rows list their days Sunday
                        // first.
                        if (sundayEnable) {
                            TimeModel model = new TimeModel();
                            model.id = id;
                            model.enable = enable;
                            model.beginTime = macFilterEntityModel.getSundayFrom();
                            model.endTime = macFilterEntityModel.getSundayTo();
                            model.selectDayList.add(7);
                            mEnableTimemodelList.add(model);
                        }
                        if (mondayEnable) {
                            TimeModel model = new TimeModel();
                            model.id = id;
                            model.enable = enable;
                            model.beginTime = macFilterEntityModel.getMondayFrom();
                            model.endTime = macFilterEntityModel.getMondayTo();
                            model.selectDayList.add(1);
                            mEnableTimemodelList.add(model);
                        }
                        if (tuesdayEnable) {
                            TimeModel model = new TimeModel();
                            model.id = id;
                            model.enable = enable;
                            model.beginTime = macFilterEntityModel.getTuesdayFrom();
                            model.endTime = macFilterEntityModel.getTuesdayTo();
                            model.selectDayList.add(2);
                            mEnableTimemodelList.add(model);
                        }
                        if (wednesdayEnable) {
                            TimeModel model = new TimeModel();
                            model.id = id;
                            model.enable = enable;
                            model.beginTime = macFilterEntityModel.getWednesdayFrom();
                            model.endTime = macFilterEntityModel.getWednesdayTo();
                            model.selectDayList.add(3);
                            mEnableTimemodelList.add(model);
                        }
                        if (thursdayEnable) {
                            TimeModel model = new TimeModel();
                            model.id = id;
                            model.enable = enable;
                            model.beginTime = macFilterEntityModel.getThursdayFrom();
                            model.endTime = macFilterEntityModel.getThursdayTo();
                            model.selectDayList.add(4);
                            mEnableTimemodelList.add(model);
                        }
                        if (fridayEnable) {
                            TimeModel model = new TimeModel();
                            model.id = id;
                            model.enable = enable;
                            model.beginTime = macFilterEntityModel.getFridayFrom();
                            model.endTime = macFilterEntityModel.getFridayTo();
                            model.selectDayList.add(5);
                            mEnableTimemodelList.add(model);
                        }
                        if (saturdayEnable) {
                            TimeModel model = new TimeModel();
                            model.id = id;
                            model.enable = enable;
                            model.beginTime = macFilterEntityModel.getSaturdayFrom();
                            model.endTime = macFilterEntityModel.getSaturdayTo();
                            model.selectDayList.add(6);
                            mEnableTimemodelList.add(model);
                        }
                        FileLogger.writeLog(Log.INFO, TAG,
                                FileLogger.joinArgs(new Object[]{"enableTimemodelList size==", mEnableTimemodelList.size()}));
                        // A single enabled day is shown as its own row. Several enabled days go
                        // through joinSameModel, which merges days with identical windows.
                        if (1 == mEnableTimemodelList.size()) {
                            timemodelList.add(mEnableTimemodelList.get(0));
                        } else if (1 < mEnableTimemodelList.size()) {
                            joinSameModel(macFilterEntityModel);
                        }
                    }
                }
            }
            // Notifies the adapter even when no rows were built, so stale rows disappear.
            adapter.notifyDataSetChanged();
            FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs(new Object[]{"--getInitData timemodelList size = ", timemodelList.size()}));
            if (!timemodelList.isEmpty()) {
                timeListView.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
            // This is where a reload's waiting dialog finally closes on the success path.
            dismissWaitingDialogBase();
        }
    }

    /**
     * Per-rule scratch list shared by refreshTimeModels and joinSameModel; joinSameModel consumes
     * it.
     */
    private List<TimeModel> mEnableTimemodelList = new ArrayList<TimeModel>();

    /**
     * Groups this rule's single-day rows into rows whose days share an exact begin and end string.
     * Each pass takes the first remaining row's window, gathers every day with that window into
     * one new row carrying the rule's id and enable flag, and removes the gathered rows. For
     * example, Sun 08:00-20:00, Mon 08:00-20:00 and Tue 09:00-21:00 give a first row [7, 1] at
     * 08:00-20:00. Tue then remains alone, the loop ends, and Tue is added as its own row.
     */
    private void joinSameModel(MacFilterEntityModel.InnerMacFilterEntityModel macFilterEntityModel) {
        String mBeginTime;
        String mEndTime;
        do {
            // A null time is treated as an empty string for the comparison and for the new row.
            if (mEnableTimemodelList.get(0).beginTime != null) {
                mBeginTime = mEnableTimemodelList.get(0).beginTime;
            } else {
                mBeginTime = "";
            }
            if (mEnableTimemodelList.get(0).endTime != null) {
                mEndTime = mEnableTimemodelList.get(0).endTime;
            } else {
                mEndTime = "";
            }
            TimeModel model = new TimeModel();
            model.id = macFilterEntityModel.getId();
            model.enable = macFilterEntityModel.isEnable();
            model.beginTime = (mBeginTime);
            model.endTime = (mEndTime);
            FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs(new Object[]{"--joinSameModel mEnableTimemodelList size",
                            mEnableTimemodelList.size()}));
            // Comparison is by string equality, so "8:00" and "08:00" count as different windows.
            for (int index = 0; index < mEnableTimemodelList.size(); index++) {
                if (mBeginTime.equals(mEnableTimemodelList.get(index).beginTime) && mEndTime
                        .equals(mEnableTimemodelList.get(index).endTime)) {
                    model.selectDayList.add(
                            mEnableTimemodelList.get(index).selectDayList.get(0));
                    // Marks each gathered row so the removal loop below can drop it.
                    mEnableTimemodelList.get(index).isSame = true;
                }
            }
            timemodelList.add(model);
            // The inner loop drops marked rows from the end backward, so removals do not shift
            // indices still to be visited; index 0 is then removed separately if it is marked.
            for (int i = 0; i < mEnableTimemodelList.size(); i++) {
                for (int j = mEnableTimemodelList.size() - 1; j > i; j--) {
                    if (mEnableTimemodelList.get(j).isSame) {
                        mEnableTimemodelList.remove(j);
                    }
                }
                if (mEnableTimemodelList.get(0).isSame) {
                    mEnableTimemodelList.remove(0);
                }
            }
        } while (mEnableTimemodelList.size() > 1);
        // A lone leftover row has no partner, so it is added as is; if the last pass consumed
        // every row, nothing more is added.
        if (1 == mEnableTimemodelList.size()) {
            timemodelList.add(mEnableTimemodelList.get(0));
        }
    }

    /**
     * 跳转到设置规则界面
     *
     * @param macFilterEntityModel model
     * @param timeModel            model
     * @param isModify             isModify
     */
    void startTimeModeActivity(MacFilterEntityModel.InnerMacFilterEntityModel macFilterEntityModel, TimeModel timeModel, boolean isModify) {
        // In modify mode the passed model is replaced by the row's rule, looked up by id. That is
        // the object held in macFilterModels, so the changes below alter the shared list.
        if (isModify) {
            macFilterEntityModel = findOriginalModel(timeModel.id);
            if (macFilterEntityModel != null) {
                // Every day is switched off first, then only the row's days are switched back on
                // with the row's window. A row of Mon and Wed at 08:00-20:00 leaves Monday and
                // Wednesday enabled with that window and the other five days disabled in the model
                // handed to the editor.
                macFilterEntityModel.setSundayEnable(false);
                macFilterEntityModel.setMondayEnable(false);
                macFilterEntityModel.setTuesdayEnable(false);
                macFilterEntityModel.setWednesdayEnable(false);
                macFilterEntityModel.setThursdayEnable(false);
                macFilterEntityModel.setFridayEnable(false);
                macFilterEntityModel.setSaturdayEnable(false);
                if (timeModel.selectDayList.size() > 0) {
                    String beginTime = timeModel.beginTime;
                    String endTime = timeModel.endTime;
                    for (int i = 0; i < timeModel.selectDayList.size(); i++) {
                        int selectDay = timeModel.selectDayList.get(i);
                        if (selectDay == 7) {
                            macFilterEntityModel.setSundayEnable(true);
                            macFilterEntityModel.setSundayFrom(beginTime);
                            macFilterEntityModel.setSundayTo(endTime);
                        } else if (selectDay == 1) {
                            macFilterEntityModel.setMondayEnable(true);
                            macFilterEntityModel.setMondayFrom(beginTime);
                            macFilterEntityModel.setMondayTo(endTime);
                        } else if (selectDay == 2) {
                            macFilterEntityModel.setTuesdayEnable(true);
                            macFilterEntityModel.setTuesdayFrom(beginTime);
                            macFilterEntityModel.setTuesdayTo(endTime);
                        } else if (selectDay == 3) {
                            macFilterEntityModel.setWednesdayEnable(true);
                            macFilterEntityModel.setWednesdayFrom(beginTime);
                            macFilterEntityModel.setWednesdayTo(endTime);
                        } else if (selectDay == 4) {
                            macFilterEntityModel.setThursdayEnable(true);
                            macFilterEntityModel.setThursdayFrom(beginTime);
                            macFilterEntityModel.setThursdayTo(endTime);
                        } else if (selectDay == 5) {
                            macFilterEntityModel.setFridayEnable(true);
                            macFilterEntityModel.setFridayFrom(beginTime);
                            macFilterEntityModel.setFridayTo(endTime);
                        } else if (selectDay == 6) {
                            macFilterEntityModel.setSaturdayEnable(true);
                            macFilterEntityModel.setSaturdayFrom(beginTime);
                            macFilterEntityModel.setSaturdayTo(endTime);
                        } else {
                            FileLogger.writeLog(Log.WARN, TAG,
                                    FileLogger.joinArgs(new Object[]{"selectDay has no matching value"}));
                        }
                    }
                }
            }
        }
        // If the lookup found no rule, no editor is opened.
        if (macFilterEntityModel != null) {
            // The rule reaches the editor through a static setter rather than the intent; the
            // bundle carries only the host id, the rule count, the modify flag and the MAC.
            NewTimeModeActivity.setHomeTimeRule(macFilterEntityModel);
            Intent intent = new Intent(this, NewTimeModeActivity.class);
            Bundle bundle = new Bundle();
            if (hostInfo != null) {
                bundle.putString("id", hostInfo.getId());
            }
            bundle.putInt("timeModeSize", macFilterModels.size());
            bundle.putBoolean("isModify", isModify);
            bundle.putString("macAddress", macAddress);
            intent.putExtras(bundle);
            // Request code 0; the editor's result comes back through onActivityResult.
            startActivityForResult(intent, 0);
        }
    }

    /**
     * 从添加时间修改和删除之后跳转过来，返回之后需要更新ui
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 decrements both counts and RESULT_OK increments them; any other result,
        // such as a cancel, leaves the counts and the list untouched.
        super.onActivityResult(requestCode, resultCode, data);
        FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs(new Object[]{"--onActivityResult resultCode", resultCode}));
        if (resultCode == RESULT_OK || resultCode == 1) {
            if (resultCode == 1) {
                macCount -= 1;
                totalCount -= 1;
            } else {
                macCount += 1;
                totalCount += 1;
            }
            // Shows the loading dialog; it is dismissed by the reload callback and by
            // refreshTimeModels.
            showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
            // Old rows are cleared before the reload, so the list is empty while loading. If the
            // reload fails, nothing is drawn because the rows were already cleared.
            timemodelList.clear();
            adapter.notifyDataSetChanged();
            // Fetches the rules again from the router instead of trusting local state after the
            // editor changed them.
            reloadMacFilter();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackClick(View v) {
        // In edit mode, back restores the normal title and re-attaches the adapter instead of
        // leaving the screen.
        if (editMode) {
            title.getTitleTextView().setGravity(Gravity.LEFT);
            title.setBackBtnBackgroundResource(R.drawable.cs_ic_back_black);
            title.setTitleLabel(mContext.getResources().getString(R.string.children_on_net));
            editMode = false;
            if (adapter != null) {
                if (!timemodelList.isEmpty()) {
                    timeListView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
                // Re-attaching the adapter redraws every row, and each row closes its slide while
                // it is bound.
                timeListView.setAdapter(adapter);
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onSlideStateChanged(View v, int status) {
        // When a different row opens while one is already open, the old row is scrolled back to 0
        // over 3 ms per pixel. A scrollX of 120, for example, gives deltaX -120 and a 360 ms
        // animation. The old row's listener is then told state 0 and delete mode ends.
        if (openSlideView != null && openSlideView != v) {
            // scroll the previously opened item back to its closed position
            if (openSlideView.getScrollX() != 0) {
                int scrollX = openSlideView.getScrollX();
                int deltaX = 0 - scrollX;
                openSlideView.mScroller.startScroll(scrollX, 0, deltaX, 0, Math.abs(deltaX) * 3);
                openSlideView.invalidate();
            }
            openSlideView.slideListener.onSlideStateChanged(openSlideView, 0);
            timeListView.setDeleteMode(false);
        } else {
            // The same row reporting again while delete mode is on is closed the same way.
            if (openSlideView != null && timeListView.deleteMode) {
                timeListView.setDeleteMode(false);
                if (openSlideView.getScrollX() != 0) {
                    int scrollX = openSlideView.getScrollX();
                    int deltaX = 0 - scrollX;
                    openSlideView.mScroller.startScroll(scrollX, 0, deltaX, 0, Math.abs(deltaX) * 3);
                    openSlideView.invalidate();
                }
                openSlideView.slideListener.onSlideStateChanged(openSlideView, 0);
            }
        }
        // status 2: item slid open, status 0: item closed
        if (status == 2) {
            // Remembers the opened row so the next row that opens can close it.
            openSlideView = (SlideView) v;
            timeListView.setDeleteMode(true);
        } else if (status == 0) {
            timeListView.setDeleteMode(false);
        }
    }

    @Override
    public int getCount(String typeMode) {
        // Row count for the adapter; it is 0 if the list were null.
        return timemodelList == null ? 0 : timemodelList.size();
    }

    @Override
    public Object getItem(int index, String typeMode) {
        // Out-of-range positions return null instead of throwing.
        if (timemodelList != null && index >= 0 && index < timemodelList.size()) {
            return timemodelList.get(index);
        }
        return null;
    }

    @Override
    public long getItemId(int position, String typeMode) {
        // The item id is simply the position.
        return timemodelList == null ? 0 : position;
    }

    /**
     * 当前防窃贼时间是否有效
     *
     * @param fromTime fromTime
     * @param toTime   toTime
     * @return boolean
     */
    static boolean isValidTimeRange(String fromTime, String toTime) {
        // A window counts as valid only when both ends are non-empty, they differ and the end is
        // not "00:01". ("08:00", "23:00") is valid, ("08:00", "08:00") is not, and ("22:00",
        // "00:01") is not.
        return !TextUtils.isEmpty(fromTime) && !TextUtils.isEmpty(toTime)
                && !TextUtils.equals(fromTime, toTime)
                && !TextUtils.equals(toTime, "00:01");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent, String typeMode) {
        // A recycled view is reused as a SlideView. When none exists, the item layout is inflated
        // and wrapped in a new SlideView, and its ViewHolder is stored as the tag.
        SlideView slideView = (SlideView) convertView;
        ViewHolder holder;
        if (slideView == null) {
            View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout
                    .parent_control_time_item, null);
            slideView = new SlideView(mContext);
            slideView.setContentView(itemView);
            // The constructor finds holderLayout; the other views are looked up just after.
            holder = new ViewHolder(slideView);
            holder.timeText = slideView.findViewById(R.id.parent_control_time);
            holder.modeText = slideView.findViewById(R.id.parent_control_mode);
            holder.enableSwitch = slideView.findViewById(R.id.parent_control_time_enable);

            RelativeLayout front = slideView.findViewById(R.id.front);
            // These starting colors are replaced further down once the row's load and switch state
            // are known.
            int backgrounColor = ContextCompat.getColor(this, R.color.router_white);
            front.setBackgroundColor(backgrounColor);
            itemView.setBackgroundColor(backgrounColor);
            holder.timeText.setTextColor(ContextCompat.getColor(this,
                    R.color.router_color_3_1a_dark_6_f));
            holder.modeText.setTextColor(ContextCompat.getColor(this,
                    R.color.router_color_60alpha_3_1a));
            slideView.setTag(holder);
        } else {
            holder = (ViewHolder) slideView.getTag();
        }
        // An out-of-range position returns the view without binding any data.
        if (position >= 0 && position < timemodelList.size()) {
            slideView.setOnSlideListener(this);
            TimeModel timeModel = timemodelList.get(position);
            // Each bind closes any open slide, so a recycled view never shows up half-swiped on
            // another row; the close uses the same 3 ms-per-pixel scroll.
            timeModel.slideView = slideView;
            SlideView itemSlideView = timeModel.slideView;
            if (itemSlideView.getScrollX() != 0) {
                int scrollX = itemSlideView.getScrollX();
                int deltaX = 0 - scrollX;
                itemSlideView.mScroller.startScroll(scrollX, 0, deltaX, 0, Math.abs(deltaX) * 3);
                itemSlideView.invalidate();
            }
            itemSlideView.slideListener.onSlideStateChanged(itemSlideView, 0);
            TimeModel model = timemodelList.get(position);
            holder.timeModel = model;
            String modeShow = "";
            // Exactly seven days shows the "every day" label. Otherwise the day names are appended
            // in the list's order, each followed by a space: [7, 1] gives Sunday then Monday, and
            // an empty list gives empty text.
            if (model.selectDayList.size() == 7) {
                modeShow = getString(R.string.IDS_plugin_parent_control_time_model_everyday);
            } else {
                StringBuilder builder = new StringBuilder("");
                if (model.selectDayList.size() > 0) {
                    for (int i = 0; i < model.selectDayList.size(); i++) {
                        if (7 == model.selectDayList.get(i)) {
                            builder.append(getString(R.string.IDS_plugin_parent_control_sunday) + " ");
                        }
                        if (1 == model.selectDayList.get(i)) {
                            builder.append(getString(R.string.IDS_plugin_parent_control_monday) + " ");
                        }
                        if (2 == model.selectDayList.get(i)) {
                            builder.append(getString(R.string.IDS_plugin_parent_control_tuesday) + " ");
                        }
                        if (3 == model.selectDayList.get(i)) {
                            builder.append(getString(R.string.IDS_plugin_parent_control_wednesday) + " ");
                        }
                        if (4 == model.selectDayList.get(i)) {
                            builder.append(getString(R.string.IDS_plugin_parent_control_thuesday) + " ");
                        }
                        if (5 == model.selectDayList.get(i)) {
                            builder.append(getString(R.string.IDS_plugin_parent_control_friday) + " ");
                        }
                        if (6 == model.selectDayList.get(i)) {
                            builder.append(getString(R.string.IDS_plugin_parent_control_saturday) + " ");
                        }
                    }
                }
                modeShow = builder.toString();
            }
            holder.modeText.setText(modeShow);
            // When parent control is supported, an end of "24:00" is rewritten to "00:00" on the
            // model itself, so later edits of this row also see "00:00".
            if (NewTimeModeActivity.isParentControlSupported() && model.endTime != null &&
                    model.endTime.equals("24:00")) {
                model.endTime = "00:00";
            }
            String timeShow = model.beginTime + "-" + model.endTime;
            holder.timeText.setText(timeShow);
            // The old listener is removed first so the setChecked below runs with no listener
            // attached.
            holder.enableSwitch.setOnChangedListener(null);
            holder.enableSwitch.setChecked(model.enable);
            // Rows of a failed load are greyed and their switches disabled.
            if (mIsGetSuccess) {
                holder.modeText.setTextColor(ContextCompat.getColor(this,
                        R.color.router_text_color_black));
                holder.timeText.setTextColor(ContextCompat.getColor(this,
                        R.color.router_text_color_black));
                holder.enableSwitch.setEnabled(true);
            } else {
                holder.modeText.setTextColor(ContextCompat.getColor(this,
                        R.color.router_black_20alpha_100alpha));
                holder.timeText.setTextColor(ContextCompat.getColor(this,
                        R.color.router_black_20alpha_100alpha));
                holder.enableSwitch.setEnabled(false);
            }
            holder.enableSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
                @Override
                public void onChanged(boolean checkState) {
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs(new Object[]{"=====click checkbox==", checkState}));
                    // Taps within 500 ms of the last switch or delete tap are ignored; clickTime
                    // is shared by both handlers, so a switch tap 300 ms after a delete tap is
                    // dropped.
                    if (System.currentTimeMillis() - clickTime < 500) {
                        FileLogger.writeLog(Log.INFO, TAG,
                                FileLogger.joinArgs(new Object[]{"return"}));
                        return;
                    }
                    clickTime = System.currentTimeMillis();
                    String message = mContext.getString(R.string.IDS_plugin_settings_wifi_save_configure);
                    showWaitingDialogBase(message);
                    Boolean enableCheckbox = checkState ? true : false;
                    // A new payload for each toggle; the response handler reads it later to find
                    // the updated rule.
                    updateModel = new MacFilterEntityModel();
                    MacFilterEntityModel.InnerMacFilterEntityModel originModel = findOriginalModel(model.id);
                    if (originModel != null) {
                        // Switching on only sets the rule's enable flag; its day flags stay as
                        // they are.
                        originModel.setAction("update");
                        if (enableCheckbox) {
                            originModel.setEnable(true);
                        } else {
                            // Switching off clears this row's days. If no day is left, the days
                            // are restored and the whole rule is disabled instead; otherwise the
                            // rule stays enabled without these days. A rule of Mon and Tue both at
                            // 08:00-20:00 (one row) ends up disabled with both days kept. A rule
                            // of Mon 08:00-20:00 and Tue 09:00-21:00 (two rows) loses only Monday
                            // when the Monday row is switched off.
                            if (model.selectDayList.size() > 0) {
                                setDaysEnabled(originModel, model, false);
                            }
                            boolean allFalse = !originModel.isMondayEnable() &&
                                    !originModel.isTuesdayEnable() && !originModel.isWednesdayEnable() &&
                                    !originModel.isThursdayEnable() && !originModel.isFridayEnable() &&
                                    !originModel.isSaturdayEnable() && !originModel.isSundayEnable();
                            if (allFalse) {
                                FileLogger.writeLog(Log.INFO, TAG,
                                        FileLogger.joinArgs(new Object[]{"--all false "}));
                                setDaysEnabled(originModel, model, true);
                                originModel.setEnable(false);
                            } else {
                                originModel.setEnable(true);
                            }
                        }
                        // The shared object from macFilterModels is changed in place before the
                        // request is sent.
                        updateModel.getMacFilterList().add(originModel);
                    }
                    // An empty payload means the row's rule was not found; the list is redrawn so
                    // the switch shows the model's state again.
                    if (updateModel.getMacFilterList().size() > 0) {
                        mEntity.requestBuilder = new MacFilterPostBuilder(updateModel);
                        Entity.sendPostRequest(mEntity.requestBuilder, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                    FileLogger.writeLog(Log.INFO, TAG,
                                            FileLogger.joinArgs(new Object[]{"=====change checkbox status success"}));
                                    // On success, the entry with the same id is replaced by the
                                    // object that was posted.
                                    for (int i = 0; i < macFilterModels.size(); i++) {
                                        if (macFilterModels.get(i).getId().equals(updateModel.getMacFilterList().get(0).getId())) {
                                            FileLogger.writeLog(Log.INFO, TAG,
                                                    FileLogger.joinArgs(new Object[]{"--change checkbox status success update data"}));
                                            macFilterModels.set(i, updateModel.getMacFilterList().get(0));
                                        }
                                    }
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            refreshTimeModels();
                                        }
                                    });
                                } else {
                                    FileLogger.writeLog(Log.INFO, TAG,
                                            FileLogger.joinArgs(new Object[]{"--close  failed"}));
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The rows are rebuilt from macFilterModels and the
                                            // failure toast is shown; refreshTimeModels also
                                            // dismisses the dialog.
                                            refreshTimeModels();
                                            ToastUtil.showShortToast(mContext, getResources().getString(R.string.IDS_common_failed));
                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        ToastUtil.showShortToast(mContext, getResources().getString(R.string.IDS_common_system_busy));
                        adapter.notifyDataSetChanged();
                        dismissWaitingDialogBase();
                    }
                }
            });
            // The text colors follow the switch state, overriding the load-state colors set above.
            if (holder.enableSwitch.getChecked()) {
                holder.timeText.setTextColor(ContextCompat.getColor(this, R.color.router_text_color_black));
                holder.modeText.setTextColor(ContextCompat.getColor(this, R.color.router_text_color_black));
            } else {
                holder.timeText.setTextColor(ContextCompat.getColor(this,
                        R.color.router_black_20alpha_100alpha));
                holder.modeText.setTextColor(ContextCompat.getColor(this,
                        R.color.router_black_20alpha_100alpha));
            }
            // A click on the row's holder layout deletes this row from its rule.
            holder.holderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (System.currentTimeMillis() - clickTime < 500) {
                        FileLogger.writeLog(Log.INFO, TAG,
                                FileLogger.joinArgs(new Object[]{"return"}));
                        return;
                    }
                    clickTime = System.currentTimeMillis();
                    // A row already being deleted is ignored; otherwise it becomes the only
                    // selected row.
                    if (selectedTimeModels != null && !selectedTimeModels.contains(model)) {
                        selectedTimeModels.clear();
                        selectedTimeModels.add(model);
                        FileLogger.writeLog(Log.INFO, TAG,
                                FileLogger.joinArgs(new Object[]{"--delTimeMode-- mDeleteModels.size()=",
                                        selectedTimeModels.size()}));
                        String message = getString(R.string.IDS_plugin_settings_profile_deleting);
                        showWaitingDialogBase(message);
                        // The delete payload is reused and emptied for each delete.
                        if (deleteModel == null) {
                            deleteModel = new MacFilterEntityModel();
                        } else {
                            deleteModel.getMacFilterList().clear();
                        }
                        if (selectedTimeModels.size() <= 0) {
                            return;
                        }
                        TimeModel timeModel = selectedTimeModels.get(0);
                        MacFilterEntityModel.InnerMacFilterEntityModel originModel = findOriginalModel(timeModel.id);
                        if (originModel == null) {
                            return;
                        }
                        // When the rule also lists other devices, only this MAC is removed from
                        // its device list and an update is posted; the rule's days are untouched.
                        // The MAC match here is exact, not case-insensitive as in reloadMacFilter.
                        if (originModel.getDevices().size() > 1 && originModel.getDevices().contains(macAddress)) {
                            originModel.getDevices().remove(macAddress);
                            originModel.setAction("update");
                            deleteModel.getMacFilterList().add(originModel);
                            mEntity.requestBuilder = new MacFilterPostBuilder(deleteModel);
                            Entity.sendPostRequest(mEntity.requestBuilder,
                                    new ResponseCallback4() {
                                        @Override
                                        public void onResponse(BaseEntityModel baseEntityModel) {
                                            dismissWaitingDialogBase();
                                            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                                MacFilterEntityModel.
                                                        InnerMacFilterEntityModel orignal = findOriginalModel(deleteModel.getMacFilterList().get(0).getId());
                                                // The rule no longer applies to this device, so it
                                                // is dropped from the local list. If no remaining
                                                // rule lists this MAC, the screen closes.
                                                macFilterModels.remove(orignal);
                                                boolean isAllDevicesRemoved = true;
                                                for (MacFilterEntityModel.InnerMacFilterEntityModel ruleModel : macFilterModels) {
                                                    if (ruleModel.getDevices().contains(macAddress)) {
                                                        isAllDevicesRemoved = false;
                                                        break;
                                                    }
                                                }
                                                if (isAllDevicesRemoved) {
                                                    finish();
                                                    return;
                                                }
                                                refreshTimeModels();
                                                deleteSuccess = true;
                                                ToastUtil.showShortToast(mContext,
                                                        getResources().getString(R.string.IDS_common_delete_successfull));
                                            } else {
                                                deleteSuccess = false;
                                                ToastUtil.showShortToast(mContext,
                                                        getResources().getString(R.string.IDS_plugin_settings_profile_delete_fail));
                                            }
                                        }
                                    });
                        } else {
                            // When this device is the rule's only device, the row's days are
                            // switched off on the shared rule. For a rule with Mon 08:00-20:00 and
                            // Tue 09:00-21:00, deleting the Mon row posts an update. Deleting the
                            // Tue row afterwards leaves no day, so the whole rule is deleted.
                            if (timeModel.selectDayList.size() > 0) {
                                for (int i = 0; i < timeModel.selectDayList.size(); i++) {
                                    int selectDay = timeModel.selectDayList.get(i);
                                    if (selectDay == 7) {
                                        originModel.setSundayEnable(false);
                                    } else if (selectDay == 1) {
                                        originModel.setMondayEnable(false);
                                    } else if (selectDay == 2) {
                                        originModel.setTuesdayEnable(false);
                                    } else if (selectDay == 3) {
                                        originModel.setWednesdayEnable(false);
                                    } else if (selectDay == 4) {
                                        originModel.setThursdayEnable(false);
                                    } else if (selectDay == 5) {
                                        originModel.setFridayEnable(false);
                                    } else if (selectDay == 6) {
                                        originModel.setSaturdayEnable(false);
                                    }
                                }
                            }
                            boolean isAllDisabled = !originModel.isMondayEnable() &&
                                    !originModel.isTuesdayEnable() && !originModel.isWednesdayEnable() &&
                                    !originModel.isThursdayEnable() && !originModel.isFridayEnable() &&
                                    !originModel.isSaturdayEnable() && !originModel.isSundayEnable();

                            // No day left, so the rule itself is deleted with
                            // MacFilterDeleteBuilder.
                            if (isAllDisabled) {
                                deleteModel.getMacFilterList().add(originModel);
                                mEntity.requestBuilder = new MacFilterDeleteBuilder(deleteModel);
                                Entity.sendPostRequest(mEntity.requestBuilder,
                                        new ResponseCallback4() {
                                            @Override
                                            public void onResponse(BaseEntityModel baseEntityModel) {
                                                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                                    MacFilterEntityModel.
                                                            InnerMacFilterEntityModel orignalmacfilterEntitymodel = findOriginalModel(deleteModel.getMacFilterList().get(0).getId());
                                                    macFilterModels.remove(orignalmacfilterEntitymodel);
                                                    // Once the last rule is gone, the screen closes.
                                                    if (macFilterModels.size() == 0) {
                                                        dismissWaitingDialogBase();
                                                        finish();
                                                        return;
                                                    }
                                                    refreshTimeModels();
                                                    deleteSuccess = true;
                                                } else {
                                                    deleteSuccess = false;
                                                }
                                                // Both counts drop only on a full rule delete, which
                                                // keeps the add limits in step.
                                                if (deleteSuccess) {
                                                    totalCount -= 1;
                                                    macCount -= 1;
                                                    ToastUtil.showShortToast(mContext,
                                                            getResources().getString(R.string.IDS_common_delete_successfull));

                                                } else {
                                                    ToastUtil.showShortToast(mContext,
                                                            getResources().getString(R.string.IDS_plugin_settings_profile_delete_fail));
                                                }
                                                dismissWaitingDialogBase();
                                            }
                                        });
                            } else {
                                // After a failed load the day flags are restored and nothing is
                                // sent, so a partial update cannot be built from possibly stale
                                // rules.
                                if (!mIsGetSuccess) {
                                    setDaysEnabled(originModel, timeModel, true);
                                    selectedTimeModels.clear();
                                    dismissWaitingDialogBase();
                                    return;
                                }
                                originModel.setAction("update");
                                deleteModel.getMacFilterList().add(originModel);
                                mEntity.requestBuilder = new MacFilterPostBuilder(deleteModel);
                                Entity.sendPostRequest(mEntity.requestBuilder,
                                        new ResponseCallback4() {
                                            @Override
                                            public void onResponse(BaseEntityModel baseEntityModel) {
                                                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                                    MacFilterEntityModel.InnerMacFilterEntityModel orignal =
                                                            findOriginalModel(deleteModel.getMacFilterList().get(0).getId());
                                                    // The old entry is removed and the posted object
                                                    // appended, which moves the rule to the end; the
                                                    // reload below replaces the list anyway.
                                                    macFilterModels.remove(orignal);
                                                    macFilterModels.add(deleteModel.getMacFilterList().get(0));
                                                    deleteSuccess = true;
                                                } else {
                                                    deleteSuccess = false;
                                                }
                                                if (deleteSuccess) {
                                                    ToastUtil.showShortToast(mContext,
                                                            getResources().getString(R.string.IDS_common_delete_successfull));
                                                } else {
                                                    ToastUtil.showShortToast(mContext,
                                                            getResources().getString(R.string.IDS_plugin_settings_profile_delete_fail));
                                                }
                                                dismissWaitingDialogBase();
                                                deleteSuccess = true;
                                                // The reload fetches fresh rules and clears
                                                // selectedTimeModels, so the row can be selected
                                                // again.
                                                reloadMacFilter();
                                            }
                                        });
                            }
                        }
                    }
                }
            });
        }
        return slideView;
    }

    /**
     * Sets each listed day's flag on the rule to the given value, using 7 for Sunday and 1 to 6
     * for Monday to Saturday; other codes are logged and skipped.
     */
    private static void setDaysEnabled(MacFilterEntityModel.InnerMacFilterEntityModel model, TimeModel timeModel, Boolean enabled) {
        for (int i = 0; i < timeModel.selectDayList.size(); i++) {
            int selectDay = timeModel.selectDayList.get(i);
            if (selectDay == 7) {
                model.setSundayEnable(enabled);
            } else if (selectDay == 1) {
                model.setMondayEnable(enabled);
            } else if (selectDay == 2) {
                model.setTuesdayEnable(enabled);
            } else if (selectDay == 3) {
                model.setWednesdayEnable(enabled);
            } else if (selectDay == 4) {
                model.setThursdayEnable(enabled);
            } else if (selectDay == 5) {
                model.setFridayEnable(enabled);
            } else if (selectDay == 6) {
                model.setSaturdayEnable(enabled);
            } else {
                FileLogger.writeLog(Log.WARN, TAG,
                        FileLogger.joinArgs(new Object[]{"selectDay has no matching value"}));
            }
        }
    }

    /**
     * Result of the last delete response; each callback sets it and reads it within the same call.
     */
    boolean deleteSuccess = true;

    /**
     * Shared delete payload. The response callbacks look up their rule through its first entry's
     * id, so only one delete may be pending at a time, and selectedTimeModels enforces that.
     */
    MacFilterEntityModel deleteModel;

    /**
     * Time of the last accepted switch or delete tap, used by the 500 ms debounce.
     */
    private long clickTime = 0;

    /**
     * Stored as the SlideView's tag; onItemClick reads timeModel from it to know which row was
     * tapped.
     */
    static final class ViewHolder {
        TextView timeText;
        TextView modeText;
        SlipButtonView enableSwitch;
        RelativeLayout holderLayout;
        TimeModel timeModel;

        public ViewHolder(SlideView slideView) {
            holderLayout = slideView.findViewById(R.id.holder);
        }
    }

    /**
     * True after rules load from the extras or a reload succeeds, and false after a failed reload.
     * It enables the row switches and item clicks and allows partial-day deletes.
     */
    boolean mIsGetSuccess = false;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored until rules have loaded successfully.
        if (!mIsGetSuccess) {
            FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs(new Object[]{"-------onItemClick mIsGetSuccess is fail-------"}));
            return;
        }
        if (view != null) {
            // The tag is the ViewHolder set in getView on the SlideView the adapter returned.
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder != null && holder.timeModel != null) {
                // Passing a null model makes startTimeModeActivity look the rule up from the row's
                // id.
                startTimeModeActivity(null, holder.timeModel, true);
            }
        }
    }

    /**
     * Scans every rule and returns the last one whose id equals the given id, or null if none
     * matches. The id must be non-null because equals is called on it. The object returned is the
     * list's own, so changes to it alter macFilterModels.
     */
    final MacFilterEntityModel.InnerMacFilterEntityModel findOriginalModel(String id) {
        MacFilterEntityModel.InnerMacFilterEntityModel item = null;
        for (int j = 0; j < macFilterModels.size(); j++) {
            if (id.equals(macFilterModels.get(j).getId())) {
                FileLogger.writeLog(Log.INFO, TAG,
                        FileLogger.joinArgs(new Object[]{"--find orignal data resource successs"}));
                item = macFilterModels.get(j);
            }
        }
        return item;
    }
}
