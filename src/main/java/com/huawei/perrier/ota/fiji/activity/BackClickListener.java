/*
 * Closes the saving-mode screen on click by calling finish on the activity passed in.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final SavingModeActivity activity;

    BackClickListener(SavingModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
