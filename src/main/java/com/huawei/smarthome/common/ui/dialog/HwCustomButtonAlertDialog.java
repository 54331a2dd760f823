/*
 * Shows an alert with a title, a message and up to three buttons whose labels come from a list.
 * The four-argument constructor stores the texts, and refreshView applies them in onCreate and
 * again after every show, hiding any button that has no label. Each button tap goes to the
 * matching listener method, and nothing here dismisses the dialog.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.R;

import java.util.List;

/**
 * 多按钮对话框
 */
public class HwCustomButtonAlertDialog extends Dialog {
    private static final String TAG = HwCustomButtonAlertDialog.class.getSimpleName();
    /**
     * 展示信息
     */
    public String mMessage;
    /**
     * Used only to pass to the window attribute helper.
     */
    private final Context mContext;
    /**
     * listener of dialog
     */
    public OnButtonClickListener listener;
    private TextView mTitleTextView;
    private TextView messageView;
    private TextView firstButton;
    private TextView secondButton;
    private TextView thirdButton;
    /**
     * Title and button labels are set only by the four-argument constructor. With the one-argument
     * constructor they stay null, so all three buttons end up hidden.
     */
    private String mTitle;
    private String firstText;
    private String secondText;
    private String thirdText;

    /**
     * 构造函数
     *
     * @param context context
     */
    public HwCustomButtonAlertDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    /**
     * 构造函数
     * @param context 上下文
     * @param title 标题
     * @param msg 信息
     * @param textList textList
     */
    public HwCustomButtonAlertDialog(@NonNull Context context, @NonNull String title, @NonNull String msg,
            List<String> textList) {
        // Labels are taken in list order: one entry fills only the first button, entries past the
        // third are ignored, and an empty list leaves all buttons hidden. A null list fails at
        // size().
        this(context);
        mTitle = title;
        mMessage = msg;
        int size = textList.size();
        if (size > 0) {
            firstText = textList.get(0);
        }
        if (size > 1) {
            secondText = textList.get(1);
        }
        if (size > 2) {
            thirdText = textList.get(2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_button_alert_dialog);

        Window window = getWindow();
        if (window != null) {
            ScreenLayoutUtils.setDialogAttributes(window, mContext);
        }
        // Taps outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false);

        mTitleTextView = findViewById(R.id.custom_button_alert_dialog_title);
        messageView = findViewById(R.id.custom_button_alert_dialog_message);
        firstButton = findViewById(R.id.custom_button_alert_dialog_first_button);
        secondButton = findViewById(R.id.custom_button_alert_dialog_second_button);
        thirdButton = findViewById(R.id.custom_button_alert_dialog_third_button);
        // The views must be looked up before refreshView, which writes into them.
        refreshView();

        // Taps only notify listener; with a null listener they do nothing, and in both cases the
        // dialog stays open.
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onFirstButtonClick();
                }
            }
        });
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSecondButtonClick();
                }
            }
        });
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onThirdButtonClick();
                }
            }
        });
    }

    /**
     * A null or empty title or message leaves the layout's own text. A button is shown only when
     * its label is non-empty; for example ["Retry", ""] shows the first button and hides the
     * second and third.
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(mMessage)) {
            messageView.setText(mMessage);
        }

        if (!TextUtils.isEmpty(mTitle)) {
            mTitleTextView.setText(mTitle);
        }

        if (!TextUtils.isEmpty(mMessage)) {
            messageView.setText(mMessage);
        }

        if (!TextUtils.isEmpty(firstText)) {
            firstButton.setText(firstText);
            firstButton.setVisibility(View.VISIBLE);
        } else {
            firstButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(secondText)) {
            secondButton.setText(secondText);
            secondButton.setVisibility(View.VISIBLE);
        } else {
            secondButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(thirdText)) {
            thirdButton.setText(thirdText);
            thirdButton.setVisibility(View.VISIBLE);
        } else {
            thirdButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // super.show runs onCreate on first use; the window attributes and texts are then applied
        // again so that a reused dialog is refreshed.
        super.show();
        Window window = getWindow();
        if (window != null) {
            ScreenLayoutUtils.setDialogAttributes(window, mContext);
        }
        refreshView();
    }

    /**
     * 按钮监听类型
     *
     */
    public interface OnButtonClickListener {
        /**
         * 执行第一个按钮监听事件
         */
        void onFirstButtonClick();

        /**
         * 执行第二个按钮监听事件
         */
        void onSecondButtonClick();

        /**
         * 执行第三个按钮监听事件
         */
        void onThirdButtonClick();
    }
}
