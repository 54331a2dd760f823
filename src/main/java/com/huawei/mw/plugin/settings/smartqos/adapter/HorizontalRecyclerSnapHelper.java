/*
 * Snaps a horizontal list so that the chosen item's start edge lines up with the list's padded
 * start. On a fling, findTargetSnapPosition turns the velocity into a pixel distance and divides
 * it by the average pixel width per item among the attached children. It caps the jump at the
 * number of items that fit in the view width and returns the target position. The scroller from
 * createSnapScroller animates there using calculateDistanceToFinalSnap, and findSnapView picks the
 * item to settle on when the list comes to rest. One OrientationHelper is created lazily and
 * shared by all these methods.
 */
package com.huawei.mw.plugin.settings.smartqos.adapter;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * 吸附处理类
 */
public class HorizontalRecyclerSnapHelper extends SnapHelper {
    /**
     * Set by attachToRecyclerView; createSnapScroller returns null until it is set.
     */
    private RecyclerView recyclerView;

    /**
     * Built from the first layout manager that reaches any method, then reused.
     */
    private OrientationHelper orientationHelper;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // Kept for createSnapScroller, which needs its context and its current layout manager.
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        // Only x is filled; y stays 0, so snapping never moves vertically. For example, an item
        // whose start is at -30 px with no padding gives -30, which scrolls it back fully into
        // view.
        if (layoutManager.canScrollHorizontally()) {
            if (orientationHelper == null) {
                orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            out[0] = orientationHelper.getDecoratedStart(targetView) - orientationHelper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    @Nullable
    public LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        // Returning null means no snap scroll is started for the fling.
        if (recyclerView == null || (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider))) {
            return null;
        }

        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public final void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                if (recyclerView.getLayoutManager() == null) {
                    return;
                }
                // Once the target is laid out, its exact distance is recomputed and the pending
                // action is replaced with a decelerating scroll over it.
                int[] out = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
                if (out.length < 2) {
                    return;
                }
                int dx = out[0];
                int dy = out[1];
                // dy is always 0 here, so distance is just |dx|.
                final int distance = Math.max(Math.abs(dx), Math.abs(dy));
                final int time = calculateTimeForDeceleration(distance);
                if (time <= 0) {
                    return;
                }
                if (action == null) {
                    return;
                }
                action.update(dx, dy, time, mDecelerateInterpolator);
            }

            @Override
            public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The result is milliseconds per pixel: 160 dpi gives 100/160 = 0.625, the same as
                // the fallback, and 480 dpi gives about 0.21. This keeps the physical speed the
                // same across screen densities.
                if (displayMetrics == null || displayMetrics.densityDpi == 0) {
                    return 0.625f;
                }
                return 100f / (float) displayMetrics.densityDpi;
            }
        };
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Each NO_POSITION return means the fling gets no snap target.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }
        int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        // The sign of this vector's x tells which way the end of the list lies. It is used below
        // to flip the jump for reversed layouts.
        PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            // cannot get a vector for the given position.
            return RecyclerView.NO_POSITION;
        }

        // 一次最多跳过的条目数：可见宽度 / 条目宽度
        final int itemWidth;
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        // itemWidth is really a count of items that fit across the layout: a width of 1080 with
        // 300 px items gives 3, so one fling moves at most 3 items. A zero-width item gives 0,
        // which clamps every jump to 0, so the fling gets no target.
        if (orientationHelper.getDecoratedMeasurement(currentView) != 0) {
            int width = layoutManager.getWidth();

            if (orientationHelper == null) {
                orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            itemWidth = width / orientationHelper.getDecoratedMeasurement(currentView);
        } else {
            itemWidth = 0;
        }

        int hDeltaJump = 0;
        float distanceRatio = 1f;
        if (layoutManager.canScrollHorizontally()) {
            if (orientationHelper == null) {
                orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            // This is the pixel distance the fling would cover at velocityX; vertical velocity is
            // ignored.
            int[] scrollDis = calculateScrollDistance(velocityX, 0);
            OrientationHelper helper = orientationHelper;

            // Calculate the distanceRatio using:
            // <direction distance (in px)> / <total px scrolled>
            int minPosition = Integer.MAX_VALUE;
            int maxPosition = Integer.MIN_VALUE;
            View minPositionView = null;
            View maxPositionView = null;
            int childCount = layoutManager.getChildCount();
            if (childCount == 0) {
                // We cannot find min/max since there are no views. Snapping should progress
                //  an entire item at max.
                distanceRatio = 1f;
            } else {
                // Finds the attached children with the lowest and highest adapter positions, to
                // measure how many pixels one item spans on average.
                for (int i = 0; i < childCount; i++) {
                    View child = layoutManager.getChildAt(i);
                    if (child == null) {
                        continue;
                    }
                    final int pos = layoutManager.getPosition(child);
                    if (pos == RecyclerView.NO_POSITION) {
                        continue;
                    }
                    if (pos < minPosition) {
                        minPosition = pos;
                        minPositionView = child;
                    }
                    if (pos > maxPosition) {
                        maxPosition = pos;
                        maxPositionView = child;
                    }
                }

                if ((minPositionView == null) || (maxPositionView == null)) {
                    // Again, failsafe in case something went wrong.
                    distanceRatio = 1f;
                } else {
                    final int start = Math.min(helper.getDecoratedStart(minPositionView),
                            helper.getDecoratedStart(maxPositionView));
                    final int end = Math.max(helper.getDecoratedEnd(minPositionView),
                            helper.getDecoratedEnd(maxPositionView));
                    final int distanceOfView = end - start;
                    if (distanceOfView == 0) {
                        // prevent potential zero divide errors
                        distanceRatio = 1f;
                    } else {
                        // Example: positions 2 to 5 spanning 0 to 1200 px give 1200 / 4 = 300 px
                        // per item.
                        distanceRatio = distanceOfView * 1f / (maxPosition - minPosition + 1);
                    }
                }
            }

            if (distanceRatio <= 0) {
                hDeltaJump = 0;
            } else {
                // Calculate how many items we need to scroll:
                // <total distance requested in this direction> / <px scrolled per item>
                hDeltaJump = (int) (scrollDis[0] > 0
                        ? Math.floor(scrollDis[0] / distanceRatio) : Math.ceil(scrollDis[0] / distanceRatio));
            }
            if (hDeltaJump > itemWidth) {
                hDeltaJump = itemWidth;
            }
            if (hDeltaJump < -itemWidth) {
                hDeltaJump = -itemWidth;
            }

            // Reversed when the end of the list lies toward negative x, so a positive jump still
            // moves toward later positions.
            if (vectorForEnd.x < 0) {
                hDeltaJump = -hDeltaJump;
            }
        }

        if (hDeltaJump == 0) {
            return RecyclerView.NO_POSITION;
        }

        int deltaJump = hDeltaJump;

        // The target is clamped to [0, itemCount - 1]: current 8 plus a jump of 3 with 10 items
        // gives 11, which becomes 9.
        int targetPos = currentPosition + deltaJump;
        if (targetPos < 0) {
            targetPos = 0;
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1;
        }
        return targetPos;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View currentView = null;
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        OrientationHelper helper = orientationHelper;
        // Only LinearLayoutManager is handled; a null return means no idle snap happens.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        int firstVisibleItem = lm.findFirstVisibleItemPosition();
        if (firstVisibleItem == RecyclerView.NO_POSITION) {
            return null;
        }

        // When the last item is fully visible, null is returned, so the list rests at its end
        // instead of being pulled back to align the first item.
        int lastVisibleItem = lm.findLastCompletelyVisibleItemPosition();
        if (lastVisibleItem == layoutManager.getItemCount() - 1) {
            return null;
        }

        currentView = layoutManager.findViewByPosition(firstVisibleItem);

        // With no padding, the first visible item is kept when at least half of it shows. For a
        // 300 px item, an end at 160 keeps it and an end at 120 picks the next item.
        if (helper.getDecoratedEnd(currentView) >= helper.getDecoratedMeasurement(currentView) / 2
                && helper.getDecoratedEnd(currentView) > 0) {
            // if the first visible half View is visible, return the first visible View
            return currentView;
        } else {
            // otherwise,return the second visible View
            return layoutManager.findViewByPosition(firstVisibleItem + 1);
        }
    }
}
