package com.huawei.smarthome.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.EventBus;

/**
 * 懒加载Fragment
 */
public abstract class BaseLazyFragment extends Fragment {
    private static final String TAG = BaseLazyFragment.class.getSimpleName();
    /**
     * 是否已经创建View
     */
    private boolean viewCreated = false;
    /**
     * 是否已经加载数据
     */
    private boolean dataLoaded = false;
    /**
     * EventBus监听器
     */
    private EventBus.EventListener mEventCall = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event2) {
            if (event2 == null) {
                return;
            }
            if ("main_view_pager_init_done_mine".equals(event2.mAction)) {
                lazyLoad();
            }
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        EventBus.register(mEventCall, 2, "main_view_pager_init_done_mine");
    }

    @Override
    public void onDestroyView() {
        // Listening stops with the view and restarts in onViewCreated for each new view.
        EventBus.unregisterAll(mEventCall);
        super.onDestroyView();
        viewCreated = false;
        dataLoaded = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads once per created view, and only after it exists and the page is visible. A visible
        // hint that arrives before onViewCreated is dropped and not replayed.
        if (isVisibleToUser && viewCreated && !dataLoaded) {
            loadData();
            dataLoaded = true;
        }
    }

    /**
     * 懒加载数据
     */
    public final void lazyLoad() {
        // dataLoaded is reset in onDestroyView, so loadData runs at most once per created view
        // through either entry point.
        if (!this.dataLoaded) {
            loadData();
            this.dataLoaded = true;
        }
    }

    /**
     * 加载数据
     */
    protected abstract void loadData();
}
