/*
 * The category screen shows a list of top-level categories on the left and a vertical pager of
 * each category's contents, and keeps the two in step. initData either falls back to JSON cached
 * in SecurePrefs when offline or starts a network request, passing this activity to the callback.
 * A successful response is wrapped, cached under the same key and shown. An error falls back to
 * the cache or to a notice, and tapping the notice runs initData again. Tapping a list item moves
 * the pager and turning a page highlights the list item. A configuration change rebuilds the pager
 * with the column count for the new screen mode.
 */
package com.huawei.zhixuan.sapplibrary.ui.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import cafebabe.CategoryListAdapter;
import cafebabe.CommonUtils2;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SearchRequester;
import cafebabe.SecurePrefs;
import cafebabe.TextChecker;
import cafebabe.VmallNavigator;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.adapter.category.CategoryPagerAdapter;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.sapplibrary.widget.NoticeView;
import com.huawei.zhixuan.sapplibrary.widget.VerticalViewPager;
import com.huawei.zhixuan.vmalldata.network.api.CategoryInfoApi;
import com.huawei.zhixuan.vmalldata.network.api.WebApis;
import com.huawei.zhixuan.vmalldata.network.callback.CommonCallback;
import com.huawei.zhixuan.vmalldata.network.response.CategoryInfoResponse;
import com.huawei.zhixuan.vmalldata.okhttp.Request;

import java.util.List;

/**
 * 分类页
 *
 */
public class CategoryActivity extends VmallBaseActivity implements CommonCallback, ViewPager.OnPageChangeListener,
        AdapterView.OnItemClickListener, NoticeView.OnClickNoticeListener {
    private static final String TAG = CategoryActivity.class.getSimpleName();

    /**
     * 分类的左值分栏
     */
    private ListView categoryListView;

    /**
     *根view用来进行边距调整
     */
    private View mRootView;
    
    /**
     * 分类Activity的内容展示
     */
    private VerticalViewPager contentPager;
    
    /**
     * 网络连接失败的占位View
     */
    private NoticeView noticeView;
    
    /**
     * 页面整体布局
     */
    private LinearLayout categoryLayout;
    
    /**
     * 加载等待框
     */
    private RelativeLayout progressBar;
    
    /**
     * 搜索框
     */
    private HwSearchView searchView;
    
    /**
     * 最左分类的适配器对象
     */
    private CategoryListAdapter categoryListAdapter;

    /**
     * 适配器对象
     */
    private CategoryPagerAdapter categoryPagerAdapter;
    
    @Override
    protected final int getLayoutId() {
        return R.layout.activity_category;
    }
    
    @Override
    protected final void initView() {
        mRootView = findViewById(R.id.category_root_view);
        ScreenLayoutUtils.updateViewMargin(mRootView);
        categoryLayout = findViewById(R.id.layout_category);
        searchView = findViewById(R.id.category_search_bar);
        // Negative padding pulls the search bar's contents outward, by 10dp on the left and 8dp on
        // the right.
        int leftPadding = ScreenLayoutUtils.dipToPxAppContext(-10f);
        int rightPadding = ScreenLayoutUtils.dipToPxAppContext(-8f);
        searchView.setPadding(leftPadding, 0, rightPadding, 0);
        // With TYPE_NULL the bar takes no typed input; focusing it opens the search screen instead
        // (see initListener).
        searchView.setInputType(InputType.TYPE_NULL);
        categoryListView = findViewById(R.id.lv_category);
        contentPager = findViewById(R.id.category_vp_content);
        noticeView = findViewById(R.id.notice_view);
        progressBar = findViewById(R.id.progress_bar);
        updateRootViewMargin(mRootView, 0, 0);
    }
    
    @Override
    protected final void initData() {
        // When offline no request is made at all, and the cache or a no-network notice is used
        // instead.
        if (!CommonUtils2.isNetworkConnected(CategoryActivity.this)) {
            loadCacheOrShowNotice(NoticeView.NoticeType.NO_NETWORK);
            return;
        }
        // The spinner stays up until showCategories or the notice branch of loadCacheOrShowNotice
        // hides it.
        progressBar.setVisibility(View.VISIBLE);
        SearchRequester searchRequester = SearchRequester.getInstance();
        String requestParam = SearchRequester.buildRequestParam(null);
        String userAgent = SearchRequester.getUserAgent();
        CategoryInfoApi categoryInfoApi = WebApis.getCategoryInfoApi();
        if (categoryInfoApi != null) {
            Request<String> request = categoryInfoApi.requestCategoryInfo(this, requestParam, userAgent);
            if (request != null) {
                request.execute(new SearchRequester.CategoryInfoCallback(searchRequester, this));
            }
        }
    }

    /**
     * 加载缓存信息，如果为空则显示相应的文字提示
     *
     * @param noticeType 显示的文字提示
     */
    private void loadCacheOrShowNotice(NoticeView.NoticeType noticeType) {
        // The key "category_cache" is the one onResponseSucceed writes, and an empty default means
        // nothing has been cached yet.
        String categoryCache = SecurePrefs.getInstance(CategoryActivity.this).
                getString("category_cache", "");
        if (TextChecker.isEmpty(categoryCache)) {
            // 缓存为空就隐藏等待框并显示提示界面
            progressBar.setVisibility(View.GONE);
            noticeView.setNoticeType(noticeType);
        } else {
            // 缓存不为空就展示缓存信息
            CategoryInfoResponse categoryInfoResponse = JsonUtil2
                    .parseObject(categoryCache, CategoryInfoResponse.class);
            showCategories(categoryInfoResponse);
        }
    }
    
    @Override
    protected final void initListener() {
        noticeView.setOnClickNoticeListener(this);
        
        View backView = findViewById(R.id.hwsearchview_back_button);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // When this activity is the task's root it is finished outright; otherwise the
                // normal back handling runs.
                if (isTaskRoot()) {
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean focused) {
                // The search screen opens only when focus arrives while isCurrentActivityHasFocus
                // reports true.
                if (focused && isCurrentActivityHasFocus()) {
                    VmallNavigator.openSearch(searchView, CategoryActivity.this);
                }
            }
        });
    }
    
    @Override
    public void onResponseSucceed(Object categoryInfoObject) {
        // The payload is the raw JSON array of categories as text; a null payload is ignored and
        // the screen stays as it is.
        String categoryInfoString = (String) categoryInfoObject;
        if (categoryInfoString == null) {
            return;
        }
        try {
            // The array is wrapped under the field name categoryInfoList so that it maps onto
            // CategoryInfoResponse; "[...]" becomes "{categoryInfoList:[...]}".
            String json = "{categoryInfoList:" + categoryInfoString + "}";
            CategoryInfoResponse categoryInfoResponse = JsonUtil2
                    .parseObject(json, CategoryInfoResponse.class);
            //缓存当前数据
            SecurePrefs.getInstance(CategoryActivity.this).putString("category_cache",
                    JsonUtil2.toJsonText(categoryInfoResponse));
            // The cache holds the fastjson form of the wrapped object (the names
            // loadCacheOrShowNotice reads), so it parses without wrapping it again.
            showCategories(categoryInfoResponse);
        } catch (JsonParseException exception) {
            // Only a Gson JsonParseException is caught; in that case nothing is cached or shown,
            // and the failure is only logged.
            Logger.error(TAG, "Error: onResponseSucceed()");
        }
    }

    /**
     * 接口请求成功后加载数据
     *
     * @param response 数据源
     */
    private void showCategories(CategoryInfoResponse response) {
        // A null response, for example from a failed cache parse, leaves the views unchanged.
        if (response == null) {
            return;
        }
        List<CategoryInfoResponse.CategoryInfo> categoryInfoList = response.getCategoryInfoList();
        categoryListAdapter = new CategoryListAdapter(CategoryActivity.this, categoryInfoList);
        categoryListView.setAdapter(categoryListAdapter);
        // The item listener is set only here, after categoryListAdapter exists, which is why
        // onItemClick can use the adapter without a null check.
        categoryListView.setOnItemClickListener(this);
        categoryListView.setSelection(0);
        // The pager gets a fresh adapter on every call, holding the same list that the left-hand
        // list shows.
        setupContentPager(categoryInfoList);
        contentPager.setOnPageChangeListener(this);
        noticeView.setVisibility(View.GONE);
        
        progressBar.setVisibility(View.GONE);
        categoryLayout.setVisibility(View.VISIBLE);
    }
    
    /**
     * 对展示主体栏进行适配器设置
     *
     * @param listInfos 需要展示的数据列表
     */
    private void setupContentPager(List<CategoryInfoResponse.CategoryInfo> listInfos) {
        categoryPagerAdapter = new CategoryPagerAdapter(CategoryActivity.this);
        categoryPagerAdapter.mCategoryInfoList = listInfos;
        String screenMode = ScreenLayoutUtils.getNormalizedLayoutMode(CategoryActivity.this);
        int column = 3; // 手机为 3 列

        if (TextUtils.equals(screenMode, "pad_land")) {
            column = 6; // pad横屏 6 列
        } else if(TextUtils.equals(screenMode, "pad_port")) {
            column = 4; // pad竖屏 4 列
        }

        // If getAutoScreenColumn returns null, the adapter receives null and the column count is
        // not stored anywhere.
        AutoScreenColumn screenColumn = getAutoScreenColumn();
        if (screenColumn != null) {
            screenColumn.columnCount = column;
        }
        categoryPagerAdapter.screenColumn = screenColumn;

        contentPager.setAdapter(categoryPagerAdapter);
        // The width is 0 and the column count is used as the layout weight, so the pager's share
        // of the row grows with the columns, for example a weight of 6 in pad landscape against 3
        // on a phone.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, column);
        contentPager.setLayoutParams(params);
    }

    /**
     * 恢复时清除搜索框焦点
     */
    @Override
    public void onResume() {
        super.onResume();
        searchView.clearFocus();
    }

    /**
     * The code and message are ignored, and every error is treated as a busy service.
     */
    @Override
    public void onResponseError(String code, String message) {
        // 请求失败，显示忙碌界面
        loadCacheOrShowNotice(NoticeView.NoticeType.SERVICE_BUSY);
    }
    
    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }
    
    @Override
    public void onPageSelected(int position) {
        // 刷新条目
        if (categoryListAdapter != null) {
            categoryListAdapter.selectedPosition = position;
            categoryListAdapter.notifyDataSetChanged();
        }
        // The list scrolls only when the page lies at or beyond a visible edge. With items 2 to 8
        // visible, page 5 leaves the list where it is, while page 8 or page 2 calls setSelection.
        if (categoryListView.getLastVisiblePosition() <= position
                || categoryListView.getFirstVisiblePosition() >= position) {
            categoryListView.setSelection(position);
        }
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // load desired item
        contentPager.setCurrentItem(position);
        categoryListAdapter.selectedPosition = position;
        categoryListAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onNoticeClick(NoticeView.NoticeType type) {
        // Both notice types retry the same way. initData may show the notice again if the network
        // is still down or the cache is empty.
        switch (type) {
            case NO_NETWORK:
            case SERVICE_BUSY:
                noticeView.setVisibility(View.GONE);
                initData();
                break;
            default:
                break;
        }
    }
    
    @Override
    protected final void refreshAfterConfigChange() {
        super.refreshAfterConfigChange();
        if (searchView != null) {
            // Clearing focus keeps a focus change from reopening the search screen after the
            // layout changes.
            searchView.clearFocus();
        }
        ScreenLayoutUtils.updateViewMargin(mRootView);

        // 重新调整右侧ViewPager
        if (categoryPagerAdapter == null) {
            return;
        }
        List<CategoryInfoResponse.CategoryInfo> categoryInfoList = categoryPagerAdapter.mCategoryInfoList;
        if (categoryInfoList != null) {
            // The list highlight is reset to the first entry to match the rebuilt pager, whose new
            // adapter starts at page 0. The pager is then rebuilt with the column count and weight
            // for the current screen mode.
            onPageSelected(0);
            setupContentPager(categoryInfoList);
        }
    }
}
