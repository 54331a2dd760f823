/*
 * Plain dialog for ratings whose show and dismiss log window errors instead of throwing. Its
 * Builder only stores the context, title, message, button texts and two button callbacks in public
 * fields.
 */
package com.huawei.smarthome.lottery.view;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import cafebabe.Logger;

/**
 * 评价弹窗
 */
public class LotteryEvaluateDialog extends Dialog {
    private static final String TAG = LotteryEvaluateDialog.class.getSimpleName();

    public LotteryEvaluateDialog(Context context) {
        super(context);
    }

    public LotteryEvaluateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * IllegalArgumentException and BadTokenException are caught and logged, so showing on an
     * invalid window does not crash the caller.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (IllegalArgumentException outException) {
            Logger.printError(true, TAG, "show: IllegalArgument");
        } catch (WindowManager.BadTokenException outException) {
            Logger.printError(true, TAG, "show: BadToken");
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, TAG, "dismiss: illegal argument");
        } catch (WindowManager.BadTokenException exception) {
            Logger.printError(true, TAG, "dismiss: bad token");
        }
    }

    /**
     * 定义弹窗按钮回调
     */
    public interface ButtonListener {
        void onButtonClick();
    }

    /**
     * 弹窗建造类
     */
    public static class Builder {
        public Context mContext;
        /**
         * Unlike CustomLotteryDialog, this builder defaults to cancelable.
         */
        public boolean mIsCancelable = true;
        public LotteryEvaluateDialog dialog;

        public String title;
        public String message;
        /**
         * Callbacks for the right and left buttons; they take no arguments, so the caller must
         * keep its own reference to the dialog.
         */
        public ButtonListener rightListener;
        public ButtonListener leftListener;
        public String leftButtonText;
        public String rightButtonText;

        public Builder(Context context) {
            mContext = context;
        }
    }
}
