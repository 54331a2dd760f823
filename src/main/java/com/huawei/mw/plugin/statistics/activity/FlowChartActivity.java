/*
 * Shows a ranking of per-app traffic data, or a "not supported" panel when the directory
 * /proc/uid_stat/ does not exist. initView binds the views, picks which panel is visible, and
 * creates the shared list and the builder, so it must run before initComplete. initComplete either
 * runs a FlowUpdateTask on the thread pool with mUpdateCallback (when the cached device flag
 * equals "TRUE"), or copies the current static ranking at once. Both paths append
 * FlowDataBuilder.getFlowRanking() to flowDataList and then send what=0 to messageHandler. That
 * handler builds a new FlowChartAdapter over the list and dismisses the waiting dialog.
 */
package com.huawei.mw.plugin.statistics.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.FlowChartAdapter;
import cafebabe.Logger3;
import cafebabe.DeviceCacheUtils;
import cafebabe.ThreadPoolHelper;

import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.statistics.R;
import com.huawei.mw.plugin.statistics.builder.FlowDataBuilder;
import com.huawei.mw.plugin.statistics.builder.FlowUpdateTask;
import com.huawei.mw.plugin.statistics.model.FlowDataModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 流量图页面
 *
 */
public class FlowChartActivity extends HiLinkBaseActivity {
    private static final String TAG = "FlowChartActivity";

    /**
     * The same list object is filled by initComplete or the callback and then wrapped by each new
     * adapter, so items must be added before the what=0 message is handled.
     */
    private List<FlowDataModel> flowDataList;

    private FlowDataBuilder flowDataBuilder;

    private ListView flowChartList;


    private TextView titleView;

    private View divider;

    private RelativeLayout noSupportLayout;

    @Override
    public void initView() {
        setContentView(R.layout.flow_chart_layout);
        createWaitingDialogBase();
        flowChartList = (ListView) findViewById(R.id.flow_chart_list);
        titleView = (TextView) findViewById(R.id.static_chart_title);
        divider = findViewById(R.id.commonLine);
        noSupportLayout = (RelativeLayout) findViewById(R.id.no_support_layout);
        // Whether this directory exists is the only support test; the list and builder below are
        // still created in both branches.
        File flowData = FileUtils.getFile("/proc/uid_stat/");
        if (!flowData.exists()) {
            // 不支持
            Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"supportStaticFlowChart() no support"}));
            noSupportLayout.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            flowChartList.setVisibility(View.GONE);
        } else {
            // 支持
            Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"supportStaticFlowChart() support"}));
            noSupportLayout.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            flowChartList.setVisibility(View.VISIBLE);
        }
        // The 16 is only an initial capacity hint; the list starts empty.
        flowDataList = new ArrayList<>(16);
        flowDataBuilder = new FlowDataBuilder(this);
    }

    @Override
    public void initComplete() {
        // The comparison is written as cmdResult.equals(cached value), so a missing (null) cached
        // value yields false instead of throwing and takes the else branch.
        String cmdResult = "TRUE";
        if (cmdResult.equals(DeviceCacheUtils.getCachedValue("is_device_available"))) {
            showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
            Logger3.log(4, "FlowDataBuilder",
                    Logger3.buildMessage(new Object[]{"updateAppTotalTrafficInfo() begin"}));
            // load the traffic info in the background, the callback refreshes the list afterwards
            ThreadPoolHelper.getInstance().execute(
                    new FlowUpdateTask(flowDataBuilder, mUpdateCallback));
        } else {
            // addAll would throw on a null collection, so a null ranking is skipped and the
            // refresh then shows an empty list.
            if (FlowDataBuilder.getFlowRanking() != null) {
                flowDataList.addAll(FlowDataBuilder.getFlowRanking());
            }
            // Sent with no delay, so the adapter is set on the handler's next turn and the waiting
            // dialog, never shown on this path, is only dismissed.
            messageHandler.sendEmptyMessage(0);
        }

    }

    /**
     * Runs when FlowUpdateTask ends, appends the new ranking and schedules the what=0 refresh.
     */
    private FlowDataBuilder.UpdateCallback mUpdateCallback = new FlowDataBuilder.UpdateCallback() {
        @Override
        public void onFinished() {
            // The ranking is appended before the message is sent, so the adapter built by the
            // handler sees the new entries.
            if (FlowDataBuilder.getFlowRanking() != null) {
                flowDataList.addAll(FlowDataBuilder.getFlowRanking());
            }
            // The 1500 ms delay keeps the loading dialog up at least that long after the task
            // reports completion.
            messageHandler.sendEmptyMessageDelayed(0, 1500);
        }
    };

    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs there and may touch views.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            boolean isMessageNull = (message == null);
            if (isMessageNull) {
                Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"message is null"}));
                return;
            }
            // The delayed refresh can arrive after the user has left; returning here avoids
            // setting an adapter on a finishing activity.
            boolean isFinishing = isFinishing();
            if (isFinishing) {
                Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"activity is finishing"}));
                return;
            }
            switch (message.what) {
                case 0:
                    Logger3.log(4, TAG, Logger3.buildMessage(new Object[]{"Refresh the View"}));
                    // A fresh adapter is created on every refresh instead of notifying an existing
                    // one.
                    FlowChartAdapter flowChartAdapter =
                            new FlowChartAdapter(FlowChartActivity.this, flowDataList);
                    flowChartList.setAdapter(flowChartAdapter);
                    FlowChartActivity.this.dismissWaitingDialogBase();
                    break;
                // Only what=0 is handled; any other value is just logged.
                default:
                    Logger3.log(5, TAG,
                            Logger3.buildMessage(new Object[]{"go to default, msg.what:", message.what}));
                    break;
            }
        }
    };
}
