/*
 * Abstract base for dialogs that inflates a shared layout with a title, a content container and
 * ok/cancel buttons, then asks the subclass for its content and listeners. onCreateView first
 * applies the fields set before showing (title, button texts, colors, visibility flags), then
 * calls initContentView, initListener and init in that order, so each hook can use the views bound
 * before it. Setters that touch views directly need onCreateView to have run, while the flag and
 * color setters only take effect at the next onCreateView. show and dismiss log
 * IllegalStateException instead of throwing it.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.R;

/**
 * 公共的dialog
 *
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private static final String TAG = BaseDialogFragment.class.getSimpleName();

    /**
     * dialog 标题
     */
    public String mTitleText;

    /**
     * 取消按钮提示语
     */
    public String cancelText = "";

    /**
     * 确认按钮提示语
     */
    public String okText = "";

    /**
     * 内容
     */
    protected View mContentView;

    /**
     * 标题
     */
    protected TextView mTitleTextView;

    /**
     * 确认按钮
     */
    protected TextView okTextView;

    /**
     * 取消按钮
     */
    protected TextView cancelTextView;

    /**
     * 分隔线
     */
    protected View divider;

    /**
     * 是否显示标题,默认显示
     */
    protected boolean mIsShowTitle = true;

    /**
     * 是否显示取消按钮
     */
    protected boolean showCancelButton = true;

    /**
     * title文本颜色
     */
    private int mTitleTextColor = -1;

    /**
     * ok文本颜色
     */
    private int okTextColor = -1;

    /**
     * 取消按钮提示语颜色
     */
    private int cancelTextColor = -1;

    /**
     * 是否禁止显示分割线，默认显示
     */
    protected boolean dividerDisabled = false;

    private FrameLayout containerLayout;
    private LinearLayout baseLayout;
    private View rootView;
    private LinearLayout buttonLayout;
    private int buttonNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = R.style.Custom_Dialog_Style;
        setStyle(style, style);
        // buttonNum stays 0 when there are no arguments or no buttonNum key.
        Bundle arguments = getArguments();
        if (arguments != null) {
            buttonNum = arguments.getInt("buttonNum");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        // Back presses and outside touches do not cancel; a subclass can call setCancelable again
        // from its hooks, which run later in this method.
        setCancelable(false);
        rootView = inflater.inflate(R.layout.base_dialog_layout, container);
        buttonLayout = rootView.findViewById(R.id.btn_layout);
        mTitleTextView = rootView.findViewById(R.id.title_tv);
        // 是否显示title
        if (!mIsShowTitle) {
            mTitleTextView.setVisibility(View.GONE);
        }
        mTitleTextView.setText(mTitleText);
        // Runs on every layout pass and is never removed. When the measured width of mTitleText
        // exceeds the title view's width, the text drops to 15 sp and may wrap to two lines. For
        // example, a title measuring 620 pixels in a 500-pixel view is shrunk, while one measuring
        // 480 is left unchanged.
        mTitleTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Paint paint = mTitleTextView.getPaint();
                if (paint != null && mTitleText != null) {
                    int width = (int) paint.measureText(mTitleText);
                    int maxWidth = mTitleTextView.getWidth();
                    if (width > maxWidth) {
                        mTitleTextView.setTextSize(15.0F);
                        mTitleTextView.setMaxLines(2);
                    }
                }
            }
        });
        cancelTextView = rootView.findViewById(R.id.cancel_text);
        okTextView = rootView.findViewById(R.id.ok_text);
        divider = rootView.findViewById(R.id.divider);
        baseLayout = rootView.findViewById(R.id.base_dialog_layout);
        // -1 marks a color that was never set, so the layout's own color stays; a color value
        // equal to -1 is therefore treated as unset.
        if (okTextColor != -1) {
            okTextView.setTextColor(okTextColor);
        }
        // Empty texts keep whatever text the layout defines for the buttons.
        if (!TextUtils.isEmpty(okText)) {
            okTextView.setText(okText);
        }

        if (cancelTextColor != -1) {
            cancelTextView.setTextColor(cancelTextColor);
        }

        if (mTitleTextColor != -1) {
            mTitleTextView.setTextColor(mTitleTextColor);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelTextView.setText(cancelText);
        }


        // 隐藏取消按钮
        if (!showCancelButton) {
            cancelTextView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        // Subclass content is built after all standard views are bound and styled, so
        // initContentView may read and change them; a null result leaves the container empty.
        mContentView = initContentView();
        containerLayout = rootView.findViewById(R.id.base_dialog_container);
        if (mContentView != null) {
            containerLayout.addView(mContentView);
        }

        // Listeners are installed after the content is attached, so they can reach both the
        // content views and the buttons.
        initListener();
        init();

        return rootView;
    }

    /**
     * Optional final hook of onCreateView; the default does nothing.
     */
    protected void init() {
    }

    /**
     * Unlike the other view setters, this one returns without effect before onCreateView instead
     * of failing.
     */
    protected final void clearContainerPadding() {
        if (containerLayout == null) {
            return;
        }
        containerLayout.setPadding(0, 0, 0, 0);
    }

    /**
     * 子类需要重写，返回dialog的内容
     *
     * @return 内容
     */
    protected abstract View initContentView();

    /**
     * 初始化事件
     */
    protected abstract void initListener();

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // The window attributes are applied here and again in onConfigurationChanged, so
                // the dialog's window is laid out again after rotation and other configuration
                // changes.
                ScreenLayoutUtils.setDialogAttributes(dialogWindow, getActivity());
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                ScreenLayoutUtils.setDialogAttributes(dialogWindow, getActivity());
            }
        }
    }

    /**
     * 设置弹框文字颜色
     *
     * @param color 颜色
     */
    public final void setTextColor(int color) {
        // Overrides, for the current view, the colors stored by setOkTextColor and
        // setCancelBtnTextColor; needs onCreateView to have run, since all three views are
        // dereferenced.
        okTextView.setTextColor(color);
        cancelTextView.setTextColor(color);
        mTitleTextView.setTextColor(color);
    }

    /**
     * 设置弹框标题居中
     */
    public final void centerTitle() {
        mTitleTextView.setGravity(Gravity.CENTER);
    }

    /**
     * set title text size
     */
    public final void setTitleSizeLarge() {
        // Explicitly in sp; if the title still overflows, the layout listener reduces it to 15
        // again.
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
    }

    /**
     * setBackDrawable
     *
     * @param drawable
     */
    public final void setBaseBackground(Drawable drawable) {
        // A null drawable leaves the current background unchanged.
        if (drawable == null) {
            return;
        }
        baseLayout.setBackground(drawable);
    }

    /**
     * clear root padding
     *
     */
    public final void clearRootPadding() {
        // Needs onCreateView to have run; rootView is null before it.
        rootView.setPadding(0, 0, 0, 0);
    }

    /**
     * set ok btn backGround
     *
     */
    public final void setOkButtonBackground() {
        okTextView.setBackgroundResource(R.drawable.selected_device_button_bg);
    }

    /**
     * set cancel btn backGround
     *
     */
    public final void setCancelButtonBackground() {
        cancelTextView.setBackgroundResource(R.drawable.selected_device_button_bg);
    }

    /**
     * 自定义字体
     *
     * @param typefaceName 字体
     */
    public final void setTitleTypeface(String typefaceName) {
        // A null or empty name is ignored; otherwise the named family is created in the normal
        // style.
        if (TextUtils.isEmpty(typefaceName)) {
            return;
        }

        Typeface tf = Typeface.create(typefaceName, Typeface.NORMAL);
        mTitleTextView.setTypeface(tf);
    }

    /**
     * 获取按钮数量
     *
     */
    public final int getButtonNum() {
        return buttonNum;
    }

    /**
     * setCustomMargin
     *
     */
    public final void setButtonLayoutParams(int height, int bottom, int top, int left, int right) {
        ViewGroup.LayoutParams layoutParams = buttonLayout.getLayoutParams();
        LinearLayout.LayoutParams params;
        // Existing LinearLayout params are edited in place; otherwise new params with MATCH_PARENT
        // width are created. Either way all five pixel values are applied; for example, (48, 8, 0,
        // 16, 16) gives a 48-pixel-high row with 16-pixel side margins.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams) layoutParams;
            params.height = height;
            params.bottomMargin = bottom;
            params.topMargin = top;
            params.leftMargin = left;
            params.rightMargin = right;
        } else {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            params.bottomMargin = bottom;
            params.topMargin = top;
            params.leftMargin = left;
            params.rightMargin = right;
        }
        buttonLayout.setLayoutParams(params);
    }

    /**
     * 设置title是否显示
     *
     * @param titleVisibility true: 显示, false:隐藏
     */
    public final void setTitleVisibility(boolean titleVisibility) {
        // The flag is stored so a later onCreateView honours it, and it is applied at once when
        // the title view already exists.
        mIsShowTitle = titleVisibility;
        if (mTitleTextView != null) {
            mTitleTextView.setVisibility(titleVisibility ? View.VISIBLE : View.GONE);


        }
    }

    /**
     * 设置是否显示取消按钮
     *
     * @param showCancelButton true:显示按钮，false:不显示按钮
     */
    public final void setShowCancelButton(boolean showCancelButton) {
        // Only read in onCreateView, so this must be called before the dialog's view is created to
        // have an effect.
        this.showCancelButton = showCancelButton;
    }

    /**
     * 禁止显示分隔线
     */
    public final void disableDivider() {
        this.dividerDisabled = true;
    }

    /**
     * 修改分割线颜色
     *
     * @param dividerColor 颜色
     */
    public final void setDividerColor(int dividerColor) {
        // Needs the view to exist, because divider is bound in onCreateView.
        divider.setBackgroundColor(dividerColor);
    }

    /**
     * 设置title文字内容
     *
     * @param mTitleText 标题
     */
    public final void setTitleText(String mTitleText) {
        // The stored title is updated too, so the overflow check at layout measures the new value.
        this.mTitleText = mTitleText;
        this.mTitleTextView.setText(mTitleText);
    }

    /**
     * 设置ok文字颜色
     *
     * @param color 颜色
     */
    public final void setOkTextColor(int color) {
        // Stored only; applied during the next onCreateView.
        this.okTextColor = color;
    }

    /**
     * 设置取消按钮 text颜色
     *
     * @param color 颜色
     */
    public final void setCancelBtnTextColor(int color) {
        // Like setOkTextColor, this takes effect at the next onCreateView.
        this.cancelTextColor = color;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A null manager or an empty tag is ignored, so nothing is shown.
        if (manager == null || TextUtils.isEmpty(tag)) {
            return;
        }
        // An IllegalStateException from the fragment transaction is logged and swallowed, so the
        // caller carries on as if the call had returned normally.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException illegalState) {
            Logger.error(true, TAG, "show IllegalStateException");
        }
    }

    @Override
    public void dismiss() {
        // Same handling as show: the exception is logged instead of reaching the caller.
        try {
            super.dismiss();
        } catch (IllegalStateException illegalState) {
            Logger.error(true, TAG, "dismiss IllegalState");
        }
    }

    /**
     * Null until onCreateView has run.
     */
    protected final View getRootView() {
        return rootView;
    }
}
