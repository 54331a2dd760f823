package com.huawei.smarthome.homeservice.fragment;

/**
 * 恢复页面引导
 */
public final class MineGuideResumeTask implements Runnable {
    final IntelligentMineFragment fragment;

    public MineGuideResumeTask(IntelligentMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // guideHelper is null before onCreateView runs, and then nothing is resumed.
        if (fragment.guideHelper != null) {
            fragment.guideHelper.onResume();
        }
    }
}
