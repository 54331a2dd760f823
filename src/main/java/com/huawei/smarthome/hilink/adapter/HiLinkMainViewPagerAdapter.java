/*
 * Supplies the fragments and tab titles for a fragment-state ViewPager from a list of page views
 * and an array of string resource ids given at construction. Pages and titles are matched by
 * index. Out-of-range requests get an empty fragment or an empty title, and every data change
 * makes the pager rebuild all pages.
 */
package com.huawei.smarthome.hilink.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.huawei.smarthome.hilink.view.BaseFragmentView;

import java.util.ArrayList;

/**
 * 主界面PagerAdapter
 */
public class HiLinkMainViewPagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * 页面数据缓存
     */
    public ArrayList<BaseFragmentView> fragments = new ArrayList<BaseFragmentView>(16);

    private Context mContext;

    private int[] mTitles;

    public HiLinkMainViewPagerAdapter(FragmentManager fm, ArrayList<BaseFragmentView> data, int[] titles,
                                      Context context)
    {
        super(fm);
        if (data != null && !data.isEmpty())
        {
            fragments.addAll(data);
        }
        if (titles != null)
        {
            // The array is cloned so that later changes to the caller's array do not alter the
            // titles.
            mTitles = titles.clone();
        }
        mContext = context;
    }

    @Override
    public Fragment getItem(int position)
    {
        if (position >= 0 && position < fragments.size())
        {
            return fragments.get(position);
        }
        else
        {
            // Positions outside the list yield a fresh blank Fragment instead of throwing.
            return new Fragment();
        }
    }

    @Override
    public Parcelable saveState()
    {
        // Returning null means the adapter saves no state, so the pager has no fragment states to
        // restore later.
        return null;
    }

    @Override
    public int getCount()
    {
        if (fragments == null)
        {
            return 0;
        }

        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        if (mTitles != null && position >= 0
            && position < mTitles.length)
        {
            // Each entry is a string resource id resolved through the stored context, so that
            // context must be non-null whenever titles exist.
            return mContext.getString(mTitles[position]);
        }
        return "";
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(Object object)
    {
        // POSITION_NONE tells the ViewPager that every page has changed, so notifyDataSetChanged
        // destroys and re-creates all pages.
        return POSITION_NONE;
    }
}
