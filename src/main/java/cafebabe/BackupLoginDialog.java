/*
 * Shows an editable login-password dialog for a secure backup, prefilled from the given
 * SecureBackUpModel, with a show-password toggle and a checkbox that starts ticked when the stored
 * login password equals the string passed to the constructor. onCreate looks up the views and
 * attaches the confirm, cancel, text-change and same-as-Wi-Fi handlers, each built with this
 * dialog. The model and the comparison string must therefore be supplied through the constructor
 * before the dialog is first shown.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;

public class BackupLoginDialog extends Dialog {
    private Button cancelButton;
    private Button confirmButton;
    Context context;
    EditText loginValue;
    public ActionListener listener;
    TextView loginError;
    private CheckBox loginValueCheckBox;
    CheckBox sameAsWifiCheckBox;
    Animation shake;
    TextView strengthTextView;
    SecureBackUpModel backUpModel;
    String originalPassword;

    public interface ActionListener {
        void onCancelClick();

        void onConfirmClick(SecureBackUpModel secureBackUpModel);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.router_cfg_backup_login_cipher_modify_dialog_layout);
        setCanceledOnTouchOutside(false);
        this.loginValue = (EditText) findViewById(R.id.cfg_login_modify_dialog_password_edit_text);
        this.loginValueCheckBox = (CheckBox) findViewById(R.id.cfg_login_modify_dialog_showPw);
        this.loginError = (TextView) findViewById(R.id.cfg_login_modify_dialog_password_error_tip);
        this.strengthTextView = (TextView) findViewById(R.id.cfg_login_modify_dialog_pwd_level);
        this.sameAsWifiCheckBox = (CheckBox) findViewById(R.id.login_pwd_is_same_wifi_pwd_checkbox);
        // TextUtils.equals treats two nulls as equal, so a model with no login password and a null
        // third constructor argument also start ticked; "abc" against "abc" ticks it too. The tick
        // is set before its listener is registered further down, so this initial state does not
        // reach that listener.
        this.sameAsWifiCheckBox.setChecked(TextUtils.equals(this.originalPassword, this.backUpModel.getLoginPwd()));
        this.loginError.setVisibility(View.GONE);
        ViewUtils5.disableTextSelection(this.loginValue);
        this.confirmButton = (Button) findViewById(R.id.cfg_login_modify_dialog_confirm_btn);
        this.cancelButton = (Button) findViewById(R.id.cfg_login_modify_dialog_cancel_btn);
        // The prefill happens before the text watcher is added, so the initial text does not
        // trigger it.
        this.loginValue.setText(this.backUpModel.getLoginPwd());
        this.shake = AnimationUtils.loadAnimation(this.context, R.anim.shake);
        this.confirmButton.setOnClickListener(new BackupLoginConfirmClickListener(this));
        this.cancelButton.setOnClickListener(new BackupLoginCancelClickListener(this));
        this.loginValue.addTextChangedListener(new BackupLoginPasswordWatcher(this));
        this.loginValueCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener((byte) 0));
        this.sameAsWifiCheckBox.setOnCheckedChangeListener(new BackupLoginSameAsWifiCheckListener(this));
    }

    /**
     * Only stores its arguments; onCreate later dereferences the model, so it must not be null.
     */
    public BackupLoginDialog(@NonNull Context context, @NonNull SecureBackUpModel secureBackUpModel, String str) {
        super(context, R.style.OnlineCourseHelpDialog);
        this.context = context;
        this.backUpModel = secureBackUpModel;
        this.originalPassword = str;
    }

    final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
        private PasswordVisibilityListener() {
        }

        /**
         * The byte argument is ignored; this only delegates to the private no-argument
         * constructor.
         */
        PasswordVisibilityListener(byte b) {
            this();
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // 145: visible password text, 129: hidden password text
            if (isChecked) {
                // 145 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (144), and
                // 129 below is 1 plus TYPE_TEXT_VARIATION_PASSWORD (128).
                BackupLoginDialog.this.loginValue.setInputType(145);
            } else {
                BackupLoginDialog.this.loginValue.setInputType(129);
            }
        }
    }
}
