/*
 * A ListView that, while attached to a window, listens for a status-bar click broadcast and
 * smoothly scrolls back to the first item. The receiver is registered in onAttachedToWindow and
 * unregistered in onDetachedFromWindow. mIsRegister tracks which of the two succeeded last, so
 * neither runs twice.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ReceiverCallNotAllowedException;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ListView;

import cafebabe.Logger;

/**
 * This ViewGroup is a ListView that can scroll back to top when the statusbar is clicked.
 *
 */
public class ScrollTopEnableListView extends ListView {
    private static final String TAG = ScrollTopEnableListView.class.getSimpleName();

    /**
     * Any action other than the status-bar click is ignored. The scroll is posted to the view's
     * queue, so it runs on the UI thread after the current work.
     */
    private BroadcastReceiver mScrollToTopReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                Logger.printError(true, TAG, "intent is null");
                return;
            }
            String action = intent.getAction();
            if (TextUtils.equals("com.huawei.intent.action.CLICK_STATUSBAR", action)) {
                post(new Runnable() {
                    @Override
                    public final void run() {
                        // Position 0 with offset 0 from the top, animated over 200 ms.
                        smoothScrollToPositionFromTop(0, 0, 200);
                    }
                });
            }
        }
    };
    /**
     * True only between a successful registration and a successful unregistration; guards against
     * registering twice when the view is attached again.
     */
    private boolean mIsRegister = false;

    public ScrollTopEnableListView(Context context) {
        super(context);
    }

    public ScrollTopEnableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollTopEnableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mIsRegister) {
            IntentFilter intentFilter = new IntentFilter("com.huawei.intent.action.CLICK_STATUSBAR");
            try {
                Context context = getContext();
                if (context == null) {
                    Logger.printError(true, TAG, "context is null");
                    return;
                }
                // Delivery is limited to senders holding the given permission; the null handler
                // makes onReceive run on the main thread.
                context.registerReceiver(mScrollToTopReceiver, intentFilter,
                    "huawei.permission.CLICK_STATUSBAR_BROADCAST", null);
                mIsRegister = true;
            } catch (ReceiverCallNotAllowedException exception) {
                Logger.printError(true, TAG, "BroadcastReceiver components are not allowed to register to receive intents");
                mIsRegister = false;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mIsRegister) {
            try {
                Context context = getContext();
                if (context == null) {
                    Logger.printError(true, TAG, "context is null");
                } else {
                    context.unregisterReceiver(mScrollToTopReceiver);
                    mIsRegister = false;
                }
            } catch (IllegalArgumentException exception) {
                Logger.printError(true, TAG, "Unregister fail");
            }
        }
        super.onDetachedFromWindow();
    }
}
