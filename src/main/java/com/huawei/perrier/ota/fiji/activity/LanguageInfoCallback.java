/*
 * Handles the language query sent for event 16385. It stores the result in languageInfo for the
 * next language click and passes the mapped text to LanguageRunnable.
 */
package com.huawei.perrier.ota.fiji.activity;

import cafebabe.ResultListener2;

import com.huawei.perrier.ota.spp.entity.LanguageInfo;

final class LanguageInfoCallback implements ResultListener2 {

    final DeviceSettingActivity activity;

    LanguageInfoCallback(DeviceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        if (o == null) {
            return;
        }
        this.activity.languageInfo = (LanguageInfo) o;
        String currentLanguage = this.activity.languageInfo.getCurrentLanguage();
        // Null when the current language has no languageMap entry.
        String response = this.activity.languageMap.get(currentLanguage);
        this.activity.runOnUiThread(new LanguageRunnable(this, response));
    }

    @Override
    public void onFailed(int code) {
        return;
    }

}
