/*
 * Base screen for gateway sub-devices: it inflates the subclass layout once, styles the title,
 * loads recent history records for the current device and reports how long the page was viewed.
 * Records flow from refreshRecords through loadRecords into fetchHistory. fetchHistory asks
 * DeviceManager for pages of history and adds the results to one shared list. It then posts that
 * list to mHandler as message 1, or on error posts message 2 ten seconds later. A subclass must
 * set mHandler before it first calls refreshRecords, because the callback posts to it.
 * mIsStatistic links onStop, onResume and onDestroy so that each visible span is reported once.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import cafebabe.AbilityTracker;
import cafebabe.DeviceRuleHelper;
import cafebabe.Logger;
import cafebabe.ResultCallback3;
import cafebabe.SafeHandler;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.device.SevenDeviceRecord;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseGatewayDevicesActivity extends BaseDeviceActivity {
    private static final String TAG = BaseGatewayDevicesActivity.class.getSimpleName();

    /**
     * Set by subclasses in their view setup; the door page hands it to the battery-warning helper.
     */
    protected NestedScrollView mNsContent;

    private View mContentView;

    private String mPageName;

    /**
     * True after onStop has reported, until the next onResume restarts timing; onDestroy skips its
     * report while this is true.
     */
    private boolean mIsStatistic = false;

    private long mStartTime;

    /**
     * Package-private so a subclass handler can clear it; while it is true, refreshRecords does
     * nothing.
     */
    boolean mIsLoading = false;

    /**
     * Count of history pages received in the current load; the paging loop stops at 5, and only
     * refreshRecords resets it.
     */
    private int mPage = 0;

    /**
     * Once cleared through setIsRefresh, loadRecords returns at once for the rest of this
     * instance's life.
     */
    private boolean mIsRefresh = true;

    /**
     * Target number of records to collect; 1 also selects single-record mode, with the header flag
     * and the "no data" placeholder, and refreshRecords sets it to 10.
     */
    private int mRecoredItem;

    /**
     * Receives message 1 with the record list and message 2 as a retry request; it must not be
     * null when a history callback arrives.
     */
    protected SafeHandler<? extends Activity> mHandler;

    @Override
    public final View initContentView() {
        // Inflated only once and then reused, so repeated calls return the same view tree.
        if (mContentView == null) {
            mContentView = getLayoutInflater().inflate(getLayoutId(), null);
        }
        return mContentView;
    }

    /**
     * Switches record loading off permanently; no method in this class sets the flag back to true.
     */
    public final void setIsRefresh() {
        mIsRefresh = false;
    }

    protected final void setRecordItem() {
        mRecoredItem = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start of the first viewing span; onResume resets it only after onStop has reported.
        mStartTime = System.currentTimeMillis();
        mPageName = "mainpage";
        if (mTitle != null && mDeviceInfo != null) {
            mTitle.setTitleNameAlignLeft(mDeviceInfo.getDeviceName());
            mTitle.setTitleSize(24.0F);
        }
        setTitleBackgroundColor(ContextCompat.getColor(this, R.color.ihorn_common_bg));
    }

    /**
     * The argument is ignored and the page's own device is returned; the history callback stops
     * quietly when this is null.
     */
    protected HiLinkDeviceEntity getDeviceEntity(String deviceId) {
        return mDeviceInfo;
    }

    /**
     * 查询产品联动个数
     *
     * @return 联动个数
     */
    protected int queryDeviceCount() {
        // Returns 0 when there is no device or it has no id; otherwise it counts rules for a
        // one-element id list.
        if (mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getDeviceId())) {
            ArrayList<String> deviceIdList = new ArrayList<String>(1);
            deviceIdList.add(mDeviceInfo.getDeviceId());
            return DeviceRuleHelper.countRulesByDevice(deviceIdList);
        }
        return 0;
    }

    /**
     * 请求数据
     *
     * @param deviceId 设备id
     */
    protected final void loadRecords(final String deviceId) {
        if (!mIsRefresh) {
            return;
        }
        // The list capacity follows the target count, and the list is passed down unchanged
        // through every page request.
        ArrayList<SevenDeviceRecord> records = new ArrayList<SevenDeviceRecord>(mRecoredItem);
        // Always starts at page 0, with the window bounds supplied by DeviceRuleHelper.
        fetchHistory(deviceId, DeviceRuleHelper.getStartTime(), DeviceRuleHelper.getCurrentDateString(), 0L, records);
    }

    private void fetchHistory(String deviceId, String startTime, String endTime, long pageNo,
        ArrayList<SevenDeviceRecord> records) {
        GetDeviceHistoryDataEntity getDeviceHistoryDataEntity = new GetDeviceHistoryDataEntity();
        getDeviceHistoryDataEntity.setPageNo(pageNo);
        // Page size 10 must match the full-page check in the callback, which decides whether
        // another page may hold more records.
        getDeviceHistoryDataEntity.setPageSize(10L);
        String productId = DeviceRuleHelper.getProdIdByDeviceId(deviceId);
        String serviceId = DeviceRuleHelper.mapProductToServiceId(productId);
        getDeviceHistoryDataEntity.setStartTime(startTime);
        getDeviceHistoryDataEntity.setEndTime(endTime);
        // One product type always uses the fixed "lockEvent" service; others use the mapped id,
        // and if none is found the request goes out without a service id and is only logged.
        if (DeviceRuleHelper.isProduct113L(productId)) {
            getDeviceHistoryDataEntity.setServiceId("lockEvent");
        } else if (!TextUtils.isEmpty(serviceId)) {
            getDeviceHistoryDataEntity.setServiceId(serviceId);
        } else {
            Logger.printLog(true, TAG, "iHorn gateway other device record");
        }
        DeviceManager.getInstance().getDeviceHistory(deviceId, getDeviceHistoryDataEntity,
            new ResultCallback3() {
                @Override
                public void onResult(final int errorCode, final String errorMsg, @Nullable Object data) {
                    HiLinkDeviceEntity deviceEntity = getDeviceEntity(deviceId);
                    if (deviceEntity == null) {
                        return;
                    }
                    // On any error no records are delivered; message 2 arrives after 10000 ms and
                    // the subclass handler clears mIsLoading and starts a fresh refresh.
                    if (errorCode != 0) {
                        Message returnObj = Message.obtain();
                        returnObj.what = 2;
                        returnObj.obj = deviceId;
                        mHandler.sendMessageDelayed(returnObj, 10000L);
                        return;
                    }
                    if (data instanceof DeviceHistoryEntity) {
                        DeviceHistoryEntity deviceHistoryEntity = (DeviceHistoryEntity) data;
                        if (deviceEntity.getDeviceInfo() == null) {
                            return;
                        }
                        // Only successful responses with device info count toward the 5-page
                        // limit.
                        mPage += 1;
                        int recordSize = 0;
                        List<DeviceHistoryListEntity> records1 = deviceHistoryEntity.getDeviceHistoryEntities();
                        if (records1 != null && !records1.isEmpty()) {
                            recordSize = records1.size();
                            // Entries whose display text is empty are skipped; the loop stops as
                            // soon as the target count is reached, even mid-page.
                            for (DeviceHistoryListEntity listEntity : records1) {
                                String historyShow = DeviceRuleHelper.getDeviceHistoryShow(
                                    BaseGatewayDevicesActivity.this, deviceEntity.getDeviceInfo().getProductId(),
                                    listEntity);
                                if (!TextUtils.isEmpty(historyShow)) {
                                    records.add(DeviceRuleHelper.buildSevenDeviceRecord(
                                        BaseGatewayDevicesActivity.this, (mRecoredItem == 1), records,
                                        listEntity, deviceEntity));
                                    if (records.size() >= mRecoredItem) {
                                        break;
                                    }
                                }
                            }
                        }
                        // More pages are fetched only while records are short, the last page was
                        // full and fewer than 5 pages were read. Example with target 10: page 0
                        // returns 10 entries but 3 are displayable, so mPage is 1 and page 1 is
                        // requested, adding to the same list; after 5 pages whatever was collected
                        // is sent.
                        if (records.size() < mRecoredItem && recordSize == 10L && mPage < 5) {
                            fetchHistory(deviceEntity.getDeviceId(), DeviceRuleHelper.getStartTime(),
                                DeviceRuleHelper.getCurrentDateString(), pageNo + 1L, records);
                            return;
                        }
                        // In single-record mode an empty result becomes one placeholder record
                        // with time 0 and the "no data" text, so the page still shows a row.
                        if (mRecoredItem == 1 && records.isEmpty()) {
                            records.add(new SevenDeviceRecord().setDeviceId(deviceEntity.getDeviceId())
                                .setDeviceName(deviceEntity.getDeviceName()).setRecordTime("")
                                .setProductId(deviceEntity.getDeviceInfo().getProductId())
                                .setIsShowTitle(false).setTime(0).setRecordText(getString(R.string.no_data)));
                        }
                        // Delivered on the handler's thread, where the subclass fills its list and
                        // clears mIsLoading.
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = records;
                        mHandler.sendMessage(message);
                    }
                }
            });
    }

    @Override
    public final boolean isUiPlusStyle() {
        return true;
    }

    @Override
    public final void release() {

    }

    @Override
    public final NewCustomTitle createTitle() {
        // Built lazily with the EMUI_TEEN style and reused on later calls.
        if (mTitle == null) {
            NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
            builder.style = NewCustomTitle.Style.EMUI_TEEN;
            mTitle = builder.build();
        }
        return mTitle;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts timing only if a report was sent in onStop, so time spent in the background is
        // not counted in the next span.
        if (mIsStatistic) {
            mStartTime = System.currentTimeMillis();
            mIsStatistic = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports the span once per stop; the flag stops onDestroy from reporting the same span
        // again.
        if (!mIsStatistic) {
            reportStatistic();
            mIsStatistic = true;
        }
    }

    @Override
    public void onDestroy() {
        // The statistic is reported first unless onStop already reported it. Then any pending retry
        // message is removed so it cannot fire against a destroyed page.
        if (!mIsStatistic) {
            reportStatistic();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public final void finishPage() {

    }

    /**
     * 查看历史记录
     *
     * @param isPageName 是否带上当前设备信息
     */
    protected final void goSeeHistory(boolean isPageName) {
        String deviceId = null;
        String deviceName = null;
        // Without the flag, or with no device, the history page opens with null id and name.
        if (isPageName && mDeviceInfo != null) {
            deviceId = mDeviceInfo.getDeviceId();
            deviceName = mDeviceInfo.getDeviceName();
        }
        startActivity(SevenDeviceRecordActivity.buildIntent(this, deviceId, deviceName, null));
    }

    /**
     * 刷新数据
     */
    protected final void refreshRecords() {
        // The target becomes 10 even when the guard below returns early. mPage is reset so the new
        // load gets its full 5-page allowance.
        mRecoredItem = 10;
        if (mDeviceInfo == null || TextUtils.isEmpty(mDeviceInfo.getDeviceId()) || mIsLoading) {
            return;
        }
        mIsLoading = true;
        mPage = 0;
        loadRecords(mDeviceInfo.getDeviceId());
    }

    /**
     * Nothing is sent without device info. The duration is the elapsed milliseconds since
     * mStartTime, and both times are formatted as yyyyMMddHHmmss through
     * BiBaseActivity.formatTime.
     */
    private void reportStatistic() {
        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
            return;
        }
        long endTime = System.currentTimeMillis();
        String duration = String.valueOf(endTime - mStartTime);
        String startTime = BiBaseActivity.formatTime(mStartTime);
        String endTimeStr = BiBaseActivity.formatTime(endTime);
        Map<String, String> hashMap = new HashMap<>(5);
        hashMap.put("start_time", startTime);
        hashMap.put("end_time", endTimeStr);
        hashMap.put("device_product_id", mDeviceInfo.getDeviceInfo().getProductId());
        hashMap.put("duration", duration);
        hashMap.put("page", mPageName);
        AbilityTracker.reportH5EventWithSn("key_device_statistic",
            JSON.toJSONString(hashMap), mDeviceInfo.getDeviceInfo().getSn(),
            mDeviceInfo.getDeviceInfo().getModel(), mDeviceInfo.getDeviceInfo().getProductId());
    }

    /**
     * 获取布局id
     *
     * @return 布局
     */
    protected abstract int getLayoutId();
}
