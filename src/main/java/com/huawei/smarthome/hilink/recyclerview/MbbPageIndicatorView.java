/*
 * Draws a centered horizontal row of dots, one per page, and marks the current page by swapping
 * that dot's background. setPageCount builds the dots and highlights the first one.
 * setSelectedPage repaints each dot so only the chosen index is blue, and it does nothing until
 * setPageCount has created at least one dot.
 */
package com.huawei.smarthome.hilink.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

public class MbbPageIndicatorView extends LinearLayout {
    private Context mContext = null;

    /**
     * Holds dp only until the constructor converts it to pixels; after that it is the pixel width
     * and height of each dot.
     */
    private int itemSize = 10; // 单位dp

    private int itemMargin = 8; // 单位dp

    private List<View> pointViews = null;

    public MbbPageIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (context == null) {
            throw new IllegalArgumentException("context is null!");
        }
        mContext = context;
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        // The two shorter constructors chain into this one, so the conversion runs exactly once
        // per view.
        itemSize = CommonLibUtil.parseResolutionToPixel(context, itemSize);
        itemMargin = CommonLibUtil.parseResolutionToPixel(context, itemMargin);
    }

    public MbbPageIndicatorView(Context context) {
        this(context, null);
    }

    public MbbPageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * setPageCount 设置页码总数
     *
     * @param count int
     */
    public final void setPageCount(int count) {
        // A repeated call clears both the list and the child views, so dots from the earlier count
        // do not stay on screen.
        if (pointViews == null) {
            pointViews = new ArrayList<>(16);
        } else {
            pointViews.clear();
            removeAllViews();
        }
        // One LayoutParams instance is shared by all dots, giving each the same size and the same
        // margin on every side.
        LayoutParams initParam = new LayoutParams(itemSize, itemSize);
        initParam.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
        for (int i = 0; i < count; i++) {
            View itemView = new View(mContext);
            itemView.setBackgroundResource(R.drawable.ic_mbb_point_gray);
            addView(itemView, initParam);
            pointViews.add(itemView);
        }
        // A count of zero or less adds no dots and highlights none.
        if (!pointViews.isEmpty()) {
            pointViews.get(0).setBackgroundResource(R.drawable.ic_mbb_point_blue);
        }
    }

    /**
     * setSelectedPage 设置选中的page.
     *
     * @param position int 选中的的page
     */
    public void setSelectedPage(int position) {
        if (pointViews == null || pointViews.isEmpty()) {
            return;
        }
        int mposition = position;
        // A negative position selects the first dot. A position at or past the dot count matches
        // no index, so every dot turns gray.
        if (mposition < 0) {
            mposition = 0;
        }
        for (int index = 0; index < pointViews.size(); index++) {
            View itemView = pointViews.get(index);
            if (itemView == null) {
                continue;
            }
            if (index == mposition) {
                itemView.setBackgroundResource(R.drawable.ic_mbb_point_blue);
                continue;
            }
            itemView.setBackgroundResource(R.drawable.ic_mbb_point_gray);
        }
    }
}
