/*
 * Lays children out left to right and wraps to a new line when the next child would pass the width
 * inside the padding, keeping at most maxLine lines. onMeasure walks the children once to size the
 * layout from the kept lines. onLayout repeats the same wrapping to group children into lineViews
 * and lineHeights, and arrangeLines then positions each group. A fixed gap follows every child in
 * both width counts, and children past the last allowed line are left out of the size and get no
 * layout call.
 */
package com.huawei.mw.plugin.settings.smartqos.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmartQosFlowLayout extends ViewGroup {
    public static final String TAG = SmartQosFlowLayout.class.getSimpleName();

    private boolean addFromLeft = false;

    /**
     * Gap in pixels after each child, also counted after the last child of a line. This 5 is raw
     * pixels; when XML attributes are present, loadAttributes defaults it to 5 dp instead.
     */
    private float itemMarginWidth = 5.0f;

    /**
     * A child that would open line maxLine + 1 stops both passes, so neither it nor any later
     * child is measured into the size or laid out.
     */
    private int maxLine = 1;

    private List<List<View>> lineViews = new ArrayList<>(10);

    private List<Integer> lineHeights = new ArrayList<>(10);

    public Context currentContext;

    public SmartQosFlowLayout(@NonNull Context context) {
        super(context);
        currentContext = context;
    }

    public SmartQosFlowLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        currentContext = context;
        loadAttributes(context, attrs);
    }

    public SmartQosFlowLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentContext = context;
        loadAttributes(context, attrs);
    }

    /**
     * The gap attribute is read as a dimension already converted to pixels; without it the default
     * is 5 dp converted through the display metrics.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartQosFlowLayout);
        maxLine = typedArray.getInteger(R.styleable.SmartQosFlowLayout_SmartQosFlowLayout_max_line, 1);
        itemMarginWidth = typedArray.getDimension(R.styleable.SmartQosFlowLayout_SmartQosFlowLayout_item_Width,
            getResources() != null
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getResources().getDisplayMetrics())
                : 5.0f);
        typedArray.recycle();
    }

    /**
     * Example with 100 px available, no child margins, a 5 px gap and three 40 px children: the
     * running width goes to 45, then 90. The third check is 90 + 40 > 100, so a second line
     * starts; with maxLine 1 the loop stops there, giving width 90 with the trailing gap included.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int tempWidth = 0;
        int tempHeight = 0;
        int lineNum = 0;
        int totalHeight = 0;
        int totalWidth = 0;
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child != null) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                // This cast depends on generateLayoutParams, so children must carry
                // MarginLayoutParams.
                MarginLayoutParams params = (MarginLayoutParams)child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
                if (tempWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                    lineNum += 1;
                    if (lineNum >= maxLine) {
                        totalWidth = Math.max(tempWidth, totalWidth);
                        // The line being closed is still counted before stopping; the wrapped
                        // child is not.
                        totalHeight += tempHeight;
                        break;
                    }
                    totalHeight += tempHeight;
                    totalWidth = Math.max(totalWidth, tempWidth);
                    tempWidth = 0;
                    tempWidth += childWidth + itemMarginWidth;
                    tempHeight = childHeight;
                } else {
                    // The compound assignment adds the float gap and truncates the sum back to
                    // int.
                    tempWidth += childWidth + itemMarginWidth;
                    tempHeight = Math.max(tempHeight, childHeight);
                }
                // Closes the final line; a loop that broke early has already counted its last line
                // above.
                if (index == childCount - 1) {
                    totalWidth = Math.max(tempWidth, totalWidth);
                    totalHeight += tempHeight;
                }
            }
        }
        int totalWidthTemp = totalWidth + getPaddingLeft() + getPaddingRight();
        // In EXACTLY mode the spec size wins. In other modes the measured content size plus padding is used.
        if (widthMode == MeasureSpec.EXACTLY) {
            totalWidthTemp = widthSize;
        }
        int totalHeightTemp = totalHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.EXACTLY) {
            totalHeightTemp = heightSize;
        }
        setMeasuredDimension(totalWidthTemp, totalHeightTemp);
    }

    /**
     * Repeats the measuring pass's wrapping rule against the laid-out width, filling the field
     * lists with one child list and one height per line before placing them.
     */
    @Override
    protected void onLayout(boolean changed, int layoutX, int layoutY, int layoutWidth, int layoutHeight) {
        lineViews.clear();
        lineHeights.clear();
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        int lineNum = 0;
        // This local list shadows the field of the same name; this.lineViews is the list of lines.
        List<View> lineViews = new ArrayList<>(10);
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            MarginLayoutParams params = (MarginLayoutParams)child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // As in onMeasure, the running width includes itemMarginWidth after each child, so
            // lines wrap at the same child as measured.
            if (lineWidth + childWidth + params.leftMargin + params.rightMargin > width - getPaddingRight()
                - getPaddingLeft()) {
                lineNum++;
                // Stopping here still adds the partial line after the loop, but this child and the
                // rest get no layout call in this pass.
                if (lineNum >= maxLine) {
                    break;
                }
                lineHeights.add(lineHeight);
                this.lineViews.add(lineViews);
                lineViews = new ArrayList<>(10);
                lineHeight = childHeight + params.topMargin + params.bottomMargin;
                lineWidth = 0;
            }
            lineWidth += childWidth + params.leftMargin + params.rightMargin + itemMarginWidth;
            lineHeight = Math.max(lineHeight, childHeight + params.topMargin + params.bottomMargin);
            lineViews.add(child);
        }
        lineHeights.add(lineHeight);
        this.lineViews.add(lineViews);
        arrangeLines();
    }

    /**
     * Places lines top to bottom, each child at the running left edge plus its left and top
     * margins, then advances by its width, side margins and the gap. Each line's top is the
     * previous top plus that line's height, which already includes vertical margins.
     */
    private void arrangeLines() {
        if (lineViews == null || lineHeights == null) {
            return;
        }
        int curTop = getPaddingTop();
        int curLeft = getPaddingLeft();
        int lineNums = lineViews.size();
        for (int index = 0; index < lineNums; index++) {
            List<View> lineViews = this.lineViews.get(index);
            int lineHeight = lineHeights.get(index);
            if (addFromLeft) {
                // Reverses the stored line in place; the reversal does not build up across passes
                // because onLayout rebuilds the lists before each call.
                Collections.reverse(lineViews);
            }
            for (int currentIndex = 0; currentIndex < lineViews.size(); currentIndex++) {
                View view = lineViews.get(currentIndex);
                // Gone children take no horizontal space in the line.
                if (view.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams params = null;
                int childLeft = curLeft;
                int childTop = curTop;
                if (view.getLayoutParams() instanceof MarginLayoutParams) {
                    params = (MarginLayoutParams)view.getLayoutParams();
                    childLeft += params.leftMargin;
                    childTop += params.topMargin;
                }
                view.layout(childLeft, childTop, childLeft + view.getMeasuredWidth(),
                    childTop + view.getMeasuredHeight());
                curLeft += view.getMeasuredWidth() + itemMarginWidth;
                if (params != null) {
                    curLeft += params.leftMargin + params.rightMargin;
                }
            }
            curLeft = getPaddingLeft();
            curTop += lineHeight;
        }
    }

    /**
     * Takes pixels and only stores the value; it takes effect at the next measure and layout.
     */
    public void setItemMarginWidth(int itemMarginWidth) {
        this.itemMarginWidth = itemMarginWidth;
    }

    /**
     * When true, each line is placed in reverse child order.
     */
    public void setAddFromLeft(boolean addFromLeft) {
        this.addFromLeft = addFromLeft;
    }

    /**
     * Supplies MarginLayoutParams for children inflated from XML, which both passes cast to.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
