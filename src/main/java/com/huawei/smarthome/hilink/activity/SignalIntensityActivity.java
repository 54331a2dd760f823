/*
 * Shows a live signal-strength bar chart and a SIM/PIN status line for the connected router. On
 * resume it requests the PIN status, reads the cached SIM-lock and PIN models, and setStatus
 * decides whether to show a lock or no-SIM message or to fetch a signal sample. Each sample is
 * appended to an eleven-value sliding window that the chart redraws. While the page is resumed,
 * SignalHandler re-runs the status check two seconds after each sample. Wi-Fi loss, pause, stop,
 * destroy and the lock states end that loop by clearing the handler's messages.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.HiLinkRequestApi;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBestSignalEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.PinUnlockActivity;
import com.huawei.mw.plugin.settings.activity.PukUnlockActivity;
import com.huawei.mw.plugin.settings.activity.SimlockManagerActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.CustomBarChart;

import java.util.ArrayList;

public class SignalIntensityActivity extends HiLinkBaseActivity {
    /**
     * Fraction of the screen width given to the chart and time-axis layouts when BigScreenUtil
     * reports a spread screen.
     */
    private static final double SIGNAL_WEIGHT_MATE_X = 0.45;

    private static final String TAG = "SignalIntensityActivity";

    /**
     * Line count above which the title tip is re-centred vertically.
     */
    private static final int SIZE_LINE_DEFAULT = 1;

    /**
     * Number of bars the chart holds; once the first sample arrives, the sliding window in
     * getResponse keeps exactly this many values.
     */
    private static final int SIZE_FILL_DEFAULT = 11;

    /**
     * Pause between one signal sample arriving and the next status check.
     */
    private static final long DELAY_MILLIS = 2000L;

    /**
     * The only message code that SignalHandler acts on.
     */
    private static final int START_RESPONSE = 2;

    /**
     * Compared against getSimLockEnable; when equal on a ready SIM, polling stops and an unlock
     * link is shown.
     */
    private static final int SIM_LOCK = 1;

    /**
     * SIM state that setStatus treats as ready; only in this state is the SIM-lock flag consulted.
     */
    private static final int SIM_STATUS_READY = 0x0101;

    private LinearLayout mSignalLayout;

    private LinearLayout mSignalTimeLayout;

    private LinearLayout mSignalChartBar;

    private LinearLayout mSignalStatus;

    private TextView mSignalStatusTextView;

    private TextView mTitleTipTextView;

    /**
     * Current chart values, oldest first; after each sample it holds the shifted previous window
     * plus the new reading.
     */
    private ArrayList<Integer> mDataList = new ArrayList<>(16);

    /**
     * Scratch copy used to shift the window; seeded with eleven zeros, so the first sample is
     * drawn after ten empty bars.
     */
    private ArrayList<Integer> mTempDataList = new ArrayList<>(SIZE_FILL_DEFAULT);

    private HiLinkRequestApi mEntity;

    /**
     * Latest SIM-lock model; stays null until a cache entry supplies one.
     */
    private PinSimLockEntityModel mModelDataSim;

    /**
     * Latest PIN model, set from the PIN status response and then overridden by the cache when an
     * entry exists.
     */
    private PinStatusEntityModel mModelDataPin;

    /**
     * True only when the last login status was 0; passed to the chart with each redraw.
     */
    private boolean mIsLogin = true;

    /**
     * Cleared on Wi-Fi loss so that late signal responses are dropped instead of redrawn.
     */
    private boolean mIsWifiConnected = true;

    /**
     * SSID recorded at init and at each login status; reconnecting to a different network does not
     * resume polling.
     */
    private String mCurrentSsid;

    /**
     * False when the last PIN status response reported state 255, which stops setStatus from
     * fetching a sample in that state.
     */
    private boolean mIsInitSimState = true;

    private CustomBarChart mCustomSignalBarChart;

    /**
     * Created here and again in onResume after onDestroy nulls it.
     */
    private SignalHandler mSignalHandler = new SignalHandler();

    /**
     * Set in onResume and cleared in onPause; getResponse schedules the next poll only while it is
     * true.
     */
    private boolean mIsPageResumed;

    @Override
    public void initView() {
        mPageTag = TAG;
        setContentView(R.layout.activity_signal_intentsity);
        mSignalLayout = (LinearLayout) findViewById(R.id.ll_signal_chart);
        mSignalTimeLayout = (LinearLayout) findViewById(R.id.ll_signal_time);
        mSignalChartBar = findViewById(R.id.charBar_circle);
        mTitleTipTextView = (TextView) findViewById(R.id.tv_title_tip);
        mSignalStatus = (LinearLayout) findViewById(R.id.ll_signal_state);
        mSignalStatusTextView = (TextView) findViewById(R.id.tv_signal_state);
        mSignalStatus.setVisibility(View.GONE);
        mSignalStatusTextView.setVisibility(View.GONE);
        mEntity = Entity.getCurrentImpl();
        // Runs once after the first layout: if the tip wraps past one line it is centred
        // vertically, then the listener removes itself so later layouts do not re-run it.
        mTitleTipTextView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FileLogger.print(Log.INFO, TAG, FileLogger.joinArgs("rows:", mTitleTipTextView.getLineCount()));
                if (mTitleTipTextView.getLineCount() > SIZE_LINE_DEFAULT) {
                    mTitleTipTextView.setGravity(Gravity.CENTER_VERTICAL);
                }
                mTitleTipTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Widths are set first, and then initChartBar adds the chart seeded with zeros.
        setSignalParameter();
        initChartBar();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applied on rotation or screen spread so that the layout widths follow the new screen
        // width.
        setSignalParameter();
    }

    private void setSignalParameter() {
        // Both layouts must use LinearLayout params; otherwise the widths are left as inflated.
        if (!(mSignalLayout.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSignalLayout.getLayoutParams();
        if (!(mSignalTimeLayout.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams timeLayoutParams = (LinearLayout.LayoutParams) mSignalTimeLayout.getLayoutParams();
        if (BigScreenUtil.isScreenSpreaded(this)) {
            // layout width = screenWidth * weight
            int layoutWidth = (int) (BigScreenUtil.getScreenWidth(this) * SIGNAL_WEIGHT_MATE_X);
            // For example, a 2200 px wide spread screen gives (int)(2200 × 0.45) = 990 px, applied
            // to both layouts.
            layoutParams.width = layoutWidth;
            timeLayoutParams.width = layoutWidth;
        } else {
            // When the screen is not spread, both layouts fill the parent width.
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            timeLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public void handleSendLoginStatus(int loginState) {
        // The chart receives this flag with the next sample.
        mIsLogin = loginState == 0;
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
        super.handleSendLoginStatus(loginState);
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();

        // wifi未连接时隐藏状态文字
        mSignalStatusTextView.setVisibility(View.GONE);

        // wifi未连接时将信号强度置为空
        mIsWifiConnected = false;

        // Redraws the last window in logged-out mode and halts polling; responses already in
        // flight are discarded because mIsWifiConnected is now false.
        mCustomSignalBarChart.values = mDataList;
        mCustomSignalBarChart.mIsLogin = false;
        mCustomSignalBarChart.postInvalidate();

        stopHandler();
    }

    @Override
    public void handleWifiConnected() {
        super.handleWifiConnected();

        // Resumes only when reconnected to the SSID seen at login; on another network the page
        // stays idle with mIsWifiConnected still false.
        if (!TextUtils.equals(mCurrentSsid, CommonLibUtils.getCurrentSSID(this))) {
            return;
        }
        mIsWifiConnected = true;
        // wifi连接上 清空原状态文字 然后向路由器获取状态
        mSignalStatusTextView.setText("");
        mSignalStatusTextView.setVisibility(View.VISIBLE);
        // Restarts the cycle from a fresh PIN status request.
        getSignalState();
    }

    private void initChartBar() {
        // Twelve x labels and thirteen y labels are passed to the chart, while it starts with
        // eleven zero values.
        String[] xValues = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
        String[] mYlabels = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

        for (int i = 0; i < SIZE_FILL_DEFAULT; i++) {
            mTempDataList.add(0);
        }

        // The chart first draws mTempDataList; getResponse later replaces its values with
        // mDataList.
        mCustomSignalBarChart = new CustomBarChart(this, xValues, mYlabels, mTempDataList);
        mSignalChartBar.addView(mCustomSignalBarChart);
    }

    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onResume() {
        // onDestroy nulls the handler, so a new one is made before any poll can be scheduled.
        if (mSignalHandler == null) {
            mSignalHandler = new SignalHandler();
        }
        mIsPageResumed = true;
        // Each resume starts one status check; getResponse then keeps the two-second loop going.
        getSignalState();
        super.onResume();
    }

    /**
     * Description：获取信号状态
     *
     */
    private void getSignalState() {
        // The response refreshes mModelDataPin and mIsInitSimState; getSimStatus runs even when
        // the response is not a PIN model.
        mEntity.requestPinStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data instanceof PinStatusEntityModel) {
                    mModelDataPin = (PinStatusEntityModel) data;
                    // State 255 sets the flag false, so setStatus shows its no-SIM text without
                    // fetching a sample.
                    if (mModelDataPin.getSimState() != 255) {
                        mIsInitSimState = true;
                    } else {
                        mIsInitSimState = false;
                    }
                }
                getSimStatus();
            }
        });
    }

    @Override
    public void initComplete() {
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
    }

    private void getSimStatus() {
        // Cached models override what the request set, so a cached pin-status entry wins over the
        // fresh response; if a key holds no model of the right type, the previous field value
        // stays.
        if (EntityCache.getCachedModel("simlock-status") instanceof PinSimLockEntityModel) {
            mModelDataSim = (PinSimLockEntityModel) EntityCache.getCachedModel("simlock-status");
        }
        if (EntityCache.getCachedModel("pin-status") instanceof PinStatusEntityModel) {
            mModelDataPin = (PinStatusEntityModel) EntityCache.getCachedModel("pin-status");
        }
        setStatus();
    }

    private void setStatus() {
        // With no model at all a sample is still fetched, and the method then returns at the null
        // PIN check below.
        if (mModelDataPin == null && mModelDataSim == null) {
            mSignalStatus.setVisibility(View.GONE);
            mSignalStatusTextView.setVisibility(View.GONE);
            getResponse();
        }
        // A SIM-lock model alone does not lead to any status change.
        if (mModelDataPin == null) {
            return;
        }
        if (mModelDataPin.getSimState() == SIM_STATUS_READY) {
            // A locked SIM stops polling and shows text plus an unlock link that opens
            // SimlockManagerActivity.
            if (mModelDataSim != null && mModelDataSim.getSimLockEnable() == SIM_LOCK) {
                mSignalStatus.setVisibility(View.VISIBLE);
                mSignalStatusTextView.setVisibility(View.VISIBLE);
                stopHandler();
                setShowText(mSignalStatusTextView,
                        getResources().getString(R.string.IDS_plugin_signal_intensity_detection_simlock)
                                , getResources().getString(R.string.IDS_plugin_signal_intensity_detection_unlock),
                        SimlockManagerActivity.class);
            } else {
                // Ready and unlocked: the status line is hidden and the next sample is fetched,
                // which reschedules the loop.
                mSignalStatus.setVisibility(View.GONE);
                mSignalStatusTextView.setVisibility(View.GONE);
                getResponse();
            }
        } else if (mModelDataPin.getSimState() == 260
                || mModelDataPin.getSimState() == 261) {
            // States 260 and 261 stop polling and show an unlock link.
            handlePinPukRequired();
        } else if (mModelDataPin.getSimState() == 255) {
            // State 255 always shows the no-SIM text; sampling continues only when mIsInitSimState
            // is true.
            mSignalStatus.setVisibility(View.VISIBLE);
            mSignalStatusTextView.setVisibility(View.VISIBLE);
            mSignalStatusTextView.setText(
                    getResources().getString(R.string.IDS_plugin_signal_intensity_detection_no_simcard));
            if (mIsInitSimState) {
                getResponse();
            }
        } else {
            // Any other state only logs; no sample is fetched, so the polling loop ends here until
            // the next resume or reconnect.
            FileLogger.print(Log.WARN, TAG, FileLogger.joinArgs("simState other=", mModelDataPin.getSimState()));
        }
    }

    /**
     * Both states use the same message text and differ only in the activity the link opens:
     * PinUnlockActivity for 260 and PukUnlockActivity for 261.
     */
    private void handlePinPukRequired() {
        mSignalStatus.setVisibility(View.VISIBLE);
        mSignalStatusTextView.setVisibility(View.VISIBLE);
        stopHandler();
        if (mModelDataPin.getSimState() == 260) {
            setShowText(mSignalStatusTextView,
                    getResources().getString(R.string.IDS_plugin_signal_intensity_detection_pin_lock),
                    getResources().getString(R.string.IDS_plugin_signal_intensity_detection_unlock),
                    PinUnlockActivity.class);
        }
        if (mModelDataPin.getSimState() == 261) {
            setShowText(mSignalStatusTextView,
                    getResources().getString(R.string.IDS_plugin_signal_intensity_detection_pin_lock),
                    getResources().getString(R.string.IDS_plugin_signal_intensity_detection_unlock),
                    PukUnlockActivity.class);
        }
    }

    /**
     * Builds s1 followed by s2, where only s2 is clickable and opens clazz; nameStart marks where
     * s2 begins.
     */
    private void setShowText(TextView textView, String s1, String s2, final Class clazz) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(s1);
        final int nameStart = builder.length();
        // The color is resolved once here and captured by the span.
        final int textColor = ContextCompat.getColor(this, R.color.product_num_dialog_checked_color);
        builder.append(s2);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(SignalIntensityActivity.this, clazz));
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // A null paint is ignored; otherwise the default link style is applied, then the
                // underline is removed and the color replaced.
                if (textPaint == null) {
                    return;
                }
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(textColor);
            }
        }, nameStart, builder.length(), 17);
        textView.setText(builder);
        // LinkMovementMethod is what lets taps reach the ClickableSpan; without it the link would
        // not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void getResponse() {
        // Each usable response appends one sample and, while the page is resumed, schedules the
        // next status check two seconds later.
        mEntity.requestDeviceBestSignal(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data == null) {
                    return;
                }
                // Responses that arrive after Wi-Fi loss are ignored so the emptied chart is not
                // refilled.
                if (!mIsWifiConnected) {
                    return;
                }
                DeviceBestSignalEntityModel deviceBestSignalEntityModel = null;
                if (data instanceof DeviceBestSignalEntityModel) {
                    deviceBestSignalEntityModel = (DeviceBestSignalEntityModel) data;
                }
                if (deviceBestSignalEntityModel == null) {
                    FileLogger.print(Log.ERROR, TAG, FileLogger.joinArgs("response not DeviceBestSignalIOEntityModel"));
                    return;
                }

                FileLogger.print(Log.INFO, TAG,
                        FileLogger.joinArgs("current signal strength", deviceBestSignalEntityModel.getCurrentSignal()));
                // Shifts the window: copy the current values into the scratch list, drop the
                // oldest and append the new reading. On the first sample mDataList is empty, so
                // the eleven seeded zeros lose one and the reading is added, giving 11 values;
                // every later sample copies those 11, drops index 0 and appends, so the size stays
                // 11.
                if (!mDataList.isEmpty()) {
                    mTempDataList.clear();
                    mTempDataList.addAll(mDataList);
                    mDataList.clear();
                }
                if (!mTempDataList.isEmpty()) {
                    mTempDataList.remove(0);
                }
                mDataList.addAll(mTempDataList);
                mDataList.add(deviceBestSignalEntityModel.getCurrentSignal());

                // The chart gets mDataList itself, so postInvalidate redraws the new window.
                if (mCustomSignalBarChart != null) {
                    mCustomSignalBarChart.values = mDataList;
                    mCustomSignalBarChart.mIsLogin = mIsLogin;
                    mCustomSignalBarChart.postInvalidate();
                }
                if (mSignalHandler != null && mIsPageResumed) {
                    // Any pending poll is replaced, so at most one START_RESPONSE message waits at
                    // a time.
                    if (mSignalHandler.hasMessages(START_RESPONSE)) {
                        mSignalHandler.removeMessages(START_RESPONSE);
                    }
                    mSignalHandler.sendEmptyMessageDelayed(START_RESPONSE, DELAY_MILLIS);
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the activity clears pending polls; onResume starts them again.
        stopHandler();
    }

    private void stopHandler() {
        if (mSignalHandler != null) {
            // Clears every pending message and callback on this handler, not just the polls.
            mSignalHandler.removeMessages(START_RESPONSE);
            mSignalHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so that a response arriving after pause does not reschedule.
        mIsPageResumed = false;
        stopHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopHandler();
        // Released here; onResume recreates it if the activity comes back.
        mSignalHandler = null;
    }

    /**
     * Runs on the thread that created it; a START_RESPONSE message re-evaluates the cached SIM and
     * PIN state, which can fetch the next sample.
     */
    class SignalHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.print(Log.ERROR, TAG, FileLogger.joinArgs("SignalHandler msg is null."));
                return;
            }
            if (msg.what == START_RESPONSE) {
                getSimStatus();
            }
            super.handleMessage(msg);
        }
    }
}
