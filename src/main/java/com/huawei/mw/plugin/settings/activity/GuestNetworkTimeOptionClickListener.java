package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import android.widget.CheckBox;

import com.huawei.mw.plugin.settings.R;

/**
 * Shared click listener for the time-option rows on the page and in the dialog, and for the back
 * button.
 */
final class GuestNetworkTimeOptionClickListener implements View.OnClickListener {
    final GuestnetworkActivity activity;
    final View targetView;
    final CheckBox firstCheckBox;
    final CheckBox secondCheckBox;
    final CheckBox thirdCheckBox;

    GuestNetworkTimeOptionClickListener(GuestnetworkActivity guestnetworkActivity, View view, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3) {
        this.activity = guestnetworkActivity;
        this.targetView = view;
        this.firstCheckBox = checkBox;
        this.secondCheckBox = checkBox2;
        this.thirdCheckBox = checkBox3;
    }

    @Override
    public final void onClick(View view) {
        // Each option matches either its page row id or its dialog layout id. The same index (1, 2
        // or 3) goes to both calls, so they always agree.
        if (this.targetView.getId() == R.id.guestnetwork_4h || this.targetView.getId() == R.id.time_four_dailog_layout) {
            GuestnetworkActivity.setTimeOptionChecks(1, this.firstCheckBox, this.secondCheckBox, this.thirdCheckBox);
            this.activity.clickTimeDialog(1);
        } else if (this.targetView.getId() == R.id.guestnetwork_day || R.id.time_day_dailog_layout == this.targetView.getId()) {
            GuestnetworkActivity.setTimeOptionChecks(2, this.firstCheckBox, this.secondCheckBox, this.thirdCheckBox);
            this.activity.clickTimeDialog(2);
        } else if (this.targetView.getId() == R.id.guestnetwork_forever || this.targetView.getId() == R.id.time_forever_dailog_layout) {
            GuestnetworkActivity.setTimeOptionChecks(3, this.firstCheckBox, this.secondCheckBox, this.thirdCheckBox);
            this.activity.clickTimeDialog(3);
        } else if (this.targetView.getId() == R.id.back_bt) {
            this.activity.waitingDialog.dismiss();
            this.activity.waitingDialog = null;
        }
    }
}
