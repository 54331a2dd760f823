/*
 * Shows a caller-supplied view as a bottom-anchored dialog, beneath an optional title bar with a
 * close button. Callers set mTitleText, mView, mIsShowTitle and dismissListener before show,
 * because onCreateView reads them once when it builds the view. The close button and the back key
 * both call dismiss and then dismissListener.onDismiss. dismiss detaches the content from its
 * container, so the same mView can be attached again the next time the dialog is built.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cafebabe.BaseUtil2;
import cafebabe.DismissListener;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.R;

/**
 * 地址选择弹出dialog
 *
 */
public class AddressSelectorDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {
    /**
     * dialog 标题
     */
    public String mTitleText;

    /**
     * dialog 内容
     */
    public View mView;

    /**
     * 关闭事件通知
     */
    public DismissListener dismissListener;

    /**
     * 标题栏
     */
    protected RelativeLayout titleLayout;

    /**
     * 标题
     */
    protected TextView titleTextView;

    /**
     * 关闭按钮
     */
    protected ImageView closeButton;

    /**
     * 是否显示标题,默认显示
     */
    protected boolean mIsShowTitle = true;

    /**
     * 内容
     */
    protected View mContentView;

    /**
     * Holds mView while the dialog is shown; dismiss empties it so mView loses its parent, since a
     * View can be added to only one parent.
     */
    private FrameLayout containerLayout;
    /**
     * Set to true before the show transaction starts and back to false after dismiss.
     */
    private boolean isShowing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int style = R.style.Custom_Dialog_Style;
        setStyle(style, style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        // Outside touches and the default back handling do not cancel the dialog; the back key is
        // routed to onKey by the listener registered below.
        setCancelable(false);
        View rootView = inflater.inflate(R.layout.address_selector_dialog_layout, container);
        titleLayout = rootView.findViewById(R.id.title_layout);
        // 是否显示标题栏
        if (!mIsShowTitle) {
            titleLayout.setVisibility(View.GONE);
        }
        titleTextView = rootView.findViewById(R.id.title_tv);
        titleTextView.setText(mTitleText);
        closeButton = rootView.findViewById(R.id.lottery_dialog_close);
        // mView is captured once here, so assigning mView after the view exists does not change
        // the content shown.
        mContentView = mView;
        containerLayout = (FrameLayout) rootView.findViewById(R.id.base_dialog_container);
        if (mContentView != null) {
            containerLayout.addView(mContentView);
        }
        // Dismisses first, then notifies dismissListener. The back-key path in onKey does the
        // same.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dismiss();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        // Without this listener the back key would do nothing, because setCancelable(false) above
        // turns off the default back cancel.
        getDialog().setOnKeyListener(this);
        return rootView;
    }



    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

                // 设置 dialog 宽度，为屏幕宽度减去边距
                layoutParams.width = metrics.widthPixels - ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 8.0F);
                // Anchored to the bottom, y lifts the window above the bottom edge by the same
                // dipToPx value subtracted from the width. For example, if dipToPx returns 24 on a
                // 1080-pixel-wide screen, the window is 1056 pixels wide and sits 24 pixels above
                // the bottom.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.y = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 8.0F);
                dialogWindow.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        isShowing = true;
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // containerLayout is still null if dismiss runs before onCreateView.
        if (containerLayout != null) {
            containerLayout.removeAllViews();
        }
        isShowing = false;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the dialog does not process it further; every
        // other key returns false and gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            return true;
        }
        return false;
    }
}
