package cafebabe;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.smarthome.hilink.R;

/**
 * Keeps the strength label, the 63-character cap, the same-as checkbox and the cursor position in
 * step with every edit.
 */
final class BackupLoginPasswordWatcher implements TextWatcher {
    final BackupLoginDialog dialog;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    BackupLoginPasswordWatcher(BackupLoginDialog backupLoginDialog) {
        this.dialog = backupLoginDialog;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // An empty field hides the strength label.
        if (TextUtils.isEmpty(this.dialog.loginValue.getText())) {
            this.dialog.strengthTextView.setVisibility(View.GONE);
        } else {
            this.dialog.strengthTextView.setVisibility(View.VISIBLE);
        }
        String password = this.dialog.loginValue.getText().toString();
        if (TextUtils.isEmpty(password)) {
            this.dialog.strengthTextView.setVisibility(View.GONE);
        } else {
            // This setText re-enters afterTextChanged. The second pass sees at most 63 characters,
            // so it does not truncate again and the recursion stops.
            if (password.length() > 63) {
                this.dialog.loginValue.setText(password.substring(0, 63));
            }
            this.dialog.strengthTextView.setVisibility(View.VISIBLE);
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
        // If this newly checks the box, its listener writes originalPassword back. The field
        // already equals it, so the re-sync leaves the box checked and no loop follows.
        this.dialog.sameAsWifiCheckBox.setChecked(TextUtils.equals(this.dialog.loginValue.getText(), this.dialog.originalPassword));
        // Programmatic setText calls move the cursor, so it is put back at the end of the text.
        this.dialog.loginValue.setSelection(this.dialog.loginValue.getText().length());
    }
}
