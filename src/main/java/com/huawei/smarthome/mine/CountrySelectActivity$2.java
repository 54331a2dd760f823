package com.huawei.smarthome.mine;

import android.view.View;

/**
 * 遮罩点击监听
 */
final class CountrySelectActivity$2 implements View.OnClickListener {
    final CountrySelectActivity this$0;

    CountrySelectActivity$2(CountrySelectActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onClick(View view) {
        // The cover is disabled first, so further taps are ignored while search closes. onExpanded
        // keeps it disabled.
        this.this$0.deviceCover.setEnabled(false);
        this.this$0.handSearchView.onBackClick();
    }
}
