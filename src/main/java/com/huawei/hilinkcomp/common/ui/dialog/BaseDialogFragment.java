/*
 * Shows a dialog fragment anchored to the bottom of the screen, in which a subclass's content view
 * sits in a shared frame with an optional title row and confirm and cancel buttons. The setters
 * only store title, button text and colour in fields, and onCreateView reads them once while
 * inflating, so they take effect only if called before the view is created. onCreateView binds the
 * frame's views, asks the subclass for its content through initContentView, adds that content to
 * the container and then calls initListener. onStart sizes the window to the screen width minus
 * 16dp and places it at the bottom, 8dp above the edge.
 */
package com.huawei.hilinkcomp.common.ui.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * 提供可拓展的底部弹框Fragment，子类通过{@link BaseDialogFragment#initContentView()}提供内容view
 *
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private static final String TAG = "BaseDialogFragment";

    /**
     * Read only in onCreateView, so changing it after the view exists has no effect.
     */
    protected boolean isShowTitle = true;

    private String titleText;

    /**
     * -1 means "keep the layout's colour"; as an ARGB int -1 is also opaque white (0xFFFFFFFF), so
     * passing that colour leaves the layout colour in place.
     */
    private int confirmBtnTextColor = -1;

    /**
     * An empty string means "keep the layout's text"; TextUtils.isEmpty also treats null this way.
     */
    private String confirmBtnText = "";

    private int cancelBtnTextColor = -1;

    private String cancelBtnText = "";

    protected View contentView;

    protected Context currentContext;

    protected LinearLayout titleLayout;

    protected TextView titleTextView;

    protected Button confirmBtn;

    protected Button cancelBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because a DialogFragment style only applies if set before its dialog
        // is created.
        setStyle(R.style.Custom_Dialog_Style, R.style.Custom_Dialog_Style);
    }

    @Override
    @Nullable
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        currentContext = getActivity();
        // Every instance is made non-cancelable, so the back key and outside touches do not
        // dismiss it; only an explicit dismiss closes it.
        setCancelable(false);
        // Without an attached activity no view is built and the fragment shows an empty dialog.
        if (this.currentContext == null) {
            return null;
        }

        // 未传入inflater时，使用当前上下文创建
        LayoutInflater containLayoutInflater = inflater;
        if (inflater == null) {
            containLayoutInflater = LayoutInflater.from(this.currentContext);
            if (containLayoutInflater == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("layoutInflater null ptr"));
                return null;
            }
        }
        // With a non-null container, the two-argument inflate attaches the layout to the container
        // and returns the container itself rather than the layout root.
        View contextView = containLayoutInflater.inflate(R.layout.base_dialog_layout_hilink, container);
        titleLayout = contextView.findViewById(R.id.title_layout);
        // 如果不展示title,直接隐藏title
        if (!isShowTitle) {
            // The title row is only ever hidden here and never shown again, so the flag must be
            // set before the view is created.
            titleLayout.setVisibility(View.GONE);
        }

        // 设置标题
        titleTextView = contextView.findViewById(R.id.title_tv);
        // If setTitle was never called, titleText is null and the title view shows no text.
        titleTextView.setText(titleText);
        cancelBtn = contextView.findViewById(R.id.cancel_btn);
        confirmBtn = contextView.findViewById(R.id.ok_btn);
        if (confirmBtnTextColor != -1) {
            confirmBtn.setTextColor(confirmBtnTextColor);
        }

        if (!TextUtils.isEmpty(confirmBtnText)) {
            confirmBtn.setText(confirmBtnText);
        }

        if (cancelBtnTextColor != -1) {
            cancelBtn.setTextColor(cancelBtnTextColor);
        }

        if (!TextUtils.isEmpty(cancelBtnText)) {
            cancelBtn.setText(cancelBtnText);
        }

        // Called after both buttons are assigned, and initListener runs after the content is
        // added, so subclasses can use confirmBtn, cancelBtn and contentView in both hooks.
        contentView = initContentView();

        // 填充本子类内容View
        FrameLayout contentContainer = contextView.findViewById(R.id.base_dialog_container);
        // A null content view leaves the container empty without failing.
        if (contentView != null) {
            contentContainer.addView(contentView);
        }
        // 设置监听，子类实现
        initListener();

        return contextView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each missing piece (dialog, window, activity, window manager, display) makes the method
        // return early and keep the default window size and position.
        if (getDialog() == null) {
            return;
        }

        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow == null) {
            return;
        }
        DisplayMetrics dpMetrics = new DisplayMetrics();
        Activity curActivity = getActivity();
        if (curActivity == null) {
            return;
        }

        WindowManager windowManager = curActivity.getWindowManager();
        if (windowManager == null) {
            return;
        }
        Display display = windowManager.getDefaultDisplay();
        if (display == null) {
            return;
        }
        display.getMetrics(dpMetrics);
        WindowManager.LayoutParams windowParam = dialogWindow.getAttributes();
        // Example: a screen 1080px wide at density 3 converts 16dp to 48px, so the window is
        // 1032px wide.
        windowParam.width = dpMetrics.widthPixels - DensityUtils.dipToPx(App.getAppContext(), 16);
        windowParam.gravity = Gravity.BOTTOM;
        // With BOTTOM gravity, y is an offset upward from the bottom edge: 8dp is 24px at density
        // 3.
        windowParam.y = DensityUtils.dipToPx(App.getAppContext(), 8);
        dialogWindow.setAttributes(windowParam);
    }

    /**
     * 初始化contentView，子类需实现
     *
     * @return contentView 子View
     */
    protected abstract View initContentView();

    /**
     * 初始化监听器 ，子类需要实现
     */
    protected abstract void initListener();

    /**
     * 设置整个头部标题可见性，默认展示，当取值为{@code false}时，不展示整个标题布局
     *
     * @param isShowTitle 是否展示title标识
     */
    protected void setTitleVisibility(boolean isShowTitle) {
        // Has effect only if called before onCreateView reads the flag.
        this.isShowTitle = isShowTitle;
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        this.titleText = title;
    }

    /**
     * 设置确定文本颜色
     *
     * @param color 颜色整数值
     */
    public void setConfirmBtnTextColor(int color) {
        this.confirmBtnTextColor = color;
    }

    /**
     * 设置确定按钮文本 - 非必填
     *
     * @param text 确定按钮文本
     */
    public void setConfirmBtnText(String text) {
        this.confirmBtnText = text;
    }

    /**
     * 设置取消文本颜色
     *
     * @param color 颜色整数值
     */
    public void setCancelBtnTextColor(int color) {
        this.cancelBtnTextColor = color;
    }

    /**
     * 设置取消按钮，非必填
     *
     * @param text 取消按钮文本
     */
    public void setCancelBtnText(String text) {
        this.cancelBtnText = text;
    }
}
