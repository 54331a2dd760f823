/*
 * Provides the body and button handling for a prompt dialog on top of BaseDialogFragment.
 * initContentView inflates a text layout and fills it with the stored content. initListener makes
 * cancel only dismiss, and confirm, unless single-button mode is set, call the listener and then
 * dismiss. Setters only store values that these two methods read, so they take effect only if
 * called before those methods run.
 */
package com.huawei.hilinkcomp.common.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * 提示弹框
 */
public class PromptDialogFragment extends BaseDialogFragment {
    /**
     * Margins in dp, converted to pixels only when the title is hidden.
     */
    private static final int MARGIN_OTHER = 16;
    private static final int MARGIN_TOP = 24;
    private boolean isShowSingleButton;
    /**
     * Starts empty, so the content view gets null only if setContentText(null) is called.
     */
    private String contentText = "";
    private TextView contentTextView;
    private OnClickListener clickListener;

    /**
     * 设置监听点击
     *
     * @param clickListener 监听
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 初始化新实例
     *
     * @return 实例
     */
    public static PromptDialogFragment newInstance() {
        return new PromptDialogFragment();
    }

    @Override
    protected View initContentView() {
        // Without a context nothing is inflated and null is returned.
        if (currentContext == null) {
            return null;
        }
        View view = View.inflate(currentContext, R.layout.dialog_text_view_hilink, null);
        contentTextView = view.findViewById(R.id.dialog_content_tv);
        // With no title the text gets a larger top margin (24 dp against 16 dp elsewhere) and is
        // centered. This only happens when its layout params are LinearLayout params.
        if (!isShowTitle) {
            ViewGroup.LayoutParams layoutParams = contentTextView.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ViewGroup.MarginLayoutParams newLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                newLayoutParams.setMargins(DensityUtils.dipToPx(currentContext, MARGIN_OTHER),
                        DensityUtils.dipToPx(currentContext, MARGIN_TOP),
                        DensityUtils.dipToPx(currentContext, MARGIN_OTHER),
                        DensityUtils.dipToPx(currentContext, MARGIN_OTHER));
                contentTextView.setGravity(Gravity.CENTER);
                contentTextView.setLayoutParams(newLayoutParams);
            }
        }
        contentTextView.setText(contentText);
        return view;
    }

    @Override
    protected void initListener() {
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // In single-button mode confirmBtn is neither made visible nor given a handler here.
        if (!isShowSingleButton) {
            confirmBtn.setVisibility(View.VISIBLE);
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onOkBtnClick();
                    }
                    dismiss();
                }
            });
        }
    }

    /**
     * 设置内容文本
     *
     * @param contentText 文本内容
     */
    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    /**
     * 是否单个按钮
     *
     * @param singleButton 是否单个按钮
     */
    public void setSingleButton(boolean singleButton) {
        isShowSingleButton = singleButton;
    }

    /**
     * 确认点击接口
     */
    public interface OnClickListener {
        /**
         * 点击确定事件
         */
        void onOkBtnClick();
    }
}
