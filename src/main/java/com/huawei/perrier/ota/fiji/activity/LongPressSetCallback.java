/*
 * Sets the long-press row after a successful set, from the value that was sent. A failure changes
 * nothing.
 */
package com.huawei.perrier.ota.fiji.activity;

import cafebabe.ResultListener2;

final class LongPressSetCallback implements ResultListener2 {
    final int value;
    final int type;
    private final DeviceSettingActivity activity;

    LongPressSetCallback(DeviceSettingActivity activity, int value, int type) {
        this.activity = activity;
        this.value = value;
        this.type = type;
    }

    @Override
    public void onSuccess(Object o) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.longPressItems == null) {
                    return;
                }
                // Only type 1 updates the row, which is what LongPressItemListener passes. Value 9
                // shows item 0 and 0xFF (255) shows item 1.
                if (value == 9) {
                    if (type == 1) {
                        activity.longPressContent.setText(activity.longPressItems[0]);
                    }
                } else if (value == 0xFF) {
                    if (type == 1) {
                        activity.longPressContent.setText(activity.longPressItems[1]);
                    }
                }
            }
        });
    }

    @Override
    public void onFailed(int code) {
        return;
    }

}
