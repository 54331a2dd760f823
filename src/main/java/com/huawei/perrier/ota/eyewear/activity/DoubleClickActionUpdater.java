/*
 * Writes the device's double-click action codes into the left and right labels on the UI thread.
 * pair.first is the left side and pair.second is the right side.
 */
package com.huawei.perrier.ota.eyewear.activity;

import cafebabe.IntPair;

final class DoubleClickActionUpdater implements Runnable {
    final DoubleClickActionCallback parent;
    final IntPair pair;

    DoubleClickActionUpdater(DoubleClickActionCallback doubleClickActionCallback, IntPair intPair) {
        this.parent = doubleClickActionCallback;
        this.pair = intPair;
    }

    @Override
    public final void run() {
        int rightAction = this.pair.second;
        int leftAction = this.pair.first;
        // negative values are shown as "off" (255)
        if (rightAction < 0) {
            rightAction = 255;
        }
        if (leftAction < 0) {
            leftAction = 255;
        }
        if (this.parent.activity.actionOptions != null) {
            // Codes 0 and 1 index actionOptions directly and 255 shows option 2. Any other code,
            // such as 7, leaves that label as it was. Example: pair (1, -1) shows option 1 on the
            // left and option 2 on the right.
            if (rightAction == 0 || rightAction == 1) {
                this.parent.activity.doubleClickRightContent.setText(this.parent.activity.actionOptions[rightAction]);
            } else if (rightAction == 255) {
                this.parent.activity.doubleClickRightContent.setText(this.parent.activity.actionOptions[2]);
            }
            if (leftAction == 0 || leftAction == 1) {
                this.parent.activity.doubleClickLeftContent.setText(this.parent.activity.actionOptions[leftAction]);
            } else if (leftAction == 255) {
                this.parent.activity.doubleClickLeftContent.setText(this.parent.activity.actionOptions[2]);
            }
        }
    }
}
