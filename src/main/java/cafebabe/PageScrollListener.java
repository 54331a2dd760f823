/*
 * Follows horizontal scrolling of the carousel's RecyclerView. Each scroll adds dx to the shared
 * scrollOffset and moves mCurrentPosition once the offset is a full page away. It also rescales
 * the current and neighbouring items with the same formula PageInitRunnable uses. When scrolling
 * stops, it tells the snap helper whether the offset rests on the first or last page, which
 * suppresses that helper's fling distance.
 */
package cafebabe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *  RecyclerView.OnScrollListener implement
 *
 */
public final class PageScrollListener extends RecyclerView.OnScrollListener {
    final RecyclerSnapCarousel carousel;
    final RecyclerSnapCarousel.ScrollLockSnapHelper snapHelper;

    public PageScrollListener(RecyclerSnapCarousel carousel, RecyclerSnapCarousel.ScrollLockSnapHelper snapHelper) {
        this.carousel = carousel;
        this.snapHelper = snapHelper;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == 0) {
            // State 0 is RecyclerView.SCROLL_STATE_IDLE. Example: with 5 items of width 200, the
            // helper locks at offset 0 or 800 and unlocks anywhere else.
            this.snapHelper.atEdge = this.carousel.scrollOffset == 0 || this.carousel.scrollOffset == (this.carousel.mItemCount - 1) * this.carousel.pageWidth;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView == null) {
            return;
        }
        super.onScrolled(recyclerView, dx, dy);
        // Direction 0 is View.LAYOUT_DIRECTION_LTR; in any other layout direction the offset is
        // not tracked and nothing is rescaled.
        if (recyclerView.getLayoutManager().getLayoutDirection() != 0) {
            return;
        }
        this.carousel.scrollOffset += dx;
        // The position moves only after a full page of travel. Example: width 200, position 1 and
        // offset 410 give |410 - 200| = 210 >= 200, so the position becomes 410 / 200 = 2 by
        // integer division.
        if (this.carousel.pageWidth > 0
            && Math.abs(this.carousel.scrollOffset - (this.carousel.mCurrentPosition * this.carousel.pageWidth)) >= this.carousel.pageWidth) {
            this.carousel.mCurrentPosition = this.carousel.scrollOffset / this.carousel.pageWidth;
        }
        // pageWidth stays 0 until PageInitRunnable has set it, so no scaling happens before then.
        if (this.carousel.pageWidth > 0) {
            View previousView = this.carousel.mCurrentPosition > 0 ? this.carousel.recyclerView.getLayoutManager().findViewByPosition(this.carousel.mCurrentPosition - 1) : null;
            View currentView = this.carousel.recyclerView.getLayoutManager().findViewByPosition(this.carousel.mCurrentPosition);
            View nextView = this.carousel.mCurrentPosition < this.carousel.mItemCount - 1 ? this.carousel.recyclerView.getLayoutManager().findViewByPosition(this.carousel.mCurrentPosition + 1) : null;
            float offset = this.carousel.scrollOffset;
            int position = this.carousel.mCurrentPosition;
            int width = this.carousel.pageWidth;
            // At abs 0 the current view has scale 1 and its neighbours 0.8; at abs 1 these swap.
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
