/*
 * Splits a flat list of views into pages of viewCountPerPage each, wrapping every page in a
 * CustomViewGroup with that many columns and the chosen alignment. addViews rebuilds every page
 * from scratch, and the inner adapter serves those page groups to the pager. The pager's height
 * follows its first child's measured height unless the parent fixes the height.
 * setViewCountOnEachPage and setAlignLeft only affect pages built by a later addViews call.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.Logger;

import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 类  : CustomViewPager
 * 自定义滑动
 */
public class CustomViewPager extends ViewPager {
    /**
     * TAG
     */
    private static final String TAG = CustomViewPager.class.getSimpleName();
    /**
     * 添加view的总数
     */
    private int totalViewCount = 0;
    /**
     * 每一页中view的数量
     */
    private int viewCountPerPage = 4;
    /**
     * 子view列表
     */
    private List<View> mViewList = new ArrayList<>(10);
    /**
     * 页view集合
     */
    private List<ViewGroup> pageGroups = new ArrayList<>(10);
    /**
     * 是否左对齐
     */
    private boolean alignLeft = true;
    /**
     * pagerAdapter
     */
    public PagerAdapter pagerAdapter;

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pageGroups.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the page group itself as the key, so identity comparison
                // is enough here.
                return arg0 == arg1;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                if (!(object instanceof View) || container == null) {
                    return;
                }
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager drop and recreate every page whenever the adapter
                // reports a data change, which fits pages being rebuilt wholesale.
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Positions outside the page list add nothing and return null.
                if (position >= pageGroups.size() || position < 0) {
                    return null;
                }

                if (container != null) {
                    container.addView(pageGroups.get(position));
                }
                return pageGroups.get(position);
            }
        };
        setAdapter(pagerAdapter);
    }

    /**
     * 添加view到viewpager中
     */
    private void updateViewPagerResource() {
        // A count of zero or less would divide by zero below, so the rebuild stops and leaves no
        // pages.
        if (viewCountPerPage <= 0) {
            Logger.error(true, TAG, "mViewCountOnEachPage = ", viewCountPerPage);
            return;
        }
        // The page count is the ceiling of totalViewCount / viewCountPerPage. With 4 per page, 9
        // views give 9/4+1 = 3 pages. 8 views give 8/4+1 = 3, reduced to 2 because 8 % 4 == 0. 0
        // views give 0 pages.
        int rows = totalViewCount / viewCountPerPage + 1;
        // 若为完全整除则减一
        if (totalViewCount % viewCountPerPage == 0) {
            rows--;
        }
        for (int index = 0; index < rows; index++) {
            CustomViewGroup customViewGroup = new CustomViewGroup(getContext());
            customViewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            customViewGroup.setColumn(viewCountPerPage);
            customViewGroup.setAlignLeft(alignLeft);

            // Page index takes views index*per through index*per+per-1, stopping at the list end,
            // so the last page may be short and null views are skipped; with 9 views at 4 per
            // page, page 2 holds only view 8.
            for (int i = 0; i < viewCountPerPage; i++) {
                if ((index * viewCountPerPage + i) < totalViewCount) {
                    View view = mViewList.get(index * viewCountPerPage + i);
                    if (view != null) {
                        customViewGroup.addView(view);
                    }
                }
            }
            pageGroups.add(customViewGroup);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first so the first child's height is known. An EXACTLY height is
        // used as given. Otherwise the first child's height is used, capped by the AT_MOST size.
        // That positive height then overrides what super.onMeasure set.
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int measureHeight = 0;
        int count = getChildCount();
        if (count > 0) {
            View child = getChildAt(0);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (heightMode == MeasureSpec.EXACTLY) {
                measureHeight = heightSize;
            } else {
                if (child != null) {
                    measureHeight = child.getMeasuredHeight();
                }
                if (heightMode == MeasureSpec.AT_MOST) {
                    measureHeight = Math.min(measureHeight, heightSize);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (measureHeight > 0) {
            setMeasuredDimension(measureWidth, measureHeight);
        }
    }

    /**
     * 将view列表添加到viewpager中
     *
     * @param viewList view列表
     */
    public final void addViews(List<View> viewList) {
        // A null list is ignored and keeps the current pages. Otherwise each view is detached from
        // its old page before the new pages add it, since a view can have only one parent. The
        // caller's list is held by reference.
        if (viewList == null) {
            return;
        }
        totalViewCount = viewList.size();
        for (ViewGroup viewGroup : pageGroups) {
            viewGroup.removeAllViews();
        }
        pageGroups.clear();
        mViewList = viewList;
        updateViewPagerResource();
    }

    /**
     * 设置每页显示的view数目
     *
     * @param numberOnEachPage 每页数目
     */
    public void setViewCountOnEachPage(int numberOnEachPage) {
        // A value of zero or less makes the next rebuild log an error and create no pages.
        this.viewCountPerPage = numberOnEachPage;
    }

    /**
     * 设置是否左对齐，默认左对齐
     *
     * @param alignLeft 是否左对齐
     */
    public void setAlignLeft(boolean alignLeft) {
        this.alignLeft = alignLeft;
    }
}
