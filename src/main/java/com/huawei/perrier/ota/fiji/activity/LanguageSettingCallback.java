/*
 * Handles the last query of the chain, sent from message 7. It stores languageInfo, sets the
 * language row the way LanguageRunnable does, and sends message 8 on success or failure.
 */
package com.huawei.perrier.ota.fiji.activity;

import cafebabe.ConnectHelper;
import cafebabe.Logger5;
import cafebabe.ResultListener2;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.spp.entity.LanguageInfo;

final class LanguageSettingCallback implements ResultListener2 {

    private final DeviceSettingActivity activity;

    @Override
    public void onFailed(int code) {
        // handleMessage has no case 8, so it goes to default and nothing follows.
        this.activity.handler4.sendEmptyMessage(8);
    }

    LanguageSettingCallback(DeviceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        Logger5.info(DeviceSettingActivity.TAG, "getLanguageSetting success" + String.valueOf(o));
        // A null result returns before message 8. Since message 8 does nothing, the screen ends in
        // the same state.
        if (o == null) {
            return;
        }
        this.activity.languageInfo = (LanguageInfo) o;
        String currentLanguage = this.activity.languageInfo.getCurrentLanguage();
        // Null when the current language is not a languageMap key.
        final String text = this.activity.languageMap.get(currentLanguage);
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ConnectHelper.getBoolean("LANGUAGE_FOLLOW_SYSTEM", true)) {
                    activity.languageContent.setText(R.string.language_follow_system_content);
                } else {
                    activity.languageContent.setText(text);
                }
            }
        });
        this.activity.handler4.sendEmptyMessage(8);
    }
}
