/*
 * Serves a fixed set of bridge-setting fragments and their page titles to a ViewPager. Both lists
 * are copied when the adapter is built, so later changes to the caller's lists do not alter the
 * pages. The page count follows the fragment list only, and any position without a fragment or
 * title yields null.
 */
package com.huawei.app.devicecontrol.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.huawei.app.devicecontrol.activity.fragment.BaseBridgeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 类  : BridgeModePagerAdapter
 * 设置页面适配器
 */
public class BridgeModePagerAdapter extends FragmentPagerAdapter {
    /**
     * 根据顺序放入fragment
     */
    private  List<BaseBridgeFragment> mFragments = new ArrayList<>(10);
    /**
     * 页面标题
     */
    private  List<CharSequence> pageTitles;

    /**
     * Titles pair with fragments by index, so a shorter titles list leaves the later pages
     * untitled. A null list throws from addAll.
     */
    public BridgeModePagerAdapter(FragmentManager fragmentManager, List<BaseBridgeFragment> fragments,
                                  List<CharSequence> titles) {
        super(fragmentManager);
        mFragments.addAll(fragments);
        pageTitles = new ArrayList<>(10);
        pageTitles.addAll(titles);
    }

    @Override
    public Fragment getItem(int position) {
        return position < mFragments.size() && position >= 0 ? mFragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < pageTitles.size() && position >= 0 ? pageTitles.get(position) : null;
    }
}
