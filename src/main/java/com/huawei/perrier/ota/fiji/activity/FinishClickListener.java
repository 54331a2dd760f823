/*
 * Closes the IntellectWearActivity it was built with when the view it listens to is clicked.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private final IntellectWearActivity activity;

    FinishClickListener(IntellectWearActivity param) {
        this.activity = param;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
