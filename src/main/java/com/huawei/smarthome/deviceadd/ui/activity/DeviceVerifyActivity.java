/*
 * Shows a screen where the user types a pairing PIN of fixed length, then passes it along with
 * every extra this activity received to the next add-device screen. onCreate builds the views and
 * fills the tip texts with fixed numbers. It also blocks the text selection menu and adds a text
 * watcher that enables the confirm button only when the input length equals getPinLength(). The
 * launching intent, or an empty one, is kept in mIntent. submitVerifyCode adds "pinCode" to it and
 * sends it to HandAddSoftApGuideActivity when the boolean extra "directAddSoftAp" is true,
 * otherwise to HandDeviceAddActivity. Layout margins are set in onCreate and again on each
 * configuration change, and the soft keyboard is hidden on back, destroy and submit.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.Locale;

/**
 * 输入配网码页面
 */
public class DeviceVerifyActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {
    private static final String TAG = DeviceVerifyActivity.class.getSimpleName();
    /**
     * 默认输入长度为8位
     */
    private static final int DEFAULT_PIN_INPUT_LENTH = 8;

    /**
     * 验证码输入框
     */
    protected EditText pinInputEdit = null;

    /**
     * Launching intent, or an empty one if there was none, reused as the outgoing intent in
     * submitVerifyCode so that every received extra is forwarded together with "pinCode"; it is
     * null until onCreate reaches its end.
     */
    public Intent mIntent = null;
    /**
     * Confirm button; it starts disabled and only the text watcher in onCreate turns it on, when
     * the input has exactly getPinLength() characters.
     */
    HwButton makeSureButton = null;
    private HwAppBar mHwAppBar;
    private ViewGroup contentView;
    /**
     * Underline under the PIN field; onFocusChange turns it black when the field gains focus, and
     * nothing here changes it back on focus loss.
     */
    private View bottomLine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_verify);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));

        mHwAppBar = findViewById(R.id.device_verify_title);
        mHwAppBar.setTitle(R.string.deviceadd_ui_sdk_device_verify_manual);

        contentView = findViewById(R.id.content_view);
        // adjustLayoutMargins reads both mHwAppBar and contentView, so it must run after both
        // lookups above.
        adjustLayoutMargins();

        makeSureButton = findViewById(R.id.device_verify_makesure);
        bottomLine = findViewById(R.id.input_bottom_line);
        makeSureButton.setEnabled(false);

        pinInputEdit = findViewById(R.id.pin_input_edit_text);
        TextView findTag = findViewById(R.id.find_tag);
        TextView inputVerifyCodeTips = findViewById(R.id.input_verify_code_tip);
        // Locale.ENGLISH formats the numbers 1, 2 and 8 with Western digits whatever the device
        // locale is, while the surrounding text still comes from localized resources.
        findTag.setText(String.format(Locale.ENGLISH, getString(R.string.deviceadd_ui_sdk_find_graphicicon), 1));
        inputVerifyCodeTips.setText(String.format(Locale.ENGLISH,
                getString(R.string.deviceadd_ui_sdk_prompt_input_verification_code_tip), 2, 8));
        pinInputEdit.setHint(String.format(Locale.ENGLISH,
                getString(R.string.deviceadd_ui_sdk_hint_prompt_input_verification_code), 8));
        // The LengthFilter caps input at 8 characters. The button enables only when the length
        // equals getPinLength(), so a subclass returning more than 8 would never see it enabled.
        pinInputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        // IME_FLAG_NO_EXTRACT_UI stops the keyboard from replacing the page with its full-screen
        // extract editor, which it may otherwise do in landscape.
        pinInputEdit.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        // 禁止粘贴
        pinInputEdit.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

        // Overridable hook; the base version adds the help icon to the app bar only outside the
        // global region, so it must run after mHwAppBar is found.
        initOtherView();
        updateRootViewMarginDefault(findViewById(R.id.margin_view));

        // 设置输入监听
        pinInputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This is a character count, not the code. For example, typing the 8th character
                // gives 8 == getPinLength() and enables the button, and deleting one gives 7 and
                // disables it again.
                int verifyCode = pinInputEdit.getText().length();
                if (verifyCode == getPinLength()) {
                    makeSureButton.setEnabled(true);
                } else {
                    makeSureButton.setEnabled(false);
                }

                // Any non-empty text uses the primary text color; an empty field falls back to the
                // secondary color.
                if (verifyCode > 0) {
                    pinInputEdit.setTextColor(BaseUtil2.getColor(R.color.emui_color_text_primary));
                } else {
                    pinInputEdit.setTextColor(BaseUtil2.getColor(R.color.emui_color_text_secondary));
                }
            }
        });
        pinInputEdit.setOnFocusChangeListener(this);
        makeSureButton.setOnClickListener(this);
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                // The keyboard is hidden before finish() while the field's window token is still
                // attached.
                dismissKeyboard();
                finish();
            }

            @Override
            public void onRightIconClick() {
                // The right icon is only set outside the global region by initOtherView, but this
                // listener opens the FAQ for whichever region applies.
                openFaqActivity(DeviceVerifyActivity.this);
            }
        });

        Intent intent = getIntent();
        // Falling back to an empty Intent keeps mIntent non-null, so submitVerifyCode still works,
        // with "directAddSoftAp" reading as false.
        if (intent == null) {
            intent = new Intent();
            Logger.printLog(true, TAG, "getIntent is null");
        }
        mIntent = intent;
    }

    /**
     * Button width and app bar margin are always updated. Content margins depend on the layout
     * mode string: "pad_land" applies the content layout margin, "normal" leaves margins as they
     * are and only logs, any other non-empty value applies default margins, and an empty or null
     * mode changes nothing.
     */
    private void adjustLayoutMargins() {
        updateButtonWidth(R.id.device_verify_makesure);
        String modeStr = ScreenLayoutUtils.getScreenLayoutMode(this);
        if (!TextUtils.isEmpty(modeStr)) {
            if (TextUtils.equals(modeStr, "pad_land")) {
                updateContentLayoutMargin(contentView);
            } else if (TextUtils.equals(modeStr, "normal")) {
                Object[] logParts = {"other column, do not change verify info margin"};
                Logger.info(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.debug(TAG, logParts);
            } else {
                ScreenLayoutUtils.setViewDefaultMargins(contentView);
            }
        }
        updateViewMargin(mHwAppBar);
    }

    protected final void dismissKeyboard() {
        hideSoftKeyboard();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus is handled; losing focus or a null view leaves the underline color as
        // it is.
        if (view == null || !hasFocus) {
            return;
        }
        if (view.getId() == R.id.pin_input_edit_text) {
            bottomLine.setBackgroundColor(BaseUtil2.getColor(R.color.emui_black));
        }
    }

    /**
     * 打开FAQ界面
     *
     * @param activity 调用者上下文
     */
    public static void openFaqActivity(Activity activity) {
        // Static so any activity can open the FAQ; a null activity does nothing. The target is
        // chosen by class-name string in the caller's package: the global region gets FaqActivity
        // with a "goto_help" extra, and others get FaqDetailActivity with fixed error code and
        // issue type extras. Its "2stIssueType" is "HL-20000021_" followed by the localized
        // add_device_scan text, and the StringBuilder capacity of 10 is only an initial size that
        // grows as needed.
        if (activity == null) {
            return;
        }
        Intent faqIntent = new Intent();

        if (CustCommUtil.isGlobalRegion()) {
            faqIntent.setClassName(activity, "com.huawei.smarthome.about.FaqActivity");
            faqIntent.putExtra("goto_help", "no_device_found_helper");
        } else {
            faqIntent.setClassName(activity, "com.huawei.smarthome.local.faq.ui.FaqDetailActivity");
            faqIntent.putExtra("whereToDetail", "scanDevice");
            faqIntent.putExtra("faqErrorCode", "s0001000001");
            faqIntent.putExtra("1stIssueType", "app");
            faqIntent.putExtra("2stIssueType",
                new StringBuilder(10)
                    .append("HL-20000021")
                    .append("_")
                    .append(activity.getResources().getString(R.string.add_device_scan))
                    .toString());
        }
        activity.startActivity(faqIntent);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.device_verify_makesure) {
            // The button is enabled only at full length, so this string normally has exactly
            // getPinLength() characters.
            String verifyCode = pinInputEdit.getText().toString();
            submitVerifyCode(verifyCode);
        }
    }

    /**
     * 关闭软键盘
     */
    protected final void hideSoftKeyboard() {
        if (pinInputEdit == null) {
            return;
        }
        // The instanceof check turns a null or unexpected service object into a quiet no-op.
        Object object = getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodManager imm = object instanceof InputMethodManager ? (InputMethodManager) object : null;
        if (imm != null) {
            imm.hideSoftInputFromWindow(pinInputEdit.getWindowToken(), 0);
        }
    }

    /**
     * Overridable hook read by the text watcher; the base value is 8.
     */
    protected int getPinLength() {
        return DEFAULT_PIN_INPUT_LENTH;
    }

    @Override
    public String getSupportRegion() {
        // Overrides the base-class region hook with the fixed value "ZH".
        return "ZH";
    }

    protected void initOtherView() {
        if (!CustCommUtil.isGlobalRegion()) {
            mHwAppBar.setRightIconImage(R.drawable.ic_help);
        }
    }

    /**
     * Changes mIntent in place, so a second submit overwrites "pinCode" on the same intent. This
     * activity is not finished here, so going back from the next screen returns to it.
     */
    protected void submitVerifyCode(String pinCode) {
        // 提交验证码
        mIntent.putExtra("pinCode", pinCode);
        boolean directAddSoftAp = mIntent.getBooleanExtra("directAddSoftAp", false);
        String className = "";
        if (directAddSoftAp) {
            // 手动连接SoftAp添加设备
            className = HandAddSoftApGuideActivity.class.getName();
        } else {
            className = HandDeviceAddActivity.class.getName();
        }
        hideSoftKeyboard();
        mIntent.setClassName(getPackageName(), className);
        startActivity(mIntent);
    }

    @Override
    public void onDestroy() {
        hideSoftKeyboard();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideSoftKeyboard();
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins are recomputed because the screen layout mode can differ after rotation or a
        // window resize.
        adjustLayoutMargins();
    }
}
