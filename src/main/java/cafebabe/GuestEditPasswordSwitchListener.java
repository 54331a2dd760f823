package cafebabe;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class GuestEditPasswordSwitchListener implements SlipButtonView.OnChangedListener {
    final GuestNetworkPresenter presenter;

    GuestEditPasswordSwitchListener(GuestNetworkPresenter guestNetworkPresenter) {
        this.presenter = guestNetworkPresenter;
    }

    /**
     * Turning the password off also hides the strength tip, which would otherwise stay visible
     * with its layout gone.
     */
    public void onChanged(boolean z) {
        if (z) {
            this.presenter.passwordLayout.setVisibility(0);
        } else {
            this.presenter.passwordLayout.setVisibility(8);
            this.presenter.passwordTipText.setVisibility(8);
        }
        if (this.presenter.passwordErrorText.getVisibility() == 0) {
            this.presenter.cipherEditText.setSelected(false);
            this.presenter.passwordErrorText.setVisibility(8);
        }
        // Passes the new value z rather than reading the switch again.
        this.presenter.updateSaveButtonVisibility(this.presenter.guestNetworkSwitch.getChecked(), z);
    }
}
