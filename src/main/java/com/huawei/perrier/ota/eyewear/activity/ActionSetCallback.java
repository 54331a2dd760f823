/*
 * Updates one double-click row's label on the UI thread after the device accepts a new action. It
 * picks the left or right row of DeviceSettingActivity and writes the option text that matches the
 * action code that was sent.
 */
package com.huawei.perrier.ota.eyewear.activity;

import cafebabe.ResultListener2;

final class ActionSetCallback implements ResultListener2 {
    /**
     * The action code that was sent. Codes 0 and 1 index actionOptions directly, 255 maps to
     * option 2, and any other code changes nothing.
     */
    final int action;

    final DeviceSettingActivity activity;

    /**
     * Which row to update: 1 is the left row and 2 is the right row. Any other value leaves both
     * rows alone.
     */
    final int side;

    ActionSetCallback(DeviceSettingActivity deviceSettingActivity, int i, int i2) {
        this.activity = deviceSettingActivity;
        this.action = i;
        this.side = i2;
    }

    /**
     * On failure the label stays as it was. The getDoubleClickAction read that showActionDialog
     * sends after each set call redraws both rows either way.
     */
    @Override
    public final void onFailed(int i) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // runOnUiThread keeps the TextView writes on the UI thread, whichever thread delivers the
        // result.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // A null actionOptions means onCreate has not filled the options yet, so nothing
                // is written.
                if (ActionSetCallback.this.activity.actionOptions != null) {
                    int i = ActionSetCallback.this.action;
                    if (i != 0) {
                        if (i == 1) {
                            i = ActionSetCallback.this.side;
                            if (i == 1) {
                                ActionSetCallback.this.activity.doubleClickLeftContent.setText(ActionSetCallback.this.activity.actionOptions[ActionSetCallback.this.action]);
                            } else if (i == 2) {
                                ActionSetCallback.this.activity.doubleClickRightContent.setText(ActionSetCallback.this.activity.actionOptions[ActionSetCallback.this.action]);
                            }
                        } else if (i == 255) {
                            // Example: action 255 with side 2 sets the right label to
                            // actionOptions[2].
                            i = ActionSetCallback.this.side;
                            if (i == 1) {
                                ActionSetCallback.this.activity.doubleClickLeftContent.setText(ActionSetCallback.this.activity.actionOptions[2]);
                            } else if (i == 2) {
                                ActionSetCallback.this.activity.doubleClickRightContent.setText(ActionSetCallback.this.activity.actionOptions[2]);
                            }
                        }
                        // Actions 1 and 255 both return here. Only action 0 reaches the block
                        // below, which does the same indexed write as the action-1 branch.
                        return;
                    }
                    i = ActionSetCallback.this.side;
                    if (i == 1) {
                        ActionSetCallback.this.activity.doubleClickLeftContent.setText(ActionSetCallback.this.activity.actionOptions[ActionSetCallback.this.action]);
                    } else if (i == 2) {
                        ActionSetCallback.this.activity.doubleClickRightContent.setText(ActionSetCallback.this.activity.actionOptions[ActionSetCallback.this.action]);
                    }
                }
            }
        });
    }
}
