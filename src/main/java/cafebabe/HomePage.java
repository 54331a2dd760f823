/*
 * Builds and fills the native home page as one shared fragment. initData asks for the server time
 * and the image root path; the root path reply, success or not, starts the navigation request,
 * whose reply is cached, used to query custom tag photos and posted to UiHandler. The handler
 * parks the pages while the fragment is hidden, or picks the default tab and renders top ads,
 * rolling menu and value picks at once and the recommend, open test, partner and floor regions one
 * second later. Failed navigation, rolling menu, open test and tag photo requests, and a missing
 * network, fall back to JSON cached in SecurePrefs.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.smarthome.common.ui.view.BannerViewPager;
import com.huawei.smarthome.common.ui.view.IndicatorLayout;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.adapter.home.CustomVmallLinearLayoutManager;
import com.huawei.zhixuan.sapplibrary.adapter.home.EcoPartnersCardRegionAdapter;
import com.huawei.zhixuan.sapplibrary.adapter.home.EcoPartnersEvent;
import com.huawei.zhixuan.sapplibrary.adapter.home.HomeFloorProductNewAdapter;
import com.huawei.zhixuan.sapplibrary.adapter.home.HorizonScrollCardRegionAdapter;
import com.huawei.zhixuan.sapplibrary.adapter.home.OpenTestInfoListEvent;
import com.huawei.zhixuan.sapplibrary.adapter.home.RollingMenuAdapter;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.sapplibrary.widget.NoticeView;
import com.huawei.zhixuan.vmalldata.network.api.GetSystemConfigApi;
import com.huawei.zhixuan.vmalldata.network.api.HomeApi;
import com.huawei.zhixuan.vmalldata.network.api.WebApis;
import com.huawei.zhixuan.vmalldata.network.callback.CommonCallback;
import com.huawei.zhixuan.vmalldata.network.response.AdsContent;
import com.huawei.zhixuan.vmalldata.network.response.CooperationRegion;
import com.huawei.zhixuan.vmalldata.network.response.DiyTagPhoto;
import com.huawei.zhixuan.vmalldata.network.response.EliteProductRegion;
import com.huawei.zhixuan.vmalldata.network.response.FloorRegion;
import com.huawei.zhixuan.vmalldata.network.response.HomeNavigationResponse;
import com.huawei.zhixuan.vmalldata.network.response.NtpTimeResponse;
import com.huawei.zhixuan.vmalldata.network.response.OpenTestInfoListResp;
import com.huawei.zhixuan.vmalldata.network.response.OpenTestInfoVo;
import com.huawei.zhixuan.vmalldata.network.response.PageInfo;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;
import com.huawei.zhixuan.vmalldata.network.response.QueryDiyTagPhotoResp;
import com.huawei.zhixuan.vmalldata.network.response.RecommendRegion;
import com.huawei.zhixuan.vmalldata.network.response.RollingMenuBean;
import com.huawei.zhixuan.vmalldata.network.response.RollingMenuResponse;
import com.huawei.zhixuan.vmalldata.network.response.SystemConfigResponse;
import com.huawei.zhixuan.vmalldata.network.response.TagPhotoResponse;
import com.huawei.zhixuan.vmalldata.network.response.TopAds;
import com.huawei.zhixuan.vmalldata.okhttp.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class HomePage extends BaseFragment implements CommonCallback, NoticeView.OnClickNoticeListener, View.OnClickListener {
    public static final String TAG = HomePage.class.getSimpleName();

    /**
     * The one instance handed out by getInstance; onDestroy does not clear it and only drops view
     * references, so data such as pageInfo and the photo lists survive between views.
     */
    private static HomePage instance;

    private ImageButton backTopButton;

    private NestedScrollView scrollView;

    private HomeFloorProductNewAdapter floorAdapter;

    private NoticeView noticeView;

    public HwSearchView searchView;

    private RelativeLayout progressBar;

    private View nativePager;

    /**
     * Bound to this instance in the constructor; onResponseSucceed, refreshData and renderPage
     * post to it, and UiHandler.handleMessage dispatches by message id.
     */
    public UiHandler handler;

    private AutoScreenColumn screenColumn;

    private EliteProductRegion eliteProductRegion;

    private OpenTestInfoListEvent openTestEvent;

    private SuperValueSection valueSelectEvent;

    private AdBannerCard topAdsEvent;

    private TopAds topAdsRegion;

    private RecommendRegion mRecommendRegion;

    private RecommendRegionHolder bestRecommendEvent;

    private CooperationRegion mCooperationRegion;

    private EcoPartnersEvent ecoPartnersEvent;

    private RollingMenuAdapter rollingMenuAdapter;

    private RecyclerView mRecyclerView;

    /**
     * Inflated once from the vs_rolling_menu stub by showRollingMenu and reused afterwards; null
     * until the first rolling menu reply or cache load, and again after onDestroy.
     */
    private View rollingMenuView = null;

    private HwSwipeRefreshLayout refreshLayout;

    /**
     * Server clock minus device clock in milliseconds, set by ServerTimeCallback and reloaded from
     * prefs by markTimerPromotions; positive when the server is ahead.
     */
    long serverTimeDelay;

    private List<OpenTestInfoVo> mOpenTestList;

    private List<TagPhotoResponse.TagPhoto> tagPhotos;

    /**
     * Custom tag photos from DiyTagCallback or the diy_tag_cache entry; passed to the value pick
     * section, the recommend holder and the floor adapter on each render.
     */
    List<DiyTagPhoto> diyTagPhotos;

    /**
     * Floors kept by the filter in bindRegions; markTimerPromotions marks products in this list
     * before the floor adapter is first created.
     */
    private List<FloorRegion> floorList;

    /**
     * Tab currently shown, chosen by findDefaultTab; null when no tab qualifies, in which case
     * renderPage only hides the progress bar.
     */
    PageInfo pageInfo;

    /**
     * Copy of a page list that arrived while visible was false, stored by handlePageList instead
     * of being rendered.
     */
    public List<PageInfo> pendingPages;

    private RecyclerView floorRecycler;

    /**
     * True from a pull to refresh until applyPageList consumes it; while set, initData keeps the
     * progress bar hidden and applyPageList goes through refreshData, which schedules the end of
     * the refresh animation.
     */
    boolean refreshRequested;

    /**
     * Read by SearchFocusListener; search opens on focus only while this is true.
     */
    public boolean searchEnabled;

    /**
     * Read by handlePageList to choose between rendering pages now and parking them in
     * pendingPages.
     */
    public boolean visible;

    /**
     * Private so getInstance is the only way to create the fragment; the handler is bound to this
     * instance at construction.
     */
    private HomePage() {
        handler = new UiHandler(this);
    }

    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call.
     */
    public static HomePage getInstance() {
        if (instance == null) {
            instance = new HomePage();
        }
        return instance;
    }

    /**
     * Handles the home navigation reply requested by requestHomeNavigation. A non-null reply is
     * cached as JSON under home_cache, which showNotice reads back, product ids of the elite,
     * recommend and floor regions of every page are gathered for one tag photo query, and the page
     * list goes to the handler as message 2. A null reply, or a missing context, only hides the
     * progress bar.
     */
    @Override
    public void onResponseSucceed(Object obj) {
        HomeNavigationResponse response = (HomeNavigationResponse) obj;
        if (response != null && mContext != null) {
            SecurePrefs.getInstance(mContext).putString("home_cache", new Gson().toJson(response));
            List<PageInfo> pageList = response.getPageList();
            if (!CommonUtils2.isListEmpty(pageList)) {
                // 收集所有区域的商品ID，用于查询自定义标签
                ArrayList<String> productIds = new ArrayList<>();
                // Ids are appended in page order, elite then recommend then floors, with
                // duplicates kept; null pages and regions are skipped.
                for (PageInfo page : pageList) {
                    if (page != null) {
                        EliteProductRegion eliteRegion = page.getEliteProductRegion();
                        if (eliteRegion != null) {
                            collectProductIds(eliteRegion.getProductList(), productIds);
                        }
                        RecommendRegion recommendRegion = page.getRecommendRegion();
                        if (recommendRegion != null) {
                            collectProductIds(recommendRegion.getProductList(), productIds);
                        }
                        List<FloorRegion> floors = page.getFloorList();
                        if (!CommonUtils2.isListEmpty(floors)) {
                            for (FloorRegion floorRegion : floors) {
                                if (floorRegion != null) {
                                    collectProductIds(floorRegion.getProductList(), productIds);
                                }
                            }
                        }
                    }
                }
                // The tag photo query runs only under the survey feature flag; its reply arrives
                // in DiyTagCallback and redraws through refreshData.
                if (CustCommUtil.isFeatureEnabled("survey")) {
                    SearchRequester.getInstance().requestDiyTagPhotos(new DiyTagCallback(this), mActivity, productIds);
                }
            }
            // Rendering runs later in handleMessage rather than here; msg.obj is the raw page list
            // and may be null or empty, and a null list fails the List check there so nothing
            // renders.
            Message msg = Message.obtain();
            msg.what = 2;
            msg.obj = pageList;
            handler.sendMessage(msg);
            return;
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定Activity，并初始化网络请求配置与语言。
     */
    public final void attachActivity(FragmentActivity activity) {
        // Sets mActivity and mContext, which initData and the requests read, and installs the
        // request factory and system locale on WebApis; a null activity leaves all of it unset.
        if (activity != null) {
            mActivity = activity;
            mContext = activity;
            WebApis.setRequestManager(new RequestFactory());
            WebApis.setLocale(LanguageUtils.getSystemLocale());
            Resources resources = activity.getResources();
            if (resources != null) {
                // 更新通过getResource()方式获取的字符串的语言
                Configuration config = new Configuration();
                // Starting from defaults means createConfigurationContext overrides only the
                // fields set below, the locale and, on newer releases, the font scale.
                config.setToDefaults();
                Locale locale = LanguageUtils.getSystemLocale();
                config.setLocale(locale);
                // From API 25 the existing Resources take the configuration of a configuration
                // context, keeping the current font scale; older versions update them in place.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    config.fontScale = resources.getConfiguration().fontScale;
                    Context localized = activity.createConfigurationContext(config);
                    resources.updateConfiguration(localized.getResources().getConfiguration(), resources.getDisplayMetrics());
                } else {
                    LanguageUtils.wrapResourcesWithLocale(resources, locale);
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created before the base view is built; initRootViews and bindEliteProducts skip their
        // column-based layout when it is null.
        screenColumn = new AutoScreenColumn(mContext);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.vmallsapp_home_native_page;
    }

    @Override
    protected final void initRootViews() {
        // Everything below assumes the layout holds home_srl_refresh, home_mall_scroll and
        // back_top, as those views are used directly.
        if (mRootView == null) {
            return;
        }
        refreshLayout = mRootView.findViewById(R.id.home_srl_refresh);
        nativePager = mRootView.findViewById(R.id.home_native_pager);
        scrollView = mRootView.findViewById(R.id.home_mall_scroll);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollRangeX, int scrollRangeY, int oldX, int oldY) {
                // 滚动超过一屏高度时显示回到顶部按钮
                if (backTopButton != null) {
                    // The screen height is read again on every scroll event. With a 2340 px tall
                    // display the button shows once the vertical offset reaches 2341 and hides
                    // again at 2340 or less; if the window service or display is unavailable,
                    // height stays 0 and any downward offset shows it.
                    int height = 0;
                    if (AppContextHolder.getAppContext() != null && AppContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE) instanceof WindowManager) {
                        WindowManager wm = (WindowManager) AppContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE);
                        DisplayMetrics metrics = new DisplayMetrics();
                        if (wm.getDefaultDisplay() != null) {
                            wm.getDefaultDisplay().getMetrics(metrics);
                            height = metrics.heightPixels;
                        }
                    }
                    if (height < scrollRangeY) {
                        backTopButton.setVisibility(View.VISIBLE);
                    } else {
                        backTopButton.setVisibility(View.GONE);
                    }
                }
            }
        });

        noticeView = mRootView.findViewById(R.id.notice_view);
        progressBar = mRootView.findViewById(R.id.progress_bar);
        backTopButton = mRootView.findViewById(R.id.back_top);
        backTopButton.setOnClickListener(this);
        searchView = mRootView.findViewById(R.id.search_layout_home);
        if (searchView != null) {
            View searchBar = searchView.findViewById(R.id.hwsearchview_search_bar);
            // Side padding matches the screen padding used by the cards; onConfigurationChanged
            // applies it again after a size change.
            int horizontalPadding = ViewUtils.getScreenPadding(mContext);
            searchBar.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            // TYPE_NULL keeps the soft keyboard from editing in the home search box; focus goes to
            // SearchFocusListener, which calls openSearch when searchEnabled is true.
            searchView.setInputType(InputType.TYPE_NULL);
            searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
        }

        if (screenColumn != null) {
            AutoScreenColumn.setTopMargin(backTopButton);
        }
        // Pull to refresh reaches initData through RefreshCallback2, which sets refreshRequested
        // first.
        refreshLayout.setCallback(new RefreshCallback2(this));
    }

    /**
     * Starts a load cycle. Without network it goes straight to showNotice, which renders cached
     * pages if any. With network it sends two independent requests: the server time, whose offset
     * later drives timer promotions, and the image root path, whose reply always continues with
     * requestHomeNavigation; neither waits for the other.
     */
    public final void initData() {
        if (CommonUtils2.isNetworkConnected(mActivity)) {
            // A first load shows the progress bar; during a pull to refresh it is hidden, and the
            // refresh layout's animation is ended later by message 1.
            if (!refreshRequested && progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            } else if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            SearchRequester timeRequester = SearchRequester.getInstance();
            ServerTimeCallback timeCallback = new ServerTimeCallback(this);
            Activity activity = mActivity;
            String timeParam = SearchRequester.getRequestParam(null);
            String userAgent = SearchRequester.getUserAgent();
            HomeApi homeApi = WebApis.getHomeApi();
            // Without an api or a built request this step is skipped and the stored time offset
            // stays as it was.
            if (homeApi != null) {
                Request<NtpTimeResponse> ntpTimeRequest = homeApi.getNtpTime(activity, timeParam, userAgent);
                if (ntpTimeRequest != null) {
                    ntpTimeRequest.execute(new SearchRequester.ResponseAdapter<>(timeRequester, timeCallback));
                }
            }

            SearchRequester rootPathRequester = SearchRequester.getInstance();
            // Both outcomes lead to requestHomeNavigation, so a failed config lookup only means
            // the previously stored root_path, or its default, is used; on success the path is
            // stored and navigation requested only while mActivity is set.
            CommonCallback rootPathCallback = new CommonCallback() {
                @Override
                public void onResponseSucceed(Object obj) {
                    String rootPath = (String) obj;
                    if (mActivity != null) {
                        SecurePrefs.getInstance(mActivity).putString("root_path", rootPath);
                        requestHomeNavigation();
                    }
                }

                @Override
                public void onResponseError(String errorCode, String errorMsg) {
                    requestHomeNavigation();
                }
            };
            Activity configActivity = mActivity;
            String configParam = SearchRequester.getRequestParam(null);
            String configUserAgent = SearchRequester.getUserAgent();
            GetSystemConfigApi systemConfigApi = WebApis.getSystemConfigApi();
            if (systemConfigApi != null) {
                Request<SystemConfigResponse> rootPathRequest = systemConfigApi.requestRootPath(configActivity, configParam, configUserAgent);
                if (rootPathRequest != null) {
                    // RootPathRequestCallback turns the config reply into a plain path string or
                    // an error for the callback above.
                    rootPathRequest.execute(new RootPathRequestCallback(rootPathRequester, rootPathCallback));
                }
            }
        } else {
            // Without network the cached home page is shown if one exists; otherwise the no
            // network notice appears, and clicking it retries initData.
            showNotice(NoticeView.NoticeType.NO_NETWORK);
        }
    }

    /**
     * Flags products whose promotion end time is still ahead of server time; flags are only set
     * here, never cleared. Example: device clock 1,000,000 and stored offset 5,000 give now =
     * 1,005,000, so an end date of 1,010,000 is flagged and 1,004,000 is not.
     */
    private void markTimerPromotions() {
        if (floorList == null || floorList.isEmpty() || mActivity == null) {
            return;
        }
        SecurePrefs securePrefs = SecurePrefs.getInstance(mActivity);
        // The offset comes from prefs and overwrites the field, so a value stored earlier applies
        // even before this session's time reply; missing prefs give offset 0, which is plain
        // device time.
        serverTimeDelay = securePrefs.mSharedPreferences != null ? securePrefs.mSharedPreferences.getLong("service_delay_time", 0L) : 0L;
        long now = System.currentTimeMillis() + serverTimeDelay;
        for (FloorRegion floorRegion : floorList) {
            if (floorRegion != null) {
                List<ProductPosition> products = floorRegion.getProductList();
                if (products != null && !products.isEmpty()) {
                    // The loop stops at eight products or the list end, whichever comes first;
                    // null entries are skipped but still count toward the eight.
                    for (int i = 0; i < products.size() && i < 8; i++) {
                        ProductPosition product = products.get(i);
                        if (product != null) {
                            Logger.writeLog(TAG, Logger.joinArgs(new Object[]{"getEndDate= ", product.getEndDate(), ";serverTime=", now}, "|"));
                            if (product.getEndDate() > now) {
                                product.setSupportTimerProm(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the open test list under the survey flag, creating the card holder once and reusing
     * it. A null or empty list is passed through as is; otherwise entries whose
     * getOpenTestSbomInfo is null are dropped, so three tests with one such entry bind two.
     */
    private void bindOpenTests(View pageContent) {
        if (!CustCommUtil.isFeatureEnabled("survey")) {
            return;
        }
        if (openTestEvent == null) {
            openTestEvent = new OpenTestInfoListEvent(mContext);
        }
        List<OpenTestInfoVo> filteredTests = new ArrayList<>(10);
        List<OpenTestInfoVo> tests = mOpenTestList;
        if (tests == null || tests.isEmpty()) {
            openTestEvent.bindOpenTestList(pageContent, mOpenTestList);
            return;
        }
        for (OpenTestInfoVo test : tests) {
            if (test != null && test.getOpenTestSbomInfo() != null) {
                filteredTests.add(test);
            }
        }
        openTestEvent.bindOpenTestList(pageContent, filteredTests);
    }

    /**
     * Refreshes the elite region from pageInfo and the photo lists on the value pick section, then
     * binds it; a null pageInfo keeps the previous elite region. The section is built once with
     * pageName as image base, and later root path changes reach it through requestHomeNavigation
     * setting imageBaseUrl.
     */
    private void bindValueSelect(View pageContent) {
        if (!CustCommUtil.isFeatureEnabled("survey")) {
            return;
        }
        if (pageInfo != null) {
            eliteProductRegion = pageInfo.getEliteProductRegion();
        }
        if (valueSelectEvent == null) {
            // A null pageInfo gives an empty tab name.
            valueSelectEvent = new SuperValueSection(mContext, pageName, tagPhotos, diyTagPhotos, pageInfo == null ? "" : pageInfo.getTabName());
            valueSelectEvent.screenColumn = screenColumn;
        } else {
            valueSelectEvent.tagPhotos = tagPhotos;
            valueSelectEvent.diyTagPhotos = diyTagPhotos;
        }
        bindEliteProducts(pageContent);
    }

    /**
     * Uses two columns normally and three on tablets or unfolded screens; onConfigurationChanged
     * calls it too, so the count follows configuration changes. Without a section built by
     * bindValueSelect it does nothing.
     */
    private void bindEliteProducts(View pageContent) {
        if (valueSelectEvent == null) {
            return;
        }
        int columnCount = 2;
        if (screenColumn != null && (DensityUtils.isPad(screenColumn.mContext) || ScreenLayoutUtils.isScreenSpreaded(screenColumn.mContext))) {
            columnCount = 3;
        }
        valueSelectEvent.bindRegion(eliteProductRegion, R.layout.vmallsapp_home_super_value_select_item, pageContent, columnCount);
    }

    /**
     * Copies the tab's top ads into the banner card and shows or hides the banner; pageInfo must
     * be non-null here, which renderPage ensures. The card is created once with the first tab name
     * and pageName, and later renders only refill its ad list.
     */
    private void bindTopAds(View pageContent) {
        topAdsRegion = pageInfo.getTopAdsRegion();
        if (topAdsEvent == null) {
            topAdsEvent = new AdBannerCard(mContext, pageInfo.getTabName(), pageName);
        }
        AdBannerCard adBannerCard = topAdsEvent;
        // A missing region is treated like an empty list, which hides the banner below.
        List<AdsContent> adsList = topAdsRegion != null ? topAdsRegion.getAdsList() : new ArrayList<>(10);
        adBannerCard.ads.clear();
        if (adsList != null) {
            adBannerCard.ads.addAll(adsList);
        }
        if (pageContent != null) {
            ViewStub topViewStub = (ViewStub) pageContent.findViewById(R.id.vs_top_ads);
            // A ViewStub inflates only once; after that it is gone from the hierarchy and
            // topViewStub is null, but bannerPager is then set, so this branch is skipped.
            if (adBannerCard.bannerPager == null) {
                topViewStub.setLayoutResource(R.layout.home_top_ads);
                View adsView = topViewStub.inflate();
                adBannerCard.bannerPager = (BannerViewPager) adsView.findViewById(R.id.vp_top_ads);
                IndicatorLayout indicatorLayout = (IndicatorLayout) adsView.findViewById(R.id.home_ads_dot);
                adBannerCard.bannerPager.setIndicatorLayout(indicatorLayout);
                adBannerCard.bannerPager.updateLayoutSize();
                ((RelativeLayout) adsView.findViewById(R.id.top_ads_layout)).setOnTouchListener(new AdBannerTouchListener(adBannerCard));
                Button leftButton = (Button) adsView.findViewById(R.id.left_view);
                Button rightButton = (Button) adsView.findViewById(R.id.right_view);
                // 仅平板或展开态显示左右切换按钮
                if (!DensityUtils.isPad(adBannerCard.mContext) && !ScreenLayoutUtils.isScreenSpreaded(adBannerCard.mContext)) {
                    leftButton.setVisibility(View.GONE);
                    rightButton.setVisibility(View.GONE);
                } else {
                    adBannerCard.setupButton(leftButton, true);
                    adBannerCard.setupButton(rightButton, false);
                }
            }
            adBannerCard.pagerAdapter = null;
            if (!CommonUtils2.isListEmpty(adsList)) {
                adBannerCard.bindAds(adsList);
                adBannerCard.bannerPager.setVisibility(View.VISIBLE);
                return;
            }
            adBannerCard.bannerPager.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the rolling menu on every render. A non-empty reply is cached under rolling_menu and
     * shown; a reply with an empty list hides the menu and blanks the cache; a failure shows the
     * cached menu if one parses. Replies arriving after the context or activity is gone are
     * dropped.
     */
    private void requestRollingMenu() {
        SearchRequester requester = SearchRequester.getInstance();
        CommonCallback callback = new CommonCallback() {
            @Override
            public void onResponseSucceed(Object obj) {
                RollingMenuResponse response = (RollingMenuResponse) obj;
                if (mContext == null || mActivity == null) {
                    return;
                }
                if (response != null && !CommonUtils2.isListEmpty(response.getPageList())) {
                    String str = "rolling_menu";
                    SecurePrefs securePrefs = SecurePrefs.getInstance(mContext);
                    Gson gson = new Gson();
                    securePrefs.putString(str, gson.toJson(response));
                    List<RollingMenuBean> menuList = response.getPageList();
                    if (rollingMenuView != null) {
                        rollingMenuView.setVisibility(View.VISIBLE);
                    }
                    showRollingMenu(menuList);
                    return;
                }
                // A null reply changes nothing, and without an inflated menu view the cache is
                // also left as it is.
                if (response == null || rollingMenuView == null) {
                    return;
                }
                rollingMenuView.setVisibility(View.GONE);
                SecurePrefs.getInstance(mContext).putString("rolling_menu", "");
            }

            @Override
            public void onResponseError(String errorCode, String errorMsg) {
                String cache = SecurePrefs.getInstance(mContext).getString("rolling_menu", "");
                if (!TextUtils.isEmpty(cache)) {
                    RollingMenuResponse response = JsonUtil2.parseObject(cache, RollingMenuResponse.class);
                    if (response == null) {
                        return;
                    }
                    List<RollingMenuBean> menuList = response.getPageList();
                    showRollingMenu(menuList);
                }
            }
        };
        Activity activity = mActivity;
        HomeApi homeApi = WebApis.getHomeApi();
        if (homeApi != null) {
            Request<RollingMenuResponse> request = homeApi.requestRollingMenuData(activity, SearchRequester.getRequestParam(null));
            if (request != null) {
                request.execute(new SearchRequester.ResponseAdapter<>(requester, callback));
            }
        }
    }

    /**
     * Inflates the menu stub on first use, then either updates the existing adapter or, once a
     * non-empty list arrives, builds the horizontal list and its adapter. An empty list before any
     * adapter exists leaves the inflated view without a list.
     */
    private void showRollingMenu(List<RollingMenuBean> menuList) {
        ViewStub rollingMenuViewStub;
        if (mRootView != null) {
            rollingMenuViewStub = (ViewStub) mRootView.findViewById(R.id.vs_rolling_menu);
        } else {
            rollingMenuViewStub = null;
        }
        if (rollingMenuView == null && rollingMenuViewStub != null) {
            rollingMenuViewStub.setLayoutResource(R.layout.home_top_rolling_menu);
            rollingMenuView = rollingMenuViewStub.inflate();
        }
        // Update path: addPublicSurveyItem runs after every list swap, and the list scrolls back
        // to its first item when it has entries.
        if (rollingMenuAdapter != null && mRecyclerView != null) {
            rollingMenuAdapter.menuList = menuList;
            rollingMenuAdapter.addPublicSurveyItem();
            rollingMenuAdapter.notifyDataSetChanged();
            if (mRecyclerView.getLayoutManager() instanceof CustomVmallLinearLayoutManager && !CommonUtils2.isListEmpty(menuList)) {
                ((CustomVmallLinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }
        } else if (rollingMenuView != null && !CommonUtils2.isListEmpty(menuList)) {
            // mRecyclerView and rollingMenuAdapter are set together here, and the update branch
            // above needs both.
            mRecyclerView = (RecyclerView) rollingMenuView.findViewById(R.id.rolling_menu);
            LinearLayoutManager layoutMgr = new CustomVmallLinearLayoutManager(mContext);
            layoutMgr.setOrientation(RecyclerView.HORIZONTAL);
            mRecyclerView.setLayoutManager(layoutMgr);
            RadioGroup indicatorRadioGroups = (RadioGroup) rollingMenuView.findViewById(R.id.indicator_group);
            rollingMenuAdapter = new RollingMenuAdapter(menuList, mContext, indicatorRadioGroups);
            mRecyclerView.setAdapter(rollingMenuAdapter);
        }
    }

    /**
     * Used when there is no network or the navigation request fails. With a navigation reply
     * cached under home_cache the notice is not shown; the cached tag photos, pages and open tests
     * are loaded instead. Either way the progress bar is hidden.
     */
    private void showNotice(NoticeView.NoticeType noticeType) {
        if (mContext == null) {
            return;
        }
        String cache = SecurePrefs.getInstance(mContext).getString("home_cache", "");
        if (TextChecker.isEmpty(cache)) {
            if (noticeView != null) {
                noticeView.setNoticeType(noticeType);
            }
        } else {
            // Tag photos are loaded before applyPageList so the render that follows already passes
            // them to the value pick section.
            loadDiyTagCache();
            HomeNavigationResponse response = JsonUtil2.parseObject(cache, HomeNavigationResponse.class);
            if (response != null) {
                applyPageList(response.getPageList());
            }
            loadOpenTestCache();
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the open test list under the survey flag; a reply is cached under
     * public_survey_cache and bound at once, a failure falls back to loadOpenTestCache.
     */
    private void requestOpenTests() {
        if (!CustCommUtil.isFeatureEnabled("survey")) {
            return;
        }
        SearchRequester requester = SearchRequester.getInstance();
        CommonCallback callback = new CommonCallback() {
            @Override
            public void onResponseSucceed(Object obj) {
                OpenTestInfoListResp openTestListResp = (OpenTestInfoListResp) obj;
                if (openTestListResp != null && mContext != null) {
                    String openTestResp2String = new Gson().toJson(openTestListResp);
                    SecurePrefs.getInstance(mContext).putString("public_survey_cache", openTestResp2String);
                    mOpenTestList = openTestListResp.getOpenTestInfoVo();
                    mOpenTestList = openTestListResp.getOpenTestInfoVo();
                    bindOpenTests(nativePager);
                }
            }

            @Override
            public void onResponseError(String errorCode, String errorMsg) {
                Logger.printError(false, TAG, "OpenTestInfoListResp onResponseError");
                loadOpenTestCache();
            }
        };
        Activity activity = mActivity;
        HomeApi homeApi = WebApis.getHomeApi();
        if (homeApi != null) {
            Request<OpenTestInfoListResp> request = homeApi.requestOpenTestInfoList(activity, SearchRequester.getRequestParam(null));
            if (request != null) {
                request.execute(new SearchRequester.ResponseAdapter<>(requester, callback));
            }
        }
    }

    /**
     * Without a cached list the in-memory list is cleared and the open test card hidden, so no
     * stale entries stay visible; a cache that does not parse changes nothing.
     */
    private void loadOpenTestCache() {
        if (!CustCommUtil.isFeatureEnabled("survey")) {
            return;
        }
        if (mContext == null) {
            return;
        }
        String cache = SecurePrefs.getInstance(mContext).getString("public_survey_cache", "");
        if (!TextUtils.isEmpty(cache)) {
            OpenTestInfoListResp resp = JsonUtil2.parseObject(cache, OpenTestInfoListResp.class);
            if (resp != null) {
                mOpenTestList = resp.getOpenTestInfoVo();
                mOpenTestList = resp.getOpenTestInfoVo();
                bindOpenTests(nativePager);
            }
        } else {
            if (mOpenTestList != null) {
                mOpenTestList.clear();
            }
            if (openTestEvent != null && openTestEvent.rootView != null) {
                openTestEvent.rootView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected final void initListener() {
        if (noticeView != null) {
            noticeView.setOnClickNoticeListener(this);
        }
    }

    /**
     * Redraws the current tab after new data. Null arguments keep the previous values, so callers
     * pass only what changed. Besides renderPage it notifies the floor adapter at once and posts
     * message 1 after 1.5 seconds, which ends the pull to refresh animation.
     */
    final void refreshData(PageInfo pageInfo, List<DiyTagPhoto> diyTagPhotos) {
        if (pageInfo != null) {
            this.pageInfo = pageInfo;
        }
        if (diyTagPhotos != null) {
            this.diyTagPhotos = diyTagPhotos;
        }
        renderPage();
        if (floorAdapter != null) {
            floorAdapter.notifyDataSetChanged();
        }
        Message msg = Message.obtain();
        msg.what = 1;
        handler.sendMessageDelayed(msg, 1500L);
    }

    /**
     * Does nothing until the banner card and its scroller exist. Stopping removes pending what 2
     * messages from the scroller's own handler; these are unrelated to message 2 of UiHandler.
     */
    public final void setTopAdsAutoPlay(boolean autoPlay) {
        if (topAdsEvent != null && topAdsEvent.autoScroller != null) {
            if (autoPlay) {
                topAdsEvent.autoScroller.start();
            } else {
                topAdsEvent.autoScroller.handler.removeMessages(2);
            }
        }
    }

    /**
     * Navigation failure: showNotice renders the cached home page if present, otherwise the
     * service busy notice.
     */
    @Override
    public void onResponseError(String errorCode, String errorMsg) {
        Logger.printError(false, TAG, "HNavigationResponse onResponseError");
        showNotice(NoticeView.NoticeType.SERVICE_BUSY);
    }

    /**
     * Picks the default tab and renders it; pageInfo is overwritten even with null when no tab
     * qualifies. After a pull to refresh it goes through refreshData and clears refreshRequested;
     * otherwise renderPage alone runs.
     */
    private void applyPageList(List<PageInfo> pages) {
        pageInfo = findDefaultTab(pages);
        if (refreshRequested) {
            refreshData(pageInfo, diyTagPhotos);
            refreshRequested = false;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            renderPage();
        }
    }

    /**
     * Binds the upper regions at once and defers the lower ones to bindRegions through message 4.
     * Without a tab or pager view only the progress bar is hidden and no deferred pass is
     * scheduled.
     */
    private void renderPage() {
        if (pageInfo != null && nativePager != null) {
            bindTopAds(nativePager);
            requestRollingMenu();
            bindValueSelect(nativePager);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // Earlier message 4 posts are not removed, so two quick renders each schedule a
            // bindRegions pass.
            Message msg = Message.obtain();
            msg.what = 4;
            handler.sendMessageDelayed(msg, 1000L);
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the first non-null page whose tab type id is 0, so pages with ids 2, 0, 0 give the
     * second one. It returns null under a disabled survey flag, for a null or empty list, and when
     * no page matches.
     */
    private static PageInfo findDefaultTab(List<PageInfo> pages) {
        if (!CustCommUtil.isFeatureEnabled("survey")) {
            return null;
        }
        if (CommonUtils2.isListEmpty(pages)) {
            return null;
        }
        for (PageInfo page : pages) {
            if (page != null && page.getTabTypeId() == 0) {
                return page;
            }
        }
        return null;
    }

    /**
     * Appends the id of each non-null product as a string; a null or empty product list adds
     * nothing.
     */
    private static void collectProductIds(List<ProductPosition> products, List<String> ids) {
        if (CommonUtils2.isListEmpty(products)) {
            return;
        }

        for (ProductPosition product : products) {
            if (product != null) {
                ids.add(product.getProductId() + "");
            }
        }
    }

    /**
     * The ad auto scroll is stopped before topAdsEvent is cleared, since setTopAdsAutoPlay reaches
     * the scroller through it. Only view references and holders are dropped; pageInfo, the photo
     * lists and the shared instance stay, and the next render creates new holders.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        setTopAdsAutoPlay(false);
        noticeView = null;
        progressBar = null;
        backTopButton = null;
        nativePager = null;
        scrollView = null;
        floorAdapter = null;
        floorRecycler = null;
        mRootView = null;
        topAdsEvent = null;
        valueSelectEvent = null;
        eliteProductRegion = null;
        bestRecommendEvent = null;
        openTestEvent = null;
        ecoPartnersEvent = null;
        rollingMenuView = null;
        rollingMenuAdapter = null;
        mRecyclerView = null;
    }

    @Override
    public final void onNoticeClick(NoticeView.NoticeType noticeType) {
        // Only the two error notices retry: the notice is hidden, the progress bar shown and
        // initData started again; other notice types are ignored.
        switch (noticeType) {
            case NO_NETWORK:
            case SERVICE_BUSY:
                if (noticeView != null) {
                    noticeView.setNoticeType(NoticeView.NoticeType.GONE);
                }

                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                initData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Handles only the back_top button. On API 25 and below the root view first requests focus
        // from touch; the button is hidden at once rather than waiting for the scroll listener.
        if (view.getId() == R.id.back_top && mRootView != null) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                mRootView.requestFocusFromTouch();
            }
            if (backTopButton != null) {
                backTopButton.setVisibility(View.GONE);
            }
            scrollView.fullScroll(33);
        }
    }

    /**
     * Replaces diyTagPhotos with the list cached by DiyTagCallback; an empty or unparsable cache
     * keeps the current list. It does not redraw, so callers follow it with refreshData or
     * applyPageList.
     */
    final void loadDiyTagCache() {
        if (mContext == null) {
            return;
        }
        String cache = SecurePrefs.getInstance(mContext).getString("diy_tag_cache", "");
        if (!TextChecker.isEmpty(cache)) {
            QueryDiyTagPhotoResp resp = JsonUtil2.parseObject(cache, QueryDiyTagPhotoResp.class);
            if (resp != null) {
                diyTagPhotos = resp.getPhotoList();
            }
        }
    }

    /**
     * Re-applies size dependent layout after a configuration change without new requests: adapters
     * are notified, the ad banner is resized and rebound, the value pick column count is
     * recomputed, card margins and title paddings follow the new screen padding, and search loses
     * focus.
     */
    public final void onConfigurationChanged() {
        if (floorAdapter != null) {
            floorAdapter.notifyDataSetChanged();
        }

        if (topAdsEvent != null) {
            // The banner is rebuilt from topAdsRegion as stored by bindTopAds, not from pageInfo.
            List<AdsContent> ads = topAdsRegion != null ? topAdsRegion.getAdsList() : new ArrayList<>(10);
            topAdsEvent.ads.clear();
            if (ads != null) {
                topAdsEvent.ads.addAll(ads);
            }
            if (topAdsEvent.bannerPager != null) {
                topAdsEvent.bannerPager.updateLayoutSize();
                if (!CommonUtils2.isListEmpty(ads)) {
                    topAdsEvent.bindAds(ads);
                    topAdsEvent.bannerPager.setVisibility(View.VISIBLE);
                } else {
                    topAdsEvent.bannerPager.setVisibility(View.GONE);
                }
            }
        }

        if (rollingMenuAdapter != null) {
            rollingMenuAdapter.notifyDataSetChanged();
        }

        if (nativePager != null) {
            bindEliteProducts(nativePager);
        }

        if (bestRecommendEvent != null) {
            // Recommend title padding is recomputed from the new screen padding, as at first
            // inflation in bindRegions.
            int padding = ViewUtils.getScreenPadding(bestRecommendEvent.mContext);
            View titleView = bestRecommendEvent.titleView;
            if (titleView != null) {
                titleView.setPadding(padding, titleView.getPaddingTop(), padding, bestRecommendEvent.titleView.getPaddingBottom());
            }
            if (bestRecommendEvent.regionAdapter != null) {
                bestRecommendEvent.regionAdapter.notifyDataSetChanged();
            }
        }

        if (ecoPartnersEvent != null) {
            AutoScreenColumn.setCardMargin(ecoPartnersEvent.rootView);
            if (ecoPartnersEvent.adapter != null) {
                ecoPartnersEvent.adapter.notifyDataSetChanged();
            }
        }

        if (openTestEvent != null) {
            AutoScreenColumn.setCardMargin(openTestEvent.rootView);
            if (openTestEvent.adapter != null) {
                openTestEvent.adapter.notifyDataSetChanged();
            }
        }

        if (screenColumn != null) {
            screenColumn.reset();
        }
        if (searchView != null) {
            searchView.clearFocus();
            View searchBar = searchView.findViewById(R.id.hwsearchview_search_bar);
            int horizontalPadding = ViewUtils.getScreenPadding(mContext);
            searchBar.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        }
        if (screenColumn != null) {
            AutoScreenColumn.setTopMargin(backTopButton);
        }
    }

    /**
     * Handles message 2. While the fragment is not visible the pages are stored in pendingPages
     * and only the progress bar is hidden; when visible they render at once and the open test list
     * is requested.
     */
    private void handlePageList(List<PageInfo> pages) {
        if (!visible) {
            Object[] logArgs = {"not visible, store data"};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.info(TAG, logArgs);
            // The list is copied, so later changes to the message's list do not reach
            // pendingPages.
            pendingPages = new ArrayList<>(pages);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            return;
        }
        Logger.debug(true, TAG, "visible, load ui directly");
        applyPageList(pages);
        requestOpenTests();
    }

    /**
     * Handles message 3. A null list starts initData again with the progress bar shown; otherwise
     * the pages render as in handlePageList.
     */
    private void handleFirstVisible(List<PageInfo> pages) {
        if (pages == null) {
            Object[] logArgs = {"first visible, but no data, then request data again"};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.info(TAG, logArgs);
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            initData();
            return;
        }
        applyPageList(pages);
        requestOpenTests();
    }

    /**
     * Deferred second pass of a render, run from message 4. It binds the best recommend region,
     * the open test list, the partner region and the product floors in that order into
     * nativePager. Each holder is created once and kept across renders; a missing or empty region
     * is hidden, not removed.
     */
    private void bindRegions() {
        // 最佳推荐区域
        View fragmentView = nativePager;
        if (pageInfo != null) {
            mRecommendRegion = pageInfo.getRecommendRegion();
        }
        // The holder is created only once a tab exists, and it keeps the tab name and photos of
        // that first render.
        if (bestRecommendEvent == null && pageInfo != null) {
            bestRecommendEvent = new RecommendRegionHolder(mContext, pageInfo.getTabName(), diyTagPhotos);
        }
        RecommendRegionHolder recommendHolder = bestRecommendEvent;
        if (recommendHolder != null) {
            if (mRecommendRegion != null) {
                List<ProductPosition> products = mRecommendRegion.getProductList();
                if (products != null && !products.isEmpty()) {
                    RecommendRegionHolder holder = bestRecommendEvent;
                    RecommendRegion recommendRegion = mRecommendRegion;
                    if (recommendRegion != null && fragmentView != null) {
                        holder.mRecommendRegion = recommendRegion;
                        ViewStub recommendStub = (ViewStub) fragmentView.findViewById(R.id.vs_best_recommend);
                        // A ViewStub inflates only once and then leaves the hierarchy, so on later
                        // renders findViewById returns null, this block is skipped and the views
                        // built the first time are reused.
                        if (recommendStub != null) {
                            recommendStub.setLayoutResource(R.layout.item_best_recommend_region);
                            holder.rootView = recommendStub.inflate();
                            holder.titleView = (RelativeLayout) holder.rootView.findViewById(R.id.best_home_floor_title);
                            int padding = ViewUtils.getScreenPadding(holder.mContext);
                            View titleView = holder.titleView;
                            titleView.setPadding(padding, titleView.getPaddingTop(), padding, holder.titleView.getPaddingBottom());
                            holder.moreView = (TextView) holder.rootView.findViewById(R.id.best_home_floor_more_tv);
                            holder.moreView.setVisibility(View.GONE);
                            holder.mRecyclerView = (RecyclerView) holder.rootView.findViewById(R.id.best_item_horizon_recycler_view);
                            holder.mRecyclerView.setHasFixedSize(true);
                            holder.mRecyclerView.setNestedScrollingEnabled(false);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.mContext, RecyclerView.HORIZONTAL, false);
                            holder.mRecyclerView.setLayoutManager(layoutManager);
                            holder.regionAdapter = new HorizonScrollCardRegionAdapter(holder.mContext, holder.mTabName, holder.photos);
                            holder.mRecyclerView.setAdapter(holder.regionAdapter);
                        }
                        if (holder.mRecommendRegion == null) {
                            if (holder.rootView != null) {
                                holder.rootView.setVisibility(View.GONE);
                            }
                        } else {
                            List<ProductPosition> regionProducts = holder.mRecommendRegion.getProductList();
                            if (regionProducts != null && !regionProducts.isEmpty()) {
                                if (holder.rootView != null) {
                                    holder.rootView.setVisibility(View.VISIBLE);
                                }
                                // 最多展示20个商品
                                if (regionProducts.size() > 20) {
                                    // subList is a view over the reply's list; with 25 products
                                    // the adapter gets indices 0 to 19.
                                    HorizonScrollCardRegionAdapter adapter = holder.regionAdapter;
                                    adapter.products = regionProducts.subList(0, 20);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    HorizonScrollCardRegionAdapter adapter = holder.regionAdapter;
                                    adapter.products = regionProducts;
                                    adapter.notifyDataSetChanged();
                                }
                            } else if (holder.rootView != null) {
                                holder.rootView.setVisibility(View.GONE);
                            }
                        }
                    }
                    RecommendRegionHolder tagHolder = bestRecommendEvent;
                    List<DiyTagPhoto> photos = diyTagPhotos;
                    // Photos are pushed to the holder and its adapter on every pass, so a tag
                    // photo reply handled after the first bind still reaches the cards.
                    if (photos != null) {
                        tagHolder.photos = photos;
                        if (tagHolder.regionAdapter != null) {
                            HorizonScrollCardRegionAdapter adapter = tagHolder.regionAdapter;
                            adapter.diyTagPhotos = tagHolder.photos;
                            if (adapter.diyTagPhotos != null) {
                                Integer.valueOf(adapter.diyTagPhotos.size());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // An empty product list clears the stored region and hides the card; its views
                    // stay for reuse.
                    mRecommendRegion = null;
                    if (bestRecommendEvent.rootView != null) {
                        bestRecommendEvent.rootView.setVisibility(View.GONE);
                    }
                }
            } else {
                mRecommendRegion = null;
                if (recommendHolder.rootView != null) {
                    recommendHolder.rootView.setVisibility(View.GONE);
                }
            }
        }
        // Binds whatever mOpenTestList holds now; requestOpenTests binds again when its reply
        // arrives.
        bindOpenTests(nativePager);

        // 生态合作伙伴区域
        View openFragmentView = nativePager;
        if (pageInfo != null) {
            mCooperationRegion = pageInfo.getCooperationRegion();
        }
        // Unlike the recommend holder, this one is created even when no tab is set.
        if (ecoPartnersEvent == null) {
            ecoPartnersEvent = new EcoPartnersEvent(mContext);
        }
        if (mCooperationRegion != null) {
            List<AdsContent> ados = mCooperationRegion.getAdsList();
            if (ados != null && !ados.isEmpty()) {
                EcoPartnersEvent ecoEvent = ecoPartnersEvent;
                CooperationRegion cooperationRegion = mCooperationRegion;
                if (cooperationRegion != null && openFragmentView != null) {
                    ecoEvent.mCooperationRegion = cooperationRegion;
                    // Same single inflation as the recommend card; this list is vertical and its
                    // card margin follows AutoScreenColumn.
                    ViewStub ecoStub = (ViewStub) openFragmentView.findViewById(R.id.vs_eco_partners);
                    if (ecoStub != null) {
                        ecoStub.setLayoutResource(R.layout.item_new_home_card_region);
                        ecoEvent.rootView = ecoStub.inflate();
                        ecoEvent.mTitle = (TextView) ecoEvent.rootView.findViewById(R.id.home_floor_title_tv);
                        ecoEvent.moreView = (TextView) ecoEvent.rootView.findViewById(R.id.home_floor_more_tv);
                        ecoEvent.moreView.setVisibility(View.GONE);
                        ecoEvent.mRecyclerView = (RecyclerView) ecoEvent.rootView.findViewById(R.id.item_horizon_recycler_view);
                        ecoEvent.mRecyclerView.setHasFixedSize(true);
                        ecoEvent.mRecyclerView.setNestedScrollingEnabled(false);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(ecoEvent.mContext, RecyclerView.VERTICAL, false);
                        ecoEvent.mRecyclerView.setLayoutManager(layoutManager);
                        AutoScreenColumn.setCardMargin(ecoEvent.rootView);
                        ecoEvent.adapter = new EcoPartnersCardRegionAdapter(ecoEvent.mContext);
                        ecoEvent.mRecyclerView.setAdapter(ecoEvent.adapter);
                    }
                    if (ecoEvent.mCooperationRegion == null) {
                        if (ecoEvent.rootView != null) {
                            ecoEvent.rootView.setVisibility(View.GONE);
                        }
                    } else {
                        List<AdsContent> regionAds = ecoEvent.mCooperationRegion.getAdsList();
                        if (regionAds != null && !regionAds.isEmpty()) {
                            if (ecoEvent.rootView != null) {
                                ecoEvent.rootView.setVisibility(View.VISIBLE);
                            }
                            // 最多展示4个合作伙伴
                            if (regionAds.size() > 4) {
                                // Example: six partners bind entries 0 to 3.
                                EcoPartnersCardRegionAdapter adapter = ecoEvent.adapter;
                                adapter.adsContents = regionAds.subList(0, 4);
                                adapter.notifyDataSetChanged();
                            } else {
                                EcoPartnersCardRegionAdapter adapter = ecoEvent.adapter;
                                adapter.adsContents = regionAds;
                                adapter.notifyDataSetChanged();
                            }
                            ecoEvent.mTitle.setText(R.string.eco_partner);
                            ecoEvent.moreView.setVisibility(View.GONE);
                        } else if (ecoEvent.rootView != null) {
                            ecoEvent.rootView.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                mCooperationRegion = null;
                if (ecoPartnersEvent.rootView != null) {
                    ecoPartnersEvent.rootView.setVisibility(View.GONE);
                }
            }
        } else {
            mCooperationRegion = null;
            if (ecoPartnersEvent.rootView != null) {
                ecoPartnersEvent.rootView.setVisibility(View.GONE);
            }
        }

        // 楼层商品区域
        View fragView = nativePager;
        // Floors are rebuilt from pageInfo on each pass; without a context nothing happens.
        if (mContext != null) {
            List<FloorRegion> floors;
            if (pageInfo == null) {
                floors = Collections.emptyList();
            } else {
                List<FloorRegion> pageFloors = pageInfo.getFloorList();
                if (CommonUtils2.isListEmpty(pageFloors)) {
                    floors = Collections.emptyList();
                } else {
                    floors = new ArrayList<>(10);
                    for (FloorRegion floorRegion : pageFloors) {
                        // A floor is kept only when it is non-null and has at least two products;
                        // the ads or products test is then always met, so a floor with ads and one
                        // product is dropped.
                        if (floorRegion != null && (
                                !CommonUtils2.isListEmpty(floorRegion.getAdsList())
                                        || !CommonUtils2.isListEmpty(floorRegion.getProductList()))
                                &&
                                floorRegion.getProductList() != null && floorRegion.getProductList().size() >= 2) {
                            floors.add(floorRegion);
                        }
                    }
                }
            }
            floorList = floors;
            // The floor list view is looked up and configured once, with fixed size and nested
            // scrolling off.
            if (floorRecycler == null && fragView != null) {
                floorRecycler = (RecyclerView) fragView.findViewById(R.id.recycler_view_floor);
                floorRecycler.setHasFixedSize(true);
                floorRecycler.setNestedScrollingEnabled(false);
                floorRecycler.setLayoutManager(
                        new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            }
            // The first pass with a tab marks timer promotions and creates the adapter, then
            // returns; later passes hand the adapter the new floors and photos, so timer marks are
            // applied only at that creation.
            if (floorAdapter == null && pageInfo != null && floorRecycler != null) {
                markTimerPromotions();
                floorAdapter = new HomeFloorProductNewAdapter(mContext, floorList, diyTagPhotos);
                floorRecycler.setAdapter(floorAdapter);
                return;
            }
            if (floorAdapter != null && floorList != null) {
                floorAdapter.floorRegions = floorList;
                floorAdapter.diyTagPhotos = diyTagPhotos;
                floorAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Resolves the image root and sends the navigation request with this fragment as callback.
     * pageName becomes the stored root_path, or, when none is stored, the domain DomainCache keeps
     * under its resource key followed by /pimages. The new root is pushed to the value pick
     * section and the ad card before the reply arrives.
     */
    private void requestHomeNavigation() {
        if (mContext == null || mActivity == null) {
            return;
        }
        SecurePrefs securePrefs = SecurePrefs.getInstance(mContext);
        DomainCache.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append(DomainCache.getDomainFromPrefs("domain_alife_vmall_res"));
        sb.append("/");
        String str = "root_path";
        pageName = securePrefs.getString(str, sb.toString() + "pimages");
        SearchRequester requester = SearchRequester.getInstance();
        Activity activity = mActivity;
        HomeApi homeApi = WebApis.getHomeApi();
        if (homeApi != null) {
            Request<HomeNavigationResponse> request = homeApi.requestHomeNavigationInfo(activity, SearchRequester.getRequestParam(null));
            if (request != null) {
                request.execute(new SearchRequester.ResponseAdapter<HomeNavigationResponse>(requester, this));
            }
        }
        if (valueSelectEvent != null) {
            valueSelectEvent.imageBaseUrl = pageName;
        }
        if (topAdsEvent != null) {
            // The ad card's tabId also receives the root path, and the pager adapter's url prefix
            // follows it.
            String rootPath = topAdsEvent.tabId = pageName;
            if (topAdsEvent.pagerAdapter != null) {
                topAdsEvent.pagerAdapter.imageUrlPrefix = rootPath;
            }
        }
    }

    /**
     * Dispatches the fragment's posted UI work by message id; SafeHandler keeps the owner and
     * passes it back to handleMessage.
     */
    public static final class UiHandler extends SafeHandler {
        private UiHandler(HomePage owner) {
            super(owner);
        }

        /**
         * 处理消息
         */
        @Override
        public final void handleMessage(Object owner, Message msg) {
            // Messages are dropped when the owner is gone or the feature flag checked below is
            // off, so with that flag off nothing renders through this handler.
            HomePage fragment = (HomePage) owner;
            if (msg == null || fragment == null) {
                return;
            }
            if (!CustCommUtil.isFeatureEnabled("vmall")) {
                return;
            }
            // Ids: 1 ends the refresh animation, 2 hands a navigation page list to handlePageList,
            // 3 hands a list to handleFirstVisible, 4 runs bindRegions; other ids are ignored.
            int msgId = msg.what;
            if (msgId == 1) {
                if (fragment.refreshLayout != null) {
                    fragment.refreshLayout.startFinishRefreshingAnim();
                }
            } else if (msgId == 2) {
                if (msg.obj instanceof List) {
                    fragment.handlePageList(ObjectConverter.convertToList(msg.obj, PageInfo.class));
                }
            } else if (msgId == 3) {
                if (msg.obj instanceof List) {
                    fragment.handleFirstVisible(ObjectConverter.convertToList(msg.obj, PageInfo.class));
                }
            } else if (msgId == 4) {
                fragment.bindRegions();
            }
        }
    }

    /**
     * Hands the image root path of the system config reply (key MEDIA.SERVER.IMAGE.ROOT.PATH, the
     * one requestRootPath asks for) to the callback as a String; no path counts as an error.
     */
    private static final class RootPathRequestCallback implements RequestFactory.Callback2<SystemConfigResponse> {
        private static final String ROOT_PATH_KEY = "MEDIA.SERVER.IMAGE.ROOT.PATH";
        private final CommonCallback callback;

        RootPathRequestCallback(SearchRequester requester, CommonCallback callback) {
            this.callback = callback;
        }

        /**
         * Transport errors become error code -1 with the exception message. All map values are
         * scanned, so if several carry the key, the last one iterated wins; a matching entry with
         * a null value counts as missing.
         */
        @Override
        public void onComplete(Throwable error, SystemConfigResponse result) {
            if (callback == null) {
                return;
            }
            if (error != null) {
                callback.onResponseError("-1", error.getMessage());
                return;
            }
            String rootPath = null;
            if (result != null && result.getSystemConfigInfoList() != null) {
                for (SystemConfigResponse.InfoBean info : result.getSystemConfigInfoList().values()) {
                    if (info != null && ROOT_PATH_KEY.equals(info.getSystemConfigKey())) {
                        rootPath = info.getSystemConfigValue();
                    }
                }
            }
            if (rootPath == null) {
                callback.onResponseError("-1", "root path missing");
                return;
            }
            callback.onResponseSucceed(rootPath);
        }
    }
}
