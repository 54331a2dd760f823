/*
 * Handles the language read in the chain of setting reads. It stores languageInfo, shows the
 * language text on the UI thread, and then starts the greet read through GreetSettingCallback.
 */
package com.huawei.perrier.ota.eyewear.activity;

import cafebabe.ConnectHelper;
import cafebabe.ResultListener2;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.spp.entity.LanguageInfo;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

final class LanguageSettingCallback implements ResultListener2 {
    final DeviceSettingActivity activity;

    LanguageSettingCallback(DeviceSettingActivity deviceSettingActivity) {
        this.activity = deviceSettingActivity;
    }

    @Override
    public final void onFailed(int i) {
    }

    @Override
    public final void onSuccess(Object obj) {
        if (obj != null) {
            this.activity.languageInfo = (LanguageInfo) obj;
            // Looked up before posting, so the Runnable uses the name as it was at this point. The
            // name is null when the language has no map entry.
            final String str = this.activity.languageNameMap.get(this.activity.languageInfo.getCurrentLanguage());
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (ConnectHelper.getBoolean("LANGUAGE_FOLLOW_SYSTEM", Boolean.TRUE)) {
                        LanguageSettingCallback.this.activity.languageSettingContent.setText(R.string.language_follow_system_content);
                    } else {
                        LanguageSettingCallback.this.activity.languageSettingContent.setText(str);
                    }
                }
            });
            // Sent whether or not the language text resolved. A null result or a failure stops the
            // chain before this point.
            ProtocolAPI.getInstance().getGreetSetting(new GreetSettingCallback(this.activity));
        }
    }
}
