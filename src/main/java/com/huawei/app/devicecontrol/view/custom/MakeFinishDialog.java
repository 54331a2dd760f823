/*
 * A one-button completion dialog with a title, an optional image and a confirm button. Builder
 * collects the title, icon, icon switch and listener in public fields, and create() inflates the
 * layout, binds these values and returns a full-width dialog that a touch outside cannot cancel.
 * show and dismiss are wrapped so that window errors are logged instead of thrown to the caller.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.Logger;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 制作完成弹框
 *
 */
public class MakeFinishDialog extends Dialog {
    private static final String TAG = MakeFinishDialog.class.getSimpleName();

    /**
     * MakeFinishDialog
     *
     * @param context       Context
     * @param themeResId    int
     */
    private MakeFinishDialog(Context context, int themeResId) {
        // Private, so instances come only from Builder.create, which applies the custom dialog
        // style.
        super(context, themeResId);
    }

    @Override
    public void show() {
        // Errors raised when the window cannot be attached, such as a stale window token, are
        // logged by type and dropped, so the caller does not crash and the dialog simply does not
        // appear.
        try {
            super.show();
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger.printError(true, TAG, "BadTokenException");
        }
    }

    @Override
    public void dismiss() {
        // The same guard applies when the dialog is removed, for example after its hosting window
        // is already gone.
        try {
            super.dismiss();
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger.printError(true, TAG, "BadTokenException");
        }
    }

    /**
     * 点击按钮事件回调
     *
     */
    public interface OnConfirmListener {
        /**
         * 点击事件回调
         *
         * @param dialog 对象
         */
        void onConfirm(Dialog dialog);
    }

    /**
     * builder
     *
     */
    public static class Builder {
        /**
         * The builder fields are read only when create runs, so they must be set before that call;
         * mResourcesId is used only when showIcon is true.
         */
        public int mResourcesId;

        public boolean showIcon;

        public String mTitle;

        public Context mContext;

        public OnConfirmListener listener;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * 制作完成弹框
         *
         * @return 制作完成弹框
         */
        public final MakeFinishDialog create() {
            View view;
            // Each call builds a new dialog from the field values at that moment.
            final MakeFinishDialog dialog = new MakeFinishDialog(mContext, R.style.Custom_Dialog_Style);
            view = View.inflate(mContext, R.layout.device_make_finsh_dialog, null);
            // 标题
            TextView tvMakeFinish = view.findViewById(R.id.tv_make_finish_dialog);
            // 图片
            ImageView ivMakeFinish = view.findViewById(R.id.iv_make_finish_dialog);
            // 按钮
            Button btMakeFinish = view.findViewById(R.id.bt_make_dialog);
            // 标题
            tvMakeFinish.setText(mTitle);
            if (showIcon) {
                // 图片
                ivMakeFinish.setImageResource(mResourcesId);
            }
            // 确定按钮,根据显示内容及监听设置按钮
            btMakeFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The dialog is dismissed before the listener runs, so the listener receives a
                    // dialog that is already closing; a null listener just closes it.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onConfirm(dialog);
                    }
                }
            });
            dialog.addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            // 点击对话框外部时不取消对话框
            dialog.setCanceledOnTouchOutside(false);
            // The width is widened to the full window after the content is added; the null check
            // skips this step when the dialog has no window.
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
            return dialog;
        }
    }
}
