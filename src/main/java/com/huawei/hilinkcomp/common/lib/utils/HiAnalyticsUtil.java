/*
 * Forwards page resume, page pause and custom events to the HiAnalytics SDK through one background
 * HandlerThread, so callers only post messages. Reporting passes the isCanReport gate only when
 * all three hold: the device is in China, the stored agreement flag reads "true", and
 * refreshBiSdkConfig was last called for CN with account state 1. Until that call nothing is sent.
 * Apart from the gate, onResume and onPause keep a running total of foreground time in internal
 * storage, and an event of type key_app_activetime resets that total to zero. SDK calls and
 * singleton creation share one lock.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.WeakRefHandler;
import cafebabe.Logger3;

import com.huawei.hianalytics.v2.HiAnalytics;
import com.huawei.hianalytics.v2.HiAnalyticsConf;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;

import java.util.LinkedHashMap;

/**
 * 数据上报工具类，单例模式
 *
 */
public class HiAnalyticsUtil {
    /**
     * 系统市场简码
     */
    public enum LocationType {
        /**
         * 中国
         */
        CN,

        /**
         * 欧洲
         */
        EUR,

        /**
         * 亚太
         */
        APAC
    }

    /**
     * Message codes for HiAnalyticsHandler. onResume, onPause and onEvent post RESUME, PAUSE and
     * EVENT; the handler also runs HiAnalytics.onReport for REPORT.
     */
    private static final int MSG_BI_ON_RESUME = 0;

    private static final int MSG_BI_ON_PAUSE = 1;

    private static final int MSG_BI_ON_REPORT = 2;

    private static final int MSG_BI_ON_EVENT = 3;

    /**
     * Collect-URL slot passed to HiAnalyticsConf.Builder.setCollectURL.
     */
    private static final int COLLECT_OPEN_CONFIG = 0;

    private static final String USER_AGREE = "true";

    private static final String BI_REPORT_URL_PORT = ":6447/";

    private static final String APP_ACTIVE_TIME = "app_active_time";

    private static final String TAG_BI_EVENT_TYPE = "eventtype";

    private static final String TAG_BI_EVENT_MSG = "eventmsg";

    /**
     * Zero-length array used only as a monitor, shared by singleton creation and every SDK call in
     * the handler.
     */
    private static final byte[] LOCK_INSTANCES = new byte[0];

    private static final String TAG = "HiAnalyticsUtil";

    /**
     * Once true it stays true; while false, each check reads the stored agreement again.
     */
    private static boolean sIsAgreeUserProtocol;

    /**
     * Written only by initBiSdkConfig, so it stays false until refreshBiSdkConfig runs with a
     * non-null location.
     */
    private static boolean sIsReportEnable;

    private static volatile HiAnalyticsUtil sInstance;

    private Handler mHandler;

    /**
     * When true, accordPauseTime adds no time.
     */
    private boolean mIsExit = false;

    /**
     * Wall-clock milliseconds of the last onResume, used to measure the foreground span on pause.
     */
    private long mPageResumeTime;

    /**
     * Runs on the worker looper created in the constructor. It resolves a Context for each message
     * and makes the matching SDK call while holding LOCK_INSTANCES.
     */
    static class HiAnalyticsHandler extends WeakRefHandler<HiAnalyticsUtil> {
        /**
         * HiAnalyticsHandler
         *
         * @param hiAnalyticsUtil object
         * @param looper looper
         */
        HiAnalyticsHandler(HiAnalyticsUtil hiAnalyticsUtil, Looper looper) {
            super(hiAnalyticsUtil, looper);
        }

        @Override
        public void handleMessage(HiAnalyticsUtil hiAnalyticsUtil, Message msg) {
            if (msg == null) {
                Logger3.log(6, TAG, Logger3.joinArgs("HiAnalyticsHandler msg is null!"));
                return;
            }
            Context msgContext = null;
            if (msg.obj instanceof Context) {
                msgContext = (Context) msg.obj;
            }

            // A message without a Context falls back to the current activity; if there is none,
            // the message is dropped. Event messages carry no obj, so they always take this
            // fallback.
            if (msgContext == null) {
                msgContext = ActivityTaskManager.getInstance().currentActivity();
            }

            if (msgContext == null) {
                Logger3.log(6, TAG, Logger3.joinArgs("HiAnalyticsHandler context is null!"));
                return;
            }
            switch (msg.what) {
                case MSG_BI_ON_RESUME:
                    synchronized (LOCK_INSTANCES) {
                        msgContext.getClass().getSimpleName();
                        HiAnalytics.onResume(msgContext);
                    }
                    break;
                case MSG_BI_ON_PAUSE:
                    synchronized (LOCK_INSTANCES) {
                        msgContext.getClass().getSimpleName();
                        HiAnalytics.onPause(msgContext);
                    }
                    break;
                case MSG_BI_ON_EVENT:
                    synchronized (LOCK_INSTANCES) {
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            reportOnEvent(hiAnalyticsUtil, bundle);
                        }
                    }
                    break;
                case MSG_BI_ON_REPORT:
                    synchronized (LOCK_INSTANCES) {
                        HiAnalytics.onReport();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each instance starts its own HandlerThread; getInstance makes sure only one instance is
     * built.
     */
    private HiAnalyticsUtil() {
        HandlerThread handlerThread = new HandlerThread("HiAnalytics");
        handlerThread.start();
        mHandler = new HiAnalyticsHandler(this, handlerThread.getLooper());
    }

    /**
     * 初始化BI SDK配置
     *
     * @param context 上下文
     * @param locationType 系统市场简码
     * @param reportEventCache event缓存是否上报BI
     */
    public static void refreshBiSdkConfig(Context context, LocationType locationType,
        boolean reportEventCache) {
        if (locationType == null) {
            Logger3.log(6, TAG, Logger3.joinArgs("refreshBiSdkConfig() locationType is null!"));
            return;
        }
        HiAnalyticsConf.Builder builder = initBiSdkConfig(context, locationType);
        // reportEventCache is passed straight to refresh. A null locationType returns earlier,
        // leaving the config and sIsReportEnable untouched.
        builder.refresh(reportEventCache);
    }

    private static HiAnalyticsConf.Builder initBiSdkConfig(Context context,
        LocationType locationType) {
        HiAnalyticsConf.Builder builder = new HiAnalyticsConf.Builder(context);
        // Only CN with account state 1 enables reporting. Any other combination turns it off, even
        // if it was enabled before.
        if (locationType == LocationType.CN
            && DataBaseApi.getHwAccountState() == 1) {
            sIsReportEnable = true;
        } else {
            sIsReportEnable = false;
        }
        builder.setCollectURL(COLLECT_OPEN_CONFIG, getUrlByLocationType(locationType));
        return builder;
    }

    /**
     * HiAnalyticsUtil单例
     *
     * @return HiAnalyticsUtil实例
     */
    public static HiAnalyticsUtil getInstance() {
        // Double-checked locking; sInstance is volatile, so a thread that skips the lock still
        // sees a fully built instance.
        if (sInstance == null) {
            synchronized (LOCK_INSTANCES) {
                if (sInstance == null) {
                    sInstance = new HiAnalyticsUtil();
                }
            }
        }
        return sInstance;
    }

    private static String getUrlByLocationType(LocationType type) {
        // Only CN has a collect URL: the domain for its label plus the port suffix, so a domain d
        // gives "d:6447/". A missing CN domain returns "" without logging; other regions log an
        // error and also return "".
        switch (type) {
            case CN:
                String domain = DomainUtil.getDomain("domain_mbb_bi_cn");
                if (!TextUtils.isEmpty(domain)) {
                    return domain + BI_REPORT_URL_PORT;
                }
                break;
            default:
                FileLogger.error(TAG, "getUrlByLocationType() location not find");
                break;
        }
        return "";
    }

    private static boolean isCheckAgreement() {
        if (!App.isChinaCountry()) {
            return false;
        }
        // Skips the storage read once the agreement has been seen; outside China the answer is
        // false before any read.
        if (!sIsAgreeUserProtocol) {
            String userAgreement = DataBaseApi.getInternalStorage("is_agreement");
            sIsAgreeUserProtocol =
                !TextUtils.isEmpty(userAgreement) && USER_AGREE.equalsIgnoreCase(userAgreement);
        }
        return sIsAgreeUserProtocol;
    }

    private static void clearParams(HiAnalyticsUtil hiAnalyticsUtil, String type) {
        // Resets the stored foreground total when an event of this type is forwarded.
        if (TextUtils.equals("key_app_activetime", type)) {
            if (hiAnalyticsUtil == null) {
                return;
            }
            hiAnalyticsUtil.clearAppActiveTime();
        }
    }

    private static void reportOnEvent(HiAnalyticsUtil hiAnalyticsUtil, Bundle bundle) {
        if (bundle == null) {
            Logger3.log(6, TAG, Logger3.joinArgs("reportOnEvent() bundle is null"));
            return;
        }
        try {
            String eventType = bundle.getString(TAG_BI_EVENT_TYPE);
            String eventMsg = bundle.getString(TAG_BI_EVENT_MSG);
            // The SDK receives a single entry keyed eventmsg; nothing is sent unless type and
            // message are both non-empty.
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(16);
            linkedHashMap.put(TAG_BI_EVENT_MSG, eventMsg);
            if (!TextUtils.isEmpty(eventType) && !TextUtils.isEmpty(eventMsg)) {
                clearParams(hiAnalyticsUtil, eventType);
                HiAnalytics.onEvent(eventType, linkedHashMap);
            }
        } catch (BadParcelableException exception) {
            Logger3.warn("HiAnalyticsUtil", "reportOnEvent() bundle.getString() error");
        }
    }

    /**
     * 数据上报，onResume(Context context)相对应
     *
     * @param context 上下文
     */
    public void onResume(Context context) {
        // The resume time is recorded before the gate, so foreground time is tracked even while
        // reporting is off.
        accordResumeTime();
        if (!isCanReport()) {
            return;
        }
        if (mHandler != null) {
            Message message = mHandler.obtainMessage(MSG_BI_ON_RESUME);
            message.obj = context;
            mHandler.sendMessage(message);
        }
    }

    /**
     * 判断事件采集和用户协议是否可以上报
     *
     * @return 是否可以上报
     */
    private boolean isCanReport() {
        // Both the agreement and the SDK configuration must allow reporting.
        boolean canReport = isCheckAgreement() && sIsReportEnable;
        return canReport;
    }

    /**
     * 数据上报，onPause(Context context)相对应
     *
     * @param context 上下文
     */
    public void onPause(Context context) {
        // The pause total is added before the gate, mirroring onResume.
        accordPauseTime();
        if (!isCanReport()) {
            return;
        }
        if (mHandler != null) {
            Message message = mHandler.obtainMessage(MSG_BI_ON_PAUSE);
            message.obj = context;
            mHandler.sendMessage(message);
        }
    }

    /**
     * 数据上报事件
     *
     * @param eventType 事件类型
     * @param eventMsg 事件消息
     */
    public void onEvent(String eventType, String eventMsg) {
        // The gate is checked first; empty arguments are then rejected before anything is posted.
        if (!isCanReport()) {
            return;
        }
        if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(eventMsg)) {
            Logger3.log(6, TAG, Logger3.joinArgs("onEvent: args is null"));
            return;
        }
        if (mHandler != null) {
            Message message = mHandler.obtainMessage(MSG_BI_ON_EVENT);
            // Type and message travel in the message's Bundle, read back by reportOnEvent on the
            // worker thread.
            Bundle bundle = message.getData();
            if (bundle != null) {
                bundle.putString(TAG_BI_EVENT_TYPE, eventType);
                bundle.putString(TAG_BI_EVENT_MSG, eventMsg);
            }
            mHandler.sendMessage(message);
        }
    }

    private void accordResumeTime() {
        mPageResumeTime = System.currentTimeMillis();
    }

    private synchronized void accordPauseTime() {
        if (mIsExit) {
            return;
        }
        // Adds the span since the last resume to the stored total. For example, 3000 ms since
        // resume with a stored "5000" writes "8000". An empty or unparseable stored value counts
        // as 0 and is overwritten.
        long appActiveTime = System.currentTimeMillis() - mPageResumeTime;
        String appStoredTime = DataBaseApi.getInternalStorage(APP_ACTIVE_TIME);
        long storeActiveTime = 0L;
        if (!TextUtils.isEmpty(appStoredTime)) {
            try {
                storeActiveTime = Long.parseLong(appStoredTime);
            } catch (NumberFormatException exception) {
                Logger3.log(5, TAG, Logger3.joinArgs("accordPauseTime() NumberFormatException"));
            }
        }
        DataBaseApi.setInternalStorage(APP_ACTIVE_TIME,
            String.valueOf(appActiveTime + storeActiveTime));
    }

    private synchronized void clearAppActiveTime() {
        // Synchronized like accordPauseTime, so a reset from the worker thread cannot interleave
        // with an accumulation.
        DataBaseApi.setInternalStorage(APP_ACTIVE_TIME, "0");
    }
}
