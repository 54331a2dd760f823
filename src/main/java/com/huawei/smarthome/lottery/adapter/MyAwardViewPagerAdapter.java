/*
 * Feeds a fixed list of fragments to a ViewPager, one page per list entry in list order, through
 * FragmentPagerAdapter's getItem and getCount callbacks.
 */
package com.huawei.smarthome.lottery.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyAwardViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public MyAwardViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull List<Fragment> fragments) {
        super(fragmentManager);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // An index outside the list yields a new blank Fragment instead of throwing; for a 3-item
        // list, position 3 or -1 gets that blank page.
        if (position >= 0 && position < mFragments.size()) {
            return mFragments.get(position);
        } else {
            return new Fragment();
        }
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
