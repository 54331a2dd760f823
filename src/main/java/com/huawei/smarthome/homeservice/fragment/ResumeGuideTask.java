/*
 * Runnable that resumes the fragment's guide view; guideView must already be created by
 * onCreateView before run.
 */
package com.huawei.smarthome.homeservice.fragment;

public final class ResumeGuideTask implements Runnable {
    final IntelligentRecommendFragment fragment;

    public ResumeGuideTask(IntelligentRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.guideView.onResume();
    }
}
