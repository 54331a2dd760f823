/*
 * Shows one FAQ "more" screen, chosen by the integer moreType from the launching intent. Type 1
 * fills a device grid inflated on demand from a ViewStub. Types 2, 3 and 4 share one list and
 * FaqMoreAdapter. initView and initData set up the views, then loadData configures a reused
 * FaqMorePresenter and starts a request. Results come back through onSearchSuccess or
 * onSearchError, which refill the adapter and update the paging counters. The scroll listener
 * reads those counters to request later pages, and item clicks open category, detail or device FAQ
 * screens with the current issue and product extras.
 */
package com.huawei.smarthome.local.faq.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.CustRegionChecks;
import cafebabe.DeviceFaqManager;
import cafebabe.EventLogger;
import cafebabe.FaqBehaviorTracker;
import cafebabe.FeedbackManager;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ScreenUtils;

import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.FaqBaseActivity;
import com.huawei.smarthome.local.faq.adapter.FaqMoreAdapter;
import com.huawei.smarthome.local.faq.adapter.FaqMyDeviceAdapter;
import com.huawei.smarthome.local.faq.base.constants.FaqConstants;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;
import com.huawei.smarthome.local.faq.presenter.FaqMorePresenter;
import com.huawei.smarthome.local.faq.widget.FaqCustomGridView;
import com.huawei.smarthome.local.faq.widget.FaqFootOverScrollListView;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;
import com.huawei.smarthome.local.faq.widget.NoMoreDrawable;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;

/**
 * 搜索更多界面
 *
 */
public class FaqMoreActivity extends FaqBaseActivity implements AdapterView.OnItemClickListener,
        View.OnClickListener {
    private static final String TAG = FaqMoreActivity.class.getSimpleName();
    private String mProdId;
    private String mDeviceType;
    private String devicePlatform;
    private String firstIssueType;
    private String secondIssueType;
    /**
     * Selects the screen variant: 1 is the device grid, 2, 3 and 4 use the list, and 0 (the
     * default when the extra is absent) sends no request.
     */
    private int moreType;
    private String productCategoryCode;
    private String mOfferingCode;
    private HwAppBar appBar;
    private FaqFootOverScrollListView listView;
    private FaqCustomGridView myDeviceGridView;
    private ViewStub myDeviceGridStub;
    /**
     * Set before the ViewStub is inflated, so the stub is inflated at most once even if the grid
     * lookup afterwards fails.
     */
    private boolean gridInflated = false;
    private View footerView;
    private NoMoreDrawable noMoreDrawable;
    private FaqMoreAdapter<?> adapter;
    private FaqMyDeviceAdapter myDeviceAdapter;
    /**
     * Page counters shared with the scroll listener and the presenter. mCurrentPage is reset to 1
     * on every loadData. mTotalPage stays 0 until a hot-knowledge or offering response supplies a
     * total.
     */
    private int mCurrentPage = 1;
    private int mTotalPage = 0;
    private HwButton feedbackButton;
    private FaqMorePresenter presenter;
    /**
     * Set once in initView when feedback is unsupported. Every later path that would show the
     * feedback button checks it first.
     */
    private boolean feedbackHidden = false;
    /**
     * Gate that allows one page request at a time. The scroll listener clears it, and it is set
     * again when onSearchSuccess finishes or onSearchError runs.
     */
    private boolean canLoadMore = true;
    private DeviceFaqManager deviceLauncher;
    /**
     * Marks that an item click launched another screen, so onStop can hide the notice view.
     * onResume clears it.
     */
    private boolean itemClicked = false;

    /**
     * Drives paging. The check runs only when scrolling stops, never in onScroll. A request is
     * made when the last visible position equals the adapter count, which is the slot one past the
     * final data row where the footer sits when attached.
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
            // idle at the last item: load the next page if there is one
            if (scrollState == SCROLL_STATE_IDLE && adapter != null
                    && listView.getLastVisiblePosition() == adapter.getCount()
                    && mCurrentPage < mTotalPage && canLoadMore) {
                // Cleared before the delayed request is posted, so further idle events during the
                // 500 ms wait or the request cannot queue a second page.
                canLoadMore = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (presenter != null) {
                            // The presenter's type and code are set again before each page
                            // request, because loadData and this listener share the same presenter
                            // instance.
                            presenter.pageType = moreType;
                            if (moreType == 4) {
                                presenter.mOfferingCode = mOfferingCode;
                            } else {
                                presenter.categoryCode = productCategoryCode;
                            }
                            // The page number is advanced before the request is sent, and the
                            // presenter receives the same value. An error callback moves it back
                            // so the same page is requested again.
                            presenter.mCurrentPage = ++mCurrentPage;
                            presenter.execute();
                        }
                    }
                }, 500L);
            } else if (mCurrentPage >= mTotalPage && canLoadMore) {
                // Runs once the last page is reached, or before any total is known. For example,
                // with mCurrentPage 1 and mTotalPage still 0, 1 >= 0 holds, so the footer is
                // swapped for the "no more" overscroll drawable.
                listView.removeFooterView(footerView);
                listView.setOverscrollFooter(noMoreDrawable);
            } else {
                Logger.printLog(true, TAG, "currentPage:", mCurrentPage, " total:", mTotalPage);
            }
        }

        @Override
        public final void onScroll(final AbsListView view,
            final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_faq_more_layout;
    }

    @Override
    public final void initView() {
        Object[] logParts = {"initView enter"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        this.updateRootViewMargin(findViewById(R.id.faq_more_layout), 0, 0);
        this.changeAbStatusBar(ContextCompat.getColor(FaqMoreActivity.this, R.color.emui_color_bg));
        appBar = findViewById(R.id.include_title_back);
        listView = (FaqFootOverScrollListView) findViewById(R.id.faq_search_list);
        myDeviceGridStub = (ViewStub) findViewById(R.id.vs_my_device_grid);
        noticeView = findViewById(R.id.faq_search_notice_view);
        noMoreDrawable = new NoMoreDrawable(this);
        feedbackButton = (HwButton) findViewById(R.id.btn_faq_feedback);
        // Inflated with no parent because it is added to the list as a footer row later, in
        // initData.
        footerView = getLayoutInflater().inflate(R.layout.activity_footer, null);
        // Runs before the grid has been inflated, so here it changes nothing. Spacing only takes
        // effect on later configuration changes.
        updateView();
        refreshButtonWidths();
        // Hiding the button here is not enough: initData and the notice-view click would show it
        // again, so the feedbackHidden flag records the decision.
        if (!CustCommUtil.isFeedbackSupported()) {
            feedbackHidden = true;
            feedbackButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initData() {
        // The progress notice stays visible until onSearchSuccess hides it or onSearchError hands
        // it to the base class.
        noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            String title = safeIntent.getStringExtra("faqTitle");
            appBar.setTitle(title);
            // Read before the branch below, which picks list or grid. A missing extra yields 0,
            // which logs the value and later skips the request in loadData.
            moreType = safeIntent.getIntExtra("moreType", 0);
            productCategoryCode = safeIntent.getStringExtra("productCategoryCode");
            mOfferingCode = safeIntent.getStringExtra("offeringCode");
            firstIssueType = safeIntent.getStringExtra("1stIssueType");
            secondIssueType = safeIntent.getStringExtra("2stIssueType");
            mProdId = safeIntent.getStringExtra("prodId");
            mDeviceType = safeIntent.getStringExtra("device_type");
            devicePlatform = safeIntent.getStringExtra("device_platform");
        }
        if (moreType == 3 || moreType == 2 || moreType == 4) {
            if (adapter == null) {
                adapter = new FaqMoreAdapter<>(this);
            }
            listView.setVisibility(View.VISIBLE);
            // The footer is attached before setAdapter, so the list wraps the adapter with its
            // footer row. loadData removes it again unless moreType is 4.
            listView.addFooterView(footerView);
            listView.setAdapter(adapter);
            if (myDeviceGridView != null) {
                myDeviceGridView.setVisibility(View.GONE);
            }
            if (!feedbackHidden) {
                // Half the screen width in pixels. For example, a 1080 px wide screen gives a 540
                // px button.
                feedbackButton.setWidth((int) (ScreenUtils.getScreenWidth(AppContextHolder.getAppContext()) * 0.5f));
                feedbackButton.setVisibility(View.VISIBLE);
                feedbackButton.setClickable(true);
            }
        } else if (moreType == 1) {
            showMyDeviceGrid();
        } else {
            Logger.printLog(true, TAG, "moreType:", moreType);
        }
        loadData();
    }

    /**
     * Starts or restarts the first-page request. It is called from initData and from the retry
     * path in onClick. The presenter is created once and reused, and the view callback is set
     * again on each call. Page 1 is set on both sides so a retry does not resume at a later page.
     */
    private void loadData() {
        if (presenter == null) {
            presenter = new FaqMorePresenter(this);
        }
        presenter.viewCallback = this;
        presenter.pageType = moreType;
        if (moreType == 4) {
            presenter.mOfferingCode = mOfferingCode;
        } else {
            // Only type 4 keeps the footer row. The other list types lose it here, before any data
            // arrives.
            listView.removeFooterView(footerView);
            presenter.categoryCode = productCategoryCode;
        }
        mCurrentPage = 1;
        presenter.mCurrentPage = 1;
        // Type 0 never reaches the presenter, so the progress notice set in initData stays up.
        if (moreType != 0) {
            presenter.execute();
        }
    }

    /**
     * Switches the screen to the device grid. The list and the feedback button are hidden on every
     * call. The grid itself is set up only on the first call.
     */
    private void showMyDeviceGrid() {
        if (myDeviceAdapter == null) {
            myDeviceAdapter = new FaqMyDeviceAdapter(this);
        }
        listView.setVisibility(View.GONE);
        // A ViewStub replaces itself in its parent when inflated, so it cannot be inflated twice.
        // The gridInflated flag enforces this even when the inflated root is not a LinearLayout
        // and myDeviceGridView stays null.
        if (myDeviceGridView == null && !gridInflated) {
            gridInflated = true;
            View grid = myDeviceGridStub.inflate(); // inflate for the first time
            if (grid instanceof LinearLayout) {
                LinearLayout gridLinear = (LinearLayout) grid;
                myDeviceGridView = (FaqCustomGridView) gridLinear.findViewById(R.id.gv_faq_more);
                // Column count and listener are applied only here, at first inflation. Later calls
                // to this method skip this block.
                updateGridColumns();
                myDeviceGridView.setOnItemClickListener(this);
                myDeviceGridView.setAdapter(myDeviceAdapter);
            }
        }
        feedbackButton.setClickable(false);
        feedbackButton.setVisibility(View.GONE);
    }

    /**
     * For type 1, re-applies the hidden list and button state. It then updates grid spacing, which
     * now works if the grid exists, and refreshes the button width and app bar padding for the new
     * screen size.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (moreType == 1) {
            showMyDeviceGrid();
        }
        updateView();
        refreshButtonWidths();
    }

    @Override
    public final void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                FaqMoreActivity.this.finish();
            }
        });
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(scrollListener);
        // In the usual path the grid does not exist yet here. showMyDeviceGrid registers the same
        // listener itself when it inflates the grid.
        if (myDeviceGridView != null) {
            myDeviceGridView.setOnItemClickListener(this);
        }
        noticeView.setOnClickListener(this);
        feedbackButton.setOnClickListener(this);
    }

    /**
     * Handles three views: the back control, the notice view and the feedback button. Any other id
     * only logs.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.title_back) {
            finish();
        } else if (view.getId() == R.id.faq_search_notice_view) {
            if (!feedbackHidden) {
                feedbackButton.setVisibility(View.VISIBLE);
                feedbackButton.setClickable(true);
            }
            // A retry happens only for network or server-connection errors, and only when a
            // network is now available. Other error codes leave the notice as it is, though the
            // feedback button is still shown again.
            if ((noticeView.getFaqErrorCode() == FaqConstants.FaqErrorCode.INTERNET_ERROR ||
                    noticeView.getFaqErrorCode() == FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR)
                && NetworkUtils2.isNetworkAvailable(this)) {
                if (presenter != null) {
                    noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
                    loadData();
                }
            }
        } else if (view.getId() == R.id.btn_faq_feedback && isCurrentActivityHasFocus()) {
            CustRegionChecks.disabledCheck();
            FaqBehaviorTracker tracker = FaqBehaviorTracker.getInstance();
            tracker.behaviorType = 2;
            // behaviorType was just set to 2, so the report is sent only when no third-level
            // category has been recorded.
            if (tracker.behaviorType == 2 && TextUtils.isEmpty(tracker.thirdCategory)) {
                EventLogger.recordEventString(tracker.buildEventJson());
            }
            // The issue types and product id are copied into the shared FeedbackManager before
            // prepareFeedback, so that call sees this screen's values.
            FeedbackManager.getInstance().issueType = firstIssueType;
            FeedbackManager.getInstance().secondIssueType = secondIssueType;
            FeedbackManager.getInstance().mProductId = mProdId;
            FeedbackManager.getInstance().prepareFeedback();
        } else {
            Logger.printLog(true, TAG, "click exception");
        }
    }

    /**
     * Opens the next screen for the tapped row, based on the runtime type of the adapter item. The
     * list and the grid share this handler. A click is ignored when the activity lacks focus.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (!isCurrentActivityHasFocus() || adapterView == null) {
            Logger.printLog(true, TAG, "isCurrentActivityHasFocus is false or parent is null");
            return;
        }
        // Set before launching, so onStop can hide the notice once the new screen covers this one.
        itemClicked = true;
        // Extras common to every target: the title and the issue and device context this screen
        // was opened with, passed on unchanged.
        Intent intent = new Intent();
        intent.putExtra("faqTitle", appBar.getTitle());
        intent.putExtra("1stIssueType", firstIssueType);
        intent.putExtra("2stIssueType", secondIssueType);
        intent.putExtra("prodId", mProdId);
        intent.putExtra("device_type", mDeviceType);
        intent.putExtra("device_platform", devicePlatform);
        Object itemObj = adapterView.getItemAtPosition(position);
        if (itemObj instanceof FaqClassifyResponse.ResponseData.Classify) {
            FaqClassifyResponse.ResponseData.Classify itemClick =
                (FaqClassifyResponse.ResponseData.Classify) adapterView.getItemAtPosition(position);
            if (itemClick != null) {
                // A category row opens FaqCategoryActivity with its category code. The tracker
                // also records the code, with level argument 2.
                intent.setClassName(getPackageName(), FaqCategoryActivity.class.getName());
                String classifyId = itemClick.getProductCategoryCode();
                intent.putExtra("productCategoryCode", classifyId);
                FaqBehaviorTracker.getInstance().updateCategory(classifyId, 2, 0);
                noticeView.setVisibility(View.GONE);
                startActivity(intent);
            }
        } else if (itemObj instanceof FaqHotKnowledgeResponse.ResponseData.HotKnowledge) {
            // Hot-knowledge and offering rows both open FaqDetailActivity. They differ only in the
            // whereToDetail value and the item type the id, title and url are read from.
            intent.setClassName(getPackageName(), FaqDetailActivity.class.getName());
            intent.putExtra("whereToDetail", "hotKnowledge");
            Object hotObj = adapterView.getItemAtPosition(position);
            if (hotObj instanceof FaqHotKnowledgeResponse.ResponseData.HotKnowledge) {
                FaqHotKnowledgeResponse.ResponseData.HotKnowledge hotKnowledges =
                    (FaqHotKnowledgeResponse.ResponseData.HotKnowledge) hotObj;
                intent.putExtra("knowledgeId", hotKnowledges.getKnowledgeId());
                intent.putExtra("knowledgeTitle", hotKnowledges.getKnowledgeTitle());
                intent.putExtra("knowledgeUrl", hotKnowledges.getUrl());
            }
            startActivity(intent);
        } else if (itemObj instanceof FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge) {
            intent.setClassName(getPackageName(), FaqDetailActivity.class.getName());
            Object offeringObj = adapterView.getItemAtPosition(position);
            if (offeringObj instanceof FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge) {
                FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge offeringKnowledges =
                    (FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge) offeringObj;
                intent.setClassName(getPackageName(), FaqDetailActivity.class.getName());
                intent.putExtra("whereToDetail", "offering");
                intent.putExtra("knowledgeId", offeringKnowledges.getKnowledgeId());
                intent.putExtra("knowledgeTitle", offeringKnowledges.getKnowledgeTitle());
                intent.putExtra("knowledgeUrl", offeringKnowledges.getUrl());
            }
            startActivity(intent);
        } else if (itemObj instanceof FaqMyDevicesResponse.FaqMyDevice) {
            // A device row does not start an activity directly. DeviceFaqManager.startFaq is
            // passed the item and this activity, and a progress notice is shown meanwhile.
            FaqMyDevicesResponse.FaqMyDevice itemClick = (FaqMyDevicesResponse.FaqMyDevice) itemObj;
            if (deviceLauncher == null) {
                deviceLauncher = new DeviceFaqManager();
            }
            String prodId = itemClick.getProdId();
            String deviceType = itemClick.getDeviceType();
            Logger.debug(true, TAG, "productId is : ", prodId, " , deviceType is : ", deviceType);
            if (CustCommUtil.isPlatformDeviceMode()) {
                itemClick.getPlatform();
                CustRegionChecks.disabledCheck();
            }
            if (deviceLauncher == null) {
                deviceLauncher = new DeviceFaqManager();
            }
            deviceLauncher.startFaq(itemClick, this, 0);
            noticeView.setVisibility(View.VISIBLE);
            noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
            // The product id is recorded in the tracker with level argument 1, unlike the category
            // path, which uses 2.
            FaqBehaviorTracker.getInstance().updateCategory(prodId, 1, 0);
        } else {
            Logger.printLog(true, TAG, "itemClick exception");
        }
    }

    /**
     * Each flag is true only when the callback flag matches the response class and its list is
     * non-empty. For example, flag 105 with a FaqHotKnowledgeResponse holding three items sets
     * hotKnowledgeFlag. The adapter is then updated only if moreType also matches, here 2.
     */
    @Override
    public final void onSearchSuccess(FaqBaseResponse responseResult, int flag) {
        if (responseResult == null) {
            return;
        }
        noticeView.setVisibility(View.GONE);
        boolean myDeviceFlag;
        if (flag == 104 && responseResult instanceof FaqMyDevicesResponse) {
            FaqMyDevicesResponse faqMyDeviceResponse = (FaqMyDevicesResponse) responseResult;
            myDeviceFlag = faqMyDeviceResponse.getFaqMyDevices() != null
                && !faqMyDeviceResponse.getFaqMyDevices().isEmpty();
        } else {
            myDeviceFlag = false;
        }
        boolean hotKnowledgeFlag = false;
        if (flag == 105 && responseResult instanceof FaqHotKnowledgeResponse) {
            FaqHotKnowledgeResponse hotKnowledgeResponse = (FaqHotKnowledgeResponse) responseResult;
            hotKnowledgeFlag = hotKnowledgeResponse.getResponseData() != null
                && hotKnowledgeResponse.getResponseData().getHotKnowledge() != null
                && !hotKnowledgeResponse.getResponseData().getHotKnowledge().isEmpty();
            if (!hotKnowledgeFlag) {
                Logger.printLog(true, TAG, "haven't hotKnowledge");
            }
        } else {
            Logger.printLog(true, TAG, "haven't hotKnowledge");
        }
        boolean offeringKnowledgeFlag = false;
        if (flag == 108 && responseResult instanceof FaqOfferingKnowledgeResponse) {
            FaqOfferingKnowledgeResponse offeringKnowledgeResponse = (FaqOfferingKnowledgeResponse) responseResult;
            offeringKnowledgeFlag = offeringKnowledgeResponse.getResponseData() != null
                && offeringKnowledgeResponse.getResponseData().getOfferingKnowledge() != null
                && !offeringKnowledgeResponse.getResponseData().getOfferingKnowledge().isEmpty();
            if (!offeringKnowledgeFlag) {
                Logger.printLog(true, TAG, "haven't offeringKnowledge");
            }
        } else {
            Logger.printLog(true, TAG, "haven't offeringKnowledge");
        }
        boolean classifiesFlag = false;
        if (flag == 103 && responseResult instanceof FaqClassifyResponse) {
            FaqClassifyResponse classifyResponse = (FaqClassifyResponse) responseResult;
            classifiesFlag = classifyResponse.getResponseData() != null
                && classifyResponse.getResponseData().getClassifies() != null
                && !classifyResponse.getResponseData().getClassifies().isEmpty();
            if (!classifiesFlag) {
                Logger.printLog(true, TAG, "haven't classify");
            }
        } else {
            Logger.printLog(true, TAG, "haven't classify");
        }
        // Only one branch applies, picked by moreType. Each list branch clears the other two
        // adapter lists, so the shared adapter holds entries of one kind.
        if (moreType == 1 && myDeviceFlag && myDeviceGridView != null) {
            myDeviceAdapter.setDevices(((FaqMyDevicesResponse) responseResult).getFaqMyDevices());
            myDeviceAdapter.notifyDataSetChanged();
        } else if (moreType == 2 && hotKnowledgeFlag && listView != null
            && responseResult instanceof FaqHotKnowledgeResponse) {
            FaqHotKnowledgeResponse hotKnowledgeResponse = (FaqHotKnowledgeResponse) responseResult;
            ArrayList<FaqHotKnowledgeResponse.ResponseData.HotKnowledge> hotKnowledge =
                hotKnowledgeResponse.getResponseData().getHotKnowledge();
            // Page 1, or a first result, replaces the list. Later pages append. For example, page
            // 2 with 20 new items after 20 existing ones gives 40 rows.
            if (adapter.hotKnowledges == null || mCurrentPage == 1) {
                adapter.hotKnowledges = hotKnowledge;
            } else {
                adapter.hotKnowledges.addAll(hotKnowledge);
            }
            if (adapter.offeringKnowledges != null) {
                adapter.offeringKnowledges.clear();
            }
            if (adapter.classifies != null) {
                adapter.classifies.clear();
            }
            adapter.notifyDataSetChanged();
            String resultTotalNum = hotKnowledgeResponse.getResponseData().getTotalPage();
            // The digits-only pattern rejects signs and letters. A value too large for an int
            // still throws NumberFormatException, which is caught, leaving the previous
            // mTotalPage.
            if (resultTotalNum != null && resultTotalNum.matches("[0-9]*")) {
                try {
                    mTotalPage = Integer.parseInt(resultTotalNum);
                } catch (NumberFormatException e) {
                    Logger.printError(true, TAG, "parse total page NumberFormatException");
                }
            } else {
                Logger.printLog(true, TAG, "total page not int : ", resultTotalNum);
            }
        } else if (moreType == 4 && offeringKnowledgeFlag && listView != null
            && responseResult instanceof FaqOfferingKnowledgeResponse) {
            FaqOfferingKnowledgeResponse offeringKnowledgeResponse = (FaqOfferingKnowledgeResponse) responseResult;
            ArrayList<FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge> offeringKnowledge =
                offeringKnowledgeResponse.getResponseData().getOfferingKnowledge();
            if (adapter.offeringKnowledges == null || mCurrentPage == 1) {
                adapter.offeringKnowledges = offeringKnowledge;
            } else {
                adapter.offeringKnowledges.addAll(offeringKnowledge);
            }
            if (adapter.hotKnowledges != null) {
                adapter.hotKnowledges.clear();
            }
            if (adapter.classifies != null) {
                adapter.classifies.clear();
            }
            adapter.notifyDataSetChanged();
            // Offering responses supply the total directly as a number. Classify responses never
            // set it, so type 3 keeps mTotalPage at 0.
            mTotalPage = offeringKnowledgeResponse.getResponseData().getTotalPage();
        } else if (moreType == 3 && classifiesFlag && listView != null
            && responseResult instanceof FaqClassifyResponse) {
            FaqClassifyResponse classifyResponse = (FaqClassifyResponse) responseResult;
            ArrayList<FaqClassifyResponse.ResponseData.Classify> classifies =
                classifyResponse.getResponseData().getClassifies();
            // Classify results are always appended to an existing list, whatever the current page.
            if (adapter.classifies == null) {
                adapter.classifies = classifies;
            } else {
                adapter.classifies.addAll(classifies);
            }
            if (adapter.hotKnowledges != null) {
                adapter.hotKnowledges.clear();
            }
            if (adapter.offeringKnowledges != null) {
                adapter.offeringKnowledges.clear();
            }
            adapter.notifyDataSetChanged();
        } else {
            Logger.printLog(true, TAG, "showView flag:", flag);
        }
        // Re-enables paging after any non-null response, including ones no branch above used.
        canLoadMore = true;
    }

    /**
     * Error flag 405 hides the feedback button. Then the page counter is rolled back so the next
     * scroll retries the page that failed, and the base class updates the notice view.
     */
    @Override
    public final void onSearchError(int responseResult, int flag) {
        if (flag == 405) {
            feedbackButton.setVisibility(View.GONE);
            feedbackButton.setClickable(false);
        }
        // Mirrors the pre-increment in the scroll listener. For example, a failed request for page
        // 3 drops mCurrentPage back to 2, and page 1 is never decremented.
        if (mCurrentPage > 1) {
            mCurrentPage--;
        }
        canLoadMore = true;
        super.onSearchError(responseResult, flag);
    }

    /**
     * Three columns by default, five on a spread foldable screen and seven in foldable landscape.
     * Uneven item heights are allowed.
     */
    private void updateGridColumns() {
        if (myDeviceGridView == null) {
            return;
        }
        ScreenLayoutUtils.setViewPaddingDefault(myDeviceGridView);
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            myDeviceGridView.setNumColumns(6 + 1);
        } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(this)) {
            myDeviceGridView.setNumColumns(4 + 1);
        } else {
            myDeviceGridView.setNumColumns(2 + 1);
        }
        myDeviceGridView.setSameHeight(false);
    }

    /**
     * Uses wider gaps, 24 dp, in either pad layout mode and 16 dp otherwise. It does nothing until
     * the grid has been inflated.
     */
    private void updateView() {
        if (myDeviceGridView != null) {
            String curMode = ScreenLayoutUtils.getNormalizedLayoutMode(this);
            if (TextUtils.equals(curMode, "pad_land")
                || TextUtils.equals(curMode, "pad_port")) {
                myDeviceGridView.setHorizontalSpacing(ScreenLayoutUtils.dipToPxAppContext(24.0f));
            } else {
                myDeviceGridView.setHorizontalSpacing(ScreenLayoutUtils.dipToPxAppContext(16.0f));
            }
        }
    }

    /**
     * Refreshes the feedback button width and asks the list adapter to redraw its rows, so row
     * layouts follow the new screen width. App bar padding is reset as well.
     */
    private void refreshButtonWidths() {
        updateButtonWidth(feedbackButton.getId()); // 反馈按钮
        BaseAdapter listAdapter = adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        updateButtonWidth(R.id.btn_faq_feedback);
    }

    @Override
    public void onResume() {
        super.onResume();
        itemClicked = false;
    }

    /**
     * The notice view is hidden only when this screen was left because of an item click. That
     * covers the progress notice shown for device rows.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (noticeView != null && itemClicked) {
            noticeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The behaviour tracker reports and resets before the base class tears the activity down.
        FaqBehaviorTracker.getInstance().reportAndReset(1);
        super.onDestroy();
    }
}
