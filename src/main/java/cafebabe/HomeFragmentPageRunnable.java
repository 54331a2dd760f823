package cafebabe;

import com.huawei.smarthome.homepage.fragment.HomeFragmentPage;

/**
 * Runs HomeFragmentPage.resumeHomeGuide (resumes the home page guide) on the page given at construction.
 */
public final class HomeFragmentPageRunnable implements Runnable {
    private final HomeFragmentPage fragmentPage;

    public HomeFragmentPageRunnable(HomeFragmentPage homeFragmentPage) {
        this.fragmentPage = homeFragmentPage;
    }

    @Override
    public final void run() {
        HomeFragmentPage.resumeHomeGuide(this.fragmentPage);
    }
}
