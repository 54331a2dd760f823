/*
 * Shows a six-cell verification code entry driven by one edit text: afterTextChanged appends each
 * single typed character to verifyCode, clears the box, and calls refreshCodeViews.
 * refreshCodeViews fills one cell per character, shows an underline in each empty cell, and passes
 * the current code to the change listener. The constructor must inflate the layout and build the
 * cells before it attaches the key, text and delete listeners and does the first refresh. The
 * static helpers let outside code read and replace verifyCode and redraw it.
 */
package com.huawei.iotplatform.appcommon.securitycontrol.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.VerifyCodeDeleteListener;
import cafebabe.VerifyCodeKeyListener;

import com.huawei.iotplatform.appcommon.securitycontrol.R;

public class VerifyCodeInputView extends LinearLayout {
    /**
     * getDigits returns this same array rather than a copy, so a change made by a caller is seen
     * by every instance.
     */
    private static final char[] DIGITS = new char[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'
    };



    /**
     * 当前输入的验证码
     */
    private String verifyCode;

    /**
     * 当前输入框
     */
    DeleteEditText codeEditText;



    /**
     * 当前位验证码输入框
     */
    private TextView[] codeTextViews = new TextView[6];

    /**
     * 当前位下划线
     */
    private ImageView[] codeImageViews = new ImageView[6];

    /**
     * 验证码输入区域
     */
    private LinearLayout codeContainer;


    /**
     * 子标题
     */
    private TextView subTitleView;


    /**
     * 验证码改变监听
     */
    private VerifyCodeChangedListener changeListener;

    /**
     * context
     */
    Context context;

    public VerifyCodeInputView(Context context) {
        super(context);
        // Empty rather than null so that the first refresh and the length checks in
        // afterTextChanged work before any input.
        this.verifyCode = "";
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.verify_code_input_view,
                this);

        codeEditText = (DeleteEditText) findViewById(R.id.et_verify_code);

        subTitleView = (TextView) findViewById(R.id.tv_sub_title);

        // Must run before refreshCodeViews, since both arrays hold only nulls until the cells are
        // inflated here.
        initCodeViews();

        codeEditText.setKeyListener(new VerifyCodeKeyListener(this));

        codeEditText.addTextChangedListener(new CodeTextWatcher());

        codeEditText.setDeleteKeyEventListener(new VerifyCodeDeleteListener(this));

        refreshCodeViews();
    }

    /**
     * 可输入的字符
     */
    public static char[] getDigits() {
        return DIGITS;
    }

    public static String getCode(VerifyCodeInputView view) {
        return view.verifyCode;
    }

    /**
     * Returns the stored value; nothing checks its length, so callers must keep it to six
     * characters or fewer because refreshCodeViews indexes one cell per character.
     */
    public static String setCode(VerifyCodeInputView view, String code) {
        view.verifyCode = code;
        return code;
    }

    public static void refresh(VerifyCodeInputView view) {
        view.refreshCodeViews();
    }

    public String getVerificationCode() {
        return verifyCode;
    }

    /**
     * @param subTitle sub title
     */
    public void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
    }

    /**
     * Set verifyCodeChangedListener
     *
     * @param listener The listener, which calls back whenever the code changes.
     */
    public void setVerifyCodeChangedListener(VerifyCodeChangedListener listener) {
        // Called from every refreshCodeViews, but the refresh in the constructor runs before any
        // listener can be set, so that first value is not delivered.
        this.changeListener = listener;
    }

    private void initCodeViews() {
        codeContainer = (LinearLayout) findViewById(R.id.ll_verify_code);
        codeContainer.setVisibility(VISIBLE);
        for (int i = 0; i < 6; i++) {
            View codeItem = LayoutInflater.from(context).inflate(
                    R.layout.verify_code_item, codeContainer, false);
            codeImageViews[i] = (ImageView) codeItem.findViewById(R.id.iv_verify_code);
            codeTextViews[i] = (TextView) codeItem.findViewById(R.id.tv_verify_code);
            codeContainer.addView(codeItem);
        }
    }

    /**
     * 刷新验证码
     */
    private void refreshCodeViews() {

        // A null code, possible only through setCode, leaves the cells unchanged and skips the
        // listener.
        if (this.verifyCode == null) {
            return;
        }
        int codeLength = verifyCode.length();

        // For code "42", cells 0 and 1 show 4 and 2 with underlines hidden, and cells 2 to 5 show
        // only underlines.
        for (int i = 0; i < codeLength; i++) {
            codeImageViews[i].setVisibility(INVISIBLE);
            codeTextViews[i].setVisibility(VISIBLE);
            codeTextViews[i].setText(verifyCode.substring(i, i + 1));
        }

        for (int i = codeLength; i < 6; i++) {
            codeImageViews[i].setVisibility(VISIBLE);
            codeTextViews[i].setVisibility(INVISIBLE);
        }

        if (changeListener != null) {
            changeListener.onVerifyCodeChanged(this.verifyCode);
        }
    }


    /**
     * 验证码改变监听
     */
    public interface VerifyCodeChangedListener {
        void onVerifyCodeChanged(String code);
    }


    /**
     * 输入框文本变化
     */
    public final class CodeTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public final void afterTextChanged(Editable strEdit) {
            if (strEdit == null) {
                return;
            }
            // Only a box holding exactly one character counts; an empty box or longer pasted text
            // is ignored but still cleared below, and nothing is added once six characters are
            // held.
            if (strEdit.toString().length() == 1
                    && verifyCode.length() < 6
                    && codeEditText.getText() != null) {
                // The box text read here is the same single character that strEdit holds.
                verifyCode += codeEditText.getText().toString(); // 每输入一位就及时更新当前验证码值
                refreshCodeViews();
                if (verifyCode.length() == 6) { // 输够六位，隐藏当前软键盘
                    if (null != codeEditText
                            && null != context) {
                        Object msg = context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (msg instanceof InputMethodManager) {
                            InputMethodManager mManager = (InputMethodManager) msg;
                            mManager.hideSoftInputFromWindow(codeEditText.getWindowToken(), 0);
                        }
                    }
                }
            }
            // 每次变更后清空输入框内容
            codeEditText.removeTextChangedListener(this);
            // The watcher is removed just before this so that clearing the box does not re-enter
            // afterTextChanged, and re-added after it so the next keystroke is seen.
            codeEditText.setText("");
            codeEditText.addTextChangedListener(this);
        }
    }
}
