/*
 * Runs a local network speed test against the router in two phases and reports progress to the
 * caller's Handler as Messages. In the down phase, startIperfServer launches iperf servers whose
 * output lines become LanDownRateTask posts. Each second, lanDownPoller sums the latest rate from
 * each port until there are 15 samples, and stopLanDownMeasure then averages the totals. In the up
 * phase, a successful type 4 request in setWifiSpeedTestStatus starts an iperf UDP client, a ping
 * test and lanUpPoller, which queries the router each second through LanUpSpeedCallback.
 * measureStatus is the shared phase flag: down polling runs only while it is 1 and up polling only
 * while it is 3, and the stop methods set it to 2 and 4.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.WifiTestWanBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiTestWanEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.activity.PrepareForSpeedTestActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class LanSpeedTester {
    /**
     * Static lock guarding lanDownFinishCount. Because it is static, every LanSpeedTester instance
     * shares it.
     */
    public static final Object LOCK = new Object();
    public static final String TAG = LanSpeedTester.class.getSimpleName();
    /**
     * Number of iperf servers that have finished. The third finish posts stopLanDownMeasure.
     */
    public int lanDownFinishCount;
    /**
     * Gate that moves from 0 to 3 at most once, so only the first server to report its start
     * launches lanDownPoller and the router request.
     */
    public volatile AtomicInteger lanDownStatus;
    public Context context;
    /**
     * Rates in the unit parseRate produces, one list per iperf server port, appended by
     * LanDownRateTask through the handler.
     */
    public List<Float> downRateList5201;
    public List<Float> downRateList5202;
    public List<Float> downRateList5203;
    /**
     * Per-second totals of the three ports' latest rates. Its size is one of the 15-sample stop
     * conditions.
     */
    public List<Float> downRateResultList;
    /**
     * Holds the latest total during measurement and the averaged result after stopLanDownMeasure.
     * It is -1 before any sample and after a 9003 reply.
     */
    public float downRateFinal;
    Handler handler;
    public volatile AtomicInteger measureStatus;
    /**
     * Counts ticks of lanUpPoller since the up phase started. Plus one, it is also the attempt
     * counter passed after a re-login.
     */
    int retryCount;
    private final Runnable lanUpPoller;
    private final Runnable lanDownPoller;
    public ShellCommand downHelper5201;
    public ShellCommand downHelper5202;
    public ShellCommand downHelper5203;
    private ShellCommand lanUpHelper;
    private String routerIp;
    List<Float> lanUpRateList;
    float lanUpResultRate;
    /**
     * Sent as the server IP in the down-phase request, so the request names the phone as the iperf
     * server.
     */
    private int phoneIp;
    /**
     * Set once a re-login fails. After that, a 100003 reply is retried like any other error
     * instead of logging in again.
     */
    boolean loginFailed;


    /**
     * Starts with status 0 and both result rates at -1. Here i is the phone IP used in down
     * requests, and str is the router IP used by the iperf client and ping.
     */
    public LanSpeedTester(@NonNull Context context, @NonNull Handler handler, int i, String str) {
        this.lanUpResultRate = -1.0f;
        this.downRateFinal = -1.0f;
        this.measureStatus = new AtomicInteger(0);
        this.retryCount = 0;
        this.lanUpRateList = new ArrayList(15);
        this.lanUpPoller = new Runnable() {
            public final void run() {
                // Runs only while measureStatus is 3. Once stopLanUpMeasure sets it to 4, the
                // poller stops rescheduling itself.
                if (LanSpeedTester.this.isInState(4)) {
                    if (!LanSpeedTester.this.isInState(4)) {
                        LanSpeedTester.this.handler.removeCallbacks(LanSpeedTester.this.lanUpPoller);
                    } else if (++LanSpeedTester.this.retryCount > 15) {
                        FileLogger.writeLog(5, LanSpeedTester.TAG, FileLogger.joinArgs("retry count max , current status:", Integer.valueOf(LanSpeedTester.this.measureStatus.get()), " retryCount:", Integer.valueOf(LanSpeedTester.this.retryCount)));
                        if (LanSpeedTester.this.isInState(4)) {
                            LanSpeedTester.this.sendStatusMessage(4, -2, -1.0f);
                            LanSpeedTester.this.stopLanUpMeasure();
                        }
                    } else {
                        // Asks the router for the current up-phase result. LanUpSpeedCallback
                        // handles the reply asynchronously.
                        Entity entity = Entity.getInstance();
                        LanUpSpeedCallback lanUpSpeedCallback = new LanUpSpeedCallback(LanSpeedTester.this);
                        entity.currentBuilder = new WifiTestWanBuilder();
                        Entity.sendRequest(entity.currentBuilder, lanUpSpeedCallback);
                    }
                    // Reschedules itself every 1000 ms while the state check above still holds.
                    LanSpeedTester.this.handler.postDelayed(LanSpeedTester.this.lanUpPoller, 1000);
                }
            }
        };
        this.downRateList5201 = new ArrayList(15);
        this.downRateList5202 = new ArrayList(15);
        this.downRateList5203 = new ArrayList(15);
        this.downRateResultList = new ArrayList(15);
        this.lanDownStatus = new AtomicInteger(0);
        this.lanDownFinishCount = 0;
        this.lanDownPoller = new Runnable() {
            public final void run() {
                // Runs only while measureStatus is 1. Each tick adds the newest rate from each
                // port and skips empty lists; for example, latest rates 300 and 250 with an empty
                // 5203 list give 550.
                if (LanSpeedTester.this.isInState(3)) {
                    float f = 0.0f;
                    boolean z = false;
                    if (!LanSpeedTester.this.downRateList5201.isEmpty()) {
                        f = 0.0f + LanSpeedTester.this.downRateList5201.get(LanSpeedTester.this.downRateList5201.size() - 1);
                    }
                    if (!LanSpeedTester.this.downRateList5202.isEmpty()) {
                        f += LanSpeedTester.this.downRateList5202.get(LanSpeedTester.this.downRateList5202.size() - 1);
                    }
                    if (!LanSpeedTester.this.downRateList5203.isEmpty()) {
                        f += LanSpeedTester.this.downRateList5203.get(LanSpeedTester.this.downRateList5203.size() - 1);
                    }
                    // A zero total means no port has reported yet, so nothing is recorded and the
                    // tick only reschedules.
                    if (f > 0.0f) {
                        LanSpeedTester.this.downRateResultList.add(Float.valueOf(f));
                        LanSpeedTester.this.downRateFinal = f;
                        LanSpeedTester.this.sendStatusMessage(3, 0, f);
                        // Stops once 15 totals exist or any single port has 15 samples, whichever
                        // comes first.
                        if (LanSpeedTester.this.downRateResultList.size() >= 15 || LanSpeedTester.this.downRateList5201.size() >= 15 || LanSpeedTester.this.downRateList5202.size() >= 15 || LanSpeedTester.this.downRateList5203.size() >= 15) {
                            z = true;
                        }
                        if (z) {
                            LanSpeedTester.this.stopLanDownMeasure();
                        }
                    }
                    LanSpeedTester.this.handler.postDelayed(LanSpeedTester.this.lanDownPoller, 1000);
                }
            }
        };
        this.context = context;
        this.handler = handler;
        this.phoneIp = i;
        this.routerIp = str;
    }

    /**
     * Launches "<iperfPath> -s -p <port>" as a server and returns its command. In the listener,
     * the first argument selects the branch: 0 starts polling, 1 carries an output line and 2 ends
     * this server.
     */
    public final ShellCommand startIperfServer(String iperfPath, int port) {
        ShellCommand helper = new ShellCommand(25000);
        helper.listener = new ResultCallback9() {
            public final void onResult(int i, int i2, String str) {
                if (helper == null) {
                    FileLogger.writeLog(5, LanSpeedTester.TAG, FileLogger.joinArgs("notifyLanDownResult helper is null"));
                } else if (LanSpeedTester.this.measureStatus.compareAndSet(2, 2)) {
                    FileLogger.writeLog(5, LanSpeedTester.TAG, FileLogger.joinArgs("lan down stop by hand"));
                    helper.stop();
                } else if (i == 0) {
                    // Only the first server to report 0 passes this gate. It starts lanDownPoller
                    // and asks the router to begin type 3 testing against phoneIp.
                    if (LanSpeedTester.this.lanDownStatus.compareAndSet(0, 3)) {
                        FileLogger.writeLog(5, LanSpeedTester.TAG, FileLogger.joinArgs("lan down request already start"));
                        LanSpeedTester.this.handler.post(LanSpeedTester.this.lanDownPoller);
                        WifiTestWanEntityModel wifiTestWanEntityModel = new WifiTestWanEntityModel();
                        wifiTestWanEntityModel.setServerIp(LanSpeedTester.this.phoneIp);
                        wifiTestWanEntityModel.setSpeedTestStatus(1);
                        wifiTestWanEntityModel.setSpeedTestType(3);
                        LanSpeedTester.this.setWifiSpeedTestStatus(wifiTestWanEntityModel, 0);
                    }
                } else if (i == 1) {
                    if (TextUtils.isEmpty(str)) {
                        FileLogger.writeLog(5, LanSpeedTester.TAG, FileLogger.joinArgs("message is empty"));
                    } else if (str.contains("error") || str.contains("closed the connection")) {
                        FileLogger.writeLog(5, LanSpeedTester.TAG, FileLogger.joinArgs("lan down message error:", IperfUtil.maskIpAddresses(str)));
                        LanSpeedTester.this.finishLanDownMeasure(helper);
                    } else {
                        String wifi6Speed = Wifi6Util.extractWifi6Speed(str);
                        if (TextUtils.isEmpty(wifi6Speed)) {
                            FileLogger.writeLog(5, LanSpeedTester.TAG, FileLogger.joinArgs("rate format error:", IperfUtil.maskIpAddresses(str)));
                        } else {
                            // The rate is posted rather than added here, so the per-port lists are
                            // changed through the same handler that lanDownPoller reads them on.
                            LanSpeedTester.this.handler.post(new LanDownRateTask(LanSpeedTester.this, wifi6Speed, port));
                        }
                    }
                } else if (i == 2) {
                    FileLogger.writeLog(4, LanSpeedTester.TAG, FileLogger.joinArgs("lan down stop"));
                    // Normal end of this server. finishLanDownMeasure stops the command and counts
                    // the finish.
                    LanSpeedTester.this.finishLanDownMeasure(helper);
                } else {
                    Integer.valueOf(i);
                }
            }
        };
        helper.execute(new StringBuilder(16).append(iperfPath).append(" -s -p ").append(port).toString(), 1);
        return helper;
    }

    /**
     * Expects "<number> <unit>" split on single whitespace characters. Mbits/sec is kept as is,
     * Gbits/sec is multiplied by 1000 and any other unit is divided by 1000: "1.2 Gbits/sec" gives
     * 1200.0 and "850 Kbits/sec" gives 0.85. Fewer than two tokens or an unparsable number returns
     * -1.
     */
    static float parseRate(String str) {
        float f = -1.0f;
        try {
            String[] split = str.split("\\s");
            if (split == null || split.length < 2) {
                FileLogger.logWarn(TAG, "rate array is not right");
                return -1.0f;
            }
            if ("Mbits/sec".equals(split[1])) {
                f = Float.parseFloat(split[0]);
            } else if ("Gbits/sec".equals(split[1])) {
                f = Float.parseFloat(split[0]) * 1000.0f;
            } else {
                f = Float.parseFloat(split[0]) / 1000.0f;
            }
        } catch (NumberFormatException e) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("updateLanDownData NumberFormatException"));
        }
        return f;
    }

    /**
     * Stops the given server and, unless the down phase has already ended, counts the finish. The
     * third count posts stopLanDownMeasure to the handler.
     */
    private void finishLanDownMeasure(ShellCommand shellCommand) {
        if (shellCommand == null) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("finishLanDownMeasure helper is null"));
            return;
        }
        shellCommand.stop();
        if (this.measureStatus.compareAndSet(2, 2)) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("lan down stop finish already start"));
            return;
        }
        // If finishes arrive on different threads, the shared LOCK keeps an increment from being
        // lost, so the count can hit exactly 3.
        synchronized (LOCK) {
            this.lanDownFinishCount++;
            if (this.lanDownFinishCount == 3) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs("lan down stop increment finish already start"));
                this.handler.post(new Runnable() {
                    public final void run() {
                        LanSpeedTester.this.stopLanDownMeasure();
                    }
                });
            }
        }
    }

    /**
     * A call while status is already 4 returns at once. Otherwise it marks the up phase stopped,
     * which also ends lanUpPoller's loop, stops the iperf client and sends the router status 0
     * with type -1. lanUpResultRate is kept so the delayed 1001 message can still send it.
     */
    public final void stopLanUpMeasure() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("stopLanUpMeasure status:", Integer.valueOf(this.measureStatus.get())));
        if (this.measureStatus.compareAndSet(4, 4)) {
            return;
        }
        this.measureStatus.set(4);
        this.handler.removeCallbacks(this.lanUpPoller);
        this.retryCount = 0;
        this.lanUpRateList.clear();
        if (this.lanUpHelper != null) {
            this.lanUpHelper.stop();
            this.lanUpHelper = null;
        }
        WifiTestWanEntityModel wifiTestWanEntityModel = new WifiTestWanEntityModel();
        wifiTestWanEntityModel.setSpeedTestStatus(0);
        wifiTestWanEntityModel.setSpeedTestType(-1);
        setWifiSpeedTestStatus(wifiTestWanEntityModel, 0);
    }

    public final void stopLanDownMeasure() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("stopLanDownMeasure status:", Integer.valueOf(this.measureStatus.get())));
        // Returning when status is already 2 lets the three triggers (15 samples, the third server
        // finish and a request that ran out of attempts) end the phase only once.
        if (this.measureStatus.compareAndSet(2, 2)) {
            return;
        }
        this.measureStatus.set(2);
        this.handler.removeCallbacks(this.lanDownPoller);
        // Averaging must run before the lists are cleared. The last total is passed as the second
        // argument.
        this.downRateFinal = IperfUtil.averageTopThree(this.downRateResultList, this.downRateFinal);
        this.downRateList5201.clear();
        this.downRateList5202.clear();
        this.downRateList5203.clear();
        this.downRateResultList.clear();
        releaseHelpers();
        WifiTestWanEntityModel wifiTestWanEntityModel = new WifiTestWanEntityModel();
        wifiTestWanEntityModel.setSpeedTestStatus(0);
        wifiTestWanEntityModel.setSpeedTestType(-1);
        // Because status is now 2, the callback for this type -1 request reports the final down
        // result.
        setWifiSpeedTestStatus(wifiTestWanEntityModel, 0);
    }

    /**
     * Stops each non-null iperf server and nulls its field, so a later call skips it.
     */
    private void releaseHelpers() {
        if (this.downHelper5201 != null) {
            this.downHelper5201.stop();
            this.downHelper5201 = null;
        }
        if (this.downHelper5202 != null) {
            this.downHelper5202.stop();
            this.downHelper5202 = null;
        }
        if (this.downHelper5203 != null) {
            this.downHelper5203.stop();
            this.downHelper5203 = null;
        }
    }

    /**
     * Sends the model to the router and handles the reply. Here i counts attempts: starting from
     * 0, requests go out for i = 0, 1 and 2, and i = 3 gives up.
     */
    final void setWifiSpeedTestStatus(final WifiTestWanEntityModel wifiTestWanEntityModel, final int i) {
        int speedTestType = wifiTestWanEntityModel.getSpeedTestType();
        Integer.valueOf(this.measureStatus.get());
        // When giving up, type 3 ends the down phase, and type 4 reports code -1 (what 4) and ends
        // the up phase. Type -1 after the down phase reports downRateFinal with code -1, which
        // maps to what 2.
        if (i > 2) {
            if (speedTestType == 3) {
                stopLanDownMeasure();
            }
            if (speedTestType == 4) {
                sendStatusMessage(speedTestType, -1, -1.0f);
                stopLanUpMeasure();
            }
            if (speedTestType == -1 && this.measureStatus.compareAndSet(2, 2)) {
                sendStatusMessage(3, -1, this.downRateFinal);
                return;
            }
            return;
        }
        Entity entity = Entity.getInstance();
        EntityResponseCallback r1 = new EntityResponseCallback() {
            public final void onResponse(BaseEntityModel baseEntityModel) {
                FileLogger.writeLog(4, LanSpeedTester.TAG, FileLogger.joinArgs("setWiFiSpeedTestStatus result:", baseEntityModel == null ? "response is null" : Integer.valueOf(baseEntityModel.errorCode), " status:", Integer.valueOf(wifiTestWanEntityModel.getSpeedTestStatus()), " speedTestType:", Integer.valueOf(wifiTestWanEntityModel.getSpeedTestType()), " retryTimes:", Integer.valueOf(i)));
                // Error 9003 reports the code and resets both phases' polling, samples, rates and
                // iperf commands, without changing measureStatus.
                if (baseEntityModel != null && baseEntityModel.errorCode == 9003) {
                    LanSpeedTester.this.sendStatusMessage(speedTestType, 9003, -1.0f);
                    LanSpeedTester.this.handler.removeCallbacks(LanSpeedTester.this.lanDownPoller);
                    LanSpeedTester.this.downRateList5201.clear();
                    LanSpeedTester.this.downRateList5202.clear();
                    LanSpeedTester.this.downRateList5203.clear();
                    LanSpeedTester.this.downRateResultList.clear();
                    LanSpeedTester.this.downRateFinal = -1.0f;
                    LanSpeedTester.this.releaseHelpers();
                    LanSpeedTester.this.handler.removeCallbacks(LanSpeedTester.this.lanUpPoller);
                    LanSpeedTester.this.retryCount = 0;
                    LanSpeedTester.this.lanUpRateList.clear();
                    LanSpeedTester.this.lanUpResultRate = -1.0f;
                    if (LanSpeedTester.this.lanUpHelper != null) {
                        LanSpeedTester.this.lanUpHelper.stop();
                        LanSpeedTester.this.lanUpHelper = null;
                    }
                } else if (!LanSpeedTester.this.loginFailed && baseEntityModel != null && baseEntityModel.errorCode == 100003) {
                    LanSpeedTester lanSpeedTester = LanSpeedTester.this;
                    NetworkModeSwitch.loginHome(Entity.getInstance(), LanSpeedTester.this.context, PrepareForSpeedTestActivity.getGuideLoginEntity() != null ? PrepareForSpeedTestActivity.getGuideLoginEntity() : null, new SpeedTestLoginCallback(lanSpeedTester, wifiTestWanEntityModel, lanSpeedTester.retryCount + 1));
                } else if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LanSpeedTester.this.setWifiSpeedTestStatus(wifiTestWanEntityModel, i + 1);
                } else {
                    // A successful type 4 request starts the up phase: the poller, a 15-second UDP
                    // iperf client to the router on port 5201, and the ping test.
                    if (speedTestType == 4) {
                        FileLogger.writeLog(4, LanSpeedTester.TAG, FileLogger.joinArgs("startLanUpIperfCommand"));
                        LanSpeedTester.this.handler.post(LanSpeedTester.this.lanUpPoller);
                        LanSpeedTester.this.lanUpHelper = new ShellCommand(25000);
                        StringBuffer append = new StringBuffer(16).append(IperfUtil.getIperfPath(LanSpeedTester.this.context)).append(" -u -c ").append(LanSpeedTester.this.routerIp).append(" -b 0 -p ").append(5201).append(" -t 15");
                        LanSpeedTester.this.lanUpHelper.execute(append.toString(), 1);
                        LanSpeedTester.this.startPingTest();
                    }
                    // When the closing type -1 request after the down phase succeeds, the final
                    // rate is sent with code 1, which maps to what 2 and arg1 1.
                    if (speedTestType == -1 && LanSpeedTester.this.measureStatus.compareAndSet(2, 2)) {
                        LanSpeedTester.this.sendStatusMessage(3, 1, LanSpeedTester.this.downRateFinal);
                    }
                }
            }
        };
        entity.currentBuilder = new WifiTestWanBuilder(wifiTestWanEntityModel);
        Entity.sendRequestDirect(entity.currentBuilder, r1);
    }

    /**
     * Maps a phase to its running status: 3 is true only while measureStatus is 1, and 4 only
     * while it is 3. Any other argument gives false. compareAndSet with equal values only reads
     * the status and never changes it.
     */
    final boolean isInState(int i) {
        if (i == 3 && this.measureStatus.compareAndSet(1, 1)) {
            return true;
        }
        return i == 4 && this.measureStatus.compareAndSet(3, 3);
    }

    // Maps lan down (3) and lan up (4) results to handler message codes: 1/2 for down, 3/4 for up.
    final void sendStatusMessage(int i, int i2, float f) {
        Integer.valueOf(this.measureStatus.get());
        // Types other than 3 and 4, such as 16 from the ping test, keep their value as what. For
        // example, (3, 0, 550) gives what 1, arg1 0 and obj 550, while (4, 1001, r) gives what 4
        // with arg1 1001.
        if (i != 16 && (i != 4 || i2 != 1001)) {
            Message obtain = Message.obtain();
            if (i == 3) {
                i = i2 == 0 ? 1 : 2;
            } else if (i == 4) {
                i = i2 == 0 ? 3 : 4;
            }
            obtain.what = i;
            obtain.arg1 = i2;
            obtain.obj = Float.valueOf(f);
            this.handler.sendMessage(obtain);
            return;
        }
        Message obtain2 = Message.obtain();
        if (i == 3) {
            i = i2 == 0 ? 1 : 2;
        } else if (i == 4) {
            i = i2 == 0 ? 3 : 4;
        }
        obtain2.what = i;
        obtain2.arg1 = i2;
        obtain2.obj = Float.valueOf(f);
        this.handler.sendMessage(obtain2);
    }

    /**
     * Runs "ping -A -c 10 -w 10" against the router, which sends up to 10 adaptive pings within 10
     * seconds.
     */
    public final void startPingTest() {
        ShellCommand helper = new ShellCommand(3000);
        helper.listener = new ResultCallback9() {
            public final void onResult(int i, int i2, String str) {
                if (i == 1) {
                    // An output line containing "avg" is parsed by IperfUtil.parseJitter and sent
                    // as what 16 with arg1 1. A stop whose second argument is not 200 sends what
                    // 16 with arg1 -2.
                    if (str == null || !str.contains("avg")) {
                        return;
                    }
                    LanSpeedTester.this.sendStatusMessage(16, 1, IperfUtil.stringToFloat(IperfUtil.parseJitter(str)));
                }
                if (i == 2 && i2 != 200) {
                    LanSpeedTester.this.sendStatusMessage(16, -2, -1.0f);
                }
            }
        };
        helper.execute(new StringBuilder("ping -A -c 10 -w 10 ").append(this.routerIp).toString(), 2);
    }
}
