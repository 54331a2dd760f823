/*
 * Shows a sweep robot's cleaning totals and a paged list of its clean records fetched from device
 * history. onCreate reads the robot and device entities from the intent, fills the totals from the
 * robot entity, binds an adapter over a shared CleanRecordsEntity list and sends the first history
 * request for service "cleanRecord". Each response appends parsed records to that shared list and
 * posts message 0 on success or 1 on failure to RefreshHandler. That handler refreshes the adapter
 * or shows a toast, and closes the loading dialog. Scrolling to the last row requests the next
 * page while mTotal reports more records than are loaded and no load is in progress.
 */
package com.huawei.app.devicecontrol.activity.devices.robot;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.DeviceFacade;
import cafebabe.ResultCallback;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.CleanRecordsAdapter;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ResultCallback3;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.CleanRecordEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.CleanRecordsEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.SweepRobotEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class SweepRobotSettingCleanRecordActivity extends BaseActivity {
    static final String TAG = SweepRobotSettingCleanRecordActivity.class.getSimpleName();
    private CleanRecordsAdapter adapter;
    /**
     * Holds the shared list that the adapter reads and every history callback appends to. The list
     * is installed once in onCreate, before the adapter is built, so the adapter stays bound to
     * the same list.
     */
    CleanRecordsEntity cleanRecords;
    HiLinkDeviceEntity mDeviceEntity;
    Handler mHandler;
    /**
     * Holds the total record count reported by the server. It is written only when the request's
     * page number reads 0, and it gates whether scrolling loads another page.
     */
    long mTotal;
    /**
     * Shown while a request is in flight. Its showing state also keeps the scroll listener from
     * starting a second request.
     */
    LoadDialog loadDialog;
    private ForegroundOverlayHelper tracker;
    private ListView recordListView;
    private TextView recordsTitleView;
    private SweepRobotEntity sweepRobot;
    private TextView totalAreaView;
    private TextView totalTimeView;
    private TextView totalTimesView;
    private NewTitleView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.tracker = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        Intent cleanRecordIntent = getIntent();
        // Logs and closes when started without an intent, before any layout is set.
        if (cleanRecordIntent == null) {
            Logger.printLog(true, TAG, "intent = null");
            finish();
            return;
        }
        setContentView(R.layout.activity_sweep_robot_clean_record);
        SafeIntent safeIntent = new SafeIntent(cleanRecordIntent);
        Serializable cleanerRobotSerializable = safeIntent.getSerializableExtra("cleanerRobot");
        Serializable deviceSerializable = safeIntent.getSerializableExtra("transfer_device");
        if (cleanerRobotSerializable instanceof SweepRobotEntity) {
            this.sweepRobot = (SweepRobotEntity) cleanerRobotSerializable;
        }
        if (deviceSerializable instanceof HiLinkDeviceEntity) {
            this.mDeviceEntity = (HiLinkDeviceEntity) deviceSerializable;
        }
        this.cleanRecords = new CleanRecordsEntity();
        // The handler is created on the thread running onCreate. Messages posted by the history
        // callbacks are therefore handled on that thread, where the adapter and dialog can be
        // touched.
        this.mHandler = new RefreshHandler();
        LoadDialog dialog = new LoadDialog(this);
        this.loadDialog = dialog;
        // messageView may be null, so the loading text is set only when the dialog exposes it.
        if (dialog.messageView != null) {
            dialog.messageView.setText(R.string.pull_listview_footer_hint_loading);
        }
        // The entity was just created, so this branch runs on every start. It installs an empty
        // list with initial capacity 20 for the callbacks to append to, then sends the first
        // request.
        if (this.cleanRecords.getCleanRecordsEntityList() == null || this.cleanRecords.getCleanRecordsEntityList().isEmpty()) {
            LoadDialog currentDialog = this.loadDialog;
            // The dialog is shown only when a device is known, because without one no request is
            // sent and nothing would dismiss it.
            if (currentDialog != null && !currentDialog.isShowing() && this.mDeviceEntity != null) {
                this.loadDialog.show();
            }
            this.cleanRecords.setCleanRecordsEntityList(new ArrayList<>(20));
            final GetDeviceHistoryDataEntity historyEntity = new GetDeviceHistoryDataEntity();
            // The first request sets only the service id, leaving the page number at the entity's
            // default.
            historyEntity.setServiceId("cleanRecord");
            if (this.mDeviceEntity != null) {
                DeviceFacade.getInstance().getDeviceHistory(this.mDeviceEntity.getDeviceId(), historyEntity, new ResultCallback3() {
                    @Override // cafebabe.ResultCallback
                    public void onResult(int resultCode, String message, Object result) {
                        // Any non-zero code posts message 1, which leads to a toast and dismiss. A
                        // success whose result is not a DeviceHistoryEntity posts nothing.
                        if (resultCode != 0) {
                            SweepRobotSettingCleanRecordActivity.this.mHandler.sendEmptyMessage(1);
                        } else if (result instanceof DeviceHistoryEntity) {
                            for (DeviceHistoryListEntity record : ((DeviceHistoryEntity) result).getDeviceHistoryEntities()) {
                                // History entries for other services are skipped, and entries
                                // whose data does not parse to a CleanRecordEntity are dropped. A
                                // page can therefore add fewer rows than the server returned.
                                if (TextUtils.equals(record.getServiceId(), "cleanRecord")) {
                                    CleanRecordEntity cleanRecordRecord = JsonUtil2.parseObject(record.getData(), CleanRecordEntity.class);
                                    if (cleanRecordRecord != null) {
                                        SweepRobotSettingCleanRecordActivity.this.cleanRecords.getCleanRecordsEntityList().add(cleanRecordRecord);
                                    }
                                }
                            }
                            // mTotal is read only from the response to a page-0 request, so the
                            // responses for later pages do not overwrite it.
                            if (historyEntity.getPageNo() == 0) {
                                SweepRobotSettingCleanRecordActivity.this.mTotal = ((DeviceHistoryEntity) result).getTotalCount();
                            }
                            SweepRobotSettingCleanRecordActivity.this.mHandler.sendEmptyMessage(0);
                        }
                    }
                });
            }
        }
        this.titleView = (NewTitleView) findViewById(R.id.sweep_robot_setting_clean_record_title);
        this.titleView.setBackClickListener(new BackClickListener(this));
        this.recordsTitleView = (TextView) findViewById(R.id.tv_clean_records_title);
        // The title is formatted with 20, the same number used as the initial list capacity.
        this.recordsTitleView.setText(getString(R.string.sweep_robot_setting_clean_record_new, new Object[]{20}));
        this.totalAreaView = (TextView) findViewById(R.id.clean_record_total_area);
        this.totalTimesView = (TextView) findViewById(R.id.clean_record_total_times);
        this.totalTimeView = (TextView) findViewById(R.id.clean_record_total_time);
        this.recordListView = (ListView) findViewById(R.id.sweep_robot_clean_record_list_view);
        if (this.sweepRobot != null) {
            SpannableString totalAreaStr = new SpannableString(this.sweepRobot.getTotalArea() + "㎡");
            // The span covers only the final "㎡", so the unit is drawn at 15sp. For example, an
            // area of 45 gives "45㎡" (length 3), with the span from index 2 to 3. Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            totalAreaStr.setSpan(new AbsoluteSizeSpan(ScreenLayoutUtils.spToPx(this, 15.0f)), totalAreaStr.length() + -1, totalAreaStr.length(), 33);
            this.totalAreaView.setText(totalAreaStr);
            SpannableString spannableString = new SpannableString(this.sweepRobot.getTotalTime() + "min");
            // Here the span covers the last three characters, the "min" suffix. For example, a
            // time of 30 gives "30min", with the span from index 2 to 5.
            spannableString.setSpan(new AbsoluteSizeSpan(ScreenLayoutUtils.spToPx(this, 15.0f)), spannableString.length() + -3, spannableString.length(), 33);
            this.totalTimeView.setText(spannableString);
            this.totalTimesView.setText(String.valueOf(this.sweepRobot.getTotalNumber()));
            Integer.valueOf(this.sweepRobot.getTotalArea());
            Integer.valueOf(this.sweepRobot.getTotalNumber());
            Integer.valueOf(this.sweepRobot.getTotalTime());
        } else {
            // Without a robot entity, all three totals show the unknown-value string.
            this.totalAreaView.setText(getString(R.string.IDS_common_unknown));
            this.totalTimeView.setText(getString(R.string.IDS_common_unknown));
            this.totalTimesView.setText(getString(R.string.IDS_common_unknown));
        }
        this.adapter = new CleanRecordsAdapter(this.cleanRecords);
        this.recordListView.setAdapter(this.adapter);
        this.recordListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override // android.widget.AbsListView.OnScrollListener
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override // android.widget.AbsListView.OnScrollListener
            public void onScroll(AbsListView customAbsListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last row is visible, the list is not empty, the server total
                // exceeds the rows loaded, and no request is in progress.
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount != 0 && SweepRobotSettingCleanRecordActivity.this.mTotal > totalItemCount && !SweepRobotSettingCleanRecordActivity.this.loadDialog.isShowing()) {
                    if (SweepRobotSettingCleanRecordActivity.this.loadDialog != null && !SweepRobotSettingCleanRecordActivity.this.loadDialog.isShowing()) {
                        SweepRobotSettingCleanRecordActivity.this.loadDialog.show();
                    }
                    final GetDeviceHistoryDataEntity historyEntity = new GetDeviceHistoryDataEntity();
                    // The page number is the loaded row count divided by 10, using integer
                    // division. For example, 20 loaded rows requests page 2. Fewer than 10 rows
                    // gives page 0, and that response also refreshes mTotal.
                    historyEntity.setPageNo(ObjectConverter.intToLong(totalItemCount / 10));
                    historyEntity.setServiceId("cleanRecord");
                    if (SweepRobotSettingCleanRecordActivity.this.mDeviceEntity != null) {
                        DeviceFacade.getInstance().getDeviceHistory(SweepRobotSettingCleanRecordActivity.this.mDeviceEntity.getDeviceId(), historyEntity, new ResultCallback3() {
                            @Override // cafebabe.ResultCallback
                            public void onResult(int resultCode, String message, Object result) {
                                if (resultCode != 0) {
                                    // Handled the same way as the first request: failures post 1,
                                    // parsed clean records are appended to the shared list, and
                                    // message 0 refreshes the view.
                                    SweepRobotSettingCleanRecordActivity.this.mHandler.sendEmptyMessage(1);
                                } else if (result instanceof DeviceHistoryEntity) {
                                    for (DeviceHistoryListEntity record : ((DeviceHistoryEntity) result).getDeviceHistoryEntities()) {
                                        if (TextUtils.equals(record.getServiceId(), "cleanRecord")) {
                                            CleanRecordEntity cleanRecordRecord = JsonUtil2.parseObject(record.getData(), CleanRecordEntity.class);
                                            if (cleanRecordRecord != null) {
                                                SweepRobotSettingCleanRecordActivity.this.cleanRecords.getCleanRecordsEntityList().add(cleanRecordRecord);
                                            }
                                        }
                                    }
                                    if (historyEntity.getPageNo() == 0) {
                                        SweepRobotSettingCleanRecordActivity.this.mTotal = ((DeviceHistoryEntity) result).getTotalCount();
                                    }
                                    SweepRobotSettingCleanRecordActivity.this.mHandler.sendEmptyMessage(0);
                                }
                            }
                        });
                    }
                }
            }
        });
        Integer.valueOf(this.adapter.getCount());
        // Refreshes the list once binding is done. The fetched rows appear later, when message 0
        // arrives.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Handles messages from the history callbacks: what 0 refreshes the adapter, and any other
     * value shows a timeout toast. Both paths close the loading dialog, which lets the scroll
     * listener request again.
     */
    final class RefreshHandler extends Handler {
        private RefreshHandler() {
        }

        @Override // android.os.Handler
        public final void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            if (msg.what == 0 && SweepRobotSettingCleanRecordActivity.this.adapter != null) {
                SweepRobotSettingCleanRecordActivity.this.adapter.notifyDataSetChanged();
                if (SweepRobotSettingCleanRecordActivity.this.loadDialog != null && SweepRobotSettingCleanRecordActivity.this.loadDialog.isShowing()) {
                    SweepRobotSettingCleanRecordActivity.this.loadDialog.dismiss();
                }
            } else {
                ToastUtil.showShortToast(SweepRobotSettingCleanRecordActivity.this, R.string.hw_common_device_modify_location_time_out_tip);
                if (SweepRobotSettingCleanRecordActivity.this.loadDialog != null && SweepRobotSettingCleanRecordActivity.this.loadDialog.isShowing()) {
                    SweepRobotSettingCleanRecordActivity.this.loadDialog.dismiss();
                }
            }
        }
    }

    /**
     * Holds the activity through a SoftReference, so the back-button listener does not keep it
     * strongly reachable. If the reference has been cleared, a click does nothing.
     */
    static final class BackClickListener implements View.OnClickListener {
        private SoftReference<SweepRobotSettingCleanRecordActivity> activityRef;

        BackClickListener(SweepRobotSettingCleanRecordActivity activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            SweepRobotSettingCleanRecordActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
