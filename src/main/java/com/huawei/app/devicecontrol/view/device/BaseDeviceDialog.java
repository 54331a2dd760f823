/*
 * Base for device dialogs that have a title, a body supplied by a subclass, and cancel and OK
 * buttons. show() and dismiss() log IllegalArgumentException and BadTokenException instead of
 * throwing them. setCenterStyle lets the dialog be shown centred at a fixed width or as a
 * full-width bottom sheet. Builder.create inflates the shared layout, fills the title, inserts
 * initContentView()'s view, gets the instance from createDialog(), wires the buttons to the
 * ButtonListener and lays out the window through setupDialog.
 */
package com.huawei.app.devicecontrol.view.device;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 设备dialog基类
 */
public abstract class BaseDeviceDialog extends Dialog {
    private static final String TAG = BaseDeviceDialog.class.getSimpleName();

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public BaseDeviceDialog(Context context) {
        this(context, 0);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param themeResId 主题
     */
    public BaseDeviceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        try {
            // On failure the dialog is simply not shown; callers get no exception or return value
            // to tell them so.
            super.show();
        } catch (IllegalArgumentException ex) {
            Logger.printError(true, TAG, "dialog show error illegalArgumentException");
        } catch (WindowManager.BadTokenException ex) {
            Logger.printError(true, TAG, "dialog show error badTokenException");
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException ex) {
            Logger.printError(true, TAG, "dialog dismiss error illegalArgumentException");
        } catch (WindowManager.BadTokenException ex) {
            Logger.printError(true, TAG, "dialog dismiss error badTokenException");
        }
    }

    /**
     * 设置弹窗的布局样式是从下往上展开还是居中展开
     *
     * @param centerFlag boolean 是否居中展开
     */
    public void setCenterStyle(boolean centerFlag) {
        // With no window the call does nothing. Both branches write the changed attributes back
        // with setAttributes so they take effect.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (centerFlag) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                //单位换算，设置弹窗宽度为448dp
                layoutParams.width = ScreenLayoutUtils.dipToPx(getContext(), 448.0f);
                window.setAttributes(layoutParams);
            }
        } else {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                //设置弹窗宽度占满全屏
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * BaseDeviceDialog 点击回调接口
     */
    public interface ButtonListener {
        /**
         * 确定回调
         *
         * @param dialog BaseDeviceDialog
         */
        void onConfirm(Dialog dialog);

        /**
         * 取消回调
         *
         * @param dialog BaseDeviceDialog
         */
        void onCancel(Dialog dialog);
    }

    /**
     * Builder 子类必须实现initContentView, createDialog接口, Builder默认实现了创建该基类Dialog的对象和
     * 一些简单的初始化方法
     */
    public abstract static class Builder {
        /**
         * Fields are read when create() runs, so setTitle, setTitleRes and setListener must be
         * called before it.
         */
        private Context mContext;
        private String mTitle;
        private View mContentView;
        private ButtonListener mListener;

        /**
         * Chooses between the centred title and the left-aligned title in create(); it must be set
         * before create() is called.
         */
        public boolean mUseLeftTitle;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 设置title内容
         *
         * @param title title内容
         * @return Builder
         */
        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        /**
         * 设置title内容
         *
         * @param resId title内容strings id
         * @return Builder
         */
        public Builder setTitleRes(int resId) {
            // Reads the string from the builder's context at call time.
            mTitle = mContext.getString(resId);
            return this;
        }

        /**
         * 设置点击事件监听
         *
         * @param listener BaseDeviceDialog的点击事件
         * @return Builder
         */
        public Builder setListener(ButtonListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * 创建基本的dialog
         *
         * @return dialog
         */
        public BaseDeviceDialog create() {
            // A new view tree is inflated on each call, so each create() returns a separate
            // dialog.
            View view = View.inflate(mContext, R.layout.base_device_time_dialog, null);

            TextView title = (TextView) view.findViewById(R.id.base_device_dialog_title);
            TextView leftTitle = (TextView) view.findViewById(R.id.base_device_dialog_left_title);
            // Exactly one of the two title views is visible; both get the same text below.
            if (mUseLeftTitle) {
                leftTitle.setVisibility(View.VISIBLE);
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                leftTitle.setVisibility(View.GONE);
            }

            FrameLayout bodyLayout = (FrameLayout) view.findViewById(R.id.base_device_dialog_container);
            // The subclass supplies the body; a null result leaves the container empty.
            mContentView = initContentView();
            if (mContentView != null) {
                bodyLayout.addView(mContentView);
            }
            title.setText(mTitle);
            leftTitle.setText(mTitle);
            // Called after the body is built, so a subclass can keep references to views from
            // initContentView when building its dialog.
            final BaseDeviceDialog dialog = createDialog();

            Button buttonCancle = (Button) view.findViewById(R.id.base_device_dialog_btn_cancle);
            // Neither button closes the dialog; the listener gets the dialog and has to dismiss it
            // itself. Without a listener, taps do nothing.
            buttonCancle.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCancel(dialog);
                    }
                }
            });

            Button buttonOK = (Button) view.findViewById(R.id.base_device_dialog_btn_ok);
            buttonOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onConfirm(dialog);
                    }
                }
            });

            setupDialog(dialog, view);
            return dialog;
        }

        /**
         * Body view for the container; may return null.
         */
        public abstract View initContentView();

        /**
         * Must return a dialog instance; setupDialog returns early when it is null, leaving the
         * dialog without content.
         */
        protected abstract BaseDeviceDialog createDialog();

        /**
         * Makes the inflated layout the dialog's content, stops outside taps from cancelling, and
         * pins the window to the bottom at full width. Subclasses can override it to lay the
         * dialog out differently.
         */
        protected void setupDialog(BaseDeviceDialog dialog, View view) {
            if (dialog == null || view == null) {
                return;
            }
            dialog.addContentView(view, new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow == null) {
                return;
            }
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(layoutParams);
            }
        }
    }
}
