package cafebabe;

import android.view.View;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class GuestEditNetworkSwitchListener implements SlipButtonView.OnChangedListener {
    final GuestNetworkPresenter presenter;

    GuestEditNetworkSwitchListener(GuestNetworkPresenter guestNetworkPresenter) {
        this.presenter = guestNetworkPresenter;
    }

    /**
     * Toggling the guest network clears both the SSID and the password errors, so stale messages
     * never outlive the change.
     */
    public void onChanged(boolean z) {
        if (this.presenter.passwordErrorText.getVisibility() == 0) {
            this.presenter.cipherEditText.setSelected(false);
            this.presenter.passwordErrorText.setVisibility(View.GONE);
        }
        if (this.presenter.ssidErrorText.getVisibility() == 0) {
            this.presenter.ssidErrorText.setVisibility(View.GONE);
            this.presenter.ssidEditText.setSelected(false);
        }
        this.presenter.setGrayOrNot(z);
        // Passes the new value z for the guest switch state.
        this.presenter.updateSaveButtonVisibility(z, this.presenter.passwordSwitch.getChecked());
    }
}
