package com.huawei.smarthome.homeservice.fragment;

/**
 * Resumes the guide of the recommendation page once the list has been laid out.
 */
public final class RecommendGuideResumeTask implements Runnable {
    final IntelligentRecommendFragment fragment;

    public RecommendGuideResumeTask(IntelligentRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The guide exists only after the page view was created; without it nothing is resumed.
        if (fragment.guideView != null) {
            fragment.guideView.onResume();
        }
    }
}
