package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class PasswordSwitchChangedListener implements SlipButtonView.OnChangedListener {
    final GuestnetworkActivity guestActivity;

    PasswordSwitchChangedListener(GuestnetworkActivity activity) {
        this.guestActivity = activity;
    }

    @Override
    public final void onChanged(boolean isCheked) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        if (isCheked) {
            this.guestActivity.passwordLayout.setVisibility(View.VISIBLE);
        } else {
            this.guestActivity.passwordLayout.setVisibility(View.GONE);
            this.guestActivity.passwordLevelTip.setVisibility(View.GONE);
        }
        // A visible same-password tip is cleared on any toggle. This also clears the field's
        // selected state.
        if (this.guestActivity.passwordSameTip.getVisibility() == 0) {
            this.guestActivity.passwordEdit.setSelected(false);
            this.guestActivity.passwordSameTip.setVisibility(View.GONE);
        }
        this.guestActivity.updateSaveButtonVisibility(this.guestActivity.guestSwitch.getChecked(), isCheked);
    }
}
