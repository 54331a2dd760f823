/*
 * Builds a full-screen verification dialog whose shared layout has a title, a body from
 * createContentView and two buttons. onCreate, which the platform runs on the first show, sizes
 * the window, inflates base_verify_code_dialog, inserts the body and looks up the title, buttons
 * and divider. show calls the platform show first so those views exist before it configures the
 * title, buttons, height cap and cancel behaviour. Window errors during show and dismiss are
 * logged and dropped.
 */
package com.huawei.smarthome.homecommon.ui.view;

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

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.homecommon.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

public abstract class BaseVerifyCodeDialog extends Dialog {
    private static final String TAG = BaseVerifyCodeDialog.class.getSimpleName();

    /**
     * -1 here and in the colour fields means keep the layout default; a positive value enables the
     * 4/5-screen cap in show.
     */
    private int mContentHeight = -1;
    private String mTitle;
    private int mTitleColor = -1;
    private Typeface titleTypeface = null;
    private String positiveText;
    private int positiveTextColor = -1;
    private String negativeText;
    private int negativeTextColor = -1;
    /**
     * Defaults to false, so show makes the dialog ignore the back key and outside touches.
     */
    private boolean mIsCancelable = false;
    private int contentBottomMargin = 0;
    private View mContentView;

    protected TextView mTitleView;
    protected HwButton cancelButton;
    protected HwButton okButton;
    private View slipView;
    protected Context mContext;
    /**
     * Controls both buttons together: when null, show hides ok, cancel and the divider between
     * them.
     */
    protected VerifyListener verifyListener;

    public BaseVerifyCodeDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Without a window or its attributes, onCreate returns before inflating, so the views and
        // mContentView stay null.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return;
        }
        // Sets the window to fill the screen in both directions before the layout is inflated.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        setContentView(R.layout.base_verify_code_dialog);

        setCanceledOnTouchOutside(false);

        mTitleView = findViewById(R.id.base_verify_code_title);
        mContentView = createContentView();
        FrameLayout container = findViewById(R.id.base_verify_code_dialog_container);
        if (mContentView != null) {
            container.addView(mContentView);
            // The bottom margin is applied only when it is non-zero and the body carries
            // FrameLayout params; the other margins are kept.
            if (contentBottomMargin != 0 && mContentView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams contentLayout = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
                contentLayout.setMargins(contentLayout.leftMargin, contentLayout.topMargin, contentLayout.rightMargin,
                    contentBottomMargin);
                mContentView.setLayoutParams(contentLayout);
            }
        }

        slipView = findViewById(R.id.base_verify_code_dialog_btn_slip_view);
        cancelButton = findViewById(R.id.base_verify_code_dialog_btn_cancel);
        okButton = findViewById(R.id.base_verify_code_dialog_btn_ok);
    }

    @Override
    public void show() {
        // Runs first because the first show triggers onCreate, which finds the views used below.
        // The two caught window errors are logged and execution continues.
        try {
            super.show();
        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
            Logger.printError(true,TAG, "show Exception");
        }
        boolean okGone = false;
        boolean cancelGone = false;

        if (!TextUtils.isEmpty(mTitle)) {
            mTitleView.setText(mTitle);

            if (mTitleColor != -1) {
                mTitleView.setTextColor(mTitleColor);
            }

            if (titleTypeface != null) {
                mTitleView.setTypeface(titleTypeface);
            }
        } else {
            mTitleView.setVisibility(View.GONE);
        }

        // With a listener set, ok starts disabled, unclickable and at half opacity. Stored text
        // and colour override the layout only when they are set.
        if (verifyListener != null) {
            if (okButton != null) {
                okButton.setEnabled(false);
                okButton.setClickable(false);
                okButton.setAlpha(0.5f);
            }
            okButton.setOnClickListener(v -> {
            });

            if (!TextUtils.isEmpty(positiveText)) {
                okButton.setText(positiveText);
            }

            if (positiveTextColor != -1) {
                okButton.setTextColor(positiveTextColor);
            }
        } else {
            okButton.setVisibility(View.GONE);
            okGone = true;
        }

        if (verifyListener != null) {
            cancelButton.setOnClickListener(v ->{
                        }
                        );

            if (!TextUtils.isEmpty(negativeText)) {
                cancelButton.setText(negativeText);
            }

            if (negativeTextColor != -1) {
                cancelButton.setTextColor(negativeTextColor);
            }
        } else {
            cancelButton.setVisibility(View.GONE);
            cancelGone = true;
        }

        // Hiding either button hides the divider too.
        if (okGone || cancelGone) {
            slipView.setVisibility(View.GONE);
        }

        final View contentView = mContentView;

        Window window = getWindow();
        if (window != null) {
            if (window != null && contentView != null) {
                View windowView = window.getDecorView();
                if (windowView != null) {
                    WindowManager wm = window.getWindowManager();
                    if (wm != null) {
                        Display display = wm.getDefaultDisplay();
                        if (display != null) {
                            Point point = new Point();
                            display.getSize(point);

                            // Applies the same cap as the builder dialog: the body is shrunk so
                            // body plus measured decor height fits within 4/5 of the display. For
                            // example, an 1800 px display gives 1440; body 1200 and decor 400
                            // total 1600, so the body becomes 1040.
                            if (this.mContentHeight > 0) {
                                windowView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                                int diff = windowView.getMeasuredHeight();
                                if (this.mContentHeight + diff > point.y * 4 / 5) {
                                    this.mContentHeight = point.y * 4 / 5 - diff;

                                    if (contentView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                        FrameLayout.LayoutParams contentLayout = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                                        contentLayout.height = this.mContentHeight;
                                        contentView.setLayoutParams(contentLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Dialog attributes are applied whenever a window exists, with or without a body.
            ScreenLayoutUtils.setDialogAttributes(window, mContext);
        }

        // Runs after all layout work and overrides the outside-touch setting from onCreate.
        setCancelable(mIsCancelable);
        setCanceledOnTouchOutside(mIsCancelable);
    }

    /**
     * Drops the same two window exceptions as show, so a dismiss on an invalid window only logs.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
            Logger.printError(true,TAG, "dismiss Exception");
        }
    }

    /**
     * Called from onCreate after the window is set up. Returning null leaves the container empty
     * and skips margin and height handling.
     */
    protected abstract View createContentView();

    public interface VerifyListener {

    }
}
