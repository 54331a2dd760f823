package com.huawei.smarthome.local.feedback.ui;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewTreeObserver;

import com.huawei.smarthome.feedback.R;

final class FeedbackModelHintLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FeedbackActivity activity;

    FeedbackModelHintLayoutListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        CharSequence hintCs;
        // Removed first so it runs once. By this point the edit field passed to getFitTextSize
        // has been laid out.
        this.activity.routerModelEdit.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.activity.isAirConditioner) {
            hintCs = this.activity.getText(R.string.feedback_hint_like_air);
        } else {
            hintCs = this.activity.getText(R.string.feedback_hint_like_router);
        }
        SpannableString ss = new SpannableString(hintCs);
        // The size is in pixels, not dip. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, covering the whole
        // hint.
        ss.setSpan(new AbsoluteSizeSpan(this.activity.getFitTextSize(this.activity.routerModelEdit, hintCs), false), 0, ss.length(), 33);
        this.activity.routerModelEdit.setHint(new SpannableString(ss));
    }
}
