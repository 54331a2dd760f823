/*
 * Resumes the fragment's guide when run, doing nothing while its guideHelper is still null.
 */
package com.huawei.smarthome.mine;

public final class MineGuideResumeRunnable implements Runnable
{
    private final MineFragment fragment;

    public MineGuideResumeRunnable(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.guideHelper != null)
        {
            fragment.guideHelper.onResume();
        }
    }
}
