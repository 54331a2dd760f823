/*
 * Drives WAN detection as a process-wide singleton that polls the router's WAN status and reports
 * one outcome through a RequestCallback3. Three polling loops share the manager's fields:
 * scanningWanTypeCallback classifies the connection type during a scan, wanStatusCallback waits
 * for connectivity or an error reason, and wifiOffloadCallback polls default WAN info. Each loop
 * re-issues its request through the shared timer after 1500 until a terminal case calls
 * onRequestSuccess with a result code or onRequestFailure. The receiver is looked up again on each
 * response through getDetectCallback. Every request first writes entity.currentBuilder, then sends
 * it.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.AutoSearchConnectBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DetectWanStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AutoSearchConnectEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.model.OnTimeCallback;
import com.huawei.mw.plugin.inspection.model.TimerTask;

import java.util.ArrayList;

/**
 * Instances come only from getInstance, so the flags and counters below persist across scans and
 * each start method resets only the ones it names.
 */
public class WanDetectManager {

    /**
     * 打印的tag
     */
    public static final String TAG = WanDetectManager.class.getSimpleName();

    /**
     * 单例模式用到的锁
     */
    private static final Object LOCK = new Object();

    /**
     * defaultwan对象
     */
    public DefaultWanInfoEntityModel defaultWanInfo = new DefaultWanInfoEntityModel();

    /**
     * 单例对象
     */
    private static volatile WanDetectManager INSTANCE;

    /**
     * 扫描完成时IP_Routed模式下http状态是否为0或1
     */
    private boolean isIpRoutedConnected = false;

    /**
     * 扫描完成时是否为Routed模式且http状态不为0、1、-1
     */
    private boolean isRoutedConnectionFound = false;

    /**
     * 联网时Routed模式下http状态是否为0或1
     */
    private boolean isRoutedHttpOk = false;

    /**
     * 联网时是否为Routed模式且http状态不为0、1、-1
     */
    private boolean isRoutedRetry = false;

    /**
     * 强制将wanResult置为1
     */
    private boolean isForceWanResult = false;

    /**
     * 是否使用长时间扫描（超过40次才结束）
     */
    public boolean isLongScan;

    /**
     * 是否来自FirstGuideActivity
     */
    public boolean isFromFirstGuideActivity = false;

    /**
     * 开始WAN类型扫描时置为true，为true时不再下发默认WAN配置
     */
    public boolean isGuideFinished = false;

    /**
     * 是否WAN/LAN自适应
     */
    public boolean isWanLanAdapter;

    /**
     * 探测结果回调
     */
    public RequestCallback3 detectCallback;

    /**
     * 回调集合
     */
    public ArrayList<RequestCallback3> detectCallbacks = new ArrayList<RequestCallback3>(16);

    /**
     * 是否忽略ErrAuthFail
     */
    public boolean isAuthFailIgnored;

    /**
     * 是否支持OneLineLearn
     */
    public boolean isSupportOneLineLearn;

    /**
     * 上网状态探测的重试次数
     */
    private int retryCount = 0;

    /**
     * WAN类型扫描的次数
     */
    private int detectCount = 0;

    /**
     * WAN类型扫描的callback
     */
    private ResponseCallback4 scanningWanTypeCallback = new ResponseCallback4() {

        // Handles one scan poll. The checks run in a fixed order: WAN/LAN adaptive cases, then
        // access Down and authentication failure, then the routed cases, then the poll limits.
        // Another poll is scheduled only when none of them ends the scan.
        @Override
        public void onResponse(BaseEntityModel response) {
            // Looked up again on each poll, so a receiver added to detectCallbacks mid-scan takes
            // over; with no receiver the scan stops without scheduling another poll.
            detectCallback = getDetectCallback();
            if (detectCallback == null) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("scanningWanTypeCallback detectCallback is null"));
                return;
            }

            // Any error or non-status response, including null, keeps polling and counts toward
            // detectCount.
            if (!(response instanceof DetectWanStatusEntityModel) || response.errorCode != 0) {
                scheduleDetect();
                return;
            }

            DetectWanStatusEntityModel detectWanStatusEntityModel = (DetectWanStatusEntityModel) response;
            // Cleared on every poll, so only a poll whose search reports Finished with a routed
            // type can take the routed branch below.
            isRoutedConnectionFound = false;
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("in scanning wan type isConnect = ", detectWanStatusEntityModel
                    .isConnected(), ", isWanLanAdapter = ", isWanLanAdapter, ", detectCount = ", detectCount));
            // Starts true so that each adaptive branch that reports or reschedules ends the
            // method; only the final else clears it and lets the general checks run.
            boolean isFinishWanScanningDetectResult = true;
            if (isWanLanAdapter) {
                // The limit depends on isLongScan: more than 40 polls for a long scan, 10 or more
                // otherwise. Both report -1 and reset the counter.
                if (detectCount > 40 && isLongScan) {
                    detectCount = 0;
                    detectCallback.onRequestSuccess(0, -1, response);
                } else if (detectCount >= 10 && !isLongScan) {
                    detectCount = 0;
                    detectCallback.onRequestSuccess(0, -1, response);
                } else if ("Down".equals(detectWanStatusEntityModel.getAccessStatus()) && detectWanStatusEntityModel
                        .getAccessPortCount() > 0) {
                    // Access Down with ports still counted keeps polling, while Down with zero
                    // ports reports -1 at once in the next branch.
                    scheduleDetect();
                    return;
                } else if ("Down".equals(detectWanStatusEntityModel.getAccessStatus()) && detectWanStatusEntityModel
                        .getAccessPortCount() == 0) {
                    detectCount = 0;
                    detectCallback.onRequestSuccess(0, -1, response);
                } else if (("0".equals(detectWanStatusEntityModel.getWanResult())
                        || "2".equals(detectWanStatusEntityModel.getWanResult()))
                        && "ErrLayer2Down".equals(detectWanStatusEntityModel.getErrReason())) {
                    detectCount = 0;
                    detectCallback.onRequestSuccess(0, -1, detectWanStatusEntityModel);
                } else if ("Up".equals(detectWanStatusEntityModel.getAccessStatus()) && "0".equals(detectWanStatusEntityModel
                        .getWanResult())) {
                    // Access Up with wanResult 0 keeps polling rather than falling through to the
                    // general checks.
                    scheduleDetect();
                    return;
                } else {
                    isFinishWanScanningDetectResult = false;
                }
                if (isFinishWanScanningDetectResult) {
                    return;
                }
            } else {
                isFinishWanScanningDetectResult = false;
            }
            if (!isFinishWanScanningDetectResult) {
                isFinishWanScanningDetectResult = true;
                // Reached with the adaptive flag off or when no adaptive case matched: access Down
                // reports -1, and ErrAuthFail reports -2 unless isAuthFailIgnored is set.
                if ("Down".equals(detectWanStatusEntityModel.getAccessStatus())) {
                    detectCount = 0;
                    detectCallback.onRequestSuccess(0, -1, response);
                } else if ("ErrAuthFail".equals(detectWanStatusEntityModel.getErrReason()) && !isAuthFailIgnored) {
                    detectCount = 0;
                    detectCallback.onRequestSuccess(0, -2, response);
                } else {
                    isFinishWanScanningDetectResult = false;
                }
            }

            if (isFinishWanScanningDetectResult) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("isFinishWanScanningDetectResult"));
                return;
            }

            // The routed flags change only once the search reports Finished. isIpRoutedConnected
            // is set to true here and cleared again when a new scan starts.
            boolean isSearchingFinished = "Finished".equals(detectWanStatusEntityModel.getSearchingStatus());
            if (isSearchingFinished) {
                // On a PPP_Routed or IP_Routed connection, an httpStatus other than 1, 0 and -1
                // marks a routed connection. For example, IP_Routed with httpStatus 2 sets
                // isRoutedConnectionFound, while IP_Routed with httpStatus 0 sets
                // isIpRoutedConnected instead.
                if (("PPP_Routed".equals(detectWanStatusEntityModel.getConnectionType())
                        || "IP_Routed".equals(detectWanStatusEntityModel.getConnectionType()))
                        && detectWanStatusEntityModel.getHttpStatus() != 1
                        && detectWanStatusEntityModel.getHttpStatus() != 0
                        && detectWanStatusEntityModel.getHttpStatus() != -1) {
                    isRoutedConnectionFound = true;
                }
                if ("IP_Routed".equals(detectWanStatusEntityModel.getConnectionType())
                        && (detectWanStatusEntityModel.getHttpStatus() == 1 || detectWanStatusEntityModel.getHttpStatus() == 0)
                        && !isIpRoutedConnected) {
                    // Stays set across later polls until postWanDetect or a scan start clears it,
                    // so the 10-poll limit below can report -8 even if the last poll differs.
                    isIpRoutedConnected = true;
                }
            }

            boolean isFinishHttpScanningDetectResult = false;
            if (isRoutedConnectionFound) {
                // Already connected: the reported type is rewritten from wanResult, with 2 mapped
                // to IP_Routed and any other value to PPP_Routed, and the scan ends with code 0
                // without resetting detectCount.
                if (detectWanStatusEntityModel.isConnected()) {
                    if ("2".equals(detectWanStatusEntityModel.getWanResult())) {
                        detectWanStatusEntityModel.setConnectionType("IP_Routed");
                        detectCallback.onRequestSuccess(0, 0, detectWanStatusEntityModel);
                    } else {
                        detectWanStatusEntityModel.setConnectionType("PPP_Routed");
                        detectCallback.onRequestSuccess(0, 0, detectWanStatusEntityModel);
                    }
                    isFinishHttpScanningDetectResult = true;
                } else {
                    // Not connected yet, so a default WAN configuration is pushed and
                    // DefaultWanInfoSetCallback continues with status polling.
                    String firstGuide = DeviceCacheUtils.getCachedValue("is_need_show_guide");
                    String connectionType;
                    // wanResult 2 selects IP_Routed; any other value selects PPP_Routed.
                    if (!"2".equals(detectWanStatusEntityModel.getWanResult())) {
                        if (TextUtils.equals(firstGuide, "False") || !"2".equals(detectWanStatusEntityModel.getWanResult())) {
                            connectionType = "PPP_Routed";
                        } else {
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("firstGuide = ", firstGuide,
                                    " wan.wanResult = ", detectWanStatusEntityModel.getWanResult()));
                            connectionType = "IP_Routed";
                        }
                    } else {
                        connectionType = "IP_Routed";
                    }
                    // defaultWanInfo is the manager's shared model and is changed in place;
                    // postWanDetect also reads its id.
                    defaultWanInfo.setDnsOverrideAllowed(false);
                    defaultWanInfo.setConnectionType(connectionType);
                    // startWanTypeScan and startWanTypeScanWithFlag set isGuideFinished, so scans
                    // they begin never push the default WAN here and fall through to the poll
                    // limits. A scan begun by postWanDetect pushes it unless the flag was already
                    // set.
                    if (!isGuideFinished) {
                        entity.currentBuilder = new DefaultWanInfoBuilder(defaultWanInfo);
                        // The callback is given this manager, so the follow-up works on the same
                        // shared state; this scan loop schedules no further poll.
                        Entity.sendRequestDirect(entity.currentBuilder, new DefaultWanInfoSetCallback(WanDetectManager.this));
                        isFinishHttpScanningDetectResult = true;
                    }
                }
            }

            if (isFinishHttpScanningDetectResult) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("isFinishHttpScanningDetectResult"));
                return;
            }

            // A long scan with no other outcome ends at more than 40 polls.
            if (detectCount > 40 && isLongScan) {
                detectCount = 0;
                // wanResult picks the reported type here as well: 2 becomes IP_Routed, anything
                // else PPP_Routed.
                detectWanStatusEntityModel.setConnectionType(
                        "2".equals(detectWanStatusEntityModel.getWanResult()) ? "IP_Routed" : "PPP_Routed");
                detectCallback.onRequestSuccess(0, 0, detectWanStatusEntityModel);
                return;
            }
            // A normal scan ends at 10 polls. For example, with isLongScan false, the tenth
            // scheduleDetect makes detectCount 10, and the next response lands here. It reports -8
            // when an earlier Finished poll saw IP_Routed with httpStatus 0 or 1, otherwise 0.
            if (detectCount >= 10 && !isLongScan) {
                detectCount = 0;
                detectWanStatusEntityModel.setConnectionType(
                        "2".equals(detectWanStatusEntityModel.getWanResult()) ? "IP_Routed" : "PPP_Routed");
                if (isIpRoutedConnected) {
                    detectCallback.onRequestSuccess(0, -8, detectWanStatusEntityModel);
                } else {
                    detectCallback.onRequestSuccess(0, 0, detectWanStatusEntityModel);
                }
                return;
            }
            scheduleDetect();
        }

        /**
         * 内部timer的回调
         */
        private OnTimeCallback timeoutCallback = new OnTimeCallback() {

            // Fires from the shared timer and sends a fresh status request back to the same
            // scanningWanTypeCallback, closing the polling loop.
            @Override
            public void onTime() {
                if (scanningWanTypeCallback != null) {
                    entity.currentBuilder = new DetectWanStatusBuilder();
                    Entity.sendRequest(entity.currentBuilder, scanningWanTypeCallback);
                }
            }
        };

        /**
         * 再次进行探测网络
         */
        private void scheduleDetect() {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("detectWanInfo"));
            // Incremented before the delay, so the response to the poll being scheduled already
            // sees the new count.
            detectCount++;
            timer.setTimeout(this.timeoutCallback, 1500);
        }
    };

    /**
     * 网络探测的callback
     */
    ResponseCallback4 wanStatusCallback = new ResponseCallback4() {

        // Waits for connectivity. A recognised error reason ends detection with its own negative
        // code. Otherwise polling continues until retryCount passes 8, or a connected routed
        // response qualifies under isRoutedRetry. Being connected alone does not end it.
        @Override
        public void onResponse(BaseEntityModel response) {
            detectCallback = getDetectCallback();
            if (detectCallback == null) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("detectWanStatusCallback detectCallback is null"));
                return;
            }
            if ((response instanceof DetectWanStatusEntityModel) && response.errorCode == 0) {
                boolean isFinishWanScanningDetectResult = false;
                DetectWanStatusEntityModel detectWanStatusEntityModel = (DetectWanStatusEntityModel) response;

                // While the flag is set, each successful status response is changed to wanResult 1
                // before any check, so the adaptive retry case for Up with wanResult 0 cannot
                // match.
                if (isForceWanResult) {
                    detectWanStatusEntityModel.setWanResult("1");
                }

                if (isWanLanAdapter) {
                    // In adaptive mode, more than 10 retries or access Down with zero ports
                    // reports -1. Down with ports, or Up with wanResult 0, retries at once. Any
                    // other state falls through.
                    if (retryCount > 10) {
                        retryCount = 0;
                        isFinishWanScanningDetectResult = true;
                        detectCallback.onRequestSuccess(0, -1, response);
                    } else if ("Down".equals(detectWanStatusEntityModel.getAccessStatus()) && detectWanStatusEntityModel
                            .getAccessPortCount() > 0) {
                        scheduleRetry();
                        return;
                    } else if ("Down".equals(detectWanStatusEntityModel.getAccessStatus()) && detectWanStatusEntityModel
                            .getAccessPortCount() == 0) {
                        retryCount = 0;
                        isFinishWanScanningDetectResult = true;
                        detectCallback.onRequestSuccess(0, -1, response);
                    } else if ("Up".equals(detectWanStatusEntityModel.getAccessStatus()) && "0".equals(detectWanStatusEntityModel
                            .getWanResult())) {
                        scheduleRetry();
                        return;
                    }
                }
                // Reached when no adaptive case reported. A recognised error reason ends detection
                // whether or not the WAN is connected, and it resets retryCount.
                if (!isFinishWanScanningDetectResult) {
                    isFinishWanScanningDetectResult = true;
                    String errString = detectWanStatusEntityModel.getErrReason();
                    if ("ErrLayer2Down".equals(errString)) {
                        retryCount = 0;
                        detectCallback.onRequestSuccess(0, -1, response);
                    } else if ("ErrAuthFail".equals(errString)) {
                        retryCount = 0;
                        detectCallback.onRequestSuccess(0, -2, response);
                    } else if ("ErrAuthMacLimit".equals(errString)) {
                        retryCount = 0;
                        detectCallback.onRequestSuccess(0, -3, response);
                    } else if ("ErrAuthUserLimit".equals(errString)) {
                        retryCount = 0;
                        detectCallback.onRequestSuccess(0, -4, response);
                    } else if ("ErrNoAnswer".equals(errString)) {
                        retryCount = 0;
                        detectCallback.onRequestSuccess(0, -5, response);
                    } else if ("Unknown".equals(errString)) {
                        retryCount = 0;
                        detectCallback.onRequestSuccess(0, -6, response);
                    } else {
                        isFinishWanScanningDetectResult = false;
                    }
                }

                if (!isFinishWanScanningDetectResult) {
                    // A connected routed response with an httpStatus other than 1, 0 and -1 arms
                    // isRoutedRetry for this same response, which the branch below then consumes.
                    if (detectWanStatusEntityModel.isConnected()) {
                        if ("PPP_Routed".equals(detectWanStatusEntityModel.getConnectionType()) || "IP_Routed".equals(detectWanStatusEntityModel
                                .getConnectionType())) {
                            if (detectWanStatusEntityModel.getHttpStatus() != 1
                                    && detectWanStatusEntityModel.getHttpStatus() != 0
                                    && detectWanStatusEntityModel.getHttpStatus() != -1) {
                                isRoutedRetry = true;
                            }
                            if ((detectWanStatusEntityModel.getHttpStatus() == 1
                                    || detectWanStatusEntityModel.getHttpStatus() == 0)
                                    && !isRoutedHttpOk) {
                                isRoutedHttpOk = true;
                            }
                        }
                    }

                    // Ends with code 0 when retryCount is above 8, connected or not. For example,
                    // after nine scheduled retries the tenth response reports here.
                    if (detectWanStatusEntityModel.isConnected() || retryCount > 8) {
                        if (retryCount > 8) {
                            isFinishWanScanningDetectResult = true;
                            detectCallback.onRequestSuccess(0, 0, response);
                            retryCount = 0;
                        } else if (isRoutedRetry) {
                            if ("PPP_Routed".equals(detectWanStatusEntityModel.getConnectionType())) {
                                isFinishWanScanningDetectResult = true;
                                detectCallback.onRequestSuccess(0, 0, response);
                                retryCount = 0;
                                isRoutedRetry = false;
                            } else if (detectWanStatusEntityModel.getHttpStatus() == 2
                                    || detectWanStatusEntityModel.getHttpStatus() == 3) {
                                isFinishWanScanningDetectResult = true;
                                detectCallback.onRequestSuccess(0, 0, response);
                                retryCount = 0;
                                isRoutedRetry = false;
                            } else {
                                isRoutedRetry = false;
                            }
                        }
                    }

                }
                if (!isFinishWanScanningDetectResult) {
                    scheduleRetry();
                    return;
                }
                return;
            }
            // A failed or non-status response, including null, ends detection with
            // onRequestFailure instead of retrying.
            retryCount = 0;
            detectCallback.onRequestFailure(0, 0, response);
        }

        /**
         * 再次重试
         */
        private void scheduleRetry() {
            // Counts each retry toward the more-than-8 and more-than-10 limits above before the
            // delayed re-request is sent.
            retryCount++;
            timer.setTimeout(new OnTimeCallback() {
                @Override
                public void onTime() {
                    if (wanStatusCallback != null) {
                        entity.currentBuilder = new DetectWanStatusBuilder();
                        Entity.sendRequest(entity.currentBuilder, wanStatusCallback);
                    }
                }
            }, 1500);
        }
    };

    /**
     * wifi offload回调
     */
    public ResponseCallback4 wifiOffloadCallback = new ResponseCallback4() {
        /**
         * 内部timer的回调
         */
        private OnTimeCallback timeoutCallback = new OnTimeCallback() {
            // Sends a builder made without a model and routes the answer back to
            // wifiOffloadCallback, forming the polling loop.
            @Override
            public void onTime() {
                if (wifiOffloadCallback != null) {
                    entity.currentBuilder = new DefaultWanInfoBuilder();
                    Entity.sendRequest(entity.currentBuilder, wifiOffloadCallback);
                }
            }
        };

        /**
         * 重试次数
         */
        private int offloadRetryCount = 0;

        // Polls default WAN info. Outside adaptive mode, the first successful response reports 0.
        // In adaptive mode it reports 0 once access is not Down and the WAN is connected, reports
        // -1 after more than 10 retries, and retries otherwise. Failed responses retry until the
        // count passes 3, then report failure.
        @Override
        public void onResponse(BaseEntityModel response) {
            detectCallback = getDetectCallback();
            if (detectCallback == null) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("wifiOffLoadCallBack detectCallback is null"));
                return;
            }

            if ((response instanceof DefaultWanInfoEntityModel) && response.errorCode == 0) {
                DefaultWanInfoEntityModel wifiOffload = (DefaultWanInfoEntityModel) response;
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("in sanning wifioff load wan isConnect = ", wifiOffload
                        .isConnected(), ", isWanLanAdapter = ", isWanLanAdapter, ", detectCount = ", offloadRetryCount));
                if (isWanLanAdapter) {
                    // offloadRetryCount is shared by both branches, so retries after failed
                    // responses also count toward this adaptive limit.
                    if (offloadRetryCount > 10) {
                        offloadRetryCount = 0;
                        detectCallback.onRequestSuccess(0, -1, response);
                    } else if (!"Down".equals(wifiOffload.getAccessStatus()) && wifiOffload.isConnected()) {
                        offloadRetryCount = 0;
                        detectCallback.onRequestSuccess(0, 0, response);
                    } else {
                        scheduleRetry();
                    }
                } else {
                    offloadRetryCount = 0;
                    detectCallback.onRequestSuccess(0, 0, response);
                }
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getWifiOffload api fail"));
                // For example, after four retries in a row with failed responses, the fifth
                // failure reports onRequestFailure and resets the count.
                if (offloadRetryCount > 3) {
                    offloadRetryCount = 0;
                    detectCallback.onRequestFailure(0, 0, response);
                } else {
                    scheduleRetry();
                }
            }
        }

        /**
         * 再次重试
         */
        private void scheduleRetry() {
            offloadRetryCount++;
            timer.setTimeout(this.timeoutCallback, 1500);
        }
    };

    /**
     * 请求Entity
     */
    public Entity entity = Entity.getInstance();

    /**
     * 定时器
     */
    private TimerTask timer = new TimerTask();

    private WanDetectManager() {
    }

    /**
     * 获取单例对象
     *
     * @return 单例对象
     */
    public static WanDetectManager getInstance() {
        // Double-checked locking: the volatile INSTANCE lets the unlocked first read skip the lock
        // once the instance is set. The second check inside LOCK stops two threads that both saw
        // null from each creating an instance.
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new WanDetectManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 触发上网探测
     */
    public final void postWanDetect() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("postWanDetect enter"));
        // Cleared so that an IP_Routed result from an earlier scan cannot turn this scan's 10-poll
        // limit into -8.
        isIpRoutedConnected = false;
        AutoSearchConnectEntityModel repairEntityModel = new AutoSearchConnectEntityModel();
        repairEntityModel.setWan(defaultWanInfo.getId());
        repairEntityModel.setType("connType");
        repairEntityModel.setDetectEnable(1);
        // Asks for an auto-search of the connection type on the current default WAN id. Only a
        // response with errorCode 0 starts the scanning loop; any other response, including null,
        // reports failure.
        entity.currentBuilder = new AutoSearchConnectBuilder(repairEntityModel);
        Entity.sendRequestDirect(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response != null && response.errorCode == 0) {
                    if (scanningWanTypeCallback != null) {
                        entity.currentBuilder = new DetectWanStatusBuilder();
                        Entity.sendRequest(entity.currentBuilder, scanningWanTypeCallback);
                    }
                    return;
                }
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("postWanDetect fail"));
                // Uses the detectCallback field as last set, not getDetectCallback.
                if (detectCallback != null) {
                    detectCallback.onRequestFailure(0, 0, null);
                    return;
                }
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("postWanDetect fail detectCallback null"));
            }
        });
    }

    /**
     * 开始wan探测
     */
    public final void startWanTypeScan() {
        // Setting isGuideFinished stops this scan from pushing a default WAN configuration.
        // detectCount is not reset here, so it carries over from any earlier scan that ended
        // without zeroing it.
        isGuideFinished = true;
        isIpRoutedConnected = false;
        if (this.scanningWanTypeCallback != null) {
            entity.currentBuilder = new DetectWanStatusBuilder();
            Entity.sendRequest(entity.currentBuilder, this.scanningWanTypeCallback);
        }
    }

    /**
     * 开始wan网络探测
     */
    public final void startWanStatusDetect() {
        // Clears the flag that startForcedWanDetect leaves set. retryCount is not reset here.
        isForceWanResult = false;
        if (this.wanStatusCallback != null) {
            entity.currentBuilder = new DetectWanStatusBuilder();
            Entity.sendRequest(entity.currentBuilder, this.wanStatusCallback);
        }
    }

    /**
     * 开始强制探测
     */
    public final void startForcedWanDetect() {
        if (this.wanStatusCallback != null) {
            entity.currentBuilder = new DetectWanStatusBuilder();
            Entity.sendRequest(entity.currentBuilder, this.wanStatusCallback);
        }
        // Cleared again by startWanStatusDetect, so wanStatusCallback responses until then are
        // treated as wanResult "1".
        isForceWanResult = true;
    }

    /**
     * 开始wan探测
     */
    public final void startWanTypeScanWithFlag() {
        // Runs the same steps as startWanTypeScan, so both set isGuideFinished and clear
        // isIpRoutedConnected before the first poll.
        isGuideFinished = true;
        isIpRoutedConnected = false;
        if (this.scanningWanTypeCallback != null) {
            entity.currentBuilder = new DetectWanStatusBuilder();
            Entity.sendRequest(entity.currentBuilder, this.scanningWanTypeCallback);
        }
    }

    /**
     * 获取到正确的回调对象
     *
     * @return 回调对象
     */
    public final RequestCallback3 getDetectCallback() {
        // The first entry of a non-empty detectCallbacks takes precedence over the detectCallback
        // field. The field is used only when the list is null or empty, and the list is left
        // unchanged here.
        if (detectCallbacks == null || detectCallbacks.isEmpty()) {
            return detectCallback;
        }
        return detectCallbacks.get(0);
    }
}
