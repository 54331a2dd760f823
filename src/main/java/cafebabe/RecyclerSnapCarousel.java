/*
 * Holds the shared state of a horizontally paging carousel: margin, current page, item count, page
 * width and accumulated scroll offset. PageInitRunnable and PageScrollListener read and write this
 * state. Its snap helper returns no fling distance while the carousel rests on an edge page. Two
 * static helpers size each item to the RecyclerView width minus both margins, and give the first
 * and last items an outer margin on the side that fits the language direction.
 */
package cafebabe;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

/**
 * Carousel state for a horizontally paging RecyclerView
 *
 */
public class RecyclerSnapCarousel {
    /**
     * Used by setItemWidth when the margin passed in is zero or negative; it is static, so it
     * applies to every carousel.
     */
    public static int defaultMargin = 0;
    public int mMargin;
    public int mCurrentPosition;
    public RecyclerView recyclerView;
    int mItemCount; // item count
    /**
     * Equals the RecyclerView width minus twice mMargin, and stays 0 until PageInitRunnable runs.
     */
    int pageWidth;
    int scrollOffset; // accumulated horizontal scroll offset

    public final static class ScrollLockSnapHelper extends LinearSnapHelper {
        /**
         * Set by PageScrollListener when scrolling goes idle on the first or last page.
         */
        boolean atEdge = false;

        @Override
        public final int[] calculateScrollDistance(int velocityX, int velocityY) {
            // At an edge a zero distance is returned, so a fling cannot carry further; elsewhere
            // LinearSnapHelper's distance is used.
            if (!this.atEdge) {
                return super.calculateScrollDistance(velocityX, velocityY);
            }
            return new int[2];
        }
    }

    public static void setItemWidth(ViewGroup recyclerView, View child, int margin) {
        if (recyclerView == null || child == null) {
            return;
        }
        // The cast assumes the child's layout params are RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        if (margin <= 0) {
            margin = defaultMargin;
        }
        // Example: width 1080 with margin 60 gives items 960 wide, the same as pageWidth when
        // mMargin is also 60.
        layoutParams.width = recyclerView.getWidth() - (margin * 2);
        child.setLayoutParams(layoutParams);
    }

    public static void applyEdgeMargins(View parentView, int position, int itemCount, int interval) {
        int left = 0;
        int right = 0;
        // Only the first and last positions get the interval, swapped to the other side for
        // right-to-left languages. A single item (count 1) gets only the first-position margin.
        if (position == 0) {
            if (CommonLibUtils.isRTLLanguage()) {
                right = interval;
            } else {
                left = interval;
            }
        } else if (position == itemCount - 1) {
            if (CommonLibUtils.isRTLLanguage()) {
                left = interval;
            } else {
                right = interval;
            }
        }
        if (parentView == null || !(parentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams checkLayoutParams = (ViewGroup.MarginLayoutParams) parentView.getLayoutParams();
        boolean withChanges = !(checkLayoutParams.leftMargin == left && checkLayoutParams.rightMargin == right);
        boolean withEdits = !(checkLayoutParams.leftMargin == 0 && checkLayoutParams.rightMargin == 0);
        // setLayoutParams is skipped only when both current margins and both target margins are
        // zero; otherwise the margins are written again, even if they already match.
        if (withChanges || withEdits) {
            checkLayoutParams.setMargins(left, 0, right, 0);
            parentView.setLayoutParams(checkLayoutParams);
        }
    }
}
