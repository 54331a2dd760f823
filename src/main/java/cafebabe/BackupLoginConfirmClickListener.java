package cafebabe;

import android.view.View;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.hilink.R;

final class BackupLoginConfirmClickListener implements View.OnClickListener {
    final BackupLoginDialog dialog;

    BackupLoginConfirmClickListener(BackupLoginDialog backupLoginDialog) {
        this.dialog = backupLoginDialog;
    }

    @Override
    public final void onClick(View v) {
        String loginPwd = this.dialog.loginValue.getText().toString();
        // Accepted length is 1 to 63 inclusive, so an empty value or a 64-character value is
        // rejected.
        boolean isLengthInvalid = loginPwd.length() <= 0 || loginPwd.length() > 63;
        // Non-ASCII input is rejected too. The error text is formatted with the same bounds, 1 and
        // 63.
        if (!CommonLibUtils.checkInputCharIsASCII(loginPwd) || isLengthInvalid) {
            this.dialog.loginError.setText(this.dialog.context.getString(R.string.IDS_plugin_settings_login_password_key_error, 1, 63));
            this.dialog.loginError.setVisibility(View.VISIBLE);
            this.dialog.loginValue.startAnimation(this.dialog.shake);
            this.dialog.loginValue.setFocusable(true);
            this.dialog.loginValue.setFocusableInTouchMode(true);
            this.dialog.loginValue.requestFocus();
            // Setting the background resets the padding, so restore it afterwards
            int paddingBottom = this.dialog.loginValue.getPaddingBottom();
            int paddingTop = this.dialog.loginValue.getPaddingTop();
            int paddingRight = this.dialog.loginValue.getPaddingRight();
            int paddingLeft = this.dialog.loginValue.getPaddingLeft();
            this.dialog.loginValue.setBackgroundResource(R.drawable.input_edit_wrong);
            this.dialog.loginValue.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            return;
        }
        // The caller's model is updated in place before the listener sees it; the dialog does not
        // dismiss itself.
        this.dialog.backUpModel.setLoginPwd(this.dialog.loginValue.getText().toString());
        if (this.dialog.listener != null) {
            this.dialog.listener.onConfirmClick(this.dialog.backUpModel);
        }
    }
}
