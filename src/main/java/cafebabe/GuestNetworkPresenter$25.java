package cafebabe;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

final class GuestNetworkPresenter$25 implements SlipButtonView.OnChangedListener {
    final GuestNetworkPresenter this$0;

    GuestNetworkPresenter$25(GuestNetworkPresenter guestNetworkPresenter) {
        this.this$0 = guestNetworkPresenter;
    }

    /**
     * Turning the password off also hides the strength tip, which would otherwise stay visible
     * with its layout gone.
     */
    public void onChanged(boolean z) {
        if (z) {
            this.this$0.passwordLayout.setVisibility(0);
        } else {
            this.this$0.passwordLayout.setVisibility(8);
            this.this$0.passwordTipText.setVisibility(8);
        }
        if (this.this$0.passwordErrorText.getVisibility() == 0) {
            this.this$0.cipherEditText.setSelected(false);
            this.this$0.passwordErrorText.setVisibility(8);
        }
        // Passes the new value z rather than reading the switch again.
        this.this$0.updateSaveButtonVisibility(this.this$0.guestNetworkSwitch.getChecked(), z);
    }
}
