package com.huawei.perrier.support.widget.tablayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Ties a SubTabLayout to a ViewPager: each tab shows one fragment, and tab and page follow each
 * other.
 */
public class SubTabLayoutBinder implements SubTabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {
    private final ViewPager mViewPager;

    private final SubTabLayout mTabLayout;

    private final List<Fragment> mFragments = new ArrayList<>(4);

    private final FragmentPagerAdapter mAdapter;

    public SubTabLayoutBinder(FragmentActivity activity, ViewPager viewPager, SubTabLayout tabLayout) {
        mViewPager = viewPager;
        mTabLayout = tabLayout;
        mAdapter = new FragmentPagerAdapter(activity.getSupportFragmentManager(),
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(this);
        mTabLayout.setOnTabSelectedListener(this);
    }

    /**
     * Adds a tab with its page.
     *
     * @param tab      the tab
     * @param fragment the page shown for it
     * @param selected whether the tab and page are shown now
     */
    public void addTab(SubTabLayout.SubTab tab, Fragment fragment, boolean selected) {
        mFragments.add(fragment);
        mAdapter.notifyDataSetChanged();
        mTabLayout.addTab(tab, selected);
    }

    @Override
    public void onTabSelected(int index) {
        if (mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mTabLayout.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
