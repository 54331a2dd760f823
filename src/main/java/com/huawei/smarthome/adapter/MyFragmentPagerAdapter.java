/*
 * Supplies the page fragments behind the bottom tabs through a FragmentStatePagerAdapter. The
 * constructor records the enabled tab ids from feature checks, and the page count is the number of
 * ids recorded. getItem maps each position to a fragment that is created lazily and cached in a
 * field, so repeated requests return the same instance. Which fragment sits at positions 1 and 2
 * depends on whether the "vmall" feature is supported. instantiateItem then sets a class loader on
 * the fragment's saved state, which it reaches through reflection.
 */
package com.huawei.smarthome.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cafebabe.Logger;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homepage.fragment.FakeMallFragment;
import com.huawei.smarthome.homepage.fragment.HomeMainFragment;
import com.huawei.smarthome.mine.MineFragment;
import com.huawei.smarthome.ui.main.fragment.IntelligentFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部Tab切换适配器
 *
 */
public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = MyFragmentPagerAdapter.class.getSimpleName();
    private HomeMainFragment homeFragment;
    private IntelligentFragment intelligentFragment;
    private MineFragment mineFragment;
    private FakeMallFragment fakeMallFragment;
    private List<Integer> enabledTabs = new ArrayList<>(4);

    public MyFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        // Tab 0 is added unconditionally, so getCount is at least 1. At most four ids can be
        // added, matching the initial capacity.
        this.enabledTabs.add(0);

        if (!CustCommUtil.isFeatureSupported("vmall")) {
        } else {
            this.enabledTabs.add(1);
        }

        if (CustCommUtil.isFeatureSupported("intelligent")) {
            this.enabledTabs.add(2);
        }
        if (CustCommUtil.isFeatureSupported("personal")) {
            this.enabledTabs.add(3);
        }
    }

    /**
     * Pages are chosen by position, not by the ids in enabledTabs. For example, with no "vmall"
     * but both "intelligent" and "personal", enabledTabs is [0, 2, 3] and the count is 3. Position
     * 1 then returns IntelligentFragment and position 2 returns MineFragment.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (this.homeFragment == null) {
                    this.homeFragment = HomeMainFragment.newInstance();
                }
                return this.homeFragment;
            case 1:
                // With "vmall" supported the order is home, mall, intelligent, mine. Without it
                // every later page moves up one position.
                if (CustCommUtil.isFeatureSupported("vmall")) {
                    if (fakeMallFragment == null) {
                        fakeMallFragment = new FakeMallFragment();
                    }
                    return fakeMallFragment;
                } else {
                    if (intelligentFragment == null) {
                        intelligentFragment = IntelligentFragment.newInstance();
                    }
                    return intelligentFragment;
                }
            case 2:
                if (CustCommUtil.isFeatureSupported("vmall")) {
                    if (intelligentFragment == null) {
                        intelligentFragment = IntelligentFragment.newInstance();
                    }
                    return intelligentFragment;
                } else {
                    if (mineFragment == null) {
                        mineFragment = new MineFragment();
                    }
                    return mineFragment;
                }
            case 3:
                if (this.mineFragment == null) {
                    this.mineFragment = new MineFragment();
                }
                return this.mineFragment;
            default:
                // Any position outside 0 to 3 returns null.
                return null;
        }
    }

    @Override
    public int getCount() {
        return this.enabledTabs.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        // The superclass may return a fragment that was restored from saved state. This code then
        // reaches into that fragment's private saved-state bundle.
        Object object = super.instantiateItem(viewGroup, position);
        try {
            // If Fragment has no field with this name, the exception is logged and the fragment is
            // returned unchanged.
            Field f = Fragment.class.getDeclaredField("mSavedFragmentState");
            f.setAccessible(true);
            // The instanceof test also rejects a null field value before the cast.
            if (f.get(object) instanceof Bundle) {
                Bundle savedFragmentState = (Bundle) f.get(object);
                if (savedFragmentState != null) {
                    // Unparcelling the bundle's values later resolves their classes through the
                    // loader that loaded Fragment.
                    savedFragmentState.setClassLoader(Fragment.class.getClassLoader());
                }
            }
        } catch (NoSuchFieldException error) {
            Logger.printError(true, TAG, "NoSuchFieldException");
        } catch (IllegalAccessException error) {
            Logger.printError(true, TAG, "IllegalAccessException");
        }
        return object;
    }
}
