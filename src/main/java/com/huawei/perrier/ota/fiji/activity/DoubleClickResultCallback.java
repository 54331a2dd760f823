/*
 * Updates one double-click row after a successful set, using the value that was sent, not one read
 * back. A failure changes nothing.
 */
package com.huawei.perrier.ota.fiji.activity;

import cafebabe.ResultListener2;

final class DoubleClickResultCallback implements ResultListener2 {
    final int value;
    final int type;
    private final DeviceSettingActivity activity;
    DoubleClickResultCallback(DeviceSettingActivity activity, int value, int type) {
        this.activity = activity;
        this.value = value;
        this.type = type;
    }

    @Override
    public void onSuccess(Object o) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted with runOnUiThread because it sets view text.
                if (activity.doubleClickItems == null) {
                    return;
                }
                    // type 1 is the left row and 2 the right. Values 0 and 1 index
                    // doubleClickItems directly and 0xFF (255) shows item 2, while any other value
                    // leaves the text.
                    if (value == 0 || value == 1) {
                        if (type == 1) {
                            activity.doubleClickLeftContent.setText(activity.doubleClickItems[value]);
                        } else if (type == 2) {
                            activity.doubleClickRightContent.setText(activity.doubleClickItems[value]);
                        }
                    } else if (value == 0xFF) {
                        if (type == 1) {
                            activity.doubleClickLeftContent.setText(activity.doubleClickItems[2]);
                        } else if (type == 2) {
                            activity.doubleClickRightContent.setText(activity.doubleClickItems[2]);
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
