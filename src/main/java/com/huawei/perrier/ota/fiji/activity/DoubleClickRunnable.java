/*
 * Writes the queried double-click actions into both rows on the UI thread. pair.first is the left
 * side and pair.second the right.
 */
package com.huawei.perrier.ota.fiji.activity;

import cafebabe.IntPair;

final class DoubleClickRunnable implements Runnable {
    private final DoubleClickCallback callback;
    private final IntPair pair;
    DoubleClickRunnable(DoubleClickCallback callback, IntPair pair) {
        this.callback = callback;
        this.pair = pair;
    }

    @Override
    public void run() {
        int right = this.pair.second;
        int left = this.pair.first;
        // A negative value counts as 255, which shows item 2. Values 0 and 1 show their own items,
        // and any other value leaves the row. Example: (1, -1) sets left to item 1 and right to
        // item 2.
        if (right < 0) {
            right = 255;
        }
        if (left < 0) {
            left = 255;
        }
        if (callback.activity.doubleClickItems != null) {
            if (right == 0 || right == 1) {
                callback.activity.doubleClickRightContent.setText(
                        callback.activity.doubleClickItems[right]);
            } else if (right == 255) {
                callback.activity.doubleClickRightContent.setText(
                        callback.activity.doubleClickItems[2]);
            }
            if (left == 0 || left == 1) {
                callback.activity.doubleClickLeftContent.setText(
                        callback.activity.doubleClickItems[left]);
            } else if (left == 255) {
                callback.activity.doubleClickLeftContent.setText(
                        callback.activity.doubleClickItems[2]);
            }
        }
    }
}
