package com.huawei.smarthome.homeservice.fragment;

/**
 * 恢复页面引导
 */
public final class IntelligentMineFragment$9 implements Runnable {
    final IntelligentMineFragment fragment;

    public IntelligentMineFragment$9(IntelligentMineFragment fragment) {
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
