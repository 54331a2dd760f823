/*
 * Handles the short-press query from message 3. It sets the short-press row from pair.first on the
 * UI thread and sends message 4 to query the long press. A failure sends message 4 too.
 */
package com.huawei.perrier.ota.fiji.activity;

import cafebabe.IntPair2;
import cafebabe.Logger5;
import cafebabe.ResultListener2;

final class ShortPressQueryCallback implements ResultListener2 {

    private final DeviceSettingActivity activity;

    @Override
    public void onFailed(int code) {
        this.activity.handler4.sendEmptyMessage(4);
    }

    ShortPressQueryCallback(DeviceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        if (o == null) {
            return;
        }
        final IntPair2 pair = (IntPair2) o;
        Logger5.info(DeviceSettingActivity.TAG, "getShortPressAction " + pair.first);
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int left = pair.first;
                // A negative value counts as 255 and shows item 3. Values 0 to 2 show their own
                // items and any other value leaves the text. pair.second is not read.
                if (left < 0) {
                    left = 255;
                }
                if (activity.shortPressItems != null) {
                    if (left == 0 || left == 1 || left == 2) {
                        activity.shortPressContent.setText(activity.shortPressItems[left]);
                    } else if (left == 255) {
                        activity.shortPressContent.setText(activity.shortPressItems[3]);
                    }

                }
            }
        });
        this.activity.handler4.sendEmptyMessage(4);
    }
}
