/*
 * Shows a category page for one offering: a short list of hot knowledge items and the second-level
 * categories, both rendered by one FaqHotAndCategoryAdapter in a single list view. initData either
 * takes both lists ready-made from the intent bundle or asks FaqCategoryPresenter to fetch them.
 * Fetched results come back through onSearchSuccess, which only stores them, and onFlagChanged,
 * which pushes the stored lists into the adapter and decides whether the "more" entry is shown.
 * Item clicks open FaqDetailActivity or FaqMoreActivity, carrying the issue types, product id and
 * device fields read from the launching intent. After network or server errors the notice view
 * also works as a retry button, and the feedback button hands the issue context to
 * FeedbackManager.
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
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;
import com.huawei.smarthome.local.faq.presenter.FaqCategoryPresenter;
import com.huawei.smarthome.local.faq.widget.FaqFootOverScrollListView;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;
import com.huawei.smarthome.local.faq.widget.FaqSdkSearchInput;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class FaqOfferingCodeActivity extends FaqBaseActivity
        implements FaqSearchViewExtended, AdapterView.OnItemClickListener, View.OnClickListener,
        FaqSdkSearchInput.SearchViewListener {
    private static final String TAG = FaqOfferingCodeActivity.class.getSimpleName();
    /**
     * Second-level categories, filled either from the launch bundle or from a flag 103 response;
     * may stay null.
     */
    private List<FaqClassifyResponse.ResponseData.Classify> classifies;
    private FaqFootOverScrollListView categoryListView;
    private FaqCategoryPresenter categoryPresenter;
    private FaqHotAndCategoryAdapter<FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge> adapter;
    private FaqSdkSearchInput searchInput;
    private HwAppBar appBar;
    private HwButton feedbackButton;
    private LinearLayout maskView;
    private LinearLayout moreLayout;
    private LinearLayout hotKnowledgeLayout;
    /**
     * Hot knowledge items from the bundle or a flag 108 response; onFlagChanged(true) may replace
     * it with a view of its first four entries.
     */
    private List<FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge> offeringKnowledges;
    private String devicePlatform;
    private String firstIssueType;
    private String mDeviceType;
    private String mOfferingCode;
    private String mProdId;
    private String secondIssueType;
    /**
     * Page count supplied by the caller; only onFlagChanged(false) reads it, and more than one
     * page makes the "more" entry visible.
     */
    private int mTotalPage;
    /**
     * Set in initView when CustCommUtil.Ҏǃ() returns false, so the notice retry path in onClick
     * does not bring back a feedback button hidden for that reason.
     */
    private boolean feedbackDisabled = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins, padding and the feedback button width are recomputed on every configuration
        // change, not only at startup.
        updateLayout();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_faq_category;
    }

    @Override
    public final void initView() {
        String tag = TAG;
        Object[] messages = {"initView enter"};
        Logger.writeLogFile(tag, Logger.joinArgs(messages, "|"));
        Logger.printInfo(tag, messages);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        appBar = findViewById(R.id.faq_title_back);
        ((HwTextView) findViewById(R.id.title_left)).setText(getString(R.string.faq_sdk_hot_issues));
        moreLayout = findViewById(R.id.layout_right);
        // INVISIBLE keeps the entry's layout space while it stays hidden, until onFlagChanged
        // decides there is more to show.
        moreLayout.setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.hwlistpattern_text_right)).setText(getString(R.string.faq_sdk_more));
        categoryListView = findViewById(R.id.lv_category);
        searchInput = findViewById(R.id.faq_sdk_searchinput);
        searchInput.setVisibility(View.GONE);
        maskView = findViewById(R.id.faq_sdk_mask);
        noticeView = findViewById(R.id.faq_notice_view);
        hotKnowledgeLayout = findViewById(R.id.lin_hot_knowledge_root);
        feedbackButton = findViewById(R.id.btn_faq_feedback);
        // At this point the adapter is still null because it is only created in initData, which is
        // why updateLayout checks it before notifying.
        updateLayout();
        View rootView = findViewById(R.id.faq_category_root);
        updateRootViewMargin(rootView, 0, 0);
        // When CustCommUtil.Ҏǃ() returns false the feedback button is removed for the life of this
        // activity, and feedbackDisabled records that.
        if (!CustCommUtil.Ҏǃ()) {
            feedbackDisabled = true;
            feedbackButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initData() {
        // In the global region only the empty-data notice is shown: nothing is read from the
        // intent, the adapter stays null and no request is made.
        if (CustCommUtil.isGlobalRegion()) {
            noticeView.showErrorCode(FaqConstants.FaqErrorCode.EMPTY_DATA_ERROR);
            return;
        }
        Intent rawIntent = getIntent();
        if (rawIntent == null) {
            // Without an intent there is nothing to show, so the activity closes.
            finish();
            return;
        }
        SafeIntent intent = new SafeIntent(rawIntent);
        mOfferingCode = intent.getStringExtra("offeringCode");
        String faqTitle = intent.getStringExtra("faqTitle");
        appBar.setTitle(faqTitle);
        firstIssueType = intent.getStringExtra("1stIssueType");
        secondIssueType = intent.getStringExtra("2stIssueType");
        mProdId = intent.getStringExtra("prodId");
        // Defaults to 0 when absent, which keeps the "more" entry hidden on the
        // onFlagChanged(false) path.
        mTotalPage = intent.getIntExtra("totalPage", 0);
        devicePlatform = intent.getStringExtra("device_platform");
        mDeviceType = intent.getStringExtra("device_type");
        boolean clickDeviceToCategory = false;
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            // True means the caller already packed the lists into the bundle; false, or no bundle
            // at all, means they are fetched through the presenter.
            clickDeviceToCategory = bundle.getBoolean("clickDeviceToCategory");
        }

        // The adapter must exist before requestCategories or onFlagChanged runs, since
        // onFlagChanged either returns early or reports an error when it is null.
        adapter = new FaqHotAndCategoryAdapter<>(this);
        categoryListView.setAdapter(adapter);
        if (!clickDeviceToCategory) {
            // The progress notice stays until onFlagChanged hides it or onSearchError replaces it.
            noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
            requestCategories();
        } else {
            noticeView.setVisibility(View.GONE);
            try {
                if (bundle != null) {
                    Serializable offering = bundle.getSerializable("offering");
                    if (offering instanceof List<?>) {
                        offeringKnowledges = (List<FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge>) offering;
                    }
                    Serializable classifyObject = bundle.getSerializable("classifies");
                    if (classifyObject instanceof List<?>) {
                        classifies = (List<FaqClassifyResponse.ResponseData.Classify>) classifyObject;
                    }
                }
            } catch (ClassCastException exception) {
                Logger.printError(true, TAG, "ClassCastException");
            }
            // Both lists go to onFlagChanged(true), which caps hot items at four; only hot items
            // go to onFlagChanged(false), where mTotalPage controls "more"; only categories hide
            // the hot section; neither shows the empty-data notice. For example, 6 hot items and 3
            // categories show the first 4 items with "more" visible.
            boolean hasOffering = offeringKnowledges != null && !offeringKnowledges.isEmpty();
            boolean hasClassifies = classifies != null && !classifies.isEmpty();
            if (hasOffering && hasClassifies) {
                onFlagChanged(true);
            } else if (hasOffering) {
                onFlagChanged(false);
            } else if (hasClassifies) {
                hotKnowledgeLayout.setVisibility(View.GONE);
                adapter.setSecondCategories(classifies);
                adapter.notifyDataSetChanged();
            } else {
                noticeView.showErrorCode(FaqConstants.FaqErrorCode.EMPTY_DATA_ERROR);
            }
        }
    }

    /**
     * The presenter is reused across retries, and this activity is bound again as its callback
     * each time because onDestroy clears it; the offering code is copied in before execute.
     */
    private void requestCategories() {
        if (categoryPresenter == null) {
            categoryPresenter = new FaqCategoryPresenter(this);
        }
        categoryPresenter.viewCallback = this;
        categoryPresenter.mOfferingCode = mOfferingCode;
        categoryPresenter.execute();
    }

    @Override
    public final void initListener() {
        // 返回监听
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                finish();
            }
        });
        searchInput.setSearchViewListener(this);
        moreLayout.setOnClickListener(this);
        categoryListView.setOnItemClickListener(this);
        noticeView.setOnClickListener(this);
        feedbackButton.setOnClickListener(this);
    }

    @Override
    public final void onSearchSuccess(FaqBaseResponse bean, int flag) {
        // Only stores data according to the flag; display happens later in onFlagChanged. A
        // response with null data leaves the previously stored list unchanged.
        if (flag == 103 && bean instanceof FaqClassifyResponse) {
            FaqClassifyResponse classifyResponse = (FaqClassifyResponse) bean;
            if (classifyResponse.getResponseData() != null) {
                classifies = classifyResponse.getResponseData().getClassifies();
            }
        } else if (flag == 108 && bean instanceof FaqOfferingKnowledgeResponse) {
            // The hot section is made visible again here because onSearchError with flag 108 and
            // code 401 hides it.
            hotKnowledgeLayout.setVisibility(View.VISIBLE);
            FaqOfferingKnowledgeResponse knowledgeResponse = (FaqOfferingKnowledgeResponse) bean;
            if (knowledgeResponse.getResponseData() != null) {
                offeringKnowledges = knowledgeResponse.getResponseData().getOfferingKnowledge();
            }
        } else {
            Logger.printLog(true, TAG, "showView exception flag:", flag);
        }
    }

    @Override
    public final void onFlagChanged(boolean hasError) {
        if (noticeView != null) {
            noticeView.setVisibility(View.GONE);
        }
        // In this branch categories are applied only when non-empty, and hot items are capped at
        // four. "More" is switched on only when trimming happened, otherwise it keeps its current
        // state. For example, 5 items become subList(0, 4) with "more" visible and clickable,
        // while 3 items pass through unchanged.
        if (hasError) {
            if (adapter == null) {
                Logger.printLog(true, TAG, "mAdapter is null");
                return;
            } else if (classifies != null && !classifies.isEmpty()) {
                adapter.setSecondCategories(classifies);
            }
            if (offeringKnowledges != null && offeringKnowledges.size() > 4) {
                // subList returns a view backed by the original list, and the field now holds that
                // view, so later calls see at most four items.
                offeringKnowledges = offeringKnowledges.subList(0, 4);
                moreLayout.setVisibility(View.VISIBLE);
                moreLayout.setClickable(true);
            }
            if (offeringKnowledges != null) {
                adapter.setHotKnowledges(offeringKnowledges);
            }
            adapter.notifyDataSetChanged();
            return;
        } else if (adapter == null) {
            onSearchError(100, 400);
            return;
        }

        if (offeringKnowledges != null) {
            adapter.setHotKnowledges(offeringKnowledges);
        }
        if (classifies != null) {
            adapter.setSecondCategories(classifies);
        }
        // Here "more" follows mTotalPage rather than list size: a total of 2 shows it, while 0 or
        // 1 hides it and makes it unclickable.
        if (mTotalPage > 1) {
            moreLayout.setVisibility(View.VISIBLE);
            moreLayout.setClickable(true);
        } else {
            moreLayout.setVisibility(View.INVISIBLE);
            moreLayout.setClickable(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSearchError(int flag, int errorCode) {
        Logger3.log(TAG, "error:", errorCode);
        // Every error is counted under the same tracker category before the branches below.
        FaqBehaviorTracker.getInstance().updateCategory("f_exception_0001", 1, 0);
        // Code 401 with flag 108 drops only the hot section and shows no notice. With flag 103 the
        // notice goes but the hot section stays visible. Code 402 shows the server-connection
        // error, which onClick treats as retryable.
        if (flag == 108 && errorCode == 401) {
            noticeView.setVisibility(View.GONE);
            hotKnowledgeLayout.setVisibility(View.GONE);
        } else if (flag == 103 && errorCode == 401) {
            noticeView.setVisibility(View.GONE);
            hotKnowledgeLayout.setVisibility(View.VISIBLE);
        } else if (errorCode == 402) {
            noticeView.showErrorCode(FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR);
        } else if (errorCode == 405) {
            // Code 405 also hides and disables feedback; the notice retry in onClick turns it back
            // on unless feedbackDisabled is set.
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
        if (!isCurrentActivityHasFocus()) {
            String tag = TAG;
            Object[] messages = {"isCurrentActivityHasFocus is false"};
            Logger.writeLogFile(tag, Logger.joinArgs(messages, "|"));
            Logger.printInfo(tag, messages);
            return;
        }
        if (parent == null) {
            Logger.printLog(true, TAG, "parent is null");
            return;
        }
        // Common extras are added first; the branches below set the target class and may overwrite
        // prodId and 2stIssueType.
        Intent intent = new Intent();
        // 标题
        intent.putExtra("faqTitle", appBar.getTitle());
        // 一级标签
        intent.putExtra("1stIssueType", firstIssueType);
        // 二级标签
        intent.putExtra("2stIssueType", secondIssueType);
        intent.putExtra("prodId", mProdId);
        intent.putExtra("device_platform", devicePlatform);
        intent.putExtra("device_type", mDeviceType);
        Object object = parent.getItemAtPosition(position);
        if (object instanceof FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge) {
            FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge offeringKnowledge =
                    (FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge) object;
            intent.setClassName(getPackageName(), FaqDetailActivity.class.getName());
            intent.putExtra("whereToDetail", "offering");
            // knowledgeId
            intent.putExtra("knowledgeId", offeringKnowledge.getKnowledgeId());
            // 标题
            intent.putExtra("knowledgeTitle", offeringKnowledge.getKnowledgeTitle());
            // url
            intent.putExtra("knowledgeUrl", offeringKnowledge.getUrl());
            startActivity(intent);
        } else if (object instanceof FaqClassifyResponse.ResponseData.Classify) {
            FaqClassifyResponse.ResponseData.Classify classify =
                    (FaqClassifyResponse.ResponseData.Classify) object;
            intent.setClassName(getPackageName(), FaqMoreActivity.class.getName());
            intent.putExtra("productCategoryCode",
                    classify.getProductCategoryCode());
            // A subclass value of "N" selects moreType 2; any other value, null included, selects
            // 3.
            if ("N".equals(classify.getSubClass())) {
                intent.putExtra("moreType", 2);
            } else {
                intent.putExtra("moreType", 3);
            }
            // productId
            intent.putExtra("prodId", mProdId);
            // 二级标签 拼接code-label
            intent.putExtra("2stIssueType",
                    String.format(Locale.ROOT, "%s_%s", classify.getProductCategoryCode(),
                            classify.getProductCategoryName()));
            // 打点
            FaqBehaviorTracker.getInstance().updateCategory(classify.getProductCategoryCode(), 2, 0);
            // 2stIssueType now holds code and name joined by an underscore, so code A1 with name
            // Lamp gives A1_Lamp; Locale.ROOT keeps that format independent of the device locale.
            startActivity(intent);
        } else {
            Logger.printLog(true, TAG, "the itemClick not defined");
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger.printLog(true, TAG, "view is null");
            return;
        }
        // The "more" entry opens FaqMoreActivity with moreType 4, and this is the only path that
        // passes the offering code onward.
        if (view.getId() == moreLayout.getId()) {
            if (!isCurrentActivityHasFocus()) {
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), FaqMoreActivity.class.getName());
            // 标题
            intent.putExtra("faqTitle", appBar.getTitle());
            // offeringCode
            intent.putExtra("offeringCode", mOfferingCode);
            // 一级标签
            intent.putExtra("1stIssueType", firstIssueType);
            // 二级标签
            intent.putExtra("2stIssueType", secondIssueType);
            intent.putExtra("prodId", mProdId);
            // 跳转页面的类别
            intent.putExtra("moreType", 4);
            intent.putExtra("device_platform", devicePlatform);
            intent.putExtra("device_type", mDeviceType);
            startActivity(intent);
        } else if (view.getId() == noticeView.getId()) {
            FaqConstants.FaqErrorCode errorCode = noticeView.getFaqErrorCode();
            // A retry happens only after a network or server error, once the network is back and a
            // presenter exists. The presenter is created only by requestCategories, so pages
            // opened with bundle data never retry here.
            if ((errorCode == FaqConstants.FaqErrorCode.INTERNET_ERROR
                    || errorCode == FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR)
                    && NetworkUtils2.isNetworkAvailable(this) && categoryPresenter != null) {
                noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
                // Reverses the hiding done on error 405, unless initView removed the button for
                // the whole session.
                if (!feedbackDisabled) {
                    feedbackButton.setVisibility(View.VISIBLE);
                    feedbackButton.setClickable(true);
                }
                requestCategories();
            }
        } else if (view.getId() == R.id.btn_faq_feedback) {
            if (!isCurrentActivityHasFocus()) {
                return;
            }
            CustRegionChecks.disabledCheck();
            // 打点
            FaqBehaviorTracker tracker = FaqBehaviorTracker.getInstance();
            // behaviorType is set just before the check, so only an empty third-level category
            // decides whether the event is reported.
            tracker.behaviorType = 2;
            if (tracker.behaviorType == 2 && TextUtils.isEmpty(tracker.thirdCategory)) {
                EventLogger.recordEventString(tracker.buildEventJson());
            }
            FeedbackManager.getInstance().issueType = firstIssueType;
            FeedbackManager.getInstance().secondIssueType = secondIssueType;
            FeedbackManager.getInstance().mProductId = mProdId;
            FeedbackManager.getInstance().prepareFeedback();
        }
    }

    @Override
    public final void onSearchFocused() {
        // The mask stays visible while search has focus and is removed on submit or cancel.
        maskView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSearchSubmitted(String word) {
        // The submitted word is passed to FaqSearchActivity as searchContent, and the mask is
        // cleared after the launch.
        Intent intent = new Intent(this, FaqSearchActivity.class);
        intent.putExtra("searchContent", word);
        startActivity(intent);
        maskView.setVisibility(View.GONE);
    }

    @Override
    public final void onSearchCancelled() {
        maskView.setVisibility(View.GONE);
    }

    /**
     * Called from both initView and onConfigurationChanged.
     */
    private void updateLayout() {
        ScreenLayoutUtils.setViewDefaultMargins(appBar);
        // 适配热门咨询root
        ScreenLayoutUtils.setViewPaddingDefault(hotKnowledgeLayout);
        // 适配反馈按钮
        updateButtonWidth(R.id.btn_faq_feedback);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // 打点
        FaqBehaviorTracker.getInstance().reportAndReset(2);
        // Tracked behavior is reported before base teardown. The presenter's callback and product
        // category code are then cleared, so the presenter no longer refers to this activity.
        super.onDestroy();
        if (categoryPresenter != null) {
            categoryPresenter.mProductCategoryCode = null;
            categoryPresenter.viewCallback = null;
        }
    }
}
