/*
 * Feeds a pager with fragments from a list and a title for each position from a parallel array.
 * Creating and removing pages is left to FragmentStatePagerAdapter.
 */
package com.huawei.perrier.support.widget;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 带标题的Fragment页面适配器
 */
public class TitledFragmentAdapter extends FragmentStatePagerAdapter {
    private String[] titles;

    private List<Fragment> fragments = null;

    public TitledFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so the pager asks for no items or titles.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
