/*
 * Builds a bottom-anchored, full-width confirmation dialog with a title, a scrollable message, an
 * optional hint line and cancel/confirm buttons. Builder setters only store values in fields, and
 * nothing reaches the views until create() inflates the layout and binds every stored value in one
 * pass. create() also saves the dialog and both buttons in Builder fields, which setListener()
 * then uses to attach click handlers. The buttons never dismiss the dialog themselves, so the
 * supplied listeners decide what happens on a click.
 */
package com.huawei.hilinkcomp.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * 用户确认弹窗
 *
 */
public class UserConfirmDialogEmui extends Dialog {
    /**
     * Private, so instances are only made through Builder.create().
     */
    private UserConfirmDialogEmui(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 自定义普通提示dialog
     *
     */
    public static class Builder {
        private Context context;

        private String title;

        private CharSequence message;

        /**
         * Text shown in the tv_router view, which is set even when null.
         */
        private CharSequence huntMessage;

        /**
         * Only the value 1 is checked: it makes links in huntMessage clickable when the text is
         * non-empty.
         */
        private int type;

        private String cancelBtnText;

        /**
         * Zero means "keep the layout's color", so a color int of 0 can never be applied.
         */
        private int confirmBtnTextColor;

        private String confirmBtnText;

        private DialogInterface.OnClickListener negativeListener;

        private DialogInterface.OnClickListener positiveListener;

        /**
         * Assigned on each create() call; the click handlers read this field at click time and
         * pass it to the listeners.
         */
        private UserConfirmDialogEmui dialog;

        private TextView titleText;
        private Button cancelBtn;
        private Button confirmBtn;

        /**
         * constructor
         *
         * @param context dialog context
         */
        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * set dialog title
         *
         * @param title title string
         * @return Builder
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * set dialog message
         *
         * @param message message string
         * @return Builder
         */
        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Sets the hint text and its type together; for example, type 1 with text containing spans
         * turns on link handling in create().
         */
        public Builder setHuntMessage(CharSequence huntMessage, int type) {
            this.huntMessage = huntMessage;
            this.type = type;
            return this;
        }

        /**
         * set cancelBtn string
         *
         * @param cancelBtnText cancel-btn string
         * @return Builder
         */
        public Builder setCancelButtonText(String cancelBtnText) {
            this.cancelBtnText = cancelBtnText;
            return this;
        }

        /**
         * set confirmBtn string
         *
         * @param confirmBtnText confirm-btn string
         * @return Builder
         */
        public Builder setConfirmButtonText(String confirmBtnText) {
            this.confirmBtnText = confirmBtnText;
            return this;
        }

        /**
         * set confirmBtn color
         *
         * @param confirmBtnTextColor confirm-btn color
         * @return Builder
         */
        public Builder setConfirmButtonTextColor(int confirmBtnTextColor) {
            this.confirmBtnTextColor = confirmBtnTextColor;
            return this;
        }

        /**
         * postive action listener
         *
         * @param positiveListener positive btn listener
         * @return Builder
         */
        public Builder setPositiveClickListener(DialogInterface.OnClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        /**
         * negative action listener
         *
         * @param negativeListener negative btn listener
         * @return Builder
         */
        public Builder setNegativeClickListener(DialogInterface.OnClickListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        /**
         * creat dialog
         *
         * @return UserConfirmDialogEmui
         */
        @SuppressWarnings({"LineLength", "PMD.NPathComplexity"})
        public UserConfirmDialogEmui create() {
            // Uses the component's custom dialog theme rather than the platform default.
            dialog = new UserConfirmDialogEmui(context, R.style.Custom_Dialog_Style);
            View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_user_confirm_layout_hilink,
                    null);
            titleText = view.findViewById(R.id.common_user_confirm_dialog_title);
            TextView commentText = view.findViewById(R.id.common_user_confirm_dialog_comment);
            confirmBtn = view.findViewById(R.id.common_user_confirm_dialog_btn_comfirm);
            TextView tvRouter = view.findViewById(R.id.tv_router);

            // Lets a long message scroll inside the dialog instead of growing it.
            commentText.setMovementMethod(ScrollingMovementMethod.getInstance());
            // 含超链接的提示文本需要可点击
            if(type == 1 && !TextUtils.isEmpty(huntMessage)){
                tvRouter.setMovementMethod(LinkMovementMethod.getInstance());
                tvRouter.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            }
            tvRouter.setText(huntMessage);
            titleText.setText(title);
            commentText.setText(message);
            confirmBtn.setText(confirmBtnText);
            // A caller who never calls setConfirmButtonTextColor leaves the field at 0, which
            // skips this branch.
            if (confirmBtnTextColor != 0) {
                confirmBtn.setTextColor(confirmBtnTextColor);
            }
            // Looked up before setListener(), which needs both cancelBtn and confirmBtn already
            // assigned.
            cancelBtn = view.findViewById(R.id.common_user_confirm_dialog_btn_cancle);
            cancelBtn.setText(cancelBtnText);

            // Must run after both button lookups, or setOnClickListener would hit a null field.
            setListener();

            dialog.addContentView(view, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            // Blocks dismissal by tapping outside; the back key is not changed here.
            dialog.setCanceledOnTouchOutside(false);
            // 弹框宽度
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // 弹框位置
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                if (lp != null) {
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    dialogWindow.setAttributes(lp);
                }
            }
            return dialog;
        }

        /**
         * Forwards button clicks to the stored listeners as DialogInterface callbacks, with
         * BUTTON_NEGATIVE or BUTTON_POSITIVE as the button id.
         */
        private void setListener() {
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, a click does nothing and the dialog stays open.
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
        }
    }
}
