/*
 * Sets the language row text on the UI thread. It shows the follow-system text when the
 * LANGUAGE_FOLLOW_SYSTEM preference is true, and the name passed in otherwise.
 */
package com.huawei.perrier.ota.eyewear.activity;

import cafebabe.ConnectHelper;

import com.huawei.perrier.R;

final class LanguageInfoUpdater implements Runnable {
    final LanguageInfoCallback parent;

    final String languageName;

    LanguageInfoUpdater(LanguageInfoCallback languageInfoCallback, String str) {
        this.parent = languageInfoCallback;
        this.languageName = str;
    }

    @Override
    public final void run() {
        if (ConnectHelper.getBoolean("LANGUAGE_FOLLOW_SYSTEM", Boolean.TRUE)) {
            this.parent.activity.languageSettingContent.setText(R.string.language_follow_system_content);
        } else {
            // languageName is null when the device's language had no entry in languageNameMap.
            this.parent.activity.languageSettingContent.setText(this.languageName);
        }
    }
}
