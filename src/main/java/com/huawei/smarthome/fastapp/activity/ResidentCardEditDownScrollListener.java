/*
 * Answers the bounce scroll view's down-scroll check with whether the host's recycler view can
 * still scroll toward its top (direction -1), read from the host on every call.
 */
package com.huawei.smarthome.fastapp.activity;

import com.huawei.smarthome.common.ui.view.BounceScrollView;

/**
 * ScrollView向下滚动事件监听实现
 *
 */
final class ResidentCardEditDownScrollListener implements BounceScrollView.DynamicDownScrollEnableListener {
    private final ResidentCardEditActivity hostActivity;

    ResidentCardEditDownScrollListener(ResidentCardEditActivity residentCardEditActivity) {
        this.hostActivity = residentCardEditActivity;
    }

    @Override
    public final boolean isDownScrollEnabled() {
        return hostActivity.recyclerView.canScrollVertically(-1);
    }
}
