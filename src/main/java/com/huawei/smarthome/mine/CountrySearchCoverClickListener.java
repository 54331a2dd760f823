package com.huawei.smarthome.mine;

import android.view.View;

/**
 * 遮罩点击监听
 */
final class CountrySearchCoverClickListener implements View.OnClickListener {
    final CountrySelectActivity activity;

    CountrySearchCoverClickListener(CountrySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The cover is disabled first, so further taps are ignored while search closes. onExpanded
        // keeps it disabled.
        this.activity.deviceCover.setEnabled(false);
        this.activity.handSearchView.onBackClick();
    }
}
