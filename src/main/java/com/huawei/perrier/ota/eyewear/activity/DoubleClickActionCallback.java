/*
 * Handles the device's double-click action read. It posts both codes to DoubleClickActionUpdater
 * for the labels, then fills languageNameMap and starts the language read, continuing the chain of
 * setting reads.
 */
package com.huawei.perrier.ota.eyewear.activity;

import cafebabe.IntPair;
import cafebabe.Logger5;
import cafebabe.ResultListener2;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

final class DoubleClickActionCallback implements ResultListener2 {
    final DeviceSettingActivity activity;

    DoubleClickActionCallback(DeviceSettingActivity deviceSettingActivity) {
        this.activity = deviceSettingActivity;
    }

    @Override
    public final void onFailed(int i) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // A null result or a failure ends the chain here, so the later reads do not run and the
        // loading dialog waits for its timeout.
        if (obj != null) {
            IntPair pair = (IntPair) obj;
            String string = DeviceSettingActivity.TAG;
            StringBuilder stringBuilder = new StringBuilder("getDoubleClickAction ");
            stringBuilder.append(pair.first);
            stringBuilder.append(";");
            stringBuilder.append(pair.second);
            Logger5.debugKeyInfo(string, stringBuilder.toString());
            this.activity.runOnUiThread(new DoubleClickActionUpdater(this, pair));
            String[] strings = this.activity.getResources().getStringArray(R.array.language);
            String[] stringArray = this.activity.getResources().getStringArray(R.array.language_content);
            for (int i = 0; i < strings.length; i++) {
                // The map is filled before the language read so that LanguageSettingCallback can
                // look up the current language.
                this.activity.languageNameMap.put(strings[i], stringArray[i]);
            }
            ProtocolAPI.getInstance().getLanguageSetting(new LanguageSettingCallback(this.activity));
        }
    }
}
