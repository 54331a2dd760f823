/*
 * Pages a flat list of views horizontally. addViews splits the list into pages of
 * viewCountOnEachPage views, each page a CustomViewGroup with that many columns, and the adapter
 * hands those page groups to the pager. Call setViewCountOnEachPage and setAlignLeft before
 * addViews, since the pages are built inside it. Then call setAdapter() so the pager drops its old
 * pages and instantiates the new ones. onMeasure sizes the pager's height to its first attached
 * page unless the height spec is exact.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义横向滑动的容器类
 *
 */
public class CustomViewPager extends ViewPager {
    private static final int DEFAULT_VIEW_LIST_SIZE = 10; // View列表的初始容量

    private static final int DEFAULT_VIEW_GROUP_LIST_SIZE = 8; // ViewGroup列表的初始容量

    private static final int DEFAULT_VIEW_COUNT_ON_EACH_PAGE = 4; // 默认每页一行多少个view

    /**
     * Holds the caller's list exactly as passed to addViews; pages read views from it by index.
     */
    private List<View> viewList;

    /**
     * Holds one page group per page, in page order; its size is the adapter's page count.
     */
    private List<ViewGroup> viewGroupList;

    // 一共多少页,View的总个数
    private int pageCount, viewCount;

    // 每页view的列数
    private int viewCountOnEachPage;

    private int height, width;

    private boolean isAlignLeft;

    PagerAdapter pageAdapter;

    public CustomViewPager(Context context) {
        super(context, null);
        viewCount = 0;
        viewCountOnEachPage = DEFAULT_VIEW_COUNT_ON_EACH_PAGE;
        viewList = new ArrayList<>(DEFAULT_VIEW_LIST_SIZE);
        viewGroupList = new ArrayList<>(DEFAULT_VIEW_GROUP_LIST_SIZE);
        isAlignLeft = true;
        // Pages are the group views themselves, used as their own keys, so isViewFromObject
        // compares by identity.
        pageAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                if (viewGroupList == null) {
                    return 0;
                }
                return viewGroupList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                if (!(object instanceof View)) {
                    return;
                }
                if (container != null) {
                    container.removeView((View) object);
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // An out-of-range position or a missing container yields null instead of adding a
                // page.
                if (container == null || viewGroupList == null || position >= viewGroupList.size() || position < 0) {
                    return null;
                }
                container.addView(viewGroupList.get(position));
                return viewGroupList.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                // Reporting every page as gone makes notifyDataSetChanged destroy and
                // re-instantiate all pages, which picks up the rebuilt page groups.
                return PagerAdapter.POSITION_NONE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        setAdapter(pageAdapter);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCount = 0;
        viewCountOnEachPage = DEFAULT_VIEW_COUNT_ON_EACH_PAGE;
        viewList = new ArrayList<>(DEFAULT_VIEW_LIST_SIZE);
        viewGroupList = new ArrayList<>(DEFAULT_VIEW_GROUP_LIST_SIZE);
        isAlignLeft = true;

        pageAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                if (viewGroupList == null) {
                    return 0;
                }
                return viewGroupList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                if (!(object instanceof View)) {
                    return;
                }
                if (container != null) {
                    container.removeView((View) object);
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                if (container == null || viewGroupList == null || position >= viewGroupList.size() || position < 0) {
                    return null;
                }
                container.addView(viewGroupList.get(position));
                return viewGroupList.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                return PagerAdapter.POSITION_NONE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        setAdapter(pageAdapter);
    }

    private void updateViewPagerResource() {
        // Ceiling division: 10 views at 4 per page give 10 / 4 + 1 = 3 pages. 8 views first give
        // 3, then drop to 2 because 8 divides evenly. No views give zero pages.
        pageCount = viewCount / viewCountOnEachPage + 1;
        if (viewCount % viewCountOnEachPage == 0) {
            pageCount--;
        }
        for (int pageNum = 0; pageNum < pageCount; pageNum++) {
            CustomViewGroup customViewGroup = new CustomViewGroup(getContext());
            customViewGroup.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
            // The column count equals the page size, so each page is a single row.
            customViewGroup.setColumn(viewCountOnEachPage);
            customViewGroup.setAlignLeft(isAlignLeft);
            // The last page takes only the views that remain, so it can have fewer children than
            // columns; CustomViewGroup then centres them unless aligned left.
            for (int columnNum = 0; columnNum < viewCountOnEachPage; columnNum++) {
                if (pageNum * viewCountOnEachPage + columnNum < viewCount) {
                    customViewGroup.addView(viewList.get(pageNum * viewCountOnEachPage + columnNum));
                }
            }
            viewGroupList.add(customViewGroup);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // The height comes from the first attached page, which measureChildren has already
        // measured. With no pages the height is taken as zero.
        if (getChildCount() > 0) {
            View titleView = getChildAt(0);
            height = measureHeight(heightMeasureSpec, titleView);
        } else {
            height = 0;
        }
        // super.onMeasure runs in both cases so the pager measures its pages; a positive derived
        // height then replaces the measured height.
        if (height <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(width, height);
        }
    }

    /**
     * EXACTLY keeps the spec size. AT_MOST caps the view's height at the spec, so a 300 px page
     * under a 500 px limit gives 300. UNSPECIFIED uses the view's height, and a null view counts
     * as 0.
     */
    private int measureHeight(int measureSpec, View view) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode != MeasureSpec.EXACTLY) {
            int result;
            if (view != null) {
                result = view.getMeasuredHeight();
            } else {
                result = 0;
            }
            if (specMode == MeasureSpec.AT_MOST) {
                specSize = Math.min(result, specSize);
            } else {
                specSize = result;
            }
        }
        return specSize;
    }

    public void addViews(List<View> views) {
        if (views == null) {
            return;
        }
        viewCount = views.size();
        // Old pages release their children first, because a view still attached to a parent cannot
        // be added to a new page group.
        for (ViewGroup viewGroup : viewGroupList) {
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
        }
        viewGroupList.clear();
        // viewCount was taken from this same list above, and updateViewPagerResource reads both.
        viewList = views;
        updateViewPagerResource();
    }

    /**
     * 设置每页View的子View数量
     *
     * @param viewCountOnEachPage 每页View的子View数量
     */
    public void setViewCountOnEachPage(int viewCountOnEachPage) {
        this.viewCountOnEachPage = viewCountOnEachPage;
    }

    /**
     * 必须在addView之后再刷新view pager
     */
    public void setAdapter() {
        // This only notifies the adapter; the pages themselves are rebuilt earlier, by addViews.
        pageAdapter.notifyDataSetChanged();
    }

    /**
     * 是否靠左布局
     *
     * @param alignLeft false:样式支持最后一行居中
     */
    public void setAlignLeft(boolean alignLeft) {
        isAlignLeft = alignLeft;
    }
}
