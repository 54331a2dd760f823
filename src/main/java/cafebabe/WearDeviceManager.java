/*
 * Refreshes the connection state of wearable devices through a wear kit service and stores it in
 * DataProcessManager. initWearData moves the work to a worker thread and skips the query when the
 * health app cannot be launched. Otherwise it starts getHealthDeviceStatus, which arms a 2500 ms
 * timeout, registers a result callback and retries failed queries every 1600 ms, up to five times.
 * connectSucceeded and wearConnectCount are shared between attempts and reset at the start of each
 * refresh, and the final callback gets 0 whether or not data arrived.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;

import com.huawei.smarthome.common.db.dbtable.othertable.WearInfoEntity;
import com.huawei.smarthome.common.db.manager.DataProcessManager;

import java.util.List;
import java.util.Map;

public class WearDeviceManager {
    static final String TAG = WearDeviceManager.class.getSimpleName();
    private static final WearDeviceManager INSTANCE = new WearDeviceManager();
    /**
     * One timeout runnable is reused for all attempts; each attempt cancels and reposts it, so
     * only the latest 2500 ms window is live.
     */
    ConnectTimeoutRunnable connectTimeoutRunnable = new ConnectTimeoutRunnable();
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * initialises this class.
     */
    Handler mHandler = new Handler();
    /**
     * Number of retries already scheduled in the current refresh, from 0 to 5.
     */
    int wearConnectCount = 0;
    /**
     * Keeps success from being reported twice within one refresh.
     */
    volatile boolean connectSucceeded = false;
    volatile Context mAppContext = null;

    private WearDeviceManager() {
    }

    public static WearDeviceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns at once; the work runs through ThreadUtils under the name in identify. A null
     * application context is logged and nothing else happens.
     */
    public final void initWearData() {
        final String identify = new StringBuilder(TAG).append("initWearDada").toString();
        Logger.debug(true, TAG, "initWearDada start");
        this.mAppContext = BaseUtil2.getAppContext();
        Context context = mAppContext;
        if (context == null) {
            Logger.printLog(true, TAG, "initWearDada mAppContext is null");
        } else {
            ThreadUtils.execute(new TimedRunnable() {
                @Override
                public final void doRun() {
                    Object[] doRunArgs = {"initWearDada doRun"};
                    Logger.logInfo(WearDeviceManager.TAG, Logger.joinArgs(doRunArgs, "|"));
                    Logger.recordLog(WearDeviceManager.TAG, doRunArgs);
                    WearDeviceManager wearDeviceManager = WearDeviceManager.this;
                    Context context = wearDeviceManager.mAppContext;
                    PositionCallback callback = ErrorLogCallback.INSTANCE;
                    Object[] startArgs = {"getWearInfoData start"};
                    Logger.logInfo(WearDeviceManager.TAG, Logger.joinArgs(startArgs, "|"));
                    Logger.recordLog(WearDeviceManager.TAG, startArgs);
                    if (callback == null) {
                        Logger.printLog(true, WearDeviceManager.TAG, "getWearInfoData callback is null");
                        return;
                    }
                    PackageChecker.getInstance();
                    boolean isHealthInstalled = PackageChecker.isPackageLaunchable("com.huawei.health");
                    Object[] installedArgs = {"getWearInfoData isHealthInstalled = ", Boolean.valueOf(isHealthInstalled)};
                    Logger.logInfo(WearDeviceManager.TAG, Logger.joinArgs(installedArgs, "|"));
                    Logger.recordLog(WearDeviceManager.TAG, installedArgs);
                    // Without the app there is nothing to query, so stored wear data is cleared
                    // and the callback gets 0 right away.
                    if (!isHealthInstalled) {
                        DataProcessManager.getInstance().clearData();
                        callback.onSwapPosition(0);
                        return;
                    }
                    // The counter and flag are reset here so each new refresh gets the full five
                    // retries.
                    wearDeviceManager.wearConnectCount = 0;
                    wearDeviceManager.connectSucceeded = false;
                    wearDeviceManager.getHealthDeviceStatus(context, System.currentTimeMillis(), callback);
                }

                @Override
                public final String getIdentify() {
                    return identify;
                }
            });
        }
    }

    /**
     * j is the start time of this attempt and is used to spot results that arrive after the 2500
     * ms window. positionCallback is stored in the timeout runnable first, so a timeout also
     * reports to it.
     */
    final void getHealthDeviceStatus(final Context context, final long j, final PositionCallback<String> positionCallback) {
        Object[] countArgs = {"getWearConnectStatus mWearConnectCount = ", Integer.valueOf(this.wearConnectCount)};
        Logger.logInfo(TAG, Logger.joinArgs(countArgs, "|"));
        Logger.recordLog(TAG, countArgs);
        this.connectTimeoutRunnable.callback = positionCallback;
        this.mHandler.removeCallbacks(this.connectTimeoutRunnable);
        this.mHandler.postDelayed(this.connectTimeoutRunnable, 2500);
        final PositionCallback<String> connectCallback = new PositionCallback<String>() {
            @Override
            public final void onSwapPosition(int i) {
                Object[] errorArgs = {"getWearConnectStatus errorCode = ", Integer.valueOf(i)};
                Logger.logInfo(WearDeviceManager.TAG, Logger.joinArgs(errorArgs, "|"));
                Logger.recordLog(WearDeviceManager.TAG, errorArgs);
                // A late result only marks the fetch as failed, and reporting is left to the
                // timeout runnable, so the caller is not told twice.
                if (System.currentTimeMillis() - j > 2500) {
                    Logger.printLog(true, WearDeviceManager.TAG, "onResult getWearConnectStatus timeout");
                    DataProcessManager.getInstance().setGetDataSucceed(false);
                    return;
                }
                // Cancels the timeout because this result arrived in time.
                WearDeviceManager.this.mHandler.removeCallbacks(WearDeviceManager.this.connectTimeoutRunnable);
                if (i == 0) {
                    if (!WearDeviceManager.this.connectSucceeded) {
                        WearDeviceManager.this.connectSucceeded = true;
                        positionCallback.onSwapPosition(0);
                    }
                } else if (WearDeviceManager.this.wearConnectCount < 5) {
                    WearDeviceManager.this.mHandler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            Object[] retryArgs = {"mWearConnectRunnable start"};
                            Logger.logInfo(WearDeviceManager.TAG, Logger.joinArgs(retryArgs, "|"));
                            Logger.recordLog(WearDeviceManager.TAG, retryArgs);
                            WearDeviceManager.this.getHealthDeviceStatus(WearDeviceManager.this.mAppContext, System.currentTimeMillis(), positionCallback);
                        }
                    }, 1600L);
                    // Incremented after scheduling; the new attempt starts with a fresh start time
                    // and a newly armed timeout.
                    WearDeviceManager.this.wearConnectCount++;
                } else {
                    positionCallback.onSwapPosition(0);
                }
            }
        };
        int i = this.wearConnectCount;
        Object[] startArgs = {"getHealthDeviceStatus start"};
        Logger.logInfo(TAG, Logger.joinArgs(startArgs, "|"));
        Logger.recordLog(TAG, startArgs);
        // Clears earlier data and marks the fetch as failed until a successful response says
        // otherwise.
        DataProcessManager.getInstance().clearData();
        DataProcessManager.getInstance().setGetDataSucceed(false);
        ResultCallback4 resultCallback = new ResultCallback4() {
            @Override
            public final void onResult(int i, Object obj) {
                Object[] resultArgs = {"getHealthDeviceStatus resultCode = ", Integer.valueOf(i)};
                Logger.logInfo(WearDeviceManager.TAG, Logger.joinArgs(resultArgs, "|"));
                Logger.recordLog(WearDeviceManager.TAG, resultArgs);
                // 1001 is logged as not being on the whitelist. Both it and any other non-zero
                // code go to connectCallback, which may retry.
                if (i == 1001) {
                    Logger.printLog(true, WearDeviceManager.TAG, "getHealthDeviceStatus not on whitelist");
                    DataProcessManager.getInstance().setGetDataSucceed(false);
                    connectCallback.onSwapPosition(i);
                } else if (i != 0) {
                    Logger.printLog(true, WearDeviceManager.TAG, "getHealthDeviceStatus response is null");
                    DataProcessManager.getInstance().setGetDataSucceed(false);
                    connectCallback.onSwapPosition(i);
                } else {
                    // A 0 code marks the fetch as successful, even if the payload then turns out
                    // to be unusable.
                    DataProcessManager.getInstance().setGetDataSucceed(true);
                    // A payload that is not a string is reported as -1, which takes the retry
                    // path.
                    if (!(obj instanceof String)) {
                        Logger.printLog(true, WearDeviceManager.TAG, "getHealthDeviceStatus response is error");
                        connectCallback.onSwapPosition(-1);
                        return;
                    }
                    List parseArray = JsonUtil2.parseArray((String) obj, WearInfoEntity.class);
                    // A null or empty list passes 0 on, so it counts as a success with no devices
                    // and is not retried.
                    if (parseArray == null || parseArray.size() == 0) {
                        Logger.printLog(true, WearDeviceManager.TAG, "getHealthDeviceStatus wearInfoEntityList is null");
                        connectCallback.onSwapPosition(i);
                        return;
                    }
                    Object[] sizeArgs = {"getHealthDeviceStatus wearInfoEntityList size = ", Integer.valueOf(parseArray.size())};
                    Logger.logInfo(WearDeviceManager.TAG, Logger.joinArgs(sizeArgs, "|"));
                    Logger.recordLog(WearDeviceManager.TAG, sizeArgs);
                    Object[] setArgs = {"setWearData start"};
                    Logger.logInfo(WearDeviceManager.TAG, Logger.joinArgs(setArgs, "|"));
                    Logger.recordLog(WearDeviceManager.TAG, setArgs);
                    Map<String, WearInfoEntity> wearInfoEntityMap = DataProcessManager.getInstance().getWearInfoEntityMap();
                    for (WearInfoEntity wearInfoEntity : (List<WearInfoEntity>) parseArray) {
                        if (wearInfoEntity != null) {
                            String deviceName = wearInfoEntity.getDeviceName();
                            Object[] nameArgs = {"setWearData deviceName = ", deviceName};
                            Logger.logInfo(WearDeviceManager.TAG, Logger.joinArgs(nameArgs, "|"));
                            Logger.recordLog(WearDeviceManager.TAG, nameArgs);
                            // A device already in the map keeps its stored entity and takes only
                            // the new connect state; unknown devices are stored as parsed, keyed
                            // by device name.
                            if (wearInfoEntityMap.containsKey(deviceName)) {
                                WearInfoEntity wearInfoEntity2 = wearInfoEntityMap.get(deviceName);
                                wearInfoEntity2.setDeviceConnectState(wearInfoEntity.getDeviceConnectState());
                                DataProcessManager.getInstance().setWearData(deviceName, wearInfoEntity2);
                            } else {
                                DataProcessManager.getInstance().setWearData(deviceName, wearInfoEntity);
                            }
                        }
                    }
                    connectCallback.onSwapPosition(0);
                }
            }
        };
        // With no context the result callback runs at once with code 4, which takes the non-zero
        // branch and so the retry logic.
        if (context == null) {
            resultCallback.onResult(4, "context is null");
            return;
        }
        WearKitServiceConnection instance = WearKitServiceConnection.getInstance(context);
        // The query is queued on the connection's own executor, and its result comes back through
        // resultCallback.
        instance.executor.execute(new WearKitRegisterCallbackTask(instance, resultCallback));
    }

    /**
     * Fires 2500 ms after an attempt starts unless a timely result cancels it, and then reports 0
     * to the callback set by the latest getHealthDeviceStatus.
     */
    public static final class ConnectTimeoutRunnable implements Runnable {
        /**
         * Must be set before the runnable is posted, since run calls it without a null check.
         */
        PositionCallback<String> callback;

        @Override
        public final void run() {
            Object[] args = {"ConnectTimeoutRunnable done"};
            Logger.logInfo(WearDeviceManager.TAG, Logger.joinArgs(args, "|"));
            Logger.recordLog(WearDeviceManager.TAG, args);
            this.callback.onSwapPosition(0);
        }
    }
}
