/*
 * Embeds the home page held by the shared HomePage object and forwards this fragment's lifecycle
 * to it. onCreateView attaches the activity and returns HomePage's view. onActivityCreated
 * registers a listener for the "domain_refreshded" action and loads data, and each such event
 * reloads through refreshData. Resume and pause switch top ads auto-play, resume and stop switch
 * searchEnabled, and onDestroy forwards destruction and unregisters the listener. When the
 * fragment first becomes visible, setUserVisibleHint marks the page visible and posts any queued
 * pages to the page's handler.
 */
package com.huawei.zhixuan.sapplibrary.ui.fragment.home;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.EventBus;
import cafebabe.HomePage;
import cafebabe.Logger;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    /**
     * Created on the first getInstance call and returned unchanged on every later call.
     */
    private static HomeFragment instance;
    /**
     * Registered in onActivityCreated and removed in onDestroy; null events and every other action
     * are ignored.
     */
    private EventBus.EventListener mEventCall = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 msgEvent) {
            if (msgEvent == null) {
                return;
            }
            String action = msgEvent.mAction;
            if (TextUtils.equals(action, "domain_refreshded")) {
                refreshData();
            }
        }
    };

    public static HomeFragment getInstance() {
        if (instance == null) {
            instance = new HomeFragment();
        }
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If no HomePage is available, null is returned and the fragment has no view.
        HomePage page = HomePage.getInstance();
        if (page != null) {
            page.attachActivity(getActivity());
            return page.onCreateView(inflater, container, savedInstanceState);
        }
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers once the view exists and initData is about to run, so a refresh event reloads
        // data that is already on screen.
        EventBus.register(mEventCall, 2, "domain_refreshded");
        HomePage page = HomePage.getInstance();
        if (page != null) {
            page.initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HomePage page = HomePage.getInstance();
        if (page != null) {
            // searchEnabled is set true here and false only in onStop, so it stays true while the
            // fragment is paused but still started.
            page.searchEnabled = true;
            if (null != page.searchView) {
                page.searchView.clearFocus();
            }
            // Auto-play is on only between onResume and onPause.
            page.setTopAdsAutoPlay(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        HomePage page = HomePage.getInstance();
        if (page != null) {
            page.setTopAdsAutoPlay(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        HomePage page = HomePage.getInstance();
        if (page != null) {
            page.searchEnabled = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HomePage page = HomePage.getInstance();
        if (page != null) {
            page.onDestroy();
        }
        // Removes the listener so later refresh events no longer reach HomePage through this
        // fragment.
        EventBus.unregisterAll(mEventCall);
    }

    /**
     * Static so callers without a fragment reference can reload; with no HomePage it does nothing.
     */
    public static void refreshData() {
        HomePage page = HomePage.getInstance();
        if (page != null) {
            page.initData();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HomePage page = HomePage.getInstance();
        if (page != null) {
            page.onConfigurationChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        HomePage page = HomePage.getInstance();
        // Runs only on the change from not visible to visible, so the pending pages are handed
        // over at most once while page.visible stays true.
        if (page != null && !page.visible && isVisibleToUser) {
            Object[] logParts = {"get data, need load ui after first visible"};
            Logger.writeLog(HomePage.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(HomePage.TAG, logParts);
            page.visible = true;
            // hand the pages collected before the first visibility over to the handler
            if (page.pendingPages != null) {
                // The copy lets the message own its list before the original is cleared, and the
                // null field marks that nothing is pending.
                ArrayList pages = new ArrayList<>(page.pendingPages);
                page.pendingPages.clear();
                page.pendingPages = null;
                Message msg = Message.obtain();
                msg.what = 3;
                msg.obj = pages;
                // The copied pages go to page.handler as message code 3 after 150 ms.
                page.handler.sendMessageDelayed(msg, 150L);
            }
        }
    }
}
