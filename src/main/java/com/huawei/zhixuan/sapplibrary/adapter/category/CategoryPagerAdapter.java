/*
 * Shows one page per top-level category in a ViewPager. Each page is a layout holding a vertical
 * RecyclerView driven by a CategoryPagerItemRecycleAdapter built for that category. The page view
 * itself is the key object the pager tracks, so isViewFromObject compares by identity and
 * destroyItem removes that same view. When the selected page changes, the new page's list adapter
 * is told to refresh.
 */
package com.huawei.zhixuan.sapplibrary.adapter.category;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.vmalldata.network.response.CategoryInfoResponse;

import java.util.List;

/**
 * 分类页面的ViewPager适配器，每页展示一个一级分类
 */
public class CategoryPagerAdapter extends PagerAdapter {

    private final Activity mContext;

    /**
     * Read on every call; null counts as zero pages, and instantiateItem builds nothing for a
     * position outside its bounds.
     */
    public List<CategoryInfoResponse.CategoryInfo> mCategoryInfoList;

    /**
     * Starts at -1, which no page position equals, so the first setPrimaryItem call always
     * refreshes its page.
     */
    private int mLastPosition = -1;
    /**
     * Copied into each page adapter when the page is built, so a later change does not reach pages
     * that already exist.
     */
    public AutoScreenColumn screenColumn = null;

    public CategoryPagerAdapter(@NonNull Activity context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        if(mCategoryInfoList == null) {
            return 0;
        }
        return mCategoryInfoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (!(object instanceof View)) {
            return;
        }
        if(container == null) {
            return;
        }
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout layout = null;
        // On an empty list, an out-of-range position or a layout whose root is not a LinearLayout,
        // layout stays null: nothing is added and null is returned as the page key.
        if(mCategoryInfoList != null && !mCategoryInfoList.isEmpty() && position < mCategoryInfoList.size() && position >= 0) {
            final Object firstPageItem = View.inflate(mContext, R.layout.fragment_page_item, null);
            if(firstPageItem instanceof LinearLayout) {
                layout = (LinearLayout) firstPageItem;
                RecyclerView rv = layout.findViewById(R.id.recycle_view);

                CategoryPagerItemRecycleAdapter adapter = new CategoryPagerItemRecycleAdapter(mContext, mCategoryInfoList.get(position));
                adapter.screenColumn = screenColumn;
                // The page adapter keeps the same CategoryInfo object, so this stamps the page
                // position onto the category itself.
                if (adapter.categoryInfo != null) {
                    adapter.categoryInfo.setIndex(position);
                }
                rv.setLayoutManager(new LinearLayoutManager(mContext));
                rv.setAdapter(adapter);
                // Nested scrolling is turned off here, so this list does not pass scroll events up
                // to a parent that scrolls.
                rv.setNestedScrollingEnabled(false);
            }
        }

        if(layout != null && container != null) {
            container.addView(layout);
        }
        return layout;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if(container == null) {
            return;
        }
        super.setPrimaryItem(container, position, object);
        // The pager calls this repeatedly for the same page; the check limits the refresh to real
        // page changes.
        if (mLastPosition == position) {
            // 位置未发生变化,直接返回
            return;
        }
        if (object instanceof View) {
            View view = (View) object;
            RecyclerView rv = view.findViewById(R.id.recycle_view);
            if (rv != null && rv.getAdapter() != null) {
                // This triggers a rebind, but holders already marked bound skip their filling, so
                // content built once stays as it was.
                rv.getAdapter().notifyDataSetChanged();
            }
        }
        mLastPosition = position;
    }
}
