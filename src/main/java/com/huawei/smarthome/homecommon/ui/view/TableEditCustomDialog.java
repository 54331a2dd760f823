/*
 * A single-line edit dialog whose Builder inflates the edit layout, fills the label, content, hint
 * and initial text, and keeps the edit box, the warning text and the bottom line for later checks.
 * Behaviour depends on mCheckSpecialChars. When it is set, one text watcher trims the text to
 * mMaxLength and calls checkText, which turns the positive button on or off. When it is clear,
 * another watcher strips whitespace, limits the text to 22 characters and resets warning styling,
 * and createTableEditDialog installs a positive-button click guard. Both watchers copy the current
 * text into dialogTag, which the positive-button listener receives. Dismissing the dialog hides
 * the soft keyboard first.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.IconUtils;
import cafebabe.Logger;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.homecommon.R;

/**
 * Table Edit Custom Dialog
 *
 */
public class TableEditCustomDialog extends BaseCustomDialog {

    private static final String TAG = TableEditCustomDialog.class.getSimpleName();

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public TableEditCustomDialog(Context context) {
        super(context);
    }

    /**
     * 初始化
     *
     * @param context      上下文
     * @param theme        样式
     */
    public TableEditCustomDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        try {
            // The keyboard state is set to hidden before dismissing so it does not stay up after
            // the dialog closes; window-token and detached-window exceptions are logged and
            // dropped.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            super.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
            Logger.printError(true, TAG,"TableEditCustomDialog--dismiss--Exception");
        }
    }

    /**
     * Table Edit Custom Dialog Builder
     *
     */
    public static class Builder extends BaseCustomDialog.Builder {
        /**
         * 单行编辑框
         */
        EditText mEditText;

        /**
         * 编辑框错误提醒语
         */
        public String mWarningMessage;

        /**
         * 编辑框标签
         */
        public String mLabelText;

        /**
         * 编辑框标签2
         */
        public String mLabel2Text;

        /**
         * 编辑框的初始文本内容
         */
        public String mInitialText;

        /**
         * 内容文本
         */
        public String mContentText;

        /**
         * 编辑框的提示
         */
        public String mHintText;

        /**
         * 是否检查特殊字符
         */
        public boolean mCheckSpecialChars = false;

        /**
         * 输入最大长度
         */
        public int mMaxLength = 22;

        /**
         * Context对象
         */
        Context mContext;

        private View mView;

        TextView mWarningTextView;

        View mBottomLine;

        /**
         * Both listeners are used only when mCheckSpecialChars is false; each is notified after
         * the watcher has rewritten the text.
         */
        public OnTextWarningListener mWhitespaceListener;

        public OnTextWarningListener mOverLengthListener;

        /**
         * 初始化
         *
         * @param context 上下文对象
         */
        public Builder(Context context) {
            super(context);
            mContext = context;
        }

        /**
         * set弹框Title Text
         */
        @Override
        public final BaseCustomDialog.Builder setTitle(String titleText) {
            super.setTitle(titleText);
            return this;
        }

        /**
         * set标题显示Text
         */
        public final Builder setDialogTitle(String titleText) {
            super.setTitle(titleText);
            return this;
        }

        /**
         * 确定按钮 OnClickListener
         */
        public final Builder setDialogPositiveButton(String textStr,
                                                final OnButtonClickListener onClickListener) {
            super.setPositiveButton(textStr, onClickListener);
            return this;
        }

        /**
         * 取消按钮，点击时隐藏软键盘并取消弹框
         */
        public final Builder setCancelButton(String textStr) {
            // The cancel button hides the keyboard using the button's window token and then
            // cancels the dialog, so the caller supplies only the label.
            super.setNegativeButton(textStr, (dialog, button, dialogTag) -> {
                Object systemService = BaseUtil2.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (systemService instanceof InputMethodManager && button != null) {
                    InputMethodManager imm = (InputMethodManager) systemService;
                    imm.hideSoftInputFromWindow(button.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (dialog != null) {
                    dialog.cancel();
                }
            });
            return this;
        }

        /**
         * set取消按钮 OnClickListener
         */
        public final Builder setConfirmButton(String textStr,
                                              OnButtonClickListener onClickListener) {
            // The text and listener go into the negative button slot of the base builder.
            super.setNegativeButton(textStr, onClickListener);
            return this;
        }

        /**
         * Dialog是否可以取消
         * false:Dialog不可以取消
         *
         * @return {@link Builder}
         */
        public final Builder setNotCancelable() {
            super.setCancelable(false);
            return this;
        }

        /**
         * setCancelable是否可以取消
         *
         * @param cancelable boolean
         */
        @Override
        public final BaseCustomDialog.Builder setCancelable(boolean cancelable) {
            // These overrides only call the base setter and return this builder, so chained calls
            // keep working; their return type is still the base builder.
            super.setCancelable(cancelable);
            return this;
        }

        /**
         * set NegativeButton Text Color
         *
         * @param color color
         * @return Builder
         */
        @Override
        public final BaseCustomDialog.Builder setNegativeTextColor(int color) {
            super.setNegativeTextColor(color);
            return this;
        }

        /**
         * set PositiveButton Text Color
         *
         * @param color color
         * @return Builder
         */
        @Override
        public final BaseCustomDialog.Builder setPositiveTextColor(int color) {
            super.setPositiveTextColor(color);
            return this;
        }

        /**
         * setNegativeButton
         */
        @Override
        public final BaseCustomDialog.Builder setNegativeButton(String textStr,
                                         final OnButtonClickListener listener) {
            super.setNegativeButton(textStr, listener);
            return this;
        }

        /**
         * setPositiveButton
         */
        @Override
        public final BaseCustomDialog.Builder setPositiveButton(String textStr,
                                         final OnButtonClickListener listener) {
            super.setPositiveButton(textStr, listener);
            return this;
        }

        /**
         * set NegativeButton Text by String resId
         */
        @Override
        public final BaseCustomDialog.Builder setNegativeButtonResId(int textStrResId,
                                              final OnButtonClickListener listener) {
            super.setNegativeButtonResId(textStrResId, listener);
            return this;
        }

        /**
         * set PositiveButton Text by String resId
         */
        @Override
        public final BaseCustomDialog.Builder setPositiveButtonResId(int textStrResId,
                                              final OnButtonClickListener listener) {
            super.setPositiveButtonResId(textStrResId, listener);
            return this;
        }

        /**
         * setTitleResId
         */
        @Override
        public final BaseCustomDialog.Builder setTitleResId(int titleStrId) {
            super.setTitleResId(titleStrId);
            return this;
        }

        @Override
        protected final BaseCustomDialog createDialog() {
            // createTableEditDialog casts the result of super.create() to this type.
            return new TableEditCustomDialog(mContext, R.style.CustomDialog);
        }

        @Override
        public final BaseCustomDialog create() {
            // Routes through createTableEditDialog so the initial-text check and the positive-button guard
            // are applied on every creation.
            return createTableEditDialog();
        }

        /**
         * 创建Dialog
         *
         * @return {@link TableEditCustomDialog}
         */
        public final TableEditCustomDialog createTableEditDialog() {
            // super.create() must run first: checkText and the click guard below use
            // positiveButton, mWarningTextView and mBottomLine, which must exist by then.
            TableEditCustomDialog createTableEditDialog = (TableEditCustomDialog) super.create();
            if (!TextUtils.isEmpty(mInitialText) && mCheckSpecialChars) {
                // Runs the special-character check once on the initial text, so a bad preset name
                // opens with the warning shown and the positive button disabled.
                checkText(mInitialText);
            }

            if (!mCheckSpecialChars) {
                // Replaces the positive button's click handling. When
                // EditTextDialogFragment.isValidInput returns true for dialogTag, the warning text
                // and a red bottom line are shown and positiveListener is not called. Otherwise
                // the dialog, button and current text go to positiveListener.
                positiveButton.setOnClickListener(v -> {
                    if (mContext == null) {
                        return;
                    }
                    if (EditTextDialogFragment.isValidInput(dialogTag)) {
                        mWarningTextView.setText(R.string.modify_family_name_can_not_contains_special_characters);
                        mWarningTextView.setTextColor(ContextCompat.getColor(mContext,
                            R.color.scene_name_edit_warning_text));
                        mBottomLine.setBackgroundColor(ContextCompat.getColor(mContext,
                            R.color.emui_dialog_red_text));
                        return;
                    }
                    positiveListener.onButtonClick(dialog, positiveButton, dialogTag);
                });
            }
            return createTableEditDialog;
        }

        /**
         * 初始化内容布局
         *
         * @return 自 {@link LayoutInflater} 层次结构中的view
         */
        @Override
        public final View initContentView() {
            // Fills the views kept in fields that the watchers, checkText and the click guard all
            // use; it reads dialog, so the dialog object must exist before this runs.
            mView = View.inflate(mContext, R.layout.table_edit_custom_dialog_content, null);
            mEditText = mView.findViewById(R.id.table_edit_custom_dialog_content_edit);
            mWarningTextView = mView.findViewById(R.id.scene_name_edit_warning_text);
            mBottomLine = mView.findViewById(R.id.view_line);
            TextView labelTv = mView.findViewById(R.id.table_edit_custom_dialog_content_lable);
            TextView label2Tv = mView.findViewById(R.id.table_edit_custom_dialog_content_lable2);
            TextView contentTextTv = mView.findViewById(R.id.table_edit_custom_dialog_content_text);
            if (!TextUtils.isEmpty(mWarningMessage)) {
                mWarningTextView.setText(mWarningMessage);
            }
            if (!TextUtils.isEmpty(mLabelText)) {
                labelTv.setText(mLabelText);
            } else {
                // Label views with no text are hidden rather than left empty.
                labelTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mLabel2Text)) {
                label2Tv.setText(mLabel2Text);
            } else {
                label2Tv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mContentText)) {
                contentTextTv.setText(mContentText);
            }

            if (!TextUtils.isEmpty(mInitialText)) {
                int length = mInitialText.length();
                // An initial text longer than mMaxLength is cut before display; with the default
                // of 22, a 30-character name keeps its first 22 characters, and the cursor is
                // placed at the end.
                if (length > mMaxLength) {
                    mInitialText = mInitialText.substring(0, mMaxLength);
                }
                mEditText.setText(mInitialText);
                mEditText.setSelection(mInitialText.length());
            }

            if (!TextUtils.isEmpty(mHintText)) {
                mEditText.setHint(mHintText);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                // The keyboard is shown as soon as the dialog window appears.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }

            // The bottom line gets the active color and the line_activate thickness only when its
            // parent is a RelativeLayout.
            if (mBottomLine != null && mBottomLine.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBottomLine.getLayoutParams();
                mBottomLine.setBackgroundColor(BaseUtil2.getColor(R.color.color_line_activate));
                Resources resources = BaseUtil2.getAppContext().getResources();
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.line_activate);
                mBottomLine.setLayoutParams(layoutParams);
            }
            if (mCheckSpecialChars) {
                mEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                    }

                    @Override
                    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                        if (sequence == null) {
                            return;
                        }
                        // Text over mMaxLength is cut back and the cursor moved to the end. The
                        // setText call runs this watcher again with the shorter text, so checkText
                        // still runs on it. The return skips checking the longer text.
                        if (sequence.length() > mMaxLength) {
                            mEditText.setText(sequence.toString().substring(0, mMaxLength));
                            mEditText.setSelection(mMaxLength);
                            if (mCheckSpecialChars) {
                                ToastUtil.showBottomToastById(R.string.homecommon_sdk_editview_max_length_limit);
                            }
                            return;
                        }
                        // 检测是否输入的是特殊字符
                        if (mCheckSpecialChars) {
                            checkText(sequence.toString());
                        }
                    }

                    @Override
                    public final void afterTextChanged(Editable editable) {
                        if (mEditText == null) {
                            return;
                        }
                        if (mEditText.getText() == null) {
                            return;
                        }
                        // The current text is stored as dialogTag after every change, so button
                        // listeners receive the latest text.
                        dialogTag = mEditText.getText().toString();
                    }
                });
            }
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            mEditText.requestFocus();
            ImageView clearIv = mView.findViewById(R.id.table_edit_custom_dialog_content_clearIv);
            // The clear icon empties the field, which runs the active watcher on the empty text.
            clearIv.setOnClickListener(v -> mEditText.setText(""));
            if (!mCheckSpecialChars) {
                mEditText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Tapping the field restores the focus color to the bottom line, e.g.
                        // after the red warning from the positive button.
                        mBottomLine.setBackgroundColor(ContextCompat.getColor(BaseUtil2.getAppContext(),
                                R.color.edit_dialog_bottom_line_focus_color));
                    }
                });
                mEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                    }

                    @Override
                    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                        Editable editable = mEditText.getText();
                        if (editable == null) {
                            return;
                        }
                        int length = editable.length();
                        // When isValidInput returns false for the new text, the warning text goes
                        // back to mWarningMessage and the line to the divider color, which undoes
                        // the warning set by the positive button guard.
                        if (mContext != null && !EditTextDialogFragment.isValidInput(editable.toString())) {
                            mWarningTextView.setText(mWarningMessage);
                            mWarningTextView.setTextColor(ContextCompat.getColor(mContext,
                                R.color.emui_selector_text_secondary));
                            mBottomLine.setBackgroundColor(ContextCompat.getColor(mContext,
                                R.color.emui_color_list_divider));
                        }

                        // Whitespace is removed only when mWhitespaceListener is set: typing a
                        // space at index 2 of "ab" then "cd" gives "abcd", and the cursor goes
                        // back to index 2, capped at the new length. The rewrite runs this watcher
                        // again on the cleaned text, then the listener is notified.
                        if (mWhitespaceListener != null && !TextUtils.isEmpty(sequence)) {
                            String input = editable.toString();
                            // 检测是否输入的包含空白字符
                            if (input.matches(".*\\s.*")) {
                                mEditText.setText(input.replaceAll("\\s",
                                        ""));
                                Editable newEditable = mEditText.getText();
                                int newLength = newEditable.length();
                                // 设置新的光标所在位置
                                Selection.setSelection(newEditable, start > newLength ? newLength : start);
                                mWhitespaceListener.onTextWarning();
                                return;
                            }
                        }

                        // Text over 22 characters goes through StringUtils3.safeSubstring with a
                        // limit of 22 and is written back. The cursor returns to its previous end,
                        // capped at the new length.
                        if (length > 22) {
                            Editable newEditable = mEditText.getText();
                            if (newEditable != null) {
                                String newStr = StringUtils3.safeSubstring(newEditable.toString(), 22);
                                mEditText.setText(newStr);
                                int selection = Selection.getSelectionEnd(newEditable);
                                Editable textEditable = mEditText.getText();
                                if (textEditable != null) {
                                    Selection.setSelection(textEditable,
                                            selection > textEditable.length() ? textEditable.length() : selection);
                                }
                            }
                            // When the over-length listener is set, it is notified and the focus
                            // color step below is skipped.
                            if (mOverLengthListener != null && !TextUtils.isEmpty(sequence)) {
                                mOverLengthListener.onTextWarning();
                                return;
                            }
                        }
                        int color = ContextCompat.getColor(BaseUtil2.getAppContext(),
                                R.color.edit_dialog_bottom_line_focus_color);
                        mBottomLine.setBackgroundColor(color);
                    }

                    @Override
                    public final void afterTextChanged(Editable editable) {
                        if (mEditText.getText() == null) {
                            return;
                        }
                        dialogTag = mEditText.getText().toString();
                    }
                });
            }
            return mView;
        }

        /**
         * This method uses mBottomLine, mWarningTextView and positiveButton, so it can run only
         * after both initContentView and super.create(). Text with characters that
         * IconUtils.containsInvalidChars rejects gets the warning line, the special-character
         * message and a disabled positive button. Any other text gets the normal naming prompt and
         * an enabled button.
         */
        final void checkText(String str) {
            if (mContext == null) {
                Logger.printError(true, TAG,"Check Characters Context is null.");
                return;
            }
            if (IconUtils.containsInvalidChars(str)) {
                mBottomLine.setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.scene_name_edit_warning_line));
                mWarningTextView.setText(R.string.modify_family_name_can_not_contains_special_characters);
                mWarningTextView.setTextColor(ContextCompat.getColor(mContext, R.color.scene_name_edit_warning_text));
                positiveButton.setEnabled(false);
            } else {
                mBottomLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_line_activate));
                mWarningTextView.setText(R.string.common_ui_naming_prompt);
                int normalColor = ContextCompat.getColor(mContext, R.color.emui_selector_text_secondary);
                mWarningTextView.setTextColor(normalColor);
                positiveButton.setEnabled(true);
            }
        }
    }

    /**
     * A callback with no arguments for the Builder's whitespace and over-length listeners, called
     * after the edit text has already been corrected.
     */
    public interface OnTextWarningListener {
        /**
         * text warning
         */
        void onTextWarning();
    }
}
