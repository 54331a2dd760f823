package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import android.widget.CompoundButton;

final class Wifi5gPreferredHideSsid5gCheckListener implements CompoundButton.OnCheckedChangeListener {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredHideSsid5gCheckListener(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the 5 GHz guide keeps its layout space
        // while hidden.
        settingsActivity.connectGuide5g.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        settingsActivity.refreshMenuButtonState();
    }
}
