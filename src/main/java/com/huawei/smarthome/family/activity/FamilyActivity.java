/*
 * Two-tab sharing screen in which a ViewPager holds FamilyFragment at page 0 and
 * FamilyMemberFragment at page 1, with two radio buttons acting as the tab headers. Clicking a tab
 * moves the pager, and each page change runs selectTab, which sets the selected state and typeface
 * of both tabs. Tab container widths come from the wider label's text width compared with half the
 * screen width. On configuration change the widths are recomputed from the shared tab's current
 * width.
 */
package com.huawei.smarthome.family.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.fragment.FamilyFragment;
import com.huawei.smarthome.family.fragment.FamilyMemberFragment;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备共享界面
 *
 */
public class FamilyActivity extends BaseActivity {
    private static final String TAG = FamilyActivity.class.getSimpleName();

    /**
     * App bar whose left icon acts as back; its margin is refreshed on every configuration change.
     */
    private HwAppBar appBar;

    /**
     * Package-private because the tab click lambdas and the page listener drive it.
     */
    ViewPager viewPager;

    private RadioGroup mRadioGroup;

    /**
     * Container that receives the layout params of the page 1 tab.
     */
    private FrameLayout cardContainer;

    /**
     * Container that receives the layout params of the page 0 tab.
     */
    private FrameLayout recordContainer;

    /**
     * Header for page 1, id family_radiobutton.
     */
    private RadioButton sharedTab;

    /**
     * Header for page 0, id family_radiobutton_record.
     */
    private RadioButton recordTab;

    private RelativeLayout rootLayout;

    private TabPagerAdapter pagerAdapter;

    /**
     * 启动对应界面
     *
     * @param context Context 当前context信息
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        if (context instanceof BaseActivity) {
            BaseActivity currentBaseActivity = (BaseActivity) context;
            if (!currentBaseActivity.isCurrentActivityHasFocus()) {
                Object[] logArgs = {"isCurrentActivityHasFocus is false"};
                Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printInfo(TAG, logArgs);
                return;
            }
        }
        Intent intent = new Intent(context, FamilyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family);

        int background = ContextCompat.getColor(this, R.color.common_emui_background_color);
        this.changeAbStatusBar(background);

        this.appBar = findViewById(R.id.family_bar);
        this.appBar.setTitle(R.string.smarthome_mine_share);
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                onBackPressed();
            }

            @Override
            public void onRightIconClick() {
            }
        });

        this.rootLayout = findViewById(R.id.activity_family_root);
        // The root view gets zero values for both margin arguments, while the app bar margin is
        // set by updateViewMargin.
        this.updateRootViewMargin(rootLayout, 0, 0);
        this.updateViewMargin(appBar);

        this.mRadioGroup = findViewById(R.id.family_radioGroup);
        this.recordContainer = findViewById(R.id.family_frameLayout_record);
        this.cardContainer = findViewById(R.id.family_radiobutton_card);
        this.recordTab = findViewById(R.id.family_radiobutton_record);
        this.sharedTab = findViewById(R.id.family_radiobutton);

        // RadioGroup为RadioButton的容器，设置监听，监听选项的选择变化
        this.mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                updateTabTypeface(checkedId);
            }
        });

        // 更新RadioButton的字体
        this.updateTabTypeface(R.id.family_radiobutton_record);

        // 设置跟着文字字符大小变化
        if (this.recordTab != null && this.sharedTab != null) {
            String strFirst = BaseUtil2.getString(R.string.smarthome_family_my_received_tab);
            String strSecond = BaseUtil2.getString(R.string.smarthome_family_my_shared_tab);
            float widthFirst = this.recordTab.getPaint().measureText(strFirst);
            float widthSecond = this.sharedTab.getPaint().measureText(strSecond);
            // Uses the wider of the two label widths in pixels, rounded; for example, 100.4 and
            // 120.6 give 121.
            int max = Math.round(widthFirst > widthSecond ? widthFirst : widthSecond);

            // Config tab width.
            ViewGroup.LayoutParams tabLayoutFirstParams = recordTab.getLayoutParams();
            ViewGroup.LayoutParams tabLayoutSecondParams = sharedTab.getLayoutParams();
            FrameLayout.LayoutParams params1 = ObjectConverter.convertTo(tabLayoutFirstParams, FrameLayout.LayoutParams.class);
            FrameLayout.LayoutParams params2 = ObjectConverter.convertTo(tabLayoutSecondParams, FrameLayout.LayoutParams.class);
            // If either conversion yields null, the tab widths and container layout are left
            // unchanged.
            if (params1 != null && params2 != null) {
                params1.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                params2.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                this.recordTab.setLayoutParams(params1);
                this.sharedTab.setLayoutParams(params2);

                this.updateTabLayout(max);
            }
        }

        viewPager = findViewById(R.id.activity_family_vg);
        // The list order fixes the page indices that selectTab and the click listeners rely on.
        List<Fragment> fragmentList = new ArrayList<>(2);
        fragmentList.add(new FamilyFragment());
        fragmentList.add(new FamilyMemberFragment());
        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);

        viewPager.setCurrentItem(0);
        // The page listener is added only afterwards, so the initial tab state is set by hand.
        this.selectTab(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The click only moves the pager, and onPageSelected then updates the tab state.
        this.recordTab.setOnClickListener(view -> viewPager.setCurrentItem(0));

        this.sharedTab.setOnClickListener(view -> viewPager.setCurrentItem(1));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.updateViewMargin(appBar);

        if (this.sharedTab != null) {
            // Recomputes with the shared tab's current on-screen width rather than the measured
            // label text.
            this.updateTabLayout(this.sharedTab.getWidth());
        }
    }

    /**
     * The checked tab gets the medium font family and the other gets the regular one; an unknown
     * id changes nothing.
     */
    final void updateTabTypeface(int checkedId) {
        if (this.recordTab == null || this.sharedTab == null) {
            return;
        }

        Typeface tfBold = Typeface.create(this.getResources().getString(R.string.emui_text_font_family_medium), Typeface.NORMAL);
        Typeface tfNormal = Typeface.create(this.getResources().getString(R.string.emui_text_font_family_regular), Typeface.NORMAL);

        if (checkedId == R.id.family_radiobutton_record) {
            this.recordTab.setTypeface(tfBold);
            this.sharedTab.setTypeface(tfNormal);
        } else if (checkedId == R.id.family_radiobutton) {
            this.sharedTab.setTypeface(tfBold);
            this.recordTab.setTypeface(tfNormal);
        }
    }

    /**
     * Example at density 3 on a 1080-pixel-wide screen: spaceW is 48, and with max 200 allRequestW
     * is 448. That is below 540, so each tab becomes (540 - 48) / 2 = 246 pixels with 24-pixel
     * inner margins. Otherwise tabs wrap their content with 12dp margins.
     */
    private void updateTabLayout(int max) {
        // The gap is converted with the application context, while the margins below use this
        // activity.
        int spaceW = ScreenLayoutUtils.dipToPxAppContext(16f);
        int allRequestW = max * 2 + spaceW;

        DisplayMetrics displayMetrics = ScreenLayoutUtils.getDisplayMetrics(this.getWindow());
        int maxScreenW = displayMetrics.widthPixels;

        RadioGroup.LayoutParams tabLayoutFirstParams = new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RadioGroup.LayoutParams tabLayoutSecondParams = new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 调整tab布局
        if (allRequestW < maxScreenW / 2) {
            int tabW = (maxScreenW / 2 - spaceW) / 2;
            int spaceLeft = ScreenLayoutUtils.dipToPx(this, 8f);
            tabLayoutFirstParams.width = tabW;
            tabLayoutFirstParams.setMarginEnd(spaceLeft);
            tabLayoutSecondParams.width = tabW;
            tabLayoutSecondParams.setMarginStart(spaceLeft);
        } else {
            tabLayoutFirstParams.setMarginEnd(ScreenLayoutUtils.dipToPx(this, 12f));
            tabLayoutSecondParams.setMarginStart(ScreenLayoutUtils.dipToPx(this, 12f));
        }
        // 重置内边距
        this.recordTab.setPadding(0, 0, 0, 0);
        this.sharedTab.setPadding(0, 0, 0, 0);
        this.recordContainer.setLayoutParams(tabLayoutFirstParams);
        this.cardContainer.setLayoutParams(tabLayoutSecondParams);
    }

    /**
     * Positions 0 and 1 are handled and any other index is ignored. setSelected does not change
     * the RadioGroup's checked item, so the typeface is updated directly.
     */
    final void selectTab(int position) {
        if (this.recordTab == null || this.sharedTab == null) {
            return;
        }

        switch (position) {
            case 0:
                this.recordTab.setSelected(true);
                this.sharedTab.setSelected(false);
                this.updateTabTypeface(R.id.family_radiobutton_record);
                break;
            case 1:
                this.recordTab.setSelected(false);
                this.sharedTab.setSelected(true);
                this.updateTabTypeface(R.id.family_radiobutton);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back simply closes the screen, and the app bar's left icon routes here too.
        finish();
    }

    /**
     * tab page适配器
     *
     */
    static final class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Pages in index order; null gives an adapter with no pages.
         */
        private List<Fragment> mData = null;

        private TabPagerAdapter(FragmentManager fm, List<Fragment> data) {
            super(fm);
            this.mData = data;
        }

        @Override
        public final Fragment getItem(int position) {
            // Position lookup is delegated to CommonUtils3.getItem.
            return CommonUtils3.getItem(this.mData, position);
        }

        @Override
        public final int getCount() {
            return mData != null ? mData.size() : 0;
        }
    }
}
