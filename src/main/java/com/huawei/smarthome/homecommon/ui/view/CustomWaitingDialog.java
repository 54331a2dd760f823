/*
 * Creates a waiting dialog that shows an optional line of text and that touches outside it cannot
 * cancel. Builder.create inflates the layout, hides the text view when no content is set, and
 * attaches the view before applying the shared screen layout to the window. Show and dismiss log
 * window errors instead of throwing them.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.homecommon.R;

/**
 * 等待对话框，点击外部不可取消
 *
 */
public class CustomWaitingDialog extends Dialog {
    private static final String TAG = CustomWaitingDialog.class.getSimpleName();

    /**
     * CustomWaitingDialog
     *
     * @param context 上下文 {@link Context}
     * @param styleResId style资源id
     */
    private CustomWaitingDialog(@NonNull Context context, int styleResId) {
        super(context, styleResId);
    }

    /**
     * An IllegalArgumentException or WindowManager.BadTokenException from show is logged under TAG
     * and swallowed, which leaves the dialog hidden.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, TAG, "show IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger.printError(true, TAG, "show BadTokenException");
        }
    }

    /**
     * Dismiss is guarded the same way, for example when the view is no longer attached to the
     * window manager; the exception is logged and not rethrown.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, TAG, "dismiss IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger.printError(true, TAG, "dismiss BadTokenException");
        }
    }

    /**
     * 等待弹窗builder类，使用builder模式建造Dialog对象
     *
     */
    public static class Builder {
        /**
         * 上下文
         */
        public Context mContext;

        /**
         * 显示的文字内容
         */
        public String mContent;

        /**
         * dialog对象
         */
        private CustomWaitingDialog dialog;

        /**
         * 设置构造器的上下文
         *
         * @param context 上下文{@link Context}
         */
        public Builder(@NonNull Context context) {
            this.mContext = context;
        }

        /**
         * 创建Dialog
         *
         * @return Dialog对象
         */
        public final CustomWaitingDialog create() {
            // 初始化等待dialog
            dialog = new CustomWaitingDialog(mContext, R.style.CustomDialog);
            // A new layout is inflated on each call, so dialogs from repeated create calls share
            // no views.
            View layout = View.inflate(mContext, R.layout.custom_waiting_dialog, null);
            TextView tv = layout.findViewById(R.id.custom_waiting_dialog_content);
            // A null or empty mContent sets the text view to GONE so it takes no space, leaving
            // only the rest of the layout visible.
            if (!TextUtils.isEmpty(mContent)) {
                tv.setText(mContent);
            } else {
                tv.setVisibility(View.GONE);
            }
            attachContentView(dialog, layout);
            return dialog;
        }

        /**
         * 绑定contentView
         *
         * @param dialog dialog对象
         * @param layout contentView
         */
        private void attachContentView(CustomWaitingDialog dialog, View layout) {
            dialog.addContentView(layout, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            // When there is no window, the screen adjustment is skipped, but the content and the
            // outside-touch rule are already in place.
            if (window == null) {
                return;
            }

            // 调整屏幕
            ScreenLayoutUtils.setDialogAttributes(window, mContext);
        }
    }
}
