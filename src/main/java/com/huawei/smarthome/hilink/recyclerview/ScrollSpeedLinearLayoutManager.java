/*
 * Makes smooth scrolling use a LinearSmoothScroller aimed at the requested position, with its time
 * per pixel derived from screen density.
 */
package com.huawei.smarthome.hilink.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManager extends LinearLayoutManager {
    private static final float MILLISECONDS_PER_INCH = 3.0f;

    float scrollSpeed = 0.03f;

    Context mContext;

    public ScrollSpeedLinearLayoutManager(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        if (recyclerView == null) {
            return;
        }
        // A new scroller is built on each call, and its direction comes from this manager's
        // computeScrollVectorForPosition.
        RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public final PointF computeScrollVectorForPosition(int targetPosition) {
                return ScrollSpeedLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel as app density times 3 divided by the given
                // density, e.g. 3.0 × 3 / 3.0 = 3; when the two densities are equal the result is
                // always 3. Null metrics or a zero density skip the division and return 0.03. The
                // computed value also overwrites scrollSpeed.
                if (displayMetrics != null && displayMetrics.density != 0) {
                    scrollSpeed = ScrollSpeedLinearLayoutManager.this.mContext.getResources().getDisplayMetrics().density
                        * MILLISECONDS_PER_INCH;
                    return scrollSpeed / displayMetrics.density;
                }
                return 0.03f;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
