/*
 * Shows FAQ search results: it reads the query from the launching intent, sends paged requests
 * through a presenter and appends each page of hits to a list adapter. initView, initData and
 * initListener each stop early in a global region, and initView also finishes the activity. Paging
 * rests on three fields: mCurrentPage is the next page to ask for, mTotalPage comes from the hit
 * total, and mRequestedPage is the page last sent. A new query, the scroll listener and the retry
 * click all send their requests through onSearchSubmitted. Tapping a hit opens the detail screen
 * with that hit's id.
 */
package com.huawei.smarthome.local.faq.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.FaqSearchPresenter;
import cafebabe.FeedbackUtil;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;

import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.FaqBaseActivity;
import com.huawei.smarthome.local.faq.adapter.FaqSearchAdapter;
import com.huawei.smarthome.local.faq.base.constants.FaqConstants;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqSearchResponse;
import com.huawei.smarthome.local.faq.widget.FaqFootOverScrollListView;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;
import com.huawei.smarthome.local.faq.widget.FaqSdkSearchInput;
import com.huawei.smarthome.local.faq.widget.NoMoreDrawable;

import java.util.List;

public class FaqSearchActivity extends FaqBaseActivity implements FaqSdkSearchInput.SearchViewListener, View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = FaqSearchActivity.class.getSimpleName();

    private TextView mTitle;
    private ImageView backButton;
    private FaqSdkSearchInput searchInput;
    private FaqFootOverScrollListView searchListView;

    private String mSearchContent;
    /**
     * Next page to request. It starts at 1, goes up by one on each successful response and goes
     * back to 1 when the query changes.
     */
    private int mCurrentPage = 1;
    /**
     * Page count taken from the response total. It stays 0 until the first success, so the scroll
     * listener sends no request before then.
     */
    private int mTotalPage;
    /**
     * Page of the last request sent. Comparing it with mCurrentPage stops a page that is still in
     * flight from being asked for twice.
     */
    private int mRequestedPage;

    private FaqSearchAdapter searchAdapter;
    private FaqSearchPresenter searchRequest;
    private NoMoreDrawable noMoreDrawable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_faq_search_layout;
    }

    @Override
    public void initView() {
        // In a global region the screen closes before any view is looked up. initData and
        // initListener repeat this check, so they return before using the views that are left
        // unset here.
        if (CustCommUtil.isGlobalRegion()) {
            Logger.printLog(true, TAG, " isGlobalRegion and stop here");
            finish();
            return;
        }

        Object[] logArgs = {"initView enter"};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.info(TAG, logArgs);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));

        backButton = findViewById(R.id.title_back);
        mTitle = findViewById(R.id.title_text);

        searchInput = findViewById(R.id.faq_search_input);
        searchListView = findViewById(R.id.faq_search_list);
        noticeView = findViewById(R.id.faq_search_notice_view);

        noMoreDrawable = new NoMoreDrawable(this);
    }

    @Override
    public void initData() {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }

        mTitle.setText(R.string.faq_sdk_search_title);
        noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "initData intent is null.");
            finish();
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        // A missing extra leaves the query null, so the first fetch below only shows the
        // empty-input toast.
        mSearchContent = safeIntent.getStringExtra("searchContent");

        searchInput.setSearchInput(mSearchContent);
        searchAdapter = new FaqSearchAdapter(this);
        searchListView.setAdapter(searchAdapter);
        fetchPage();
    }

    /**
     * Creates the presenter on first use, points it at this activity as both context and view, and
     * resubmits the current query. It serves the first load and the retry after a network error.
     */
    private void fetchPage() {
        if (searchRequest == null) {
            searchRequest = new FaqSearchPresenter();
        }

        searchRequest.mContext = this;
        searchRequest.view = this;
        // The argument equals mSearchContent, so the query-change branch is skipped and
        // mCurrentPage is requested again.
        onSearchSubmitted(mSearchContent);
    }

    @Override
    public void initListener() {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }

        searchInput.setSearchViewListener(this);
        backButton.setOnClickListener(this);
        searchListView.setOnItemClickListener(this);
        searchListView.setOnScrollListener(scrollListener);
        noticeView.setOnClickListener(this);
    }

    @Override
    public void onSearchFocused() {
        // not used
    }

    @Override
    public void onSearchSubmitted(String searchString) {
        // A null or empty query hides the keyboard, shows a toast and sends nothing.
        if (TextUtils.isEmpty(searchString)){
            FeedbackUtil.hideSoftKeyboard(this);
            ToastUtil.showLongToast(this, R.string.faq_sdk_search_input_nothing_toast);
            return;
        }

        // A different query restarts paging at page 1 and empties the adapter, so hits from the
        // old query are not mixed with the new ones.
        if (!searchString.equals(mSearchContent)) {
            mSearchContent = searchString;
            mCurrentPage = 1;
            mTotalPage = 0;
            if (searchAdapter != null) {
                searchAdapter.searchHits = null;
                searchAdapter.notifyDataSetChanged();
            }
        }

        searchRequest.mCurrentPage = String.valueOf(mCurrentPage);
        // The page size of 20 must match the divisor used for the page count in onSearchSuccess.
        searchRequest.mPageSize = "20";
        searchRequest.mSearchContent = searchString;
        // This is recorded before execute, so a scroll stop while the page is pending does not
        // send it again.
        mRequestedPage = mCurrentPage;
        searchRequest.execute();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        if (view.getId() == R.id.title_back) {
            finish();
        } else if (view.getId() == R.id.faq_search_notice_view) {
            FaqConstants.FaqErrorCode errorCode = noticeView.getFaqErrorCode();
            // Retry happens only when the notice shows a network or server error and the network
            // is now available. Clicks on any other notice state do nothing.
            if ((errorCode == FaqConstants.FaqErrorCode.INTERNET_ERROR
                    || errorCode == FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR) && NetworkUtils2.isNetworkAvailable(this)) {
                if (searchRequest != null) {
                    noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
                    fetchPage();
                }
            }
        } else {
            Logger.printLog(true, TAG, "clickException");
        }
    }

    @Override
    public void onSearchCancelled() {
        // not used
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == null) {
            return;
        }

        Object object = parent.getItemAtPosition(position);
        // Only search-hit rows open the detail screen. Other items are ignored.
        if (object instanceof FaqSearchResponse.ResponseData.Data.Hits.SubHits) {
            FaqSearchResponse.ResponseData.Data.Hits.SubHits hits = (FaqSearchResponse.ResponseData.Data.Hits.SubHits) object;
            Intent intent = new Intent();
            // The detail screen gets the hit's knowledge id plus fixed extras that mark search as
            // the way in.
            intent.setClassName(getPackageName(), FaqDetailActivity.class.getName());
            intent.putExtra("whereToDetail", "search");
            intent.putExtra("1stIssueType", "app");
            intent.putExtra("2stIssueType", "搜索");
            intent.putExtra("knowledgeId", hits.getId());
            startActivity(intent);
        }
    }

    @Override
    public void onSearchSuccess(FaqBaseResponse response, int requestCode) {
        // Only request code 106 carrying a FaqSearchResponse is handled. Anything else leaves the
        // list untouched.
        if (requestCode == 106 && response instanceof FaqSearchResponse) {
            FaqSearchResponse faqSearchResponse = (FaqSearchResponse) response;
            List<FaqSearchResponse.ResponseData.Data.Hits.SubHits> hits = null;
            // Page count divides by the page size of 20 and rounds up, so 45 hits give 3 and 19
            // hits give 1. The divisor must match the page size sent in onSearchSubmitted.
            if (faqSearchResponse.getResponseData() != null
                    && faqSearchResponse.getResponseData().getData() != null
                    && faqSearchResponse.getResponseData().getData().getHits() != null) {
                /* 累计最大页数 */
                mTotalPage = (faqSearchResponse.getResponseData().getData().getHits().getTotal() + 19) / 20;
                hits = faqSearchResponse.getResponseData().getData().getHits().getSubHits();
            }

            /* 累计当前页数到下次才能显示 */
            mCurrentPage = mCurrentPage + 1;
            // The page count advances even when the response has no hits. After an empty first
            // page mCurrentPage is 2 while mTotalPage stays 0, so the next idle scroll shows the
            // no-more footer.
            searchListView.setVisibility(View.VISIBLE);
            noticeView.setVisibility(View.GONE);

            if (searchAdapter != null) {
                if (hits != null) {
                    // The first page hands its list to the adapter directly, and later pages are
                    // appended to that same list.
                    if (searchAdapter.searchHits != null) {
                        searchAdapter.searchHits.addAll(hits);
                    } else {
                        searchAdapter.searchHits = hits;
                    }
                }

                searchAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSearchError(int searchId, int errorCode) {
        // A failed page may be asked for again by scrolling.
        mRequestedPage = 0;
        // Clearing mRequestedPage lets the next qualifying scroll stop send the same page again.
        super.onSearchError(searchId, errorCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (searchRequest != null) {
            // Clears the presenter's link to this activity and its request fields when the screen
            // is destroyed.
            searchRequest.view = null;
            searchRequest.mCurrentPage = "";
            searchRequest.mPageSize = "";
            searchRequest.mSearchContent = "";
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * Asks for the next page only when scrolling stops with the last row visible, mCurrentPage
     * does not exceed mTotalPage and that page is not already requested. After the first page
     * mCurrentPage is 2, so with mTotalPage 3 two more pages load. Any other stop with
     * mCurrentPage > mTotalPage sets the no-more footer.
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // 通过判断滑动位置自动加载更多
            if ((scrollState == SCROLL_STATE_IDLE) && (searchAdapter != null)
                    && (searchListView.getLastVisiblePosition() == (searchAdapter.getCount() - 1))
                    && (mCurrentPage <= mTotalPage) && (mRequestedPage != mCurrentPage)) {
                // The query has not changed, so this takes the same-query path and requests
                // mCurrentPage.
                onSearchSubmitted(mSearchContent);
            } else {
                /* 计算加载到最大页数后给出最后一页的底部提示：无更多内容 */
                if (mCurrentPage > mTotalPage) {
                    // This also runs before the first response arrives: mCurrentPage 1 is already
                    // greater than mTotalPage 0, so a stop at that point sets the footer as well.
                    searchListView.setOverscrollFooter(noMoreDrawable);
                } else {
                    Logger.printLog(true, TAG, "doNothing");
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // do nothing
        }
    };
}
