package cafebabe;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.huawei.mw.plugin.settings.R;

import java.util.Objects;

final class GuestEditPasswordTextWatcher implements TextWatcher {
    final GuestNetworkPresenter presenter;

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    GuestEditPasswordTextWatcher(GuestNetworkPresenter guestNetworkPresenter) {
        this.presenter = guestNetworkPresenter;
    }

    /**
     * Runs on every password edit. It refreshes the checkbox, the save button, the strength tip
     * and any shown error.
     */
    public void afterTextChanged(Editable editable) {
        // Only enables the SSID option once there is text. An empty field does not disable it
        // here.
        if (!TextUtils.isEmpty(this.presenter.cipherEditText.getText().toString())) {
            this.presenter.ssidOptionCheckBox.setEnabled(true);
            this.presenter.ssidOptionCheckBox.setClickable(true);
        }
        this.presenter.updateSaveButtonVisibility(this.presenter.guestNetworkSwitch.getChecked(), this.presenter.passwordSwitch.getChecked());
        // The tip appears only with the password switch on and text differing from
        // originalPassword. It is never hidden here.
        if (this.presenter.passwordSwitch.getChecked() && this.presenter.passwordTipText.getVisibility() != 0 && !Objects.equals(this.presenter.cipherEditText.getText().toString(), this.presenter.originalPassword) && this.presenter.cipherEditText.getText() != null) {
            this.presenter.passwordTipText.setVisibility(View.VISIBLE);
        }
        // The trimmed SSID is passed so strength can be judged against it. Results other than 1, 2
        // or 3 leave the tip unchanged.
        int calculatePasswordStrength = PasswordUtils.calculatePasswordStrength(this.presenter.cipherEditText.getText().toString(), this.presenter.ssidEditText.getText().toString().trim());
        if (calculatePasswordStrength == 1) {
            this.presenter.passwordTipText.setBackgroundResource(R.drawable.pwd_poor);
            this.presenter.passwordTipText.setText(this.presenter.activity.getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (calculatePasswordStrength == 2) {
            this.presenter.passwordTipText.setBackgroundResource(R.drawable.pwd_good);
            this.presenter.passwordTipText.setText(this.presenter.activity.getString(R.string.IDS_main_qos_medium));
        } else if (calculatePasswordStrength == 3) {
            this.presenter.passwordTipText.setBackgroundResource(R.drawable.pwd_excellent);
            this.presenter.passwordTipText.setText(this.presenter.activity.getString(R.string.IDS_plugin_offload_wifi_single_strong));
        }
        // Any edit clears a shown password error and the field's selected (error) state.
        if (this.presenter.passwordErrorText.getVisibility() == 0) {
            this.presenter.cipherEditText.setSelected(false);
            this.presenter.passwordErrorText.setVisibility(View.GONE);
        }
    }
}
