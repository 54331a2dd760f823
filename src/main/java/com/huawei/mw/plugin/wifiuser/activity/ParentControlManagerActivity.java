/*
 * Shows the time-access rules that apply to one client device, picked by a MAC address from the
 * launching intent, and lets the user add, edit, switch on or off and delete them.
 * Entity.getDeviceType() chooses between two rule shapes: MBB rules are kept in mbbTimeRules, and
 * all other rules are InnerMacFilterEntityModel objects kept in macFilterRules. Each fetch keeps
 * only the rules naming the device, and refreshMbbTimeModels or refreshMacFilterTimeModels
 * flattens them into TimeModel rows in timeModels, which the ListViewAdapter reads through
 * getCount, getItem and getView. Adding and editing go through NewTimeModeActivity, and a
 * RESULT_OK return triggers a new fetch; switch and delete changes are sent from the row
 * listeners.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.HiLinkRequestApi;
import cafebabe.CommonUtils4;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.topology.NetNodeView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel.InnerMacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbTimeRuleModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.model.TimeModel;
import com.huawei.mw.plugin.wifiuser.view.SlideDeleteListView;
import com.huawei.mw.plugin.wifiuser.view.SlideView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ParentControlManagerActivity extends HiLinkBaseActivity implements ListViewAdapter.UiAdapterInterface, AdapterView.OnItemClickListener, SlideView.OnSlideListener {
    static final String TAG = ParentControlManagerActivity.class.getSimpleName();
    /**
     * True while a row is slid open for deletion. It is set and cleared in onSlideStateChanged and
     * cleared by the add button. While it is true, tapping a row does not open the editor, and the
     * add button leaves delete mode instead of adding a rule.
     */
    boolean deleteMode = false;
    /**
     * Holds the single TimeModel whose non-MBB delete request is in flight. The row tap refuses to
     * start another delete for a model already in this list. It is cleared before each fetch and
     * after each delete reply.
     */
    ArrayList<TimeModel> selectedTimeModels;
    /**
     * Size of the full rule list in the last successful reply, counted before filtering, so it
     * includes rules for other devices. The add button refuses new rules once it reaches 16. It is
     * reset to 0 before each fetch and stays 0 when the reply fails.
     */
    int ruleCount;
    /**
     * Non-MBB rules whose device list contains macAddress, in reply order. Rows in timeModels
     * carry the rule id, and findMacFilterById maps them back to objects in this list. Edits made
     * on a returned object therefore change this list in place.
     */
    List<InnerMacFilterEntityModel> macFilterRules;
    /**
     * MBB rules whose '|'-separated device string contains macAddress. findMbbTimeRuleById looks
     * rows up here by id.
     */
    List<MbbTimeRuleModel> mbbTimeRules;
    private RelativeLayout noRuleLayout;
    SlideDeleteListView listView;
    CustomTitle title;
    /**
     * MAC of the device that rules are filtered on. It is compared upper-cased, so the case used
     * in the intent extra does not matter. It starts empty, and new rules get it added to their
     * device list.
     */
    String macAddress;
    /**
     * Single-rule request built by saveMacFilterTime for the switch listener. Its list is empty
     * when the row's rule id was not found, and the listener reports that case as busy.
     */
    MacFilterEntityModel pendingMacFilter;
    /**
     * Request object reused by the row-delete path. Its list is cleared, or the object is created,
     * before each use, so each send carries the one rule being shrunk or removed.
     */
    MacFilterEntityModel pendingMacFilterDelete;
    /**
     * Row currently slid open, or null. getView clears it whenever it binds a row, and onItemClick
     * ignores taps while this row is offset or still scrolling.
     */
    private SlideView currentSlideView;
    private NetNodeView.NodeAttrs nodeAttrs;
    private WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo;
    private String deviceId;
    LinearLayout addBtn;
    Context context;
    ListViewAdapter adapter;
    HiLinkRequestApi entity;
    /**
     * Outcome of the last delete. A failed reply sets it false, the partial-delete reply reads it
     * to choose its toast, and that reply then resets it to true.
     */
    boolean deleteSuccess;
    /**
     * The MBB rule being deleted. It is kept in a field so the reply callback can remove that same
     * object from mbbTimeRules.
     */
    MbbTimeRuleModel currentMbbRule;
    /**
     * Flattened rows shown by the list. Each row holds a rule id, an on/off flag, a begin and end
     * time, and day numbers from 1 (Monday) to 7 (Sunday). The two refresh methods rebuild it from
     * scratch.
     */
    private List<TimeModel> timeModels;
    /**
     * Scratch list for refreshMacFilterTimeModels. It holds one single-day model for each enabled
     * day of the rule being flattened, and the merge loop consumes it.
     */
    private List<TimeModel> dayTimeModels;
    /**
     * Time of the last accepted switch change or row tap. Both listeners share it, and either one
     * drops an event that arrives within 500 ms of it.
     */
    long clickTime;
    /**
     * True only after the last fetch succeeded. When it is false, onItemClick ignores taps,
     * getView disables the row switch, and a partial delete is rolled back locally instead of
     * being sent.
     */
    boolean dataLoaded;

    /**
     * Cached views of one list row, plus the TimeModel last bound to it. It is stored as the
     * SlideView tag, so getView and onItemClick can recover it.
     */
    static final class ViewHolder {
        SlipButtonView enableSwitch;
        TimeModel timeModel;
        TextView modeText;
        TextView timeText;
        RelativeLayout holder;

        /**
         * Only the clickable holder is looked up here; getView fills in the text views and the
         * switch after construction.
         */
        ViewHolder(View contentView) {
            this.holder = (RelativeLayout) contentView.findViewById(R.id.holder);
        }
    }

    /**
     * Starts with empty lists, an empty device MAC and no views. deleteSuccess starts true, so the
     * first partial delete reports success unless its reply fails.
     */
    public ParentControlManagerActivity() {
        this.title = null;
        this.listView = null;
        this.noRuleLayout = null;
        this.selectedTimeModels = new ArrayList<TimeModel>(10);
        this.ruleCount = 0;
        this.pendingMacFilter = null;
        this.currentSlideView = null;
        this.adapter = null;
        this.nodeAttrs = null;
        this.macFilterRules = new ArrayList<InnerMacFilterEntityModel>(10);
        this.mbbTimeRules = new ArrayList<MbbTimeRuleModel>(10);
        this.macAddress = "";
        this.wlanHostInfo = null;
        this.deviceId = "";
        this.context = null;
        this.entity = null;
        this.deleteSuccess = true;
        this.currentMbbRule = null;
        this.timeModels = new ArrayList<TimeModel>(10);
        this.dayTimeModels = new ArrayList<TimeModel>(10);
        this.clickTime = 0;
        this.dataLoaded = false;
    }

    /**
     * Inflates the layout and wires the list to this activity as both adapter source and click
     * listener. It then reads the target device from the intent extras and attaches the add-button
     * listener. initComplete depends on the entity and addBtn fields set here.
     */
    public void initView() {
        this.mPageTag = ParentControlManagerActivity.TAG;
        FileLogger.log(4, ParentControlManagerActivity.TAG, FileLogger.joinArgs("initView"));
        this.setContentView(R.layout.parent_control_manager);
        this.createWaitingDialogBase();
        this.context = this;
        // Every fetch, update and delete in this class goes through this backend object.
        this.entity = Entity.getCurrentImpl();
        (this.title = (CustomTitle) this.findViewById(R.id.parent_control_title)).setBackgroundResource(R.color.transparent);
        (this.listView = (SlideDeleteListView) this.findViewById(R.id.parent_control_model_list)).setTypeMode("timeMode");
        // 2 is View.OVER_SCROLL_NEVER, which turns off over-scroll effects on the list.
        this.listView.setOverScrollMode(2);
        this.noRuleLayout = (RelativeLayout) this.findViewById(R.id.rl_show_no_time_rule_view);
        this.adapter = new ListViewAdapter(this);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this);
        this.addBtn = (LinearLayout) this.findViewById(R.id.add_btn);
        final TextView tipsTextView = (TextView) this.findViewById(R.id.enable_time_tips);
        tipsTextView.getPaint().setFakeBoldText(true);
        final Intent intent = this.getIntent();
        final Bundle extBundle;
        if (intent != null) {
            extBundle = intent.getExtras();
        }
        else {
            extBundle = null;
        }
        // Without extras the method stops here, leaving macAddress empty and the add button
        // without a click listener.
        if (extBundle == null) {
            return;
        }
        // Handles two launch forms. A topology node passes its NodeAttrs whole. Otherwise the MAC
        // and the host id arrive as separate strings, and the host info is taken from the first
        // entry cached under host_info, if that cache holds a non-empty WlanHostInfoIoEntityModel
        // list.
        final Serializable attrs = extBundle.getSerializable("node_attr_serializable_key");
        if (attrs instanceof NetNodeView.NodeAttrs) {
            this.nodeAttrs = (NetNodeView.NodeAttrs) attrs;
            this.macAddress = this.nodeAttrs.getMacAddress();
            this.wlanHostInfo = this.nodeAttrs.getInnerWlanHostInfoModel();
        }
        else {
            this.macAddress = extBundle.getString("current_device_mac");
            this.deviceId = extBundle.getString("hostinfo");
            final BaseEntityModel baseEntityModel = EntityCache.get("host_info");
            if (baseEntityModel instanceof WlanHostInfoIoEntityModel) {
                final List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> wlanHostList = ((WlanHostInfoIoEntityModel)baseEntityModel).getWlanHostList();
                if (wlanHostList != null && !wlanHostList.isEmpty()) {
                    this.wlanHostInfo = wlanHostList.get(0);
                }
            }
        }
        // Attaches one shared listener to each listed view, skipping nulls, so a layout without
        // add_btn gets no listener instead of failing.
        final View[] elementsArray = { this.addBtn };
        for (int length = elementsArray.length, i = 0; i < length; ++i) {
            final View attachedListener = elementsArray[i];
            if (attachedListener != null) {
                attachedListener.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(final View view) {
                        if (view.getId() == R.id.add_btn) {
                            // The title is restored first, so it looks the same whichever branch
                            // runs next.
                            ParentControlManagerActivity.this.title.getTitleTextView().setGravity(Gravity.START);
                            ParentControlManagerActivity.this.title.setBackBtnBackgroundResource(R.drawable.back_btn_arr);
                            ParentControlManagerActivity.this.title.setTitleLabel(ParentControlManagerActivity.this.context.getResources().getString(R.string.IDS_main_module_parent_control_1));
                            // In delete mode, a tap on add only leaves delete mode. Setting the
                            // adapter again rebinds every row, and getView scrolls any slid row
                            // shut while binding it. The pending delete selection is also dropped.
                            if (ParentControlManagerActivity.this.deleteMode) {
                                ParentControlManagerActivity.this.deleteMode = false;
                                if (ParentControlManagerActivity.this.adapter != null) {
                                    ParentControlManagerActivity.this.listView.setAdapter(ParentControlManagerActivity.this.adapter);
                                    ParentControlManagerActivity.this.adapter.notifyDataSetChanged();
                                    ParentControlManagerActivity.this.updateEmptyState();
                                }
                                if (ParentControlManagerActivity.this.selectedTimeModels != null) {
                                    ParentControlManagerActivity.this.selectedTimeModels.clear();
                                }
                            }
                            else if (ParentControlManagerActivity.this.ruleCount >= 16) {
                                ToastUtil.showShortToast(ParentControlManagerActivity.this.context, ParentControlManagerActivity.this.context.getString(R.string.IDS_plugin_parent_control_over_max_count_new));
                            }
                            else if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                                // New MBB rule spanning 08:00 to 23:00 for this device, with time
                                // mode "1". Passing isModify false makes the editor create a rule
                                // instead of updating one.
                                final MbbTimeRuleModel defaultModel = new MbbTimeRuleModel().getDefaultModel("08:00", "23:00");
                                defaultModel.setDevicesMac(ParentControlManagerActivity.this.macAddress);
                                defaultModel.setTimeMode("1");
                                ParentControlManagerActivity.this.openMbbTimeEditor(defaultModel, null, false);
                            }
                            else {
                                // New non-MBB rule with the same default span. It gets the device
                                // MAC in its device list, a freshly generated rule name and time
                                // mode 1, which is the per-day form that
                                // refreshMacFilterTimeModels expands day by day.
                                final InnerMacFilterEntityModel defaultModel2 = new MacFilterEntityModel().getDefaultModel("08:00", "23:00");
                                defaultModel2.getDevices().add(ParentControlManagerActivity.this.macAddress);
                                defaultModel2.setRuleName(CommonUtils4.generateUuid());
                                defaultModel2.setTimeMode(1);
                                ParentControlManagerActivity.this.openMacFilterTimeEditor(defaultModel2, null, false);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows the loading dialog and fetches the rules. One entity.getMacFilter call serves both
     * backends, and each reply is checked against the model type its branch expects:
     * MbbTimeRuleModel for MBB, MacFilterEntityModel otherwise. Each reply dismisses the dialog
     * before doing anything else.
     */
    public void initComplete() {
        this.showWaitingDialogBase(this.getString(R.string.IDS_common_loading_label));
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            // The counters are reset before the request, so a failed reply leaves ruleCount at 0
            // and no pending delete selection.
            this.selectedTimeModels.clear();
            this.ruleCount = 0;
            this.entity.getMacFilter(new EntityResponseCallback() {
                public final void onResponse(final BaseEntityModel baseEntityModel) {
                    ParentControlManagerActivity.this.dismissWaitingDialogBase();
                    // A reply of the wrong type or with a non-zero errorCode counts as failure.
                    // The rows are rebuilt from whatever mbbTimeRules already holds, dataLoaded is
                    // false so they are built with the switch disabled, and the add button is
                    // disabled and its label recoloured.
                    if (!(baseEntityModel instanceof MbbTimeRuleModel) || baseEntityModel.errorCode != 0) {
                        ParentControlManagerActivity.this.dataLoaded = false;
                        ParentControlManagerActivity.this.addBtn.setEnabled(false);
                        ParentControlManagerActivity.this.refreshMbbTimeModels();
                        ((TextView)ParentControlManagerActivity.this.addBtn.findViewById(R.id.tv_add_btn)).setTextColor(Color.parseColor("#55000000"));
                    }
                    else {
                        FileLogger.log(4, ParentControlManagerActivity.TAG, FileLogger.joinArgs("getMbbMacFilter is ", baseEntityModel.errorCode));
                        ParentControlManagerActivity.this.dataLoaded = true;
                        // The list is cleared only on success, so rules loaded earlier survive a
                        // failed fetch.
                        ParentControlManagerActivity.this.mbbTimeRules.clear();
                        final MbbTimeRuleModel mbbTimeRuleModel = (MbbTimeRuleModel)baseEntityModel;
                        final List<MbbTimeRuleModel> mbbFilterList = mbbTimeRuleModel.getMacFilterList();
                        if (mbbFilterList != null) {
                            ParentControlManagerActivity.this.ruleCount = mbbFilterList.size();
                            // ruleCount takes the full reply size first, and the loop walks every
                            // entry of the reply.
                            for (int i = 0; i < ParentControlManagerActivity.this.ruleCount; ++i) {
                                final MbbTimeRuleModel mbbTimeRuleModel2 = mbbFilterList.get(i);
                                if (mbbTimeRuleModel2 != null) {
                                    final String devicesMac = mbbTimeRuleModel2.getDevicesMac();
                                    List<String> list2;
                                    if (TextUtils.isEmpty((CharSequence)devicesMac)) {
                                        list2 = null;
                                    }
                                    else {
                                        final List<String> list = list2 = new ArrayList<String>(10);
                                        // The device string is trimmed and split on the '|'
                                        // character. Each part is upper-cased with Locale.ROOT and
                                        // added once. For "aa-01|AA-01|bb-02" the list is [AA-01,
                                        // BB-02]. An empty string gives null, and that rule is
                                        // never matched.
                                        final String[] macParts = devicesMac.trim().split("\\u007C");
                                        if (macParts != null) {
                                            for (int j = 0; j < macParts.length; ++j) {
                                                if (macParts[j] != null && !list.contains(macParts[j].toUpperCase(Locale.ROOT))) {
                                                    list.add(macParts[j].toUpperCase(Locale.ROOT));
                                                }
                                            }
                                        }
                                    }
                                    // Only rules that list this device are kept. macAddress is
                                    // upper-cased the same way before the lookup, and a null
                                    // macAddress matches nothing.
                                    if (list2 != null && ParentControlManagerActivity.this.macAddress != null && list2.contains(ParentControlManagerActivity.this.macAddress.toUpperCase(Locale.ROOT))) {
                                        ParentControlManagerActivity.this.mbbTimeRules.add(mbbTimeRuleModel2);
                                    }
                                }
                            }
                            ParentControlManagerActivity.this.refreshMbbTimeModels();
                        }
                        // The whole reply, including rules for other devices, is cached under
                        // time_rule_time_rule. The non-MBB branch caches its reply under
                        // mac_filter.
                        EntityCache.put("time_rule_time_rule", mbbTimeRuleModel);
                    }
                }
            });
        }
        else {
            this.selectedTimeModels.clear();
            this.ruleCount = 0;
            this.entity.getMacFilter(new EntityResponseCallback() {
                public final void onResponse(final BaseEntityModel baseEntityModel) {
                    ParentControlManagerActivity.this.dismissWaitingDialogBase();
                    // Same failure handling as the MBB branch, except that the rows are rebuilt
                    // from macFilterRules.
                    if (!(baseEntityModel instanceof MacFilterEntityModel) || baseEntityModel.errorCode != 0) {
                        ParentControlManagerActivity.this.dataLoaded = false;
                        ParentControlManagerActivity.this.addBtn.setEnabled(false);
                        ((TextView)ParentControlManagerActivity.this.addBtn.findViewById(R.id.tv_add_btn)).setTextColor(Color.parseColor("#55000000"));
                        ParentControlManagerActivity.this.refreshMacFilterTimeModels();
                    }
                    else {
                        FileLogger.log(4, ParentControlManagerActivity.TAG, FileLogger.joinArgs("response.errorCode = ", baseEntityModel.errorCode));
                        ParentControlManagerActivity.this.dataLoaded = true;
                        ParentControlManagerActivity.this.macFilterRules.clear();
                        final MacFilterEntityModel macFilterEntityModel = (MacFilterEntityModel)baseEntityModel;
                        final List<InnerMacFilterEntityModel> macFilterList = macFilterEntityModel.getMacFilterList();
                        if (macFilterList != null) {
                            ParentControlManagerActivity.this.ruleCount = macFilterList.size();
                            for (int i = 0; i < ParentControlManagerActivity.this.ruleCount; ++i) {
                                final List<String> devices = macFilterList.get(i).getDevices();
                                // Device entries are upper-cased with Locale.ENGLISH before the
                                // membership test, so case differences between the reply and
                                // macAddress do not hide a rule.
                                final List<String> list = new ArrayList<String>(10);
                                for (int j = 0, size = devices.size(); j < size; ++j) {
                                    list.add(devices.get(j).toUpperCase(Locale.ENGLISH));
                                }
                                if (list.contains(ParentControlManagerActivity.this.macAddress.toUpperCase(Locale.ENGLISH))) {
                                    final InnerMacFilterEntityModel innerMacFilterEntityModel = macFilterList.get(i);
                                    if (innerMacFilterEntityModel != null) {
                                        // Day flags are normalised before flattening. Time mode 0,
                                        // a single daily span, turns all seven days on. Time mode
                                        // 1 keeps the reply's flags when the device capability
                                        // reports parent-control V2; otherwise a day is on only
                                        // when isValidTimeRange accepts its from/to pair. Any
                                        // other mode is logged and left as it is.
                                        if (innerMacFilterEntityModel.getTimeMode() == 0) {
                                            innerMacFilterEntityModel.setSundayEnable(true);
                                            innerMacFilterEntityModel.setSaturdayEnable(true);
                                            innerMacFilterEntityModel.setFridayEnable(true);
                                            innerMacFilterEntityModel.setThursdayEnable(true);
                                            innerMacFilterEntityModel.setWednesdayEnable(true);
                                            innerMacFilterEntityModel.setTuesdayEnable(true);
                                            innerMacFilterEntityModel.setMondayEnable(true);
                                        }
                                        else if (innerMacFilterEntityModel.getTimeMode() == 1) {
                                            final GlobalModuleSwitchIoEntityModel deviceCapability = GlobalCapabilityProvider.getDeviceCapability();
                                            final boolean supportParentControlV2 = deviceCapability != null && deviceCapability.isSupportParentControlV2();
                                            // Example without V2 support: Sunday 08:00 to 08:00
                                            // turns Sunday off, and Sunday 08:00 to 22:00 turns it
                                            // on, whatever flag the reply carried.
                                            innerMacFilterEntityModel.setSundayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isSundayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getSundayFrom(), innerMacFilterEntityModel.getSundayTo()));
                                            innerMacFilterEntityModel.setSaturdayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isSaturdayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getSaturdayFrom(), innerMacFilterEntityModel.getSaturdayTo()));
                                            innerMacFilterEntityModel.setFridayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isFridayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getFridayFrom(), innerMacFilterEntityModel.getFridayTo()));
                                            innerMacFilterEntityModel.setThursdayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isThursdayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getThursdayFrom(), innerMacFilterEntityModel.getThursdayTo()));
                                            innerMacFilterEntityModel.setWednesdayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isWednesdayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getWednesdayFrom(), innerMacFilterEntityModel.getWednesdayTo()));
                                            innerMacFilterEntityModel.setTuesdayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isTuesdayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getTuesdayFrom(), innerMacFilterEntityModel.getTuesdayTo()));
                                            innerMacFilterEntityModel.setMondayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isMondayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getMondayFrom(), innerMacFilterEntityModel.getMondayTo()));
                                        }
                                        else {
                                            FileLogger.warn(ParentControlManagerActivity.TAG, "model.getTimeMode() has no matching value");
                                        }
                                    }
                                    ParentControlManagerActivity.this.macFilterRules.add(macFilterList.get(i));
                                }
                            }
                            ParentControlManagerActivity.this.refreshMacFilterTimeModels();
                        }
                        // The unfiltered reply is cached under mac_filter.
                        EntityCache.put("mac_filter", macFilterEntityModel);
                    }
                }
            });
        }
    }

    /**
     * Rebuilds timeModels from mbbTimeRules, one row per rule. It then refreshes the list and the
     * empty-state view and dismisses the waiting dialog. A rule counts as on unless its enable
     * string is exactly "0".
     */
    final void refreshMbbTimeModels() {
        this.timeModels.clear();
        if (this.mbbTimeRules == null) {
            return;
        }
        for (int i = 0, size = this.mbbTimeRules.size(); i < size; ++i) {
            final MbbTimeRuleModel mbbTimeRuleModel = this.mbbTimeRules.get(i);
            if (mbbTimeRuleModel == null) {
                return;
            }
            mbbTimeRuleModel.getTimeMode();
            // Time mode "0" is a daily rule: it becomes one row holding all seven days, which
            // getView shows with the every-day label.
            if ("0".equals(mbbTimeRuleModel.getTimeMode())) {
                final TimeModel timeModel = new TimeModel();
                timeModel.id = mbbTimeRuleModel.getId();
                timeModel.enable = !"0".equals(mbbTimeRuleModel.getEnable());
                timeModel.beginTime = mbbTimeRuleModel.getStartTime();
                timeModel.endTime = mbbTimeRuleModel.getEndTime();
                timeModel.selectDayList.add(1);
                timeModel.selectDayList.add(2);
                timeModel.selectDayList.add(3);
                timeModel.selectDayList.add(4);
                timeModel.selectDayList.add(5);
                timeModel.selectDayList.add(6);
                timeModel.selectDayList.add(7);
                this.timeModels.add(timeModel);
            }
            else {
                final TimeModel timeModel2 = new TimeModel();
                timeModel2.id = mbbTimeRuleModel.getId();
                timeModel2.enable = !TextUtils.equals((CharSequence)"0", (CharSequence)mbbTimeRuleModel.getEnable());
                timeModel2.beginTime = mbbTimeRuleModel.getStartTime();
                timeModel2.endTime = mbbTimeRuleModel.getEndTime();
                final String weekEnable = mbbTimeRuleModel.getWeekEnable();
                // A per-day rule needs a seven-character mask after trimming; a mask of any other
                // length drops the rule from the list.
                if (weekEnable.trim().length() != 7) {
                    continue;
                }
                // Mask positions 0 to 5 become days 1 to 6 in order, and position 6 becomes day 7
                // but is inserted at the front. For "1000001" the list is [7, 1], so getView
                // writes the Sunday label before the Monday one.
                for (int j = 0; j < weekEnable.length(); ++j) {
                    if ("1".equals(String.valueOf(weekEnable.charAt(j)))) {
                        if (j == 6) {
                            timeModel2.selectDayList.add(0, 7);
                        }
                        else {
                            timeModel2.selectDayList.add(j + 1);
                        }
                    }
                }
                this.timeModels.add(timeModel2);
            }
        }
        this.adapter.notifyDataSetChanged();
        this.updateEmptyState();
        this.dismissWaitingDialogBase();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Flattens each rule in macFilterRules into rows. A daily rule gives one row. A per-day rule
     * gives one row for each distinct begin/end pair, with the days sharing that pair merged. Days
     * are taken Monday to Sunday, so each merged row lists its days in ascending order. Afterwards
     * the method refreshes the list and the empty state and dismisses the waiting dialog.
     */
    final void refreshMacFilterTimeModels() {
        this.timeModels.clear();
        if (this.macFilterRules == null) {
            return;
        }
        int j;
        List<TimeModel> timeModels;
        for (int i = 0, size = this.macFilterRules.size(); i < size; ++i) {
            final InnerMacFilterEntityModel innerMacFilterEntityModel = this.macFilterRules.get(i);
            // The scratch list is cleared for each rule, so days from different rules are never
            // merged.
            this.dayTimeModels.clear();
            final String id = innerMacFilterEntityModel.getId();
            final boolean enable = innerMacFilterEntityModel.isEnable();
            final boolean mondayEnable = innerMacFilterEntityModel.isMondayEnable();
            final boolean tuesdayEnable = innerMacFilterEntityModel.isTuesdayEnable();
            final boolean wednesdayEnable = innerMacFilterEntityModel.isWednesdayEnable();
            final boolean thursdayEnable = innerMacFilterEntityModel.isThursdayEnable();
            final boolean fridayEnable = innerMacFilterEntityModel.isFridayEnable();
            final boolean saturdayEnable = innerMacFilterEntityModel.isSaturdayEnable();
            final boolean sundayEnable = innerMacFilterEntityModel.isSundayEnable();
            // Time mode 0 uses the daily from/to and ignores the per-day times and flags.
            if (innerMacFilterEntityModel.getTimeMode() == 0) {
                final TimeModel timeModel = new TimeModel();
                timeModel.id = id;
                timeModel.enable = enable;
                timeModel.beginTime = innerMacFilterEntityModel.getDailyFrom();
                timeModel.endTime = innerMacFilterEntityModel.getDailyTo();
                timeModel.selectDayList.add(1);
                timeModel.selectDayList.add(2);
                timeModel.selectDayList.add(3);
                timeModel.selectDayList.add(4);
                timeModel.selectDayList.add(5);
                timeModel.selectDayList.add(6);
                timeModel.selectDayList.add(7);
                this.timeModels.add(timeModel);
                continue;
            }
            // The chained conditional is true only when none of the seven day flags is set. Such a
            // rule still gets a row, with the default 08:00 to 23:00 and an empty day list, which
            // getView shows with an empty day label.
            if ((mondayEnable || tuesdayEnable) ? false : true && (wednesdayEnable || thursdayEnable || fridayEnable) ? false : true && (saturdayEnable || sundayEnable) ? false : true) {
                final TimeModel timeModel2 = new TimeModel();
                timeModel2.id = id;
                timeModel2.enable = enable;
                timeModel2.beginTime = "08:00";
                timeModel2.endTime = "23:00";
                this.timeModels.add(timeModel2);
            }
            else {
                // Each enabled day becomes a one-day model that carries that day's own from/to.
                if (mondayEnable) {
                    this.dayTimeModels.add(createTimeModel(id, enable, innerMacFilterEntityModel.getMondayFrom(), innerMacFilterEntityModel.getMondayTo(), 1));
                }
                if (tuesdayEnable) {
                    this.dayTimeModels.add(createTimeModel(id, enable, innerMacFilterEntityModel.getTuesdayFrom(), innerMacFilterEntityModel.getTuesdayTo(), 2));
                }
                if (wednesdayEnable) {
                    this.dayTimeModels.add(createTimeModel(id, enable, innerMacFilterEntityModel.getWednesdayFrom(), innerMacFilterEntityModel.getWednesdayTo(), 3));
                }
                if (thursdayEnable) {
                    this.dayTimeModels.add(createTimeModel(id, enable, innerMacFilterEntityModel.getThursdayFrom(), innerMacFilterEntityModel.getThursdayTo(), 4));
                }
                if (fridayEnable) {
                    this.dayTimeModels.add(createTimeModel(id, enable, innerMacFilterEntityModel.getFridayFrom(), innerMacFilterEntityModel.getFridayTo(), 5));
                }
                if (saturdayEnable) {
                    this.dayTimeModels.add(createTimeModel(id, enable, innerMacFilterEntityModel.getSaturdayFrom(), innerMacFilterEntityModel.getSaturdayTo(), 6));
                }
                if (sundayEnable) {
                    this.dayTimeModels.add(createTimeModel(id, enable, innerMacFilterEntityModel.getSundayFrom(), innerMacFilterEntityModel.getSundayTo(), 7));
                }
                FileLogger.log(4, ParentControlManagerActivity.TAG, FileLogger.joinArgs("enableTimeModelList size==", this.dayTimeModels.size()));
                // One enabled day needs no merging. Because the no-day case was handled above, the
                // list holds at least one model here.
                if (this.dayTimeModels.size() == 1) {
                    this.timeModels.add(this.dayTimeModels.get(0));
                }
                else {
                    if (this.dayTimeModels.size() <= 1) {
                        continue;
                    }
                    // merge days that share the same begin and end time into one entry
                    while (true) {
                        // Each pass takes the begin and end of the first remaining day and gathers
                        // every remaining day with the same pair into one new row, flagging those
                        // days isSame. Example: Mon 08:00-10:00, Tue 08:00-10:00 and Wed
                        // 09:00-11:00 give a first row [1, 2] 08:00-10:00.
                        final String beginTime = this.dayTimeModels.get(0).beginTime;
                        final TimeModel timeModel3 = new TimeModel();
                        timeModel3.id = innerMacFilterEntityModel.getId();
                        timeModel3.enable = innerMacFilterEntityModel.isEnable();
                        timeModel3.beginTime = beginTime;
                        timeModel3.endTime = this.dayTimeModels.get(0).endTime;
                        final String endTime = timeModel3.endTime;
                        for (j = 0; j < this.dayTimeModels.size(); ++j) {
                            if (TextUtils.equals((CharSequence)beginTime, (CharSequence)this.dayTimeModels.get(j).beginTime) && TextUtils.equals((CharSequence)endTime, (CharSequence)this.dayTimeModels.get(j).endTime)) {
                                timeModel3.selectDayList.add(this.dayTimeModels.get(j).selectDayList.get(0));
                                this.dayTimeModels.get(j).isSame = true;
                            }
                        }
                        this.timeModels.add(timeModel3);
                        // Removes the flagged days. The inner loop drops flagged entries above j
                        // from the back so the indexes stay valid, and index 0 is dropped if it is
                        // flagged. The first pass, with j = 0, removes all of them, so only days
                        // with a different time pair remain; in the example, Wed is left.
                        j = 0;
                        while (j < this.dayTimeModels.size()) {
                            for (int k = this.dayTimeModels.size() - 1; k > j; --k) {
                                if (this.dayTimeModels.get(k).isSame) {
                                    this.dayTimeModels.remove(k);
                                }
                            }
                            if (this.dayTimeModels.get(0).isSame) {
                                this.dayTimeModels.remove(0);
                            }
                            ++j;
                        }
                        // The loop ends once at most one day is left. A single leftover, such as
                        // Wed in the example, is added as its own row, and an empty list means
                        // every day was already merged. Two or more leftovers start another pass.
                        if (this.dayTimeModels.size() <= 1) {
                            if (this.dayTimeModels.size() == 1) {
                                timeModels = this.timeModels;
                                timeModels.add(this.dayTimeModels.get(0));
                            }
                            break;
                        }
                    }
                }
            }
        }
        this.adapter.notifyDataSetChanged();
        FileLogger.log(4, ParentControlManagerActivity.TAG, FileLogger.joinArgs("getInitData timemodelList size = ", this.timeModels.size()));
        this.updateEmptyState();
        this.dismissWaitingDialogBase();
    }

    /**
     * Builds a one-day row for day number n, where 1 is Monday and 7 is Sunday, carrying the
     * rule's id and enable flag.
     */
    private static TimeModel createTimeModel(final String id, final boolean enable, final String beginTime, final String endTime, final int n) {
        final TimeModel timeModel = new TimeModel();
        timeModel.id = id;
        timeModel.enable = enable;
        timeModel.beginTime = beginTime;
        timeModel.endTime = endTime;
        timeModel.selectDayList.add(n);
        return timeModel;
    }

    /**
     * Shows either the list or the no-rule view, depending on whether timeModels is empty. The
     * empty view's top margin is a third of the screen height minus the value dip2px returns for
     * 70. On a display 1920 pixels high where that value is 210, the margin is 640 - 210 = 430.
     * The margin is set only when the view sits in a LinearLayout.
     */
    final void updateEmptyState() {
        if (this.timeModels.isEmpty()) {
            final Point point = new Point();
            this.getWindow().getWindowManager().getDefaultDisplay().getSize(point);
            final int y = point.y;
            final ViewGroup.LayoutParams layoutParams = this.noRuleLayout.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)layoutParams;
                layoutParams2.topMargin = y / 3 - CommonLibUtils.dip2px(this.context, 70.0f);
                this.noRuleLayout.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
            }
            this.noRuleLayout.setVisibility(View.VISIBLE);
            this.listView.setVisibility(View.GONE);
            // With no rows left, the title gets the same label and back arrow that the add button
            // sets.
            this.title.getTitleTextView().setGravity(Gravity.START);
            this.title.getTitleTextView().setGravity(Gravity.START);
            this.title.setBackBtnBackgroundResource(R.drawable.back_btn_arr);
            this.title.setTitleLabel(this.context.getResources().getString(R.string.IDS_main_module_parent_control_1));
        }
        else {
            this.noRuleLayout.setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Opens NewTimeModeActivity for a non-MBB rule. For a new rule (b false), the given model is
     * passed on as it is. For an edit (b true), the given model is replaced by the rule found by
     * the row's id, and nothing opens if that id is no longer in macFilterRules.
     */
    final void openMacFilterTimeEditor(InnerMacFilterEntityModel find, final TimeModel timeModel, final boolean b) {
        if (b) {
            find = this.findMacFilterById(timeModel.id);
            // The edit is written into the shared rule object. All day flags are cleared, the
            // daily span takes the row's times, and only the row's days are turned back on with
            // those times. Days of the same rule that belong to other rows stay off in this
            // object.
            if (find != null) {
                find.setMondayEnable(false);
                find.setTuesdayEnable(false);
                find.setWednesdayEnable(false);
                find.setThursdayEnable(false);
                find.setFridayEnable(false);
                find.setSaturdayEnable(false);
                find.setSundayEnable(false);
                find.setDailyFrom(timeModel.beginTime);
                find.setDailyTo(timeModel.endTime);
                // An empty day list leaves all seven days off, with only the daily span set.
                if (timeModel.selectDayList != null && !timeModel.selectDayList.isEmpty()) {
                    final String beginTime = timeModel.beginTime;
                    final String endTime = timeModel.endTime;
                    for (int i = 0; i < timeModel.selectDayList.size(); ++i) {
                        final int intValue = timeModel.selectDayList.get(i);
                        if (intValue == 1) {
                            find.setMondayEnable(true);
                            find.setMondayFrom(beginTime);
                            find.setMondayTo(endTime);
                        }
                        else if (intValue == 2) {
                            find.setTuesdayEnable(true);
                            find.setTuesdayFrom(beginTime);
                            find.setTuesdayTo(endTime);
                        }
                        else if (intValue == 3) {
                            find.setWednesdayEnable(true);
                            find.setWednesdayFrom(beginTime);
                            find.setWednesdayTo(endTime);
                        }
                        else if (intValue == 4) {
                            find.setThursdayEnable(true);
                            find.setThursdayFrom(beginTime);
                            find.setThursdayTo(endTime);
                        }
                        else if (intValue == 5) {
                            find.setFridayEnable(true);
                            find.setFridayFrom(beginTime);
                            find.setFridayTo(endTime);
                        }
                        else if (intValue == 6) {
                            find.setSaturdayEnable(true);
                            find.setSaturdayFrom(beginTime);
                            find.setSaturdayTo(endTime);
                        }
                        else if (intValue == 7) {
                            find.setSundayEnable(true);
                            find.setSundayFrom(beginTime);
                            find.setSundayTo(endTime);
                        }
                        else {
                            FileLogger.log(5, ParentControlManagerActivity.TAG, FileLogger.joinArgs("selectDay has no matching value"));
                        }
                    }
                }
            }
        }
        if (find != null) {
            // The rule reaches the editor through a static setter, not through the intent. Only
            // the host id, the number of this device's rules and the edit flag travel as extras.
            // The host id comes from the host info when one was found, and otherwise from the
            // hostinfo extra.
            NewTimeModeActivity.setHomeTimeRule(find);
            final Bundle bundle = new Bundle();
            if (this.wlanHostInfo != null) {
                bundle.putString("id", this.wlanHostInfo.getId());
            }
            else {
                bundle.putString("id", this.deviceId);
            }
            bundle.putInt("timeModeSize", this.macFilterRules.size());
            bundle.putBoolean("isModify", b);
            final Intent intent = new Intent((Context)this, (Class)NewTimeModeActivity.class);
            intent.putExtras(bundle);
            this.startActivityForResult(intent, 0);
        }
    }

    /**
     * Any request that returns RESULT_OK triggers a full reload, because the request code is not
     * checked. A cancelled editor leaves the lists as they are, including any edits
     * openMacFilterTimeEditor already wrote into a rule.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                this.selectedTimeModels.clear();
                this.ruleCount = 0;
                // Same fetch, filtering and caching as the MBB branch of initComplete, but no
                // loading dialog is shown first.
                this.entity.getMacFilter(new EntityResponseCallback() {
                    public final void onResponse(final BaseEntityModel baseEntityModel) {
                        ParentControlManagerActivity.this.dismissWaitingDialogBase();
                        if (!(baseEntityModel instanceof MbbTimeRuleModel) || baseEntityModel.errorCode != 0) {
                            ParentControlManagerActivity.this.dataLoaded = false;
                            ParentControlManagerActivity.this.addBtn.setEnabled(false);
                            ParentControlManagerActivity.this.refreshMbbTimeModels();
                            ((TextView)ParentControlManagerActivity.this.addBtn.findViewById(R.id.tv_add_btn)).setTextColor(Color.parseColor("#55000000"));
                        }
                        else {
                            FileLogger.log(4, ParentControlManagerActivity.TAG, FileLogger.joinArgs("getMbbMacFilter is ", baseEntityModel.errorCode));
                            ParentControlManagerActivity.this.dataLoaded = true;
                            ParentControlManagerActivity.this.mbbTimeRules.clear();
                            final MbbTimeRuleModel mbbTimeRuleModel = (MbbTimeRuleModel)baseEntityModel;
                            final List<MbbTimeRuleModel> mbbFilterList = mbbTimeRuleModel.getMacFilterList();
                            if (mbbFilterList != null) {
                                ParentControlManagerActivity.this.ruleCount = mbbFilterList.size();
                                for (int i = 0; i < ParentControlManagerActivity.this.ruleCount; ++i) {
                                    final MbbTimeRuleModel mbbTimeRuleModel2 = mbbFilterList.get(i);
                                    if (mbbTimeRuleModel2 != null) {
                                        final String devicesMac = mbbTimeRuleModel2.getDevicesMac();
                                        List<String> list2;
                                        if (TextUtils.isEmpty((CharSequence)devicesMac)) {
                                            list2 = null;
                                        }
                                        else {
                                            final List<String> list = list2 = new ArrayList<String>(10);
                                            final String[] macParts = devicesMac.trim().split("\\u007C");
                                            if (macParts != null) {
                                                for (int j = 0; j < macParts.length; ++j) {
                                                    if (macParts[j] != null && !list.contains(macParts[j].toUpperCase(Locale.ROOT))) {
                                                        list.add(macParts[j].toUpperCase(Locale.ROOT));
                                                    }
                                                }
                                            }
                                        }
                                        if (list2 != null && ParentControlManagerActivity.this.macAddress != null && list2.contains(ParentControlManagerActivity.this.macAddress.toUpperCase(Locale.ROOT))) {
                                            ParentControlManagerActivity.this.mbbTimeRules.add(mbbTimeRuleModel2);
                                        }
                                    }
                                }
                                ParentControlManagerActivity.this.refreshMbbTimeModels();
                            }
                            EntityCache.put("time_rule_time_rule", mbbTimeRuleModel);
                        }
                    }
                });
            }
            else {
                this.selectedTimeModels.clear();
                this.ruleCount = 0;
                // Non-MBB reload that matches initComplete's filtering, day normalisation and
                // mac_filter cache key.
                this.entity.getMacFilter(new EntityResponseCallback() {
                    public final void onResponse(final BaseEntityModel baseEntityModel) {
                        ParentControlManagerActivity.this.dismissWaitingDialogBase();
                        if (!(baseEntityModel instanceof MacFilterEntityModel) || baseEntityModel.errorCode != 0) {
                            ParentControlManagerActivity.this.dataLoaded = false;
                            ParentControlManagerActivity.this.addBtn.setEnabled(false);
                            ((TextView)ParentControlManagerActivity.this.addBtn.findViewById(R.id.tv_add_btn)).setTextColor(Color.parseColor("#55000000"));
                            ParentControlManagerActivity.this.refreshMacFilterTimeModels();
                        }
                        else {
                            FileLogger.log(4, ParentControlManagerActivity.TAG, FileLogger.joinArgs("response.errorCode = ", baseEntityModel.errorCode));
                            ParentControlManagerActivity.this.dataLoaded = true;
                            ParentControlManagerActivity.this.macFilterRules.clear();
                            final MacFilterEntityModel macFilterEntityModel = (MacFilterEntityModel)baseEntityModel;
                            final List<InnerMacFilterEntityModel> macFilterList = macFilterEntityModel.getMacFilterList();
                            if (macFilterList != null) {
                                ParentControlManagerActivity.this.ruleCount = macFilterList.size();
                                for (int i = 0; i < ParentControlManagerActivity.this.ruleCount; ++i) {
                                    final List<String> devices = macFilterList.get(i).getDevices();
                                    final List<String> list = new ArrayList<String>(10);
                                    for (int j = 0, size = devices.size(); j < size; ++j) {
                                        list.add(devices.get(j).toUpperCase(Locale.ENGLISH));
                                    }
                                    if (list.contains(ParentControlManagerActivity.this.macAddress.toUpperCase(Locale.ENGLISH))) {
                                        final InnerMacFilterEntityModel innerMacFilterEntityModel = macFilterList.get(i);
                                        if (innerMacFilterEntityModel != null) {
                                            if (innerMacFilterEntityModel.getTimeMode() == 0) {
                                                innerMacFilterEntityModel.setSundayEnable(true);
                                                innerMacFilterEntityModel.setSaturdayEnable(true);
                                                innerMacFilterEntityModel.setFridayEnable(true);
                                                innerMacFilterEntityModel.setThursdayEnable(true);
                                                innerMacFilterEntityModel.setWednesdayEnable(true);
                                                innerMacFilterEntityModel.setTuesdayEnable(true);
                                                innerMacFilterEntityModel.setMondayEnable(true);
                                            }
                                            else if (innerMacFilterEntityModel.getTimeMode() == 1) {
                                                final GlobalModuleSwitchIoEntityModel deviceCapability = GlobalCapabilityProvider.getDeviceCapability();
                                                final boolean supportParentControlV2 = deviceCapability != null && deviceCapability.isSupportParentControlV2();
                                                innerMacFilterEntityModel.setSundayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isSundayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getSundayFrom(), innerMacFilterEntityModel.getSundayTo()));
                                                innerMacFilterEntityModel.setSaturdayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isSaturdayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getSaturdayFrom(), innerMacFilterEntityModel.getSaturdayTo()));
                                                innerMacFilterEntityModel.setFridayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isFridayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getFridayFrom(), innerMacFilterEntityModel.getFridayTo()));
                                                innerMacFilterEntityModel.setThursdayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isThursdayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getThursdayFrom(), innerMacFilterEntityModel.getThursdayTo()));
                                                innerMacFilterEntityModel.setWednesdayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isWednesdayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getWednesdayFrom(), innerMacFilterEntityModel.getWednesdayTo()));
                                                innerMacFilterEntityModel.setTuesdayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isTuesdayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getTuesdayFrom(), innerMacFilterEntityModel.getTuesdayTo()));
                                                innerMacFilterEntityModel.setMondayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isMondayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getMondayFrom(), innerMacFilterEntityModel.getMondayTo()));
                                            }
                                            else {
                                                FileLogger.warn(ParentControlManagerActivity.TAG, "model.getTimeMode() has no matching value");
                                            }
                                        }
                                        ParentControlManagerActivity.this.macFilterRules.add(macFilterList.get(i));
                                    }
                                }
                                ParentControlManagerActivity.this.refreshMacFilterTimeModels();
                            }
                            EntityCache.put("mac_filter", macFilterEntityModel);
                        }
                    }
                });
            }
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Keeps at most one row slid open. A change from a different row first scrolls the previously
     * open row back and reports state 0 for it. A repeated change on the same row while the list
     * is in delete mode closes it the same way. After that, state 2 records the row as current and
     * enters delete mode, and state 0 leaves delete mode.
     */
    public final void onSlideStateChanged(final View view, final int n) {
        final SlideView slideView = this.currentSlideView;
        if (slideView != null && slideView != view) {
            // scroll the opened item back to its closed position
            if (slideView.getScrollX() != 0) {
                // The close animation scrolls by the negative of the current offset, at 3 ms per
                // pixel. An offset of 120 gives startScroll(120, 0, -120, 0, 360).
                final int scrollX = slideView.getScrollX();
                final int delta = 0 - scrollX;
                slideView.mScroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta) * 3);
                slideView.invalidate();
            }
            // getView registers this activity as the listener of every row it binds, so this call
            // re-enters this method with state 0 for the old row.
            slideView.slideListener.onSlideStateChanged(slideView, 0);
            this.listView.setDeleteMode(false);
        }
        else if (this.currentSlideView != null && this.listView.deleteMode) {
            this.listView.setDeleteMode(false);
            final SlideView openedView = this.currentSlideView;
            if (openedView.getScrollX() != 0) {
                final int scrollX = openedView.getScrollX();
                final int delta = 0 - scrollX;
                openedView.mScroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta) * 3);
                openedView.invalidate();
            }
            openedView.slideListener.onSlideStateChanged(openedView, 0);
        }
        // State values other than 2 and 0 change neither currentSlideView nor delete mode.
        if (n == 2) {
            this.currentSlideView = (SlideView)view;
            this.listView.setDeleteMode(true);
            this.deleteMode = true;
        }
        else if (n == 0) {
            this.listView.setDeleteMode(false);
            this.deleteMode = false;
        }
    }

    /**
     * Adapter callback: the string argument is not used, and the count is the number of flattened
     * rows, not the number of rules.
     */
    public int getCount(final String s) {
        if (this.timeModels == null) {
            return 0;
        }
        return this.timeModels.size();
    }

    public Object getItem(final int n, final String s) {
        return CommonExtendUtil.getListChild(this.timeModels, n);
    }

    /**
     * The row position doubles as its id.
     */
    public long getItemId(final int n, final String s) {
        if (this.timeModels == null) {
            return 0L;
        }
        return n;
    }

    /**
     * A per-day span counts as valid when both times are non-empty, they differ, and the end is
     * not "00:01". For example, ("08:00", "23:00") is valid, while ("08:00", "08:00"), ("",
     * "23:00") and ("07:00", "00:01") are not.
     */
    static boolean isValidTimeRange(final String s, final String s2) {
        final boolean b = !TextUtils.isEmpty((CharSequence)s) && !TextUtils.isEmpty((CharSequence)s2);
        return b && (!TextUtils.equals((CharSequence)s, (CharSequence)s2) && !TextUtils.equals((CharSequence)s2, (CharSequence)"00:01"));
    }

    /**
     * Binds one row. A recycled SlideView is reused; otherwise the item layout is inflated into a
     * new SlideView with a ViewHolder tag. The method then closes the row, writes the day label
     * and time span, sets the switch, colours the texts, and installs new switch and tap listeners
     * that capture this row's TimeModel.
     */
    public View getView(final int n, final View view, final ViewGroup viewGroup, final String s) {
        SlideView slideView;
        if (view instanceof SlideView) {
            slideView = (SlideView)view;
        }
        else {
            slideView = null;
        }
        ViewHolder viewHolder;
        if (slideView == null) {
            final View inflate = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.parent_control_model_item, (ViewGroup)null);
            slideView = new SlideView(this.context);
            slideView.setContentView(inflate);
            viewHolder = new ViewHolder(slideView);
            viewHolder.timeText = (TextView)slideView.findViewById(R.id.parent_control_time);
            viewHolder.modeText = (TextView)slideView.findViewById(R.id.parent_control_mode);
            viewHolder.enableSwitch = (SlipButtonView)slideView.findViewById(R.id.parent_control_time_enable);
            slideView.setTag((Object)viewHolder);
        }
        else {
            viewHolder = (ViewHolder)slideView.getTag();
        }
        // Registering this activity here makes every bound row report slides to
        // onSlideStateChanged.
        slideView.setOnSlideListener((SlideView.OnSlideListener)this);
        viewHolder.enableSwitch.setVisibility(View.VISIBLE);
        final TimeModel timeModel = CommonExtendUtil.getListChild(this.timeModels, n);
        // When there is no model at position n, the view passed in is returned as it came.
        if (timeModel == null) {
            return view;
        }
        // The model keeps a link to its row view. The row is then scrolled shut and
        // currentSlideView cleared, because a recycled view can still be slid open from another
        // position.
        timeModel.slideView = slideView;
        final SlideView itemSlideView = timeModel.slideView;
        // reset a recycled item to its closed position
        if (itemSlideView.getScrollX() != 0) {
            final int scrollX = itemSlideView.getScrollX();
            final int delta = 0 - scrollX;
            itemSlideView.mScroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta) * 3);
            itemSlideView.invalidate();
        }
        itemSlideView.slideListener.onSlideStateChanged(itemSlideView, 0);
        this.currentSlideView = null;
        viewHolder.timeModel = timeModel;
        String string;
        // Seven days show the every-day label. Otherwise one label per day number is appended,
        // each followed by a space, in list order, so [7, 1] reads Sunday then Monday and an empty
        // list gives an empty label.
        if (timeModel.selectDayList.size() == 7) {
            string = this.getString(R.string.IDS_plugin_parent_control_time_model_everyday);
        }
        else {
            final StringBuilder sb = new StringBuilder("");
            if (timeModel.selectDayList.size() > 0) {
                for (int i = 0; i < timeModel.selectDayList.size(); ++i) {
                    final int intValue = timeModel.selectDayList.get(i);
                    if (intValue == 1) {
                        sb.append(this.getString(R.string.IDS_plugin_parent_control_monday) + " ");
                    }
                    if (intValue == 2) {
                        sb.append(this.getString(R.string.IDS_plugin_parent_control_tuesday) + " ");
                    }
                    if (intValue == 3) {
                        sb.append(this.getString(R.string.IDS_plugin_parent_control_wednesday) + " ");
                    }
                    if (intValue == 4) {
                        sb.append(this.getString(R.string.IDS_plugin_parent_control_thuesday) + " ");
                    }
                    if (intValue == 5) {
                        sb.append(this.getString(R.string.IDS_plugin_parent_control_friday) + " ");
                    }
                    if (intValue == 6) {
                        sb.append(this.getString(R.string.IDS_plugin_parent_control_saturday) + " ");
                    }
                    if (intValue == 7) {
                        sb.append(this.getString(R.string.IDS_plugin_parent_control_sunday) + " ");
                    }
                }
            }
            string = sb.toString();
        }
        viewHolder.modeText.setText((CharSequence)string);
        // When NewTimeModeActivity reports support, an end of "24:00" is changed to "00:00" in the
        // model itself, so 08:00 and 24:00 show as 08:00-00:00 and the new end stays in
        // timeModels.
        if (NewTimeModeActivity.isParentControlSupported() && timeModel.endTime != null && "24:00".equals(timeModel.endTime)) {
            timeModel.endTime = "00:00";
        }
        final String s2 = timeModel.beginTime + "-" + timeModel.endTime;
        viewHolder.timeText.setText((CharSequence)s2);
        // The changed listener is cleared before setChecked, and this row's new listener is
        // attached only further down, so setting the switch during binding happens before the
        // row's callback exists.
        viewHolder.enableSwitch.setOnChangedListener(null);
        viewHolder.enableSwitch.setChecked(timeModel.enable);
        // The text colours set here are replaced further down by colours chosen from the switch
        // state, so dataLoaded lasts only in the switch's enabled flag.
        if (this.dataLoaded) {
            viewHolder.modeText.setTextColor(Color.parseColor("#d8000000"));
            viewHolder.timeText.setTextColor(Color.parseColor("#d8000000"));
            viewHolder.enableSwitch.setEnabled(true);
        }
        else {
            viewHolder.modeText.setTextColor(Color.parseColor("#7a7a7a"));
            viewHolder.timeText.setTextColor(Color.parseColor("#7a7a7a"));
            viewHolder.enableSwitch.setEnabled(false);
        }
        viewHolder.enableSwitch.setNewOnChangedListener((SlipButtonView.NewOnChangedListener)new SlipButtonView.NewOnChangedListener() {
            public final void onChanged(final SlipButtonView slipButtonView, final boolean b) {
                // A change within 500 ms of the previous accepted switch change or row tap is
                // ignored.
                if (System.currentTimeMillis() - ParentControlManagerActivity.this.clickTime < 500L) {
                    return;
                }
                ParentControlManagerActivity.this.clickTime = System.currentTimeMillis();
                ParentControlManagerActivity.this.showWaitingDialogBase(ParentControlManagerActivity.this.context.getString(R.string.IDS_plugin_settings_wifi_save_configure));
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    // MBB: the rule's enable string is set to "1" or "0" and sent as an update. On
                    // failure, the switch and the string are reverted and a failure toast is
                    // shown. On success, the entries of mbbTimeRules with the same id are replaced
                    // by this object and the rows are rebuilt, which also dismisses the dialog.
                    final MbbTimeRuleModel find = ParentControlManagerActivity.this.findMbbTimeRuleById(timeModel.id);
                    if (find != null) {
                        find.setEnable(b ? "1" : "0");
                        find.setAction("update");
                        ParentControlManagerActivity.this.entity.sendTimeRule(find, new EntityResponseCallback() {
                            public final void onResponse(final BaseEntityModel baseEntityModel) {
                                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                                    ParentControlManagerActivity.this.dismissWaitingDialogBase();
                                    slipButtonView.setChecked(!b);
                                    find.setEnable(b ? "0" : "1");
                                    ToastUtil.showShortToast(ParentControlManagerActivity.this.context, ParentControlManagerActivity.this.getResources().getString(R.string.IDS_common_failed));
                                }
                                else {
                                    for (int i = 0; i < ParentControlManagerActivity.this.mbbTimeRules.size(); ++i) {
                                        if (ParentControlManagerActivity.this.mbbTimeRules.get(i).getId().equals(find.getId())) {
                                            ParentControlManagerActivity.this.mbbTimeRules.set(i, find);
                                        }
                                    }
                                    ParentControlManagerActivity.this.refreshMbbTimeModels();
                                }
                            }
                        });
                    }
                    else {
                        // No rule has this row's id: the busy toast is shown, and
                        // notifyDataSetChanged rebinds the rows so each switch shows its model's
                        // state again.
                        ToastUtil.showShortToast(ParentControlManagerActivity.this.context, ParentControlManagerActivity.this.getResources().getString(R.string.IDS_common_system_busy));
                        ParentControlManagerActivity.this.adapter.notifyDataSetChanged();
                        ParentControlManagerActivity.this.dismissWaitingDialogBase();
                    }
                }
                else {
                    // Non-MBB: saveMacFilterTime prepares pendingMacFilter with the changed rule;
                    // the two branches differ only in the flag passed.
                    if (b) {
                        ParentControlManagerActivity.this.saveMacFilterTime(timeModel, true);
                    }
                    else {
                        ParentControlManagerActivity.this.saveMacFilterTime(timeModel, false);
                    }
                    // An empty request means the row's rule id was not found in macFilterRules.
                    if (!ParentControlManagerActivity.this.pendingMacFilter.getMacFilterList().isEmpty()) {
                        ParentControlManagerActivity.this.entity.applyMacFilter(ParentControlManagerActivity.this.pendingMacFilter, new EntityResponseCallback() {
                            public final void onResponse(final BaseEntityModel baseEntityModel) {
                                // On failure, the switch is flipped back and saveMacFilterTime
                                // runs again with the opposite flag, which rebuilds
                                // pendingMacFilter from the local rule; nothing is sent again.
                                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                                    ParentControlManagerActivity.this.dismissWaitingDialogBase();
                                    slipButtonView.setChecked(!b);
                                    ParentControlManagerActivity.this.saveMacFilterTime(timeModel, !b);
                                    ToastUtil.showShortToast(ParentControlManagerActivity.this.context, ParentControlManagerActivity.this.getResources().getString(R.string.IDS_common_failed));
                                }
                                else {
                                    // On success, the cached rule with the same id is replaced by
                                    // the sent rule and the rows are rebuilt. If switching off
                                    // removed the row's days, the row is gone after the rebuild;
                                    // if it disabled the whole rule, the row stays and shows as
                                    // off.
                                    for (int i = 0; i < ParentControlManagerActivity.this.macFilterRules.size(); ++i) {
                                        if (ParentControlManagerActivity.this.macFilterRules.get(i).getId() != null && ParentControlManagerActivity.this.macFilterRules.get(i).getId().equals(ParentControlManagerActivity.this.pendingMacFilter.getMacFilterList().get(0).getId())) {
                                            FileLogger.log(4, ParentControlManagerActivity.TAG, FileLogger.joinArgs("change checkbox status success update data"));
                                            ParentControlManagerActivity.this.macFilterRules.set(i, ParentControlManagerActivity.this.pendingMacFilter.getMacFilterList().get(0));
                                        }
                                    }
                                    ParentControlManagerActivity.this.refreshMacFilterTimeModels();
                                }
                            }
                        });
                    }
                    else {
                        ToastUtil.showShortToast(ParentControlManagerActivity.this.context, ParentControlManagerActivity.this.getResources().getString(R.string.IDS_common_system_busy));
                        ParentControlManagerActivity.this.adapter.notifyDataSetChanged();
                        ParentControlManagerActivity.this.dismissWaitingDialogBase();
                    }
                }
            }
        });
        // The final colours follow the switch: primary and secondary text colours when it is on,
        // their disabled variants when it is off.
        if (viewHolder.enableSwitch.getChecked()) {
            viewHolder.timeText.setTextColor(ContextCompat.getColor(this.context, R.color.mbb_color_text_primary));
            viewHolder.modeText.setTextColor(ContextCompat.getColor(this.context, R.color.mbb_color_text_secondary));
        }
        else {
            viewHolder.timeText.setTextColor(ContextCompat.getColor(this.context, R.color.mbb_color_text_primary_disable));
            viewHolder.modeText.setTextColor(ContextCompat.getColor(this.context, R.color.mbb_color_text_secondary_disable));
        }
        // Tapping the row's holder deletes that row from the device's rules, with the same 500 ms
        // guard as the switch.
        viewHolder.holder.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            public final void onClick(final View view) {
                if (System.currentTimeMillis() - ParentControlManagerActivity.this.clickTime < 500L) {
                    return;
                }
                ParentControlManagerActivity.this.clickTime = System.currentTimeMillis();
                // MBB: the whole rule is sent with action "delete". On success it is removed from
                // mbbTimeRules and the full list is fetched again with the same handling as
                // initComplete. On failure the selection is cleared and a failure toast is shown.
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    ParentControlManagerActivity.this.showWaitingDialogBase(ParentControlManagerActivity.this.getString(R.string.IDS_plugin_settings_profile_deleting));
                    final MbbTimeRuleModel find = ParentControlManagerActivity.this.findMbbTimeRuleById(timeModel.id);
                    ParentControlManagerActivity.this.currentMbbRule = find;
                    if (find != null) {
                        find.setAction("delete");
                        ParentControlManagerActivity.this.entity.sendTimeRule(ParentControlManagerActivity.this.currentMbbRule, new EntityResponseCallback() {
                            public final void onResponse(final BaseEntityModel baseEntityModel) {
                                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                                    ParentControlManagerActivity.this.deleteSuccess = false;
                                    ParentControlManagerActivity.this.selectedTimeModels.clear();
                                    ParentControlManagerActivity.this.dismissWaitingDialogBase();
                                    ToastUtil.showShortToast(ParentControlManagerActivity.this.context, ParentControlManagerActivity.this.getResources().getString(R.string.IDS_plugin_settings_profile_delete_fail));
                                }
                                else {
                                    ParentControlManagerActivity.this.mbbTimeRules.remove(ParentControlManagerActivity.this.currentMbbRule);
                                    ParentControlManagerActivity.this.selectedTimeModels.clear();
                                    ParentControlManagerActivity.this.ruleCount = 0;
                                    ParentControlManagerActivity.this.entity.getMacFilter(new EntityResponseCallback() {
                                        public final void onResponse(final BaseEntityModel baseEntityModel) {
                                            ParentControlManagerActivity.this.dismissWaitingDialogBase();
                                            if (!(baseEntityModel instanceof MbbTimeRuleModel) || baseEntityModel.errorCode != 0) {
                                                ParentControlManagerActivity.this.dataLoaded = false;
                                                ParentControlManagerActivity.this.addBtn.setEnabled(false);
                                                ParentControlManagerActivity.this.refreshMbbTimeModels();
                                                ((TextView)ParentControlManagerActivity.this.addBtn.findViewById(R.id.tv_add_btn)).setTextColor(Color.parseColor("#55000000"));
                                            }
                                            else {
                                                FileLogger.log(4, ParentControlManagerActivity.TAG, FileLogger.joinArgs("getMbbMacFilter is ", baseEntityModel.errorCode));
                                                ParentControlManagerActivity.this.dataLoaded = true;
                                                ParentControlManagerActivity.this.mbbTimeRules.clear();
                                                final MbbTimeRuleModel mbbTimeRuleModel = (MbbTimeRuleModel)baseEntityModel;
                                                final List<MbbTimeRuleModel> mbbFilterList = mbbTimeRuleModel.getMacFilterList();
                                                if (mbbFilterList != null) {
                                                    ParentControlManagerActivity.this.ruleCount = mbbFilterList.size();
                                                    for (int i = 0; i < ParentControlManagerActivity.this.ruleCount; ++i) {
                                                        final MbbTimeRuleModel mbbTimeRuleModel2 = mbbFilterList.get(i);
                                                        if (mbbTimeRuleModel2 != null) {
                                                            final String devicesMac = mbbTimeRuleModel2.getDevicesMac();
                                                            List<String> list2;
                                                            if (TextUtils.isEmpty((CharSequence)devicesMac)) {
                                                                list2 = null;
                                                            }
                                                            else {
                                                                final List<String> list = list2 = new ArrayList<String>(10);
                                                                final String[] macParts = devicesMac.trim().split("\\u007C");
                                                                if (macParts != null) {
                                                                    for (int j = 0; j < macParts.length; ++j) {
                                                                        if (macParts[j] != null && !list.contains(macParts[j].toUpperCase(Locale.ROOT))) {
                                                                            list.add(macParts[j].toUpperCase(Locale.ROOT));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            if (list2 != null && ParentControlManagerActivity.this.macAddress != null && list2.contains(ParentControlManagerActivity.this.macAddress.toUpperCase(Locale.ROOT))) {
                                                                ParentControlManagerActivity.this.mbbTimeRules.add(mbbTimeRuleModel2);
                                                            }
                                                        }
                                                    }
                                                    ParentControlManagerActivity.this.refreshMbbTimeModels();
                                                }
                                                EntityCache.put("time_rule_time_rule", mbbTimeRuleModel);
                                            }
                                        }
                                    });
                                    // The success toast appears straight away, while the reload is
                                    // still pending.
                                    ToastUtil.showShortToast(ParentControlManagerActivity.this.context, ParentControlManagerActivity.this.getResources().getString(R.string.IDS_common_success));
                                }
                            }
                        });
                    }
                }
                else if (ParentControlManagerActivity.this.selectedTimeModels != null && !ParentControlManagerActivity.this.selectedTimeModels.contains(timeModel)) {
                    // Non-MBB: the tap is ignored while this model's delete is still pending in
                    // selectedTimeModels; otherwise the model becomes the only selection.
                    ParentControlManagerActivity.this.selectedTimeModels.clear();
                    ParentControlManagerActivity.this.selectedTimeModels.add(timeModel);
                    final ArrayList<TimeModel> selectedTimeModels = ParentControlManagerActivity.this.selectedTimeModels;
                    ParentControlManagerActivity.this.showWaitingDialogBase(ParentControlManagerActivity.this.getString(R.string.IDS_plugin_settings_profile_deleting));
                    final MacFilterEntityModel pendingMacFilterDelete = ParentControlManagerActivity.this.pendingMacFilterDelete;
                    if (pendingMacFilterDelete == null) {
                        ParentControlManagerActivity.this.pendingMacFilterDelete = new MacFilterEntityModel();
                    }
                    else {
                        // The shared request is emptied so it carries only the rule touched by
                        // this tap.
                        pendingMacFilterDelete.getMacFilterList().clear();
                    }
                    if (ParentControlManagerActivity.this.selectedTimeModels.size() > 0) {
                        final TimeModel selectedModel = selectedTimeModels.get(0);
                        final InnerMacFilterEntityModel macFilterById = ParentControlManagerActivity.this.findMacFilterById(selectedModel.id);
                        if (macFilterById != null) {
                            // Only the tapped row's days are switched off in the shared rule
                            // object; day numbers outside 1 to 7 are skipped.
                            if (selectedModel.selectDayList.size() > 0) {
                                for (int i = 0; i < selectedModel.selectDayList.size(); ++i) {
                                    final int intValue = selectedModel.selectDayList.get(i);
                                    if (intValue == 1) {
                                        macFilterById.setMondayEnable(false);
                                    }
                                    else if (intValue == 2) {
                                        macFilterById.setTuesdayEnable(false);
                                    }
                                    else if (intValue == 3) {
                                        macFilterById.setWednesdayEnable(false);
                                    }
                                    else if (intValue == 4) {
                                        macFilterById.setThursdayEnable(false);
                                    }
                                    else if (intValue == 5) {
                                        macFilterById.setFridayEnable(false);
                                    }
                                    else if (intValue == 6) {
                                        macFilterById.setSaturdayEnable(false);
                                    }
                                    else {
                                        if (intValue != 7) {
                                            continue;
                                        }
                                        macFilterById.setSundayEnable(false);
                                    }
                                }
                            }
                            // The chain of flags ends true exactly when all seven days are now
                            // off. Example: for a rule with rows [1, 2] 08:00-10:00 and [3]
                            // 09:00-11:00, deleting the first row leaves Wednesday on, so the rule
                            // is sent as an update. Deleting the single row of a daily-mode rule
                            // clears all seven days, so the whole rule is deleted.
                            final boolean mondayEnable = macFilterById.isMondayEnable();
                            final boolean b = !mondayEnable;
                            final boolean tuesdayEnable = macFilterById.isTuesdayEnable();
                            final boolean b2 = !tuesdayEnable && b && (!macFilterById.isWednesdayEnable() && !mondayEnable && !tuesdayEnable);
                            final boolean thursdayEnable = macFilterById.isThursdayEnable();
                            final boolean b3 = !thursdayEnable && !macFilterById.isFridayEnable() && b2 && (!thursdayEnable && !tuesdayEnable && !mondayEnable);
                            final boolean saturdayEnable = macFilterById.isSaturdayEnable();
                            final boolean b4 = !saturdayEnable && !macFilterById.isSundayEnable() && b3 && (!saturdayEnable && !thursdayEnable && !tuesdayEnable && !mondayEnable);
                            if (b4) {
                                // With no day left, the rule is removed with deleteMacFilter. On
                                // success, the local rule with the sent id is dropped, the list is
                                // fetched again and a success toast is shown. On failure, the
                                // selection is cleared, the dialog dismissed and a failure toast
                                // shown.
                                ParentControlManagerActivity.this.pendingMacFilterDelete.getMacFilterList().add(macFilterById);
                                ParentControlManagerActivity.this.entity.deleteMacFilter(ParentControlManagerActivity.this.pendingMacFilterDelete, new EntityResponseCallback() {
                                    public final void onResponse(final BaseEntityModel baseEntityModel) {
                                        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                                            ParentControlManagerActivity.this.deleteSuccess = false;
                                            ParentControlManagerActivity.this.selectedTimeModels.clear();
                                            ParentControlManagerActivity.this.dismissWaitingDialogBase();
                                            ToastUtil.showShortToast(ParentControlManagerActivity.this.context, ParentControlManagerActivity.this.getResources().getString(R.string.IDS_plugin_settings_profile_delete_fail));
                                        }
                                        else {
                                            final InnerMacFilterEntityModel macFilterById = ParentControlManagerActivity.this.findMacFilterById(ParentControlManagerActivity.this.pendingMacFilterDelete.getMacFilterList().get(0).getId());
                                            ParentControlManagerActivity.this.macFilterRules.remove(macFilterById);
                                            ParentControlManagerActivity.this.selectedTimeModels.clear();
                                            ParentControlManagerActivity.this.ruleCount = 0;
                                            // Reload with the same filtering, day normalisation
                                            // and mac_filter cache key as initComplete.
                                            ParentControlManagerActivity.this.entity.getMacFilter(new EntityResponseCallback() {
                                                public final void onResponse(final BaseEntityModel baseEntityModel) {
                                                    ParentControlManagerActivity.this.dismissWaitingDialogBase();
                                                    if (!(baseEntityModel instanceof MacFilterEntityModel) || baseEntityModel.errorCode != 0) {
                                                        ParentControlManagerActivity.this.dataLoaded = false;
                                                        ParentControlManagerActivity.this.addBtn.setEnabled(false);
                                                        ((TextView)ParentControlManagerActivity.this.addBtn.findViewById(R.id.tv_add_btn)).setTextColor(Color.parseColor("#55000000"));
                                                        ParentControlManagerActivity.this.refreshMacFilterTimeModels();
                                                    }
                                                    else {
                                                        FileLogger.log(4, ParentControlManagerActivity.TAG, FileLogger.joinArgs("response.errorCode = ", baseEntityModel.errorCode));
                                                        ParentControlManagerActivity.this.dataLoaded = true;
                                                        ParentControlManagerActivity.this.macFilterRules.clear();
                                                        final MacFilterEntityModel macFilterEntityModel = (MacFilterEntityModel)baseEntityModel;
                                                        final List<InnerMacFilterEntityModel> macFilterList = macFilterEntityModel.getMacFilterList();
                                                        if (macFilterList != null) {
                                                            ParentControlManagerActivity.this.ruleCount = macFilterList.size();
                                                            for (int i = 0; i < ParentControlManagerActivity.this.ruleCount; ++i) {
                                                                final List<String> devices = macFilterList.get(i).getDevices();
                                                                final List<String> list = new ArrayList<String>(10);
                                                                for (int j = 0, size = devices.size(); j < size; ++j) {
                                                                    list.add(devices.get(j).toUpperCase(Locale.ENGLISH));
                                                                }
                                                                if (list.contains(ParentControlManagerActivity.this.macAddress.toUpperCase(Locale.ENGLISH))) {
                                                                    final InnerMacFilterEntityModel innerMacFilterEntityModel = macFilterList.get(i);
                                                                    if (innerMacFilterEntityModel != null) {
                                                                        if (innerMacFilterEntityModel.getTimeMode() == 0) {
                                                                            innerMacFilterEntityModel.setSundayEnable(true);
                                                                            innerMacFilterEntityModel.setSaturdayEnable(true);
                                                                            innerMacFilterEntityModel.setFridayEnable(true);
                                                                            innerMacFilterEntityModel.setThursdayEnable(true);
                                                                            innerMacFilterEntityModel.setWednesdayEnable(true);
                                                                            innerMacFilterEntityModel.setTuesdayEnable(true);
                                                                            innerMacFilterEntityModel.setMondayEnable(true);
                                                                        }
                                                                        else if (innerMacFilterEntityModel.getTimeMode() == 1) {
                                                                            final GlobalModuleSwitchIoEntityModel deviceCapability = GlobalCapabilityProvider.getDeviceCapability();
                                                                            final boolean supportParentControlV2 = deviceCapability != null && deviceCapability.isSupportParentControlV2();
                                                                            innerMacFilterEntityModel.setSundayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isSundayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getSundayFrom(), innerMacFilterEntityModel.getSundayTo()));
                                                                            innerMacFilterEntityModel.setSaturdayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isSaturdayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getSaturdayFrom(), innerMacFilterEntityModel.getSaturdayTo()));
                                                                            innerMacFilterEntityModel.setFridayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isFridayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getFridayFrom(), innerMacFilterEntityModel.getFridayTo()));
                                                                            innerMacFilterEntityModel.setThursdayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isThursdayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getThursdayFrom(), innerMacFilterEntityModel.getThursdayTo()));
                                                                            innerMacFilterEntityModel.setWednesdayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isWednesdayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getWednesdayFrom(), innerMacFilterEntityModel.getWednesdayTo()));
                                                                            innerMacFilterEntityModel.setTuesdayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isTuesdayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getTuesdayFrom(), innerMacFilterEntityModel.getTuesdayTo()));
                                                                            innerMacFilterEntityModel.setMondayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isMondayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getMondayFrom(), innerMacFilterEntityModel.getMondayTo()));
                                                                        }
                                                                        else {
                                                                            FileLogger.warn(ParentControlManagerActivity.TAG, "model.getTimeMode() has no matching value");
                                                                        }
                                                                    }
                                                                    ParentControlManagerActivity.this.macFilterRules.add(macFilterList.get(i));
                                                                }
                                                            }
                                                            ParentControlManagerActivity.this.refreshMacFilterTimeModels();
                                                        }
                                                        EntityCache.put("mac_filter", macFilterEntityModel);
                                                    }
                                                }
                                            });
                                            ToastUtil.showShortToast(ParentControlManagerActivity.this.context, ParentControlManagerActivity.this.getResources().getString(R.string.IDS_common_success));
                                        }
                                    }
                                });
                            }
                            else {
                                // After a failed fetch no partial delete is sent: the tapped days
                                // are switched back on, and the selection and the dialog are
                                // cleared.
                                if (!ParentControlManagerActivity.this.dataLoaded) {
                                    setDayEnabled(macFilterById, selectedModel, true);
                                    ParentControlManagerActivity.this.selectedTimeModels.clear();
                                    ParentControlManagerActivity.this.dismissWaitingDialogBase();
                                    return;
                                }
                                // Days remain, so the shrunk rule is sent as an update through the
                                // same apply call that the switch uses.
                                macFilterById.setAction("update");
                                ParentControlManagerActivity.this.pendingMacFilterDelete.getMacFilterList().add(macFilterById);
                                ParentControlManagerActivity.this.entity.applyMacFilter(ParentControlManagerActivity.this.pendingMacFilterDelete, new EntityResponseCallback() {
                                    public final void onResponse(final BaseEntityModel baseEntityModel) {
                                        // On success, the local rule with the sent id is replaced
                                        // by the sent object, which moves it to the end of
                                        // macFilterRules. On failure, deleteSuccess goes false. In
                                        // both cases the matching toast is shown, the flag is
                                        // reset to true and the list is fetched again, so the
                                        // reply's order replaces the local reordering.
                                        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                                            ParentControlManagerActivity.this.deleteSuccess = false;
                                        }
                                        else if (ParentControlManagerActivity.this.pendingMacFilterDelete.getMacFilterList() != null && !ParentControlManagerActivity.this.pendingMacFilterDelete.getMacFilterList().isEmpty() && ParentControlManagerActivity.this.pendingMacFilterDelete.getMacFilterList().get(0) != null) {
                                            final InnerMacFilterEntityModel macFilterById = ParentControlManagerActivity.this.findMacFilterById(ParentControlManagerActivity.this.pendingMacFilterDelete.getMacFilterList().get(0).getId());
                                            ParentControlManagerActivity.this.macFilterRules.remove(macFilterById);
                                            ParentControlManagerActivity.this.macFilterRules.add(ParentControlManagerActivity.this.pendingMacFilterDelete.getMacFilterList().get(0));
                                        }
                                        if (ParentControlManagerActivity.this.deleteSuccess) {
                                            ToastUtil.showShortToast(ParentControlManagerActivity.this.context, ParentControlManagerActivity.this.getResources().getString(R.string.IDS_common_delete_successfull));
                                        }
                                        else {
                                            ToastUtil.showShortToast(ParentControlManagerActivity.this.context, ParentControlManagerActivity.this.getResources().getString(R.string.IDS_plugin_settings_profile_delete_fail));
                                        }
                                        ParentControlManagerActivity.this.dismissWaitingDialogBase();
                                        ParentControlManagerActivity.this.deleteSuccess = true;
                                        ParentControlManagerActivity.this.selectedTimeModels.clear();
                                        ParentControlManagerActivity.this.ruleCount = 0;
                                        ParentControlManagerActivity.this.entity.getMacFilter(new EntityResponseCallback() {
                                            public final void onResponse(final BaseEntityModel baseEntityModel) {
                                                ParentControlManagerActivity.this.dismissWaitingDialogBase();
                                                if (!(baseEntityModel instanceof MacFilterEntityModel) || baseEntityModel.errorCode != 0) {
                                                    ParentControlManagerActivity.this.dataLoaded = false;
                                                    ParentControlManagerActivity.this.addBtn.setEnabled(false);
                                                    ((TextView)ParentControlManagerActivity.this.addBtn.findViewById(R.id.tv_add_btn)).setTextColor(Color.parseColor("#55000000"));
                                                    ParentControlManagerActivity.this.refreshMacFilterTimeModels();
                                                }
                                                else {
                                                    FileLogger.log(4, ParentControlManagerActivity.TAG, FileLogger.joinArgs("response.errorCode = ", baseEntityModel.errorCode));
                                                    ParentControlManagerActivity.this.dataLoaded = true;
                                                    ParentControlManagerActivity.this.macFilterRules.clear();
                                                    final MacFilterEntityModel macFilterEntityModel = (MacFilterEntityModel)baseEntityModel;
                                                    final List<InnerMacFilterEntityModel> macFilterList = macFilterEntityModel.getMacFilterList();
                                                    if (macFilterList != null) {
                                                        ParentControlManagerActivity.this.ruleCount = macFilterList.size();
                                                        for (int i = 0; i < ParentControlManagerActivity.this.ruleCount; ++i) {
                                                            final List<String> devices = macFilterList.get(i).getDevices();
                                                            final List<String> list = new ArrayList<String>(10);
                                                            for (int j = 0, size = devices.size(); j < size; ++j) {
                                                                list.add(devices.get(j).toUpperCase(Locale.ENGLISH));
                                                            }
                                                            if (list.contains(ParentControlManagerActivity.this.macAddress.toUpperCase(Locale.ENGLISH))) {
                                                                final InnerMacFilterEntityModel innerMacFilterEntityModel = macFilterList.get(i);
                                                                if (innerMacFilterEntityModel != null) {
                                                                    if (innerMacFilterEntityModel.getTimeMode() == 0) {
                                                                        innerMacFilterEntityModel.setSundayEnable(true);
                                                                        innerMacFilterEntityModel.setSaturdayEnable(true);
                                                                        innerMacFilterEntityModel.setFridayEnable(true);
                                                                        innerMacFilterEntityModel.setThursdayEnable(true);
                                                                        innerMacFilterEntityModel.setWednesdayEnable(true);
                                                                        innerMacFilterEntityModel.setTuesdayEnable(true);
                                                                        innerMacFilterEntityModel.setMondayEnable(true);
                                                                    }
                                                                    else if (innerMacFilterEntityModel.getTimeMode() == 1) {
                                                                        final GlobalModuleSwitchIoEntityModel deviceCapability = GlobalCapabilityProvider.getDeviceCapability();
                                                                        final boolean supportParentControlV2 = deviceCapability != null && deviceCapability.isSupportParentControlV2();
                                                                        innerMacFilterEntityModel.setSundayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isSundayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getSundayFrom(), innerMacFilterEntityModel.getSundayTo()));
                                                                        innerMacFilterEntityModel.setSaturdayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isSaturdayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getSaturdayFrom(), innerMacFilterEntityModel.getSaturdayTo()));
                                                                        innerMacFilterEntityModel.setFridayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isFridayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getFridayFrom(), innerMacFilterEntityModel.getFridayTo()));
                                                                        innerMacFilterEntityModel.setThursdayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isThursdayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getThursdayFrom(), innerMacFilterEntityModel.getThursdayTo()));
                                                                        innerMacFilterEntityModel.setWednesdayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isWednesdayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getWednesdayFrom(), innerMacFilterEntityModel.getWednesdayTo()));
                                                                        innerMacFilterEntityModel.setTuesdayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isTuesdayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getTuesdayFrom(), innerMacFilterEntityModel.getTuesdayTo()));
                                                                        innerMacFilterEntityModel.setMondayEnable(supportParentControlV2 ? innerMacFilterEntityModel.isMondayEnable() : ParentControlManagerActivity.isValidTimeRange(innerMacFilterEntityModel.getMondayFrom(), innerMacFilterEntityModel.getMondayTo()));
                                                                    }
                                                                    else {
                                                                        FileLogger.warn(ParentControlManagerActivity.TAG, "model.getTimeMode() has no matching value");
                                                                    }
                                                                }
                                                                ParentControlManagerActivity.this.macFilterRules.add(macFilterList.get(i));
                                                            }
                                                        }
                                                        ParentControlManagerActivity.this.refreshMacFilterTimeModels();
                                                    }
                                                    EntityCache.put("mac_filter", macFilterEntityModel);
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
        return slideView;
    }

    /**
     * Builds pendingMacFilter holding the row's rule marked as an update, changing the shared rule
     * object in place. Switching on only sets the rule's enable flag. Switching off clears the
     * row's days. If no day is left on, the days are restored and the whole rule is disabled
     * instead; otherwise the rule stays enabled without those days.
     */
    final void saveMacFilterTime(final TimeModel timeModel, final boolean enable) {
        this.pendingMacFilter = new MacFilterEntityModel();
        final InnerMacFilterEntityModel macFilterById = this.findMacFilterById(timeModel.id);
        if (macFilterById != null) {
            macFilterById.setAction("update");
            if (enable) {
                macFilterById.setEnable(true);
            }
            else {
                if (timeModel.selectDayList.size() > 0) {
                    setDayEnabled(macFilterById, timeModel, false);
                }
                // Example: for a rule with rows [1] and [2], switching off [1] leaves Tuesday on,
                // so Monday is dropped and the rule stays enabled. Switching off the single row
                // [1..7] of a daily rule clears every day, so all seven are restored and the rule
                // is disabled.
                final boolean mondayEnable = macFilterById.isMondayEnable();
                final boolean b = !mondayEnable;
                final boolean tuesdayEnable = macFilterById.isTuesdayEnable();
                final boolean b2 = !tuesdayEnable && b && (!macFilterById.isWednesdayEnable() && !mondayEnable && !tuesdayEnable);
                final boolean thursdayEnable = macFilterById.isThursdayEnable();
                final boolean b3 = !thursdayEnable && !macFilterById.isFridayEnable() && b2 && (!thursdayEnable && !tuesdayEnable && !mondayEnable);
                final boolean saturdayEnable = macFilterById.isSaturdayEnable();
                if (!saturdayEnable && !macFilterById.isSundayEnable() && b3 && (!saturdayEnable && !thursdayEnable && !tuesdayEnable && !mondayEnable)) {
                    setDayEnabled(macFilterById, timeModel, true);
                    macFilterById.setEnable(false);
                }
                else {
                    macFilterById.setEnable(true);
                }
            }
            // The rule is added only when the id was found, so a missing id leaves a new, empty
            // request for the caller to detect.
            this.pendingMacFilter.getMacFilterList().add(macFilterById);
        }
    }

    /**
     * Sets the flag of each day number in the row to b; numbers outside 1 to 7 are logged and
     * skipped.
     */
    private static void setDayEnabled(final InnerMacFilterEntityModel innerMacFilterEntityModel, final TimeModel timeModel, final boolean b) {
        for (int i = 0; i < timeModel.selectDayList.size(); ++i) {
            final int intValue = timeModel.selectDayList.get(i);
            if (intValue == 1) {
                innerMacFilterEntityModel.setMondayEnable(b);
            }
            else if (intValue == 2) {
                innerMacFilterEntityModel.setTuesdayEnable(b);
            }
            else if (intValue == 3) {
                innerMacFilterEntityModel.setWednesdayEnable(b);
            }
            else if (intValue == 4) {
                innerMacFilterEntityModel.setThursdayEnable(b);
            }
            else if (intValue == 5) {
                innerMacFilterEntityModel.setFridayEnable(b);
            }
            else if (intValue == 6) {
                innerMacFilterEntityModel.setSaturdayEnable(b);
            }
            else if (intValue == 7) {
                innerMacFilterEntityModel.setSundayEnable(b);
            }
            else {
                FileLogger.log(5, ParentControlManagerActivity.TAG, FileLogger.joinArgs("selectDay has no matching value"));
            }
        }
    }

    /**
     * Opens the editor for a tapped row, but only after a successful fetch, outside delete mode,
     * and when no row is slid open or still scrolling.
     */
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        if (!this.dataLoaded) {
            return;
        }
        if (view == null) {
            return;
        }
        final Object tag = view.getTag();
        ViewHolder viewHolder;
        if (tag instanceof ViewHolder) {
            viewHolder = (ViewHolder)tag;
        }
        else {
            viewHolder = null;
        }
        if (viewHolder != null) {
            if (viewHolder.timeModel == null) {
                return;
            }
            boolean b = false;
            // b ends true when there is no current slid row, or when that row sits at scroll 0
            // with either no scroller or a finished one. Any offset, or a running animation at
            // offset 0, makes it false.
            Label_0087: {
                if (this.currentSlideView != null) {
                    if (this.currentSlideView.getScrollX() == 0) {
                        if (this.currentSlideView.mScroller == null) {
                            b = true;
                            break Label_0087;
                        }
                        if (this.currentSlideView.mScroller.isFinished()) {
                            b = true;
                            break Label_0087;
                        }
                    }
                    b = false;
                    break Label_0087;
                }
                b = true;
            }
            final boolean b2 = b || this.currentSlideView == null;
            if (this.deleteMode || !b2) {
                return;
            }
            // An edit passes a null model and true, so the editor method looks the rule up by the
            // row's id.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                this.openMbbTimeEditor(null, viewHolder.timeModel, true);
            }
            else {
                this.openMacFilterTimeEditor(null, viewHolder.timeModel, true);
            }
        }
        else {
            // A view without a ViewHolder at the position equal to the adapter count opens a new
            // non-MBB rule with the same defaults the add button uses.
            final ListViewAdapter adapter = this.adapter;
            if (adapter.getCount() == n) {
                final InnerMacFilterEntityModel defaultModel = new MacFilterEntityModel().getDefaultModel("08:00", "23:00");
                defaultModel.getDevices().add(this.macAddress);
                defaultModel.setRuleName(CommonUtils4.generateUuid());
                defaultModel.setTimeMode(1);
                this.openMacFilterTimeEditor(defaultModel, null, false);
            }
        }
    }

    /**
     * MBB counterpart of openMacFilterTimeEditor. An edit looks the rule up by the row's id, and
     * the rule reaches NewTimeModeActivity through a static setter, with only the count of this
     * device's MBB rules and the edit flag as extras. Unlike the non-MBB path, the rule object is
     * not changed before the editor opens.
     */
    private void openMbbTimeEditor(MbbTimeRuleModel find, final TimeModel timeModel, final boolean b) {
        if (b) {
            find = this.findMbbTimeRuleById(timeModel.id);
        }
        if (find != null) {
            NewTimeModeActivity.setMbbTimeRule(find);
            final Intent intent = new Intent((Context)this, (Class)NewTimeModeActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putInt("timeModeSize", this.mbbTimeRules.size());
            bundle.putBoolean("isModify", b);
            intent.putExtras(bundle);
            this.startActivityForResult(intent, 0);
        }
    }

    /**
     * Linear search that returns the last rule with the given id, or null when none matches. s
     * must be non-null because equals is called on it; null entries in the list are skipped.
     */
    final InnerMacFilterEntityModel findMacFilterById(final String s) {
        InnerMacFilterEntityModel innerMacFilterEntityModel = null;
        for (int i = 0; i < this.macFilterRules.size(); ++i) {
            if (this.macFilterRules.get(i) != null && s.equals(this.macFilterRules.get(i).getId())) {
                innerMacFilterEntityModel = this.macFilterRules.get(i);
            }
        }
        return innerMacFilterEntityModel;
    }

    /**
     * Same last-match lookup over mbbTimeRules, used by the switch, delete and edit paths; it
     * returns null when no id matches.
     */
    final MbbTimeRuleModel findMbbTimeRuleById(final String s) {
        MbbTimeRuleModel mbbTimeRuleModel = null;
        for (int i = 0; i < this.mbbTimeRules.size(); ++i) {
            if (s.equals(this.mbbTimeRules.get(i).getId())) {
                mbbTimeRuleModel = this.mbbTimeRules.get(i);
            }
        }
        return mbbTimeRuleModel;
    }
}
