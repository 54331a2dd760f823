/*
 * Shows one sensor device's event history for a three-month window ending at a chosen time, as day
 * groups in an expandable list. onCreateView reads the device and end time from the arguments,
 * derives the start time and requests page 0. loadDeviceHistory checks the inputs and builds the
 * request, and requestDeviceHistory's callback filters the entries, appends them to mHistoryList,
 * regroups the whole list into mList and sends message 0. DeviceLogHandler then copies mList into
 * the adapter and toggles the no-data hint, while messages 2 and 3 close the loading dialog.
 * Refresh, tab visibility, an end-time change and the rule_logs_changed event each clear
 * mHistoryList and reload page 0.
 */
package com.huawei.smarthome.ifttt.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.CommControl;
import cafebabe.DateUtils2;
import cafebabe.DeviceHistoryGroup;
import cafebabe.EventBus;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ResultCallback20;
import cafebabe.WeakRefHandler;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.ifttt.activity.IftttDeviceLogListActivity;
import com.huawei.smarthome.ifttt.entitys.DeviceLogDataEntity;
import com.huawei.smarthome.ifttt.view.IftttDeviceLogCustomExpandableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 设备日志
 *
 */
public class DeviceLogFragment extends IftttBaseFragment implements
        IftttDeviceLogCustomExpandableListView.RefreshLoadListener {
    private static final String TAG = DeviceLogFragment.class.getSimpleName();

    /**
     * Held by the result callback while it rewrites mHistoryList and mList, by message 0 while it
     * copies mList, and around updates of mPageNo and mLoadedCount. It is static, so every
     * instance of this fragment shares it. Message 0 takes it before the adapter's LOCK, so keep
     * that order wherever both are held.
     */
    private static final Object dataLock = new Object();

    /**
     * Last page requested. The callback advances it when it fetches on its own, and onLoadMore
     * sets it from the list view. Only updateEndTime resets it to 0.
     */
    private int mPageNo = 0;

    /**
     * Product id of the device, which selects serviceId and character. It stays empty until
     * onCreateView reads the device, and loadDeviceHistory does nothing while it is empty.
     */
    private String mProdId = "";

    /**
     * Start of the query window, three months before mEndTime. It is empty when mEndTime cannot be
     * parsed, and that stops every request.
     */
    private String mStartTime = "";

    /**
     * End of the query window, in the yyyyMMdd'T'HHmmss'Z' form that getStartTime parses. It comes
     * from the CHOOSE_TIME argument or from updateEndTime, and otherwise is the current UTC time.
     */
    private String mEndTime = "";

    private String mDeviceId = "";

    /**
     * Running count of alarm entries kept across pages. While it stays under 15, the callback
     * requests the next page; only updateEndTime resets it.
     */
    private int mLoadedCount = 0;

    /**
     * Every kept raw entry gathered across pages for the current window. It is cleared before each
     * page-0 reload.
     */
    private List<DeviceHistoryListEntity> mHistoryList = new ArrayList<>(10);

    /**
     * Day groups rebuilt from the whole of mHistoryList after each response. Message 0 copies them
     * into the adapter.
     */
    private List<DeviceHistoryGroup> mList = new ArrayList<>(10);

    /**
     * Last successful response. Its total count is passed to the list view's lastLoadPosition.
     */
    private DeviceHistoryEntity mDeviceHistory;

    private LinearLayout mNoDataHintLayout;

    private IftttDeviceLogListActivity mActivity;

    private IftttDeviceLogListAdapter mAdapter;

    private IftttDeviceLogCustomExpandableListView mListView;

    // 是否显示加载框
    private boolean isLoadingShown;

    /**
     * Created in onCreateView just before the first request. The result callback and the load
     * listeners send their UI work through it.
     */
    private DeviceLogHandler mHandler;

    /**
     * Does the UI work for the fragment it was built with. Message 0 publishes mList to the
     * adapter and expands every group, message 2 ends a load-more footer and closes the loading
     * dialog, and message 3 only closes the dialog.
     */
    static final class DeviceLogHandler extends WeakRefHandler {
        DeviceLogHandler(DeviceLogFragment fragment) {
            super(fragment);
        }

        @Override
        public final void handleMessage(Object deviceLogFragment, Message msg) {
            DeviceLogFragment fragment = (DeviceLogFragment) deviceLogFragment;
            if (msg == null || fragment == null) {
                return;
            }

            // Sets the no-data hint from mHistoryList for every message. For message 0 it is set
            // again below from mList, and that setting wins.
            if (fragment.mHistoryList != null && fragment.mHistoryList.size() <= 0) {
                fragment.mNoDataHintLayout.setVisibility(View.VISIBLE);
            } else {
                fragment.mNoDataHintLayout.setVisibility(View.GONE);
            }

            switch (msg.what) {
                case 0:
                    // Holds dataLock so the callback cannot rebuild mList in the middle of the
                    // copy, then takes the adapter's LOCK so its getters never see a half-filled
                    // list.
                    synchronized (dataLock) {
                        List<DeviceHistoryGroup> groupList = fragment.mList;
                        if (groupList == null) {
                            Logger.printLog(true, IftttDeviceLogListAdapter.TAG,
                                    " updateDataList() input param list is null.");
                        } else {
                            synchronized (IftttDeviceLogListAdapter.LOCK) {
                                // Replaces the contents rather than appending, because mList
                                // already holds every group built from all pages.
                                fragment.mAdapter.mList.clear();
                                fragment.mAdapter.mList.addAll(groupList);
                            }
                        }
                        fragment.mAdapter.notifyDataSetChanged();
                        if (fragment.mList.size() > 0) {
                            // Expands every group, so three day groups expand indices 0, 1 and 2.
                            // Group clicks are consumed in onCreateView, so these groups stay
                            // open.
                            for (int i = 0; i < fragment.mList.size(); i++) {
                                fragment.mListView.expandGroup(i);
                            }
                        }

                        // 设置无数据提示的显示和隐藏
                        if (fragment.mList.isEmpty() == true) {
                            fragment.mNoDataHintLayout.setVisibility(View.VISIBLE);
                        } else {
                            fragment.mNoDataHintLayout.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 2:
                    // Only a pending load-more is ended: the flag is cleared and the footer is set
                    // to load state 3, and then the dialog closes.
                    if (fragment.mListView.loadingMore) {
                        fragment.mListView.loadingMore = false;
                        fragment.mListView.footerView.setLoadState(3);
                    }
                    fragment.mActivity.dismissLoading();
                    fragment.isLoadingShown = false;
                    break;
                case 3:
                    fragment.mActivity.dismissLoading();
                    fragment.isLoadingShown = false;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 从设备列表页面带当前的时间过来并新建实例，用该时间获取该设备历史数据,并且获取序列化的设备实例，获取productId
     *
     * @param chooseTime 当前时间
     * @param deviceInfo 设备实例
     * @return 新建的实例
     */
    public static DeviceLogFragment newInstance(String chooseTime, HiLinkDeviceEntity deviceInfo) {
        // The arguments go in a Bundle so the framework can restore them when it recreates the
        // fragment. onCreateView reads both keys back.
        Bundle bundle = new Bundle();
        DeviceLogFragment fragment = new DeviceLogFragment();
        bundle.putString("CHOOSE_TIME", chooseTime);
        bundle.putSerializable("DEVICE_LOG_INFO", deviceInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
        Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }

        View view = inflater
                .inflate(R.layout.fragment_device_log_list, container, false);
        mListView = (IftttDeviceLogCustomExpandableListView) view
                .findViewById(R.id.fragment_device_log_list_elv);
        mNoDataHintLayout = (LinearLayout) view
                .findViewById(R.id.fragment_device_log_list_no_data_hint_ll);

        // mActivity stays null under any other host, yet loadDeviceHistory and the handler call
        // it, so this fragment expects IftttDeviceLogListActivity as its host.
        if (getActivity() instanceof IftttDeviceLogListActivity) {
            mActivity = (IftttDeviceLogListActivity) getActivity();
        }

        mListView.setDivider(null);
        mListView.setGroupIndicator(ContextCompat.getDrawable(getContext(), R.drawable.ifttt_expandablelistview_selector));
        mAdapter = new IftttDeviceLogListAdapter(getActivity());
        mListView.setAdapter(mAdapter);
        // The hint starts visible and is hidden by the handler once data arrives.
        mNoDataHintLayout.setVisibility(View.VISIBLE);
        // Pull-to-load and pull-to-refresh are both turned off. Paging comes from the callback's
        // own follow-up requests and from onLoadMore.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(false);
        mListView.setLoadMoreListener(this);
        // Returning true consumes group clicks, so a tap cannot collapse a day group and each
        // stays as message 0 expanded it.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                return true;
            }
        });
        Logger.printLog(true, TAG, " setIsAgree ");
        String chooseTime;
        Serializable serializableHilinkDeviceEntity;
        final Bundle bundle = this.getArguments();
        if (bundle != null) {
            chooseTime = bundle.getString("CHOOSE_TIME");
            serializableHilinkDeviceEntity = bundle.getSerializable("DEVICE_LOG_INFO");
            // Without a device there is nothing to query. The view is returned with no handler, no
            // event registration and no request.
            if (serializableHilinkDeviceEntity == null) {
                Logger.printLog(false, TAG, "parseData : serializableHilinkDeviceEntity = null ");
                isLoadingShown = true;
                return view;
            }
            if (serializableHilinkDeviceEntity instanceof HiLinkDeviceEntity) {
                HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) serializableHilinkDeviceEntity;
                mDeviceId = hiLinkDeviceEntity.getDeviceId();
                // The device info supplies the product id. Without it, the method returns before
                // the request, as in the case above.
                if (hiLinkDeviceEntity.getDeviceInfo() == null) {
                    isLoadingShown = true;
                    return view;
                }
                mProdId = hiLinkDeviceEntity.getDeviceInfo().getProductId();
            }

            // An empty or missing CHOOSE_TIME falls back to the current UTC time, so the window
            // always has an end.
            if (!TextUtils.isEmpty(chooseTime)) {
                mEndTime = chooseTime;
            } else {
                mEndTime = DateUtils2.getUtcNowString();
            }
            mStartTime = getStartTime();
            // The handler must exist before the request, because the result callback sends
            // messages to it.
            if (mHandler == null) {
                mHandler = new DeviceLogHandler(this);
            }
            // The listener is registered only on this path, and onDestroy unregisters it.
            // mEventBusCallback is set by a field initializer, so it is already assigned here.
            EventBus.register(mEventBusCallback, 0, "rule_logs_changed");
            // This first request runs before isLoadingShown is set below, so no loading dialog is
            // shown for it.
            loadDeviceHistory(mProdId, mDeviceId, 0);
        }
        // While this flag stays true, each later request shows the dialog. The callback and
        // onDestroy clear it.
        isLoadingShown = true;
        return view;
    }

    /**
     * fragment刷新内部数据接口
     */
    @Override
    protected final void refreshData() {
        // Called when the tab becomes visible. Like updateEndTime and onRefresh, this clears
        // mHistoryList before requesting page 0.
        if (mHistoryList != null) {
            mHistoryList.clear();
        }
        loadDeviceHistory(mProdId, mDeviceId, 0);
    }

    /**
     * 结束时间往前推3个月作为开始时间
     *
     * @return 开始时间
     */
    private String getStartTime() {
        // mEndTime must match this pattern. Otherwise parsing gives null, and the empty start time
        // blocks loadDeviceHistory.
        Date endDate = DateUtils2.parseDate(mEndTime, "yyyyMMdd'T'HHmmss'Z'");
        if (endDate == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        // Calendar rolls over the year and clamps the day. An end in month 2 gives a start in
        // month 11 of the year before, and an end on day 31 lands on the last day of a shorter
        // target month.
        calendar.add(Calendar.MONTH, -3);
        return DateUtils2.formatUtc(calendar.getTime());
    }

    /**
     * 获取对应设备的日志信息
     *
     * @param productId 产品id
     * @param deviceId  deviceId
     * @param pageNo    pageNo
     */
    private void loadDeviceHistory(String productId, String deviceId, int pageNo) {
        // Each empty input ends the call silently, with no dialog and no callback, so the list
        // keeps what it already shows.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        // Only product ids 1014, 101g and 1015 map to both a service and a character. Any other
        // product never gets a request.
        String serviceId = getServiceId(productId);
        if (TextUtils.isEmpty(serviceId)) {
            return;
        }
        String character = getCharacter(productId);
        if (TextUtils.isEmpty(character)) {
            return;
        }
        if (TextUtils.isEmpty(mStartTime)) {
            return;
        }
        if (TextUtils.isEmpty(mEndTime)) {
            return;
        }
        Logger.printLog(true, TAG, " getDeviceHistory mStartTime = ", mStartTime, " mEndTime = ", mEndTime);
        // The dialog is shown only while the flag is set, and the callback closes it through
        // messages 2 and 3.
        if (isLoadingShown) {
            mActivity.showLoading();
        }
        Long pageNoLong = (long) pageNo;
        // The page size is fixed at 30, so reaching 15 alarm entries can take several pages.
        Long pageSize = (long) 30; // 每次拉取30条数据
        GetDeviceHistoryDataEntity deviceHistoryData = buildHistoryRequest(pageNoLong, pageSize, serviceId, character);
        // The home id comes from the local database. requestDeviceHistory drops the call when it
        // is empty.
        String homeId = DataBaseApi.getCurrentHomeId();
        requestDeviceHistory(homeId, mDeviceId, deviceHistoryData);
    }

    /**
     * 获取设备对应的serviceId
     *
     * @param productId 设备类型id
     * @return serviceId
     */
    private static String getServiceId(String productId) {
        // The empty string marks an unsupported product, and loadDeviceHistory checks for it.
        String serviceId = "";
        if ("1014".equals(productId)) {
            serviceId = "doorSensor";
        } else if ("101g".equals(productId)) {
            serviceId = "motionSensor";
        } else if ("1015".equals(productId)) {
            serviceId = "keyEvent";
        } else {
            Logger.printLog(true, TAG, "getServiceId | productId is not supported.");
        }
        return serviceId;
    }

    /**
     * 获取设备对应的character_name
     *
     * @param prodid 设备类型id
     * @return character_name
     */
    private static String getCharacter(String prodid) {
        // Uses the same three product ids as getServiceId, so a product passes both checks or
        // neither.
        String characterName = "";
        if ("1014".equals(prodid)) {
            characterName = "event";
        } else if ("101g".equals(prodid)) {
            characterName = "alarm";
        } else if ("1015".equals(prodid)) {
            characterName = "key";
        } else {
            Logger.printLog(true, TAG, "getCharacter | prodid is not supported.");
        }
        return characterName;
    }

    /**
     * 构造向云端发起设备历史日志的请求实体
     *
     * @param startPage   起始页面
     * @param everyPage   每页加载的数据大小
     * @param serviceId   对应设备uuid
     * @param characterId 角色名
     * @return 设备历史情况实体
     */
    private GetDeviceHistoryDataEntity buildHistoryRequest(Long startPage, Long everyPage, String serviceId,
        String characterId) {
        // The window bounds are read from the fields when the request is built, so a later
        // updateEndTime does not change a request already sent.
        GetDeviceHistoryDataEntity deviceLogEntity = new GetDeviceHistoryDataEntity();
        deviceLogEntity.setPageNo(startPage);
        deviceLogEntity.setPageSize(everyPage);
        deviceLogEntity.setStartTime(mStartTime);
        deviceLogEntity.setEndTime(mEndTime);
        deviceLogEntity.setServiceId(serviceId);
        deviceLogEntity.setCharacter(characterId);
        return deviceLogEntity;
    }

    /**
     * 向云端发起设备历史日志的请求
     *
     * @param homeId              用户当前家庭id
     * @param deviceId            对应设备id
     * @param deviceLogDataEntity 设备历史情况实体
     */
    private void requestDeviceHistory(String homeId, String deviceId,
            GetDeviceHistoryDataEntity deviceLogDataEntity) {
        // A request with no home, device or body is dropped. CommControl is never called, so no
        // callback comes and no dialog-close message is sent.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId) || deviceLogDataEntity == null) {
            return;
        }
        CommControl.getInstance().getDeviceHistory(homeId, deviceId, deviceLogDataEntity,
            new ResultCallback20() {
            @Override
            public void onResult(int errCode, String message, @Nullable Object obj) {
                Logger.printLog(true, TAG, " getDeviceHistory errCode = ", errCode);
                // The flag is cleared first, so any follow-up request from this callback runs
                // without a new dialog. Message 2 then ends a load-more and closes the dialog
                // whatever the outcome.
                isLoadingShown = false;
                mHandler.sendEmptyMessage(2);
                // 向云端请求结果返回，并且是有效的回复
                if (0 == errCode) {
                    if (obj instanceof DeviceHistoryEntity) {
                        synchronized (dataLock) {
                            mDeviceHistory = (DeviceHistoryEntity) obj;
                            if (mDeviceHistory != null) {
                                List<DeviceHistoryListEntity> list = mDeviceHistory.getDeviceHistoryEntities();
                                if (list != null && list.size() > 0) {
                                    List<DeviceHistoryListEntity> historyList = new ArrayList<>(list.size());
                                    boolean hasNoNeedUse = false;
                                    // Each entry's data is JSON. Entries that are null, fail to
                                    // parse or carry a negative alarm are skipped, and only alarm
                                    // 1 is kept. hasNoNeedUse becomes true once any entry parses
                                    // with an alarm of 0 or more.
                                    for (DeviceHistoryListEntity deviceHistory : list) {
                                        if (deviceHistory == null) {
                                            continue;
                                        }
                                        String historyLogStr = deviceHistory.getData();
                                        DeviceLogDataEntity deviceLog =
                                            JsonUtil2.parseObject(
                                                historyLogStr, DeviceLogDataEntity.class);
                                        // 先过滤一遍，将无效的数据过滤掉
                                        if ((deviceLog == null) || (deviceLog.getAlarm() < 0)) {
                                            continue;
                                        }
                                        if (deviceLog.getAlarm() == 1) {
                                            historyList.add(deviceHistory);
                                        }
                                        hasNoNeedUse = true;
                                    }

                                    // Example: a page of 30 with 4 alarm-1 entries makes
                                    // mLoadedCount 4, which is under 15, so page mPageNo + 1 is
                                    // requested at once and the list view's page number follows.
                                    // This repeats until the count reaches 15 or a page gives no
                                    // parsed alarm values.
                                    if (hasNoNeedUse) {
                                        mLoadedCount += historyList.size();
                                        if (mLoadedCount < 15) {
                                            // 有效数据不足15条时继续请求下一页
                                            int pageNo = mPageNo + 1;
                                            loadDeviceHistory(mProdId, mDeviceId, pageNo);
                                            mListView.setPageNumDevice(pageNo);
                                            mPageNo = pageNo;
                                            if (isLoadingShown) {
                                                mHandler.sendEmptyMessage(3);
                                            }
                                        }
                                        // The kept entries are appended after the next request is
                                        // sent. That request's own callback appends its entries
                                        // later.
                                        mHistoryList.addAll(historyList);
                                    } else {
                                        // 此时所有数据都是无效的，无需进入请求
                                        mHistoryList.addAll(list);
                                    }
                                } else {
                                    // 没有数据时关闭加载框
                                    mHandler.sendEmptyMessage(3);
                                }
                            }

                            // mList is rebuilt from all of mHistoryList, not just this page, so a
                            // day whose entries span pages becomes a single group.
                            mList.clear();
                            if (mHistoryList != null && mHistoryList.size() > 0) {
                                List<DeviceHistoryGroup> list = DateUtils2.groupByDay(mHistoryList);
                                mList.addAll(list);
                            }
                            long totalCount = mDeviceHistory == null ? -1L : mDeviceHistory.getTotalCount();
                            Logger.printLog(true, IftttDeviceLogCustomExpandableListView.TAG,
                                    "getGroupListNum = ", totalCount);
                            // The list view receives the group count as footerOffset and the
                            // server's total count as lastLoadPosition.
                            mListView.footerOffset = mList.size();
                            if (mDeviceHistory != null) {
                                mListView.lastLoadPosition = mDeviceHistory.getTotalCount();
                            }
                            // Message 0 publishes the rebuilt mList to the adapter through the
                            // handler.
                            mHandler.sendEmptyMessage(0);
                        }
                    }
                } else {
                    // Code -3 gets the network toast and -2 the timeout toast. Any other non-zero
                    // code gets the generic failure toast, and the list keeps its previous
                    // content.
                    if (-3 == errCode) {
                        ToastUtil.showShortToast(getContext(), R.string.update_network_error);
                    } else if (-2 == errCode) {
                        ToastUtil.showShortToast(getContext(), R.string.ifttt_timeout_check_network);
                    } else {
                        ToastUtil.showShortToast(getContext(), R.string.scenemgr_ui_sdk_ifttt_acted_log_get_fail);
                    }
                }
                if (isLoadingShown) {
                    mHandler.sendEmptyMessage(3);
                }
            }
        });
    }

    @Override
    public final void onLoadMore(int pageNo) {
        Logger.printLog(true, TAG, "onLoadMore---- pageNo = ", pageNo);
        synchronized (dataLock) {
            // The page number comes from the list view. mLoadedCount is not touched, so this
            // page's alarm entries add to the running count.
            mPageNo = pageNo;
        }
        // Posted to the handler, so the request starts from the handler's looper rather than
        // inside the list view's listener call.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                loadDeviceHistory(mProdId, mDeviceId, pageNo);
            }
        });
    }

    @Override
    public final void onRefresh() {
        // Waits 2000 ms before reloading page 0, then closes the pull header if it is still open.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mHistoryList != null) {
                    mHistoryList.clear();
                }
                loadDeviceHistory(mProdId, mDeviceId, 0);
                IftttDeviceLogCustomExpandableListView listView = mListView;
                if (listView.refreshing) {
                    listView.refreshing = false;
                    listView.resetHeaderHeight();
                }
            }
        }, 2000L);
    }

    /**
     * 按新的结束时间重新加载数据
     *
     * @param endTime 当前要加载数据时的结束时间
     */
    public final void updateEndTime(String endTime) {
        // An empty end time means now, in UTC.
        if (TextUtils.isEmpty(endTime)) {
            mEndTime = DateUtils2.getUtcNowString();
        } else {
            mEndTime = endTime;
        }
        mStartTime = getStartTime();
        // A new window starts from nothing: the history, running count, page number and list view
        // page are all reset before page 0 is requested.
        if (mHistoryList != null) {
            mHistoryList.clear();
        }
        synchronized (dataLock) {
            mLoadedCount = 0;
            mPageNo = 0;
        }
        mListView.setPageNumDevice(0);
        loadDeviceHistory(mProdId, mDeviceId, 0);
    }

    /**
     * EventBus中规则日志变化事件的回调
     */
    private EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            // Only rule_logs_changed triggers a reload. It clears the history and requests page 0
            // for the current window.
            if (TextUtils.equals(event.mAction, "rule_logs_changed")) {
                if (mHistoryList != null) {
                    mHistoryList.clear();
                }
                loadDeviceHistory(mProdId, mDeviceId, 0);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Unregisters the listener added in onCreateView, so events no longer reach a destroyed
        // fragment.
        EventBus.unregisterAll(mEventBusCallback);
        isLoadingShown = false;
        super.onDestroy();
    }
}
