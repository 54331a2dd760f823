/*
 * Builds and shows a naming dialog with a title, an input field, a warning area and two buttons.
 * Builder.create inflates the layout, fills in the title and message, wires the buttons and a text
 * watcher, and returns a dialog that touches outside it cannot cancel. The warning methods use
 * views that create looks up, so they take effect only after create has run. Any edit to the field
 * then resets the warning area to the neutral prompt. The show override logs window errors instead
 * of passing them to the caller.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.homecommon.R;

/**
 * 自定义dialog
 *
 */
public final class CustomNewDialog extends Dialog {

    /**
     * CustomNewDialog
     *
     * @param context 上下文{@link Context}
     * @param styleResId 主题资源id
     */
    private CustomNewDialog(@NonNull Context context, int styleResId) {
        super(context, styleResId);
    }

    /**
     * Wraps Dialog.show so that an IllegalArgumentException or WindowManager.BadTokenException
     * thrown while adding the window is logged and swallowed, and the dialog simply stays hidden.
     */
    @Override
    public final void show() {
        try {
            super.show();
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, "CustomNewDialog--show--IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger.printError(true, "CustomNewDialog--show--WindowManager.BadTokenException");
        }
    }

    /**
     * 自定义dialog builder类
     *
     */
    public static class Builder {
        /**
         * 显示的warning
         */
        private TextView mWarningTextView;

        /**
         * 显示dialog内容view
         */
        private View mContentView;

        /**
         * 确定按钮的回调
         */
        public OnClickListener mPositiveListener;

        /**
         * 取消按钮的回调
         */
        public OnClickListener mNegativeListener;

        /**
         * dialog内容为message
         */
        private String mMessage;

        /**
         * 上下文
         */
        private Context mContext;

        /**
         * dialog 的 title
         */
        public String mTitle;

        /**
         * dialog title view
         */
        public TextView mTitleView;

        /**
         * 输入框的view
         */
        public EditText mEditText;

        /**
         * 警告提示view
         */
        private View mWarningView;

        /**
         * 输入警告框的view
         */
        private View editTextContainer;

        /**
         * Builder
         *
         * @param context 上下文
         */
        public Builder(@NonNull Context context) {
            // Inflates the layout once so that mTitleView can be used right after construction;
            // create later inflates a new copy and looks the title view up again, so the dialog
            // shows that copy with its text taken from mTitle.
            mContext = context;
            mContentView = LayoutInflater.from(mContext).inflate(R.layout.common_ui_custom_dialog_new, null);
            mTitleView = mContentView.findViewById(R.id.common_ui_name_title);
        }

        /**
         * dialog的设置
         *
         * @return dialog对象
         */
        public final CustomNewDialog create() {
            // Each create call inflates a fresh layout, so every returned dialog owns its own
            // views. The view fields below are reassigned to that latest layout, so the warning
            // methods reach only the most recently created dialog.
            mContentView = LayoutInflater.from(mContext).inflate(R.layout.common_ui_custom_dialog_new, null);
            mTitleView = mContentView.findViewById(R.id.common_ui_name_title);
            if (!TextUtils.isEmpty(mTitle)) {
                mTitleView.setText(mTitle);
            }
            mWarningView = mContentView.findViewById(R.id.common_ui_name_warning_view);
            mWarningTextView = mContentView.findViewById(R.id.common_ui_name_warning_text);
            if (!TextUtils.isEmpty(mMessage)) {
                mWarningTextView.setText(mMessage);
            }
            mEditText = mContentView.findViewById(R.id.common_ui_name_edittext);
            editTextContainer = mContentView.findViewById(R.id.common_ui_name_edittext_view);
            Button btnCancleButton = mContentView.findViewById(R.id.common_ui_name_cancle_btn);
            Button btnOkButton = mContentView.findViewById(R.id.common_ui_name_ok_btn);

            // 实例化对话框并设置内容
            final CustomNewDialog dialog = new CustomNewDialog(mContext, R.style.Custom_Dialog_Style);

            // Listeners are bound before the content is attached; they read the listener fields at
            // click time, so mPositiveListener and mNegativeListener can still be assigned after
            // create.
            bindButtonListeners(dialog, btnCancleButton, btnOkButton);

            // 设置属性
            dialog.addContentView(mContentView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            // setContentView makes the inflated layout the dialog's content; with outside touches
            // disabled, the user leaves through the buttons or another cancel such as the back
            // key.
            dialog.setContentView(mContentView);
            dialog.setCanceledOnTouchOutside(false);

            // 调整屏幕
            ScreenLayoutUtils.setDialogAttributes(dialog.getWindow(), mContext);

            return dialog;
        }

        /**
         * Neither button dismisses the dialog by itself: a click only passes the dialog and
         * DialogInterface.BUTTON_NEGATIVE or BUTTON_POSITIVE to its listener, and does nothing
         * when that listener is null, so the listener decides whether to close.
         */
        private void bindButtonListeners(final CustomNewDialog dialog, Button btnCancleButton, Button btnOkButton) {
            btnCancleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (mNegativeListener != null) {
                        mNegativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });

            btnOkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPositiveListener != null) {
                        mPositiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });

            // Only onTextChanged does any work, so every keystroke restores the neutral state and
            // a warning shown earlier clears as soon as the user edits.
            mEditText.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable arg0) {

                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

                }

                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    // Sets the secondary text colour and the prompt string, and turns the field
                    // container black, undoing the red that showWarning or showWarningForId set;
                    // the warning view's visibility stays as it was.
                    if (mWarningTextView != null && editTextContainer != null) {
                        mWarningTextView.setTextColor(ContextCompat.getColor(mContext,
                                R.color.emui_selector_text_secondary));
                        mWarningTextView.setText(R.string.common_ui_naming_prompt);
                        editTextContainer.setBackgroundColor(Color.BLACK);
                    }
                }
            });
        }

        /**
         * 根据id显示warning
         *
         * @param warningStringRes string id
         */
        public final void showWarningForId(int warningStringRes) {
            // Does nothing until create has assigned the three views. It sets the warning text
            // from a string resource, gives it the warning colour, makes the warning view visible
            // and turns the field container red.
            if (mWarningView != null && mWarningTextView != null && editTextContainer != null) {
                mWarningTextView.setText(warningStringRes);
                mWarningTextView.setTextColor(ContextCompat.getColor(mContext, R.color.scene_name_edit_warning_text));
                mWarningView.setVisibility(View.VISIBLE);
                editTextContainer.setBackgroundColor(Color.RED);
            }
        }

        /**
         * 根据字符串显示warning
         *
         * @param warning 字符串
         */
        public final void showWarning(String warning) {
            // Same effect as showWarningForId but with literal text; the red state lasts until the
            // next edit resets it.
            if (mWarningView != null && mWarningTextView != null && editTextContainer != null) {
                mWarningTextView.setText(warning);
                mWarningTextView.setTextColor(ContextCompat.getColor(mContext, R.color.scene_name_edit_warning_text));
                mWarningView.setVisibility(View.VISIBLE);
                editTextContainer.setBackgroundColor(Color.RED);
            }
        }

        /**
         * 显示warning
         *
         * @param color 颜色
         */
        public final void showWarningWithColor(int color) {
            // Shows the warning view and applies one colour to both the warning text and the field
            // container without changing the text, so the text set last stays.
            if (mWarningView != null && mWarningTextView != null && editTextContainer != null) {
                mWarningView.setVisibility(View.VISIBLE);
                mWarningTextView.setTextColor(color);
                editTextContainer.setBackgroundColor(color);
            }
        }
    }
}
