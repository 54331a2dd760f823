/*
 * Tests whether the login cloud host is reachable by opening a TLS socket to port 443, then posts
 * login_ping_success or login_ping_failed carrying the caller's flag. execute blocks overlapping
 * runs with a marker in mRefreshRequest and posts START to a dedicated HandlerThread, which hands
 * the blocking socket work to ThreadUtils. The worker reports back through handler messages:
 * SUCCESS ends the run, while RETRY counts attempts and either starts a new run or gives a final
 * result on the second retry. mCheckNetworkNum, mFlag and mSslSocket are used both on the handler
 * thread and on the worker thread.
 */
package com.huawei.smarthome.homeservice.manager.network;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.Logger3;
import cafebabe.NetworkUtils2;
import cafebabe.ThreadUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.net.ssl.SSLSocketFactory;

/**
 * ping Login network
 *
 */
public class PingLoginNetworkManager
{
    private static final String TAG = PingLoginNetworkManager.class.getSimpleName();

    /**
     * Handler message codes; RETRY is always sent delayed, and before it is rescheduled any queued
     * RETRY is removed, so at most one is pending.
     */
    private static final int MSG_NETWORK_CHECK_RETRY = 1101;

    private static final int MSG_NETWORK_CHECK_START = 1102;

    private static final int MSG_NETWORK_CHECK_SUCCESS = 1104;

    private static final int DELAY_NETWORK_CHECK_FIRST_TRY = 2000;

    private static final int STATE_IS_PING_NETWORK = 5;

    private static final int PING_TIMEOUT = 3000;

    private static final int PING_PORT = 443;

    /**
     * Retry count at which onMsgNetworkCheckRetry stops retrying and reports a result.
     */
    private static final int CHECK_NETWORK_TWICE = 2;

    private static final int DEFAULT_INIT_VALUE = 0;

    private static final Object OBJECT = new Object();

    private static PingLoginNetworkManager sInstance;

    private PingNetworkHandler mHandler;

    /**
     * Used as a busy flag: it holds STATE_IS_PING_NETWORK while a run is in flight and is emptied
     * when the run ends.
     */
    private ConcurrentLinkedQueue<Integer> mRefreshRequest = new ConcurrentLinkedQueue<>();

    private int mCheckNetworkNum = DEFAULT_INIT_VALUE;

    /**
     * Set by execute and echoed in the result event; a call made while busy is ignored, so its
     * flag never replaces the current one.
     */
    private String mFlag = "";

    /**
     * Reused only if it is still open, but the finally block closes it after every attempt, so
     * each attempt in practice opens a new socket.
     */
    private Socket mSslSocket = null;

    /**
     * The constructor of PingLoginNetworkManager
     *
     */
    PingLoginNetworkManager() {
        // Each instance runs its own looper thread; getInstance keeps this to one thread for the
        // process.
        HandlerThread thread = new HandlerThread(TAG);
        thread.start();
        mHandler = new PingNetworkHandler(thread.getLooper());
    }

    /**
     * getInstance
     *
     * @return PingLoginNetworkManager instance
     */
    public static PingLoginNetworkManager getInstance() {
        // The null check and the creation both happen under OBJECT, so concurrent callers always
        // get the same instance.
        synchronized (OBJECT) {
            if (sInstance == null) {
                sInstance = new PingLoginNetworkManager();
            }
            return sInstance;
        }
    }

    private static String getPingHost() {
        return DomainConfig.getInstance().getDomainWithoutPrefix(
            "domain_alife_vmall_login_cloud");
    }

    /**
     * ping the login cloud host
     *
     * @param flag flag carried in the ping result event
     */
    public void execute(String flag) {
        // A second execute during a run is logged and dropped; the caller waits for the event the
        // current run will post.
        if (!mRefreshRequest.contains(STATE_IS_PING_NETWORK)) {
            mRefreshRequest.add(STATE_IS_PING_NETWORK);
            this.mFlag = flag;
            pingNetwork();
        } else {
            Logger.printLog(true, TAG, " execute this request already include");
        }
    }

    /**
     * reset refresh data
     */
    public void resetRefreshRequest() {
        if (mRefreshRequest.contains(STATE_IS_PING_NETWORK)) {
            Logger.printLog(true, TAG, "resetRefreshRequest");
            mRefreshRequest.remove(STATE_IS_PING_NETWORK);
        }
    }

    private void pingNetwork() {
        if (mHandler != null) {
            mHandler.obtainMessage(MSG_NETWORK_CHECK_START).sendToTarget();
        }
    }

    private void msgOnPingNetwork() {
        // The DNS lookup and socket connect block, so they run on a worker thread rather than on
        // the handler's looper.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                PingLoginNetworkManager.this.checkNetwork();
            }
        });
    }

    private void checkNetwork() {
        try {
            // With no network the socket is not tried; a retry is queued after 2 s instead.
            if (!NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
                Logger.printLog(true, TAG, "network is disConnect");
                if (mHandler.hasMessages(MSG_NETWORK_CHECK_RETRY)) {
                    mHandler.removeMessages(MSG_NETWORK_CHECK_RETRY);
                }
                mHandler.sendEmptyMessageDelayed(MSG_NETWORK_CHECK_RETRY, DELAY_NETWORK_CHECK_FIRST_TRY);
            } else {
                if (mSslSocket == null || mSslSocket.isClosed()) {
                    mSslSocket = SSLSocketFactory.getDefault().createSocket();
                }
                // Resolution failure throws an IOException, which is handled by the message check
                // in the catch block.
                InetAddress inetAddress = InetAddress.getByName(getPingHost());
                // A connect that does not finish within 3000 ms throws an IOException and falls
                // into the retry branch.
                mSslSocket.connect(new InetSocketAddress(inetAddress, PING_PORT), PING_TIMEOUT);
                Logger.printLog(true, TAG, "mSslSocket isConnected:", mSslSocket.isConnected());
                if (mSslSocket.isConnected()) {
                    if (mHandler.hasMessages(MSG_NETWORK_CHECK_RETRY)) {
                        mHandler.removeMessages(MSG_NETWORK_CHECK_RETRY);
                    }
                    mHandler.sendEmptyMessage(MSG_NETWORK_CHECK_SUCCESS);
                } else {
                    if (mHandler.hasMessages(MSG_NETWORK_CHECK_RETRY)) {
                        mHandler.removeMessages(MSG_NETWORK_CHECK_RETRY);
                    }
                    mHandler.sendEmptyMessageDelayed(MSG_NETWORK_CHECK_RETRY, DELAY_NETWORK_CHECK_FIRST_TRY);
                }
            }
        } catch (IOException com) {
            // Only the "No address associated with hostname" message ends the run at once with a
            // failed event and clears the counter and marker; every other IOException queues a
            // retry.
            if (!TextUtils.isEmpty(com.getMessage())
                && com.getMessage().contains("No address associated with hostname")) {
                Logger3.logError(TAG, -1, "ping failed");
                EventBus.post(new EventBus.Event2("login_ping_failed", mFlag));
                mCheckNetworkNum = DEFAULT_INIT_VALUE;
                resetRefreshRequest();
            } else {
                mHandler.removeMessages(MSG_NETWORK_CHECK_RETRY);
                mHandler.sendEmptyMessageDelayed(MSG_NETWORK_CHECK_RETRY, DELAY_NETWORK_CHECK_FIRST_TRY);
            }
            Logger3.log(TAG, "ping Exception");
        } finally {
            try {
                // Closing here means the socket never stays open between attempts.
                if (mSslSocket != null) {
                    mSslSocket.close();
                }
            } catch (IOException com) {
                Logger3.log(TAG, "finally socket close exception");
            }
        }
    }

    private void onPingNetworkResult(boolean isAvailable) {
        Logger.printLog(true, TAG, "onPingNetworkResult, isAvailable ：", isAvailable);
        // The counter is reset on every result, so the next run starts counting from zero.
        mCheckNetworkNum = DEFAULT_INIT_VALUE;
        if (mRefreshRequest.contains(STATE_IS_PING_NETWORK)) {
            mRefreshRequest.remove(STATE_IS_PING_NETWORK);
        }
        if (isAvailable) {
            EventBus.post(new EventBus.Event2("login_ping_success", mFlag));
        } else {
            EventBus.post(new EventBus.Event2("login_ping_failed", mFlag));
        }
    }

    /**
     * handler
     */
    class PingNetworkHandler extends Handler
    {
        PingNetworkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_NETWORK_CHECK_START:
                    PingLoginNetworkManager.this.msgOnPingNetwork();
                    break;
                case MSG_NETWORK_CHECK_SUCCESS:
                    Logger.printLog(true, TAG, "MSG_NETWORK_CHECK feedVersion down load success");
                    onPingNetworkResult(true);
                    break;
                case MSG_NETWORK_CHECK_RETRY:
                    onMsgNetworkCheckRetry();
                    break;
                default:
                    break;
            }
        }

        private void onMsgNetworkCheckRetry() {
            Logger.printLog(true, TAG, "MSG_NETWORK_CHECK feedVersion down load fail");
            // Example: the first RETRY makes the count 1, so the marker is cleared and execute
            // starts a new attempt; the second RETRY makes it 2 and a final result is posted.
            mCheckNetworkNum++;
            if (!NetworkUtils2.isNetworkAvailable(BaseUtil2.getAppContext())) {
                onPingNetworkResult(false);
                // Removing queued retries keeps a stale RETRY from counting toward a later run.
                removeMessages(MSG_NETWORK_CHECK_RETRY);
                return;
            }
            if (mCheckNetworkNum == CHECK_NETWORK_TWICE) {
                Logger.printLog(true, TAG, "MSG_NETWORK_CHECK retry 10S feedVersion download fail");
                int type = DataBaseApi.getNetworkType();
                // For stored network type 0 or 1, a second failed ping still reports success if
                // network availability is true.
                if (type == 0 || type == 1) {
                    if (NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
                        Logger.printLog(true, TAG, "MSG_NETWORK_CHECK cloud and mqtt linked success");
                        onPingNetworkResult(true);
                        removeMessages(MSG_NETWORK_CHECK_RETRY);
                        return;
                    } else {
                        onPingNetworkResult(false);
                        removeMessages(MSG_NETWORK_CHECK_RETRY);
                        return;
                    }
                } else {
                    onPingNetworkResult(false);
                    removeMessages(MSG_NETWORK_CHECK_RETRY);
                    return;
                }
            }
            Logger.printLog(true, "MSG_NETWORK_CHECK", "mCheckNetworkNum = ", mCheckNetworkNum);
            // The marker must be cleared first, otherwise execute would find it and ignore the new
            // attempt.
            resetRefreshRequest();
            execute(mFlag);
        }
    }
}
