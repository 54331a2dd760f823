/*
 * Runs a product search screen that starts from an intent keyword, a typed query, a hot word, a
 * history entry or a suggestion, and pages results from the search API. Typed text is debounced
 * through the handler before suggestion words are requested, and an empty box shows hot words and
 * history instead. A submitted keyword goes through requestSearchResult, whose callback feeds
 * showSearchResult and then either the paged list or the recommendation grid. Every screen change
 * goes through setViewState, whose integer codes pick the visible layouts and then refit margins.
 * Paging fields and sortGeneration are shared with the callbacks, so any new search or sort must
 * reset them before requesting.
 */
package com.huawei.zhixuan.sapplibrary.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SearchView;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityStack;
import cafebabe.CommonUtils;
import cafebabe.DisplayUtils;
import cafebabe.DomainCache;
import cafebabe.LinkWordsAdapter;
import cafebabe.Logger;
import cafebabe.MainHandler;
import cafebabe.ProductGridAdapter;
import cafebabe.ResourceUtil;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewUtils;
import cafebabe.SearchHistoryAdapter;
import cafebabe.SearchRequester;
import cafebabe.SecurePrefs;
import cafebabe.ToastUtils;
import cafebabe.VmallNavigator;

import com.huawei.hoperun.framework.view.AutoWrapLinearLayout;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.adapter.search.SearchResultAdapter;
import com.huawei.zhixuan.sapplibrary.core.model.SearchImageSpan;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.sapplibrary.widget.NoticeView;
import com.huawei.zhixuan.vmalldata.network.api.SearchApi;
import com.huawei.zhixuan.vmalldata.network.api.WebApis;
import com.huawei.zhixuan.vmalldata.network.callback.CommonCallback;
import com.huawei.zhixuan.vmalldata.network.response.BaseResponse;
import com.huawei.zhixuan.vmalldata.network.response.HotWordResponse;
import com.huawei.zhixuan.vmalldata.network.response.ProductModelInfo;
import com.huawei.zhixuan.vmalldata.network.response.SearchHistoryResponse;
import com.huawei.zhixuan.vmalldata.network.response.SearchLinkWordResponse;
import com.huawei.zhixuan.vmalldata.network.response.SearchResultResponse;
import com.huawei.zhixuan.vmalldata.network.response.TagPhotoResponse;
import com.huawei.zhixuan.vmalldata.okhttp.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SearchActivity extends VmallBaseActivity
    implements AdapterView.OnItemClickListener, TextView.OnEditorActionListener, View.OnClickListener {
    static final String TAG = SearchActivity.class.getSimpleName();

    /**
     * Its current query is re-read as the keyword by every request path, including footer paging,
     * tab changes and retry.
     */
    HwSearchView searchView;

    /**
     * Wrapping container that holds one ToggleButton per hot word; showHotWords limits it to two
     * lines.
     */
    AutoWrapLinearLayout hotWordLayout;

    /**
     * Inner edit field of the search view; mTextWatcher is detached around programmatic setQuery
     * calls in searchKeyword so that filling in a keyword does not schedule a suggestion request.
     */
    private SearchView.SearchAutoComplete mSearchSrcTextView;

    /**
     * Shows the accumulated result pages; its layout manager is swapped between
     * linearLayoutManager and gridLayoutManager by applyListStyle.
     */
    private HwRecyclerView resultRecyclerView;

    /**
     * Assigned only when setHistoryVisibility first inflates historyStub, so it is null before
     * that call.
     */
    ListView historyListView;

    /**
     * Parent of the result list, the no-result view and the recommendation view; its visibility
     * also decides the search bar background in updateResultBackground.
     */
    LinearLayout resultLayout;

    LinearLayout hotLayout;

    private RelativeLayout searchLayout;

    private GridView recommendGrid;

    /**
     * Suggestion list, made visible only by state 10 and hidden by every other full state.
     */
    ListView linkListView;

    LinearLayout noSearchLayout;

    /**
     * Error notice area shown by states 4 and 5; a tap retries either the hot-word or the search
     * request.
     */
    LinearLayout refreshLayout;

    /**
     * Full-screen loading overlay; every path that hides it also removes hideLoadingRunnable so a
     * pending auto-hide does not fire later.
     */
    RelativeLayout loadingView;

    /**
     * Inflated on the first setRecommendVisibility call, which also fills recommendLayout,
     * recommendTitleView and recommendGrid.
     */
    private ViewStub recommendStub;

    private LinearLayout recommendLayout;

    /**
     * Inflated on the first setNoResultVisibility call, whatever visibility is asked for.
     */
    private ViewStub noResultStub;

    private LinearLayout noResultLayout;

    private TextView recommendTitleView;

    private ImageView styleChangeView;

    private LinearLayout historyLayout;

    private ViewStub historyStub;

    /**
     * Holds the four sort tabs in the order built in onCreate; index 0 sends no sort and index 3
     * is the price tab with the direction icon.
     */
    private HwSubTabWidget subTabWidget;

    private LinearLayoutManager linearLayoutManager;

    GridLayoutManager gridLayoutManager;

    private ImageButton backTopButton;

    TextView recommendWordView;

    /**
     * Stores the list/grid flag under "SEARCH_SHOW" and the time of the last successful history
     * clear.
     */
    SecurePrefs searchPrefs;

    private View searchInputView;

    /**
     * Page number of the last request sent; requestSearchResult drops a call whose pageNum equals
     * it, so every path that starts a fresh search or retry sets it to 0 first.
     */
    private int lastRequestPage = 0;

    /**
     * Next page to request, starting at 1; handleSearchResponse sets it to the page number the
     * server returned plus one.
     */
    private int pageNum = 1;

    /**
     * Raised whenever the sort changes, so answers to requests made for an earlier sort are dropped.
     */
    private int sortGeneration;

    SearchResultAdapter resultAdapter;

    LinkWordsAdapter linkWordAdapter;

    SearchHistoryAdapter historyAdapter;

    /**
     * True for the linear list, false for the grid; read from "SEARCH_SHOW" in onCreate with true
     * as the default.
     */
    private boolean isListStyle;

    private NoticeView noticeView;

    /**
     * Last code passed to setViewState; the scroll listeners keep the back-to-top button hidden
     * while it is 11, and updateView picks margins from it.
     */
    private int currentState;

    /**
     * True until a page with products arrives; an empty page shows the no-result view only while
     * this is still true, so an empty later page leaves the list as it is.
     */
    private boolean mIsFirstRequest = true;

    /**
     * All pages received for the current search; refreshResultAdapter copies it into the adapter's
     * own list.
     */
    private List<ProductModelInfo> resultProducts = new ArrayList<>(10);

    private List<ProductModelInfo> recommendProducts = new ArrayList<>(10);

    /**
     * Tag photos keyed by product id, cleared on page 1 or a new recommendation set and refilled
     * by fetchTagPhotos.
     */
    private Map<String, TagPhotoResponse.TagPhoto> tagPhotoMap = new ArrayMap<>(10);

    /**
     * Latest successful response; the footer click and updateLoadMoreState compare its page size
     * times page number with its total to decide whether more pages exist.
     */
    SearchResultResponse resultResponse;

    /**
     * Hint text, also used as the keyword when the box is empty; showHotWords keeps only the part
     * before the first "|", so "a|b" becomes "a".
     */
    String defaultQueryHint;

    /**
     * One map per hot word, read back under the key "hot_word" in showHotWords.
     */
    List<Map<String, String>> mHotWordList;

    List<SearchHistoryResponse.SearchHistoryItem> mHistoryList;

    SearchHistoryResponse historyResponse;

    /**
     * Hint passed in by the intent; when non-empty it is shown instead of defaultQueryHint.
     */
    String curKeyWord;

    /**
     * True when no sort parameters are sent, which is the first tab; requestSearchResult writes
     * its argument back here after building the request.
     */
    boolean isDefaultRequest = true;

    /**
     * Sent as searchSortField for non-default requests: the second tab sets 2, the third 3 and the
     * price tab 1.
     */
    private int sortField = 2;

    /**
     * Price order; re-selecting or selecting the price tab flips it, other tabs set it back to
     * true.
     */
    private boolean isDescending = true;

    /**
     * Sent as searchSortType, either "desc" or "asc".
     */
    private String sortType;

    /**
     * Chooses what the refresh tap repeats: true reloads hot words and history, false repeats the
     * search request.
     */
    private boolean isRefreshFromNetwork = true;

    List<String> linkWords;

    /**
     * Time of the last input tap that sent a suggestion request, used for the 500 ms guard in
     * onClick.
     */
    private long lastClickTime;

    /**
     * Cleared when a search request starts, so suggestion replies that arrive afterwards are
     * dropped by showLinkWords; typing or tapping the input sets it again.
     */
    boolean shouldFetchLinkWords = true;

    private final HwSubTabListener subTabListener = new HwSubTabListener() {
        @Override
        public final void onSubTabSelected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {
            if (hwSubTab == null) {
                return;
            }
            resultRecyclerView.setVisibility(View.INVISIBLE);
            noSearchLayout.setVisibility(View.GONE);
            setHistoryVisibility(View.GONE);
            showLoadingView();
            pageNum = 1;
            int position = hwSubTab.getPosition();
            isDefaultRequest = position == 0;
            // Tabs 0 to 2 force descending; the price tab flips it, so from true a first price tap
            // gives false and the request is sent with "asc".
            isDescending = position != 3 || !isDescending;
            sortGeneration++;
            lastRequestPage = 0;
            // Leaving the price tab restores its neutral icon; the sortType argument is ignored
            // when isNormal is true.
            if (position != 3) {
                updatePriceTab(sortType, true);
            }
            if (position != 3) {
                switch (position) {
                    case 1:
                        sortField = 2;
                        sortType = "desc";
                        break;
                    case 2:
                        sortField = 3;
                        sortType = "desc";
                        break;
                    // The first tab leaves sortField and sortType untouched because
                    // isDefaultRequest is true and they are not sent.
                    default:
                        break;
                }
            } else {
                sortField = 1;
                sortType = isDescending ? "desc" : "asc";
                updatePriceTab(sortType, false);
            }
            resetAndSearch(true);
        }

        @Override
        public final void onSubTabUnselected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {
        }

        @Override
        public final void onSubTabReselected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {
            if (hwSubTab == null) {
                return;
            }
            if (hwSubTab.getPosition() == 3) {
                resultRecyclerView.setVisibility(View.INVISIBLE);
                noSearchLayout.setVisibility(View.GONE);
                setHistoryVisibility(View.GONE);
                showLoadingView();
                pageNum = 1;
                isDescending = !isDescending;
                sortGeneration++;
                lastRequestPage = 0;
                sortField = 1;
                sortType = isDescending ? "desc" : "asc";
                updatePriceTab(sortType, false);
                resetAndSearch(true);
            }
        }
    };

    /**
     * Counts text changes for the debounce. Typing "abc" quickly sends delayed messages with arg1
     * 1, 2 and 3; messages 1 and 2 arrive while the count is 3 and are ignored, message 3 matches,
     * runs onQueryChanged and resets the count to 0.
     */
    private int mRequestCount = 0;

    /**
     * Positions index recommendProducts directly, which is the list shown by the recommendation
     * grid adapter.
     */
    private AdapterView.OnItemClickListener recommendItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (recommendProducts == null) {
                return;
            }
            openProductPage(recommendProducts, position);
        }
    };

    /**
     * Positions index resultProducts, the same list the result adapter was last filled from.
     */
    private final SearchResultAdapter.OnItemClickListener resultActionListener =
        new SearchResultAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(int i) {
                if (resultProducts != null) {
                    openProductPage(resultProducts, i);
                }
            }
        };

    Runnable hideLoadingRunnable = new Runnable() {
        @Override
        public final void run() {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Runs on the main thread: message 1 shows hot words and history for the keyword in obj,
     * message 3 is the debounced suggestion request sent by mTextWatcher.
     */
    final MainHandler handler = new MainHandler(new MainHandler.MessageCallback() {
        @Override
        public final void handleMessage(Message message) {
            if (message == null) {
                return;
            }
            switch (message.what) {
                case 1:
                    showDefaultContent(message.obj + "");
                    break;
                case 3:
                    // 只处理最后一次输入发出的消息
                    if (mRequestCount == message.arg1) {
                        onQueryChanged();
                        mRequestCount = 0;
                    }
                    break;
                default:
                    break;
            }
        }
    });

    /**
     * lastText is captured in onTextChanged and checked after the edit completes, so clearing the
     * box acts at once while non-empty text waits 500 ms.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        CharSequence lastText;

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            // An empty box skips the debounce and goes straight to onQueryChanged, which posts
            // message 1 to show the default content.
            if (TextUtils.isEmpty(lastText)) {
                onQueryChanged();
                return;
            }
            // Typing re-enables suggestions that a started search had turned off.
            shouldFetchLinkWords = true;

            // 输入停顿后再请求联想词
            mRequestCount++;
            Message message = Message.obtain();
            message.what = 3;
            message.arg1 = mRequestCount;
            handler.sendMessageDelayed(message, 500L);
        }
    };

    /**
     * When scrolling stops the back-to-top button is shown unless the first item is on screen or
     * the recommendation state is active; starting a drag hides the keyboard.
     */
    private final RecyclerView.OnScrollListener resultScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (CommonUtils.getFirstVisiblePosition(recyclerView) == 0 || currentState == 11) {
                    if (backTopButton.getVisibility() != View.GONE) {
                        backTopButton.setVisibility(View.GONE);
                    }
                } else {
                    if (backTopButton.getVisibility() != View.VISIBLE) {
                        backTopButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                toggleSoftInput(false);
            }
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    };

    /**
     * Same back-to-top rule for the recommendation grid, which is an AbsListView rather than a
     * RecyclerView.
     */
    private final AbsListView.OnScrollListener gridScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
            if (scrollState == SCROLL_STATE_IDLE) {
                if (absListView == null
                    || absListView.getFirstVisiblePosition() == 0
                    || currentState == 11) {
                    backTopButton.setVisibility(View.GONE);
                } else {
                    if (backTopButton.getVisibility() == View.GONE) {
                        backTopButton.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                toggleSoftInput(false);
            }
        }

        @Override
        public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };

    /**
     * Only hides the keyboard when the user starts scrolling the suggestions.
     */
    private AbsListView.OnScrollListener linkScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
            if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                toggleSoftInput(false);
            }
        }

        @Override
        public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (CustCommUtil.isGlobalRegion()) {
            finish();
            return;
        }

        searchPrefs = SecurePrefs.getInstance(this);
        // Without preferences the list style is used.
        isListStyle = searchPrefs.mSharedPreferences == null
            || searchPrefs.mSharedPreferences.getBoolean("SEARCH_SHOW", true);

        mSearchSrcTextView.addTextChangedListener(mTextWatcher);

        if (subTabWidget != null) {
            final String[] subTabTitles = {
                getResources().getString(R.string.relevance), getResources().getString(R.string.newes),
                getResources().getString(R.string.comment_number), getResources().getString(R.string.price)
            };
            for (String title : subTabTitles) {
                HwSubTab subTab = subTabWidget.newSubTab();
                if (subTab != null) {
                    subTab.setText(title);
                    subTab.setSubTabListener(subTabListener);
                    subTabWidget.addSubTab(subTab, false);
                }
            }
            // Draws the neutral price icon; the direction arrow only appears after the price tab
            // is chosen.
            updatePriceTab("asc", true);
        }
        applyListStyle(isListStyle);
        ActivityStack.getInstance().activities.add(this);

        searchView.requestFocus();
        toggleSoftInput(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected final void initView() {
        backTopButton = findViewById(R.id.back_top);
        backTopButton.setOnClickListener(this);
        resultLayout = findViewById(R.id.search_result_layout);
        recommendStub = findViewById(R.id.search_recomend_vs);
        noResultStub = findViewById(R.id.search_no_result_vs);
        recommendWordView = findViewById(R.id.recommendword_tv);
        resultRecyclerView = findViewById(R.id.search_result_list);

        resultAdapter = new SearchResultAdapter(this, isListStyle ? 1 : 0);
        resultAdapter.itemClickListener = resultActionListener;
        resultAdapter.screenColumn = getAutoScreenColumn();
        // The footer loads the next page only while page number times page size is below the
        // total: with pageSize 20 and total 45, page 2 gives 40 and loads more, page 3 gives 60
        // and the tap is ignored.
        resultAdapter.footClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultResponse == null
                    || resultResponse.getPageNum() * resultResponse.getPageSize() >= resultResponse.getTotalCount()) {
                    return;
                }

                // Switches the footer to its loading style and redraws only the last item, which
                // is the footer.
                resultAdapter.footStyle = 101;
                resultAdapter.notifyItemChanged(resultAdapter.getItemCount() - 1);
                CharSequence query = searchView.getQuery();
                String keyword = query == null ? "" : query.toString();
                requestSearchResult(isDefaultRequest, keyword);
            }
        };
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        gridLayoutManager =
            new GridLayoutManager(this, getAutoScreenColumn().columnCount, GridLayoutManager.VERTICAL, false);
        // Items of view type 2, the load-more footer, take the whole row so the grid footer looks
        // like the list one; every product cell takes one span.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                if (resultAdapter.getItemViewType(position) == 2) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        resultRecyclerView.setHasFixedSize(true);
        if (isListStyle) {
            resultRecyclerView.setLayoutManager(linearLayoutManager);
        } else {
            resultRecyclerView.setLayoutManager(gridLayoutManager);
        }
        resultRecyclerView.enableOverScroll(false);
        resultRecyclerView.enablePhysicalFling(false);
        resultRecyclerView.addOnScrollListener(resultScrollListener);
        resultRecyclerView.setAdapter(resultAdapter);
        styleChangeView = findViewById(R.id.style_change);

        noticeView = findViewById(R.id.notice_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        // 默认不加载，按需加载
        historyStub = findViewById(R.id.search_history_layout);
        hotLayout = findViewById(R.id.hot_layout);
        noSearchLayout = findViewById(R.id.no_search_layout);

        searchLayout = findViewById(R.id.search_layout);
        linkListView = findViewById(R.id.link_listView);
        loadingView = findViewById(R.id.loading_view);
        searchView = findViewById(R.id.search_input_Et);
        View searchBar = searchView.findViewById(R.id.hwsearchview_search_bar);
        searchBar.setPadding(
            0, 0, getResources().getDimensionPixelSize(R.dimen.padding_l), 0);
        searchInputView = findViewById(R.id.search_input_view);
        mSearchSrcTextView = findViewById(R.id.search_src_text);
        View backButton = findViewById(R.id.hwsearchview_back_button);
        backButton.setOnClickListener(this);
        subTabWidget = findViewById(R.id.navigator_layout);
        hotWordLayout = findViewById(R.id.hot_gridview);

        updateRootViewMargin(searchLayout, 0, 0);
    }

    @Override
    protected final void initListener() {
        refreshLayout.setOnClickListener(this);
        styleChangeView.setOnClickListener(this);
        mSearchSrcTextView.setOnClickListener(this);
        mSearchSrcTextView.setOnEditorActionListener(this);
        linkListView.setOnScrollListener(linkScrollListener);
        linkListView.setOnItemClickListener(this);
        // Gaining focus shows the cursor, re-applies the current query without submitting and
        // opens the keyboard.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mSearchSrcTextView.setCursorVisible(true);
                    searchView.setQuery(searchView.getQuery(), false);
                    toggleSoftInput(true);
                }
            }
        });
    }

    @Override
    protected final void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        safeIntent.getStringExtra("searchFlag");
        String keyword = safeIntent.getStringExtra("keyWord");
        searchView.setQuery(keyword, false);
        curKeyWord = safeIntent.getStringExtra("curKeyWord");
        // Blank input is split from empty input here so that only the former shows the toast; the
        // search itself uses the trimmed keyword.
        if (!CommonUtils.isEmpty(keyword)) {
            if ("".equals(keyword.trim())) {
                ToastUtils.getInstance().showToast(this, getResources().getString(R.string.input_search_word));
                return;
            }
            showLoadingView();
            mSearchSrcTextView.removeTextChangedListener(mTextWatcher);
            requestSearchResult(true, keyword.trim());
        } else if (!CommonUtils.isEmpty(defaultQueryHint)) {
            showLoadingView();
            mSearchSrcTextView.removeTextChangedListener(mTextWatcher);
            requestSearchResult(true, defaultQueryHint);
        } else {
            // Offline, the notice is shown with isRefreshFromNetwork true so that a retry reloads
            // hot words; history is requested either way.
            if (CommonUtils.isNetworkConnected(this)) {
                // 加载中
                showLoadingView();

                // 获取热词
                SearchRequester.getInstance().requestHotWords(new HotWordCallback(), this);
            } else {
                handleRequestError(0);
            }

            // 获取历史记录
            SearchRequester.getInstance().requestSearchHistory(new HistoryCallback(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.debug(TAG, Logger.combine(new Object[]{"onNewIntent"}, "|"));
        if (intent == null) {
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        String keyword = safeIntent.getStringExtra("keyWord");
        if (!TextUtils.isEmpty(keyword)) {
            searchView.setQuery(keyword, false);
        }
        CharSequence query = searchView.getQuery();
        String queryText = query == null ? "" : query.toString();
        String searchFlag = safeIntent.getStringExtra("searchFlag");
        if ("searchFromOutside".equals(searchFlag)) {
            searchKeyword(queryText);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().activities.remove(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        toggleSoftInput(false);
    }

    /**
     * 更新界面首页布局固定部分的边距
     */
    private void updateView() {
        final int contentPadding = ViewUtils.getScreenPadding(this);

        if (hotWordLayout != null && hotWordLayout.getVisibility() == View.VISIBLE) {
            hotWordLayout.setWidth(ScreenLayoutUtils.getAvailableWidth(this) - ViewUtils.dpToPx(this, 12.0F));
        }

        int goodsPadding =
            contentPadding >= ScreenLayoutUtils.dipToPxAppContext(32.0F) ?
                ScreenLayoutUtils.dipToPx(this, 6.0F) :
                ScreenLayoutUtils.dipToPx(this, 4.0F);

        final int margin = contentPadding - ScreenLayoutUtils.dipToPxAppContext(16.0F);
        if (currentState == 11 || currentState == 1) {
            ViewUtils.setHorizontalMargins(searchLayout, 0, 0);
            ViewUtils.setHorizontalMargins(searchInputView, margin, margin);
            if (currentState == 11) {
                ViewUtils.setHorizontalMargins(findViewById(R.id.search_recommend_layout),
                    contentPadding - goodsPadding, contentPadding - goodsPadding);
                if (recommendTitleView != null) {
                    recommendTitleView.setPadding(contentPadding,
                        recommendTitleView.getPaddingTop(),
                        contentPadding,
                        recommendTitleView.getPaddingBottom());
                }
            } else {
                updateGridPadding(contentPadding, goodsPadding);
            }
        } else {
            ViewUtils.setHorizontalMargins(searchLayout, margin, margin);
        }
    }

    /**
     * 更新搜索结果列表的左右边距
     *
     * @param contentPadding 上一层分级布局后还剩下的左右边距。
     * @param goodsPadding   需要额外收缩的左右边距。
     */
    private void updateGridPadding(int contentPadding, int goodsPadding) {
        if (resultRecyclerView == null) {
            return;
        }

        if (isListStyle) {
            resultRecyclerView.setPadding(0, 0, 0, 0);
        } else {
            int padding = contentPadding - goodsPadding;
            resultRecyclerView.setPadding(padding, 0, padding, 0);

            if (resultAdapter == null || getAutoScreenColumn() == null || gridLayoutManager == null) {
                return;
            }
            gridLayoutManager.setSpanCount(getAutoScreenColumn().columnCount);
            // 实现与列表布局类似的底部加载更多视图
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public final int getSpanSize(int position) {
                    if (resultAdapter.getItemViewType(position) == 2) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    @Override
    protected final void refreshAfterConfigChange() {
        super.refreshAfterConfigChange();

        if (resultRecyclerView != null && resultRecyclerView.getVisibility() == View.VISIBLE) {
            RecyclerView.Adapter adapter = resultRecyclerView.getAdapter();
            if (adapter != null) {
                resultRecyclerView.setAdapter(adapter);
            }
        }

        if (recommendGrid != null && recommendGrid.getVisibility() == View.VISIBLE) {
            ListAdapter adapter = recommendGrid.getAdapter();
            if (adapter instanceof BaseAdapter) {
                ((BaseAdapter) adapter).notifyDataSetChanged();
            }
        }

        updateView();
        if (resultResponse != null && resultResponse.getResultType() != 1) {
            showSearchResult();
        }
    }

    /**
     * Same hot-word request as initData, also used by the retry button.
     */
    private void loadHotWords() {
        if (CommonUtils.isNetworkConnected(this)) {
            // 加载中
            showLoadingView();

            // 获取热词
            SearchRequester.getInstance().requestHotWords(new HotWordCallback(), this);
        } else {
            handleRequestError(0);
        }
    }

    /**
     * 搜索框为空时显示热词和历史记录
     *
     * @param keyword 当前输入内容
     */
    private void showDefaultContent(String keyword) {
        if (CommonUtils.isEmpty(keyword)) {
            if (CommonUtils.isEmptyList(mHotWordList)) {
                loadHotWords();
            } else {
                setViewState(0);
            }
            if (!CommonUtils.isEmptyList(mHistoryList)) {
                setViewState(8);
            }
            SearchRequester.getInstance().requestSearchHistory(new HistoryCallback(), this);
        }
    }

    /**
     * 输入内容变化后，为空时显示默认内容，否则请求联想词
     */
    private void onQueryChanged() {
        CharSequence query = searchView.getQuery();
        String keyword = query == null ? "" : query.toString();
        if (!CommonUtils.isEmpty(keyword)) {
            if (shouldFetchLinkWords) {
                SearchRequester.getInstance()
                    .requestSearchLinkWords(new LinkWordCallback(keyword), this, keyword);
            }
        } else {
            // 为空，只显示热词和推荐词
            Message msg = Message.obtain();
            msg.obj = keyword;
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    /**
     * Drops null entries and sorts by ascending priority, so priorities 3, 1, 2 give 1, 2, 3;
     * Collections.sort keeps equal priorities in server order.
     */
    private void sortHotWords(List<HotWordResponse.HotWord> hotWords) {
        if (hotWords != null) {
            hotWords.removeAll(Collections.singleton(null));
            Collections.sort(hotWords, new Comparator<HotWordResponse.HotWord>() {
                @Override
                public final int compare(HotWordResponse.HotWord first, HotWordResponse.HotWord second) {
                    if (first != null && second != null) {
                        if (first.getPriority() > second.getPriority()) {
                            return 1;
                        }
                        if (first.getPriority() == second.getPriority()) {
                            return 0;
                        }
                        return -1;
                    }
                    return 0;
                }
            });
        }
    }

    /**
     * Sets the hint first, preferring curKeyWord and otherwise the default hint cut at "|", then
     * builds one button per hot word and shows state 0; with no hot words it falls back to the
     * initial state.
     */
    private void showHotWords() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        handler.removeCallbacks(hideLoadingRunnable);
        refreshLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(defaultQueryHint)) {
            defaultQueryHint = getResources().getString(R.string.search_product);
        }
        if (!TextUtils.isEmpty(curKeyWord)) {
            searchView.setQueryHint(curKeyWord);
        } else {
            if (defaultQueryHint.contains("|")) {
                defaultQueryHint = defaultQueryHint.split("\\|")[0];
            }
            searchView.setQueryHint(defaultQueryHint);
        }
        if (CommonUtils.isEmptyList(mHotWordList)) {
            showInitialState();
            return;
        }

        hotWordLayout.setWidth(ScreenLayoutUtils.getAvailableWidth(this) - ViewUtils.dpToPx(this, 12.0F));
        int cellMargin = ViewUtils.dpToPx(this, 4.0F);
        hotWordLayout.setCellMarginLeft(cellMargin);
        hotWordLayout.setCellMarginRight(cellMargin);
        hotWordLayout.setCellMarginTop(ViewUtils.dpToPx(this, 8.0F));
        hotWordLayout.singleLine = true;
        hotWordLayout.maxLines = 2;
        hotWordLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (Map<String, String> map : mHotWordList) {
            View view = inflater.inflate(R.layout.hot_word, null);
            if (!(view instanceof ToggleButton)) {
                return;
            }
            final ToggleButton button = (ToggleButton) view;
            if (map != null) {
                String word = map.get("hot_word");
                button.setTag(word);
                button.setText(word);
                button.setTextOff(word);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // The hot word is a ToggleButton, so it is unchecked at once to avoid
                        // staying pressed after a tap.
                        button.setChecked(false);
                        resultLayout.setVisibility(View.VISIBLE);
                        resultLayout.setBackgroundResource(R.color.transparent);
                        updateResultBackground();
                        // The tag set above holds the word, which is what gets searched.
                        if (v != null && v.getTag() instanceof String) {
                            searchKeyword((String) v.getTag());
                        }
                    }
                });
                hotWordLayout.addView(button);
            }
        }
        setViewState(0);
    }

    /**
     * Drops the reply when a search has started since the request, or when the keyword stamped by
     * LinkWordCallback no longer equals the box text, so typing "ab" then "abc" ignores the reply
     * for "ab".
     */
    private void showLinkWords(SearchLinkWordResponse response) {
        if (!shouldFetchLinkWords) {
            return;
        }

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        handler.removeCallbacks(hideLoadingRunnable);
        if (response == null) {
            return;
        }
        List<SearchLinkWordResponse.SearchLinkWord> wordList = response.getWordList();
        linkWords = new ArrayList<>(10);
        for (SearchLinkWordResponse.SearchLinkWord word : wordList) {
            if (word != null) {
                linkWords.add(word.getKeyword());
            }
        }
        final String currentResponseKeyword = response.getKeyword();
        boolean isCurrentKeyword = false;
        if (!CommonUtils.isEmpty(currentResponseKeyword)) {
            CharSequence currentKeyword = searchView.getQuery();
            isCurrentKeyword = currentResponseKeyword.equals(
                currentKeyword == null ? "" : currentKeyword.toString());
        }

        if (!isCurrentKeyword) {
            return;
        }

        // No suggestions hides the list and the result area instead of switching state.
        if (CommonUtils.isEmptyList(linkWords)) {
            linkListView.setVisibility(View.GONE);
            resultLayout.setVisibility(View.GONE);
            resultLayout.setBackgroundColor(ResourceUtil.getColor(R.color.transparent));
            return;
        }
        // The adapter is created once and afterwards only receives the new word list.
        if (linkWordAdapter == null) {
            linkWordAdapter = new LinkWordsAdapter(this, linkWords);
            linkListView.setAdapter(linkWordAdapter);
        } else {
            linkWordAdapter.words = linkWords;
            linkWordAdapter.notifyDataSetChanged();
        }

        setViewState(10);
        resultLayout.setVisibility(View.GONE);
        noSearchLayout.setVisibility(View.GONE);
        hotLayout.setVisibility(View.GONE);
        setHistoryVisibility(View.GONE);
    }

    /**
     * Hides and empties the local history at once and drops the adapter so the next
     * HistoryCallback builds a new one, then asks the server to clear its copy and records the
     * time only on success.
     */
    private void clearHistory() {
        setHistoryVisibility(View.GONE);
        if (mHistoryList != null) {
            mHistoryList.clear();
        }
        if (historyAdapter != null) {
            historyAdapter.notifyDataSetChanged();
        }
        historyAdapter = null;
        SearchRequester requester = SearchRequester.getInstance();
        CommonCallback callback = new CommonCallback() {
            @Override
            public void onResponseSucceed(Object object) {
                searchPrefs.putLong("app_clear_search_time", System.currentTimeMillis());
            }

            @Override
            public void onResponseError(String ret, String msg) {
            }
        };
        // Without a stored user id the parameter becomes "euid=" followed by the stored "tidRadom"
        // value.
        String euid = SearchRequester.getStoredValue(this, "user_euid");
        if (TextUtils.isEmpty(euid)) {
            euid = "euid=".concat(String.valueOf(SearchRequester.getStoredValue(this, "tidRadom")));
        }
        SearchApi searchApi = WebApis.getSearchApi();
        if (searchApi != null) {
            String userAgent = SearchRequester.getUserAgent();
            Request<BaseResponse> request = searchApi.requestSearchClearHistory(this, euid,
                SearchRequester.getCommonParam(null), userAgent);
            if (request != null) {
                request.execute(new SearchRequester.ResponseAdapter<>(requester, callback));
            }
        }
    }

    /**
     * Hides every result-related view but leaves hot-word, history and notice containers as the
     * caller set them.
     */
    final void showInitialState() {
        styleChangeView.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        updateResultBackground();
        setNoResultVisibility(View.GONE);
        setRecommendVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        linkListView.setVisibility(View.GONE);
    }

    // 切换页面显示状态
    final void setViewState(int state) {
        currentState = state;
        switch (state) {
            case 0:
                noSearchLayout.setVisibility(View.VISIBLE);
                hotLayout.setVisibility(View.VISIBLE);
                showInitialState();
                break;
            case 1:
                showResultState();
                break;
            case 3:
                showNoResultState();
                break;
            case 4:
                showNoticeState(NoticeView.NoticeType.NO_NETWORK);
                break;
            case 5:
                showNoticeState(NoticeView.NoticeType.SERVICE_BUSY);
                break;
            case 6:
                resultRecyclerView.setVisibility(View.GONE);
                break;
            case 10:
                linkListView.setVisibility(View.VISIBLE);
                // 继续执行 case 7
            case 7:
                styleChangeView.setVisibility(View.GONE);
                break;
            case 8:
                setHistoryVisibility(View.VISIBLE);
                showInitialState();
                break;
            case 11:
                showRecommendState();
                break;
            default:
                break;
        }
        updateView();
    }

    /**
     * The toggle icon shows the style a tap switches to: the grid icon while the list is shown and
     * the reverse.
     */
    private void showResultState() {
        noSearchLayout.setVisibility(View.GONE);
        hotLayout.setVisibility(View.GONE);
        setHistoryVisibility(View.GONE);
        styleChangeView.setVisibility(View.VISIBLE);
        if (isListStyle) {
            styleChangeView.setImageResource(R.mipmap.listview_style_grid);
        } else {
            styleChangeView.setImageResource(R.mipmap.listview_style_list);
        }
        resultLayout.setVisibility(View.VISIBLE);
        updateResultBackground();
        resultRecyclerView.setVisibility(View.VISIBLE);
        subTabWidget.setVisibility(View.VISIBLE);
        setNoResultVisibility(View.GONE);
        setRecommendVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        linkListView.setVisibility(View.GONE);
    }

    private void showNoResultState() {
        noSearchLayout.setVisibility(View.GONE);
        hotLayout.setVisibility(View.GONE);
        setHistoryVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        recommendWordView.setVisibility(View.GONE);
        updateResultBackground();
        setNoResultVisibility(View.VISIBLE);
        setRecommendVisibility(View.GONE);
        resultRecyclerView.setVisibility(View.GONE);
        subTabWidget.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        linkListView.setVisibility(View.GONE);
        styleChangeView.setVisibility(View.GONE);
    }

    private void showRecommendState() {
        noSearchLayout.setVisibility(View.GONE);
        hotLayout.setVisibility(View.GONE);
        setHistoryVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        recommendWordView.setVisibility(View.GONE);
        updateResultBackground();
        setNoResultVisibility(View.GONE);
        setRecommendVisibility(View.VISIBLE);
        resultRecyclerView.setVisibility(View.GONE);
        subTabWidget.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        linkListView.setVisibility(View.GONE);
        styleChangeView.setVisibility(View.GONE);
    }

    private void showNoticeState(NoticeView.NoticeType type) {
        noSearchLayout.setVisibility(View.GONE);
        hotLayout.setVisibility(View.GONE);
        setHistoryVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        updateResultBackground();
        setNoResultVisibility(View.GONE);
        setRecommendVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        linkListView.setVisibility(View.GONE);
        noticeView.setNoticeType(type);
        styleChangeView.setVisibility(View.GONE);
    }

    /**
     * Resets mIsFirstRequest so the next empty page is reported as no result; only a true argument
     * re-sends the current query.
     */
    private void resetAndSearch(boolean hasKeyword) {
        mIsFirstRequest = true;
        if (hasKeyword) {
            CharSequence query = searchView.getQuery();
            String keyword = query == null ? "" : query.toString();
            requestSearchResult(isDefaultRequest, keyword);
        }
    }

    /**
     * Page 1 clears the list, sets footer style 104 and hides back-to-top before the duplicate
     * check, so a new search empties the screen even if its request is dropped. The keyword is
     * UTF-8 URL-encoded, pages hold 20 items, and sort fields are sent only for non-default
     * requests.
     */
    final void requestSearchResult(final boolean isDefaultRequest, String keyword) {
        if (keyword == null) {
            return;
        }
        toggleSoftInput(false);
        shouldFetchLinkWords = false;
        if (pageNum == 1) {
            resultProducts.clear();
            resultAdapter.footStyle = 104;
            refreshResultAdapter();
            backTopButton.setVisibility(View.GONE);
        }

        // Drops a second request for the same page, e.g. a double footer tap, until a reply or a
        // reset moves lastRequestPage.
        if (lastRequestPage == pageNum) {
            return;
        }

        lastRequestPage = pageNum;
        ArrayMap<String, String> params = new ArrayMap<>(10);
        try {
            params.put("keyword", URLEncoder.encode(keyword, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            params.put("keyword", keyword);
        }

        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "20");
        params.put("wrongWordCheck", "true");
        params.put("searchFlag", "0");
        params.put("isHighlight", "true");
        if (!isDefaultRequest) {
            Logger.info(TAG, "this is not defaut request");
            params.put("searchSortField", "" + sortField);
            params.put("searchSortType", sortType);
        } else {
            subTabWidget.setSubTabScrollingOffsets(0, 0.0F);
            subTabWidget.setSubTabSelected(0);

            // 更新价格显示UI
            updatePriceTab("asc", true);
        }
        params.put("searchChannel", "1");
        if (CommonUtils.isNetworkConnected(this)) {
            if (searchPrefs.mSharedPreferences != null) {
                searchPrefs.mSharedPreferences.getLong("app_clear_search_time", 0L);
            }
            SearchRequester requester = SearchRequester.getInstance();
            // The generation in force when the request was sent; replies from before a tab change
            // no longer match and are ignored.
            final int generation = sortGeneration;
            CommonCallback callback = new CommonCallback() {
                @Override
                public void onResponseSucceed(Object object) {
                    if (generation != sortGeneration) {
                        return;
                    }
                    SearchResultResponse response = (SearchResultResponse) object;
                    if (response == null) {
                        handleServiceError(1);
                        return;
                    }

                    // A reply that is not successful shows the no-result state, while a missing
                    // reply or transport error shows the service-busy notice.
                    if (!response.getIsSuccess()) {
                        setViewState(3);
                        return;
                    }
                    resultResponse = response;

                    // 显示纠错推荐词
                    if (response.getResultType() == 1) {
                        CharSequence query = searchView.getQuery();
                        String currentKeyword = query == null ? "" : query.toString();
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                        handler.removeCallbacks(hideLoadingRunnable);
                        String recommendWord = resultResponse.getRecommendWord();
                        if (TextUtils.isEmpty(recommendWord)) {
                            recommendWordView.setVisibility(View.GONE);
                        } else {
                            recommendWordView.setVisibility(View.VISIBLE);
                            String quotedKeyword = "\"" + currentKeyword + "\"";
                            String quotedRecommendWord = "\"" + recommendWord + "\"";
                            String text = getResources().getString(R.string.search_recommend_result2,
                                quotedKeyword, quotedRecommendWord);
                            int keywordLength = currentKeyword.length();
                            int keywordStart = text.indexOf(quotedKeyword);
                            int recommendStart = text.indexOf(quotedRecommendWord);
                            int recommendLength = recommendWord.length();
                            SpannableString spannable = new SpannableString(text);
                            ForegroundColorSpan keywordSpan = new ForegroundColorSpan(
                                ContextCompat.getColor(getBaseContext(), R.color.emui_color_8));
                            ForegroundColorSpan recommendSpan = new ForegroundColorSpan(
                                ContextCompat.getColor(getBaseContext(), R.color.emui_color_8));
                            // Each quoted word has two quote characters, so a span runs from the
                            // quote's index for length plus 2; for "tv" at index 5 it covers 5 to
                            // 9.
                            spannable.setSpan(keywordSpan, keywordStart, keywordStart + 2 + keywordLength,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(recommendSpan, recommendStart, recommendStart + 2 + recommendLength,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            recommendWordView.setText(spannable);
                        }
                    }

                    showSearchResult();
                }

                @Override
                public void onResponseError(String ret, String msg) {
                    if (generation != sortGeneration) {
                        return;
                    }
                    handleServiceError(1);
                }
            };
            String euid = SearchRequester.getStoredValue(this, "user_euid");
            // Uses the stored user id or falls back to "euid=" plus the stored "tidRadom" value,
            // as clearHistory does.
            String euidParam = TextUtils.isEmpty(euid)
                ? "euid=".concat(String.valueOf(SearchRequester.getStoredValue(this, "tidRadom")))
                : euid;
            String userAgent = SearchRequester.getUserAgent();
            SearchApi searchApi = WebApis.getSearchApi();
            if (searchApi != null) {
                Request<SearchResultResponse> request = searchApi.requestSearchResult(this, params, euidParam,
                    SearchRequester.getCommonParam(null), userAgent);
                if (request != null) {
                    request.execute(new SearchRequester.ResponseAdapter<>(requester, callback));
                }
            }
        } else {
            handleRequestError(1);
        }
        // Written after the request is built, so even offline requests remember whether the last
        // search was a default one.
        this.isDefaultRequest = isDefaultRequest;
    }

    private void showLoadingView() {
        Logger.debug(TAG, Logger.combine(new Object[]{"showLoadingView"}, "|"));
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            // 10秒后自动隐藏加载页
            handler.postDelayed(hideLoadingRunnable, 10000L);
        }
    }

    /**
     * Showing calls showSoftInput and then a forced toggle; hiding uses the search view's window
     * token and needs no focus change.
     */
    private void toggleSoftInput(boolean visibility) {
        if (!(getSystemService(INPUT_METHOD_SERVICE) instanceof InputMethodManager)) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (visibility) {
            imm.showSoftInput(searchView, 0);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } else {
            imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView == null) {
            return;
        }
        int id = adapterView.getId();
        if (id == R.id.link_listView) {
            if (linkWords == null) {
                return;
            }
            resultLayout.setVisibility(View.VISIBLE);
            updateResultBackground();
            lastRequestPage = 0;

            if (i < 0 || i >= linkWords.size()) {
                return;
            }
            String keyword = linkWords.get(i);
            if (keyword == null) {
                return;
            }
            // Suggestion words may carry highlight font tags, which are stripped before the word
            // is searched.
            searchKeyword(keyword.replace("<font color='#CA141D'>", "").replace("</font>", ""));
        }
    }

    /**
     * Inflates the history stub on the first call whatever visibility is asked for, wiring the
     * clear action, item search and keyboard hiding; showing history also shows noSearchLayout,
     * which holds it.
     */
    final void setHistoryVisibility(int number) {
        if (historyLayout == null) {
            View view = historyStub.inflate();
            if (!(view instanceof LinearLayout)) {
                return;
            }
            historyLayout = (LinearLayout) view;
            TextView historyClear = historyLayout.findViewById(R.id.search_history_clear);
            historyListView = historyLayout.findViewById(R.id.search_history_list);
            historyClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    clearHistory();
                }
            });
            historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                    if (mHistoryList == null) {
                        return;
                    }
                    resultLayout.setVisibility(View.VISIBLE);
                    updateResultBackground();
                    lastRequestPage = 0;
                    if (position >= 0 && position < mHistoryList.size()) {
                        SearchHistoryResponse.SearchHistoryItem item = mHistoryList.get(position);
                        if (item == null) {
                            return;
                        }
                        searchKeyword(item.getKeyword());
                    }
                }
            });
            historyListView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View v, MotionEvent event) {
                    // Returns false so the list still handles scrolling and clicks after the
                    // keyboard is hidden.
                    SearchActivity.this.toggleSoftInput(false);
                    return false;
                }
            });
        }
        historyLayout.setVisibility(number);
        if (number == View.VISIBLE) {
            noSearchLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the detail link from the stored domain plus "/product/<productId>.html#<skuCode>",
     * formatting with Locale.ROOT so the result does not depend on the device locale.
     */
    private void openProductPage(List<ProductModelInfo> products, int position) {
        if (position < 0 || position >= products.size()) {
            return;
        }
        ProductModelInfo productModel = products.get(position);
        if (productModel == null) {
            return;
        }
        DomainCache.getInstance();
        String url = String.format(Locale.ROOT, DomainCache.getDomainFromPrefs("domain_ailife_vmall") +
                "/product/%s.html#%s",
            productModel.getProductId(),
            productModel.getSkuCode());
        VmallNavigator.openProductDetail(this, url);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (v == null || v.getContext() == null) {
                return false;
            }
            if (v.getContext().getSystemService(INPUT_METHOD_SERVICE) instanceof InputMethodManager) {
                InputMethodManager inputManager =
                    (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                if (inputManager.isActive()) {
                    toggleSoftInput(false);
                }

                setNoResultVisibility(View.GONE);
                setRecommendVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);
                updateResultBackground();

                CharSequence query = searchView.getQuery();
                String keyword = query == null ? "" : query.toString();
                searchKeyword(keyword);
                return true;
            }
        }
        return false;
    }

    /**
     * 点击搜索按钮或者热门词汇，进行搜索
     *
     * @param keyword 关键字
     */
    final void searchKeyword(String keyword) {
        noSearchLayout.setVisibility(View.GONE);

        subTabWidget.setSubTabScrollingOffsets(0, 0.0F);
        subTabWidget.setSubTabSelected(0);
        mSearchSrcTextView.removeTextChangedListener(mTextWatcher);
        linkListView.setVisibility(View.GONE);
        showLoadingView();
        isDescending = true;
        mIsFirstRequest = true;
        pageNum = 1;
        lastRequestPage = 0;
        isDefaultRequest = true;

        // Only resets mIsFirstRequest; the request is sent by the branches below with the keyword
        // they pick.
        resetAndSearch(false);

        if (CommonUtils.isEmpty(keyword)) {
            CharSequence queryHint = searchView.getQueryHint();
            if (!TextUtils.isEmpty(queryHint)) {
                showLoadingView();
                mSearchSrcTextView.removeTextChangedListener(mTextWatcher);
                searchView.setQuery(queryHint, false);
                requestSearchResult(isDefaultRequest, queryHint.toString());
            } else {
                ToastUtils.getInstance().showToast(this, getResources().getString(R.string.input_search_word));
                resultLayout.setVisibility(View.GONE);
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                handler.removeCallbacks(hideLoadingRunnable);
            }
        } else if ("".equals(keyword.trim())) {
            ToastUtils.getInstance().showToast(this, getResources().getString(R.string.input_search_word));
            resultLayout.setVisibility(View.GONE);
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            handler.removeCallbacks(hideLoadingRunnable);
        } else {
            showLoadingView();
            mSearchSrcTextView.removeTextChangedListener(mTextWatcher);
            searchView.setQuery(keyword, false);
            requestSearchResult(isDefaultRequest, keyword.trim());
        }
        mSearchSrcTextView.addTextChangedListener(mTextWatcher);
    }

    /**
     * Result type 1 goes to the paged list. Other types are shown as a recommendation grid titled
     * with the quoted keyword, or as the no-result view when their list is empty. setViewState(11)
     * runs first because it inflates the stub that provides recommendTitleView and recommendGrid.
     */
    final void showSearchResult() {
        if (resultResponse == null) {
            return;
        }

        if (resultResponse.getResultType() == 1) {
            handleSearchResponse(resultResponse);
            return;
        }

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        handler.removeCallbacks(hideLoadingRunnable);
        recommendProducts = resultResponse.getResultList();
        CharSequence query = searchView.getQuery();
        String keyword = query == null ? "" : query.toString();

        if (!CommonUtils.isEmptyList(recommendProducts)) {
            setViewState(11);
            String title = getResources().getString(R.string.search_recommend_result, "\"" + keyword + "\"");
            recommendTitleView.setText(title);
            ProductGridAdapter adapter = new ProductGridAdapter(this, recommendProducts, tagPhotoMap);
            AutoScreenColumn autoScreenColumn = getAutoScreenColumn();
            adapter.columnLayout = getAutoScreenColumn();
            if (autoScreenColumn != null) {
                recommendGrid.setNumColumns(autoScreenColumn.columnCount);
            }
            recommendGrid.setAdapter(adapter);
            recommendGrid.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
            recommendGrid.setOnScrollListener(gridScrollListener);
            // The new grid adapter receives this map, which is emptied here and refilled by
            // fetchTagPhotos.
            tagPhotoMap.clear();
            fetchTagPhotos();
            return;
        }
        setViewState(3);
    }

    /**
     * Asks for tag photos of the products in the latest reply only, then merges them by product id
     * into tagPhotoMap and refreshes the result adapter; errors are ignored and leave the map as
     * it was.
     */
    private void fetchTagPhotos() {
        List<ProductModelInfo> products = resultResponse.getResultList();
        List<String> ids = new ArrayList<>(10);
        if (products != null) {
            for (ProductModelInfo product : products) {
                if (product != null) {
                    ids.add(product.getProductId());
                }
            }
        }

        CommonCallback callback = new CommonCallback() {
            @Override
            public void onResponseSucceed(Object object) {
                TagPhotoResponse response = (TagPhotoResponse) object;
                if (response == null || !response.getIsSuccess()) {
                    return;
                }
                List<TagPhotoResponse.TagPhoto> photos = response.getPhotoList();
                if (photos != null) {
                    for (TagPhotoResponse.TagPhoto photo : photos) {
                        if (photo != null) {
                            tagPhotoMap.put(photo.getId(), photo);
                        }
                    }
                }
                SearchActivity.this.refreshResultAdapter();
            }

            @Override
            public void onResponseError(String ret, String msg) {
            }
        };
        SearchRequester.getInstance().requestTagPhotos(callback, SearchActivity.this, ids);
    }

    /**
     * 处理搜索请求出现错误的情况
     *
     * @param requestType 0-热词请求  1-搜索结果请求
     */
    public final void handleServiceError(int requestType) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        handler.removeCallbacks(hideLoadingRunnable);
        if (requestType == 0) {
            setViewState(5);
            isRefreshFromNetwork = true;
        }
        if (requestType == 1) {
            setViewState(5);
            isRefreshFromNetwork = false;
        }
        if (requestType == 7) {
            if (resultResponse != null) {
                handleSearchResponse(resultResponse);
            } else {
                setViewState(5);
            }
            isRefreshFromNetwork = false;
        }
    }

    /**
     * 处理网络错误的情况
     *
     * @param requestType 0-热词请求  1-搜索结果请求
     */
    private void handleRequestError(int requestType) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        handler.removeCallbacks(hideLoadingRunnable);
        if (requestType == 0) {
            setViewState(4);
            isRefreshFromNetwork = true;
        }
        if (requestType == 1) {
            setViewState(4);
            isRefreshFromNetwork = false;
        }
        if (requestType == 7) {
            if (resultResponse != null) {
                handleSearchResponse(resultResponse);
            } else {
                setViewState(4);
            }
            isRefreshFromNetwork = false;
        }
    }

    /**
     * Inflates the no-result stub on first use; later calls only change visibility.
     */
    private void setNoResultVisibility(int number) {
        if (noResultLayout == null) {
            View view = noResultStub.inflate();
            if (!(view instanceof LinearLayout)) {
                return;
            }
            noResultLayout = (LinearLayout) view;
        }
        noResultLayout.setVisibility(number);
    }

    /**
     * The recommendation grid's click listener is attached once, at inflation.
     */
    private void setRecommendVisibility(int number) {
        if (recommendLayout == null) {
            View linearLayout = recommendStub.inflate();
            if (!(linearLayout instanceof LinearLayout)) {
                return;
            }
            recommendLayout = (LinearLayout) linearLayout;
            recommendTitleView = recommendLayout.findViewById(R.id.recommend_tv);
            recommendGrid = recommendLayout.findViewById(R.id.search_recommend_grid);
            recommendGrid.setOnItemClickListener(recommendItemClickListener);
        }
        recommendLayout.setVisibility(number);
    }

    /**
     * Swaps layout manager and adapter view type (1 list, 0 grid), recomputes the footer, copies
     * products and tag photos into the adapter and hides back-to-top.
     */
    private void applyListStyle(boolean isListStyle) {
        if (resultRecyclerView.getVisibility() != View.VISIBLE) {
            resultRecyclerView.setVisibility(View.VISIBLE);
        }

        if (isListStyle) {
            resultRecyclerView.setLayoutManager(linearLayoutManager);
            resultAdapter.mViewType = 1;
        } else {
            resultRecyclerView.setLayoutManager(gridLayoutManager);
            resultAdapter.mViewType = 0;
        }
        updateLoadMoreState();
        if (resultProducts != null) {
            resultAdapter.products.clear();
            resultAdapter.products.addAll(resultProducts);
        }
        if (tagPhotoMap != null) {
            resultAdapter.tagPhotos.clear();
            resultAdapter.tagPhotos.putAll(tagPhotoMap);
        }
        resultAdapter.notifyDataSetChanged();
        backTopButton.setVisibility(View.GONE);
    }

    /**
     * The neutral icon ignores sortType; otherwise "desc" shows the down arrow and anything else
     * the up arrow. Only applies once at least four tabs exist.
     */
    private void updatePriceTab(String sortType, boolean isNormal) {
        SpannableString priceTitle;
        String originTitle = getString(R.string.price);
        if (isNormal) {
            SearchImageSpan imageSpan =
                new SearchImageSpan(this, R.mipmap.category_sequence_normal);

            priceTitle = CommonUtils.buildIconSpan(originTitle, imageSpan);
        } else {
            int resId = "desc".equals(sortType) ? R.mipmap.category_sequence_down : R.mipmap.category_sequence_up;
            SearchImageSpan targetSpan = new SearchImageSpan(this, resId);
            priceTitle = CommonUtils.buildIconSpan(originTitle, targetSpan);
        }

        if (subTabWidget != null) {
            int tabCount = subTabWidget.getSubTabCount();
            if (tabCount > 3) {
                HwSubTab subTab = subTabWidget.getSubTabAt(3);
                if (subTab == null) {
                    return;
                }
                subTab.setText(priceTitle);
            }
        }
    }

    /**
     * The search bar is transparent only while results are hidden and hot words are visible; every
     * other case uses the primary background.
     */
    final void updateResultBackground() {
        resultLayout.setBackgroundResource(R.color.transparent);
        boolean isSubWindowShowed = resultLayout.getVisibility() != View.VISIBLE && hotLayout.getVisibility() == View.VISIBLE;
        if (!isSubWindowShowed) {
            searchLayout.setBackgroundResource(R.color.background_primary);
        } else {
            searchLayout.setBackgroundResource(R.color.transparent);
        }
    }

    /**
     * The adapter keeps its own collections, so they are cleared and refilled from the activity's
     * copies before notifying.
     */
    private void refreshResultAdapter() {
        if (resultAdapter == null) {
            return;
        }
        if (tagPhotoMap != null) {
            resultAdapter.tagPhotos.clear();
            resultAdapter.tagPhotos.putAll(tagPhotoMap);
        }
        if (resultProducts != null) {
            resultAdapter.products.clear();
            resultAdapter.products.addAll(resultProducts);
        }
        resultAdapter.notifyDataSetChanged();
    }

    /**
     * An empty page shows no result only on the first request; later empty pages leave the list as
     * it is. Otherwise products are appended, the footer becomes 103 when no more pages remain and
     * 102 otherwise, pageNum becomes the returned page plus one, and tag photos are requested.
     */
    private void handleSearchResponse(SearchResultResponse response) {
        if (response == null) {
            return;
        }
        List<ProductModelInfo> productModels = response.getResultList();
        if (CommonUtils.isEmptyList(productModels)) {
            if (mIsFirstRequest) {
                setViewState(3);
            }
            return;
        }
        mIsFirstRequest = false;
        setViewState(1);
        if (pageNum == 1) {
            resultProducts.clear();
            tagPhotoMap.clear();
        }

        int pageSize = response.getPageSize();
        int pageNum = response.getPageNum();
        int totalCount = response.getTotalCount();
        // With pageSize 20, page 3 and total 55, 60 reaches the total, so the footer shows no more
        // data; a total of 0 keeps the load-more footer.
        if (totalCount != 0 && pageSize * pageNum >= totalCount) {
            // 暂时无更多数据
            resultAdapter.footStyle = 103;
        } else {
            resultAdapter.footStyle = 102;
        }
        resultProducts.addAll(productModels);

        refreshResultAdapter();
        this.pageNum = pageNum + 1;
        mSearchSrcTextView.setCursorVisible(false);
        fetchTagPhotos();
    }

    /**
     * Unlike handleSearchResponse, a total of 0 or no response at all gives the no-more footer,
     * since 0 is never below 0.
     */
    private void updateLoadMoreState() {
        if (resultResponse != null
            && resultResponse.getPageSize() * resultResponse.getPageNum() < resultResponse.getTotalCount()) {
            resultAdapter.footStyle = 102;
        } else {
            resultAdapter.footStyle = 103;
        }
        refreshResultAdapter();
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.style_change) {
            // Fast repeat taps are ignored; the new style is saved before the layout is swapped.
            if (!CommonUtils.isFastClick()) {
                if (isListStyle) {
                    isListStyle = false;
                    styleChangeView.setImageResource(R.mipmap.listview_style_list);
                } else {
                    isListStyle = true;
                    styleChangeView.setImageResource(R.mipmap.listview_style_grid);
                }

                // 记录风格
                searchPrefs.putBoolean("SEARCH_SHOW", isListStyle);
                updateView();
                applyListStyle(isListStyle);
            }
        } else if (viewId == R.id.refresh_layout) {
            // Clearing lastRequestPage lets the retry resend the same page the failed request
            // asked for.
            lastRequestPage = 0;
            refreshLayout.setVisibility(View.GONE);
            showLoadingView();
            if (isRefreshFromNetwork) {
                loadHotWords();
                SearchRequester.getInstance().requestSearchHistory(new HistoryCallback(), this);
            } else {
                pageNum = 1;
                CharSequence query = searchView.getQuery();
                String keyword = query == null ? "" : query.toString();
                requestSearchResult(isDefaultRequest, keyword);
            }
        } else if (viewId == R.id.search_src_text) {
            mSearchSrcTextView.setCursorVisible(true);
            // Suggestions are requested only for non-empty text, more than 500 ms after the last
            // request and while the list is not already shown; a tap at 1000 ms then 1300 ms
            // requests once.
            boolean isLinkListVisible = linkListView.getVisibility() == View.VISIBLE;

            CharSequence query = searchView.getQuery();
            final String keyword = query == null ? "" : query.toString();
            boolean shouldRequest = false;
            if (!"".equals(keyword)) {
                // 500毫秒内重复点击不再请求
                if (System.currentTimeMillis() - lastClickTime > 500L) {
                    lastClickTime = System.currentTimeMillis();
                    shouldRequest = true;
                }
            }

            if (shouldRequest && !isLinkListVisible) {
                SearchRequester.getInstance().requestSearchLinkWords(new LinkWordCallback(keyword), this, keyword);
            }
            // State 7 only hides the style toggle, leaving the rest of the screen as it was.
            setViewState(7);
            shouldFetchLinkWords = true;
        } else if (viewId == R.id.back_top) {
            resultRecyclerView.scrollToPosition(0);
            backTopButton.setVisibility(View.GONE);
        } else if (viewId == R.id.hwsearchview_back_button) {
            // As the task root the screen closes directly; otherwise the normal back handling
            // runs.
            if (isTaskRoot()) {
                finish();
            } else {
                onBackPressed();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 热词请求回调
     */
    private final class HotWordCallback implements CommonCallback {
        @Override
        public void onResponseSucceed(Object object) {
            HotWordResponse response = (HotWordResponse) object;
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            handler.removeCallbacks(hideLoadingRunnable);
            if (response != null && response.getIsSuccess()) {
                List<HotWordResponse.HotWord> hotWordList = response.getHotWordList();
                sortHotWords(hotWordList);
                List<String> words = new ArrayList<>(10);
                if (hotWordList != null) {
                    for (HotWordResponse.HotWord word : hotWordList) {
                        if (word != null) {
                            words.add(word.getWord());
                        }
                    }
                }
                mHotWordList = CommonUtils.toHotWordMapList(words);
                showHotWords();
                return;
            }
            handleServiceError(0);
        }

        @Override
        public void onResponseError(String ret, String msg) {
            handleServiceError(0);
        }
    }

    /**
     * 历史记录请求回调
     */
    private final class HistoryCallback implements CommonCallback {
        @Override
        public void onResponseSucceed(Object object) {
            SearchHistoryResponse response = (SearchHistoryResponse) object;
            if (response == null) {
                return;
            }
            historyResponse = response;

            if (!historyResponse.getIsSuccess()
                || CommonUtils.isEmptyList(historyResponse.getSearchHistoryList())) {
                setHistoryVisibility(View.GONE);
                return;
            }

            mHistoryList = historyResponse.getSearchHistoryList();
            setHistoryVisibility(View.VISIBLE);

            if (historyAdapter == null) {
                historyAdapter = new SearchHistoryAdapter(mHistoryList, SearchActivity.this);
                historyListView.setAdapter(historyAdapter);
            } else {
                historyAdapter.mHistoryList = mHistoryList;
                historyAdapter.notifyDataSetChanged();
            }
            setViewState(8);
        }

        @Override
        public void onResponseError(String ret, String msg) {
            setHistoryVisibility(View.GONE);
        }
    }

    /**
     * 联想词请求回调
     */
    private final class LinkWordCallback implements CommonCallback {
        private final String keyword;

        LinkWordCallback(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public void onResponseSucceed(Object object) {
            SearchLinkWordResponse response = (SearchLinkWordResponse) object;
            if (response != null) {
                response.setKeyword(keyword);
                showLinkWords(response);
            }
        }

        @Override
        public void onResponseError(String ret, String errorMsg) {
        }
    }
}
