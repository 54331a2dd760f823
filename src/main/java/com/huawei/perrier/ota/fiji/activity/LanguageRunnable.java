/*
 * Sets the language row on the UI thread: the follow-system text while LANGUAGE_FOLLOW_SYSTEM is
 * true (default true), otherwise the text LanguageInfoCallback looked up.
 */
package com.huawei.perrier.ota.fiji.activity;

import cafebabe.ConnectHelper;

import com.huawei.perrier.R;

final class LanguageRunnable implements Runnable {
    final LanguageInfoCallback callback;
    final String text;
    LanguageRunnable(LanguageInfoCallback callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public void run() {
        if (ConnectHelper.getBoolean("LANGUAGE_FOLLOW_SYSTEM", true)) {
            callback.activity.languageContent.setText(R.string.language_follow_system_content);
        } else {
            callback.activity.languageContent.setText(this.text);
        }
    }
}
