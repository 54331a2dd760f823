package cafebabe;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.huawei.mw.plugin.settings.R;

import java.util.Objects;

final class GuestNetworkPresenter$23 implements TextWatcher {
    final GuestNetworkPresenter this$0;

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    GuestNetworkPresenter$23(GuestNetworkPresenter guestNetworkPresenter) {
        this.this$0 = guestNetworkPresenter;
    }

    /**
     * Runs on every password edit. It refreshes the checkbox, the save button, the strength tip
     * and any shown error.
     */
    public void afterTextChanged(Editable editable) {
        // Only enables the SSID option once there is text. An empty field does not disable it
        // here.
        if (!TextUtils.isEmpty(this.this$0.cipherEditText.getText().toString())) {
            this.this$0.ssidOptionCheckBox.setEnabled(true);
            this.this$0.ssidOptionCheckBox.setClickable(true);
        }
        this.this$0.updateSaveButtonVisibility(this.this$0.guestNetworkSwitch.getChecked(), this.this$0.passwordSwitch.getChecked());
        // The tip appears only with the password switch on and text differing from
        // originalPassword. It is never hidden here.
        if (this.this$0.passwordSwitch.getChecked() && this.this$0.passwordTipText.getVisibility() != 0 && !Objects.equals(this.this$0.cipherEditText.getText().toString(), this.this$0.originalPassword) && this.this$0.cipherEditText.getText() != null) {
            this.this$0.passwordTipText.setVisibility(0);
        }
        // The trimmed SSID is passed so strength can be judged against it. Results other than 1, 2
        // or 3 leave the tip unchanged.
        int calculatePasswordStrength = PasswordUtils.calculatePasswordStrength(this.this$0.cipherEditText.getText().toString(), this.this$0.ssidEditText.getText().toString().trim());
        if (calculatePasswordStrength == 1) {
            this.this$0.passwordTipText.setBackgroundResource(R.drawable.pwd_poor);
            this.this$0.passwordTipText.setText(this.this$0.activity.getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (calculatePasswordStrength == 2) {
            this.this$0.passwordTipText.setBackgroundResource(R.drawable.pwd_good);
            this.this$0.passwordTipText.setText(this.this$0.activity.getString(R.string.IDS_main_qos_medium));
        } else if (calculatePasswordStrength == 3) {
            this.this$0.passwordTipText.setBackgroundResource(R.drawable.pwd_excellent);
            this.this$0.passwordTipText.setText(this.this$0.activity.getString(R.string.IDS_plugin_offload_wifi_single_strong));
        }
        // Any edit clears a shown password error and the field's selected (error) state.
        if (this.this$0.passwordErrorText.getVisibility() == 0) {
            this.this$0.cipherEditText.setSelected(false);
            this.this$0.passwordErrorText.setVisibility(8);
        }
    }
}
