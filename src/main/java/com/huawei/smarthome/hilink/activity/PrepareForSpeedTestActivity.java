/*
 * Screen that moves the phone onto a dedicated speed-test Wi-Fi network and, on cancel or
 * countdown end, back to the original network. initComplete disables the current network and
 * connects to the test SSID. Once deviceAvailable sees that SSID, the router login runs and the
 * test status is polled until handleResponse accepts the link, which opens Wifi6GuideTestActivity.
 * MyHandler drives all timing: a 3-second loop drops any network that is not the current target,
 * and a 1.5-second status poll runs alongside it. The return path posts a finished status to the
 * router, reconnects on a pool thread, and finishes once wifiConnected sees the original SSID;
 * isPrepareToFinish tells the two directions apart.
 */
package com.huawei.smarthome.hilink.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.NetworkModeSwitch;
import cafebabe.ResponseCallback4;
import cafebabe.ThreadPoolManager;
import cafebabe.WeakRefHandler;
import cafebabe.CommonUtil2;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.common.ui.view.TimeDownView;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.GuideWifiTestStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiTestStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.view.WaveView;
import com.huawei.smarthome.hilink.R;

import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements TimeDownView.Subscriber so that timerOver, when the countdown ends, starts the same
 * return to the original network as the cancel button.
 */
public class PrepareForSpeedTestActivity extends HiLinkBaseActivity implements TimeDownView.Subscriber {
    /**
     * Message codes dispatched by MyHandler. CHECK_CURRENT_WIFI shares the value 3 with
     * GUIDE_TEST_STATUS_FINISH, but the latter is not a message code: it is the status value
     * posted to the router by postWifiTestFinishMessage.
     */
    private static final int CHECK_CURRENT_WIFI = 3;

    /**
     * The phone layout slides from 0 to -200 px on translationX over 1500 ms and restarts, looping
     * until handleResponse cancels the animator.
     */
    private static final int DEVICE_ANIM_DURATION = 1500;
    private static final int DEVICE_ANIM_TRANSLATE_OFFSET = -200;
    private static final String DEVICE_ANIM_TRANSLATION_PROPERTY = "translationX";

    private static final int GET_WIFI_STATUS_INFO = 1;
    private static final int GUIDE_TEST_STATUS_FINISH = 3;
    private static final int MAX_RETRY_COUNT = 2;
    private static final int MIN_SIGNAL_VALUE = 50;

    private static final int MSG_READY_TO_GO = 2;
    private static final int MSG_RECONNECT_ORIGIN_WIFI = 101;
    private static final int MSG_SHOW_CONNECTING_SSID = 0;
    private static final int MSG_SHOW_SAVE_TIMEOUT = 4;

    private static final String NONE_TYPE = "NONE";
    private static final String OPEN_TYPE = "OPEN";
    private static final String PROTOCOL_MODE_AX = "802.11ax";
    private static final String SHARE_TYPE = "SHARE";
    private static final int STATUS_REFRESH_TIME = 1500;

    private static final long THREAD_SLEEP_TIME = 100;
    /**
     * 3 * 60 * 1000 = 180,000 ms before checkDataTimer raises MSG_SHOW_SAVE_TIMEOUT; TIME_OUT is
     * the 30,000 ms allowed for getting back onto the original network before the failure dialog.
     */
    private static final long TIME_CHECK_SAVE_DATA = 3 * 60 * 1000;
    private static final long TIME_OUT = 30 * 1000;

    private static final String TAG = PrepareForSpeedTestActivity.class.getSimpleName();
    private static final int WIFI_CONNECT_STATUS_REFRESH_TIME = 3000;
    private static final String WIFI_MODE_NONE = "NONE";

    /**
     * Static state shared by every instance, filled through the static setters at the end of the
     * class and read here; onDestroy clears only routerInfo.
     */
    private static LoginRequestEntityModel guideLoginEntity = null;
    private static GuideWifiInfoModel wifiInfoModel = null;
    private static GuideTestDeviceInfo routerInfo = null;

    private static final String BAND_5G = "5GHz";

    private Button cancelButton;

    private Entity entity = null;

    /**
     * isHasSendStartActivityMsg makes the jump to the test screen happen once; isPrepareToFinish
     * is true while returning to the original network and blocks that jump; isLoginFinish and
     * isWifiConnected gate the status poll.
     */
    private boolean isHasSendStartActivityMsg;
    private boolean isLoginFinish;
    private boolean isPrepareToFinish;

    private boolean isTimeout;

    private boolean isWifiConnected;
    private ObjectAnimator deviceIconAnimator;

    private MyHandler handler;

    private RelativeLayout phoneLayout;

    private ImageView routerImage;

    /**
     * Epoch millis when the test-network connect began; the BI reports subtract it to send an
     * elapsed time, e.g. started at 10,000 and connected at 14,500 reports "4500".
     */
    private long startConnectTime;
    private Context context;
    /**
     * Target SSIDs of the two directions: currentTestWifiName for the speed test, originWifiName
     * for the return; checkCurrentWifi picks between them by isPrepareToFinish.
     */
    private String currentTestWifiName = "";
    private String originWifiName;
    private String wifiAuthMode;
    private String wifiCipher;

    /**
     * One-shot 3-minute timer, separate from timer, which guards only the 30-second return
     * connect.
     */
    private Timer checkSaveDataTimer;

    /**
     * Sends one test-status request through the shared Entity. A bad or failed response queues
     * GET_WIFI_STATUS_INFO at once, and initData delays the next request by 1500 ms, so failures
     * retry about every 1.5 s while the test link stays up.
     */
    private void getWifiTestStatusInfo() {
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof GuideWifiTestStatusModel) || baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(4, TAG,
                            FileLogger.joinArgs(new Object[]{"getGuideWifiTestStatus fail,continue to get"}));
                    handler.sendEmptyMessage(GET_WIFI_STATUS_INFO);
                    return;
                }
                handleResponse((GuideWifiTestStatusModel) baseEntityModel);
            }
        };
        // The builder is stored on the shared Entity before sending, so it replaces whatever
        // builder another request left there.
        this.entity.currentBuilder = new GuideWifiTestStatusBuilder();
        Entity.sendRequest(this.entity.currentBuilder, callback);
    }

    /**
     * Decides from one status reply whether to keep polling or move on. For example, protocol
     * "802.11ac", or signal 49, sends GET_WIFI_STATUS_INFO again; 802.11ax on 5GHz with signal 50
     * after login passes.
     */
    private void handleResponse(GuideWifiTestStatusModel guideWifiTestStatusModel) {
        guideWifiTestStatusModel.toString();
        // The test only starts once logged in on an 802.11ax 5 GHz link with enough signal.
        if (!this.isLoginFinish || !PROTOCOL_MODE_AX.equals(guideWifiTestStatusModel.getProtocolMode()) ||
            !BAND_5G.equals(guideWifiTestStatusModel.getCurrentBand()) ||
            guideWifiTestStatusModel.getSignalStrength() < 50) {
            FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[]{"current can not start the test"}));
            this.handler.sendEmptyMessage(GET_WIFI_STATUS_INFO);
        } else {
            // Stops the phone animation, then waits 1500 ms before MSG_READY_TO_GO so the screen
            // settles before the jump.
            ObjectAnimator objectAnimator = this.deviceIconAnimator;
            if (objectAnimator != null) {
                objectAnimator.cancel();
            }
            this.handler.sendEmptyMessageDelayed(MSG_READY_TO_GO, 1500);
        }
    }

    /**
     * Guards against starting the test screen twice from repeated MSG_READY_TO_GO, and against
     * starting it after the user has chosen to go back (isPrepareToFinish).
     */
    private void jumpToWifiTestActivity() {
        if (this.isHasSendStartActivityMsg || this.isPrepareToFinish) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"has been started"}));
            return;
        }
        this.isHasSendStartActivityMsg = true;
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"jump to Wifi6GuideTestActivity"}));
        Intent intent = new Intent();
        // Explicit class name within this package, so the intent always targets
        // Wifi6GuideTestActivity.
        intent.setClassName(getPackageName(), Wifi6GuideTestActivity.class.getName());
        startActivity(intent);
        // This screen is finished right after the start, so it is not left on the back stack
        // beneath the test.
        finish();
    }

    /**
     * Builds the screen, starts the radar and phone animations, wires the cancel button and
     * creates the handler. The handler must exist before initComplete or any callback sends a
     * message, since all of them go through it.
     */
    @Override
    public void initView() {
        this.context = this;
        setIsGuideWifiTestActivity(true);
        setContentView(R.layout.wifi_speed_test_prepare);
        this.routerImage = (ImageView) findViewById(R.id.wifi_test_router_img);
        this.cancelButton = (Button) findViewById(R.id.cancel_speed_test_btn);
        this.phoneLayout = (RelativeLayout) findViewById(R.id.wifi_test_phone_layout);
        // Seeds the wave view with one ring at radius 0 and alpha 45, then marks it animating and
        // redraws to start it.
        WaveView waveView = (WaveView) findViewById(R.id.wifi_test_prepare_radar_view);
        waveView.alphas.add(45);
        waveView.radii.add(0);
        waveView.setFill(true);
        waveView.animating = true;
        waveView.invalidate();
        initDeviceAnim();
        // Cancel records the elapsed time for the BI report, then queues
        // MSG_RECONNECT_ORIGIN_WIFI, which leads to sendReconnectMsg.
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrepareForSpeedTestActivity.this.reportCancelSpeedTest();
                PrepareForSpeedTestActivity.this.handler.sendEmptyMessage(PrepareForSpeedTestActivity.MSG_RECONNECT_ORIGIN_WIFI);
            }
        });
        this.handler = new MyHandler(this);
        this.entity = Entity.getInstance();
        // Picks the router picture by productId plus deviceName, falling back to friendlyName. If
        // both are empty, only a log line is written. With no routerInfo at all, a fixed drawable
        // is used.
        if (routerInfo != null) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"router info is not null"}));
            if (!TextUtils.isEmpty(routerInfo.getDeviceName())) {
                GuideImageSetUtils.setRouterGuideImage(this.routerImage, routerInfo.getProductId(),
                        routerInfo.getDeviceName(), "ROUTER");
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"use the deviceName"}));
                return;
            } else if (!TextUtils.isEmpty(routerInfo.getFriendlyName())) {
                GuideImageSetUtils.setRouterGuideImage(this.routerImage, routerInfo.getProductId(),
                        routerInfo.getFriendlyName(), "ROUTER");
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"use the friendlyName"}));
                return;
            } else {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(
                        new Object[]{"deviceName and friendlyName are all empty,use default dark"}));
                return;
            }
        } else {
            this.routerImage.setImageResource(R.drawable.router_huawei_ws7100_dark);
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[]{"router info is null,use default dark"}));
        }
    }

    /**
     * Starts the looping phone animation; handleResponse keeps this reference to cancel it when
     * the link is ready.
     */
    private void initDeviceAnim() {
        this.deviceIconAnimator = ObjectAnimator.ofFloat(this.phoneLayout, DEVICE_ANIM_TRANSLATION_PROPERTY,
                new float[]{0.0f, -200.0f});
        this.deviceIconAnimator.setDuration(1500);
        // -1 is ValueAnimator.INFINITE and 1 is ValueAnimator.RESTART, so each pass jumps back to
        // 0 rather than reversing.
        this.deviceIconAnimator.setRepeatCount(-1);
        this.deviceIconAnimator.setRepeatMode(1);
        this.deviceIconAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.deviceIconAnimator.start();
    }

    /**
     * Reports the time from connect start to the cancel click under the "key_guide_speed_test"
     * event; reportSpeedWifiConnectSuccess below sends the same shape for a successful connect.
     */
    private void reportCancelSpeedTest() {
        LinkedHashMap<String, String> extValueMap = new LinkedHashMap<>(8);
        extValueMap.put("key_guide_speed_test_cancel_connect_button_clicked_time",
                Long.toString(System.currentTimeMillis() - this.startConnectTime));
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide_speed_test", extValueMap);
    }

    private void reportSpeedWifiConnectSuccess() {
        LinkedHashMap<String, String> extValueMap = new LinkedHashMap<>(8);
        extValueMap.put("key_guide_speed_test_wifi_connect_success_time",
                Long.toString(System.currentTimeMillis() - this.startConnectTime));
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide_speed_test", extValueMap);
    }

    /**
     * Posts the status request 1500 ms out, but only while the test network is connected.
     * Otherwise the poll chain stops until deviceAvailable sends GET_WIFI_STATUS_INFO again, which
     * is why the request sent from initComplete does nothing before the first connect.
     */
    private void initData() {
        if (!isFinishing() && this.isWifiConnected) {
            this.handler.postDelayed(this.getWifiTestStatusInfoRunnable, 1500);
        }
    }

    /**
     * Starts the connect to the test network when both its name and wifiInfoModel are known: marks
     * reconnecting, drops the current network, records the start time, reconnects and arms the
     * 3-minute timer.
     */
    @Override
    public void initComplete() {
        this.currentTestWifiName = CommonLibUtils.getForGuideTestWifiName();
        if (!TextUtils.isEmpty(this.currentTestWifiName) && wifiInfoModel != null) {
            HiLinkBaseActivity.setReconnecting(true);
            WifiAdmin wifiAdmin2 = WifiAdmin.getInstance(this);
            if (wifiAdmin2 != null) {
                wifiAdmin2.disableCurrentNetwork();
            }
            this.startConnectTime = System.currentTimeMillis();
            // The test SSID is joined with the cipher and auth mode that wifiInfoModel reports for
            // its 2.4 GHz network.
            reconnectWifi(this.currentTestWifiName, wifiInfoModel.getWifi2gCipher(), wifiInfoModel.getWifi2gMode());
            checkDataTimer();
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"wifi name is empty"}));
        }
        // Both loops start even when the name is empty: the 3-second network check and the status
        // poll, which waits in initData until the link is up.
        this.handler.sendEmptyMessage(CHECK_CURRENT_WIFI);
        this.handler.sendEmptyMessage(GET_WIFI_STATUS_INFO);
    }

    /**
     * MSG_SHOW_CONNECTING_SSID only logs. The TimerTask runs on the Timer's own thread and hands
     * its result back through the handler, so isTimeout is set by handleMessage, not from the
     * timer thread.
     */
    private void checkDataTimer() {
        this.handler.sendEmptyMessage(MSG_SHOW_CONNECTING_SSID);
        if (this.checkSaveDataTimer == null) {
            this.checkSaveDataTimer = new Timer();
        }
        this.checkSaveDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                FileLogger.writeLog(4, PrepareForSpeedTestActivity.TAG,
                        FileLogger.joinArgs(new Object[]{"checkDataTimer timeout"}));
                PrepareForSpeedTestActivity.this.handler.sendEmptyMessage(PrepareForSpeedTestActivity.MSG_SHOW_SAVE_TIMEOUT);
            }
        }, TIME_CHECK_SAVE_DATA);
    }

    /**
     * Resets the login retry budget for this connect and clears mIsConnectModifySsid before
     * handing off to the base class reconnect.
     */
    private void reconnectWifi(String str, String str2, String str3) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"reconnectWifi"}));
        this.loginRetryCount = 0;
        HiLinkBaseActivity.setReconnecting(true);
        this.mIsConnectModifySsid = false;
        // With an empty cipher the auth mode is forced to "NONE"; otherwise the given mode passes
        // through.
        super.reconnectWifi(str, str2, true, TextUtils.isEmpty(str2) ? "NONE" : str3);
    }

    /**
     * Called when a network comes up. Only the test SSID counts. Any other SSID, or none, clears
     * both the login and connected flags, so handleResponse cannot accept a status from a stale
     * login.
     */
    @Override
    public void deviceAvailable() {
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[]{"deviceAvailable isReconnecting() = ", Boolean.valueOf(isReconnecting()),
                        ",mIsConnectModifySsid = ", Boolean.valueOf(this.mIsConnectModifySsid)}));
        String ssid = CommonLibUtils.getCurrentSSID(this);
        if (TextUtils.isEmpty(ssid) || !TextUtils.equals(ssid, this.currentTestWifiName)) {
            this.isLoginFinish = false;
            this.isWifiConnected = false;
        } else {
            HiLinkBaseActivity.setReconnecting(false);
            reportSpeedWifiConnectSuccess();
            autoLogin();
            this.isWifiConnected = true;
            this.handler.sendEmptyMessage(GET_WIFI_STATUS_INFO);
        }
        CommonLibUtils.formatStringByStar(ssid);
    }

    /**
     * Countdown end takes the same path as the cancel button, except that no cancel BI event is
     * reported.
     */
    @Override
    public void timerOver() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"connect time has been 3 minutes"}));
        this.handler.sendEmptyMessage(MSG_RECONNECT_ORIGIN_WIFI);
    }

    /**
     * A disconnect callback is ignored when the current SSID is still the test network, so a brief
     * drop that stays on the test network keeps the poll alive.
     */
    @Override
    public void handleWifiDisConnected() {
        String ssid = CommonLibUtils.getCurrentSSID(this);
        CommonLibUtils.formatStringByStar(ssid);
        if (TextUtils.equals(ssid, this.currentTestWifiName)) {
            this.isWifiConnected = true;
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"wifi connected"}));
            return;
        }
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"wifi disconnected"}));
        this.isWifiConnected = false;
        this.isLoginFinish = false;
    }

    /**
     * Cancels the 3-minute timer and nulls it, so checkDataTimer would create a new one; onDestroy
     * calls this to stop a late MSG_SHOW_SAVE_TIMEOUT.
     */
    private void stopDataTimer() {
        Timer timer = this.checkSaveDataTimer;
        if (timer != null) {
            timer.cancel();
            this.checkSaveDataTimer = null;
        }
    }

    /**
     * Failures since the last reconnectWifi; autoLogin retries while it is at most 2, giving three
     * login attempts in total.
     */
    private int loginRetryCount = 0;
    /**
     * Kept in a field because Handler.removeCallbacks matches by instance; onDestroy passes this
     * same object to drop a pending poll.
     */
    private Runnable getWifiTestStatusInfoRunnable = new Runnable() {
        @Override
        public void run() {
            FileLogger.writeLog(4, PrepareForSpeedTestActivity.TAG,
                    FileLogger.joinArgs(new Object[]{"getWifiTestStatusInfoRunnable"}));
            PrepareForSpeedTestActivity.this.getWifiTestStatusInfo();
        }
    };

    /**
     * Timer for the 30-second return-connect limit, created by checkWifiConnectTimerOut and
     * cleared by closeTimer; wifiAdmin is set by sendReconnectMsg and read from the pool thread in
     * connectWifiRunnable.
     */
    private Timer timer = null;
    private WifiAdmin wifiAdmin = null;

    /**
     * Logs in to the router over the local link with the static guideLoginEntity. Success sets
     * isLoginFinish through loginSuccessForHome; failure retries as counted by loginRetryCount.
     */
    private void autoLogin() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"autoLogin Enter"}));
        // Switches to local mode and clears device state and cache before each attempt, so a retry
        // starts from the same state as the first try.
        HomeDeviceManager.switchToLocal();
        HilinkDeviceManager.resetState();
        HilinkDeviceManager.clearCache();
        NetworkModeSwitch.loginHome(this.entity, this, guideLoginEntity, new NetworkModeSwitch.LoginCallback() {
            @Override
            public void loginSuccess(Entity.DEVICE_TYPE device_type, LoginRequestEntityModel loginRequestEntityModel, LoginResponseEntityModel loginResponseEntityModel) {
                PrepareForSpeedTestActivity.this.loginSuccessForHome(loginRequestEntityModel);
                FileLogger.writeLog(4, PrepareForSpeedTestActivity.TAG,
                        FileLogger.joinArgs(new Object[]{"autoLogin() login Success"}));
            }

            @Override
            public void loginFail(Entity.DEVICE_TYPE device_type, int i) {
                // Failure count: 1 and 2 retry, 3 stops. isLoginFinish is cleared after every
                // failure, whether or not a retry was started.
                PrepareForSpeedTestActivity.this.loginRetryCount++;
                FileLogger.writeLog(4, PrepareForSpeedTestActivity.TAG,
                        FileLogger.joinArgs(new Object[]{"login fail,count = ", Integer.valueOf(PrepareForSpeedTestActivity.this.loginRetryCount)}));
                if (PrepareForSpeedTestActivity.this.loginRetryCount <= 2) {
                    PrepareForSpeedTestActivity.this.autoLogin();
                } else {
                    FileLogger.writeLog(4, PrepareForSpeedTestActivity.TAG,
                            FileLogger.joinArgs(new Object[]{"login fail,count is =", Integer.valueOf(PrepareForSpeedTestActivity.this.loginRetryCount)}));
                }
                PrepareForSpeedTestActivity.this.isLoginFinish = false;
            }
        });
    }

    /**
     * Marks the router login in the shared database and status listeners, ends the reconnecting
     * state, and sets isLoginFinish, the last gate handleResponse checks.
     */
    private void loginSuccessForHome(LoginRequestEntityModel loginRequestEntityModel) {
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[]{"loginSuccessForHome successful"}));
        DataBaseApi.setHilinkLoginState(true);
        DataBaseApi.setWebSocketLoginState(true);
        CommonUtil2.onLoginStatusChanged(true);
        HiLinkBaseActivity.setReconnecting(false);
        this.isLoginFinish = true;
    }

    /**
     * Sends status 3 to the router with sendRequestDirect; the reply only reaches
     * PostWifiStatusCallBack, which logs it.
     */
    private void postWifiTestFinishMessage() {
        GuideWifiTestStatusModel guideWifiTestStatusModel = new GuideWifiTestStatusModel();
        guideWifiTestStatusModel.setStatus(GUIDE_TEST_STATUS_FINISH);
        Entity entity2 = this.entity;
        PostWifiStatusCallBack postWifiStatusCallBack = new PostWifiStatusCallBack();
        entity2.currentBuilder = new GuideWifiTestStatusBuilder(guideWifiTestStatusModel);
        Entity.sendRequestDirect(entity2.currentBuilder, postWifiStatusCallBack);
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Does not call super, so the system back key only logs; this screen is left only through the
     * cancel button, the countdown or a successful jump.
     */
    @Override
    public void onBackPressed() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"onBackPressed"}));
    }

    /**
     * Static nested class, so it holds no reference to the activity and can outlive it while a
     * request is pending.
     */
    static class PostWifiStatusCallBack implements ResponseCallback4 {
        private PostWifiStatusCallBack() {
        }

        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (!(baseEntityModel instanceof GuideWifiTestStatusModel) || baseEntityModel.errorCode != 0) {
                FileLogger.writeLog(4, PrepareForSpeedTestActivity.TAG,
                        FileLogger.joinArgs(new Object[]{"postWifiTestFinishMessage fail"}));
            } else {
                FileLogger.writeLog(4, PrepareForSpeedTestActivity.TAG,
                        FileLogger.joinArgs(new Object[]{"postWifiTestFinishMessage success"}));
            }
        }
    }

    /**
     * Stops both timers and the status poll before clearing the return-path strings and the static
     * routerInfo. MSG_RECONNECT_ORIGIN_WIFI or CHECK_CURRENT_WIFI messages still queued are
     * dropped by MyHandler, which ignores a finishing activity.
     */
    @Override
    public void onDestroy() {
        stopDataTimer();
        // Removes a pending status poll so it cannot run after destruction. Timer tasks already
        // queued on this.timer are cancelled as well.
        this.handler.removeCallbacks(this.getWifiTestStatusInfoRunnable);
        closeTimer();
        this.wifiCipher = "";
        this.originWifiName = "";
        this.wifiAuthMode = "";
        // Clears the shared router info so the next launch falls back to the default image unless
        // a caller sets it again.
        setRouterInfo(null);
        App.getInstance().dispatchMessage(190001);
        super.onDestroy();
    }

    /**
     * Starts the return to the original network. isPrepareToFinish is set first so that a pending
     * MSG_READY_TO_GO is ignored and checkCurrentWifi switches its target to originWifiName.
     * Without a WifiAdmin or wifiInfoModel, the flag is undone and the screen finishes.
     */
    private void sendReconnectMsg() {
        this.isPrepareToFinish = true;
        this.wifiAdmin = WifiAdmin.getInstance(this);
        if (this.wifiAdmin == null) {
            this.isPrepareToFinish = false;
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"wifi admin is null"}));
            App.getInstance().dispatchMessage(190001);
            if (!isFinishing()) {
                finish();
            }
        } else {
            // A disabled button delivers no clicks, so the return cannot be started a second time
            // while it runs.
            this.cancelButton.setEnabled(false);
            GuideWifiInfoModel guideWifiInfoModel = wifiInfoModel;
            if (guideWifiInfoModel != null) {
                this.originWifiName = guideWifiInfoModel.getWifi2gName();
                this.wifiCipher = wifiInfoModel.getWifi2gCipher();
                this.wifiAuthMode = wifiInfoModel.getWifi2gMode();
                tryToConnectWifi();
                return;
            }
            this.isPrepareToFinish = false;
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[]{"wifi info is null,no need reconnect"}));
            App.getInstance().dispatchMessage(190001);
            if (!isFinishing()) {
                finish();
            }
        }
    }

    /**
     * When wifiAdmin is null it posts the finished status and closes the screen. Otherwise it
     * starts the real reconnect.
     */
    private void tryToConnectWifi() {
        setIsGuideWifiTestActivity(true);
        HiLinkBaseActivity.setReconnecting(true);
        if (this.wifiAdmin == null) {
            this.cancelButton.setEnabled(true);
            this.isPrepareToFinish = false;
            postWifiTestFinishMessage();
            HiLinkBaseActivity.setReconnecting(false);
            App.getInstance().dispatchMessage(190001);
            if (!isFinishing()) {
                finish();
            }
        } else {
            // The finished status is sent before the current network is disabled; then the
            // 30-second timeout is armed before the connect runs on a pool thread.
            postWifiTestFinishMessage();
            this.wifiAdmin.disableCurrentNetwork();
            checkWifiConnectTimerOut();
            ThreadPoolManager.getInstance().execute(this.connectWifiRunnable);
        }
    }

    /**
     * Shows the waiting dialog and arms a 30-second one-shot timer. If wifiConnected has not
     * called closeTimer by then, the dialog is dismissed and a manual-connect failure dialog is
     * shown.
     */
    private void checkWifiConnectTimerOut() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"checkWifiConnTimerOutBase Enter"}));
        showWaitingDialogBase(getString(R.string.IDS_common_connecting));
        this.timer = new Timer();
        addManualWifiDetect(this.mHandler, this);
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The dialog calls below run on the main thread.
                PrepareForSpeedTestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PrepareForSpeedTestActivity.this.dismissWaitingDialogBase();
                        FileLogger.writeLog(4, PrepareForSpeedTestActivity.TAG,
                                FileLogger.joinArgs(new Object[]{"connect failed"}));
                        PrepareForSpeedTestActivity.this.closeTimer();
                        PrepareForSpeedTestActivity prepareForSpeedTestActivity = PrepareForSpeedTestActivity.this;
                        prepareForSpeedTestActivity.createConnectFailDialog(prepareForSpeedTestActivity.getString(
                                R.string.IDS_plugin_settings_wifi_manual_connect));
                    }
                });
            }
        }, TIME_OUT);
    }

    /**
     * Cancels and clears the return-connect timer if one exists, and always dismisses the waiting
     * dialog; it is used both on success and on timeout.
     */
    private void closeTimer() {
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
            this.timer = null;
        }
        dismissWaitingDialogBase();
    }

    /**
     * Runs on the pool thread. It joins originWifiName by updating a saved configuration when one
     * exists for that name and auth type, else it builds and applies a new one.
     */
    private void connectWifi() {
        int type = getWifiType(this.wifiAuthMode);
        WifiConfiguration wifiConfigTmp = this.wifiAdmin.isExistConfiguration(this.originWifiName, type);
        WifiManager wifiManager = this.wifiAdmin.getWifiManager();
        // Any of a missing saved configuration, an empty cipher or no WifiManager sends the
        // connect down the create path instead of the update path.
        if (wifiConfigTmp == null || TextUtils.isEmpty(this.wifiCipher) || wifiManager == null) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"createNetwork"}));
            this.wifiAdmin.applyNewConfiguration(this.wifiAdmin.createWifiInfo(this.originWifiName, this.wifiCipher, this.wifiAuthMode));
            return;
        }
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"updateNetwork"}));
        this.wifiAdmin.getWifiConfiguration(wifiConfigTmp, this.originWifiName, this.wifiCipher, this.wifiAuthMode);
        int resId = wifiConfigTmp.networkId;
        int result = wifiManager.updateNetwork(wifiConfigTmp);
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"resId:", Integer.valueOf(resId), "result:", Integer.valueOf(result)}));
        // networkId is read before updateNetwork. enableNetwork with true also disables other
        // saved networks, and reconnect then asks the system to join.
        boolean isFlagResult = wifiManager.enableNetwork(resId, true);
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"isFlagResult:", Boolean.valueOf(isFlagResult)}));
        wifiManager.reconnect();
    }

    /**
     * Maps the auth mode to the type code passed to isExistConfiguration: "NONE" gives 0, "SHARE"
     * or "OPEN" gives 1, and any other string, or null, gives 2.
     */
    private int getWifiType(String str) {
        if ("NONE".equals(str)) {
            return 0;
        }
        return (SHARE_TYPE.equals(str) || OPEN_TYPE.equals(str)) ? 1 : 2;
    }

    /**
     * Acts only on the return path; while joining the test network the early return leaves
     * connection handling to deviceAvailable.
     */
    @Override
    public void wifiConnected() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"wifi connected!"}));
        if (!this.isPrepareToFinish) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"is going to connect speed wifi,no need handle"}));
            return;
        }
        String ssid = CommonLibUtils.getCurrentSSID(this);
        CommonLibUtils.formatStringByStar(ssid);
        // On the original SSID, the return is complete: flags are cleared, the timeout and dialog
        // are closed, and the screen finishes. Any other SSID is disabled so the device can move
        // on.
        if (this.isPrepareToFinish && TextUtils.equals(ssid, this.originWifiName)) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"wifiConnected has connected"}));
            this.isPrepareToFinish = false;
            HiLinkBaseActivity.setReconnecting(false);
            closeTimer();
            App.getInstance().dispatchMessage(190001);
            if (!isFinishing()) {
                finish();
            }
        } else if (!this.isPrepareToFinish || TextUtils.equals(ssid, this.originWifiName)) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"not target wifi"}));
            WifiAdmin wifiAdmin2 = this.wifiAdmin;
            if (wifiAdmin2 != null) {
                wifiAdmin2.disableCurrentNetwork();
            }
        } else {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[]{"isPrepareToFinish , current wifi is not origin wifi,disableCurrentNetwork"}));
            WifiAdmin wifiAdmin3 = this.wifiAdmin;
            if (wifiAdmin3 != null) {
                wifiAdmin3.disableCurrentNetwork();
            }
        }
    }

    /**
     * Runs every 3000 ms. It drops any network that is not the current target, the original
     * network while returning and the test network otherwise. The loop ends only when MyHandler
     * stops delivering to a finishing activity.
     */
    private void checkCurrentWifi() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"checkCurrentWifi"}));
        if (this.isPrepareToFinish) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"is connect to origin wifi"}));
            disableCurrentWifi(this.originWifiName);
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"is connect to speed wifi"}));
            disableCurrentWifi(this.currentTestWifiName);
        }
        this.handler.sendEmptyMessageDelayed(CHECK_CURRENT_WIFI, 3000);
    }

    /**
     * No action when there is no current SSID or it already equals the target. Otherwise the
     * current network is disabled.
     */
    private void disableCurrentWifi(String str) {
        String currenSsid = CommonLibUtils.getCurrentSSID(this);
        if (TextUtils.isEmpty(currenSsid)) {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[]{"disableCurrentWifi ssid is null,no need disable"}));
        } else if (TextUtils.equals(currenSsid, str)) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"has connected to target wifi"}));
        } else {
            WifiAdmin wifiAdmin2 = WifiAdmin.getInstance(this);
            if (wifiAdmin2 != null) {
                wifiAdmin2.disableCurrentNetwork();
            }
        }
    }

    /**
     * Polls the Wi-Fi state in 100 ms sleeps while it is enabling or disabled, so connectWifi only
     * runs once the radio can take a configuration.
     */
    private Runnable connectWifiRunnable = new Runnable() {
        @Override
        public void run() {
            if (PrepareForSpeedTestActivity.this.wifiAdmin == null) {
                return;
            }
            while (PrepareForSpeedTestActivity.this.wifiAdmin.getWifiState() == WifiManager.WIFI_STATE_ENABLING || PrepareForSpeedTestActivity.this.wifiAdmin.getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
                CommonLibUtils.threadSleep(100);
            }
            PrepareForSpeedTestActivity.this.connectWifi();
        }
    };

    /**
     * Routes each message code to its method: GET_WIFI_STATUS_INFO to initData, MSG_READY_TO_GO to
     * the jump, CHECK_CURRENT_WIFI to the check loop, 4 to setting isTimeout,
     * MSG_RECONNECT_ORIGIN_WIFI to sendReconnectMsg. MSG_SHOW_CONNECTING_SSID and unknown codes
     * only log.
     */
    static class MyHandler extends WeakRefHandler<PrepareForSpeedTestActivity> {
        MyHandler(PrepareForSpeedTestActivity prepareForSpeedTestActivity) {
            super(prepareForSpeedTestActivity);
        }

        @Override
        public void handleMessage(PrepareForSpeedTestActivity prepareForSpeedTestActivity, Message message) {
            // Messages for a missing or finishing activity are dropped, which also ends the
            // self-rescheduling loops after finish.
            if (prepareForSpeedTestActivity != null && message != null && !prepareForSpeedTestActivity.isFinishing()) {
                int i = message.what;
                if (i != MSG_SHOW_CONNECTING_SSID) {
                    if (i == GET_WIFI_STATUS_INFO) {
                        prepareForSpeedTestActivity.initData();
                    } else if (i != MSG_READY_TO_GO) {
                        if (i != CHECK_CURRENT_WIFI) {
                            if (i != 4) {
                                if (i != MSG_RECONNECT_ORIGIN_WIFI) {
                                    FileLogger.writeLog(4,
                                            PrepareForSpeedTestActivity.TAG, FileLogger.joinArgs(new Object[]{"other case"}));
                                } else {
                                    prepareForSpeedTestActivity.sendReconnectMsg();
                                }
                            } else {
                                FileLogger.writeLog(4, PrepareForSpeedTestActivity.TAG,
                                        FileLogger.joinArgs(new Object[]{"time out"}));
                                prepareForSpeedTestActivity.isTimeout = true;
                            }
                        } else {
                            prepareForSpeedTestActivity.checkCurrentWifi();
                        }
                    } else {
                        prepareForSpeedTestActivity.jumpToWifiTestActivity();
                    }
                } else {
                    FileLogger.writeLog(4, PrepareForSpeedTestActivity.TAG,
                            FileLogger.joinArgs(new Object[]{"connecting..."}));
                }
            }
        }
    }

    /**
     * Static accessors for the shared login request, Wi-Fi info and router info that this screen
     * reads in autoLogin, initComplete, sendReconnectMsg and initView.
     */
    public static LoginRequestEntityModel getGuideLoginEntity() {
        return guideLoginEntity;
    }

    public static void setGuideLoginEntity(LoginRequestEntityModel loginRequestEntityModel) {
        guideLoginEntity = loginRequestEntityModel;
    }

    public static GuideWifiInfoModel getWifiInfoModel() {
        return wifiInfoModel;
    }

    public static void setWifiInfoModel(GuideWifiInfoModel guideWifiInfoModel) {
        wifiInfoModel = guideWifiInfoModel;
    }

    public static GuideTestDeviceInfo getRouterInfo() {
        return routerInfo;
    }

    public static void setRouterInfo(GuideTestDeviceInfo guideTestDeviceInfo) {
        routerInfo = guideTestDeviceInfo;
    }

    /**
     * Holds the router names and product id that initView passes to GuideImageSetUtils to choose
     * the router picture.
     */
    public static class GuideTestDeviceInfo {
        private String deviceName;
        private String friendlyName;
        private String productId;

        public String getDeviceName() {
            return this.deviceName;
        }

        public void setDeviceName(String str) {
            this.deviceName = str;
        }

        public String getFriendlyName() {
            return this.friendlyName;
        }

        public void setFriendlyName(String str) {
            this.friendlyName = str;
        }

        public String getProductId() {
            return this.productId;
        }

        public void setProductId(String str) {
            this.productId = str;
        }
    }
}
