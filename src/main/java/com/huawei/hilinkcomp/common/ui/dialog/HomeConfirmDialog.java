/*
 * A two-button confirmation dialog. Its prompt, confirm text and confirm color are stored by
 * setters and applied to the views in onCreate. It is neither cancelable nor closed by outside
 * touches, and neither click callback dismisses it, so the caller has to close it from a callback.
 */
package com.huawei.hilinkcomp.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * HomeConfirmDialog
 */
public class HomeConfirmDialog extends Dialog {
    private Context context;
    private OnConfirmClickListener onConfirmClickListener;
    private OnCancelClickListener onCancelClickListener;
    private TextView promptTextView;
    private TextView cancelTextView;
    private TextView confirmTextView;
    private String promptString;
    private int confirmColor;
    private String confirmString;

    public HomeConfirmDialog(@NonNull Context context) {
        super(context, R.style.Custom_Dialog_Style);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_confirm_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        DensityUtils.setPickerDialogAttributes(getWindow(), getContext());
        promptTextView = findViewById(R.id.home_confirm_message);
        cancelTextView = (TextView) findViewById(R.id.home_confirm_cancel);
        confirmTextView = (TextView) findViewById(R.id.home_confirm_ok);
        initViewData();
        setClickListener();
    }

    /**
     * Reads the stored values once, in onCreate. Setters called after the dialog was first created
     * change the fields but not the views, and empty strings keep the layout's text.
     */
    private void initViewData() {
        if (!TextUtils.isEmpty(promptString)) {
            promptTextView.setText(promptString);
        }
        if (!TextUtils.isEmpty(confirmString)) {
            confirmTextView.setText(confirmString);
        }
        if (confirmColor != 0) {
            // confirmColor is resolved as a color resource id through ContextCompat.getColor; 0
            // means no custom color.
            confirmTextView.setTextColor(ContextCompat.getColor(context, confirmColor));
        }
    }

    /**
     * Callbacks are read at click time, so setting them after the dialog is shown still works.
     */
    private void setClickListener() {
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelClickListener != null) {
                    onCancelClickListener.onCancelClick();
                }
            }
        });
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick();
                }
            }
        });
    }

    /**
     * 设置确认按钮数据
     *
     * @param confirmString     confirmString
     * @param confirmColor      confirmColor
     */
    public void setConfirmTextViewAttributes(String confirmString, int confirmColor) {
        // confirmColor must be a color resource id or 0, not an ARGB value, because initViewData
        // passes it to ContextCompat.getColor.
        this.confirmString = confirmString;
        this.confirmColor = confirmColor;
    }

    /**
     * 设置提示语
     *
     * @param promptString     promptString
     */
    public void setPromptString(String promptString) {
        this.promptString = promptString;
    }

    /**
     * 设置取消按钮回调
     *
     * @param onCancelClickListener     onCancelClickListener
     */
    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    /**
     * 设置确定按钮回调
     *
     * @param onConfirmClickListener     onConfirmClickListener
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * OnCancelClickListener
     */
    public interface OnCancelClickListener {
        /**
         * click event
         */
        void onCancelClick();
    }

    /**
     * OnConfirmClickListener
     */
    public interface OnConfirmClickListener {
        /**
         * click event
         */
        void onConfirmClick();
    }
}
