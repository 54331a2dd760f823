/*
 * Runs phone-to-router speed tests: WAN down, WAN up, LAN up, a three-server LAN down test and a
 * Wi-Fi 5 LAN down test, with a ping step after LAN up. Each phase begins with
 * reportSpeedTestStatus, which sends the requested status to the router and retries; on
 * confirmation handleSpeedTestType starts local iperf sessions and/or pollTask. pollTask queries
 * the router every second through getIperfWanInfo, whose reply comes back through
 * IperfInfoCallback into handleIperfResult. The AtomicInteger status is the state shared by all of
 * these and the listeners: 3, 5 and 7 are the running states of LAN up, WAN down and WAN up, and
 * 4, 6 and 8 their finished states. Progress and results reach the UI as handler Messages
 * distinguished by what.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.WifiTestWanBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiTestWanEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.concurrent.atomic.AtomicInteger;

public class SpeedTestController {

    public static final String TAG = SpeedTestController.class.getSimpleName();
    /**
     * The constant CMD_TYPE_FINISH = -1.
     */
    private static final int CMD_TYPE_FINISH = -1;
    /**
     * The constant CMD_TYPE_DOWN = 1.
     */
    private static final int CMD_TYPE_DOWN = 1;
    /**
     * The constant CMD_TYPE_UP = 0.
     */
    private static final int CMD_TYPE_UP = 0;

    /**
     * The constant CMD_TYPE_LAN_DOWN = 3.
     */
    private static final int CMD_TYPE_LAN_DOWN = 3;

    /**
     * The constant CMD_TYPE_LAN_UP = 4.
     */
    private static final int CMD_TYPE_LAN_UP = 4;
    /**
     * The constant WIFI5_LAN_DOWN = 2.
     */
    private static final int WIFI5_LAN_DOWN = 2;

    /**
     * lock object
     */
    public static final Object LOCK = new Object();

    /**
     * The constant STATUS_STOP = 2.
     */
    private static final int STATUS_STOP = 2;

    /**
     * Status value while the Wi-Fi 5 LAN down client runs; LanDownMessageListener moves it on to
     * 2, and a failed router report moves it to 4.
     */
    private static final int STATUS_WIFI5_LAN_DOWN_START = 1;

    /**
     * 重新登录时使用的登录信息
     */
    private static LoginRequestEntityModel guideLoginEntity = null;
    /**
     * Target address of the iperf clients and of the ping test.
     */
    public String localIp;
    public ShellCommand downSession;

    /**
     * The three LAN down servers (ports 5201 to 5203) the speed test page starts.
     */
    public ShellCommand lanDownClient5201;

    public ShellCommand lanDownClient5202;

    public ShellCommand lanDownClient5203;
    /**
     * Set by LanUpMeasureTask; releaseSessions does not touch it, so each stop path stops and
     * clears it on its own.
     */
    ShellCommand lanUpSession;
    public ShellCommand upSession;
    public ShellCommand pingSession;
    /**
     * Sent to the router as the server IP in the LAN down start request.
     */
    public int phoneIp;
    public Handler handler;
    /**
     * 为1时LAN上行结束只发送速率消息，否则发送结果消息
     */
    public int testMode = 1;
    /**
     * 返回100003时是否重新登录
     */
    public boolean shouldRetryLogin;
    /**
     * Number of router queries made by getIperfWanInfo in the current phase; reset whenever
     * polling starts or ends, and a value above 25 ends the phase.
     */
    public int retryCount = 0;
    /**
     * 状态
     */
    public volatile AtomicInteger status = new AtomicInteger(-1);
    /**
     * The Entity.
     */
    private Entity entity = Entity.getInstance();
    /**
     * Test type that pollTask queries for; handleSpeedTestType sets it before scheduling polling.
     */
    private int speedTestType;
    public Context context;
    /**
     * Moves from 0 to 1 on the first server's code 0 callback, so only one of the three LAN down
     * servers sends the start request to the router.
     */
    public volatile AtomicInteger lanDownStartState = new AtomicInteger(0);
    /**
     * lan down测试会话结束的次数，达到3次时停止lan down测试
     */
    public int lanDownIncrementCount = 0;
    /**
     * 轮询测速结果
     */
    public Runnable pollTask = () -> {
        // The task re-posts itself only while canContinueTest holds, so moving status off the
        // running value ends the loop even without removeCallbacks.
        if (canContinueTest(speedTestType)) {
            // 执行测速任务
            getIperfWanInfo(speedTestType);

            // 测速间隔1秒
            handler.postDelayed(this.pollTask, 1000L);
        }
    };
    /**
     * 重新登录是否失败过
     */
    boolean loginFailed = false;

    /**
     * Instantiates a new speed test controller.
     *
     * @param handler the handler
     * @param context the context
     */
    public SpeedTestController(Handler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    /**
     * Sets guide login entity.
     *
     * @param loginEntity the login entity
     */
    public static void setGuideLoginEntity(LoginRequestEntityModel loginEntity) {
        // The field is static, so this login data is shared by every controller instance and is
        // what retryLogin uses.
        guideLoginEntity = loginEntity;
    }

    /**
     * 启动iperf服务端
     *
     * @param command 命令
     * @param port    端口
     * @return 返回ShellCommand
     */
    public final ShellCommand startIperfServer(String command, int port) {
        ShellCommand result = new ShellCommand(25000L);
        // Every callback of this server goes to notifyLanDownResult along with its port, which
        // later becomes arg1 of the rate message.
        result.listener = (returnCode, times, message) ->
                notifyLanDownResult(result, returnCode, port, message);
        // Appends server-mode flags and the port to the given command and runs it.
        result.execute(command + " -s -p " + port, 1);
        return result;
    }

    /**
     * 结束一个lan down测试会话
     *
     * @param result 结果
     */
    private void finishLanDownMeasure(ShellCommand result) {
        if (result == null) {
            FileLogger.log(5, TAG, FileLogger.join(new Object[]{"finishLanDownMeasure helper is null"}));
            return;
        }
        // The session is stopped before the status check, so it ends even when the whole test has
        // already stopped.
        result.stop();
        // Once LAN down is stopped, further session ends must not count toward the three.
        if (status.compareAndSet(STATUS_STOP, STATUS_STOP)) {
            FileLogger.log(5, TAG, FileLogger.join(new Object[]{"lan down stop finish already start"}));
            return;

        }
        // The counter is changed under LOCK; the third ended session (one per port 5201 to 5203)
        // stops the whole test.
        synchronized (LOCK) {
            lanDownIncrementCount++;
            if (lanDownIncrementCount == 3) {
                FileLogger.log(5, TAG, FileLogger.join(new Object[]{"lan down stop increment finish already start"}));
                stopLanDownMeasure();
            }
        }
    }

    /**
     * Runs when a status report still failed after its retries, and ends or abandons the phase of
     * that type. Types not returned early fall through to a failure result.
     */
    private void handleTestTypeEvent(int testType) {
        if (testType == CMD_TYPE_FINISH) {
            // 不正常结束
            if (status.compareAndSet(STATUS_STOP, STATUS_STOP)) {
                sendStatusMessage(0, null, 2);
                return;
            }
            // Status 4 is the LAN up finished state (compared through the constant
            // CMD_TYPE_LAN_UP); it goes on to ping the same way handleSpeedTestType does on
            // success.
            if (status.compareAndSet(CMD_TYPE_LAN_UP, CMD_TYPE_LAN_UP)) {
                // ping
                if (testMode == 1) {
                    sendRateMessage(null, 4);
                } else {
                    WifiTestWanEntityModel errModel = new WifiTestWanEntityModel();
                    sendResultMessage(errModel, CMD_TYPE_LAN_UP);
                }
                return;
            } else {
                FileLogger.log(5, TAG, FileLogger.join(new Object[]{"finish type , status is ", status.get()}));
                return;
            }
        } else if (testType == WIFI5_LAN_DOWN) {
            // A failed Wi-Fi 5 LAN down report moves status from 1 to 4 and sends what -1.
            if (status.compareAndSet(STATUS_WIFI5_LAN_DOWN_START, 4)) {
                Message msg = Message.obtain();
                msg.what = -1;
                handler.sendMessage(msg);
            }
            return;
        } else if (testType == CMD_TYPE_LAN_DOWN) {
            stopLanDownMeasure();
            return;
        } else if (testType == CMD_TYPE_LAN_UP) {
            // LAN up failure: mark it finished, stop the client and cancel polling, then fall
            // through to the failure result, which for this type also starts ping.
            status.set(4);
            ShellCommand localUpSession = lanUpSession;
            if (localUpSession != null) {
                localUpSession.stop();
                lanUpSession = null;
            }
            retryCount = 0;
            handler.removeCallbacks(pollTask);
        }
        if (testType == CMD_TYPE_DOWN) {
            status.set(6);
            retryCount = 0;
            handler.removeCallbacks(pollTask);
        }
        if (testType == CMD_TYPE_UP) {
            status.set(8);
            retryCount = 0;
            handler.removeCallbacks(pollTask);
        }
        // Speed test result 2 marks the failure; sendResultMessage chooses what from testType.
        WifiTestWanEntityModel errorEntity = new WifiTestWanEntityModel();
        // SPEED_TEST_RESULT_FAILED
        errorEntity.setSpeedTestResult(2);
        sendResultMessage(errorEntity, testType);
    }

    /**
     * 通知路由器端测速状态，失败时重试
     *
     * @param wanEntityModel 当前类型对象
     * @param retryCount     重试次数
     */
    public final void reportSpeedTestStatus(WifiTestWanEntityModel wanEntityModel, int retryCount) {
        final int testType = wanEntityModel.getSpeedTestType();
        // Example: attempts 0, 1 and 2 fail, the call with 3 exceeds 2 and handleTestTypeEvent
        // runs, so at most three requests go out, a re-login counting as one attempt.
        int retryTimes = 2;
        if (retryCount > retryTimes) {
            handleTestTypeEvent(testType);
            return;
        }
        ResponseCallback3 callBack = (BaseEntityModel response) -> {

            FileLogger.log(4, TAG, FileLogger.join(new Object[]{"setWiFiSpeedTestStatus result:",
                    response == null ? "response is null" : response.errorCode, " status:",
                    wanEntityModel.getSpeedTestStatus(), " type:", wanEntityModel.getSpeedTestType(),
                    " retryCount:", retryCount}));
            // session失效
            if (response != null && response.errorCode == 9003) {
                handleSessionExpired();
                return;
            }

            // Error 100003 leads to a re-login while no re-login has failed yet;
            // LoginRetryCallback then repeats this report with the next attempt number.
            if (shouldRetryLogin && !loginFailed && response != null && response.errorCode == 100003) {
                retryLogin(wanEntityModel, retryCount + 1);
                return;
            }
            // Router confirmed: start the local part of the phase.
            if (response != null && response.errorCode == 0) {
                handleSpeedTestType(testType);
                return;
            }
            // Any other outcome, a null response included, retries with the next attempt number.
            reportSpeedTestStatus(wanEntityModel, retryCount + 1);
        };
        entity.currentBuilder = new WifiTestWanBuilder(wanEntityModel);
        Entity.sendRequestDirect(entity.currentBuilder, callBack);
    }

    /**
     * 执行WAN下行测试操作
     */
    public final void startWanDownMeasure() {
        FileLogger.log(4, TAG, FileLogger.join(new Object[]{"startWanDownMeasure.", status.get()}));
        // Status 5 means WAN down already runs, so a repeated start is ignored.
        if (status.compareAndSet(5, 5)) {
            return;
        }
        retryCount = 0;
        // Polling from an earlier phase is cancelled and the count reset before the new status is
        // set.
        handler.removeCallbacks(pollTask);
        status.set(5);
        // Status 1 with type 1 asks the router to start WAN down; polling begins only after it
        // confirms.
        WifiTestWanEntityModel wanEntityModel = new WifiTestWanEntityModel();
        // SPEED_TEST_START
        wanEntityModel.setSpeedTestStatus(1);
        // CMD_TYPE_DOWN
        wanEntityModel.setSpeedTestType(1);

        //通知路由器端开始下行测试
        reportSpeedTestStatus(wanEntityModel, 0);
    }

    /**
     * 停止WAN上行测试操作
     */
    public final void stopWanUp() {
        FileLogger.log(4, TAG, FileLogger.join(new Object[]{"stopWanUp.", status.get()}));
        // Nothing to stop when WAN up has already finished (8) or no test runs (-1).
        if (status.compareAndSet(8, 8)) {
            return;
        }
        if (status.compareAndSet(-1, -1)) {
            return;
        }

        //结束后续轮询操作
        status.set(8);
        retryCount = 0;
        handler.removeCallbacks(pollTask);

        // releaseSessions leaves lanUpSession alone, so it is stopped below.
        releaseSessions();

        if (lanUpSession != null) {
            lanUpSession.stop();
            lanUpSession = null;
        }

        //通知路由器端终止测速
        WifiTestWanEntityModel wanEntityModel = new WifiTestWanEntityModel();
        // SPEED_TEST_FINISH
        wanEntityModel.setSpeedTestStatus(0);
        // CMD_TYPE_FINISH
        wanEntityModel.setSpeedTestType(-1);
        // Tells the router the test is finished (status 0, type -1).
        reportSpeedTestStatus(wanEntityModel, 0);

        // Drops every pending Runnable and message on the handler, including delayed
        // LanUpMeasureTask or LanDownDelayTask posts and UI messages not yet delivered.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Abandons whatever test runs without telling the router: status returns to -1, polling is
     * cancelled and every shell session is stopped.
     */
    public final void stopSpeedTestWhenOtherTesting() {
        FileLogger.log(4, TAG, FileLogger.join(new Object[]{"stopSpeedTestWhenOtherTesting"}));

        //结束后续轮询操作
        status.set(-1);
        retryCount = 0;
        handler.removeCallbacks(pollTask);
        releaseSessions();

        if (lanUpSession != null) {
            lanUpSession.stop();
            lanUpSession = null;
        }
    }

    /**
     * 执行Lan Down的停止
     */
    public final void stopLanDownMeasure() {
        // Status 2 marks LAN down as stopped; a later call, such as the third ended session after
        // a manual stop, returns here.
        if (status.compareAndSet(STATUS_STOP, STATUS_STOP)) {
            FileLogger.log(5, TAG, FileLogger.join(new Object[]{"stopLanDownMeasure already"}));
            return;
        }
        status.set(STATUS_STOP);
        // Local servers are stopped before the router is told the test finished.
        releaseSessions();

        //通知路由器端终止测速
        WifiTestWanEntityModel wanEntity = new WifiTestWanEntityModel();
        // SPEED_TEST_FINISH
        wanEntity.setSpeedTestStatus(0);
        // CMD_TYPE_FINISH
        wanEntity.setSpeedTestType(-1);

        reportSpeedTestStatus(wanEntity, 0);

    }

    /**
     * Stops and clears each LAN down server and the WAN and ping sessions; lanUpSession is left to
     * the callers.
     */
    private void releaseSessions() {
        //结束所有的Session
        if (lanDownClient5201 != null) {
            lanDownClient5201.stop();
            lanDownClient5201 = null;
        }
        if (lanDownClient5202 != null) {
            lanDownClient5202.stop();
            lanDownClient5202 = null;
        }
        if (lanDownClient5203 != null) {
            lanDownClient5203.stop();
            lanDownClient5203 = null;
        }
        if (downSession != null) {
            downSession.stop();
            downSession = null;
        }

        if (upSession != null) {
            upSession.stop();
            upSession = null;
        }

        if (pingSession != null) {
            pingSession.stop();
            pingSession = null;
        }
    }

    /**
     * 发送测速状态
     *
     * @param arg1 消息参数
     * @param msg 具体消息
     * @param what 命令
     */
    private void sendStatusMessage(int arg1, String msg, int what) {
        Message message = Message.obtain();
        message.obj = msg;
        message.what = what;
        message.arg1 = arg1;
        handler.sendMessage(message);
    }

    /**
     * 测速是否可以继续
     *
     * @param type 测速类型
     * @return 是否可以继续
     */
    final boolean canContinueTest(int type) {
        // Each type runs only in its own status: LAN up 3, WAN down 5, WAN up 7; compareAndSet
        // with equal values acts as an equality check. Example: type 1 with status 6 gives false,
        // so polling stops once WAN down finished.
        if (type == CMD_TYPE_LAN_UP && status.compareAndSet(3, 3)) {
            return true;
        }
        if (type == CMD_TYPE_DOWN && status.compareAndSet(5, 5)) {
            return true;
        }
        return type == CMD_TYPE_UP && status.compareAndSet(7, 7);
    }

    /**
     * 测速带宽通知
     *
     * @param wanEntityModel  测速信息
     * @param testType 命令
     */
    final void sendBandwidthMessage(WifiTestWanEntityModel wanEntityModel, int testType) {
        Message msg = Message.obtain();
        // Interim bandwidth uses what 5 for WAN down, 7 for WAN up and 3 for LAN up; for other
        // types what stays 0 and obj null.
        if (testType == CMD_TYPE_DOWN) {
            msg.what = 5;
            msg.obj = wanEntityModel.getDownBandWidth();
        }
        if (testType == CMD_TYPE_UP) {
            msg.what = 7;
            msg.obj = wanEntityModel.getUpBandWidth();
        }
        if (testType == CMD_TYPE_LAN_UP) {
            msg.what = 3;
            msg.obj = wanEntityModel.getUpBandWidth();
        }
        handler.sendMessage(msg);
    }

    /**
     * 发送结果通知
     *
     * @param wanEntityModel 测试结果
     * @param testType 测试命令
     */
    final void sendResultMessage(WifiTestWanEntityModel wanEntityModel, int testType) {
        Message msg = Message.obtain();
        // Final results use what 6 with result and ping for WAN down, what 8 with result for WAN
        // up, and what 4 for LAN up.
        if (testType == CMD_TYPE_DOWN) {
            msg.what = 6;
            msg.obj = wanEntityModel.getDownBandWidth();
            msg.arg1 = wanEntityModel.getSpeedTestResult();
            msg.arg2 = wanEntityModel.getPing();
        }
        if (testType == CMD_TYPE_UP) {
            msg.what = 8;
            msg.obj = wanEntityModel.getUpBandWidth();
            msg.arg1 = wanEntityModel.getSpeedTestResult();
        }

        if (testType == CMD_TYPE_LAN_UP) {
            msg.what = 4;
            msg.obj = wanEntityModel.getUpBandWidth();
            // Ping follows LAN up, so the LAN up result also starts the ping test.
            startPingTest();
        }
        // 发送测试结果
        handler.sendMessage(msg);
    }

    /**
     * 发送消息
     *
     * @param rate rate
     * @param type 类型
     */
    public final void sendRateMessage(String rate, int type) {
        Message msg = Message.obtain();
        msg.obj = rate;
        msg.what = type;
        handler.sendMessage(msg);
        // What 4 is the LAN up end in rate form, and it starts ping just as the result form does.
        if (type == 4) {
            startPingTest();
        }
    }

    /**
     * ping
     */
    private void startPingTest() {
        int timeout = 5000;
        ShellCommand result = new ShellCommand(timeout);
        // Code 1 delivers an output line, and only the summary line with "avg" is parsed into the
        // average sent as what 16. Code 2 ends the session, and an exit code other than 200 sends
        // -1.
        result.listener = (returnCode, exitCode, message) -> {
            switch (returnCode) {
                case 1:
                    if (message == null) {
                        break;
                    }
                    if (message.contains("avg")) {
                        String str = IperfUtil.parseJitter(message);
                        sendAverageMessage(IperfUtil.stringToFloat(str));
                    }
                    break;
                case 2:
                    if (exitCode != 200) {
                        sendAverageMessage(-1.0F);
                    }
                    break;
                default:
                    break;
            }

        };
        // Kept in pingSession so releaseSessions can stop it.
        pingSession = result;
        // Ten adaptive pings to localIp with a 10-second deadline.
        result.execute("ping -A -c 10 -w 10 " + localIp, 2);
    }

    /**
     * 查询路由器端的iperf测速结果，超过最大次数后结束测速
     *
     * @param testType 测速类型
     */
    private void getIperfWanInfo(int testType) {
        if (!canContinueTest(testType)) {
            FileLogger.log(5, TAG, FileLogger.join(new Object[]{"getIperfWanInfo:the status is not right,testType=",
                    testType, " retryTimes=", retryCount, " curStatus:", status.get()}));
            return;
        }
        // Example: queries 1 to 25 go out one second apart; on the 26th call the count is 26,
        // above 25, and the phase ends as failed.
        if (++retryCount > 25) {
            FileLogger.log(5, TAG, FileLogger.join(new Object[]{"getIperfWanInfo:max count,testType=", testType,
                    " retryTimes=", retryCount, " curStatus:", status.get()}));
            retryCount = 0;
            handler.removeCallbacks(pollTask);
            // A LAN up timeout ends like a normal LAN up end: status 4 and a finish report, whose
            // confirmation leads to the ping step.
            if (testType == CMD_TYPE_LAN_UP) {
                status.set(4);
                if (lanUpSession != null) {
                    lanUpSession.stop();
                    lanUpSession = null;
                }
                WifiTestWanEntityModel finishModel = new WifiTestWanEntityModel();
                finishModel.setSpeedTestStatus(0);
                finishModel.setSpeedTestType(-1);
                reportSpeedTestStatus(finishModel, 0);
                return;
            }
            // Other types go to their finished state (6 for WAN down, otherwise 8) and send
            // failure result 2.
            status.set(testType != CMD_TYPE_DOWN ? 8 : 6);
            WifiTestWanEntityModel errorEntity = new WifiTestWanEntityModel();
            errorEntity.setSpeedTestResult(2);
            sendResultMessage(errorEntity, testType);
            return;
        }
        // The reply arrives in IperfInfoCallback, which passes valid results to handleIperfResult.
        IperfInfoCallback iperfInfoCallback = new IperfInfoCallback(this, testType);
        entity.currentBuilder = new WifiTestWanBuilder();
        Entity.sendRequest(entity.currentBuilder, iperfInfoCallback);
    }

    /**
     * 处理iperf服务端的输出
     *
     * @param helper     iperf服务端会话
     * @param returnCode 回调类型
     * @param port       端口
     * @param message    输出内容
     */
    private void notifyLanDownResult(ShellCommand helper, int returnCode, int port, String message) {
        if (helper == null) {
            FileLogger.log(5, TAG, FileLogger.join(new Object[]{"notifyLanDownResult helper is null"}));
            return;
        }
        // Once LAN down is stopped, any further callback only stops that server.
        if (status.compareAndSet(STATUS_STOP, STATUS_STOP)) {
            FileLogger.log(5, TAG, FileLogger.join(new Object[]{"lan down stop by hand"}));
            helper.stop();
            return;
        }
        // Code 0 triggers the router start request, with phoneIp as server IP and type 3; the
        // other servers' code 0 does nothing.
        if (returnCode == 0) {
            if (lanDownStartState.compareAndSet(0, 1)) {
                FileLogger.log(5, TAG, FileLogger.join(new Object[]{"lan down request already start"}));
                WifiTestWanEntityModel startModel = new WifiTestWanEntityModel();
                startModel.setServerIp(phoneIp);
                startModel.setSpeedTestStatus(1);
                startModel.setSpeedTestType(CMD_TYPE_LAN_DOWN);
                reportSpeedTestStatus(startModel, 0);
            }
            return;
        }
        if (returnCode == 1) {
            if (TextUtils.isEmpty(message)) {
                FileLogger.log(5, TAG, FileLogger.join(new Object[]{"lan down message is empty"}));
                return;
            }
            if (!message.contains("error") && !message.contains("closed the connection")) {
                // The rate goes out as what 1 with the port in arg1, keeping the three servers'
                // rates apart.
                String rate = IperfServerParser.parseRate(message);
                if (TextUtils.isEmpty(rate)) {
                    FileLogger.log(5, TAG, FileLogger.join(new Object[]{"lan down rate format error:",
                            IperfUtil.maskIpAddresses(message)}));
                    return;
                }
                sendStatusMessage(port, rate, 1);
                return;
            }
            FileLogger.log(5, TAG, FileLogger.join(new Object[]{"lan down message error:",
                    IperfUtil.maskIpAddresses(message)}));
            // An error line ends this server's session and counts toward the three.
            finishLanDownMeasure(helper);
            return;
        }
        if (returnCode == 2) {
            FileLogger.log(4, TAG, FileLogger.join(new Object[]{"lan down stop"}));
            finishLanDownMeasure(helper);
        }
    }

    /**
     * session失效时通知界面并停止测速
     */
    private void handleSessionExpired() {
        // The UI gets what 14 with 9003 first, then everything is torn down as in
        // stopSpeedTestWhenOtherTesting, with no finish report to the router.
        Message message = Message.obtain();
        message.what = 14;
        message.obj = 9003;
        handler.sendMessage(message);
        status.set(-1);
        retryCount = 0;
        handler.removeCallbacks(pollTask);
        releaseSessions();
        if (lanUpSession != null) {
            lanUpSession.stop();
            lanUpSession = null;
        }
    }

    /**
     * 重新登录后再次通知路由器端
     *
     * @param wanEntityModel 测速状态
     * @param attempt        重试次数
     */
    private void retryLogin(WifiTestWanEntityModel wanEntityModel, int attempt) {
        NetworkModeSwitch.loginHome(Entity.getInstance(), context, guideLoginEntity,
                new LoginRetryCallback(this, wanEntityModel, attempt));
    }

    /**
     * 路由器端确认后执行对应类型的测速
     *
     * @param testType 测速类型
     */
    private void handleSpeedTestType(int testType) {
        // The LAN up client starts after 500 ms and polling after 1000 ms, so the first query
        // comes half a second after the client launch.
        if (testType == CMD_TYPE_LAN_UP) {
            speedTestType = CMD_TYPE_LAN_UP;
            FileLogger.log(4, TAG, FileLogger.join(new Object[]{"lanUpMeasure command"}));
            handler.postDelayed(new LanUpMeasureTask(this), 500L);
            retryCount = 0;
            handler.removeCallbacks(pollTask);
            handler.postDelayed(pollTask, 1000L);
            return;
        }
        // A confirmed finish: status 2 gets the LAN down stop message, and status 4 goes on to
        // ping through the rate message when testMode is 1, otherwise through the result message.
        if (testType == CMD_TYPE_FINISH) {
            if (status.compareAndSet(STATUS_STOP, STATUS_STOP)) {
                sendStatusMessage(0, null, 2);
                return;
            }
            if (status.compareAndSet(4, 4)) {
                if (testMode == 1) {
                    sendRateMessage(null, 4);
                } else {
                    sendResultMessage(new WifiTestWanEntityModel(), CMD_TYPE_LAN_UP);
                }
            }
            retryCount = 0;
            handler.removeCallbacks(pollTask);
            return;
        }
        // WAN down and WAN up need no local session here and only poll the router.
        if (testType == CMD_TYPE_DOWN) {
            speedTestType = CMD_TYPE_DOWN;
            retryCount = 0;
            handler.removeCallbacks(pollTask);
            handler.postDelayed(pollTask, 1000L);
            return;
        }
        if (testType == CMD_TYPE_UP) {
            speedTestType = CMD_TYPE_UP;
            retryCount = 0;
            handler.removeCallbacks(pollTask);
            handler.postDelayed(pollTask, 1000L);
            return;
        }
        // The Wi-Fi 5 LAN down client starts after 500 ms and is not polled; its listener reports
        // the rates.
        if (testType == WIFI5_LAN_DOWN) {
            FileLogger.log(4, TAG, FileLogger.join(new Object[]{"wifi5 lan down delay command"}));
            handler.postDelayed(new LanDownDelayTask(this), 500L);
        }
    }

    /**
     * 处理路由器端返回的iperf测速结果
     *
     * @param testType       测速类型
     * @param wanEntityModel 测速结果
     */
    final void handleIperfResult(int testType, WifiTestWanEntityModel wanEntityModel) {
        // The reply can arrive after the phase stopped, so the state is checked again. Result 0
        // means the test still runs and only the interim bandwidth is sent; any other result ends
        // the phase.
        if (canContinueTest(testType)) {
            int speedTestResult = wanEntityModel.getSpeedTestResult();
            if (speedTestResult == 0) {
                sendBandwidthMessage(wanEntityModel, testType);
                return;
            }
            FileLogger.log(4, TAG, FileLogger.join(new Object[]{"getIperfWanInfo end type:", testType, " code:",
                    speedTestResult, " result:", wanEntityModel.getDownBandWidth(), ":",
                    wanEntityModel.getUpBandWidth(), ",curstatus:", status.get()}));
            retryCount = 0;
            handler.removeCallbacks(pollTask);
            if (testType == CMD_TYPE_LAN_UP) {
                status.set(4);
                if (lanUpSession != null) {
                    lanUpSession.stop();
                    lanUpSession = null;
                }
                // LAN up sends its last bandwidth as interim what 3 and finishes through the
                // router; the final what 4 follows from handleSpeedTestType on confirmation.
                sendBandwidthMessage(wanEntityModel, testType);
                WifiTestWanEntityModel finishModel = new WifiTestWanEntityModel();
                finishModel.setSpeedTestStatus(0);
                finishModel.setSpeedTestType(-1);
                reportSpeedTestStatus(finishModel, 0);
                return;
            }
            // WAN types finish here with the router's own model as the result.
            status.set(testType != CMD_TYPE_DOWN ? 8 : 6);
            sendResultMessage(wanEntityModel, testType);
        }
    }

    /**
     * 启动wifi5 lan down的iperf客户端
     */
    final void startLanDownIperf() {
        // -R makes the server at localIp send to this client over ten parallel streams (-P 10) for
        // 10 seconds, reporting every second; LanDownMessageListener reads the output.
        StringBuffer buffer = new StringBuffer(16).append(IperfUtil.getIperfPath(context)).append(" -c ")
                .append(localIp).append(" -p 5201 -i 1 -t 10 -P 10 -R");
        ShellCommand command = new ShellCommand(15000L);
        command.listener = new LanDownMessageListener(this);
        command.execute(buffer.toString(), 1);
    }

    /**
     * 通知路由器端终止测速
     */
    final void reportStoppedStatus() {
        // Status 0 with type -1 is the finish report, as in stopWanUp and stopLanDownMeasure.
        WifiTestWanEntityModel wanEntityModel = new WifiTestWanEntityModel();
        wanEntityModel.setSpeedTestStatus(0);
        wanEntityModel.setSpeedTestType(-1);
        reportSpeedTestStatus(wanEntityModel, 0);
    }

    /**
     * 发送ping的平均值
     *
     * @param average 平均值，失败时为-1
     */
    private void sendAverageMessage(float average) {
        Message message = Message.obtain();
        message.what = 16;
        message.obj = average;
        handler.sendMessage(message);
    }
}
