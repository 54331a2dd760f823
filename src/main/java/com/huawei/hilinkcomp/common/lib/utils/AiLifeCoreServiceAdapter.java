/*
 * Turns a failed bind result from the proxy into clearing the shared proxy. initClient builds an
 * AiLifeProxy with mProxyCallback and stores it through BaseUtil.setAiLifeProxy. When the callback
 * gets result code -1, it posts SERVICE_BIND_FAIL_MESSAGE to a handler on the main looper, and
 * that handler sets the stored proxy back to null. Callers should therefore expect
 * BaseUtil.getAiLifeProxy() to return null after a bind failure, even once initClient has run.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cafebabe.AiLifeProxy;
import cafebabe.WeakRefHandler;
import cafebabe.ResultCallback16;

/**
 * AiLife Core Service adapter
 */
public class AiLifeCoreServiceAdapter {

    private static final int SERVICE_BIND_FAIL_MESSAGE = 1000;

    private static final String TAG = AiLifeCoreServiceAdapter.class.getSimpleName();

    private static final AiLifeCoreServiceAdapter INSTANCE = new AiLifeCoreServiceAdapter();

    private Handler mHandler = new MessageHandler(this, Looper.getMainLooper());

    /**
     * Only result code -1 acts. Every other code, success included, is ignored here.
     */
    private ResultCallback16<Object> mProxyCallback = new ResultCallback16<Object>() {
        @Override
        public void onResult(int resultCode, String resultDesc, Object obj) {
            switch (resultCode) {
                case -1:
                    // Removing pending messages first means repeated failures leave at most one
                    // clear queued. The clear then runs on the main thread, whatever thread the
                    // callback came from.
                    mHandler.removeMessages(SERVICE_BIND_FAIL_MESSAGE);
                    mHandler.sendEmptyMessage(SERVICE_BIND_FAIL_MESSAGE);
                    break;
                default:
                    break;
            }
        }
    };

    private AiLifeCoreServiceAdapter() {
    }

    public static AiLifeCoreServiceAdapter getInstance() {
        return INSTANCE;
    }

    /**
     * init client
     *
     * @param context context
     * @param timeOut timeOut
     */
    public void initClient(Context context, int timeOut) {
        // With a null context, no proxy is created and any proxy stored earlier stays in place.
        if (context == null) {
            return;
        }
        AiLifeProxy aiLifeProxy = new AiLifeProxy(context, timeOut, mProxyCallback);
        BaseUtil.setAiLifeProxy(aiLifeProxy);
    }

    static class MessageHandler extends WeakRefHandler<AiLifeCoreServiceAdapter> {

        private MessageHandler(AiLifeCoreServiceAdapter obj, Looper looper) {
            super(obj, looper);
        }

        @Override
        public void handleMessage(AiLifeCoreServiceAdapter obj, Message msg) {
            // Messages with any other what value are ignored, and so are calls whose adapter
            // argument is null.
            if (msg == null || obj == null || msg.what != SERVICE_BIND_FAIL_MESSAGE) {
                return;
            }
            // Service bind failed: drop the proxy.
            BaseUtil.setAiLifeProxy(null);
        }
    }
}
