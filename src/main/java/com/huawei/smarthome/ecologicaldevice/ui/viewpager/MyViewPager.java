/*
 * Splits a flat list of views into pages, each a MyViewGroup holding up to viewCountOnEachPage
 * views in that many columns, and shows them as pages of this pager. addViews builds the page
 * groups into viewGroupList, and the anonymous PagerAdapter set in each constructor serves them by
 * position. setViewCountOnEachPage and setAlignLeft must be called before addViews, which reads
 * them. setAdapter() must follow addViews so the pager drops the old pages and shows the new ones.
 * onMeasure sizes the pager to the height of its first child page.
 */
package com.huawei.smarthome.ecologicaldevice.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.Logger;

import java.util.ArrayList;
import java.util.List;

public class MyViewPager extends ViewPager {
    private static final String TAG = MyViewPager.class.getSimpleName();
    /**
     * The last list passed to addViews, held by reference.
     */
    private List<View> mViewList;

    private int viewCount;

    /**
     * Views per page and columns per page group; the default is 4.
     */
    private int viewCountOnEachPage;

    /**
     * One MyViewGroup per page; the adapter's count is the size of this list.
     */
    private List<ViewGroup> viewGroupList;

    private int pageCount;

    private int width;
    private int height;

    /**
     * Kept so that setAdapter() can notify it.
     */
    PagerAdapter pageAdapter;

    /**
     * Passed to each new page group in addViews; true by default.
     */
    private boolean isAlignLeft;

    public MyViewPager(Context context) {
        super(context, null);
        viewCount = 0;
        viewCountOnEachPage = 4;
        mViewList = new ArrayList<>(10);
        viewGroupList = new ArrayList<>(10);
        pageAdapter = new PagerAdapter() {
            @Override
            public final int getCount() {
                return viewGroupList.size();
            }

            @Override
            public final boolean isViewFromObject(View view, Object item) {
                // Each page is its own key, since instantiateItem returns the view it added.
                return view == item;
            }

            @Override
            public final Object instantiateItem(ViewGroup container, int position) {
                // Returns null when there is no page at that position.
                if (container == null || viewGroupList == null) {
                    Logger.error(true, TAG, "viewGroupList == null");
                    return null;
                }
                if (position >= viewGroupList.size()) {
                    Logger.error(true, TAG, "index out of bond");
                    return null;
                }
                container.addView(viewGroupList.get(position));
                return viewGroupList.get(position);
            }

            @Override
            public final void destroyItem(ViewGroup container, int position, Object item) {
                if (container == null) {
                    return;
                }
                // Removes whichever group is stored at that position in the current list, if the
                // position is in range.
                if (viewGroupList != null && position < viewGroupList.size()) {
                    container.removeView(viewGroupList.get(position));
                }
            }

            @Override
            public final int getItemPosition(Object item) {
                // POSITION_NONE makes ViewPager destroy and re-create every page on
                // notifyDataSetChanged, so rebuilt groups show up.
                return PagerAdapter.POSITION_NONE;
            }
        };
        isAlignLeft = true;
        setAdapter(pageAdapter);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCount = 0;
        viewCountOnEachPage = 4;

        mViewList = new ArrayList<View>(10);
        viewGroupList = new ArrayList<ViewGroup>(10);

        // The same adapter as in the single-argument constructor, for a pager inflated from a
        // layout.
        pageAdapter = new PagerAdapter() {
            @Override
            public final int getCount() {
                return viewGroupList.size();
            }

            @Override
            public final boolean isViewFromObject(View view, Object item) {
                return view == item;
            }

            /**
             * 给index为position的view做动作
             */
            @Override
            public final Object instantiateItem(ViewGroup container, int position) {
                if (container == null || viewGroupList == null) {
                    Logger.error(true, TAG, "viewGroupList == null");
                    return null;
                }
                if (position >= viewGroupList.size()) {
                    Logger.error(true, TAG, "index out of bond");
                    return null;
                }

                container.addView(viewGroupList.get(position));
                return viewGroupList.get(position);
            }

            @Override
            public final void destroyItem(ViewGroup container, int position, Object item) {
                if (container == null) {
                    return;
                }
                if (viewGroupList != null && position < viewGroupList.size()) {
                    container.removeView(viewGroupList.get(position));
                }
            }

            @Override
            public final int getItemPosition(Object item) {
                return PagerAdapter.POSITION_NONE;
            }
        };
        isAlignLeft = true;
        setAdapter(pageAdapter);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int h = 0;
        if (getChildCount() > 0) {
            View view = getChildAt(0);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // An exact spec sets the height directly; otherwise it is the first child's measured
            // height, capped by an AT_MOST size. Example: AT_MOST 500 with a 226 px page gives
            // 226.
            if (mode == MeasureSpec.EXACTLY) {
                h = size;
            } else {
                if (view != null) {
                    h = view.getMeasuredHeight();
                }
                if (mode == MeasureSpec.AT_MOST) {
                    h = Math.min(h, size);
                }
            }
        }
        height = h;

        // super.onMeasure runs in both branches so the pager measures its pages; a positive height
        // then overrides the result, keeping the width from the spec.
        if (height <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(width, height);
        }
    }

    /**
     * 添加子view，viewgroup
     *
     * @param mViewList ViewList
     */
    public final void addViews(List<View> mViewList) {
        if (mViewList == null) {
            return;
        }

        viewCount = mViewList.size();

        // Old pages are emptied first so their views can be added to the new pages.
        for (ViewGroup view : viewGroupList) {
            view.removeAllViews();
        }
        viewGroupList.clear();
        this.mViewList = mViewList;
        // Rounds up: 9 views at 4 per page give 9 / 4 + 1 = 3 pages, 8 views give 3 - 1 = 2, and
        // an empty list gives 0.
        pageCount = viewCount / viewCountOnEachPage + 1;
        if (viewCount % viewCountOnEachPage == 0) {
            pageCount -= 1;
        }

        for (int i = 0; i < pageCount; i++) {
            MyViewGroup tmpViewGroup = new MyViewGroup(getContext());
            tmpViewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            tmpViewGroup.setColumn(viewCountOnEachPage);
            tmpViewGroup.setAlignLeft(isAlignLeft);

            for (int j = 0; j < viewCountOnEachPage; j++) {
                // The last page may hold fewer views than it has columns.
                if (i * viewCountOnEachPage + j < viewCount) {
                    View view = mViewList.get(i * viewCountOnEachPage + j);
                    if (view != null) {
                        // A view can have only one parent, so it is detached from any current
                        // parent before being added.
                        ViewGroup group = (ViewGroup) view.getParent();
                        if (group != null) {
                            group.removeView(view);
                        }
                    }
                    tmpViewGroup.addView(view);
                }
            }
            // The new pages are not shown until setAdapter() notifies the adapter.
            viewGroupList.add(tmpViewGroup);
        }
    }

    public void setViewCountOnEachPage(int viewCountOnEachPage) {
        // Only later addViews calls use the new value.
        this.viewCountOnEachPage = viewCountOnEachPage;
    }

    public void setAdapter() {
        // Keeps the same adapter and triggers a refresh; with POSITION_NONE this rebuilds every
        // page from viewGroupList.
        pageAdapter.notifyDataSetChanged();
    }

    public void setAlignLeft(boolean alignLeft) {
        // Only later addViews calls use the new value.
        this.isAlignLeft = alignLeft;
    }
}
