/*
 * Keeps an app bar's nested-scroll stop from running while a fling is under way. onNestedFling
 * raises a shared flag, and the next non-touch pre-scroll lowers it. onStopNestedScroll forwards
 * to the base behavior only while the flag is down.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarLayoutBehaviorFling extends AppBarLayout.Behavior {
    /**
     * True from a nested fling until the next non-touch pre-scroll; it starts false, so stops pass
     * through before any fling.
     */
    private boolean flinging = false;

    public AppBarLayoutBehaviorFling() {}

    public AppBarLayoutBehaviorFling(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
        @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // a non-touch scroll clears the fling flag
            flinging = false;
        }

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    /**
     * The incoming type is not passed on: every forwarded stop reaches the base as TYPE_TOUCH. A
     * stop that arrives while flinging is dropped, not deferred.
     */
    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
                                   @NonNull View target, int type) {
        if (!flinging) {
            // Only stop the nested scroll when no fling is in progress
            super.onStopNestedScroll(coordinatorLayout, child, target, ViewCompat.TYPE_TOUCH);
        }

    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
                                 @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // Set before delegating, so a stop raised during the fling is already held back.
        flinging = true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
