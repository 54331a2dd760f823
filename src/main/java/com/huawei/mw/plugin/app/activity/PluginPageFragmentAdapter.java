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
    public final Fragment getItem(final int position) {
        // Out-of-range positions return null instead of throwing.
        if (position >= 0 && position < this.activity.pageFragments.size()) {
            return this.activity.pageFragments.get(position);
        }
        return null;
    }
    
    @Override
    public final int getCount() {
        return this.activity.pageFragments.size();
    }
}
