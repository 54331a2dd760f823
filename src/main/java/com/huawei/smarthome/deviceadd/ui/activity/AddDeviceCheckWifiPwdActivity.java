/*
 * Shows the screen where, after a failed device setup, the user re-checks the Wi-Fi password,
 * pre-filled from the encrypted "wifipwd" intent extra. onCreate reads the product id, FAQ error
 * code and password from the intent. onClick handles the show/hide toggle and the next button. The
 * next button needs the password to have been revealed once and the field to be non-empty. It then
 * compares the field with the decrypted chars. A difference leads, through a non-cancelable
 * dialog, to the setting guide with the re-encrypted password; otherwise the FAQ detail screen
 * opens. The decrypted char array is shared by onCreate, onClick and onDestroy, and both of the
 * latter pass it to AesCryptUtils.clearCharArrayData.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.FaqIntentHelper;
import cafebabe.Logger;
import cafebabe.Logger3;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * 添加设备配网失败，检查wifi密码界面
 *
 */
public class AddDeviceCheckWifiPwdActivity extends BaseActivity implements View.OnClickListener {
    static final String TAG = AddDeviceCheckWifiPwdActivity.class.getSimpleName();
    EditText passwordEditText;
    String mProductId;
    private HwButton nextButton;
    private View rootView;
    private View underlineView;
    private ImageView passwordSwitchImage;
    /**
     * Tracks which transformation the field currently uses: true means plain text is shown. The
     * toggle in onClick flips it.
     */
    private boolean passwordVisible = false;
    /**
     * Set the first time the password is revealed and never reset. The next button refuses to
     * proceed until it is true.
     */
    private boolean hasShownPassword = false;
    /**
     * Decrypted plaintext of the "wifipwd" extra, or null when the extra is absent. It is a char
     * array so it can be cleared after the comparison and in onDestroy.
     */
    private char[] wifiPasswordChars;
    private Context mContext;
    private HwAppBar appBar;
    private String faqErrorCode;

    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        setContentView(R.layout.activity_faq_check_pwd);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        rootView = findViewById(android.R.id.content);
        appBar = findViewById(R.id.include_title_back);
        // 标题
        appBar.setTitle(R.string.faq_help_center);

        passwordEditText = findViewById(R.id.faq_wifi_password);
        passwordSwitchImage = findViewById(R.id.faq_wifi_password_switch_img);
        nextButton = findViewById(R.id.faq_pwd_next_btn);
        underlineView = findViewById(R.id.add_device_wifi_underline);

        // The same two layout updates run again in onConfigurationChanged so padding and button
        // width follow size or orientation changes.
        updateRootViewPaddingInPadLand(rootView);
        updateNextButtonLayout();

        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                AddDeviceCheckWifiPwdActivity.this.finish();
            }
        });

        passwordSwitchImage.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // The watcher is attached before the intent is read, so the setText below also fires it.
        passwordEditText.addTextChangedListener(new PasswordTextWatcher());
        passwordEditText.setOnClickListener(this);
        // Must be set before setText below, because that call fires PasswordTextWatcher, whose
        // underline update and empty-text toast both use mContext.
        mContext = this;
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            mProductId = safeIntent.getStringExtra("prodId");
            faqErrorCode = safeIntent.getStringExtra("faqErrorCode");
            String decryptWifiPwd = safeIntent.getStringExtra("wifipwd");
            if (decryptWifiPwd != null) {
                // The extra carries the encrypted password; only the decrypted chars are kept.
                wifiPasswordChars = AesCryptUtils.aesDecryptToChars(decryptWifiPwd);
                // Only the first getDecodeCharArrayLength() chars are put into the field, and only
                // when the array holds at least that many. A shorter array leaves the field empty.
                if (wifiPasswordChars.length >= AesCryptUtils.getDecodeCharArrayLength()) {
                    Integer.valueOf(wifiPasswordChars.length);
                    passwordEditText.setText(wifiPasswordChars, 0, AesCryptUtils.getDecodeCharArrayLength());
                }
            }
        }
    }

    @Override
    public void onResume() {
        // The screenshot-secure setting is on only while this screen is in the foreground; onPause
        // turns it off again.
        CommonLibUtil.setScreenshotSecure(this, true);
        super.onResume();
    }

    @Override
    public void onPause() {
        CommonLibUtil.setScreenshotSecure(this, false);
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateRootViewPaddingInPadLand(rootView);
        updateNextButtonLayout();
    }

    @Override
    public void onClick(View clickView) {
        if (clickView == null) {
            Logger.printLog(true, TAG, "clickView is null");
            return;
        }
        if (clickView.getId() == R.id.faq_wifi_password_switch_img) {
            if (!passwordVisible) {
                hasShownPassword = true;
                // Once the password has been shown, the next button is made clickable and
                // hasShownPassword unlocks the next step.
                nextButton.setClickable(true);
                passwordSwitchImage.setSelected(true);
                passwordEditText.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance()); // 显示密码

            } else {
                passwordSwitchImage.setSelected(false);
                passwordEditText.setTransformationMethod(PasswordTransformationMethod
                        .getInstance()); // 隐藏密码
            }
            // Flipped only after the branch, so both branches test the state from before the
            // click.
            passwordVisible = !passwordVisible;

            // 让光标定位在文本末尾
            Spannable spannable = passwordEditText.getText();
            if (spannable != null) {
                Selection.setSelection(spannable, spannable.length());
            }
        } else if (clickView.getId() == R.id.faq_pwd_next_btn) {
            if (isFinishing()) {
                return;
            }
            // The user must have looked at the password at least once; otherwise only a hint toast
            // is shown.
            if (!hasShownPassword) {
                ToastUtil.showBottomToast(this, getResources().getText(R.string.feedback_toast_check_pwd));
                return;
            }

            if (passwordEditText == null || passwordEditText.getText() == null || TextUtils
                    .isEmpty(passwordEditText.getText().toString())) {
                showIllegalPasswordToast();
                return;
            }

            // Stays false when no decrypted password exists, so the FAQ path is taken. Example
            // with getDecodeCharArrayLength() = 8: field "abcdefgh" vs chars "abcdefgX" differ at
            // i = 7, so changed. A field of 9 chars is marked changed by the length test without
            // any char loop.
            boolean isPwdChanged = false;
            if (wifiPasswordChars != null && wifiPasswordChars.length != 0
                    && passwordEditText != null && passwordEditText.getText() != null) {
                if (AesCryptUtils.getDecodeCharArrayLength() != passwordEditText.getText().length()) {
                    isPwdChanged = true;
                } else {
                    Editable text = passwordEditText.getText();
                    if (text != null) {
                        for (int i = 0; i < text.length(); i++) {
                            // Positions beyond the end of the decrypted array are not compared.
                            if (wifiPasswordChars.length > i && wifiPasswordChars[i] != text.charAt(i)) {
                                isPwdChanged = true;
                                break;
                            }
                        }
                    }
                }
                // 清除本地明文数据
                AesCryptUtils.clearCharArrayData(wifiPasswordChars);
            }

            // The dialog branch returns early, so the FAQ detail screen is opened only when the
            // password is unchanged.
            if (isPwdChanged) {
                PromptDialogFragment.PromptContent promptContent = new PromptDialogFragment.PromptContent();
                promptContent.primaryText = getString(R.string.faq_check_pwd_dialog_content);
                String pwdChangedSubtitle =
                        getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text);
                DialogConfig dialogConfig = new DialogConfig("", promptContent);
                dialogConfig.setSubtitle(pwdChangedSubtitle);
                dialogConfig.disableCancelable();
                // On confirm, the device entity is looked up by mProductId and the current field
                // text is re-encrypted into the "wifiPwd" extra. The guide is started with
                // SINGLE_TOP|CLEAR_TOP, and this screen finishes.
                dialogConfig.setConfirmCallback(new DialogConfig.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        Logger3.log(TAG, "changed wlan pwd");
                        MainHelpEntity mainHelpEntity =
                                DeviceListManager.getDeviceListTableByDeviceId(mProductId);
                        StartDeviceSettingGuideActivityIntent intentToGuide =
                                new StartDeviceSettingGuideActivityIntent(AddDeviceCheckWifiPwdActivity.this);
                        intentToGuide.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent
                                        .FLAG_ACTIVITY_CLEAR_TOP);
                        intentToGuide.putDeviceEntity(mainHelpEntity);
                        intentToGuide.putExtra("wifiPwd",
                                AesCryptUtils.aesEncrypt(passwordEditText.getText().toString()));
                        AddDeviceCheckWifiPwdActivity.this.startActivity(intentToGuide);
                        AddDeviceCheckWifiPwdActivity.this.finish();
                    }
                }, null);
                DialogHelper2.showPromptDialog(this, dialogConfig);
                return;
            }

            // Unchanged-password path: opens the FAQ detail screen in config-failed mode, passing
            // on the error code and product id.
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("whereToDetail", "configFailed");
            intent.putExtra("faqErrorCode", faqErrorCode);
            intent.putExtra("isShowFeedRouterView", true);
            if (TextUtils.isEmpty(mProductId)) {
                Logger.printLog(true, TAG, "mProductId is null");
            } else {
                MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(mProductId);
                // Empty defaults are passed to FaqIntentHelper when the device list has no entry
                // for mProductId.
                String productId = "";
                String article = "";
                if (mainHelpEntity != null) {
                    productId = mainHelpEntity.getDeviceTypeId();
                }
                if (mainHelpEntity != null) {
                    article = mainHelpEntity.getDeviceNameSpreading();
                }
                FaqIntentHelper.putIssueExtras(intent, productId, article);
            }
            intent.putExtra("prodId", mProductId);
            // The target is addressed by class name within this app's package.
            intent.setClassName(getPackageName(), "com.huawei.smarthome.local.faq.ui.FaqDetailActivity");
            startActivity(intent);
            finish();
        } else if (clickView.getId() == R.id.faq_wifi_password) {
            updatePasswordUnderline();
        } else {
            Logger.printLog(true, TAG, "click exception");
        }
    }

    /**
     * Empty field: divider color and a 1 px line. Any text: black and 2 px. Nothing changes unless
     * the underline sits in a RelativeLayout.
     */
    private void updatePasswordUnderline() {
        ViewGroup.LayoutParams underlineLp = underlineView.getLayoutParams();
        if (underlineLp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) underlineLp;
            if (passwordEditText != null && passwordEditText.getText() != null
                    && TextUtils.isEmpty(passwordEditText.getText().toString())) {
                underlineView.setBackgroundColor(ContextCompat.getColor(mContext,
                        R.color.emui_color_list_divider));
                params.height = 1;
            } else {
                underlineView.setBackgroundColor(ContextCompat.getColor(mContext,
                        R.color.emui_black));
                params.height = 2;
            }
            underlineView.setLayoutParams(params);
        }
    }

    /**
     * The message resource depends on region: the global region gets one string, all others the
     * "_wlan" variant.
     */
    private void showIllegalPasswordToast() {
        if (CustCommUtil.isGlobalRegion()) {
            ToastUtil.showShortToast(mContext, mContext.getString(R.string.wifi_password_illeage_1));
        } else {
            ToastUtil.showShortToast(mContext, mContext.getString(R.string.wifi_password_illeage_1_wlan));
        }
    }

    /**
     * On a Mate X in landscape the button gets a fixed 301 dp width with no weight. Otherwise its
     * width is 0 and its size comes from weight 0.5 inside the LinearLayout.
     */
    private void updateNextButtonLayout() {
        if (nextButton == null) {
            return;
        }
        ViewGroup.LayoutParams params = nextButton.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams nextButtonLp = (LinearLayout.LayoutParams) params;
            if (ScreenLayoutUtils.isMateXLandscape(this)) {
                nextButtonLp.weight = 0f;
                nextButtonLp.width = ScreenLayoutUtils.dipToPx(this, 301f);
            } else {
                nextButtonLp.weight = 0.5f;
                nextButtonLp.width = ScreenLayoutUtils.dipToPx(this, 0f);
            }
            nextButton.setLayoutParams(nextButtonLp);
        }
    }

    /**
     * The field text and the decrypted chars are cleared before the base class tears down the
     * activity.
     */
    @Override
    public void onDestroy() {
        if (passwordEditText != null) {
            passwordEditText.setText("");
        }
        if (wifiPasswordChars != null) {
            AesCryptUtils.clearCharArrayData(wifiPasswordChars);
        }
        super.onDestroy();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * Runs on every edit, including the programmatic setText in onCreate. It refreshes the
     * underline and shows the illegal-password toast whenever the field becomes empty.
     */
    final class PasswordTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence oldText, int start, int length, int count) {
            // nothing need to do
        }

        @Override
        public void onTextChanged(CharSequence newText, int start, int before, int length) {
            // A null or empty change is normalised to "", so the emptiness check below holds for
            // both.
            String curContent = "";
            if (!TextUtils.isEmpty(newText)) {
                curContent = newText.toString();
            }
            updatePasswordUnderline();
            if (TextUtils.isEmpty(curContent)) {
                showIllegalPasswordToast();
            }
        }

        @Override
        public void afterTextChanged(Editable newText) {
            // nothing need to do
        }
    }
}
