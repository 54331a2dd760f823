/*
 * Shows the no-login welcome guide when run, but only if the pager is still on page 0 at that
 * moment; it is the not-logged-in counterpart of the check in
 * HomeMainPresenter.notifyFirstPageVisible.
 */
package cafebabe;

import androidx.viewpager.widget.ViewPager;

final class PageShowRunnable implements Runnable {
    private final ViewPager pager;
    private final MainGuide guide;
    private final HomeMainPresenter presenter;

    PageShowRunnable(final HomeMainPresenter presenter, final ViewPager pager, final MainGuide guide) {
        this.presenter = presenter;
        this.pager = pager;
        this.guide = guide;
    }

    @Override
    public final void run() {
        if (this.pager.getCurrentItem() != 0) {
            return;
        }
        this.guide.showNoLoginWelcomeGuide();
    }
}
