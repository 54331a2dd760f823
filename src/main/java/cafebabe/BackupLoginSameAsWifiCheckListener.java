package cafebabe;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.huawei.smarthome.hilink.R;

import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;

/**
 * Fills the field with originalPassword when sameAsWifiCheckBox becomes checked.
 */
final class BackupLoginSameAsWifiCheckListener implements CompoundButton.OnCheckedChangeListener {
    final BackupLoginDialog dialog;

    BackupLoginSameAsWifiCheckListener(BackupLoginDialog backupLoginDialog) {
        this.dialog = backupLoginDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking does nothing, so the field keeps whatever it currently holds.
        if (isChecked) {
            // This setText also fires the text watcher, which repeats the truncation and strength
            // update and re-syncs the checkbox.
            this.dialog.loginValue.setText(this.dialog.originalPassword);
            if (TextUtils.isEmpty(this.dialog.originalPassword)) {
                this.dialog.strengthTextView.setVisibility(View.GONE);
            } else {
                this.dialog.strengthTextView.setVisibility(View.VISIBLE);
            }
            String password = this.dialog.loginValue.getText().toString();
            if (TextUtils.isEmpty(password)) {
                this.dialog.strengthTextView.setVisibility(View.GONE);
                return;
            }
            // Passwords are capped at 63 characters; a 70-character value keeps only its first 63.
            if (password.length() > 63) {
                this.dialog.loginValue.setText(password.substring(0, 63));
            }
            this.dialog.strengthTextView.setVisibility(View.VISIBLE);
            // Results other than 1, 2 or 3 leave the label's previous text and background
            // unchanged.
            int calculatePasswordStrength = PasswordUtils.calculatePasswordStrength(password, null);
            if (calculatePasswordStrength == 1) {
                ImageLoader.setBackGroundResource(this.dialog.strengthTextView, R.drawable.pwd_poor);
                this.dialog.strengthTextView.setText(this.dialog.context.getString(R.string.IDS_plugin_offload_wifi_single_weak));
            } else if (calculatePasswordStrength == 2) {
                ImageLoader.setBackGroundResource(this.dialog.strengthTextView, R.drawable.pwd_good);
                this.dialog.strengthTextView.setText(this.dialog.context.getString(R.string.IDS_main_qos_medium));
            } else if (calculatePasswordStrength == 3) {
                ImageLoader.setBackGroundResource(this.dialog.strengthTextView, R.drawable.pwd_excellent);
                this.dialog.strengthTextView.setText(this.dialog.context.getString(R.string.IDS_plugin_offload_wifi_single_strong));
            }
        }
    }
}
