/*
 * Shows a single-line text input dialog built on BaseDialogFragment, with a warning line and
 * underline below the field and cancel and OK buttons. Callers set the public fields and call
 * setContentText or setInvalidHint before the view is built, because initContentView reads those
 * values once while inflating the layout. As the user types, TextChangeWatcher resets the warning
 * styling, strips whitespace when whitespaceListener is set, cuts the text to 18 characters and
 * notifies the listeners. On OK the trimmed text is checked with isValidInput and passed to
 * resultListener. Cancel and the back key both dismiss, and the soft keyboard is raised 100 ms
 * after the dialog shows.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.TextResultListener;

import com.huawei.smarthome.common.ui.R;

import java.util.regex.Pattern;

/**
 * 输入内容对话框
 */
public class EditTextDialogFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener {
    /**
     * Longest text the watcher lets the field hold; anything past it is cut off on the next text
     * change.
     */
    private static final int MAX_EDITABLE_TEXT_LIMIT = 18;

    private static final String TAG = EditTextDialogFragment.class.getSimpleName();
    /**
     * Allowed characters as one whole-string class: letters, combining marks, digits, spaces and a
     * fixed set of punctuation and symbols. Pattern.matches needs every character to be in the
     * class, so one character outside it makes the input fail to match.
     */
    private static final String REGEX_VALID_INPUT = "[\\p{L}\\p{M}\u0f0b\u0f0d0-9\\u00A0\\u0020.:\\-!\uff0c\u3002\uff01\u201c\u201d\uff05\u2103,()\u00b7\uff08\uff09&_+\u00b0\\u2160-\\u216b]+";

    /**
     * When true, an OK press closes the dialog if the text passed the empty and isValidInput
     * checks or no resultListener is set. Empty or rejected input leaves the dialog open so the
     * warning can be seen.
     */
    public boolean dismissOnConfirm = true;
    EditText contentEditText;
    /**
     * 输入非法提示语
     */
    public String invalidInputHint = "";
    /**
     * Text put into the warning line when OK is pressed with input that isValidInput flags.
     */
    public String warningMessage = "";
    /**
     * Notified after the watcher truncates the text to the length limit.
     */
    public OnInputChangeListener changeListener;
    /**
     * Its presence is what turns on whitespace stripping in the watcher; while it is null, spaces
     * are kept.
     */
    public OnInputChangeListener whitespaceListener;
    public TextResultListener resultListener;
    public Typeface typeface;
    /**
     * Initial text for the field, filled in by setContentText and applied only in initContentView.
     */
    private String contentText = "";
    private View underlineView;
    private TextView mWarningTextView;
    private View mWarningView;
    /**
     * Bound to the looper of the thread that constructs the fragment, and used to delay raising
     * the keyboard until after the dialog appears.
     */
    private Handler mHandler = new Handler();

    /**
     * Interface to notify a listener that the input content has been corrected
     *
     */
    public interface OnInputChangeListener {
        /**
         * Called after whitespace was removed from the input or the input was truncated.
         */
        void onInputChanged();
    }

    /**
     * create an instance of EditTextDialogFragment
     *
     * @return EditTextDialogFragment instance
     */
    public static EditTextDialogFragment newInstance() {
        EditTextDialogFragment fragmentDialog = new EditTextDialogFragment();
        return fragmentDialog;
    }

    /**
     * Besides storing the hint, this sets the base class flag that initContentView requires before
     * it shows the hint. The watcher also writes this hint back into the warning line each time
     * the text is accepted.
     */
    public final void setInvalidHint(String hint) {
        invalidInputHint = hint;
        dividerDisabled = true;
    }

    @Override
    protected final void init() {
        clearContainerPadding();
    }

    @Override
    protected final View initContentView() {
        // A null inflation result is returned straight away, which leaves every view field null.
        View childView = View.inflate(getActivity(), R.layout.dialog_edittext_view, null);
        if (childView == null) {
            return childView;
        }

        contentEditText = childView.findViewById(R.id.dialog_content_et);
        // 获得底部灰色线视图
        underlineView = childView.findViewById(R.id.dialog_content_underline);
        // 获取提示View
        mWarningView = childView.findViewById(R.id.common_ui_name_warning_view);
        // 获取提示内容
        mWarningTextView = childView.findViewById(R.id.common_ui_name_warning_text);
        // 判断是否存在invalidHint
        if (dividerDisabled && !TextUtils.isEmpty(invalidInputHint)) {
            // 当存在invalidHint的时候，将invalidHint的内容设置到提示内容的TextView中
            mWarningTextView.setText(invalidInputHint);
        }

        // The text is set before the watcher is attached, so preset text is not checked or
        // truncated here. A preset of up to 32 characters stays in full until the first edit,
        // which cuts it to 18.
        if (contentText != null) {
            contentEditText.setText(contentText);
        }
        // 给输入框设置监听
        contentEditText.addTextChangedListener(new TextChangeWatcher());

        // Puts the cursor after the last preset character so that typing appends.
        if (contentText != null) { // 将输入框的光标移到最后一个字符位置
            contentEditText.setSelection(contentText.length());
        }

        // 设置主标题字体
        if (typeface != null) {
            mTitleTextView.setTypeface(typeface);
        }

        // When getDialog returns null, neither the back-key handling nor the delayed keyboard is
        // installed.
        if (getDialog() != null) {
            getDialog().setOnKeyListener(this);
            getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    if (mHandler == null) {
                        return;
                    }
                    // The delay lets the dialog window appear before focus is requested and
                    // showSoftInput is called. The runnable checks the field and the activity
                    // again because either may be gone by then.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (contentEditText != null) {
                                contentEditText.setFocusable(true);
                                contentEditText.setFocusableInTouchMode(true);
                                contentEditText.requestFocus();
                                Context context = getActivity();
                                if (context != null) {
                                    Object service = context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if (service instanceof InputMethodManager) {
                                        InputMethodManager manager = (InputMethodManager) service;
                                        manager.showSoftInput(contentEditText, 0);
                                    }
                                }
                            }
                        }
                    }, 100); // 对话框显示100ms后再调起软键盘
                }
            });
        }
        if (getActivity() != null) {
            // Converts the five dip values 56, 0, 8, 16 and 16 to pixels for the current screen
            // density before passing them to the base layout method.
            setButtonLayoutParams(ScreenLayoutUtils.dipToPx(getActivity(), 56f), ScreenLayoutUtils.dipToPx(getActivity(), 0f),
                    ScreenLayoutUtils.dipToPx(getActivity(), 8f), ScreenLayoutUtils.dipToPx(getActivity(), 16f),
                    ScreenLayoutUtils.dipToPx(getActivity(), 16f));
        }
        return childView;
    }

    @Override
    protected final void initListener() {
        // Cancel only dismisses; resultListener is not called.
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three branches delivers the trimmed text, but only an accepted
                // non-empty value falls through to the dismiss check. With no resultListener the
                // dialog simply dismisses according to dismissOnConfirm.
                if (resultListener != null) {
                    if (contentEditText.getText() == null) {
                        return;
                    }
                    String content = contentEditText.getText().toString().trim();
                    // 去掉首尾空格
                    if (TextUtils.isEmpty(content)) {
                        resultListener.onResult(content);
                        return;
                    }
                    // 输入非法
                    if (isValidInput(content)) {
                        if (mWarningView != null && mWarningTextView != null) {
                            mWarningTextView.setText(warningMessage);
                            mWarningView.setVisibility(View.VISIBLE);
                            // 判断是否存在上下文
                            if (getActivity() != null) {
                                mWarningTextView.setTextColor(ContextCompat.getColor(
                                        getActivity(), R.color.scene_name_edit_warning_text));
                                underlineView.setBackgroundColor(ContextCompat.getColor(
                                        getActivity(), R.color.emui_dialog_red_text));
                            }
                        }

                        resultListener.onResult(content);
                        return;
                    }

                    resultListener.onResult(content);
                }

                if (dismissOnConfirm) {
                    dismiss();
                }
            }
        });
        // 给输入框设置一个监听。当输入框被点击的时候，将底下的线条设置为获得焦点的颜色和高度
        contentEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 当editText被点亮的时候
                if (BaseUtil2.getAppContext() != null) {
                    underlineView.setBackgroundColor(ContextCompat.getColor(
                            BaseUtil2.getAppContext(), R.color.edit_dialog_bottom_line_focus_color));
                }
                // 设置下面的灰色线条
                ViewGroup.LayoutParams layoutParams = underlineView.getLayoutParams();
                // Height is only adjusted when the underline's parent is a RelativeLayout; with
                // other parent types the underline still gets the color but keeps its height.
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams relativeLayoutParams =
                            (RelativeLayout.LayoutParams) layoutParams;
                    int underlineHeight = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 0.5f);
                    relativeLayoutParams.height = underlineHeight;
                    underlineView.setLayoutParams(relativeLayoutParams);
                }
            }
        });

        // 给输入框设置监听，当焦点发生变化的时候
        contentEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // 当获得焦点的时候将底下的线条设置为获得焦点的颜色和高度
                if (hasFocus) {
                    if (BaseUtil2.getAppContext() != null) {
                        underlineView.setBackgroundColor(ContextCompat.getColor(
                                BaseUtil2.getAppContext(), R.color.edit_dialog_bottom_line_focus_color));
                    }
                    // 设置下面的灰色线条
                    ViewGroup.LayoutParams layoutParams = underlineView.getLayoutParams();
                    if (layoutParams instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams relativeLayoutParams =
                                (RelativeLayout.LayoutParams) layoutParams;
                        int underlineHeight = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 0.5f);
                        relativeLayoutParams.height = underlineHeight;
                        underlineView.setLayoutParams(relativeLayoutParams);
                    }
                }
            }
        });
    }

    /**
     * Null or empty input is ignored and keeps the previous value. Longer input is cut to its
     * first 32 characters, so a 40-character name keeps characters 0 to 31.
     */
    public final void setContentText(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        if (content.length() > 32) {
            contentText = content.substring(0, 32);
        } else {
            contentText = content;
        }
    }

    /**
     * 监听返回键
     *
     * @param dialog 对话框
     * @param keyCode keyCode
     * @param event 事件
     * @return 是否处理
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Any back-key event, whatever its action, dismisses the dialog and is consumed; other
        // keys go on to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * whether the input content contains characters that are not allowed
     *
     * @param str string need to be verify
     * @return true if input is not empty and contains characters that are not allowed, false otherwise
     */
    public static boolean isValidInput(String str) {
        // Null and empty text are not flagged.
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        // A full match means every character is allowed, so the text is not flagged. For example
        // "Room 1" gives false and "Room#1" gives true.
        if (Pattern.matches(REGEX_VALID_INPUT, str)) {
            return false;
        }

        return true;
    }

    /**
     * Reacts to each edit by restoring the normal warning styling, stripping whitespace, enforcing
     * the length limit and restyling the underline, in that order. The steps that call setText
     * re-enter this same watcher with the corrected text before they return.
     */
    final class TextChangeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence seq, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence seq, int start, int before, int arg3) {
            Editable editable = contentEditText.getText();
            if (editable == null) {
                return;
            }

            // Length is taken before whitespace stripping; it is only used when no whitespace was
            // removed, because that path returns early.
            int length = editable.length();
            // 判断输入与非法符
            if (!isValidInput(editable.toString())) {
                mWarningTextView.setText(invalidInputHint);
                if (getActivity() != null) {
                    // 输入合法时恢复提示语和底下线条的颜色
                    mWarningTextView.setTextColor(ContextCompat.getColor(
                            getActivity(), R.color.emui_selector_text_secondary));
                    underlineView.setBackgroundColor(ContextCompat.getColor(
                            getActivity(), R.color.emui_color_list_divider));
                }
            }
            // 判断空格
            if (whitespaceListener != null && !TextUtils.isEmpty(seq)) {
                String str = editable.toString();
                if (str.matches(".*\\s.*")) {
                    contentEditText.setText(str.replaceAll("\\s", ""));
                    editable = contentEditText.getText();
                    int newLen = editable.length();
                    // start is where the edit began in the old text and is clamped to the shorter
                    // text. For example, typing a space after "ab" gives start 2 and the text
                    // "ab", so the cursor stays at 2.
                    if (start > newLen) {
                        start = newLen;
                    }
                    Selection.setSelection(editable, start);
                    whitespaceListener.onInputChanged();
                    // Returning here skips the length check and the underline styling, but the
                    // setText call above has already run this watcher on the stripped text, which
                    // applied them.
                    return;
                }
            }

            // For example, a paste that makes 25 characters keeps the first 18 and clamps a cursor
            // end of 25 to 18. The nested call from setText then sees 18 characters and leaves
            // them.
            if (length > MAX_EDITABLE_TEXT_LIMIT) {
                int selEndIndex = Selection.getSelectionEnd(editable);
                String str = editable.toString();
                // 截取对应新的文本内容
                String newStr = str.substring(0, MAX_EDITABLE_TEXT_LIMIT);
                contentEditText.setText(newStr);
                editable = contentEditText.getText();

                // 新文本长度
                int newLen = editable.length();
                // 旧光标位置超过字符串长度
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length();
                }
                // 设置新光标所在的位置
                Selection.setSelection(editable, selEndIndex);
                // Notify the listener
                if (changeListener == null) {
                    Logger.printError(true, TAG, "onTextChanged mChangeListener is null");
                    return;
                }
                changeListener.onInputChanged();
            }

            // 当editText被点亮的时候
            if (BaseUtil2.getAppContext() != null) {
                underlineView.setBackgroundColor(ContextCompat.getColor(
                        BaseUtil2.getAppContext(), R.color.edit_dialog_bottom_line_focus_color));
            }
            // 设置下面的灰色线条
            ViewGroup.LayoutParams layoutParams = underlineView.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relativeLayoutParams =
                        (RelativeLayout.LayoutParams) layoutParams;
                int underlineHeight = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 0.5f);
                relativeLayoutParams.height = underlineHeight;
                underlineView.setLayoutParams(relativeLayoutParams);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // here needn't implements
        }
    }
}
