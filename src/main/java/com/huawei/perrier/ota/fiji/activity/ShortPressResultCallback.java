/*
 * Sets the short-press row after a successful set, from the value that was sent rather than one
 * read back. A failure leaves the row as it is.
 */
package com.huawei.perrier.ota.fiji.activity;

import cafebabe.ResultListener2;

final class ShortPressResultCallback implements ResultListener2 {

    final int value;
    final int type;
    private final DeviceSettingActivity activity;

    @Override
    public void onSuccess(Object o) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.shortPressItems == null) {
                    return;
                }
                // Only type 1 updates the row. Values 0 to 2 show their own items and 0xFF (255)
                // shows item 3, the last one.
                if (value == 0 || value == 1 || value == 2) {
                    if (type == 1) {
                        activity.shortPressContent.setText(activity.shortPressItems[value]);
                    }
                } else if (value == 0xFF) {
                    if (type == 1) {
                        activity.shortPressContent.setText(activity.shortPressItems[3]);
                    }
                }
            }
        });
    }


    @Override
    public void onFailed(int code) {
        return;
    }

    ShortPressResultCallback(DeviceSettingActivity activity, int value, int type) {
        this.activity = activity;
        this.value = value;
        this.type = type;
    }
}
