/*
 * Drives the help screen, which shows a grid of the user's devices, a grid of FAQ categories, a
 * feedback button and a notice view for progress and errors. initView binds the views and sets the
 * grid columns. initData creates the adapters and calls requestData, which asks FaqApi for the
 * server URL and the locally stored devices, with a FaqMainPresenter as the callback target.
 * Results come back through onSearchSuccess and onSearchError, keyed by a request flag (104 for
 * devices, 103 for categories), and fill, hide or reveal sections. Clicks open a device FAQ, a
 * category or router guide screen, the more-devices screen or feedback, and a tap on the notice
 * after a network error retries requestData.
 */
package com.huawei.smarthome.local.faq.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.DeviceFaqManager;
import cafebabe.EventLogger;
import cafebabe.FaqBehaviorTracker;
import cafebabe.FaqSearchViewExtended;
import cafebabe.FeedbackManager;
import cafebabe.FeedbackUtil;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.Logger3;
import cafebabe.NetworkUtils2;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ScreenUtils;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.FaqBaseActivity;
import com.huawei.smarthome.local.faq.adapter.FaqClassifyAdapter;
import com.huawei.smarthome.local.faq.adapter.FaqMyDeviceAdapter;
import com.huawei.smarthome.local.faq.base.constants.FaqConstants;
import com.huawei.smarthome.local.faq.model.BaseConfig;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;
import com.huawei.smarthome.local.faq.presenter.FaqMainPresenter;
import com.huawei.smarthome.local.faq.widget.FaqCustomGridView;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Locale;

/**
 * Faq main activity
 *
 */
public class FaqMainActivity extends FaqBaseActivity implements FaqSearchViewExtended,
        AdapterView.OnItemClickListener, View.OnClickListener {
    private static final String TAG = FaqMainActivity.class.getSimpleName();
    /**
     * Assigned in initData, then used to build the presenter and adapters and to check the network
     * on retry.
     */
    private Context mContext;
    private HwAppBar mAppBar;
    private LinearLayout mLinearLayoutRight;
    private FaqMyDeviceAdapter mMyDeviceAdapter;
    private FaqCustomGridView mMyDeviceGrid;
    private FaqClassifyAdapter mFaqAdapter;
    private FaqCustomGridView mFaqGrid;
    private HwButton mBtnFaqFeedback;
    /**
     * Full device list from the last devices response; refreshMyDevices decides how much of it is
     * shown.
     */
    private List<FaqMyDevicesResponse.FaqMyDevice> mFaqMyDevices;
    private FaqMainPresenter mFaqMainPresenter;
    /**
     * Created lazily on the first device click and then reused.
     */
    private DeviceFaqManager mDeviceFaqManager;
    private LinearLayout mMyDeviceLayout;
    private LinearLayout mFaqClassifyLayout;
    /**
     * Set when a device click starts a device FAQ; onStop hides the notice only while this is
     * true, and onResume clears it.
     */
    private boolean mHasClickDevice = false;

    /**
     * Cleared in initView when feedback is unsupported; onSearchError then never reveals the
     * feedback button.
     */
    private boolean mIsLogbackOpen = true;

    /**
     * layout id
     *
     * @return layout id
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_faq_main;
    }

    /**
     * Region support
     *
     * @return String
     */
    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * initView
     */
    @Override
    public final void initView() {
        Object[] logArgs = {"initView enter"};
        Logger.writeLog2File(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.info(TAG, logArgs);
        updateRootViewMargin(findViewById(R.id.faq_main_root), 0, 0);
        // Only the title differs by feedback support, and the unsupported branch also turns off
        // the feedback button for later error handling.
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        mAppBar = findViewById(R.id.faq_title_back);
        if (CustCommUtil.isFeedbackSupported()) {
            mAppBar.setTitle(R.string.faq_sdk_help_feedback);
        } else {
            mIsLogbackOpen = false;
            mAppBar.setTitle(R.string.settings_faq_1);
        }
        mMyDeviceLayout = findViewById(R.id.lin_my_device_root);
        mMyDeviceGrid = findViewById(R.id.grid_my_device);
        mFaqClassifyLayout = findViewById(R.id.lin_faq_classify_root);
        mFaqGrid = findViewById(R.id.grid_faq_classify);
        mBtnFaqFeedback = findViewById(R.id.btn_faq_feedback);
        // Half the screen width, truncated by the cast: a 1080 px wide screen gives a 540 px
        // button.
        mBtnFaqFeedback.setWidth((int) (ScreenUtils.getScreenWidth(BaseUtil2.getAppContext()) * 0.5f));
        HwTextView title = findViewById(R.id.title_left);
        HwTextView subTitle = findViewById(R.id.sub_header_title);
        String myDevice = getString(R.string.faq_sdk_my_devices);
        String faq = getString(R.string.faq_sdk_app_issues);
        // Headings are upper-cased only when the language does not follow the system, and
        // Locale.ENGLISH keeps the result from depending on the default locale's case rules.
        if (LanguageUtils.isFollowingSystem()) {
            title.setText(myDevice);
            subTitle.setText(faq);
        } else {
            title.setText(myDevice.toUpperCase(Locale.ENGLISH));
            subTitle.setText(faq.toUpperCase(Locale.ENGLISH));
        }
        mLinearLayoutRight = findViewById(R.id.layout_right);
        TextView tvSubTitle = findViewById(R.id.hwlistpattern_text_right);
        tvSubTitle.setText(getString(R.string.faq_sdk_more));
        // noticeView must be bound here, because initData sets its type right away.
        noticeView = findViewById(R.id.faq_notice_view);
        setupDeviceGridColumns();
        setupClassifyGridColumns();
        updateView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A rotation or fold changes the column count, and refreshMyDevices recomputes how many
        // devices fit, so columns are set before the device list is cut again.
        super.onConfigurationChanged(newConfig);
        setupDeviceGridColumns();
        setupClassifyGridColumns();
        refreshMyDevices();
        updateView();
    }

    private void updateView() {
        ScreenLayoutUtils.setViewDefaultMargins(mAppBar);
        ScreenLayoutUtils.setViewPaddingDefault(mMyDeviceLayout);
        ScreenLayoutUtils.setViewPaddingDefault(mFaqClassifyLayout);
        // Tablet modes "pad_land" and "pad_port" get 24 dp horizontal spacing in both grids, and
        // every other mode gets 16 dp. The device grid keeps 24 dp vertical spacing in all modes,
        // while the category grid's vertical spacing is left untouched.
        String layoutMode = ScreenLayoutUtils.getNormalizedLayoutMode(this);
        if (StringUtils3.isEquals(layoutMode, "pad_land")
                || StringUtils3.isEquals(layoutMode, "pad_port")) {
            mMyDeviceGrid.setHorizontalSpacing(ScreenLayoutUtils.dipToPxAppContext(24.0f));
            mMyDeviceGrid.setVerticalSpacing(ScreenLayoutUtils.dipToPxAppContext(24.0f));
        } else {
            mMyDeviceGrid.setHorizontalSpacing(ScreenLayoutUtils.dipToPxAppContext(16.0f));
            mMyDeviceGrid.setVerticalSpacing(ScreenLayoutUtils.dipToPxAppContext(24.0f));
        }
        if (StringUtils3.isEquals(layoutMode, "pad_land")
                || StringUtils3.isEquals(layoutMode, "pad_port")) {
            mFaqGrid.setHorizontalSpacing(ScreenLayoutUtils.dipToPxAppContext(24.0f));
        } else {
            mFaqGrid.setHorizontalSpacing(ScreenLayoutUtils.dipToPxAppContext(16.0f));
        }
    }

    private void setupDeviceGridColumns() {
        // 7, 5 or 3 columns, matching the 14, 10 or 6 devices that refreshMyDevices shows, so the
        // device grid always holds at most two full rows.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            mMyDeviceGrid.setNumColumns(7);
        } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(this)) {
            mMyDeviceGrid.setNumColumns(5);
        } else {
            mMyDeviceGrid.setNumColumns(3);
        }
        // The device grid turns off same-height and turns on fixed-height, while the category grid
        // below sets only fixed-height.
        mMyDeviceGrid.setSameHeight(false);
        mMyDeviceGrid.setFixHeight(true);
    }

    private void setupClassifyGridColumns() {
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            mFaqGrid.setNumColumns(7);
        } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(this)) {
            mFaqGrid.setNumColumns(5);
        } else {
            mFaqGrid.setNumColumns(3);
        }
        mFaqGrid.setFixHeight(true);
    }
    /**
     * initData
     */
    @Override
    public final void initData() {
        // Must come before requestData, because the presenter is built from this context.
        mContext = this;
        // Progress is shown until a category result or an error hides the notice.
        noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
        mMyDeviceAdapter = new FaqMyDeviceAdapter(mContext);
        mFaqAdapter = new FaqClassifyAdapter(mContext);
        // Adapters are attached before the request, so any callback can notify them.
        mFaqGrid.setAdapter(mFaqAdapter);
        mMyDeviceGrid.setAdapter(mMyDeviceAdapter);
        requestData();
    }

    private void requestData() {
        // The presenter is created once and reused on retries, but its view callback is reassigned
        // on every call.
        if (mFaqMainPresenter == null) {
            mFaqMainPresenter = new FaqMainPresenter(mContext);
        }
        mFaqMainPresenter.viewCallback = this;
        // Business flag and started state are reset before each round of requests, so a retry
        // starts from the same state as the first load.
        FaqApi.getInstance().setBusinessFlag(0);
        mFaqMainPresenter.businessStarted = false;
        // Both requests report to the same presenter, which forwards results to onSearchSuccess
        // and onSearchError.
        FaqApi.getInstance().getFaqServerUrl(mFaqMainPresenter);
        FaqApi.getInstance().getMyDevicesFromLocal(mFaqMainPresenter);
    }

    /**
     * initListener
     */
    @Override
    public final void initListener() {
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        mMyDeviceGrid.setOnItemClickListener(this);
        mFaqGrid.setOnItemClickListener(this);
        mBtnFaqFeedback.setOnClickListener(this);
        mLinearLayoutRight.setOnClickListener(this);
        noticeView.setOnClickListener(this);
    }

    /**
     * Shows or hides the "more" entry of my devices.
     *
     * @param flag whether the entry is shown
     */
    @Override
    public final void onFlagChanged(boolean flag) {
        // INVISIBLE keeps the entry's space in the header row, and clearing clickable stops taps
        // on the hidden entry.
        if (flag) {
            mLinearLayoutRight.setVisibility(View.VISIBLE);
            mLinearLayoutRight.setClickable(true);
        } else {
            mLinearLayoutRight.setVisibility(View.INVISIBLE);
            mLinearLayoutRight.setClickable(false);
        }
    }

    /**
     * onSearchSuccess
     *
     * @param response response
     * @param flag     request type
     */
    @Override
    public final void onSearchSuccess(FaqBaseResponse response, int flag) {
        // A flag that does not match its response type is logged and otherwise ignored.
        if (flag == 104 && response instanceof FaqMyDevicesResponse) {
            mFaqMyDevices = ((FaqMyDevicesResponse) response).getFaqMyDevices();
            refreshMyDevices();
        } else if (flag == 103 && response instanceof FaqClassifyResponse) {
            FaqClassifyResponse categoryResponse = (FaqClassifyResponse) response;
            // The notice is hidden on any category result, but the category section is shown only
            // when response data is present.
            noticeView.setVisibility(View.GONE);
            if (categoryResponse.getResponseData() != null) {
                mFaqClassifyLayout.setVisibility(View.VISIBLE);
                FaqClassifyAdapter faqAdapter = mFaqAdapter;
                // The adapter takes the response's list itself, so the router guide entry below is
                // added to that same list, which must therefore be mutable.
                faqAdapter.classifies = categoryResponse.getResponseData().getClassifies();
                // Add the router guide entry, before the last category when that one is "HL-20000005"
                if (faqAdapter.classifies != null && !faqAdapter.classifies.isEmpty()
                        && faqAdapter.mContext != null && CustCommUtil.isFeedbackSupported()) {
                    // Example: codes [A, B, HL-20000005] become [A, B, routerGuide, HL-20000005],
                    // while [A, B] become [A, B, routerGuide]; onItemClick matches the code
                    // "routerGuide" to open the guide.
                    int lastIndex = faqAdapter.classifies.size() - 1;
                    String productCategoryCode = faqAdapter.classifies
                            .get(faqAdapter.classifies.size() - 1).getProductCategoryCode();
                    FaqClassifyResponse.ResponseData.Classify classify =
                            new FaqClassifyResponse.ResponseData.Classify();
                    classify.setProductCategoryName(faqAdapter.mContext.getResources()
                            .getString(R.string.faq_router_guide_title));
                    classify.setProductCategoryCode("routerGuide");
                    if (faqAdapter.classifies.size() > lastIndex && faqAdapter.classifies.get(lastIndex) != null
                            && "HL-20000005".equals(productCategoryCode)) {
                        faqAdapter.classifies.add(faqAdapter.classifies.size() - 1, classify);
                    } else {
                        faqAdapter.classifies.add(classify);
                    }
                }
                mFaqAdapter.notifyDataSetChanged();
            }
        } else {
            Logger.printLog(true, TAG, "showException flag:", flag);
        }
    }

    private void refreshMyDevices() {
        // This is also called from onConfigurationChanged, so it guards against touching views
        // while the activity is closing.
        if (isFinishing()) {
            Logger.printLog(true, TAG, "myDevicesGrid is null or activity is finishing");
            return;
        }

        // Two rows of the current column count: 14 for 7 columns, 10 for 5 and 6 for 3.
        int myDeviceCount;
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            myDeviceCount = 14;
        } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(this)) {
            myDeviceCount = 10;
        } else {
            myDeviceCount = 6;
        }
        List<FaqMyDevicesResponse.FaqMyDevice> needToDeal;
        // With 8 devices on a 3-column layout, the first 6 are shown through a subList view and
        // the "more" entry appears. With 1 to 6 devices, all are shown and "more" is hidden, and
        // with null or none the whole section is removed.
        if (mFaqMyDevices != null && mFaqMyDevices.size() > myDeviceCount) {
            needToDeal = mFaqMyDevices.subList(0, myDeviceCount);
            mMyDeviceLayout.setVisibility(View.VISIBLE);
            mMyDeviceAdapter.setDevices(needToDeal);
            mMyDeviceAdapter.notifyDataSetChanged();
            onFlagChanged(true);
        } else if (mFaqMyDevices != null && !mFaqMyDevices.isEmpty()) {
            mMyDeviceLayout.setVisibility(View.VISIBLE);
            mMyDeviceAdapter.setDevices(mFaqMyDevices);
            mMyDeviceAdapter.notifyDataSetChanged();
            onFlagChanged(false);
        } else {
            mMyDeviceLayout.setVisibility(View.GONE);
            Logger.printLog(true, TAG, "haven't devices");
        }
    }

    /**
     * Handles a failed request
     *
     * @param method    request type
     * @param errorCode error code
     */
    @Override
    public final void onSearchError(int method, int errorCode) {
        // Every error is logged and counted under the exception category before the cases below
        // are chosen.
        Logger3.log(TAG, "showException error:", errorCode);
        FaqBehaviorTracker.getInstance().updateCategory("f_exception_0001", 1, 0);
        // A category failure with 401 hides the notice and the category section, which keeps its
        // space, and offers feedback if enabled, without calling the base handler.
        if (method == 103 && errorCode == 401) {
            noticeView.setVisibility(View.GONE);
            mFaqClassifyLayout.setVisibility(View.INVISIBLE);
            if (mIsLogbackOpen) {
                mBtnFaqFeedback.setVisibility(View.VISIBLE);
                mBtnFaqFeedback.setClickable(true);
            }
        } else if (method == 104 && errorCode == 401) {
            // A device failure with 401 only removes the device section.
            mMyDeviceLayout.setVisibility(View.GONE);
        } else {
            // For any other failure, 405 always hides the feedback button, other codes show it
            // when enabled, and the base handler then runs.
            if (errorCode == 405) {
                mBtnFaqFeedback.setVisibility(View.GONE);
                mBtnFaqFeedback.setClickable(false);
            } else if (mIsLogbackOpen) {
                mBtnFaqFeedback.setVisibility(View.VISIBLE);
                mBtnFaqFeedback.setClickable(true);
            }
            super.onSearchError(method, errorCode);
        }
    }

    @Override
    public void onDestroy() {
        // Pending behavior data is reported before the base teardown runs.
        FaqBehaviorTracker.getInstance().reportAndReset(0);
        super.onDestroy();
        // Clears the presenter's failure flags and the stored category and offering codes.
        if (mFaqMainPresenter != null) {
            mFaqMainPresenter.classifyFailed = false;
            mFaqMainPresenter.myDevicesFailed = false;
            mFaqMainPresenter.categoryCode = "";
            mFaqMainPresenter.mOfferingCode = "";
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the progress notice shown by a device click once this screen stops, so it is not
        // visible on return.
        if (noticeView != null && mHasClickDevice) {
            noticeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mHasClickDevice = false;
        // An empty category adapter keeps the category section invisible while still holding its
        // space.
        if (mFaqAdapter != null && mFaqAdapter.getCount() <= 0) {
            mFaqClassifyLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * onItemClick
     *
     * @param parent   parent
     * @param view     view
     * @param position position
     * @param id       id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == null) {
            return;
        }
        Object useItem = parent.getItemAtPosition(position);
        // Device items are handled before the focus check and are guarded only against rapid
        // clicks. A rapid second tap falls through and does nothing, because a device is not a
        // category.
        if (useItem instanceof FaqMyDevicesResponse.FaqMyDevice && !FeedbackUtil.isRapidClick()) {
            FaqMyDevicesResponse.FaqMyDevice device = (FaqMyDevicesResponse.FaqMyDevice) useItem;
            mHasClickDevice = true;
            if (mDeviceFaqManager == null) {
                mDeviceFaqManager = new DeviceFaqManager();
            }
            // Opens the device FAQ, shows progress in the notice and records the product id with
            // the tracker.
            mDeviceFaqManager.startFaq(device, this, 0);
            noticeView.setVisibility(View.VISIBLE);
            noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
            FaqBehaviorTracker.getInstance().updateCategory(device.getProdId(), 1, 0);
            return;
        }
        // Category clicks are ignored while the activity lacks window focus.
        if (!isCurrentActivityHasFocus()) {
            Object[] logArgs = {"isCurrentActivityHasFocus is false"};
            Logger.writeLog2File(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.info(TAG, logArgs);
            return;
        }
        if (useItem instanceof FaqClassifyResponse.ResponseData.Classify) {
            FaqClassifyResponse.ResponseData.Classify classify =
                (FaqClassifyResponse.ResponseData.Classify) useItem;
            Intent intent = new Intent();
            // A normal category opens FaqCategoryActivity with its code, title and an issue type
            // of the form code_name_app; for example, code X and name Lights give "X_Lights_app".
            if (!"routerGuide".equals(classify.getProductCategoryCode())) {
                intent.setClassName(getPackageName(), FaqCategoryActivity.class.getName());
                intent.putExtra("productCategoryCode", classify.getProductCategoryCode());
                intent.putExtra("faqTitle", classify.getProductCategoryName());
                String ac = classify.getProductCategoryCode() + "_" + classify.getProductCategoryName() + "_"
                        + "app";
                intent.putExtra("1stIssueType", ac);
                FaqBehaviorTracker.getInstance().updateCategory(classify.getProductCategoryCode(), 1, 0);
            } else {
                intent.setClassName(getPackageName(), "com.huawei.smarthome.about.FaqActivity");
                // The guide URL joins a configured domain to a fixed path. The language "en-US",
                // compared without case, selects the zh-EN page, and any other language selects
                // the zh-CN page.
                String deviceProductGuide = "en-US".equalsIgnoreCase(BaseConfig.getEmuiLanguage())
                        ? DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide")
                        + "/SmartHome/AI_Life/EMUI10.0/Router/QSG/zh-EN/index.html"
                        : DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide")
                        + "/SmartHome/AI_Life/EMUI10.0/Router/QSG/zh-CN/index.html";
                intent.putExtra("routerGuideUrl", deviceProductGuide);
                intent.putExtra("routerTitle", classify.getProductCategoryName());
            }
            startActivity(intent);
        }
    }

    /**
     * onClick
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Feedback records one event under the exception category, clears the tracker's categories
        // and behavior type back to 0, then tags the issue as "app" and "FAQ" and prepares
        // feedback.
        if (view.getId() == R.id.btn_faq_feedback && isCurrentActivityHasFocus()) {
            FaqBehaviorTracker tracker = FaqBehaviorTracker.getInstance();
            tracker.behaviorType = 2;
            if (tracker.behaviorType == 2) {
                tracker.firstCategory = "f_exception_0001";
                EventLogger.recordEventString(tracker.buildEventJson());
                tracker.firstCategory = "";
                tracker.secondCategory = "";
                tracker.thirdCategory = "";
                tracker.behaviorType = 0;
            }
            FeedbackManager.getInstance().issueType = "app";
            FeedbackManager.getInstance().secondIssueType = "FAQ";
            FeedbackManager.getInstance().prepareFeedback();
        } else if (view.getId() == mLinearLayoutRight.getId() && isCurrentActivityHasFocus()) {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), FaqMoreActivity.class.getName());
            intent.putExtra("moreType", 1);
            intent.putExtra("faqTitle", getResources().getString(R.string.faq_sdk_my_devices));
            startActivity(intent);
        } else if (view.getId() == R.id.faq_notice_view) {
            FaqConstants.FaqErrorCode faqErrorCode = noticeView.getFaqErrorCode();
            // A notice tap retries only after an internet or server-connection error, once the
            // network is available and a presenter exists; any other tap on the notice is ignored.
            if ((faqErrorCode == FaqConstants.FaqErrorCode.INTERNET_ERROR
                    || faqErrorCode == FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR)
                && NetworkUtils2.isNetworkAvailable(mContext)) {
                if (mFaqMainPresenter != null) {
                    noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
                    requestData();
                }
            }
        } else {
            // Reached by an unknown view, or by the feedback button or "more" entry when the
            // activity lacks focus.
            Logger.printLog(true, TAG, "clickException");
        }
    }
}
