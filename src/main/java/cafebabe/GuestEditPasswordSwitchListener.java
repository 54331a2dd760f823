package cafebabe;

import android.view.View;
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
            this.presenter.passwordLayout.setVisibility(View.VISIBLE);
        } else {
            this.presenter.passwordLayout.setVisibility(View.GONE);
            this.presenter.passwordTipText.setVisibility(View.GONE);
        }
        if (this.presenter.passwordErrorText.getVisibility() == 0) {
            this.presenter.cipherEditText.setSelected(false);
            this.presenter.passwordErrorText.setVisibility(View.GONE);
        }
        // Passes the new value z rather than reading the switch again.
        this.presenter.updateSaveButtonVisibility(this.presenter.guestNetworkSwitch.getChecked(), z);
    }
}
