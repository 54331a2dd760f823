/*
 * Hosts the touch-settings screen. initViews builds three gesture fragments through
 * TouchSettingsFragment.createFragment. It binds them to a ViewPager with a sub-tab strip, and
 * wires a back control that closes the activity. Tabs are added for the double-click fragment,
 * which is selected first, and for the slide fragment.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.ui.BaseFeatureFragmentActivity;
import com.huawei.perrier.support.widget.TitledFragmentAdapter;
import com.huawei.perrier.support.widget.tablayout.SubTabLayout;
import com.huawei.perrier.support.widget.tablayout.SubTabLayoutBinder;

import java.util.ArrayList;
import java.util.List;

public class TouchSettingsActivity extends BaseFeatureFragmentActivity {
    /**
     * Read by TouchSettingsFragment's periodic task, which posts to it only when it is non-null.
     */
    Handler handler = null;
    private List<Fragment> mFragments;
    private TitledFragmentAdapter mPagerAdapter;
    private SubTabLayout mTabLayout;
    private SubTabLayoutBinder mTabLayoutBinder;
    private ViewPager mViewPager;

    @Override
    public final void initViews() {
        findViewById(R.id.reback_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TouchSettingsActivity.this.finish();
            }
        });
        this.mTabLayout = findViewById(R.id.tab_layout);
        this.mViewPager = findViewById(R.id.view_pager);
        this.mPagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager());
        this.mFragments = new ArrayList<>();
        // Each createFragment call stores this activity in that class's static context, so
        // getTouchActivity resolves to this activity. The arguments 0, 1 and 2 pick the
        // double-click, slide and long-hold-titled fragments.
        this.mFragments.add(TouchSettingsFragment.createFragment(this, 0));
        this.mFragments.add(TouchSettingsFragment.createFragment(this, 1));
        this.mFragments.add(TouchSettingsFragment.createFragment(this, 2));
        this.mTabLayoutBinder = new SubTabLayoutBinder(this, this.mViewPager, this.mTabLayout);
        // The boolean marks the tab that is selected at start. The order of the addTab calls sets
        // the order of the tabs.
        this.mTabLayoutBinder.addTab(this.mTabLayout.new SubTab(getString(R.string.quick_setting_double_click)), this.mFragments.get(0), true);
        this.mTabLayoutBinder.addTab(this.mTabLayout.new SubTab(getString(R.string.quick_setting_slide)), this.mFragments.get(1), false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_view_touchsettings;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
