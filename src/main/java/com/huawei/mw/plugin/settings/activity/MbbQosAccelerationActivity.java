/*
 * Drives a screen that sends a "video accelerate" request to the device and shows the remaining
 * monthly quota and a six-slot usage report. initComplete sends a status request and a report
 * request back to back. The statusLoaded, reportLoaded, reportValid and accelerating flags then
 * decide which callback reveals the layout and which may show a load-failure toast. The button
 * handler checks network type and signal level through getMonitoringStatus, then sends the
 * acceleration request and maps its error code to hint text and button state. One Handler carries
 * both the one-second countdown chain from showCountdown and the five-minute RefreshRunnable
 * polls, and several paths clear all of its callbacks at once to reset both. initView must run
 * before the other methods, since they dereference the views it looks up.
 */
package com.huawei.mw.plugin.settings.activity;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.QosReportAdapter;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbQosAccelerateModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbQosReportModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbQosReportModel.ReportBean;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbQosStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;

public class MbbQosAccelerationActivity extends HiLinkBaseActivity {
    /**
     * Milliseconds between countdown steps, so each step of showCountdown lowers the shown time by
     * one second.
     */
    private static final int COUNTDOWN_TICK = 1000;
    /**
     * Milliseconds between status polls while an acceleration runs: 300000 ms is five minutes.
     */
    private static final int REFRESH_PERIOD = 300000;
    private static final String TAG = "MbbQosAccelerationActivity";

    /**
     * Set true by status codes 6, 7 and 8, and false by code 9 or a failed status request. At load
     * time a false value makes the callback that finishes second show the load-failure toast.
     */
    boolean accelerating;

    ImageView ringProgressView;

    private TextView accelerateButton;

    /**
     * Holds the six report slots, a capacity that matches the six beans fillReportBeans adds. The
     * list is refilled in place, and the acceleration success path calls notifyDataSetChanged on
     * the adapter built over it.
     */
    ArrayList<ReportBean> reportBeans = new ArrayList<>(6);

    LinearLayout fullLayout;

    TextView hintView;

    QosReportAdapter adapter;

    GridView recordGridView;

    /**
     * Monthly quota from the last status response, decremented locally after a successful
     * acceleration. A value of zero keeps the button disabled wherever the hint is reset.
     */
    int monthLeftTimes;

    /**
     * Set by the status callback only on the initial, non-poll load. The report callback reads it
     * to tell whether it finished first.
     */
    boolean statusLoaded;

    /**
     * Set once the report callback runs, whether or not it succeeded. The status callback reads it
     * for the same first-or-second decision.
     */
    boolean reportLoaded;

    /**
     * True only when the report response was an MbbQosReportModel and the grid adapter was built
     * from it.
     */
    boolean reportValid;

    /**
     * Kept so a successful acceleration can bump its sixth video count and rebuild the beans
     * without a new report request. It stays null if the report request failed.
     */
    MbbQosReportModel reportModel;

    Animation progressAnimation;

    /**
     * Created on the thread that builds the activity, so posted countdown and refresh runnables
     * run there and may update views directly.
     */
    Handler handler = new Handler();

    /**
     * True while status responses come from a RefreshRunnable poll rather than the initial load.
     * Only initComplete and the countdown reaching zero set it back to false.
     */
    boolean refreshPending;

    private ImageView titleImage;

    HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_qos_acceleration);
        fullLayout = (LinearLayout) findViewById(R.id.full_layout);
        titleImage = (ImageView) findViewById(R.id.qos_title_image);
        ringProgressView = (ImageView) findViewById(R.id.qos_title_ring_progress);
        progressAnimation = AnimationUtils.loadAnimation(this, R.anim.mbb_anim_progress);
        hintView = (TextView) findViewById(R.id.qos_title_hint);
        recordGridView = (GridView) findViewById(R.id.record_gridview);
        accelerateButton = (TextView) findViewById(R.id.accelerate_button);
        createWaitingDialogBase();
        // A click starts the ring animation, hides the hint and disables the button, so it cannot
        // be pressed again until a response re-enables it. Each failure branch below undoes those
        // three steps.
        accelerateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ringProgressView != null) {
                    ringProgressView.startAnimation(progressAnimation);
                }
                if (hintView != null) {
                    hintView.setVisibility(View.INVISIBLE);
                }
                updateAccelerateButton(false);
                // The acceleration request is sent only after this status check passes, so the
                // callbacks nest: monitoring status first, then acceleration.
                mEntity.getMonitoringStatus(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        // A response of any other type, including null, is treated as a failed
                        // status query and handled in the final else branch.
                        if (baseEntityModel instanceof MonitoringStatusEntityModel) {
                            MonitoringStatusEntityModel model4G =
                                    (MonitoringStatusEntityModel) baseEntityModel;
                            int curNetworkType = model4G.getCurrentNetworkTypeEx();
                            // Any network type other than 101 or 1011 is rejected with the not-4G
                            // toast, and the button is re-enabled so the user can try again.
                            if (curNetworkType != 101
                                && curNetworkType != 1011) {
                                if (ringProgressView != null) {
                                    ringProgressView.clearAnimation();
                                }
                                if (hintView != null) {
                                    hintView.setVisibility(View.VISIBLE);
                                }
                                ToastUtil.showShortToast(MbbQosAccelerationActivity.this,
                                        R.string.IDS_mbb_plugin_qos_accelerate_fail_not_4g);
                                updateAccelerateButton(true);
                                return;
                            } else if (model4G.getSignalIcon() >= 4) {
                                MbbQosAccelerateModel accelerateModel = new MbbQosAccelerateModel();
                                accelerateModel.setType("video accelerate");
                                mEntity.sendQosAccelerate(accelerateModel, new ResponseCallback4() {
                                    @Override
                                    public void onResponse(BaseEntityModel model) {
                                        if (ringProgressView != null) {
                                            ringProgressView.clearAnimation();
                                        }
                                        if (hintView != null) {
                                            hintView.setVisibility(View.VISIBLE);
                                        }

                                        // A null response is treated as a generic failure: the
                                        // button is re-enabled, while monthLeftTimes and the hint
                                        // text stay unchanged.
                                        if (model == null) {
                                            ToastUtil.showShortToast(MbbQosAccelerationActivity.this,
                                                    R.string.IDS_mbb_plugin_qos_accelerate_fail);
                                            updateAccelerateButton(true);
                                            return;
                                        }
                                        int result = model.errorCode;
                                        // Codes 1 to 3 leave the button disabled with a matching
                                        // hint; only success and the default branch can lead back
                                        // to an enabled button.
                                        switch (result) {
                                            case 0:
                                                /**
                                                 * 加速成功，进入加速倒计时
                                                 */
                                                monthLeftTimes--;
                                                // The quota has just been decremented. 1800 seconds
                                                // starts the countdown at 30:00, and the refresh
                                                // posted next polls status after five minutes so the
                                                // device's reported state replaces the local one.
                                                showCountdown(1800);
                                                handler.postDelayed(new RefreshRunnable(), REFRESH_PERIOD);
                                                if (reportModel != null) {
                                                    // Counts the acceleration in the sixth report slot
                                                    // locally and rebuilds the bean list, so the grid
                                                    // shows it without a new report request.
                                                    reportModel.setVideoQos6(reportModel.getVideoQos6() + 1);
                                                    fillReportBeans(reportModel);
                                                }
                                                if (adapter != null) {
                                                    adapter.notifyDataSetChanged();
                                                }
                                                break;
                                            case 1:
                                                /**
                                                 * 全部加速次数用完，按钮禁掉
                                                 */
                                                ToastUtil.showShortToast(MbbQosAccelerationActivity.this,
                                                        R.string.IDS_mbb_plugin_qos_accelerate_return_all_finish);
                                                // The button stays disabled until a later status
                                                // response or the end of a countdown changes it.
                                                updateAccelerateButton(false);
                                                hintView.setText(R.string.
                                                        IDS_mbb_plugin_qos_accelerate_return_all_finish);
                                                break;
                                            case 2:
                                                /**
                                                 * 月加速次数用完，按钮禁掉
                                                 */
                                                ToastUtil.showShortToast(MbbQosAccelerationActivity.this,
                                                        R.string.IDS_mbb_plugin_qos_accelerate_return_month_finish);
                                                updateAccelerateButton(false);
                                                hintView.setText(R.string.
                                                        IDS_mbb_plugin_qos_accelerate_return_month_finish);
                                                break;
                                            case 3:
                                                /**
                                                 * 正在加速中，按钮灰掉
                                                 */
                                                ToastUtil.showShortToast(MbbQosAccelerationActivity.this,
                                                        R.string.IDS_mbb_plugin_qos_accelerate_return_accelerating);
                                                updateAccelerateButton(false);
                                                hintView.setText(R.string.
                                                        IDS_mbb_plugin_qos_accelerate_return_accelerating);
                                                break;
                                            default:
                                                ToastUtil.showShortToast(MbbQosAccelerationActivity.this,
                                                        R.string.IDS_mbb_plugin_qos_accelerate_fail);
                                                // With a zero quota the button stays disabled;
                                                // otherwise the user may retry, and the hint is
                                                // reset to the remaining count.
                                                if (monthLeftTimes == 0) {
                                                    updateAccelerateButton(false);
                                                } else {
                                                    updateAccelerateButton(true);
                                                }
                                                hintView.setText(getString(
                                                        R.string.IDS_mbb_plugin_qos_hint_remainder,
                                                        String.valueOf(monthLeftTimes)));
                                                break;
                                        }
                                    }
                                });
                            } else {
                                if (ringProgressView != null) {
                                    ringProgressView.clearAnimation();
                                }
                                if (hintView != null) {
                                    hintView.setVisibility(View.VISIBLE);
                                }
                                ToastUtil.showShortToast(MbbQosAccelerationActivity.this,
                                        R.string.IDS_mbb_plugin_qos_accelerate_fail_signal_strength);
                                updateAccelerateButton(true);
                            }
                        } else {
                            if (ringProgressView != null) {
                                ringProgressView.clearAnimation();
                            }
                            if (hintView != null) {
                                hintView.setVisibility(View.VISIBLE);
                            }
                            // The log at level 5 is followed by the generic failure toast and a
                            // re-enabled button.
                            FileLogger.log(5, TAG, FileLogger.joinArgs(new Object[]{"getMonitoringStatus fail"}));
                            ToastUtil.showShortToast(MbbQosAccelerationActivity.this,
                                    R.string.IDS_mbb_plugin_qos_accelerate_fail);
                            updateAccelerateButton(true);
                        }
                    }
                });
            }
        });
    }

    /**
     * 初始化完成
     */
    @Override
    public void initComplete() {
        // The button stays disabled until a status response reports code 7 or 8 with quota left,
        // or until a countdown ends.
        updateAccelerateButton(false);
        refreshPending = false;
        // The dialog is dismissed by whichever of the two callbacks below finishes first.
        showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
        // Status and report are requested back to back and may answer in either order. The loaded
        // flags coordinate the two callbacks.
        mEntity.getQosStatus(new QosStatusCallback());
        mEntity.getQosReport(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof MbbQosReportModel) {
                    reportModel = (MbbQosReportModel) baseEntityModel;
                    fillReportBeans(reportModel);
                    // The adapter is created over the shared reportBeans list and attached only on
                    // success; on failure the grid is left without an adapter.
                    adapter = new QosReportAdapter(MbbQosAccelerationActivity.this, reportBeans);
                    recordGridView.setAdapter(adapter);
                    reportValid = true;
                } else {
                    reportValid = false;
                    FileLogger.log(5, TAG, FileLogger.joinArgs(new Object[]{"getQosReport fail"}));
                }
                reportLoaded = true;
                // If status has already finished, this callback is second and only decides on the
                // load-failure toast, shown when status was not 6, 7 or 8 or the report failed.
                // Otherwise this callback is first: it dismisses the dialog and reveals the
                // layout.
                if (statusLoaded) {
                    if (!accelerating || !reportValid) {
                        ToastUtil.showShortToast(MbbQosAccelerationActivity.this, R.string.IDS_mbb_plugin_qos_load_fail);
                    }
                } else {
                    dismissWaitingDialogBase();
                    fullLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The disabled state also dims the button to 30% opacity, and the enabled state restores full
     * opacity.
     */
    final void updateAccelerateButton(boolean enable) {
        if (enable) {
            accelerateButton.setEnabled(true);
            accelerateButton.setAlpha(1.0f);
        } else {
            accelerateButton.setEnabled(false);
            accelerateButton.setAlpha(0.3f);
        }
    }

    /**
     * Rebuilds reportBeans from slots 1 to 6 of the model in that order. Clearing first means
     * repeated calls never append duplicates. The model must be non-null, which both callers check
     * before calling.
     */
    final void fillReportBeans(MbbQosReportModel model) {
        reportBeans.clear();
        // ReportBean is an inner class, so each bean needs an enclosing MbbQosReportModel
        // instance; a fresh empty one is made for each bean.
        ReportBean reportBean1 = new MbbQosReportModel().new ReportBean();
        reportBean1.setTime(model.getTime1());
        reportBean1.setVideoNum(model.getVideoQos1());
        reportBean1.setVideoLiveNum(model.getVideoLiveQos1());
        reportBean1.setGameNum(model.getGameQos1());
        reportBeans.add(reportBean1);

        ReportBean reportBean2 = new MbbQosReportModel().new ReportBean();
        reportBean2.setTime(model.getTime2());
        reportBean2.setVideoNum(model.getVideoQos2());
        reportBean2.setVideoLiveNum(model.getVideoLiveQos2());
        reportBean2.setGameNum(model.getGameQos2());
        reportBeans.add(reportBean2);

        ReportBean reportBean3 = new MbbQosReportModel().new ReportBean();
        reportBean3.setTime(model.getTime3());
        reportBean3.setVideoNum(model.getVideoQos3());
        reportBean3.setVideoLiveNum(model.getVideoLiveQos3());
        reportBean3.setGameNum(model.getGameQos3());
        reportBeans.add(reportBean3);

        ReportBean reportBean4 = new MbbQosReportModel().new ReportBean();
        reportBean4.setTime(model.getTime4());
        reportBean4.setVideoNum(model.getVideoQos4());
        reportBean4.setVideoLiveNum(model.getVideoLiveQos4());
        reportBean4.setGameNum(model.getGameQos4());
        reportBeans.add(reportBean4);

        ReportBean reportBean5 = new MbbQosReportModel().new ReportBean();
        reportBean5.setTime(model.getTime5());
        reportBean5.setVideoNum(model.getVideoQos5());
        reportBean5.setVideoLiveNum(model.getVideoLiveQos5());
        reportBean5.setGameNum(model.getGameQos5());
        reportBeans.add(reportBean5);

        ReportBean reportBean6 = new MbbQosReportModel().new ReportBean();
        reportBean6.setTime(model.getTime6());
        reportBean6.setVideoNum(model.getVideoQos6());
        reportBean6.setVideoLiveNum(model.getVideoLiveQos6());
        reportBean6.setGameNum(model.getGameQos6());
        reportBeans.add(reportBean6);
    }

    /**
     * Shows the remaining time as mm:ss and reposts itself one second later with seconds minus
     * one. The chain stops when it reaches zero or when the handler's callbacks are cleared.
     */
    final void showCountdown(final int seconds) {
        if (seconds == 0) {
            // At zero the countdown is over. Clearing refreshPending and every pending callback,
            // including a scheduled RefreshRunnable, ends polling, and the hint and button then
            // return to the idle remainder state.
            refreshPending = false;
            handler.removeCallbacksAndMessages(null);
            hintView.setText(getString(R.string.IDS_mbb_plugin_qos_hint_remainder, String.valueOf(monthLeftTimes)));
            if (monthLeftTimes == 0) {
                updateAccelerateButton(false);
            } else {
                updateAccelerateButton(true);
            }
            return;
        } else {
            // For example, 1800 gives min 30 and sec 0, shown as 30:00; 65 gives 01:05, with
            // single digits padded by a leading zero.
            int min = seconds / 60;
            int sec = seconds % 60;
            String minStr = min < 10 ? "0" + String.valueOf(min) : String.valueOf(min);
            String secStr = sec < 10 ? "0" + String.valueOf(sec) : String.valueOf(sec);
            String countDownStr = minStr + ":" + secStr;
            hintView.setText(getString(R.string.IDS_mbb_plugin_qos_hint_accelerating, countDownStr));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showCountdown(seconds - 1);
                }
            }, COUNTDOWN_TICK);
        }
    }

    @Override
    public void onDestroy() {
        // Removes pending countdown and refresh runnables so none of them touches views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Marks the next status response as a poll, so QosStatusCallback updates the hint and the
     * schedule but skips load-completion handling.
     */
    private class RefreshRunnable implements Runnable {
        @Override
        public void run() {
            refreshPending = true;
            mEntity.getQosStatus(new QosStatusCallback());
        }
    }

    /**
     * Shared by the initial load and the periodic polls; refreshPending tells the two apart.
     */
    private class QosStatusCallback implements ResponseCallback4 {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel instanceof MbbQosStatusModel) {
                MbbQosStatusModel model = (MbbQosStatusModel) baseEntityModel;
                // The quota is updated from every status model before the status code is examined.
                monthLeftTimes = model.getMonthLeftTimes();
                switch (model.getQosStatus()) {
                    case 6:
                        /**
                         * 加速中，显示剩余时间倒计时
                         */
                        updateAccelerateButton(false);
                        // Cancels any running countdown chain and pending refresh before starting
                        // a new countdown from the device's left time, so this path does not add a
                        // second chain to a running one. Polling then continues every five
                        // minutes.
                        handler.removeCallbacksAndMessages(null);
                        showCountdown(model.getLeftTime());
                        accelerating = true;
                        handler.postDelayed(new RefreshRunnable(), REFRESH_PERIOD);
                        break;
                    case 7:
                        /**
                         * “月剩余X次”
                         */
                        handler.removeCallbacksAndMessages(null);
                        // Clearing the handler above ends any countdown and polling; the hint then
                        // shows the remaining monthly count.
                        hintView.setText(getString(R.string.IDS_mbb_plugin_qos_hint_remainder,
                                String.valueOf(monthLeftTimes)));
                        if (monthLeftTimes == 0) {
                            updateAccelerateButton(false);
                        } else {
                            updateAccelerateButton(true);
                        }
                        accelerating = true;
                        break;
                    case 8:
                        /**
                         * “加速异常，月剩余XXX”
                         */
                        handler.removeCallbacksAndMessages(null);
                        // Same handling as code 7, but with the error hint text.
                        hintView.setText(getString(R.string.IDS_mbb_plugin_qos_hint_error,
                                String.valueOf(monthLeftTimes)));
                        if (monthLeftTimes == 0) {
                            updateAccelerateButton(false);
                        } else {
                            updateAccelerateButton(true);
                        }
                        accelerating = true;
                        break;
                    case 9:
                        /**
                         * 不刷新界面，定时刷新时继续轮询状态
                         */
                        accelerating = false;
                        // Polling continues only when this response came from a poll; on the
                        // initial load, code 9 schedules nothing.
                        if (refreshPending) {
                            handler.postDelayed(new RefreshRunnable(), REFRESH_PERIOD);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                /**
                 * 获取加速状态失败
                 */
                accelerating = false;
                // On the initial load a failed status query leads to the load-failure toast from
                // whichever callback finishes second.
                FileLogger.log(5, TAG, FileLogger.joinArgs(new Object[]{"getQosStatus fail"}));
            }

            /**
             * 定时刷新时不处理加载结果
             */
            if (refreshPending) {
                // Poll responses leave the loaded flags, the dialog and the layout untouched.
                return;
            }
            statusLoaded = true;
            // Mirrors the report callback's first-or-second check: the second callback to finish
            // may toast, and the first dismisses the dialog.
            if (reportLoaded) {
                if (!accelerating || !reportValid) {
                    ToastUtil.showShortToast(MbbQosAccelerationActivity.this, R.string.IDS_mbb_plugin_qos_load_fail);
                }
            } else {
                dismissWaitingDialogBase();
                fullLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
