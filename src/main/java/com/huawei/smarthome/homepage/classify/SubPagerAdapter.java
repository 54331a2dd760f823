/*
 * ViewPager adapter over a fixed list of AddIconRecycleView pages. Each page's integer position is
 * the key object: instantiateItem returns it, and isViewFromObject parses it back to find the page
 * at that index. showAddIcon shows the add control on the last page.
 */
package com.huawei.smarthome.homepage.classify;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cafebabe.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager适配器
 */
public class SubPagerAdapter extends PagerAdapter {
    private static final String TAG = SubPagerAdapter.class.getSimpleName();

    /**
     * 存储要显示的视图的集合
     */
    List<AddIconRecycleView> mViewList;

    /**
     * 构造函数
     */
    public SubPagerAdapter(List<AddIconRecycleView> list) {
        // Copies the caller's list, so later changes to that list don't change the pages; a null
        // list makes addAll throw NullPointerException.
        mViewList = new ArrayList<>(0);
        mViewList.clear();
        mViewList.addAll(list);
    }

    /**
     * 显示添加设备控件的方法
     */
    public final void showAddIcon() {
        int currentSize = mViewList.size();

        // 显示最后一个视图中的添加控件
        if (currentSize > 0) {
            // Only the last page gets its add control shown; an empty list does nothing.
            AddIconRecycleView currentView = mViewList.get(currentSize - 1);
            if (currentView != null) {
                Logger.printLog(true, AddIconRecycleView.TAG, " showAddIcon");
                if (currentView.addDevice != null) {
                    currentView.addDevice.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 获取视图总数
     * @return 视图总数
     */
    @Override
    public int getCount() {
        return mViewList.size();
    }

    /**
     * 获取item位置
     * @param object item
     * @return 位置
     */
    @Override
    public int getItemPosition(Object object) {
        // Uses the PagerAdapter default, which treats every page as unchanged, so views are not
        // recreated after data changes.
        return super.getItemPosition(object);
    }

    /**
     * 此方法用来判断视图对象是否与给定的对象对应
     * @param view 当前视图对象
     * @param object 需要判断的视图对象
     * @return boolean: 是否是同一个视图对象
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (view == null || object == null) {
            Logger.printError(true, TAG, "isViewFromObject view or object is null");
            return false;
        }
        try {
            // The key is the Integer position from instantiateItem; -1 from a failed instantiation
            // fails the range check below.
            int position = Integer.parseInt(object.toString());
            return (mViewList != null && position >= 0 && mViewList.size() > position)
                    && view.equals(mViewList.get(position));
        } catch (NumberFormatException exception) {
            Logger.printError(true, TAG, " isViewFromObject error");
            return false;
        }
    }

    /**
     * 实例化条目
     *
     * @param container ViewGroup
     * @param position  item position
     * @return Object
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (container == null) {
            Logger.printError(true, TAG, "instantiateItem container is null");
            // -1 is returned as the key, so isViewFromObject never matches it.
            return -1;
        }

        // 根据指定的位置来获取在列表中存储的视图控件
        AddIconRecycleView view = getViewAt(position);
        if (view == null) {
            return -1;
        }

        // 添加进容器中显示
        container.addView(view);

        // The boxed position is the key ViewPager passes back to isViewFromObject and destroyItem.
        return position;
    }

    /**
     * 销毁条目方法
     *
     * @param container ViewGroup
     * @param position  item position
     * @param object    item
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (container == null) {
            Logger.printError(true, TAG, "destroyItem container is null");
            return;
        }

        // 根据指定的位置来获取在列表中存储的视图控件
        AddIconRecycleView view = getViewAt(position);
        if (view == null) {
            Logger.printError(true, TAG, "destroyItem view is null");
            return;
        }
        container.removeView(view);
    }

    /**
     * 根据指定的位置来获取在列表中存储的视图控件
     * @param position 指定的位置
     * @return 对应位置的视图对象
     */
    public final AddIconRecycleView getViewAt(int position) {
        if (mViewList == null) {
            return null;
        }

        int count = mViewList.size();
        // Positions outside 0..size-1 give null instead of throwing.
        return position < 0 || position >= count ? null : mViewList.get(position);
    }
}
