/*
 * Answers the bounce scroll view's up-scroll check with whether the host's recycler view can still
 * scroll toward its bottom (direction 1), read from the host on every call.
 */
package com.huawei.smarthome.fastapp.activity;

import com.huawei.smarthome.common.ui.view.BounceScrollView;

/**
 * ScrollView向上滑动事件监听实现
 *
 */
final class ResidentCardEditUpScrollListener implements BounceScrollView.DynamicUpScrollEnableListener {
    private final ResidentCardEditActivity hostActivity;

    ResidentCardEditUpScrollListener(ResidentCardEditActivity residentCardEditActivity) {
        this.hostActivity = residentCardEditActivity;
    }

    @Override
    public final boolean isUpScrollEnabled() {
        return hostActivity.recyclerView.canScrollVertically(1);
    }
}
