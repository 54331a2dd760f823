package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import java.util.TimerTask;

/**
 * 子任务
 */
final class MbbChildGuideAutoScrollTask extends TimerTask {
    /**
     * Replacement scroll task created after a touch, because a TimerTask that has been cancelled
     * cannot be scheduled again.
     */
    final MbbChildGuideActivity activity;

    MbbChildGuideAutoScrollTask(MbbChildGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty list would make the modulo divide by zero, so scrolling is skipped.
                if (!activity.modelList.isEmpty()) {
                    activity.viewPager.setCurrentItem((activity.viewPager.getCurrentItem() + 1)
                            % activity.modelList.size());
                }
            }
        });
    }
}
