package com.huawei.smarthome.mine;

import android.view.View;

/**
 * 取消按钮点击监听
 */
final class ClubNoticeActivity$1 implements View.OnClickListener {
    final ClubNoticeActivity this$0;

    ClubNoticeActivity$1(ClubNoticeActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onClick(View view) {
        // Cancel reports 3998, the same code as the back key.
        this.this$0.setResult(3998);
        this.this$0.finish();
    }
}
