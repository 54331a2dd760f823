package com.huawei.smarthome.mine;

import android.view.View;

/**
 * 取消按钮点击监听
 */
final class ClubNoticeCancelListener implements View.OnClickListener {
    final ClubNoticeActivity activity;

    ClubNoticeCancelListener(ClubNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Cancel reports 3998, the same code as the back key.
        this.activity.setResult(3998);
        this.activity.finish();
    }
}
