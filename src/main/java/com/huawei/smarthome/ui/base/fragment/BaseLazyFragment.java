/*
 * Defers a subclass's content setup until it is needed. The fragment hands back an empty
 * FrameLayout as its view. It then calls lazyLoad once per created view, either when the
 * user-visible hint turns true after the view exists or when the EventBus action
 * main_view_pager_init_done_intelligent arrives. The listener is registered in onViewCreated and
 * removed in onDestroyView, which also clears both flags so a recreated view loads again.
 */
package com.huawei.smarthome.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.EventBus;

/**
 * 懒加载的容器fragment，首次可见或收到ViewPager初始化完成事件时才执行子类的初始化
 *
 */
public abstract class BaseLazyFragment extends Fragment
{
    private static final String TAG = BaseLazyFragment.class.getSimpleName();

    /**
     * 懒加载内容的根视图
     */
    public FrameLayout mRootView = null;
    /**
     * Gates setUserVisibleHint: a hint that arrives before onViewCreated does not load, which
     * leaves the ViewPager event or a later hint to do it.
     */
    private boolean viewCreated = false;
    private boolean lazyLoaded = false;

    /**
     * Kept in a field so the same instance can be unregistered in onDestroyView.
     */
    private EventBus.EventListener mEventCall = new EventBus.EventListener()
    {
        @Override
        public void onEvent(EventBus.Event2 event)
        {
            if (event == null)
            {
                return;
            }
            if ("main_view_pager_init_done_intelligent".equals(event.mAction))
            {
                // ViewPager初始化完成后确保执行初始化
                ensureLoaded();
            }
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        EventBus.register(mEventCall, 2, "main_view_pager_init_done_intelligent");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mRootView = new FrameLayout(getContext());
        return mRootView;
    }

    @Override
    public void onDestroyView()
    {
        EventBus.unregisterAll(mEventCall);
        super.onDestroyView();
        viewCreated = false;
        lazyLoaded = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated && !lazyLoaded)
        {
            lazyLoad();
            // The flag is set after lazyLoad returns, so it is set even when the subclass returns
            // early, and nothing retries until the view is recreated.
            lazyLoaded = true;
        }
    }

    /**
     * 如果尚未懒加载（用户可能从未切换到此Tab），强制执行一次初始化
     */
    public final void ensureLoaded()
    {
        // lazyLoaded is reset when the view is destroyed, so lazyLoad runs at most once per
        // created view.
        if (!lazyLoaded)
        {
            lazyLoad();
            lazyLoaded = true;
        }
    }

    /**
     * 用于子类实现的懒加载方法，父类在初次可见时自动调用
     */
    protected abstract void lazyLoad();
}
