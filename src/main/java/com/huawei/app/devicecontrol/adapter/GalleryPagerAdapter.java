/*
 * Supplies ViewPager pages for a gallery-style screen, with one view per data item and every page
 * shrunk to 80% scale until it becomes primary. instantiateItem pops a recycled view if there is
 * one and passes it to ViewHolder.obtain. It then lets the subclass bind the item and records the
 * resulting view in positionViews. destroyItem detaches the view, pushes it onto the recycle stack
 * and drops the position entry. setPrimaryItem restores full scale and alpha only for a position
 * that instantiateItem has recorded, so the pager must instantiate a page before marking it
 * primary.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.viewpager.widget.PagerAdapter;

import cafebabe.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 画廊式展示界面使用的ViewPager的子界面PagerAdapter
 */
public abstract class GalleryPagerAdapter<T> extends PagerAdapter {
    /**
     * 所在位置跟对应的View的缓存
     */
    public final SparseArray<View> positionViews;

    /**
     * 数据
     */
    private final List<T> mDataList;

    /**
     * 上下文
     */
    private final Context mContext;

    /**
     * 布局ID
     */
    private final int itemLayoutId;

    /**
     * 存放回收子View
     */
    private Stack<View> recycledViews;

    public GalleryPagerAdapter(Context context, @LayoutRes int itemLayoutId, List<T> dataList) {
        mContext = context;
        this.itemLayoutId = itemLayoutId;
        // Copies the caller's list, so later changes to dataList do not change getCount or the
        // items handed to bindItem.
        mDataList = new ArrayList<>(dataList);
        positionViews = new SparseArray<>();

        // Views released by destroyItem wait here until instantiateItem pops them, last in first
        // out.
        recycledViews = new Stack<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the view itself, so identity comparison matches what instantiateItem
        // returned.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only a View with a container is detached and recycled, but the position entry is removed
        // in every case, so setPrimaryItem cannot enlarge a destroyed page.
        if (container != null && object != null && (object instanceof View)) {
            container.removeView((View) object);
            recycledViews.push((View) object);
        }
        positionViews.remove(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        if (!recycledViews.empty()) {
            view = recycledViews.pop();
        }

        ViewHolder viewHolder = ViewHolder.obtain(mContext, view, container, itemLayoutId, position);
        T item = null;
        // An out-of-range position binds a null item, so bindItem implementations receive null in
        // that case.
        if (position < getCount() && position >= 0) {
            item = mDataList.get(position);
        }
        bindItem(viewHolder, item);
        view = viewHolder.itemView;
        if (container != null) {
            // Index 0 places the new page first among the container's children, so it draws
            // beneath pages already added.
            container.addView(view, 0);
        }
        // 开始默认非焦点缩小
        if (view != null) {
            view.setScaleY(0.8f);
        }
        if (view != null) {
            view.setScaleX(0.8f);
        }
        positionViews.put(position, view);
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // A position with no recorded view is ignored entirely, including the base class call.
        if (positionViews.get(position) != null) {
            View view = positionViews.get(position);
            if (view != null) {
                view.setScaleY(1.0f);
            }
            View view2 = positionViews.get(position);
            if (view2 != null) {
                view2.setScaleX(1.0f);
            }
            View view3 = positionViews.get(position);
            if (view3 != null) {
                view3.setAlpha(1.0f);
            }
            super.setPrimaryItem(container, position, object);
        }
    }

    /**
     * 绑定界面
     *
     * @param viewHolder ViewHolder
     * @param item       item
     */
    protected abstract void bindItem(ViewHolder viewHolder, T item);
}
