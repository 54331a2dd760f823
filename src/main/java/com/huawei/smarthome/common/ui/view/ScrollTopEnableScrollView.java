/*
 * A NestedScrollView that smooth-scrolls to its top whenever a status-bar click broadcast arrives
 * while the view is attached. Registration follows the attach/detach lifecycle: onAttachedToWindow
 * registers the receiver once and onDetachedFromWindow unregisters it. mIsRegister records whether
 * a registration is active.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ReceiverCallNotAllowedException;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cafebabe.Logger;

/**
 * This ViewGroup is a ScrollView that can scroll back to top when the statusbar is clicked.
 *
 */
public class ScrollTopEnableScrollView extends NestedScrollView {
    private static final String TAG = ScrollTopEnableScrollView.class.getSimpleName();

    /**
     * Set only after registerReceiver succeeds and cleared only after unregisterReceiver succeeds,
     * so detach never unregisters a receiver that was never registered.
     */
    private boolean mIsRegister = false;

    private BroadcastReceiver mScrollToTopReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                Logger.printError(true, TAG, "intent is null");
                return;
            }
            String action = intent.getAction();
            // Only the status-bar click action triggers a scroll; null intents and other actions
            // are dropped.
            if (TextUtils.equals("com.huawei.intent.action.CLICK_STATUSBAR", action)) {
                post(new Runnable() {
                    @Override
                    public final void run() {
                        // Animated scroll to x 0, y 0, run later through post on the UI thread.
                        smoothScrollTo(0, 0);
                    }
                });
            }
        }
    };

    public ScrollTopEnableScrollView(@NonNull Context context) {
        super(context);
    }

    public ScrollTopEnableScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollTopEnableScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mIsRegister) {
            IntentFilter intentFilter = new IntentFilter("com.huawei.intent.action.CLICK_STATUSBAR");
            try {
                Context context = getContext();
                if (context == null) {
                    Logger.printError(true, TAG, "context is null");
                    return;
                }
                // The permission argument restricts delivery to senders holding it; a null handler
                // means onReceive runs on the main thread.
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
        // The base detach runs last, after the receiver has been released.
        super.onDetachedFromWindow();
    }
}
