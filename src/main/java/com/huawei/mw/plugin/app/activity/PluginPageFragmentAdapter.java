package com.huawei.mw.plugin.app.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pager adapter backed by pageFragments; getCount and getItem read the same list.
 */
final class PluginPageFragmentAdapter extends FragmentStatePagerAdapter
{
    final PluginManagerActivity activity;

    PluginPageFragmentAdapter(final PluginManagerActivity activity, final FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }
    
    @Override
    public final Fragment getItem(final int n) {
        // Out-of-range positions return null instead of throwing.
        if (n >= 0 && n < this.activity.pageFragments.size()) {
            return this.activity.pageFragments.get(n);
        }
        return null;
    }
    
    @Override
    public final int getCount() {
        return this.activity.pageFragments.size();
    }
}
