/*
 * Singleton over EnhancedCircleManager that finds out whether the trust circle is supported and
 * opened, reads the master key version, and creates or joins the circle. A status query connects
 * to the service and sends a request. It then blocks the caller on a latch for up to ten seconds,
 * while the result callback fills the shared fields and disconnects. Opening is asynchronous: it
 * marks an open as in progress, connects, reports an int code through TrustCircleCallback, and
 * clears the flag when its callbacks finish. Until init has run, the query and open methods fall
 * back to defaults.
 */
package com.huawei.iotplatform.security.e2esecurity.trustcircle;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.openapi.callback.TrustCircleCallback;
import com.huawei.trustcircle.EnhancedCircleManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TrustCircleAdapter {

    public static final int MASTER_KEY_VERSION_BYTES = 4;

    private static final String TAG = "TrustCircleAdapter";

    /**
     * Seconds that connectAndQueryTrustCircleStatus waits on its latch before it gives up.
     */
    private static final int TIMEOUT = 10;
    /**
     * Sent as "scene_id" in the createOrJoinCircle request.
     */
    private static final int SCENE_ID = 2;

    /**
     * Held during init, queries and open-state changes. Because of this, a blocking query also
     * blocks the other public methods that take it.
     */
    private final Object mLock = new Object();

    private EnhancedCircleManager mEnhancedCircleManager;
    private boolean mIsTrustCircleOpened = true; // here trust circle default open
    /**
     * True while an open request is in flight. It rejects a second open with -2 and makes status
     * queries return at once.
     */
    private boolean mIsTrustCircleOpening = false;
    private boolean mIsTrustCircleSupported = false;
    /**
     * Set only when init gets past the feature check, so it stays false on devices without the
     * feature.
     */
    private volatile boolean mIsInited = false;
    /**
     * Set to true by the query callback whenever a result bundle arrives, whatever its error code.
     * init does not clear it.
     */
    private boolean mIsInitSuccess = false;
    /**
     * Taken from "mk_version" and 0 when that key is absent. After an open, a value of -1 is
     * reported as a failure.
     */
    private int mMasterKeyVersion = 0;

    private TrustCircleAdapter() {}

    /**
     * Holder idiom: the instance is built on the first getInstance call, and JVM class
     * initialisation makes that thread safe.
     */
    static class Holder {
        private static final TrustCircleAdapter INSTANCE = new TrustCircleAdapter();

        private Holder() {}
    }

    public static TrustCircleAdapter getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Returns true without setting mIsInited when the feature is unsupported. Otherwise it runs
     * one blocking query while holding mLock and returns whether that query's callback got a
     * bundle.
     */
    public boolean init(@NonNull Context context) {
        synchronized (mLock) {
            LogUtil.info(TAG, "init trust circle adapter");

            // Cleared first so that the query below is not skipped by a stale opening flag.
            mIsTrustCircleOpening = false;
            mMasterKeyVersion = 0;

            mEnhancedCircleManager = EnhancedCircleManager.getInstance(context);
            if (!mEnhancedCircleManager.isFeatureSupported()) {
                LogUtil.warn(TAG, "trust circle feature is unsupported");
                return true;
            }

            connectAndQueryTrustCircleStatus();
            // Set even when the query timed out or failed; the return value reports that case
            // instead.
            mIsInited = true;

            LogUtil.info(TAG, "finish init trust circle adapter");
            return mIsInitSuccess;
        }
    }

    /**
     * Every caller holds mLock here. The callbacks write the shared fields on their own, and a
     * single latch count is released by whichever callback ends the attempt.
     */
    private void connectAndQueryTrustCircleStatus() {
        // While an open is in flight, the fields keep their previous values.
        if (mIsTrustCircleOpening) {
            LogUtil.warn(TAG, "trust circle is opening, can not connect and query trust circle");
            return;
        }

        CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
            mEnhancedCircleManager.connect(new EnhancedCircleManager.ICircleConnection() {
                @Override
                public void onConnected(EnhancedCircleManager.EnhancedCircleClient enhancedCircleClient) {
                    LogUtil.info(TAG, "ICircleConnection onConnected");
                    if (enhancedCircleClient == null) {
                        LogUtil.error(TAG, "the enhancedCircleClient is null");
                        disconnectService();
                        countDownLatch.countDown();
                        return;
                    }
                    queryTrustCircleStatus(enhancedCircleClient, countDownLatch);
                }

                @Override
                public void onDisconnected(int i) {
                    LogUtil.error(TAG, "ICircleConnection onDisconnected");
                    countDownLatch.countDown();
                }
            });

            // On timeout the fields keep their old values, though a late callback can still update
            // them.
            if (!countDownLatch.await(TIMEOUT, TimeUnit.SECONDS)) {
                LogUtil.error(TAG, "query trust circle status timeout");
            }
        } catch (SecurityException se) {
            LogUtil.error(TAG, "connect trust circle SecurityException");
        } catch (InterruptedException e) {
            LogUtil.error(TAG, "countDownLatch await InterruptedException");
        }
    }

    private void queryTrustCircleStatus(EnhancedCircleManager.EnhancedCircleClient enhancedCircleClient,
                                        CountDownLatch countDownLatch) {
        Bundle parameters = new Bundle();
        parameters.putBoolean("need_join_circle_check", true);
        enhancedCircleClient.requestEnhancedRegStatus(parameters, new EnhancedCircleManager.IResultListener() {
            @Override
            public void onResult(Bundle resultData) {
                if (resultData == null) {
                    LogUtil.error(TAG, "query trust circle status bundle is null");
                    disconnectService();
                    countDownLatch.countDown();
                    return;
                }
                // A missing code defaults to 6, which below counts as opened.
                final int errorCode = resultData.getInt("error_code", 6);
                mIsTrustCircleSupported = resultData.getBoolean("join_circle_check_result", false);
                mMasterKeyVersion = resultData.getInt("mk_version", 0);

                LogUtil.info(TAG, "query trust circle status error code is " + errorCode +
                        ", join circle check result is " + mIsTrustCircleSupported +
                        ", mk version is " + mMasterKeyVersion);

                // Example: supported true with code 0 gives false; supported false gives true
                // whatever the code.
                mIsTrustCircleOpened = !mIsTrustCircleSupported || errorCode == 6;
                LogUtil.info(TAG, "query trust circle status is trust circle opened " + mIsTrustCircleOpened);
                mIsInitSuccess = true;
                disconnectService();
                countDownLatch.countDown();
            }
        });
    }

    /**
     * Read without the lock; it is false until a query returns a bundle.
     */
    public boolean isTrustCircleSupported() {
        return mIsTrustCircleSupported;
    }

    /**
     * Returns true before init. A fresh blocking query runs only when forceQuery is false; true
     * returns the value from the last query.
     */
    public boolean isTrustCircleOpened(boolean forceQuery) {
        synchronized (mLock) {
            if (!mIsInited) {
                LogUtil.warn(TAG, "trust circle adapter does not init");
                return true;
            }
            if (!forceQuery) {
                connectAndQueryTrustCircleStatus();
            }
            return mIsTrustCircleOpened;
        }
    }

    /**
     * After init, each call runs a blocking query first. Before init it returns the stored value,
     * which is 0 on a new instance.
     */
    public int getMasterKeyVersion() {
        synchronized (mLock) {
            if (!mIsInited) {
                LogUtil.error(TAG, "get master key version, trust circle adapter does not init");
            } else {
                connectAndQueryTrustCircleStatus();
            }
            return mMasterKeyVersion;
        }
    }

    /**
     * Reports 9 for a null context or missing init, -2 when an open is already running, -3 on
     * disconnect, and nothing when callback is null. The lock is released before connect, so the
     * callbacks, which take mLock themselves, are not held up by this thread.
     */
    public void openTrustCircle(Context context, TrustCircleCallback callback) {
        if (callback == null) {
            LogUtil.error(TAG, "trust circle callback is null");
            return;
        }

        if (context == null) {
            LogUtil.error(TAG, "open trust circle, context is null");
            callback.onResult(9);
            return;
        }

        EnhancedCircleManager manager;
        synchronized (mLock) {
            if (!mIsInited) {
                LogUtil.error(TAG, "open trust circle, trust circle adapter does not init");
                callback.onResult(9);
                return;
            }
            if (mIsTrustCircleOpening) {
                LogUtil.warn(TAG, "trust circle is opening, can not open again");
                callback.onResult(-2);
                return;
            }
            mIsTrustCircleOpening = true;

            // Replaces the shared manager, so disconnectService and later queries use the one
            // built from this context.
            mEnhancedCircleManager = EnhancedCircleManager.getInstance(context);
            manager = mEnhancedCircleManager;
        }

        manager.connect(new EnhancedCircleManager.ICircleConnection() {
            @Override
            public void onConnected(EnhancedCircleManager.EnhancedCircleClient enhancedCircleClient) {
                LogUtil.info(TAG, "ICircleConnection onConnected");
                if (enhancedCircleClient == null) {
                    LogUtil.error(TAG, "the enhancedCircleClient is null");
                    disconnectService();
                    callback.onResult(9);
                    resetOpeningState();
                    return;
                }

                openTrustCircle(enhancedCircleClient, callback);
            }

            @Override
            public void onDisconnected(int i) {
                LogUtil.error(TAG, "ICircleConnection onDisconnected");
                callback.onResult(-3);
                resetOpeningState();
            }
        });
    }

    /**
     * Codes 1 and 6 mark the circle opened. Then 3 becomes 14 and 6 becomes 1. For 14 a fresh
     * query runs, and the result becomes -1 if the version is -1. Example: code 3 gives 14, the
     * query finds mk_version -1, and the callback receives -1.
     */
    private void openTrustCircle(EnhancedCircleManager.EnhancedCircleClient enhancedCircleClient,
                                 TrustCircleCallback callback) {
        Bundle parameters = new Bundle();
        parameters.putInt("scene_id", SCENE_ID);

        enhancedCircleClient.createOrJoinCircle(parameters, new EnhancedCircleManager.IResultListener() {
            @Override
            public void onResult(Bundle resultData) {
                if (resultData == null) {
                    LogUtil.error(TAG, "open trust circle bundle is null");
                    disconnectService();
                    callback.onResult(9);
                    resetOpeningState();
                    return;
                }
                // With no default given, Bundle.getInt gives 0 when the key is absent.
                int errorCode = resultData.getInt("error_code");
                mMasterKeyVersion = resultData.getInt("mk_version", 0);
                LogUtil.info(TAG, "open trust circle error code is " + errorCode + ", mk version is " + mMasterKeyVersion);

                if (errorCode == 1 || errorCode == 6) {
                    mIsTrustCircleOpened = true;
                }

                if (errorCode == 3) {
                    errorCode = 14;
                }
                if (errorCode == 6) {
                    errorCode = 1;
                }
                disconnectService();
                synchronized (mLock) {
                    // Must come before the query, because connectAndQueryTrustCircleStatus returns
                    // at once while the opening flag is set. The nested lock is fine because Java
                    // monitors are reentrant.
                    resetOpeningState();
                    if (errorCode != 14) {
                        callback.onResult(errorCode);
                        return;
                    }
                    // re-query the status to refresh the master key version
                    connectAndQueryTrustCircleStatus();
                    if (mMasterKeyVersion == -1) {
                        errorCode = -1;
                    }
                    callback.onResult(errorCode);
                }
            }
        });
    }

    /**
     * Disconnects through whichever manager is current. Its callbacks only log.
     */
    private void disconnectService() {
        mEnhancedCircleManager.disconnect(new EnhancedCircleManager.ICircleConnection() {
            @Override
            public void onConnected(EnhancedCircleManager.EnhancedCircleClient enhancedCircleClient) {

            }

            @Override
            public void onDisconnected(int i) {
                LogUtil.info(TAG, "ICircleConnection onDisconnected errorCode is " + i);
            }
        });
    }

    private void resetOpeningState() {
        synchronized (mLock) {
            mIsTrustCircleOpening = false;
        }
    }
}
