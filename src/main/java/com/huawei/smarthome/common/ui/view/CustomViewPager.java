/*
 * ViewPager that splits a flat list of views into pages of viewCountOnEachPage items, each page a
 * single-row CustomViewGroup, and serves those pages through its own PagerAdapter. addViews
 * rebuilds pageGroups, and setAdapter() must then be called so the pager drops and re-creates its
 * pages. Height follows the first child unless the spec is exact.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.CommonUtils3;

import java.util.List;

/**
 * 自定义viewpager
 *
 */
public class CustomViewPager extends ViewPager {
    private static final String TAG = CustomViewPager.class.getSimpleName();

    private static final int DEFAULT_VIEW_COUNT_ON_EACH_PAGE = 4;

    private int itemCount = 0; // viewpager中item的个数

    /**
     * Last list passed to addViews; its views are spread across the page groups.
     */
    private List<View> mViewList = CommonUtils3.newEmptyArrayList();

    private int viewCountOnEachPage = DEFAULT_VIEW_COUNT_ON_EACH_PAGE; // 每页的view个数

    private int pageCount; // page个数

    private List<ViewGroup> pageGroups = CommonUtils3.newEmptyArrayList();

    /**
     * Adapter backed by pageGroups; it hands out the pre-built pages rather than creating views.
     */
    private PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public final int getCount() {
            return pageGroups.size();
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // 对ViewPager超出范围的子view对象进行释放
            if (container != null && object instanceof View) {
                // Removes the page from the pager so it can be added again later.
                container.removeView((View) object);
            }
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // 添加对应位置的页面
            if (container != null && pageGroups != null && pageGroups.size() > position) {
                container.addView(pageGroups.get(position));
                return pageGroups.get(position);
            }
            return null;
        }

        @Override
        public final int getItemPosition(Object object) {
            // 数据变更时重新创建页面
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };

    private int mWidth; // viewpager的宽度

    private int mHeight; // viewpager的高度

    private boolean alignLeft = true; // item对齐方式,默认最后不满一行的左对齐

    /**
     * CustomViewPager的构造函数
     *
     * @param context 上下文
     */
    public CustomViewPager(@NonNull Context context) {
        super(context, null);
        // The adapter is installed at construction, so the pager always shows pageGroups.
        this.setAdapter(pagerAdapter);
    }

    public CustomViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setAdapter(pagerAdapter);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽度设置为最大值
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);

        // 测量child
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // 高度取第一个child的测量高度，宽度为固定值
        int myHeight = 0;
        // With no child the height stays 0, leaving the ViewPager's own measurement in place.
        if (getChildCount() > 0) {
            View child = getChildAt(0);

            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            // An exact spec wins; otherwise the first child's height is used, capped by an AT_MOST
            // size.
            if (heightMode == MeasureSpec.EXACTLY) {
                myHeight = heightSize;
            } else {
                myHeight = child != null ? child.getMeasuredHeight() : 0;
                if (heightMode == MeasureSpec.AT_MOST) {
                    myHeight = Math.min(myHeight, heightSize);
                }
            }
        }
        mHeight = myHeight;

        // A zero height keeps the superclass result; otherwise the superclass still measures the
        // pages, then the size is replaced by mWidth by mHeight.
        if (mHeight <= 0) { // 高度为0时不设置高度占位，以getMeasuredHeight为准
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else { // 高度不为0时根据孩子测量决定view的高度
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // 设置当前高度
            setMeasuredDimension(mWidth, mHeight);
        }
    }

    /**
     * viewPager添加View的方法，置换全部view
     *
     * @param views View的集合
     */
    public final void addViews(List<View> views) {
        if (views == null) {
            return;
        }
        itemCount = views.size();

        // Old pages are emptied first, because a view that still has a parent cannot be added to a
        // new page.
        for (ViewGroup pageGroup : pageGroups) {
            if (pageGroup != null) {
                pageGroup.removeAllViews();
            }
        }

        pageGroups.clear();
        mViewList = views;

        if (viewCountOnEachPage > 0) {
            // Ceiling division: 10 items at 4 per page give 3 pages, 8 give 2, and 0 give 0.
            pageCount = itemCount / viewCountOnEachPage + 1;
            if (itemCount % viewCountOnEachPage == 0) {
                pageCount = pageCount - 1;
            }

            for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                CustomViewGroup pageItem = new CustomViewGroup(getContext());
                pageItem.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Column count equals the page size, so each page is one row.
                pageItem.setColumn(viewCountOnEachPage);
                pageItem.setAlignLeft(alignLeft);
                if (mViewList != null) {
                    int viewCount = mViewList.size();

                    for (int viewIndex = 0; viewIndex < viewCountOnEachPage; viewIndex++) {
                        // Items past the end of the list and null items are skipped, so the last
                        // page may hold fewer views.
                        int itemIndex = viewCountOnEachPage * pageIndex + viewIndex;
                        if (itemIndex < viewCount && mViewList.get(itemIndex) != null) {
                            pageItem.addView(mViewList.get(itemIndex));
                        }
                    }

                    pageGroups.add(pageItem); // 按照指定条数增加
                } else {
                    pageGroups.add(pageItem);
                }
            }
        }
    }

    /**
     * 设置viewPager每页的view的个数 只能在addViews之前调用
     *
     * @param viewCountOnEachPage 数量
     */
    public void setViewCountOnEachPage(int viewCountOnEachPage) {
        // Used by the next addViews call; existing pages keep their current split.
        this.viewCountOnEachPage = viewCountOnEachPage;
    }

    /**
     * 通知适配器数据已变更
     */
    public void setAdapter() {
        // Only notifies the adapter; call it after addViews so the rebuilt pages are shown.
        pagerAdapter.notifyDataSetChanged();
    }

    public void setAlignLeft(boolean alignLeft) {
        this.alignLeft = alignLeft;
    }
}
