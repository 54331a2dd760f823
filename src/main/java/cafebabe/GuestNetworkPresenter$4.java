package cafebabe;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class GuestNetworkPresenter$4 implements SlipButtonView.OnChangedListener {
    final GuestNetworkPresenter this$0;

    GuestNetworkPresenter$4(GuestNetworkPresenter guestNetworkPresenter) {
        this.this$0 = guestNetworkPresenter;
    }

    /**
     * Toggling the guest network clears both the SSID and the password errors, so stale messages
     * never outlive the change.
     */
    public void onChanged(boolean z) {
        if (this.this$0.passwordErrorText.getVisibility() == 0) {
            this.this$0.cipherEditText.setSelected(false);
            this.this$0.passwordErrorText.setVisibility(8);
        }
        if (this.this$0.ssidErrorText.getVisibility() == 0) {
            this.this$0.ssidErrorText.setVisibility(8);
            this.this$0.ssidEditText.setSelected(false);
        }
        this.this$0.setGrayOrNot(z);
        // Passes the new value z for the guest switch state.
        this.this$0.updateSaveButtonVisibility(z, this.this$0.passwordSwitch.getChecked());
    }
}
