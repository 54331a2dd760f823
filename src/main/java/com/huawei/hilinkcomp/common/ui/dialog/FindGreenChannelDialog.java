/*
 * A dialog anchored at the bottom of the screen with a message and up to two buttons, assembled by
 * a nested builder. The builder stores texts, cancelability and listeners. create() inflates the
 * layout, shows only the parts whose text is non-empty, and wires each button to call its listener
 * with the dialog. It then places the window full width at the bottom, lifted by 8 dp. The
 * constructor is private, so the builder is the only way to get an instance.
 */
package com.huawei.hilinkcomp.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * FindGreenChannelDialog
 */
public class FindGreenChannelDialog extends Dialog {
    /**
     * FindGreenChannelDialog构造函数
     *
     * @param context context
     */
    private FindGreenChannelDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * Builder
     */
    public static class Builder {
        private Context context;
        private String message;
        private TextView messageText;
        private TextView messageTextHint;
        private String cancelBtnText;
        private String confirmBtnText;
        private boolean isCancelable;
        private Button positiveBtn;
        private Button negativeBtn;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Set by create() and passed to the listeners as their DialogInterface argument.
         */
        private FindGreenChannelDialog dialog;
        /**
         * Only applied to the message text's gravity.
         */
        private int gravity = Gravity.CENTER;

        /**
         * Builder
         *
         * @param context context
         */
        public Builder(@NonNull Context context) {
            this.context = context;
            // Cancelable by default; setCancelable(false) stops the back key and outside touches
            // from closing the dialog.
            this.isCancelable = true;
        }

        /**
         * 设置提示信息
         *
         * @param message 提示信息
         * @return Builder
         */
        public Builder setMessage(String message) {
            // Null or empty hides the message view when create() runs.
            this.message = message;
            return this;
        }

        /**
         * 设置弹窗可否被取消
         *
         * @param isCancelable  isCancelable
         * @return Builder
         */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * 设置取消按钮文字
         *
         * @param cancelBtnText  cancelBtnText
         * @return Builder
         */
        public Builder setCancelBtnText(String cancelBtnText) {
            // Null or empty hides the cancel button entirely; with neither button text set, the
            // dialog shows no buttons at all.
            this.cancelBtnText = cancelBtnText;
            return this;
        }

        /**
         * 设置确认按钮的文字
         *
         * @param text 确定按钮文字
         * @return this
         */
        public Builder setOkButtonText(String text) {
            this.confirmBtnText = text;
            return this;
        }

        /**
         * 设置确认按钮被点击时的监听事件
         *
         * @param listener 确认按钮被点击时的监听事件
         * @return this
         */
        public Builder setPositiveClickListener(DialogInterface.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        /**
         * 设置取消按钮被点击时的监听事件
         *
         * @param listener 取消按钮被点击时的监听事件
         * @return this
         */
        public Builder setNegativeClickListener(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        /**
         * 创建FindGreenChannelDialog
         *
         * @return FindGreenChannelDialog 自定义的Dialog实例
         */
        public FindGreenChannelDialog create() {
            // A new dialog on every call, and the view fields are overwritten with the new
            // layout's views.
            dialog = new FindGreenChannelDialog(context);
            LayoutInflater inflater = LayoutInflater.from(context);

            View rootView = inflater.inflate(R.layout.dialog_find_green_channel_device, null);
            messageText = rootView.findViewById(R.id.green_channel_dialog_message);
            messageTextHint = rootView.findViewById(R.id.green_channel_dialog_message_hint);
            positiveBtn = rootView.findViewById(R.id.green_channel_positive_btn);
            negativeBtn = rootView.findViewById(R.id.green_channel_negative_btn);

            // message提示显示
            messageTextHint.setVisibility(View.GONE);
            // The hint view is always hidden; the message view is shown only for non-empty text.
            if (!TextUtils.isEmpty(message)) {
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(message);
                messageText.setGravity(gravity);
            } else {
                messageText.setVisibility(View.GONE);
            }

            // 确认按钮显示
            if (!TextUtils.isEmpty(confirmBtnText)) {
                positiveBtn.setVisibility(View.VISIBLE);
                positiveBtn.setText(confirmBtnText);
            } else {
                positiveBtn.setVisibility(View.GONE);
            }

            // 取消按钮显示
            if (!TextUtils.isEmpty(cancelBtnText)) {
                negativeBtn.setVisibility(View.VISIBLE);
                negativeBtn.setText(cancelBtnText);
            } else {
                negativeBtn.setVisibility(View.GONE);
            }

            // Must come after the buttons are looked up, since it sets their click handlers.
            setDialogListener();
            dialog.addContentView(rootView,
                    new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(rootView);
            dialog.setCancelable(this.isCancelable);
            Window window = this.dialog.getWindow();
            if (window != null) {
                // With bottom gravity, layoutParams.y below is measured up from the bottom edge.
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                if (layoutParams != null) {
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    // Converts 8 dp to pixels with rounding. At density 2.75, 8 × 2.75 + 0.5 =
                    // 22.5, which casts to 22 px, so the dialog sits that far above the bottom
                    // edge.
                    layoutParams.y = (int) (8.0f * context.getResources().getDisplayMetrics().density + 0.5f);
                    window.setAttributes(layoutParams);
                }
            }
            return dialog;
        }

        /**
         * Listeners are read at click time, so setters called after create() still apply. A click
         * does not dismiss the dialog; the listener must do so.
         */
        private void setDialogListener() {
            positiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });

            negativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
        }
    }
}
