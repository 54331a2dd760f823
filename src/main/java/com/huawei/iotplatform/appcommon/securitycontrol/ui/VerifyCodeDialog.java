/*
 * Base for a full-window dialog in which a subclass supplies the code-entry view and a
 * ButtonListener receives confirm and cancel clicks along with the entered code. The first show()
 * triggers onCreate, which inflates the fixed layout, adds the view from createContentView to the
 * container, looks up the title, buttons and divider, and then calls the initView hook. show()
 * then applies the public title and button settings. It shows both buttons only when a listener is
 * set, starts the OK button disabled and caps the content height. Settings must therefore be
 * assigned before show() to take effect.
 */
package com.huawei.iotplatform.appcommon.securitycontrol.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.VerifyCancelClickListener;
import cafebabe.VerifyDialogClickListener;
import cafebabe.DeviceLayoutUtil;
import cafebabe.LogUtil2;

import com.huawei.iotplatform.appcommon.securitycontrol.R;

public abstract class VerifyCodeDialog extends Dialog {

    /**
     * Divider between the two buttons, hidden when either button is hidden.
     */
    private View slipView;

    /**
     * View returned by createContentView; null is allowed, and then nothing is added to the
     * container or height-limited.
     */
    private View contentView;

    /**
     * The title of the dialog.
     */
    protected TextView titleView;

    protected TextView okButton;

    protected TextView cancelButton;

    /**
     * A button listener for the positive and negative operation button of dialog.
     */
    protected ButtonListener buttonListener;

    /**
     * The content of the verifyCode input by user.
     */
    public String verifyCode;
    /**
     * Text settings are read on each show(); a null or empty value keeps the layout's own text,
     * and for the title it hides the title view.
     */
    public String title;
    public String okText;
    public String cancelText;
    protected Context context;

    /**
     * Content height cap in pixels; any value of zero or less turns the cap off, as limitMaxHeight
     * checks for a positive value.
     */
    private int maxHeight = -1;

    /**
     * -1 keeps the layout's default color; okTextColor and cancelTextColor use the same sentinel.
     */
    private int titleColor = -1;

    private Typeface titleTypeface = null;
    public int okTextColor = -1;
    public int cancelTextColor = -1;
    /**
     * Extra bottom margin in pixels for the content view, applied once in onCreate and only when
     * it is nonzero.
     */
    public int bottomMargin = 0;
    /**
     * show() uses this for both back-key cancelling and outside-touch cancelling; it has no setter
     * here, so it stays false.
     */
    private boolean cancelable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a window or its attributes, the method returns before any view is looked up, so
        // later code that uses those views depends on this step succeeding.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams wlp = window.getAttributes();
        if (wlp == null) {
            return;
        }
        // Both dimensions fill the parent, so the inflated layout positions the dialog box inside
        // the window.
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        setContentView(R.layout.verify_code_dialog);
        // Outside touches are blocked from the start; show() later reapplies this from the
        // cancelable field.
        setCanceledOnTouchOutside(false);

        titleView = findViewById(R.id.verify_code_title);
        contentView = createContentView();
        FrameLayout containerLayout = findViewById(R.id.verify_code_dialog_container);
        if (contentView != null) {
            containerLayout.addView(contentView);
            // The margin can only be changed when the view holds FrameLayout params, which addView
            // supplies for a view that had no params of its own.
            if (bottomMargin != 0 && contentView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutparms = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                layoutparms.setMargins(layoutparms.leftMargin, layoutparms.topMargin,
                    layoutparms.rightMargin, bottomMargin);
                contentView.setLayoutParams(layoutparms);
            }
        }
        slipView = findViewById(R.id.verify_code_dialog_btn_slip_view);
        cancelButton = findViewById(R.id.verify_code_dialog_btn_cancel);
        okButton = findViewById(R.id.verify_code_dialog_btn_ok);

        initView();
    }

    @Override
    public void show() {
        try {
            // On the first call, super.show() runs onCreate, so the views used below are looked up
            // before they are touched. Window errors are logged and the method still continues.
            super.show();
        } catch (IllegalArgumentException | WindowManager.BadTokenException error) {
            LogUtil2.error(true, "BaseVerifyCodeDialog", "show Exception");
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            if (titleColor != -1) {
                titleView.setTextColor(titleColor);
            }
            if (titleTypeface != null) {
                titleView.setTypeface(titleTypeface);
            }
        } else {
            titleView.setVisibility(View.GONE);
        }
        // Both buttons depend on the same listener, so they are either both shown or both hidden.
        boolean isOkButtonHidden = false;
        if (buttonListener != null) {
            // The OK button always starts disabled; setOkButtonEnabled(true) must be called before
            // the OK button responds to clicks.
            setOkButtonEnabled(false);
            okButton.setVisibility(View.VISIBLE);
            okButton.setOnClickListener(new VerifyDialogClickListener(this));
            if (!TextUtils.isEmpty(okText)) {
                okButton.setText(okText);
            }
            if (okTextColor != -1) {
                okButton.setTextColor(okTextColor);
            }
        } else {
            okButton.setVisibility(View.GONE);
            isOkButtonHidden = true;
        }
        boolean isCancelButtonHidden = false;
        if (buttonListener != null) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(new VerifyCancelClickListener(this));
            if (!TextUtils.isEmpty(cancelText)) {
                cancelButton.setText(cancelText);
            }
            if (cancelTextColor != -1) {
                cancelButton.setTextColor(cancelTextColor);
            }
        } else {
            cancelButton.setVisibility(View.GONE);
            isCancelButtonHidden = true;
        }

        // The divider is shown only when both buttons are visible.
        if (isOkButtonHidden || isCancelButtonHidden) {
            slipView.setVisibility(View.GONE);
        } else {
            slipView.setVisibility(View.VISIBLE);
        }

        // Runs after the title and buttons are configured, so the measured decor height includes
        // them.
        limitMaxHeight(contentView);

        // Applied after showing, so the cancelable field overrides the
        // setCanceledOnTouchOutside(false) call in onCreate.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    /**
     * Shrinks the content view so the whole dialog fits in four fifths of the screen height, then
     * passes the window to DeviceLayoutUtil.adjustDialogWindow whenever a window exists. Example:
     * a screen height of 2000 gives a limit of 1600. With maxHeight 500 and a measured decor
     * height of 1300, the sum 1800 exceeds 1600, so maxHeight becomes 300 and that height is set
     * on the content's FrameLayout params. The reduced value is stored, so later calls start from
     * it.
     */
    private void limitMaxHeight(View contentView) {
        Window window = getWindow();
        if (window != null) {
            if (window != null && contentView != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    WindowManager windowManager = window.getWindowManager();
                    if (windowManager != null) {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        if (defaultDisplay != null) {
                            Point screenSize = new Point();
                            defaultDisplay.getSize(screenSize);
                            if (maxHeight > 0) {
                                // Measuring with UNSPECIFIED in both directions gives the decor's
                                // natural size, without the screen constraining it.
                                decorView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                                int decorViewHeight = decorView.getMeasuredHeight();
                                // Multiplying before dividing keeps integer precision: 2000 * 4 /
                                // 5 is 1600.
                                if (maxHeight + decorViewHeight > screenSize.y * 4 / 5) {
                                    maxHeight = screenSize.y * 4 / 5 - decorViewHeight;
                                    if (contentView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                        FrameLayout.LayoutParams layoutparms =
                                                (FrameLayout.LayoutParams) contentView.getLayoutParams();
                                        layoutparms.height = maxHeight;
                                        contentView.setLayoutParams(layoutparms);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            DeviceLayoutUtil.adjustDialogWindow(window, context);
        }
    }

    /**
     * Called once from onCreate; the returned view is placed in the dialog container, and null
     * leaves the container empty.
     */
    protected abstract View createContentView();

    /**
     * Hook that runs at the end of onCreate, after all views are found, so overrides can use
     * titleView and the buttons; the default does nothing.
     */
    public void initView() {
    }

    /**
     * The context is kept for the window adjustment in limitMaxHeight.
     */
    public VerifyCodeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public VerifyCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void dismiss() {
        // Window errors during dismissal are logged instead of thrown, in the same way as show().
        try {
            super.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException error) {
            LogUtil2.error(true, "BaseVerifyCodeDialog", "dismiss Exception");
        }
    }

    /**
     * To set different button listeners according to different clicks of the button.
     *
     * @param buttonListener button listener just include positive button and
     *      negative button
     * @return this
     */
    public final VerifyCodeDialog setButtonListener(ButtonListener buttonListener) {
        // Read only in show(), so a listener set after the dialog is showing gets no button wiring
        // until the next show().
        this.buttonListener = buttonListener;
        return this;
    }

    /**
     * Enables or disables the OK button.
     *
     * @param ok  whether the OK button is enabled
     */
    public final void setOkButtonEnabled(boolean ok) {
        // Before onCreate has found the button this does nothing, so a call made before the first
        // show() has no effect; show() disables the button in any case.
        if (okButton == null) {
            return;
        }
        okButton.setEnabled(ok);
        okButton.setClickable(ok);
        // A disabled button is drawn at half opacity.
        okButton.setAlpha(ok ? 1.0f : 0.5f);
    }

    /**
     * Passes the current verifyCode unchanged; without a listener, the click does nothing.
     */
    public final void performCancel() {
        if (buttonListener != null) {
            buttonListener.onCancel(this, cancelButton, verifyCode);
        }
    }

    /**
     * Unlike performCancel, this method is not final, so subclasses may override it.
     */
    public void performConfirm() {
        if (buttonListener != null) {
            buttonListener.onConfirm(this, okButton, verifyCode);
        }
    }

    /**
     * Listener for listening to the dialogs positive and negative operation button.
     *
     */
    public interface ButtonListener {
        /**
         * This method will be called when the OK button is clicked
         *
         * @param dialog  the dialog that received the click
         * @param okButton the OK button view
         * @param verifyCode the content of the verifyCode input
         */
        void onConfirm(VerifyCodeDialog dialog, View okButton, String verifyCode);

        /**
         * This method will be called when the cancel button is clicked
         *
         * @param dialog  the dialog that received the click
         * @param cancelButton the cancel button view
         * @param verifyCode the content of the verifyCode input
         */
        void onCancel(VerifyCodeDialog dialog, View cancelButton, String verifyCode);
    }
}
