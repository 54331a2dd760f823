/*
 * Lets the user edit the login password held in a backup request and hand it back to the calling
 * screen as an activity result. The request model arrives as a serializable intent extra in
 * initView and is sent back under the same key once the password passes the length and ASCII
 * checks. A text watcher tracks whether the field differs from the stored password and refreshes a
 * three-bar strength indicator. The back key uses that change flag to either finish at once or
 * show one of two confirmation dialogs, one for an empty field and one for a filled field.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.PasswordUtils;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;

/**
 * 备份回退登录页面界面
 *
 */
public class RouterBackUpLoginModifyActivity extends HiLinkBaseActivity {
    private static final String TAG = "RouterBackUpLoginModifyActivity";
    /**
     * Inclusive bounds for the password length: 5 characters fails, 6 and 32 pass, 33 fails.
     */
    private static final int LOGIN_PWD_LENGTH_MAX = 32;
    private static final int LOGIN_PWD_LENGTH_MIN = 6;
    /**
     * Strength levels matched against the value from PasswordUtils.calculatePasswordStrength; any
     * other value leaves the bars as they were.
     */
    private static final int WEAK_LEVEL = 1;
    private static final int MEDIUM_LEVEL = 2;
    private static final int STRONG_LEVEL = 3;
    private EditText loginValue;
    private CheckBox loginValueCheckBox;
    private Button loginNext;
    private TextView loginError;
    /**
     * Starts as an empty model and is replaced only by an extra that passes the instanceof check,
     * so later code can use it without a null check.
     */
    private SecureBackUpModel backUpModel = new SecureBackUpModel();
    private Animation shake;
    /**
     * True while the field text differs from the model's stored password; typing and then
     * restoring the original text sets it back to false.
     */
    private boolean isChanged = false;

    private LinearLayout strengthLinearLayout;
    private TextView weakTextView;
    private TextView mediumTextView;
    private TextView strongTextView;
    private TextView strengthTextView;

    /**
     * Empty-field dialog, negative button: dismisses the dialog and leaves the page without saving
     * anything.
     */
    private DialogInterface.OnClickListener emptyContentNegativeClicked = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            finish();
        }
    };
    /**
     * Empty-field dialog, positive button: dismisses the dialog and keeps the user on the page to
     * go on editing.
     */
    private DialogInterface.OnClickListener emptyContentPositiveClicked = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (loginValue != null) {
                loginValue.findFocus();
            }
        }
    };

    /**
     * Filled-field dialog, negative button: only dismisses the dialog, so editing continues.
     */
    private DialogInterface.OnClickListener hasContentNegativeClicked = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };
    /**
     * Filled-field dialog, positive button: runs the same validate-and-return path as the Next
     * button, so an invalid password keeps the page open with the error shown.
     */
    private DialogInterface.OnClickListener hasContentPositiveClicked = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            returnToBackUpActivity();
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_backup_login_modify);
        loginValue = findViewById(R.id.cfg_login_value);
        loginValueCheckBox = findViewById(R.id.cfg_login_value_checkbox);
        loginNext = findViewById(R.id.cfg_login_modify_next);
        loginError = findViewById(R.id.cfg_wifi_loginPwd_error);

        strengthLinearLayout = findViewById(R.id.backup_login_level_ll);

        weakTextView = findViewById(R.id.backup_login_level_weak);
        mediumTextView = findViewById(R.id.backup_login_level_medium);
        strongTextView = findViewById(R.id.backup_login_level_strong);
        strengthTextView = findViewById(R.id.backup_login_level);

        // The error line stays hidden until isRightLoginPwd finds a bad password.
        loginError.setVisibility(View.GONE);
        ViewUtils5.disableTextSelection(loginValue);
        Intent intent = getIntent();
        // Only an extra of the expected type replaces the default model; any other value under
        // this key is ignored.
        if (intent != null && intent.getSerializableExtra("backup_request_info") instanceof SecureBackUpModel) {
            backUpModel = (SecureBackUpModel) intent.getSerializableExtra("backup_request_info");
        }
    }

    @Override
    public void initComplete() {
        // Listeners go first so that setting the stored password in initData fires the watcher.
        // That shows the strength bar for a non-empty password and leaves isChanged false, because
        // the text equals the stored value.
        initListener();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called with true while the page is in the foreground and with false in onPause, so the
        // two calls always pair up.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    private void initData() {
        if (backUpModel != null) {
            loginValue.setText(backUpModel.getLoginPwd());
        }
        // Loaded here and used only when validation fails, which can happen only after
        // initComplete has run.
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
    }

    private void initListener() {
        loginNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToBackUpActivity();
            }
        });
        loginValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The strength row is hidden for an empty field, and setBackupPwdLevel also
                // returns early in that case.
                if (TextUtils.isEmpty(loginValue.getText())) {
                    strengthLinearLayout.setVisibility(View.GONE);
                } else {
                    strengthLinearLayout.setVisibility(View.VISIBLE);
                }

                if (backUpModel != null) {
                    // Refreshed on every edit, so onBackPressed always sees the current comparison
                    // result.
                    isChanged = isValueChanged(loginValue.getText(), backUpModel.getLoginPwd());
                }
                setBackupPwdLevel();
            }
        });
        initEyeListener();
    }

    /**
     * Returns true when the field text and the stored value differ according to TextUtils.equals.
     */
    private boolean isValueChanged(Editable editable, String value) {
        return !TextUtils.equals(editable, value);
    }

    private void initEyeListener() {
        loginValueCheckBox.setOnCheckedChangeListener(new ShowPwOnCheckedChangeListener());
    }

    /**
     * Stops without returning a result when the password fails validation. Otherwise it writes the
     * new password into the model and sends the model back under the request key with the login
     * result code.
     */
    private void returnToBackUpActivity() {
        // A true result means the password failed a check and the error is already on screen.
        if (isRightLoginPwd(loginValue.getText().toString(), loginValue)) {
            return;
        }
        backUpModel.setLoginPwd(loginValue.getText().toString());
        Intent intent = new Intent();
        intent.setClass(RouterBackUpLoginModifyActivity.this, RouterCfgBackupActivity.class);
        intent.putExtra("backup_request_info", backUpModel);
        setResult(RouterCfgBackupActivity.RETURN_RESULT_CODE_LOGIN, intent);
        finish();
    }

    private void showEmptyContentDialog() {
        createFullScreenDialog(R.string.cfg_backup_login_pwd_modify_dialog_empty_content,
            R.string.cancel,
            R.string.cfg_backup_login_pwd_modify_dialog_keep_modify,
            emptyContentNegativeClicked,
            emptyContentPositiveClicked);
        showConfirmDialogBase();
    }

    private void showHasContentDialog() {
        createFullScreenDialog(R.string.cfg_backup_login_pwd_modify_dialog_has_content,
            R.string.cfg_backup_login_pwd_modify_dialog_keep_edit,
            R.string.cfg_backup_login_pwd_modify_dialog_save_and_return,
            hasContentNegativeClicked,
            hasContentPositiveClicked);
        showConfirmDialogBase();
    }

    @Override
    public void onBackPressed() {
        // With no change the page finishes at once. With a change, an empty field gets the
        // discard-or-keep dialog and a filled field gets the keep-editing-or-save dialog.
        if (isChanged && loginValue != null) {
            if (TextUtils.isEmpty(loginValue.getText())) {
                showEmptyContentDialog();
                return;
            }
            if (!TextUtils.isEmpty(loginValue.getText())) {
                showHasContentDialog();
                return;
            }
            super.onBackPressed();
        } else {
            finish();
        }
    }

    /**
     * Sends the toolbar back button through the same change check as the system back key.
     */
    @Override
    public void onBackClick(View ignored) {
        onBackPressed();
    }

    /**
     * Returns true when the password is invalid, which is the reverse of what the name suggests.
     * On failure it also shows the error text with both bounds, shakes and focuses the field, and
     * switches it to the error background.
     */
    private boolean isRightLoginPwd(String newPwd, EditText loginValue) {
        boolean isError = false;
        if (newPwd.length() < LOGIN_PWD_LENGTH_MIN || newPwd.length() > LOGIN_PWD_LENGTH_MAX) {
            isError = true;
        }
        // The same message covers both a bad length and a non-ASCII character, so the user is not
        // told which check failed.
        if (!CommonLibUtils.checkInputCharIsASCII(newPwd) || isError) {
            loginError.setText(getString(R.string.IDS_plugin_settings_login_password_key_error,
                LOGIN_PWD_LENGTH_MIN, LOGIN_PWD_LENGTH_MAX));
            loginError.setVisibility(View.VISIBLE);
            shakeInputBox(loginValue);
            setEditBackgroundResource(loginValue, R.drawable.input_edit_wrong);
            return true;
        }
        return false;
    }

    /**
     * Focus is forced back to the field so the user can correct the password right after the
     * shake.
     */
    private void shakeInputBox(EditText loginInput) {
        loginInput.startAnimation(shake);
        loginInput.setFocusable(true);
        loginInput.setFocusableInTouchMode(true);
        loginInput.requestFocus();
    }

    /**
     * Saves the four paddings and restores them after setting the new background. A background
     * change can replace the view's padding with the drawable's padding, which would shift the
     * text.
     */
    private void setEditBackgroundResource(EditText editText, int resId) {
        int paddingBottom = editText.getPaddingBottom();
        int paddingTop = editText.getPaddingTop();
        int paddingRight = editText.getPaddingRight();
        int paddingLeft = editText.getPaddingLeft();
        editText.setBackgroundResource(resId);
        editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    private void setBackupPwdLevel() {
        if (TextUtils.isEmpty(loginValue.getText())) {
            return;
        }
        // The strength is worked out from the full current text. With null as the second argument,
        // the result is mapped onto the three bars below.
        int level = PasswordUtils.calculatePasswordStrength(loginValue.getText().toString(), null);
        FileLogger.writeLog(5, TAG, FileLogger.joinArgs("setBackupPwdLevel = ", level));

        // Level 1 fills one bar, level 2 fills two, and level 3 fills all three, each with its own
        // drawable. The remaining bars use the plain background, and the label text is set to
        // match.
        if (level == WEAK_LEVEL) {
            weakTextView.setBackgroundResource(R.drawable.pwd_lv_1);
            mediumTextView.setBackgroundResource(R.drawable.pwd_lv_bg);
            strongTextView.setBackgroundResource(R.drawable.pwd_lv_bg);
            strengthTextView.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (level == MEDIUM_LEVEL) {
            weakTextView.setBackgroundResource(R.drawable.pwd_lv_2);
            mediumTextView.setBackgroundResource(R.drawable.pwd_lv_2);
            strongTextView.setBackgroundResource(R.drawable.pwd_lv_bg);
            strengthTextView.setText(getString(R.string.IDS_plugin_offload_wifi_single_middle));
        } else if (level == STRONG_LEVEL) {
            weakTextView.setBackgroundResource(R.drawable.pwd_lv_3);
            mediumTextView.setBackgroundResource(R.drawable.pwd_lv_3);
            strongTextView.setBackgroundResource(R.drawable.pwd_lv_3);
            strengthTextView.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Listener which shows or hides the login password.
     *
     */
    class ShowPwOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private ShowPwOnCheckedChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Switches the same text field between visible and masked password input types, so the
            // typed text itself is not changed.
            if (isChecked) {
                loginValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                loginValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    }
}
