/*
 * Shows a device's history as an expandable list grouped by day, in three tabs: alarm, normal and
 * linkage records. onCreate reads the device id, name and RecordType from the intent, builds the
 * type and device popups, and starts the first load through refreshData. refreshData sends the
 * normal tab to loadDeviceHistory and the other two tabs to loadRuleEvents. Their network
 * callbacks fill historyEntries, dateKeys and groupedItems, then post a message to RecordHandler,
 * which renders through updateListView and clears the loading state. Paging fields (pageNo,
 * pageCursor, batchIndex, pageBatchCount, itemCount, noMoreData, loadingMore) are shared, and
 * every change of device, tab or date resets them before reloading.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.AppUtils;
import cafebabe.CloudManager;
import cafebabe.CommControl;
import cafebabe.DeviceRuleHelper;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback3;
import cafebabe.RuleDisplayUtils;
import cafebabe.SafeHandler;
import cafebabe.SceneRuleHelper;
import cafebabe.ScreenLayoutUtils;

import com.huawei.app.devicecontrol.adapter.securitygateway.SevenDeviceRecordAdapter;
import com.huawei.app.devicecontrol.view.custom.IftttCustomExpandableListView;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventsEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleEventHistroyEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.ifttt.IftttCalendarView;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class SevenDeviceRecordActivity extends BiBaseActivity {
    /**
     * Message code that asks for the next service batch of the same page; the handler reloads
     * without showing the loading dialog.
     */
    private static final int FETCH_SWITCH_HISTORY = 5;
    /**
     * Intent extra keys; buildIntent and launch write them and onCreate reads them back.
     */
    private static final String INTER_DEVICE_NAME = "record_device_name";
    private static final String INTER_DEVICE_TYPE = "record_type";
    private static final String INTER_SELECTED_DEVICE_ID = "sub_bridge_device_id";
    /**
     * Message codes handled by RecordHandler; each load path ends by posting one of them.
     */
    private static final int MSG_DEVICE_INFO = 1;
    private static final int MSG_REQUEST_COMPLETE = 2;
    private static final int MSG_UPDATE_CALENDAR = 4;
    private static final int MSG_UPDATE_LIST = 3;
    /**
     * Page size for device history requests; a response with fewer entries than this is treated as
     * the last page.
     */
    private static final int PAGE_SIZE = 12;
    /**
     * Upper bound on pages fetched in one load pass, counted by pageBatchCount, so automatic
     * follow-up fetches stop.
     */
    private static final int PRELOAD_LAST_THRESHOLD = 5;
    /**
     * Minimum displayable items wanted per load: while itemCount stays below 5 (linkage tab) or 8
     * (other tabs) and more data exists, MSG_UPDATE_LIST fetches the next page automatically.
     */
    private static final int PRE_NUM_LINK_ITEM = 5;
    private static final int PRE_NUM_NORMAL_ITEM = 8;
    private static final String TAG = SevenDeviceRecordActivity.class.getSimpleName();
    /**
     * Zero-based page number; 0 makes refreshData clear the groups and makes loadRuleEvents drop
     * pageCursor.
     */
    long pageNo;
    /**
     * Index 0 holds the current device added in onCreate; sub-devices from the bridge query are
     * appended after it.
     */
    private ArrayList<DeviceItem> devices;
    private String mDeviceId;
    private String mDeviceName;
    /**
     * Stays DISPLAY_NORMAL unless the intent carries a RecordType extra.
     */
    private RecordType recordType = RecordType.DISPLAY_NORMAL;

    /**
     * The HIDDEN_ values hide the device and type selector area; the ALARM, NORMAL or LINKAGE
     * suffix picks the tab that opens first.
     */
    public enum RecordType {
        HIDDEN_ALARM,
        HIDDEN_NORMAL,
        HIDDEN_LINKAGE,
        DISPLAY_ALARM,
        DISPLAY_NORMAL,
        DISPLAY_LINKAGE
    }

    private RecordHandler messageHandler;
    private IftttCustomExpandableListView listView;
    private SevenDeviceRecordAdapter adapter;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private boolean loadingMore;
    /**
     * Cursor returned by the rule event query; null together with a non-zero pageNo means there
     * are no further rule event pages.
     */
    private String pageCursor;
    private TextView deviceText;
    private TextView typeText;
    private CustomDialog.Builder loadingDialogBuilder;
    private CustomDialog loadingDialog;
    private PopupWindow typePopup;
    private PopupWindow devicePopup;
    /**
     * Count of displayable items added during the current load pass, summed over automatic
     * follow-up pages and reset to 0 when the pass ends.
     */
    private long itemCount;
    /**
     * -1 means the device given in the intent (mDeviceId) is used; any other value indexes
     * devices.
     */
    private int selectedDeviceIndex;
    private List<String> deviceNames;
    private List<String> typeNames;
    /**
     * Widest device name measured so far, used to size the device popup; it only grows.
     */
    private int maxDeviceNameWidth;
    private TextView measureView;
    private ForegroundOverlayHelper windowHelper;
    private CustomDialog.Builder calendarDialogBuilder;
    private CustomDialog calendarDialog;
    private IftttCalendarView calendarView;
    /**
     * dateKeys and groupedItems are parallel: groupedItems.get(i) holds the rows shown under date
     * key i.
     */
    private ArrayList<String> dateKeys;
    private String selectedDate;
    private ArrayList<ArrayList<SevenDeviceRecordAdapter.ChildItem>> groupedItems;
    /**
     * Pages fetched in the current load pass; reset to 0 on load more, refresh, device, tab or
     * date change.
     */
    private int pageBatchCount;
    /**
     * Which of the three service batches (0, 1 or 2) is fetched next for products matched by
     * isProduct113E.
     */
    private int batchIndex;
    /**
     * Raw history entries kept so they can be re-sorted and regrouped; the initial capacity of 36
     * equals one page of three batches of 12.
     */
    private ArrayList<DeviceHistoryListEntity> historyEntries = new ArrayList<>(3 * PAGE_SIZE);
    /**
     * For the three-batch product, stays true only while every batch of the current page returned
     * fewer than PAGE_SIZE entries.
     */
    private boolean lastPage;
    /**
     * Selected tab as an index into typeNames: 0 alarm, 1 normal, 2 linkage.
     */
    private int typeIndex;
    private String typeLabel;
    private boolean noMoreData;

    /**
     * One entry of the device popup; mProId selects the service id and display text used for
     * history entries.
     */
    private static final class DeviceItem {
        String mDeviceId;
        String mName;
        String mProId;
    }

    /**
     * Ends the list's loading indicator. When loading more, the footer gets one state if no data
     * remains and another if more data exists; otherwise the pull-refresh header is restored. Each
     * branch acts only if the matching loading flag is still set.
     */
    private void refreshLoadState() {
        if (loadingMore) {
            if (noMoreData) {
                if (listView.mIsLoading) {
                    listView.mIsLoading = false;
                    listView.mFooter.setLoadState(5);
                }
            } else {
                if (listView.mIsLoading) {
                    listView.mIsLoading = false;
                    listView.mFooter.setLoadState(3);
                }
            }
        } else {
            if (listView.mIsRefreshing) {
                listView.mIsRefreshing = false;
                listView.restoreHeader();
            }
        }
    }

    /**
     * Target type for JSON parsing of a rule event's first trigger reason; loadRuleEvents copies
     * its fields into a ConditionDeviceDataEntity to build the alarm description.
     */
    static class AutoSceneTriggerReason {
        private String mOperator;
        private DeviceInfoEntity mDeviceInfo;
        private String mValue;
        private int mDuration;

        private AutoSceneTriggerReason() {
        }

        public DeviceInfoEntity getDeviceInfo() {
            return mDeviceInfo;
        }

        public void setDeviceInfo(DeviceInfoEntity deviceInfoEntity) {
            mDeviceInfo = deviceInfoEntity;
        }

        public void setOperator(String operator) {
            mOperator = operator;
        }

        public String getOperator() {
            return mOperator;
        }

        public void setValue(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }

        public void setDuration(int duration) {
            mDuration = duration;
        }

        public int getDuration() {
            return mDuration;
        }
    }

    /**
     * Handles request results and device list updates.
     */
    static final class RecordHandler extends SafeHandler<SevenDeviceRecordActivity> {
        RecordHandler(SevenDeviceRecordActivity owner) {
            super(owner);
        }

        /**
         * Runs on the handler's thread with the owning activity supplied by SafeHandler; it
         * returns early if the activity or message is null.
         */
        @Override
        public void handleMessage(SevenDeviceRecordActivity sceneRecordActivity, Message msg) {
            if (sceneRecordActivity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                // obj is null when the bridge query failed. No devices hides the device selector;
                // otherwise each device is cached, appended after the current device, and the
                // device popup is rebuilt to include it.
                case MSG_DEVICE_INFO:
                    List<HiLinkDeviceEntity> devices = msg.obj != null
                            ? AppUtils.toList(msg.obj, HiLinkDeviceEntity.class) : null;
                    if (devices == null || devices.isEmpty()) {
                        sceneRecordActivity.deviceText.setVisibility(View.GONE);
                        return;
                    }
                    for (HiLinkDeviceEntity device : devices) {
                        DeviceRuleHelper.cacheDevice(device);
                        DeviceItem item = new DeviceItem();
                        item.mName = device.getDeviceName();
                        item.mDeviceId = device.getDeviceId();
                        if (device.getDeviceInfo() != null) {
                            item.mProId = device.getDeviceInfo().getProductId();
                        }
                        sceneRecordActivity.devices.add(item);
                    }
                    sceneRecordActivity.setupDeviceSpinner();
                    break;
                // Ends a load pass: clears itemCount, stops the list indicator, hides the dialog
                // and renders whatever has been collected.
                case MSG_REQUEST_COMPLETE:
                    if (sceneRecordActivity.noMoreData) {
                        sceneRecordActivity.listView.setIsMoreData(false);
                    }
                    sceneRecordActivity.itemCount = 0L;
                    sceneRecordActivity.refreshLoadState();
                    showOrHideLoadingDialog(sceneRecordActivity.loadingDialog, false);
                    sceneRecordActivity.updateListView();
                    break;
                // Renders, then checks whether to fetch more. Example: on the linkage tab with
                // itemCount 3 (below 5) and more data available, pageNo is incremented and
                // refreshData(false) runs. The return skips the reset, so itemCount keeps adding
                // up across pages.
                case MSG_UPDATE_LIST:
                    sceneRecordActivity.updateListView();
                    if (sceneRecordActivity.noMoreData) {
                        sceneRecordActivity.listView.setIsMoreData(false);
                    }
                    if (!sceneRecordActivity.noMoreData) {
                        int threshold = sceneRecordActivity.typeIndex == 2 ? PRE_NUM_LINK_ITEM : PRE_NUM_NORMAL_ITEM;
                        if (sceneRecordActivity.itemCount < threshold) {
                            sceneRecordActivity.pageNo++;
                            sceneRecordActivity.refreshData(false);
                            return;
                        }
                    }
                    sceneRecordActivity.itemCount = 0L;
                    sceneRecordActivity.refreshLoadState();
                    showOrHideLoadingDialog(sceneRecordActivity.loadingDialog, false);
                    break;
                // Posted when rule events have no cursor for a later page; it renders and clears
                // loading without counting items.
                case MSG_UPDATE_CALENDAR:
                    sceneRecordActivity.updateListView();
                    sceneRecordActivity.refreshLoadState();
                    showOrHideLoadingDialog(sceneRecordActivity.loadingDialog, false);
                    break;
                // Next service batch of the same page; pageNo is left unchanged.
                case FETCH_SWITCH_HISTORY:
                    sceneRecordActivity.refreshData(false);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        windowHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        setContentView(R.layout.device_record);
        super.onCreate(savedInstanceState);
        messageHandler = new RecordHandler(this);
        dateKeys = new ArrayList<>();
        groupedItems = new ArrayList<>();
        // The current device is added even when DeviceRuleHelper has none, so index 0 exists,
        // possibly with null fields.
        devices = new ArrayList<>(1);
        HiLinkDeviceEntity currentDevice = DeviceRuleHelper.getCurrentDevice();
        DeviceItem currentItem = new DeviceItem();
        if (currentDevice != null) {
            currentItem.mName = currentDevice.getDeviceName();
            currentItem.mDeviceId = currentDevice.getDeviceId();
            if (currentDevice.getDeviceInfo() != null) {
                currentItem.mProId = currentDevice.getDeviceInfo().getProductId();
            }
        }
        devices.add(currentItem);
        // The insertion order must match typeIndex: 0 alarm, 1 normal, 2 linkage.
        typeNames = new ArrayList<>(3);
        typeNames.add(getString(R.string.alarm_record));
        typeNames.add(getString(R.string.normal_record));
        typeNames.add(getString(R.string.linkage_record));
        loadingMore = false;
        noMoreData = false;
        listView = findViewById(R.id.list);
        adapter = new SevenDeviceRecordAdapter(this);
        listView.setAdapter(adapter);
        listView.setGroupIndicator(ContextCompat.getDrawable(this, R.drawable.ifttt_expandablelistview_selector));
        expandAllGroups();
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        // onLoadMore keeps the collected entries and moves to the next page. onRefresh resets
        // paging, the more-data flag and historyEntries, then reloads from page 0.
        listView.setLoadMoreListener(new IftttCustomExpandableListView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadingMore = true;
                pageNo++;
                batchIndex = 0;
                pageBatchCount = 0;
                refreshData(false);
            }

            @Override
            public void onRefresh() {
                listView.setPullLoadEnable(false);
                loadingMore = false;
                noMoreData = false;
                pageNo = 0;
                listView.setIsMoreData(true);
                batchIndex = 0;
                pageBatchCount = 0;
                historyEntries.clear();
                refreshData(false);
            }
        });
        deviceText = findViewById(R.id.device);
        typeText = findViewById(R.id.type);
        // Non-cancelable circle-style loading dialog, created once and reused by every load that
        // shows a dialog.
        if (loadingDialogBuilder == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.mIsCancelable = false;
            builder.mStyle = CustomDialog.Style.CIRCLE;
            builder.mCount = 3000;
            builder.mMessage = AppContextHolder.getString(R.string.IDS_device_control_device_is_controling_1);
            loadingDialogBuilder = builder;
        }
        if (loadingDialog == null) {
            CustomDialog.Builder builder = loadingDialogBuilder;
            loadingDialog = TextUtils.equals("", "choose") ? builder.createItemChooser()
                    : builder.create();
        }
        // The type extra is used only if it is a RecordType; anything else keeps the default.
        if (getIntent() != null) {
            SafeIntent safeIntent = new SafeIntent(getIntent());
            mDeviceName = safeIntent.getStringExtra(INTER_DEVICE_NAME);
            mDeviceId = safeIntent.getStringExtra(INTER_SELECTED_DEVICE_ID);
            Serializable type = safeIntent.getSerializableExtra(INTER_DEVICE_TYPE);
            if (type instanceof RecordType) {
                recordType = (RecordType) type;
            }
        }
        // Maps recordType to the opening tab. NORMAL gives 1 and LINKAGE gives 2; ALARM leaves
        // typeIndex at its default of 0.
        int selectedType;
        if (recordType == RecordType.HIDDEN_NORMAL || recordType == RecordType.DISPLAY_NORMAL) {
            selectedType = 1;
            typeIndex = 1;
        } else if (recordType == RecordType.HIDDEN_LINKAGE || recordType == RecordType.DISPLAY_LINKAGE) {
            selectedType = 2;
            typeIndex = 2;
        } else {
            selectedType = 0;
        }
        if (selectedType < typeNames.size()) {
            typeLabel = typeNames.get(selectedType);
        }
        // The HIDDEN_ types remove the selector area and its divider, so the opening tab and
        // device cannot be changed.
        if (recordType == RecordType.HIDDEN_NORMAL || recordType == RecordType.HIDDEN_LINKAGE
                || recordType == RecordType.HIDDEN_ALARM) {
            ((LinearLayout) findViewById(R.id.spinner_area)).setVisibility(View.GONE);
            findViewById(R.id.divide_line).setVisibility(View.GONE);
        }
        // With no name extra, the current device is used, the device popup is enabled, and the
        // bridge is asked for registered sub-devices. Otherwise the intent's device is fixed, its
        // name is cached, the device selector is hidden and selectedDeviceIndex is set to -1.
        if (TextUtils.isEmpty(mDeviceName)) {
            mDeviceName = devices.get(0).mName;
            mDeviceId = devices.get(0).mDeviceId;
            setupDeviceSpinner();
            // Invokes fuzzyData(String) on a class looked up at runtime
            try {
                Object[] args = {mDeviceId};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the invoked method's exception in one whose cause is the
                // original, so the cause is rethrown when present. rethrow lets checked throwables
                // pass without being declared.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            // Both outcomes post MSG_DEVICE_INFO; a null obj tells the handler the query failed,
            // so it hides the device selector.
            BridgeDeviceManager.getBridgeSubclassRegisteredDevices(false, mDeviceId, new ResultCallback3() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                    if (data != null && errorCode == 0) {
                        Message msgInfo = Message.obtain();
                        msgInfo.what = MSG_DEVICE_INFO;
                        msgInfo.obj = data;
                        messageHandler.sendMessage(msgInfo);
                    } else {
                        Message msgInfo = Message.obtain();
                        msgInfo.what = MSG_DEVICE_INFO;
                        msgInfo.obj = null;
                        messageHandler.sendMessage(msgInfo);
                    }
                }
            }, 1);
        } else {
            // Caches the name under the given id so later lookups by id find it.
            DeviceRuleHelper.updateDeviceName(mDeviceId, mDeviceName);
            deviceText.setVisibility(View.GONE);
            selectedDeviceIndex = -1;
        }
        // The type popup is only built while the type selector is visible.
        if (typeText.getVisibility() != View.GONE) {
            typeText.setText(typeLabel);
            typePopup = createPopup(true);
            typeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    typePopup.showAsDropDown(v, 0, ScreenLayoutUtils.dipToPx(SevenDeviceRecordActivity.this, 13.0f));
                }
            });
        }
        // First load of page 0, with the loading dialog shown.
        batchIndex = 0;
        pageBatchCount = 0;
        refreshData(true);
        if (deviceText.getVisibility() != View.GONE) {
            deviceText.setText(mDeviceName);
        }
        TextView titleLabel = findViewById(R.id.title);
        titleLabel.setText(R.string.device_record);
        ImageView rightIcon = findViewById(R.id.right);
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calendar dialog and its cancel button are built only once; the OK button is
                // set again on every click.
                if (calendarDialogBuilder == null) {
                    View dialogView = LayoutInflater.from(SevenDeviceRecordActivity.this)
                            .inflate(R.layout.dialog_ifttt_log_calendar, null);
                    calendarView = dialogView.findViewById(R.id.dialog_ifttt_log_calendarV);
                    CustomDialog.Builder builder = new CustomDialog.Builder(SevenDeviceRecordActivity.this);
                    builder.mIsCancelable = true;
                    builder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
                    builder.mContentView = dialogView;
                    builder.noSideMargin = true;
                    calendarDialogBuilder = builder
                            .setNegativeButton(R.string.IDS_common_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                }
                // OK reads the calendar date. pageNo and loadingMore are reset, but the data is
                // reloaded and the groups cleared only when the compact date differs from the one
                // already selected. Choosing the same day again does not reload.
                calendarDialogBuilder.setPositiveButton(R.string.IDS_common_ok,
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (calendarView != null) {
                            calendarView.clearFocus();
                            Date date = calendarView.getCurDate();
                            if (date != null) {
                                String dateStr = DeviceRuleHelper.formatDateCompact(date);
                                String oldDate = selectedDate;
                                pageNo = 0L;
                                loadingMore = false;
                                if (!TextUtils.equals(oldDate, dateStr)) {
                                    selectedDate = dateStr;
                                    batchIndex = 0;
                                    pageBatchCount = 0;
                                    historyEntries.clear();
                                    refreshData(true);
                                }
                            }
                        }
                    }
                });
                if (calendarDialog == null) {
                    CustomDialog.Builder builder = calendarDialogBuilder;
                    calendarDialog = TextUtils.equals("", "choose")
                            ? builder.createItemChooser() : builder.create();
                }
                if (calendarDialog != null && !calendarDialog.isShowing()) {
                    // Configures the calendar before each showing: the today label is visible and
                    // the allowFuture flag is also copied into the adapter's disablePastDates.
                    calendarView.mTodayText.setVisibility(View.VISIBLE);
                    calendarView.mAllowFuture = true;
                    calendarView.mDateAdapter.disablePastDates = calendarView.mAllowFuture;
                    calendarDialog.show();
                }
            }
        });
        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the device popup. The measuring TextView is inflated once; if that layout's root is
     * not a TextView, the method returns without building a popup. Devices with empty names are
     * left out of the popup, and each listed name may widen maxDeviceNameWidth.
     */
    private void setupDeviceSpinner() {
        if (measureView == null) {
            View measureRoot = LayoutInflater.from(this).inflate(R.layout.popup_list_item_text, null);
            if (measureRoot instanceof TextView) {
                measureView = (TextView) measureRoot;
            } else {
                return;
            }
        }
        deviceNames = new ArrayList<>(devices.size());
        for (DeviceItem d : devices) {
            if (!TextUtils.isEmpty(d.mName)) {
                deviceNames.add(d.mName);
                int nameWidth = DeviceRuleHelper.getTextWidthDp(measureView, d.mName);
                maxDeviceNameWidth = Math.max(maxDeviceNameWidth, nameWidth);
            }
        }
        devicePopup = createPopup(false);
        deviceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                devicePopup.showAsDropDown(v, 0, ScreenLayoutUtils.dipToPx(SevenDeviceRecordActivity.this, 13.0f));
            }
        });
    }

    /**
     * Fetches one page of device history through the cloud. The range is the selected day when a
     * calendar date is set; otherwise it runs from three months before the current date to that
     * date. isAlarm forces the "lockAlarm" service. Otherwise the service is chosen by product: a
     * fixed event service for 113L, a per-batch alarm service chosen by batchIndex for 113E, or a
     * service id mapped from the product id. If none applies, no service id is set.
     */
    private void loadDeviceHistory(final boolean isAlarm) {
        String startDate;
        String endDate;
        if (!TextUtils.isEmpty(selectedDate)) {
            startDate = DeviceRuleHelper.toUtcDateString(selectedDate, true);
            endDate = DeviceRuleHelper.toUtcDateString(selectedDate, false);
        } else {
            endDate = DeviceRuleHelper.getCurrentDateString();
            Date end = RuleDisplayUtils.convertUtcToDate(endDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(end);
            cal.add(Calendar.MONTH, -3);
            startDate = RuleDisplayUtils.formatDateToUtc(cal.getTime());
        }
        GetDeviceHistoryDataEntity request = new GetDeviceHistoryDataEntity();
        request.setPageNo(pageNo);
        request.setPageSize(PAGE_SIZE);
        String prodId = getSelectedProductId();
        String mappedId = DeviceRuleHelper.mapProductToServiceId(prodId);
        request.setStartTime(startDate);
        request.setEndTime(endDate);
        if (isAlarm) {
            request.setServiceId("lockAlarm");
        } else if (DeviceRuleHelper.isProduct113L(prodId)) {
            request.setServiceId("lockEvent");
        } else if (DeviceRuleHelper.isProduct113E(prodId)) {
            request.setServiceId(DeviceRuleHelper.getAlarmServiceId(batchIndex));
        } else if (!TextUtils.isEmpty(mappedId)) {
            request.setServiceId(mappedId);
        } else {
            Logger.printLog(true, TAG, "iHorn gateway other device record");
        }

        // The request targets the intent's device when selectedDeviceIndex is -1, otherwise the
        // chosen device.
        CloudManager.getInstance().getDeviceHistory(DeviceManager.getInstance().getHomeId(),
                selectedDeviceIndex == -1 ? mDeviceId : devices.get(selectedDeviceIndex).mDeviceId, request,
                new ResultCallback3() {
                    @Override
                    public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                        // Any error ends the pass with what has already been collected.
                        if (errorCode != 0) {
                            Message msgComplete = Message.obtain();
                            msgComplete.what = MSG_REQUEST_COMPLETE;
                            msgComplete.obj = null;
                            messageHandler.sendMessage(msgComplete);
                            return;
                        }
                        if (data instanceof DeviceHistoryEntity) {
                            DeviceHistoryEntity history = (DeviceHistoryEntity) data;
                            if (TextUtils.equals(getSelectedProductId(), "113E")) {
                                // One page of this product is fetched in three service batches
                                if (batchIndex == 0) {
                                    // The first batch starts lastPage fresh; later batches can
                                    // only keep it true. Example: batches returning 12, 3 and 0
                                    // entries leave lastPage false, so the page is not the last.
                                    lastPage = history.getDeviceHistoryEntities() == null
                                            || history.getDeviceHistoryEntities().size() < ((long) PAGE_SIZE);
                                } else {
                                    lastPage = lastPage && (history.getDeviceHistoryEntities() == null
                                            || history.getDeviceHistoryEntities().size() < ((long) PAGE_SIZE));
                                }
                                // After the third batch, batchIndex wraps to 0 and one full page
                                // is counted in pageBatchCount.
                                batchIndex++;
                                if (batchIndex >= 3) {
                                    batchIndex = 0;
                                    pageBatchCount++;
                                }
                                // Continues while this page still has batches left or the page was
                                // full. Example: batches returning 5, 2 and 0 fetch all three
                                // batches; only after the wrap does control fall through with
                                // lastPage true.
                                if (!lastPage || batchIndex != 0) {
                                    // Per-load cap. Once five full pages have been fetched, stop
                                    // and show them, this last batch included. This keeps pages
                                    // with nothing displayable from looping forever.
                                    if (pageBatchCount >= PRELOAD_LAST_THRESHOLD) {
                                        historyEntries.addAll(history.getDeviceHistoryEntities());
                                        sortHistory();
                                        Message msgComplete = Message.obtain();
                                        msgComplete.what = MSG_REQUEST_COMPLETE;
                                        msgComplete.obj = null;
                                        messageHandler.sendMessage(msgComplete);
                                        return;
                                    }
                                    // Counts only entries that produce display text; entries with
                                    // empty text are kept in historyEntries but do not add to
                                    // itemCount.
                                    historyEntries.addAll(history.getDeviceHistoryEntities());
                                    for (DeviceHistoryListEntity entity : history.getDeviceHistoryEntities()) {
                                        String content = DeviceRuleHelper.getDeviceHistoryShow(
                                                SevenDeviceRecordActivity.this, getSelectedProductId(), entity);
                                        if (!TextUtils.isEmpty(content)) {
                                            itemCount++;
                                        }
                                    }
                                    // Mid-page: asks for the next batch before sorting, so a page
                                    // is grouped only once all three batches are in.
                                    if (batchIndex != 0) {
                                        Message msgComplete = Message.obtain();
                                        msgComplete.what = FETCH_SWITCH_HISTORY;
                                        msgComplete.obj = null;
                                        messageHandler.sendMessage(msgComplete);
                                        return;
                                    }
                                    // Page complete: sorting rebuilds the groups from every entry
                                    // collected, and MSG_UPDATE_LIST may fetch the next page if
                                    // too few items are displayable.
                                    sortHistory();
                                    Message msgComplete = Message.obtain();
                                    msgComplete.what = MSG_UPDATE_LIST;
                                    msgComplete.obj = null;
                                    messageHandler.sendMessage(msgComplete);
                                    return;
                                }
                                // Reached only after the third batch of a page in which every
                                // batch was short, so no more pages follow.
                                noMoreData = lastPage;
                                if (history.getDeviceHistoryEntities() != null) {
                                    historyEntries.addAll(history.getDeviceHistoryEntities());
                                }
                                sortHistory();
                                Message msgComplete = Message.obtain();
                                msgComplete.what = MSG_REQUEST_COMPLETE;
                                msgComplete.obj = null;
                                messageHandler.sendMessage(msgComplete);
                                return;
                            }
                            // Other products: a page shorter than 12 entries is the last. An empty
                            // page or reaching the page cap ends the pass without adding entries.
                            noMoreData = history.getDeviceHistoryEntities() == null
                                    || history.getDeviceHistoryEntities().size() < ((long) PAGE_SIZE);
                            if (history.getDeviceHistoryEntities() == null
                                    || history.getDeviceHistoryEntities().isEmpty()
                                    || pageBatchCount >= PRELOAD_LAST_THRESHOLD) {
                                Message msgComplete = Message.obtain();
                                msgComplete.what = MSG_REQUEST_COMPLETE;
                                msgComplete.obj = null;
                                messageHandler.sendMessage(msgComplete);
                                return;
                            }
                            // These entries go straight into the groups through addHistoryItem,
                            // not through historyEntries and sortHistory. 113L uses the
                            // switch-history text, every other product the generic device-history
                            // text.
                            pageBatchCount++;
                            for (DeviceHistoryListEntity entity : history.getDeviceHistoryEntities()) {
                                String content;
                                if (DeviceRuleHelper.isProduct113L(getSelectedProductId())) {
                                    content = DeviceRuleHelper.getSwitchHistoryShow(entity, isAlarm);
                                } else {
                                    content = DeviceRuleHelper.getDeviceHistoryShow(
                                            SevenDeviceRecordActivity.this, getSelectedProductId(), entity);
                                }
                                if (!TextUtils.isEmpty(content)) {
                                    itemCount++;
                                    addHistoryItem(entity, content);
                                }
                            }
                            Message msgComplete = Message.obtain();
                            msgComplete.what = MSG_UPDATE_LIST;
                            msgComplete.obj = null;
                            messageHandler.sendMessage(msgComplete);
                        }
                    }
                });
    }

    /**
     * Product id of the device in use: looked up by id for the intent's device, otherwise taken
     * from the chosen DeviceItem.
     */
    private String getSelectedProductId() {
        return selectedDeviceIndex == -1
                ? DeviceRuleHelper.getProdIdByDeviceId(mDeviceId)
                : devices.get(selectedDeviceIndex).mProId;
    }

    /**
     * Builds "time  content" for one entry. An unseen date key starts a new group; a known key
     * adds the row to the last group. Entries must therefore arrive grouped by date, as
     * sortHistory's newest-first order provides.
     */
    private void addHistoryItem(DeviceHistoryListEntity entity, String content) {
        StringBuilder text = new StringBuilder(
                DeviceRuleHelper.formatTimeOrDate(entity.getTimestamp(), false));
        text.append("  ").append(content);
        if (!dateKeys.contains(DeviceRuleHelper.formatTimeOrDate(entity.getTimestamp(), true))) {
            dateKeys.add(DeviceRuleHelper.formatTimeOrDate(entity.getTimestamp(), true));
            ArrayList<SevenDeviceRecordAdapter.ChildItem> items = new ArrayList<>(1);
            SevenDeviceRecordAdapter.ChildItem item = new SevenDeviceRecordAdapter.ChildItem();
            item.mMainText = text.toString();
            item.result = null;
            items.add(item);
            groupedItems.add(items);
        } else {
            int lastIndex = dateKeys.size() - 1;
            if (lastIndex >= 0 && lastIndex < groupedItems.size()) {
                SevenDeviceRecordAdapter.ChildItem item = new SevenDeviceRecordAdapter.ChildItem();
                item.mMainText = text.toString();
                item.result = null;
                groupedItems.get(lastIndex).add(item);
            }
        }
    }

    /**
     * Sorts historyEntries newest first by comparing timestamp strings; a null entry or timestamp
     * compares as equal. It then rebuilds dateKeys and groupedItems from all entries. An entry
     * whose timestamp equals the previous entry's is skipped, so a record returned twice across
     * batches is shown once.
     */
    private void sortHistory() {
        if (historyEntries == null) {
            return;
        }
        Collections.sort(historyEntries, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                DeviceHistoryListEntity e1 = (DeviceHistoryListEntity) o1;
                DeviceHistoryListEntity e2 = (DeviceHistoryListEntity) o2;
                if (e1 == null || e2 == null || e1.getTimestamp() == null || e2.getTimestamp() == null) {
                    return 0;
                }
                return e2.getTimestamp().compareTo(e1.getTimestamp());
            }
        });
        dateKeys.clear();
        groupedItems.clear();
        String lastTimestamp = "";
        for (DeviceHistoryListEntity entity : historyEntries) {
            if (entity == null || TextUtils.equals(entity.getTimestamp(), lastTimestamp)) {
                continue;
            }
            lastTimestamp = entity.getTimestamp();
            String content = DeviceRuleHelper.getDeviceHistoryShow(this, getSelectedProductId(), entity);
            if (!TextUtils.isEmpty(content)) {
                addHistoryItem(entity, content);
            }
        }
    }

    /**
     * Loads rule events for the alarm (0) and linkage (2) tabs. For 113L products on the alarm tab
     * it uses device history with the alarm service instead.
     */
    private void loadRuleEvents() {
        if (DeviceRuleHelper.isProduct113L(getSelectedProductId()) && typeIndex != 2) {
            loadDeviceHistory(true);
            return;
        }
        // A later page with no cursor means the previous response reported no more pages, so it
        // only renders and clears loading.
        if (pageNo != 0 && pageCursor == null) {
            Message msg = Message.obtain();
            msg.what = MSG_UPDATE_CALENDAR;
            msg.obj = null;
            messageHandler.sendMessage(msg);
            return;
        }
        RuleEventHistroyEntity query = new RuleEventHistroyEntity();
        if (!TextUtils.isEmpty(selectedDate)) {
            String startTime = DeviceRuleHelper.toUtcDateString(selectedDate, true);
            String endTime = DeviceRuleHelper.toUtcDateString(selectedDate, false);
            query.setStartTime(startTime);
            query.setEndTime(endTime);
        }
        query.setHomeId(DataBaseApi.getCurrentHomeId());
        // Page 0 restarts from the first cursor.
        if (pageNo == 0) {
            pageCursor = null;
        }
        query.setPageIndex(pageCursor);
        // Rule events are requested 8 at a time, independent of PAGE_SIZE.
        query.setPageSize(8L);
        query.setDeviceId(selectedDeviceIndex == -1 ? mDeviceId : devices.get(selectedDeviceIndex).mDeviceId);

        CommControl.getInstance().getHomeRuleEvents(query, new ResultCallback3() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                if (errorCode != 0) {
                    Message msgInfo = Message.obtain();
                    msgInfo.what = MSG_REQUEST_COMPLETE;
                    msgInfo.obj = null;
                    messageHandler.sendMessage(msgInfo);
                    return;
                }
                if (data == null) {
                    return;
                }
                if (!(data instanceof RuleEventsEntity)) {
                    return;
                }
                RuleEventsEntity events = (RuleEventsEntity) data;
                // Paging state is taken from the response before the empty check, so an empty page
                // still sets noMoreData and the cursor.
                noMoreData = !events.getHasMore();
                pageCursor = events.getCursor();
                if (events.getDataList() == null || events.getDataList().isEmpty()) {
                    Message msgComplete = Message.obtain();
                    msgComplete.what = MSG_REQUEST_COMPLETE;
                    msgComplete.obj = null;
                    messageHandler.sendMessage(msgComplete);
                    return;
                }
                for (RuleEventDataEntity event : events.getDataList()) {
                    String ruleTime = event.getStartTime();
                    // With a date selected, only events whose start time contains the compact date
                    // string are kept.
                    if (TextUtils.isEmpty(selectedDate) || (!TextUtils.isEmpty(ruleTime) && ruleTime.contains(selectedDate))) {
                        // Linkage rows carry an ExecuteResult holding the rule id for taps and a
                        // success flag from isActionSuccess. Every kept event counts toward
                        // itemCount.
                        if (typeIndex == 2) {
                            StringBuilder text = new StringBuilder(
                                    DeviceRuleHelper.formatTimeOrDate(event.getStartTime(), false));
                            text.append("  ").append(event.getEventObject().getName());
                            String ruleId = event.getEventObject().getRuleId();
                            boolean success = isActionSuccess(event);
                            SevenDeviceRecordAdapter.ExecuteResult result =
                                    new SevenDeviceRecordAdapter.ExecuteResult();
                            result.mIsSuccess = success;
                            result.mRuleId = ruleId;
                            SevenDeviceRecordAdapter.ChildItem item = new SevenDeviceRecordAdapter.ChildItem();
                            item.mMainText = text.toString();
                            item.result = result;
                            itemCount++;
                            if (!dateKeys.contains(DeviceRuleHelper.formatTimeOrDate(event.getStartTime(), true))) {
                                dateKeys.add(DeviceRuleHelper.formatTimeOrDate(event.getStartTime(), true));
                                ArrayList<SevenDeviceRecordAdapter.ChildItem> items = new ArrayList<>(1);
                                items.add(item);
                                groupedItems.add(items);
                            } else {
                                groupedItems.get(dateKeys.size() - 1).add(item);
                            }
                        } else {
                            // Alarm rows appear only for locally stored rules with an alarm device
                            // command. The text combines the trigger condition from the first
                            // reason, when present, with the call label. A missing trigger device
                            // falls back to the manual-execution label.
                            String ruleId = event.getEventObject().getRuleId();
                            RuleInfoEntity rule = SceneRuleHelper.getRuleEntity(
                                    SceneDataBaseApi.getSingleRuleInfo(
                                            DataBaseApi.getInternalStorage("last_id"),
                                            DataBaseApi.getCurrentHomeId(), ruleId));
                            if (hasCommandAction(rule)) {
                                itemCount++;
                                StringBuilder text = new StringBuilder(
                                        DeviceRuleHelper.formatTimeOrDate(event.getStartTime(), false));
                                text.append("  ");
                                List<String> reasons = event.getEventObject().getReasons();
                                AutoSceneTriggerReason reason = null;
                                ConditionDeviceDataEntity triggerData = null;
                                if (reasons != null && !reasons.isEmpty()) {
                                    reason = JsonUtil2.parseObject(reasons.get(0), AutoSceneTriggerReason.class);
                                    if (reason != null && reason.getDeviceInfo() != null) {
                                        triggerData = new ConditionDeviceDataEntity();
                                        triggerData.setDeviceInfo(reason.getDeviceInfo());
                                        triggerData.setValue(reason.getValue());
                                        triggerData.setOperator(reason.getOperator());
                                        triggerData.setDuration(reason.getDuration());
                                    }
                                }
                                String desc;
                                if (triggerData != null) {
                                    desc = DeviceRuleHelper.getAlarmShowString(triggerData);
                                    if (TextUtils.isEmpty(desc)) {
                                        desc = getString(R.string.touch_calling);
                                    } else {
                                        desc = desc + "-" + getString(R.string.touch_calling);
                                    }
                                } else {
                                    desc = getString(R.string.IDS_smarthome_scene_edit_action_hand_execute)
                                            + "-" + getString(R.string.touch_calling);
                                }
                                text.append(desc);
                                SevenDeviceRecordAdapter.ChildItem item = new SevenDeviceRecordAdapter.ChildItem();
                                item.mMainText = text.toString();
                                item.result = null;
                                if (!dateKeys.contains(DeviceRuleHelper.formatTimeOrDate(event.getStartTime(), true))) {
                                    dateKeys.add(DeviceRuleHelper.formatTimeOrDate(event.getStartTime(), true));
                                    ArrayList<SevenDeviceRecordAdapter.ChildItem> items = new ArrayList<>(1);
                                    items.add(item);
                                    groupedItems.add(items);
                                } else {
                                    groupedItems.get(dateKeys.size() - 1).add(item);
                                }
                            }
                        }
                    }
                }
                // Posted once per response after all events are processed, so the handler can
                // decide whether to fetch more.
                Message msgComplete = Message.obtain();
                msgComplete.what = MSG_UPDATE_LIST;
                msgComplete.obj = null;
                messageHandler.sendMessage(msgComplete);
            }
        }, 1);
    }

    /**
     * Reports failure if any device command result has status "fail"; with no results, or only
     * other result types, it reports success.
     */
    private static boolean isActionSuccess(RuleEventDataEntity event) {
        for (BaseActionResultEntity result : event.getEventObject().getActionResults()) {
            if (result instanceof ActionDeviceCmdResultEntity
                    && TextUtils.equals("fail", ((ActionDeviceCmdResultEntity) result)
                    .getResult().mStatus)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the dropdown for either the type menu or the device menu. A tap on a different
     * position updates the index and labels, resets paging and historyEntries, and reloads page 0
     * with the dialog. A tap on the current position only closes the popup.
     */
    private PopupWindow createPopup(final boolean isTypeMenu) {
        final ListView popupView = new ListView(this);
        popupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupView.setAdapter(new ArrayAdapter(this, R.layout.popup_list_item_text,
                isTypeMenu ? typeNames : deviceNames));
        popupView.setDivider(ContextCompat.getDrawable(this, R.color.black_10alpha));
        popupView.setDividerHeight(ScreenLayoutUtils.dipToPx(this, 0.5f));
        popupView.setVerticalScrollBarEnabled(false);
        popupView.setBackgroundResource(R.drawable.background_corner_6);
        popupView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                boolean changed = false;
                if (isTypeMenu) {
                    if (typeIndex != position) {
                        typeIndex = position;
                        changed = true;
                    }
                } else if (selectedDeviceIndex != position) {
                    selectedDeviceIndex = position;
                    changed = true;
                }
                PopupWindow target = isTypeMenu ? typePopup : devicePopup;
                if (target != null && target.isShowing()) {
                    target.dismiss();
                }
                if (changed) {
                    pageNo = 0;
                    loadingMore = false;
                    if (typeNames != null && typeIndex >= 0 && typeIndex < typeNames.size()) {
                        typeText.setText(typeNames.get(typeIndex));
                    }
                    if (deviceNames != null && selectedDeviceIndex >= 0 && selectedDeviceIndex < deviceNames.size()) {
                        deviceText.setText(deviceNames.get(selectedDeviceIndex));
                    }
                    batchIndex = 0;
                    pageBatchCount = 0;
                    historyEntries.clear();
                    noMoreData = false;
                    refreshData(true);
                }
            }
        });
        // Closes the popup when its list loses focus, as an outside tap does.
        popupView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    PopupWindow target = isTypeMenu ? typePopup : devicePopup;
                    if (target != null && target.isShowing()) {
                        target.dismiss();
                    }
                }
            }
        });
        // The type menu is a fixed 136dp wide; the device menu is the widest measured name plus
        // 32dp.
        int popupWidth = isTypeMenu ? ScreenLayoutUtils.dipToPx(this, 136.0f)
                : maxDeviceNameWidth + ScreenLayoutUtils.dipToPx(this, 32.0f);
        PopupWindow popup = new PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_corner_6));
        // Elevation is only available from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popup.setElevation(ScreenLayoutUtils.dipToPx(this, 13.0f));
        }
        return popup;
    }

    /**
     * Closes open popups when the activity pauses, so they are not left attached to a hidden
     * window.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (typePopup != null && typePopup.isShowing()) {
            typePopup.dismiss();
        }
        if (devicePopup != null && devicePopup.isShowing()) {
            devicePopup.dismiss();
        }
    }

    /**
     * The empty-state views are looked up on first use.
     */
    private void showEmptyState(int visibility, String message) {
        if (emptyLayout == null) {
            emptyLayout = findViewById(R.id.empty);
            emptyText = findViewById(R.id.empty_text);
        }
        emptyText.setText(message);
        emptyLayout.setVisibility(visibility);
    }

    /**
     * Starts a fetch for the current pageNo. Page 0 first clears the groups. Tab 1 goes to device
     * history and tabs 0 and 2 go to rule events. showLoading also starts the dialog animation
     * when the builder has one.
     */
    final void refreshData(boolean showLoading) {
        listView.setIsMoreData(true);
        if (showLoading && loadingDialogBuilder != null) {
            if (loadingDialogBuilder.mLoadingAnimation != null && loadingDialogBuilder.mLoadingView != null) {
                loadingDialogBuilder.mLoadingView.startAnimation(loadingDialogBuilder.mLoadingAnimation);
            }
            showOrHideLoadingDialog(loadingDialog, true);
        }
        if (pageNo == 0) {
            dateKeys.clear();
            groupedItems.clear();
        }
        if (typeIndex == 1) {
            loadDeviceHistory(false);
        } else {
            loadRuleEvents();
        }
    }

    /**
     * Nothing collected hides the list and shows the no-data text. Otherwise the groups are copied
     * into the adapter, which shows results only on the linkage tab.
     */
    private void updateListView() {
        if (dateKeys == null || dateKeys.isEmpty()) {
            listView.setVisibility(View.GONE);
            showEmptyState(View.VISIBLE, getString(R.string.no_data));
            return;
        }
        listView.setVisibility(View.VISIBLE);
        showEmptyState(View.GONE, null);
        boolean showResult = typeIndex == 2;
        ArrayList<String> dates = dateKeys;
        ArrayList<ArrayList<SevenDeviceRecordAdapter.ChildItem>> items = groupedItems;
        adapter.showResult = showResult;
        if (dates != null) {
            adapter.groupNames.clear();
            adapter.groupNames.addAll(dates);
        }
        if (items != null) {
            adapter.childItems.clear();
            adapter.childItems.addAll(items);
        }
        adapter.notifyDataSetChanged();
        listView.setGroupListNumber(dateKeys.size());
        // While loading more, transcript mode 2 (always scroll) with stack-from-bottom keeps the
        // newly added rows in view; mode 0 restores normal scrolling otherwise.
        if (loadingMore && listView.getTranscriptMode() != 2
                && listView.getLastVisiblePosition() != listView.getChildCount() - 1) {
            listView.setTranscriptMode(2);
            listView.setStackFromBottom(true);
        }
        if (!loadingMore && listView.getTranscriptMode() != 0) {
            listView.setTranscriptMode(0);
            listView.setStackFromBottom(false);
        }
        expandAllGroups();
    }

    /**
     * Expands every group, stops group headers from collapsing by consuming their clicks, and
     * enables row taps only on the linkage tab. It does nothing while the list is hidden.
     */
    private void expandAllGroups() {
        if (listView.getVisibility() != View.VISIBLE) {
            return;
        }
        int groupCount = dateKeys.size();
        for (int i = 0; i < groupCount; i++) {
            listView.expandGroup(i);
        }
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                return true;
            }
        });
        if (typeIndex == 2) {
            listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View view, int groupPosition,
                        int childPosition, long id) {
                    if (groupedItems == null || groupPosition >= groupedItems.size()
                            || childPosition >= groupedItems.get(groupPosition).size()) {
                        return false;
                    }
                    // Rows on the linkage tab always carry a result, so the rule id can be read.
                    // The rule is then loaded from the local scene store.
                    String ruleId = groupedItems.get(groupPosition).get(childPosition).result.mRuleId;
                    RuleInfoEntity rule = SceneRuleHelper.getRuleEntity(SceneDataBaseApi.getSingleRuleInfo(
                            DataBaseApi.getInternalStorage("last_id"),
                            DataBaseApi.getCurrentHomeId(), ruleId));
                    if (rule == null) {
                        ToastUtil.showShortToast(SevenDeviceRecordActivity.this,
                                R.string.ifttt_unknown_deleted_scene_name);
                        return false;
                    }
                    // A reserved1 value of 0 opens this module's scene editor; any other value
                    // opens the scene manager's editor by class name with edit type 1, passing
                    // this activity as the return target.
                    if (rule.getReserved1() != null && rule.getReserved1() == 0) {
                        SevenIntelligentSceneEditActivity.startSceneEdit(SevenDeviceRecordActivity.this, rule,
                                "com.huawei.app.devicecontrol.activity.devices.securitygateway.SevenDeviceRecordActivity");
                    } else {
                        Intent intent = new Intent();
                        intent.setClassName(SevenDeviceRecordActivity.this,
                                "com.huawei.smarthome.scenemgr.ui.activity.HandleSceneEditActivity");
                        intent.putExtra("key_transfer_rule_info_entity", rule);
                        intent.putExtra("scene_edit_type", 1);
                        intent.putExtra("KEY_TARGET_ACTIVITY_JUMP_TO_SCENE_EDIT",
                                "com.huawei.app.devicecontrol.activity.devices.securitygateway.SevenDeviceRecordActivity");
                        SevenDeviceRecordActivity.this.startActivity(intent);
                    }
                    return false;
                }
            });
        } else {
            listView.setOnChildClickListener(null);
        }
    }

    @Override
    protected final String getPageName() {
        return "device_record";
    }

    @Override
    public void setTranslucentWindows() {
        DeviceRuleHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.seven_record_tab_background));
    }

    /**
     * True only when the rule has a device command action whose command DeviceRuleHelper treats as
     * an alarm command; a null rule gives false.
     */
    private static boolean hasCommandAction(RuleInfoEntity rule) {
        if (rule == null) {
            return false;
        }
        for (BaseActionEntity action : rule.getActions()) {
            if (action instanceof ActionDeviceCmdEntity
                    && DeviceRuleHelper.isAlarmCommand(((ActionDeviceCmdEntity) action).getCommand())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Build intent
     */
    public static Intent buildIntent(Context context, String deviceId, String deviceName, RecordType type) {
        // Returns null without a context. Empty id or name extras are left out, which makes
        // onCreate use the current device; a null type becomes DISPLAY_NORMAL.
        if (context == null) {
            return null;
        }
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(deviceId)) {
            intent.putExtra(INTER_SELECTED_DEVICE_ID, deviceId);
        }
        if (!TextUtils.isEmpty(deviceName)) {
            intent.putExtra(INTER_DEVICE_NAME, deviceName);
        }
        intent.putExtra(INTER_DEVICE_TYPE, type == null ? RecordType.DISPLAY_NORMAL : type);
        intent.setClassName(context.getPackageName(), SevenDeviceRecordActivity.class.getName());
        return intent;
    }

    /**
     * Launch
     */
    public static void launch(Context context, HiLinkDeviceEntity device, String typeName) {
        // Starts this activity for the given device. The type defaults to HIDDEN_LINKAGE and is
        // replaced only when typeName exactly matches a RecordType constant; an invalid name is
        // logged and the default kept.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SevenDeviceRecordActivity.class);
        if (device != null) {
            if (!TextUtils.isEmpty(device.getDeviceId())) {
                intent.putExtra(INTER_SELECTED_DEVICE_ID, device.getDeviceId());
            }
            if (!TextUtils.isEmpty(device.getDeviceName())) {
                intent.putExtra(INTER_DEVICE_NAME, device.getDeviceName());
            }
        }
        RecordType type = RecordType.HIDDEN_LINKAGE;
        if (!TextUtils.isEmpty(typeName)) {
            try {
                type = RecordType.valueOf(typeName);
            } catch (IllegalArgumentException e) {
                Logger.error(TAG, "invalid type");
            }
        }
        intent.putExtra(INTER_DEVICE_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * The cast to T is unchecked, so any Throwable, including checked ones, is thrown without a
     * throws clause; the RuntimeException return type only lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
