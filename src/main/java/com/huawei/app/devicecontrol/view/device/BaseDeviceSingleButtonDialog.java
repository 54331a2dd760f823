/*
 * Builds a dialog with a title, a subclass-supplied body and one button. Builder.create inflates
 * the layout, applies the title and button text, inserts initContentView()'s view, gets the
 * instance from createDialog(), wires the button to ButtonClickListener, and sets the window to
 * full width. Gravity is not set, so the dialog's position comes from its theme.
 */
package com.huawei.app.devicecontrol.view.device;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 详情页配置开关弹出框基类
 */
public abstract class BaseDeviceSingleButtonDialog extends Dialog {
    /**
     * 构造方法
     *
     * @param context 上下文
     * @param themeResId 主题
     */
    public BaseDeviceSingleButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 点击确定后的回调
     */
    public interface ButtonClickListener {
        /**
         * 点击回调
         */
        void onButtonClick();
    }

    /**
     * 弹出框构建器
     */
    public abstract static class Builder {
        private Context mContext;
        private String mTitle;
        private View mContentView;
        private String mButtonText;
        private ButtonClickListener mListener;

        /**
         * Title, button text and listener are read in create(), so the protected setters must run
         * before it.
         */
        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 设置标题内容
         *
         * @param resId 标题内容Strings Id
         * @return Builder
         */
        protected Builder setTitleRes(int resId) {
            mTitle = mContext.getString(resId);
            return this;
        }

        /**
         * 设置按钮文案
         *
         * @param resId 按钮文案Strings Id
         * @return Builder
         */
        protected Builder setButtonTextRes(int resId) {
            mButtonText = mContext.getString(resId);
            return this;
        }

        /**
         * 设置按钮事件监听器
         *
         * @param listener BaseDeviceDialog的点击事件
         * @return Builder
         */
        protected Builder setButtonListener(ButtonClickListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * 创建基本的dialog
         *
         * @return dialog
         */
        public BaseDeviceSingleButtonDialog create() {
            View view = View.inflate(mContext, R.layout.base_device_single_button_dialog,
                null);

            TextView title = (TextView) view.findViewById(R.id.base_device_single_btn_dialog_title);
            title.setText(mTitle);

            // A null body leaves the container empty.
            mContentView = initContentView();
            FrameLayout bodyLayout = (FrameLayout) view.findViewById(R.id.base_device_single_btn_dialog_container);
            if (mContentView != null) {
                bodyLayout.addView(mContentView);
            }

            Button buttonConfirm = (Button) view.findViewById(R.id.base_device_single_btn_dialog_btn);
            buttonConfirm.setText(mButtonText);
            // The result is used without a null check; createDialog must not return null.
            final BaseDeviceSingleButtonDialog dialog = createDialog();
            // Tapping the button only calls the listener; it does not close the dialog.
            buttonConfirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onButtonClick();
                    }
                }
            });

            dialog.addContentView(view, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            // Touching outside does not cancel the dialog; it must be closed in code.
            dialog.setCanceledOnTouchOutside(false);

            Window dialogWindow = dialog.getWindow();
            // Without a window the dialog is still returned, keeping its default width.
            if (dialogWindow == null) {
                return dialog;
            }
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(layoutParams);
            }

            return dialog;
        }

        public abstract View initContentView();

        protected abstract BaseDeviceSingleButtonDialog createDialog();
    }
}
