package com.huawei.perrier.ota.fiji.activity;

import cafebabe.IntPair2;
import cafebabe.Logger5;
import cafebabe.ResultListener2;

/**
 * Handles the slide query from message 6. On the UI thread pair.first fills the left slide row and
 * pair.second the right, then message 3 starts the short-press query. A failure sends message 3
 * too.
 */
final class SlideQueryCallback implements ResultListener2 {
    private final DeviceSettingActivity activity;

    SlideQueryCallback(DeviceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(int code) {
        this.activity.handler4.sendEmptyMessage(3);
    }

    @Override
    public void onSuccess(Object o) {
        if (o == null) {
            // A null result returns before message 3, stopping the chain.
            return;
        }
        final IntPair2 pair = (IntPair2) o;
        Logger5.info(DeviceSettingActivity.TAG, "getSlideAction " + pair.first + ";" + pair.second);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int right = pair.second;
                int left = pair.first;
                // A negative value counts as 255 and shows item 2. Values 0 and 1 show their own
                // items and other values leave the row. Example: (0, 255) shows item 0 on the left
                // and item 2 on the right.
                if (right < 0) {
                    right = 255;
                }
                if (left < 0) {
                    left = 255;
                }
                if (activity.slideItems != null) {
                    if (right == 0 || right == 1) {
                        activity.slideRightContent.setText(activity.slideItems[right]);
                    } else if (right == 255) {
                        activity.slideRightContent.setText(activity.slideItems[2]);
                    }
                    if (left == 0 || left == 1) {
                        activity.slideLeftContent.setText(activity.slideItems[left]);
                    } else if (left == 255) {
                        activity.slideLeftContent.setText(activity.slideItems[2]);
                    }
                }
            }
        });
        this.activity.handler4.sendEmptyMessage(3);
    }
}
