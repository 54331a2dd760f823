/*
 * Shows a paged list of products for one category, taken from the intent extras, with four sort
 * sub-tabs and a switch between list and grid layouts. requestProductList sends the current
 * category, sort and page, and its callback appends that category's items to productList and posts
 * to the handler. The handler calls notifyChanged, which copies productList into the adapter and
 * sets the layout manager. When scrolling stops on the last item, no load is in flight and the
 * last response reported a next page, currentPage is raised and the next page is fetched. Changing
 * the sort resets paging, clears the list and raises sortGeneration, so callbacks for earlier
 * requests are ignored.
 */
package com.huawei.zhixuan.sapplibrary.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DomainCache;
import cafebabe.CommonUtils;
import cafebabe.MainHandler;
import cafebabe.OnIndexChangedListener;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SearchRequester;
import cafebabe.SecurePrefs;
import cafebabe.ViewUtils;
import cafebabe.VmallNavigator;

import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.adapter.category.CategoryProductAdapter;
import com.huawei.zhixuan.sapplibrary.core.model.SearchImageSpan;
import com.huawei.zhixuan.sapplibrary.widget.NoticeView;
import com.huawei.zhixuan.sapplibrary.widget.searchlayout.LoadFootView;
import com.huawei.zhixuan.vmalldata.network.callback.CommonCallback;
import com.huawei.zhixuan.vmalldata.network.response.CategoryProductListResponse;
import com.huawei.zhixuan.vmalldata.network.response.CategoryProductListResponse.SearchProductInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CategoryProductListActivity extends VmallBaseActivity {
    /**
     * Indexed by sub-tab position, so the order must match the tab titles added in initView.
     * Position 2 is the price tab, the only one with an ascending/descending toggle.
     */
    private static final String[] SORT_FIELDS = {"time", "sale", "price", "remark"};

    SecurePrefs preferences;
    /**
     * Holds every page loaded for the current sort. notifyChanged copies it into the adapter's own
     * list rather than sharing it.
     */
    private final List<SearchProductInfo> productList = new ArrayList<>(10);

    HwSubTabWidget subTabWidget;
    private LinearLayout refreshLayout;
    private NoticeView noticeView;
    private RelativeLayout progressBar;

    private HwRecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;

    GridLayoutManager gridLayoutManager;

    CategoryProductAdapter adapter;

    private LoadFootView loadFootView;
    ImageButton backTopButton;
    HwAppBar appBar;

    private CategoryProductListResponse response;
    /**
     * Direction of the price sort. It starts true, so selecting the price tab from another tab
     * gives ascending, because !(2 == 2 && true) is false.
     */
    private boolean sortDescending = true;
    /**
     * Set by the scroll listener when it asks for the next page and cleared in either callback, so
     * the same page is not requested twice.
     */
    private boolean isLoading;
    /**
     * One-based page number sent as pageNumber; reset to 1 on every sort change.
     */
    private int currentPage = 1;
    /**
     * Raised whenever the sort changes, so answers to requests made for an earlier sort are dropped.
     */
    private int sortGeneration;
    private String sortField = "time";
    /**
     * Stays "desc" for every field except price, whose direction follows sortDescending.
     */
    private String sortOrder = "desc";
    private String categoryId = "";
    /**
     * Copied from each successful response; notifyChanged uses it to choose the footer state.
     */
    private boolean mIsHasNextPage = false;
    /**
     * Replaced in initView by the page size from AutoScreenColumn.
     */
    private int mPageSize = 10;
    private int cidLevel = 1;
    /**
     * True means a linear list and false means a grid. It is read from preferences in onCreate and
     * flipped by the right app bar icon.
     */
    boolean isListView;

    /**
     * OnScrollListener
     */
    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (recyclerView == null) {
                return;
            }
            // Acts only once scrolling has come to rest.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            int pos = CommonUtils.getFirstVisiblePosition(recyclerView);
            // The back-to-top button is shown whenever position 0 is not the first visible item.
            if (pos != 0) {
                if (backTopButton.getVisibility() != View.VISIBLE) {
                    backTopButton.setVisibility(View.VISIBLE);
                }
            } else {
                if (backTopButton.getVisibility() != View.GONE) {
                    backTopButton.setVisibility(View.GONE);
                }
            }
            // No further page is requested while one is loading, before any response has arrived,
            // or when the last response reported no next page.
            if (isLoading || response == null || !response.getIsHasNextPage()) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            int lastVisiblePosition = CommonUtils.getLastVisiblePosition(recyclerView);
            // Loads more only when the last item of the layout manager is visible; with 21 items,
            // that is position 20.
            if (lastVisiblePosition == layoutManager.getItemCount() - 1) {
                if (adapter != null) {
                    // Puts the adapter footer into state 102 before the request is sent.
                    adapter.footerState = 102;
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                }
                // currentPage is raised before the request so that requestProductList sends the
                // next page number. isLoading then blocks further loads until a callback clears
                // it.
                currentPage += 1;
                isLoading = true;
                requestProductList();
            }
        }
    };

    private final MainHandler handler = new MainHandler(new MainHandler.MessageCallback() {
        @Override
        public void handleMessage(Message msg) {
            // Skips the refresh once the activity is finishing.
            if (!isFinishing()) {
                notifyChanged();
            }
        }
    });

    private final HwSubTabListener subTabListener = new HwSubTabListener() {
        @Override
        public void onSubTabSelected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {
            if (hwSubTab == null) {
                return;
            }
            int position = hwSubTab.getPosition();
            // The tab position indexes SORT_FIELDS directly.
            sortField = SORT_FIELDS[position];
            sortOrder = "desc";
            // Any tab other than price resets this to true. The price tab flips it from true to
            // false, so coming back to price always starts ascending.
            sortDescending = !(position == 2 && sortDescending);
            String sortText = sortDescending ? "desc" : "asc";
            // Only the price tab shows a direction arrow; the other tabs put the neutral icon back
            // on it.
            boolean normalImage = position != 2;
            updateSortTabText(sortText, normalImage);
            if (SORT_FIELDS[2].equals(sortField)) {
                sortOrder = sortDescending ? "desc" : "asc";
            }
            // The generation is raised before the new request, so callbacks still pending for the
            // old sort return early.
            sortGeneration++;
            currentPage = 1;
            // The old items are cleared and the adapter refreshed first, so they disappear before
            // the first page of the new sort arrives.
            productList.clear();
            notifyChanged();
            requestProductList();
            if (loadFootView.getVisibility() == View.VISIBLE) {
                loadFootView.mState = 102;
                loadFootView.setVisibility(View.GONE);
            }
            // A new sort starts at the top, so the back-to-top button is hidden.
            backTopButton.setVisibility(View.GONE);
        }

        @Override
        public void onSubTabUnselected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {
        }

        @Override
        public void onSubTabReselected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {
            if (hwSubTab == null) {
                return;
            }
            int position = hwSubTab.getPosition();
            // Reselecting any tab other than price does nothing. Each tap on price reverses the
            // direction and reloads from page 1.
            if (position != 2) {
                return;
            }
            sortField = SORT_FIELDS[position];
            sortOrder = "desc";
            // For example, an ascending price sort becomes descending here, and the tab shows the
            // down arrow.
            sortDescending = !sortDescending;
            String sortText = sortDescending ? "desc" : "asc";
            boolean normalImage = false;
            updateSortTabText(sortText, normalImage);
            if (SORT_FIELDS[2].equals(sortField)) {
                sortOrder = sortDescending ? "desc" : "asc";
            }
            sortGeneration++;
            currentPage = 1;
            productList.clear();
            notifyChanged();
            requestProductList();
            if (loadFootView.getVisibility() == View.VISIBLE) {
                loadFootView.mState = 102;
                loadFootView.setVisibility(View.GONE);
            }
            backTopButton.setVisibility(View.GONE);
        }
    };

    private OnIndexChangedListener itemClickListener = new OnIndexChangedListener() {
        @Override
        public void onIndexChanged(int index) {
            // Ignores indexes outside productList and items whose product path is null.
            if (index < 0 || index >= productList.size()) {
                return;
            }
            SearchProductInfo pos = productList.get(index);
            if (pos == null) {
                return;
            }
            String url = pos.getProductPath();
            if (url == null) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            // The detail URL is the domain stored under "domain_ailife_vmall", then "/", then the
            // product path.
            sb.append(DomainCache.getInstance().getDomainFromPrefs("domain_ailife_vmall"));
            sb.append("/").append(url);
            VmallNavigator.openProductDetail(CategoryProductListActivity.this, sb.toString());
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        // This must run before super.onCreate, because the base onCreate calls initView, which
        // reads isListView. It falls back to list mode when the preferences object is missing or
        // the key is absent.
        preferences = SecurePrefs.getInstance(this);
        isListView = preferences.mSharedPreferences != null
                ? preferences.mSharedPreferences.getBoolean("SEARCH_SHOW", true) : true;
        super.onCreate(bundle);
        // Applies the paddings and margins once the views exist.
        updateView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_prd_list;
    }

    @Override
    protected void initView() {
        appBar = findViewById(R.id.category_prd_appbar);
        final int productStyle;
        // The icon shows the layout the user would switch to. productStyle uses the same 1 = list,
        // 0 = grid mapping as mViewType in notifyChanged.
        if (isListView) {
            appBar.setRightIconImage(R.mipmap.listview_style_grid);
            productStyle = 1;
        } else {
            appBar.setRightIconImage(R.mipmap.listview_style_list);
            productStyle = 0;
        }
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
                super.onRightIconClick();
                // Flips the mode, refreshes the adapter under the new layout manager, saves the
                // choice, then recomputes paddings for it.
                if (isListView) {
                    isListView = false;
                    appBar.setRightIconImage(R.mipmap.listview_style_list);
                } else {
                    isListView = true;
                    appBar.setRightIconImage(R.mipmap.listview_style_grid);
                }
                notifyChanged();
                preferences.putBoolean("SEARCH_SHOW", isListView);
                updateView();
            }
        });
        View rootView = findViewById(R.id.category_root_view);
        updateRootViewMargin(rootView, 0, 0);
        subTabWidget = findViewById(R.id.navigator_layout);
        recyclerView = findViewById(R.id.category_result);
        adapter = new CategoryProductAdapter(this, productStyle, itemClickListener);
        // Column count and page size both come from the base class's AutoScreenColumn, which is
        // reset on configuration changes.
        adapter.screenColumn = getAutoScreenColumn();
        loadFootView = new LoadFootView(this);

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mPageSize = getAutoScreenColumn().mPageSize;
        gridLayoutManager = new GridLayoutManager(this, getAutoScreenColumn().columnCount,
                LinearLayoutManager.VERTICAL, false);
        // Items of view type 2, the bottom loading item, take the whole row; every other item
        // takes one column.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = adapter.getItemViewType(position);
                // 底部加载项占满整行
                if (itemType == 2) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
        gridLayoutManager.setSmoothScrollbarEnabled(true);

        recyclerView.setHasFixedSize(true);
        if (isListView) {
            recyclerView.setLayoutManager(linearLayoutManager);
        } else {
            recyclerView.setLayoutManager(gridLayoutManager);
        }

        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        recyclerView.addOnScrollListener(mOnScrollListener);
        recyclerView.setAdapter(adapter);
        backTopButton = findViewById(R.id.back_top);
        backTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.scrollToPosition(0);
                backTopButton.setVisibility(View.GONE);
            }
        });
        refreshLayout = findViewById(R.id.refresh_layout);
        noticeView = findViewById(R.id.notice_view);
        progressBar = findViewById(R.id.progress_bar);
        // These titles are in the same order as SORT_FIELDS: newest, popularity, price, remark.
        String[] stringArray = new String[]{getResources().getString(R.string.newes), getResources().getString(R.string.popularity), getResources().getString(R.string.price), getResources().getString(R.string.remark)};
        for (String titleName : stringArray) {
            HwSubTab myTab = subTabWidget.newSubTab().setText(titleName);
            myTab.setSubTabListener(subTabListener);
            subTabWidget.addSubTab(myTab, false);
        }
        // Gives the price tab the neutral icon; the "asc" argument has no effect when
        // isNormalImage is true.
        updateSortTabText("asc", true);
        noticeView.setOnClickNoticeListener(new NoticeView.OnClickNoticeListener() {
            @Override
            public void onNoticeClick(NoticeView.NoticeType noticeType) {
                // A retry keeps the current sort and page.
                progressBar.setVisibility(View.VISIBLE);
                requestProductList();
            }
        });
        // Runs last, after every field used by the tab listener has been assigned.
        subTabWidget.setSubTabSelected(0);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // categoryId is both a request parameter and the key used to read the products from
        // cidProductMap.
        categoryId = safeIntent.getStringExtra("cid");
        String name = safeIntent.getStringExtra("category_name");
        // Defaults to level 1 when the intent has no cid_level.
        cidLevel = safeIntent.getIntExtra("cid_level", 1);
        appBar.setTitle(name);
        // With no network, nothing is requested. The no-network notice replaces the list and tabs
        // until the user taps it.
        if (CommonUtils.isNetworkConnected(this)) {
            requestProductList();
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            noticeView.setNoticeType(NoticeView.NoticeType.NO_NETWORK);
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            subTabWidget.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the title of the price tab (index 2) with an icon. It uses the neutral icon when
     * isNormalImage is true, the down arrow for "desc", and the up arrow for any other value.
     */
    private void updateSortTabText(String orderField, boolean isNormalImage) {
        int imageRes;
        if (isNormalImage) {
            imageRes = R.mipmap.category_sequence_normal;
        } else {
            imageRes = "desc".equals(orderField)
                    ? R.mipmap.category_sequence_down : R.mipmap.category_sequence_up;
        }
        String tabTitle = getString(R.string.price);
        SearchImageSpan imageSpan = new SearchImageSpan(this, imageRes);
        SpannableString spannableString = CommonUtils.buildIconSpan(tabTitle, imageSpan);
        HwSubTab myTab = subTabWidget.getSubTabAt(2);
        myTab.setText(spannableString);
    }

    private void showServiceBusyState() {
        // Hides the list and tabs behind the service-busy notice; tapping the notice retries the
        // request.
        refreshLayout.setVisibility(View.VISIBLE);
        noticeView.setNoticeType(NoticeView.NoticeType.SERVICE_BUSY);
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        subTabWidget.setVisibility(View.GONE);
    }

    private void requestProductList() {
        progressBar.setVisibility(View.VISIBLE);
        // Captured so that each callback can tell whether the sort has changed since this request
        // was made.
        final int generation = sortGeneration;
        ArrayMap<String, Object> paraMap = new ArrayMap<>();
        paraMap.put("cid", categoryId);
        paraMap.put("cidLevel", String.valueOf(cidLevel));
        paraMap.put("sortField", sortField);
        paraMap.put("sortType", sortOrder);
        paraMap.put("pageNumber", String.valueOf(currentPage));
        paraMap.put("pagesize", String.valueOf(mPageSize));
        CommonCallback commonCallback = new CommonCallback() {
            @Override
            public void onResponseSucceed(Object data) {
                // A response for an earlier sort is dropped without touching isLoading or the
                // list.
                if (generation != sortGeneration) {
                    return;
                }
                CategoryProductListResponse response = (CategoryProductListResponse) data;
                isLoading = false;
                // The stored response is what the scroll listener checks for a next page.
                CategoryProductListActivity.this.response = response;
                if (response != null) {
                    progressBar.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);
                    noticeView.setNoticeType(NoticeView.NoticeType.GONE);
                    subTabWidget.setVisibility(View.VISIBLE);
                    mIsHasNextPage = response.getIsHasNextPage();
                    Map<String, List<SearchProductInfo>> cidProductMap = response.getCidProductMap();
                    if (cidProductMap != null) {
                        // Only the entry keyed by the current categoryId is appended; any other
                        // keys in the map are ignored.
                        List<SearchProductInfo> cidProduct = cidProductMap.get(categoryId);
                        if (cidProduct != null) {
                            productList.addAll(cidProduct);
                        }
                    }
                    // The refresh goes through the handler, which skips it if the activity is
                    // finishing.
                    handler.sendEmptyMessage(1);
                    return;
                }
                // A null response is handled the same way as an error.
                showServiceBusyState();
            }

            @Override
            public void onResponseError(String errCode, String errMsg) {
                if (generation != sortGeneration) {
                    return;
                }
                isLoading = false;
                showServiceBusyState();
            }
        };
        SearchRequester.getInstance().requestCategoryProducts(commonCallback, CategoryProductListActivity.this, paraMap);
    }

    void notifyChanged() {
        if (recyclerView.getVisibility() == View.GONE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // 底部加载状态：102 还有下一页，103 没有更多
        final int footerState;
        // Uses the next-page flag of the last response; it is false before any response arrives.
        if (mIsHasNextPage) {
            footerState = 102;
        } else {
            footerState = 103;
        }
        if (adapter == null) {
            return;
        }
        // The layout manager is set on every refresh, so a list/grid toggle takes effect here.
        if (isListView) {
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter.mViewType = 1;
        } else {
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter.mViewType = 0;
        }
        adapter.footerState = footerState;
        // The adapter's list is fully replaced and the whole data set rebound, not just the newly
        // appended page.
        adapter.productList.clear();
        adapter.productList.addAll(productList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void refreshAfterConfigChange() {
        super.refreshAfterConfigChange();
        // 刷新底部逻辑处理
        if (recyclerView != null) {
            RecyclerView.Adapter<?> bottomAdapter = recyclerView.getAdapter();
            if (bottomAdapter != null) {
                // Setting the same adapter again makes the RecyclerView drop and rebind its item
                // views under the new configuration.
                recyclerView.setAdapter(bottomAdapter);
            }
        }
        updateView();
    }

    final void updateView() {
        int screenPadding = ViewUtils.getScreenPadding(this);
        if (appBar != null) {
            // The app bar margin is the screen padding minus 16dp; a 24dp screen padding gives 8dp
            // on each side.
            int appBarMargin = screenPadding - ViewUtils.dpToPx(this, 16.0F);
            ViewUtils.setHorizontalMargins(appBar, appBarMargin, appBarMargin);
        }
        // Returns early when the views do not exist yet; in that case the app bar margin is still
        // applied if the app bar exists.
        if (recyclerView == null || gridLayoutManager == null) {
            return;
        }
        if (isListView) {
            recyclerView.setPadding(0, 0, 0, 0);
        } else {
            int padding;
            // Padding of at least 32dp is trimmed by 6dp and smaller padding by 4dp; for example,
            // 40dp becomes 34dp and 24dp becomes 20dp.
            if (screenPadding >= ScreenLayoutUtils.dipToPxAppContext(32.0F)) {
                padding = screenPadding - ScreenLayoutUtils.dipToPx(this, 6.0F);
            } else {
                padding = screenPadding - ScreenLayoutUtils.dipToPx(this, 4.0F);
            }
            recyclerView.setPadding(padding, 0, padding, 0);
            if (adapter != null) {
                // Takes the column count again from AutoScreenColumn, which onConfigurationChanged
                // resets before this runs.
                gridLayoutManager.setSpanCount(getAutoScreenColumn().columnCount);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int itemType = adapter.getItemViewType(position);
                        if (itemType == 2) {
                            return gridLayoutManager.getSpanCount();
                        }
                        return 1;
                    }
                });
            }
        }
    }
}
