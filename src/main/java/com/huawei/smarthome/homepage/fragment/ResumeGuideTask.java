/*
 * Resumes the given page's home page guide when run; that guide must already be created.
 */
package com.huawei.smarthome.homepage.fragment;

final class ResumeGuideTask implements Runnable {
    final HomeFragmentPage page;

    ResumeGuideTask(HomeFragmentPage page) {
        this.page = page;
    }

    @Override
    public final void run() {
        page.homePageGuide.onResume();
    }
}
