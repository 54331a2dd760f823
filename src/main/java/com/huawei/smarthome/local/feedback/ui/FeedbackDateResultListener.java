package com.huawei.smarthome.local.feedback.ui;

import cafebabe.TextResultListener;

final class FeedbackDateResultListener implements TextResultListener {
    final FeedbackActivity activity;
    final String prefixStr;

    FeedbackDateResultListener(FeedbackActivity activity, String prefix) {
        this.activity = activity;
        this.prefixStr = prefix;
    }

    /**
     * Shows "<prefix> <data>". For example, prefix "Date:" and data "2" give "Date: 2".
     */
    @Override
    public final void onResult(String data) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.prefixStr);
        sb.append(" ");
        sb.append(data);
        sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.prefixStr);
        sb2.append(" ");
        sb2.append(data);
        this.activity.showDateEdit.setText(sb2.toString());
    }
}
