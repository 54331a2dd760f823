/*
 * Shows an FAQ screen whose single list holds hot-knowledge questions and product categories, and
 * opens detail, more-list, search or feedback screens from it. Data comes from one of two sources:
 * Serializable lists in the intent bundle when "clickDeviceToCategory" is set, or a
 * FaqCategoryPresenter that gets this activity as its viewCallback. onSearchSuccess only stores
 * results: flag 103 carries classifies and flag 105 carries hot knowledge. onFlagChanged pushes
 * the stored lists into the adapter and decides whether the "more" entry shows. onSearchError maps
 * failures to notice-view states, and tapping the notice view retries the load; issue types,
 * product id and device info from the launching intent are forwarded in each outgoing intent.
 */
package com.huawei.smarthome.local.faq.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CustRegionChecks;
import cafebabe.EventLogger;
import cafebabe.FaqBehaviorTracker;
import cafebabe.FaqSearchViewExtended;
import cafebabe.FeedbackManager;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.Logger3;
import cafebabe.NetworkUtils2;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.FaqBaseActivity;
import com.huawei.smarthome.local.faq.adapter.FaqHotAndCategoryAdapter;
import com.huawei.smarthome.local.faq.base.constants.FaqConstants;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.presenter.FaqCategoryPresenter;
import com.huawei.smarthome.local.faq.widget.FaqFootOverScrollListView;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;
import com.huawei.smarthome.local.faq.widget.FaqSdkSearchInput;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

/**
 * One onClick serves the "more" row, the notice view and the feedback button, and tells them apart
 * by view id.
 */
public class FaqCategoryActivity extends FaqBaseActivity implements FaqSearchViewExtended,
    AdapterView.OnItemClickListener, View.OnClickListener, FaqSdkSearchInput.SearchViewListener {

    private static final String TAG = FaqCategoryActivity.class.getSimpleName();

    /**
     * Read from the launching intent and forwarded unchanged to the detail, more-list and feedback
     * flows.
     */
    private String firstIssueType;

    /**
     * Category clicks put their own "2stIssueType" into the outgoing intent, but this field itself
     * is never reassigned after initData.
     */
    private String secondIssueType;

    private String mDeviceType;

    private String mProdId;

    private String mProductCategoryCode;

    private String devicePlatform;

    /**
     * Starts from the intent's "totalPage" (0 when absent) and is replaced by the hot-knowledge
     * response's total page. When above 1, onFlagChanged(false) shows the "more" row.
     */
    private int mTotalPage;

    private LinearLayout searchMask;

    private LinearLayout moreLayout;

    private HwButton feedbackButton;

    private HwAppBar appBar;

    private FaqSdkSearchInput searchInput;

    private FaqFootOverScrollListView categoryListView;

    /**
     * Created only in initData and only outside the global region, so every other user checks it
     * for null.
     */
    private FaqHotAndCategoryAdapter<FaqHotKnowledgeResponse.ResponseData.HotKnowledge> adapter;

    private FaqCategoryPresenter presenter;

    /**
     * May be cut down to its first four entries by onFlagChanged(true), after which the field
     * holds that sublist view.
     */
    private List<FaqHotKnowledgeResponse.ResponseData.HotKnowledge> hotKnowledgeList;

    private List<FaqClassifyResponse.ResponseData.Classify> classifyList;

    // 标记是否隐藏反馈按钮
    private boolean feedbackHidden = false;

    private LinearLayout hotKnowledgeRoot;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_faq_category;
    }

    @Override
    public final void initView() {
        updateRootViewMargin(findViewById(R.id.faq_category_root), 0, 0);
        Object[] logArgs = {"initView enter"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // 设置状态栏背景
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        appBar = findViewById(R.id.faq_title_back);
        HwTextView tvTitleLeft = (HwTextView) findViewById(R.id.title_left);
        String title = getString(R.string.faq_sdk_hot_issues);
        // Upper-casing with Locale.ENGLISH keeps the case mapping independent of the device's
        // default locale.
        if (LanguageUtils.isFollowingSystem()) {
            tvTitleLeft.setText(title);
        } else {
            tvTitleLeft.setText(title.toUpperCase(Locale.ENGLISH));
        }
        moreLayout = (LinearLayout) findViewById(R.id.layout_right);
        // INVISIBLE keeps the row's space in the title bar. onFlagChanged is what makes it visible
        // and clickable.
        moreLayout.setVisibility(View.INVISIBLE);
        TextView tvTitleRight = (TextView) findViewById(R.id.hwlistpattern_text_right);
        tvTitleRight.setText(getString(R.string.faq_sdk_more));
        categoryListView = findViewById(R.id.lv_category);
        searchInput = findViewById(R.id.faq_sdk_searchinput);
        // The search input starts hidden, but initListener still registers this activity as its
        // listener.
        searchInput.setVisibility(View.GONE);
        searchMask = (LinearLayout) findViewById(R.id.faq_sdk_mask);
        noticeView = (FaqNoticeView) findViewById(R.id.faq_notice_view);
        hotKnowledgeRoot = findViewById(R.id.lin_hot_knowledge_root);
        feedbackButton = findViewById(R.id.btn_faq_feedback);
        // Runs after the lookups above because it uses appBar and hotKnowledgeRoot.
        refreshLayout();
        // Recording the hidden state lets the retry path in onClick avoid showing the button again
        // when the feedback switch is off.
        if (!CustCommUtil.isFeedbackSwitch()) {
            feedbackHidden = true;
            feedbackButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initData() {
        // Returns before the adapter is created or any extras are read, leaving only the
        // empty-data notice on screen.
        if (CustCommUtil.isGlobalRegion()) {
            noticeView.showErrorCode(FaqConstants.FaqErrorCode.EMPTY_DATA_ERROR);
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mProductCategoryCode = safeIntent.getStringExtra("productCategoryCode");
        String faqTitle = safeIntent.getStringExtra("faqTitle");
        appBar.setTitle(faqTitle);
        firstIssueType = safeIntent.getStringExtra("1stIssueType");
        secondIssueType = safeIntent.getStringExtra("2stIssueType");
        mProdId = safeIntent.getStringExtra("prodId");
        // The default of 0 keeps the "more" row hidden on the bundle path unless the caller passes
        // a larger total.
        mTotalPage = safeIntent.getIntExtra("totalPage", 0);
        devicePlatform = safeIntent.getStringExtra("device_platform");
        mDeviceType = safeIntent.getStringExtra("device_type");
        Bundle bundle = safeIntent.getBundleExtra("bundle");
        // False means the data is fetched through the presenter; true means it arrives ready in
        // the bundle.
        boolean clickDeviceToCategory = false;
        if (bundle != null) {
            clickDeviceToCategory = bundle.getBoolean("clickDeviceToCategory");
        }
        // The adapter is attached before either path runs, so callbacks from the presenter find it
        // non-null.
        adapter = new FaqHotAndCategoryAdapter<>(this);
        categoryListView.setAdapter(adapter);
        if (!clickDeviceToCategory) {
            noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
            loadCategoryData();
            return;
        }
        // On the bundle path no loading state is needed, so the notice view is hidden at once.
        noticeView.setVisibility(View.GONE);
        if (bundle != null) {
            try {
                Serializable hotSerializable = bundle.getSerializable("hot");
                // Only the outer List type is checked here; the elements are taken to be of the
                // expected type.
                if (hotSerializable instanceof List<?>) {
                    hotKnowledgeList = (List<FaqHotKnowledgeResponse.ResponseData.HotKnowledge>) hotSerializable;
                }
                Serializable classifySerializable = bundle.getSerializable("classifies");
                if (classifySerializable instanceof List<?>) {
                    classifyList = (List<FaqClassifyResponse.ResponseData.Classify>) classifySerializable;
                }
            } catch (ClassCastException exception) {
                Logger.printError(true, TAG, "ClassCastException");
            }
        }
        // A list counts as valid only when it is non-null and non-empty.
        boolean isHotValid = Optional.ofNullable(hotKnowledgeList)
            .filter(hotKnowledge -> !hotKnowledge.isEmpty())
            .isPresent();
        boolean isClassifyValid = Optional.ofNullable(classifyList)
            .filter(classify -> !classify.isEmpty())
            .isPresent();
        // Both lists present goes to the show-more branch; hot knowledge alone goes to the paging
        // branch. With only categories, the adapter is filled directly and the hot section is
        // hidden; with neither, the empty-data error is shown.
        if (isHotValid && isClassifyValid) {
            onFlagChanged(true);
        } else if (isHotValid) {
            onFlagChanged(false);
        } else if (isClassifyValid) {
            // This branch bypasses onFlagChanged, so the "more" row stays invisible.
            hotKnowledgeRoot.setVisibility(View.GONE);
            adapter.setSecondCategories(classifyList);
            adapter.notifyDataSetChanged();
        } else {
            noticeView.showErrorCode(FaqConstants.FaqErrorCode.EMPTY_DATA_ERROR);
        }
    }

    /**
     * The presenter is reused across retries, but its callback and category code are set again
     * each time because onDestroy clears them.
     */
    private void loadCategoryData() {
        if (presenter == null) {
            presenter = new FaqCategoryPresenter(this);
        }
        presenter.viewCallback = this;
        presenter.mProductCategoryCode = mProductCategoryCode;
        presenter.execute();
    }

    @Override
    public final void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                finish();
            }
        });
        searchInput.setSearchViewListener(this);
        moreLayout.setOnClickListener(this);
        categoryListView.setOnItemClickListener(this);
        // Clicks on the notice view are the retry trigger handled in onClick.
        noticeView.setOnClickListener(this);
        feedbackButton.setOnClickListener(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 配置变化时重绘布局
        refreshLayout();
    }

    /**
     * 显示热点问题和分类列表
     *
     * @param isShowMore 是否显示更多
     */
    @Override
    public final void onFlagChanged(boolean isShowMore) {
        // In both branches the notice view is hidden first, so any loading or error state
        // disappears even if the adapter turns out to be null.
        noticeView.setVisibility(View.GONE);
        Logger.printLog(true, TAG, "isShowMore:", isShowMore);
        // True shows at most four hot items, followed by categories. For example, seven hot items
        // become a sublist of items 0 to 3, and the "more" row becomes visible and clickable.
        if (isShowMore) {
            if (adapter == null) {
                Logger.printLog(true, TAG, "mAdapter is null");
                return;
            }
            if (classifyList != null && !classifyList.isEmpty()) {
                adapter.setSecondCategories(classifyList);
            }
            if (hotKnowledgeList != null && hotKnowledgeList.size() > 4) {
                hotKnowledgeList = hotKnowledgeList.subList(0, 4);
                moreLayout.setVisibility(View.VISIBLE);
                moreLayout.setClickable(true);
            }
            // Even with four or fewer items, the "more" row keeps whatever visibility it already
            // had.
            if (hotKnowledgeList != null) {
                adapter.setHotKnowledges(hotKnowledgeList);
            }
            adapter.notifyDataSetChanged();
        } else {
            // A null adapter is reported as flag 100 with code 400. Neither value matches a
            // special case in onSearchError, so both fall into the generic branch there.
            if (null == adapter) {
                onSearchError(100, 400);
                return;
            }
            Logger.printLog(true, TAG, "adapter:", adapter, "  knowledge:", hotKnowledgeList);
            if (hotKnowledgeList != null) {
                adapter.setHotKnowledges(hotKnowledgeList);
            }
            if (classifyList != null) {
                adapter.setSecondCategories(classifyList);
            }
            // Here the row depends on paging rather than list size; for example, a total of 3
            // pages shows it and a total of 1 hides it and disables clicks.
            if (mTotalPage > 1) {
                moreLayout.setVisibility(View.VISIBLE);
                moreLayout.setClickable(true);
            } else {
                moreLayout.setVisibility(View.INVISIBLE);
                moreLayout.setClickable(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onSearchSuccess(FaqBaseResponse data, int flag) {
        // Results are only stored here and not shown; the adapter is refreshed in onFlagChanged.
        if (flag == 103 && data instanceof FaqClassifyResponse) {
            FaqClassifyResponse classifyResponse = (FaqClassifyResponse) data;
            if (classifyResponse.getResponseData() != null) {
                classifyList = classifyResponse.getResponseData().getClassifies();
            }
        } else if (flag == 105 && data instanceof FaqHotKnowledgeResponse) {
            // The hot section is made visible again, since an earlier 401 for flag 105 may have
            // hidden it.
            hotKnowledgeRoot.setVisibility(View.VISIBLE);
            FaqHotKnowledgeResponse response = (FaqHotKnowledgeResponse) data;
            if (response.getResponseData() != null) {
                // If totalPage is not a number, mTotalPage keeps its previous value while the list
                // is still stored.
                try {
                    mTotalPage = Integer.parseInt(response.getResponseData().getTotalPage());
                } catch (NumberFormatException exception) {
                    Logger.printError(true, TAG, "total page exception");
                }
                hotKnowledgeList = response.getResponseData().getHotKnowledge();
            }
        } else {
            Logger.printLog(true, TAG, "showView exception flag:", flag);
        }
    }

    @Override
    public final void onSearchError(int flag, int errorCode) {
        Logger3.printWarn(TAG, "error:", errorCode);
        // 异常事件上报
        FaqBehaviorTracker.getInstance().updateCategory("f_exception_0001", 1, 0);
        // A 401 for hot knowledge (105) hides the whole hot section. A 401 for categories (103)
        // keeps the hot section visible, so what has loaded stays on screen.
        if (flag == 105 && errorCode == 401) {
            noticeView.setVisibility(View.GONE);
            hotKnowledgeRoot.setVisibility(View.GONE);
        } else if (flag == 103 && errorCode == 401) {
            noticeView.setVisibility(View.GONE);
            hotKnowledgeRoot.setVisibility(View.VISIBLE);
        } else if (errorCode == 402) { // 连接服务器异常
            noticeView.showErrorCode(FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR);
        } else if (errorCode == 405) { // 隐藏问题反馈按钮
            feedbackButton.setVisibility(View.GONE);
            feedbackButton.setClickable(false);
            super.onSearchError(flag, errorCode);
        } else {
            super.onSearchError(flag, errorCode);
            Logger.printLog(true, TAG, "flag:", flag);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks are ignored while isCurrentActivityHasFocus returns false.
        if (!isCurrentActivityHasFocus() || parent == null) {
            Logger.printLog(true, TAG, "isCurrentActivityHasFocus is false or parent is null.");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("faqTitle",
            appBar.getTitle());
        intent.putExtra("1stIssueType", firstIssueType);
        intent.putExtra("2stIssueType", secondIssueType);
        intent.putExtra("prodId", mProdId);
        intent.putExtra("device_platform", devicePlatform);
        intent.putExtra("device_type", mDeviceType);

        // The class of the clicked row's item decides the target screen: hot knowledge opens the
        // detail screen, and a category opens the more-list screen.
        Object object = parent.getItemAtPosition(position);
        boolean isFaqDetail = object != null
            && object instanceof FaqHotKnowledgeResponse.ResponseData.HotKnowledge;
        if (isFaqDetail) {
            FaqHotKnowledgeResponse.ResponseData.HotKnowledge knowledge =
                (FaqHotKnowledgeResponse.ResponseData.HotKnowledge) object;
            intent.setClassName(getPackageName(), FaqDetailActivity.class.getName());
            intent.putExtra("whereToDetail", "hotKnowledge");
            intent.putExtra("knowledgeId", knowledge.getKnowledgeId());
            intent.putExtra("knowledgeTitle", knowledge.getKnowledgeTitle());
            intent.putExtra("knowledgeUrl", knowledge.getUrl());
            startActivity(intent);
        } else if (object instanceof FaqClassifyResponse.ResponseData.Classify) {
            FaqClassifyResponse.ResponseData.Classify classify = (FaqClassifyResponse.ResponseData.Classify) object;
            intent.setClassName(getPackageName(), FaqMoreActivity.class.getName());
            intent.putExtra("productCategoryCode",
                classify.getProductCategoryCode());
            // A subClass of "N" selects moreType 2, and any other value, null included, selects 3.
            if ("N".equals(classify.getSubClass())) {
                intent.putExtra("moreType", 2);
            } else {
                intent.putExtra("moreType", 3);
            }
            intent.putExtra("prodId", mProdId);
            // The second issue type sent on is the category code and name joined by an underscore;
            // for example, code "X" and name "Y" give "X_Y".
            intent.putExtra("2stIssueType",
                classify.getProductCategoryCode() + "_" +
                classify.getProductCategoryName());
            FaqBehaviorTracker.getInstance().updateCategory(classify.getProductCategoryCode(), 2, 0);
            startActivity(intent);
        } else {
            Logger.printLog(true, TAG, "the itemClick not defined");
        }
    }

    @Override
    public void onClick(View view) {
        if (null == view) {
            return;
        }
        // moreType 2 is the hot-issue listing, as the inline note says. The category code passed
        // is the one this screen was opened with.
        if (view.getId() == moreLayout.getId() && isCurrentActivityHasFocus()) {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), FaqMoreActivity.class.getName());
            intent.putExtra("faqTitle", appBar.getTitle());
            intent.putExtra("productCategoryCode", mProductCategoryCode);
            intent.putExtra("1stIssueType", firstIssueType);
            intent.putExtra("2stIssueType", secondIssueType);
            intent.putExtra("prodId", mProdId);
            intent.putExtra("moreType", 2);// 热点问题更多
            intent.putExtra("device_platform", devicePlatform);
            intent.putExtra("device_type", mDeviceType);
            startActivity(intent);
        } else if (view.getId() == noticeView.getId()) {
            // Only internet and connect-server errors are retried, and only when the network is
            // available and a presenter exists. The bundle path never creates a presenter, so it
            // never retries here.
            if (noticeView.getFaqErrorCode() == FaqConstants.FaqErrorCode.INTERNET_ERROR
                || noticeView.getFaqErrorCode() == FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR) {
                if (NetworkUtils2.isNetworkAvailable(this) && presenter != null) {
                    noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
                    // 默认显示反馈按钮
                    if (!feedbackHidden) {
                        feedbackButton.setVisibility(View.VISIBLE);
                        feedbackButton.setClickable(true);
                    }
                    loadCategoryData(); // 重新加载数据
                }
            }
        } else if (view.getId() == R.id.btn_faq_feedback && isCurrentActivityHasFocus()) {
            // 反馈
            CustRegionChecks.disabledCheck();
            // The tracker singleton's behaviorType is overwritten before the event check.
            FaqBehaviorTracker tracker = FaqBehaviorTracker.getInstance();
            tracker.behaviorType = 2;
            // behaviorType was set to 2 just above, so in effect the report depends only on
            // thirdCategory being empty.
            if (tracker.behaviorType == 2 && TextUtils.isEmpty(tracker.thirdCategory)) {
                EventLogger.recordEventString(tracker.buildEventJson());
            }
            // The issue types and product id are placed on the shared FeedbackManager instance
            // before prepareFeedback is called.
            FeedbackManager.getInstance().issueType = firstIssueType;
            FeedbackManager.getInstance().secondIssueType = secondIssueType;
            FeedbackManager.getInstance().mProductId = mProdId;
            FeedbackManager.getInstance().prepareFeedback();
        } else {
            Logger.printLog(true, TAG, "the click not defined");
        }
    }

    @Override
    public final void onSearchFocused() {
        // 显示蒙层
        searchMask.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSearchSubmitted(String content) {
        // The typed text goes to the search screen, and the mask is removed once that screen has
        // been started.
        Intent intent = new Intent(this, FaqSearchActivity.class);
        intent.putExtra("searchContent", content);
        startActivity(intent);
        searchMask.setVisibility(View.GONE);
    }

    @Override
    public final void onSearchCancelled() {
        // 隐藏蒙层
        searchMask.setVisibility(View.GONE);
    }

    /**
     * Runs both at startup and on each configuration change to re-apply default margins, padding
     * and button width. The adapter may still be null when this runs.
     */
    private void refreshLayout() {
        ScreenLayoutUtils.setViewDefaultMargins(appBar);
        ScreenLayoutUtils.setViewPaddingDefault(hotKnowledgeRoot);

        // 重新设置反馈按钮的宽度
        updateButtonWidth(R.id.btn_faq_feedback);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Behavior data is reported and reset before the superclass teardown.
        FaqBehaviorTracker.getInstance().reportAndReset(2);
        super.onDestroy();
        // Clearing the callback stops the presenter from holding this destroyed activity;
        // loadCategoryData sets both fields again if the presenter is reused.
        if (presenter != null) {
            presenter.mProductCategoryCode = null;
            presenter.viewCallback = null;
        }
    }
}
