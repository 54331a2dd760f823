/*
 * Shows an alert with an optional image, a message and two buttons; callers fill the public fields
 * and then call show. refreshView copies those fields into the views both in onCreate and after
 * every show, so values changed between shows take effect the next time the dialog opens. Button
 * taps are only forwarded to listener, and nothing here dismisses the dialog, so the listener has
 * to do it.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.BaseUtil2;
import cafebabe.ImageLoader2;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.R;

/**
 * 图片文字对话框
 */
public class HwCustomAlertDialog extends Dialog {
    private static final String TAG = HwCustomAlertDialog.class.getSimpleName();
    /**
     * 确认文本
     */
    public String positiveText;
    /**
     * 取消文本
     */
    public String negativeText;
    /**
     * 展示图片资源
     */
    public int imageResId = -1;
    /**
     * 图片地址
     */
    public String mUrl;
    /**
     * 展示信息
     */
    public String mMessage;
    /**
     * 上下文
     */
    public final Context mContext;
    /**
     * listener of dialog
     */
    public OnDialogButtonListener listener;
    private ImageView mImageView;
    private TextView messageView;
    private TextView negativeButton;
    private TextView positiveButton;
    private boolean negativeHidden = false;

    /**
     * 构造函数
     *
     * @param context context
     */
    public HwCustomAlertDialog(Context context) {
        // Applies the CustomDialog style and keeps the context for the window attribute helper.
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_show_new_device_dialog);

        Window window = getWindow();
        if (window != null) {
            ScreenLayoutUtils.setDialogAttributesSimple(window, mContext);
        }
        // Taps outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false);

        negativeButton = findViewById(R.id.new_device_dialog_negtive);
        positiveButton = findViewById(R.id.new_device_dialog_positive);
        messageView = findViewById(R.id.new_device_dialog_message);
        mImageView = findViewById(R.id.new_device_dialog_image);
        // Turns off fake bolding on both button labels so the text draws at normal weight.
        negativeButton.getPaint().setFakeBoldText(false);
        positiveButton.getPaint().setFakeBoldText(false);
        refreshView();

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegativeClick();
                }
            }
        });
    }

    /**
     * An empty message leaves the layout's own text. Empty button labels fall back to the common
     * OK and cancel strings. The image is chosen by imageResId first, then mUrl, and is hidden
     * when neither is set.
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(mMessage)) {
            messageView.setText(mMessage);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        } else {
            positiveButton.setText(BaseUtil2.getString(R.string.common_ui_sdk_dialog_ok_text));
        }
        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        } else {
            negativeButton.setText(BaseUtil2.getString(R.string.common_ui_sdk_dialog_cancel_text));
        }
        negativeButton.setTextColor(BaseUtil2.getColor(R.color.emui_functional_blue));
        positiveButton.setTextColor(BaseUtil2.getColor(R.color.emui_functional_blue));
        if (imageResId != -1) {
            mImageView.setImageResource(imageResId);
            mImageView.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(mUrl)) {
                ImageLoader2.setImageByUrl(mImageView, mUrl);
                mImageView.setVisibility(View.VISIBLE);
            } else {
                mImageView.setVisibility(View.GONE);
            }
        }
        if (negativeHidden) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // Dialog.show creates the dialog on first use, which runs onCreate. The window attributes
        // and fields are applied again afterwards so that a reused instance picks up new values.
        super.show();
        Window window = getWindow();
        if (window != null) {
            ScreenLayoutUtils.setDialogAttributesSimple(window, mContext);
        }
        refreshView();
    }

    /**
     * 按钮监听类型
     *
     */
    public interface OnDialogButtonListener {
        /**
         * 执行确认按钮监听事件
         */
        void onPositiveClick();

        /**
         * 执行取消按钮监听事件
         */
        void onNegativeClick();
    }
}
