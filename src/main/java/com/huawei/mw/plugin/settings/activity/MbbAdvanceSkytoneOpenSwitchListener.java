package com.huawei.mw.plugin.settings.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.mw.plugin.settings.R;

final class MbbAdvanceSkytoneOpenSwitchListener implements SlipButtonView.OnChangedListener {
    final AdvanceSettingForMbb activity;

    MbbAdvanceSkytoneOpenSwitchListener(AdvanceSettingForMbb mbb) {
        activity = mbb;
    }

    @Override
    public final void onChanged(boolean isChecked) {
        // A state equal to skytoneChecked was set by code and is ignored; a change made by the
        // user opens the confirmation dialog, as the outer class's skytone listener does.
        if (activity.skytoneChecked == isChecked) {
            return;
        }
        activity.createConfirmDialogBase(activity.getString(R.string.IDS_plugin_update_prompt_title),
                activity.getString(R.string.IDS_skytone_skytone_open_alert_content),
                activity.skytoneCancelListener, activity.skytoneConfirmListener);
        activity.showConfirmDialogBase();
    }
}
