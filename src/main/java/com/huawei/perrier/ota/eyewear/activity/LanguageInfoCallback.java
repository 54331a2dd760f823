/*
 * Stores the device's language info on the activity and posts LanguageInfoUpdater with the display
 * name found through languageNameMap. Unlike LanguageSettingCallback, it starts no further read.
 */
package com.huawei.perrier.ota.eyewear.activity;

import cafebabe.ResultListener2;

import com.huawei.perrier.ota.spp.entity.LanguageInfo;

final class LanguageInfoCallback implements ResultListener2 {
    final DeviceSettingActivity activity;

    LanguageInfoCallback(DeviceSettingActivity deviceSettingActivity) {
        this.activity = deviceSettingActivity;
    }

    @Override
    public final void onFailed(int i) {
    }

    @Override
    public final void onSuccess(Object obj) {
        if (obj != null) {
            this.activity.languageInfo = (LanguageInfo) obj;
            // The lookup gives null when the current language is not a key of languageNameMap.
            this.activity.runOnUiThread(new LanguageInfoUpdater(this, this.activity.languageNameMap.get(this.activity.languageInfo.getCurrentLanguage())));
        }
    }
}
