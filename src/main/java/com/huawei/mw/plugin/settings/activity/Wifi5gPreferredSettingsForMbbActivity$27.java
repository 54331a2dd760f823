package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class Wifi5gPreferredSettingsForMbbActivity$27 implements SlipButtonView.OnChangedListener {
    final Wifi5gPreferredSettingsForMbbActivity this$0;

    Wifi5gPreferredSettingsForMbbActivity$27(Wifi5gPreferredSettingsForMbbActivity activity) {
        this$0 = activity;
    }

    @Override
    public final void onChanged(boolean isChecked) {
        // dbhoSpecialEnable 1 takes the toggleDbhoSpecial path. Every other mode, including the ones where
        // DBHO mirrors the bands, takes toggleCombineSwitch.
        if (this$0.dbhoSpecialEnable == 1) {
            this$0.toggleDbhoSpecial();
            return;
        }
        this$0.toggleCombineSwitch();
    }
}
