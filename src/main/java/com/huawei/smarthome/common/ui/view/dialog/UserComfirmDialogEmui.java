/*
 * Builds a two-button confirmation dialog anchored to the bottom of the screen at full width.
 * Callers fill the Builder's public text and listener fields, then call create. create inflates
 * the layout, copies the title, message and button texts into the views, and wires both buttons.
 * The texts are read only at create time, but the listener fields are read at click time, so a
 * listener set after create still applies.
 */
package com.huawei.smarthome.common.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.ui.R;

/**
 * 自定义双按钮弹窗(EMUI)
 *
 */
public final class UserComfirmDialogEmui extends Dialog {
    /**
     * themeResId is passed to Dialog; the Builder always uses R.style.Custom_Dialog_Style.
     */
    public UserComfirmDialogEmui(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 自定义EMUI弹窗构建类
     */
    public static class Builder {
        private Context mContext;

        private TextView mTitleView;

        private Button mPositiveButton;

        // 标题
        public String mTitle;

        // 中间内容
        public String mMessage;

        // 左边按钮内容
        public String mNegativeText;

        // 右边按钮内容
        public String mPositiveText;

        // 弹窗实例
        private UserComfirmDialogEmui mDialog;

        // 左取消按钮点击事件
        public DialogInterface.OnClickListener mNegativeListener;

        // 右确定按钮点击事件
        public DialogInterface.OnClickListener mPositiveListener;

        /**
         * The context supplies both the dialog and the layout inflater used in create.
         */
        public Builder(@NonNull Context context) {
            this.mContext = context;
        }

        /**
         * 根据配置，创建自定义EMUI弹窗
         *
         * @return UserComfirmDialogEmui
         */
        public final UserComfirmDialogEmui create() {
            // 创建Dialog对象并设置单独的样式
            mDialog = new UserComfirmDialogEmui(mContext, R.style.Custom_Dialog_Style);

            // The view is inflated without a parent, so its width and height come from the layout
            // params given below rather than from the layout root.
            View view = LayoutInflater.from(mContext).inflate(R.layout.common_dialog_user_confirm_layout, null);

            mTitleView = (TextView) view.findViewById(R.id.common_user_confirm_dialog_title);
            TextView commentTV = (TextView) view.findViewById(R.id.common_user_confirm_dialog_comment);
            mPositiveButton = (Button) view.findViewById(R.id.common_user_confirm_dialog_btn_comfirm);

            mTitleView.setText(mTitle);
            commentTV.setText(mMessage);
            mPositiveButton.setText(mPositiveText);

            Button cancleButton = (Button) view.findViewById(R.id.common_user_confirm_dialog_btn_cancle);
            cancleButton.setText(mNegativeText);
            // Both click handlers only forward the click, with the dialog and BUTTON_NEGATIVE or
            // BUTTON_POSITIVE, to the listener. They do not dismiss the dialog, and with a null
            // listener the click does nothing.
            cancleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mNegativeListener != null) {
                        mNegativeListener.onClick(mDialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            mPositiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPositiveListener != null) {
                        mPositiveListener.onClick(mDialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            mDialog.addContentView(view, new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mDialog.setContentView(view);
            // An outside touch does not close the dialog, so the buttons or other dialog calls
            // must close it.
            mDialog.setCanceledOnTouchOutside(false);

            // 设置宽度充满父布局
            Window dialogWindow = mDialog.getWindow();
            // With no window, the bottom gravity and full width are skipped and the dialog keeps
            // its theme defaults.
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                if (lp != null) {
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    dialogWindow.setAttributes(lp);
                }
            }
            return mDialog;
        }
    }
}
