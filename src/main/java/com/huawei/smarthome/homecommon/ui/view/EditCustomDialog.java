/*
 * Provides a dialog with one text field for entering a name, built through the BaseCustomDialog
 * builder. The builder overrides the base setters only to return itself and supplies this dialog
 * class through createDialog. It builds the field view in initContentView, which cuts the initial
 * text to 22 characters and asks for the keyboard. A text watcher there keeps dialogTag equal to
 * the text and makes the positive button clickable only for non-empty text. Dismissing hides the
 * keyboard first.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.Logger;
import cafebabe.StringUtils;

import com.huawei.smarthome.homecommon.R;

/**
 * 输入框的自定义dialog
 *
 */
public class EditCustomDialog extends BaseCustomDialog {
    private static final String TAG = EditCustomDialog.class.getSimpleName();

    /**
     * EditCustomDialog
     *
     * @param context 上下文 {@link Context}
     * @param styleResId style资源id
     */
    private EditCustomDialog(@NonNull Context context, int styleResId) {
        super(context, styleResId);
    }

    /**
     * The soft input mode is set to always hidden before dismissing, so the keyboard requested in
     * initContentView does not stay on screen. If getWindow returns null, the method returns early
     * and super.dismiss is not called; window errors are logged and swallowed.
     */
    @Override
    public void dismiss() {
        try {
            Window window = getWindow();
            if (window == null) {
                return;
            }
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            super.dismiss();
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, TAG, "EditCustomDialog--dismiss--IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger.printError(true, TAG, "EditCustomDialog--dismiss--WindowManager.BadTokenException");
        }
    }

    /**
     * dialog文字输入回调
     *
     */
    public interface TextLimitCallback {

    }

    /**
     * 带文字输入框的自定义Dialog的builder
     *
     */
    public static class Builder extends BaseCustomDialog.Builder {
        private View mView;

        /**
         * 上下文
         */
        private Context mContext;

        /**
         * 文本输入的回调
         */
        TextLimitCallback textLimitCallback;

        /**
         * 初始文本
         */
        private String pendingText;

        /**
         * 构造器
         *
         * @param context 上下文 {@link Context}
         */
        public Builder(@NonNull Context context) {
            super(context);
            mContext = context;
        }

        /**
         * This setter and the ones after it only delegate to the base builder and return this
         * builder, which keeps the calls chainable.
         */
        @Override
        public final BaseCustomDialog.Builder setTitleResId(int titleResId) {
            super.setTitleResId(titleResId);
            return this;
        }

        @Override
        public final BaseCustomDialog.Builder setTitle(String title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public final BaseCustomDialog.Builder setPositiveButton(
                String textStr, BaseCustomDialog.OnButtonClickListener listener) {
            super.setPositiveButton(textStr, listener);
            return this;
        }

        @Override
        public final BaseCustomDialog.Builder setPositiveButtonResId(
                int textId, BaseCustomDialog.OnButtonClickListener listener) {
            super.setPositiveButtonResId(textId, listener);
            return this;
        }

        @Override
        public final BaseCustomDialog.Builder setNegativeButton(
                String textStr, BaseCustomDialog.OnButtonClickListener listener) {
            super.setNegativeButton(textStr, listener);
            return this;
        }

        @Override
        public final BaseCustomDialog.Builder setNegativeButtonResId(
                int textId, BaseCustomDialog.OnButtonClickListener listener) {
            super.setNegativeButtonResId(textId, listener);
            return this;
        }

        @Override
        public final BaseCustomDialog.Builder setPositiveTextColor(int color) {
            super.setPositiveTextColor(color);
            return this;
        }

        @Override
        public final BaseCustomDialog.Builder setNegativeTextColor(int color) {
            super.setNegativeTextColor(color);
            return this;
        }

        @Override
        public final BaseCustomDialog.Builder setCancelable(boolean cancelable) {
            super.setCancelable(cancelable);
            return this;
        }

        /**
         * Returns a new EditCustomDialog with the CustomDialog style each time it is called.
         */
        @Override
        protected final BaseCustomDialog createDialog() {
            return new EditCustomDialog(mContext, R.style.CustomDialog);
        }

        /**
         * Reads the base builder's dialog field to set the keyboard mode, and sets dialogTag to
         * the field's current text so that it matches even before any edit.
         */
        @Override
        public final View initContentView() {
            mView = View.inflate(mContext, R.layout.edit_custom_dialog_content, null);
            EditText editText = this.mView.findViewById(R.id.edit_custom_dialog_content_edit);
            // For example, a 30-character pendingText becomes its first 22 characters before it
            // goes into the field; empty or null text leaves the field as inflated.
            if (!TextUtils.isEmpty(pendingText)) {
                // 初始文本最多保留22个字符
                if (pendingText.length() > 22) {
                    pendingText = pendingText.substring(0, 22);
                }
                editText.setText(pendingText);
            }
            Editable editable = editText.getText();
            if (editable != null) {
                this.dialogTag = editable.toString();
            }
            Window window = dialog.getWindow();
            if (window != null) {
                // Asks for the keyboard to show while this dialog is visible; dismiss switches it
                // back to hidden.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            // The initial text is set before this watcher is added, so the positive button's state
            // is first updated on the first edit.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    // Trimming happens only when textLimitCallback is set and the text is longer
                    // than 22 characters. The cursor position is saved first and then clamped to
                    // the new length; for example, a cursor at 23 becomes 22 when the new text is
                    // 22 long. Setting the text enters this watcher again, but text that is no
                    // longer over 22 is not trimmed again.
                    if (arg0 != null && arg0.length() > 22 && textLimitCallback != null) {
                        Editable editable = editText.getText();
                        int index = Selection.getSelectionEnd(editable);
                        String newText = StringUtils.safeSubstring(editable == null ? null : editable.toString(), 22);
                        editText.setText(newText);
                        editable = editText.getText();
                        int length = editable == null ? 0 : editable.length();
                        Selection.setSelection(editable, index > length ? length : index);
                    }
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                    // Does nothing until the base builder has a positive button. It keeps
                    // dialogTag equal to the text; empty text greys the button and makes it
                    // unclickable, and non-empty text restores the blue colour and clickability.
                    Button okButton = getPositiveButton();
                    if (okButton == null) {
                        return;
                    }
                    Editable editable = editText.getText();
                    dialogTag = editable == null ? null : editable.toString();
                    if (TextUtils.isEmpty(dialogTag)) {
                        okButton.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(),
                                R.color.emui_edittext_empty));
                        okButton.setClickable(false);
                    } else {
                        okButton.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(),
                                R.color.color_button_blue));
                        okButton.setClickable(true);
                    }
                }
            });
            ImageView clearIv = this.mView.findViewById(R.id.edit_custom_dialog_content_clearIv);
            clearIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text triggers the watcher, so dialogTag becomes empty and the
                    // positive button becomes unclickable.
                    editText.setText("");
                }
            });
            return this.mView;
        }

        /**
         * Returns the base builder's dialog cast to EditCustomDialog, or null when super.create()
         * returns another type or null.
         */
        @Override
        public final BaseCustomDialog create() {
            if (super.create() instanceof EditCustomDialog) {
                return (EditCustomDialog) super.create();
            }
            return null;
        }
    }
}
