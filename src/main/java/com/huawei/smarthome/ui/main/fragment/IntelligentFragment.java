/*
 * Hosts the smart-scene screen as a lazily loaded container whose lazyLoad inflates a header with
 * three text tabs and a ViewPager of child pages. initFragments builds the page list, with the
 * recommend and product pages only when a feature flag is on and the mine page always, and
 * reverses it for right-to-left locales, so position-to-tab mapping flips between LTR and RTL. Tab
 * clicks, pager page changes and an EventBus jump request all drive viewPager, while setSelected
 * or setSelectedRtl recolour the tabs. A page change stops the guide overlay of every page and
 * resumes only the selected one's, and updateTabWidths sizes the tab strip and indicator from
 * measured text width and screen width.
 */
package com.huawei.smarthome.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.CoolPlayGuide;
import cafebabe.DeepLinkState;
import cafebabe.DeviceReportHelper;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ClassResolver;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ThreadUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.view.ImmersiveWebview;
import com.huawei.smarthome.common.ui.view.ScrollAdaptedViewPager;
import com.huawei.smarthome.common.ui.view.ViewPagerIndicator;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.fragment.IntelligentMineFragment;
import com.huawei.smarthome.homeservice.fragment.MineGuideResumeTask;
import com.huawei.smarthome.homeservice.fragment.IntelligentRecommendFragment;
import com.huawei.smarthome.homeservice.fragment.RecommendGuideResumeTask;
import com.huawei.smarthome.ui.base.fragment.BaseLazyFragment;
import com.huawei.smarthome.vmall.fragment.ProductInfoFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 智能场景主界面
 *
 */
public class IntelligentFragment extends BaseLazyFragment implements View.OnClickListener
{
    /**
     * TAG
     */
    public static final String TAG = IntelligentFragment.class.getSimpleName();

    /**
     * SubTab 容器
     */
    public ScrollAdaptedViewPager viewPager;

    /**
     * Fragment 集合
     */
    List<Fragment> fragments;

    /**
     * IntelligentPagerAdapter
     */
    IntelligentPagerAdapter pagerAdapter;

    /**
     * IntelligentRecommendFragment
     */
    public IntelligentRecommendFragment recommendFragment;

    /**
     * IntelligentMineFragment
     */
    public IntelligentMineFragment mineFragment;

    /**
     * ProductInfoFragment
     */
    private ProductInfoFragment productInfoFragment;

    /**
     * Set to the host activity in lazyLoad; updateTabWidths returns early until then because it
     * needs an Activity to read the window's display metrics.
     */
    private Context mContext;

    private TextView recommendTab;

    private TextView coolplayTab;

    private TextView mineTab;

    private TextView coolplayLabel;

    /**
     * Always three fixed titles, intelligent_0 to intelligent_2, served by getPageTitle; they do
     * not depend on how many pages exist and are not reversed for RTL.
     */
    private List<String> pageTitles;

    /**
     * 通知智能场景主界面进行切换的
     */
    private EventBus.EventListener mEventCall = new EventBus.EventListener()
    {
        // Registered for recommend_detail_jump only. With all three pages present it moves to the
        // mine page: index 2 in LTR, index 0 after the RTL reversal. It does nothing if lazyLoad
        // has not yet created the pager.
        @Override
        public void onEvent(EventBus.Event2 event)
        {
            if (viewPager == null)
            {
                return;
            }
            // 如果是阿语手机转到0位置、反之只要2位置
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)
            {
                viewPager.setCurrentItem(0, true);
            }
            else
            {
                viewPager.setCurrentItem(2, true);
            }
        }
    };

    /**
     * 运动健康场景状态切换监听
     */
    private EventBus.EventListener sportHealthListener = new EventBus.EventListener()
    {
        @Override
        public void onEvent(EventBus.Event2 event)
        {
            // Only records the request and reloads nothing; the flag is read the next time
            // initFragments builds the mine page.
            if (event == null || event.mAction == null ||
                    !TextUtils.equals(event.mAction, "sport_health_start_for_refresh_data"))
            {
                return;
            }
            needsRefresh = true;
        }
    };

    /**
     * 滚动的距离
     */
    public int scrollOffset;

    private ViewPagerIndicator tabIndicator;

    /**
     * Looked up at the very end of lazyLoad, so an updateTabWidths call before loading, for
     * example from onConfigurationChanged, changes nothing.
     */
    private LinearLayout tabContainer;

    private boolean needsRefresh;

    /**
     * 返回IntelligentFragment实例
     *
     * @return IntelligentFragment
     */
    public static IntelligentFragment newInstance()
    {
        return new IntelligentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so both listeners outlive the view;
        // each handler copes with a pager or pages that do not exist yet.
        EventBus.register(mEventCall, 2, "recommend_detail_jump");
        EventBus.register(sportHealthListener, 0, "sport_health_start_for_refresh_data");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.unregisterAll(mEventCall);
        EventBus.unregisterAll(sportHealthListener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        // Before the hint is passed on, the product page's web view is scrolled to y=1 and then
        // y=-1; nothing happens if that page was never created.
        if (productInfoFragment != null)
        {
            ImmersiveWebview immersiveWebview = productInfoFragment.webView;
            if (immersiveWebview != null && productInfoFragment.webView != null)
            {
                productInfoFragment.webView.scrollTo(0, 1);
                productInfoFragment.webView.scrollTo(0, -1);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * 获取到智能界面需要显示的子tab
     */
    private void initFragments()
    {
        // Titles are built before the feature check, so there are three even when only one page is
        // added.
        pageTitles = new ArrayList<>(3);
        for (int index = 0; index < 3; index++)
        {
            pageTitles.add("intelligent_".concat(String.valueOf(index)));
        }
        fragments = new ArrayList<>(3);
        // With the flag off only the mine page is added, so fragments has size 1 and the pager has
        // a single page.
        if (CustCommUtil.isFeatureSupported("vmall"))
        {
            recommendFragment = IntelligentRecommendFragment.newInstance("Recommend");
            fragments.add(recommendFragment);
            productInfoFragment = new ProductInfoFragment();
            fragments.add(productInfoFragment);
        }
        mineFragment = IntelligentMineFragment.newInstance("Mine");
        // needsRefresh is copied at build time under key isSportHealthCancelCreateScene; later
        // sport-health events do not change this Bundle.
        Bundle data = new Bundle();
        data.putBoolean("isSportHealthCancelCreateScene", needsRefresh);
        mineFragment.setArguments(data);
        fragments.add(mineFragment);
        // 从右到左布局时反序
        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        if (isRtl)
        {
            // Example with three pages: [recommend, product, mine] becomes [mine, product,
            // recommend], so mine sits at index 0 and recommend at 2. setSelectedRtl, the RTL
            // branches in onClick and the jump listener all assume this order.
            Collections.reverse(fragments);
        }
    }

    /**
     * 是否为从右到左的布局方向
     *
     * @return 是否为从右到左的布局方向
     */
    public static boolean isRtl()
    {
        // Same locale test that the listeners and click handler repeat inline; it reads only the
        // default Locale, not the view's resolved layout direction.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    private void updateTabWidths()
    {
        // Skipped until lazyLoad has found the tab container and stored an Activity context.
        if (tabContainer == null || !(mContext instanceof Activity))
        {
            return;
        }
        // Stays 0 if any tab or its paint is missing, which ends the method at the next check
        // without touching the layout.
        int maxTabTextWidth = 0;
        if (coolplayTab != null && recommendTab != null && mineTab != null)
        {
            TextPaint coolplayTabPaint = coolplayTab.getPaint();
            TextPaint recommendTabPaint = recommendTab.getPaint();
            TextPaint mineTabPaint = mineTab.getPaint();
            if (coolplayTabPaint != null && recommendTabPaint != null && mineTabPaint != null)
            {
                // Each width is the measured label text plus left and right padding, truncated to
                // int; the labels come from string resources, not from the TextViews' current
                // text.
                int coolplayTabTextWidth =
                        (int) (coolplayTabPaint.measureText(mContext.getResources().getString(R.string.main_coolplay_))
                                + coolplayTab.getPaddingLeft() + coolplayTab.getPaddingRight());
                int recommendTabTextWidth = (int) (recommendTabPaint
                        .measureText(mContext.getResources().getString(R.string.scenemgr_ui_sdk_intelligent_recommend))
                        + recommendTab.getPaddingLeft() + recommendTab.getPaddingRight());
                int mineTabTextWidth =
                        (int) (mineTabPaint.measureText(mContext.getResources().getString(R.string.scenemgr_ui_sdk_intelligent_mine))
                                + mineTab.getPaddingLeft() + mineTab.getPaddingRight());
                maxTabTextWidth = coolplayTabTextWidth > recommendTabTextWidth ? coolplayTabTextWidth : recommendTabTextWidth;
                maxTabTextWidth = maxTabTextWidth > mineTabTextWidth ? maxTabTextWidth : mineTabTextWidth;
                // Tripled to give the strip width at which every tab fits the widest label.
                // Example: widths 100, 120 and 90 give a maximum of 120, then 360.
                maxTabTextWidth = maxTabTextWidth * 3;
            }
        }
        if (maxTabTextWidth <= 0)
        {
            return;
        }
        int screenWidth = ScreenLayoutUtils.getDisplayMetrics(((Activity) mContext).getWindow()).widthPixels;
        ViewGroup.LayoutParams container = tabContainer.getLayoutParams();
        if (container == null || screenWidth <= 0)
        {
            return;
        }
        // Strip width rule: half the screen when the screen is at least twice the needed width,
        // the needed width when the screen is between one and two times it, otherwise the full
        // screen. With 360 needed, 1080 px gives 540, 600 px gives 360 and 300 px stays 300.
        if (screenWidth >= maxTabTextWidth * 2)
        {
            screenWidth = screenWidth / 2;
        }
        else if (screenWidth > maxTabTextWidth)
        {
            screenWidth = maxTabTextWidth;
        }
        container.width = screenWidth;
        tabContainer.setLayoutParams(container);
        if (tabIndicator != null && screenWidth > 0)
        {
            ViewGroup.LayoutParams indicator = tabIndicator.getLayoutParams();
            if (indicator == null)
            {
                return;
            }
            // 指示器宽度
            int indicatorWidth = screenWidth / 3;
            // 计算文字两边的距离
            int textWidth = 0;
            if (coolplayTab != null)
            {
                TextPaint textPaint = coolplayTab.getPaint();
                CharSequence title = coolplayTab.getText();
                textWidth = ObjectConverter.floatToInt(Layout.getDesiredWidth(title, textPaint));
            }
            // Centres the bar within one third of the strip. Example: a 540 px strip gives 180 px
            // per tab, and an 80 px label gives 50 px on each side. Only the middle tab's current
            // text is measured.
            int textPadding = (indicatorWidth - textWidth) / 2;
            // The indicator view gets the same width as the tab strip.
            indicator.width = screenWidth;
            tabIndicator.setPadding(textPadding);
            tabIndicator.setLayoutParams(indicator);
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public final void lazyLoad()
    {
        // An early return here still counts as loaded, because BaseLazyFragment sets its flag
        // after this method returns, so nothing retries until the view is recreated.
        if (!isAdded())
        {
            Logger.printError(true, TAG, "fragment did not added");
            return;
        }
        if (mRootView == null)
        {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null)
        {
            return;
        }
        mContext = activity;
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with no parent, then added to the empty FrameLayout that BaseLazyFragment
        // returned as the fragment's view.
        View contentView = inflater.inflate(R.layout.fragment_intelligent, null);
        mRootView.addView(contentView);
        recommendTab = contentView.findViewById(R.id.intelligent_0);
        coolplayTab = contentView.findViewById(R.id.intelligent_1);
        mineTab = contentView.findViewById(R.id.intelligent_2);
        viewPager = contentView.findViewById(R.id.vp_content);
        tabIndicator = contentView.findViewById(R.id.fragment_intelligent_view_pager_indicator);

        // 不支持vmall时隐藏子tab，只显示我的智能标题
        if (!CustCommUtil.isFeatureSupported("vmall"))
        {
            // With the flag off, the tab row is hidden and a single title is shown instead,
            // matching the one-page pager that initFragments builds.
            contentView.findViewById(R.id.tx_relative_layout).setVisibility(View.GONE);
            contentView.findViewById(R.id.tv_my_intelligent).setVisibility(View.VISIBLE);
        }
        coolplayLabel = contentView.findViewById(R.id.tv_coolplay);
        // 获取状态栏的高度
        Context context = getContext();
        int statusBarHeight;
        try
        {
            // The height comes from a static getStatusBarHeight(Context) called by reflection on a
            // class supplied by ClassResolver. The returned Integer is unboxed, so a null result
            // also lands in the catch block.
            Object[] args = {context};
            statusBarHeight = (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("getStatusBarHeight", Context.class).invoke(null, args);
        }
        catch (Throwable e)
        {
            // An exception thrown inside the invoked method arrives wrapped, so its cause is
            // rethrown when present; otherwise the reflective failure itself is rethrown
            // unchecked.
            Throwable cause = e.getCause();
            if (cause != null)
            {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // Only a positive height resizes the blank bar; otherwise the bar keeps its layout size.
        if (statusBarHeight > 0)
        {
            View blankBar = contentView.findViewById(R.id.blank_bar);
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            blankBar.setLayoutParams(lp);
        }
        coolplayLabel.setVisibility(View.GONE);
        // The pages must exist before the adapter is created and attached, because getCount and
        // getItem read fragments directly.
        initFragments();
        FragmentManager childFragmentManager = getChildFragmentManager();
        pagerAdapter = new IntelligentPagerAdapter(childFragmentManager);
        // 按钮添加点击监听
        coolplayTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);
        recommendTab.setOnClickListener(this);
        viewPager.setAdapter(pagerAdapter);
        tabIndicator.setViewPager(viewPager);
        tabIndicator.setFades(false);
        // tabHelper is only assigned after this listener and the initial page selection, which is
        // why the listener checks it for null.
        tabIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                Logger.logPerformance(TAG, "Sub TAB the end:", position);
                // Picks the colour mapping that matches the pager order: direct indices in LTR,
                // mirrored indices in RTL.
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_RTL)
                {
                    setSelected(position);
                }
                else
                {
                    setSelectedRtl(position);
                }
                // A tab switch resets select-all, as IntelligentMineFragment.onPause does on leaving.
                if (mineFragment.presenter != null)
                {
                    mineFragment.presenter.setSelectAll(false);
                }
                // With a pending deep link, guide overlays are neither stopped nor resumed; only
                // tab colours and select-all are updated.
                if (DeepLinkState.getInstance().hasDeepLink())
                {
                    return;
                }
                // First stops the guide of each page type present, then below resumes only the
                // guide of the newly selected page.
                for (Fragment fragment : fragments)
                {
                    if (fragment instanceof IntelligentRecommendFragment
                            && recommendFragment.guideView != null)
                    {
                        recommendFragment.guideView.onStop();
                    }
                    else if (fragment instanceof IntelligentMineFragment
                            && mineFragment.guideHelper != null)
                    {
                        mineFragment.guideHelper.onStop();
                    }
                    else if (fragment instanceof ProductInfoFragment && tabHelper != null)
                    {
                        tabHelper.onStop();
                    }
                }
                Fragment fragment = pagerAdapter.getItem(position);
                if (fragment instanceof IntelligentRecommendFragment)
                {
                    if (recommendFragment.guideView != null)
                    {
                        // Hands the last recorded scroll distance to the guide before its resume
                        // task is posted to the list view.
                        recommendFragment.guideView.offsetY = scrollOffset;
                        recommendFragment.mRecyclerView.post(new RecommendGuideResumeTask(recommendFragment));
                    }
                }
                else if (fragment instanceof IntelligentMineFragment)
                {
                    // Posting to the view runs the resume task later on the main thread's message
                    // queue rather than inside this callback.
                    mineFragment.mContentView.post(new MineGuideResumeTask(mineFragment));
                }
                else if (fragment instanceof ProductInfoFragment && tabHelper != null)
                {
                    tabHelper.onResume();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
        // With three pages the limit is 2, so no page is destroyed while the user swipes between
        // them.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        int currentItem = 0;
        // 根据阿语修改默认位置
        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        // Initial page: index 0 in LTR and index 2 in RTL, which is the recommend page in both
        // orders when three pages exist.
        if (!isRtl)
        {
            currentItem = 0;
            viewPager.setCurrentItem(currentItem);
            setSelected(0);
        }
        else
        {
            viewPager.setCurrentItem(2);
            setSelectedRtl(2);
        }
        // Created with the three tab views after their listeners are set; onConfigurationChanged
        // refreshes it later.
        tabHelper = new CoolPlayGuide();
        tabHelper.init(activity, recommendTab, coolplayTab, mineTab);
        // 修改标签动态宽度
        tabContainer = contentView.findViewById(R.id.tx_linear_layout);
        // Runs last because it needs tabContainer, which is looked up just above.
        updateTabWidths();
    }

    @Override
    public void onClick(View view)
    {
        if (view == null)
        {
            return;
        }
        // Maps each tab to a pager index. The middle tab is 1 in both directions, and the outer
        // tabs swap between 0 and 2 under RTL. Colours are set here by tab index and again by
        // onPageSelected when the page actually changes.
        switch (view.getId())
        {
            case R.id.intelligent_0:
                Logger.logPerformance(TAG, "Sub Tab Control 0 the start time");
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_RTL)
                {
                    viewPager.setCurrentItem(0);
                }
                else
                {
                    viewPager.setCurrentItem(2);
                }
                setSelected(0);
                // Each branch reports the page switch under its own key after moving the pager.
                DeviceReportHelper.switchPage("key_intelligent_recommend");
                break;
            case R.id.intelligent_1:
                Logger.logPerformance(TAG, "Sub Tab Control 1 the start time");
                viewPager.setCurrentItem(1);
                setSelected(1);
                DeviceReportHelper.switchPage("key_intelligent_coolplay");
                break;
            case R.id.intelligent_2:
                Logger.logPerformance(TAG, "Sub Tab Control 2 the start time");
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_RTL)
                {
                    viewPager.setCurrentItem(2);
                }
                else
                {
                    viewPager.setCurrentItem(0);
                }
                setSelected(2);
                DeviceReportHelper.switchPage("key_intelligent_mine");
                break;
            default:
                break;
        }
    }

    /**
     * Select switch
     *
     * @param position : switchIndex
     */
    public final void setSelected(int position)
    {
        // Position is an LTR pager index: 0 highlights the recommend tab, 1 the middle tab, and
        // any other value the mine tab.
        if (position == 0)
        {
            coolplayTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_off));
            recommendTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_on));
            mineTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_off));
        }
        else if (position == 1)
        {
            coolplayTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_on));
            recommendTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_off));
            mineTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_off));
        }
        else
        {
            coolplayTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_off));
            recommendTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_off));
            mineTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_on));
        }
    }

    final void setSelectedRtl(int position)
    {
        // Mirror of setSelected for the reversed RTL order: 2 highlights the recommend tab, 1 the
        // middle tab, and any other value (normally 0) the mine tab.
        if (position == 2)
        {
            coolplayTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_off));
            recommendTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_on));
            mineTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_off));
        }
        else if (position == 1)
        {
            coolplayTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_on));
            recommendTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_off));
            mineTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_off));
        }
        else
        {
            coolplayTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_off));
            recommendTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_off));
            mineTab.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.hwsubtab_emui_subtab_text_on));
        }
    }


    /**
     * Guide helper for the three tabs. It stays null until lazyLoad finishes, hence the null
     * checks in the page listener and onConfigurationChanged.
     */
    CoolPlayGuide tabHelper;

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        if (tabHelper != null)
        {
            // The helper refresh waits on the main thread, while updateTabWidths below runs at
            // once with the new screen width.
            ThreadUtils.postMainDelayed(() -> tabHelper.refresh(), 300L); // 配置变化后，300ms后进行刷新
        }
        updateTabWidths();
    }

    /**
     * 不声明受检异常而重新抛出原异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is unchecked and erased, so the original throwable propagates unchanged. T is
        // inferred as RuntimeException at the call sites, which lets checked exceptions escape
        // undeclared. The return type exists only so callers can write throw, since this method
        // never returns.
        throw (T) thrown;
    }

    /**
     * Serves pages straight from the outer fragments list, so that list must stay as initFragments
     * built it while the adapter is attached.
     */
    final class IntelligentPagerAdapter extends FragmentPagerAdapter
    {
        IntelligentPagerAdapter(FragmentManager fragmentManager)
        {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position)
        {
            // Out-of-range positions yield null instead of throwing; in that case the instanceof
            // checks in onPageSelected match nothing.
            if (position >= fragments.size() || position < 0)
            {
                return null;
            }
            return fragments.get(position);
        }

        @Override
        public int getCount()
        {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Titles are looked up in their own three-entry list, not in fragments.
            if (position >= pageTitles.size() || position < 0)
            {
                return null;
            }
            return pageTitles.get(position);
        }
    }
}
