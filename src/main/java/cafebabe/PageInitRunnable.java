/*
 * Sets up a RecyclerSnapCarousel's paging state when run. It reads the adapter's item count,
 * derives the page width as the view width minus both margins, and scrolls to the current page. It
 * then scales the current and neighbouring item views vertically, based on how far the stored
 * scroll offset is from the current page.
 */
package cafebabe;

import android.view.View;

/**
 * Page Init Runnable
 *
 */
public final class PageInitRunnable implements Runnable {
    private final RecyclerSnapCarousel carousel;

    public PageInitRunnable(RecyclerSnapCarousel carousel) {
        this.carousel = carousel;
    }

    @Override
    public final void run() {
        // Requires the adapter and the layout manager to be set before this runs.
        this.carousel.mItemCount = this.carousel.recyclerView.getAdapter().getItemCount();
        this.carousel.pageWidth = this.carousel.recyclerView.getWidth() - (this.carousel.mMargin * 2);
        this.carousel.recyclerView.smoothScrollToPosition(this.carousel.mCurrentPosition);
        // A zero or negative width, such as before layout, skips the scaling and the division by
        // width.
        if (this.carousel.pageWidth > 0) {
            View previousView = this.carousel.mCurrentPosition > 0 ? this.carousel.recyclerView.getLayoutManager().findViewByPosition(this.carousel.mCurrentPosition - 1) : null;
            View currentView = this.carousel.recyclerView.getLayoutManager().findViewByPosition(this.carousel.mCurrentPosition);
            View nextView = this.carousel.mCurrentPosition < this.carousel.mItemCount - 1 ? this.carousel.recyclerView.getLayoutManager().findViewByPosition(this.carousel.mCurrentPosition + 1) : null;
            float offset = this.carousel.scrollOffset;
            int position = this.carousel.mCurrentPosition;
            int width = this.carousel.pageWidth;
            // abs is the fraction of a page that the offset lies from the current page. Example:
            // offset 150, position 1, width 200 gives |150 - 200| / 200 = 0.25, so the current
            // view scales to 0.95 and its neighbours to 0.85.
            float abs = Math.abs(((offset - (position * width)) * 1.0f) / width);
            if (previousView != null) {
                previousView.setScaleY((abs * 0.2f) + 0.8f);
            }
            if (currentView != null) {
                currentView.setScaleY(1.0f - (abs * 0.2f));
            }
            if (nextView != null) {
                nextView.setScaleY((abs * 0.2f) + 0.8f);
            }
        }
    }
}
