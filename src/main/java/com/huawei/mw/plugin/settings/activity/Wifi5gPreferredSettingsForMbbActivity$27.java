package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class Wifi5gPreferredSettingsForMbbActivity$27 implements SlipButtonView.OnChangedListener {
    final Wifi5gPreferredSettingsForMbbActivity this$0;

    Wifi5gPreferredSettingsForMbbActivity$27(Wifi5gPreferredSettingsForMbbActivity activity) {
        this$0 = activity;
    }

    @Override
    public final void onChanged(boolean isChecked) {
        // mConfigMode 1 takes the access$18900 path. Every other mode, including the ones where
        // DBHO mirrors the bands, takes access$19000.
        if (this$0.mConfigMode == 1) {
            Wifi5gPreferredSettingsForMbbActivity.access$18900(this$0);
            return;
        }
        Wifi5gPreferredSettingsForMbbActivity.access$19000(this$0);
    }
}
