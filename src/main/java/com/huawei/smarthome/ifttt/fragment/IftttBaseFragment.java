/*
 * Calls the subclass's refreshData each time the fragment is marked visible to the user, as when
 * its tab is selected.
 */
package com.huawei.smarthome.ifttt.fragment;

import androidx.fragment.app.Fragment;

/**
 * tab 页面切换会刷新数据
 *
 */
public abstract class IftttBaseFragment extends Fragment {
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            refreshData();
        }
    }

    /**
     * 子类实现刷新的内部数据
     */
    protected abstract void refreshData();
}
