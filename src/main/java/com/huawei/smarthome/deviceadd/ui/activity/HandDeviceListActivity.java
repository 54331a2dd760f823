/*
 * Builds the manual device-add screen: a vertical tab list beside a HandItemFragment list, plus a
 * HandSearchDeviceView that raises the list area while a search runs. onCreate flattens the
 * categories of the shared HandDevicesManager into the fragment's item list, giving one header per
 * table followed by that table's entries. It also wires syncing in both directions: tapping a tab
 * scrolls the list to that tab's first header, and the fragment reporting a category type checks
 * the matching tab. The container's top and bottom are captured once after layout and reused by
 * the search start and end animations, with coverShown recording which state is active. Layout
 * weights, padding and margins depend on the screen layout mode and are reapplied on configuration
 * change.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ImageMetrics;
import cafebabe.DisplayUtils2;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.util.CustomAnimationUtils;
import com.huawei.smarthome.deviceadd.adapter.HandDeviceTabsAdapter;
import com.huawei.smarthome.deviceadd.adapter.SearchDeviceItemAdapter;
import com.huawei.smarthome.deviceadd.fragment.HandItemFragment;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.deviceadd.view.HandSearchDeviceView;
import com.huawei.smarthome.deviceadd.view.HandSearchBoxLayoutListener;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.List;

/**
 * DeviceListActivity
 *
 */
public class HandDeviceListActivity extends BaseActivity implements HandSearchDeviceView.SearchStateListener {
    private static final String TAG = HandDeviceListActivity.class.getSimpleName();

    RelativeLayout containerLayout;

    HandSearchDeviceView searchView;

    HandDeviceTabsAdapter tabsAdapter;

    RecyclerView tabsRecyclerView;

    LinearLayout coverLayout;

    /**
     * Container Y position in px, captured after the first layout pass; the search animations move
     * the container up from this value and back to it.
     */
    int containerY;

    /**
     * Container bottom in px, set after the first layout and recomputed after a configuration
     * change, minus the search offset while the cover is shown.
     */
    int containerBottom;

    HandDevicesManager devicesManager;

    /**
     * True between onSearchStart and onSearchEnd; onConfigurationChanged uses it to pick the
     * smaller height offsets.
     */
    boolean coverShown = false;

    HandItemFragment itemFragment;

    private FrameLayout fragmentContainer;
    private ViewGroup listLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(null);
        }
        setContentView(R.layout.hand_device_layout);
        devicesManager = HandDevicesManager.getInstance();
        fragmentContainer = findViewById(R.id.lin_fragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction bt = fragmentManager.beginTransaction();
        itemFragment = new HandItemFragment();
        bt.add(R.id.lin_fragment, itemFragment);
        bt.commit();
        // Must run after fragmentContainer is looked up just above, since it reads that view's
        // layout params.
        applyFragmentWeight();

        containerLayout = findViewById(R.id.device_container);
        ViewTreeObserver observer = containerLayout.getViewTreeObserver();
        if (observer != null) {
            // Runs only once: after the first layout it records the container position and then
            // removes itself, so later layouts never overwrite the values captured before a search
            // animation moves the container.
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    containerY = ObjectConverter.floatToInt(containerLayout.getY());
                    containerBottom = ObjectConverter.floatToInt(containerLayout.getBottom());
                    ViewTreeObserver obs = containerLayout.getViewTreeObserver();
                    if (obs == null) {
                        return;
                    }
                    obs.removeOnGlobalLayoutListener(this);
                }
            });
        }
        searchView = findViewById(R.id.hand_searchView);
        searchView.setHandDevicesManager(devicesManager);
        searchView.setActivity(this);
        searchView.setCallback(this);
        searchView.setSearchResultView(findViewById(R.id.ll_search_result), findViewById(R.id.recyclerView));
        coverLayout = findViewById(R.id.device_cover);
        // The cover is disabled before toggling, so a further tap is ignored until onSearchStart
        // enables it again.
        coverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coverLayout.setEnabled(false);
                searchView.toggleSearchMode();
            }
        });

        listLayout = findViewById(R.id.device_list_layout);
        tabsRecyclerView = findViewById(R.id.rv_tabs);
        // Must follow the lookup of tabsRecyclerView, whose layout params it changes.
        applyTabsWeight();
        LinearLayoutManager tabsLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        tabsRecyclerView.setLayoutManager(tabsLayoutManager);
        tabsAdapter = new HandDeviceTabsAdapter(this);
        // The tabs adapter and the fragment both hold the manager's tabList reference rather than
        // separate lists.
        tabsAdapter.tabs = devicesManager.tabList;
        tabsRecyclerView.setAdapter(tabsAdapter);

        itemFragment.devicesManager = devicesManager;
        itemFragment.devices = devicesManager.tabList;
        // Rebuilds the flat list: each table of each category adds one DeviceCategory header and
        // then all of its entries. Null categories and categories with no tables add nothing.
        itemFragment.items.clear();
        if (itemFragment.devices == null) {
            Logger.printError(true, HandItemFragment.TAG, "mTabList is null");
        } else {
            for (HandDevicesManager.DeviceCategory handTabItem : itemFragment.devices) {
                if (handTabItem == null) {
                    Logger.printLog(true, HandItemFragment.TAG, "handTabItem is null");
                    continue;
                }
                List<List<MainHelpEntity>> deviceTables = itemFragment.devicesManager.getCategoryList(handTabItem.mType);
                if (deviceTables == null || deviceTables.isEmpty()) {
                    Logger.printLog(true, HandItemFragment.TAG, "deviceTables is empty");
                    continue;
                }
                for (int j = 0; j < deviceTables.size(); j++) {
                    String deviceAreaName;
                    if (handTabItem == null) {
                        deviceAreaName = "";
                    } else {
                        // fall back to the tab name when there is no area name for this table
                        String[] areaNames = itemFragment.devicesManager.getSubcategoryNames(handTabItem.mType);
                        // For example, with two area names and three tables, the third header
                        // takes the tab's mName.
                        deviceAreaName = areaNames != null && j < areaNames.length ? areaNames[j] : handTabItem.mName;
                    }
                    HandDevicesManager.DeviceCategory title = new HandDevicesManager.DeviceCategory(handTabItem.mType,
                            deviceAreaName);
                    itemFragment.items.add(title);
                    itemFragment.items.addAll(deviceTables.get(j));
                }
            }
        }

        tabsAdapter.tabClickListener = new HandDeviceTabsAdapter.TabClickListener() {
            @Override
            public void onTabClick(int position) {
                List<HandDevicesManager.DeviceCategory> deviceTabList = devicesManager.tabList;
                if (position < 0 || position >= deviceTabList.size()) {
                    return;
                }
                // scrollPosition is the adapter index of the tapped tab's first header, counted
                // the same way the list was built: one per table plus each table's entries.
                // Example: if tab 0 has tables of 3 and 4 entries and tab 1 is tapped, the result
                // is 2 + 3 + 4 = 9.
                int scrollPosition = 0;
                for (int i = 0; i < position; i++) {
                    HandDevicesManager.DeviceCategory handDeviceTab = deviceTabList.get(i);
                    if (handDeviceTab == null) {
                        continue;
                    }
                    int type = handDeviceTab.mType;
                    List<List<MainHelpEntity>> deviceTables = devicesManager.getCategoryList(type);
                    if (deviceTables == null || deviceTables.isEmpty()) {
                        continue;
                    }
                    scrollPosition += deviceTables.size();
                    for (List<MainHelpEntity> table : deviceTables) {
                        if (table == null || table.isEmpty()) {
                            continue;
                        }
                        scrollPosition += table.size();
                    }
                }
                // Scrolling is skipped when the list already targets this index and the tab is
                // already checked; the tab is set as checked either way.
                if (itemFragment.mIndex != scrollPosition
                        || tabsAdapter.lastCheckedPosition != position) {
                    itemFragment.mIndex = scrollPosition;
                    itemFragment.scrollPending = true;
                    itemFragment.mRecyclerView.stopScroll();
                    int findFirstVisibleItemPosition = itemFragment.layoutManager.findFirstVisibleItemPosition();
                    int findLastVisibleItemPosition = itemFragment.layoutManager.findLastVisibleItemPosition();
                    int i = 0;
                    // Three cases against the visible range. A target at or above the first
                    // visible row is jumped to directly. A visible target is scrolled by its
                    // child's top offset and clears scrollPending. A target below the visible rows
                    // is jumped to and scrollToPendingIndex is set for the fragment.
                    if (scrollPosition <= findFirstVisibleItemPosition) {
                        itemFragment.mRecyclerView.scrollToPosition(scrollPosition);
                    } else if (scrollPosition <= findLastVisibleItemPosition) {
                        i = scrollPosition - findFirstVisibleItemPosition;
                        int top = itemFragment.mRecyclerView.getChildAt(i).getTop();
                        itemFragment.mRecyclerView.scrollBy(0, top);
                        itemFragment.scrollPending = false;
                    } else {
                        itemFragment.mRecyclerView.scrollToPosition(scrollPosition);
                        itemFragment.scrollToPendingIndex = true;
                    }
                    itemFragment.mRecyclerView.stopScroll();
                    // Second pass after the jump: the child index is the target's offset from the
                    // new first visible row. If that child is laid out, a smooth scroll brings its
                    // top to the list's top; otherwise getChildAt gives null and nothing more
                    // happens.
                    i = scrollPosition - itemFragment.layoutManager.findFirstVisibleItemPosition();
                    View view = itemFragment.mRecyclerView.getChildAt(i);
                    if (view != null) {
                        int top1 = view.getTop();
                        itemFragment.mRecyclerView.smoothScrollBy(0, top1);
                    }
                }
                tabsAdapter.setCheckedPosition(position);
            }
        };

        // Keeps the tabs following the list: the first tab whose mType equals the reported type is
        // checked. At the last tab the tab list scrolls 40 px down, and at the first it scrolls 40
        // px up. With a single tab both run and cancel out.
        itemFragment.scrollStateListener = new HandItemFragment.ScrollStateListener() {
            @Override
            public void onScrollStateChanged(int type) {
                List<HandDevicesManager.DeviceCategory> deviceTabList = devicesManager.tabList;
                int tabSize = deviceTabList.size();
                for (int i = 0; i < tabSize; i++) {
                    HandDevicesManager.DeviceCategory tab = deviceTabList.get(i);
                    if (tab != null && tab.mType == type) {
                        tabsAdapter.setCheckedPosition(i);
                        if (i == tabSize - 1) {
                            tabsRecyclerView.scrollBy(0, 40);
                        }
                        if (i == 0) {
                            tabsRecyclerView.scrollBy(0, -40);
                        }
                        break;
                    }
                }
            }
        };
        applyMargins();
        updateRootViewMarginDefault(findViewById(R.id.hand_device_margin_view));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object[] messages = {"onActivityResult by wallet"};
        Logger.writeLog(TAG, Logger.join(messages, "|"));
        Logger.info(TAG, messages);

        // Every result is logged, but only request code 1007 together with result code 90010 shows
        // the no-network toast.
        if ((requestCode == 1007) && (resultCode == 90010)) {
            Object[] errorMessages = {"No Internet connection."};
            Logger.writeLog(TAG, Logger.join(errorMessages, "|"));
            Logger.info(TAG, errorMessages);
            ToastUtil.showShortToast(getApplicationContext(), R.string.msg_no_network);
        }
    }

    @Override
    public void onResultsVisibilityChanged(boolean shown) {
        if (shown) {
            containerLayout.setVisibility(View.VISIBLE);
        } else {
            containerLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Moves the container up from containerY to containerY minus 52 dp in pad_land, or minus 56 dp
     * otherwise. Example: containerY 300 px at 3 px per dp in portrait gives endY 300 - 168 = 132.
     * The cover then fades in over 150 ms and is enabled so a tap can leave search mode.
     */
    @Override
    public void onSearchStart() {
        coverShown = true;
        int coordinateHeightToY;
        ImageMetrics imageMetrics = new ImageMetrics();
        imageMetrics.startY = containerY;
        boolean isLandOrientation = TextUtils.equals(ScreenLayoutUtils.getScreenLayoutMode(this),
                "pad_land");
        coordinateHeightToY = containerY - ScreenLayoutUtils.dipToPx(this,
                searchHeightOffset(isLandOrientation));
        imageMetrics.endY = coordinateHeightToY;
        imageMetrics.bottom = containerBottom;
        CustomAnimationUtils.animateViewHeight(containerLayout, imageMetrics);

        CustomAnimationUtils.fadeIn(coverLayout, 150);
        coverLayout.setEnabled(true);
    }

    @Override
    public void onSearchEnd() {
        // Reverses onSearchStart. The container is made visible again, since results visibility
        // may have set it to GONE, and animates from the raised position back to containerY. The
        // cover is disabled before it fades out so it stops taking taps.
        containerLayout.setVisibility(View.VISIBLE);
        coverShown = false;
        ImageMetrics imageMetrics = new ImageMetrics();
        imageMetrics.startY = containerY - ScreenLayoutUtils.dipToPx(this,
                searchHeightOffset(
                        TextUtils.equals(ScreenLayoutUtils.getScreenLayoutMode(this), "pad_land")));
        imageMetrics.endY = containerY;
        imageMetrics.bottom = containerBottom;
        // 执行移动动画
        CustomAnimationUtils.animateViewHeight(containerLayout, imageMetrics);
        coverLayout.setEnabled(false);
        CustomAnimationUtils.fadeOut(coverLayout, 150);
    }

    /**
     * Offset in dp that the container moves up while searching: 52 in pad_land and 56 in every
     * other mode.
     */
    private static int searchHeightOffset(boolean isLandOrientation) {
        return isLandOrientation ? 52 : 56;
    }

    /**
     * Tab list weight by screen mode: 20 for pad_land, 28 for pad_port or pad_small, and 35 for
     * any other mode, including an unknown one.
     */
    private int getTabsWeight() {
        String screenMode = ScreenLayoutUtils.getScreenLayoutMode(this);
        if (TextUtils.equals(screenMode, "pad_land")) {
            return 20;
        }
        if (TextUtils.equals(screenMode, "pad_port")
                || TextUtils.equals(screenMode, "pad_small")) {
            return 28;
        }
        return 35;
    }

    private void applyTabsWeight() {
        ViewGroup.LayoutParams layoutParams = tabsRecyclerView.getLayoutParams();
        // The weight is applied only when the tabs use LinearLayout params; other layout params
        // are left untouched.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
            linearLayoutParams.weight = getTabsWeight();
            tabsRecyclerView.setLayoutParams(linearLayoutParams);
        }
    }

    /**
     * Fragment container weight, paired with getTabsWeight: 120, 112 or 105 for the same mode
     * groups, so in pad_land the pair is 20:120.
     */
    private int getFragmentWeight() {
        String screenMode = ScreenLayoutUtils.getScreenLayoutMode(this);
        if (TextUtils.equals(screenMode, "pad_land")) {
            return 120;
        }
        if (TextUtils.equals(screenMode, "pad_port")
                || TextUtils.equals(screenMode, "pad_small")) {
            return 112;
        }
        return 105;
    }

    private void applyFragmentWeight() {
        ViewGroup.LayoutParams layoutParams = fragmentContainer.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
            linearLayoutParams.weight = getFragmentWeight();
            fragmentContainer.setLayoutParams(linearLayoutParams);
            String screenMode = ScreenLayoutUtils.getScreenLayoutMode(this);
            // Padding is cleared only for a non-empty mode other than normal; the normal layout
            // keeps the container's own padding.
            if (TextUtils.isEmpty(screenMode) || "normal".equals(screenMode)) {
                return;
            }
            fragmentContainer.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams containerLayoutParams = containerLayout.getLayoutParams();
        if (containerLayoutParams != null) {
            // Height is the display height minus the status bar and an offset in dp. The offset is
            // 52 or 104 when the folded check is true and 56 or 112 otherwise, taking the smaller
            // value while the cover is shown. Example at 3 px per dp, not folded, cover hidden,
            // 100 px status bar: 2400 - (336 + 100) = 1964 px.
            containerLayoutParams.height = DisplayUtils2.getDisplayHeight()
                    - (ScreenLayoutUtils.dipToPx(this, ScreenLayoutUtils.isMateXFolded()
                            ? (coverShown ? 52 : 104) : (coverShown ? 56 : 112)) + DisplayUtils2.getStatusBarHeight());
            containerLayout.setLayoutParams(containerLayoutParams);
        }
        // Only containerBottom is refreshed here, once, and during a search the search offset is
        // subtracted so it matches the raised container; containerY keeps its value from onCreate.
        ViewTreeObserver observer = containerLayout.getViewTreeObserver();
        if (observer != null) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    containerBottom = ObjectConverter.floatToInt(containerLayout.getBottom());
                    if (coverShown) {
                        containerBottom -= ScreenLayoutUtils.dipToPx(HandDeviceListActivity.this,
                                searchHeightOffset(TextUtils.equals(
                                        ScreenLayoutUtils.getScreenLayoutMode(HandDeviceListActivity.this),
                                        "pad_land")));
                    }
                    ViewTreeObserver obs = containerLayout.getViewTreeObserver();
                    if (obs == null) {
                        return;
                    }
                    obs.removeOnGlobalLayoutListener(this);
                }
            });
        }
        applyTabsWeight();
        applyFragmentWeight();
        applyMargins();
        ViewGroup.LayoutParams searchLayoutParams = searchView.searchView.getLayoutParams();
        if (searchLayoutParams != null) {
            // The search box width is the display width minus the search view's horizontal margins
            // in dp; HandSearchBoxLayoutListener then handles the next layout of the box.
            searchLayoutParams.width = DisplayUtils2.getDisplayWidth()
                    - ScreenLayoutUtils.dipToPx(searchView.mActivity, searchView.getHorizontalAllMargin());
            searchView.searchView.setLayoutParams(searchLayoutParams);
        }
        ViewTreeObserver searchObserver = searchView.searchView.getViewTreeObserver();
        if (searchObserver != null) {
            searchObserver.addOnGlobalLayoutListener(new HandSearchBoxLayoutListener(searchView));
        }
        // Search result items get their padding recomputed and are rebound for the new
        // configuration.
        SearchDeviceItemAdapter searchResultAdapter = searchView.searchDeviceAdapter;
        searchResultAdapter.initItemPadding();
        searchResultAdapter.notifyDataSetChanged();
    }


    @Override
    public void onBackOutsideSearchMode() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back toggles search mode instead of finishing. Only onBackOutsideSearchMode finishes the
        // activity.
        searchView.toggleSearchMode();
    }

    private void applyMargins() {
        // The search view always gets its margins. The list layout gets one set of values in
        // pad_port, pad_land and big_phone and another in pad_small; in other modes only a log
        // line is written.
        updateViewMargin(searchView);
        String screenMode = ScreenLayoutUtils.getScreenLayoutMode(this);
        if (TextUtils.equals(screenMode, "pad_port")
                || TextUtils.equals(screenMode, "pad_land")
                || TextUtils.equals(screenMode, "big_phone")) {
            updateViewMargin(listLayout, -8, 16, 24, 48);
        } else if (TextUtils.equals(screenMode, "pad_small")) {
            updateViewMargin(listLayout, 32, 48);
        } else {
            Object[] messages = {"normal mode, do not update margin"};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.info(TAG, messages);
        }
    }

    /**
     * Region string handed to BaseActivity, with entries separated by pipes.
     */
    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

}
