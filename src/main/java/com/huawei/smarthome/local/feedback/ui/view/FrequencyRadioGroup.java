/*
 * Arranges the group's radio buttons in wrapping rows separated by a gap of
 * FeedbackUtil.dipToPx(8f), replacing RadioGroup's linear measuring and layout. onMeasure measures
 * every child and walks them once to total the wrapped height and row width. onLayout repeats the
 * same wrap test against its own width and places each child from the left padding, or from the
 * right padding leftward when LanguageUtils.isRtlLanguage() is true. The two passes share no row
 * data, so both wrap rules must change together.
 */
package com.huawei.smarthome.local.feedback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import cafebabe.AppContextHolder;
import cafebabe.FeedbackUtil;
import cafebabe.LanguageUtils;
import cafebabe.Logger;

/**
 * Frequency选择时的RadioGroup
 */
public class FrequencyRadioGroup extends RadioGroup {
    private static final String TAG = FrequencyRadioGroup.class.getSimpleName();

    /**
     * Copy of maxWidth taken at the start of each child's step in onMeasure, before that child can
     * change it.
     */
    private int maxLineWidth;

    public FrequencyRadioGroup(Context context) {
        super(context);
    }

    public FrequencyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = FrequencyRadioGroup.this.getChildCount();// 拿到孩子总个数
        int maxWidth = 0;
        int allHeight = 0; // 总高
        int lineWidth = 0;
        int lineHeight = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Children are measured before any wrap is decided; measureChildren ignores child margins,
        // so each child's margins are added to its size below.
        FrequencyRadioGroup.this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < count; i++) {
            View child = FrequencyRadioGroup.this.getChildAt(i);
            if (child == null || !(child.getLayoutParams() instanceof MarginLayoutParams)) {
                continue;
            }
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            maxLineWidth = maxWidth;
            int childWidth = child.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            // 需要换行
            if (lineWidth + childWidth + getPaddingLeft() + getPaddingRight() > width) {
                maxWidth = Math.max(lineWidth, maxLineWidth);
                // Closing a line adds its tallest child plus the gap. For example, with no
                // padding, width 300 and child widths 120, 120 and 100 of height 40, the first
                // line closes at the third child, and the last-child step adds the second line,
                // for 40 + gap + 40.
                allHeight += lineHeight + FeedbackUtil.dipToPx(AppContextHolder.getAppContext(), 8f);
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;// 叠加当前行宽
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The last line never wraps, so its height is added here, with no gap after it.
            if (i == count - 1) {
                allHeight += lineHeight;
                maxWidth = Math.max(lineWidth, maxLineWidth);
            }
        }
        // 加上容器自身的padding
        int warpPaddingWidth = maxWidth + getPaddingLeft() + getPaddingRight();
        // 加上容器自身的padding
        int warpPaddingHeight = allHeight + (getPaddingTop() + getPaddingBottom());
        int flowLayoutWidth;
        // An exact spec is used as is; otherwise the content size plus padding is used, without
        // clamping to an AT_MOST size, and height follows the same rule below.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            flowLayoutWidth = width;
        } else {
            // 宽度由子view决定
            flowLayoutWidth = warpPaddingWidth;
        }
        int flowLayoutHeight;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            flowLayoutHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // FlowLayout实际高度由子view决定
            flowLayoutHeight = warpPaddingHeight;
        }
        setMeasuredDimension(flowLayoutWidth, flowLayoutHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // RTL布局时从右向左排列
        if (LanguageUtils.isRtlLanguage()) {
            int count = FrequencyRadioGroup.this.getChildCount(); // 拿到孩子总个数
            // 起始横向坐标
            int rightOfLine = FrequencyRadioGroup.this.getPaddingRight();
            // 起始纵向坐标
            int topOfLine = FrequencyRadioGroup.this.getPaddingTop();
            int lineHeight = 0;
            for (int i = 0; i < count; i++) {
                View child = FrequencyRadioGroup.this.getChildAt(i);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (!(params instanceof MarginLayoutParams)) {
                    Logger.printError(true, TAG, "child is invalid");
                    continue;
                }
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) params;
                // Zeroing the first child's right margin puts it flush against the right padding.
                // The change is written into its layout params, so it also holds in later measure
                // and layout passes.
                if (i == 0) {
                    marginLayoutParams.rightMargin = 0;
                }
                // Width the line would use if this child is added: right padding, the child with
                // its margins, and the left padding, compared with this view's width.
                int widthOfChild = marginLayoutParams.leftMargin + rightOfLine + child.getMeasuredWidth() +
                    marginLayoutParams.rightMargin + FrequencyRadioGroup.this.getPaddingLeft();
                // On wrap the line restarts at the right padding, and the top drops by the
                // previous line height plus the gap.
                if (widthOfChild > r - l) {
                    rightOfLine = FrequencyRadioGroup.this.getPaddingRight();
                    topOfLine += lineHeight + FeedbackUtil.dipToPx(AppContextHolder.getAppContext(), 8f);// 叠加当前高度
                    lineHeight = FrequencyRadioGroup.this.getChildAt(i).getMeasuredHeight() + marginLayoutParams.topMargin
                        + marginLayoutParams.bottomMargin;
                } else {
                    lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + marginLayoutParams.topMargin
                        + marginLayoutParams.bottomMargin);
                }
                // 容器宽度-右边计算过的宽-自身的宽
                int leftChild = r - l - rightOfLine - marginLayoutParams.rightMargin -
                    child.getMeasuredWidth() - marginLayoutParams.leftMargin;
                int topChild = marginLayoutParams.topMargin + topOfLine;
                int rightChild = leftChild + child.getMeasuredWidth();
                int bottomChild = topChild + child.getMeasuredHeight();
                child.layout(leftChild, topChild, rightChild, bottomChild);
                // For example, width 300, rightOfLine 10, both margins 4 and child width 50 place
                // the child at 232..282, and rightOfLine then becomes 68 for the next child.
                rightOfLine += marginLayoutParams.leftMargin + child.getMeasuredWidth() +
                    marginLayoutParams.rightMargin;
            }
            // Returning here keeps the left-to-right pass below from laying out the children a
            // second time.
            return;
        }
        int count = FrequencyRadioGroup.this.getChildCount(); // 拿到孩子总个数
        int leftOfLine = FrequencyRadioGroup.this.getPaddingLeft(); // 起始横向坐标
        int topOfLine = FrequencyRadioGroup.this.getPaddingTop(); // 起始纵向坐标
        int lineHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = FrequencyRadioGroup.this.getChildAt(i);
            if (child == null || !(child.getLayoutParams() instanceof MarginLayoutParams)) {
                continue;
            }
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            // Right edge this child would need, counting the right padding; leftOfLine already
            // holds the left padding for the first child of each line.
            int widthOfChild = marginLayoutParams.leftMargin + leftOfLine + child.getMeasuredWidth() +
                marginLayoutParams.rightMargin + FrequencyRadioGroup.this.getPaddingRight();
            if (widthOfChild > r - l) {
                // 需要换行
                leftOfLine = FrequencyRadioGroup.this.getPaddingLeft(); // 起始横向坐标
                topOfLine += lineHeight + FeedbackUtil.dipToPx(AppContextHolder.getAppContext(), 8f);// 叠加当前高度
                lineHeight = FrequencyRadioGroup.this.getChildAt(i).getMeasuredHeight() + marginLayoutParams.topMargin
                    + marginLayoutParams.bottomMargin;
            } else {
                // 无需换行，获取最大高度
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + marginLayoutParams.topMargin
                    + marginLayoutParams.bottomMargin);
            }
            // 子View在容器中的位置
            int leftChild = marginLayoutParams.leftMargin + leftOfLine;
            int topChild = marginLayoutParams.topMargin + topOfLine;
            int rightChild = leftChild + child.getMeasuredWidth();
            int bottomChild = topChild + child.getMeasuredHeight();
            // 对子布局的位置进行布局
            child.layout(leftChild, topChild, rightChild, bottomChild);
            // Advance past the child and both of its margins so the next child starts after them.
            leftOfLine += marginLayoutParams.leftMargin + child.getMeasuredWidth() + marginLayoutParams.rightMargin;
        }
    }
}
