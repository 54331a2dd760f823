/*
 * Provides a dialog whose content and button handling are delegated to a CustomAlertController,
 * which each constructor creates with the context, the dialog and its window. The instance setters
 * forward directly to that controller. onCreate calls installContent so the controller builds the
 * content, and key events go to the controller before the default Dialog handling. The nested
 * Builder collects settings into AlertParams; create() makes a dialog with the default style,
 * applies the params to its controller and sets cancel and key behaviour. show and dismiss catch
 * window exceptions and only log a warning.
 */
package com.huawei.hilinkcomp.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * ui服务框架基础对话框
 *
 */
public class CustomAlertDialog extends Dialog implements DialogInterface {
    private static final String TAG = "CustomAlertDialog";

    /**
     * Assigned in every constructor; all forwarding methods rely on it being non-null.
     */
    private CustomAlertController mAlert;

    protected CustomAlertDialog(@NonNull Context context) {
        // Uses R.style.Custom_Dialog_Style as the theme when none is given.
        this(context, R.style.Custom_Dialog_Style);
    }

    protected CustomAlertDialog(@NonNull Context context, int theme) throws NullPointerException {
        super(context, theme);
        // getWindow is read after super has created the dialog, so the controller receives the
        // dialog's window.
        mAlert = new CustomAlertController(context, this, getWindow());
    }

    protected CustomAlertDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
            throws NullPointerException {
        // The theme is fixed here; cancel state and listener are set before the controller is
        // created.
        super(context, R.style.Custom_Dialog_Style);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        mAlert = new CustomAlertController(context, this, getWindow());
    }

    public CustomAlertController getAlert() {
        return mAlert;
    }

    /**
     * 设置标题
     *
     * @param title 标题文本
     */
    @Override
    public void setTitle(@NonNull CharSequence title) {
        super.setTitle(title);
        // Sets both the Dialog's own window title (through super) and the title the controller
        // shows.
        mAlert.setTitle(title);
    }

    /**
     * 设置内容文本信息
     *
     * @param message 内容文本
     */
    public void setMessage(@NonNull CharSequence message) {
        mAlert.setMessage(message);
    }

    /**
     * 获取内容文本信息
     *
     * @return 内容文本
     */
    public String getMessage() {
        return mAlert.getMessage();
    }

    /**
     * 获取内容文本视图
     *
     * @return 内容文本视图
     */
    public TextView getMessageView() {
        return mAlert.getMessageView();
    }

    /**
     * 设置内容文本对齐方式信息
     *
     * @param gravity 对齐方式
     */
    public void setMessageGravity(int gravity) {
        mAlert.setMessageGravity(gravity);
    }

    /**
     * 设置正向按钮文本和监听器
     *
     * @param text 按钮文本
     * @param listener 点击监听器
     */
    public void setPositiveButton(@NonNull CharSequence text, OnClickListener listener) {
        mAlert.setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
    }

    /**
     * 设置正向按钮颜色
     *
     * @param color 按钮文本颜色
     */
    public void setPositiveButton(int color) {
        // Despite its name, this overload sets only the positive button's text colour, not its
        // text or listener.
        mAlert.setButtonPositiveTextColor(color);
    }

    /**
     * 获取正向按钮
     *
     * @return 正向按钮
     */
    public Button getPositiveButton() {
        return mAlert.getPositiveButton();
    }

    /**
     * 设置反向按钮文本和监听器
     *
     * @param text 按钮文本
     * @param listener 点击监听器
     */
    public void setNegativeButton(@NonNull CharSequence text, OnClickListener listener) {
        // Uses the same controller method as the positive button, with the BUTTON_NEGATIVE id
        // deciding which button is set.
        mAlert.setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
    }

    /**
     * 设置反向按钮字体颜色
     *
     * @param color 按钮字体颜色
     */
    public void setNegativeButtonColor(int color) {
        mAlert.setButtonNegativeTextColor(color);
    }

    /**
     * 获取反向按钮
     *
     * @return 反向按钮
     */
    public Button getNegativeButton() {
        return mAlert.getNegativeButton();
    }

    /**
     * 设置确定按钮文字为警告颜色
     *
     */

    public void setPositiveButtonWarning() {
        // The controller may return no button; in that case the warning colour is not applied.
        TextView positiveButton = getPositiveButton();
        if (positiveButton != null) {
            positiveButton.setTextColor(getContext().getResources().getColor(R.color.full_screen_button_warning));
        }
    }


    /**
     * 设置信息展示视图
     *
     * @param view 展示视图
     */
    public void setView(View view) {
        mAlert.setView(view);
    }

    /// <summary>
    /// 设置信息展示视图
    /// <param name="view">展示视图</param>
    /// <param name="viewSpacingLeft">view spacing left</param>
    /// <param name="viewSpacingTop">view spacing top</param>
    /// <param name="viewSpacingRight">view spacing right</param>
    /// <param name="viewSpacingBottom">view spacing bottom</param>
    /// </summary>
    public void setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        // Forwards the view with its spacing values to the controller, unlike the single-argument
        // overload.
        mAlert.setView(view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
    }

    /**
     * 设置提示选项的图标
     *
     * @param resId 图标资源ID
     */
    public void setIcon(int resId) {
        mAlert.setIcon(resId);
    }

    public void setIcon(Drawable ico) {
        mAlert.setIcon(ico);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Long.valueOf(System.currentTimeMillis());
        // Runs after super.onCreate, so the controller builds its content when the dialog is first
        // created, from the settings already forwarded to it.
        mAlert.installContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // If the controller consumes the key, super is skipped, so the default Dialog handling
        // (for example back-key cancel) does not run for that event.
        if (mAlert.onKeyDown(keyCode, keyEvent)) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Same order as onKeyDown: the controller is asked first, and the default handling runs
        // only when it does not consume the event.
        if (mAlert.onKeyUp(keyCode, keyEvent)) {
            return true;
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    /**
     * 设置按钮的点击事件后弹框不关闭
     *
     * @param open 是否不关闭弹框
     * @return 弹框
     */
    public CustomAlertDialog setClickButNotCloseEnable(boolean open) {
        // Returns this so the call can be chained.
        mAlert.setClickButOpenDialog(open);
        return this;
    }

    /**
     * 关闭弹框，忽略窗口异常
     */
    @Override
    public void dismiss() {
        // super.dismiss can throw these when the window is already detached or its token is
        // invalid; the exception is logged without its details and the call returns normally.
        try {
            super.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("dismiss() Exception"));
        }

    }

    @Override
    public void show() {
        try {
            // A BadTokenException here usually means the owning activity's window is gone; callers
            // get no signal that showing failed.
            super.show();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("show() Exception"));

        }
    }

    /**
     * CustomAlertDialog构造器
     */

    public static class Builder {

        /**
         * Holds every Builder setting until create; create can be called more than once, and each
         * call builds a new dialog from the same params.
         */
        private final CustomAlertController.AlertParams mParams;

        /**
         * 弹框构造器
         *
         * @param context 上下文
         */
        public Builder(Context context) {
            mParams = new CustomAlertController.AlertParams(context);
        }

        /**
         * 设置标题
         *
         * @param titleId 标题资源ID
         * @return 构造器
         */
        public Builder setTitle(int titleId) {
            // The resource text is read right away from the builder's context, so an unknown id
            // throws Resources.NotFoundException here rather than in create.
            mParams.setTitle(mParams.getContext().getText(titleId));
            return this;
        }

        /**
         * 设置标题
         *
         * @param title 标题文本
         * @return 构造器
         */
        public Builder setTitle(@NonNull CharSequence title) {
            mParams.setTitle(title);
            return this;
        }


        /**
         * 设置提示内容
         *
         * @param messageId 提示内容文本资源ID
         * @return 构造器
         */
        public Builder setMessage(int messageId) {
            mParams.setMessage(mParams.getContext().getText(messageId));
            return this;
        }

        /**
         * 设置提示内容
         *
         * @param message 提示内容文本
         * @return 构造器
         */
        public Builder setMessage(@NonNull CharSequence message) {
            mParams.setMessage(message);
            return this;
        }

        /**
         * 设置提示选项的图标
         *
         * @param iconId 图标资源ID
         * @return 构造器
         */
        public Builder setIcon(int iconId) {
            mParams.setIconId(iconId);
            return this;
        }

        /**
         * 设置提示选项的图标
         *
         * @param icon 图标图形样板
         * @return 构造器
         */
        public Builder setIcon(Drawable icon) {
            mParams.setIcon(icon);
            return this;
        }

        /**
         * 设置正向按钮监听器
         *
         * @param textId 按钮文本资源ID
         * @param listener 点击事件监听器
         * @return 构造器
         */
        public Builder setPositiveButton(int textId, final OnClickListener listener) {
            // Text and listener are stored together, so a later call for the same button replaces
            // both.
            mParams.setPositiveButtonText(mParams.getContext().getText(textId));
            mParams.setPositiveButtonListener(listener);
            return this;
        }

        /**
         * 设置正向按钮监听器
         *
         * @param textId 按钮文本文字
         * @param listener 点击事件监听器
         * @return 构造器
         */
        public Builder setPositiveButton(@NonNull CharSequence textId, final OnClickListener listener) {
            mParams.setPositiveButtonText(textId);
            mParams.setPositiveButtonListener(listener);
            return this;
        }

        /**
         * 设置反向按钮监听器
         *
         * @param textId 按钮文本资源ID
         * @param listener 点击事件监听器
         * @return 构造器
         */
        public Builder setNegativeButton(int textId, final OnClickListener listener) {
            // Same rule as the positive button: the text is resolved now, and a later call
            // replaces both the text and the listener.
            mParams.setNegativeButtonText(mParams.getContext().getText(textId));
            mParams.setNegativeButtonListener(listener);
            return this;
        }

        /**
         * 设置反向按钮监听器
         *
         * @param textId 按钮文本
         * @param listener 点击事件监听器
         * @return 构造器
         */
        public Builder setNegativeButton(@NonNull CharSequence textId, final OnClickListener listener) {
            mParams.setNegativeButtonText(textId);
            mParams.setNegativeButtonListener(listener);
            return this;
        }

        /**
         * 设置弹框是否可取消，可取消时点击外部也会关闭弹框
         *
         * @param cancelable 是否可取消
         * @return 构造器
         */
        public Builder setCancelable(boolean cancelable) {
            // Read again in create, where true also enables cancel on outside touch.
            mParams.setCancelable(cancelable);
            return this;
        }

        public Builder setOnKeyListener(OnKeyListener listener) {
            mParams.setOnKeyListener(listener);
            return this;
        }

        /**
         * 设置内容视图，不支持ListView和列表样式
         *
         * @param view 内容视图
         * @return 构造器
         */
        public Builder setView(View view) {
            mParams.setView(view);
            // The flag tells the two setView overloads apart; whichever call comes last decides
            // whether spacing values are used.
            mParams.setIsGetSpacingSpecifiedView(false);
            return this;
        }

        /**
         * 设置内容视图，不支持ListView和列表样式
         *
         * @param view            内容视图
         * @param viewSpacingLeft view spacing left
         * @param viewSpacingTop view spacing top
         * @param viewSpacingRight view spacing right
         * @param viewSpacingBottom view spacing bottom
         * @return 构造器
         */
        public Builder setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
            mParams.setView(view);
            // Marks the spacing values as set; they are stored in params together with the view.
            mParams.setIsGetSpacingSpecifiedView(true);
            mParams.setViewSpacingLeft(viewSpacingLeft);
            mParams.setViewSpacingTop(viewSpacingTop);
            mParams.setViewSpacingRight(viewSpacingRight);
            mParams.setViewSpacingBottom(viewSpacingBottom);
            return this;
        }

        /**
         * 列表样式未实现，参数被忽略
         *
         * @param adapter   列表适配器
         * @param listener  点击事件监听器
         *
         * @return 构造器
         */
        public Builder setAdapter(final ListAdapter adapter, final OnClickListener listener) {
            return this;
        }

        public Builder setStyle(String str) {
            mParams.setType(str);
            return this;
        }
        /**
         * 创建并配置CustomAlertDialog
         *
         * @return 创建的弹框
         */
        public CustomAlertDialog create() {
            // The single-argument constructor always gives the default theme; the Builder has no
            // way to choose another.
            final CustomAlertDialog dialog = new CustomAlertDialog(mParams.getContext());
            // Applied after the dialog is constructed, because the controller only exists once the
            // constructor has run.
            mParams.apply(dialog.getAlert());
            dialog.setCancelable(mParams.isCancelable());
            // When the dialog is not cancelable, setCanceledOnTouchOutside is not called and the
            // Dialog default stays.
            if (mParams.isCancelable()) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // A null key listener is skipped, so any default key listener is not replaced.
            if (mParams.getOnKeyListener() != null) {
                dialog.setOnKeyListener(mParams.getOnKeyListener());
            }
            return dialog;
        }

        /**
         * 创建并显示CustomAlertDialog
         *
         * @return 显示的弹框
         */
        public CustomAlertDialog show() {
            final CustomAlertDialog dialog = create();
            // The dialog is returned even when showing failed, because show catches and logs the
            // window exceptions.
            dialog.show();
            return dialog;
        }

    }
}
