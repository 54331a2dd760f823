package com.huawei.smarthome.local.feedback.ui;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewTreeObserver;

import com.huawei.smarthome.feedback.R;

final class FeedbackActivity$3 implements ViewTreeObserver.OnGlobalLayoutListener {
    final FeedbackActivity this$0;

    FeedbackActivity$3(FeedbackActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onGlobalLayout() {
        CharSequence hintCs;
        // Removed first so it runs once. By this point the edit field passed to getFitTextSize
        // has been laid out.
        this.this$0.routerModelEdit.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.this$0.isAirConditioner) {
            hintCs = this.this$0.getText(R.string.feedback_hint_like_air);
        } else {
            hintCs = this.this$0.getText(R.string.feedback_hint_like_router);
        }
        SpannableString ss = new SpannableString(hintCs);
        // The size is in pixels, not dip. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, covering the whole
        // hint.
        ss.setSpan(new AbsoluteSizeSpan(this.this$0.getFitTextSize(this.this$0.routerModelEdit, hintCs), false), 0, ss.length(), 33);
        this.this$0.routerModelEdit.setHint(new SpannableString(ss));
    }
}
