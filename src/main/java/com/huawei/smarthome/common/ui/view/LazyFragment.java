/*
 * A fragment base that calls the subclass's lazyLoad at most once per instance. The call comes
 * from whichever happens first: the fragment being visible when its view is created, a later
 * setUserVisibleHint(true), or a fallback posted 3000 ms after view creation. mIsLoaded is shared
 * by all three paths and is never reset. Separately, it can register and unregister
 * mScrollToTopReceiver for the status bar click broadcast, guarded by mIsRegister.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.ReceiverCallNotAllowedException;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.Logger;

/**
 * 单个fragment延时加载
 *
 */
public abstract class LazyFragment extends Fragment {
    private static final String TAG = LazyFragment.class.getSimpleName();
    private boolean mIsLoaded = false;
    private View mRootView;
    private boolean mIsRegister = false;
    /**
     * Supplied by subclasses; it is the receiver that the register and unregister methods pass to
     * the activity.
     */
    protected BroadcastReceiver mScrollToTopReceiver;
    private Handler mLoadHandler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        if (getUserVisibleHint() && !mIsLoaded) {
            lazyLoad();
            mIsLoaded = true;
        }
        // The Handler binds to the looper of the thread creating the view, so the fallback load
        // runs there.
        mLoadHandler = new Handler();
        mLoadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mIsLoaded) {
                    lazyLoad();
                    mIsLoaded = true;
                }
            }
        }, 3000);
        // The view returned is whatever the base Fragment creates; this class adds none of its
        // own.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mLoadHandler != null) {
            // Cancels a pending fallback load so lazyLoad never runs after the view is destroyed.
            mLoadHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !mIsLoaded) {
            lazyLoad();
            mIsLoaded = true;
        }
    }

    /**
     * 首次加载
     */
    public abstract void lazyLoad();

    public final void registerStatusBarClickReceiver() {
        if (mIsRegister || getActivity() == null) {
            return;
        }
        IntentFilter Filter = new IntentFilter("com.huawei.intent.action.CLICK_STATUSBAR");
        try {
            // Only senders that hold the named permission can deliver this broadcast to the
            // receiver.
            getActivity().registerReceiver(mScrollToTopReceiver,
                    Filter,
                    "huawei.permission.CLICK_STATUSBAR_BROADCAST", null);
            mIsRegister = true;
        } catch (ReceiverCallNotAllowedException receiverCallNotAllowed) {
            Logger.printError(true, TAG, "BroadcastReceiver components are not allowed to register to receive intents");
            // The flag stays false, so a later call can try again.
            mIsRegister = false;
        }
    }

    public final void unregisterStatusBarClickReceiver() {
        if (!mIsRegister || getActivity() == null) {
            return;
        }
        try {
            getActivity().unregisterReceiver(mScrollToTopReceiver);
            mIsRegister = false;
        } catch (IllegalArgumentException exception) {
            // mIsRegister stays true when unregistering fails, so a later call tries again.
            Logger.printError(true, TAG, "Unregister StatusBarClick fail");
        }
    }
}
